/*
 * Checks the parsed record lists of one account-based report batch for key problems before schema
 * validation, and returns each problem found as an ErrorRecordVO in one set.
 * validatePreSchemaRules takes the lists out of the map by file key, loads the error message
 * bundle into a field, and then runs a fixed series of private checks whose result sets it merges.
 * Each check builds a HashSet of trimmed key strings from a parent list, then either adds keys to
 * it to spot duplicates or looks child keys up in it to spot dangling references. Report records
 * are read as AccountBasedCTRReportVO for CTR and NTR and as AccountBasedReportVO for STR, so the
 * report type passed in decides how the report list is cast. Every check catches its own
 * exceptions, logs them and returns what it had collected, so one bad record ends that check
 * without stopping the others.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.converter.model2vo.CCRBankTableModelVOConverter;
import org.veltenia.rgu.vo.accountbased.AccountBasedAccountVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBranchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedIndividualVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedLegalPersonVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedTransactionVO;

/**
 * This class will loop thru the HashMap of account based reports. It will then
 * find the PK foreign Keys and indicate if there are any records in the files
 * with duplicate key fields.
 */
public class PreSchemaValidationAccountBased implements PreSchemaValidation {
	/**
	 * Running counter stamped as the serial number on errors made by the line-number checks; all
	 * of them share it and it is never reset, so numbers keep rising across checks and across
	 * calls on the same instance.
	 */
	int iSerialNo = 0;
	PreSchemaValidationCTRBankVr1 ctrBankValidation = null;
	Logger logger = Logger.getLogger(CCRBankTableModelVOConverter.class);
	/**
	 * Message bundle that supplies every error text; it stays null until validatePreSchemaRules
	 * loads it, so the private checks must only run after that load.
	 */
	ResourceBundle bundle = null;

