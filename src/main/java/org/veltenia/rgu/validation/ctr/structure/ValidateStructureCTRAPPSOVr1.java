/*
 * Checks parsed CTR APPSO records against the Bean Validation constraints declared on their
 * value-object classes and turns every violation into an ErrorRecordVO. The constructor builds one
 * default ValidatorFactory and Validator, and all four validate methods share that validator, so a
 * caller creates the object once and may call the methods in any order. Each method walks its
 * list, validates every bean, and tags each error with a fixed record label and the line number
 * the bean itself reports, so errors from separate lists can be merged and still traced to their
 * input rows.
 */
package org.veltenia.rgu.validation.ctr.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoControlVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoInstrumentVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoTransactionVOVr1;

public class ValidateStructureCTRAPPSOVr1 {

	private ValidatorFactory factory;
	/**
	 * Set only in the constructor and reused by every validate method, so no method builds its own
	 * validator.
	 */
	private Validator validator;

	public ValidateStructureCTRAPPSOVr1() {
		super();
		// Bootstraps from whatever Bean Validation provider is on the classpath; if none is found
		// this throws here, when the object is created, rather than in a later validate call.
		factory = Validation.buildDefaultValidatorFactory();
		validator = factory.getValidator();
	}

	@SuppressWarnings("unused")
	private Validator getValidator() {
		return factory.getValidator();
	}

	/**
	 * Yields one record per violation, not per bean: for three transactions where the second
	 * breaks two constraints, the result holds two records, both carrying the second bean's line
	 * number. A null or empty list gives an empty list, never null.
	 */
	public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<CTRAppsoTransactionVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRAppsoTransactionVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				// Bean Validation rejects a null bean with IllegalArgumentException, so the list
				// must hold no null elements; a bean that passes gives an empty set and adds
				// nothing.
				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					// Violations arrive in a Set, so their order within one bean is not fixed;
					// only the order between beans follows the input list.
					for (ConstraintViolation<CTRAppsoTransactionVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						// For a constraint on a plain field the path is just the field name, and
						// that text becomes the error column.
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Transaction");
						// The root bean is the list element being validated, so this number
						// together with the file label points back to the offending input row.
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Same flow as validateTransaction; each violation on a payment instrument is labelled
	 * PaymentInstrument and keeps the bean's own line number.
	 */
	public ArrayList<ErrorRecordVO> validatePIN(ArrayList<CTRAppsoInstrumentVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRAppsoInstrumentVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRAppsoInstrumentVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("PaymentInstrument");
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Unlike the bank and insurance control checks, APPSO control errors keep the bean's own line
	 * number rather than a fixed line.
	 */
	public ArrayList<ErrorRecordVO> validateControl(ArrayList<CTRAppsoControlVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRAppsoControlVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRAppsoControlVOVr1> cv : constraintViolations) {

						String message = cv.getMessage();
						String property = cv.getPropertyPath().toString();

						errorRecord = new ErrorRecordVO();
						errorRecord.setErrorColumn(property);
						errorRecord.setErrorText(message);
						errorRecord.setErrorFile("Control");
						errorRecord.setErrorLine(cv.getRootBean().getLineNumber());
						errors.add(errorRecord);
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Same per-violation mapping as the other methods, with the label Branch.
	 */
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<CTRAppsoBranchVOVr1> objects) {

		ArrayList<ErrorRecordVO> errors;
		ErrorRecordVO errorRecord;
		Set<ConstraintViolation<CTRAppsoBranchVOVr1>> constraintViolations;

		errors = new ArrayList<ErrorRecordVO>();
		if (objects != null) {
			for (int i = 0; i < objects.size(); i++) {

				constraintViolations = validator.validate(objects.get(i));
				if (constraintViolations.size() > 0) {
					for (ConstraintViolation<CTRAppsoBranchVOVr1> cv : constraintViolations) {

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
