/*
 * Carries one report record as strings, annotated with Bean Validation rules for an external
 * validator to enforce. The counts, serial numbers and the FICN value must be non-blank digits
 * within set lengths, the two dates must look like YYYY-MM-DD, and several flag fields must be
 * exactly one or two characters long. The setters from lineNumber through dateOfDetection pass
 * input through CleanData.removeNonAscaii, while the later setters store input as given. Equality
 * and hashing rest on branchRefNum alone, so collections treat records with the same branch
 * reference as one.
 */
package org.veltenia.rgu.vo.ccr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CCRBankReportVO {
	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber;
	/**
	 * Same digits-only rule as lineNumber, capped at 8 characters.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String rptSerialNum;
	/**
	 * Uses the same up-to-8-digit rule as rptSerialNum.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String origRptSerialNum;
	/**
	 * Required and at most 20 characters of any kind. This field is also the only key used by
	 * equals and hashCode.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 20, message = "Length should not not be greater than 20 characters")
	private String branchRefNum;
	/**
	 * This field and the six note-count fields after it share one rule: non-blank, digits only and
	 * at most 10 characters. An 11-digit count such as 10000000000 is rejected.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String inr1000NoteCount;
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String inr500NoteCount;
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String inr100NoteCount;
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String inr50NoteCount;
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String inr20NoteCount;
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String inr10NoteCount;
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String inr5NoteCount;
	/**
	 * Same 10-digit numeric rule as the note counts.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String FICNValue;
	/**
	 * Optional: null or an empty string passes. Otherwise the text must be four, two and two
	 * digits joined by hyphens; only that shape is checked, not whether the month or day exists.
	 */
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}|", message = "Correct format is YYYY-MM-DD")
	private String dateOfTendering;
	/**
	 * No validation rules apply to this field.
	 */
	private String CashTendered;
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Correct format is YYYY-MM-DD")
	private String dateOfDetection;
	/**
	 * Required and exactly one character long.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String detectedAt;
	/**
	 * Required and exactly one character long, the same as detectedAt.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String policeInformed;
	/**
	 * The fields from here up to riskRating carry no constraints, so null or any text is accepted.
	 */
	private String policeReportDetail;
	private String tenderingPerson;
	private String accHolder;
	private String accountNumber;
	/**
	 * Required and exactly two characters of any kind.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String riskRating;
	private String incidentRemarks;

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
		// Cleaning happens at assignment, so the field-level constraints are checked against the
		// cleaned value, not the raw input.
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	/**
	 * @return the rptSerialNum
	 */
	public String getRptSerialNum() {
		return rptSerialNum;
	}

	/**
	 * @param rptSerialNum
	 *            the rptSerialNum to set
	 */
	public void setRptSerialNum(String rptSerialNum) {
		this.rptSerialNum = CleanData.removeNonAscaii(rptSerialNum);
	}

	/**
	 * @return the origRptSerialNum
	 */
	public String getOrigRptSerialNum() {
		return origRptSerialNum;
	}

	/**
	 * @param origRptSerialNum
	 *            the origRptSerialNum to set
	 */
	public void setOrigRptSerialNum(String origRptSerialNum) {
		this.origRptSerialNum = CleanData.removeNonAscaii(origRptSerialNum);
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
	 * @return the inr1000NoteCount
	 */
	public String getInr1000NoteCount() {
		return inr1000NoteCount;
	}

	/**
	 * @param inr1000NoteCount
	 *            the inr1000NoteCount to set
	 */
	public void setInr1000NoteCount(String inr1000NoteCount) {
		this.inr1000NoteCount = CleanData.removeNonAscaii(inr1000NoteCount);
	}

	/**
	 * @return the inr500NoteCount
	 */
	public String getInr500NoteCount() {
		return inr500NoteCount;
	}

	/**
	 * @param inr500NoteCount
	 *            the inr500NoteCount to set
	 */
	public void setInr500NoteCount(String inr500NoteCount) {
		this.inr500NoteCount = CleanData.removeNonAscaii(inr500NoteCount);
	}

	/**
	 * @return the inr100NoteCount
	 */
	public String getInr100NoteCount() {
		return inr100NoteCount;
	}

	/**
	 * @param inr100NoteCount
	 *            the inr100NoteCount to set
	 */
	public void setInr100NoteCount(String inr100NoteCount) {
		this.inr100NoteCount = CleanData.removeNonAscaii(inr100NoteCount);
	}

	/**
	 * @return the inr50NoteCount
	 */
	public String getInr50NoteCount() {
		return inr50NoteCount;
	}

	/**
	 * @param inr50NoteCount
	 *            the inr50NoteCount to set
	 */
	public void setInr50NoteCount(String inr50NoteCount) {
		this.inr50NoteCount = CleanData.removeNonAscaii(inr50NoteCount);
	}

	/**
	 * @return the inr20NoteCount
	 */
	public String getInr20NoteCount() {
		return inr20NoteCount;
	}

	/**
	 * @param inr20NoteCount
	 *            the inr20NoteCount to set
	 */
	public void setInr20NoteCount(String inr20NoteCount) {
		this.inr20NoteCount = CleanData.removeNonAscaii(inr20NoteCount);
	}

	/**
	 * @return the inr10NoteCount
	 */
	public String getInr10NoteCount() {
		return inr10NoteCount;
	}

	/**
	 * @param inr10NoteCount
	 *            the inr10NoteCount to set
	 */
	public void setInr10NoteCount(String inr10NoteCount) {
		this.inr10NoteCount = CleanData.removeNonAscaii(inr10NoteCount);
	}

	/**
	 * @return the inr5NoteCount
	 */
	public String getInr5NoteCount() {
		return inr5NoteCount;
	}

	/**
	 * @param inr5NoteCount
	 *            the inr5NoteCount to set
	 */
	public void setInr5NoteCount(String inr5NoteCount) {
		this.inr5NoteCount = CleanData.removeNonAscaii(inr5NoteCount);
	}

	/**
	 * @return the fICNValue
	 */
	public String getFICNValue() {
		return FICNValue;
	}

	/**
	 * @param fICNValue
	 *            the fICNValue to set
	 */
	public void setFICNValue(String fICNValue) {
		// The parameter is named fICNValue but is stored into the capitalized field FICNValue,
		// which is what getFICNValue returns.
		this.FICNValue = CleanData.removeNonAscaii(fICNValue);
	}

	/**
	 * @return the dateOfTendering
	 */
	public String getDateOfTendering() {
		return dateOfTendering;
	}

	/**
	 * @param dateOfTendering
	 *            the dateOfTendering to set
	 */
	public void setDateOfTendering(String dateOfTendering) {
		this.dateOfTendering = CleanData.removeNonAscaii(dateOfTendering);
	}

	/**
	 * @return the cashTendered
	 */
	public String getCashTendered() {
		return CashTendered;
	}

	/**
	 * @param cashTendered
	 *            the cashTendered to set
	 */
	public void setCashTendered(String cashTendered) {
		// Stored cleaned even though the field has no validation rule.
		this.CashTendered = CleanData.removeNonAscaii(cashTendered);
	}

	/**
	 * @return the dateOfDetection
	 */
	public String getDateOfDetection() {
		return dateOfDetection;
	}

	/**
	 * @param dateOfDetection
	 *            the dateOfDetection to set
	 */
	public void setDateOfDetection(String dateOfDetection) {
		this.dateOfDetection = CleanData.removeNonAscaii(dateOfDetection);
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
		// From here on, setters store the argument as given, without CleanData.removeNonAscaii, so
		// these fields keep whatever characters the caller passes.
		this.detectedAt = detectedAt;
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
		this.policeInformed = policeInformed;
	}

	/**
	 * @return the policeReportDetail
	 */
	public String getPoliceReportDetail() {
		return policeReportDetail;
	}

	/**
	 * @param policeReportDetail
	 *            the policeReportDetail to set
	 */
	public void setPoliceReportDetail(String policeReportDetail) {
		this.policeReportDetail = policeReportDetail;
	}

	/**
	 * @return the tenderingPerson
	 */
	public String getTenderingPerson() {
		return tenderingPerson;
	}

	/**
	 * @param tenderingPerson
	 *            the tenderingPerson to set
	 */
	public void setTenderingPerson(String tenderingPerson) {
		this.tenderingPerson = tenderingPerson;
	}

	/**
	 * @return the accHolder
	 */
	public String getAccHolder() {
		return accHolder;
	}

	/**
	 * @param accHolder
	 *            the accHolder to set
	 */
	public void setAccHolder(String accHolder) {
		this.accHolder = accHolder;
	}

	/**
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber
	 *            the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the riskRating
	 */
	public String getRiskRating() {
		return riskRating;
	}

	/**
	 * @param riskRating
	 *            the riskRating to set
	 */
	public void setRiskRating(String riskRating) {
		// Stored raw, so the two-character check applies to exactly what the caller passed.
		this.riskRating = riskRating;
	}

	/**
	 * @return the incidentRemarks
	 */
	public String getIncidentRemarks() {
		return incidentRemarks;
	}

	/**
	 * @param incidentRemarks
	 *            the incidentRemarks to set
	 */
	public void setIncidentRemarks(String incidentRemarks) {
		this.incidentRemarks = incidentRemarks;
	}

	@Override
	public boolean equals(Object obj) {
		// Also returns false for null, because instanceof is false for null. Instances of
		// subclasses pass this check.
		if (!(obj instanceof CCRBankReportVO))
			return false;

		// Only branchRefNum is compared and every other field is ignored, so two records that
		// differ only in counts or dates are equal. The argument's branchRefNum is the receiver of
		// equals, so it must be non-null.
		return ((CCRBankReportVO) obj).branchRefNum.equals(this.branchRefNum);
	}

	@Override
	public int hashCode() {
		// Derived from branchRefNum alone, so equal records share a hash as equals requires. For
		// example, a branchRefNum of "A" hashes to 65, and this returns 31 × 65 = 2015. Calling it
		// while branchRefNum is null throws, so the field must be set first.
		return 31 * branchRefNum.hashCode();
	}

}
