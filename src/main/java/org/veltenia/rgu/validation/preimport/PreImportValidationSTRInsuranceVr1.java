/*
 * Checks an import directory for the six SBA-prefixed text files covering control, branch,
 * transaction, legal person, individual and account data, and sets each located file's path on the
 * details object. validate reads the directory, builds the error list and hands off to
 * directoryFiles. directoryFiles makes one pass over the directory's immediate files, then adds a
 * message for each expected file it never matched. An empty list signals that all six were there.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationSTRInsuranceVr1 extends PreImportValidation {
	/**
	 * Of these string fields, only sFileLocation is assigned, by validate, which overwrites it on
	 * every call.
	 */
	String sREType = "";
	String sReportType = "";
	String sFileType = "";
	String sControlFile = "";
	String sBranchFile = "";
	String sTransactionFile = "";
	String sINPFile = "";
	String sLPEFile = "";
	String sACCOUNTFile = "";
	String sFileLocation = "";

	@Override
	public List<String> validate(ImportFileDetailsVO preImportFileDetailsVO) {
		// Because the list exists before anything that can fail, the result is never null. An
		// exception from a null details object is printed, and an empty list comes back.
		List<String> errors = null;
		try {
			errors = new ArrayList<String>();
			sFileLocation = preImportFileDetailsVO.getLocationDirectory();
			directoryFiles(sFileLocation, preImportFileDetailsVO, errors);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return errors;
	}

	/**
	 * Only the directory message is added when the directory string is null or does not name a
	 * readable directory. The NullPointerException from new File or from f.length is caught before
	 * any flag is checked.
	 */
	private void directoryFiles(String directory, ImportFileDetailsVO preImportFileDetailsVO, List<String> errors) {
		try {
			File folder = new File(directory);
			boolean bIsControlPresent = false;
			boolean bIsBranchPresent = false;
			boolean bIsTransactionPresent = false;
			boolean bIsLpePresent = false;
			boolean bIsINPPresent = false;
			boolean bIsAccountPresent = false;

			File f[] = folder.listFiles();
			for (int i = 0; i < f.length; i++) {
				if (f[i].isFile()) {
					if (f[i].getName().equalsIgnoreCase("SBACTL.txt") || f[i].getName().equalsIgnoreCase("SBACTL.TXT")) {
						preImportFileDetailsVO.setControlFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsControlPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SBABRC.txt") || f[i].getName().equalsIgnoreCase("SBABRC.TXT")) {
						preImportFileDetailsVO.setBranchFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsBranchPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SBATRN.txt") || f[i].getName().equalsIgnoreCase("SBATRN.TXT")) {
						preImportFileDetailsVO.setTransactionFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsTransactionPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SBALPE.txt") || f[i].getName().equalsIgnoreCase("SBALPE.TXT")) {
						preImportFileDetailsVO.setLegalPersonFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsLpePresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SBAINP.txt") || f[i].getName().equalsIgnoreCase("SBAINP.TXT")) {
						preImportFileDetailsVO.setIndividualFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsINPPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SBAACC.txt") || f[i].getName().equalsIgnoreCase("SBAACC.TXT")) {
						preImportFileDetailsVO.setAccountFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsAccountPresent = true;
					}

				}

				else if (f[i].isDirectory()) {
					// subdirectories are not scanned
				}
			}
			// The checks run in a fixed order. A folder with only SBATRN.txt, SBAACC.txt and
			// SBAINP.txt yields the control, branch and LPE messages.
			if (bIsControlPresent == false)
				errors.add("Control File Doesn't Exist");
			if (bIsBranchPresent == false)
				errors.add("Branch File Doesn't Exist");
			if (bIsTransactionPresent == false)
				errors.add("Transaction File Doesn't Exist");

			if (bIsAccountPresent == false)
				errors.add("Account File Doesn't Exist");

			if (bIsINPPresent == false)
				errors.add("INP File Doesn't Exist");

			if (bIsLpePresent == false)
				errors.add("LPE File Doesn't Exist");

		} catch (NullPointerException e) {
			// listFiles() returns null when the location is not a readable directory
			errors.add("Please Select Valid Directory");
		}
	}
}
