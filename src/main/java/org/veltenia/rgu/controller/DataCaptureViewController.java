/*
 * Routes a data-capture request to a screen, choosing by the report type and capture method held
 * in one ImportOptionsDetailsVO. With no report type, XML entry or XML import opens the
 * DataCaptureUI screen, and any other method opens the account-and-transaction capture view. For
 * "CCR" or "EFT", XML data entry hands the matching empty templates to XMLViewController, and any
 * other method stamps format fields onto the same VO and opens FileChooserUI. Every branch passes
 * that one VO to the next component, so the values set here are what those components get. All
 * failures come out of actionPerformed as a bare RGSUException.
 */
package org.veltenia.rgu.controller;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.ReportConstants;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.builder.AccountAndTransBasedCaptureUI;
import org.veltenia.rgu.ui.builder.DataCaptureUI;
import org.veltenia.rgu.ui.builder.FileChooserUI;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

public class DataCaptureViewController {

	Logger logger = Logger.getLogger(DataCaptureViewController.class);

	String sOption;
	JFrame jFrame;
	JPanel jContentPane;
	JPanel importsOptionsPanel;
	String sSelectedVersion;
	JPanel jParentContentPane;
	/**
	 * Read once in the constructor, so a later change to the VO's capture method is not seen by
	 * actionPerformed, while the report type is reread from the VO on every call.
	 */
	String dataCaptureMethod;
	ImportOptionsDetailsVO importOptionsDetailsVO;

	/**
	 * A null VO fails here with a NullPointerException, before any screen is built.
	 */
	public DataCaptureViewController(
			ImportOptionsDetailsVO importOptionsDetailsVO) {
		this.importOptionsDetailsVO = importOptionsDetailsVO;
		this.jFrame = importOptionsDetailsVO.getFrame();
		this.dataCaptureMethod = importOptionsDetailsVO.getDataCaptureMethod();
	}

