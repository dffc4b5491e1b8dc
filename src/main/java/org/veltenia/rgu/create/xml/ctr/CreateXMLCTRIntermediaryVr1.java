/*
 * Turns parsed CTR intermediary records into one or more XML batch files. FlatToXML takes the
 * record lists from the import details map and passes them to createXML. createXML first groups
 * the branch, transaction, individual and legal person records into the instance's maps, keyed by
 * branch reference and, except for branches, account number. It then walks the accounts in order
 * and writes one Report for each account whose branch and party data exist. Files are opened on
 * the first report of a batch and closed when the configured report count is reached; the first
 * control record supplies header data for every file. XMLNodeCreatorCTRIntermediaryVr1 writes the
 * inner nodes through the same SAX ContentHandler and AttributesImpl.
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
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryTransactionVOVr1;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
  * @Description Main class which is used to create CTR XML files in intermediary format.
 **/

public class CreateXMLCTRIntermediaryVr1 implements CreateXML{
    Logger logger = Logger.getLogger(CreateXMLCTRIntermediaryVr1.class);
    /**
     * Transaction records grouped by trimmed branch reference number followed by trimmed account
     * number, each value an ArrayList in input order. pouplateTRNMap fills it and createXML reads
     * it once per account. Nothing in this class clears these maps, so a second createXML call on
     * the same instance adds to the entries of the first.
     */
    HashMap hmapTRN = new HashMap();
    /**
     * Branch records keyed by the trimmed branch reference number alone, so every account of a
     * branch finds the same list.
     */
    HashMap hmapBRC = new HashMap();
    /**
     * Individual-person records, keyed the same way as hmapTRN.
     */
    HashMap hmapINP = new HashMap();
    /**
     * Legal-person records, keyed the same way as hmapTRN.
     */
    HashMap hmapLPE = new HashMap();
    HashMap hmapACC = new HashMap();

    /**
     * Set from the import details in FlatToXML and passed to every batch header, so it is only
     * filled when createXML is reached through FlatToXML.
     */
    private String sourceType = null;
    /**
     * Raw "report_size" property value, read again at the start of each createXML call.
     */
    String reportSize = null;
    /**
     * One node creator serves every batch file; it writes into whichever ContentHandler it is
     * given.
     */
    XMLNodeCreatorCTRIntermediaryVr1 xmlNodeCreatorCTRIntermediaryVr1 = new XMLNodeCreatorCTRIntermediaryVr1();

    /**
     * Groups transactions by branch plus account key; for branch " B01 " and account "123 " the
     * key is "B01123". A null list, a null element or a null branch or account number raises a
     * NullPointerException that ends the loop, and a record of another type raises a
     * ClassCastException. Either way the records grouped so far stay in the map and the error is
     * only logged, so nothing reaches the caller.
     */
    public void pouplateTRNMap(List list)throws RGSUException{
        try{
            for (int i = 0; i < list.size(); i++){
                CTRIntermediaryTransactionVOVr1 ctrIntermediaryTransactionVOVr1 =
                                              (CTRIntermediaryTransactionVOVr1) list.get(i);
                String strKey = "";
                            // Both parts are trimmed here exactly as createXML trims them, which
                            // is what lets the per-account lookups match.
                            strKey = ctrIntermediaryTransactionVOVr1.getBranchRefNum().trim()+
                                     ctrIntermediaryTransactionVOVr1.getAccountNum().trim();

            // An existing list is appended to, so all records with the same key are kept in input
            // order; duplicates are not merged.
            if (hmapTRN.containsKey(strKey)){
                ArrayList arrlst = (ArrayList) hmapTRN.get(strKey);
                arrlst.add(ctrIntermediaryTransactionVOVr1);
                hmapTRN.put(strKey, arrlst);
            }
            else{
                ArrayList arrlst = new ArrayList();
                arrlst.add(ctrIntermediaryTransactionVOVr1);
                hmapTRN.put(strKey, arrlst);
            }
        }
        }
        catch (NullPointerException ext){
            logger.error("Problem in getting record.");
            logger.debug("Null Pointer Exception ; "+ ext.getMessage());
        }
        catch (Exception ext){
            logger.error("Problem in getting record.");
            logger.debug("Exception : "+ ext.getMessage());
        }
    }

