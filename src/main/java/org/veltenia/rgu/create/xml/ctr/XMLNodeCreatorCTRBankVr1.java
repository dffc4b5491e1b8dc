/*
 * Streams a bank cash transaction report into XML by firing SAX events at a ContentHandler the
 * caller supplies, one element at a time, with values read from the CTRBank value objects. Each
 * public method writes one self-contained element tree. Batch header, batch details, principal
 * officer and reporting entity come from the control object, while setAccount nests account
 * details, one branch, individual and legal persons and transactions under a single Account
 * element. Nothing is buffered or returned, so the caller must open the document and any enclosing
 * elements, call these methods in the order the output should follow, and close them afterwards.
 * Every method catches and logs its own exceptions rather than propagating them.
 */
package org.veltenia.rgu.create.xml.ctr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.ctr.bank.CTRBankAccountVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankBranchVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankControlVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankTransactionVOVr1;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The only state is the logger, so one instance can serve many reports. The ContentHandler and
 * AttributesImpl are passed into every call, and the same attrib object is handed to every
 * startElement, so whatever attributes it holds appear on every element written.
 */
public class XMLNodeCreatorCTRBankVr1
{
	/**
	 * Per-instance logger. Its info messages mark the start and end of each account, branch,
	 * person and transaction, which shows where in the output stream a logged failure happened.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorCTRBankVr1.class);

	/**
	 * Writes BatchDetails from the control object. serailNumOfChildRpt separates child reports: a
	 * positive value is appended to the report serial, and zero or less keeps the serial alone.
	 * Every exception, SAXException from the handler included, is caught by the final handlers and
	 * only logged, so the caller gets no signal and elements already started are not ended here.
	 */
	public void setBatchDetails(CTRBankControlVOVr1 ctrBankControlVOVr1,	int serailNumOfChildRpt, 
			ContentHandler xmlContentHandler,	AttributesImpl attrib)	throws SAXException
	{
		try
		{
			// BatchDetails wraps all the children below; its end event is sent only if every step
			// in between succeeds.
			xmlContentHandler.startElement("","","BatchDetails",attrib);
			
			xmlContentHandler.startElement("","","BatchNumber",attrib);
			// Serial "1005" with child number 2 gives "1005_2"; with 0 the text is just "1005".
			if(serailNumOfChildRpt>0)
			{
				// The combined string is built twice, once for its chars and once for its length,
				// so both expressions must stay identical or characters() would get a length that
				// does not match the array.
				xmlContentHandler.characters((ctrBankControlVOVr1.getSerialNumOfReport()+"_"+serailNumOfChildRpt).toCharArray(), 0, (ctrBankControlVOVr1.getSerialNumOfReport()+"_"+serailNumOfChildRpt).length());
			} 	
			else
			{
				// A null serial throws NullPointerException here, and the outer handler logs it
				// and ends BatchDetails at this point.
				xmlContentHandler.characters(ctrBankControlVOVr1.getSerialNumOfReport().toCharArray(), 0, ctrBankControlVOVr1.getSerialNumOfReport().length());
			}
			xmlContentHandler.endElement("","","BatchNumber");

			xmlContentHandler.startElement("","","BatchDate",attrib);
			// BatchDate is the day the XML is produced, not a value from the report. It is
			// formatted as yyyy-MM-dd in the JVM default time zone, and a new SimpleDateFormat is
			// made on each call, so no formatter instance is shared between calls.
			String reportGenDate = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
			xmlContentHandler.characters(reportGenDate.toCharArray(), 0, reportGenDate.length());
			xmlContentHandler.endElement("","","BatchDate");

			xmlContentHandler.startElement("","","MonthOfReport",attrib);
			// Month and year are copied as text exactly as held, with no trimming or validation; a
			// null value throws and stops the rest of BatchDetails.
			xmlContentHandler.characters(ctrBankControlVOVr1.getMonthOfReport().toCharArray(), 0, ctrBankControlVOVr1.getMonthOfReport().length());
			xmlContentHandler.endElement("","","MonthOfReport");

			xmlContentHandler.startElement("","","YearOfReport",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getYearOfReport().toCharArray(), 0, ctrBankControlVOVr1.getYearOfReport().length());
			xmlContentHandler.endElement("","","YearOfReport");

			xmlContentHandler.startElement("","","OperationalMode",attrib);
			// OperationalMode and BatchType are copied unchanged; BatchType takes its text from
			// getRptType.
			xmlContentHandler.characters(ctrBankControlVOVr1.getOperationalMode().toCharArray(), 0, ctrBankControlVOVr1.getOperationalMode().length());
			xmlContentHandler.endElement("","","OperationalMode");

			xmlContentHandler.startElement("","","BatchType",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getRptType().toCharArray(), 0, ctrBankControlVOVr1.getRptType().length());
			xmlContentHandler.endElement("","","BatchType");

			// OriginalBatchID is normalised through a long when possible: "007" becomes "7" and
			// "+12" becomes "12". Text that is not a whole number within long range, such as "A12"
			// or a 20-digit value, makes parseLong throw, and the catch then writes the raw text
			// unchanged.
			xmlContentHandler.startElement("","","OriginalBatchID",attrib);
			try
			{
				// The inner try covers only the parse, so a NumberFormatException never reaches
				// the outer handlers.
				long originalBatchId = Long.parseLong(ctrBankControlVOVr1.getSerialNumOfOriginalRpt());
				xmlContentHandler.characters(String.valueOf(originalBatchId).toCharArray(), 0, String.valueOf(originalBatchId).length());
			} catch(NumberFormatException numberFormatException)
			{
				// Fallback for non-numeric input. An empty serial also lands here and yields an
				// empty element. A null serial makes parseLong throw NumberFormatException and
				// then throws NullPointerException on this line, which the outer handler logs.
				xmlContentHandler.characters(ctrBankControlVOVr1.getSerialNumOfOriginalRpt().toCharArray(), 0, ctrBankControlVOVr1.getSerialNumOfOriginalRpt().length());
			}
			xmlContentHandler.endElement("","","OriginalBatchID");

			xmlContentHandler.startElement("","","ReasonOfRevision",attrib);
			// ReasonOfRevision is always written: an empty reason still gives an empty element,
			// and a null one throws.
			xmlContentHandler.characters(ctrBankControlVOVr1.getReasonForRepl().toCharArray(), 0, ctrBankControlVOVr1.getReasonForRepl().length());
			xmlContentHandler.endElement("","","ReasonOfRevision");

			xmlContentHandler.endElement("","","BatchDetails");
		}catch (StringIndexOutOfBoundsException e) 
		{logger.error(e.getMessage());
		}catch(NullPointerException npe)
		{logger.error(npe.getMessage());
		}catch(Exception ex)
		{logger.error(ex.getMessage());
		}
	}

	/**
	 * Writes one Account element for an account and everything attached to it. The child order is
	 * fixed: AccountDetails, then at most one Branch, then individual PersonDetails, then legal
	 * PersonDetails, then Transaction elements. The lists are raw ArrayLists cast item by item in
	 * the helpers, so an item of the wrong type raises ClassCastException inside that helper,
	 * which logs it and stops that section while this method goes on.
	 */
	public void setAccount(CTRBankAccountVOVr1 ctrBankAccountVOVr1, ArrayList indBranchDetails, ArrayList transactions,
			ArrayList indDetails,	ArrayList legalDetails, ContentHandler xmlContentHandler,AttributesImpl attrib) 
							throws SAXException
	{
		try
		{
			// getLineNumber appears only in log text, to tie this account to its report line. A
			// null account object throws here, before any element is started.
			logger.info( "Start creating account ( "+ctrBankAccountVOVr1.getAccountNum()+" ) for report ( "+ctrBankAccountVOVr1.getLineNumber()+" )." );
			xmlContentHandler.startElement("","","Account",attrib);
			// Each helper catches its own exceptions, so a failure inside one section is logged
			// there, and this method still moves on to the next section and closes Account.
			setAccountDetails(ctrBankAccountVOVr1, xmlContentHandler, attrib);
			// Only the first branch in the list is written and any further entries are ignored. A
			// null or empty list leaves out the Branch element entirely.
			if(indBranchDetails!=null && indBranchDetails.size()>0) setBranchXML((CTRBankBranchVOVr1)indBranchDetails.get(0), xmlContentHandler, attrib);
			// Individuals come before legal persons, so both kinds appear as sibling PersonDetails
			// elements in that order, each list in its own order.
			if(indDetails!=null && indDetails.size()>0) setIndividualsDetails(indDetails, xmlContentHandler, attrib);
			if(legalDetails!=null && legalDetails.size()>0) setLegalPersonDetails(legalDetails, xmlContentHandler, attrib);
			// Transactions are written last inside Account; an absent or empty list leaves Account
			// with no Transaction children.
			if(transactions!=null && transactions.size()>0) setTransactionDetails(transactions, xmlContentHandler, attrib);
			xmlContentHandler.endElement("","","Account");
			logger.info( "Account ( "+ctrBankAccountVOVr1.getAccountNum()+" ) for report ( "+ctrBankAccountVOVr1.getLineNumber()+" ) created successfully." );
		}catch (StringIndexOutOfBoundsException e) {
				// Only failures outside the helpers reach these handlers, such as a null account
				// object or a handler error on the Account start or end event; the detail goes to
				// debug level only.
				logger.error( "Problem in creating account element."); 
				logger.debug( "String Index Out Of Bounds Exception : " + e.getMessage() );
		}catch(NullPointerException npe){
				logger.error( "Problem in creating account element."); 
				logger.debug( "Null Pointer Exception : "+npe.getMessage() );
		}catch(Exception ex){
				logger.error( "Problem in creating account element."); 
				logger.debug( "Exception : "+ex.getMessage() );
		}
	}

