/*
 * Carries one summary record of a report as plain string fields, filled through setters and read
 * back through getters. Each setter passes its argument through CleanData.removeNonAscaii and
 * stores the returned value, so getters and validation both see that value and never the raw
 * input. The Bean Validation annotations sit on the fields, so a validator run after population
 * checks the stored values: required fields, numeric serials, a two-digit month, a year from 2005
 * to 2099, and a fixed-length identifier. The remaining fields, including all the count fields,
 * carry no constraint and accept any text.
 */
package org.veltenia.rgu.vo.ctr.insurers;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRInsuranceControlVOVr1 {

	/**
	 * No constraint applies, so null, empty or any text is accepted.
	 */
	private String reportName;

	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String serialNumOfReport;
	
	private String recordType;
	
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12", message = "Value should be in between 01 to 12.")
	private String monthOfReport;

	/**
	 * The year must be a whole four-digit year from 2005 to 2099, so "2004" or "05" fails.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "200[5-9]|20[1-9][0-9]", message = "value should be in between 2005 to 2099.")
	private String yearOfReport;

	@NotBlank(message = "Value should be present")
	private String rptEntityName;
	
	private String rptEntityCategory;

	private String uniqueCode;
	
	@NotBlank(message = "Value should be present")
	@Size(min = 10, max = 10, message = "Length should be 10 characters")
	private String uniqueFIUID;

	@NotBlank(message = "Value should be present")
	private String principalOfficerName;

	@NotBlank(message = "Value should be present")
	private String principalOfficerDesig;

	/**
	 * Only the first address line is required; the next four lines and the contact fields below
	 * may be null or empty.
	 */
	@NotBlank(message = "Value should be present")
	private String principalOfficerAdd1;
	private String principalOfficerAdd2;
	private String principalOfficerAdd3;
	private String principalOfficerAdd4;
	private String principalOfficerAdd5;
	private String principalOfficerPincode;
	private String principalOfficerTel;
	private String principalOfficerFAX;
	private String principalOfficerEmail;

	
	/**
	 * Any non-blank text passes; the set of allowed values is not restricted here.
	 */
	@NotBlank(message = "Value should be present")
	private String rptType;
	
	
	@NotBlank(message = "Value should be present")
	private String reasonForRepl;
	
	
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String serialNumOfOriginalRpt;
	
	
	@NotBlank(message = "Value should be present")
	private String operationalMode;
	
	@Pattern(regexp = "1", message = "Value should be 1")
	private String dataStructVersion;

	/**
	 * The counts are kept as strings with no numeric or range check. Text such as "abc" is
	 * accepted, and "0012" is stored as given, not parsed.
	 */
	private String numOfTotalBranches;
	private String numOfTotalBranchesSubmittedNilRpt;
	private String numOfTotalBranchesSubmittedExclNilRpt;
	private String numOfCTRs;
	private String numOfTransactions;
	private String numOfINPs;
	private String numOfLPEs;
	
	
	public String getReportName() {
		return reportName;
	}
	public void setReportName(String reportName) {
		// Storing the cleaned result matters because the constraints are read from the field.
		// Validation therefore judges the value after CleanData.removeNonAscaii, not the caller's
		// argument.
		this.reportName = CleanData.removeNonAscaii(reportName);
	}
	public String getSerialNumOfReport() {
		return serialNumOfReport;
	}
	public void setSerialNumOfReport(String serialNumOfReport) {
		this.serialNumOfReport = CleanData.removeNonAscaii(serialNumOfReport);
	}
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}
	public String getMonthOfReport() {
		return monthOfReport;
	}
	public void setMonthOfReport(String monthOfReport) {
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}
	public String getYearOfReport() {
		return yearOfReport;
	}
	public void setYearOfReport(String yearOfReport) {
		this.yearOfReport = CleanData.removeNonAscaii(yearOfReport);
	}
	public String getRptEntityName() {
		return rptEntityName;
	}
	public void setRptEntityName(String rptEntityName) {
		this.rptEntityName = CleanData.removeNonAscaii(rptEntityName);
	}
	public String getRptEntityCategory() {
		return rptEntityCategory;
	}
	public void setRptEntityCategory(String rptEntityCategory) {
		this.rptEntityCategory = CleanData.removeNonAscaii(rptEntityCategory);
	}
	public String getUniqueCode() {
		return uniqueCode;
	}
	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = CleanData.removeNonAscaii(uniqueCode);
	}
	public String getUniqueFIUID() {
		return uniqueFIUID;
	}
	public void setUniqueFIUID(String uniqueFIUID) {
		// The ten-character rule on this field applies to the value after cleaning, so the input
		// length alone does not decide the result.
		this.uniqueFIUID = CleanData.removeNonAscaii(uniqueFIUID);
	}
	public String getPrincipalOfficerName() {
		return principalOfficerName;
	}
	public void setPrincipalOfficerName(String principalOfficerName) {
		this.principalOfficerName = CleanData.removeNonAscaii(principalOfficerName);
	}
	public String getPrincipalOfficerDesig() {
		return principalOfficerDesig;
	}
	public void setPrincipalOfficerDesig(String principalOfficerDesig) {
		this.principalOfficerDesig = CleanData.removeNonAscaii(principalOfficerDesig);
	}
	public String getPrincipalOfficerAdd1() {
		return principalOfficerAdd1;
	}
	public void setPrincipalOfficerAdd1(String principalOfficerAdd1) {
		this.principalOfficerAdd1 = CleanData.removeNonAscaii(principalOfficerAdd1);
	}
	public String getPrincipalOfficerAdd2() {
		return principalOfficerAdd2;
	}
	public void setPrincipalOfficerAdd2(String principalOfficerAdd2) {
		this.principalOfficerAdd2 = CleanData.removeNonAscaii(principalOfficerAdd2);
	}
	public String getPrincipalOfficerAdd3() {
		return principalOfficerAdd3;
	}
	public void setPrincipalOfficerAdd3(String principalOfficerAdd3) {
		this.principalOfficerAdd3 = CleanData.removeNonAscaii(principalOfficerAdd3);
	}
	public String getPrincipalOfficerAdd4() {
		return principalOfficerAdd4;
	}
	public void setPrincipalOfficerAdd4(String principalOfficerAdd4) {
		this.principalOfficerAdd4 = CleanData.removeNonAscaii(principalOfficerAdd4);
	}
	public String getPrincipalOfficerAdd5() {
		return principalOfficerAdd5;
	}
	public void setPrincipalOfficerAdd5(String principalOfficerAdd5) {
		this.principalOfficerAdd5 = CleanData.removeNonAscaii(principalOfficerAdd5);
	}
	public String getPrincipalOfficerPincode() {
		return principalOfficerPincode;
	}
	public void setPrincipalOfficerPincode(String principalOfficerPincode) {
		this.principalOfficerPincode = CleanData.removeNonAscaii(principalOfficerPincode);
	}
	public String getPrincipalOfficerTel() {
		return principalOfficerTel;
	}
	public void setPrincipalOfficerTel(String principalOfficerTel) {
		this.principalOfficerTel = CleanData.removeNonAscaii(principalOfficerTel);
	}
	public String getPrincipalOfficerFAX() {
		return principalOfficerFAX;
	}
	public void setPrincipalOfficerFAX(String principalOfficerFAX) {
		this.principalOfficerFAX = CleanData.removeNonAscaii(principalOfficerFAX);
	}
	public String getPrincipalOfficerEmail() {
		return principalOfficerEmail;
	}
	public void setPrincipalOfficerEmail(String principalOfficerEmail) {
		this.principalOfficerEmail = CleanData.removeNonAscaii(principalOfficerEmail);
	}
	public String getRptType() {
		return rptType;
	}
	public void setRptType(String rptType) {
		this.rptType = CleanData.removeNonAscaii(rptType);
	}
	public String getReasonForRepl() {
		return reasonForRepl;
	}
	public void setReasonForRepl(String reasonForRepl) {
		this.reasonForRepl = CleanData.removeNonAscaii(reasonForRepl);
	}
	public String getSerialNumOfOriginalRpt() {
		return serialNumOfOriginalRpt;
	}
	public void setSerialNumOfOriginalRpt(String serialNumOfOriginalRpt) {
		this.serialNumOfOriginalRpt = CleanData.removeNonAscaii(serialNumOfOriginalRpt);
	}
	public String getOperationalMode() {
		return operationalMode;
	}
	public void setOperationalMode(String operationalMode) {
		this.operationalMode = CleanData.removeNonAscaii(operationalMode);
	}
	public String getDataStructVersion() {
		return dataStructVersion;
	}
	public void setDataStructVersion(String dataStructVersion) {
		// The "1" pattern is checked against the cleaned value, so whatever the cleaning leaves
		// behind must equal "1" exactly.
		this.dataStructVersion = CleanData.removeNonAscaii(dataStructVersion);
	}
	public String getNumOfTotalBranches() {
		return numOfTotalBranches;
	}
	public void setNumOfTotalBranches(String numOfTotalBranches) {
		this.numOfTotalBranches = CleanData.removeNonAscaii(numOfTotalBranches);
	}
	public String getNumOfTotalBranchesSubmittedNilRpt() {
		return numOfTotalBranchesSubmittedNilRpt;
	}
	public void setNumOfTotalBranchesSubmittedNilRpt(String numOfTotalBranchesSubmittedNilRpt) {
		this.numOfTotalBranchesSubmittedNilRpt = CleanData.removeNonAscaii(numOfTotalBranchesSubmittedNilRpt);
	}
	public String getNumOfTotalBranchesSubmittedExclNilRpt() {
		return numOfTotalBranchesSubmittedExclNilRpt;
	}
	public void setNumOfTotalBranchesSubmittedExclNilRpt(String numOfTotalBranchesSubmittedExclNilRpt) {
		this.numOfTotalBranchesSubmittedExclNilRpt = CleanData.removeNonAscaii(numOfTotalBranchesSubmittedExclNilRpt);
	}
	public String getNumOfCTRs() {
		return numOfCTRs;
	}
	public void setNumOfCTRs(String numOfCTRs) {
		this.numOfCTRs = CleanData.removeNonAscaii(numOfCTRs);
	}
	public String getNumOfTransactions() {
		return numOfTransactions;
	}
	public void setNumOfTransactions(String numOfTransactions) {
		this.numOfTransactions = CleanData.removeNonAscaii(numOfTransactions);
	}
	public String getNumOfINPs() {
		return numOfINPs;
	}
	public void setNumOfINPs(String numOfINPs) {
		this.numOfINPs = CleanData.removeNonAscaii(numOfINPs);
	}
	public String getNumOfLPEs() {
		return numOfLPEs;
	}
	public void setNumOfLPEs(String numOfLPEs) {
		// Like every setter, this one cleans the value and stores it as text; no conversion to a
		// number happens, so later arithmetic must parse it.
		this.numOfLPEs = CleanData.removeNonAscaii(numOfLPEs);
	}
	
}
