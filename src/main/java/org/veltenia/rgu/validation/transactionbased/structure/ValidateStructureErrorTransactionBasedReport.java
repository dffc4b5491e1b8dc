/*
 * Runs structure validation over parsed transaction-based report records and, when any record
 * breaks a constraint, writes every violation to a pipe-separated text file. The input map is
 * keyed by record kind ("TRFBAT", "TRFRPT", "TRFBRC", "TRFTRN", "TRFPIN", "TRFINP", "TRFLPE"), and
 * each list goes to the matching ValidateStructureTransactionBasedReport method, which returns
 * ErrorRecordVO lists. Those lists go to generateStructureValidationErrorReport, which writes one
 * header row and one row per error. For each row, replaceXMLHeader turns the bean property name
 * into a display column name.
 */
package org.veltenia.rgu.validation.transactionbased.structure;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;

import org.veltenia.rgu.common.Justified;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.common.error.StructureValidationErrorReport;
import org.veltenia.rgu.exception.common.RGSUException;

public class ValidateStructureErrorTransactionBasedReport 
                         implements StructureValidationErrorReport {

	/**
	 * Static, so every instance and every call share one writer slot. Each report run replaces it
	 * with a writer for its own file, and the NullPointerException handler closes whichever writer
	 * the slot then holds.
	 */
	private static BufferedWriter buf=null;



	/**
	 * Validates all seven record kinds and writes the error file only if at least one list is
	 * non-empty. The returned set then holds the batch and transaction error lists only; otherwise
	 * it is empty. HashSet compares lists by content, so two equal lists, for example both empty,
	 * count as one element.
	 */
	@Override
	public HashSet<ArrayList>  StructureValidationErrorReport(HashMap nonValidatedRecords, String errorFilePath, String reportYype) throws RGSUException
	{		
		ArrayList batchErrors = null;
		ArrayList reportErrors = null;
	
		
		ValidateStructureTransactionBasedReport structValidate = new ValidateStructureTransactionBasedReport();
		HashSet set = new HashSet();
		try {
		
			
			
			
				// CTR, NTR and EFT (in any case) use the CTR batch and report beans, and STR uses
				// the plain ones. The type string also goes to the report validator, where it
				// decides whether suspicion columns are reported.
				if (reportYype != null && reportYype.length() > 0) {
					
					if (reportYype.equalsIgnoreCase("CTR") || 
					reportYype.equalsIgnoreCase("NTR") || 
					reportYype.equalsIgnoreCase("EFT") ) {
						 batchErrors  = structValidate.validateCTRBatch((ArrayList)nonValidatedRecords.get("TRFBAT"));
						reportErrors = structValidate.validateCTRReport((ArrayList)nonValidatedRecords.get("TRFRPT"), reportYype);
					}
					else if (reportYype.equalsIgnoreCase("STR")) {
						 batchErrors  = structValidate.validateBatch((ArrayList)nonValidatedRecords.get("TRFBAT"));
						reportErrors = structValidate.validateReport((ArrayList)nonValidatedRecords.get("TRFRPT"), reportYype);
					}
				}
			
			
			
			// These five kinds are validated the same way for every report type. A missing map key
			// yields null, which each validator answers with an empty list.
			ArrayList branchErrors = structValidate.validateBranch((ArrayList)nonValidatedRecords.get("TRFBRC"));
			ArrayList trnErrors = structValidate.validateTransaction((ArrayList)nonValidatedRecords.get("TRFTRN"));
			ArrayList pinErrors = structValidate.validatePaymentInstrument((ArrayList)nonValidatedRecords.get("TRFPIN"));
			ArrayList inpErrors = structValidate.validateIndividual((ArrayList)nonValidatedRecords.get("TRFINP"));
			ArrayList lpeErrors = structValidate.validateLegalPerson((ArrayList)nonValidatedRecords.get("TRFLPE"));
			
	
			
			// A submission with no errors creates no error file at all.
			if (batchErrors.size() > 0
					|| trnErrors.size() > 0 
					|| branchErrors.size() > 0 
					|| lpeErrors.size() > 0  
					|| inpErrors.size() > 0 
					|| pinErrors.size() > 0 
					|| reportErrors.size() > 0) {
				generateStructureValidationErrorReport(batchErrors, reportErrors, branchErrors,trnErrors, pinErrors, inpErrors, lpeErrors,errorFilePath );
				set.add(batchErrors);
				set.add(trnErrors);
			}
		
		} catch (RGSUException e) {
			// The exception is printed and then rethrown unchanged. Here it comes from the report
			// writer, for example when the error directory is unusable.
			e.printStackTrace();
		throw e;
		}
		return set;
	}


	
	/**
	 * Writes the sections in a fixed order: batch, report, branch, transaction, payment
	 * instrument, individual, legal person. Every row has the same four fields as the header.
	 */
	public void generateStructureValidationErrorReport(ArrayList<ErrorRecordVO> batchErrors,
			ArrayList<ErrorRecordVO> rptErrors, 
			ArrayList<ErrorRecordVO> branchErrors, 
			ArrayList<ErrorRecordVO> trnErrors, 
			ArrayList<ErrorRecordVO> pinErrors, 
			ArrayList<ErrorRecordVO> instErrors, 
			ArrayList<ErrorRecordVO> lpeErrors,
			String errorFilePath)  throws RGSUException
	{		
		
		
			try 
			{						
				// The name is errorFilePath + File.separator + "TRNBasedStructureErrorFile_" +
				// Utility.currentDate() + ".txt". Runs for which
				// currentDate returns the same text write to the same name.
				File filePath = new File(errorFilePath.concat(File.separator).concat("TRNBasedStructureErrorFile") +  
					"_".concat(Utility.currentDate()).concat(".txt"));
			
					 // Passing append false truncates an existing file of that name. A missing
					 // directory raises FileNotFoundException here.
					 buf = new BufferedWriter(
							new FileWriter(filePath, false));
			
					
			
				// Each list must be non-null. A null list throws NullPointerException here, before
				// any error row is written.
				ListIterator batchIterator = batchErrors.listIterator();
				ListIterator rptIterator = rptErrors.listIterator();
				ListIterator branchIterator = branchErrors.listIterator();
				ListIterator trnIterator = trnErrors.listIterator();
				ListIterator pinIterator = pinErrors.listIterator();
				ListIterator lpeIterator = lpeErrors.listIterator();
				ListIterator instIterator = instErrors.listIterator();

				

				// write the header record to the error report file
				buf.write(Justified.rightJustified("FileName"," ",20));		
				// The widths 20, 15, 100 and 150 are repeated in every data row below, so a change
				// to one width has to be made in all eight places.
				buf.write(Justified.rightJustified("|ErrorLine"," ",15));
				buf.write(Justified.rightJustified("|ErrorColumn"," ",100));
				buf.write(Justified.rightJustified("|ErrorText"," ",150));
				buf.newLine();
			
				//write the error message to the file
				ErrorRecordVO errorObj = null;
				// Every loop writes the same fields and only the source list differs.
				// getErrorFile() doubles as the lookup key for replaceXMLHeader, so the
				// validator's tag chooses which header table is searched.
				while (batchIterator.hasNext()){
					errorObj = (ErrorRecordVO)batchIterator.next();
					buf.write( Justified.rightJustified(errorObj.getErrorFile().toString(), " ", 20)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorLine(), " ", 15)); 
					buf.write( Justified.rightJustified("|" + replaceXMLHeader(errorObj.getErrorColumn(),errorObj.getErrorFile().toString()), " ", 100)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorText(), " ", 150)); 
					buf.newLine();
				}
				while (rptIterator.hasNext()){
					errorObj = (ErrorRecordVO)rptIterator.next();
					buf.write( Justified.rightJustified(errorObj.getErrorFile().toString(), " ", 20)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorLine(), " ", 15));
					buf.write( Justified.rightJustified("|" + replaceXMLHeader(errorObj.getErrorColumn(),errorObj.getErrorFile().toString()), " ", 100)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorText(), " ", 150)); 
					buf.newLine();
				}
				while (branchIterator.hasNext()){
					errorObj = (ErrorRecordVO)branchIterator.next();
					buf.write( Justified.rightJustified(errorObj.getErrorFile().toString(), " ", 20)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorLine(), " ", 15)); 
					buf.write( Justified.rightJustified("|" + replaceXMLHeader(errorObj.getErrorColumn(),errorObj.getErrorFile().toString()), " ", 100)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorText(), " ", 150)); 
					buf.newLine();
				}	
				while (trnIterator.hasNext()){
					errorObj = (ErrorRecordVO)trnIterator.next();
					buf.write( Justified.rightJustified(errorObj.getErrorFile().toString(), " ", 20)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorLine(), " ", 15)); 
					buf.write( Justified.rightJustified("|" + replaceXMLHeader(errorObj.getErrorColumn(),errorObj.getErrorFile().toString()), " ", 100)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorText(), " ", 150)); 
				    buf.newLine();
				}	
				while (pinIterator.hasNext()){
					errorObj = (ErrorRecordVO)pinIterator.next();
					buf.write( Justified.rightJustified(errorObj.getErrorFile().toString(), " ", 20)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorLine(), " ", 15)); 
					buf.write( Justified.rightJustified("|" + replaceXMLHeader(errorObj.getErrorColumn(),errorObj.getErrorFile().toString()), " ", 100)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorText(), " ", 150)); 
				    buf.newLine();
				}	
				// Individual errors come before legal-person errors even though lpeIterator was
				// created first, because only the order of these loops sets row order.
				while (instIterator.hasNext()){
					errorObj = (ErrorRecordVO)instIterator.next();
					buf.write( Justified.rightJustified(errorObj.getErrorFile().toString(), " ", 20)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorLine(), " ", 15)); 
					buf.write( Justified.rightJustified("|" + replaceXMLHeader(errorObj.getErrorColumn(),errorObj.getErrorFile().toString()), " ", 100)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorText(), " ", 150)); 
				    buf.newLine();
				}	
				while (lpeIterator.hasNext()){
					errorObj = (ErrorRecordVO)lpeIterator.next();
					buf.write( Justified.rightJustified(errorObj.getErrorFile().toString(), " ", 20)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorLine(), " ", 15)); 
					buf.write( Justified.rightJustified("|" + replaceXMLHeader(errorObj.getErrorColumn(),errorObj.getErrorFile().toString()), " ", 100)); 
					buf.write( Justified.rightJustified("|" + errorObj.getErrorText(), " ", 150)); 
				    buf.newLine();
				}	
			
						
				buf.flush();
				buf.close();
			}   catch (NullPointerException e) {
					e.printStackTrace();
					// Rows written so far are flushed and the file is closed. Any failure while
					// doing so, including buf still being null, is ignored.
					try{
						buf.flush();
				
						buf.close();
					} catch (Exception ex) {
						
					}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
		
				// This catch must come before the IOException catch because FileNotFoundException
				// is a subclass of it, and Java rejects the reverse order. A missing or unwritable
				// directory reaches the caller as RGSUException.
				throw new RGSUException("Invalid Structure Validation Error Directory ");
			} catch (IOException e) {
				// Other write failures are printed, the file is closed, and the failure reaches
				// the caller as RGSUException.
				e.printStackTrace();
				try {
					buf.close();
				} catch (Exception ex) {
					
				}
				throw new RGSUException("Structure Validation Error Report could not be written ");
			 							
			}							
	} 
	
	
	/**
	 * For a javax bean validated column, show the corresponding XML element name in structure validation error report outputs
	 * @param errorCol javax bean validated column
	 * @param errorFile structure validated file
	 * @return the XML element name, or null for an unknown file
	 */
	public static String replaceXMLHeader(String errorCol, String errorFile)  {	
		String retVal = null;
		String[] hdrArray = null;
		// headerIndex counts every entry scanned, nulls included, so it ends at the index of the first
		// case-insensitive match. Each *_HEADER_VO array and its *_HEADER array must therefore
		// line up position by position.
		int headerIndex = 0;
    	// The tags compared here are exactly the setErrorFile values used by the validators. Any
    	// other tag leaves retVal null.
    	if (errorFile.equalsIgnoreCase("Batch")) {	
    		for (String voName: UtilityConstants.TRNBASED_BATCH_HEADER_VO) {
    			if (voName != null && voName.equalsIgnoreCase(errorCol)){
    				break;
    			}
    			headerIndex++;
    		}
    		// Example: if errorCol equals TRNBASED_BATCH_HEADER_VO[2] ignoring case, the loop
    		// breaks with headerIndex = 2 and TRNBASED_BATCH_HEADER[2] is returned.
    		retVal = UtilityConstants.TRNBASED_BATCH_HEADER[headerIndex];
    	} else if (errorFile.equalsIgnoreCase("Report")) {
    		// STR and CTR report beans both tag their errors "Report", so property names from both
    		// are looked up in this one table.
    		for (String voName: UtilityConstants.TRNBASED_REPORT_HEADER_VO) {
    			if (voName != null && voName.equalsIgnoreCase(errorCol)) {
    				break;
    			}
    			headerIndex++;
    		}
    		retVal = UtilityConstants.TRNBASED_REPORT_HEADER[headerIndex];

    	}  else if (errorFile.equalsIgnoreCase("Branch")) {
    		for (String voName: UtilityConstants.TRNBASED_BRANCH_HEADER_VO) {
    			if (voName != null && voName.equalsIgnoreCase(errorCol)) {
    				break;
    			}
    			headerIndex++;
    		}
    		retVal = UtilityConstants.TRNBASED_BRANCH_HEADER[headerIndex];

    	}  else if (errorFile.equalsIgnoreCase("Transaction")) {
    		for (String voName: UtilityConstants.TRNBASED_TRN_HEADER_VO) {
    			if (voName != null && voName.equalsIgnoreCase(errorCol)) {
    				break;
    			}
    			headerIndex++;
    		}
    		retVal = UtilityConstants.TRNBASED_TRN_HEADER[headerIndex];

    	}  else if (errorFile.equalsIgnoreCase("PaymentInstrument")) {
    		for (String voName: UtilityConstants.TRNBASED_PIN_HEADER_VO) {
    			if (voName != null && voName.equalsIgnoreCase(errorCol)) {
    				break;
    			}
    			headerIndex++;
    		}
    		retVal = UtilityConstants.TRNBASED_PIN_HEADER[headerIndex];

    	}  else if (errorFile.equalsIgnoreCase("Individual")) {
    		for (String voName: UtilityConstants.TRNBASED_INP_HEADER_VO) {
    			if (voName != null && voName.equalsIgnoreCase(errorCol)) {
    				break;
    			}
    			headerIndex++;
    		}
    		retVal = UtilityConstants.TRNBASED_INP_HEADER[headerIndex];

    	}  else if (errorFile.equalsIgnoreCase("LPE")) {
    		for (String voName: UtilityConstants.TRNBASED_LPE_HEADER_VO) {
    			if (voName != null && voName.equalsIgnoreCase(errorCol)) {
    				break;
    			}
    			headerIndex++;
    		}
    		retVal = UtilityConstants.TRNBASED_LPE_HEADER[headerIndex];

    	} 
		return retVal;
    }
	
}
