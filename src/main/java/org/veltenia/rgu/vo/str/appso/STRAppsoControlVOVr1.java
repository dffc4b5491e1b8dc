/*
 * A single control record of a suspicious-transaction report, held entirely as strings and checked
 * with Bean Validation annotations on its fields. Every setter passes its argument through
 * CleanData.removeNonAscaii and stores the result, so getters return that processed value rather
 * than the raw input. Because the constraints sit on the fields, a validator run checks the stored
 * values and must come after the setters have been called; before that, every field is null.
 * Fields without a NotBlank annotation accept null, because the Pattern and Size constraints treat
 * null as valid.
 */
package org.veltenia.rgu.vo.str.appso;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRAppsoControlVOVr1 {
    /**
     * reportName and recordType have no constraints, so any value, including null, passes
     * validation.
     */
    private String reportName;
    private String recordType;

    /**
     * NotBlank rejects null, "" and whitespace-only text. The Pattern must match the whole string
     * as one or more digits or as the empty alternative, so "0042" passes and "42a" or "-42" fail.
     * Here NotBlank already rejects "", so the empty alternative never produces a pass.
     */
    @NotBlank(message="Value should be present")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String lineNumber;

    /**
     * Same rule as lineNumber: required and digits only.
     */
    @NotBlank(message="Value should be present")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String strReferenceNumber;

    /**
     * The regex has no empty alternative, so "" fails, but null passes because there is no
     * NotBlank. Only the digit shape is checked, so "1234-99-99" passes and "1234-9-99" fails.
     */
    @Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Date format is YYYY-MM-DD")
    private String reportDate;

    /**
     * Rejects null, "" and whitespace-only values such as "   "; any other text passes.
     */
    @NotBlank(message="Value should be present")
    private String rptEntityName;

    @NotBlank(message="Value should be present")
    private String rptEntityCategory;
    /**
     * rptEntityCode has no constraint, unlike the surrounding entity fields.
     */
    private String rptEntityCode;

    /**
     * Exactly 10 characters are required. "" breaks both constraints and yields two messages; ten
     * spaces pass Size but fail NotBlank; null fails only NotBlank, since Size ignores null; "ABC"
     * fails only Size.
     */
    @NotBlank(message="Value should be present")
    @Size(min=10, max=10, message="Length should be 10 characters")
    private String rptEntityFIUID;

    @NotBlank(message="Value should be present")
    private String principalOfficerName;

    @NotBlank(message="Value should be present")
    private String principalOfficerDesig;

    @NotBlank(message="Value should be present")
    private String principalOfficerAdd;
    /**
     * City and pin code have no constraints, so the pin code is not checked for digits.
     */
    private String principalOfficerCity;
    private String principalOfficerPinCode;

    /**
     * Optional: null passes, but "" fails with the length message because its length is 0. "IN"
     * passes, while "IND" and "I" fail.
     */
    @Size(min=2, max=2, message="Length should be 2 characters")
    private String principalOfficerCountryCode;
    /**
     * Telephone, fax and email are stored unchecked, with no format or length rule.
     */
    private String principalOfficerTel;
    private String principalOfficerFAX;
    private String principalOfficerEmail;

    @NotBlank(message="Value should be present")
    private String rptType;

    @NotBlank(message="Value should be present")
    private String reasonForRepl;

    /**
     * Required and digits only, like lineNumber.
     */
    @NotBlank(message="Value should be present")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String serialNumOfOriginalRpt;

    @NotBlank(message="Value should be present")
    private String operationalMode;

    /**
     * Only presence is checked; any non-blank text is accepted.
     */
    @NotBlank(message="Value should be present")
    private String dataStructVersion;
    /**
     * Counts and amounts are kept as strings with no numeric constraint, so "abc" or "1,000.50"
     * passes validation here.
     */
    private String numberofSuspiciousTransactionsReported;
    private String amountInSuspiciousTransactions;
    private String reportCoverage;
    private String numOfBranchesLinkedToSuspiciousTransactions;
    private String numOfPaymentInstrumentsLinkedToSuspiciousTransactions;
    private String numofIndividualsLinkedToSuspiciousTransactions;
    private String numberOfLegalPersonsLinkedToSuspiciousTransactions;
    /**
     * The four suspicion fields have no constraints. Their names start with a capital letter,
     * while their accessors follow the usual getX/setX form.
     */
    private String SuspicionOfProceedsOfCrime;
    private String SuspicionDueToUnusualOrComplexTransactions;
    private String SuspicionDueToNoEconomicRationaleOrBonafidePurpose;
    private String SuspicionOfFinancingOfTerrorism;

    /**
     * GroundsOfSuspicion is the only required field among the suspicion-related fields.
     */
    @NotBlank(message="Value should be present")
    private String GroundsOfSuspicion;
    /**
     * The remaining fields are optional and unchecked. acknowledgementDate has no date pattern,
     * unlike reportDate.
     */
    private String DetailsOfInvestigations;
    private String CorrespondenceToFromLawEnforcementAgency;
    private String priorityRating;
    private String acknowledgementNumber;
    private String acknowledgementDate;

    public String getReportName() {
        return reportName;
    }

    /**
     * The stored value is whatever CleanData.removeNonAscaii returns, so a get after a set may
     * differ from the argument passed in. Every setter below follows this same pattern.
     */
    public void setReportName(String value) {
        this.reportName = CleanData.removeNonAscaii(value);
    }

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
        // The numeric check runs on the cleaned string, so a value is valid only if the text left
        // after cleaning is all digits.
        this.lineNumber = CleanData.removeNonAscaii(value);
    }

    public String getStrReferenceNumber() {
        return strReferenceNumber;
    }

    public void setStrReferenceNumber(String value) {
        this.strReferenceNumber = CleanData.removeNonAscaii(value);
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String value) {
        this.reportDate = CleanData.removeNonAscaii(value);
    }

    public String getRptEntityName() {
        return rptEntityName;
    }

    public void setRptEntityName(String value) {
        this.rptEntityName = CleanData.removeNonAscaii(value);
    }

    public String getRptEntityCategory() {
        return rptEntityCategory;
    }

    public void setRptEntityCategory(String value) {
        this.rptEntityCategory = CleanData.removeNonAscaii(value);
    }

    public String getRptEntityCode() {
        return rptEntityCode;
    }

    public void setRptEntityCode(String value) {
        this.rptEntityCode = CleanData.removeNonAscaii(value);
    }

    public String getRptEntityFIUID() {
        return rptEntityFIUID;
    }

    public void setRptEntityFIUID(String value) {
        // The 10-character length rule is measured on the cleaned value, not on the caller's
        // original string.
        this.rptEntityFIUID = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerName() {
        return principalOfficerName;
    }

    public void setPrincipalOfficerName(String value) {
        this.principalOfficerName = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerDesig() {
        return principalOfficerDesig;
    }

    public void setPrincipalOfficerDesig(String value) {
        this.principalOfficerDesig = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerAdd() {
        return principalOfficerAdd;
    }

    public void setPrincipalOfficerAdd(String value) {
        this.principalOfficerAdd = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerCity() {
        return principalOfficerCity;
    }

    public void setPrincipalOfficerCity(String value) {
        this.principalOfficerCity = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerPinCode() {
        return principalOfficerPinCode;
    }

    public void setPrincipalOfficerPinCode(String value) {
        this.principalOfficerPinCode = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerCountryCode() {
        return principalOfficerCountryCode;
    }

    public void setPrincipalOfficerCountryCode(String value) {
        // The 2-character length check applies to the cleaned result.
        this.principalOfficerCountryCode = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerTel() {
        return principalOfficerTel;
    }

    public void setPrincipalOfficerTel(String value) {
        this.principalOfficerTel = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerFAX() {
        return principalOfficerFAX;
    }

    public void setPrincipalOfficerFAX(String value) {
        this.principalOfficerFAX = CleanData.removeNonAscaii(value);
    }

    public String getPrincipalOfficerEmail() {
        return principalOfficerEmail;
    }

    public void setPrincipalOfficerEmail(String value) {
        this.principalOfficerEmail = CleanData.removeNonAscaii(value);
    }

    public String getRptType() {
        return rptType;
    }

    public void setRptType(String value) {
        this.rptType = CleanData.removeNonAscaii(value);
    }

    public String getReasonForRepl() {
        return reasonForRepl;
    }

    public void setReasonForRepl(String value) {
        this.reasonForRepl = CleanData.removeNonAscaii(value);
    }

    public String getSerialNumOfOriginalRpt() {
        return serialNumOfOriginalRpt;
    }

    public void setSerialNumOfOriginalRpt(String value) {
        this.serialNumOfOriginalRpt = CleanData.removeNonAscaii(value);
    }

    public String getOperationalMode() {
        return operationalMode;
    }

    public void setOperationalMode(String value) {
        this.operationalMode = CleanData.removeNonAscaii(value);
    }

    public String getDataStructVersion() {
        return dataStructVersion;
    }

    public void setDataStructVersion(String value) {
        this.dataStructVersion = CleanData.removeNonAscaii(value);
    }

    public String getNumberofSuspiciousTransactionsReported() {
        return numberofSuspiciousTransactionsReported;
    }

    public void setNumberofSuspiciousTransactionsReported(String value) {
        this.numberofSuspiciousTransactionsReported = CleanData.removeNonAscaii(value);
    }

    public String getAmountInSuspiciousTransactions() {
        return amountInSuspiciousTransactions;
    }

    public void setAmountInSuspiciousTransactions(String value) {
        this.amountInSuspiciousTransactions = CleanData.removeNonAscaii(value);
    }

    public String getReportCoverage() {
        return reportCoverage;
    }

    public void setReportCoverage(String value) {
        this.reportCoverage = CleanData.removeNonAscaii(value);
    }

    public String getNumOfBranchesLinkedToSuspiciousTransactions() {
        return numOfBranchesLinkedToSuspiciousTransactions;
    }

    public void setNumOfBranchesLinkedToSuspiciousTransactions(String value) {
        this.numOfBranchesLinkedToSuspiciousTransactions = CleanData.removeNonAscaii(value);
    }

    public String getNumOfPaymentInstrumentsLinkedToSuspiciousTransactions() {
        return numOfPaymentInstrumentsLinkedToSuspiciousTransactions;
    }

    public void setNumOfPaymentInstrumentsLinkedToSuspiciousTransactions(String value) {
        this.numOfPaymentInstrumentsLinkedToSuspiciousTransactions = CleanData.removeNonAscaii(value);
    }

    public String getNumofIndividualsLinkedToSuspiciousTransactions() {
        return numofIndividualsLinkedToSuspiciousTransactions;
    }

    public void setNumofIndividualsLinkedToSuspiciousTransactions(String value) {
        this.numofIndividualsLinkedToSuspiciousTransactions = CleanData.removeNonAscaii(value);
    }

    public String getNumberOfLegalPersonsLinkedToSuspiciousTransactions() {
        return numberOfLegalPersonsLinkedToSuspiciousTransactions;
    }

    public void setNumberOfLegalPersonsLinkedToSuspiciousTransactions(String value) {
        this.numberOfLegalPersonsLinkedToSuspiciousTransactions = CleanData.removeNonAscaii(value);
    }

    public String getSuspicionOfProceedsOfCrime() {
        return SuspicionOfProceedsOfCrime;
    }

    public void setSuspicionOfProceedsOfCrime(String value) {
        this.SuspicionOfProceedsOfCrime = CleanData.removeNonAscaii(value);
    }

    public String getSuspicionDueToUnusualOrComplexTransactions() {
        return SuspicionDueToUnusualOrComplexTransactions;
    }

    public void setSuspicionDueToUnusualOrComplexTransactions(String value) {
        this.SuspicionDueToUnusualOrComplexTransactions = CleanData.removeNonAscaii(value);
    }

    public String getSuspicionDueToNoEconomicRationaleOrBonafidePurpose() {
        return SuspicionDueToNoEconomicRationaleOrBonafidePurpose;
    }

    public void setSuspicionDueToNoEconomicRationaleOrBonafidePurpose(String value) {
        this.SuspicionDueToNoEconomicRationaleOrBonafidePurpose = CleanData.removeNonAscaii(value);
    }

    public String getSuspicionOfFinancingOfTerrorism() {
        return SuspicionOfFinancingOfTerrorism;
    }

    public void setSuspicionOfFinancingOfTerrorism(String value) {
        this.SuspicionOfFinancingOfTerrorism = CleanData.removeNonAscaii(value);
    }

    public String getGroundsOfSuspicion() {
        return GroundsOfSuspicion;
    }

    public void setGroundsOfSuspicion(String value) {
        // NotBlank is judged on the cleaned text, so input that cleaning leaves empty or blank
        // fails validation.
        this.GroundsOfSuspicion = CleanData.removeNonAscaii(value);
    }

    public String getDetailsOfInvestigations() {
        return DetailsOfInvestigations;
    }

    public void setDetailsOfInvestigations(String value) {
        this.DetailsOfInvestigations = CleanData.removeNonAscaii(value);
    }

    public String getCorrespondenceToFromLawEnforcementAgency() {
        return CorrespondenceToFromLawEnforcementAgency;
    }

    public void setCorrespondenceToFromLawEnforcementAgency(String value) {
        this.CorrespondenceToFromLawEnforcementAgency = CleanData.removeNonAscaii(value);
    }

    public String getPriorityRating() {
        return priorityRating;
    }

    public void setPriorityRating(String value) {
        this.priorityRating = CleanData.removeNonAscaii(value);
    }

    public String getAcknowledgementNumber() {
        return acknowledgementNumber;
    }

    public void setAcknowledgementNumber(String value) {
        this.acknowledgementNumber = CleanData.removeNonAscaii(value);
    }

    public String getAcknowledgementDate() {
        return acknowledgementDate;
    }

    public void setAcknowledgementDate(String value) {
        // Stored without any date-format check.
        this.acknowledgementDate = CleanData.removeNonAscaii(value);
    }
}
