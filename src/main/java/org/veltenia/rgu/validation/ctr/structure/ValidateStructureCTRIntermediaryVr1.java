/*
 * Validates lists of intermediary CTR record objects with Bean Validation and turns every
 * constraint violation into an ErrorRecordVO. The constructor builds one Validator from the
 * default factory. All six validate methods share it and follow the same path: a null list is
 * skipped, each element is validated, and each violation becomes a record holding the message, the
 * property path as the column, a fixed record name as the file, and a line number. Each method
 * returns its own new list, which is empty when nothing fails, so callers can test size() without
 * a null check.
 */
package org.veltenia.rgu.validation.ctr.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryTransactionVOVr1;

public class ValidateStructureCTRIntermediaryVr1 {
	/**
	 * Kept so a validator can be obtained again later; the default factory is built once per
	 * instance, in the constructor.
	 */
	private ValidatorFactory factory;
	/**
	 * The validator that every validate method uses; it is ready as soon as the constructor
	 * returns, so no setup call is needed first.
	 */
	private Validator validator;
	public ValidateStructureCTRIntermediaryVr1()
	{
		factory = Validation.buildDefaultValidatorFactory();
		validator = factory.getValidator();
	}
	private Validator getValidator() {
		return factory.getValidator();
	}
	/**
	 * Adds one ErrorRecordVO per violation, not per record: a record that breaks three constraints
	 * adds three entries, all tagged "Transaction" and all carrying that record's line number.
	 * Within one record the entries follow the iteration order of the returned Set, which the Set
	 * interface does not fix.
	 */
	public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<CTRIntermediaryTransactionVOVr1> transactionArr)
	{	
		
		ArrayList<ErrorRecordVO> errorList = new ArrayList<ErrorRecordVO>();
		String errorText;
		String errorColumn;
		ErrorRecordVO errorVO ;
		// A null list is treated like an empty one, so the result is an empty list rather than an
		// exception.
		if(transactionArr!= null)
		{	
			for(int count = 0 ; count<transactionArr.size();count++)
			{		
	        Set<ConstraintViolation<CTRIntermediaryTransactionVOVr1>> constraintViolations =
	                validator.validate(transactionArr.get(count));

	        if(constraintViolations.size()>0)
	        {	
	        	for (ConstraintViolation<CTRIntermediaryTransactionVOVr1> violation : constraintViolations) 
		        {
		        	errorText = violation.getMessage();
		        	// For a constraint on a plain field the path is just the field name, for
		        	// example amount for a field named amount; the report writers later map this
		        	// name to a column header.
		        	errorColumn = violation.getPropertyPath().toString();
		        	errorVO = new ErrorRecordVO();
		        	errorVO.setErrorColumn(errorColumn);
		        	errorVO.setErrorText(errorText);
		        	errorVO.setErrorFile("Transaction");
		           	// The root bean is the VO that was validated, so the error carries the line
		           	// number stored on that record.
		           	errorVO.setErrorLine(violation.getRootBean().getLineNumber());
		           	errorList.add(errorVO);
		        }
	          
	        }
			}
		}
	
		return errorList;
	}
	
	/**
	 * Same steps as validateTransaction; the report writers compare the "Account" tag, ignoring
	 * case, to choose the header table.
	 */
	public ArrayList<ErrorRecordVO> validateAccount(ArrayList<CTRIntermediaryAccountVOVr1> accountArr)
	{	
		
		ArrayList<ErrorRecordVO> errorList = new ArrayList<ErrorRecordVO>();
		String errorText;
		String errorColumn;
		ErrorRecordVO errorVO ;
		if(accountArr!= null)
		{	
			for(int count = 0 ; count<accountArr.size();count++)
			{		
	        Set<ConstraintViolation<CTRIntermediaryAccountVOVr1>> constraintViolations =
	                validator.validate(accountArr.get(count));

	        if(constraintViolations.size()>0)
	        {	
	        	for (ConstraintViolation<CTRIntermediaryAccountVOVr1> violation : constraintViolations) 
		        {
		        	errorText = violation.getMessage();
		        	errorColumn = violation.getPropertyPath().toString();
		        	errorVO = new ErrorRecordVO();
		        	errorVO.setErrorColumn(errorColumn);
		        	errorVO.setErrorText(errorText);
		        	errorVO.setErrorFile("Account");
		           	errorVO.setErrorLine(violation.getRootBean().getLineNumber());
		           	errorList.add(errorVO);
		        }
	          
	        }
			}
		}
	
		return errorList;
	}
	

	
	/**
	 * Validates individual-person records and tags their errors "Individual".
	 */
	public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<CTRIntermediaryIndividualVOVr1> partyArr)
	{	
		
		ArrayList<ErrorRecordVO> errorList = new ArrayList<ErrorRecordVO>();
		String errorText;
		String errorColumn;
		ErrorRecordVO errorVO ;
		if(partyArr!= null)
		{
			for(int count = 0 ; count<partyArr.size();count++)
			{		
	        Set<ConstraintViolation<CTRIntermediaryIndividualVOVr1>> constraintViolations =
	                validator.validate(partyArr.get(count));

	        if(constraintViolations.size()>0)
	        {	
	        	for (ConstraintViolation<CTRIntermediaryIndividualVOVr1> violation : constraintViolations) 
		        {
		        	errorText = violation.getMessage();
		        	errorColumn = violation.getPropertyPath().toString();
		        	errorVO = new ErrorRecordVO();
		        	errorVO.setErrorColumn(errorColumn);
		        	errorVO.setErrorText(errorText);
		        	errorVO.setErrorFile("Individual");
		           	errorVO.setErrorLine(violation.getRootBean().getLineNumber());
		           	errorList.add(errorVO);
		        }
	          
	        }
			}
		}
	
		return errorList;
	}
	
	/**
	 * Tags errors with the short name "LPE"; any header lookup keyed on this tag must use that
	 * spelling, case aside.
	 */
	public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<CTRIntermediaryLegalPersonVOVr1> partyArr)
	{	
		
		ArrayList<ErrorRecordVO> errorList = new ArrayList<ErrorRecordVO>();
		String errorText;
		String errorColumn;
		ErrorRecordVO errorVO ;
		if(partyArr!= null)
		{
			for(int count = 0 ; count<partyArr.size();count++)
			{		
	        Set<ConstraintViolation<CTRIntermediaryLegalPersonVOVr1>> constraintViolations =
	                validator.validate(partyArr.get(count));

	        if(constraintViolations.size()>0)
	        {	
	        	for (ConstraintViolation<CTRIntermediaryLegalPersonVOVr1> violation : constraintViolations) 
		        {
		        	errorText = violation.getMessage();
		        	errorColumn = violation.getPropertyPath().toString();
		        	errorVO = new ErrorRecordVO();
		        	errorVO.setErrorColumn(errorColumn);
		        	errorVO.setErrorText(errorText);
		        	errorVO.setErrorFile("LPE");
		           	errorVO.setErrorLine(violation.getRootBean().getLineNumber());
		           	errorList.add(errorVO);
		        }
	          
	        }
			}
		}
	
		return errorList;
	}
	
	
	
	
	
	
	
	
	/**
	 * Unlike the other methods, every control violation gets the fixed line "1" instead of a line
	 * number read from the validated bean.
	 */
	public ArrayList<ErrorRecordVO> validateControl(ArrayList<CTRIntermediaryControlVOVr1> controlArr)
	{	

		ArrayList<ErrorRecordVO> errorList = new ArrayList<ErrorRecordVO>();
		String errorText;
		String errorColumn;
		ErrorRecordVO errorVO ;
		if(controlArr!= null)
		{
			for(int count = 0 ; count<controlArr.size();count++)
			{		
	        Set<ConstraintViolation<CTRIntermediaryControlVOVr1>> constraintViolations =
	                validator.validate(controlArr.get(count));

	        if(constraintViolations.size()>0)
	        {	
	        	for (ConstraintViolation<CTRIntermediaryControlVOVr1> violation : constraintViolations) 
		        {
		        	errorText = violation.getMessage();
		        	errorColumn = violation.getPropertyPath().toString();
		        	errorVO = new ErrorRecordVO();
		        	errorVO.setErrorColumn(errorColumn);
		        	errorVO.setErrorText(errorText);
		        	errorVO.setErrorFile("Control");
		           	errorVO.setErrorLine("1");
		           	errorList.add(errorVO);
		        }
	          
	        }
			}
		}
	
		return errorList;
	}
	
	/**
	 * Branch records follow the same path as transactions, tagged "Branch" and located by each
	 * bean's own line number.
	 */
	public ArrayList<ErrorRecordVO> validateBranch(ArrayList<CTRIntermediaryBranchVOVr1> branchArr)
	{	

		ArrayList<ErrorRecordVO> errorList = new ArrayList<ErrorRecordVO>();
		String errorText;
		String errorColumn;
		ErrorRecordVO errorVO ;
		if(branchArr!= null)
		{
			for(int count = 0 ; count<branchArr.size();count++)
			{		
	        Set<ConstraintViolation<CTRIntermediaryBranchVOVr1>> constraintViolations =
	                validator.validate(branchArr.get(count));

	        if(constraintViolations.size()>0)
	        {	
	        	for (ConstraintViolation<CTRIntermediaryBranchVOVr1> violation : constraintViolations) 
		        {
		        	errorText = violation.getMessage();
		        	errorColumn = violation.getPropertyPath().toString();
		        	errorVO = new ErrorRecordVO();
		        	errorVO.setErrorColumn(errorColumn);
		        	errorVO.setErrorText(errorText);
		        	errorVO.setErrorFile("Branch");
		           	errorVO.setErrorLine(violation.getRootBean().getLineNumber());
		           	errorList.add(errorVO);
		        }
	          
	        }
			}
		}
	
		return errorList;
	}
}
