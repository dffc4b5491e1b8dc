/*
 * Carries one branch record of a CCR report as strings: the line number, the reference number and
 * its type, the name, the address, location codes and contact details. Each setter passes its
 * value through CleanData.removeNonAscaii before storing it, and the field annotations are what a
 * Bean Validation run checks against those stored values. No equals or hashCode is defined, so
 * instances compare by identity.
 */
package org.veltenia.rgu.vo.ccr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CCRBankBranchVO {
	
	@NotBlank(message= "Value should be present")
	@Size(max=6,message="Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String lineNumber;
	
	/**
	 * Exactly one character; no set of allowed codes is enforced here.
	 */
	@NotBlank(message= "Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String branchRefNumType;
	
	@NotBlank(message= "Value should be present")
	@Size(max=20,message="Length should not be greater than 20 characters")
	private String branchRefNum;
	
	@NotBlank(message= "Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String branchName;
	
	/**
	 * Unlike the other text fields in this class, the address allows up to 225 characters.
	 */
	@NotBlank(message= "Value should be present")
	@Size(max=225,message="Length should not be greater than 225 characters")
	private String branchaddress;
	
	/**
	 * City, pincode, telephone, mobile, fax and email carry no constraints and may be null.
	 */
	private String branchCity;
	
	/**
	 * The state code and country code must each be exactly two characters; their content is not
	 * checked against any list.
	 */
	@NotBlank(message= "Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String branchStateCode;
	
	private String branchPincode;
	
	@NotBlank(message= "Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String branchCountryCode;
	
	private String branchTel;
	
	private String branchMobile;
	
	private String branchFAX;
	
	private String branchEmail;
	
	public String getLineNumber() {
		return lineNumber;
	}
	/**
	 * Setters store the processed value, so getters return the output of
	 * CleanData.removeNonAscaii, not the raw argument.
	 */
	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}
	public String getBranchRefNumType() {
		return branchRefNumType;
	}
	public void setBranchRefNumType(String branchRefNumType) {
		this.branchRefNumType = CleanData.removeNonAscaii(branchRefNumType);
	}
	public String getBranchRefNum() {
		return branchRefNum;
	}
	public void setBranchRefNum(String branchRefNum) {
		this.branchRefNum = CleanData.removeNonAscaii(branchRefNum);
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = CleanData.removeNonAscaii(branchName);
	}
	public String getBranchaddress() {
		return branchaddress;
	}
	public void setBranchaddress(String branchaddress) {
		this.branchaddress = CleanData.removeNonAscaii(branchaddress);
	}
	public String getBranchCity() {
		return branchCity;
	}
	public void setBranchCity(String branchCity) {
		this.branchCity = CleanData.removeNonAscaii(branchCity);
	}
	public String getBranchStateCode() {
		return branchStateCode;
	}
	public void setBranchStateCode(String branchStateCode) {
		this.branchStateCode = CleanData.removeNonAscaii(branchStateCode);
	}
	public String getBranchPincode() {
		return branchPincode;
	}
	public void setBranchPincode(String branchPincode) {
		this.branchPincode = CleanData.removeNonAscaii(branchPincode);
	}
	public String getBranchCountryCode() {
		return branchCountryCode;
	}
	public void setBranchCountryCode(String branchCountryCode) {
		this.branchCountryCode = CleanData.removeNonAscaii(branchCountryCode);
	}
	public String getBranchTel() {
		return branchTel;
	}
	public void setBranchTel(String branchTel) {
		this.branchTel = CleanData.removeNonAscaii(branchTel);
	}
	public String getBranchMobile() {
		return branchMobile;
	}
	public void setBranchMobile(String branchMobile) {
		this.branchMobile = CleanData.removeNonAscaii(branchMobile);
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
