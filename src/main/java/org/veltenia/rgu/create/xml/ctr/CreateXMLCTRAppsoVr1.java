/*
 * Turns parsed flat-file records (control, branch, payment instrument and transaction rows) into
 * one or more CTR XML batch files, written through a SAX ContentHandler. FlatToXML takes the four
 * lists out of the import map and passes them to createXML. createXML first groups the branch,
 * transaction and instrument rows by trimmed reference number into three instance maps. It then
 * walks the control rows: it opens a new file with a Batch header whenever the per-file count is
 * zero, and closes the file when the count reaches the batch size. Each control row becomes one
 * Report element through addReport, which hands the detail nodes to XMLNodeCreatorCTRAppsoVr1.
 * Nothing in this class clears the maps, so a second createXML call on the same object adds to the
 * groupings left by the first.
 */
package org.veltenia.rgu.create.xml.ctr;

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
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.creator.xml.CreateXML;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoControlVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoInstrumentVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoTransactionVOVr1;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class CreateXMLCTRAppsoVr1 implements CreateXML 
{

	XMLNodeCreatorCTRAppsoVr1 xmlNodeCreatorCTRAppsoVr1 = new XMLNodeCreatorCTRAppsoVr1();
	/**
	 * Branch rows keyed by trimmed CTR reference number; each value is an ArrayList in input
	 * order, filled by pouplateBRCMap and read once per control row in createXML.
	 */
	HashMap hmapBRC = new HashMap();
	/**
	 * Payment-instrument rows grouped the same way by pouplatePaymentMap; a reference with no
	 * entry gives a null list, which addReport skips.
	 */
	HashMap hmapPmtInst = new HashMap();  
	/**
	 * Transaction rows grouped the same way by pouplateTRNMap; a reference must have an entry here
	 * for its Report to be written.
	 */
	HashMap hmapTRN = new HashMap();
	/**
	 * Supplies the batch number used in every output file name, and is passed to setBatchDetails.
	 */
	BatchNumberVO batchNumberVO;
	Logger logger = Logger.getLogger(CreateXMLCTRAppsoVr1.class);
	/**
	 * Filled from the "report_size" property at the start of each createXML call; when it is
	 * absent, the batch size stays 3000.
	 */
	String  reportSize=null;
	long begtime;
	long endtime;
	
	public CreateXMLCTRAppsoVr1(BatchNumberVO batchNumberVO) {
		super();
		this.batchNumberVO = batchNumberVO;
	}

	/**
	 * Writes one Report element for a single control row: the two serial numbers, then
	 * transaction, branch and payment-instrument nodes in that order, each only when its list is
	 * non-empty. Every exception is logged and swallowed here, so createXML carries on with the
	 * next control row.
	 */
	private void addReport(CTRAppsoControlVOVr1 ctrControlVOVr1, ArrayList ctrPmtInstVOVr1Lst, ArrayList ctrBranchVOVr1Lst, ArrayList ctrTransactionVOVr1Lst, 
			ContentHandler xmlSerializer, AttributesImpl atts) throws SAXException,RGSUException
	{
		
		try {
			
			CTRAppsoBranchVOVr1 ctrBranch=(CTRAppsoBranchVOVr1)ctrBranchVOVr1Lst.get(0);					
			
				
				logger.info("Start creating report ( " + ctrControlVOVr1.getCtrReferenceNumber() + " ).");
				xmlSerializer.startElement("", "", "Report", atts);
				
				//Report Serial Number
				xmlSerializer.startElement("","","ReportSerialNum",atts);
				int reportRefNum=0;
				
				try{
					// Numeric references pass through parseInt, so leading zeros are dropped, e.g.
					// "000123" is written as "123"; values that are not numeric or exceed the int
					// range fall into the catch and are written unchanged.
					reportRefNum=Integer.parseInt(ctrControlVOVr1.getCtrReferenceNumber());
					xmlSerializer.characters(String.valueOf(reportRefNum).toCharArray() , 0, String.valueOf(reportRefNum).length());
					
				}catch(NumberFormatException e){
					
				xmlSerializer.characters(ctrControlVOVr1.getCtrReferenceNumber().toCharArray() , 0, ctrControlVOVr1.getCtrReferenceNumber().length());
				}
			xmlSerializer.endElement("", "", "ReportSerialNum");
			
				//Original Report Serial Number
			xmlSerializer.startElement("", "", "OriginalReportSerialNum", atts);
			long originalReportRefNum = 0;
			
			try{
				// Same handling as the serial number but parsed as a long, so "0042" is written as
				// "42"; a value that does not parse is copied as it is.
				originalReportRefNum = Long.parseLong(ctrControlVOVr1.getOriginalReportSerialNum());
				xmlSerializer.characters(String.valueOf(originalReportRefNum).toCharArray() , 0, String.valueOf(originalReportRefNum).length());
			}catch(NumberFormatException e){
			xmlSerializer.characters(ctrControlVOVr1.getOriginalReportSerialNum().toCharArray() , 0, ctrControlVOVr1.getOriginalReportSerialNum().length());
			}
			xmlSerializer.endElement("", "", "OriginalReportSerialNum");
			
				
							
				// Each detail list is checked separately, so a Report can lack any one of these
				// sections without failing.
				if (ctrTransactionVOVr1Lst != null && ctrTransactionVOVr1Lst.size() > 0)
					xmlNodeCreatorCTRAppsoVr1.setTransactionDetails(ctrTransactionVOVr1Lst , xmlSerializer, atts);
			
		
				if (ctrBranchVOVr1Lst != null && ctrBranchVOVr1Lst.size() > 0)
					xmlNodeCreatorCTRAppsoVr1.setBranchXML(ctrBranchVOVr1Lst , xmlSerializer, atts);
			
				if (ctrPmtInstVOVr1Lst != null && ctrPmtInstVOVr1Lst.size() > 0)
					xmlNodeCreatorCTRAppsoVr1.setPaymentInstrument(ctrPmtInstVOVr1Lst , xmlSerializer, atts);
				
				xmlSerializer.endElement("", "", "Report");
		
				logger.info("Report ( " + ctrControlVOVr1.getCtrReferenceNumber() + " ) created successfully" );				
				
		} catch (IndexOutOfBoundsException e) {
			// Only this branch ends the Report element before logging.
			xmlSerializer.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : " + e.getMessage());				
		} catch (NullPointerException e) {
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : " + e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating report.");
			logger.debug("Exception : " + e.getMessage());
		}
		
	}
	
