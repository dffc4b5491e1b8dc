/*
 * Holds one branch row of a CTR bank report as strings, checked by Bean Validation constraints
 * when a validator runs over it. Setters store each value after CleanData.removeNonAscaii, so the
 * checks see that result, and getters return it unchanged. The month, year and line number follow
 * the same list and digit rules as the account row. Among the branch details, only the name,
 * reference number, ten-character identifier and first two address lines are required.
 */
package org.veltenia.rgu.vo.ctr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRBankBranchVOVr1 {

	private String recordType;
	
	/**
	 * The value must be one of the twelve two-digit strings, so "3" fails and "03" passes.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12",message = "Value should be in between 01 to 12.")
	private String monthOfReport;
	
	/**
	 * Only the years from 2005 to 2099 match, and any other year fails.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]",message = "value should be in between 2005 to 2099.")
	private String yrOfReport;
	
	/**
	 * Together with NotBlank, this pattern accepts one or more digits and nothing else.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should numeric")
	private String lineNumber;
	
	@NotBlank(message = "Value should be present")
	private String nameOfBranch;
	
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	
	/**
	 * The value must be exactly ten characters after processing. Size alone accepts ten spaces or
	 * null, and NotBlank rejects both.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min=10,max=10, message = "Length should be 10 characters")
	private String uniqueFIUID;
	
	/**
	 * The first two address lines are required. Lines three to five and the pin code, telephone,
	 * fax and email fields below have no constraints, so their format is never checked here.
	 */
	@NotBlank(message = "Value should be present")
	private String branchAdd1;
	
	@NotBlank(message = "Value should be present")
	private String branchAdd2;
	
	private String branchAdd3;
	
	private String branchAdd4;
	
	private String branchAdd5;
	
	private String branchPincode;
	
	private String branchTel;
	
	private String branchFAX;
	
	private String branchEmail;

	public String getRecordType() {
		return recordType;
	}

	/**
	 * The value is stored after CleanData.removeNonAscaii, so later validation and getters see the
	 * processed string.
	 */
	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	public String getNameOfBranch() {
		return nameOfBranch;
	}

	public void setNameOfBranch(String nameOfBranch) {
		this.nameOfBranch = CleanData.removeNonAscaii(nameOfBranch);
	}

	public String getBranchRefNum() {
		return branchRefNum;
	}

	public void setBranchRefNum(String branchRefNum) {
		this.branchRefNum = CleanData.removeNonAscaii(branchRefNum);
	}

	public String getUniqueFIUID() {
		return uniqueFIUID;
	}

	public void setUniqueFIUID(String uniqueFIUID) {
		this.uniqueFIUID = CleanData.removeNonAscaii(uniqueFIUID);
	}

	public String getBranchAdd1() {
		return branchAdd1;
	}

	public void setBranchAdd1(String branchAdd1) {
		this.branchAdd1 = CleanData.removeNonAscaii(branchAdd1);
	}

	public String getBranchAdd2() {
		return branchAdd2;
	}

	public void setBranchAdd2(String branchAdd2) {
		this.branchAdd2 = CleanData.removeNonAscaii(branchAdd2);
	}

	public String getBranchAdd3() {
		return branchAdd3;
	}

	public void setBranchAdd3(String branchAdd3) {
		this.branchAdd3 = CleanData.removeNonAscaii(branchAdd3);
	}

	public String getBranchAdd4() {
		return branchAdd4;
	}

	public void setBranchAdd4(String branchAdd4) {
		this.branchAdd4 = CleanData.removeNonAscaii(branchAdd4);
	}

	public String getBranchAdd5() {
		return branchAdd5;
	}

	public void setBranchAdd5(String branchAdd5) {
		this.branchAdd5 = CleanData.removeNonAscaii(branchAdd5);
	}

	public String getBranchPincode() {
		return branchPincode;
	}

	public void setBranchPincode(String branchPincode) {
		this.branchPincode = CleanData.removeNonAscaii(branchPincode);
	}

	public String getBranchTel() {
		return branchTel;
	}

	public void setBranchTel(String branchTel) {
		this.branchTel = CleanData.removeNonAscaii(branchTel);
	}

	public String getBranchFAX() {
		return branchFAX;
	}

	public void setBranchFAX(String branchFAX) {
		this.branchFAX = CleanData.removeNonAscaii(branchFAX);
	}

	public String getBranchEmail() {
		return branchEmail;
	}

	public void setBranchEmail(String branchEmail) {
		this.branchEmail = CleanData.removeNonAscaii(branchEmail);
	}

	/**
	 * The month and year accessors come last in the class but behave like all the others.
	 */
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
	 * The year pattern is matched against the stored value, so any surrounding character that
	 * CleanData.removeNonAscaii keeps makes an otherwise accepted year such as "2015" fail.
	 */
	public void setYrOfReport(String yrOfReport) {
		this.yrOfReport = CleanData.removeNonAscaii(yrOfReport);
	}
	
}
