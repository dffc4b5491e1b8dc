/*
 * Verifies that an import directory contains the four SAP-prefixed text files for control, branch,
 * transaction and payment instrument data, and stores each found file's directory-plus-name path
 * on the details object. validate creates the error list and delegates to directoryFiles.
 * directoryFiles walks the directory's direct entries once, then appends one message for every
 * file it did not see.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationSTRAppsoVr1 extends PreImportValidation {
	
	String sFileLocation = "";

	@Override
	public List<String> validate(ImportFileDetailsVO preImportFileDetailsVO) {
		// errors is assigned before anything can throw, so the method never returns null. An
		// exception here, such as one from a null details object, is only printed, and the list
		// comes back empty.
		List<String> errors = null;
		try{
			errors = new ArrayList<String>();
			sFileLocation = preImportFileDetailsVO.getLocationDirectory();
			directoryFiles(sFileLocation,preImportFileDetailsVO,errors);
			
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return errors;
	}
	
	/**
	 * Any NullPointerException in the scan becomes the single directory message and skips the
	 * per-file checks. It may come from a null directory in the File constructor, or from
	 * listFiles returning null for a missing or unreadable directory.
	 */
	private void directoryFiles(String directory,ImportFileDetailsVO preImportFileDetailsVO,  List<String> errors ){
		try{
			File folder = new File(directory);
			boolean bIsControlPresent = false;
			boolean bIsBranchPresent = false;
			boolean bIsTransactionPresent = false;
			boolean bIsPaymentInstrumentPresent = false;
			
				File f[] = folder.listFiles();
				for (int i = 0; i < f.length; i++) {
					if (f[i].isFile()) {
						if (f[i].getName().equalsIgnoreCase("SAPCTL.txt") || f[i].getName().equalsIgnoreCase("SAPCTL.TXT") ){
							preImportFileDetailsVO.setControlFile( directory.concat(File.separator).concat(f[i].getName()));
							bIsControlPresent = true;
						}
						
						if (f[i].getName().equalsIgnoreCase("SAPBRC.txt") || f[i].getName().equalsIgnoreCase("SAPBRC.TXT")){
						 	preImportFileDetailsVO.setBranchFile( directory.concat(File.separator).concat(f[i].getName()));
						 	bIsBranchPresent = true;
						}

						if (f[i].getName().equalsIgnoreCase("SAPTRN.txt") || f[i].getName().equalsIgnoreCase("SAPTRN.TXT")){
						 	preImportFileDetailsVO.setTransactionFile(directory.concat(File.separator).concat(f[i].getName()));
						 	bIsTransactionPresent = true;
						}
						
						if (f[i].getName().equalsIgnoreCase("SAPPIN.txt") || f[i].getName().equalsIgnoreCase("SAPPIN.txt")){
						 	preImportFileDetailsVO.setPaymentInstrumentFile(directory.concat(File.separator).concat(f[i].getName()));
						 	bIsPaymentInstrumentPresent = true;
						}

					}

					else if (f[i].isDirectory()) {
						// subdirectories are not scanned
					}
				}
			
			if (bIsControlPresent == false)
				errors.add("Control File Doesn't Exist");
			if (bIsBranchPresent == false)
				errors.add("Branch File Doesn't Exist");
			if (bIsTransactionPresent == false)
				errors.add("Transaction File Doesn't Exist");
			
			if(bIsPaymentInstrumentPresent == false)
				errors.add("Account File Doesn't Exist");

			
		}catch(NullPointerException e){
			// listFiles() returns null when the location is not a readable directory
			errors.add("Please Select Valid Directory");
		}
	}

}