    /**
     * Same grouping as pouplateTRNMap for individual-person records. A null list, which FlatToXML
     * passes when the "CININP" entry is absent, is logged and leaves the map unchanged.
     */
    public void pouplateINPMap(List list)throws RGSUException{
        try{
            for (int i = 0; i < list.size(); i++){
                CTRIntermediaryIndividualVOVr1 ctrIntermediaryIndividualVOVr1 =
                                                  (CTRIntermediaryIndividualVOVr1) list.get(i);
                String strKey = "";
                            strKey = ctrIntermediaryIndividualVOVr1.getBranchRefNum().trim()+
                                     ctrIntermediaryIndividualVOVr1.getAccountNum().trim();

            if (hmapINP.containsKey(strKey)){
                ArrayList arrlst = (ArrayList) hmapINP.get(strKey);
                arrlst.add(ctrIntermediaryIndividualVOVr1);
                hmapINP.put(strKey, arrlst);
            }
            else{
                ArrayList arrlst = new ArrayList();
                arrlst.add(ctrIntermediaryIndividualVOVr1);
                hmapINP.put(strKey, arrlst);
            }
        }
        }
        catch (NullPointerException ext){
            logger.error("Problem in getting record.");
            logger.debug("Null Pointer Exception ; "+ ext.getMessage());
        }
        catch (Exception ext){
            logger.error("Problem in getting record.");
            logger.debug("Exception : "+ ext.getMessage());
        }
    }

    /**
     * Same grouping for legal-person records. A null list, as when "CINLPE" is absent, only logs
     * an error.
     */
    public void pouplateLPEMap(List list)throws RGSUException{
        try{
            for (int i = 0; i < list.size(); i++){
                CTRIntermediaryLegalPersonVOVr1 ctrIntermediaryLegalPersonVOVr1 =
                                                  (CTRIntermediaryLegalPersonVOVr1) list.get(i);
                String strKey = "";
                            strKey = ctrIntermediaryLegalPersonVOVr1.getBranchRefNum().trim()+
                                     ctrIntermediaryLegalPersonVOVr1.getAccountNum().trim();

            if (hmapLPE.containsKey(strKey)){
                ArrayList arrlst = (ArrayList) hmapLPE.get(strKey);
                arrlst.add(ctrIntermediaryLegalPersonVOVr1);
                hmapLPE.put(strKey, arrlst);
            }
            else{
                ArrayList arrlst = new ArrayList();
                arrlst.add(ctrIntermediaryLegalPersonVOVr1);
                hmapLPE.put(strKey, arrlst);
            }
        }
        }
        catch (NullPointerException ext){
            logger.error("Problem in getting record.");
            logger.debug("Null Pointer Exception ; "+ ext.getMessage());
        }
        catch (Exception ext){
            logger.error("Problem in getting record.");
            logger.debug("Exception : "+ ext.getMessage());
        }
    }
    /**
     * Groups branch records by the trimmed branch reference number. A null branch list leaves the
     * map empty, after which no account finds its branch and createXML writes no file.
     */
    public void pouplateBRCMap(List list)throws RGSUException{
        try{
            for (int i = 0; i < list.size(); i++){
                CTRIntermediaryBranchVOVr1 ctrIntermediaryBranchVOVr1 =
                                        (CTRIntermediaryBranchVOVr1) list.get(i);
                String strKey = "";
                            // Unlike the other maps the key has no account number, so createXML
                            // looks branches up by branch reference only.
                            strKey = ctrIntermediaryBranchVOVr1.getBranchRefNum().trim();

            if (hmapBRC.containsKey(strKey)){
                ArrayList arrlst = (ArrayList) hmapBRC.get(strKey);
                arrlst.add(ctrIntermediaryBranchVOVr1);
                hmapBRC.put(strKey, arrlst);
            }
            else{
                ArrayList arrlst = new ArrayList();
                arrlst.add(ctrIntermediaryBranchVOVr1);
                hmapBRC.put(strKey, arrlst);
            }
        }
        }
        catch (NullPointerException ext){
            logger.error("Problem in getting record.");
            logger.debug("Null Pointer Exception ; "+ ext.getMessage());
        }
        catch (Exception ext){
            logger.error("Problem in getting record.");
            logger.debug("Exception : "+ ext.getMessage());
        }
    }

