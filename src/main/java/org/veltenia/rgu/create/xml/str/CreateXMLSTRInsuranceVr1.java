/*
 * Turns the parsed flat-file records of an insurance suspicious transaction report into one XML
 * file. FlatToXML takes the control, account, transaction, branch, individual and legal-person
 * lists from the import VO's map and passes them to createXML. createXML first indexes branches by
 * branch reference, and transactions, individuals and legal persons by branch reference plus
 * account number, in the instance's hash maps. It then streams the document through a SAX
 * ContentHandler backed by XMLSerializer and hands each qualifying account, with its matched
 * lists, to XMLNodeCreatorSTRInsuranceVr1. The maps are instance state that is only ever added to,
 * so one instance keeps records across calls.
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
import org.veltenia.rgu.vo.str.insurers.STRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceTransactionVOVr1;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class CreateXMLSTRInsuranceVr1 implements CreateXML {

	Logger logger = Logger.getLogger(CreateXMLSTRInsuranceVr1.class);
	
	/**
	 * Transaction, individual and legal-person maps are keyed by the trimmed branch reference
	 * directly followed by the trimmed account number, and each value is an ArrayList of the
	 * records in input order; for example branch "B01 " and account " 123" give the key "B01123".
	 */
	HashMap hmapTRN = new HashMap();
	/**
	 * Branch map keyed by the trimmed branch reference alone, so every branch record with the same
	 * reference lands in one list.
	 */
	HashMap hmapBRC = new HashMap();
	HashMap hmapINP = new HashMap();
	HashMap hmapLPE = new HashMap();
	HashMap hmapACC = new HashMap();
	
	/**
	 * Writes the nested header, suspicion and account elements into the same ContentHandler that
	 * createXML opens and closes.
	 */
	XMLNodeCreatorSTRInsuranceVr1 xmlNodeCreatorSTRInsuranceVr1 = new XMLNodeCreatorSTRInsuranceVr1();
		
	/**
	 * @param list
	 * 
	 * 
	 * this method groups transactions by branch reference and account number into hashMap
	 * 
	 * @throws RGSUException
	 */
	public void pouplateTRNMap(List list) throws RGSUException{
		
			// Any exception is logged and swallowed rather than rethrown, so a failing record ends
			// the loop while records grouped before it stay in the map; a null list throws at
			// list.size() and leaves the map unchanged.
			try{
				
				for(int i=0; i<list.size(); i++){
					
					STRInsuranceTransactionVOVr1 strInsurance = (STRInsuranceTransactionVOVr1) list.get(i);
				
					String strAcc = "";
				
					// Trimming both parts here must match the trimming in createXML's account
					// loop, or lookups would miss.
					String key = strInsurance.getBranchRefNum().trim()+strInsurance.getAccountNum().trim();
			    
			    	if(hmapTRN.containsKey(key)){
			    	
			    		ArrayList tmp = (ArrayList) hmapTRN.get(key);
			    		tmp.add(strInsurance);
			            hmapTRN.put(key, tmp);
			        }else{
			        	ArrayList tmp = new ArrayList();
			            tmp.add(strInsurance);
			            hmapTRN.put(key, tmp);
			        }
				}		        
			}catch (NullPointerException exe) {
	        	logger.error("Problem in getting record.");
	        	logger.debug("Null Pointer Exception ; "+ exe.getMessage());
	        }catch(Exception exe){
	        	logger.error("Problem in getting record.");
	        	logger.debug("Exception : "+ exe.getMessage());
	        }										
	}
	
	/**
	 * @param list
	 * 
	 * this method groups individuals by branch reference and account number into hashMap
	 * 
	 * @throws RGSUException
	 */
	public void pouplateINPMap(List list) throws RGSUException{
		
		// SBAINP is read in FlatToXML without a guard, so a missing individual list arrives here
		// as null, fails at list.size() and is only logged, leaving hmapINP empty.
		try{
			
			for(int i=0; i<list.size(); i++){
				
				STRInsuranceIndividualVOVr1 strInsuranceInd = (STRInsuranceIndividualVOVr1) list.get(i);
				String strAcc = "";
			
				// Same composite key as the transaction map, so an individual is matched to an
				// account only when both branch reference and account number agree after trimming.
				String key = strInsuranceInd.getBranchRefNum().trim()+strInsuranceInd.getAccountNum().trim();
		    
		    	if(hmapINP.containsKey(key)){
		    	
		    		ArrayList tmp = (ArrayList) hmapINP.get(key);
		    		tmp.add(strInsuranceInd);
		            hmapINP.put(key, tmp);
		        }else{
		        	ArrayList tmp = new ArrayList();
		            tmp.add(strInsuranceInd);
		            hmapINP.put(key, tmp);
		        }
			}
		}catch (NullPointerException exe) {
        	logger.error("Problem in getting record.");
        	logger.debug("Null Pointer Exception ; "+ exe.getMessage());
        }catch(Exception exe){
        	logger.error("Problem in getting record.");
        	logger.debug("Exception : "+ exe.getMessage());
        }

	}
	
	/**
	 * @param list
	 * 
	 * this method groups legal persons by branch reference and account number into hashMap
	 * 
	 * @throws RGSUException
	 */
	public void pouplateLPEMap(List list) throws RGSUException{
		
		// Same grouping as the individual map; a null legal-person list is likewise only logged,
		// and accounts then depend on individuals alone.
		try{
			
			for(int i=0; i<list.size(); i++){
				
				STRInsuranceLegalPersonVOVr1 strInsuranceLegal = (STRInsuranceLegalPersonVOVr1) list.get(i);
				String strAcc = "";
			
				String key = strInsuranceLegal.getBranchRefNum().trim()+strInsuranceLegal.getAccountNum().trim();
		    
		    	if(hmapLPE.containsKey(key)){
		    	
		    		ArrayList tmp = (ArrayList) hmapLPE.get(key);
		    		tmp.add(strInsuranceLegal);
		            hmapLPE.put(key, tmp);
		        }else{
		        	ArrayList tmp = new ArrayList();
		            tmp.add(strInsuranceLegal);
		            hmapLPE.put(key, tmp);
		        }
			}
		}catch (NullPointerException exe) {
        	logger.error("Problem in getting record.");
        	logger.debug("Null Pointer Exception ; "+ exe.getMessage());
        }catch(Exception exe){
        	logger.error("Problem in getting record.");
        	logger.debug("Exception : "+ exe.getMessage());
        }

	}
	
	/**
	 * @param list
	 * 
	 * 
	 * this method populates branch into hashMap
	 * 
	 * @throws RGSUException
	 */
	public void pouplateBRCMap(List list) throws RGSUException{
		
		try{
			
			for(int i=0; i<list.size(); i++){
				
				STRInsuranceBranchVOVr1 strInsuranceBranchVOVr1 = (STRInsuranceBranchVOVr1) list.get(i);
				
				String strAcc = "";
			
				// Only the branch reference forms the key, since branches are looked up per
				// account by branch alone.
				String key = strInsuranceBranchVOVr1.getBranchRefNum().trim();
		    
		    	if(hmapBRC.containsKey(key)){
		    	
		    		ArrayList tmp = (ArrayList) hmapBRC.get(key);
		    		tmp.add(strInsuranceBranchVOVr1);
		            hmapBRC.put(key, tmp);
		        }else{
		        	ArrayList tmp = new ArrayList();
		            tmp.add(strInsuranceBranchVOVr1);
		            hmapBRC.put(key, tmp);
		        }
			}		        
		}catch (NullPointerException exe) {
        	logger.error("Problem in getting record.");
        	logger.debug("Null Pointer Exception ; "+ exe.getMessage());
        }catch(Exception exe){
        	logger.error("Problem in getting record.");
        	logger.debug("Exception : "+ exe.getMessage());
        }										

	}
	
	@Override
	public void FlatToXML(ImportFileDetailsVO vo) throws RGSUException{
		
		// These hold control, account, transaction, branch, individual and legal-person
		// records in that order.
		ArrayList controlList = null;
		ArrayList accountList = null;
		ArrayList transactionList = null;
		ArrayList branchList = null;
		ArrayList individualList = null;
		ArrayList legalPersonList = null;
		
		try{
			
			HashMap hmap = vo.getHashMap();
				
			// HashMap.get returns null for an absent key instead of throwing, so these
			// NullPointerException handlers only fire when vo.getHashMap() itself returned null,
			// and the first one turns that case into an RGSUException.
			try{
				controlList = (ArrayList) hmap.get("SBACTL");
			}catch(NullPointerException exe){
				
				logger.error("Control List can not be empty. ");
				logger.debug("Null Pointer Exception : "+ exe.getMessage());
				throw new RGSUException("XML File can not be created as no record found in control file");
			}
			
			try{
				accountList = (ArrayList) hmap.get("SBAACC");
			}catch(NullPointerException exe){
				
				logger.error("Account List can not be empty. ");
				logger.debug("Null Pointer Exception : "+ exe.getMessage());
				throw new RGSUException("XML File can not be created as no accounts found");
			}
			
			try{
				transactionList = (ArrayList) hmap.get("SBATRN");
			}catch(NullPointerException exe){
				
				logger.error("Transaction List can not be empty. ");
				logger.debug("Null Pointer Exception : "+ exe.getMessage());
				throw new RGSUException("XML File can not be created as no transaction found");
			}
			
			try{
				branchList = (ArrayList) hmap.get("SBABRC");
			}catch(NullPointerException exe){
				
				logger.error("Branch List can not be empty.");
				logger.debug("Null Pointer Exception : "+ exe.getMessage());
				throw new RGSUException("XML File can not be created as no branch found");
			}
			
			// Individual and legal-person lists are optional here, and either may be null.
			individualList = (ArrayList) hmap.get("SBAINP");
			legalPersonList = (ArrayList) hmap.get("SBALPE");
			
			// createXML takes the branch list second and the account list third, which differs
			// from the order above.
			createXML(controlList,branchList,accountList,transactionList,individualList,legalPersonList,vo.getXMLTargetDirectory());
		}catch (RGSUException exe) {
        	
        	logger.error("XML File Cannot Be Created");
        	logger.debug("RGSU Exception : "+ exe.getMessage());
        	throw new RGSUException("XML File Cannot Be Created ");
        }catch(NullPointerException exe){
        	
        	logger.error("XML File Cannot Be Created");
        	logger.debug("Null Pointer Exception : "+ exe.getMessage());
        	throw new RGSUException("XML File Cannot Be Created ");
        }catch(Exception exe){
        	
        	logger.error("Problem in XML Creation");
        	logger.debug("Exception : "+ exe.getMessage());
        	throw new RGSUException("XML File Cannot Be Created ");
        }		
			
	}
	
	public void createXML(List controlList,List brcList,List accountList,List trnList,List individualList,List legalPersonList,String xmlTargetDirectory) throws RGSUException{
		
		logger.info("Start Creating XML for STR Insurance.");
		
		FileOutputStream xmlFile = null;
		ContentHandler xmlOutput = null;
		
		try{
			
			// The maps must be filled before the account loop below, which reads them for each
			// account.
			pouplateBRCMap(brcList);
			pouplateTRNMap(trnList);
			pouplateINPMap(individualList);
			pouplateLPEMap(legalPersonList);
			
			STRInsuranceControlVOVr1 strInsuranceControl = null;
			
			try{
				// Only the first control record is used; a null or empty control list is turned
				// into an RGSUException here.
				strInsuranceControl = (STRInsuranceControlVOVr1) controlList.get(0);
			}catch(Exception e){
				throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
			}
			
			// A missing SBAACC list reaches here as null, and the XML file is not opened in that
			// case.
			if(accountList==null){
				throw new RGSUException("Failed to get account file data,cannot proceed for XML generation");
			}
			
			String stakeHolder = null;
			String transactionState = null;
			String suspicionDescription = null;
			String lawSactionSpecialIndicator = null;
			
			// The file path is the target directory, File.separator, then "STR_ARF_", the upper-cased
			// unique FIU id, "_", the raw report serial and ".xml"; directory "C:\out", id "ab12"
			// and serial "007" give "C:\out\STR_ARF_AB12_007.xml".
			xmlFile = new FileOutputStream(xmlTargetDirectory.concat(File.separator).concat("STR".concat("_").concat("ARF_").concat(strInsuranceControl.getUniqueFIUID().toUpperCase()).concat("_").concat(strInsuranceControl.getSerialNumOfReport()).concat(".xml")));
			
			// Serializes as XML in ISO-8859-1 with indenting on, one space per nesting level.
			OutputFormat xmlFormat = new OutputFormat("XML","ISO-8859-1",true);
			xmlFormat.setIndent(1);
			xmlFormat.setIndenting(true);
			
			xmlOutput = new XMLSerializer(xmlFile,xmlFormat).asContentHandler();
			xmlOutput.startDocument();

			// One empty attribute set is shared by every startElement call in this method and in
			// the node creator.
			AttributesImpl atts = new AttributesImpl(); 
		
			// Element order follows call order: Batch holds ReportType, ReportFormatType, the
			// header, reporting-entity, PO and batch-detail elements, then Report.
			xmlOutput.startElement("", "", "Batch", atts);
			
			xmlOutput.startElement("", "", "ReportType", atts);
			xmlOutput.characters("STR".toCharArray(), 0, "STR".length());
			xmlOutput.endElement("", "", "ReportType");
			
			xmlOutput.startElement("", "", "ReportFormatType", atts);
			xmlOutput.characters("ARF".toCharArray(), 0, "ARF".length());
			xmlOutput.endElement("", "", "ReportFormatType");
			
			xmlNodeCreatorSTRInsuranceVr1.setBatchHeader(strInsuranceControl, xmlOutput, atts);
			xmlNodeCreatorSTRInsuranceVr1.setReportingEntity(strInsuranceControl, xmlOutput, atts);
			xmlNodeCreatorSTRInsuranceVr1.setPODetailXML(strInsuranceControl, xmlOutput, atts);
				
			xmlNodeCreatorSTRInsuranceVr1.setBatchDetails(strInsuranceControl, xmlOutput, atts);
			
			xmlOutput.startElement("", "", "Report", atts);
			
			xmlOutput.startElement("", "", "ReportSerialNum", atts);
			// Parsing and printing again drops leading zeros, so "007" is written as "7" even
			// though the file name keeps "007"; a non-numeric serial is written unchanged.
			int sNoOfReport = 0;
			try{
				sNoOfReport =  Integer.parseInt(strInsuranceControl.getSerialNumOfReport());
				xmlOutput.characters(String.valueOf(sNoOfReport).toCharArray(), 0, String.valueOf(sNoOfReport).length());
			}catch(NumberFormatException e){
				xmlOutput.characters(strInsuranceControl.getSerialNumOfReport().toCharArray(), 0, strInsuranceControl.getSerialNumOfReport().length());
			}
			xmlOutput.endElement("", "", "ReportSerialNum");
			
			xmlOutput.startElement("", "", "OriginalReportSerialNum", atts);
			
			// Same normalisation as the report serial but parsed as long, so values beyond the int
			// range still lose leading zeros; "0000" is written as "0".
			long serialNumOfOriginalRpt = 0;
			try{
				serialNumOfOriginalRpt = Long.parseLong(strInsuranceControl.getSerialNumOfOriginalRpt());
				xmlOutput.characters(String.valueOf(serialNumOfOriginalRpt).toCharArray(), 0, String.valueOf(serialNumOfOriginalRpt).length());
			}catch(NumberFormatException e){
				xmlOutput.characters(strInsuranceControl.getSerialNumOfOriginalRpt().toCharArray(), 0, strInsuranceControl.getSerialNumOfOriginalRpt().length());
			}
									
			xmlOutput.endElement("", "", "OriginalReportSerialNum");
		
			/*------------------------set suspicion reason structured-------------------------------------------------------*/
	
			xmlNodeCreatorSTRInsuranceVr1.setSuspicionDetails(strInsuranceControl, xmlOutput, atts);
			
			STRInsuranceAccountVOVr1 strInsuranceAccount;
			
			ArrayList tmpBRC;
			ArrayList tmpTRN;
			ArrayList tmpINP;
			ArrayList tmpLPE;
			
			String key = null;
			
			// Accounts are written in account-list order, and each one is looked up in the maps by
			// its own branch and account.
			for(int i=0; i< accountList.size(); i++){
				
				// An exception for one account is logged and the loop moves on to the next, so one
				// bad record does not stop the file.
				try{
					
					strInsuranceAccount = (STRInsuranceAccountVOVr1) accountList.get(i);
					
					String brcSNo = strInsuranceAccount.getBranchRefNum().trim();
					String accSNo = strInsuranceAccount.getAccountNum().trim();
					
					tmpBRC = (ArrayList) hmapBRC.get(brcSNo);
					tmpTRN = (ArrayList) hmapTRN.get(brcSNo+accSNo);
					tmpINP = (ArrayList) hmapINP.get(brcSNo+accSNo);
					tmpLPE = (ArrayList) hmapLPE.get(brcSNo+accSNo);
					
					// an account is written only with a branch and at least one individual or legal person
					if(tmpBRC==null || tmpBRC.size()==0 ){
						continue;
					}
					
					// Transactions are not required: tmpTRN may be null and is passed to
					// setAccount as it is.
					if((tmpINP==null || tmpINP.size()==0) && (tmpLPE==null || tmpLPE.size()==0) ){
						continue;
					}
					
					logger.info("Start creating account ( "+ accSNo + " ) for report no. ( "+ strInsuranceControl.getSerialNumOfReport() + " )." );
					xmlNodeCreatorSTRInsuranceVr1.setAccount(strInsuranceAccount, tmpBRC,tmpTRN,tmpINP,tmpLPE, xmlOutput, atts);
					
					logger.info("Account ( "+ accSNo + " ) created successfully for report ( "+ strInsuranceControl.getSerialNumOfReport() + " )." );
				
				}catch(NullPointerException exe){
					logger.error("Problem in getting record.");
					logger.debug("Null Pointer Exceptin : "+ exe.getMessage());
				}catch(IndexOutOfBoundsException exe){
					logger.error("Problem in getting record.");
					logger.debug("Index Out Of Bounds Exception : "+ exe.getMessage());
				}catch(Exception exe){
					logger.error("Problem in getting record.");
					logger.debug("Exception : "+ exe.getMessage());
				}
			}
			
			// Report and Batch close only after every account has been handled, which completes
			// the element nesting opened above.
			xmlOutput.endElement("", "", "Report");
			
			xmlOutput.endElement("", "", "Batch");
			
			xmlOutput.endDocument();
			
			logger.info("XML created successfully for STR Insurance");					
		}catch (RGSUException exe) {
			
			logger.error("Problem in XML creation.");
			logger.debug("RGSU Exception : "+ exe.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
        }catch(FileNotFoundException exe){
        			
        	logger.error("Failed to create XML,file not found.");
        	logger.debug("File Not Found Exception : "+ exe.getMessage());
        	throw new RGSUException("XML File Cannot Be Created.Target File Directory To Write XML Is Not Found ");
        }catch(IOException exe){
        	
        	logger.error("Problem in writing XML.");
        	logger.debug("IOException : "+ exe.getMessage());
        	throw new RGSUException("Failed To Create XML File.Exception Occured While Writing To XML File ");
        }catch(SAXException exe){
        	
        	logger.error("Problem while creating xml element.");
        	logger.debug("SAX Exception : "+ exe.getMessage());
        	throw new RGSUException("Failed To Create XML File");
        }catch(NullPointerException exe){
        
        	logger.error("Problem in XML Creation.");
        	logger.debug("Null Pointer Exception : "+ exe.getMessage());
        	throw new RGSUException("XML File Cannot Be Created ");
        }catch(IndexOutOfBoundsException exe){
        	
        	logger.error("Problem in XML Creation.");
        	logger.debug("Index Out Of Bounds Exception : "+ exe.getMessage());
        }
        finally{
        	// The stream is closed on every path, including after a rethrown exception; a failure
        	// while closing is only printed.
        	try {
				if(xmlFile!=null){
					xmlFile.close();	  
				}
			} catch (IOException e) {
				e.printStackTrace();
			}	   	     	    		       
        }
		
	}
	
}
