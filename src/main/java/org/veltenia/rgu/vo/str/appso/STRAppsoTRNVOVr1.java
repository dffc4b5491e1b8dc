/*
 * Holds one transaction record as a set of string fields, each with a getter and a setter. Every
 * setter passes its argument through CleanData.removeNonAscaii and stores what that returns, so a
 * Bean Validation validator later checks the cleaned value, not the raw input. The constraint
 * annotations only declare rules and nothing in this class runs them. A caller must fill the
 * fields through the setters and then validate the object, and the getters hand back the stored
 * values unchanged.
 */
package org.veltenia.rgu.vo.str.appso;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class STRAppsoTRNVOVr1 {

	/**
	 * Carries no constraint, so any value passes validation, null and empty included.
	 */
	private String recordType;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should numeric")
	private String lineNumber;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String strReferenceNumber;
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Date format is YYYY-MM-DD")
	private String reportOfDate;
	private String transactionReferenceNumber;
	/**
	 * Required but otherwise free text, so any non-blank value passes.
	 */
	@NotBlank(message = "Value should be present")
	private String transactionType;
	/**
	 * Same rule as reportOfDate: null passes, empty fails, and only the four-two-two digit layout
	 * is enforced.
	 */
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}", message = "Date format is YYYY-MM-DD")
	private String transactionDate;
	/**
	 * The empty alternative lets "" pass as well as null, and only the digit layout is checked, so
	 * "99:99:99" matches while "9:05:00" fails because its hour has one digit.
	 */
	@Pattern(regexp = "[0-9]{2}:[0-9]{2}:[0-9]{2}|", message = "Time in HH:MM:SS Format")
	private String transactionTime;
	@NotBlank(message = "Value should be present")
	private String instrumentType;
	@NotBlank(message = "Value should be present")
	private String transactionInstitutionName;
	@NotBlank(message = "Value should be present")
	private String transactionInstitutionReferenceNumber;
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String transactionStateCode;
	/**
	 * Same two-rule check as transactionStateCode: not blank and exactly two characters.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String transactionCountryCode;
	/**
	 * This field and the three after it carry no constraints, so null and empty values all pass
	 * validation.
	 */
	private String paymentInstrumentNumber;
	private String paymentInstrumentIssueInstitutionName;
	private String paymentInstrumentIssueInstitutionReferenceNumber;
	private String paymentInstrumentCountryCode;
	/**
	 * Digits only, so a decimal like "1500.50", a sign as in "-5" or grouping as in "1,500" each
	 * fail, and amounts must arrive as whole-number strings.
	 */
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String amountInRupees;
	@NotBlank(message = "Value should be present")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String amountInForeignCurrencyUnit;
	/**
	 * Exactly three characters after cleaning, so "US" and "USDX" both fail.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 3, max = 3, message = "Length should be 3 characters")
	private String CurrencyofTransaction;
	@NotBlank(message = "Value should be present")
	private String purposeOfTransaction;
	private String purposeCode;
	private String paymentMode;
	@NotBlank(message = "Value should be present")
	private String customerName;
	private String customerReferenceNumber;
	private String occupation;
	/**
	 * Unlike the other date fields, the empty alternative lets "" pass, so a missing birth date
	 * may be null or empty, while a non-empty value must still have the four-two-two digit shape.
	 */
	@Pattern(regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}|", message = "Date format is YYYY-MM-DD")
	private String dateOfBirth;
	private String gender;
	private String nationality;
	private String idType;
	private String idNumber;
	private String idIssuingAuthority;
	private String idIssuePlace;
	private String pan;
	/**
	 * The only required field in the customer address and contact group; the fields after it
	 * accept any value.
	 */
	@NotBlank(message = "Value should be present")
	private String address;
	private String city;
	private String pinCode;
	private String addressCountryCode;
	private String telephone;
	private String mobileNumber;
	private String email;
	private String accountNumber;
	private String accountWithInstitutionName;
	private String AccountWithInstitutionReferenceNumber;
	private String relatedInstitutionName;
	private String institutionRelationFlag;
	private String relatedInstitutionReferenceNumber;
	private String transactionRemarks;

	/**
	 * Getters return the stored value as the setter left it, with no further processing, so
	 * whatever cleaning happened is already applied.
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * Every setter follows this form: the field receives what CleanData.removeNonAscaii returns
	 * for the argument, so any validation result reflects the cleaned text rather than the
	 * caller's original string.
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

	public String getTransactionReferenceNumber() {
		return transactionReferenceNumber;
	}

	public void setTransactionReferenceNumber(String transactionReferenceNumber) {
		this.transactionReferenceNumber = CleanData.removeNonAscaii(transactionReferenceNumber);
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

	public String getTransactionInstitutionReferenceNumber() {
		return transactionInstitutionReferenceNumber;
	}

	public void setTransactionInstitutionReferenceNumber(String transactionInstitutionReferenceNumber) {
		this.transactionInstitutionReferenceNumber = CleanData
				.removeNonAscaii(transactionInstitutionReferenceNumber);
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

	public String getPaymentInstrumentNumber() {
		return paymentInstrumentNumber;
	}

	public void setPaymentInstrumentNumber(String paymentInstrumentNumber) {
		this.paymentInstrumentNumber = CleanData.removeNonAscaii(paymentInstrumentNumber);
	}

	public String getPaymentInstrumentIssueInstitutionName() {
		return paymentInstrumentIssueInstitutionName;
	}

	public void setPaymentInstrumentIssueInstitutionName(String paymentInstrumentIssueInstitutionName) {
		this.paymentInstrumentIssueInstitutionName = CleanData
				.removeNonAscaii(paymentInstrumentIssueInstitutionName);
	}

	public String getPaymentInstrumentIssueInstitutionReferenceNumber() {
		return paymentInstrumentIssueInstitutionReferenceNumber;
	}

	public void setPaymentInstrumentIssueInstitutionReferenceNumber(
			String paymentInstrumentIssueInstitutionReferenceNumber) {
		this.paymentInstrumentIssueInstitutionReferenceNumber = CleanData
				.removeNonAscaii(paymentInstrumentIssueInstitutionReferenceNumber);
	}

	public String getPaymentInstrumentCountryCode() {
		return paymentInstrumentCountryCode;
	}

	public void setPaymentInstrumentCountryCode(String paymentInstrumentCountryCode) {
		this.paymentInstrumentCountryCode = CleanData.removeNonAscaii(paymentInstrumentCountryCode);
	}

	public String getAmountInRupees() {
		return amountInRupees;
	}

	public void setAmountInRupees(String amountInRupees) {
		this.amountInRupees = CleanData.removeNonAscaii(amountInRupees);
	}

	public String getAmountInForeignCurrencyUnit() {
		return amountInForeignCurrencyUnit;
	}

	public void setAmountInForeignCurrencyUnit(String amountInForeignCurrencyUnit) {
		this.amountInForeignCurrencyUnit = CleanData.removeNonAscaii(amountInForeignCurrencyUnit);
	}

	public String getCurrencyofTransaction() {
		return CurrencyofTransaction;
	}

	/**
	 * The parameter starts in lower case and the field in upper case, so the unqualified
	 * assignment reaches the field without needing this.
	 */
	public void setCurrencyofTransaction(String currencyofTransaction) {
		CurrencyofTransaction = CleanData.removeNonAscaii(currencyofTransaction);
	}

	public String getPurposeOfTransaction() {
		return purposeOfTransaction;
	}

	public void setPurposeOfTransaction(String purposeOfTransaction) {
		this.purposeOfTransaction = CleanData.removeNonAscaii(purposeOfTransaction);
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

	public String getCustomerReferenceNumber() {
		return customerReferenceNumber;
	}

	public void setCustomerReferenceNumber(String customerReferenceNumber) {
		this.customerReferenceNumber = CleanData.removeNonAscaii(customerReferenceNumber);
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = CleanData.removeNonAscaii(occupation);
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = CleanData.removeNonAscaii(dateOfBirth);
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = CleanData.removeNonAscaii(gender);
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

	public String getIdIssuingAuthority() {
		return idIssuingAuthority;
	}

	public void setIdIssuingAuthority(String idIssuingAuthority) {
		this.idIssuingAuthority = CleanData.removeNonAscaii(idIssuingAuthority);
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

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = CleanData.removeNonAscaii(pinCode);
	}

	public String getAddressCountryCode() {
		return addressCountryCode;
	}

	public void setAddressCountryCode(String addressCountryCode) {
		this.addressCountryCode = CleanData.removeNonAscaii(addressCountryCode);
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = CleanData.removeNonAscaii(telephone);
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = CleanData.removeNonAscaii(mobileNumber);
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

	public String getAccountWithInstitutionName() {
		return accountWithInstitutionName;
	}

	public void setAccountWithInstitutionName(String accountWithInstitutionName) {
		this.accountWithInstitutionName = CleanData.removeNonAscaii(accountWithInstitutionName);
	}

	public String getAccountWithInstitutionReferenceNumber() {
		return AccountWithInstitutionReferenceNumber;
	}

	/**
	 * Same case difference as in setCurrencyofTransaction: the field begins with a capital letter,
	 * so the bare assignment targets it rather than the parameter.
	 */
	public void setAccountWithInstitutionReferenceNumber(String accountWithInstitutionReferenceNumber) {
		AccountWithInstitutionReferenceNumber = CleanData.removeNonAscaii(accountWithInstitutionReferenceNumber);
	}

	public String getRelatedInstitutionName() {
		return relatedInstitutionName;
	}

	public void setRelatedInstitutionName(String relatedInstitutionName) {
		this.relatedInstitutionName = CleanData.removeNonAscaii(relatedInstitutionName);
	}

	public String getInstitutionRelationFlag() {
		return institutionRelationFlag;
	}

	public void setInstitutionRelationFlag(String institutionRelationFlag) {
		this.institutionRelationFlag = CleanData.removeNonAscaii(institutionRelationFlag);
	}

	public String getRelatedInstitutionReferenceNumber() {
		return relatedInstitutionReferenceNumber;
	}

	public void setRelatedInstitutionReferenceNumber(String relatedInstitutionReferenceNumber) {
		this.relatedInstitutionReferenceNumber = CleanData.removeNonAscaii(relatedInstitutionReferenceNumber);
	}

	public String getTransactionRemarks() {
		return transactionRemarks;
	}

	/**
	 * Remarks carry no constraint, so after cleaning any value is accepted and is later returned
	 * exactly as stored.
	 */
	public void setTransactionRemarks(String transactionRemarks) {
		this.transactionRemarks = CleanData.removeNonAscaii(transactionRemarks);
	}

}
