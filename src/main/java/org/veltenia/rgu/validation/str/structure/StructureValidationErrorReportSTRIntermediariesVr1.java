/*
 * Runs structure validation on the six record lists of an STR intermediaries submission and writes
 * the failures to a dated, fixed-width text report. StructureValidationErrorReport fetches each
 * list by key, validates it with ValidateStructureSTRIntermediariesVr1, and hands all six results
 * to generateStructureValidationErrorReport if any has entries. While writing, replaceXMLHeader
 * swaps each error's property name for a display header taken from the intermediaries constant
 * arrays that match the error's file label.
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

public class StructureValidationErrorReportSTRIntermediariesVr1 implements StructureValidationErrorReport
{
	/**
	 * One writer for the whole class, reassigned at the start of each report and closed at its
	 * end; overlapping report calls would write through the same field.
	 */
	private static BufferedWriter writer=null;

	/**
	 * With no errors in any list, nothing is written and the set is empty. With errors, the set
	 * gets the control and transaction lists only, and two lists with equal contents, for example
	 * both empty, collapse into one element.
	 */
	@Override
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap fileMap, String errorFilePath, String xmlFileName)
			throws RGSUException {
		ValidateStructureSTRIntermediariesVr1 validateStructureSTRClass = new ValidateStructureSTRIntermediariesVr1();
		HashSet<ArrayList> structureErrors = new HashSet<ArrayList>();

		try {
			// A key missing from fileMap gives a null list to the validator, and the cast requires
			// any stored value to be an ArrayList.
			ArrayList controlError = validateStructureSTRClass.validateControl((ArrayList)fileMap.get("SBACTL"));
			ArrayList trnError = validateStructureSTRClass.validateTransaction((ArrayList)fileMap.get("SBATRN"));
			ArrayList brcError = validateStructureSTRClass.validateBranch((ArrayList)fileMap.get("SBABRC"));
			ArrayList accError = validateStructureSTRClass.validateAccount((ArrayList)fileMap.get("SBAACC"));
			ArrayList lpeError = validateStructureSTRClass.validateLegalPerson((ArrayList)fileMap.get("SBALPE"));
			ArrayList inpError = validateStructureSTRClass.validateIndividual((ArrayList)fileMap.get("SBAINP"));

			// A single non-empty list among the six is enough to produce the whole report, empty
			// sections included.
			if (controlError.size() > 0 || trnError.size() > 0 || brcError.size() > 0 || accError.size() > 0 ||  lpeError.size() > 0 || inpError.size() > 0)
			{
				generateStructureValidationErrorReport(controlError,trnError,brcError,accError,lpeError,inpError,errorFilePath);
				structureErrors.add(controlError);
				structureErrors.add(trnError);
			}
		} catch (RGSUException re)
		{
			re.printStackTrace();
			throw re;
		}
		return structureErrors;
	}

	/**
	 * Section order in the file is control, transaction, branch, legal person, individual,
	 * account. Every error becomes one line of four fields at widths 20, 15, 100 and 150, each
	 * after the first starting with a pipe.
	 */
	public void generateStructureValidationErrorReport(ArrayList <ErrorRecordVO > ctrlErrors,
			ArrayList <ErrorRecordVO > trnErrors,ArrayList <ErrorRecordVO > brcErrors,
			ArrayList <ErrorRecordVO > accErrors,ArrayList <ErrorRecordVO > lpeErrors,
			ArrayList <ErrorRecordVO > inpErrors, String errorFilePath) throws RGSUException
	{
		try
		{

			// The result is directory, File.separator, the base name, underscore, current date, .txt.
			// Opening with append false truncates any report already made that day.
			File structureErrorFile= new File(errorFilePath.concat(File.separator).concat("STRIntermediariesStructureErrorFileVr1")+"_".concat(Utility.currentDate()).concat(".txt"));
			writer = new BufferedWriter(new FileWriter(structureErrorFile,false));
			ListIterator <ErrorRecordVO> ctrlIt=ctrlErrors.listIterator();
			ListIterator <ErrorRecordVO> trnIt=trnErrors.listIterator();
			ListIterator <ErrorRecordVO> brcIt=brcErrors.listIterator();
			ListIterator <ErrorRecordVO> lpeIt=lpeErrors.listIterator();
			ListIterator <ErrorRecordVO> inpIt=inpErrors.listIterator();
			ListIterator <ErrorRecordVO> accIt=accErrors.listIterator();


			// These headers use the same four widths as the error rows, so the columns align.
			writer.write(Justified.rightJustified("FileName", " ", 20));
			writer.write(Justified.rightJustified("|ErrorLine", " ", 15));
			writer.write(Justified.rightJustified("|ErrorColumn", " ", 100));
			writer.write(Justified.rightJustified("|ErrorText", " ", 150));
			writer.newLine();

			while (ctrlIt.hasNext())
			{

				ErrorRecordVO errorRec=ctrlIt.next();
				writer.write(Justified.rightJustified(errorRec.getErrorFile().toString(), " ", 20));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorLine(), " ", 15));
				// The column field shows the display header found by replaceXMLHeader, not the raw
				// validator property path.
				writer.write(Justified.rightJustified("|"+replaceXMLHeader(errorRec.getErrorColumn(),errorRec.getErrorFile().toString()), " ", 100));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorText(), " ", 150));
				writer.newLine();

			}


			while (trnIt.hasNext())
			{

				ErrorRecordVO errorRec=trnIt.next();
				writer.write(Justified.rightJustified(errorRec.getErrorFile().toString(), " ", 20));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorLine(), " ", 15));
				writer.write(Justified.rightJustified("|"+replaceXMLHeader(errorRec.getErrorColumn(),errorRec.getErrorFile().toString()), " ", 100));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorText(), " ", 150));
				writer.newLine();

			}

			while (brcIt.hasNext())
			{

				ErrorRecordVO errorRec=brcIt.next();
				writer.write(Justified.rightJustified(errorRec.getErrorFile().toString(), " ", 20));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorLine(), " ", 15));
				writer.write(Justified.rightJustified("|"+replaceXMLHeader(errorRec.getErrorColumn(),errorRec.getErrorFile().toString()), " ", 100));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorText(), " ", 150));
				writer.newLine();

			}

			while (lpeIt.hasNext())
			{

				ErrorRecordVO errorRec=lpeIt.next();
				writer.write(Justified.rightJustified(errorRec.getErrorFile().toString(), " ", 20));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorLine(), " ", 15));
				writer.write(Justified.rightJustified("|"+replaceXMLHeader(errorRec.getErrorColumn(),errorRec.getErrorFile().toString()), " ", 100));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorText(), " ", 150));
				writer.newLine();

			}

			while (inpIt.hasNext())
			{

				ErrorRecordVO errorRec=inpIt.next();
				writer.write(Justified.rightJustified(errorRec.getErrorFile().toString(), " ", 20));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorLine(), " ", 15));
				writer.write(Justified.rightJustified("|"+replaceXMLHeader(errorRec.getErrorColumn(),errorRec.getErrorFile().toString()), " ", 100));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorText(), " ", 150));
				writer.newLine();

			}

			while (accIt.hasNext())
			{

				ErrorRecordVO errorRec=accIt.next();
				writer.write(Justified.rightJustified(errorRec.getErrorFile().toString(), " ", 20));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorLine(), " ", 15));
				writer.write(Justified.rightJustified("|"+replaceXMLHeader(errorRec.getErrorColumn(),errorRec.getErrorFile().toString()), " ", 100));
				writer.write(Justified.rightJustified("|"+errorRec.getErrorText(), " ", 150));
				writer.newLine();

			}

			// Rows sit in the buffer until flushed; this pushes them to disk before the file is
			// closed.
			writer.flush();
			writer.close();

		}
		catch (NullPointerException npe)
		{
			// A null getter result, such as a missing file label, stops output. The partial file
			// is still flushed and closed, a failure there is swallowed, and the method returns
			// without error.
			npe.printStackTrace();
			try
			{
				writer.flush();
				writer.close();
			}
			catch(Exception e) { }

		}
		catch(FileNotFoundException fnfe){
			// Listed ahead of IOException since it extends it; an unusable error directory becomes
			// an RGSUException for the caller.
			fnfe.printStackTrace();
			throw new RGSUException("Invalid Structure Validation Error Directory ");

		}
		catch (IOException e)
		{
			// Any other I/O failure is logged and becomes an RGSUException for the caller.
			e.printStackTrace();
			throw new RGSUException("Structure Validation Error Report could not be written ");
		}
		finally
		{
			try
			{
				if (writer != null)
					writer.close();
			}
			catch (IOException ce) { }
		}
	}


	/**
	 * Scans the property-name array picked by fileName, case-insensitively and past null entries,
	 * counting with headerIndex. It returns the display header at index headerIndex of the parallel header array. A
	 * match at the first entry gives headerIndex = 0 and the first header; an unlisted file label gives
	 * null.
	 */
	public static String replaceXMLHeader(String columnName, String fileName)
	{
		String xmlHeader=null;
		int headerIndex=0;

		if (fileName.equalsIgnoreCase("Control"))
		{

			for (String var : UtilityConstants.STR_INTERMEDIARY_CONTROL_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INTERMEDIARY_CONTROL_HEADER_VR1[headerIndex];
		}
		else if (fileName.equalsIgnoreCase("Transaction"))
		{

			for (String var : UtilityConstants.STR_INTERMEDIARY_TRN_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INTERMEDIARY_TRN_HEADER_VR1[headerIndex];
		}
		else if(fileName.equalsIgnoreCase("Branch"))
		{
			for (String var : UtilityConstants.STR_INTERMEDIARY_BRANCH_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INTERMEDIARY_BRANCH_HEADER_VR1[headerIndex];
		}
		else if (fileName.equalsIgnoreCase("LPE"))
		{

			for (String var : UtilityConstants.STR_INTERMEDIARY_LPE_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INTERMEDIARY_LPE_HEADER_VR1[headerIndex];
		}
		else if (fileName.equalsIgnoreCase("Individual"))
		{

			for (String var : UtilityConstants.STR_INTERMEDIARY_INP_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INTERMEDIARY_INP_HEADER_VR1[headerIndex];
		}
		else if(fileName.equalsIgnoreCase("Account"))
		{
			for (String var : UtilityConstants.STR_INTERMEDIARY_ACCOUNT_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INTERMEDIARY_ACCOUNT_HEADER_VR1[headerIndex];
		}

		return xmlHeader;
	}

}
