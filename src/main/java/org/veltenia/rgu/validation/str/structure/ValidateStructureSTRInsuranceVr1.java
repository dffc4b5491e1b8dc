/*
 * Runs the constraint annotations of the insurer STR value objects through Bean Validation and
 * reports each broken constraint as an ErrorRecordVO. A single Validator, created when the object
 * is constructed, serves six methods, one per record kind: transaction, account, individual, legal
 * person, control and branch. Each method walks its list front to back and adds one error per
 * violation. The error carries the field path, the message, a label for the record kind and a line
 * number. The methods share no state besides the validator, and each returns its own new list,
 * empty when the input is null or empty.
 */
package org.veltenia.rgu.validation.str.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceTransactionVOVr1;

public class ValidateStructureSTRInsuranceVr1 {

	/**
	 * The factory that produced the validator, kept for the life of the instance.
	 */
	private ValidatorFactory factory;
	/**
	 * Obtained once in the constructor and reused for every record; Bean Validation validators are
	 * thread-safe, so one instance may be called from several threads.
	 */
	private Validator validator;
	//Constructor de la Clase.
	public ValidateStructureSTRInsuranceVr1( ){
		// Uses the provider located by the standard Bean Validation bootstrap; construction fails
		// with a ValidationException if the classpath holds no provider.
		factory = Validation.buildDefaultValidatorFactory();
		this.validator = factory.getValidator();
	}

	private Validator getValidator() {
		return factory.getValidator();
	}
	
	/**
	 * Returns an empty list when every transaction satisfies its constraints. Otherwise the list
	 * holds exactly as many entries as there are violations summed over all records, so a record
	 * with no violations contributes nothing.
	 */
	public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<STRInsuranceTransactionVOVr1> listTransaction) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		// Without this guard a null list would throw on size(); with it the method returns the
		// empty list.
		if (listTransaction != null){
			for(int i=0; i<listTransaction.size(); i++){
				// validate checks the default group only; passing a null element throws
				// IllegalArgumentException and loses the errors gathered so far.
				Set<ConstraintViolation<STRInsuranceTransactionVOVr1>> constraintViolations =
						validator.validate( listTransaction.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRInsuranceTransactionVOVr1> violation : constraintViolations) {
							
						String message = violation.getMessage();
						// For a constraint on a field of a nested bean the path is dotted, such as
						// parent then child name, rather than a bare field name.
						String property = violation.getPropertyPath().toString();
						errorTmp = new ErrorRecordVO();
						errorTmp.setErrorColumn(property);
						errorTmp.setErrorText(message);
						// The fixed label lets the caller tell which record kind an error came
						// from, since all six methods return the same error type.
						errorTmp.setErrorFile("Transaction");
						// The root bean is always the transaction passed to validate, so the line
						// number comes from the top-level record.
						errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
						returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	
	/**
	 * Account records, mapped the same way and labelled "Account"; one account breaking three
	 * constraints yields three errors with the same line and label.
	 */
	public ArrayList<ErrorRecordVO> validateAccount(ArrayList<STRInsuranceAccountVOVr1> listAccount){
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listAccount != null){
			for(int i=0; i<listAccount.size(); i++){
				Set<ConstraintViolation<STRInsuranceAccountVOVr1>> constraintViolations =
						validator.validate( listAccount.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRInsuranceAccountVOVr1> violation : constraintViolations) {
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
	 * Individual records with the label "Individual".
	 */
	public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<STRInsuranceIndividualVOVr1> listIndividual) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listIndividual != null){
			for(int i=0; i<listIndividual.size(); i++){
				Set<ConstraintViolation<STRInsuranceIndividualVOVr1>> constraintViolations =
						validator.validate( listIndividual.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRInsuranceIndividualVOVr1> violation : constraintViolations) {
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
	
	public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<STRInsuranceLegalPersonVOVr1> listLegalPerson) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listLegalPerson != null){
			for(int i=0; i<listLegalPerson.size(); i++){
				Set<ConstraintViolation<STRInsuranceLegalPersonVOVr1>> constraintViolations =
						validator.validate( listLegalPerson.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRInsuranceLegalPersonVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							// Legal-person records are tagged "LPE" as the label stands.
							errorTmp.setErrorFile("LPE");
							errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
							returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	
	public ArrayList<ErrorRecordVO> validateControl(ArrayList<STRInsuranceControlVOVr1> listControl) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listControl != null){
			for(int i=0; i<listControl.size(); i++){
				Set<ConstraintViolation<STRInsuranceControlVOVr1>> constraintViolations =
						validator.validate( listControl.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRInsuranceControlVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							errorTmp.setErrorFile("Control");
							// The control method does not read a line from the record; each error
							// gets the constant line "1", whatever the number of control records.
							errorTmp.setErrorLine("1");
							returnList.add(errorTmp);
						}
					}
			}
		}
		// Empty unless some control record broke a constraint.
		return returnList;
	}
	/**
	 * Branch records, labelled "Branch"; the line again comes from the validated record itself.
	 */
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<STRInsuranceBranchVOVr1> listBranch) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listBranch != null){
			for(int i=0; i<listBranch.size(); i++){
				Set<ConstraintViolation<STRInsuranceBranchVOVr1>> constraintViolations =
						validator.validate( listBranch.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRInsuranceBranchVOVr1> violation : constraintViolations) {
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
