/*
 * Checks cross-record rules on parsed intermediary report records before schema validation. It
 * checks that branch keys and branch-plus-account keys are unique, that each account's branch
 * exists, and that each transaction, individual and legal person row points at an existing
 * branch-plus-account pair. validatePreSchemaRules pulls each record list from the map by its
 * record code, runs the checks one after another and merges their ErrorRecordVO results into one
 * HashSet. Each check loads a HashSet with trimmed keys from the referenced list, then probes it
 * with rows of the other list. Error texts come from the bundle that validatePreSchemaRules loads,
 * so that call must come first; every helper catches its own exceptions and returns whatever
 * errors it had gathered, except that a null met by the transaction check fails the whole call.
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
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryTransactionVOVr1;

/**
 * 
 * PreSchemaValidation class For STR Intermediary BatchVr1.0.
 * 
 * 
 */

public class PreSchemaValidationSTRIntermediaryVr1 implements PreSchemaValidation {

	Logger logger = Logger.getLogger(PreSchemaValidationSTRIntermediaryVr1.class);
	/**
	 * Running serial number for error records, read with post-increment so records get 0, 1, 2 and
	 * so on. It lives on the instance and is never reset, so a reused instance keeps counting
	 * across calls. Only the line-number-sequence helpers set it; the key checks leave serial
	 * numbers unset.
	 */
	int iSerialNo = 0;
	/**
	 * Stays null until validatePreSchemaRules assigns it. A helper that reaches bundle.getString
	 * while it is null throws a NullPointerException, which that helper's own catch logs, ending
	 * its loop.
	 */
	ResourceBundle bundle = null;

