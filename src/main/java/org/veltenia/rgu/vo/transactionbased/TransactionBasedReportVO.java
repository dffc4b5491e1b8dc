/*
 * Holds the header values of one transaction-based report, every one as a String, so
 * numeric-looking fields keep leading zeros and cannot overflow. Each setter passes its argument
 * through CleanData.removeNonAscaii and stores that result, so a getter can return something other
 * than what was passed in. The annotations are not enforced by the setters; they only yield
 * violations when a javax.validation Validator is run on the filled object, after the setters have
 * been called. Every field starts as the empty string, so a @NotBlank field that is never set
 * reports "Value should be present" instead of being skipped as null.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class TransactionBasedReportVO {

    @NotBlank(message = "Value should be present")
    @Size(max = 6, message = "Length should not be greater than 6 characters")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String lineNumber = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 8, message = "Length should not be greater than 8 characters")
    @Pattern(regexp = "[0-9]+|", message = "value should be numeric")
    private String reportSerialNum = "";

    /**
     * Same required digit string of at most eight characters as reportSerialNum.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 8, message = "Length should not be greater than characters")
    @Pattern(regexp = "[0-9]+|", message = "value should be numeric")
    private String originalRptSerialNum = "";


    /**
     * No constraints, so any length or a blank value passes; the same holds for the three alert
     * indicators, detailsOfInvestigations and leaDetails below.
     */
    private String mainPersonName = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be between 2 characters")
    private String sourceOfAlert = "";


    private String alertIndicator1 = "";


    private String alertIndicator2 = "";


    private String alertIndicator3 = "";


    /**
     * The five flags from here to attemptedTransaction are each required and exactly one character
     * long; which character is not restricted, so any single non-blank character passes.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String susDueToProceedsOfCrime = "";


    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String susDueToNoEcoRationale = "";


    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String susDueToComplexTrans = "";


    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String susOfFinancingOfTerrorism = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String attemptedTransaction = "";


    /**
     * The 4000-character limit applies to the value stored by the setter, not to the raw input
     * handed to it.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 4000, message = "Length should not be greater than 4000 characters")
    private String groundsOfSuspicion = "";


    private String detailsOfInvestigations = "";


    /**
     * Required single character; leaDetails below has no constraint, so nothing here ties its
     * presence to this flag's value.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String leaInformed = "";


    private String leaDetails = "";


    /**
     * Exactly two characters and required, the same length rule as sourceOfAlert.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String priorityRating = "";


    /**
     * reportCoverage and additionalDocuments follow the same one-character required rule as the
     * flags above.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String reportCoverage = "";


    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String additionalDocuments = "";

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        // Validation only ever sees the value returned by CleanData.removeNonAscaii, because that
        // is what every setter in this class stores.
        this.lineNumber = CleanData.removeNonAscaii(lineNumber);
    }

    public String getReportSerialNum() {
        return reportSerialNum;
    }

    public void setReportSerialNum(String reportSerialNum) {
        this.reportSerialNum = CleanData.removeNonAscaii(reportSerialNum);
    }

    public String getOriginalRptSerialNum() {
        return originalRptSerialNum;
    }

    public void setOriginalRptSerialNum(String originalRptSerialNum) {
        this.originalRptSerialNum = CleanData.removeNonAscaii(originalRptSerialNum);
    }

    public String getMainPersonName() {
        return mainPersonName;
    }

    public void setMainPersonName(String mainPersonName) {
        this.mainPersonName = CleanData.removeNonAscaii(mainPersonName);
    }

    public String getSourceOfAlert() {
        return sourceOfAlert;
    }

    public void setSourceOfAlert(String sourceOfAlert) {
        this.sourceOfAlert = CleanData.removeNonAscaii(sourceOfAlert);
    }

    public String getAlertIndicator1() {
        return alertIndicator1;
    }

    public void setAlertIndicator1(String alertIndicator1) {
        this.alertIndicator1 = CleanData.removeNonAscaii(alertIndicator1);
    }

    public String getAlertIndicator2() {
        return alertIndicator2;
    }

    public void setAlertIndicator2(String alertIndicator2) {
        this.alertIndicator2 = CleanData.removeNonAscaii(alertIndicator2);
    }

    public String getAlertIndicator3() {
        return alertIndicator3;
    }

    public void setAlertIndicator3(String alertIndicator3) {
        this.alertIndicator3 = CleanData.removeNonAscaii(alertIndicator3);
    }

    public String getSusDueToProceedsOfCrime() {
        return susDueToProceedsOfCrime;
    }

    public void setSusDueToProceedsOfCrime(String susDueToProceedsOfCrime) {
        this.susDueToProceedsOfCrime = CleanData.removeNonAscaii(susDueToProceedsOfCrime);
    }

    public String getSusDueToNoEcoRationale() {
        return susDueToNoEcoRationale;
    }

    public void setSusDueToNoEcoRationale(String susDueToNoEcoRationale) {
        this.susDueToNoEcoRationale = CleanData.removeNonAscaii(susDueToNoEcoRationale);
    }

    public String getSusDueToComplexTrans() {
        return susDueToComplexTrans;
    }

    public void setSusDueToComplexTrans(String susDueToComplexTrans) {
        this.susDueToComplexTrans = CleanData.removeNonAscaii(susDueToComplexTrans);
    }

    public String getSusOfFinancingOfTerrorism() {
        return susOfFinancingOfTerrorism;
    }

    public void setSusOfFinancingOfTerrorism(String susOfFinancingOfTerrorism) {
        this.susOfFinancingOfTerrorism = CleanData.removeNonAscaii(susOfFinancingOfTerrorism);
    }

    public String getAttemptedTransaction() {
        return attemptedTransaction;
    }

    public void setAttemptedTransaction(String attemptedTransaction) {
        this.attemptedTransaction = CleanData.removeNonAscaii(attemptedTransaction);
    }

    public String getGroundsOfSuspicion() {
        return groundsOfSuspicion;
    }

    public void setGroundsOfSuspicion(String groundsOfSuspicion) {
        // The 4000-character @Size check on groundsOfSuspicion is made against this cleaned value.
        this.groundsOfSuspicion = CleanData.removeNonAscaii(groundsOfSuspicion);
    }

    public String getDetailsOfInvestigations() {
        return detailsOfInvestigations;
    }

    public void setDetailsOfInvestigations(String detailsOfInvestigations) {
        this.detailsOfInvestigations = CleanData.removeNonAscaii(detailsOfInvestigations);
    }

    public String getLeaInformed() {
        return leaInformed;
    }

    public void setLeaInformed(String leaInformed) {
        this.leaInformed = CleanData.removeNonAscaii(leaInformed);
    }

    public String getLeaDetails() {
        return leaDetails;
    }

    public void setLeaDetails(String leaDetails) {
        this.leaDetails = CleanData.removeNonAscaii(leaDetails);
    }

    public String getPriorityRating() {
        return priorityRating;
    }

    public void setPriorityRating(String priorityRating) {
        this.priorityRating = CleanData.removeNonAscaii(priorityRating);
    }

    public String getReportCoverage() {
        return reportCoverage;
    }

    public void setReportCoverage(String reportCoverage) {
        this.reportCoverage = CleanData.removeNonAscaii(reportCoverage);
    }

    public String getAdditionalDocuments() {
        return additionalDocuments;
    }

    public void setAdditionalDocuments(String additionalDocuments) {
        // If CleanData.removeNonAscaii returns an empty string for some input, a @NotBlank field
        // set this way is then reported as missing.
        this.additionalDocuments = CleanData.removeNonAscaii(additionalDocuments);
    }
}
