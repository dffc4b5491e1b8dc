/*
 * Holds the control record of a CTR report as strings: the report identity, the reporting entity,
 * its principal officer, the report type and replacement details, and summary totals. Each setter
 * stores its argument after passing it through CleanData.removeNonAscaii. The Bean Validation
 * annotations check those stored values when a validator is run over an instance. Unlike the
 * branch record, it overrides neither equals nor hashCode, so instances compare by identity.
 */
package org.veltenia.rgu.vo.ctr.appso;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRAppsoControlVOVr1 {
	
	private String reportName;
	
	private String recordType;
	
	/**
	 * Must be digits only and not blank: "7" passes, while "" and "7 " fail. NotBlank makes the
	 * pattern's empty alternative unreachable.
	 */
	@NotBlank(message="Value should be present")
    @Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String lineNumber;
	
	@NotBlank(message="Value should be present")
    @Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String ctrReferenceNumber;
	
	/**
	 * Checks shape only and has no empty alternative: null passes, an empty string fails, and an
	 * impossible day such as 99 is not caught.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}",message="Date format is YYYY-MM-DD")
	private String reportDate;
	
	@NotBlank(message="Value should be present")
	private String reportingEntityName;
	
	@NotBlank(message="Value should be present")
	private String reportingEntityCategory;	
	
	/**
	 * Unlike the name and category beside it, this code has no constraint and may be null or
	 * blank.
	 */
	private String reportingEntityCode;
	
	/**
	 * Both constraints apply, so the value must be exactly ten characters and not all whitespace.
	 * A string of ten spaces has the right length but fails NotBlank.
	 */
	@NotBlank(message="Value should be present")
	@Size(min = 10, max = 10,message="Length should be 10 characters")
	private String reportingEntityFIUId;
	
	@NotBlank(message="Value should be present")
	private String principalOfficerName;
	
	@NotBlank(message="Value should be present")
	private String  principalOfficerDesignation;
	
	@NotBlank(message="Value should be present")
	private String principalOfficerAddress;
	
	private String principalOfficerCity;
	
	private String principalOfficerPineCode;

    /**
     * Size does not check null, so an absent country code passes, while "A" or "ABC" fails on
     * length.
     */
    @Size(min = 2, max = 2,message="Length should be 2 characters")
	private String principalOfficerCountryCode;
	
	private String principalOfficerTelephone;
	
	private String principalOfficerFax;
	
	private String principalOfficerEmail;
	
	@NotBlank(message="Value should be present")
	private String reportType;

	/**
	 * Exactly one non-whitespace character: "" and " " fail NotBlank, and "AB" fails Size.
	 */
	@NotBlank(message="Value should be present")
	@Size(min = 1, max = 1,message="Length should be 1 character")
    private String replacementReason;
	
	/**
	 * Nothing here ties this requirement to reportType or replacementReason, so it is always
	 * required and must be digits: "0" passes and "" fails.
	 */
	@NotBlank(message="Value should be present")
    @Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String originalReportSerialNum;
	
	@NotBlank(message="Value should be present")
	private String operationalMode;
	
	/**
	 * Pattern matches the whole value, so only the exact string "1" or null passes, and "1.0",
	 * "01" and "" all fail.
	 */
	@Pattern(regexp="1",message="Value should be 1")
	private String dataStructureVersion;
	
	/**
	 * The two totals are unconstrained strings. Nothing here checks that they are numeric or that
	 * they match any count or sum.
	 */
	private String numOfCashTransactionsReported;
	
	private String amountInCashTransactions;

	public String getReportName() {
		return reportName;
	}

	/**
	 * As in every setter here, the field keeps what CleanData.removeNonAscaii returned, and the
	 * getter returns that result rather than the raw argument.
	 */
	public void setReportName(String value) {
		this.reportName = CleanData.removeNonAscaii(value);
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String value) {
		this.recordType = CleanData.removeNonAscaii(value);
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String value) {
		this.lineNumber = CleanData.removeNonAscaii(value);
	}

	public String getCtrReferenceNumber() {
		return ctrReferenceNumber;
	}

	public void setCtrReferenceNumber(String value) {
		this.ctrReferenceNumber = CleanData.removeNonAscaii(value);
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String value) {
		this.reportDate = CleanData.removeNonAscaii(value);
	}

	public String getReportingEntityName() {
		return reportingEntityName;
	}

	public void setReportingEntityName(String value) {
		this.reportingEntityName = CleanData.removeNonAscaii(value);
	}

	public String getReportingEntityCategory() {
		return reportingEntityCategory;
	}

	public void setReportingEntityCategory(String value) {
		this.reportingEntityCategory = CleanData.removeNonAscaii(value);
	}

	public String getReportingEntityCode() {
		return reportingEntityCode;
	}

	public void setReportingEntityCode(String value) {
		this.reportingEntityCode = CleanData.removeNonAscaii(value);
	}

	public String getReportingEntityFIUId() {
		return reportingEntityFIUId;
	}

	public void setReportingEntityFIUId(String value) {
		this.reportingEntityFIUId = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerName() {
		return principalOfficerName;
	}

	public void setPrincipalOfficerName(String value) {
		this.principalOfficerName = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerDesignation() {
		return principalOfficerDesignation;
	}

	public void setPrincipalOfficerDesignation(String value) {
		this.principalOfficerDesignation = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerAddress() {
		return principalOfficerAddress;
	}

	public void setPrincipalOfficerAddress(String value) {
		this.principalOfficerAddress = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerCity() {
		return principalOfficerCity;
	}

	public void setPrincipalOfficerCity(String value) {
		this.principalOfficerCity = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerPineCode() {
		return principalOfficerPineCode;
	}

	public void setPrincipalOfficerPineCode(String value) {
		this.principalOfficerPineCode = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerCountryCode() {
		return principalOfficerCountryCode;
	}

	public void setPrincipalOfficerCountryCode(String value) {
		this.principalOfficerCountryCode = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerTelephone() {
		return principalOfficerTelephone;
	}

	public void setPrincipalOfficerTelephone(String value) {
		this.principalOfficerTelephone = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerFax() {
		return principalOfficerFax;
	}

	public void setPrincipalOfficerFax(String value) {
		this.principalOfficerFax = CleanData.removeNonAscaii(value);
	}

	public String getPrincipalOfficerEmail() {
		return principalOfficerEmail;
	}

	public void setPrincipalOfficerEmail(String value) {
		this.principalOfficerEmail = CleanData.removeNonAscaii(value);
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String value) {
		this.reportType = CleanData.removeNonAscaii(value);
	}

	public String getReplacementReason() {
		return replacementReason;
	}

	public void setReplacementReason(String value) {
		this.replacementReason = CleanData.removeNonAscaii(value);
	}

	public String getOriginalReportSerialNum() {
		return originalReportSerialNum;
	}

	public void setOriginalReportSerialNum(String value) {
		this.originalReportSerialNum = CleanData.removeNonAscaii(value);
	}

	public String getOperationalMode() {
		return operationalMode;
	}

	public void setOperationalMode(String value) {
		this.operationalMode = CleanData.removeNonAscaii(value);
	}

	public String getDataStructureVersion() {
		return dataStructureVersion;
	}

	public void setDataStructureVersion(String value) {
		this.dataStructureVersion = CleanData.removeNonAscaii(value);
	}

	public String getNumOfCashTransactionsReported() {
		return numOfCashTransactionsReported;
	}

	public void setNumOfCashTransactionsReported(String value) {
		this.numOfCashTransactionsReported = CleanData.removeNonAscaii(value);
	}

	public String getAmountInCashTransactions() {
		return amountInCashTransactions;
	}

	public void setAmountInCashTransactions(String value) {
		this.amountInCashTransactions = CleanData.removeNonAscaii(value);
	}
	

}
