/*
 * Checks parsed insurance cash-transaction report records for key integrity before schema
 * validation. The records arrive as value-object lists grouped by record-type code.
 * validatePreSchemaRules takes each list from the input map and runs a primary-key uniqueness
 * check on the branch records and on the account records. It then runs foreign-key checks: every
 * account's branch must appear in the branch list, and every transaction, individual and
 * legal-person record must match an existing branch-plus-account key. Each check builds a HashSet
 * of keys from one list, probes it with the other, and returns its own set of ErrorRecordVO
 * objects; any runtime exception is logged and swallowed, so a check returns whatever it gathered
 * before failing. The message bundle and the serial counter are instance fields shared by every
 * check, so the bundle must be loaded by validatePreSchemaRules before any helper reads it.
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
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceTransactionVOVr1;

public class PreSchemaValidationCTRInsuranceVr1 implements PreSchemaValidation{
	
	Logger logger = Logger.getLogger(PreSchemaValidationCTRInsuranceVr1.class);
	/**
	 * Running serial number stamped only on line-sequence errors. It is only ever incremented, so
	 * serials keep rising across repeated validatePreSchemaRules calls on the same instance.
	 */
	int iSerialNo = 0;
	PreSchemaValidationCTRInsuranceVr1 instance = null;
	/**
	 * Assigned at the start of validatePreSchemaRules; every helper reads its message texts from
	 * it with getString and no null check.
	 */
	ResourceBundle bundle = null;
	
	/**
	 * Entry point. The map keys are record-type codes, and a code missing from the map gives a
	 * null list. A check given a null list hits a NullPointerException on size(), logs it, and
	 * contributes no errors.
	 */
	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> map,String strCTType) {
		logger.debug("validatePreSchemaRules method called.");
		// getBundle with only a base name resolves against the default locale, so the message
		// texts follow the JVM's locale and are reloaded on each call.
		bundle = ResourceBundle.getBundle("Error_messages");
		HashSet errors = new HashSet();
		
		// Each list is expected to hold the matching VO type. Elements are cast without
		// instanceof, so a wrongly typed element raises ClassCastException, which ends that check
		// through its generic Exception handler.
		ArrayList controlFileRecords = map.get("CBACTL");
		ArrayList accountRecords = map.get("CBAACC");
		ArrayList transactionRecords = map.get("CBATRN");
		ArrayList branchRecords = map.get("CFABRC");
		ArrayList individualRecords = map.get("CBAINP");
		ArrayList legalRecords = map.get("CBALPE");
		
		
		//Primary Key	
		errors.addAll(this.validatePrimaryKeyBranchFile(branchRecords));
		errors.addAll(this.validatePrimaryKeyAccountFile(accountRecords));
		
		//Foreign Key
		errors.addAll(this.validateBRNOfAccountInBranch(accountRecords, branchRecords ,"Contract","Foreign Key"));
		errors.addAll(this.validateBRNAndAccNumOfTRNInAccount(accountRecords, transactionRecords, "Transaction", "Foreign Key"));
		errors.addAll(this.validateBRNAndAccNumOfINPInAccount(accountRecords, individualRecords, "Individual", "Foreign Key"));
		errors.addAll(this.validateBRNAndAccNumOfLPEInAccount(accountRecords, legalRecords, "LPE", "Foreign Key"));
		// Merged result of all checks. Each helper returns its own set, so one failing helper
		// loses only its own errors.
		return errors;
	}
	
	/**
	 * Requires each record's line number to equal its 1-based position in the list. For example,
	 * line numbers "1", "2", "4", "5" pass the first two records. The third fails with counter 3
	 * against 4, and the fourth fails with 4 against 5, so one gap flags every record after it.
	 */
	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(ArrayList list, String errorFile, String errorColumn) 
	{	
		
		CTRInsuranceBranchVOVr1 vo = null;
		HashSet errors = new HashSet();
	
		try
		{
			int counter = 0;
			for(int i = 0; i < list.size(); i++)
			{
				try{
					// Incremented before the cast and the parse, so the counter stays equal to
					// list position even when this element is skipped or fails to parse.
					counter++;
					vo = (CTRInsuranceBranchVOVr1)list.get(i);
					// trim lets padded values such as " 3" match. A null or empty record type
					// short-circuits the test, so that record is neither checked nor reported, yet
					// it still uses up a position.
					if (vo.getRecordType() != null && !vo.getRecordType().equalsIgnoreCase("") 
							&& (Integer.parseInt(vo.getLineNumber().trim()) != counter)) {
						ErrorRecordVO error = new ErrorRecordVO();
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(errorFile);
						error.setErrorColumn(errorColumn);
						errors.add(error);
					}
				}
				catch (NumberFormatException e) {
					// vo was assigned before parseInt ran, so this error points at the record
					// whose line number is not numeric, e.g. "A3". The loop then continues with
					// the next element.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(errorFile);
					error.setErrorColumn(errorColumn);
					errors.add(error);
					this.logger.error(e.getMessage());
				}			
			}
		}
		catch (IndexOutOfBoundsException e) {
			// Reached only for failures outside the inner catch: a null list, a null line number
			// on a typed record, or a failed cast. The loop stops, and the errors found so far are
			// returned.
			this.logger.error("Problem in validatePreSchemaRules method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NumberFormatException e) {
			this.logger.error("Problem in validatePreSchemaRules method.");
			this.logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (NullPointerException e) {
			this.logger.error("Problem in validatePreSchemaRules method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validatePreSchemaRules method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}	
	
	/**
	 * Same position-versus-line-number rule as the branch variant, applied to transaction records.
	 * Errors are labelled with the caller-supplied file and column names.
	 */
	private HashSet<ErrorRecordVO> validateTransactionLineNumberSequence(ArrayList list, String errorFile, String errorColumn) 
	{	
		logger.debug("validateTransactionLineNumberSequence method called.");
		CTRInsuranceTransactionVOVr1 vo = null;
		HashSet errors = new HashSet();
	
		try
		{
			int counter = 0;
			for(int i = 0; i < list.size(); i++)
			{
				try{
					// Counting every element, typed or not, keeps the expected value tied to list
					// index rather than to the number of checked records.
					counter++;
					vo = (CTRInsuranceTransactionVOVr1)list.get(i);
					if (vo.getRecordType() != null && !vo.getRecordType().equalsIgnoreCase("") 
							&& (Integer.parseInt(vo.getLineNumber().trim()) != counter)) 
					{
						ErrorRecordVO error = new ErrorRecordVO();
						// The shared counter means serials continue from wherever earlier sequence
						// checks on this instance left off, rather than restarting at zero per
						// method.
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(errorFile);
						error.setErrorColumn(errorColumn);
						errors.add(error);
					}
				}
				catch (NumberFormatException e) {
					// A non-numeric line number is reported and skipped; it does not stop the
					// remaining records from being checked.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(errorFile);
					error.setErrorColumn(errorColumn);
					errors.add(error);
					this.logger.error(e.getMessage());
				}				
			}
		}
		catch (IndexOutOfBoundsException e) {
			// A NullPointerException here, for example from a null line number, abandons the rest
			// of the list.
			this.logger.error("Problem in validateTransactionLineNumberSequence method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NumberFormatException e) {
			this.logger.error("Problem in validateTransactionLineNumberSequence method.");
			this.logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (NullPointerException e) {
			this.logger.error("Problem in validateTransactionLineNumberSequence method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateTransactionLineNumberSequence method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}	
	
	/**
	 * Line-sequence check for account records, with the same counting and skipping rules as the
	 * branch variant.
	 */
	private HashSet<ErrorRecordVO> validateAccountLineNumberSequence(ArrayList list, String errorFile, String errorColumn) 
	{	
		logger.debug("validateAccountLineNumberSequence method called.");
		CTRInsuranceAccountVOVr1 vo = null;
		HashSet errors = new HashSet();
	
		try
		{
			int counter = 0;
			for(int i = 0; i < list.size(); i++)
			{
				try{
					counter++;
					vo = (CTRInsuranceAccountVOVr1)list.get(i);
					// A record counts only when its record type is present. An untyped record in
					// slot 2 still forces the next record to carry line number 3.
					if (vo.getRecordType() != null && !vo.getRecordType().equalsIgnoreCase("") 
							&& (Integer.parseInt(vo.getLineNumber().trim()) != counter))
					{
						ErrorRecordVO error = new ErrorRecordVO();
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(errorFile);
						error.setErrorColumn(errorColumn);
						errors.add(error);
					}
				}
				catch (NumberFormatException e) {
					// Uses the record just cast, so the reported line is the offending raw value,
					// untrimmed.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(errorFile);
					error.setErrorColumn(errorColumn);
					errors.add(error);
					this.logger.error(e.getMessage());
				}	
			}
		}
		catch (IndexOutOfBoundsException e) {
			// A failed cast or null field ends the pass early; earlier errors stay in the returned
			// set.
			this.logger.error("Problem in validateAccountLineNumberSequence method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NumberFormatException e) {
			this.logger.error("Problem in validateAccountLineNumberSequence method.");
			this.logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (NullPointerException e) {
			this.logger.error("Problem in validateAccountLineNumberSequence method.");
			this.logger.debug("Null Pointer Exception" + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateAccountLineNumberSequence method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Line-sequence check for individual-person records, following the same rules: position-based
	 * counter, untyped records skipped but counted, numeric failures reported per record.
	 */
	private HashSet<ErrorRecordVO> validateINPLineNumberSequence(ArrayList list, String errorFile, String errorColumn) 
	{	
		logger.debug("validateINPLineNumberSequence method called.");
		CTRInsuranceIndividualVOVr1 vo = null;
		HashSet errors = new HashSet();
		
		try
		{
			int counter = 0;
			for(int i = 0; i < list.size(); i++)
			{
				try{
					counter++;
					vo = (CTRInsuranceIndividualVOVr1)list.get(i);
					// Example: a list whose first record is untyped and whose second has line
					// number "1" fails, because the counter is already 2 at that point.
					if (vo.getRecordType() != null && !vo.getRecordType().equalsIgnoreCase("") 
							&& (Integer.parseInt(vo.getLineNumber().trim()) != counter)) 
					{
						ErrorRecordVO error = new ErrorRecordVO();
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(errorFile);
						error.setErrorColumn(errorColumn);
						errors.add(error);
					}
				}
				catch (NumberFormatException e) {
					// Reported with the line_num_numeric text, so a caller can tell a non-numeric
					// line from an out-of-order one.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(errorFile);
					error.setErrorColumn(errorColumn);
					errors.add(error);
					this.logger.error(e.getMessage());
				}
			}
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateINPLineNumberSequence method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NumberFormatException e) {
			this.logger.error("Problem in validateINPLineNumberSequence method.");
			this.logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (NullPointerException e) {
			this.logger.error("Problem in validateINPLineNumberSequence method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateINPLineNumberSequence method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}	
	
	/**
	 * Line-sequence check for legal-person records, identical in logic to the other sequence
	 * checks.
	 */
	private HashSet<ErrorRecordVO> validateLPELineNumberSequence(ArrayList list, String errorFile, String errorColumn) 
	{
		logger.debug("validateLPELineNumberSequence method called.");
		CTRInsuranceLegalPersonVOVr1 vo = null;
		HashSet errors = new HashSet();
	
		try
		{
			int counter = 0;
			for(int i = 0; i < list.size(); i++)
			{
				try{
					counter++;
					vo = (CTRInsuranceLegalPersonVOVr1)list.get(i);
					// The comparison uses the integer value, so "02" at position 2 passes after
					// parseInt.
					if (vo.getRecordType() != null && !vo.getRecordType().equalsIgnoreCase("") 
							&& (Integer.parseInt(vo.getLineNumber().trim()) != counter)) 
					{
						ErrorRecordVO error = new ErrorRecordVO();
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(errorFile);
						error.setErrorColumn(errorColumn);
						errors.add(error);
					}
				}
				catch (NumberFormatException e) {
					// Each error gets the next serial, so a file with both sequence and numeric
					// errors has interleaved serials in record order.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(errorFile);
					error.setErrorColumn(errorColumn);
					errors.add(error);
					this.logger.error(e.getMessage());
				}
			}
		}
		catch (IndexOutOfBoundsException e) {
			// Any exception not caught per record stops the check and returns what was collected.
			this.logger.error("Problem in validateLPELineNumberSequence method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}catch (NumberFormatException e) {
			this.logger.error("Problem in validateLPELineNumberSequence method.");
			this.logger.debug("Number Format Exception : " + e.getMessage());
		}
		catch (NullPointerException e) {
			this.logger.error("Problem in validateLPELineNumberSequence method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateLPELineNumberSequence method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Flags every repeat of a trimmed branch reference after its first occurrence. set.add returns
	 * false for a key already seen, so references "B01", "B01 ", "B01" give two errors, on the
	 * second and third records.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyBranchFile(ArrayList list) {
		logger.debug("validatePrimaryKeyBranchFile method called.");
		CTRInsuranceBranchVOVr1 temp_vo = null;
		HashSet set = new HashSet();
		HashSet errors = new HashSet();
		
		try {
			for (int i = 0; i < list.size(); i++) {
				temp_vo = (CTRInsuranceBranchVOVr1)list.get(i);
				// A null or empty reference is reported as missing rather than added to the set. A
				// reference of only spaces passes this test and is stored as the empty string, so
				// a second such record counts as a duplicate.
				if (temp_vo.getBranchRefNum() != null && !temp_vo.getBranchRefNum().equalsIgnoreCase("")) 
				{
					if(!(set.add(temp_vo.getBranchRefNum().trim())))
					{
						// These errors use fixed file and column labels and set no serial number,
						// unlike the sequence checks.
						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn("Primary Key");
						error.setErrorFile("Branch");
						error.setErrorLine(temp_vo.getLineNumber());
						error.setErrorText(bundle.getString("pk_brn_in_brc_file"));
						errors.add(error);
					}
				}
				else
				{
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn("Primary Key");
					error.setErrorFile("Branch");
					error.setErrorLine(temp_vo.getLineNumber());
					error.setErrorText(bundle.getString("brn_present"));
					errors.add(error);
				}
			}
		}
		catch (NullPointerException e) {
			this.logger.error("Problem in validatePrimaryKeyBranchFile method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validatePrimaryKeyBranchFile method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validatePrimaryKeyBranchFile method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;	
	}
	
	/**
	 * The composite key is the trimmed branch reference joined with the trimmed account number.
	 * For example, "B01" and " 123" give "B01123", and any later record producing the same string
	 * is reported as a duplicate.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyAccountFile(ArrayList list) {
		logger.debug("validatePrimaryKeyAccountFile method called.");
		CTRInsuranceAccountVOVr1 temp_vo = null;
		HashSet set = new HashSet();
		HashSet errors = new HashSet();
		
		try {
			for (int i = 0; i < list.size(); i++) 
			{
				temp_vo = (CTRInsuranceAccountVOVr1)list.get(i);
				// Only two empty strings reach the else branch. A null part makes trim throw on
				// the next line, and the outer handler then logs and ends the loop.
				if (temp_vo.getBranchRefNum()+temp_vo.getAccountNum() != null && !(temp_vo.getBranchRefNum()+temp_vo.getAccountNum()).equalsIgnoreCase("")) 
				{
					// The first record with a given key is accepted silently; only later ones are
					// flagged, each on its own line number.
					if(!(set.add(temp_vo.getBranchRefNum().trim()+temp_vo.getAccountNum().trim())))
					{
						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn("Primary Key");
						error.setErrorFile("Account");
						error.setErrorLine(temp_vo.getLineNumber());
						error.setErrorText(bundle.getString("pk_brn_and_policy_no_in_acc_file"));
						errors.add(error);
					}
				}
				else
				{
					// Reported as a missing key rather than a duplicate, and never added to the
					// set.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn("Primary Key");
					error.setErrorFile("Account");
					error.setErrorLine(temp_vo.getLineNumber());
					error.setErrorText(bundle.getString("brc+acc_present"));
					errors.add(error);
				}
			}
		}catch (NullPointerException e) {
			this.logger.error("Problem in validatePrimaryKeyAccountFile method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validatePrimaryKeyAccountFile method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validatePrimaryKeyAccountFile method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Builds the complete set of account keys before probing it, so transactions are matched
	 * regardless of where their account appears in the account list.
	 */
	private HashSet validateBRNAndAccNumOfTRNInAccount(ArrayList acountslist, ArrayList transactionlist, String errorFile, String errorColumn) {
		logger.debug("validateBRNAndAccNumOfTRNInAccount method called.");
		List<String> temp = null;
		CTRInsuranceAccountVOVr1 temp_vo = null;
		HashSet set = new HashSet();
		CTRInsuranceTransactionVOVr1 temp_vo_1 = null;
		HashSet errors = new HashSet();
		
		try {
			for (int i = 0; i < acountslist.size(); i++) 
			{
				temp_vo = (CTRInsuranceAccountVOVr1)acountslist.get(i);
				// Both sides build keys the same way, trimmed branch then trimmed account number,
				// so padding such as "B01 " against "B01" does not cause a mismatch.
				temp = Arrays.asList(temp_vo.getBranchRefNum().trim(), temp_vo.getAccountNum().trim());
				// Duplicate account keys collapse here, which is harmless for lookup; duplicates
				// are reported by the primary-key check.
				set.add(temp);
			}
			
			
			for (int i = 0; i < transactionlist.size(); i++) 
			{
				temp_vo_1 = (CTRInsuranceTransactionVOVr1)transactionlist.get(i);
				
				// Every transaction is checked whatever its record type. A null branch or account
				// field throws, which ends the pass and keeps only the errors already found.
				if(!(set.contains(Arrays.asList(temp_vo_1.getBranchRefNum().trim(), temp_vo_1.getAccountNum().trim()))))
				{
					// One error per unmatched transaction, labelled with the file and column names
					// passed by the caller.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(errorColumn);
					error.setErrorFile(errorFile);
					error.setErrorLine(temp_vo_1.getLineNumber());
					error.setErrorText(bundle.getString("fk_brn_and_policy_num_of_trn_does_not_exist_in_acc_file"));
					errors.add(error);
				}
			}
			
		}

		catch (NullPointerException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Same two-pass lookup as the transaction check, applied to individual-person records. Each
	 * one must reference a branch-plus-account key present in the account list.
	 */
	private HashSet validateBRNAndAccNumOfINPInAccount(ArrayList acountslist, ArrayList inplist, String errorFile, String errorColumn) {
		logger.debug("validateBRNAndAccNumOfINPInAccount method called.");
		List<String> temp = null;
		CTRInsuranceAccountVOVr1 temp_vo = null;
		HashSet set = new HashSet();
		CTRInsuranceIndividualVOVr1 temp_vo_1 = null;
		HashSet errors = new HashSet();
		
		try {
			for (int i = 0; i < acountslist.size(); i++) 
			{
				temp_vo = (CTRInsuranceAccountVOVr1)acountslist.get(i);
				// An account with a null branch or account number throws here, before any
				// individual is checked, so the method returns no errors at all.
				temp = Arrays.asList(temp_vo.getBranchRefNum().trim(), temp_vo.getAccountNum().trim());
				set.add(temp);
			}
			
			for (int i = 0; i < inplist.size(); i++) 
			{
				temp_vo_1 = (CTRInsuranceIndividualVOVr1)inplist.get(i);
				
				// Example: accounts ("B01", "123") and ("B02", "9"); an individual with ("B01",
				// "124") gives one error, while ("B02 ", "9") matches after trimming.
				if(!(set.contains(Arrays.asList(temp_vo_1.getBranchRefNum().trim(), temp_vo_1.getAccountNum().trim()))))
				{
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(errorColumn);
					error.setErrorFile(errorFile);
					error.setErrorLine(temp_vo_1.getLineNumber());
					error.setErrorText(bundle.getString("fk_brn_and_policy_num_of_inp_does_not_exist_in_acc_file"));
					errors.add(error);
				}
				
			}
		}

		catch (NullPointerException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Same lookup applied to legal-person records. Each one needs a matching account key
	 * regardless of the account's holder type.
	 */
	private HashSet validateBRNAndAccNumOfLPEInAccount(ArrayList acountslist, ArrayList lpelist, String errorFile, String errorColumn) {
		logger.debug("validateBRNAndAccNumOfLPEInAccount method called.");
		List<String> temp = null;
		CTRInsuranceAccountVOVr1 temp_vo = null;
		HashSet set = new HashSet();
		CTRInsuranceLegalPersonVOVr1 temp_vo_1 = null;
		HashSet errors = new HashSet();
		
		try {
			for (int i = 0; i < acountslist.size(); i++) 
			{
				temp_vo = (CTRInsuranceAccountVOVr1)acountslist.get(i);
				// The key set must be complete before the second loop, because every legal-person
				// record is tested against all accounts.
				temp = Arrays.asList(temp_vo.getBranchRefNum().trim(), temp_vo.getAccountNum().trim());
				set.add(temp);
			}
			
			for (int i = 0; i < lpelist.size(); i++) 
			{
				temp_vo_1 = (CTRInsuranceLegalPersonVOVr1)lpelist.get(i);
				
				// An absent key adds one error at that record's line; the loop then continues with
				// the next record.
				if(!(set.contains(Arrays.asList(temp_vo_1.getBranchRefNum().trim(), temp_vo_1.getAccountNum().trim()))))
				{
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(errorColumn);
					error.setErrorFile(errorFile);
					error.setErrorLine(temp_vo_1.getLineNumber());
					error.setErrorText(bundle.getString("fk_brn_and_policy_num_of_lpe_does_not_exist_in_acc_file"));
					errors.add(error);
				}
				
			}
		}

		catch (NullPointerException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Reports accounts whose trimmed branch reference is not among the trimmed branch references
	 * of the branch list. Accounts with a null or empty record type are skipped.
	 */
	private HashSet validateBRNOfAccountInBranch(ArrayList acountslist, ArrayList branchlist, String errorFile, String errorColumn) {
		logger.debug("validateBRNOfAccountInBranch method called.");
		CTRInsuranceBranchVOVr1 temp_vo = null;
		HashSet set = null;
		CTRInsuranceAccountVOVr1 temp_vo_1 = null;
		HashSet errors = new HashSet();
		
		try {
			set = new HashSet();
			for (int i = 0; i < branchlist.size(); i++) 
				{
					temp_vo = (CTRInsuranceBranchVOVr1)branchlist.get(i);
					// A null branch reference in the branch list throws here, before any account
					// is checked, so the method then returns an empty set.
					set.add(temp_vo.getBranchRefNum().trim());
				}
			
			for (int i = 0; i < acountslist.size(); i++) 
			{
				temp_vo_1 = (CTRInsuranceAccountVOVr1)acountslist.get(i);
				
				
				// Here the record-type guard applies, so untyped account rows never produce a
				// foreign-key error even when their branch is unknown.
				if (temp_vo_1.getRecordType() != null && !temp_vo_1.getRecordType().equalsIgnoreCase("") 
						&& (!set.contains(temp_vo_1.getBranchRefNum().trim())) )
				{
					// No serial number is assigned. The file and column labels come from the
					// caller, "Contract" and "Foreign Key" in validatePreSchemaRules.
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorLine(temp_vo_1.getLineNumber());
					error.setErrorText(bundle.getString("fk_brn_of_cont_file_does_not_exist_in_brc_file"));
					error.setErrorFile(errorFile);
					error.setErrorColumn(errorColumn);
					errors.add(error);
				}
				
			}
		}
		
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateBRNOfAccountInBranch method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NullPointerException e) {
			this.logger.error("Problem in validateBRNOfAccountInBranch method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateBRNOfAccountInBranch method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Reverse direction of the transaction check: it collects transaction keys and reports every
	 * account that has no transaction. For example, an account "B01"+"123" with transactions only
	 * for "B01124" gives one error.
	 */
	private HashSet validateBRNAndAccNumOfAccountInTRN(ArrayList acountslist, ArrayList transactionlist, String errorFile, String errorColumn) {
		logger.debug("validateBRNAndAccNumOfAccountInTRN method called.");
		CTRInsuranceTransactionVOVr1 temp_vo = null;
		HashSet set = null;
		CTRInsuranceAccountVOVr1 temp_vo_1 = null;
		HashSet errors = new HashSet();
		
		try {
				set = new HashSet();
				for (int i = 0; i < transactionlist.size(); i++) 
				{
					temp_vo = (CTRInsuranceTransactionVOVr1)transactionlist.get(i);
					// Many transactions may share one key; the set keeps one entry per account
					// key.
					set.add(temp_vo.getBranchRefNum().trim()+temp_vo.getAccountNum().trim());
				}
				
				for (int i = 0; i < acountslist.size(); i++) 
				{
					temp_vo_1 = (CTRInsuranceAccountVOVr1)acountslist.get(i);
					
					// Every account row is tested, with no record-type guard.
					if(!(set.contains(temp_vo_1.getBranchRefNum().trim()+temp_vo_1.getAccountNum().trim())))
					{
						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn(errorColumn);
						error.setErrorFile(errorFile);
						error.setErrorLine(temp_vo_1.getLineNumber());
						error.setErrorText(bundle.getString("ds_brn_and_policy_no_of_acc_file_does_not_exist_in_trn_file"));	
						errors.add(error);
					}
				}
			
		}
		
		catch (NullPointerException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Reverse individual check: every account whose key has no individual-person record is
	 * reported.
	 */
	private HashSet validateBRNAndAccNumOfAccountInINP(ArrayList acountslist, ArrayList inplist, String errorFile, String errorColumn) {
		logger.debug("validateBRNAndAccNumOfAccountInINP method called.");
		CTRInsuranceIndividualVOVr1 temp_vo = null;
		HashSet set = null;
		CTRInsuranceAccountVOVr1 temp_vo_1 = null;
		HashSet errors = new HashSet();
		
		try {
			
				set = new HashSet();
				for (int i = 0; i < inplist.size(); i++) 
				{
					temp_vo = (CTRInsuranceIndividualVOVr1)inplist.get(i);	
					// A null branch or account field in any individual record throws here, ending
					// the method with no errors reported.
					set.add(temp_vo.getBranchRefNum().trim()+temp_vo.getAccountNum().trim());
				}
				
				for (int i = 0; i < acountslist.size(); i++) 
				{
					temp_vo_1 = (CTRInsuranceAccountVOVr1)acountslist.get(i);
					
					// Accounts are tested regardless of holder type, unlike the legal-person
					// reverse check.
					if(!(set.contains(temp_vo_1.getBranchRefNum().trim()+temp_vo_1.getAccountNum().trim())))
					{
						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn(errorColumn);
						error.setErrorFile(errorFile);
						error.setErrorLine(temp_vo_1.getLineNumber());
						error.setErrorText(bundle.getString("ds_brn_and_policy_no_of_acc_file_does_not_exist_in_inp_file"));
						errors.add(error);
					}
				}
			
		}
			
		catch (NullPointerException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}
	
	/**
	 * Reverse legal-person check, limited to accounts whose holder type is "B". Such an account
	 * must have at least one legal-person record with the same trimmed key.
	 */
	private HashSet validateBRNAndAccNumOfAccountInLPE(ArrayList acountslist, ArrayList lpelist, String errorFile, String errorColumn) {
		logger.debug("validateBRNAndAccNumOfAccountInLPE method called.");
		CTRInsuranceLegalPersonVOVr1 temp_vo = null;
		HashSet set = null;
		CTRInsuranceAccountVOVr1 temp_vo_1 = null;
		HashSet errors = new HashSet();
		
		try {
		
				set = new HashSet();
				for (int i = 0; i < lpelist.size(); i++) 
				{
					temp_vo = (CTRInsuranceLegalPersonVOVr1)lpelist.get(i);	
					// Keys from all legal-person records are gathered first, so their order
					// relative to accounts does not matter.
					set.add(temp_vo.getBranchRefNum().trim()+temp_vo.getAccountNum().trim());
				}
				
				for (int i = 0; i < acountslist.size(); i++) 
				{
					temp_vo_1 = (CTRInsuranceAccountVOVr1)acountslist.get(i);
					
                   // equalsIgnoreCase makes "b" count as well. A null holder type throws, which
                   // ends the pass with only the earlier errors kept.
                   if((temp_vo_1.getTypeOfAccountHolder()).equalsIgnoreCase("B")) {
					
					if(!(set.contains(temp_vo_1.getBranchRefNum().trim()+temp_vo_1.getAccountNum().trim())))
					{
						ErrorRecordVO error = new ErrorRecordVO();
						error.setErrorColumn(errorColumn);
						error.setErrorFile(errorFile);
						error.setErrorLine(temp_vo_1.getLineNumber());
						// One error per qualifying account lacking a legal-person record, at the
						// account's own line number.
						error.setErrorText(bundle.getString("ds_brn_and_policy_no_of_acc_with_hold_type_b_does_not_exist_in_lpe"));
						errors.add(error);
					}
				}
			}	
		}
			
		catch (NullPointerException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			this.logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (IndexOutOfBoundsException e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			this.logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (Exception e) {
			this.logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			this.logger.debug("Exception : " + e.getMessage());
		}
		return errors;
	}

}
