/*
 * Checks that the chosen import directory holds the six CIN-prefixed text files (control, branch,
 * transaction, legal person, individual and account) and records each found file's full path on
 * the details object. validate takes the directory from the details object, creates the error list
 * and passes both to directoryFiles. directoryFiles scans the top level once, setting a flag and a
 * path for each match, then adds one message for each flag left unset. An empty returned list
 * means every file was present.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationCTRIntermediaryVr1 extends PreImportValidation {
	String sFileLocation = "";
	@Override
	public List<String> validate(ImportFileDetailsVO preImportFileDetailsVO) {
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
	 * A null directory makes new File throw NullPointerException, and a path that is not a
	 * readable directory makes listFiles return null, so f.length throws it. Either way the catch
	 * adds only the directory message, because the flag checks are never reached.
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
			// Names match case-insensitively, so cinctl.Txt counts. When two entries match one
			// name, the later one in listFiles order overwrites the stored path.
			for (int i = 0; i < f.length; i++) {
				if (f[i].isFile()) {
					if (f[i].getName().equalsIgnoreCase("CINCTL.txt") || f[i].getName().equalsIgnoreCase("CINCTL.TXT")) {
						preImportFileDetailsVO.setControlFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsControlPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("CINBRC.txt") || f[i].getName().equalsIgnoreCase("CINBRC.TXT")) {
						preImportFileDetailsVO.setBranchFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsBranchPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("CINTRN.txt") || f[i].getName().equalsIgnoreCase("CINTRN.txt")) {
						preImportFileDetailsVO.setTransactionFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsTransactionPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("CINLPE.txt") || f[i].getName().equalsIgnoreCase("CINLPE.TXT")) {
						preImportFileDetailsVO.setLegalPersonFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsLpePresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("CININP.txt") || f[i].getName().equalsIgnoreCase("CININP.TXT")) {
						preImportFileDetailsVO.setIndividualFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsINPPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("CINACC.txt") || f[i].getName().equalsIgnoreCase("CINACC.TXT")) {
						preImportFileDetailsVO.setAccountFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsAccountPresent = true;
					}
				}

				else if (f[i].isDirectory()) {
					// subdirectories are not scanned
				}
			}
			// Messages keep this fixed order. A folder holding only CINCTL.txt and CINBRC.txt
			// yields four messages: transaction, account, INP and LPE.
			if (bIsControlPresent == false) {
				errors.add("Control File Doesn't Exist");
			}
			if (bIsBranchPresent == false) {
				errors.add("Branch File Doesn't Exist");
			}
			if (bIsTransactionPresent == false) {
				errors.add("Transaction File Doesn't Exist");
			}

			if (bIsAccountPresent == false) {
				errors.add("Account File Doesn't Exist");
			}

			if (bIsINPPresent == false) {
				errors.add("INP File Doesn't Exist");
			}

			if (bIsLpePresent == false) {
				errors.add("LPE File Doesn't Exist");
			}

		} catch (NullPointerException e) {
			// listFiles() returns null when the location is not a readable directory
			errors.add("Please Select Valid Directory");
		}
	}

}
