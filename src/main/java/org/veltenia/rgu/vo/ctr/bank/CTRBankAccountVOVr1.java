/*
 * Holds one account row of a CTR bank report as strings, with Bean Validation constraints that a
 * validator checks when it runs over the object. Setters pass each value through
 * CleanData.removeNonAscaii before storing it, so the constraints apply to that result, and
 * getters return the fields unchanged. The report month is limited to a fixed list, the year to
 * 2005 to 2099, the opening date to eight digits, and the turnover totals to digits or empty.
 */
package org.veltenia.rgu.vo.ctr.bank;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRBankAccountVOVr1 {
	
	
	private String recordType;
	
	/**
	 * The whole value is matched against twelve two-digit alternatives, so "07" passes while "7"
	 * and "13" fail.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "01|02|03|04|05|06|07|08|09|10|11|12",message = "Value should be in between 01 to 12.")
	private String monthOfReport;
	
	/**
	 * Only the years 2005 to 2099 match, so "2004" and "05" both fail with this message.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]",message = "value should be in between 2005 to 2099.")
	private String yrOfReport;
	
	/**
	 * NotBlank combined with the digits-or-empty pattern leaves one or more digits as the only
	 * accepted form.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber;
	
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	
	@NotBlank(message = "Value should be present")
	private String accountNum;
	
	private String accountHolder;
	
	private String typeOfAccount;
	
	@NotBlank(message = "Value should be present")
	private String typeOfAccountHolder;
	
	/**
	 * The value must be eight digits with no separators, read as DDMMYYYY. For example, "15082010"
	 * passes and "15-08-2010" fails. Only the digit count is checked, so day and month ranges are
	 * not enforced. Without NotBlank, null passes but "" fails.
	 */
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}",message = "Date format is DDMMYYYY")
	private String dateOfAccountOpening;
	
	private String riskCategory;
	
	/**
	 * The turnover totals are optional, since both null and "" pass. Any other value must be
	 * digits only, so "250000" passes and "250000.00" fails.
	 */
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeCreditTurnOver;
	
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeDebitTurnOver;
	
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeCashDepositTurnOver;
	
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String cumulativeCashWithdrawlTurnOver;

	public String getRecordType() {
		return recordType;
	}

	/**
	 * As in every setter here, the stored value is whatever CleanData.removeNonAscaii returns, and
	 * that value is the one validated.
	 */
	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}

	public String getMonthOfReport() {
		return monthOfReport;
	}

	public void setMonthOfReport(String monthOfReport) {
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}

	public String getYrOfReport() {
		return yrOfReport;
	}

	public void setYrOfReport(String yrOfReport) {
		this.yrOfReport = CleanData.removeNonAscaii(yrOfReport);
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	public String getBranchRefNum() {
		return branchRefNum;
	}

	public void setBranchRefNum(String branchRefNum) {
		this.branchRefNum = CleanData.removeNonAscaii(branchRefNum);
	}

	public String getAccountNum() {
		return accountNum;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = CleanData.removeNonAscaii(accountNum);
	}

	public String getAccountHolder() {
		return accountHolder;
	}

	public void setAccountHolder(String accountHolder) {
		this.accountHolder = CleanData.removeNonAscaii(accountHolder);
	}

	public String getTypeOfAccount() {
		return typeOfAccount;
	}

	public void setTypeOfAccount(String typeOfAccount) {
		this.typeOfAccount = CleanData.removeNonAscaii(typeOfAccount);
	}

	public String getTypeOfAccountHolder() {
		return typeOfAccountHolder;
	}

	public void setTypeOfAccountHolder(String typeOfAccountHolder) {
		this.typeOfAccountHolder = CleanData.removeNonAscaii(typeOfAccountHolder);
	}

	public String getDateOfAccountOpening() {
		return dateOfAccountOpening;
	}

	public void setDateOfAccountOpening(String dateOfAccountOpening) {
		this.dateOfAccountOpening = CleanData.removeNonAscaii(dateOfAccountOpening);
	}

	public String getRiskCategory() {
		return riskCategory;
	}

	public void setRiskCategory(String riskCategory) {
		this.riskCategory = CleanData.removeNonAscaii(riskCategory);
	}

	public String getCumulativeCreditTurnOver() {
		return cumulativeCreditTurnOver;
	}

	public void setCumulativeCreditTurnOver(String cumulativeCreditTurnOver) {
		this.cumulativeCreditTurnOver = CleanData.removeNonAscaii(cumulativeCreditTurnOver);
	}

	public String getCumulativeDebitTurnOver() {
		return cumulativeDebitTurnOver;
	}

	public void setCumulativeDebitTurnOver(String cumulativeDebitTurnOver) {
		this.cumulativeDebitTurnOver = CleanData.removeNonAscaii(cumulativeDebitTurnOver);
	}

	public String getCumulativeCashDepositTurnOver() {
		return cumulativeCashDepositTurnOver;
	}

	public void setCumulativeCashDepositTurnOver(String cumulativeCashDepositTurnOver) {
		this.cumulativeCashDepositTurnOver = CleanData.removeNonAscaii(cumulativeCashDepositTurnOver);
	}

	public String getCumulativeCashWithdrawlTurnOver() {
		return cumulativeCashWithdrawlTurnOver;
	}

	public void setCumulativeCashWithdrawlTurnOver(String cumulativeCashWithdrawlTurnOver) {
		this.cumulativeCashWithdrawlTurnOver = CleanData.removeNonAscaii(cumulativeCashWithdrawlTurnOver);
	}
		

}
