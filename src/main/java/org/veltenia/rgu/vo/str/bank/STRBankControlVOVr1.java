/*
 * Holds the control record of a report as strings: report name and serial numbers, reporting
 * entity and principal officer details, report type, counts, suspicion fields, grounds text and
 * acknowledgement values. As in the account and branch records, each setter stores the value
 * returned by CleanData.removeNonAscaii, and the Bean Validation annotations on the fields judge
 * those cleaned values. Each field is validated on its own. For example, the count fields are
 * never compared with anything, and the two serial numbers are never checked against each other.
 */
package org.veltenia.rgu.vo.str.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRBankControlVOVr1 {
	private String reportName;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String serialNumOfReport;
	private String recordType;
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}", message = "Date format is DDMMYYYY")
	private String dateOfReport;
	@NotBlank(message = "Value should be present")
	private String rptEntityName;
	/**
	 * Category and code carry no constraint, so null or empty values pass validation.
	 */
	private String rptEntityCategory;
	private String uniqueCode;
	@NotBlank(message = "Value should be present")
	@Size(min = 10, max = 10, message = "Length should be 10 characters")
	private String uniqueFIUID;
	/**
	 * Officer name, designation and first address line are required; the other officer address and
	 * contact fields accept any value.
	 */
	@NotBlank(message = "Value should be present")
	private String principalOfficerName;
	@NotBlank(message = "Value should be present")
	private String principalOfficerDesig;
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
	 * No rule depends on the value of rptType, so reasonForRepl and serialNumOfOriginalRpt must be
	 * non-blank on every record, whatever type is given.
	 */
	@NotBlank(message = "Value should be present")
	private String rptType;
	@NotBlank(message = "Value should be present")
	private String reasonForRepl;
	/**
	 * This uses the same digits-only rule as serialNumOfReport, and the two values are never
	 * compared with each other.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String serialNumOfOriginalRpt;
	@NotBlank(message = "Value should be present")
	private String operationalMode;
	@Pattern(regexp = "1", message = "Value should be 1")
	private String dataStructVersion;
	/**
	 * The four count fields are plain strings with no numeric pattern, unlike the numeric fields
	 * above, so "abc" passes validation. Code that parses them must handle non-digit, empty and
	 * null values.
	 */
	private String numOfAccountsLinkedToSuspTrans;
	private String numOfTransactions;
	private String numOfINPs;
	private String numOfLPEs;
	/**
	 * The six suspicion fields are kept as cleaned, with no rule on their allowed values or on how
	 * many may be set.
	 */
	private String suspicionDueToIdentityOfClient;
	private String suspicionDueToBackGrndOfClient;
	private String suspicionDueToMultipleAccnts;
	private String suspicionDueToActivityInAccnts;
	private String suspicionDueToNatureOfTrans;
	private String suspicionDueToValueOfTrans;
	/**
	 * This is the only required field among the suspicion-related ones. Blank text fails even when
	 * every suspicion field is filled.
	 */
	@NotBlank(message = "Value should be present")
	private String groundsOfSuspicion;
	private String detailsOfOtherInvestigation;
	/**
	 * The acknowledgement fields have no constraint, and ackDate, unlike dateOfReport, is not
	 * checked against the eight-digit pattern.
	 */
	private String ackNum;
	private String ackDate;

	/**
	 * @return field
	 */
	public String getReportName() {
		return reportName;
	}

	/**
	 * @param value the field to set
	 */
	public void setReportName(String value) {
		// Each setter stores CleanData.removeNonAscaii(value), so a validated field reflects the
		// cleaned text. A value that the cleaning changes may pass or fail differently from the
		// raw input.
		reportName = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSerialNumOfReport() {
		return serialNumOfReport;
	}

	/**
	 * @param value the field to set
	 */
	public void setSerialNumOfReport(String value) {
		serialNumOfReport = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * @param value the field to set
	 */
	public void setRecordType(String value) {
		recordType = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getDateOfReport() {
		return dateOfReport;
	}

	/**
	 * @param value the field to set
	 */
	public void setDateOfReport(String value) {
		dateOfReport = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getRptEntityName() {
		return rptEntityName;
	}

	/**
	 * @param value the field to set
	 */
	public void setRptEntityName(String value) {
		rptEntityName = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getRptEntityCategory() {
		return rptEntityCategory;
	}

	/**
	 * @param value the field to set
	 */
	public void setRptEntityCategory(String value) {
		rptEntityCategory = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getUniqueCode() {
		return uniqueCode;
	}

	/**
	 * @param value the field to set
	 */
	public void setUniqueCode(String value) {
		uniqueCode = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getUniqueFIUID() {
		return uniqueFIUID;
	}

	/**
	 * @param value the field to set
	 */
	public void setUniqueFIUID(String value) {
		// The ten-character @Size check runs on this stored value, so length is measured after
		// cleaning, not on the caller's string.
		uniqueFIUID = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerName() {
		return principalOfficerName;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerName(String value) {
		principalOfficerName = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerDesig() {
		return principalOfficerDesig;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerDesig(String value) {
		principalOfficerDesig = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerAdd1() {
		return principalOfficerAdd1;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerAdd1(String value) {
		principalOfficerAdd1 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerAdd2() {
		return principalOfficerAdd2;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerAdd2(String value) {
		principalOfficerAdd2 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerAdd3() {
		return principalOfficerAdd3;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerAdd3(String value) {
		principalOfficerAdd3 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerAdd4() {
		return principalOfficerAdd4;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerAdd4(String value) {
		principalOfficerAdd4 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerAdd5() {
		return principalOfficerAdd5;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerAdd5(String value) {
		principalOfficerAdd5 = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerPincode() {
		return principalOfficerPincode;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerPincode(String value) {
		principalOfficerPincode = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerTel() {
		return principalOfficerTel;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerTel(String value) {
		principalOfficerTel = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerFAX() {
		return principalOfficerFAX;
	}

	/**
	 * @param value the field to
	 *        set
	 */
	public void setPrincipalOfficerFAX(String value) {
		principalOfficerFAX = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getPrincipalOfficerEmail() {
		return principalOfficerEmail;
	}

	/**
	 * @param value the field to set
	 */
	public void setPrincipalOfficerEmail(String value) {
		principalOfficerEmail = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getRptType() {
		return rptType;
	}

	/**
	 * @param value the field to set
	 */
	public void setRptType(String value) {
		rptType = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getReasonForRepl() {
		return reasonForRepl;
	}

	/**
	 * @param value the field to set
	 */
	public void setReasonForRepl(String value) {
		reasonForRepl = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSerialNumOfOriginalRpt() {
		return serialNumOfOriginalRpt;
	}

	/**
	 * @param value the field to set
	 */
	public void setSerialNumOfOriginalRpt(String value) {
		serialNumOfOriginalRpt = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getOperationalMode() {
		return operationalMode;
	}

	/**
	 * @param value the field to set
	 */
	public void setOperationalMode(String value) {
		// Required by @NotBlank on the field, but any non-blank cleaned text is accepted; no list
		// of allowed modes is enforced.
		operationalMode = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getDataStructVersion() {
		return dataStructVersion;
	}

	/**
	 * @param value the field to set
	 */
	public void setDataStructVersion(String value) {
		// Validation compares the cleaned result, not this argument, with "1".
		dataStructVersion = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getNumOfAccountsLinkedToSuspTrans() {
		return numOfAccountsLinkedToSuspTrans;
	}

	/**
	 * @param value the field to set
	 */
	public void setNumOfAccountsLinkedToSuspTrans(String value) {
		// Stored as text with no numeric conversion, so a count such as "12" stays the string
		// "12", and "twelve" is kept just the same.
		numOfAccountsLinkedToSuspTrans = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getNumOfTransactions() {
		return numOfTransactions;
	}

	/**
	 * @param value the field to set
	 */
	public void setNumOfTransactions(String value) {
		numOfTransactions = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getNumOfINPs() {
		return numOfINPs;
	}

	/**
	 * @param value the field to set
	 */
	public void setNumOfINPs(String value) {
		numOfINPs = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getNumOfLPEs() {
		return numOfLPEs;
	}

	/**
	 * @param value the field to set
	 */
	public void setNumOfLPEs(String value) {
		numOfLPEs = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSuspicionDueToIdentityOfClient() {
		return suspicionDueToIdentityOfClient;
	}

	/**
	 * @param value the field to set
	 */
	public void setSuspicionDueToIdentityOfClient(String value) {
		suspicionDueToIdentityOfClient = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSuspicionDueToBackGrndOfClient() {
		return suspicionDueToBackGrndOfClient;
	}

	/**
	 * @param value the field to set
	 */
	public void setSuspicionDueToBackGrndOfClient(String value) {
		suspicionDueToBackGrndOfClient = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSuspicionDueToMultipleAccnts() {
		return suspicionDueToMultipleAccnts;
	}

	/**
	 * @param value the field to set
	 */
	public void setSuspicionDueToMultipleAccnts(String value) {
		suspicionDueToMultipleAccnts = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSuspicionDueToActivityInAccnts() {
		return suspicionDueToActivityInAccnts;
	}

	/**
	 * @param value the field to set
	 */
	public void setSuspicionDueToActivityInAccnts(String value) {
		suspicionDueToActivityInAccnts = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSuspicionDueToNatureOfTrans() {
		return suspicionDueToNatureOfTrans;
	}

	/**
	 * @param value the field to set
	 */
	public void setSuspicionDueToNatureOfTrans(String value) {
		suspicionDueToNatureOfTrans = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getSuspicionDueToValueOfTrans() {
		return suspicionDueToValueOfTrans;
	}

	/**
	 * @param value the field to set
	 */
	public void setSuspicionDueToValueOfTrans(String value) {
		suspicionDueToValueOfTrans = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getGroundsOfSuspicion() {
		return groundsOfSuspicion;
	}

	/**
	 * @param value the field to set
	 */
	public void setGroundsOfSuspicion(String value) {
		// Free text for the required grounds field; the only later check is that the cleaned
		// result is not blank.
		groundsOfSuspicion = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getDetailsOfOtherInvestigation() {
		return detailsOfOtherInvestigation;
	}

	/**
	 * @param value the field to set
	 */
	public void setDetailsOfOtherInvestigation(String value) {
		detailsOfOtherInvestigation = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getAckNum() {
		return ackNum;
	}

	/**
	 * @param value the field to set
	 */
	public void setAckNum(String value) {
		ackNum = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getAckDate() {
		return ackDate;
	}

	/**
	 * @param value the field to set
	 */
	public void setAckDate(String value) {
		// Stored without the date pattern used for the report date, so any cleaned text is kept as
		// the acknowledgement date.
		ackDate = CleanData.removeNonAscaii(value);
	}
}
