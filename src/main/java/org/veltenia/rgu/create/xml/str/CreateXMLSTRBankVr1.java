/*
 * Turns parsed flat-file records for a bank STR batch into one XML file. FlatToXML pulls the
 * per-table lists out of the import map by table code and hands them to createXML. createXML first
 * groups branch, transaction, individual and legal-person records into instance HashMaps, then
 * streams the XML through a SAX ContentHandler backed by a Xerces XMLSerializer, with
 * XMLNodeCreatorSTRBankVr1 writing most sections. The account list drives the output: each account
 * is looked up in the maps by branch reference and account number, and it is written only when its
 * branch and at least one holder are present.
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
import org.veltenia.rgu.vo.str.bank.STRBankAccountVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankBranchVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankControlVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankIndividualVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankTransactionVOVr1;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class CreateXMLSTRBankVr1 implements CreateXML{

	HashMap hmapACC=new HashMap();
	/**
	 * hmapBRC is keyed by the trimmed branch reference, while hmapINP, hmapLPE and hmapTRN are
	 * keyed by the trimmed branch reference followed directly by the trimmed account number; each
	 * value is an ArrayList of records in input order. These maps belong to the instance and
	 * nothing here clears them, so a second createXML call on the same object adds its records to
	 * those left from the first.
	 */
	HashMap hmapBRC=new HashMap();
	HashMap hmapINP=new HashMap();
	HashMap hmapLPE=new HashMap();
	HashMap hmapTRN=new HashMap();

	/**
	 * Writes each section straight into the ContentHandler passed to it, so its calls must keep
	 * the order used in createXML for the elements to nest correctly.
	 */
	XMLNodeCreatorSTRBankVr1 xmlNodeCreatorSTRBankVr1=new XMLNodeCreatorSTRBankVr1();
	Logger logger= Logger.getLogger(CreateXMLSTRBankVr1.class);

    /**
     * Fills the lookup maps, opens the target file and writes Batch, then the header sections,
     * then Report with one account section per qualifying account. A missing control record, a
     * null account list, a missing directory, an IO failure, a SAX failure, or a null-pointer or
     * index failure outside the account loop ends in RGSUException.
     */
    public void createXML(List listControl,List listBranch,List listAccount,List listTransaction,List listIndividual,List listLegalPerson,String destPath) throws RGSUException {
    	logger.info("Start Creating XML for STR Bank.");
     	FileOutputStream fosOutputStream = null;//(For XML file output)
 		STRBankControlVOVr1 controlVO=null;
 		
 		try{
 			
 			//STEP-1 : POPULATING DATA FROM LIST IN MAP
 			pouplateBRCMap(listBranch);
 			pouplateTRNMap(listTransaction);
 			pouplateINPMap(listIndividual);
 			pouplateLPEMap(listLegalPerson);
 			
 		   //STEP-2 : GETTING CONTROL VO OBJECT FROM LIST
 			try{
 			    // A null or empty control list, or a first element of another type, ends the run
 			    // here before any file is opened.
 			    controlVO=(STRBankControlVOVr1)listControl.get(0);
 			}catch(Exception e){
 			    throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
 			}

            //STEP-3 : ALLOW TO PROCEED IF ACCOUNT EXISTS
            if(listAccount!=null) {
                
            	STRBankAccountVOVr1 accountVO=null;
                         
                // For example, FIU id "ab12" and report serial "0001" give
                // "STR_ARF_AB12_0001.xml"; the id is upper-cased but the serial is kept as given,
                // leading zeros included.
                String fileName="STR".concat("_").concat("ARF_").concat(controlVO.getUniqueFIUID().toUpperCase()).concat("_").concat(controlVO.getSerialNumOfReport()).concat(".xml");
    	   		// The directory and file name are joined with File.separator; if the directory does
    	   		// not exist, FileNotFoundException is raised and turned into RGSUException below.
    	   		fosOutputStream = new FileOutputStream(destPath.concat(File.separator).concat(fileName));
    	   		// Output is ISO-8859-1 with indenting switched on and an indent of one space per
    	   		// level.
    	   		OutputFormat of = new OutputFormat("XML", "ISO-8859-1", true);
    	   		of.setIndent(1);
    	   		of.setIndenting(true);
    	   		XMLSerializer serializer = new XMLSerializer(fosOutputStream, of);
    	   		ContentHandler hd = serializer.asContentHandler();
    			hd.startDocument();

    			AttributesImpl atts = new AttributesImpl();

    			// Batch stays open until the very end of the method, so every element started
    			// after it must be closed before the final endElement.
    			hd.startElement("", "", "Batch", atts);
    				
    				//MAIN BATCH HEADER
    				hd.startElement("", "", "ReportType", atts);
	                 hd.characters("STR".toCharArray(), 0,"STR".length());
	                hd.endElement("", "", "ReportType");
    			
	                hd.startElement("", "", "ReportFormatType", atts);
	                 hd.characters("ARF".toCharArray(), 0,"ARF".length());
	                hd.endElement("", "", "ReportFormatType");
    				
                    //STEP-4 : CREATING BATCH HEADER SECTION 
                    xmlNodeCreatorSTRBankVr1.setBatchHeader(controlVO,hd,atts);
    				
                    //STEP-5 : CREATING REPORTING ENTITY SECTION 
                    xmlNodeCreatorSTRBankVr1.setReportingEntity(controlVO,hd,atts);

                    //STEP-6 : CREATING POC RECORD SECTION
                   xmlNodeCreatorSTRBankVr1.setPODetailXML(controlVO,hd,atts);

                    //STEP-7 : CREATING BATCH DETAILS SECTION 
                    xmlNodeCreatorSTRBankVr1.setBatchDetails(controlVO,hd,atts);

                    //STEP-8 : PROCESSING REPORT DETAILS IN REPORT SECTION
                    logger.info("Start creating report.");
                    // Report holds the two serial numbers, the suspicion details and then one
                    // section for each account that passes the checks below.
                    hd.startElement("", "", "Report", atts);
     			
                      //STEP-8-1:   POPULATING MISC VARIBALES
                      hd.startElement("", "", "ReportSerialNum", atts);
                      int serialNoReport=0;
                	  try{
                		  // A numeric serial such as "0001" is written as "1"; a value that does
                		  // not parse, such as "A1", is written unchanged.
                		  serialNoReport=Integer.parseInt(controlVO.getSerialNumOfReport());//As it may be of 4 char(nos) '0001' i.e. has leading zeros
                		  hd.characters(String.valueOf(serialNoReport).toCharArray(), 0,String.valueOf(serialNoReport).length());
                	  }catch(NumberFormatException e){
                   		  hd.characters(controlVO.getSerialNumOfReport().toCharArray(), 0,controlVO.getSerialNumOfReport().length());
                	  }
                	  hd.endElement("", "", "ReportSerialNum");
                	 
                	  hd.startElement("", "", "OriginalReportSerialNum", atts);
                	  
                	  long orginalRptSerialNo=0;
                	try {//As it may be of 4 char(nos) '0001' i.e. has leading zeros
                	    // Parsed as a long, so "0000000123" becomes "123". If the getter returns
                	    // null, parseLong throws NumberFormatException, and the fallback then
                	    // throws NullPointerException; the outer catch turns that into RGSUException,
                	    // leaving the file unfinished.
                	    orginalRptSerialNo=Long.parseLong(controlVO.getSerialNumOfOriginalRpt());
                	    hd.characters(String.valueOf(orginalRptSerialNo).toCharArray(), 0,String.valueOf(orginalRptSerialNo).length());
                	   }catch(NumberFormatException e){
                      		  hd.characters(controlVO.getSerialNumOfOriginalRpt().toCharArray(), 0,controlVO.getSerialNumOfOriginalRpt().length());                     		                    		  
                    	  }
                    hd.endElement("", "", "OriginalReportSerialNum");
                    //STEP-9 : CREATING SUSPICION DETAILS SECTION 
                   xmlNodeCreatorSTRBankVr1.setSuspicionDetails(controlVO,hd,atts);

     			//STEP-10 : START CREATING SECTION FOR EACH ACCOUNT 
     			    for(int i=0;i<listAccount.size();i++){
                           try{
                                accountVO=(STRBankAccountVOVr1)listAccount.get(i);
                                // Trimmed the same way as in the pouplate methods; without this,
                                // lookups for padded values would find nothing.
                                String branchRef=accountVO.getBranchRefNum().trim();
                                String accNum=accountVO.getAccountNum().trim();
           
                                ArrayList listBRANCH=(ArrayList)hmapBRC.get(branchRef);//For particular InstituionCode(branchRefNum)
                                // This may be null when an account has no transactions, and it is
                                // passed on to setAccount unchanged.
                                ArrayList listTRN=(ArrayList)hmapTRN.get(branchRef+accNum);
                                ArrayList listINP=(ArrayList)hmapINP.get(branchRef+accNum);
                                ArrayList listLPE=(ArrayList)hmapLPE.get(branchRef+accNum);

                                // An account with no branch entry, or with neither individual nor
                                // legal-person holders, is silently left out of the report.
                                if(listBRANCH!=null && listBRANCH.size()>0){//IMP Check as branch is directly linked to account
                                    if((listINP!=null && listINP.size()>0)||(listLPE!=null && listLPE.size()>0) ) {//Make sure either of the account holder is present
                                        logger.info("Start creating account ( "+accNum+" ) for report no. ( "+controlVO.getSerialNumOfReport() +" ).");
                                        xmlNodeCreatorSTRBankVr1.setAccount(accountVO,listBRANCH,listTRN,listINP,listLPE,hd,atts); 
                                        logger.info("Account ( "+accNum+" ) created successfully for report ( "+controlVO.getSerialNumOfReport() +" ).");
                                    }
                                }
                           }catch(NullPointerException e){
                               // A failure on one account is logged and the loop goes on to the
                               // next one; anything setAccount had already written stays in the
                               // stream.
                               logger.error("Problem in getting record.");
                               logger.debug("Null Pointer Exceptin : "+e.getMessage());
                           }
                           catch(IndexOutOfBoundsException e){
                               logger.error("Problem in getting record.");
                               logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
                           }
                            catch(Exception e){
                               logger.error("Problem in getting record.");
                               logger.debug("Exception : "+e.getMessage());
                           }         
     			    }
     			 hd.endElement("", "", "Report");
                 logger.info("Report created successfully.");   	
     		 hd.endElement("", "", "Batch");
    		hd.endDocument();
    		logger.info("XML created successfully for STR Bank");
            }//END OF ACCOUNT NULL CHECK
            else{
                // When the account list is null, this is raised before any file is created.
                throw new RGSUException("Failed to get account file data,cannot proceed for XML generation");
            }
   		}catch (FileNotFoundException e) {
   		    logger.error("Failed to create XML,file not found.");
   		    logger.debug("File Not Found Exception : "+e.getMessage());
    		// The original exception message goes only to the debug log; the caller sees this
    		// fixed message.
    		throw new RGSUException("XML File Cannot Be Created.Target File Directory To Write XML Is Not Found ");
    	}catch (IOException e) {
    	    logger.error("Problem in writing XML.");
    	    logger.debug("IOException : "+e.getMessage());
    		throw new RGSUException("Failed To Create XML File.Exception Occured While Writing To XML File ");
    	}
    	catch (SAXException e) {
    	    logger.error("Problem while creating xml element.");
    	    logger.debug("SAX Exception : "+e.getMessage());
    		throw new RGSUException("Failed To Create XML File");		
    	}
    	catch(NullPointerException e){
    	    // Null-pointer and index failures here are logged and turned into RGSUException,
    	    // so the caller learns that the file may be incomplete.
    	    logger.error("Problem in XML Creation.");
    	    logger.debug("Null Pointer Exception : "+e.getMessage());
    	    throw new RGSUException("Failed To Create XML File");
    	}
    	catch(IndexOutOfBoundsException e){
    	    logger.error("Problem in XML Creation.");
    	    logger.debug("Index Out Of Bounds Exception : "+e.getMessage());
    	    throw new RGSUException("Failed To Create XML File");
    	}
   		finally{
			try {
				// The stream is closed on every path, including after an exception, and a failure
				// to close is only printed.
				if(fosOutputStream!=null){
					fosOutputStream.close();
				}
			}catch (IOException eio) {
				eio.printStackTrace();
			}
   		}		

  }//END OF MAIN XML METHOD 
    
    //From Flat to XML
    @Override
    public void FlatToXML(ImportFileDetailsVO importFileDetailsVO)throws RGSUException 
    
    {
	    // These stay null when the import map has no entry for the matching table code.
	    ArrayList controlList=null;
	    ArrayList branchList=null;
	    ArrayList accountList=null;
	    ArrayList transactionList=null;
	    ArrayList individualList=null;
	    ArrayList legalPersonList=null;	
	    
    	try{
    	
		    // A null import map makes the first get below throw NullPointerException, which is
		    // turned into RGSUException and then rethrown with the generic message by the outer
		    // catch.
		    HashMap hmDatText=importFileDetailsVO.getHashMap();
		      
		   //STEP-1 : GETTING ARRAYLIST FOR EACH TABLE 
		   try{
			   // get throws only when hmDatText itself is null; a missing key just gives null, and
			   // createXML deals with that case.
			   controlList=(ArrayList)hmDatText.get("SBACTL");
		   }catch(NullPointerException  e){
		       logger.error("Control List can not be empty. ");
		       logger.debug("Null Pointer Exception : "+e.getMessage());
		       throw new RGSUException("XML File can not be created as no record found in control file");
		   }
		   
	       try{
	    	   accountList=(ArrayList)hmDatText.get("SBAACC");    
	       }catch(NullPointerException  e){
	           logger.error("Account List can not be empty. ");
	           logger.debug("Null Pointer Exception : "+e.getMessage());
	           throw new RGSUException("XML File can not be created as no accounts found");
	       }

	       try{
	    	   transactionList=(ArrayList)hmDatText.get("SBATRN");    
	       }catch(NullPointerException  e){
	           logger.error("Transaction List can not be empty. ");
	           logger.debug("Null Pointer Exception : "+e.getMessage());
	           throw new RGSUException("XML File can not be created as no transaction found");
	       }
	       
	       try{
	    	   branchList=(ArrayList)hmDatText.get("SBABRC");    
	       }catch(NullPointerException  e){
	           logger.error("Branch List can not be empty.");
	           logger.debug("Null Pointer Exception : "+e.getMessage());
           throw new RGSUException("XML File can not be created as no branch found");
	       }
	  
	       // These two lists are read without a guard. If both are null, the holder maps stay
	       // empty and every account is skipped, so the file holds a report with no accounts.
	       individualList=(ArrayList)hmDatText.get("SBAINP");
	       legalPersonList=(ArrayList)hmDatText.get("SBALPE");

  			
		  	//STEP-2 : START CREATING XML IN FILE 
   	
    	   createXML(controlList,branchList,accountList,transactionList,individualList,legalPersonList,importFileDetailsVO.getXMLTargetDirectory());
    	   
       }catch(RGSUException  e){//Control List and Account List  can not be null
           // Any RGSUException, from the lookups above or from createXML, is rethrown with this
           // generic message, and the detailed reason appears only in the debug log.
           logger.error("XML File Cannot Be Created");
           logger.debug("RGSU Exception : "+e.getMessage());
           throw new RGSUException("XML File Cannot Be Created");         
       } catch(NullPointerException  e){//Control List and Account List  can not be null
           // A null pointer raised outside the guarded lookups is logged and rethrown as
           // RGSUException, so FlatToXML signals the failure.
           logger.error("XML File Cannot Be Created");
           logger.debug("Null Pointer Exception : "+e.getMessage());
           throw new RGSUException("XML File Cannot Be Created");
       }
       catch (Exception e){
           // Every other exception type is also logged and rethrown as RGSUException.
           logger.error("Problem in XML Creation");
           logger.debug("Exception : "+e.getMessage());
           throw new RGSUException("XML File Cannot Be Created");
       }
  }
    
    
    //Function to populate data in Map from list for Branch Records
    public void pouplateBRCMap(List listBRANCH)  throws RGSUException{
        
        try{
            for(int i=0;i<listBRANCH.size();i++){
                STRBankBranchVOVr1 branchVO=(STRBankBranchVOVr1)listBRANCH.get(i);
                ArrayList listBRANCHTmp=null;
                String branchRef="";
                                
                branchRef=branchVO.getBranchRefNum().trim();
                    
                    // The existing list is changed in place; the put that follows stores the same
                    // list object back under the same key.
                    if(hmapBRC.containsKey(branchRef)){
                        listBRANCHTmp=(ArrayList)hmapBRC.get(branchRef);
                        listBRANCHTmp.add(branchVO);
                        hmapBRC.put(branchRef,listBRANCHTmp);
                    }
                    else{
                        listBRANCHTmp=new ArrayList();
                        listBRANCHTmp.add(branchVO);
                        hmapBRC.put(branchRef,listBRANCHTmp);
                    }
            }
         }catch(NullPointerException e){
             logger.error("Problem in getting record.");
             logger.debug("Null Pointer Exception ; "+e.getMessage());
        }catch(Exception e){
            logger.error("Problem in getting record.");
            logger.debug("Exception : "+e.getMessage());
        }    
    }//END OF METHOD pouplateBRCMap


    
  //Function to populate data in Map from list for Individual Records
    public void pouplateINPMap(List listINP)  throws RGSUException{
        try{
            for(int i=0;i<listINP.size();i++){
                STRBankIndividualVOVr1 inpVO=(STRBankIndividualVOVr1)listINP.get(i);
                ArrayList listINPTmp=null;
               
                String key="";
                String branchRef="";
                String accNum="";

                branchRef=inpVO.getBranchRefNum().trim();
                accNum=inpVO.getAccountNum().trim();
               
                // The key must be built exactly as in createXML's account loop, or the lookup
                // there will miss these records.
                key=(branchRef).concat(accNum);
               if(hmapINP.containsKey(key)){
                    listINPTmp=(ArrayList)hmapINP.get(key);
                    listINPTmp.add(inpVO);
                    hmapINP.put(key,listINPTmp);
                }
                else{
                    listINPTmp=new ArrayList();
                    listINPTmp.add(inpVO);
                    hmapINP.put(key,listINPTmp);
                }
            }
        }catch(NullPointerException e){
            logger.error("Problem in getting record.");
            logger.debug("Null Pointer Exception ; "+e.getMessage());

        }catch(Exception e){
            logger.error("Problem in getting record.");
            logger.debug("Exception : "+e.getMessage());
        }
    	

    }//END OF METHOD pouplateINPMap

  //Function to populate data in Map from list for Legal Person Records
    public void pouplateLPEMap(List listLPE)  throws RGSUException{
    	
    	try{
	    	for(int i=0;i<listLPE.size();i++){
	    	  STRBankLegalPersonVOVr1 lpeVO=(STRBankLegalPersonVOVr1)listLPE.get(i);
	          ArrayList listLPETmp=null;
	          String key="";
	          String branchRef="";
	          String accNum="";
	          
	         	branchRef=lpeVO.getBranchRefNum().trim();
	         	accNum=lpeVO.getAccountNum().trim();
	         	key=(branchRef).concat(accNum);
	         	if(hmapLPE.containsKey(key)){
	         		listLPETmp=(ArrayList)hmapLPE.get(key);
	         		listLPETmp.add(lpeVO);
	         		hmapLPE.put(key,listLPETmp);
		        }
	         	else{
	         		listLPETmp=new ArrayList();
	         		listLPETmp.add(lpeVO);
	         		hmapLPE.put(key,listLPETmp);
		     	}
	    	}
    	}catch(NullPointerException e){
            logger.error("Problem in getting record.");
            logger.debug("Null Pointer Exception ; "+e.getMessage());
       }catch(Exception e){
           logger.error("Problem in getting record.");
           logger.debug("Exception : "+e.getMessage());
       }
    }//END OF METHOD pouplateLPEMap

  //Function to populate data in Map from list for Transaction Records
    public void pouplateTRNMap(List listTRN)  throws RGSUException{
    	try{
	    	for(int i=0;i<listTRN.size();i++){
	    	  STRBankTransactionVOVr1 trnVO=(STRBankTransactionVOVr1)listTRN.get(i);
	          ArrayList listTRNTmp=null;
	          String key="";
	          String branchRef="";
	          String accNum="";
	    
	         	branchRef=trnVO.getBranchRefNum().trim();
	         	accNum=trnVO.getAccountNum().trim();
	         	key=(branchRef).concat(accNum);
	        
	         	if(hmapTRN.containsKey(key)){
	         		listTRNTmp=(ArrayList)hmapTRN.get(key);
	         		listTRNTmp.add(trnVO);
		         	hmapTRN.put(key,listTRNTmp);
		        }
	         	else{
	         		listTRNTmp=new ArrayList();
		         	listTRNTmp.add(trnVO);
		         	hmapTRN.put(key,listTRNTmp);
		     	}
	    	}
    	}catch(NullPointerException e){
            logger.error("Problem in getting record.");
            logger.debug("Null Pointer Exception ; "+e.getMessage());
       }catch(Exception e){
           logger.error("Problem in getting record.");
           logger.debug("Exception : "+e.getMessage());
       }
    }//END OF METHOD pouplateTRNMap

    
}
