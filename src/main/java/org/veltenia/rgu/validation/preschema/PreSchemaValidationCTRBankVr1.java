/*
 * Checks cross-file keys in a bank CTR submission before schema validation; the record lists
 * arrive in one map keyed by record-type code. validatePreSchemaRules loads the Error_messages
 * bundle into a field, calls each check in turn and unions the ErrorRecordVO sets they return.
 * Every check reads its message text from that field, so the bundle must be loaded before any
 * check runs. Each check builds a HashSet of keys from one list and probes it with records of the
 * same or another list, flagging duplicate keys or keys with no match. An exception inside a check
 * is caught and logged, which ends only that check, and the errors found before it are still
 * returned.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ctr.bank.CTRBankAccountVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankBranchVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankTransactionVOVr1;

public class PreSchemaValidationCTRBankVr1 implements PreSchemaValidation{
	
	Logger logger = Logger.getLogger(PreSchemaValidationCTRBankVr1.class);
	
	/**
	 * Running serial number for error records, kept on the instance and never reset by
	 * validatePreSchemaRules, so numbering carries on across calls on the same object; only the
	 * line-sequence checks read and advance it.
	 */
	int iSerialNo = 0;
	PreSchemaValidationCTRBankVr1 validator = null;
	/**
	 * Filled by validatePreSchemaRules on every call; each check calls getString on it, so a check
	 * run before that assignment would throw NullPointerException, which the check's own catch
	 * swallows, yielding no errors.
	 */
	ResourceBundle bundle = null;

	/**
	 * Entry point: looks up each record list by its code, runs the checks in a fixed order and
	 * merges their error sets into one result; an empty set means no rule failed or every check
	 * ended early on an exception.
	 */
	@Override
	public HashSet validatePreSchemaRules(HashMap<String,ArrayList> voArray,String pPath) {
		
		logger.debug("validatePreSchemaRules method called.");
		
		// Loaded before any check is called because all of them build their error text from this
		// bundle.
		bundle = ResourceBundle.getBundle("Error_messages");
		
		// Raw set so that the typed HashSet<ErrorRecordVO> results and the raw HashSet results of
		// the checks can both be merged with addAll.
		HashSet set = new HashSet();
		
		
		// A code missing from the map gives null here; the check that receives it then throws on
		// size(), catches that, and reports nothing for that list.
		ArrayList controlList = voArray.get("CBACTL");
		ArrayList accountList = voArray.get("CBAACC");
		ArrayList transactionList = voArray.get("CBATRN");
		ArrayList branchList = voArray.get("CBABRC");
		ArrayList individualList = voArray.get("CBAINP");
		ArrayList legalPersonList = voArray.get("CBALPE");

		
		//PRE SCHEMA VALIDATIONS
		
		//This validation is to validate whether primary key does exist in branch file
		set.addAll(validatePrimaryKeyBranchFile(branchList));
		
		//This validation is to validate whether primary key does exist in account file
		set.addAll(validatePrimaryKeyAccountFile(accountList));

		//This validation is to validate whether the foreign key for account file (branch file primary key)
		//exists in branch file
		set.addAll(validateBRNOfAccountInBranch(
				accountList, 
				branchList, 
				"Account", 
				"Foreign Key"));
		
		//This validation is to validate whether the branch reference number & account number of transaction file
		//exist in account file
		set.addAll(validateBRNAndAccNumOfTRNInAccount(
				accountList, 
				transactionList, 
				"Transaction", 
				"Foreign Key"));

		//This validation is to validate whether the branch reference number & account number of individual file
		//exist in account file
		set.addAll(validateBRNAndAccNumOfINPInAccount(
				accountList, 
				individualList, 
				"Individual", 
				"Foreign Key"));
		
		//This validation is to validate whether the branch reference number & account number of legal person file
		//exist in account file
		set.addAll(validateBRNAndAccNumOfLPEInAccount(
				accountList, 
				legalPersonList, 
				"LPE", 
				"Foreign Key"));

		
		// Union of every check's errors, in no particular order since HashSet keeps none.
		return set;
	}

	
	
	/**
	 * Requires each branch record's line number to equal its 1-based position in the list, and
	 * flags every record where it does not.
	 */
	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(
			ArrayList branchList, 
			String errorFile, 
			String errorColumn) {
		
		logger.debug("validateBranchLineNumberSequence method called.");
		
		CTRBankBranchVOVr1 o = null;
		
		HashSet set = new HashSet();
		
		try{
			
			// Expected line number: incremented before each record, so the first record is
			// expected to be 1, the second 2, and so on.
			int iResult = 0;
			
			//VO array list
			for(int i = 0;i < branchList.size();i++){
				
				// Advanced even for records whose record type is null or empty, so such records
				// still take up a position. Example: if record 2 has an empty type and record 3
				// says "3", record 3 passes.
				iResult++;
				
				try{
					
					o= (CTRBankBranchVOVr1)branchList.get(i);
				
					// The comparison runs only for records with a non-empty record type; the line
					// number is trimmed first, so " 4 " at position 4 passes, while "5" at
					// position 3 is reported as out of sequence.
					if((o.getRecordType() != null && !o.getRecordType().equalsIgnoreCase("") && Integer.parseInt(o.getLineNumber().trim()) != iResult)){
						
						ErrorRecordVO obj = new ErrorRecordVO();
						
						// Post-increment, so the first error ever raised by this instance gets
						// serial 0.
						obj.setSerialNumber(iSerialNo++);
						obj.setErrorLine(o.getLineNumber());
						obj.setErrorText(bundle.getString("line_num_not_in_sequence"));
						obj.setErrorFile(errorFile);
						obj.setErrorColumn(errorColumn);
						
						set.add(obj);
					}
				}
				catch (NumberFormatException e) {
					
					// Reached when the trimmed line number is not an integer, such as "" or "4a";
					// the record gets a "not numeric" error and the loop goes on to the next
					// record instead of stopping.
					ErrorRecordVO obj = new ErrorRecordVO();
					
					obj.setSerialNumber(iSerialNo++);
					obj.setErrorLine(o.getLineNumber());
					obj.setErrorText(bundle.getString("line_num_numeric"));
					obj.setErrorFile(errorFile);
					obj.setErrorColumn(errorColumn);
					
					set.add(obj);
					
					logger.error(e.getMessage());
				}
							
				
			}
				
		}
		catch (IndexOutOfBoundsException e) {
			
			// Any other failure, such as a null list or a null line number, ends the loop here;
			// errors already added are still returned.
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (NumberFormatException e) {
			
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Number Format Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return set;
	}
	
	
	
	
	/**
	 * Same position-versus-line-number rule as the branch version, applied to transaction records,
	 * with the same skipping of empty record types and the same per-record handling of non-numeric
	 * line numbers.
	 */
	private HashSet<ErrorRecordVO> validateTransactionLineNumberSequence(
			ArrayList transactionList, 
			String errorFile, 
			String errorColumn) {
		
		logger.debug("validateTransactionLineNumberSequence method called.");
		
		CTRBankTransactionVOVr1 o = null;
		
		HashSet set = new HashSet();
		
		try{
			
			int iResult = 0;
			
			//VO array list
			for(int i = 0;i < transactionList.size();i++){
				
				iResult++;
				
				try{
					
					o= (CTRBankTransactionVOVr1)transactionList.get(i);
				
					if((o.getRecordType() != null && !o.getRecordType().equalsIgnoreCase("") && Integer.parseInt(o.getLineNumber().trim()) != iResult)){
						
						ErrorRecordVO obj = new ErrorRecordVO();
						
						obj.setSerialNumber(iSerialNo++);
						obj.setErrorLine(o.getLineNumber());
						obj.setErrorText(bundle.getString("line_num_not_in_sequence"));
						obj.setErrorFile(errorFile);
						obj.setErrorColumn(errorColumn);
						
						set.add(obj);
					}
				}
				catch (NumberFormatException e) {
					
					ErrorRecordVO obj = new ErrorRecordVO();
					
					obj.setSerialNumber(iSerialNo++);
					obj.setErrorLine(o.getLineNumber());
					obj.setErrorText(bundle.getString("line_num_numeric"));
					obj.setErrorFile(errorFile);
					obj.setErrorColumn(errorColumn);
					
					set.add(obj);
					
					logger.error(e.getMessage());
				}
							
				
			}
				
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (NumberFormatException e) {
			
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Number Format Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateTransactionLineNumberSequence method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return set;
	}
	
	
	
	
/**
 * Same line-sequence rule applied to account records; serial numbers continue from the shared
 * counter, so they stay unique across all the sequence checks in one run.
 */
private HashSet<ErrorRecordVO> validateAccountLineNumberSequence(
			ArrayList accountList, 
			String errorFile, 
			String errorColumn) {
		
		logger.debug("validateAccountLineNumberSequence method called.");
		
		CTRBankAccountVOVr1 o = null;
		
		HashSet set = new HashSet();
		
		try{
			
			int iResult = 0;
			
			//VO array list
			for(int i = 0;i < accountList.size();i++){
				
				iResult++;
				
				try{
					
					o= (CTRBankAccountVOVr1)accountList.get(i);
				
					if((o.getRecordType() != null && !o.getRecordType().equalsIgnoreCase("") && Integer.parseInt(o.getLineNumber().trim()) != iResult)){
						
						ErrorRecordVO obj = new ErrorRecordVO();
						
						obj.setSerialNumber(iSerialNo++);
						obj.setErrorLine(o.getLineNumber());
						obj.setErrorText(bundle.getString("line_num_not_in_sequence"));
						obj.setErrorFile(errorFile);
						obj.setErrorColumn(errorColumn);
						
						set.add(obj);
					}
				}
				catch (NumberFormatException e) {
					
					ErrorRecordVO obj = new ErrorRecordVO();
					
					obj.setSerialNumber(iSerialNo++);
					obj.setErrorLine(o.getLineNumber());
					obj.setErrorText(bundle.getString("line_num_numeric"));
					obj.setErrorFile(errorFile);
					obj.setErrorColumn(errorColumn);
					
					set.add(obj);
					
					logger.error(e.getMessage());
				}
							
				
			}
				
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (NumberFormatException e) {
			
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Number Format Exception : "+e.getMessage());
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateAccountLineNumberSequence method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return set;
	}
	
	
	/**
	 * Same line-sequence rule applied to individual-person records.
	 */
	private HashSet<ErrorRecordVO> validateINPLineNumberSequence(
			ArrayList inpList, 
			String errorFile, 
			String errorColumn) {
		
		logger.debug("validateINPLineNumberSequence method called.");
		
		CTRBankIndividualVOVr1 o = null;
		
		HashSet set = new HashSet();
		
		try{
			
			int iResult = 0;
			
			//VO array list
			for(int i = 0;i < inpList.size();i++){
				
				iResult++;
				
				try{
					
					o= (CTRBankIndividualVOVr1)inpList.get(i);
				
					if((o.getRecordType() != null && !o.getRecordType().equalsIgnoreCase("") && Integer.parseInt(o.getLineNumber().trim()) != iResult)){
						
						ErrorRecordVO obj = new ErrorRecordVO();
						
						obj.setSerialNumber(iSerialNo++);
						obj.setErrorLine(o.getLineNumber());
						obj.setErrorText(bundle.getString("line_num_not_in_sequence"));
						obj.setErrorFile(errorFile);
						obj.setErrorColumn(errorColumn);
						
						set.add(obj);
					}
				}
				catch (NumberFormatException e) {
					
					ErrorRecordVO obj = new ErrorRecordVO();
					
					obj.setSerialNumber(iSerialNo++);
					obj.setErrorLine(o.getLineNumber());
					obj.setErrorText(bundle.getString("line_num_numeric"));
					obj.setErrorFile(errorFile);
					obj.setErrorColumn(errorColumn);
					
					set.add(obj);
					
					logger.error(e.getMessage());
				}
							
				
			}
				
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (NumberFormatException e) {
			
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Number Format Exception : "+e.getMessage());
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateINPLineNumberSequence method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return set;
	}
	
	
	/**
	 * Same line-sequence rule applied to legal-person records.
	 */
	private HashSet<ErrorRecordVO> validateLPELineNumberSequence(
			ArrayList lpeList, 
			String errorFile, 
			String errorColumn) {
		
		logger.debug("validateLPELineNumberSequence method called.");
		
		CTRBankLegalPersonVOVr1 o = null;
		
		HashSet set = new HashSet();
		
		try{
			
			int iResult = 0;
			
			//VO array list
			for(int i = 0;i < lpeList.size();i++){
				
				iResult++;
				
				try{
					
					o= (CTRBankLegalPersonVOVr1)lpeList.get(i);
				
					if((o.getRecordType() != null && !o.getRecordType().equalsIgnoreCase("") && Integer.parseInt(o.getLineNumber().trim()) != iResult)){
						
						ErrorRecordVO obj = new ErrorRecordVO();
						
						obj.setSerialNumber(iSerialNo++);
						obj.setErrorLine(o.getLineNumber());
						obj.setErrorText(bundle.getString("line_num_not_in_sequence"));
						obj.setErrorFile(errorFile);
						obj.setErrorColumn(errorColumn);
						
						set.add(obj);
					}
				}
				catch (NumberFormatException e) {
					
					ErrorRecordVO obj = new ErrorRecordVO();
					
					obj.setSerialNumber(iSerialNo++);
					obj.setErrorLine(o.getLineNumber());
					obj.setErrorText(bundle.getString("line_num_numeric"));
					obj.setErrorFile(errorFile);
					obj.setErrorColumn(errorColumn);
					
					set.add(obj);
					
					logger.error(e.getMessage());
				}
							
				
			}
				
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (NumberFormatException e) {
			
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Number Format Exception : "+e.getMessage());
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateLPELineNumberSequence method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return set;
	}
	
	
	
	
	/**
	 * Treats the trimmed branch reference number as the branch file's primary key: a missing or
	 * empty one and every repeat after its first occurrence are reported.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyBranchFile(ArrayList branchList){
		
		logger.debug("validatePrimaryKeyBranchFile method called.");
		
		HashSet set = new HashSet();
		
		// The set of seen keys above is kept apart from this one, which holds the error records
		// and is the only thing returned.
		HashSet setError = new HashSet();
		
		try{

			for(int i = 0;i < branchList.size();i++){
				
				CTRBankBranchVOVr1 o= (CTRBankBranchVOVr1)branchList.get(i);
			
				
				// The empty test runs on the untrimmed value, so a value of only spaces counts as
				// present here and becomes the key "" after trimming.
				if(o.getBranchRefNum() != null && !o.getBranchRefNum().equalsIgnoreCase("")){
			
					
					//if record already exist..then ADD will retun false..then raise an error
					if(!set.add(o.getBranchRefNum().trim())){
						
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn("Primary Key");
						errorRecord.setErrorFile("Branch");
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("pk_brn_in_brc_file"));
						
						setError.add(errorRecord);
						
					}
					
				}
				else{
					// Null or empty reference number; the record is reported and never added to
					// the seen set.
					ErrorRecordVO errorRecord= new ErrorRecordVO();
					
					errorRecord.setErrorColumn("Primary Key");
					errorRecord.setErrorFile("Branch");
					errorRecord.setErrorLine(o.getLineNumber());
					
					errorRecord.setErrorText(bundle.getString("brn_present"));
					
					setError.add(errorRecord);
				}
			}

		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validatePrimaryKeyBranchFile method.");
	
			logger.error("Exception  : "+e.getMessage());
			
		}
		
		return setError;
	}
	
	
	
	/**
	 * Treats the trimmed branch reference number joined to the trimmed account number as the
	 * account file's primary key and reports repeats of that pair after its first occurrence.
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyAccountFile(ArrayList accountList){
		
		logger.debug("validatePrimaryKeyAccountFile method called.");
		
		HashSet set = new HashSet();
		
		HashSet setError = new HashSet();
		
		try{

			for(int i = 0;i < accountList.size();i++){
				
				CTRBankAccountVOVr1 o= (CTRBankAccountVOVr1)accountList.get(i);
				
				// String concatenation turns a null part into the text "null", so this test
				// compares the joined text, not the separate fields.
				if(o.getBranchRefNum()+o.getAccountNum() != null && !(o.getBranchRefNum()+o.getAccountNum()).equalsIgnoreCase("")){
						
					//if record already exist..then ADD will retun false..then raise an error
					if(!set.add(o.getBranchRefNum().trim()+o.getAccountNum().trim())){
		
						// The two trimmed parts are joined with no separator, so branch "12" with
						// account "345" and branch "123" with account "45" both give the key
						// "12345".
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn("Primary Key");
						errorRecord.setErrorFile("Account");
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("pk_brn_and_acc_no_in_acc_file"));
						
						setError.add(errorRecord);
					}
					
				}
				else{
					ErrorRecordVO errorRecord= new ErrorRecordVO();
					
					errorRecord.setErrorColumn("Primary Key");
					errorRecord.setErrorFile("Account");
					errorRecord.setErrorLine(o.getLineNumber());
					
					errorRecord.setErrorText(bundle.getString("brc+acc_present"));
					
					setError.add(errorRecord);
				}
			}

		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validatePrimaryKeyAccountFile method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return setError;
	}
	
	
	
	
	
	/**
	 * Reports transaction records whose trimmed branch reference and account number pair has no
	 * matching account record.
	 */
	private HashSet validateBRNAndAccNumOfTRNInAccount(
			ArrayList accountList, 
			ArrayList transactionList, 
			String errorFile, 
			String errorColumn){
		
		logger.debug("validateBRNAndAccNumOfTRNInAccount method called.");
		
		HashSet set = new HashSet();
		
		HashSet setError = new HashSet();
		
		try{

			// First pass builds the set of account keys; it must finish before the second pass,
			// otherwise a transaction could be checked against a partly built set.
			for(int i = 0;i < accountList.size();i++){
				
				CTRBankAccountVOVr1 o= (CTRBankAccountVOVr1)accountList.get(i);
				
				set.add(Arrays.asList(o.getBranchRefNum().trim(), o.getAccountNum().trim()));
				
			}
		
			for(int i = 0;i < transactionList.size();i++){
				
				CTRBankTransactionVOVr1 o= (CTRBankTransactionVOVr1)transactionList.get(i);
				
				// A transaction is reported on its own line; several transactions pointing at the
				// same missing account each give their own error.
				if(!set.contains(Arrays.asList(o.getBranchRefNum().trim(), o.getAccountNum().trim()))){
						
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn(errorColumn);
						errorRecord.setErrorFile(errorFile);
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("fk_brn_and_acc_no_of_trn_file_does_not_exist_in_acc_file"));
						
						setError.add(errorRecord);
					}
			}
			
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBRNAndAccNumOfTRNInAccount method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return setError;
	}
	
	
	/**
	 * Same existence check as for transactions, applied to individual-person records against the
	 * account keys.
	 */
	private HashSet validateBRNAndAccNumOfINPInAccount(
			ArrayList accountList, 
			ArrayList inpList, 
			String errorFile, 
			String errorColumn){
		
		logger.debug("validateBRNAndAccNumOfINPInAccount method called.");
		
		HashSet set = new HashSet();
		
		HashSet setError = new HashSet();
		
		try{

			for(int i = 0;i < accountList.size();i++){
				
				CTRBankAccountVOVr1 o= (CTRBankAccountVOVr1)accountList.get(i);
				
				set.add(Arrays.asList(o.getBranchRefNum().trim(), o.getAccountNum().trim()));
				
			}
		
			for(int i = 0;i < inpList.size();i++){
				
				CTRBankIndividualVOVr1 o= (CTRBankIndividualVOVr1)inpList.get(i);
				
				if(!set.contains(Arrays.asList(o.getBranchRefNum().trim(), o.getAccountNum().trim()))){
						
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn(errorColumn);
						errorRecord.setErrorFile(errorFile);
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("fk_brn_and_acc_no_of_inp_file_does_not_exist_in_acc_file"));
						
						setError.add(errorRecord);
					}
			}
			
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBRNAndAccNumOfINPInAccount method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return setError;
	}
	
	
	
	/**
	 * Same existence check applied to legal-person records against the account keys.
	 */
	private HashSet validateBRNAndAccNumOfLPEInAccount(
			ArrayList accountList, 
			ArrayList lpeList, 
			String errorFile, 
			String errorColumn){
		
		logger.debug("validateBRNAndAccNumOfLPEInAccount method called.");
		
		HashSet set = new HashSet();
		
		HashSet setError = new HashSet();
		
		try{

			for(int i = 0;i < accountList.size();i++){
				
				CTRBankAccountVOVr1 o= (CTRBankAccountVOVr1)accountList.get(i);
				
				set.add(Arrays.asList(o.getBranchRefNum().trim(), o.getAccountNum().trim()));
				
			}
		
			for(int i = 0;i < lpeList.size();i++){
				
				CTRBankLegalPersonVOVr1 o= (CTRBankLegalPersonVOVr1)lpeList.get(i);
				
				if(!set.contains(Arrays.asList(o.getBranchRefNum().trim(), o.getAccountNum().trim()))){
						
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn(errorColumn);
						errorRecord.setErrorFile(errorFile);
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("fk_brn_and_acc_no_of_lpe_file_does_not_exist_in_aac_file"));
						
						setError.add(errorRecord);
					}
			}
			
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBRNAndAccNumOfLPEInAccount method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return setError;
	}
	
	
	
	/**
	 * Reports account records whose trimmed branch reference number does not appear among the
	 * branch records' reference numbers; duplicates in the branch list do not matter since only
	 * membership is tested.
	 */
	private HashSet validateBRNOfAccountInBranch(ArrayList accountList, 
			ArrayList branchList, 
			String errorFile, 
			String errorColumn) {

		logger.debug("validateBRNOfAccountInBranch method called.");

		HashSet set = null;

		CTRBankAccountVOVr1 o = null;

		HashSet errorSet = new HashSet();

		try{

			//branch list contains primary key of branch file. so checking in primary key set
			set = new HashSet();

			// Every branch record contributes its key here, including records with an empty record
			// type; a branch with a null reference number throws, and the check ends with no
			// errors.
			for(int i=0;i<branchList.size();i++){

				set.add(((CTRBankBranchVOVr1)branchList.get(i)).getBranchRefNum().trim());
			}

			for(int i=0;i < accountList.size();i++){

				o =  (CTRBankAccountVOVr1)accountList.get(i);

				// Accounts with a null or empty record type are skipped, as in the line-sequence
				// checks.
				if(o.getRecordType() != null && !o.getRecordType().equalsIgnoreCase("") && !set.contains(o.getBranchRefNum().trim())){
		
					ErrorRecordVO obj = new ErrorRecordVO();
					
					obj.setErrorLine(o.getLineNumber());
					obj.setErrorText(bundle.getString("fk_brn_of_acc_file_does_not_exist_in_brc_file"));
					obj.setErrorFile(errorFile);
					obj.setErrorColumn(errorColumn);
					
					errorSet.add(obj);
					
				}
				
			}
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBRNOfAccountInBranch method.");
			logger.debug("Exception : "+e.getMessage());
			
		}

		return errorSet;
		
	}
	
	
	
	
	
	/**
	 * Reverse direction of the transaction check: reports account records whose branch reference
	 * and account number pair appears in no transaction record.
	 */
	private HashSet validateBRNAndAccNumOfAccountInTRN(
			ArrayList accountList, 
			ArrayList trnScction, 
			String errorFile, 
			String errorColumn){
		
		logger.debug("validateBRNAndAccNumOfAccountInTRN method called.");
		
		HashSet set = new HashSet();
		
		HashSet setError = new HashSet();
		
		try{

			// The key set is built from the transactions this time, so an empty transaction list
			// flags every account.
			for(int i = 0;i < trnScction.size();i++){
				
				CTRBankTransactionVOVr1 o= (CTRBankTransactionVOVr1)trnScction.get(i);
				
				set.add(o.getBranchRefNum().trim()+o.getAccountNum().trim());
				
			}
		
			for(int i = 0;i < accountList.size();i++){
				
				CTRBankAccountVOVr1 o= (CTRBankAccountVOVr1)accountList.get(i);
				
				if(!set.contains(o.getBranchRefNum().trim()+o.getAccountNum().trim())){
						
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn(errorColumn);
						errorRecord.setErrorFile(errorFile);
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("ds_brc_ref_num_and_acc_no_of_acc_does_not_exit_in_trn_file"));
						
						setError.add(errorRecord);
					}
			}
			
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInTRN method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return setError;
	}
	
	
	/**
	 * Reverse check against individual-person records: every account whose key pair appears in no
	 * individual record is reported, whatever its account holder type.
	 */
	private HashSet validateBRNAndAccNumOfAccountInINP(
			ArrayList accountList, 
			ArrayList inpScction, 
			String errorFile, 
			String errorColumn){
		
		logger.debug("validateBRNAndAccNumOfAccountInINP method called.");
		
		HashSet set = new HashSet();
		
		HashSet setError = new HashSet();
		
		try{

			for(int i = 0;i < inpScction.size();i++){
				
				CTRBankIndividualVOVr1 o= (CTRBankIndividualVOVr1)inpScction.get(i);
				
				set.add(o.getBranchRefNum().trim()+o.getAccountNum().trim());
				
			}
		
			for(int i = 0;i < accountList.size();i++){
				
				CTRBankAccountVOVr1 o= (CTRBankAccountVOVr1)accountList.get(i);
				
				if(!set.contains(o.getBranchRefNum().trim()+o.getAccountNum().trim())){
						
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn(errorColumn);
						errorRecord.setErrorFile(errorFile);
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("ds_brn_and_acc_no_of_acc_file_does_not_exist_in_inp_file"));
						
						setError.add(errorRecord);
					}
			}
			
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInINP method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		return setError;
	}
	
	
	
	
	/**
	 * Reverse check against legal-person records, limited to accounts whose account holder type is
	 * "B".
	 */
	private HashSet validateBRNAndAccNumOfAccountInLPE(
			ArrayList accountList, 
			ArrayList lpeScction, 
			String errorFile, 
			String errorColumn){
		
		logger.debug("validateBRNAndAccNumOfAccountInLPE method called.");
		
		HashSet set = new HashSet();
		
		HashSet setError = new HashSet();
		
		try{

			for(int i = 0;i < lpeScction.size();i++){
				
				CTRBankLegalPersonVOVr1 o= (CTRBankLegalPersonVOVr1)lpeScction.get(i);
				
				set.add(o.getBranchRefNum().trim()+o.getAccountNum().trim());
				
			}
		
			for(int i = 0;i < accountList.size();i++){
				
				CTRBankAccountVOVr1 o= (CTRBankAccountVOVr1)accountList.get(i);
				
				// The holder type is compared ignoring case, so "b" also qualifies; accounts of
				// any other type are never reported here, even when no legal-person record matches
				// them.
				if(o.getTypeOfAccountHolder().equalsIgnoreCase("B") && !set.contains(o.getBranchRefNum().trim()+o.getAccountNum().trim())){
						
						ErrorRecordVO errorRecord= new ErrorRecordVO();
						
						errorRecord.setErrorColumn(errorColumn);
						errorRecord.setErrorFile(errorFile);
						errorRecord.setErrorLine(o.getLineNumber());
						
						errorRecord.setErrorText(bundle.getString("ds_brn_and_acc_no_of_acc_file_with_hold_type_b_does_not_exist_in_lpe"));
						
						setError.add(errorRecord);
					}
			}
			
			
		}
		catch (NullPointerException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			
		}
		catch (IndexOutOfBoundsException e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
			
		}
		catch (Exception e) {
			
			logger.error("Problem in validateBRNAndAccNumOfAccountInLPE method.");
			logger.debug("Exception : "+e.getMessage());
			
		}
		
		// Holds only the reported accounts; an exception part way through still returns those
		// found before it.
		return setError;
	}
	

	
}
