/*
 * Runs Bean Validation over the bank CTR record lists (transactions, accounts, individuals, legal
 * persons, control and branch records) and converts each constraint violation into an
 * ErrorRecordVO. One default ValidatorFactory and Validator are built in the constructor and
 * shared by all six validate methods, so an instance can be reused for a whole submission and the
 * methods called in any order. Every method follows the same path: skip a null list, validate each
 * element, then emit one record per violation with the property path as column, the constraint
 * message as text and a fixed label naming the record kind. All methods except the control check
 * take the error line from the bean being validated.
 */
package org.veltenia.rgu.validation.ctr.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ctr.bank.CTRBankAccountVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankBranchVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankControlVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankTransactionVOVr1;

public class ValidateStructureCTRBankVr1 {

	private ValidatorFactory factory;
	/**
	 * Built once in the constructor and used by every validate method; replacing it affects all
	 * record kinds at once.
	 */
	private Validator validator;

	public ValidateStructureCTRBankVr1() {
		super();
		// Picks up the default Bean Validation provider from the classpath; a missing provider
		// makes construction fail with a ValidationException rather than a later validate call.
		factory = Validation.buildDefaultValidatorFactory();
		validator = factory.getValidator();
	}

	@SuppressWarnings("unused")
	private Validator getValidator() {
		return factory.getValidator();
	}

	/**
	 * A null list and an empty list both return an empty list. Otherwise the result size equals
	 * the total number of violations: two transactions with one and three violations give four
	 * records.
	 */
	public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<CTRBankTransactionVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRBankTransactionVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				// A null element would make the validator throw IllegalArgumentException, so
				// callers must pass lists without null entries.
				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					// The set has no defined order, so records for one bean may come out in any
					// order, while records for different beans follow the list order.
					for (ConstraintViolation<CTRBankTransactionVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						// The path is relative to the validated bean, so a field-level constraint
						// yields the bare field name used as the error column.
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Transaction");
						// Taken from the root bean, which is the element at index i, so the line
						// is where that record was read.
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Same mapping as validateTransaction, labelled Account.
	 */
	public ArrayList<ErrorRecordVO> validateAccount(ArrayList<CTRBankAccountVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRBankAccountVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRBankAccountVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Account");
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Same mapping, labelled Individual, with the line taken from each individual bean.
	 */
	public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<CTRBankIndividualVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRBankIndividualVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRBankIndividualVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Individual");
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Errors on legal-person beans use the label LPE as it stands; the line still comes from each
	 * bean.
	 */
	public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<CTRBankLegalPersonVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRBankLegalPersonVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRBankLegalPersonVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("LPE");
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Differs from the other methods in one respect: the line is not read from the bean.
	 */
	public ArrayList<ErrorRecordVO> validateControl(ArrayList<CTRBankControlVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRBankControlVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRBankControlVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Control");
						errorRecord.setErrorLine("1");
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Same per-violation mapping, labelled Branch, with each bean's own line number.
	 */
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<CTRBankBranchVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRBankBranchVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRBankBranchVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Branch");
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}
}
