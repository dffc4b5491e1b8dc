/*
 * Holds one branch record as text fields, with Bean Validation annotations marking the required
 * fields and fixed formats. Every setter stores its argument after CleanData.removeNonAscaii, and
 * a validator run afterwards reports failures with the annotation messages. Equality and hashing
 * are based on institutionReferenceNumber alone. As a result, a HashSet or HashMap treats two
 * branches with the same reference number as one entry, whatever their other fields hold. That
 * field must be set before an instance is hashed.
 */
package org.veltenia.rgu.vo.str.appso;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRAppsoBranchVOVr1 {
	
	
	private String recordType;
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should numeric")
	private String lineNumber;
	
	@NotBlank(message="Value should be present")
	@Pattern(regexp="[0-9]+|", message="Value should be numeric")
	private String strReferenceNumber;
	
	/**
	 * The whole value must be four digits, a hyphen, two digits, a hyphen and two digits, for
	 * example 2015-03-31. The empty string fails because there is no empty alternative, and null
	 * passes. Only the shape is checked, so 2015-13-40 also passes.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}", message="Date format is YYYY-MM-DD ")
	private String reportOfDate;
	
	private String reportingRole;
	
	private String institutionRelationFlag;
	
	@NotBlank(message="Value should be present")
	private String institutionName;
	
	private String institutionBranchName;
	
	@NotBlank(message="Value should be present")
	private String institutionReferenceNumber;
	
	private String bic;
	
	@NotBlank(message="Value should be present")
	private String branchAddress;
	
	private String branchCity;
	
	private String branchPincode;
	
	@Size(min=2, max=2, message="Length is 2 characters")
	private String branchCountryCode;
	
	private String branchTelephone;
	
	private String branchFax;
	
	private String branchEmail;
	
	private String branchRemarks;
	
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
	
	public String getStrReferenceNumber() {
		return strReferenceNumber;
	}
	public void setStrReferenceNumber(String strReferenceNumber) {
		this.strReferenceNumber = CleanData.removeNonAscaii(strReferenceNumber);
	}
	public String getReportOfDate() {
		return reportOfDate;
	}
	public void setReportOfDate(String reportOfDate) {
		this.reportOfDate = CleanData.removeNonAscaii(reportOfDate);
	}
	public String getReportingRole() {
		return reportingRole;
	}
	public void setReportingRole(String reportingRole) {
		this.reportingRole = CleanData.removeNonAscaii(reportingRole);
	}
	
	public String getInstitutionRelationFlag() {
		return institutionRelationFlag;
	}
	public void setInstitutionRelationFlag(String institutionRelationFlag) {
		this.institutionRelationFlag = CleanData.removeNonAscaii(institutionRelationFlag);
	}
	public String getInstitutionName() {
		return institutionName;
	}
	public void setInstitutionName(String institutionName) {
		this.institutionName = CleanData.removeNonAscaii(institutionName);
	}
	public String getInstitutionBranchName() {
		return institutionBranchName;
	}
	public void setInstitutionBranchName(String institutionBranchName) {
		this.institutionBranchName = CleanData.removeNonAscaii(institutionBranchName);
	}
	public String getInstitutionReferenceNumber() {
		return institutionReferenceNumber;
	}
	public void setInstitutionReferenceNumber(String institutionReferenceNumber) {
		this.institutionReferenceNumber = CleanData.removeNonAscaii(institutionReferenceNumber);
	}
	public String getBic() {
		return bic;
	}
	public void setBic(String bic) {
		this.bic = CleanData.removeNonAscaii(bic);
	}
	public String getBranchAddress() {
		return branchAddress;
	}
	public void setBranchAddress(String branchAddress) {
		this.branchAddress = CleanData.removeNonAscaii(branchAddress);
	}
	public String getBranchCity() {
		return branchCity;
	}
	public void setBranchCity(String branchCity) {
		this.branchCity = CleanData.removeNonAscaii(branchCity);
	}
	public String getBranchPincode() {
		return branchPincode;
	}
	public void setBranchPincode(String branchPincode) {
		this.branchPincode = CleanData.removeNonAscaii(branchPincode);
	}
	public String getBranchCountryCode() {
		return branchCountryCode;
	}
	public void setBranchCountryCode(String branchCountryCode) {
		this.branchCountryCode = CleanData.removeNonAscaii(branchCountryCode);
	}
	public String getBranchTelephone() {
		return branchTelephone;
	}
	public void setBranchTelephone(String branchTelephone) {
		this.branchTelephone = CleanData.removeNonAscaii(branchTelephone);
	}
	public String getBranchFax() {
		return branchFax;
	}
	public void setBranchFax(String branchFax) {
		this.branchFax = CleanData.removeNonAscaii(branchFax);
	}
	public String getBranchEmail() {
		return branchEmail;
	}
	public void setBranchEmail(String branchEmail) {
		this.branchEmail = CleanData.removeNonAscaii(branchEmail);
	}
	public String getBranchRemarks() {
		return branchRemarks;
	}
	public void setBranchRemarks(String branchRemarks) {
		this.branchRemarks = CleanData.removeNonAscaii(branchRemarks);
	}
	
	// Branches are considered equal when their institution reference numbers match
	@Override
	public boolean equals(Object obj) {
		// A null argument always compares unequal to an instance, as the equals contract requires.
		if (obj == null) {
			return false;
		}
		// Comparing runtime classes, rather than using instanceof, means a subclass instance never
		// equals an instance of this class, even when the reference numbers match.
		if(obj.getClass()!=getClass()) {
			return false;
		}
		STRAppsoBranchVOVr1 other = (STRAppsoBranchVOVr1) obj;
		
		// Objects.equals handles null on either side, so two branches whose reference numbers are
		// both null count as equal. Two branches that both hold ABC match even when their names or
		// addresses differ.
		if(java.util.Objects.equals(this.institutionReferenceNumber, other.institutionReferenceNumber)) {
			return true;
		}
		
		
		
		return false;
	}
	
	/**
	 * The hash is taken from the same single field that equals compares, so equal objects get
	 * equal hash codes. The field must be non-null, because calling hashCode on null throws
	 * NullPointerException, for example when the object is added to a HashSet.
	 */
	@Override
	public int hashCode() {
		return this.institutionReferenceNumber.hashCode();
	}
	
	

}
