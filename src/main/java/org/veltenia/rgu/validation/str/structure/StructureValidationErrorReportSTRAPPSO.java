/*
 * Runs structure validation over four sections of a submission, each taken from the input map
 * under its own key, and writes any errors found to a fixed-width, pipe-separated text file in the
 * given directory. The interface method collects one error list per section from
 * ValidateStructureSTRAPPSO. Only when at least one list is non-empty does it call
 * generateStructureValidationErrorReport, which writes a header row and then every error, grouped
 * by section. replaceXMLHeader turns each error's column name into its display heading. The writer
 * lives in a static field, so every instance and every call share it.
 */
package org.veltenia.rgu.validation.str.structure;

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

public class StructureValidationErrorReportSTRAPPSO implements StructureValidationErrorReport {
	/**
	 * Static, so it is shared by all instances and reassigned on each report call; the
	 * NullPointerException handler reaches it through this field to flush and close a partly
	 * written file.
	 */
	private static BufferedWriter buf = null;
	/* 
	 * This class's main method generates
	 * STRAPPSOStructureErrorFileVr1_<date>.txt file
	 */
	
	@Override
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap map, String strDirectoryPath, String strFileVersion)throws RGSUException
	{
		ValidateStructureSTRAPPSO STRAppsoStructureVrOne = new ValidateStructureSTRAPPSO ();
		HashSet<ArrayList> errorVoArrLstSet = new HashSet<ArrayList>(); 
		
		try {
			// Each section's records are fetched by map key and cast to ArrayList; a missing key
			// hands null to the validator.
			ArrayList<ErrorRecordVO> errorVOArrLstControl = STRAppsoStructureVrOne.validateControl((ArrayList)map.get("SAPCTL"));
			ArrayList<ErrorRecordVO> errorVOArrLstTransaction = STRAppsoStructureVrOne.validateTransaction((ArrayList)map.get("SAPTRN"));
			ArrayList<ErrorRecordVO> errorVOArrLstBranch = STRAppsoStructureVrOne.validateBranch((ArrayList)map.get("SAPBRC"));
			ArrayList<ErrorRecordVO> errorVOArrLstPIN = STRAppsoStructureVrOne.validatePIN((ArrayList)map.get("SAPPIN"));
		
			
			// The file is written only when some section has an error, so a clean submission
			// creates no file and returns an empty set.
			if((errorVOArrLstControl.size() > 0) || (errorVOArrLstTransaction.size() > 0) || (errorVOArrLstBranch.size() > 0) || (errorVOArrLstPIN.size() > 0) )
			{
				generateStructureValidationErrorReport(errorVOArrLstControl, errorVOArrLstTransaction, errorVOArrLstBranch, errorVOArrLstPIN, strDirectoryPath);
				// Only the control and transaction lists are put into the returned set; branch and
				// PIN errors reach the file alone.
				errorVoArrLstSet.add(errorVOArrLstControl);
				errorVoArrLstSet.add(errorVOArrLstTransaction);
			}
		} catch (RGSUException e) {
			e.printStackTrace();
			throw e;
		}
		return errorVoArrLstSet;
	}
	/*
	 * This function writes all the errors 
	 * while creating STRAPPSOStructureErrorFileVr1_<date>.txt file
	 */	
	public void generateStructureValidationErrorReport(
			ArrayList<ErrorRecordVO> errorVOArrLstControl,
			ArrayList<ErrorRecordVO> errorVOArrLstTransaction,
			ArrayList<ErrorRecordVO> errorVOArrLstBranch,
			ArrayList<ErrorRecordVO> errorVOArrLstPIN,
			String strDirectoryPath)throws RGSUException{
		try
		{
			// The name is the directory, File.separator, the fixed prefix, an underscore,
			// Utility.currentDate() and ".txt"; for directory "out" and date string D the file is
			// out\STRAPPSOStructureErrorFileVr1_D.txt.
			File fStrOutFile = new File(strDirectoryPath.concat(File.separator).concat("STRAPPSOStructureErrorFileVr1").concat("_".concat(Utility.currentDate()).concat(".txt")));
            // The false flag truncates an existing file, so a rerun that builds the same name
            // replaces the earlier report.
            buf=new BufferedWriter(new FileWriter(fStrOutFile, false));
			
			ListIterator lstItr0 = errorVOArrLstControl.listIterator();
			ListIterator lstItr1 = errorVOArrLstTransaction.listIterator();
			ListIterator lstItr2 = errorVOArrLstBranch.listIterator();
			ListIterator lstItr3 = errorVOArrLstPIN.listIterator();
			ErrorRecordVO objErrorVOTemp = null;
			
			
			// Header widths 20, 15, 100 and 150 are reused for every error row so the columns line
			// up under these titles.
			buf.write(Justified.rightJustified("FileName", " ", 20));
		    buf.write(Justified.rightJustified("|ErrorLine", " ", 15));
		    buf.write(Justified.rightJustified("|ErrorColumn", " ", 100));
		    buf.write(Justified.rightJustified("|ErrorText", " ", 150));
		    buf.newLine();

		   
			//Control File Error
			while(lstItr0.hasNext())
			{
				objErrorVOTemp = (ErrorRecordVO)lstItr0.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorLine(), " ", 15));
				// getErrorFile() also serves as the file-type key for replaceXMLHeader, so it must
				// read Control, Transaction, Branch or PaymentInstrument, in any case, for a
				// heading to be found.
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorVOTemp.getErrorColumn(), objErrorVOTemp.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}
			
			//Transaction File Error
			while(lstItr1.hasNext())
			{
				objErrorVOTemp = (ErrorRecordVO)lstItr1.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorVOTemp.getErrorColumn(), objErrorVOTemp.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}
			
			//Branch File Error
			while(lstItr2.hasNext())
			{
				objErrorVOTemp = (ErrorRecordVO)lstItr2.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorVOTemp.getErrorColumn(), objErrorVOTemp.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}
			//PIN File Error
			while(lstItr3.hasNext())
			{
				objErrorVOTemp = (ErrorRecordVO)lstItr3.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile().toString(), " ", 20));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"+replaceXMLHeader(objErrorVOTemp.getErrorColumn(), objErrorVOTemp.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|"+objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}
			
			buf.flush();
	    	buf.close();
		}
		 catch(NullPointerException npe)
	        {
			 // A null met while writing stops the report but keeps rows already buffered by
			 // flushing and closing; if buf itself is null the inner catch swallows that, and
			 // nothing is thrown to the caller.
			 npe.printStackTrace();
	            try
	            {
	            	buf.flush();
	            	buf.close();
	            }
	            catch(Exception e)
	            {	            	
	            }
	        }
		 catch (FileNotFoundException e) {
				
				e.printStackTrace();
				// FileWriter reports a directory it cannot open as FileNotFoundException, which is
				// turned into RGSUException for the caller.
				throw new RGSUException("Invalid Structure Validation Error Directory ");
			} catch (IOException e) {
				
				// Other I/O failures are printed and turned into RGSUException for the caller.
				e.printStackTrace();
				throw new RGSUException("Structure Validation Error Report could not be written ");
			} finally {
				try {
					if (buf != null) buf.close();
				} catch (IOException e) {
				}
			}
	}
	// This function replaces xml headers
	public static String replaceXMLHeader(String strErrorColumn, String strFileType) {
		String strHeader = null;
		String strArrColumn[] = null;

		// Each VO array holds column names as the validator reports them and the matching VR1
		// array holds display headings at the same positions; i counts to the first
		// case-insensitive match, so a match at position 3 returns heading 3. Null entries are
		// skipped but still counted.
		if (strFileType.equalsIgnoreCase("Control")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_APPSO_CONTROL_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}

			strHeader = UtilityConstants.STR_APPSO_CONTROL_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("Transaction")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_APPSO_TRN_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_APPSO_TRN_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("Branch")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_APPSO_BRANCH_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_APPSO_BRANCH_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("PaymentInstrument")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_APPSO_PIN_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_APPSO_PIN_HEADER_VR1[i];
		}
		// Null when strFileType names none of the four sections.
		return strHeader;
	}
}
