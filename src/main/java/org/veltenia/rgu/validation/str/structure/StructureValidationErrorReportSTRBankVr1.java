/*
 * Runs structure validation over six sections of a submission, each read from the input map under
 * its own key, and writes any errors to a fixed-width, pipe-separated text file in the given
 * directory. The interface method collects one error list per section from
 * ValidateStructureSTRBankVr1. Only when some list is non-empty does it call
 * generateStructureValidationErrorReport, which writes a header row and then each section's errors
 * in a fixed order. replaceXMLHeader maps each error's column name to its display heading through
 * paired constant arrays. The writer is a static field shared across instances and calls.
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

public class StructureValidationErrorReportSTRBankVr1 implements StructureValidationErrorReport{
	/**
	 * Static, so all instances share it and each report call reassigns it; the
	 * NullPointerException handler uses this field to flush and close whatever was already
	 * written.
	 */
	private static BufferedWriter buf = null;
	/* 
	 * This class's main method generates
	 * STRStructureErrorFileVr1_<date>.txt file
	 */
	
	@Override
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap strMap, String strDirectoryPath, String strFileVersion)throws RGSUException
	{
		ValidateStructureSTRBankVr1 STRBankStructureVrOne = new ValidateStructureSTRBankVr1 ();
		HashSet<ArrayList> errorVoArrLstSet = new HashSet<ArrayList>(); 
		
		try {
			// Each section's records are fetched by map key and cast to ArrayList; a missing key
			// passes null to the matching validator method.
			ArrayList<ErrorRecordVO> errorVOArrLstControl = STRBankStructureVrOne.validateControl((ArrayList)strMap.get("SBACTL"));
			ArrayList<ErrorRecordVO> errorVOArrLstTransaction = STRBankStructureVrOne.validateTransaction((ArrayList)strMap.get("SBATRN"));
			ArrayList<ErrorRecordVO> errorVOArrLstBranch = STRBankStructureVrOne.validateBranch((ArrayList)strMap.get("SBABRC"));
			ArrayList<ErrorRecordVO> errorVOArrLstAccount = STRBankStructureVrOne.validateAccount((ArrayList)strMap.get("SBAACC"));
			ArrayList<ErrorRecordVO> errorVOArrLstLPE = STRBankStructureVrOne.validateLegalPerson((ArrayList)strMap.get("SBALPE"));
			ArrayList<ErrorRecordVO> errorVOArrLstIndividual = STRBankStructureVrOne.validateIndividual((ArrayList)strMap.get("SBAINP"));
			
			// A report is written only if at least one of the six lists has an error; otherwise no
			// file is created and the returned set stays empty.
			if((errorVOArrLstControl.size() > 0) || (errorVOArrLstTransaction.size() > 0) || (errorVOArrLstBranch.size() > 0) || (errorVOArrLstAccount.size() > 0) || (errorVOArrLstLPE.size() > 0) || (errorVOArrLstIndividual.size() > 0) )
			{
				generateStructureValidationErrorReport(errorVOArrLstControl, errorVOArrLstTransaction, errorVOArrLstBranch, errorVOArrLstAccount, errorVOArrLstLPE, errorVOArrLstIndividual, strDirectoryPath);
				// Only the control and transaction lists go into the returned set; branch,
				// account, legal person and individual errors appear in the file alone.
				errorVoArrLstSet.add(errorVOArrLstControl);
				errorVoArrLstSet.add(errorVOArrLstTransaction);
			}
		} catch (RGSUException e) {
			// Logged and rethrown unchanged so the caller still sees the failure.
			e.printStackTrace();
			throw e;
		}
		return errorVoArrLstSet;
	}
	/*
	 * This function writes all the errors 
	 * while creating STRStructureErrorFileVr1_<date>.txt file
	 */	
	public void generateStructureValidationErrorReport(ArrayList<ErrorRecordVO> errorVOArrLstControl, ArrayList<ErrorRecordVO> errorVOArrLstTransaction,
			  ArrayList<ErrorRecordVO> errorVOArrLstBranch, ArrayList<ErrorRecordVO> errorVOArrLstAccount,
			  ArrayList<ErrorRecordVO> errorVOArrLstLPE, ArrayList<ErrorRecordVO> errorVOArrLstIndividual, String strDirectoryPath) throws RGSUException
	{
		try
		{
			// The path is the directory, File.separator, the fixed prefix, an underscore,
			// Utility.currentDate() and ".txt"; for directory "out" and date string D the file is
			// out\STRStructureErrorFileVr1_D.txt.
			File fStrOutFile = new File(strDirectoryPath.concat(File.separator).concat("STRStructureErrorFileVr1").concat("_".concat(Utility.currentDate()).concat(".txt")));
            // The false flag truncates any existing file, so a rerun that yields the same name
            // overwrites the earlier report.
            buf=new BufferedWriter(new FileWriter(fStrOutFile, false));
			
			ListIterator lstItr0 = errorVOArrLstControl.listIterator();
			ListIterator lstItr1 = errorVOArrLstTransaction.listIterator();
			ListIterator lstItr2 = errorVOArrLstBranch.listIterator();
			// The iterators follow write order, not parameter order: control, transaction, branch,
			// LPE, individual, then account errors last.
			ListIterator lstItr3 = errorVOArrLstLPE.listIterator();
			ListIterator lstItr4 = errorVOArrLstIndividual.listIterator();
			ListIterator lstItr5 = errorVOArrLstAccount.listIterator();
			ErrorRecordVO objErrorVOTemp = null;
			
			// Widths 20, 15, 100 and 150 are reused for every error row so its fields sit under
			// these titles.
			buf.write(Justified.rightJustified("FileName", " ", 20));
			buf.write(Justified.rightJustified("|ErrorLine", " ", 15));
			buf.write(Justified.rightJustified("|ErrorColumn", " ", 100));
			buf.write(Justified.rightJustified("|ErrorText", " ", 150));
			buf.newLine();

			// Control File Error
			while (lstItr0.hasNext()) {
				objErrorVOTemp = (ErrorRecordVO) lstItr0.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile()
						.toString(), " ", 20));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorLine(), " ", 15));
				// getErrorFile() doubles as the file-type key for replaceXMLHeader; it must read
				// Control, Transaction, Branch, Account, LPE or Individual, in any case, for a
				// heading to be found.
				buf.write(Justified.rightJustified("|"
						+ replaceXMLHeader(objErrorVOTemp.getErrorColumn(),
								objErrorVOTemp.getErrorFile().toString()), " ",
						100));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}

			// Transaction File Error
			while (lstItr1.hasNext()) {
				objErrorVOTemp = (ErrorRecordVO) lstItr1.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile()
						.toString(), " ", 20));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"
						+ replaceXMLHeader(objErrorVOTemp.getErrorColumn(),
								objErrorVOTemp.getErrorFile().toString()), " ",
						100));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}

			// Branch File Error
			while (lstItr2.hasNext()) {
				objErrorVOTemp = (ErrorRecordVO) lstItr2.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile()
						.toString(), " ", 20));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"
						+ replaceXMLHeader(objErrorVOTemp.getErrorColumn(),
								objErrorVOTemp.getErrorFile().toString()), " ",
						100));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}
			// LPE File Error
			while (lstItr3.hasNext()) {
				objErrorVOTemp = (ErrorRecordVO) lstItr3.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile()
						.toString(), " ", 20));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"
						+ replaceXMLHeader(objErrorVOTemp.getErrorColumn(),
								objErrorVOTemp.getErrorFile().toString()), " ",
						100));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}
			// Individual File Error
			while (lstItr4.hasNext()) {
				objErrorVOTemp = (ErrorRecordVO) lstItr4.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile()
						.toString(), " ", 20));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"
						+ replaceXMLHeader(objErrorVOTemp.getErrorColumn(),
								objErrorVOTemp.getErrorFile().toString()), " ",
						100));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}
			// Account File Error
			while (lstItr5.hasNext()) {
				objErrorVOTemp = (ErrorRecordVO) lstItr5.next();
				buf.write(Justified.rightJustified(objErrorVOTemp.getErrorFile()
						.toString(), " ", 20));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorLine(), " ", 15));
				buf.write(Justified.rightJustified("|"
						+ replaceXMLHeader(objErrorVOTemp.getErrorColumn(),
								objErrorVOTemp.getErrorFile().toString()), " ",
						100));
				buf.write(Justified.rightJustified("|"
						+ objErrorVOTemp.getErrorText(), " ", 150));
				buf.newLine();
			}

			buf.flush();
			buf.close();
		}
		 catch(NullPointerException npe)
	        {
			 // A null met during writing ends the report early but keeps the rows already buffered
			 // by flushing and closing; if buf itself is null the empty inner catch absorbs that,
			 // and the caller gets no exception.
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
				// FileWriter signals a directory it cannot open with FileNotFoundException,
				// converted here into RGSUException for the caller.
				throw new RGSUException("Invalid Structure Validation Error Directory ");
			} catch (IOException e) {
				
				// Any other I/O failure is printed and passed to the caller as RGSUException.
				e.printStackTrace();
				throw new RGSUException("Structure Validation Error Report could not be written ");
			} finally {
				try {
					if (buf != null) {
						buf.close();
					}
				} catch (IOException e) {
				}
			}
	}
	// This function replaces xml headers
	public static String replaceXMLHeader(String strErrorColumn, String strFileType) {
		String strHeader = null;
		String strArrColumn[] = null;

		// Each VO array lists column names as the validator reports them and the matching VR1
		// array holds display headings at the same positions; i counts up to the first
		// case-insensitive match and selects the heading at that index, so a match at position 2
		// returns heading 2. Null entries are skipped but still advance i.
		if (strFileType.equalsIgnoreCase("Control")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_BANK_CONTROL_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}

			strHeader = UtilityConstants.STR_BANK_CONTROL_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("Transaction")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_BANK_TRN_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_BANK_TRN_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("Branch")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_BANK_BRANCH_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_BANK_BRANCH_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("Account")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_BANK_ACCOUNT_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_BANK_ACCOUNT_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("LPE")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_BANK_LPE_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_BANK_LPE_HEADER_VR1[i];
		} else if (strFileType.equalsIgnoreCase("Individual")) {
			int i = 0;
			for (String strXMLHeader : UtilityConstants.STR_BANK_INP_HEADER_VO_VR1) {
				if (strXMLHeader != null
						&& strXMLHeader.equalsIgnoreCase(strErrorColumn)) {
					break;
				}
				++i;
			}
			strHeader = UtilityConstants.STR_BANK_INP_HEADER_VR1[i];
		}
		// Null when strFileType matches none of the six sections.
		return strHeader;
	}
}