	/**
	 * Flags each account record whose trimmed branch reference number is not among the trimmed
	 * branch reference numbers of the branch list. The first loop builds the lookup set from
	 * branch records and the second probes it once per account; e.g. branches "B1" and "B2" with
	 * an account on " B3 " give one Foreign Key error, on that account's line.
	 */
	private HashSet validateAccBranchRefNum(ArrayList alAcc, ArrayList alBranch, String sFileNameErr) {
		logger.debug("validateAccBranchRefNum method called.");
		HashSet hsBranch = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();

		try {
			for (int i = 0; i < alBranch.size(); i++) {
				AccountBasedBranchVO branchObj = (AccountBasedBranchVO) alBranch.get(i);
				hsBranch.add(branchObj.getBranchRefNo().trim());
			}

			// A null branch reference in either list throws in trim(); the catch below then ends
			// the scan and only the errors gathered so far are returned.
			for (int i = 0; i < alAcc.size(); i++) {
				AccountBasedAccountVO accountObj = (AccountBasedAccountVO) alAcc.get(i);
				// Trimming on both sides means " B1" in the branch file and "B1 " in the account
				// file still match.
				if (!hsBranch.contains(accountObj.getBranchRefNo().trim())) {
					ErrorRecordVO recordVO = new ErrorRecordVO();
					recordVO.setErrorColumn("Foreign Key");
					recordVO.setErrorFile(sFileNameErr);
					recordVO.setErrorLine(accountObj.getLineNumber());
					recordVO.setErrorText(bundle.getString("fk_brn_of_acc_file_does_not_exist_in_brc_file"));
					hsErros.add(recordVO);
				}
			}
		} catch (IndexOutOfBoundsException exOOB) {
			logger.error("Problem in validateAccBranchRefNum method : ");
			logger.debug("Index Out Of Bounds Exception : " + exOOB.getMessage());
		} catch (NullPointerException exNPE) {
			logger.error("Problem in validateAccBranchRefNum method : ");
			logger.debug("Null Pointer Exception : " + exNPE.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateAccBranchRefNum method : ");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	/*
	 * Function call to check whether the line numbers in the account file are
	 * increasing.
	 */

	private HashSet<ErrorRecordVO> validateAccountCongruentLineNumber(ArrayList alAccount, String sFileNameErr,
			String sDBColumnNameErr) {
		// Compares each record's stated line number with its 1-based position in the list, which
		// is stricter than just increasing: the lines must run 1, 2, 3 with no gaps. For stated
		// lines "1", "2", "4" the third record is expected to be 3 and gets a
		// line_num_not_in_sequence error.
		logger.debug("validateAccountCongruentLineNumber method called.");
		AccountBasedAccountVO accountObj = null;
		HashSet<ErrorRecordVO> hsErros = new HashSet<ErrorRecordVO>();
		int lineofficial = 0;
		try {
			for (int i = 0; i < alAccount.size(); i++) {
				// The expected number advances for every entry, including ones skipped below for
				// an empty report serial number, so a skipped record still takes up its position.
				lineofficial++;

				accountObj = (AccountBasedAccountVO) alAccount.get(i);
				if (!(accountObj.getRptSerialNum() == null)
						&& !((accountObj.getRptSerialNum()).equalsIgnoreCase(""))) {
					// The inner try keeps a non-numeric line number such as "1a" from ending the
					// loop: that record gets a line_num_numeric error and the scan goes on with
					// the next one.
					try {
						// A null line number throws in trim(), which is not a
						// NumberFormatException, so the outer catch ends the whole scan at that
						// record.
						if (Integer.parseInt(accountObj.getLineNumber().trim()) != lineofficial) {
							ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
							// Post-increment stamps the current counter value on this error and
							// leaves the shared field one higher for the next.
							errorsRecordObj.setSerialNumber(iSerialNo++);
							errorsRecordObj.setErrorLine(accountObj.getLineNumber());
							errorsRecordObj.setErrorText(bundle.getString("line_num_not_in_sequence"));
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorColumn(sDBColumnNameErr);

							hsErros.add(errorsRecordObj);
						}
					} catch (NumberFormatException e) {
						logger.error(e.getMessage());

						ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
						errorsRecordObj.setSerialNumber(iSerialNo++);
						errorsRecordObj.setErrorLine(accountObj.getLineNumber());
						errorsRecordObj.setErrorText(bundle.getString("line_num_numeric"));
						errorsRecordObj.setErrorFile(sFileNameErr);
						errorsRecordObj.setErrorColumn(sDBColumnNameErr);
						hsErros.add(errorsRecordObj);
					}
				}
			}

		} catch (IndexOutOfBoundsException exIOB) {
			logger.error("Problem in validateAccountCongruentLineNumber mehtod : ");
			logger.debug("Index Out Of Bounds Exception : " + exIOB.getMessage());
		} catch (NumberFormatException exNF) {
			logger.error("Problem in validateAccountCongruentLineNumber mehtod : ");
			logger.debug("Number Format Exception : " + exNF.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateAccountCongruentLineNumber mehtod : ");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateAccountCongruentLineNumber mehtod : ");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	/**
	 * Flags account records whose trimmed report serial number is not among the report list's
	 * serial numbers. The report list is cast by report type, so sReportType must match the class
	 * of the records in it; for a type other than CTR, NTR or STR the lookup set stays empty and
	 * every account record is flagged.
	 */
	private HashSet validateAccRptSrNum(ArrayList alAccount, ArrayList alReport, String sFileNameErr,
			String sReportType) {
		logger.debug("validateAccRptSrNum method called.");
		HashSet hsReport = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();
		try {
			/* Getting SrNo into Hashset from Report Files */
			if (sReportType != null && sReportType.length() > 0) {
				// CTR and NTR share one record class, so both are read through
				// AccountBasedCTRReportVO; the comparison ignores case, so "ctr" selects the same
				// branch.
				if (sReportType.equalsIgnoreCase("CTR") || sReportType.equalsIgnoreCase("NTR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedCTRReportVO) alReport.get(i)).getReportSerialNum().trim());
				else if (sReportType.equalsIgnoreCase("STR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedReportVO) alReport.get(i)).getReportSerialNum().trim());
			}

			// Example: reports "R1" and "R2" with accounts on "R1" and "R3" yield one Foreign Key
			// error, on the line of the "R3" account.
			for (int i = 0; i < alAccount.size(); i++) {
				AccountBasedAccountVO accountObj = (AccountBasedAccountVO) alAccount.get(i);
				// A null report serial number on an account throws in trim(), and the catch below
				// returns only the errors found before that record.
				if (!hsReport.contains(accountObj.getRptSerialNum().trim())) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Foreign Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(accountObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("fk_rpt_sr_num_of_acc_does_not_exist_in_rpt_file"));

					hsErros.add(errorsRecordObj);
				}
			}
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateAccRptSrNum method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (IndexOutOfBoundsException exIOB) {
			logger.error("Problem in validateAccRptSrNum method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOB.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateAccRptSrNum method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	private HashSet<ErrorRecordVO> validateBranchCongruentLineNumber(ArrayList alBranch, String sFileNameErr,
			String sDBColumnNameErr) {
		// Same positional line-number test as for accounts, but a record is tested only when its
		// branch reference number is present rather than its report serial number.
		logger.debug("validateBranchCongruentLineNumber method called.");
		AccountBasedBranchVO branchObj = null;
		HashSet<ErrorRecordVO> hsErrors = new HashSet<ErrorRecordVO>();
		try {
			int lineofficial = 0;
			for (int i = 0; i < alBranch.size(); i++) {

				// Here the try wraps the whole loop body, so a NumberFormatException from either
				// parse becomes a line_num_numeric error for that record and the loop continues.
				try {
					lineofficial++;

					branchObj = (AccountBasedBranchVO) alBranch.get(i);
					if (!(branchObj.getBranchRefNo() == null)
							&& !((branchObj.getBranchRefNo()).equalsIgnoreCase(""))) {
						int j = Integer.parseInt(branchObj.getLineNumber().trim());

						if (Integer.parseInt(branchObj.getLineNumber().trim()) != lineofficial) {
							ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
							errorsRecordObj.setSerialNumber(iSerialNo++);
							errorsRecordObj.setErrorLine(branchObj.getLineNumber());
							errorsRecordObj.setErrorText(bundle.getString("line_num_not_in_sequence"));
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorColumn(sDBColumnNameErr);
							hsErrors.add(errorsRecordObj);
						}
					}
				} catch (NumberFormatException e) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setSerialNumber(iSerialNo++);
					// branchObj still holds this iteration's record, because the cast and
					// assignment come before the parse that can throw.
					errorsRecordObj.setErrorLine(branchObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("line_num_numeric"));
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorColumn(sDBColumnNameErr);
					hsErrors.add(errorsRecordObj);

				}

			}

		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NumberFormatException exNF) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Number Format Exception : " + exNF.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErrors;
	}

	private HashSet validateBranchRefNumOfIndividualInAccount(ArrayList alAccount, ArrayList alInp,
			String sFileNameErr) {
		// Checks that every individual record points at an existing account, where an account is
		// identified by its trimmed report serial number, branch reference and account number
		// kept as separate parts; e.g. "R1", "B2", "A3" give the key ("R1", "B2", "A3"). Individual
		// records build the same key from their own three fields, and any key missing from the
		// account set becomes a Foreign Key error.
		logger.debug("validateBranchRefNumOfIndividualInAccount method called.");
		HashSet hsAccount = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();
		try {
			// The account set must be complete before the second loop starts, since lookups
			// against a partly built set would flag individuals whose account comes later in the
			// list.
			for (int i = 0; i < alAccount.size(); i++) {
				AccountBasedAccountVO accountObj = (AccountBasedAccountVO) alAccount.get(i);
				// All three parts are trimmed, so padding in any field does not keep a key from
				// matching.
				hsAccount.add(Arrays.asList(accountObj.getRptSerialNum().trim(), accountObj.getBranchRefNo().trim(),
						accountObj.getAccNum().trim()));
			}

			for (int i = 0; i < alInp.size(); i++) {
				AccountBasedIndividualVO individualObj = (AccountBasedIndividualVO) alInp.get(i);
				if (!hsAccount.contains(Arrays.asList(individualObj.getRptSerialNum().trim(),
						individualObj.getBranchRefNo().trim(), individualObj.getAccNumber().trim()))) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Foreign Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(individualObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle
							.getString("fk_rpt_sr_no_+_brn_and_acc_no_of_inp_does_not_exist_in_acc_file"));

					hsErros.add(errorsRecordObj);
				}
			}
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateBranchRefNumOfIndividualInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateBranchRefNumOfIndividualInAccount method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateBranchRefNumOfIndividualInAccount method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	private HashSet validateBranchRefNumOfLegalInAccount(ArrayList alAccount, ArrayList alLegal, String sFileNameErr) {
		// Same composite-key lookup as for individuals, applied to legal person records with their
		// own message key.
		logger.debug("validateBranchRefNumOfLegalInAccount method called.");
		HashSet hsAccount = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();
		try {
			for (int i = 0; i < alAccount.size(); i++) {
				AccountBasedAccountVO accountObj = (AccountBasedAccountVO) alAccount.get(i);
				hsAccount.add(Arrays.asList(accountObj.getRptSerialNum().trim(), accountObj.getBranchRefNo().trim(),
						accountObj.getAccNum().trim()));
			}

			// Each unmatched legal person record produces its own error, so several records
			// pointing at the same missing account each get an error line.
			for (int i = 0; i < alLegal.size(); i++) {
				AccountBasedLegalPersonVO legalObj = (AccountBasedLegalPersonVO) alLegal.get(i);
				if (!hsAccount.contains(Arrays.asList(legalObj.getRptSerialNum().trim(), legalObj.getBranchRefNo().trim(),
						legalObj.getAccNumber().trim()))) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Foreign Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(legalObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle
							.getString("fk_rpt_sr_no_+_brn_and_acc_no_of_lpe_does_not_exist_in_acc_file"));

					hsErros.add(errorsRecordObj);
				}
			}
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateBranchRefNumOfLegalInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateBranchRefNumOfLegalInAccount method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateBranchRefNumOfLegalInAccount method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	private HashSet validateBranchRefNumOfTransactionInAccount(ArrayList alAccount, ArrayList alTransaction,
			String sFileNameErr) {
		// Same composite-key lookup, applied to transaction records: each transaction must carry a
		// report serial number, branch and account number whose three-part key appears on an
		// account record.
		logger.debug("validateBranchRefNumOfTransactionInAccount mthod called.");
		HashSet hsAccount = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();
		try {
			for (int i = 0; i < alAccount.size(); i++) {
				AccountBasedAccountVO accountObj = (AccountBasedAccountVO) alAccount.get(i);
				hsAccount.add(Arrays.asList(accountObj.getRptSerialNum().trim(), accountObj.getBranchRefNo().trim(),
						accountObj.getAccNum().trim()));
			}

			// An empty account list leaves the set empty, so every transaction is then flagged.
			for (int i = 0; i < alTransaction.size(); i++) {
				AccountBasedTransactionVO transactionObj = (AccountBasedTransactionVO) alTransaction.get(i);
				if (!hsAccount.contains(Arrays.asList(transactionObj.getRptSerialNum().trim(),
						transactionObj.getBranchRefNo().trim(), transactionObj.getAccNumber().trim()))) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Foreign Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(transactionObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle
							.getString("fk_rpt_sr_no_+_brn_and_acc_no_of_trn_does_not_exist_in_acc_file"));

					hsErros.add(errorsRecordObj);
				}
			}
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateBranchRefNumOfTransactionInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateBranchRefNumOfTransactionInAccount method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateBranchRefNumOfTransactionInAccount method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	/*
	 * 
	 * IP File checks
	 */

	private HashSet<ErrorRecordVO> validateINPCongruentLineNumber(ArrayList alInd, String sFileNameErr,
			String sDBColumnNameErr) {
		// Positional line-number test for the individual list; a record is tested only when its
		// report serial number is present, but its position always counts.
		logger.debug("validateINPCongruentLineNumber method called.");
		AccountBasedIndividualVO individualObj = null;
		HashSet<ErrorRecordVO> hsErros = new HashSet<ErrorRecordVO>();
		try {
			int lineofficial = 0;
			for (int i = 0; i < alInd.size(); i++) {
				// A non-numeric line number is caught per record here, so it yields a
				// line_num_numeric error and the loop moves on.
				try {
					lineofficial++;
					individualObj = (AccountBasedIndividualVO) alInd.get(i);
					if (!(individualObj.getRptSerialNum() == null)
							&& !((individualObj.getRptSerialNum()).equalsIgnoreCase(""))) {
						// The line number is trimmed before parsing, so " 3" counts as 3.
						if (Integer.parseInt(individualObj.getLineNumber().trim()) != lineofficial) {
							ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
							errorsRecordObj.setSerialNumber(iSerialNo++);
							errorsRecordObj.setErrorLine(individualObj.getLineNumber());
							errorsRecordObj.setErrorText(bundle.getString("line_num_not_in_sequence"));
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorColumn(sDBColumnNameErr);
							hsErros.add(errorsRecordObj);
						}

					}
				} catch (NumberFormatException e) {
					logger.error(e.getMessage());

					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setSerialNumber(iSerialNo++);
					errorsRecordObj.setErrorLine(individualObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("line_num_numeric"));
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorColumn(sDBColumnNameErr);
					hsErros.add(errorsRecordObj);
				}

			}

		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NumberFormatException exNF) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Number Format Exception : " + exNF.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	private HashSet validateInpRptSrNum(ArrayList alInp, ArrayList alReport, String sFileNameErr, String sReportType) {
		// Report serial number lookup for individual records, built like the account version: the
		// report type picks the class used to read the report list, and a type outside CTR, NTR
		// and STR leaves the set empty so every individual is flagged.
		logger.debug("validateInpRptSrNum method called.");
		HashSet hsReport = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();

		try {
			/* Getting SrNo into Hashset from Report Files */
			if (sReportType != null && sReportType.length() > 0) {
				if (sReportType.equalsIgnoreCase("CTR") || sReportType.equalsIgnoreCase("NTR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedCTRReportVO) alReport.get(i)).getReportSerialNum().trim());
				else if (sReportType.equalsIgnoreCase("STR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedReportVO) alReport.get(i)).getReportSerialNum().trim());
			}

			// A null report serial number on a report or individual record throws in trim(), and
			// the catch below returns only the errors found before it.
			for (int i = 0; i < alInp.size(); i++) {
				AccountBasedIndividualVO inpObj = (AccountBasedIndividualVO) alInp.get(i);
				if (!hsReport.contains(inpObj.getRptSerialNum().trim())) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Foreign Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(inpObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("fk_rpt_sr_num_of_inp_does_not_exist_in_rpt_file"));

					hsErros.add(errorsRecordObj);
				}
			}
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateInpRptSrNum method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateInpRptSrNum method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateInpRptSrNum method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	private HashSet<ErrorRecordVO> validateLPECongruentLineNumber(ArrayList alLegal, String sFileNameErr,
			String sDBColumnNameErr) {
		// Positional line-number test for legal person records, with the same per-record handling
		// of non-numeric line numbers as the individual check.
		logger.debug("validateLPECongruentLineNumber method called.");
		AccountBasedLegalPersonVO legalObj = null;
		HashSet<ErrorRecordVO> hsErros = new HashSet<ErrorRecordVO>();
		try {
			int lineofficial = 0;
			for (int i = 0; i < alLegal.size(); i++) {

				try {
					lineofficial++;

					legalObj = (AccountBasedLegalPersonVO) alLegal.get(i);
					if (!(legalObj.getRptSerialNum() == null)
							&& !((legalObj.getRptSerialNum()).equalsIgnoreCase(""))) {
						if (Integer.parseInt(legalObj.getLineNumber().trim()) != lineofficial) {
							ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
							errorsRecordObj.setSerialNumber(iSerialNo++);
							errorsRecordObj.setErrorLine(legalObj.getLineNumber());
							errorsRecordObj.setErrorText(bundle.getString("line_num_not_in_sequence"));
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorColumn(sDBColumnNameErr);
							hsErros.add(errorsRecordObj);
						}
					}
				} catch (NumberFormatException e) {
					logger.error(e.getMessage());

					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setSerialNumber(iSerialNo++);
					errorsRecordObj.setErrorLine(legalObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("line_num_numeric"));
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorColumn(sDBColumnNameErr);
					hsErros.add(errorsRecordObj);
				}

			}

		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NumberFormatException exNF) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Number Format Exception : " + exNF.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	private HashSet validateLpeRptSrNum(ArrayList alLegal, ArrayList alReport, String sFileNameErr,
			String sReportType) {
		// Report serial number lookup for legal person records, with the same report-type casting
		// and empty-set behaviour as the other report lookups.
		logger.debug("validateLpeRptSrNum method called.");
		HashSet hsReport = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();
		try {
			/* Getting SrNo into Hashset from Report Files */
			if (sReportType != null && sReportType.length() > 0) {
				if (sReportType.equalsIgnoreCase("CTR") || sReportType.equalsIgnoreCase("NTR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedCTRReportVO) alReport.get(i)).getReportSerialNum().trim());
				else if (sReportType.equalsIgnoreCase("STR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedReportVO) alReport.get(i)).getReportSerialNum().trim());
			}

			for (int i = 0; i < alLegal.size(); i++) {
				AccountBasedLegalPersonVO legalObj = (AccountBasedLegalPersonVO) alLegal.get(i);
				// Matching uses String equality after trimming, so "r1" does not match "R1".
				if (!hsReport.contains(legalObj.getRptSerialNum().trim())) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Foreign Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(legalObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("fk_rpt_sr_num_of_lpe_does_not_exist_in_rpt_file"));

					hsErros.add(errorsRecordObj);
				}
			}
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateLpeRptSrNum method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateLpeRptSrNum method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateLpeRptSrNum method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	/*
	 * Function call which is responsible for looping thru all error prone areas of
	 * the account based reports and marking the records which might cause problems
	 */

	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> hmataMap, String sReportType) {
		// Runs the checks in a fixed order: report keys first, then branch and account primary
		// keys, then each child file against the report list, then accounts against branches and
		// the other files against accounts. Each check returns its own set, and this method merges
		// them into the one it returns.
		logger.debug("validatePreSchemaRules method called.");
		// The bundle is loaded into the field before any check runs, because every check reads its
		// message texts from it; it is loaded again on each call.
		bundle = ResourceBundle.getBundle("Error_messages");
		HashSet hsErr = new HashSet();
		// A file key missing from the map gives a null list; a check that reads that list throws
		// at its first size() call on it, logs, and returns the errors it had so far.
		ArrayList alBatch = hmataMap.get("ARFBAT");
		ArrayList alReport = hmataMap.get("ARFRPT");
		ArrayList alAccount = hmataMap.get("ARFACC");
		ArrayList alTransaction = hmataMap.get("ARFTRN");
		ArrayList alBranch = hmataMap.get("ARFBRC");
		ArrayList alInd = hmataMap.get("ARFINP");
		ArrayList alLegal = hmataMap.get("ARFLPE");
		// The file name strings passed here become the error file label on each error record, so
		// "Account", "LPE" and the others are what a reader of the results sees.
		hsErr.addAll(validateReportRportSerialNum(alReport, "Report", sReportType));
		hsErr.addAll(validatePrimaryKeyBranch(alBranch, "Branch"));
		hsErr.addAll(validatePrimaryKeyAccount(alAccount, "Account"));
		hsErr.addAll(validateTrnRptSrNum(alTransaction, alReport, "Transaction", sReportType));
		hsErr.addAll(validateAccRptSrNum(alAccount, alReport, "Account", sReportType));
		hsErr.addAll(validateLpeRptSrNum(alLegal, alReport, "LPE", sReportType));
		hsErr.addAll(validateInpRptSrNum(alInd, alReport, "Individual", sReportType));
		// The account key set is rebuilt from alAccount inside each of the last three checks
		// rather than shared, so each of them works on its own.
		hsErr.addAll(validateAccBranchRefNum(alAccount, alBranch, "Account"));
		hsErr.addAll(validateBranchRefNumOfTransactionInAccount(alAccount, alTransaction, "Transaction"));
		hsErr.addAll(validateBranchRefNumOfIndividualInAccount(alAccount, alInd, "Individual"));
		hsErr.addAll(validateBranchRefNumOfLegalInAccount(alAccount, alLegal, "LPE"));

		return hsErr;
	}

	/**
	 * Primary key check for the account file (report serial no + branch ref no +
	 * account no).
	 * 
	 * @param alAccount
	 * @param sFileNameErr
	 * @return the primary key errors
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyAccount(ArrayList alAccount, String sFileNameErr) {
		// Adds each trimmed composite key to a set; HashSet.add returns false when the key is
		// already there, so the second and later records with the same key each get a Primary Key
		// error while the first does not. Example: three records all keyed "R1B1A1" yield errors
		// on the second and third records only.
		logger.debug("validatePrimaryKeyAccount method called.");
		HashSet<String> hsErros = new HashSet();
		HashSet<ErrorRecordVO> hsErros2 = new HashSet<ErrorRecordVO>();

		try {
			for (int i = 0; i < alAccount.size(); i++) {
				AccountBasedAccountVO accountObj = (AccountBasedAccountVO) alAccount.get(i);

				// The else branch is taken when the untrimmed parts join to an empty string, as
				// when all three fields are empty; the emptiness test uses untrimmed values while
				// the duplicate key uses trimmed ones.
				if (!((accountObj.getRptSerialNum() + accountObj.getBranchRefNo() + accountObj.getAccNum()) == null)
						&& !((accountObj.getRptSerialNum() + accountObj.getBranchRefNo() + accountObj.getAccNum())
								.equalsIgnoreCase(""))) {
					// A null part throws in trim() here, and the outer catch ends the scan with
					// the errors found so far.
					if (!hsErros.add(accountObj.getRptSerialNum().trim() + accountObj.getBranchRefNo().trim()
							+ accountObj.getAccNum().trim())) {
						ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
						errorsRecordObj.setErrorColumn("Primary Key");
						errorsRecordObj.setErrorFile(sFileNameErr);
						errorsRecordObj.setErrorLine(accountObj.getLineNumber());
						errorsRecordObj.setErrorText(bundle.getString("pk_rpt_sr_no_+_brn_and_acc_no_in_acc_file"));

						hsErros2.add(errorsRecordObj);
					}
				} else {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Primary Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(accountObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("rpt+brn+acc"));
					hsErros2.add(errorsRecordObj);
				}
			}
		} catch (NullPointerException exNP) {
			logger.error("Problem in validatePrimaryKeyAccount method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validatePrimaryKeyAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validatePrimaryKeyAccount method.");
			logger.debug("Exception : " + ex.getMessage());
		}

		return hsErros2;
	}

	private HashSet<ErrorRecordVO> validatePrimaryKeyBranch(ArrayList alBranch, String sFileNameErr) {
		// Finds branch records with a missing or repeated branch reference number. A null or empty
		// reference gives a brn_present error; otherwise the trimmed value is added to a set and a
		// failed add marks a duplicate, so the first occurrence is never flagged.
		logger.debug("validatePrimaryKeyBranch method called.");
		HashSet<String> hsBranchRefNo = new HashSet();
		HashSet<ErrorRecordVO> hsErros = new HashSet<ErrorRecordVO>();
		try {
			for (int i = 0; i < alBranch.size(); i++) {
				AccountBasedBranchVO branchObj = (AccountBasedBranchVO) alBranch.get(i);
				// The empty test is on the untrimmed value, so a reference of only spaces passes
				// it and is stored as an empty key after trimming; a second such record is then
				// reported as a duplicate.
				if (!(branchObj.getBranchRefNo() == null)
						&& !((branchObj.getBranchRefNo()).equalsIgnoreCase(""))) {
					if (!hsBranchRefNo.add(branchObj.getBranchRefNo().trim())) {
						ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
						errorsRecordObj.setErrorColumn("Primary Key");
						errorsRecordObj.setErrorFile(sFileNameErr);
						errorsRecordObj.setErrorLine(branchObj.getLineNumber());
						errorsRecordObj.setErrorText(bundle.getString("pk_brn_in_brc_file"));

						hsErros.add(errorsRecordObj);
					}
				} else {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Primary Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(branchObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("brn_present"));
					hsErros.add(errorsRecordObj);
				}
			}
		} catch (NullPointerException exNP) {
			logger.error("Problem in validatePrimaryKeyBranch method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validatePrimaryKeyBranch method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validatePrimaryKeyBranch method.");
			logger.debug("Exception : " + ex.getMessage());
		}

		return hsErros;
	}

	private HashSet validateRecordOfRptToRecordOfAcc(ArrayList alAccount, ArrayList alReport, String sFileNameErr) {
		// Reports a single Data Sufficiency error, with an empty error line, when the account and
		// report lists differ in size; it compares counts only, not which records pair up.
		logger.debug("validateRecordOfRptToRecordOfAcc method called.");
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();
		try {
			// Example: 5 account records and 4 report records give one error; 4 and 4 give none,
			// even if the serial numbers differ.
			if (alAccount.size() != alReport.size()) {
				ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
				errorsRecordObj.setErrorColumn("Data Sufficiency");
				errorsRecordObj.setErrorFile(sFileNameErr);
				errorsRecordObj.setErrorLine("");
				errorsRecordObj.setErrorText(bundle.getString("ds_equal_record_in_acc_and_rpt_file"));

				hsErros.add(errorsRecordObj);
			}
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateRecordOfRptToRecordOfAcc method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateRecordOfRptToRecordOfAcc method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateRecordOfRptToRecordOfAcc method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	/*
	 * Function call to check if the line number column in the report files is
	 * numeric and is in an increasing order. It will mark the records which have
	 * discrepancies
	 */
	private HashSet<ErrorRecordVO> validateReportCongruentLineNumber(ArrayList alReport, String sFileNameErr,
			String sDBColumnNameErr) {
		// Each record is read as AccountBasedReportVO and its line number comes from getLineNum;
		// expected numbers count list positions from 1, and only records with a report serial
		// number are tested.
		logger.debug("validateReportCongruentLineNumber method called.");
		AccountBasedReportVO reportObj = null;
		HashSet<ErrorRecordVO> hsErros = new HashSet();
		try {
			int lineofficial = 0;
			for (int i = 0; i < alReport.size(); i++) {

				try {
					lineofficial++;

					// A record of another class throws here, which is not a NumberFormatException,
					// so the outer catch ends the scan.
					reportObj = (AccountBasedReportVO) alReport.get(i);
					if (!(reportObj.getReportSerialNum() == null)
							&& !(reportObj.getReportSerialNum().equalsIgnoreCase(""))) {
						if (Integer.parseInt(reportObj.getLineNum().trim()) != lineofficial) {
							ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
							errorsRecordObj.setSerialNumber(iSerialNo++);
							errorsRecordObj.setErrorLine(reportObj.getLineNum());
							errorsRecordObj.setErrorText(bundle.getString("line_num_not_in_sequence"));
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorColumn(sDBColumnNameErr);

							hsErros.add(errorsRecordObj);
						}
					}
				} catch (NumberFormatException e) {
					logger.error(e.getMessage());
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setSerialNumber(iSerialNo++);
					// reportObj already points at the current record, since the assignment happens
					// before the parse that throws.
					errorsRecordObj.setErrorLine(reportObj.getLineNum());
					errorsRecordObj.setErrorText(bundle.getString("line_num_numeric"));
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorColumn(sDBColumnNameErr);
					hsErros.add(errorsRecordObj);
				}

			}

		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (NumberFormatException exNF) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Number Format Exception : " + exNF.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	/**
	 * Validate Report Serial No. Check1 - Unique Primary Key
	 * 
	 * @param alReport
	 * @param sFileNameErr
	 * @param sReportType
	 * @return the primary key errors
	 */
	private HashSet<ErrorRecordVO> validateReportRportSerialNum(ArrayList alReport, String sFileNameErr,
			String sReportType) {
		// For CTR and NTR the records are read as AccountBasedCTRReportVO, for STR as
		// AccountBasedReportVO; any other or blank type returns an empty set. Each record gets
		// either an rpt_present error for a null or empty serial number or a
		// pk_rpt_sr_num_in_rpt_file error when its trimmed serial number was already seen.
		logger.debug("validateReportRportSerialNum method called.");
		HashSet<String> hsReportSrNo = new HashSet();
		HashSet<ErrorRecordVO> hsErros = new HashSet<ErrorRecordVO>();

		try {
			if (sReportType != null && sReportType.length() > 0) {
				if (sReportType.equalsIgnoreCase("CTR") || sReportType.equalsIgnoreCase("NTR")) {
					for (int i = 0; i < alReport.size(); i++) {
						AccountBasedCTRReportVO ctrreport = (AccountBasedCTRReportVO) alReport.get(i);
						// A new error record is created for every report record but added to the
						// result only when one of the branches below fills it.
						ErrorRecordVO errorsRecordObj = new ErrorRecordVO();

						// Only the exact empty string counts as missing here; a serial number of
						// spaces passes this test and is stored as an empty key.
						if (Objects.isNull(ctrreport.getReportSerialNum()) || ctrreport.getReportSerialNum().equals("")) {
							errorsRecordObj.setErrorColumn("Primary Key");
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorLine(ctrreport.getLineNum());
							errorsRecordObj.setErrorText(bundle.getString("rpt_present"));
							hsErros.add(errorsRecordObj);
						} else if (!hsReportSrNo.add(ctrreport.getReportSerialNum().trim())) {
							errorsRecordObj.setErrorColumn("Primary Key");
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorLine(ctrreport.getLineNum());
							errorsRecordObj.setErrorText(bundle.getString("pk_rpt_sr_num_in_rpt_file"));

							hsErros.add(errorsRecordObj);
						}

					}
				} else if (sReportType.equalsIgnoreCase("STR")) {
					for (int i = 0; i < alReport.size(); i++) {
						AccountBasedReportVO reportObj = (AccountBasedReportVO) alReport.get(i);
						ErrorRecordVO errorsRecordObj = new ErrorRecordVO();

						if (Objects.isNull(reportObj.getReportSerialNum()) || reportObj.getReportSerialNum().equals("")) {
							errorsRecordObj.setErrorColumn("Primary Key");
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorLine(reportObj.getLineNum());
							errorsRecordObj.setErrorText(bundle.getString("rpt_present"));
							hsErros.add(errorsRecordObj);
						} else if (!hsReportSrNo.add(reportObj.getReportSerialNum().trim())) {
							errorsRecordObj.setErrorColumn("Primary Key");
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorLine(reportObj.getLineNum());
							errorsRecordObj.setErrorText(bundle.getString("pk_rpt_sr_num_in_rpt_file"));
							hsErros.add(errorsRecordObj);
						}

					}
				}
			}

		} catch (NullPointerException exNP) {
			logger.error("Problem in validateReportRportSerialNum method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateReportRportSerialNum method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateReportRportSerialNum method.");
			logger.debug("Exception : " + ex.getMessage());
		}

		return hsErros;
	}

	private HashSet<ErrorRecordVO> validateTransactionCongruentLineNumber(ArrayList alTransaction, String sFileNameErr,
			String sDBColumnNameErr) {
		// Positional line-number test for transaction records: tested only when the report serial
		// number is present, position counted for every record, and a non-numeric line caught per
		// record as line_num_numeric.
		logger.debug("validateTransactionCongruentLineNumber method called.");
		AccountBasedTransactionVO transactionObj = null;
		HashSet<ErrorRecordVO> hsErros = new HashSet<ErrorRecordVO>();
		try {
			int lineofficial = 0;
			for (int i = 0; i < alTransaction.size(); i++) {
				try {
					lineofficial++;

					transactionObj = (AccountBasedTransactionVO) alTransaction.get(i);
					if (!(transactionObj.getRptSerialNum() == null)
							&& !((transactionObj.getRptSerialNum()).equalsIgnoreCase(""))) {
						if (Integer.parseInt(transactionObj.getLineNumber().trim()) != lineofficial) {
							ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
							errorsRecordObj.setSerialNumber(iSerialNo++);
							errorsRecordObj.setErrorLine(transactionObj.getLineNumber());
							errorsRecordObj.setErrorText(bundle.getString("line_num_not_in_sequence"));
							errorsRecordObj.setErrorFile(sFileNameErr);
							errorsRecordObj.setErrorColumn(sDBColumnNameErr);
							hsErros.add(errorsRecordObj);
						}
					}
				} catch (NumberFormatException e) {
					logger.error(e.getMessage());

					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setSerialNumber(iSerialNo++);
					// transactionObj was assigned for this iteration before the parse, so the
					// error carries the right record's line.
					errorsRecordObj.setErrorLine(transactionObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("line_num_numeric"));
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorColumn(sDBColumnNameErr);
					hsErros.add(errorsRecordObj);
				}

			}

		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (NumberFormatException exNF) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Number Format Exception : " + exNF.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}

	private HashSet validateTrnRptSrNum(ArrayList alTrn, ArrayList alReport, String sFileNameErr, String sReportType) {
		// Report serial number lookup for transaction records, built the same way as the other
		// report lookups, with the same empty-set result for an unknown or blank report type.
		logger.debug("validateTrnRptSrNum method called.");
		HashSet hsReport = new HashSet();
		HashSet /* <ErrorRecordVO> */hsErros = new HashSet();

		try {
			/* Getting SrNo into Hashset from Report Files */
			if (sReportType != null && sReportType.length() > 0) {
				if (sReportType.equalsIgnoreCase("CTR") || sReportType.equalsIgnoreCase("NTR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedCTRReportVO) alReport.get(i)).getReportSerialNum().trim());
				else if (sReportType.equalsIgnoreCase("STR"))
					for (int i = 0; i < alReport.size(); i++)
						hsReport.add(((AccountBasedReportVO) alReport.get(i)).getReportSerialNum().trim());
			}
			// Every transaction is tested, including ones with an empty serial number; an empty
			// one matches only if some report has a serial number that trims to empty.
			for (int i = 0; i < alTrn.size(); i++) {
				AccountBasedTransactionVO trnObj = (AccountBasedTransactionVO) alTrn.get(i);
				if (!hsReport.contains(trnObj.getRptSerialNum().trim())) {
					ErrorRecordVO errorsRecordObj = new ErrorRecordVO();
					errorsRecordObj.setErrorColumn("Foreign Key");
					errorsRecordObj.setErrorFile(sFileNameErr);
					errorsRecordObj.setErrorLine(trnObj.getLineNumber());
					errorsRecordObj.setErrorText(bundle.getString("fk_rpt_sr_num_of_trn_does_not_exist_in_rpt_file"));

					hsErros.add(errorsRecordObj);
				}
			}
		} catch (NullPointerException exNP) {
			logger.error("Problem in validateTrnRptSrNum method.");
			logger.debug("Null Pointer Exception : " + exNP.getMessage());
		} catch (IndexOutOfBoundsException exIOOB) {
			logger.error("Problem in validateTrnRptSrNum method.");
			logger.debug("Index Out Of Bounds Exception : " + exIOOB.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateTrnRptSrNum method.");
			logger.debug("Exception : " + ex.getMessage());
		}
		return hsErros;
	}
}
