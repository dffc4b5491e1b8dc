/*
 * Collects, as string constants, the XML element names of a transaction-based report, with the
 * same minOccur and maxOccur notes. Most names and values match XMLTagsAccountBased. The account,
 * transaction-line, branch-detail and product tags are absent here, and a few values differ, so a
 * tag must come from the class matching the report being handled.
 */
package org.veltenia.rgu.common;

public class XMLTagsTransactionBased {
	/**
	 * Compile-time constants: callers hold their own copy of each value, so they must be
	 * recompiled after a value changes.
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
	 * Ends in InstitutionName, where XMLTagsAccountBased's constant of the same name ends in
	 * InstituteName.
	 */
	public final static String PAYMENTINSTRUMENTISSUEINSTITUTENAME = "PaymentInstrumentIssueInstitutionName"; // minOccur="0"
	public final static String INSTRUMENTISSUEINSTITUTEREFNUM = "InstrumentIssueInstitutionRefNum"; // minOccur="0"
	public final static String INSTRUMENTCOUNTRYCODE = "InstrumentCountryCode"; // minOccur="0"
	public final static String AMOUNTRUPEES = "AmountRupees";
	public final static String AMOUNTFOREIGNCURRENCY = "AmountForeignCurrency";
	public final static String CURRENCYOFTRANSACTION = "CurrencyOfTransaction";
	public final static String PURPOSEOFTRANSACTION = "PurposeOfTransaction";
	public final static String PURPOSECODE = "PurposeCode"; // minOccur="0"

	public final static String CUSTOMERDETAILS = "CustomerDetails";

	/**
	 * Customer identity tags; CustomerId, PlaceOfIssue, PAN and UIN may be omitted, the others
	 * carry no optional marker.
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
	 * Same value as ADDRESS below, so the two cannot be told apart by value.
	 */
	public final static String CUSTADDRESS = "Address"; // minOccur="0"
	public final static String ACCOUNTWITHINSTITUTIONNAME = "AccountWithInstitutionName"; // minOccur="0"
	public final static String ACCOUNTWITHINSTITUTIONREFNUM = "AccountWithInstitutionRefNum"; // minOccur="0"
	public final static String RELATEDINSTITUTIONNAME = "RelatedInstitutionName"; // minOccur="0"
	public final static String INSTITUTIONRELATIONFLAG = "InstitutionRelationFlag"; // minOccur="0"
	public final static String RELATEDINSTITUTIONREFNUM = "RelatedInstitutionRefNum"; // minOccur="0"
	/**
	 * Contact and location tags; only Phone and Telephone lack the optional marker.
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
	 * Institution and reporting-role tags, each marked optional.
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
	 * ADDRESS repeats CUSTADDRESS's value; BranchAddress is listed here, marked repeatable, rather
	 * than among branch details as in XMLTagsAccountBased.
	 */
	public final static String ADDRESS = "Address"; // minOccur="0" maxOccur="unbounded"
	public final static String BRANCHADDRESS = "BranchAddress"; // maxOccur="unbounded"

	/**
	 * Payment instrument tags; the instrument itself is optional and repeatable, while its number
	 * and holder name are not marked optional.
	 */
	public final static String PAYMENTINSTRUMENT = "PaymentInstrument"; // minOccur="0" maxOccur="unbounded"
	public final static String PAYMENTINSTRUMENTNUMBER = "PaymentInstrumentNumber";
	public final static String INSTRUMENTREFNUM = "InstrumentRefNum"; // minOccur="0"
	public final static String ISSUEINSTITUTIONREFNUM = "IssueInstitutionRefNum"; // minOccur="0"
	public final static String INSTRUMENTISSUEINSTNAME = "InstrumentIssueInstitutionName";
	public final static String INSTRUMENTHOLDERNAME = "InstrumentHolderName";

	/**
	 * Relationship start date and purchase turnover, both without an optional marker.
	 */
	public final static String RELATIONSHIPBEGINNINGDATE = "RelationshipBeginningDate";
	public final static String CUMULATIVEPURCHASETURNOVER = "CumulativePurchaseTurnover";

	/**
	 * Report header and suspicion tags, identical in value to those in XMLTagsAccountBased.
	 */
	public final static String BRANCH = "Branch";
	public final static String REPORTSERIALNUM = "ReportSerialNum";
	public final static String ORIGINALREPORTSERIALNUMBER = "OriginalReportSerialNum"; // minOccur="0"
	public final static String MAINPERSONNAME = "MainPersonName";
	public final static String SUSPICIONDETAILS = "SuspicionDetails";
	public final static String SOURCEOFALERT = "SourceOfAlert";
	public final static String ALERTINDICATOR = "AlertIndicator";
	/**
	 * Each suspicion ground is a separate optional tag, so any subset may appear.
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
	 * Related-person tags; CommunicationAddress and SecondAddress are listed in swapped order
	 * compared with XMLTagsAccountBased, which leaves their values unchanged.
	 */
	public final static String RELATEDPERSONS = "RelatedPersons";

	public final static String PERSONNAME = "PersonName";
	public final static String RELATIONFLAG = "RelationFlag";
	public final static String PERSONADDRESS = "PersonAddress"; /// minOccur="0" maxOccur="unbounded"
	public final static String COMMUNICATIONADDRESS = "CommunicationAddress";
	public final static String SECONDADDRESS = "SecondAddress"; // minOccur="0"

	/**
	 * Individual and LegalPerson are each optional; the tags listed after each name go with it.
	 */
	public final static String INDIVIDUAL = "Individual"; // minOccur="0"

	public final static String PLACEOFWORK = "PlaceOfWork";
	public final static String FATHERORSPOUSE = "FatherOrSpouse";
	public final static String LEGALPERSON = "LegalPerson"; // minOccur="0"
	public final static String CONSTITUTIONTYPE = "ConstitutionType";
	public final static String REGISTRATIONNUMBER = "RegistrationNumber"; // minOccur="0"
	public final static String DATEOFINCORPORATION = "DateOfIncorporation"; // minOccur="0"
	public final static String PLACEOFREGISTRATION = "PlaceOfRegistration"; // minOccur="0"
	/**
	 * NatureOfBusiness is the last tag here; account, transaction-line and product tags exist only
	 * in XMLTagsAccountBased.
	 */
	public final static String NATUREOFBUSINESS = "NatureOfBusiness"; // minOccur="0"

}
