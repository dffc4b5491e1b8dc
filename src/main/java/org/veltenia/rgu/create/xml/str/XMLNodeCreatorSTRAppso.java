/*
 * Streams one report as SAX events into a caller-supplied ContentHandler, with one public method
 * per section: batch details, batch header, reporting entity, branches, principal officer,
 * suspicion details, transactions and payment instruments. Every method reads strings from a value
 * object and writes each one as a start, characters and end event triple, so the order of calls is
 * exactly the order of elements in the output. The class keeps no state between calls apart from
 * the logger, so the caller decides which sections appear, how often and in what order, and owns
 * the handler's startDocument and endDocument. The same AttributesImpl is passed to every
 * startElement. Failures in setBatchDetails are logged and rethrown as SAXException. Elsewhere
 * they are logged and swallowed, so a method can return
 * normally after writing only part of its section.
 */
package org.veltenia.rgu.create.xml.str;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.str.appso.STRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoControlVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoPinVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoTRNVOVr1;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This Class is used to generate nodes of XMLFile for STR Application
 */

public class XMLNodeCreatorSTRAppso {

	/**
	 * The only field, shared by every method. Nearly all errors end up here instead of reaching
	 * the caller, so this log is the only trace of a section written partly or not at all.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorSTRAppso.class);
	
	/**
	 * Writes one BatchDetails element. Batch number, batch type and original batch id come from
	 * batchNumberObj; report date, operational mode and reason for revision come from the control
	 * card. A null getter result causes a NullPointerException, which is logged, and writing stops
	 * at that point.
	 */
	public void setBatchDetails(STRAppsoControlVOVr1 strControCard,int batchSeqNo,ContentHandler contentHandlerObject,AttributesImpl attsImplObject , BatchNumberVO batchNumberObj) throws SAXException{
		try {
			// Every element in this class uses an empty namespace URI and an empty local name and
			// passes its name only as the qualified name. Every element also gets attsImplObject,
			// so whatever attributes the caller put in it are repeated on each element.
			contentHandlerObject.startElement("", "", "BatchDetails",attsImplObject);
			contentHandlerObject.startElement("", "", "BatchNumber",attsImplObject);
			// characters takes an array, a start offset and a length. The length comes from the
			// same string, so the whole value is written. The getter is called twice, so it must
			// return the same string both times.
			contentHandlerObject.characters(batchNumberObj.getBatchNum().toCharArray(), 0, batchNumberObj.getBatchNum().length());
			contentHandlerObject.endElement("", "", "BatchNumber");
			contentHandlerObject.startElement("", "", "BatchDate",attsImplObject);
			// The report date is written exactly as the control card holds it, with no date
			// conversion. Only setTransaction converts its date.
			contentHandlerObject.characters(strControCard.getReportDate().toCharArray(), 0, strControCard.getReportDate().length());
			contentHandlerObject.endElement("", "", "BatchDate");
//			<MonthOfReport>NA</MonthOfReport>
			contentHandlerObject.startElement("", "", "MonthOfReport",attsImplObject);
			// MonthOfReport and YearOfReport always get the literal text "NA", whatever the
			// control card or batch object holds.
			contentHandlerObject.characters("NA".toCharArray(), 0, "NA".length());
			contentHandlerObject.endElement("", "", "MonthOfReport");
//			<YearOfReport>NA</YearOfReport>
			contentHandlerObject.startElement("", "", "YearOfReport",attsImplObject);
			contentHandlerObject.characters("NA".toCharArray(), 0, "NA".length());
			contentHandlerObject.endElement("", "", "YearOfReport");
			contentHandlerObject.startElement("", "", "OperationalMode",attsImplObject);
			// OperationalMode and BatchType are required. A null value for either ends the method
			// before BatchDetails is closed.
			contentHandlerObject.characters(strControCard.getOperationalMode().toCharArray(), 0, strControCard.getOperationalMode().length());
			contentHandlerObject.endElement("", "", "OperationalMode");
			contentHandlerObject.startElement("", "", "BatchType",attsImplObject);
			contentHandlerObject.characters(batchNumberObj.getBatchType().toCharArray(), 0, batchNumberObj.getBatchType().length());
			contentHandlerObject.endElement("", "", "BatchType");
			// The element is opened before the inner try, so both the parsed branch and the
			// fallback branch write their text inside it.
			contentHandlerObject.startElement("", "", "OriginalBatchID",attsImplObject);
			
			// numeric ids are written without leading zeros, anything else as given
			 try{
				 // Numeric ids are rewritten through a long. For example, "000456" parses to 456
				 // and is written as "456". Input such as "A-12", or a value past the long range,
				 // throws NumberFormatException and is written unchanged by the catch. A null id
				 // also fails the parse, and the fallback then throws a NullPointerException that
				 // the outer handler logs.
				 long origBatchId=Long.parseLong(batchNumberObj.getOrigBatchID());
				 contentHandlerObject.characters(String.valueOf(origBatchId).toCharArray(), 0, String.valueOf(origBatchId).length());
			}catch(NumberFormatException nfe){
				 contentHandlerObject.characters(batchNumberObj.getOrigBatchID().toCharArray(), 0, batchNumberObj.getOrigBatchID().length());
			}
		
			 
				// Closed after either branch, so a normalised value and a verbatim value produce
				// the same element structure.
				contentHandlerObject.endElement("", "", "OriginalBatchID");
				
				contentHandlerObject.startElement("", "", "ReasonOfRevision",attsImplObject);
				// The reason for revision is always written, even when it is empty. An empty
				// string gives an empty ReasonOfRevision element, not a missing one.
				contentHandlerObject.characters(strControCard.getReasonForRepl().toCharArray(), 0, strControCard.getReasonForRepl().length());
				contentHandlerObject.endElement("", "", "ReasonOfRevision");
			// Reached only if every earlier step succeeded. After an exception, BatchDetails and
			// any child that was open stay unclosed in the handler's event stream.
			contentHandlerObject.endElement("", "", "BatchDetails");
		} catch (NumberFormatException e) {
			// The last handler catches Exception, and that includes the SAXException the handler
			// itself may throw. Every failure is logged and then passed to the caller as a
			// SAXException, so the caller can tell a partial section from a complete one.
			logger.error(e.getMessage());
			throw new SAXException(e);
		}catch (StringIndexOutOfBoundsException e){
			logger.error(e.getMessage());
			throw new SAXException(e);
		}catch (NullPointerException e){
			logger.error(e.getMessage());
			throw new SAXException(e);
		}catch (Exception e) {
			logger.error(e.getMessage());
			throw (e instanceof SAXException) ? (SAXException) e : new SAXException(e);
		}
	}
	
	
	