	/**
	 * Writes BatchHeader from three sources: the data structure version from the control object, a
	 * fixed utility version literal, and the dataSource string passed by the caller. dataSource
	 * must be non-null, or the NullPointerException is logged and the header is left incomplete.
	 */
	public void setBatchHeader( CTRBankControlVOVr1 ctrBankControlVOVr1, String dataSource,
			ContentHandler xmlContentHandler,AttributesImpl attrib) throws SAXException
	{
		try
		{
			xmlContentHandler.startElement("","","BatchHeader",attrib);

			xmlContentHandler.startElement("","","DataStructureVersion",attrib);
			// A null data structure version throws before any text is written inside BatchHeader.
			xmlContentHandler.characters(ctrBankControlVOVr1.getDataStructVersion().toCharArray(), 0, ctrBankControlVOVr1.getDataStructVersion().length());
			xmlContentHandler.endElement("","","DataStructureVersion");

			xmlContentHandler.startElement("","","GenerationUtilityVersion",attrib);
			// GenerationUtilityVersion is a literal in the code, not read from any value object,
			// so it changes only when this line changes.
			xmlContentHandler.characters("0.1".toCharArray(), 0, "0.1".length());
			xmlContentHandler.endElement("","","GenerationUtilityVersion");

			xmlContentHandler.startElement("","","DataSource",attrib);
			xmlContentHandler.characters(dataSource.toCharArray(), 0, dataSource.length());
			xmlContentHandler.endElement("","","DataSource");

			xmlContentHandler.endElement("","","BatchHeader");
		}catch (StringIndexOutOfBoundsException e) 
		{
			logger.error(e.getMessage());
		}catch(NullPointerException npe)
		{
			logger.error(npe.getMessage());
		}catch(Exception ex)
		{
			logger.error(ex.getMessage());
		}
	}

	/**
	 * Writes one Branch element. BranchRefNumType, StateCode and CountryCode are fixed literals
	 * rather than branch data, and Mobile is always empty. The name, telephone, fax and email
	 * getters have no null check, so a null there throws and ends the branch write.
	 */
	public void setBranchXML(CTRBankBranchVOVr1 ctrBankBranchVOVr1,
			ContentHandler xmlContentHandler,AttributesImpl attrib)	throws SAXException
	{
		try
		{
			// A null branch object throws on this log call, before Branch is started.
			logger.info( "Start creating branch ( "+ctrBankBranchVOVr1.getBranchRefNum()+" ) element for account." );
			xmlContentHandler.startElement("","","Branch",attrib);

			xmlContentHandler.startElement("","","BranchRefNumType",attrib);
			// A fixed literal, written for every branch whatever the input.
			xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
			xmlContentHandler.endElement("","","BranchRefNumType");

			xmlContentHandler.startElement("","","BranchRefNum",attrib);
			xmlContentHandler.characters(ctrBankBranchVOVr1.getBranchRefNum().toCharArray(), 0, ctrBankBranchVOVr1.getBranchRefNum().length());
			xmlContentHandler.endElement("","","BranchRefNum");

			xmlContentHandler.startElement("","","BranchDetails",attrib);

			xmlContentHandler.startElement("","","BranchName",attrib);
			xmlContentHandler.characters(ctrBankBranchVOVr1.getNameOfBranch().toCharArray(), 0, ctrBankBranchVOVr1.getNameOfBranch().length());
			xmlContentHandler.endElement("","","BranchName");

			xmlContentHandler.startElement("","","BranchAddress",attrib);
			xmlContentHandler.startElement("","","Address",attrib);
			// Address parts are joined with a space between every part. Parts "12 Main", "Road",
			// "Sector", "4", "East" give "12 Main Road Sector 4 East". A null part appears as the
			// text "null", since string concatenation does not throw.
			String branchAddr = ctrBankBranchVOVr1.getBranchAdd1()+" "+ctrBankBranchVOVr1.getBranchAdd2()+" "+ctrBankBranchVOVr1.getBranchAdd3()+" "+
								  ctrBankBranchVOVr1.getBranchAdd4()+" "+ctrBankBranchVOVr1.getBranchAdd5();
			xmlContentHandler.characters(branchAddr.toCharArray(), 0, branchAddr.length());
			xmlContentHandler.endElement("","","Address");

			xmlContentHandler.startElement("","","StateCode",attrib);
			xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
			xmlContentHandler.endElement("","","StateCode");

			// PinCode is optional: null or whitespace-only skips the element, but a present value
			// is written untrimmed.
			if(ctrBankBranchVOVr1.getBranchPincode()!=null && !ctrBankBranchVOVr1.getBranchPincode().trim().equals("")){
			xmlContentHandler.startElement("","","PinCode",attrib);
			xmlContentHandler.characters(ctrBankBranchVOVr1.getBranchPincode().toCharArray(), 0, ctrBankBranchVOVr1.getBranchPincode().length());
			xmlContentHandler.endElement("","","PinCode");
			}

			xmlContentHandler.startElement("","","CountryCode",attrib);
			xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
			xmlContentHandler.endElement("","","CountryCode");

			xmlContentHandler.endElement("","","BranchAddress");

			xmlContentHandler.startElement("","","BranchPhone",attrib);

			xmlContentHandler.startElement("","","Telephone",attrib);
			xmlContentHandler.characters(ctrBankBranchVOVr1.getBranchTel().toCharArray(), 0, ctrBankBranchVOVr1.getBranchTel().length());
			xmlContentHandler.endElement("","","Telephone");
			xmlContentHandler.startElement("","","Mobile",attrib);
			// Mobile is always sent empty. characters() with length zero adds no text, but the
			// element is still present.
			xmlContentHandler.characters("".toCharArray(), 0, "".length());
			xmlContentHandler.endElement("","","Mobile");

			xmlContentHandler.startElement("","","Fax",attrib);
			xmlContentHandler.characters(ctrBankBranchVOVr1.getBranchFAX().toCharArray(), 0, ctrBankBranchVOVr1.getBranchFAX().length());
			xmlContentHandler.endElement("","","Fax");

			xmlContentHandler.endElement("","","BranchPhone");

			xmlContentHandler.startElement("","","BranchEmail",attrib);
			xmlContentHandler.characters(ctrBankBranchVOVr1.getBranchEmail().toCharArray(), 0, ctrBankBranchVOVr1.getBranchEmail().length());
			xmlContentHandler.endElement("","","BranchEmail");

			xmlContentHandler.endElement("","","BranchDetails");

			xmlContentHandler.endElement("","","Branch");
			// Reached only when every branch child was written.
			logger.info( "Branch ( "+ctrBankBranchVOVr1.getBranchRefNum()+" ) element for account created successfully." );
		}catch (StringIndexOutOfBoundsException e) 
		{logger.error( "Problem in creating branch element.");
		 logger.error( "String Index Out Of Bounds Exception : " + e.getMessage());
		}catch(NullPointerException npe)
		{logger.error( "Problem in creating branch element."); 
		 logger.error( "Null Pointer Exception : " + npe.getMessage());
		}catch(Exception ex)
		{logger.error( "Problem in creating branch element."); 
		 logger.error( "Exception : " + ex.getMessage());
		}
	}

