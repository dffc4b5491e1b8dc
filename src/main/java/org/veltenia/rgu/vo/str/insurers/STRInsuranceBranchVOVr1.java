/*
 * Holds one branch row of the same report as strings, built and checked the same way as the
 * account row. Setters store the CleanData.removeNonAscaii result, and the annotations take effect
 * only when a validator runs over the finished object. Only the branch name, reference number, FIU
 * identifier and first address line are required here.
 */
package org.veltenia.rgu.vo.str.insurers;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRInsuranceBranchVOVr1 {

	private String recordType;

	/**
	 * A null date passes, since the pattern constraint treats null as valid, while "1201202" with
	 * seven digits fails.
	 */
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY")
	private String dateOfReport; //[DDMMYYYY]

	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should numeric")
	private String lineNumber; // [Numeric]

	@NotBlank(message="Value should be present")
	private String nameOfBranch;

	@NotBlank(message="Value should be present")
	private String branchRefNum;

	@NotBlank(message="Value should be present")
	@Size(min=10,max=10, message="Length should be 10 characters")
	private String uniqueFIUID; //10 characters

	/**
	 * Only the first address line is mandatory. Lines two to five and the contact fields below
	 * carry no constraint, so null or empty values for them are never reported.
	 */
	@NotBlank(message="Value should be present")
	private String branchAdd1;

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

}
