/*
 * Holds one transaction record as text fields, with Bean Validation annotations marking the
 * required fields and simple formats. Each setter stores its value after passing it through
 * CleanData.removeNonAscaii, and a validator run afterwards reports each failure with the
 * annotation's message.
 */
package org.veltenia.rgu.vo.ctr.intermediary;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRIntermediaryTransactionVOVr1 {
	
	private String recordType;
	
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String lineNumber;
	
	@NotBlank(message="Value should be present")
	private String branchRefNum;
	
	@NotBlank(message="Value should be present")
	private String accountNum;
	
	private String transID;
	
	
	@Pattern(regexp="[0-9]{8}", message="Correct format is DDMMYYYY")
	private String dtOfTran;
	
	@NotBlank(message="Value should be present")
	private String modeOFTrans;
	
	@NotBlank(message="Value should be present")
	private String debitCreditFlag;
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String amount;
	
	@NotBlank(message="Value should be present")
	@Size(min=3, max=3, message="Length should be 3 characters")
	private String currOfTrn;
	
	private String dspOFFunds;
	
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

	public void setRemarks(String remarks) {
		this.remarks = CleanData.removeNonAscaii(remarks);
	}
}
