/*
 * Holds one individual-person record of a report as plain strings. The fields cover the period,
 * line number, branch and account references, a relation flag, the person's identity details, and
 * a primary and a secondary address block. As in CTRIntermediaryControlVOVr1, each setter stores
 * the result of CleanData.removeNonAscaii, and the field-level Bean Validation annotations check
 * those stored values. The month and year rules repeat the control record's rules exactly.
 */
package org.veltenia.rgu.vo.ctr.intermediary;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRIntermediaryIndividualVOVr1 {

	/**
	 * Unconstrained; any value passes validation.
	 */
	private String recordType;

	/**
	 * Two-digit months only: "09" passes and "9" fails.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12", message = "Value should be in between 01 to 12.")
	private String monthOfReport;

	/**
	 * The years 2005 to 2099, identical to the control record's; "2004" and "05" fail.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "200[5-9]|20[1-9][0-9]", message = "value should be in between 2005 to 2099.")
	private String yearOfReport;

	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber;

	/**
	 * Required, but any non-blank text is accepted.
	 */
	@NotBlank(message = "Value should be present")
	private String branchRefNum;

	/**
	 * Required, with no format rule on the account number.
	 */
	@NotBlank(message = "Value should be present")
	private String accountNum;

	/**
	 * Only presence is checked, and no list of allowed flag values is enforced.
	 */
	@NotBlank(message = "Value should be present")
	private String relnFlag;

	/**
	 * The name is required. The customer ID, father or spouse name and occupation below are
	 * optional.
	 */
	@NotBlank(message = "Value should be present")
	private String fullNameOfIndividual;
	private String customerIDNumber;
	private String nameOfFatherSpouse;
	private String occupation;

	/**
	 * The date is optional: null and "" both pass. Otherwise the regex accepts exactly eight
	 * digits, so "15081990" passes and "15-08-1990" fails. Day and month ranges are not checked,
	 * so "99999999" also matches.
	 */
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}|", message = "Date format is DDMMYYYY")
	private String dateOfBirth;

	/**
	 * The identity fields from here to pan are optional and have no format checks.
	 */
	private String sex;
	private String nationality;
	private String typeOfIdentification;
	/**
	 * The field name starts with a capital letter, but the getter and setter use the usual bean
	 * names getIdentificationNumber and setIdentificationNumber.
	 */
	private String IdentificationNumber;
	private String issuingAuthority;
	private String placeOfIssue;
	private String pan;

	/**
	 * Only the first line of the communication address is required.
	 */
	@NotBlank(message = "Value should be present")
	private String commnAddress1;
	private String commnAddress2;
	private String commnAddress3;
	private String commnAddress4;
	private String commnAddress5;
	/**
	 * The pincode, phone, mobile and email are free text.
	 */
	private String commnAddressPinCode;
	private String conTel;
	private String conMobNum;
	private String conEmail;

	private String wrkPlace;

	/**
	 * The whole secondary address block is optional, including its first line.
	 */
	private String secAddr1;
	private String secAddr2;
	private String secAddr3;
	private String secAddr4;
	private String secAddr5;
	private String secAddrPinCode;
	private String secTel;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		// Each setter stores the cleaned argument, so the constraints above are judged on the
		// cleaned text.
		this.recordType = CleanData.removeNonAscaii(recordType);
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

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	public String getBranchRefNum() {
		return branchRefNum;
	}

	public void setBranchRefNum(String branchRefNum) {
		this.branchRefNum = CleanData.removeNonAscaii(branchRefNum);
	}

	public String getAccountNum() {
		return accountNum;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = CleanData.removeNonAscaii(accountNum);
	}

	public String getRelnFlag() {
		return relnFlag;
	}

	public void setRelnFlag(String relnFlag) {
		this.relnFlag = CleanData.removeNonAscaii(relnFlag);
	}

	public String getFullNameOfIndividual() {
		return fullNameOfIndividual;
	}

	public void setFullNameOfIndividual(String fullNameOfIndividual) {
		this.fullNameOfIndividual = CleanData.removeNonAscaii(fullNameOfIndividual);
	}

	public String getCustomerIDNumber() {
		return customerIDNumber;
	}

	public void setCustomerIDNumber(String customerIDNumber) {
		this.customerIDNumber = CleanData.removeNonAscaii(customerIDNumber);
	}

	public String getNameOfFatherSpouse() {
		return nameOfFatherSpouse;
	}

	public void setNameOfFatherSpouse(String nameOfFatherSpouse) {
		this.nameOfFatherSpouse = CleanData.removeNonAscaii(nameOfFatherSpouse);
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
		// The eight-digit pattern is checked against this cleaned value, not the raw argument.
		this.dateOfBirth = CleanData.removeNonAscaii(dateOfBirth);
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = CleanData.removeNonAscaii(sex);
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = CleanData.removeNonAscaii(nationality);
	}

	public String getTypeOfIdentification() {
		return typeOfIdentification;
	}

	public void setTypeOfIdentification(String typeOfIdentification) {
		this.typeOfIdentification = CleanData.removeNonAscaii(typeOfIdentification);
	}

	public String getIdentificationNumber() {
		return IdentificationNumber;
	}

	public void setIdentificationNumber(String identificationNumber) {
		// No "this." is needed because the parameter's lowercase name differs from the capitalised
		// field.
		IdentificationNumber = CleanData.removeNonAscaii(identificationNumber);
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

	public String getCommnAddress1() {
		return commnAddress1;
	}

	public void setCommnAddress1(String commnAddress1) {
		// Only this address line carries @NotBlank, and it applies to the value after cleaning.
		this.commnAddress1 = CleanData.removeNonAscaii(commnAddress1);
	}

	public String getCommnAddress2() {
		return commnAddress2;
	}

	public void setCommnAddress2(String commnAddress2) {
		this.commnAddress2 = CleanData.removeNonAscaii(commnAddress2);
	}

	public String getCommnAddress3() {
		return commnAddress3;
	}

	public void setCommnAddress3(String commnAddress3) {
		this.commnAddress3 = CleanData.removeNonAscaii(commnAddress3);
	}

	public String getCommnAddress4() {
		return commnAddress4;
	}

	public void setCommnAddress4(String commnAddress4) {
		this.commnAddress4 = CleanData.removeNonAscaii(commnAddress4);
	}

	public String getCommnAddress5() {
		return commnAddress5;
	}

	public void setCommnAddress5(String commnAddress5) {
		this.commnAddress5 = CleanData.removeNonAscaii(commnAddress5);
	}

	public String getCommnAddressPinCode() {
		return commnAddressPinCode;
	}

	public void setCommnAddressPinCode(String commnAddressPinCode) {
		this.commnAddressPinCode = CleanData.removeNonAscaii(commnAddressPinCode);
	}

	public String getConTel() {
		return conTel;
	}

	public void setConTel(String conTel) {
		this.conTel = CleanData.removeNonAscaii(conTel);
	}

	public String getConMobNum() {
		return conMobNum;
	}

	public void setConMobNum(String conMobNum) {
		this.conMobNum = CleanData.removeNonAscaii(conMobNum);
	}

	public String getConEmail() {
		return conEmail;
	}

	public void setConEmail(String conEmail) {
		this.conEmail = CleanData.removeNonAscaii(conEmail);
	}

	public String getWrkPlace() {
		return wrkPlace;
	}

	public void setWrkPlace(String wrkPlace) {
		this.wrkPlace = CleanData.removeNonAscaii(wrkPlace);
	}

	public String getSecAddr1() {
		return secAddr1;
	}

	public void setSecAddr1(String secAddr1) {
		this.secAddr1 = CleanData.removeNonAscaii(secAddr1);
	}

	public String getSecAddr2() {
		return secAddr2;
	}

	public void setSecAddr2(String secAddr2) {
		this.secAddr2 = CleanData.removeNonAscaii(secAddr2);
	}

	public String getSecAddr3() {
		return secAddr3;
	}

	public void setSecAddr3(String secAddr3) {
		this.secAddr3 = CleanData.removeNonAscaii(secAddr3);
	}

	public String getSecAddr4() {
		return secAddr4;
	}

	public void setSecAddr4(String secAddr4) {
		this.secAddr4 = CleanData.removeNonAscaii(secAddr4);
	}

	public String getSecAddr5() {
		return secAddr5;
	}

	public void setSecAddr5(String secAddr5) {
		this.secAddr5 = CleanData.removeNonAscaii(secAddr5);
	}

	public String getSecAddrPinCode() {
		return secAddrPinCode;
	}

	public void setSecAddrPinCode(String secAddrPinCode) {
		this.secAddrPinCode = CleanData.removeNonAscaii(secAddrPinCode);
	}

	public String getSecTel() {
		return secTel;
	}

	public void setSecTel(String secTel) {
		// Last setter; it follows the same store-the-cleaned-value rule as the rest.
		this.secTel = CleanData.removeNonAscaii(secTel);
	}

}
