/*
 * Holds one branch record of a CTR report as strings, with Bean Validation constraints on the
 * fields, and every setter stores its argument only after passing it through
 * CleanData.removeNonAscaii. The constraints take effect only when a validator is run over an
 * instance. They then check the stored values that call produced, not the raw input. Identity
 * rests on institutionRefNum alone, so two records with the same institution reference compare
 * equal and hash alike whatever their other fields hold.
 */
package org.veltenia.rgu.vo.ctr.appso;

import java.util.Objects;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CTRAppsoBranchVOVr1 {

	private String recordType;
	
	/**
	 * Together the two constraints need a value made wholly of digits that is not blank: "12"
	 * passes, while "", " " and "12a" fail. The empty alternative in the pattern is never reached,
	 * because NotBlank already rejects an empty string.
	 */
	@NotBlank(message="Value should be present")
    @Pattern(regexp="[0-9]+|",message="Value should numeric")
	private String lineNumber;
	
	@NotBlank(message="Value should be present")
    @Pattern(regexp="[0-9]+|",message="Value should be numeric")
	private String ctrReferenceNumber;

	/**
	 * The pattern checks only the shape of four, two and two digits, not calendar validity, so a
	 * month of 13 still passes. With no NotBlank here a null value passes, but an empty string
	 * fails because the pattern has no empty alternative.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}",message="Date format is YYYY-MM-DD")
	private String reportDate;
	
	private String reportingRole;
	
	private String institutionRelationFlag;
	
	@NotBlank(message="Value should be present")
	private String institutionName;
	
	private String institutionBranchName;
	
	@NotBlank(message="Value should be present")
	private String institutionRefNum;
	
	private String bicBranch;
	
	@NotBlank(message="Value should be present")
	private String branchAddress;
	
	private String branchcity;
	
	private String branchPinCode;
	
	/**
	 * Exactly two characters when present; null passes because Size does not check null values.
	 */
	@Size(min = 2, max = 2,message="Length is 2 characters")
	private String branchCountryCode;

	private String branchTelephone;
	
	private String branchFax;
	
	private String branchemail;
	
	private String branchRemarks;

	public String getRecordType() {
		return recordType;
	}

	/**
	 * Every setter follows this form, so a new field should go through the same call to be stored
	 * the same way as the others.
	 */
	public void setRecordType(String value) {
		this.recordType = CleanData.removeNonAscaii(value);
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String value) {
		this.lineNumber = CleanData.removeNonAscaii(value);
	}

	public String getCtrReferenceNumber() {
		return ctrReferenceNumber;
	}

	public void setCtrReferenceNumber(String value) {
		this.ctrReferenceNumber = CleanData.removeNonAscaii(value);
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String value) {
		this.reportDate = CleanData.removeNonAscaii(value);
	}

	public String getReportingRole() {
		return reportingRole;
	}

	public void setReportingRole(String value) {
		this.reportingRole = CleanData.removeNonAscaii(value);
	}

	public String getInstitutionRelationFlag() {
		return institutionRelationFlag;
	}

	public void setInstitutionRelationFlag(String value) {
		this.institutionRelationFlag = CleanData.removeNonAscaii(value);
	}

	public String getInstitutionName() {
		return institutionName;
	}

	public void setInstitutionName(String value) {
		this.institutionName = CleanData.removeNonAscaii(value);
	}

	public String getInstitutionBranchName() {
		return institutionBranchName;
	}

	public void setInstitutionBranchName(String value) {
		this.institutionBranchName = CleanData.removeNonAscaii(value);
	}

	public String getInstitutionRefNum() {
		return institutionRefNum;
	}

	public void setInstitutionRefNum(String value) {
		this.institutionRefNum = CleanData.removeNonAscaii(value);
	}

	public String getBicBranch() {
		return bicBranch;
	}

	public void setBicBranch(String value) {
		this.bicBranch = CleanData.removeNonAscaii(value);
	}

	public String getBranchAddress() {
		return branchAddress;
	}

	public void setBranchAddress(String value) {
		this.branchAddress = CleanData.removeNonAscaii(value);
	}

	public String getBranchcity() {
		return branchcity;
	}

	public void setBranchcity(String value) {
		this.branchcity = CleanData.removeNonAscaii(value);
	}

	public String getBranchPinCode() {
		return branchPinCode;
	}

	public void setBranchPinCode(String value) {
		this.branchPinCode = CleanData.removeNonAscaii(value);
	}

	public String getBranchCountryCode() {
		return branchCountryCode;
	}

	public void setBranchCountryCode(String value) {
		this.branchCountryCode = CleanData.removeNonAscaii(value);
	}

	public String getBranchTelephone() {
		return branchTelephone;
	}

	public void setBranchTelephone(String value) {
		this.branchTelephone = CleanData.removeNonAscaii(value);
	}

	public String getBranchFax() {
		return branchFax;
	}

	public void setBranchFax(String value) {
		this.branchFax = CleanData.removeNonAscaii(value);
	}

	public String getBranchemail() {
		return branchemail;
	}

	public void setBranchemail(String value) {
		this.branchemail = CleanData.removeNonAscaii(value);
	}

	public String getBranchRemarks() {
		return branchRemarks;
	}

	public void setBranchRemarks(String value) {
		this.branchRemarks = CleanData.removeNonAscaii(value);
	}
	
	/**
	 * Uses getClass rather than instanceof, so a subclass instance never equals a
	 * CTRAppsoBranchVOVr1. Only institutionRefNum is compared, and Objects.equals makes two null
	 * references equal.
	 */
	public boolean equals(Object obj){

		if(obj == null)
		  return false;
		if(obj.getClass() != this.getClass())
		  return false;
		 
		final CTRAppsoBranchVOVr1 vr = (CTRAppsoBranchVOVr1)obj;
		if(Objects.equals(this.institutionRefNum, vr.institutionRefNum))
		  return true;
		return false;
	}
	 
	/**
	 * Agrees with equals because it hashes the same single field. institutionRefNum must be
	 * non-null before an instance is hashed, since it is dereferenced directly. In a HashSet, two
	 * branches that both carry reference "B1" collapse into one entry.
	 */
	public int hashCode(){
		return this.institutionRefNum.hashCode();
	}
}
