/*
 * Checks cross-file rules on the parsed records of one transaction-based report submission, before
 * schema validation. Each report and branch row must have a present, unique key, and every
 * transaction, instrument, individual and legal-person row must point at a parent row that exists.
 * validatePreSchemaRules is the entry point: it loads the error-message bundle, pulls each record
 * list out of the map by its file key, runs the checks in turn and merges their ErrorRecordVO
 * results into one set. Each check first builds a HashSet of parent keys and then probes it once
 * per child row, so it runs in time linear in the row counts. The helpers read the shared bundle
 * field, so it must be loaded before any of them runs, and the line-number checks draw serial
 * numbers from a counter that lasts as long as the instance.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBranchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedINPVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedLPEVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedPINVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedTransactionVO;

/**
 * The instance keeps mutable state between calls: bundle is replaced on every
 * validatePreSchemaRules call, and iSerialNo keeps counting across calls because nothing resets
 * it.
 */
public class PreSchemaValidationTransactionBased implements PreSchemaValidation{

	//Unique error key
	int iSerialNo=0; 

	Logger logger = Logger.getLogger(PreSchemaValidationTransactionBased.class);
	/**
	 * Stays null until validatePreSchemaRules loads it. A helper run before that throws
	 * NullPointerException at its first getString, and its own outer catch swallows it.
	 */
	ResourceBundle bundle = null;


