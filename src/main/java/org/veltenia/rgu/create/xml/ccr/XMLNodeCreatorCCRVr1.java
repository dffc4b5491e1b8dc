/*
 * Streams sections of an XML report as SAX events into a ContentHandler supplied by the caller.
 * There is one method per section: batch details, batch header, branch, principal officer,
 * reporting entity and a per-transaction report summary. Each method reads getters from a value
 * object and opens a fixed tree of elements with empty namespace and local names. It writes each
 * text value as a character array with its full length, then closes the elements in reverse order.
 * The caller decides the order of the sections and their parent element. Most methods catch and
 * log all exceptions, so a failure midway returns normally and leaves some started elements
 * without their end events; setBatchDetails and setReportSummary rethrow them as SAXException.
 */
package org.veltenia.rgu.create.xml.ccr;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankControlVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankTransactionVOVr1;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Holds no per-report state besides the logger, so one instance can write any number of sections.
 * The same AttributesImpl from the caller is passed to every startElement, so any attributes it
 * holds appear on each element written.
 */
public class XMLNodeCreatorCCRVr1{
	
	/**
	 * Receives every exception the methods catch. Only setBatchDetails and setReportSummary
	 * rethrow them to the caller.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorCCRVr1.class);
	/*
	 * @method setBatchDetails(CCRBankControlVOVr1,int,ContentHandler,AttributesImpl)
	 * @desc : this method populates the report with Batch Details.
	 */
	
	public void setBatchDetails(CCRBankControlVOVr1 vo,int fileIndex,ContentHandler contentHandler,AttributesImpl atts) throws SAXException
	{
		try
		{
			
			// Elements are written in a fixed order, and each start is matched by its end before
			// the next sibling opens; moving a single call breaks the nesting of the emitted
			// document.
			contentHandler.startElement("","","BatchDetails", atts);
			
			contentHandler.startElement("","","BatchNumber", atts);
			// A null or empty serial number yields "0". Otherwise serial "12" with fileIndex 3
			// gives "12_3", while a fileIndex of 0 or below gives just "12".
			if((vo.getSerialNumOfReport())!=null && !(vo.getSerialNumOfReport().equalsIgnoreCase("")))
			{
				// a positive number is appended to the serial number as "_<n>"
				if(fileIndex>0)
				{
					contentHandler.characters((vo.getSerialNumOfReport()+"_"+fileIndex).toCharArray(), 0, (vo.getSerialNumOfReport()+"_"+fileIndex).length());
				}
				else
				{
					contentHandler.characters((vo.getSerialNumOfReport()).toCharArray(), 0, (vo.getSerialNumOfReport()).length());
				}
			}
			else
			{
				contentHandler.characters(("0").toCharArray(), 0, ("0").length());
			}
			contentHandler.endElement("","","BatchNumber");

			contentHandler.startElement("","","BatchDate", atts);
			// Utility.convertDate is called twice, once for the text and once for its length, so
			// both calls must return the same string for the length to match.
			contentHandler.characters((Utility.convertDate(vo.getReportDate()).toCharArray()), 0, Utility.convertDate(vo.getReportDate()).length());
			contentHandler.endElement("","","BatchDate");
			
			contentHandler.startElement("","","MonthOfReport", atts);
			// MonthOfReport and YearOfReport are always the literal "NA", whatever the value
			// object holds.
			contentHandler.characters(("NA").toCharArray(), 0, ("NA").length());
			contentHandler.endElement("","","MonthOfReport");
			
			contentHandler.startElement("","","YearOfReport", atts);
			contentHandler.characters(("NA").toCharArray(), 0, ("NA").length());
			contentHandler.endElement("","","YearOfReport");

			contentHandler.startElement("","","OperationalMode", atts);
			// Operational mode, batch type and revision reason are written as-is. A null from any
			// of these getters throws NullPointerException, which is caught below and leaves
			// BatchDetails open.
			contentHandler.characters((vo.getOperationalMode()).toCharArray(), 0, (vo.getOperationalMode()).length());
			contentHandler.endElement("","","OperationalMode");

			contentHandler.startElement("","","BatchType", atts);
			contentHandler.characters((vo.getRptType()).toCharArray(), 0, (vo.getRptType()).length());
			contentHandler.endElement("","","BatchType");

			contentHandler.startElement("","","OriginalBatchID", atts);
			try
			{
				// Round-tripping through long drops leading zeros and a plus sign, so "007"
				// becomes "7". Text that is not a whole number in long range, such as "A1", is
				// written unchanged by the catch branch. A null value fails parsing and then
				// throws NullPointerException inside that branch.
				long number = Long.parseLong(vo.getSerialNumOfOriginalRpt());
				contentHandler.characters((String.valueOf(number)).toCharArray(), 0, (String.valueOf(number)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getSerialNumOfOriginalRpt()).toCharArray(), 0, (vo.getSerialNumOfOriginalRpt()).length());
			}
			contentHandler.endElement("","","OriginalBatchID");

			contentHandler.startElement("","","ReasonOfRevision", atts);
			contentHandler.characters((vo.getReasonForRepl()).toCharArray(), 0, (vo.getReasonForRepl()).length());
			contentHandler.endElement("","","ReasonOfRevision");

			contentHandler.endElement("","","BatchDetails");
		}
		catch(NumberFormatException nfe)
		{
			// Each handler logs the message and rethrows it as a SAXException, so the caller can
			// tell a partial BatchDetails from a complete one.
			logger.error(nfe.getMessage());
			throw new SAXException(nfe);
		}
		catch(StringIndexOutOfBoundsException siobe)
		{
			logger.error(siobe.getMessage());
			throw new SAXException(siobe);
		}
		catch(NullPointerException npe)
		{
			logger.error(npe.getMessage());
			throw new SAXException(npe);
		}
		catch(Exception e)
		{
			logger.error(e.getMessage());
			throw new SAXException(e);
		}
	}
	
