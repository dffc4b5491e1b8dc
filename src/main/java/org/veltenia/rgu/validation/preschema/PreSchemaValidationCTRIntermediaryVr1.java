/*
 * Checks the cross-record rules of an intermediary CTR submission whose lines have already been
 * parsed into value objects, and returns every breach as an ErrorRecordVO. The entry method takes
 * each record list out of the map by its file code. It runs the primary-key checks on the branch
 * and account lists, then the foreign-key checks that tie account rows to branches and tie
 * transaction, individual and legal-person rows to accounts, and merges all their results into one
 * set. Each helper builds its own key and error sets, catches its own runtime exceptions and
 * returns whatever it gathered, so one broken list ends only that check. Error texts come from a
 * resource bundle held in a field, which the entry method must load before any helper runs.
 * Further helpers in the same style check line-number order and the reverse account-to-detail
 * links, drawing error numbers from a serial counter kept on the instance.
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
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryTransactionVOVr1;

/**
 * <p>This class performs the pre-schema validation rules for CTR file of intermediary in vr1.0 <br/>
 */
public class PreSchemaValidationCTRIntermediaryVr1 implements PreSchemaValidation
{

	Logger logger = Logger.getLogger(PreSchemaValidationCTRIntermediaryVr1.class);
	/**
	 * Serial number given to each line-sequence error. It is post-incremented, so the first such
	 * error gets 0. Nothing in this class resets it, so the count carries on across calls on the
	 * same instance.
	 */
	int iSerialNo = 0;
	PreSchemaValidationCTRIntermediaryVr1 s = null;
	/**
	 * Error-message bundle that validatePreSchemaRules loads and every helper reads through
	 * getString. A helper that runs while it is still null throws NullPointerException at its
	 * first error; its outer catch logs this and the check ends.
	 */
	ResourceBundle bundle = null;

	/**
	 * Default No-Arg Constructor for PreSchemaValidationCTRIntermediaryVr1.
	 */
	public PreSchemaValidationCTRIntermediaryVr1()
	{

	}

