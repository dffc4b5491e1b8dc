/*
 * Streams a report as XML by emitting SAX start, characters and end events to a caller-supplied
 * ContentHandler, one method per block: batch header, batch details, reporting entity, principal
 * officer, and per-account data. setAccount is the composite entry for one account: it opens
 * Account, then delegates to setAccountDetails, setBranchXML, setLegalPersonDetails,
 * setIndividualsDetails and setTransactionDetails in that fixed order, which is the order of the
 * children in the output. Every method writes into whatever element the caller has open, so the
 * caller must call them inside a correctly opened parent and in the order its output needs. The
 * only shared state is the logger and the caller's AttributesImpl, which is passed unchanged to
 * every startElement. Most methods catch their own runtime failures, log them and return normally,
 * so a caller cannot tell from the return that a block was cut short.
 */
package org.veltenia.rgu.create.xml.ctr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryTransactionVOVr1;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class is used to create XMl output file for CTR Intermediary report
 */
public class XMLNodeCreatorCTRIntermediaryVr1 {
    /**
     * The only instance state; every method logs a start and a success message at info level per
     * element, and failures at error level with the exception text at debug level.
     */
    Logger logger = Logger.getLogger(XMLNodeCreatorCTRIntermediaryVr1.class);

    /**
     * Writes one complete Account element for one account. The lists are raw ArrayLists whose
     * entries are cast to the matching VO types, so each list must hold only that type. Any
     * exception, including a SAXException from the handler, is caught by the Exception branch
     * below, so this method never actually throws despite its throws clause.
     */
    public void setAccount(CTRIntermediaryAccountVOVr1 account, ArrayList branches, ArrayList transactions, ArrayList individual, ArrayList legalPerson, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {


        //Create a node of Account element
        try {
            // This log call reads account before any event is sent, so a null account throws a
            // NullPointerException here, which is caught below, and no Account element is started
            // at all.
            logger.info("Start creating account ( " + account.getAccountNum() + " ) for report ( " + account.getLineNumber() + " ).");
            //Start creating the node named Account
            contentHandler.startElement("", "", "Account", atts);
            //Creating the node for account details
            setAccountDetails(account, contentHandler, atts);

            //Creating the node for branches
            //Each account element can have only 1 branch
            if (branches != null && branches.size() > 0) {
                // Only the entry at index 0 is written; a null or empty list writes no Branch
                // element, and a non-branch object in the list throws a ClassCastException caught
                // by the generic handler below.
                setBranchXML((CTRIntermediaryBranchVOVr1) branches.get(0), contentHandler, atts);
            }
            //Creating the node for Legal Person details
            setLegalPersonDetails(legalPerson, contentHandler, atts);
            //Creating the node for Individuals in the account
            setIndividualsDetails(individual, contentHandler, atts);
            //Create a node for transactions details
            if (transactions != null)
                setTransactionDetails(transactions, contentHandler, atts);
            //Finish creating the account node
            contentHandler.endElement("", "", "Account");
            // Success is logged even when a helper logged a failure, because those helpers do not
            // report failure back to this method.
            logger.info("Account ( " + account.getAccountNum() + " ) for report ( " + account.getLineNumber() + " ) created successfully.");
        } catch (StringIndexOutOfBoundsException e) {
            logger.error("Problem in creating account element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating account element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating account element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * Writes one PersonDetails element with an Individual child per entry. The whole loop sits
     * inside one try, so a failure in any entry, such as a null mandatory field, stops that entry
     * and every later one in the list.
     */
    public void setIndividualsDetails(ArrayList individual, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        try {
            CTRIntermediaryIndividualVOVr1 individualVO;
            // A null list and an empty list both write nothing and log nothing.
            if (individual != null) {
                for (int i = 0; i < individual.size(); i++) {
                    // Entries must be individual VOs; any other type throws a ClassCastException
                    // here, handled by the generic catch at the bottom.
                    individualVO = (CTRIntermediaryIndividualVOVr1) individual.get(i);
                    logger.info("Start creating individual person detail element for account ( " + individualVO.getAccountNum() + " ).");
                    contentHandler.startElement("", "", "PersonDetails", atts);
                    contentHandler.startElement("", "", "PersonName", atts);
                    // PersonName is mandatory and its value is not checked, so a null full name
                    // throws a NullPointerException that ends the loop for this and all remaining
                    // entries.
                    contentHandler.characters(individualVO.getFullNameOfIndividual().toCharArray(), 0, individualVO.getFullNameOfIndividual().length());
                    contentHandler.endElement("", "", "PersonName");
                    //If Customer ID is provided then add CustomerID node
                    if (individualVO.getCustomerIDNumber() != null && !individualVO.getCustomerIDNumber().equalsIgnoreCase("")) {
                        // Written only for a value that is non-null and not empty;
                        // equalsIgnoreCase("") is simply an empty check, and a whitespace-only ID
                        // is still written as is.
                        contentHandler.startElement("", "", "CustomerId", atts);
                        contentHandler.characters(individualVO.getCustomerIDNumber().toCharArray(), 0, individualVO.getCustomerIDNumber().length());
                        contentHandler.endElement("", "", "CustomerId");
                    }
                    //Relation Flag node is mandatory, if the value for this node is not provided then X is used
                    contentHandler.startElement("", "", "RelationFlag", atts);
                    // Unlike the other checks, this one trims, but the untrimmed value is written:
                    // " A" is written as " A", while "  " counts as missing and becomes "X".
                    if (individualVO.getRelnFlag() != null && !individualVO.getRelnFlag().trim().equalsIgnoreCase(""))
                        contentHandler.characters(individualVO.getRelnFlag().toCharArray(), 0, individualVO.getRelnFlag().length());
                    else
                        contentHandler.characters("X".toCharArray(), 0, "X".length());
                    contentHandler.endElement("", "", "RelationFlag");
                    contentHandler.startElement("", "", "CommunicationAddress", atts);
                    contentHandler.startElement("", "", "Address", atts);
                    // The five communication address parts are concatenated in order into one
                    // Address text.
                    String tmpStr = individualVO.getCommnAddress1() + " " + individualVO.getCommnAddress2() + " " +
                            individualVO.getCommnAddress3() + " " + individualVO.getCommnAddress4() + " " + individualVO.getCommnAddress5();
                    contentHandler.characters(tmpStr.toCharArray(), 0, tmpStr.length());
                    contentHandler.endElement("", "", "Address");
                    contentHandler.startElement("", "", "StateCode", atts);
                    // StateCode and CountryCode are always the fixed literal "XX" here; no address
                    // field from the VO feeds them.
                    contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                    contentHandler.endElement("", "", "StateCode");
                    // PinCode is the only optional child of CommunicationAddress and is left out
                    // when null or empty.
                    if (individualVO.getCommnAddressPinCode() != null && !individualVO.getCommnAddressPinCode().equalsIgnoreCase("")) {
                        contentHandler.startElement("", "", "PinCode", atts);
                        contentHandler.characters(individualVO.getCommnAddressPinCode().toCharArray(), 0, individualVO.getCommnAddressPinCode().length());
                        contentHandler.endElement("", "", "PinCode");
                    }
                    contentHandler.startElement("", "", "CountryCode", atts);
                    contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                    contentHandler.endElement("", "", "CountryCode");
                    contentHandler.endElement("", "", "CommunicationAddress");

                    // Telephone, Mobile and Email are always written and their values are not
                    // checked, so a null from any of these getters ends the loop with a
                    // NullPointerException.
                    contentHandler.startElement("", "", "Phone", atts);
                    contentHandler.startElement("", "", "Telephone", atts);
                    contentHandler.characters(individualVO.getConTel().toCharArray(), 0, individualVO.getConTel().length());
                    contentHandler.endElement("", "", "Telephone");
                    contentHandler.startElement("", "", "Mobile", atts);
                    contentHandler.characters(individualVO.getConMobNum().toCharArray(), 0, individualVO.getConMobNum().length());
                    contentHandler.endElement("", "", "Mobile");
                    contentHandler.startElement("", "", "Fax", atts);
                    // Fax is always written with zero characters, so the output carries an empty
                    // Fax element for every individual.
                    contentHandler.characters(("").toCharArray(), 0, ("").length());
                    contentHandler.endElement("", "", "Fax");
                    contentHandler.endElement("", "", "Phone");
                    contentHandler.startElement("", "", "Email", atts);
                    contentHandler.characters(individualVO.getConEmail().toCharArray(), 0, individualVO.getConEmail().length());
                    contentHandler.endElement("", "", "Email");

                    //Create node of "SecondAddress" if any of its fields is provided
                    if ((individualVO.getSecAddr1() != null && !individualVO.getSecAddr1().equalsIgnoreCase("")) ||
                            (individualVO.getSecAddr2() != null && !individualVO.getSecAddr2().equalsIgnoreCase("")) ||
                            (individualVO.getSecAddr3() != null && !individualVO.getSecAddr3().equalsIgnoreCase("")) ||
                            (individualVO.getSecAddr4() != null && !individualVO.getSecAddr4().equalsIgnoreCase("")) ||
                            (individualVO.getSecAddr5() != null && !individualVO.getSecAddr5().equalsIgnoreCase("")) ||
                            (individualVO.getSecAddrPinCode() != null && !individualVO.getSecAddrPinCode().equalsIgnoreCase(""))) {
                        // Any one non-empty field among the five second address parts or the
                        // second PIN code is enough to write the whole block.
                        contentHandler.startElement("", "", "SecondAddress", atts);
                        contentHandler.startElement("", "", "Address", atts);
                        // Built the same way as the communication address, from the five second
                        // address parts in order.
                        String tmpStr1 = individualVO.getSecAddr1() + " " + individualVO.getSecAddr2() + " " +
                                individualVO.getSecAddr3() + " " + individualVO.getSecAddr4() + " " + individualVO.getSecAddr5();
                        contentHandler.characters(tmpStr1.toCharArray(), 0, tmpStr1.length());
                        contentHandler.endElement("", "", "Address");
                        contentHandler.startElement("", "", "StateCode", atts);
                        contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                        contentHandler.endElement("", "", "StateCode");
                        // Checked again because the block may be written on the strength of
                        // another field alone, with no second PIN code present.
                        if (individualVO.getSecAddrPinCode() != null && !individualVO.getSecAddrPinCode().equalsIgnoreCase("")) {
                            contentHandler.startElement("", "", "PinCode", atts);
                            contentHandler.characters(individualVO.getSecAddrPinCode().toCharArray(), 0, individualVO.getSecAddrPinCode().length());
                            contentHandler.endElement("", "", "PinCode");
                        }
                        contentHandler.startElement("", "", "CountryCode", atts);
                        contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                        contentHandler.endElement("", "", "CountryCode");
                        contentHandler.endElement("", "", "SecondAddress");
                    }
                    // PAN sits directly under PersonDetails, before the Individual element, and is
                    // left out when null or empty.
                    if (individualVO.getPan() != null && !individualVO.getPan().equalsIgnoreCase("")) {
                        contentHandler.startElement("", "", "PAN", atts);
                        contentHandler.characters(individualVO.getPan().toCharArray(), 0, individualVO.getPan().length());
                        contentHandler.endElement("", "", "PAN");
                    }

                    // The person-type-specific child; setLegalPersonDetails writes LegalPerson in
                    // the same position for legal entities.
                    contentHandler.startElement("", "", "Individual", atts);
                    contentHandler.startElement("", "", "Gender", atts);
                    // Gender is mandatory and written unchecked, so a null value throws and ends
                    // the loop.
                    contentHandler.characters(individualVO.getSex().toCharArray(), 0, individualVO.getSex().length());
                    contentHandler.endElement("", "", "Gender");
                    if (individualVO.getDateOfBirth() != null && !individualVO.getDateOfBirth().equalsIgnoreCase("")) {
                        contentHandler.startElement("", "", "DateOfBirth", atts);
                        // The converted date is computed twice, once for the characters and once
                        // for the length; both calls get the same input, so the length matches the
                        // text passed.
                        contentHandler.characters(Utility.convertDateFormatDDMMYYYY(individualVO.getDateOfBirth()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(individualVO.getDateOfBirth()).length());
                        contentHandler.endElement("", "", "DateOfBirth");
                    }

                    //IdentificationType is a mandatory field
                    contentHandler.startElement("", "", "IdentificationType", atts);
                    // Written without a null check, so a null identification type throws a
                    // NullPointerException that ends this and all later entries.
                    contentHandler.characters(individualVO.getTypeOfIdentification().toCharArray(), 0, individualVO.getTypeOfIdentification().length());
                    contentHandler.endElement("", "", "IdentificationType");
                    if (individualVO.getIdentificationNumber() != null && !individualVO.getIdentificationNumber().equalsIgnoreCase("")) {
                        // This inner catch handles only a SAXException from this element's events;
                        // it logs the message and processing goes on with the next field of the
                        // same entry.
                        try {
                            contentHandler.startElement("", "", "IdentificationNumber", atts);
                            contentHandler.characters(individualVO.getIdentificationNumber().toCharArray(), 0, individualVO.getIdentificationNumber().length());
                            contentHandler.endElement("", "", "IdentificationNumber");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    if (individualVO.getIssuingAuthority() != null && !individualVO.getIssuingAuthority().equalsIgnoreCase("")) {
                        contentHandler.startElement("", "", "IssuingAuthority", atts);
                        contentHandler.characters(individualVO.getIssuingAuthority().toCharArray(), 0, individualVO.getIssuingAuthority().length());
                        contentHandler.endElement("", "", "IssuingAuthority");
                    }
                    if (individualVO.getPlaceOfIssue() != null && !individualVO.getPlaceOfIssue().equalsIgnoreCase("")) {
                        contentHandler.startElement("", "", "PlaceOfIssue", atts);
                        contentHandler.characters(individualVO.getPlaceOfIssue().toCharArray(), 0, individualVO.getPlaceOfIssue().length());
                        contentHandler.endElement("", "", "PlaceOfIssue");
                    }
                    // Nationality is mandatory and unchecked; the optional fields that follow are
                    // each left out when null or empty.
                    contentHandler.startElement("", "", "Nationality", atts);
                    contentHandler.characters(individualVO.getNationality().toCharArray(), 0, individualVO.getNationality().length());
                    contentHandler.endElement("", "", "Nationality");

                    if (individualVO.getWrkPlace() != null && !individualVO.getWrkPlace().equalsIgnoreCase("")) {

                        contentHandler.startElement("", "", "PlaceOfWork", atts);
                        contentHandler.characters(individualVO.getWrkPlace().toCharArray(), 0, individualVO.getWrkPlace().length());
                        contentHandler.endElement("", "", "PlaceOfWork");
                    }
                    if (individualVO.getNameOfFatherSpouse() != null && !individualVO.getNameOfFatherSpouse().equalsIgnoreCase("")) {
                        contentHandler.startElement("", "", "FatherOrSpouse", atts);
                        contentHandler.characters(individualVO.getNameOfFatherSpouse().toCharArray(), 0, individualVO.getNameOfFatherSpouse().length());
                        contentHandler.endElement("", "", "FatherOrSpouse");
                    }
                    if (individualVO.getOccupation() != null && !individualVO.getOccupation().equalsIgnoreCase("")) {
                        contentHandler.startElement("", "", "Occupation", atts);
                        contentHandler.characters(individualVO.getOccupation().toCharArray(), 0, individualVO.getOccupation().length());
                        contentHandler.endElement("", "", "Occupation");
                    }
                    // Individual must close before PersonDetails, because the handler receives end
                    // events in nesting order.
                    contentHandler.endElement("", "", "Individual");
                    contentHandler.endElement("", "", "PersonDetails");
                    logger.info("Individual person detail element for account ( " + individualVO.getAccountNum() + " ) created successfully.");
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            // The specific exception branches differ only in their debug text; no branch rethrows,
            // so the caller continues as if all individuals were written.
            logger.error("Problem in creating individual person element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating individual person element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating individual person element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * Writes one PersonDetails element with a LegalPerson child per entry, with the same layout as
     * setIndividualsDetails up to the person-type child. The loop runs inside one try, so a
     * failing entry stops the remaining entries too.
     */
    public void setLegalPersonDetails(ArrayList legalPerson, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        CTRIntermediaryLegalPersonVOVr1 legalPersonVO;
        try {
            if (legalPerson != null) {
                for (int i = 0; i < legalPerson.size(); i++) {
                    // Entries must be legal person VOs; another type throws a ClassCastException
                    // caught by the generic handler below.
                    legalPersonVO = (CTRIntermediaryLegalPersonVOVr1) legalPerson.get(i);
                    logger.info("Start creating legal person detail element for account ( " + legalPersonVO.getAccountNum() + " ).");
                    contentHandler.startElement("", "", "PersonDetails", atts);
                    contentHandler.startElement("", "", "PersonName", atts);
                    // PersonName comes from the entity name and is mandatory, so a null name
                    // throws and ends the loop.
                    contentHandler.characters(legalPersonVO.getNameOfLPE().toCharArray(), 0, legalPersonVO.getNameOfLPE().length());
                    contentHandler.endElement("", "", "PersonName");
                    if (legalPersonVO.getCustID() != null && !legalPersonVO.getCustID().equalsIgnoreCase("")) {
                        // The per-element SAXException catches in this method log and continue
                        // with the next field, while runtime exceptions still reach the outer
                        // handlers.
                        try {
                            contentHandler.startElement("", "", "CustomerId", atts);
                            contentHandler.characters(legalPersonVO.getCustID().toCharArray(), 0, legalPersonVO.getCustID().length());
                            contentHandler.endElement("", "", "CustomerId");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    //Relation Flag node is mandatory, if the value for this node is not provided then X is used
                    contentHandler.startElement("", "", "RelationFlag", atts);
                    // As for individuals, the trimmed value decides whether it is present, but the
                    // untrimmed value is written; blank or null gives "X".
                    if (legalPersonVO.getRelnFlag() != null && !legalPersonVO.getRelnFlag().trim().equalsIgnoreCase(""))
                        contentHandler.characters(legalPersonVO.getRelnFlag().toCharArray(), 0, legalPersonVO.getRelnFlag().length());
                    else
                        contentHandler.characters("X".toCharArray(), 0, "X".length());
                    contentHandler.endElement("", "", "RelationFlag");
                    contentHandler.startElement("", "", "CommunicationAddress", atts);
                    contentHandler.startElement("", "", "Address", atts);
                    // The communication address parts are concatenated in order into the single
                    // Address text.
                    String tmpStr2 = legalPersonVO.getCommAddr1() + " " + legalPersonVO.getCommAddr2() + " " +
                            legalPersonVO.getCommAddr3() + " " + legalPersonVO.getCommAddr4() + " " + legalPersonVO.getCommAddr5();
                    contentHandler.characters(tmpStr2.toCharArray(), 0, tmpStr2.length());
                    contentHandler.endElement("", "", "Address");
                    contentHandler.startElement("", "", "StateCode", atts);
                    contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                    contentHandler.endElement("", "", "StateCode");
                    if (legalPersonVO.getCommAddrPincode() != null && !legalPersonVO.getCommAddrPincode().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "PinCode", atts);
                            contentHandler.characters(legalPersonVO.getCommAddrPincode().toCharArray(), 0, legalPersonVO.getCommAddrPincode().length());
                            contentHandler.endElement("", "", "PinCode");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    contentHandler.startElement("", "", "CountryCode", atts);
                    contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                    contentHandler.endElement("", "", "CountryCode");
                    contentHandler.endElement("", "", "CommunicationAddress");
                    contentHandler.startElement("", "", "Phone", atts);
                    contentHandler.startElement("", "", "Telephone", atts);
                    // Telephone, Fax and Email come from the VO unchecked, so a null from any of
                    // them throws; Mobile is always written empty for legal persons.
                    contentHandler.characters(legalPersonVO.getConTel().toCharArray(), 0, legalPersonVO.getConTel().length());
                    contentHandler.endElement("", "", "Telephone");
                    contentHandler.startElement("", "", "Mobile", atts);
                    contentHandler.characters(("").toCharArray(), 0, ("").length());
                    contentHandler.endElement("", "", "Mobile");
                    contentHandler.startElement("", "", "Fax", atts);
                    contentHandler.characters(legalPersonVO.getConFax().toCharArray(), 0, legalPersonVO.getConFax().length());
                    contentHandler.endElement("", "", "Fax");
                    contentHandler.endElement("", "", "Phone");
                    contentHandler.startElement("", "", "Email", atts);
                    contentHandler.characters(legalPersonVO.getConEmail().toCharArray(), 0, legalPersonVO.getConEmail().length());
                    contentHandler.endElement("", "", "Email");

                    //Create node of "SecondAddress" if any of its fields is provided
                    if ((legalPersonVO.getRegdAddr1() != null && !legalPersonVO.getRegdAddr1().equalsIgnoreCase("")) ||
                            (legalPersonVO.getRegdAddr2() != null && !legalPersonVO.getRegdAddr2().equalsIgnoreCase("")) ||
                            (legalPersonVO.getRegdAddr3() != null && !legalPersonVO.getRegdAddr3().equalsIgnoreCase("")) ||
                            (legalPersonVO.getRegdAddr4() != null && !legalPersonVO.getRegdAddr4().equalsIgnoreCase("")) ||
                            (legalPersonVO.getRegdAddr5() != null && !legalPersonVO.getRegdAddr5().equalsIgnoreCase("")) ||
                            (legalPersonVO.getRegdAddrPincode() != null && !legalPersonVO.getRegdAddrPincode().equalsIgnoreCase(""))) {
                        // For legal persons the SecondAddress block carries the registered address
                        // fields, written whenever any one of them or the registered PIN code is
                        // non-empty.
                        contentHandler.startElement("", "", "SecondAddress", atts);
                        contentHandler.startElement("", "", "Address", atts);
                        // Built from the five registered address parts in order, the same way as
                        // the communication address.
                        String tmpStr3 = legalPersonVO.getRegdAddr1() + " " + legalPersonVO.getRegdAddr2() + " " +
                                legalPersonVO.getRegdAddr3() + " " + legalPersonVO.getRegdAddr4() + " " + legalPersonVO.getRegdAddr5();
                        contentHandler.characters(tmpStr3.toCharArray(), 0, tmpStr3.length());
                        contentHandler.endElement("", "", "Address");
                        contentHandler.startElement("", "", "StateCode", atts);
                        contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                        contentHandler.endElement("", "", "StateCode");
                        // Checked again because the block can be triggered by an address part
                        // alone while the registered PIN code is empty.
                        if (legalPersonVO.getRegdAddrPincode() != null && !legalPersonVO.getRegdAddrPincode().equalsIgnoreCase("")) {
                            try {
                                contentHandler.startElement("", "", "PinCode", atts);
                                contentHandler.characters(legalPersonVO.getRegdAddrPincode().toCharArray(), 0, legalPersonVO.getRegdAddrPincode().length());
                                contentHandler.endElement("", "", "PinCode");
                            } catch (SAXException e) {
                                logger.error(e.getMessage());
                            }
                        }
                        contentHandler.startElement("", "", "CountryCode", atts);
                        contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                        contentHandler.endElement("", "", "CountryCode");
                        contentHandler.endElement("", "", "SecondAddress");
                    }
                    // PAN is optional and goes under PersonDetails, before the LegalPerson child.
                    if (legalPersonVO.getPan() != null && !legalPersonVO.getPan().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "PAN", atts);
                            contentHandler.characters(legalPersonVO.getPan().toCharArray(), 0, legalPersonVO.getPan().length());
                            contentHandler.endElement("", "", "PAN");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }

                    // The person-type-specific child; setIndividualsDetails writes Individual in
                    // this position.
                    contentHandler.startElement("", "", "LegalPerson", atts);
                    //ConstitutionType is always written as X
                    contentHandler.startElement("", "", "ConstitutionType", atts);
                    contentHandler.characters("X".toCharArray(), 0, "X".length());
                    contentHandler.endElement("", "", "ConstitutionType");
                    // RegistrationNumber, DateOfIncorporation, PlaceOfRegistration and
                    // NatureOfBusiness are optional and each is left out when null or empty.
                    if (legalPersonVO.getRegNum() != null && !legalPersonVO.getRegNum().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "RegistrationNumber", atts);
                            contentHandler.characters(legalPersonVO.getRegNum().toCharArray(), 0, legalPersonVO.getRegNum().length());
                            contentHandler.endElement("", "", "RegistrationNumber");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    if (legalPersonVO.getDtOfIncorp() != null && !legalPersonVO.getDtOfIncorp().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "DateOfIncorporation", atts);
                            // The date conversion runs twice with the same input, once for the
                            // characters and once for the length.
                            contentHandler.characters(Utility.convertDateFormatDDMMYYYY(legalPersonVO.getDtOfIncorp()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(legalPersonVO.getDtOfIncorp()).length());
                            contentHandler.endElement("", "", "DateOfIncorporation");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    if (legalPersonVO.getRegPlace() != null && !legalPersonVO.getRegPlace().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "PlaceOfRegistration", atts);
                            contentHandler.characters(legalPersonVO.getRegPlace().toCharArray(), 0, legalPersonVO.getRegPlace().length());
                            contentHandler.endElement("", "", "PlaceOfRegistration");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    // This CountryCode sits inside LegalPerson, apart from the address ones, and
                    // is always the fixed literal "XX" whatever the VO holds.
                    contentHandler.startElement("", "", "CountryCode", atts);
                    contentHandler.characters("XX".toCharArray(), 0, "XX".length());
                    contentHandler.endElement("", "", "CountryCode");
                    if (legalPersonVO.getBizNature() != null && !legalPersonVO.getBizNature().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "NatureOfBusiness", atts);
                            contentHandler.characters(legalPersonVO.getBizNature().toCharArray(), 0, legalPersonVO.getBizNature().length());
                            contentHandler.endElement("", "", "NatureOfBusiness");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    // LegalPerson closes before PersonDetails to keep the nesting balanced.
                    contentHandler.endElement("", "", "LegalPerson");
                    contentHandler.endElement("", "", "PersonDetails");
                    logger.info("Legal person detail element for account ( " + legalPersonVO.getAccountNum() + " ) created successfully.");
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            logger.error("Problem in creating legal person detail element.");
            // This branch concatenates the exception object itself, so its toString, the class
            // name plus message, is logged, while the other branches log only the message.
            logger.debug("String Index Out Of Bounds Exception : " + e);
        } catch (NullPointerException e) {
            logger.error("Problem in creating legal person detail element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating legal person detail element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * Writes the AccountDetails element for one account. Turnover fields that parse as a long are
     * written in normalized form, and other text is passed through unchanged. Runtime failures are
     * logged and swallowed, so setAccount goes on to the branch and persons afterwards.
     */
    public void setAccountDetails(CTRIntermediaryAccountVOVr1 account, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        try {
            // Reading the account number for the log message means a null account fails before
            // AccountDetails is started.
            logger.info("Start creating account detail element for account ( " + account.getAccountNum() + " ).");
            contentHandler.startElement("", "", "AccountDetails", atts);
            contentHandler.startElement("", "", "AccountNumber", atts);
            // AccountNumber, HolderName and AccountHolderType are mandatory and written unchecked;
            // a null from any of these getters throws a NullPointerException caught below.
            contentHandler.characters(account.getAccountNum().toCharArray(), 0, account.getAccountNum().length());
            contentHandler.endElement("", "", "AccountNumber");
            contentHandler.startElement("", "", "AccountType", atts);
            // AccountType is always "XX" and AccountStatus below is always "X"; neither is read
            // from the account VO.
            contentHandler.characters("XX".toCharArray(), 0, "XX".length());
            contentHandler.endElement("", "", "AccountType");
            contentHandler.startElement("", "", "HolderName", atts);
            contentHandler.characters(account.getAccountHolder().toCharArray(), 0, account.getAccountHolder().length());
            contentHandler.endElement("", "", "HolderName");
            contentHandler.startElement("", "", "AccountHolderType", atts);
            contentHandler.characters(account.getTypeOfAccountHolder().toCharArray(), 0, account.getTypeOfAccountHolder().length());
            contentHandler.endElement("", "", "AccountHolderType");
            contentHandler.startElement("", "", "AccountStatus", atts);
            contentHandler.characters("X".toCharArray(), 0, "X".length());
            contentHandler.endElement("", "", "AccountStatus");
            // DateOfOpening is optional; when present the converted date is computed twice with
            // the same input, for the text and for its length.
            if (account.getDateOfAccountOpening() != null && !account.getDateOfAccountOpening().equalsIgnoreCase("")) {
                try {
                    contentHandler.startElement("", "", "DateOfOpening", atts);
                    contentHandler.characters(Utility.convertDateFormatDDMMYYYY(account.getDateOfAccountOpening()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(account.getDateOfAccountOpening()).length());
                    contentHandler.endElement("", "", "DateOfOpening");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }
            // RiskRating is the fixed literal "XX" for every account.
            contentHandler.startElement("", "", "RiskRating", atts);
            contentHandler.characters("XX".toCharArray(), 0, "XX".length());
            contentHandler.endElement("", "", "RiskRating");
            if (account.getCumulativeCreditTurnOver() != null && !account.getCumulativeCreditTurnOver().equalsIgnoreCase("")) {
                try {
                    contentHandler.startElement("", "", "CumulativeCreditTurnover", atts);
                    try {
                        // Parsing and printing back as a long normalizes the text: "000250" is
                        // written as "250", and "-40" stays "-40".
                        long longValue = Long.parseLong(account.getCumulativeCreditTurnOver());
                        contentHandler.characters(String.valueOf(longValue).toCharArray(), 0, String.valueOf(longValue).length());
                    } catch (NumberFormatException e) {
                        contentHandler.characters(account.getCumulativeCreditTurnOver().toCharArray(), 0, account.getCumulativeCreditTurnOver().length());
                    }
                    contentHandler.endElement("", "", "CumulativeCreditTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }
            // Same normalization as the credit turnover: a parsable integer loses leading zeros,
            // and anything else is written verbatim.
            if (account.getCumulativeDebitTurnOver() != null && !account.getCumulativeDebitTurnOver().equalsIgnoreCase("")) {
                try {
                    contentHandler.startElement("", "", "CumulativeDebitTurnover", atts);
                    try {
                        long longValue = Long.parseLong(account.getCumulativeDebitTurnOver());
                        contentHandler.characters(String.valueOf(longValue).toCharArray(), 0, String.valueOf(longValue).length());
                    } catch (NumberFormatException e) {
                        contentHandler.characters(account.getCumulativeDebitTurnOver().toCharArray(), 0, account.getCumulativeDebitTurnOver().length());
                    }
                    contentHandler.endElement("", "", "CumulativeDebitTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }
            // Same parse-or-pass-through rule for the cash deposit turnover; the element is left
            // out when the value is null or empty.
            if (account.getCumulativeCashDepositTurnOver() != null && !account.getCumulativeCashDepositTurnOver().equalsIgnoreCase("")) {
                try {
                    contentHandler.startElement("", "", "CumulativeCashDepositTurnover", atts);
                    try {
                        long longValue = Long.parseLong(account.getCumulativeCashDepositTurnOver());
                        contentHandler.characters(String.valueOf(longValue).toCharArray(), 0, String.valueOf(longValue).length());
                    } catch (NumberFormatException e) {
                        contentHandler.characters(account.getCumulativeCashDepositTurnOver().toCharArray(), 0, account.getCumulativeCashDepositTurnOver().length());
                    }
                    contentHandler.endElement("", "", "CumulativeCashDepositTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }
            // Same parse-or-pass-through rule for the cash withdrawal turnover, with the getter
            // name used as it stands.
            if (account.getCumulativeCashWithdrawlTurnOver() != null && !account.getCumulativeCashWithdrawlTurnOver().equalsIgnoreCase("")) {
                try {
                    contentHandler.startElement("", "", "CumulativeCashWithdrawalTurnover", atts);
                    try {
                        long longValue = Long.parseLong(account.getCumulativeCashWithdrawlTurnOver());
                        contentHandler.characters(String.valueOf(longValue).toCharArray(), 0, String.valueOf(longValue).length());
                    } catch (NumberFormatException e) {
                        contentHandler.characters(account.getCumulativeCashWithdrawlTurnOver().toCharArray(), 0, account.getCumulativeCashWithdrawlTurnOver().length());
                    }
                    contentHandler.endElement("", "", "CumulativeCashWithdrawalTurnover");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }
            // Always written as "X". This method never sees the transactions list, so the value
            // does not depend on how many Transaction elements setAccount writes.
            contentHandler.startElement("", "", "NoTransactionsTobeReported", atts);
            contentHandler.characters("X".toCharArray(), 0, "X".length());
            contentHandler.endElement("", "", "NoTransactionsTobeReported");
            contentHandler.endElement("", "", "AccountDetails");
            logger.info("Account detail element for account ( " + account.getAccountNum() + " ) created successfully.");
        } catch (StringIndexOutOfBoundsException e) {
            // Logged and swallowed; setAccount still goes on to write the branch, persons and
            // transactions after a failed details block.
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
     * Writes one Branch element from a single branch VO. Only runtime exceptions and SAX failures
     * on the PinCode element are caught, and each is logged rather than rethrown.
     */
    public void setBranchXML(CTRIntermediaryBranchVOVr1 branch, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        try {
            // A null branch fails at this log call before Branch is started, so no partial element
            // is written for it.
            logger.info("Start creating branch ( " + branch.getBranchRefNum() + " ) element for account.");
            contentHandler.startElement("", "", "Branch", atts);
            contentHandler.startElement("", "", "BranchRefNumType", atts);
            // BranchRefNumType is always "X" and is not read from the VO.
            contentHandler.characters("X".toCharArray(), 0, "X".length());
            contentHandler.endElement("", "", "BranchRefNumType");
            contentHandler.startElement("", "", "BranchRefNum", atts);
            // BranchRefNum and BranchName are mandatory and unchecked; a null from either getter
            // throws a NullPointerException caught below.
            contentHandler.characters(branch.getBranchRefNum().toCharArray(), 0, branch.getBranchRefNum().length());
            contentHandler.endElement("", "", "BranchRefNum");
            contentHandler.startElement("", "", "BranchDetails", atts);
            contentHandler.startElement("", "", "BranchName", atts);
            contentHandler.characters(branch.getNameOfBranch().toCharArray(), 0, branch.getNameOfBranch().length());
            contentHandler.endElement("", "", "BranchName");
            contentHandler.startElement("", "", "BranchAddress", atts);
            contentHandler.startElement("", "", "Address", atts);
            // The five branch address parts are concatenated in order into one Address text.
            String tmpStr = branch.getBranchAdd1() + " " + branch.getBranchAdd2() + " " + branch.getBranchAdd3() + " " +
                    branch.getBranchAdd4() + " " + branch.getBranchAdd5();
            contentHandler.characters(tmpStr.toCharArray(), 0, tmpStr.length());
            contentHandler.endElement("", "", "Address");
            contentHandler.startElement("", "", "StateCode", atts);
            // StateCode and CountryCode are fixed "XX" literals here too.
            contentHandler.characters("XX".toCharArray(), 0, "XX".length());
            contentHandler.endElement("", "", "StateCode");

            // equals("") behaves the same as the equalsIgnoreCase("") checks used elsewhere, since
            // only the empty string matches.
            if (branch.getBranchPincode() != null && !branch.getBranchPincode().equals("")) {
                try {
                    contentHandler.startElement("", "", "PinCode", atts);
                    contentHandler.characters(branch.getBranchPincode().toCharArray(), 0, branch.getBranchPincode().length());
                    contentHandler.endElement("", "", "PinCode");

                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }

            contentHandler.startElement("", "", "CountryCode", atts);
            contentHandler.characters("XX".toCharArray(), 0, "XX".length());
            contentHandler.endElement("", "", "CountryCode");
            contentHandler.endElement("", "", "BranchAddress");
            contentHandler.startElement("", "", "BranchPhone", atts);
            contentHandler.startElement("", "", "Telephone", atts);
            // Telephone, Fax and Email come from the VO unchecked; Mobile is always written with
            // zero characters.
            contentHandler.characters(branch.getBranchTel().toCharArray(), 0, branch.getBranchTel().length());
            contentHandler.endElement("", "", "Telephone");
            contentHandler.startElement("", "", "Mobile", atts);
            contentHandler.characters(("").toCharArray(), 0, ("").length());
            contentHandler.endElement("", "", "Mobile");
            contentHandler.startElement("", "", "Fax", atts);
            contentHandler.characters(branch.getBranchFAX().toCharArray(), 0, branch.getBranchFAX().length());
            contentHandler.endElement("", "", "Fax");
            contentHandler.endElement("", "", "BranchPhone");
            contentHandler.startElement("", "", "BranchEmail", atts);
            contentHandler.characters(branch.getBranchEmail().toCharArray(), 0, branch.getBranchEmail().length());
            contentHandler.endElement("", "", "BranchEmail");
            contentHandler.endElement("", "", "BranchDetails");
            // BranchDetails must close before Branch to keep the nesting balanced.
            contentHandler.endElement("", "", "Branch");
            logger.info("Branch ( " + branch.getBranchRefNum() + " ) element for account created successfully.");
        } catch (StringIndexOutOfBoundsException e) {
            logger.error("Problem in creating branch element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating branch element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating branch element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * Writes the PrincipalOfficer element from the control VO. Only
     * StringIndexOutOfBoundsException is caught here, so a NullPointerException from any getter
     * and any SAXException outside the PinCode block propagate to the caller.
     */
    public void setPODetailXML(CTRIntermediaryControlVOVr1 control, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        try {
            //Start creating node POName
            contentHandler.startElement("", "", "PrincipalOfficer", atts);
            contentHandler.startElement("", "", "POName", atts);
            // The name is trimmed before writing and trimmed a second time to get the matching
            // length, so both calls agree; a null name throws a NullPointerException straight to
            // the caller.
            contentHandler.characters(control.getPrincipalOfficerName().trim().toCharArray(), 0, control.getPrincipalOfficerName().trim().length());
            contentHandler.endElement("", "", "POName");
            //Start creating node PODesignation
            contentHandler.startElement("", "", "PODesignation", atts);
            // Designation is written untrimmed and unchecked.
            contentHandler.characters(control.getPrincipalOfficerDesig().toCharArray(), 0, control.getPrincipalOfficerDesig().length());
            contentHandler.endElement("", "", "PODesignation");
            //Start creating node POAddress for the Principal Officer.
            contentHandler.startElement("", "", "POAddress", atts);
            contentHandler.startElement("", "", "Address", atts);
            //Contatenate 5 different values for address into a single string
            String tmpStr = control.getPrincipalOfficerAdd1() + " " + control.getPrincipalOfficerAdd2() + " " + control.getPrincipalOfficerAdd3() + " " +
                    control.getPrincipalOfficerAdd4() + " " + control.getPrincipalOfficerAdd5();
            // The five officer address parts are concatenated in order into the single Address
            // text.
            contentHandler.characters(tmpStr.toCharArray(), 0, tmpStr.length());
            contentHandler.endElement("", "", "Address");
            contentHandler.startElement("", "", "StateCode", atts);
            contentHandler.characters("XX".toCharArray(), 0, "XX".length());
            contentHandler.endElement("", "", "StateCode");
            // PinCode is optional; a SAXException on it alone is logged and the address continues
            // with CountryCode.
            if (control.getPrincipalOfficerPincode() != null && !control.getPrincipalOfficerPincode().equals("")) {
                try {
                    contentHandler.startElement("", "", "PinCode", atts);
                    contentHandler.characters(control.getPrincipalOfficerPincode().toCharArray(), 0, control.getPrincipalOfficerPincode().length());
                    contentHandler.endElement("", "", "PinCode");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }

            contentHandler.startElement("", "", "CountryCode", atts);
            contentHandler.characters("XX".toCharArray(), 0, "XX".length());
            contentHandler.endElement("", "", "CountryCode");
            contentHandler.endElement("", "", "POAddress");
            contentHandler.startElement("", "", "POPhone", atts);
            contentHandler.startElement("", "", "Telephone", atts);
            // Telephone, Fax and Email are read unchecked from the VO; Mobile is always written
            // empty.
            contentHandler.characters(control.getPrincipalOfficerTel().toCharArray(), 0, control.getPrincipalOfficerTel().length());
            contentHandler.endElement("", "", "Telephone");
            contentHandler.startElement("", "", "Mobile", atts);
            contentHandler.characters(("").toCharArray(), 0, ("").length());
            contentHandler.endElement("", "", "Mobile");
            contentHandler.startElement("", "", "Fax", atts);
            contentHandler.characters(control.getPrincipalOfficerFAX().toCharArray(), 0, control.getPrincipalOfficerFAX().length());
            contentHandler.endElement("", "", "Fax");
            contentHandler.endElement("", "", "POPhone");
            contentHandler.startElement("", "", "POEmail", atts);
            contentHandler.characters(control.getPrincipalOfficerEmail().toCharArray(), 0, control.getPrincipalOfficerEmail().length());
            contentHandler.endElement("", "", "POEmail");
            contentHandler.endElement("", "", "PrincipalOfficer");
        } catch (StringIndexOutOfBoundsException e) {
            // Only this exception type is handled, by printing its stack trace rather than logging
            // it.
            e.printStackTrace();
        }
    }


    /**
     * Writes one Transaction element per entry, in list order. The loop is inside one try, so a
     * runtime failure in one entry stops all later entries, and the failure is only logged.
     */
    public void setTransactionDetails(ArrayList transaction, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        try {
            CTRIntermediaryTransactionVOVr1 transactionVO;
            // The size check makes null and empty lists write nothing.
            if (transaction != null && transaction.size() > 0) {
                for (int i = 0; i < transaction.size(); i++) {
                    // Entries must be transaction VOs; another type throws a ClassCastException
                    // caught by the generic handler.
                    transactionVO = (CTRIntermediaryTransactionVOVr1) transaction.get(i);
                    logger.info("Start creating transaction element for account ( " + transactionVO.getAccountNum() + " ).");
                    contentHandler.startElement("", "", "Transaction", atts);
                    contentHandler.startElement("", "", "DateOfTransaction", atts);
                    // The transaction date is mandatory; it is converted twice with the same
                    // input, once for the characters and once for their count.
                    contentHandler.characters(Utility.convertDateFormatDDMMYYYY(transactionVO.getDtOfTran()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(transactionVO.getDtOfTran()).length());
                    contentHandler.endElement("", "", "DateOfTransaction");
                    // TransactionID is optional; a SAXException on it is logged and the
                    // transaction continues with TransactionMode.
                    if (transactionVO.getTransID() != null && !transactionVO.getTransID().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "TransactionID", atts);
                            contentHandler.characters(transactionVO.getTransID().toCharArray(), 0, transactionVO.getTransID().length());
                            contentHandler.endElement("", "", "TransactionID");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    contentHandler.startElement("", "", "TransactionMode", atts);
                    // TransactionMode and DebitCredit are mandatory and unchecked, so a null from
                    // either getter ends the loop with a NullPointerException.
                    contentHandler.characters(transactionVO.getModeOFTrans().toCharArray(), 0, transactionVO.getModeOFTrans().length());
                    contentHandler.endElement("", "", "TransactionMode");
                    contentHandler.startElement("", "", "DebitCredit", atts);
                    contentHandler.characters(transactionVO.getDebitCreditFlag().toCharArray(), 0, transactionVO.getDebitCreditFlag().length());
                    contentHandler.endElement("", "", "DebitCredit");
                    contentHandler.startElement("", "", "Amount", atts);

                    try {
                        // A plain integer amount is normalized: "0001500" becomes "1500" and "-20"
                        // stays "-20". A null amount throws a NumberFormatException here, and the
                        // fallback below then calls toCharArray on null.
                        long longVal = Long.parseLong(transactionVO.getAmount());
                        contentHandler.characters(String.valueOf(longVal).toCharArray(), 0, String.valueOf(longVal).length());
                    } catch (NumberFormatException e) {
                        // Non-integer text such as "1500.00", or a number past the long range, is
                        // written exactly as supplied.
                        contentHandler.characters(transactionVO.getAmount().toCharArray(), 0, transactionVO.getAmount().length());
                    }
                    contentHandler.endElement("", "", "Amount");
                    contentHandler.startElement("", "", "Currency", atts);
                    // Currency is mandatory and written unchecked.
                    contentHandler.characters(transactionVO.getCurrOfTrn().toCharArray(), 0, transactionVO.getCurrOfTrn().length());
                    contentHandler.endElement("", "", "Currency");
                    // DispositionOfFunds and Remarks are optional, and each is left out when null
                    // or empty.
                    if (transactionVO.getDspOFFunds() != null && !transactionVO.getDspOFFunds().equalsIgnoreCase("")) {
                        try {
                            contentHandler.startElement("", "", "DispositionOfFunds", atts);
                            contentHandler.characters(transactionVO.getDspOFFunds().toCharArray(), 0, transactionVO.getDspOFFunds().length());
                            contentHandler.endElement("", "", "DispositionOfFunds");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    //Create element Remarks only if Remarks is not empty
                    if (transactionVO.getRemarks() != null && !transactionVO.getRemarks().equalsIgnoreCase("")) {

                        try {
                            contentHandler.startElement("", "", "Remarks", atts);
                            contentHandler.characters(transactionVO.getRemarks().toCharArray(), 0, transactionVO.getRemarks().length());
                            contentHandler.endElement("", "", "Remarks");
                        } catch (SAXException e) {
                            logger.error(e.getMessage());
                        }
                    }
                    // Closing here before the next entry means every transaction is a separate
                    // sibling inside the Account.
                    contentHandler.endElement("", "", "Transaction");
                    logger.info("Transaction element for account ( " + transactionVO.getAccountNum() + " ) created successfully.");
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            // Logged and swallowed, so the caller still closes the Account after a failed
            // transaction.
            logger.error("Problem in creating transaction element.");
            logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
        } catch (NullPointerException e) {
            logger.error("Problem in creating transaction element.");
            logger.debug("Null Pointer Exception : " + e.getMessage());
        } catch (Exception e) {
            logger.error("Problem in creating transaction element.");
            logger.debug("Exception : " + e.getMessage());
        }
    }

    /**
     * Writes the ReportingEntity element from the control VO. Only StringIndexOutOfBoundsException
     * is caught, so a null getter result or a SAXException outside the optional registration
     * element reaches the caller.
     */
    public void setReportingEntity(CTRIntermediaryControlVOVr1 intermediary, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {

        try {
            contentHandler.startElement("", "", "ReportingEntity", atts);

            contentHandler.startElement("", "", "ReportingEntityName", atts);
            // The entity name is mandatory and unchecked.
            contentHandler.characters(intermediary.getRptEntityName().toCharArray(), 0, intermediary.getRptEntityName().length());
            contentHandler.endElement("", "", "ReportingEntityName");

            contentHandler.startElement("", "", "ReportingEntityCategory", atts);
            // The category is always the fixed literal "XXXXX", independent of the VO.
            contentHandler.characters("XXXXX".toCharArray(), 0, "XXXXX".length());
            contentHandler.endElement("", "", "ReportingEntityCategory");

            // RERegistrationNumber takes its text from getUniqueCode and is left out when that is
            // null or empty.
            if (intermediary.getUniqueCode() != null && !intermediary.getUniqueCode().equalsIgnoreCase("")) {
                try {
                    contentHandler.startElement("", "", "RERegistrationNumber", atts);
                    contentHandler.characters(intermediary.getUniqueCode().toCharArray(), 0, intermediary.getUniqueCode().length());
                    contentHandler.endElement("", "", "RERegistrationNumber");
                } catch (SAXException e) {
                    logger.error(e.getMessage());
                }
            }
            contentHandler.startElement("", "", "FIUREID", atts);
            // FIUREID is mandatory and comes from getUniqueFIUID unchecked.
            contentHandler.characters(intermediary.getUniqueFIUID().toCharArray(), 0, intermediary.getUniqueFIUID().length());
            contentHandler.endElement("", "", "FIUREID");
            contentHandler.endElement("", "", "ReportingEntity");
        } catch (StringIndexOutOfBoundsException e) {
            // Only this exception type is handled, and only by printing its stack trace.
            e.printStackTrace();
        }

    }

    /**
     * Writes the BatchHeader element. Its only catch is for StringIndexOutOfBoundsException, so a
     * null data structure version or a null dataSource throws a NullPointerException straight to
     * the caller.
     */
    public void setBatchHeader(CTRIntermediaryControlVOVr1 control, String dataSource, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        try {
            contentHandler.startElement("", "", "BatchHeader", atts);

            contentHandler.startElement("", "", "DataStructureVersion", atts);
            // Read from the control VO without a null check.
            contentHandler.characters(control.getDataStructVersion().toCharArray(), 0, control.getDataStructVersion().length());
            contentHandler.endElement("", "", "DataStructureVersion");

            contentHandler.startElement("", "", "GenerationUtilityVersion", atts);
            // The generation utility version is the fixed literal "0.1", whatever dataSource
            // holds.
            contentHandler.characters(("0.1").toCharArray(), 0, ("0.1").length());
            contentHandler.endElement("", "", "GenerationUtilityVersion");

            contentHandler.startElement("", "", "DataSource", atts);
            // DataSource holds the dataSource argument exactly as passed.
            contentHandler.characters(dataSource.toCharArray(), 0, dataSource.length());
            contentHandler.endElement("", "", "DataSource");

            contentHandler.endElement("", "", "BatchHeader");
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the BatchDetails element. currBatchVal selects between a plain and a suffixed batch
     * number. Every field except the original batch ID is written unchecked from the control VO,
     * and the only catches are for StringIndexOutOfBounds and NumberFormat exceptions, so a null
     * value propagates.
     */
    public void setBatchDetails(CTRIntermediaryControlVOVr1 control, int currBatchVal, ContentHandler contentHandler, AttributesImpl atts) throws SAXException {
        try {
            contentHandler.startElement("", "", "BatchDetails", atts);

            //For a positive batch value the batch number gets the suffix "_" + batch value
            contentHandler.startElement("", "", "BatchNumber", atts);
            // Example: serial "42" with currBatchVal 3 gives "42_3"; with 0 or any negative value
            // the plain "42" is written.
            if (currBatchVal > 0) {
                contentHandler.characters((control.getSerialNumOfReport() + "_" + currBatchVal).toCharArray(), 0, (control.getSerialNumOfReport() + "_" + currBatchVal).length());
            } else {
                contentHandler.characters(control.getSerialNumOfReport().toCharArray(), 0, control.getSerialNumOfReport().length());
            }
            contentHandler.endElement("", "", "BatchNumber");

            // A new formatter is created on each call and used only locally, so no formatter state
            // is shared between calls.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            contentHandler.startElement("", "", "BatchDate", atts);
            // BatchDate is the current date at the moment of the call, in the JVM default time
            // zone, not a date taken from the control VO.
            String dateString = formatter.format(new Date());
            contentHandler.characters(dateString.toCharArray(), 0, dateString.length());
            contentHandler.endElement("", "", "BatchDate");


            contentHandler.startElement("", "", "MonthOfReport", atts);
            // MonthOfReport and YearOfReport are copied as text from the VO, with no parsing or
            // range check.
            contentHandler.characters(control.getMonthOfReport().toCharArray(), 0, control.getMonthOfReport().length());
            contentHandler.endElement("", "", "MonthOfReport");

            contentHandler.startElement("", "", "YearOfReport", atts);
            contentHandler.characters(control.getYearOfReport().toCharArray(), 0, control.getYearOfReport().length());
            contentHandler.endElement("", "", "YearOfReport");

            contentHandler.startElement("", "", "OperationalMode", atts);
            // OperationalMode and BatchType are also copied verbatim; BatchType comes from
            // getRptType.
            contentHandler.characters(control.getOperationalMode().toCharArray(), 0, control.getOperationalMode().length());
            contentHandler.endElement("", "", "OperationalMode");

            contentHandler.startElement("", "", "BatchType", atts);
            contentHandler.characters(control.getRptType().toCharArray(), 0, control.getRptType().length());
            contentHandler.endElement("", "", "BatchType");

            contentHandler.startElement("", "", "OriginalBatchID", atts);
            try {
                // A numeric original serial is normalized, for example "0007" becomes "7".
                long originalIDLong = Long.parseLong(control.getSerialNumOfOriginalRpt());
                contentHandler.characters(String.valueOf(originalIDLong).toCharArray(), 0, String.valueOf(originalIDLong).length());

            } catch (NumberFormatException e) {
                // Non-numeric text, or a value past the long range, is written exactly as
                // supplied; a null value makes this fallback throw a NullPointerException to the
                // caller.
                contentHandler.characters(control.getSerialNumOfOriginalRpt().toCharArray(), 0, control.getSerialNumOfOriginalRpt().length());
            }
            contentHandler.endElement("", "", "OriginalBatchID");

            contentHandler.startElement("", "", "ReasonOfRevision", atts);
            // ReasonOfRevision comes from getReasonForRepl unchecked and is the last child before
            // BatchDetails closes.
            contentHandler.characters(control.getReasonForRepl().toCharArray(), 0, control.getReasonForRepl().length());
            contentHandler.endElement("", "", "ReasonOfRevision");

            contentHandler.endElement("", "", "BatchDetails");
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
