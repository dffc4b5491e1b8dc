/*
 * Streams the XML for an account based report as SAX events into a ContentHandler supplied by the
 * caller, with one method per element group. Each method makes a fixed sequence of startElement,
 * characters and endElement calls, so the element order in the output is exactly the call order in
 * the code, and no enclosing root element is opened here. The caller calls the header, batch,
 * reporting entity, principal officer and suspicion methods in the order the report layout needs.
 * setAccount builds the subtree for one account by calling setAccountDetails, setBranchXML,
 * setIndividualsDetails, setLegalPersonDetails and setTransactionDetails in that order. Required
 * values are written as given, optional ones only when non-blank, and some numeric strings are
 * normalised through Long.parseLong; every method catches and logs its own exceptions.
 * setAccountDetails, setIndividualsDetails and setTransactionDetails then rethrow them as
 * SAXException, which setAccount passes on; the other methods return normally.
 */
package org.veltenia.rgu.create.xml.accountbasedreport;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.vo.accountbased.AccountBasedAccountVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBranchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedIndividualVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedLegalPersonVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedTransactionVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * 
 * This class is responsible to create all the XML Nodes/elements required for
 * the XML of the Account Based Report
 * 
 */

public class XMLNodeCreatorAccountBased {

	/**
	 * One Log4j logger per instance, shared by every method. Start and finish of a group are
	 * logged at info, the short failure notice at error, and the exception detail only at debug.
	 * With debug disabled, the log therefore shows that a group failed but not why.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorAccountBased.class);

	/**
	 * This method creates the account node
	 */
	public void setAccount(AccountBasedAccountVO accountVO,
			ArrayList branchArray, ArrayList trnArray, ArrayList individualArray,
			ArrayList legalPersonArray, ContentHandler hd, AttributesImpl atts)
			throws SAXException {

		// Failures raised directly in this method end up in the handlers below: a null accountVO
		// at the first log call, a SAXException from hd, or a ClassCastException when the first
		// branch entry is not an AccountBasedBranchVO. setAccountDetails, setIndividualsDetails
		// and setTransactionDetails pass their failures on as SAXException, which reaches the
		// last handler; the other setters catch their own exceptions.
		try {
			logger.info("Start creating account ( " + accountVO.getAccNum()
					+ " ) for report ( " + accountVO.getRptSerialNum() + " ).");
			// Creating Account Xml Tag
			hd.startElement("", "", "Account", atts);
			// AccountDetails is always the first child of Account. The child order after it is
			// fixed by the call order: Branch, then individual PersonDetails, then legal-person
			// PersonDetails, then Transaction elements.
			this.setAccountDetails(accountVO, hd, atts);
			if (branchArray != null && branchArray.size() > 0) {
				// Only the entry at index 0 of branchArray is written, so an Account carries at
				// most one Branch element and any further entries are ignored. The raw list entry
				// is cast to AccountBasedBranchVO.
				this.setBranchXML((AccountBasedBranchVO) branchArray.get(0), hd, atts);
			}
			// Individuals go out before legal persons, and both write elements named
			// PersonDetails. In the output every individual therefore precedes every legal person,
			// whatever order the source rows had.
			if (individualArray != null && individualArray.size() > 0)
				setIndividualsDetails(individualArray, hd, atts);
			if (legalPersonArray != null && legalPersonArray.size() > 0)
				setLegalPersonDetails(legalPersonArray, hd, atts);
			// Only null is tested here. An empty list is still passed on, and
			// setTransactionDetails writes nothing for it because it checks the size itself.
			if (trnArray != null)
				setTransactionDetails(trnArray, hd, atts);
			// Closes Account. If a step above threw, control has already gone to the handlers and
			// this end tag and the success log are not reached.
			hd.endElement("", "", "Account");
			logger.info("Account ( " + accountVO.getAccNum()
					+ " ) for report ( " + accountVO.getRptSerialNum()
					+ " ) created successfully.");
		} catch (StringIndexOutOfBoundsException e) {
			// All three handlers log the same error text and differ only in the debug prefix. Only
			// a SAXException is rethrown, by the last handler; otherwise the method returns
			// normally.
			logger.error("Problem in creating account element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in creating account element.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating account element.");
			logger.debug("Exception : " + e.getMessage());
			if (e instanceof SAXException)
				throw (SAXException) e;
		}
	}

