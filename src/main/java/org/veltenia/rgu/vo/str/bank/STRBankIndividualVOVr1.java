/*
 * Holds one individual's record of a bank report as plain strings. Each setter passes its argument
 * through CleanData.removeNonAscaii and stores whatever that returns. The validation annotations
 * sit on the fields, so a Bean Validation validator checks these stored, already-cleaned values,
 * not the raw input. The annotations do nothing until such a validator is run on the object.
 * Fields without an annotation accept any value, including null, and getters return the stored
 * value unchanged.
 */
package org.veltenia.rgu.vo.str.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRBankIndividualVOVr1 {
	
	private String recordType;
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}", message = "Date format is DDMMYYYY") 
	private String dateOfReport;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber;
	/**
	 * Only presence is checked on this and the other required text fields, so any non-blank text
	 * is accepted whatever its format.
	 */
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	@NotBlank(message = "Value should be present")
	private String accountNum;
	@NotBlank(message = "Value should be present")
	private String relnFlag;
	@NotBlank(message = "Value should be present")
	private String fullNameOfIndividual;
	/**
	 * Unannotated, like the fields that follow it without an annotation, so null, empty or any
	 * text passes validation.
	 */
	private String customerIDNumber;
	private String nameOfFatherSpouse;
	private String occupation;
	/**
	 * Unlike dateOfReport, the trailing empty alternative lets "" pass. A missing date of birth is
	 * therefore allowed as null or as an empty string, while a supplied one must be eight digits
	 * such as "01011990".
	 */
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}|", message = "Date format is DDMMYYYY")
	private String dateOfBirth;
	@NotBlank(message = "Value should be present")
	private String sex;
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String nationality;
	@NotBlank(message = "Value should be present")
	private String typeOfIdentification;
	/**
	 * The getter and setter use the names getIdentificationNumber and setIdentificationNumber, so
	 * property access under the name identificationNumber reaches this capitalised field.
	 */
	private String IdentificationNumber;
	private String issuingAuthority;
	private String placeOfIssue;
	private String pan;
	@NotBlank(message = "Value should be present")
	private String commnAddress1;
	private String commnAddress2;
	private String commnAddress3;
	private String commnAddress4;
	private String commnAddress5;
	private String commnAddressPinCode;
	private String conTel;
	private String conMobNum;
	private String conEmail;
	private String wrkPlace;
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
	/**
	 * Every setter in this class follows this shape: the value is cleaned before it is stored, so
	 * the getter never hands back the raw argument. Whatever CleanData.removeNonAscaii yields for
	 * null or empty input is what validation later sees.
	 */
	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}
	public String getDateOfReport() {
		return dateOfReport;
	}
	public void setDateOfReport(String dateOfReport) {
		this.dateOfReport = CleanData.removeNonAscaii(dateOfReport);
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
	/**
	 * The parameter differs from the field only in case, so it does not shadow the field and the
	 * assignment needs no this. qualifier.
	 */
	public void setIdentificationNumber(String identificationNumber) {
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
		this.secTel = CleanData.removeNonAscaii(secTel);
	}
}
