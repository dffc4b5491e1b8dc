/*
 * Checks that the record lists parsed from an insurance report agree with one another before
 * schema validation: branch and contract keys must be unique, and every contract, transaction,
 * individual and legal-person record must point to a parent record that exists.
 * validatePreSchemaRules takes each list from the input map by its record code, runs the checks
 * one after another and merges their ErrorRecordVO results into one set. The checks share only the
 * message bundle field and the input lists, which they read but never change. Each check catches
 * its own exceptions, logs them and returns the errors it had found up to that point, so a failure
 * in one check does not stop the others.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceTransactionVOVr1;

/**
 * Implements the PreSchemaValidation contract; an instance keeps the logger, a running serial
 * counter and the bundle from the last validatePreSchemaRules call.
 */
public class PreSchemaValidationSTRInsuranceVr1 implements PreSchemaValidation {

	/**
	 * Every check logs under this class's logger: entry at debug, and a caught exception as an
	 * error line plus a debug line with the exception message.
	 */
	Logger logger = Logger.getLogger(PreSchemaValidationSTRInsuranceVr1.class);
	int iSerialNo = 0;
	/**
	 * Stays null until validatePreSchemaRules loads it, so every check that builds an error
	 * message must run after that call has set it.
	 */
	ResourceBundle bundle = null;

