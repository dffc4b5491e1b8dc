/*
 * Holds one entity's details for a report row. It uses the same layout as TransactionBasedINPVO
 * for the serial pair, name, addresses and contacts, but replaces the personal attributes with
 * constitutionType, registrationNum, dateOfIncorporation, placeOfRegistration, CountryCode and
 * natureOfBusiness. Setters store the CleanData.removeNonAscaii result and getters return it
 * unchanged. Because validation reads the fields, it judges the cleaned values. Unlike
 * TransactionBasedINPVO, customerId has no length cap here.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class TransactionBasedLPEVO {
	
	/**
	 * Required, at most 6 characters, and digits only across the whole string. "42" passes, while
	 * "4 2" fails the pattern.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp="[0-9]+|", message = "Value should be numeric")
	private String lineNumber= "";
	
	/**
	 * Required digits, at most 8 characters. For example, "123456789" fails on size.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String reportSerialNum= "";
	
	/**
	 * Required name up to 80 characters, with any characters allowed.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 80, message = "Length should not be greater than 80 characters")
	private String personName= "";
	
	private String customerId= "";
	
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String relationFlag= "";
	
	/**
	 * Required, up to 225 characters. The city, pin and alternate-address fields stay
	 * unconstrained.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max =225, message = "Length should not be greater than 225 characters")
	private String comAddress= "";
	
	private String comCity= "";
	
	/**
	 * Exactly two non-blank characters. Their kind is not checked, so "12" passes just as "AB"
	 * does.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min =2, max =2, message = "Length should be 2 characters")
	private String comStateCode= "";
	
	private String comPinCode= "";
	
	/**
	 * Same two-character rule as comStateCode.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min =2, max =2, message = "Length should be 2 characters")
	private String comCountryCode= "";
	
	/**
	 * The alternate address, contacts, pan and uin are all optional, with no length or format
	 * checks.
	 */
	private String altAddress= "";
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
	 * Exactly one non-blank character. The set of allowed codes is not checked here.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min =1, max =1, message = "Length should be 1 character")
	private String constitutionType= "";
	
	private String registrationNum= "";
	
	/**
	 * Optional, because "" matches the empty branch. Only the shape is checked, so "2001-02-31"
	 * passes and "2001-2-3" fails.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}|", message ="Date format is YYYY-MM-DD")
	private String dateOfIncorporation= "";
	private String placeOfRegistration= "";
	
	/**
	 * The field name starts with a capital letter, while its accessors are getCountryCode and
	 * setCountryCode. Constraint violations are reported under the field name CountryCode, and
	 * anything that reads fields directly sees that spelling. The rule itself is the usual one:
	 * exactly two non-blank characters.
	 */
	@NotBlank(message= "Value should be present")
	@Size(min =2, max =2, message = "Length is 2 characters")
	private String CountryCode= "";
	
	private String natureOfBusiness= "";
	
	/**
	 * Getters return the stored string unchanged, so a field never set reads as "".
	 */
	public String getLineNumber() {
		return lineNumber;
	}
	/**
	 * Every setter stores the CleanData.removeNonAscaii result, so the constraints above are
	 * checked against the cleaned text.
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
		this.altPinCode = CleanData.removeNonAscaii(altPinCode);
	}
	public String getAltCountryCode() {
		return altCountryCode;
	}
	public void setAltCountryCode(String altCountryCode) {
		this.altCountryCode = CleanData.removeNonAscaii(altCountryCode);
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
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = CleanData.removeNonAscaii(email);
	}
	public String getPan() {
		return pan;
	}
	public void setPan(String pan) {
		this.pan = CleanData.removeNonAscaii(pan);
	}
	public String getUin() {
		return uin;
	}
	public void setUin(String uin) {
		this.uin = CleanData.removeNonAscaii(uin);
	}
	public String getConstitutionType() {
		return constitutionType;
	}
	public void setConstitutionType(String constitutionType) {
		this.constitutionType = CleanData.removeNonAscaii(constitutionType);
	}
	public String getRegistrationNum() {
		return registrationNum;
	}
	public void setRegistrationNum(String registrationNum) {
		this.registrationNum = CleanData.removeNonAscaii(registrationNum);
	}
	public String getDateOfIncorporation() {
		return dateOfIncorporation;
	}
	public void setDateOfIncorporation(String dateOfIncorporation) {
		// The date pattern is checked only after this cleaning step, so characters removed here
		// never reach the format check.
		this.dateOfIncorporation = CleanData.removeNonAscaii(dateOfIncorporation);
	}
	public String getPlaceOfRegistration() {
		return placeOfRegistration;
	}
	public void setPlaceOfRegistration(String placeOfRegistration) {
		this.placeOfRegistration = CleanData.removeNonAscaii(placeOfRegistration);
	}
	public String getCountryCode() {
		return CountryCode;
	}
	public void setCountryCode(String countryCode) {
		this.CountryCode = CleanData.removeNonAscaii(countryCode);
	}
	public String getNatureOfBusiness() {
		return natureOfBusiness;
	}
	public void setNatureOfBusiness(String natureOfBusiness) {
		// The last setter follows the same cleaning rule as the rest of the class.
		this.natureOfBusiness = CleanData.removeNonAscaii(natureOfBusiness);
	}
	

}
