/*
 * Looks in an import directory for the six SIN-prefixed text files (control, branch, transaction,
 * legal person, individual and account) and stores the directory-joined path of each one it finds
 * on the details object. validate fetches the directory, opens an error list and calls
 * directoryFiles. directoryFiles passes over the directory's direct children once, raising a flag
 * for each recognised name, and afterwards appends a message for each flag left unset.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationSTRIntermediaryVr1 extends PreImportValidation {
	String sREType = "";
	String sReportType = "";
	String sFileType = "";
	String sControlFile = "";
	String sBranchFile = "";
	String sTransactionFile = "";
	String sINPFile = "";
	String sLPEFile = "";
	String sACCOUNTFile = "";
	/**
	 * The only field given a value; validate replaces it with the details object's directory on
	 * each call before scanning.
	 */
	String sFileLocation = "";

	@Override
	public List<String> validate(ImportFileDetailsVO preImportFileDetailsVO) {
		// Never returned as null, because it is assigned first. A later exception is printed and
		// swallowed, leaving the list empty.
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
			// Subdirectories are skipped, so a file inside a nested folder counts as missing.
			// Names compare case-insensitively; for example, sinctl.txt matches.
			for (int i = 0; i < f.length; i++) {
				if (f[i].isFile()) {
					if (f[i].getName().equalsIgnoreCase("SINCTL.txt") || f[i].getName().equalsIgnoreCase("SINCTL.TXT")) {
						preImportFileDetailsVO.setControlFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsControlPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SINBRC.txt") || f[i].getName().equalsIgnoreCase("SINBRC.TXT")) {
						preImportFileDetailsVO.setBranchFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsBranchPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SINTRN.txt") || f[i].getName().equalsIgnoreCase("SINTRN.TXT")) {
						preImportFileDetailsVO.setTransactionFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsTransactionPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SINLPE.txt") || f[i].getName().equalsIgnoreCase("SINLPE.TXT")) {
						preImportFileDetailsVO.setLegalPersonFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsLpePresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SININP.txt") || f[i].getName().equalsIgnoreCase("SININP.TXT")) {
						preImportFileDetailsVO.setIndividualFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsINPPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("SINACC.txt") || f[i].getName().equalsIgnoreCase("SINACC.TXT")) {
						preImportFileDetailsVO.setAccountFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsAccountPresent = true;
					}

				}

				else if (f[i].isDirectory()) {
					// subdirectories are not scanned
				}
			}
			// When listFiles returns null, the loop header throws before reaching these checks.
			// The catch below then adds only the directory message rather than six missing-file
			// messages.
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
