/*
 * Checks STR APPSO records against their Bean Validation constraints and turns each violation into
 * an ErrorRecordVO. One validator, created with the instance, serves all four methods. Each method
 * walks its list in order, validates every record and adds one error per violation, tagged with a
 * fixed file label and the record's own line number. A null list yields an empty error list, never
 * null.
 */
package org.veltenia.rgu.validation.str.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.str.appso.STRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoControlVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoPinVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoTRNVOVr1;

public class ValidateStructureSTRAPPSO
{

	/**
	 * Built when the instance is created; the validator below is taken from it once and reused by
	 * every method.
	 */
	private ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
	private Validator validator = factory.getValidator();
	
	private Validator getValidator(){
		return factory.getValidator();
	}
	
	
	public ArrayList < ErrorRecordVO > validateTransaction(ArrayList <STRAppsoTRNVOVr1> trnVO){
		ArrayList < ErrorRecordVO > errors = new ArrayList < ErrorRecordVO >();
		if(trnVO!=null){
			for( int i=0; i<trnVO.size(); i++){
	
				// Checks every constrained property of the record; an empty set means the record
				// passes and adds nothing.
				Set<ConstraintViolation<STRAppsoTRNVOVr1>> violations = validator.validate(trnVO.get(i));
				if (violations.size()>0){
					// A record with three violations adds three errors, in whatever order the set
					// iterates.
					for(ConstraintViolation<STRAppsoTRNVOVr1> violation : violations) {
	
						String errorMessage = violation.getMessage();
						// The property path names the failing field and becomes the error column.
						String errorField = violation.getPropertyPath().toString();
						ErrorRecordVO err = new ErrorRecordVO();
						err.setErrorColumn(errorField);
						err.setErrorText(errorMessage);
						err.setErrorFile("Transaction");
						// The line number comes from the validated record itself, so each error
						// points back to the source line of that record.
						err.setErrorLine(violation.getRootBean().getLineNumber());                
						errors.add(err);
	
					}
				}
			}
		}
		return errors;
	}
	
	public ArrayList < ErrorRecordVO > validatePIN(ArrayList <STRAppsoPinVOVr1> pinVO){
		ArrayList < ErrorRecordVO > errors = new ArrayList < ErrorRecordVO >();
		if(pinVO!=null){
			for( int i=0; i<pinVO.size(); i++){
	
				Set<ConstraintViolation<STRAppsoPinVOVr1>> violations = validator.validate(pinVO.get(i));
				if (violations.size()>0){
					for(ConstraintViolation<STRAppsoPinVOVr1> violation : violations) {
	
						String errorMessage = violation.getMessage();
						String errorField = violation.getPropertyPath().toString();
						ErrorRecordVO err = new ErrorRecordVO();
						err.setErrorColumn(errorField);
						err.setErrorText(errorMessage);
						// Each method stamps its own fixed label, here PaymentInstrument, so
						// errors from different record types stay distinguishable.
						err.setErrorFile("PaymentInstrument");
						err.setErrorLine(violation.getRootBean().getLineNumber());                
						errors.add(err);
	
					}
				}
			}
		}
		return errors;
	}
	
	public ArrayList < ErrorRecordVO > validateControl(ArrayList <STRAppsoControlVOVr1> controlVO){
		ArrayList < ErrorRecordVO > errors = new ArrayList < ErrorRecordVO >();
		if(controlVO!=null){
			for( int i=0; i<controlVO.size(); i++){
	
				Set<ConstraintViolation<STRAppsoControlVOVr1>> violations = validator.validate(controlVO.get(i));
				if (violations.size()>0){
					for(ConstraintViolation<STRAppsoControlVOVr1> violation : violations) {
	
						String errorMessage = violation.getMessage();
						String errorField = violation.getPropertyPath().toString();
						ErrorRecordVO err = new ErrorRecordVO();
						err.setErrorColumn(errorField);
						err.setErrorText(errorMessage);
						err.setErrorFile("Control");
						err.setErrorLine(violation.getRootBean().getLineNumber());                
						errors.add(err);
	
					}
				}
			}
		}
		return errors;
	}
	
	public ArrayList < ErrorRecordVO > validateBranch(ArrayList <STRAppsoBranchVOVr1> branchVO){
		ArrayList < ErrorRecordVO > errors = new ArrayList < ErrorRecordVO >();
		if(branchVO!=null){
			for( int i=0; i<branchVO.size(); i++){
	
				Set<ConstraintViolation<STRAppsoBranchVOVr1>> violations = validator.validate(branchVO.get(i));
				if (violations.size()>0){
					for(ConstraintViolation<STRAppsoBranchVOVr1> violation : violations) {
	
						String errorMessage = violation.getMessage();
						String errorField = violation.getPropertyPath().toString();
						ErrorRecordVO err = new ErrorRecordVO();
						err.setErrorColumn(errorField);
						err.setErrorText(errorMessage);
						err.setErrorFile("Branch");
						err.setErrorLine(violation.getRootBean().getLineNumber());                
						errors.add(err);
	
					}
				}
			}
		}
		return errors;
	}
	
	
	 
}
