/*
 * Collects, as string constants, the XML element names of an account-based report. They cover
 * transaction fields, customer and identity details, addresses, the report header, suspicion
 * details, related persons, accounts and branch details. The trailing minOccur and maxOccur notes
 * record which elements may be absent or repeat. The values are compile-time constants, so they
 * are copied into the classes that use them, and a changed value takes effect there only after
 * those classes are recompiled.
 */
package org.veltenia.rgu.common;

public class XMLTagsAccountBased {
	/**
	 * Tags of a single transaction; each value is the exact, case-sensitive element name, so
	 * changing its spelling names a different element.
	 */
	public final static String TRANSACTIONTIME = "TransactionTime";
	public final static String TRANSACTIONREFNUM = "TransactionRefNum";
	public final static String TRANSACTIONTYPE = "TransactionType";
	public final static String INSTRUMENTTYPE = "InstrumentType";
	public final static String TRANSACTIONINSTITUTIONNAME = "TransactionInstitutionName";
	public final static String TRANSACTIONINSTITUTIONREFNUM = "TransactionInstitutionRefNum"; // minOccur="0"
	public final static String TRANSACTIONSTATECODE = "TransactionStateCode"; // minOccur="0"
	public final static String TRANSACTIONCOUNTRYCODE = "TransactionCountryCode"; // minOccur="0"
	public final static String PAYMENTINSTRUMENTNUM = "PaymentInstrumentNum"; // minOccur="0"
	/**
	 * Ends in InstituteName, while XMLTagsTransactionBased's constant of the same name ends in
	 * InstitutionName, so the two classes cannot be swapped for this tag.
	 */
	public final static String PAYMENTINSTRUMENTISSUEINSTITUTENAME = "PaymentInstrumentIssueInstituteName"; // minOccur="0"
	public final static String INSTRUMENTISSUEINSTITUTEREFNUM = "InstrumentIssueInstitutionRefNum"; // minOccur="0"
	public final static String INSTRUMENTCOUNTRYCODE = "InstrumentCountryCode"; // minOccur="0"
	/**
	 * AmountRupees, AmountForeignCurrency, CurrencyOfTransaction and PurposeOfTransaction carry no
	 * optional marker, unlike PurposeCode.
	 */
	public final static String AMOUNTRUPEES = "AmountRupees";
	public final static String AMOUNTFOREIGNCURRENCY = "AmountForeignCurrency";
	public final static String CURRENCYOFTRANSACTION = "CurrencyOfTransaction";
	public final static String PURPOSEOFTRANSACTION = "PurposeOfTransaction";
	public final static String PURPOSECODE = "PurposeCode"; // minOccur="0"

	public final static String CUSTOMERDETAILS = "CustomerDetails";

	/**
	 * Customer identity tags; CustomerId may be left out, while name, occupation, birth date,
	 * gender, nationality and identification type and number carry no optional marker.
	 */
	public final static String CUSTOMERNAME = "CustomerName";
	public final static String CUSTOMERID = "CustomerId"; // minOccur="0"
	public final static String OCCUPATION = "Occupation";
	public final static String DATEOFBIRTH = "DateOfBirth";
	public final static String GENDER = "Gender";
	public final static String NATIONALITY = "Nationality";
	public final static String IDENTIFICATIONTYPE = "IdentificationType";
	public final static String IDENTIFICATIONNUMBER = "IdentificationNumber";

	public final static String ISSUINGAUTHORITY = "IssuingAuthority";
	public final static String PLACEOFISSUE = "PlaceOfIssue"; // minOccur="0"
	public final static String PAN = "PAN"; // minOccur="0"
	public final static String UIN = "UIN"; // minOccur="0"

	public final static String CUSTOMERADDRESS = "CustomerAddress"; // maxOccur="unbounded"
	/**
	 * Shares the value Address with ADDRESS, so code that checks an element's name cannot tell
	 * which of the two constants it came from.
	 */
	public final static String CUSTADDRESS = "Address"; // minOccur="0"
	public final static String ACCOUNTWITHINSTITUTIONNAME = "AccountWithInstitutionName"; // minOccur="0"
	public final static String ACCOUNTWITHINSTITUTIONREFNUM = "AccountWithInstitutionRefNum"; // minOccur="0"
	public final static String RELATEDINSTITUTIONNAME = "RelatedInstitutionName"; // minOccur="0"
	public final static String INSTITUTIONRELATIONFLAG = "InstitutionRelationFlag"; // minOccur="0"
	public final static String RELATEDINSTITUTIONREFNUM = "RelatedInstitutionRefNum"; // minOccur="0"
	/**
	 * Contact and location tags; Phone and Telephone have no optional marker, while Mobile, Fax,
	 * Email and the city, state, pin and country codes do.
	 */
	public final static String PHONE = "Phone";
	public final static String TELEPHONE = "Telephone";
	public final static String MOBILE = "Mobile"; // minOccur="0"
	public final static String FAX = "Fax"; // minOccur="0"
	public final static String EMAIL = "Email"; // minOccur="0"
	public final static String CITY = "City"; // minOccur="0"
	public final static String STATECODE = "StateCode"; // minOccur="0"
	public final static String PINCODE = "PinCode"; // minOccur="0"
	public final static String COUNTRYCODE = "CountryCode"; // minOccur="0"
	public final static String DATASTRUCTUREVERSION = "DataStrutureVersion";

