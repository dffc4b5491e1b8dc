/*
 * Holds one legal-person row of an account-based report as plain strings, each starting as an
 * empty string so an unset field is never null. Every setter passes its argument through
 * CleanData.removeNonAscaii before storing it, so the Bean Validation constraints on the fields
 * are checked against the cleaned value rather than the raw input. Nothing here triggers
 * validation: a caller must hand a populated instance to a validator, which reports the message
 * text of each failed constraint. Fields without annotations accept any value, including the empty
 * default.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class AccountBasedLegalPersonVO {

	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber = "";

	/**
	 * Same rules as lineNumber but with a cap of 8 digits, so "12345678" passes and "123456789"
	 * fails the size check.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String rptSerialNum = "";

	@NotBlank(message = "Value should be present")
	@Size(max = 20, message = "Length should not be greater than 20 characters")
	private String branchRefNo = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 20, message = "Length should not be greater than 20 characters")
	private String accNumber = "";

	@NotBlank(message = "Value should be present")
	@Size(max = 80, message = "Length should not be greater than 80 characters")
	private String personName = "";

	private String customerId = "";

	/**
	 * Must be exactly one non-blank character; "AB" fails the size check, and the code does not
	 * restrict which character is used.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String relationFlag = "";

	@NotBlank(message = "Value should be present")
	@Size(max = 225, message = "Length should not be greater than 225 characters")
	private String comAddress = "";

	private String comCity = "";

	/**
	 * Exactly two characters; with no pattern, both letters and digits are accepted.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String comStateCode = "";

	private String comPinCode = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String comCountryCode = "";

	/**
	 * The alternate-address fields carry no constraints, so they may stay empty even though the
	 * communication-address fields above them are required.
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

	private String pan = "";

	private String uin = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String constitutionType = "";

	private String registrationNum = "";

	@Pattern(regexp = "([0-9]{4}-[0-9]{2}-[0-9]{2})*", message = "Correct format is YYYY-MM-DD")
	private String dateOfIncorporation = "";

	private String placeOfRegistration = "";

	/**
	 * A required two-character code, checked the same way as comCountryCode.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String regCountryCode = "";

	private String natureOfBusiness = "";

	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * All setters follow this shape: the incoming value is cleaned by CleanData.removeNonAscaii
	 * and the result replaces the field. Whatever that method returns, including for a null
	 * argument, is what validation and the getter will later see.
	 */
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

	public String getConstitutionType() {
		return constitutionType;
	}

	public void setConstitutionType(String constitutionType) {
		this.constitutionType = CleanData.removeNonAscaii(constitutionType);
	}

	public String getRegistrationNum() {
		return registrationNum;
	}

	public void setRegistrationNum(String registrationNum) {
		this.registrationNum = CleanData.removeNonAscaii(registrationNum);
	}

	public String getDateOfIncorporation() {
		return dateOfIncorporation;
	}

	public void setDateOfIncorporation(String dateOfIncorporation) {
		this.dateOfIncorporation = CleanData.removeNonAscaii(dateOfIncorporation);
	}

	public String getPlaceOfRegistration() {
		return placeOfRegistration;
	}

	public void setPlaceOfRegistration(String placeOfRegistration) {
		this.placeOfRegistration = CleanData.removeNonAscaii(placeOfRegistration);
	}

	public String getRegCountryCode() {
		return regCountryCode;
	}

	public void setRegCountryCode(String regCountryCode) {
		this.regCountryCode = CleanData.removeNonAscaii(regCountryCode);
	}

	public String getNatureOfBusiness() {
		return natureOfBusiness;
	}

	public void setNatureOfBusiness(String natureOfBusiness) {
		this.natureOfBusiness = CleanData.removeNonAscaii(natureOfBusiness);
	}

}
