/*
 * Holds one branch row from an insurer report as string fields, each passed through
 * CleanData.removeNonAscaii in its setter before being stored. Field-level Bean Validation
 * annotations state which fields an external validator requires and what shape they must have. The
 * validator sees the cleaned value. Compared with the account and transaction rows, this row
 * requires two address lines and a fixed-length identifier.
 */
package org.veltenia.rgu.vo.ctr.insurers;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Validation is not run by this class. Callers populate every field through the setters and then
 * validate the instance to collect messages such as "Value should be present".
 */
public class CTRInsuranceBranchVOVr1 {
	
	//sl.no 1 
	//Format : String.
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
	message="Value should numeric")
	private String lineNumber;
	
	
	//sl.no 5
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String nameOfBranch;
	
	
	//sl.no 6
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	
	
	//sl.no 7
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	@Size(min=10, max = 10,
			message = "Length should be 10 characters")
	private String uniqueFIUID;
	
	
	
	//sl.no 8
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String branchAdd1;
	
	
	//sl.no 9
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String branchAdd2;
	
	
	//sl.no 10
	//Format : String.
	private String branchAdd3;
	
	
	//sl.no 11
	//Format : String.
	private String branchAdd4;
	
	
	//sl.no 12
	//Format : String.
	private String branchAdd5;
	
	
	//sl.no 13
	//Format : String.
	private String branchPincode;
	
	
	//sl.no 14
	private String branchTel;
	
	//sl.no 15
	private String branchFAX;
	
	//sl.no 16
	private String branchEmail;

	public String getRecordType() {
		return recordType;
	}

	/**
	 * recordType is the only leading field with no constraint, so any cleaned value is kept.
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

	/**
	 * The branch name only has to be non-blank; its length and characters are not checked.
	 */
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

	/**
	 * Address lines one and two are both required here, whereas lines three to five may be null or
	 * empty.
	 */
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

	/**
	 * The pincode has no digit or length rule, so any text passes.
	 */
	public void setBranchPincode(String branchPincode) {
		this.branchPincode = CleanData.removeNonAscaii(branchPincode);
	}

	public String getBranchTel() {
		return branchTel;
	}

	/**
	 * branchTel, branchFAX and branchEmail have no format constraint, so any text is stored and
	 * validated without complaint.
	 */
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
	 * The month and year accessors come last, although their fields are declared second and third.
	 * The constraints are the same as in the other row types: two-digit months 01 to 12 and years
	 * 2005 to 2099.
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
