/*
 * Checks the relationships between four record lists, held in a map by type (control, branch,
 * transaction and payment instrument), and gathers ErrorRecordVO entries for records that break
 * them. validatePreSchemaRules loads the message bundle, takes each list out of the map, runs the
 * foreign-key and primary-key helpers and merges their results into one set. Each foreign-key
 * helper first builds a HashSet of trimmed keys from the parent list, then reports every child
 * record whose key is missing from it. The uniqueness helpers rely on Set.add returning
 * false for a repeated key. Each helper catches its own runtime exceptions, logs them and returns
 * the errors it had found up to that point; only a null met by the branch-to-control check fails
 * the whole call.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoControlVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoInstrumentVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoTransactionVOVr1;

/**
 * 
 * This class is used for Validation using Business 
 * Rules using File Names and Foreign Key, Primary key relationships 
 * in CTRAppsoVr1
 * 
 */
public class PreSchemaValidationCTRAppsoVr1 implements PreSchemaValidation {
	/**
	 * Message source for every helper's error text. It is null until validatePreSchemaRules loads
	 * it, so that method must run before any helper.
	 */
	ResourceBundle bundle = null;
	/**
	 * Running serial number stamped only on errors from the line-number sequence checks. It is
	 * never reset, so the numbers keep rising across calls on the same instance; key-check errors
	 * leave it unchanged.
	 */
	int iSerialNo = 0;

	Logger logger = Logger.getLogger(PreSchemaValidationCTRAppsoVr1.class);
	PreSchemaValidationCTRAppsoVr1 validator = null;

