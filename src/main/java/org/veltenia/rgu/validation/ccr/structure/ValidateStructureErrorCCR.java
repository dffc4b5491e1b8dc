/*
 * Validates three record groups (batch, report, branch) plus transaction (denomination) records
 * taken from a map, and, when any group has errors, writes them to a pipe-separated text report
 * and returns the error lists. StructureValidationErrorReport passes each list to
 * ValidateStructureCCR, then calls generateStructureValidationErrorReport. That method opens the
 * shared static writer, writes a header row and then one row per error through
 * writeErrorRecord. replaceXMLHeader turns each row's internal field name into a display name.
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

public class ValidateStructureErrorCCR implements StructureValidationErrorReport	{
	
	/**
	 * Shared by every instance: generateStructureValidationErrorReport assigns it before any rows
	 * are written, and writeErrorRecord writes through it, so rows can only be written inside
	 * that method.
	 */
	private static BufferedWriter buf = null;
	
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap hashMap,String errorFileDestination,String errorFileFormat) throws RGSUException {

		ValidateStructureCCR validateStructureCCR = new ValidateStructureCCR();
		HashSet<ArrayList> validationFullErrors = new HashSet<ArrayList>();		
		ArrayList<ErrorRecordVO> errorBatch=null;
		ArrayList<ErrorRecordVO> errorDenomination=null;
		ArrayList<ErrorRecordVO> errorReport=null;
		ArrayList<ErrorRecordVO> errorBranch= null;
		
				
		try {
			
			// Each validator must return a non-null list, because the check below calls size() on
			// all four results.
			errorBatch =  validateStructureCCR.validateBatch((ArrayList)hashMap.get("CRFBAT"));
			errorDenomination=validateStructureCCR.validateDenomination((ArrayList)(hashMap.get("CRFTRN")));
			errorReport=validateStructureCCR.validateReport((ArrayList)(hashMap.get("CRFRPT")));
			errorBranch=validateStructureCCR.validateBranch((ArrayList)(hashMap.get("CRFBRC")));
			// The report file is created only when at least one group has errors; otherwise the
			// returned set stays empty.
			if (errorBatch.size() > 0 || errorDenomination.size() > 0||errorReport.size() > 0||errorBranch.size() > 0)	{
				generateStructureValidationErrorReport(errorBatch,errorReport,errorDenomination,errorBranch,errorFileDestination);
				validationFullErrors.add(errorBatch);
				validationFullErrors.add(errorDenomination);
				validationFullErrors.add(errorReport);
			}
			
		} catch(RGSUException e){
			// Rethrown after printing, so an RGSUException from a validator, or from the
			// missing-directory case in the report writer, still reaches the caller.
			e.printStackTrace();
			throw e;
		}
		return validationFullErrors;
	}

	
	@SuppressWarnings("null")
	public void generateStructureValidationErrorReport(ArrayList<ErrorRecordVO> batchErrors,ArrayList<ErrorRecordVO> reportErrors, ArrayList<ErrorRecordVO> denominationErrors, ArrayList<ErrorRecordVO> branchErrors, String structureErrorDestination) throws RGSUException {
				
		try	{
			File file = null;
			
			// The path is the destination, File.separator, a fixed prefix, an underscore,
			// Utility.currentDate() and ".txt", in that order.
			file = new File(structureErrorDestination.concat(File.separator).concat("StructureErrorFileVr2") + "_".concat(Utility.currentDate()).concat(".txt"));
			buf = new BufferedWriter(new FileWriter(file,false));
			ListIterator itrBatch = batchErrors.listIterator();
			ListIterator itrBranch = branchErrors.listIterator();
			ListIterator itrDenomination = denominationErrors.listIterator();
			ListIterator itrReport = reportErrors.listIterator();
			
			
			//Header of the Error File
			buf.write(Justified.rightJustified("FileName", " ",20));
			// The widths 20, 15, 100 and 150 are used again for every row in writeErrorRecord.
			buf.write(Justified.rightJustified("|ErrorLine", " ",15));
			buf.write(Justified.rightJustified("|ErrorColumn", " ",100));
			buf.write(Justified.rightJustified("|ErrorText"," ",150));
			buf.newLine();
				
			// Rows are written group by group in the order batch, report, branch, denomination,
			// which is not the parameter order.
			while(itrBatch.hasNext()) {
			    writeErrorRecord(itrBatch);
			    }
			
			while(itrReport.hasNext()) {
				writeErrorRecord(itrReport);
			    }
			
			while(itrBranch.hasNext()) {
				writeErrorRecord(itrBranch);
			    }
			
			while(itrDenomination.hasNext()) {
				writeErrorRecord(itrDenomination);
			    }
			
			
			buf.flush();
			buf.close();
		
		} catch (NullPointerException e) {
			// A null list or a null record field ends up here: the writer is flushed and closed,
			// any failure doing so is ignored, and the caller is not told.
			e.printStackTrace();
			try {
				buf.flush();
				buf.close();
			}
			catch (Exception exc) {
			}
		}	catch (FileNotFoundException e) {
			// This catch has to come before the IOException catch because FileNotFoundException is
			// a subclass of IOException; an unusable directory is reported as an RGSUException.
			e.printStackTrace();
			throw new RGSUException("Invalid Structure Validation Error Directory "); 
		
		}	catch (IOException e) {
			// Any other write failure closes the file and reaches the caller as an RGSUException.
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
	 * Writes one row for the iterator's next record; getErrorFile() supplies the file name column
	 * and is also the group type that replaceXMLHeader switches on.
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
	 * Finds the position of field in the internal-name array chosen by fileType and returns the
	 * display name at that position in the parallel header array; both matches ignore case. For
	 * example, if field equals the third CCR_BATCH_HEADER_VO entry, count stops at 2 and
	 * CCR_BATCH_HEADER[2] is returned. Null entries are counted, so the positions stay aligned,
	 * and an unrecognised fileType returns null.
	 */
	public static String replaceXMLHeader(String field, String fileType) {

		String replaceHeader = null;
		String header = null;
		String vrHeader=null;
		int count = 0;
		if (fileType.equalsIgnoreCase("Batch")){
			Iterator<String> headers = Arrays.asList(UtilityConstants.CCR_BATCH_HEADER_VO).listIterator();
			while (headers.hasNext()){
				header = headers.next();
				if (header != null && header.equalsIgnoreCase(field))
				{ break; }
				else {
					count = count + 1;
				}
			}
			vrHeader=UtilityConstants.CCR_BATCH_HEADER[count];
			return vrHeader;
		}
		if (fileType.equalsIgnoreCase("Report")){
			Iterator<String> headers = Arrays.asList(UtilityConstants.CCR_REPORT_HEADER_VO).listIterator();
			while (headers.hasNext()){
				header = headers.next();
				if (header != null && header.equalsIgnoreCase(field))
				{ break; }
				else {
					count = count + 1;
				}
			}
			vrHeader=UtilityConstants.CCR_REPORT_HEADER[count];
			return vrHeader;
		}	
		if (fileType.equalsIgnoreCase("Branch")){
			Iterator<String> headers = Arrays.asList(UtilityConstants.CCR_BRANCH_HEADER_VO).listIterator();
			while (headers.hasNext()){
				header = headers.next();
				if (header != null && header.equalsIgnoreCase(field))
				{ break; }
				else {
					count = count + 1;
				}
			}
			vrHeader=UtilityConstants.CCR_BRANCH_HEADER[count];
			return vrHeader;		
		}
			
			if (fileType.equalsIgnoreCase("Transaction")){
				Iterator<String> headers = Arrays.asList(UtilityConstants.CCR_TRN_HEADER_VO).listIterator();
				while (headers.hasNext()){
					header = headers.next();
					if (header != null && header.equalsIgnoreCase(field))
					{ break; }
					else {
						count = count + 1;
					}
				}
				vrHeader=UtilityConstants.CCR_TRN_HEADER[count];
				return vrHeader;
			}
		return replaceHeader;
		
	}
}
