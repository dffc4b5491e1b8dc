/*
 * Holds one detail record of the report as strings: the reporting period, line, branch and account
 * references, personal and identity details, and two address and contact blocks. Bean Validation
 * annotations on the fields are checked by a Validator after the object is filled in. Each setter
 * passes its argument through CleanData.removeNonAscaii and stores that result, so validation sees
 * the processed values, and getters return them unchanged. Setters are independent and can be
 * called in any order. Only a few fields are mandatory; the rest accept null or any text.
 */
package org.veltenia.rgu.vo.ctr.bank;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRBankIndividualVOVr1 {
	
	
	/**
	 * recordType has no constraint, so null, empty or any text is accepted.
	 */
	private String recordType;
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12", message="Value should be in between 01 to 12.")
	private String monthOfReport;
	
	/**
	 * Only the years 2005 to 2099 match exactly; any other four-digit year fails.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp = "200[5-9]|20[1-9][0-9]", message="value should be in between 2005 to 2099.")
	private String yearOfReport;
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message = "Value should be numeric")
	private String lineNumber;
	
	/**
	 * branchRefNum, accountNum, relnFlag and fullNameOfIndividual are checked only for presence;
	 * any non-blank text is accepted, with no format or length rule.
	 */
	@NotBlank(message="Value should be present")
	private String branchRefNum;
	
	@NotBlank(message="Value should be present")
	private String accountNum;
	
	@NotBlank(message="Value should be present")
	private String relnFlag;
	
	
	@NotBlank(message="Value should be present")
	private String fullNameOfIndividual;
	
	
	/**
	 * The identity fields from here to pan are optional: no annotation, so null, empty or any text
	 * passes.
	 */
	private String customerIDNumber;
	

	private String nameOfFatherSpouse;
	
	
	private String occupation;
	
	
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}|",message="Date format is DDMMYYYY")
	private String dateOfBirth;
	
	
	private String sex;
	
	
	private String nationality;
	
	
	private String typeOfIdentification;
	
	
	/**
	 * The field name starts with a capital letter, but its getter and setter use the property name
	 * identificationNumber.
	 */
	private String IdentificationNumber;
	
	
	private String issuingAuthority;
	
	
	private String placeOfIssue;
	
	
	private String pan;
	
	
	/**
	 * Only the first communication address line is required; commnAddress2 to commnAddress5, the
	 * pincode and the contact fields below accept null or any text.
	 */
	@NotBlank(message="Value should be present")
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
	
	
	/**
	 * The second address block, secAddr1 to secTel, has no constraints at all, so an entirely
	 * empty block passes validation.
	 */
	private String secAddr1;
	
	
	private String secAddr2;
	
	
	private String secAddr3;
	
	
	private String secAddr4;
	
	
	private String secAddr5;
	
	
	private String secAddrPinCode;
	
	
	private String secTel;

	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * @param recordType the recordType to set
	 */
	public void setRecordType(String recordType) {
		// Like every setter here, this one stores the return of CleanData.removeNonAscaii rather
		// than the argument, so the getter hands back the processed string.
		this.recordType = CleanData.removeNonAscaii(recordType);
	}

	/**
	 * @return the monthOfReport
	 */
	public String getMonthOfReport() {
		return monthOfReport;
	}

	/**
	 * @param monthOfReport the monthOfReport to set
	 */
	public void setMonthOfReport(String monthOfReport) {
		// The month pattern is applied by the Validator to the processed value stored here, not to
		// the raw argument.
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}

	/**
	 * @return the yearOfReport
	 */
	public String getYearOfReport() {
		return yearOfReport;
	}

	/**
	 * @param yearOfReport the yearOfReport to set
	 */
	public void setYearOfReport(String yearOfReport) {
		this.yearOfReport = CleanData.removeNonAscaii(yearOfReport);
	}

	/**
	 * @return the lineNumber
	 */
	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param lineNumber the lineNumber to set
	 */
	public void setLineNumber(String lineNumber) {
		// Processing runs before validation, so the digit pattern on lineNumber is tested on the
		// value CleanData.removeNonAscaii returned.
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	/**
	 * @return the branchRefNum
	 */
	public String getBranchRefNum() {
		return branchRefNum;
	}

	/**
	 * @param branchRefNum the branchRefNum to set
	 */
	public void setBranchRefNum(String branchRefNum) {
		this.branchRefNum = CleanData.removeNonAscaii(branchRefNum);
	}

	/**
	 * @return the accountNum
	 */
	public String getAccountNum() {
		return accountNum;
	}

	/**
	 * @param accountNum the accountNum to set
	 */
	public void setAccountNum(String accountNum) {
		this.accountNum = CleanData.removeNonAscaii(accountNum);
	}

	/**
	 * @return the relnFlag
	 */
	public String getRelnFlag() {
		return relnFlag;
	}

	/**
	 * @param relnFlag the relnFlag to set
	 */
	public void setRelnFlag(String relnFlag) {
		this.relnFlag = CleanData.removeNonAscaii(relnFlag);
	}

	/**
	 * @return the fullNameOfIndividual
	 */
	public String getFullNameOfIndividual() {
		return fullNameOfIndividual;
	}

	/**
	 * @param fullNameOfIndividual the fullNameOfIndividual to set
	 */
	public void setFullNameOfIndividual(String fullNameOfIndividual) {
		this.fullNameOfIndividual = CleanData.removeNonAscaii(fullNameOfIndividual);
	}

	/**
	 * @return the customerIDNumber
	 */
	public String getCustomerIDNumber() {
		return customerIDNumber;
	}

	/**
	 * @param customerIDNumber the customerIDNumber to set
	 */
	public void setCustomerIDNumber(String customerIDNumber) {
		this.customerIDNumber = CleanData.removeNonAscaii(customerIDNumber);
	}

	/**
	 * @return the nameOfFatherSpouse
	 */
	public String getNameOfFatherSpouse() {
		return nameOfFatherSpouse;
	}

	/**
	 * @param nameOfFatherSpouse the nameOfFatherSpouse to set
	 */
	public void setNameOfFatherSpouse(String nameOfFatherSpouse) {
		this.nameOfFatherSpouse = CleanData.removeNonAscaii(nameOfFatherSpouse);
	}

	/**
	 * @return the occupation
	 */
	public String getOccupation() {
		return occupation;
	}

	/**
	 * @param occupation the occupation to set
	 */
	public void setOccupation(String occupation) {
		this.occupation = CleanData.removeNonAscaii(occupation);
	}

	/**
	 * @return the dateOfBirth
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * @param dateOfBirth the dateOfBirth to set
	 */
	public void setDateOfBirth(String dateOfBirth) {
		// The eight-digit pattern is checked on the stored, processed string; if processing yields
		// null or "", the field still passes.
		this.dateOfBirth = CleanData.removeNonAscaii(dateOfBirth);
	}

	/**
	 * @return the sex
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * @param sex the sex to set
	 */
	public void setSex(String sex) {
		this.sex = CleanData.removeNonAscaii(sex);
	}

	/**
	 * @return the nationality
	 */
	public String getNationality() {
		return nationality;
	}

	/**
	 * @param nationality the nationality to set
	 */
	public void setNationality(String nationality) {
		this.nationality = CleanData.removeNonAscaii(nationality);
	}

	/**
	 * @return the typeOfIdentification
	 */
	public String getTypeOfIdentification() {
		return typeOfIdentification;
	}

	/**
	 * @param typeOfIdentification the typeOfIdentification to set
	 */
	public void setTypeOfIdentification(String typeOfIdentification) {
		this.typeOfIdentification = CleanData.removeNonAscaii(typeOfIdentification);
	}

	/**
	 * @return the identificationNumber
	 */
	public String getIdentificationNumber() {
		// Returns the capitalised field; callers reach it only through this identificationNumber
		// accessor.
		return IdentificationNumber;
	}

	/**
	 * @param identificationNumber the identificationNumber to set
	 */
	public void setIdentificationNumber(String identificationNumber) {
		// The parameter differs from the field only in the case of its first letter, so the bare
		// name on the left refers to the field and no this qualifier is needed.
		IdentificationNumber = CleanData.removeNonAscaii(identificationNumber);
	}

	/**
	 * @return the issuingAuthority
	 */
	public String getIssuingAuthority() {
		return issuingAuthority;
	}

	/**
	 * @param issuingAuthority the issuingAuthority to set
	 */
	public void setIssuingAuthority(String issuingAuthority) {
		this.issuingAuthority = CleanData.removeNonAscaii(issuingAuthority);
	}

	/**
	 * @return the placeOfIssue
	 */
	public String getPlaceOfIssue() {
		return placeOfIssue;
	}

	/**
	 * @param placeOfIssue the placeOfIssue to set
	 */
	public void setPlaceOfIssue(String placeOfIssue) {
		this.placeOfIssue = CleanData.removeNonAscaii(placeOfIssue);
	}

	/**
	 * @return the pan
	 */
	public String getPan() {
		return pan;
	}

	/**
	 * @param pan the pan to set
	 */
	public void setPan(String pan) {
		this.pan = CleanData.removeNonAscaii(pan);
	}

	/**
	 * @return the commnAddress1
	 */
	public String getCommnAddress1() {
		return commnAddress1;
	}

	/**
	 * @param commnAddress1 the commnAddress1 to set
	 */
	public void setCommnAddress1(String commnAddress1) {
		// commnAddress1 is mandatory, so it fails validation if the processed value stored here is
		// null or blank.
		this.commnAddress1 = CleanData.removeNonAscaii(commnAddress1);
	}

	/**
	 * @return the commnAddress2
	 */
	public String getCommnAddress2() {
		return commnAddress2;
	}

	/**
	 * @param commnAddress2 the commnAddress2 to set
	 */
	public void setCommnAddress2(String commnAddress2) {
		this.commnAddress2 = CleanData.removeNonAscaii(commnAddress2);
	}

	/**
	 * @return the commnAddress3
	 */
	public String getCommnAddress3() {
		return commnAddress3;
	}

	/**
	 * @param commnAddress3 the commnAddress3 to set
	 */
	public void setCommnAddress3(String commnAddress3) {
		this.commnAddress3 = CleanData.removeNonAscaii(commnAddress3);
	}

	/**
	 * @return the commnAddress4
	 */
	public String getCommnAddress4() {
		return commnAddress4;
	}

	/**
	 * @param commnAddress4 the commnAddress4 to set
	 */
	public void setCommnAddress4(String commnAddress4) {
		this.commnAddress4 = CleanData.removeNonAscaii(commnAddress4);
	}

	/**
	 * @return the commnAddress5
	 */
	public String getCommnAddress5() {
		return commnAddress5;
	}

	/**
	 * @param commnAddress5 the commnAddress5 to set
	 */
	public void setCommnAddress5(String commnAddress5) {
		this.commnAddress5 = CleanData.removeNonAscaii(commnAddress5);
	}

	/**
	 * @return the commnAddressPinCode
	 */
	public String getCommnAddressPinCode() {
		return commnAddressPinCode;
	}

	/**
	 * @param commnAddressPinCode the commnAddressPinCode to set
	 */
	public void setCommnAddressPinCode(String commnAddressPinCode) {
		this.commnAddressPinCode = CleanData.removeNonAscaii(commnAddressPinCode);
	}

	/**
	 * @return the conTel
	 */
	public String getConTel() {
		return conTel;
	}

	/**
	 * @param conTel the conTel to set
	 */
	public void setConTel(String conTel) {
		this.conTel = CleanData.removeNonAscaii(conTel);
	}

	/**
	 * @return the conMobNum
	 */
	public String getConMobNum() {
		return conMobNum;
	}

	/**
	 * @param conMobNum the conMobNum to set
	 */
	public void setConMobNum(String conMobNum) {
		this.conMobNum = CleanData.removeNonAscaii(conMobNum);
	}

	/**
	 * @return the conEmail
	 */
	public String getConEmail() {
		return conEmail;
	}

	/**
	 * @param conEmail the conEmail to set
	 */
	public void setConEmail(String conEmail) {
		// conEmail has no format constraint; whatever text processing returns is stored and
		// accepted.
		this.conEmail = CleanData.removeNonAscaii(conEmail);
	}

	/**
	 * @return the wrkPlace
	 */
	public String getWrkPlace() {
		return wrkPlace;
	}

	/**
	 * @param wrkPlace the wrkPlace to set
	 */
	public void setWrkPlace(String wrkPlace) {
		this.wrkPlace = CleanData.removeNonAscaii(wrkPlace);
	}

	/**
	 * @return the secAddr1
	 */
	public String getSecAddr1() {
		return secAddr1;
	}

	/**
	 * @param secAddr1 the secAddr1 to set
	 */
	public void setSecAddr1(String secAddr1) {
		this.secAddr1 = CleanData.removeNonAscaii(secAddr1);
	}

	/**
	 * @return the secAddr2
	 */
	public String getSecAddr2() {
		return secAddr2;
	}

	/**
	 * @param secAddr2 the secAddr2 to set
	 */
	public void setSecAddr2(String secAddr2) {
		this.secAddr2 = CleanData.removeNonAscaii(secAddr2);
	}

	/**
	 * @return the secAddr3
	 */
	public String getSecAddr3() {
		return secAddr3;
	}

	/**
	 * @param secAddr3 the secAddr3 to set
	 */
	public void setSecAddr3(String secAddr3) {
		this.secAddr3 = CleanData.removeNonAscaii(secAddr3);
	}

	/**
	 * @return the secAddr4
	 */
	public String getSecAddr4() {
		return secAddr4;
	}

	/**
	 * @param secAddr4 the secAddr4 to set
	 */
	public void setSecAddr4(String secAddr4) {
		this.secAddr4 = CleanData.removeNonAscaii(secAddr4);
	}

	/**
	 * @return the secAddr5
	 */
	public String getSecAddr5() {
		return secAddr5;
	}

	/**
	 * @param secAddr5 the secAddr5 to set
	 */
	public void setSecAddr5(String secAddr5) {
		this.secAddr5 = CleanData.removeNonAscaii(secAddr5);
	}

	/**
	 * @return the secAddrPinCode
	 */
	public String getSecAddrPinCode() {
		return secAddrPinCode;
	}

	/**
	 * @param secAddrPinCode the secAddrPinCode to set
	 */
	public void setSecAddrPinCode(String secAddrPinCode) {
		this.secAddrPinCode = CleanData.removeNonAscaii(secAddrPinCode);
	}

	/**
	 * @return the secTel
	 */
	public String getSecTel() {
		return secTel;
	}

	/**
	 * @param secTel the secTel to set
	 */
	public void setSecTel(String secTel) {
		// secTel, like the rest of the second address block, is stored after processing and never
		// validated.
		this.secTel = CleanData.removeNonAscaii(secTel);
	}

}
