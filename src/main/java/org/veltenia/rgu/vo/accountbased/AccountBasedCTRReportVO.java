/*
 * Holds one report record as strings, checked by Bean Validation when a javax.validation Validator
 * runs. Only the three identifying numbers carry constraints; the remaining text and flag fields
 * accept any value. Fields default to empty strings, never null. Each setter stores the result of
 * CleanData.removeNonAscaii instead of the argument, so validation sees that value and the getters
 * return it unchanged.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * POJO to store the values of a CTR Report
 */
public class AccountBasedCTRReportVO {

    /**
     * The empty alternative lets "" through the pattern, so the blank case is reported only by
     * NotBlank. A sign, space or decimal point fails because the whole string must match, and Size
     * rejects "1234567" as longer than six.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 6, message = "Length should not be greater than 6 characters")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String lineNum = "";

    /**
     * The numeric rule matches lineNum, with an eight-digit cap. The value stays a string, so
     * "00000042" keeps its zeros and differs from "42" in any string comparison.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 8, message = "Length should not be greater than 8 characters")
    @Pattern(regexp = "[0-9]+|", message = "value should be numeric")
    private String reportSerialNum = "";

    /**
     * Required and numeric like reportSerialNum, but no constraint ties the two values together,
     * so they may be equal or differ.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 8, message = "Length should not be greater than characters")
    @Pattern(regexp = "[0-9]+|", message = "value should be numeric")
    private String originalReportSerialNum = "";

    /**
     * None of the fields from here down is constrained, so blank values, free text of any length
     * and any flag content all pass validation in this class.
     */
    private String mainPersonName = "";
    private String sourceOfAlert = "";
    private String alertIndicator1 = "";
    private String alertIndicator2 = "";
    private String alertIndicator3 = "";
    private String susDueToProceedsOfCrime = "";
    private String susDueToNoEcoRationale = "";
    private String susDueToComplexTrans = "";
    private String susOfFinancingOfTerrorism = "";
    private String attemptedTransaction = "";
    /**
     * groundsOfSuspicion and detailsOfInvestigations have no Size cap, so long narrative text is
     * kept whole once cleaned.
     */
    private String groundsOfSuspicion = "";
    private String detailsOfInvestigations = "";
    private String leaInformed = "";
    private String leaDetails = "";
    private String priorityRating = "";
    private String reportCoverage = "";
    private String additionalDocuments = "";


    public String getLineNum() {
        return lineNum;
    }

    public void setLineNum(String lineNum) {
        // Since fields start as "", a field whose setter is never called still reads back as ""
        // from its getter rather than null.
        this.lineNum = CleanData.removeNonAscaii(lineNum);
    }

    public String getReportSerialNum() {
        return reportSerialNum;
    }

    public void setReportSerialNum(String reportSerialNum) {
        this.reportSerialNum = CleanData.removeNonAscaii(reportSerialNum);
    }

    public String getOriginalReportSerialNum() {
        return originalReportSerialNum;
    }

    public void setOriginalReportSerialNum(String originalReportSerialNum) {
        this.originalReportSerialNum = CleanData.removeNonAscaii(originalReportSerialNum);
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

    /**
     * The suspicion flags are plain strings with no pattern, so their letters and case pass
     * through exactly as cleaning returns them.
     */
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
        // As with the other setters, later validation and getter calls see the cleaned
        // additionalDocuments value, and no constraint is declared on it.
        this.additionalDocuments = CleanData.removeNonAscaii(additionalDocuments);
    }
}
