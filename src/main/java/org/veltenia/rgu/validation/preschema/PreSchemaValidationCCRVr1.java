/*
 * Runs pre-schema checks on parsed CCR bank branch and transaction records and gathers the
 * problems as ErrorRecordVO entries in one set. validatePreSchemaRules loads the error-message
 * bundle, then adds the results of the transaction-to-branch foreign-key check and of the branch
 * primary-key check. The private checks read the bundle field, so they rely on that entry method
 * having loaded it first. Each check catches its own exceptions, logs them and returns whatever
 * errors it had collected before the failure.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankTransactionVOVr1;

public class PreSchemaValidationCCRVr1 implements PreSchemaValidation {

	Logger logger = Logger.getLogger(PreSchemaValidationCCRVr1.class); 
	/**
	 * Shared serial counter for the line-number checks, raised once per reported error and never
	 * reset, so numbering carries on across calls on the same instance.
	 */
	int iSerialNo = 0;
	PreSchemaValidationCCRVr1 validator = null;
	/**
	 * Set only in validatePreSchemaRules; while it is still null, a check that reads it throws a
	 * NullPointerException, which that check's own handler catches.
	 */
	ResourceBundle bundle = null;
	
	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> beanMap, String xsdIDCombination) {
		logger.debug("validatePreSchemaRules method called.");
		// Loaded again on every call, using the default locale.
		bundle = ResourceBundle.getBundle("Error_messages");

		HashSet hashSet = new HashSet();
		
		// call required for validation
		hashSet.addAll(validateBranchRefNumInTran(beanMap.get("CCRBRC"), beanMap.get("CCRTRN"), "Transaction", "Foreign Key"));
		// A key missing from beanMap yields null, so the check's size() call throws a
		// NullPointerException that is caught, and it contributes nothing.
		hashSet.addAll(validateBranchRefNum(beanMap.get("CCRBRC"), "Branch", "Primary Key"));
		
		return hashSet;
				
	}
 
	/**
	 * Checks that branch line numbers are numeric and run consecutively from 1.
	 */
	private HashSet validateBranchCongruentLineNumber(ArrayList brancharray, String log_file, String field){
		
		logger.debug("validateBranchCongruentLineNumber method called.");
		CCRBankBranchVOVr1 branchobj = null;
		HashSet lineNumberAndIssueSet = new HashSet();
		try{
			// The counter advances for every record, including skipped ones, so a row with a blank
			// record type still takes up a position in the expected sequence.
			int counter = 0;
			for(int i =0; i<brancharray.size(); i++){
				try{
					counter = counter+1;
					branchobj = (CCRBankBranchVOVr1) brancharray.get(i);
					// Rows with a null or empty record type are not checked.
					if(branchobj.getRecordType() != null && !branchobj.getRecordType().equalsIgnoreCase("")){
						// The value is trimmed before parsing, so " 2 " counts as 2. Example: line
						// numbers "1","3" give counter 2 against 3 on the second row, which is
						// reported as out of sequence.
						if((Integer.parseInt(branchobj.getLineNumber().trim()))!= counter) {
							ErrorRecordVO inError = new ErrorRecordVO();
							inError.setSerialNumber(iSerialNo++);
							inError.setErrorLine(branchobj.getLineNumber());
							inError.setErrorText(bundle.getString("line_num_not_in_sequence"));
							inError.setErrorFile(log_file);
							inError.setErrorColumn(field);
							lineNumberAndIssueSet.add(inError);
						}
					}
				}catch (NumberFormatException ex) {
					ErrorRecordVO inError = new ErrorRecordVO();
					inError.setSerialNumber(iSerialNo++);
					// Records the raw, untrimmed line number as read.
					inError.setErrorLine(branchobj.getLineNumber());
					inError.setErrorText(bundle.getString("line_num_numeric"));
					inError.setErrorFile(log_file);
					inError.setErrorColumn(field);
					lineNumberAndIssueSet.add(inError);
				}
			}
		} catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (NumberFormatException ex) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Number Format Exception : "+ex.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Exception : "+ex.getMessage());
		}
		return  lineNumberAndIssueSet;
	}
	
	/**
	 * Checks that transaction line numbers are numeric and run consecutively from 1.
	 */
	private HashSet validateTransactionCongruentLineNumber(ArrayList trxnarray, String log_file, String field){
		
		logger.debug("validateTransactionCongruentLineNumber method called.");
		CCRBankTransactionVOVr1 trxnobj = null;
		HashSet lineNumberAndIssueSet = new HashSet();
		try{
			int counter = 0;
			// Same sequence rule as the branch check, applied to transaction records with their
			// own counter starting at 1.
			for(int i =0; i<trxnarray.size(); i++){
				try{
					counter = counter+1;
					trxnobj = (CCRBankTransactionVOVr1) trxnarray.get(i);
					if(trxnobj.getRecordType() != null && !trxnobj.getRecordType().equalsIgnoreCase("")){
						if((Integer.parseInt(trxnobj.getLineNumber().trim()))!= counter) {
							ErrorRecordVO inError = new ErrorRecordVO();
							inError.setSerialNumber(iSerialNo++);
							inError.setErrorLine(trxnobj.getLineNumber());
							inError.setErrorText(bundle.getString("line_num_not_in_sequence"));
							inError.setErrorFile(log_file);
							inError.setErrorColumn(field);
							lineNumberAndIssueSet.add(inError);
						}
					}
				}catch (NumberFormatException ex) {
					ErrorRecordVO inError = new ErrorRecordVO();
					inError.setSerialNumber(iSerialNo++);
					inError.setErrorLine(trxnobj.getLineNumber());
					inError.setErrorText(bundle.getString("line_num_numeric"));
					inError.setErrorFile(log_file);
					inError.setErrorColumn(field);
					lineNumberAndIssueSet.add(inError);
				}
			}
		} catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (NumberFormatException ex) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Number Format Exception : "+ex.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Exception : "+ex.getMessage());
		}
		return  lineNumberAndIssueSet;
	}
	
	/**
	 * Reports transactions whose branch reference number is not present in the branch records.
	 */
	private HashSet validateBranchRefNumInTran(ArrayList brancharray, ArrayList trxnarray, String log_file, String field){
		logger.debug("validateBranchRefNumInTran method called.");
		HashSet lineNumberAndIssueSet = new HashSet();
		try{
			// Holds every trimmed branch reference, taken from all branch rows whatever their
			// record type.
			HashSet temp = new HashSet();
			for(int i =0; i<brancharray.size(); i++){
				CCRBankBranchVOVr1 obj = (CCRBankBranchVOVr1) brancharray.get(i);
				// A null branch reference throws a NullPointerException, which aborts the whole
				// check with no errors reported.
				temp.add(obj.getBranchRefNum().trim());
			}
			for(int j =0; j<trxnarray.size(); j++){
				CCRBankTransactionVOVr1 obj = (CCRBankTransactionVOVr1) trxnarray.get(j);
				if(obj.getRecordType() != null && !obj.getRecordType().equalsIgnoreCase("")){
					// Both sides are trimmed, so "B1 " in a transaction matches "B1" in a branch
					// row.
					if(!temp.contains(obj.getBranchRefNum().trim())) {
						// These errors get no serial number.
						ErrorRecordVO inError = new ErrorRecordVO();
						inError.setErrorLine(obj.getLineNumber());
						inError.setErrorText(bundle.getString("fk_brn_of_trn_does_not_exist_in_brc_file"));
						inError.setErrorFile(log_file);
						inError.setErrorColumn(field);
						lineNumberAndIssueSet.add(inError);
					}
				}
			}
		} catch (NullPointerException e) {
			logger.error("Problem in validateBranchRefNumInTran method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		} catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateBranchRefNumInTran method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBranchRefNumInTran method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return  lineNumberAndIssueSet;

	}
	
	/**
	 * Reports branch records with a missing or duplicate branch reference number.
	 */
	private HashSet<ErrorRecordVO> validateBranchRefNum(ArrayList brancharray, String file, String column){
		logger.debug("validateBranchRefNum method called.");
		HashSet<String> hashSet = new HashSet<String>();
		HashSet refNoErrorSet = new HashSet<ErrorRecordVO>();
		try{	
			for(int i =0; i<brancharray.size(); i++){
				CCRBankBranchVOVr1 obj = (CCRBankBranchVOVr1) brancharray.get(i);
				// Only null or exactly empty values count as missing. A whitespace-only value goes
				// on to the duplicate test as "", so two such rows count as duplicates.
				if(obj.getBranchRefNum() == null || obj.getBranchRefNum().equalsIgnoreCase("")){
					ErrorRecordVO inError = new ErrorRecordVO();
					inError.setErrorColumn(column);
					inError.setErrorFile(file);
					inError.setErrorLine(obj.getLineNumber());
					inError.setErrorText(bundle.getString("brn_present"));
					refNoErrorSet.add(inError);
				}else {
					// add returns false when the trimmed value is already present, so the first
					// occurrence is accepted and each later one is reported. Example: references
					// A, B, A flag the third row only.
					if (!hashSet.add(obj.getBranchRefNum().trim())) {
						ErrorRecordVO inError = new ErrorRecordVO();
						inError.setErrorColumn(column);
						inError.setErrorFile(file);
						inError.setErrorLine(obj.getLineNumber());
						inError.setErrorText(bundle.getString("pk_brn_in_brc_file"));
						refNoErrorSet.add(inError);
					}
				}
			}
		} catch (NullPointerException e) {
			logger.error("Problem in validateBranchRefNum method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateBranchRefNum method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBranchRefNum method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return refNoErrorSet;
	}
	
}
