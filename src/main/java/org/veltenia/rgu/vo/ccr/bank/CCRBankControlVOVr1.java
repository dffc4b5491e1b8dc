/*
 * Holds the control record for a CCR report in the version-1 layout: report identity and date, the
 * reporting entity, its principal officer with five address lines, replacement details and
 * counterfeit-currency totals. Each setter stores the value returned by CleanData.removeNonAscaii,
 * and the field annotations apply to those stored strings when Bean Validation runs. Counts and
 * amounts are kept as unchecked strings, so no arithmetic or numeric range check happens in this
 * class. No equals or hashCode is defined.
 */
package org.veltenia.rgu.vo.ccr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CCRBankControlVOVr1 {

	/**
	 * Report name, record type, entity category and unique code carry no constraints and may be
	 * null.
	 */
	private String reportName;
	
	
	
	@NotBlank(message= "Value should be present")
	@Pattern(regexp = "[0-9]+|", message="value should be numeric")
	private String serialNumOfReport;
	
	private String recordType;
	
	@Pattern(regexp = "[0-9]{4}[0-9]{2}[0-9]{2}",message="Date format is YYYYMMDD")
	private String reportDate;
	
	/**
	 * Required but unbounded in length, unlike the 80-character limit in the batch header.
	 */
	@NotBlank(message= "Value should be present")
	private String rptEntityName;
	
	private String rptEntityCategory;
	
	private String uniqueCode;
	
	/**
	 * Required and exactly ten characters. Unlike CCRBankBatchVO, no prefix pattern is applied.
	 */
	@NotBlank(message= "Value should be present")
	@Size(min= 10, max=10, message="Length should be 10 characters")
	private String uniqueFIUID;
	
	
	/**
	 * The officer's name and designation are required, with no length cap.
	 */
	@NotBlank(message= "Value should be present")
	private String principalOfficerName;
	
	@NotBlank(message= "Value should be present")
	private String principalOfficerDesig;
	
	
	/**
	 * Only the first address line is required; lines two to five are optional.
	 */
	@NotBlank(message= "Value should be present")
	private String principalOfficerAdd1;
	
	
	private String principalOfficerAdd2;
	private String principalOfficerAdd3;
	private String principalOfficerAdd4;
	private String principalOfficerAdd5;
	
	/**
	 * Declared without private, so classes in the same package can read or assign it directly
	 * without going through the setter's CleanData.removeNonAscaii call.
	 */
	String principalOfficerPincode;
	
	private String principalOfficerTel;
	
	private String principalOfficerFAX;
	
	private String principalOfficerEmail;
	
	/**
	 * Report type and reason for replacement are required but otherwise free text of any length.
	 */
	@NotBlank(message= "Value should be present")
	private String rptType;
	
	@NotBlank(message= "Value should be present")
	private String reasonForRepl;

	/**
	 * Required and digits only, checked the same way as serialNumOfReport.
	 */
	@NotBlank(message= "Value should be present")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String serialNumOfOriginalRpt;
	
	/**
	 * Required, with no length or value restriction, unlike the single-character rule in the batch
	 * header.
	 */
	@NotBlank(message= "Value should be present")
	private String operationalMode;	
	

	/**
	 * Only "1" or null passes, while the batch header pins its version to "2".
	 */
	@Pattern(regexp= "1",message = "Value should be 1")
	private String dataStructVersion;
	
	
	/**
	 * The count and the total value are plain strings with no constraint, so any text, including
	 * non-numeric text, passes validation.
	 */
	private String numOfCounterfeitCurrencyRpt;
	
	private String totValueOfCounterfeitCurrency;
	
	
	public String getSerialNumOfOriginalRpt() {
		return serialNumOfOriginalRpt;
	}

	/**
	 * Each setter in this class stores CleanData.removeNonAscaii applied to its argument, so
	 * getters return the processed form.
	 */
	public void setSerialNumOfOriginalRpt(String serialNumOfOriginalRpt) {
		this.serialNumOfOriginalRpt = CleanData.removeNonAscaii(serialNumOfOriginalRpt);
	}
	

	public String getReportName() {
		return reportName;
	}
	
	public void setReportName(String reportName) {
		this.reportName = CleanData.removeNonAscaii(reportName);
	}

	

	public String getSerialNumOfReport() {
		return serialNumOfReport;
	}



	public void setSerialNumOfReport(String serialNumOfReport) {
		this.serialNumOfReport = CleanData.removeNonAscaii(serialNumOfReport);
	}



	public String getRecordType() {
		return recordType;
	}



	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}



	public String getReportDate() {
		return reportDate;
	}



	public void setReportDate(String reportDate) {
		this.reportDate = CleanData.removeNonAscaii(reportDate);
	}



	public String getRptEntityName() {
		return rptEntityName;
	}



	public void setRptEntityName(String rptEntityName) {
		this.rptEntityName = CleanData.removeNonAscaii(rptEntityName);
	}



	public String getRptEntityCategory() {
		return rptEntityCategory;
	}



	public void setRptEntityCategory(String rptEntityCategory) {
		this.rptEntityCategory = CleanData.removeNonAscaii(rptEntityCategory);
	}



	public String getUniqueCode() {
		return uniqueCode;
	}



	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = CleanData.removeNonAscaii(uniqueCode);
	}



	public String getUniqueFIUID() {
		return uniqueFIUID;
	}



	public void setUniqueFIUID(String uniqueFIUID) {
		this.uniqueFIUID = CleanData.removeNonAscaii(uniqueFIUID);
	}



	public String getPrincipalOfficerName() {
		return principalOfficerName;
	}



	public void setPrincipalOfficerName(String principalOfficerName) {
		this.principalOfficerName = CleanData.removeNonAscaii(principalOfficerName);
	}



	public String getPrincipalOfficerDesig() {
		return principalOfficerDesig;
	}



	public void setPrincipalOfficerDesig(String principalOfficerDesig) {
		this.principalOfficerDesig = CleanData.removeNonAscaii(principalOfficerDesig);
	}



	public String getPrincipalOfficerAdd1() {
		return principalOfficerAdd1;
	}



	public void setPrincipalOfficerAdd1(String principalOfficerAdd1) {
		this.principalOfficerAdd1 = CleanData.removeNonAscaii(principalOfficerAdd1);
	}



	public String getPrincipalOfficerAdd2() {
		return principalOfficerAdd2;
	}



	public void setPrincipalOfficerAdd2(String principalOfficerAdd2) {
		this.principalOfficerAdd2 = CleanData.removeNonAscaii(principalOfficerAdd2);
	}



	public String getPrincipalOfficerAdd3() {
		return principalOfficerAdd3;
	}



	public void setPrincipalOfficerAdd3(String principalOfficerAdd3) {
		this.principalOfficerAdd3 = CleanData.removeNonAscaii(principalOfficerAdd3);
	}



	public String getPrincipalOfficerAdd4() {
		return principalOfficerAdd4;
	}



	public void setPrincipalOfficerAdd4(String principalOfficerAdd4) {
		this.principalOfficerAdd4 = CleanData.removeNonAscaii(principalOfficerAdd4);
	}



	public String getPrincipalOfficerAdd5() {
		return principalOfficerAdd5;
	}



	public void setPrincipalOfficerAdd5(String principalOfficerAdd5) {
		this.principalOfficerAdd5 = CleanData.removeNonAscaii(principalOfficerAdd5);
	}



	public String getPrincipalOfficerPincode() {
		return principalOfficerPincode;
	}



	public void setPrincipalOfficerPincode(String principalOfficerPincode) {
		this.principalOfficerPincode = CleanData.removeNonAscaii(principalOfficerPincode);
	}



	public String getPrincipalOfficerTel() {
		return principalOfficerTel;
	}



	public void setPrincipalOfficerTel(String principalOfficerTel) {
		this.principalOfficerTel = CleanData.removeNonAscaii(principalOfficerTel);
	}



	public String getPrincipalOfficerFAX() {
		return principalOfficerFAX;
	}



	public void setPrincipalOfficerFAX(String principalOfficerFAX) {
		this.principalOfficerFAX = CleanData.removeNonAscaii(principalOfficerFAX);
	}



	public String getPrincipalOfficerEmail() {
		return principalOfficerEmail;
	}



	public void setPrincipalOfficerEmail(String principalOfficerEmail) {
		this.principalOfficerEmail = CleanData.removeNonAscaii(principalOfficerEmail);
	}



	public String getRptType() {
		return rptType;
	}



	public void setRptType(String rptType) {
		this.rptType = CleanData.removeNonAscaii(rptType);
	}



	public String getReasonForRepl() {
		return reasonForRepl;
	}



	public void setReasonForRepl(String reasonForRepl) {
		this.reasonForRepl = CleanData.removeNonAscaii(reasonForRepl);
	}





	public String getOperationalMode() {
		return operationalMode;
	}



	public void setOperationalMode(String operationalMode) {
		this.operationalMode = CleanData.removeNonAscaii(operationalMode);
	}





	public String getDataStructVersion() {
		return dataStructVersion;
	}



	public void setDataStructVersion(String dataStructVersion) {
		this.dataStructVersion = CleanData.removeNonAscaii(dataStructVersion);
	}



	public String getNumOfCounterfeitCurrencyRpt() {
		return numOfCounterfeitCurrencyRpt;
	}



	public void setNumOfCounterfeitCurrencyRpt(String numOfCounterfeitCurrencyRpt) {
		this.numOfCounterfeitCurrencyRpt = CleanData.removeNonAscaii(numOfCounterfeitCurrencyRpt);
	}



	public String getTotValueOfCounterfeitCurrency() {
		return totValueOfCounterfeitCurrency;
	}



	/**
	 * Stored as text with no parsing here, so a malformed amount is kept as given once it has been
	 * processed.
	 */
	public void setTotValueOfCounterfeitCurrency(String totValueOfCounterfeitCurrency) {
		this.totValueOfCounterfeitCurrency = CleanData.removeNonAscaii(totValueOfCounterfeitCurrency);
	}



	
}
