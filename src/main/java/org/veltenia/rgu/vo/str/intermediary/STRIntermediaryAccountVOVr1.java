/*
 * Holds one account row of a report as strings, each field carrying Bean Validation constraints
 * that a validator checks against the stored field values. Every setter passes its argument
 * through CleanData.removeNonAscaii before storing it, so the constraints judge the cleaned value
 * rather than the raw input. For that reason validation belongs after all setters have run.
 * Getters return the stored value unchanged.
 */
package org.veltenia.rgu.vo.str.intermediary;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRIntermediaryAccountVOVr1 {
	private String recordType;

	/**
	 * The pattern accepts exactly eight digits, read as two, two and four, e.g. 05032021. There is
	 * no NotBlank here, so a null date passes, because Bean Validation treats null as valid for
	 * Pattern.
	 */
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY")
	private String dateOfReport;

    /**
     * The pattern's empty alternative also matches "", so only NotBlank rejects an empty value
     * here: "12" passes, "" fails NotBlank, and "1a" fails the pattern.
     */
    @NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should numeric")
	private String lineNumber;

	@NotBlank(message="Value should be present")
	private String branchRefNum;

	@NotBlank(message="Value should be present")
	private String accountNum;

	/**
	 * No constraint applies, so null or any cleaned string is stored and passes validation.
	 */
	private String accountHolder;
	
	/**
	 * Together with NotBlank, Size max 1 leaves exactly one non-whitespace character: "S" passes,
	 * while "" and " " fail NotBlank and "SB" fails Size.
	 */
	@NotBlank(message="Value should be present")
    @Size(max = 1,message="Length should be 1 characters")
	private String typeOfAccount;

	@NotBlank(message="Value should be present")
	private String typeOfAccountHolder;

	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY")
	private String dateOfAccountOpening;
	
	private String riskCategory;

	/**
	 * Without NotBlank, both null and "" pass; any other value must be all digits, e.g. "150000"
	 * passes and "1,500" fails.
	 */
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String cumulativeCreditTurnOver;
	
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String cumulativeDebitTurnOver;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}

	public String getDateOfReport() {
		return dateOfReport;
	}

	public void setDateOfReport(String dateOfReport) {
		this.dateOfReport = CleanData.removeNonAscaii(dateOfReport);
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
}
