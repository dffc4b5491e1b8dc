/*
 * Holds one person's details for a report row as strings. These cover a line number and report
 * serial number, a communication address and an alternate address, contact numbers, identifiers
 * and personal attributes. Each setter stores its argument after CleanData.removeNonAscaii, and
 * each getter returns it unchanged. Bean Validation annotations sit on the fields, so a validator
 * checks the cleaned values. Mandatory fields start as "" and fail @NotBlank until they are set,
 * while the alternate address and contact fields carry no constraints at all.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class TransactionBasedINPVO {

	/**
	 * Same rule as lineNumber in TransactionBasedCTRReportVO: required, at most 6 characters, and
	 * the whole string must be digits. "000017" passes, while "17a" fails the pattern.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp="[0-9]+|", message = "Value should be numeric")
	private String lineNumber= "";
	
	/**
	 * Required and digits only, at most 8 characters. "123456789" raises a size violation, and
	 * "1234 567" raises a pattern violation because the space is not a digit.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp="[0-9]+|", message = "Value should be numeric")
	private String reportSerialNum= "";
	
	@NotBlank(message = "Value should be present")
	@Size(max = 80, message = "Length should not be greater than 80 characters")
	private String personName= "";
	
	@Size(max = 10, message = "Length should not be greater than 10 characters")
	private String customerId= "";
	
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max=1, message = "Length should be 1 character")
	private String relationFlag= "";
	
	/**
	 * Required, up to 225 characters. This is the only address field with a length cap, so comCity
	 * and the alt* fields accept any length.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 225, message = "Length should not be greater than 225 characters")
	private String comAddress= "";
	
	/**
	 * City and pin code are unconstrained, so they may stay "" even when comAddress is filled in.
	 */
	private String comCity="";
	
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max=2, message = "Length should be 2 characters")
	private String comStateCode= "";

	private String comPinCode= "";
	
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max=2, message = "Length should be 2 characters")
	private String comCountryCode= "";
	
	/**
	 * The alternate address and every contact and identifier field down to uin are unconstrained
	 * and may be left as "".
	 */
	private String altAddress="";
	private String altCity= "";
	private String altStateCode= "";
	private String altPinCode= "";
	private String altCountryCode= "";
	private String telephone= "";
	private String mobile= "";
	private String fax= "";
	private String email= "";
	private String pan= "";
	private String uin= "";
	
	/**
	 * Exactly one non-blank character. Which codes are accepted is not checked here.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min =1, max=1, message = "Length should be 1 character")
	private String gender= "";
	
	/**
	 * Optional, because the empty branch of the pattern lets "" pass. Only the shape is checked:
	 * "1990-02-30" and even "2020-13-45" pass, while "1990/02/03" and "90-02-03" fail.
	 */
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}|", message = "Date format is YYYY-MM-DD")
	private String dateOfBirth= "";
	
	/**
	 * Exactly one non-blank character, checked the same way as gender.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min =1, max=1, message = "Length should be 1 character")
	private String identificationType= "";
	
	/**
	 * Optional, but capped at 20 characters when present. It is not required to be filled in even
	 * when identificationType is set.
	 */
	@Size(max = 20, message = "Length should not be greater than 20 characters")
	private String identificationNum= "";
	/**
	 * issuingAuthority, placeOfIssue and the fields after nationality carry no constraints.
	 */
	private String issuingAuthority= "";
	private String placeOfIssue= "";
	
	/**
	 * Required two-character value, the same rule as comCountryCode.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min =2, max =2, message = "Length should be 2 characters")
	private String nationality= "";
	private String placeOfWork= "";
	private String fatherOrSpouse= "";
	private String occupation= "";
	
	/**
	 * Getters return the stored string unchanged, so an untouched field reads as "".
	 */
	public String getLineNumber() {
		return lineNumber;
	}
	/**
	 * Each setter stores the CleanData.removeNonAscaii result rather than the argument itself, so
	 * later validation and reads see the cleaned text.
	 */
	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}
	public String getReportSerialNum() {
		return reportSerialNum;
	}
	public void setReportSerialNum(String reportSerialNum) {
		this.reportSerialNum = CleanData.removeNonAscaii(reportSerialNum);
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = CleanData.removeNonAscaii(personName);
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = CleanData.removeNonAscaii(customerId);
	}
	public String getRelationFlag() {
		return relationFlag;
	}
	public void setRelationFlag(String relationFlag) {
		this.relationFlag = CleanData.removeNonAscaii(relationFlag);
	}
	public String getComAddress() {
		return comAddress;
	}
	public void setComAddress(String comAddress) {
		this.comAddress = CleanData.removeNonAscaii(comAddress);
	}
	public String getComCity() {
		return comCity;
	}
	public void setComCity(String comCity) {
		this.comCity = CleanData.removeNonAscaii(comCity);
	}
	public String getComStateCode() {
		return comStateCode;
	}
	public void setComStateCode(String comStateCode) {
		this.comStateCode = CleanData.removeNonAscaii(comStateCode);
	}
	public String getComPinCode() {
		return comPinCode;
	}
	public void setComPinCode(String comPinCode) {
		this.comPinCode = CleanData.removeNonAscaii(comPinCode);
	}
	public String getComCountryCode() {
		return comCountryCode;
	}
	public void setComCountryCode(String comCountryCode) {
		this.comCountryCode = CleanData.removeNonAscaii(comCountryCode);
	}
	public String getAltAddress() {
		return altAddress;
	}
	public void setAltAddress(String altAddress) {
		this.altAddress = CleanData.removeNonAscaii(altAddress); 
	}
	public String getAltCity() {
		return altCity;
	}
	public void setAltCity(String altCity) {
		this.altCity = CleanData.removeNonAscaii(altCity);
	}
	public String getAltStateCode() {
		return altStateCode;
	}
	public void setAltStateCode(String altStateCode) {
		this.altStateCode = CleanData.removeNonAscaii(altStateCode);
	}
	public String getAltPinCode() {
		return altPinCode;
	}
	public void setAltPinCode(String altPinCode) {
		this.altPinCode =  CleanData.removeNonAscaii(altPinCode);
	}
	public String getAltCountryCode() {
		return altCountryCode;
	}
	public void setAltCountryCode(String altCountryCode) {
		this.altCountryCode =  CleanData.removeNonAscaii(altCountryCode);
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone =  CleanData.removeNonAscaii(telephone);
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile =  CleanData.removeNonAscaii(mobile);
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax =  CleanData.removeNonAscaii(fax);
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email =  CleanData.removeNonAscaii(email);
	}
	public String getPan() {
		return pan;
	}
	public void setPan(String pan) {
		this.pan =  CleanData.removeNonAscaii(pan);
	}
	public String getUin() {
		return uin;
	}
	public void setUin(String uin) {
		this.uin =  CleanData.removeNonAscaii(uin);
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender =  CleanData.removeNonAscaii(gender);
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	/**
	 * Cleaning runs before validation, so the date-shape pattern is applied to the cleaned string,
	 * not to the raw input.
	 */
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = CleanData.removeNonAscaii(dateOfBirth);
	}
	public String getIdentificationType() {
		return identificationType;
	}
	public void setIdentificationType(String identificationType) {
		this.identificationType =  CleanData.removeNonAscaii(identificationType);
	}
	public String getIdentificationNum() {
		return identificationNum;
	}
	public void setIdentificationNum(String identificationNum) {
		this.identificationNum =  CleanData.removeNonAscaii(identificationNum);
	}
	public String getIssuingAuthority() {
		return issuingAuthority;
	}
	public void setIssuingAuthority(String issuingAuthority) {
		this.issuingAuthority =  CleanData.removeNonAscaii(issuingAuthority);
	}
	public String getPlaceOfIssue() {
		return placeOfIssue;
	}
	public void setPlaceOfIssue(String placeOfIssue) {
		this.placeOfIssue =  CleanData.removeNonAscaii(placeOfIssue);
	}
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality =  CleanData.removeNonAscaii(nationality);
	}
	public String getPlaceOfWork() {
		return placeOfWork;
	}
	public void setPlaceOfWork(String placeOfWork) {
		this.placeOfWork =  CleanData.removeNonAscaii(placeOfWork);
	}
	public String getFatherOrSpouse() {
		return fatherOrSpouse;
	}
	public void setFatherOrSpouse(String fatherOrSpouse) {
		this.fatherOrSpouse =  CleanData.removeNonAscaii(fatherOrSpouse);
	}
	public String getOccupation() {
		return occupation;
	}
	public void setOccupation(String occupation) {
		// The last setter follows the same cleaning rule as every other setter in the class.
		this.occupation =  CleanData.removeNonAscaii(occupation);
	}
}
