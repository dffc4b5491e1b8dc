/*
 * Converts parsed flat-file records of an account-based report batch into one or more XML files.
 * The output is streamed through a SAX ContentHandler backed by an Apache XMLSerializer. FlatToXML
 * takes the batch, report, branch, account, transaction, individual and legal-person lists out of
 * the import details and hands them to createXML. createXML first groups the child records into
 * the five instance maps. Then, for each report, it writes a Report element via addReport (STR) or
 * addCTRReport (CTR/NTR), which look up each account's branch, transaction and party lists in
 * those maps and pass the nested elements to XMLNodeCreatorAccountBased. Output is split across
 * several files when the report count exceeds a configured size.
 */
package org.veltenia.rgu.create.xml.accountbasedreport;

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
import org.veltenia.rgu.vo.accountbased.AccountBasedAccountVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBranchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedIndividualVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedLegalPersonVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedTransactionVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class CreateXMLAccountBased implements CreateXML {

	
	/**
	 * Lookup tables filled by the pouplate methods before any XML is written. hmapACC groups
	 * accounts by report serial number and hmapBRC groups branches by branch reference number.
	 * hmapINP, hmapLPE and hmapTRN group individuals, legal persons and transactions by report
	 * serial, branch reference and account number joined with no separator, e.g. "12", "B01" and
	 * "456" give "12B01456". Keys are trimmed both when filling and when looking up. Nothing in
	 * this class clears these maps, so entries remain between calls on one instance.
	 */
	HashMap hmapACC = new HashMap();
	HashMap hmapBRC = new HashMap();
	HashMap hmapINP = new HashMap();
	HashMap hmapLPE = new HashMap();
	HashMap hmapTRN = new HashMap();
	/**
	 * Set from the import details by FlatToXML and passed to setBatchHeader in createXML; it stays
	 * null if createXML is called directly on a fresh instance.
	 */
	private String sourceType = null;
	/**
	 * Raw text of the report_size property, read again at the start of every createXML call.
	 */
	String reportSize = null;
	XMLNodeCreatorAccountBased xmlNodeCreator = new XMLNodeCreatorAccountBased();
	Logger logger = Logger.getLogger(CreateXMLAccountBased.class);

	/**
	 * Generate XML for individual account based report
	 * @param batchReportType
	 * @param accountBasedReportVO
	 * @param accountList
	 * @param contentHandler
	 * @param attributes
	 */
	private void addReport(String batchReportType,
			AccountBasedReportVO accountBasedReportVO, ArrayList accountList,
			ContentHandler contentHandler, AttributesImpl attributes) throws SAXException,
			RGSUException {
		AccountBasedAccountVO accountBasedAccountVO = null;
		try {
			logger.info("Start creating report ( "+accountBasedReportVO.getReportSerialNum()+" ).");
			// Opens the Report element. The normal path and the IndexOutOfBoundsException path
			// close it again; the other catch blocks leave it open.
			contentHandler.startElement("", "", "Report", attributes);
			
			contentHandler.startElement("", "", "ReportSerialNum", attributes);
			char[] char_rptSerial;
            // A numeric serial is written in canonical form, so "007" becomes "7". Text that
            // Integer.parseInt rejects, including numbers outside the int range, is copied
            // verbatim. An empty serial is written as 0.
            if(!accountBasedReportVO.getReportSerialNum().equalsIgnoreCase("") && accountBasedReportVO.getReportSerialNum() != null)
            {
                try
                {
                	   long rptSerial = 0;
                                     
                       rptSerial = Integer.parseInt(accountBasedReportVO.getReportSerialNum());
                       
                       char_rptSerial = (String.valueOf(rptSerial)).toCharArray();
                       contentHandler.characters(char_rptSerial, 0, (String.valueOf(rptSerial)).length());
                }
                catch (NumberFormatException e)
                {
                	   char_rptSerial = (accountBasedReportVO.getReportSerialNum()).toCharArray();	
                       contentHandler.characters(char_rptSerial, 0, (accountBasedReportVO.getReportSerialNum()).length());
                }
            }
            else
            {
                    contentHandler.characters("0".toCharArray(), 0, "0".length());
            }
			contentHandler.endElement("", "", "ReportSerialNum");
			
			contentHandler.startElement("", "", "OriginalReportSerialNum", attributes);
			char[] char_ORptSerial;
			long originalRptSerialNum = 0;
			try
			{
				// Parsed with Long.parseLong, so numeric values are normalised, e.g. "0045"
				// becomes "45"; anything unparsable is copied as it is, and an empty string leaves
				// the element empty.
				originalRptSerialNum =  Long.parseLong(accountBasedReportVO.getOriginalReportSerialNum());	 
				char_ORptSerial = (String.valueOf(originalRptSerialNum)).toCharArray();
				contentHandler.characters(char_ORptSerial, 0, (String.valueOf(originalRptSerialNum)).length());
			}
			catch (NumberFormatException nfe)
			{
				char_ORptSerial = accountBasedReportVO.getOriginalReportSerialNum().toCharArray();
				contentHandler.characters(char_ORptSerial, 0, accountBasedReportVO.getOriginalReportSerialNum().length());

			}
			contentHandler.endElement("", "", "OriginalReportSerialNum");
			
			// MainPersonName is optional: it is written only when non-empty, and a SAXException
			// while writing it is logged rather than aborting the report.
			if(accountBasedReportVO.getMainPersonName() != null && !accountBasedReportVO.getMainPersonName().equalsIgnoreCase(""))
			{
				try
				{	
					contentHandler.startElement("", "", "MainPersonName", attributes);
					contentHandler.characters(accountBasedReportVO.getMainPersonName().toCharArray(), 0, accountBasedReportVO.getMainPersonName().length());
					contentHandler.endElement("", "", "MainPersonName");
				}
				catch (SAXException se)
				{
					logger.error(se.getMessage());
				}	
			}
			
			// Suspicion details are written only for STR batches and only when at least one of the
			// eleven suspicion fields is non-empty. batchReportType is the batch VO's own report
			// type, not the pReportType that selected this method.
			if(batchReportType.equalsIgnoreCase("STR") && ((accountBasedReportVO.getSourceOfAlert() !=null && !accountBasedReportVO.getSourceOfAlert().equalsIgnoreCase("")) 
					|| (accountBasedReportVO.getSusDueToProceedsOfCrime() !=null && !accountBasedReportVO.getSusDueToProceedsOfCrime().equalsIgnoreCase("")) 
					|| (accountBasedReportVO.getSusDueToNoEcoRationale() !=null && !accountBasedReportVO.getSusDueToNoEcoRationale().equalsIgnoreCase("")) 
					|| (accountBasedReportVO.getSusDueToComplexTrans() !=null && !accountBasedReportVO.getSusDueToComplexTrans().equalsIgnoreCase("")) 
					|| (accountBasedReportVO.getSusOfFinancingOfTerrorism() !=null && !accountBasedReportVO.getSusOfFinancingOfTerrorism().equalsIgnoreCase("")) 
					|| (accountBasedReportVO.getAttemptedTransaction() !=null && !accountBasedReportVO.getAttemptedTransaction().equalsIgnoreCase("")) 
						|| (accountBasedReportVO.getGroundsOfSuspicion() !=null && !accountBasedReportVO.getGroundsOfSuspicion().equalsIgnoreCase("")) 
						|| (accountBasedReportVO.getLeaInformed() !=null && !accountBasedReportVO.getLeaInformed().equalsIgnoreCase("")) 
							|| (accountBasedReportVO.getPriorityRating() !=null && !accountBasedReportVO.getPriorityRating().equalsIgnoreCase("")) 
								|| (accountBasedReportVO.getReportCoverage() !=null && !accountBasedReportVO.getReportCoverage().equalsIgnoreCase("")) 
									|| (accountBasedReportVO.getAdditionalDocuments() !=null && !accountBasedReportVO.getAdditionalDocuments().equalsIgnoreCase(""))))
			{
				xmlNodeCreator.setSuspicionDetails(accountBasedReportVO, contentHandler, attributes);
			}
			
			// Accounts are written in list order; each account's related records are fetched with
			// the same trimmed keys the pouplate methods built.
			for(int x=0;x < accountList.size();x++)
			{
				accountBasedAccountVO = (AccountBasedAccountVO)accountList.get(x);
				String rptSerialNum = accountBasedAccountVO.getRptSerialNum().trim();
				String branchRefNo = accountBasedAccountVO.getBranchRefNo().trim();
				String accountNumber = accountBasedAccountVO.getAccNum().trim();
				
				ArrayList detailsBRC = (ArrayList) hmapBRC.get(branchRefNo);
				ArrayList detailsTRN = (ArrayList)hmapTRN.get(rptSerialNum+branchRefNo+accountNumber);
				ArrayList detailsINP = (ArrayList)hmapINP.get(rptSerialNum+branchRefNo+accountNumber);
				ArrayList detailsLPE = (ArrayList)hmapLPE.get(rptSerialNum+branchRefNo+accountNumber);
				
				// An account is written only if its branch has at least one record and the account
				// has at least one individual or legal person. Transactions are optional and may
				// be passed as null; accounts failing this test are skipped without logging.
				if(detailsBRC != null && detailsBRC.size() > 0 && ((detailsINP != null && detailsINP.size() > 0) || (detailsLPE != null && detailsLPE.size() > 0)))
				{
					xmlNodeCreator.setAccount(accountBasedAccountVO,detailsBRC,detailsTRN,detailsINP,detailsLPE,contentHandler,attributes);
				}
			}
			contentHandler.endElement("", "", "Report");
			logger.info("Report ( "+accountBasedReportVO.getReportSerialNum()+" ) created successfully");

		} catch (IndexOutOfBoundsException ex) {
			contentHandler.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created Due To Internal Processing Error ");
		} catch (NullPointerException ne) {
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : "+ne.getMessage());
			throw new RGSUException("XML File Cannot Be Created Due To Internal Processing Error ");
		} catch (Exception ex) {
			logger.error("Problem in creating report.");
			logger.debug("Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created Due To Internal Processing Error ");
		}
	}

	/**
	 * Generate XML for individual account based CTR/NTR report
	 * @param batchReportType
	 * @param pAccountBasedCTRReportVO
	 * @param pAccountList
	 * @param pContentHandler
	 * @param pAttributes
	 */
	private void addCTRReport(String batchReportType,
			AccountBasedCTRReportVO pAccountBasedCTRReportVO, ArrayList pAccountList,
			ContentHandler pContentHandler, AttributesImpl pAttributes) throws SAXException,
			RGSUException {
		AccountBasedAccountVO accountBasedAccountVO = null;
		try {
			logger.info("Start creating report ( "+pAccountBasedCTRReportVO.getReportSerialNum()+" ).");
			// Follows the same steps as addReport for serial formatting, the account filter and
			// exception handling, but writes no suspicion details.
			pContentHandler.startElement("", "", "Report", pAttributes);
			
			pContentHandler.startElement("", "", "ReportSerialNum", pAttributes);
			char[] char_rptSerial;
            // Same serial rule as for STR: canonical number if parseable as int, verbatim text
            // otherwise, 0 when empty.
            if(!pAccountBasedCTRReportVO.getReportSerialNum().equalsIgnoreCase("") && pAccountBasedCTRReportVO.getReportSerialNum() != null)
            {
                try
                {
                	   long rptSerial = 0;
                                     
                       rptSerial = Integer.parseInt(pAccountBasedCTRReportVO.getReportSerialNum());
                       
                       char_rptSerial = (String.valueOf(rptSerial)).toCharArray();
                       pContentHandler.characters(char_rptSerial, 0, (String.valueOf(rptSerial)).length());
                }
                catch (NumberFormatException e)
                {
                	   char_rptSerial = (pAccountBasedCTRReportVO.getReportSerialNum()).toCharArray();	
                       pContentHandler.characters(char_rptSerial, 0, (pAccountBasedCTRReportVO.getReportSerialNum()).length());
                }
            }
            else
            {
            	pContentHandler.characters("0".toCharArray(), 0, "0".length());
            }
			pContentHandler.endElement("", "", "ReportSerialNum");
			
			pContentHandler.startElement("", "", "OriginalReportSerialNum", pAttributes);
			char[] char_ORptSerial;
			long originalRptSerialNum = 0;
			try
			{
				originalRptSerialNum =  Long.parseLong(pAccountBasedCTRReportVO.getOriginalReportSerialNum());	 
				char_ORptSerial = (String.valueOf(originalRptSerialNum)).toCharArray();
				pContentHandler.characters(char_ORptSerial, 0, (String.valueOf(originalRptSerialNum)).length());
			}
			catch (NumberFormatException nfe)
			{
				char_ORptSerial = pAccountBasedCTRReportVO.getOriginalReportSerialNum().toCharArray();
				pContentHandler.characters(char_ORptSerial, 0, pAccountBasedCTRReportVO.getOriginalReportSerialNum().length());
			}
			pContentHandler.endElement("", "", "OriginalReportSerialNum");
			
			if(pAccountBasedCTRReportVO.getMainPersonName() != null && !pAccountBasedCTRReportVO.getMainPersonName().equalsIgnoreCase(""))
			{
				try
				{	
					pContentHandler.startElement("", "", "MainPersonName", pAttributes);
					pContentHandler.characters(pAccountBasedCTRReportVO.getMainPersonName().toCharArray(), 0, pAccountBasedCTRReportVO.getMainPersonName().length());
					pContentHandler.endElement("", "", "MainPersonName");
				}
				catch (SAXException se)
				{
					logger.error(se.getMessage());
				}	
			}
			
			// CTR and NTR reports go straight from the header fields to the accounts. They use the
			// same filter: a branch record plus at least one individual or legal person.
			for(int x=0;x < pAccountList.size();x++)
			{
				accountBasedAccountVO = (AccountBasedAccountVO)pAccountList.get(x);
				String rptSerialNum = accountBasedAccountVO.getRptSerialNum().trim();
				String branchRefNo = accountBasedAccountVO.getBranchRefNo().trim();
				String accountNumber = accountBasedAccountVO.getAccNum().trim();
				
				ArrayList detailsBRC = (ArrayList) hmapBRC.get(branchRefNo);
				ArrayList detailsTRN = (ArrayList)hmapTRN.get(rptSerialNum+branchRefNo+accountNumber);
				ArrayList detailsINP = (ArrayList)hmapINP.get(rptSerialNum+branchRefNo+accountNumber);
				ArrayList detailsLPE = (ArrayList)hmapLPE.get(rptSerialNum+branchRefNo+accountNumber);
				
				if(detailsBRC != null && detailsBRC.size() > 0 && ((detailsINP != null && detailsINP.size() > 0) || (detailsLPE != null && detailsLPE.size() > 0)))
				{
					xmlNodeCreator.setAccount(accountBasedAccountVO,detailsBRC,detailsTRN,detailsINP,detailsLPE,pContentHandler,pAttributes);
				}
			}
			pContentHandler.endElement("", "", "Report");
			logger.info("Report ( "+pAccountBasedCTRReportVO.getReportSerialNum()+" ) created successfully");

		} catch (IndexOutOfBoundsException ex) {
			pContentHandler.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created Due To Internal Processing Error ");
		} catch (NullPointerException ne) {
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : "+ne.getMessage());
			throw new RGSUException("XML File Cannot Be Created Due To Internal Processing Error ");
		} catch (Exception ex) {
			logger.error("Problem in creating report.");
			logger.debug("Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created Due To Internal Processing Error ");
		}
	}

	/**
	 * Writes all reports into XML batch files under pXMLTargetDirectory. For CTR or NTR,
	 * pListAccountBasedBatch must hold an AccountBasedCTRBatchVO at index 0; for STR it must hold
	 * an AccountBasedBatchVO, and pListReport holds the matching report VOs. The child lists are
	 * grouped into the instance maps first, so they must be complete before this call. Checked
	 * failures, null-pointer and index errors surface as RGSUException.
	 */
	public void createXML(List pListAccountBasedBatch,List pListReport,List pListBranch, List pListAccount, List pListTransaction, List pListIndividual ,List pListLegalPerson, String pXMLTargetDirectory, String pReportType) throws RGSUException{
		reportSize = PropertiesFileHandler.readValue("report_size");
		AccountBasedReportVO accountBasedReportVO = null;
		AccountBasedCTRReportVO accountBasedCTRReportVO = null;
		AccountBasedBatchVO accountBasedBatchVO = null;
		AccountBasedCTRBatchVO accountBasedCTRBatchVO = null;
		logger.info("Start creating XML for account based.");
		FileOutputStream fopXMLFinal=null;
		int rptCounter =0;
		int rptFileCounter = 1;
		// Defaults to 3000 reports per file, and the report_size property overrides it. A
		// non-numeric property throws NumberFormatException before the try block, so it is not
		// wrapped in RGSUException.
		int report_size = 3000;
		if(reportSize != null)
		{
			report_size = Integer.parseInt(reportSize);
		}	
		// True when a file was closed right after its last report, so the final close after the
		// loop is not repeated.
		boolean fileClosed = false;
		try {
			
			//Populate Data Into Map
			pouplateBRCMap(pListBranch);
			pouplateTRNMap(pListTransaction);
			pouplateINPMap(pListIndividual);
			pouplateLPEMap(pListLegalPerson);
			pouplateACCMap(pListAccount);
			
			
			AttributesImpl attributes = null;
			ContentHandler contentHandler = null;
			XMLSerializer serializer = null;
			FileOutputStream fopXMLFirstTmp = null;
			int i;

			String reportType = "";
			
			// Only the batch VO at index 0 is used. An empty or null list, or a VO of the wrong
			// class, becomes RGSUException, which the outer catch wraps again.
			if(pReportType.equalsIgnoreCase("CTR") || pReportType.equalsIgnoreCase("NTR"))
			{
				try
				{
					accountBasedCTRBatchVO = (AccountBasedCTRBatchVO)pListAccountBasedBatch.get(0);
					reportType = accountBasedCTRBatchVO.getReportType();
					
				}
				catch (Exception e)
				{

					throw new RGSUException("Failed to get Batch data,cannot proceed for XML generation");
				}
			}
			else if(pReportType.equalsIgnoreCase("STR"))
			{
				try
				{
					accountBasedBatchVO = (AccountBasedBatchVO)pListAccountBasedBatch.get(0);
					reportType = accountBasedBatchVO.getReportType();
				}
				catch (Exception e)
				{
					throw new RGSUException("Failed to get Batch data,cannot proceed for XML generation");
				}
			}
			// A null report list stops generation; an empty one runs no iterations and so opens no
			// file.
			if(pListReport == null)
			{
				throw new RGSUException("Failed to get Report data,cannot proceed for XML generation");
			}
			
			for (i = 0; i < pListReport.size(); i++) 
			{
				//Set Batch Related Details
				if(rptCounter == 0)
				{
					// A new file is started whenever rptCounter is 0, that is on the first report
					// and after every report_size reports.
					try {
						// Files are numbered only when the batch is too large for one file. With
						// 7000 reports and report_size 3000, the names end in _1, _2 and _3 and
						// hold 3000, 3000 and 1000 reports; with 3000 or fewer, the batch number
						// alone is used. A name is the directory, File.separator, the report type,
						// "_ARF_", the upper-cased FIU RE ID, "_" and the batch number.
						if(pListReport.size() > report_size)
						{
							if(pReportType.equalsIgnoreCase("CTR") || pReportType.equalsIgnoreCase("NTR"))
							{
								fopXMLFinal = new FileOutputStream(pXMLTargetDirectory.concat(File.separator).concat(accountBasedCTRBatchVO.getReportType().concat("_").concat("ARF_").concat(accountBasedCTRBatchVO.getFiuREID().toUpperCase()).concat("_").concat(accountBasedCTRBatchVO.getBatchNumber()+"_"+rptFileCounter).concat(".xml")));
							}
							else if(pReportType.equalsIgnoreCase("STR"))
							{
								fopXMLFinal = new FileOutputStream(pXMLTargetDirectory.concat(File.separator).concat(accountBasedBatchVO.getReportType().concat("_").concat("ARF_").concat(accountBasedBatchVO.getFiuREID().toUpperCase()).concat("_").concat(accountBasedBatchVO.getBatchNumber()+"_"+rptFileCounter).concat(".xml")));
							}	
						}
						else
						{
							if(pReportType.equalsIgnoreCase("CTR") || pReportType.equalsIgnoreCase("NTR"))
							{
								fopXMLFinal = new FileOutputStream(pXMLTargetDirectory.concat(File.separator).concat(accountBasedCTRBatchVO.getReportType().concat("_").concat("ARF_").concat(accountBasedCTRBatchVO.getFiuREID().toUpperCase()).concat("_").concat(accountBasedCTRBatchVO.getBatchNumber()).concat(".xml")));
							}
							else if(pReportType.equalsIgnoreCase("STR"))
							{
								fopXMLFinal = new FileOutputStream(pXMLTargetDirectory.concat(File.separator).concat(accountBasedBatchVO.getReportType().concat("_").concat("ARF_").concat(accountBasedBatchVO.getFiuREID().toUpperCase()).concat("_").concat(accountBasedBatchVO.getBatchNumber()).concat(".xml")));
							}	
						}
					}
					catch(FileNotFoundException e)
					{
						throw new RGSUException("Target File Location Not Found");
					}					
					// The arguments are output method, encoding and indenting, so text is encoded
					// as ISO-8859-1; setIndent(1) gives one space per nesting level.
					OutputFormat format = new OutputFormat(
							"XML",
							"ISO-8859-1", true);

					format.setIndent(1);
					format.setIndenting(true);
					serializer = new XMLSerializer(fopXMLFinal,
							format);
					contentHandler = serializer
							.asContentHandler();
					contentHandler.startDocument();
					attributes = new AttributesImpl();
					// Every file repeats the full batch header: ReportType, the fixed
					// ReportFormatType ARF, header, reporting entity, PO details and batch
					// details. Each split file therefore stands on its own.
					contentHandler.startElement("", "", "Batch", attributes);
					contentHandler.startElement("", "", "ReportType", attributes);
					if(pReportType.equalsIgnoreCase("CTR") || pReportType.equalsIgnoreCase("NTR"))
					{
						contentHandler.characters(accountBasedCTRBatchVO.getReportType().toCharArray(), 0, accountBasedCTRBatchVO.getReportType().length());
					}
					else if(pReportType.equalsIgnoreCase("STR"))
					{
						contentHandler.characters(accountBasedBatchVO.getReportType().toCharArray(), 0, accountBasedBatchVO.getReportType().length());
					}	
					contentHandler.endElement("", "", "ReportType");
					contentHandler.startElement("", "", "ReportFormatType", attributes);
					contentHandler.characters("ARF".toCharArray(), 0, "ARF".length());
					contentHandler.endElement("", "", "ReportFormatType");
					if(pReportType.equalsIgnoreCase("CTR") || pReportType.equalsIgnoreCase("NTR"))
					{
						xmlNodeCreator.setBatchHeader(accountBasedCTRBatchVO.getDataStructVersion(), sourceType, contentHandler, attributes);
						
						xmlNodeCreator.setCTRReportingEntity(accountBasedCTRBatchVO, contentHandler, attributes);
						
						xmlNodeCreator.setCTRPODetailXML(accountBasedCTRBatchVO, contentHandler, attributes);
						
						// Batch details receive the file number when the batch is split and 0
						// otherwise, matching the file-name choice above.
						if(pListReport.size() > report_size)
						{
							xmlNodeCreator.setCTRBatchDetails(accountBasedCTRBatchVO, rptFileCounter, contentHandler, attributes);
						}
						else
						{
							xmlNodeCreator.setCTRBatchDetails(accountBasedCTRBatchVO, 0, contentHandler, attributes);
						}	
					}
					else if(pReportType.equalsIgnoreCase("STR"))
					{
						xmlNodeCreator.setBatchHeader(accountBasedBatchVO.getDataStructVersion(), sourceType, contentHandler, attributes);
						xmlNodeCreator.setReportingEntity(accountBasedBatchVO, contentHandler, attributes);
						xmlNodeCreator.setPODetailXML(accountBasedBatchVO, contentHandler, attributes);
						if(pListReport.size() > report_size)
						{
							xmlNodeCreator.setBatchDetails(accountBasedBatchVO, rptFileCounter, contentHandler, attributes);
						}
						else
						{
							xmlNodeCreator.setBatchDetails(accountBasedBatchVO, 0, contentHandler, attributes);
						}	
					}
				}
				// Cleared for every report, so after the loop fileClosed is true only if the last report
				// closed a file.
				fileClosed = false;
				// The report counts toward report_size even when nothing is written for it below.
				rptCounter++;
				
				String rptNumber = "";
				//Set Report Related Details
				if(pReportType.equalsIgnoreCase("CTR") || pReportType.equalsIgnoreCase("NTR"))
				{
					// Only the VO matching pReportType is assigned and the other stays null, which
					// routes the dispatch below to addReport or addCTRReport. A null list entry
					// leaves the VO null, so nothing is written for it.
					accountBasedCTRReportVO = (AccountBasedCTRReportVO)pListReport.get(i);
					if(accountBasedCTRReportVO != null)
					{
						rptNumber = accountBasedCTRReportVO.getReportSerialNum().trim();
					}
				}
				else if(pReportType.equalsIgnoreCase("STR"))
				{
					accountBasedReportVO = (AccountBasedReportVO)pListReport.get(i);
					if(accountBasedReportVO != null)
					{
						rptNumber = accountBasedReportVO.getReportSerialNum().trim();
					}				
				}
				ArrayList detailsACC = null;
				// Reports with an empty serial, or with no accounts in hmapACC, are skipped
				// entirely; not even an empty Report element is written.
				if(rptNumber != null && !rptNumber.equalsIgnoreCase(""))
				{
					detailsACC = (ArrayList) hmapACC.get(rptNumber);
				}	
				if(accountBasedReportVO != null &&  detailsACC != null)
				{
					addReport(reportType, accountBasedReportVO, detailsACC, contentHandler, attributes);
				}
				else if(accountBasedCTRReportVO != null &&  detailsACC != null)
				{
					addCTRReport(reportType, accountBasedCTRReportVO, detailsACC, contentHandler, attributes);
				}	
				
				// After report_size reports, the Batch element and document are closed and the
				// counters reset. The next report then opens a new file with the next number.
				if(rptCounter == report_size)
				{
					fileClosed = true;
					rptCounter =0;
					rptFileCounter++;
					contentHandler.endElement("", "", "Batch");

					contentHandler.endDocument();
					fopXMLFinal.close();
				}
			}

			// Closes the last, partly filled file. This is skipped when the loop ended exactly on
			// a report_size boundary, e.g. 6000 reports with report_size 3000, because that file
			// is already closed.
			if(!fileClosed && rptCounter != 0)
			{
				contentHandler.endElement("", "", "Batch");
				contentHandler.endDocument();
			}
			logger.info("XML created successfully for account based.");
		} catch (RGSUException e) {
			logger.error("Problem in creating XML File.");
			logger.debug("RGSU Exception : "+e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (FileNotFoundException e) {
			logger.error("Failed to create XML,file not found.");
			logger.debug("File Not Found Exception : "+e.getMessage());
			throw new RGSUException("Target file not found found");
		} catch (IOException e) {
			logger.error("Problem in writing XML File.");
			logger.debug("IO Exception : "+e.getMessage());
			throw new RGSUException("Error while writting file.");
		} catch (SAXException e) {
			logger.error("Problem while creating xml element.");
			logger.debug("SAX Exception : "+e.getMessage());
			throw new RGSUException("Error in generating xml file ");
		} catch (NullPointerException ex) {
			logger.error("Problem In XML Creation",ex);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (IndexOutOfBoundsException ex) {
			logger.error("Problem In XML Creation",ex);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
		}
		finally{
			// Closes the stream the variable currently holds whatever happened; a failure to close
			// is only logged.
			try {
				if(fopXMLFinal != null)
					fopXMLFinal.close();
			} catch (IOException e) {
				logger.error("Problem in XML Creation" + e.getMessage());
			}
		}	
	}
	
	/**
	 * Stores the source type for the batch header and takes the record lists from the import
	 * details' map under the keys ARFBAT, ARFRPT, ARFBRC, ARFACC, ARFTRN, ARFINP and ARFLPE. It
	 * passes them to createXML with the target directory. STR, CTR and NTR each reach createXML
	 * with their own batch and report lists; a null or empty report type, or any other type,
	 * produces nothing. RGSUException from below is rethrown with a generic message, and a null
	 * pointer or any other exception also becomes RGSUException.
	 */
	@Override
	public void FlatToXML(ImportFileDetailsVO importFileDetailsVO) throws RGSUException{
		// Must be set before createXML runs, since setBatchHeader reads this field.
		sourceType = importFileDetailsVO.getSourceType();
		AccountBasedAccountVO accountBasedAccountVO = null;
		AccountBasedReportVO accountBasedReportVO = null;
		AccountBasedCTRReportVO accountBasedCTRReportVO = null;
		AccountBasedBatchVO accountBasedBatchVO = null;
		AccountBasedCTRBatchVO accountBasedCTRBatchVO = null;
		AccountBasedBranchVO accountBasedBranchVO = null;
		AccountBasedTransactionVO accountBasedTransactionVO = null;
		AccountBasedIndividualVO accountBasedIndividualVO = null;
		AccountBasedLegalPersonVO accountBasedLegalPersonVO = null;
		
		try {
			HashMap hmap = importFileDetailsVO.getHashMap();
			String reportType = importFileDetailsVO.getRptType();
			ArrayList detailsACC = (ArrayList) hmap.get("ARFACC");
			ArrayList detailsTRN = (ArrayList) hmap.get("ARFTRN");
			ArrayList detailsBRC = null;
			try
			{	
				// A missing ARFBRC entry comes back as null. pouplateBRCMap then logs the
				// resulting null pointer and leaves hmapBRC empty, so no account passes the branch
				// check.
				detailsBRC = (ArrayList) hmap.get("ARFBRC");
			}
			catch (NullPointerException e) {
				logger.error("Branch List Can not be empty. ");
				logger.debug("Null Pointer Exception : "+e.getMessage());
				throw new RGSUException("XML File can not be created as no branch found");
			}
			ArrayList detailsINP = (ArrayList) hmap.get("ARFINP");
			ArrayList detailsLPE = (ArrayList)hmap.get("ARFLPE");
			
			if (reportType != null && reportType.length() > 0)
			{
				if(reportType.equalsIgnoreCase("STR"))
				{
					ArrayList detailsRPT = null;
					try
					{
						// Lists absent from the map are passed to createXML as null; a null report
						// list there becomes RGSUException.
						detailsRPT = (ArrayList) hmap.get("ARFRPT");
					}
					catch (NullPointerException e) {
						logger.error("Report List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+e.getMessage());
						throw new RGSUException("XML File can not be created as no record found in report file");
					}
					ArrayList detailsBAT = null;
					try
					{
						// A missing ARFBAT list reaches createXML as null, where reading index 0
						// fails and becomes RGSUException.
						detailsBAT = (ArrayList) hmap.get("ARFBAT");
					}
					catch (NullPointerException e) {
						logger.error("Batch List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+e.getMessage());
						throw new RGSUException("XML File can not be created as no record found in batch file");
					}
					createXML(detailsBAT,detailsRPT,detailsBRC,detailsACC,detailsTRN,detailsINP,detailsLPE,importFileDetailsVO.getXMLTargetDirectory(), reportType);
				}
				else if(reportType.equalsIgnoreCase("CTR") || reportType.equalsIgnoreCase("NTR"))
				{
					ArrayList detailsCTRRPT = null;
					try
					{
						// CTR and NTR read the same ARFRPT and ARFBAT keys as STR; only the
						// element types in the lists differ, and createXML casts them by report
						// type.
						detailsCTRRPT = (ArrayList) hmap.get("ARFRPT");
					}
					catch (NullPointerException e) {
						logger.error("Report List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+e.getMessage());
						throw new RGSUException("XML File can not be created as no record found in report file");
					}
					ArrayList detailsCTRBAT = null;
					try
					{
						detailsCTRBAT = (ArrayList) hmap.get("ARFBAT");
					}
					catch (NullPointerException e) {
						logger.error("Batch List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+e.getMessage());
						throw new RGSUException("XML File can not be created as no record found in batch file");
					}
					createXML(detailsCTRBAT,detailsCTRRPT,detailsBRC,detailsACC,detailsTRN,detailsINP,detailsLPE,importFileDetailsVO.getXMLTargetDirectory(), reportType);
				}	
			}
		}
		catch (RGSUException e) {
			logger.error("XML File Cannot Be Created.");
			logger.debug("RGSU Exception : "+e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (NullPointerException ex) {
			logger.error("XML File Cannot Be Created");
			logger.debug("Null Pointer Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (Exception ex) {
			logger.error("Problem in XML Creation");
			logger.debug("Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}
	}

	/**
	 * Method to populate hashmap for Branch Data
	 * @param pListBranch
	 */
	public void pouplateBRCMap(List pListBranch) throws RGSUException {

		AccountBasedBranchVO accountBasedBranchVO = null;
		
		try {

			// Branches are grouped under their trimmed branch reference number in input order;
			// duplicates are all kept in the same list.
			for (int i = 0; i < pListBranch.size(); i++) {
				accountBasedBranchVO = (AccountBasedBranchVO) pListBranch.get(i);
				
				String photo = "";
				String key = accountBasedBranchVO.getBranchRefNo().trim();

				// The existing list is updated in place; the put afterwards stores the same list
				// object again.
				if (hmapBRC.containsKey(key)) {
					ArrayList details = (ArrayList) hmapBRC.get(key);
					details.add(accountBasedBranchVO);
					hmapBRC.put(key, details);
				} else {
					ArrayList details = new ArrayList();
					details.add(accountBasedBranchVO);
					hmapBRC.put(key, details);
				}
			}

		} catch (NullPointerException ex) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ex.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+ex.getMessage());
		}
	}

	/**
	 * Method to populate hashmap for Account Data
	 * @param pListAccount
	 */
	public void pouplateACCMap(List pListAccount) throws RGSUException {

		AccountBasedAccountVO accountBasedAccountVO = null;
		
		try {
			// Accounts are grouped by trimmed report serial number, the same key createXML uses to
			// find each report's accounts. A null serial on any account stops grouping at that
			// record.
			for (int i = 0; i < pListAccount.size(); i++) {
				accountBasedAccountVO = (AccountBasedAccountVO) pListAccount.get(i);
				String photo = "";
				String key = accountBasedAccountVO.getRptSerialNum().trim();
			
				if (hmapACC.containsKey(key)) {
					ArrayList details = (ArrayList) hmapACC.get(key);
					details.add(accountBasedAccountVO);
					hmapACC.put(key, details);
				} else {
					ArrayList details = new ArrayList();
					details.add(accountBasedAccountVO);
					hmapACC.put(key, details);
				}
			}
		} catch (NullPointerException ex) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ex.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+ex.getMessage());
		}
	}

	/**
	 * Method to populate hashmap for Individual Data
	 * @param pListIndividual
	 */
	public void pouplateINPMap(List pListIndividual) throws RGSUException {

		AccountBasedIndividualVO accountBasedIndividualVO = null;
		
		try {
			for (int i = 0; i < pListIndividual.size(); i++) {
				accountBasedIndividualVO = (AccountBasedIndividualVO) pListIndividual.get(i);
				String photo = "";
				// Serial, branch reference and account number, trimmed and joined in the order
				// addReport rebuilds the key from the account VO, whose account-number getter is
				// getAccNum.
				String key = accountBasedIndividualVO.getRptSerialNum().trim()+accountBasedIndividualVO.getBranchRefNo().trim()+accountBasedIndividualVO.getAccNumber().trim();
				if (hmapINP.containsKey(key)) {
					ArrayList details = (ArrayList) hmapINP.get(key);
					details.add(accountBasedIndividualVO);
					hmapINP.put(key, details);
				} else {
					ArrayList details = new ArrayList();
					details.add(accountBasedIndividualVO);
					hmapINP.put(key, details);
				}
			}
		} catch (NullPointerException ex) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ex.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+ex.getMessage());
		}
	}

	/**
	 * Method to populate hashmap for Legal Person Data
	 * @param pListLegalPerson
	 */
	public void pouplateLPEMap(List pListLegalPerson) throws RGSUException {
		AccountBasedLegalPersonVO accountBasedLegalPersonVO = null;
		try {
			for (int i = 0; i < pListLegalPerson.size(); i++) {
				accountBasedLegalPersonVO = (AccountBasedLegalPersonVO) pListLegalPerson.get(i);
				String photo = "";
				// Same three-part key as individuals, so addReport finds legal persons and
				// individuals for an account with one lookup string.
				String key = accountBasedLegalPersonVO.getRptSerialNum().trim()+accountBasedLegalPersonVO.getBranchRefNo().trim()+accountBasedLegalPersonVO.getAccNumber().trim();
				
				if (hmapLPE.containsKey(key)) {
					ArrayList details = (ArrayList) hmapLPE.get(key);
					details.add(accountBasedLegalPersonVO);
					hmapLPE.put(key, details);
				} else {
					ArrayList details = new ArrayList();
					details.add(accountBasedLegalPersonVO);
					hmapLPE.put(key, details);
				}
			}
		} catch (NullPointerException ex) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ex.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+ex.getMessage());
		}
	}

	/**
	 * Method to populate hashmap for Transaction Data
	 * @param pListTransaction
	 */
	public void pouplateTRNMap(List pListTransaction) throws RGSUException {

		AccountBasedTransactionVO accountBasedTransactionVO = null;
				
		try {
			for (int i = 0; i < pListTransaction.size(); i++) {
				accountBasedTransactionVO = (AccountBasedTransactionVO) pListTransaction.get(i);
				// Transactions use the same three-part key; an account with no transactions gets
				// null from hmapTRN, which setAccount receives as is.
				String key = accountBasedTransactionVO.getRptSerialNum().trim()+accountBasedTransactionVO.getBranchRefNo().trim()+accountBasedTransactionVO.getAccNumber().trim();
			
				if (hmapTRN.containsKey(key)) {
					ArrayList details = (ArrayList) hmapTRN.get(key);
					details.add(accountBasedTransactionVO);
					hmapTRN.put(key, details);
				} else {
					ArrayList details = new ArrayList();
					details.add(accountBasedTransactionVO);
					hmapTRN.put(key, details);
				}
			}
		} catch (NullPointerException ex) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ex.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+ex.getMessage());
		}
	}
}
