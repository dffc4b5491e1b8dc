/*
 * Writes one report as XML by sending SAX events to a ContentHandler that the caller supplies.
 * Each public method writes one report section and takes its values from the control, branch,
 * instrument, transaction or batch-number value objects. Each method opens a wrapper element,
 * writes its children in a fixed order and closes it. Optional fields are left out when null or
 * empty, some required fields fall back to fixed text, and a few numeric fields are passed through
 * Long.parseLong. The class keeps no state between calls apart from its logger, so sections appear
 * in the order the caller invokes the methods. Only setBatchDetails lets an exception reach its
 * caller, as a SAXException.
 */
package org.veltenia.rgu.create.xml.ctr;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoControlVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoInstrumentVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoTransactionVOVr1;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Keeps no per-report data. One instance can write any number of reports, provided calls that
 * target the same handler are not interleaved, because SAX start and end events must nest in
 * order.
 */
public class XMLNodeCreatorCTRAppsoVr1
{
	/**
	 * Shared by every method. It records progress messages tagged with each item's reference
	 * number, and it records every exception the methods catch.
	 */
	Logger logger=Logger.getLogger(XMLNodeCreatorCTRAppsoVr1.class);
	/**
	 * Writes a BatchDetails element with eight children. The batch number, batch type and original
	 * batch ID come from objBatchNumberVO; the batch date, operational mode and revision reason
	 * come from controlVO. reportSetcnt only changes the batch number suffix. The same atts object
	 * goes to every startElement, so any attributes it holds appear on every element. If a getter
	 * returns null, a NullPointerException is thrown and logged below. The remaining children and
	 * the BatchDetails end tag are then not written, and the failure reaches the caller as a
	 * SAXException.
	 */
	public void setBatchDetails(CTRAppsoControlVOVr1 controlVO,int reportSetcnt,ContentHandler contentHandler, AttributesImpl atts,BatchNumberVO objBatchNumberVO) throws SAXException 
	{
		try
		{
			contentHandler.startElement("", "", "BatchDetails", atts);
				
				contentHandler.startElement("", "", "BatchNumber", atts);
				// A positive count adds a part suffix: batch number "B7" with count 2 becomes
				// "B7_2". A count of zero or less writes the batch number unchanged.
				if(reportSetcnt>0)
					contentHandler.characters((objBatchNumberVO.getBatchNum()+"_"+reportSetcnt).toCharArray(), 0, (objBatchNumberVO.getBatchNum()+"_"+reportSetcnt).length());
				else
					contentHandler.characters((objBatchNumberVO.getBatchNum()).toCharArray(), 0, (objBatchNumberVO.getBatchNum()).length());
				contentHandler.endElement("", "", "BatchNumber");
				
				contentHandler.startElement("", "", "BatchDate", atts);
				contentHandler.characters(controlVO.getReportDate().toCharArray(), 0, controlVO.getReportDate().length());
				contentHandler.endElement("", "", "BatchDate");
	
				// MonthOfReport and YearOfReport always contain the literal "NA". No input value
				// feeds them.
				contentHandler.startElement("", "", "MonthOfReport", atts);
				contentHandler.characters("NA".toCharArray(), 0, "NA".length());
				contentHandler.endElement("", "", "MonthOfReport");
				
				contentHandler.startElement("", "", "YearOfReport", atts);
				contentHandler.characters("NA".toCharArray(), 0, "NA".length());
				contentHandler.endElement("", "", "YearOfReport");
				
				contentHandler.startElement("", "", "OperationalMode", atts);
				contentHandler.characters(controlVO.getOperationalMode().toCharArray(), 0, controlVO.getOperationalMode().length());
				contentHandler.endElement("", "", "OperationalMode");
				
				contentHandler.startElement("", "", "BatchType", atts);
				contentHandler.characters(objBatchNumberVO.getBatchType().toCharArray(), 0, objBatchNumberVO.getBatchType().length());
				contentHandler.endElement("", "", "BatchType");
				
				contentHandler.startElement("", "", "OriginalBatchID", atts);
				// The ID goes through Long.parseLong and back, so a numeric ID loses leading zeros
				// and any plus sign: "000123" becomes "123". Text that is not a number, or a
				// number beyond the long range, throws NumberFormatException; the catch writes the
				// raw text instead. A null ID also lands in that catch, because parseLong rejects
				// null. The fallback's toCharArray then throws NullPointerException, which the
				// outer catch logs and passes on.
				try
				{
					long l=Long.parseLong(objBatchNumberVO.getOrigBatchID());
					contentHandler.characters(String.valueOf(l).toCharArray(), 0, String.valueOf(l).length());
				}catch(NumberFormatException e)
				{
					contentHandler.characters((objBatchNumberVO.getOrigBatchID()).toCharArray(), 0, (objBatchNumberVO.getOrigBatchID()).length());
				}
				contentHandler.endElement("", "", "OriginalBatchID");
	
				// The revision reason has no null or empty check. An empty reason gives an empty
				// element; a null reason aborts the method at this point.
				contentHandler.startElement("", "", "ReasonOfRevision", atts);
				contentHandler.characters(controlVO.getReplacementReason().toCharArray(), 0, controlVO.getReplacementReason().length());
				contentHandler.endElement("", "", "ReasonOfRevision");
			
			
			contentHandler.endElement("", "", "BatchDetails");
			
	
		}catch (NumberFormatException e) 
		{
			// Every branch logs the message and passes the failure to the caller as a
			// SAXException; one raised by the handler falls into the final Exception branch.
			logger.error(e.getMessage());
			throw new SAXException(e);
		}
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error(e.getMessage());
			throw new SAXException(e);
		}
		catch (NullPointerException e) 
		{
			logger.error(e.getMessage());
			throw new SAXException(e);
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw e instanceof SAXException ? (SAXException) e : new SAXException(e);
		}
	}
	
	/**
	 * Writes BatchHeader with three children. The first is the control record's data structure
	 * version; GenerationUtilityVersion and DataSource always carry the fixed texts "0.1" and
	 * "txt", whatever the input. If the version is null, a NullPointerException is logged below,
	 * and the two constant children and the closing tag are not written.
	 */
	public void setBatchHeader(CTRAppsoControlVOVr1 controlVO,ContentHandler contentHandler, AttributesImpl atts) throws SAXException 
	{
		try
		{
			contentHandler.startElement("", "", "BatchHeader", atts);
			
			contentHandler.startElement("", "", "DataStructureVersion", atts);
			contentHandler.characters(controlVO.getDataStructureVersion().toCharArray(), 0, controlVO.getDataStructureVersion().length());
			contentHandler.endElement("", "", "DataStructureVersion");
			
			contentHandler.startElement("", "", "GenerationUtilityVersion", atts);
			contentHandler.characters("0.1".toCharArray(), 0, "0.1".length());
			contentHandler.endElement("", "", "GenerationUtilityVersion");
			
			contentHandler.startElement("", "", "DataSource", atts);
			contentHandler.characters("txt".toCharArray(), 0, "txt".length());
			contentHandler.endElement("", "", "DataSource");
			contentHandler.endElement("", "", "BatchHeader");				
	
		}catch (StringIndexOutOfBoundsException e) {
			logger.error(e.getMessage());
		}
		catch (NullPointerException e) {
			logger.error(e.getMessage());
		}
		catch (Exception e) {
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * Writes one Branch element per list entry, in list order; an empty list writes nothing. The
	 * raw list must hold only CTRAppsoBranchVOVr1 objects, because each entry is cast. An entry of
	 * another type throws ClassCastException, which the last catch logs. Any exception escaping a
	 * field block ends the whole loop, so later branches are dropped while branches already
	 * written stay in the output.
	 */
	public void setBranchXML(ArrayList branchVOArrayList,ContentHandler contentHandler, AttributesImpl atts) throws SAXException 
	{
		try
		{
			for (int i = 0; i < branchVOArrayList.size(); i++) 
			{
				CTRAppsoBranchVOVr1 branchVO = (CTRAppsoBranchVOVr1) branchVOArrayList.get(i);
				// The reference number is logged before and after each branch. If the loop stops
				// partway, a start message without a matching success message marks the entry that
				// failed.
				logger.info("Start creating branch element for report ( " + branchVO.getCtrReferenceNumber() + " )." );
				
				contentHandler.startElement("", "", "Branch", atts);
				
				contentHandler.startElement("", "", "InstitutionName", atts);
				// InstitutionName has no null check. A null name throws NullPointerException,
				// which ends the loop through the outer catch.
				contentHandler.characters(branchVO.getInstitutionName().toCharArray(), 0, branchVO.getInstitutionName().length());
				contentHandler.endElement("", "", "InstitutionName");
		
				// Optional fields all follow one pattern. A null or empty value skips the element
				// entirely. Otherwise the element is written inside its own try, so a SAXException
				// from the handler is logged and the loop moves on to the next field.
				// equalsIgnoreCase against "" matches only the empty string, so a value of only
				// spaces is still written.
				if (!(branchVO.getInstitutionBranchName() == null || branchVO.getInstitutionBranchName().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "InstitutionBranchName", atts);
						contentHandler.characters(branchVO.getInstitutionBranchName().toCharArray(), 0, branchVO.getInstitutionBranchName().length());
						contentHandler.endElement("", "", "InstitutionBranchName");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				contentHandler.startElement("", "", "InstitutionRefNum", atts);
				contentHandler.characters(branchVO.getInstitutionRefNum().toCharArray(), 0, branchVO.getInstitutionRefNum().length());
				contentHandler.endElement("", "", "InstitutionRefNum");
				
				// ReportingRole is always present: it holds the branch's own role when non-empty,
				// otherwise the fixed text "X". Unlike the optional fields, a SAXException here
				// goes to the outer catch and ends the loop.
				if (!(branchVO.getReportingRole() == null || branchVO.getReportingRole().equalsIgnoreCase("")))
				{
					contentHandler.startElement("", "", "ReportingRole", atts);
					contentHandler.characters(branchVO.getReportingRole().toCharArray(), 0, branchVO.getReportingRole().length());
					contentHandler.endElement("", "", "ReportingRole");
				}
				else
				{
					contentHandler.startElement("", "", "ReportingRole", atts);
					contentHandler.characters("X".toCharArray(), 0, "X".length());
					contentHandler.endElement("", "", "ReportingRole");
				}
				
				if (!(branchVO.getBicBranch() == null || branchVO.getBicBranch().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "BIC", atts);
						contentHandler.characters(branchVO.getBicBranch().toCharArray(), 0, branchVO.getBicBranch().length());
						contentHandler.endElement("", "", "BIC");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
					
		
				// BranchAddress wraps Address, City, StateCode, PinCode and CountryCode. Its end
				// tag must follow CountryCode so the nesting stays in step with the start tags.
				contentHandler.startElement("", "", "BranchAddress", atts);
				
				contentHandler.startElement("", "", "Address", atts);
				// Address is required and has no null check; an empty string produces an empty
				// Address element.
				contentHandler.characters(branchVO.getBranchAddress().toCharArray(), 0, branchVO.getBranchAddress().length());
				contentHandler.endElement("", "", "Address");
		
				if (!(branchVO.getBranchcity() == null || branchVO.getBranchcity().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "City", atts);
						contentHandler.characters(branchVO.getBranchcity().toCharArray(), 0, branchVO.getBranchcity().length());
						contentHandler.endElement("", "", "City");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
			
				
				// StateCode is always the fixed text "XX". The branch record is not read for it.
				contentHandler.startElement("", "", "StateCode", atts);
				contentHandler.characters("XX".toCharArray(), 0, "XX".length());
				contentHandler.endElement("", "", "StateCode");
				
				if (!(branchVO.getBranchPinCode() == null || branchVO.getBranchPinCode().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "PinCode", atts);
						contentHandler.characters(branchVO.getBranchPinCode().toCharArray(), 0, branchVO.getBranchPinCode().length());
						contentHandler.endElement("", "", "PinCode");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());;
					}
				}
				
					
				// CountryCode is always written, using the branch's code or, when that is null or
				// empty, the fixed text "XX".
				if (!(branchVO.getBranchCountryCode() == null || branchVO.getBranchCountryCode().equalsIgnoreCase(""))) 
				{
					contentHandler.startElement("", "", "CountryCode", atts);
					contentHandler.characters(branchVO.getBranchCountryCode().toCharArray(), 0, branchVO.getBranchCountryCode().length());
					contentHandler.endElement("", "", "CountryCode");
				}
				else
				{
					contentHandler.startElement("", "", "CountryCode", atts);
					contentHandler.characters("XX".toCharArray(), 0, "XX".length());
					contentHandler.endElement("", "", "CountryCode");
				}
							
				contentHandler.endElement("", "", "BranchAddress");
				
				// Phone always has all three children. Telephone and Fax come from the branch
				// without a null check, and Mobile is written with zero characters, which gives an
				// empty element.
				contentHandler.startElement("", "", "Phone", atts);
				
				contentHandler.startElement("", "", "Telephone", atts);
				contentHandler.characters(branchVO.getBranchTelephone().toCharArray(), 0, branchVO.getBranchTelephone().length());
				contentHandler.endElement("", "", "Telephone");
				
				contentHandler.startElement("", "", "Mobile", atts);
				contentHandler.characters("".toCharArray(), 0, "".length());
				contentHandler.endElement("", "", "Mobile");
				
				contentHandler.startElement("", "", "Fax", atts);
				contentHandler.characters(branchVO.getBranchFax().toCharArray(), 0, branchVO.getBranchFax().length());
				contentHandler.endElement("", "", "Fax");
				
				contentHandler.endElement("", "", "Phone");
				
				// Email is optional for branches, unlike the principal officer's POEmail, which is
				// always written.
				if (!(branchVO.getBranchemail() == null || branchVO.getBranchemail().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "Email", atts);
						contentHandler.characters(branchVO.getBranchemail().toCharArray(), 0, branchVO.getBranchemail().length());
						contentHandler.endElement("", "", "Email");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
					
				if (!(branchVO.getBranchRemarks() == null || branchVO.getBranchRemarks().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "Remarks", atts);
						contentHandler.characters(branchVO.getBranchRemarks().toCharArray(), 0, branchVO.getBranchRemarks().length());
						contentHandler.endElement("", "", "Remarks");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
					
				// Branch is closed only after every child above has been written. The success log
				// line follows it, so it appears only for complete branches.
				contentHandler.endElement("", "", "Branch");
				
				logger.info("Branch element for report ( " + branchVO.getCtrReferenceNumber() + " ) created successfully.");
			}
				
		}catch (StringIndexOutOfBoundsException e) 
		{
			// Only a fixed message goes out at error level; the exception detail is logged at
			// debug level, so it appears only when debug logging is enabled for this class.
			logger.error("Problem in creating branch element.");
			logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating branch element." );	
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) 
		{
			logger.error("Problem in creating branch element." );
			logger.debug("Exception : " + e.getMessage());
		}	
	}
	
	
	/**
	 * Writes one PaymentInstrument element per entry, casting each to CTRAppsoInstrumentVOVr1.
	 * Only InstrumentRefNum is written unconditionally, without a null check. Every other child
	 * uses the skip-if-null-or-empty pattern with its own SAXException catch. An exception outside
	 * those catches ends the loop, so the remaining instruments are not written.
	 */
	public void setPaymentInstrument(ArrayList paymentInstruVOArrayList,ContentHandler contentHandler, AttributesImpl atts) throws SAXException 
	{
		try
		{
				
			for (int i = 0; i < paymentInstruVOArrayList.size(); i++) 
			{
				CTRAppsoInstrumentVOVr1 paymentInstrumentVO = (CTRAppsoInstrumentVOVr1) paymentInstruVOArrayList.get(i);
				logger.info("Start creating payment instrument element for report ( " + paymentInstrumentVO.getCtrReferenceNumber() + " )." );
				
				contentHandler.startElement("", "", "PaymentInstrument", atts);
				
		
				contentHandler.startElement("", "", "InstrumentRefNum", atts);
				// A null instrument reference number throws NullPointerException here and stops
				// all remaining instruments.
				contentHandler.characters(paymentInstrumentVO.getPaymentInstruRefNum().toCharArray(), 0, paymentInstrumentVO.getPaymentInstruRefNum().length());
				contentHandler.endElement("", "", "InstrumentRefNum");
					
				if (!(paymentInstrumentVO.getInstitutionRefNum() == null || paymentInstrumentVO.getInstitutionRefNum().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "IssueInstitutionRefNum", atts);
						contentHandler.characters(paymentInstrumentVO.getInstitutionRefNum().toCharArray(), 0, paymentInstrumentVO.getInstitutionRefNum().length());
						contentHandler.endElement("", "", "IssueInstitutionRefNum");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
								
				if (!(paymentInstrumentVO.getInstitutionName() == null || paymentInstrumentVO.getInstitutionName().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "InstrumentIssueInstitutionName ", atts);
						contentHandler.characters(paymentInstrumentVO.getInstitutionName().toCharArray(), 0, paymentInstrumentVO.getInstitutionName().length());
						contentHandler.endElement("", "", "InstrumentIssueInstitutionName ");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				if (!(paymentInstrumentVO.getPaymentInstruHolderName() == null || paymentInstrumentVO.getPaymentInstruHolderName().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "InstrumentHolderName", atts);
						contentHandler.characters(paymentInstrumentVO.getPaymentInstruHolderName().toCharArray(), 0, paymentInstrumentVO.getPaymentInstruHolderName().length());
						contentHandler.endElement("", "", "InstrumentHolderName");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
								
				
				if (!(paymentInstrumentVO.getRelationshipBegDate() == null || paymentInstrumentVO.getRelationshipBegDate().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "RelationshipBeginningDate", atts);
						contentHandler.characters(paymentInstrumentVO.getRelationshipBegDate().toCharArray(), 0, paymentInstrumentVO.getRelationshipBegDate().length());
						contentHandler.endElement("", "", "RelationshipBeginningDate");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
			
				if (!(paymentInstrumentVO.getCumuPurchaseTurnover() == null || paymentInstrumentVO.getCumuPurchaseTurnover().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "CumulativePurchaseTurnover", atts);
						// Cumulative turnover is normalised the same way as the original batch ID:
						// "0500" becomes "500", while "500.75" fails to parse and is written
						// unchanged. The null and empty check above means parseLong never receives
						// null or "" here.
						try
						{
							long l=Long.parseLong(paymentInstrumentVO.getCumuPurchaseTurnover());
							contentHandler.characters(String.valueOf(l).toCharArray(), 0, String.valueOf(l).length());
						}catch(NumberFormatException e)
						{
							contentHandler.characters(paymentInstrumentVO.getCumuPurchaseTurnover().toCharArray(), 0, paymentInstrumentVO.getCumuPurchaseTurnover().length());
						}
						contentHandler.endElement("", "", "CumulativePurchaseTurnover");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
						
				
					
				if (!(paymentInstrumentVO.getPaymentInstrumentRemarks() == null || paymentInstrumentVO.getPaymentInstrumentRemarks().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "Remarks", atts);
						contentHandler.characters(paymentInstrumentVO.getPaymentInstrumentRemarks().toCharArray(), 0, paymentInstrumentVO.getPaymentInstrumentRemarks().length());
						contentHandler.endElement("", "", "Remarks");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
					
				// The closing tag is reached only if no runtime exception occurred for this entry.
				// Any such exception skips it and leaves the loop.
				contentHandler.endElement("", "", "PaymentInstrument");
				
				logger.info("Payment instrument element created successfully for report ( " + paymentInstrumentVO.getCtrReferenceNumber() + " )." );
			}
				
		}catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in creating payment instrument element." );
			logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating payment instrument element." );
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) 
		{
			logger.error("Problem in creating payment instrument element." );
			logger.debug("Exception : " + e.getMessage());
		}	
	}
	
	
	/**
	 * Writes the PrincipalOfficer element from controlVO. Name, designation, address, telephone,
	 * fax and email are written unconditionally. A null in any of them raises
	 * NullPointerException, which is logged below, and the children after it are not written.
	 */
	public void setPODetailXML(CTRAppsoControlVOVr1 controlVO,ContentHandler contentHandler, AttributesImpl atts) throws SAXException 
	{
		try
		{
			
			contentHandler.startElement("", "", "PrincipalOfficer", atts);
	
			contentHandler.startElement("", "", "POName", atts);
			// Only the name is trimmed: "  A  " is written as "A". trim() runs for both the
			// characters and the length, so the two always agree.
			contentHandler.characters(controlVO.getPrincipalOfficerName().trim().toCharArray(), 0, controlVO.getPrincipalOfficerName().trim().length());
			contentHandler.endElement("", "", "POName");
	
			contentHandler.startElement("", "", "PODesignation", atts);
			contentHandler.characters(controlVO.getPrincipalOfficerDesignation().toCharArray(), 0, controlVO.getPrincipalOfficerDesignation().length());
			contentHandler.endElement("", "", "PODesignation");
										
			contentHandler.startElement("", "", "POAddress", atts);
			contentHandler.startElement("", "", "Address", atts);
			contentHandler.characters(controlVO.getPrincipalOfficerAddress().toCharArray(), 0, controlVO.getPrincipalOfficerAddress().length());
			contentHandler.endElement("", "", "Address");
			
			
			// Emptiness is tested with equals rather than equalsIgnoreCase. Against "" both match
			// only the empty string, so the skip rule is the same as in the other methods.
			if (!(controlVO.getPrincipalOfficerCity() == null || controlVO.getPrincipalOfficerCity().equals(""))) 
			{
				try 
				{
					contentHandler.startElement("", "", "City", atts);
					contentHandler.characters(controlVO.getPrincipalOfficerCity().toCharArray(), 0, controlVO.getPrincipalOfficerCity().length());
					contentHandler.endElement("", "", "City");
				}
				catch (SAXException se) 
				{
					logger.error(se.getMessage());
				}
			}
			
			
			// StateCode always holds the fixed text "XX". The control record is not read for it.
			contentHandler.startElement("", "", "StateCode", atts);
			contentHandler.characters("XX".toCharArray(), 0, "XX".length());
			contentHandler.endElement("", "", "StateCode");
			
				
			
			if (!(controlVO.getPrincipalOfficerPineCode() == null || controlVO.getPrincipalOfficerPineCode().equals(""))) 
			{
				try 
				{
					contentHandler.startElement("", "", "PinCode", atts);
					contentHandler.characters(controlVO.getPrincipalOfficerPineCode().toCharArray(), 0, controlVO.getPrincipalOfficerPineCode().length());
					contentHandler.endElement("", "", "PinCode");
				}
				catch (SAXException se) 
				{
					logger.error(se.getMessage());
				}
			}
			

			// CountryCode is always written. The fallback here is the single character "X",
			// whereas the branch and customer addresses fall back to "XX".
			if (!(controlVO.getPrincipalOfficerCountryCode() == null || controlVO.getPrincipalOfficerCountryCode().equals(""))) 
			{
				contentHandler.startElement("", "", "CountryCode", atts);
				contentHandler.characters(controlVO.getPrincipalOfficerCountryCode().toCharArray(), 0, controlVO.getPrincipalOfficerCountryCode().length());
				contentHandler.endElement("", "", "CountryCode");
			}
			else
			{
				contentHandler.startElement("", "", "CountryCode", atts);
				contentHandler.characters("X".toCharArray(), 0, "X".length());
				contentHandler.endElement("", "", "CountryCode");
			}
			
			contentHandler.endElement("", "", "POAddress");
		
			
			
			contentHandler.startElement("", "", "POPhone", atts);
		
			contentHandler.startElement("", "", "Telephone", atts);
			contentHandler.characters(controlVO.getPrincipalOfficerTelephone().toCharArray(), 0, controlVO.getPrincipalOfficerTelephone().length());
			contentHandler.endElement("", "", "Telephone");
			
			
			// Mobile is always empty; the control record has no value that feeds it.
			contentHandler.startElement("", "", "Mobile", atts);
			contentHandler.characters("".toCharArray(), 0, "".length());
			contentHandler.endElement("", "", "Mobile");
			
			contentHandler.startElement("", "", "Fax", atts);
			contentHandler.characters(controlVO.getPrincipalOfficerFax().toCharArray(), 0, controlVO.getPrincipalOfficerFax().length());
			contentHandler.endElement("", "", "Fax");
			
			contentHandler.endElement("", "", "POPhone");
			
			
			// POEmail has no null or empty check. An empty email gives an empty element, and a
			// null one stops the method before PrincipalOfficer is closed.
			contentHandler.startElement("", "", "POEmail", atts);
			contentHandler.characters(controlVO.getPrincipalOfficerEmail().toCharArray(), 0, controlVO.getPrincipalOfficerEmail().length());
			contentHandler.endElement("", "", "POEmail");
											
			contentHandler.endElement("", "", "PrincipalOfficer");
			
				
		}catch (StringIndexOutOfBoundsException e) {
			logger.error(e.getMessage());
		}
		catch (NullPointerException e) {
			logger.error(e.getMessage());
		}
		catch (Exception e) {
			logger.error(e.getMessage());
		}	
	}
	
	/**
	 * Writes ReportingEntity with four children: the entity name, the fixed category text "XXXXX",
	 * an optional registration number and the value from getReportingEntityFIUId. The name and
	 * that last value have no null checks. A null in either throws NullPointerException, which is
	 * logged, and the method returns without the closing tag.
	 */
	public void setReportingEntity(CTRAppsoControlVOVr1 controlVO,ContentHandler contentHandler, AttributesImpl atts) throws SAXException 
	{
		try
		{
			
			contentHandler.startElement("", "", "ReportingEntity", atts);
			
			contentHandler.startElement("", "", "ReportingEntityName", atts);
			contentHandler.characters(controlVO.getReportingEntityName().toCharArray(), 0, controlVO.getReportingEntityName().length());
			contentHandler.endElement("", "", "ReportingEntityName");
			
			contentHandler.startElement("", "", "ReportingEntityCategory", atts);
			contentHandler.characters("XXXXX".toCharArray(), 0, "XXXXX".length());
			contentHandler.endElement("", "", "ReportingEntityCategory");
			
			// The element is named RERegistrationNumber but its value comes from
			// getReportingEntityCode. It is left out when that code is null or empty.
			if (!(controlVO.getReportingEntityCode() == null || controlVO.getReportingEntityCode().equalsIgnoreCase(""))) 
			{
				try 
				{
					contentHandler.startElement("", "", "RERegistrationNumber", atts);
					contentHandler.characters(controlVO.getReportingEntityCode().toCharArray(), 0, controlVO.getReportingEntityCode().length());
					contentHandler.endElement("", "", "RERegistrationNumber");
				}
				catch (SAXException se) 
				{
					logger.error(se.getMessage());
				}
			}
						
			
			contentHandler.startElement("", "", "FIUREID", atts);
			contentHandler.characters(controlVO.getReportingEntityFIUId().toCharArray(), 0, controlVO.getReportingEntityFIUId().length());
			contentHandler.endElement("", "", "FIUREID");
			
			contentHandler.endElement("", "", "ReportingEntity");
			
			
		}catch (StringIndexOutOfBoundsException e) {
			logger.error(e.getMessage());
		}
		catch (NullPointerException e) {
			logger.error(e.getMessage());
		}
		catch (Exception e) {
			logger.error(e.getMessage());
		}	
	}
		 
	
	/**
	 * Writes one Transaction element per entry, casting each to CTRAppsoTransactionVOVr1, in a
	 * fixed order. The order is transaction fields, then a nested CustomerDetails block, then
	 * account and related-institution fields. Fields are of three kinds: required ones written
	 * without a null check, optional ones skipped when null or empty, and defaulted ones given
	 * fixed text when empty. An exception outside the per-field SAXException catches ends the
	 * loop, so later transactions are not written.
	 */
	public void setTransactionDetails(ArrayList transactionVOArrayList,ContentHandler contentHandler, AttributesImpl atts) throws SAXException 
	{
		try
		{
			for (int i = 0; i < transactionVOArrayList.size(); i++) 
			{
				CTRAppsoTransactionVOVr1 transactionVO = (CTRAppsoTransactionVOVr1) transactionVOArrayList.get(i);
				logger.info("Start creating transaction element for report ( " + transactionVO.getCtrReferenceNumber() + " )." );	
				
				contentHandler.startElement("", "", "Transaction", atts);
				
				contentHandler.startElement("", "", "TransactionDate", atts);
				// TransactionDate is required. A null date aborts this and every later
				// transaction.
				contentHandler.characters(transactionVO.getTransactionDate().toCharArray(), 0, transactionVO.getTransactionDate().length());
				contentHandler.endElement("", "", "TransactionDate");
				
							
				if (!(transactionVO.getTransactionTime() == null || transactionVO.getTransactionTime().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "TransactionTime", atts);
						contentHandler.characters(transactionVO.getTransactionTime().toCharArray(), 0, transactionVO.getTransactionTime().length());
						contentHandler.endElement("", "", "TransactionTime");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				if (!(transactionVO.getTransactionRefNum() == null || transactionVO.getTransactionRefNum().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "TransactionRefNum", atts);
						contentHandler.characters(transactionVO.getTransactionRefNum().toCharArray(), 0, transactionVO.getTransactionRefNum().length());
						contentHandler.endElement("", "", "TransactionRefNum");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				// TransactionType and InstrumentType are always written; each falls back to "X"
				// when null or empty.
				if (!(transactionVO.getTransactionType() == null || transactionVO.getTransactionType().equalsIgnoreCase(""))) 
				{
					contentHandler.startElement("", "", "TransactionType", atts);
					contentHandler.characters(transactionVO.getTransactionType().toCharArray(), 0, transactionVO.getTransactionType().length());
					contentHandler.endElement("", "", "TransactionType");
				}
				else
				{
					contentHandler.startElement("", "", "TransactionType", atts);
					contentHandler.characters("X".toCharArray(), 0, "X".length());
					contentHandler.endElement("", "", "TransactionType");
				}
				
				if (!(transactionVO.getInstrumentType() == null || transactionVO.getInstrumentType().equalsIgnoreCase(""))) 
				{
					contentHandler.startElement("", "", "InstrumentType", atts);
					contentHandler.characters(transactionVO.getInstrumentType().toCharArray(), 0, transactionVO.getInstrumentType().length());
					contentHandler.endElement("", "", "InstrumentType");
				}
				else
				{
					contentHandler.startElement("", "", "InstrumentType", atts);
					contentHandler.characters("X".toCharArray(), 0, "X".length());
					contentHandler.endElement("", "", "InstrumentType");
				}
				
				contentHandler.startElement("", "", "TransactionInstitutionName", atts);
				contentHandler.characters(transactionVO.getTransactionInstitutionName().toCharArray(), 0, transactionVO.getTransactionInstitutionName().length());
				contentHandler.endElement("", "", "TransactionInstitutionName");
				
				contentHandler.startElement("", "", "TransactionInstitutionRefNum", atts);
				contentHandler.characters(transactionVO.getTransactionInstitutionRefNum().toCharArray(), 0, transactionVO.getTransactionInstitutionRefNum().length());
				contentHandler.endElement("", "", "TransactionInstitutionRefNum");				
							
				
				// The state and country codes fall back to "XX". The state code is read again
				// later for the customer's StateCode.
				if (!(transactionVO.getTransactionStateCode() == null || transactionVO.getTransactionStateCode().equalsIgnoreCase(""))) 
				{
					contentHandler.startElement("", "", "TransactionStateCode", atts);
					contentHandler.characters(transactionVO.getTransactionStateCode().toCharArray(), 0, transactionVO.getTransactionStateCode().length());
					contentHandler.endElement("", "", "TransactionStateCode");
				}
				else
				{
					contentHandler.startElement("", "", "TransactionStateCode", atts);
					contentHandler.characters("XX".toCharArray(), 0, "XX".length());
					contentHandler.endElement("", "", "TransactionStateCode");
				}

				if (!(transactionVO.getTransactionCountryCode() == null || transactionVO.getTransactionCountryCode().equalsIgnoreCase(""))) 
				{
					contentHandler.startElement("", "", "TransactionCountryCode", atts);
					contentHandler.characters(transactionVO.getTransactionCountryCode().toCharArray(), 0, transactionVO.getTransactionCountryCode().length());
					contentHandler.endElement("", "", "TransactionCountryCode");
				}
				else
				{
					contentHandler.startElement("", "", "TransactionCountryCode", atts);
					contentHandler.characters("XX".toCharArray(), 0, "XX".length());
					contentHandler.endElement("", "", "TransactionCountryCode");
				}
				
				if (!(transactionVO.getPaymentInstrumentNum() == null || transactionVO.getPaymentInstrumentNum().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "PaymentInstrumentNum", atts);
						contentHandler.characters(transactionVO.getPaymentInstrumentNum().toCharArray(), 0, transactionVO.getPaymentInstrumentNum().length());
						contentHandler.endElement("", "", "PaymentInstrumentNum");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				if (!(transactionVO.getPaymentInstruIssueInstName() == null || transactionVO.getPaymentInstruIssueInstName().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "PaymentInstrumentIssueInstitutionName", atts);
						contentHandler.characters(transactionVO.getPaymentInstruIssueInstName().toCharArray(), 0, transactionVO.getPaymentInstruIssueInstName().length());
						contentHandler.endElement("", "", "PaymentInstrumentIssueInstitutionName");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				if (!(transactionVO.getPaymentInstruIssueInstRefNum() == null || transactionVO.getPaymentInstruIssueInstRefNum().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "InstrumentIssueInstitutionRefNum", atts);
						contentHandler.characters(transactionVO.getPaymentInstruIssueInstRefNum().toCharArray(), 0, transactionVO.getPaymentInstruIssueInstRefNum().length());
						contentHandler.endElement("", "", "InstrumentIssueInstitutionRefNum");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				if (!(transactionVO.getPaymentInstruCountryCode() == null || transactionVO.getPaymentInstruCountryCode().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "InstrumentCountryCode", atts);
						contentHandler.characters(transactionVO.getPaymentInstruCountryCode().toCharArray(), 0, transactionVO.getPaymentInstruCountryCode().length());
						contentHandler.endElement("", "", "InstrumentCountryCode");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
			
				contentHandler.startElement("", "", "AmountRupees", atts);
				// Amounts go through Long.parseLong: "00015000" is written as "15000". A decimal
				// such as "15000.50" throws NumberFormatException and is written unchanged. A null
				// amount also throws NumberFormatException in parseLong, and the fallback's
				// toCharArray then throws NullPointerException, which ends the loop.
				try
				{
					long l=Long.parseLong(transactionVO.getAmountInRupees());
					contentHandler.characters(String.valueOf(l).toCharArray(), 0, String.valueOf(l).length());
				}catch(NumberFormatException e)
				{
					contentHandler.characters(transactionVO.getAmountInRupees().toCharArray(), 0, transactionVO.getAmountInRupees().length());
				}
				contentHandler.endElement("", "", "AmountRupees");
				
				contentHandler.startElement("", "", "AmountForeignCurrency", atts);
				// The foreign-currency amount follows the same parse-or-copy rule. An empty string
				// fails to parse, and the fallback writes it as an empty element.
				try
				{
					long l=Long.parseLong(transactionVO.getAmountInForeignCurrUnit());
					contentHandler.characters(String.valueOf(l).toCharArray(), 0, String.valueOf(l).length());
				}catch(NumberFormatException e)
				{
					contentHandler.characters(transactionVO.getAmountInForeignCurrUnit().toCharArray(), 0, transactionVO.getAmountInForeignCurrUnit().length());
				}
				contentHandler.endElement("", "", "AmountForeignCurrency");
	
				
							
				// CurrencyOfTransaction and PurposeOfTransaction are required and have no null
				// checks, unlike PurposeCode, which follows them as an optional field.
				contentHandler.startElement("", "", "CurrencyOfTransaction", atts);
				contentHandler.characters(transactionVO.getCurrencyOfTransaction().toCharArray(), 0, transactionVO.getCurrencyOfTransaction().length());
				contentHandler.endElement("", "", "CurrencyOfTransaction");
				
							
				contentHandler.startElement("", "", "PurposeOfTransaction", atts);
				contentHandler.characters(transactionVO.getPurposeoftransaction().toCharArray(), 0, transactionVO.getPurposeoftransaction().length());
				contentHandler.endElement("", "", "PurposeOfTransaction");
				
				
				if (!(transactionVO.getPurposeCode() == null || transactionVO.getPurposeCode().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "PurposeCode", atts);
						contentHandler.characters(transactionVO.getPurposeCode().toCharArray(), 0, transactionVO.getPurposeCode().length());
						contentHandler.endElement("", "", "PurposeCode");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
					
				// RiskRating is always the fixed text "XX". The transaction record is not read for
				// it.
				contentHandler.startElement("", "", "RiskRating", atts);
				contentHandler.characters("XX".toCharArray(), 0, "XX".length());
				contentHandler.endElement("", "", "RiskRating");
				
	
				// CustomerDetails stays open until after Email. Every element in between belongs
				// to the customer, including the nested CustomerAddress and Phone blocks.
				contentHandler.startElement("", "", "CustomerDetails", atts);
				
				
				// CustomerName is required; a null name stops the loop before CustomerDetails is
				// closed.
				contentHandler.startElement("", "", "CustomerName", atts);
				contentHandler.characters(transactionVO.getCustomerName().toCharArray(), 0, transactionVO.getCustomerName().length());
				contentHandler.endElement("", "", "CustomerName");
				
				
					
				// The element is named CustomerId but its value comes from getCustomerRefNum.
				if (!(transactionVO.getCustomerRefNum() == null || transactionVO.getCustomerRefNum().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "CustomerId", atts);
						contentHandler.characters(transactionVO.getCustomerRefNum().toCharArray(), 0, transactionVO.getCustomerRefNum().length());
						contentHandler.endElement("", "", "CustomerId");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
					
					if (!(transactionVO.getOccupation() == null || transactionVO.getOccupation().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "Occupation", atts);
							contentHandler.characters(transactionVO.getOccupation().toCharArray(), 0, transactionVO.getOccupation().length());
							contentHandler.endElement("", "", "Occupation");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
					
					if (!(transactionVO.getDob() == null || transactionVO.getDob().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "DateOfBirth", atts);
							contentHandler.characters(transactionVO.getDob().toCharArray(), 0, transactionVO.getDob().length());
							contentHandler.endElement("", "", "DateOfBirth");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
														
	
					// The element is named Gender but its value comes from getSex; any non-empty
					// value is copied as is.
					if (!(transactionVO.getSex() == null || transactionVO.getSex().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "Gender", atts);
							contentHandler.characters(transactionVO.getSex().toCharArray(), 0, transactionVO.getSex().length());
							contentHandler.endElement("", "", "Gender");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
				
					if (!(transactionVO.getNationality() == null || transactionVO.getNationality().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "Nationality", atts);
							contentHandler.characters(transactionVO.getNationality().toCharArray(), 0, transactionVO.getNationality().length());
							contentHandler.endElement("", "", "Nationality");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
				
					
					if (!(transactionVO.getIdType() == null || transactionVO.getIdType().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "IdentificationType", atts);
							contentHandler.characters(transactionVO.getIdType().toCharArray(), 0, transactionVO.getIdType().length());
							contentHandler.endElement("", "", "IdentificationType");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
					if (!(transactionVO.getIdNumber() == null || transactionVO.getIdNumber().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "IdentificationNumber", atts);
							contentHandler.characters(transactionVO.getIdNumber().toCharArray(), 0, transactionVO.getIdNumber().length());
							contentHandler.endElement("", "", "IdentificationNumber");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
					if (!(transactionVO.getIdIssuingAuth() == null || transactionVO.getIdIssuingAuth().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "IssuingAuthority", atts);
							contentHandler.characters(transactionVO.getIdIssuingAuth().toCharArray(), 0, transactionVO.getIdIssuingAuth().length());
							contentHandler.endElement("", "", "IssuingAuthority");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
					if (!(transactionVO.getIdIssuePlace() == null || transactionVO.getIdIssuePlace().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "PlaceOfIssue", atts);
							contentHandler.characters(transactionVO.getIdIssuePlace().toCharArray(), 0, transactionVO.getIdIssuePlace().length());
							contentHandler.endElement("", "", "PlaceOfIssue");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
				
					
					if (!(transactionVO.getPan() == null || transactionVO.getPan().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "PAN", atts);
							contentHandler.characters(transactionVO.getPan().toCharArray(), 0, transactionVO.getPan().length());
							contentHandler.endElement("", "", "PAN");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
					// Inside CustomerAddress, Address is required, City and PinCode are optional,
					// and StateCode and CountryCode are always present.
					contentHandler.startElement("", "", "CustomerAddress", atts);
					contentHandler.startElement("", "", "Address", atts);
					contentHandler.characters(transactionVO.getAddress().toCharArray(), 0, transactionVO.getAddress().length());
					contentHandler.endElement("", "", "Address");
					
								
					if (!(transactionVO.getCity() == null || transactionVO.getCity().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "City", atts);
							contentHandler.characters(transactionVO.getCity().toCharArray(), 0, transactionVO.getCity().length());
							contentHandler.endElement("", "", "City");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}
					
					
					// The customer's StateCode reads getTransactionStateCode, not an address
					// field. It therefore always equals the TransactionStateCode written earlier,
					// including the "XX" fallback.
					if (!(transactionVO.getTransactionStateCode() == null || transactionVO.getTransactionStateCode().equalsIgnoreCase(""))) 
					{
						contentHandler.startElement("", "", "StateCode", atts);
						contentHandler.characters(transactionVO.getTransactionStateCode().toCharArray(), 0, transactionVO.getTransactionStateCode().length());
						contentHandler.endElement("", "", "StateCode");
					}
					else
					{
						contentHandler.startElement("", "", "StateCode", atts);
						contentHandler.characters("XX".toCharArray(), 0, "XX".length());
						contentHandler.endElement("", "", "StateCode");
					}
					
					
					if (!(transactionVO.getAddPinCode() == null || transactionVO.getAddPinCode().equalsIgnoreCase(""))) 
					{
						try 
						{
							contentHandler.startElement("", "", "PinCode", atts);
							contentHandler.characters(transactionVO.getAddPinCode().toCharArray(), 0, transactionVO.getAddPinCode().length());
							contentHandler.endElement("", "", "PinCode");
						}
						catch (SAXException se) 
						{
							logger.error(se.getMessage());
						}
					}

					
					// The start tag is written before the emptiness check, so CountryCode is
					// always present. Only its text varies: the address country code, or "XX".
					contentHandler.startElement("", "", "CountryCode", atts);
					if (!(transactionVO.getAddCountryCode() == null || transactionVO.getAddCountryCode().equalsIgnoreCase(""))) 
					{
						contentHandler.characters(transactionVO.getAddCountryCode().toCharArray(), 0, transactionVO.getAddCountryCode().length());
					}
					else
						contentHandler.characters("XX".toCharArray(), 0, "XX".length());
					
					contentHandler.endElement("", "", "CountryCode");
							
					contentHandler.endElement("", "", "CustomerAddress");
					
					
					// Customer Phone reverses the branch layout. Telephone and Mobile come from
					// the record without null checks, and Fax is always written empty.
					contentHandler.startElement("", "", "Phone", atts);
					
					contentHandler.startElement("", "", "Telephone", atts);
					contentHandler.characters(transactionVO.getTelephone().toCharArray(), 0, transactionVO.getTelephone().length());
					contentHandler.endElement("", "", "Telephone");
					
					contentHandler.startElement("", "", "Mobile", atts);
					contentHandler.characters(transactionVO.getMobilenumber().toCharArray(), 0, transactionVO.getMobilenumber().length());
					contentHandler.endElement("", "", "Mobile");
					
					contentHandler.startElement("", "", "Fax", atts);
					contentHandler.characters("".toCharArray(), 0, "".length());
					contentHandler.endElement("", "", "Fax");
					
					contentHandler.endElement("", "", "Phone");
					
										
					// Email is required for customers and has no null check, unlike the optional
					// branch Email.
					contentHandler.startElement("", "", "Email", atts);
					contentHandler.characters(transactionVO.getEmail().toCharArray(), 0, transactionVO.getEmail().length());
					contentHandler.endElement("", "", "Email");
					
					contentHandler.endElement("", "", "CustomerDetails");
					
								
				
				// The account and related-institution fields after CustomerDetails are all
				// optional. They are siblings of CustomerDetails inside Transaction, not children
				// of it.
				if (!(transactionVO.getAccountNumber() == null || transactionVO.getAccountNumber().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "AccountNumber", atts);
						contentHandler.characters(transactionVO.getAccountNumber().toCharArray(), 0, transactionVO.getAccountNumber().length());
						contentHandler.endElement("", "", "AccountNumber");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}

				}
				
								
				if (!(transactionVO.getAccountWithInstName() == null || transactionVO.getAccountWithInstName().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "AccountWithInstitutionName", atts);
						contentHandler.characters(transactionVO.getAccountWithInstName().toCharArray(), 0, transactionVO.getAccountWithInstName().length());
						contentHandler.endElement("", "", "AccountWithInstitutionName");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
							
				if (!(transactionVO.getAccountWithInstRefNum() == null || transactionVO.getAccountWithInstRefNum().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "AccountWithInstitutionRefNum", atts);
						contentHandler.characters(transactionVO.getAccountWithInstRefNum().toCharArray(), 0, transactionVO.getAccountWithInstRefNum().length());
						contentHandler.endElement("", "", "AccountWithInstitutionRefNum");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
					
				if (!(transactionVO.getRelatedInstName() == null || transactionVO.getRelatedInstName().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "RelatedInstitutionName", atts);
						contentHandler.characters(transactionVO.getRelatedInstName().toCharArray(), 0, transactionVO.getRelatedInstName().length());
						contentHandler.endElement("", "", "RelatedInstitutionName");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				// Written only when the flag is non-empty, with the flag's own value.
				if (!(transactionVO.getInstRelationFlag() == null || transactionVO.getInstRelationFlag().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "InstitutionRelationFlag", atts);
						contentHandler.characters(transactionVO.getInstRelationFlag().toCharArray(), 0, transactionVO.getInstRelationFlag().length());
						contentHandler.endElement("", "", "InstitutionRelationFlag");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				if (!(transactionVO.getRelatedInstRefNum() == null || transactionVO.getRelatedInstRefNum().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "RelatedInstitutionRefNum", atts);
						contentHandler.characters(transactionVO.getRelatedInstRefNum().toCharArray(), 0, transactionVO.getRelatedInstRefNum().length());
						contentHandler.endElement("", "", "RelatedInstitutionRefNum");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
				
				
				if (!(transactionVO.getTransactionRemarks() == null || transactionVO.getTransactionRemarks().equalsIgnoreCase(""))) 
				{
					try 
					{
						contentHandler.startElement("", "", "Remarks", atts);
						contentHandler.characters(transactionVO.getTransactionRemarks().toCharArray(), 0, transactionVO.getTransactionRemarks().length());
						contentHandler.endElement("", "", "Remarks");
					}
					catch (SAXException se) 
					{
						logger.error(se.getMessage());
					}
				}
						
				
				// Transaction closes after Remarks. The success message that follows logs the same
				// entry's ctrReferenceNumber, matching the start message.
				contentHandler.endElement("", "", "Transaction");
				
				
				
				logger.info("Transaction element for account ( " + transactionVO.getCtrReferenceNumber() + " ) created successfully.");
			}
				
		}catch (StringIndexOutOfBoundsException e) 
		{
			// A failure at any point in a transaction is reported here with a fixed message, even
			// one inside CustomerDetails. The exception detail is logged only at debug level.
			logger.error("Problem in creating transaction element." );
			logger.debug("String Index Out Of Bounds Exception : " + e.getMessage());	
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating transaction element." );
			logger.debug("Null Pointer Exception : " + e.getMessage());
		}
		catch (Exception e) 
		{
			logger.error("Problem in creating transaction element." );
			logger.debug("Exception : " + e.getMessage());
		}	
	}

	
}