    /**
     * Entry point: stores the source type, takes the record lists from the import details map by
     * their section keys, and passes them with the target directory to createXML. An RGSUException
     * from below is rethrown with a generic message. A NullPointerException or any other exception
     * is logged and also rethrown as an RGSUException with a generic message.
     */
    @Override
    public void FlatToXML(ImportFileDetailsVO importFileDetailsVO)throws RGSUException{
        sourceType = importFileDetailsVO.getSourceType();
        ArrayList ctrIntermediaryControlVOVr1ArrayList = null;
        ArrayList ctrIntermediaryAccountVOVr1ArrayList = null;
        ArrayList ctrIntermediaryTransactionVOVr1ArrayList = null;
        ArrayList ctrIntermediaryIndividualVOVr1ArrayList = null;
        ArrayList ctrIntermediaryBranchVOVr1ArrayList = null;
        ArrayList ctrIntermediaryLegalPersonVOVr1ArrayList = null;

        try{
            // If this map is null, the first get below throws a NullPointerException that becomes
            // the control-file RGSUException.
            HashMap hmap = importFileDetailsVO.getHashMap();

            try{
                // HashMap.get returns null for a missing key instead of throwing, so a missing
                // control or account list is detected only in createXML, which turns either into
                // an RGSUException.
                ctrIntermediaryControlVOVr1ArrayList =
                            (ArrayList) hmap.get("CINCTL");
            }
            catch (NullPointerException ext){
                logger.error("Control List Can not be empty. ");
                logger.debug("Null Pointer Exception : "+ ext.getMessage());
                throw new RGSUException("XML File can not be created as no record found in control file");
            }

            try{
                ctrIntermediaryAccountVOVr1ArrayList =
                                (ArrayList) hmap.get("CINACC");
            }
            catch (NullPointerException ext){
                logger.error("Account List Can not be empty. ");
                logger.debug("Null Pointer Exception : "+ ext.getMessage());
                throw new RGSUException("XML File can not be created as no accounts found");
            }

            try{
                ctrIntermediaryTransactionVOVr1ArrayList =
                            (ArrayList) hmap.get("CINTRN");
            }
            catch (NullPointerException ext){
                logger.error("Transaction List Can not be empty.");
                logger.debug("Null Pointer Exception : "+ ext.getMessage());
                throw new RGSUException("XML File can not be created as no transaction found");
            }

            try{
                ctrIntermediaryBranchVOVr1ArrayList =
                            (ArrayList) hmap.get("CINBRC");
            }
            catch (NullPointerException ext){
                logger.error("Branch List Can not be empty. ");
                logger.debug("Null Pointer Exception : "+ ext.getMessage());
                throw new RGSUException("XML File can not be created as no branch found");
            }
            // These two lists have no guard; either may be null, because createXML needs only one
            // of them to hold records for a given account.
            ctrIntermediaryIndividualVOVr1ArrayList =
                            (ArrayList) hmap.get("CININP");
            ctrIntermediaryLegalPersonVOVr1ArrayList =
                            (ArrayList) hmap.get("CINLPE");

            createXML(ctrIntermediaryControlVOVr1ArrayList, ctrIntermediaryBranchVOVr1ArrayList,
                    ctrIntermediaryAccountVOVr1ArrayList, ctrIntermediaryTransactionVOVr1ArrayList,
                    ctrIntermediaryIndividualVOVr1ArrayList, ctrIntermediaryLegalPersonVOVr1ArrayList,
                    importFileDetailsVO.getXMLTargetDirectory());

        }
        catch(RGSUException ext){
            logger.error("XML File Cannot Be Created.");
            logger.debug("RGSU Exception : "+ ext.getMessage());
            throw new RGSUException("XML File Cannot Be Created ");
        }
        catch(NullPointerException ext){
            logger.error("XML File Cannot Be Created");
            logger.debug("Null Pointer Exception : "+ ext.getMessage());
            throw new RGSUException("XML File Cannot Be Created ");
        }
        catch(Exception ext){
            logger.error("Problem in XML Creation");
            logger.debug("Exception : "+ ext.getMessage());
            throw new RGSUException("XML File Cannot Be Created ");
        }
    }

