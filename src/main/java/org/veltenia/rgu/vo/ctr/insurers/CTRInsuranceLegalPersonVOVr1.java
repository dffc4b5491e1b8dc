/*
 * Holds one insurance legal-person record of a monthly report as plain string fields, with Bean
 * Validation annotations that state which fields are required and what format they must have.
 * Every setter passes its input through CleanData.removeNonAscaii before storing it. The
 * constraints sit on the fields, so a validator run after population checks the values as the
 * setters stored them. The annotations take effect only when a javax.validation Validator is run
 * on the object.
 */
package org.veltenia.rgu.vo.ctr.insurers;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRInsuranceLegalPersonVOVr1 {
	
	/**
	 * No constraint applies here, so any value passes, including null.
	 */
	private String recordType;
	@NotBlank(message="Value should be present")
	@Pattern(regexp="01|02|03|04|05|06|07|08|09|10|11|12",message="Value should be in between 01 to 12.") 
	private String monthOfReport;
	/**
	 * Only the years 2005 to 2099 match, so "2004" fails.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]",message="value should be in between 2005 to 2099.")
	private String yrOfReport;
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String lineNumber;
	/**
	 * Must not be blank; no format is checked.
	 */
	@NotBlank(message="Value should be present")
	private String branchRefNum;
	@NotBlank(message="Value should be present")
	private String accountNum;
	@NotBlank(message="Value should be present")
	private String relnFlag;
	/**
	 * Must not be blank; its length and characters are not checked.
	 */
	@NotBlank(message="Value should be present")
	private String nameOfLPE;
	/**
	 * The fields from here without annotations are optional and unchecked: null, "" and any text
	 * all pass.
	 */
	private String custID;
	private String bizNature;
	/**
	 * Optional: null or "" pass, otherwise exactly eight digits, e.g. "15082010". Only the digit
	 * count is checked, so "99999999" also matches.
	 */
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}|",message="Date format is DDMMYYYY")
	private String dtOfIncorp;
	/**
	 * Must not be blank; no list of allowed values is checked here.
	 */
	@NotBlank(message="Value should be present")
	private String constitutionType;
	private String regNum;
	private String regAuth;
	private String regPlace;
	private String pan;
	@NotBlank(message="Value should be present")
	private String commAddr1;
	private String commAddr2;
	private String commAddr3;
	private String commAddr4;
	private String commAddr5;
	private String commAddrPincode;
	private String conTel;
	private String conFax;
	private String conEmail;
	/**
	 * The registered-office address block has no required fields, unlike commAddr1 above.
	 */
	private String regdAddr1;
	private String regdAddr2;
	private String regdAddr3;
	private String regdAddr4;
	private String regdAddr5;
	private String regdAddrPincode;
	private String regdOfficeTel;
	private String regdOfficeFax;
	
	/**
	 * Getters return the stored value unchanged; any cleaning has already been done by the
	 * matching setter.
	 */
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
		// Every setter in this class stores the result of CleanData.removeNonAscaii rather than
		// the raw argument, so the field never holds the caller's original string directly.
		this.recordType = CleanData.removeNonAscaii(recordType);
	}
	public String getMonthOfReport() {
		return monthOfReport;
	}
	public void setMonthOfReport(String monthOfReport) {
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}
	public String getYrOfReport() {
		return yrOfReport;
	}
	public void setYrOfReport(String yrOfReport) {
		this.yrOfReport = CleanData.removeNonAscaii(yrOfReport);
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
	public String getNameOfLPE() {
		return nameOfLPE;
	}
	public void setNameOfLPE(String nameOfLPE) {
		this.nameOfLPE = CleanData.removeNonAscaii(nameOfLPE);
	}
	public String getCustID() {
		return custID;
	}
	public void setCustID(String custID) {
		this.custID = CleanData.removeNonAscaii(custID);
	}
	public String getBizNature() {
		return bizNature;
	}
	public void setBizNature(String bizNature) {
		this.bizNature = CleanData.removeNonAscaii(bizNature);
	}
	public String getDtOfIncorp() {
		return dtOfIncorp;
	}
	public void setDtOfIncorp(String dtOfIncorp) {
		this.dtOfIncorp = CleanData.removeNonAscaii(dtOfIncorp);
	}
	public String getConstitutionType() {
		return constitutionType;
	}
	public void setConstitutionType(String constitutionType) {
		this.constitutionType = CleanData.removeNonAscaii(constitutionType);
	}
	public String getRegNum() {
		return regNum;
	}
	public void setRegNum(String regNum) {
		this.regNum = CleanData.removeNonAscaii(regNum);
	}
	public String getRegAuth() {
		return regAuth;
	}
	public void setRegAuth(String regAuth) {
		this.regAuth = CleanData.removeNonAscaii(regAuth);
	}
	public String getRegPlace() {
		return regPlace;
	}
	public void setRegPlace(String regPlace) {
		this.regPlace = CleanData.removeNonAscaii(regPlace);
	}
	public String getPan() {
		return pan;
	}
	public void setPan(String pan) {
		this.pan = CleanData.removeNonAscaii(pan);
	}
	public String getCommAddr1() {
		return commAddr1;
	}
	public void setCommAddr1(String commAddr1) {
		this.commAddr1 = CleanData.removeNonAscaii(commAddr1);
	}
	public String getCommAddr2() {
		return commAddr2;
	}
	public void setCommAddr2(String commAddr2) {
		this.commAddr2 = CleanData.removeNonAscaii(commAddr2);
	}
	public String getCommAddr3() {
		return commAddr3;
	}
	public void setCommAddr3(String commAddr3) {
		this.commAddr3 = CleanData.removeNonAscaii(commAddr3);
	}
	public String getCommAddr4() {
		return commAddr4;
	}
	public void setCommAddr4(String commAddr4) {
		this.commAddr4 = CleanData.removeNonAscaii(commAddr4);
	}
	public String getCommAddr5() {
		return commAddr5;
	}
	public void setCommAddr5(String commAddr5) {
		this.commAddr5 = CleanData.removeNonAscaii(commAddr5);
	}
	public String getCommAddrPincode() {
		return commAddrPincode;
	}
	public void setCommAddrPincode(String commAddrPincode) {
		this.commAddrPincode = CleanData.removeNonAscaii(commAddrPincode);
	}
	public String getConTel() {
		return conTel;
	}
	public void setConTel(String conTel) {
		this.conTel = CleanData.removeNonAscaii(conTel);
	}
	public String getConFax() {
		return conFax;
	}
	public void setConFax(String conFax) {
		this.conFax = CleanData.removeNonAscaii(conFax);
	}
	public String getConEmail() {
		return conEmail;
	}
	public void setConEmail(String conEmail) {
		this.conEmail = CleanData.removeNonAscaii(conEmail);
	}
	public String getRegdAddr1() {
		return regdAddr1;
	}
	public void setRegdAddr1(String regdAddr1) {
		this.regdAddr1 = CleanData.removeNonAscaii(regdAddr1);
	}
	public String getRegdAddr2() {
		return regdAddr2;
	}
	public void setRegdAddr2(String regdAddr2) {
		this.regdAddr2 = CleanData.removeNonAscaii(regdAddr2);
	}
	public String getRegdAddr3() {
		return regdAddr3;
	}
	public void setRegdAddr3(String regdAddr3) {
		this.regdAddr3 = CleanData.removeNonAscaii(regdAddr3);
	}
	public String getRegdAddr4() {
		return regdAddr4;
	}
	public void setRegdAddr4(String regdAddr4) {
		this.regdAddr4 = CleanData.removeNonAscaii(regdAddr4);
	}
	public String getRegdAddr5() {
		return regdAddr5;
	}
	public void setRegdAddr5(String regdAddr5) {
		this.regdAddr5 = CleanData.removeNonAscaii(regdAddr5);
	}
	public String getRegdAddrPincode() {
		return regdAddrPincode;
	}
	public void setRegdAddrPincode(String regdAddrPincode) {
		this.regdAddrPincode = CleanData.removeNonAscaii(regdAddrPincode);
	}
	public String getRegdOfficeTel() {
		return regdOfficeTel;
	}
	public void setRegdOfficeTel(String regdOfficeTel) {
		this.regdOfficeTel = CleanData.removeNonAscaii(regdOfficeTel);
	}
	public String getRegdOfficeFax() {
		return regdOfficeFax;
	}
	public void setRegdOfficeFax(String regdOfficeFax) {
		this.regdOfficeFax = CleanData.removeNonAscaii(regdOfficeFax);
	}
	
	


}
