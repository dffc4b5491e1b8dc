/*
 * Holds one account row of an insurance report as plain strings. Every setter stores what
 * CleanData.removeNonAscaii returns for its argument, so the fields only ever hold that cleaned
 * form. The javax.validation and Hibernate annotations do nothing by themselves: a Bean Validation
 * validator checks them only when it is run on the object, so it should run after all setters are
 * called. Fields with no annotation, such as recordType, accountHolder and riskCategory, accept
 * any value, null included.
 */
package org.veltenia.rgu.vo.str.insurers;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRInsuranceAccountVOVr1 {

	private String recordType;

	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY")
	private String dateOfReport; //[DDMMYYYY]

	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should numeric")
	private String lineNumber;

	@NotBlank(message="Value should be present")
	private String branchRefNum;

	@NotBlank(message="Value should be present")
	private String accountNum;

	private String accountHolder;

	@NotBlank(message="Value should be present")
	@Size(max=1, message="Length should be 1 characters")
	private String typeOfAccount;

	@NotBlank(message="Value should be present")
	private String typeOfAccountHolder;

	@Pattern(regexp="[0-9]{2}[0-9]{2}[0-9]{4}", message="Date format is DDMMYYYY") 
	private String dateOfAccountOpening; // [DDMMYYYY] format

	private String riskCategory;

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

}
