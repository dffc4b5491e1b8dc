/*
 * Validates intermediary STR records field by field through the Bean Validation constraints on
 * their value-object classes and collects the failures as ErrorRecordVO entries. The constructor
 * bootstraps a Validator that all six record-kind methods reuse; the methods need no call order
 * and keep nothing between calls. Inside each method, records are validated in list order, and
 * every violation becomes one error. That error holds the property path as its column, the
 * interpolated message as its text, a fixed label naming the record kind, and the record's line. A
 * null or empty list yields an empty result rather than null.
 */
package org.veltenia.rgu.validation.str.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryTransactionVOVr1;

public class ValidateStructureSTRIntermediariesVr1 {

	/**
	 * Set once in the constructor and only read afterwards.
	 */
	private ValidatorFactory factory;
	/**
	 * The single validator used for all records; the spec makes it safe to share across threads,
	 * and each method otherwise works only on local variables.
	 */
	private Validator validator;
	//Constructor de la Clase.
	public ValidateStructureSTRIntermediariesVr1( ){
		// The default provider is discovered on the classpath; if none is found a
		// ValidationException is thrown here.
		factory = Validation.buildDefaultValidatorFactory();
		this.validator = factory.getValidator();
	}

	private Validator getValidator() {
		return factory.getValidator();
	}
	
	/**
	 * With records [valid, two violations, one violation] the result has three entries, the first
	 * two pointing at the second record's line and the last at the third's. Order among one
	 * record's errors is the iteration order of the violation set and may differ between runs.
	 */
	public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<STRIntermediaryTransactionVOVr1> listTransaction) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		// A null argument returns an empty list instead of throwing, so callers need not check
		// before calling.
		if (listTransaction != null){
			for(int i=0; i<listTransaction.size(); i++){
				// Checks the default group; a null element causes IllegalArgumentException from
				// validate and the method returns nothing.
				Set<ConstraintViolation<STRIntermediaryTransactionVOVr1>> constraintViolations =
						validator.validate( listTransaction.get(i) );
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRIntermediaryTransactionVOVr1> violation : constraintViolations) {
							
						// The message comes back interpolated, with any constraint attributes
						// substituted into the template.
						String message = violation.getMessage();
						// Field name for a direct constraint, dotted path for one on a nested
						// bean; stored as the error column.
						String property = violation.getPropertyPath().toString();
						errorTmp = new ErrorRecordVO();
						errorTmp.setErrorColumn(property);
						errorTmp.setErrorText(message);
						errorTmp.setErrorFile("Transaction");
						// getRootBean is the record given to validate, so nested violations are
						// still reported at the outer record's line.
						errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
						returnList.add(errorTmp);
						}
					}
			}
		}
		// Each call builds its own list; merging the six results is left to the caller.
		return returnList;
	}
	
	/**
	 * Account records pass through the same mapping and are labelled "Account".
	 */
	public ArrayList<ErrorRecordVO> validateAccount(ArrayList<STRIntermediaryAccountVOVr1> listAccount){
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listAccount != null){
			for(int i=0; i<listAccount.size(); i++){
				Set<ConstraintViolation<STRIntermediaryAccountVOVr1>> constraintViolations =
						validator.validate( listAccount.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRIntermediaryAccountVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							errorTmp.setErrorFile("Account");
							errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
							returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	
	/**
	 * Individual records, labelled "Individual", with the line read from each record.
	 */
	public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<STRIntermediaryIndividualVOVr1> listIndividual) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listIndividual != null){
			for(int i=0; i<listIndividual.size(); i++){
				Set<ConstraintViolation<STRIntermediaryIndividualVOVr1>> constraintViolations =
						validator.validate( listIndividual.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRIntermediaryIndividualVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							errorTmp.setErrorFile("Individual");
							errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
							returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	
	public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<STRIntermediaryLegalPersonVOVr1> listLegalPerson) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listLegalPerson != null){
			for(int i=0; i<listLegalPerson.size(); i++){
				Set<ConstraintViolation<STRIntermediaryLegalPersonVOVr1>> constraintViolations =
						validator.validate( listLegalPerson.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRIntermediaryLegalPersonVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							// Legal-person violations use the label "LPE" as it stands.
							errorTmp.setErrorFile("LPE");
							errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
							returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	
	public ArrayList<ErrorRecordVO> validateControl(ArrayList<STRIntermediaryControlVOVr1> listControl) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listControl != null){
			for(int i=0; i<listControl.size(); i++){
				Set<ConstraintViolation<STRIntermediaryControlVOVr1>> constraintViolations =
						validator.validate( listControl.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRIntermediaryControlVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							errorTmp.setErrorFile("Control");
							// Control errors always get line "1" rather than a value from the
							// record, so all of them point to the same line.
							errorTmp.setErrorLine("1");
							returnList.add(errorTmp);
						}
					}
			}
		}
		// Holds one entry per control-record violation, or nothing when all control records pass.
		return returnList;
	}
	/**
	 * Branch records, labelled "Branch", with each error's line taken from the record that failed.
	 */
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<STRIntermediaryBranchVOVr1> listBranch) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listBranch != null){
			for(int i=0; i<listBranch.size(); i++){
				Set<ConstraintViolation<STRIntermediaryBranchVOVr1>> constraintViolations =
						validator.validate( listBranch.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRIntermediaryBranchVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							errorTmp.setErrorFile("Branch");
							errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
							returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	
}