	/**
	 * Writes PrincipalOfficer from the control object with the same address and phone layout as
	 * the branch. Only the name is trimmed; designation, telephone, fax and email are written as
	 * held and must be non-null.
	 */
	public void setPODetailXML(CTRBankControlVOVr1 ctrBankControlVOVr1, ContentHandler xmlContentHandler,AttributesImpl attrib)
			throws SAXException
	{
		try
		{
			xmlContentHandler.startElement("","","PrincipalOfficer",attrib);

			xmlContentHandler.startElement("","","POName",attrib);
			// trim() runs twice, once for the chars and once for the length, which keeps the two
			// consistent. A null name throws here, after PrincipalOfficer has been started.
			xmlContentHandler.characters(ctrBankControlVOVr1.getPrincipalOfficerName().trim().toCharArray(), 0, ctrBankControlVOVr1.getPrincipalOfficerName().trim().length());
			xmlContentHandler.endElement("","","POName");

			xmlContentHandler.startElement("","","PODesignation",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getPrincipalOfficerDesig().toCharArray(), 0, ctrBankControlVOVr1.getPrincipalOfficerDesig().length());
			xmlContentHandler.endElement("","","PODesignation");

			xmlContentHandler.startElement("","","POAddress",attrib);

			xmlContentHandler.startElement("","","Address",attrib);
			// Same join as the branch address: a space between every part, and a null part
			// becomes the text "null".
			String poAddr = ctrBankControlVOVr1.getPrincipalOfficerAdd1()+" "+ctrBankControlVOVr1.getPrincipalOfficerAdd2()+
							" "+ctrBankControlVOVr1.getPrincipalOfficerAdd3()+" "+ctrBankControlVOVr1.getPrincipalOfficerAdd4()+
							" "+ctrBankControlVOVr1.getPrincipalOfficerAdd5();
			xmlContentHandler.characters(poAddr.toCharArray(), 0, poAddr.length());
			xmlContentHandler.endElement("","","Address");

			xmlContentHandler.startElement("","","StateCode",attrib);
			xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
			xmlContentHandler.endElement("","","StateCode");

			// The inner try means a SAXException on PinCode is logged and writing continues with
			// CountryCode, while any other failure in this method ends it.
			if(ctrBankControlVOVr1.getPrincipalOfficerPincode()!=null && !ctrBankControlVOVr1.getPrincipalOfficerPincode().trim().equals("")){
			try{
			xmlContentHandler.startElement("","","PinCode",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getPrincipalOfficerPincode().toCharArray(), 0, ctrBankControlVOVr1.getPrincipalOfficerPincode().length());
			xmlContentHandler.endElement("","","PinCode");
			}catch (SAXException e) { logger.error(e.getMessage()); }
			}

			xmlContentHandler.startElement("","","CountryCode",attrib);
			xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
			xmlContentHandler.endElement("","","CountryCode");

			xmlContentHandler.endElement("","","POAddress");

			xmlContentHandler.startElement("","","POPhone",attrib);

			xmlContentHandler.startElement("","","Telephone",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getPrincipalOfficerTel().toCharArray(), 0, ctrBankControlVOVr1.getPrincipalOfficerTel().length());
			xmlContentHandler.endElement("","","Telephone");

			xmlContentHandler.startElement("","","Mobile",attrib);
			xmlContentHandler.characters("".toCharArray(), 0, "".length());
			xmlContentHandler.endElement("","","Mobile");

			xmlContentHandler.startElement("","","Fax",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getPrincipalOfficerFAX().toCharArray(), 0, ctrBankControlVOVr1.getPrincipalOfficerFAX().length());
			xmlContentHandler.endElement("","","Fax");

			xmlContentHandler.endElement("","","POPhone");

			xmlContentHandler.startElement("","","POEmail",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getPrincipalOfficerEmail().toCharArray(), 0, ctrBankControlVOVr1.getPrincipalOfficerEmail().length());
			xmlContentHandler.endElement("","","POEmail");

			xmlContentHandler.endElement("","","PrincipalOfficer");
		}catch (StringIndexOutOfBoundsException e) 
		{logger.error(e.getMessage());
		}catch(NullPointerException npe)
		{logger.error(npe.getMessage());
		}catch(Exception ex)
		{logger.error(ex.getMessage());
		}
	}

	/**
	 * Writes one PersonDetails element per individual, in list order, and each item must be a
	 * CTRBankIndividualVOVr1. Optional fields are written only when non-null and not blank after
	 * trim. RelationFlag, Gender, IdentificationType and Nationality are always written and fall
	 * back to fixed literals when blank. A failure on any item other than a SAXException in an
	 * optional field ends the loop, so later individuals are not written.
	 */
	public void setIndividualsDetails(ArrayList indDetails	, ContentHandler xmlContentHandler,AttributesImpl attrib)
			throws SAXException
	{
		try
		{
			// A null list writes nothing. setAccount already filters out null and empty lists, so
			// this matters only for direct callers.
			if(indDetails!=null)
			{
				for (int i=0;i<indDetails.size();i++)
				{
					CTRBankIndividualVOVr1 ctrBankIndividualVOVr1 = (CTRBankIndividualVOVr1) indDetails.get(i);
					// A null account number on the item only puts "null" in the log text; it has
					// no effect on the output.
					logger.info( "Start creating individual person detail element for account ( "+ctrBankIndividualVOVr1.getAccountNum()+" )." );
					xmlContentHandler.startElement("","","PersonDetails",attrib);

					xmlContentHandler.startElement("","","PersonName",attrib);
					// Name, telephone, mobile and email have no null check, so a null here throws
					// and stops the rest of the list.
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getFullNameOfIndividual().toCharArray(), 0, ctrBankIndividualVOVr1.getFullNameOfIndividual().length());
					xmlContentHandler.endElement("","","PersonName");

					// Blank means empty after trim, so "  " is skipped, while " C12 " is written
					// with its spaces because the untrimmed value is the one sent.
					if(ctrBankIndividualVOVr1.getCustomerIDNumber()!=null && !ctrBankIndividualVOVr1.getCustomerIDNumber().trim().equalsIgnoreCase("")){
					try{
					xmlContentHandler.startElement("","","CustomerId",attrib);
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getCustomerIDNumber().toCharArray(), 0, ctrBankIndividualVOVr1.getCustomerIDNumber().length());
					xmlContentHandler.endElement("","","CustomerId");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					// RelationFlag is always present: the given flag when it is non-blank,
					// otherwise the literal "X".
					if(ctrBankIndividualVOVr1.getRelnFlag()!=null && !ctrBankIndividualVOVr1.getRelnFlag().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","RelationFlag",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getRelnFlag().toCharArray(), 0, ctrBankIndividualVOVr1.getRelnFlag().length());
						xmlContentHandler.endElement("","","RelationFlag");
					} else
					{
						xmlContentHandler.startElement("","","RelationFlag",attrib);
						xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
						xmlContentHandler.endElement("","","RelationFlag");
					}

					xmlContentHandler.startElement("","","CommunicationAddress",attrib);
					xmlContentHandler.startElement("","","Address",attrib);
					// Each communication address part is trimmed, so here a null part throws
					// NullPointerException. A space goes between every part: "Flat 2 ", "Hill Rd",
					// "Ward", "9", "" gives "Flat 2 Hill Rd Ward 9" followed by one space.
					String commnAddr = ctrBankIndividualVOVr1.getCommnAddress1().trim()+" "+ctrBankIndividualVOVr1.getCommnAddress2().trim()+
							" "+ctrBankIndividualVOVr1.getCommnAddress3().trim()+" "+ctrBankIndividualVOVr1.getCommnAddress4().trim()+
							" "+ctrBankIndividualVOVr1.getCommnAddress5().trim();
					xmlContentHandler.characters(commnAddr.toCharArray(), 0, commnAddr.length());
					xmlContentHandler.endElement("","","Address");

					xmlContentHandler.startElement("","","StateCode",attrib);
					xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
					xmlContentHandler.endElement("","","StateCode");

					if(ctrBankIndividualVOVr1.getCommnAddressPinCode()!=null && !ctrBankIndividualVOVr1.getCommnAddressPinCode().trim().equalsIgnoreCase("")){
					try{

					xmlContentHandler.startElement("","","PinCode",attrib);
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getCommnAddressPinCode().toCharArray(), 0, ctrBankIndividualVOVr1.getCommnAddressPinCode().length());
					xmlContentHandler.endElement("","","PinCode");
					}catch (SAXException e) { logger.error(e.getMessage());	}
					}

					xmlContentHandler.startElement("","","CountryCode",attrib);
					xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
					xmlContentHandler.endElement("","","CountryCode");

					xmlContentHandler.endElement("","","CommunicationAddress");

					xmlContentHandler.startElement("","","Phone",attrib);

					xmlContentHandler.startElement("","","Telephone",attrib);
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getConTel().toCharArray(), 0, ctrBankIndividualVOVr1.getConTel().length());
					xmlContentHandler.endElement("","","Telephone");

					xmlContentHandler.startElement("","","Mobile",attrib);
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getConMobNum().toCharArray(), 0, ctrBankIndividualVOVr1.getConMobNum().length());
					xmlContentHandler.endElement("","","Mobile");

					xmlContentHandler.startElement("","","Fax",attrib);
					// For an individual, Fax is always empty while Mobile comes from the value
					// object, the reverse of the branch and legal person layouts.
					xmlContentHandler.characters("".toCharArray(), 0, "".length());
					xmlContentHandler.endElement("","","Fax");

					xmlContentHandler.endElement("","","Phone");

					xmlContentHandler.startElement("","","Email",attrib);
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getConEmail().toCharArray(), 0, ctrBankIndividualVOVr1.getConEmail().length());
					xmlContentHandler.endElement("","","Email");