	/**
	 * This method is used to generate account details node
	 * 
	 * @param accountVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setAccountDetails(AccountBasedAccountVO accountVO,
			ContentHandler hd, AttributesImpl atts) throws SAXException {

		// The fields without a null guard (AccountNumber, AccountType, HolderName,
		// AccountHolderType, AccountStatus, RiskRating, NoTransactionsTobeReported) are required.
		// A null in any of them throws NullPointerException into the outer handlers, and every
		// later child of AccountDetails is skipped.
		try {
			logger.info("Start creating account detail element for account ( "
					+ accountVO.getAccNum() + " ).");
			// Creating Account Details Tag
			hd.startElement("", "", "AccountDetails", atts);
			// Creating Account Number Tag
			hd.startElement("", "", "AccountNumber", atts);
			// toCharArray and length come from the same getter, so the full value is written. An
			// empty string still produces the element, but with no text in it.
			hd.characters(accountVO.getAccNum().toCharArray(), 0, accountVO
					.getAccNum().length());
			hd.endElement("", "", "AccountNumber");
			// Creating Account Type Element
			hd.startElement("", "", "AccountType", atts);
			hd.characters(accountVO.getAccType().toCharArray(), 0,
					accountVO.getAccType().length());
			hd.endElement("", "", "AccountType");
			// Creating Holder Name Element
			hd.startElement("", "", "HolderName", atts);
			hd.characters(accountVO.getHolderName().toCharArray(), 0,
					accountVO.getHolderName().length());
			hd.endElement("", "", "HolderName");
			// Creating Account Holder Type Element
			hd.startElement("", "", "AccountHolderType", atts);
			hd
					.characters(accountVO.getAccHolderType().toCharArray(), 0,
							accountVO.getAccHolderType().length());
			hd.endElement("", "", "AccountHolderType");
			// Creating Account Status Element
			hd.startElement("", "", "AccountStatus", atts);
			hd.characters(accountVO.getAccStatus().toCharArray(), 0, accountVO
					.getAccStatus().length());
			hd.endElement("", "", "AccountStatus");
			// Creating Date Of Opening Tag
			if (accountVO.getDateOfOpening() != null
					&& !accountVO.getDateOfOpening().trim().equalsIgnoreCase(
							"")) {
				// DateOfOpening is optional. The check above trims before comparing with the empty
				// string, so null, empty or whitespace-only values omit the element. A value that
				// passes is written untrimmed, so surrounding spaces reach the XML.
				try {
					// This inner try catches only SAXException from the handler. It logs the
					// exception and lets the method go on with RiskRating; any other exception
					// still reaches the outer handlers.
					hd.startElement("", "", "DateOfOpening", atts);
					hd
							.characters(accountVO.getDateOfOpening()
									.toCharArray(), 0, accountVO
									.getDateOfOpening().length());
					hd.endElement("", "", "DateOfOpening");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// Creating Risk Rating Element
			hd.startElement("", "", "RiskRating", atts);
			// RiskRating is required and always sits between the optional DateOfOpening and the
			// optional turnover elements.
			hd.characters(accountVO.getRiskRating().toCharArray(), 0,
					accountVO.getRiskRating().length());
			hd.endElement("", "", "RiskRating");
			// Creating Cumulative Credit Turnover Element
			if (accountVO.getCummulativeCreditTurnover() != null
					&& !accountVO.getCummulativeCreditTurnover().trim()
							.equalsIgnoreCase("")) {
				// CumulativeCreditTurnover is written only when its value is non-blank after
				// trimming. The element is opened before the value is parsed, so both branches of
				// the parse below write inside it.
				try {
					hd.startElement("", "", "CumulativeCreditTurnover", atts);
					try {
						// The round trip through a long writes a plain integer in canonical form.
						// For example, "000250" parses to 250 and is written as "250", and "-05"
						// becomes "-5".
						long cct = Long.parseLong(accountVO
								.getCummulativeCreditTurnover());
						hd
								.characters(String.valueOf(cct).toCharArray(),
										0, String.valueOf(cct).length());
					} catch (NumberFormatException nfe) {
						// Values that are not whole numbers within the long range fall back to the
						// stored text unchanged. Examples are "12.50", "1,000", and " 42", because
						// parseLong does not trim and the earlier trim only affected the blank
						// check.
						hd
								.characters(accountVO
										.getCummulativeCreditTurnover()
										.toCharArray(), 0, accountVO
										.getCummulativeCreditTurnover()
										.length());
					}
					hd.endElement("", "", "CumulativeCreditTurnover");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// Creating Cumulative Debit Turnover Element
			if (accountVO.getCummulativeDebitTurnover() != null
					&& !accountVO.getCummulativeDebitTurnover().trim()
							.equalsIgnoreCase("")) {
				// CumulativeDebitTurnover follows the same pattern as the credit value: it is
				// omitted when blank, re-rendered through a long when it is a plain integer, and
				// written verbatim otherwise.
				try {
					hd.startElement("", "", "CumulativeDebitTurnover", atts);
					try {
						// The local cdt is scoped to this try block. The cash deposit and cash
						// withdrawal blocks below reuse the same name for their own parsed values
						// without conflict.
						long cdt = Long.parseLong(accountVO
								.getCummulativeDebitTurnover());
						hd
								.characters(String.valueOf(cdt).toCharArray(),
										0, String.valueOf(cdt).length());
					} catch (NumberFormatException nfe) {
						hd
								.characters(accountVO
										.getCummulativeDebitTurnover()
										.toCharArray(), 0, accountVO
										.getCummulativeDebitTurnover().length());
					}
					hd.endElement("", "", "CumulativeDebitTurnover");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// Creating Cumulative Cash Deposit Turnover Element
			if (accountVO.getCummulativeCashDepositTurnover() != null
					&& !accountVO.getCummulativeCashDepositTurnover().trim()
							.equalsIgnoreCase("")) {
				// CumulativeCashDepositTurnover is optional and normalised the same way. For
				// example, "0010" is written as "10", while "10.0" is written unchanged.
				try {
					hd
							.startElement("", "", "CumulativeCashDepositTurnover",
									atts);
					try {
						long cdt = Long.parseLong(accountVO
								.getCummulativeCashDepositTurnover());
						hd
								.characters(String.valueOf(cdt).toCharArray(),
										0, String.valueOf(cdt).length());
					} catch (NumberFormatException nfe) {
						hd
								.characters(accountVO
										.getCummulativeCashDepositTurnover()
										.toCharArray(), 0, accountVO
										.getCummulativeCashDepositTurnover()
										.length());
					}
					hd.endElement("", "", "CumulativeCashDepositTurnover");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// Creating Cumulative Cash Withdrawl Turnover Element
			if (accountVO.getCummulativeCashWithdrawlTurnover() != null
					&& !accountVO.getCummulativeCashWithdrawlTurnover().trim()
							.equalsIgnoreCase("")) {
				// CumulativeCashWithdrawalTurnover is the last optional turnover and is handled
				// like the other three. The element name written is the one in the string literals
				// here, not the getter's name.
				try {
					hd.startElement("", "", "CumulativeCashWithdrawalTurnover",
							atts);
					try {
						long cdt = Long.parseLong(accountVO
								.getCummulativeCashWithdrawlTurnover());
						hd
								.characters(String.valueOf(cdt).toCharArray(),
										0, String.valueOf(cdt).length());
					} catch (NumberFormatException nfe) {
						hd.characters(accountVO
								.getCummulativeCashWithdrawlTurnover()
								.toCharArray(), 0, accountVO
								.getCummulativeCashWithdrawlTurnover()
								.length());
					}
					hd.endElement("", "", "CumulativeCashWithdrawalTurnover");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// Creating No Transactions To Be Reported Element
			hd.startElement("", "", "NoTransactionsTobeReported", atts);
			// NoTransactionsTobeReported is required and is the last child of AccountDetails. It
			// is written exactly as stored, with no numeric normalisation, unlike the turnover
			// values.
			hd.characters(accountVO.getNoTransactionsTobeReported()
					.toCharArray(), 0, accountVO.getNoTransactionsTobeReported()
					.length());
			hd.endElement("", "", "NoTransactionsTobeReported");
			// Closing AccountDetails here lets setAccount open Branch as its sibling rather than
			// as its child.
			hd.endElement("", "", "AccountDetails");
			logger.info("Account detail element for account ( "
					+ accountVO.getAccNum() + " ) created successfully.");
		} catch (StringIndexOutOfBoundsException e) {
			// Each handler logs and rethrows as SAXException, so a failure partway through leaves
			// the elements already sent to hd in place and writes nothing further for this account's details.
			logger.error("Problem in creating account details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ e.getMessage());
			throw new SAXException(e);
		} catch (NullPointerException e) {
			logger.error("Problem in creating account details element.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
			throw new SAXException(e);
		} catch (Exception e) {
			logger.error("Problem in creating account details element.");
			logger.debug("Exception : " + e.getMessage());
			throw new SAXException(e);
		}
	}

	/**
	 * This method is used to generate batch details node
	 * 
	 * @param batchVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setBatchDetails(AccountBasedBatchVO batchVO, int rptFileCounter,
			ContentHandler hd, AttributesImpl atts) throws SAXException {

		// BatchDetails children are written in a fixed order: BatchNumber, BatchDate,
		// MonthOfReport, YearOfReport, OperationalMode, BatchType, OriginalBatchID,
		// ReasonOfRevision. Every field except BatchNumber and OriginalBatchID must be non-null; a
		// null one throws NullPointerException into the handlers and the rest of the block is
		// skipped.
		try {
			// Creating Batch XML Tag
			hd.startElement("", "", "BatchDetails", atts);
			hd.startElement("", "", "BatchNumber", atts);
			// This empty check does not trim, so a whitespace-only batch number counts as present.
			// When rptFileCounter is above zero the count is appended after an underscore: batch number
			// "B7" with rptFileCounter 2 gives "B7_2". With rptFileCounter 0 or below, the number is written
			// alone.
			if (batchVO.getBatchNumber() != null
					&& !batchVO.getBatchNumber().equalsIgnoreCase("")) {
				if (rptFileCounter > 0)
					hd.characters((batchVO.getBatchNumber() + "_" + rptFileCounter)
							.toCharArray(), 0, (batchVO.getBatchNumber() + "_" + rptFileCounter)
							.length());
				else
					hd.characters(batchVO.getBatchNumber().toCharArray(), 0,
							batchVO.getBatchNumber().length());
			} else
				hd.characters("0".toCharArray(), 0, "0".length());
			// When the batch number is null or empty, the literal "0" is written instead and
			// rptFileCounter is ignored.
			hd.endElement("", "", "BatchNumber");
			hd.startElement("", "", "BatchDate", atts);
			// BatchDate, MonthOfReport, YearOfReport, OperationalMode and BatchType are copied as
			// stored strings, with no parsing or formatting.
			hd.characters(batchVO.getBatchDate().toCharArray(), 0, batchVO
					.getBatchDate().length());
			hd.endElement("", "", "BatchDate");
			hd.startElement("", "", "MonthOfReport", atts);
			hd.characters(batchVO.getMonthOfReport().toCharArray(), 0,
					batchVO.getMonthOfReport().length());
			hd.endElement("", "", "MonthOfReport");
			hd.startElement("", "", "YearOfReport", atts);
			hd.characters(batchVO.getYearOfReport().toCharArray(), 0,
					batchVO.getYearOfReport().length());
			hd.endElement("", "", "YearOfReport");
			hd.startElement("", "", "OperationalMode", atts);
			hd.characters(batchVO.getOperationalMode().toCharArray(), 0,
					batchVO.getOperationalMode().length());
			hd.endElement("", "", "OperationalMode");
			hd.startElement("", "", "BatchType", atts);
			hd.characters(batchVO.getBatchType().toCharArray(), 0, batchVO
					.getBatchType().length());
			hd.endElement("", "", "BatchType");
			hd.startElement("", "", "OriginalBatchID", atts);
			// Unlike the BatchNumber check, this one trims. Null, empty or whitespace-only
			// OriginalBatchID values all give "0".
			if (batchVO.getOriginalBatchID() == null
					|| batchVO.getOriginalBatchID().trim().equalsIgnoreCase(""))
				hd.characters("0".toCharArray(), 0, "0".length());
			else {
				try {
					// A numeric ID is canonicalised through a long, so "0042" becomes "42". The
					// trim above applies only to the test, so " 42" fails parseLong and is written
					// verbatim with its leading space.
					long oid = Long.parseLong(batchVO.getOriginalBatchID());
					hd
							.characters(String.valueOf(oid).toCharArray(), 0,
									String.valueOf(oid).length());
				} catch (NumberFormatException nfe) {
					hd.characters(batchVO.getOriginalBatchID().toCharArray(),
							0, batchVO.getOriginalBatchID().length());
				}
			}
			hd.endElement("", "", "OriginalBatchID");
			hd.startElement("", "", "ReasonOfRevision", atts);
			// ReasonOfRevision is required, but an empty string is accepted and produces an
			// element with no text.
			hd.characters(batchVO.getReasonOfRevision().toCharArray(), 0,
					batchVO.getReasonOfRevision().length());
			hd.endElement("", "", "ReasonOfRevision");
			hd.endElement("", "", "BatchDetails");
		} catch (StringIndexOutOfBoundsException e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate CTR batch details node
	 * 
	 * @param batchVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setCTRBatchDetails(AccountBasedCTRBatchVO batchVO, int rptFileCounter,
			ContentHandler hd, AttributesImpl atts) throws SAXException {

		// Produces the same BatchDetails layout, defaults and numeric handling as setBatchDetails,
		// but reads from an AccountBasedCTRBatchVO. A change made to the element layout in one
		// method leaves the other unchanged.
		try {
			// Creating Batch XML Tag
			hd.startElement("", "", "BatchDetails", atts);
			hd.startElement("", "", "BatchNumber", atts);
			if (batchVO.getBatchNumber() != null
					&& !batchVO.getBatchNumber().equalsIgnoreCase("")) {
				// Same suffix rule as for ordinary batches: with rptFileCounter above zero, "C3" with
				// rptFileCounter 1 is written as "C3_1". A null or empty number becomes "0" whatever
				// rptFileCounter is.
				if (rptFileCounter > 0)
					hd.characters((batchVO.getBatchNumber() + "_" + rptFileCounter)
							.toCharArray(), 0, (batchVO.getBatchNumber() + "_" + rptFileCounter)
							.length());
				else
					hd.characters(batchVO.getBatchNumber().toCharArray(), 0,
							batchVO.getBatchNumber().length());
			} else
				hd.characters("0".toCharArray(), 0, "0".length());
			hd.endElement("", "", "BatchNumber");
			hd.startElement("", "", "BatchDate", atts);
			hd.characters(batchVO.getBatchDate().toCharArray(), 0, batchVO
					.getBatchDate().length());
			hd.endElement("", "", "BatchDate");
			hd.startElement("", "", "MonthOfReport", atts);
			hd.characters(batchVO.getMonthOfReport().toCharArray(), 0,
					batchVO.getMonthOfReport().length());
			hd.endElement("", "", "MonthOfReport");
			hd.startElement("", "", "YearOfReport", atts);
			hd.characters(batchVO.getYearOfReport().toCharArray(), 0,
					batchVO.getYearOfReport().length());
			hd.endElement("", "", "YearOfReport");
			hd.startElement("", "", "OperationalMode", atts);
			hd.characters(batchVO.getOperationalMode().toCharArray(), 0,
					batchVO.getOperationalMode().length());
			hd.endElement("", "", "OperationalMode");
			hd.startElement("", "", "BatchType", atts);
			hd.characters(batchVO.getBatchType().toCharArray(), 0, batchVO
					.getBatchType().length());
			hd.endElement("", "", "BatchType");
			hd.startElement("", "", "OriginalBatchID", atts);
			if (batchVO.getOriginalBatchID() == null
					|| batchVO.getOriginalBatchID().trim().equalsIgnoreCase(""))
				hd.characters("0".toCharArray(), 0, "0".length());
			else {
				try {
					// Integer IDs are re-rendered through a long here too ("007" becomes "7"), and
					// anything parseLong rejects is written as stored.
					long oid = Long.parseLong(batchVO.getOriginalBatchID());
					hd
							.characters(String.valueOf(oid).toCharArray(), 0,
									String.valueOf(oid).length());
				} catch (NumberFormatException nfe) {
					hd.characters(batchVO.getOriginalBatchID().toCharArray(),
							0, batchVO.getOriginalBatchID().length());
				}
			}
			hd.endElement("", "", "OriginalBatchID");
			hd.startElement("", "", "ReasonOfRevision", atts);
			// ReasonOfRevision is required here as well and closes the list of children before
			// BatchDetails is ended.
			hd.characters(batchVO.getReasonOfRevision().toCharArray(), 0,
					batchVO.getReasonOfRevision().length());
			hd.endElement("", "", "ReasonOfRevision");
			hd.endElement("", "", "BatchDetails");
		} catch (StringIndexOutOfBoundsException e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate batch header node
	 * 
	 * @param version
	 * @param dataSource
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setBatchHeader(String version, String dataSource,
			ContentHandler hd, AttributesImpl atts) throws SAXException {

		// BatchHeader is built from two arguments plus one fixed value. Neither argument is
		// checked, so a null version or dataSource throws NullPointerException, which is logged
		// below, and the header stops at that point.
		try {
			// Creating Batch XML Tag
			hd.startElement("", "", "BatchHeader", atts);
			hd.startElement("", "", "DataStructureVersion", atts);
			hd.characters(version.toCharArray(), 0, version.length());
			hd.endElement("", "", "DataStructureVersion");
			hd.startElement("", "", "GenerationUtilityVersion", atts);
			// GenerationUtilityVersion is a literal in the code, not an argument, so every header
			// this class writes carries the same value.
			hd.characters("0.1".toCharArray(), 0, "0.1".length());
			hd.endElement("", "", "GenerationUtilityVersion");
			hd.startElement("", "", "DataSource", atts);
			// DataSource is the last child of BatchHeader and is written exactly as passed in.
			hd.characters(dataSource.toCharArray(), 0, dataSource.length());
			hd.endElement("", "", "DataSource");
			hd.endElement("", "", "BatchHeader");
		} catch (StringIndexOutOfBoundsException e) {
			logger.error("Problem in creating batch header element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in creating batch header element.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating batch header element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate branch node
	 * 
	 * @param branchVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setBranchXML(AccountBasedBranchVO branchVO, ContentHandler hd,
			AttributesImpl atts) throws SAXException {

		// The start log reads getBranchRefNo before anything is written, so a null branchVO fails
		// before any Branch output begins.
		try {
			logger.info("Start creating branch ( "
					+ branchVO.getBranchRefNo() + " ) element for account.");
			// Creating Branch XML Tag
			hd.startElement("", "", "Branch", atts);
			// BranchRefNumType is written before BranchRefNum, and both are direct children of
			// Branch rather than of BranchDetails.
			hd.startElement("", "", "BranchRefNumType", atts);
			hd.characters(branchVO.getBranchRefNoType().toCharArray(), 0,
					branchVO.getBranchRefNoType().length());
			hd.endElement("", "", "BranchRefNumType");
			hd.startElement("", "", "BranchRefNum", atts);
			hd.characters(branchVO.getBranchRefNo().toCharArray(), 0,
					branchVO.getBranchRefNo().length());
			hd.endElement("", "", "BranchRefNum");
			// BranchDetails nests BranchName, BranchAddress, BranchPhone and BranchEmail. Inside
			// the address, Address, StateCode and CountryCode are required, while City and PinCode
			// are optional.
			hd.startElement("", "", "BranchDetails", atts);
			hd.startElement("", "", "BranchName", atts);
			hd.characters(branchVO.getBranchName().toCharArray(), 0, branchVO
					.getBranchName().length());
			hd.endElement("", "", "BranchName");
			hd.startElement("", "", "BranchAddress", atts);
			hd.startElement("", "", "Address", atts);
			hd.characters(branchVO.getAddress().toCharArray(), 0, branchVO
					.getAddress().length());
			hd.endElement("", "", "Address");
			if (branchVO.getCity() != null
					&& !branchVO.getCity().trim().equalsIgnoreCase("")) {
				// City is written only when it is non-blank after trimming. A SAXException inside
				// it is logged, and the method goes on with StateCode.
				try {
					hd.startElement("", "", "City", atts);
					hd.characters(branchVO.getCity().toCharArray(), 0, branchVO
							.getCity().length());
					hd.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "StateCode", atts);
			hd.characters(branchVO.getStateCode().toCharArray(), 0, branchVO
					.getStateCode().length());
			hd.endElement("", "", "StateCode");
			// PinCode uses the same trimmed blank test. It sits between StateCode and CountryCode,
			// so the relative order of the address children is fixed even when it is omitted.
			if (branchVO.getPinCode() != null
					&& !branchVO.getPinCode().trim().equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "PinCode", atts);
					hd.characters(branchVO.getPinCode().toCharArray(), 0,
							branchVO.getPinCode().length());
					hd.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "CountryCode", atts);
			hd.characters(branchVO.getCountryCode().toCharArray(), 0, branchVO
					.getCountryCode().length());
			hd.endElement("", "", "CountryCode");
			hd.endElement("", "", "BranchAddress");
			// Telephone, Mobile and Fax have no blank test and are always written. An empty value
			// produces an empty element, and a null one throws NullPointerException into the
			// handlers.
			hd.startElement("", "", "BranchPhone", atts);
			hd.startElement("", "", "Telephone", atts);
			hd.characters(branchVO.getTelephone().toCharArray(), 0, branchVO
					.getTelephone().length());
			hd.endElement("", "", "Telephone");
			hd.startElement("", "", "Mobile", atts);
			hd.characters(branchVO.getMobile().toCharArray(), 0, branchVO
					.getMobile().length());
			hd.endElement("", "", "Mobile");
			hd.startElement("", "", "Fax", atts);
			hd.characters(branchVO.getFax().toCharArray(), 0, branchVO.getFax()
					.length());
			hd.endElement("", "", "Fax");
			hd.endElement("", "", "BranchPhone");
			// BranchEmail is required and is the last child before BranchDetails and then Branch
			// are closed, in that nesting order.
			hd.startElement("", "", "BranchEmail", atts);
			hd.characters(branchVO.getBranchEmail().toCharArray(), 0, branchVO
					.getBranchEmail().length());
			hd.endElement("", "", "BranchEmail");
			hd.endElement("", "", "BranchDetails");
			hd.endElement("", "", "Branch");
			logger.info("Branch ( " + branchVO.getBranchRefNo() + " ) element for account"
					+ " created successfully.");
		} catch (StringIndexOutOfBoundsException e) {
			logger.error("Problem in creating branch element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in creating branch element.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating branch element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate individual node
	 * 
	 * @param individualArray
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setIndividualsDetails(ArrayList individualArray,
			ContentHandler hd, AttributesImpl atts) throws SAXException {

		try {
			// This null check repeats the one in setAccount, so the method also works when called
			// directly with null. An empty list writes nothing.
			if (individualArray != null) {
				for (int index = 0; index < individualArray.size(); index++) {
					// The list is untyped, so each entry is cast. An entry of another type throws
					// ClassCastException, which the final catch handles; the loop then stops, and
					// individuals after it are not written.
					AccountBasedIndividualVO individualVO = (AccountBasedIndividualVO) individualArray
							.get(index);
					logger
							.info("Start creating individual person detail element for account ( "
									+ individualVO.getAccNumber() + " ).");
					// Creating Person Details Tag
					hd.startElement("", "", "PersonDetails", atts);
					// Each individual becomes its own PersonDetails element, in list order.
					// PersonName is required and always comes first.
					hd.startElement("", "", "PersonName", atts);
					hd.characters(individualVO.getPersonName().toCharArray(), 0,
							individualVO.getPersonName().length());
					hd.endElement("", "", "PersonName");
					// Start Customer ID Element
					if (individualVO.getCustomerId() != null
							&& !individualVO.getCustomerId().trim()
									.equalsIgnoreCase("")) {
						// CustomerId is optional with a trimmed blank test. It appears between
						// PersonName and RelationFlag only when set.
						try {
							hd.startElement("", "", "CustomerId", atts);
							hd.characters(individualVO.getCustomerId()
									.toCharArray(), 0, individualVO
									.getCustomerId().length());
							hd.endElement("", "", "CustomerId");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// End Customer ID Element

					hd.startElement("", "", "RelationFlag", atts);
					// RelationFlag is required and is written as stored.
					hd.characters(
							individualVO.getRelationFlag().toCharArray(), 0,
							individualVO.getRelationFlag().length());
					hd.endElement("", "", "RelationFlag");
					// CommunicationAddress uses the same required and optional split as the branch
					// address: Address, StateCode and CountryCode are always written, while City
					// and PinCode are written only when non-blank after trimming.
					hd.startElement("", "", "CommunicationAddress", atts);
					hd.startElement("", "", "Address", atts);
					hd.characters(individualVO.getComAddress().toCharArray(),
							0, individualVO.getComAddress().length());
					hd.endElement("", "", "Address");
					if (individualVO.getComCity() != null
							&& !individualVO.getComCity().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "City", atts);
							hd.characters(individualVO.getComCity()
									.toCharArray(), 0, individualVO
									.getComCity().length());
							hd.endElement("", "", "City");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "StateCode", atts);
					hd.characters(individualVO.getComStateCode().toCharArray(),
							0, individualVO.getComStateCode().length());
					hd.endElement("", "", "StateCode");
					if (individualVO.getComPinCode() != null
							&& !individualVO.getComPinCode().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PinCode", atts);
							hd.characters(individualVO.getComPinCode()
									.toCharArray(), 0, individualVO
									.getComPinCode().length());
							hd.endElement("", "", "PinCode");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "CountryCode", atts);
					hd.characters(individualVO.getComCountryCode()
							.toCharArray(), 0, individualVO.getComCountryCode()
							.length());
					hd.endElement("", "", "CountryCode");
					hd.endElement("", "", "CommunicationAddress");
					// Telephone, Mobile and Fax under Phone, and Email after it, are required
					// fields that are written even when empty.
					hd.startElement("", "", "Phone", atts);
					hd.startElement("", "", "Telephone", atts);
					hd.characters(individualVO.getTelephone().toCharArray(), 0,
							individualVO.getTelephone().length());
					hd.endElement("", "", "Telephone");
					hd.startElement("", "", "Mobile", atts);
					hd.characters(individualVO.getMobile().toCharArray(), 0,
							individualVO.getMobile().length());
					hd.endElement("", "", "Mobile");
					hd.startElement("", "", "Fax", atts);
					hd.characters(individualVO.getFax().toCharArray(), 0,
							individualVO.getFax().length());
					hd.endElement("", "", "Fax");
					hd.endElement("", "", "Phone");
					hd.startElement("", "", "Email", atts);
					hd.characters(individualVO.getEmail().toCharArray(), 0,
							individualVO.getEmail().length());
					hd.endElement("", "", "Email");
					// Start of Second Address Node
					if (individualVO.getAltAddress() != null
							&& !individualVO.getAltAddress().trim()
									.equalsIgnoreCase("")
							&& individualVO.getAltCity() != null
							&& !individualVO.getAltCity().trim()
									.equalsIgnoreCase("")
							&& individualVO.getAltCountryCode() != null
							&& !individualVO.getAltCountryCode().trim()
									.equalsIgnoreCase("")
							&& individualVO.getAltPinCode() != null
							&& !individualVO.getAltPinCode().trim()
									.equalsIgnoreCase("")
							&& individualVO.getAltStateCode() != null
							&& !individualVO.getAltStateCode().trim()
									.equalsIgnoreCase("")) {
						// SecondAddress is written only when all five alternate fields (address,
						// city, country code, pin code, state code) are non-blank after trimming.
						// If any one is missing, the whole block is omitted rather than written in
						// part.
						hd.startElement("", "", "SecondAddress", atts);
						hd.startElement("", "", "Address", atts);
						hd.characters(individualVO.getAltAddress()
								.toCharArray(), 0, individualVO.getAltAddress()
								.length());
						hd.endElement("", "", "Address");
						// Because the outer condition already required AltCity and AltPinCode to
						// be non-blank, this City test and the PinCode test below always pass
						// inside this block.
						if (individualVO.getAltCity() != null
								&& !individualVO.getAltCity().trim()
										.equalsIgnoreCase("")) {
							try {
								hd.startElement("", "", "City", atts);
								hd.characters(individualVO.getAltCity()
										.toCharArray(), 0, individualVO
										.getAltCity().length());
								hd.endElement("", "", "City");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						hd.startElement("", "", "StateCode", atts);
						hd.characters(individualVO.getAltStateCode()
								.toCharArray(), 0, individualVO
								.getAltStateCode().length());
						hd.endElement("", "", "StateCode");
						if (individualVO.getAltPinCode() != null
								&& !individualVO.getAltPinCode().trim()
										.equalsIgnoreCase("")) {
							try {
								hd.startElement("", "", "PinCode", atts);
								hd.characters(individualVO.getAltPinCode()
										.toCharArray(), 0, individualVO
										.getAltPinCode().length());
								hd.endElement("", "", "PinCode");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						hd.startElement("", "", "CountryCode", atts);
						hd.characters(individualVO.getAltCountryCode()
								.toCharArray(), 0, individualVO
								.getAltCountryCode().length());
						hd.endElement("", "", "CountryCode");
						hd.endElement("", "", "SecondAddress");
					}
					// End of Second Address Node
					// Start PAN Tag
					if (individualVO.getPan() != null
							&& !individualVO.getPan().trim().equalsIgnoreCase(
									"")) {
						// PAN and then UIN each follow the optional pattern with a trimmed blank
						// test. They sit between SecondAddress and the Individual element.
						try {
							hd.startElement("", "", "PAN", atts);
							hd.characters(individualVO.getPan().toCharArray(),
									0, individualVO.getPan().length());
							hd.endElement("", "", "PAN");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// End PAN Tag
					// Start UIN Tag
					if (individualVO.getUin() != null
							&& !individualVO.getUin().trim().equalsIgnoreCase(
									"")) {
						try {
							hd.startElement("", "", "UIN", atts);
							hd.characters(individualVO.getUin().toCharArray(),
									0, individualVO.getUin().length());
							hd.endElement("", "", "UIN");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// End UIN Tag
					// Creating Individual Tag
					hd.startElement("", "", "Individual", atts);
					// Individual holds the fields specific to a natural person;
					// setLegalPersonDetails writes LegalPerson in the same position. Gender is its
					// required first child.
					hd.startElement("", "", "Gender", atts);
					hd.characters(individualVO.getGender().toCharArray(), 0,
							individualVO.getGender().length());
					hd.endElement("", "", "Gender");
					if (individualVO.getDateOfBirth() != null
							&& !individualVO.getDateOfBirth().trim()
									.equalsIgnoreCase("")) {
						// DateOfBirth is optional and trimmed only for the test. A value that
						// passes is written with any surrounding spaces it has.
						try {
							hd.startElement("", "", "DateOfBirth", atts);
							hd.characters(individualVO.getDateOfBirth()
									.toCharArray(), 0, individualVO
									.getDateOfBirth().length());
							hd.endElement("", "", "DateOfBirth");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// IdentificationType is required, while the IdentificationNumber,
					// IssuingAuthority and PlaceOfIssue that follow are each optional.
					hd.startElement("", "", "IdentificationType", atts);
					hd.characters(individualVO.getIdentificationType()
							.toCharArray(), 0, individualVO
							.getIdentificationType().length());
					hd.endElement("", "", "IdentificationType");
					if (individualVO.getIdentificationNum() != null
							&& !individualVO.getIdentificationNum()
									.equalsIgnoreCase("")) {
						// The test for IdentificationNumber does not trim, so a whitespace-only
						// number passes and is written as an element containing only spaces. The
						// neighbouring optional fields do trim.
						try {
							hd.startElement("", "", "IdentificationNumber",
									atts);
							hd.characters(individualVO.getIdentificationNum()
									.toCharArray(), 0, individualVO
									.getIdentificationNum().length());
							hd.endElement("", "", "IdentificationNumber");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if (individualVO.getIssuingAuthority() != null
							&& !individualVO.getIssuingAuthority().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "IssuingAuthority", atts);
							hd.characters(individualVO.getIssuingAuthority()
									.toCharArray(), 0, individualVO
									.getIssuingAuthority().length());
							hd.endElement("", "", "IssuingAuthority");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if (individualVO.getPlaceOfIssue() != null
							&& !individualVO.getPlaceOfIssue().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PlaceOfIssue", atts);
							hd.characters(individualVO.getPlaceOfIssue()
									.toCharArray(), 0, individualVO
									.getPlaceOfIssue().length());
							hd.endElement("", "", "PlaceOfIssue");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// Nationality is required and separates the identification fields from
					// PlaceOfWork, FatherOrSpouse and Occupation, which are each optional with
					// trimmed tests.
					hd.startElement("", "", "Nationality", atts);
					hd.characters(individualVO.getNationality().toCharArray(),
							0, individualVO.getNationality().length());
					hd.endElement("", "", "Nationality");
					if (individualVO.getPlaceOfWork() != null
							&& !individualVO.getPlaceOfWork().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PlaceOfWork", atts);
							hd.characters(individualVO.getPlaceOfWork()
									.toCharArray(), 0, individualVO
									.getPlaceOfWork().length());
							hd.endElement("", "", "PlaceOfWork");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if (individualVO.getFatherOrSpouse() != null
							&& !individualVO.getFatherOrSpouse().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "FatherOrSpouse", atts);
							hd.characters(individualVO.getFatherOrSpouse()
									.toCharArray(), 0, individualVO
									.getFatherOrSpouse().length());
							hd.endElement("", "", "FatherOrSpouse");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if (individualVO.getOccupation() != null
							&& !individualVO.getOccupation().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "Occupation", atts);
							hd.characters(individualVO.getOccupation()
									.toCharArray(), 0, individualVO
									.getOccupation().length());
							hd.endElement("", "", "Occupation");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// Individual is closed before PersonDetails. Reversing these two calls would
					// produce tags that do not nest.
					hd.endElement("", "", "Individual");
					hd.endElement("", "", "PersonDetails");
					logger
							.info("Individual person detail element for account ( "
									+ individualVO.getAccNumber()
									+ " ) created successfully.");
				}
			}
		} catch (StringIndexOutOfBoundsException e) {
			logger.error("Problem in creating individual person element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ e.getMessage());
			throw new SAXException(e);
		} catch (NullPointerException e) {
			logger.error("Problem in creating individual person element.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
			throw new SAXException(e);
		} catch (Exception e) {
			logger.error("Problem in creating individual person element.");
			logger.debug("Exception : " + e.getMessage());
			throw new SAXException(e);
		}
	}

	/**
	 * This method is used to generate legal Persons node
	 * 
	 * @param legalPersonArray
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setLegalPersonDetails(ArrayList legalPersonArray,
			ContentHandler hd, AttributesImpl atts) throws SAXException {

		try {
			if (legalPersonArray != null) {
				// Each legal person becomes a PersonDetails element with the same shared header
				// fields as an individual, followed by a LegalPerson element instead of
				// Individual.
				for (int index = 0; index < legalPersonArray.size(); index++) {
					// Entries are cast one by one. A wrong type ends the loop through the final
					// catch, and entries already written stay in the output.
					AccountBasedLegalPersonVO legalPersonVO = (AccountBasedLegalPersonVO) legalPersonArray
							.get(index);
					logger.info("Start creating legal person detail element for account ( "
							+ legalPersonVO.getAccNumber() + " ).");
					// Creating Person Details Tag
					hd.startElement("", "", "PersonDetails", atts);
					hd.startElement("", "", "PersonName", atts);
					hd.characters(legalPersonVO.getPersonName().toCharArray(),
							0, legalPersonVO.getPersonName().length());
					hd.endElement("", "", "PersonName");
					// Start Customer ID Element
					if (legalPersonVO.getCustomerId() != null
							&& !legalPersonVO.getCustomerId().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "CustomerId", atts);
							hd.characters(legalPersonVO.getCustomerId()
									.toCharArray(), 0, legalPersonVO
									.getCustomerId().length());
							hd.endElement("", "", "CustomerId");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// End Customer ID Element
					hd.startElement("", "", "RelationFlag", atts);
					hd.characters(legalPersonVO.getRelationFlag().toCharArray(),
							0, legalPersonVO.getRelationFlag().length());
					hd.endElement("", "", "RelationFlag");
					hd.startElement("", "", "CommunicationAddress", atts);
					hd.startElement("", "", "Address", atts);
					hd.characters(legalPersonVO.getComAddress().toCharArray(),
							0, legalPersonVO.getComAddress().length());
					hd.endElement("", "", "Address");
					// Unlike the individual version, this City test does not trim, so a
					// whitespace-only city is written as a City element.
					if (legalPersonVO.getComCity() != null
							&& !legalPersonVO.getComCity().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "City", atts);
							hd.characters(legalPersonVO.getComCity()
									.toCharArray(), 0, legalPersonVO
									.getComCity().length());
							hd.endElement("", "", "City");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "StateCode", atts);
					hd.characters(legalPersonVO.getComStateCode().toCharArray(),
							0, legalPersonVO.getComStateCode().length());
					hd.endElement("", "", "StateCode");
					// PinCode trims before testing, so whitespace-only pin codes are omitted even
					// though whitespace-only cities above are not.
					if (legalPersonVO.getComPinCode() != null
							&& !legalPersonVO.getComPinCode().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PinCode", atts);
							hd.characters(legalPersonVO.getComPinCode()
									.toCharArray(), 0, legalPersonVO
									.getComPinCode().length());
							hd.endElement("", "", "PinCode");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "CountryCode", atts);
					hd.characters(legalPersonVO.getComCountryCode()
							.toCharArray(), 0, legalPersonVO
							.getComCountryCode().length());
					hd.endElement("", "", "CountryCode");
					hd.endElement("", "", "CommunicationAddress");
					hd.startElement("", "", "Phone", atts);
					hd.startElement("", "", "Telephone", atts);
					hd.characters(legalPersonVO.getTelephone().toCharArray(),
							0, legalPersonVO.getTelephone().length());
					hd.endElement("", "", "Telephone");
					hd.startElement("", "", "Mobile", atts);
					hd.characters(legalPersonVO.getMobile().toCharArray(), 0,
							legalPersonVO.getMobile().length());
					hd.endElement("", "", "Mobile");
					hd.startElement("", "", "Fax", atts);
					hd.characters(legalPersonVO.getFax().toCharArray(), 0,
							legalPersonVO.getFax().length());
					hd.endElement("", "", "Fax");
					hd.endElement("", "", "Phone");
					hd.startElement("", "", "Email", atts);
					hd.characters(legalPersonVO.getEmail().toCharArray(), 0,
							legalPersonVO.getEmail().length());
					hd.endElement("", "", "Email");
					// Start of Second Address Node
					if (legalPersonVO.getAltAddress() != null
							&& !legalPersonVO.getAltAddress().equalsIgnoreCase(
									"")
							&& legalPersonVO.getAltCity() != null
							&& !legalPersonVO.getAltCity().equalsIgnoreCase("")
							&& legalPersonVO.getAltCountryCode() != null
							&& !legalPersonVO.getAltCountryCode()
									.equalsIgnoreCase("")
							&& legalPersonVO.getAltPinCode() != null
							&& !legalPersonVO.getAltPinCode().equalsIgnoreCase(
									"")
							&& legalPersonVO.getAltStateCode() != null
							&& !legalPersonVO.getAltStateCode()
									.equalsIgnoreCase("")) {
						// This five-field gate compares untrimmed values, so whitespace-only
						// alternate fields count as present. The City and PinCode tests inside do
						// trim, so a whitespace-only city passes the gate but is left out of the
						// block.
						hd.startElement("", "", "SecondAddress", atts);
						hd.startElement("", "", "Address", atts);
						hd.characters(legalPersonVO.getAltAddress()
								.toCharArray(), 0, legalPersonVO
								.getAltAddress().length());
						hd.endElement("", "", "Address");
						if (legalPersonVO.getAltCity() != null
								&& !legalPersonVO.getAltCity().trim()
										.equalsIgnoreCase("")) {
							try {
								hd.startElement("", "", "City", atts);
								hd.characters(legalPersonVO.getAltCity()
										.toCharArray(), 0, legalPersonVO
										.getAltCity().length());
								hd.endElement("", "", "City");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						hd.startElement("", "", "StateCode", atts);
						hd.characters(legalPersonVO.getAltStateCode()
								.toCharArray(), 0, legalPersonVO
								.getAltStateCode().length());
						hd.endElement("", "", "StateCode");
						if (legalPersonVO.getAltPinCode() != null
								&& !legalPersonVO.getAltPinCode().trim()
										.equalsIgnoreCase("")) {
							try {
								hd.startElement("", "", "PinCode", atts);
								hd.characters(legalPersonVO.getAltPinCode()
										.toCharArray(), 0, legalPersonVO
										.getAltPinCode().length());
								hd.endElement("", "", "PinCode");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						hd.startElement("", "", "CountryCode", atts);
						hd.characters(legalPersonVO.getAltCountryCode()
								.toCharArray(), 0, legalPersonVO
								.getAltCountryCode().length());
						hd.endElement("", "", "CountryCode");
						hd.endElement("", "", "SecondAddress");
					}
					// End of Second Address Node
					// Start PAN Tag
					if (legalPersonVO.getPan() != null
							&& !legalPersonVO.getPan().trim()
									.equalsIgnoreCase("")) {
						try {
							// PAN is optional with a trimmed test, like UIN after it. Both come
							// before the LegalPerson element.
							hd.startElement("", "", "PAN", atts);
							hd
									.characters(legalPersonVO.getPan()
											.toCharArray(), 0, legalPersonVO
											.getPan().length());
							hd.endElement("", "", "PAN");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// End PAN Tag
					// Start UIN Tag
					if (legalPersonVO.getUin() != null
							&& !legalPersonVO.getUin().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "UIN", atts);
							hd.characters(legalPersonVO.getUin().toCharArray(),
									0, legalPersonVO.getUin().length());
							hd.endElement("", "", "UIN");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// End UIN Tag
					hd.startElement("", "", "LegalPerson", atts);
					// ConstitutionType is the required first child of LegalPerson.
					hd.startElement("", "", "ConstitutionType", atts);
					hd.characters(legalPersonVO.getConstitutionType()
							.toCharArray(), 0, legalPersonVO
							.getConstitutionType().length());
					hd.endElement("", "", "ConstitutionType");
					if (legalPersonVO.getRegistrationNum() != null
							&& !legalPersonVO.getRegistrationNum().trim()
									.equalsIgnoreCase("")) {
						// RegistrationNumber, then DateOfIncorporation and PlaceOfRegistration,
						// are optional with trimmed tests. Each is written untrimmed when present.
						try {
							hd.startElement("", "", "RegistrationNumber", atts);
							hd.characters(legalPersonVO.getRegistrationNum()
									.toCharArray(), 0, legalPersonVO
									.getRegistrationNum().length());
							hd.endElement("", "", "RegistrationNumber");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if (legalPersonVO.getDateOfIncorporation() != null
							&& !legalPersonVO.getDateOfIncorporation().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "DateOfIncorporation", atts);
							hd.characters(legalPersonVO.getDateOfIncorporation()
									.toCharArray(), 0, legalPersonVO
									.getDateOfIncorporation().length());
							hd.endElement("", "", "DateOfIncorporation");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if (legalPersonVO.getPlaceOfRegistration() != null
							&& !legalPersonVO.getPlaceOfRegistration().trim()
									.equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PlaceOfRegistration", atts);
							hd.characters(legalPersonVO.getPlaceOfRegistration()
									.toCharArray(), 0, legalPersonVO
									.getPlaceOfRegistration().length());
							hd.endElement("", "", "PlaceOfRegistration");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// This CountryCode takes its value from getRegCountryCode, not the
					// communication country code. It reuses the element name CountryCode inside
					// LegalPerson and is required.
					hd.startElement("", "", "CountryCode", atts);
					hd.characters(legalPersonVO.getRegCountryCode()
							.toCharArray(), 0, legalPersonVO
							.getRegCountryCode().length());
					hd.endElement("", "", "CountryCode");
					if (legalPersonVO.getNatureOfBusiness() != null
							&& !legalPersonVO.getNatureOfBusiness().trim()
									.equalsIgnoreCase("")) {
						try {
							// NatureOfBusiness is the last optional child. LegalPerson and then
							// PersonDetails are closed after it.
							hd.startElement("", "", "NatureOfBusiness", atts);
							hd.characters(legalPersonVO.getNatureOfBusiness()
									.toCharArray(), 0, legalPersonVO
									.getNatureOfBusiness().length());
							hd.endElement("", "", "NatureOfBusiness");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.endElement("", "", "LegalPerson");
					hd.endElement("", "", "PersonDetails");
					logger.info("Legal person detail element for account ( "
							+ legalPersonVO.getAccNumber()
							+ " ) created successfully.");
				}
			}
		} catch (StringIndexOutOfBoundsException sioobe) {
			logger.error("Problem in creating legal person detail element.");
			// This debug line concatenates the exception object itself, which adds its class name
			// to the text. The other handlers log only getMessage.
			logger.debug("String Index Out Of Bounds Exception : " + sioobe);
		} catch (NullPointerException npe) {
			logger.error("Problem in creating legal person detail element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating legal person detail element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate Principal Officer node
	 * 
	 * @param batchVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setPODetailXML(AccountBasedBatchVO batchVO, ContentHandler hd,
			AttributesImpl atts) throws SAXException {

		// PrincipalOfficer is built from the batch VO: POName, PODesignation, POAddress (Address,
		// optional City, StateCode, optional PinCode, CountryCode), POPhone (Telephone, Mobile,
		// Fax) and POEmail, in that order.
		try {
			// Creating Principal Officer XML Tag
			hd.startElement("", "", "PrincipalOfficer", atts);
			hd.startElement("", "", "POName", atts);
			// Only POName is trimmed before writing. The array and its length both come from the
			// trimmed string, so "  A B  " is written as "A B". A null name throws
			// NullPointerException at trim, which the handlers catch.
			hd.characters(batchVO.getPoName().trim().toCharArray(), 0, batchVO
					.getPoName().trim().length());
			hd.endElement("", "", "POName");
			hd.startElement("", "", "PODesignation", atts);
			hd.characters(batchVO.getPoDesignation().toCharArray(), 0,
					batchVO.getPoDesignation().length());
			hd.endElement("", "", "PODesignation");
			hd.startElement("", "", "POAddress", atts);
			hd.startElement("", "", "Address", atts);
			hd.characters(batchVO.getAddress().toCharArray(), 0, batchVO
					.getAddress().length());
			hd.endElement("", "", "Address");
			if (batchVO.getCity() != null
					&& !batchVO.getCity().trim().equalsIgnoreCase("")) {
				// City is optional with a trimmed test and is written untrimmed when present. A
				// SAXException here is logged, and the address continues with StateCode.
				try {
					hd.startElement("", "", "City", atts);
					hd.characters(batchVO.getCity().toCharArray(), 0, batchVO
							.getCity().length());
					hd.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "StateCode", atts);
			hd.characters(batchVO.getStateCode().toCharArray(), 0, batchVO
					.getStateCode().length());
			hd.endElement("", "", "StateCode");
			if (batchVO.getPinCode() != null
					&& !batchVO.getPinCode().trim().equalsIgnoreCase("")) {
				// PinCode is optional with the same trimmed test. StateCode before it and
				// CountryCode after it are required.
				try {
					hd.startElement("", "", "PinCode", atts);
					hd.characters(batchVO.getPinCode().toCharArray(), 0,
							batchVO.getPinCode().length());
					hd.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "CountryCode", atts);
			hd.characters(batchVO.getCountryCode().toCharArray(), 0, batchVO
					.getCountryCode().length());
			hd.endElement("", "", "CountryCode");
			hd.endElement("", "", "POAddress");
			hd.startElement("", "", "POPhone", atts);
			hd.startElement("", "", "Telephone", atts);
			// Telephone, Mobile and Fax have no blank test. Each must be non-null, and an empty
			// value still yields its element.
			hd.characters(batchVO.getTelephone().toCharArray(), 0, batchVO
					.getTelephone().length());
			hd.endElement("", "", "Telephone");
			hd.startElement("", "", "Mobile", atts);
			hd.characters(batchVO.getMobile().toCharArray(), 0, batchVO
					.getMobile().length());
			hd.endElement("", "", "Mobile");
			hd.startElement("", "", "Fax", atts);
			hd.characters(batchVO.getFax().toCharArray(), 0, batchVO.getFax()
					.length());
			hd.endElement("", "", "Fax");
			hd.endElement("", "", "POPhone");
			hd.startElement("", "", "POEmail", atts);
			// POEmail is required and is written as stored, without the trim applied to POName.
			hd.characters(batchVO.getPoEmail().toCharArray(), 0, batchVO
					.getPoEmail().length());
			hd.endElement("", "", "POEmail");
			hd.endElement("", "", "PrincipalOfficer");
		} catch (StringIndexOutOfBoundsException sioobe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("String Index Out Of Bounds Exception : " + sioobe);
		} catch (NullPointerException npe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate CTR Principal Officer node
	 * 
	 * @param batchVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setCTRPODetailXML(AccountBasedCTRBatchVO batchVO, ContentHandler hd,
			AttributesImpl atts) throws SAXException {

		// Writes the same PrincipalOfficer layout as setPODetailXML, with the same trimming and
		// optional fields, but reads from an AccountBasedCTRBatchVO.
		try {
			// Creating Principal Officer XML Tag
			hd.startElement("", "", "PrincipalOfficer", atts);
			hd.startElement("", "", "POName", atts);
			// As in the non-CTR version, only POName is trimmed before writing, and a null name
			// ends the block through the handlers.
			hd.characters(batchVO.getPoName().trim().toCharArray(), 0, batchVO
					.getPoName().trim().length());
			hd.endElement("", "", "POName");
			hd.startElement("", "", "PODesignation", atts);
			hd.characters(batchVO.getPoDesignation().toCharArray(), 0,
					batchVO.getPoDesignation().length());
			hd.endElement("", "", "PODesignation");
			hd.startElement("", "", "POAddress", atts);
			hd.startElement("", "", "Address", atts);
			hd.characters(batchVO.getAddress().toCharArray(), 0, batchVO
					.getAddress().length());
			hd.endElement("", "", "Address");
			if (batchVO.getCity() != null
					&& !batchVO.getCity().trim().equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "City", atts);
					hd.characters(batchVO.getCity().toCharArray(), 0, batchVO
							.getCity().length());
					hd.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "StateCode", atts);
			hd.characters(batchVO.getStateCode().toCharArray(), 0, batchVO
					.getStateCode().length());
			hd.endElement("", "", "StateCode");
			// PinCode is optional with a trimmed test, and City above follows the same rule.
			if (batchVO.getPinCode() != null
					&& !batchVO.getPinCode().trim().equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "PinCode", atts);
					hd.characters(batchVO.getPinCode().toCharArray(), 0,
							batchVO.getPinCode().length());
					hd.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "CountryCode", atts);
			hd.characters(batchVO.getCountryCode().toCharArray(), 0, batchVO
					.getCountryCode().length());
			hd.endElement("", "", "CountryCode");
			hd.endElement("", "", "POAddress");
			hd.startElement("", "", "POPhone", atts);
			hd.startElement("", "", "Telephone", atts);
			hd.characters(batchVO.getTelephone().toCharArray(), 0, batchVO
					.getTelephone().length());
			hd.endElement("", "", "Telephone");
			hd.startElement("", "", "Mobile", atts);
			hd.characters(batchVO.getMobile().toCharArray(), 0, batchVO
					.getMobile().length());
			hd.endElement("", "", "Mobile");
			hd.startElement("", "", "Fax", atts);
			hd.characters(batchVO.getFax().toCharArray(), 0, batchVO.getFax()
					.length());
			hd.endElement("", "", "Fax");
			hd.endElement("", "", "POPhone");
			hd.startElement("", "", "POEmail", atts);
			hd.characters(batchVO.getPoEmail().toCharArray(), 0, batchVO
					.getPoEmail().length());
			hd.endElement("", "", "POEmail");
			hd.endElement("", "", "PrincipalOfficer");
		} catch (StringIndexOutOfBoundsException sioobe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("String Index Out Of Bounds Exception : " + sioobe);
		} catch (NullPointerException npe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate reporting entity node
	 * 
	 * @param batchVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setReportingEntity(AccountBasedBatchVO batchVO, ContentHandler hd,
			AttributesImpl atts) throws SAXException {

		// ReportingEntity holds ReportingEntityName and ReportingEntityCategory (required),
		// RERegistrationNumber (optional) and FIUREID (required), in that order.
		try {
			// Creating Reporting Entity XML Tag
			hd.startElement("", "", "ReportingEntity", atts);
			hd.startElement("", "", "ReportingEntityName", atts);
			hd.characters(batchVO.getRptEntityName().toCharArray(), 0, batchVO
					.getRptEntityName().length());
			hd.endElement("", "", "ReportingEntityName");
			hd.startElement("", "", "ReportingEntityCategory", atts);
			hd.characters(batchVO.getRptEntityCategory().toCharArray(), 0,
					batchVO.getRptEntityCategory().length());
			hd.endElement("", "", "ReportingEntityCategory");
			// This test does not trim, so a whitespace-only registration number is written as an
			// element containing spaces.
			if (batchVO.getReRegistrationNum() != null
					&& !batchVO.getReRegistrationNum().equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "RERegistrationNumber", atts);
					hd.characters(batchVO.getReRegistrationNum().toCharArray(),
							0, batchVO.getReRegistrationNum().length());
					hd.endElement("", "", "RERegistrationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// FIUREID is required and is the last child. A null value throws NullPointerException
			// after the preceding children are already written.
			hd.startElement("", "", "FIUREID", atts);
			hd.characters(batchVO.getFiuREID().toCharArray(), 0, batchVO
					.getFiuREID().length());
			hd.endElement("", "", "FIUREID");
			hd.endElement("", "", "ReportingEntity");
		} catch (StringIndexOutOfBoundsException sioobe) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("String Index Out Of Bounds Exception : " + sioobe);
		} catch (NullPointerException npe) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate CTR reporting entity node
	 * 
	 * @param batchVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setCTRReportingEntity(AccountBasedCTRBatchVO batchVO, ContentHandler hd,
			AttributesImpl atts) throws SAXException {

		// Writes the same ReportingEntity layout as setReportingEntity, including the untrimmed
		// test for RERegistrationNumber, but reads from an AccountBasedCTRBatchVO.
		try {
			// Creating Reporting Entity XML Tag
			hd.startElement("", "", "ReportingEntity", atts);
			hd.startElement("", "", "ReportingEntityName", atts);
			hd.characters(batchVO.getRptEntityName().toCharArray(), 0, batchVO
					.getRptEntityName().length());
			hd.endElement("", "", "ReportingEntityName");
			hd.startElement("", "", "ReportingEntityCategory", atts);
			hd.characters(batchVO.getRptEntityCategory().toCharArray(), 0,
					batchVO.getRptEntityCategory().length());
			hd.endElement("", "", "ReportingEntityCategory");
			// A null or exactly empty registration number omits the element; any other value,
			// including one made of spaces, is written.
			if (batchVO.getReRegistrationNum() != null
					&& !batchVO.getReRegistrationNum().equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "RERegistrationNumber", atts);
					hd.characters(batchVO.getReRegistrationNum().toCharArray(),
							0, batchVO.getReRegistrationNum().length());
					hd.endElement("", "", "RERegistrationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "FIUREID", atts);
			hd.characters(batchVO.getFiuREID().toCharArray(), 0, batchVO
					.getFiuREID().length());
			hd.endElement("", "", "FIUREID");
			hd.endElement("", "", "ReportingEntity");
		} catch (StringIndexOutOfBoundsException sioobe) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("String Index Out Of Bounds Exception : " + sioobe);
		} catch (NullPointerException npe) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating reporting entity element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate suspicion details node
	 * 
	 * @param reportVO
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setSuspicionDetails(AccountBasedReportVO reportVO, ContentHandler hd,
			AttributesImpl atts) throws SAXException {

		// The start log reads getReportSerialNum before SuspicionDetails is opened, so a null
		// reportVO produces no output here at all.
		try {
			logger.info("Start creating suspicion details element for report ( "
							+ reportVO.getReportSerialNum() + " )");
			// Creating Suspicion Details XML Tag
			hd.startElement("", "", "SuspicionDetails", atts);
			hd.startElement("", "", "SourceOfAlert", atts);
			// SourceOfAlert is trimmed before writing, with the array and length taken from the
			// same trimmed string. A null value ends the block at its first child.
			hd.characters(reportVO.getSourceOfAlert().trim().toCharArray(), 0,
					reportVO.getSourceOfAlert().trim().length());
			hd.endElement("", "", "SourceOfAlert");
			// Up to three AlertIndicator elements share one name and appear in the order 1, 2, 3.
			// A blank indicator is skipped without leaving a gap, so with indicators 1 and 3 set
			// and 2 blank, two AlertIndicator elements are written back to back.
			if (reportVO.getAlertIndicator1() != null
					&& !reportVO.getAlertIndicator1().trim()
							.equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "AlertIndicator", atts);
					hd.characters(reportVO.getAlertIndicator1().toCharArray(), 0,
							reportVO.getAlertIndicator1().length());
					hd.endElement("", "", "AlertIndicator");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			if (reportVO.getAlertIndicator2() != null
					&& !reportVO.getAlertIndicator2().trim()
							.equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "AlertIndicator", atts);
					hd.characters(reportVO.getAlertIndicator2().toCharArray(), 0,
							reportVO.getAlertIndicator2().length());
					hd.endElement("", "", "AlertIndicator");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			if (reportVO.getAlertIndicator3() != null
					&& !reportVO.getAlertIndicator3().trim()
							.equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "AlertIndicator", atts);
					hd.characters(reportVO.getAlertIndicator3().toCharArray(), 0,
							reportVO.getAlertIndicator3().length());
					hd.endElement("", "", "AlertIndicator");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// The four suspicion flags and AttemptedTransaction are required and are written in
			// this fixed order, as stored.
			hd.startElement("", "", "SuspicionDueToProceedsOfCrime", atts);
			hd.characters(
					reportVO.getSusDueToProceedsOfCrime().toCharArray(), 0,
					reportVO.getSusDueToProceedsOfCrime().length());
			hd.endElement("", "", "SuspicionDueToProceedsOfCrime");
			hd.startElement("", "", "SuspicionDueToComplexTrans", atts);
			hd.characters(reportVO.getSusDueToComplexTrans().toCharArray(), 0,
					reportVO.getSusDueToComplexTrans().length());
			hd.endElement("", "", "SuspicionDueToComplexTrans");
			hd.startElement("", "", "SuspicionDueToNoEcoRationale", atts);
			hd.characters(reportVO.getSusDueToNoEcoRationale().toCharArray(),
					0, reportVO.getSusDueToNoEcoRationale().length());
			hd.endElement("", "", "SuspicionDueToNoEcoRationale");
			hd.startElement("", "", "SuspicionOfFinancingOfTerrorism", atts);
			hd.characters(
					reportVO.getSusOfFinancingOfTerrorism().toCharArray(), 0,
					reportVO.getSusOfFinancingOfTerrorism().length());
			hd.endElement("", "", "SuspicionOfFinancingOfTerrorism");
			hd.startElement("", "", "AttemptedTransaction", atts);
			hd.characters(reportVO.getAttemptedTransaction().toCharArray(), 0,
					reportVO.getAttemptedTransaction().length());
			hd.endElement("", "", "AttemptedTransaction");
			// GroundsOfSuspicion is required and is written untrimmed. The optional
			// DetailsOfInvestigations after it uses a trimmed blank test.
			hd.startElement("", "", "GroundsOfSuspicion", atts);
			hd
					.characters(reportVO.getGroundsOfSuspicion().toCharArray(),
							0, reportVO.getGroundsOfSuspicion().length());
			hd.endElement("", "", "GroundsOfSuspicion");
			if (reportVO.getDetailsOfInvestigations() != null
					&& !reportVO.getDetailsOfInvestigations().trim()
							.equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "DetailsOfInvestigations", atts);
					hd
							.characters(reportVO.getDetailsOfInvestigations()
									.toCharArray(), 0, reportVO
									.getDetailsOfInvestigations().length());
					hd.endElement("", "", "DetailsOfInvestigations");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// LEAInformed is required. The code does not tie LEADetails to its value: LEADetails
			// is written whenever it is non-blank after trimming.
			hd.startElement("", "", "LEAInformed", atts);
			hd.characters(reportVO.getLeaInformed().toCharArray(), 0, reportVO
					.getLeaInformed().length());
			hd.endElement("", "", "LEAInformed");
			if (reportVO.getLeaDetails() != null
					&& !reportVO.getLeaDetails().trim()
							.equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "LEADetails", atts);
					hd.characters(reportVO.getLeaDetails().toCharArray(), 0, reportVO
							.getLeaDetails().length());
					hd.endElement("", "", "LEADetails");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			// PriorityRating, ReportCoverage and AdditionalDocuments are required and close the
			// element list before SuspicionDetails is ended.
			hd.startElement("", "", "PriorityRating", atts);
			hd.characters(reportVO.getPriorityRating().toCharArray(), 0,
					reportVO.getPriorityRating().length());
			hd.endElement("", "", "PriorityRating");
			hd.startElement("", "", "ReportCoverage", atts);
			hd.characters(reportVO.getReportCoverage().toCharArray(), 0,
					reportVO.getReportCoverage().length());
			hd.endElement("", "", "ReportCoverage");
			hd.startElement("", "", "AdditionalDocuments", atts);
			hd.characters(reportVO.getAdditionalDocuments().toCharArray(), 0,
					reportVO.getAdditionalDocuments().length());
			hd.endElement("", "", "AdditionalDocuments");

			hd.endElement("", "", "SuspicionDetails");
			logger.info("Suspicion details element created successfully for report ( " + reportVO.getReportSerialNum() + " )");
		} catch (StringIndexOutOfBoundsException sioobe) {
			// The error text and the catch order are the same as in the other methods.
			// StringIndexOutOfBoundsException and NullPointerException are listed before Exception
			// because a broader catch placed first would not compile.
			logger.error("Problem in creating  suspicion details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ sioobe.getMessage());
		} catch (NullPointerException npe) {
			logger.error("Problem in creating  suspicion details element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating  suspicion details element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * This method is used to generate transaction node
	 * 
	 * @param trnVector
	 * @param hd
	 * @param atts
	 * @throws SAXException
	 */
	public void setTransactionDetails(ArrayList trnVector, ContentHandler hd,
			AttributesImpl atts) throws SAXException {

		try {
			if (trnVector != null) {
				// An empty list skips the loop entirely, so an account with no transactions gets
				// no Transaction elements.
				if (trnVector.size() > 0) {
					for (int index = 0; index < trnVector.size(); index++) {
						// Each entry is cast to AccountBasedTransactionVO, and each one becomes
						// one Transaction element in list order.
						AccountBasedTransactionVO trnVO = (AccountBasedTransactionVO) trnVector
								.get(index);
						logger
								.info("Start creating transaction element for account ( "
										+ trnVO.getAccNumber() + " ).");
						// Creating Transaction XML Tag
						hd.startElement("", "", "Transaction", atts);
						// DateOfTransaction is required and always first. It is copied as stored.
						hd.startElement("", "", "DateOfTransaction", atts);
						hd.characters(trnVO.getDateOfTrn().toCharArray(), 0,
								trnVO.getDateOfTrn().length());
						hd.endElement("", "", "DateOfTransaction");
						if (trnVO.getTrnID() != null
								&& !trnVO.getTrnID().trim().equalsIgnoreCase(
										"")) {
							// TransactionID is optional with a trimmed test and sits between
							// DateOfTransaction and TransactionMode.
							try {
								hd.startElement("", "", "TransactionID", atts);
								hd.characters(trnVO.getTrnID().toCharArray(), 0,
										trnVO.getTrnID().length());
								hd.endElement("", "", "TransactionID");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						// TransactionMode, DebitCredit and later Currency are required and written
						// as stored.
						hd.startElement("", "", "TransactionMode", atts);
						hd.characters(trnVO.getTrnMode().toCharArray(), 0, trnVO
								.getTrnMode().length());
						hd.endElement("", "", "TransactionMode");
						hd.startElement("", "", "DebitCredit", atts);
						hd.characters(trnVO.getDebittCredit().toCharArray(), 0,
								trnVO.getDebittCredit().length());
						hd.endElement("", "", "DebitCredit");
						hd.startElement("", "", "Amount", atts);
						// Amount is always present. A null or blank amount is written as "0". An
						// integer string is canonicalised through a long, so "00150" becomes
						// "150", and anything else, such as "150.75", is written as stored.
						if (trnVO.getAmount() != null
								&& !trnVO.getAmount().trim()
										.equalsIgnoreCase("")) {
							try {
								long amt = Long.parseLong(trnVO.getAmount());
								hd.characters(String.valueOf(amt)
										.toCharArray(), 0, String.valueOf(amt)
										.length());
							} catch (NumberFormatException nfe) {
								hd.characters(trnVO.getAmount().toCharArray(),
										0, trnVO.getAmount().length());
							}
						} else {
							hd.characters("0".toCharArray(), 0, "0".length());
						}
						hd.endElement("", "", "Amount");
						hd.startElement("", "", "Currency", atts);
						hd.characters(trnVO.getCurrency().toCharArray(), 0,
								trnVO.getCurrency().length());
						hd.endElement("", "", "Currency");
						if ((trnVO.getProductType() != null && !trnVO
								.getProductType().trim().equalsIgnoreCase(""))
								|| (trnVO.getTrnType() != null && !trnVO
										.getTrnType().trim().equalsIgnoreCase(""))
								|| (trnVO.getUnits() != null && !trnVO
										.getUnits().trim().equalsIgnoreCase(""))
								|| (trnVO.getRate() != null && !trnVO.getRate()
										.trim().equalsIgnoreCase(""))) {
							// ProductTransaction is opened when any of ProductType,
							// TransactionType, Units or Rate is non-blank after trimming. All four
							// are then read, so each must be non-null once any one is set; a null
							// one ends the remaining transactions through the outer handlers.
							hd.startElement("", "", "ProductTransaction", atts);
							hd.startElement("", "", "ProductType", atts);
							hd.characters(trnVO.getProductType().toCharArray(),
									0, trnVO.getProductType().length());
							hd.endElement("", "", "ProductType");
							if (trnVO.getIdentifier() != null
									&& !trnVO.getIdentifier().trim()
											.equalsIgnoreCase("")) {
								// Identifier is the only optional child of ProductTransaction, and
								// it is written between ProductType and TransactionType.
								try {
									hd.startElement("", "", "Identifier",
											atts);
									hd.characters(trnVO.getIdentifier()
											.toCharArray(), 0, trnVO
											.getIdentifier().length());
									hd.endElement("", "", "Identifier");
								} catch (SAXException se) {
									logger.error(se.getMessage());
								}
							}
							hd.startElement("", "", "TransactionType", atts);
							hd.characters(trnVO.getTrnType().toCharArray(), 0,
									trnVO.getTrnType().length());
							hd.endElement("", "", "TransactionType");
							hd.startElement("", "", "Units", atts);
							try {
								// Units is normalised like Amount but has no blank default. An
								// empty string makes parseLong throw and is written as an empty
								// element. A null one makes parseLong throw NumberFormatException,
								// and the fallback then throws NullPointerException.
								long units = Long.parseLong(trnVO.getUnits());
								hd.characters(String.valueOf(units)
										.toCharArray(), 0, String.valueOf(units)
										.length());
							} catch (NumberFormatException nfe) {
								hd.characters(trnVO.getUnits().toCharArray(), 0,
										trnVO.getUnits().length());
							}
							hd.endElement("", "", "Units");
							hd.startElement("", "", "Rate", atts);
							try {
								// Rate follows the same rule: "07" is written as "7", and "7.5" is
								// written unchanged.
								long rate = Long.parseLong(trnVO.getRate());
								hd.characters(String.valueOf(rate)
										.toCharArray(), 0, String.valueOf(rate)
										.length());
							} catch (NumberFormatException nfe) {
								hd.characters(trnVO.getRate().toCharArray(), 0,
										trnVO.getRate().length());
							}
							hd.endElement("", "", "Rate");
							hd.endElement("", "", "ProductTransaction");
						}
						// DispositionOfFunds, RelatedAccountNum, RelatedInstitutionName,
						// RelatedInstitutionRefNum and Remarks are optional trailing children.
						// Each uses a trimmed blank test and is written in this order.
						if (trnVO.getDispositionOfFunds() != null
								&& !trnVO.getDispositionOfFunds().trim()
										.equalsIgnoreCase("")) {
							try {
								hd.startElement("", "", "DispositionOfFunds",
										atts);
								hd
										.characters(trnVO.getDispositionOfFunds()
												.toCharArray(), 0, trnVO
												.getDispositionOfFunds()
												.length());
								hd.endElement("", "", "DispositionOfFunds");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						if (trnVO.getRelatedAccountNum() != null
								&& !trnVO.getRelatedAccountNum().trim()
										.equalsIgnoreCase("")) {
							try {
								hd.startElement("", "", "RelatedAccountNum",
										atts);
								hd.characters(trnVO.getRelatedAccountNum()
										.toCharArray(), 0, trnVO
										.getRelatedAccountNum().length());
								hd.endElement("", "", "RelatedAccountNum");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						if (trnVO.getRelatedInstitutionName() != null
								&& !trnVO.getRelatedInstitutionName().trim()
										.equalsIgnoreCase("")) {
							try {
								hd.startElement("", "",
										"RelatedInstitutionName", atts);
								hd.characters(trnVO.getRelatedInstitutionName()
										.toCharArray(), 0, trnVO
										.getRelatedInstitutionName().length());
								hd.endElement("", "", "RelatedInstitutionName");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						if (trnVO.getRelatedInstituteRefNum() != null
								&& !trnVO.getRelatedInstituteRefNum().trim()
										.equalsIgnoreCase("")) {
							// The getter and the element name are spelled differently here; the
							// XML uses the string literal given to startElement and endElement.
							try {
								hd.startElement("", "",
										"RelatedInstitutionRefNum", atts);
								hd.characters(trnVO.getRelatedInstituteRefNum()
										.toCharArray(), 0, trnVO
										.getRelatedInstituteRefNum().length());
								hd
										.endElement("", "",
												"RelatedInstitutionRefNum");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						if (trnVO.getRemarks() != null
								&& !trnVO.getRemarks().trim()
										.equalsIgnoreCase("")) {
							try {
								// Remarks is the last optional child before the Transaction
								// element is closed.
								hd.startElement("", "", "Remarks", atts);
								hd.characters(trnVO.getRemarks().toCharArray(), 0,
										trnVO.getRemarks().length());
								hd.endElement("", "", "Remarks");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						// Transaction is closed at the end of each pass, so every list entry
						// produces one complete, self-contained Transaction element.
						hd.endElement("", "", "Transaction");
						logger
								.info("Transaction element for account ( "
										+ trnVO.getAccNumber()
										+ " ) created successfully.");
					}
				}
			}
		} catch (StringIndexOutOfBoundsException sioobe) {
			// A failure in any transaction stops the loop. Transactions before it are already in
			// the output, and those after it are not written.
			logger.error("Problem in creating transaction element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ sioobe.getMessage());
			throw new SAXException(sioobe);
		} catch (NullPointerException npe) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
			throw new SAXException(npe);
		} catch (Exception e) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Exception : " + e.getMessage());
			throw new SAXException(e);
		}
	}
}
