/*
 * Holds one batch-header record as plain strings, each carrying Bean Validation constraints that
 * are checked only when a javax.validation Validator is run over an instance. Nothing in the class
 * checks them itself. Every field starts as an empty string rather than null. Every setter stores
 * the value returned by CleanData.removeNonAscaii instead of the raw argument, so the field-level
 * constraints judge that returned form, and the getters hand it back unchanged. Callers therefore
 * fill an instance through the setters first and validate it afterwards.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * POJO to store the values of the CTR Batch
 */
public class AccountBasedCTRBatchVO {

    /**
     * The pattern's empty alternative lets "" match, and since the whole string must match, "123"
     * passes while "12a" fails. The empty default is left to NotBlank, so a blank line number
     * gives one violation, not two.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 6, message = "Length should not be greater than 6 characters")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String lineNum = "";

    /**
     * There is neither an empty alternative nor NotBlank here, so the "" default fails the pattern
     * and the instance is invalid until one of the three exact codes is set. Matching is
     * case-sensitive, so "ctr" fails.
     */
    @Pattern(regexp = "CTR|STR|NTR", message = "Value should be CTR,STR or NTR")
    private String reportType = "";

    /**
     * Only the single character "2" matches, and the empty default fails, so this field must
     * always be set explicitly.
     */
    @Pattern(regexp = "2", message = "value should be 2")
    private String dataStructVersion = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 80, message = "Length should not be greater than 80 characters")
    private String rptEntityName = "";

    /**
     * Equal min and max fix the length at five, so "ABCD" and "ABCDEF" both fail; five spaces pass
     * Size but are stopped by NotBlank.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 5, max = 5, message = "Length should be 5 characters")
    private String rptEntityCategory = "";

    /**
     * This field is optional: with no NotBlank or pattern, "" passes, and only the 12-character
     * cap applies.
     */
    @Size(max = 12, message = "Length should not be greater than 12 characters")
    private String reRegistrationNum = "";


    /**
     * Size fixes the length at 10, and the pattern demands a listed two-letter prefix, then three
     * letters, then digits, which forces exactly five digits. "BAABC12345" passes (2+3+5),
     * "BAABC1234" fails Size, and "QQABC12345" fails the pattern.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 10, max = 10, message = "Length should be 10 characters")
    @Pattern(regexp = "^(BA|CA|FI|IN|RE|RG|XX|ZZ)[a-zA-Z]{3}[0-9]+|", message = "FIUREid must be of format - XXXXX00000 (first 5 characters must be alphabets,of which first 2 must correspond to RECategoryCode and following 5 characters must be numeric)")
    private String fiuREID = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 80, message = "Length should not be greater than 80 characters")
    private String poName = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 80, message = "Length should not be greater than 80 characters")
    private String poDesignation = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 225, message = "Length should not be greater than 225 characters")
    private String address = "";

    /**
     * city, pinCode and the contact fields below carry no constraints, so any value, including "",
     * passes validation.
     */
    private String city = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String stateCode = "";

    private String pinCode = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String countryCode = "";

    private String telephone = "";
    private String mobile = "";
    private String fax = "";
    private String poEmail = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 8, message = "Length should not be greater than 8 characters")
    private String batchNumber = "";

    /**
     * Only the digit-dash shape is checked, not whether the date exists, so "9999-99-99" passes.
     * With no empty alternative, the "" default fails.
     */
    @Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Date format is YYYY-MM-DD")
    private String batchDate = "";

    /**
     * Only the twelve zero-padded strings match, so "1" fails and must be sent as "01". A value
     * that matches is always two characters, so Size only adds a second violation for longer
     * input.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 2, message = "Length should not be greater than 2 characters")
    @Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12", message = "Value should be in between 01 to 12")
    private String monthOfReport = "";

    /**
     * The pattern accepts only the four-digit years 2005 to 2099, so any other value fails.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 4, message = "Length should be 4 characters")
    @Pattern(regexp = "200[5-9]|20[1-9][0-9]", message = "value should be in between 2005 to 2099.")
    private String yearOfReport = "";

    /**
     * operationalMode, batchType and reasonOfRevision must each be exactly one non-blank
     * character; which letters are meaningful is not checked in this class.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String operationalMode = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String batchType = "";

    /**
     * The numeric rule matches lineNum but allows up to 10 digits. NotBlank applies whatever the
     * other fields hold, because every constraint here is per-field and none depends on batchType
     * or reasonOfRevision.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 10, message = "Length should not be greater than 10 characters")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String originalBatchID = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String reasonOfRevision = "";


    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        // The field constraints check the cleaned value rather than the argument, so input that
        // looks valid is accepted only if it still matches after CleanData.removeNonAscaii.
        this.reportType = CleanData.removeNonAscaii(reportType);
    }

    public String getLineNum() {
        return lineNum;
    }

    public void setLineNum(String lineNum) {
        this.lineNum = CleanData.removeNonAscaii(lineNum);
    }

    public String getDataStructVersion() {
        return dataStructVersion;
    }

    public void setDataStructVersion(String dataStructVersion) {
        this.dataStructVersion = CleanData.removeNonAscaii(dataStructVersion);
    }

    public String getRptEntityName() {
        return rptEntityName;
    }

    public void setRptEntityName(String rptEntityName) {
        this.rptEntityName = CleanData.removeNonAscaii(rptEntityName);
    }

    public String getRptEntityCategory() {
        return rptEntityCategory;
    }

    public void setRptEntityCategory(String rptEntityCategory) {
        this.rptEntityCategory = CleanData.removeNonAscaii(rptEntityCategory);
    }

    public String getReRegistrationNum() {
        return reRegistrationNum;
    }

    public void setReRegistrationNum(String reRegistrationNum) {
        this.reRegistrationNum = CleanData.removeNonAscaii(reRegistrationNum);
    }

    public String getFiuREID() {
        return fiuREID;
    }

    public void setFiuREID(String fiuREID) {
        this.fiuREID = CleanData.removeNonAscaii(fiuREID);
    }

    public String getPoName() {
        return poName;
    }

    public void setPoName(String poName) {
        this.poName = CleanData.removeNonAscaii(poName);
    }

    public String getPoDesignation() {
        return poDesignation;
    }

    public void setPoDesignation(String poDesignation) {
        this.poDesignation = CleanData.removeNonAscaii(poDesignation);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = CleanData.removeNonAscaii(address);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = CleanData.removeNonAscaii(city);
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = CleanData.removeNonAscaii(stateCode);
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = CleanData.removeNonAscaii(pinCode);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = CleanData.removeNonAscaii(countryCode);
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = CleanData.removeNonAscaii(telephone);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = CleanData.removeNonAscaii(mobile);
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = CleanData.removeNonAscaii(fax);
    }

    public String getPoEmail() {
        return poEmail;
    }

    public void setPoEmail(String poEmail) {
        this.poEmail = CleanData.removeNonAscaii(poEmail);
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = CleanData.removeNonAscaii(batchNumber);
    }

    public String getBatchDate() {
        return batchDate;
    }

    public void setBatchDate(String batchDate) {
        // The batch date is stored as a string and never parsed, so the shape check above is the
        // only date validation this class performs.
        this.batchDate = CleanData.removeNonAscaii(batchDate);
    }

    public String getMonthOfReport() {
        return monthOfReport;
    }

    public void setMonthOfReport(String monthOfReport) {
        this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
    }

    public String getYearOfReport() {
        return yearOfReport;
    }

    public void setYearOfReport(String yearOfReport) {
        this.yearOfReport = CleanData.removeNonAscaii(yearOfReport);
    }

    public String getOperationalMode() {
        return operationalMode;
    }

    public void setOperationalMode(String operationalMode) {
        this.operationalMode = CleanData.removeNonAscaii(operationalMode);
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = CleanData.removeNonAscaii(batchType);
    }

    public String getOriginalBatchID() {
        return originalBatchID;
    }

    public void setOriginalBatchID(String originalBatchID) {
        this.originalBatchID = CleanData.removeNonAscaii(originalBatchID);
    }

    public String getReasonOfRevision() {
        return reasonOfRevision;
    }

    public void setReasonOfRevision(String reasonOfRevision) {
        // Like every setter here, this one overwrites only its own field, so setters can be called
        // in any order.
        this.reasonOfRevision = CleanData.removeNonAscaii(reasonOfRevision);
    }
}
