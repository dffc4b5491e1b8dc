/*
 * Holds the control record of a report as strings: report serial and date, reporting entity,
 * principal officer details, replacement details, counts, suspicion fields and acknowledgement
 * data. Every setter stores its argument after passing it through CleanData.removeNonAscaii, so
 * Bean Validation constraints on the fields judge the cleaned values, and validation belongs after
 * all setters have run. Getters hand back stored values unchanged. Fields without annotations
 * accept any value, null included.
 */
package org.veltenia.rgu.vo.str.intermediary;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRIntermediaryControlVOVr1 {
	/**
	 * Has no constraint, so a missing report name never fails validation.
	 */
	private String reportName;
	
	/**
	 * NotBlank combined with the digits-or-empty pattern means one or more digits: "7" passes, ""
	 * fails NotBlank and "A7" fails the pattern.
	 */
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String serialNumOfReport;
	
	private String recordType;
	
	/**
	 * Only digit count and position are checked, e.g. 31122020 passes, so day and month values are
	 * not compared against a calendar. Null passes because there is no NotBlank.
	 */
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY")
	private String dateOfReport;

	@NotBlank(message="Value should be present")
	private String rptEntityName;
	
	/**
	 * The entity category and unique code are optional and unchecked.
	 */
	private String rptEntityCategory;

	private String uniqueCode;
	
	/**
	 * Exactly ten characters are required after cleaning, e.g. "ABCDE12345" passes while
	 * "ABCDE1234" fails Size; NotBlank rejects null and whitespace-only values.
	 */
	@NotBlank(message="Value should be present")
	@Size(min = 10,max = 10,message="Length should be 10 characters")
	private String uniqueFIUID;

	/**
	 * The officer's name, designation and first address line are mandatory; NotBlank rejects null,
	 * "" and "   ".
	 */
	@NotBlank(message="Value should be present")
	private String principalOfficerName;

	@NotBlank(message="Value should be present")
	private String principalOfficerDesig;

	@NotBlank(message="Value should be present")
	private String principalOfficerAdd1;

	/**
	 * The remaining officer address and contact fields carry no constraint.
	 */
	private String principalOfficerAdd2;
	private String principalOfficerAdd3;
	private String principalOfficerAdd4;
	private String principalOfficerAdd5;
	private String principalOfficerPincode;
	private String principalOfficerTel;
	private String principalOfficerFAX;
	private String principalOfficerEmail;
	
	/**
	 * Any non-blank text passes here, because no set of allowed values is enforced.
	 */
	@NotBlank(message="Value should be present")
	private String rptType;
	
	@NotBlank(message="Value should be present")
	private String reasonForRepl;
	
	/**
	 * Three constraints combine into one rule, one to eight digits: "12345678" passes, "123456789"
	 * fails Size only, and "12a" fails the pattern. NotBlank makes the value required regardless
	 * of any other field.
	 */
	@NotBlank(message="Value should be present")
	@Size(max = 8,message="Length should be 8 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String serialNumOfOriginalRpt;
	
	/**
	 * Required, but any non-blank text is accepted.
	 */
	@NotBlank(message="Value should be present")
	private String operationalMode;
		
	/**
	 * The pattern must match the whole value, so only the exact string "1" passes, and "01" or "1
	 * " fail. With no NotBlank, null is accepted.
	 */
	@Pattern(regexp="1", message="Value should be 1")
	private String dataStructVersion;

	/**
	 * These counts are stored as strings with no numeric check, so "abc" passes validation; any
	 * code parsing them must handle non-numeric text.
	 */
	private String numOfAccountsLinkedToSuspTrans;
	private String numOfTransactions;
	private String numOfINPs;
	private String numOfLPEs;
	/**
	 * None of the six suspicion fields is constrained, and null is accepted for each.
	 */
	private String suspicionDueToIdentityOfClient;
	private String suspicionDueToBackGrndOfClient;
	private String suspicionDueToMultipleAccnts;
	private String suspicionDueToActivityInAccnts;
	private String suspicionDueToNatureOfTrans;
	private String suspicionDueToValueOfTrans;
	
	/**
	 * This is the only mandatory field among the suspicion-related data.
	 */
	@NotBlank(message="Value should be present")
	private String groundsOfSuspicion;
	/**
	 * The investigation details and acknowledgement fields are optional and unchecked.
	 */
	private String detailsOfOtherInvestigation;
	private String ackNum;
	private String ackDate;
	
	public String getReportName() {
		return reportName;
	}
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
	 * Because the stored value is the cleaned one, the ten-character Size rule is measured after
	 * cleaning, not on the argument.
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
	/**
	 * The eight-character limit and digits pattern apply to the value this setter stores, not to
	 * the raw argument.
	 */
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
	 * The Pattern "1" check runs against what this setter stores, so the outcome depends on the
	 * cleaned result rather than the argument.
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
	/**
	 * Unlike dateOfReport, no pattern constrains this date, so any cleaned string, in any format,
	 * is stored and passes validation.
	 */
	public void setAckDate(String ackDate) {
		this.ackDate = CleanData.removeNonAscaii(ackDate);
	}	
}
