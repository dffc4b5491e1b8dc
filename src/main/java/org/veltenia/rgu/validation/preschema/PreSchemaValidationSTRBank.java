/*
 * Checks the parsed record lists of one bank submission for key consistency before schema
 * validation runs. validatePreSchemaRules pulls each list out of the map by its file code, then
 * runs the checks in a fixed order: a unique branch reference in the Branch list, a unique
 * branch-plus-account key in the Account list, and then that every Account, Transaction,
 * Individual and Legal Person row points at an existing parent row. Each check builds a HashSet of
 * keys from one list and probes it with rows from another. Every check returns its own set of
 * ErrorRecordVO, and the entry method merges them into one result. All checks read the message
 * bundle field, which the entry method loads, so it must run first.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.str.bank.STRBankAccountVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankBranchVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankIndividualVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankTransactionVOVr1;

/**
 * Instances keep mutable state between calls: the serial counter and the loaded bundle both
 * persist after validatePreSchemaRules returns.
 */
public class PreSchemaValidationSTRBank implements PreSchemaValidation {

	Logger logger = Logger.getLogger(PreSchemaValidationSTRBank.class);
	/**
	 * Only the line-number-sequence methods touch this counter. They post-increment it, so the
	 * first error they report gets serial 0. It is never reset, so numbering carries on across
	 * later calls on the same instance.
	 */
	int iSerialNo = 0;
	PreSchemaValidationSTRBank validator = null;
	/**
	 * This stays null until validatePreSchemaRules loads it. Every error text is looked up here,
	 * so a private check run before that call would fail at its first getString. A message key
	 * absent from the bundle throws MissingResourceException inside a check's try block, and the
	 * check's generic catch ends that check early.
	 */
	ResourceBundle bundle = null;