	/*
	 * @method setBatchHeader(CCRBankControlVOVr1,ContentHandler,AttributesImpl)
	 * desc : this method populates the report with BatchHeader Details.
	 */
	public void setBatchHeader(CCRBankControlVOVr1 vo,ContentHandler contentHandler,AttributesImpl atts) throws SAXException
	{
		try
		{
			contentHandler.startElement("","","BatchHeader", atts);

			contentHandler.startElement("","","DataStructureVersion", atts);
			// Only the first character of the data structure version is written, so "2.0" yields
			// "2". A null value throws NullPointerException after BatchHeader and this element
			// have already opened.
			contentHandler.characters((vo.getDataStructVersion()).toCharArray(), 0, 1);
			contentHandler.endElement("","","DataStructureVersion");

			contentHandler.startElement("","","GenerationUtilityVersion", atts);
			// Generation utility version and data source are fixed literals, independent of the
			// value object.
			contentHandler.characters(("0.1").toCharArray(), 0, ("0.1").length());
			contentHandler.endElement("","","GenerationUtilityVersion");

			contentHandler.startElement("","","DataSource", atts);
			// The length 3 is hard-coded to match "txt", so changing the literal means changing
			// this count too.
			contentHandler.characters(("txt").toCharArray(), 0, 3);
			contentHandler.endElement("","","DataSource");

			contentHandler.endElement("","","BatchHeader");
		}
		catch(StringIndexOutOfBoundsException siobe)
		{
			logger.error(siobe.getMessage());
		}
		catch(NullPointerException npe)
		{
			logger.error(npe.getMessage());
		}
		catch(Exception e)
		{
			logger.error(e.getMessage());
		}

	}
	
	
	
