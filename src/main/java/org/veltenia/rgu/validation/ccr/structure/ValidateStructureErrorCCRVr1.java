/*
 * Validates control, transaction and branch record groups taken from a map through
 * ValidateStructureCCRVr1 and, when any group has errors, writes a pipe-separated error report and
 * returns the error lists. generateStructureValidationErrorReport opens the shared static writer
 * and writes a header row. writeErrorRecord then writes one row per error, and replaceXMLHeader
 * maps each internal field name to its display name using the VR1 header arrays.
 */
package org.veltenia.rgu.validation.ccr.structure;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;

import org.veltenia.rgu.common.Justified;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.common.error.StructureValidationErrorReport;
import org.veltenia.rgu.exception.common.RGSUException;

public class ValidateStructureErrorCCRVr1 implements StructureValidationErrorReport	{
	
	/**
	 * One writer for all instances; generateStructureValidationErrorReport must assign it before
	 * writeErrorRecord can write rows.
	 */
	private static BufferedWriter buf = null;
	
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap hashMap,String errorFileDestination,String errorFileFormat) throws RGSUException {

		ValidateStructureCCRVr1 validateStructureCCR = new ValidateStructureCCRVr1();
		HashSet<ArrayList> validationFullErrors = new HashSet<ArrayList>();		
		ArrayList<ErrorRecordVO> errorControl=null;
		ArrayList<ErrorRecordVO> errorBranch= null;
		ArrayList<ErrorRecordVO> errorTransaction=null;
			
		try {
			
			// The lists come from the keys CCRCTL, CCRTRN and CCRBRC, and each validator must
			// return a non-null list for the size check below.
			errorControl =  validateStructureCCR.validateControl((ArrayList)hashMap.get("CCRCTL"));
			errorTransaction=validateStructureCCR.validateTransaction((ArrayList)(hashMap.get("CCRTRN")));
			errorBranch=validateStructureCCR.validateBranch((ArrayList)(hashMap.get("CCRBRC")));
			
			// No file is written unless some group has errors; otherwise the returned set is
			// empty.
			if (errorControl.size() > 0 || errorTransaction.size() > 0||errorBranch.size() > 0)	{
				generateStructureValidationErrorReport(errorControl,errorTransaction,errorBranch,errorFileDestination);
				validationFullErrors.add(errorControl);
				validationFullErrors.add(errorTransaction);
			}
			
		} catch(RGSUException e){
			// Printed and rethrown, so validator failures and the directory error raised by the
			// report writer reach the caller unchanged.
			e.printStackTrace();
			throw e;
		}
		return validationFullErrors;
	}

	
	@SuppressWarnings("null")
	public void generateStructureValidationErrorReport(ArrayList<ErrorRecordVO> controlErrors,ArrayList<ErrorRecordVO> transactionErrors, ArrayList<ErrorRecordVO> branchErrors, String errorDestination) throws RGSUException {
				
		try	{
			File file = null;
			
			// The name is joined from the destination, File.separator, the fixed name, an underscore,
			// Utility.currentDate() and ".txt", in that order; passing false to FileWriter
			// truncates an existing file rather than appending to it.
			file = new File(errorDestination.concat(File.separator).concat("CCRStructureErrorFileVr1.txt") + "_".concat(Utility.currentDate()).concat(".txt"));
			buf = new BufferedWriter(new FileWriter(file,false));
			ListIterator controlItr = controlErrors.listIterator();
			ListIterator transactionItr = transactionErrors.listIterator();
			ListIterator branchItr = branchErrors.listIterator();
			
			
			//Header of the Error File
			buf.write(Justified.rightJustified("FileName", " ",20));
			buf.write(Justified.rightJustified("|ErrorLine", " ",15));
			buf.write(Justified.rightJustified("|ErrorColumn", " ",100));
			buf.write(Justified.rightJustified("|ErrorText"," ",150));
			buf.newLine();
				
			// Control rows are written first, then transaction, then branch.
			while(controlItr.hasNext()) {
				writeErrorRecord(controlItr);
				
			    }
			
			while(transactionItr.hasNext()) {
				writeErrorRecord(transactionItr);
			    }
			
			while(branchItr.hasNext()) {
				writeErrorRecord(branchItr);
			   }
			
			buf.flush();
			buf.close();
		
		} catch (NullPointerException e) {
			// A null list or a null record field is caught here: the writer is flushed and closed
			// with failures ignored, and the method returns normally.
			e.printStackTrace();
			try {
				buf.flush();
				buf.close();
			}
			catch (Exception exc) {
			}
		}	catch (FileNotFoundException e) {
			// Listed before IOException, its superclass; a destination that cannot be opened
			// becomes an RGSUException.
			e.printStackTrace();
			throw new RGSUException("Invalid Structure Validation Error Directory "); 
		}	catch (IOException e) {
			// Other write errors close the file and reach the caller as an RGSUException.
			e.printStackTrace();
			try {
				buf.close();
			}
			catch (Exception exc) {
			}
			throw new RGSUException("Structure Validation Error Report could not be written ");
		}
	}
	
	
	/**
	 * Takes the iterator's next record and writes its file, line, mapped column name and text
	 * using the header's widths.
	 */
	private void writeErrorRecord(ListIterator itr) throws IOException {
		ErrorRecordVO errorRecord = (ErrorRecordVO)itr.next();
		buf.write(Justified.rightJustified(errorRecord.getErrorFile().toString()," ",20));
		buf.write(Justified.rightJustified("|" + errorRecord.getErrorLine()," ",15));
		buf.write(Justified.rightJustified("|" + (replaceXMLHeader(errorRecord.getErrorColumn(),errorRecord.getErrorFile().toString()))," ",100));
		buf.write(Justified.rightJustified("|" +errorRecord.getErrorText(), " ",150));
		buf.newLine();
	}
	
	
	/**
	 * Scans the VR1 internal-name array for fileType, case-insensitively, counting entries until
	 * field matches. It returns the display name at that index: a match at the first entry gives
	 * count 0 and element 0. Null entries still advance count, and an unrecognised fileType
	 * returns null.
	 */
	public static String replaceXMLHeader(String field, String fileType) {

		String replaceHeader = null;
		String header = null;
		String vrHeader=null;
		int count = 0;
		if (fileType.equalsIgnoreCase("Control")){
			Iterator<String> headers = Arrays.asList(UtilityConstants.CCR_CONTROL_HEADER_VO_VR1).listIterator();
			while (headers.hasNext()){
				header = headers.next();
				if (header != null && header.equalsIgnoreCase(field))
				{ break; }
				else {
					count = count + 1;
				}
			}
			vrHeader=UtilityConstants.CCR_CONTROL_HEADER_VR1[count];
			return vrHeader;
		}
			
		if (fileType.equalsIgnoreCase("Transaction")){
				Iterator<String> headers = Arrays.asList(UtilityConstants.CCR_TRN_HEADER_VO_VR1).listIterator();
				while (headers.hasNext()){
					header = headers.next();
					if (header != null && header.equalsIgnoreCase(field))
					{ break; }
					else {
						count = count + 1;
					}
				}
				vrHeader=UtilityConstants.CCR_TRN_HEADER_VR1[count];
				return vrHeader;
		}
		
		if (fileType.equalsIgnoreCase("Branch")){
			Iterator<String> headers = Arrays.asList(UtilityConstants.CCR_BRANCH_HEADER_VO_VR1).listIterator();
			while (headers.hasNext()){
				header = headers.next();
				if (header != null && header.equalsIgnoreCase(field))
				{ break; }
				else {
					count = count + 1;
				}
			}
			vrHeader=UtilityConstants.CCR_BRANCH_HEADER_VR1[count];
			return vrHeader;
		}
		
		return replaceHeader;
		
	}
}
