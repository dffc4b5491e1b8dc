/*
 * Defines sixteen XML strings as constants, two for each of eight report layouts: CTR, STR and NTR
 * in TRF and ARF forms, EFT in TRF form only, and CCR in CRF form. For each layout there is a full
 * Batch skeleton and a _NODE string that holds only that skeleton's Report element. In every
 * string all elements are empty except ReportType and ReportFormatType, so the strings fix element
 * names, nesting and order but carry no report data. The class has no methods and no state. The
 * fields are compile-time constants, so the compiler copies their values into every class that
 * reads them, and a changed value reaches such a class only when it is recompiled.
 */
package org.veltenia.rgu.common;

/**
 * All fields are public static final Strings, so no instance is needed to read them; the implicit
 * public constructor can still create one, but that object holds nothing. Each batch constant
 * opens with the filled ReportType and ReportFormatType, then BatchHeader, ReportingEntity,
 * PrincipalOfficer, BatchDetails and a single Report, in that order. These first sections have the
 * same elements in all eight batch constants, apart from where the source lines break. The layouts
 * differ only inside Report, and each _NODE constant is exactly that Report element with nothing
 * outside it.
 */
public class ReportConstants 
{
	/**
	 * ReportType CTR and ReportFormatType TRF are the only text in this string. Its Report holds
	 * ReportSerialNum, OriginalReportSerialNum and MainPersonName, then one flat Transaction.
	 * Inside that Transaction, CustomerDetails, with its CustomerAddress and Phone, sits between
	 * the purpose and risk fields and the account and related-institution fields. After the
	 * Transaction come Branch, which is keyed by institution name, ref number, ReportingRole and
	 * BIC, then PaymentInstrument and two RelatedPersons. The two RelatedPersons have the same
	 * name and differ only in their last child, Individual in the first and LegalPerson in the
	 * second. A lookup by element name alone therefore matches both, and only their position or
	 * that last child tells them apart.
	 */
	public static final String CTR_TRANSACTION_BASED_REPORT = 
			"<Batch><ReportType>CTR</ReportType><ReportFormatType>TRF</ReportFormatType>"+
			"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
			"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity>"+
			"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress>"+
			"<POPhone><Telephone/><Mobile/><Fax/></POPhone>"+
			"<POEmail/></PrincipalOfficer><BatchDetails><BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/>"+
			"<BatchType/><OriginalBatchID/>"+
			"<ReasonOfRevision/></BatchDetails><Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
			"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
			"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
			"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
			"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
			"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
			"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
			"<PurposeCode/><RiskRating/>"+
			"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
			"<UIN/>"+
			"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
			"<Fax/></Phone><Email/></CustomerDetails>"+
			"<AccountNumber/><AccountWithInstitutionName/>"+
			"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
			"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
			"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
			"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
			"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
			"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
			"</LegalPerson></RelatedPersons></Report></Batch>";
	/**
	 * Holds, character for character, the Report element of CTR_TRANSACTION_BASED_REPORT, with no
	 * Batch, headers or BatchDetails around it. Because it is a separate literal and not cut from
	 * the batch constant, an edit to the Report layout in one does not reach the other; the two
	 * stay equal only if every edit is made in both. Its single root is Report, so the string is a
	 * well-formed XML document on its own. Address, City, StateCode, PinCode and CountryCode recur
	 * under CustomerAddress, BranchAddress, CommunicationAddress and SecondAddress, so only the
	 * parent element shows which address a value belongs to.
	 */
	public static final String CTR_TRANSACTION_BASED_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
	"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
	"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
	"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
	"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
	"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
	"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
	"<PurposeCode/><RiskRating/>"+
	"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
	"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
	"<UIN/>"+
	"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
	"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
	"<Fax/></Phone><Email/></CustomerDetails>"+
	"<AccountNumber/><AccountWithInstitutionName/>"+
	"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
	"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
	"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
	"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
	"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
	"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
	"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
	"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
	"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
	"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
	"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
	"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
	"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
	"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
	"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
	"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
	"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
	"</LegalPerson></RelatedPersons></Report>";
	/**
	 * Has the same prelude as the CTR transaction form, but ReportFormatType is ARF and the Report
	 * body is built differently. After MainPersonName, a single Account element wraps everything
	 * else. Account holds AccountDetails, which has number, type, holder, status, opening date,
	 * RiskRating, four cumulative turnovers and NoTransactionsTobeReported. It also holds a Branch
	 * keyed by BranchRefNumType and BranchRefNum, two PersonDetails with Individual first and
	 * LegalPerson second, and one Transaction. That Transaction has fields unlike those of the TRF
	 * Transaction: DateOfTransaction, TransactionID, TransactionMode, DebitCredit, Amount,
	 * Currency, a nested ProductTransaction, DispositionOfFunds and related account and
	 * institution fields.
	 */
	public static final String CTR_ACCOUNT_BASED_REPORT = "<Batch><ReportType>CTR</ReportType><ReportFormatType>ARF</ReportFormatType>"+
	"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
	"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity>"+
	"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress><POPhone>"+
	"<Telephone/><Mobile/><Fax/></POPhone><POEmail/></PrincipalOfficer><BatchDetails>" +
	"<BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/><BatchType/><OriginalBatchID/><ReasonOfRevision/></BatchDetails>"+
	"<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/><Account><AccountDetails><AccountNumber/><AccountType/><HolderName/>" +
	"<AccountHolderType/><AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/><CumulativeDebitTurnover/>" +
	"<CumulativeCashDepositTurnover/><CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/></AccountDetails>" +
	"<Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>" +
	"</BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch>" +
	"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/><IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></PersonDetails>" +
	"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails>" +
	"<Transaction><DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/><ProductTransaction><ProductType/><Identifier/>" +
	"<TransactionType/><Units/><Rate/></ProductTransaction><DispositionOfFunds/><RelatedAccountNum/><RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction>" +
	"</Account></Report></Batch>";
	/**
	 * Equals the Report element of CTR_ACCOUNT_BASED_REPORT. Here the single Account child
	 * contains the account, branch, person and transaction sections. So Transaction is a
	 * grandchild of Report in this string, while in the transaction-form strings it is a direct
	 * child. Branch in this layout has BranchRefNumType, BranchRefNum and BranchDetails, with
	 * BranchPhone and BranchEmail nested inside. The TRF Branch instead uses InstitutionName,
	 * ReportingRole and BIC, and the two share only the name Branch. TransactionType also occurs
	 * here, but only inside ProductTransaction, not as a direct child of Transaction.
	 */
	public static final String CTR_ACCOUNT_BASED_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/><Account><AccountDetails><AccountNumber/><AccountType/><HolderName/>" +
			"<AccountHolderType/><AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/><CumulativeDebitTurnover/>" +
			"<CumulativeCashDepositTurnover/><CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/></AccountDetails>" +
			"<Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>" +
			"</BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch>" +
			"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/><IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></PersonDetails>" +
			"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails>" +
			"<Transaction><DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/><ProductTransaction><ProductType/><Identifier/>" +
			"<TransactionType/><Units/><Rate/></ProductTransaction><DispositionOfFunds/><RelatedAccountNum/><RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction>" +
			"</Account></Report>";
	/**
	 * Matches CTR_TRANSACTION_BASED_REPORT except for two things: ReportType holds STR, and Report
	 * has one extra section, SuspicionDetails. That section sits right after MainPersonName and
	 * before Transaction. It has fourteen empty children: SourceOfAlert, AlertIndicator, three
	 * SuspicionDueTo elements, SuspicionOfFinancingOfTerrorism, AttemptedTransaction,
	 * GroundsOfSuspicion, DetailsOfInvestigations, LEAInformed, LEADetails, PriorityRating,
	 * ReportCoverage and AdditionalDocuments. Everything after SuspicionDetails is the same as in
	 * the CTR transaction form, from Transaction and its CustomerDetails through Branch and
	 * PaymentInstrument to the Individual and LegalPerson RelatedPersons pair. Only the two STR
	 * batch constants contain SuspicionDetails.
	 */
	public static final String STR_TRANSACTION_BASED_REPORT = "<Batch><ReportType>STR</ReportType><ReportFormatType>TRF</ReportFormatType>" +
			"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
			"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity>"+
			"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress>"+
			"<POPhone><Telephone/><Mobile/><Fax/></POPhone>"+
			"<POEmail/></PrincipalOfficer><BatchDetails><BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/>"+
			"<BatchType/><OriginalBatchID/>"+
			"<ReasonOfRevision/></BatchDetails>" +
			"<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
			"<SuspicionDetails><SourceOfAlert/><AlertIndicator/><SuspicionDueToProceedsOfCrime/>"+
			"<SuspicionDueToComplexTrans/><SuspicionDueToNoEcoRationale/>"+
			"<SuspicionOfFinancingOfTerrorism/><AttemptedTransaction/>"+
			"<GroundsOfSuspicion/><DetailsOfInvestigations/>"+
			"<LEAInformed/><LEADetails/><PriorityRating/><ReportCoverage/><AdditionalDocuments/></SuspicionDetails>"+
			"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
			"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
			"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
			"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
			"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
			"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
			"<PurposeCode/><RiskRating/>"+
			"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
			"<UIN/>"+
			"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
			"<Fax/></Phone><Email/></CustomerDetails>"+
			"<AccountNumber/><AccountWithInstitutionName/>"+
			"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
			"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
			"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
			"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
			"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
			"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
			"</LegalPerson></RelatedPersons></Report></Batch>";
	/**
	 * Equals the Report element of STR_TRANSACTION_BASED_REPORT, SuspicionDetails included. It
	 * differs from CTR_TRANSACTION_BASED_REPORT_NODE only by that one section, and the section
	 * shifts the position of every later child. Counting ReportSerialNum as the first child,
	 * Transaction is fifth here and fourth in the CTR node, so anything that reaches Report's
	 * children by index and not by name finds different elements in the two strings.
	 * PriorityRating sits inside SuspicionDetails, while RiskRating stays inside Transaction, so
	 * each rating name occurs exactly once in this string.
	 */
	public static final String STR_TRANSACTION_BASED_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
			"<SuspicionDetails><SourceOfAlert/><AlertIndicator/><SuspicionDueToProceedsOfCrime/>"+
			"<SuspicionDueToComplexTrans/><SuspicionDueToNoEcoRationale/>"+
			"<SuspicionOfFinancingOfTerrorism/><AttemptedTransaction/>"+
			"<GroundsOfSuspicion/><DetailsOfInvestigations/>"+
			"<LEAInformed/><LEADetails/><PriorityRating/><ReportCoverage/><AdditionalDocuments/></SuspicionDetails>"+
			"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
			"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
			"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
			"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
			"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
			"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
			"<PurposeCode/><RiskRating/>"+
			"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
			"<UIN/>"+
			"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
			"<Fax/></Phone><Email/></CustomerDetails>"+
			"<AccountNumber/><AccountWithInstitutionName/>"+
			"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
			"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
			"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
			"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
			"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
			"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
			"</LegalPerson></RelatedPersons></Report>";
	/**
	 * Joins the STR suspicion section to the account layout. ReportType is STR, ReportFormatType
	 * is ARF, and Report holds ReportSerialNum, OriginalReportSerialNum, MainPersonName,
	 * SuspicionDetails and then Account. SuspicionDetails has the same fourteen children as in the
	 * STR transaction form. It is a sibling placed before Account, not a child of it. The Account
	 * subtree matches the one in CTR_ACCOUNT_BASED_REPORT element for element: AccountDetails,
	 * Branch with BranchDetails, the Individual and LegalPerson PersonDetails pair, and
	 * Transaction with ProductTransaction.
	 */
	public static final String STR_ACCOUNT_BASED_REPORT = "<Batch><ReportType>STR</ReportType><ReportFormatType>ARF</ReportFormatType>" +
			"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
			"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity>"+
			"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress><POPhone>"+
			"<Telephone/><Mobile/><Fax/></POPhone><POEmail/></PrincipalOfficer><BatchDetails>" +
			"<BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/><BatchType/><OriginalBatchID/><ReasonOfRevision/></BatchDetails>"+
			"<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>" +
			"<SuspicionDetails><SourceOfAlert/><AlertIndicator/><SuspicionDueToProceedsOfCrime/>"+
			"<SuspicionDueToComplexTrans/><SuspicionDueToNoEcoRationale/>"+
			"<SuspicionOfFinancingOfTerrorism/><AttemptedTransaction/>"+
			"<GroundsOfSuspicion/><DetailsOfInvestigations/>"+
			"<LEAInformed/><LEADetails/><PriorityRating/><ReportCoverage/><AdditionalDocuments/></SuspicionDetails>"+
			"<Account><AccountDetails><AccountNumber/><AccountType/><HolderName/>" +
			"<AccountHolderType/><AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/><CumulativeDebitTurnover/>" +
			"<CumulativeCashDepositTurnover/><CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/></AccountDetails>" +
			"<Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>" +
			"</BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch>" +
			"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/><IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></PersonDetails>" +
			"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails>" +
			"<Transaction><DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/><ProductTransaction><ProductType/><Identifier/>" +
			"<TransactionType/><Units/><Rate/></ProductTransaction><DispositionOfFunds/><RelatedAccountNum/><RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction>" +
			"</Account></Report></Batch>";
	/**
	 * Equals the Report element of STR_ACCOUNT_BASED_REPORT, and it is the only node string with
	 * both SuspicionDetails and Account. RiskRating occurs once, inside AccountDetails, and
	 * PriorityRating occurs once, inside SuspicionDetails. Like every node string it has no
	 * ReportType or ReportFormatType. The only thing in its text that sets it apart from the CTR
	 * and NTR account node strings is the SuspicionDetails element.
	 */
	public static final String STR_ACCOUNT_BASED_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>" +
			"<SuspicionDetails><SourceOfAlert/><AlertIndicator/><SuspicionDueToProceedsOfCrime/>"+
			"<SuspicionDueToComplexTrans/><SuspicionDueToNoEcoRationale/>"+
			"<SuspicionOfFinancingOfTerrorism/><AttemptedTransaction/>"+
			"<GroundsOfSuspicion/><DetailsOfInvestigations/>"+
			"<LEAInformed/><LEADetails/><PriorityRating/><ReportCoverage/><AdditionalDocuments/></SuspicionDetails>"+
			"<Account><AccountDetails><AccountNumber/><AccountType/><HolderName/>" +
			"<AccountHolderType/><AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/><CumulativeDebitTurnover/>" +
			"<CumulativeCashDepositTurnover/><CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/></AccountDetails>" +
			"<Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>" +
			"</BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch>" +
			"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/><IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></PersonDetails>" +
			"<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails>" +
			"<Transaction><DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/><ProductTransaction><ProductType/><Identifier/>" +
			"<TransactionType/><Units/><Rate/></ProductTransaction><DispositionOfFunds/><RelatedAccountNum/><RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction>" +
			"</Account></Report>";
	/**
	 * Identical to CTR_TRANSACTION_BASED_REPORT except for the text NTR in ReportType; the
	 * prelude, the Report body and the order of every element are the same. The CTR, NTR and EFT
	 * transaction batch strings therefore differ only in that one text value. Any change to the
	 * shared transaction layout has to be made in all three batch constants and their three node
	 * constants for them to stay alike.
	 */
	public static final String NTR_TRANSACTION_BASED_REPORT = "<Batch><ReportType>NTR</ReportType><ReportFormatType>TRF</ReportFormatType>" +
			"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
			"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity>"+
			"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress>"+
			"<POPhone><Telephone/><Mobile/><Fax/></POPhone>"+
			"<POEmail/></PrincipalOfficer><BatchDetails><BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/>"+
			"<BatchType/><OriginalBatchID/>"+
			"<ReasonOfRevision/></BatchDetails><Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
			"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
			"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
			"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
			"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
			"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
			"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
			"<PurposeCode/><RiskRating/>"+
			"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
			"<UIN/>"+
			"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
			"<Fax/></Phone><Email/></CustomerDetails>"+
			"<AccountNumber/><AccountWithInstitutionName/>"+
			"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
			"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
			"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
			"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
			"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
			"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
			"</LegalPerson></RelatedPersons></Report></Batch>";
	/**
	 * Has the same value as CTR_TRANSACTION_BASED_REPORT_NODE and
	 * EFT_TRANSACTION_BASED_REPORT_NODE, since it contains neither SuspicionDetails nor any header
	 * text. Java treats equal constant string expressions as one interned String, so these three
	 * fields refer to the same object and compare equal with == as well as with equals. The value
	 * itself records no report type; nothing in the string shows whether it was read through the
	 * CTR, NTR or EFT field.
	 */
	public static final String NTR_TRANSACTION_BASED_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
			"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
			"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
			"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
			"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
			"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
			"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
			"<PurposeCode/><RiskRating/>"+
			"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
			"<UIN/>"+
			"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
			"<Fax/></Phone><Email/></CustomerDetails>"+
			"<AccountNumber/><AccountWithInstitutionName/>"+
			"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
			"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
			"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
			"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
			"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
			"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
			"</LegalPerson></RelatedPersons></Report>";
	/**
	 * The CTR account layout with ReportType NTR: the same prelude with ReportFormatType ARF, and
	 * the same Report body of MainPersonName and one Account holding AccountDetails, Branch, two
	 * PersonDetails and Transaction. Its pieces break at different points in the source than
	 * CTR_ACCOUNT_BASED_REPORT. This does not affect the value, because the + operator joins the
	 * pieces end to end. ProductTransaction, inside Transaction, nests ProductType, Identifier,
	 * TransactionType, Units and Rate. It is the only place in the account layout where
	 * TransactionType occurs.
	 */
	public static final String NTR_ACCOUNT_BASED_REPORT = "<Batch><ReportType>NTR</ReportType><ReportFormatType>ARF</ReportFormatType>" +
			"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
			"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity>"+
			"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress>" +
			"<POPhone><Telephone/><Mobile/><Fax/></POPhone><POEmail/></PrincipalOfficer><BatchDetails>" +
			"<BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/><BatchType/><OriginalBatchID/><ReasonOfRevision/>" +
			"</BatchDetails><Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/><Account><AccountDetails><AccountNumber/>" +
			"<AccountType/><HolderName/><AccountHolderType/><AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/>" +
			"<CumulativeDebitTurnover/><CumulativeCashDepositTurnover/><CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/>" +
			"</AccountDetails><Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/>" +
			"<PinCode/><CountryCode/></BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails>" +
			"</Branch><PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/>" +
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/>" +
			"<StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>" +
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/>" +
			"</Individual></PersonDetails><PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>" +
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/>" +
			"<StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>" +
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails><Transaction>" +
			"<DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/><ProductTransaction><ProductType/>" +
			"<Identifier/><TransactionType/><Units/><Rate/></ProductTransaction><DispositionOfFunds/><RelatedAccountNum/>" +
			"<RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction></Account></Report></Batch>";
	/**
	 * Equals the Report element of NTR_ACCOUNT_BASED_REPORT and has the same value as
	 * CTR_ACCOUNT_BASED_REPORT_NODE, so those two fields also share one interned String. Its
	 * source lines split at other points than CTR's, which makes the two harder to compare side by
	 * side but does not change the result. In the first PersonDetails, Individual has ten children
	 * ending in Occupation. In the second, LegalPerson has six children ending in
	 * NatureOfBusiness. CountryCode occurs inside LegalPerson as well as in both address blocks of
	 * each PersonDetails.
	 */
	public static final String NTR_ACCOUNT_BASED_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/>" +
			"<MainPersonName/><Account><AccountDetails><AccountNumber/><AccountType/><HolderName/><AccountHolderType/>" +
			"<AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/><CumulativeDebitTurnover/>" +
			"<CumulativeCashDepositTurnover/><CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/>" +
			"</AccountDetails><Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/>" +
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></BranchAddress><BranchPhone>" +
			"<Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch><PersonDetails>" +
			"<PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/>" +
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/>" +
			"<City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/><DateOfBirth/>" +
			"<IdentificationType/><IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/>" +
			"<FatherOrSpouse/><Occupation/></Individual></PersonDetails><PersonDetails><PersonName/><CustomerId/><RelationFlag/>" +
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone>" +
			"<Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>" +
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/>" +
			"<PlaceOfRegistration/><CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails><Transaction>" +
			"<DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/><ProductTransaction>" +
			"<ProductType/><Identifier/><TransactionType/><Units/><Rate/></ProductTransaction><DispositionOfFunds/>" +
			"<RelatedAccountNum/><RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction></Account></Report>";
	/**
	 * The transaction layout with ReportType EFT and ReportFormatType TRF. No account-based EFT
	 * constant exists, so EFT appears only in this batch string. Apart from the ReportType text,
	 * the value equals CTR_TRANSACTION_BASED_REPORT. Its Transaction keeps AmountRupees and
	 * AmountForeignCurrency as separate empty elements just before CurrencyOfTransaction.
	 * PaymentInstrumentNum and the name and ref number of its issuing institution come before
	 * those amounts, and InstrumentCountryCode sits between them.
	 */
	public static final String EFT_TRANSACTION_BASED_REPORT = "<Batch><ReportType>EFT</ReportType><ReportFormatType>TRF</ReportFormatType>" +
			"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
			"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity>"+
			"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress>"+
			"<POPhone><Telephone/><Mobile/><Fax/></POPhone>"+
			"<POEmail/></PrincipalOfficer><BatchDetails><BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/>"+
			"<BatchType/><OriginalBatchID/>"+
			"<ReasonOfRevision/></BatchDetails><Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
			"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
			"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
			"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
			"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
			"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
			"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
			"<PurposeCode/><RiskRating/>"+
			"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
			"<UIN/>"+
			"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
			"<Fax/></Phone><Email/></CustomerDetails>"+
			"<AccountNumber/><AccountWithInstitutionName/>"+
			"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
			"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
			"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
			"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
			"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
			"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
			"</LegalPerson></RelatedPersons></Report></Batch>";
	/**
	 * Equals the Report element of EFT_TRANSACTION_BASED_REPORT, and so it also equals the CTR and
	 * NTR transaction node strings. Report's children, in order, are ReportSerialNum,
	 * OriginalReportSerialNum, MainPersonName, Transaction, Branch, PaymentInstrument and the two
	 * RelatedPersons. Remarks is the last child of Transaction, of Branch and of
	 * PaymentInstrument, and InstitutionRelationFlag occurs in both Transaction and Branch. A
	 * search by name alone therefore returns several matches for each of these, and only the
	 * parent tells them apart.
	 */
	public static final String EFT_TRANSACTION_BASED_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/>"+
			"<Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/>"+
			"<TransactionInstitutionName/><TransactionInstitutionRefNum/>"+
			"<TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/>"+
			"<PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/>"+
			"<InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/>"+
			"<CurrencyOfTransaction/><PurposeOfTransaction/>"+
			"<PurposeCode/><RiskRating/>"+
			"<CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/>"+
			"<UIN/>"+
			"<CustomerAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/>"+
			"<Fax/></Phone><Email/></CustomerDetails>"+
			"<AccountNumber/><AccountWithInstitutionName/>"+
			"<AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction>"+
			"<Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/>"+
			"<BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch>" +
			"<PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/>"+
			"<CommunicationAddress><Address/><City/><StateCode/><PinCode/>"+
			"<CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"+
			"</Phone><Email/><SecondAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></SecondAddress><PAN/>"+
			"<UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/>"+
			"<IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons>"+
			"<RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/>"+
			"<PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"+
			"<Address/><City/><StateCode/><PinCode/><CountryCode/>"+
			"</SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/>"+
			"<DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/>"+
			"</LegalPerson></RelatedPersons></Report>";
	/**
	 * ReportType is CCR and ReportFormatType is CRF. The batch prelude is the same as in the other
	 * constants, but the Report is unlike any of them: it has no MainPersonName, no Transaction or
	 * Account, and no person elements. After the two serial numbers come a Branch of the
	 * account-layout kind, with BranchRefNumType, BranchRefNum and BranchDetails, then
	 * ReportSummary, then one TransactionDetails. ReportSummary holds seven note-count elements,
	 * from INR1000NoteCount down to INR5NoteCount. These are followed by FICNValue, the tendering
	 * and detection dates, CashTendered, DetectedAt, the police fields, TenderingPerson,
	 * AccountHolder, AccountNumber, PriorityRating and IncidentRemarks.
	 */
	public static final String CCR_REPORT = "<Batch><ReportType>CCR</ReportType><ReportFormatType>CRF</ReportFormatType>"+
	"<BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader>"+
	"<ReportingEntity><ReportingEntityName/><ReportingEntityCategory/>" +
	"<RERegistrationNumber/><FIUREID/></ReportingEntity>"+
	"<PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/>" +
	"<PinCode/><CountryCode/></POAddress><POPhone>"+
	"<Telephone/><Mobile/><Fax/></POPhone><POEmail/></PrincipalOfficer>" +
	"<BatchDetails><BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/>" +
	"<BatchType/><OriginalBatchID/><ReasonOfRevision/></BatchDetails>"+
	"<Report><ReportSerialNum/><OriginalReportSerialNum/><Branch><BranchRefNumType/><BranchRefNum/>" +
	"<BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>" +
	"</BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/>" +
	"</BranchDetails></Branch><ReportSummary><INR1000NoteCount/><INR500NoteCount/><INR100NoteCount/>" +
	"<INR50NoteCount/><INR20NoteCount/><INR10NoteCount/><INR5NoteCount/><FICNValue/><DateOfTendering/>" +
	"<CashTendered/><DateOfDetection/><DetectedAt/><PoliceInformed/><PoliceReportDetail/>" +
	"<TenderingPerson/><AccountHolder/><AccountNumber/><PriorityRating/><IncidentRemarks/></ReportSummary>" +
	"<TransactionDetails><Denomination/><CurrencySerialNum/><CurrencyRemarks/>" +
	"</TransactionDetails></Report></Batch>";
	/**
	 * Equals the Report element of CCR_REPORT. TransactionDetails has just three children,
	 * Denomination, CurrencySerialNum and CurrencyRemarks, and appears once. Like every skeleton
	 * here, the string holds a single empty instance of each section, so no repeated section is
	 * present in the string itself. AccountNumber in this layout is a direct child of
	 * ReportSummary, not of Account or Transaction as in the other layouts. PriorityRating also
	 * sits in ReportSummary here, not in SuspicionDetails as in the STR strings.
	 */
	public static final String CCR_REPORT_NODE = "<Report><ReportSerialNum/><OriginalReportSerialNum/><Branch><BranchRefNumType/><BranchRefNum/>" +
		"<BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/>" +
		"</BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/>" +
		"</BranchDetails></Branch><ReportSummary><INR1000NoteCount/><INR500NoteCount/><INR100NoteCount/>" +
		"<INR50NoteCount/><INR20NoteCount/><INR10NoteCount/><INR5NoteCount/><FICNValue/><DateOfTendering/>" +
		"<CashTendered/><DateOfDetection/><DetectedAt/><PoliceInformed/><PoliceReportDetail/>" +
		"<TenderingPerson/><AccountHolder/><AccountNumber/><PriorityRating/><IncidentRemarks/></ReportSummary>" +
		"<TransactionDetails><Denomination/><CurrencySerialNum/><CurrencyRemarks/>" +
		"</TransactionDetails></Report>";
}
