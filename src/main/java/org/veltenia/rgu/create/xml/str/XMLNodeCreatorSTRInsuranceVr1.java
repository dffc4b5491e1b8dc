/*
 * Streams XML element events into a SAX ContentHandler, one element subtree per method, built from
 * report control, account, branch, person and transaction value objects. The caller owns the
 * document: it must start the document and any enclosing root, then call these methods in the
 * order its schema needs, because each method only opens and closes its own subtree. setAccount
 * chains account details, the first branch, legal persons, individuals and transactions into one
 * Account element. Missing optional values are skipped, some missing values fall back to fixed
 * literals, and runtime failures are logged. A missing required value in the batch or suspicion
 * details is also rethrown to the caller as a SAXException.
 */
package org.veltenia.rgu.create.xml.str;

import java.util.List;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceTransactionVOVr1;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Holds no per-report state apart from the logger, so every method depends only on its arguments
 * and one instance can be reused for each report written through the same handler.
 */
public class XMLNodeCreatorSTRInsuranceVr1 {

	/**
	 * Every catch block in this class sends failures here; only some also rethrow them. Several methods
	 * also log at info level before and after writing an element, which makes the log the only
	 * trace of how far a partial write got.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorSTRInsuranceVr1.class);

	/**
	 * Writes BatchDetails with the children BatchNumber, BatchDate, MonthOfReport, YearOfReport,
	 * OperationalMode, BatchType, OriginalBatchID and ReasonOfRevision, in that order. If a
	 * required getter returns null, the resulting NullPointerException is caught below, logged
	 * and rethrown as a SAXException, with BatchDetails and whatever child was open unclosed.
	 */
	public void setBatchDetails(STRInsuranceControlVOVr1 strControlVO,
			ContentHandler cd, AttributesImpl att) throws SAXException {
		
		try {
			cd.startElement("","","BatchDetails",att);			
			
			cd.startElement("","","BatchNumber",att);
			// The serial number is written exactly as held. There is no null or empty check, so a
			// null value aborts the rest of this element through the NullPointerException catch.
			cd.characters(strControlVO.getSerialNumOfReport().toCharArray(), 0, strControlVO.getSerialNumOfReport().length());
			cd.endElement("","","BatchNumber");
			
			cd.startElement("","","BatchDate",att);
			// A null or empty report date still produces a BatchDate element, only with no text,
			// so the element count stays the same whether or not a date is known.
			if((strControlVO.getDateOfReport()==null)||(strControlVO.getDateOfReport().equalsIgnoreCase("")))
			{
				// A zero-length characters call adds no text but keeps the start and end events
				// paired, which is all this branch needs.
				cd.characters("".toCharArray(), 0, "".length());
			}
			else
			{
			// Utility.convertDateFormatDDMMYYYY is called twice, once for the characters and once
			// for the length, so it must return the same string both times for the two arguments
			// to match.
			cd.characters(Utility.convertDateFormatDDMMYYYY(strControlVO.getDateOfReport()).toCharArray(), 0, 
					Utility.convertDateFormatDDMMYYYY(strControlVO.getDateOfReport()).length());
			}
			cd.endElement("","","BatchDate");
			
			cd.startElement("","","MonthOfReport",att);
			// MonthOfReport and YearOfReport always carry the fixed text "NA", whatever the
			// control object holds.
			cd.characters("NA".toCharArray(), 0, "NA".length());
			cd.endElement("","","MonthOfReport");
			
			cd.startElement("","","YearOfReport",att);
			cd.characters("NA".toCharArray(), 0, "NA".length());
			cd.endElement("","","YearOfReport");
			
			cd.startElement("","","OperationalMode",att);						
			cd.characters(strControlVO.getOperationalMode().toCharArray(), 0, strControlVO.getOperationalMode().length());
			cd.endElement("","","OperationalMode");
			
			cd.startElement("","","BatchType",att);			
			cd.characters(strControlVO.getRptType().toCharArray(), 0, strControlVO.getRptType().length());			
			cd.endElement("","","BatchType");
			
			cd.startElement("","","OriginalBatchID",att);
			// Numeric original batch IDs are written in canonical long form. For example, "007"
			// parses to 7 and is written as "7", while "ABC12" fails to parse and falls through to
			// the catch, which writes it unchanged.
			try {
				long origBatchId = Long.parseLong(strControlVO.getSerialNumOfOriginalRpt());
				cd.characters(String.valueOf(origBatchId).toCharArray(), 0, String.valueOf(origBatchId).length());				
			} catch (NumberFormatException e) {
												
				// Long.parseLong also throws NumberFormatException for null, so a null ID reaches
				// this line, where toCharArray throws a NullPointerException that the outer catch
				// logs.
				cd.characters(strControlVO.getSerialNumOfOriginalRpt().toCharArray(), 0, strControlVO.getSerialNumOfOriginalRpt().length());			
			}							
			cd.endElement("","","OriginalBatchID");
			
			cd.startElement("","","ReasonOfRevision",att);			
			cd.characters(strControlVO.getReasonForRepl().toCharArray(), 0, strControlVO.getReasonForRepl().length());
			cd.endElement("","","ReasonOfRevision");
					
			cd.endElement("","","BatchDetails");		
				
			
		} catch (NumberFormatException e) {			
			// Only the exception message is logged. The specific runtime catches must stay above
			// the final Exception catch, because Java rejects a subclass catch that follows its
			// superclass.
			logger.error(e.getMessage());
		}
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error(e.getMessage());
		}
		catch (NullPointerException e) 
		{
			logger.error(e.getMessage());
			throw new SAXException(e);
		}
		catch (Exception e) {
			logger.error(e.getMessage());
		}
		
	}
	
	/**
	 * Builds one Account element. AccountDetails is always written first, then each optional
	 * section runs only when its list is non-null and non-empty: the branch, legal persons,
	 * individuals and transactions, in that fixed order. The lists are raw, so their elements are
	 * cast to the expected value-object types inside this method and its callees.
	 */
	public void setAccount(STRInsuranceAccountVOVr1 strAccountVO,List strBranchVOList,List strTransactionVOList,
			List strIndividualVOList,List strLPEVOList,
			ContentHandler cd, AttributesImpl att) throws SAXException 
	{
		try {
			cd.startElement("","","Account",att);
			
			// setAccountDetails catches its own failures, so even a failed account-details write
			// does not stop the branch and person sections from being appended.
			setAccountDetails(strAccountVO, cd, att);
			if((strBranchVOList!=null)&&(strBranchVOList.size()>0))
			{
				// Only the first branch in the list is written. Any further entries are ignored,
				// so an account always has at most one Branch element.
				setBranchXML((STRInsuranceBranchVOVr1)strBranchVOList.get(0), cd, att);
			}
			
			// Legal persons are emitted before individuals, so all PersonDetails elements of legal
			// persons precede those of individuals inside one Account.
			if((strLPEVOList!=null)&&(strLPEVOList.size()>0))
			{
				setLegalPersonDetails(strLPEVOList, cd, att);
			}
			if((strIndividualVOList!=null)&&(strIndividualVOList.size()>0))
			{
				setIndividualsDetails(strIndividualVOList, cd, att);
			}
			if((strTransactionVOList!=null)&&(strTransactionVOList.size()>0))
			{
				// Transactions come last, after every PersonDetails element, so the closing
				// Account event follows directly after the final Transaction.
				setTransactionDetails(strTransactionVOList,cd,att);
			}
			cd.endElement("","","Account");
			
			
		} catch (StringIndexOutOfBoundsException e) 
		{
			// Each called method handles its own exceptions, so this block mainly catches failures
			// raised here, such as the cast of the first branch entry, which lands in the
			// Exception catch as a ClassCastException.
			logger.error(e.getMessage());
		}
		catch (NullPointerException e) 
		{
			logger.error(e.getMessage());
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * Writes BatchHeader. Only DataStructureVersion comes from the control object;
	 * GenerationUtilityVersion and DataSource are fixed literals. A null version string stops the
	 * method before those two are written.
	 */
	public void setBatchHeader(STRInsuranceControlVOVr1 strControlVOVr1,ContentHandler cd, AttributesImpl att) throws SAXException 
	{
		try {			
			cd.startElement("","","BatchHeader",att);
			
			cd.startElement("","","DataStructureVersion",att);
			cd.characters(strControlVOVr1.getDataStructVersion().toCharArray(), 0, strControlVOVr1.getDataStructVersion().length());
			cd.endElement("","","DataStructureVersion");
			
			cd.startElement("","","GenerationUtilityVersion",att);
			// The values "0.1" and "txt" are constants in this method and do not change with
			// input.
			cd.characters("0.1".toCharArray(), 0, "0.1".length());
			cd.endElement("","","GenerationUtilityVersion");
			
			cd.startElement("","","DataSource",att);
			cd.characters("txt".toCharArray(), 0, "txt".length());
			cd.endElement("","","DataSource");
			
			cd.endElement("","","BatchHeader");		
			
		} catch (StringIndexOutOfBoundsException e) 
		{
			logger.error(e.getMessage());
		}
		catch (NullPointerException e) 
		{
			logger.error(e.getMessage());
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
		}
		
	}
	/**
	 * Writes one Branch element: BranchRefNumType, BranchRefNum, then BranchDetails holding the
	 * name, an address block, the phone block and the email. StateCode and CountryCode are always
	 * written as fixed literals, and only PinCode is optional.
	 */
	public void setBranchXML(STRInsuranceBranchVOVr1 strBranchVOVr1, ContentHandler cd, AttributesImpl att) throws SAXException 
	{		
		
		
		try {
			// The log call reads the reference number before any element is started, so a null
			// branch object fails here and leaves the stream untouched, rather than leaving a
			// half-written Branch.
			logger.info("Start creating branch ( "+strBranchVOVr1.getBranchRefNum()+" ) element for account.");
			cd.startElement("","","Branch",att);
			cd.startElement("","","BranchRefNumType",att);
			// The reference-number type is always the fixed literal "X"; only the number itself
			// comes from the branch object.
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","BranchRefNumType");
			
			cd.startElement("","","BranchRefNum",att);
			cd.characters(strBranchVOVr1.getBranchRefNum().toCharArray(), 0, strBranchVOVr1.getBranchRefNum().length());
			cd.endElement("","","BranchRefNum");
			
			cd.startElement("","","BranchDetails",att);
			
			cd.startElement("","","BranchName",att);
			cd.characters(strBranchVOVr1.getNameOfBranch().toCharArray(), 0, strBranchVOVr1.getNameOfBranch().length());
			cd.endElement("","","BranchName");
			
			cd.startElement("","","BranchAddress",att);
			cd.startElement("","","Address",att);
			// The five address parts are joined with single spaces. For example,
			// "12","Main Rd","Area","City","State" gives "12 Main Rd Area City State".
			String addr_BranchAdd = strBranchVOVr1.getBranchAdd1()+" "+strBranchVOVr1.getBranchAdd2()+" "+strBranchVOVr1.getBranchAdd3()+
										" "+strBranchVOVr1.getBranchAdd4()+" "+strBranchVOVr1.getBranchAdd5();
			cd.characters(addr_BranchAdd.toCharArray(), 0, addr_BranchAdd.length());
			cd.endElement("","","Address");
			cd.startElement("","","StateCode",att);
			cd.characters("XX".toCharArray(), 0, "XX".length());
			cd.endElement("","","StateCode");
			// PinCode is written only when the branch has a non-empty value, so the address
			// children are Address, StateCode, an optional PinCode, then CountryCode.
			if((strBranchVOVr1.getBranchPincode()!=null)&&(!strBranchVOVr1.getBranchPincode().equals("")))
			{
			// A SAXException while writing PinCode is logged and swallowed here, so the rest of
			// the branch is still written after it.
			try {				
				cd.startElement("","","PinCode",att);
				cd.characters(strBranchVOVr1.getBranchPincode().toCharArray(), 0, strBranchVOVr1.getBranchPincode().length());
				cd.endElement("","","PinCode");
				
			} catch (SAXException e) {
				logger.error(e.getMessage());
			}
			}			
			cd.startElement("","","CountryCode",att);
			cd.characters("XX".toCharArray(), 0, "XX".length());
			cd.endElement("","","CountryCode");
			
			cd.endElement("","","BranchAddress");
			
			cd.startElement("","","BranchPhone",att);
			cd.startElement("","","Telephone",att);
			// Telephone, Fax and Email are read without null checks; any null among them ends the
			// branch through the NullPointerException catch, leaving BranchDetails and Branch
			// open.
			cd.characters(strBranchVOVr1.getBranchTel().toCharArray(), 0, strBranchVOVr1.getBranchTel().length());
			cd.endElement("","","Telephone");
			
			cd.startElement("","","Mobile",att);
			// Mobile is always written empty, because the branch object supplies no mobile value
			// here.
			cd.characters("".toCharArray(), 0, "".length());
			cd.endElement("","","Mobile");
			
			cd.startElement("","","Fax",att);
			cd.characters(strBranchVOVr1.getBranchFAX().toCharArray(), 0, strBranchVOVr1.getBranchFAX().length());
			cd.endElement("","","Fax");
			
			cd.endElement("","","BranchPhone");
			
			cd.startElement("","","BranchEmail",att);
			cd.characters(strBranchVOVr1.getBranchEmail().toCharArray(), 0, strBranchVOVr1.getBranchEmail().length());
			cd.endElement("","","BranchEmail");
							
			cd.endElement("","","BranchDetails");					
			cd.endElement("","","Branch");
			
			logger.info("Branch ( "+strBranchVOVr1.getBranchRefNum()+" ) element created successfully for account.");
		} 
		catch (StringIndexOutOfBoundsException e) 
		{
				// The general message goes to the error level and the detail only to debug, so the
				// cause is visible only when debug logging is enabled.
				logger.error("Problem in creating branch element.");
				logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());				
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating branch element.");
			// Unlike the other handlers in this method, the NullPointerException detail is logged
			// at error level.
			logger.error("Null Pointer Exception : "+e.getMessage());
		}		
		catch (Exception e) 
		{
			logger.error("Problem in creating branch element.");			
			logger.debug("Exception : "+e.getMessage());
		}
	}
	/**
	 * Writes the PrincipalOfficer element from the control object: the name, designation, an
	 * address block built the same way as the branch address, the phone block and the email.
	 * PinCode is the only optional child.
	 */
	public void setPODetailXML(STRInsuranceControlVOVr1 strControlVOVr1,ContentHandler cd, AttributesImpl att) throws SAXException 
	{
		
		try {
			cd.startElement("","","PrincipalOfficer",att);
			cd.startElement("","","POName",att);
			// Only the officer name is trimmed before it is written; the designation, address
			// parts, phone, fax and email are written exactly as held.
			cd.characters(strControlVOVr1.getPrincipalOfficerName().trim().toCharArray(), 0, strControlVOVr1.getPrincipalOfficerName().trim().length());
			cd.endElement("","","POName");
			
			cd.startElement("","","PODesignation",att);
			cd.characters(strControlVOVr1.getPrincipalOfficerDesig().toCharArray(), 0, strControlVOVr1.getPrincipalOfficerDesig().length());
			cd.endElement("","","PODesignation");
			
			cd.startElement("","","POAddress",att);
			cd.startElement("","","Address",att);
			// The address is joined the same way as the branch address: a space between each part.
			// For example, "A","B","C","D","E" becomes "A B C D E".
			String principalOfficerAddress = strControlVOVr1.getPrincipalOfficerAdd1()+" "+strControlVOVr1.getPrincipalOfficerAdd2()+" "+strControlVOVr1.getPrincipalOfficerAdd3()+
						" "+strControlVOVr1.getPrincipalOfficerAdd4()+" "+strControlVOVr1.getPrincipalOfficerAdd5()	;
			
			cd.characters(principalOfficerAddress.toCharArray(), 0, principalOfficerAddress.length());
			
			cd.endElement("","","Address");
			
			cd.startElement("","","StateCode",att);
			cd.characters("XX".toCharArray(), 0, "XX".length());
			cd.endElement("","","StateCode");
			
			// PinCode is skipped when it is null or empty. The fixed StateCode before it and the
			// fixed CountryCode after it are always written.
			if((strControlVOVr1.getPrincipalOfficerPincode()!=null)&&(!strControlVOVr1.getPrincipalOfficerPincode().equals("")))
			{
			try {

				cd.startElement("","","PinCode",att);
				cd.characters(strControlVOVr1.getPrincipalOfficerPincode().toCharArray(), 0, strControlVOVr1.getPrincipalOfficerPincode().length());
				cd.endElement("","","PinCode");
				
			} catch (SAXException e) {
					logger.error(e.getMessage());
			}
			}			
			cd.startElement("","","CountryCode",att);
			cd.characters("XX".toCharArray(), 0, "XX".length());
			cd.endElement("","","CountryCode");
			cd.endElement("","","POAddress");
			
			cd.startElement("","","POPhone",att);
			cd.startElement("","","Telephone",att);
			cd.characters(strControlVOVr1.getPrincipalOfficerTel().toCharArray(), 0, strControlVOVr1.getPrincipalOfficerTel().length());
			cd.endElement("","","Telephone");
			cd.startElement("","","Mobile",att);
			// Mobile is always empty for the principal officer; Telephone and Fax come from the
			// control object.
			cd.characters("".toCharArray(), 0, "".length());
			cd.endElement("","","Mobile");
			
			cd.startElement("","","Fax",att);
			cd.characters(strControlVOVr1.getPrincipalOfficerFAX().toCharArray(), 0, strControlVOVr1.getPrincipalOfficerFAX().length());			
			cd.endElement("","","Fax");			
			cd.endElement("","","POPhone");
			
			cd.startElement("","","POEmail",att);
			cd.characters(strControlVOVr1.getPrincipalOfficerEmail().toCharArray(), 0, strControlVOVr1.getPrincipalOfficerEmail().length());
			cd.endElement("","","POEmail");			
			
			cd.endElement("","","PrincipalOfficer");	
			
		} catch (StringIndexOutOfBoundsException e) 
		{
				logger.error(e.getMessage());		
		}
		catch (NullPointerException e) 
		{
			logger.error(e.getMessage());		
		}
		catch (Exception e) 
		{
			// All failures are logged with the bare message only, and the PrincipalOfficer element
			// stays open if one occurs partway through.
			logger.error(e.getMessage());		
		}
		
	}
	/**
	 * Writes one PersonDetails element per individual in the list, in list order. Each has the
	 * name, an optional CustomerId, a fixed RelationFlag, the communication address, phones,
	 * email, an optional SecondAddress, an optional PAN, then an Individual block. A failure on
	 * one entry abandons that entry and every entry after it.
	 */
	public void setIndividualsDetails(List strIndividualVOList,
			ContentHandler cd, AttributesImpl att) throws SAXException 
	{
		
		STRInsuranceIndividualVOVr1 indDetails;
		try {			
			// A null list returns at once, and an empty list runs the loop zero times, so in both
			// cases nothing is written.
			if((strIndividualVOList ==null))
			{
				return;
			}
			for(int i=0;i<strIndividualVOList.size();i++)
			{
				
				// The list is raw, so a non-individual entry throws ClassCastException, which is
				// caught by the final Exception handler and stops the loop.
				indDetails = (STRInsuranceIndividualVOVr1)strIndividualVOList.get(i);
				// A null entry fails at this log call, before its PersonDetails element is opened.
				logger.info("Start creating individual person details element for account ( "+indDetails.getAccountNum()+" ).");
				
				cd.startElement("","","PersonDetails",att);
				
				cd.startElement("","","PersonName",att);				
				cd.characters(indDetails.getFullNameOfIndividual().toCharArray(), 0, indDetails.getFullNameOfIndividual().length());
				cd.endElement("","","PersonName");				
				//Customer ID is not mandatory , and in case , primary account holder is not
				//      assigned any ID , or explicit info. is not given , this field is skipped.
				if((indDetails.getCustomerIDNumber()!=null)&&(!indDetails.getCustomerIDNumber().equalsIgnoreCase("")))
				{
				try {					
					cd.startElement("","","CustomerId",att);
					cd.characters(indDetails.getCustomerIDNumber().toCharArray(), 0, indDetails.getCustomerIDNumber().length());
					cd.endElement("","","CustomerId");
					
					
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
				}
				
				cd.startElement("","","RelationFlag",att);
				// RelationFlag always carries the fixed literal "X".
				cd.characters("X".toCharArray(), 0, "X".length());
				cd.endElement("","","RelationFlag");
				
				//communication address				
				cd.startElement("","","CommunicationAddress",att);
				cd.startElement("","","Address",att);
				// The communication address uses the same joining rule: a space between each part.
				String commnAddress = indDetails.getCommnAddress1()+" "+indDetails.getCommnAddress2()+" "+indDetails.getCommnAddress3()+
				" "+indDetails.getCommnAddress4()+" "+indDetails.getCommnAddress5();
				cd.characters(commnAddress.toCharArray(), 0, commnAddress.length());
				cd.endElement("","","Address");
				
				
				cd.startElement("","","StateCode",att);
				cd.characters("XX".toCharArray(), 0, "XX".length());
				
				cd.endElement("","","StateCode");
				// PinCode is optional and is placed between StateCode and CountryCode whenever it
				// is present.
				if(((indDetails.getCommnAddressPinCode()) !=null )&&(!indDetails.getCommnAddressPinCode().equalsIgnoreCase("")))
				{
				try {
					
					cd.startElement("","","PinCode",att);
					cd.characters(indDetails.getCommnAddressPinCode().toCharArray(), 0, indDetails.getCommnAddressPinCode().length());
					cd.endElement("","","PinCode");
					
				} catch (SAXException e) {
					logger.error(e.getMessage());
				}
				
				}								
				cd.startElement("","","CountryCode",att);
				cd.characters("XX".toCharArray(), 0, "XX".length());
				
				
				cd.endElement("","","CountryCode");
				cd.endElement("","","CommunicationAddress");
				cd.startElement("","","Phone",att);
				cd.startElement("","","Telephone",att);
				// Telephone and Mobile come from the individual and have no null checks, while Fax
				// is always written empty.
				cd.characters(indDetails.getConTel().toCharArray(), 0, indDetails.getConTel().length());
				cd.endElement("","","Telephone");
				cd.startElement("","","Mobile",att);			
				cd.characters(indDetails.getConMobNum().toCharArray(), 0, indDetails.getConMobNum().length());
				cd.endElement("","","Mobile");
				cd.startElement("","","Fax",att);
				cd.characters("".toCharArray(), 0, "".length());
				cd.endElement("","","Fax");			
				
				cd.endElement("","","Phone");		
				
				cd.startElement("","","Email",att);
				cd.characters(indDetails.getConEmail().toCharArray(), 0, indDetails.getConEmail().length());
				cd.endElement("","","Email");
				
				//for second address
				if(((indDetails.getSecAddr1()!=null)&&(!indDetails.getSecAddr1().equalsIgnoreCase("")))
						||((indDetails.getSecAddr2()!=null)&&(!indDetails.getSecAddr2().equalsIgnoreCase("")))
						||((indDetails.getSecAddr3()!=null)&&(!indDetails.getSecAddr3().equalsIgnoreCase("")))
						||((indDetails.getSecAddr4()!=null)&&(!indDetails.getSecAddr4().equalsIgnoreCase("")))
						||((indDetails.getSecAddr5()!=null)&&(!indDetails.getSecAddr5().equalsIgnoreCase("")))
						||((indDetails.getSecAddrPinCode()!=null)&&(!indDetails.getSecAddrPinCode().equalsIgnoreCase("")))
					)
				{
				// SecondAddress is written when any one of the five address parts or the pincode
				// is non-empty. Empty parts still get their separating space, so only SecAddr1 set
				// to "Main Rd" yields "Main Rd" followed by four spaces.
				cd.startElement("","","SecondAddress",att);			
					cd.startElement("","","Address",att);					
					String secondAddress = indDetails.getSecAddr1()+" "+indDetails.getSecAddr2()+" "+indDetails.getSecAddr3()+
											" "+indDetails.getSecAddr4()+" "+indDetails.getSecAddr5();
					cd.characters(secondAddress.toCharArray(), 0, secondAddress.length());
					cd.endElement("","","Address");				
					
					cd.startElement("","","StateCode",att);					
					cd.characters("XX".toCharArray(), 0, "XX".length());					
					cd.endElement("","","StateCode");			
					if(((indDetails.getSecAddrPinCode())!=null)&&(!indDetails.getSecAddrPinCode().equalsIgnoreCase("")))
					{
					try {							
						cd.startElement("","","PinCode",att);					
						cd.characters(indDetails.getSecAddrPinCode().toCharArray(), 0, indDetails.getSecAddrPinCode().length());
						cd.endElement("","","PinCode");										
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}									
					}					
					cd.startElement("","","CountryCode",att);					
					cd.characters("XX".toCharArray(), 0, "XX".length());					
					cd.endElement("","","CountryCode");
				cd.endElement("","","SecondAddress");
				}
				
				// PAN is written only when it is present and sits between the address sections and
				// the Individual block.
				if((indDetails.getPan()!=null)&&(!indDetails.getPan().equalsIgnoreCase("")))
				{
				try {					
					cd.startElement("","","PAN",att);
					cd.characters(indDetails.getPan().toCharArray(), 0, indDetails.getPan().length());
					cd.endElement("","","PAN");					
				} catch (SAXException e) {
					logger.error(e.getMessage());
				}				
				}
				
				// Inside Individual, the order is Gender, DateOfBirth, IdentificationType,
				// IdentificationNumber, IssuingAuthority, PlaceOfIssue, Nationality, PlaceOfWork,
				// FatherOrSpouse and Occupation. Gender, IdentificationType and Nationality are
				// always present, and the rest are optional.
				cd.startElement("","","Individual",att);
				
				// A missing sex still produces a Gender element, with the fixed literal "X" used
				// in the else branch.
				if((indDetails.getSex()!=null)&&(!indDetails.getSex().equalsIgnoreCase("")))
				{
					//Gender
					
					cd.startElement("","","Gender",att);
					cd.characters(indDetails.getSex().toCharArray(), 0, indDetails.getSex().length());
					cd.endElement("","","Gender");					
					
				}
				else
				{
					
					cd.startElement("","","Gender",att);					
					cd.characters("X".toCharArray(), 0, "X".length());
					cd.endElement("","","Gender");					
					
				}
				// DateOfBirth is omitted when it is empty; otherwise it passes through
				// Utility.convertDateFormatDDMMYYYY, which is called twice as in the batch date.
				if((indDetails.getDateOfBirth()!=null)&&(!indDetails.getDateOfBirth().equalsIgnoreCase("")))
				{
				

					try {
						//for DOB
						cd.startElement("","","DateOfBirth",att);
						cd.characters(Utility.convertDateFormatDDMMYYYY(indDetails.getDateOfBirth()).toCharArray(), 0, 
								Utility.convertDateFormatDDMMYYYY(indDetails.getDateOfBirth()).length());
						cd.endElement("","","DateOfBirth");
					
					} catch (SAXException e) {						
						logger.error(e.getMessage());
					}
				
				}
				
				// for identification type
				
				if((indDetails.getTypeOfIdentification()!=null)&&(!indDetails.getTypeOfIdentification().equalsIgnoreCase("")))
				{
					// A missing identification type falls back to the fixed literal "X", so
					// IdentificationType is always emitted.
					cd.startElement("","","IdentificationType",att);					
					cd.characters(indDetails.getTypeOfIdentification().toCharArray(), 0, indDetails.getTypeOfIdentification().length());					
					cd.endElement("","","IdentificationType");										
				}
				else
				{
					
					cd.startElement("","","IdentificationType",att);					
					cd.characters("X".toCharArray(), 0, "X".length());
					cd.endElement("","","IdentificationType");
					
				}
				
				// The identification number, issuing authority and place of issue are each
				// independent, so any subset of them may appear.
				if((indDetails.getIdentificationNumber()!=null)&&(!indDetails.getIdentificationNumber().equalsIgnoreCase("")))
				{
					try {						
						cd.startElement("","","IdentificationNumber",att);				
						cd.characters(indDetails.getIdentificationNumber().toCharArray(), 0, indDetails.getIdentificationNumber().length());
						cd.endElement("","","IdentificationNumber");
									
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}
				}

				
				if((indDetails.getIssuingAuthority()!=null)&&(!indDetails.getIssuingAuthority().equalsIgnoreCase("")))
				{
					try {
						cd.startElement("","","IssuingAuthority",att);						
						cd.characters(indDetails.getIssuingAuthority().toCharArray(), 0, indDetails.getIssuingAuthority().length());						
						cd.endElement("","","IssuingAuthority");						
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}
					
				}
				if((indDetails.getPlaceOfIssue()!=null)&&(!indDetails.getPlaceOfIssue().equalsIgnoreCase("")))
				{
				try {
					cd.startElement("","","PlaceOfIssue",att);
					cd.characters(indDetails.getPlaceOfIssue().toCharArray(), 0, indDetails.getPlaceOfIssue().length());					
					cd.endElement("","","PlaceOfIssue");																			
					
				} catch (SAXException e) {
					logger.error(e.getMessage());
				}				
				}
				if((indDetails.getNationality()!=null)&&(!indDetails.getNationality().equalsIgnoreCase("")))
				{
					
					// A missing nationality falls back to the fixed literal "XX".
					cd.startElement("","","Nationality",att);				
					cd.characters(indDetails.getNationality().toCharArray(), 0, indDetails.getNationality().length());
					cd.endElement("","","Nationality");					
					
				}
				else
				{
					cd.startElement("","","Nationality",att);				
					cd.characters("XX".toCharArray(), 0, "XX".length());
					cd.endElement("","","Nationality");					
					
				}
				if((indDetails.getWrkPlace()!=null)&&(!indDetails.getWrkPlace().equalsIgnoreCase("")))
				{
					try {
						cd.startElement("","","PlaceOfWork",att);
						cd.characters(indDetails.getWrkPlace().toCharArray(), 0, indDetails.getWrkPlace().length());					
						cd.endElement("","","PlaceOfWork");								
						
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}					
				}
				
				if((indDetails.getNameOfFatherSpouse()!=null)&&(!indDetails.getNameOfFatherSpouse().equalsIgnoreCase("")))
				{
					
				try {						
					cd.startElement("","","FatherOrSpouse",att);					
					cd.characters(indDetails.getNameOfFatherSpouse().toCharArray(), 0, indDetails.getNameOfFatherSpouse().length());					
					cd.endElement("","","FatherOrSpouse");
				} catch (SAXException e) {
					logger.error(e.getMessage());
				}				
				}
				
				
				
				if((indDetails.getOccupation()!=null)&&(!indDetails.getOccupation().equalsIgnoreCase("")))
				{
					try {
						cd.startElement("","","Occupation",att);				
						cd.characters(indDetails.getOccupation().toCharArray(), 0, indDetails.getOccupation().length());
						cd.endElement("","","Occupation");					
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}
					
				}
				
				// Individual must close before PersonDetails, because SAX end events have to
				// mirror the start order.
				cd.endElement("","","Individual");			
				cd.endElement("","","PersonDetails");
				logger.info("Individual person details element created successfully for account ( "+indDetails.getAccountNum()+" ).");
				
							    				        
		    }
		} 
		catch (StringIndexOutOfBoundsException e) 
		{
			// The catch sits outside the loop, so the first failure ends processing of every
			// remaining individual and leaves the current PersonDetails open.
			logger.error("problem in creating individual person details element.");
			logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());				
		}
		catch (NullPointerException e) 
		{
			logger.error("problem in creating individual person details element.");
			logger.debug("Null pointer Exception : "+e.getMessage());
		}		
		catch (Exception e) 
		{
			logger.error("problem in creating individual person details element.");			
			logger.debug("Exception : "+e.getMessage());
		}
	}
	/**
	 * Writes one PersonDetails element per legal person, in list order. The layout mirrors the
	 * individual one, except that addresses may carry a City and the closing block is LegalPerson.
	 * A failure stops the whole loop, as it does for individuals.
	 */
	public void setLegalPersonDetails(List strLPEVOList,
			ContentHandler cd, AttributesImpl att) throws SAXException 
	{		
		STRInsuranceLegalPersonVOVr1 anotherHolder;
		try {
			
			// Only null is checked here; an empty list simply runs no iterations.
			if((strLPEVOList ==null))
			{
				return;
			}
			
			for(int i=0;i<strLPEVOList.size();i++)
			{
				
				// A wrong element type throws ClassCastException, which is caught by the final
				// Exception handler and ends the loop.
				anotherHolder = (STRInsuranceLegalPersonVOVr1)strLPEVOList.get(i);
				logger.info("Start creating legal person detail element for account ( "+anotherHolder.getAccountNum()+" ).");
				
				cd.startElement("","","PersonDetails",att);			
				
				
				cd.startElement("","","PersonName",att);				
				cd.characters(anotherHolder.getNameOfLPE().toCharArray(), 0, anotherHolder.getNameOfLPE().length());
				cd.endElement("","","PersonName");
				
				//for Customer ID
				
				if((anotherHolder.getCustID()!=null)&&(!anotherHolder.getCustID().equalsIgnoreCase("")))
				{
					
				try {					
					cd.startElement("","","CustomerId",att);
					cd.characters(anotherHolder.getCustID().toCharArray(), 0, anotherHolder.getCustID().length());
					cd.endElement("","","CustomerId");
					
				} catch (SAXException e) {
												
					logger.error(e.getMessage());
				}					
				}
				cd.startElement("","","RelationFlag",att);				
				cd.characters("X".toCharArray(), 0, "X".length());
				cd.endElement("","","RelationFlag");
				
				//Communication Address
				cd.startElement("","","CommunicationAddress",att);				
					cd.startElement("","","Address",att);
					// Only parts one to three form the Address text, each joined by a space. Part
					// four is written separately as City, and there is no fifth part. For example,
					// "1","Park St","Block A" gives "1 Park St Block A".
					String commAddress = anotherHolder.getCommAddr1()+" "+anotherHolder.getCommAddr2()+" "+anotherHolder.getCommAddr3();
					cd.characters(commAddress.toCharArray(), 0, commAddress.length());
					cd.endElement("","","Address");			
					// City is optional and sits between Address and the fixed StateCode.
					if((anotherHolder.getCommAddr4()!=null)&&(!anotherHolder.getCommAddr4().equalsIgnoreCase("")))
					{
					try {	
						
						cd.startElement("","","City",att);
						cd.characters(anotherHolder.getCommAddr4().toCharArray(), 0, anotherHolder.getCommAddr4().length());
						cd.endElement("","","City");
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}				
					}
				cd.startElement("","","StateCode",att);			
				cd.characters("XX".toCharArray(), 0, "XX".length());							
				cd.endElement("","","StateCode");
				
				// The optional PinCode is placed between StateCode and CountryCode.
				if((anotherHolder.getCommAddrPincode()!=null)&&(!anotherHolder.getCommAddrPincode().equalsIgnoreCase("")))
				{
				try {					
					cd.startElement("","","PinCode",att);
					cd.characters(anotherHolder.getCommAddrPincode().toCharArray(), 0, anotherHolder.getCommAddrPincode().length());				
					cd.endElement("","","PinCode");															
				} catch (SAXException e) {
					logger.error(e.getMessage());
				}						

				}		
				cd.startElement("","","CountryCode",att);			
				cd.characters("XX".toCharArray(), 0, "XX".length());
				cd.endElement("","","CountryCode");
				
				cd.endElement("","","CommunicationAddress");	
				
				cd.startElement("","","Phone",att);
				cd.startElement("","","Telephone",att);				
				cd.characters(anotherHolder.getConTel().toCharArray(), 0, anotherHolder.getConTel().length());
				cd.endElement("","","Telephone");
				cd.startElement("","","Mobile",att);				
				// Mobile is always empty for a legal person, while Telephone, Fax and Email come
				// from the object without null checks.
				cd.characters("".toCharArray(), 0, "".length());				
				cd.endElement("","","Mobile");
				cd.startElement("","","Fax",att);
				cd.characters(anotherHolder.getConFax().toCharArray(), 0, anotherHolder.getConFax().length());
				cd.endElement("","","Fax");
				
				cd.endElement("","","Phone");
				
				cd.startElement("","","Email",att);
				cd.characters(anotherHolder.getConEmail().toCharArray(), 0, anotherHolder.getConEmail().length());
				cd.endElement("","","Email");
				
				//for second address, written only when every registered address field is given
				if((anotherHolder.getRegdAddr1()!=null)
						&&(!anotherHolder.getRegdAddr1().equalsIgnoreCase(""))
						&&(anotherHolder.getRegdAddr2()!=null)
						&&(!anotherHolder.getRegdAddr2().equalsIgnoreCase(""))		
						&&(anotherHolder.getRegdAddr3()!=null)
						&&(!anotherHolder.getRegdAddr3().equalsIgnoreCase(""))
						&&(anotherHolder.getRegdAddr4()!=null)
						&&(!anotherHolder.getRegdAddr4().equalsIgnoreCase(""))
						&&(anotherHolder.getRegdAddrPincode()!=null)
						&&(!anotherHolder.getRegdAddrPincode().equalsIgnoreCase("")))
					{
						// Inside this block the City and PinCode checks below always pass, because
						// the outer condition has already required registered part four and the
						// pincode to be non-empty.
						cd.startElement("","","SecondAddress",att);			
							cd.startElement("","","Address",att);
							// The address text joins registered parts one to three with spaces, in
							// the same way as the communication address.
							String secondAddress = anotherHolder.getRegdAddr1()+" "+anotherHolder.getRegdAddr2()+" "+anotherHolder.getRegdAddr3();
							cd.characters(secondAddress.toCharArray(), 0, secondAddress.length());
							cd.endElement("","","Address");
							
							if((anotherHolder.getRegdAddr4()!=null)&&(!anotherHolder.getRegdAddr4().equalsIgnoreCase("")))						
							{
							try {							
								cd.startElement("","","City",att);
								cd.characters(anotherHolder.getRegdAddr4().toCharArray(), 0, anotherHolder.getRegdAddr4().length());							
								cd.endElement("","","City");						
							} catch (SAXException e) {
								logger.error(e.getMessage());
							}
							}						
							cd.startElement("","","StateCode",att);
							cd.characters("XX".toCharArray(), 0, "XX".length());
							cd.endElement("","","StateCode");
							if((anotherHolder.getRegdAddrPincode()!=null)&&(!anotherHolder.getRegdAddrPincode().equalsIgnoreCase("")))						
							{
							
							try {
								cd.startElement("","","PinCode",att);
								cd.characters(anotherHolder.getRegdAddrPincode().toCharArray(), 0, anotherHolder.getRegdAddrPincode().length());
								cd.endElement("","","PinCode");
								
							} catch (SAXException e) {
								logger.error(e.getMessage());
							}
							}
							cd.startElement("","","CountryCode",att);
							cd.characters("XX".toCharArray(), 0, "XX".length());
							cd.endElement("","","CountryCode");	
							
						cd.endElement("","","SecondAddress");
					}							
					
				if((anotherHolder.getPan()!=null)&&(!anotherHolder.getPan().equalsIgnoreCase("")))
				{
					try {
						cd.startElement("","","PAN",att);
						cd.characters(anotherHolder.getPan().toCharArray(), 0, anotherHolder.getPan().length());
						cd.endElement("","","PAN");					
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}
				} 
				
				// Inside LegalPerson, the order is ConstitutionType, RegistrationNumber,
				// DateOfIncorporation, PlaceOfRegistration, CountryCode and NatureOfBusiness. Only
				// ConstitutionType and CountryCode are always written.
				cd.startElement("","","LegalPerson",att);								
				
				// A missing constitution type falls back to the fixed literal "X".
				if((anotherHolder.getConstitutionType()!=null)&&(!anotherHolder.getConstitutionType().equalsIgnoreCase("")))
				{
					cd.startElement("","","ConstitutionType",att);					
					cd.characters(anotherHolder.getConstitutionType().toCharArray(), 0, anotherHolder.getConstitutionType().length());					
					cd.endElement("","","ConstitutionType");				
					
				}
				else
				{										
					cd.startElement("","","ConstitutionType",att);				
					cd.characters("X".toCharArray(), 0, "X".length());				
					cd.endElement("","","ConstitutionType");				
				}
				
				
				
				if((anotherHolder.getRegNum()!=null)&&(!anotherHolder.getRegNum().equalsIgnoreCase("")))
				{
					try {						
						cd.startElement("","","RegistrationNumber",att);
						cd.characters(anotherHolder.getRegNum().toCharArray(), 0, anotherHolder.getRegNum().length());
						cd.endElement("","","RegistrationNumber");											
						
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}
					
				}				
				
				// The incorporation date is converted with Utility.convertDateFormatDDMMYYYY only
				// when it is present; otherwise the element is skipped.
				if((anotherHolder.getDtOfIncorp()!=null)&&(!anotherHolder.getDtOfIncorp().equalsIgnoreCase("")))
				{
				try {
					cd.startElement("","","DateOfIncorporation",att);					
					cd.characters(Utility.convertDateFormatDDMMYYYY(anotherHolder.getDtOfIncorp()).toCharArray(), 0, 
							Utility.convertDateFormatDDMMYYYY(anotherHolder.getDtOfIncorp()).length());
					cd.endElement("","","DateOfIncorporation");
					
				} catch (SAXException e) {
					
					logger.error(e.getMessage());
				}						
				}
				
				if((anotherHolder.getRegPlace()!=null)&&(!anotherHolder.getRegPlace().equalsIgnoreCase("")))
				{
					try {						
						cd.startElement("","","PlaceOfRegistration",att);
						cd.characters(anotherHolder.getRegPlace().toCharArray(), 0, anotherHolder.getRegPlace().length());
						cd.endElement("","","PlaceOfRegistration");						
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}					
									
				}											
				// This CountryCode belongs to LegalPerson itself, not to an address, and it is
				// always the fixed literal "XX".
				cd.startElement("","","CountryCode",att);
				cd.characters("XX".toCharArray(), 0, "XX".length());				
				cd.endElement("","","CountryCode");	
				
				if((anotherHolder.getBizNature()!=null)&&(!anotherHolder.getBizNature().equalsIgnoreCase("")))
				{
				try {					
					cd.startElement("","","NatureOfBusiness",att);
					cd.characters(anotherHolder.getBizNature().toCharArray(), 0, anotherHolder.getBizNature().length());
					cd.endElement("","","NatureOfBusiness");	
										
				} catch (SAXException e) {
					logger.error(e.getMessage());
				}
				}
						
				cd.endElement("","","LegalPerson");
				cd.endElement("","","PersonDetails");															
				logger.info("Legal person detail element created successfully for account ( "+anotherHolder.getAccountNum()+" ).");
				
		    }
		} 
		catch (StringIndexOutOfBoundsException e) 
		{
			// As with individuals, one failure abandons the current and all later legal persons,
			// leaving their elements unclosed.
			logger.error("Problem in creating legal person detail element.");
			logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());				
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating legal person detail element.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}		
		catch (Exception e) 
		{
			logger.error("Problem in creating legal person detail element.");			
			logger.debug("Exception : "+e.getMessage());
		}
	}

	/**
	 * Writes AccountDetails. AccountNumber and HolderName come from the account object,
	 * AccountHolderType falls back to a fixed literal, and DateOfOpening is optional; AccountType,
	 * AccountStatus, RiskRating and NoTransactionsTobeReported are always fixed literals.
	 */
	public void setAccountDetails(STRInsuranceAccountVOVr1 accountDetails,
			ContentHandler cd, AttributesImpl att) throws SAXException 
	{
		try {
			// A null account object fails at this log call, before AccountDetails is started. A
			// null account number also fails here, so AccountNumber is never written as empty.
			logger.info("Start creating account details elements for account no. ( "+accountDetails.getAccountNum()+" ).");
			
			cd.startElement("","","AccountDetails",att);
			
			
			cd.startElement("","","AccountNumber",att);			
			cd.characters(accountDetails.getAccountNum().toCharArray(), 0, accountDetails.getAccountNum().length());
			cd.endElement("","","AccountNumber");
			
			cd.startElement("","","AccountType",att);			
			// AccountType is always the fixed literal "XX", whatever the account object holds.
			cd.characters("XX".toCharArray(), 0, "XX".length());
			cd.endElement("","","AccountType");
			
			cd.startElement("","","HolderName",att);			
			cd.characters(accountDetails.getAccountHolder().toCharArray(), 0, accountDetails.getAccountHolder().length());
			cd.endElement("","","HolderName");
			
			// A missing holder type falls back to the fixed literal "X", so AccountHolderType is
			// always present.
			if((accountDetails.getTypeOfAccountHolder()!=null)&&(!accountDetails.getTypeOfAccountHolder().equalsIgnoreCase("")))
			{
				cd.startElement("","","AccountHolderType",att);			
				cd.characters(accountDetails.getTypeOfAccountHolder().toCharArray(), 0, accountDetails.getTypeOfAccountHolder().length());							
				cd.endElement("","","AccountHolderType");
			} 
			else
			{				
				cd.startElement("","","AccountHolderType",att);						
				cd.characters("X".toCharArray(), 0, "X".length());
				cd.endElement("","","AccountHolderType");
				
			}
			
			cd.startElement("","","AccountStatus",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","AccountStatus");
			
			// DateOfOpening is written only when present; a SAXException while writing it is
			// logged and the rest of AccountDetails continues.
			if((accountDetails.getDateOfAccountOpening()!=null)&&(!accountDetails.getDateOfAccountOpening().equalsIgnoreCase("")))
			{
				try
				{
					cd.startElement("","","DateOfOpening",att);					
					cd.characters(Utility.convertDateFormatDDMMYYYY(accountDetails.getDateOfAccountOpening()).toCharArray(), 0, 
							Utility.convertDateFormatDDMMYYYY(accountDetails.getDateOfAccountOpening()).length());
					
					cd.endElement("","","DateOfOpening");
					
				} catch (SAXException e) {
					
					logger.error(e.getMessage());
				}
				
			}
			// RiskRating and NoTransactionsTobeReported are fixed literals and are not derived
			// from the transaction list, even when that list is empty.
			cd.startElement("","","RiskRating",att);					
			cd.characters("XX".toCharArray(), 0, "XX".length());
			cd.endElement("","","RiskRating");
			
			cd.startElement("","","NoTransactionsTobeReported",att);					
			cd.characters("X".toCharArray(), 0, "X".length());			
			cd.endElement("","","NoTransactionsTobeReported");

			cd.endElement("","","AccountDetails");			

			logger.info("Acount details elements created successfully for account no. ( "+accountDetails.getAccountNum()+" ).");
				
		}
			
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in creating account details element.");
			logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());				
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating account details element.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}		
		catch (Exception e) 
		{
			logger.error("Problem in creating account details element.");			
			logger.debug("Exception : "+e.getMessage());
		}
		
	}

	/**
	 * Writes ReportingEntity: the name, a fixed category, an optional registration number and the
	 * FIUREID, in that order.
	 */
	public void setReportingEntity(STRInsuranceControlVOVr1 strControlVOVr1,ContentHandler cd, AttributesImpl att) throws SAXException 
	{
		try {
			
			cd.startElement("","","ReportingEntity",att);
			
			cd.startElement("","","ReportingEntityName",att);
			cd.characters(strControlVOVr1.getRptEntityName().toCharArray(), 0, strControlVOVr1.getRptEntityName().length());
			cd.endElement("","","ReportingEntityName");
			
			cd.startElement("","","ReportingEntityCategory",att);
			// The category is always the fixed literal "XXXXX".
			cd.characters("XXXXX".toCharArray(), 0, "XXXXX".length());
			cd.endElement("","","ReportingEntityCategory");
			// RERegistrationNumber is emitted only for a non-empty unique code.
			if((strControlVOVr1.getUniqueCode()!=null)&&(!strControlVOVr1.getUniqueCode().equalsIgnoreCase("")))
			{
				try {					
					cd.startElement("","","RERegistrationNumber",att);
					cd.characters(strControlVOVr1.getUniqueCode().toCharArray(), 0, strControlVOVr1.getUniqueCode().length());
					cd.endElement("","","RERegistrationNumber");
					
				} catch (SAXException e) {
					logger.error(e.getMessage());
				}								
			}
			
			cd.startElement("","","FIUREID",att);
			// FIUREID has no null check, so a null value ends the method through the
			// NullPointerException catch with ReportingEntity left open.
			cd.characters(strControlVOVr1.getUniqueFIUID().toCharArray(), 0, strControlVOVr1.getUniqueFIUID().length());
			cd.endElement("","","FIUREID");
			
			cd.endElement("","","ReportingEntity");
			
			
		} catch (StringIndexOutOfBoundsException e) 
		{
			logger.error(e.getMessage());
		}
		catch (NullPointerException e) 
		{
			logger.error(e.getMessage());
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * Writes one Transaction element per list entry, in list order. Each holds the date, an
	 * optional ID, mode, debit/credit flag, amount, currency, optional disposition and optional
	 * remarks. Mode, DebitCredit and Currency fall back to fixed literals when missing, and one
	 * failure ends the loop for every later transaction.
	 */
	public void setTransactionDetails(List strTransactionVOList,ContentHandler cd, AttributesImpl att) throws SAXException
	{
		
		STRInsuranceTransactionVOVr1 transactionDetails;
		try {	
			
			// A null or empty list returns before any element is written.
			if((strTransactionVOList ==null)||(strTransactionVOList.size()<=0))
			{
				return;
			}
			for(int i=0;i<strTransactionVOList.size();i++)
			{				
				
				transactionDetails = (STRInsuranceTransactionVOVr1)strTransactionVOList.get(i);
				
				logger.info("Start creating transaction element for account ( "+transactionDetails.getAccountNum()+" ).");
				
					cd.startElement("","","Transaction",att);
					
					//for date of transaction
					cd.startElement("","","DateOfTransaction",att);
					// The transaction date is passed to Utility.convertDateFormatDDMMYYYY without
					// a null or empty check, unlike the other dates in this class.
					cd.characters(Utility.convertDateFormatDDMMYYYY(transactionDetails.getDtOfTran()).toCharArray(), 0, 
							Utility.convertDateFormatDDMMYYYY(transactionDetails.getDtOfTran()).length());
					cd.endElement("","","DateOfTransaction");				
					
					//for transaction id
					if((transactionDetails.getTransID()!=null)&&(!transactionDetails.getTransID().equalsIgnoreCase("")))
					{
					// TransactionID is written only when it is non-empty, and a SAXException on it
					// is swallowed so the transaction continues.
					try {						
						cd.startElement("","","TransactionID",att);
						cd.characters(transactionDetails.getTransID().toCharArray(), 0, transactionDetails.getTransID().length());
						cd.endElement("","","TransactionID");
						
					} catch (SAXException e) {											
						logger.error(e.getMessage());
					}												
					}									
					//for transaction mode					
					if((transactionDetails.getModeOFTrans()!=null)&&(!transactionDetails.getModeOFTrans().equalsIgnoreCase("")))
					{
						// A missing mode falls back to the fixed literal "X".
						cd.startElement("","","TransactionMode",att);		
						cd.characters(transactionDetails.getModeOFTrans().toCharArray(), 0, transactionDetails.getModeOFTrans().length());
						
						cd.endElement("","","TransactionMode");							
					}
					else
					{						
						cd.startElement("","","TransactionMode",att);															
						cd.characters("X".toCharArray(), 0, "X".length());
						cd.endElement("","","TransactionMode");
					}									
					//for debit / credit flag
					if((transactionDetails.getDebitCreditFlag()!=null)&&(!transactionDetails.getDebitCreditFlag().equalsIgnoreCase("")))
					{
						// A missing debit/credit flag falls back to the fixed literal "X".
						cd.startElement("","","DebitCredit",att);
						cd.characters(transactionDetails.getDebitCreditFlag().toCharArray(), 0, transactionDetails.getDebitCreditFlag().length());					
						cd.endElement("","","DebitCredit");
					}
					else
					{
						cd.startElement("","","DebitCredit",att);
						cd.characters("X".toCharArray(), 0, "X".length());
						cd.endElement("","","DebitCredit");																							
					}
					
					
					cd.startElement("","","Amount",att);
					// Whole-number amounts are normalised. For example, "00150" parses to 150 and
					// is written as "150", while "150.50" or "1,500" fail to parse and are written
					// unchanged by the catch.
					try {
						long amount = Long.parseLong(transactionDetails.getAmount());
						cd.characters(String.valueOf(amount).toCharArray(), 0, String.valueOf(amount).length());				
					} catch (NumberFormatException e) {
						// A null amount also lands here, because Long.parseLong throws
						// NumberFormatException on null. toCharArray then throws a
						// NullPointerException, which the outer catch logs.
						cd.characters(transactionDetails.getAmount().toCharArray(), 0, transactionDetails.getAmount().length());
					}
					
					cd.endElement("","","Amount");					
					
						
					
					// A missing currency falls back to the fixed literal "X".
					if((transactionDetails.getCurrOfTrn()!=null)&&(!transactionDetails.getCurrOfTrn().equalsIgnoreCase("")))
					{						
						//Currency
						cd.startElement("","","Currency",att);
						cd.characters(transactionDetails.getCurrOfTrn().toCharArray(), 0, transactionDetails.getCurrOfTrn().length());
						cd.endElement("","","Currency");												
					}
					else
					{
						//Currency
						cd.startElement("","","Currency",att);
						cd.characters("X".toCharArray(), 0, "X".length());
						cd.endElement("","","Currency");												
					}
					
					// DispositionOfFunds and Remarks are each optional and independent, in that
					// order.
					if((transactionDetails.getDspOFFunds()!=null)&&(!transactionDetails.getDspOFFunds().equalsIgnoreCase("")))
					{
						
						try {
							//DispositionOfFunds
							cd.startElement("","","DispositionOfFunds",att);
							cd.characters(transactionDetails.getDspOFFunds().toCharArray(), 0, transactionDetails.getDspOFFunds().length());
							cd.endElement("","","DispositionOfFunds");
														
						} catch (SAXException e) {
							logger.error(e.getMessage());
						}						
					}					
					if((transactionDetails.getRemarks()!=null)&&(!transactionDetails.getRemarks().equalsIgnoreCase("")))
					{
					try 
					{						
						cd.startElement("","","Remarks",att);
						cd.characters(transactionDetails.getRemarks().toCharArray(), 0, transactionDetails.getRemarks().length());
						cd.endElement("","","Remarks");
												
					} catch (SAXException e) {
						logger.error(e.getMessage());
					}					
					}
					
					// Transaction is closed after the optional children, so SAXExceptions
					// swallowed in those children never leave it open.
					cd.endElement("","","Transaction");
					logger.info("Transaction element created successfully for account ( "+transactionDetails.getAccountNum()+" ).");				
					
				}			
			
				
		} 
		catch (StringIndexOutOfBoundsException e) 
		{
			// The catch is outside the loop, so later transactions in the list are not written
			// once one fails.
			logger.error("Problem in creating  transaction element.");			
			logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());				
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating  transaction element.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
		}		
		catch (Exception e) 
		{
			logger.error("Problem in creating  transaction element.");			
			logger.debug("Exception : "+e.getMessage());
		}
				
	}
	
	/**
	 * Writes SuspicionDetails. GroundsOfSuspicion comes from the control object and
	 * DetailsOfInvestigations is optional. SourceOfAlert, the five suspicion and attempt flags,
	 * LEAInformed, PriorityRating, ReportCoverage and AdditionalDocuments are always fixed
	 * literals.
	 */
	public void setSuspicionDetails(STRInsuranceControlVOVr1 strControlVOVr1,ContentHandler cd, AttributesImpl att) throws SAXException
	{
		try {
			logger.info("Start creating suspicion details element for report.");
			
			cd.startElement("","","SuspicionDetails",att);			
			
			cd.startElement("","","SourceOfAlert",att);
			// SourceOfAlert is the fixed literal "XX", and the five flags that follow are each the
			// fixed literal "X".
			cd.characters("XX".toCharArray(), 0, "XX".length());
			cd.endElement("","","SourceOfAlert");
			
			cd.startElement("","","SuspicionDueToProceedsOfCrime",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","SuspicionDueToProceedsOfCrime");
			
			cd.startElement("","","SuspicionDueToComplexTrans",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","SuspicionDueToComplexTrans");
			
			cd.startElement("","","SuspicionDueToNoEcoRationale",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","SuspicionDueToNoEcoRationale");
			
			cd.startElement("","","SuspicionOfFinancingOfTerrorism",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","SuspicionOfFinancingOfTerrorism");
			
			cd.startElement("","","AttemptedTransaction",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","AttemptedTransaction");
			
			cd.startElement("","","GroundsOfSuspicion",att);
			// GroundsOfSuspicion is required; a null value ends the method through the
			// NullPointerException catch with SuspicionDetails left open.
			cd.characters(strControlVOVr1.getGroundsOfSuspicion().toCharArray(), 0, strControlVOVr1.getGroundsOfSuspicion().length());
			cd.endElement("","","GroundsOfSuspicion");
			
			//Details of Investigation is not a mandatory tag
			if((strControlVOVr1.getDetailsOfOtherInvestigation()!=null)&&(!strControlVOVr1.getDetailsOfOtherInvestigation().equalsIgnoreCase("")))
			{
				// When present, DetailsOfInvestigations sits between GroundsOfSuspicion and
				// LEAInformed.
				cd.startElement("","","DetailsOfInvestigations",att);
				cd.characters(strControlVOVr1.getDetailsOfOtherInvestigation().toCharArray(), 0, strControlVOVr1.getDetailsOfOtherInvestigation().length());
				cd.endElement("","","DetailsOfInvestigations");
			}
			
			// LEAInformed, PriorityRating, ReportCoverage and AdditionalDocuments are fixed
			// literals and do not depend on any input.
			cd.startElement("","","LEAInformed",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","LEAInformed");
			
			cd.startElement("","","PriorityRating",att);
			cd.characters("XX".toCharArray(), 0, "XX".length());			
			cd.endElement("","","PriorityRating");
			
			cd.startElement("","","ReportCoverage",att);
			cd.characters("X".toCharArray(), 0, "X".length());
			cd.endElement("","","ReportCoverage");
			
			cd.startElement("","","AdditionalDocuments",att);
			cd.characters("X".toCharArray(), 0, "X".length());			
			cd.endElement("","","AdditionalDocuments");

			// The closing event is reached only when every required getter above returned a
			// non-null value.
			cd.endElement("","","SuspicionDetails");
			logger.info("Suspicion details element created successfullly.");
		} 
		catch (StringIndexOutOfBoundsException e) 
		{
			// Failures are logged with a fixed error message, and the detail is logged only at
			// debug level.
			logger.error("Problem in creating  suspicion details element.");		
			logger.debug("String Index Out Of Bounds Exception : "+e.getMessage());				
		}
		catch (NullPointerException e) 
		{
			logger.error("Problem in creating  suspicion details element.");
			logger.debug("Null Pointer Exception : "+e.getMessage());
			throw new SAXException(e);
		}		
		catch (Exception e) 
		{
			logger.error("Problem in creating  suspicion details element.");			
			logger.debug("Exception : "+e.getMessage());
		}		
	}
	
	
}
