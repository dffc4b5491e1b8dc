/*
 * Holds one institution or branch record as strings that start empty, with every setter passing
 * its argument through CleanData.removeNonAscaii before storing it. The field annotations mark
 * which values a javax.validation Validator will accept once the setters have run; the class
 * itself never validates. The contact and descriptive fields are unconstrained, while the
 * identifying and location fields are required.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class TransactionBasedBranchVO {
	@NotBlank(message = "Value should be present")
	@Size(max = 6, message="Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String lineNumber="";

	@NotBlank(message = "Value should be present")
	@Size(max = 80, message="Length should not be greater than 80 characters")
	private String institutionName="";

	/**
	 * institutionBranchName, bic, city, pinCode, telephone, mobile, fax, email and remarks carry
	 * no annotations, so the empty default and any cleaned text pass validation.
	 */
	private String institutionBranchName="";

	/**
	 * Accepts any characters up to twenty; no digit or format pattern is applied.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 20, message="Length should not be greater than 20 characters")
	private String institutionRefNum="";

	private String bic="";

	/**
	 * Required, and capped at 225 characters.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 225, message="Length should not be greater than 225 characters")
	private String address="";

	private String city="";

	/**
	 * State and country codes must be exactly two characters, but their content is not checked, so
	 * "ZZ" passes as readily as any other pair.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String stateCode="";

	private String pinCode="";

	@NotBlank(message = "Value should be present")
	@Size(min = 2,max = 2, message = "Length should be 2 characters")
	private String countryCode="";

	private String telephone="";

	private String mobile="";

	private String fax="";

	private String email="";

	private String remarks="";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 characters")
	private String reportingRole="";

	/**
	 * @return the lineNumber
	 */
	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param lineNumber the lineNumber to set
	 */
	public void setLineNumber(String lineNumber) {
		// Stores the cleaned value, so the six-character bound on lineNumber measures the string
		// returned by CleanData.removeNonAscaii, not the raw argument.
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	/**
	 * @return the institutionName
	 */
	public String getInstitutionName() {
		return institutionName;
	}

	/**
	 * @param institutionName the institutionName to set
	 */
	public void setInstitutionName(String institutionName) {
		this.institutionName = CleanData.removeNonAscaii(institutionName);
	}

	/**
	 * @return the institutionBranchName
	 */
	public String getInstitutionBranchName() {
		return institutionBranchName;
	}

	/**
	 * @param institutionBranchName the institutionBranchName to set
	 */
	public void setInstitutionBranchName(String institutionBranchName) {
		this.institutionBranchName = CleanData.removeNonAscaii(institutionBranchName);
	}

	/**
	 * @return the institutionRefNum
	 */
	public String getInstitutionRefNum() {
		return institutionRefNum;
	}

	/**
	 * @param institutionRefNum the institutionRefNum to set
	 */
	public void setInstitutionRefNum(String institutionRefNum) {
		this.institutionRefNum = CleanData.removeNonAscaii(institutionRefNum); 
	}

	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}

	/**
	 * @param bic the bic to set
	 */
	public void setBic(String bic) {
		this.bic = CleanData.removeNonAscaii(bic);
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = CleanData.removeNonAscaii(address);
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = CleanData.removeNonAscaii(city);
	}

	/**
	 * @return the stateCode
	 */
	public String getStateCode() {
		return stateCode;
	}

	/**
	 * @param stateCode the stateCode to set
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = CleanData.removeNonAscaii(stateCode);
	}

	/**
	 * @return the pinCode
	 */
	public String getPinCode() {
		return pinCode;
	}

	/**
	 * @param pinCode the pinCode to set
	 */
	public void setPinCode(String pinCode) {
		this.pinCode = CleanData.removeNonAscaii(pinCode);
	}

	/**
	 * @return the countryCode
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * @param countryCode the countryCode to set
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = CleanData.removeNonAscaii(countryCode);
	}

	/**
	 * @return the telephone
	 */
	public String getTelephone() {
		return telephone;
	}

	/**
	 * @param telephone the telephone to set
	 */
	public void setTelephone(String telephone) {
		this.telephone = CleanData.removeNonAscaii(telephone);
	}

	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}

	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = CleanData.removeNonAscaii(mobile);
	}

	/**
	 * @return the fax
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * @param fax the fax to set
	 */
	public void setFax(String fax) {
		this.fax = CleanData.removeNonAscaii(fax);
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = CleanData.removeNonAscaii(email);
	}

	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = CleanData.removeNonAscaii(remarks);
	}

	/**
	 * @return the reportingRole
	 */
	public String getReportingRole() {
		return reportingRole;
	}

	/**
	 * @param reportingRole the reportingRole to set
	 */
	public void setReportingRole(String reportingRole) {
		// Like the other setters, this replaces the stored value without checking it, so a
		// Validator must run again to see the change.
		this.reportingRole = CleanData.removeNonAscaii(reportingRole);
	}
}
