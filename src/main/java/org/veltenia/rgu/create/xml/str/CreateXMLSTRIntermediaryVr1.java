/*
 * Turns one STR intermediary report, held as lists of parsed flat-file records, into one XML file.
 * FlatToXML takes the control, account, transaction, branch, individual and legal-person lists out
 * of the VO's map and passes them to createXML. createXML first groups the branch, transaction,
 * individual and legal-person records into the instance's HashMaps, so each account can find its
 * related records by key. It then streams the document through a SAX ContentHandler backed by
 * XMLSerializer and hands most elements to XMLNodeCreatorSTRIntermediaryVr1. The pouplate methods
 * must run before the account loop, and the maps are instance state that is never cleared between
 * calls.
 */
package org.veltenia.rgu.create.xml.str;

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
import org.veltenia.rgu.creator.xml.CreateXML;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryTransactionVOVr1;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * One instance owns the grouping maps below; createXML fills them and then reads them, so entries
 * left by an earlier call on the same instance are still seen by later calls.
 */
public class CreateXMLSTRIntermediaryVr1  implements CreateXML {
	
	Logger logger = Logger.getLogger(CreateXMLSTRIntermediaryVr1.class);
	/**
	 * Maps a key to an ArrayList of transaction records; the key is the trimmed branch reference
	 * number followed by the trimmed account number, so "B01" and "123" give "B01123".
	 */
	HashMap hmapTRN=new HashMap();
	/**
	 * Maps the trimmed branch reference number alone to an ArrayList of branch records.
	 */
	HashMap hmapBRC=new HashMap();
	/**
	 * Maps individual-person records under the same branch-plus-account key as the transaction
	 * map.
	 */
	HashMap hmapINP=new HashMap();
	/**
	 * Maps legal-person records under the same branch-plus-account key as the transaction map.
	 */
	HashMap hmapLPE=new HashMap();
	HashMap hmapACC=new HashMap();
	
	
	/**
	 * All its set methods write into the same ContentHandler that createXML passes in, so the
	 * order of the calls decides element order.
	 */
	XMLNodeCreatorSTRIntermediaryVr1 xmlNodeCreatorSTRIntermediaryVr1= new XMLNodeCreatorSTRIntermediaryVr1();
	
	
	
	/**
	 * This method is used for storing all the records of Transaction List in a single HashMap instance <br><br>
	 * <b>Composite Key :</b> Branch Reference Number <br> + <br> Account Number of customer at the reporting entity<br><br>
	 * @param records List holding transaction records of STR
	 * @throws RGSUException
	 */
	public void pouplateTRNMap(List records) throws RGSUException
	{
		
			try{
				// A null list throws a NullPointerException at size(), which is caught below and
				// leaves the map as it was. A record with a null branch or account number stops
				// the loop: records already grouped stay in the map and the rest are dropped.
				for (int cnt = 0 ;cnt<records.size();cnt++)
				{
					/**
					 * Retrieving records one by one from transaction List
					 */
					STRIntermediaryTransactionVOVr1 record = (STRIntermediaryTransactionVOVr1)records.get(cnt);
					
					/**
					 * StringBuffer holding the composite key which is to be used for storing records into HashMap of Transaction
					 */
					StringBuffer branchRefAccountNo =new StringBuffer("");
					
					/**
					 * Appending transaction record's Branch Reference Number & Account Number to CompositeKey
					 */
					branchRefAccountNo.append(record.getBranchRefNum().trim()).append(record.getAccountNum().trim());
					
					/**
					 * Checking if the composite key is already found in HashMap or not ; 
					 * If found than record is added to the previously found key , other wise New Key is created in
					 * the HashMap and record is added to that key.
					 */
					if(hmapTRN.containsKey(branchRefAccountNo.toString()))
					{
						// The list stored in the map is changed in place, so records under one key
						// keep their input order.
						ArrayList arrTRN = (ArrayList)hmapTRN.get(branchRefAccountNo.toString());
						arrTRN.add(record);
						hmapTRN.put(branchRefAccountNo.toString(), arrTRN);
					}else
					{
						ArrayList arrTRN = new ArrayList();
						arrTRN.add(record);
						hmapTRN.put(branchRefAccountNo.toString(), arrTRN);
					}
				}
			}catch (NullPointerException ex)
			{
				// The failure is only logged and not rethrown, so createXML goes on with whatever
				// was grouped before the failure.
				logger.error("Problem in getting record.");
				logger.debug("Null Pointer Exception ; "+ex.getMessage());
			}
			catch (Exception ex)
			{
				logger.error("Problem in getting record.");
				logger.debug("Exception : "+ex.getMessage());
			}
		
	}
	