	public final static String REPORT = "Report";
	public final static String TRANSACTION = "Transaction"; // maxOccur="unbounded"
	public final static String RISKRATING = "RiskRating"; // minOccur="0"

	/**
	 * Institution and reporting-role tags, every one marked optional.
	 */
	public final static String TRANSACTIONDATE = "TransactionDate"; // minOccur="0"
	public final static String ADDRESSTYPE = "AddressType"; // minOccur="0"
	public final static String ACCOUNTNUMBR = "AccountNumber";
	public final static String REMARKS = "Remarks"; // minOccur="0"
	public final static String INSTITUTIONNAME = "InstitutionName"; // minOccur="0"
	public final static String INSTITUTIONBRANCHNAME = "InstitutionBranchName"; // minOccur="0"
	public final static String INSTITUTIONREFNUM = "InstitutionRefNum"; // minOccur="0"
	public final static String REPORTINGROLE = "ReportingRole"; // minOccur="0"
	public final static String BIC = "BIC"; // minOccur="0"

	/**
	 * Same value as CUSTADDRESS; this constant is marked both optional and repeatable.
	 */
	public final static String ADDRESS = "Address"; // minOccur="0" maxOccur="unbounded"

	/**
	 * Payment instrument tags; the instrument itself may be absent or repeat, while its number and
	 * holder name carry no optional marker.
	 */
	public final static String PAYMENTINSTRUMENT = "PaymentInstrument"; // minOccur="0" maxOccur="unbounded"
	public final static String PAYMENTINSTRUMENTNUMBER = "PaymentInstrumentNumber";
	public final static String INSTRUMENTREFNUM = "InstrumentRefNum"; // minOccur="0"
	public final static String ISSUEINSTITUTIONREFNUM = "IssueInstitutionRefNum"; // minOccur="0"
	public final static String INSTRUMENTISSUEINSTNAME = "InstrumentIssueInstituteName";
	public final static String INSTRUMENTHOLDERNAME = "InstrumentHolderName";

	/**
	 * RelationshipBeginningDate and CumulativePurchaseTurnover carry no optional marker, unlike
	 * the cumulative turnover tags further down.
	 */
	public final static String RELATIONSHIPBEGINNINGDATE = "RelationshipBeginningDate";
	public final static String CUMULATIVEPURCHASETURNOVER = "CumulativePurchaseTurnover";

	/**
	 * Report header and suspicion tags, from serial numbers through grounds of suspicion and
	 * investigation details.
	 */
	public final static String BRANCH = "Branch";
	public final static String REPORTSERIALNUM = "ReportSerialNum";
	public final static String ORIGINALREPORTSERIALNUMBER = "OriginalReportSerialNum"; // minOccur="0"
	public final static String MAINPERSONNAME = "MainPersonName";
	public final static String SUSPICIONDETAILS = "SuspicionDetails";
	public final static String SOURCEOFALERT = "SourceOfAlert";
	public final static String ALERTINDICATOR = "AlertIndicator";
	/**
	 * The four suspicion grounds are separate optional tags, so a report may carry any subset of
	 * them.
	 */
	public final static String SUSDUETOPROCEEDSOFCRIME = "SuspicionDueToProceedsOfCrime"; // minOccur="0"
	public final static String SUSDUETONOECORATIONALE = "SuspicionDueToNoEcoRationale"; // minOccur="0"
	public final static String SUSDUETOCOMPLEXTRANS = "SuspicionDueToComplexTrans"; // minOccur="0"
	public final static String SUSOFFINANCINGOFTERRORISM = "SuspicionOfFinancingOfTerrorism"; // minOccur="0"
	public final static String ATTEMPTEDTRANSACTION = "AttemptedTransaction";
	public final static String GROUNDSOFSUSPICION = "GroundsOfSuspicion";
	public final static String DETAILSOFINVESTIGATIONS = "DetailsOfInvestigations"; // minOccur="0"

	public final static String LEAFINFORMED = "LEAInformed"; // minOccur="0"
	public final static String LEAFDETAILS = "LEADetails"; // minOccur="0"
	public final static String PRIORITYRATING = "PriorityRating"; // minOccur="0"
	public final static String REPORTCOVERAGE = "ReportCoverage"; // minOccur="0"
	public final static String ADDITIONALDOCUMENTS = "AdditionalDocuments"; // minOccur="0"
	/**
	 * Tags for related persons follow: name, relation flag, person, second and communication
	 * addresses, then the Individual and LegalPerson details.
	 */
	public final static String RELATEDPERSONS = "RelatedPersons";

