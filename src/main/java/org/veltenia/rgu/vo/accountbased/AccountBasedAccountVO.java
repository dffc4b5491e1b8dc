/*
 * Holds one account record as strings and declares its rules with Bean Validation annotations on
 * the fields. The rules are checked only when a validator runs over the object, never when a value
 * is assigned. Every setter passes its argument through CleanData.removeNonAscaii before storing
 * it, so the getters and the validator see that processed value rather than the raw input. Fields
 * start as empty strings, so a required field that is never set fails @NotBlank rather than being
 * null.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class AccountBasedAccountVO {
	
	@Size(max=6,message="Length should not be greater than 6 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	@NotBlank(message="Value should be present")
	private String lineNumber = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=8,message="Length should not be greater than 8 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String rptSerialNum = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=20,message="Length should not be greater than 20 characters")
	private String branchRefNo = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=20,message="Length should not be greater than 20 characters")
	private String accNum = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String accType = "";
	
	
	@NotBlank(message="Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String holderName = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String accHolderType = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String accStatus = "";
	
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}|", message="Date format is YYYY-MM-DD")
	private String dateOfOpening = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String riskRating = "";
	
	/**
	 * Optional amount made of digits only. Because it is held as a string, a full 20 digits never
	 * overflows, even though a long holds at most 19 digits.
	 */
	@Size(max=20,message="Length should not be greater than 20 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String cumulativeCreditTurnover = "";
	
	@Size(max=20,message="Length should not be greater than 20 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String cumulativeDebitTurnover = "";
	
	@Size(max=20,message="Length should not be greater than 20 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String cumulativeCashDepositTurnover = "";
	
	@Size(max=20,message="Length should not be greater than 20 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String cumulativeCashWithdrawlTurnover = "";
	
	/**
	 * Required single character; the annotations do not limit which character it is.
	 */
	@NotBlank(message="Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String noTransactionsTobeReported = "";

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		// The stored value is whatever removeNonAscaii returns, so set fields through the setters
		// to keep stored values processed the same way.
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

	public String getAccNum() {
		return accNum;
	}

	public void setAccNum(String accNum) {
		this.accNum = CleanData.removeNonAscaii(accNum);
	}

	public String getAccType() {
		return accType;
	}

	public void setAccType(String accType) {
		this.accType = CleanData.removeNonAscaii(accType);
	}
	
	public String getHolderName() {
		return holderName;
	}

	public void setHolderName(String holderName) {
		this.holderName = CleanData.removeNonAscaii(holderName);
	}

	public String getAccHolderType() {
		return accHolderType;
	}

	public void setAccHolderType(String accHolderType) {
		this.accHolderType = CleanData.removeNonAscaii(accHolderType);
	}

	public String getAccStatus() {
		return accStatus;
	}

	public void setAccStatus(String accStatus) {
		this.accStatus = CleanData.removeNonAscaii(accStatus);
	}

	public String getDateOfOpening() {
		return dateOfOpening;
	}

	public void setDateOfOpening(String dateOfOpening) {
		this.dateOfOpening = CleanData.removeNonAscaii(dateOfOpening);
	}

	public String getRiskRating() {
		return riskRating;
	}

	public void setRiskRating(String riskRating) {
		this.riskRating = CleanData.removeNonAscaii(riskRating);
	}

	/**
	 * The accessors spell Cummulative while the field spells cumulative. Property binding through
	 * accessors uses the first spelling, and field-level constraint violations report the field
	 * name.
	 */
	public String getCummulativeCreditTurnover() {
		return cumulativeCreditTurnover;
	}

	public void setCummulativeCreditTurnover(String cumulativeCreditTurnover) {
		this.cumulativeCreditTurnover = CleanData.removeNonAscaii(cumulativeCreditTurnover);
	}

	public String getCummulativeDebitTurnover() {
		return cumulativeDebitTurnover;
	}

	public void setCummulativeDebitTurnover(String cumulativeDebitTurnover) {
		this.cumulativeDebitTurnover = CleanData.removeNonAscaii(cumulativeDebitTurnover);
	}

	public String getCummulativeCashDepositTurnover() {
		return cumulativeCashDepositTurnover;
	}

	public void setCummulativeCashDepositTurnover(
			String cumulativeCashDepositTurnover) {
		this.cumulativeCashDepositTurnover = CleanData.removeNonAscaii(cumulativeCashDepositTurnover);
	}

	public String getCummulativeCashWithdrawlTurnover() {
		return cumulativeCashWithdrawlTurnover;
	}

	public void setCummulativeCashWithdrawlTurnover(
			String cumulativeCashWithdrawlTurnover) {
		this.cumulativeCashWithdrawlTurnover = CleanData.removeNonAscaii(cumulativeCashWithdrawlTurnover);
	}

	public String getNoTransactionsTobeReported() {
		return noTransactionsTobeReported;
	}

	public void setNoTransactionsTobeReported(String noTransactionsTobeReported) {
		this.noTransactionsTobeReported = CleanData.removeNonAscaii(noTransactionsTobeReported);
	}
	
}
