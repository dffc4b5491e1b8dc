/*
 * Converts constraint violations on parsed CCR Vr1 records (control, branch and transaction) into
 * ErrorRecordVO rows. The constructor builds one Validator, and all three methods reuse it. Each
 * violation becomes one error holding the property path, message, a fixed file label and a line
 * number. A null list gives an empty result. Nothing is logged, and control errors get a fixed
 * line instead of a line taken from the record.
 */
package org.veltenia.rgu.validation.ccr.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankControlVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankTransactionVOVr1;

public class ValidateStructureCCRVr1 {


    /**
     * The factory is kept so getValidator can obtain another Validator; the methods use the one
     * created in the constructor.
     */
    private ValidatorFactory factory;
    private Validator validator;

    public ValidateStructureCCRVr1() {
        factory = Validation.buildDefaultValidatorFactory();
        validator = factory.getValidator();
    }


    private Validator getValidator() {
        return factory.getValidator();
    }

    /**
     * Every control-record violation gets the same line, so errors from several control records in
     * one list cannot be told apart by line.
     */
    public ArrayList<ErrorRecordVO> validateControl(ArrayList<CCRBankControlVOVr1> fileData) {

        ArrayList<ErrorRecordVO> errorVoList = new ArrayList<ErrorRecordVO>();
        if (fileData != null) {
            for (int i = 0; i < fileData.size(); i++) {
                // Each record is validated separately; a record with no violations adds nothing to
                // the list.
                Set<ConstraintViolation<CCRBankControlVOVr1>> constraintViolations = validator.validate(fileData.get(i));
                if (constraintViolations.size() > 0) {
                    for (ConstraintViolation<CCRBankControlVOVr1> cv : constraintViolations) {
                        String s = cv.getMessage();
                        String property = cv.getPropertyPath().toString();
                        ErrorRecordVO errVO = new ErrorRecordVO();
                        errVO.setErrorColumn(property);
                        errVO.setErrorText(s);
                        errVO.setErrorFile("Control");
                        // the control record is always reported on the first line
                        errVO.setErrorLine("1");
                        errorVoList.add(errVO);
                    }
                }
            }
        }
        return errorVoList;
    }

    public ArrayList<ErrorRecordVO> validateBranch(ArrayList<CCRBankBranchVOVr1> fileData) {

        ArrayList<ErrorRecordVO> errorVoList = new ArrayList<ErrorRecordVO>();
        if (fileData != null) {
            for (int i = 0; i < fileData.size(); i++) {
                // Branch errors take the line number from the validated record itself, the root
                // bean of each violation.
                Set<ConstraintViolation<CCRBankBranchVOVr1>> constraintViolations = validator.validate(fileData.get(i));
                if (constraintViolations.size() > 0) {
                    for (ConstraintViolation<CCRBankBranchVOVr1> cv : constraintViolations) {
                        String s = cv.getMessage();
                        String property = cv.getPropertyPath().toString();
                        ErrorRecordVO errVO = new ErrorRecordVO();
                        errVO.setErrorColumn(property);
                        errVO.setErrorText(s);
                        errVO.setErrorFile("Branch");
                        errVO.setErrorLine(cv.getRootBean().getLineNumber());
                        errorVoList.add(errVO);
                    }
                }
            }
        }
        return errorVoList;
    }

    public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<CCRBankTransactionVOVr1> fileData) {

        ArrayList<ErrorRecordVO> errorVoList = new ArrayList<ErrorRecordVO>();
        if (fileData != null) {
            for (int i = 0; i < fileData.size(); i++) {
                // Transaction errors work the same way: property path as column, message as text,
                // and the record's own line number.
                Set<ConstraintViolation<CCRBankTransactionVOVr1>> constraintViolations = validator.validate(fileData.get(i));
                if (constraintViolations.size() > 0) {
                    for (ConstraintViolation<CCRBankTransactionVOVr1> cv : constraintViolations) {
                        String s = cv.getMessage();
                        String property = cv.getPropertyPath().toString();
                        ErrorRecordVO errVO = new ErrorRecordVO();
                        errVO.setErrorColumn(property);
                        errVO.setErrorText(s);
                        errVO.setErrorFile("Transaction");
                        errVO.setErrorLine(cv.getRootBean().getLineNumber());
                        errorVoList.add(errVO);
                    }
                }
            }
        }
        return errorVoList;
    }

}
