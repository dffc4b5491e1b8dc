/*
 * Runs the six structure checks of ValidateStructureCTRIntermediaryVr1 over the CIN-keyed record
 * groups of a map and, when any check returns errors, writes every error record to a
 * pipe-delimited text report in the given directory. Each report row turns the record's internal
 * column key into a display header through replaceXMLHeader, which looks the key up in paired
 * arrays from UtilityConstants chosen by the record's file type. The caller gets back a set
 * holding only the control and transaction error lists. The report writer lives in a static field,
 * so all instances and calls share it and each report run reassigns it.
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

public class ValidateStructureErrorCTRIntermediaryVr1 implements StructureValidationErrorReport {


	/**
	 * Shared by every instance; generateStructureValidationErrorReport assigns a new writer on
	 * each run, so overlapping runs would write through the same field.
	 */
	private static BufferedWriter buf = null;

	/**
	 * Returns an empty set when no group has errors; otherwise the report file is written first
	 * and then the control and transaction lists are added.
	 */
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap hmpCTRData,String errorFileDirectory,String FileType) throws RGSUException {

		ValidateStructureCTRIntermediaryVr1 objValidateStructureCTRIntermediaryVr1  = new ValidateStructureCTRIntermediaryVr1();
		


		HashSet errorStructureData = new HashSet();

		try

		{
			// Each map key selects one record group; the six validators return lists that are used
			// with size() below, so each call must return a list and not null.
			ArrayList  controlErrorRecords = objValidateStructureCTRIntermediaryVr1.validateControl((ArrayList)hmpCTRData.get("CINCTL"));
			ArrayList  transactionErrorRecords = objValidateStructureCTRIntermediaryVr1.validateTransaction((ArrayList)hmpCTRData.get("CINTRN"));
			ArrayList  branchErrorRecords = objValidateStructureCTRIntermediaryVr1.validateBranch((ArrayList)hmpCTRData.get("CINBRC"));
			ArrayList  accountErrorRecords = objValidateStructureCTRIntermediaryVr1.validateAccount((ArrayList)hmpCTRData.get("CINACC"));
			ArrayList  lpeErrorRecords = objValidateStructureCTRIntermediaryVr1.validateLegalPerson((ArrayList)hmpCTRData.get("CINLPE"));
			ArrayList  individualErrorRecords = objValidateStructureCTRIntermediaryVr1.validateIndividual((ArrayList)hmpCTRData.get("CININP"));
			
			// The report is written only when at least one of the six lists is non-empty, so a
			// clean input produces no file at all.
			if(controlErrorRecords.size() >0 || transactionErrorRecords.size() >0 || branchErrorRecords.size() >0 || accountErrorRecords.size() >0 || lpeErrorRecords.size() >0 || individualErrorRecords.size() >0)
				
			{
				
				generateStructureValidationErrorReport(controlErrorRecords,transactionErrorRecords,branchErrorRecords,accountErrorRecords,lpeErrorRecords,individualErrorRecords,errorFileDirectory);
			
			
			// Because HashSet compares lists by content, two lists with equal contents count as
			// one element; for example, an empty control list and an empty transaction list leave
			// a set of size one.
			errorStructureData.add(controlErrorRecords);
			errorStructureData.add(transactionErrorRecords);
			
             } // End of IF 
		
 
	
		
		
		}
		catch(RGSUException exp)
		{
			// The stack trace is printed and the same exception is rethrown, so an invalid report
			// directory reaches the caller as RGSUException.
			exp.printStackTrace();
			throw exp;

		}
		
		

		return errorStructureData;
		
		
		
		
		

	}


	/**
	 * Arguments arrive in the order control, transaction, branch, account, LPE, individual; the
	 * rows are written as control, transaction, branch, LPE, individual, account.
	 */
	public void generateStructureValidationErrorReport(ArrayList<ErrorRecordVO> controlRecords,ArrayList<ErrorRecordVO> transactionRecords,ArrayList<ErrorRecordVO> branchRecords,ArrayList<ErrorRecordVO> accountRecords,ArrayList<ErrorRecordVO> lpeRecords,ArrayList<ErrorRecordVO> individualRecords,String errorFileDirectory) throws RGSUException
	{
		try
		{


			File structureErrorFileVr1 = null; 
			// Concatenation gives directory, File.separator, the fixed name, an underscore, the date
			// and ".txt"; with directory "D:\err" the path is
			// "D:\err\CTRINTERMEDIARYStructureErrorFileVr1.txt_<date>.txt".
			structureErrorFileVr1 = new File(errorFileDirectory.concat(File.separator).concat("CTRINTERMEDIARYStructureErrorFileVr1.txt")+"_".concat(Utility.currentDate()).concat(".txt")); 
			// The false flag truncates any existing file, so a second run on the same date
			// replaces the earlier report.
			buf = new BufferedWriter(new FileWriter(structureErrorFileVr1, false));

			// Iterator names follow the group they walk.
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

			// Every loop writes the same four cells per record: file type, line, display column
			// header and error text, each prefixed with a pipe after the first and passed with
			// widths 20, 15, 100 and 150.
			while(iter_controlRecords.hasNext())
			{
				ErrorRecordVO objErrorRecordVO = (ErrorRecordVO)iter_controlRecords.next(); 

				buf.write(Justified.rightJustified(objErrorRecordVO.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorRecordVO.getErrorLine(), " ", 15));
				// The record's file type selects which key and header arrays replaceXMLHeader
				// searches; an unrecognised file type yields null, which is then written as the
				// text "null".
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

			// The writer is flushed and closed here on the normal path; an IOException other than
			// FileNotFoundException closes it in its catch.
			buf.flush();
			buf.close(); 


		}

		catch(NullPointerException | ArrayIndexOutOfBoundsException err)
		{
			// A null in a record or file type, or a column key missing from its header array, ends
			// the report early; the file is closed and the failure reaches the caller.
			err.printStackTrace();
			try{buf.flush();buf.close();}catch(Exception exp){}
			throw new RGSUException("Structure Validation Error Report could not be written ");
		}

		catch(FileNotFoundException e)
		{
			// FileNotFoundException is caught before IOException, so a missing or unwritable
			// directory gets its own RGSUException message.
			e.printStackTrace();
			throw new RGSUException("Invalid Structure Validation Error Directory ");  

		}

		catch(IOException ex1)
		{
			// Other write failures close the file and reach the caller as RGSUException.
			ex1.printStackTrace();
			try{buf.close();}catch(Exception exp){}
			throw new RGSUException("Structure Validation Error Report could not be written ");
		}
	
	}
	
	/**
	 * Finds the index of the key in the type's key array by case-insensitive comparison, then
	 * returns the entry at that index in the matching header array, so the two arrays must stay
	 * aligned entry for entry.
	 */
	public static String replaceXMLHeader(String elementKey, String fileType )
	{
		String element=null;
		
		String[] xmlNames = null;
		
		
		
		if(fileType.equalsIgnoreCase("Control"))
		{
			// If no entry matches, the loop finishes with i equal to the key array's length, and
			// the header array is then read at that index.
			int i=0;
		    
		    for(String str:UtilityConstants.CTR_INTERMEDIARY_CONTROL_HEADER_VO_VR1)
		    {
		    	
			// Null entries are skipped, and a null key never matches because
			// equalsIgnoreCase(null) is false.
			if(str!=null && str.equalsIgnoreCase(elementKey)){
				
				break;
			}
			
			i++;
		   
		    }
			
		  return ( UtilityConstants.CTR_INTERMEDIARY_CONTROL_HEADER_VR1[i]);
			
			
		}
		
		
		else if(fileType.equalsIgnoreCase("Transaction"))
		{
			int i=0;
		    
		    for(String str:UtilityConstants.CTR_INTERMEDIARY_TRN_HEADER_VO_VR1)
		    {
		    	
			if(str!=null && str.equalsIgnoreCase(elementKey)){
				
				break;
			}
			
			i++;
		   
		    }
			
		  return ( UtilityConstants.CTR_INTERMEDIARY_TRN_HEADER_VR1[i]);
			
			
		}
		
		
else if(fileType.equalsIgnoreCase("Branch"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_INTERMEDIARY_BRANCH_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_INTERMEDIARY_BRANCH_HEADER_VR1[i]);
	
	
}		
else if(fileType.equalsIgnoreCase("Account"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_INTERMEDIARY_ACCOUNT_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_INTERMEDIARY_ACCOUNT_HEADER_VR1[i]);
	
	
}		

else if(fileType.equalsIgnoreCase("Individual"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_INTERMEDIARY_INP_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_INTERMEDIARY_INP_HEADER_VR1[i]);
	
	
}		

else if(fileType.equalsIgnoreCase("LPE"))
{
	int i=0;
    
    for(String str:UtilityConstants.CTR_INTERMEDIARY_LPE_HEADER_VO_VR1)
    {
    	
	if(str!=null && str.equalsIgnoreCase(elementKey)){
		
		break;
	}
	
	i++;
   
    }
	
  return ( UtilityConstants.CTR_INTERMEDIARY_LPE_HEADER_VR1[i]);
	
	
}		
	

// Reached only for a file type outside the six listed, so the method returns null.
return element;
	
	}
}
