/*
 * Turns Bean Validation (javax.validation) constraint violations on parsed transaction-based
 * record beans into ErrorRecordVO rows. Each public method takes one record kind's list, validates
 * every bean with the instance's validator, and emits one row per violation. A row holds the
 * property path as column, the violation message as text, a fixed file tag and the bean's own line
 * number. The tags ("Batch", "Report", "Branch", "Transaction", "PaymentInstrument", "Individual",
 * "LPE") are the keys replaceXMLHeader in the error-report class uses to choose a header table.
 * The two report methods also take the report type and drop the four suspicion-column violations
 * for CTR and EFT.
 */
package org.veltenia.rgu.validation.transactionbased.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBranchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedINPVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedLPEVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedPINVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedTransactionVO;

public class ValidateStructureTransactionBasedReport {
	/**
	 * Each instance bootstraps the default Bean Validation provider. The error-report class
	 * creates a new instance per validation run, so this happens once per run.
	 */
	private ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
	/**
	 * Obtained once at construction and shared by every validate method of this instance.
	 */
	private Validator validator = factory.getValidator();
	
	private Validator getValidator(){
		return this.factory.getValidator();
	}
	
	
	// validate Transaction Based Batch Records with javax annotation
	public ArrayList<ErrorRecordVO> validateBatch(ArrayList<TransactionBasedBatchVO> arrBatchRecs){
		// The result is always a non-null list, empty when the input is null, empty or fully
		// valid. The caller relies on this when it calls size() on every result.
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no Batch Records exist
		if (arrBatchRecs != null){
	        // Records are visited by index in list order, so rows come out in record order. Every
	        // method in this class uses the same pattern.
	        for (int i=0; i< arrBatchRecs.size(); i++) {
	        	// validate checks all of the bean's constraints and returns an empty set when the
	        	// bean passes. Looping over an empty set would add nothing anyway, so the size
	        	// check below only skips the loop.
	        	Set<ConstraintViolation<TransactionBasedBatchVO>> constraintViolations =  
	        					validator.validate(arrBatchRecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedBatchVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						// For a constraint on a plain field, the path prints as the field name.
						// That string is what replaceXMLHeader matches against the header table
						// for the tag.
						String errorCol = constraintVio.getPropertyPath().toString();

						// create the new error record
						errorRec = new ErrorRecordVO();					
						errorRec.setErrorColumn(errorCol);
						errorRec.setErrorText(errorMsg);	
						errorRec.setErrorFile("Batch");
						// The line number comes from the root bean, the record being validated, so
						// all violations of one record share its line. Within a record, row order
						// follows the violation Set's iteration order, which Bean Validation does
						// not fix.
						errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
						
						error.add(errorRec);
					}
				}			
	        }
		}
		
		return error;
	}
	
	// validate Transaction Based CTR Batch Records with javax annotation
	public ArrayList<ErrorRecordVO> validateCTRBatch(ArrayList<TransactionBasedCTRBatchVO> arrCTRBatchRecs){
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no Batch Records exist
		if (arrCTRBatchRecs != null){
	        for (int i=0; i< arrCTRBatchRecs.size(); i++) {
	        	Set<ConstraintViolation<TransactionBasedCTRBatchVO>> constraintViolations =  
	        					validator.validate(arrCTRBatchRecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedCTRBatchVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						String errorCol = constraintVio.getPropertyPath().toString();
						
						// create the new error record
						errorRec = new ErrorRecordVO();					
						errorRec.setErrorColumn(errorCol);
						errorRec.setErrorText(errorMsg);	
						// CTR batch errors carry the same "Batch" tag as STR ones, so both bean
						// types resolve columns through one header table.
						errorRec.setErrorFile("Batch");
						errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
						
						error.add(errorRec);
					}
				}			
	        }
		}
		
		return error;
	}

	// validate Transaction Based Report Records with javax annotation
	public ArrayList<ErrorRecordVO> validateReport(ArrayList<TransactionBasedReportVO> arrReportRecs, String transBasedReportType){
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no Report Records exist
		if (arrReportRecs != null){
	        for (int i=0; i<  arrReportRecs.size(); i++) {
	        	Set<ConstraintViolation<TransactionBasedReportVO>> constraintViolations =  
	        					validator.validate(arrReportRecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedReportVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						String errorCol = constraintVio.getPropertyPath().toString();
						
						// create the new error record
						errorRec = new ErrorRecordVO();
						
						// check whether validation is for validating CTR and Electronic Funds Transfer Records
						if (transBasedReportType.equalsIgnoreCase("CTR") || transBasedReportType.equalsIgnoreCase("EFT")) {
							// Example: for type "CTR", a record violating susDueToComplexTrans and
							// one other column yields a single row, and the ErrorRecordVO created
							// for the suspicion violation is dropped. For "STR" both rows are
							// kept.
							if (errorCol.equalsIgnoreCase("susDueToProceedsOfCrime") || 
									errorCol.equalsIgnoreCase("susDueToNoEcoRationale") || 
									errorCol.equalsIgnoreCase("susDueToComplexTrans") ||
									errorCol.equalsIgnoreCase("susOfFinancingOfTerrorism") ){
								// suspicion columns are not reported for CTR and EFT
							} else {
								errorRec.setErrorColumn(errorCol);
								errorRec.setErrorText(errorMsg);	
								errorRec.setErrorFile("Report");
								errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
								
								error.add(errorRec);
							}
						} else {
							// Any type other than CTR or EFT keeps every violation, suspicion
							// columns included. In the caller that type is STR.
							errorRec.setErrorColumn(errorCol);
							errorRec.setErrorText(errorMsg);	
							errorRec.setErrorFile("Report");
							errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
							
							error.add(errorRec);
						}
					}
				}			
	        }
		}
		
		return error;
	}
	
	