	/**
	 * Each call writes one complete Branch subtree and logs lines naming the branch reference
	 * number. Because the class keeps no state, calls can be repeated for several branches inside
	 * whatever parent element the caller has opened.
	 */
	public void setBranchXML(CCRBankBranchVOVr1 branch,ContentHandler contentHandler,AttributesImpl atts) throws SAXException
	{
		try
		{
			// The reference number is read before any element starts. String concatenation turns a
			// null into the text "null" here instead of failing.
			logger.info("Start creating branch ( "+branch.getBranchRefNum()+" ) element for report.");
			contentHandler.startElement("","","Branch", atts);
			
			contentHandler.startElement("","","BranchRefNumType", atts);
			// BranchRefNumType is always "X", regardless of the branch data.
			contentHandler.characters(("X").toCharArray(), 0, ("X").length());
			contentHandler.endElement("","","BranchRefNumType");
			
			contentHandler.startElement("","","BranchRefNum", atts);
			// The reference number is required. A null that only printed as "null" in the log line
			// throws NullPointerException at this point.
			contentHandler.characters((branch.getBranchRefNum()).toCharArray(), 0, (branch.getBranchRefNum()).length());
			contentHandler.endElement("","","BranchRefNum");

			contentHandler.startElement("","","BranchDetails", atts);
			
			contentHandler.startElement("","","BranchName", atts);
			contentHandler.characters((branch.getNameOfBranch()).toCharArray(), 0, (branch.getNameOfBranch()).length());
			contentHandler.endElement("","","BranchName");
			
			contentHandler.startElement("","","BranchAddress", atts);
			
			contentHandler.startElement("","","Address", atts);
			// Parts are joined with single spaces, so "A","B","C","D","E" gives "A B C D E". Any
			// null part appears as the text "null" rather than throwing.
			String address = branch.getBranchAdd1()+" "+branch.getBranchAdd2()+" "+branch.getBranchAdd3()+" "+branch.getBranchAdd4()+" "+branch.getBranchAdd5();
			contentHandler.characters(address.toCharArray(), 0, address.length());
			contentHandler.endElement("","","Address");
			
			contentHandler.startElement("","","StateCode", atts);
			// StateCode and CountryCode are always "XX"; nothing from the branch is read for them.
			contentHandler.characters(("XX").toCharArray(), 0, ("XX").length());
			contentHandler.endElement("","","StateCode");
			
			// PinCode is omitted when null or empty. A whitespace-only pin code is not trimmed and
			// is written. A SAXException here is logged locally, and the remaining elements are
			// still attempted.
			if(branch.getBranchPincode() != null && !(branch.getBranchPincode().equals("")))
			{
				try
				{
					contentHandler.startElement("","","PinCode", atts);
					contentHandler.characters((branch.getBranchPincode()).toCharArray(), 0, (branch.getBranchPincode()).length());
					contentHandler.endElement("","","PinCode");
				}
				catch(SAXException exception)
				{
					logger.error(exception.getMessage());
				}
			}
			
			contentHandler.startElement("","","CountryCode", atts);
			contentHandler.characters(("XX").toCharArray(), 0, ("XX").length());
			contentHandler.endElement("","","CountryCode");
			
			contentHandler.endElement("","","BranchAddress");

			contentHandler.startElement("","","BranchPhone", atts);
			
			contentHandler.startElement("","","Telephone", atts);
			// Telephone, fax and email are required. A null value throws NullPointerException,
			// which ends the branch with its open elements left unclosed.
			contentHandler.characters((branch.getBranchTel()).toCharArray(), 0, (branch.getBranchTel()).length());
			contentHandler.endElement("","","Telephone");
			
			contentHandler.startElement("","","Mobile", atts);
			// Mobile is always an empty element, because zero characters are passed.
			contentHandler.characters(("").toCharArray(), 0, ("").length());
			contentHandler.endElement("","","Mobile");
			
			contentHandler.startElement("","","Fax", atts);
			contentHandler.characters((branch.getBranchFAX()).toCharArray(), 0, (branch.getBranchFAX()).length());
			contentHandler.endElement("","","Fax");
			
			contentHandler.endElement("","","BranchPhone");
			
			contentHandler.startElement("","","BranchEmail", atts);
			contentHandler.characters((branch.getBranchEmail()).toCharArray(), 0, (branch.getBranchEmail()).length());
			contentHandler.endElement("","","BranchEmail");
			
			contentHandler.endElement("","","BranchDetails");
			
			contentHandler.endElement("","","Branch");
			logger.info("Branch ( "+branch.getBranchRefNum()+" ) element created successfully for report.");
		}
		catch(StringIndexOutOfBoundsException siobe)
		{
			// The error level gets only a generic message. The exception detail goes to debug
			// level, so it is visible only when debug logging is enabled for this logger.
			logger.error("Problem in creating branch element.");

			logger.debug("String Index Out Of Bounds Exception : "+siobe.getMessage());
		}
		catch(NullPointerException npe)
		{
			logger.error("Problem in creating branch element.");

			logger.debug("Null Pointer Exception : "+npe.getMessage());
		}
		catch(Exception e)
		{
			logger.error("Problem in creating branch element.");

			logger.debug("Exception : "+e.getMessage());
		}
	}

