/*
 * Validates the four record lists of an APPSO CTR submission and, when any of them has errors,
 * writes all of the errors to a fixed-width text report. StructureValidationErrorReport reads each
 * list from the input map by key and runs it through ValidateStructureCTRAPPSOVr1. It then calls
 * generateStructureValidationErrorReport, which writes a header row and one row per error and uses
 * replaceXMLHeader to show a column header for each property name. The writer sits in a static
 * field that all instances share.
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

public class ValidateStructureErrorCTRAPPSOVr1 implements StructureValidationErrorReport {
	private static BufferedWriter buf = null;
	

	@Override
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap iMap,String dir,String filename) throws RGSUException {
		
		ValidateStructureCTRAPPSOVr1 validateAPPSO = new ValidateStructureCTRAPPSOVr1();
		ArrayList<ErrorRecordVO> controlErrorList;
		ArrayList<ErrorRecordVO> transactionErrorList;
		ArrayList<ErrorRecordVO> branchErrorList;
		
		ArrayList<ErrorRecordVO> pinErrorList;
		
		
		HashSet<ArrayList> errorSet = new HashSet<ArrayList>();
		try
		{
			// A key absent from the map passes null to the validator; a value that is not an
			// ArrayList fails here with ClassCastException.
			controlErrorList = validateAPPSO.validateControl((ArrayList)iMap.get("CAPCTL"));
			transactionErrorList = validateAPPSO.validateTransaction((ArrayList)iMap.get("CAPTRN"));
			branchErrorList = validateAPPSO.validateBranch((ArrayList)iMap.get("CAPBRC"));
			
			pinErrorList = validateAPPSO.validatePIN((ArrayList)iMap.get("CAPPIN"));
			
			
			
			// The report is written only if some list has errors, and these size() tests need
			// every validate method to return a non-null list.
			if(controlErrorList.size()>0 || transactionErrorList.size()>0  || branchErrorList.size()>0 ||pinErrorList.size()>0  )
			{
				generateStructureValidationErrorReport(
						controlErrorList,	
						transactionErrorList,
						branchErrorList,
						pinErrorList,
						dir);
				
				// Only the control and transaction lists enter the returned set; because HashSet
				// compares lists by content, two equal lists, such as two empty ones, are kept
				// once.
				errorSet.add(controlErrorList);
				errorSet.add(transactionErrorList);
	
				
				
				
			}
			
			return errorSet;
			
			
		
		}
		catch(RGSUException e)
		{
			e.printStackTrace();
			throw e;
		}
		
		
		
		
	}

	
	public void generateStructureValidationErrorReport(
			ArrayList<ErrorRecordVO> controlList,
			ArrayList<ErrorRecordVO> transactionList,
			ArrayList<ErrorRecordVO> branchList,
			ArrayList<ErrorRecordVO> paymentInstrumentList,
			String dir) 
	
	throws RGSUException
	{
		
		
		try
		{
			// For dir reports the path is reports\CTRAPPSOStructureErrorFileVr1.txt_ followed by
			// the text from Utility.currentDate() and then .txt; the separator is
			// File.separator.
			File structureErrorFile = new File(dir.concat(File.separator).concat("CTRAPPSOStructureErrorFileVr1.txt").concat("_").concat(Utility.currentDate()).concat(".txt"));
	       
			// The false flag truncates an existing file of the same name instead of appending to
			// it.
			buf = new BufferedWriter(new FileWriter(structureErrorFile,false));
			
			// All four iterators are taken before anything is written, so a null list throws right
			// after the file is created and leaves an empty report.
			ListIterator controlIter = controlList.listIterator();
			ListIterator transactionIter = transactionList.listIterator();
			ListIterator branchIter = branchList.listIterator();
			ListIterator paymentInstrumentIter = paymentInstrumentList.listIterator();
		
			// Every data row reuses the widths 20, 15, 100 and 150 so the cells line up under
			// these headers.
			buf.write(Justified.rightJustified("FileName"," ", 20));
			buf.write(Justified.rightJustified("|ErrorLine"," ", 15));
			buf.write(Justified.rightJustified("|ErrorColumn"," ", 100));
			buf.write(Justified.rightJustified("|ErrorText"," ", 150));
			buf.newLine();
			
			
			while(controlIter.hasNext())
			{
				ErrorRecordVO obj = (ErrorRecordVO) controlIter.next();	
				buf.write(Justified.rightJustified(obj.getErrorFile().toString()," ", 20));
				buf.write(Justified.rightJustified("|"+obj.getErrorLine()," ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(obj.getErrorColumn(),obj.getErrorFile().toString())," ", 100));
				buf.write(Justified.rightJustified("|"+obj.getErrorText()," ", 150));
				buf.newLine();
			}
			
		
			
	
			while(transactionIter.hasNext())
			{
				ErrorRecordVO obj = (ErrorRecordVO) transactionIter.next();	
				buf.write(Justified.rightJustified(obj.getErrorFile().toString()," ", 20));
				buf.write(Justified.rightJustified("|"+obj.getErrorLine()," ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(obj.getErrorColumn(),obj.getErrorFile().toString())," ", 100));
				buf.write(Justified.rightJustified("|"+obj.getErrorText()," ", 150));
				buf.newLine();
			}
			
			

	
			while(branchIter.hasNext())
			{
				ErrorRecordVO obj = (ErrorRecordVO) branchIter.next();	
				buf.write(Justified.rightJustified(obj.getErrorFile().toString()," ", 20));
				buf.write(Justified.rightJustified("|"+obj.getErrorLine()," ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(obj.getErrorColumn(),obj.getErrorFile().toString())," ", 100));
				buf.write(Justified.rightJustified("|"+obj.getErrorText()," ", 150));
				buf.newLine();
			}
			

			
			while(paymentInstrumentIter.hasNext())
			{
				ErrorRecordVO obj = (ErrorRecordVO) paymentInstrumentIter.next();	
				buf.write(Justified.rightJustified(obj.getErrorFile().toString()," ", 20));
				buf.write(Justified.rightJustified("|"+obj.getErrorLine()," ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(obj.getErrorColumn(),obj.getErrorFile().toString())," ", 100));
				buf.write(Justified.rightJustified("|"+obj.getErrorText()," ", 150));
				buf.newLine();
			}
			buf.flush();
			buf.close();
			
		
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
			try {
				buf.flush();
				buf.close();
			} catch (Exception e1) {
			}
		}
		
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Invalid Structure Validation Error Directory ");
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Structure Validation Error Report could not be written ");
		}
		finally
		{
			try {
				if(buf!=null)
					buf.close();
			} catch (IOException e1) {
			}
		}
	}
	
	/* Maps a VO property name to the matching column header of the given record type */
	public static String replaceXMLHeader(String node,String filename)
	{
		// The counter headerIndex tracks the position in the VO-name array, and the header array is read at
		// that same index, so both arrays must list fields in the same order. If node matches the
		// third VO name, the loop stops with headerIndex = 2 and the third header is returned; null entries
		// are skipped and case is ignored.
		int headerIndex=0;
		String columnHeader = null;
		
				if(filename.equalsIgnoreCase("Control"))
				{
					
					for (String chkXMLNode : UtilityConstants.CTR_APPSO_CONTROL_HEADER_VO_VR1) {
						if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
							break;
						headerIndex++;
					}
					columnHeader= UtilityConstants.CTR_APPSO_CONTROL_HEADER_VR1[headerIndex];
					return columnHeader;
				}
				
		
				
				if(filename.equalsIgnoreCase("Transaction"))
				{
					
					for (String chkXMLNode : UtilityConstants.CTR_APPSO_TRN_HEADER_VO_VR1) {
						if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
							break;
						headerIndex++;
					}
					columnHeader= UtilityConstants.CTR_APPSO_TRN_HEADER_VR1[headerIndex];
					return columnHeader;
				}
				
			
				
				if(filename.equalsIgnoreCase("Branch"))
				{
					
					for (String chkXMLNode : UtilityConstants.CTR_APPSO_BRANCH_HEADER_VO_VR1) {
						if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
							break;
						headerIndex++;
					}
					columnHeader= UtilityConstants.CTR_APPSO_BRANCH_HEADER_VR1[headerIndex];
					return columnHeader;
				}
				
				
				
				if(filename.equalsIgnoreCase("PaymentInstrument"))
				{
					
					for (String chkXMLNode : UtilityConstants.CTR_APPSO_PIN_HEADER_VO_VR1) {
						if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
							break;
						headerIndex++;
					}
					columnHeader= UtilityConstants.CTR_APPSO_PIN_HEADER_VR1[headerIndex];
					return columnHeader;
				}
				
		
				// Reached only when filename names none of the four record types, so the result is
				// null.
				return columnHeader;
				
		
}
}
