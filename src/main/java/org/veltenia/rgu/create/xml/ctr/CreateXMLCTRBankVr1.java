/*
 * Turns parsed CTR bank flat-file records into one or more XML batch files, written through a
 * SAX-style serializer. FlatToXML takes the record lists out of the import map by record code and
 * passes them to createXML. createXML first groups the branch, transaction, individual and legal
 * person records into the instance maps. It then walks the accounts, opening a file with Batch
 * header elements whenever its per-file count is zero. It writes a Report for each qualifying
 * account through addReport and closes the file when the count reaches the configured limit. The
 * maps and sourceType are instance state that nothing here clears, so repeated runs on one
 * instance keep adding to the same groups.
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
import org.veltenia.rgu.vo.ctr.bank.CTRBankAccountVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankBranchVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankControlVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankTransactionVOVr1;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class CreateXMLCTRBankVr1 implements CreateXML {
	/**
	 * Groups account records by trimmed branch reference followed by trimmed account number;
	 * filled only by pouplateACCMap.
	 */
	HashMap hmapACC = new HashMap();
	/**
	 * Groups branch records by trimmed branch reference alone, so every account of a branch finds
	 * the same list.
	 */
	HashMap hmapBRC = new HashMap();
	/**
	 * Groups individual records by trimmed branch reference and account number joined with no
	 * separator, e.g. "B1 " and " 42" give "B142".
	 */
	HashMap hmapINP = new HashMap();
	HashMap hmapLPE = new HashMap();
	HashMap hmapTRN = new HashMap();
	/**
	 * Set from the import details in FlatToXML and passed to the batch header; it stays null if
	 * createXML is called directly.
	 */
	private String sourceType = null;
	/**
	 * Holds the raw "report_size" property value read at the start of createXML.
	 */
	String reportSize = null;

	Logger logger = Logger.getLogger(CreateXMLCTRBankVr1.class);

	/**
	 * Writes the nested header, entity, batch detail and account elements into whatever
	 * ContentHandler it is given.
	 */
	XMLNodeCreatorCTRBankVr1 xmlNodeCreatorCTRBankVr1 = new XMLNodeCreatorCTRBankVr1();
	
	
	
	/**
	 * Writes one Report element for an account, with its serial number, a fixed original serial of
	 * 0 and the account subtree from the node creator. A failure that leaves Report open is logged
	 * and rethrown as RGSUException, and createXML passes it on instead of writing further reports.
	 */
	private void addReport( CTRBankAccountVOVr1 objOfACC, ArrayList branches, ArrayList transactions,
			ArrayList individuals, ArrayList legalPersons, ContentHandler contentHandler, AttributesImpl attr)
			throws SAXException, RGSUException {

		String str = "";
		try {
			logger.info("Start creating report ( " + objOfACC.getLineNumber() + " ).");
			contentHandler.startElement("", "", "Report", attr);

			contentHandler.startElement("", "", "ReportSerialNum", attr);
			int accLineNumber = 0;
			try {
				// Parsing normalises numeric line numbers, so "007" is written as "7"; a
				// non-numeric value is written unchanged by the catch branch.
				accLineNumber = Integer.parseInt(objOfACC.getLineNumber());
				contentHandler.characters(Integer.valueOf(accLineNumber).toString().toCharArray(), 0, Integer.valueOf(accLineNumber).toString().length());
			} catch (NumberFormatException nfe) {
				contentHandler.characters(objOfACC.getLineNumber().toCharArray(), 0, objOfACC.getLineNumber().length());
			}
			contentHandler.endElement("", "", "ReportSerialNum");

			contentHandler.startElement("", "", "OriginalReportSerialNum", attr);
			str = "0";
			contentHandler.characters(str.toCharArray(), 0, str.length());
			contentHandler.endElement("", "", "OriginalReportSerialNum");

			if (objOfACC != null) {
				xmlNodeCreatorCTRBankVr1.setAccount(objOfACC, branches, transactions, individuals, legalPersons,contentHandler, attr);
			}


			contentHandler.endElement("", "", "Report");
			logger.info("Report ( " + objOfACC.getLineNumber() + " ) created successfully");

		} catch (IndexOutOfBoundsException de) {
			// Only this failure path closes the Report element, so the surrounding Batch can still
			// be ended.
			contentHandler.endElement("", "", "Report");
			logger.error("Problem in creating report.");
			logger.debug("Index Out Of Bounds Exception : " + de.getMessage());
		} catch(NullPointerException ne){
		  logger.error("Problem in creating report.");
	      logger.debug("Null Pointer Exception : " + ne.getMessage());
	      throw new RGSUException("Report Cannot Be Created");
	    } catch (Exception e) {
	      logger.error("Problem in creating report.");
	      logger.debug("Exception : " + e.getMessage());
	      throw new RGSUException("Report Cannot Be Created");
	      }

	}

	/**
	 * Requires a control record as the first element of controlList and a non-null accountList,
	 * otherwise an RGSUException is thrown. The other lists may be null or empty, in which case
	 * their maps simply stay without entries.
	 */
	public void createXML(List controlList, List branchList, List accountList, List transactionList,
		List individualList, List legalPersonList, String targetDirectoryString) throws RGSUException {

		reportSize = PropertiesFileHandler.readValue("report_size");
		logger.info("Start Creating XML for CTR Bank.");
		FileOutputStream targetFile = null;

		int objCount = 0;
		int batchCount = 1;
		// Maximum number of reports per output file, 3000 unless "report_size" is set. A
		// non-numeric property value throws NumberFormatException here, before the try block.
		int noOfLines = 3000;
		if (reportSize != null) {
			noOfLines = Integer.parseInt(reportSize);
		}
		boolean isLastBatchEnded = false;
		 try {
      
		// The maps must be filled before the loop, which only reads them by key.
		pouplateBRCMap( branchList);
	    pouplateTRNMap( transactionList);
	    pouplateINPMap(individualList);
	    pouplateLPEMap(legalPersonList);
		CTRBankControlVOVr1 objCTRBankControlVOVr1 = null;
		
		
			try {
				// A null list, an empty list or a wrong element type all end up as RGSUException,
				// which the outer catch logs and rethrows.
				objCTRBankControlVOVr1 = (CTRBankControlVOVr1) controlList.get(0);
			  } catch (Exception e) {
				throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
			}
			AttributesImpl attr = null;
			ContentHandler contentHandler = null;
			String flatFileName = null;
			if (accountList == null) {
				throw new RGSUException("Failed to get account file data,cannot proceed for XML generation");
			}
			
			for(int m=0;m<accountList.size();m++){
				 String currentBRC = null;
				 String currentACC  = null;
				 CTRBankAccountVOVr1 objCTRBankAccountVOVr1  = (CTRBankAccountVOVr1) accountList.get(m);
				 currentBRC = objCTRBankAccountVOVr1.getBranchRefNum().trim();
				 currentACC  = objCTRBankAccountVOVr1.getAccountNum().trim();
				 ArrayList branchList1  = null;
				 ArrayList transactionList1 = null;
				 ArrayList individualList1 = null;
				 ArrayList legalPersonList1 = null;
				 
				 branchList1 = (ArrayList) hmapBRC.get(currentBRC);
				 // Uses the same joined key format as the populate methods, so lookups only match
				 // records whose trimmed fields agree.
				 transactionList1 = (ArrayList) hmapTRN.get(currentBRC+currentACC);
				 individualList1 = (ArrayList) hmapINP.get(currentBRC+currentACC);
				 legalPersonList1 = (ArrayList) hmapLPE.get(currentBRC+currentACC);
				 
				 
				 // an account is reported only with its branch and at least one individual or legal person
				 if(branchList1!=null && branchList1.size() >0
						 && ((individualList1!=null && individualList1.size() >0) || (legalPersonList1!=null && legalPersonList1.size() >0))){
				
				// A zero count means no file is open, either at the start or right after a file
				// was closed at the limit.
				if (objCount == 0) {

					// The split is decided by the total account count, not the number of accounts
					// that qualify. With a limit of 3000 and 3500 accounts of which 2000 qualify,
					// one file is still written with a "_1" suffix: dir\CTR_ARF_<upper-cased FIU
					// id>_<serial>_1.xml.
					if(accountList.size()>noOfLines){
						targetFile = new FileOutputStream(targetDirectoryString.concat(File.separator).concat("CTR").concat("_").concat(
								"ARF").concat("_").concat(objCTRBankControlVOVr1.getUniqueFIUID()
								.toUpperCase()).concat("_")
								.concat(objCTRBankControlVOVr1.getSerialNumOfReport() + "_" + batchCount)
								.concat(".xml"));
					}else{
						targetFile = new FileOutputStream(targetDirectoryString.concat(File.separator).concat("CTR").concat("_").concat(
								"ARF").concat("_").concat(objCTRBankControlVOVr1.getUniqueFIUID()
								.toUpperCase()).concat("_")
								.concat(objCTRBankControlVOVr1.getSerialNumOfReport()).concat(
										".xml"));
						
					}
					
					// The serializer writes ISO-8859-1 encoded XML with indentation of one space
					// per level.
					OutputFormat format = new OutputFormat("XML", "ISO-8859-1", true);

					format.setIndent(1);

					format.setIndenting(true);

					XMLSerializer serializer = new XMLSerializer(targetFile, format);
					contentHandler = serializer.asContentHandler();
					contentHandler.startDocument();
					attr = new AttributesImpl();
					contentHandler.startElement("", "", "Batch", attr);
					contentHandler.startElement("", "", "ReportType", attr);
					flatFileName = "CTR";
					contentHandler.characters(flatFileName.toCharArray(), 0, flatFileName.length());
					contentHandler.endElement("", "", "ReportType");

					contentHandler.startElement("", "", "ReportFormatType", attr);
					flatFileName = "ARF";
					contentHandler.characters(flatFileName.toCharArray(), 0, flatFileName.length());
					contentHandler.endElement("", "", "ReportFormatType");

					xmlNodeCreatorCTRBankVr1.setBatchHeader(objCTRBankControlVOVr1,sourceType, contentHandler, attr);
					xmlNodeCreatorCTRBankVr1.setReportingEntity(objCTRBankControlVOVr1, contentHandler, attr);
					xmlNodeCreatorCTRBankVr1.setPODetailXML(objCTRBankControlVOVr1, contentHandler, attr);
					// Split runs record the running batch number in the batch details; single-file
					// runs record 0.
					if(accountList.size()>noOfLines){
						xmlNodeCreatorCTRBankVr1.setBatchDetails(objCTRBankControlVOVr1, batchCount, contentHandler, attr);
					}else{
						xmlNodeCreatorCTRBankVr1.setBatchDetails(objCTRBankControlVOVr1, 0, contentHandler, attr);
					}
					
				}
				// Clearing the flag after a report is added ensures the final close after the loop
				// runs for a partly filled file.
				isLastBatchEnded = false;
				objCount++;
				// A failing report is logged and passed on, since its Report may be left open.
				try{
					this.addReport(objCTRBankAccountVOVr1, branchList1, transactionList1,  
							individualList1,  legalPersonList1, contentHandler, attr);
				} catch (RGSUException re) {
					logger.error("Problem in creating report.");
					logger.debug("RGSU Exception : " + re.getMessage());
					throw re;

				} catch (Exception e) {
					logger.error("Problem in creating report.");
					logger.fatal("Exception : " + e.getMessage());
				}
				 }
				// check if total number of reports reached limit
				if (objCount == noOfLines) {
					isLastBatchEnded = true;
					objCount = 0;
					batchCount++;
					contentHandler.endElement("", "", "Batch");
					contentHandler.endDocument();
					targetFile.close();
				}
			}
			// Closes the last, partly filled file; the nonzero count guarantees a file and handler
			// are open.
			if (!isLastBatchEnded && objCount!=0) {
				contentHandler.endElement("", "", "Batch");
				contentHandler.endDocument();
				targetFile.close();
			}
			logger.info("XML created successfully for CTR Bank");
		} catch (RGSUException re) {
		logger.error("Problem in creating XML File.");
		logger.debug("RGSU Exception : " + re.getMessage());
		throw new RGSUException("XML File Cannot Be Created ");
		} catch (FileNotFoundException fe) {
			logger.error("Failed to create XML,file not found.");
			logger.debug("File Not Found Exception : " + fe.getMessage());
			throw new RGSUException("Target file not found found");
		} catch (IOException ie) {
			logger.error("Problem in writing XML File.");
			logger.debug("IO Exception : " + ie.getMessage());
			throw new RGSUException("Error while writting file.");
        }  catch (SAXException e) {
		logger.error("Problem while creating xml element.");
		logger.debug("SAX Exception : " + e.getMessage());
		throw new RGSUException("Error in generating xml file ");
	  } catch(NullPointerException ne){
			logger.error("Problem In XML Creation", ne);
			logger.debug("Null Pointer Exception.");
			throw new RGSUException("XML File Cannot Be Created ");
	   } catch (IndexOutOfBoundsException ioe) { 
		   logger.error("Problem In XML Creation", ioe); 
		   logger.debug("Null Pointer Exception."); 
		} finally{
			try{
				if (targetFile!=null){
					targetFile.close();
				}
			}catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

	}// end of createXML()

	/**
	 * Takes the record lists out of the import map under the keys CBACTL, CBAACC, CBATRN and
	 * CBABRC. HashMap.get returns null for a missing key, so the NullPointerException catches only
	 * trigger when the map itself is null, which the first lookup reports as missing control data.
	 */
	@Override
	public void  FlatToXML(ImportFileDetailsVO vo )throws RGSUException{
		
		sourceType = vo.getSourceType();
		List ctrBankControlVOList = null;
		List ctrBankBranchVOList = null;
		List ctrBankAccountVOList = null;
		List ctrBankTransactionVOList = null;
		try {
		
		  	HashMap hmap = vo.getHashMap();
			try{
			  		ctrBankControlVOList = (ArrayList)hmap.get("CBACTL");
			  } catch (NullPointerException npe) {
			    	logger.error("Control List Can not be empty. ");
			    	logger.debug("Null Pointer Exception : " + npe.getMessage());
					throw new RGSUException("XML File can not be created as no record found in control file");
			   	   }
			try{
			ctrBankAccountVOList = (ArrayList)hmap.get("CBAACC");
		        } catch (NullPointerException npe) {
		    	logger.error("Account List Can not be empty. ");
		    	logger.debug("Null Pointer Exception : " + npe.getMessage());
				throw new RGSUException("XML File can not be created as no accounts found");
		      }
			try{
				ctrBankTransactionVOList = (ArrayList)hmap.get("CBATRN");
		        } catch (NullPointerException npe) {
		    	logger.error("Transaction List Can not be empty.");
		    	logger.debug("Null Pointer Exception : " + npe.getMessage());
				throw new RGSUException("XML File can not be created as no transaction found");
		     }
			
			try{
				ctrBankBranchVOList = (ArrayList)hmap.get("CBABRC");
		        } catch (NullPointerException npe) {
		    	logger.error("Branch List Can not be empty. ");
		    	logger.debug("Null Pointer Exception : " + npe.getMessage());
				throw new RGSUException("XML File can not be created as no branch found");
		     }
			
			// The individual and legal person lists are taken directly and may be null. Their
			// populate methods then log and leave the maps empty, so no account qualifies and no
			// file is created.
			createXML(ctrBankControlVOList,ctrBankBranchVOList,ctrBankAccountVOList,ctrBankTransactionVOList,(ArrayList)hmap.get("CBAINP"), (ArrayList)hmap.get("CBALPE"),vo.getXMLTargetDirectory());
			
		}catch(RGSUException re){
			logger.error("XML File Cannot Be Created.");
			logger.debug("RGSU Exception : " + re.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}catch(NullPointerException ne){
			logger.error("XML File Cannot Be Created" );
			logger.debug("Null Pointer Exception : " + ne.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		} catch (Exception e) {
			logger.error("Problem in XML Creation");
			logger.debug("Exception : " + e.getMessage());
			throw new RGSUException("XML File Cannot Be Created ");
		}
		
		
	}
	
	
/**
 * Groups branch records by trimmed branch reference, adding duplicates to one list in input order.
 * A null list, record or field makes it log and stop, keeping the entries added so far.
 */
public void pouplateBRCMap(List br_list) throws RGSUException{

		
		try {
	       
			for(int br_count = 0;br_count<br_list.size();br_count++){
		       
				CTRBankBranchVOVr1 objBRC = (CTRBankBranchVOVr1)br_list.get(br_count);
		       String br_str = "";
		       br_str = objBRC.getBranchRefNum().trim();
		       if (hmapBRC.containsKey(br_str)){
				   
				   	ArrayList existingList = (ArrayList) hmapBRC.get(br_str);
				   	existingList.add(objBRC);
				  
				   	hmapBRC.put(br_str, existingList);
		        }else{
				   
				   	ArrayList newList = new ArrayList();
				   	newList.add(objBRC);
				   	hmapBRC.put(br_str, newList);
		        }
		     }

		

		} catch(NullPointerException ne){
			logger.error("Problem in getting record." );
			logger.debug("Null Pointer Exception ; " + ne.getMessage());
		} catch(Exception e)
		{
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + e.getMessage());
		}
	
	
	}// end of pouplateBRCMap(List br_list)	


//Account

public void pouplateACCMap(List acc_list) throws RGSUException{

	
		// Records with the same branch and account key are gathered into one list in input order;
		// an exception ends the loop, keeps the entries added so far and is only logged.
		try {
	       
			for(int acc_count = 0;acc_count<acc_list.size();acc_count++){
		       
				CTRBankAccountVOVr1 objACC = (CTRBankAccountVOVr1)acc_list.get(acc_count);
		       String acc_str = "";
		       acc_str = objACC.getBranchRefNum().trim()+objACC.getAccountNum().trim();
		       if (hmapACC.containsKey(acc_str)){
				   
				   	ArrayList existingList = (ArrayList) hmapACC.get(acc_str);
				   	existingList.add(objACC);
				  
				   	hmapACC.put(acc_str, existingList);
		        }else{
				   
				   	ArrayList newList = new ArrayList();
				   	newList.add(objACC);
				   	hmapACC.put(acc_str, newList);
		        }
		     }

		

		} catch(NullPointerException ne){
			logger.error("Problem in getting record." );
			logger.debug("Null Pointer Exception ; " + ne.getMessage());
		} catch(Exception e)
		{
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + e.getMessage());
		}
	
	
	}// end of pouplateACCMap(List acc_list)


//INP
public void pouplateINPMap(List inp_list) throws RGSUException{

	
		// Builds the individual groups that createXML uses, together with the legal person groups,
		// to decide whether an account is reported at all.
		try {
	       
			for(int inp_count = 0;inp_count<inp_list.size();inp_count++){
		       
				CTRBankIndividualVOVr1 objINP = (CTRBankIndividualVOVr1)inp_list.get(inp_count);
		       String inp_str = "";
		       inp_str = objINP.getBranchRefNum().trim()+objINP.getAccountNum().trim();
		       if (hmapINP.containsKey(inp_str)){
				   
				   	ArrayList existingList = (ArrayList) hmapINP.get(inp_str);
				   	existingList.add(objINP);
				  
				   	hmapINP.put(inp_str, existingList);
		        }else{
				   
				   	ArrayList newList = new ArrayList();
				   	newList.add(objINP);
				   	hmapINP.put(inp_str, newList);
		        }
		     }

		

		} catch(NullPointerException ne){
			logger.error("Problem in getting record." );
			logger.debug("Null Pointer Exception ; " + ne.getMessage());
		} catch(Exception e)
		{
			logger.error("Problem in getting record.");
			logger.debug("Exception : " + e.getMessage());
		}
	
	
	}// end of pouplateINPMap(List inp_list)

/**
 * Groups legal person records under the branch-plus-account key; an account with only legal
 * persons and no individuals still qualifies for a report.
 */
public void pouplateLPEMap(List lpe_list) throws RGSUException{

	
	try {
       
		for(int lpe_count = 0;lpe_count<lpe_list.size();lpe_count++){
	       
			CTRBankLegalPersonVOVr1 obLPE = (CTRBankLegalPersonVOVr1)lpe_list.get(lpe_count);
	       String lpe_str = "";
	       lpe_str = obLPE.getBranchRefNum().trim()+obLPE.getAccountNum().trim();
	       if (hmapLPE.containsKey(lpe_str)){
			   
			   	ArrayList existingList = (ArrayList) hmapLPE.get(lpe_str);
			   	existingList.add(obLPE);
			  
			   	hmapLPE.put(lpe_str, existingList);
	        }else{
			   
			   	ArrayList newList = new ArrayList();
			   	newList.add(obLPE);
			   	hmapLPE.put(lpe_str, newList);
	        }
	     }

	

	} catch(NullPointerException ne){
		logger.error("Problem in getting record." );
		logger.debug("Null Pointer Exception ; " + ne.getMessage());
	} catch(Exception e)
	{
		logger.error("Problem in getting record.");
		logger.debug("Exception : " + e.getMessage());
	}


}//pouplateLPEMap

/**
 * Groups transaction records under the branch-plus-account key; an account with no transactions
 * still gets a report, with a null transaction list passed on.
 */
public void pouplateTRNMap(List trn_list) throws RGSUException{

	
	try {
       
		for(int trn_count = 0;trn_count<trn_list.size();trn_count++){
	       
			CTRBankTransactionVOVr1 objTRN = (CTRBankTransactionVOVr1)trn_list.get(trn_count);
	       String trn_str = "";
	       trn_str = objTRN.getBranchRefNum().trim()+ objTRN.getAccountNum().trim();
	       if (hmapTRN.containsKey(trn_str)){
			   
			   	ArrayList existingList = (ArrayList) hmapTRN.get(trn_str);
			   	existingList.add(objTRN);
			  
			   	hmapTRN.put(trn_str, existingList);
	        }else{
			   
			   	ArrayList newList = new ArrayList();
			   	newList.add(objTRN);
			   	hmapTRN.put(trn_str, newList);
	        }
	     }

	

	} catch(NullPointerException ne){
		logger.error("Problem in getting record." );
		logger.debug("Null Pointer Exception ; " + ne.getMessage());
	} catch(Exception e)
	{
		logger.error("Problem in getting record.");
		logger.debug("Exception : " + e.getMessage());
	}


}//pouplateTRNMap


}