	/**
	 * Runs the six key checks in order and unions their error sets. No check depends on another's
	 * output, so the order only affects logging. The exchangeId parameter is not read by the code
	 * shown.
	 */
	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> dataFileMap, String exchangeId) {
		logger.debug("validatePreSchemaRules method called.");
		// The bundle is reloaded on every call with the default locale. getBundle throws
		// MissingResourceException when no such bundle exists, and nothing here catches it, so the
		// exception reaches the caller.
		bundle = ResourceBundle.getBundle("Error_messages");
		// This raw set collects the ErrorRecordVO objects returned by every check.
		HashSet errorSet = new HashSet();
		
		// Extracting list from HashMap
		ArrayList alSBACTL = dataFileMap.get("SBACTL");
		// HashMap.get returns null for a file code the map does not hold. A null list makes the
		// receiving check throw NullPointerException at size(), which it catches, so a missing
		// file yields no errors from that check instead of a failure.
		ArrayList alSBAACC = dataFileMap.get("SBAACC");
		ArrayList alSBATRN = dataFileMap.get("SBATRN");
		// The Branch list feeds both the branch primary key check and the account-to-branch
		// foreign key check.
		ArrayList alSBABRC = dataFileMap.get("SBABRC");
		ArrayList alSBAINP = dataFileMap.get("SBAINP");
		ArrayList alSBALPE = dataFileMap.get("SBALPE");

		// *** SECTION  START :  VALIDATION of  PRIMARY AND FORIGN KEY ***

		// Validation for a primary key of Branch file

		errorSet.addAll(validatePrimaryKeyBranchFile(alSBABRC));
		// Validation for a primary key of Branch reference number plus
		// Account Number of Account file
		errorSet.addAll(validatePrimaryKeyAccountFile(alSBAACC));		
		// Validation for a foreign key of Branch Reference Number from
		// Branch file in Account file
		errorSet.addAll(validateBRNOfAccountInBranch(alSBAACC, alSBABRC,
				"Account", "Foreign Key"));
		// Validation for the foreign key Branch Reference Number plus
		// Account Number of Transaction file from account file
		errorSet.addAll(validateBRNAndAccNumOfTRNInAccount(alSBAACC, alSBATRN,
				"Transaction", "Foreign Key"));
		// Validation for the foreign key Branch Reference Number plus
		// Account Number of Individual file from account file
		errorSet.addAll(validateBRNAndAccNumOfINPInAccount(alSBAACC, alSBAINP,
				"Individual", "Foreign Key"));
		// Validation for the foreign key Branch Reference Number plus
		// Account Number of Legal Person file from account file
		errorSet.addAll(validateBRNAndAccNumOfLPEInAccount(alSBAACC, alSBALPE, "LPE",
				"Foreign Key"));

		// *** SECTION  END: VALIDATION of  PRIMARY AND FORIGN KEY ***


		
		return errorSet;

	}

	/**
	 * This method validates the Line Number Sequence in Branch file
	 * 
	 * @param alErrorList
	 * @param strNameOfFileToBeTested
	 * @param strNameOfColumnToBeTested
	 * @return The <HashSet> of <ErrorRecordVO> errors found.
	 */

	@SuppressWarnings("unused")
	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(
			ArrayList alErrorList, String strNameOfFileToBeTested,
			String strNameOfColumnToBeTested) {

		// Walks the list with a 1-based expected position and compares it to each record's
		// trimmed, parsed line number. For example, line numbers "1", "2", "4" make the third
		// record report line_num_not_in_sequence, because 4 differs from the expected 3.
		logger.debug("validateBranchLineNumberSequence method called.");
		STRBankBranchVOVr1 objSTRBankBranchVOVr1 = null;
		HashSet hsValidationReturnobject = new HashSet();
		ErrorRecordVO errorRecordVO;
		// This counter advances for every record, including those skipped for a blank record type,
		// so such a record still uses up a position in the sequence.
		int iOffSetNumner = 0;

		try {
			for (int count = 0; count < alErrorList.size(); count++) {
				try {
					// Incrementing before the check makes the first expected line number 1, not 0.
					iOffSetNumner = iOffSetNumner + 1;
					objSTRBankBranchVOVr1 = (STRBankBranchVOVr1) alErrorList
							.get(count);
					// The sequence check applies only to records whose record type is non-null and
					// not empty.
					if (objSTRBankBranchVOVr1.getRecordType() != null
							&& !objSTRBankBranchVOVr1.getRecordType()
									.equalsIgnoreCase("")) {
						// Line number must be numeric
						if (Integer.parseInt(objSTRBankBranchVOVr1
								.getLineNumber().trim()) != iOffSetNumner) {
							errorRecordVO = new ErrorRecordVO();
							// The serial number comes from the instance-wide counter, so it keeps
							// rising across methods and calls.
							errorRecordVO.setSerialNumber(iSerialNo++);
							// The reported line is the raw getter value, not the trimmed one that
							// was parsed.
							errorRecordVO.setErrorLine(objSTRBankBranchVOVr1
									.getLineNumber());

							errorRecordVO.setErrorText(bundle
									.getString("line_num_not_in_sequence"));
							errorRecordVO
									.setErrorFile(strNameOfFileToBeTested);
							errorRecordVO
									.setErrorColumn(strNameOfColumnToBeTested);
							hsValidationReturnobject.add(errorRecordVO);
						}
					}

				} catch (NumberFormatException except) {
					// A line number that does not parse, such as "1a" or "", lands here. It is
					// reported as line_num_numeric, and because this catch is inside the loop,
					// checking goes on with the next record.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setSerialNumber(iSerialNo++);
					errorRecordVO.setErrorLine(objSTRBankBranchVOVr1
							.getLineNumber());
					errorRecordVO.setErrorText(bundle
							.getString("line_num_numeric"));
					errorRecordVO.setErrorFile(strNameOfFileToBeTested);
					errorRecordVO.setErrorColumn(strNameOfColumnToBeTested);
					hsValidationReturnobject.add(errorRecordVO);
					logger.error(except.getMessage());
				}
			}
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (NumberFormatException decimalNumException) {

			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Number Format Exception : "
					+ decimalNumException.getMessage());
		} catch (Exception except) {

			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Exception : " + except.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Line Number Sequence in Transaction file
	 * 
	 * @param alErrorList
	 * @param strNameOfFileToBeTested
	 * @param strNameOfColumnToBeTested
	 * @return The <HashSet> of <ErrorRecordVO> errors found.
	 */

	@SuppressWarnings("unused")
	private HashSet<ErrorRecordVO> validateTransactionLineNumberSequence(
			ArrayList alErrorList, String strNameOfFileToBeTested,
			String strNameOfColumnToBeTested) {

		// Uses the same sequence algorithm as the branch version but casts each element to a
		// transaction record. Blank record types are skipped yet still counted, and unparsable
		// numbers are reported and skipped over.
		logger.debug("validateTransactionLineNumberSequence method called.");
		STRBankTransactionVOVr1 objSTRBankTransactionVOVr1 = null;
		HashSet hsValidationReturnobject = new HashSet();
		ErrorRecordVO errorRecordVO;
		int iOffSetNumner = 0;

		try {
			for (int count = 0; count < alErrorList.size(); count++) {
				try {
					iOffSetNumner = iOffSetNumner + 1;
					objSTRBankTransactionVOVr1 = (STRBankTransactionVOVr1) alErrorList
							.get(count);
					if (objSTRBankTransactionVOVr1.getRecordType() != null
							&& !objSTRBankTransactionVOVr1.getRecordType()
									.equalsIgnoreCase("")) {
						// Line number must be numeric
						if (Integer
								.parseInt(objSTRBankTransactionVOVr1
										.getLineNumber().trim()) != iOffSetNumner) {
							errorRecordVO = new ErrorRecordVO();
							errorRecordVO.setSerialNumber(iSerialNo++);
							errorRecordVO
									.setErrorLine(objSTRBankTransactionVOVr1
											.getLineNumber());

							errorRecordVO.setErrorText(bundle
									.getString("line_num_not_in_sequence"));
							errorRecordVO
									.setErrorFile(strNameOfFileToBeTested);
							errorRecordVO
									.setErrorColumn(strNameOfColumnToBeTested);
							hsValidationReturnobject.add(errorRecordVO);
						}
					}

				} catch (NumberFormatException except) {
					// A non-numeric transaction line number adds a line_num_numeric error with the
					// next serial number, and the loop carries on.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setSerialNumber(iSerialNo++);
					errorRecordVO.setErrorLine(objSTRBankTransactionVOVr1
							.getLineNumber());
					errorRecordVO.setErrorText(bundle
							.getString("line_num_numeric"));
					errorRecordVO.setErrorFile(strNameOfFileToBeTested);
					errorRecordVO.setErrorColumn(strNameOfColumnToBeTested);
					hsValidationReturnobject.add(errorRecordVO);
					logger.error(except.getMessage());
				}
			}
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (NumberFormatException decimalNumException) {

			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Number Format Exception : "
					+ decimalNumException.getMessage());
		} catch (Exception except) {

			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Exception : " + except.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Line Number Sequence in Account file
	 * 
	 * @param alErrorList
	 * @param strNameOfFileToBeTested
	 * @param strNameOfColumnToBeTested
	 * @return The <HashSet> of <ErrorRecordVO> errors found.
	 */

	@SuppressWarnings("unused")
	private HashSet<ErrorRecordVO> validateAccountLineNumberSequence(
			ArrayList alErrorList, String strNameOfFileToBeTested,
			String strNameOfColumnToBeTested) {

		// Uses the same sequence algorithm, applied to account records. The catch order below
		// differs from the branch version, but each exception type still leads to the same
		// log-and-return outcome.
		logger.debug("validateAccountLineNumberSequence method called.");
		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		HashSet hsValidationReturnobject = new HashSet();
		ErrorRecordVO errorRecordVO;
		int iOffSetNumner = 0;

		try {
			for (int count = 0; count < alErrorList.size(); count++) {

				try {
					iOffSetNumner = iOffSetNumner + 1;
					objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alErrorList
							.get(count);
					if (objSTRBankAccountVOVr1.getRecordType() != null
							&& !objSTRBankAccountVOVr1.getRecordType()
									.equalsIgnoreCase("")) {
						// Line number must be numeric
						if (Integer
								.parseInt(objSTRBankAccountVOVr1.getLineNumber()
										.trim()) != iOffSetNumner) {
							errorRecordVO = new ErrorRecordVO();
							errorRecordVO.setSerialNumber(iSerialNo++);
							errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
									.getLineNumber());

							errorRecordVO.setErrorText(bundle
									.getString("line_num_not_in_sequence"));
							errorRecordVO
									.setErrorFile(strNameOfFileToBeTested);
							errorRecordVO
									.setErrorColumn(strNameOfColumnToBeTested);
							hsValidationReturnobject.add(errorRecordVO);
						}
					}

				} catch (NumberFormatException except) {
					// A parse failure here is handled per record, exactly as in the other sequence
					// checks.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setSerialNumber(iSerialNo++);
					errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
							.getLineNumber());
					errorRecordVO.setErrorText(bundle
							.getString("line_num_numeric"));
					errorRecordVO.setErrorFile(strNameOfFileToBeTested);
					errorRecordVO.setErrorColumn(strNameOfColumnToBeTested);
					hsValidationReturnobject.add(errorRecordVO);
					logger.error(except.getMessage());
				}

			}

		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (NumberFormatException decimalNumException) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Number Format Exception : "
					+ decimalNumException.getMessage());
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (Exception except) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Exception :" + except.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Line Number Sequence in Individual file
	 * 
	 * @param alErrorList
	 * @param strNameOfFileToBeTested
	 * @param strNameOfColumnToBeTested
	 * @return the <HashSet> of <ErrorRecordVO> errors found.
	 */

	@SuppressWarnings("unused")
	private HashSet<ErrorRecordVO> validateINPLineNumberSequence(
			ArrayList alErrorList, String strNameOfFileToBeTested,
			String strNameOfColumnToBeTested) {

		// Uses the same sequence algorithm, applied to individual records. The expected position
		// starts at 1 and advances once per list element.
		logger.debug("validateINPLineNumberSequence method called.");
		STRBankIndividualVOVr1 objSTRBankIndividualVOVr1 = null;
		HashSet hsValidationReturnobject = new HashSet();
		ErrorRecordVO errorRecordVO;
		int iOffSetNumner = 0;

		try {
			for (int count = 0; count < alErrorList.size(); count++) {
				try {
					iOffSetNumner = iOffSetNumner + 1;
					objSTRBankIndividualVOVr1 = (STRBankIndividualVOVr1) alErrorList
							.get(count);
					if (objSTRBankIndividualVOVr1.getRecordType() != null
							&& !objSTRBankIndividualVOVr1.getRecordType()
									.equalsIgnoreCase("")) {
						// Line number must be numeric
						if (Integer.parseInt(objSTRBankIndividualVOVr1
								.getLineNumber().trim()) != iOffSetNumner) {
							errorRecordVO = new ErrorRecordVO();
							errorRecordVO.setSerialNumber(iSerialNo++);
							errorRecordVO.setErrorLine(objSTRBankIndividualVOVr1
									.getLineNumber());
							errorRecordVO.setErrorText(bundle
									.getString("line_num_not_in_sequence"));
							errorRecordVO
									.setErrorFile(strNameOfFileToBeTested);
							errorRecordVO
									.setErrorColumn(strNameOfColumnToBeTested);
							hsValidationReturnobject.add(errorRecordVO);
						}
					}
				} catch (NumberFormatException except) {
					// A non-numeric line number is reported here and the scan goes on, so one bad
					// row does not hide later sequence errors.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setSerialNumber(iSerialNo++);
					errorRecordVO.setErrorLine(objSTRBankIndividualVOVr1
							.getLineNumber());
					errorRecordVO.setErrorText(bundle
							.getString("line_num_numeric"));
					errorRecordVO.setErrorFile(strNameOfFileToBeTested);
					errorRecordVO.setErrorColumn(strNameOfColumnToBeTested);
					hsValidationReturnobject.add(errorRecordVO);
					logger.error(except.getMessage());
				}
			}
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (NumberFormatException decimalNumException) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Number Format Exception : "
					+ decimalNumException.getMessage());
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (Exception except) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Exception : " + except.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Line Number Sequence in Legal Person file
	 * 
	 * @param alErrorList
	 * @param strNameOfFileToBeTested
	 * @param strNameOfColumnToBeTested
	 * @return the <HashSet> of <ErrorRecordVO> errors found.
	 */

	@SuppressWarnings("unused")
	private HashSet<ErrorRecordVO> validateLPELineNumberSequence(
			ArrayList alErrorList, String strNameOfFileToBeTested,
			String strNameOfColumnToBeTested) {

		// Uses the same sequence algorithm, applied to legal person records. Any element of
		// another type ends the scan through the generic catch.
		logger.debug("validateLPELineNumberSequence method called.");
		STRBankLegalPersonVOVr1 objSTRBankLegalPersonVOVr1 = null;
		HashSet hsValidationReturnobject = new HashSet();
		ErrorRecordVO errorRecordVO;
		int iOffSetNumner = 0;

		try {
			for (int count = 0; count < alErrorList.size(); count++) {
				try {
					iOffSetNumner = iOffSetNumner + 1;
					objSTRBankLegalPersonVOVr1 = (STRBankLegalPersonVOVr1) alErrorList
							.get(count);
					if (objSTRBankLegalPersonVOVr1.getRecordType() != null
							&& !objSTRBankLegalPersonVOVr1.getRecordType()
									.equalsIgnoreCase("")) {
						// Line number must be numeric
						if (Integer.parseInt(objSTRBankLegalPersonVOVr1
								.getLineNumber().trim()) != iOffSetNumner) {
							errorRecordVO = new ErrorRecordVO();
							errorRecordVO.setSerialNumber(iSerialNo++);
							errorRecordVO.setErrorLine(objSTRBankLegalPersonVOVr1
									.getLineNumber());
							errorRecordVO.setErrorText(bundle
									.getString("line_num_not_in_sequence"));
							errorRecordVO
									.setErrorFile(strNameOfFileToBeTested);
							errorRecordVO
									.setErrorColumn(strNameOfColumnToBeTested);
							hsValidationReturnobject.add(errorRecordVO);
						}
					}
				} catch (NumberFormatException except) {
					// A parse failure is reported per record with the shared serial counter, as in
					// the other sequence checks.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setSerialNumber(iSerialNo++);
					errorRecordVO.setErrorLine(objSTRBankLegalPersonVOVr1
							.getLineNumber());
					errorRecordVO.setErrorText(bundle
							.getString("line_num_numeric"));
					errorRecordVO.setErrorFile(strNameOfFileToBeTested);
					errorRecordVO.setErrorColumn(strNameOfColumnToBeTested);
					hsValidationReturnobject.add(errorRecordVO);
					logger.error(except.getMessage());
				}
			}
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (NumberFormatException decimalNumException) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Number Format Exception : "
					+ decimalNumException.getMessage());
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (Exception except) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Exception : " + except.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Primary Key present in Branch file
	 * 
	 * @param alErrorList
	 * @return the <HashSet> of <ErrorRecordVO> errors found.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyBranchFile(
			ArrayList alErrorList) {

		// Keeps the trimmed branch references seen so far. The first occurrence of a value is
		// accepted and every later one is reported as a duplicate. Records in this check get no
		// serial number.
		logger.debug("validatePrimaryKeyBranchFile method called.");
		// Keys are compared after trimming, so "B01" and "B01 " count as the same branch.
		HashSet hsPrimaryKeyBranch = new HashSet();
		HashSet hsValidationReturnobject = new HashSet();
		STRBankBranchVOVr1 objSTRBankBranchVOVr1 = null;
		ErrorRecordVO errorRecordVO;

		try {
			// Creating HashSet for Primary Key of Branch file
			for (int count = 0; count < alErrorList.size(); count++) {
				objSTRBankBranchVOVr1 = (STRBankBranchVOVr1) alErrorList
						.get(count);
				// Validating whether primary key is present or not
				if (objSTRBankBranchVOVr1.getBranchRefNum() != null
						&& !objSTRBankBranchVOVr1.getBranchRefNum()
								.equalsIgnoreCase("")) {
					// HashSet.add returns false when the value is already present, which is what
					// marks the current row as the duplicate. For input "B01", "B02", "B01", only
					// the third row is reported.
					if (!hsPrimaryKeyBranch.add((objSTRBankBranchVOVr1
							.getBranchRefNum().trim()))) {

						errorRecordVO = new ErrorRecordVO();
						// The file and column names are fixed here, whereas the foreign key checks
						// take them from the caller.
						errorRecordVO.setErrorColumn("Primary Key");
						errorRecordVO.setErrorFile("Branch");
						errorRecordVO.setErrorLine(objSTRBankBranchVOVr1
								.getLineNumber());
						errorRecordVO.setErrorText(bundle
								.getString("pk_brn_in_brc_file"));
						hsValidationReturnobject.add(errorRecordVO);
					}
				} else {
					// A null or empty branch reference is reported as brn_present and is never
					// added to the key set.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn("Primary Key");
					errorRecordVO.setErrorFile("Branch");
					errorRecordVO.setErrorLine(objSTRBankBranchVOVr1
							.getLineNumber());
					errorRecordVO.setErrorText(bundle.getString("brn_present"));
					hsValidationReturnobject.add(errorRecordVO);
				}
			}
		} catch (NullPointerException nullPointer) {
			// A null list ends the check with an empty result. So does a cast failure, which
			// reaches the generic catch below.
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Primary Key present in Account file
	 * 
	 * @param alErrorList
	 * @return the <HashSet> of <ErrorRecordVO> errors found.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyAccountFile(
			ArrayList alErrorList) {

		// The composite key is the trimmed branch reference followed directly by the trimmed
		// account number. For example, "B01" and " 1001" give "B011001". A repeated key is
		// reported on every occurrence after the first.
		logger.debug("validatePrimaryKeyAccountFile method called.");
		HashSet hsPrimaryKeyAccount = new HashSet();
		HashSet hsValidationReturnobject = new HashSet();
		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		ErrorRecordVO errorRecordVO;

		try {
			// Creating HashSet for Primary Key of Account file
			for (int iCount = 0; iCount < alErrorList.size(); iCount++) {
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alErrorList
						.get(iCount);
				// Validating whether primary key is present or not
				if (objSTRBankAccountVOVr1.getBranchRefNum()
						+ objSTRBankAccountVOVr1.getAccountNum() != null
						&& !(objSTRBankAccountVOVr1.getBranchRefNum() + objSTRBankAccountVOVr1
								.getAccountNum()).equalsIgnoreCase("")) {
					// As in the branch check, a false return from add means this key was already
					// taken by an earlier account row.
					if (!hsPrimaryKeyAccount
							.add((objSTRBankAccountVOVr1.getBranchRefNum()
									.trim() + objSTRBankAccountVOVr1
									.getAccountNum().trim()))) {

						errorRecordVO = new ErrorRecordVO();
						errorRecordVO.setErrorColumn("Primary Key");
						errorRecordVO.setErrorFile("Account");
						errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
								.getLineNumber());
						errorRecordVO.setErrorText(bundle
								.getString("pk_brn_and_acc_no_in_acc_file"));
						hsValidationReturnobject.add(errorRecordVO);
					}
				} else {
					// This reports that the account key fields are absent, using the
					// brc+acc_present message key.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn("Primary Key");
					errorRecordVO.setErrorFile("Account");
					errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
							.getLineNumber());
					errorRecordVO.setErrorText(bundle
							.getString("brc+acc_present"));
					hsValidationReturnobject.add(errorRecordVO);
				}
			}
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Branch Reference Number plus Account Number of Transaction file from account file
	 * 
	 * @param alSBAAccList
	 * @param alSBATRNList
	 * @param strErrorFieldTable
	 * @param strErrorOffendingColumn
	 * @return The <HashSet> of <ErrorRecordVO> errors found.
	 */

	private HashSet validateBRNAndAccNumOfTRNInAccount(ArrayList alSBAAccList,
			ArrayList alSBATRNList, String strErrorFieldTable,
			String strErrorOffendingColumn) {

		// Builds the set of every account composite key, then reports each transaction whose
		// trimmed branch-plus-account key is not in that set. Two passes give time linear in the
		// two list sizes. Account rows are not filtered by record type here.
		logger.debug("validateBRNAndAccNumOfTRNInAccount method called.");
		HashSet hsBRNAndAccNum = new HashSet();
		HashSet hsValidationReturnObject = new HashSet();
		ErrorRecordVO errorRecordVO;
		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		STRBankTransactionVOVr1 objSTRBankTransactionVOVr1 = null;
		try {
			for (int iCount = 0; iCount < alSBAAccList.size(); iCount++) {
				// Duplicate account keys collapse into one set entry, which does not matter for a
				// membership test.
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alSBAAccList
						.get(iCount);
				// Putting primary key of account file to HashSet
				hsBRNAndAccNum.add(Arrays.asList(objSTRBankAccountVOVr1.getBranchRefNum()
						.trim(), objSTRBankAccountVOVr1.getAccountNum().trim()));
			}
			// For example, with account keys ("B01", "1001") and ("B01", "1002"), a transaction
			// for branch "B01" and account "1003" is reported, while one for "1002" is not.
			for (int iCount = 0; iCount < alSBATRNList.size(); iCount++) {
				objSTRBankTransactionVOVr1 = (STRBankTransactionVOVr1) alSBATRNList
						.get(iCount);
				// Checking the primary key of account file with foreign of
				// transaction file
				if (!hsBRNAndAccNum
						.contains(Arrays.asList(objSTRBankTransactionVOVr1.getBranchRefNum()
								.trim(), objSTRBankTransactionVOVr1
								.getAccountNum().trim()))) {

					// Column and file labels come from the caller, "Foreign Key" and
					// "Transaction", and the line is the transaction's own line number.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn(strErrorOffendingColumn);
					errorRecordVO.setErrorFile(strErrorFieldTable);
					errorRecordVO.setErrorLine(objSTRBankTransactionVOVr1
							.getLineNumber());
					errorRecordVO
							.setErrorText(bundle
									.getString("fk_brn_and_acc_no_of_trn_file_does_not_exist_in_acc_file"));
					hsValidationReturnObject.add(errorRecordVO);
				}
			}
		} catch (NullPointerException nullPointer) {
			// A null field in either list stops the check, and only the errors collected before
			// that point are returned.
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnObject;
	}

	/**
	 * This method validates the Branch Reference Number plus Account Number of Individual file from account file
	 * 
	 * @param alSBAACCList
	 * @param alSBAINPList
	 * @param strErrorFieldTable
	 * @param strErrorOffendingColumn
	 * @return The <HashSet> of <ErrorRecordVO> errors found.
	 */

	private HashSet validateBRNAndAccNumOfINPInAccount(ArrayList alSBAACCList,
			ArrayList alSBAINPList, String strErrorFieldTable,
			String strErrorOffendingColumn) {

		// Builds the same account key set as the transaction check and probes it with each
		// individual record. An unmatched individual row is reported under the caller's labels.
		logger.debug("validateBRNAndAccNumOfINPInAccount method called.");
		HashSet hsPrimaryKeyAccount = new HashSet();
		HashSet hsValidationReturnobject = new HashSet();
		ErrorRecordVO errorRecordVO;
		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		STRBankIndividualVOVr1 objSTRBankIndividualVOVr1 = null;
		try {

			for (int iCount = 0; iCount < alSBAACCList.size(); iCount++) {
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alSBAACCList
						.get(iCount);
				// Putting primary key of account file to HashSet
				hsPrimaryKeyAccount
						.add(Arrays.asList(objSTRBankAccountVOVr1.getBranchRefNum().trim(), objSTRBankAccountVOVr1
								.getAccountNum().trim()));
			}

			// Checking the foreign key of individual file against the
			// primary key of account file
			for (int iCount = 0; iCount < alSBAINPList.size(); iCount++) {

				// The individual's key is built with the same trim-and-pair rule, so spacing
				// differences around either field do not cause a mismatch.
				objSTRBankIndividualVOVr1 = (STRBankIndividualVOVr1) alSBAINPList
						.get(iCount);
				if (!hsPrimaryKeyAccount
						.contains(Arrays.asList(objSTRBankIndividualVOVr1.getBranchRefNum()
								.trim(), objSTRBankIndividualVOVr1
								.getAccountNum().trim()))) {

					// Each individual without a matching account yields one error carrying the
					// individual's line number.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn(strErrorOffendingColumn);
					errorRecordVO.setErrorFile(strErrorFieldTable);
					errorRecordVO.setErrorLine(objSTRBankIndividualVOVr1
							.getLineNumber());
					errorRecordVO
							.setErrorText(bundle
									.getString("fk_brn_and_acc_no_of_inp_file_does_not_exist_in_acc_file"));
					hsValidationReturnobject.add(errorRecordVO);
				}
			}
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Branch Reference Number plus Account Number of Legal Person file from account file
	 * 
	 * @param alSBAACCList
	 * @param alSBALPEList
	 * @param strErrorFieldTable
	 * @param strErrorOffendingColumn
	 * @return the <HashSet> of <ErrorRecordVO> errors found.
	 */

	private HashSet validateBRNAndAccNumOfLPEInAccount(ArrayList alSBAACCList,
			ArrayList alSBALPEList, String strErrorFieldTable,
			String strErrorOffendingColumn) {

		// Works like the individual check, but for legal person rows. The file label the caller
		// passes is "LPE", so errors from this check carry that text as their file.
		logger.debug("validateBRNAndAccNumOfLPEInAccount method called.");
		HashSet hsPrimaryKeyAccount = new HashSet();
		HashSet hsValidationReturnobject = new HashSet();
		ErrorRecordVO errorRecordVO;

		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		STRBankLegalPersonVOVr1 objSTRBankLegalPersonVOVr1 = null;

		try {
			// Creating HashSet for Primary Key of Account file
			for (int iCount = 0; iCount < alSBAACCList.size(); iCount++) {
				// Every account row adds its key, whatever its record type or holder type.
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alSBAACCList
						.get(iCount);
				// Putting primary key of account file to HashSet
				hsPrimaryKeyAccount
						.add(Arrays.asList(objSTRBankAccountVOVr1.getBranchRefNum()
								.trim(), objSTRBankAccountVOVr1
								.getAccountNum().trim()));
			}
			/*
			 * Checking the foreign key of legal person file against the
			 * primary key of account file
			 */
			for (int iCount = 0; iCount < alSBALPEList.size(); iCount++) {

				// A legal person row that is not in the account key set is reported. The error
				// text key is read from the bundle exactly as written.
				objSTRBankLegalPersonVOVr1 = (STRBankLegalPersonVOVr1) alSBALPEList
						.get(iCount);
				if (!hsPrimaryKeyAccount
						.contains(Arrays.asList(objSTRBankLegalPersonVOVr1.getBranchRefNum()
								.trim(), objSTRBankLegalPersonVOVr1
								.getAccountNum().trim()))) {

					// One error is produced per unmatched legal person row.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn(strErrorOffendingColumn);
					errorRecordVO.setErrorFile(strErrorFieldTable);
					errorRecordVO.setErrorLine(objSTRBankLegalPersonVOVr1
							.getLineNumber());
					errorRecordVO
							.setErrorText(bundle
									.getString("fk_brn_and_acc_no_of_lpe_file_does_not_exist_in_aac_file"));
					hsValidationReturnobject.add(errorRecordVO);
				}
			}
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnobject;
	}

	/**
	 * This method validates the Branch Reference Number of Account in Branch file
	 * 
	 * @param alSBAACCList
	 * @param alSBABRCList
	 * @param strErrorFieldTable
	 * @param strErrorOffendingColumn
	 * @return the <HashSet> of <ErrorRecordVO> errors found.
	 */

	private HashSet validateBRNOfAccountInBranch(ArrayList alSBAACCList,
			ArrayList alSBABRCList, String strErrorFieldTable,
			String strErrorOffendingColumn) {

		// Collects trimmed branch references from the Branch list, then reports each account with
		// a non-blank record type whose trimmed branch reference is missing from that set.
		logger.debug("validateBRNOfAccountInBranch method called.");
		HashSet hsBranchRefNum = null;
		HashSet hsValidationReturnObject = new HashSet();
		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		STRBankBranchVOVr1 objSTRBankBranchVOVr1 = null;
		ErrorRecordVO errorRecordVO = null;

		try {
			// The set is created inside the try block, so an exception while building it still
			// falls through to returning an empty error set.
			hsBranchRefNum = new HashSet();
			// restore data from the list into the HashSet
			for (int iCountTrn = 0; iCountTrn < alSBABRCList.size(); iCountTrn++) {
				objSTRBankBranchVOVr1 = (STRBankBranchVOVr1) alSBABRCList
						.get(iCountTrn);
				// Blank or duplicate branch references go into the set as they are. Duplicates and
				// blanks are reported separately by validatePrimaryKeyBranchFile.
				hsBranchRefNum.add(objSTRBankBranchVOVr1.getBranchRefNum()
						.trim());

			}
			// For example, branches "B01" and "B02" accept an account with branch " B02" after
			// trimming, but report one with "B03".
			for (int iOffSet = 0; iOffSet < alSBAACCList.size(); iOffSet++) {
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alSBAACCList
						.get(iOffSet);
				// Accounts with a null or empty record type are left out of this foreign key
				// check.
				if (objSTRBankAccountVOVr1.getRecordType() != null
						&& !objSTRBankAccountVOVr1.getRecordType()
								.equalsIgnoreCase("")) {
					// Checking the branch reference number of the account
					// file in Branch file
					if (!hsBranchRefNum.contains(objSTRBankAccountVOVr1
							.getBranchRefNum().trim())) {

						// The account's own line number identifies the error, and file and column
						// come from the caller as "Account" and "Foreign Key".
						errorRecordVO = new ErrorRecordVO();
						errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
								.getLineNumber());
						errorRecordVO
								.setErrorText(bundle
										.getString("fk_brn_of_acc_file_does_not_exist_in_brc_file"));
						errorRecordVO.setErrorFile(strErrorFieldTable);
						errorRecordVO.setErrorColumn(strErrorOffendingColumn);
						hsValidationReturnObject.add(errorRecordVO);
					}
				}
			}
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnObject;
	}

	/**
	 * This method validates the Branch Reference Number plus Account Number of Account in Transaction file
	 * 
	 * @param alSBAACCList
	 * @param alSBATRNList
	 * @param strErrorFieldTable
	 * @param strErrorOffendingColumn
	 * @return The <HashSet> of <ErrorRecordVO> errors found.
	 */

	private HashSet validateBRNAndAccNumOfAccountInTRN(ArrayList alSBAACCList,
			ArrayList alSBATRNList, String strErrorFieldTable,
			String strErrorOffendingColumn) {

		// Checks the reverse direction. It gathers the composite keys that appear in the
		// transaction list, then reports every account whose key has no transaction at all.
		logger.debug("validateBRNAndAccNumOfAccountInTRN method called.");
		HashSet hsBRNAndAccNum = new HashSet();
		HashSet hsValidationReturnObject = new HashSet();
		ErrorRecordVO errorRecordVO;

		STRBankTransactionVOVr1 objSTRBankTransactionVOVr1 = null;
		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		try {
			// The set holds each distinct branch-plus-account key from the transactions, so an
			// account with many transactions is matched once.
			for (int count = 0; count < alSBATRNList.size(); count++) {
				objSTRBankTransactionVOVr1 = (STRBankTransactionVOVr1) alSBATRNList
						.get(count);
				// Putting key of transaction file to HashSet
				hsBRNAndAccNum.add(objSTRBankTransactionVOVr1
						.getBranchRefNum().trim() + objSTRBankTransactionVOVr1
						.getAccountNum().trim());
			}
			/*
			 * Checking the primary key of Account file against the keys of
			 * Transaction file
			 */
			for (int count = 0; count < alSBAACCList.size(); count++) {
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alSBAACCList
						.get(count);
				// For example, if the transactions mention only "B011001", an account "B01"/"1002"
				// is reported here.
				if (!hsBRNAndAccNum.contains(objSTRBankAccountVOVr1
						.getBranchRefNum().trim() + objSTRBankAccountVOVr1
						.getAccountNum().trim())) {

					// The error line points at the account row, since the account is the row
					// lacking a dependent record.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn(strErrorOffendingColumn);
					errorRecordVO.setErrorFile(strErrorFieldTable);
					errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
							.getLineNumber());
					errorRecordVO
							.setErrorText(bundle
									.getString("ds_brc_ref_num_and_acc_no_of_acc_does_not_exit_in_trn_file"));
					hsValidationReturnObject.add(errorRecordVO);
				}
			}
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnObject;
	}

	/**
	 * This method validates the Branch Reference Number plus Account Number of Account in Individual file
	 * 
	 * @param alSBAACCList
	 * @param alSBAINPList
	 * @param strErrorFieldTable
	 * @param strErrorOffendingColumn
	 * @return the <HashSet> of <ErrorRecordVO> errors found.
	 */

	private HashSet validateBRNAndAccNumOfAccountInINP(ArrayList alSBAACCList,
			ArrayList alSBAINPList, String strErrorFieldTable,
			String strErrorOffendingColumn) {

		// Also checks the reverse direction. Each account must have at least one individual record
		// with the same trimmed branch-plus-account key, or it is reported.
		logger.debug("validateBRNAndAccNumOfAccountInINP method called.");
		HashSet hsBRNAndAccNum = new HashSet();
		HashSet hsValidationReturnObject = new HashSet();
		ErrorRecordVO errorRecordVO;

		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		STRBankIndividualVOVr1 objSTRBankIndividualVOVr1 = null;
		try {

			for (int count = 0; count < alSBAINPList.size(); count++) {
				// Keys from every individual row go into the set, with no record type filter.
				objSTRBankIndividualVOVr1 = (STRBankIndividualVOVr1) alSBAINPList
						.get(count);
				// Putting key of individual file to HashSet
				hsBRNAndAccNum.add(objSTRBankIndividualVOVr1
						.getBranchRefNum().trim() + objSTRBankIndividualVOVr1
						.getAccountNum().trim());
			}
			/*
			 * Checking the primary key of Account file against the keys of
			 * Individual file
			 */
			for (int count = 0; count < alSBAACCList.size(); count++) {
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alSBAACCList
						.get(count);
				if (!hsBRNAndAccNum.contains(objSTRBankAccountVOVr1
						.getBranchRefNum().trim() + objSTRBankAccountVOVr1
						.getAccountNum().trim())) {

					// Each account without any matching individual row gets one error on its own
					// line number.
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn(strErrorOffendingColumn);
					errorRecordVO.setErrorFile(strErrorFieldTable);
					errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
							.getLineNumber());
					errorRecordVO
							.setErrorText(bundle
									.getString("ds_brn_and_acc_no_of_acc_file_does_not_exist_in_inp_file"));
					hsValidationReturnObject.add(errorRecordVO);
				}
			}
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnObject;
	}

	/**
	 * This method validates the Branch Reference Number plus Account Number of Account in Legal Person file
	 * 
	 * @param alSBAACCList
	 * @param alSBALPEList
	 * @param strErrorFieldTable
	 * @param strErrorOffendingColumn
	 * @return The <HashSet> of <ErrorRecordVO> errors found.
	 */

	private HashSet validateBRNAndAccNumOfAccountInLPE(ArrayList alSBAACCList,
			ArrayList alSBALPEList, String strErrorFieldTable,
			String strErrorOffendingColumn) {

		// Checks the reverse direction for legal persons, but only for accounts whose holder type
		// is "B". Those accounts must appear in the legal person list, and all other accounts are
		// ignored.
		logger.debug("validateBRNAndAccNumOfAccountInLPE method called.");
		HashSet hsBRNAndAccNum = new HashSet();
		HashSet hsValidationReturnObject = new HashSet();
		ErrorRecordVO errorRecordVO;

		STRBankAccountVOVr1 objSTRBankAccountVOVr1 = null;
		STRBankLegalPersonVOVr1 objSTRBankLegalPersonVOVr1 = null;

		try {
			// This set holds each distinct key from the legal person rows.
			for (int count = 0; count < alSBALPEList.size(); count++) {
				objSTRBankLegalPersonVOVr1 = (STRBankLegalPersonVOVr1) alSBALPEList
						.get(count);
				// Putting key of legal person file to HashSet
				hsBRNAndAccNum.add(objSTRBankLegalPersonVOVr1
						.getBranchRefNum().trim() + objSTRBankLegalPersonVOVr1
						.getAccountNum().trim());
			}

			/*
			 * Checking the primary key of Account file with account holder
			 * type "B" against the keys of Legal Person file
			 */
			for (int count = 0; count < alSBAACCList.size(); count++) {
				objSTRBankAccountVOVr1 = (STRBankAccountVOVr1) alSBAACCList
						.get(count);
				// The comparison ignores case, so "b" also qualifies. A null holder type throws
				// here and ends the check through the NullPointerException catch.
				if (objSTRBankAccountVOVr1.getTypeOfAccountHolder()
						.equalsIgnoreCase("B")) {
					// For example, a type "B" account "B01"/"1001" with no legal person keyed
					// "B011001" is reported. A type "A" account with the same key is not.
					if (!hsBRNAndAccNum.contains(objSTRBankAccountVOVr1
							.getBranchRefNum().trim() + objSTRBankAccountVOVr1
							.getAccountNum().trim())) {

						// The error carries the account's line number and the labels the caller
						// passes in.
						errorRecordVO = new ErrorRecordVO();
						errorRecordVO.setErrorColumn(strErrorOffendingColumn);
						errorRecordVO.setErrorFile(strErrorFieldTable);
						errorRecordVO.setErrorLine(objSTRBankAccountVOVr1
								.getLineNumber());
						errorRecordVO
								.setErrorText(bundle
										.getString("ds_brn_and_acc_no_of_acc_file_with_hold_type_b_does_not_exist_in_lpe"));
						hsValidationReturnObject.add(errorRecordVO);
					}
				}
			}
		} catch (NullPointerException nullPointer) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Null Pointer Exception : " + nullPointer.getMessage());
		} catch (IndexOutOfBoundsException indexOfOutBoundExe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Index Out Of Bounds Exception : "
					+ indexOfOutBoundExe.getMessage());
		} catch (Exception exe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Exception : " + exe.getMessage());
		}
		return hsValidationReturnObject;
	}

}
