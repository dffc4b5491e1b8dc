/*
 * Holds the header of one batch submission, covering the reporting entity, its officer, its
 * address, the batch identity and the reporting period. Every field is a string, constrained by
 * Bean Validation annotations that apply only when a validator runs. Every setter stores the
 * result of CleanData.removeNonAscaii, so validation runs on the processed value. Some fields are
 * optional because their patterns include an empty alternative or because they carry no @NotBlank.
 * Others are required only because their pattern has no empty alternative, so their default ""
 * fails until a value is set.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class AccountBasedBatchVO {

	@NotBlank(message="Value should be present")
	@Size(max=6,message="Length should not be greater than 6 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String lineNum = "";
	
	@Pattern(regexp="CTR|STR|NTR", message="Value should be CTR,STR or NTR")
	private String reportType = "";
	
	/**
	 * The whole value must be exactly "2", so "" and "02" both fail.
	 */
	@Pattern(regexp="2", message="value should be 2")
	private String dataStructVersion = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String rptEntityName = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=5,max=5,message="Length should be 5 characters")
	private String rptEntityCategory = "";
	
	/**
	 * Optional, because only an upper length bound is declared.
	 */
	@Size(max=12,message="Length should not be greater than 12 characters")
	private String reRegistrationNum = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=10,max=10,message="Length should be 10 characters")
	@Pattern(regexp="^(BA|CA|FI|IN|RE|RG|XX|ZZ)[a-zA-Z]{3}[0-9]+|", message="FIUREid must be of format - XXXXX00000 (first 5 characters must be alphabets,of which first 2 must correspond to RECategoryCode and following 5 characters must be numeric)")
	private String fiuREID = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String poName = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String poDesignation = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=225,message="Length should not be greater than 225 characters")
	private String address = "";
	
	/**
	 * city, pinCode, telephone, mobile, fax and poEmail carry no constraints, so any value,
	 * including "", passes validation; they are still processed by their setters.
	 */
	private String city = "";

	@NotBlank(message="Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String stateCode = "";
	
	private String pinCode = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String countryCode = "";
	
	private String telephone = "";
	
	private String mobile = "";
	
	private String fax = "";
	
	private String poEmail = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=8,message="Length should not be greater than 8 characters")
	private String batchNumber = "";
	
	/**
	 * There is no empty alternative, so the default "" fails; a value with the shape 2024-03-15
	 * passes. Only the digit layout is checked.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}", message="Date format is YYYY-MM-DD")
	private String batchDate = "";
	
	@Size(max=2,message="Length should not be greater than 2 characters")
	@Pattern(regexp="01|02|03|04|05|06|07|08|09|10|11|12||NA", message="Value should be in between 01 to 12 or NA.")
	private String monthOfReport = "";
	
	/**
	 * min=0 allows "", which the final empty alternative also accepts. Otherwise only four-digit
	 * years from 2005 to 2099 or "NA" pass, so "2004" fails the pattern even though its
	 * length is fine.
	 */
	@Size(min=0, max=4,message="Length should be 4 characters")
	@Pattern(regexp="200[5-9]|20[1-9][0-9]|NA|", message="value should be in between 2005 to 2099.")
	private String yearOfReport = "";
	
	/**
	 * operationalMode, batchType and reasonOfRevision must each be exactly one non-blank
	 * character; which characters are allowed is not restricted here.
	 */
	@NotBlank(message="Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String operationalMode = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String batchType = "";
	
	@NotBlank(message="Value should be present")
	@Size(max=10,message="Length should not be greater than 10 characters")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String originalBatchID = "";
	
	@NotBlank(message="Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String reasonOfRevision = "";
	
	
	public String getReportType() {
		return reportType;
	}
	public void setReportType(String reportType) {
		this.reportType = CleanData.removeNonAscaii(reportType);
	}
	public String getLineNum() {
		return lineNum;
	}
	public void setLineNum(String lineNum) {
		this.lineNum = CleanData.removeNonAscaii(lineNum);
	}
	public String getDataStructVersion() {
		return dataStructVersion;
	}
	public void setDataStructVersion(String dataStructVersion) {
		this.dataStructVersion = CleanData.removeNonAscaii(dataStructVersion);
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
	public String getReRegistrationNum() {
		return reRegistrationNum;
	}
	public void setReRegistrationNum(String reRegistrationNum) {
		this.reRegistrationNum = CleanData.removeNonAscaii(reRegistrationNum);
	}
	public String getFiuREID() {
		return fiuREID;
	}
	public void setFiuREID(String fiuREID) {
		this.fiuREID = CleanData.removeNonAscaii(fiuREID);
	}
	public String getPoName() {
		return poName;
	}
	public void setPoName(String poName) {
		this.poName = CleanData.removeNonAscaii(poName);
	}
	public String getPoDesignation() {
		return poDesignation;
	}
	public void setPoDesignation(String poDesignation) {
		this.poDesignation = CleanData.removeNonAscaii(poDesignation);
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = CleanData.removeNonAscaii(address);
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = CleanData.removeNonAscaii(city);
	}
	public String getStateCode() {
		return stateCode;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = CleanData.removeNonAscaii(stateCode);
	}
	public String getPinCode() {
		return pinCode;
	}
	public void setPinCode(String pinCode) {
		this.pinCode = CleanData.removeNonAscaii(pinCode);
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = CleanData.removeNonAscaii(countryCode);
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = CleanData.removeNonAscaii(telephone);
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = CleanData.removeNonAscaii(mobile);
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = CleanData.removeNonAscaii(fax);
	}
	public String getPoEmail() {
		return poEmail;
	}
	public void setPoEmail(String poEmail) {
		this.poEmail = CleanData.removeNonAscaii(poEmail);
	}
	public String getBatchNumber() {
		return batchNumber;
	}
	/**
	 * The parameter is spelled batchNumer, but it is stored into batchNumber after processing.
	 */
	public void setBatchNumber(String batchNumer) {
		this.batchNumber = CleanData.removeNonAscaii(batchNumer);
	}
	public String getBatchDate() {
		return batchDate;
	}
	public void setBatchDate(String batchDate) {
		this.batchDate = CleanData.removeNonAscaii(batchDate);
	}
	public String getMonthOfReport() {
		return monthOfReport;
	}
	public void setMonthOfReport(String monthOfReport) {
		this.monthOfReport = CleanData.removeNonAscaii(monthOfReport);
	}
	public String getYearOfReport() {
		return yearOfReport;
	}
	public void setYearOfReport(String yearOfReport) {
		this.yearOfReport = CleanData.removeNonAscaii(yearOfReport);
	}
	public String getOperationalMode() {
		return operationalMode;
	}
	public void setOperationalMode(String operationalMode) {
		this.operationalMode = CleanData.removeNonAscaii(operationalMode);
	}
	public String getBatchType() {
		return batchType;
	}
	public void setBatchType(String batchType) {
		this.batchType = CleanData.removeNonAscaii(batchType);
	}
	public String getOriginalBatchID() {
		return originalBatchID;
	}
	public void setOriginalBatchID(String originalBatchID) {
		this.originalBatchID = CleanData.removeNonAscaii(originalBatchID);
	}
	public String getReasonOfRevision() {
		return reasonOfRevision;
	}
	public void setReasonOfRevision(String reasonOfRevision) {
		this.reasonOfRevision = CleanData.removeNonAscaii(reasonOfRevision);
	}
		
}
