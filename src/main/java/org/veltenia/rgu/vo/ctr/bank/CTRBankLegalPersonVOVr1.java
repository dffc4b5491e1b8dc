/*
 * Holds one legal-person record from a bank report as plain string fields, each set through a
 * setter that first passes the input through CleanData.removeNonAscaii and stores that call's
 * result. Bean Validation annotations sit on the fields rather than the accessors, so a validator
 * run after the setters checks the cleaned values, not the raw input. Required fields use
 * @NotBlank. Shape rules use @Pattern, which must match the whole string. Fields with no
 * annotation accept any value the cleaning call returns.
 */
package org.veltenia.rgu.vo.ctr.bank;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Nothing in this class triggers validation. A caller must fill it through the setters and then
 * hand it to a javax.validation Validator to collect the constraint messages.
 */
public class CTRBankLegalPersonVOVr1 {

	//sl.no 1
	private String recordType;

	//sl.no 2
	//Format: Month :: NOT NULL.
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="01|02|03|04|05|06|07|08|09|10|11|12",
	message="Value should be in between 01 to 12.")
	private String monthOfReport;

	//sl.no 3
	//Format: YYYY :: NOT NULL. 
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]",
	message="value should be in between 2005 to 2099.")
	private String yrOfReport;

	
	//sl.no 4
	//Format : Numeric :: NOT NULL.
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="[0-9]+|",
	message="Value should be numeric")
	private String lineNumber;

	
	//sl.no 5
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String branchRefNum;

	
	//sl.no 6
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String accountNum;
	
	
	//sl.no 7
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String relnFlag;
	
	//sl.no 8
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String nameOfLPE;
	
	//sl.no 9
	//Format : String.
	private String custID;
	
	//sl.no 10
	//Format : String.
	private String bizNature;
	
	
	//sl.no 11
	//Format : Date. DDMMYYYY or empty.
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}|",
			message="Date format is DDMMYYYY")
	private String dtOfIncorp;
	
	//sl.no 12
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	String constitutionType;
	
	//sl.no 13
	//Format : String.
	private String regNum;
	
	//sl.no 14
	//Format : String.
	private String regAuth;
	
	//sl.no 15
	//Format : String.
	private String regPlace;
	
	//sl.no 16
	//Format : String.
	private String pan;
	
	//sl.no 17
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String commAddr1;
	
	//sl.no 18
	private String commAddr2;
	
	//sl.no 19
	private String commAddr3;
	
	//sl.no 20
	private String commAddr4;
	
	//sl.no 21
	private String commAddr5;
	
	//sl.no 22
	//Format : String.
	private String commAddrPincode;
	
	
	//sl.no 23
	//Format : String.
	private String conTel;
	
	//sl.no 24
	//Format : String.
	private String conFax;
	
	//sl.no 25
	//Format : String.
	private String conEmail;
	
	
	//sl.no 26
	private String regdAddr1;
	
	//sl.no 27
	private String regdAddr2;
	
	//sl.no 28
	private String regdAddr3;
	
	//sl.no 29
	private String regdAddr4;
	
	//sl.no 30
	private String regdAddr5;
	
	
	//sl.no 31
	private String regdAddrPincode;
	
	
	//sl.no 32
	private String regdOfficeTel;
	
	
	//sl.no 33
	private String regdOfficeFax;
	


	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		// recordType has no constraint, so any result of the cleaning call is kept, including an
		// empty one.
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

	/**
	 * Only the years 2005 to 2099 pass, so "2004" fails the pattern even though it is a
	 * four-digit year.
	 */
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

	/**
	 * branchRefNum, accountNum and relnFlag are only checked for being non-blank. Any text,
	 * including letters and punctuation, is accepted.
	 */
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

	/**
	 * The name is the only descriptive field besides constitutionType and commAddr1 that must be
	 * non-blank.
	 */
	public void setNameOfLPE(String nameOfLPE) {
		this.nameOfLPE = CleanData.removeNonAscaii(nameOfLPE);
	}

	public String getCustID() {
		return custID;
	}

	/**
	 * custID and bizNature carry no annotation, so null, empty or any text passes validation.
	 */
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

	/**
	 * constitutionType must be non-blank after cleaning. Its value is not checked against any
	 * list.
	 */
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

	/**
	 * pan has no format rule here, so any string, including empty, passes.
	 */
	public void setPan(String pan) {
		this.pan = CleanData.removeNonAscaii(pan);
	}

	public String getCommAddr1() {
		return commAddr1;
	}

	/**
	 * Only the first communication address line is required. Lines two to five are free and may be
	 * null.
	 */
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

	/**
	 * The pincode is plain text with no digit or length rule, so "ABC" would pass validation.
	 */
	public void setCommAddrPincode(String commAddrPincode) {
		this.commAddrPincode = CleanData.removeNonAscaii(commAddrPincode);
	}

	public String getConTel() {
		return conTel;
	}

	/**
	 * conTel, conFax and conEmail have no format checks, so a malformed email address is stored
	 * and validated as-is.
	 */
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

	/**
	 * None of the registered-address fields carry constraints. A record can pass validation with
	 * every regdAddr field null.
	 */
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

	/**
	 * regdOfficeTel, like regdOfficeFax below, accepts any text with no numeric or length rule.
	 */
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