public void createXML(List ctrControlVOVr1Lst, List ctrBranchVOVr1Lst, List ctrPmtInstVOVr1Lst, List ctrTransactionVOVr1Lst,String targetDirectoryString) throws RGSUException 
	{  
	
		// A non-numeric property value makes parseInt throw NumberFormatException before the try
		// block, so it escapes this method instead of being logged.
		reportSize=PropertiesFileHandler.readValue("report_size");
		logger.debug("Start creating XML for CTR APPSO.");
	
		FileOutputStream fos = null;
		int xmlfileRec=1;
		int recordCount = 0;
		int batchSize = 3000;
		
		if(reportSize!=null)
			batchSize = Integer.parseInt(reportSize);
		
		boolean isLastBatchEnded = false;
				
		ContentHandler xmlSerializer = null;		
		AttributesImpl atts = null;
		
		CTRAppsoControlVOVr1 ctrControlVOVr1 = null;
		
		try {
			
			// The maps must be filled before the loop reads them. Each populate method swallows
			// its own errors, so a null list leaves its map empty and the matching reports are
			// skipped rather than failing the run.
			pouplateBRCMap(ctrBranchVOVr1Lst);
			pouplateTRNMap(ctrTransactionVOVr1Lst);
			pouplatePaymentMap(ctrPmtInstVOVr1Lst);
			
			try{
				// The first control row supplies the header data for every file written: the FIU
				// id in the file name, plus the batch header, reporting entity and PO detail. A
				// null or empty list becomes an RGSUException here.
				ctrControlVOVr1 = (CTRAppsoControlVOVr1)ctrControlVOVr1Lst.get(0);
			}catch(Exception e){
				throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
			}
			
			if (ctrControlVOVr1Lst != null) {
				for (int i = 0; i < ctrControlVOVr1Lst.size(); i++) {
				
					// A count of zero means no file is open: either this is the first row, or the
					// previous file was just closed at the batch limit.
					if (recordCount == 0){
						
						// Files get a sequence suffix only when the rows do not fit in one. For
						// example, 7000 control rows with a batch size of 3000 give files _1, _2
						// and _3 holding 3000, 3000 and 1000 rows; 2500 rows give one file with no
						// suffix. The name is joined to the target directory with File.separator.
						if(ctrControlVOVr1Lst.size()>batchSize){
							fos = new FileOutputStream(targetDirectoryString.concat(File.separator)
									.concat("CTR".concat("_")
											.concat("TRF_")
											.concat(ctrControlVOVr1.getReportingEntityFIUId().toUpperCase())
											.concat("_")
											.concat(batchNumberVO.getBatchNum()+"_"+xmlfileRec)
											.concat(".xml")));
						}else{
							
							fos = new FileOutputStream(targetDirectoryString.concat(File.separator)
									.concat("CTR".concat("_")
											.concat("TRF_")
											.concat(ctrControlVOVr1.getReportingEntityFIUId().toUpperCase())
											.concat("_")
											.concat(batchNumberVO.getBatchNum())
											.concat(".xml")));
						}
				
						// The output is declared and encoded as ISO-8859-1, indented by one space
						// per level.
						OutputFormat of = new OutputFormat("XML", "ISO-8859-1", true);
							of.setIndent(1);  
							of.setIndenting(true);
							
							XMLSerializer serializer = new XMLSerializer(fos, of);
							xmlSerializer = serializer.asContentHandler();
							
			
							xmlSerializer.startDocument();
			
							atts = new AttributesImpl();	
							
							//Root Node Batch
							xmlSerializer.startElement("", "", "Batch", atts);
							
							//Report Type Node
							xmlSerializer.startElement("", "", "ReportType", atts);
							xmlSerializer.characters("CTR".toCharArray(), 0, "CTR".length());
							xmlSerializer.endElement("", "", "ReportType");
							
							//Report Format Type NODE
							xmlSerializer.startElement("", "", "ReportFormatType", atts);
							xmlSerializer.characters("TRF".toCharArray(), 0, "TRF".length());
							xmlSerializer.endElement("", "", "ReportFormatType");
														
							//Generating Batch Header
							xmlNodeCreatorCTRAppsoVr1.setBatchHeader(ctrControlVOVr1, xmlSerializer, atts);
									
							//Reporting Entitiy
							xmlNodeCreatorCTRAppsoVr1.setReportingEntity(ctrControlVOVr1, xmlSerializer, atts);
							
							xmlNodeCreatorCTRAppsoVr1.setPODetailXML(ctrControlVOVr1, xmlSerializer, atts);
							
							
							// setBatchDetails receives the file's sequence number when the run is
							// split, and 0 for a single-file run, which matches the file-name rule
							// above.
							if(ctrControlVOVr1Lst.size()>batchSize)
							//Batch Details
								xmlNodeCreatorCTRAppsoVr1.setBatchDetails(ctrControlVOVr1, xmlfileRec, xmlSerializer, atts,batchNumberVO);						
							else
								xmlNodeCreatorCTRAppsoVr1.setBatchDetails(ctrControlVOVr1,0, xmlSerializer, atts,batchNumberVO);
						
					}
					
					
					
					// isLastBatchEnded records whether this iteration closed the file, so the check after the
					// loop does not close it a second time.
					isLastBatchEnded = false;
					// The row counts toward the batch even when its report is skipped below for
					// missing data, so a file can hold fewer Report elements than the batch size.
					recordCount++;
					
						CTRAppsoControlVOVr1 ctrControlVOVr1Rec = (CTRAppsoControlVOVr1) ctrControlVOVr1Lst.get(i);
						// Trimmed so the key matches the keys built by the populate methods.
						String strRegRefNum = ctrControlVOVr1Rec.getCtrReferenceNumber().trim();
					
						ArrayList ctrBranchVOVr1LstPerRptRefNum = (ArrayList) hmapBRC.get(strRegRefNum);
						
						if(ctrBranchVOVr1LstPerRptRefNum != null) {
							
							// Duplicate branch rows are dropped according to the VO's equals and
							// hashCode; copying through the HashSet also loses the input order of
							// the branches.
							HashSet<CTRAppsoBranchVOVr1> itemsSet = new HashSet<CTRAppsoBranchVOVr1>();
							Iterator i1 = ctrBranchVOVr1LstPerRptRefNum.iterator();
							
							if(ctrBranchVOVr1LstPerRptRefNum != null) {
								while(i1.hasNext())
									itemsSet.add((CTRAppsoBranchVOVr1)i1.next());
							}
							
							ctrBranchVOVr1LstPerRptRefNum = new ArrayList(itemsSet);
							
							ArrayList ctrTransactionVOVr1LstPerRptRefNum = (ArrayList) hmapTRN.get(strRegRefNum);
							ArrayList ctrPmtInstVOVr1LstPerRptRefNum = (ArrayList) hmapPmtInst.get(strRegRefNum);
							
							// A report is written only when the reference has both transactions
							// and branches; payment instruments are optional.
							if (ctrControlVOVr1Rec != null && ctrTransactionVOVr1LstPerRptRefNum != null && ctrTransactionVOVr1LstPerRptRefNum.size() > 0 && 
								ctrBranchVOVr1LstPerRptRefNum != null && ctrBranchVOVr1LstPerRptRefNum.size() > 0) {
							
								try {
									
									addReport(ctrControlVOVr1Rec, ctrPmtInstVOVr1LstPerRptRefNum, ctrBranchVOVr1LstPerRptRefNum, ctrTransactionVOVr1LstPerRptRefNum, xmlSerializer, atts);
								} catch (RGSUException e) {
									logger.error("Problem in creating report.");
									logger.debug("RGSU Exception : " + e.getMessage());
								} catch (Exception e) {
									logger.error("Problem in creating report.");
									logger.fatal("Exception : " + e.getMessage());
								}								
								
							}
							
							
					}
					
						
					// A full batch ends the Batch root and the document and closes the stream; the
					// next row then opens the next numbered file.
					if((recordCount==batchSize)){
						isLastBatchEnded = true;
						recordCount = 0;
						xmlfileRec++;
						
						xmlSerializer.endElement("", "", "Batch");
						xmlSerializer.endDocument();
						fos.close();
								
					}
				}
			}
			
			// Closes the last, partly filled file; this is skipped when the final row already
			// closed the file at the batch limit.
			if(!isLastBatchEnded && (recordCount!=0)){
				xmlSerializer.endElement("", "", "Batch");
				xmlSerializer.endDocument();
				fos.close();
			
			}
			logger.info("XML created successfully for CTR APPSO");
			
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
		}catch (NullPointerException e) {
			logger.error("Problem In XML Creation", e);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("Error in generating xml file ");
		}catch (IndexOutOfBoundsException e) {
			logger.error("Problem In XML Creation", e);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("Error in generating xml file ");
		}finally{
			// Also runs after the normal close; closing a FileOutputStream that is already closed
			// has no effect.
			try{
				if(fos!=null){
					fos.close();
			}}catch(IOException e){
				logger.error("Problem in XML Creation" + e.getMessage());
			}
		}	
		
	}
	
		
	/**
	 * Takes the four record lists out of the import map and passes them to createXML with the
	 * target directory. Every RGSUException is rethrown with a generic message; other failures are
	 * logged and reported the same way.
	 */
	@Override
	public void FlatToXML(ImportFileDetailsVO importFileDetailsVO	) throws RGSUException {		
	
		ArrayList ctrControlVOVr1FileLst = null;
		ArrayList ctrPmtInstVOVr1List = null;
		ArrayList ctrTransactionVOVr1List = null;
		ArrayList ctrBranchVOVr1List = null;
		
		
		try 
		{
			HashMap hshMap = importFileDetailsVO.getHashMap();
			
			try {
				// HashMap.get returns null for an absent key, so a missing list reaches createXML
				// as null instead of failing here; this catch fires only when getHashMap returns
				// null.
				ctrControlVOVr1FileLst = (ArrayList)hshMap.get("CAPCTL");
				
			} 
			catch (NullPointerException e) {
				
					logger.error("Control List Can not be empty. ");
					logger.debug("Null Pointer Exception : " + e.getMessage());	
					throw new RGSUException("XML File can not be created as no record found in control file");
			}

			
			// Payment instruments have no guard, so a missing list is passed on as null.
			ctrPmtInstVOVr1List = (ArrayList)hshMap.get("CAPPIN");
						
			try {
				
				ctrTransactionVOVr1List = (ArrayList)hshMap.get("CAPTRN");

			} 
			catch (NullPointerException e) {
				
					logger.error("Transaction List Can not be empty.");
					logger.debug("Null Pointer Exception : " + e.getMessage());	
					throw new RGSUException("XML File can not be created as no transaction found");
			}
			
			try {
				
				ctrBranchVOVr1List = (ArrayList)hshMap.get("CAPBRC");

			} 
			catch (NullPointerException e) {
				
					logger.error("Branch List Can not be empty. ");
					logger.debug("Null Pointer Exception : " + e.getMessage());	
					throw new RGSUException("XML File can not be created as no branch found");
			}
			
			// The directory from the import details becomes the prefix of every output file path.
			createXML(ctrControlVOVr1FileLst,ctrBranchVOVr1List,ctrPmtInstVOVr1List, ctrTransactionVOVr1List, importFileDetailsVO.getXMLTargetDirectory());
		
		} catch (RGSUException e) {
			
			logger.error("XML File Cannot Be Created.");
			logger.debug("RGSU Exception : " + e.getMessage());			
			throw new RGSUException("XML File Cannot Be Created");
			
		} catch (NullPointerException e) {
			logger.error("XML File Cannot Be Created");
			logger.debug("Null Pointer Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created");
		} catch (Exception e) {
			logger.error("Problem in XML Creation");
			logger.debug("Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created");
		}	
}
	
	/**
	 * Groups branch rows by trimmed reference number, appending to an existing list or starting a
	 * new one; for example, references "A ", "A" and "B" give {A: [r1, r2], B: [r3]}. A null list
	 * or a null reference stops the grouping at that row, and rows already grouped stay in the
	 * map.
	 */
	public void pouplateBRCMap(List ctrBranchVOVr1Lst) throws RGSUException
	{
		try
		{
			
			
			for(int iBRC=0;iBRC<ctrBranchVOVr1Lst.size();iBRC++)
			{
				CTRAppsoBranchVOVr1 ctrBranchVOVr1 = (CTRAppsoBranchVOVr1) ctrBranchVOVr1Lst.get(iBRC);
				String strRegRefNum = "";
				strRegRefNum = ctrBranchVOVr1.getCtrReferenceNumber().trim();
				if (hmapBRC.containsKey(strRegRefNum))
				{
					ArrayList ctrBranchVOVr1LstTmp = (ArrayList) hmapBRC.get(strRegRefNum);
					ctrBranchVOVr1LstTmp.add(ctrBranchVOVr1);
					hmapBRC.put(strRegRefNum, ctrBranchVOVr1LstTmp);
				}
				else
				{
					ArrayList ctrBranchVOVr1LstTmp = new ArrayList();
					ctrBranchVOVr1LstTmp.add(ctrBranchVOVr1);
					hmapBRC.put(strRegRefNum, ctrBranchVOVr1LstTmp);
				}
			}
		}
		catch (NullPointerException e) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; " + e.getMessage());	
		} 
		catch (Exception e) {
			logger.error("Problem in getting record." );
			logger.debug("Exception : " + e.getMessage());	
		}
	}
	
