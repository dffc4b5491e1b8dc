/*
 * Holds one transaction record as String fields, with Bean Validation constraints on the
 * identifying and monetary fields. Each setter stores the output of CleanData.removeNonAscaii, so
 * getters and validation see cleaned text, and setters may be called in any order.
 */
package org.veltenia.rgu.vo.str.intermediary;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRIntermediaryTransactionVOVr1 {
	private String recordType;

	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should numeric")

	private String lineNumber;

	@NotBlank(message = "Value should be present")
	private String branchRefNum;

	@NotBlank(message = "Value should be present")
	private String accountNum;

	private String transID;

	/**
	 * Exactly eight digits, for example 17062021. Null passes, but an empty string fails.
	 */
	@Pattern(regexp = "[0-9]{2}[0-9]{2}[0-9]{4}", message = "Date format is DDMMYYYY")
	private String dtOfTran;

	@NotBlank(message = "Value should be present")
	private String modeOFTrans;

	@NotBlank(message = "Value should be present")
	private String debitCreditFlag;

	/**
	 * Only whole digit strings pass, so 1500 is valid, while 1500.00, -10 and 1,500 fail. The
	 * value stays a String, so its size is never limited by a numeric type.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String amount;

	/**
	 * Exactly three characters after cleaning. Letters are not enforced, so any three-character
	 * value passes.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 3, max = 3, message = "Length should be 3 characters")
	private String currOfTrn;

	private String dspOFFunds;

	private String remarks;

	/**
	 * These two fields and the ones above without annotations accept any value, including null.
	 */
	private String securityIdentifier;
	private String numberOfSecurity;

	public String getSecurityIdentifier() {
		return securityIdentifier;
	}

	public void setSecurityIdentifier(String securityIdentifier) {
		this.securityIdentifier = CleanData.removeNonAscaii(securityIdentifier);
	}

	public String getNumberOfSecurity() {
		return numberOfSecurity;
	}

	public void setNumberOfSecurity(String numberOfSecurity) {

		this.numberOfSecurity = CleanData.removeNonAscaii(numberOfSecurity);
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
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

	public String getTransID() {
		return transID;
	}

	public void setTransID(String transID) {
		this.transID = CleanData.removeNonAscaii(transID);
	}

	public String getDtOfTran() {
		return dtOfTran;
	}

	public void setDtOfTran(String dtOfTran) {
		this.dtOfTran = CleanData.removeNonAscaii(dtOfTran);
	}

	public String getModeOFTrans() {
		return modeOFTrans;
	}

	public void setModeOFTrans(String modeOFTrans) {
		this.modeOFTrans = CleanData.removeNonAscaii(modeOFTrans);
	}

	public String getDebitCreditFlag() {
		return debitCreditFlag;
	}

	public void setDebitCreditFlag(String debitCreditFlag) {
		this.debitCreditFlag = CleanData.removeNonAscaii(debitCreditFlag);
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = CleanData.removeNonAscaii(amount);
	}

	public String getCurrOfTrn() {
		return currOfTrn;
	}

	public void setCurrOfTrn(String currOfTrn) {
		this.currOfTrn = CleanData.removeNonAscaii(currOfTrn);
	}

	public String getDspOFFunds() {
		return dspOFFunds;
	}

	public void setDspOFFunds(String dspOFFunds) {
		this.dspOFFunds = CleanData.removeNonAscaii(dspOFFunds);
	}

	public String getRemarks() {
		return remarks;
	}

	/**
	 * Like every other setter, it stores the cleaned remarks text rather than the argument.
	 */
	public void setRemarks(String remarks) {
		this.remarks = CleanData.removeNonAscaii(remarks);
	}

}
