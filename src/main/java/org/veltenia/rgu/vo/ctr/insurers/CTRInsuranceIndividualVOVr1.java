/*
 * Holds one record describing an individual as string fields, filled through setters and read back
 * through getters. Every setter stores the result of CleanData.removeNonAscaii instead of its raw
 * argument, so the annotated fields are validated on the cleaned values. Required fields are
 * marked @NotBlank; month, year, line number and date of birth add pattern checks. All other
 * identity, address and contact fields carry no constraint and accept null, empty or any text.
 */
package org.veltenia.rgu.vo.ctr.insurers;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRInsuranceIndividualVOVr1 {

	/**
	 * Unconstrained; no check ties this value to a particular record kind.
	 */
	private String recordType;
	
	/**
	 * Only "01" through "12" match; single-digit forms such as "3" fail the whole-string pattern.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12", message = "Value should be in between 01 to 12.")
	private String monthOfReport;

	/**
	 * Whole-string match against the years 2005 to 2099, so "2004" fails.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "200[5-9]|20[1-9][0-9]", message = "value should be in between 2005 to 2099.")
	private String yearOfReport;
	
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber;
	
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	
	@NotBlank(message = "Value should be present")
	private String accountNum;
	
	/**
	 * Any non-blank text is accepted; the allowed flag values are not listed here.
	 */
	@NotBlank(message = "Value should be present")
	private String relnFlag;
	

	@NotBlank(message = "Value should be present")
	private String fullNameOfIndividual;
	
	private String customerIDNumber;
	private String nameOfFatherSpouse;
	private String occupation;
	
	/**
	 * The three digit groups together require exactly eight digits, or an empty string via the
	 * trailing alternative; null also passes. "15081990" matches, while "15-08-1990" and "1581990"
	 * fail. The digits are not parsed into a date.
	 */
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}|", message="Date format is DDMMYYYY")
	private String dateOfBirth;
	private String sex;
	private String nationality;
	private String typeOfIdentification;
	/**
	 * This field name starts with a capital letter, unlike the others. The accessors
	 * getIdentificationNumber and setIdentificationNumber still reach it.
	 */
	private String IdentificationNumber;
	private String issuingAuthority;
	private String placeOfIssue;
	private String pan;
	
	/**
	 * Only the first communication address line is required; the remaining lines, the pin code and
	 * the secondary address fields are optional.
	 */
	@NotBlank(message = "Value should be present")
	private String commnAddress1;
	private String commnAddress2;
	private String commnAddress3;
	private String commnAddress4;
	private String commnAddress5;
	private String commnAddressPinCode;
	/**
	 * The contact and secondary address fields below have no format checks. Phone numbers, pin
	 * codes and email are stored as whatever text remains after cleaning.
	 */
	private String conTel;
	private String conMobNum;
	private String wrkPlace;
	private String secAddr1;
	private String secAddr2;
	private String secAddr3;
	private String secAddr4;
	private String secAddr5;
	private String secAddrPinCode;
	private String secTel;
	private String conEmail;
	
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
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
		// The parameter differs from the field only in the case of its first letter, so the
		// unqualified name refers to the field. Renaming either one could make this assignment
		// target the parameter.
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
	/**
	 * Accessor order does not follow field order; the email accessors sit among the phone
	 * accessors. Bean access works by name, so the order has no effect.
	 */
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
	/**
	 * Like every setter here, this one stores the cleaned value, so a later getSecTel returns that
	 * value rather than the argument passed in.
	 */
	public void setSecTel(String secTel) {
		this.secTel = CleanData.removeNonAscaii(secTel);
	}
	
	
}