	/**
	 * Makes exactly one screen-building call per invocation, and the branches are tried in order:
	 * no report type, then "CCR", then "EFT", then anything else.
	 */
	public void actionPerformed() throws RGSUException {

		try {

			// A null report type must be tested before the string comparisons below, which call
			// equalsIgnoreCase on literals and so would only treat null as no match.
			if (importOptionsDetailsVO.getReportType() == null) {

				// The comparison is called on the literal, so a null capture method simply fails
				// it and falls to the account view; for example "import xml" in any case matches
				// here.
				if ("Data Entry in XML"
						.equalsIgnoreCase(dataCaptureMethod)
						|| "Import XML"
								.equalsIgnoreCase(dataCaptureMethod)) {
					new DataCaptureUI(importOptionsDetailsVO)
							.getUtilityFunctionUI();

				} else {
					// Any other method, including null, lands here when no report type is set.
					new AccountAndTransBasedCaptureUI(importOptionsDetailsVO)
							.getAccountAndTransBasedView();
				}

			} else if ("CCR"
					.equalsIgnoreCase(importOptionsDetailsVO.getReportType())) {

				// Only XML data entry builds the tree view; "Import XML" and every other method,
				// null included, take the file-chooser branch below.
				if ("Data Entry in XML"
						.equalsIgnoreCase(dataCaptureMethod)) {
					// Empty batch and report templates for the CCR data entry tree
					new XMLViewController(importOptionsDetailsVO)
							.xmlDisplayer(
									importOptionsDetailsVO,
									importOptionsDetailsVO.getParentpanel(),
									"<Batch><ReportType>CCR</ReportType><ReportFormatType>CRF</ReportFormatType><BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader><ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity><PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress><POPhone><Telephone/><Mobile/><Fax/></POPhone><POEmail/></PrincipalOfficer><BatchDetails><BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/><BatchType/><OriginalBatchID/><ReasonOfRevision/></BatchDetails><Report><ReportSerialNum/><OriginalReportSerialNum/><Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch><ReportSummary><INR1000NoteCount/><INR500NoteCount/><INR100NoteCount/><INR50NoteCount/><INR20NoteCount/><INR10NoteCount/><INR5NoteCount/><FICNValue/><DateOfTendering/><CashTendered/><DateOfDetection/><DetectedAt/><PoliceInformed/><PoliceReportDetail/><TenderingPerson/><AccountHolder/><AccountNumber/><PriorityRating/><IncidentRemarks/></ReportSummary><TransactionDetails><Denomination/><CurrencySerialNum/><CurrencyRemarks/></TransactionDetails></Report></Batch>",
									"<Report><ReportSerialNum/><OriginalReportSerialNum/><Branch><BranchRefNumType/><BranchRefNum/><BranchDetails><BranchName/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></BranchAddress><BranchPhone><Telephone/><Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch><ReportSummary><INR1000NoteCount/><INR500NoteCount/><INR100NoteCount/><INR50NoteCount/><INR20NoteCount/><INR10NoteCount/><INR5NoteCount/><FICNValue/><DateOfTendering/><CashTendered/><DateOfDetection/><DetectedAt/><PoliceInformed/><PoliceReportDetail/><TenderingPerson/><AccountHolder/><AccountNumber/><PriorityRating/><IncidentRemarks/></ReportSummary><TransactionDetails><Denomination/><CurrencySerialNum/><CurrencyRemarks/></TransactionDetails></Report>");

				} else {

					// Set on the shared VO before the chooser is created from it, so the chooser
					// receives the CRF format from construction onward.
					importOptionsDetailsVO
							.setRptFormat("CRF");

					FileChooserUI fileChooserMenuSUI = new FileChooserUI(
							importOptionsDetailsVO);

					// The only import call in the CCR path; the chooser takes over from here.
					fileChooserMenuSUI.getImportXMLReport();
				}

			} else if ("EFT"
					.equalsIgnoreCase(importOptionsDetailsVO.getReportType())) {

				// Mirrors the CCR branch, but with the EFT templates and TRF format values.
				if ("Data Entry in XML"
						.equalsIgnoreCase(dataCaptureMethod)) {
					// Empty batch and report templates for the EFT data entry tree; FileChooserUI's
					// EFT import hands on the same Report template
					new XMLViewController(importOptionsDetailsVO).xmlDisplayer(
							importOptionsDetailsVO,
							importOptionsDetailsVO.getParentpanel(),
							"<Batch><ReportType>EFT</ReportType><ReportFormatType>TRF</ReportFormatType><BatchHeader><DataStructureVersion/><GenerationUtilityVersion/><DataSource/></BatchHeader><ReportingEntity><ReportingEntityName/><ReportingEntityCategory/><RERegistrationNumber/><FIUREID/></ReportingEntity><PrincipalOfficer><POName/><PODesignation/><POAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></POAddress><POPhone><Telephone/><Mobile/><Fax/></POPhone><POEmail/></PrincipalOfficer><BatchDetails><BatchNumber/><BatchDate/><MonthOfReport/><YearOfReport/><OperationalMode/><BatchType/><OriginalBatchID/><ReasonOfRevision/></BatchDetails><Report><ReportSerialNum/><OriginalReportSerialNum/><MainPersonName/><Transaction><TransactionDate/><TransactionTime/><TransactionRefNum/><TransactionType/><InstrumentType/><TransactionInstitutionName/><TransactionInstitutionRefNum/><TransactionStateCode/><TransactionCountryCode/><PaymentInstrumentNum/><PaymentInstrumentIssueInstitutionName/><InstrumentIssueInstitutionRefNum/><InstrumentCountryCode/><AmountRupees/><AmountForeignCurrency/><CurrencyOfTransaction/><PurposeOfTransaction/><PurposeCode/><RiskRating/><CustomerDetails><CustomerName/><CustomerId/><Occupation/><DateOfBirth/><Gender/><Nationality/><IdentificationType/><IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><PAN/><UIN/><CustomerAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CustomerAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/></CustomerDetails><AccountNumber/><AccountWithInstitutionName/><AccountWithInstitutionRefNum/><RelatedInstitutionName/><InstitutionRelationFlag/><RelatedInstitutionRefNum/><Remarks/></Transaction><Branch><InstitutionName/><InstitutionBranchName/><InstitutionRefNum/><ReportingRole/><InstitutionRelationFlag/><BIC/><BranchAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></BranchAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><Remarks/></Branch><PaymentInstrument><InstrumentRefNum/><IssueInstitutionRefNum/><InstrumentIssueInstitutionName/><InstrumentHolderName/><RelationshipBeginningDate/><CumulativePurchaseTurnover/><Remarks/></PaymentInstrument><RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/><DateOfBirth/><IdentificationType/><IdentificationNumber/><IssuingAuthority/><PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></RelatedPersons><RelatedPersons><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/><PlaceOfRegistration/><CountryCode/><NatureOfBusiness/></LegalPerson></RelatedPersons></Report></Batch>",
							ReportConstants.EFT_TRANSACTION_BASED_REPORT_NODE);

				} else {

					// Unlike CCR, EFT import also sets the reporting format and the RE type. All
					// three are written before FileChooserUI is built from the VO.
					importOptionsDetailsVO
							.setRptFormat("TRF");
					importOptionsDetailsVO
							.setReportingFormat("Transaction Based");
					importOptionsDetailsVO.setReType("Transaction");

					FileChooserUI fileChooserMenuSUI = new FileChooserUI(
							importOptionsDetailsVO);
					fileChooserMenuSUI.getImportXMLReport();
				}

			} else {

				// A report type other than null, "CCR" or "EFT" (compared ignoring case) falls
				// back to the same view as a missing report type with a non-XML method.
				new AccountAndTransBasedCaptureUI(importOptionsDetailsVO)
						.getAccountAndTransBasedView();
			}

		} catch (Exception e) {
			// The cause and stack trace are kept only in this log entry, because the exception
			// thrown next carries neither.
			logger.error("Problem in constructing Grid", e);
			// Callers get the same bare exception whether the failure came from a UI builder or
			// from the RGSUException raised by XMLViewController.
			throw new RGSUException();
		}
	}

}
