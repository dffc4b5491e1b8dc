/*
 * Holds one record for an individual linked to an account, as strings with Bean Validation
 * constraints on the identifying, address and identity fields. The constraints are evaluated only
 * when a javax.validation Validator runs on an instance. Fields start as empty strings, so a fresh
 * instance fails every NotBlank constraint until it is filled through the setters. Each setter
 * stores what CleanData.removeNonAscaii returns, so lengths and patterns are checked against that
 * value rather than the raw input, and the getters return it unchanged.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * POJO to store the values of an individual linked to an account
 */
public class AccountBasedIndividualVO {

    /**
     * This field takes digits only, up to six. Because the pattern has an empty alternative, ""
     * yields only the NotBlank violation, while "a" yields the pattern violation.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 6, message = "Length should not be greater than 6 characters")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String lineNumber = "";

    /**
     * The same numeric rule applies with an eight-digit cap, so "123456789" fails Size while
     * "00000001" passes and keeps its leading zeros.
     */
    @NotBlank(message = "Value should be present")
    @Size(max = 8, message = "Length should not be greater than 8 characters")
    @Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
    private String rptSerialNum = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 20, message = "Length should not be greater than 20 characters")
    private String branchRefNo = "";

    /**
     * NotBlank already rejects "" and whitespace-only values. The effective rule is therefore 1 to
     * 20 characters with at least one non-whitespace character: 20 digits pass and 21 fail.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 20, message = "Length should not be greater than 20 characters")
    private String accNumber = "";

    @NotBlank(message = "Value should be present")
    @Size(max = 80, message = "Length should not be greater than 80 characters")
    private String personName = "";

    /**
     * customerId has no constraints, so it may be empty or any length.
     */
    private String customerId = "";

    /**
     * The value must be exactly one non-blank character; which characters are valid relation codes
     * is not checked here.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String relationFlag = "";

    /**
     * The communication address must be 1 to 225 characters. comCity and comPinCode are
     * unconstrained, so the address block validates with only the address, state code and country
     * code filled.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 225, message = "Length should not be greater than 225 characters")
    private String comAddress = "";

    private String comCity = "";

    /**
     * Two-character codes are checked for length only, so "99" or "zz" pass as state codes; no
     * pattern restricts letters or case.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String comStateCode = "";

    private String comPinCode = "";

    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String comCountryCode = "";

    /**
     * The alternate address group has no constraints, so it may be left blank or partly filled
     * without any violation.
     */
    private String altAddress = "";
    private String altCity = "";
    private String altStateCode = "";
    private String altPinCode = "";
    private String altCountryCode = "";

    private String telephone = "";
    private String mobile = "";
    private String fax = "";
    private String email = "";
    /**
     * pan and uin are unconstrained, so no format is checked on them in this class.
     */
    private String pan = "";

    private String uin = "";

    /**
     * The whole string must match one of the three uppercase letters, so "m" or "Male" fail. The
     * empty default fails both NotBlank and the pattern, giving two violations.
     */
    @NotBlank(message = "Value should be present")
    @Pattern(regexp = "M|F|X", message = "Value should be M, F or X")
    private String gender = "";

    /**
     * The trailing empty alternative makes this date optional. Any non-empty value needs the
     * four-two-two digit shape, which "9999-99-99" satisfies because month and day ranges are not
     * checked.
     */
    @Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}|", message = "Correct format is YYYY-MM-DD")
    private String dateOfBirth = "";

    /**
     * The identification type is a required single character. identificationNum below stays
     * optional even when a type is given, since no constraint links the two fields.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 1, max = 1, message = "Length should be 1 character")
    private String identificationType = "";

    /**
     * Only the upper bound is enforced, so "" passes and 21 characters fail.
     */
    @Size(max = 20, message = "Length should be between 1 to 20 characters")
    private String identificationNum = "";
    private String issuingAuthority = "";
    private String placeOfIssue = "";

    /**
     * Nationality is required and checked for length only, like comCountryCode: exactly two
     * characters, with no check on which letters.
     */
    @NotBlank(message = "Value should be present")
    @Size(min = 2, max = 2, message = "Length should be 2 characters")
    private String nationality = "";

    private String placeOfWork = "";
    private String fatherOrSpouse = "";
    private String occupation = "";

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = CleanData.removeNonAscaii(lineNumber);
    }

    public String getRptSerialNum() {
        return rptSerialNum;
    }

    public void setRptSerialNum(String rptSerialNum) {
        this.rptSerialNum = CleanData.removeNonAscaii(rptSerialNum);
    }

    public String getBranchRefNo() {
        return branchRefNo;
    }

    public void setBranchRefNo(String branchRefNo) {
        this.branchRefNo = CleanData.removeNonAscaii(branchRefNo);
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = CleanData.removeNonAscaii(accNumber);
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = CleanData.removeNonAscaii(personName);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = CleanData.removeNonAscaii(customerId);
    }

    public String getRelationFlag() {
        return relationFlag;
    }

    public void setRelationFlag(String relationFlag) {
        this.relationFlag = CleanData.removeNonAscaii(relationFlag);
    }

    public String getComAddress() {
        return comAddress;
    }

    public void setComAddress(String comAddress) {
        this.comAddress = CleanData.removeNonAscaii(comAddress);
    }

    public String getComCity() {
        return comCity;
    }

    public void setComCity(String comCity) {
        this.comCity = CleanData.removeNonAscaii(comCity);
    }

    public String getComStateCode() {
        return comStateCode;
    }

    public void setComStateCode(String comStateCode) {
        this.comStateCode = CleanData.removeNonAscaii(comStateCode);
    }

    public String getComPinCode() {
        return comPinCode;
    }

    public void setComPinCode(String comPinCode) {
        this.comPinCode = CleanData.removeNonAscaii(comPinCode);
    }

    public String getComCountryCode() {
        return comCountryCode;
    }

    public void setComCountryCode(String comCountryCode) {
        this.comCountryCode = CleanData.removeNonAscaii(comCountryCode);
    }

    public String getAltAddress() {
        return altAddress;
    }

    public void setAltAddress(String altAddress) {
        this.altAddress = CleanData.removeNonAscaii(altAddress);
    }

    public String getAltCity() {
        return altCity;
    }

    public void setAltCity(String altCity) {
        this.altCity = CleanData.removeNonAscaii(altCity);
    }

    public String getAltStateCode() {
        return altStateCode;
    }

    public void setAltStateCode(String altStateCode) {
        this.altStateCode = CleanData.removeNonAscaii(altStateCode);
    }

    public String getAltPinCode() {
        return altPinCode;
    }

    public void setAltPinCode(String altPinCode) {
        this.altPinCode = CleanData.removeNonAscaii(altPinCode);
    }

    public String getAltCountryCode() {
        return altCountryCode;
    }

    public void setAltCountryCode(String altCountryCode) {
        this.altCountryCode = CleanData.removeNonAscaii(altCountryCode);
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = CleanData.removeNonAscaii(gender);
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        // The date is kept as the cleaned string and never parsed, so the shape check on the field
        // is the only date validation here.
        this.dateOfBirth = CleanData.removeNonAscaii(dateOfBirth);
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

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = CleanData.removeNonAscaii(nationality);
    }

    public String getPlaceOfWork() {
        return placeOfWork;
    }

    public void setPlaceOfWork(String placeOfWork) {
        this.placeOfWork = CleanData.removeNonAscaii(placeOfWork);
    }

    public String getFatherOrSpouse() {
        return fatherOrSpouse;
    }

    public void setFatherOrSpouse(String fatherOrSpouse) {
        this.fatherOrSpouse = CleanData.removeNonAscaii(fatherOrSpouse);
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        // Like every setter, this one stores the cleaned value and leaves all other fields
        // untouched.
        this.occupation = CleanData.removeNonAscaii(occupation);
    }
}