	/**
	 * This method is used for storing all the records of Individual Persons List in a single HashMap instance <br><br>
	 * <b>Composite Key :</b> Branch Reference Number <br> + <br> Account Number of customer at the reporting entity <br><br>
	 * From the head and tail a single composite key is made, which is basically Branch Reference Number and Account Number of
	 * customer at the reporting entity 
	 * @param records List holding Individual records of STR
	 * @throws RGSUException
	 */
	public void pouplateINPMap(List records) throws RGSUException
	{
		
		try{
			// Same grouping as the transaction map. A null list leaves the map empty, and then
			// only accounts that have legal-person records reach the XML.
			for (int cnt = 0 ;cnt<records.size();cnt++)
			{
				/**
				 * Retrieving records one by one from Individual List
				 */
				STRIntermediaryIndividualVOVr1 record = (STRIntermediaryIndividualVOVr1)records.get(cnt);
				
				/**
				 * StringBuffer holding the composite key which is to be used for storing records into HashMap of Individual
				 */
				StringBuffer branchRefAccountNo =new StringBuffer("");
				
				/**
				 * Appending Individual record's Branch Reference Number & Account Number to CompositeKey
				 */
				branchRefAccountNo.append(record.getBranchRefNum().trim()).append(record.getAccountNum().trim());
			
				/**
				 * Checking if the composite key is already found in HashMap or not ; 
				 * If found than record is added to the previously found key , other wise New Key is created in
				 * the HashMap and record is added to that key.
				 */
				if(hmapINP.containsKey(branchRefAccountNo.toString()))
				{
					ArrayList arrINP = (ArrayList)hmapINP.get(branchRefAccountNo.toString());
					arrINP.add(record);
					hmapINP.put(branchRefAccountNo.toString(), arrINP);
				}else
				{
					ArrayList arrINP = new ArrayList();
					arrINP.add(record);
					hmapINP.put(branchRefAccountNo.toString(), arrINP);
				}
			}
		}catch (NullPointerException ex)
			{
				logger.error("Problem in getting record.");
				logger.debug("Null Pointer Exception ; "+ex.getMessage());
			}
		
		catch (Exception ex) 
			{
				logger.error("Problem in getting record.");	
				logger.debug("Exception : "+ex.getMessage());
			}
	}
	
	/**
	 * This method is used for storing all the records of Legal Person List in a single HashMap instance <br><br>
	 * <b>Composite Key :</b> Branch Reference Number <br> + <br> Account Number of customer at the reporting entity <br><br>
	 * @param records List holding Legal Person records of STR
	 * @throws RGSUException
	 */
	public void pouplateLPEMap(List records) throws RGSUException
	{
		try{
			// Same grouping as the transaction map. A null list leaves the map empty, and then
			// only accounts that have individual records reach the XML.
			for (int cnt = 0 ;cnt<records.size();cnt++)
			{
				/**
				 * Retrieving records one by one from Legal Person List
				 */
				STRIntermediaryLegalPersonVOVr1 record = (STRIntermediaryLegalPersonVOVr1)records.get(cnt);
				
				/**
				 * StringBuffer holding the composite key which is to be used for storing records into HashMap of Legal Person
				 */
				StringBuffer branchRefAccountNo =new StringBuffer("");
				
				/**
				 * Appending Legal Person record's Branch Reference Number & Account Number to CompositeKey
				 */
				branchRefAccountNo.append(record.getBranchRefNum().trim()).append(record.getAccountNum().trim());
				
				/**
				 * Checking if the composite key is already found in HashMap or not ; 
				 * If found than record is added to the previously found key , other wise New Key is created in
				 * the HashMap and record is added to that key.
				 */
				if(hmapLPE.containsKey(branchRefAccountNo.toString()))
				{	
					ArrayList arrLPE = (ArrayList)hmapLPE.get(branchRefAccountNo.toString());
						arrLPE.add(record);
						hmapLPE.put(branchRefAccountNo.toString(), arrLPE);
				}
				else
				{
					ArrayList arrLPE = new ArrayList();
					arrLPE.add(record);
					hmapLPE.put(branchRefAccountNo.toString(), arrLPE);
				}
			}
		}catch (NullPointerException ex)
			{
				logger.error("Problem in getting record.");
				logger.debug("Null Pointer Exception ; "+ex.getMessage());
			}
		
		catch (Exception ex) 
			{
				logger.error("Problem in getting record.");	
				logger.debug("Exception : "+ex.getMessage());
			}
		
	}
	
