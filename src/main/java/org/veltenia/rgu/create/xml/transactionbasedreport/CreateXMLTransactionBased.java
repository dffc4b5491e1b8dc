/*
 * Turns parsed flat-file records into one or more indented UTF-8 XML batch files for a
 * transaction-based report set. FlatToXML takes the record lists out of the import map and passes
 * them to createXML. createXML first groups the BRC, TRN, INP, LPE and PIN records into the
 * instance maps, then streams a Batch header and one Report element per report record through a
 * SAX ContentHandler. addReport and addCTRReport look up each report's records in those maps by
 * trimmed serial number, and XMLNodeCreatorTransactionBased writes the element for each record.
 * The maps must be filled before any report is written, and FlatToXML must set sourceType before
 * createXML builds the header.
 */
package org.veltenia.rgu.create.xml.transactionbasedreport;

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
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBranchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedINPVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedLPEVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedPINVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedTransactionVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class contains methods to process imported package and create an
 * XML document. It also contains methods to populate branch, transaction,
 * individual, legal person and payment instrument sections of XML document.
**/
public class CreateXMLTransactionBased implements CreateXML {
	
	/**
	 * Holds BRC records grouped by their trimmed institution reference number; addReport and
	 * addCTRReport look up here each reference a transaction names. Nothing in this class clears
	 * these maps, so each populate call appends to whatever an earlier call on the same instance
	 * left.
	 */
	HashMap hmapBRC = new HashMap();
	/**
	 * INP, LPE, PIN and TRN records grouped by trimmed report serial number, each value an
	 * ArrayList in input order, read once per report in createXML.
	 */
	HashMap hmapINP = new HashMap();
	HashMap hmapLPE = new HashMap();
	HashMap hmapPIN = new HashMap();
	HashMap hmapTRN = new HashMap();
	/**
	 * Set by FlatToXML and passed to setBatchHeader for every file createXML opens; it stays null
	 * if createXML is called without FlatToXML first.
	 */
	private String sourceType = null;
	
	/**
	 * Raw report_size property, read at the start of each createXML call; it caps how many written
	 * reports go into one file.
	 */
	String reportSize = null;

	Logger logger = Logger.getLogger(CreateXMLTransactionBased.class);
	/**
	 * Writes every element below Report and the batch header sections; one instance serves all
	 * files of a run.
	 */
	XMLNodeCreatorTransactionBased xmlNodeCreator = new XMLNodeCreatorTransactionBased();

	boolean status = true;

