/*
 * Holds one batch header record of a CCR report as strings: the reporting entity, its principal
 * officer, and the batch identity and revision data. Every setter passes its argument through
 * CleanData.removeNonAscaii before storing it, so Bean Validation, when run on an instance, checks
 * the stored values rather than the raw input. Constraints are declared on fields only, and their
 * messages go back to whoever runs the validator. Equality and hashing rest solely on
 * originalBatchID, so two headers with the same original batch ID count as one in sets and as map
 * keys.
 */
package org.veltenia.rgu.vo.ccr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CCRBankBatchVO {
	
	@NotBlank(message= "Value should be present")
	@Size(max=6,message="Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String linNum;
	
	@Pattern(regexp= "CCR",message = "Value should be CCR")
	private String reportType;
	
	/**
	 * The same exact-match rule applies here: only "2" or null passes, while the control record
	 * pins its version to "1".
	 */
	@Pattern(regexp= "2",message = "Value should be 2")
	private String dataStructVersion;

	/**
	 * Required, and at most 80 characters after the setter has stored the processed value.
	 */
	@NotBlank(message= "Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String rptEntityName;
	
	/**
	 * Must be exactly five characters, but no character class is enforced.
	 */
	@NotBlank(message= "Value should be present")
	@Size(min=5,max=5,message="Length should be 5 characters")
	private String rptEntityCategory;
	
	@Size(max=12,message="Length should not be greater than 12 characters")
	private String reRegistrationNumber;
	
	@NotBlank(message= "Value should be present")
	@Size(min=10,max=10,message="Length should be 10 characters")
	@Pattern(regexp = "^(BA|CA|FI|IN|RE|RG|XX|ZZ)[a-zA-Z]{3}[0-9]+|", message="FIUREid must be of format - XXXXX00000 (first 5 characters must be alphabets,of which first 2 must correspond to RECategoryCode and following 5 characters must be numeric)")                                                                                                                        
	private String uniqueFIUID;

	@NotBlank(message= "Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String principalOfficerName;
	
	@NotBlank(message= "Value should be present")
	@Size(max=80,message="Length should not be greater than 80 characters")
	private String principalOfficerDesig;
	
	@NotBlank(message= "Value should be present")
	@Size(max=225,message="Length should not be greater than 225 characters")
	private String principalOfficerAdd;
	
	/**
	 * City, pincode, telephone, mobile, fax and email carry no constraints, so they may be null or
	 * of any length.
	 */
	private String principalOfficerCity;
	
	/**
	 * The state code and country code must each be exactly two characters, and their content is
	 * not checked against any list.
	 */
	@NotBlank(message= "Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String principalOfficerState;
	
	private String principalOfficerPincode;
	
	@NotBlank(message= "Value should be present")
	@Size(min=2,max=2,message="Length should be 2 characters")
	private String principalOfficerCountry;
	
	private String principalOfficerTel;
	
	private String principalOfficerMobileNum;
	
	private String principalOfficerFAX;
	
	private String principalOfficerEmail;
	
	/**
	 * Required and up to eight characters of any kind; unlike originalBatchID, it is not
	 * restricted to digits.
	 */
	@NotBlank(message= "Value should be present")
	@Size(max=8,message="Length should not be greater than 8 characters")
	private String batchNum;
	
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}",message="Date format is YYYY-MM-DD")
	private String batchDate;
	
	@Size(max=2,message="Length should not be greater than 2 characters")
	@Pattern(regexp= "01|02|03|04|05|06|07|08|09|10|11|12||NA", message="Value should be in between 01 to 12 or NA.")
	private String monthOfReport;
	
	@Size(min=0,max=4,message="Length should be 4 characters")
	@Pattern(regexp= "200[5-9]|20[1-9][0-9]|NA|", message="value should be in between 2005 to 2099.")
	private String yearOfReport;
	
	/**
	 * Operational mode, batch type and reason of revision are each a required single character;
	 * which characters are allowed is not checked here.
	 */
	@NotBlank(message= "Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String operationalMode;
	
	@NotBlank(message= "Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String batchType;
	
	/**
	 * A required numeric ID of at most ten digits; it is also the sole key used by equals and
	 * hashCode.
	 */
	@NotBlank(message= "Value should be present")
	@Size(max=10,message="Length should not be greater than 10 characters")
	@Pattern(regexp = "[0-9]+|", message="Value should be numeric")
	private String originalBatchID;
	
	@NotBlank(message= "Value should be present")
	@Size(min=1,max=1,message="Length should be 1 character")
	private String reasonOfRevision;
	
	
	public String getLinNum() {
		return linNum;
	}
	/**
	 * Each setter stores the result of CleanData.removeNonAscaii rather than the argument itself,
	 * so a getter can return a value that differs from what was set.
	 */
	public void setLinNum(String linNum) {
		this.linNum = CleanData.removeNonAscaii(linNum);
	}
	public String getReportType() {
		return reportType;
	}
	public void setReportType(String reportType) {
		this.reportType = CleanData.removeNonAscaii(reportType);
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
	public String getReRegistrationNumber() {
		return reRegistrationNumber;
	}
	public void setReRegistrationNumber(String reRegistrationNumber) {
		this.reRegistrationNumber = CleanData.removeNonAscaii(reRegistrationNumber);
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
	public String getPrincipalOfficerAdd() {
		return principalOfficerAdd;
	}
	public void setPrincipalOfficerAdd(String principalOfficerAdd) {
		this.principalOfficerAdd = CleanData.removeNonAscaii(principalOfficerAdd);
	}
	public String getPrincipalOfficerCity() {
		return principalOfficerCity;
	}
	public void setPrincipalOfficerCity(String principalOfficerCity) {
		this.principalOfficerCity = CleanData.removeNonAscaii(principalOfficerCity);
	}
	public String getPrincipalOfficerState() {
		return principalOfficerState;
	}
	public void setPrincipalOfficerState(String principalOfficerState) {
		this.principalOfficerState = CleanData.removeNonAscaii(principalOfficerState);
	}
	public String getPrincipalOfficerPincode() {
		return principalOfficerPincode;
	}
	public void setPrincipalOfficerPincode(String principalOfficerPincode) {
		this.principalOfficerPincode = CleanData.removeNonAscaii(principalOfficerPincode);
	}
	public String getPrincipalOfficerCountry() {
		return principalOfficerCountry;
	}
	public void setPrincipalOfficerCountry(String principalOfficerCountry) {
		this.principalOfficerCountry = CleanData.removeNonAscaii(principalOfficerCountry);
	}
	public String getPrincipalOfficerTel() {
		return principalOfficerTel;
	}
	public void setPrincipalOfficerTel(String principalOfficerTel) {
		this.principalOfficerTel = CleanData.removeNonAscaii(principalOfficerTel);
	}
	public String getPrincipalOfficerMobileNum() {
		return principalOfficerMobileNum;
	}
	public void setPrincipalOfficerMobileNum(String principalOfficerMobileNum) {
		this.principalOfficerMobileNum = CleanData.removeNonAscaii(principalOfficerMobileNum);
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
	public String getBatchNum() {
		return batchNum;
	}
	public void setBatchNum(String batchNum) {
		this.batchNum = CleanData.removeNonAscaii(batchNum);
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
	/**
	 * Two headers are equal when their originalBatchID strings are equal, and every other field is
	 * ignored. An argument that is not a CCRBankBatchVO, including null, yields false.
	 */
	@Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CCRBankBatchVO)) {
            return false;
        }
        return ((CCRBankBatchVO) obj).originalBatchID.equals(originalBatchID);
    }

    /**
     * Derived only from originalBatchID, matching equals, so equal IDs give equal hashes. For
     * example, two headers with ID "42" both hash to 31 times "42".hashCode().
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        return prime * originalBatchID.hashCode();
    }	
}
