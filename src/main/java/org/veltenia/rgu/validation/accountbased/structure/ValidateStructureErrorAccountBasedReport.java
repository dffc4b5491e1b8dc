/*
 * Checks the structure of an account-based submission and writes a fixed-width text report of any
 * errors. The map holds one record list per section, keyed by its record code. Each list goes to
 * ValidateStructureAccountBasedReport, which returns ErrorRecordVO lists. If any list has an
 * error, generateStructureValidationErrorReport writes every list to a dated file.
 * replaceXMLHeader turns each error column's VO property name into its header name. The static
 * writer buf is shared by every call and every instance.
 */
package org.veltenia.rgu.validation.accountbased.structure;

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

public class ValidateStructureErrorAccountBasedReport implements StructureValidationErrorReport {

	/**
	 * Being static, this writer is shared across calls and instances; each report run replaces it,
	 * and the NullPointerException handler closes whatever writer is stored here at that moment.
	 */
	private static BufferedWriter buf = null;

	@Override
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap map,
			String errorPath, String fileFormat) throws RGSUException {

		// A fresh validator is created per call, so nothing from an earlier file carries over into
		// this one.
		ValidateStructureAccountBasedReport validateStructureReport = new ValidateStructureAccountBasedReport();
		HashSet<ArrayList> errorSet = new HashSet();
		try {

			ArrayList batchErrors = null;
			ArrayList reportErrors = null;
			// The format picks the batch and report checks: CTR and NTR use the CTR variants,
			// passing the format on to the report check, and STR uses the general ones. Any other
			// format leaves batchErrors and reportErrors unassigned as null.
			if (fileFormat != null && fileFormat.length() > 0) {
				if (fileFormat.equalsIgnoreCase("CTR")
						|| fileFormat.equalsIgnoreCase("NTR")) {
					batchErrors = validateStructureReport
							.validateCTRBatch((ArrayList) map
									.get("ARFBAT"));
					reportErrors = validateStructureReport.validateCTRReport(
							(ArrayList) map
									.get("ARFRPT"),
							fileFormat);
				} else if (fileFormat.equalsIgnoreCase("STR")) {
					batchErrors = validateStructureReport.validateBatch((ArrayList) map
							.get("ARFBAT"));
					reportErrors = validateStructureReport.validateReport((ArrayList) map
							.get("ARFRPT"), fileFormat);

				}
			}
			// The remaining five sections are checked whatever the format; each list is fetched by
			// its record code and cast to ArrayList.
			ArrayList transactionErrors = validateStructureReport
					.validateTransaction((ArrayList) map
							.get("ARFTRN"));

			ArrayList branchErrors = validateStructureReport
					.validateBranch((ArrayList) map
							.get("ARFBRC"));

			ArrayList accountErrors = validateStructureReport
					.validateAccount((ArrayList) map
							.get("ARFACC"));

			ArrayList legalPersonErrors = validateStructureReport.validateLegalPerson((ArrayList) map
					.get("ARFLPE"));

			ArrayList individualErrors = validateStructureReport
					.validateIndividual((ArrayList) map
							.get("ARFINP"));

			// The text file is written only when at least one section produced an error; otherwise
			// the returned set stays empty.
			if (batchErrors.size() > 0 || transactionErrors.size() > 0 || branchErrors.size() > 0 || accountErrors.size() > 0
					|| legalPersonErrors.size() > 0 || individualErrors.size() > 0 || reportErrors.size() > 0) {

				generateStructureValidationErrorReport(batchErrors, transactionErrors, branchErrors, accountErrors,
						legalPersonErrors, individualErrors, reportErrors,
						errorPath);
				// Only the batch and transaction lists go into the returned set. HashSet compares
				// lists by content, so two equal lists collapse into one element: with only branch
				// errors, both are empty and the set holds a single empty list.
				errorSet.add(batchErrors);
				errorSet.add(transactionErrors);

			}
			return errorSet;

		} catch (RGSUException e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Writes one header row, then one row per error. Sections appear in the order batch, report,
	 * transaction, branch, account, legal person, individual, which is not the parameter order.
	 */
	public void generateStructureValidationErrorReport(
			ArrayList<ErrorRecordVO> batchErrorList,
			ArrayList<ErrorRecordVO> transactionErrorList,
			ArrayList<ErrorRecordVO> branchErrorList,
			ArrayList<ErrorRecordVO> accountErrorList,
			ArrayList<ErrorRecordVO> legalPersonErrorList,
			ArrayList<ErrorRecordVO> individualErrorList,
			ArrayList<ErrorRecordVO> reportErrorList, String errorPath)
			throws RGSUException {

		try {
			// With errorPath "C:\out" the file becomes "C:\out\ACCOUNTBASEDSTRUCTUREERROR.txt_"
			// followed by Utility.currentDate() and ".txt"; the separator is File.separator.
			File reportFile = new File(errorPath.concat(File.separator).concat(
					"ACCOUNTBASEDSTRUCTUREERROR.txt")
					+ "_".concat(Utility.currentDate()).concat(".txt"));
			// Append is false, so an existing file with the same name, such as one from a run with
			// the same date string, is overwritten.
			buf = new BufferedWriter(new FileWriter(reportFile, false));

			ListIterator batchIter = batchErrorList.listIterator();
			ListIterator reportIter = reportErrorList.listIterator();
			ListIterator transactionIter = transactionErrorList.listIterator();
			ListIterator branchIter = branchErrorList.listIterator();
			ListIterator accountIter = accountErrorList.listIterator();
			ListIterator legalPersonIter = legalPersonErrorList.listIterator();
			ListIterator individualIter = individualErrorList.listIterator();

			// Header and rows use the same widths, 20, 15, 100 and 150, so the columns line up;
			// every cell after the first carries its own leading pipe.
			buf.write(Justified.rightJustified("FileName", " ", 20));
			buf.write(Justified.rightJustified("|ErrorLine", " ", 15));
			buf.write(Justified.rightJustified("|ErrorColumn", " ", 100));
			buf.write(Justified.rightJustified("|ErrorText", " ", 150));
			buf.newLine();
			while (batchIter.hasNext()) {
				ErrorRecordVO vo = (ErrorRecordVO) batchIter.next();
				buf.write(Justified.rightJustified(vo.getErrorFile().toString(),
						" ", 20));
				buf.write(Justified.rightJustified("|" + vo.getErrorLine(), " ",
						15));
				// The error column holds a VO property name. replaceXMLHeader replaces it with the
				// header name for the record's file label, such as "Batch" or "Report", so the
				// label must be one it recognises.
				buf.write(Justified.rightJustified(
						"|" + replaceXMLHeader(vo.getErrorColumn(), vo
								.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|" + vo.getErrorText(), " ",
						150));
				buf.newLine();
			}

			// Report errors are written second, straight after batch errors, before the
			// transaction section.
			while (reportIter.hasNext()) {
				ErrorRecordVO vo = (ErrorRecordVO) reportIter.next();
				buf.write(Justified.rightJustified(vo.getErrorFile().toString(),
						" ", 20));
				buf.write(Justified.rightJustified("|" + vo.getErrorLine(), " ",
						15));
				buf.write(Justified.rightJustified(
						"|" + replaceXMLHeader(vo.getErrorColumn(), vo
								.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|" + vo.getErrorText(), " ",
						150));
				buf.newLine();
			}
			while (transactionIter.hasNext()) {
				ErrorRecordVO vo = (ErrorRecordVO) transactionIter.next();
				buf.write(Justified.rightJustified(vo.getErrorFile().toString(),
						" ", 20));
				buf.write(Justified.rightJustified("|" + vo.getErrorLine(), " ",
						15));
				buf.write(Justified.rightJustified(
						"|" + replaceXMLHeader(vo.getErrorColumn(), vo
								.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|" + vo.getErrorText(), " ",
						150));
				buf.newLine();
			}

			while (branchIter.hasNext()) {
				ErrorRecordVO vo = (ErrorRecordVO) branchIter.next();
				buf.write(Justified.rightJustified(vo.getErrorFile().toString(),
						" ", 20));
				buf.write(Justified.rightJustified("|" + vo.getErrorLine(), " ",
						15));
				buf.write(Justified.rightJustified(
						"|" + replaceXMLHeader(vo.getErrorColumn(), vo
								.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|" + vo.getErrorText(), " ",
						150));
				buf.newLine();
			}

			while (accountIter.hasNext()) {
				ErrorRecordVO vo = (ErrorRecordVO) accountIter.next();
				buf.write(Justified.rightJustified(vo.getErrorFile().toString(),
						" ", 20));
				buf.write(Justified.rightJustified("|" + vo.getErrorLine(), " ",
						15));
				buf.write(Justified.rightJustified(
						"|" + replaceXMLHeader(vo.getErrorColumn(), vo
								.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|" + vo.getErrorText(), " ",
						150));
				buf.newLine();
			}

			while (legalPersonIter.hasNext()) {
				ErrorRecordVO vo = (ErrorRecordVO) legalPersonIter.next();
				buf.write(Justified.rightJustified(vo.getErrorFile().toString(),
						" ", 20));
				buf.write(Justified.rightJustified("|" + vo.getErrorLine(), " ",
						15));
				buf.write(Justified.rightJustified(
						"|" + replaceXMLHeader(vo.getErrorColumn(), vo
								.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|" + vo.getErrorText(), " ",
						150));
				buf.newLine();
			}
			
			while (individualIter.hasNext()) {
				ErrorRecordVO vo = (ErrorRecordVO) individualIter.next();
				buf.write(Justified.rightJustified(vo.getErrorFile().toString(),
						" ", 20));
				buf.write(Justified.rightJustified("|" + vo.getErrorLine(), " ",
						15));
				buf.write(Justified.rightJustified(
						"|" + replaceXMLHeader(vo.getErrorColumn(), vo
								.getErrorFile().toString()), " ", 100));
				buf.write(Justified.rightJustified("|" + vo.getErrorText(), " ",
						150));
				buf.newLine();
			}
			// Flush and close happen here on success; the finally block below closes the writer
			// on any other exit.
			buf.flush();
			buf.close();
		} catch (NullPointerException e) {
			e.printStackTrace();
			try {
				buf.flush();
				buf.close();
			} catch (Exception nu) {

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Invalid Structure Validation Error Directory ");
		} catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Structure Validation Error Report could not be written ");
		} finally {
			try {
				buf.close();
			} catch (Exception nu) {

			}
		}

	}

	/**
	 * Maps a VO property name to the header column name at the same position
	 * for the given file type.
	 */
	public static String replaceXMLHeader(String errorColumn, String fileType) {
		// Stays null, and is returned as null, when fileType matches none of the seven labels.
		String replacedString = null;

		// Each branch walks the type's VO-name array, counting up to the first case-insensitive
		// match, then reads the header array at that index. Both arrays must stay
		// position-aligned. If errorColumn matches the third VO entry, i stops at 2 and the third
		// header is returned; null entries are skipped but still counted.
		if (fileType.equalsIgnoreCase("Batch")) {
			int i = 0;
			for (String tagName : UtilityConstants.ACCOUNTBASED_BATCH_HEADER_VO) {
				if (tagName != null && tagName.equalsIgnoreCase(errorColumn)) {
					break;
				}
				i++;
			}
			replacedString = UtilityConstants.ACCOUNTBASED_BATCH_HEADER[i];

		} else if (fileType.equalsIgnoreCase("Report")) {
			int i = 0;
			for (String tagName : UtilityConstants.ACCOUNTBASED_REPORT_HEADER_VO) {
				if (tagName != null && tagName.equalsIgnoreCase(errorColumn)) {
					break;
				}
				i++;
			}
			replacedString = UtilityConstants.ACCOUNTBASED_REPORT_HEADER[i];

		} else if (fileType.equalsIgnoreCase("Branch")) {
			int i = 0;
			for (String tagName : UtilityConstants.ACCOUNTBASED_BRANCH_HEADER_VO) {
				if (tagName != null && tagName.equalsIgnoreCase(errorColumn)) {
					break;
				}
				i++;
			}
			replacedString = UtilityConstants.ACCOUNTBASED_BRANCH_HEADER[i];
		} else if (fileType.equalsIgnoreCase("Transaction")) {
			int i = 0;
			for (String tagName : UtilityConstants.ACCOUNTBASED_TRN_HEADER_VO) {
				if (tagName != null && tagName.equalsIgnoreCase(errorColumn)) {
					break;
				}
				i++;
			}
			replacedString = UtilityConstants.ACCOUNTBASED_TRN_HEADER[i];
		} else if (fileType.equalsIgnoreCase("Account")) {
			int i = 0;
			for (String tagName : UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER_VO) {
				if (tagName != null && tagName.equalsIgnoreCase(errorColumn)) {
					break;
				}
				i++;
			}
			replacedString = UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER[i];
		} else if (fileType.equalsIgnoreCase("Individual")) {
			int i = 0;
			for (String tagName : UtilityConstants.ACCOUNTBASED_INP_HEADER_VO) {
				if (tagName != null && tagName.equalsIgnoreCase(errorColumn)) {
					break;
				}
				i++;
			}
			replacedString = UtilityConstants.ACCOUNTBASED_INP_HEADER[i];
		} else if (fileType.equalsIgnoreCase("LPE")) {
			int i = 0;
			for (String tagName : UtilityConstants.ACCOUNTBASED_LPE_HEADER_VO) {
				if (tagName != null && tagName.equalsIgnoreCase(errorColumn)) {
					break;
				}
				i++;
			}
			replacedString = UtilityConstants.ACCOUNTBASED_LPE_HEADER[i];
		}

		return replacedString;
	}

}