	/**
	* This method creates XML for report section
	*/
	private void addReport( String rptType,
			                TransactionBasedReportVO rpt, 
			                ArrayList trn, 
			                ArrayList inp, 
			                ArrayList lpe, 
			                ArrayList pin,
			                ContentHandler reportXML,
			                AttributesImpl atts ) throws SAXException, RGSUException {

		// Writes one Report element in a fixed order: serial numbers, optional MainPersonName, the
		// STR suspicion section, transactions, the BRC records they reference, payment
		// instruments, individuals and legal persons. rptType is the report type read from the
		// batch record, not createXML's own rptType argument. trn must be non-null, and createXML
		// only calls this when the report has TRN records.
		try {
			logger.info("Start creating report ( "+rpt.getReportSerialNum()+" ).");
			
			/**Start Report**/
			reportXML.startElement("","","Report",atts);
			
			/**XML for ReportSerialNum **/
			
			reportXML.startElement("","","ReportSerialNum",atts);
			
			
			// parseInt normalises a numeric serial, so "0042" is written as "42". A value with
			// spaces, letters or beyond int range, such as "3000000000", throws
			// NumberFormatException and is written unchanged.
			int rptSerial = 0;
			try {
				rptSerial = Integer.parseInt(rpt.getReportSerialNum()); 
				
				reportXML.characters(String.valueOf(rptSerial).toCharArray(), 0, String.valueOf(rptSerial).length());
				
			}catch(NumberFormatException e) {
				/**Not numeric, write the value as it is**/
				reportXML.characters(rpt.getReportSerialNum().toCharArray(), 0, rpt.getReportSerialNum().length());
				
			}

			/**End Report Serial Number**/
			reportXML.endElement("","","ReportSerialNum");
			
			/** XML for OriginalReportSerialNumber**/
			/**Start OriginalReportSerialNumber**/
			reportXML.startElement("","","OriginalReportSerialNum",atts);
			
			// Uses the same normalisation with long, so "000123" becomes "123" and values up to
			// Long.MAX_VALUE are accepted. A null original serial makes parseLong throw
			// NumberFormatException, and the fallback then throws NullPointerException, which the
			// outer handler turns into RGSUException.
			long originalRptSerial = 0;
			
			try {
				originalRptSerial = Long.parseLong(rpt.getOriginalRptSerialNum()); 
				
				reportXML.characters(String.valueOf(originalRptSerial).toCharArray(), 0, String.valueOf(originalRptSerial).length());

			}catch(NumberFormatException e) {
				
				reportXML.characters(rpt.getOriginalRptSerialNum().toCharArray(), 0, rpt.getOriginalRptSerialNum().length());
				
			}
			
			/**End OriginalReportSerialNum**/
			reportXML.endElement("","","OriginalReportSerialNum");
			
			
			/**Start MainPersonName**/
			if( rpt.getMainPersonName()!= null && !rpt.getMainPersonName().equalsIgnoreCase("")){
				
				// A SAXException here is only logged, so the report carries on without the name
				// element.
				try {

					reportXML.startElement("","","MainPersonName",atts);
					reportXML.characters(rpt.getMainPersonName().toCharArray(), 0, rpt.getMainPersonName().length());
					/**End MainPersonName**/
					reportXML.endElement("","","MainPersonName");
				
				}catch(SAXException saxe) {
					logger.error(saxe.getMessage());
					
				}
			}

			// Only STR reports get the suspicion section, and only when at least one of the eleven
			// fields is non-null and non-empty; a report with all of them blank omits it entirely.
			if( rptType.equalsIgnoreCase("STR") ){
			
				if ((rpt.getSourceOfAlert() != null && !rpt.getSourceOfAlert().equalsIgnoreCase("")) 
					|| (rpt.getSusDueToProceedsOfCrime() != null && !rpt.getSusDueToProceedsOfCrime().equalsIgnoreCase("")) 
					|| (rpt.getSusDueToNoEcoRationale() != null && !rpt.getSusDueToNoEcoRationale().equalsIgnoreCase("")) 
					|| (rpt.getSusDueToComplexTrans() != null && !rpt.getSusDueToComplexTrans().equalsIgnoreCase(""))
					|| (rpt.getSusOfFinancingOfTerrorism() != null && !rpt.getSusOfFinancingOfTerrorism().equalsIgnoreCase(""))
					|| (rpt.getAttemptedTransaction() != null && !rpt.getAttemptedTransaction().equalsIgnoreCase(""))  
					|| (rpt.getGroundsOfSuspicion() != null && !rpt.getGroundsOfSuspicion().equalsIgnoreCase("")) 
					|| (rpt.getLeaInformed() != null && !rpt.getLeaInformed().equalsIgnoreCase(""))
					|| (rpt.getPriorityRating() != null && !rpt.getPriorityRating().equalsIgnoreCase("")) 
					|| (rpt.getReportCoverage() != null && !rpt.getReportCoverage().equalsIgnoreCase("")) 
					|| (rpt.getAdditionalDocuments() != null && !rpt.getAdditionalDocuments().equalsIgnoreCase("")) ){
				
					xmlNodeCreator.setSuspicionDetails(rpt, reportXML,atts);
					
				}

			}
			
			// Collects the distinct trimmed institution references that this report's transactions
			// name in four fields each, so a BRC record shared by several transactions is written
			// once per report.
			HashSet brcSet = new HashSet();
		
			for (int i = 0;  i < trn.size(); i++){
		
				TransactionBasedTransactionVO tvo = ( TransactionBasedTransactionVO )trn.get(i);
			
				// Each transaction is written as it is read, so all transaction elements come
				// before any branch element.
				xmlNodeCreator.setTransaction( tvo, reportXML,atts );
			
				if (tvo.getTrnInstitutionRefNo() != null 
					&& !tvo.getTrnInstitutionRefNo().trim().equalsIgnoreCase("")){

					brcSet.add(tvo.getTrnInstitutionRefNo().trim());
				}
				if (tvo.getAccWithInstitutionRefNum() != null 
					&& !tvo.getAccWithInstitutionRefNum().trim().equalsIgnoreCase("")){

					brcSet.add(tvo.getAccWithInstitutionRefNum().trim());
				}
				if (tvo.getInstruIssueInstitutionRefNum() != null 
					&& !tvo.getInstruIssueInstitutionRefNum().trim().equalsIgnoreCase("")){

					brcSet.add(tvo.getInstruIssueInstitutionRefNum().trim());
				}
				if (tvo.getRelatedInstitutionRefNum() != null 
					&& !tvo.getRelatedInstitutionRefNum().trim().equalsIgnoreCase("")){

					brcSet.add(tvo.getRelatedInstitutionRefNum().trim());
				}
			}
			
			// Each unique reference is resolved through hmapBRC and every BRC record under it is
			// written; a reference with no BRC record writes nothing. HashSet iteration order is
			// not the order in which references were found, so branch order in the output can
			// differ from transaction order.
			Iterator brcItr = brcSet.iterator();
			
			while (brcItr.hasNext()){
				
				String uniqueBinNum = (String)brcItr.next();
				
				ArrayList uniqueBRCs = (ArrayList)hmapBRC.get( uniqueBinNum );
							
				if (uniqueBRCs != null && uniqueBRCs.size() > 0){
			
					for(int j = 0; j < uniqueBRCs.size(); j++){

						TransactionBasedBranchVO brcVO = ( TransactionBasedBranchVO )uniqueBRCs.get( j );
						
						if (brcVO != null){
							
							xmlNodeCreator.setBranchXML( brcVO, reportXML,atts );
						}
					}
				}
			}

			// These lists come from map lookups and are null when the report has no records of
			// that kind, hence the null checks.
			if (pin != null && pin.size() > 0){
				
				for (int i = 0;  i < pin.size(); i++){
					
					TransactionBasedPINVO pvo = ( TransactionBasedPINVO )pin.get(i);
					xmlNodeCreator.setPaymentInstrument(pvo, reportXML,atts);
				}
			}

			if (inp != null && inp.size() > 0){
			
				for (int i = 0;  i < inp.size(); i++){
					
					TransactionBasedINPVO ievo = ( TransactionBasedINPVO )inp.get(i);
					xmlNodeCreator.setIndividualsDetails(ievo, reportXML,atts);
				}
			}
			
			if (lpe != null && lpe.size() > 0){
			
				for (int i = 0;  i < lpe.size(); i++){
					
					TransactionBasedLPEVO lvo = ( TransactionBasedLPEVO )lpe.get(i);
					xmlNodeCreator.setLegalPersonDetails(lvo, reportXML,atts);
				}
			}

			/**End Report**/
			reportXML.endElement("","","Report");
			logger.info("Report ( "+rpt.getReportSerialNum()+" ) created successfully");
		}catch(IndexOutOfBoundsException ioobe) {
		
			/**Close the Report element**/
			reportXML.endElement("","","Report");
			// An index error ends the Report element and the method returns normally, so the
			// following reports still nest directly under Batch.
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : "+ioobe.getMessage());

		}
		catch(NullPointerException e){
			
			// A NullPointerException is rethrown as RGSUException; createXML catches that, logs it
			// and ends the run.
			logger.error("Problem in creating report.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
				
		}
		
		catch(Exception e){
			
			// Any other exception, including a SAXException from a record writer, is logged and
			// rethrown as RGSUException, since the Report element may be left open.
			logger.error("Problem in creating report.");
			logger.debug("Exception : "+e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
			
		}

	}
	
	private void addCTRReport(String rptType,
						   	  TransactionBasedCTRReportVO rpt, 
						   	  ArrayList trn, 
						   	  ArrayList inp, 
						      ArrayList lpe, 
						      ArrayList pin,
						      ContentHandler reportXML,
						      AttributesImpl atts ) throws SAXException, RGSUException {

// Same layout as addReport, used for CTR, NTR and EFT reports, without the suspicion section.
// Serial numbers are normalised the same way and the same exception handling applies: index errors
// close Report, null pointers become RGSUException, anything else is logged and rethrown as RGSUException.
try {
	logger.info("Start creating report ( "+rpt.getReportSerialNum()+" ).");
	
	/**Start Report**/
	reportXML.startElement("","","Report",atts);
	
	/**XML for Report Serial Number**/
	reportXML.startElement("","","ReportSerialNum",atts);
	
	// For example "0100" is written as "100"; non-numeric or out-of-int-range values go out
	// unchanged.
	int rptSerial = 0;
	try {
		rptSerial = Integer.parseInt(rpt.getReportSerialNum()); 
		
		reportXML.characters(String.valueOf(rptSerial).toCharArray(), 0, String.valueOf(rptSerial).length());
	}
	catch ( NumberFormatException e ) {
		/**Not numeric, write the value as it is**/
		reportXML.characters(rpt.getReportSerialNum().toCharArray(), 0, rpt.getReportSerialNum().length());
	}
	/**End Report Serial Number**/
	reportXML.endElement("","","ReportSerialNum");
	
	/** XML for OriginalReportSerialNumber**/
	/**Start OriginalReportSerialnum **/
	reportXML.startElement("","","OriginalReportSerialNum",atts);
	
	// Parsed as long, so original serials up to nineteen digits are normalised, while the report
	// serial above is limited to int range.
	long originalRptSerial = 0;
	
	try {
		
		originalRptSerial = Long.parseLong(rpt.getOriginalRptSerialNum()); 

		reportXML.characters(String.valueOf(originalRptSerial).toCharArray(), 0, String.valueOf(originalRptSerial).length());
	}
	catch ( NumberFormatException e ) {
		
		reportXML.characters(rpt.getOriginalRptSerialNum().toCharArray(), 0, rpt.getOriginalRptSerialNum().length());
	}
	
	/**End OriginalReportSerialNum**/
	reportXML.endElement("","","OriginalReportSerialNum");
	
	/**Start mainPersonName **/
	
	if (rpt.getMainPersonName()!= null && !rpt.getMainPersonName().equalsIgnoreCase("")){
		
		try {
			
			reportXML.startElement("","","MainPersonName",atts);
			reportXML.characters(rpt.getMainPersonName().toCharArray(), 0, rpt.getMainPersonName().length());
		
			/**End MainPersonName**/
			reportXML.endElement("","","MainPersonName");
		}catch(SAXException saxe) {
			
			logger.error(saxe.getMessage());
		}
	}

	// Same de-duplication of institution references as in addReport, with the same unordered
	// branch output.
	HashSet brcSet = new HashSet();
	for (int i = 0;  i < trn.size(); i++){
	
		TransactionBasedTransactionVO tvo = ( TransactionBasedTransactionVO )trn.get(i);
	
		xmlNodeCreator.setTransaction( tvo, reportXML,atts );
	
		if (tvo.getTrnInstitutionRefNo() != null 
			&& !tvo.getTrnInstitutionRefNo().trim().equalsIgnoreCase("")){

			brcSet.add(tvo.getTrnInstitutionRefNo().trim());
		}
		if (tvo.getAccWithInstitutionRefNum() != null 
			&& !tvo.getAccWithInstitutionRefNum().trim().equalsIgnoreCase("")){

			brcSet.add(tvo.getAccWithInstitutionRefNum().trim());
		}
		if (tvo.getInstruIssueInstitutionRefNum() != null 
			&& !tvo.getInstruIssueInstitutionRefNum().trim().equalsIgnoreCase("")){

			brcSet.add(tvo.getInstruIssueInstitutionRefNum().trim());
		}
		if (tvo.getRelatedInstitutionRefNum() != null 
			&& !tvo.getRelatedInstitutionRefNum().trim().equalsIgnoreCase("")){

			brcSet.add(tvo.getRelatedInstitutionRefNum().trim());
		}
	}
	
	Iterator brcItr = brcSet.iterator();
	
	while (brcItr.hasNext()){
		
		String uniqueBinNum = (String)brcItr.next();
		//load branches from unique bin numbers 
		
		ArrayList uniqueBRCs = (ArrayList)hmapBRC.get( uniqueBinNum );
		// References without BRC records produce no element.
		if (uniqueBRCs != null && uniqueBRCs.size() > 0){
	
			for(int j = 0; j < uniqueBRCs.size(); j++){
				TransactionBasedBranchVO brcVO = ( TransactionBasedBranchVO )uniqueBRCs.get( j );
				if (brcVO != null){
					xmlNodeCreator.setBranchXML( brcVO, reportXML,atts );
				}
			}
		}
	}
	
	if (pin != null && pin.size() > 0){
		for (int i = 0;  i < pin.size(); i++){
			TransactionBasedPINVO pvo = ( TransactionBasedPINVO )pin.get(i);
			xmlNodeCreator.setPaymentInstrument(pvo, reportXML,atts);
		}
	}
	
	if (inp != null && inp.size() > 0){
	
		for (int i = 0;  i < inp.size(); i++){

			TransactionBasedINPVO ievo = ( TransactionBasedINPVO )inp.get(i);
			xmlNodeCreator.setIndividualsDetails(ievo, reportXML,atts);
		}
	}
	
	if (lpe != null && lpe.size() > 0){
	
		for (int i = 0;  i <lpe.size(); i++){
			
			TransactionBasedLPEVO lvo = ( TransactionBasedLPEVO )lpe.get(i);
			xmlNodeCreator.setLegalPersonDetails(lvo, reportXML,atts);
		}
	}
	
	reportXML.endElement("","","Report");
	logger.info("Report ( "+rpt.getReportSerialNum()+" ) created successfully");
}catch(IndexOutOfBoundsException ioobe) {

	reportXML.endElement("","","Report");
	logger.error("Problem in creating report.");
	logger.debug("Index Out Of Bounds Exception : "+ioobe.getMessage());
						}
						catch(NullPointerException e){
							
							logger.error("Problem in creating report.");
							logger.debug("Null Pointer Exception : "+e.getMessage());
							throw new RGSUException("XML File Cannot Be Created ");
								
						}					
						catch(Exception e){
							
							logger.error("Problem in creating report.");
							logger.debug("Exception : "+e.getMessage());
							throw new RGSUException("XML File Cannot Be Created ");
							
						}
	}

	/** This method prepares the list in a suitable format for XML and creates the actual XML document.
	 * It also writes the XML document to the file specified by the xml path..
	 *@param listBAT - It is a list containing info of BAT elements
	 *@param listRPT - It is a list containing info of RPT elements
	 *@param listBRC - It is a list containing info of BRC elements
	 *@param listPIN - It is a list containing info of PIN elements
	 *@param listTRN - It is a list containing info of TRN elements
	 *@param listINP - It is a list containing info of INP elements
	 *@param listLPE - It is a list containing info of LPE elements
	 *@param xmlPath - Directory where the XML files are written
	 *@param rptType - Report type (STR, CTR, NTR or EFT)
	*/

	public void createXML(List listBAT,
						  List listRPT,
						  List listBRC,						  
						  List listPIN,
						  List listTRN,
						  List listINP,
						  List listLPE,
						  String xmlPath,String rptType) throws RGSUException{
		
		// Drives the whole write. It groups the input lists into the maps, reads the single batch
		// record, then walks listRPT writing Report elements and starting a new file each time
		// recordSize reports have gone into the current one. A report is written and counted only
		// when hmapTRN holds records for its serial number.
		reportSize = PropertiesFileHandler.readValue("report_size");
		logger.info("Start creating XML for transaction based.");
	
		
		FileOutputStream ostream = null;
		
		int partNumber = 1;
		int record = 0;
		
		// Defaults to 3000 reports per file when report_size is absent. A non-numeric value throws
		// NumberFormatException at the parse, outside the try, so it reaches the caller unwrapped.
		int recordSize = 3000;
		if(reportSize!= null)
		recordSize = Integer.parseInt(reportSize);

		// Reset to false on every iteration and set true only when that iteration closed a file,
		// so after the loop it tells whether the last file is already finished.
		boolean fileClosed = false;
		
		try{
			/**Populate all the class level maps */
			pouplateBRCMap(listBRC);
			// The maps must be filled before the loop. A null or malformed list is logged inside
			// each populate method and only leaves that map empty or partly filled, so the
			// affected reports or sections are missing instead of the call failing.
			pouplateTRNMap(listTRN);
			pouplateINPMap(listINP);
			pouplateLPEMap(listLPE);
			pouplatePINMap(listPIN);
			
			TransactionBasedBatchVO batch = null;
			TransactionBasedCTRBatchVO ctrBatch= null;
			String reportSubmissionType = "";
			
			/**Get the batch record for the report type */
			if(rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
				// Only the first element of listBAT is used; an empty list, a null list or a
				// record of the wrong class throws inside these try blocks and becomes
				// RGSUException.
				try{
				ctrBatch = (TransactionBasedCTRBatchVO)listBAT.get(0);
				reportSubmissionType = ctrBatch.getReportType();
				}
				catch (Exception e) {
					throw new RGSUException("Failed to get transaction data,cannot proceed for XML generation");
				}
			}
			else if(rptType.equalsIgnoreCase("STR")){
				try{
				batch = (TransactionBasedBatchVO)listBAT.get(0);
				reportSubmissionType = batch.getReportType();
				}
				catch (Exception e) {
					throw new RGSUException("Failed to get transaction data,cannot proceed for XML generation");
				}
			}
			
			AttributesImpl batchAtts = null;
			OutputFormat format = null;
			ContentHandler reportXML = null;
			
			/**Check if Report list is null then send a message to application layer */
			if( listRPT == null)
				throw new RGSUException("Failed to get report data,cannot proceed for XML generation");
							
			/**Iterate through the transactionbased report list */
			
			for (int j = 0;  j < listRPT.size(); j++){

				// record is 0 at the start of each file, so a new file and its Batch header are
				// written before the first report counted into it.
				if(record == 0 && ostream == null){
					
					// Splitting is decided from the total number of report records, not from how
					// many have transactions. With recordSize 3000 and 7000 reports that all have
					// transactions, the files get suffixes _1, _2 and _3 and hold 3000, 3000 and
					// 1000 reports; with 3000 or fewer there is one file without a suffix.
					if(listRPT.size() > recordSize)
					{
						if( rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
							
							// The name is xmlPath, File.separator, then the type, "_TRF_", the
							// upper-cased FiuREID, "_" and the batch number, plus "_" and the part
							// number when split. Type "CTR", id "ab1", batch "7" and part 2 give
							// CTR_TRF_AB1_7_2.xml. An existing file with that name is overwritten.
							ostream = new FileOutputStream(xmlPath.concat(File.separator).concat( ctrBatch.getReportType().concat("_").concat("TRF_").concat( ctrBatch.getFiuREID().toUpperCase()).concat("_").concat(ctrBatch.getBatchNumber()+"_"+partNumber).concat(".xml")));
						}
						else if(rptType.equalsIgnoreCase("STR")){
							ostream = new FileOutputStream(xmlPath.concat(File.separator).concat( batch.getReportType().concat("_").concat("TRF_").concat( batch.getFiuREID().toUpperCase()).concat("_").concat(batch.getBatchNumber()+"_"+partNumber).concat(".xml")));
						}
					}
					else{
						
						if( rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
							
							ostream = new FileOutputStream(xmlPath.concat(File.separator).concat( ctrBatch.getReportType().concat("_").concat("TRF_").concat( ctrBatch.getFiuREID().toUpperCase()).concat("_").concat(ctrBatch.getBatchNumber()).concat(".xml")));
						}
						else if(rptType.equalsIgnoreCase("STR")){
							ostream = new FileOutputStream(xmlPath.concat(File.separator).concat( batch.getReportType().concat("_").concat("TRF_").concat( batch.getFiuREID().toUpperCase()).concat("_").concat(batch.getBatchNumber()).concat(".xml")));
						}
						
					}
					
					// Indented UTF-8 output through the Apache XMLSerializer; every element after
					// startDocument reaches ostream through reportXML.
					format = new OutputFormat("XML", "UTF-8", true);
					format.setIndent(1);
					format.setIndenting(true);
					
					reportXML = new XMLSerializer( ostream, format).asContentHandler();
					reportXML.startDocument();
					
					batchAtts = new AttributesImpl();
					
					/**Start Root element**/
					reportXML.startElement("","","Batch",batchAtts);
						
						/**Reporting TRF**/
					reportXML.startElement("","","ReportType",batchAtts);

					if( rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
						
						reportXML.characters(ctrBatch.getReportType().toCharArray(), 0, ctrBatch.getReportType().length());
					}
					else if(rptType.equalsIgnoreCase("STR")){
						reportXML.characters(batch.getReportType().toCharArray(), 0, batch.getReportType().length());
					}

					reportXML.endElement("","","ReportType");
					
					reportXML.startElement("","","ReportFormatType",batchAtts);
					// The format type is fixed as TRF for every file this class writes.
					reportXML.characters("TRF".toCharArray(), 0, "TRF".length());
					reportXML.endElement("","","ReportFormatType");
					
					
					if( rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
						
						// Header sections follow ReportType and ReportFormatType in this order;
						// sourceType is the value FlatToXML recorded.
						xmlNodeCreator.setBatchHeader(ctrBatch.getDataStructVer(), sourceType, reportXML,batchAtts);
						xmlNodeCreator.setCTRReportingEntity(ctrBatch,reportXML,batchAtts);
						xmlNodeCreator.setCTRPODetailXML(ctrBatch,reportXML,batchAtts);
						
						/** Logic to split batch*/
						if(listRPT.size() > recordSize){
							
							// The batch details get the part number when the run is split and 0
							// otherwise, matching the file name suffix.
							xmlNodeCreator.setCTRBatchDetails(ctrBatch,partNumber,reportXML,batchAtts);
						}
						else{
							xmlNodeCreator.setCTRBatchDetails(ctrBatch,0,reportXML,batchAtts);
						}	
					}
					else if(rptType.equalsIgnoreCase("STR")){
						
						xmlNodeCreator.setBatchHeader(batch.getDataStructVer(), sourceType, reportXML,batchAtts);
						xmlNodeCreator.setReportingEntity(batch,reportXML,batchAtts);
						xmlNodeCreator.setPODetailXML(batch,reportXML,batchAtts);
						
						/** Logic to split batch*/
						if(listRPT.size() > recordSize)
							xmlNodeCreator.setBatchDetails(batch,partNumber,reportXML,batchAtts);
						else
							xmlNodeCreator.setBatchDetails(batch,0,reportXML,batchAtts);
					}
					
				}

				fileClosed = false;
				
				//report object
				String repSerNo = "";
				TransactionBasedCTRReportVO ctrrvo = null;
				TransactionBasedReportVO rpvo = null;
				
				// repSerNo is trimmed to match the trimming done when the four maps were filled. A
				// null getReportSerialNum throws NullPointerException here, which the outer
				// handler turns into RGSUException and which ends the whole run.
				if( rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
					ctrrvo = ( TransactionBasedCTRReportVO )listRPT.get(j);
	
					if (ctrrvo != null){
						
						repSerNo = ctrrvo.getReportSerialNum().trim();
					}
				}
				else if( rptType.equalsIgnoreCase("STR") ){
				
					rpvo = ( TransactionBasedReportVO )listRPT.get(j);
						if (rpvo != null){
						
							repSerNo = rpvo.getReportSerialNum().trim();
						}
				}
				
				//TRN array list are selected based on report serial number from report object.
				ArrayList tran = (ArrayList) hmapTRN.get( repSerNo );
				
				//INP array list are selected based on report serial number from report object.
				ArrayList indiv = (ArrayList) hmapINP.get( repSerNo );
				
				//LPE array list are selected based on report serial number from report object.
				ArrayList legunt = (ArrayList) hmapLPE.get( repSerNo );
				
				//PIN array list are selected based on report serial number from report object.
				ArrayList pi = (ArrayList) hmapPIN.get( repSerNo );

				// Reports with no TRN records are skipped and not counted. An RGSUException while
				// writing one report is logged and ends the run; other failures are logged, the loop
				// goes on, and that report still counts toward record.
				if(tran != null){
					
					try{
						if (ctrrvo != null){
							addCTRReport(reportSubmissionType, ctrrvo, tran, indiv, legunt, pi, reportXML,batchAtts );
						}
						else if(rpvo != null) {	
							addReport(reportSubmissionType, rpvo, tran, indiv, legunt, pi, reportXML,batchAtts );
						}
					}catch(RGSUException rgsue) {
						logger.error("Problem in creating report.");
						logger.debug("RGSU Exception : "+rgsue.getMessage());
						throw rgsue;
					
					}catch(Exception e) {
						logger.error("Problem in creating report.");
						logger.fatal("Exception : "+e.getMessage());
					}
					
					/**Increment the total record found for the batch */
					++record;
					
				}
				
				// When the current file reaches recordSize reports, Batch and the document are
				// closed, the stream is closed and the part number advances; the next report opens
				// the next file, even one with no transactions.
				if(record == recordSize){
					fileClosed = true;
					record = 0;
					++partNumber;
					reportXML.endElement("","","Batch");
					/**End Root element**/
					reportXML.endDocument();
					//Close the output stream.
					ostream.close();
					ostream = null;
					
				}
			}
			
			// Closes the last file unless the final iteration already did so. For example, 6000
			// reports with recordSize 3000 end with fileClosed true and nothing more is written here,
			// while 4000 reports end with record 1000 and the second file is closed here.
			if(!fileClosed){
				if (ostream != null){
					/**End Root element**/
					reportXML.endElement("","","Batch");
					reportXML.endDocument();	
				}
			}
			
			logger.info("XML created successfully for transaction based.");
		}
		
		catch(RGSUException rgsue) {
			// Every checked failure and every null or index error is rethrown as RGSUException
			// with a generic message; the detail goes only to the debug log.
			logger.error("Problem in creating XML File.");
			logger.debug("RGSU Exception : "+rgsue.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");

		}
		
		catch(FileNotFoundException fnfe) {
			logger.error("Failed to create XML,file not found.");
			logger.debug("File Not Found Exception : "+fnfe.getMessage());
			throw new RGSUException("Target file not found found");
		}
		
		catch(IOException ioe) {
			logger.error("Problem in writing XML File.");
			logger.debug("IO Exception : "+ioe.getMessage());
			throw new RGSUException("Error while writting file.");
		}
		
		catch(SAXException saxe) {
			logger.error("Problem while creating xml element.");
			logger.debug("SAX Exception : "+saxe.getMessage());
			throw new RGSUException("Error in generating xml file "); 

		}
		
		catch(NullPointerException e){
			logger.error("Problem In XML Creation",e);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");

		}
		catch(IndexOutOfBoundsException e){
			logger.error("Problem In XML Creation",e);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
			
		}
		finally{
			/** Closing the output stream **/
			try{
				// Closes the stream of the last file opened; close errors are ignored.
				if(ostream != null)
				{
					ostream.close();
				}
			}catch(IOException io){}
			}
	}
	
	/**
	 * This method invokes different methods (and performs other functionality) to get desired XML document
	 *@param filedetails - Details of the imported files, the report type and the target directory
	*/

@Override
public void FlatToXML(ImportFileDetailsVO filedetails) throws RGSUException{

		// Records the source type for the batch header, takes the record lists out of the import
		// map by their TRF keys and calls createXML for CTR, NTR, EFT or STR. A null or empty
		// rptType, or any other value, writes nothing and returns normally.
		sourceType = filedetails.getSourceType();
		
		ArrayList listTRN = null;
		ArrayList listBRC = null;
		ArrayList listINP = null;
		ArrayList listLPE = null;
		ArrayList listPIN = null;
		ArrayList listRPT = null;
		ArrayList listBAT = null;
		
		try{
	
				HashMap filesMap = filedetails.getHashMap();
				String rptType = filedetails.getRptType();
				
				// HashMap.get returns null for a missing key instead of throwing, so an absent
				// list reaches createXML as null. The populate methods then leave their map empty,
				// and a null report list makes createXML throw RGSUException.
				listPIN = (ArrayList)filesMap.get("TRFPIN");
				
				try{
					listTRN = (ArrayList)filesMap.get("TRFTRN");
				}catch(NullPointerException npe){
					logger.error("Transaction List Can not be empty. ");
					logger.debug("Null Pointer Exception : "+npe.getMessage());
					throw new RGSUException("XML File can not be created as no transaction found");
				}
				
				try{
					listBRC = (ArrayList)filesMap.get("TRFBRC");
				}catch(NullPointerException npe){
					logger.error("Branch List Can not be empty. ");
					logger.debug("Null Pointer Exception : "+npe.getMessage());
					throw new RGSUException("XML File can not be created as no branch found");
				}
				
				listINP = (ArrayList)filesMap.get("TRFINP");
				listLPE = (ArrayList)filesMap.get("TRFLPE");
										
				// Both branches make the same createXML call; createXML itself picks the batch and
				// report classes from rptType.
				if(rptType != null && rptType.length() > 0){
			
					if( rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
					try{
						listRPT = (ArrayList)filesMap.get("TRFRPT");
					}catch(NullPointerException npe){
						logger.error("Report List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+npe.getMessage());
						throw new RGSUException("XML File can not be created as no record found in report file");
					}

					try{
						listBAT = (ArrayList)filesMap.get("TRFBAT");
					}catch(NullPointerException npe){
						logger.error("Batch List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+npe.getMessage());
						throw new RGSUException("XML File can not be created as no record found in batch file");
					}

						
						createXML( listBAT, 
							       listRPT, 
							       listBRC, 
								   listPIN, 
								   listTRN, 
								   listINP, 
								   listLPE, 
								   filedetails.getXMLTargetDirectory(),rptType);

				
				}else if( rptType.equalsIgnoreCase("STR") ){
					
				
					try{
						listRPT = (ArrayList)filesMap.get("TRFRPT");
					}catch(NullPointerException npe){
						logger.error("Report List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+npe.getMessage());
						throw new RGSUException("XML File can not be created as no record found in report file");
					}
					
					try{
						listBAT = (ArrayList)filesMap.get("TRFBAT");
					}catch(NullPointerException npe){
						logger.error("Batch List Can not be empty. ");
						logger.debug("Null Pointer Exception : "+npe.getMessage());
						throw new RGSUException("XML File can not be created as no record found in batch file");
					}
					
					createXML( listBAT, 
						       listRPT, 
						       listBRC, 
							   listPIN, 
							   listTRN, 
							   listINP, 
							   listLPE, 
							   filedetails.getXMLTargetDirectory(),rptType);				

				}
			
			}
		}	
		catch(RGSUException rgsue) {
			// RGSUException and NullPointerException are rethrown as a generic RGSUException; any
			// other exception is logged and also rethrown as a generic RGSUException.
			logger.error("XML File Cannot Be Created.");
			logger.debug("RGSU Exception : "+rgsue.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}
		catch(NullPointerException npe) {
			logger.error("XML File Cannot Be Created");
			logger.debug("Null Pointer Exception : "+npe.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");

		}	
		catch(Exception e){
			logger.error("Problem in XML Creation");
			logger.debug("Exception : "+e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
			
		}

}
	/**
	 * This method groups BRC records in hmapBRC by institution reference number.
	 *@param list - List of BRC records
	*/

public void pouplateBRCMap(List list) throws RGSUException{
	// Groups BRC records by trimmed institution reference, so " 12" and "12" land in one list,
	// kept in input order. A null list, a null record or a null reference throws
	// NullPointerException, which is logged. Records before the failing one stay in the map and
	// later ones are dropped.
	try{
	
			
			/**Iterate through list and fetch the BRC object */
			for (int i = 0;  i < list.size(); i++){
				
				TransactionBasedBranchVO brc = ( TransactionBasedBranchVO )list.get(i);
				String key = "";
				key = brc.getInstitutionRefNum().trim();
				
				/**Check if hashmap containes key then update the existing list else create new list and put in the Hashmap*/
				if(hmapBRC.containsKey(key)) {
					ArrayList tempList = (ArrayList)hmapBRC.get(key);
					tempList.add(brc);
					// The list was already updated in place by add, so putting it back leaves the
					// map unchanged.
					hmapBRC.put(key,tempList );
					
				}
				else {
					
					ArrayList tempList = new ArrayList();
					tempList.add(brc);
					hmapBRC.put(key,tempList );
				}
				
			}

	}catch(NullPointerException npe) {
		logger.error("Problem in getting record.");
		logger.debug("Null Pointer Exception ; "+npe.getMessage());
		
	}catch(Exception e) {
		logger.error("Problem in getting record.");
		logger.debug("Exception : "+e.getMessage());
	}

}
	/**
	 * This method groups INP records in hmapINP by report serial number.
	 *@param list - List of INP records
	*/

public void pouplateINPMap(List list) throws RGSUException{
	// Groups INP records by trimmed report serial number, which createXML matches against each
	// report's trimmed serial. The same null handling applies, and an element of the wrong class
	// ends the loop through the general catch.
	try{
	
		
			/**Iterate through list and fetch the INP object */
			for (int i = 0;  i <list.size(); i++){
				String key = "";
				TransactionBasedINPVO inp = ( TransactionBasedINPVO )list.get(i);
				/**Get the reportSerialNumber from inp object **/
				key = inp.getReportSerialNum().trim();
				
				/** If hashmap containes key then add the inp object to its list  */
				if(hmapINP.containsKey(key)) {
					ArrayList ar = (ArrayList)hmapINP.get(key);
					ar.add(inp);
					hmapINP.put(key,ar );
					
				}
				else {
					
				/** else first create the Arraylist  */
					ArrayList ar = new ArrayList();
					ar.add(inp);
					hmapINP.put(key,ar );
				}
				
			}

	}catch(NullPointerException npe) {
		logger.error("Problem in getting record.");
		logger.debug("Null Pointer Exception ; "+npe.getMessage());
		
	}catch(Exception e) {
		logger.error("Problem in getting record.");
		logger.debug("Exception : "+e.getMessage());
	}
	
 }
	/**
	 * This method groups LPE records in hmapLPE by report serial number.
	 *@param list - List of LPE records
	*/

public void pouplateLPEMap(List list) throws RGSUException{
	// Groups LPE records by trimmed report serial number with the same append-in-order rule and
	// the same partial-fill behaviour on failure.
	try{
	
		
			/**Iterate through list and fetch the LPE object */
			for (int i = 0;  i < list.size(); i++){
				String key = "";
				TransactionBasedLPEVO lpe = ( TransactionBasedLPEVO )list.get(i);
				/**Get the reportSerial number from lpe object*/
				key = lpe.getReportSerialNum().trim();
				
				/** If hashmap containes key then add the lpe object to its list  */
				if(hmapLPE.containsKey(key)) {
					ArrayList ar = (ArrayList)hmapLPE.get(key);
					ar.add(lpe);
					hmapLPE.put(key,ar );
					
				}
				else {
				/** else first create the Arraylist  */					
					ArrayList ar = new ArrayList();
					ar.add(lpe);
					hmapLPE.put(key,ar );
				}
				
			}

	}catch(NullPointerException npe) {
		logger.error("Problem in getting record.");
		logger.debug("Null Pointer Exception ; "+npe.getMessage());
		
	}catch(Exception e) {
		logger.error("Problem in getting record.");
		logger.debug("Exception : "+e.getMessage());
	}

}
	
	/**
	 * Groups PIN records by trimmed getRptSerialNum, the same key space as the report serial used
	 * in createXML; failures are logged and leave the map partly filled.
	 */
	public void pouplatePINMap(List list) throws RGSUException{
		try{
		
			
				/**Iterate through list and fetch the PIN object */
				for (int i = 0;  i < list.size(); i++){
					String key = "";
					TransactionBasedPINVO pin = ( TransactionBasedPINVO )list.get(i);
					key = pin.getRptSerialNum().trim();
					if(hmapPIN.containsKey(key)) {
						ArrayList ar = (ArrayList)hmapPIN.get(key);
						ar.add(pin);
						hmapPIN.put(key,ar );
					}
					else {
						ArrayList ar = new ArrayList();
						ar.add(pin);
						hmapPIN.put(key,ar );
					}
					
				}

		}catch(NullPointerException npe) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+npe.getMessage());
			
		}catch(Exception e) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+e.getMessage());
		}

	}
	
/**
* Function name       : pouplateTRNMap
* Description         : Groups transaction records in hmapTRN by report serial number
* input Param         : List
* return type         : void
*/
	
	public void pouplateTRNMap(List list) throws RGSUException{
		// Groups TRN records by trimmed report serial. A report reaches the output only if its
		// serial has an entry here, so a failure partway through this loop leaves out every report
		// whose transactions came after the failing record.
		try{
		
			
				/**Iterate through list and fetch the TRN object */
				for (int i = 0;  i < list.size(); i++){
				String key = "";
					TransactionBasedTransactionVO trn = ( TransactionBasedTransactionVO )list.get(i);
					key = trn.getReportSerialNum().trim();

					if(hmapTRN.containsKey(key)) {
						ArrayList ar = (ArrayList)hmapTRN.get(key);
						ar.add(trn);
						hmapTRN.put(key,ar );
					}
					else {

						ArrayList ar = new ArrayList();
						ar.add(trn);
						hmapTRN.put(key,ar );
					}
					
				}

		}catch(NullPointerException npe) {
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+npe.getMessage());
			
		}catch(Exception e) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+e.getMessage());
		}

	}
}
