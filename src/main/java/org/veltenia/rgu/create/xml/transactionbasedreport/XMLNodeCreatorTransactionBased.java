/*
 * Builds the body of a transaction-based report by pushing SAX events into a ContentHandler that
 * the caller supplies, reading from value objects. Each public method writes one self-contained
 * element subtree, such as batch details, header, reporting entity, principal officer, branch,
 * related person, payment instrument, suspicion details or a transaction. For CTR transactions,
 * one method writes a whole run of them. The caller decides where each subtree lands by the order
 * in which it calls these methods; the handler is the only channel for output and nothing is
 * returned. The only state the methods share is the logger. Each method catches its own failures
 * and logs them; most then return normally, while the two batch details writers,
 * setIndividualsDetails and setTransaction pass the failure on to the caller as a SAXException.
 */
package org.veltenia.rgu.create.xml.transactionbasedreport;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.vo.ctr.bank.CTRBankTransactionVOVr1;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBranchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedINPVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedLPEVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedPINVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedTransactionVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Description: The XMLNodeCreatorTransactionBased class is used to create the
 * XML nodes of transaction based reports (batch, reporting entity, principal
 * officer, branch, related persons, payment instruments, suspicion details and
 * transactions).
 *
 */
public class XMLNodeCreatorTransactionBased {
	/**
	 * Per-instance field, but log4j returns the same logger for the same class name, so every
	 * instance writes to one category. Every method uses it for progress messages at info level,
	 * failures at error level and exception detail at debug level.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorTransactionBased.class);

	/**
	 * This method is used to set the batch details in XML format.
	 *
	 * @param batchVO
	 *            Transaction batch value object.
	 * @param serial
	 *            Batch serial number.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setBatchDetails(TransactionBasedBatchVO batchVO, int serial,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// One try wraps the whole element. A null required value throws at its toCharArray call
		// and abandons the rest of the subtree, leaving events already sent on the handler. Each
		// catch logs the failure and passes it on to the caller as a SAXException.
		try {

			// Every element in this class is started with an empty namespace URI and empty local
			// name, naming the tag only through the qualified name. The same attribute object is
			// passed to every start call, so whatever attributes the caller put into it appear on
			// each element written.
			cHandler.startElement("", "", "BatchDetails", attribute);
			cHandler.startElement("", "", "BatchNumber", attribute);
			// Batch number rule: a non-empty number gets the serial appended when serial is
			// positive, otherwise it is written alone. For example, "B12" with serial 3 gives
			// "B12_3", with serial 0 or -1 gives "B12", and null or "" gives "0". Whitespace-only
			// numbers are not empty by this test and are written as they are.
			if (batchVO.getBatchNumber() != null
					&& !batchVO.getBatchNumber().equalsIgnoreCase(""))
				if (serial > 0)
					cHandler.characters(
							(batchVO.getBatchNumber() + "_" + serial)
									.toCharArray(), 0, (batchVO
									.getBatchNumber() + "_" + serial).length());
				else
					cHandler.characters(batchVO.getBatchNumber().toCharArray(),
							0, batchVO.getBatchNumber().length());
			else
				cHandler.characters("0".toCharArray(), 0, "0".length());
			// The end call must balance the start above it; every text-bearing element in this
			// class follows the same start, characters, end triple.
			cHandler.endElement("", "", "BatchNumber");

			// Date, month, year, operational mode and batch type are required: none is checked, so
			// a null from any getter ends the element at that point. Values pass through
			// unchanged, with no format or range check here.
			cHandler.startElement("", "", "BatchDate", attribute);
			cHandler.characters(batchVO.getBatchDate().toCharArray(), 0,
					batchVO.getBatchDate().length());
			cHandler.endElement("", "", "BatchDate");

			cHandler.startElement("", "", "MonthOfReport", attribute);
			cHandler.characters(batchVO.getMonthOfReport().toCharArray(), 0,
					batchVO.getMonthOfReport().length());
			cHandler.endElement("", "", "MonthOfReport");

			cHandler.startElement("", "", "YearOfReport", attribute);
			cHandler.characters(batchVO.getYearOfReport().toCharArray(), 0,
					batchVO.getYearOfReport().length());
			cHandler.endElement("", "", "YearOfReport");

			cHandler.startElement("", "", "OperationalMode", attribute);
			cHandler.characters(batchVO.getOperationalMode().toCharArray(), 0,
					batchVO.getOperationalMode().length());
			cHandler.endElement("", "", "OperationalMode");

			cHandler.startElement("", "", "BatchType", attribute);
			cHandler.characters(batchVO.getBatchType().toCharArray(), 0,
					batchVO.getBatchType().length());
			cHandler.endElement("", "", "BatchType");

			// OriginalBatchID is normalized through a long when possible. "007" parses to 7 and is
			// written as "7"; "+5" is written as "5". Text that cannot be parsed, such as "ABC", "
			// 7" or a value beyond the long range, is written raw by the catch below.
			cHandler.startElement("", "", "OriginalBatchID", attribute);
			try {
				long orgBatchId = Long.parseLong(batchVO.getOriginalBatchID());
				cHandler.characters(String.valueOf(orgBatchId).toCharArray(),
						0, String.valueOf(orgBatchId).length());
			} catch (NumberFormatException nfe) {
				// Fallback for unparseable text. A null ID first fails Long.parseLong with
				// NumberFormatException, lands here, and then throws NullPointerException on
				// toCharArray, which the outer catch logs.
				cHandler.characters(batchVO.getOriginalBatchID().toCharArray(),
						0, batchVO.getOriginalBatchID().length());
			}
			cHandler.endElement("", "", "OriginalBatchID");

			// Reason of revision is required like the other plain fields; an empty string still
			// yields an empty element rather than omitting it.
			cHandler.startElement("", "", "ReasonOfRevision", attribute);
			cHandler.characters(batchVO.getReasonOfRevision().toCharArray(), 0,
					batchVO.getReasonOfRevision().length());
			cHandler.endElement("", "", "ReasonOfRevision");

			// Closing BatchDetails is reached only when every child was written; on any failure
			// above, this end event is never sent.
			cHandler.endElement("", "", "BatchDetails");
		} catch (StringIndexOutOfBoundsException soe) {
			// Only a fixed message goes to error level; the cause text is logged at debug, so with
			// debug output off the log does not show which field failed.
			logger.error("Problem in creating batch details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
			throw new SAXException(soe);
		} catch (NullPointerException ne) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
			throw new SAXException(ne);
		} catch (Exception e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Exception : " + e.getMessage());
			throw new SAXException(e);
		}
	}

	/**
	 * This method is used to set the batch details in XML format for CTR
	 * report.
	 *
	 * @param batchVO
	 *            Transaction CTR batch value object.
	 * @param serial
	 *            Batch serial number.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setCTRBatchDetails(TransactionBasedCTRBatchVO batchVO, int serial,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Same steps and rules as setBatchDetails, read from the CTR batch value object instead;
		// the two methods produce identical element names and order, so a change to one usually
		// needs the same change in the other.
		try {

			cHandler.startElement("", "", "BatchDetails", attribute);
			cHandler.startElement("", "", "BatchNumber", attribute);
			// Same batch number rule: non-empty number plus positive serial gives "number_serial"
			// (for example "C7" and 2 give "C7_2"), non-empty number alone otherwise, and "0" for
			// null or empty.
			if (batchVO.getBatchNumber() != null
					&& !batchVO.getBatchNumber().equalsIgnoreCase(""))
				if (serial > 0)
					cHandler.characters(
							(batchVO.getBatchNumber() + "_" + serial)
									.toCharArray(), 0, (batchVO
									.getBatchNumber() + "_" + serial).length());
				else
					cHandler.characters(batchVO.getBatchNumber().toCharArray(),
							0, batchVO.getBatchNumber().length());
			else
				cHandler.characters("0".toCharArray(), 0, "0".length());
			cHandler.endElement("", "", "BatchNumber");

			cHandler.startElement("", "", "BatchDate", attribute);
			cHandler.characters(batchVO.getBatchDate().toCharArray(), 0,
					batchVO.getBatchDate().length());
			cHandler.endElement("", "", "BatchDate");

			cHandler.startElement("", "", "MonthOfReport", attribute);
			cHandler.characters(batchVO.getMonthOfReport().toCharArray(), 0,
					batchVO.getMonthOfReport().length());
			cHandler.endElement("", "", "MonthOfReport");

			cHandler.startElement("", "", "YearOfReport", attribute);
			cHandler.characters(batchVO.getYearOfReport().toCharArray(), 0,
					batchVO.getYearOfReport().length());
			cHandler.endElement("", "", "YearOfReport");

			cHandler.startElement("", "", "OperationalMode", attribute);
			cHandler.characters(batchVO.getOperationalMode().toCharArray(), 0,
					batchVO.getOperationalMode().length());
			cHandler.endElement("", "", "OperationalMode");

			cHandler.startElement("", "", "BatchType", attribute);
			cHandler.characters(batchVO.getBatchType().toCharArray(), 0,
					batchVO.getBatchType().length());
			cHandler.endElement("", "", "BatchType");

			cHandler.startElement("", "", "OriginalBatchID", attribute);
			try {
				// Same long normalization as the non-CTR batch: leading zeros are dropped ("0042"
				// becomes "42"), unparseable text falls to the raw write, and null ends the
				// element through the outer catch.
				long orgBatchId = Long.parseLong(batchVO.getOriginalBatchID());
				cHandler.characters(String.valueOf(orgBatchId).toCharArray(),
						0, String.valueOf(orgBatchId).length());
			} catch (NumberFormatException nfe) {
				cHandler.characters(batchVO.getOriginalBatchID().toCharArray(),
						0, batchVO.getOriginalBatchID().length());
			}
			cHandler.endElement("", "", "OriginalBatchID");

			cHandler.startElement("", "", "ReasonOfRevision", attribute);
			cHandler.characters(batchVO.getReasonOfRevision().toCharArray(), 0,
					batchVO.getReasonOfRevision().length());
			cHandler.endElement("", "", "ReasonOfRevision");

			cHandler.endElement("", "", "BatchDetails");
		} catch (StringIndexOutOfBoundsException soe) {
			// Error text matches the non-CTR batch method, so the log alone does not tell which of
			// the two failed.
			logger.error("Problem in creating batch details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
			throw new SAXException(soe);
		} catch (NullPointerException ne) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
			throw new SAXException(ne);
		} catch (Exception e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Exception : " + e.getMessage());
			throw new SAXException(e);
		}
	}

	/**
	 * This method is used to set the batch header details in XML format.
	 *
	 * @param dataStructureVersion
	 *            Data structure version number.
	 * @param dataSource
	 *            Data source of the batch.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setBatchHeader(String dataStructureVersion, String dataSource,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Writes a three-child header with no optional parts; both string arguments are required,
		// and a null for either ends the element after the events already sent.
		try {

			cHandler.startElement("", "", "BatchHeader", attribute);
			cHandler.startElement("", "", "DataStructureVersion", attribute);
			// The version is written exactly as passed by the caller; no check or default is
			// applied here.
			cHandler.characters(dataStructureVersion.toCharArray(), 0,
					dataStructureVersion.length());
			cHandler.endElement("", "", "DataStructureVersion");

			cHandler.startElement("", "", "GenerationUtilityVersion", attribute);
			// The generation utility version is always the fixed literal "0.1", independent of any
			// argument.
			cHandler.characters("0.1".toCharArray(), 0, "0.1".length());
			cHandler.endElement("", "", "GenerationUtilityVersion");

			// A null data source throws here, after DataStructureVersion and
			// GenerationUtilityVersion have already been sent, so BatchHeader stays unclosed on
			// the handler.
			cHandler.startElement("", "", "DataSource", attribute);
			cHandler.characters(dataSource.toCharArray(), 0, dataSource
					.length());
			cHandler.endElement("", "", "DataSource");

			cHandler.endElement("", "", "BatchHeader");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating batch header element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating batch header element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating batch header element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set the branch details in XML format.
	 *
	 * @param branchVO
	 *            Transaction branch value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setBranchXML(TransactionBasedBranchVO branchVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Branch layout: name, optional branch name, reference number, role, optional BIC, a
		// BranchAddress group, a Phone group, then optional Email and Remarks. Required fields are
		// written even when empty; optional ones are left out when null or empty.
		try {
			// A null branchVO throws here, before any event is sent, so nothing reaches the
			// handler for this branch. String concatenation of a null reference number prints
			// "null" rather than failing.
			logger.info("Start creating branch ( "
					+ branchVO.getInstitutionRefNum()
					+ " ) element for report.");
			cHandler.startElement("", "", "Branch", attribute);

			cHandler.startElement("", "", "InstitutionName", attribute);
			cHandler.characters(branchVO.getInstitutionName().toCharArray(), 0,
					branchVO.getInstitutionName().length());
			cHandler.endElement("", "", "InstitutionName");

			// Optional-field pattern used throughout the class: the null and empty test keeps
			// toCharArray safe. The inner try catches only SAXException, so a handler failure on
			// this element is logged and the method carries on with the next field instead of
			// abandoning the branch.
			if (branchVO.getInstitutionBranchName() != null
					&& !branchVO.getInstitutionBranchName()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "InstitutionBranchName",
							attribute);
					cHandler.characters(branchVO.getInstitutionBranchName()
							.toCharArray(), 0, branchVO
							.getInstitutionBranchName().length());
					cHandler.endElement("", "", "InstitutionBranchName");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Reference number and reporting role are required and unguarded; a null ends the
			// element here, after InstitutionName was already written.
			cHandler.startElement("", "", "InstitutionRefNum", attribute);
			cHandler.characters(branchVO.getInstitutionRefNum().toCharArray(),
					0, branchVO.getInstitutionRefNum().length());
			cHandler.endElement("", "", "InstitutionRefNum");

			cHandler.startElement("", "", "ReportingRole", attribute);
			cHandler.characters(branchVO.getReportingRole().toCharArray(), 0,
					branchVO.getReportingRole().length());
			cHandler.endElement("", "", "ReportingRole");

			// BIC is optional and sits between ReportingRole and BranchAddress, so its position in
			// the output is fixed by this call order.
			if (branchVO.getBic() != null
					&& !branchVO.getBic().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "BIC", attribute);
					cHandler.characters(branchVO.getBic().toCharArray(), 0,
							branchVO.getBic().length());
					cHandler.endElement("", "", "BIC");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// BranchAddress nests Address (required), City (optional), StateCode (required),
			// PinCode (optional) and CountryCode (required), in that order. The same five-part
			// address shape is reused for persons, the principal officer and transaction
			// customers.
			cHandler.startElement("", "", "BranchAddress", attribute);

			cHandler.startElement("", "", "Address", attribute);
			cHandler.characters(branchVO.getAddress().toCharArray(), 0,
					branchVO.getAddress().length());
			cHandler.endElement("", "", "Address");

			// The empty test uses equalsIgnoreCase(""), which matches only the zero-length string,
			// so a city of spaces is still written.
			if (branchVO.getCity() != null
					&& !branchVO.getCity().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "City", attribute);
					cHandler.characters(branchVO.getCity().toCharArray(), 0,
							branchVO.getCity().length());
					cHandler.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// State code is unguarded; a null here ends the branch with BranchAddress and Branch
			// left open on the handler.
			cHandler.startElement("", "", "StateCode", attribute);
			cHandler.characters(branchVO.getStateCode().toCharArray(), 0,
					branchVO.getStateCode().length());
			cHandler.endElement("", "", "StateCode");

			if (branchVO.getPinCode() != null
					&& !branchVO.getPinCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PinCode", attribute);
					cHandler.characters(branchVO.getPinCode().toCharArray(), 0,
							branchVO.getPinCode().length());
					cHandler.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "CountryCode", attribute);
			cHandler.characters(branchVO.getCountryCode().toCharArray(), 0,
					branchVO.getCountryCode().length());
			cHandler.endElement("", "", "CountryCode");

			cHandler.endElement("", "", "BranchAddress");

			// All three phone children are required. An empty string produces an empty element,
			// while null aborts, so callers that mean "no number" must pass "" rather than null.
			cHandler.startElement("", "", "Phone", attribute);

			cHandler.startElement("", "", "Telephone", attribute);
			cHandler.characters(branchVO.getTelephone().toCharArray(), 0,
					branchVO.getTelephone().length());
			cHandler.endElement("", "", "Telephone");

			cHandler.startElement("", "", "Mobile", attribute);
			cHandler.characters(branchVO.getMobile().toCharArray(), 0,
					branchVO.getMobile().length());
			cHandler.endElement("", "", "Mobile");

			cHandler.startElement("", "", "Fax", attribute);
			cHandler.characters(branchVO.getFax().toCharArray(), 0,
					branchVO.getFax().length());
			cHandler.endElement("", "", "Fax");

			cHandler.endElement("", "", "Phone");

			// Email and Remarks are optional for a branch; when both are missing, Phone is the
			// last child before Branch closes.
			if (branchVO.getEmail() != null
					&& !branchVO.getEmail().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "Email", attribute);

					cHandler.characters(branchVO.getEmail().toCharArray(), 0,
							branchVO.getEmail().length());
					cHandler.endElement("", "", "Email");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (branchVO.getRemarks() != null
					&& !branchVO.getRemarks().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "Remarks", attribute);

					cHandler.characters(branchVO.getRemarks().toCharArray(), 0,
							branchVO.getRemarks().length());
					cHandler.endElement("", "", "Remarks");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Reached only when every required field was present; the success log below is then
			// the sign that the branch was written in full.
			cHandler.endElement("", "", "Branch");
			logger.info("Branch ( " + branchVO.getInstitutionRefNum()
					+ " ) element for report created successfully.");

		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating branch element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating branch element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating branch element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set Individual person details in XML format.
	 *
	 * @param individualPersonsVO
	 *            Transaction individual person details value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setIndividualsDetails(
			TransactionBasedINPVO individualPersonsVO, ContentHandler cHandler,
			AttributesImpl attribute) throws SAXException {
		// One call writes one RelatedPersons element for one individual; callers loop over persons
		// and call this once each. The person-level part comes first, then a nested Individual
		// block.
		try {
			// The report serial number is used only for logging; it is not written into the XML.
			logger.info("Start creating related ( individual ) person element for report ( "
					+ individualPersonsVO.getReportSerialNum() + " ).");
			cHandler.startElement("", "", "RelatedPersons", attribute);

			cHandler.startElement("", "", "PersonName", attribute);
			cHandler.characters(individualPersonsVO.getPersonName()
					.toCharArray(), 0, individualPersonsVO.getPersonName()
					.length());
			cHandler.endElement("", "", "PersonName");

			// Customer id is optional. The only other child between PersonName and RelationFlag,
			// it is dropped entirely rather than written empty when null or "".
			if (individualPersonsVO.getCustomerId() != null
					&& !individualPersonsVO.getCustomerId().equalsIgnoreCase(
							"")) {
				try {
					cHandler.startElement("", "", "CustomerId", attribute);
					cHandler.characters(individualPersonsVO.getCustomerId()
							.toCharArray(), 0, individualPersonsVO
							.getCustomerId().length());
					cHandler.endElement("", "", "CustomerId");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			// Relation flag is required and written verbatim; no allowed-value check is done here.
			cHandler.startElement("", "", "RelationFlag", attribute);
			cHandler.characters(individualPersonsVO.getRelationFlag()
					.toCharArray(), 0, individualPersonsVO.getRelationFlag()
					.length());
			cHandler.endElement("", "", "RelationFlag");

			// Communication address follows the shared five-part shape: Address, optional City,
			// StateCode, optional PinCode, CountryCode.
			cHandler
					.startElement("", "", "CommunicationAddress", attribute);

			cHandler.startElement("", "", "Address", attribute);
			cHandler.characters(individualPersonsVO.getComAddress()
					.toCharArray(), 0, individualPersonsVO.getComAddress()
					.length());
			cHandler.endElement("", "", "Address");

			if (individualPersonsVO.getComCity() != null
					&& !individualPersonsVO.getComCity().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "City", attribute);
					cHandler.characters(individualPersonsVO.getComCity()
							.toCharArray(), 0, individualPersonsVO.getComCity()
							.length());
					cHandler.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "StateCode", attribute);
			cHandler.characters(individualPersonsVO.getComStateCode()
					.toCharArray(), 0, individualPersonsVO.getComStateCode()
					.length());
			cHandler.endElement("", "", "StateCode");

			if (individualPersonsVO.getComPinCode() != null
					&& !individualPersonsVO.getComPinCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PinCode", attribute);
					cHandler.characters(individualPersonsVO.getComPinCode()
							.toCharArray(), 0, individualPersonsVO
							.getComPinCode().length());
					cHandler.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "CountryCode", attribute);
			cHandler.characters(individualPersonsVO.getComCountryCode()
					.toCharArray(), 0, individualPersonsVO.getComCountryCode()
					.length());
			cHandler.endElement("", "", "CountryCode");

			cHandler.endElement("", "", "CommunicationAddress");

			// Phone children are all required for an individual; null in any of them ends the
			// element, empty strings give empty tags.
			cHandler.startElement("", "", "Phone", attribute);

			cHandler.startElement("", "", "Telephone", attribute);
			cHandler.characters(individualPersonsVO.getTelephone()
					.toCharArray(), 0, individualPersonsVO.getTelephone()
					.length());
			cHandler.endElement("", "", "Telephone");

			cHandler.startElement("", "", "Mobile", attribute);
			cHandler.characters(individualPersonsVO.getMobile().toCharArray(),
					0, individualPersonsVO.getMobile().length());
			cHandler.endElement("", "", "Mobile");

			cHandler.startElement("", "", "Fax", attribute);
			cHandler.characters(individualPersonsVO.getFax().toCharArray(), 0,
					individualPersonsVO.getFax().length());
			cHandler.endElement("", "", "Fax");

			cHandler.endElement("", "", "Phone");

			// Unlike the branch, Email is required for an individual: a null email ends the
			// element here, while "" writes an empty Email tag.
			cHandler.startElement("", "", "Email", attribute);
			cHandler.characters(individualPersonsVO.getEmail().toCharArray(),
					0, individualPersonsVO.getEmail().length());
			cHandler.endElement("", "", "Email");

			// SecondAddress is written only when alternate address, city, state code and pin code
			// are all non-empty; one missing part skips the whole block. Alternate country code is
			// not part of this test and is written unguarded inside.
			if (individualPersonsVO.getAltAddress() != null
					&& !individualPersonsVO.getAltAddress()
							.equalsIgnoreCase("")
					&& individualPersonsVO.getAltCity() != null
					&& !individualPersonsVO.getAltCity()
							.equalsIgnoreCase("")
					&& individualPersonsVO.getAltStateCode() != null
					&& !individualPersonsVO.getAltStateCode()
							.equalsIgnoreCase("")
					&& individualPersonsVO.getAltPinCode() != null
					&& !individualPersonsVO.getAltPinCode()
							.equalsIgnoreCase("")) {
				// The alternate address reuses the same child tag names as CommunicationAddress
				// and differs only by its wrapping SecondAddress element.
				cHandler.startElement("", "", "SecondAddress", attribute);

				cHandler.startElement("", "", "Address", attribute);
				cHandler.characters(individualPersonsVO.getAltAddress()
						.toCharArray(), 0, individualPersonsVO.getAltAddress()
						.length());
				cHandler.endElement("", "", "Address");

				if (individualPersonsVO.getAltCity() != null
						&& !individualPersonsVO.getAltCity().equalsIgnoreCase(
								""))
					try {
						cHandler.startElement("", "", "City", attribute);
						cHandler.characters(individualPersonsVO.getAltCity()
								.toCharArray(), 0, individualPersonsVO
								.getAltCity().length());
						cHandler.endElement("", "", "City");
					} catch (SAXException se) {
						logger.error(se.getMessage());
					}

				cHandler.startElement("", "", "StateCode", attribute);
				cHandler.characters(individualPersonsVO.getAltStateCode()
						.toCharArray(), 0, individualPersonsVO.getAltStateCode()
						.length());
				cHandler.endElement("", "", "StateCode");

				if (individualPersonsVO.getAltPinCode() != null
						&& !individualPersonsVO.getAltPinCode()
								.equalsIgnoreCase(""))
					try {
						cHandler.startElement("", "", "PinCode", attribute);
						cHandler.characters(individualPersonsVO.getAltPinCode()
								.toCharArray(), 0, individualPersonsVO
								.getAltPinCode().length());
						cHandler.endElement("", "", "PinCode");
					} catch (SAXException se) {
						logger.error(se.getMessage());
					}

				// Alternate country code is read without a null check, so a null here ends the
				// element with SecondAddress, RelatedPersons and the rest unwritten.
				cHandler.startElement("", "", "CountryCode", attribute);
				cHandler.characters(individualPersonsVO.getAltCountryCode()
						.toCharArray(), 0, individualPersonsVO
						.getAltCountryCode().length());
				cHandler.endElement("", "", "CountryCode");

				cHandler.endElement("", "", "SecondAddress");
			}

			// PAN and UIN are each optional and independent; either, both or neither may appear,
			// always PAN first.
			if (individualPersonsVO.getPan() != null
					&& !individualPersonsVO.getPan().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PAN", attribute);
					cHandler.characters(individualPersonsVO.getPan()
							.toCharArray(), 0, individualPersonsVO.getPan()
							.length());
					cHandler.endElement("", "", "PAN");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (individualPersonsVO.getUin() != null
					&& !individualPersonsVO.getUin().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "UIN", attribute);
					cHandler.characters(individualPersonsVO.getUin()
							.toCharArray(), 0, individualPersonsVO.getUin()
							.length());
					cHandler.endElement("", "", "UIN");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// The Individual block carries person-specific data: Gender (required), DateOfBirth
			// (optional), IdentificationType (required), then optional number, authority and place
			// of issue.
			cHandler.startElement("", "", "Individual", attribute);

			cHandler.startElement("", "", "Gender", attribute);
			cHandler.characters(individualPersonsVO.getGender().toCharArray(),
					0, individualPersonsVO.getGender().length());
			cHandler.endElement("", "", "Gender");

			if (individualPersonsVO.getDateOfBirth() != null
					&& !individualPersonsVO.getDateOfBirth().equalsIgnoreCase(
							""))
				try {
					cHandler.startElement("", "", "DateOfBirth", attribute);
					cHandler.characters(individualPersonsVO.getDateOfBirth()
							.toCharArray(), 0, individualPersonsVO
							.getDateOfBirth().length());
					cHandler.endElement("", "", "DateOfBirth");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Identification type is required even though the identification number that follows
			// it is optional, so a type can appear with no number.
			cHandler.startElement("", "", "IdentificationType", attribute);
			cHandler.characters(individualPersonsVO.getIdentificationType()
					.toCharArray(), 0, individualPersonsVO
					.getIdentificationType().length());
			cHandler.endElement("", "", "IdentificationType");

			if (individualPersonsVO.getIdentificationNum() != null
					&& !individualPersonsVO.getIdentificationNum()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "IdentificationNumber",
							attribute);
					cHandler.characters(individualPersonsVO
							.getIdentificationNum().toCharArray(), 0,
							individualPersonsVO.getIdentificationNum()
									.length());
					cHandler.endElement("", "", "IdentificationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (individualPersonsVO.getIssuingAuthority() != null
					&& !individualPersonsVO.getIssuingAuthority()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "IssuingAuthority",
							attribute);
					cHandler.characters(individualPersonsVO
							.getIssuingAuthority().toCharArray(), 0,
							individualPersonsVO.getIssuingAuthority().length());
					cHandler.endElement("", "", "IssuingAuthority");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (individualPersonsVO.getPlaceOfIssue() != null
					&& !individualPersonsVO.getPlaceOfIssue().equalsIgnoreCase(
							""))
				try {
					cHandler.startElement("", "", "PlaceOfIssue", attribute);
					cHandler.characters(individualPersonsVO.getPlaceOfIssue()
							.toCharArray(), 0, individualPersonsVO
							.getPlaceOfIssue().length());
					cHandler.endElement("", "", "PlaceOfIssue");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Nationality is required and sits between the optional issue fields and the optional
			// work, father or spouse and occupation fields.
			cHandler.startElement("", "", "Nationality", attribute);
			cHandler.characters(individualPersonsVO.getNationality()
					.toCharArray(), 0, individualPersonsVO.getNationality()
					.length());
			cHandler.endElement("", "", "Nationality");

			if (individualPersonsVO.getPlaceOfWork() != null
					&& !individualPersonsVO.getPlaceOfWork().equalsIgnoreCase(
							""))
				try {
					cHandler.startElement("", "", "PlaceOfWork", attribute);
					cHandler.characters(individualPersonsVO.getPlaceOfWork()
							.toCharArray(), 0, individualPersonsVO
							.getPlaceOfWork().length());
					cHandler.endElement("", "", "PlaceOfWork");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (individualPersonsVO.getFatherOrSpouse() != null
					&& !individualPersonsVO.getFatherOrSpouse()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "FatherOrSpouse", attribute);
					cHandler.characters(individualPersonsVO.getFatherOrSpouse()
							.toCharArray(), 0, individualPersonsVO
							.getFatherOrSpouse().length());
					cHandler.endElement("", "", "FatherOrSpouse");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (individualPersonsVO.getOccupation() != null
					&& !individualPersonsVO.getOccupation().equalsIgnoreCase(
							""))
				try {
					cHandler.startElement("", "", "Occupation", attribute);
					cHandler.characters(individualPersonsVO.getOccupation()
							.toCharArray(), 0, individualPersonsVO
							.getOccupation().length());
					cHandler.endElement("", "", "Occupation");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Individual must close before RelatedPersons; both end calls are reached only when no
			// required field was null.
			cHandler.endElement("", "", "Individual");

			cHandler.endElement("", "", "RelatedPersons");
			logger.info("Related ( individual ) person element created successfully for report ( "
					+ individualPersonsVO.getReportSerialNum() + " ).");
		} catch (StringIndexOutOfBoundsException soe) {
			// The three catches differ only in the debug text; all leave the handler with whatever
			// start tags were already sent.
			logger.error("Problem in creating related ( individual ) person element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
			throw new SAXException(soe);
		} catch (NullPointerException ne) {
			logger.error("Problem in creating related ( individual ) person element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
			throw new SAXException(ne);
		} catch (Exception e) {
			logger.error("Problem in creating related ( individual ) person element.");
			logger.debug("Exception : " + e.getMessage());
			throw new SAXException(e);
		}
	}

	/**
	 * This method is used to set Legal person details in XML format.
	 *
	 * @param legalPersonsVO
	 *            Transaction legal person details value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setLegalPersonDetails(TransactionBasedLPEVO legalPersonsVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Mirrors setIndividualsDetails for a legal person: the same RelatedPersons header,
		// address, phone and email steps, followed by a LegalPerson block in place of Individual.
		try {
			logger.info("Start creating related ( legal ) person element for report ( "
					+ legalPersonsVO.getReportSerialNum() + " ).");
			// The wrapper tag is the same as for individuals, so consumers tell the two apart by
			// the inner Individual or LegalPerson element.
			cHandler.startElement("", "", "RelatedPersons", attribute);

			cHandler.startElement("", "", "PersonName", attribute);
			cHandler.characters(legalPersonsVO.getPersonName().toCharArray(),
					0, legalPersonsVO.getPersonName().length());
			cHandler.endElement("", "", "PersonName");

			// Optional customer id, skipped when null or "", as for individuals.
			if (legalPersonsVO.getCustomerId() != null
					&& !legalPersonsVO.getCustomerId().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "CustomerId", attribute);
					cHandler.characters(legalPersonsVO.getCustomerId()
							.toCharArray(), 0, legalPersonsVO.getCustomerId()
							.length());
					cHandler.endElement("", "", "CustomerId");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "RelationFlag", attribute);
			cHandler.characters(legalPersonsVO.getRelationFlag().toCharArray(),
					0, legalPersonsVO.getRelationFlag().length());
			cHandler.endElement("", "", "RelationFlag");

			// Communication address uses the shared five-part shape; state code and country code
			// are required and unguarded.
			cHandler.startElement("", "", "CommunicationAddress", attribute);

			cHandler.startElement("", "", "Address", attribute);
			cHandler.characters(legalPersonsVO.getComAddress().toCharArray(), 0,
					legalPersonsVO.getComAddress().length());
			cHandler.endElement("", "", "Address");

			if (legalPersonsVO.getComCity() != null
					&& !legalPersonsVO.getComCity().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "City", attribute);
					cHandler.characters(legalPersonsVO.getComCity()
							.toCharArray(), 0, legalPersonsVO.getComCity()
							.length());
					cHandler.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "StateCode", attribute);
			cHandler.characters(legalPersonsVO.getComStateCode().toCharArray(),
					0, legalPersonsVO.getComStateCode().length());
			cHandler.endElement("", "", "StateCode");

			if (legalPersonsVO.getComPinCode() != null
					&& !legalPersonsVO.getComPinCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PinCode", attribute);
					cHandler.characters(legalPersonsVO.getComPinCode()
							.toCharArray(), 0, legalPersonsVO.getComPinCode()
							.length());
					cHandler.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "CountryCode", attribute);
			cHandler.characters(legalPersonsVO.getComCountryCode()
					.toCharArray(), 0, legalPersonsVO.getComCountryCode()
					.length());
			cHandler.endElement("", "", "CountryCode");

			cHandler.endElement("", "", "CommunicationAddress");

			cHandler.startElement("", "", "Phone", attribute);

			cHandler.startElement("", "", "Telephone", attribute);
			cHandler.characters(legalPersonsVO.getTelephone().toCharArray(), 0,
					legalPersonsVO.getTelephone().length());
			cHandler.endElement("", "", "Telephone");

			cHandler.startElement("", "", "Mobile", attribute);
			cHandler.characters(legalPersonsVO.getMobile().toCharArray(), 0,
					legalPersonsVO.getMobile().length());
			cHandler.endElement("", "", "Mobile");

			cHandler.startElement("", "", "Fax", attribute);
			cHandler.characters(legalPersonsVO.getFax().toCharArray(), 0,
					legalPersonsVO.getFax().length());
			cHandler.endElement("", "", "Fax");

			cHandler.endElement("", "", "Phone");

			// Email is required for legal persons too; null ends the element, "" writes an empty
			// tag.
			cHandler.startElement("", "", "Email", attribute);
			cHandler.characters(legalPersonsVO.getEmail().toCharArray(), 0,
					legalPersonsVO.getEmail().length());
			cHandler.endElement("", "", "Email");

			// This test is stricter than the individual version: address, city, country code, pin
			// code and state code must all be non-empty. For example, a legal person with every
			// alternate part set except a blank pin code gets no SecondAddress at all.
			if (legalPersonsVO.getAltAddress() != null
					&& !legalPersonsVO.getAltAddress().equalsIgnoreCase("")
					&& legalPersonsVO.getAltCity() != null
					&& !legalPersonsVO.getAltCity().equalsIgnoreCase("")
					&& legalPersonsVO.getAltCountryCode() != null
					&& !legalPersonsVO.getAltCountryCode().equalsIgnoreCase("")
					&& legalPersonsVO.getAltPinCode() != null
					&& !legalPersonsVO.getAltPinCode().equalsIgnoreCase("")
					&& legalPersonsVO.getAltStateCode() != null
					&& !legalPersonsVO.getAltStateCode().equalsIgnoreCase("")) {
				cHandler.startElement("", "", "SecondAddress", attribute);

				cHandler.startElement("", "", "Address", attribute);
				cHandler.characters(legalPersonsVO.getAltAddress()
						.toCharArray(), 0, legalPersonsVO.getAltAddress()
						.length());
				cHandler.endElement("", "", "Address");

				if (legalPersonsVO.getAltCity() != null
						&& !legalPersonsVO.getAltCity().equalsIgnoreCase(""))
					try {
						cHandler.startElement("", "", "City", attribute);
						cHandler.characters(legalPersonsVO.getAltCity()
								.toCharArray(), 0, legalPersonsVO.getAltCity()
								.length());
						cHandler.endElement("", "", "City");
					} catch (SAXException se) {
						logger.error(se.getMessage());
					}

				cHandler.startElement("", "", "StateCode", attribute);
				cHandler.characters(legalPersonsVO.getAltStateCode()
						.toCharArray(), 0, legalPersonsVO.getAltStateCode()
						.length());
				cHandler.endElement("", "", "StateCode");

				if (legalPersonsVO.getAltPinCode() != null
						&& !legalPersonsVO.getAltPinCode().equalsIgnoreCase(""))
					try {
						cHandler.startElement("", "", "PinCode", attribute);
						cHandler.characters(legalPersonsVO.getAltPinCode()
								.toCharArray(), 0, legalPersonsVO
								.getAltPinCode().length());
						cHandler.endElement("", "", "PinCode");
					} catch (SAXException se) {
						logger.error(se.getMessage());
					}

				cHandler.startElement("", "", "CountryCode", attribute);
				cHandler.characters(legalPersonsVO.getAltCountryCode()
						.toCharArray(), 0, legalPersonsVO.getAltCountryCode()
						.length());
				cHandler.endElement("", "", "CountryCode");

				cHandler.endElement("", "", "SecondAddress");
			}

			if (legalPersonsVO.getPan() != null
					&& !legalPersonsVO.getPan().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PAN", attribute);
					cHandler.characters(legalPersonsVO.getPan().toCharArray(),
							0, legalPersonsVO.getPan().length());
					cHandler.endElement("", "", "PAN");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (legalPersonsVO.getUin() != null
					&& !legalPersonsVO.getUin().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "UIN", attribute);
					cHandler.characters(legalPersonsVO.getUin().toCharArray(),
							0, legalPersonsVO.getUin().length());
					cHandler.endElement("", "", "UIN");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// LegalPerson block: ConstitutionType (required), optional RegistrationNumber,
			// DateOfIncorporation and PlaceOfRegistration, required CountryCode, then optional
			// NatureOfBusiness.
			cHandler.startElement("", "", "LegalPerson", attribute);

			cHandler.startElement("", "", "ConstitutionType", attribute);
			cHandler.characters(legalPersonsVO.getConstitutionType()
					.toCharArray(), 0, legalPersonsVO.getConstitutionType()
					.length());
			cHandler.endElement("", "", "ConstitutionType");

			if (legalPersonsVO.getRegistrationNum() != null
					&& !legalPersonsVO.getRegistrationNum().equalsIgnoreCase(
							""))
				try {
					cHandler.startElement("", "", "RegistrationNumber",
							attribute);
					cHandler.characters(legalPersonsVO.getRegistrationNum()
							.toCharArray(), 0, legalPersonsVO
							.getRegistrationNum().length());
					cHandler.endElement("", "", "RegistrationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (legalPersonsVO.getDateOfIncorporation() != null
					&& !legalPersonsVO.getDateOfIncorporation()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "DateOfIncorporation",
							attribute);
					cHandler.characters(legalPersonsVO
							.getDateOfIncorporation().toCharArray(), 0,
							legalPersonsVO.getDateOfIncorporation().length());
					cHandler.endElement("", "", "DateOfIncorporation");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (legalPersonsVO.getPlaceOfRegistration() != null
					&& !legalPersonsVO.getPlaceOfRegistration()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PlaceOfRegistration",
							attribute);
					cHandler.characters(legalPersonsVO
							.getPlaceOfRegistration().toCharArray(), 0,
							legalPersonsVO.getPlaceOfRegistration().length());
					cHandler.endElement("", "", "PlaceOfRegistration");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// This CountryCode belongs to the legal person itself, separate from the address
			// country codes written earlier; a null ends the element here.
			cHandler.startElement("", "", "CountryCode", attribute);
			cHandler.characters(legalPersonsVO.getCountryCode().toCharArray(),
					0, legalPersonsVO.getCountryCode().length());
			cHandler.endElement("", "", "CountryCode");

			if (legalPersonsVO.getNatureOfBusiness() != null
					&& !legalPersonsVO.getNatureOfBusiness().equalsIgnoreCase(
							""))
				try {
					cHandler.startElement("", "", "NatureOfBusiness",
							attribute);
					cHandler.characters(legalPersonsVO.getNatureOfBusiness()
							.toCharArray(), 0, legalPersonsVO
							.getNatureOfBusiness().length());
					cHandler.endElement("", "", "NatureOfBusiness");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// LegalPerson closes before RelatedPersons, matching the individual method's nesting.
			cHandler.endElement("", "", "LegalPerson");

			cHandler.endElement("", "", "RelatedPersons");
			logger.info("Related ( legal ) person element created successfully for report ( "
					+ legalPersonsVO.getReportSerialNum() + " ).");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating related ( legal ) person element.");
			// The debug line concatenates the exception object, giving its class name and message,
			// unlike the other catches, which log only the message.
			logger.debug("String Index Out Of Bounds Exception : " + soe);
		} catch (NullPointerException ne) {
			logger.error("Problem in creating related ( legal ) person element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());

		} catch (Exception e) {
			logger.error("Problem in creating related ( legal ) person element.");
			logger.debug("Exception : " + e.getMessage());

		}
	}

	/**
	 * This method is used to set Payment Instrument details in XML format.
	 *
	 * @param paymentInstrumentVO
	 *            Transaction payment instrument details value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setPaymentInstrument(
			TransactionBasedPINVO paymentInstrumentVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// PaymentInstrument has one required child, InstrumentRefNum; all the others are optional
		// and dropped when null or empty.
		try {
			// The serial number appears only in the log lines, never in the XML.
			logger.info("Start creating payment instrument element for report ( "
					+ paymentInstrumentVO.getRptSerialNum() + " ).");
			cHandler.startElement("", "", "PaymentInstrument", attribute);

			cHandler.startElement("", "", "InstrumentRefNum", attribute);
			try {
				// The reference number is normalized through an int, not a long. "00042" becomes
				// "42"; "12345678901" exceeds the int range, throws NumberFormatException and is
				// written raw by the catch.
				int instRefNum = Integer.parseInt(paymentInstrumentVO
						.getInstrumentRefNumber());
				cHandler.characters(String.valueOf(instRefNum).toCharArray(), 0,
						String.valueOf(instRefNum).length());
			} catch (NumberFormatException nfe) {
				// Raw fallback for unparseable reference numbers; a null reference number gets
				// here through NumberFormatException and then ends the element through
				// NullPointerException.
				cHandler.characters(paymentInstrumentVO
						.getInstrumentRefNumber().toCharArray(), 0,
						paymentInstrumentVO.getInstrumentRefNumber().length());
			}
			cHandler.endElement("", "", "InstrumentRefNum");

			// Issuing institution reference number is optional and comes before the issuing
			// institution name in the output.
			if (paymentInstrumentVO.getIssueInstitutionRefNum() != null
					&& !paymentInstrumentVO.getIssueInstitutionRefNum()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "IssueInstitutionRefNum",
							attribute);
					cHandler.characters(paymentInstrumentVO
							.getIssueInstitutionRefNum().toCharArray(), 0,
							paymentInstrumentVO.getIssueInstitutionRefNum()
									.length());
					cHandler.endElement("", "", "IssueInstitutionRefNum");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Optional institution name: when the value is null or empty, no start or end event is
			// sent for it.
			if (paymentInstrumentVO.getInstrumentIssueInstituteName() != null
					&& !paymentInstrumentVO.getInstrumentIssueInstituteName()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"InstrumentIssueInstitutionName ", attribute);
					cHandler
							.characters(paymentInstrumentVO
									.getInstrumentIssueInstituteName()
									.toCharArray(), 0, paymentInstrumentVO
									.getInstrumentIssueInstituteName().length());
					cHandler.endElement("", "",
							"InstrumentIssueInstitutionName ");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Holder name and relationship beginning date are each optional and written verbatim
			// when present.
			if (paymentInstrumentVO.getInstrumentHolderName() != null
					&& !paymentInstrumentVO.getInstrumentHolderName()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "InstrumentHolderName",
							attribute);
					cHandler.characters(paymentInstrumentVO
							.getInstrumentHolderName().toCharArray(), 0,
							paymentInstrumentVO.getInstrumentHolderName()
									.length());
					cHandler.endElement("", "", "InstrumentHolderName");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (paymentInstrumentVO.getRelationshipBeginningDate() != null
					&& !paymentInstrumentVO.getRelationshipBeginningDate()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"RelationshipBeginningDate", attribute);
					cHandler.characters(paymentInstrumentVO
							.getRelationshipBeginningDate().toCharArray(), 0,
							paymentInstrumentVO
									.getRelationshipBeginningDate().length());
					cHandler.endElement("", "",
							"RelationshipBeginningDate");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Turnover is written only when non-empty, then normalized through a long. "00150"
			// becomes "150", while "150.75" fails to parse and is written as given. The outer try
			// still catches handler failures for this element.
			if (paymentInstrumentVO.getCumulativePurchaseTurnover() != null
					&& !paymentInstrumentVO.getCumulativePurchaseTurnover()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"CumulativePurchaseTurnover", attribute);
					try {
						long cumTran = Long
								.parseLong(paymentInstrumentVO
										.getCumulativePurchaseTurnover());
						cHandler.characters(String.valueOf(cumTran)
								.toCharArray(), 0, String.valueOf(cumTran)
								.length());
					} catch (NumberFormatException nfe) {
						cHandler
								.characters(
										paymentInstrumentVO
												.getCumulativePurchaseTurnover()
												.toCharArray(),
										0,
										paymentInstrumentVO
												.getCumulativePurchaseTurnover()
												.length());
					}
					cHandler.endElement("", "",
							"CumulativePurchaseTurnover");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Remarks is the last optional child; PaymentInstrument then closes, so at minimum the
			// element holds just InstrumentRefNum.
			if (paymentInstrumentVO.getRemarks() != null
					&& !paymentInstrumentVO.getRemarks()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "Remarks", attribute);
					cHandler.characters(paymentInstrumentVO.getRemarks()
							.toCharArray(), 0, paymentInstrumentVO.getRemarks()
							.length());
					cHandler.endElement("", "", "Remarks");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.endElement("", "", "PaymentInstrument");
			logger.info("Payment instrument element created successfully for report ( "
					+ paymentInstrumentVO.getRptSerialNum() + " ).");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating payment instrument element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating payment instrument element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating payment instrument element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set the principal officer details in XML format.
	 *
	 * @param batchPoVO
	 *            Transaction batch PO value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setPODetailXML(TransactionBasedBatchVO batchPoVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Principal officer data comes from the same batch value object type used by
		// setBatchDetails, so the caller can pass one object to both methods. Name, designation,
		// address parts other than city and pin, all three phones and email are required.
		try {
			// No logging is done before the first event, so a null value object is reported only
			// by the NullPointerException catch.
			cHandler.startElement("", "", "PrincipalOfficer", attribute);
			cHandler.startElement("", "", "POName", attribute);
			cHandler.characters(batchPoVO.getPoName().toCharArray(), 0,
					batchPoVO.getPoName().length());
			cHandler.endElement("", "", "POName");
			cHandler.startElement("", "", "PODesignation", attribute);
			cHandler.characters(batchPoVO.getPoDesignation().toCharArray(), 0,
					batchPoVO.getPoDesignation().length());
			cHandler.endElement("", "", "PODesignation");
			// POAddress uses the shared five-part address shape under a PO-specific wrapper name.
			cHandler.startElement("", "", "POAddress", attribute);

			cHandler.startElement("", "", "Address", attribute);
			cHandler.characters(batchPoVO.getAddress().toCharArray(), 0,
					batchPoVO.getAddress().length());
			cHandler.endElement("", "", "Address");

			if (batchPoVO.getCity() != null
					&& !batchPoVO.getCity().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "City", attribute);
					cHandler.characters(batchPoVO.getCity().toCharArray(), 0,
							batchPoVO.getCity().length());
					cHandler.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "StateCode", attribute);
			cHandler.characters(batchPoVO.getStateCode().toCharArray(), 0,
					batchPoVO.getStateCode().length());
			cHandler.endElement("", "", "StateCode");

			if (batchPoVO.getPinCode() != null
					&& !batchPoVO.getPinCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PinCode", attribute);
					cHandler.characters(batchPoVO.getPinCode().toCharArray(),
							0, batchPoVO.getPinCode().length());
					cHandler.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "CountryCode", attribute);
			cHandler.characters(batchPoVO.getCountryCode().toCharArray(), 0,
					batchPoVO.getCountryCode().length());
			cHandler.endElement("", "", "CountryCode");

			cHandler.endElement("", "", "POAddress");

			// Phone numbers sit under POPhone here rather than Phone; the child tag names are the
			// same as elsewhere.
			cHandler.startElement("", "", "POPhone", attribute);

			cHandler.startElement("", "", "Telephone", attribute);
			cHandler.characters(batchPoVO.getTelephone().toCharArray(), 0,
					batchPoVO.getTelephone().length());
			cHandler.endElement("", "", "Telephone");

			cHandler.startElement("", "", "Mobile", attribute);
			cHandler.characters(batchPoVO.getMobile().toCharArray(), 0,
					batchPoVO.getMobile().length());
			cHandler.endElement("", "", "Mobile");

			cHandler.startElement("", "", "Fax", attribute);
			cHandler.characters(batchPoVO.getFax().toCharArray(), 0,
					batchPoVO.getFax().length());
			cHandler.endElement("", "", "Fax");

			cHandler.endElement("", "", "POPhone");

			// POEmail is required; a null email ends the element just before PrincipalOfficer
			// would close.
			cHandler.startElement("", "", "POEmail", attribute);
			cHandler.characters(batchPoVO.getPoEmail().toCharArray(), 0,
					batchPoVO.getPoEmail().length());
			cHandler.endElement("", "", "POEmail");

			cHandler.endElement("", "", "PrincipalOfficer");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set the principal officer details in XML format
	 * for CTR Report.
	 *
	 * @param ctrPoVO
	 *            Transaction CTR batch PO value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setCTRPODetailXML(TransactionBasedCTRBatchVO ctrPoVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Same output as setPODetailXML, read from the CTR batch value object; element names,
		// order and required or optional rules are identical.
		try {
			cHandler.startElement("", "", "PrincipalOfficer", attribute);
			cHandler.startElement("", "", "POName", attribute);
			cHandler.characters(ctrPoVO.getPoName().toCharArray(), 0,
					ctrPoVO.getPoName().length());
			cHandler.endElement("", "", "POName");
			cHandler.startElement("", "", "PODesignation", attribute);
			cHandler.characters(ctrPoVO.getPoDesignation().toCharArray(), 0,
					ctrPoVO.getPoDesignation().length());
			cHandler.endElement("", "", "PODesignation");
			cHandler.startElement("", "", "POAddress", attribute);

			cHandler.startElement("", "", "Address", attribute);
			cHandler.characters(ctrPoVO.getAddress().toCharArray(), 0,
					ctrPoVO.getAddress().length());
			cHandler.endElement("", "", "Address");

			// City and pin code are the only optional principal officer fields, as in the non-CTR
			// version.
			if (ctrPoVO.getCity() != null
					&& !ctrPoVO.getCity().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "City", attribute);
					cHandler.characters(ctrPoVO.getCity().toCharArray(), 0,
							ctrPoVO.getCity().length());
					cHandler.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "StateCode", attribute);
			cHandler.characters(ctrPoVO.getStateCode().toCharArray(), 0,
					ctrPoVO.getStateCode().length());
			cHandler.endElement("", "", "StateCode");

			if (ctrPoVO.getPinCode() != null
					&& !ctrPoVO.getPinCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PinCode", attribute);
					cHandler.characters(ctrPoVO.getPinCode().toCharArray(), 0,
							ctrPoVO.getPinCode().length());
					cHandler.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "CountryCode", attribute);
			cHandler.characters(ctrPoVO.getCountryCode().toCharArray(), 0,
					ctrPoVO.getCountryCode().length());
			cHandler.endElement("", "", "CountryCode");

			cHandler.endElement("", "", "POAddress");

			cHandler.startElement("", "", "POPhone", attribute);

			cHandler.startElement("", "", "Telephone", attribute);
			cHandler.characters(ctrPoVO.getTelephone().toCharArray(), 0,
					ctrPoVO.getTelephone().length());
			cHandler.endElement("", "", "Telephone");

			cHandler.startElement("", "", "Mobile", attribute);
			cHandler.characters(ctrPoVO.getMobile().toCharArray(), 0,
					ctrPoVO.getMobile().length());
			cHandler.endElement("", "", "Mobile");

			cHandler.startElement("", "", "Fax", attribute);
			cHandler.characters(ctrPoVO.getFax().toCharArray(), 0,
					ctrPoVO.getFax().length());
			cHandler.endElement("", "", "Fax");

			cHandler.endElement("", "", "POPhone");

			cHandler.startElement("", "", "POEmail", attribute);
			cHandler.characters(ctrPoVO.getPoEmail().toCharArray(), 0,
					ctrPoVO.getPoEmail().length());
			cHandler.endElement("", "", "POEmail");

			cHandler.endElement("", "", "PrincipalOfficer");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set the reporting entity in XML format.
	 *
	 * @param batchVO1
	 *            Transaction batch value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setReportingEntity(TransactionBasedBatchVO batchVO1,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// ReportingEntity carries a name, a category, an optional registration number and an FIU
		// identifier, all read from the batch value object. Only the registration number may be
		// left out.
		try {

			cHandler.startElement("", "", "ReportingEntity", attribute);
			// Name and category are required and written verbatim.
			cHandler.startElement("", "", "ReportingEntityName", attribute);
			cHandler.characters(batchVO1.getRptEntityName().toCharArray(), 0,
					batchVO1.getRptEntityName().length());
			cHandler.endElement("", "", "ReportingEntityName");
			cHandler.startElement("", "", "ReportingEntityCategory", attribute);
			cHandler.characters(batchVO1.getRptEntityCategory().toCharArray(),
					0, batchVO1.getRptEntityCategory().length());
			cHandler.endElement("", "", "ReportingEntityCategory");

			// Registration number is optional; when it is null or "", the output goes straight
			// from ReportingEntityCategory to FIUREID.
			if (batchVO1.getReRegistrationNumber() != null
					&& !batchVO1.getReRegistrationNumber().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "RERegistrationNumber",
							attribute);
					cHandler.characters(batchVO1.getReRegistrationNumber()
							.toCharArray(), 0, batchVO1
							.getReRegistrationNumber().length());
					cHandler.endElement("", "", "RERegistrationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// FIUREID is required; a null here ends the element after the earlier children,
			// leaving ReportingEntity unclosed.
			cHandler.startElement("", "", "FIUREID", attribute);
			cHandler.characters(batchVO1.getFiuREID().toCharArray(), 0,
					batchVO1.getFiuREID().length());
			cHandler.endElement("", "", "FIUREID");
			cHandler.endElement("", "", "ReportingEntity");

		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set the reporting entity in XML format for CTR
	 * report.
	 *
	 * @param ctrBatchVO
	 *            Transaction CTR batch value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setCTRReportingEntity(TransactionBasedCTRBatchVO ctrBatchVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// CTR counterpart of setReportingEntity with the same four children and rules, read from
		// the CTR batch value object.
		try {

			cHandler.startElement("", "", "ReportingEntity", attribute);
			cHandler.startElement("", "", "ReportingEntityName", attribute);
			cHandler.characters(ctrBatchVO.getRptEntityName().toCharArray(), 0,
					ctrBatchVO.getRptEntityName().length());
			cHandler.endElement("", "", "ReportingEntityName");
			cHandler.startElement("", "", "ReportingEntityCategory", attribute);
			cHandler.characters(ctrBatchVO.getRptEntityCategory()
					.toCharArray(), 0, ctrBatchVO.getRptEntityCategory()
					.length());
			cHandler.endElement("", "", "ReportingEntityCategory");

			if (ctrBatchVO.getReRegistrationNumber() != null
					&& !ctrBatchVO.getReRegistrationNumber()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "RERegistrationNumber",
							attribute);
					cHandler.characters(ctrBatchVO.getReRegistrationNumber()
							.toCharArray(), 0, ctrBatchVO
							.getReRegistrationNumber().length());
					cHandler.endElement("", "", "RERegistrationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "FIUREID", attribute);
			cHandler.characters(ctrBatchVO.getFiuREID().toCharArray(), 0,
					ctrBatchVO.getFiuREID().length());
			cHandler.endElement("", "", "FIUREID");
			cHandler.endElement("", "", "ReportingEntity");

		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set the suspicion details in XML format.
	 *
	 * @param reportVO
	 *            Transaction report value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setSuspicionDetails(TransactionBasedReportVO reportVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// SuspicionDetails holds a source of alert, up to three alert indicators, the suspicion
		// flags, the grounds and investigation details, law enforcement fields, a rating, a
		// coverage and the additional documents. Required fields fail on null; optional ones are
		// skipped.
		try {
			cHandler.startElement("", "", "SuspicionDetails", attribute);

			// Source of alert is required and is always the first child.
			cHandler.startElement("", "", "SourceOfAlert", attribute);
			cHandler.characters(reportVO.getSourceOfAlert().toCharArray(), 0,
					reportVO.getSourceOfAlert().length());
			cHandler.endElement("", "", "SourceOfAlert");

			// The three indicators are written as repeated AlertIndicator siblings, each only when
			// non-empty. Empty slots leave no gap: indicators 1 and 3 set with 2 empty give two
			// AlertIndicator elements, in that order.
			if (reportVO.getAlertIndicator1() != null
					&& !reportVO.getAlertIndicator1().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "AlertIndicator", attribute);
					cHandler.characters(reportVO.getAlertIndicator1()
							.toCharArray(), 0, reportVO.getAlertIndicator1()
							.length());
					cHandler.endElement("", "", "AlertIndicator");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (reportVO.getAlertIndicator2() != null
					&& !reportVO.getAlertIndicator2().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "AlertIndicator", attribute);
					cHandler.characters(reportVO.getAlertIndicator2()
							.toCharArray(), 0, reportVO.getAlertIndicator2()
							.length());
					cHandler.endElement("", "", "AlertIndicator");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (reportVO.getAlertIndicator3() != null
					&& !reportVO.getAlertIndicator3().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "AlertIndicator", attribute);
					cHandler.characters(reportVO.getAlertIndicator3()
							.toCharArray(), 0, reportVO.getAlertIndicator3()
							.length());
					cHandler.endElement("", "", "AlertIndicator");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// The four suspicion flags and AttemptedTransaction are all required and written
			// verbatim; no value check is done here.
			cHandler.startElement("", "", "SuspicionDueToProceedsOfCrime",
					attribute);
			cHandler.characters(reportVO.getSusDueToProceedsOfCrime()
					.toCharArray(), 0, reportVO.getSusDueToProceedsOfCrime()
					.length());
			cHandler.endElement("", "", "SuspicionDueToProceedsOfCrime");

			cHandler.startElement("", "", "SuspicionDueToComplexTrans",
					attribute);
			cHandler.characters(reportVO.getSusDueToComplexTrans()
					.toCharArray(), 0, reportVO.getSusDueToComplexTrans()
					.length());
			cHandler.endElement("", "", "SuspicionDueToComplexTrans");

			cHandler.startElement("", "", "SuspicionDueToNoEcoRationale",
					attribute);
			cHandler.characters(reportVO.getSusDueToNoEcoRationale()
					.toCharArray(), 0, reportVO.getSusDueToNoEcoRationale()
					.length());
			cHandler.endElement("", "", "SuspicionDueToNoEcoRationale");

			cHandler.startElement("", "", "SuspicionOfFinancingOfTerrorism",
					attribute);
			cHandler.characters(reportVO.getSusOfFinancingOfTerrorism()
					.toCharArray(), 0, reportVO.getSusOfFinancingOfTerrorism()
					.length());
			cHandler.endElement("", "", "SuspicionOfFinancingOfTerrorism");

			cHandler.startElement("", "", "AttemptedTransaction", attribute);
			cHandler.characters(reportVO.getAttemptedTransaction()
					.toCharArray(), 0, reportVO.getAttemptedTransaction()
					.length());
			cHandler.endElement("", "", "AttemptedTransaction");

			// Grounds of suspicion is required; the investigation details that follow are
			// optional.
			cHandler.startElement("", "", "GroundsOfSuspicion", attribute);
			cHandler.characters(reportVO.getGroundsOfSuspicion().toCharArray(),
					0, reportVO.getGroundsOfSuspicion().length());
			cHandler.endElement("", "", "GroundsOfSuspicion");

			if (reportVO.getDetailsOfInvestigations() != null
					&& !reportVO.getDetailsOfInvestigations().equalsIgnoreCase(
							""))
				try {
					cHandler.startElement("", "", "DetailsOfInvestigations",
							attribute);
					cHandler.characters(reportVO.getDetailsOfInvestigations()
							.toCharArray(), 0, reportVO
							.getDetailsOfInvestigations().length());
					cHandler.endElement("", "", "DetailsOfInvestigations");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// LEAInformed is required while LEADetails is optional, so details can be absent even
			// when the informed value is set.
			cHandler.startElement("", "", "LEAInformed", attribute);
			cHandler.characters(reportVO.getLeaInformed().toCharArray(), 0,
					reportVO.getLeaInformed().length());
			cHandler.endElement("", "", "LEAInformed");

			if (reportVO.getLeaDetails() != null
					&& !reportVO.getLeaDetails().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "LEADetails", attribute);
					cHandler.characters(reportVO.getLeaDetails().toCharArray(),
							0, reportVO.getLeaDetails().length());
					cHandler.endElement("", "", "LEADetails");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Rating, coverage and additional documents close the element and are all required; a
			// null in any of them leaves SuspicionDetails unclosed.
			cHandler.startElement("", "", "PriorityRating", attribute);
			cHandler.characters(reportVO.getPriorityRating().toCharArray(), 0,
					reportVO.getPriorityRating().length());
			cHandler.endElement("", "", "PriorityRating");

			cHandler.startElement("", "", "ReportCoverage", attribute);
			cHandler.characters(reportVO.getReportCoverage().toCharArray(), 0,
					reportVO.getReportCoverage().length());
			cHandler.endElement("", "", "ReportCoverage");

			cHandler.startElement("", "", "AdditionalDocuments", attribute);
			cHandler.characters(reportVO.getAdditionalDocuments()
					.toCharArray(), 0, reportVO.getAdditionalDocuments()
					.length());
			cHandler.endElement("", "", "AdditionalDocuments");

			cHandler.endElement("", "", "SuspicionDetails");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating suspicion details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating suspicion details element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating suspicion details element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to set the transaction details in XML format for STR
	 * report.
	 *
	 * @param trnVO
	 *            Transaction transaction details value object.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setTransaction(TransactionBasedTransactionVO trnVO,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Writes one Transaction for a transaction-based report. First come the transaction's own
		// fields, then a CustomerDetails group, then account and related-institution fields
		// directly under Transaction. Optional fields are dropped when null or empty; required
		// ones end the element on null.
		try {
			// Concatenating a null reference number or serial number prints "null" and does not
			// throw, so this log line is always written when trnVO itself is non-null.
			logger.info("Start creating transaction ( " + trnVO.getTrnRefNo()
					+ " ) for report ( " + trnVO.getReportSerialNum() + " ).");
			cHandler.startElement("", "", "Transaction", attribute);

			// TransactionDate is always emitted. A missing date gives an empty element, because
			// the else branch sends zero characters; for example, a null date yields an empty
			// TransactionDate tag rather than a failure.
			cHandler.startElement("", "", "TransactionDate", attribute);
			if (trnVO.getTrnDate() != null
					&& !trnVO.getTrnDate().equalsIgnoreCase(""))
				cHandler.characters(trnVO.getTrnDate().toCharArray(), 0,
						trnVO.getTrnDate().length());
			else
				cHandler.characters("".toCharArray(), 0, "".length());
			cHandler.endElement("", "", "TransactionDate");

			// Time and reference number are optional and appear, when present, right after the
			// date.
			if (trnVO.getTrnTime() != null
					&& !trnVO.getTrnTime().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "TransactionTime", attribute);
					cHandler.characters(trnVO.getTrnTime().toCharArray(), 0,
							trnVO.getTrnTime().length());
					cHandler.endElement("", "", "TransactionTime");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getTrnRefNo() != null
					&& !trnVO.getTrnRefNo().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "TransactionRefNum",
							attribute);
					cHandler.characters(trnVO.getTrnRefNo().toCharArray(), 0,
							trnVO.getTrnRefNo().length());
					cHandler.endElement("", "", "TransactionRefNum");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Type, instrument type, institution name, institution reference number, state code
			// and country code are required, in this fixed order.
			cHandler.startElement("", "", "TransactionType", attribute);
			cHandler.characters(trnVO.getTrnType().toCharArray(), 0,
					trnVO.getTrnType().length());
			cHandler.endElement("", "", "TransactionType");

			cHandler.startElement("", "", "InstrumentType", attribute);
			cHandler.characters(trnVO.getInstrumentType().toCharArray(), 0,
					trnVO.getInstrumentType().length());
			cHandler.endElement("", "", "InstrumentType");

			cHandler.startElement("", "", "TransactionInstitutionName",
					attribute);
			cHandler.characters(trnVO.getTrnInstitutionName().toCharArray(), 0,
					trnVO.getTrnInstitutionName().length());
			cHandler.endElement("", "", "TransactionInstitutionName");

			cHandler.startElement("", "", "TransactionInstitutionRefNum",
					attribute);
			cHandler.characters(trnVO.getTrnInstitutionRefNo().toCharArray(),
					0, trnVO.getTrnInstitutionRefNo().length());
			cHandler.endElement("", "", "TransactionInstitutionRefNum");

			cHandler.startElement("", "", "TransactionStateCode", attribute);
			cHandler.characters(trnVO.getTrnStateCode().toCharArray(), 0, trnVO
					.getTrnStateCode().length());
			cHandler.endElement("", "", "TransactionStateCode");

			cHandler.startElement("", "", "TransactionCountryCode", attribute);
			cHandler.characters(trnVO.getTrnCountryCode().toCharArray(), 0,
					trnVO.getTrnCountryCode().length());
			cHandler.endElement("", "", "TransactionCountryCode");

			// The four payment instrument fields that follow are each optional and independent;
			// any subset may appear, always in this order.
			if (trnVO.getPaymentInstrumentNum() != null
					&& !trnVO.getPaymentInstrumentNum().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PaymentInstrumentNum",
							attribute);
					cHandler.characters(trnVO.getPaymentInstrumentNum()
							.toCharArray(), 0, trnVO.getPaymentInstrumentNum()
							.length());
					cHandler.endElement("", "", "PaymentInstrumentNum");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getPayInstruIssueInstituteName() != null
					&& !trnVO.getPayInstruIssueInstituteName()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"PaymentInstrumentIssueInstitutionName", attribute);
					cHandler.characters(trnVO.getPayInstruIssueInstituteName()
							.toCharArray(), 0, trnVO
							.getPayInstruIssueInstituteName().length());
					cHandler.endElement("", "",
							"PaymentInstrumentIssueInstitutionName");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getInstruIssueInstitutionRefNum() != null
					&& !trnVO.getInstruIssueInstitutionRefNum()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"InstrumentIssueInstitutionRefNum", attribute);
					cHandler.characters(trnVO
							.getInstruIssueInstitutionRefNum().toCharArray(),
							0, trnVO.getInstruIssueInstitutionRefNum()
									.length());
					cHandler.endElement("", "",
							"InstrumentIssueInstitutionRefNum");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getInstrumentCountryCode() != null
					&& !trnVO.getInstrumentCountryCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"InstrumentCountryCode", attribute);
					cHandler.characters(trnVO
							.getInstrumentCountryCode().toCharArray(),
							0, trnVO.getInstrumentCountryCode()
									.length());
					cHandler.endElement("", "",
							"InstrumentCountryCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// The rupee amount is normalized through a long: "0001500" becomes "1500", "-25" stays
			// "-25". "1500.50" or "1,500" fail to parse and are written raw. A null amount reaches
			// the fallback and ends the transaction through NullPointerException.
			cHandler.startElement("", "", "AmountRupees", attribute);
			try {
				long rupeesAmt = Long.parseLong(trnVO.getAmountRupees());
				cHandler.characters(String.valueOf(rupeesAmt).toCharArray(), 0,
						String.valueOf(rupeesAmt).length());
			} catch (NumberFormatException nfe) {
				cHandler.characters(trnVO.getAmountRupees().toCharArray(), 0,
						trnVO.getAmountRupees().length());
			}
			cHandler.endElement("", "", "AmountRupees");

			// The foreign currency amount follows the same rule: integral text is normalized,
			// anything else is written as given, and null ends the element.
			cHandler.startElement("", "", "AmountForeignCurrency", attribute);
			try {
				long foreignAmt = Long
						.parseLong(trnVO.getAmountForeignCurrency());
				cHandler.characters(String.valueOf(foreignAmt).toCharArray(),
						0, String.valueOf(foreignAmt).length());
			} catch (NumberFormatException nfe) {
				cHandler.characters(trnVO.getAmountForeignCurrency()
						.toCharArray(), 0, trnVO.getAmountForeignCurrency()
						.length());
			}
			cHandler.endElement("", "", "AmountForeignCurrency");

			// Currency and purpose text are required; the purpose code is optional.
			cHandler.startElement("", "", "CurrencyOfTransaction", attribute);
			cHandler.characters(trnVO.getCurrencyOfTrn().toCharArray(), 0,
					trnVO.getCurrencyOfTrn().length());
			cHandler.endElement("", "", "CurrencyOfTransaction");

			cHandler.startElement("", "", "PurposeOfTransaction", attribute);
			cHandler.characters(trnVO.getPurposeOfTrn().toCharArray(), 0, trnVO
					.getPurposeOfTrn().length());
			cHandler.endElement("", "", "PurposeOfTransaction");

			if (trnVO.getPurposeCode() != null
					&& !trnVO.getPurposeCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PurposeCode", attribute);
					cHandler.characters(trnVO.getPurposeCode().toCharArray(), 0,
							trnVO.getPurposeCode().length());
					cHandler.endElement("", "", "PurposeCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Risk rating is required and is the last transaction-level field before the customer
			// block.
			cHandler.startElement("", "", "RiskRating", attribute);
			cHandler.characters(trnVO.getRiskRating().toCharArray(), 0, trnVO
					.getRiskRating().length());
			cHandler.endElement("", "", "RiskRating");

			// CustomerDetails: required name; optional id, occupation, date of birth, gender,
			// nationality, identification fields, PAN and UIN; then the required CustomerAddress,
			// Phone and Email. Unlike the Individual block, gender, nationality and identification
			// type are optional here.
			cHandler.startElement("", "", "CustomerDetails", attribute);

			cHandler.startElement("", "", "CustomerName", attribute);
			cHandler.characters(trnVO.getCustomerName().toCharArray(), 0,
					trnVO.getCustomerName().length());
			cHandler.endElement("", "", "CustomerName");

			if (trnVO.getCustomerId() != null
					&& !trnVO.getCustomerId().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "CustomerId", attribute);
					cHandler.characters(trnVO.getCustomerId().toCharArray(), 0,
							trnVO.getCustomerId().length());
					cHandler.endElement("", "", "CustomerId");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getOccupation() != null
					&& !trnVO.getOccupation().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "Occupation", attribute);
					cHandler.characters(trnVO.getOccupation().toCharArray(), 0,
							trnVO.getOccupation().length());
					cHandler.endElement("", "", "Occupation");

				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getDateOfBirth() != null
					&& !trnVO.getDateOfBirth().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "DateOfBirth", attribute);
					cHandler.characters(trnVO.getDateOfBirth().toCharArray(), 0,
							trnVO.getDateOfBirth().length());
					cHandler.endElement("", "", "DateOfBirth");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getGender() != null
					&& !trnVO.getGender().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "Gender", attribute);
					cHandler.characters(trnVO.getGender().toCharArray(), 0,
							trnVO.getGender().length());
					cHandler.endElement("", "", "Gender");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getNationality() != null
					&& !trnVO.getNationality().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "Nationality", attribute);
					cHandler.characters(trnVO.getNationality().toCharArray(), 0,
							trnVO.getNationality().length());
					cHandler.endElement("", "", "Nationality");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Identification type and number are independent here; either can appear without the
			// other.
			if (trnVO.getIdentificationType() != null
					&& !trnVO.getIdentificationType().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "IdentificationType",
							attribute);
					cHandler.characters(trnVO.getIdentificationType()
							.toCharArray(), 0, trnVO.getIdentificationType()
							.length());
					cHandler.endElement("", "", "IdentificationType");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getIdentificationNum() != null
					&& !trnVO.getIdentificationNum().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "IdentificationNumber",
							attribute);
					cHandler.characters(trnVO.getIdentificationNum()
							.toCharArray(), 0, trnVO.getIdentificationNum()
							.length());
					cHandler.endElement("", "", "IdentificationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getIssuingAuthority() != null
					&& !trnVO.getIssuingAuthority().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "IssuingAuthority", attribute);
					cHandler.characters(trnVO.getIssuingAuthority()
							.toCharArray(), 0, trnVO.getIssuingAuthority()
							.length());
					cHandler.endElement("", "", "IssuingAuthority");

				} catch (SAXException se) {
					logger.error(se.getMessage());

				}

			if (trnVO.getPlaceOfIssue() != null
					&& !trnVO.getPlaceOfIssue().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PlaceOfIssue", attribute);
					cHandler.characters(trnVO.getPlaceOfIssue().toCharArray(), 0,
							trnVO.getPlaceOfIssue().length());
					cHandler.endElement("", "", "PlaceOfIssue");

				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getPan() != null && !trnVO.getPan().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PAN", attribute);
					cHandler.characters(trnVO.getPan().toCharArray(), 0, trnVO
							.getPan().length());
					cHandler.endElement("", "", "PAN");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getUin() != null && !trnVO.getUin().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "UIN", attribute);
					cHandler.characters(trnVO.getUin().toCharArray(), 0, trnVO
							.getUin().length());
					cHandler.endElement("", "", "UIN");

				} catch (SAXException se) {
					logger.error(se.getMessage());

				}

			// The customer address uses the shared five-part shape under the CustomerAddress
			// wrapper name.
			cHandler.startElement("", "", "CustomerAddress", attribute);

			cHandler.startElement("", "", "Address", attribute);
			cHandler.characters(trnVO.getAddress().toCharArray(), 0, trnVO
					.getAddress().length());
			cHandler.endElement("", "", "Address");

			if (trnVO.getCity() != null
					&& !trnVO.getCity().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "City", attribute);
					cHandler.characters(trnVO.getCity().toCharArray(), 0, trnVO
							.getCity().length());
					cHandler.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "StateCode", attribute);
			cHandler.characters(trnVO.getStateCode().toCharArray(), 0, trnVO
					.getStateCode().length());
			cHandler.endElement("", "", "StateCode");

			if (trnVO.getPinCode() != null
					&& !trnVO.getPinCode().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "PinCode", attribute);
					cHandler.characters(trnVO.getPinCode().toCharArray(), 0,
							trnVO.getPinCode().length());
					cHandler.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			cHandler.startElement("", "", "CountryCode", attribute);
			cHandler.characters(trnVO.getCountryCode().toCharArray(), 0, trnVO
					.getCountryCode().length());
			cHandler.endElement("", "", "CountryCode");

			cHandler.endElement("", "", "CustomerAddress");

			// All three phone children and Email are required for the customer; null aborts, ""
			// yields an empty tag.
			cHandler.startElement("", "", "Phone", attribute);

			cHandler.startElement("", "", "Telephone", attribute);
			cHandler.characters(trnVO.getTelephone().toCharArray(), 0, trnVO
					.getTelephone().length());
			cHandler.endElement("", "", "Telephone");

			cHandler.startElement("", "", "Mobile", attribute);
			cHandler.characters(trnVO.getMobile().toCharArray(), 0, trnVO
					.getMobile().length());
			cHandler.endElement("", "", "Mobile");

			cHandler.startElement("", "", "Fax", attribute);
			cHandler.characters(trnVO.getFax().toCharArray(), 0, trnVO.getFax()
					.length());
			cHandler.endElement("", "", "Fax");

			cHandler.endElement("", "", "Phone");

			cHandler.startElement("", "", "Email", attribute);
			cHandler.characters(trnVO.getEmail().toCharArray(), 0, trnVO
					.getEmail().length());
			cHandler.endElement("", "", "Email");

			// After CustomerDetails closes, the account and related-institution fields are written
			// as direct children of Transaction, not of CustomerDetails.
			cHandler.endElement("", "", "CustomerDetails");

			/*
			 * Institution details
			 */
			if (trnVO.getAccNumber() != null
					&& !trnVO.getAccNumber().equalsIgnoreCase(""))
				try {
					// Account number, account-with-institution name and reference, related
					// institution name, relation flag and related institution reference are each
					// optional, in that order.
					cHandler.startElement("", "", "AccountNumber", attribute);
					cHandler.characters(trnVO.getAccNumber().toCharArray(), 0,
							trnVO.getAccNumber().length());
					cHandler.endElement("", "", "AccountNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getAccWithInstitutionName() != null
					&& !trnVO.getAccWithInstitutionName()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"AccountWithInstitutionName", attribute);
					cHandler.characters(trnVO.getAccWithInstitutionName()
							.toCharArray(), 0, trnVO
							.getAccWithInstitutionName().length());
					cHandler.endElement("", "",
							"AccountWithInstitutionName");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getAccWithInstitutionRefNum() != null
					&& !trnVO.getAccWithInstitutionRefNum()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"AccountWithInstitutionRefNum", attribute);
					cHandler.characters(trnVO.getAccWithInstitutionRefNum()
							.toCharArray(), 0, trnVO
							.getAccWithInstitutionRefNum().length());
					cHandler.endElement("", "",
							"AccountWithInstitutionRefNum");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getRelatedInstitutionName() != null
					&& !trnVO.getRelatedInstitutionName()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"RelatedInstitutionName", attribute);
					cHandler.characters(trnVO.getRelatedInstitutionName()
							.toCharArray(), 0, trnVO
							.getRelatedInstitutionName().length());
					cHandler.endElement("", "",
							"RelatedInstitutionName");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getInstitutionRelationFlag() != null
					&& !trnVO.getInstitutionRelationFlag()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"InstitutionRelationFlag", attribute);
					cHandler.characters(trnVO.getInstitutionRelationFlag()
							.toCharArray(), 0, trnVO
							.getInstitutionRelationFlag().length());
					cHandler.endElement("", "",
							"InstitutionRelationFlag");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			if (trnVO.getRelatedInstitutionRefNum() != null
					&& !trnVO.getRelatedInstitutionRefNum()
							.equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "",
							"RelatedInstitutionRefNum", attribute);
					cHandler.characters(trnVO.getRelatedInstitutionRefNum()
							.toCharArray(), 0, trnVO
							.getRelatedInstitutionRefNum().length());
					cHandler.endElement("", "",
							"RelatedInstitutionRefNum");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// Remarks is the last optional child before Transaction closes.
			if (trnVO.getRemarks() != null
					&& !trnVO.getRemarks().equalsIgnoreCase(""))
				try {
					cHandler.startElement("", "", "Remarks", attribute);
					cHandler.characters(trnVO.getRemarks().toCharArray(), 0,
							trnVO.getRemarks().length());
					cHandler.endElement("", "", "Remarks");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// The success log runs only when the whole transaction was written; a failure above
			// skips it and logs through the catches instead.
			cHandler.endElement("", "", "Transaction");
			logger.info("transaction ( " + trnVO.getTrnRefNo()
					+ " ) for report ( " + trnVO.getReportSerialNum()
					+ " ) created successfully.");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating transaction element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
			throw new SAXException(soe);
		} catch (NullPointerException ne) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
			throw new SAXException(ne);
		} catch (Exception e) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Exception : " + e.getMessage());
			throw new SAXException(e);
		}
	}

	/**
	 * This method is used to set the transaction details in XML format for CTR
	 * report.
	 *
	 * @param ctrBankTranList
	 *            List of CTR bank transaction value objects.
	 * @param cHandler
	 *            The ContentHandler instance is needed to get the SAX events.
	 * @param attribute
	 *            Attribute information is passed by the SAX parser.
	 * @exception org.xml.sax.SAXException
	 *                Wrap parser exceptions and passed it to the application.
	 */
	public void setTransactionDetails(
			ArrayList ctrBankTranList,
			ContentHandler cHandler, AttributesImpl attribute)
			throws SAXException {
		// Writes a sequence of Transaction elements, one per list entry, for the CTR report. The
		// list is a raw ArrayList, and each entry is cast to CTRBankTransactionVOVr1. An entry of
		// another type throws ClassCastException, which the final catch logs; this stops the loop,
		// keeping transactions already written and skipping the rest.
		try {
			// A null or empty list sends no events at all, so the caller gets no Transaction
			// elements and no log entry.
			if (ctrBankTranList != null
					&& ctrBankTranList.size() > 0)
				for (int k = 0; k < ctrBankTranList.size(); k++) {
					// The Transaction start event is sent before the entry is cast, so a bad entry
					// leaves this start tag already on the handler when the loop stops.
					cHandler.startElement("", "", "Transaction", attribute);
					CTRBankTransactionVOVr1 ctrBankTranVO = (CTRBankTransactionVOVr1) ctrBankTranList
							.get(k);

					// All eight children are required and unguarded; a null field in any entry
					// ends the whole loop, not just that entry.
					cHandler
							.startElement("", "", "DateOfTransaction", attribute);
					cHandler.characters(ctrBankTranVO.getDtOfTran()
							.toCharArray(), 0, ctrBankTranVO.getDtOfTran()
							.length());
					cHandler.endElement("", "", "DateOfTransaction");

					cHandler.startElement("", "", "TransactionID", attribute);
					cHandler.characters(ctrBankTranVO.getTransID().toCharArray(),
							0, ctrBankTranVO.getTransID().length());
					cHandler.endElement("", "", "TransactionID");

					cHandler.startElement("", "", "TransactionMode", attribute);
					cHandler.characters(ctrBankTranVO.getModeOFTrans()
							.toCharArray(), 0, ctrBankTranVO.getModeOFTrans()
							.length());
					cHandler.endElement("", "", "TransactionMode");

					cHandler.startElement("", "", "DebitCredit", attribute);
					cHandler.characters(ctrBankTranVO.getDebitCreditFlag()
							.toCharArray(), 0, ctrBankTranVO
							.getDebitCreditFlag().length());
					cHandler.endElement("", "", "DebitCredit");

					// The amount is written verbatim, with no long normalization unlike
					// setTransaction, so "0001500" stays "0001500" here.
					cHandler.startElement("", "", "Amount", attribute);
					cHandler.characters(ctrBankTranVO.getAmount().toCharArray(),
							0, ctrBankTranVO.getAmount().length());
					cHandler.endElement("", "", "Amount");

					cHandler.startElement("", "", "Currency", attribute);
					cHandler.characters(ctrBankTranVO.getCurrOfTrn()
							.toCharArray(), 0, ctrBankTranVO.getCurrOfTrn()
							.length());
					cHandler.endElement("", "", "Currency");

					cHandler.startElement("", "", "DispositionOfFunds", attribute);
					cHandler.characters(ctrBankTranVO.getDspOFFunds()
							.toCharArray(), 0, ctrBankTranVO.getDspOFFunds()
							.length());
					cHandler.endElement("", "", "DispositionOfFunds");

					// Remarks is required in CTR transactions: null aborts, while "" writes an
					// empty Remarks tag.
					cHandler.startElement("", "", "Remarks", attribute);
					cHandler.characters(ctrBankTranVO.getRemarks()
							.toCharArray(), 0, ctrBankTranVO.getRemarks()
							.length());
					cHandler.endElement("", "", "Remarks");

					// Each iteration closes its own Transaction, so complete entries come out as
					// sibling elements in list order.
					cHandler.endElement("", "", "Transaction");
				}
		} catch (StringIndexOutOfBoundsException soe) {
			// The error text matches setTransaction, so the log line alone does not show which of
			// the two transaction writers failed.
			logger.error("Problem in creating transaction element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}
}