// validate Cash Transaction Based Report Records with javax annotation
	public ArrayList<ErrorRecordVO> validateCTRReport(ArrayList<TransactionBasedCTRReportVO> arrCTRReportRecs, String transBasedReportType){
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no Report Records exist
		if (arrCTRReportRecs != null){
	        for (int i=0; i< arrCTRReportRecs.size(); i++) {
	        	Set<ConstraintViolation<TransactionBasedCTRReportVO>> constraintViolations =  
	        					validator.validate(arrCTRReportRecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedCTRReportVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						String errorCol = constraintVio.getPropertyPath().toString();
						
						// create the new error record
						errorRec = new ErrorRecordVO();

						// check whether validation is for validating CTR and Electronic Funds Transfer Records
						if (transBasedReportType.equalsIgnoreCase("CTR") || transBasedReportType.equalsIgnoreCase("EFT")) {
							// This is the same suspicion filter as in validateReport. The caller
							// uses this method for CTR, NTR and EFT, so NTR reports keep
							// suspicion-column violations while CTR and EFT drop them.
							if (errorCol.equalsIgnoreCase("susDueToProceedsOfCrime") || 
									errorCol.equalsIgnoreCase("susDueToNoEcoRationale") || 
									errorCol.equalsIgnoreCase("susDueToComplexTrans") ||
									errorCol.equalsIgnoreCase("susOfFinancingOfTerrorism") ){
								// suspicion columns are not reported for CTR and EFT
							} else {
								errorRec.setErrorColumn(errorCol);
								errorRec.setErrorText(errorMsg);	
								// Tagged "Report" like STR report errors, so both report bean
								// types share the report header table.
								errorRec.setErrorFile("Report");
								errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
								
								error.add(errorRec);
							}
						} else {
							errorRec.setErrorColumn(errorCol);
							errorRec.setErrorText(errorMsg);	
							errorRec.setErrorFile("Report");
							errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
							
							error.add(errorRec);
						}
					}
				}			
	        }
		}
		
		return error;
	}
	
	// validate Transaction Based Branch Records with javax annotation
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<TransactionBasedBranchVO> arrBranchRecs){
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no Branch Records exist
		if (arrBranchRecs != null){
	        for (int i=0; i< arrBranchRecs.size(); i++) {
	        	Set<ConstraintViolation<TransactionBasedBranchVO>> constraintViolations =  
	        					validator.validate(arrBranchRecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedBranchVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						String errorCol = constraintVio.getPropertyPath().toString();
						
						// create the new error record
						errorRec = new ErrorRecordVO();					
						errorRec.setErrorColumn(errorCol);
						errorRec.setErrorText(errorMsg);	
						// The "Branch" tag selects the TRNBASED_BRANCH_HEADER tables in
						// replaceXMLHeader.
						errorRec.setErrorFile("Branch");
						errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
						
						error.add(errorRec);
					}
				}			
	        }
		}
		
		return error;
	}

		// validate Transaction Based Transaction Records with javax annotation
		public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<TransactionBasedTransactionVO> arrTrnRecs){
			ArrayList<ErrorRecordVO> error = new ArrayList();
			ErrorRecordVO errorRec=null;		
			
			// skip if no Transaction Records exist
			if (arrTrnRecs != null){
		        for (int i=0; i< arrTrnRecs.size(); i++) {
		        	Set<ConstraintViolation<TransactionBasedTransactionVO>> constraintViolations =  
		        					validator.validate(arrTrnRecs.get(i));
					if (constraintViolations.size()> 0) {
						for (ConstraintViolation<TransactionBasedTransactionVO> constraintVio : constraintViolations) {
							String errorMsg = constraintVio.getMessage();
							String errorCol = constraintVio.getPropertyPath().toString();
							
							// create the new error record
							errorRec = new ErrorRecordVO();					
							errorRec.setErrorColumn(errorCol);
							errorRec.setErrorText(errorMsg);	
							// The "Transaction" tag selects TRNBASED_TRN_HEADER_VO in
							// replaceXMLHeader. This list is also one of the two that the caller
							// puts in its returned set.
							errorRec.setErrorFile("Transaction");
							errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
							
							error.add(errorRec);
						}
					}			
		        }
			}
			
			return error;
		}
		

	// validate Transaction Based PIN Records with javax annotation
	public ArrayList<ErrorRecordVO> validatePaymentInstrument(ArrayList<TransactionBasedPINVO> arrPINRecs){
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no PIN Records exist
		if (arrPINRecs != null){
	        for (int i=0; i< arrPINRecs.size(); i++) {
	        	Set<ConstraintViolation<TransactionBasedPINVO>> constraintViolations =  
	        					validator.validate(arrPINRecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedPINVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						String errorCol = constraintVio.getPropertyPath().toString();
						
						// create the new error record
						errorRec = new ErrorRecordVO();					
						errorRec.setErrorColumn(errorCol);
						errorRec.setErrorText(errorMsg);	
						// The tag must be spelled exactly "PaymentInstrument" to reach the
						// TRNBASED_PIN_HEADER branch of replaceXMLHeader, even though the caller's
						// map key is "TRFPIN".
						errorRec.setErrorFile("PaymentInstrument");
						errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
						
						error.add(errorRec);
					}
				}			
	        }
		}
		
		return error;
	}
	

	// validate Transaction Based INP Records with javax annotation
	public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<TransactionBasedINPVO> arrINPRecs){
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no INP Records exist
		if (arrINPRecs != null){
	        for (int i=0; i< arrINPRecs.size(); i++) {
	        	Set<ConstraintViolation<TransactionBasedINPVO>> constraintViolations =  
	        					validator.validate(arrINPRecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedINPVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						String errorCol = constraintVio.getPropertyPath().toString();
						
						// create the new error record
						errorRec = new ErrorRecordVO();					
						errorRec.setErrorColumn(errorCol);
						errorRec.setErrorText(errorMsg);	
						// Tagged "Individual", which replaceXMLHeader maps to the
						// TRNBASED_INP_HEADER tables.
						errorRec.setErrorFile("Individual");
						errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
						
						error.add(errorRec);
					}
				}			
	        }
		}
		
		return error;
	}
	

	// validate Transaction Based LPE Records with javax annotation
	public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<TransactionBasedLPEVO> arrLPERecs){
		ArrayList<ErrorRecordVO> error = new ArrayList();
		ErrorRecordVO errorRec=null;		
		
		// skip if no LPE Records exist
		if (arrLPERecs != null){
	        for (int i=0; i< arrLPERecs.size(); i++) {
	        	Set<ConstraintViolation<TransactionBasedLPEVO>> constraintViolations =  
	        					validator.validate(arrLPERecs.get(i));
				if (constraintViolations.size()> 0) {
					for (ConstraintViolation<TransactionBasedLPEVO> constraintVio : constraintViolations) {
						String errorMsg = constraintVio.getMessage();
						String errorCol = constraintVio.getPropertyPath().toString();
						
						// create the new error record
						errorRec = new ErrorRecordVO();					
						errorRec.setErrorColumn(errorCol);
						errorRec.setErrorText(errorMsg);	
						// Unlike the other tags this one is the short "LPE", and replaceXMLHeader
						// compares against exactly this string.
						errorRec.setErrorFile("LPE");
						errorRec.setErrorLine(constraintVio.getRootBean().getLineNumber());
						
						error.add(errorRec);
					}
				}			
	        }
		}
		
		return error;
	}
	
	
}
