/*
 * Holds one account record as strings, with Bean Validation constraints on the fields. Every
 * setter passes its input through CleanData.removeNonAscaii before storing it. Because the
 * constraints sit on the fields, a validator checks the values as the setters cleaned them, not
 * the raw input, so the object must be filled through the setters before it is validated. Getters
 * return the stored value unchanged, and no method checks one field against another.
 */
package org.veltenia.rgu.vo.str.bank;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRBankAccountVOVr1 {
	private String recordType;
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}", message = "Date format is DDMMYYYY")
	private String dateOfReport;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber;
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	@NotBlank(message = "Value should be present")
	private String accountNum;
	/**
	 * Fields without annotations accept any value, including null or empty.
	 */
	private String accountHolder;
	private String typeOfAccount;
	@NotBlank(message = "Value should be present")
	private String typeOfAccountHolder;
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}", message = "Date format is DDMMYYYY")
	private String dateOfAccountOpening;
	private String riskCategory;
	/**
	 * The four turnover fields share one rule: digits only or empty, with null also allowed. ""
	 * and "1500" pass, while "1,500" and "-5" fail, and there is no limit on length or size.
	 */
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeCreditTurnOver;
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeDebitTurnOver;
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeCashDepositTurnOver;
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeCashWithdrawlTurnOver;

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
		// Every setter stores the result of CleanData.removeNonAscaii rather than the argument
		// itself, so a getter can return a value that differs from what was passed in.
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
	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param value the field to set
	 */
	public void setLineNumber(String value) {
		lineNumber = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getBranchRefNum() {
		return branchRefNum;
	}

	/**
	 * @param value the field to set
	 */
	public void setBranchRefNum(String value) {
		branchRefNum = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getAccountNum() {
		return accountNum;
	}

	/**
	 * @param value the field to set
	 */
	public void setAccountNum(String value) {
		accountNum = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getAccountHolder() {
		return accountHolder;
	}

	/**
	 * @param value the field to set
	 */
	public void setAccountHolder(String value) {
		accountHolder = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getTypeOfAccount() {
		return typeOfAccount;
	}

	/**
	 * @param value the field to set
	 */
	public void setTypeOfAccount(String value) {
		typeOfAccount = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getTypeOfAccountHolder() {
		return typeOfAccountHolder;
	}

	/**
	 * @param value the field to set
	 */
	public void setTypeOfAccountHolder(String value) {
		typeOfAccountHolder = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getDateOfAccountOpening() {
		return dateOfAccountOpening;
	}

	/**
	 * @param value the field to set
	 */
	public void setDateOfAccountOpening(String value) {
		dateOfAccountOpening = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getRiskCategory() {
		return riskCategory;
	}

	/**
	 * @param value the field to set
	 */
	public void setRiskCategory(String value) {
		riskCategory = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getCumulativeCreditTurnOver() {
		return cumulativeCreditTurnOver;
	}

	/**
	 * @param value the field to set
	 */
	public void setCumulativeCreditTurnOver(String value) {
		cumulativeCreditTurnOver = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getCumulativeDebitTurnOver() {
		return cumulativeDebitTurnOver;
	}

	/**
	 * @param value the field to set
	 */
	public void setCumulativeDebitTurnOver(String value) {
		cumulativeDebitTurnOver = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getCumulativeCashDepositTurnOver() {
		return cumulativeCashDepositTurnOver;
	}

	/**
	 * @param value the field to set
	 */
	public void setCumulativeCashDepositTurnOver(String value) {
		cumulativeCashDepositTurnOver = CleanData.removeNonAscaii(value);
	}

	/**
	 * @return field
	 */
	public String getCumulativeCashWithdrawlTurnOver() {
		return cumulativeCashWithdrawlTurnOver;
	}

	/**
	 * @param value the field to set
	 */
	public void setCumulativeCashWithdrawlTurnOver(String value) {
		// Like every setter here, this one changes only its own field and does not trigger
		// validation; a validator has to be run separately after all fields are set.
		cumulativeCashWithdrawlTurnOver = CleanData.removeNonAscaii(value);
	}
}