	/**
	 * This method will validate the pre schema rules details. This method will
	 * call the specific type of validation schema under this methods for
	 * validate the particular rules for file.
	 * 
	 */

	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> objSubDetailVO, String batchformat) throws RGSUException {
		
		logger.debug("validatePreSchemaRules method called.");

		// Loaded again on every call. ResourceBundle.getBundle throws MissingResourceException if
		// Error_messages cannot be found, and nothing in this method catches it, so the whole
		// validation fails instead of returning a set.
		bundle = ResourceBundle.getBundle("Error_messages");
		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		ArrayList arrSTRIntControlVOVr1 = objSubDetailVO.get("SBACTL");
		// Each list is looked up by its record code and is null when that code is absent from the
		// map. A helper given a null list hits a NullPointerException on size() or get(), logs it
		// and returns an empty or partial set; a null account or transaction list, though, fails
		// the transaction check and so the whole validation.
		ArrayList<STRIntermediaryAccountVOVr1> arrSTRIntAccountVOVr1 = objSubDetailVO.get("SBAACC");
		ArrayList<STRIntermediaryTransactionVOVr1> arrSTRIntTransactionVOVr1 = objSubDetailVO.get("SBATRN");
		ArrayList<STRIntermediaryBranchVOVr1> arrSTRIntBranchVOVr1 = objSubDetailVO.get("SBABRC");
		ArrayList<STRIntermediaryIndividualVOVr1> arrSTRIntIndividualVOVr1 = objSubDetailVO.get("SBAINP");
		ArrayList<STRIntermediaryLegalPersonVOVr1> arrSTRIntLegalPersonVOVr1 = objSubDetailVO.get("SBALPE");
		
		// Each check builds its own key sets straight from the lists, so none depends on another's
		// result; a duplicate branch key, for instance, does not stop the account check from
		// finding that branch.
		lstErrorsList.addAll(validatePrimaryKeyBranchFile(arrSTRIntBranchVOVr1));
		
		lstErrorsList.addAll(validatePrimaryKeyAccountFile(arrSTRIntAccountVOVr1));
		
		// The last two arguments become each error's file and column labels, while the two
		// primary-key checks above hard-code their own labels inside the method.
		lstErrorsList.addAll(validateBRNOfAccountInBranch(arrSTRIntAccountVOVr1,arrSTRIntBranchVOVr1, "Account", "Foreign Key"));
		// Transactions, individuals and legal persons are each matched against branch-plus-account
		// keys taken from the account list. Every helper rebuilds that key set by itself, so the
		// account list is scanned once per call.
		lstErrorsList.addAll(validateBRNAndAccNumOfTRNInAccount(arrSTRIntAccountVOVr1,arrSTRIntTransactionVOVr1, "Transaction", "Foreign Key"));
		lstErrorsList.addAll(validateBRNAndAccNumOfINPInAccount(arrSTRIntAccountVOVr1, arrSTRIntIndividualVOVr1, "Individual", "Foreign Key"));
		lstErrorsList.addAll(validateBRNAndAccNumOfLPEInAccount(arrSTRIntAccountVOVr1,arrSTRIntLegalPersonVOVr1, "LPE", "Foreign Key"));
		
		// The merged set carries errors from all six checks; an empty set means no rule fired or
		// every check stopped on an exception before recording anything.
		return lstErrorsList;
	}

	/**
	 * This method will validate the Line number sequence of SBABRC (STR
	 * CIF Bank Branch Header) Line number sequence within this file
	 * should be increase in sequence manner.
	 * 
	 */
	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(ArrayList arrSTRIntBranchVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateBranchLineNumberSequence method called.");

		STRIntermediaryBranchVOVr1 objSTRIntBranchVOVr1 = null;

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// count is the expected 1-based line number of the current element: the nth element of
			// the list must carry line number n. It grows for every element, including rows
			// skipped for a blank record type, so positions count all rows.
			int count = 0;

			for (int iBranchCount = 0; iBranchCount < arrSTRIntBranchVOVr1.size(); iBranchCount++) {

				try {

					count = count + 1;

					objSTRIntBranchVOVr1 = (STRIntermediaryBranchVOVr1) arrSTRIntBranchVOVr1.get(iBranchCount);

					// Rows whose record type is null or empty are not compared, though they still
					// take up a position in count.
					if ((objSTRIntBranchVOVr1.getRecordType() != null) && (!objSTRIntBranchVOVr1.getRecordType().equalsIgnoreCase(""))) {

						// Example: line numbers "1", "2", "4" meet counts 1, 2, 3, so the third
						// row is reported. The text is trimmed first, so " 2 " passes at count 2;
						// a null line number throws a NullPointerException here that only the
						// outer catch handles.
						if (Integer.parseInt(objSTRIntBranchVOVr1.getLineNumber().trim()) != count) {
							
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							// serial no generated forcefully 
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							// The error line is the row's own raw line number text, not the
							// expected count.
							objErrorRecordVO.setErrorLine(objSTRIntBranchVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(errorFile);
							objErrorRecordVO.setErrorColumn(errorColumn);
							lstErrorsList.add(objErrorRecordVO);
						}
					}

				} catch (NumberFormatException e) {

					// A non-numeric line number such as "2a" lands here for that row only, and the
					// loop goes on with the next row. The row has already advanced count, so later
					// rows are still compared against their true positions.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					// serial no generated forcefully
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objSTRIntBranchVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorColumn(errorColumn);
					lstErrorsList.add(objErrorRecordVO);

					logger.error(e.getMessage());
				}
			}
		} catch (IndexOutOfBoundsException e) {

			// The outer catches end the whole loop; errors added before the exception are still
			// returned, because the set was created outside the try.
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (NullPointerException e) {

			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (NumberFormatException e) {

			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());

		} catch (Exception e) {

			// A key missing from the bundle makes getString throw MissingResourceException, which
			// falls to this catch and ends the loop.
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;

	}

	/**
	 * This method will validate the Line number sequence of SBATRN (STR
	 * CIF Transaction Header) Line number sequence within this file
	 * should be increase in sequence manner.
	 * 
	 */
	private HashSet<ErrorRecordVO> validateTransactionLineNumberSequence(ArrayList arrSTRIntTransactionVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateTransactionLineNumberSequence method called.");
		STRIntermediaryTransactionVOVr1 objSTRIntTransactionVOVr1 = null;

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Same rule as the branch check: the nth transaction row must carry line number n,
			// with every row counted whether its record type is blank or not.
			int count = 0;

			for (int iTRNCount = 0; iTRNCount < arrSTRIntTransactionVOVr1.size(); iTRNCount++) {

				try {

					count = count + 1;
					objSTRIntTransactionVOVr1 = (STRIntermediaryTransactionVOVr1) arrSTRIntTransactionVOVr1.get(iTRNCount);

					if ((objSTRIntTransactionVOVr1.getRecordType() != null) && (!objSTRIntTransactionVOVr1.getRecordType().equalsIgnoreCase(""))) {

						// Example: line numbers "1", "1" meet counts 1, 2, so the second row is
						// reported under the line_num_not_in_sequence text.
						if (Integer.parseInt(objSTRIntTransactionVOVr1.getLineNumber().trim()) != count) {
							
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							// serial no generated forcefully 
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objSTRIntTransactionVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(errorFile);
							objErrorRecordVO.setErrorColumn(errorColumn);
							lstErrorsList.add(objErrorRecordVO);

						}
					}
				} catch (NumberFormatException e) {

					// Non-numeric line number for this row: recorded with the line_num_numeric
					// text, and the loop continues with the next row.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					// serial no generated forcefully
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objSTRIntTransactionVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorColumn(errorColumn);
					lstErrorsList.add(objErrorRecordVO);

					logger.error(e.getMessage());
				}
			}

		} catch (IndexOutOfBoundsException e) {

			// Reaching any outer catch stops checking the remaining transactions, but errors
			// already in the set are returned.
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (NullPointerException e) {

			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (NumberFormatException e) {

			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return lstErrorsList;
	}

	/**
	 * This method will validate the Line number sequence of SBAACC (STR
	 * CIF Account Header) Line number sequence within this file
	 * should be increase in sequence manner.
	 * 
	 */
	private HashSet<ErrorRecordVO> validateAccountLineNumberSequence(ArrayList arrSTRIntAccountVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateAccountLineNumberSequence method called.");

		STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = null;

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Same positional rule for account rows: the nth account must carry line number n.
			int count = 0;

			for (int iTRNCount = 0; iTRNCount < arrSTRIntAccountVOVr1.size(); iTRNCount++) {

				try {

					count = count + 1;

					objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iTRNCount);

					if ((objSTRIntAccountVOVr1.getRecordType() != null) && (!objSTRIntAccountVOVr1.getRecordType().equalsIgnoreCase(""))) {

						// Example: an account list numbered "1", "3", "4" reports both the second
						// and third rows, because every later row is compared against its own
						// position, not the previous row.
						if (Integer.parseInt(objSTRIntAccountVOVr1.getLineNumber().trim()) != count) {
							
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							// serial no generated forcefully 
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(errorFile);
							objErrorRecordVO.setErrorColumn(errorColumn);
							lstErrorsList.add(objErrorRecordVO);

						}
					}
				} catch (NumberFormatException e) {

					// A non-numeric account line number is reported per row without stopping the
					// loop.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					// serial no generated forcefully
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorColumn(errorColumn);
					lstErrorsList.add(objErrorRecordVO);

					logger.error(e.getMessage());
				}
			}

		} catch (IndexOutOfBoundsException e) {

			// Any exception other than a per-row NumberFormatException ends the loop here, keeping
			// errors found so far.
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (NumberFormatException e) {

			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());

		} catch (NullPointerException e) {

			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;
	}

	/**
	 * This method will validate the Line number sequence of SBAINP (STR
	 * CIF Account Individual Party) Line number sequence within this
	 * file should be increase in sequence manner.
	 * 
	 */
	private HashSet<ErrorRecordVO> validateINPLineNumberSequence(ArrayList arrSTRIntIndividualVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateINPLineNumberSequence method called.");

		STRIntermediaryIndividualVOVr1 objSTRIntIndividualVOVr1 = null;

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Same positional rule for individual rows: counting starts at 1 and grows with every
			// row.
			int count = 0;

			for (int iTRNCount = 0; iTRNCount < arrSTRIntIndividualVOVr1.size(); iTRNCount++) {

				try {

					count = count + 1;
					objSTRIntIndividualVOVr1 = (STRIntermediaryIndividualVOVr1) arrSTRIntIndividualVOVr1.get(iTRNCount);

					if ((objSTRIntIndividualVOVr1.getRecordType() != null) && (!objSTRIntIndividualVOVr1.getRecordType().equalsIgnoreCase(""))) {

						// A leading or trailing space is trimmed before parsing, so " 5 " at
						// position 5 passes; "05" also parses to 5 and passes.
						if (Integer.parseInt(objSTRIntIndividualVOVr1.getLineNumber().trim()) != count) {
							
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							// serial no generated forcefully 
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objSTRIntIndividualVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(errorFile);
							objErrorRecordVO.setErrorColumn(errorColumn);
							lstErrorsList.add(objErrorRecordVO);

						}
					}

				} catch (NumberFormatException e) {

					// Non-numeric individual line number: recorded per row with the
					// line_num_numeric text.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					// serial no generated forcefully
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objSTRIntIndividualVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorColumn(errorColumn);
					lstErrorsList.add(objErrorRecordVO);

					logger.error(e.getMessage());
				}
			}
		} catch (IndexOutOfBoundsException e) {

			// The outer catches end checking of the remaining individual rows.
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (NumberFormatException e) {

			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());

		} catch (NullPointerException e) {

			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return lstErrorsList;
	}

	/**
	 * This method will validate the Line number sequence of SBALPE
	 * (Account Legal Person Entity) Line number sequence within this
	 * file should be increase in sequence manner.
	 * 
	 */
	private HashSet<ErrorRecordVO> validateLPELineNumberSequence(ArrayList arrSTRIntLegalPersonVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateLPELineNumberSequence method called.");

		STRIntermediaryLegalPersonVOVr1 objSTRIntLegalPersonVOVr1 = null;

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Same positional rule for legal person rows.
			int count = 0;

			for (int iTRNCount = 0; iTRNCount < arrSTRIntLegalPersonVOVr1.size(); iTRNCount++) {

				try {

					count = count + 1;

					objSTRIntLegalPersonVOVr1 = (STRIntermediaryLegalPersonVOVr1) arrSTRIntLegalPersonVOVr1.get(iTRNCount);

					if ((objSTRIntLegalPersonVOVr1.getRecordType() != null) && (!objSTRIntLegalPersonVOVr1.getRecordType().equalsIgnoreCase(""))) {

						// Example: a single row numbered "0" meets count 1 and is reported, since
						// numbering must start at 1.
						if (Integer.parseInt(objSTRIntLegalPersonVOVr1.getLineNumber().trim()) != count) {
							
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							// serial no generated forcefully 
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objSTRIntLegalPersonVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(errorFile);
							objErrorRecordVO.setErrorColumn(errorColumn);
							lstErrorsList.add(objErrorRecordVO);

						}
					}
				} catch (NumberFormatException e) {

					// Non-numeric legal person line number: recorded per row, and the loop goes
					// on.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					// serial no generated forcefully
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objSTRIntLegalPersonVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorColumn(errorColumn);
					lstErrorsList.add(objErrorRecordVO);

					logger.error(e.getMessage());

				}
			}

		} catch (IndexOutOfBoundsException e) {

			// An outer catch ends the loop; errors gathered so far are returned.
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (NumberFormatException e) {

			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());

		} catch (NullPointerException e) {

			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;
	}

	/**
	 * This method will validate the Primary Key of SBABRC (STR CIF
	 * Bank Branch Header) Primary Key (BRN) should be unique in
	 * the file .
	 * 
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyBranchFile(ArrayList arrSTRIntBranchVOVr1) {

		logger.debug("validatePrimaryKeyBranchFile method called.");

		// Set for error checking
		HashSet objBranchSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// objBranchSet holds every trimmed BRN seen so far. The first occurrence of a key is
			// accepted silently and each later one is reported at its own line.
			for (int iBranchCount = 0; iBranchCount < arrSTRIntBranchVOVr1.size(); iBranchCount++) {

				STRIntermediaryBranchVOVr1 objSTRIntBranchVOVr1 = (STRIntermediaryBranchVOVr1) arrSTRIntBranchVOVr1.get(iBranchCount);

				// The emptiness test is on the untrimmed value, so a BRN of only spaces passes it
				// and is stored as the empty string after trimming; a second such row is then
				// reported as a duplicate rather than with brn_present.
				if ((objSTRIntBranchVOVr1.getBranchRefNum() != null) && (!objSTRIntBranchVOVr1.getBranchRefNum().equalsIgnoreCase(""))) {

					if (!objBranchSet.add(objSTRIntBranchVOVr1.getBranchRefNum().trim())) {
						
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorColumn("Primary Key");
						objErrorRecordVO.setErrorFile("Branch");
						objErrorRecordVO.setErrorLine(objSTRIntBranchVOVr1.getLineNumber());
						objErrorRecordVO.setErrorText(bundle.getString("pk_brn_in_brc_file"));
						lstErrorsList.add(objErrorRecordVO);

					}
				} else {
					// Null or empty BRN is reported with the brn_present text and never added to
					// the set, so several blank rows each get this error and none counts as a
					// duplicate.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn("Primary Key");
					objErrorRecordVO.setErrorFile("Branch");
					objErrorRecordVO.setErrorLine(objSTRIntBranchVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("brn_present"));
					lstErrorsList.add(objErrorRecordVO);
				}
			}
		} catch (NullPointerException e) {

			// A null element or null field on a row ends the loop here; branch rows after it are
			// not checked.
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (IndexOutOfBoundsException e) {

			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;

	}

	/**
	 * This method will validate the Primary Key of SBAACC (STR CIF
	 * Account Header) Primary Key (BRN + ACC) should be unique in
	 * the file .
	 * 
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyAccountFile(ArrayList arrSTRIntAccountVOVr1) {

		logger.debug("validatePrimaryKeyAccountFile method called.");

		// Set for error checking
		HashSet objAccountSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// objAccountSet works like the branch key set, but each key is the trimmed BRN joined
			// to the trimmed account number.
			for (int iTRNCount = 0; iTRNCount < arrSTRIntAccountVOVr1.size(); iTRNCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iTRNCount);

				// The test is on the concatenation of the two raw fields, so the else branch is
				// reached only when both are empty strings; a row with just one of them empty
				// still goes on to the duplicate check.
				if (((objSTRIntAccountVOVr1.getBranchRefNum() + objSTRIntAccountVOVr1.getAccountNum()) != null) && (!(objSTRIntAccountVOVr1.getBranchRefNum()
						+ objSTRIntAccountVOVr1.getAccountNum()).equalsIgnoreCase(""))) {

					// Example: BRN "01 " with account "777" gives key "01777"; a later row with
					// "01" and " 777" gives the same key and is reported at its own line.
					if (!objAccountSet.add(objSTRIntAccountVOVr1.getBranchRefNum().trim() + objSTRIntAccountVOVr1.getAccountNum().trim())) {
						
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorColumn("Primary Key");
						objErrorRecordVO.setErrorFile("Account");
						objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
						objErrorRecordVO.setErrorText(bundle.getString("pk_brn_and_acc_no_in_acc_file"));
						lstErrorsList.add(objErrorRecordVO);

					}
				} else {
					// Both fields empty: reported with the brc+acc_present text and not added to
					// the set.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn("Primary Key");
					objErrorRecordVO.setErrorFile("Account");
					objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("brc+acc_present"));
					lstErrorsList.add(objErrorRecordVO);

				}

			}
		} catch (NullPointerException e) {

			// An exception on any account row ends the loop; errors for earlier rows are kept.
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (IndexOutOfBoundsException e) {

			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;
	}

	/**
	 * This method will validate the FK SBATRN (CIF Transaction header)
	 * Each pair of Branch Reference Number (BRN) + Account Number
	 * (Acc) should be already exist in the SBAACC file .
	 * 
	 */
	private HashSet validateBRNAndAccNumOfTRNInAccount(ArrayList arrSTRIntAccountVOVr1, ArrayList arrSTRIntTransactionVOVr1, String errorFile,
			String errorColumn) throws RGSUException {

		logger.debug("validateBRNAndAccNumOfTRNInAccount method called.");

		// Set for error checking
		HashSet objAccountBRNAndAccNumSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// First pass gathers every account row's key, whatever its record type, and duplicate
			// accounts collapse in the set. A null BRN or account number on any account throws
			// before the transaction pass starts, and the failure reaches the caller.
			for (int iAccCount = 0; iAccCount < arrSTRIntAccountVOVr1.size(); iAccCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iAccCount);

				objAccountBRNAndAccNumSet.add(Arrays.asList(objSTRIntAccountVOVr1.getBranchRefNum().trim(), objSTRIntAccountVOVr1.getAccountNum().trim()));
			}
			
			// Second pass: each transaction whose trimmed BRN plus account number is missing from
			// the set is reported at its own line, under the labels passed in. With an empty
			// account list every transaction is reported.
			for (int iTrxnCount = 0; iTrxnCount < arrSTRIntTransactionVOVr1.size(); iTrxnCount++) {

				STRIntermediaryTransactionVOVr1 objSTRIntTransactionVOVr1 = (STRIntermediaryTransactionVOVr1) arrSTRIntTransactionVOVr1.get(iTrxnCount);
				// A match needs no action, so the if-branch is empty and only the else branch
				// records anything.
				if (objAccountBRNAndAccNumSet.contains(Arrays.asList(objSTRIntTransactionVOVr1.getBranchRefNum().trim(), objSTRIntTransactionVOVr1.getAccountNum().trim()))) {
				} else {
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(errorColumn);
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorLine(objSTRIntTransactionVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("fk_brn_and_acc_no_of_trn_file_does_not_exist_in_acc_file"));
					lstErrorsList.add(objErrorRecordVO);
				}
				
			}
		} catch (NullPointerException e) {

			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
			throw new RGSUException("Problem in Key Validation");

		} catch (IndexOutOfBoundsException e) {

			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;
	}

	/**
	 * This method will validate the FK of SBAINP (CIF Account Individual
	 * Party) Each pair of Branch Reference Number (BRN) + Account
	 * Number (Acc) should be already exist in the SBAACC file .
	 * 
	 */
	private HashSet validateBRNAndAccNumOfINPInAccount(ArrayList arrSTRIntAccountVOVr1, ArrayList arrSTRIntIndividualVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateBRNAndAccNumOfINPInAccount method called.");

		// Set for error checking
		HashSet objAccountBRNAndAccNumSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {
			// Same account key set as the transaction check, rebuilt here from the account list.
			for (int iAccCount = 0; iAccCount < arrSTRIntAccountVOVr1.size(); iAccCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iAccCount);

				objAccountBRNAndAccNumSet.add(Arrays.asList(objSTRIntAccountVOVr1.getBranchRefNum().trim(), objSTRIntAccountVOVr1.getAccountNum().trim()));
			}
			for (int iINDRealCount = 0; iINDRealCount < arrSTRIntIndividualVOVr1.size(); iINDRealCount++) {
				STRIntermediaryIndividualVOVr1 objSTRIntIndividualVOVr1 = (STRIntermediaryIndividualVOVr1) arrSTRIntIndividualVOVr1
						.get(iINDRealCount);
				// Example: an individual with BRN "01" and account "777" passes only if some
				// account row trims to "01" and "777"; otherwise it is reported at the
				// individual's line.
				if (objAccountBRNAndAccNumSet.contains(Arrays.asList(objSTRIntIndividualVOVr1.getBranchRefNum().trim(), objSTRIntIndividualVOVr1.getAccountNum().trim()))) {
				} else {
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(errorColumn);
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorLine(objSTRIntIndividualVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("fk_brn_and_acc_no_of_inp_file_does_not_exist_in_acc_file"));
					lstErrorsList.add(objErrorRecordVO);
				}
			}
		} catch (NullPointerException e) {

			// A null field on an individual row ends the loop here; individuals after it are not
			// checked, but errors already found are returned.
			logger.error("validate BRN And AccNum OfINP In Account : ");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (IndexOutOfBoundsException e) {

			logger.error("validate BRN And AccNum OfINP In Account : ");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("validate BRN And AccNum OfINP In Account : ");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;
	}

	/**
	 * This method will validate the FK of SBALPE (Account Legal Person
	 * Entity) Each pair of Branch Reference Number (BRN) + Account
	 * Number (Acc) should be already exist in the SBAACC file .
	 * 
	 */
	private HashSet validateBRNAndAccNumOfLPEInAccount(ArrayList arrSTRIntAccountVOVr1, ArrayList arrSTRIntLegalPersonVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateBRNAndAccNumOfLPEInAccount method called.");

		// Set for error checking
		HashSet objAccountBRNAndAccNumSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {
			// Account key set rebuilt once more for the legal person check.
			for (int iAccCount = 0; iAccCount < arrSTRIntAccountVOVr1.size(); iAccCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iAccCount);

				objAccountBRNAndAccNumSet.add(Arrays.asList(objSTRIntAccountVOVr1.getBranchRefNum().trim(), objSTRIntAccountVOVr1.getAccountNum().trim()));
			}

			for (int iLPECount = 0; iLPECount < arrSTRIntLegalPersonVOVr1.size(); iLPECount++) {

				STRIntermediaryLegalPersonVOVr1 objSTRIntLegalPersonVOVr1 = (STRIntermediaryLegalPersonVOVr1) arrSTRIntLegalPersonVOVr1.get(iLPECount);

				// Each legal person row must match an account on trimmed BRN plus account number;
				// a legal person with no matching account is reported at its own line.
				if (objAccountBRNAndAccNumSet.contains(Arrays.asList(objSTRIntLegalPersonVOVr1.getBranchRefNum().trim(), objSTRIntLegalPersonVOVr1.getAccountNum().trim()))) {
				} else {
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(errorColumn);
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorLine(objSTRIntLegalPersonVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("fk_brn_and_acc_no_of_lpe_file_does_not_exist_in_aac_file"));
					lstErrorsList.add(objErrorRecordVO);
				}

			}

		} catch (NullPointerException e) {

			// An exception on a legal person row stops the check for the rows after it.
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (IndexOutOfBoundsException e) {

			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.error("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.error("Exception : " + e.getMessage());
		}

		return lstErrorsList;
	}

	/**
	 * This method will validate Branch Reference Number (BRN) (Not Null, NA to
	 * n) of SBAACC (STR CIF Account Header) Primary Key of
	 * STR CIF BRNCH header.
	 * 
	 */
	private HashSet validateBRNOfAccountInBranch(ArrayList arrSTRIntAccountVOVr1, ArrayList arrSTRIntBranchVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateBRNOfAccountInBranch method called.");
		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Holds every branch row's trimmed BRN, including empty ones, so an account whose BRN
			// is blank or only spaces passes when any branch row also has a blank BRN.
			HashSet BranchAccountSet = new HashSet();

			// Taking branch file details into hash set
			for (int iBranchCount = 0; iBranchCount < arrSTRIntBranchVOVr1.size(); iBranchCount++) {
				BranchAccountSet.add(((STRIntermediaryBranchVOVr1) arrSTRIntBranchVOVr1.get(iBranchCount)).getBranchRefNum().trim());
			}

			// checking for FK BRN of Branch in Account
			for (int iAccCount = 0; iAccCount < arrSTRIntAccountVOVr1.size(); iAccCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iAccCount);

				// Accounts with a null or empty record type are skipped, while the
				// branch-plus-account checks test every row.
				if ((objSTRIntAccountVOVr1.getRecordType() != null) && (!objSTRIntAccountVOVr1.getRecordType().equalsIgnoreCase(""))) {

					// Example: branches "001" and "002"; an account with BRN " 003" trims to
					// "003", is missing from the set and is reported at the account's line.
					if (!BranchAccountSet.contains(objSTRIntAccountVOVr1.getBranchRefNum().trim())) {
						
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
						objErrorRecordVO.setErrorText(bundle.getString("fk_brn_of_acc_file_does_not_exist_in_brc_file"));
						objErrorRecordVO.setErrorFile(errorFile);
						objErrorRecordVO.setErrorColumn(errorColumn);
						lstErrorsList.add(objErrorRecordVO);
					}
				}
			}

		} catch (IndexOutOfBoundsException e) {

			// A null BRN in either list ends the check here, keeping errors already recorded.
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (NullPointerException e) {

			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return lstErrorsList;
	}

	/**
	 * This method will validate the FK of SBAACC (STR CIF Account Header)
	 * Each pair of Branch Reference Number (BRN) + Account Number
	 * (Acc) should be already exist in the SBATRN file .
	 * 
	 */
	private HashSet validateBRNAndAccNumOfAccountInTRN(ArrayList arrSTRIntAccountVOVr1, ArrayList arrSTRIntTransactionVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateBRNAndAccNumOfAccountInTRN method called.");

		// Set for error checking
		HashSet objAccountBRNAndAccNumSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Reverse direction: the key set is built from transaction rows, and each account is
			// then checked for at least one transaction with its branch and account number.
			for (int iTrnCount = 0; iTrnCount < arrSTRIntTransactionVOVr1.size(); iTrnCount++) {

				STRIntermediaryTransactionVOVr1 objSTRIntTransactionVOVr1 = (STRIntermediaryTransactionVOVr1) arrSTRIntTransactionVOVr1
						.get(iTrnCount);

				objAccountBRNAndAccNumSet.add(objSTRIntTransactionVOVr1.getBranchRefNum().trim() + objSTRIntTransactionVOVr1.getAccountNum().trim());

			}

			for (int iAccCount = 0; iAccCount < arrSTRIntAccountVOVr1.size(); iAccCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iAccCount);

				// Example: accounts "01"+"777" and "01"+"888" with transactions only for "01777"
				// leave the "888" account reported.
				if (objAccountBRNAndAccNumSet
						.contains(objSTRIntAccountVOVr1.getBranchRefNum().trim() + objSTRIntAccountVOVr1.getAccountNum().trim())) {
				} else {
					
					// The error is attached to the account's line, since here the account is the
					// row lacking a partner.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(errorColumn);
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("ds_brc_ref_num_and_acc_no_of_acc_does_not_exit_in_trn_file"));
					lstErrorsList.add(objErrorRecordVO);
				}
			}
		} catch (NullPointerException e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (IndexOutOfBoundsException e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;

	}

	/**
	 * This method will validate the FK of SBAACC (STR CIF Account Header)
	 * Each pair of Branch Reference Number (BRN) + Account Number
	 * (Acc) should be already exist in the SBAINP file .
	 * 
	 */
	private HashSet validateBRNAndAccNumOfAccountInINP(ArrayList arrSTRIntAccountVOVr1, ArrayList arrSTRIntIndividualVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateBRNAndAccNumOfAccountInINP method called.");

		// Set for error checking
		HashSet objAccountBRNAndAccNumSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Key set built from the individual rows, so each account must have at least one
			// individual with the same branch and account number.
			for (int iINDRealCount = 0; iINDRealCount < arrSTRIntIndividualVOVr1.size(); iINDRealCount++) {

				STRIntermediaryIndividualVOVr1 objSTRIntIndividualVOVr1 = (STRIntermediaryIndividualVOVr1) arrSTRIntIndividualVOVr1
						.get(iINDRealCount);

				objAccountBRNAndAccNumSet.add(objSTRIntIndividualVOVr1.getBranchRefNum().trim() + objSTRIntIndividualVOVr1.getAccountNum().trim());
			}

			for (int iAccCount = 0; iAccCount < arrSTRIntAccountVOVr1.size(); iAccCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iAccCount);

				// Every account is checked whatever its holder type; an account with no individual
				// row is reported.
				if (objAccountBRNAndAccNumSet
						.contains(objSTRIntAccountVOVr1.getBranchRefNum().trim() + objSTRIntAccountVOVr1.getAccountNum().trim())) {
				} else {
					
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(errorColumn);
					objErrorRecordVO.setErrorFile(errorFile);
					objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("ds_brn_and_acc_no_of_acc_file_does_not_exist_in_inp_file"));
					lstErrorsList.add(objErrorRecordVO);
				}
			}

		} catch (NullPointerException e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (IndexOutOfBoundsException e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;

	}

	/**
	 * This method will validate the FK of SBAACC (STR CIF Account Header)
	 * Each pair of Branch Reference Number (BRN) + Account Number
	 * (Acc) of accounts with account holder type 'B' should be
	 * already exist in the SBALPE file .
	 * 
	 */
	private HashSet validateBRNAndAccNumOfAccountInLPE(ArrayList arrSTRIntAccountVOVr1, ArrayList arrSTRIntLegalPersonVOVr1, String errorFile,
			String errorColumn) {

		logger.debug("validateBRNAndAccNumOfAccountInLPE method called.");

		// Set for error checking
		HashSet objAccountBRNAndAccNumSet = new HashSet();

		// HashSet for storing error records.
		HashSet lstErrorsList = new HashSet();

		try {

			// Key set built from the legal person rows.
			for (int iLPECount = 0; iLPECount < arrSTRIntLegalPersonVOVr1.size(); iLPECount++) {

				STRIntermediaryLegalPersonVOVr1 objSTRIntLegalPersonVOVr1 = (STRIntermediaryLegalPersonVOVr1) arrSTRIntLegalPersonVOVr1
						.get(iLPECount);

				objAccountBRNAndAccNumSet.add(objSTRIntLegalPersonVOVr1.getBranchRefNum().trim() + objSTRIntLegalPersonVOVr1.getAccountNum().trim());
			}

			for (int iAccCount = 0; iAccCount < arrSTRIntAccountVOVr1.size(); iAccCount++) {

				STRIntermediaryAccountVOVr1 objSTRIntAccountVOVr1 = (STRIntermediaryAccountVOVr1) arrSTRIntAccountVOVr1.get(iAccCount);

				// Only accounts whose holder type equals "B", ignoring case so "b" also counts,
				// must have a legal person row; other accounts are skipped. A null holder type
				// throws here and ends the loop.
				if (objSTRIntAccountVOVr1.getTypeOfAccountHolder().equalsIgnoreCase("B")) {
					// Example: a "B" account "02"+"500" passes only if some legal person row trims
					// to "02" and "500"; otherwise it is reported at the account's line.
					if (objAccountBRNAndAccNumSet.contains(objSTRIntAccountVOVr1.getBranchRefNum().trim()
							+ objSTRIntAccountVOVr1.getAccountNum().trim())) {
					} else {
						
						
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorColumn(errorColumn);
						objErrorRecordVO.setErrorFile(errorFile);
						objErrorRecordVO.setErrorLine(objSTRIntAccountVOVr1.getLineNumber());
						objErrorRecordVO.setErrorText(bundle.getString("ds_brn_and_acc_no_of_acc_file_with_hold_type_b_does_not_exist_in_lpe"));
						lstErrorsList.add(objErrorRecordVO);
					}

				}

			}

		} catch (NullPointerException e) {

			// An exception on any row ends the check, returning errors recorded so far.
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());

		} catch (IndexOutOfBoundsException e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());

		} catch (Exception e) {

			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Exception : " + e.getMessage());
		}

		return lstErrorsList;
	}
}
