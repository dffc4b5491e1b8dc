/*
 * Holds one transaction row from a bank report as string fields, each cleaned by
 * CleanData.removeNonAscaii in its setter before it is stored. Field-level Bean Validation
 * annotations are checked by an external validator against those cleaned values. This row carries
 * no report month or year, only line, branch, account and transaction details.
 */
package org.veltenia.rgu.vo.ctr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRBankTransactionVOVr1 {

	//sl.no 1
	private String recordType;

	//sl.no 2
	//Format : Numeric :: NOT NULL.
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="[0-9]+|",
	message="Value should numeric")
	private String lineNumber;

	//sl.no 3
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String branchRefNum;

	
	//sl.no 4
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String accountNum;
	
	
	//sl.no 5
	//Format : String.
	private String transID;
	
	
	//sl.no 6
	//Format : DDMMYYYY
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}",
	message="Date format is DDMMYYYY")
	private String dtOfTran;
	
	//sl.no 7
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String modeOFTrans;
	
	//S.No 8
	//Format : String :: NOT NULL
	@NotBlank(message = "Value should be present")
	private String debitCreditFlag;
	

	//S.No 9
	//Format : Numeric :: NOT NULL
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="[0-9]+|",
	message="Value should be numeric")
	private String amount;
	
	
	//S.No 10
	//Format : String :: NOT NULL
	@NotBlank(message = "Value should be present")
	@Size(min=3, max = 3,
			message = "Length should be 3 characters")
	private String currOfTrn;
	
	
	//sl.no 11
	//Format : String.
	private String dspOFFunds;
	
	//sl.no 12
	//Format : String.
	private String remarks;
	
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
	
	
	/**
	 * transID is optional and unconstrained, so duplicate or empty IDs are not detected here.
	 */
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


	/**
	 * The amount must be whole ASCII digits. "1500" passes, but "1500.50", "-10" and "1,500" fail,
	 * so any decimal part has to be expressed without a point before it reaches this field.
	 */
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
	
	
	public void setRemarks(String remarks) {
		// remarks and dspOFFunds carry no constraints and may hold any text.
		this.remarks = CleanData.removeNonAscaii(remarks);
	}
	
	
}
