/*
 * Turns parsed CCR branch, control and transaction records into one or more XML batch files,
 * written through a SAX serializer. FlatToXML takes the three lists from the import details map
 * and passes them to createXML. createXML groups branches and transactions by trimmed branch
 * reference number, then writes one Report element for each transaction whose branch is known.
 * Batch-level data comes from the first control record, and each file holds at most a set number
 * of reports before a new indexed file starts. Both maps are instance state that is never cleared,
 * so repeated calls on one object add to earlier entries.
 */
package org.veltenia.rgu.create.xml.ccr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.creator.xml.CreateXML;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankControlVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankTransactionVOVr1;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class handles the creation of CCR Version 1.0 XML.
 */
public class CreateXMLCCRVr1 implements CreateXML {
	/**
	 * Maps a trimmed branch reference number to every branch record carrying it, in list order;
	 * filled by pouplateBRCMap and read by createXML.
	 */
	HashMap hmapBRC = new HashMap();
	/**
	 * Groups transaction records by trimmed branch reference number; filled by pouplateTRNMap.
	 */
	HashMap hmapTRN = new HashMap();
	XMLNodeCreatorCCRVr1 xmlNodeCreator;
	Logger logger = Logger.getLogger(CreateXMLCCRVr1.class);
	long endtime;
	boolean status = true;
	/**
	 * Raw report_size property, read again on each createXML call; null keeps the default cap.
	 */
	String reportSize = null;

	public CreateXMLCCRVr1() {
		xmlNodeCreator = new XMLNodeCreatorCCRVr1();
	}