	/**
	 * Writes BatchHeader. Only the data structure version comes from the control card. The other
	 * two children are the same on every call.
	 */
	public void setBatchHeader(STRAppsoControlVOVr1 strControCard,ContentHandler contentHandlerObject,AttributesImpl attsImplObject) throws SAXException{
		try {
			contentHandlerObject.startElement("", "", "BatchHeader",attsImplObject);
			contentHandlerObject.startElement("", "", "DataStructureVersion",attsImplObject);
			// Required: a null version throws NullPointerException, which is logged, and
			// BatchHeader is left open.
			contentHandlerObject.characters(strControCard.getDataStructVersion().toCharArray(), 0, strControCard.getDataStructVersion().length());
			contentHandlerObject.endElement("", "", "DataStructureVersion");
			
			contentHandlerObject.startElement("", "", "GenerationUtilityVersion",attsImplObject);
			// GenerationUtilityVersion is always "0.1" and DataSource is always "txt", independent
			// of any input.
			contentHandlerObject.characters("0.1".toCharArray(), 0, "0.1".length());
			contentHandlerObject.endElement("", "", "GenerationUtilityVersion");
			
			contentHandlerObject.startElement("", "", "DataSource",attsImplObject);
			contentHandlerObject.characters("txt".toCharArray(), 0, "txt".length());
			contentHandlerObject.endElement("", "", "DataSource");
			contentHandlerObject.endElement("", "", "BatchHeader");
		} catch (StringIndexOutOfBoundsException e) {
			// Every failure is logged with its message only, and the method returns normally.
			logger.error(e.getMessage());
		}catch (NullPointerException e){
			logger.error(e.getMessage());
		}catch (Exception e) {
			logger.error(e.getMessage());
		}
	}
	
	
	/**
	 * Writes ReportingEntity. The entity name and FIU id are required. The registration number is
	 * optional and is written only when the entity code is non-null and non-empty. The category is
	 * a fixed literal.
	 */
	public void setReportingEntity(STRAppsoControlVOVr1 strControCard,ContentHandler contentHandlerObject,AttributesImpl attsImplObject) throws SAXException{
		try {
			contentHandlerObject.startElement("", "", "ReportingEntity",attsImplObject);
			contentHandlerObject.startElement("", "", "ReportingEntityName",attsImplObject);
			contentHandlerObject.characters(strControCard.getRptEntityName().toCharArray(), 0, strControCard.getRptEntityName().length());
			contentHandlerObject.endElement("", "", "ReportingEntityName");
			contentHandlerObject.startElement("", "", "ReportingEntityCategory",attsImplObject);
			// ReportingEntityCategory is always the literal "XXXXX". No field of the control card
			// feeds it.
			contentHandlerObject.characters("XXXXX".toCharArray(), 0, "XXXXX".length());
			contentHandlerObject.endElement("", "", "ReportingEntityCategory");
			// This optional-element test recurs throughout the class. equalsIgnoreCase("") is true
			// only for the empty string, so null and "" skip the element, while whitespace such as
			// " " is still written as an element holding that whitespace.
			if (strControCard.getRptEntityCode()!=null && !strControCard.getRptEntityCode().equalsIgnoreCase("")){
				try{
					contentHandlerObject.startElement("", "", "RERegistrationNumber",attsImplObject);
					contentHandlerObject.characters(strControCard.getRptEntityCode().toCharArray(), 0, strControCard.getRptEntityCode().length());
					contentHandlerObject.endElement("", "", "RERegistrationNumber");
				}catch (SAXException s){
					logger.error(s.getMessage());
				}
			}
			
			contentHandlerObject.startElement("", "", "FIUREID",attsImplObject);
			// The FIU id is required: a null value throws NullPointerException, and
			// ReportingEntity is never closed.
			contentHandlerObject.characters(strControCard.getRptEntityFIUID().toCharArray()
					, 0, strControCard.getRptEntityFIUID().length());
			contentHandlerObject.endElement("", "", "FIUREID");
			contentHandlerObject.endElement("", "", "ReportingEntity");
		} catch (StringIndexOutOfBoundsException e) {
			logger.error(e.getMessage());
		}catch (NullPointerException e){
			logger.error(e.getMessage());
		}catch(Exception e){
			logger.error(e.getMessage());
		}
	}
	
	
	/**
	 * Writes one Branch element for each entry of arrBranch, in list order. The list is raw, so
	 * each entry is cast to STRAppsoBranchVOVr1. Optional children (branch name, BIC, city, pin
	 * code, email, remarks) are skipped when null or empty. The other children must be non-null.
	 */
	public void setBranchXML(ArrayList arrBranch,ContentHandler contentHandlerObject,AttributesImpl attsImplObject) throws SAXException{
		try {
		// The try encloses the whole loop, so an exception in one branch stops all later branches
		// as well. An empty list writes nothing. A null list throws NullPointerException on
		// size(), which is logged.
		for (int count=0;count<arrBranch.size();count++){
			
			// An entry of any other type throws ClassCastException, which only the generic
			// Exception handler below catches.
			STRAppsoBranchVOVr1 strBranchVONk = (STRAppsoBranchVOVr1)arrBranch.get(count);
			// The reference number is used only in the log lines and is never written to the XML.
			logger.info("Start creating branch element for report ( "+strBranchVONk.getStrReferenceNumber()+" )");
			contentHandlerObject.startElement("", "", "Branch",attsImplObject);
			contentHandlerObject.startElement("", "", "InstitutionName",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getInstitutionName().toCharArray(), 0, strBranchVONk.getInstitutionName().length());
			contentHandlerObject.endElement("", "", "InstitutionName");
			
			// Optional. Each optional child here has its own SAXException catch, so a handler
			// error on that child is logged and the rest of the branch still gets written.
			if (strBranchVONk.getInstitutionBranchName()!=null && !strBranchVONk.getInstitutionBranchName().equalsIgnoreCase("")){
				try{
					contentHandlerObject.startElement("", "", "InstitutionBranchName",attsImplObject);
					contentHandlerObject.characters(strBranchVONk.getInstitutionBranchName().toCharArray(), 0, strBranchVONk.getInstitutionBranchName().length());
					contentHandlerObject.endElement("", "", "InstitutionBranchName");
				}catch (SAXException s){
					logger.error(s.getMessage());
				}
			}
			// InstitutionRefNum and ReportingRole are required here. A null value ends the loop,
			// unlike setBranch, which falls back to "X" for the role.
			contentHandlerObject.startElement("", "", "InstitutionRefNum",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getInstitutionReferenceNumber().toCharArray(), 0, strBranchVONk.getInstitutionReferenceNumber().length());
			contentHandlerObject.endElement("", "", "InstitutionRefNum");
			
			contentHandlerObject.startElement("", "", "ReportingRole",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getReportingRole().toCharArray(), 0, strBranchVONk.getReportingRole().length());
			contentHandlerObject.endElement("", "", "ReportingRole");
			
			
			// BIC is written only when present. There is no fallback value.
			if (strBranchVONk.getBic()!=null && !strBranchVONk.getBic().equalsIgnoreCase("")){
				try{
					contentHandlerObject.startElement("", "", "BIC",attsImplObject);
					contentHandlerObject.characters(strBranchVONk.getBic().toCharArray(), 0, strBranchVONk.getBic().length());
					contentHandlerObject.endElement("", "", "BIC");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			
			}
			// BranchAddress holds Address, City, StateCode, PinCode and CountryCode, always in
			// that order when present.
			contentHandlerObject.startElement("", "", "BranchAddress",attsImplObject);
			contentHandlerObject.startElement("", "", "Address",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getBranchAddress().toCharArray(), 0, strBranchVONk.getBranchAddress().length());
			contentHandlerObject.endElement("", "", "Address");
			
			if (strBranchVONk.getBranchCity()!=null && !strBranchVONk.getBranchCity().equalsIgnoreCase("")){
				try{
					contentHandlerObject.startElement("", "", "City",attsImplObject);
					contentHandlerObject.characters(strBranchVONk.getBranchCity().toCharArray(), 0, strBranchVONk.getBranchCity().length());
					contentHandlerObject.endElement("", "", "City");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
//			<StateCode>XX</StateCode>
			contentHandlerObject.startElement("", "", "StateCode",attsImplObject);
			// StateCode is always the literal "XX". No branch field feeds it.
			contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
			contentHandlerObject.endElement("", "", "StateCode");
			
			// The pin code is optional in this method, but setBranch always writes it.
			if (strBranchVONk.getBranchPincode()!=null && !strBranchVONk.getBranchPincode().equalsIgnoreCase("")){
				try{
					contentHandlerObject.startElement("", "", "PinCode",attsImplObject);
					contentHandlerObject.characters(strBranchVONk.getBranchPincode().toCharArray(), 0, strBranchVONk.getBranchPincode().length());
					contentHandlerObject.endElement("", "", "PinCode");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			
			// The country code has no default here, so a null value ends the loop with
			// NullPointerException. The three calls are split across lines with leading semicolons
			// but are still three separate statements.
			contentHandlerObject.startElement("", "", "CountryCode",attsImplObject)

							;contentHandlerObject.characters(strBranchVONk.getBranchCountryCode().toCharArray(), 0, strBranchVONk.getBranchCountryCode().length())
							;contentHandlerObject.endElement("", "", "CountryCode");
			
			contentHandlerObject.endElement("", "", "BranchAddress");
			// Phone always holds Telephone, Mobile and Fax in that order. Telephone and Fax come
			// from the branch and are required.
			contentHandlerObject.startElement("", "", "Phone",attsImplObject);
			contentHandlerObject.startElement("", "", "Telephone",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getBranchTelephone().toCharArray(), 0, strBranchVONk.getBranchTelephone().length());
			contentHandlerObject.endElement("", "", "Telephone");
			contentHandlerObject.startElement("", "", "Mobile",attsImplObject);
			// A zero-length characters call writes no text, so Mobile is always an empty element,
			// whatever the branch holds.
			contentHandlerObject.characters("".toCharArray(), 0, "".length());
			contentHandlerObject.endElement("", "", "Mobile");
			contentHandlerObject.startElement("", "", "Fax",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getBranchFax().toCharArray(), 0, strBranchVONk.getBranchFax().length());
			contentHandlerObject.endElement("", "", "Fax");
			contentHandlerObject.endElement("", "", "Phone");
			
			// Email and Remarks follow Phone and are both optional.
			if (strBranchVONk.getBranchEmail()!=null && !strBranchVONk.getBranchEmail().equalsIgnoreCase("") ){
				try{
					contentHandlerObject.startElement("", "", "Email",attsImplObject);
					contentHandlerObject.characters(strBranchVONk.getBranchEmail().toCharArray(), 0, strBranchVONk.getBranchEmail().length());
					contentHandlerObject.endElement("", "", "Email");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			if (strBranchVONk.getBranchRemarks()!=null && !strBranchVONk.getBranchRemarks().equalsIgnoreCase("")){
				try{
					contentHandlerObject.startElement("", "", "Remarks",attsImplObject);
					contentHandlerObject.characters(strBranchVONk.getBranchRemarks().toCharArray(), 0, strBranchVONk.getBranchRemarks().length());
					contentHandlerObject.endElement("", "", "Remarks");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			// Each iteration closes its own Branch, so the result is sibling Branch elements with
			// no wrapping element added by this method.
			contentHandlerObject.endElement("", "", "Branch");
			logger.info("Branch element created successfully for report ( "+strBranchVONk.getStrReferenceNumber()+" )");
		}
		} catch (StringIndexOutOfBoundsException e) {
			// Null-pointer failures are logged at error level. The messages of the other failures
			// go to debug, so they appear only when debug logging is on for this logger.
			logger.error("Problem in creating branch element.");
			logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());
		} catch (NullPointerException e){
			logger.error("Problem in creating branch element.");
			logger.error("Null Pointer Exception : "+e.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating branch element.");
			logger.debug("Exception : "+e.getMessage());
		}
		
	}
	/**
	 * Writes PrincipalOfficer from the control card. Name, designation, address, telephone, fax
	 * and email are required. City and pin code are optional. The country code falls back to "XX".
	 * StateCode and Mobile never depend on input.
	 */
	public void setPODetailXML(STRAppsoControlVOVr1 strControCard,ContentHandler contentHandlerObject,AttributesImpl attsImplObject) throws SAXException{
		
		try {
			contentHandlerObject.startElement("", "", "PrincipalOfficer",attsImplObject);
			contentHandlerObject.startElement("", "", "POName",attsImplObject);
			// Each required getter is called twice, once for the text and once for its length. A
			// null value throws at the first call, before any text is written.
			contentHandlerObject.characters(strControCard.getPrincipalOfficerName().toCharArray(), 0, strControCard.getPrincipalOfficerName().length());
			contentHandlerObject.endElement("", "", "POName");
			contentHandlerObject.startElement("", "", "PODesignation",attsImplObject);
			contentHandlerObject.characters(strControCard.getPrincipalOfficerDesig().toCharArray(), 0, strControCard.getPrincipalOfficerDesig().length());
			contentHandlerObject.endElement("", "", "PODesignation");
			contentHandlerObject.startElement("", "", "POAddress",attsImplObject);
			contentHandlerObject.startElement("", "", "Address",attsImplObject);
			contentHandlerObject.characters(strControCard.getPrincipalOfficerAdd().toCharArray(), 0, strControCard.getPrincipalOfficerAdd().length());
			contentHandlerObject.endElement("", "", "Address");
			
			// An optional city is written only when non-null and non-empty. Its SAXException is
			// caught locally, and writing continues with StateCode.
			if (strControCard.getPrincipalOfficerCity()!=null && !strControCard.getPrincipalOfficerCity().equalsIgnoreCase("")){
				try{
					contentHandlerObject.startElement("", "", "City",attsImplObject);
					contentHandlerObject.characters(strControCard.getPrincipalOfficerCity().toCharArray(), 0, strControCard.getPrincipalOfficerCity().length());
					contentHandlerObject.endElement("", "", "City");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			contentHandlerObject.startElement("", "", "StateCode",attsImplObject);
			// StateCode here is also the fixed literal "XX".
			contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
			contentHandlerObject.endElement("", "", "StateCode");
			
			if (strControCard.getPrincipalOfficerPinCode()!=null && !strControCard.getPrincipalOfficerPinCode().equalsIgnoreCase("") ){
				try{
					contentHandlerObject.startElement("", "", "PinCode",attsImplObject);
					contentHandlerObject.characters(strControCard.getPrincipalOfficerPinCode().toCharArray(), 0, strControCard.getPrincipalOfficerPinCode().length());
					contentHandlerObject.endElement("", "", "PinCode");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			
			// CountryCode is always written: the officer's code when it is non-null and non-empty,
			// otherwise "XX". For example, "IN" is written as is, while null or "" becomes "XX".
			if (strControCard.getPrincipalOfficerCountryCode()!=null && !strControCard.getPrincipalOfficerCountryCode().equalsIgnoreCase("") ){
				contentHandlerObject.startElement("", "", "CountryCode",attsImplObject);
				contentHandlerObject.characters(strControCard.getPrincipalOfficerCountryCode().toCharArray(), 0, strControCard.getPrincipalOfficerCountryCode().length());
				contentHandlerObject.endElement("", "", "CountryCode");
			}else{
				contentHandlerObject.startElement("", "", "CountryCode",attsImplObject);
				contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
				contentHandlerObject.endElement("", "", "CountryCode");
			}
			
			contentHandlerObject.endElement("", "", "POAddress");
			// POPhone mirrors the branch Phone group. Mobile is always empty, and Telephone and
			// Fax are taken from the card.
			contentHandlerObject.startElement("", "", "POPhone",attsImplObject);
			contentHandlerObject.startElement("", "", "Telephone",attsImplObject);
			contentHandlerObject.characters(strControCard.getPrincipalOfficerTel().toCharArray(), 0, strControCard.getPrincipalOfficerTel().length());
			contentHandlerObject.endElement("", "", "Telephone");
			contentHandlerObject.startElement("", "", "Mobile",attsImplObject);
			contentHandlerObject.characters("".toCharArray(), 0, "".length());
			contentHandlerObject.endElement("", "", "Mobile");
			contentHandlerObject.startElement("", "", "Fax",attsImplObject);
			contentHandlerObject.characters(strControCard.getPrincipalOfficerFAX().toCharArray(), 0, strControCard.getPrincipalOfficerFAX().length());
			contentHandlerObject.endElement("", "", "Fax");
			
			
			
			contentHandlerObject.endElement("", "", "POPhone");
			contentHandlerObject.startElement("", "", "POEmail",attsImplObject);
			// POEmail is required, unlike the optional branch Email. An empty string gives an
			// empty element.
			contentHandlerObject.characters(strControCard.getPrincipalOfficerEmail().toCharArray(), 0, strControCard.getPrincipalOfficerEmail().length());
			contentHandlerObject.endElement("", "", "POEmail");
			contentHandlerObject.endElement("", "", "PrincipalOfficer");
		} catch (StringIndexOutOfBoundsException e) {
			// Any failure leaves PrincipalOfficer, and possibly POAddress or POPhone, open. The
			// method still returns normally.
			logger.error(e.getMessage());
		}catch (NullPointerException e){
			logger.error(e.getMessage());
		}catch (Exception e) {
			logger.error(e.getMessage());
		}
		
		
	}
	
	
	
	
	/**
	 * Writes SuspicionDetails. Four suspicion flags and ReportCoverage use the card's value or
	 * "X". GroundsOfSuspicion is required. DetailsOfInvestigations is optional. SourceOfAlert,
	 * AttemptedTransaction, LEAInformed, PriorityRating and AdditionalDocuments are fixed
	 * literals.
	 */
	public void setSuspicionDetails(STRAppsoControlVOVr1 strControCard,ContentHandler contentHandlerObject,AttributesImpl attsImplObject) throws SAXException{
try {
	// The log call reads the reference number before any element is started. A null card therefore
	// fails here and writes nothing at all.
	logger.info("Start creating suspicion details element for report ( "+strControCard.getStrReferenceNumber()+" ).");
	contentHandlerObject.startElement("", "", "SuspicionDetails",attsImplObject);
	contentHandlerObject.startElement("", "", "SourceOfAlert",attsImplObject);
	// SourceOfAlert is always the literal "XX".
	contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
	contentHandlerObject.endElement("", "", "SourceOfAlert");
	
	
	// All four suspicion flags always appear. Each holds the card's value when it is non-null and
	// non-empty, otherwise "X". For example, "Y" is written as "Y", while "" or null becomes "X".
	if (strControCard.getSuspicionOfProceedsOfCrime()!=null&&(!strControCard.getSuspicionOfProceedsOfCrime().equalsIgnoreCase(""))){
		contentHandlerObject.startElement("", "", "SuspicionDueToProceedsOfCrime",attsImplObject );
		contentHandlerObject.characters(strControCard.getSuspicionOfProceedsOfCrime().toCharArray(), 0, strControCard.getSuspicionOfProceedsOfCrime().length());															   
		contentHandlerObject.endElement("", "", "SuspicionDueToProceedsOfCrime");	
	}else{
		contentHandlerObject.startElement("", "", "SuspicionDueToProceedsOfCrime",attsImplObject );
		contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
		contentHandlerObject.endElement("", "", "SuspicionDueToProceedsOfCrime");	
	}
	// Same value-or-"X" rule for the complex-transactions flag. The condition spans two lines.
	if (strControCard.getSuspicionDueToUnusualOrComplexTransactions()!=null &&
			(!strControCard.getSuspicionDueToUnusualOrComplexTransactions().equalsIgnoreCase("") )){
		contentHandlerObject.startElement("", "", "SuspicionDueToComplexTrans",attsImplObject );
		contentHandlerObject.characters(strControCard.getSuspicionDueToUnusualOrComplexTransactions().toCharArray(), 0, strControCard.getSuspicionDueToUnusualOrComplexTransactions().length());															   
		contentHandlerObject.endElement("", "", "SuspicionDueToComplexTrans");
	}else{
		contentHandlerObject.startElement("", "", "SuspicionDueToComplexTrans",attsImplObject );
		contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
		contentHandlerObject.endElement("", "", "SuspicionDueToComplexTrans");
	}
	// Same value-or-"X" rule for the no-economic-rationale flag.
	if (strControCard.getSuspicionDueToNoEconomicRationaleOrBonafidePurpose()!=null &&
			(!strControCard.getSuspicionDueToNoEconomicRationaleOrBonafidePurpose().equalsIgnoreCase(""))){
		
		contentHandlerObject.startElement("", "", "SuspicionDueToNoEcoRationale",attsImplObject );
		contentHandlerObject.characters(strControCard.getSuspicionDueToNoEconomicRationaleOrBonafidePurpose().toCharArray(), 0, strControCard.getSuspicionDueToNoEconomicRationaleOrBonafidePurpose().length());															   
		contentHandlerObject.endElement("", "", "SuspicionDueToNoEcoRationale");
	}else{
		contentHandlerObject.startElement("", "", "SuspicionDueToNoEcoRationale",attsImplObject );
		contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
		contentHandlerObject.endElement("", "", "SuspicionDueToNoEcoRationale");
	}
	
	// Same value-or-"X" rule for the terrorism-financing flag, which is the last of the four.
	if (strControCard.getSuspicionOfFinancingOfTerrorism()!=null && (!strControCard.getSuspicionOfFinancingOfTerrorism().equalsIgnoreCase(""))){
	
		contentHandlerObject.startElement("", "", "SuspicionOfFinancingOfTerrorism",attsImplObject );
		contentHandlerObject.characters(strControCard.getSuspicionOfFinancingOfTerrorism().toCharArray(), 0, strControCard.getSuspicionOfFinancingOfTerrorism().length());
		contentHandlerObject.endElement("", "", "SuspicionOfFinancingOfTerrorism");
	}else{
		
		contentHandlerObject.startElement("", "", "SuspicionOfFinancingOfTerrorism",attsImplObject );
		contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
		contentHandlerObject.endElement("", "", "SuspicionOfFinancingOfTerrorism");
	}
	
	//	<AttemptedTransaction>X</AttemptedTransaction>
	
	contentHandlerObject.startElement("", "", "AttemptedTransaction",attsImplObject );
	// AttemptedTransaction is always "X". No card field is read for it.
	contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
	contentHandlerObject.endElement("", "", "AttemptedTransaction");
	
	
	contentHandlerObject.startElement("", "", "GroundsOfSuspicion",attsImplObject );
	// GroundsOfSuspicion is required. A null value ends the section here, leaving SuspicionDetails
	// open.
	contentHandlerObject.characters(strControCard.getGroundsOfSuspicion().toCharArray(), 0, strControCard.getGroundsOfSuspicion().length());															   
	contentHandlerObject.endElement("", "", "GroundsOfSuspicion");
	
	
	// This is the only optional element in this method, and the only one with a local SAXException
	// catch. A handler error here is logged, and the fixed elements after it are still written.
	if (strControCard.getDetailsOfInvestigations()!=null &&
			(!strControCard.getDetailsOfInvestigations().equalsIgnoreCase(""))){
		try{
			contentHandlerObject.startElement("", "", "DetailsOfInvestigations",attsImplObject );
			contentHandlerObject.characters(strControCard.getDetailsOfInvestigations().toCharArray(), 0, strControCard.getDetailsOfInvestigations().length());															   
			contentHandlerObject.endElement("", "", "DetailsOfInvestigations");
		}catch(SAXException s){
			logger.error(s.getMessage());
		}	
	}
	
//	<LEAInformed>X</LEAInformed>
	contentHandlerObject.startElement("", "", "LEAInformed",attsImplObject );
	// LEAInformed is always "X" and PriorityRating is always "XX", whatever the card holds.
	contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
	contentHandlerObject.endElement("", "", "LEAInformed");
	
//	<PriorityRating>XX</PriorityRating>
	contentHandlerObject.startElement("", "", "PriorityRating",attsImplObject );
	contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());															   
	contentHandlerObject.endElement("", "", "PriorityRating");
	
	// ReportCoverage uses the same value-or-"X" fallback as the suspicion flags.
	if (strControCard.getReportCoverage()!=null &&
			(!strControCard.getReportCoverage().equalsIgnoreCase(""))){
		contentHandlerObject.startElement("", "", "ReportCoverage",attsImplObject );
		contentHandlerObject.characters(strControCard.getReportCoverage().toCharArray(), 0, strControCard.getReportCoverage().length());															   
		contentHandlerObject.endElement("", "", "ReportCoverage");
	}else{
		
		contentHandlerObject.startElement("", "", "ReportCoverage",attsImplObject );
		contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
		contentHandlerObject.endElement("", "", "ReportCoverage");
	}
	
	
	contentHandlerObject.startElement("", "", "AdditionalDocuments",attsImplObject );
	// AdditionalDocuments is always "X".
	contentHandlerObject.characters("X".toCharArray(), 0, "X".length());															   
	contentHandlerObject.endElement("", "", "AdditionalDocuments");
	
	contentHandlerObject.endElement("", "", "SuspicionDetails");
	
	// The success line is logged only after SuspicionDetails is closed, so the absence of this
	// line in the log marks a section that was written only in part.
	logger.info("Suspicion details element created successfully for report ( "+strControCard.getStrReferenceNumber()+" ).");
} catch (StringIndexOutOfBoundsException e) {
	// As in setBranchXML, only the generic message is at error level. The exception details are at
	// debug.
	logger.error("Problem in creating  suspicion details element.");
	logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());
}catch (NullPointerException e){
	logger.error("Problem in creating  suspicion details element.");
	logger.debug("Null Pointer Exception : "+e.getMessage());
}catch (Exception e) {
	logger.error("Problem in creating  suspicion details element.");
	logger.debug("Exception : "+e.getMessage());
}
		
	}
	
	
	
	
	/**
	 * Writes one Transaction element from strTransactionObject. It holds the transaction fields,
	 * then CustomerDetails, then account and related-institution fields. Each optional element is
	 * omitted when null or empty, and some required ones fall back to fixed literals.
	 */
	public void setTransaction(STRAppsoTRNVOVr1 strTransactionObject, ArrayList arrPinDetail, HashMap hashListOfBranch,ContentHandler contentHandlerObject,AttributesImpl attsImplObject) throws SAXException{
		try {
			// A null transaction object fails in this log call, before Transaction is started, so
			// nothing is written.
			logger.info("Start creating transaction element for report ( "+strTransactionObject.getStrReferenceNumber()+" ).");
			contentHandlerObject.startElement("", "", "Transaction",attsImplObject);
			
			contentHandlerObject.startElement("", "", "TransactionDate",attsImplObject);
			// Utility.convertDateYYYYMMDD is called twice, once for the text and once for the
			// length. It must return the same string both times, or the length passed to
			// characters would not match the array.
			contentHandlerObject.characters(Utility.convertDateYYYYMMDD(strTransactionObject.getTransactionDate()).toCharArray(), 0, Utility.convertDateYYYYMMDD(strTransactionObject.getTransactionDate()).length());
			contentHandlerObject.endElement("", "", "TransactionDate");
		
			// The time is written exactly as given, without conversion, and only when it is
			// non-null and non-empty.
			if (strTransactionObject.getTransactionTime()!=null &&(!strTransactionObject.getTransactionTime().equalsIgnoreCase(""))){
				try{
					contentHandlerObject.startElement("", "", "TransactionTime",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getTransactionTime().toCharArray(), 0, strTransactionObject.getTransactionTime().length());
					contentHandlerObject.endElement("", "", "TransactionTime");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			
			// TransactionRefNum is optional. Its local SAXException catch lets the rest of the
			// transaction continue.
			if (strTransactionObject.getTransactionReferenceNumber()!=null && (!strTransactionObject.getTransactionReferenceNumber().equalsIgnoreCase(""))){
				try{
					contentHandlerObject.startElement("", "", "TransactionRefNum",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getTransactionReferenceNumber().toCharArray(), 0, strTransactionObject.getTransactionReferenceNumber().length());
					contentHandlerObject.endElement("", "", "TransactionRefNum");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}	
			}
			// TransactionType is required. Null ends the whole transaction element.
			contentHandlerObject.startElement("", "", "TransactionType",attsImplObject);
			contentHandlerObject.characters(strTransactionObject.getTransactionType().toCharArray(), 0, strTransactionObject.getTransactionType().length());
			contentHandlerObject.endElement("", "", "TransactionType");
			
			// InstrumentType is always written, falling back to "X" when it is missing.
			if (strTransactionObject.getInstrumentType()!=null && (!strTransactionObject.getInstrumentType().equalsIgnoreCase(""))){
				contentHandlerObject.startElement("", "", "InstrumentType",attsImplObject);
				contentHandlerObject.characters(strTransactionObject.getInstrumentType().toCharArray(), 0, strTransactionObject.getInstrumentType().length());
				contentHandlerObject.endElement("", "", "InstrumentType");
			}else{
				contentHandlerObject.startElement("", "", "InstrumentType",attsImplObject);
				contentHandlerObject.characters("X".toCharArray(), 0, "X".length());
				contentHandlerObject.endElement("", "", "InstrumentType");
			}
			
			
			// Institution name and reference number are required. A null value for either aborts
			// the transaction.
			contentHandlerObject.startElement("", "", "TransactionInstitutionName",attsImplObject);
			contentHandlerObject.characters(strTransactionObject.getTransactionInstitutionName().toCharArray(), 0, strTransactionObject.getTransactionInstitutionName().length());
			contentHandlerObject.endElement("", "", "TransactionInstitutionName");
			contentHandlerObject.startElement("", "", "TransactionInstitutionRefNum",attsImplObject);
			contentHandlerObject.characters(strTransactionObject.getTransactionInstitutionReferenceNumber().toCharArray(), 0, strTransactionObject.getTransactionInstitutionReferenceNumber().length());
			contentHandlerObject.endElement("", "", "TransactionInstitutionRefNum");
			
			// TransactionStateCode and TransactionCountryCode are always written, each falling
			// back to "XX" when missing.
			if (strTransactionObject.getTransactionStateCode()!=null && (!strTransactionObject.getTransactionStateCode().equalsIgnoreCase(""))){
				contentHandlerObject.startElement("", "", "TransactionStateCode",attsImplObject);
				contentHandlerObject.characters(strTransactionObject.getTransactionStateCode().toCharArray(), 0, strTransactionObject.getTransactionStateCode().length());
				contentHandlerObject.endElement("", "", "TransactionStateCode");
			}else{
				contentHandlerObject.startElement("", "", "TransactionStateCode",attsImplObject);
				contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
				contentHandlerObject.endElement("", "", "TransactionStateCode");
			}
			if (strTransactionObject.getTransactionCountryCode()!=null && (!strTransactionObject.getTransactionCountryCode().equalsIgnoreCase(""))){
				contentHandlerObject.startElement("", "", "TransactionCountryCode",attsImplObject);
				contentHandlerObject.characters(strTransactionObject.getTransactionCountryCode().toCharArray(), 0, strTransactionObject.getTransactionCountryCode().length());
				contentHandlerObject.endElement("", "", "TransactionCountryCode");
			}else{
				contentHandlerObject.startElement("", "", "TransactionCountryCode",attsImplObject);
				contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
				contentHandlerObject.endElement("", "", "TransactionCountryCode");
			}
			
			
			// The four payment-instrument fields that follow are each optional and independent, so
			// any subset can appear.
			if (strTransactionObject.getPaymentInstrumentNumber()!=null && (!strTransactionObject.getPaymentInstrumentNumber().equalsIgnoreCase(""))){
				try{
					contentHandlerObject.startElement("", "", "PaymentInstrumentNum",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getPaymentInstrumentNumber().toCharArray(), 0, strTransactionObject.getPaymentInstrumentNumber().length());
					contentHandlerObject.endElement("", "", "PaymentInstrumentNum");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			
			if (strTransactionObject.getPaymentInstrumentIssueInstitutionName()!=null && (!strTransactionObject.getPaymentInstrumentIssueInstitutionName().equalsIgnoreCase(""))){
				try{
					contentHandlerObject.startElement("", "", "PaymentInstrumentIssueInstitutionName",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getPaymentInstrumentIssueInstitutionName().toCharArray(), 0, strTransactionObject.getPaymentInstrumentIssueInstitutionName().length());
					contentHandlerObject.endElement("", "", "PaymentInstrumentIssueInstitutionName");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			
			if (strTransactionObject.getPaymentInstrumentIssueInstitutionReferenceNumber()!=null && (!strTransactionObject.getPaymentInstrumentIssueInstitutionReferenceNumber().equalsIgnoreCase(""))){
				try{
					contentHandlerObject.startElement("", "", "InstrumentIssueInstitutionRefNum",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getPaymentInstrumentIssueInstitutionReferenceNumber().toCharArray(), 0, strTransactionObject.getPaymentInstrumentIssueInstitutionReferenceNumber().length());
					contentHandlerObject.endElement("", "", "InstrumentIssueInstitutionRefNum");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			
			if (strTransactionObject.getPaymentInstrumentCountryCode()!=null && (!strTransactionObject.getPaymentInstrumentCountryCode().equalsIgnoreCase(""))){
				try{
					contentHandlerObject.startElement("", "", "InstrumentCountryCode",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getPaymentInstrumentCountryCode().toCharArray(), 0, strTransactionObject.getPaymentInstrumentCountryCode().length());
					contentHandlerObject.endElement("", "", "InstrumentCountryCode");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
			// The amount is normalised through a long, as in setBatchDetails. For example,
			// "0001500" is written as "1500". "1500.75" fails to parse and is written unchanged.
			// "" also fails and gives an empty AmountRupees element.
			contentHandlerObject.startElement("", "", "AmountRupees",attsImplObject);
			try{
				long amntInRupee=Long.parseLong(strTransactionObject.getAmountInRupees());
				contentHandlerObject.characters(String.valueOf(amntInRupee).toCharArray(), 0, String.valueOf(amntInRupee).length());
			}catch(NumberFormatException nfe){
				contentHandlerObject.characters(strTransactionObject.getAmountInRupees().toCharArray(), 0, strTransactionObject.getAmountInRupees().length());
			}
			contentHandlerObject.endElement("", "", "AmountRupees");
			contentHandlerObject.startElement("", "", "AmountForeignCurrency",attsImplObject);
			// The foreign-currency amount gets the same normalisation. Fractional values are
			// written exactly as given.
			try{
				long amntofForeignCurrency=Long.parseLong(strTransactionObject.getAmountInForeignCurrencyUnit());
				contentHandlerObject.characters(String.valueOf(amntofForeignCurrency).toCharArray(), 0, String.valueOf(amntofForeignCurrency).length());
			}catch(NumberFormatException nfe){
				contentHandlerObject.characters(strTransactionObject.getAmountInForeignCurrencyUnit().toCharArray(), 0, strTransactionObject.getAmountInForeignCurrencyUnit().length());
			}
			contentHandlerObject.endElement("", "", "AmountForeignCurrency");
			
			
			// CurrencyOfTransaction is always written, falling back to "XXX".
			if (strTransactionObject.getCurrencyofTransaction()!=null && (!strTransactionObject.getCurrencyofTransaction().equalsIgnoreCase(""))){
				contentHandlerObject.startElement("", "", "CurrencyOfTransaction",attsImplObject);
				contentHandlerObject.characters(strTransactionObject.getCurrencyofTransaction().toCharArray(), 0, strTransactionObject.getCurrencyofTransaction().length());
				contentHandlerObject.endElement("", "", "CurrencyOfTransaction");
			}else{
				contentHandlerObject.startElement("", "", "CurrencyOfTransaction",attsImplObject);
				contentHandlerObject.characters("XXX".toCharArray(), 0, "XXX".length());
				contentHandlerObject.endElement("", "", "CurrencyOfTransaction");
			}
			
			
			// PurposeOfTransaction is required. PurposeCode after it is optional.
			contentHandlerObject.startElement("", "", "PurposeOfTransaction",attsImplObject);
			contentHandlerObject.characters(strTransactionObject.getPurposeOfTransaction().toCharArray(), 0, strTransactionObject.getPurposeOfTransaction().length());
			contentHandlerObject.endElement("", "", "PurposeOfTransaction");
			
			if (strTransactionObject.getPurposeCode()!=null && (!strTransactionObject.getPurposeCode().equalsIgnoreCase(""))){
				
				try{
					contentHandlerObject.startElement("", "", "PurposeCode",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getPurposeCode().toCharArray(), 0, strTransactionObject.getPurposeCode().length());
					contentHandlerObject.endElement("", "", "PurposeCode");
				}catch(SAXException s){
					logger.error(s.getMessage());
				}
			}
				// RiskRating is always the literal "XX".
				contentHandlerObject.startElement("", "", "RiskRating",attsImplObject);
				contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
				contentHandlerObject.endElement("", "", "RiskRating");
			
			
			
					// CustomerDetails starts with the required CustomerName. The identity fields
					// after it, from CustomerId through PAN, are each written only when non-null
					// and non-empty, in the fixed order of the calls below.
					contentHandlerObject.startElement("", "", "CustomerDetails",attsImplObject);
					contentHandlerObject.startElement("", "", "CustomerName",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getCustomerName().toCharArray(), 0, strTransactionObject.getCustomerName().length());
					contentHandlerObject.endElement("", "", "CustomerName");
					
					// Each optional customer field has its own SAXException catch, so a handler
					// error on one field does not stop the next.
					if (strTransactionObject.getCustomerReferenceNumber()!=null && (!strTransactionObject.getCustomerReferenceNumber().equalsIgnoreCase(""))){
						try{
						contentHandlerObject.startElement("", "", "CustomerId",attsImplObject);
						contentHandlerObject.characters(strTransactionObject.getCustomerReferenceNumber().toCharArray(), 0, strTransactionObject.getCustomerReferenceNumber().length());
						contentHandlerObject.endElement("", "", "CustomerId");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
			
					if (strTransactionObject.getOccupation()!=null && (!strTransactionObject.getOccupation().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "Occupation",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getOccupation().toCharArray(), 0, strTransactionObject.getOccupation().length());
							contentHandlerObject.endElement("", "", "Occupation");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					if (strTransactionObject.getDateOfBirth()!=null && (!strTransactionObject.getDateOfBirth().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "DateOfBirth",attsImplObject);
							// The date of birth is written as held, with no conversion, unlike
							// TransactionDate above.
							contentHandlerObject.characters(strTransactionObject.getDateOfBirth().toCharArray(), 0, strTransactionObject.getDateOfBirth().length());
							contentHandlerObject.endElement("", "", "DateOfBirth");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strTransactionObject.getGender()!=null && (!strTransactionObject.getGender().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "Gender",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getGender().toCharArray(), 0,strTransactionObject.getGender().length());
							contentHandlerObject.endElement("", "", "Gender");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					
					if (strTransactionObject.getNationality()!=null && (!strTransactionObject.getNationality().equalsIgnoreCase(""))){
					
						try{
							contentHandlerObject.startElement("", "", "Nationality",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getNationality().toCharArray(), 0,strTransactionObject.getNationality().length());
							contentHandlerObject.endElement("", "", "Nationality");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					
					if (strTransactionObject.getIdType()!=null && (!strTransactionObject.getIdType().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "IdentificationType",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getIdType().toCharArray(), 0, strTransactionObject.getIdType().length());
							contentHandlerObject.endElement("", "", "IdentificationType");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					
					if (strTransactionObject.getIdNumber()!=null && (!strTransactionObject.getIdNumber().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "IdentificationNumber",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getIdNumber().toCharArray(), 0, strTransactionObject.getIdNumber().length());
							contentHandlerObject.endElement("", "", "IdentificationNumber");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strTransactionObject.getIdIssuingAuthority()!=null && (!strTransactionObject.getIdIssuingAuthority().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "IssuingAuthority",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getIdIssuingAuthority().toCharArray(), 0, strTransactionObject.getIdIssuingAuthority().length());
							contentHandlerObject.endElement("", "", "IssuingAuthority");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					if (strTransactionObject.getIdIssuePlace()!=null && (!strTransactionObject.getIdIssuePlace().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "PlaceOfIssue",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getIdIssuePlace().toCharArray(), 0, strTransactionObject.getIdIssuePlace().length());
							contentHandlerObject.endElement("", "", "PlaceOfIssue");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					if (strTransactionObject.getPan()!=null && (!strTransactionObject.getPan().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "PAN",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getPan().toCharArray(), 0, strTransactionObject.getPan().length());
							contentHandlerObject.endElement("", "", "PAN");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					
					
					// CustomerAddress holds Address, which is required, then City, which is
					// optional, then the fixed StateCode, the optional PinCode and CountryCode.
					contentHandlerObject.startElement("", "", "CustomerAddress",attsImplObject);
					contentHandlerObject.startElement("", "", "Address",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getAddress().toCharArray(), 0, strTransactionObject.getAddress().length());
					contentHandlerObject.endElement("", "", "Address");
					if (strTransactionObject.getCity()!=null && (!strTransactionObject.getCity().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "City",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getCity().toCharArray(), 0, strTransactionObject.getCity().length());
							contentHandlerObject.endElement("", "", "City");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					// The customer StateCode is always the literal "XX". It does not use
					// getTransactionStateCode.
					contentHandlerObject.startElement("", "", "StateCode",attsImplObject);
					contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
					contentHandlerObject.endElement("", "", "StateCode");
					
					if (strTransactionObject.getPinCode()!=null && (!strTransactionObject.getPinCode().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "PinCode",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getPinCode().toCharArray(), 0, strTransactionObject.getPinCode().length());
							contentHandlerObject.endElement("", "", "PinCode");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					
					
					

					// The customer CountryCode uses the same getter and the same "XX" default as
					// TransactionCountryCode above, so the two elements always hold the same
					// value.
					if (strTransactionObject.getTransactionCountryCode()!=null && (!strTransactionObject.getTransactionCountryCode().equalsIgnoreCase(""))){
						contentHandlerObject.startElement("", "", "CountryCode",attsImplObject);
						contentHandlerObject.characters(strTransactionObject.getTransactionCountryCode().toCharArray(),0, strTransactionObject.getTransactionCountryCode().length());
						contentHandlerObject.endElement("", "", "CountryCode");
					}else{
						contentHandlerObject.startElement("", "", "CountryCode",attsImplObject);
						contentHandlerObject.characters("XX".toCharArray(), 0,"XX".length());
						contentHandlerObject.endElement("", "", "CountryCode");
					}

					contentHandlerObject.endElement("", "", "CustomerAddress");
					
					// Phone holds Telephone and Mobile from the transaction, both required. Fax is
					// always an empty element.
					contentHandlerObject.startElement("", "", "Phone",attsImplObject);
					contentHandlerObject.startElement("", "", "Telephone",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getTelephone().toCharArray(), 0, strTransactionObject.getTelephone().length());
					contentHandlerObject.endElement("", "", "Telephone");
					contentHandlerObject.startElement("", "", "Mobile",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getMobileNumber().toCharArray(), 0, strTransactionObject.getMobileNumber().length());
					
					contentHandlerObject.endElement("", "", "Mobile");
					contentHandlerObject.startElement("", "", "Fax",attsImplObject);
					contentHandlerObject.characters("".toCharArray(), 0, "".length());
					contentHandlerObject.endElement("", "", "Fax");
					
					contentHandlerObject.endElement("", "", "Phone");
					// Email is required here. An empty value gives an empty element, and null
					// aborts the transaction.
					contentHandlerObject.startElement("", "", "Email",attsImplObject);
					contentHandlerObject.characters(strTransactionObject.getEmail().toCharArray(), 0, strTransactionObject.getEmail().length());
					contentHandlerObject.endElement("", "", "Email");
					// CustomerDetails is closed before the account fields, so the account and
					// related-institution elements are direct children of Transaction.
					contentHandlerObject.endElement("", "", "CustomerDetails");

					// AccountNumber is optional, with a local SAXException catch like the customer
					// fields.
					if (strTransactionObject.getAccountNumber()!=null && (!strTransactionObject.getAccountNumber().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "AccountNumber",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getAccountNumber().toCharArray(), 0, strTransactionObject.getAccountNumber().length());
							contentHandlerObject.endElement("", "", "AccountNumber");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strTransactionObject.getAccountWithInstitutionName()!=null && (!strTransactionObject.getAccountWithInstitutionName().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "AccountWithInstitutionName",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getAccountWithInstitutionName().toCharArray(), 0, strTransactionObject.getAccountWithInstitutionName().length());
							contentHandlerObject.endElement("", "", "AccountWithInstitutionName");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strTransactionObject.getAccountWithInstitutionReferenceNumber()!=null && (!strTransactionObject.getAccountWithInstitutionReferenceNumber().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "AccountWithInstitutionRefNum",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getAccountWithInstitutionReferenceNumber().toCharArray(), 0, strTransactionObject.getAccountWithInstitutionReferenceNumber().length());
							contentHandlerObject.endElement("", "", "AccountWithInstitutionRefNum");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					// RelatedInstitutionName is optional. It is written only when non-null and
					// non-empty.
					if (strTransactionObject.getRelatedInstitutionName()!=null && (!strTransactionObject.getRelatedInstitutionName().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "RelatedInstitutionName",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getRelatedInstitutionName().toCharArray(), 0, strTransactionObject.getRelatedInstitutionName().length());
							contentHandlerObject.endElement("", "", "RelatedInstitutionName");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strTransactionObject.getInstitutionRelationFlag()!=null && (!strTransactionObject.getInstitutionRelationFlag().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "InstitutionRelationFlag",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getInstitutionRelationFlag().toCharArray(), 0, strTransactionObject.getInstitutionRelationFlag().length());
							contentHandlerObject.endElement("", "", "InstitutionRelationFlag");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strTransactionObject.getRelatedInstitutionReferenceNumber()!=null && (!strTransactionObject.getRelatedInstitutionReferenceNumber().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "RelatedInstitutionRefNum",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getRelatedInstitutionReferenceNumber().toCharArray(), 0, strTransactionObject.getRelatedInstitutionReferenceNumber().length());
							contentHandlerObject.endElement("", "", "RelatedInstitutionRefNum");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strTransactionObject.getTransactionRemarks()!=null && (!strTransactionObject.getTransactionRemarks().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "Remarks",attsImplObject);
							contentHandlerObject.characters(strTransactionObject.getTransactionRemarks().toCharArray(), 0, strTransactionObject.getTransactionRemarks().length());
							contentHandlerObject.endElement("", "", "Remarks");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
			// Transaction is closed only if every required field was present. Otherwise
			// Transaction, and possibly CustomerDetails, stays open in the event stream.
			contentHandlerObject.endElement("", "", "Transaction");
			logger.info("Transaction element created successfully for report ( "+strTransactionObject.getStrReferenceNumber()+" ).");
			
			

		} catch (StringIndexOutOfBoundsException e) {
			// Same logging split as the other sections: a generic error line, with the exception
			// message at debug.
			logger.error("Problem in creating  transaction element.");
			logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());
		}catch (NullPointerException e){
			logger.error("Problem in creating  transaction element.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}catch(Exception e){
			logger.error("Problem in creating  transaction element.");
			logger.debug("Exception : "+e.getMessage());
		}

	}
	
	
	/**
	 * Writes a single Branch element from one value object. It differs from setBranchXML:
	 * ReportingRole falls back to "X", InstitutionRelationFlag and PinCode are always read from
	 * the object, CountryCode falls back to "XX", and no optional element has its own SAXException
	 * catch.
	 */
	private void setBranch(STRAppsoBranchVOVr1 strBranchVONk, ContentHandler contentHandlerObject, AttributesImpl attsImplObject)
	throws SAXException {
	
	
	
	try {
		
		// A null branch writes nothing and logs nothing.
		if (strBranchVONk!=null){
			contentHandlerObject.startElement("", "", "Branch",attsImplObject);
			contentHandlerObject.startElement("", "", "InstitutionName",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getInstitutionName().toCharArray(), 0, strBranchVONk.getInstitutionName().length());
			contentHandlerObject.endElement("", "", "InstitutionName");
			
			// Here an optional element has no local catch. A handler error goes to the generic
			// catch below and ends the whole branch.
			if (strBranchVONk.getInstitutionBranchName()!=null && !strBranchVONk.getInstitutionBranchName().equalsIgnoreCase("")){
				contentHandlerObject.startElement("", "", "InstitutionBranchName",attsImplObject);
				contentHandlerObject.characters(strBranchVONk.getInstitutionBranchName().toCharArray(), 0, strBranchVONk.getInstitutionBranchName().length());
				contentHandlerObject.endElement("", "", "InstitutionBranchName");
			}
			contentHandlerObject.startElement("", "", "InstitutionRefNum",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getInstitutionReferenceNumber().toCharArray(), 0, strBranchVONk.getInstitutionReferenceNumber().length());
			contentHandlerObject.endElement("", "", "InstitutionRefNum");
			
			// ReportingRole is always written: the branch value when it is non-null and non-empty,
			// otherwise "X".
			if (strBranchVONk.getReportingRole()!=null && !strBranchVONk.getReportingRole().equalsIgnoreCase("")){
				contentHandlerObject.startElement("", "", "ReportingRole",attsImplObject);
				contentHandlerObject.characters(strBranchVONk.getReportingRole().toCharArray(), 0, strBranchVONk.getReportingRole().length());
				contentHandlerObject.endElement("", "", "ReportingRole");
			}else{
				contentHandlerObject.startElement("", "", "ReportingRole",attsImplObject);
				contentHandlerObject.characters("X".toCharArray(), 0, "X".length());
				contentHandlerObject.endElement("", "", "ReportingRole");
			}
			
			// InstitutionRelationFlag is required and written verbatim. A null value throws
			// NullPointerException and aborts the branch.
			contentHandlerObject.startElement("", "", "InstitutionRelationFlag",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getInstitutionRelationFlag().toCharArray(), 0, strBranchVONk.getInstitutionRelationFlag().length());
			contentHandlerObject.endElement("", "", "InstitutionRelationFlag");
			
			// BIC and City stay optional, with the same null-or-empty test as elsewhere.
			if (strBranchVONk.getBic()!=null && !strBranchVONk.getBic().equalsIgnoreCase(""))
				{
				contentHandlerObject.startElement("", "", "BIC",attsImplObject);
				contentHandlerObject.characters(strBranchVONk.getBic().toCharArray(), 0, strBranchVONk.getBic().length());
				contentHandlerObject.endElement("", "", "BIC");
			
			}
			contentHandlerObject.startElement("", "", "BranchAddress",attsImplObject);
			contentHandlerObject.startElement("", "", "Address",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getBranchAddress().toCharArray(), 0, strBranchVONk.getBranchAddress().length());
			contentHandlerObject.endElement("", "", "Address");
			
			if (strBranchVONk.getBranchCity()!=null && !strBranchVONk.getBranchCity().equalsIgnoreCase(""))
			{
				contentHandlerObject.startElement("", "", "City",attsImplObject);
				contentHandlerObject.characters(strBranchVONk.getBranchCity().toCharArray(), 0, strBranchVONk.getBranchCity().length());
				contentHandlerObject.endElement("", "", "City");
			}
//			<StateCode>XX</StateCode>
			contentHandlerObject.startElement("", "", "StateCode",attsImplObject);
			contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length());
			contentHandlerObject.endElement("", "", "StateCode");
			
			// PinCode is required in this method. A null pin code ends the branch after StateCode.
			contentHandlerObject.startElement("", "", "PinCode",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getBranchPincode().toCharArray(), 0, strBranchVONk.getBranchPincode().length());
			contentHandlerObject.endElement("", "", "PinCode");
			
			
			// CountryCode falls back to "XX" here, whereas setBranchXML has no fallback and fails
			// on null.
			if (strBranchVONk.getBranchCountryCode()!=null && !strBranchVONk.getBranchCountryCode().equalsIgnoreCase("")){
				contentHandlerObject.startElement("", "", "CountryCode",attsImplObject)

				;contentHandlerObject.characters(strBranchVONk.getBranchCountryCode().toCharArray(), 0, strBranchVONk.getBranchCountryCode().length())
				;contentHandlerObject.endElement("", "", "CountryCode");
			}else{
				contentHandlerObject.startElement("", "", "CountryCode",attsImplObject)

				;contentHandlerObject.characters("XX".toCharArray(), 0, "XX".length())
				;contentHandlerObject.endElement("", "", "CountryCode");
			}
			
			contentHandlerObject.endElement("", "", "BranchAddress");
			// The Phone group has the same shape as in setBranchXML, with an empty Mobile.
			contentHandlerObject.startElement("", "", "Phone",attsImplObject);
			contentHandlerObject.startElement("", "", "Telephone",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getBranchTelephone().toCharArray(), 0, strBranchVONk.getBranchTelephone().length());
			contentHandlerObject.endElement("", "", "Telephone");
			contentHandlerObject.startElement("", "", "Mobile",attsImplObject);
			contentHandlerObject.characters("".toCharArray(), 0, "".length());
			contentHandlerObject.endElement("", "", "Mobile");
			contentHandlerObject.startElement("", "", "Fax",attsImplObject);
			contentHandlerObject.characters(strBranchVONk.getBranchFax().toCharArray(), 0, strBranchVONk.getBranchFax().length());
			contentHandlerObject.endElement("", "", "Fax");
			contentHandlerObject.endElement("", "", "Phone");
			
			// Email and Remarks are optional, each written only when non-null and non-empty.
			if (strBranchVONk.getBranchEmail()!=null && !strBranchVONk.getBranchEmail().equalsIgnoreCase("") ){
				contentHandlerObject.startElement("", "", "Email",attsImplObject);
				contentHandlerObject.characters(strBranchVONk.getBranchEmail().toCharArray(), 0, strBranchVONk.getBranchEmail().length());
				contentHandlerObject.endElement("", "", "Email");
			}
			if (strBranchVONk.getBranchRemarks()!=null && !strBranchVONk.getBranchRemarks().equalsIgnoreCase("")){
				contentHandlerObject.startElement("", "", "Remarks",attsImplObject);
				contentHandlerObject.characters(strBranchVONk.getBranchRemarks().toCharArray(), 0, strBranchVONk.getBranchRemarks().length());
				contentHandlerObject.endElement("", "", "Remarks");
			}
			
			contentHandlerObject.endElement("", "", "Branch");
		}
	} catch (StringIndexOutOfBoundsException e) {
		// A null getter is logged at error level. The other exceptions log their details at debug.
		logger.error("Problem in creating branch element.");
		logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());
	}catch (NullPointerException e){
		logger.error("Problem in creating branch element.");
		logger.error("Null Pointer Exception : "+e.getMessage());
	}catch (Exception e) {
		logger.error("Problem in creating branch element.");
		logger.debug("Exception : "+e.getMessage());
	}
	

	}
	
	


	/**
	 * Writes one PaymentInstrument element. Only InstrumentRefNum is required. The issuing
	 * institution, holder name, relationship date, cumulative turnover and remarks are each
	 * written only when non-null and non-empty.
	 */
	public void setPINDetails(STRAppsoPinVOVr1 strPinVO,ContentHandler contentHandlerObject,AttributesImpl attsImplObject) throws SAXException{
		
			try {
				// A null payment-instrument object writes nothing and logs nothing, not even the
				// start line.
				if (strPinVO!=null){
					logger.info("Start creating payment instument element for report ( "+strPinVO.getStrReferenceNumber()+" ).");
					contentHandlerObject.startElement("", "", "PaymentInstrument",attsImplObject);
					contentHandlerObject.startElement("", "", "InstrumentRefNum",attsImplObject);
					// InstrumentRefNum is required. A null value ends the method before any
					// optional child is written.
					contentHandlerObject.characters(strPinVO.getPaymentInstrumentReferenceNumber().toCharArray(), 0,strPinVO.getPaymentInstrumentReferenceNumber().length());
					contentHandlerObject.endElement("", "", "InstrumentRefNum");
					
					// Each optional child has its own SAXException catch, so a handler error on
					// one is logged and the next child is still attempted.
					if (strPinVO.getInstitutionReferenceNumber()!=null && (!strPinVO.getInstitutionReferenceNumber().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "IssueInstitutionRefNum",attsImplObject);
							contentHandlerObject.characters(strPinVO.getInstitutionReferenceNumber().toCharArray(), 0, strPinVO.getInstitutionReferenceNumber().length());
							contentHandlerObject.endElement("", "", "IssueInstitutionRefNum");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					if (strPinVO.getInstitutionName()!=null && (!strPinVO.getInstitutionName().equalsIgnoreCase(""))){
						
						try{
							contentHandlerObject.startElement("", "", "InstrumentIssueInstitutionName ",attsImplObject);
							contentHandlerObject.characters(strPinVO.getInstitutionName().toCharArray(), 0, strPinVO.getInstitutionName().length());
							contentHandlerObject.endElement("", "", "InstrumentIssueInstitutionName ");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
						
					}
					
					if (strPinVO.getPaymentInstrumentHolderName()!=null && (!strPinVO.getPaymentInstrumentHolderName().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "InstrumentHolderName",attsImplObject);
							contentHandlerObject.characters(strPinVO.getPaymentInstrumentHolderName().toCharArray(), 0, strPinVO.getPaymentInstrumentHolderName().length());
							contentHandlerObject.endElement("", "", "InstrumentHolderName");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					// The relationship beginning date is written exactly as held, with no date
					// conversion.
					if (strPinVO.getRelationshipBeginningDate()!=null && (!strPinVO.getRelationshipBeginningDate().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "RelationshipBeginningDate",attsImplObject);
							contentHandlerObject.characters(strPinVO.getRelationshipBeginningDate().toCharArray(), 0, strPinVO.getRelationshipBeginningDate().length());
							contentHandlerObject.endElement("", "", "RelationshipBeginningDate");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					// The null-or-empty check runs before the parse, so an empty turnover leaves
					// out the element instead of writing an empty one.
					if (strPinVO.getCumulativePurchaseTurnover()!=null && (!strPinVO.getCumulativePurchaseTurnover().equalsIgnoreCase(""))){
						
						try{
							contentHandlerObject.startElement("", "", "CumulativePurchaseTurnover",attsImplObject);
							try{
								// The turnover is normalised like the amounts. For example,
								// "00250000" is written as "250000". "1250.50" fails to parse and
								// is written unchanged by the catch.
								long rsValue=Long.parseLong(strPinVO.getCumulativePurchaseTurnover());
								contentHandlerObject.characters(String.valueOf(rsValue).toCharArray(), 0, String.valueOf(rsValue).length());
							}catch(NumberFormatException nfe){
								contentHandlerObject.characters(strPinVO.getCumulativePurchaseTurnover().toCharArray(), 0, strPinVO.getCumulativePurchaseTurnover().length());
							}
							contentHandlerObject.endElement("", "", "CumulativePurchaseTurnover");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					
					if (strPinVO.getPaymentInstrumentRemarks()!=null && (!strPinVO.getPaymentInstrumentRemarks().equalsIgnoreCase(""))){
						try{
							contentHandlerObject.startElement("", "", "Remarks",attsImplObject);
							contentHandlerObject.characters(strPinVO.getPaymentInstrumentRemarks().toCharArray(), 0, strPinVO.getPaymentInstrumentRemarks().length());
							contentHandlerObject.endElement("", "", "Remarks");
						}catch(SAXException s){
							logger.error(s.getMessage());
						}
					}
					// PaymentInstrument is closed even when optional children were skipped. A
					// failure in a required step leaves it open.
					contentHandlerObject.endElement("", "", "PaymentInstrument");
					
					logger.info("Payment instument element created successfully for report ( "+strPinVO.getStrReferenceNumber()+" ).");
				}
			} catch (StringIndexOutOfBoundsException e) {
				// Same logging split: the generic message at error level, with the details at
				// error for null pointers and at debug for the others.
				logger.error("Problem in creating payment instrument element.");
				logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());
			}catch (NullPointerException e){
				logger.error("Problem in creating payment instrument element.");
				logger.error("Null Pointer Exception : "+e.getMessage());
			}catch(Exception e){
				logger.error("Problem in creating payment instrument element.");
				logger.debug("Exception : "+e.getMessage());
			}
		}
	


}