	/*
	 * @method setPODetailXML(CCRBankControlVOVr1,ContentHandler,AttributesImpl)
	 * @desc : this method populates the Principal officer element of xml.
	 */
	public void setPODetailXML(CCRBankControlVOVr1 vo,ContentHandler contentHandler,AttributesImpl atts) throws SAXException
	{
		try
		{
			contentHandler.startElement("","","PrincipalOfficer", atts);
			
			contentHandler.startElement("","","POName", atts);
			// Only the name is trimmed; designation, phone, fax and email keep any surrounding
			// whitespace. A null name throws NullPointerException at trim, right after POName has
			// opened.
			contentHandler.characters((vo.getPrincipalOfficerName().trim()).toCharArray(), 0, (vo.getPrincipalOfficerName().trim()).length());
			contentHandler.endElement("","","POName");
			
			contentHandler.startElement("","","PODesignation", atts);
			contentHandler.characters((vo.getPrincipalOfficerDesig()).toCharArray(), 0, (vo.getPrincipalOfficerDesig()).length());
			contentHandler.endElement("","","PODesignation");
			
			contentHandler.startElement("","","POAddress", atts);
			
			contentHandler.startElement("","","Address", atts);
			// Joined the same way as the branch address: parts are separated by spaces, and
			// null parts appear as "null".
			String address = vo.getPrincipalOfficerAdd1()+" "+vo.getPrincipalOfficerAdd2()+" "+vo.getPrincipalOfficerAdd3()+" "+vo.getPrincipalOfficerAdd4()+" "+vo.getPrincipalOfficerAdd5();
			contentHandler.characters(address.toCharArray(), 0, address.length());
			contentHandler.endElement("","","Address");
			
			contentHandler.startElement("","","StateCode", atts);
			contentHandler.characters(("XX").toCharArray(), 0, ("XX").length());
			contentHandler.endElement("","","StateCode");
			
			// Same optional rule as the branch pin code: skipped only when null or exactly empty,
			// with no trimming.
			if(vo.getPrincipalOfficerPincode() != null && !(vo.getPrincipalOfficerPincode().equals("")))
			{
				try
				{
					contentHandler.startElement("","","PinCode", atts);
					contentHandler.characters(vo.getPrincipalOfficerPincode().toCharArray(), 0,vo.getPrincipalOfficerPincode().length());
					contentHandler.endElement("","","PinCode");
				}
				catch(SAXException ex)
				{
					logger.error(ex.getMessage());
				}
			}
			
			contentHandler.startElement("","","CountryCode", atts);
			contentHandler.characters(("XX").toCharArray(), 0, ("XX").length());
			contentHandler.endElement("","","CountryCode");
		
			contentHandler.endElement("","","POAddress");
			
			contentHandler.startElement("","","POPhone", atts);

			contentHandler.startElement("","","Telephone", atts);
			contentHandler.characters((vo.getPrincipalOfficerTel()).toCharArray(), 0, (vo.getPrincipalOfficerTel()).length());
			contentHandler.endElement("","","Telephone");
			
			contentHandler.startElement("","","Mobile", atts);
			// Mobile is always written empty, as in the branch section.
			contentHandler.characters(("").toCharArray(), 0, ("").length());
			contentHandler.endElement("","","Mobile");
			
			contentHandler.startElement("","","Fax", atts);
			contentHandler.characters((vo.getPrincipalOfficerFAX()).toCharArray(), 0, (vo.getPrincipalOfficerFAX()).length());
			contentHandler.endElement("","","Fax");

			contentHandler.endElement("","","POPhone");
			
			contentHandler.startElement("","","POEmail", atts);
			contentHandler.characters((vo.getPrincipalOfficerEmail()).toCharArray(), 0, (vo.getPrincipalOfficerEmail()).length());
			contentHandler.endElement("","","POEmail");

			contentHandler.endElement("","","PrincipalOfficer");
		}
		catch(StringIndexOutOfBoundsException siobe)
		{
			logger.error(siobe.getMessage());
		}
		catch(NullPointerException npe)
		{
			logger.error(npe.getMessage());
		}
		catch(Exception e)
		{
			logger.error(e.getMessage());
		}
	}

