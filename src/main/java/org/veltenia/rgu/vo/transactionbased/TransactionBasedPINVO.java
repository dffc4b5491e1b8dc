/*
 * Holds one row of instrument details as strings. These are a line number and rptSerialNum, the
 * instrument reference, issuer and holder, a relationship start date, cumulative purchase turnover
 * and remarks. Setters store the CleanData.removeNonAscaii result and getters return it unchanged.
 * Only lineNumber, rptSerialNum, instrumentRefNumber and the date carry constraints.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class TransactionBasedPINVO {

	/**
	 * Required, at most 6 characters, and digits only. "000123" passes.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber= "";

	/**
	 * This field is named rptSerialNum, not reportSerialNum as in the other classes, so its
	 * accessors are getRptSerialNum and setRptSerialNum. It follows the same required 8-digit
	 * rule.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "value should be numeric")
	private String rptSerialNum= "";

	/**
	 * Required, at most 20 characters, and any characters are allowed, so "AB-12/34" passes.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 20, message = "Length should not be greater than 20 characters")
	private String instrumentRefNumber= "";

	private String issueInstitutionRefNum= "";

	private String instrumentIssueInstituteName= "";

	private String instrumentHolderName= "";

	/**
	 * Optional, because "" passes. Only the YYYY-MM-DD shape is checked, not whether the date
	 * exists, so "2019-02-30" passes.
	 */
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}|", message = "Date format is YYYY-MM-DD")
	private String relationshipBeginningDate= "";

	/**
	 * Kept as free text with no numeric pattern, so both "1,200.50" and "abc" are stored and pass
	 * validation. Any arithmetic on it must parse the string first.
	 */
	private String cumulativePurchaseTurnover= "";

	private String remarks= "";
	
	public String getLineNumber() {
		return lineNumber;
	}
	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}
	public String getRptSerialNum() {
		return rptSerialNum;
	}
	/**
	 * The setter cleans the value before it is stored, so the 8-digit check applies to the cleaned
	 * string.
	 */
	public void setRptSerialNum(String rptSerialNum) {
		this.rptSerialNum = CleanData.removeNonAscaii(rptSerialNum);
	}
	public String getInstrumentRefNumber() {
		return instrumentRefNumber;
	}
	public void setInstrumentRefNumber(String instrumentRefNumber) {
		this.instrumentRefNumber = CleanData.removeNonAscaii(instrumentRefNumber);
	}
	public String getIssueInstitutionRefNum() {
		return issueInstitutionRefNum;
	}
	public void setIssueInstitutionRefNum(String issueInstitutionRefNum) {
		this.issueInstitutionRefNum = CleanData.removeNonAscaii(issueInstitutionRefNum);
	}
	public String getInstrumentIssueInstituteName() {
		return instrumentIssueInstituteName;
	}
	public void setInstrumentIssueInstituteName(String instrumentIssueInstituteName) {
		this.instrumentIssueInstituteName = CleanData.removeNonAscaii(instrumentIssueInstituteName);
	}
	public String getInstrumentHolderName() {
		return instrumentHolderName;
	}
	public void setInstrumentHolderName(String instrumentHolderName) {
		this.instrumentHolderName = CleanData.removeNonAscaii(instrumentHolderName);
	}
	public String getRelationshipBeginningDate() {
		return relationshipBeginningDate;
	}
	public void setRelationshipBeginningDate(String relationshipBeginningDate) {
		this.relationshipBeginningDate = CleanData.removeNonAscaii(relationshipBeginningDate);
	}
	public String getCumulativePurchaseTurnover() {
		return cumulativePurchaseTurnover;
	}
	public void setCumulativePurchaseTurnover(String cumulativePurchaseTurnover) {
		this.cumulativePurchaseTurnover = CleanData.removeNonAscaii(cumulativePurchaseTurnover);
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		// The last setter follows the same cleaning rule as the other setters.
		this.remarks = CleanData.removeNonAscaii(remarks);
	}
	

}
