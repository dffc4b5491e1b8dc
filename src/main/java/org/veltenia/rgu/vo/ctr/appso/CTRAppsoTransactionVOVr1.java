/*
 * Holds one transaction row of a CTR record as strings, together with the Bean Validation
 * constraints that a validator checks against it. Every setter passes its argument through
 * CleanData.removeNonAscaii and stores the result, so both the constraints and the getters see
 * that processed value and never the raw input. Nothing is checked when a value is set: violations
 * come out only when a validator runs over the object, each carrying the message on its
 * annotation. Fields with no annotation accept any value, including null.
 */
package org.veltenia.rgu.vo.ctr.appso;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * No constructor is declared, so every field starts as null. An instance validated before its
 * setters run fails each NotBlank field.
 */
public class CTRAppsoTransactionVOVr1 {


	/**
	 * This field has no constraint, so null, empty or any text passes validation.
	 */
	private String recordType;
	
	/**
	 * The pattern must match the whole value. Its empty alternative lets "" pass the pattern, but
	 * NotBlank rejects null, empty and whitespace-only text, so the only accepted form is one or
	 * more digits. For example, "12" passes, while "12a" and " 12" fail the pattern.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should numeric")
	private String lineNumber;
	
	/**
	 * This uses the same digits-only rule as lineNumber, so a reference containing letters or
	 * dashes, such as "CTR-01", is rejected by the pattern.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String ctrReferenceNumber;
	
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}", message="Date format is YYYY-MM-DD")
	private String reportDate;
	
	private String transactionRefNum;
	
	/**
	 * Only NotBlank applies, so any text with a non-whitespace character passes and no format is
	 * enforced.
	 */
	@NotBlank(message = "Value should be present")
	private String transactionType;
	
	/**
	 * This follows the same shape-only rule as reportDate: null passes, "" fails and "2015-03-07"
	 * passes.
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}", message="Date format is YYYY-MM-DD")
	private String transactionDate;
	
	/**
	 * The trailing empty alternative lets "" pass as well as null, so the time is optional. When a
	 * time is given it must be two digits, a colon, two digits, a colon and two digits. For
	 * example, "09:05:00" passes and "9:05:00" fails.
	 */
	@Pattern(regexp="[0-9]{2}:[0-9]{2}:[0-9]{2}|", message = "Time in HH:MM:SS Format")
	private String transactionTime;
	
	@NotBlank(message = "Value should be present")
	private String instrumentType;
	
	@NotBlank(message = "Value should be present")
	private String transactionInstitutionName;
	
	@NotBlank(message = "Value should be present")
	private String transactionInstitutionRefNum;
	
	/**
	 * Size counts the characters of the stored string and requires exactly two, so "MH" passes
	 * while "M" and "MAH" fail. Size alone accepts null and two spaces, but NotBlank rejects both.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max=2, min=2, message = "Length should be 2 characters")
	private String transactionStateCode;
	
	/**
	 * The same exactly-two-character rule applies, but letters are not required, so "12" also
	 * passes.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max=2, min=2, message = "Length should be 2 characters")
	private String transactionCountryCode;
	
	/**
	 * This field and the payment-instrument fields below it, up to paymentInstruCountryCode, carry
	 * no constraints, so unlike transactionCountryCode their length is never checked.
	 */
	private String paymentInstrumentNum;
	
	private String paymentInstruIssueInstName;

	private String paymentInstruIssueInstRefNum;
	
	private String paymentInstruCountryCode;
	
	/**
	 * Only digits are allowed, so amounts must be whole numbers without separators. "150000"
	 * passes, while "1,50,000" and "1500.50" fail. The value stays a string, so no numeric parsing
	 * or overflow happens during validation.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String amountInRupees;
	
	/**
	 * This field is required under these rules even when no foreign currency is involved. A blank
	 * value fails, so a caller has to supply digits such as "0".
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String amountInForeignCurrUnit;
	
	/**
	 * The value must be exactly three characters, for example "INR". Case and character class are
	 * not checked.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max=3, min=3, message = "Length should be 3 characters")
	private String currencyOfTransaction;
	
	/**
	 * Only presence is required, with no format check.
	 */
	@NotBlank(message = "Value should be present")
	private String purposeoftransaction;
	
	private String purposeCode;
	
	private String paymentMode;
	
	/**
	 * Only presence is required, so any non-whitespace text passes.
	 */
	@NotBlank(message = "Value should be present")
	private String customerName;
	
	private String customerRefNum;
	
	private String occupation;
	
	/**
	 * This date is optional. Unlike reportDate and transactionDate, its empty alternative lets ""
	 * pass, and null passes too. A non-empty value must have the shape "1980-04-22".
	 */
	@Pattern(regexp="[0-9]{4}-[0-9]{2}-[0-9]{2}|", message="Date format is YYYY-MM-DD")
	private String dob;
	
