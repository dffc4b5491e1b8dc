/*
 * A payment-instrument record tied to a suspicious-transaction report, held as strings and checked
 * with Bean Validation annotations on its fields. Each setter stores the result of
 * CleanData.removeNonAscaii, so the validator checks that cleaned value, and only after the
 * setters have run. Fields without NotBlank accept null.
 */
package org.veltenia.rgu.vo.str.appso;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRAppsoPinVOVr1 {
    /**
     * recordType has no constraints.
     */
    private String recordType;

    /**
     * Required and digits only. NotBlank rejects "", so the regex's empty alternative never passes
     * for this field.
     */
    @NotBlank(message="Value should be present")
    @Pattern(regexp = "[0-9]+|", message = "Value should numeric")
    private String lineNumber;

    @NotBlank(message="Value should be present")
    @Pattern(regexp = "[0-9]+|", message = "Value should numeric")
    private String strReferenceNumber;

    /**
     * There is no empty alternative, so "" fails while null passes. Only the shape is checked, so
     * "1234-99-99" passes.
     */
    @Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Date format is YYYY-MM-DD")
    private String reportOfDate;
    private String institutionName;
    private String institutionReferenceNumber;

    /**
     * paymentInstrumentReferenceNumber is the only required field apart from the line and
     * reference numbers.
     */
    @NotBlank(message="Value should be present")
    private String paymentInstrumentReferenceNumber;
    private String paymentInstrumentType;
    private String paymentInstrumentHolderName;

    /**
     * The trailing "|" lets "" pass, unlike reportOfDate, so an absent date may arrive either as
     * null or as an empty string.
     */
    @Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}|", message = "Date format is YYYY-MM-DD")
    private String relationshipBeginningDate;
    private String riskCategory;

    /**
     * Digits only, with null and "" allowed. "1250" passes, while "12.50" and "-5" fail because of
     * the dot and the sign.
     */
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String cumulativePurchaseTurnover;
    private String paymentInstrumentRemarks;

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String value) {
        this.recordType = CleanData.removeNonAscaii(value);
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String value) {
        this.lineNumber = CleanData.removeNonAscaii(value);
    }

    public String getStrReferenceNumber() {
        return strReferenceNumber;
    }

    public void setStrReferenceNumber(String value) {
        this.strReferenceNumber = CleanData.removeNonAscaii(value);
    }

    public String getReportOfDate() {
        return reportOfDate;
    }

    public void setReportOfDate(String value) {
        this.reportOfDate = CleanData.removeNonAscaii(value);
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String value) {
        this.institutionName = CleanData.removeNonAscaii(value);
    }

    public String getInstitutionReferenceNumber() {
        return institutionReferenceNumber;
    }

    public void setInstitutionReferenceNumber(String value) {
        this.institutionReferenceNumber = CleanData.removeNonAscaii(value);
    }

    public String getPaymentInstrumentReferenceNumber() {
        return paymentInstrumentReferenceNumber;
    }

    public void setPaymentInstrumentReferenceNumber(String value) {
        this.paymentInstrumentReferenceNumber = CleanData.removeNonAscaii(value);
    }

    public String getPaymentInstrumentType() {
        return paymentInstrumentType;
    }

    public void setPaymentInstrumentType(String value) {
        this.paymentInstrumentType = CleanData.removeNonAscaii(value);
    }

    public String getPaymentInstrumentHolderName() {
        return paymentInstrumentHolderName;
    }

    public void setPaymentInstrumentHolderName(String value) {
        this.paymentInstrumentHolderName = CleanData.removeNonAscaii(value);
    }

    public String getRelationshipBeginningDate() {
        return relationshipBeginningDate;
    }

    public void setRelationshipBeginningDate(String value) {
        this.relationshipBeginningDate = CleanData.removeNonAscaii(value);
    }

    public String getRiskCategory() {
        return riskCategory;
    }

    public void setRiskCategory(String value) {
        this.riskCategory = CleanData.removeNonAscaii(value);
    }

    public String getCumulativePurchaseTurnover() {
        return cumulativePurchaseTurnover;
    }

    public void setCumulativePurchaseTurnover(String value) {
        this.cumulativePurchaseTurnover = CleanData.removeNonAscaii(value);
    }

    public String getPaymentInstrumentRemarks() {
        return paymentInstrumentRemarks;
    }

    public void setPaymentInstrumentRemarks(String value) {
        // The remarks field is the last cleaned setter, and its value is stored without any check.
        this.paymentInstrumentRemarks = CleanData.removeNonAscaii(value);
    }
}
