/*
 * Converts parsed CTR insurance flat-file records into one or more XML batch files. FlatToXML
 * takes the record lists out of the import map by record-type key and passes them to createXML.
 * createXML first groups the branch, transaction, individual and legal-person records into the
 * instance maps, keyed by branch reference (with the account number where one applies). It then
 * walks the account list in order. Each account that has branch data and at least one insured
 * person becomes a Report element written by addReport through one SAX ContentHandler, and a new
 * file with its Batch header is opened before the first report and closed after every BatchLimit
 * reports. Node content below the batch and report level is delegated to the shared
 * XMLNodeCreatorCTRInsuranceVr1 instance.
 */
package org.veltenia.rgu.create.xml.ctr;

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
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceTransactionVOVr1;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * @Description This class provides methods for creating CTR Incurance XML File.
 * @see org.veltenia.rgu.creator.xml.CreateXML
 *
 */
public class CreateXMLCTRInsuranceVr1 implements CreateXML {
	
	
	/**
	 * @Description Reference For Logging.
	 */
	Logger logger = Logger.getLogger(CreateXMLCTRInsuranceVr1.class);
	
	
	/**
	 * @Description  This Map Contains Branch Number + Account Number as Key (String) and A list Of All Transactions Associate With This Account(ArrayList)As Its Value.
	 */
	HashMap hmapTRN = new HashMap();
	
	/**
	 * @Description  This Map Contains Branch Number as Key (String) and A list Of All Branch Detail With That Branch Number(ArrayList)As Its Value.
	 */
	HashMap hmapBRC = new HashMap();
	
	/**
	 * @Description  This Map Contains Branch Number + Account Number as Key (String)(String) and A list Of All Individual Insured Person Associate With This Account(ArrayList) As Its Value.
	 */
	HashMap hmapINP = new HashMap();
	
	/**
	 * @Description  This Map Contains Branch Number + Account Number as Key (String) and A list Of All Legal Insured Person Associate With This Account(ArrayList) As The Value.
	 */
	HashMap hmapLPE = new HashMap();
	
	/**
	 * @Description  Map For Account Records; Not Populated In This Class.
	 */
	HashMap hmapACC = new HashMap();
	
	/**
	 * @Description Field For Passing Source File Type.
	 */
	private String sourceType = null;
	
	/**
	 * @Description This variable hold size of single report file 
	 */ 
	String reportSize = null;
	