	public final static String PERSONNAME = "PersonName";
	public final static String RELATIONFLAG = "RelationFlag";
	public final static String PERSONADDRESS = "PersonAddress"; /// minOccur="0"
																/// maxOccur="unbounded"
	public final static String SECONDADDRESS = "SecondAddress"; // minOccur="0"
	public final static String COMMUNICATIONADDRESS = "CommunicationAddress";

	/**
	 * Individual and LegalPerson are both optional; PlaceOfWork and FatherOrSpouse are listed
	 * after Individual, the registration and incorporation tags after LegalPerson.
	 */
	public final static String INDIVIDUAL = "Individual"; // minOccur="0"

	public final static String PLACEOFWORK = "PlaceOfWork";
	public final static String FATHERORSPOUSE = "FatherOrSpouse";
	public final static String LEGALPERSON = "LegalPerson"; // minOccur="0"
	public final static String CONSTITUTIONTYPE = "ConstitutionType";
	public final static String REGISTRATIONNUMBER = "RegistrationNumber"; // minOccur="0"
	public final static String DATEOFINCORPORATION = "DateOfIncorporation"; // minOccur="0"
	public final static String PLACEOFREGISTRATION = "PlaceOfRegistration"; // minOccur="0"
	public final static String NATUREOFBUSINESS = "NatureOfBusiness"; // minOccur="0"

	/**
	 * Apart from BranchAddress, the tags from here on have no counterpart in
	 * XMLTagsTransactionBased, which ends at NatureOfBusiness.
	 */
	public final static String ACCOUNT = "Account";
	public final static String PERSONDETAILS = "PersonDetails";
	public final static String ACCOUNTDETAILS = "AccountDetails";

	public final static String ACCOUNTTYPE = "AccountType";
	public final static String HOLDERNAME = "HolderName";
	public final static String ACCOUNTHOLDERTYPE = "AccountHolderType";
	public final static String ACCOUNTSTATUS = "AccountStatus";
	public final static String DATEOFOPENING = "DateOfOpening"; // minOccur="0"
	/**
	 * All four cumulative turnover tags and NoTransactionsTobeReported are optional.
	 */
	public final static String CUMULATIVECREDITTURNOVER = "CumulativeCreditTurnover"; // minOccur="0"
	public final static String CUMULATIVEDEBITTURNOVER = "CumulativeDebitTurnover"; // minOccur="0"
	public final static String CUMULATIVECASHDEPOSITTURNOVER = "CumulativeCashDepositTurnover"; // minOccur="0"
	public final static String CUMULATIVECASHWITHDRAWLTURNOVER = "CumulativeCashWithdrawalTurnover"; // minOccur="0"
	public final static String NOTRANSACTIONSTOBEREPORTED = "NoTransactionsTobeReported"; // minOccur="0"

	/**
	 * Per-transaction tags of an account; DateOfTransaction is a separate name from
	 * TransactionDate above, and both exist as constants.
	 */
	public final static String DATEOFTRANSACTION = "DateOfTransaction";
	public final static String TRANSACTIONID = "TransactionID"; // minOccur="0"
	public final static String TRANSACTIONMODE = "TransactionMode"; // minOccur="0"
	public final static String DEBITCREDIT = "DebitCredit";
	public final static String AMOUNT = "Amount";
	public final static String CURRENCY = "Currency"; // minOccur="0"
	public final static String DISPOSITIONOFFUNDS = "DispositionOfFunds";
	/**
	 * Branch identification and contact tags; only BranchRefNum is marked optional.
	 */
	public final static String BRANCHREFNUMTYPE = "BranchRefNumType";
	public final static String BRANCHREFNUM = "BranchRefNum"; // minOccur="0"
	public final static String BRANCHDETAILS = "BranchDetails";
	public final static String BRANCHNAME = "BranchName";
	public final static String BRANCHADDRESS = "BranchAddress";
	public final static String BRANCHPHONE = "BranchPhone";
	public final static String BRANCHEMAIL = "BranchEmail";
	/**
	 * ProductTransaction may be absent or repeat; the product type, identifier, units and rate
	 * tags follow it.
	 */
	public final static String PRODUCTTRANSACTION = "ProductTransaction"; // maxOccurs="unbounded" minOccurs="0"
	public final static String PRODUCTTYPE = "ProductType";
	public final static String IDENTIFIER = "Identifier";
	public final static String UNITS = "Units";
	public final static String RATE = "Rate";
	public final static String RELATEDACCOUNTNUM = "RelatedAccountNum";
	/**
	 * Same value as RELATEDINSTITUTIONREFNUM, held under a second constant name.
	 */
	public final static String RELATEDINSTITUTEREFNUM = "RelatedInstitutionRefNum";
}
