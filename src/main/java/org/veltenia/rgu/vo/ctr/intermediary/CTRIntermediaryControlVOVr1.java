/*
 * Holds one control record of a report as plain strings. The fields cover the report's serial
 * number, month and year, the reporting entity, the principal officer's contact details, the
 * report type and replacement details, and summary counts. Every setter passes its argument
 * through CleanData.removeNonAscaii and stores that result, and every getter returns the stored
 * value unchanged. The Bean Validation annotations sit on the fields, so a validator run on the
 * object checks the stored, cleaned values rather than the raw arguments. The setters share no
 * state beyond their own field, so they can be called in any order.
 */
package org.veltenia.rgu.vo.ctr.intermediary;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRIntermediaryControlVOVr1 {

	/**
	 * This field has no constraint, so any value passes validation, including null.
	 */
	private String reportName;
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String serialNumOfReport;
	
	/**
	 * Unconstrained; no record type value is checked here.
	 */
	private String recordType;
	/**
	 * Only the two-digit forms are listed, so "01" passes while "1" and "13" fail.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp="01|02|03|04|05|06|07|08|09|10|11|12", message="Value should be in between 01 to 12.")
	private String monthOfReport;
	
	/**
	 * The accepted years are 2005 to 2099, so "2004" fails. Changing them means changing this
	 * regex and the matching regex in CTRIntermediaryIndividualVOVr1.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]", message="value should be in between 2005 to 2099.")
	private String yearOfReport;
	
	/**
	 * The value is required, but there is no length or format rule.
	 */
	@NotBlank(message="Value should be present")
	private String rptEntityName;
	/**
	 * The category and unique code are optional and have no format check.
	 */
	private String rptEntityCategory;
	private String uniqueCode;
	
	@NotBlank(message="Value should be present")
	@Size(min=10, max=10, message="Length should be 10 characters ")
	private String uniqueFIUID;

	/**
	 * The officer's name, designation and first address line are required, each only to be
	 * non-blank.
	 */
	@NotBlank(message="Value should be present")
	private String principalOfficerName;
	@NotBlank(message="Value should be present")
	private String principalOfficerDesig;
	@NotBlank(message="Value should be present")
	private String principalOfficerAdd1;
	/**
	 * The remaining address lines are optional and unchecked.
	 */
	private String principalOfficerAdd2;
	private String principalOfficerAdd3;
	private String principalOfficerAdd4;
	private String principalOfficerAdd5;
	/**
	 * The pincode, telephone, fax and email are free text, and no digit or address format is
	 * enforced.
	 */
	private String principalOfficerPincode;
	private String principalOfficerTel;
	private String principalOfficerFAX;
	
	private String principalOfficerEmail;
	
	/**
	 * The report type and the reason for replacement are both required, with no restriction on
	 * their values.
	 */
	@NotBlank(message="Value should be present")
	private String rptType;
	@NotBlank(message="Value should be present")
	private String reasonForRepl;
	
	/**
	 * Same rule as serialNumOfReport: required, digits only.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String serialNumOfOriginalRpt;
	/**
	 * Required, with any non-blank text accepted.
	 */
	@NotBlank(message="Value should be present")
	private String operationalMode;
	@Pattern(regexp="1", message="Value should be 1")
	private String dataStructVersion;
	
	/**
	 * The branch counts are stored as strings without any numeric check, so non-digit text is kept
	 * and passes validation.
	 */
	private String numOfTotalBranches;
	private String numOfTotalBranchesSubmittedNilRpt; 
	private String numOfTotalBranchesSubmittedExclNilRpt;
	
	/**
	 * Counts of reports, transactions and INPs have no constraint; nothing compares them with the
	 * individual records.
	 */
	private String numOfCTRs;
	private String numOfTransactions;
	private String numOfINPs;
	
	/**
	 * Unconstrained like the other counts.
	 */
	private String numOfLPEs;
	
	public String getReportName() {
		return reportName;
	}
	public void setReportName(String reportName) {
		// Every setter follows this pattern, storing the cleaned value instead of the argument. A
		// new field should do the same so that validation and getters see the same form.
		this.reportName = CleanData.removeNonAscaii(reportName);
	}
	public String getSerialNumOfReport() {
		return serialNumOfReport;
	}
	public void setSerialNumOfReport(String serialNumOfReport) {
		// The numeric pattern on this field is applied to the cleaned value that is stored here.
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
		// The month list is matched against the cleaned text, so whatever removeNonAscaii leaves
		// must still be exactly two digits.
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
		this.rptEntityCategory =  CleanData.removeNonAscaii(rptEntityCategory);
	}
	public String getUniqueCode() {
		return uniqueCode;
	}
	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode =  CleanData.removeNonAscaii(uniqueCode);
	}
	public String getUniqueFIUID() {
		return uniqueFIUID;
	}
	public void setUniqueFIUID(String uniqueFIUID) {
		// The exact length of 10 is checked after cleaning, so the argument's own length does not
		// decide the result.
		this.uniqueFIUID =  CleanData.removeNonAscaii(uniqueFIUID);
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
		this.rptType =  CleanData.removeNonAscaii(rptType);
	}
	public String getReasonForRepl() {
		return reasonForRepl;
	}
	public void setReasonForRepl(String reasonForRepl) {
		this.reasonForRepl =  CleanData.removeNonAscaii(reasonForRepl);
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
		this.operationalMode =  CleanData.removeNonAscaii(operationalMode);
	}
	public String getDataStructVersion() {
		return dataStructVersion;
	}
	public void setDataStructVersion(String dataStructVersion) {
		// The cleaned result must equal "1" for validation to pass; a null argument leaves
		// whatever removeNonAscaii returns for null.
		this.dataStructVersion = CleanData.removeNonAscaii(dataStructVersion);
	}
	public String getNumOfTotalBranches() {
		return numOfTotalBranches;
	}
	public void setNumOfTotalBranches(String numOfTotalBranches) {
		this.numOfTotalBranches =  CleanData.removeNonAscaii(numOfTotalBranches);
	}
	public String getNumOfTotalBranchesSubmittedNilRpt() {
		return numOfTotalBranchesSubmittedNilRpt;
	}
	public void setNumOfTotalBranchesSubmittedNilRpt(String numOfTotalBranchesSubmittedNilRpt) {
		this.numOfTotalBranchesSubmittedNilRpt =  CleanData.removeNonAscaii(numOfTotalBranchesSubmittedNilRpt);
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
		this.numOfCTRs =  CleanData.removeNonAscaii(numOfCTRs);
	}
	public String getNumOfTransactions() {
		return numOfTransactions;
	}
	public void setNumOfTransactions(String numOfTransactions) {
		this.numOfTransactions =  CleanData.removeNonAscaii(numOfTransactions);
	}
	public String getNumOfINPs() {
		return numOfINPs;
	}
	public void setNumOfINPs(String numOfINPs) {
		this.numOfINPs =  CleanData.removeNonAscaii(numOfINPs);
	}
	public String getNumOfLPEs() {
		return numOfLPEs;
	}
	public void setNumOfLPEs(String numOfLPEs) {
		// Last setter; like the others it stores only the cleaned value.
		this.numOfLPEs =  CleanData.removeNonAscaii(numOfLPEs);
	}
	
	
	
	
	
}
