/*
 * Validates the six record lists of an STR insurance submission and, if any record breaks a rule,
 * writes a fixed-width, pipe-separated error report. StructureValidationErrorReport takes each
 * list from the file map by key and passes it to the matching ValidateStructureSTRInsuranceVr1
 * method. It calls generateStructureValidationErrorReport only when some result is non-empty. Each
 * row's column name goes through replaceXMLHeader, which maps it to a display header using two
 * parallel UtilityConstants arrays chosen by the error's file label.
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

public class StructureValidationErrorReportSTRInsuranceVr1 implements StructureValidationErrorReport
{
	/**
	 * Static, so every instance and call shares this writer; each report call assigns a new one
	 * before writing and closes it at the end, so reports must not be written concurrently.
	 */
	private static BufferedWriter writer=null;

	/**
	 * Returns an empty set, and writes no file, when all six lists are empty. Otherwise it returns
	 * the control and transaction lists. The set compares lists by content, so if both are empty
	 * because only other lists had errors, they count as one entry.
	 */
	@Override
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap fileMap, String errorFilePath, String xmlFileName)
			throws RGSUException {
		ValidateStructureSTRInsuranceVr1 validateStructureSTRClass = new ValidateStructureSTRInsuranceVr1();
		HashSet<ArrayList> structureErrors = new HashSet<ArrayList>();

		try {
			ArrayList controlError = validateStructureSTRClass.validateControl((ArrayList)fileMap.get("SBACTL"));
			ArrayList trnError = validateStructureSTRClass.validateTransaction((ArrayList)fileMap.get("SBATRN"));
			ArrayList brcError = validateStructureSTRClass.validateBranch((ArrayList)fileMap.get("SBABRC"));
			ArrayList accError = validateStructureSTRClass.validateAccount((ArrayList)fileMap.get("SBAACC"));
			ArrayList lpeError = validateStructureSTRClass.validateLegalPerson((ArrayList)fileMap.get("SBALPE"));
			ArrayList inpError = validateStructureSTRClass.validateIndividual((ArrayList)fileMap.get("SBAINP"));

			// size() is called on every result, so each validate method must return a list, never
			// null.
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
	 * Writes rows in the order control, transaction, branch, legal person, individual, account,
	 * which is not the parameter order. Each row is padded to widths 20, 15, 100 and 150, matching
	 * the header row.
	 */
	public void generateStructureValidationErrorReport(ArrayList <ErrorRecordVO > ctrlErrors,
			ArrayList <ErrorRecordVO > trnErrors,ArrayList <ErrorRecordVO > brcErrors,
			ArrayList <ErrorRecordVO > accErrors,ArrayList <ErrorRecordVO > lpeErrors,
			ArrayList <ErrorRecordVO > inpErrors, String errorFilePath) throws RGSUException
	{
		try
		{

			// The name is errorFilePath, File.separator, the base name, an underscore,
			// Utility.currentDate() and .txt. Because the writer opens with append false, a second
			// report on the same date replaces the first.
			File structureErrorFile= new File(errorFilePath.concat(File.separator).concat("STRINSURANCEStructureErrorFileVr1")+"_".concat(Utility.currentDate()).concat(".txt"));
			writer = new BufferedWriter(new FileWriter(structureErrorFile,false));
			ListIterator <ErrorRecordVO> ctrlIt=ctrlErrors.listIterator();
			ListIterator <ErrorRecordVO> trnIt=trnErrors.listIterator();
			ListIterator <ErrorRecordVO> brcIt=brcErrors.listIterator();
			ListIterator <ErrorRecordVO> lpeIt=lpeErrors.listIterator();
			ListIterator <ErrorRecordVO> inpIt=inpErrors.listIterator();
			ListIterator <ErrorRecordVO> accIt=accErrors.listIterator();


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
				// The validator's property name is replaced by the display header for that error's
				// file label.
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

			writer.flush();
			writer.close();

		}
		catch (NullPointerException npe)
		{
			// A null field, such as an error with no file label, ends writing here. The rows
			// written so far are flushed and closed, any close failure is ignored, and the caller
			// sees no exception.
			npe.printStackTrace();
			try
			{
				writer.flush();
				writer.close();
			}
			catch(Exception e) { }

		}
		catch(FileNotFoundException fnfe){
			// This catch must come before the IOException catch because it is a subclass; a
			// missing directory or a file that cannot be created reaches the caller as an
			// RGSUException.
			fnfe.printStackTrace();
			throw new RGSUException("Invalid Structure Validation Error Directory ");

		}
		catch (IOException e)
		{
			// Other write failures are logged and reach the caller as an RGSUException.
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
			catch(Exception ce) { }
		}
	}


	/**
	 * Walks the property-name array for the file label, skipping nulls and ignoring case, and
	 * returns the header at the same index in the parallel header array. If columnName matches the
	 * third entry, headerIndex stops at 2 and the third header is returned. Labels outside the six names
	 * return null.
	 */
	public static String replaceXMLHeader(String columnName, String fileName)
	{
		String xmlHeader=null;
		int headerIndex=0;

		if (fileName.equalsIgnoreCase("Control"))
		{

			for (String var : UtilityConstants.STR_INSURANCE_CONTROL_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INSURANCE_CONTROL_HEADER_VR1[headerIndex];
		}
		else if (fileName.equalsIgnoreCase("Transaction"))
		{

			for (String var : UtilityConstants.STR_INSURANCE_TRN_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INSURANCE_TRN_HEADER_VR1[headerIndex];
		}
		else if(fileName.equalsIgnoreCase("Branch"))
		{
			for (String var : UtilityConstants.STR_INSURANCE_BRANCH_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INSURANCE_BRANCH_HEADER_VR1[headerIndex];
		}
		else if (fileName.equalsIgnoreCase("LPE"))
		{

			for (String var : UtilityConstants.STR_INSURANCE_LPE_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INSURANCE_LPE_HEADER_VR1[headerIndex];
		}
		else if (fileName.equalsIgnoreCase("Individual"))
		{

			for (String var : UtilityConstants.STR_INSURANCE_INP_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INSURANCE_INP_HEADER_VR1[headerIndex];
		}
		else if(fileName.equalsIgnoreCase("Account"))
		{
			for (String var : UtilityConstants.STR_INSURANCE_ACCOUNT_HEADER_VO_VR1) {
				if ((var != null) && (var.equalsIgnoreCase(columnName)))
					break;
				headerIndex++;
			}
			return UtilityConstants.STR_INSURANCE_ACCOUNT_HEADER_VR1[headerIndex];
		}

		return xmlHeader;
	}

}