	/**
	 * @param branches
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks the sequence of Line numbers in Branch
	 *            File.
	 * @return errors HashSet
	 */
	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(
			ArrayList branches, String fileName, String columnName) {
		logger.debug("validateBranchLineNumberSequence method called.");
		int lineNo;
		ErrorRecordVO vo;
		CTRAppsoBranchVOVr1 branch = null;
		HashSet errors = new HashSet();

		// lineNo counts list positions from 1, and each record's line number is expected to equal
		// its position.
		try {
			lineNo = 0;
			for (int iCount = 0; iCount < branches.size(); iCount++) {
				try {
					lineNo++;
					branch = (CTRAppsoBranchVOVr1) branches.get(iCount);
					// A record with a null or empty record type is not checked, but lineNo has
					// already advanced, so the record still takes up a position.
					if (branch.getRecordType() != null
							&& !branch.getRecordType().equalsIgnoreCase("")) {
						// trim lets padded digits parse. Example: line numbers "1", " 2 " and "4"
						// pass, pass, then fail at position 3, giving an error that carries "4".
						if (Integer.parseInt(branch.getLineNumber().trim()) != lineNo) {
							vo = new ErrorRecordVO();
							vo.setSerialNumber(iSerialNo++);
							vo.setErrorLine(branch.getLineNumber());
							vo.setErrorText(bundle
									.getString("line_num_not_in_sequence"));
							vo.setErrorFile(fileName);
							vo.setErrorColumn(columnName);
							errors.add(vo);
						}
					}
				} catch (NumberFormatException nfe) {
					// This catch sits inside the loop, so a non-numeric line number is reported as
					// its own error and the scan goes on with the next record.
					vo = new ErrorRecordVO();
					vo.setSerialNumber(iSerialNo++);
					vo.setErrorLine(branch.getLineNumber());
					vo.setErrorText(bundle.getString("line_num_numeric"));
					vo.setErrorFile(fileName);
					vo.setErrorColumn(columnName);
					errors.add(vo);
				}
			}
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (NullPointerException en) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (NumberFormatException nfe) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		// Errors come back as a fresh set for the caller to merge, and are empty when the list is
		// empty.
		return errors;
	}

	/**
	 * @param controls
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks the sequence of Line numbers in Control
	 *            File.
	 * @return errors HashSet
	 */
	private HashSet<ErrorRecordVO> validateControlLineNumberSequence(
			ArrayList controls, String fileName, String columnName) {
		logger.debug("validateControlLineNumberSequence method called.");
		int lineNo;
		ErrorRecordVO vo;
		CTRAppsoControlVOVr1 control = null;
		HashSet errors = new HashSet();

		try {
			// Follows the same position-matching rules as the branch sequence check, applied to
			// control records.
			lineNo = 0;
			for (int iCount = 0; iCount < controls.size(); iCount++) {
				try {
					lineNo++;
					control = (CTRAppsoControlVOVr1) controls.get(iCount);
					if (control.getRecordType() != null
							&& !control.getRecordType().equalsIgnoreCase("")) {
						// Example: a control list whose only record has line number "2" fails at
						// position 1, giving a line_num_not_in_sequence error with line "2".
						if (Integer.parseInt(control.getLineNumber().trim()) != lineNo) {
							vo = new ErrorRecordVO();
							vo.setSerialNumber(iSerialNo++);
							vo.setErrorLine(control.getLineNumber());
							vo.setErrorText(bundle
									.getString("line_num_not_in_sequence"));
							vo.setErrorFile(fileName);
							vo.setErrorColumn(columnName);
							errors.add(vo);
						}
					}
				} catch (NumberFormatException nfe) {
					// Catching here keeps one bad control line number from stopping the check of
					// the records after it.
					vo = new ErrorRecordVO();
					vo.setSerialNumber(iSerialNo++);
					vo.setErrorLine(control.getLineNumber());
					vo.setErrorText(bundle.getString("line_num_numeric"));
					vo.setErrorFile(fileName);
					vo.setErrorColumn(columnName);
					errors.add(vo);
				}
			}
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateControlLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (NullPointerException en) {
			logger.error("Problem in validateControlLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (NumberFormatException nfe) {
			logger.error("Problem in validateControlLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateControlLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return errors;
	}

	/**
	 * @param transactions
	 * @param branches
	 * @param fileName
	 * 
	 *            This method checks for Data Sufficiency of BRC in TRN file
	 * @return errors HashSet
	 */
	private HashSet validateDSOfBranchInTrn(ArrayList transactions,
			ArrayList branches, String fileName) {
		logger.debug("validateDSOfBranchInTrn method called.");
		CTRAppsoTransactionVOVr1 transaction = null;
		CTRAppsoBranchVOVr1 branch = null;
		HashSet errors = new HashSet();
		HashSet keys = new HashSet();
		ErrorRecordVO vo;

		try {
			// First pass: each transaction contributes its CTR reference plus its transaction
			// institution reference, both trimmed and joined with no separator.
			for (int iCount = 0; iCount < transactions.size(); iCount++) {
				transaction = (CTRAppsoTransactionVOVr1) transactions
						.get(iCount);
				keys.add(transaction.getCtrReferenceNumber().trim()
						+ transaction.getTransactionInstitutionRefNum().trim());
			}

			// Second pass: every branch must find its own CTR reference plus institution reference
			// in that set. Example: a transaction gives "C1I1", so a branch with C1/I2 gives
			// "C1I2", which is absent and is reported.
			for (int iCount = 0; iCount < branches.size(); iCount++) {
				branch = (CTRAppsoBranchVOVr1) branches.get(iCount);
				if (!keys.contains(branch.getCtrReferenceNumber().trim()
						+ branch.getInstitutionRefNum().trim())) {
					vo = new ErrorRecordVO();
					// The column is fixed to "Data Sufficiency" instead of a parameter, and no
					// serial number is set on these errors.
					vo.setErrorColumn("Data Sufficiency");
					vo.setErrorFile(fileName);
					vo.setErrorLine(branch.getLineNumber());
					vo
							.setErrorText(bundle
									.getString("ds_ctr_no_and_irn_of_brc_does_not_exist_in_trn_file"));
					errors.add(vo);
				}
			}
		} catch (NullPointerException en) {
			logger.error("Problem in validateDSOfBranchInTrn method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateDSOfBranchInTrn method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateDSOfBranchInTrn method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return errors;
	}

	/**
	 * @param instruments
	 * @param transactions
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks for Foreign Key of PIN in TRN file
	 * @return errors HashSet
	 */
	private HashSet validateFKOfPINInTransaction(ArrayList instruments,
			ArrayList transactions, String fileName, String columnName) {
		logger.debug("validateFKOfPINInTransaction method called.");
		CTRAppsoTransactionVOVr1 transaction = null;
		CTRAppsoInstrumentVOVr1 instrument = null;
		HashSet keys = new HashSet();
		HashSet errors = new HashSet();
		ErrorRecordVO vo;

		try {
			// The parent key keeps three trimmed transaction fields apart, in this order: CTR
			// reference, issuing institution reference, and instrument number.
			for (int iCount = 0; iCount < transactions.size(); iCount++) {
				transaction = (CTRAppsoTransactionVOVr1) transactions
						.get(iCount);
				keys.add(Arrays.asList(transaction.getCtrReferenceNumber().trim(),
						transaction.getPaymentInstruIssueInstRefNum().trim(),
						transaction.getPaymentInstrumentNum().trim()));
			}

			for (int iCount = 0; iCount < instruments.size(); iCount++) {
				instrument = (CTRAppsoInstrumentVOVr1) instruments.get(iCount);
				// Each instrument's CTR reference, institution reference and payment instrument
				// reference must match, part by part and in that order, a key made by some
				// transaction.
				if (!keys.contains(Arrays.asList(instrument.getCtrReferenceNumber().trim(),
						instrument.getInstitutionRefNum().trim(),
						instrument.getPaymentInstruRefNum().trim()))) {
					vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(fileName);
					// Errors point at the instrument's line, because the instrument is the record
					// without a parent transaction.
					vo.setErrorLine(instrument.getLineNumber());
					vo
							.setErrorText(bundle
									.getString("fk_ctr_no_+_irn_and_pirn_of_pin_does_not_exist_in_trn_file"));
					errors.add(vo);
				}
			}

		} catch (NullPointerException en) {
			logger.error("Problem in validateFKOfPINInTransaction method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateFKOfPINInTransaction method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateFKOfPINInTransaction method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * @param controls
	 * @param branches
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks for Foreign Key of Branch in Control file
	 * @return errors HashSet
	 */
	private HashSet validateFKOfBranchInControl(ArrayList controls,
			ArrayList branches, String fileName, String columnName) throws RGSUException {
		logger.debug("validateFKOfBranchInControl method called.");
		CTRAppsoControlVOVr1 control = null;
		CTRAppsoBranchVOVr1 branch = null;
		HashSet errors = new HashSet();
		HashSet keys = new HashSet();
		ErrorRecordVO vo;

		try {
			// Every control contributes its trimmed CTR reference, and duplicates collapse in the
			// set.
			for (int iCount = 0; iCount < controls.size(); iCount++) {
				control = (CTRAppsoControlVOVr1) controls.get(iCount);
				keys.add(control.getCtrReferenceNumber().trim());
			}

			for (int iCount = 0; iCount < branches.size(); iCount++) {
				branch = (CTRAppsoBranchVOVr1) branches.get(iCount);
				// A branch is reported when its trimmed CTR reference matches no control. Example:
				// controls C1 and C2 with a branch C3 give one error on that branch's line.
				if (!keys.contains(branch.getCtrReferenceNumber().trim())) {
					vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(fileName);
					vo.setErrorLine(branch.getLineNumber());
					vo
							.setErrorText(bundle
									.getString("fk_ctr_ref_num_of_brc_does_not_exist_in_ctl_file"));
					errors.add(vo);
				}
			}
		} catch (NullPointerException en) {
			logger.error("Problem in validateFKOfBranchInControl method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
			throw new RGSUException("Problem in Key Validation");
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateFKOfBranchInControl method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateFKOfBranchInControl method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return errors;
	}

	/**
	 * @param controls
	 * @param instruments
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks for Foreign Key of PIN in Control file
	 * @return errors HashSet
	 */
	private HashSet validateFKOfPINInControl(ArrayList controls,
			ArrayList instruments, String fileName, String columnName) {
		logger.debug("validateFKOfPINInControl method called.");
		CTRAppsoControlVOVr1 control = null;
		CTRAppsoInstrumentVOVr1 instrument = null;
		HashSet errors = new HashSet();
		HashSet keys = new HashSet();
		ErrorRecordVO vo;

		try {
			// Builds the same control-reference set as the branch check, this time for payment
			// instruments.
			for (int iCount = 0; iCount < controls.size(); iCount++) {
				control = (CTRAppsoControlVOVr1) controls.get(iCount);
				keys.add(control.getCtrReferenceNumber().trim());
			}

			for (int iCount = 0; iCount < instruments.size(); iCount++) {
				instrument = (CTRAppsoInstrumentVOVr1) instruments.get(iCount);
				// Only the instrument's CTR reference is compared here; the institution and
				// instrument references are checked against transactions elsewhere.
				if (!keys.contains(instrument.getCtrReferenceNumber().trim())) {
					vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(fileName);
					vo.setErrorLine(instrument.getLineNumber());
					vo
							.setErrorText(bundle
									.getString("fk_ctr_ref_num_of_pin_does_not_exist_in_ctl_file"));
					errors.add(vo);
				}
			}
		} catch (NullPointerException en) {
			logger.error("Problem in validateFKOfPINInControl method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateFKOfPINInControl method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateFKOfPINInControl method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * @param transactions
	 * @param branches
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks for Foreign Key of TRN in BRC file
	 * @return errors HashSet
	 */
	private HashSet validateFKOfTRNInBranch(ArrayList transactions,
			ArrayList branches, String fileName, String columnName) {
		logger.debug("validateFKOfTRNInBranch method called.");
		CTRAppsoTransactionVOVr1 transaction = null;
		CTRAppsoBranchVOVr1 branch = null;
		HashSet keys = new HashSet();
		HashSet errors = new HashSet();
		ErrorRecordVO vo;

		try {
			// This runs in the opposite direction to the data-sufficiency check: branches are now
			// the parent, keyed by CTR reference plus institution reference.
			for (int iCount = 0; iCount < branches.size(); iCount++) {
				branch = (CTRAppsoBranchVOVr1) branches.get(iCount);
				keys.add(Arrays.asList(branch.getCtrReferenceNumber().trim(),
						branch.getInstitutionRefNum().trim()));
			}

			for (int iCount = 0; iCount < transactions.size(); iCount++) {
				transaction = (CTRAppsoTransactionVOVr1) transactions
						.get(iCount);
				// Each transaction's CTR reference plus transaction institution reference must
				// match a branch key. When it doesn't, the error is placed on the transaction's
				// line.
				if (!keys.contains(Arrays.asList(transaction.getCtrReferenceNumber().trim(),
						transaction.getTransactionInstitutionRefNum().trim()))) {
					vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(fileName);
					vo.setErrorLine(transaction.getLineNumber());
					vo
							.setErrorText(bundle
									.getString("fk_ctr_no_and_irn_of_trn_does_not_exist_in_brc_file"));
					errors.add(vo);
				}
			}
		} catch (NullPointerException en) {
			logger.error("Problem in validateFKOfTRNInBranch method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateFKOfTRNInBranch method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateFKOfTRNInBranch method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return errors;
	}

	/**
	 * @param controls
	 * @param transactions
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks for Foreign Key of TRN in Control file
	 * @return errors HashSet
	 */
	private HashSet validateFKOfTRNInControl(ArrayList controls,
			ArrayList transactions, String fileName, String columnName) {
		logger.debug("validateFKOfTRNInControl method called.");
		CTRAppsoControlVOVr1 control = null;
		CTRAppsoTransactionVOVr1 transaction = null;
		HashSet errors = new HashSet();
		HashSet keys = new HashSet();
		ErrorRecordVO vo;

		try {
			// Control CTR references form the parent set for transactions, just as they do for
			// branches and instruments.
			for (int iCount = 0; iCount < controls.size(); iCount++) {
				control = (CTRAppsoControlVOVr1) controls.get(iCount);
				keys.add(control.getCtrReferenceNumber().trim());
			}

			for (int iCount = 0; iCount < transactions.size(); iCount++) {
				transaction = (CTRAppsoTransactionVOVr1) transactions
						.get(iCount);
				// A transaction whose trimmed CTR reference appears in no control record gives one
				// foreign-key error.
				if (!keys.contains(transaction.getCtrReferenceNumber().trim())) {
					vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(fileName);
					vo.setErrorLine(transaction.getLineNumber());
					vo
							.setErrorText(bundle
									.getString("fk_ctr_ref_num_of_trn_does_not_exist_in_ctl_file"));
					errors.add(vo);
				}
			}
		} catch (NullPointerException en) {
			logger.error("Problem in validateFKOfTRNInControl method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateFKOfTRNInControl method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateFKOfTRNInControl method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * @param instruments
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks the sequence of Line numbers in Payment
	 *            Instrument File.
	 * @return errors HashSet
	 */
	private HashSet<ErrorRecordVO> validatePINLineNumberSequence(
			ArrayList instruments, String fileName, String columnName) {
		logger.debug("validatePINLineNumberSequence method called.");
		int lineNo;
		ErrorRecordVO vo;
		CTRAppsoInstrumentVOVr1 instrument = null;
		HashSet errors = new HashSet();

		try {
			lineNo = 0;
			// The catch for this inner try sits outside the loop. A non-numeric line number is
			// reported once, and the records after it are then left unchecked.
			try {
				for (int iCount = 0; iCount < instruments.size(); iCount++) {
					lineNo++;
					instrument = (CTRAppsoInstrumentVOVr1) instruments
							.get(iCount);
					if (instrument.getRecordType() != null
							&& !instrument.getRecordType().equalsIgnoreCase("")) {
						// Example: instruments numbered "1" and "3" give a
						// line_num_not_in_sequence error for "3" at position 2.
						if (Integer.parseInt(instrument.getLineNumber().trim()) != lineNo) {
							vo = new ErrorRecordVO();
							vo.setSerialNumber(iSerialNo++);
							vo.setErrorLine(instrument.getLineNumber());
							vo
									.setErrorText(bundle
											.getString("line_num_not_in_sequence"));
							vo.setErrorFile(fileName);
							vo.setErrorColumn(columnName);
							errors.add(vo);
						}
					}
				}
			} catch (NumberFormatException nfe) {
				// Reports the instrument held when parsing failed, which is the last one assigned
				// in the loop.
				vo = new ErrorRecordVO();
				vo.setSerialNumber(iSerialNo++);
				vo.setErrorLine(instrument.getLineNumber());
				vo.setErrorText(bundle.getString("line_num_numeric"));
				vo.setErrorFile(fileName);
				vo.setErrorColumn(columnName);
				errors.add(vo);
			}
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (NullPointerException en) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (NumberFormatException nfe) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * This method validates the Pre-Schema rules (foreign keys and primary
	 * keys) across the control, branch, transaction and payment instrument
	 * records.
	 */
	@Override
	public HashSet validatePreSchemaRules(
			HashMap<String, ArrayList> recordsByType, String fileName) throws RGSUException {
		logger.debug("validatePreSchemaRules method called.");
		ArrayList controls, instruments, transactions, branches;

		// Loads the bundle before any helper runs, because they all read error text from it. A
		// missing bundle throws MissingResourceException, which is not caught here.
		bundle = ResourceBundle.getBundle("Error_messages");
		HashSet errors = new HashSet();

		// HashMap.get returns null for an absent type. The helpers that read that list then hit a
		// NullPointerException, log it and return no errors for that check; an absent control or
		// branch list, though, fails the branch-to-control check and so the whole call.
		controls = recordsByType.get("CAPCTL");
		instruments = recordsByType.get("CAPPIN");
		transactions = recordsByType.get("CAPTRN");
		branches = recordsByType.get("CAPBRC");

		// The fileName argument is not passed on. Each helper gets a fixed file label and column
		// label, and these become the error's file and column.
		errors.addAll(validateFKOfBranchInControl(controls, branches,
				"Branch", "Foreign Key"));
		errors.addAll(validateFKOfTRNInControl(controls, transactions,
				"Transaction", "Foreign Key"));
		errors.addAll(validateFKOfPINInControl(controls, instruments,
				"PaymentInstrument", "Foreign Key"));
		// Each control must have a non-empty, unique CTR reference; a repeat is reported as a
		// primary-key error.
		errors.addAll(validateUniqueKeyControlFile(controls, "Control File",
				"Primary Key"));
		// This helper sets its own "Branch" and "Primary Key" labels internally, so it takes only
		// the list.
		errors.addAll(validateUniqueKeyBranchFile(branches));
		errors.addAll(validateFKOfPINInTransaction(instruments, transactions,
				"PaymentInstrument", "Foreign Key"));
		errors.addAll(validateFKOfTRNInBranch(transactions, branches,
				"Transaction", "Foreign Key"));
		// Results from all helpers are merged into one set. Whether two equal-looking errors
		// collapse into one depends on ErrorRecordVO's equals and hashCode.
		return errors;
	}

	/**
	 * @param transactions
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks the sequence of Line numbers in Transaction
	 *            File.
	 * @return errors HashSet
	 */
	private HashSet<ErrorRecordVO> validateTRNLineNumberSequence(
			ArrayList transactions, String fileName, String columnName) {
		logger.debug("validateTRNLineNumberSequence method called.");
		int lineNo;
		ErrorRecordVO vo;
		CTRAppsoTransactionVOVr1 transaction = null;
		HashSet errors = new HashSet();

		try {
			lineNo = 0;
			// The TRN check uses the same scheme as the instrument check: a non-numeric line
			// number ends the scan after one error is reported.
			try {
				for (int iCount = 0; iCount < transactions.size(); iCount++) {
					lineNo++;
					transaction = (CTRAppsoTransactionVOVr1) transactions
							.get(iCount);
					if (transaction.getRecordType() != null
							&& !transaction.getRecordType()
									.equalsIgnoreCase("")) {
						// Example: transaction line numbers "1", "2" and "2" give one error, for
						// the third record, because "2" is compared with position 3.
						if (Integer.parseInt(transaction.getLineNumber().trim()) != lineNo) {
							vo = new ErrorRecordVO();
							vo.setSerialNumber(iSerialNo++);
							vo.setErrorLine(transaction.getLineNumber());
							vo
									.setErrorText(bundle
											.getString("line_num_not_in_sequence"));
							vo.setErrorFile(fileName);
							vo.setErrorColumn(columnName);
							errors.add(vo);
						}
					}
				}
			} catch (NumberFormatException nfe) {
				// The reported line comes from the transaction held when parsing failed.
				vo = new ErrorRecordVO();
				vo.setSerialNumber(iSerialNo++);
				vo.setErrorLine(transaction.getLineNumber());
				vo.setErrorText(bundle.getString("line_num_numeric"));
				vo.setErrorFile(fileName);
				vo.setErrorColumn(columnName);
				errors.add(vo);
			}
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (NullPointerException en) {
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (NumberFormatException nfe) {
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Number Format Exception : " + nfe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * @param branches
	 * 
	 *            This method checks for Unique Key in Branch file
	 * @return errors HashSet
	 */
	private HashSet validateUniqueKeyBranchFile(ArrayList branches) {
		logger.debug("validateUniqueKeyBranchFile method called.");

		CTRAppsoBranchVOVr1 branch = null;
		HashSet errors = new HashSet();
		HashSet keys = new HashSet();
		ErrorRecordVO vo;

		try {

			// Every branch is checked in list order, so the first record with a given key is
			// accepted and each later copy is reported.
			for (int iCount = 0; iCount < branches.size(); iCount++) {
				branch = (CTRAppsoBranchVOVr1) branches.get(iCount);
				if (branch.getCtrReferenceNumber() + branch.getInstitutionRefNum() != null
						&& !(branch.getCtrReferenceNumber() + branch
								.getInstitutionRefNum())
								.equalsIgnoreCase("")) {
					// The duplicate test trims both parts and keeps them apart, so "C1 " with "I1"
					// matches "C1" with "I1", while "1" with "23" and "12" with "3" differ.
					// Example: two branches both keyed C1/I1 give one error, on the second
					// branch's line.
					if (!keys.add(Arrays.asList(branch.getCtrReferenceNumber().trim(),
							branch.getInstitutionRefNum().trim()))) {
						vo = new ErrorRecordVO();
						vo.setErrorLine(branch.getLineNumber());
						vo.setErrorText(bundle
								.getString("pk_ctr_ref_num_and_inst_no_in_brc_file"));
						vo.setErrorFile("Branch");
						vo.setErrorColumn("Primary Key");
						errors.add(vo);
					}
				} else {
					// The else branch reports a branch whose joined CTR reference and institution
					// reference come to an empty string, using the ctr+irn_present message.
					vo = new ErrorRecordVO();
					vo.setErrorLine(branch.getLineNumber());
					vo.setErrorText(bundle.getString("ctr+irn_present"));
					vo.setErrorFile("Branch");
					vo.setErrorColumn("Primary Key");
					errors.add(vo);
				}

			}
		} catch (NullPointerException en) {
			logger.error("Problem in validateUniqueKeyBranchFile method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateUniqueKeyBranchFile method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateUniqueKeyBranchFile method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

	/**
	 * @param controls
	 * @param fileName
	 * @param columnName
	 * 
	 *            This method checks for Unique Key in Control file
	 * @return errors HashSet
	 */
	private HashSet<ErrorRecordVO> validateUniqueKeyControlFile(
			ArrayList controls, String fileName, String columnName) {
		logger.debug("validateUniqueKeyControlFile method called.");

		CTRAppsoControlVOVr1 control = null;
		HashSet keys = new HashSet();
		HashSet errors = new HashSet();
		ErrorRecordVO vo;

		try {
			for (int iCount = 0; iCount < controls.size(); iCount++) {
				control = (CTRAppsoControlVOVr1) controls.get(iCount);
				// The emptiness test is made on the untrimmed value, and the trimmed value is what
				// goes into the key set.
				if (control.getCtrReferenceNumber() != null
						&& !control.getCtrReferenceNumber().equalsIgnoreCase("")) {
					// Set.add returns false for a CTR reference already seen. Example: controls
					// C1, C2, C1 give one pk_ctr_ref_num_in_ctl_file error, on the third record's
					// line.
					if (!keys.add(control.getCtrReferenceNumber().trim())) {
						vo = new ErrorRecordVO();
						vo.setErrorColumn(columnName);
						vo.setErrorFile(fileName);
						vo.setErrorLine(control.getLineNumber());
						vo
								.setErrorText(bundle
										.getString("pk_ctr_ref_num_in_ctl_file"));
						errors.add(vo);
					}
				} else {
					// A control with a null or empty CTR reference is reported with the
					// ctr_present message and is never added to the key set.
					vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(fileName);
					vo.setErrorLine(control.getLineNumber());
					vo.setErrorText(bundle.getString("ctr_present"));
					errors.add(vo);
				}
			}
		} catch (NullPointerException en) {
			logger.error("Problem in validateUniqueKeyControlFile method.");
			logger.debug("Null Pointer Exception : " + en.getMessage());
		} catch (IndexOutOfBoundsException ei) {
			logger.error("Problem in validateUniqueKeyControlFile method.");
			logger.debug("Index Out Of Bounds Exception : " + ei.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateUniqueKeyControlFile method.");
			logger.debug("Exception : " + e.getMessage());
		}
		// None of the errors from this check carries a serial number, unlike the errors from the
		// line-number checks.
		return errors;
	}

}