	/**
	 * @Description Reference Of XMLNodeCreatorCTRInsuranceVr1.
	 */
	XMLNodeCreatorCTRInsuranceVr1 xmlNodeCreatorCTRInsuranceVr1 = new XMLNodeCreatorCTRInsuranceVr1();
	
	
	/**
	 * @Description This Method Create HashMap hmapTRN For Transaction Detail.
	 * @param voList List
	 * @throws RGSUException
	 */
	public void pouplateTRNMap(List voList) throws RGSUException {
		
		// Groups transactions per account under the trimmed branch reference followed by the
		// trimmed account number, so branch "01" and account " 234 " give the key "01234". The
		// maps are instance fields and nothing clears them, so a second createXML call on the same
		// object adds to the lists built by the earlier run.
		try {
			for (int i = 0; i < voList.size(); i++) {
				
				CTRInsuranceTransactionVOVr1 voTRN = (CTRInsuranceTransactionVOVr1) voList.get(i);
				String accountNumber = "";
				accountNumber = voTRN.getBranchRefNum().trim() + 
				(voTRN.getAccountNum().trim());
				// Records that share a key keep their input order in the list, and the first
				// record for a key creates the list.
				if (hmapTRN.containsKey(accountNumber)) {
					ArrayList al = (ArrayList) hmapTRN.get(accountNumber);
					al.add(voTRN);
					hmapTRN.put(accountNumber, al);
				} else {
					ArrayList al = new ArrayList();
					al.add(voTRN);
					hmapTRN.put(accountNumber, al);
				}
			}
		} catch (NullPointerException e) {
			// A null list or a record with a null branch or account number stops the loop here.
			// The exception is logged and not rethrown, so the caller goes on with whatever was
			// grouped before it.
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; " + e.getMessage());
		} catch (Exception ex) {
			// Reached by a ClassCastException when the list holds another record type, with the
			// same partial-map outcome.
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + ex.getMessage());
		}
	}


	
	/**
	 * @Description This Method Create HashMap hmapINP For Individual Insured Person Detail.
	 * @param voList List
	 * @throws RGSUException
	 */
	public void pouplateINPMap(List voList) throws RGSUException {
		
		// Uses the same grouping and key form as the transaction map, so createXML can look up
		// individuals with the account's branch+account key.
		try {
			for (int i = 0; i < voList.size(); i++) {

				CTRInsuranceIndividualVOVr1 vo = (CTRInsuranceIndividualVOVr1) voList.get(i);
				String accountNumber = "";
				accountNumber = vo.getBranchRefNum().trim() + vo.getAccountNum().trim();
				
				if (hmapINP.containsKey(accountNumber)) {
					
					ArrayList al = (ArrayList) hmapINP.get(accountNumber);
					al.add(vo);
					hmapINP.put(accountNumber, al);
					
				} else {
					
					ArrayList al = new ArrayList();
					al.add(vo);
					hmapINP.put(accountNumber, al);
					
				}

			}
		} catch (NullPointerException e) {
			// As with transactions, an error here is only logged, and later individuals for this
			// run are left out of the map.
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; " + e.getMessage());
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + ex.getMessage());
			
		}
	}
	
	
	/**
	 * @Description This Method Create HashMap hmapLPE For Legal Insured Person Detail.
	 * @param voList List
	 * @throws RGSUException
	 */
	public void pouplateLPEMap(List voList) throws RGSUException {
		
		// Legal persons are grouped the same way as individuals, and the same lookup key is used
		// later.
		try {
			for (int i = 0; i < voList.size(); i++) {
				CTRInsuranceLegalPersonVOVr1 voLPE = (CTRInsuranceLegalPersonVOVr1) voList.get(i);
				String accountNumber = "";
				accountNumber = voLPE.getBranchRefNum().trim() + voLPE.getAccountNum().trim()
			;
				if (hmapLPE.containsKey(accountNumber)) {
					ArrayList al = (ArrayList) hmapLPE.get(accountNumber);
					al.add(voLPE);
					hmapLPE.put(accountNumber, al);
				} else {
					ArrayList al = new ArrayList();
					al.add(voLPE);
					hmapLPE.put(accountNumber, al);
				}
			}
		} catch (NullPointerException e) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; " + e.getMessage());
			
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + ex.getMessage());
		}
	}
	
	
	/**
	 * @Description This Method Create HashMap hmapBRC For Branch Detail.
	 * @param voList List
	 * @throws RGSUException
	 */
	public void pouplateBRCMap(List voList) throws RGSUException {
		
		try {
			for (int i = 0; i < voList.size(); i++) {

				CTRInsuranceBranchVOVr1 vo = (CTRInsuranceBranchVOVr1) voList.get(i);
				String branchRefNum = "";
				// The key is the branch reference only, because branch details are shared by every
				// account of that branch. Several branch records with the same reference all go
				// into one list.
				branchRefNum = vo.getBranchRefNum().trim();
				if (hmapBRC.containsKey(branchRefNum)) {
					ArrayList al = (ArrayList) hmapBRC.get(branchRefNum);
					al.add(vo);
					hmapBRC.put(branchRefNum, al);
				} else {
					ArrayList al = new ArrayList();
					al.add(vo);
					hmapBRC.put(branchRefNum, al);
				}
			}

		} catch (NullPointerException e) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; " + e.getMessage());
			
		} catch (Exception ex) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + ex.getMessage());
			
		}
	}

		
	/**
	 * @Description This Method Takes Value Object In Form Of ImportFileDetailsVO As Input And Create XML With The Help Of Other Method Of Same Class.
	 * @param ImportFileDetailsVO vo
	 * @throws RGSUException
	 */
	@Override
	public void FlatToXML(ImportFileDetailsVO vo) throws RGSUException {
		
		// Kept in a field because createXML passes it to setBatchHeader for every file it opens.
		sourceType = vo.getSourceType();
		List branchRecordList = null;
		List controlRecordList = null;
		List accountRecordList = null;
		List transactionRecordList = null;
		List individualInsuredRecordList = null;
		List legalInsuredRecordList = null;
		try {
			
			HashMap hashMap = vo.getHashMap();
			
			// HashMap.get returns null for a missing key rather than throwing. These
			// NullPointerException handlers therefore fire only when getHashMap() returned null,
			// and the first of them then reports a missing control file. A missing key just passes
			// a null list on to createXML.
			try {
				controlRecordList = (ArrayList) hashMap.get("CBACTL");
			} catch (NullPointerException e) {
				logger.error("Control List Can not be empty. ");
				logger.debug("Null Pointer Exception : " + e.getMessage());
				throw new RGSUException("XML File can not be created as no record found in control file");
			}
			
			try {
				accountRecordList = (ArrayList) hashMap.get("CBAACC");
			} catch (NullPointerException e) {
				logger.error("Account List Can not be empty. ");
				logger.debug("Null Pointer Exception : " + e.getMessage());
				throw new RGSUException("XML File can not be created as no accounts found");
			}
			
			try {
				transactionRecordList = (ArrayList) hashMap.get("CBATRN");
			} catch (NullPointerException e) {
				logger.error("Transaction List Can not be empty.");
				logger.debug("Null Pointer Exception : " + e.getMessage());
				throw new RGSUException("XML File can not be created as no transaction found");
			}
			
			try {
				branchRecordList = (ArrayList) hashMap.get("CFABRC");
			} catch (NullPointerException e) {
				logger.error("Branch List Can not be empty. ");
				logger.debug("Null Pointer Exception : " + e.getMessage());
				throw new RGSUException("XML File can not be created as no branch found");
				
			}
			
			// Insured-person lists are optional at this point, but createXML still needs at least
			// one of them per account to write a report for that account.
			individualInsuredRecordList = (ArrayList) hashMap.get("CBAINP");
			legalInsuredRecordList = (ArrayList) hashMap.get("CBALPE");
			createXML(controlRecordList, branchRecordList,accountRecordList, transactionRecordList, individualInsuredRecordList,
				legalInsuredRecordList, vo.getXMLTargetDirectory());
		} catch (RGSUException e) {
			logger.error("XML File Cannot Be Created.");
			logger.debug("RGSU Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (NullPointerException ex) {
			logger.error("XML File Cannot Be Created");
			logger.debug("Null Pointer Exception : " + ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (Exception ex) {
			logger.error("Problem in XML Creation");
			logger.debug("Exception : " + ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}
	}

	
	/**
	 * @param controlList List
	 * @param branchList List
	 * @param accountList List
	 * @param transactionList List
	 * @param individualInsuredList List
	 * @param legalInsuredList List
	 * @param directoryPath String
	 * @throws RGSUException
	 * @Description It is the method which actually creating XML file.
	 * Use Xerces Library For Creating XML, It is writing XML With The help Of Content Handler. 
	 */
	public void createXML(List controlList, List branchList,List accountList, List transactionList,
			List individualInsuredList, List legalInsuredList, String directoryPath)throws RGSUException {
		
		logger.info("Start Creating XML for CTR Insurance.");
		// numOfReportFile numbers split files from 1. totalRecordYetWritten counts reports in the
		// open file, and batchCompleted records whether the last loop step closed a file.
		int numOfReportFile = 1;
		OutputFormat format = null;
		AttributesImpl atts = null;
		ContentHandler hd = null;
		int totalRecordYetWritten = 0;
		boolean batchCompleted = false;		
		
		reportSize = PropertiesFileHandler.readValue("report_size");
		FileOutputStream fileOutputStream = null;
		
		// This is the default number of reports per file when the report_size property is absent.
		// The parse sits outside the try, so a non-numeric value leaves as NumberFormatException
		// before any map is built.
		int BatchLimit = 3000;
				
		if(reportSize != null)
		BatchLimit = Integer.parseInt(reportSize);
		try {
			
			// The maps must be filled before the account loop, which only looks records up in
			// them.
			pouplateBRCMap(branchList);
			pouplateTRNMap(transactionList);
			pouplateINPMap(individualInsuredList);
			pouplateLPEMap(legalInsuredList);
			CTRInsuranceControlVOVr1 ctrControlVO = null;
			try{
			// An empty or null control list lands in the catch and stops generation. Only the
			// first control record is used, for the file names and headers of every file.
			ctrControlVO = (CTRInsuranceControlVOVr1)controlList.get(0);
			}catch(Exception ex){
				throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
			}
			if(accountList == null){
				throw new RGSUException("Failed to get account file data,cannot proceed for XML generation");
			}
			
			
				// Accounts are processed in list order, which fixes both the order of reports and
				// how they split across files.
				for (int accountCursor = 0; accountCursor < accountList.size(); accountCursor++) {
					
					CTRInsuranceAccountVOVr1 accountVO = (CTRInsuranceAccountVOVr1) accountList.get(accountCursor);
					String branchRefNum = accountVO.getBranchRefNum().trim();
					String accountNumber = accountVO.getAccountNum().trim();
					
					ArrayList branchVoList = (ArrayList) hmapBRC.get(branchRefNum);
					ArrayList transactionVoList = (ArrayList) hmapTRN.get(branchRefNum+accountNumber);
					ArrayList indiviudalVoList = (ArrayList) hmapINP.get(branchRefNum+accountNumber);
					ArrayList legalPersonVoList = (ArrayList) hmapLPE.get(branchRefNum+accountNumber);
					
					
					// An account is reported only if its branch exists and it has at least one
					// individual or legal insured person. Transactions may be absent and are then
					// passed as null. Skipped accounts do not count toward the batch limit.
					if (branchVoList != null && branchVoList.size() > 0
							&& ((indiviudalVoList != null && indiviudalVoList.size() > 0) || (legalPersonVoList != null && legalPersonVoList.size() > 0))) {
						
						// A zero count means no file is open, so the next file and its header are
						// created here.
						if(totalRecordYetWritten == 0)
						{							
							// Whether files are split depends on the total account count, not on
							// how many accounts qualify. With BatchLimit 3000, FIU ID "ab12" and
							// serial "7", 7000 qualifying accounts give CTR_ARF_AB12_7_1.xml, _2
							// and _3 after File.separator. 3000 or fewer give a single
							// CTR_ARF_AB12_7.xml.
							if(accountList.size() > BatchLimit)
							{								
							fileOutputStream = new FileOutputStream(directoryPath.concat(File.separator)
							.concat("CTR".concat("_").concat(
									"ARF_").concat(
											ctrControlVO.getUniqueFIUID().toUpperCase()).concat("_")
											.concat(
													ctrControlVO.getSerialNumOfReport()+"_"+numOfReportFile).concat(".xml")));
							}
							else
							{
								fileOutputStream = new FileOutputStream(directoryPath.concat(File.separator)
										.concat("CTR".concat("_").concat(
												"ARF_").concat(
														ctrControlVO.getUniqueFIUID().toUpperCase()).concat("_")
														.concat(
																ctrControlVO.getSerialNumOfReport()).concat(".xml")));
							}
						
						
						// Output is pretty-printed ISO-8859-1. The serializer writes to this
						// stream, so the stream must stay open until endDocument.
						format = new OutputFormat("XML", "ISO-8859-1", true);
						format.setIndent(1);
						format.setIndenting(true);
						hd = new XMLSerializer(fileOutputStream, format).asContentHandler();
						hd.startDocument();
						atts = new AttributesImpl();
						
						// Batch stays open across all reports of this file and is closed only at
						// the batch limit or after the loop.
						hd.startElement("", "", "Batch", atts);
						hd.startElement("", "", "ReportType", atts);
						hd.characters("CTR".toCharArray(), 0,"CTR".length());
						hd.endElement("", "", "ReportType");
						hd.startElement("", "", "ReportFormatType", atts);
						hd.characters("ARF".toCharArray(), 0,"ARF".length());
						hd.endElement("", "", "ReportFormatType");
						
						// These header nodes are written once per file in this order, after
						// ReportFormatType and before any Report.
						xmlNodeCreatorCTRInsuranceVr1.setBatchHeader(ctrControlVO,sourceType, hd,atts);
						xmlNodeCreatorCTRInsuranceVr1.setReportingEntity(ctrControlVO, hd,atts);
						xmlNodeCreatorCTRInsuranceVr1.setPODetailXML(ctrControlVO, hd, atts);
						
							// Batch details get the file number when splitting and 0 for a single
							// file, matching the file-name choice above.
							if(accountList.size() > BatchLimit)
								xmlNodeCreatorCTRInsuranceVr1.setBatchDetails(ctrControlVO , numOfReportFile ,  hd, atts);
							else
								xmlNodeCreatorCTRInsuranceVr1.setBatchDetails(ctrControlVO , 0 ,  hd, atts);
						}
						
						// The count is raised before addReport; a report that fails ends the run
						// through the catch below.
						batchCompleted = false;
						totalRecordYetWritten++;

												
						// A failure for one account is logged and passed on, because its Report
						// may be left open and the file would no longer be well formed.
						try {
							addReport(accountVO,branchVoList, transactionVoList, indiviudalVoList,
									legalPersonVoList, hd, atts);
						} catch (RGSUException e) {
							logger.error("Problem in creating report.");
							logger.debug("RGSU Exception : " + e.getMessage());
							throw e;
						} catch (Exception ex) {
							logger.error("Problem in creating report.");
							logger.fatal("Exception : " + ex.getMessage());
						}
						
					}
					
					// This check runs for every account, qualifying or not. On reaching the limit
					// the file is finished and closed, and the next qualifying account opens file
					// number numOfReportFile.
					if(totalRecordYetWritten == BatchLimit)
					{
						batchCompleted = true;
						totalRecordYetWritten = 0;
						numOfReportFile++;
												
						hd.endElement("", "", "Batch");
						hd.endDocument();
						fileOutputStream.close();
					}
						
				}
				
				// After the loop a file is still open only if the last step did not close one and
				// at least one report went into it. With no qualifying account, no file is ever
				// created.
				if(batchCompleted == false)
				{
					if(totalRecordYetWritten != 0)
					{
						hd.endElement("", "", "Batch");
						hd.endDocument();
						fileOutputStream.close();
					}
				}
				
				logger.info("XML created successfully for CTR Insurance");
						
		} catch (RGSUException e) {
			logger.error("Problem in creating XML File.");
			logger.debug("RGSU Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (FileNotFoundException ex) {
			logger.error("Failed to create XML,file not found.");
			logger.debug("File Not Found Exception : " + ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (IOException ex) {
			logger.error("Problem in writing XML File.");
			logger.debug("IO Exception : " + ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (SAXException ex) {
			logger.error("Problem while creating xml element.");
			logger.debug("SAX Exception : " + ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (NullPointerException npe) {
			logger.error("Problem In XML Creation",npe);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
		} catch(IndexOutOfBoundsException iob){
			logger.error("Problem In XML Creation",iob);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
		}finally{
				try{
					if (fileOutputStream != null) fileOutputStream.close();
				}catch(IOException ex){
					ex.printStackTrace();
				}
		}
	}

	/**
	 * @Description This Method Call Different Methods For Creating Different Nodes Of XML.
	 * @param CTRInsuranceAccountVOVr1 accountVO
	 * @param ArrayList branchList
	 * @param ArrayList transactionList
	 * @param ArrayList individualInsuredList
	 * @param ArrayList legalInsuredList
	 * @param ContentHandler hd
	 * @param AttributesImpl atts
	 * @throws SAXException,RGSUException
	 */
	private void addReport(CTRInsuranceAccountVOVr1 accountVO,ArrayList branchList, ArrayList transactionList,
			ArrayList individualInsuredList, ArrayList legalInsuredList,
			ContentHandler hd, AttributesImpl atts)
			throws SAXException,RGSUException {
		try {

			/*
			 * Start creating an XML node for the whole report.
			 */
			logger.info("Start creating report ( " +accountVO.getLineNumber()+ " ).");
			// Each Report starts with its serial number and a fixed original serial number of 0,
			// followed by the account subtree.
			hd.startElement("", "", "Report", atts);
			hd.startElement("", "", "ReportSerialNum", atts);
			int increment = 0;
			
			// The line number goes through int, so "0042" is written as "42". A value that does
			// not parse is written unchanged.
			try{
				   int accLineNumber = Integer.parseInt(accountVO.getLineNumber());
				   increment = accLineNumber;
				   hd.characters(String.valueOf(accLineNumber).toCharArray(), 0,
					String.valueOf(accLineNumber).length());
			}catch(NumberFormatException ex){
				hd.characters(accountVO.getLineNumber().toCharArray(), 0,accountVO.getLineNumber().length());
				
			}
			hd.endElement("", "", "ReportSerialNum");

			hd.startElement("", "", "OriginalReportSerialNum", atts);
			hd.characters("0".toCharArray(), 0, "0".length());
			hd.endElement("", "", "OriginalReportSerialNum");

			if (accountVO != null) {
				// Branch, transaction and insured-person data are nested inside this Report
				// through the node creator.
				xmlNodeCreatorCTRInsuranceVr1.setAccount(accountVO, branchList, transactionList,
						individualInsuredList, legalInsuredList, hd, atts);
			}
					
			hd.endElement("", "", "Report");

			logger.info("Report ( "+accountVO.getLineNumber()+" ) created successfully");
		} catch (IndexOutOfBoundsException oob) {
			// Only an index error closes the Report element here and returns normally. The
			// other handlers leave Report open and throw RGSUException, which createXML passes on.
			hd.endElement("", "", "Report");

			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : " + oob.getMessage());
		} catch (NullPointerException npe) {
			// Logged and rethrown, so createXML stops instead of writing the following reports
			// inside this unclosed one.
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : " + npe.getMessage());
			throw new RGSUException("Report Cannot Be Created");
		} catch (Exception ex) {
			logger.error("Problem in creating report.");
			logger.debug("Exception : " + ex.getMessage());
			throw new RGSUException("Report Cannot Be Created");
		}
	}
	
}
