/*
 * Turns report value objects into a stream of SAX events on a caller-supplied ContentHandler, one
 * fixed XML subtree per public method. setAccount builds the Account subtree by calling
 * setAccountDetails, setBranchXML, setLegalPersonDetails, setIndividualsDetails and
 * setTransactionDetails in that order. The header, batch, reporting-entity, principal-officer and
 * suspicion methods each write one sibling subtree, so their order in the output is the order in
 * which they are invoked. The only state the methods share is the logger. Every method catches its
 * own exceptions and logs them, so output for that subtree stops at the failing element.
 * setBatchDetails then passes the failure on as a SAXException; the others return normally.
 */
package org.veltenia.rgu.create.xml.str;

import java.util.List;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.str.bank.STRBankAccountVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankBranchVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankControlVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankIndividualVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankTransactionVOVr1;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class converts value objects to xml nodes for the STR report.
 */
public class XMLNodeCreatorSTRBankVr1 {

    /*
	* Create log object for class
	*/
    Logger logger = Logger.getLogger(XMLNodeCreatorSTRBankVr1.class);

    /**
     * This method sets Batch details xml node in xml file.
     *
     * @param controlVO
     * @param handler
     * @param attr
     *
     */
    public void setBatchDetails(STRBankControlVOVr1 controlVO, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes BatchDetails with seven children in a fixed order. Five of them come from
        // controlVO and two are fixed literals. The whole body sits in one try, and every catch
        // logs the failure and passes it to the caller as a SAXException.
        try {
            handler.startElement("", "", "BatchDetails", attr);

            handler.startElement("", "", "BatchNumber", attr);
            // The serial number is written exactly as held, with no trim and no check. A null
            // value throws NullPointerException here, so nothing after this point is written,
            // including the closing BatchDetails tag.
            handler.characters(controlVO.getSerialNumOfReport().toCharArray(), 0, controlVO.getSerialNumOfReport().length());
            handler.endElement("", "", "BatchNumber");

            handler.startElement("", "", "BatchDate", attr);

            // Unlike most checks in this class, this test does not trim. A date made only of
            // spaces therefore passes and is handed to the converter.
            if (controlVO.getDateOfReport() != null && !controlVO.getDateOfReport().equalsIgnoreCase("")) {
                // Utility.convertDateFormatDDMMYYYY is called twice, once for the character array
                // and once for the length. Both calls must return the same string, or the length
                // passed to characters will not match the array.
                handler.characters(Utility.convertDateFormatDDMMYYYY(controlVO.getDateOfReport()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(controlVO.getDateOfReport()).length());
            } else {
                // A zero-length characters call, so BatchDate is always present but carries no
                // text when the report date is missing.
                handler.characters("".toCharArray(), 0, "".length());
            }
            handler.endElement("", "", "BatchDate");


            // MonthOfReport and YearOfReport always get the same fixed literal. Nothing in
            // controlVO affects them.
            handler.startElement("", "", "MonthOfReport", attr);
            handler.characters("NA".toCharArray(), 0, "NA".length());
            handler.endElement("", "", "MonthOfReport");

            handler.startElement("", "", "YearOfReport", attr);
            handler.characters("NA".toCharArray(), 0, "NA".length());
            handler.endElement("", "", "YearOfReport");

            handler.startElement("", "", "OperationalMode", attr);
            // The operational mode is copied verbatim. A null value aborts the rest of
            // BatchDetails through the NullPointerException catch.
            handler.characters(controlVO.getOperationalMode().toCharArray(), 0, controlVO.getOperationalMode().length());
            handler.endElement("", "", "OperationalMode");

            handler.startElement("", "", "BatchType", attr);
            // BatchType is filled from rptType, not from any field named after batches.
            handler.characters(controlVO.getRptType().toCharArray(), 0, controlVO.getRptType().length());
            handler.endElement("", "", "BatchType");

            handler.startElement("", "", "OriginalBatchID", attr);
            // Parsing and reprinting normalises a purely numeric id, so "0042" is written as "42".
            // Non-numeric text such as "R-17" makes parseLong throw and falls to the raw branch.
            // So does a number too large for a long, such as a 20-digit id.
            try {
                long orgBatchId = Long.parseLong(controlVO.getSerialNumOfOriginalRpt());
                handler.characters(String.valueOf(orgBatchId).toCharArray(), 0, String.valueOf(orgBatchId).length());
            } catch (NumberFormatException e1) {
                // Fallback writes the original text unchanged. When the value is null, parseLong
                // throws NumberFormatException, and this line then throws NullPointerException,
                // which the outer catch logs.
                handler.characters(controlVO.getSerialNumOfOriginalRpt().toCharArray(), 0, controlVO.getSerialNumOfOriginalRpt().length());
            }
            handler.endElement("", "", "OriginalBatchID");

            handler.startElement("", "", "ReasonOfRevision", attr);
            // The reason is taken from getReasonForRepl and is written even when the report is not
            // a revision. There is no condition on BatchType.
            handler.characters(controlVO.getReasonForRepl().toCharArray(), 0, controlVO.getReasonForRepl().length());
            handler.endElement("", "", "ReasonOfRevision");

            // This line is reached only if every step above succeeded. Any exception skips it.
            handler.endElement("", "", "BatchDetails");

        } catch (NumberFormatException e) {
            // Every catch here logs only the exception message at error level, with no stack
            // trace. Because of the generic Exception catch at the end, the earlier specific
            // catches change nothing about the outcome.
            logger.error(e.getMessage());
            throw new SAXException(e);
        } catch (StringIndexOutOfBoundsException e) {
            logger.error(e.getMessage());
            throw new SAXException(e);
        } catch (NullPointerException e) {
            logger.error(e.getMessage());
            throw new SAXException(e);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw e instanceof SAXException ? (SAXException) e : new SAXException(e);
        }
    }

    /**
     * This method sets account-node in the xml file. It include following nodes :
     * 1. Branch nodes
     * 2. Transactions nodes
     * 3. Person detail nodes
     *
     * @param accountVO
     * @param branchList
     * @param transactionList
     * @param individualsList
     * @param legalPersonVOList
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setAccount(STRBankAccountVOVr1 accountVO, List branchList, List transactionList, List individualsList,
                           List legalPersonVOList, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Opens Account and fills it in a fixed order: account details, one branch, legal persons,
        // individuals, then transactions. Each helper catches its own failures, so a helper that
        // stops midway still returns here. setAccount then continues with the next section and
        // still writes the closing Account tag.
        try {
            handler.startElement("", "", "Account", attr);
            // AccountDetails is written before any list is examined, so it is always the first
            // child of Account.
            setAccountDetails(accountVO, handler, attr);
            //======================= Branch =======================================
            if (branchList != null && branchList.size() > 0) {
                // Only the first branch in the list is written, and any further entries are
                // ignored. An element of another type raises ClassCastException here. The generic
                // catch below takes it and skips all later sections and the closing Account tag.
                setBranchXML((STRBankBranchVOVr1) branchList.get(0), handler, attr);
            }

            //======================= Legal Persons ================================
            if (legalPersonVOList != null && legalPersonVOList.size() > 0) {
                // Both this call and the individuals call emit PersonDetails elements. The output
                // therefore lists all legal-person entries first and all individual entries after
                // them, whatever order the source data had.
                setLegalPersonDetails(legalPersonVOList, handler, attr);
            }

            //======================= Individuals (Person Details) =================
            if (individualsList != null && individualsList.size() > 0) {
                setIndividualsDetails(individualsList, handler, attr);
            }

            //======================= Transaction ==================================
            if (transactionList != null && transactionList.size() > 0) {
                // Transactions come last inside Account. A null or empty list simply produces no
                // Transaction elements.
                setTransactionDetails(transactionList, handler, attr);
            }
            // This is reached even when a helper failed internally, because helpers do not
            // rethrow.
            handler.endElement("", "", "Account");

        } catch (StringIndexOutOfBoundsException e) {
            // A failure caught here is one raised directly in setAccount, such as a failure to
            // start Account or a bad cast. The error line is generic, and the detail goes only to
            // the debug level.
            logger.error("Problem in creating account element.");
            logger.debug("String Index Out Of Bounds Exception : " + e);
        } catch (NullPointerException e) {
            logger.error("Problem in creating account element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating account element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * This method sets batch header xml node in xml file.
     *
     * @param controlVO
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setBatchHeader(STRBankControlVOVr1 controlVO, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes BatchHeader with three children. Only the data-structure version comes from
        // controlVO, and the other two are fixed literals written on every run.
        try {
            handler.startElement("", "", "BatchHeader", attr);

            handler.startElement("", "", "DataStructureVersion", attr);
            // A null version aborts the header after the opening tags, through the
            // NullPointerException catch.
            handler.characters(controlVO.getDataStructVersion().toCharArray(), 0, controlVO.getDataStructVersion().length());
            handler.endElement("", "", "DataStructureVersion");

            handler.startElement("", "", "GenerationUtilityVersion", attr);
            // GenerationUtilityVersion is a constant in this code and does not vary with input.
            handler.characters("0.1".toCharArray(), 0, "0.1".length());
            handler.endElement("", "", "GenerationUtilityVersion");

            handler.startElement("", "", "DataSource", attr);
            // DataSource is also a constant and is written regardless of where the value objects
            // came from.
            handler.characters("txt".toCharArray(), 0, "txt".length());
            handler.endElement("", "", "DataSource");

            handler.endElement("", "", "BatchHeader");

        } catch (StringIndexOutOfBoundsException e) {
            logger.error(e.getMessage());
        } catch (NullPointerException e) {
            logger.error(e.getMessage());
        } catch (Exception e) {
            logger.error(e.getMessage());
        }

    }

    /**
     * This method sets branch node in the xml file.
     *
     * @param branchVO
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setBranchXML(STRBankBranchVOVr1 branchVO, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes one Branch element with its reference-number pair and a BranchDetails block of
        // name, address, phones and email. Every getter except the pin code is used without a null
        // check. A missing mandatory value therefore ends the branch output at that point, and the
        // catch below logs it.
        try {
            // The reference number is read for logging before anything is written. A null branchVO
            // therefore fails here with no partial Branch element emitted.
            logger.info("Start creating branch ( " + branchVO.getBranchRefNum() + " ) element for account.");
            handler.startElement("", "", "Branch", attr);

            //======================= Branch Ref Num Details ========================================
            handler.startElement("", "", "BranchRefNumType", attr);
            // BranchRefNumType is always the same single-character literal, whatever the branch
            // data holds.
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "BranchRefNumType");

            handler.startElement("", "", "BranchRefNum", attr);
            // BranchRefNum is written verbatim and is the same value that appears in the log
            // lines.
            handler.characters(branchVO.getBranchRefNum().toCharArray(), 0, branchVO.getBranchRefNum().length());
            handler.endElement("", "", "BranchRefNum");

            //======================= Branch Details ================================================
            handler.startElement("", "", "BranchDetails", attr);

            //======================= Branch name ===================================================
            handler.startElement("", "", "BranchName", attr);
            // The branch name is not trimmed. Leading or trailing spaces in the source are written
            // into the element.
            handler.characters(branchVO.getNameOfBranch().toCharArray(), 0, branchVO.getNameOfBranch().length());
            handler.endElement("", "", "BranchName");

            //======================= Branch address ================================================
            handler.startElement("", "", "BranchAddress", attr);

            handler.startElement("", "", "Address", attr);
            // The five address parts are joined with a space between each. For example, "12 Main",
            // "Road", "Sector 4", "Block" and "East" give "12 Main Road Sector 4 Block East".
            String branchAddress = branchVO.getBranchAdd1() + " " + branchVO.getBranchAdd2() + " " + branchVO.getBranchAdd3() + " " + branchVO.getBranchAdd4() + " " + branchVO.getBranchAdd5();
            handler.characters(branchAddress.toCharArray(), 0, branchAddress.length());
            handler.endElement("", "", "Address");

            handler.startElement("", "", "StateCode", attr);
            // StateCode and, further down, CountryCode are fixed two-character literals. The
            // branch data is not consulted for them.
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "StateCode");

            // PinCode is optional. It is omitted when null or blank after trimming, but the
            // untrimmed value is written when present, so " 400001 " keeps its spaces.
            if (branchVO.getBranchPincode() != null && !branchVO.getBranchPincode().trim().equalsIgnoreCase("")) {
                // This inner try catches only SAXException, so a handler failure on PinCode is
                // logged and the address continues with CountryCode. Any other exception still
                // goes to the outer catches.
                try {
                    handler.startElement("", "", "PinCode", attr);
                    handler.characters(branchVO.getBranchPincode().toCharArray(), 0, branchVO.getBranchPincode().length());
                    handler.endElement("", "", "PinCode");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }

            handler.startElement("", "", "CountryCode", attr);
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "CountryCode");
            handler.endElement("", "", "BranchAddress");

            //======================== Branch phone =================================================
            handler.startElement("", "", "BranchPhone", attr);
            handler.startElement("", "", "Telephone", attr);
            // Telephone is mandatory in this code. A null value throws here and leaves BranchPhone
            // and everything after it unwritten.
            handler.characters(branchVO.getBranchTel().toCharArray(), 0, branchVO.getBranchTel().length());
            handler.endElement("", "", "Telephone");

            handler.startElement("", "", "Mobile", attr);
            // Mobile is always emitted with no text for a branch, because the branch value object
            // is never read for it.
            handler.characters("".toCharArray(), 0, "".length());
            handler.endElement("", "", "Mobile");

            handler.startElement("", "", "Fax", attr);
            // The fax value is written without a null or blank check, unlike the pin code.
            handler.characters(branchVO.getBranchFAX().toCharArray(), 0, branchVO.getBranchFAX().length());
            handler.endElement("", "", "Fax");

            handler.endElement("", "", "BranchPhone");

            //======================== Email ======================================================
            handler.startElement("", "", "BranchEmail", attr);
            // BranchEmail is written as held. An empty string yields an element with no text.
            handler.characters(branchVO.getBranchEmail().toCharArray(), 0, branchVO.getBranchEmail().length());
            handler.endElement("", "", "BranchEmail");

            //========================== Close branch details ==========================================
            handler.endElement("", "", "BranchDetails");

            // Branch closes after BranchDetails. The success log below runs only if every step
            // completed.
            handler.endElement("", "", "Branch");
            logger.info("Branch ( " + branchVO.getBranchRefNum() + " ) element created successfully for account.");
        } catch (StringIndexOutOfBoundsException e) {
            logger.error("Problem in creating branch element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating branch element.");
            logger.error("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating branch element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    //******************************** Principal officer details ****************************************************
    /**
     * Add Pricipal officer details in xml file.
     *
     * @param controlVO
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setPODetailXML(STRBankControlVOVr1 controlVO, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes the PrincipalOfficer block from controlVO: name, designation, an address with
        // fixed state and country codes, phones, and email. Only the pin code is optional. Any
        // other null value ends the block at that point through the NullPointerException catch.
        try {

            handler.startElement("", "", "PrincipalOfficer", attr);

            handler.startElement("", "", "POName", attr);
            // The name is the only principal-officer value that is trimmed before writing. trim()
            // is applied separately for the array and for the length, and both give the same
            // string.
            handler.characters(controlVO.getPrincipalOfficerName().trim().toCharArray(), 0, controlVO.getPrincipalOfficerName().trim().length());
            handler.endElement("", "", "POName");

            handler.startElement("", "", "PODesignation", attr);
            // Designation is written untrimmed, with no check.
            handler.characters(controlVO.getPrincipalOfficerDesig().toCharArray(), 0, controlVO.getPrincipalOfficerDesig().length());
            handler.endElement("", "", "PODesignation");

            //=============================== PO address ==========================================================
            handler.startElement("", "", "POAddress", attr);

            handler.startElement("", "", "Address", attr);
            // The address uses the same joining rule as the branch address, with a space between
            // each part. For example, "A", "B", "C", "D" and "E" give "A B C D E".
            String poAddress = controlVO.getPrincipalOfficerAdd1() + " " + controlVO.getPrincipalOfficerAdd2() + " " + controlVO.getPrincipalOfficerAdd3() + " " + controlVO.getPrincipalOfficerAdd4() + " " + controlVO.getPrincipalOfficerAdd5();
            handler.characters(poAddress.toCharArray(), 0, poAddress.length());
            handler.endElement("", "", "Address");

            handler.startElement("", "", "StateCode", attr);
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "StateCode");

            // This test uses equals rather than equalsIgnoreCase. Against an empty string the two
            // behave the same, so blank-after-trim still suppresses PinCode.
            if (controlVO.getPrincipalOfficerPincode() != null && !controlVO.getPrincipalOfficerPincode().trim().equals("")) {
                // A SAXException here is logged and the address continues. Other exceptions reach
                // the outer catches.
                try {
                    handler.startElement("", "", "PinCode", attr);
                    handler.characters(controlVO.getPrincipalOfficerPincode().toCharArray(), 0, controlVO.getPrincipalOfficerPincode().length());
                    handler.endElement("", "", "PinCode");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }

            handler.startElement("", "", "CountryCode", attr);
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "CountryCode");

            handler.endElement("", "", "POAddress");

            //============================= PO phone ===========================================================
            handler.startElement("", "", "POPhone", attr);
            handler.startElement("", "", "Telephone", attr);
            // Telephone is mandatory, and a null value ends the block here.
            handler.characters(controlVO.getPrincipalOfficerTel().toCharArray(), 0, controlVO.getPrincipalOfficerTel().length());
            handler.endElement("", "", "Telephone");

            handler.startElement("", "", "Mobile", attr);
            // Mobile is always written with no text for the principal officer.
            handler.characters("".toCharArray(), 0, "".length());
            handler.endElement("", "", "Mobile");

            handler.startElement("", "", "Fax", attr);
            // The fax is read directly from controlVO and written unchecked.
            handler.characters(controlVO.getPrincipalOfficerFAX().toCharArray(), 0, controlVO.getPrincipalOfficerFAX().length());
            handler.endElement("", "", "Fax");

            handler.endElement("", "", "POPhone");

            //=========================== Email =================================================================
            handler.startElement("", "", "POEmail", attr);
            // POEmail is the last child before PrincipalOfficer closes.
            handler.characters(controlVO.getPrincipalOfficerEmail().toCharArray(), 0, controlVO.getPrincipalOfficerEmail().length());
            handler.endElement("", "", "POEmail");

            // PrincipalOfficer closes only after every child succeeded.
            handler.endElement("", "", "PrincipalOfficer");

        } catch (StringIndexOutOfBoundsException e) {
            logger.error(e.getMessage());
        } catch (NullPointerException e) {
            logger.error(e.getMessage());
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }


    //********************************* Individual details ******************************************+
    /**
     * This method sets individual person details in xml file.
     *
     * @param individualList
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setIndividualsDetails(List individualList, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes one PersonDetails element per entry. Its children run in a fixed order: name,
        // optional customer id, relation flag, communication address, phones, email, optional
        // second address, optional PAN, and an Individual block. The try encloses the whole loop,
        // so an unchecked exception on one entry abandons that entry midway and every entry after
        // it.
        try {

            // A null list writes nothing, and an empty list runs the loop zero times. Both leave
            // no trace in the output.
            if (individualList != null) {
                for (int i = 0; i < individualList.size(); i++) {
                    // The raw list is cast per element. A non-individual entry raises
                    // ClassCastException, which the generic catch logs, and the remaining entries
                    // are skipped.
                    STRBankIndividualVOVr1 individualVO = (STRBankIndividualVOVr1) individualList.get(i);
                    // The account number is read only for logging and is not written into
                    // PersonDetails.
                    logger.info("Start creating individual person details element for account ( " + individualVO.getAccountNum() + " ).");
                    handler.startElement("", "", "PersonDetails", attr);

                    //================================ Person Name ========================================================
                    handler.startElement("", "", "PersonName", attr);
                    // PersonName is mandatory. A null full name throws NullPointerException and
                    // ends this entry and the rest of the list.
                    handler.characters(individualVO.getFullNameOfIndividual().toCharArray(), 0, individualVO.getFullNameOfIndividual().length());
                    handler.endElement("", "", "PersonName");

                    //================================= Customer Id =======================================================
                    if (individualVO.getCustomerIDNumber() != null && !individualVO.getCustomerIDNumber().trim().equalsIgnoreCase("")) {

                        // CustomerId is written only when the trimmed value is non-blank. The
                        // untrimmed value is what gets written.
                        try {
                            handler.startElement("", "", "CustomerId", attr);
                            handler.characters(individualVO.getCustomerIDNumber().toCharArray(), 0, individualVO.getCustomerIDNumber().length());
                            handler.endElement("", "", "CustomerId");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    // RelationFlag is always emitted, either with the supplied flag or with a
                    // single-character fallback literal when the flag is null or blank.
                    if (individualVO.getRelnFlag() != null && !individualVO.getRelnFlag().trim().equalsIgnoreCase("")) {
                        handler.startElement("", "", "RelationFlag", attr);
                        handler.characters(individualVO.getRelnFlag().toCharArray(), 0, individualVO.getRelnFlag().length());
                        handler.endElement("", "", "RelationFlag");
                    } else {
                        handler.startElement("", "", "RelationFlag", attr);
                        handler.characters("X".toCharArray(), 0, "X".length());
                        handler.endElement("", "", "RelationFlag");
                    }

                    //============================ Communication Address ==================================================
                    handler.startElement("", "", "CommunicationAddress", attr);

                    handler.startElement("", "", "Address", attr);
                    // Same five-part address rule as elsewhere: a space between each part.
                    String commAddress = individualVO.getCommnAddress1() + " " + individualVO.getCommnAddress2() + " " + individualVO.getCommnAddress3() + " " + individualVO.getCommnAddress4() + " " + individualVO.getCommnAddress5();
                    handler.characters(commAddress.toCharArray(), 0, commAddress.length());
                    handler.endElement("", "", "Address");

                    handler.startElement("", "", "StateCode", attr);
                    // StateCode is a fixed two-character literal for every individual.
                    handler.characters("XX".toCharArray(), 0, "XX".length());
                    handler.endElement("", "", "StateCode");


                    // The communication pin code is optional and is checked on its trimmed form.
                    if (individualVO.getCommnAddressPinCode() != null && !individualVO.getCommnAddressPinCode().trim().equalsIgnoreCase("")) {
                        // A handler failure on PinCode is logged, and the address continues with
                        // CountryCode.
                        try {
                            handler.startElement("", "", "PinCode", attr);
                            handler.characters(individualVO.getCommnAddressPinCode().toCharArray(), 0, individualVO.getCommnAddressPinCode().length());
                            handler.endElement("", "", "PinCode");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    handler.startElement("", "", "CountryCode", attr);
                    // CountryCode is fixed and is written after the optional PinCode, so the
                    // element order stays Address, StateCode, [PinCode], CountryCode.
                    handler.characters("XX".toCharArray(), 0, "XX".length());
                    handler.endElement("", "", "CountryCode");

                    handler.endElement("", "", "CommunicationAddress");

                    //=========================== Telephone  and Fax ====================================================
                    handler.startElement("", "", "Phone", attr);
                    handler.startElement("", "", "Telephone", attr);
                    // Telephone is mandatory for individuals. A null value ends this entry and the
                    // rest of the list.
                    handler.characters(individualVO.getConTel().toCharArray(), 0, individualVO.getConTel().length());
                    handler.endElement("", "", "Telephone");

                    handler.startElement("", "", "Mobile", attr);
                    // Unlike the branch, principal-officer and legal-person blocks, Mobile here
                    // carries the individual's own mobile number.
                    handler.characters(individualVO.getConMobNum().toCharArray(), 0, individualVO.getConMobNum().length());
                    handler.endElement("", "", "Mobile");

                    handler.startElement("", "", "Fax", attr);
                    // Fax is always written with no text for individuals.
                    handler.characters("".toCharArray(), 0, "".length());
                    handler.endElement("", "", "Fax");

                    handler.endElement("", "", "Phone");

                    //=========================== Email ====================================================================
                    handler.startElement("", "", "Email", attr);
                    // Email is mandatory and written untrimmed.
                    handler.characters(individualVO.getConEmail().toCharArray(), 0, individualVO.getConEmail().length());
                    handler.endElement("", "", "Email");

                    //============================ Second address (non mandatory) ==========================================

                    if ((individualVO.getSecAddr1() != null && !individualVO.getSecAddr1().trim().equalsIgnoreCase("")) || (individualVO.getSecAddr2() != null && !individualVO.getSecAddr2().trim().equalsIgnoreCase(""))
                            || (individualVO.getSecAddr3() != null && !individualVO.getSecAddr3().trim().equalsIgnoreCase("")) || (individualVO.getSecAddr4() != null && !individualVO.getSecAddr4().trim().equalsIgnoreCase(""))
                            || (individualVO.getSecAddr5() != null && !individualVO.getSecAddr5().trim().equalsIgnoreCase("")) || (individualVO.getSecAddrPinCode() != null && !individualVO.getSecAddrPinCode().trim().equalsIgnoreCase(""))) {

                        // SecondAddress is written when any one of the five parts or the pin code
                        // is non-blank. A pin code alone is enough, and the Address text is then
                        // built from whatever the five parts hold.
                        handler.startElement("", "", "SecondAddress", attr);

                        handler.startElement("", "", "Address", attr);
                        // Same joining rule as the communication address: a space between each part.
                        String secondAdd = individualVO.getSecAddr1() + " " + individualVO.getSecAddr2() + " " + individualVO.getSecAddr3() + " " + individualVO.getSecAddr4() + " " + individualVO.getSecAddr5();
                        handler.characters(secondAdd.toCharArray(), 0, secondAdd.length());
                        handler.endElement("", "", "Address");

                        handler.startElement("", "", "StateCode", attr);

                        // StateCode for the second address is the same fixed literal.
                        handler.characters("XX".toCharArray(), 0, "XX".length());
                        handler.endElement("", "", "StateCode");

                        // PinCode inside SecondAddress is optional again, even though it may have
                        // been the only reason the block was opened.
                        if (individualVO.getSecAddrPinCode() != null && !individualVO.getSecAddrPinCode().trim().equalsIgnoreCase("")) {
                            try {
                                handler.startElement("", "", "PinCode", attr);
                                handler.characters(individualVO.getSecAddrPinCode().toCharArray(), 0, individualVO.getSecAddrPinCode().length());
                                handler.endElement("", "", "PinCode");
                            } catch (SAXException e) {
                                logger.error(e.getMessage());
                            }
                        }

                        handler.startElement("", "", "CountryCode", attr);
                        // CountryCode closes out the second address with the same fixed literal.
                        handler.characters("XX".toCharArray(), 0, "XX".length());
                        handler.endElement("", "", "CountryCode");

                        handler.endElement("", "", "SecondAddress");
                    }

                    //=============================== PAN field ===========================================================
                    if (individualVO.getPan() != null && !individualVO.getPan().trim().equalsIgnoreCase("")) {
                        // PAN is optional. It is omitted when null or blank after trimming, and it
                        // follows SecondAddress and precedes Individual.
                        try {
                            handler.startElement("", "", "PAN", attr);
                            handler.characters(individualVO.getPan().toCharArray(), 0, individualVO.getPan().length());
                            handler.endElement("", "", "PAN");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //================================ Individual details ===================================================
                    handler.startElement("", "", "Individual", attr);

                    //==================================== Individual Sex ===============================================
                    if (individualVO.getSex() != null && !individualVO.getSex().trim().equalsIgnoreCase("")) {
                        // Gender is always emitted, with the supplied value or a single-character
                        // fallback literal.
                        handler.startElement("", "", "Gender", attr);
                        handler.characters(individualVO.getSex().toCharArray(), 0, individualVO.getSex().length());
                        handler.endElement("", "", "Gender");
                    } else {
                        handler.startElement("", "", "Gender", attr);
                        handler.characters("X".toCharArray(), 0, "X".length());
                        handler.endElement("", "", "Gender");
                    }

                    //===================================== Date of birth ============================================
                    if (individualVO.getDateOfBirth() != null && !individualVO.getDateOfBirth().trim().equalsIgnoreCase("")) {
                        // DateOfBirth is optional. When present it goes through
                        // Utility.convertDateFormatDDMMYYYY twice, once for the array and once for
                        // the length.
                        try {
                            handler.startElement("", "", "DateOfBirth", attr);
                            handler.characters(Utility.convertDateFormatDDMMYYYY(individualVO.getDateOfBirth()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(individualVO.getDateOfBirth()).length());
                            handler.endElement("", "", "DateOfBirth");
                        } catch (SAXException e) {
                            // Only SAXException is caught here. An exception from the date
                            // conversion propagates to the outer catches and ends the loop.
                            logger.error(e.getMessage());
                        }
                    }

                    if (individualVO.getTypeOfIdentification() != null && !individualVO.getTypeOfIdentification().trim().equalsIgnoreCase("")) {
                        // IdentificationType is always emitted, with a single-character fallback
                        // literal when blank.
                        handler.startElement("", "", "IdentificationType", attr);
                        handler.characters(individualVO.getTypeOfIdentification().toCharArray(), 0, individualVO.getTypeOfIdentification().length());
                        handler.endElement("", "", "IdentificationType");
                    } else {
                        handler.startElement("", "", "IdentificationType", attr);
                        handler.characters("X".toCharArray(), 0, "X".length());
                        handler.endElement("", "", "IdentificationType");
                    }

                    // This check does not trim, so an identification number of only spaces is
                    // written.
                    if (individualVO.getIdentificationNumber() != null && !individualVO.getIdentificationNumber().equalsIgnoreCase("")) {
                        try {
                            handler.startElement("", "", "IdentificationNumber", attr);
                            handler.characters(individualVO.getIdentificationNumber().toCharArray(), 0, individualVO.getIdentificationNumber().length());
                            handler.endElement("", "", "IdentificationNumber");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    // IssuingAuthority is optional and blank-checked after trimming.
                    if (individualVO.getIssuingAuthority() != null && !individualVO.getIssuingAuthority().trim().equalsIgnoreCase("")) {
                        try {
                            handler.startElement("", "", "IssuingAuthority", attr);
                            handler.characters(individualVO.getIssuingAuthority().toCharArray(), 0, individualVO.getIssuingAuthority().length());
                            handler.endElement("", "", "IssuingAuthority");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    // PlaceOfIssue is optional and follows the same rule.
                    if (individualVO.getPlaceOfIssue() != null && !individualVO.getPlaceOfIssue().trim().equalsIgnoreCase("")) {
                        try {
                            handler.startElement("", "", "PlaceOfIssue", attr);
                            handler.characters(individualVO.getPlaceOfIssue().toCharArray(), 0, individualVO.getPlaceOfIssue().length());
                            handler.endElement("", "", "PlaceOfIssue");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //================================== Nationality ====================================================
                    if (individualVO.getNationality() != null && !individualVO.getNationality().trim().equalsIgnoreCase("")) {
                        // Nationality is always emitted, falling back to a two-character literal
                        // when null or blank.
                        handler.startElement("", "", "Nationality", attr);
                        handler.characters(individualVO.getNationality().toCharArray(), 0, individualVO.getNationality().length());
                        handler.endElement("", "", "Nationality");
                    } else {
                        handler.startElement("", "", "Nationality", attr);
                        handler.characters("XX".toCharArray(), 0, "XX".length());
                        handler.endElement("", "", "Nationality");
                    }

                    //=================================== Place of work ==================================================
                    if (individualVO.getWrkPlace() != null && !individualVO.getWrkPlace().trim().equalsIgnoreCase("")) {
                        // PlaceOfWork is optional.
                        try {
                            handler.startElement("", "", "PlaceOfWork", attr);
                            handler.characters(individualVO.getWrkPlace().toCharArray(), 0, individualVO.getWrkPlace().length());
                            handler.endElement("", "", "PlaceOfWork");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //==================================== Father/spouse details ===================================================
                    if (individualVO.getNameOfFatherSpouse() != null && !individualVO.getNameOfFatherSpouse().trim().equalsIgnoreCase("")) {
                        // FatherOrSpouse is optional and is written untrimmed when present.
                        try {
                            handler.startElement("", "", "FatherOrSpouse", attr);
                            handler.characters(individualVO.getNameOfFatherSpouse().toCharArray(), 0, individualVO.getNameOfFatherSpouse().length());
                            handler.endElement("", "", "FatherOrSpouse");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //====================================== occupation ==========================================================
                    if (individualVO.getOccupation() != null && !individualVO.getOccupation().trim().equalsIgnoreCase("")) {
                        // Occupation is optional and is the last child inside Individual.
                        try {
                            handler.startElement("", "", "Occupation", attr);
                            handler.characters(individualVO.getOccupation().toCharArray(), 0, individualVO.getOccupation().length());
                            handler.endElement("", "", "Occupation");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //================================== close individual node =====================================================
                    handler.endElement("", "", "Individual");
                    //=============================== close person details node ====================================================
                    handler.endElement("", "", "PersonDetails");

                    // The success log runs only after both Individual and PersonDetails have
                    // closed for this entry.
                    logger.info("Individual person details element created successfully for account ( " + individualVO.getAccountNum() + " ).");
                }
            }

        } catch (StringIndexOutOfBoundsException e) {
            // Reached on the first failure in any entry. Entries already written stay in the
            // output, and the detail is logged only at debug level.
            logger.error("problem in creating individual person details element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("problem in creating individual person details element.");
            logger.debug("Null pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("problem in creating individual person details element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    //************************************* Legal person details ****************************************************
    /**
     * This method sets legal person details xml node in xml file.
     *
     * @param legalPersonList
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setLegalPersonDetails(List legalPersonList, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes one PersonDetails element per legal person. It mirrors the individual layout up
        // to PAN and then adds a LegalPerson block instead of Individual. The try wraps the whole
        // loop, so one unchecked failure ends processing of the remaining entries.
        try {

            // A null list is skipped silently. An empty list produces no elements.
            if (legalPersonList != null) {

                for (int i = 0; i < legalPersonList.size(); i++) {
                    // A non-legal-person entry in the raw list fails this cast, and the generic
                    // catch then stops the loop.
                    STRBankLegalPersonVOVr1 legalPersonVO = (STRBankLegalPersonVOVr1) legalPersonList.get(i);

                    logger.info("Start creating legal person detail element for account ( " + legalPersonVO.getAccountNum() + " ).");

                    handler.startElement("", "", "PersonDetails", attr);

                    //=========================== Name of LPE =========================================================
                    handler.startElement("", "", "PersonName", attr);
                    // PersonName carries the name of the entity and is mandatory.
                    handler.characters(legalPersonVO.getNameOfLPE().toCharArray(), 0, legalPersonVO.getNameOfLPE().length());
                    handler.endElement("", "", "PersonName");

                    //============================ CustomerId =============================================================
                    if (legalPersonVO.getCustID() != null && !legalPersonVO.getCustID().equalsIgnoreCase("")) {
                        // CustomerId is optional. This check does not trim, so a whitespace-only
                        // id is still written.
                        try {
                            handler.startElement("", "", "CustomerId", attr);
                            handler.characters(legalPersonVO.getCustID().toCharArray(), 0, legalPersonVO.getCustID().length());
                            handler.endElement("", "", "CustomerId");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //============================ relation flag ==========================================================
                    if (legalPersonVO.getRelnFlag() != null && !legalPersonVO.getRelnFlag().equalsIgnoreCase("")) {
                        // Like the other non-trimming checks, a flag of only spaces is written as
                        // is. Only null or an exactly empty value gets the single-character
                        // fallback.
                        handler.startElement("", "", "RelationFlag", attr);
                        handler.characters(legalPersonVO.getRelnFlag().toCharArray(), 0, legalPersonVO.getRelnFlag().length());
                        handler.endElement("", "", "RelationFlag");
                    } else {
                        handler.startElement("", "", "RelationFlag", attr);
                        handler.characters("X".toCharArray(), 0, "X".length());
                        handler.endElement("", "", "RelationFlag");
                    }

                    //============================ Communication Address ===================================================
                    handler.startElement("", "", "CommunicationAddress", attr);

                    handler.startElement("", "", "Address", attr);
                    // The communication address uses the same joining rule, a space between each part.
                    String address = legalPersonVO.getCommAddr1() + " " + legalPersonVO.getCommAddr2() + " " + legalPersonVO.getCommAddr3() + " " + legalPersonVO.getCommAddr4() + " " + legalPersonVO.getCommAddr5();
                    handler.characters(address.toCharArray(), 0, address.length());
                    handler.endElement("", "", "Address");

                    handler.startElement("", "", "StateCode", attr);
                    // StateCode is the same fixed literal used for every address in this class.
                    handler.characters("XX".toCharArray(), 0, "XX".length());
                    handler.endElement("", "", "StateCode");

                    // PinCode is optional and blank-checked after trimming.
                    if (legalPersonVO.getCommAddrPincode() != null && !legalPersonVO.getCommAddrPincode().trim().equalsIgnoreCase("")) {
                        try {
                            handler.startElement("", "", "PinCode", attr);
                            handler.characters(legalPersonVO.getCommAddrPincode().toCharArray(), 0, legalPersonVO.getCommAddrPincode().length());
                            handler.endElement("", "", "PinCode");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    handler.startElement("", "", "CountryCode", attr);
                    // CountryCode is the fixed literal after the optional pin code.
                    handler.characters("XX".toCharArray(), 0, "XX".length());
                    handler.endElement("", "", "CountryCode");

                    handler.endElement("", "", "CommunicationAddress");

                    //=============================== Telephone and fax ===================================================
                    handler.startElement("", "", "Phone", attr);

                    handler.startElement("", "", "Telephone", attr);
                    // Telephone is mandatory. A null value ends this entry and the rest of the
                    // list.
                    handler.characters(legalPersonVO.getConTel().toCharArray(), 0, legalPersonVO.getConTel().length());
                    handler.endElement("", "", "Telephone");

                    handler.startElement("", "", "Mobile", attr);
                    // Mobile is always written with no text for legal persons.
                    handler.characters("".toCharArray(), 0, "".length());
                    handler.endElement("", "", "Mobile");

                    handler.startElement("", "", "Fax", attr);
                    // Fax is written from conFax without a check.
                    handler.characters(legalPersonVO.getConFax().toCharArray(), 0, legalPersonVO.getConFax().length());
                    handler.endElement("", "", "Fax");

                    handler.endElement("", "", "Phone");

                    //=============================== Email =================================================================
                    handler.startElement("", "", "Email", attr);
                    // Email is mandatory and written verbatim.
                    handler.characters(legalPersonVO.getConEmail().toCharArray(), 0, legalPersonVO.getConEmail().length());
                    handler.endElement("", "", "Email");

                    //================================ Address (Particulars of registering office of legal persons) =======
                    if ((legalPersonVO.getRegdAddr1() != null && !legalPersonVO.getRegdAddr1().trim().equalsIgnoreCase(""))
                            || (legalPersonVO.getRegdAddr2() != null && !legalPersonVO.getRegdAddr2().trim().equalsIgnoreCase(""))
                            || (legalPersonVO.getRegdAddr3() != null && !legalPersonVO.getRegdAddr3().trim().equalsIgnoreCase(""))
                            || (legalPersonVO.getRegdAddr4() != null && !legalPersonVO.getRegdAddr4().trim().equalsIgnoreCase(""))
                            || (legalPersonVO.getRegdAddr5() != null && !legalPersonVO.getRegdAddr5().trim().equalsIgnoreCase(""))
                            || (legalPersonVO.getRegdAddrPincode() != null && !legalPersonVO.getRegdAddrPincode().trim().equalsIgnoreCase(""))) {

                        // The registered-office fields are written under the SecondAddress element
                        // name. The block appears when any of the five parts or the pin code is
                        // non-blank after trimming.
                        handler.startElement("", "", "SecondAddress", attr);

                        handler.startElement("", "", "Address", attr);
                        // Same joining rule: a space between each part.
                        String secondAddress = legalPersonVO.getRegdAddr1() + " " + legalPersonVO.getRegdAddr2() + " " + legalPersonVO.getRegdAddr3() + " " + legalPersonVO.getRegdAddr4() + " " + legalPersonVO.getRegdAddr5();
                        handler.characters(secondAddress.toCharArray(), 0, secondAddress.length());
                        handler.endElement("", "", "Address");

                        handler.startElement("", "", "StateCode", attr);
                        handler.characters("XX".toCharArray(), 0, "XX".length());
                        handler.endElement("", "", "StateCode");

                        // The registered-office pin code is optional inside the block.
                        if (legalPersonVO.getRegdAddrPincode() != null && !legalPersonVO.getRegdAddrPincode().trim().equalsIgnoreCase("")) {
                            try {
                                handler.startElement("", "", "PinCode", attr);
                                handler.characters(legalPersonVO.getRegdAddrPincode().toCharArray(), 0, legalPersonVO.getRegdAddrPincode().length());
                                handler.endElement("", "", "PinCode");
                            } catch (SAXException e) {
                                logger.error(e.getMessage());
                            }
                        }

                        handler.startElement("", "", "CountryCode", attr);
                        // The fixed CountryCode closes the registered-office address.
                        handler.characters("XX".toCharArray(), 0, "XX".length());
                        handler.endElement("", "", "CountryCode");

                        handler.endElement("", "", "SecondAddress");

                    }

                    //================================== PAN ===================================================================
                    if (legalPersonVO.getPan() != null && !legalPersonVO.getPan().trim().equalsIgnoreCase("")) {
                        // PAN is optional and sits between SecondAddress and LegalPerson, as in
                        // the individual layout.
                        try {
                            handler.startElement("", "", "PAN", attr);
                            handler.characters(legalPersonVO.getPan().toCharArray(), 0, legalPersonVO.getPan().length());
                            handler.endElement("", "", "PAN");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //================================== Legal Person ==========================================================
                    handler.startElement("", "", "LegalPerson", attr);

                    //====================================== constitution ==================================================
                    if (legalPersonVO.getConstitutionType() != null && !legalPersonVO.getConstitutionType().trim().equalsIgnoreCase("")) {
                        // ConstitutionType is always emitted, with a single-character fallback
                        // literal when blank.
                        handler.startElement("", "", "ConstitutionType", attr);
                        handler.characters(legalPersonVO.getConstitutionType().toCharArray(), 0, legalPersonVO.getConstitutionType().length());
                        handler.endElement("", "", "ConstitutionType");
                    } else {
                        handler.startElement("", "", "ConstitutionType", attr);
                        handler.characters("X".toCharArray(), 0, "X".length());
                        handler.endElement("", "", "ConstitutionType");
                    }

                    //========================================== Registration Number =========================================
                    if (legalPersonVO.getRegNum() != null && !legalPersonVO.getRegNum().trim().equalsIgnoreCase("")) {
                        // RegistrationNumber is optional.
                        try {
                            handler.startElement("", "", "RegistrationNumber", attr);
                            handler.characters(legalPersonVO.getRegNum().toCharArray(), 0, legalPersonVO.getRegNum().length());
                            handler.endElement("", "", "RegistrationNumber");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //========================================= Date of Incorporation from =======================================
                    if (legalPersonVO.getDtOfIncorp() != null && !legalPersonVO.getDtOfIncorp().trim().equalsIgnoreCase("")) {
                        // DateOfIncorporation is optional. It is converted twice through
                        // Utility.convertDateFormatDDMMYYYY, and a conversion exception escapes
                        // this inner try.
                        try {
                            handler.startElement("", "", "DateOfIncorporation", attr);
                            handler.characters(Utility.convertDateFormatDDMMYYYY(legalPersonVO.getDtOfIncorp()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(legalPersonVO.getDtOfIncorp()).length());
                            handler.endElement("", "", "DateOfIncorporation");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //============================================= Place of Registration ========================================
                    if (legalPersonVO.getRegPlace() != null && !legalPersonVO.getRegPlace().trim().equalsIgnoreCase("")) {
                        // PlaceOfRegistration is optional.
                        try {
                            handler.startElement("", "", "PlaceOfRegistration", attr);
                            handler.characters(legalPersonVO.getRegPlace().toCharArray(), 0, legalPersonVO.getRegPlace().length());
                            handler.endElement("", "", "PlaceOfRegistration");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //======================================== Country code ===================================================
                    handler.startElement("", "", "CountryCode", attr);
                    // Inside LegalPerson, CountryCode is a fixed literal, and its position between
                    // PlaceOfRegistration and NatureOfBusiness is part of the element order.
                    handler.characters("XX".toCharArray(), 0, "XX".length());
                    handler.endElement("", "", "CountryCode");

                    //======================================= Nature of business =================================================
                    if (legalPersonVO.getBizNature() != null && !legalPersonVO.getBizNature().trim().equalsIgnoreCase("")) {
                        // NatureOfBusiness is optional and is the last child of LegalPerson.
                        try {
                            handler.startElement("", "", "NatureOfBusiness", attr);
                            handler.characters(legalPersonVO.getBizNature().toCharArray(), 0, legalPersonVO.getBizNature().length());
                            handler.endElement("", "", "NatureOfBusiness");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //====================================== Close legal person node =======================================================
                    handler.endElement("", "", "LegalPerson");
                    //===================================== Close person details node ====================================================
                    handler.endElement("", "", "PersonDetails");

                    // Logged only after both closing tags for this entry were written.
                    logger.info("Legal person detail element created successfully for account ( " + legalPersonVO.getAccountNum() + " ).");
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            // Catches the first failure for the whole list. Earlier legal persons remain in the
            // output.
            logger.error("Problem in creating legal person detail element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating legal person detail element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating legal person detail element.");
            logger.debug("Exception : " + e.getMessage());

        }
    }

    /**
     * This method sets account details xml node in xml file.
     *
     * @param accountVO
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setAccountDetails(STRBankAccountVOVr1 accountVO, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes AccountDetails in fixed order: number, type, holder name, holder type, status,
        // optional opening date, risk rating, four optional turnovers, and a fixed flag. Several
        // children are fixed literals that never depend on accountVO.
        try {
            // The account number is read for logging first, so a null accountVO fails before any
            // element is started.
            logger.info("Start creating account details elements for account no. ( " + accountVO.getAccountNum() + " ).");
            handler.startElement("", "", "AccountDetails", attr);

            //================ Account number========================================================================
            handler.startElement("", "", "AccountNumber", attr);
            // AccountNumber is mandatory and written verbatim.
            handler.characters(accountVO.getAccountNum().toCharArray(), 0, accountVO.getAccountNum().length());
            handler.endElement("", "", "AccountNumber");

            //================ Account type =========================================================================
            handler.startElement("", "", "AccountType", attr);
            // AccountType is a fixed two-character literal for every account.
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "AccountType");

            //================ Holder name ===========================================================================
            handler.startElement("", "", "HolderName", attr);
            // HolderName is mandatory. A null value ends AccountDetails here.
            handler.characters(accountVO.getAccountHolder().toCharArray(), 0, accountVO.getAccountHolder().length());
            handler.endElement("", "", "HolderName");

            //============== Account holder type ====================================================================
            if (accountVO.getTypeOfAccountHolder() != null && !accountVO.getTypeOfAccountHolder().trim().equalsIgnoreCase("")) {
                // AccountHolderType uses the supplied value when non-blank after trimming.
                handler.startElement("", "", "AccountHolderType", attr);
                handler.characters(accountVO.getTypeOfAccountHolder().toCharArray(), 0, accountVO.getTypeOfAccountHolder().length());
                handler.endElement("", "", "AccountHolderType");
            } else {
                // The fallback writes a single-character literal so the element is always present.
                handler.startElement("", "", "AccountHolderType", attr);
                handler.characters("X".toCharArray(), 0, "X".length());
                handler.endElement("", "", "AccountHolderType");
            }

            handler.startElement("", "", "AccountStatus", attr);
            // AccountStatus is a fixed literal and is not read from accountVO.
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "AccountStatus");

            //================ Account opening date ====================================================================
            if (accountVO.getDateOfAccountOpening() != null && !accountVO.getDateOfAccountOpening().trim().equalsIgnoreCase("")) {
                // DateOfOpening is optional and converted twice. Only SAXException is caught
                // locally.
                try {
                    handler.startElement("", "", "DateOfOpening", attr);
                    handler.characters(Utility.convertDateFormatDDMMYYYY(accountVO.getDateOfAccountOpening()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(accountVO.getDateOfAccountOpening()).length());
                    handler.endElement("", "", "DateOfOpening");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }

            //================= Risk rating ===========================================================================
            handler.startElement("", "", "RiskRating", attr);
            // RiskRating is a fixed two-character literal.
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "RiskRating");

            //================= Cumulative Credit Turnover ============================================================
            if (accountVO.getCumulativeCreditTurnOver() != null && !accountVO.getCumulativeCreditTurnOver().trim().equalsIgnoreCase("")) {
                // Each turnover is optional and blank-checked after trimming. When present, it is
                // parsed so that "000150" is written as "150", while "150.75" fails parseLong and
                // is written raw.
                try {
                    handler.startElement("", "", "CumulativeCreditTurnover", attr);
                    try {
                        // parseLong rejects surrounding spaces, so " 150" falls to the raw branch
                        // and is written with its space.
                        long creditTurnover = Long.parseLong(accountVO.getCumulativeCreditTurnOver());
                        handler.characters(String.valueOf(creditTurnover).toCharArray(), 0, String.valueOf(creditTurnover).length());
                    } catch (NumberFormatException e1) {
                        handler.characters(accountVO.getCumulativeCreditTurnOver().toCharArray(), 0, accountVO.getCumulativeCreditTurnOver().length());
                    }
                    handler.endElement("", "", "CumulativeCreditTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }

            //================= Cumulative Debit Turnover ==============================================================
            if (accountVO.getCumulativeDebitTurnOver() != null && !accountVO.getCumulativeDebitTurnOver().equalsIgnoreCase("")) {
                // The debit-turnover check does not trim. A value of only spaces passes, fails
                // parseLong, and is written as spaces.
                try {
                    handler.startElement("", "", "CumulativeDebitTurnover", attr);
                    try {
                        long debitTurnover = Long.parseLong(accountVO.getCumulativeDebitTurnOver());
                        handler.characters(String.valueOf(debitTurnover).toCharArray(), 0, String.valueOf(debitTurnover).length());
                    } catch (NumberFormatException e1) {
                        handler.characters(accountVO.getCumulativeDebitTurnOver().toCharArray(), 0, accountVO.getCumulativeDebitTurnOver().length());
                    }
                    handler.endElement("", "", "CumulativeDebitTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }

            }

            //================ Cumulative Cash Deposit Turnover =========================================================
            if (accountVO.getCumulativeCashDepositTurnOver() != null && !accountVO.getCumulativeCashDepositTurnOver().trim().equalsIgnoreCase("")) {
                // Cash-deposit turnover follows the same parse-or-raw rule, so "007" becomes "7".
                try {
                    handler.startElement("", "", "CumulativeCashDepositTurnover", attr);
                    try {
                        long cashDepositTurnover = Long.parseLong(accountVO.getCumulativeCashDepositTurnOver());
                        handler.characters(String.valueOf(cashDepositTurnover).toCharArray(), 0, String.valueOf(cashDepositTurnover).length());
                    } catch (NumberFormatException e1) {
                        handler.characters(accountVO.getCumulativeCashDepositTurnOver().toCharArray(), 0, accountVO.getCumulativeCashDepositTurnOver().length());
                    }
                    handler.endElement("", "", "CumulativeCashDepositTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }

            }

            //================= Cumulative Cash Withdrawl Turnover ========================================================
            if (accountVO.getCumulativeCashWithdrawlTurnOver() != null && !accountVO.getCumulativeCashWithdrawlTurnOver().trim().equalsIgnoreCase("")) {
                // Cash-withdrawal turnover follows the same rule. The element name is spelled
                // differently from the getter, so keep each as it is.
                try {
                    handler.startElement("", "", "CumulativeCashWithdrawalTurnover", attr);
                    try {
                        long cashWithdrawalTurnover = Long.parseLong(accountVO.getCumulativeCashWithdrawlTurnOver());
                        handler.characters(String.valueOf(cashWithdrawalTurnover).toCharArray(), 0, String.valueOf(cashWithdrawalTurnover).length());
                    } catch (NumberFormatException e1) {
                        handler.characters(accountVO.getCumulativeCashWithdrawlTurnOver().toCharArray(), 0, accountVO.getCumulativeCashWithdrawlTurnOver().length());
                    }
                    handler.endElement("", "", "CumulativeCashWithdrawalTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }

            }

            // NoTransactionsTobeReported is a fixed literal and does not count the transaction
            // list.
            handler.startElement("", "", "NoTransactionsTobeReported", attr);
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "NoTransactionsTobeReported");

            // AccountDetails closes only when every step above succeeded.
            handler.endElement("", "", "AccountDetails");
            logger.info("Acount details elements created successfully for account no. ( " + accountVO.getAccountNum() + " ).");

        } catch (StringIndexOutOfBoundsException e) {
            // A failure here is logged, and setAccount goes on to the branch section without
            // AccountDetails having been closed.
            logger.error("Problem in creating account details element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating account details element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating account details element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * This method sets reporting entity-node in xml file.
     *
     * @param controlVO
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setReportingEntity(STRBankControlVOVr1 controlVO, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes ReportingEntity with its name, a fixed category literal, an optional registration
        // number and a mandatory FIUREID.
        try {
            handler.startElement("", "", "ReportingEntity", attr);

            handler.startElement("", "", "ReportingEntityName", attr);
            // The entity name is mandatory. A null value ends the block through the
            // NullPointerException catch.
            handler.characters(controlVO.getRptEntityName().toCharArray(), 0, controlVO.getRptEntityName().length());
            handler.endElement("", "", "ReportingEntityName");

            handler.startElement("", "", "ReportingEntityCategory", attr);
            // ReportingEntityCategory is always the same five-character literal.
            handler.characters("XXXXX".toCharArray(), 0, "XXXXX".length());
            handler.endElement("", "", "ReportingEntityCategory");

            // This check does not trim, so a unique code of only spaces is still written as
            // RERegistrationNumber.
            if (controlVO.getUniqueCode() != null && !controlVO.getUniqueCode().equalsIgnoreCase("")) {

                try {
                    // The unique code is written under the RERegistrationNumber element name.
                    handler.startElement("", "", "RERegistrationNumber", attr);
                    handler.characters(controlVO.getUniqueCode().toCharArray(), 0, controlVO.getUniqueCode().length());
                    handler.endElement("", "", "RERegistrationNumber");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }

            }

            handler.startElement("", "", "FIUREID", attr);
            // FIUREID is mandatory and comes from getUniqueFIUID, written unchecked.
            handler.characters(controlVO.getUniqueFIUID().toCharArray(), 0, controlVO.getUniqueFIUID().length());
            handler.endElement("", "", "FIUREID");

            handler.endElement("", "", "ReportingEntity");
        } catch (StringIndexOutOfBoundsException e) {
            logger.error(e.getMessage());
        } catch (NullPointerException e) {
            logger.error(e.getMessage());
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * This method creates transactions-nodes and there sub-nodes in xml file.
     *
     * @param transactionList
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setTransactionDetails(List transactionList, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // The size check repeats the one in setAccount, so this method also works when called
        // directly with an empty list. A single try around the loop means one unchecked failure
        // drops the remaining transactions.
        try {
            if (transactionList != null && transactionList.size() > 0) {
                for (int tranCounter = 0; tranCounter < transactionList.size(); tranCounter++) {
                    // A non-transaction entry in the raw list fails this cast, and the loop stops
                    // via the generic catch.
                    STRBankTransactionVOVr1 localTransVO = (STRBankTransactionVOVr1) transactionList.get(tranCounter);
                    logger.info("Start creating transaction element for account ( " + localTransVO.getAccountNum() + " ).");
                    handler.startElement("", "", "Transaction", attr);

                    //========================================== Date of Transaction =======================================
                    handler.startElement("", "", "DateOfTransaction", attr);
                    // DateOfTransaction is mandatory and has no null or blank guard. Whatever the
                    // converter returns is written, and any exception it throws ends the loop.
                    handler.characters(Utility.convertDateFormatDDMMYYYY(localTransVO.getDtOfTran()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(localTransVO.getDtOfTran()).length());
                    handler.endElement("", "", "DateOfTransaction");

                    //======================================= Transaction id (non mandatory) ================================
                    if (localTransVO.getTransID() != null && !localTransVO.getTransID().trim().equalsIgnoreCase("")) {
                        // TransactionID is optional, and a SAXException on it is logged without
                        // ending the transaction.
                        try {
                            handler.startElement("", "", "TransactionID", attr);
                            handler.characters(localTransVO.getTransID().toCharArray(), 0, localTransVO.getTransID().length());
                            handler.endElement("", "", "TransactionID");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }


                    //====================================== Mode of Transaction ====================================================
                    if (localTransVO.getModeOFTrans() != null && !localTransVO.getModeOFTrans().trim().equalsIgnoreCase("")) {
                        // TransactionMode is always emitted, with the supplied value or a
                        // single-character fallback literal.
                        handler.startElement("", "", "TransactionMode", attr);
                        handler.characters(localTransVO.getModeOFTrans().toCharArray(), 0, localTransVO.getModeOFTrans().length());
                        handler.endElement("", "", "TransactionMode");
                    } else {
                        handler.startElement("", "", "TransactionMode", attr);
                        handler.characters("X".toCharArray(), 0, "X".length());
                        handler.endElement("", "", "TransactionMode");
                    }

                    //===================================== Debit Credit Flag ========================================================
                    if (localTransVO.getDebitCreditFlag() != null && !localTransVO.getDebitCreditFlag().trim().equalsIgnoreCase("")) {
                        // DebitCredit likewise uses the supplied flag or a single-character
                        // fallback.
                        handler.startElement("", "", "DebitCredit", attr);
                        handler.characters(localTransVO.getDebitCreditFlag().toCharArray(), 0, localTransVO.getDebitCreditFlag().length());
                        handler.endElement("", "", "DebitCredit");
                    } else {
                        handler.startElement("", "", "DebitCredit", attr);
                        handler.characters("X".toCharArray(), 0, "X".length());
                        handler.endElement("", "", "DebitCredit");
                    }


                    //===================================== Amount =================================================================
                    handler.startElement("", "", "Amount", attr);
                    try {
                        // Amount is mandatory. A whole number is normalised, so "0500" becomes
                        // "500". Decimals such as "500.25" and values beyond the long range are
                        // written as given.
                        long amount = Long.parseLong(localTransVO.getAmount());
                        handler.characters(String.valueOf(amount).toCharArray(), 0, String.valueOf(amount).length());
                    } catch (NumberFormatException e1) {
                        // For a null amount, parseLong throws NumberFormatException, and this
                        // fallback then throws NullPointerException, which ends the loop.
                        handler.characters(localTransVO.getAmount().toCharArray(), 0, localTransVO.getAmount().length());
                    }
                    handler.endElement("", "", "Amount");

                    //==================================== Currency ================================================================
                    if (localTransVO.getCurrOfTrn() != null && !localTransVO.getCurrOfTrn().trim().equalsIgnoreCase("")) {
                        // Currency uses the supplied code when non-blank after trimming.
                        handler.startElement("", "", "Currency", attr);
                        handler.characters(localTransVO.getCurrOfTrn().toCharArray(), 0, localTransVO.getCurrOfTrn().length());
                        handler.endElement("", "", "Currency");
                    } else {
                        handler.startElement("", "", "Currency", attr);
                        // The fallback is a fixed three-character literal, so Currency is always
                        // present.
                        handler.characters("XXX".toCharArray(), 0, "XXX".length());
                        handler.endElement("", "", "Currency");
                    }

                    //==================================== Destposition of funds (non mandatory) =================================
                    if (localTransVO.getDspOFFunds() != null && !localTransVO.getDspOFFunds().trim().equalsIgnoreCase("")) {
                        // DispositionOfFunds is optional.
                        try {
                            handler.startElement("", "", "DispositionOfFunds", attr);
                            handler.characters(localTransVO.getDspOFFunds().toCharArray(), 0, localTransVO.getDspOFFunds().length());
                            handler.endElement("", "", "DispositionOfFunds");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    //==================================== Remarks (non mandatory) ================================================
                    if (localTransVO.getRemarks() != null && !localTransVO.getRemarks().trim().equalsIgnoreCase("")) {
                        // Remarks is optional and is the last child of Transaction.
                        try {
                            handler.startElement("", "", "Remarks", attr);
                            handler.characters(localTransVO.getRemarks().toCharArray(), 0, localTransVO.getRemarks().length());
                            handler.endElement("", "", "Remarks");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    // Transaction closes only if every child above succeeded.
                    handler.endElement("", "", "Transaction");

                    // The account number appears only in the log and is not written into the
                    // Transaction element.
                    logger.info("Transaction element created successfully for account ( " + localTransVO.getAccountNum() + " ).");
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            // Transactions already written remain in the output, and the detail is logged only at
            // debug level.
            logger.error("Problem in creating  transaction element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating  transaction element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating  transaction element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * This method sets suspicion details xml node in xml file.
     *
     * @param controlVO
     * @param handler
     * @param attr
     * @throws SAXException
     */
    public void setSuspicionDetails(STRBankControlVOVr1 controlVO, ContentHandler handler, AttributesImpl attr) throws SAXException {
        // Writes SuspicionDetails, where only GroundsOfSuspicion and the optional
        // DetailsOfInvestigations come from controlVO. Every other child is a fixed literal
        // written in the order shown.
        try {
            logger.info("Start creating suspicion details element for report.");
            handler.startElement("", "", "SuspicionDetails", attr);

            //================= Source of alert ==========================================================================
            handler.startElement("", "", "SourceOfAlert", attr);
            // SourceOfAlert is a fixed two-character literal.
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "SourceOfAlert");

            //================= Suspicion due to poceeds of crime ========================================================
            handler.startElement("", "", "SuspicionDueToProceedsOfCrime", attr);
            // The five suspicion flags from here through AttemptedTransaction are each the same
            // single-character literal on every report.
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "SuspicionDueToProceedsOfCrime");

            handler.startElement("", "", "SuspicionDueToComplexTrans", attr);
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "SuspicionDueToComplexTrans");