	/* (non-Javadoc)
	 * @see org.veltenia.rgu.validation.preschema.PreSchemaValidation#validatePreSchemaRules
	 * (java.util.HashMap, java.lang.String)
	 */
	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> filesContentMap, String cSchemaVersion)
	{
		logger.debug("validatePreSchemaRules method called.");
		// Loaded on every call and before any helper runs, because the helpers read their messages
		// from this field. If no bundle of this name is found, getBundle throws
		// MissingResourceException, which is not caught here, so the method ends without a result.
		bundle = ResourceBundle.getBundle("Error_messages");
		// Raw set that gathers the helper results. Whether matching errors from different checks
		// collapse into one entry depends on ErrorRecordVO's equals and hashCode.
		HashSet errorList = new HashSet();
		// Lists are looked up by file code. A code absent from the map yields null, and the helper
		// given that null fails on its first size() call, logs the NullPointerException and
		// contributes an empty set.
		ArrayList conList = filesContentMap.get("CINCTL");
		ArrayList accList = filesContentMap.get("CINACC");
		ArrayList trnList = filesContentMap.get("CINTRN");
		ArrayList brcList = filesContentMap.get("CINBRC");
		ArrayList inpList = filesContentMap.get("CININP");
		ArrayList lpeList = filesContentMap.get("CINLPE");

		// Primary-key checks come first, then the foreign-key checks. Each call builds its own key
		// sets from the raw lists, so no check depends on another's outcome.
		errorList.addAll(validatePrimaryKeyBranchFile(brcList));
		errorList.addAll(validatePrimaryKeyAccountFile(accList));
		// The last two arguments become each error's file and column labels, so these errors are
		// tagged Account and Foreign Key.
		errorList.addAll(validateBRNOfAccountInBranch(accList, brcList, "Account", "Foreign Key"));
		errorList.addAll(validateBRNAndAccNumOfTRNInAccount(accList, trnList, "Transaction",
				"Foreign Key"));
		errorList.addAll(validateBRNAndAccNumOfINPInAccount(accList, inpList, "Individual",
				"Foreign Key"));
		errorList.addAll(validateBRNAndAccNumOfLPEInAccount(accList, lpeList, "LPE",
				"Foreign Key"));

		// An empty result means either that no check found a problem or that every check ended
		// early on an exception.
		return errorList;
	}

	/**
	 * This method validates the line sequence of the Branch file. <br/>
	 * 
	 * @param brcList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(ArrayList brcList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBranchLineNumberSequence method called.");
		// Declared outside the loop so that the NumberFormatException handler can still read the
		// line number of the row being checked.
		CTRIntermediaryBranchVOVr1 objCTRIntermediaryBranchVOVr1 = null;
		HashSet<ErrorRecordVO> errorList = new HashSet<ErrorRecordVO>();
		try
		{
			// Expected line number. It advances for every list element, including rows skipped for
			// a null or empty record type, so such rows still use up a position.
			int iLineNum = 0;
			for (int iBrcCount = 0; iBrcCount < brcList.size(); iBrcCount++)
			{
			    try
				{
					iLineNum++;
					objCTRIntermediaryBranchVOVr1 = (CTRIntermediaryBranchVOVr1) brcList.get(iBrcCount);
					// Only rows with a non-empty record type have their line number compared.
					if ((objCTRIntermediaryBranchVOVr1.getRecordType() != null)
							&& (!objCTRIntermediaryBranchVOVr1.getRecordType().equalsIgnoreCase("")))
					{
						// Compares the trimmed, parsed line number with the position. Example:
						// rows numbered 1, 2, 4 sit at positions 1, 2, 3, so the third row (4 !=
						// 3) is reported. Rows 1, 2, 4, 5 report both 4 and 5, because each row is
						// compared with its own position rather than with its predecessor.
						if (Integer.parseInt(objCTRIntermediaryBranchVOVr1.getLineNumber().trim()) != iLineNum)
						{
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							// Post-increment: this error takes the current counter value and the
							// counter moves on by one.
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							// The raw, untrimmed line number is stored as the error line.
							objErrorRecordVO.setErrorLine(objCTRIntermediaryBranchVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(cErrorFileType);
							objErrorRecordVO.setErrorColumn(cErrorColumn);
							errorList.add(objErrorRecordVO);
						}
					}
				}
			    catch (NumberFormatException e)
				{
					// A line number that does not parse, such as one containing letters, is
					// recorded with the line_num_numeric message, and the loop carries on with the
					// next row.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryBranchVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					errorList.add(objErrorRecordVO);
					logger.error(e.getMessage());
				}
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			// Reached when the list, a row or a row's line number is null. The loop stops, but
			// errors collected before the failure are still returned.
			logger.error("Problem in validateBranchLineNumberSequence method");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NullPointerException e)
		{
			logger.error("Problem in validateBranchLineNumberSequence method");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (NumberFormatException e)
		{
			logger.error("Problem in validateBranchLineNumberSequence method");
			logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			// Any other runtime failure also ends the loop with the errors gathered so far, for
			// example an element of another type (ClassCastException) or a message key missing
			// from the bundle.
			logger.error("Problem in validateBranchLineNumberSequence method");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorList;
	}

	/**
	 * This method validates the line sequence of the Transaction file. <br/>
	 * 
	 * @param trnList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet<ErrorRecordVO> validateTransactionLineNumberSequence(ArrayList trnList, String cErrorFileType,
			String cErrorColumn)
	{
		// Same algorithm as the branch version, applied to transaction rows.
		logger.debug("validateTransactionLineNumberSequence mathod called.");
		CTRIntermediaryTransactionVOVr1 objCTRIntermediaryTransactionVOVr1 = null;
		HashSet<ErrorRecordVO> errorList = new HashSet<ErrorRecordVO>();
		try
		{
			// Position counter, advanced for every element whether or not its record type lets it
			// be checked.
			int iLineNum = 0;
			for (int iTrnCount = 0; iTrnCount < trnList.size(); iTrnCount++)
			{
			    try
				{
					iLineNum++;
					objCTRIntermediaryTransactionVOVr1 = (CTRIntermediaryTransactionVOVr1) trnList.get(iTrnCount);
					if ((objCTRIntermediaryTransactionVOVr1.getRecordType() != null)
							&& (!objCTRIntermediaryTransactionVOVr1.getRecordType().equalsIgnoreCase("")))
					{
						// Example: a row whose line number is " 3 " at position 3 passes, because
						// the value is trimmed before parsing.
						if (Integer.parseInt(objCTRIntermediaryTransactionVOVr1.getLineNumber().trim()) != iLineNum)
						{
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objCTRIntermediaryTransactionVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(cErrorFileType);
							objErrorRecordVO.setErrorColumn(cErrorColumn);
							errorList.add(objErrorRecordVO);
						}
					}
				}
			    catch (NumberFormatException e)
				{
					// Handles a non-numeric line number: the row gets the line_num_numeric message
					// and checking continues with the next element.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryTransactionVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					errorList.add(objErrorRecordVO);
					logger.error(e.getMessage());
				}
			    
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NullPointerException e)
		{
			// A null list, element or line number ends the loop here; errors found earlier are
			// kept in the returned set.
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (NumberFormatException e)
		{
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorList;
	}

	/**
	 * This method validates the line sequence of the Account file. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet<ErrorRecordVO> validateAccountLineNumberSequence(ArrayList accList, String cErrorFileType,
			String cErrorColumn)
	{
		// Same algorithm as the branch version, applied to account rows.
		logger.debug("validateAccountLineNumberSequence method called.");
		CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = null;
		HashSet<ErrorRecordVO> errorList = new HashSet<ErrorRecordVO>();
		try
		{
			// Counts every element, so an account row with an empty record type still shifts the
			// numbers expected for the rows after it.
			int iLineNum = 0;
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
			    try
			    {
			    
				    iLineNum++;
					objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
					if ((objCTRIntermediaryAccountVOVr1.getRecordType() != null)
							&& (!objCTRIntermediaryAccountVOVr1.getRecordType().equalsIgnoreCase("")))
					{
						// Example: rows 1, 3 report the second row (3 != 2); a row numbered 0 at
						// position 1 is reported too.
						if (Integer.parseInt(objCTRIntermediaryAccountVOVr1.getLineNumber().trim()) != iLineNum)
						{
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(cErrorFileType);
							objErrorRecordVO.setErrorColumn(cErrorColumn);
							errorList.add(objErrorRecordVO);
						}
					}
				}
				catch (NumberFormatException e)
				{
					// The row stays in the list; only a non-numeric error is added, and the
					// following rows are still compared with their positions.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					errorList.add(objErrorRecordVO);
					logger.error(e.getMessage());
				}
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NumberFormatException e)
		{
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (NullPointerException e)
		{
			// A null line number reaches here through trim(); the remaining account rows are not
			// checked.
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorList;
	}

	/**
	 * This method validates the line sequence of the INdividual file. <br/>
	 * 
	 * @param inpList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet<ErrorRecordVO> validateINPLineNumberSequence(ArrayList inpList, String cErrorFileType,
			String cErrorColumn)
	{
		// Same algorithm as the branch version, applied to individual-person rows.
		logger.debug("validateINPLineNumberSequence method called.");
		CTRIntermediaryIndividualVOVr1 objCTRIntermediaryIndividualVOVr1 = null;
		HashSet<ErrorRecordVO> errorList = new HashSet<ErrorRecordVO>();
		try
		{
			// Position counter, advanced for every element whether or not its record type lets it
			// be checked.
			int iLineNum = 0;
			for (int iInpCount = 0; iInpCount < inpList.size(); iInpCount++)
			{
			    try
				{
					iLineNum++;
					objCTRIntermediaryIndividualVOVr1 = (CTRIntermediaryIndividualVOVr1) inpList.get(iInpCount);
					if ((objCTRIntermediaryIndividualVOVr1.getRecordType() != null)
							&& (!objCTRIntermediaryIndividualVOVr1.getRecordType().equalsIgnoreCase("")))
					{
						// Integer.parseInt also rejects values outside the int range, so an
						// over-long digit string is reported as non-numeric rather than out of
						// sequence.
						if (Integer.parseInt(objCTRIntermediaryIndividualVOVr1.getLineNumber().trim()) != iLineNum)
						{
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objCTRIntermediaryIndividualVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(cErrorFileType);
							objErrorRecordVO.setErrorColumn(cErrorColumn);
							errorList.add(objErrorRecordVO);
						}
					}
				}
				catch (NumberFormatException e)
				{
					// Records the non-numeric line number against the current row, then continues
					// with the next element.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryIndividualVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					errorList.add(objErrorRecordVO);
					logger.error(e.getMessage());
				}
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NumberFormatException e)
		{
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug(e.getMessage());
		}
		catch (NullPointerException e)
		{
			// A null list, element or line number ends the scan; only errors already gathered are
			// returned.
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug(e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug(e.getMessage());
		}
		return errorList;
	}

	/**
	 * This method validates the line sequence of the LPE file. <br/>
	 * 
	 * @param lpeList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet<ErrorRecordVO> validateLPELineNumberSequence(ArrayList lpeList, String cErrorFileType,
			String cErrorColumn)
	{
		// Same algorithm as the branch version, applied to legal-person rows.
		logger.debug("validateLPELineNumberSequence method called.");
		CTRIntermediaryLegalPersonVOVr1 objCTRIntermediaryLegalPersonVOVr1 = null;
		HashSet<ErrorRecordVO> errorList = new HashSet<ErrorRecordVO>();
		try
		{
			// Position counter, advanced for every element whether or not its record type lets it
			// be checked.
			int iLineNum = 0;
			for (int iLpeCount = 0; iLpeCount < lpeList.size(); iLpeCount++)
			{
			    try
				{
					iLineNum++;
					objCTRIntermediaryLegalPersonVOVr1 = (CTRIntermediaryLegalPersonVOVr1) lpeList.get(iLpeCount);
					if ((objCTRIntermediaryLegalPersonVOVr1.getRecordType() != null)
							&& (!objCTRIntermediaryLegalPersonVOVr1.getRecordType().equalsIgnoreCase("")))
					{
						// Example: rows numbered 1, 2, 3 at positions 1, 2, 3 produce no errors; a
						// duplicate 2, 2 reports the second row (2 != 3).
						if (Integer.parseInt(objCTRIntermediaryLegalPersonVOVr1.getLineNumber().trim()) != iLineNum)
						{
							ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
							objErrorRecordVO.setSerialNumber(iSerialNo++);
							objErrorRecordVO.setErrorLine(objCTRIntermediaryLegalPersonVOVr1.getLineNumber());
							objErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
							objErrorRecordVO.setErrorFile(cErrorFileType);
							objErrorRecordVO.setErrorColumn(cErrorColumn);
							errorList.add(objErrorRecordVO);
						}
					}
				}
				catch (NumberFormatException e)
				{
					// Records the non-numeric line number against the current row, then continues
					// with the next element.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setSerialNumber(iSerialNo++);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryLegalPersonVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					errorList.add(objErrorRecordVO);
					logger.error(e.getMessage());
				}
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NumberFormatException e)
		{
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (NullPointerException e)
		{
			// A null list, element or line number ends the scan; errors already gathered are
			// returned.
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Null Pointer Exception" + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorList;
	}

	/**
	 * This method performs the primary key validation on the Branch File. <br/>
	 * 
	 * @param brcList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyBranchFile(ArrayList brcList)
	{
		logger.debug("validatePrimaryKeyBranchFile method called.");
		// Trimmed branch reference numbers seen so far. HashSet.add returns false for a repeat,
		// which is how duplicates are found.
		HashSet<String> brcSet = new HashSet<String>();
		HashSet<ErrorRecordVO> errorSet = new HashSet<ErrorRecordVO>();
		try
		{
			for (int iBrcCount = 0; iBrcCount < brcList.size(); iBrcCount++)
			{
				CTRIntermediaryBranchVOVr1 objCTRIntermediaryBranchVOVr1 = (CTRIntermediaryBranchVOVr1) brcList.get(iBrcCount);
				// Emptiness is tested on the untrimmed value, while the set stores the trimmed
				// one.
				if ((objCTRIntermediaryBranchVOVr1.getBranchRefNum() != null)
						&& (!objCTRIntermediaryBranchVOVr1.getBranchRefNum().equalsIgnoreCase("")))
				{
					// The first row with a given reference is accepted, and only later repeats are
					// reported. Example: references B1, " B1 ", B1 report the second and third
					// rows, since all three trim to B1.
					if (!(brcSet.add(objCTRIntermediaryBranchVOVr1.getBranchRefNum().trim())))
					{
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorColumn("Primary Key");
						objErrorRecordVO.setErrorFile("Branch");
						objErrorRecordVO.setErrorLine(objCTRIntermediaryBranchVOVr1.getLineNumber());
						objErrorRecordVO.setErrorText(bundle.getString("pk_brn_in_brc_file"));
						errorSet.add(objErrorRecordVO);
					}
				}
				else
				{
					// A null or empty reference gets the brn_present message instead of a
					// duplicate check, and it is not added to the set.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn("Primary Key");
					objErrorRecordVO.setErrorFile("Branch");
					objErrorRecordVO.setErrorLine(objCTRIntermediaryBranchVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("brn_present"));
					errorSet.add(objErrorRecordVO);
				}
			}
		}
		catch (NullPointerException e)
		{
			// A null list or element stops the scan; duplicates already found are still returned.
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorSet;
	}

	/**
	 * This method performs the primary key validation on the Account File. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyAccountFile(ArrayList accList)
	{
		logger.debug("validatePrimaryKeyAccountFile method called.");
		// Keys formed by joining the trimmed branch reference and the trimmed account number with
		// no separator; for example, B1 and A9 give B1A9.
		HashSet<String> accSet = new HashSet<String>();
		HashSet<ErrorRecordVO> errorSet = new HashSet<ErrorRecordVO>();
		try
		{
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
				// A row passes this guard when both parts are non-null and at least one is
				// non-empty, because the test is on their untrimmed concatenation. So branch B1
				// with an empty account number is still checked for duplicates.
				if ((objCTRIntermediaryAccountVOVr1.getBranchRefNum() != null)
						&& (objCTRIntermediaryAccountVOVr1.getAccountNum() != null)
						&& (!(objCTRIntermediaryAccountVOVr1.getBranchRefNum() + objCTRIntermediaryAccountVOVr1
								.getAccountNum()).equalsIgnoreCase("")))
				{
					// A repeat of the joined key marks this row as a duplicate; the first row with
					// that key is never reported.
					if (!(accSet.add(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim()
							+ objCTRIntermediaryAccountVOVr1.getAccountNum().trim())))
					{
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorColumn("Primary Key");
						objErrorRecordVO.setErrorFile("Account");
						objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
						objErrorRecordVO.setErrorText(bundle.getString("pk_brn_and_acc_no_in_acc_file"));
						errorSet.add(objErrorRecordVO);
					}
				}
				else
				{
					// Rows with a null part, or with both parts empty, get the brc+acc_present
					// message.
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn("Primary Key");
					objErrorRecordVO.setErrorFile("Account");
					objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle.getString("brc+acc_present"));
					errorSet.add(objErrorRecordVO);
				}
			}
		}
		catch (NullPointerException e)
		{
			// A null list or element stops the scan, returning the errors found before it.
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorSet;
	}

	/**
	 * This method performs BRN and Account Number relation validation between Transaction file and
	 * the Account File. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet validateBRNAndAccNumOfTRNInAccount(ArrayList accList, ArrayList trnList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBRNAndAccNumOfTRNInAccount method called.");
		// Keys of every account row, built without regard to record type, from the same trimmed
		// parts as the primary-key check but kept apart.
		HashSet<List<String>> accSet = new HashSet<List<String>>();
		HashSet<ErrorRecordVO> errorSet = new HashSet<ErrorRecordVO>();
		try
		{
			// A null branch reference or account number in any account row throws while the key
			// set is being built. That happens before any transaction row is examined, so this
			// check then returns an empty set.
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
				accSet.add(Arrays.asList(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim(), objCTRIntermediaryAccountVOVr1.getAccountNum().trim()));
			}
			for (int iTrnCount = 0; iTrnCount < trnList.size(); iTrnCount++)
			{
				CTRIntermediaryTransactionVOVr1 objCTRIntermediaryTransactionVOVr1 = (CTRIntermediaryTransactionVOVr1) trnList
						.get(iTrnCount);
				// Transaction rows are matched on the same trimmed parts. Example: a transaction
				// with branch B1 and account A9 needs an account row with branch B1 and account
				// A9. A null field in a transaction row stops the scan at that row.
				if (!accSet.contains(Arrays.asList(objCTRIntermediaryTransactionVOVr1.getBranchRefNum().trim(),
						objCTRIntermediaryTransactionVOVr1.getAccountNum().trim())))
				{
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					// Unlike the primary-key checks, the file and column labels here come from the
					// caller.
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryTransactionVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle
							.getString("fk_brn_and_acc_no_of_trn_file_does_not_exist_in_acc_file"));
					errorSet.add(objErrorRecordVO);
				}
			}
		}
		catch (NullPointerException e)
		{
			// Logged only; errors for transaction rows before the failing one are still returned.
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Index Out Of Bounds Exception" + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorSet;
	}

	/**
	 * This method performs the BRN and Account Number relation validation between Individual file
	 * and the Account File. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet validateBRNAndAccNumOfINPInAccount(ArrayList accList, ArrayList inpList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBRNAndAccNumOfINPInAccount method called.");
		// Keys of every account row; each individual-person row must match one of them.
		HashSet<List<String>> accSet = new HashSet<List<String>>();
		HashSet<ErrorRecordVO> errorSet = new HashSet<ErrorRecordVO>();
		try
		{
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
				accSet.add(Arrays.asList(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim(), objCTRIntermediaryAccountVOVr1.getAccountNum().trim()));
			}
			// Every individual-person row is checked, whatever its record type.
			for (int iInpCount = 0; iInpCount < inpList.size(); iInpCount++)
			{
				CTRIntermediaryIndividualVOVr1 objCTRIntermediaryIndividualVOVr1 = (CTRIntermediaryIndividualVOVr1) inpList
						.get(iInpCount);
				// Example: an individual row with branch B2 and account 77 is reported unless some
				// account row trims to B2 and 77.
				if (!accSet.contains(Arrays.asList(objCTRIntermediaryIndividualVOVr1.getBranchRefNum().trim(),
						objCTRIntermediaryIndividualVOVr1.getAccountNum().trim())))
				{
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryIndividualVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle
							.getString("fk_brn_and_acc_no_of_inp_file_does_not_exist_in_acc_file"));
					errorSet.add(objErrorRecordVO);
				}
			}
		}
		catch (NullPointerException e)
		{
			// A null list, element or key field ends the check; errors found before it are
			// returned.
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorSet;
	}

	/**
	 * This method performs the BRN and Account Number relation validation between LPE file and the
	 * Account File. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet validateBRNAndAccNumOfLPEInAccount(ArrayList accList, ArrayList lpeList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBRNAndAccNumOfLPEInAccount method called.");
		// Keys of every account row; each legal-person row must match one of them.
		HashSet<List<String>> accSet = new HashSet<List<String>>();
		HashSet<ErrorRecordVO> errorSet = new HashSet<ErrorRecordVO>();
		try
		{
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
				accSet.add(Arrays.asList(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim(), objCTRIntermediaryAccountVOVr1.getAccountNum().trim()));
			}
			for (int iLpeCount = 0; iLpeCount < lpeList.size(); iLpeCount++)
			{
				CTRIntermediaryLegalPersonVOVr1 objCTRIntermediaryLegalPersonVOVr1 = (CTRIntermediaryLegalPersonVOVr1) lpeList
						.get(iLpeCount);
				// Every legal-person row is checked, whatever its record type, using the same
				// trimmed, two-part key.
				if (!accSet.contains(Arrays.asList(objCTRIntermediaryLegalPersonVOVr1.getBranchRefNum().trim(),
						objCTRIntermediaryLegalPersonVOVr1.getAccountNum().trim())))
				{
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryLegalPersonVOVr1.getLineNumber());
					// The message is looked up by this key. A key absent from the bundle throws
					// MissingResourceException, which the general handler catches, ending the
					// check.
					objErrorRecordVO.setErrorText(bundle
							.getString("fk_brn_and_acc_no_of_lpe_file_does_not_exist_in_aac_file"));
					errorSet.add(objErrorRecordVO);
				}
			}
		}
		catch (NullPointerException e)
		{
			// A null list, element or key field ends the check; errors found before it are
			// returned.
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorSet;
	}

	/**
	 * This method performs the BRN relation validation between Accocunt file and the Branch File.
	 * <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet validateBRNOfAccountInBranch(ArrayList accList, ArrayList brcList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBRNOfAccountInBranch method called.");
		HashSet<ErrorRecordVO> errorList = new HashSet<ErrorRecordVO>();

		try
		{
			// Trimmed branch references from every branch row, including rows whose reference is
			// empty.
			HashSet<String> hsBranchRefs = new HashSet<String>();
			for (int brcCount = 0; brcCount < brcList.size(); brcCount++)
			{
				CTRIntermediaryBranchVOVr1 objCTRIntermediaryBranchVOVr1 = (CTRIntermediaryBranchVOVr1) brcList
						.get(brcCount);
				// A branch row with a null reference stops the whole check here, before any
				// account row is looked at, so nothing is reported.
				hsBranchRefs.add(objCTRIntermediaryBranchVOVr1.getBranchRefNum().trim());
			}

			for (int accCount = 0; accCount < accList.size(); accCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList
						.get(accCount);
				// Only account rows with a non-empty record type are checked, whereas the
				// detail-to-account checks examine every row.
				if ((objCTRIntermediaryAccountVOVr1.getRecordType() != null)
						&& (!objCTRIntermediaryAccountVOVr1.getRecordType().equalsIgnoreCase("")))
				{
					// Example: an account whose branch reference is " B2 " matches a branch row B2
					// after trimming. An account whose reference matches no branch row is reported
					// once per account row.
					if (!hsBranchRefs
							.contains(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim()))
					{
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
						objErrorRecordVO.setErrorText(bundle
								.getString("fk_brn_of_acc_file_does_not_exist_in_brc_file"));
						objErrorRecordVO.setErrorFile(cErrorFileType);
						objErrorRecordVO.setErrorColumn(cErrorColumn);
						errorList.add(objErrorRecordVO);
					}
				}
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NullPointerException e)
		{
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorList;
	}

	/**
	 * This method performs the BRN and Account Number relation validation between Accocunt file
	 * and the Transaction File. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet validateBRNAndAccNumOfAccountInTRN(ArrayList accList, ArrayList trnList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBRNAndAccNumOfAccountInTRN method called.");
		// Reverse direction: the keys come from the transaction rows, and every account row must
		// appear in at least one transaction.
		HashSet<String> trnSet = new HashSet<String>();
		HashSet<ErrorRecordVO> errorSet = new HashSet<ErrorRecordVO>();
		try
		{
			for (int iTrnCount = 0; iTrnCount < trnList.size(); iTrnCount++)
			{
				CTRIntermediaryTransactionVOVr1 objCTRIntermediaryTransactionVOVr1 = (CTRIntermediaryTransactionVOVr1) trnList
						.get(iTrnCount);
				trnSet.add(objCTRIntermediaryTransactionVOVr1.getBranchRefNum().trim()
						+ objCTRIntermediaryTransactionVOVr1.getAccountNum().trim());
			}
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
				// Example: accounts B1A9 and B1A7, with transactions only for B1A9, report the
				// B1A7 account row.
				if (!trnSet.contains(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim()
						+ objCTRIntermediaryAccountVOVr1.getAccountNum().trim()))
				{
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
					objErrorRecordVO
							.setErrorText(bundle.getString("ds_brc_ref_num_and_acc_no_of_acc_does_not_exit_in_trn_file"));
					errorSet.add(objErrorRecordVO);
				}
			}
		}
		catch (NullPointerException e)
		{
			// A null field in any transaction row ends the check before the account rows are
			// scanned, giving an empty result.
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorSet;
	}

	/**
	 * This method performs the BRN and Account Number relation validation between Accocunt file
	 * and the Individual File. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet validateBRNAndAccNumOfAccountInINP(ArrayList accList, ArrayList inpList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBRNAndAccNumOfAccountInINP method called.");
		// Keys come from the individual-person rows; every account row must be named by at least
		// one of them.
		HashSet<String> inpHashSet = new HashSet<String>();
		HashSet<ErrorRecordVO> errorHashSet = new HashSet<ErrorRecordVO>();
		try
		{
			for (int iInpCount = 0; iInpCount < inpList.size(); iInpCount++)
			{
				CTRIntermediaryIndividualVOVr1 objCTRIntermediaryIndividualVOVr1 = (CTRIntermediaryIndividualVOVr1) inpList.get(iInpCount);
				inpHashSet.add(objCTRIntermediaryIndividualVOVr1.getBranchRefNum().trim()
						+ objCTRIntermediaryIndividualVOVr1.getAccountNum().trim());
			}
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
				// Example: with individual rows only for B1A9, an account row for B1A7 is
				// reported, whatever the account's holder type.
				if (!inpHashSet.contains(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim()
						+ objCTRIntermediaryAccountVOVr1.getAccountNum().trim()))
				{
					ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
					objErrorRecordVO.setErrorColumn(cErrorColumn);
					objErrorRecordVO.setErrorFile(cErrorFileType);
					objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
					objErrorRecordVO.setErrorText(bundle
							.getString("ds_brn_and_acc_no_of_acc_file_does_not_exist_in_inp_file"));
					errorHashSet.add(objErrorRecordVO);
				}
			}
		}
		catch (NullPointerException e)
		{
			// A null list, element or key field ends the check; errors found before it are
			// returned.
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorHashSet;
	}

	/**
	 * This method performs the BRN and Account Number relation validation between LPE file and the
	 * Accocunt file. <br/>
	 * 
	 * @param accList
	 *            ArrayList
	 * @return HashSet
	 */
	private HashSet validateBRNAndAccNumOfAccountInLPE(ArrayList accList, ArrayList lpeList, String cErrorFileType,
			String cErrorColumn)
	{
		logger.debug("validateBRNAndAccNumOfAccountInLPE method called.");
		// Keys come from the legal-person rows; they are looked up only for accounts of holder
		// type B.
		HashSet<String> lpeSet = new HashSet<String>();
		HashSet<ErrorRecordVO> errorSet = new HashSet<ErrorRecordVO>();
		try
		{
			for (int iLpeCount = 0; iLpeCount < lpeList.size(); iLpeCount++)
			{
				CTRIntermediaryLegalPersonVOVr1 objCTRIntermediaryLegalPersonVOVr1 = (CTRIntermediaryLegalPersonVOVr1) lpeList
						.get(iLpeCount);
				lpeSet.add(objCTRIntermediaryLegalPersonVOVr1.getBranchRefNum().trim()
						+ objCTRIntermediaryLegalPersonVOVr1.getAccountNum().trim());
			}
			for (int iAccCount = 0; iAccCount < accList.size(); iAccCount++)
			{
				CTRIntermediaryAccountVOVr1 objCTRIntermediaryAccountVOVr1 = (CTRIntermediaryAccountVOVr1) accList.get(iAccCount);
				// Only accounts whose holder type is B, in either case, need a matching
				// legal-person row. A null holder type throws here and ends the check with the
				// errors found so far.
				if (objCTRIntermediaryAccountVOVr1.getTypeOfAccountHolder().equalsIgnoreCase("B"))
				{
					// Example: a holder-type b account for B3 and 12 is reported unless some
					// legal-person row trims to B3 and 12; accounts of other holder types are
					// never reported.
					if (!lpeSet.contains(objCTRIntermediaryAccountVOVr1.getBranchRefNum().trim()
							+ objCTRIntermediaryAccountVOVr1.getAccountNum().trim()))
					{
						ErrorRecordVO objErrorRecordVO = new ErrorRecordVO();
						objErrorRecordVO.setErrorColumn(cErrorColumn);
						objErrorRecordVO.setErrorFile(cErrorFileType);
						objErrorRecordVO.setErrorLine(objCTRIntermediaryAccountVOVr1.getLineNumber());
						objErrorRecordVO
								.setErrorText(bundle
										.getString("ds_brn_and_acc_no_of_acc_file_with_hold_type_b_does_not_exist_in_lpe"));
						errorSet.add(objErrorRecordVO);
					}
				}
			}
		}
		catch (NullPointerException e)
		{
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e)
		{
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Exception : " + e.getMessage());
		}
		return errorSet;
	}
}