	/**
	 * Writes one Report element for a transaction and always takes the Branch section from the
	 * first record in brcList. An IndexOutOfBounds or null pointer failure is only logged, so
	 * createXML goes on to the next transaction; only the IndexOutOfBounds path closes Report.
	 * Any other failure, such as a SAXException from a section writer, is logged and rethrown as
	 * RGSUException, which createXML passes on, ending the run.
	 */
	private void addReport(ArrayList brcList, CCRBankTransactionVOVr1 currentTRNRecord,
			final ContentHandler hd, final AttributesImpl atts) throws SAXException, RGSUException {
		CCRBankBranchVOVr1 svo = null;
		try {
			logger.info("Start creating report ( " + currentTRNRecord.getLineNumber() + " ).");
			svo = (CCRBankBranchVOVr1) brcList.get(0);
			hd.startElement("", "", "Report", atts);

			// Report serial number
			hd.startElement("", "", "ReportSerialNum", atts);
			// The line number is normalised through an int parse, so "007" is written as "7". A
			// non-numeric value is written as it stands, and a null or empty one becomes "0".
			if (currentTRNRecord.getLineNumber() != null && !currentTRNRecord.getLineNumber().equalsIgnoreCase("")) {
				try {
					int lineNumber = Integer.parseInt(currentTRNRecord.getLineNumber());
					hd.characters(String.valueOf(lineNumber).toCharArray(), 0, String.valueOf(lineNumber).length());
				} catch (NumberFormatException e) {
					hd.characters(currentTRNRecord.getLineNumber().toCharArray(), 0, currentTRNRecord.getLineNumber()
							.length());
				}
			} else {
				hd.characters("0".toCharArray(), 0, 1);
			}
			hd.endElement("", "", "ReportSerialNum");

			// Original report serial number
			hd.startElement("", "", "OriginalReportSerialNum", atts);
			// The original serial number is always written as 0 here.
			hd.characters("0".toCharArray(), 0, 1);
			hd.endElement("", "", "OriginalReportSerialNum");

			// Branch
			xmlNodeCreator.setBranchXML(svo, hd, atts);

			// Report Summary
			xmlNodeCreator.setReportSummary(currentTRNRecord, hd, atts);

			hd.endElement("", "", "Report");
			logger.info("Report ( " + currentTRNRecord.getLineNumber() + " ) created successfully");
		} catch (IndexOutOfBoundsException e) {
			hd.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());
		} catch (NullPointerException e) {
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating report.");
			logger.debug("Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}
	}

	/**
	 * Output goes to filepath as CCR_CRF_<upper-cased FIU id>_<report serial>.xml, with "_<index>"
	 * added when there are more transactions than reptRow. The counter reportsInFile counts reports in the
	 * open file, and index numbers the files from 1.
	 */
	public void createXML(List vtControl, List vtBranch, List vtTransaction, String filepath) throws RGSUException {

		reportSize = PropertiesFileHandler.readValue("report_size");

		logger.info("Start Creating XML for CCR Version 1.0");
		FileOutputStream fos = null;
		CCRBankTransactionVOVr1 VO = null;

		String destDir = "";

		int index = 1;
		int reportsInFile = 0;
		// The default cap is 3000 reports per file. A non-numeric report_size throws
		// NumberFormatException here, outside the try, so the caller receives it unwrapped.
		int reptRow = 3000;
		if (reportSize != null) {
			reptRow = Integer.parseInt(reportSize);
		}

		boolean fileClosed = false;

		OutputFormat fmt = null;

		try {
			pouplateBRCMap(vtBranch);
			pouplateTRNMap(vtTransaction);
			CCRBankControlVOVr1 cVO2 = null;

			try {
				// Only the first control record is used; a null or empty control list ends
				// generation with an RGSUException.
				cVO2 = (CCRBankControlVOVr1) vtControl.get(0);
			} catch (Exception e) {
				throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
			}

			ContentHandler hd = null;
			AttributesImpl atts = null;

			// pouplateTRNMap has already caught and logged the failure on a null list, so this is
			// the check that stops generation.
			if (vtTransaction == null)
				throw new RGSUException("Failed to get transaction file data,cannot proceed for XML generation");

			for (int i2 = 0; i2 < vtTransaction.size(); i2++) {
				VO = (CCRBankTransactionVOVr1) vtTransaction.get(i2);

				String branch = VO.getBranchRefNum().trim();
				ArrayList brcList = (ArrayList) hmapBRC.get(branch);
				// A transaction with no matching branch is skipped silently and does not count
				// toward reptRow.
				if (brcList != null && brcList.size() > 0) {
					// reportsInFile is 0 when no file is open, which happens for the first matched transaction
					// and again after each file is closed at the cap.
					if (reportsInFile == 0) {
						// If the transaction list holds more than reptRow
						// reports, split it into multiple XML files,
						// with indexing.
						if (vtTransaction.size() > reptRow) {
							// The split is decided on the whole list size, including unmatched
							// transactions. With reptRow 3000 and 3001 transactions of which one
							// is unmatched, a single file with suffix _1 is still produced.
							fos = new FileOutputStream(filepath.concat(File.separator).concat(
									"CCR".concat("_CRF").concat("_").concat(cVO2.getUniqueFIUID().toUpperCase())
											.concat("_").concat(cVO2.getSerialNumOfReport() + "_" + index).concat(
													".xml")));
						}
						else {
							fos = new FileOutputStream(filepath.concat(File.separator).concat(
									"CCR".concat("_CRF").concat("_").concat(cVO2.getUniqueFIUID().toUpperCase())
											.concat("_").concat(cVO2.getSerialNumOfReport()).concat(".xml")));
						}
						// Files are written in ISO-8859-1 with one-space indentation.
						fmt = new OutputFormat("XML", "ISO-8859-1", true);
						fmt.setIndent(1);
						fmt.setIndenting(true);

						XMLSerializer serializer = new XMLSerializer(fos, fmt);
						hd = serializer.asContentHandler();

						hd.startDocument();
						atts = new AttributesImpl();
						hd.startElement("", "", "Batch", atts);

						hd.startElement("", "", "ReportType", atts);
						hd.characters(cVO2.getReportName().toCharArray(), 0, cVO2.getReportName().length());
						hd.endElement("", "", "ReportType");

						hd.startElement("", "", "ReportFormatType", atts);
						hd.characters("CRF".toCharArray(), 0, "CRF".length());
						hd.endElement("", "", "ReportFormatType");

						// Batch Header
						xmlNodeCreator.setBatchHeader(cVO2, hd, atts);

						// Reporting Entity
						xmlNodeCreator.setReportingEntity(cVO2, hd, atts);

						// Primary Officer
						xmlNodeCreator.setPODetailXML(cVO2, hd, atts);

						// Batch Details
						if (vtTransaction.size() > reptRow) {
							// A split batch is given its file index; a single file is given 0.
							xmlNodeCreator.setBatchDetails(cVO2, index, hd, atts);
						}
						else {
							xmlNodeCreator.setBatchDetails(cVO2, 0, hd, atts);
						}
					}

					reportsInFile++;
					// Clearing fileClosed marks the open file as needing the close after the loop.
					fileClosed = false;
					try {
						addReport(brcList, VO, hd, atts);
					} catch (RGSUException e) {
						logger.error("Problem in creating report.");
						logger.debug("RGSU Exception : " + e.getMessage());
						throw e;
					} catch (Exception e) {
						logger.error("Problem in creating report.");
						logger.fatal("Exception : " + e.getMessage());
					}
				}

				// reportsInFile only changes inside the matched branch, so this closes a file right after the
				// report that filled it. With reptRow 2 and five matched transactions, _1 and _2
				// close here with two reports each, and _3 closes after the loop.
				if (reportsInFile == reptRow) {
					fileClosed = true;
					reportsInFile = 0;
					index++;
					hd.endElement("", "", "Batch");
					hd.endDocument();
					fos.close();
				}
			}
			// The file still open is closed only if reports were added after the last rotation. If
			// no transaction matched, no file is ever created.
			if (fileClosed == false) {
				if (reportsInFile != 0) {
					hd.endElement("", "", "Batch");
					hd.endDocument();
					fos.close();
				}
			}

			logger.info("XML created successfully for CCR Version 1.0");
		} catch (RGSUException e) {
			logger.error("Problem in creating XML File.");
			logger.debug("RGSU Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (FileNotFoundException e) {
			logger.error("Failed to create XML,file not found.");
			logger.debug("File Not Found Exception : " + e.getMessage());
			throw new RGSUException("Target file not found found");
		} catch (IOException e) {
			logger.error("Problem in writing XML File.");
			logger.debug("IO Exception : " + e.getMessage());
			throw new RGSUException("Error while writting file.");
		} catch (SAXException e) {
			logger.error("Problem while creating xml element.");
			logger.debug("SAX Exception : " + e.getMessage());
			throw new RGSUException("Error in generating xml file ");
		} catch (NullPointerException e) {
			logger.error("Problem In XML Creation", e);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (IndexOutOfBoundsException e) {
			logger.error("Problem In XML Creation", e);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
		} finally {
			// The last stream is closed on every path, including after a failure part way through
			// writing.
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
				logger.error("Problem in XML Creation" + e.getMessage());
			}
		}

	}

	/**
	 * Reads the lists stored under CCRBRC, CCRCTL and CCRTRN. HashMap.get returns null for a
	 * missing key, so only a null map triggers the first catch; a missing list goes on to
	 * createXML as null.
	 */
	@Override
	public void FlatToXML(ImportFileDetailsVO objIfVO) throws RGSUException {
		ArrayList brcList = null;
		ArrayList controlList = null;
		ArrayList transactionList = null;
		
		HashMap hashMap = objIfVO.getHashMap();
		try {
			try {
				brcList = ((ArrayList) hashMap.get("CCRBRC"));
			} catch (NullPointerException e) {
				logger.error("Branch List Can not be empty. ");
				logger.debug("Null Pointer Exception : " + e.getMessage());
				throw new RGSUException("XML File can not be created as no branch found");
			}

			try {
				controlList = ((ArrayList) hashMap.get("CCRCTL"));
			} catch (NullPointerException e) {
				logger.error("Control List Can not be empty. ");
				logger.debug("Null Pointer Exception : " + e.getMessage());
				throw new RGSUException("XML File can not be created as no record found in control file");
			}

			try {
				transactionList = ((ArrayList) hashMap.get("CCRTRN"));
			} catch (NullPointerException e) {
				logger.error("Transaction List Can not be empty.");
				logger.debug("Null Pointer Exception : " + e.getMessage());
				throw new RGSUException("XML File can not be created as no transaction found");
			}

			createXML(controlList, brcList, transactionList, objIfVO.getXMLTargetDirectory());
		} catch (RGSUException e) {
			logger.error("XML File Cannot Be Created.");
			logger.debug("RGSU Exception : " + e.getMessage());
			// An RGSUException is rethrown with a generic message; any other exception is logged
			// and reported as an RGSUException.
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (NullPointerException e) {
			logger.error("XML File Cannot Be Created");
			logger.debug("Null Pointer Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (Exception e) {
			logger.error("Problem in XML Creation");
			logger.debug("Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}
	}

	/**
	 * Appends each branch under its trimmed reference, so duplicates keep file order and addReport
	 * uses the first of them. A null list or a null reference ends the loop, and the error is only
	 * logged, leaving the map partly filled.
	 */
	public void pouplateBRCMap(List brcList) throws RGSUException {
		CCRBankBranchVOVr1 voB = null;

		try {
			for (int i = 0; i < brcList.size(); i++) {
				voB = (CCRBankBranchVOVr1) brcList.get(i);

				if (hmapBRC.containsKey(voB.getBranchRefNum().trim())) {
					ArrayList vtTemp = (ArrayList) hmapBRC.get(voB.getBranchRefNum().trim());
					vtTemp.add(voB);
					hmapBRC.put(voB.getBranchRefNum().trim(), vtTemp);
				}
				else {
					ArrayList vtTemp = new ArrayList();
					vtTemp.add(voB);
					hmapBRC.put(voB.getBranchRefNum().trim(), vtTemp);
				}
			}
		} catch (NullPointerException e) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * Must run after pouplateBRCMap, because it stops at the first transaction whose branch is not
	 * in hmapBRC and leaves later transactions out of hmapTRN. createXML does its own branch
	 * lookup, so every matched transaction is still written.
	 */
	public void pouplateTRNMap(List trnList) throws RGSUException {
		CCRBankTransactionVOVr1 voT = null;

		try {
			for (int i = 0; i < trnList.size(); i++) {
				voT = (CCRBankTransactionVOVr1) trnList.get(i);
				// Presence is checked before the branch lookup, but it is used only after that
				// lookup has succeeded.
				boolean hasTrnList = hmapTRN.containsKey(voT.getBranchRefNum().trim());

				String branch = "";
				branch = voT.getBranchRefNum().trim();
				ArrayList brcList = (ArrayList) hmapBRC.get(branch);
				if (brcList == null) {
					logger.debug("Branch Reference doesn't exist in Transaction File" + branch);
					status = false;
					break;
				}

				if (hasTrnList) {
					ArrayList vtTemp = (ArrayList) hmapTRN.get(voT.getBranchRefNum().trim());
					vtTemp.add(voT);
					hmapTRN.put(voT.getBranchRefNum().trim(), vtTemp);
				}
				else {
					ArrayList vtTemp = new ArrayList();
					vtTemp.add(voT);
					hmapTRN.put(voT.getBranchRefNum().trim(), vtTemp);
				}
			}
		} catch (NullPointerException e) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + e.getMessage());
		}
	}
}
