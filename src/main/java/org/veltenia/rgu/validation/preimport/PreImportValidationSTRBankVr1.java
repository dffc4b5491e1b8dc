/*
 * Confirms that an import directory holds the six SBA-prefixed text files (control, branch,
 * transaction, legal person, individual and account) and writes the path of each one found onto
 * the details object. validate pulls the directory from that object, starts an empty error list
 * and calls directoryFiles. directoryFiles looks only at the directory's own files, flags each
 * expected name it meets, and finally reports every flag still false.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationSTRBankVr1 extends PreImportValidation {
	
	/**
	 * Overwritten by each validate call with the details object's directory; nothing else in the
	 * class reads it.
	 */
	String sFileLocation = "";
	
	@Override
	public List<String> validate(ImportFileDetailsVO preImportFileDetailsVO) {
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
	

	private void directoryFiles(String directory,ImportFileDetailsVO preImportFileDetailsVO,  List<String> errors ){
		try{
			
			File folder = new File(directory);
			boolean bIsControlPresent = false;
			boolean bIsBranchPresent = false;
			boolean bIsTransactionPresent = false;
			boolean bIsLpePresent = false;
			boolean bIsINPPresent = false;
			boolean bIsAccountPresent = false;
			
				File f[] = folder.listFiles();
				// Entries are visited once, in listFiles order, which is unspecified. A case
				// variant of a name seen earlier replaces the stored path but leaves the flag
				// true.
				for (int i = 0; i < f.length; i++) {
					if (f[i].isFile()) {
						if (f[i].getName().equalsIgnoreCase("SBACTL.txt") || f[i].getName().equalsIgnoreCase("SBACTL.TXT") ){
							// The path is the directory, File.separator and the name as
							// listed; for example, D:\in plus SBACTL.TXT gives D:\in\SBACTL.TXT. A
							// directory that already ends in the separator gets a doubled one.
							preImportFileDetailsVO.setControlFile( directory.concat(File.separator).concat(f[i].getName()));
							bIsControlPresent = true;
						}
						
						if (f[i].getName().equalsIgnoreCase("SBABRC.txt") || f[i].getName().equalsIgnoreCase("SBABRC.TXT")){
						 	preImportFileDetailsVO.setBranchFile( directory.concat(File.separator).concat(f[i].getName()));
						 	bIsBranchPresent = true;
						}

						if (f[i].getName().equalsIgnoreCase("SBATRN.txt") || f[i].getName().equalsIgnoreCase("SBATRN.TXT")){
						 	preImportFileDetailsVO.setTransactionFile(directory.concat(File.separator).concat(f[i].getName()));
						 	bIsTransactionPresent = true;
						}
					
						if (f[i].getName().equalsIgnoreCase("SBALPE.txt") || f[i].getName().equalsIgnoreCase("SBALPE.TXT")){
						 	preImportFileDetailsVO.setLegalPersonFile(directory.concat(File.separator).concat(f[i].getName()));
						 	bIsLpePresent = true;
						}

						if (f[i].getName().equalsIgnoreCase("SBAINP.txt") || f[i].getName().equalsIgnoreCase("SBAINP.TXT")){
						 	preImportFileDetailsVO.setIndividualFile(directory.concat(File.separator).concat(f[i].getName()));
						 	bIsINPPresent = true;
						}

						if (f[i].getName().equalsIgnoreCase("SBAACC.txt") || f[i].getName().equalsIgnoreCase("SBAACC.TXT")){
						 	preImportFileDetailsVO.setAccountFile(directory.concat(File.separator).concat(f[i].getName()));
						 	bIsAccountPresent = true;
						}

					}

					else if (f[i].isDirectory()) {
						// subdirectories are not scanned
					}
				}
				// With none of the six files present, this adds six messages in the order control,
				// branch, transaction, account, INP, LPE.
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
				
		}catch(NullPointerException e){
			// listFiles() returns null when the location is not a readable directory
			errors.add("Please Select Valid Directory");
		}
	}

}