	private String sex;
	
	private String nationality;
	
	private String idType;
	
	private String idNumber;
	
	private String idIssuingAuth;
	
	private String idIssuePlace;
	
	private String pan;
	
	/**
	 * Apart from customerName, this is the only required field in the customer block. The city,
	 * pin code and contact fields below have no constraints.
	 */
	@NotBlank(message = "Value should be present")
	private String address;
	
	private String city;
	
	private String addPinCode;
	
	private String addCountryCode;
	
	private String telephone;

	private String mobilenumber;
	
	private String email;
	
	/**
	 * The account fields, related-institution fields and remarks below carry no constraints, so
	 * any value, including null, passes.
	 */
	private String accountNumber;
	
	private String accountWithInstName;
	
	private String accountWithInstRefNum;
	
	private String relatedInstName;
	
	private String instRelationFlag;
	
	private String relatedInstRefNum;
	
	private String transactionRemarks;

	/**
	 * Getters return the stored, already-processed value without further checks.
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * Each setter stores the result of CleanData.removeNonAscaii rather than its argument, so the
	 * value a caller reads back can differ from the one it passed. How null is handled is decided
	 * inside CleanData.
	 */
	public void setRecordType(String recordType) {
		this.recordType = CleanData.removeNonAscaii(recordType);
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	public String getCtrReferenceNumber() {
		return ctrReferenceNumber;
	}

	public void setCtrReferenceNumber(String ctrReferenceNumber) {
		this.ctrReferenceNumber = CleanData.removeNonAscaii(ctrReferenceNumber);
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = CleanData.removeNonAscaii(reportDate);
	}

	public String getTransactionRefNum() {
		return transactionRefNum;
	}

	public void setTransactionRefNum(String transactionRefNum) {
		this.transactionRefNum = CleanData.removeNonAscaii(transactionRefNum);
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = CleanData.removeNonAscaii(transactionType);
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = CleanData.removeNonAscaii(transactionDate);
	}

	public String getTransactionTime() {
		return transactionTime;
	}

	public void setTransactionTime(String transactionTime) {
		this.transactionTime = CleanData.removeNonAscaii(transactionTime);
	}

	public String getInstrumentType() {
		return instrumentType;
	}

	public void setInstrumentType(String instrumentType) {
		this.instrumentType = CleanData.removeNonAscaii(instrumentType);
	}

	public String getTransactionInstitutionName() {
		return transactionInstitutionName;
	}

	public void setTransactionInstitutionName(String transactionInstitutionName) {
		this.transactionInstitutionName = CleanData.removeNonAscaii(transactionInstitutionName);
	}

	public String getTransactionInstitutionRefNum() {
		return transactionInstitutionRefNum;
	}

	public void setTransactionInstitutionRefNum(String transactionInstitutionRefNum) {
		this.transactionInstitutionRefNum = CleanData.removeNonAscaii(transactionInstitutionRefNum);
	}

	public String getTransactionStateCode() {
		return transactionStateCode;
	}

	public void setTransactionStateCode(String transactionStateCode) {
		this.transactionStateCode = CleanData.removeNonAscaii(transactionStateCode);
	}

	public String getTransactionCountryCode() {
		return transactionCountryCode;
	}

	public void setTransactionCountryCode(String transactionCountryCode) {
		this.transactionCountryCode = CleanData.removeNonAscaii(transactionCountryCode);
	}

	public String getPaymentInstrumentNum() {
		return paymentInstrumentNum;
	}

	public void setPaymentInstrumentNum(String paymentInstrumentNum) {
		this.paymentInstrumentNum = CleanData.removeNonAscaii(paymentInstrumentNum);
	}

	public String getPaymentInstruIssueInstName() {
		return paymentInstruIssueInstName;
	}

	public void setPaymentInstruIssueInstName(String paymentInstruIssueInstName) {
		this.paymentInstruIssueInstName = CleanData.removeNonAscaii(paymentInstruIssueInstName);
	}

	public String getPaymentInstruIssueInstRefNum() {
		return paymentInstruIssueInstRefNum;
	}

	public void setPaymentInstruIssueInstRefNum(String paymentInstruIssueInstRefNum) {
		this.paymentInstruIssueInstRefNum = CleanData.removeNonAscaii(paymentInstruIssueInstRefNum);
	}

	public String getPaymentInstruCountryCode() {
		return paymentInstruCountryCode;
	}

	public void setPaymentInstruCountryCode(String paymentInstruCountryCode) {
		this.paymentInstruCountryCode = CleanData.removeNonAscaii(paymentInstruCountryCode);
	}

	public String getAmountInRupees() {
		return amountInRupees;
	}

	/**
	 * Processing happens before validation, so the digits-only pattern on this field is checked
	 * against the value CleanData returns, not the raw input.
	 */
	public void setAmountInRupees(String amountInRupees) {
		this.amountInRupees = CleanData.removeNonAscaii(amountInRupees);
	}

	public String getAmountInForeignCurrUnit() {
		return amountInForeignCurrUnit;
	}

	public void setAmountInForeignCurrUnit(String amountInForeignCurrUnit) {
		this.amountInForeignCurrUnit = CleanData.removeNonAscaii(amountInForeignCurrUnit);
	}

	public String getCurrencyOfTransaction() {
		return currencyOfTransaction;
	}

	public void setCurrencyOfTransaction(String currencyOfTransaction) {
		this.currencyOfTransaction = CleanData.removeNonAscaii(currencyOfTransaction);
	}

	public String getPurposeoftransaction() {
		return purposeoftransaction;
	}

	public void setPurposeoftransaction(String purposeoftransaction) {
		this.purposeoftransaction = CleanData.removeNonAscaii(purposeoftransaction);
	}

	public String getPurposeCode() {
		return purposeCode;
	}

	public void setPurposeCode(String purposeCode) {
		this.purposeCode = CleanData.removeNonAscaii(purposeCode);
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = CleanData.removeNonAscaii(paymentMode);
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = CleanData.removeNonAscaii(customerName);
	}

	public String getCustomerRefNum() {
		return customerRefNum;
	}

	public void setCustomerRefNum(String customerRefNum) {
		this.customerRefNum = CleanData.removeNonAscaii(customerRefNum);
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = CleanData.removeNonAscaii(occupation);
	}

	public String getDob() {
		return dob;
	}

	/**
	 * The date pattern is applied to the processed value, so a character that CleanData keeps,
	 * such as a trailing space, makes an otherwise valid date fail.
	 */
	public void setDob(String dob) {
		this.dob = CleanData.removeNonAscaii(dob);
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = CleanData.removeNonAscaii(sex);
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = CleanData.removeNonAscaii(nationality);
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = CleanData.removeNonAscaii(idType);
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = CleanData.removeNonAscaii(idNumber);
	}

	public String getIdIssuingAuth() {
		return idIssuingAuth;
	}

	public void setIdIssuingAuth(String idIssuingAuth) {
		this.idIssuingAuth = CleanData.removeNonAscaii(idIssuingAuth);
	}

	public String getIdIssuePlace() {
		return idIssuePlace;
	}

	public void setIdIssuePlace(String idIssuePlace) {
		this.idIssuePlace = CleanData.removeNonAscaii(idIssuePlace);
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = CleanData.removeNonAscaii(pan);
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

	public String getAddPinCode() {
		return addPinCode;
	}

	public void setAddPinCode(String addPinCode) {
		this.addPinCode = CleanData.removeNonAscaii(addPinCode);
	}

	public String getAddCountryCode() {
		return addCountryCode;
	}

	public void setAddCountryCode(String addCountryCode) {
		this.addCountryCode = CleanData.removeNonAscaii(addCountryCode);
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = CleanData.removeNonAscaii(telephone);
	}

	public String getMobilenumber() {
		return mobilenumber;
	}

	public void setMobilenumber(String mobilenumber) {
		this.mobilenumber = CleanData.removeNonAscaii(mobilenumber);
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = CleanData.removeNonAscaii(email);
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = CleanData.removeNonAscaii(accountNumber);
	}

	public String getAccountWithInstName() {
		return accountWithInstName;
	}

	public void setAccountWithInstName(String accountWithInstName) {
		this.accountWithInstName = CleanData.removeNonAscaii(accountWithInstName);
	}

	public String getAccountWithInstRefNum() {
		return accountWithInstRefNum;
	}

	public void setAccountWithInstRefNum(String accountWithInstRefNum) {
		this.accountWithInstRefNum = CleanData.removeNonAscaii(accountWithInstRefNum);
	}

	public String getRelatedInstName() {
		return relatedInstName;
	}

	public void setRelatedInstName(String relatedInstName) {
		this.relatedInstName = CleanData.removeNonAscaii(relatedInstName);
	}

	public String getInstRelationFlag() {
		return instRelationFlag;
	}

	public void setInstRelationFlag(String instRelationFlag) {
		this.instRelationFlag = CleanData.removeNonAscaii(instRelationFlag);
	}

	public String getRelatedInstRefNum() {
		return relatedInstRefNum;
	}

	public void setRelatedInstRefNum(String relatedInstRefNum) {
		this.relatedInstRefNum = CleanData.removeNonAscaii(relatedInstRefNum);
	}

	public String getTransactionRemarks() {
		return transactionRemarks;
	}

	/**
	 * The remarks field is stored after the same processing step as every other field. Because it
	 * has no constraint, any result passes validation.
	 */
	public void setTransactionRemarks(String transactionRemarks) {
		this.transactionRemarks = CleanData.removeNonAscaii(transactionRemarks);
	}

}
