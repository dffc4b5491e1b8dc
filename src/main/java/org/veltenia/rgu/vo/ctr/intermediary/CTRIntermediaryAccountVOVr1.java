/*
 * Holds one intermediary account record of a monthly report as string fields, with Bean Validation
 * annotations for required fields and formats. Report month and year accept only "01" to "12" and
 * the years 2005 to 2099. Every setter stores CleanData.removeNonAscaii of its argument, so
 * a validator run after population checks the stored values. The turnover fields are optional, but
 * when given they must be digits only.
 */
package org.veltenia.rgu.vo.ctr.intermediary;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRIntermediaryAccountVOVr1 {
	
	private String recordType;
	@NotBlank(message="Value should be present")
	@Pattern(regexp="01|02|03|04|05|06|07|08|09|10|11|12",message="Value should be in between 01 to 12.") 
	private String monthOfReport;
	@NotBlank(message="Value should be present")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]",message="value should be in between 2005 to 2099.")
	private String yrOfReport;
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|",message="Value should numeric")
	private String lineNumber;
	@NotBlank(message="Value should be present")
	private String branchRefNum;
	@NotBlank(message="Value should be present")
	private String accountNum;
	/**
	 * Optional and unchecked, like typeOfAccount and riskCategory; typeOfAccountHolder below is
	 * required.
	 */
	private String accountHolder;
	private String typeOfAccount;
	@NotBlank(message="Value should be present")
	private String typeOfAccountHolder;
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}",message="Date format is DDMMYYYY")
	private String dateOfAccountOpening;
	private String riskCategory;
	/**
	 * The four turnover fields share one rule: null or "" pass, otherwise digits only, so "250000"
	 * passes and "2500.00" fails.
	 */
	@Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String cumulativeCreditTurnOver;
	@Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String cumulativeDebitTurnOver;
	@Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String cumulativeCashDepositTurnOver;
	@Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String cumulativeCashWithdrawlTurnOver;
	
	
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
		// Every setter stores the result of CleanData.removeNonAscaii, not the raw argument.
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
	/**
	 * Turnover getters return the stored string; nothing here converts it to a number.
	 */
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
