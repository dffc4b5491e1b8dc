/*
 * Holds one branch record in a layout with five address lines and a unique FIU ID, with lighter
 * checks than CCRBankBranchVO: mostly presence checks and no length limits. Setters store the
 * value returned by CleanData.removeNonAscaii, so validation sees the processed strings. No equals
 * or hashCode is defined.
 */
package org.veltenia.rgu.vo.ccr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CCRBankBranchVOVr1 {
	
	
	/**
	 * Has no constraint and may be null.
	 */
	private String recordType;
	

	
	/**
	 * Required and digits only, with no upper limit on length.
	 */
	@NotBlank(message= "Value should be present")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String lineNumber;
	
	/**
	 * The branch name and reference number are required but unbounded in length.
	 */
	@NotBlank(message= "Value should be present")
	private String nameOfBranch;
	
	@NotBlank(message= "Value should be present")
	private String branchRefNum;
	
	@Size(min=10,max=10,message="Length should be 10 characters")
	private String uniqueFIUID;
	
	
	/**
	 * The first two address lines are required, while lines three to five and the contact fields
	 * below are optional and unbounded.
	 */
	@NotBlank(message= "Value should be present")
	private String branchAdd1;
	
	@NotBlank(message= "Value should be present")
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
		
		// Like every setter in this class, this one stores the processed value, not the argument.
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

	
}