	/**
	 * Returns a raw HashSet holding the ErrorRecordVO objects from all checks. A record code
	 * missing from hmFileRecords gives a null list; the check that reads it fails on size(),
	 * catches that, and adds no errors for that list.
	 */
	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> hmFileRecords, String s_XML_PATH) {
		logger.debug("validatePreSchemaRules method called.");
		// Loaded again on each call and kept in the field because the private checks read message
		// texts from it instead of taking it as a parameter.
		bundle = ResourceBundle.getBundle("Error_messages"); 
		HashSet errors = new HashSet();
		ArrayList ctlData = hmFileRecords.get("SBACTL");
		ArrayList accountData = hmFileRecords.get("SBAACC");
		ArrayList transactionData = hmFileRecords.get("SBATRN");
		ArrayList branchData = hmFileRecords.get("SBABRC");
		ArrayList individualData = hmFileRecords.get("SBAINP");
		ArrayList legalPersonData = hmFileRecords.get("SBALPE");
		// Branch keys are checked for being present and unique. The file label passed here is what
		// appears as the error's file name.
		errors.addAll(validatePrimaryKeyBranchFile(branchData, "Branch"));
		// Contract uniqueness is judged on the branch reference and account number taken together,
		// not on either one alone.
		errors.addAll(validatePrimaryKeyAccountFile(accountData, "Contract"));
		// The remaining checks are foreign-key checks: each child record's key must appear among
		// its parent's keys, and "Foreign Key" becomes the error column.
		errors.addAll(validateBRNOfAccountInBranch(accountData, branchData,
				"Contract", "Foreign Key"));
		// Transactions, individuals and legal persons are all tied to contracts by the branch
		// reference and account number that the contract uniqueness check uses.
		errors.addAll(validateBRNAndAccNumOfTRNInAccount(accountData, transactionData,
				"Transaction", "Foreign Key"));
		errors.addAll(validateBRNAndAccNumOfINPInAccount(accountData, individualData,
				"Individual", "Foreign Key"));
		errors.addAll(validateBRNAndAccNumOfLPEInAccount(accountData, legalPersonData,
				"LPE", "Foreign Key"));
		// The result holds whatever each check returned, so it is empty when every list passes or
		// when every check failed before finding anything.
		return errors;
	}

	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(ArrayList BranchData,
			String strFileType, String strColumnName) {
		logger.debug("validateBranchLineNumberSequence method called.");
		STRInsuranceBranchVOVr1 vo1 = null;
		HashSet<ErrorRecordVO> hs = new HashSet<ErrorRecordVO>();
		try {

			int line_number_inc = 0;
			for (int index = 0; index < BranchData.size(); index++) {
				try {
					line_number_inc++;
					vo1 = (STRInsuranceBranchVOVr1) BranchData.get(index);

					if (vo1.getRecordType() != null && !vo1.getRecordType().equalsIgnoreCase("")) {
						if (Integer.parseInt(vo1.getLineNumber().trim()) != line_number_inc) {
							ErrorRecordVO error = new ErrorRecordVO();
							error.setSerialNumber(iSerialNo++);
							error.setErrorLine(vo1.getLineNumber());
							error.setErrorText(bundle.getString("line_num_not_in_sequence"));
							error.setErrorFile(strFileType);
							error.setErrorColumn(strColumnName);
							hs.add(error);
						}
					}
				}catch (NumberFormatException nfe) {
					ErrorRecordVO el = new ErrorRecordVO();
					el.setSerialNumber(iSerialNo++);
					el.setErrorLine(vo1.getLineNumber());
					el.setErrorText(bundle.getString("line_num_numeric"));
					el.setErrorFile(strFileType);
					el.setErrorColumn(strColumnName);
					hs.add(el);
					logger.error(nfe.getMessage());
				}
			}
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (NullPointerException npe) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		}catch (NumberFormatException nfe) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return hs;
	}

	private HashSet<ErrorRecordVO> validateTransactionLineNumberSequence(ArrayList transactionData,
			String strFileType, String strColumnName) {
		logger.debug("validateTransactionLineNumberSequence method called.");
		STRInsuranceTransactionVOVr1 vo1 = null;
		HashSet<ErrorRecordVO> hs = new HashSet<ErrorRecordVO>();
		try {

			int line_number_inc = 0;
			for (int index = 0; index < transactionData.size(); index++) {
				try {
					line_number_inc++;
					vo1 = (STRInsuranceTransactionVOVr1) transactionData.get(index);

					if (vo1.getRecordType() != null && !vo1.getRecordType().equalsIgnoreCase("")) {
						if (Integer.parseInt(vo1.getLineNumber().trim()) != line_number_inc) {
							ErrorRecordVO error = new ErrorRecordVO();
							error.setSerialNumber(iSerialNo++);
							error.setErrorLine(vo1.getLineNumber());
							error.setErrorText(bundle.getString("line_num_not_in_sequence"));
							error.setErrorFile(strFileType);
							error.setErrorColumn(strColumnName);
							hs.add(error);
						}
					}
				}catch (NumberFormatException nfe) {
					ErrorRecordVO el = new ErrorRecordVO();
					el.setSerialNumber(iSerialNo++);
					el.setErrorLine(vo1.getLineNumber());
					el.setErrorText(bundle.getString("line_num_numeric"));
					el.setErrorFile(strFileType);
					el.setErrorColumn(strColumnName);
					hs.add(el);
					logger.error(nfe.getMessage());
				}
			}
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (NullPointerException npe) {
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		}catch (NumberFormatException nfe) {
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return hs;
	}


	private HashSet<ErrorRecordVO> validateAccountLineNumberSequence(ArrayList accountData,
			String strFileType, String strColumnName) {
		logger.debug("validateAccountLineNumberSequence method called.");
		STRInsuranceAccountVOVr1 vo1 = null;
		HashSet<ErrorRecordVO> hs = new HashSet<ErrorRecordVO>();
		try {

			int line_number_inc = 0;
			for (int index = 0; index < accountData.size(); index++) {
				try {
					line_number_inc++;
					vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);

					if (vo1.getRecordType() != null && !vo1.getRecordType().equalsIgnoreCase("")) {
						if (Integer.parseInt(vo1.getLineNumber().trim()) != line_number_inc) {
							ErrorRecordVO error = new ErrorRecordVO();
							error.setSerialNumber(iSerialNo++);
							error.setErrorLine(vo1.getLineNumber());
							error.setErrorText(bundle.getString("line_num_not_in_sequence"));
							error.setErrorFile(strFileType);
							error.setErrorColumn(strColumnName);
							hs.add(error);
						}
					}
				}catch (NumberFormatException nfe) {
					ErrorRecordVO el = new ErrorRecordVO();
					el.setSerialNumber(iSerialNo++);
					el.setErrorLine(vo1.getLineNumber());
					el.setErrorText(bundle.getString("line_num_numeric"));
					el.setErrorFile(strFileType);
					el.setErrorColumn(strColumnName);
					hs.add(el);
					logger.error(nfe.getMessage());
				}
			}
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (NumberFormatException nfe) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		}catch (NullPointerException npe) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return hs;
	}



	private HashSet<ErrorRecordVO> validateINPLineNumberSequence(ArrayList indData,
			String strFileType, String strColumnName) {
		logger.debug("validateINPLineNumberSequence method called.");
		STRInsuranceIndividualVOVr1 vo1 = null;
		HashSet<ErrorRecordVO> hs = new HashSet<ErrorRecordVO>();
		try {

			int line_number_inc = 0;
			for (int index = 0; index < indData.size(); index++) {
				try {
					line_number_inc++;
					vo1 = (STRInsuranceIndividualVOVr1) indData.get(index);

					if (vo1.getRecordType() != null && !vo1.getRecordType().equalsIgnoreCase("")) {
						if (Integer.parseInt(vo1.getLineNumber().trim()) != line_number_inc) {
							ErrorRecordVO error = new ErrorRecordVO();
							error.setSerialNumber(iSerialNo++);
							error.setErrorLine(vo1.getLineNumber());
							error.setErrorText(bundle.getString("line_num_not_in_sequence"));
							error.setErrorFile(strFileType);
							error.setErrorColumn(strColumnName);
							hs.add(error);
						}
					}
				}catch (NumberFormatException nfe) {
					ErrorRecordVO el = new ErrorRecordVO();
					el.setSerialNumber(iSerialNo++);
					el.setErrorLine(vo1.getLineNumber());
					el.setErrorText(bundle.getString("line_num_numeric"));
					el.setErrorFile(strFileType);
					el.setErrorColumn(strColumnName);
					hs.add(el);
					logger.error(nfe.getMessage());
				}
			}
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (NumberFormatException nfe) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		}catch (NullPointerException npe) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return hs;
	}


	private HashSet<ErrorRecordVO> validateLPELineNumberSequence(ArrayList leData,
			String strFileType, String strColumnName) {
		logger.debug("validateLPELineNumberSequence method called.");
		STRInsuranceLegalPersonVOVr1 vo1 = null;
		HashSet<ErrorRecordVO> hs = new HashSet<ErrorRecordVO>();
		try {

			int line_number_inc = 0;
			for (int index = 0; index < leData.size(); index++) {
				try {
					line_number_inc++;
					vo1 = (STRInsuranceLegalPersonVOVr1) leData.get(index);

					if (vo1.getRecordType() != null && !vo1.getRecordType().equalsIgnoreCase("")) {
						if (Integer.parseInt(vo1.getLineNumber().trim()) != line_number_inc) {
							ErrorRecordVO error = new ErrorRecordVO();
							error.setSerialNumber(iSerialNo++);
							error.setErrorLine(vo1.getLineNumber());
							error.setErrorText(bundle.getString("line_num_not_in_sequence"));
							error.setErrorFile(strFileType);
							error.setErrorColumn(strColumnName);
							hs.add(error);
						}
					}
				}catch (NumberFormatException nfe) {
					ErrorRecordVO el = new ErrorRecordVO();
					el.setSerialNumber(iSerialNo++);
					el.setErrorLine(vo1.getLineNumber());
					el.setErrorText(bundle.getString("line_num_numeric"));
					el.setErrorFile(strFileType);
					el.setErrorColumn(strColumnName);
					hs.add(el);
					logger.error(nfe.getMessage());
				}
			}
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (NumberFormatException nfe) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		}catch (NullPointerException npe) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return hs;
	}



	/**
	 * Walks the branch records in file order and reports one error for each record with no branch
	 * reference and one for each repeat of a reference already seen. A record whose reference is
	 * null or "" gets the brn_present text; a repeated reference gets pk_brn_in_brc_file. Each
	 * error carries the offending record's own line number, with "Primary Key" as its column.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyBranchFile(ArrayList branchData, String strFileType) {
		logger.debug("validatePrimaryKeyBranchFile method called.");
		// Holds the trimmed branch references seen so far; it is what detects repeats, while
		// errors collects the results returned to the caller.
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {

			for (int index = 0; index < branchData.size(); index++) {

				STRInsuranceBranchVOVr1 vo1 = (STRInsuranceBranchVOVr1) branchData.get(index);
				String key1 = vo1.getBranchRefNum();
				// The presence test looks at the untrimmed value, while the uniqueness test below
				// compares the trimmed one.
				if (key1 != null && !key1.equalsIgnoreCase("")) {
					// HashSet.add returns false when the value is already there, so the first
					// record with a reference is never flagged and only later ones are. Example:
					// references "B1", "B2" and " B1" in that order; the third trims to "B1", add
					// fails, and only the third record's line is reported.
					if (!hs.add(vo1.getBranchRefNum().trim())) {

						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn("Primary Key");
						error.setErrorFile(strFileType);
						error.setErrorLine(vo1.getLineNumber());
						error.setErrorText(bundle.getString("pk_brn_in_brc_file"));
						errors.add(error);
					}
				} else {

					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn("Primary Key");
					error.setErrorFile(strFileType);
					error.setErrorLine(vo1.getLineNumber());
					error.setErrorText(bundle.getString("brn_present"));
					errors.add(error);
				}
			}
		}catch (NullPointerException npe) {
			// A null list, a record of another class or a null line number lands in one of these
			// handlers, and the errors collected before that record are still returned.
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * Same pattern as the branch key check, but the key is the branch reference joined to the
	 * account number, so two contracts clash when their trimmed parts join to the same text, as
	 * CreateXMLSTRInsuranceVr1 groups them. A repeat gets pk_brn_and_policy_no_in_acc_file; an
	 * empty key gets the brc+acc_present text.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyAccountFile(ArrayList accountData,
			String strFileType) {
		logger.debug("validatePrimaryKeyAccountFile method called.");
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {

			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);
				String key = vo1.getBranchRefNum() + vo1.getAccountNum();

				if (key != null && !key.equalsIgnoreCase("")) {
					// The trimmed parts are joined with no separator. Example: branch "B1 " with
					// account "100" gives "B1100", so a later record with branch "B1" and account
					// " 100" fails add and is reported on its own line. A null account number
					// throws here and ends the check.
					if (!hs.add(vo1.getBranchRefNum().trim() + vo1.getAccountNum().trim())) {

						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn("Primary Key");
						error.setErrorFile(strFileType);
						error.setErrorLine(vo1.getLineNumber());
						error.setErrorText(bundle.getString("pk_brn_and_policy_no_in_acc_file"));
						errors.add(error);
					}
				} else {

					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn("Primary Key");
					error.setErrorFile(strFileType);
					error.setErrorLine(vo1.getLineNumber());
					error.setErrorText(bundle.getString("brc+acc_present"));
					errors.add(error);
				}
			}
		}catch (NullPointerException npe) {
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}


	/**
	 * Works in two passes. First it collects the key of every contract record, then it reports
	 * each transaction record whose key is not in that set, using the
	 * fk_brn_and_policy_num_of_trn_does_not_exist_in_acc_file text at the transaction's line.
	 */
	private HashSet validateBRNAndAccNumOfTRNInAccount(ArrayList accountData,
			ArrayList transactionData, String strFileType, String strColumnName) {
		logger.debug("validateBRNAndAccNumOfTRNInAccount method called.");
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {
			// Every contract record is taken as a valid parent here, including repeats and records
			// with no record type, so one contract is enough to cover any number of transactions.
			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);
				// A null branch reference or account number in any contract throws before a single
				// transaction is compared, so the check then returns no errors.
				List<String> key1 = Arrays.asList(vo1.getBranchRefNum().trim(), vo1.getAccountNum().trim());
				hs.add(key1);
			}

			for (int index = 0; index < transactionData.size(); index++) {

				STRInsuranceTransactionVOVr1 vo1 = (STRInsuranceTransactionVOVr1) transactionData.get(index);
				// Built the same way as the contract key, trim then pair, so that stray spaces on
				// either side do not cause false mismatches.
				List<String> key1 = Arrays.asList(vo1.getBranchRefNum().trim(), vo1.getAccountNum().trim());
				// Each transaction is judged on its own, so three transactions pointing to the
				// same missing contract give three errors. Example: contracts give {("B1", "100")};
				// a transaction with "B1" and "200" builds ("B1", "200"), which is not found, so it
				// is reported.
				if (!hs.contains(key1)) {
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(strColumnName);
					error.setErrorFile(strFileType);
					error.setErrorLine(vo1.getLineNumber());
					error.setErrorText(bundle.getString("fk_brn_and_policy_num_of_trn_does_not_exist_in_acc_file"));
					errors.add(error);
				}
			}

		} catch (NullPointerException npe) {
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * The same two-pass key check as for transactions, with individual-person records as the
	 * children; the second list, named transactionData, holds individual records and is cast to
	 * STRInsuranceIndividualVOVr1. Unmatched records get the
	 * fk_brn_and_policy_num_of_inp_does_not_exist_in_acc_file text.
	 */
	private HashSet validateBRNAndAccNumOfINPInAccount(ArrayList accountData,
			ArrayList transactionData, String strFileType, String strColumnName) {
		logger.debug("validateBRNAndAccNumOfINPInAccount method called.");
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {
			// Collects every contract key first, so the full parent set exists before any
			// individual record is looked up.
			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);
				List<String> key1 = Arrays.asList(vo1.getBranchRefNum().trim(), vo1.getAccountNum().trim());
				hs.add(key1);
			}

			// Each individual record is checked on its own, so repeated references to one missing
			// contract each produce their own error line.
			for (int index = 0; index < transactionData.size(); index++) {

				STRInsuranceIndividualVOVr1 vo1 = (STRInsuranceIndividualVOVr1) transactionData.get(index);
				List<String> key1 = Arrays.asList(vo1.getBranchRefNum().trim(), vo1.getAccountNum().trim());
				if (!hs.contains(key1)) {
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(strColumnName);
					error.setErrorFile(strFileType);
					error.setErrorLine(vo1.getLineNumber());
					error.setErrorText(bundle.getString("fk_brn_and_policy_num_of_inp_does_not_exist_in_acc_file"));
					errors.add(error);
				}
			}

		} catch (NullPointerException npe) {
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * The same two-pass key check with legal-person records as the children; unmatched records get
	 * the fk_brn_and_policy_num_of_lpe_does_not_exist_in_acc_file text at their own line.
	 */
	private HashSet validateBRNAndAccNumOfLPEInAccount(ArrayList accountData,
			ArrayList legalPersonData, String strFileType, String strColumnName) {
		logger.debug("validateBRNAndAccNumOfLPEInAccount method called.");
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {
			// The parent key set is built from all contract records, whatever the account holder
			// type, so a legal-person record may point to any contract.
			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);
				List<String> key1 = Arrays.asList(vo1.getBranchRefNum().trim(), vo1.getAccountNum().trim());
				hs.add(key1);
			}

			// Key lookup is exact string membership, so after trimming the case and characters of
			// both parts must match the contract's.
			for (int index = 0; index < legalPersonData.size(); index++) {

				STRInsuranceLegalPersonVOVr1 vo1 = (STRInsuranceLegalPersonVOVr1) legalPersonData.get(index);
				List<String> key1 = Arrays.asList(vo1.getBranchRefNum().trim(), vo1.getAccountNum().trim());
				if (!hs.contains(key1)) {
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(strColumnName);
					error.setErrorFile(strFileType);
					error.setErrorLine(vo1.getLineNumber());
					error.setErrorText(bundle.getString("fk_brn_and_policy_num_of_lpe_does_not_exist_in_acc_file"));
					errors.add(error);
				}
			}

		} catch (NullPointerException npe) {
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * Checks that each contract's branch reference appears in the branch file. Only contract
	 * records with a non-empty record type are checked, and each miss gets the
	 * fk_brn_of_cont_file_does_not_exist_in_brc_file text at that contract's line.
	 */
	private HashSet validateBRNOfAccountInBranch(ArrayList accountData,
			ArrayList branchData, String strFileType, String strColumnName) {
		logger.debug("validateBRNOfAccountInBranch method called.");
		HashSet errors = new HashSet();
		try {
			// Filled from every branch record with no filter, so a duplicate or blank-typed branch
			// still counts as an existing parent; a null branch reference throws here and no
			// contract gets checked.
			HashSet hs = new HashSet();
			for (int index = 0; index < branchData.size(); index++) {

				hs.add(((STRInsuranceBranchVOVr1) branchData.get(index)).getBranchRefNum().trim());
			}

			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);

				// Contract records with a null or empty record type are skipped here and produce
				// no error at all.
				if (vo1.getRecordType() != null && !vo1.getRecordType().equalsIgnoreCase("")) {
					// Compared after trimming, so branch "B1" in the branch file matches a
					// contract branch of "B1 "; case and inner characters must still match
					// exactly.
					if (!hs.contains(vo1.getBranchRefNum().trim())) {
						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorLine(vo1.getLineNumber());
						error.setErrorText(bundle.getString("fk_brn_of_cont_file_does_not_exist_in_brc_file"));
						error.setErrorFile(strFileType);
						error.setErrorColumn(strColumnName);
						errors.add(error);
					}
				}
			}

		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		}catch (NullPointerException npe) {
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	private HashSet validateBRNAndAccNumOfAccountInTRN(ArrayList accountData,
			ArrayList transactionData, String strFileType, String strColumnName) {
		logger.debug("validateBRNAndAccNumOfAccountInTRN method called.");
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {

			for (int index = 0; index < transactionData.size(); index++) {

				STRInsuranceTransactionVOVr1 vo1 = (STRInsuranceTransactionVOVr1) transactionData.get(index);
				String key1 = vo1.getBranchRefNum().trim() + vo1.getAccountNum().trim();
				hs.add(key1);
			}

			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);
				String key1 = vo1.getBranchRefNum().trim() + vo1.getAccountNum().trim();
				if (!hs.contains(key1)) {
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(strColumnName);
					error.setErrorFile(strFileType);
					error.setErrorLine(vo1.getLineNumber());
					error.setErrorText(bundle.getString("ds_brn_and_policy_no_of_acc_file_does_not_exist_in_trn_file"));
					errors.add(error);
				}
			}

		}catch (NullPointerException npe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}



	private HashSet validateBRNAndAccNumOfAccountInINP(ArrayList accountData,
			ArrayList indData, String strFileType, String strColumnName) {
		logger.debug("validateBRNAndAccNumOfAccountInINP method called.");
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {

			for (int index = 0; index < indData.size(); index++) {

				STRInsuranceIndividualVOVr1 vo1 = (STRInsuranceIndividualVOVr1) indData.get(index);
				String key1 = vo1.getBranchRefNum().trim() + vo1.getAccountNum().trim();
				hs.add(key1);
			}

			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);
				String key1 = vo1.getBranchRefNum().trim() + vo1.getAccountNum().trim();
				if (!hs.contains(key1)) {
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(strColumnName);
					error.setErrorFile(strFileType);
					error.setErrorLine(vo1.getLineNumber());
					error.setErrorText(bundle.getString("ds_brn_and_policy_no_of_acc_file_does_not_exist_in_inp_file"));
					errors.add(error);
				}
			}

		} catch (NullPointerException npe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	private HashSet validateBRNAndAccNumOfAccountInLPE(ArrayList accountData,
			ArrayList leData, String strFileType, String strColumnName) {
		logger.debug("validateBRNAndAccNumOfAccountInLPE method called.");
		HashSet hs = new HashSet();
		HashSet<ErrorRecordVO> errors = new HashSet<ErrorRecordVO>();
		try {

			for (int index = 0; index < leData.size(); index++) {

				STRInsuranceLegalPersonVOVr1 vo1 = (STRInsuranceLegalPersonVOVr1) leData.get(index);
				String key1 = vo1.getBranchRefNum().trim() + vo1.getAccountNum().trim();
				hs.add(key1);
			}

			for (int index = 0; index < accountData.size(); index++) {

				STRInsuranceAccountVOVr1 vo1 = (STRInsuranceAccountVOVr1) accountData.get(index);
				// Only accounts held by a legal person (holder type 'B') must appear in the LPE file
				if (vo1.getTypeOfAccountHolder().equalsIgnoreCase("B")) {
					String key1 = vo1.getBranchRefNum().trim() + vo1.getAccountNum().trim();
					if (!hs.contains(key1)) {
						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn(strColumnName);
						error.setErrorFile(strFileType);
						error.setErrorLine(vo1.getLineNumber());
						error.setErrorText(bundle.getString("ds_brn_and_policy_no_of_acc_with_hold_type_b_does_not_exist_in_lpe"));
						errors.add(error);
					}
				}

			}

		}catch (NullPointerException npe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		}catch (IndexOutOfBoundsException ioe) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Index Out Of Bounds Exception : " + ioe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

}
