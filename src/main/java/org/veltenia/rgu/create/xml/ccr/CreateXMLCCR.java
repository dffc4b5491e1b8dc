/*
 * Writes CCR XML batch files from branch, batch, denomination and report lists that an earlier
 * step stored in the import details map under CRF-prefixed keys. FlatToXML takes those lists and
 * groups branches by branch reference into hmapBRC. createXML then groups denominations by report
 * serial number into hmapDenom and streams each report through a SAX ContentHandler backed by an
 * XMLSerializer. Output is split into files of at most report_size reports, default 3000, and each
 * file gets its own Batch header. The grouping maps are instance fields that are never cleared, so
 * reusing an instance keeps entries from earlier calls.
 */
package org.veltenia.rgu.create.xml.ccr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.creator.xml.CreateXML;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBatchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankDenominationVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankReportVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class CreateXMLCCR implements CreateXML{

	/**
	 * Maps a trimmed branch reference number to a list of CCRBankBranchVO; it is filled by
	 * pouplateBRCMap and read by createXML to find each report's branches.
	 */
	HashMap hmapBRC = new HashMap();
	/**
	 * Maps a trimmed report serial number to a list of CCRBankDenominationVO; it is filled by
	 * pouplateDenominationMap and read by createXML.
	 */
	HashMap hmapDenom = new HashMap();
	/**
	 * Maps a trimmed report serial number to a list of CCRBankReportVO; it is filled only by
	 * pouplateTRNMap.
	 */
	HashMap hmapTRN = new HashMap();
	/**
	 * Set by FlatToXML and passed to setBatchHeader for each file; if createXML is called
	 * directly, the value currently held is used, which starts as null.
	 */
	private String sourceType = null;
	String reportSize=null;
	
	Logger logger =  Logger.getLogger(CreateXMLCCR.class);
	
	XMLNodeCreatorCCR xmlNodeCreator=new XMLNodeCreatorCCR();

	/**
	 * This function will create the Report node with its
	 * ReportSerialNum, OriginalReportSerialNum, branches, report summary
	 * and denomination details.
	 * 
	 * @param ArrayList denominationVOList
	 * @param ArrayList branchVOList
	 * @param CCRBankReportVO ccrBankReportVo
	 * @param ContentHandler xmlHandler
	 * @param AttributesImpl atts
	 * @throws SAXException,RGSUException
	 */
	private void addReport(ArrayList denominationVOList,ArrayList branchVOList,CCRBankReportVO ccrBankReportVo, ContentHandler xmlHandler, AttributesImpl atts) throws SAXException, RGSUException {

		try{

			logger.info("Start creating report ( "+ccrBankReportVo.getRptSerialNum()+" ).");

			xmlHandler.startElement("", "", "Report", atts); 


			xmlHandler.startElement("", "", "ReportSerialNum", atts);
			// A numeric serial is written in plain int form, so "007" becomes "7"; non-numeric
			// text or text beyond int range is written unchanged; a null or empty serial becomes
			// "0".
			if(ccrBankReportVo.getRptSerialNum() !=null && !ccrBankReportVo.getRptSerialNum().equalsIgnoreCase("")){
				int intvalue=0;
				try {
					intvalue=Integer.parseInt(ccrBankReportVo.getRptSerialNum());
					xmlHandler.characters(String.valueOf(intvalue).toCharArray(), 0, String.valueOf(intvalue).length());
				}
				catch(NumberFormatException nfe)
				{
					xmlHandler.characters(ccrBankReportVo.getRptSerialNum().toCharArray(), 0, ccrBankReportVo.getRptSerialNum().length());
				}
			}else{
				xmlHandler.characters("0".toCharArray(), 0, "0".length());
			}

			xmlHandler.endElement("", "", "ReportSerialNum");

			xmlHandler.startElement("", "", "OriginalReportSerialNum", atts);
			// Works the same way as the serial above but parses as long, so a longer value such as
			// "0000123456789012" is written as "123456789012" instead of being copied as text.
			if(ccrBankReportVo.getOrigRptSerialNum() !=null && !ccrBankReportVo.getOrigRptSerialNum().equalsIgnoreCase("")){
				long longvalue=0;
				try {
					longvalue=Long.parseLong(ccrBankReportVo.getOrigRptSerialNum());
					xmlHandler.characters(String.valueOf(longvalue).toCharArray(), 0, String.valueOf(longvalue).length());
				}
				catch(NumberFormatException nfe)
				{
					xmlHandler.characters(ccrBankReportVo.getOrigRptSerialNum().toCharArray(), 0, ccrBankReportVo.getOrigRptSerialNum().length());
				}
			}else{
				xmlHandler.characters("0".toCharArray(), 0, "0".length());
			}

			xmlHandler.endElement("", "", "OriginalReportSerialNum");

			// Inside Report the children are written in a fixed order: branches, then the report
			// summary, then the denomination details.
			if(branchVOList != null && branchVOList.size() > 0){
				for(int branchCount = 0; branchCount< branchVOList.size(); branchCount++){
					CCRBankBranchVO ccrBankBranchVO = (CCRBankBranchVO)branchVOList.get(branchCount);
					xmlNodeCreator.setBranchXML(ccrBankBranchVO,xmlHandler,atts);
				}
			}

			if(ccrBankReportVo != null){
				xmlNodeCreator.setReportSummary(ccrBankReportVo,xmlHandler,atts);
			}

			if(denominationVOList != null && denominationVOList.size() > 0){
				for(int transactionCount = 0; transactionCount< denominationVOList.size(); transactionCount++){
					CCRBankDenominationVO ccrBankDenominationVO = (CCRBankDenominationVO)denominationVOList.get(transactionCount);
					xmlNodeCreator.setTransactionDeatils(ccrBankDenominationVO,xmlHandler,atts);
				}
			}

			xmlHandler.endElement("", "", "Report");

			logger.info("Report ( "+ccrBankReportVo.getRptSerialNum()+" ) created successfully");

		} catch(IndexOutOfBoundsException iob){
			// This handler and the general one below close the Report element; none of the
			// handlers rethrow, so a failed report is logged and the caller goes on to the next one.
			xmlHandler.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : "+iob.getMessage());
		} catch(NullPointerException npe){
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : "+npe.getMessage());
		} catch(Exception e){
			xmlHandler.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Exception : "+e.getMessage());
		}
	}

	/**
	 * This function will create the XML for all nodes in report.
	 * When there are more reports than the configured report size,
	 * the reports are split over several numbered batch files.
	 * 
	 * @param List batchList
	 * @param List denominationVOList
	 * @param List reportList
	 * @param String xmlFileCreationPath
	 * @throws RGSUException
	 */
	public void createXML(List batchList, List denominationVOList,
			List reportList, String xmlFileCreationPath) throws RGSUException {
		// The property comes back as a string; when it is missing reportsPerFile stays 3000, and a
		// non-numeric value throws NumberFormatException before the try below is entered.
		reportSize = PropertiesFileHandler.readValue("report_size");
		logger.info("Start creating XML for CCR Version 2.0");
		int copyNum = 1;
		String contentHan = "";

		FileOutputStream fos = null;
		int batchCounter = 1;
		int count =0;
		int reportsPerFile = 3000;
		if(reportSize !=null)
			reportsPerFile = Integer.parseInt(reportSize);
		boolean fileClosed = false;
		ContentHandler xmlHandler = null;


		try {
				// Denominations are grouped first so that each report can fetch its own list by
				// serial number inside the loop.
				pouplateDenominationMap(denominationVOList);
				CCRBankBatchVO ccrBankBatchVO = null;
				try{
					// Only the first batch record is used, for the header of every file; a null or
					// empty batch list is turned into an RGSUException.
					ccrBankBatchVO = (CCRBankBatchVO) batchList.get(0);
				}catch(Exception ex){
					throw new RGSUException("Error getting Batch data.XML File Cannot Be Created");
				}
				AttributesImpl atts = null;
				OutputFormat format = null;
				XMLSerializer serializer = null;

				if(reportList != null){
					for(int reportCount_ = 0; reportCount_ < reportList.size(); reportCount_++){
						CCRBankReportVO ccrBankReportVO = (CCRBankReportVO)reportList.get(reportCount_);
						String rptSerialNumber = ccrBankReportVO.getRptSerialNum().trim();
						// This is null when no denomination carries this serial number; addReport
						// then writes the report without denomination details.
						ArrayList transactionDetails = (ArrayList) hmapDenom.get(rptSerialNumber);
						String branchRefNum = ccrBankReportVO.getBranchRefNum().trim();
						ArrayList branchVOList = (ArrayList) hmapBRC.get(branchRefNum);

						// A report whose branch reference has no branch rows is skipped entirely:
						// it is not written and does not count toward the file size.
						if(branchVOList != null && branchVOList.size() > 0){
							// A count of 0 means no file is open, so a new file is created and its
							// Batch header is written before this report.
							if(count == 0){

								// The split decision uses the full report list size, including
								// reports skipped above; when it exceeds reportsPerFile, each file
								// name gets "_" plus batchCounter, so 7000 reports with a size of
								// 3000 give files ending _1, _2 and _3.
								if (fos != null)
									fos.close();
								if(reportList.size() > reportsPerFile ){
										fos = new FileOutputStream(xmlFileCreationPath.concat(File.separator).concat("CCR").concat("_CRF_").concat(ccrBankBatchVO.getUniqueFIUID().toUpperCase()).
												concat("_").concat(ccrBankBatchVO.getBatchNum()+"_"+batchCounter).concat(".xml"));
									}else{
										fos = new FileOutputStream(xmlFileCreationPath.concat(File.separator).concat("CCR").concat("_CRF_").concat(ccrBankBatchVO.getUniqueFIUID().toUpperCase()).
												concat("_").concat(ccrBankBatchVO.getBatchNum()).concat(".xml"));
									}

								// Every file is written in ISO-8859-1 with indentation switched
								// on.
								format = new OutputFormat("XML", "ISO-8859-1", true);
								format.setIndent(1);
								format.setIndenting(true);
								serializer = new XMLSerializer(fos, format);
								xmlHandler = serializer.asContentHandler();
								xmlHandler.startDocument();
								atts = new AttributesImpl();
								xmlHandler.startElement("","","Batch", atts); 

								xmlHandler.startElement("","","ReportType", atts);
								if(ccrBankBatchVO.getReportType() !=null)
									xmlHandler.characters(ccrBankBatchVO.getReportType().toCharArray(), 0, ccrBankBatchVO.getReportType().length());
								else
									xmlHandler.characters("".toCharArray(), 0, 0);
								xmlHandler.endElement("", "", "ReportType");

								xmlHandler.startElement("","","ReportFormatType", atts);
								xmlHandler.characters("CRF".toCharArray(), 0, "CRF".length());
								xmlHandler.endElement("", "", "ReportFormatType");

								xmlNodeCreator.setBatchHeader(ccrBankBatchVO,sourceType,xmlHandler,atts);

								xmlNodeCreator.setReportingEntity(ccrBankBatchVO,xmlHandler,atts);

								xmlNodeCreator.setPODetailXML(ccrBankBatchVO,xmlHandler,atts);
								// The batch details carry the file's sequence number when the
								// output is split, and 0 when everything fits in one file.
								if(reportList.size() > reportsPerFile )
									xmlNodeCreator.setBatchDetails(ccrBankBatchVO,batchCounter,xmlHandler,atts);
								else
									xmlNodeCreator.setBatchDetails(ccrBankBatchVO,0,xmlHandler,atts);
								batchCounter++;
							}

							fileClosed = false;

							//--------------------------Report XML Start ---------------------- 

							count++;


							try{
								addReport(transactionDetails,branchVOList,ccrBankReportVO,xmlHandler,atts);
							}catch(RGSUException rgsu){
								logger.error("Problem in creating report.");
								logger.debug("RGSU Exception : "+rgsu.getMessage());
							}catch(Exception e){
								logger.error("Problem in creating report.");
								logger.fatal("Exception : "+e.getMessage());	
							}


							// the current batch file is full, close its Batch element
							if(count == reportsPerFile ){
								// Setting this flag tells the check after the loop that this file
								// is already closed; resetting count makes the next kept report
								// open a new file.
								fileClosed = true;
								count =0;
								xmlHandler.endElement("", "", "Batch");
								xmlHandler.endDocument();
							}

						}}
					// Closes the last, partly filled file; if the final report exactly filled a
					// file, count is 0 and nothing more is written. For example, 7000 reports with
					// a size of 3000 give files of 3000, 3000 and 1000, and the last one is closed
					// here.
					if(fileClosed == false && count != 0 ){
						xmlHandler.endElement("", "", "Batch");

						xmlHandler.endDocument();
					}
				}else{
					throw new RGSUException("Error getting Report data.XML File Cannot Be Created");
				}
				logger.info("XML created successfully for CCR Version 2.0");
			}

		catch (RGSUException rgsuErr) {
			logger.error("Problem in creating XML File.");
			logger.debug("RGSU Exception : "+rgsuErr.getMessage());
			// Every RGSUException is replaced by one generic message, and the specific cause is
			// logged only at debug level.
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (FileNotFoundException fnfErr) {
			logger.error("Failed to create XML,file not found.");
			logger.debug("File Not Found Exception : "+fnfErr.getMessage());
			throw new RGSUException("Target file not found found");
		} catch (IOException ieErr) {
			logger.error("Problem in writing XML File.");
			logger.debug("IO Exception : "+ieErr.getMessage());
			throw new RGSUException("Error while writting file.");
		} 
		catch (org.xml.sax.SAXException saxErr) {
			logger.error("Problem while creating xml element.");
			logger.debug("SAX Exception : "+saxErr.getMessage());
			throw new RGSUException("Error in generating xml file ");
		}

		catch (NullPointerException ne) {
			// A NullPointerException is rethrown as RGSUException; an IndexOutOfBoundsException is
			// logged but not rethrown, so the caller sees a normal return.
			logger.error("Problem In XML Creation",ne);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
		}

		catch (IndexOutOfBoundsException ie) {
			logger.error("Problem In XML Creation",ie);
			logger.debug("Null Pointer Exception.");
		}

		finally {
			// The stream held in fos is closed on every exit path, including the rethrows above.
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
				logger.error("Problem in XML Creation"+e.getMessage());
			}
		}
	}

	@Override
	public void FlatToXML(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		// Kept in a field because createXML reads it when writing each file's batch header.
		sourceType = importFileDetailsVO.getSourceType();
		ArrayList branchList = new ArrayList();
		ArrayList batchList = new ArrayList();
		ArrayList denominationVOList = new ArrayList();
		ArrayList reportList = new ArrayList();
		HashMap flatFilehashMap = new HashMap();
		HashSet ccrBankBatchSet = new HashSet();
		

		// A missing key just gives a null list; the NullPointerException handlers below only fire
		// if the map itself is null, which shows up as "no branch found".
		flatFilehashMap = importFileDetailsVO.getHashMap();

		try{
			branchList = (ArrayList) flatFilehashMap.get("CRFBRC");
		}catch(NullPointerException ne){
			logger.error("Branch List Can not be empty. ");	
			logger.debug("Null Pointer Exception : "+ne.getMessage());
			throw new RGSUException("XML File can not be created as no branch found");
		}

		try{
			batchList = (ArrayList) flatFilehashMap.get("CRFBAT");
		}catch(NullPointerException ne){
			logger.error("Batch List Can not be empty. ");	
			logger.debug("Null Pointer Exception : "+ne.getMessage());
			throw new RGSUException("XML File can not be created as no record found in batch file");
		}
		// This list has no guard; if it is null, the null is caught inside pouplateDenominationMap
		// and reports are written without denominations.
		denominationVOList = (ArrayList) flatFilehashMap.get("CRFTRN");
		try{
			reportList = (ArrayList) flatFilehashMap.get("CRFRPT");
		}catch(NullPointerException ne){
			logger.error("Report List Can not be empty. ");	
			logger.debug("Null Pointer Exception : "+ne.getMessage());
			throw new RGSUException("XML File can not be created as no record found in report file");
		}

		try {
			// The branch map must be filled before createXML, because createXML looks up each
			// report's branches in it.
			pouplateBRCMap(branchList);
			createXML(batchList, denominationVOList,reportList,importFileDetailsVO.getXMLTargetDirectory());
		} catch (RGSUException rExp) {
			logger.error("XML File Cannot Be Created.");
			logger.debug("RGSU Exception : "+rExp.getMessage());
			throw rExp;
		}

		catch (NullPointerException ne) {
			logger.error("XML File Cannot Be Created");
			logger.debug("Null Pointer Exception : "+ne.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}
		catch (Exception ne) {
			// Any other exception is logged and rethrown as RGSUException, since no valid
			// file may have been written.
			logger.error("Problem in XML Creation");
			logger.debug("Exception : "+ne.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}


	}

	/**
	 * Groups branch rows by trimmed branch reference and appends to an existing list, so duplicate
	 * references keep all their rows in input order; a row whose reference is null ends the loop
	 * early, and the rows grouped so far are kept.
	 */
	public void pouplateBRCMap(List branchList) throws RGSUException {
		try{
			for(int branchCount = 0; branchCount< branchList.size(); branchCount++){
				CCRBankBranchVO ccrBankBranchVO = (CCRBankBranchVO)branchList.get(branchCount);
				if(hmapBRC.containsKey(ccrBankBranchVO.getBranchRefNum().trim()))
				{
					ArrayList branchDet = (ArrayList)hmapBRC.get(ccrBankBranchVO.getBranchRefNum().trim());
					branchDet.add(ccrBankBranchVO);
					hmapBRC.put(ccrBankBranchVO.getBranchRefNum().trim(), branchDet);
				}
				else
				{
					ArrayList branchDet = new ArrayList();
					branchDet.add(ccrBankBranchVO);
					hmapBRC.put(ccrBankBranchVO.getBranchRefNum().trim(), branchDet);
				}
			}
		}catch(NullPointerException ne){
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ne.getMessage());
		}catch(Exception e){
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+e.getMessage());
		}

	}

	/**
	 * Groups denominations by trimmed report serial number, matching the trimmed getRptSerialNum()
	 * key that createXML uses; a null list or a null serial ends the loop, and the failure is
	 * logged rather than thrown.
	 */
	public void pouplateDenominationMap(List transactionDetails) throws RGSUException {
		try{
			for(int transactionCount = 0; transactionCount< transactionDetails.size(); transactionCount++){
				CCRBankDenominationVO ccrBankDenominationVO = (CCRBankDenominationVO)transactionDetails.get(transactionCount);
				if(hmapDenom.containsKey(ccrBankDenominationVO.getRptSerialNumber().trim()))
				{
					ArrayList transactionDet = (ArrayList)hmapDenom.get(ccrBankDenominationVO.getRptSerialNumber().trim());
					transactionDet.add(ccrBankDenominationVO);
					hmapDenom.put(ccrBankDenominationVO.getRptSerialNumber().trim(), transactionDet);
				}
				else
				{
					ArrayList transactionDet = new ArrayList();
					transactionDet.add(ccrBankDenominationVO);
					hmapDenom.put(ccrBankDenominationVO.getRptSerialNumber().trim(), transactionDet);
				}
			}
		}catch(NullPointerException ne){
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ne.getMessage());
		}catch(Exception e){
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+e.getMessage());
		}

	}

	/**
	 * Groups reports by trimmed serial number in the same way; a null list is ignored and leaves
	 * hmapTRN unchanged.
	 */
	public void pouplateTRNMap(List reportList) throws RGSUException {
		try{
			if(reportList != null ){
				for(int reportCount = 0; reportCount < reportList.size(); reportCount++){
					CCRBankReportVO ccrBankReportVO = (CCRBankReportVO)reportList.get(reportCount);
					if(hmapTRN.containsKey(ccrBankReportVO.getRptSerialNum().trim()))
					{
						ArrayList transactionDet = (ArrayList)hmapTRN.get(ccrBankReportVO.getRptSerialNum().trim());
						transactionDet.add(ccrBankReportVO);
						hmapTRN.put(ccrBankReportVO.getRptSerialNum().trim(), transactionDet);
					}
					else
					{
						ArrayList transactionDet = new ArrayList();
						transactionDet.add(ccrBankReportVO);
						hmapTRN.put(ccrBankReportVO.getRptSerialNum().trim(), transactionDet);
					}
				}}
		}catch(NullPointerException ne){
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ne.getMessage());
		}catch(Exception e){
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+e.getMessage());
		}

	}

}
