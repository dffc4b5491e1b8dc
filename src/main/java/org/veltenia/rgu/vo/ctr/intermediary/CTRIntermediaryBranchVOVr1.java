/*
 * Holds one intermediary branch record of a monthly report as string fields, with Bean Validation
 * annotations for required fields and formats. Every setter stores CleanData.removeNonAscaii of
 * its argument, so a validator run after population checks the stored values. The month and year
 * accessors sit at the end of the class; their order has no effect.
 */
package org.veltenia.rgu.vo.ctr.intermediary;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRIntermediaryBranchVOVr1 {
	
	private String recordType;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12",message = "Value should be in between 01 to 12.")
	private String monthOfReport;
	/**
	 * Full-string match against the years 2005 to 2099, so "2004" and "05" fail.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "200[5-9]|20[1-9][0-9]",message = "value should be in between 2005 to 2099.")
	private String yrOfReport;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|",message = "Value should numeric")
	private String lineNumber;
	@NotBlank(message = "Value should be present")
	private String nameOfBranch;
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	@NotBlank(message = "Value should be present")
	@Size(min = 10,max = 10,message = "Length should be 10 characters")
	private String uniqueFIUID;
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
	public void setRecordType(String recordType) {
		// All setters store the cleaned value rather than the raw argument.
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
		// The @Size check counts the characters stored here, after cleaning, not those passed in.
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
	public String getMonthOfReport() {
		return monthOfReport;
	}
	/**
	 * This setter cleans its input in the same way as the others, even though it sits at the end
	 * of the class.
	 */
	public void setMonthOfReport(String monthOfReport) {
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}
	public String getYrOfReport() {
		return yrOfReport;
	}
	public void setYrOfReport(String yrOfReport) {
		this.yrOfReport = CleanData.removeNonAscaii(yrOfReport);
	}
	
	

}