	/**
	 * Method to validate whether the line numbers are congruent in Branch File
	 * @param branches
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateBranchCongruentLineNumber(ArrayList branches,String fileName,String columnName){
		// Walks the rows in list order and compares each row's own line number with its one-based
		// position, so rows must be listed in ascending order starting at 1. expectedLine advances
		// on every row whatever the outcome, so one gap flags all later rows: line numbers 1, 2,
		// 4, 5 give errors on 4 (expected 3) and on 5 (expected 4).
		logger.debug("validateBranchCongruentLineNumber method called.");
		TransactionBasedBranchVO vo = null;
		HashSet errors = new HashSet();
		try{
			// Starts at zero and is incremented before the comparison, so the first row is
			// expected to carry 1.
			int expectedLine=0;
			for (int i = 0; i < (branches.size()); i++) {
				try{
					expectedLine++;
					// vo is assigned before parsing so that the NumberFormatException handler
					// below can still report this row's raw line number.
					vo = (TransactionBasedBranchVO)branches.get(i);  
					// Surrounding whitespace is trimmed before parsing, so " 3 " counts as 3. A
					// value such as "3a" throws NumberFormatException and lands in the inner
					// handler.
					if(Integer.parseInt(vo.getLineNumber().trim())!=expectedLine){
						ErrorRecordVO error= new ErrorRecordVO();
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(fileName);
						error.setErrorColumn(columnName);
						errors.add(error);
					}
				}catch (NumberFormatException e) {
					logger.error("Problem in Branch Line Number "+e.getMessage());
					ErrorRecordVO error= new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(fileName);
					error.setErrorColumn(columnName);
					errors.add(error);
				}
			}
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (NullPointerException e) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (NumberFormatException e) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Number Format Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		// An empty list returns an empty set. A null list fails at size() inside the try and also
		// returns an empty set.
		return errors;
	}

	/**
	 * Method to validate whether the customer id of individual is in transaction file
	 * @param transactions
	 * @param inps
	 * @param fileName
	 * @return
	 */
	private HashSet validateCustIdOfINPInTransaction(ArrayList transactions,ArrayList inps,String fileName){
		// Builds the set of report-serial-plus-customer-id keys from every transaction, then flags
		// each individual whose own pair is absent. One individual row yields at most one error no
		// matter how many transactions share its key. Both parts are trimmed before concatenation
		// on both sides, so padding differences do not cause mismatches.
		logger.debug("validateCustIdOfINPInTransaction method called");
		HashSet transactionKeys = new HashSet();
		HashSet errors = new HashSet();
		try{
			for (int i = 0; i < transactions.size(); i++) {
				TransactionBasedTransactionVO vo = (TransactionBasedTransactionVO)transactions.get(i);		 
				// A null report serial number or customer id on any transaction throws here,
				// before any individual is checked, and the method returns an empty set.
				transactionKeys.add(vo.getReportSerialNum().trim()+vo.getCustomerId().trim());
			}

			for (int i = 0; i < inps.size(); i++) {
				TransactionBasedINPVO inpvo = (TransactionBasedINPVO)inps.get(i);
				// Individual rows that repeat a key are each checked on their own, so every repeat
				// is reported.
				if(!transactionKeys.contains(inpvo.getReportSerialNum().trim() + inpvo.getCustomerId().trim())){
					ErrorRecordVO vo = new ErrorRecordVO();
					// The error column is fixed here rather than taken from a parameter, and no
					// serial number is set, unlike the line-number errors.
					vo.setErrorColumn("Foreign Key");
					vo.setErrorFile(fileName);
					vo.setErrorLine(inpvo.getLineNumber());
					vo.setErrorText(bundle.getString("fk_rpt_sr_no_and_cust_id_of_inp_does_not_exist_in_trn_file"));
					errors.add(vo);
				}
			}
		}catch (NullPointerException e) {
			logger.error("Problem in validateCustIdOfINPInTransaction method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateCustIdOfINPInTransaction method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateCustIdOfINPInTransaction method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}


	/**
	 * Method to validate whether the customer id of legal person is in transaction file
	 * @param transactions
	 * @param lpes
	 * @param fileName
	 * @return
	 */
	private HashSet validateCustIdOfLPEInTransaction(ArrayList transactions,ArrayList lpes,String fileName){
		// Uses the same two-pass pattern as the individual check, applied to legal-person rows
		// with their own message key: transaction keys first, then one lookup per legal-person
		// row.
		logger.debug("validateCustIdOfLPEInTransaction method called.");
		HashSet transactionKeys = new HashSet();
		HashSet errors = new HashSet();
		try{
			for (int i = 0; i < transactions.size(); i++) {
				TransactionBasedTransactionVO vo = (TransactionBasedTransactionVO)transactions.get(i);		 
				// A null field on any transaction aborts before the legal-person pass, so no
				// errors are returned at all.
				transactionKeys.add(vo.getReportSerialNum().trim()+vo.getCustomerId().trim());
			}

			for (int i = 0; i < lpes.size(); i++) {
				TransactionBasedLPEVO lpevo = (TransactionBasedLPEVO)lpes.get(i);
				// A null serial number or customer id on a legal-person row stops the scan at that
				// row; rows already flagged stay in the result.
				if(!transactionKeys.contains(lpevo.getReportSerialNum().trim() + lpevo.getCustomerId().trim())){
					ErrorRecordVO vo = new ErrorRecordVO();
					vo.setErrorColumn("Foreign Key");
					vo.setErrorFile(fileName);
					vo.setErrorLine(lpevo.getLineNumber());
					vo.setErrorText(bundle.getString("fk_rpt_sr_no_and_cust_id_of_lpe_does_not_exist_in_trn_file"));
					errors.add(vo);
				}
			}
		}catch (NullPointerException e) {
			logger.error("Problem in validateCustIdOfLPEInTransaction method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateCustIdOfLPEInTransaction method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateCustIdOfLPEInTransaction method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the line numbers are congruent in Individual File
	 * @param inps
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateINPCongruentLineNumber(ArrayList inps,String fileName,String columnName){
		// Mirrors the branch line-number check for individual rows: position i must carry line
		// number i+1, and unparsable values are reported one by one while the scan goes on.
		logger.debug("validateINPCongruentLineNumber method called.");
		TransactionBasedINPVO inpvo = null;
		HashSet errors = new HashSet();
		try{
			int expectedLine=0;
			for (int i = 0; i < inps.size(); i++) {
				try{
					expectedLine++;
					// A ClassCastException from a list holding another row type is not caught by
					// the inner handler; the outer catch-all ends the scan.
					inpvo = (TransactionBasedINPVO)inps.get(i);
					if(Integer.parseInt(inpvo.getLineNumber().trim())!=expectedLine){
						ErrorRecordVO vo = new ErrorRecordVO();
						vo.setSerialNumber(iSerialNo++);
						vo.setErrorLine(inpvo.getLineNumber());
						vo.setErrorText(bundle.getString("line_num_not_in_sequence"));
						vo.setErrorFile(fileName);
						vo.setErrorColumn(columnName);
						errors.add(vo);
					}
				}catch (NumberFormatException e) {
					logger.error("Problem in Individual Line Number "+e.getMessage());
					ErrorRecordVO vo = new ErrorRecordVO();
					vo.setSerialNumber(iSerialNo++);
					vo.setErrorLine(inpvo.getLineNumber());
					vo.setErrorText(bundle.getString("line_num_numeric"));
					vo.setErrorFile(fileName);
					vo.setErrorColumn(columnName);
					errors.add(vo);
				}
			}
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (NumberFormatException e) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Number Format Exception : "+e.getMessage());
		}catch (NullPointerException e) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateINPCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the institution reference number of transaction is in branch
	 * @param branches
	 * @param transactions
	 * @param fileName
	 * @return
	 */
	private HashSet validateInsRefNumOfTrnInBranch(ArrayList branches,ArrayList transactions,String fileName){
		// Collects every branch's trimmed institution reference number, then requires each
		// transaction's trimmed reference number to be among them. Duplicate branch numbers
		// collapse in the set and do not affect this check; validatePrimaryKeyBranch reports them
		// separately.
		logger.debug("validateInsRefNumOfTrnInBranch method called.");
		HashSet institutionRefNums = new HashSet();
		HashSet errors = new HashSet();
		try{
			for (int i = 0; i < branches.size(); i++) {
				// A branch with a null reference number throws here and aborts the check before
				// any transaction is examined. The result is an empty set even when transactions
				// reference missing branches; validatePrimaryKeyBranch reports the null branch on
				// its own.
				institutionRefNums.add(((TransactionBasedBranchVO)branches.get(i)).getInstitutionRefNum().trim());
			}
			for (int i = 0; i < transactions.size(); i++) {
				TransactionBasedTransactionVO vo = (TransactionBasedTransactionVO)transactions.get(i);		 
				// The lookup uses the trimmed value, so a reference number padded with spaces
				// still matches its branch.
				if(!institutionRefNums.contains(vo.getTrnInstitutionRefNo().trim())){
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn("Foreign Key");
					error.setErrorFile(fileName);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("fk_irn_trn_in_brc"));
					errors.add(error);
				}
			}

		}catch (NullPointerException e) {
			logger.error("Problem in validateInsRefNumOfTrnInBranch method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateInsRefNumOfTrnInBranch method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}
		catch (Exception e) {
			logger.error("Problem in validateInsRefNumOfTrnInBranch method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the line numbers are congruent in Instrument File
	 * @param pins
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateInstrumentCongruentLineNumber(ArrayList pins,String fileName,String columnName){
		// Checks instrument rows with the same line-number algorithm as the other line-number
		// helpers, sharing the same serial counter.
		logger.debug("validateInstrumentCongruentLineNumber method called.");
		TransactionBasedPINVO pinvo = null;
		HashSet errors = new HashSet();
		try{
			int expectedLine=0;
			for (int i = 0; i < pins.size(); i++) {
				try{
					expectedLine++;
					pinvo = (TransactionBasedPINVO)pins.get(i);
					// Example: rows with line numbers 1, 1, 2 flag the second row (expected 2) and
					// the third row (expected 3).
					if(Integer.parseInt(pinvo.getLineNumber().trim())!=expectedLine){
						ErrorRecordVO vo = new ErrorRecordVO();
						vo.setSerialNumber(iSerialNo++);
						vo.setErrorLine(pinvo.getLineNumber());
						vo.setErrorText(bundle.getString("line_num_not_in_sequence"));
						vo.setErrorFile(fileName);
						vo.setErrorColumn(columnName);
						errors.add(vo);
					}
				}catch (NumberFormatException e) {
					logger.error("Problem in Instrument Line Number "+e.getMessage());
					ErrorRecordVO vo = new ErrorRecordVO();
					vo.setSerialNumber(iSerialNo++);
					vo.setErrorLine(pinvo.getLineNumber());
					vo.setErrorText(bundle.getString("line_num_numeric"));
					vo.setErrorFile(fileName);
					vo.setErrorColumn(columnName);
					errors.add(vo);
				}
			}
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateInstrumentCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (NumberFormatException e) {
			logger.error("Problem in validateInstrumentCongruentLineNumber method.");
			logger.debug("Number Format Exception : "+e.getMessage());
		}catch (NullPointerException e) {
			logger.error("Problem in validateInstrumentCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateInstrumentCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the line numbers are congruent in Legal Person File
	 * @param lpes
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateLPECongruentLineNumber(ArrayList lpes,String fileName,String columnName){
		// Checks legal-person rows with the same line-number algorithm; each mismatched or
		// unparsable row gives one error carrying the caller's file and column labels.
		logger.debug("validateLPECongruentLineNumber method called.");
		TransactionBasedLPEVO lpevo = null;
		HashSet errors = new HashSet();
		try{
			int expectedLine=0;
			for (int i = 0; i < lpes.size(); i++) {
				try{
					expectedLine++;
					lpevo = (TransactionBasedLPEVO)lpes.get(i);
					// Counting always starts at 1, so a file whose line numbers run 2, 3 gets an
					// error on both rows.
					if(Integer.parseInt(lpevo.getLineNumber().trim())!=expectedLine){
						ErrorRecordVO vo = new ErrorRecordVO();
						vo.setSerialNumber(iSerialNo++);
						vo.setErrorLine(lpevo.getLineNumber());
						vo.setErrorText(bundle.getString("line_num_not_in_sequence"));
						vo.setErrorFile(fileName);
						vo.setErrorColumn(columnName);
						errors.add(vo);
					}
				}catch (NumberFormatException e) {
					logger.error("Problem in Legal Person Line Number "+e.getMessage());
					ErrorRecordVO vo = new ErrorRecordVO();
					vo.setSerialNumber(iSerialNo++);
					vo.setErrorLine(lpevo.getLineNumber());
					vo.setErrorText(bundle.getString("line_num_numeric"));
					vo.setErrorFile(fileName);
					vo.setErrorColumn(columnName);
					errors.add(vo);
				}
			}
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (NumberFormatException e) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Number Format Exception : "+e.getMessage());
		}catch (NullPointerException e) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateLPECongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	@Override
	public HashSet validatePreSchemaRules(HashMap<String,ArrayList> map,String reportType) {
		// Loads the message bundle first, because every helper reads it. It then runs the
		// primary-key checks and the foreign-key checks, and merges all their results.
		logger.debug("validatePreSchemaRules method called.");
		// Loaded on every call and stored in the field that all the helpers read. A missing bundle
		// throws MissingResourceException out of this method, because no try surrounds this line.
		bundle = ResourceBundle.getBundle("Error_messages");
		HashSet errors = new HashSet();
		// Each list is fetched by its file key. An absent key gives null, and each helper that
		// receives null catches the resulting NullPointerException and adds no errors.
		ArrayList reports = map.get("TRFRPT");
		ArrayList pins = map.get("TRFPIN");
		ArrayList transactions = map.get("TRFTRN");
		ArrayList branches = map.get("TRFBRC");
		ArrayList inps = map.get("TRFINP");
		ArrayList lpes = map.get("TRFLPE");

		//Pre Schema Rules
		errors.addAll(validatePrimaryKeyReport(reports, reportType));
		// The merged result is a HashSet, so the order of these calls sets no order in the output;
		// the checks depend on one another only through the shared bundle.
		errors.addAll(validatePrimaryKeyBranch(branches));
		// The literal table and column labels passed here become the file and column shown on each
		// foreign-key error.
		errors.addAll(validateReportSerialNumOfTrnInReport(reports,transactions,"Transaction","Foreign Key",reportType));
		errors.addAll(validateReportSerialNumOfPINInReport(reports,pins,"Pin","Foreign Key",reportType));
		errors.addAll(validateReportSerialNumOfINPInReport(reports,inps,"Individual","Foreign Key",reportType));
		errors.addAll(validateReportSerialNumOfLPEInReport(reports,lpes,"LPE","Foreign Key",reportType));
		// The branch-reference and instrument checks take only a file label; their column is fixed
		// to Foreign Key inside.
		errors.addAll(validateInsRefNumOfTrnInBranch(branches,transactions,"Transaction"));
		errors.addAll(validateRptSrNumAndIssInstRefNumOfPINInTrn(transactions,pins,"Pin"));
		// An empty set means every check passed, or was skipped because its input list was absent
		// or its report type unknown.
		return errors;
	}


	/**
	 * Method to validate the primary key Institution Reference Number of the branch file
	 * @param branches
	 * @return
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyBranch(ArrayList branches){
		// Each branch needs a non-null, non-empty institution reference number, and the trimmed
		// numbers must be unique. keys.add returns false when the value is already present, so
		// only the second and later rows with a number are flagged, never the first: rows A, B, A
		// give one error, on the third row.
		logger.debug("validatePrimaryKeyBranch method called.");
		HashSet keys = new HashSet();
		HashSet errors = new HashSet();
		try{
			for (int i = 0; i < branches.size(); i++) {
				TransactionBasedBranchVO vo = (TransactionBasedBranchVO)branches.get(i);
				// Emptiness is tested on the untrimmed value. A whitespace-only number passes this
				// test, is trimmed and stored, so a second whitespace-only row is reported as a
				// duplicate rather than as missing.
				if(vo.getInstitutionRefNum()==null || vo.getInstitutionRefNum().equalsIgnoreCase("")){
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn("Primary Key");
					// The file label is fixed to Branch here rather than taken from a parameter.
					error.setErrorFile("Branch");
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("irn_present"));
					errors.add(error);
				}else if(keys.add(vo.getInstitutionRefNum().trim())==false)
				{
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn("Primary Key");
					error.setErrorFile("Branch");
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("pk_irn_in_brc_file"));
					errors.add(error);
				}		
			}
		}catch (NullPointerException e) {
			logger.error("Problem in validatePrimaryKeyBranch method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validatePrimaryKeyBranch method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validatePrimaryKeyBranch method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}


	/**
	 * Method to validate the primary key Report Serial Number of the report file
	 * @param reports
	 * @return
	 */
	private HashSet<ErrorRecordVO> validatePrimaryKeyReport(ArrayList reports, String reportType){
		// The report type picks the row class: CTR, NTR and EFT reports hold
		// TransactionBasedCTRReportVO rows and STR reports hold TransactionBasedReportVO rows,
		// compared ignoring case. Any other type, or a missing one, skips the check and returns an
		// empty set.
		logger.debug("validatePrimaryKeyReport method called.");
		HashSet keys = new HashSet();
		HashSet errors = new HashSet();
		try{
			// reportType is tested for null before any equalsIgnoreCase call, so a missing type
			// leads to no checks rather than an exception.
			if(reportType!=null && reportType.length()>0){
				if(reportType.equalsIgnoreCase("CTR") || reportType.equalsIgnoreCase("NTR") || reportType.equalsIgnoreCase("EFT") ){
					for (int i = 0; i < reports.size(); i++) {
						// A row of the wrong class for the declared report type throws
						// ClassCastException, which the catch-all handles, so a type mismatch
						// shows up only in the log.
						TransactionBasedCTRReportVO vo = (TransactionBasedCTRReportVO)reports.get(i);
						if(vo.getReportSerialNum()==null || vo.getReportSerialNum().equalsIgnoreCase("")){
							ErrorRecordVO error = new ErrorRecordVO();
							error.setErrorColumn("Primary Key");
							error.setErrorFile("Report");
							error.setErrorLine(vo.getLineNumber());
							error.setErrorText(bundle.getString("rpt_present"));
							errors.add(error);
						}else if(keys.add(vo.getReportSerialNum().trim())==false)
						{
							// Uses the same first-wins rule as the branch key: serial numbers R1,
							// R2, R1 flag only the third row.
							ErrorRecordVO error = new ErrorRecordVO();
							error.setErrorColumn("Primary Key");
							error.setErrorFile("Report");
							error.setErrorLine(vo.getLineNumber());
							error.setErrorText(bundle.getString("pk_rpt_sr_num_in_rpt_file"));
							errors.add(error);
						}
					}	
				}else if(reportType.equalsIgnoreCase("STR")){
					for (int i = 0; i < reports.size(); i++) {
						TransactionBasedReportVO vo = (TransactionBasedReportVO)reports.get(i);
						if(vo.getReportSerialNum()==null || vo.getReportSerialNum().equalsIgnoreCase("")){
							ErrorRecordVO error = new ErrorRecordVO();
							error.setErrorColumn("Primary Key");
							error.setErrorFile("Report");
							error.setErrorLine(vo.getLineNumber());
							error.setErrorText(bundle.getString("rpt_present"));
							errors.add(error);
						}else if(keys.add(vo.getReportSerialNum().trim())==false)
						{
							ErrorRecordVO error = new ErrorRecordVO();
							error.setErrorColumn("Primary Key");
							error.setErrorFile("Report");
							error.setErrorLine(vo.getLineNumber());
							error.setErrorText(bundle.getString("pk_rpt_sr_num_in_rpt_file"));
							errors.add(error);
						}
					}
				}
			}
		}catch (NullPointerException e) {
			logger.error("Problem in validatePrimaryKeyReport");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validatePrimaryKeyReport");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validatePrimaryKeyReport");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the line numbers are congruent in Report File
	 * @param reports
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateReportCongruentLineNumber(ArrayList reports,String fileName,String columnName){
		// Checks report rows with the same line-number algorithm. Rows are cast to
		// TransactionBasedReportVO whatever the report type.
		logger.debug("validateReportCongruentLineNumber method called.");
		TransactionBasedReportVO vo = null;
		HashSet errors = new HashSet();
		try{
			int expectedLine=0;
			for (int i = 0; i < (reports.size()); i++) {
				try{
					expectedLine++;
					vo = (TransactionBasedReportVO)reports.get(i);
					if(Integer.parseInt(vo.getLineNumber().trim())!=expectedLine){
						ErrorRecordVO error= new ErrorRecordVO();
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(fileName);
						error.setErrorColumn(columnName);
						errors.add(error);
					}
				}catch (NumberFormatException e) {
					logger.error("Problem in Report Line Number "+e.getMessage());
					ErrorRecordVO error= new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(fileName);
					error.setErrorColumn(columnName);
					errors.add(error);
				}
			}
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (NumberFormatException e) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Number Format Exception : "+e.getMessage());
		}catch (NullPointerException e) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the report serial number of individual is in report file
	 * @param reports
	 * @param inps
	 * @param tableName
	 * @param columnName
	 * @return
	 */
	private HashSet validateReportSerialNumOfINPInReport(ArrayList reports,ArrayList inps,String tableName,String columnName,String reportType){
		// Gathers the trimmed report serial numbers for the declared report type, then flags each
		// individual whose serial number is not among them. When the type is null, empty or not
		// one of CTR, NTR, EFT or STR, the set stays empty and every individual row is flagged.
		logger.debug("validateReportSerialNumOfINPInReport method called.");
		HashSet reportSerialNums = new HashSet();
		HashSet errors = new HashSet();
		try{
			if(reportType!=null && reportType.length()>0){
				if(reportType.equalsIgnoreCase("CTR") || reportType.equalsIgnoreCase("NTR") || reportType.equalsIgnoreCase("EFT") ){
					for (int i = 0; i < reports.size(); i++) {
						// A report row with a null serial number throws here, and the whole check
						// returns no errors; validatePrimaryKeyReport reports that row on its own.
						reportSerialNums.add(((TransactionBasedCTRReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}else if(reportType.equalsIgnoreCase("STR")){
					for (int i = 0; i < reports.size(); i++) {
						reportSerialNums.add(((TransactionBasedReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}
			}

			for (int i = 0; i < inps.size(); i++) {
				TransactionBasedINPVO inpvo = (TransactionBasedINPVO)inps.get(i);  
				// A null serial number on an individual does not throw: HashSet.contains(null)
				// returns false, so the row is simply reported.
				if(!reportSerialNums.contains(inpvo.getReportSerialNum())){
					ErrorRecordVO vo = new ErrorRecordVO();
					// The column and file labels come from the caller, so the same message key can
					// appear under whatever labels validatePreSchemaRules passes.
					vo.setErrorColumn(columnName);
					vo.setErrorFile(tableName);
					vo.setErrorLine(inpvo.getLineNumber());
					vo.setErrorText(bundle.getString("fk_rpt_sr_num_of_inp_does_not_exist_in_rpt_file"));
					errors.add(vo);
				}
			}

		}catch (NullPointerException e) {
			logger.error("Problem in validateReportSerialNumOfINPInReport method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateReportSerialNumOfINPInReport method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateReportSerialNumOfINPInReport method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the report serial number of legal person is in report file
	 * @param reports
	 * @param lpes
	 * @param tableName
	 * @param columnName
	 * @return
	 */
	private HashSet validateReportSerialNumOfLPEInReport(ArrayList reports,ArrayList lpes,String tableName,String columnName,String reportType){
		// Checks legal-person rows in the same way as the individual variant, with its own message
		// key; an unknown report type likewise flags every legal-person row.
		logger.debug("validateReportSerialNumOfLPEInReport method called.");
		HashSet reportSerialNums = new HashSet();
		HashSet errors = new HashSet();
		try{
			if(reportType!=null && reportType.length()>0){
				if(reportType.equalsIgnoreCase("CTR") || reportType.equalsIgnoreCase("NTR") || reportType.equalsIgnoreCase("EFT") ){
					for (int i = 0; i < reports.size(); i++) {
						// All four report-serial checks read reports the same way, so a change to
						// the report-type rules must be made in each of them and in
						// validatePrimaryKeyReport.
						reportSerialNums.add(((TransactionBasedCTRReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}else if(reportType.equalsIgnoreCase("STR")){
					for (int i = 0; i < reports.size(); i++) {
						reportSerialNums.add(((TransactionBasedReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}
			}

			for (int i = 0; i < lpes.size(); i++) {
				TransactionBasedLPEVO lpevo = (TransactionBasedLPEVO)lpes.get(i);  
				// A legal-person row with a null serial number is reported rather than aborting
				// the scan, since contains(null) simply returns false.
				if(!reportSerialNums.contains(lpevo.getReportSerialNum())){
					ErrorRecordVO vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(tableName);
					vo.setErrorLine(lpevo.getLineNumber());
					vo.setErrorText(bundle.getString("fk_rpt_sr_num_of_lpe_does_not_exist_in_rpt_file"));
					errors.add(vo);
				}
			}

		}catch (NullPointerException e) {
			logger.error("Problem in validateReportSerialNumOfLPEInReport method.");
			logger.debug("Null Pointer Exception :"+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateReportSerialNumOfLPEInReport method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateReportSerialNumOfLPEInReport method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the report serial number of instrument is in report file
	 * @param reports
	 * @param pins
	 * @param tableName
	 * @param columnName
	 * @return
	 */
	private HashSet validateReportSerialNumOfPINInReport(ArrayList reports,ArrayList pins,String tableName,String columnName,String reportType){
		// Follows the same approach for instrument rows, which expose their serial number through
		// getRptSerialNum rather than getReportSerialNum.
		logger.debug("validateReportSerialNumOfPINInReport method called.");
		HashSet reportSerialNums = new HashSet();
		HashSet errors = new HashSet();
		try{
			if(reportType!=null && reportType.length()>0){
				if(reportType.equalsIgnoreCase("CTR") || reportType.equalsIgnoreCase("NTR") || reportType.equalsIgnoreCase("EFT") ){
					for (int i = 0; i < reports.size(); i++) {
						reportSerialNums.add(((TransactionBasedCTRReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}else if(reportType.equalsIgnoreCase("STR")){
					for (int i = 0; i < reports.size(); i++) {
						reportSerialNums.add(((TransactionBasedReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}
			}

			for (int i = 0; i < pins.size(); i++) {
				TransactionBasedPINVO pinvo = (TransactionBasedPINVO)pins.get(i);  
				// Example: reports R1 and R2, with instruments carrying R1, R3 and R2, give one
				// error, on the R3 row.
				if(!reportSerialNums.contains(pinvo.getRptSerialNum())){
					ErrorRecordVO vo = new ErrorRecordVO();
					vo.setErrorColumn(columnName);
					vo.setErrorFile(tableName);
					vo.setErrorLine(pinvo.getLineNumber());
					vo.setErrorText(bundle.getString("fk_rpt_sr_num_of_pin_does_not_exist_in_rpt_file"));
					errors.add(vo);
				}
			}
		}catch (NullPointerException e) {
			logger.error("Problem in validateReportSerialNumOfPINInReport method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateReportSerialNumOfPINInReport method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateReportSerialNumOfPINInReport method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the report serial number of transaction is in report file
	 * @param reports
	 * @param transactions
	 * @param tableName
	 * @param columnName
	 * @return
	 */
	private HashSet validateReportSerialNumOfTrnInReport(ArrayList reports,ArrayList transactions,String tableName,String columnName,String reportType){
		// Checks transactions in the same way; each transaction without a matching report yields
		// one error carrying its own line number.
		logger.debug("validateReportSerialNumOfTrnInReport method called.");
		HashSet reportSerialNums = new HashSet();
		HashSet errors = new HashSet();
		try{
			if(reportType!=null && reportType.length()>0){
				// equalsIgnoreCase means ctr or Ctr selects the same branch as CTR.
				if(reportType.equalsIgnoreCase("CTR") || reportType.equalsIgnoreCase("NTR") || reportType.equalsIgnoreCase("EFT") ){
					for (int i = 0; i < reports.size(); i++) {
						reportSerialNums.add(((TransactionBasedCTRReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}else if(reportType.equalsIgnoreCase("STR")){
					for (int i = 0; i < reports.size(); i++) {
						reportSerialNums.add(((TransactionBasedReportVO)reports.get(i)).getReportSerialNum().trim());
					}
				}
			}

			for (int i = 0; i < (transactions.size()); i++) {
				TransactionBasedTransactionVO vo = (TransactionBasedTransactionVO)transactions.get(i);
				if(!reportSerialNums.contains(vo.getReportSerialNum())){
					ErrorRecordVO error = new ErrorRecordVO();
					error.setErrorColumn(columnName);
					error.setErrorFile(tableName);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("fk_rpt_sr_num_of_trn_does_not_exist_in_rpt_file"));
					errors.add(error);
				}
			}
		}catch (NullPointerException e) {
			logger.error("Problem in validateReportSerialNumOfTrnInReport method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateReportSerialNumOfTrnInReport method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateReportSerialNumOfTrnInReport method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}

	/**
	 * Method to validate whether the report serial number and issued ins refnum of instrument is in transaction file
	 * @param transactions
	 * @param pins
	 * @param fileName
	 * @return
	 */
	private HashSet validateRptSrNumAndIssInstRefNumOfPINInTrn(ArrayList transactions,ArrayList pins,String fileName){
		// Builds a three-part key for every transaction from its report serial number, issuing
		// institution reference number and payment instrument number, then requires each
		// instrument row's own three-part key to be among them. All six parts are trimmed and kept
		// apart in the key.
		logger.debug("validateRptSrNumAndIssInstRefNumOfPINInTrn method called.");
		HashSet transactionKeys = new HashSet();
		HashSet pinKeys = new HashSet();
		HashSet errors = new HashSet();

		try{
			for (int i = 0; i < transactions.size(); i++) {
				TransactionBasedTransactionVO vo = (TransactionBasedTransactionVO)transactions.get(i);		 
				// A null part on any transaction aborts the check before any instrument is
				// examined, so no errors are returned.
				transactionKeys.add(Arrays.asList(vo.getReportSerialNum().trim(), vo.getInstruIssueInstitutionRefNum().trim(), vo.getPaymentInstrumentNum().trim()));
			}

			for (int i = 0; i < pins.size(); i++) {
				TransactionBasedPINVO pinvo = (TransactionBasedPINVO)pins.get(i);
				pinKeys.add(pinvo.getRptSerialNum().trim() + pinvo.getIssueInstitutionRefNum().trim() + pinvo.getInstrumentRefNumber().trim());
				// Example: a transaction with serial R1, institution I1 and instrument P1 gives
				// the key (R1, I1, P1). An instrument row R1, I1, P2 is flagged, while R1, I1, P1
				// passes.
				if(!transactionKeys.contains(Arrays.asList(pinvo.getRptSerialNum().trim(), pinvo.getIssueInstitutionRefNum().trim(), pinvo.getInstrumentRefNumber().trim()))){
					ErrorRecordVO vo = new ErrorRecordVO();
					vo.setErrorColumn("Foreign Key");
					vo.setErrorFile(fileName);
					vo.setErrorLine(pinvo.getLineNumber());
					// The message key contains plus signs and must match the bundle entry exactly,
					// or getString throws and the catch-all ends the scan.
					vo.setErrorText(bundle.getString("fk_rpt_sr_num_+_issue_irn+inst_rn_of_pin_does_not_exist_in_trn_file"));
					errors.add(vo);
				}
			}
		}catch (NullPointerException e) {
			logger.error("Problem in validateRptSrNumAndIssInstRefNumOfPINInTrn method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateRptSrNumAndIssInstRefNumOfPINInTrn method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateRptSrNumAndIssInstRefNumOfPINInTrn method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return errors;
	}


	/**
	 * Method to validate whether the line numbers are congruent in Transaction file
	 * @param transactions
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateTransactionCongruentLineNumber(ArrayList transactions,String fileName,String columnName){
		// Checks transaction rows with the same line-number algorithm. It shares iSerialNo with
		// the other line-number checks, so serial numbers stay unique across files within one
		// instance.
		logger.debug("validateTransactionCongruentLineNumber method called.");
		TransactionBasedTransactionVO vo = null;
		HashSet errors = new HashSet();
		try{
			int expectedLine=0;
			for (int i = 0; i < (transactions.size()); i++) {
				try{
					expectedLine++;
					vo = (TransactionBasedTransactionVO)transactions.get(i);
					// Example: line numbers 1, x, 3 give one numeric error on the second row and
					// none on the third, since expectedLine still advanced to 3.
					if(Integer.parseInt(vo.getLineNumber().trim())!=expectedLine){
						ErrorRecordVO error= new ErrorRecordVO();
						error.setSerialNumber(iSerialNo++);
						error.setErrorLine(vo.getLineNumber());
						error.setErrorText(bundle.getString("line_num_not_in_sequence"));
						error.setErrorFile(fileName);
						error.setErrorColumn(columnName);
						errors.add(error);
					}
				}catch (NumberFormatException e) {
					logger.error("Problem in Transaction Line Number "+e.getMessage());
					ErrorRecordVO error= new ErrorRecordVO();
					error.setSerialNumber(iSerialNo++);
					error.setErrorLine(vo.getLineNumber());
					error.setErrorText(bundle.getString("line_num_numeric"));
					error.setErrorFile(fileName);
					error.setErrorColumn(columnName);
					errors.add(error);
				}
			}
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
		}catch (NumberFormatException e) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Number Format Exception : "+e.getMessage());
		}catch (NullPointerException e) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateTransactionCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		// Returns errors for every row scanned before any abort; the set is empty for an empty or
		// null list.
		return errors;
	}
}
