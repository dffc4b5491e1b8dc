/*
 * Holds one payment-instrument record of a CTR report as strings. It ties an instrument reference
 * and type to institution name and reference fields like those in the branch record. Setters store
 * each argument after passing it through CleanData.removeNonAscaii, and a validator, when run,
 * checks the annotations on the stored values. It overrides neither equals nor hashCode.
 */
package org.veltenia.rgu.vo.ctr.appso;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRAppsoInstrumentVOVr1 {

	private String recordType;
	
	@NotBlank(message="Value should be present")
    @Pattern(regexp="[0-9]+|",message="Value should numeric")
	private String lineNumber;
	
	@NotBlank(message="Value should be present")
    @Pattern(regexp="[0-9]+|",message="Value should numeric")
	private String ctrReferenceNumber;

	/**
	 * Unlike relationshipBegDate below, this pattern has no empty alternative, so an empty string
	 * fails while null passes.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}",message="Date format is YYYY-MM-DD")
	private String reportDate;
	
	
	@NotBlank(message="Value should be present")
	private String institutionName;
	
	@NotBlank(message="Value should be present")
	private String institutionRefNum;
	
	/**
	 * Required but with no format check: any value with at least one non-whitespace character
	 * passes.
	 */
	@NotBlank(message="Value should be present")
	private String paymentInstruRefNum;
	
	@NotBlank(message="Value should be present")
	private String paymentInstruType;
	
	private String paymentInstruHolderName;
	
	/**
	 * The trailing empty alternative lets this date be left empty: "" and null pass. A
	 * four-two-two digit value passes whatever its month or day, and anything else fails.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}|",message="Date format is YYYY-MM-DD")
	private String relationshipBegDate;
	
	private String riskCategory;
	
	/**
	 * The whole string must be digits or nothing: "1500" and "" pass, while "1,500", "15.00" and
	 * "-5" fail. A decimal or signed amount therefore cannot be stored here.
	 */
	@Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String cumuPurchaseTurnover;
	
	private String paymentInstrumentRemarks;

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

	public String getInstitutionName() {
		return institutionName;
	}

	public void setInstitutionName(String value) {
		this.institutionName = CleanData.removeNonAscaii(value);
	}

	public String getInstitutionRefNum() {
		return institutionRefNum;
	}

	public void setInstitutionRefNum(String value) {
		this.institutionRefNum = CleanData.removeNonAscaii(value);
	}

	public String getPaymentInstruRefNum() {
		return paymentInstruRefNum;
	}

	public void setPaymentInstruRefNum(String value) {
		this.paymentInstruRefNum = CleanData.removeNonAscaii(value);
	}

	public String getPaymentInstruType() {
		return paymentInstruType;
	}

	public void setPaymentInstruType(String value) {
		this.paymentInstruType = CleanData.removeNonAscaii(value);
	}

	public String getPaymentInstruHolderName() {
		return paymentInstruHolderName;
	}

	public void setPaymentInstruHolderName(String value) {
		this.paymentInstruHolderName = CleanData.removeNonAscaii(value);
	}

	public String getRelationshipBegDate() {
		return relationshipBegDate;
	}

	public void setRelationshipBegDate(String value) {
		this.relationshipBegDate = CleanData.removeNonAscaii(value);
	}

	public String getRiskCategory() {
		return riskCategory;
	}

	public void setRiskCategory(String value) {
		this.riskCategory = CleanData.removeNonAscaii(value);
	}

	public String getCumuPurchaseTurnover() {
		return cumuPurchaseTurnover;
	}

	public void setCumuPurchaseTurnover(String value) {
		this.cumuPurchaseTurnover = CleanData.removeNonAscaii(value);
	}

	public String getPaymentInstrumentRemarks() {
		return paymentInstrumentRemarks;
	}

	public void setPaymentInstrumentRemarks(String value) {
		this.paymentInstrumentRemarks = CleanData.removeNonAscaii(value);
	}
	
	
}
