/*
 * Turns parsed STR flat-file records into one XML batch file. FlatToXML takes the control, payment-instrument,
 * transaction and branch lists out of the import map and hands them to createXML. createXML groups
 * the branch, transaction and payment-instrument records into the three maps by trimmed reference number, then
 * streams the document through a SAX ContentHandler. The batch header comes from the first control
 * record. Each control record that has at least one transaction and one branch becomes a Report
 * element built by addReport. addReport and the node creator read the maps, so the populate
 * methods must run before any report is written.
 */
package org.veltenia.rgu.create.xml.str;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.veltenia.rgu.creator.xml.CreateXML;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.str.appso.STRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoControlVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoPinVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoTRNVOVr1;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class CreateXMLSTRAppso implements CreateXML {

	/**
	 * Supplies the batch number used in the output file name and passed to setBatchDetails; the
	 * constructor sets it once.
	 */
	BatchNumberVO batchNumberVO;
	
	Logger logger = Logger.getLogger(CreateXMLSTRAppso.class);
	// Maps for storing different transaction groups 
	HashMap hmapTRN = new HashMap(); // Map for storing transaction
	HashMap hmapBRC = new HashMap(); // Map for storing branch
	HashMap hmapPIN = new HashMap(); // Map for storing payment instrument details
	// Class which takes care of xml file creation
	
	XMLNodeCreatorSTRAppso xmlNodeCreatorSTRAppso = new  XMLNodeCreatorSTRAppso();
	
	public CreateXMLSTRAppso(BatchNumberVO batchNumberVO){
		this.batchNumberVO = batchNumberVO;
	}
	/**
	 * Groups transaction records by trimmed reference number and appends each to its group's list,
	 * so input order is kept within a group. For example, references "12 ", "12" and "13" give
	 * {"12": [first, second], "13": [third]}. Any exception, such as from a null reference, is
	 * logged and not rethrown, and the records grouped before it stay in the map. The map is never
	 * cleared, so a second call on the same instance adds to the groups of the first.
	 */
	public void pouplateTRNMap(List lstTrns) throws RGSUException
	{
		try {
			
			STRAppsoTRNVOVr1 sTRAppsoTRNVOVr1;
			String strReferenceNumber= "";
			
			for (int i=0; i< lstTrns.size(); i++) {
			
				sTRAppsoTRNVOVr1 =  (STRAppsoTRNVOVr1)lstTrns.get(i);
				strReferenceNumber = sTRAppsoTRNVOVr1.getStrReferenceNumber().trim();
				if( hmapTRN.containsKey(strReferenceNumber))
				{
					ArrayList lstTrnTemp = (ArrayList)hmapTRN.get(strReferenceNumber);
					lstTrnTemp.add(sTRAppsoTRNVOVr1);
					hmapTRN.put(strReferenceNumber, lstTrnTemp);
				}
				else
				{
					ArrayList lstTrnTemp = new ArrayList();
					lstTrnTemp.add(sTRAppsoTRNVOVr1);
					hmapTRN.put(strReferenceNumber, lstTrnTemp);
				}
			}
	   } 
		catch(NullPointerException npe)
		{
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+npe.getMessage());
		}
		catch(Exception exp)
		{
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+exp.getMessage());
		}
	   
	} // End of pouplateTRNMap
	
	/**
	 * Same grouping as pouplateTRNMap, into hmapBRC; duplicate branch records are kept here and
	 * dropped per report only in createXML.
	 */
	public void pouplateBRCMap(List lstBranch) throws RGSUException
	{
		try {
				
				STRAppsoBranchVOVr1 sTRAppsoBranchVOVr1;
				String strReferenceNumber= "";
				
				for (int i=0; i< lstBranch.size(); i++ ) {
					
					sTRAppsoBranchVOVr1 = (STRAppsoBranchVOVr1)lstBranch.get(i);
					strReferenceNumber = sTRAppsoBranchVOVr1.getStrReferenceNumber().trim();
					
					if(hmapBRC.containsKey(strReferenceNumber))
					{
						ArrayList lstBranchTemp = (ArrayList)hmapBRC.get(strReferenceNumber);
						lstBranchTemp.add(sTRAppsoBranchVOVr1);
						hmapBRC.put(strReferenceNumber, lstBranchTemp);
					}
					else
					{
						ArrayList lstBranchTemp = new ArrayList();
						lstBranchTemp.add(sTRAppsoBranchVOVr1);
						hmapBRC.put(strReferenceNumber, lstBranchTemp);
					}
				}
			}
		   
		catch(NullPointerException npe){
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+npe.getMessage());
		}
		catch(Exception exp){
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+exp.getMessage());
		}
	}
	/**
	 * Same grouping as pouplateTRNMap, into hmapPIN; addReport and the node creator read these
	 * per-reference payment-instrument lists.
	 */
	public void pouplatePINMap(List lstPin) throws RGSUException
	{
		try {
			
			STRAppsoPinVOVr1 sTRAppsoPinVOVr1;
			String strReferenceNumber= "";
			
			for (int i=0; i< lstPin.size(); i++) {
			
				sTRAppsoPinVOVr1 =  (STRAppsoPinVOVr1)lstPin.get(i);
				strReferenceNumber = sTRAppsoPinVOVr1.getStrReferenceNumber().trim();
				if( hmapPIN.containsKey(strReferenceNumber))
				{
					ArrayList lstPinTemp = (ArrayList)hmapPIN.get(strReferenceNumber);
					lstPinTemp.add(sTRAppsoPinVOVr1);
					hmapPIN.put(strReferenceNumber, lstPinTemp);
				}
				else
				{
					ArrayList lstPinTemp = new ArrayList();
					lstPinTemp.add(sTRAppsoPinVOVr1);
					hmapPIN.put(strReferenceNumber, lstPinTemp);
				}
			}
	    }
		catch(NullPointerException npe){
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+npe.getMessage());
		}
		catch(Exception exp){
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+exp.getMessage());
		}
	} // End of pouplatePINMap
	
	/**
	 * Reads the four record lists from the import map under the keys SAPCTL, SAPPIN, SAPTRN and
	 * SAPBRC and passes them, with the target directory, to createXML. A missing key gives a null
	 * list rather than an exception, so createXML does the empty-list checks. An RGSUException is
	 * rethrown with a generic message. A NullPointerException or any other exception is
	 * logged and also rethrown as an RGSUException.
	 */
	@Override
	public void FlatToXML(ImportFileDetailsVO importFileDetailsVO) throws RGSUException
	{
			ArrayList CTLList =  null;
			
			ArrayList PINList =  null;
			ArrayList TRNList =  null;
			ArrayList BRCList =  null;
			
			
			try 
			{				
				HashMap DelimtedFile = importFileDetailsVO.getHashMap();
				
				try {
					CTLList = (ArrayList) DelimtedFile.get("SAPCTL");
				} 
				catch (NullPointerException npe) {
					logger.error("Control List can not be empty. ");
					logger.debug("Null Pointer Exception : "+npe.getMessage());
					throw new RGSUException("XML File can not be created as no record found in control file");
				}
				PINList = (ArrayList) DelimtedFile.get("SAPPIN");
				
				try {
					TRNList = (ArrayList) DelimtedFile.get("SAPTRN");
				} 
				catch (NullPointerException npe) {
					logger.error("Transaction List can not be empty. ");
					logger.debug("Null Pointer Exception : "+npe.getMessage());
					throw new RGSUException("XML File can not be created as no transaction found");
				}
				try {
					BRCList = (ArrayList) DelimtedFile.get("SAPBRC");
				} 
				catch (NullPointerException npe) {
					logger.error("Branch List can not be empty.");
					logger.debug("Null Pointer Exception : "+npe.getMessage());
					throw new RGSUException("XML File can not be created as no branch found");
				}
				createXML(CTLList, BRCList, PINList, TRNList, importFileDetailsVO.getXMLTargetDirectory());
			} 
			catch (RGSUException re)
			{
				logger.error("XML File Cannot Be Created");
				logger.debug("RGSU Exception : "+re.getMessage());
				throw new RGSUException("XML File Cannot Be Created");
			}
			catch(NullPointerException npe){
				logger.error("XML File Cannot Be Created");
				logger.debug("Null Pointer Exception : "+npe.getMessage());
				throw new RGSUException("XML File Cannot Be Created");
			}
			catch(Exception exp)
			{
				logger.error("Problem in XML Creation");
				logger.debug("Exception : "+exp.getMessage());
				throw new RGSUException("XML File Cannot Be Created");
			}
			
	} // End of FlatToXML
	
	// xmls creation code
	public void createXML(List lstControlRecords, List lstBranch, List lstPinDetails, List lstTransaction, String strXMLOutputDir) throws RGSUException 
	{ 
		// Builds the file in one pass: group the child records, write the batch header from the
		// first control record, write one Report per qualifying control record, then close the
		// Batch root. An RGSUException, FileNotFoundException, IOException or SAXException is
		// rethrown as an RGSUException. A NullPointerException or IndexOutOfBoundsException is
		// logged and also rethrown as an RGSUException.
		logger.info("Start Creating XML for STRAPPSO.");
		FileOutputStream targetOutXML = null;
		int iBatchSerNo = 1;
		int ctrIncr=0 ;
		int ctrCurrentInc=0;
			

	  try 
	  {
		org.xml.sax.ContentHandler handler = null;

	   	// All three maps must be filled before the report loop below, because addReport and the
	   	// node creator look records up in them.
	   	pouplateBRCMap(lstBranch);
	  
	   	pouplateTRNMap(lstTransaction);
	
	    pouplatePINMap(lstPinDetails);
		
		
		STRAppsoControlVOVr1 sTRAppsoControlVOVr1 = null; 
		AttributesImpl attributes = null;
		
		try 
		{
			// An empty or null control list fails here, so no output file is opened when there is
			// no control record.
			sTRAppsoControlVOVr1 = (STRAppsoControlVOVr1)lstControlRecords.get(0);
		} 
		catch (Exception e) 
		{
			throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
		}
		
		if(lstControlRecords!=null)
		{
			// The name is the directory, File.separator, then STR_TRF_, the reporting FIU id in upper
			// case, an underscore, the batch number and .xml. For example, directory C:\out, id
			// abc and batch 0007 give C:\out\STR_TRF_ABC_0007.xml.
			targetOutXML= new FileOutputStream(strXMLOutputDir.concat(File.separator).concat("STR").concat("_").concat("TRF_").concat(sTRAppsoControlVOVr1.getRptEntityFIUID().toUpperCase()).concat("_").concat(batchNumberVO.getBatchNum()).concat(".xml"));
			
			// Output is ISO-8859-1 encoded XML, indented one space per nesting level.
			OutputFormat format = new OutputFormat("XML","ISO-8859-1",true);
			format.setIndent(1);
			format.setIndenting(true);
			
			// New XMLSerializer
			XMLSerializer XMLOut = new XMLSerializer(targetOutXML,format);			
			// Every element written after this goes through the serializer into targetOutXML;
			// startDocument has to come before the first startElement.
			handler = XMLOut.asContentHandler();	
			handler.startDocument();
			
			// One AttributesImpl instance is passed to every startElement in this class and to
			// every node-creator call.
			attributes =  new AttributesImpl();
			handler.startElement("","","Batch",attributes);
			
			handler.startElement("","","ReportType",attributes);
			handler.characters("STR".toCharArray(),0, "STR".length());
			handler.endElement("", "", "ReportType");
			
			handler.startElement("","","ReportFormatType",attributes);
			handler.characters("TRF".toCharArray(),0, "TRF".length());
			handler.endElement("", "", "ReportFormatType");
		    
			// These four header sections always use the first control record, and the batch serial
			// number passed is always 1.
			xmlNodeCreatorSTRAppso.setBatchHeader(sTRAppsoControlVOVr1,handler,attributes);
			xmlNodeCreatorSTRAppso.setReportingEntity(sTRAppsoControlVOVr1,handler,attributes);
			xmlNodeCreatorSTRAppso.setPODetailXML(sTRAppsoControlVOVr1,handler,attributes);
			xmlNodeCreatorSTRAppso.setBatchDetails(sTRAppsoControlVOVr1, iBatchSerNo, handler, attributes,batchNumberVO);
			
			String controlCode = null;
			for(int j=0;j<lstControlRecords.size();j++)
			{   
				// The loop starts again at index 0, so the first control record, already used for
				// the header, also gets its own Report.
				sTRAppsoControlVOVr1 = (STRAppsoControlVOVr1)lstControlRecords.get(j);
				
				controlCode = sTRAppsoControlVOVr1.getStrReferenceNumber().trim();
				ArrayList lstBranchTemp= (ArrayList)hmapBRC.get(controlCode);
				// Copying the branch group into a HashSet drops records that are equal by the
				// value object's equals and hashCode. The resulting list does not keep input
				// order.
				HashSet hmBrcTemp = new HashSet();
				if(lstBranchTemp!=null)
				{
					Iterator it = lstBranchTemp.iterator();
					if(lstBranchTemp!=null)
					{
						// Remove duplicate branch records
						while(it.hasNext())
						{
							hmBrcTemp.add((STRAppsoBranchVOVr1)it.next());
							
						}		
					}
					ArrayList nodupes = new ArrayList(hmBrcTemp);
					ArrayList lstTransactionTemp = (ArrayList)hmapTRN.get(controlCode);
					ArrayList lstPinTemp = (ArrayList)hmapPIN.get(controlCode);
					// A control record is written only if its reference has at least one
					// transaction and at least one distinct branch; the payment-instrument list is optional
					// and may be null. A failure inside one report is logged, and the loop goes on
					// with the next control record.
					if(sTRAppsoControlVOVr1!=null  && lstTransactionTemp!=null && lstTransactionTemp.size()>0&& nodupes!=null && nodupes.size()>0)
					{
					  try {
						 	addReport(sTRAppsoControlVOVr1, nodupes, lstTransactionTemp, lstPinTemp, handler, attributes);
					  } 
					  catch (RGSUException re)
					  {
						  logger.error("Problem in creating report.");
						  logger.debug("RGSU Exception : "+re.getMessage());
					  }
					  catch (Exception exp) 
					  {
						  logger.error("Problem in creating report.");
						  logger.fatal("Exception : "+exp.getMessage());
					  }
					}
				}
			}
		}
		// Closes the Batch root opened before the loop, after all reports have been written.
		handler.endElement("", "", "Batch");
		handler.endDocument();
		
		logger.info("XML created successfully for STRAPPSO");
	  }
	  catch (RGSUException re)
	  {
	  	logger.error("Problem in XML Creation.");
		logger.debug("RGSU Exception : "+re.getMessage());
	  	throw new RGSUException("XML File Cannot Be Created ");
	  	
	  }
	  catch (FileNotFoundException ffex) 
	  {
		  logger.error("Failed to create XML,file not found.");
		  logger.debug("File Not Found Exception : "+ffex.getMessage());
		  throw new RGSUException("Target file not found found");
	  }
	  catch(IOException ioxp)
	  {
		  logger.error("Problem in writing XML.");
		  logger.debug("IOException : "+ioxp.getMessage());
		  throw new RGSUException("Error while writting file.");
	  }
	  catch(SAXException sxp)
	  {
		  logger.error("Problem while creating xml element.");
		  logger.debug("SAX Exception : "+sxp.getMessage());
		  throw new RGSUException("Error in generating xml file ");
	  }
	  catch(NullPointerException npe){
		  logger.error("Problem in XML Creation.");
		  logger.debug("Null Pointer Exception : "+npe.getMessage());
		  throw new RGSUException("XML File Cannot Be Created ");
	  }
	  catch(IndexOutOfBoundsException iobxp){
		  logger.error("Problem in XML Creation.");
		  logger.debug("Index Out Of Bounds Exception : "+iobxp.getMessage());
		  throw new RGSUException("XML File Cannot Be Created ");
	  }
	  finally 
	  {
		  // A failure while closing is printed to the error stream and not rethrown, so it cannot
		  // replace an exception already leaving the try block.
		  try
		  {
			  if(targetOutXML != null)
			  {
				  targetOutXML.close();
			  }
		  }
		  catch (IOException e)
		  {
			  e.printStackTrace();
		  }
	  }
	  
   }// End of createXML
	
	
	/**
	 * Writes one Report element in a fixed order: serial numbers, suspicion details, one
	 * transaction node per transaction record, the branch list, then payment-instrument details. Each
	 * transaction node receives the whole branch map and this report's payment-instrument list, not only this
	 * report's branches.
	 */
	private void addReport(STRAppsoControlVOVr1 sTRAppsoControlVOVr1,ArrayList lstBranch,ArrayList TransactionList,ArrayList PinDetailsList,
							ContentHandler handler,AttributesImpl attributes) throws SAXException, RGSUException
	{
		STRAppsoTRNVOVr1 sTRAppsoTRNVOVr1;
		int iCount  = 0 ;
		int iSize = 0;
		try 
		{
			logger.info("Start creating report ( "+sTRAppsoControlVOVr1.getStrReferenceNumber()+" ).");
			handler.startElement("","","Report",attributes);
			

			Integer iReportSerialNum = null;
			handler.startElement("","","ReportSerialNum",attributes);					
			try
			{
				// A numeric reference is written without leading zeros; for example, "0042"
				// becomes 42. A reference that does not parse, such as "A42" or one with spaces,
				// is written as it stands.
				iReportSerialNum = new Integer(sTRAppsoControlVOVr1.getStrReferenceNumber());
				handler.characters(String.valueOf(iReportSerialNum).toCharArray(),0, String.valueOf(iReportSerialNum).length());
			}
			catch(NumberFormatException nfex)
			{
				handler.characters(sTRAppsoControlVOVr1.getStrReferenceNumber().toCharArray(),0, sTRAppsoControlVOVr1.getStrReferenceNumber().length());
			}
			
			handler.endElement("","","ReportSerialNum");				
			// If getSerialNumOfOriginalRpt returns null, the NullPointerException ends this report
			// early and is caught and logged below.
			handler.startElement("","","OriginalReportSerialNum",attributes);					
			handler.characters(sTRAppsoControlVOVr1.getSerialNumOfOriginalRpt().toCharArray(),0, sTRAppsoControlVOVr1.getSerialNumOfOriginalRpt().length());					
			handler.endElement("","","OriginalReportSerialNum");		
			sTRAppsoControlVOVr1.getReportName();
			
			xmlNodeCreatorSTRAppso.setSuspicionDetails(sTRAppsoControlVOVr1,handler,attributes);					
			
			if(TransactionList!=null && TransactionList.size()>0)
			{
				for(iCount=0; iCount<TransactionList.size(); iCount++)	
				{
					
					sTRAppsoTRNVOVr1 = (STRAppsoTRNVOVr1)TransactionList.get(iCount);
					xmlNodeCreatorSTRAppso.setTransaction(sTRAppsoTRNVOVr1, PinDetailsList,hmapBRC,handler,attributes);
				}
			}
			if(lstBranch!=null && lstBranch.size()>0)
			{
				xmlNodeCreatorSTRAppso.setBranchXML(lstBranch, handler, attributes);
			}
			if(hmapPIN!=null && hmapPIN.size()>0)
			{
				// Null entries in the payment-instrument list are skipped. Each remaining record gets its own
				// PaymentInstrument section after the branches.
				ArrayList lstTemp = (ArrayList)hmapPIN.get(sTRAppsoControlVOVr1.getStrReferenceNumber());
				if(lstTemp!=null)
				{
					for(int inc=0;inc<lstTemp.size();inc++)
					{
						if(lstTemp.get(inc)!=null)
						{
							xmlNodeCreatorSTRAppso.setPINDetails((STRAppsoPinVOVr1)lstTemp.get(inc), handler, attributes);
						}
					}	
				}
				
			}
			
			handler.endElement("", "", "Report");
			logger.info("Report ( "+sTRAppsoControlVOVr1.getStrReferenceNumber()+" ) created successfully");
		} 
		catch (IndexOutOfBoundsException iobxp) 
		{
			// Only this handler closes the Report element before logging. If that endElement
			// throws a SAXException, it goes up to the report loop in createXML, which logs it.
			// Other exceptions are only logged.
			handler.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : "+iobxp.getMessage());
		}
		catch(NullPointerException e)
		{
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}
		catch(Exception exp)
		{
			logger.error("Problem in creating report.");
			logger.debug("Exception : "+exp.getMessage());
		}
	}// End of addReport
	
}