					// SecondAddress is written when any of the five parts or its pincode is
					// non-blank; when all are null or blank the element is left out.
					if( (ctrBankIndividualVOVr1.getSecAddr1()!=null && !ctrBankIndividualVOVr1.getSecAddr1().trim().equalsIgnoreCase("")) ||
						 (ctrBankIndividualVOVr1.getSecAddr2()!=null && !ctrBankIndividualVOVr1.getSecAddr2().trim().equalsIgnoreCase("")) ||
						 (ctrBankIndividualVOVr1.getSecAddr3()!=null && !ctrBankIndividualVOVr1.getSecAddr3().trim().equalsIgnoreCase("")) ||
						 (ctrBankIndividualVOVr1.getSecAddr4()!=null && !ctrBankIndividualVOVr1.getSecAddr4().trim().equalsIgnoreCase("")) ||
						 (ctrBankIndividualVOVr1.getSecAddr5()!=null && !ctrBankIndividualVOVr1.getSecAddr5().trim().equalsIgnoreCase("")) ||
						 (ctrBankIndividualVOVr1.getSecAddrPinCode()!=null && !ctrBankIndividualVOVr1.getSecAddrPinCode().trim().equalsIgnoreCase("")) 
					  )
					{
						xmlContentHandler.startElement("","","SecondAddress",attrib);
						xmlContentHandler.startElement("","","Address",attrib);
						// These parts are not trimmed, so a null part shows up as the text "null"
						// and surrounding spaces are kept.
						String secAddr = ctrBankIndividualVOVr1.getSecAddr1()+" "+ctrBankIndividualVOVr1.getSecAddr2()+" "+ctrBankIndividualVOVr1.getSecAddr3()+" "+
										  ctrBankIndividualVOVr1.getSecAddr4()+" "+ctrBankIndividualVOVr1.getSecAddr5();
						xmlContentHandler.characters(secAddr.toCharArray(), 0, secAddr.length());
						xmlContentHandler.endElement("","","Address");

						xmlContentHandler.startElement("","","StateCode",attrib);
						xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
						xmlContentHandler.endElement("","","StateCode");

						if(ctrBankIndividualVOVr1.getSecAddrPinCode()!=null && !ctrBankIndividualVOVr1.getSecAddrPinCode().trim().equalsIgnoreCase("") ){
						try{
						xmlContentHandler.startElement("","","PinCode",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getSecAddrPinCode().toCharArray(), 0, ctrBankIndividualVOVr1.getSecAddrPinCode().length());
						xmlContentHandler.endElement("","","PinCode");
						}catch (SAXException e) { logger.error(e.getMessage()); }
						}

						xmlContentHandler.startElement("","","CountryCode",attrib);
						xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
						xmlContentHandler.endElement("","","CountryCode");

						xmlContentHandler.endElement("","","SecondAddress");
					}
					// PAN comes after the addresses and before Individual, and reordering these
					// blocks would change the element order in the output.
					if(ctrBankIndividualVOVr1.getPan()!=null && !ctrBankIndividualVOVr1.getPan().trim().equalsIgnoreCase(""))
					{
					try{
					xmlContentHandler.startElement("","","PAN",attrib);
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getPan().toCharArray(), 0, ctrBankIndividualVOVr1.getPan().length());
					xmlContentHandler.endElement("","","PAN");
					}catch (SAXException e) { logger.error(e.getMessage()); }
					}

					// Individual groups the personal data. Gender, IdentificationType and
					// Nationality are always written inside it; the rest appear only when present.
					xmlContentHandler.startElement("","","Individual",attrib);

					// A null or blank sex value becomes the literal "X".
					if(ctrBankIndividualVOVr1.getSex()!=null && !ctrBankIndividualVOVr1.getSex().trim().equalsIgnoreCase(""))
					{
					xmlContentHandler.startElement("","","Gender",attrib);
					xmlContentHandler.characters(ctrBankIndividualVOVr1.getSex().toCharArray(), 0, ctrBankIndividualVOVr1.getSex().length());
					xmlContentHandler.endElement("","","Gender");
					} else
					{
					xmlContentHandler.startElement("","","Gender",attrib);
					xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
					xmlContentHandler.endElement("","","Gender");
					}

					if(ctrBankIndividualVOVr1.getDateOfBirth()!=null && !ctrBankIndividualVOVr1.getDateOfBirth().trim().equalsIgnoreCase(""))
					{
					try{
					xmlContentHandler.startElement("","","DateOfBirth",attrib);
					// The date goes through Utility.convertDateFormatDDMMYYYY twice, once for the
					// text and once for the length; both calls get the same input, and the length
					// must match the array passed.
					xmlContentHandler.characters(Utility.convertDateFormatDDMMYYYY(ctrBankIndividualVOVr1.getDateOfBirth()).toCharArray(), 0,
					Utility.convertDateFormatDDMMYYYY(ctrBankIndividualVOVr1.getDateOfBirth()).length());
					xmlContentHandler.endElement("","","DateOfBirth");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					if(ctrBankIndividualVOVr1.getTypeOfIdentification()!=null && !ctrBankIndividualVOVr1.getTypeOfIdentification().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","IdentificationType",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getTypeOfIdentification().toCharArray(), 0, ctrBankIndividualVOVr1.getTypeOfIdentification().length());
						xmlContentHandler.endElement("","","IdentificationType");
					} else
					{
						// A missing identification type falls back to "Z", unlike the "X" used by
						// most other fallbacks here.
						xmlContentHandler.startElement("","","IdentificationType",attrib);
						xmlContentHandler.characters("Z".toCharArray(), 0, "Z".length());
						xmlContentHandler.endElement("","","IdentificationType");
					}

					// This test does not trim, so a value made only of spaces is still written as
					// IdentificationNumber.
					if(ctrBankIndividualVOVr1.getIdentificationNumber()!=null && !ctrBankIndividualVOVr1.getIdentificationNumber().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","IdentificationNumber",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getIdentificationNumber().toCharArray(), 0, ctrBankIndividualVOVr1.getIdentificationNumber().length());
						xmlContentHandler.endElement("","","IdentificationNumber");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					if(ctrBankIndividualVOVr1.getIssuingAuthority()!=null && !ctrBankIndividualVOVr1.getIssuingAuthority().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","IssuingAuthority",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getIssuingAuthority().toCharArray(), 0, ctrBankIndividualVOVr1.getIssuingAuthority().length());
						xmlContentHandler.endElement("","","IssuingAuthority");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					if(ctrBankIndividualVOVr1.getPlaceOfIssue()!=null && !ctrBankIndividualVOVr1.getPlaceOfIssue().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","PlaceOfIssue",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getPlaceOfIssue().toCharArray(), 0, ctrBankIndividualVOVr1.getPlaceOfIssue().length());
						xmlContentHandler.endElement("","","PlaceOfIssue");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					if(ctrBankIndividualVOVr1.getNationality()!=null && !ctrBankIndividualVOVr1.getNationality().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","Nationality",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getNationality().toCharArray(), 0, ctrBankIndividualVOVr1.getNationality().length());
						xmlContentHandler.endElement("","","Nationality");
					} else
					{
						// A blank nationality is written as the literal "XX".
						xmlContentHandler.startElement("","","Nationality",attrib);
						xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
						xmlContentHandler.endElement("","","Nationality");

					}

					if(ctrBankIndividualVOVr1.getWrkPlace()!=null && !ctrBankIndividualVOVr1.getWrkPlace().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","PlaceOfWork",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getWrkPlace().toCharArray(), 0, ctrBankIndividualVOVr1.getWrkPlace().length());
						xmlContentHandler.endElement("","","PlaceOfWork");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					if(ctrBankIndividualVOVr1.getNameOfFatherSpouse()!=null && !ctrBankIndividualVOVr1.getNameOfFatherSpouse().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","FatherOrSpouse",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getNameOfFatherSpouse().toCharArray(), 0, ctrBankIndividualVOVr1.getNameOfFatherSpouse().length());
						xmlContentHandler.endElement("","","FatherOrSpouse");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					if(ctrBankIndividualVOVr1.getOccupation()!=null && !ctrBankIndividualVOVr1.getOccupation().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","Occupation",attrib);
						xmlContentHandler.characters(ctrBankIndividualVOVr1.getOccupation().toCharArray(), 0, ctrBankIndividualVOVr1.getOccupation().length());
						xmlContentHandler.endElement("","","Occupation");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					// Individual closes before PersonDetails, so the two end events must stay in
					// this order to keep the nesting balanced.
					xmlContentHandler.endElement("","","Individual");

					xmlContentHandler.endElement("","","PersonDetails");
					logger.info( "Individual person detail element for account ( "+ctrBankIndividualVOVr1.getAccountNum()+" ) created successfully." );
				}
			}
		}catch (StringIndexOutOfBoundsException e) 
		{logger.error( "Problem in creating individual person element."); 
		 logger.debug( "String Index Out Of Bounds Exception : " + e.getMessage() );
		}catch(NullPointerException npe)
		{logger.error( "Problem in creating individual person element."); 
		 logger.debug( "Null Pointer Exception : "+npe.getMessage() );
		}catch(Exception ex)
		{logger.error( "Problem in creating individual person element."); 
		 logger.debug( "Exception : "+ex.getMessage() );
		}
	}

	/**
	 * Writes one PersonDetails per legal person. The outer layout matches the individual one, with
	 * a LegalPerson block in place of Individual. RelationFlag and ConstitutionType become "X"
	 * when blank, Mobile is always empty, and a failure on any item other than a SAXException in
	 * an optional field ends the loop, so later legal persons are skipped.
	 */
	public void setLegalPersonDetails(ArrayList legalDetails,ContentHandler xmlContentHandler,AttributesImpl attrib)
			throws SAXException
	{
		try
		{
			if(legalDetails!=null)
			{
				for (int i=0;i<legalDetails.size();i++)
				{
					// Each item must be a CTRBankLegalPersonVOVr1; any other type throws
					// ClassCastException, which the final handler logs.
					CTRBankLegalPersonVOVr1 ctrBankLegalPersonVOVr1 = (CTRBankLegalPersonVOVr1) legalDetails.get(i);
					logger.info( "Start creating legal person detail element for account ( "+ctrBankLegalPersonVOVr1.getAccountNum()+" )." );

					xmlContentHandler.startElement("","","PersonDetails",attrib);

					xmlContentHandler.startElement("","","PersonName",attrib);
					// Name, telephone, fax and email have no null check, so a null stops the
					// remaining list.
					xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getNameOfLPE().toCharArray(), 0, ctrBankLegalPersonVOVr1.getNameOfLPE().length());
					xmlContentHandler.endElement("","","PersonName");

					if(ctrBankLegalPersonVOVr1.getCustID()!=null && !ctrBankLegalPersonVOVr1.getCustID().trim().equalsIgnoreCase(""))
					{
					try{
					xmlContentHandler.startElement("","","CustomerId",attrib);
					xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getCustID().toCharArray(), 0, ctrBankLegalPersonVOVr1.getCustID().length());
					xmlContentHandler.endElement("","","CustomerId");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					if(ctrBankLegalPersonVOVr1.getRelnFlag()!=null && !ctrBankLegalPersonVOVr1.getRelnFlag().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","RelationFlag",attrib);
						xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getRelnFlag().toCharArray(), 0, ctrBankLegalPersonVOVr1.getRelnFlag().length());
						xmlContentHandler.endElement("","","RelationFlag");
					} else
					{
						xmlContentHandler.startElement("","","RelationFlag",attrib);
						xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
						xmlContentHandler.endElement("","","RelationFlag");
					}

					xmlContentHandler.startElement("","","CommunicationAddress",attrib);
					xmlContentHandler.startElement("","","Address",attrib);
					// Communication address parts are trimmed and joined with a space between
					// every part, as in the individual join: "A", "B", "C", "D", "E" gives "A B C
					// D E". Empty tail parts leave trailing
					// spaces: "A" followed by four empty parts gives "A" plus four spaces.
					String commnAddr = ctrBankLegalPersonVOVr1.getCommAddr1().trim()+" "+ctrBankLegalPersonVOVr1.getCommAddr2().trim()+
							" "+ctrBankLegalPersonVOVr1.getCommAddr3().trim()+" "+ctrBankLegalPersonVOVr1.getCommAddr4().trim()+" "
							+ctrBankLegalPersonVOVr1.getCommAddr5().trim();
					xmlContentHandler.characters(commnAddr.toCharArray(), 0, commnAddr.length());
					xmlContentHandler.endElement("","","Address");

					xmlContentHandler.startElement("","","StateCode",attrib);
					xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
					xmlContentHandler.endElement("","","StateCode");

					if(ctrBankLegalPersonVOVr1.getCommAddrPincode()!=null && !ctrBankLegalPersonVOVr1.getCommAddrPincode().trim().equalsIgnoreCase("")){
					try{
					xmlContentHandler.startElement("","","PinCode",attrib);
					xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getCommAddrPincode().toCharArray(), 0, ctrBankLegalPersonVOVr1.getCommAddrPincode().length());
					xmlContentHandler.endElement("","","PinCode");
					}catch (SAXException e) { logger.error(e.getMessage());	}
					}

					xmlContentHandler.startElement("","","CountryCode",attrib);
					xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
					xmlContentHandler.endElement("","","CountryCode");

					xmlContentHandler.endElement("","","CommunicationAddress");

					xmlContentHandler.startElement("","","Phone",attrib);

					xmlContentHandler.startElement("","","Telephone",attrib);
					xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getConTel().toCharArray(), 0, ctrBankLegalPersonVOVr1.getConTel().length());
					xmlContentHandler.endElement("","","Telephone");

					xmlContentHandler.startElement("","","Mobile",attrib);
					xmlContentHandler.characters("".toCharArray(), 0, "".length());
					xmlContentHandler.endElement("","","Mobile");

					xmlContentHandler.startElement("","","Fax",attrib);
					xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getConFax().toCharArray(), 0, ctrBankLegalPersonVOVr1.getConFax().length());
					xmlContentHandler.endElement("","","Fax");

					xmlContentHandler.endElement("","","Phone");

					xmlContentHandler.startElement("","","Email",attrib);
					xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getConEmail().toCharArray(), 0, ctrBankLegalPersonVOVr1.getConEmail().length());
					xmlContentHandler.endElement("","","Email");

					// The registered address is written as SecondAddress when any of its parts or
					// its pincode is non-blank.
					if( (ctrBankLegalPersonVOVr1.getRegdAddr1()!=null && !ctrBankLegalPersonVOVr1.getRegdAddr1().trim().equalsIgnoreCase("")) ||
						 (ctrBankLegalPersonVOVr1.getRegdAddr2()!=null && !ctrBankLegalPersonVOVr1.getRegdAddr2().trim().equalsIgnoreCase("")) ||
						 (ctrBankLegalPersonVOVr1.getRegdAddr3()!=null && !ctrBankLegalPersonVOVr1.getRegdAddr3().trim().equalsIgnoreCase("")) ||
						 (ctrBankLegalPersonVOVr1.getRegdAddr4()!=null && !ctrBankLegalPersonVOVr1.getRegdAddr4().trim().equalsIgnoreCase("")) ||
						 (ctrBankLegalPersonVOVr1.getRegdAddr5()!=null && !ctrBankLegalPersonVOVr1.getRegdAddr5().trim().equalsIgnoreCase("")) ||
						 (ctrBankLegalPersonVOVr1.getRegdAddrPincode()!=null && !ctrBankLegalPersonVOVr1.getRegdAddrPincode().trim().equalsIgnoreCase("")) )
					{
						xmlContentHandler.startElement("","","SecondAddress",attrib);
						xmlContentHandler.startElement("","","Address",attrib);
						// An untrimmed join with a space between every part; a null part becomes
						// "null".
						String secondAddr= ctrBankLegalPersonVOVr1.getRegdAddr1()+" "+ctrBankLegalPersonVOVr1.getRegdAddr2()+" "+ctrBankLegalPersonVOVr1.getRegdAddr3()+" "+
											 ctrBankLegalPersonVOVr1.getRegdAddr4()+" "+ctrBankLegalPersonVOVr1.getRegdAddr5();
						xmlContentHandler.characters(secondAddr.toCharArray(), 0, secondAddr.length());
						xmlContentHandler.endElement("","","Address");

						xmlContentHandler.startElement("","","StateCode",attrib);
						xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
						xmlContentHandler.endElement("","","StateCode");

						if(ctrBankLegalPersonVOVr1.getRegdAddrPincode()!=null && !ctrBankLegalPersonVOVr1.getRegdAddrPincode().trim().equalsIgnoreCase(""))
						{
						try{
						xmlContentHandler.startElement("","","PinCode",attrib);
						xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getRegdAddrPincode().toCharArray(), 0, ctrBankLegalPersonVOVr1.getRegdAddrPincode().length());
						xmlContentHandler.endElement("","","PinCode");
						}catch (SAXException e) { logger.error(e.getMessage());}
						}

						xmlContentHandler.startElement("","","CountryCode",attrib);
						xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
						xmlContentHandler.endElement("","","CountryCode");

						xmlContentHandler.endElement("","","SecondAddress");
					}
					if(ctrBankLegalPersonVOVr1.getPan()!=null && !ctrBankLegalPersonVOVr1.getPan().trim().equalsIgnoreCase(""))
					{
					try{
					xmlContentHandler.startElement("","","PAN",attrib);
					xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getPan().toCharArray(), 0, ctrBankLegalPersonVOVr1.getPan().length());
					xmlContentHandler.endElement("","","PAN");
					}catch (SAXException e) { logger.error(e.getMessage());}
					}

					// LegalPerson holds the entity data. ConstitutionType and CountryCode are
					// always written inside it, and the remaining fields only when present.
					xmlContentHandler.startElement("","","LegalPerson",attrib);

					if(ctrBankLegalPersonVOVr1.getConstitutionType()!=null && !ctrBankLegalPersonVOVr1.getConstitutionType().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","ConstitutionType",attrib);
						xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getConstitutionType().toCharArray(), 0, ctrBankLegalPersonVOVr1.getConstitutionType().length());
						xmlContentHandler.endElement("","","ConstitutionType");
					}
					else
					{
						xmlContentHandler.startElement("","","ConstitutionType",attrib);
						xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
						xmlContentHandler.endElement("","","ConstitutionType");
					}

					if(ctrBankLegalPersonVOVr1.getRegNum()!=null && !ctrBankLegalPersonVOVr1.getRegNum().trim().equalsIgnoreCase(""))
					{
						try{
						xmlContentHandler.startElement("","","RegistrationNumber",attrib);
						xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getRegNum().toCharArray(), 0, ctrBankLegalPersonVOVr1.getRegNum().length());
						xmlContentHandler.endElement("","","RegistrationNumber");
						}catch (SAXException e) { logger.error(e.getMessage()); }
					}

					if(ctrBankLegalPersonVOVr1.getDtOfIncorp()!=null && !ctrBankLegalPersonVOVr1.getDtOfIncorp().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","DateOfIncorporation",attrib);
						// The incorporation date goes through the same conversion helper as dates
						// of birth, called twice for text and length.
						xmlContentHandler.characters(Utility.convertDateFormatDDMMYYYY(ctrBankLegalPersonVOVr1.getDtOfIncorp()).toCharArray(), 0,
						Utility.convertDateFormatDDMMYYYY(ctrBankLegalPersonVOVr1.getDtOfIncorp()).length());
						xmlContentHandler.endElement("","","DateOfIncorporation");
					}catch (SAXException e) { logger.error(e.getMessage()); }
					}

					if(ctrBankLegalPersonVOVr1.getRegPlace()!=null && !ctrBankLegalPersonVOVr1.getRegPlace().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","PlaceOfRegistration",attrib);
						xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getRegPlace().toCharArray(), 0, ctrBankLegalPersonVOVr1.getRegPlace().length());
						xmlContentHandler.endElement("","","PlaceOfRegistration");
					}catch (SAXException e) { logger.error(e.getMessage());	}
					}

					// CountryCode sits between PlaceOfRegistration and NatureOfBusiness and is a
					// fixed literal, written even when no registration place is given.
					xmlContentHandler.startElement("","","CountryCode",attrib);
					xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
					xmlContentHandler.endElement("","","CountryCode");

					if(ctrBankLegalPersonVOVr1.getBizNature()!=null && !ctrBankLegalPersonVOVr1.getBizNature().trim().equalsIgnoreCase(""))
					{
					try{
						xmlContentHandler.startElement("","","NatureOfBusiness",attrib);
						xmlContentHandler.characters(ctrBankLegalPersonVOVr1.getBizNature().toCharArray(), 0, ctrBankLegalPersonVOVr1.getBizNature().length());
						xmlContentHandler.endElement("","","NatureOfBusiness");
					}catch (SAXException e) { logger.error(e.getMessage()); }
					}

					xmlContentHandler.endElement("","","LegalPerson");
					// A null account number here only affects the log text, after PersonDetails
					// has already closed.
					xmlContentHandler.endElement("","","PersonDetails");
					logger.info( "Legal person detail element for account ( "+ctrBankLegalPersonVOVr1.getAccountNum()+" ) created successfully." );
				}
			}
		}catch (StringIndexOutOfBoundsException e) 
		{logger.error( "Problem in creating legal person detail element.");
		 logger.debug( "String Index Out Of Bounds Exception : " + e );
		}catch(NullPointerException npe)
		{logger.error( "Problem in creating legal person detail element.");
		 logger.debug( "Null Pointer Exception : " + npe.getMessage() );    	
		}catch(Exception ex)
		{logger.error( "Problem in creating legal person detail element.");
		 logger.debug( "Exception : " + ex.getMessage() );  
		}
	}

	/**
	 * Writes AccountDetails. The account number and holder name come from the value object and
	 * must be non-null. AccountType, AccountStatus, RiskRating and NoTransactionsTobeReported are
	 * fixed literals, and the holder type falls back to "X". Each cumulative turnover element is
	 * optional and, when present, is normalised through a long in the same way as the original
	 * batch id.
	 */
	public void setAccountDetails(CTRBankAccountVOVr1 ctrBankAccountVOVr1,ContentHandler xmlContentHandler, AttributesImpl attrib)
				throws SAXException
	{
		try
		{
			logger.info( "Start creating account detail element for account ( "+ctrBankAccountVOVr1.getAccountNum()+" )." );

			// setAccount calls this before any other child, so AccountDetails is always the first
			// element inside Account.
			xmlContentHandler.startElement("","","AccountDetails",attrib);

			xmlContentHandler.startElement("","","AccountNumber",attrib );
			xmlContentHandler.characters(ctrBankAccountVOVr1.getAccountNum().toCharArray(), 0, ctrBankAccountVOVr1.getAccountNum().length());
			xmlContentHandler.endElement("","","AccountNumber");

			xmlContentHandler.startElement("","","AccountType",attrib);
			xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
			xmlContentHandler.endElement("","","AccountType");

			xmlContentHandler.startElement("","","HolderName",attrib);
			xmlContentHandler.characters(ctrBankAccountVOVr1.getAccountHolder().toCharArray(), 0, ctrBankAccountVOVr1.getAccountHolder().length());
			xmlContentHandler.endElement("","","HolderName");

			if(ctrBankAccountVOVr1.getTypeOfAccountHolder()!=null && !ctrBankAccountVOVr1.getTypeOfAccountHolder().trim().equalsIgnoreCase(""))
			{
				xmlContentHandler.startElement("","","AccountHolderType",attrib);
				xmlContentHandler.characters(ctrBankAccountVOVr1.getTypeOfAccountHolder().toCharArray(), 0, ctrBankAccountVOVr1.getTypeOfAccountHolder().length());
				xmlContentHandler.endElement("","","AccountHolderType");
			}
			else
			{
				xmlContentHandler.startElement("","","AccountHolderType",attrib);
				xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
				xmlContentHandler.endElement("","","AccountHolderType");
			}

			xmlContentHandler.startElement("","","AccountStatus",attrib);
			xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
			xmlContentHandler.endElement("","","AccountStatus");

			// DateOfOpening is left out when blank; otherwise it is converted by the Utility
			// helper.
			if(ctrBankAccountVOVr1.getDateOfAccountOpening()!=null && !ctrBankAccountVOVr1.getDateOfAccountOpening().trim().equalsIgnoreCase(""))
			{
				xmlContentHandler.startElement("","","DateOfOpening",attrib);
				xmlContentHandler.characters(Utility.convertDateFormatDDMMYYYY(ctrBankAccountVOVr1.getDateOfAccountOpening()).toCharArray(), 0,
						Utility.convertDateFormatDDMMYYYY(ctrBankAccountVOVr1.getDateOfAccountOpening()).length());
				xmlContentHandler.endElement("","","DateOfOpening");
			}

			xmlContentHandler.startElement("","","RiskRating",attrib);
			xmlContentHandler.characters("XX".toCharArray(), 0, "XX".length());
			xmlContentHandler.endElement("","","RiskRating");

			// Turnover normalisation turns "0005000" into "5000", while "5000.75" is not a whole
			// number, so it is written raw. The outer test rejects only blank values, so " 12"
			// reaches parseLong with its space, fails, and is written as " 12".
			if(ctrBankAccountVOVr1.getCumulativeCreditTurnOver()!=null && !ctrBankAccountVOVr1.getCumulativeCreditTurnOver().trim().equalsIgnoreCase(""))
			{
				// This SAXException catch covers only the credit turnover element, so a handler
				// failure here is logged and the remaining turnovers are still written.
				try
				{
					xmlContentHandler.startElement("","","CumulativeCreditTurnover",attrib);
					try
					{
						long ccrdTrnvrVal = Long.parseLong(ctrBankAccountVOVr1.getCumulativeCreditTurnOver());
						xmlContentHandler.characters(String.valueOf(ccrdTrnvrVal).toCharArray(), 0, String.valueOf(ccrdTrnvrVal).length());
					} catch(NumberFormatException nbrFrmtEx)
					{
						xmlContentHandler.characters(ctrBankAccountVOVr1.getCumulativeCreditTurnOver().toCharArray(), 0, ctrBankAccountVOVr1.getCumulativeCreditTurnOver().length());
					}

					xmlContentHandler.endElement("","","CumulativeCreditTurnover");
				} catch(SAXException se)
				{logger.error(se.getMessage()); }
			}

			// The debit, cash deposit and cash withdrawal blocks follow the same pattern as the
			// credit block, each with its own SAXException catch.
			if(ctrBankAccountVOVr1.getCumulativeDebitTurnOver()!=null && !ctrBankAccountVOVr1.getCumulativeDebitTurnOver().trim().equalsIgnoreCase(""))
			{
			try
			{
				xmlContentHandler.startElement("","","CumulativeDebitTurnover",attrib);
				try
				{
					long debitTrnvrVal = Long.parseLong(ctrBankAccountVOVr1.getCumulativeDebitTurnOver());
					xmlContentHandler.characters(String.valueOf(debitTrnvrVal).toCharArray(), 0, String.valueOf(debitTrnvrVal).length());
				} catch(NumberFormatException nbrFrmtEx)
				{
				xmlContentHandler.characters(ctrBankAccountVOVr1.getCumulativeDebitTurnOver().toCharArray(), 0, ctrBankAccountVOVr1.getCumulativeDebitTurnOver().length());
				}
				xmlContentHandler.endElement("","","CumulativeDebitTurnover");
			} catch(SAXException se)
			{logger.error(se.getMessage());}
			}

			if(ctrBankAccountVOVr1.getCumulativeCashDepositTurnOver()!=null && !ctrBankAccountVOVr1.getCumulativeCashDepositTurnOver().trim().equalsIgnoreCase(""))
			{
			try
			{
				xmlContentHandler.startElement("","","CumulativeCashDepositTurnover",attrib);
				try
				{
					long cashDepTrnvrVal = Long.parseLong(ctrBankAccountVOVr1.getCumulativeCashDepositTurnOver());
					xmlContentHandler.characters(String.valueOf(cashDepTrnvrVal).toCharArray(), 0, String.valueOf(cashDepTrnvrVal).length());
				} catch(NumberFormatException nbrFrmtEx)
				{
				xmlContentHandler.characters(ctrBankAccountVOVr1.getCumulativeCashDepositTurnOver().toCharArray(), 0, ctrBankAccountVOVr1.getCumulativeCashDepositTurnOver().length());
				}
				xmlContentHandler.endElement("","","CumulativeCashDepositTurnover");
			} catch(SAXException sx )
			{logger.error(sx.getMessage()); }
			}

			if(ctrBankAccountVOVr1.getCumulativeCashWithdrawlTurnOver()!=null && !ctrBankAccountVOVr1.getCumulativeCashWithdrawlTurnOver().trim().equalsIgnoreCase(""))
			{
				try
				{
					// The element name is spelled Withdrawal while the getter is spelled
					// Withdrawl; the getter name must match the value object exactly.
					xmlContentHandler.startElement("","","CumulativeCashWithdrawalTurnover",attrib);
					try
					{
						long cashWtdrwlTrnvrVal = Long.parseLong(ctrBankAccountVOVr1.getCumulativeCashWithdrawlTurnOver());
						xmlContentHandler.characters(String.valueOf(cashWtdrwlTrnvrVal).toCharArray(), 0, String.valueOf(cashWtdrwlTrnvrVal).length());
					} catch(NumberFormatException nbrFrmtEx) {
					xmlContentHandler.characters(ctrBankAccountVOVr1.getCumulativeCashWithdrawlTurnOver().toCharArray(), 0,	ctrBankAccountVOVr1.getCumulativeCashWithdrawlTurnOver().length());
					}
				xmlContentHandler.endElement("","","CumulativeCashWithdrawalTurnover");
			} catch(SAXException se)
			{ logger.error(se.getMessage()); }
			}

			// Always the literal "X", whatever the number of transactions passed to setAccount.
			xmlContentHandler.startElement("","","NoTransactionsTobeReported",attrib);
			xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
			xmlContentHandler.endElement("","","NoTransactionsTobeReported");

			xmlContentHandler.endElement("","","AccountDetails");
			logger.info( "Account detail element for account ( "+ctrBankAccountVOVr1.getAccountNum()+" ) created successfully." );
		} catch (StringIndexOutOfBoundsException e)
		{logger.error( "Problem in creating account details element.");
		 logger.debug( "String Index Out Of Bounds Exception : " + e.getMessage() );
		} catch(NullPointerException npe)
		{logger.error( "Problem in creating account details element.");
		 logger.debug( "Null Pointer Exception : " + npe.getMessage() );   
		} catch(Exception ex)
		{logger.error( "Problem in creating account details element."); 
		 logger.debug( "Exception : " + ex.getMessage() );  
		}
	}

	/**
	 * Writes ReportingEntity from the control object: the entity name, a fixed category literal,
	 * an optional registration number and the getUniqueFIUID value. The name and getUniqueFIUID
	 * have no null check and so must be set.
	 */
	public void setReportingEntity(CTRBankControlVOVr1 ctrBankControlVOVr1, ContentHandler xmlContentHandler,	AttributesImpl attrib)
			throws SAXException
	{
		try
		{
			xmlContentHandler.startElement("","","ReportingEntity",attrib);

			xmlContentHandler.startElement("","","ReportingEntityName",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getRptEntityName().toCharArray(), 0, ctrBankControlVOVr1.getRptEntityName().length());
			xmlContentHandler.endElement("","","ReportingEntityName");

			xmlContentHandler.startElement("","","ReportingEntityCategory",attrib);
			// The category is a literal in the code, not read from the control object.
			xmlContentHandler.characters("XXXXX".toCharArray(), 0, "XXXXX".length());
			xmlContentHandler.endElement("","","ReportingEntityCategory");

			// Only plain emptiness is tested here, not emptiness after trim, so a value made only
			// of spaces is still written as RERegistrationNumber.
			if( ctrBankControlVOVr1.getUniqueCode()!=null && !ctrBankControlVOVr1.getUniqueCode().equalsIgnoreCase("") )
			{
			try
			{
			xmlContentHandler.startElement("","","RERegistrationNumber",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getUniqueCode().toCharArray(), 0, ctrBankControlVOVr1.getUniqueCode().length());
			xmlContentHandler.endElement("","","RERegistrationNumber");
			}catch(SAXException se)
			{logger.error(se.getMessage());}
			}

			xmlContentHandler.startElement("","","FIUREID",attrib);
			xmlContentHandler.characters(ctrBankControlVOVr1.getUniqueFIUID().toCharArray(), 0, ctrBankControlVOVr1.getUniqueFIUID().length());
			xmlContentHandler.endElement("","","FIUREID");

			xmlContentHandler.endElement("","","ReportingEntity");
		}catch (StringIndexOutOfBoundsException e) 
		{ logger.error(e.getMessage());
		}catch(NullPointerException npe)
		{logger.error(npe.getMessage());
		}catch(Exception ex)
		{logger.error(ex.getMessage());
		}
	}
	
	/**
	 * Writes one Transaction element per list item, in list order, and each item must be a
	 * CTRBankTransactionVOVr1. Date, mode, debit/credit flag, amount and currency are always
	 * written: mode and flag fall back to "X" and currency to "XXX". TransactionID,
	 * DispositionOfFunds and Remarks are optional. A failure on any item other than a SAXException
	 * in an optional field ends the loop.
	 */
	public void setTransactionDetails(ArrayList transactionDetails, ContentHandler xmlContentHandler,AttributesImpl attrib)
			throws SAXException
	{
		try
		{
			if(transactionDetails!=null && transactionDetails.size()>0)
			{
				for (int i=0;i<transactionDetails.size();i++)
				{
					// The cast happens before Transaction is started, so a wrong item type ends
					// the list without leaving a Transaction open.
					CTRBankTransactionVOVr1 ctrBankTransactionVOVr1 = (CTRBankTransactionVOVr1) transactionDetails.get(i);
					logger.info( "Start creating transaction element for account ( "+ctrBankTransactionVOVr1.getAccountNum()+" )." );
					xmlContentHandler.startElement("","","Transaction",attrib);

					// DateOfTransaction has no blank check, so what
					// Utility.convertDateFormatDDMMYYYY does with a null or empty date decides the
					// result.
					xmlContentHandler.startElement("","","DateOfTransaction",attrib);
					xmlContentHandler.characters(Utility.convertDateFormatDDMMYYYY(ctrBankTransactionVOVr1.getDtOfTran()).toCharArray(), 0,
									Utility.convertDateFormatDDMMYYYY(ctrBankTransactionVOVr1.getDtOfTran()).length());
					xmlContentHandler.endElement("","","DateOfTransaction");

					if(ctrBankTransactionVOVr1.getTransID()!=null && !ctrBankTransactionVOVr1.getTransID().trim().equalsIgnoreCase(""))
					{
					try
					{
						xmlContentHandler.startElement("","","TransactionID",attrib);
						xmlContentHandler.characters(ctrBankTransactionVOVr1.getTransID().toCharArray(), 0, ctrBankTransactionVOVr1.getTransID().length());
						xmlContentHandler.endElement("","","TransactionID");
					} catch(SAXException saxEx)
					{logger.error(saxEx.getMessage()); }
					}

					// A blank transaction mode is written as "X".
					if(ctrBankTransactionVOVr1.getModeOFTrans()!=null && !ctrBankTransactionVOVr1.getModeOFTrans().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","TransactionMode",attrib);
						xmlContentHandler.characters(ctrBankTransactionVOVr1.getModeOFTrans().toCharArray(), 0, ctrBankTransactionVOVr1.getModeOFTrans().length());
						xmlContentHandler.endElement("","","TransactionMode");
					}
					else
					{
						xmlContentHandler.startElement("","","TransactionMode",attrib);
						xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
						xmlContentHandler.endElement("","","TransactionMode");
					}

					if(ctrBankTransactionVOVr1.getDebitCreditFlag()!=null && !ctrBankTransactionVOVr1.getDebitCreditFlag().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","DebitCredit",attrib);
						xmlContentHandler.characters(ctrBankTransactionVOVr1.getDebitCreditFlag().toCharArray(), 0, ctrBankTransactionVOVr1.getDebitCreditFlag().length());
						xmlContentHandler.endElement("","","DebitCredit");
					} else
					{
						xmlContentHandler.startElement("","","DebitCredit",attrib);
						xmlContentHandler.characters("X".toCharArray(), 0, "X".length());
						xmlContentHandler.endElement("","","DebitCredit");
					}

					xmlContentHandler.startElement("","","Amount",attrib);
					try
					{
						// Amount is normalised like the turnovers: "0250" becomes "250" and
						// "250.50" is written as given. A null amount makes parseLong throw
						// NumberFormatException, then getAmount().toCharArray() throws
						// NullPointerException, which ends the whole list.
						long trnsAmt = Long.parseLong(ctrBankTransactionVOVr1.getAmount());
						xmlContentHandler.characters(String.valueOf(trnsAmt).toCharArray(), 0, String.valueOf(trnsAmt).length());
					} catch(NumberFormatException nbrFrmtEx)
					{
						xmlContentHandler.characters(ctrBankTransactionVOVr1.getAmount().toCharArray(),0,ctrBankTransactionVOVr1.getAmount().length());
					}
					xmlContentHandler.endElement("","","Amount");

					if(ctrBankTransactionVOVr1.getCurrOfTrn()!=null && !ctrBankTransactionVOVr1.getCurrOfTrn().trim().equalsIgnoreCase(""))
					{
						xmlContentHandler.startElement("","","Currency",attrib);
						xmlContentHandler.characters(ctrBankTransactionVOVr1.getCurrOfTrn().toCharArray(), 0, ctrBankTransactionVOVr1.getCurrOfTrn().length());
						xmlContentHandler.endElement("","","Currency");
					}
					else
					{
						// A blank currency is written as the three-letter literal "XXX".
						xmlContentHandler.startElement("","","Currency",attrib);
						xmlContentHandler.characters("XXX".toCharArray(), 0, "XXX".length());
						xmlContentHandler.endElement("","","Currency");
					}

					// Optional disposition text, written untrimmed. A SAXException here is logged
					// and Remarks is still attempted.
					if(ctrBankTransactionVOVr1.getDspOFFunds()!=null && !ctrBankTransactionVOVr1.getDspOFFunds().trim().equalsIgnoreCase(""))
					{
						try
						{
							xmlContentHandler.startElement("","","DispositionOfFunds",attrib);
							xmlContentHandler.characters(ctrBankTransactionVOVr1.getDspOFFunds().toCharArray(), 0, ctrBankTransactionVOVr1.getDspOFFunds().length());
							xmlContentHandler.endElement("","","DispositionOfFunds");
						} catch(SAXException saxEx)
						{logger.error(saxEx.getMessage()); }
					}

					if(ctrBankTransactionVOVr1.getRemarks()!=null && !ctrBankTransactionVOVr1.getRemarks().trim().equalsIgnoreCase(""))
					{
						try
						{
							xmlContentHandler.startElement("","","Remarks",attrib);
							xmlContentHandler.characters(ctrBankTransactionVOVr1.getRemarks().toCharArray(), 0, ctrBankTransactionVOVr1.getRemarks().length());
							xmlContentHandler.endElement("","","Remarks");
						} catch(SAXException saxEx)
						{ logger.error(saxEx.getMessage()); }
					}

					// Closes the transaction only when every required child succeeded; the log
					// line that follows confirms this item.
					xmlContentHandler.endElement("","","Transaction");
					logger.info( "Transaction element for account ( "+ctrBankTransactionVOVr1.getAccountNum()+" ) created successfully." );
				}
			}
		}catch (StringIndexOutOfBoundsException e) 
		{logger.error( "Problem in creating transaction element."); 
		 logger.debug( "String Index Out Of Bounds Exception : " + e.getMessage());
		}catch(NullPointerException npe)
		{logger.error( "Problem in creating transaction element."); 
		 logger.debug( "Null Pointer Exception : " + npe.getMessage());
		}catch(Exception ex)
		{logger.error( "Problem in creating transaction element."); 
		 logger.debug( "Exception : " + ex.getMessage());
		}
	}
}
