/*
 * Holds a report-level record: the reporting entity and its principal officer, report type and
 * replacement details, counts, suspicion indicators and free-text grounds, all as strings. Each
 * setter passes its argument through CleanData.removeNonAscaii and stores only the result, so
 * validation always sees the cleaned text. Constraints are evaluated only when a Bean Validation
 * validator is applied, and each failing constraint yields its own message, so one field can
 * produce two violations. Fields without annotations, including every count and every suspicion
 * indicator, are not checked at all.
 */
package org.veltenia.rgu.vo.str.insurers;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * There is no constructor or cross-field logic, so a report type and a replacement reason that
 * disagree are not detected here. Every field is null until its setter is called.
 */
public class STRInsuranceControlVOVr1 {


	private String reportName;

	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String serialNumOfReport;

	private String recordType;

	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY") 
	private String dateOfReport; //[DDMMYYYY]

	@NotBlank(message="Value should be present")
	private String rptEntityName;

	@NotBlank(message="Value should be present")
	private String rptEntityCategory;

	/**
	 * Unlike uniqueFIUID, this code has no constraint, so null, empty or any length is accepted.
	 */
	private String uniqueCode;

	@NotBlank(message="Value should be present")
	@Size(min=10, max=10, message="Length should be 10 characters")
	private String uniqueFIUID; //10 characters

	/**
	 * The principal officer's name, designation and first address line are required. The remaining
	 * address and contact fields below are optional and never validated.
	 */
	@NotBlank(message="Value should be present")
	private String principalOfficerName;

	@NotBlank(message="Value should be present")
	private String principalOfficerDesig;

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

	/**
	 * The report type is required, but its allowed values are not restricted here, so any
	 * non-blank text passes.
	 */
	@NotBlank(message="Value should be present")
	private String rptType;

	@NotBlank(message="Value should be present")
	private String reasonForRepl;

	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String serialNumOfOriginalRpt;

	@NotBlank(message="Value should be present")
	private String operationalMode;

	@Pattern(regexp="1",message="Value should be 1")
	private String dataStructVersion;

	/**
	 * The counts are strings with no numeric constraint, so "abc" or "" is accepted. Code that
	 * parses them with Integer.parseInt must expect a NumberFormatException on such values.
	 */
	private String numOfAccountsLinkedToSuspTrans;
	private String numOfTransactions;

	private String numOfINPs;

	private String numOfLPEs;

	/**
	 * The six suspicion indicators accept any string or null; no set of values is enforced here.
	 */
	private String suspicionDueToIdentityOfClient;
	private String suspicionDueToBackGrndOfClient;
	private String suspicionDueToMultipleAccnts;
	private String suspicionDueToActivityInAccnts;
	private String suspicionDueToNatureOfTrans;
	private String suspicionDueToValueOfTrans;

	/**
	 * This is the one required free-text field of the group; "   " counts as blank and fails.
	 */
	@NotBlank(message="Value should be present")
	private String groundsOfSuspicion;

	private String detailsOfOtherInvestigation;

	/**
	 * The acknowledgement number and date have no constraints, unlike dateOfReport, so a date here
	 * in any format passes validation.
	 */
	private String ackNum;

	private String ackDate;




	public String getReportName() {
		return reportName;
	}

	/**
	 * Every setter follows this pattern: the stored value is whatever CleanData.removeNonAscaii
	 * returns, and what it returns for null is decided there, not here.
	 */
	public void setReportName(String reportName) {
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

	public String getDateOfReport() {
		return dateOfReport;
	}

	public void setDateOfReport(String dateOfReport) {
		this.dateOfReport = CleanData.removeNonAscaii(dateOfReport);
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

	/**
	 * As with all setters, there is no length check here; a wrong-length identifier is stored and
	 * reported only later by the validator.
	 */
	public void setUniqueFIUID(String uniqueFIUID) {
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

	/**
	 * Cleaning happens before validation, so the "1" rule is tested on the cleaned value, not on
	 * the raw argument.
	 */
	public void setDataStructVersion(String dataStructVersion) {
		this.dataStructVersion = CleanData.removeNonAscaii(dataStructVersion);
	}

	public String getNumOfAccountsLinkedToSuspTrans() {
		return numOfAccountsLinkedToSuspTrans;
	}

	public void setNumOfAccountsLinkedToSuspTrans(String numOfAccountsLinkedToSuspTrans) {
		this.numOfAccountsLinkedToSuspTrans = CleanData.removeNonAscaii(numOfAccountsLinkedToSuspTrans);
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
		this.numOfLPEs = CleanData.removeNonAscaii(numOfLPEs);
	}

	public String getSuspicionDueToIdentityOfClient() {
		return suspicionDueToIdentityOfClient;
	}

	public void setSuspicionDueToIdentityOfClient(String suspicionDueToIdentityOfClient) {
		this.suspicionDueToIdentityOfClient = CleanData.removeNonAscaii(suspicionDueToIdentityOfClient);
	}

	public String getSuspicionDueToBackGrndOfClient() {
		return suspicionDueToBackGrndOfClient;
	}

	public void setSuspicionDueToBackGrndOfClient(String suspicionDueToBackGrndOfClient) {
		this.suspicionDueToBackGrndOfClient = CleanData.removeNonAscaii(suspicionDueToBackGrndOfClient);
	}

	public String getSuspicionDueToMultipleAccnts() {
		return suspicionDueToMultipleAccnts;
	}

	public void setSuspicionDueToMultipleAccnts(String suspicionDueToMultipleAccnts) {
		this.suspicionDueToMultipleAccnts = CleanData.removeNonAscaii(suspicionDueToMultipleAccnts);
	}

	public String getSuspicionDueToActivityInAccnts() {
		return suspicionDueToActivityInAccnts;
	}

	public void setSuspicionDueToActivityInAccnts(String suspicionDueToActivityInAccnts) {
		this.suspicionDueToActivityInAccnts = CleanData.removeNonAscaii(suspicionDueToActivityInAccnts);
	}

	public String getSuspicionDueToNatureOfTrans() {
		return suspicionDueToNatureOfTrans;
	}

	public void setSuspicionDueToNatureOfTrans(String suspicionDueToNatureOfTrans) {
		this.suspicionDueToNatureOfTrans = CleanData.removeNonAscaii(suspicionDueToNatureOfTrans);
	}

	public String getSuspicionDueToValueOfTrans() {
		return suspicionDueToValueOfTrans;
	}

	public void setSuspicionDueToValueOfTrans(String suspicionDueToValueOfTrans) {
		this.suspicionDueToValueOfTrans = CleanData.removeNonAscaii(suspicionDueToValueOfTrans);
	}

	public String getGroundsOfSuspicion() {
		return groundsOfSuspicion;
	}

	public void setGroundsOfSuspicion(String groundsOfSuspicion) {
		this.groundsOfSuspicion = CleanData.removeNonAscaii(groundsOfSuspicion);
	}

	public String getDetailsOfOtherInvestigation() {
		return detailsOfOtherInvestigation;
	}

	public void setDetailsOfOtherInvestigation(String detailsOfOtherInvestigation) {
		this.detailsOfOtherInvestigation = CleanData.removeNonAscaii(detailsOfOtherInvestigation);
	}

	public String getAckNum() {
		return ackNum;
	}

	public void setAckNum(String ackNum) {
		this.ackNum = CleanData.removeNonAscaii(ackNum);
	}

	public String getAckDate() {
		return ackDate;
	}

	public void setAckDate(String ackDate) {
		this.ackDate = CleanData.removeNonAscaii(ackDate);
	}

}
