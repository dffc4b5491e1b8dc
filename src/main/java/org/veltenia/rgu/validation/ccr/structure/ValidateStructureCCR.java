/*
 * Converts Bean Validation constraint violations on parsed CCR bank records into ErrorRecordVO
 * rows. The constructor builds one Validator, and four methods share it, one per record kind:
 * denomination, report, branch and batch. Each method validates every record in its list and emits
 * one error per violation. The error holds the property path as its column, the message as its
 * text, a fixed file label, and the line number of the record that failed. A null list gives an
 * empty result, and records without violations add nothing.
 */
package org.veltenia.rgu.validation.ccr.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBatchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankDenominationVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankReportVO;

public class ValidateStructureCCR {


    /**
     * The factory is kept so getValidator can obtain another Validator; all validation methods use
     * the one created in the constructor.
     */
    private ValidatorFactory factory;
    private Validator validator;
    /**
     * Instance logger; at debug level it records each record's violation count and each
     * violation's message and property.
     */
    Logger logger = Logger.getLogger(ValidateStructureCCR.class);

    /**
     * Building the default factory needs a Bean Validation provider on the classpath. Doing it
     * once per instance keeps that cost out of the per-record loops.
     */
    public ValidateStructureCCR() {
        factory = Validation.buildDefaultValidatorFactory();
        validator = factory.getValidator();
    }


    private Validator getValidator() {
        return factory.getValidator();
    }

    /**
     * this is used for structural validation of the data available for field in denomination.
     *
     * @param fileData
     * @return list of structure errors
     */
    public ArrayList<ErrorRecordVO> validateDenomination(ArrayList<CCRBankDenominationVO> fileData) {

        ArrayList<ErrorRecordVO> errorVoList = new ArrayList<ErrorRecordVO>();
        if (fileData != null) {
        for (int i = 0; i < fileData.size(); i++) {
                // Checks the constraints declared on this record; an empty set means the record
                // passed and nothing is added for it.
                Set<ConstraintViolation<CCRBankDenominationVO>> constraintViolations = validator.validate(fileData.get(i));
                if (constraintViolations.size() > 0) {
                    logger.debug("constraintViolations.size()" + constraintViolations.size());
                    // Violations of one record come out in the returned Set's iteration order, so
                    // their order in the result is not fixed.
                    for (ConstraintViolation<CCRBankDenominationVO> cv : constraintViolations) {
                        String s = cv.getMessage();
                        logger.debug("message" + s);
                        // The property path's text becomes the error column; for a field declared
                        // on the record itself it is just that field's name.
                        String property = cv.getPropertyPath().toString();
                        logger.debug("property" + property);
                        ErrorRecordVO errVO = new ErrorRecordVO();
                        errVO.setErrorColumn(property);
                        errVO.setErrorText(s);
                        // Denomination errors carry the label "Transaction", not a denomination
                        // label.
                        errVO.setErrorFile("Transaction");
                        // The root bean is the record passed to validate, so each error points at
                        // the source line of its own record.
                        errVO.setErrorLine(cv.getRootBean().getLineNumber());
                        errorVoList.add(errVO);
                    }
                }
            }
        }
        return errorVoList;
    }

    /**
     * this is used for structural validation of the data available for field in report.
     *
     * @param fileData
     * @return list of structure errors
     */
    public ArrayList<ErrorRecordVO> validateReport(ArrayList<CCRBankReportVO> fileData) {

        ArrayList<ErrorRecordVO> errorVoList = new ArrayList<ErrorRecordVO>();
        if (fileData != null) {
        for (int i = 0; i < fileData.size(); i++) {
                Set<ConstraintViolation<CCRBankReportVO>> constraintViolations = validator.validate(fileData.get(i));
                if (constraintViolations.size() > 0) {
                    logger.debug("constraintViolations.size()" + constraintViolations.size());
                    for (ConstraintViolation<CCRBankReportVO> cv : constraintViolations) {
                        String s = cv.getMessage();
                        logger.debug("message" + s);
                        String property = cv.getPropertyPath().toString();
                        logger.debug("property" + property);
                        ErrorRecordVO errVO = new ErrorRecordVO();
                        errVO.setErrorColumn(property);
                        errVO.setErrorText(s);
                        // Report errors carry the label "Report".
                        errVO.setErrorFile("Report");
                        errVO.setErrorLine(cv.getRootBean().getLineNumber());
                        errorVoList.add(errVO);
                    }
                }
            }
        }
        return errorVoList;
    }

    /**
     * this is used for structural validation of the data available for field in branch.
     *
     * @param fileData
     * @return list of structure errors
     */
    public ArrayList<ErrorRecordVO> validateBranch(ArrayList<CCRBankBranchVO> fileData) {

        ArrayList<ErrorRecordVO> errorVoList = new ArrayList<ErrorRecordVO>();
        if (fileData != null) {
        for (int i = 0; i < fileData.size(); i++) {
                Set<ConstraintViolation<CCRBankBranchVO>> constraintViolations = validator.validate(fileData.get(i));
                if (constraintViolations.size() > 0) {
                    logger.debug("constraintViolations.size()" + constraintViolations.size());
                    for (ConstraintViolation<CCRBankBranchVO> cv : constraintViolations) {
                        String s = cv.getMessage();
                        logger.debug("message" + s);
                        String property = cv.getPropertyPath().toString();
                        logger.debug("property" + property);
                        ErrorRecordVO errVO = new ErrorRecordVO();
                        errVO.setErrorColumn(property);
                        errVO.setErrorText(s);
                        // Branch errors carry the label "Branch".
                        errVO.setErrorFile("Branch");
                        errVO.setErrorLine(cv.getRootBean().getLineNumber());
                        errorVoList.add(errVO);
                    }
                }
            }
        }
        return errorVoList;
    }

    /**
     * this is used for structural validation of the data available for field in batch.
     *
     * @param fileData
     * @return list of structure errors
     */
    public ArrayList<ErrorRecordVO> validateBatch(ArrayList<CCRBankBatchVO> fileData) {

        ArrayList<ErrorRecordVO> errorVoList = new ArrayList<ErrorRecordVO>();
        if (fileData != null) {
        for (int i = 0; i < fileData.size(); i++) {
                Set<ConstraintViolation<CCRBankBatchVO>> constraintViolations = validator.validate(fileData.get(i));
                if (constraintViolations.size() > 0) {
                    logger.debug("constraintViolations.size()" + constraintViolations.size());
                    for (ConstraintViolation<CCRBankBatchVO> cv : constraintViolations) {
                        String s = cv.getMessage();
                        logger.debug("message" + s);
                        String property = cv.getPropertyPath().toString();
                        logger.debug("property" + property);
                        ErrorRecordVO errVO = new ErrorRecordVO();
                        errVO.setErrorColumn(property);
                        errVO.setErrorText(s);
                        errVO.setErrorFile("Batch");
                        // Batch records supply their line number through getLinNum, unlike the
                        // other record kinds, which use getLineNumber.
                        errVO.setErrorLine(cv.getRootBean().getLinNum());
                        errorVoList.add(errVO);
                    }
                }
            }
        }
        return errorVoList;
    }


}
