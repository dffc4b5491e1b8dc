/*
 * Holds a batch record with the same fields and setter cleaning as the general batch record, but
 * with stricter annotations on the report-type and reporting-period fields. Every setter passes
 * its argument through CleanData.removeNonAscaii and stores the result, and getters return it
 * unchanged. The annotations only take effect when a javax.validation Validator is run after the
 * object is populated, and it then reports each violated constraint. Here month and year are
 * required and must be concrete values, with no "NA" or empty option.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class TransactionBasedCTRBatchVO {
	@NotBlank(message = "Value should be present")
	@Size(max = 6, message="Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String lineNumber="";

	@NotBlank(message = "Value should be present")
	@Size(min = 3, max = 3, message = "Length should not be greater than 3 characters")
	@Pattern(regexp = "CTR|STR|NTR|EFT", message = "Value should be CTR,STR,EFT or NTR")
	private String reportType="";

	/**
	 * Only the single character "2" matches, so "02" and the default empty string fail.
	 */
	@Pattern(regexp = "2", message="Value should be 2")
	private String dataStructVer="";

	@NotBlank(message = "Value should be present")
	@Size(max = 80, message="Length should not be greater than 80 characters")
	private String rptEntityName="";

	@NotBlank(message = "Value should be present")
	@Size(min = 5, max = 5, message="Length should be 5 characters")
	private String rptEntityCategory="";

	@Size(max = 12, message="Length should not be greater than 12 characters")
	private String reRegistrationNumber="";

	@NotBlank(message = "Value should be present")
	@Size(min=10, max = 10, message = "Length should be 10 characters")	
	@Pattern(regexp = "^(BA|CA|FI|IN|RE|RG|XX|ZZ)[a-zA-Z]{3}[0-9]+|",
			message = "FIUREid must be of format - XXXXX00000 (first 5 characters must be alphabets,of which first 2 must correspond to RECategoryCode and following 5 characters must be numeric)")			
	private String fiuREID="";

	@NotBlank(message = "Value should be present")
	@Size(max = 80, message="Length should not be greater than 80 characters")
	private String poName="";

	@NotBlank(message = "Value should be present")
	@Size(max = 80, message="Length should not be greater than 80 characters")
	private String poDesignation="";

	@NotBlank(message = "Value should be present")
	@Size(max = 225, message="Length should not be greater than 225 characters")
	private String address="";

	/**
	 * city, pinCode, telephone, mobile, fax and poEmail carry no constraints, so any cleaned
	 * value, including "", is accepted.
	 */
	private String city="";

	/**
	 * Exactly two characters with unchecked content; countryCode below follows the same rule.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2,max = 2, message = "Length should be 2 characters")
	private String stateCode="";

	private String pinCode="";

	@NotBlank(message = "Value should be present")
	@Size(min = 2,max = 2, message = "Length should be 2 characters")
	private String countryCode="";

	private String telephone="";

	private String mobile="";

	private String fax="";

	private String poEmail="";

	/**
	 * Accepts up to eight characters of any kind; no digit pattern is applied.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message="Length should not be greater than 8 characters")
	private String batchNumber="";

	/**
	 * Only the digit-and-hyphen shape is checked. "2020-02-31" passes, and the default "" fails
	 * because the pattern has no empty alternative.
	 */
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message="Date format is YYYY-MM-DD")	//yyyy-MM-dd
	private String batchDate="";

	@NotBlank(message = "Value should be present")
	@Size(max = 2, message="Length should not be greater than 2 characters")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12", message="Value should be in between 01 to 12.")
	private String monthOfReport="";

	@NotBlank(message = "Value should be present")
	@Size(max = 4, message="Length should be 4 characters")
	@Pattern(regexp = "200[5-9]|20[1-9][0-9]",
			 message="value should be in between 2005 to 2099.")
	private String yearOfReport="";

	/**
	 * operationalMode, batchType and reasonOfRevision each require one non-blank character of
	 * unrestricted content.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min=1, max = 1, message = "Length should be 1 character")
	private String operationalMode="";

	@NotBlank(message = "Value should be present")
	@Size(min=1, max = 1, message = "Length should be 1 character")
	private String batchType="";

	@NotBlank(message = "Value should be present")
	@Size(max = 10, message="Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String originalBatchID="";

	@NotBlank(message = "Value should be present")
	@Size(min=1, max = 1, message = "Length should be 1 character")
	private String reasonOfRevision="";

	/**
	 * @return the lineNumber
	 */
	public String getLineNumber() {
		// Returns the stored, already-cleaned value; reading does not validate.
		return lineNumber;
	}
	/**
	 * @param lineNumber the lineNumber to set
	 */
	public void setLineNumber(String lineNumber) {
		// Stores what CleanData.removeNonAscaii returns, so the constraints above are checked
		// against that string rather than the caller's argument.
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}
	/**
	 * @return the reportType
	 */
	public String getReportType() {
		return reportType;
	}
	/**
	 * @param reportType the reportType to set
	 */
	public void setReportType(String reportType) {
		this.reportType = CleanData.removeNonAscaii(reportType);
	}
	/**
	 * @return the dataStructVer
	 */
	public String getDataStructVer() {
		return dataStructVer;
	}
	/**
	 * @param dataStructVer the dataStructVer to set
	 */
	public void setDataStructVer(String dataStructVer) {
		this.dataStructVer = CleanData.removeNonAscaii(dataStructVer);
	}
	/**
	 * @return the rptEntityName
	 */
	public String getRptEntityName() {
		return rptEntityName;
	}
	/**
	 * @param rptEntityName the rptEntityName to set
	 */
	public void setRptEntityName(String rptEntityName) {
		this.rptEntityName = CleanData.removeNonAscaii(rptEntityName);
	}
	/**
	 * @return the rptEntityCategory
	 */
	public String getRptEntityCategory() {
		return rptEntityCategory;
	}
	/**
	 * @param rptEntityCategory the rptEntityCategory to set
	 */
	public void setRptEntityCategory(String rptEntityCategory) {
		this.rptEntityCategory = CleanData.removeNonAscaii(rptEntityCategory);
	}
	/**
	 * @return the reRegistrationNumber
	 */
	public String getReRegistrationNumber() {
		return reRegistrationNumber;
	}
	/**
	 * @param reRegistrationNumber the reRegistrationNumber to set
	 */
	public void setReRegistrationNumber(String reRegistrationNumber) {
		this.reRegistrationNumber = CleanData.removeNonAscaii(reRegistrationNumber);
	}
	/**
	 * @return the fiuREID
	 */
	public String getFiuREID() {
		return fiuREID;
	}
	/**
	 * @param fiuREID the fiuREID to set
	 */
	public void setFiuREID(String fiuREID) {
		this.fiuREID = CleanData.removeNonAscaii(fiuREID);
	}
	/**
	 * @return the poName
	 */
	public String getPoName() {
		return poName;
	}
	/**
	 * @param poName the poName to set
	 */
	public void setPoName(String poName) {
		this.poName = CleanData.removeNonAscaii(poName);
	}
	/**
	 * @return the poDesignation
	 */
	public String getPoDesignation() {
		return poDesignation;
	}
	/**
	 * @param poDesignation the poDesignation to set
	 */
	public void setPoDesignation(String poDesignation) {
		this.poDesignation = CleanData.removeNonAscaii(poDesignation);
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
	 * @return the poEmail
	 */
	public String getPoEmail() {
		return poEmail;
	}
	/**
	 * @param poEmail the poEmail to set
	 */
	public void setPoEmail(String poEmail) {
		this.poEmail = CleanData.removeNonAscaii(poEmail);
	}
	/**
	 * @return the batchNumber
	 */
	public String getBatchNumber() {
		return batchNumber;
	}
	/**
	 * @param batchNumber the batchNumber to set
	 */
	public void setBatchNumber(String batchNumber) {
		this.batchNumber = CleanData.removeNonAscaii(batchNumber);
	}
	/**
	 * @return the batchDate
	 */
	public String getBatchDate() {
		return batchDate;
	}
	/**
	 * @param batchDate the batchDate to set
	 */
	public void setBatchDate(String batchDate) {
		this.batchDate = CleanData.removeNonAscaii(batchDate);
	}
	/**
	 * @return the monthOfReport
	 */
	public String getMonthOfReport() {
		return monthOfReport;
	}
	/**
	 * @param monthOfReport the monthOfReport to set
	 */
	public void setMonthOfReport(String monthOfReport) {
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}
	/**
	 * @return the yearOfReport
	 */
	public String getYearOfReport() {
		return yearOfReport;
	}
	/**
	 * @param yearOfReport the yearOfReport to set
	 */
	public void setYearOfReport(String yearOfReport) {
		this.yearOfReport = CleanData.removeNonAscaii(yearOfReport);
	}
	/**
	 * @return the operationalMode
	 */
	public String getOperationalMode() {
		return operationalMode;
	}
	/**
	 * @param operationalMode the operationalMode to set
	 */
	public void setOperationalMode(String operationalMode) {
		this.operationalMode = CleanData.removeNonAscaii(operationalMode);
	}
	/**
	 * @return the batchType
	 */
	public String getBatchType() {
		return batchType;
	}
	/**
	 * @param batchType the batchType to set
	 */
	public void setBatchType(String batchType) {
		this.batchType = CleanData.removeNonAscaii(batchType);
	}
	/**
	 * @return the originalBatchID
	 */
	public String getOriginalBatchID() {
		return originalBatchID;
	}
	/**
	 * @param originalBatchID the originalBatchID to set
	 */
	public void setOriginalBatchID(String originalBatchID) {
		this.originalBatchID = CleanData.removeNonAscaii(originalBatchID);
	}
	/**
	 * @return the reasonOfRevision
	 */
	public String getReasonOfRevision() {
		return reasonOfRevision;
	}
	/**
	 * @param reasonOfRevision the reasonOfRevision to set
	 */
	public void setReasonOfRevision(String reasonOfRevision) {
		// Like every setter, this overwrites the previous value without checking it, so validation
		// must be repeated after any change.
		this.reasonOfRevision = CleanData.removeNonAscaii(reasonOfRevision);
	}

}