/**
 * Groups payment-instrument rows into hmapPmtInst by trimmed reference number, keeping input order
 * within each key; a null entry ends the loop and the error is logged.
 */
public void pouplatePaymentMap(List ctrPmtInstVOVr1Lst) throws RGSUException
{
	try
	{
	
		
		for(int iPinst=0;iPinst<ctrPmtInstVOVr1Lst.size();iPinst++)
		{
			CTRAppsoInstrumentVOVr1 ctrPmtInstVOVr1 = (CTRAppsoInstrumentVOVr1) ctrPmtInstVOVr1Lst.get(iPinst);
			String strRegRefNum = "";
			strRegRefNum = ctrPmtInstVOVr1.getCtrReferenceNumber().trim();
			if (hmapPmtInst.containsKey(strRegRefNum))
			{
				
				ArrayList ctrPmtInstVOVr1LstTmp = (ArrayList) hmapPmtInst.get(strRegRefNum);
				ctrPmtInstVOVr1LstTmp.add(ctrPmtInstVOVr1);
				hmapPmtInst.put(strRegRefNum, ctrPmtInstVOVr1LstTmp);
			}
			else
			{
				ArrayList ctrPmtInstVOVr1LstTmp = new ArrayList();
				ctrPmtInstVOVr1LstTmp.add(ctrPmtInstVOVr1);
				hmapPmtInst.put(strRegRefNum, ctrPmtInstVOVr1LstTmp);
			}
		}
	}	catch (NullPointerException e) {
		logger.error("Problem in getting record.");
		logger.debug("Null Pointer Exception ; " + e.getMessage());	
	} catch (Exception e) {
		logger.error("Problem in getting record." );
		logger.debug("Exception : " + e.getMessage());	
	}
}

