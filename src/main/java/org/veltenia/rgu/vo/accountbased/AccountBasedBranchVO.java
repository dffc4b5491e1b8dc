/*
 * Holds one branch record for the same kind of submission: a reference number and its type, plus
 * address and contact details. All fields are strings, constrained by Bean Validation annotations
 * that a validator checks on demand. Each setter stores the result of CleanData.removeNonAscaii,
 * so what is validated and returned is the processed value. Fields default to "", so required
 * fields fail @NotBlank until they are set.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class AccountBasedBranchVO {

	@NotBlank(message="Value should be present")
	@Size(max=6,message="Length should not be greater than 6 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String lineNumber = "";
	
	/**
	 * A required one-character code; which characters are allowed is not restricted here.
	 */
	@NotBlank(message="Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String branchRefNoType = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=20,message="Length should not be greater than 20 characters")
	private String branchRefNo = "";
	
	/**
	 * branchName, city, pinCode, telephone, mobile, fax and branchEmail have no constraints, so ""
	 * and any length pass validation.
	 */
	private String branchName = "";
	
	/**
	 * Required, with at most 225 characters; the length is checked on the value after the setter
	 * has processed it.
	 */
	@NotBlank(message="Value should be present")
	@Size(max=225,message="Length should not be greater than 225 characters")
	private String address = "";
	
	private String city = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String stateCode = "";
	
	private String pinCode = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String countryCode = "";
	
	private String telephone = "";
	
	private String mobile = "";
	
	private String fax = "";
	
	private String branchEmail = "";

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	public String getBranchRefNoType() {
		return branchRefNoType;
	}

	public void setBranchRefNoType(String branchRefNoType) {
		this.branchRefNoType = CleanData.removeNonAscaii(branchRefNoType);
	}

	public String getBranchRefNo() {
		return branchRefNo;
	}

	public void setBranchRefNo(String branchRefNo) {
		this.branchRefNo = CleanData.removeNonAscaii(branchRefNo);
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = CleanData.removeNonAscaii(branchName);
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = CleanData.removeNonAscaii(address);
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = CleanData.removeNonAscaii(city);
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = CleanData.removeNonAscaii(stateCode);
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = CleanData.removeNonAscaii(pinCode);
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = CleanData.removeNonAscaii(countryCode);
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = CleanData.removeNonAscaii(telephone);
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = CleanData.removeNonAscaii(mobile);
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = CleanData.removeNonAscaii(fax);
	}

	public String getBranchEmail() {
		return branchEmail;
	}

	public void setBranchEmail(String branchEmail) {
		this.branchEmail = CleanData.removeNonAscaii(branchEmail);
	}
		
}
