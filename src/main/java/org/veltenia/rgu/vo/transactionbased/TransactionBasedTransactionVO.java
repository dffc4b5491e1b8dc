/*
 * Holds one transaction line of a transaction-based report together with the customer,
 * identification, address and account details tied to it, all as Strings. lineNumber and
 * reportSerialNum carry the same digit and length rules as in TransactionBasedReportVO. Every
 * setter stores CleanData.removeNonAscaii of its argument, and the constraint annotations are
 * checked only when a javax.validation Validator runs over the object after the setters. Fields
 * start as the empty string, so unset @NotBlank fields report "Value should be present" while
 * unannotated fields pass whatever they hold. Dates and times are checked by shape only, never by
 * calendar or clock range.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class TransactionBasedTransactionVO {

    @NotBlank(message = "Value should be present")
    @Size(max = 6, message = "Length should not be greater than 6 characters")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String lineNumber = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 8, message = "Length should not be greater than 8 characters")
    @Pattern(regexp = "[0-9]+|", message = "value should be numeric")
    private String reportSerialNum = "";

    @Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Date format is YYYY-MM-DD")
    private String trnDate = "";

    /**
     * The trailing "|" lets an empty time pass, so the time is optional; when present it must be
     * digit pairs separated by colons, and "99:99:99" still matches because ranges are not
     * checked.
     */
    @Pattern(regexp = "[0-9]{2}:[0-9]{2}:[0-9]{2}|", message = "Time in HH:MM:SS Format")
    private String trnTime = "";

    /**
     * No constraints, so the reference number may stay blank.
     */
    private String trnRefNo = "";

    /**
     * trnType and instrumentType are required single characters with no limit on which character
     * is used.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String trnType = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String instrumentType = "";

    /**
     * Required institution name of at most 80 characters; its reference number below is required
     * too and capped at 20.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 80, message = "Length should not be greater than 80 characters")
    private String trnInstitutionName = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 20, message = "Length should not be greater than 20 characters")
    private String trnInstitutionRefNo = "";

    /**
     * State and country codes are checked only for length and non-blankness, not against any list
     * of codes.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String trnStateCode = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String trnCountryCode = "";

    /**
     * These three payment-instrument fields carry no constraints and may stay blank.
     */
    private String paymentInstrumentNum = "";
    private String payInstruIssueInstituteName = "";
    private String instruIssueInstitutionRefNum = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 2, message = "Length should be 2 characters")
    private String instrumentCountryCode = "";

    /**
     * Amounts are digit strings of at most 20 characters, so no sign, decimal point or grouping
     * separator gets through: "150000" is valid, while "1500.50" and "-5" fail the pattern.
     * Keeping them as Strings means no numeric overflow can happen here.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 20, message = "Length should not be greater than 20 characters")
    @Pattern(regexp = "[0-9]+|", message = "value should be numeric")
    private String amountRupees = "";

    /**
     * The foreign amount is also required, so a transaction with no foreign part still needs a
     * digit string such as "0".
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 20, message = "Length should not be greater than 20 characters")
    @Pattern(regexp = "[0-9]+|", message = "value should be numeric")
    private String amountForeignCurrency = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 3, max = 3, message = "Length should be 3 characters")
    private String currencyOfTrn = "";

    /**
     * Required free text of at most 100 characters.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 100, message = "Length should not be greater than 100 characters")
    private String purposeOfTrn = "";


    @Size(max = 5, message = "Length should be 5 characters")
    private String purposeCode = "";

    /**
     * Required, exactly two characters.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String riskRating = "";

    /**
     * Required name of at most 80 characters; customerId and occupation below are unconstrained.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 80, message = "Length should not be greater than 80 characters")
    private String customerName = "";

    private String customerId = "";
    private String occupation = "";

    @Size(max = 10, message = "Length should be 10 characters")
    @Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}|", message = "Correct format is YYYY-MM-DD")
    private String dateOfBirth = "";

    /**
     * gender, nationality and identificationType are required and must be exactly one, two and one
     * characters long.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String gender = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String nationality = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String identificationType = "";

    /**
     * Identification details down to uin are unconstrained, so a required identificationType can
     * sit beside a blank identificationNum.
     */
    private String identificationNum = "";
    private String issuingAuthority = "";
    private String placeOfIssue = "";
    private String pan = "";
    private String uin = "";

    /**
     * Required address of at most 225 characters; city below is optional.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 225, message = "Length should not be greater than 225 characters")
    private String address = "";

    private String city = "";

    /**
     * stateCode and countryCode are both required two-character codes; pinCode between them has no
     * constraint.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String stateCode = "";

    private String pinCode = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String countryCode = "";


    /**
     * All contact, account and related-institution fields from here to remarks carry no
     * constraints and pass validation blank or at any length.
     */
    private String telephone = "";
    private String mobile = "";
    private String fax = "";
    private String email = "";
    private String accNumber = "";
    private String accWithInstitutionName = "";
    private String accWithInstitutionRefNum = "";
    private String relatedInstitutionName = "";


    private String institutionRelationFlag = "";
    private String relatedInstitutionRefNum = "";
    private String remarks = "";

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        // Every setter in this class stores the cleaned result rather than the argument, so a
        // getter may not return the exact input.
        this.lineNumber = CleanData.removeNonAscaii(lineNumber);
    }

    public String getReportSerialNum() {
        return reportSerialNum;
    }

    public void setReportSerialNum(String reportSerialNum) {
        this.reportSerialNum = CleanData.removeNonAscaii(reportSerialNum);
    }

    public String getTrnDate() {
        return trnDate;
    }

    public void setTrnDate(String trnDate) {
        // The date pattern is matched against this cleaned value, not the raw input.
        this.trnDate = CleanData.removeNonAscaii(trnDate);
    }

    public String getTrnTime() {
        return trnTime;
    }

    public void setTrnTime(String trnTime) {
        this.trnTime = CleanData.removeNonAscaii(trnTime);
    }

    public String getTrnRefNo() {
        return trnRefNo;
    }

    public void setTrnRefNo(String trnRefNo) {
        this.trnRefNo = CleanData.removeNonAscaii(trnRefNo);
    }

    public String getTrnType() {
        return trnType;
    }

    public void setTrnType(String trnType) {
        this.trnType = CleanData.removeNonAscaii(trnType);
    }

    public String getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType) {
        this.instrumentType = CleanData.removeNonAscaii(instrumentType);
    }

    public String getTrnInstitutionName() {
        return trnInstitutionName;
    }

    public void setTrnInstitutionName(String trnInstitutionName) {
        this.trnInstitutionName = CleanData.removeNonAscaii(trnInstitutionName);
    }

    public String getTrnInstitutionRefNo() {
        return trnInstitutionRefNo;
    }

    public void setTrnInstitutionRefNo(String trnInstitutionRefNo) {
        this.trnInstitutionRefNo = CleanData.removeNonAscaii(trnInstitutionRefNo);
    }

    public String getTrnStateCode() {
        return trnStateCode;
    }

    public void setTrnStateCode(String trnStateCode) {
        this.trnStateCode = CleanData.removeNonAscaii(trnStateCode);
    }

    public String getTrnCountryCode() {
        return trnCountryCode;
    }

    public void setTrnCountryCode(String trnCountryCode) {
        this.trnCountryCode = CleanData.removeNonAscaii(trnCountryCode);
    }

    public String getPaymentInstrumentNum() {
        return paymentInstrumentNum;
    }

    public void setPaymentInstrumentNum(String paymentInstrumentNum) {
        this.paymentInstrumentNum = CleanData.removeNonAscaii(paymentInstrumentNum);
    }

    public String getPayInstruIssueInstituteName() {
        return payInstruIssueInstituteName;
    }

    public void setPayInstruIssueInstituteName(String payInstruIssueInstituteName) {
        this.payInstruIssueInstituteName = CleanData.removeNonAscaii(payInstruIssueInstituteName);
    }

    public String getInstruIssueInstitutionRefNum() {
        return instruIssueInstitutionRefNum;
    }

    public void setInstruIssueInstitutionRefNum(String instruIssueInstitutionRefNum) {
        this.instruIssueInstitutionRefNum = CleanData.removeNonAscaii(instruIssueInstitutionRefNum);
    }

    public String getInstrumentCountryCode() {
        return instrumentCountryCode;
    }

    public void setInstrumentCountryCode(String instrumentCountryCode) {
        this.instrumentCountryCode = CleanData.removeNonAscaii(instrumentCountryCode);
    }

    public String getAmountRupees() {
        return amountRupees;
    }

    public void setAmountRupees(String amountRupees) {
        // Digit and length checks on the amount apply to the value left after cleaning.
        this.amountRupees = CleanData.removeNonAscaii(amountRupees);
    }

    public String getAmountForeignCurrency() {
        return amountForeignCurrency;
    }

    public void setAmountForeignCurrency(String amountForeignCurrency) {
        this.amountForeignCurrency = CleanData.removeNonAscaii(amountForeignCurrency);
    }

    public String getCurrencyOfTrn() {
        return currencyOfTrn;
    }

    public void setCurrencyOfTrn(String currencyOfTrn) {
        this.currencyOfTrn = CleanData.removeNonAscaii(currencyOfTrn);
    }

    public String getPurposeOfTrn() {
        return purposeOfTrn;
    }

    public void setPurposeOfTrn(String purposeOfTrn) {
        this.purposeOfTrn = CleanData.removeNonAscaii(purposeOfTrn);
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = CleanData.removeNonAscaii(purposeCode);
    }

    public String getRiskRating() {
        return riskRating;
    }

    public void setRiskRating(String riskRating) {
        this.riskRating = CleanData.removeNonAscaii(riskRating);
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = CleanData.removeNonAscaii(customerName);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = CleanData.removeNonAscaii(customerId);
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = CleanData.removeNonAscaii(occupation);
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        // An input that cleans down to an empty string passes both date-of-birth checks, since
        // blank is allowed there.
        this.dateOfBirth = CleanData.removeNonAscaii(dateOfBirth);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = CleanData.removeNonAscaii(gender);
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = CleanData.removeNonAscaii(nationality);
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = CleanData.removeNonAscaii(identificationType);
    }

    public String getIdentificationNum() {
        return identificationNum;
    }

    public void setIdentificationNum(String identificationNum) {
        this.identificationNum = CleanData.removeNonAscaii(identificationNum);
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = CleanData.removeNonAscaii(issuingAuthority);
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = CleanData.removeNonAscaii(placeOfIssue);
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = CleanData.removeNonAscaii(pan);
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = CleanData.removeNonAscaii(uin);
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = CleanData.removeNonAscaii(email);
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = CleanData.removeNonAscaii(accNumber);
    }

    public String getAccWithInstitutionName() {
        return accWithInstitutionName;
    }

    public void setAccWithInstitutionName(String accWithInstitutionName) {
        this.accWithInstitutionName = CleanData.removeNonAscaii(accWithInstitutionName);
    }

    public String getAccWithInstitutionRefNum() {
        return accWithInstitutionRefNum;
    }

    public void setAccWithInstitutionRefNum(String accWithInstitutionRefNum) {
        this.accWithInstitutionRefNum = CleanData.removeNonAscaii(accWithInstitutionRefNum);
    }

    public String getRelatedInstitutionName() {
        return relatedInstitutionName;
    }

    public void setRelatedInstitutionName(String relatedInstitutionName) {
        this.relatedInstitutionName = CleanData.removeNonAscaii(relatedInstitutionName);
    }

    public String getInstitutionRelationFlag() {
        return institutionRelationFlag;
    }

    public void setInstitutionRelationFlag(String institutionRelationFlag) {
        this.institutionRelationFlag = CleanData.removeNonAscaii(institutionRelationFlag);
    }

    public String getRelatedInstitutionRefNum() {
        return relatedInstitutionRefNum;
    }

    public void setRelatedInstitutionRefNum(String relatedInstitutionRefNum) {
        this.relatedInstitutionRefNum = CleanData.removeNonAscaii(relatedInstitutionRefNum);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        // Setters never reject input themselves; a bad value is stored and only reported once a
        // Validator runs over the object.
        this.remarks = CleanData.removeNonAscaii(remarks);
    }
}