/**
 * Groups transaction rows into hmapTRN by trimmed reference number; createXML needs an entry here
 * to write a reference's report. Errors stop the loop and are only logged.
 */
public void pouplateTRNMap(List ctrTransactionVOVr1Lst) throws RGSUException
{
	try
	{
		
	
		for(int iTRN=0;iTRN<ctrTransactionVOVr1Lst.size();iTRN++)
		{
			CTRAppsoTransactionVOVr1 ctrTransactionVOVr1 = (CTRAppsoTransactionVOVr1) ctrTransactionVOVr1Lst.get(iTRN);
			String strRegRefNum = "";
			strRegRefNum = ctrTransactionVOVr1.getCtrReferenceNumber().trim();
			if (hmapTRN.containsKey(strRegRefNum))
			{
				ArrayList ctrTransactionVOVr1LstTmp = (ArrayList) hmapTRN.get(strRegRefNum);
				ctrTransactionVOVr1LstTmp.add(ctrTransactionVOVr1);
				hmapTRN.put(strRegRefNum, ctrTransactionVOVr1LstTmp);
			}
			else
			{
				ArrayList ctrTransactionVOVr1LstTmp = new ArrayList();
				ctrTransactionVOVr1LstTmp.add(ctrTransactionVOVr1);
				hmapTRN.put(strRegRefNum, ctrTransactionVOVr1LstTmp);
			}
		}
	}	catch (NullPointerException e) {
		logger.error("Problem in getting record.");
		logger.debug("Null Pointer Exception ; " + e.getMessage());	
	} catch (Exception e) {
		logger.error("Problem in getting record." );
		logger.debug("Exception : " + e.getMessage());	
	}
}


}