	/**
	 * This method is used for storing all the records of Branch List in a single HashMap instance <br><br>
	 * <b>Key :</b> Branch Reference Number <br><br>
	 * @param records List holding Branch records of STR
	 * @throws RGSUException
	 */
	public void pouplateBRCMap(List records) throws RGSUException
	{
		try{
		
			// A null or failing branch list leaves this map empty or partly filled. Every account
			// whose branch reference is missing here is later skipped.
			for (int cnt = 0 ;cnt<records.size();cnt++)
			{
				// Several branch records with the same reference number share one list, and
				// setAccount receives the whole list.
				STRIntermediaryBranchVOVr1 record = (STRIntermediaryBranchVOVr1)records.get(cnt);
				
				StringBuffer branchRefNo =new StringBuffer("");
				/*
				 * The key is the branch reference number alone
				 */
				branchRefNo.append(record.getBranchRefNum().trim());
				if(hmapBRC.containsKey(branchRefNo.toString()))
				{	
					ArrayList arrBRC = (ArrayList)hmapBRC.get(branchRefNo.toString());
						arrBRC.add(record);
						hmapBRC.put(branchRefNo.toString(), arrBRC);
				}
				else
				{
					ArrayList arrBRC = new ArrayList();
					arrBRC.add(record);
					hmapBRC.put(branchRefNo.toString(), arrBRC);
				}
			
				
			}
		}
		catch (NullPointerException ex)
		{
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+ex.getMessage());
		}
		catch (Exception ex)
		{
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+ex.getMessage());
		}
	}
	
	/**
	 * Entry point of STR Intermediary XML creation.
	 * Retrieves the control, account, transaction, branch, individual and legal person lists from the
	 * HashMap of the given VO and passes them on to createXML() together with the XML target directory.
	 * @param objImportFileDetailsVO VO containing a HashMap of the record lists and the XML target directory
	 * @throws RGSUException
	 */
	@Override
	public void FlatToXML(ImportFileDetailsVO objImportFileDetailsVO)throws RGSUException 
	{
		ArrayList accountList=null;
		ArrayList transactionList=null;
		ArrayList branchList=null;
		ArrayList controlList=null;
		ArrayList INPList=null;
		ArrayList LPEList=null;
		
		try {
			
		// If the VO's map is null, the first get throws, and the outer NullPointerException
		// handler turns it into an RGSUException, so no file is written.
		HashMap map= objImportFileDetailsVO.getHashMap();
				
		/**
		 * Getting necessary clusters from the Cluster of one Report	
		 */
		try{
		// HashMap.get returns null for a missing key instead of throwing, so absent lists reach
		// createXML as null. There a null control or account list becomes an RGSUException.
		controlList = (ArrayList)map.get("SBACTL");
		}catch (NullPointerException ex)
		{
			logger.error("Control List can not be empty. ");
			logger.debug("Null Pointer Exception : "+ex.getMessage());
			throw new RGSUException("XML File can not be created as no record found in control file");
		}
				
		try{
		accountList = (ArrayList)map.get("SBAACC");
		}catch (NullPointerException ex)
		{
			logger.error("Account List can not be empty. ");
			logger.debug("Null Pointer Exception : "+ex.getMessage());
			throw new RGSUException("XML File can not be created as no accounts found");
		}
				
		try{
		transactionList = (ArrayList)map.get("SBATRN");
		}catch (NullPointerException ex)
		{
			logger.error("Transaction List can not be empty. ");
			logger.debug("Null Pointer Exception : "+ex.getMessage());
			throw new RGSUException("XML File can not be created as no transaction found");
		}
				
		try{
		branchList = (ArrayList)map.get("SBABRC");
		}catch (NullPointerException ex)
		{
			logger.error("Branch List can not be empty.");
			logger.debug("Null Pointer Exception : "+ex.getMessage());
			throw new RGSUException("XML File can not be created as no branch found");
		}	
		
		// The individual and legal-person lists are optional. An account is still written when at
		// least one of them has records for it.
		INPList = (ArrayList)map.get("SBAINP");
		
		LPEList = (ArrayList)map.get("SBALPE");
				
		// The target directory is passed as is; createXML builds the file name inside it.
		createXML(controlList,branchList,accountList,transactionList,INPList,LPEList,objImportFileDetailsVO.getXMLTargetDirectory());
		
		}
		catch (RGSUException ex)
		{
			// The detailed message is replaced by a generic one and is kept only in the debug log.
			logger.error("XML File Cannot Be Created");
    		logger.debug("RGSU Exception : "+ex.getMessage());
    		throw new RGSUException("XML File Cannot Be Created");
		}
		catch (NullPointerException ex)
		{
			logger.error("XML File Cannot Be Created");
			logger.debug("Null Pointer Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created");
		}
		catch (Exception ex) 
		{
			logger.error("Problem in XML Creation");
			logger.debug("Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created");
		}
	}
		
	
	/**
	 * This method is responsible to do all the activities of XML creation for a single STR report.<br>
	 * From retrieving values for properties from various stack to populating them into XML is done in this method. 
	 * Different methods are called which are responsible for populating different properties of XML from various stack
	 * of records.
	 * @param controlList List holding Control File records
	 * @param branchList List holding Branch file records
	 * @param accountList List holding Account file records
	 * @param transactionList List holding Transaction file records
	 * @param INPList List holding Individual Person file records
	 * @param LPEList List holding Legal Person file records
	 * @param xmlTargetDirectory Directory in which the XML file is written
	 * @throws RGSUException
	 */
	public void createXML(List controlList,List branchList,List accountList,List transactionList,List INPList, List LPEList ,String xmlTargetDirectory) throws RGSUException
	{	
		
		
		STRIntermediaryControlVOVr1 controlFileVO=null;
    	
    	logger.info("Start Creating XML for STR Intermediary.");
    	
    	FileOutputStream fileOutputStream =null;	
		try{

			/**
			 * Populating all the HashMap which is needed for processing in current time of execution.
			 */
			pouplateBRCMap(branchList);
			// These must run before the account loop, which looks up branch, transaction,
			// individual and legal-person records in the maps filled here.
			pouplateTRNMap(transactionList);
			pouplateINPMap(INPList);
			pouplateLPEMap(LPEList);
				
		try{
			/**
			 * setting control file parameters into controlFileVo from first element of controlFileList coliection
			 */
			controlFileVO=(STRIntermediaryControlVOVr1)controlList.get(0);
		}catch (Exception ex) 
		{
			throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
		}
		if (accountList==null)
		{
			throw new RGSUException("Failed to get account file data,cannot proceed for XML generation");
		}
		ArrayList arrTransaction=null;
		ArrayList arrBranch=null;
		ArrayList arrINP=null;
		ArrayList arrLPE=null;
		
		// The name joins the directory, File.separator and STR_ARF_, then the upper-cased FIU id and
		// the report serial number. Directory C:\out, id "ab1" and serial "5" give
		// C:\out\STR_ARF_AB1_5.xml.
		fileOutputStream = new FileOutputStream(xmlTargetDirectory.concat(File.separator).concat("STR").concat("_").concat("ARF")+"_"+ controlFileVO.getUniqueFIUID().toUpperCase()+"_"+controlFileVO.getSerialNumOfReport() + ".xml");
		/**
		 * Setting Default configuration of XML content
		 * with encoding ISO-8859-1
		 */
    	boolean indenting = true;
    	 /**
		 * Setting output format for xml file tags
		 */
    	OutputFormat format = new OutputFormat("XML", "ISO-8859-1", indenting);
    	// Each nesting level is indented by one space, and line breaks are added between elements.
    	format.setIndent(1);
    	format.setIndenting(true);
    	ContentHandler hd=null;
    	// The serializer writes straight to the file stream, so elements reach the file as the
    	// handler receives them.
    	XMLSerializer serializer = new XMLSerializer(fileOutputStream, format);
    	/**
		 * Retrieving prepared contenthandler from XMLSerializer instance;
		 * To start to create XML
		 */
    	hd= serializer.asContentHandler();
    	/**
		 * Calling this method which indicates XML file creation is starting.
		 */
    	hd.startDocument();
    	/**
		 * Creating Attribute instance for element to append with tag
		 */
		AttributesImpl atts = new AttributesImpl();
		// Batch stays open until the end of the method, so every element written below becomes its
		// child. The same empty AttributesImpl is reused for each tag here.
		hd.startElement("", "", "Batch", atts);
		hd.startElement("", "", "ReportType", atts);
		hd.characters("STR".toCharArray(), 0, "STR".length());
		hd.endElement("", "", "ReportType");
		
		hd.startElement("", "", "ReportFormatType", atts);
		hd.characters("ARF".toCharArray(), 0, "ARF".length());
		hd.endElement("", "", "ReportFormatType");
		
		/**new method for setting BatchHeader
		 **/
		xmlNodeCreatorSTRIntermediaryVr1.setBatchHeader(controlFileVO,hd,atts);
		
		/**
		 * Creating ReportingEntity element and setting it with tag 
		 */
		xmlNodeCreatorSTRIntermediaryVr1.setReportingEntity(controlFileVO, hd, atts);
		
		/**
		 * Creating PODetailXML element and setting it with tag 
		 */
		xmlNodeCreatorSTRIntermediaryVr1.setPODetailXML(controlFileVO, hd, atts);
		
		/**
		 * Creating BatchDetails from controlFileVO element and setting it with tag 
		 */
		xmlNodeCreatorSTRIntermediaryVr1.setBatchDetails(controlFileVO, hd, atts);	
			
		// Report stays open through the suspicion details and the whole account loop, so every
		// account element is nested inside it.
		hd.startElement("", "", "Report", atts);
		
		hd.startElement("", "", "ReportSerialNum", atts);
		
		int intReportSerialNum=0;
		try{
		
		// A numeric serial is written in its parsed form, so "007" becomes "7". A value that does
		// not parse is written exactly as read.
		intReportSerialNum= Integer.parseInt(controlFileVO.getSerialNumOfReport());
		hd.characters(String.valueOf(intReportSerialNum).toCharArray(), 0, String.valueOf(intReportSerialNum).length());
		}
		catch (NumberFormatException ex) {
			hd.characters(controlFileVO.getSerialNumOfReport().toCharArray(), 0, controlFileVO.getSerialNumOfReport().length());
		}
		hd.endElement("", "", "ReportSerialNum");
	
		hd.startElement("", "", "OriginalReportSerialNum", atts);
		long longOriginalRptSerialNum=0;
		try{
		// Parsed as a long, with the same rule as above: "0012" becomes "12", and text that does
		// not parse is copied unchanged.
		longOriginalRptSerialNum= Long.parseLong(controlFileVO.getSerialNumOfOriginalRpt());
		hd.characters(String.valueOf(longOriginalRptSerialNum).toCharArray(), 0, String.valueOf(longOriginalRptSerialNum).length());
		}
		catch (NumberFormatException ex) {
			hd.characters(controlFileVO.getSerialNumOfOriginalRpt().toCharArray(), 0, controlFileVO.getSerialNumOfOriginalRpt().length());
		}
		
		hd.endElement("", "", "OriginalReportSerialNum");
		
		/**new method for setting SuspicionDetails
		 **/
		xmlNodeCreatorSTRIntermediaryVr1.setSuspicionDetails(controlFileVO,hd,atts);
			
		// Each account is written only if related records are found in the maps. The maps are
		// looked up by the same trimmed keys used when they were filled.
		for (int cnt=0;cnt<accountList.size();cnt++)
		{
			try{
				STRIntermediaryAccountVOVr1 accountVO = (STRIntermediaryAccountVOVr1)accountList.get(cnt);
				String branchRefNum = accountVO.getBranchRefNum().trim();
				String accountNum = accountVO.getAccountNum().trim();;
				// Branch records are found by branch reference alone, while transaction,
				// individual and legal-person records need branch reference plus account number.
				arrBranch = (ArrayList)hmapBRC.get(branchRefNum);
				
				arrTransaction = (ArrayList)hmapTRN.get(branchRefNum+accountNum);
				
				arrINP = (ArrayList)hmapINP.get(branchRefNum+accountNum);
				
				arrLPE = (ArrayList)hmapLPE.get(branchRefNum+accountNum);
				// Skips an account that has no branch record, so it does not appear in the XML.
				if (arrBranch==null || arrBranch.size()<=0)
				{
					
					continue;
				}
				// Skips an account that has neither individual nor legal-person records. Missing
				// transactions alone do not skip it.
				if ((arrINP==null || arrINP.size()<=0) && (arrLPE==null || arrLPE.size()<=0))
				{
					
					continue;
				}
			
				logger.info("Start creating account ( "+accountNum+" ) for report no. ( "+controlFileVO.getSerialNumOfReport()+" ).");
				// arrTransaction may be null here when the account has no transactions; it is
				// passed on as is.
				xmlNodeCreatorSTRIntermediaryVr1.setAccount(accountVO,arrBranch,arrTransaction,arrINP,arrLPE,hd,atts);
				logger.info("Account ( "+accountNum+" ) created successfully for report ( "+controlFileVO.getSerialNumOfReport()+" ).");
			}
			catch (NullPointerException ex)
			{
				// A failure in one account is logged and the loop moves on to the next account, so
				// one bad record does not stop the batch.
				logger.error("Problem in getting record.");
				logger.debug("Null Pointer Exceptin : "+ex.getMessage());
			}
			catch (IndexOutOfBoundsException ex)
			{
				
				logger.error("Problem in getting record.");
				logger.debug("Index Out Of Bounds Exception : "+ex.getMessage());
			}
			catch (Exception ex)
			{
				logger.error("Problem in getting record.");
				logger.debug("Exception : "+ex.getMessage());
			}
		}
		
		// Closing tags are issued in reverse order of opening (Report, then Batch) before
		// endDocument flushes the serializer.
		hd.endElement("", "", "Report");
		hd.endElement("", "", "Batch");
				
		
		hd.endDocument();
		
		logger.info("XML created successfully for STR Intermediary.");
    	
		}
		catch (FileNotFoundException ex)
		{
			// Raised by the FileOutputStream constructor when the path cannot be opened, for
			// example when the target directory does not exist.
			logger.error("Failed to create XML,file not found.");
			logger.debug("File Not Found Exception : "+ex.getMessage());
			throw new RGSUException("XML File Cannot Be Created."+"Target File Directory To Write XML Is Not Found ");
		}
		catch (IOException ex)
		{
			logger.error("Problem in writing XML.");
			logger.debug("IOException : "+ex.getMessage());
			throw new RGSUException("Failed To Create XML File."+"Exception Occured While Writing To XML File ");
		}
		catch (SAXException ex)
		{
			logger.error("Problem while creating xml element.");
			logger.debug("SAX Exception : "+ex.getMessage());
			throw new RGSUException("Failed To Create XML File");
		}
		catch (NullPointerException ex)
		{
			// Null-pointer and index errors are logged and passed on to the caller.
			// Closing the document may then never have been reached.
			logger.error("Problem in XML Creation.");
			logger.debug("Null Pointer Exception : "+ex.getMessage());
			throw new RGSUException("Failed To Create XML File");
		}
		catch (IndexOutOfBoundsException ex)
		{
			
			logger.error("Problem in XML Creation.");
			logger.debug("Index Out Of Bounds Exception : "+ex.getMessage());
			throw new RGSUException("Failed To Create XML File");
		}
		finally
		{
			try
			{
				// The stream is closed on every path. It is null only when the failure happened
				// before the file was opened, such as a missing control record.
				if (fileOutputStream!=null)
				{
					fileOutputStream.close();
				}
				
			}catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
		
	}
	
}
