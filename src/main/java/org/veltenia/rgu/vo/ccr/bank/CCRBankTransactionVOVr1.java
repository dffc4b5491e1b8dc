/*
 * Holds one transaction record as strings, with Bean Validation annotations for an external
 * validator to enforce. The per-denomination counts, the counterfeit total and the line number
 * must be non-blank digits, the two dates must be eight digits when present, and detectedAt and
 * policeInformed must be non-blank. Unlike CCRBankReportVO, no field carries a @Size limit. Every
 * setter passes its input through CleanData.removeNonAscaii, so validation and the getters see
 * only the cleaned value.
 */
package org.veltenia.rgu.vo.ccr.bank;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CCRBankTransactionVOVr1 {
	/**
	 * No constraints; recordType is cleaned when set but never validated.
	 */
	private String recordType;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber;
	/**
	 * Required but free-form and unbounded in length. It is not used for equality here, because
	 * this class keeps Object's identity-based equals and hashCode.
	 */
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	/**
	 * Each denomination count from here through totalCounterfeitCurrency follows the same rule as
	 * lineNumber: non-blank and digits only, with no length cap.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String denomination1000;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String denomination500;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String denomination100;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String denomination50;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String denomination20;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String denomination10;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String denomination5;
	/**
	 * Stored independently of the denomination fields; nothing here checks that it agrees with
	 * them.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String totalCounterfeitCurrency;
	/**
	 * Optional: null or an empty string passes. Otherwise it must be exactly eight digits read as
	 * YYYYMMDD without hyphens, so a hyphenated value in the CCRBankReportVO format fails. Month
	 * and day ranges are not checked.
	 */
	@Pattern(regexp = "[0-9]{4}[0-9]{2}[0-9]{2}|", message = "Correct format is YYYYMMDD")
	private String tenderingDate;
	/**
	 * No constraints, and unlike the counts it may hold non-digit text.
	 */
	private String totalCashTendered;
	/**
	 * Same optional eight-digit shape as tenderingDate.
	 */
	@Pattern(regexp = "[0-9]{4}[0-9]{2}[0-9]{2}|", message = "Correct format is YYYYMMDD")
	private String detectionDate;
	/**
	 * Required but, unlike in CCRBankReportVO, not limited to one character.
	 */
	@NotBlank(message = "Value should be present")
	private String detectedAt;
	/**
	 * Required, of any length.
	 */
	@NotBlank(message = "Value should be present")
	private String policeInformed;
	/**
	 * The remaining fields carry no constraints, so null or any text passes validation.
	 */
	private String firDetail;
	private String additionalInformation;
	private String nameOfTenderingPerson;
	private String nameOfAccHolder;
	private String accNumber;

	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * @param recordType
	 *            the recordType to set
	 */
	public void setRecordType(String recordType) {
		// The fields are private, so in ordinary code outside callers can assign them only through
		// setters like this one, and every stored value passes through CleanData.removeNonAscaii.
		this.recordType = CleanData.removeNonAscaii(recordType);
	}

	/**
	 * @return the lineNumber
	 */
	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param lineNumber
	 *            the lineNumber to set
	 */
	public void setLineNumber(String lineNumber) {
		// Cleaning happens before the validator reads the field, so the digit pattern applies to
		// the cleaned text.
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	/**
	 * @return the branchRefNum
	 */
	public String getBranchRefNum() {
		return branchRefNum;
	}

	/**
	 * @param branchRefNum
	 *            the branchRefNum to set
	 */
	public void setBranchRefNum(String branchRefNum) {
		this.branchRefNum = CleanData.removeNonAscaii(branchRefNum);
	}

	/**
	 * @return the denomination1000
	 */
	public String getDenomination1000() {
		// Getters return the stored, already-cleaned value without reformatting it.
		return denomination1000;
	}

	/**
	 * @param denomination1000
	 *            the denomination1000 to set
	 */
	public void setDenomination1000(String denomination1000) {
		this.denomination1000 = CleanData.removeNonAscaii(denomination1000);
	}

	/**
	 * @return the denomination500
	 */
	public String getDenomination500() {
		return denomination500;
	}

	/**
	 * @param denomination500
	 *            the denomination500 to set
	 */
	public void setDenomination500(String denomination500) {
		this.denomination500 = CleanData.removeNonAscaii(denomination500);
	}

	/**
	 * @return the denomination100
	 */
	public String getDenomination100() {
		return denomination100;
	}

	/**
	 * @param denomination100
	 *            the denomination100 to set
	 */
	public void setDenomination100(String denomination100) {
		this.denomination100 = CleanData.removeNonAscaii(denomination100);
	}

	/**
	 * @return the denomination50
	 */
	public String getDenomination50() {
		return denomination50;
	}

	/**
	 * @param denomination50
	 *            the denomination50 to set
	 */
	public void setDenomination50(String denomination50) {
		this.denomination50 = CleanData.removeNonAscaii(denomination50);
	}

	/**
	 * @return the denomination20
	 */
	public String getDenomination20() {
		return denomination20;
	}

	/**
	 * @param denomination20
	 *            the denomination20 to set
	 */
	public void setDenomination20(String denomination20) {
		this.denomination20 = CleanData.removeNonAscaii(denomination20);
	}

	/**
	 * @return the denomination10
	 */
	public String getDenomination10() {
		return denomination10;
	}

	/**
	 * @param denomination10
	 *            the denomination10 to set
	 */
	public void setDenomination10(String denomination10) {
		this.denomination10 = CleanData.removeNonAscaii(denomination10);
	}

	/**
	 * @return the denomination5
	 */
	public String getDenomination5() {
		return denomination5;
	}

	/**
	 * @param denomination5
	 *            the denomination5 to set
	 */
	public void setDenomination5(String denomination5) {
		this.denomination5 = CleanData.removeNonAscaii(denomination5);
	}

	/**
	 * @return the totalCounterfeitCurrency
	 */
	public String getTotalCounterfeitCurrency() {
		return totalCounterfeitCurrency;
	}

	/**
	 * @param totalCounterfeitCurrency
	 *            the totalCounterfeitCurrency to set
	 */
	public void setTotalCounterfeitCurrency(String totalCounterfeitCurrency) {
		// Cleaned the same way as the per-denomination setters; no sum is computed from them.
		this.totalCounterfeitCurrency = CleanData.removeNonAscaii(totalCounterfeitCurrency);
	}

	/**
	 * @return the tenderingDate
	 */
	public String getTenderingDate() {
		return tenderingDate;
	}

	/**
	 * @param tenderingDate
	 *            the tenderingDate to set
	 */
	public void setTenderingDate(String tenderingDate) {
		this.tenderingDate = CleanData.removeNonAscaii(tenderingDate);
	}

	/**
	 * @return the totalCashTendered
	 */
	public String getTotalCashTendered() {
		return totalCashTendered;
	}

	/**
	 * @param totalCashTendered
	 *            the totalCashTendered to set
	 */
	public void setTotalCashTendered(String totalCashTendered) {
		this.totalCashTendered = CleanData.removeNonAscaii(totalCashTendered);
	}

	/**
	 * @return the detectionDate
	 */
	public String getDetectionDate() {
		return detectionDate;
	}

	/**
	 * @param detectionDate
	 *            the detectionDate to set
	 */
	public void setDetectionDate(String detectionDate) {
		this.detectionDate = CleanData.removeNonAscaii(detectionDate);
	}

	/**
	 * @return the detectedAt
	 */
	public String getDetectedAt() {
		return detectedAt;
	}

	/**
	 * @param detectedAt
	 *            the detectedAt to set
	 */
	public void setDetectedAt(String detectedAt) {
		// Cleaned here, whereas CCRBankReportVO stores its detectedAt as given.
		this.detectedAt = CleanData.removeNonAscaii(detectedAt);
	}

	/**
	 * @return the policeInformed
	 */
	public String getPoliceInformed() {
		return policeInformed;
	}

	/**
	 * @param policeInformed
	 *            the policeInformed to set
	 */
	public void setPoliceInformed(String policeInformed) {
		// Cleaned before storing; the only rule on this field is that the result must be
		// non-blank.
		this.policeInformed = CleanData.removeNonAscaii(policeInformed);
	}

	/**
	 * @return the firDetail
	 */
	public String getFirDetail() {
		return firDetail;
	}

	/**
	 * @param firDetail
	 *            the firDetail to set
	 */
	public void setFirDetail(String firDetail) {
		this.firDetail = CleanData.removeNonAscaii(firDetail);
	}

	/**
	 * @return the additionalInformation
	 */
	public String getAdditionalInformation() {
		return additionalInformation;
	}

	/**
	 * @param additionalInformation
	 *            the additionalInformation to set
	 */
	public void setAdditionalInformation(String additionalInformation) {
		this.additionalInformation = CleanData.removeNonAscaii(additionalInformation);
	}

	/**
	 * @return the nameOfTenderingPerson
	 */
	public String getNameOfTenderingPerson() {
		return nameOfTenderingPerson;
	}

	/**
	 * @param nameOfTenderingPerson
	 *            the nameOfTenderingPerson to set
	 */
	public void setNameOfTenderingPerson(String nameOfTenderingPerson) {
		this.nameOfTenderingPerson = CleanData.removeNonAscaii(nameOfTenderingPerson);
	}

	/**
	 * @return the nameOfAccHolder
	 */
	public String getNameOfAccHolder() {
		return nameOfAccHolder;
	}

	/**
	 * @param nameOfAccHolder
	 *            the nameOfAccHolder to set
	 */
	public void setNameOfAccHolder(String nameOfAccHolder) {
		this.nameOfAccHolder = CleanData.removeNonAscaii(nameOfAccHolder);
	}

	/**
	 * @return the accNumber
	 */
	public String getAccNumber() {
		return accNumber;
	}

	/**
	 * @param accNumber
	 *            the accNumber to set
	 */
	public void setAccNumber(String accNumber) {
		// accNumber has no numeric pattern, so any cleaned text is kept.
		this.accNumber = CleanData.removeNonAscaii(accNumber);
	}

}
