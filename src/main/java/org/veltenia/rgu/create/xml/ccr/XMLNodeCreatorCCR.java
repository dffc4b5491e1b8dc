/*
 * Streams parts of a CCR XML report as SAX events to a ContentHandler the caller supplies. Each
 * public method writes one element subtree, taking values from a batch, branch, report or
 * denomination value object. No method opens or closes anything outside its own subtree, so the
 * caller fixes document order and nesting by the order of its calls and by any enclosing elements
 * it writes itself. Across all methods, a null field usually gives an empty element, blank
 * optional fields are left out, and numeric texts are normalised by parsing. Exceptions inside a
 * method are mostly logged and swallowed, so a failing call returns normally and may leave a
 * partly written subtree open in the output; setBatchDetails passes its failure on as SAXException.
 */
package org.veltenia.rgu.create.xml.ccr;

import org.apache.log4j.Logger;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBatchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankDenominationVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankReportVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * @description sets the data elements of each node for CCR XML
 * 
 */

public class XMLNodeCreatorCCR {

	/**
	 * One logger per instance, shared by every method. setBranchXML writes failure details at
	 * error level and prints stack traces; the other methods log a one-line error and keep the
	 * details at debug level.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorCCR.class);

	/**
	 * @param bankBatch
	 * @param count
	 *            suffix appended to the batch number when greater than zero
	 * @description sets BatchDetails elements<br>
	 *              BatchNumber denotes the batch number of batch.<br>
	 *              BatchDate denotes the date of batch.<br> MonthOfReport
	 *              denotes the month of the report.<br>
	 *              YearOfReport denotes the year of the report.<br>
	 *              OperationalMode denotes the mode of operation.<br>
	 *              BatchType denotes type of batch.<br>
	 *              OriginalBatchID denotes ID of batch.<br> ReasonOfRevision
	 *              denotes reason for revision.<br>
	 * @throws SAXException
	 */
	public void setBatchDetails(CCRBankBatchVO bankBatch, int count,
			ContentHandler th, AttributesImpl attr) throws SAXException {
		// Any SAXException or runtime exception from here on lands in the catch blocks below,
		// which log it and pass it to the caller as a SAXException, so the caller knows that
		// BatchDetails was not completed; elements started before a failure stay open in the
		// handler's output.
		try {

			// Every element in this class is started with an empty namespace URI and an empty
			// local name, so it is identified only by its qualified name. Every element also gets
			// the same attr instance the caller passed in, so any attributes it holds appear on
			// all of them.
			th.startElement("", "", "BatchDetails", attr);

			th.startElement("", "", "BatchNumber", attr);
			// A null or empty batch number writes "0" and ignores count. Otherwise a count above
			// zero adds an underscore suffix: batch "B12" with count 2 writes "B12_2", while count
			// 0 or a negative count writes "B12" unchanged.
			if (bankBatch.getBatchNum() != null
					&& !bankBatch.getBatchNum().equalsIgnoreCase("")) {
				if (count > 0)
					th.characters((bankBatch.getBatchNum() + "_" + count)
							.toCharArray(), 0, (bankBatch.getBatchNum() + "_"
							+ count).length());
				else
					th.characters(bankBatch.getBatchNum().toCharArray(), 0,
							bankBatch.getBatchNum().length());
			} else
				th.characters("0".toCharArray(), 0, "0".length());
			// BatchNumber always gets text, so it is never empty in the output, unlike the date
			// and period elements that follow.
			th.endElement("", "", "BatchNumber");

			th.startElement("", "", "BatchDate", attr);
			// A null date still writes the BatchDate element. characters with length zero adds no
			// text, so the element appears empty rather than being left out; the same pattern is
			// used for every always-present element in this class.
			if (bankBatch.getBatchDate() != null)
				th.characters(bankBatch.getBatchDate().toCharArray(), 0,
						bankBatch.getBatchDate().length());
			else
				th.characters("".toCharArray(), 0, (0));
			th.endElement("", "", "BatchDate");

			th.startElement("", "", "MonthOfReport", attr);
			// MonthOfReport and YearOfReport are copied as plain text with no parsing or range
			// check, so whatever format the value object holds reaches the XML as is.
			if (bankBatch.getMonthOfReport() != null)
				th.characters(bankBatch.getMonthOfReport().toCharArray(), 0,
						bankBatch.getMonthOfReport().length());
			else
				th.characters("".toCharArray(), 0, (0));
			th.endElement("", "", "MonthOfReport");

			th.startElement("", "", "YearOfReport", attr);
			if (bankBatch.getYearOfReport() != null)
				th.characters(bankBatch.getYearOfReport().toCharArray(), 0,
						bankBatch.getYearOfReport().length());
			else
				th.characters("".toCharArray(), 0, (0));
			th.endElement("", "", "YearOfReport");

			th.startElement("", "", "OperationalMode", attr);
			// OperationalMode and BatchType are written verbatim and empty when null; this method
			// does no validation against a fixed set of codes.
			if (bankBatch.getOperationalMode() != null)
				th.characters(bankBatch.getOperationalMode().toCharArray(), 0,
						bankBatch.getOperationalMode().length());
			else
				th.characters("".toCharArray(), 0, (0));
			th.endElement("", "", "OperationalMode");

			th.startElement("", "", "BatchType", attr);
			if (bankBatch.getBatchType() != null)
				th.characters(bankBatch.getBatchType().toCharArray(), 0,
						bankBatch.getBatchType().length());
			else
				th.characters("".toCharArray(), 0, (0));
			th.endElement("", "", "BatchType");

			th.startElement("", "", "OriginalBatchID", attr);
			if (bankBatch.getOriginalBatchID() != null) {

				long tmp;
				try {
					// A numeric original ID is normalised through Long, so "00345" is written as
					// "345" and "+7" as "7". An empty string, a value beyond long range or any
					// non-digit text throws NumberFormatException and goes to the fallback below,
					// which writes the raw batch number without the count suffix.
					tmp = Long.parseLong(bankBatch.getOriginalBatchID());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					// a non-numeric original ID falls back to the batch number
					th.characters(bankBatch.getBatchNum().toCharArray(), 0,
							bankBatch.getBatchNum().length());
				}

			} else
				th.characters("".toCharArray(), 0, 0);

			// OriginalBatchID is always present: it holds the parsed number, the batch number, or
			// nothing when the original ID is null.
			th.endElement("", "", "OriginalBatchID");

			// ReasonOfRevision is copied verbatim and kept as an empty element when null; this
			// method does not check it against the batch type.
			th.startElement("", "", "ReasonOfRevision", attr);
			if (bankBatch.getReasonOfRevision() != null)
				th.characters(bankBatch.getReasonOfRevision().toCharArray(), 0,
						bankBatch.getReasonOfRevision().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "ReasonOfRevision");

			// BatchDetails is closed only when every child was written without an exception; an
			// earlier failure jumps past this line.
			th.endElement("", "", "BatchDetails");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating batch details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
			throw new SAXException(soe);
		} catch (NullPointerException npe) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
			throw new SAXException(npe);
		} catch (Exception e) {
			logger.error("Problem in creating batch details element.");
			logger.debug("Exception : " + e.getMessage());
			throw e instanceof SAXException ? (SAXException) e : new SAXException(e);
		}
	}

	/**
	 * @param bankBatch
	 * @param dataSource
	 * @description sets BatchHeader elements<br>
	 *              Data Structure Version<br> Utility version<br> DataSource<br>
	 * @throws SAXException
	 */
	public void setBatchHeader(CCRBankBatchVO bankBatch, String dataSource,
			ContentHandler th, AttributesImpl attr) throws SAXException {
		// Unlike setBatchDetails, everything thrown here, including SAXException, is logged and
		// not passed on.
		try {
			th.startElement("", "", "BatchHeader", attr);

			th.startElement("", "", "DataStructureVersion", attr);
			// DataStructureVersion comes from the batch, while the next two values come from
			// elsewhere.
			if (bankBatch.getDataStructVersion() != null)
				th.characters(bankBatch.getDataStructVersion().toCharArray(), 0,
						bankBatch.getDataStructVersion().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "DataStructureVersion");

			th.startElement("", "", "GenerationUtilityVersion", attr);
			// GenerationUtilityVersion is always the fixed literal written here, whatever the
			// batch or data source holds.
			th.characters("0.1".toCharArray(), 0, "0.1".length());
			th.endElement("", "", "GenerationUtilityVersion");

			th.startElement("", "", "DataSource", attr);
			// The DataSource text is taken from the parameter, not from bankBatch, so each caller
			// chooses it per call; a null parameter gives an empty element.
			if (dataSource != null)
				th.characters(dataSource.toCharArray(), 0, dataSource.length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "DataSource");

			// BatchHeader holds exactly three children in a fixed order, and that order comes only
			// from the sequence of calls above.
			th.endElement("", "", "BatchHeader");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating batch header element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException npe) {
			logger.error("Problem in creating batch header element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating batch header element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * @param bankBranch
	 * @description sets Branch elements<br>
	 *              Branch denotes the details of branch.<br> BranchRefNumType
	 *              denotes the type of the branch reference number.<br>
	 *              BranchRefNum denotes the branch reference number.<br>
	 *              BranchDetails, written only when at least one detail is
	 *              present, contains the elements<br> BranchName denotes
	 *              the name of branch.<br> BranchAddress denotes the address of
	 *              branch.<br> BranchPhone denotes the phone number of branch.<br>
	 *              BranchEmail denotes the email id of branch.<br>
	 * @throws SAXException
	 */

	public void setBranchXML(CCRBankBranchVO bankBranch, ContentHandler th,
			AttributesImpl attr) throws SAXException {
		// The opening log line reads getBranchRefNum before anything is written. A null bankBranch
		// therefore fails here, is caught as a NullPointerException, and leaves no Branch element
		// at all.
		try {
			logger.info("Start creating branch ( "
					+ bankBranch.getBranchRefNum()
					+ " ) element for report.");
			th.startElement("", "", "Branch", attr);

			// BranchRefNumType and BranchRefNum are always written, empty when null, whether or
			// not the details block below appears.
			th.startElement("", "", "BranchRefNumType", attr);
			if (bankBranch.getBranchRefNumType() != null) {
				th.characters(bankBranch.getBranchRefNumType().toCharArray(), 0,
						bankBranch.getBranchRefNumType().length());
			} else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "BranchRefNumType");

			th.startElement("", "", "BranchRefNum", attr);
			if (bankBranch.getBranchRefNum() != null)
				th.characters(bankBranch.getBranchRefNum().toCharArray(), 0,
						bankBranch.getBranchRefNum().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "BranchRefNum");

			// BranchDetails is written only if at least one of ten fields is non-null and
			// non-empty. equalsIgnoreCase("") matches only the empty string, so a city of "  "
			// counts as present and opens BranchDetails. The City check further down trims,
			// though, and then leaves City out, so that branch gets a details block whose other
			// children are all empty.
			if ((bankBranch.getBranchName() != null && !bankBranch
					.getBranchName().equalsIgnoreCase(""))
					|| (bankBranch.getBranchaddress() != null && !bankBranch
							.getBranchaddress().equalsIgnoreCase(""))
					|| (bankBranch.getBranchCity() != null && !bankBranch
							.getBranchCity().equalsIgnoreCase(""))
					|| (bankBranch.getBranchStateCode() != null && !bankBranch
							.getBranchStateCode().equalsIgnoreCase(""))
					|| (bankBranch.getBranchPincode() != null && !bankBranch
							.getBranchPincode().equalsIgnoreCase(""))
					|| (bankBranch.getBranchCountryCode() != null && !bankBranch
							.getBranchCountryCode().equalsIgnoreCase(""))
					|| (bankBranch.getBranchTel() != null && !bankBranch
							.getBranchTel().equalsIgnoreCase(""))
					|| (bankBranch.getBranchMobile() != null && !bankBranch
							.getBranchMobile().equalsIgnoreCase(""))
					|| (bankBranch.getBranchFAX() != null && !bankBranch
							.getBranchFAX().equalsIgnoreCase(""))
					|| (bankBranch.getBranchEmail() != null && !bankBranch
							.getBranchEmail().equalsIgnoreCase(""))) {
				th.startElement("", "", "BranchDetails", attr);

				// Inside BranchDetails, the name, address, state code, country code, phone,
				// mobile, fax and email elements are always written and left empty when null. A
				// branch that has only a phone number still gets empty BranchName and Address
				// elements.
				th.startElement("", "", "BranchName", attr);
				if (bankBranch.getBranchName() != null)
					th.characters(bankBranch.getBranchName().toCharArray(), 0,
							bankBranch.getBranchName().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "BranchName");

				th.startElement("", "", "BranchAddress", attr);

				th.startElement("", "", "Address", attr);
				if (bankBranch.getBranchaddress() != null)
					th.characters(
							bankBranch.getBranchaddress().toCharArray(), 0,
							bankBranch.getBranchaddress().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "Address");

				// City is optional and is left out when null or blank after trimming. It has its
				// own SAXException catch, so a handler failure here is logged and the rest of the
				// address is still written, even if City was left unclosed.
				if (bankBranch.getBranchCity() != null
						&& !bankBranch.getBranchCity().trim().equals("")) {
					try {
						th.startElement("", "", "City", attr);
						th.characters(
								bankBranch.getBranchCity().toCharArray(), 0,
								bankBranch.getBranchCity().length());
						th.endElement("", "", "City");
					} catch (SAXException se) {
						logger.error(se.getMessage());
					}
				}

				// StateCode is always written between the optional City and PinCode, so the three
				// keep their relative order whichever optional parts are present.
				th.startElement("", "", "StateCode", attr);
				if (bankBranch.getBranchStateCode() != null)
					th.characters(bankBranch.getBranchStateCode()
							.toCharArray(), 0,
							bankBranch.getBranchStateCode().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "StateCode");

				// PinCode follows the same optional rule as City: blank after trimming leaves it
				// out, and a SAXException is logged without stopping the address.
				if (bankBranch.getBranchPincode() != null
						&& !bankBranch.getBranchPincode().trim().equals("")) {
					try {
						th.startElement("", "", "PinCode", attr);
						th.characters(
								bankBranch.getBranchPincode().toCharArray(), 0,
								bankBranch.getBranchPincode().length());
						th.endElement("", "", "PinCode");
					} catch (SAXException se) {
						logger.error(se.getMessage());
					}
				}

				// CountryCode is mandatory and closes the address part before BranchAddress ends.
				th.startElement("", "", "CountryCode", attr);
				if (bankBranch.getBranchCountryCode() != null)
					th.characters(bankBranch.getBranchCountryCode()
							.toCharArray(), 0,
							bankBranch.getBranchCountryCode().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "CountryCode");

				th.endElement("", "", "BranchAddress");

				// BranchPhone always wraps all three of Telephone, Mobile and Fax, each empty when
				// its field is null.
				th.startElement("", "", "BranchPhone", attr);

				th.startElement("", "", "Telephone", attr);
				if (bankBranch.getBranchTel() != null)
					th.characters(bankBranch.getBranchTel().toCharArray(), 0,
							bankBranch.getBranchTel().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "Telephone");

				th.startElement("", "", "Mobile", attr);
				if (bankBranch.getBranchMobile() != null)
					th.characters(bankBranch.getBranchMobile().toCharArray(),
							0, bankBranch.getBranchMobile().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "Mobile");

				th.startElement("", "", "Fax", attr);
				if (bankBranch.getBranchFAX() != null)
					th.characters(bankBranch.getBranchFAX().toCharArray(), 0,
							bankBranch.getBranchFAX().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "Fax");

				th.endElement("", "", "BranchPhone");

				// BranchEmail is the last child of BranchDetails and follows the same
				// empty-when-null rule.
				th.startElement("", "", "BranchEmail", attr);
				if (bankBranch.getBranchEmail() != null)
					th.characters(bankBranch.getBranchEmail().toCharArray(), 0,
							bankBranch.getBranchEmail().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "BranchEmail");

				th.endElement("", "", "BranchDetails");
			}

			// Branch is closed whether or not BranchDetails was written. The success log line
			// below is reached only if nothing threw.
			th.endElement("", "", "Branch");
			logger.info("Branch ( " + bankBranch.getBranchRefNum()
					+ " ) element created successfully for report.");
		} catch (StringIndexOutOfBoundsException soe) {
			// Unlike the other methods, this one logs the exception detail at error level and
			// prints the stack trace to standard error.
			logger.error("Problem in creating branch element.");
			logger.error("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
			soe.printStackTrace();
		} catch (NullPointerException npe) {
			logger.error("Problem in creating branch element.");
			logger.error("Null Pointer Exception : " + npe.getMessage());
			npe.printStackTrace();
		} catch (Exception e) {
			logger.error("Problem in creating branch element.");
			logger.error("Exception : " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * @param ccrBankReport
	 * @description sets Report Summary elements
	 */
	public void setReportSummary(CCRBankReportVO ccrBankReport,
			ContentHandler th, AttributesImpl attr) throws SAXException {
		try {
			// A null ccrBankReport fails on this log line before ReportSummary is started, so
			// nothing is written for it.
			logger.info("Start creating report summary for report ( "
					+ ccrBankReport.getRptSerialNum() + " ).");
			th.startElement("", "", "ReportSummary", attr);
			// The six note counts below and FICNValue all follow one rule. A null or empty value
			// writes "0". A value Long can parse is written in canonical form, so "0012" becomes
			// "12" and "+5" becomes "5". Anything else, such as "12 " with a trailing space or
			// "1,000", is written unchanged.
			th.startElement("", "", "INR1000NoteCount", attr);
			if (ccrBankReport.getInr1000NoteCount() != null
					&& !ccrBankReport.getInr1000NoteCount()
							.equalsIgnoreCase("")) {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getInr1000NoteCount());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getInr1000NoteCount()
							.toCharArray(), 0,
							ccrBankReport.getInr1000NoteCount().length());
				}
			} else
				th.characters("0".toCharArray(), 0, "0".length());
			th.endElement("", "", "INR1000NoteCount");

			th.startElement("", "", "INR500NoteCount", attr);
			if (ccrBankReport.getInr500NoteCount() != null
					&& !ccrBankReport.getInr500NoteCount().equalsIgnoreCase("")) {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getInr500NoteCount());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getInr500NoteCount()
							.toCharArray(), 0,
							ccrBankReport.getInr500NoteCount().length());
				}
			} else
				th.characters("0".toCharArray(), 0, "0".length());
			th.endElement("", "", "INR500NoteCount");

			th.startElement("", "", "INR100NoteCount", attr);
			if (ccrBankReport.getInr100NoteCount() != null
					&& !ccrBankReport.getInr100NoteCount().equalsIgnoreCase("")) {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getInr100NoteCount());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getInr100NoteCount()
							.toCharArray(), 0,
							ccrBankReport.getInr100NoteCount().length());
				}
			} else
				th.characters("0".toCharArray(), 0, "0".length());

			th.endElement("", "", "INR100NoteCount");

			th.startElement("", "", "INR50NoteCount", attr);
			if (ccrBankReport.getInr50NoteCount() != null
					&& !ccrBankReport.getInr50NoteCount().equalsIgnoreCase("")) {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getInr50NoteCount());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getInr50NoteCount()
							.toCharArray(), 0,
							ccrBankReport.getInr50NoteCount().length());
				}
			} else
				th.characters("0".toCharArray(), 0, "0".length());
			th.endElement("", "", "INR50NoteCount");

			th.startElement("", "", "INR20NoteCount", attr);
			if (ccrBankReport.getInr20NoteCount() != null
					&& !ccrBankReport.getInr20NoteCount().equalsIgnoreCase("")) {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getInr20NoteCount());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getInr20NoteCount()
							.toCharArray(), 0,
							ccrBankReport.getInr20NoteCount().length());
				}
			} else
				th.characters("0".toCharArray(), 0, "0".length());
			th.endElement("", "", "INR20NoteCount");

			th.startElement("", "", "INR10NoteCount", attr);
			// The test is the reverse of the other counts, but the result is the same: "0" for
			// null or empty, otherwise the normalised or raw value.
			if (ccrBankReport.getInr10NoteCount() == null
					|| ccrBankReport.getInr10NoteCount().equalsIgnoreCase(""))
				th.characters("0".toCharArray(), 0, "0".length());
			else {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getInr10NoteCount());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getInr10NoteCount()
							.toCharArray(), 0,
							ccrBankReport.getInr10NoteCount().length());
				}

			}
			th.endElement("", "", "INR10NoteCount");

			th.startElement("", "", "INR5NoteCount", attr);
			if (ccrBankReport.getInr5NoteCount() != null
					&& !ccrBankReport.getInr5NoteCount().equalsIgnoreCase("")) {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getInr5NoteCount());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getInr5NoteCount()
							.toCharArray(), 0,
							ccrBankReport.getInr5NoteCount().length());
				}

			} else
				th.characters("0".toCharArray(), 0, "0".length());
			th.endElement("", "", "INR5NoteCount");

			// FICNValue uses the same parse-or-raw rule with a "0" default. parseLong rejects a
			// decimal point, so a value like "250.00" is written as given.
			th.startElement("", "", "FICNValue", attr);
			if (ccrBankReport.getFICNValue() != null
					&& !ccrBankReport.getFICNValue().equalsIgnoreCase("")) {
				long tmp = 0;
				try {
					tmp = Long.parseLong(ccrBankReport.getFICNValue());
					th.characters(String.valueOf(tmp).toCharArray(), 0,
							(String.valueOf(tmp)).length());
				} catch (NumberFormatException ne) {
					th.characters(ccrBankReport.getFICNValue().toCharArray(), 0,
							ccrBankReport.getFICNValue().length());
				}
			} else
				th.characters("0".toCharArray(), 0, "0".length());
			th.endElement("", "", "FICNValue");

			// From here on, optional and mandatory elements alternate. DateOfTendering,
			// CashTendered, DateOfDetection, PoliceReportDetail, TenderingPerson, AccountHolder,
			// AccountNumber and IncidentRemarks are left out when null or blank after trimming.
			// DetectedAt, PoliceInformed and PriorityRating are always written, empty when null.
			if (ccrBankReport.getDateOfTendering() != null
					&& !ccrBankReport.getDateOfTendering().trim().equals("")) {
				try {
					th.startElement("", "", "DateOfTendering", attr);
					th.characters(ccrBankReport.getDateOfTendering()
							.toCharArray(), 0, ccrBankReport
							.getDateOfTendering().length());
					th.endElement("", "", "DateOfTendering");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			// Once present, CashTendered gets the same Long normalisation as the counts but no "0"
			// default, because a blank value leaves the element out. "100 " passes the trim check,
			// fails parsing and is written raw with its trailing space.
			if (ccrBankReport.getCashTendered() != null
					&& !ccrBankReport.getCashTendered().trim().equals("")) {
				try {
					th.startElement("", "", "CashTendered", attr);
					long tmp = 0;
					try {
						tmp = Long.parseLong(ccrBankReport.getCashTendered());
						th.characters(String.valueOf(tmp).toCharArray(), 0,
								(String.valueOf(tmp)).length());
					} catch (NumberFormatException ne) {
						th.characters(ccrBankReport.getCashTendered()
								.toCharArray(), 0, ccrBankReport
								.getCashTendered().length());
					}
					th.endElement("", "", "CashTendered");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			if (ccrBankReport.getDateOfDetection() != null
					&& !ccrBankReport.getDateOfDetection().trim().equals("")) {
				try {
					th.startElement("", "", "DateOfDetection", attr);
					th.characters(ccrBankReport.getDateOfDetection()
							.toCharArray(), 0, ccrBankReport
							.getDateOfDetection().length());
					th.endElement("", "", "DateOfDetection");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			// DetectedAt and PoliceInformed are copied verbatim. Whether PoliceReportDetail
			// follows depends only on its own value, not on PoliceInformed.
			th.startElement("", "", "DetectedAt", attr);
			if (ccrBankReport.getDetectedAt() != null)
				th.characters(ccrBankReport.getDetectedAt().toCharArray(), 0,
						ccrBankReport.getDetectedAt().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "DetectedAt");

			th.startElement("", "", "PoliceInformed", attr);
			if (ccrBankReport.getPoliceInformed() != null)
				th.characters(ccrBankReport.getPoliceInformed().toCharArray(),
						0, ccrBankReport.getPoliceInformed().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "PoliceInformed");

			if (ccrBankReport.getPoliceReportDetail() != null
					&& !ccrBankReport.getPoliceReportDetail().trim()
							.equals("")) {
				try {
					th.startElement("", "", "PoliceReportDetail", attr);
					th.characters(ccrBankReport.getPoliceReportDetail()
							.toCharArray(), 0, ccrBankReport
							.getPoliceReportDetail().length());
					th.endElement("", "", "PoliceReportDetail");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			if (ccrBankReport.getTenderingPerson() != null
					&& !ccrBankReport.getTenderingPerson().trim().equals("")) {
				try {
					th.startElement("", "", "TenderingPerson", attr);
					th.characters(ccrBankReport.getTenderingPerson()
							.toCharArray(), 0, ccrBankReport
							.getTenderingPerson().length());
					th.endElement("", "", "TenderingPerson");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			// AccountHolder and AccountNumber are checked separately, so either can appear without
			// the other.
			if (ccrBankReport.getAccHolder() != null
					&& !ccrBankReport.getAccHolder().trim().equals("")) {
				try {
					th.startElement("", "", "AccountHolder", attr);
					th.characters(ccrBankReport.getAccHolder().toCharArray(),
							0, ccrBankReport.getAccHolder().length());
					th.endElement("", "", "AccountHolder");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			if (ccrBankReport.getAccountNumber() != null
					&& !ccrBankReport.getAccountNumber().trim().equals("")) {
				try {
					th.startElement("", "", "AccountNumber", attr);
					th.characters(ccrBankReport.getAccountNumber()
							.toCharArray(), 0, ccrBankReport.getAccountNumber()
							.length());
					th.endElement("", "", "AccountNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			// The PriorityRating text comes from getRiskRating; there is no mapping between the
			// two.
			th.startElement("", "", "PriorityRating", attr);
			if (ccrBankReport.getRiskRating() != null)
				th.characters(ccrBankReport.getRiskRating().toCharArray(), 0,
						ccrBankReport.getRiskRating().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "PriorityRating");

			if (ccrBankReport.getIncidentRemarks() != null
					&& !ccrBankReport.getIncidentRemarks().trim().equals("")) {
				try {
					th.startElement("", "", "IncidentRemarks", attr);
					th.characters(ccrBankReport.getIncidentRemarks()
							.toCharArray(), 0, ccrBankReport
							.getIncidentRemarks().length());
					th.endElement("", "", "IncidentRemarks");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			// The closing tag and success log are reached only if no uncaught exception occurred.
			// Exceptions from the optional blocks were already absorbed by their own catches.
			th.endElement("", "", "ReportSummary");
			logger.info("Report summary created successfully for report ( "
					+ ccrBankReport.getRptSerialNum() + " ).");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating report summary element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException npe) {
			logger.error("Problem in creating report summary element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating report summary element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * Writes one TransactionDetails element for a single denomination record, one record per call.
	 * If the denomination, serial number and remarks are all null or empty, the call writes no
	 * element and only logs.
	 */
	public void setTransactionDeatils(CCRBankDenominationVO denominations,
			ContentHandler th, AttributesImpl attr) throws SAXException {
		try {
			logger.info("Start creating transaction details element for report ( "
					+ denominations.getRptSerialNumber() + " ).");
			// This presence test compares against the empty string exactly, so a whitespace-only
			// serial number is enough to produce the element.
			if ((denominations.getDenomination() != null && !denominations
					.getDenomination().equalsIgnoreCase(""))
					|| (denominations.getCurrencySerialNum() != null && !denominations
							.getCurrencySerialNum().equalsIgnoreCase(""))
					|| (denominations.getCurrencyRemarks() != null && !denominations
							.getCurrencyRemarks().equalsIgnoreCase(""))) {

				th.startElement("", "", "TransactionDetails", attr);

				th.startElement("", "", "Denomination", attr);
				// Denomination is parsed with Integer rather than Long. "0500" writes "500", while
				// a value outside int range, such as "3000000000", or one with spaces falls back
				// to its raw text. A null denomination gives an empty element.
				if (denominations.getDenomination() != null) {
					int tmp;
					try {
						tmp = Integer.parseInt(denominations.getDenomination());
						th.characters(String.valueOf(tmp).toCharArray(), 0,
								String.valueOf(tmp).length());
					} catch (NumberFormatException ne) {
						th.characters(denominations.getDenomination()
								.toCharArray(), 0, denominations
								.getDenomination().length());
					}
				} else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "Denomination");

				// CurrencySerialNum is always written inside TransactionDetails, even when only
				// the denomination or the remarks caused the element to appear.
				th.startElement("", "", "CurrencySerialNum", attr);
				if (denominations.getCurrencySerialNum() != null)
					th.characters(denominations.getCurrencySerialNum()
							.toCharArray(), 0, denominations
							.getCurrencySerialNum().length());
				else
					th.characters("".toCharArray(), 0, 0);
				th.endElement("", "", "CurrencySerialNum");

				// CurrencyRemarks is left out only when null or exactly empty, without trimming,
				// so a whitespace-only remark is written here, unlike the trimmed checks in the
				// other methods.
				if (denominations.getCurrencyRemarks() != null
						&& !denominations.getCurrencyRemarks().equals("")) {
					try {
						th.startElement("", "", "CurrencyRemarks", attr);
						th.characters(denominations.getCurrencyRemarks()
								.toCharArray(), 0, denominations
								.getCurrencyRemarks().length());
						th.endElement("", "", "CurrencyRemarks");
					} catch (SAXException se) {
						logger.error(se.getMessage());
					}
				}

				th.endElement("", "", "TransactionDetails");
			}
			// This success line is logged even when the presence test failed and no element was
			// produced.
			logger.info("Transaction details element for report ( "
					+ denominations.getRptSerialNumber()
					+ " ) created successfully.");
		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating transaction details element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException npe) {
			logger.error("Problem in creating transaction details element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating transaction details element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * @param bankBatch
	 * @description sets PrincipalOfficer elements<br>
	 *              Principal Officer Name<br> Principal Officer Designation<br>
	 *              Principal Officer Address<br> Principal Officer Contact
	 *              Details<br> PrincipalOfficer contains the principal
	 *              officer info which contains elements<br> POName denotes the
	 *              name of PO.<br> PODesignation denotes the designation of
	 *              PO.<br> POAddress denotes the address of PO.<br> POPhone
	 *              denotes the phone number of PO.<br> POEmail denotes the
	 *              email id of PO.<br>
	 * @throws SAXException
	 */
	public void setPODetailXML(CCRBankBatchVO bankBatch, ContentHandler th,
			AttributesImpl attr) throws SAXException {
		try {

			// PrincipalOfficer's children are always written, empty when null, except for City and
			// PinCode. The address and phone blocks use the same element names and order as in
			// setBranchXML.
			th.startElement("", "", "PrincipalOfficer", attr);

			th.startElement("", "", "POName", attr);
			if (bankBatch.getPrincipalOfficerName() != null)
				th.characters(bankBatch.getPrincipalOfficerName().toCharArray(),
						0, bankBatch.getPrincipalOfficerName().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "POName");

			th.startElement("", "", "PODesignation", attr);
			if (bankBatch.getPrincipalOfficerDesig() != null)
				th.characters(bankBatch.getPrincipalOfficerDesig()
						.toCharArray(), 0, bankBatch.getPrincipalOfficerDesig()
						.length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "PODesignation");

			th.startElement("", "", "POAddress", attr);

			th.startElement("", "", "Address", attr);
			if (bankBatch.getPrincipalOfficerAdd() != null)
				th.characters(bankBatch.getPrincipalOfficerAdd().toCharArray(),
						0, bankBatch.getPrincipalOfficerAdd().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "Address");

			// The principal officer's City is optional: left out when null or blank after
			// trimming, with a SAXException logged while writing continues.
			if (bankBatch.getPrincipalOfficerCity() != null
					&& !bankBatch.getPrincipalOfficerCity().trim().equals("")) {
				try {
					th.startElement("", "", "City", attr);
					th.characters(bankBatch.getPrincipalOfficerCity()
							.toCharArray(), 0, bankBatch
							.getPrincipalOfficerCity().length());
					th.endElement("", "", "City");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			// StateCode is always written and keeps its place between City and PinCode.
			th.startElement("", "", "StateCode", attr);
			if (bankBatch.getPrincipalOfficerState() != null)
				th.characters(bankBatch.getPrincipalOfficerState()
						.toCharArray(), 0, bankBatch.getPrincipalOfficerState()
						.length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "StateCode");

			// PinCode follows the same trimmed optional rule as City.
			if (bankBatch.getPrincipalOfficerPincode() != null
					&& !bankBatch.getPrincipalOfficerPincode().trim()
							.equals("")) {
				try {
					th.startElement("", "", "PinCode", attr);
					th.characters(bankBatch.getPrincipalOfficerPincode()
							.toCharArray(), 0, bankBatch
							.getPrincipalOfficerPincode().length());
					th.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}

			th.startElement("", "", "CountryCode", attr);
			if (bankBatch.getPrincipalOfficerCountry() != null)
				th.characters(bankBatch.getPrincipalOfficerCountry()
						.toCharArray(), 0, bankBatch
						.getPrincipalOfficerCountry().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "CountryCode");

			th.endElement("", "", "POAddress");

			// POPhone always carries Telephone, Mobile and Fax, each empty when its field is null.
			th.startElement("", "", "POPhone", attr);

			th.startElement("", "", "Telephone", attr);
			if (bankBatch.getPrincipalOfficerTel() != null)
				th
						.characters(bankBatch.getPrincipalOfficerTel()
								.toCharArray(), 0, bankBatch
								.getPrincipalOfficerTel().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "Telephone");

			th.startElement("", "", "Mobile", attr);
			if (bankBatch.getPrincipalOfficerMobileNum() != null)
				th.characters(bankBatch.getPrincipalOfficerMobileNum()
						.toCharArray(), 0, bankBatch
						.getPrincipalOfficerMobileNum().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "Mobile");

			th.startElement("", "", "Fax", attr);
			if (bankBatch.getPrincipalOfficerFAX() != null)
				th.characters(bankBatch.getPrincipalOfficerFAX().toCharArray(),
						0, bankBatch.getPrincipalOfficerFAX().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "Fax");

			th.endElement("", "", "POPhone");

			// POEmail is the last child before PrincipalOfficer closes, and it is always written.
			th.startElement("", "", "POEmail", attr);
			if (bankBatch.getPrincipalOfficerEmail() != null)
				th.characters(bankBatch.getPrincipalOfficerEmail()
						.toCharArray(), 0, bankBatch.getPrincipalOfficerEmail()
						.length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "POEmail");

			th.endElement("", "", "PrincipalOfficer");

		} catch (StringIndexOutOfBoundsException soe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("String Index Out Of Bounds Exception : "
					+ soe.getMessage());
		} catch (NullPointerException npe) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating principal officer element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * @param bankBatch
	 * @description sets ReportingEntity data elements<br>
	 *              ReportingEntityName denotes the name of Reporting
	 *              Entity.<br> ReportingEntityCategory
	 *              denotes the category of Reporting Entity.<br>
	 *              RERegistrationNumber denotes the Registered Reporting Entity
	 *              number.<br> FIUREID denotes the unique ID of Reporting
	 *              Entity.<br>
	 * @throws SAXException
	 */
	public void setReportingEntity(CCRBankBatchVO bankBatch,
			ContentHandler th, AttributesImpl attr) throws SAXException {
		// Only StringIndexOutOfBoundsException and NullPointerException are caught here. A
		// SAXException from the handler outside the RERegistrationNumber block, or any other
		// runtime exception, therefore reaches the caller, unlike in the other methods.
		try {

			th.startElement("", "", "ReportingEntity", attr);

			th.startElement("", "", "ReportingEntityName", attr);
			// Name and category are always written, empty when null.
			if (bankBatch.getRptEntityName() != null)
				th.characters(bankBatch.getRptEntityName().toCharArray(), 0,
						bankBatch.getRptEntityName().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "ReportingEntityName");

			th.startElement("", "", "ReportingEntityCategory", attr);
			if (bankBatch.getRptEntityCategory() != null)
				th.characters(bankBatch.getRptEntityCategory().toCharArray(), 0,
						bankBatch.getRptEntityCategory().length());
			else
				th.characters("".toCharArray(), 0, 0);
			th.endElement("", "", "ReportingEntityCategory");

			// RERegistrationNumber is left out when null or exactly empty, without trimming. The
			// if has no braces, so it governs only the try statement that follows; FIUREID below
			// is always written.
			if (bankBatch.getReRegistrationNumber() != null
					&& !bankBatch.getReRegistrationNumber().equalsIgnoreCase(""))
				try {
					th.startElement("", "", "RERegistrationNumber", attr);
					th.characters(bankBatch.getReRegistrationNumber()
							.toCharArray(), 0, bankBatch
							.getReRegistrationNumber().length());
					th.endElement("", "", "RERegistrationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}

			// The FIUREID text comes from getUniqueFIUID and is empty when that is null.
			th.startElement("", "", "FIUREID", attr);
			if (bankBatch.getUniqueFIUID() != null)
				th.characters(bankBatch.getUniqueFIUID().toCharArray(), 0,
						bankBatch.getUniqueFIUID().length());
			else
				th.characters("".toCharArray(), 0, 0);

			th.endElement("", "", "FIUREID");

			th.endElement("", "", "ReportingEntity");
		} catch (StringIndexOutOfBoundsException soe) {
			// Failures here log the message at error level in a single line, with no debug detail
			// and no stack trace.
			logger
					.error("Problem in method setReportingEntity()  for  XML Creation "
							+ soe.getMessage());
		} catch (NullPointerException npe) {
			logger
					.error("Problem in method setReportingEntity() for  XML Creation "
							+ npe.getMessage());
		}
	}
}
