/*
 * Holds one branch row of a report as string fields with Bean Validation constraints. Each setter
 * stores the result of CleanData.removeNonAscaii applied to its argument, so a validator run on
 * the object checks the cleaned values. Getters return exactly what was stored. Fields without
 * annotations accept any value, null included.
 */
package org.veltenia.rgu.vo.str.intermediary;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRIntermediaryBranchVOVr1 {

	private String recordType;

	/**
	 * Only eight consecutive digits are required, e.g. 05032021 passes and 5-3-2021 fails. Because
	 * no NotBlank is present, a null date is accepted.
	 */
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY")
	private String dateOfReport;

	/**
	 * "[0-9]+|" also matches the empty string, so NotBlank is what makes the value mandatory; "3"
	 * passes and "3a" fails.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should numeric")
	private String lineNumber;

	@NotBlank(message="Value should be present")
	private String nameOfBranch;

	@NotBlank(message="Value should be present")
	private String branchRefNum;

	/**
	 * Size with min and max both 10 demands exactly ten characters in the cleaned value, e.g.
	 * "ABCDE12345" passes and a nine-character value fails. NotBlank separately rejects null and
	 * whitespace.
	 */
	@NotBlank(message="Value should be present")
	@Size(min = 10,max = 10,message="Length should be 10 characters" )
	private String uniqueFIUID;

	/**
	 * The first two address lines are mandatory, while lines three to five carry no constraint.
	 */
	@NotBlank(message="Value should be present")
	private String branchAdd1;

	@NotBlank(message="Value should be present")
	private String branchAdd2;

	private String branchAdd3;

	private String branchAdd4;

	private String branchAdd5;

	/**
	 * Pincode, telephone, fax and email are not checked at all, so any cleaned string or null is
	 * stored and passes validation.
	 */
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