    /**
     * Order of work: group the supporting records into the maps, take the first control record,
     * then visit accounts in list order, writing one Report per qualifying account. A file is
     * opened only when a batch's first report is about to be written, so accounts without matching
     * data never produce an empty file.
     */
    public void createXML(List listControl, List listBranch, List listAccount, List listTransaction, List listIndividual, List listLegalPersonList, String strFilePath)throws RGSUException{

        CTRIntermediaryControlVOVr1 ctrIntermediaryControlVOVr1 = null;
        CTRIntermediaryAccountVOVr1 ctrIntermediaryAccountVOVr1 = null;
        // The property overrides the default batch size of 3000. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException before the try block, so it leaves this
        // method unwrapped.
        reportSize  = PropertiesFileHandler.readValue("report_size");

        logger.info("Start Creating XML for CTR Intermediary.");

        FileOutputStream outputStream = null;
        ContentHandler contentHandler = null;
        AttributesImpl atts = null;
        int iNumberofReportInBatch = 0;  // reports written to the current batch file
        // Batch number used in split file names and batch details; starts at 1 and rises each time
        // a file reaches iRportSize reports.
        int iCounterofBatch = 1;
        // True only right after a file was closed at the size limit, which tells the code after
        // the loop that no file is left open.
        boolean isLastBatchEnded = false;

        int iRportSize = 3000;

        if (reportSize != null){
            iRportSize = Integer.parseInt(reportSize);
        }

        try{
            // The maps must be filled before the account loop, because every lookup below reads
            // them.
            pouplateBRCMap(listBranch);
            pouplateTRNMap(listTransaction);
            pouplateINPMap(listIndividual);
            pouplateLPEMap(listLegalPersonList);
            ctrIntermediaryControlVOVr1 = null;
            try{
                // Only the first control record is used; it supplies the file name, header,
                // reporting entity and batch details for every file. A null or empty control list
                // ends in the catch and stops generation.
                ctrIntermediaryControlVOVr1 = ((CTRIntermediaryControlVOVr1) listControl.get(0));
            }
            catch(Exception ext){
               throw new RGSUException("Failed to get control file data,cannot proceed for XML generation");
            }

            if (listAccount == null){
                throw new RGSUException("Failed to get account file data,cannot proceed for XML generation");
            }
                for (int i = 0; i < listAccount.size(); i++){
                        ctrIntermediaryAccountVOVr1 =
                                        (CTRIntermediaryAccountVOVr1) listAccount.get(i);

                        // Trimmed the same way as the keys built in the populate methods, so
                        // lookups match.
                        String strBRCRefNum = ctrIntermediaryAccountVOVr1.getBranchRefNum().trim();
                               strBRCRefNum = strBRCRefNum.trim();

                        String strAccountNum = ctrIntermediaryAccountVOVr1.getAccountNum().trim();
                               strAccountNum = strAccountNum.trim();

                        ArrayList arBranch = (ArrayList) hmapBRC.get(strBRCRefNum);
                        // Transactions may be null for an account; they are not part of the test
                        // below.
                        ArrayList arTransaction = (ArrayList) hmapTRN.get(strBRCRefNum+strAccountNum);
                        ArrayList arIndividual = (ArrayList) hmapINP.get(strBRCRefNum+strAccountNum);
                        ArrayList arLegalPerson = (ArrayList) hmapLPE.get(strBRCRefNum+strAccountNum);

                        // An account is written only when its branch exists and it has at least
                        // one individual or legal person record. Otherwise it is skipped with no
                        // log entry and does not count toward the batch size.
                        if(arBranch != null && arBranch.size() > 0
                           && ((arIndividual != null && arIndividual.size() > 0) || ((arLegalPerson != null && arLegalPerson.size() > 0)))){
                            // A zero count means no file is open, so this account starts a new
                            // batch file.
                            if (iNumberofReportInBatch == 0){
                                // Splitting is decided by the total number of accounts, not by how
                                // many qualify. With size 3000 and 7000 qualifying accounts, files
                                // ending _1, _2 and _3 hold 3000, 3000 and 1000 reports. With 2500
                                // accounts, a single file without the batch suffix is written.
                                if(listAccount.size() > iRportSize){
                                // Name is the target directory, File.separator, CTR_ARF_, the
                                // upper-cased FIU id, the report serial number and the batch
                                // number; id "abc", serial "5" and batch 2 give
                                // CTR_ARF_ABC_5_2.xml.
                                outputStream = new FileOutputStream(strFilePath
                                                                    .concat(File.separator)
                                                                    .concat("CTR"
                                                                            .concat("_")
                                                                            .concat("ARF_")
                                                                            .concat(ctrIntermediaryControlVOVr1.getUniqueFIUID().toUpperCase())
                                                                            .concat("_")
                                                                            .concat(ctrIntermediaryControlVOVr1.getSerialNumOfReport()+"_"+iCounterofBatch)
                                                                            .concat(".xml")));
                                }
                                else{
                                    // Same name without the batch number, for example
                                    // CTR_ARF_ABC_5.xml.
                                    outputStream = new FileOutputStream(strFilePath
                                                                        .concat(File.separator)
                                                                        .concat("CTR"
                                                                                .concat("_")
                                                                                .concat("ARF_")
                                                                                .concat(ctrIntermediaryControlVOVr1.getUniqueFIUID().toUpperCase())
                                                                                .concat("_")
                                                                                .concat(ctrIntermediaryControlVOVr1.getSerialNumOfReport())
                                                                                .concat(".xml")));
                                }

                                // Output is indented XML in ISO-8859-1, one space per indent
                                // level.
                                OutputFormat ofxml = new OutputFormat("XML", "ISO-8859-1", true);
                                ofxml.setIndent(1);
                                ofxml.setIndenting(true);

                                // The SAX handler writes straight into the file stream; each file
                                // gets a new serializer and a new empty AttributesImpl that all
                                // its elements share.
                                contentHandler = new XMLSerializer(outputStream, ofxml).asContentHandler();
                                contentHandler.startDocument();
                                atts = new AttributesImpl();

                                //<Batch>
                                contentHandler.startElement("", "", "Batch", atts);
                                //REPORT TYPE
                                contentHandler.startElement("", "", "ReportType", atts);
                                contentHandler.characters("CTR".toCharArray(), 0, "CTR".length());
                                contentHandler.endElement("", "", "ReportType");

                                //FORMAT TYPE
                                contentHandler.startElement("", "", "ReportFormatType", atts);
                                contentHandler.characters("ARF".toCharArray(), 0, "ARF".length());
                                contentHandler.endElement("", "", "ReportFormatType");

                                //Batch header
                                xmlNodeCreatorCTRIntermediaryVr1.setBatchHeader(ctrIntermediaryControlVOVr1, sourceType, contentHandler, atts);

                                // After ReportType and ReportFormatType, the header parts come in
                                // a fixed order: batch header, reporting entity, PO details, then
                                // batch details. All of them are taken from the same control
                                // record.
                                xmlNodeCreatorCTRIntermediaryVr1.setReportingEntity(ctrIntermediaryControlVOVr1, contentHandler, atts);

                                xmlNodeCreatorCTRIntermediaryVr1.setPODetailXML(ctrIntermediaryControlVOVr1, contentHandler, atts);

                                // Batch details receive the batch number when the output is split
                                // and 0 when it is a single file.
                                if(listAccount.size() > iRportSize){
                                    xmlNodeCreatorCTRIntermediaryVr1.setBatchDetails(ctrIntermediaryControlVOVr1, iCounterofBatch, contentHandler, atts);
                                }
                                else{
                                    xmlNodeCreatorCTRIntermediaryVr1.setBatchDetails(ctrIntermediaryControlVOVr1, 0, contentHandler, atts);
                                }
                            }
                            // A report is being added to the open file, so that file still has to
                            // be closed later.
                            isLastBatchEnded = false;
                            // Counted before addReport runs; a report that fails inside
                            // addReport ends the run through the catch below.
                            iNumberofReportInBatch++;

                            try{
                                // A failure in one report is logged and passed on, because its
                                // Report may be left open and the file would be malformed.
                                addReport(ctrIntermediaryAccountVOVr1, arBranch, arTransaction, arIndividual,
                                            arLegalPerson, contentHandler, atts);
                            }
                            catch(RGSUException ext){
                                logger.error("Problem in creating report.");
                                logger.debug("RGSU Exception : "+ ext.getMessage());
                                throw ext;
                               }
                            catch(Exception ext){
                                logger.error("Problem in creating report.");
                                logger.fatal("Exception : "+ ext.getMessage());
                            }
                         }



                      // When the batch reaches the configured size, the Batch element, the
                      // document and the file are closed. The next qualifying account then opens a
                      // file with the next batch number.
                      if (iNumberofReportInBatch == iRportSize){
                            isLastBatchEnded = true;
                            iNumberofReportInBatch = 0;
                            iCounterofBatch = iCounterofBatch + 1;
                             /*<//Batch>*/
                            contentHandler.endElement("", "", "Batch");
                            contentHandler.endDocument();
                            outputStream.close();
                      }
                }
                // Closes the last, partly filled batch. If the final report exactly filled a
                // batch, that file was already closed in the loop and is skipped here.
                if (!isLastBatchEnded && iNumberofReportInBatch != 0){
                        /*<//Batch>*/
                        contentHandler.endElement("", "", "Batch");
                        contentHandler.endDocument();
                        outputStream.close();
                }

            logger.info("XML created successfully for CTR Intermediary.");

        }
        catch(RGSUException ext){
            // File, I/O, SAX, null-pointer and RGSU errors are rethrown as RGSUException with a
            // generic message. The index errors below are only logged, so the method then returns
            // normally.
            logger.error("Problem in creating XML File.");
            logger.debug("RGSU Exception : "+ ext.getMessage());
            throw new RGSUException("XML File Cannot Be Created ");
        }
        catch (FileNotFoundException ext){
            logger.error("Failed to create XML,file not found.");
            logger.debug("File Not Found Exception : "+ ext.getMessage());
            throw new RGSUException("XML File Cannot Be Created ");
        }
        catch (IOException ext){
            logger.error("Problem in writing XML File.");
            logger.debug("IO Exception : "+ ext.getMessage());
            throw new RGSUException("XML File Cannot Be Created ");
        }
        catch (SAXException ext){
            logger.error("Problem while creating xml element.");
            logger.debug("SAX Exception : "+ ext.getMessage());
            throw new RGSUException("XML File Cannot Be Created ");
        }
        catch (NullPointerException ext){
            logger.error("Problem In XML Creation",ext);
            logger.debug("Null Pointer Exception.");
            throw new RGSUException("XML File Cannot Be Created ");
        }
        catch (IndexOutOfBoundsException ext){
            logger.error("Problem In XML Creation",ext);
            logger.debug("Null Pointer Exception.");
        }
        finally{
            try{
                if (outputStream != null){
                    // Runs on every path; calling close on a FileOutputStream that is already
                    // closed has no effect.
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes one Report element: a serial number from the account's line number, an original
     * serial number of 0, then the account subtree that setAccount builds from the branch,
     * transaction and party lists. A null-pointer or other failure, SAXException from the handler
     * included, is logged and rethrown as RGSUException, which createXML passes on.
     */
    private void addReport(CTRIntermediaryAccountVOVr1 ctrIntermediaryAccountVOVr1, ArrayList arlBranch,
                           ArrayList arlTransaction, ArrayList arlInd,ArrayList arlLegalPersonList,
                           ContentHandler th, AttributesImpl atts)
                            throws SAXException,RGSUException{
        try{
            logger.info("Start creating report ( "+ctrIntermediaryAccountVOVr1.getLineNumber()+" ).");
            CTRIntermediaryBranchVOVr1 ctrIntermediaryBranchVOVr1 = (CTRIntermediaryBranchVOVr1)arlBranch.get(0);

            /*<Report>*/
            th.startElement("", "", "Report", atts);
            /*<ReportSerialNum>*/
            th.startElement("", "", "ReportSerialNum", atts);
                               try {
                    // A numeric line number is written without leading zeros, so "0042" becomes
                    // "42". Anything Integer.parseInt rejects, such as a value with spaces, goes
                    // to the catch and is written unchanged.
                    int accLineNumber = Integer.parseInt(ctrIntermediaryAccountVOVr1.getLineNumber());
                    th.characters(String.valueOf(accLineNumber).toCharArray(), 0, String.valueOf(accLineNumber).length());
                }
                               catch (NumberFormatException ext){
                                   th.characters(ctrIntermediaryAccountVOVr1.getLineNumber().toCharArray(), 0, ctrIntermediaryAccountVOVr1.getLineNumber().length());
                               }
            /*<//ReportSerialNum>*/
            th.endElement("", "", "ReportSerialNum");
            /*<OriginalReportSerialNum>*/
            th.startElement("", "", "OriginalReportSerialNum", atts);
            // The original report serial number is always written as 0.
            th.characters("0".toCharArray(), 0, "0".length());
            /*<//OriginalReportSerialNum>*/
            th.endElement("", "", "OriginalReportSerialNum");

             /**
              * Set Account
             **/
            xmlNodeCreatorCTRIntermediaryVr1.setAccount(ctrIntermediaryAccountVOVr1, arlBranch, arlTransaction, arlInd, arlLegalPersonList, th, atts);

            /*<//Report>*/
             th.endElement("", "", "Report");
             logger.info("Report ( "+ctrIntermediaryAccountVOVr1.getLineNumber()+" ) created successfully");
        }
        catch (IndexOutOfBoundsException ext){
            // An index error still ends the Report element before logging; the other catches below
            // end no element and throw RGSUException.
            th.endElement("", "", "Report");
            logger.error("Problem in creating report.");
            logger.debug("Index Out Of Bounds Exception : "+ext.getMessage());
        }
        catch (NullPointerException ext){
            logger.error("Problem in creating report.");
            logger.debug("Null Pointer Exception : "+ext.getMessage());
            throw new RGSUException("Report Cannot Be Created");
        }
        catch (Exception ext){
            logger.error("Problem in creating report.");
            logger.debug("Exception : "+ext.getMessage());
            throw new RGSUException("Report Cannot Be Created");
        }
    }
}
