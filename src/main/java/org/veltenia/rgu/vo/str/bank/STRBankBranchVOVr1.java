/*
 * Holds one branch record as strings, using the same scheme as the account record: setters clean
 * each value through CleanData.removeNonAscaii, and Bean Validation annotations on the fields are
 * checked against those cleaned values. Name, reference number, ID and the first two address lines
 * are required. The remaining address and contact fields carry no constraint.
 */
package org.veltenia.rgu.vo.str.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRBankBranchVOVr1 {
	private String recordType;
	/**
	 * This matches any eight digits in a row, so the DDMMYYYY message describes only the shape.
	 * "31132020" passes, null passes, and an empty string fails.
	 */
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}", message = "Date format is DDMMYYYY")
	private String dateOfReport;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should numeric")
	private String lineNumber;
	@NotBlank(message = "Value should be present")
	private String nameOfBranch;
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	@NotBlank(message = "Value should be present")
	@Size(min = 10, max = 10, message = "Length should be 10 characters")
	private String uniqueFIUID;
	@NotBlank(message = "Value should be present")
	private String branchAdd1;
	@NotBlank(message = "Value should be present")
	private String branchAdd2;
	/**
	 * Address lines three to five, pincode, telephone, FAX and email have no rule on format or
	 * presence, so an empty or malformed value passes validation.
	 */
	private String branchAdd3;
	private String branchAdd4;
	private String branchAdd5;
	private String branchPincode;
	private String branchTel;
	private String branchFAX;
	private String branchEmail;

	/**
	 * @return field
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * @param value the field to set
	 */
	public void setRecordType(String value) {
		recordType = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getDateOfReport() {
		return dateOfReport;
	}

	/**
	 * @param value the field to set
	 */
	public void setDateOfReport(String value) {
		dateOfReport = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param value the field to set
	 */
	public void setLineNumber(String value) {
		lineNumber = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getNameOfBranch() {
		return nameOfBranch;
	}

	/**
	 * @param value the field to set
	 */
	public void setNameOfBranch(String value) {
		nameOfBranch = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchRefNum() {
		return branchRefNum;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchRefNum(String value) {
		branchRefNum = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getUniqueFIUID() {
		return uniqueFIUID;
	}

	/**
	 * @param value the field to set
	 */
	public void setUniqueFIUID(String value) {
		// The ten-character check applies to what this setter stores, so validation must run after
		// the call, not on the caller's raw string.
		uniqueFIUID = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchAdd1() {
		return branchAdd1;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchAdd1(String value) {
		branchAdd1 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchAdd2() {
		return branchAdd2;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchAdd2(String value) {
		branchAdd2 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchAdd3() {
		return branchAdd3;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchAdd3(String value) {
		branchAdd3 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchAdd4() {
		return branchAdd4;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchAdd4(String value) {
		branchAdd4 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchAdd5() {
		return branchAdd5;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchAdd5(String value) {
		branchAdd5 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchPincode() {
		return branchPincode;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchPincode(String value) {
		branchPincode = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchTel() {
		return branchTel;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchTel(String value) {
		branchTel = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchFAX() {
		return branchFAX;
	}

	/**
	 * @param value the field to
	 *        set
	 */
	public void setBranchFAX(String value) {
		branchFAX = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchEmail() {
		return branchEmail;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchEmail(String value) {
		// Stored without any format check; nothing in the class validates the shape of the email
		// address.
		branchEmail = CleanData.removeNonAscaii(value);
	}
}
