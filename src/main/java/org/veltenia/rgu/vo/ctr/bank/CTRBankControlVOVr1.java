/*
 * Holds one control record of a report as plain strings, with Bean Validation constraints on the
 * fields that a Validator checks once the object has been filled in. Every setter passes its
 * argument through CleanData.removeNonAscaii and stores that result, so the constraints are
 * checked against the processed value rather than the caller's raw input. Getters return the
 * stored field unchanged. No field depends on another, so setters can be called in any order; the
 * only order that matters is that validation runs after population. Fields without annotations
 * accept any value, null included.
 */
package org.veltenia.rgu.vo.ctr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRBankControlVOVr1 {
	
	
	/**
	 * reportName, recordType, rptEntityCategory and uniqueCode carry no constraint, so null, empty
	 * or any text passes validation.
	 */
	private String reportName;
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message = "Value should be numeric")
	private String serialNumOfReport;
	
	private String recordType;
	
	/**
	 * The alternation must match the whole value, so the month needs exactly two digits: "07"
	 * passes, while "7" and "13" fail.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12", message="Value should be in between 01 to 12.")
	private String monthOfReport;
	
	/**
	 * Only the four-digit years 2005 to 2099 match; "2004" or "05" fail even though they are
	 * numeric.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp = "200[5-9]|20[1-9][0-9]", message="value should be in between 2005 to 2099.")
	private String yearOfReport;
	
	/**
	 * Only presence is checked here; any non-blank text is accepted, with no length or character
	 * rule.
	 */
	@NotBlank(message="Value should be present")
	private String rptEntityName;
	
	private String rptEntityCategory;
	
	private String uniqueCode;
	
	@NotBlank(message="Value should be present")
	@Size(min=10, max=10, message="Length should be 10 characters")
	private String uniqueFIUID;

	
	@NotBlank(message="Value should be present")
	private String principalOfficerName;
	
	@NotBlank(message="Value should be present")
	private String principalOfficerDesig;
	
	/**
	 * Only the first address line is mandatory. Add2 to Add5, pincode, telephone, fax and email
	 * below have no constraint, so null or any text passes, including a non-numeric pincode.
	 */
	@NotBlank(message="Value should be present")
	private String principalOfficerAdd1;
	
	private String principalOfficerAdd2;
	
	private String principalOfficerAdd3;
	
	private String principalOfficerAdd4;
	
	private String principalOfficerAdd5;
	
	private String principalOfficerPincode;
	
	private String principalOfficerTel;
	
	private String principalOfficerFAX;
	
	private String principalOfficerEmail;
	
	@NotBlank(message="Value should be present")
	private String rptType;
	
	/**
	 * reasonForRepl is required whatever rptType holds; no annotation here makes one field depend
	 * on the other.
	 */
	@NotBlank(message="Value should be present")
	private String reasonForRepl;
	
	/**
	 * Same rule as serialNumOfReport: non-blank and all ASCII digits, for example "17".
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message = "Value should be numeric")
	private String serialNumOfOriginalRpt;
	
	
	@NotBlank(message="Value should be present")
	private String operationalMode;
	
	
	@Pattern(regexp ="1", message = "Value should be 1")
	private String dataStructVersion;
	
	
	/**
	 * The branch, CTR, transaction, INP and LPE counts are unconstrained strings, so text such as
	 * "abc" or null passes validation, and no constraint here relates the submitted counts to
	 * numOfTotalBranches.
	 */
	private String numOfTotalBranches;
	
	private String numOfTotalBranchesSubmittedNilRpt;
	
	private String numOfTotalBranchesSubmittedExclNilRpt;
	
	private String numOfCTRs;
	
	
	private String numOfTransactions;
	
	private String numOfINPs;
	
	private String numOfLPEs;


	/**
	 * @return the reportName
	 */
	public String getReportName() {
		return reportName;
	}


	/**
	 * @param reportName the reportName to set
	 */
	public void setReportName(String reportName) {
		// The stored value is the return of CleanData.removeNonAscaii, not the argument itself.
		// Every setter in the class follows this route, so a getter returns the processed string,
		// which may differ from what the caller passed in.
		this.reportName = CleanData.removeNonAscaii(reportName);
	}


	/**
	 * @return the serialNumOfReport
	 */
	public String getSerialNumOfReport() {
		return serialNumOfReport;
	}


	/**
	 * @param serialNumOfReport the serialNumOfReport to set
	 */
	public void setSerialNumOfReport(String serialNumOfReport) {
		// Processing happens before any Validator reads the field, so the numeric pattern is
		// tested on the value CleanData.removeNonAscaii returned, not on the raw input.
		this.serialNumOfReport = CleanData.removeNonAscaii(serialNumOfReport);
	}


	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}


	/**
	 * @param recordType the recordType to set
	 */
	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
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
		// The month pattern is checked after processing, so a value is valid only if the processed
		// string is one of "01" to "12".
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
		// As with the month, the year pattern applies to the processed string stored here.
		this.yearOfReport = CleanData.removeNonAscaii(yearOfReport);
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
	 * @return the uniqueCode
	 */
	public String getUniqueCode() {
		return uniqueCode;
	}


	/**
	 * @param uniqueCode the uniqueCode to set
	 */
	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = CleanData.removeNonAscaii(uniqueCode);
	}


	/**
	 * @return the uniqueFIUID
	 */
	public String getUniqueFIUID() {
		return uniqueFIUID;
	}


	/**
	 * @param uniqueFIUID the uniqueFIUID to set
	 */
	public void setUniqueFIUID(String uniqueFIUID) {
		// The exact ten-character @Size rule is measured on the string CleanData.removeNonAscaii
		// returns, so the length of the raw argument is not what gets validated.
		this.uniqueFIUID = CleanData.removeNonAscaii(uniqueFIUID);
	}


	/**
	 * @return the principalOfficerName
	 */
	public String getPrincipalOfficerName() {
		return principalOfficerName;
	}


	/**
	 * @param principalOfficerName the principalOfficerName to set
	 */
	public void setPrincipalOfficerName(String principalOfficerName) {
		this.principalOfficerName = CleanData.removeNonAscaii(principalOfficerName);
	}


	/**
	 * @return the principalOfficerDesig
	 */
	public String getPrincipalOfficerDesig() {
		return principalOfficerDesig;
	}


	/**
	 * @param principalOfficerDesig the principalOfficerDesig to set
	 */
	public void setPrincipalOfficerDesig(String principalOfficerDesig) {
		this.principalOfficerDesig = CleanData.removeNonAscaii(principalOfficerDesig);
	}


	/**
	 * @return the principalOfficerAdd1
	 */
	public String getPrincipalOfficerAdd1() {
		return principalOfficerAdd1;
	}


	/**
	 * @param principalOfficerAdd1 the principalOfficerAdd1 to set
	 */
	public void setPrincipalOfficerAdd1(String principalOfficerAdd1) {
		this.principalOfficerAdd1 = CleanData.removeNonAscaii(principalOfficerAdd1);
	}


	/**
	 * @return the principalOfficerAdd2
	 */
	public String getPrincipalOfficerAdd2() {
		return principalOfficerAdd2;
	}


	/**
	 * @param principalOfficerAdd2 the principalOfficerAdd2 to set
	 */
	public void setPrincipalOfficerAdd2(String principalOfficerAdd2) {
		this.principalOfficerAdd2 = CleanData.removeNonAscaii(principalOfficerAdd2);
	}


	/**
	 * @return the principalOfficerAdd3
	 */
	public String getPrincipalOfficerAdd3() {
		return principalOfficerAdd3;
	}


	/**
	 * @param principalOfficerAdd3 the principalOfficerAdd3 to set
	 */
	public void setPrincipalOfficerAdd3(String principalOfficerAdd3) {
		this.principalOfficerAdd3 = CleanData.removeNonAscaii(principalOfficerAdd3);
	}


	/**
	 * @return the principalOfficerAdd4
	 */
	public String getPrincipalOfficerAdd4() {
		return principalOfficerAdd4;
	}


	/**
	 * @param principalOfficerAdd4 the principalOfficerAdd4 to set
	 */
	public void setPrincipalOfficerAdd4(String principalOfficerAdd4) {
		this.principalOfficerAdd4 = CleanData.removeNonAscaii(principalOfficerAdd4);
	}


	/**
	 * @return the principalOfficerAdd5
	 */
	public String getPrincipalOfficerAdd5() {
		return principalOfficerAdd5;
	}


	/**
	 * @param principalOfficerAdd5 the principalOfficerAdd5 to set
	 */
	public void setPrincipalOfficerAdd5(String principalOfficerAdd5) {
		this.principalOfficerAdd5 = CleanData.removeNonAscaii(principalOfficerAdd5);
	}


	/**
	 * @return the principalOfficerPincode
	 */
	public String getPrincipalOfficerPincode() {
		return principalOfficerPincode;
	}


	/**
	 * @param principalOfficerPincode the principalOfficerPincode to set
	 */
	public void setPrincipalOfficerPincode(String principalOfficerPincode) {
		this.principalOfficerPincode = CleanData.removeNonAscaii(principalOfficerPincode);
	}


	/**
	 * @return the principalOfficerTel
	 */
	public String getPrincipalOfficerTel() {
		return principalOfficerTel;
	}


	/**
	 * @param principalOfficerTel the principalOfficerTel to set
	 */
	public void setPrincipalOfficerTel(String principalOfficerTel) {
		this.principalOfficerTel = CleanData.removeNonAscaii(principalOfficerTel);
	}


	/**
	 * @return the principalOfficerFAX
	 */
	public String getPrincipalOfficerFAX() {
		return principalOfficerFAX;
	}


	/**
	 * @param principalOfficerFAX the principalOfficerFAX to set
	 */
	public void setPrincipalOfficerFAX(String principalOfficerFAX) {
		this.principalOfficerFAX = CleanData.removeNonAscaii(principalOfficerFAX);
	}


	/**
	 * @return the principalOfficerEmail
	 */
	public String getPrincipalOfficerEmail() {
		return principalOfficerEmail;
	}


	/**
	 * @param principalOfficerEmail the principalOfficerEmail to set
	 */
	public void setPrincipalOfficerEmail(String principalOfficerEmail) {
		this.principalOfficerEmail = CleanData.removeNonAscaii(principalOfficerEmail);
	}


	/**
	 * @return the rptType
	 */
	public String getRptType() {
		return rptType;
	}


	/**
	 * @param rptType the rptType to set
	 */
	public void setRptType(String rptType) {
		this.rptType = CleanData.removeNonAscaii(rptType);
	}


	/**
	 * @return the reasonForRepl
	 */
	public String getReasonForRepl() {
		return reasonForRepl;
	}


	/**
	 * @param reasonForRepl the reasonForRepl to set
	 */
	public void setReasonForRepl(String reasonForRepl) {
		this.reasonForRepl = CleanData.removeNonAscaii(reasonForRepl);
	}


	/**
	 * @return the serialNumOfOriginalRpt
	 */
	public String getSerialNumOfOriginalRpt() {
		return serialNumOfOriginalRpt;
	}


	/**
	 * @param serialNumOfOriginalRpt the serialNumOfOriginalRpt to set
	 */
	public void setSerialNumOfOriginalRpt(String serialNumOfOriginalRpt) {
		this.serialNumOfOriginalRpt = CleanData.removeNonAscaii(serialNumOfOriginalRpt);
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
	 * @return the dataStructVersion
	 */
	public String getDataStructVersion() {
		return dataStructVersion;
	}


	/**
	 * @param dataStructVersion the dataStructVersion to set
	 */
	public void setDataStructVersion(String dataStructVersion) {
		// If CleanData.removeNonAscaii returns null for the argument, this field passes
		// validation; if it returns "", the field fails the "1" pattern.
		this.dataStructVersion = CleanData.removeNonAscaii(dataStructVersion);
	}


	/**
	 * @return the numOfTotalBranches
	 */
	public String getNumOfTotalBranches() {
		return numOfTotalBranches;
	}


	/**
	 * @param numOfTotalBranches the numOfTotalBranches to set
	 */
	public void setNumOfTotalBranches(String numOfTotalBranches) {
		// Stored after processing like every other field, but unlike the serial numbers no digit
		// pattern is checked afterwards.
		this.numOfTotalBranches = CleanData.removeNonAscaii(numOfTotalBranches);
	}


	/**
	 * @return the numOfTotalBranchesSubmittedNilRpt
	 */
	public String getNumOfTotalBranchesSubmittedNilRpt() {
		return numOfTotalBranchesSubmittedNilRpt;
	}


	/**
	 * @param numOfTotalBranchesSubmittedNilRpt the numOfTotalBranchesSubmittedNilRpt to set
	 */
	public void setNumOfTotalBranchesSubmittedNilRpt(String numOfTotalBranchesSubmittedNilRpt) {
		this.numOfTotalBranchesSubmittedNilRpt = CleanData.removeNonAscaii(numOfTotalBranchesSubmittedNilRpt);
	}


	/**
	 * @return the numOfTotalBranchesSubmittedExclNilRpt
	 */
	public String getNumOfTotalBranchesSubmittedExclNilRpt() {
		return numOfTotalBranchesSubmittedExclNilRpt;
	}


	/**
	 * @param numOfTotalBranchesSubmittedExclNilRpt the numOfTotalBranchesSubmittedExclNilRpt to set
	 */
	public void setNumOfTotalBranchesSubmittedExclNilRpt(String numOfTotalBranchesSubmittedExclNilRpt) {
		this.numOfTotalBranchesSubmittedExclNilRpt = CleanData.removeNonAscaii(numOfTotalBranchesSubmittedExclNilRpt);
	}


	/**
	 * @return the numOfCTRs
	 */
	public String getNumOfCTRs() {
		return numOfCTRs;
	}


	/**
	 * @param numOfCTRs the numOfCTRs to set
	 */
	public void setNumOfCTRs(String numOfCTRs) {
		this.numOfCTRs = CleanData.removeNonAscaii(numOfCTRs);
	}


	/**
	 * @return the numOfTransactions
	 */
	public String getNumOfTransactions() {
		return numOfTransactions;
	}


	/**
	 * @param numOfTransactions the numOfTransactions to set
	 */
	public void setNumOfTransactions(String numOfTransactions) {
		this.numOfTransactions = CleanData.removeNonAscaii(numOfTransactions);
	}


	/**
	 * @return the numOfINPs
	 */
	public String getNumOfINPs() {
		return numOfINPs;
	}


	/**
	 * @param numOfINPs the numOfINPs to set
	 */
	public void setNumOfINPs(String numOfINPs) {
		this.numOfINPs = CleanData.removeNonAscaii(numOfINPs);
	}


	/**
	 * @return the numOfLPEs
	 */
	public String getNumOfLPEs() {
		return numOfLPEs;
	}


	/**
	 * @param numOfLPEs the numOfLPEs to set
	 */
	public void setNumOfLPEs(String numOfLPEs) {
		// Last of the count setters; the value goes through the same processing and is then held
		// without any validation rule.
		this.numOfLPEs = CleanData.removeNonAscaii(numOfLPEs);
	}
	


}
