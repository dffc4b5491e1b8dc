/*
 * Validates the six record lists of an insurance CTR submission and, when any of them has errors,
 * writes them to a fixed-width text report. StructureValidationErrorReport fetches each list by
 * map key and runs it through ValidateStructureCTRInsuranceVr1.
 * generateStructureValidationErrorReport then writes a header row and one row per error, using
 * replaceXMLHeader to show a column header for each property name. The writer lives in a static
 * field shared by all instances.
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

public class ValidateStructureErrorCTRInsuranceVr1 implements StructureValidationErrorReport {
	/**
	 * Assigned by each report run and closed at its end; afterwards it still refers to that closed
	 * writer.
	 */
	private static BufferedWriter buf = null;
	@Override
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap iMap,String dir,String filename) throws RGSUException {
		
		ValidateStructureCTRInsuranceVr1 validateInsurance = new ValidateStructureCTRInsuranceVr1();
		ArrayList<ErrorRecordVO> controlErrorList;
		ArrayList<ErrorRecordVO> transactionErrorList;
		ArrayList<ErrorRecordVO> branchErrorList;
		ArrayList<ErrorRecordVO> lpeErrorList;
		ArrayList<ErrorRecordVO> personErrorList;
		ArrayList<ErrorRecordVO> accountErrorList;
		
		HashSet<ArrayList> errorSet = new HashSet<ArrayList>();
		try
		{
			// Each list is fetched by its map key; a missing key gives null, and a value that is
			// not an ArrayList fails at this cast.
			controlErrorList = validateInsurance.validateControl((ArrayList)iMap.get("CBACTL"));
			transactionErrorList = validateInsurance.validateTransaction((ArrayList)iMap.get("CBATRN"));
			branchErrorList = validateInsurance.validateBranch((ArrayList)iMap.get("CFABRC"));
			accountErrorList = validateInsurance.validateAccount((ArrayList)iMap.get("CBAACC"));
			lpeErrorList = validateInsurance.validateLegalPerson((ArrayList)iMap.get("CBALPE"));
			personErrorList = validateInsurance.validateIndividual((ArrayList)iMap.get("CBAINP"));
			
			// The report is written as soon as any of the six lists has an error; every validate
			// call must return a non-null list for these size() tests.
			if(controlErrorList.size()>0 || transactionErrorList.size()>0  || branchErrorList.size()>0 || accountErrorList.size()>0 || lpeErrorList.size()>0 || personErrorList.size()>0 )
			{
				generateStructureValidationErrorReport(
						controlErrorList,	
						transactionErrorList,
						branchErrorList,
						accountErrorList,
						lpeErrorList,
						personErrorList,
						dir);
				
				// The returned set receives just the control and transaction lists; HashSet keeps
				// equal lists once, so two empty lists count as one entry.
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

	
	/**
	 * Rows are written in the order control, transaction, branch, LPE, individual, account, which
	 * differs from the parameter order, where the account list comes before the LPE list.
	 */
	public void generateStructureValidationErrorReport(
			ArrayList<ErrorRecordVO> controlList,
			ArrayList<ErrorRecordVO> transactionList,
			ArrayList<ErrorRecordVO> branchList,
			ArrayList<ErrorRecordVO> accountList,
			ArrayList<ErrorRecordVO> lpeList,
			ArrayList<ErrorRecordVO> personList,
			String dir) 
	
	throws RGSUException
	{
		
		try
		{
			// With dir reports the file is reports\CTRINSURANCEStructureErrorFileVr1.txt_, then
			// the text from Utility.currentDate(), then .txt, joined with File.separator.
			File structureErrorFile = new File(dir.concat(File.separator).concat("CTRINSURANCEStructureErrorFileVr1.txt").concat("_").concat(Utility.currentDate()).concat(".txt"));
	       
			// Opened with append false, so a report with the same name is replaced.
			buf = new BufferedWriter(new FileWriter(structureErrorFile,false));
			
			// Every iterator is created before any write; a null list therefore fails right after
			// the file is opened and leaves it empty.
			ListIterator controlIter = controlList.listIterator();
			ListIterator transactionIter = transactionList.listIterator();
			ListIterator branchIter = branchList.listIterator();
			ListIterator lpeIter = lpeList.listIterator();
			ListIterator personIter = personList.listIterator();
			ListIterator accountIter = accountList.listIterator();
			
			// The widths 20, 15, 100 and 150 are repeated for every data row so the cells line up
			// under this header.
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
				// replaceXMLHeader picks the header table by the record name in errorFile and
				// returns the header at the position of the property name.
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
			
			
		
			
			while(lpeIter.hasNext())
			{
				ErrorRecordVO obj = (ErrorRecordVO) lpeIter.next();	
				buf.write(Justified.rightJustified(obj.getErrorFile().toString()," ", 20));
				buf.write(Justified.rightJustified("|"+obj.getErrorLine()," ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(obj.getErrorColumn(),obj.getErrorFile().toString())," ", 100));
				buf.write(Justified.rightJustified("|"+obj.getErrorText()," ", 150));
				buf.newLine();
			}
			
			
			
			while(personIter.hasNext())
			{
				ErrorRecordVO obj = (ErrorRecordVO) personIter.next();	
				buf.write(Justified.rightJustified(obj.getErrorFile().toString()," ", 20));
				buf.write(Justified.rightJustified("|"+obj.getErrorLine()," ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(obj.getErrorColumn(),obj.getErrorFile().toString())," ", 100));
				buf.write(Justified.rightJustified("|"+obj.getErrorText()," ", 150));
				buf.newLine();
			}
			
			
				
			while(accountIter.hasNext())
			{
				ErrorRecordVO obj = (ErrorRecordVO) accountIter.next();	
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
			if (buf != null) {
				try {
					buf.close();
				} catch (IOException e1) {
				}
			}
		}
	}
	
	
		/* Maps a VO property name to the matching column header of the given record type */
		public static String replaceXMLHeader(String node,String filename)
		{
			// Each branch below scans the VO-name array of one record type with counter headerIndex,
			// skipping null entries and ignoring case, and returns the header array's entry at the
			// same index, so the two arrays must be kept in matching order. For example, a node
			// matching the first VO name breaks with headerIndex = 0 and returns the first header. The names
			// Individual and LPE are the same tags that ValidateStructureCTRIntermediaryVr1 writes
			// into errorFile.
			int headerIndex=0;
			String columnHeader = null;
			
			
					
					/*Tag Control*/
					if(filename.equalsIgnoreCase("Control"))
					{
						
						for (String chkXMLNode : UtilityConstants.CTR_INSURANCE_CONTROL_HEADER_VO_VR1) {
							if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
								break;
							headerIndex++;
						}
						columnHeader= UtilityConstants.CTR_INSURANCE_CONTROL_HEADER_VR1[headerIndex];
						return columnHeader;
					}
					
					/*Tag Transaction*/
					
					if(filename.equalsIgnoreCase("Transaction"))
					{
						
						for (String chkXMLNode : UtilityConstants.CTR_INSURANCE_TRN_HEADER_VO_VR1) {
							if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
								break;
							headerIndex++;
						}
						columnHeader= UtilityConstants.CTR_INSURANCE_TRN_HEADER_VR1[headerIndex];
						return columnHeader;
					}
					
				
					
					/*Tag Branch*/
					if(filename.equalsIgnoreCase("Branch"))
					{
						
						for (String chkXMLNode : UtilityConstants.CTR_INSURANCE_BRANCH_HEADER_VO_VR1) {
							if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
								break;
							headerIndex++;
						}
						columnHeader= UtilityConstants.CTR_INSURANCE_BRANCH_HEADER_VR1[headerIndex];
						return columnHeader;
					}
					
					
					/*Tag Account*/
					if(filename.equalsIgnoreCase("Account"))
					{
						
						for (String chkXMLNode : UtilityConstants.CTR_INSURANCE_ACCOUNT_HEADER_VO_VR1) {
							if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
								break;
							headerIndex++;
						}
						columnHeader= UtilityConstants.CTR_INSURANCE_ACCOUNT_HEADER_VR1[headerIndex];
						return columnHeader;
					}
					
					
					
					
					/*Tag Individual*/
					if(filename.equalsIgnoreCase("Individual"))
					{
						
						for (String chkXMLNode : UtilityConstants.CTR_INSURANCE_INP_HEADER_VO_VR1) {
							if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
								break;
							headerIndex++;
						}
						columnHeader= UtilityConstants.CTR_INSURANCE_INP_HEADER_VR1[headerIndex];
						return columnHeader;
					}
					
					
					/*Tag LPE*/
					if(filename.equalsIgnoreCase("LPE"))
					{
						
						for (String chkXMLNode : UtilityConstants.CTR_INSURANCE_LPE_HEADER_VO_VR1) {
							if(chkXMLNode!=null && chkXMLNode.equalsIgnoreCase(node))
								break;
							headerIndex++;
						}
						columnHeader= UtilityConstants.CTR_INSURANCE_LPE_HEADER_VR1[headerIndex];
						return columnHeader;
					}
					
			// Reached only when filename matches none of the six record names, so null is
			// returned.
			return columnHeader;
					
			
	}
	}