            handler.startElement("", "", "SuspicionDueToNoEcoRationale", attr);
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "SuspicionDueToNoEcoRationale");

            handler.startElement("", "", "SuspicionOfFinancingOfTerrorism", attr);
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "SuspicionOfFinancingOfTerrorism");

            handler.startElement("", "", "AttemptedTransaction", attr);
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "AttemptedTransaction");

            handler.startElement("", "", "GroundsOfSuspicion", attr);
            // GroundsOfSuspicion is mandatory. A null value ends SuspicionDetails here, leaving
            // the later fixed elements unwritten.
            handler.characters(controlVO.getGroundsOfSuspicion().toCharArray(), 0, controlVO.getGroundsOfSuspicion().length());
            handler.endElement("", "", "GroundsOfSuspicion");

            // DetailsOfInvestigations appears only when the trimmed value is non-blank. With no
            // inner try here, a SAXException goes to the outer catch and ends the block.
            if (controlVO.getDetailsOfOtherInvestigation() != null && !controlVO.getDetailsOfOtherInvestigation().trim().equalsIgnoreCase("")) {

                handler.startElement("", "", "DetailsOfInvestigations", attr);
                handler.characters(controlVO.getDetailsOfOtherInvestigation().toCharArray(), 0, controlVO.getDetailsOfOtherInvestigation().length());
                handler.endElement("", "", "DetailsOfInvestigations");
            }

            handler.startElement("", "", "LEAInformed", attr);
            // LEAInformed is a fixed literal.
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "LEAInformed");

            handler.startElement("", "", "PriorityRating", attr);
            // PriorityRating is a fixed two-character literal.
            handler.characters("XX".toCharArray(), 0, "XX".length());
            handler.endElement("", "", "PriorityRating");

            handler.startElement("", "", "ReportCoverage", attr);
            // ReportCoverage and AdditionalDocuments are fixed single-character literals.
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "ReportCoverage");

            handler.startElement("", "", "AdditionalDocuments", attr);
            handler.characters("X".toCharArray(), 0, "X".length());
            handler.endElement("", "", "AdditionalDocuments");

            // SuspicionDetails closes only after every child was written. The success log follows
            // it.
            handler.endElement("", "", "SuspicionDetails");
            logger.info("Suspicion details element created successfullly.");
        } catch (StringIndexOutOfBoundsException e) {
            logger.error("Problem in creating  suspicion details element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating  suspicion details element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating  suspicion details element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

}
