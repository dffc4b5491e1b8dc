package org.veltenia.rgu.validation.ctr.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceTransactionVOVr1;

public class ValidateStructureCTRInsuranceVr1 {

	private ValidatorFactory factory;
	/**
	 * Shared by all validate methods and assigned once in the constructor, so every record kind is
	 * checked with the same configured validator.
	 */
	private Validator validator;

	public ValidateStructureCTRInsuranceVr1() {
		super();
		// Uses the default Bean Validation bootstrap; with no provider on the classpath the
		// constructor throws a ValidationException.
		factory = Validation.buildDefaultValidatorFactory();
		validator = factory.getValidator();
	}

	@SuppressWarnings("unused")
	private Validator getValidator() {
		return factory.getValidator();
	}

	/**
	 * Never returns null: a null or empty list yields an empty result. Each violation becomes its
	 * own record, so one transaction breaking three constraints contributes three records with the
	 * same line.
	 */
	public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<CTRInsuranceTransactionVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRInsuranceTransactionVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				// The list must not contain nulls, because Bean Validation throws
				// IllegalArgumentException for a null bean; a valid bean returns an empty set.
				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					// Because the violations form a Set, the order of records for a single bean is
					// not guaranteed; records still follow the list order from one bean to the
					// next.
					for (ConstraintViolation<CTRInsuranceTransactionVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						// For field-level constraints the path is the field name; a violation on a
						// nested bean gives a dotted path instead, and either string lands in the
						// error column.
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Transaction");
						// The root bean is the transaction just validated, so this line identifies
						// which input record failed.
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Mirrors validateTransaction with the label Account.
	 */
	public ArrayList<ErrorRecordVO> validateAccount(ArrayList<CTRInsuranceAccountVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRInsuranceAccountVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRInsuranceAccountVOVr1> cv : constraintViolations) {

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
	 * Mirrors validateTransaction with the label Individual.
	 */
	public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<CTRInsuranceIndividualVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRInsuranceIndividualVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRInsuranceIndividualVOVr1> cv : constraintViolations) {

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
	 * Legal-person errors carry the label LPE as it stands, with each bean's own line.
	 */
	public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<CTRInsuranceLegalPersonVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRInsuranceLegalPersonVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRInsuranceLegalPersonVOVr1> cv : constraintViolations) {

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
	 * Follows the same loop as the other methods but does not read a line number from the bean.
	 */
	public ArrayList<ErrorRecordVO> validateControl(ArrayList<CTRInsuranceControlVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRInsuranceControlVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRInsuranceControlVOVr1> cv : constraintViolations) {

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
	 * Mirrors validateTransaction with the label Branch.
	 */
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<CTRInsuranceBranchVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRInsuranceBranchVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRInsuranceBranchVOVr1> cv : constraintViolations) {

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