	/*
	 * @method setReportingEntity(CCRBankControlVOVr1,ContentHandler,AttributesImpl)
	 * @desc : this method populates the Reporting Entity element in xml.
	 */	
	public void setReportingEntity(CCRBankControlVOVr1 vo,ContentHandler contentHandler,AttributesImpl atts) throws SAXException
	{
		try
		{
			contentHandler.startElement("","","ReportingEntity", atts);
			
			contentHandler.startElement("","","ReportingEntityName", atts);
			// The entity name and, below, the FIU ID are required; a null from either getter
			// throws NullPointerException and aborts the section.
			contentHandler.characters((vo.getRptEntityName()).toCharArray(), 0, (vo.getRptEntityName()).length());
			contentHandler.endElement("","","ReportingEntityName");
			
			contentHandler.startElement("","","ReportingEntityCategory", atts);
			// The category is always "XXXXX"; no getter supplies it.
			contentHandler.characters(("XXXXX").toCharArray(), 0, ("XXXXX").length());
			contentHandler.endElement("","","ReportingEntityCategory");
		
			
			// RERegistrationNumber appears only for a non-null, non-empty unique code, and its
			// SAXException is logged without stopping the rest of the section.
			if(vo.getUniqueCode()!=null && !(vo.getUniqueCode().equalsIgnoreCase("")))
			{
				try
				{
					contentHandler.startElement("","","RERegistrationNumber", atts);
					contentHandler.characters((vo.getUniqueCode()).toCharArray(), 0, (vo.getUniqueCode()).length());
					contentHandler.endElement("","","RERegistrationNumber");
				}
				catch(SAXException ex)
				{
					logger.error(ex.getMessage());
				}
			}
			
			
			contentHandler.startElement("","","FIUREID", atts);
			contentHandler.characters((vo.getUniqueFIUID()).toCharArray(), 0, (vo.getUniqueFIUID()).length());
			contentHandler.endElement("","","FIUREID");
			
			contentHandler.endElement("","","ReportingEntity");
		}
		catch(StringIndexOutOfBoundsException siobe)
		{
			logger.error(siobe.getMessage());
		}
		catch(NullPointerException npe)
		{
			logger.error(npe.getMessage());
		}
		catch(Exception e)
		{
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * Writes one ReportSummary element for a transaction value object. Each note count and amount
	 * is turned into a canonical long where possible, and the raw text is written when parsing
	 * fails.
	 */
	public void setReportSummary(CCRBankTransactionVOVr1 vo,ContentHandler contentHandler,AttributesImpl atts) throws SAXException
	{
		try
		{
			// These values live only for this call. Each stays 0 when its source text is blank,
			// and that 0 is what gets written.
			long inr1000NoteCount = 0;
			long inr500NoteCount = 0;
			long inr100NoteCount = 0;
			long inr50NoteCount = 0;
			long inr20NoteCount = 0;
			long inr10NoteCount = 0;
			long inr5NoteCount = 0;
			long ficnValue = 0;
			long cashTendered = 0;
			logger.info("Start creating report summary for report ( "+vo.getLineNumber()+" ).");
			contentHandler.startElement("","","ReportSummary", atts);
	
			contentHandler.startElement("","","INR1000NoteCount", atts);
			try
			{
				// Blank is tested after trimming, but the untrimmed text is parsed. So "" or "   "
				// writes "0" and "0040" writes "40", while " 40" fails parsing and is written raw
				// as " 40". A null count throws at trim and aborts the whole summary.
				if(!(vo.getDenomination1000().trim()).equalsIgnoreCase(""))
				{
					inr1000NoteCount = Long.parseLong(vo.getDenomination1000());
				}
				contentHandler.characters((String.valueOf(inr1000NoteCount)).toCharArray(), 0, (String.valueOf(inr1000NoteCount)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getDenomination1000()).toCharArray(), 0, (vo.getDenomination1000()).length());
			}
			contentHandler.endElement("","","INR1000NoteCount");

			// The same blank, parse and raw-fallback rule as the 1000 count applies to each
			// denomination below.
			contentHandler.startElement("","","INR500NoteCount", atts);
			try
			{
				if(!(vo.getDenomination500().trim()).equalsIgnoreCase(""))
				{
					inr500NoteCount = Long.parseLong(vo.getDenomination500());
				}
				contentHandler.characters((String.valueOf(inr500NoteCount)).toCharArray(), 0, (String.valueOf(inr500NoteCount)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getDenomination500()).toCharArray(), 0, (vo.getDenomination500()).length());
			}
			contentHandler.endElement("","","INR500NoteCount");

			contentHandler.startElement("","","INR100NoteCount", atts);
			try
			{
				if(!(vo.getDenomination100().trim()).equalsIgnoreCase(""))
				{
					inr100NoteCount = Long.parseLong(vo.getDenomination100());
				}
				contentHandler.characters((String.valueOf(inr100NoteCount)).toCharArray(), 0, (String.valueOf(inr100NoteCount)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getDenomination100()).toCharArray(), 0, (vo.getDenomination100()).length());
			}
			contentHandler.endElement("","","INR100NoteCount");

			contentHandler.startElement("","","INR50NoteCount", atts);
			try
			{
				if(!(vo.getDenomination50().trim()).equalsIgnoreCase(""))
				{
					inr50NoteCount = Long.parseLong(vo.getDenomination50());
				}
				contentHandler.characters((String.valueOf(inr50NoteCount)).toCharArray(), 0, (String.valueOf(inr50NoteCount)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getDenomination50()).toCharArray(), 0, (vo.getDenomination50()).length());
			}
			contentHandler.endElement("","","INR50NoteCount");

			contentHandler.startElement("","","INR20NoteCount", atts);
			try
			{
				if(!(vo.getDenomination20().trim()).equalsIgnoreCase(""))
				{
					inr20NoteCount = Long.parseLong(vo.getDenomination20());
				}
				contentHandler.characters((String.valueOf(inr20NoteCount)).toCharArray(), 0, (String.valueOf(inr20NoteCount)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getDenomination20()).toCharArray(), 0, (vo.getDenomination20()).length());
			}
			contentHandler.endElement("","","INR20NoteCount");

			contentHandler.startElement("","","INR10NoteCount", atts);
			try
			{
				if(!(vo.getDenomination10().trim()).equalsIgnoreCase(""))
				{
					inr10NoteCount = Long.parseLong(vo.getDenomination10());
				}
				contentHandler.characters((String.valueOf(inr10NoteCount)).toCharArray(), 0, (String.valueOf(inr10NoteCount)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getDenomination10()).toCharArray(), 0, (vo.getDenomination10()).length());
			}
			contentHandler.endElement("","","INR10NoteCount");

			contentHandler.startElement("","","INR5NoteCount", atts);
			try
			{
				if(!(vo.getDenomination5().trim()).equalsIgnoreCase(""))
				{
					inr5NoteCount = Long.parseLong(vo.getDenomination5());
				}
				contentHandler.characters((String.valueOf(inr5NoteCount)).toCharArray(), 0, (String.valueOf(inr5NoteCount)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getDenomination5()).toCharArray(), 0, (vo.getDenomination5()).length());
			}
			contentHandler.endElement("","","INR5NoteCount");

			contentHandler.startElement("","","FICNValue", atts);
			// The counterfeit total follows the same rule. A value beyond long range, such as
			// twenty digits, fails parsing and is written unchanged.
			try
			{
				if(!(vo.getTotalCounterfeitCurrency().trim()).equalsIgnoreCase(""))
				{
					ficnValue = Long.parseLong(vo.getTotalCounterfeitCurrency());
				}
				contentHandler.characters((String.valueOf(ficnValue)).toCharArray(), 0, (String.valueOf(ficnValue)).length());
			}
			catch(NumberFormatException exception)
			{
				contentHandler.characters((vo.getTotalCounterfeitCurrency()).toCharArray(), 0, (vo.getTotalCounterfeitCurrency()).length());
			}
			contentHandler.endElement("","","FICNValue");
			
			// DateOfTendering is optional and is omitted when null or blank after trimming.
			// Otherwise Utility.convertDate is called twice, as for BatchDate.
			if(vo.getTenderingDate()!=null && !(vo.getTenderingDate().trim().equals("")))
			{
				try
				{
					contentHandler.startElement("","","DateOfTendering", atts);
					contentHandler.characters((Utility.convertDate(vo.getTenderingDate())).toCharArray(), 0, (Utility.convertDate(vo.getTenderingDate())).length());
					contentHandler.endElement("","","DateOfTendering");
				}
				catch(SAXException exception)
				{
					logger.error(exception.getMessage());
				}
			}
			// The outer check does not trim but the inner one does. So "   " passes the first
			// check, is treated as blank by the second, and writes "0"; an empty string omits
			// CashTendered entirely.
			if(vo.getTotalCashTendered()!=null && !(vo.getTotalCashTendered().equals("")))
			{
				try
				{
					contentHandler.startElement("","","CashTendered", atts);
					try
					{
						if(!(vo.getTotalCashTendered().trim()).equalsIgnoreCase(""))
						{
							cashTendered = Long.parseLong(vo.getTotalCashTendered());
						}
						contentHandler.characters((String.valueOf(cashTendered)).toCharArray(), 0, (String.valueOf(cashTendered)).length());
					}
					catch(NumberFormatException exception)
					{
						contentHandler.characters((vo.getTotalCashTendered()).toCharArray(), 0, (vo.getTotalCashTendered()).length());
					}
					contentHandler.endElement("","","CashTendered");

				}
				catch(SAXException exception)
				{
					logger.error(exception.getMessage());
				}
			}
			contentHandler.startElement("","","DateOfDetection", atts);
			contentHandler.characters((Utility.convertDate(vo.getDetectionDate())).toCharArray(), 0, (Utility.convertDate(vo.getDetectionDate())).length());
			contentHandler.endElement("","","DateOfDetection");
			
			contentHandler.startElement("","","DetectedAt", atts);
			// The detected-at text is required: a null throws NullPointerException and ends the
			// summary without closing it.
			contentHandler.characters((vo.getDetectedAt()).toCharArray(), 0, (vo.getDetectedAt()).length());
			contentHandler.endElement("","","DetectedAt");
			
			// PoliceInformed is always present. It holds the given value, untrimmed, when that
			// value is not blank, and "X" otherwise.
			if(vo.getPoliceInformed()!=null && !(vo.getPoliceInformed().trim().equals("")))
			{
				contentHandler.startElement("","","PoliceInformed", atts);
				contentHandler.characters((vo.getPoliceInformed()).toCharArray(), 0, (vo.getPoliceInformed()).length());
				contentHandler.endElement("","","PoliceInformed");
			}
			else
			{
				contentHandler.startElement("","","PoliceInformed", atts);
				contentHandler.characters(("X").toCharArray(), 0, ("X").length());
				contentHandler.endElement("","","PoliceInformed");
			}
			// The next four elements are optional. Each is omitted when null or blank after
			// trimming but is written untrimmed when present. Each has its own SAXException catch,
			// so one failure does not stop the rest.
			if(vo.getFirDetail()!=null && !(vo.getFirDetail().trim().equals("")))
			{
				try
				{
					contentHandler.startElement("","","PoliceReportDetail", atts);
					contentHandler.characters((vo.getFirDetail()).toCharArray(), 0, (vo.getFirDetail()).length());
					contentHandler.endElement("","","PoliceReportDetail");
				}
				catch(SAXException exception)
				{
					logger.error(exception.getMessage());
				}	
			}
			if(vo.getNameOfTenderingPerson()!=null && !(vo.getNameOfTenderingPerson().trim().equals("")))
			{
				try
				{
					contentHandler.startElement("","","TenderingPerson", atts);
					contentHandler.characters((vo.getNameOfTenderingPerson()).toCharArray(), 0, (vo.getNameOfTenderingPerson()).length());
					contentHandler.endElement("","","TenderingPerson");
				}
				catch(SAXException exception)
				{
					logger.error(exception.getMessage());
				}
			}
			if(vo.getNameOfAccHolder()!=null && !(vo.getNameOfAccHolder().trim().equals("")))
			{
				try
				{
					contentHandler.startElement("","","AccountHolder", atts);
					contentHandler.characters((vo.getNameOfAccHolder()).toCharArray(), 0, (vo.getNameOfAccHolder()).length());
					contentHandler.endElement("","","AccountHolder");
				}
				catch(SAXException exception)
				{
					logger.error(exception.getMessage());
				}
			}
			if(vo.getAccNumber()!=null && !(vo.getAccNumber().trim().equals("")))
			{
				try
				{
					contentHandler.startElement("","","AccountNumber", atts);
					// The account number is written verbatim, without the numeric normalising
					// applied to the counts.
					contentHandler.characters((vo.getAccNumber()).toCharArray(), 0, (vo.getAccNumber()).length());
					contentHandler.endElement("","","AccountNumber");
				}
				catch(SAXException se)
				{
					logger.error(se.getMessage());
				}
			}
			contentHandler.startElement("","","PriorityRating", atts);
			// PriorityRating is always "XX".
			contentHandler.characters(("XX").toCharArray(), 0, ("XX").length());
			contentHandler.endElement("","","PriorityRating");

			// The emptiness check uses the untrimmed text, so whitespace-only remarks still
			// produce an IncidentRemarks element that is empty after trimming. A remark of exactly
			// 50 characters after trimming is kept whole.
			if(vo.getAdditionalInformation()!=null && !(vo.getAdditionalInformation().equals("")))
			{
				try
				{	
					contentHandler.startElement("","","IncidentRemarks", atts);
					// remarks longer than 50 characters are cut to their first 50
					if((vo.getAdditionalInformation().trim()).length()>50)
					contentHandler.characters((vo.getAdditionalInformation().trim()).toCharArray(), 0, 50);
					else
						contentHandler.characters((vo.getAdditionalInformation().trim()).toCharArray(), 0, (vo.getAdditionalInformation().trim()).length());

					contentHandler.endElement("","","IncidentRemarks");
				}
				catch(SAXException exception)
				{
					logger.error(exception.getMessage());
				}
			}
			contentHandler.endElement("","","ReportSummary");
			// Logged only when the summary finished without a caught exception, so its absence in
			// the log marks an incomplete summary.
			logger.info("Report summary created successfully for report ( "+vo.getLineNumber()+" ).");
		}
		catch(StringIndexOutOfBoundsException siobe)
		{
			// As in setBranchXML, the cause of the failure is logged at debug level only.
			logger.error("Problem in creating report summary element.");

			logger.debug("String Index Out Of Bounds Exception : "+siobe.getMessage());
			throw new SAXException(siobe);
		}
		catch(NullPointerException npe)
		{
			logger.error("Problem in creating report summary element.");

			logger.debug("Null Pointer Exception : "+npe.getMessage());
			throw new SAXException(npe);
		}
		catch(Exception e)
		{
			logger.error("Problem in creating report summary element.");

			logger.debug("Exception : "+e.getMessage());
			throw new SAXException(e);
		}
	}
	
}
