/*
 * Checks bank STR records against the Bean Validation constraints declared on their value-object
 * classes and turns every constraint violation into an ErrorRecordVO. The constructor builds one
 * Validator, and all six methods share it, so one instance can serve every record kind in any
 * order. Each method validates one list of records in list order and returns a new list with one
 * error per violation. Each error is tagged with a fixed record-kind label and the line of the
 * record that failed. A null or empty input gives an empty list, never null.
 */
package org.veltenia.rgu.validation.str.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.str.bank.STRBankAccountVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankBranchVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankControlVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankIndividualVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankTransactionVOVr1;

public class ValidateStructureSTRBankVr1 {

	/**
	 * Built once per instance by the constructor; the validator field below is taken from it at
	 * that point.
	 */
	private ValidatorFactory factory;
	/**
	 * Shared by every validate method; the Bean Validation spec requires Validator to be
	 * thread-safe, and all other state in the methods is local.
	 */
	private Validator validator;
	//Constructor de la Clase.
	public ValidateStructureSTRBankVr1( ){
		// Bootstraps the default Bean Validation provider found on the classpath; with no provider
		// present this throws a ValidationException and the object is never built.
		factory = Validation.buildDefaultValidatorFactory();
		this.validator = factory.getValidator();
	}

	private Validator getValidator() {
		return factory.getValidator();
	}
	
	/**
	 * Example: three transactions where the first is valid, the second breaks two constraints and
	 * the third breaks one give three errors, two for the second record followed by one for the
	 * third. Records keep list order, but the order of errors within one record follows the
	 * violation set and is not fixed.
	 */
	public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<STRBankTransactionVOVr1> listTransaction) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		// A null list is handled like an empty one, so callers can always iterate the result.
		if (listTransaction != null){
			for(int i=0; i<listTransaction.size(); i++){
				// Runs the default constraint group on one record; a null element makes validate
				// throw IllegalArgumentException, which aborts the whole call and discards errors
				// already collected.
				Set<ConstraintViolation<STRBankTransactionVOVr1>> constraintViolations =
						validator.validate( listTransaction.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRBankTransactionVOVr1> violation : constraintViolations) {
							
						// getMessage returns the interpolated text, with constraint parameters
						// such as size limits already filled in.
						String message = violation.getMessage();
						// The path is the failing field's name, or a dotted path when the
						// constraint sits on a nested bean; it becomes the error column.
						String property = violation.getPropertyPath().toString();
						errorTmp = new ErrorRecordVO();
						errorTmp.setErrorColumn(property);
						errorTmp.setErrorText(message);
						errorTmp.setErrorFile("Transaction");
						// getRootBean is the record handed to validate, so the reported line is
						// that record's own line even for a violation on a nested bean.
						errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
						returnList.add(errorTmp);
						}
					}
			}
		}
		// A fresh list on each call; the caller owns it and can merge the results of the six
		// methods.
		return returnList;
	}

	/**
	 * Same violation-to-error mapping as for transactions, applied to account records and labelled
	 * "Account".
	 */
	public ArrayList<ErrorRecordVO> validateAccount(ArrayList<STRBankAccountVOVr1> listAccount){
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listAccount != null){
			for(int i=0; i<listAccount.size(); i++){
				Set<ConstraintViolation<STRBankAccountVOVr1>> constraintViolations =
						validator.validate( listAccount.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRBankAccountVOVr1> violation : constraintViolations) {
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
	 * Individual records pass through the same mapping and are labelled "Individual".
	 */
	public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<STRBankIndividualVOVr1> listIndividual) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listIndividual != null){
			for(int i=0; i<listIndividual.size(); i++){
				Set<ConstraintViolation<STRBankIndividualVOVr1>> constraintViolations =
						validator.validate( listIndividual.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRBankIndividualVOVr1> violation : constraintViolations) {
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
	
	public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<STRBankLegalPersonVOVr1> listLegalPerson) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listLegalPerson != null){
			for(int i=0; i<listLegalPerson.size(); i++){
				Set<ConstraintViolation<STRBankLegalPersonVOVr1>> constraintViolations =
						validator.validate( listLegalPerson.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRBankLegalPersonVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							// Legal-person errors carry the label "LPE" as it stands, not the
							// record class name.
							errorTmp.setErrorFile("LPE");
							errorTmp.setErrorLine(violation.getRootBean().getLineNumber());
							returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	
	public ArrayList<ErrorRecordVO> validateControl(ArrayList<STRBankControlVOVr1> listControl) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listControl != null){
			for(int i=0; i<listControl.size(); i++){
				Set<ConstraintViolation<STRBankControlVOVr1>> constraintViolations =
						validator.validate( listControl.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRBankControlVOVr1> violation : constraintViolations) {
							String message = violation.getMessage();
							String property = violation.getPropertyPath().toString();
							errorTmp = new ErrorRecordVO();
							errorTmp.setErrorColumn(property);
							errorTmp.setErrorText(message);
							errorTmp.setErrorFile("Control");
							// Unlike the other methods, the line is fixed at "1" instead of read
							// from the bean, so every violation of every control record in the
							// list reports line "1".
							errorTmp.setErrorLine("1");
							returnList.add(errorTmp);
						}
					}
			}
		}
		return returnList;
	}
	/**
	 * Branch records, labelled "Branch", with the line taken from each record as in the other
	 * non-control methods.
	 */
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<STRBankBranchVOVr1> listBranch) {
		ErrorRecordVO errorTmp;
		ArrayList<ErrorRecordVO> returnList = new ArrayList<ErrorRecordVO>();
		
		if (listBranch != null){
			for(int i=0; i<listBranch.size(); i++){
				Set<ConstraintViolation<STRBankBranchVOVr1>> constraintViolations =
						validator.validate( listBranch.get(i) );
		 
					if (constraintViolations.size() > 0 ){
						for (ConstraintViolation<STRBankBranchVOVr1> violation : constraintViolations) {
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
