/*
 * Holds one transaction row of an account-based report as strings that start empty, annotated with
 * Bean Validation rules for presence, length, numeric content and date layout. Setters pass each
 * argument through CleanData.removeNonAscaii before storing it, so a validator run later checks
 * the cleaned values. Numeric-looking fields such as amount and units stay strings, and nothing in
 * this class converts them to numbers.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class AccountBasedTransactionVO {

	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber = "";

	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+", message = "value should be numeric")
	private String rptSerialNum = "";

	@NotBlank(message = "Value should be present")
	@Size(max = 20, message = "Length should not be greater than 20 characters")
	private String branchRefNo = "";

	@NotBlank(message = "Value should be present")
	@Size(max = 20, message = "Length should not be greater than 20 characters")
	private String accNumber = "";

	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Date format is YYYY-MM-DD")
	private String dateOfTrn = "";

	private String trnID = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String trnMode = "";

	/**
	 * One required character; the code does not limit it to particular letters.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String debittCredit = "";

	/**
	 * Digits only, so an amount with a decimal point is rejected: "1050" passes while "10.50"
	 * fails the pattern. Up to 20 digits are allowed.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 20, message = "Length should not be greater than 20 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String amount = "";

	/**
	 * Exactly three characters; two- or four-character values fail the size check.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 3, max = 3, message = "Length should be 3 characters")
	private String currency = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String productType = "";

	private String identifier = "";

	private String trnType = "";

	@Size(max = 20, message = "Length should not be greater than 20 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String units = "";

	/**
	 * Only the length is limited, so a value with a decimal point such as "12.75" is accepted
	 * here, unlike in amount and units.
	 */
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	private String rate = "";

	/**
	 * The remaining fields are unannotated and accept any text, including empty.
	 */
	private String dispositionOfFunds = "";

	private String relatedAccountNum = "";

	private String relatedInstitutionName = "";

	private String relatedInstituteRefNum = "";

	private String remarks = "";

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	public String getRptSerialNum() {
		return rptSerialNum;
	}

	public void setRptSerialNum(String rptSerialNum) {
		this.rptSerialNum = CleanData.removeNonAscaii(rptSerialNum);
	}

	public String getBranchRefNo() {
		return branchRefNo;
	}

	public void setBranchRefNo(String branchRefNo) {
		this.branchRefNo = CleanData.removeNonAscaii(branchRefNo);
	}

	public String getAccNumber() {
		return accNumber;
	}

	public void setAccNumber(String accNumber) {
		this.accNumber = CleanData.removeNonAscaii(accNumber);
	}

	public String getDateOfTrn() {
		return dateOfTrn;
	}

	public void setDateOfTrn(String dateOfTrn) {
		this.dateOfTrn = CleanData.removeNonAscaii(dateOfTrn);
	}

	public String getTrnID() {
		return trnID;
	}

	public void setTrnID(String trnID) {
		this.trnID = CleanData.removeNonAscaii(trnID);
	}

	public String getTrnMode() {
		return trnMode;
	}

	public void setTrnMode(String trnMode) {
		this.trnMode = CleanData.removeNonAscaii(trnMode);
	}

	public String getDebittCredit() {
		return debittCredit;
	}

	public void setDebittCredit(String debittCredit) {
		this.debittCredit = CleanData.removeNonAscaii(debittCredit);
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * The amount is stored exactly as CleanData.removeNonAscaii returns it and is never parsed
	 * here, so any numeric meaning is left to the code that reads it.
	 */
	public void setAmount(String amount) {
		this.amount = CleanData.removeNonAscaii(amount);
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = CleanData.removeNonAscaii(currency);
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = CleanData.removeNonAscaii(productType);
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = CleanData.removeNonAscaii(identifier);
	}

	public String getTrnType() {
		return trnType;
	}

	public void setTrnType(String trnType) {
		this.trnType = CleanData.removeNonAscaii(trnType);
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = CleanData.removeNonAscaii(units);
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = CleanData.removeNonAscaii(rate);
	}

	public String getDispositionOfFunds() {
		return dispositionOfFunds;
	}

	public void setDispositionOfFunds(String dispositionOfFunds) {
		this.dispositionOfFunds = CleanData.removeNonAscaii(dispositionOfFunds);
	}

	public String getRelatedAccountNum() {
		return relatedAccountNum;
	}

	public void setRelatedAccountNum(String relatedAccountNum) {
		this.relatedAccountNum = CleanData.removeNonAscaii(relatedAccountNum);
	}

	public String getRelatedInstitutionName() {
		return relatedInstitutionName;
	}

	public void setRelatedInstitutionName(String relatedInstitutionName) {
		this.relatedInstitutionName = CleanData.removeNonAscaii(relatedInstitutionName);
	}

	public String getRelatedInstituteRefNum() {
		return relatedInstituteRefNum;
	}

	public void setRelatedInstituteRefNum(String relatedInstituteRefNum) {
		this.relatedInstituteRefNum = CleanData.removeNonAscaii(relatedInstituteRefNum);
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = CleanData.removeNonAscaii(remarks);
	}

}
