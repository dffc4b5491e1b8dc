/*
 * Checks the six CBA-keyed record groups of a CTR bank map with ValidateStructureCTRBankVr1 and,
 * if any check reports errors, writes one pipe-delimited text report of all error records into the
 * given directory. While writing, each record's column key is turned into a display header by
 * replaceXMLHeader, which searches the CTR_BANK key array for the record's file type and reads the
 * header array at the same position. Only the control and transaction error lists are returned to
 * the caller. A single static writer field is shared across instances and is reassigned on every
 * report run.
 */
package org.veltenia.rgu.validation.ctr.structure;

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

public class ValidateStructureErrorCTRVr1 implements StructureValidationErrorReport {


	/**
	 * Static, so all instances share it; each report run replaces it with a writer for that run's
	 * file.
	 */
	private static BufferedWriter buf = null;

	/**
	 * No errors means no file is written and an empty set is returned.
	 */
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap hmpCTRData,String errorFileDirectory,String FileType) throws RGSUException {

		ValidateStructureCTRBankVr1 objValidateStructureCTRBankVr1  = new ValidateStructureCTRBankVr1();
		


		HashSet errorStructureData = new HashSet();

		try

		{
			// The CBA keys pick the bank record groups; every validator's result is used with
			// size() below, so each must return a list, even if it is empty.
			ArrayList  controlErrorRecords = objValidateStructureCTRBankVr1.validateControl((ArrayList)hmpCTRData.get("CBACTL"));
			ArrayList  transactionErrorRecords = objValidateStructureCTRBankVr1.validateTransaction((ArrayList)hmpCTRData.get("CBATRN"));
			ArrayList  branchErrorRecords = objValidateStructureCTRBankVr1.validateBranch((ArrayList)hmpCTRData.get("CBABRC"));
			ArrayList  accountErrorRecords = objValidateStructureCTRBankVr1.validateAccount((ArrayList)hmpCTRData.get("CBAACC"));
			ArrayList  lpeErrorRecords = objValidateStructureCTRBankVr1.validateLegalPerson((ArrayList)hmpCTRData.get("CBALPE"));
			ArrayList  individualErrorRecords = objValidateStructureCTRBankVr1.validateIndividual((ArrayList)hmpCTRData.get("CBAINP"));
			
			// A single non-empty list is enough to write the report, which always includes all six
			// groups.
			if(controlErrorRecords.size() >0 || transactionErrorRecords.size() >0 || branchErrorRecords.size() >0 || accountErrorRecords.size() >0 || lpeErrorRecords.size() >0 || individualErrorRecords.size() >0)
				
			{
				
				generateStructureValidationErrorReport(controlErrorRecords,transactionErrorRecords,branchErrorRecords,accountErrorRecords,lpeErrorRecords,individualErrorRecords,errorFileDirectory);
			
			
			// HashSet removes lists that are equal by content, so if both lists are empty, or both
			// hold equal records, the set ends up with one entry, not two.
			errorStructureData.add(controlErrorRecords);
			errorStructureData.add(transactionErrorRecords);
			
             } // End of IF 
		
 
	
		
		
		}
		catch(RGSUException exp)
		{
			// The exception is printed and thrown again unchanged, which is how a bad report
			// directory reaches the caller.
			exp.printStackTrace();
			throw exp;

		}
		
		

		return errorStructureData;
		
		
		
		
		

	}


	/**
	 * Called with control, transaction, branch, account, LPE and individual lists in that order;
	 * rows are written control, transaction, branch, LPE, individual, account.
	 */
	public void generateStructureValidationErrorReport(ArrayList<ErrorRecordVO> controlRecords,ArrayList<ErrorRecordVO> transactionRecords,ArrayList<ErrorRecordVO> branchRecords,ArrayList<ErrorRecordVO> accountRecords,ArrayList<ErrorRecordVO> lpeRecords,ArrayList<ErrorRecordVO> individualRecords,String errorFileDirectory) throws RGSUException
	{
		try
		{


			File structureErrorFileVr1 = null; 
			// For directory "D:\err" the path is "D:\err\CTRStructureErrorFileVr1_<date>.txt"; the
			// separator is File.separator.
			structureErrorFileVr1 = new File(errorFileDirectory.concat(File.separator).concat("CTRStructureErrorFileVr1")+"_".concat(Utility.currentDate()).concat(".txt")); 
			// Opened with append false, so reports from the same date overwrite each other.
			buf = new BufferedWriter(new FileWriter(structureErrorFileVr1, false));

			ListIterator iter_controlRecords = controlRecords.listIterator();
			ListIterator iter_transactionRecords = transactionRecords.listIterator();
			ListIterator iter_branchRecords = branchRecords.listIterator();
			ListIterator iter_lpeRecords = lpeRecords.listIterator();
			ListIterator iter_individualRecords = individualRecords.listIterator();
			ListIterator iter_accountRecords = accountRecords.listIterator();



			
			// Header row
			buf.write(Justified.rightJustified("FileName", " ", 20));
			buf.write(Justified.rightJustified("|ErrorLine", " ", 15));
			buf.write(Justified.rightJustified("|ErrorColumn", " ", 100));
			buf.write(Justified.rightJustified("|ErrorText", " ", 150));
			buf.newLine();			

			// Each record gives one row: file type, line number, display header and error text,
			// with widths 20, 15, 100 and 150.
			while(iter_controlRecords.hasNext())
			{
				ErrorRecordVO objErrorRecordVO = (ErrorRecordVO)iter_controlRecords.next(); 

				buf.write(Justified.rightJustified(objErrorRecordVO.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorLine(), " ", 15));
				// The record's file type string picks the header arrays; a file type matching none
				// of the six returns null, which is written as "null".
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorRecordVO.getErrorColumn(),objErrorRecordVO.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorText(), " ", 150));				
				buf.newLine();
			}

			while(iter_transactionRecords.hasNext())
			{
				ErrorRecordVO objErrorRecordVO = (ErrorRecordVO)iter_transactionRecords.next();

				buf.write(Justified.rightJustified(objErrorRecordVO.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorRecordVO.getErrorColumn(),objErrorRecordVO.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorText(), " ", 150));				
				buf.newLine();
			}

			while(iter_branchRecords.hasNext())
			{
				ErrorRecordVO objErrorRecordVO = (ErrorRecordVO)iter_branchRecords.next();

				buf.write(Justified.rightJustified(objErrorRecordVO.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorRecordVO.getErrorColumn(),objErrorRecordVO.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorText(), " ", 150));				
				buf.newLine();
			}
			
			while(iter_lpeRecords.hasNext())
			{
				ErrorRecordVO objErrorRecordVO = (ErrorRecordVO)iter_lpeRecords.next();

				buf.write(Justified.rightJustified(objErrorRecordVO.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorRecordVO.getErrorColumn(),objErrorRecordVO.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorText(), " ", 150));				
				buf.newLine();
			}
			
			while(iter_individualRecords.hasNext())
			{
				ErrorRecordVO objErrorRecordVO = (ErrorRecordVO)iter_individualRecords.next();

				buf.write(Justified.rightJustified(objErrorRecordVO.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorRecordVO.getErrorColumn(),objErrorRecordVO.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorText(), " ", 150));				
				buf.newLine();
			}
			
			
			while(iter_accountRecords.hasNext())
			{
				ErrorRecordVO objErrorRecordVO = (ErrorRecordVO)iter_accountRecords.next();

				buf.write(Justified.rightJustified(objErrorRecordVO.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorRecordVO.getErrorColumn(),objErrorRecordVO.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorText(), " ", 150));				
				buf.newLine();
			}

			// On this normal path the writer is flushed and closed; a general IOException closes it
			// in its catch.
			buf.flush();
			buf.close(); 


		}

		catch(NullPointerException err)
		{
			// A null record field or file type stops the report partway; what was written is
			// flushed and closed, and the caller is not informed.
			err.printStackTrace();
			try{buf.flush();buf.close();}catch(Exception exp){}
		}

		catch(FileNotFoundException e)
		{
			e.printStackTrace();
			// FileNotFoundException, caught ahead of its parent IOException, gets its own
			// RGSUException message.
			throw new RGSUException("Invalid Structure Validation Error Directory ");  

		}

		catch(IOException ex1)
		{
			// Any other IO error closes the writer and reaches the caller as RGSUException.
			ex1.printStackTrace();
			try{buf.close();}catch(Exception exp){}
			throw new RGSUException("Structure Validation Error Report could not be written ");
		}
	
	}
	
	/**
	 * Returns the header at the index where the key first matches, case-insensitively, in the
	 * chosen key array; the key and header arrays are read by the same index, so their order must
	 * match.
	 */
	public static String replaceXMLHeader(String elementKey, String fileType )
	{
		String element=null;
		
		
		
		
		
		if(fileType.equalsIgnoreCase("Control"))
		{
			// Without a match, i ends equal to the key array's length, and the header array is
			// read at that index.
			int i=0;
		    
		    for(String str:UtilityConstants.CTR_BANK_CONTROL_HEADER_VO_VR1)
		    {
		    	
			// Null entries are skipped, and a null key matches nothing because
			// equalsIgnoreCase(null) returns false.
			if(str!=null && str.equalsIgnoreCase(elementKey)){
				
				break;
			}
			
			i++;
		   
		    }
			
		  return ( UtilityConstants.CTR_BANK_CONTROL_HEADER_VR1[i]);
			
			
		}
		
		
		else if(fileType.equalsIgnoreCase("Transaction"))
		{
			int i=0;
		    
		    for(String str:UtilityConstants.CTR_BANK_TRN_HEADER_VO_VR1)
		    {
		    	
			if(str!=null && str.equalsIgnoreCase(elementKey)){
				
				break;
			}
			
			i++;
		   
		    }
			
		  return ( UtilityConstants.CTR_BANK_TRN_HEADER_VR1[i]);
			
			
		}
		
		
else if(fileType.equalsIgnoreCase("Branch"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_BANK_BRANCH_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_BANK_BRANCH_HEADER_VR1[i]);
	
	
}		
else if(fileType.equalsIgnoreCase("Account"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_BANK_ACCOUNT_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_BANK_ACCOUNT_HEADER_VR1[i]);
	
	
}		

else if(fileType.equalsIgnoreCase("LPE"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_BANK_LPE_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_BANK_LPE_HEADER_VR1[i]);
	
	
}		

else if(fileType.equalsIgnoreCase("Individual"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_BANK_INP_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_BANK_INP_HEADER_VR1[i]);
	
	
}		


	

// Returned only when the file type is none of the six names checked above.
return element;
	
	}
}
