/*
 * Holds one account row from an insurer report as string fields, with every setter storing the
 * result of CleanData.removeNonAscaii rather than the raw argument. Bean Validation annotations on
 * the fields define which values an external validator accepts. Required values are marked
 * @NotBlank. The report month, year, line number and account opening date use whole-string
 * @Pattern checks.
 */
package org.veltenia.rgu.vo.ctr.insurers;

import javax.validation.constraints.Pattern;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRInsuranceAccountVOVr1 {

	//sl.no 1
	private String recordType;
	
	//sl.no 2
	//Format: Month :: NOT NULL.
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="01|02|03|04|05|06|07|08|09|10|11|12",
	message="Value should be in between 01 to 12.")
	private String monthOfReport;

	//sl.no 3
	//Format: YYYY :: NOT NULL. 
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]",
	message="value should be in between 2005 to 2099.")
	private String yrOfReport;

	
	//sl.no 4
	//Format : Numeric :: NOT NULL.
	@NotBlank(message = "Value should be present")
	@Pattern(regexp="[0-9]+|",
	message="Value should be numeric")
	private String lineNumber;

	//sl.no 5
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String branchRefNum;
	
	//sl.no 6
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String accountNum;
	
	//sl.no 7
	//Format : String.
	private String accountHolder;

	//sl.no 8
	//Format : String.
	private String typeOfAccount;
	
	//sl.no 9
	//Format : String :: NOT NULL.
	@NotBlank(message = "Value should be present")
	private String typeOfAccountHolder;
	
	//sl.no 10
	//Format : Date. DDMMYYYY.
	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}",
	message="Date format is DDMMYYYY")
	private String dateOfAccountOpening;
	
    //sl.no 11
	//Format :String.
	private String riskCategory;
	
	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}

	public String getMonthOfReport() {
		return monthOfReport;
	}

	/**
	 * Two-digit months only: "09" passes, "9" fails.
	 */
	public void setMonthOfReport(String monthOfReport) {
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}

	public String getYrOfReport() {
		return yrOfReport;
	}

	/**
	 * The year must be one of the values from 2005 to 2099, so a report dated 2004 fails
	 * validation.
	 */
	public void setYrOfReport(String yrOfReport) {
		this.yrOfReport = CleanData.removeNonAscaii(yrOfReport);
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		// The empty alternative in the pattern never helps, because @NotBlank rejects "" first.
		// Only digit strings such as "7" or "0007" pass.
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


	public String getTypeOfAccount() {
		return typeOfAccount;
	}

	public void setTypeOfAccount(String typeOfAccount) {
		this.typeOfAccount = CleanData.removeNonAscaii(typeOfAccount);
	}

	public String getTypeOfAccountHolder() {
		return typeOfAccountHolder;
	}

	/**
	 * typeOfAccountHolder must be non-blank, while typeOfAccount and accountHolder are optional. A
	 * row can therefore name the holder type without naming the holder.
	 */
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

	/**
	 * riskCategory is free text with no allowed-value list.
	 */
	public void setRiskCategory(String riskCategory) {
		this.riskCategory = CleanData.removeNonAscaii(riskCategory);
	}

	public String getAccountHolder() {
		return accountHolder;
	}

	/**
	 * accountHolder is declared seventh among the fields, but its accessors come last. Accessor
	 * order has no effect on validation or on how the fields are read.
	 */
	public void setAccountHolder(String accountHolder) {
		this.accountHolder = CleanData.removeNonAscaii(accountHolder);
	}

	
}
