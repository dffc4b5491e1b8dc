/*
 * Validates that an import directory holds the seven TRF-prefixed text files for batch, report,
 * branch, transaction, legal person, individual and payment instrument data, saving the path of
 * each one found onto the details object. validate gets the directory from that object, creates
 * the message list and calls directoryFiles. directoryFiles scans the directory's own files in one
 * pass, matching each against every expected name, then emits one message per file not found. An
 * empty list means all seven were present.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationTransactionBased extends PreImportValidation {
	
	String sFileLocation = "";
	
	@Override
	public List<String> validate(ImportFileDetailsVO preImportFileDetailsVO) {
		// Created before any call that can throw, so the return value is never null. An exception
		// raised while reading the details object is printed and leaves the list empty.
		List<String> errors = null;
		try{
			errors = new ArrayList<String>();
			
			sFileLocation = preImportFileDetailsVO.getLocationDirectory();
			directoryFiles(sFileLocation, preImportFileDetailsVO, errors);
				
				
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return errors;
		
	}

	/**
	 * A null directory, or one that is missing, unreadable or not a directory, triggers a
	 * NullPointerException from new File or from f.length. The catch turns it into the single
	 * directory message.
	 */
	private void directoryFiles(String directory, ImportFileDetailsVO preImportFileDetailsVO,
			List<String> errors) {
		
		try{
			File folder = new File(directory);
			
			boolean bIsBatchPresent = false;
			boolean bIsReportPresent = false;
			boolean bIsBranchPresent = false;
			boolean bIsTransactionPresent = false;
			boolean bIsLpePresent = false;
			boolean bIsINPPresent = false;
			boolean bIsPaymentInstrumentPresent = false;
			
			File f[] = folder.listFiles();
			for (int i = 0; i < f.length; i++) {
				if (f[i].isFile()) {
					if (f[i].getName().equalsIgnoreCase("TRFBAT.txt") || f[i].getName().equalsIgnoreCase("TRFBAT.TXT")){
						// Stored as the directory, File.separator, then the listed name; for
						// example, C:\trf and TRFBAT.txt become C:\trf\TRFBAT.txt. A later
						// case-variant match replaces it.
						preImportFileDetailsVO
						.setBatchFile(directory.concat(File.separator).concat(f[i].getName()));
						bIsBatchPresent = true;
					}
						
					if (f[i].getName().equalsIgnoreCase("TRFRPT.txt") || f[i].getName().equalsIgnoreCase("TRFRPT.TXT")){
						preImportFileDetailsVO
						.setReportFile(directory.concat(File.separator).concat(f[i].getName())); 	
						bIsReportPresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("TRFBRC.txt") || f[i].getName().equalsIgnoreCase("TRFBRC.TXT")){
					 	preImportFileDetailsVO
						.setBranchFile(directory.concat(File.separator).concat(f[i].getName())); 	
					 	bIsBranchPresent = true;
					}
						
					if (f[i].getName().equalsIgnoreCase("TRFTRN.txt") || f[i].getName().equalsIgnoreCase("TRFTRN.TXT")){
					 	preImportFileDetailsVO
						.setTransactionFile(directory.concat(File.separator).concat(f[i].getName())); 	
					 	bIsTransactionPresent = true;
					}
						
						
					if (f[i].getName().equalsIgnoreCase("TRFLPE.txt") || f[i].getName().equalsIgnoreCase("TRFLPE.TXT")){
					 	preImportFileDetailsVO
						.setLegalPersonFile(directory.concat(File.separator).concat(f[i].getName())); 	
						bIsLpePresent = true;
					}

					if (f[i].getName().equalsIgnoreCase("TRFINP.txt") || f[i].getName().equalsIgnoreCase("TRFINP.TXT")){
					 	preImportFileDetailsVO
						.setIndividualFile(directory.concat(File.separator).concat(f[i].getName())); 	
						bIsINPPresent = true;
					}
						
					if (f[i].getName().equalsIgnoreCase("TRFPIN.txt") || f[i].getName().equalsIgnoreCase("TRFPIN.TXT")){
					 	preImportFileDetailsVO
						.setPaymentInstrumentFile(directory.concat(File.separator).concat(f[i].getName())); 	
					 	bIsPaymentInstrumentPresent = true;
					}
					

				}

				else if (f[i].isDirectory()) {
					// subdirectories are not scanned
				}
			}
			
			
			// Missing-file messages follow this order, not the listing order. A directory with
			// only TRFBAT.txt and TRFRPT.txt gets five messages, branch through LPE.
			if(bIsBatchPresent == false)
				errors.add("Batch File Doesn't Exist");
			if(bIsReportPresent == false)
				errors.add("Report File Doesn't Exist");
			if(bIsBranchPresent == false)
				errors.add("Branch File Doesn't Exist");
			if (bIsTransactionPresent == false)
				errors.add("Transaction File Doesn't Exist");
			if(bIsPaymentInstrumentPresent == false)
				errors.add("Payment Instrument File Doesn't Exist");
			if(bIsINPPresent == false)
				errors.add("INP File Doesn't Exist");
			if(bIsLpePresent == false)
				errors.add("LPE File Doesn't Exist");

			
		}catch(NullPointerException e){
			// listFiles() returns null when the location is not a readable directory
			errors.add("Please Select Valid Directory");
		}
	
		
	}

}
