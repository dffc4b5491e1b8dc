package org.veltenia.rgu.create.xml.str;

import java.util.List;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryTransactionVOVr1;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Holds no state apart from the logger, so one instance can be reused for every account and
 * report; all output state lives in the ContentHandler passed to each call.
 */
public class XMLNodeCreatorSTRIntermediaryVr1
{
    /**
     * Per-instance log4j logger; in the account, branch, person, transaction and suspicion writers
     * info marks the start and end of an element, error flags a failure and debug carries the
     * exception detail, while the batch, officer and entity writers log only the exception message
     * at error level.
     */
    Logger logger = Logger.getLogger(XMLNodeCreatorSTRIntermediaryVr1.class);
    
    /**
     * Writes BatchDetails with its eight children in fixed order. BatchNumber, OperationalMode,
     * BatchType and ReasonOfRevision are copied unchecked from the control object, while
     * MonthOfReport and YearOfReport are always the literal NA. A null in any copied field throws
     * NullPointerException, which the catches below log and pass on as a SAXException, and the
     * remaining children are then not written.
     */
    public void setBatchDetails(STRIntermediaryControlVOVr1 contrlVO, ContentHandler hd, AttributesImpl atts)throws SAXException
    {
    	try
    	{
    		// The same atts object is handed to every startElement here and in the other methods,
    		// so any attributes it holds appear on every element written.
    		hd.startElement("","","BatchDetails",atts);
    		hd.startElement("","","BatchNumber",atts);
    		// Written verbatim, unlike OriginalBatchID below, so leading zeros are kept: a serial
    		// of 0042 stays 0042.
    		hd.characters(contrlVO.getSerialNumOfReport().toCharArray(), 0, contrlVO.getSerialNumOfReport().length());
    		hd.endElement("","","BatchNumber");
    		
    		hd.startElement("","","BatchDate",atts);
    		// A null or empty report date gives an empty BatchDate element without calling the
    		// converter, so the converter never sees an empty string here.
    		if(contrlVO.getDateOfReport() == null || contrlVO.getDateOfReport().equalsIgnoreCase(""))
    		{
    			// characters with a length of zero sends no text, so the element is written with
    			// empty content.
    			hd.characters("".toCharArray(), 0, "".length());
    		}
    		else
    		{    			
    			// The converter is called twice, once for the text and once for its length; both
    			// calls must return the same string for the length to match the array.
    			hd.characters(Utility.convertDateFormatDDMMYYYY(contrlVO.getDateOfReport()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(contrlVO.getDateOfReport()).length());
    		}
    		hd.endElement("","","BatchDate");
    		
    		hd.startElement("","","MonthOfReport",atts);
    		// Fixed literal, written regardless of the report date.
    		hd.characters("NA".toCharArray(), 0, "NA".length());
    		hd.endElement("","","MonthOfReport");
    		
    		hd.startElement("","","YearOfReport",atts);
    		hd.characters("NA".toCharArray(), 0, "NA".length());
    		hd.endElement("","","YearOfReport");
    		
    		hd.startElement("","","OperationalMode",atts);
    		hd.characters(contrlVO.getOperationalMode().toCharArray(), 0, contrlVO.getOperationalMode().length());
    		hd.endElement("","","OperationalMode");
    		
    		hd.startElement("","","BatchType",atts);
    		hd.characters(contrlVO.getRptType().toCharArray(), 0, contrlVO.getRptType().length());
    		hd.endElement("","","BatchType");
    		
    		hd.startElement("","","OriginalBatchID",atts);
    		
    		// Numeric IDs are written without leading zeros; anything else is written as given
    		try
    		{
    			// Example: 000123 parses to 123 and is written as 123, and -07 becomes -7; A-12,
    			// 12.5, an empty string or a value beyond the long range throw
    			// NumberFormatException and fall to the catch, which writes the raw text.
    			long origBatchNo = Long.parseLong(contrlVO.getSerialNumOfOriginalRpt());
    			hd.characters(String.valueOf(origBatchNo).toCharArray(), 0, String.valueOf(origBatchNo).length());
    		}catch (NumberFormatException ex) 
    		{
    			// A null serial also lands here, because Long.parseLong(null) throws
    			// NumberFormatException; toCharArray then throws NullPointerException, which the
    			// outer catch logs and passes on.
    			hd.characters(contrlVO.getSerialNumOfOriginalRpt().toCharArray(), 0, contrlVO.getSerialNumOfOriginalRpt().length());
    		}
    		hd.endElement("","","OriginalBatchID");
    		
    		hd.startElement("","","ReasonOfRevision",atts);
    		hd.characters(contrlVO.getReasonForRepl().toCharArray(), 0, contrlVO.getReasonForRepl().length());
    		hd.endElement("","","ReasonOfRevision");
    		
    		hd.endElement("","","BatchDetails");
    	}
    	catch(NumberFormatException ex)
    	{
    		// Only a NumberFormatException raised outside the OriginalBatchID block can reach
    		// here, since that block handles its own.
    		logger.error(ex.getMessage());
		}
		catch(StringIndexOutOfBoundsException ex)
		{
        	logger.error(ex.getMessage());
		}
		catch(NullPointerException ex)
		{
		    logger.error(ex.getMessage());
		    throw new SAXException(ex);
        }
		catch (Exception ex) 
		{	
			// This last catch also takes SAXException from the handler; apart from the
			// NullPointerException branch, which passes its exception on, the branches log the
			// message only.
			logger.error(ex.getMessage());
        }
    	
    }
        
    /**
     * Writes one Account element wrapping, in this order, the account details, the first branch
     * only, every legal person, every individual and every transaction. Null or empty lists just
     * omit their part, and entries after the first in branchlist are ignored. List entries are
     * cast to the matching value-object type, so an entry of another type raises
     * ClassCastException, which the generic catch below logs.
     */
    public void setAccount(STRIntermediaryAccountVOVr1 account, List branchlist,List translist, List indlist, List lgllist,ContentHandler hd, AttributesImpl atts) throws SAXException
    {
    	try
    	{
    		hd.startElement("","","Account",atts);
    		// Always written first; setAccountDetails catches its own failures, so a problem there
    		// does not stop the branch, persons and transactions from following.
    		setAccountDetails(account,hd,atts);
        	
    		if(branchlist != null && branchlist.size() > 0)
    		{
    			// A null first entry reaches setBranchXML, which fails at its first log call and
    			// writes no Branch element.
    			setBranchXML((STRIntermediaryBranchVOVr1)branchlist.get(0), hd, atts);
    		}
    		
    		// Legal persons come before individuals; both are written as PersonDetails elements,
    		// told apart by their closing LegalPerson or Individual child.
    		if(lgllist != null && lgllist.size() > 0)
    		{
    			setLegalPersonDetails(lgllist, hd, atts);
    		}
    		
    		if(indlist != null && indlist.size() > 0)
    		{
    			setIndividualsDetails(indlist, hd, atts);
    		}
    		
    		// setTransactionDetails repeats this null and size check itself, so the guard here
    		// only saves the call.
    		if(translist != null && translist.size() > 0)
    		{
    			setTransactionDetails(translist, hd, atts);
    		}
    		
    		// Reached even when a sub-writer failed, because each of them catches and logs its own
    		// exceptions.
    		hd.endElement("","","Account");
    	}
    	catch(StringIndexOutOfBoundsException ex)
		{
    		// The error line carries no detail; the exception itself goes only to debug, so debug
    		// logging must be on to see the cause.
    		logger.error("Problem in creating account element.");
        	logger.debug("String Index Out Of Bounds Exception : "+ex);
		}
		catch(NullPointerException ex)
        {
        	logger.error("Problem in creating account element.");
        	logger.debug("Null Pointer Exception : "+ex.getMessage());
        }
		catch (Exception ex)
		{
			logger.error("Problem in creating account element.");
        	logger.debug("Exception : "+ex.getMessage());
        }
    }
    
    /**
     * Writes BatchHeader with three children: the data-structure version copied from the control
     * object, followed by fixed literals for GenerationUtilityVersion and DataSource. A null
     * getDataStructVersion raises NullPointerException, logged by message, and the two literal
     * children are then not written.
     */
    public void setBatchHeader(STRIntermediaryControlVOVr1 contrlVO,ContentHandler hd, AttributesImpl atts) throws SAXException
    {
    	try
    	{
    		hd.startElement("","","BatchHeader",atts);
    		
    		hd.startElement("","","DataStructureVersion",atts);
    		hd.characters(contrlVO.getDataStructVersion().toCharArray(), 0, contrlVO.getDataStructVersion().length());
    		hd.endElement("","","DataStructureVersion");
    		
    		hd.startElement("","","GenerationUtilityVersion",atts);
    		// Fixed literal, not taken from the control object.
    		hd.characters("0.1".toCharArray(), 0, "0.1".length());
    		hd.endElement("","","GenerationUtilityVersion");
    		
    		hd.startElement("","","DataSource",atts);
    		hd.characters("txt".toCharArray(), 0, "txt".length());
    		hd.endElement("","","DataSource");
        	hd.endElement("","","BatchHeader");
		}
		catch(StringIndexOutOfBoundsException ex)
		{
        	logger.error(ex.getMessage());
		}
		catch(NullPointerException ex)
		{
        	logger.error(ex.getMessage());
        }
		catch (Exception ex)
		{
        	logger.error(ex.getMessage());
        }	
    }
        
    /**
     * Writes one Branch element for the account. BranchRefNumType, StateCode and CountryCode are
     * fixed literals and Mobile is always empty; reference number, name, address, telephone, fax
     * and email come from the branch object unchecked, and PinCode is the only child that can be
     * left out.
     */
    public void setBranchXML(STRIntermediaryBranchVOVr1 branch,ContentHandler hd, AttributesImpl atts) throws SAXException
    {
    	
    	try
    	{
    		// Reading getBranchRefNum before any startElement means a null branch fails here and
    		// nothing is written for it.
    		logger.info("Start creating branch ( "+branch.getBranchRefNum()+" ) element for account.");
            hd.startElement("","","Branch",atts);
                hd.startElement("","","BranchRefNumType",atts);
                hd.characters("X".toCharArray(), 0, "X".length());
                hd.endElement("","","BranchRefNumType");
                
                hd.startElement("","","BranchRefNum",atts);
                hd.characters(branch.getBranchRefNum().toCharArray(), 0, branch.getBranchRefNum().length());
                hd.endElement("","","BranchRefNum");
                
                hd.startElement("","","BranchDetails",atts);
                
                	hd.startElement("","","BranchName",atts);
                	// Copied unchecked; a null name throws NullPointerException, which the catches
                	// below log.
                	hd.characters(branch.getNameOfBranch().toCharArray(), 0, branch.getNameOfBranch().length());
                	hd.endElement("","","BranchName");
                	
                	hd.startElement("","","BranchAddress",atts);
            		
                	hd.startElement("","","Address",atts);
            		String addr=branch.getBranchAdd1()+" "+branch.getBranchAdd2()+" "+branch.getBranchAdd3()+" "+branch.getBranchAdd4()+" "+branch.getBranchAdd5();
            		hd.characters(addr.toCharArray(), 0, addr.length());
        			hd.endElement("","","Address");
        			
        			hd.startElement("","","StateCode",atts);
            		hd.characters("XX".toCharArray(), 0, "XX".length());
            		hd.endElement("","","StateCode");
            		
            		try 
            		{
            			// PinCode is left out entirely when null or empty, unlike Telephone, Fax
            			// and Email, which are always written; a pin code of only spaces counts as
            			// present.
            			if(branch.getBranchPincode()!=null && !branch.getBranchPincode().equals(""))
                		{
            				hd.startElement("","","PinCode",atts);
            				hd.characters(branch.getBranchPincode().toCharArray(), 0,branch.getBranchPincode().length());
            				hd.endElement("","","PinCode");
            			}
            		} 
            		catch (SAXException e) 
            		{
            			// A SAXException while writing PinCode is logged and writing goes on with
            			// CountryCode.
            			logger.error(e.getMessage());
            		}
            		
            		
            		hd.startElement("","","CountryCode",atts);
            		hd.characters("XX".toCharArray(), 0,"XX".length());
            		hd.endElement("","","CountryCode");
            		
            		hd.endElement("","","BranchAddress");
	    			
	    			hd.startElement("","","BranchPhone",atts);
	    			
	    				hd.startElement("","","Telephone",atts);
		    			hd.characters(branch.getBranchTel().toCharArray(), 0, branch.getBranchTel().length());
		    			hd.endElement("","","Telephone");
		    			
		    			hd.startElement("","","Mobile",atts);
	    				// Mobile is always written empty for a branch.
	    				hd.characters("".toCharArray(), 0, "".length());
	    				hd.endElement("","","Mobile");
	        			
	    				hd.startElement("","","Fax",atts);
	    				hd.characters(branch.getBranchFAX().toCharArray(), 0, branch.getBranchFAX().length());
		            	hd.endElement("","","Fax");
	    			hd.endElement("","","BranchPhone");
	            	
	    			hd.startElement("","","BranchEmail",atts);
	    			hd.characters(branch.getBranchEmail().toCharArray(), 0, branch.getBranchEmail().length());
	            	hd.endElement("","","BranchEmail");
                hd.endElement("","","BranchDetails");
            hd.endElement("","","Branch");
            
            logger.info("Branch ( "+branch.getBranchRefNum()+" ) element created successfully for account.");
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			logger.error("Problem in creating branch element.");
        	logger.debug("String Index Out Of Bounds Exception : "+ex.getMessage());
		}
		catch(NullPointerException ex)
        {
			logger.error("Problem in creating branch element.");
        	// Unlike the other catches in this method, the NullPointerException detail is logged
        	// at error level, so it shows without debug logging.
        	logger.error("Null Pointer Exception : "+ex.getMessage());
        }
		catch (Exception ex)
		{
			logger.error("Problem in creating branch element.");
        	logger.debug("Exception : "+ex.getMessage());
        }
    }
        
    /**
     * Writes PrincipalOfficer from the control object: name, designation, an address block, a
     * phone block and email. Only the name is trimmed, so '  A  ' is written as 'A' while the
     * other fields keep their spaces. PinCode is the only child that can be left out; every other
     * field is read unchecked, and a null one throws NullPointerException, logged by message.
     */
    public void setPODetailXML(STRIntermediaryControlVOVr1 contrlVO, ContentHandler hd, AttributesImpl atts) throws SAXException
    {
    	try
    	{
    		hd.startElement("","","PrincipalOfficer",atts);
    		hd.startElement("","","POName",atts);
    		// trim is applied for both the text and the length, so the two always describe the
    		// same trimmed string.
    		hd.characters(contrlVO.getPrincipalOfficerName().trim().toCharArray(), 0, contrlVO.getPrincipalOfficerName().trim().length());
    		hd.endElement("","","POName");
    		
    		hd.startElement("","","PODesignation",atts);
    		hd.characters(contrlVO.getPrincipalOfficerDesig().toCharArray(), 0, contrlVO.getPrincipalOfficerDesig().length());
    		hd.endElement("","","PODesignation");
    	
    		hd.startElement("","","POAddress",atts);
    			hd.startElement("","","Address",atts);
    			String addr=contrlVO.getPrincipalOfficerAdd1()+" "+contrlVO.getPrincipalOfficerAdd2()+" "+contrlVO.getPrincipalOfficerAdd3()+
    			" "+contrlVO.getPrincipalOfficerAdd4()+" "+contrlVO.getPrincipalOfficerAdd5();
    			hd.characters(addr.toCharArray(), 0, addr.length());
    			hd.endElement("","","Address");
    			
    			hd.startElement("","","StateCode",atts);
    			hd.characters("XX".toCharArray(), 0, "XX".length());
    			hd.endElement("","","StateCode");
    			
    			try 
    			{
    				// Skipped when null or empty; a value of only spaces is not empty to
    				// equalsIgnoreCase and is written as is.
    				if(contrlVO.getPrincipalOfficerPincode()!=null && !contrlVO.getPrincipalOfficerPincode().equals(""))
    				{
    					hd.startElement("","","PinCode",atts);
    					hd.characters(contrlVO.getPrincipalOfficerPincode().toCharArray(), 0, contrlVO.getPrincipalOfficerPincode().length());
    					hd.endElement("","","PinCode");
    				}
    			} 
    			catch (SAXException e1) 
    			{
    				// A handler error on PinCode is logged and writing continues with CountryCode.
    				logger.error(e1.getMessage());
    			}
    			
    			
        			hd.startElement("","","CountryCode",atts);
        			hd.characters("XX".toCharArray(), 0, "XX".length());
        			hd.endElement("","","CountryCode");
    			
    			hd.endElement("","","POAddress");
    			
    			hd.startElement("","","POPhone",atts);
    				hd.startElement("","","Telephone",atts);
    				hd.characters(contrlVO.getPrincipalOfficerTel().toCharArray(), 0, contrlVO.getPrincipalOfficerTel().length());
    				hd.endElement("","","Telephone");
    				
    				hd.startElement("","","Mobile",atts);
    				// Mobile is always empty for the principal officer; only Telephone and Fax
    				// come from the control object.
    				hd.characters("".toCharArray(), 0, "".length());
    				hd.endElement("","","Mobile");
    				
    				hd.startElement("","","Fax",atts);
    				hd.characters(contrlVO.getPrincipalOfficerFAX().toCharArray(), 0, contrlVO.getPrincipalOfficerFAX().length());
        			hd.endElement("","","Fax");
    			hd.endElement("","","POPhone");
    			
    			hd.startElement("","","POEmail",atts);
    			hd.characters(contrlVO.getPrincipalOfficerEmail().toCharArray(), 0, contrlVO.getPrincipalOfficerEmail().length());
    			hd.endElement("","","POEmail");
    		hd.endElement("","","PrincipalOfficer");			
		}
		catch(StringIndexOutOfBoundsException ex)
		{
        	logger.error(ex.getMessage());
		}
		catch(NullPointerException ex)
		{
        	logger.error(ex.getMessage());
        }
		catch (Exception ex) 
		{
			logger.error(ex.getMessage());
        }
    }
        
           
    /**
     * Writes one PersonDetails element per entry of individualLst, each closed by an Individual
     * child holding the identity fields. A null list writes nothing and an empty one runs the loop
     * zero times. The catches sit outside the loop, so a runtime failure in one entry ends the
     * whole method and later individuals are not written.
     */
    public void setIndividualsDetails(List individualLst,ContentHandler hd, AttributesImpl atts) throws SAXException 
    {
    	try
    	{
    		if (individualLst != null) 
    		{
    			for (int idx = 0; idx < individualLst.size(); idx++)
    			{
    				// The list is untyped, so each entry is cast; an entry of another type throws
    				// ClassCastException, which the generic catch logs.
    				STRIntermediaryIndividualVOVr1 indivitualVO = (STRIntermediaryIndividualVOVr1)individualLst.get(idx);
    				logger.info("Start creating individual person details element for account ( "+indivitualVO.getAccountNum()+" ).");
            		hd.startElement("","","PersonDetails",atts);
	        			hd.startElement("","","PersonName",atts);
	        			// The full name is read unchecked: a null here throws NullPointerException
	        			// and stops all remaining entries.
	        			hd.characters(indivitualVO.getFullNameOfIndividual().toCharArray(), 0, indivitualVO.getFullNameOfIndividual().length());
	        			hd.endElement("","","PersonName");
	        			
	        			
	        			// CustomerId is optional and omitted when null or empty; its inner catch
	        			// keeps a handler error from stopping the rest of this person.
	        			if(indivitualVO.getCustomerIDNumber()!=null && !indivitualVO.getCustomerIDNumber().equalsIgnoreCase(""))
	        			{
	        				try 
			    			{
								hd.startElement("","","CustomerId",atts);
		    					hd.characters(indivitualVO.getCustomerIDNumber().toCharArray(), 0, indivitualVO.getCustomerIDNumber().length());
		    					hd.endElement("","","CustomerId");
							}
			    			catch (SAXException e) 
			    			{
								logger.error(e.getMessage());
							}
	        			}
	        			
	        			// RelationFlag is always written: null or empty becomes the literal X, any
	        			// other value goes through unchanged, so an empty string gives X while a
	        			// single space is written as a space.
	        			if(indivitualVO.getRelnFlag()!= null && !indivitualVO.getRelnFlag().equalsIgnoreCase(""))
	        			{
	        				hd.startElement("","","RelationFlag",atts);
	        				hd.characters(indivitualVO.getRelnFlag().toCharArray(), 0, indivitualVO.getRelnFlag().length());
	        				hd.endElement("","","RelationFlag");
	        			}
	        			else
	        			{
	        				hd.startElement("","","RelationFlag",atts);
	        				hd.characters("X".toCharArray(), 0, "X".length());
	        				hd.endElement("","","RelationFlag");
	        			}
	        			
	        			hd.startElement("","","CommunicationAddress",atts);
	        				hd.startElement("","","Address",atts);
	        				String addr=indivitualVO.getCommnAddress1()+" "+indivitualVO.getCommnAddress2()+" "+indivitualVO.getCommnAddress3()+
	        							" "+indivitualVO.getCommnAddress4()+" "+indivitualVO.getCommnAddress5();
	            			hd.characters(addr.toCharArray(), 0, addr.length());
	            			hd.endElement("","","Address");
	            			
	        				hd.startElement("","","StateCode",atts);
	            			hd.characters("XX".toCharArray(), 0, "XX".length());
	            			hd.endElement("","","StateCode");
	            			
	            			// PinCode inside CommunicationAddress is optional; StateCode and
	            			// CountryCode around it are always the same literals.
	            			if(indivitualVO.getCommnAddressPinCode()!= null && !indivitualVO.getCommnAddressPinCode().equalsIgnoreCase(""))
		    				{
			    				try 
				    			{
									hd.startElement("","","PinCode",atts);
									hd.characters(indivitualVO.getCommnAddressPinCode().toCharArray(), 0, indivitualVO.getCommnAddressPinCode().length());
									hd.endElement("","","PinCode");
								}
				    			catch (SAXException e) 
				    			{
									logger.error(e.getMessage());
								}
		    				}
	            			
	            			
		        			hd.startElement("","","CountryCode",atts);
		        			hd.characters("XX".toCharArray(), 0, "XX".length());
	            			hd.endElement("","","CountryCode");
	        			hd.endElement("","","CommunicationAddress");
		        				
		        		hd.startElement("","","Phone",atts);
		    				hd.startElement("","","Telephone",atts);
		    				// Telephone, Mobile and Email are written without checks, so a null in
		    				// any of them ends processing of this and all later individuals.
		    				hd.characters(indivitualVO.getConTel().toCharArray(), 0, indivitualVO.getConTel().length());
		    				hd.endElement("","","Telephone");
		    				
		    				hd.startElement("","","Mobile",atts);
		    				hd.characters(indivitualVO.getConMobNum().toCharArray(), 0, indivitualVO.getConMobNum().length());
		        			hd.endElement("","","Mobile");
		        			
		        			hd.startElement("","","Fax",atts);
		        			// Fax is always empty for an individual, whereas branches and legal
		        			// persons take it from their value objects.
		        			hd.characters("".toCharArray(), 0, "".length());
		        			hd.endElement("","","Fax");
		        		hd.endElement("","","Phone");
	        			
	                	hd.startElement("","","Email",atts);
	                	hd.characters(indivitualVO.getConEmail().toCharArray(), 0, indivitualVO.getConEmail().length());
	                	hd.endElement("","","Email");
	                	
	                	// The second address is written only when at least one of its parts is present
	                	if( (indivitualVO.getSecAddr1() != null && !indivitualVO.getSecAddr1().equalsIgnoreCase("")) || (indivitualVO.getSecAddr2() != null && !indivitualVO.getSecAddr2().equalsIgnoreCase("")) ||
	    						(indivitualVO.getSecAddr3() != null && !indivitualVO.getSecAddr3().equalsIgnoreCase("")) || (indivitualVO.getSecAddr4() != null && !indivitualVO.getSecAddr4().equalsIgnoreCase("")) ||
	    						(indivitualVO.getSecAddr5() != null && !indivitualVO.getSecAddr5().equalsIgnoreCase("")) || (indivitualVO.getSecAddrPinCode() != null && !indivitualVO.getSecAddrPinCode().equalsIgnoreCase("")))
	                	{
	            			// Example: if only the second-address pin code is set, the condition
	            			// above is true and SecondAddress is written with its PinCode child
	            			// present.
	            			hd.startElement("","","SecondAddress",atts);
	            				hd.startElement("","","Address",atts);
	            				String addr1=indivitualVO.getSecAddr1()+" "+indivitualVO.getSecAddr2()+" "+indivitualVO.getSecAddr3()+
	            				" "+indivitualVO.getSecAddr4()+" "+indivitualVO.getSecAddr5();
	        	    			hd.characters(addr1.toCharArray(), 0, addr1.length());
	        	    			hd.endElement("","","Address");
	        	    			
	        	    			hd.startElement("","","StateCode",atts);
	        	        			hd.characters("XX".toCharArray(), 0, "XX".length());
	        	        			hd.endElement("","","StateCode");
	        	        			
	        	        			// Checked again on its own because the outer condition may
	        	        			// have been met by an address line alone, in which case
	        	        			// PinCode is left out.
	        	        			if(indivitualVO.getSecAddrPinCode()!= null && !indivitualVO.getSecAddrPinCode().equalsIgnoreCase(""))
	        	    				{
	        		    				try 
	        			    			{
	        								hd.startElement("","","PinCode",atts);
	        								hd.characters(indivitualVO.getSecAddrPinCode().toCharArray(), 0, indivitualVO.getSecAddrPinCode().length());
	        								hd.endElement("","","PinCode");
	        							}
	        			    			catch (SAXException e) 
	        			    			{
	        								logger.error(e.getMessage());
	        							}
	        	    				}
	        	        				
		        	    			hd.startElement("","","CountryCode",atts);
		        	        			hd.characters("XX".toCharArray(), 0, "XX".length());
		        	        			hd.endElement("","","CountryCode");
		        	        			
	        	        		hd.endElement("","","SecondAddress");
	            			}
	                	
	            			// PAN sits directly under PersonDetails, after the addresses and
	            			// before the Individual block, and is omitted when null or empty.
	            			if(indivitualVO.getPan()!= null && !indivitualVO.getPan().equalsIgnoreCase(""))
		    				{
		    					try 
				    			{
			            			hd.startElement("","","PAN",atts);
			            			hd.characters(indivitualVO.getPan().toCharArray(), 0, indivitualVO.getPan().length());
			            			hd.endElement("","","PAN");
			            		}
				    			catch (SAXException e) 
				    			{
									logger.error(e.getMessage());
								}
		    				}
	            			
		        		// Gender and IdentificationType always appear, falling back to the literal
		        		// X; Nationality is required and the remaining children are optional.
		        		hd.startElement("","","Individual",atts);
		        		
			        		// Example: a null or empty sex gives Gender X, while any other value
			        		// is copied unchanged.
			        		if( (indivitualVO.getSex()!= null) && !indivitualVO.getSex().equalsIgnoreCase(""))
		    				{
			        			hd.startElement("","","Gender",atts);
			        			hd.characters(indivitualVO.getSex().toCharArray(), 0, indivitualVO.getSex().length());
			        			hd.endElement("","","Gender");
		    				}
			        		else
			        		{
			        			hd.startElement("","","Gender",atts);
			        			hd.characters("X".toCharArray(), 0, "X".length());
			        			hd.endElement("","","Gender");
			        		}
	            			
		    				
		    				// The converter is only called for a non-empty date of birth, so an
		    				// empty date never reaches it and DateOfBirth is simply left out.
		    				if( (indivitualVO.getDateOfBirth()!= null) && !indivitualVO.getDateOfBirth().equalsIgnoreCase("") )
		    				{
		    					try 
				    			{
			            			hd.startElement("","","DateOfBirth",atts);
			            			hd.characters(Utility.convertDateFormatDDMMYYYY(indivitualVO.getDateOfBirth()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(indivitualVO.getDateOfBirth()).length());
			            			hd.endElement("","","DateOfBirth");
			            		} 
				    			catch (SAXException e) 
				    			{
									logger.error(e.getMessage());
								}
		    				}
		    				
		    				// Same fallback as Gender: null or empty becomes the literal X.
		    				if( (indivitualVO.getTypeOfIdentification()!= null) && !indivitualVO.getTypeOfIdentification().equalsIgnoreCase(""))
	        				{
		    					hd.startElement("","","IdentificationType",atts);
		    					hd.characters(indivitualVO.getTypeOfIdentification().toCharArray(), 0, indivitualVO.getTypeOfIdentification().length());
		                		hd.endElement("","","IdentificationType");
	        				}
		    				else
			        		{
			        			hd.startElement("","","IdentificationType",atts);
			        			hd.characters("X".toCharArray(), 0, "X".length());
			                	hd.endElement("","","IdentificationType");
	        				}
		    				
		    				// IdentificationNumber, IssuingAuthority and PlaceOfIssue are
		    				// independent: each is written or left out on its own value, with no
		    				// tie to IdentificationType.
		    				if( (indivitualVO.getIdentificationNumber()!= null) && !indivitualVO.getIdentificationNumber().equalsIgnoreCase(""))
	        				{
		    					try 
				    			{
			    					hd.startElement("","","IdentificationNumber",atts);
			    					hd.characters(indivitualVO.getIdentificationNumber().toCharArray(), 0, indivitualVO.getIdentificationNumber().length());
			                		hd.endElement("","","IdentificationNumber");
			            		} 
			    				catch (SAXException e) 
				    			{
									logger.error(e.getMessage());
								}
	        				}
		    				
		    				if( (indivitualVO.getIssuingAuthority()!= null) && !indivitualVO.getIssuingAuthority().equalsIgnoreCase(""))
	        				{
		    					try 
				    			{
			    					hd.startElement("","","IssuingAuthority",atts);
			    					hd.characters(indivitualVO.getIssuingAuthority().toCharArray(), 0, indivitualVO.getIssuingAuthority().length());
			                		hd.endElement("","","IssuingAuthority");
			            		} 
			    				catch (SAXException e) 
				    			{
									logger.error(e.getMessage());
								}
	        				}
		    				
		    				if( (indivitualVO.getPlaceOfIssue()!= null) && !indivitualVO.getPlaceOfIssue().equalsIgnoreCase(""))
	        				{
		    					try 
				    			{
			    					hd.startElement("","","PlaceOfIssue",atts);
			    					hd.characters(indivitualVO.getPlaceOfIssue().toCharArray(), 0, indivitualVO.getPlaceOfIssue().length());
			                		hd.endElement("","","PlaceOfIssue");
			            		} 
			    				catch (SAXException e) 
				    			{
									logger.error(e.getMessage());
								}
	        				}
		    				
		    				// Nationality is read unchecked, so a null value ends this and all
		    				// later individuals.
		    				hd.startElement("","","Nationality",atts);
		                	hd.characters(indivitualVO.getNationality().toCharArray(), 0, indivitualVO.getNationality().length());
		                	hd.endElement("","","Nationality");
		                	
		                	
		                	// PlaceOfWork, FatherOrSpouse and Occupation share one pattern: left
		                	// out when null or empty, and a handler error is logged without
		                	// stopping the entry.
		                	if ((indivitualVO.getWrkPlace()!= null) && !indivitualVO.getWrkPlace().equalsIgnoreCase("")) 
	                		{
		                		try 
				    			{
				                	hd.startElement("","","PlaceOfWork", atts);
				                	hd.characters(indivitualVO.getWrkPlace().toCharArray(), 0, indivitualVO.getWrkPlace().length());
				                	hd.endElement("","","PlaceOfWork");
				                } 
			    				catch (SAXException e) 
				    			{
									logger.error(e.getMessage());
								}
	                		}
		                	
		                	
		                	if ((indivitualVO.getNameOfFatherSpouse() != null) && !indivitualVO.getNameOfFatherSpouse().equalsIgnoreCase("")) 
	                		{
		                		try 
				    			{
				                	hd.startElement("","","FatherOrSpouse", atts);
				                	hd.characters(indivitualVO.getNameOfFatherSpouse().toCharArray(), 0, indivitualVO.getNameOfFatherSpouse().length());
				            		hd.endElement("","","FatherOrSpouse");
				                } 
			    				catch (SAXException e)
				    			{
									logger.error(e.getMessage());
								}
	                		}
		                	
		                	
		                	if ((indivitualVO.getOccupation() != null) && !indivitualVO.getOccupation().equalsIgnoreCase("")) 
	                		{
		                		try 
				    			{
				                	hd.startElement("","","Occupation",atts);
				                	hd.characters(indivitualVO.getOccupation().toCharArray(), 0, indivitualVO.getOccupation().length());
				                	hd.endElement("","","Occupation");
			                	} 
			    				catch (SAXException e)
				    			{
									logger.error(e.getMessage());
								}
	                		}
	        			// Individual closes before PersonDetails, so the Individual block is
	        			// always the last child of each person.
	        			hd.endElement("","","Individual");
	            	hd.endElement("","","PersonDetails");
	            	
	            	logger.info("Individual person details element created successfully for account ( "+indivitualVO.getAccountNum()+" ).");
    			}
    		}
		}
    	catch(StringIndexOutOfBoundsException ex)
		{
    		// Only the summary goes to error; the cause is logged at debug level.
    		logger.error("problem in creating individual person details element.");
        	logger.debug("String Index Out Of Bounds Exception : "+ex.getMessage());
		}
		catch(NullPointerException ex)
        {
        	logger.error("problem in creating individual person details element.");
        	logger.debug("Null pointer Exception : "+ex.getMessage());
        }
		catch (Exception ex)
		{
        	logger.error("problem in creating individual person details element.");
        	logger.debug("Exception : "+ex.getMessage());
        }
    }
        
    /**
     * Writes one PersonDetails element per legal person, following the same shape as
     * setIndividualsDetails up to PAN and then closing with a LegalPerson child instead of
     * Individual. Mobile is always empty while Fax comes from getConFax, and the registered
     * address fills SecondAddress. As with individuals, the catches sit outside the loop, so a
     * runtime failure in one entry stops all later ones.
     */
    public void setLegalPersonDetails (List legalPersonLst,ContentHandler hd, AttributesImpl atts) throws SAXException
    {
    	try
    	{
    		if (legalPersonLst != null) 
    		{
    			for (int idx = 0; idx < legalPersonLst.size(); idx++) 
    			{
    				STRIntermediaryLegalPersonVOVr1 legalPersonVO = (STRIntermediaryLegalPersonVOVr1)legalPersonLst.get(idx);
    				logger.info("Start creating legal person detail element for account ( "+legalPersonVO.getAccountNum()+" ).");
            		hd.startElement("","","PersonDetails",atts);
	    				
	    				hd.startElement("","","PersonName",atts);
	    				// The name is read unchecked; a null one throws NullPointerException and
	    				// ends the whole list.
	    				hd.characters(legalPersonVO.getNameOfLPE().toCharArray(), 0, legalPersonVO.getNameOfLPE().length());
	    				hd.endElement("","","PersonName");
	    				
	    				
	    				if(legalPersonVO.getCustID()!=null && !legalPersonVO.getCustID().equalsIgnoreCase(""))
	        			{
	        				try 
			    			{
			    				hd.startElement("","","CustomerId",atts);
		            			hd.characters(legalPersonVO.getCustID().toCharArray(), 0, legalPersonVO.getCustID().length());
		            			hd.endElement("","","CustomerId");
							}
			    			catch (SAXException e)
			    			{
								logger.error(e.getMessage());
							}
	        			}
	            		
	    				// Same fallback as for individuals: null or empty gives the literal X,
	    				// anything else is copied.
	    				if(legalPersonVO.getRelnFlag() != null && !legalPersonVO.getRelnFlag().equalsIgnoreCase(""))
	    				{
		    				hd.startElement("","","RelationFlag",atts);
		    				hd.characters(legalPersonVO.getRelnFlag().toCharArray(), 0, legalPersonVO.getRelnFlag().length());
		    				hd.endElement("","","RelationFlag");
	    				}
	    				else
	    				{
		    				hd.startElement("","","RelationFlag",atts);
		    				hd.characters("X".toCharArray(), 0, "X".length());
		    				hd.endElement("","","RelationFlag");
	    				}
	    				
	    				hd.startElement("","","CommunicationAddress",atts);
		    				hd.startElement("","","Address",atts);
    	            		String addr=legalPersonVO.getCommAddr1()+" "+legalPersonVO.getCommAddr2()+" "+legalPersonVO.getCommAddr3()+
    	            					" "+legalPersonVO.getCommAddr4()+" "+legalPersonVO.getCommAddr5();
			    			hd.characters(addr.toCharArray(), 0, addr.length());
			    			hd.endElement("","","Address");
			    			
			    			hd.startElement("","","StateCode",atts);
		    	        		hd.characters("XX".toCharArray(), 0, "XX".length());
		    	        		hd.endElement("","","StateCode");
		    	        		
		    	        		
		    	        		// PinCode is omitted when null or empty; StateCode and CountryCode
		    	        		// around it are fixed literals.
		    	        		if(legalPersonVO.getCommAddrPincode()!= null && !legalPersonVO.getCommAddrPincode().equalsIgnoreCase(""))
			    				{
				    				try
					    			{
										hd.startElement("","","PinCode",atts);
										hd.characters(legalPersonVO.getCommAddrPincode().toCharArray(), 0, legalPersonVO.getCommAddrPincode().length());
										hd.endElement("","","PinCode");
									}
					    			catch (SAXException e)
					    			{
										logger.error(e.getMessage());
									}
			    				}
			    				
			    				hd.startElement("","","CountryCode",atts);
		    	        			hd.characters("XX".toCharArray(), 0, "XX".length());
		    	        			hd.endElement("","","CountryCode");
	                		
	    	        		hd.endElement("","","CommunicationAddress");
	    	        		
	    	        		
	    	        		hd.startElement("","","Phone",atts);
	            				hd.startElement("","","Telephone",atts);
	            				// Telephone, Fax and Email are written without checks; a null in
	            				// any of them ends this and all later legal persons.
	            				hd.characters(legalPersonVO.getConTel().toCharArray(), 0, legalPersonVO.getConTel().length());
	            				hd.endElement("","","Telephone");
	            				
	            				hd.startElement("","","Mobile",atts);
	            	    		hd.characters("".toCharArray(), 0, "".length());
	            				hd.endElement("","","Mobile");
	            				
	            				hd.startElement("","","Fax",atts);
	            				hd.characters(legalPersonVO.getConFax().toCharArray(), 0, legalPersonVO.getConFax().length());
	                			hd.endElement("","","Fax");
	            			hd.endElement("","","Phone");

		    				hd.startElement("","","Email",atts);
		    				hd.characters(legalPersonVO.getConEmail().toCharArray(), 0, legalPersonVO.getConEmail().length());
		            		hd.endElement("","","Email");
		            		
		            		
		            		// The registered address is written as the second address only when at least one of its parts is present
		            		if( (legalPersonVO.getRegdAddr1() != null && !legalPersonVO.getRegdAddr1().equalsIgnoreCase("")) || (legalPersonVO.getRegdAddr2() != null && !legalPersonVO.getRegdAddr2().equalsIgnoreCase("")) ||
		    						(legalPersonVO.getRegdAddr3() != null && !legalPersonVO.getRegdAddr3().equalsIgnoreCase("")) || (legalPersonVO.getRegdAddr4() != null && !legalPersonVO.getRegdAddr4().equalsIgnoreCase("")) ||
		    						(legalPersonVO.getRegdAddr5() != null && !legalPersonVO.getRegdAddr5().equalsIgnoreCase("")) || (legalPersonVO.getRegdAddrPincode() != null && !legalPersonVO.getRegdAddrPincode().equalsIgnoreCase("")))
		    				{
			            		hd.startElement("","","SecondAddress",atts);
			    					hd.startElement("","","Address",atts);
			    					String addr1=legalPersonVO.getRegdAddr1()+" "+legalPersonVO.getRegdAddr2()+" "+legalPersonVO.getRegdAddr3()+
			    					" "+legalPersonVO.getRegdAddr4()+" "+legalPersonVO.getRegdAddr5();
					    			hd.characters(addr1.toCharArray(), 0, addr1.length());
					    			hd.endElement("","","Address");
					    			
					    			hd.startElement("","","StateCode",atts);
				    	        		hd.characters("XX".toCharArray(), 0, "XX".length());
				    	        		hd.endElement("","","StateCode");
				    	        		
				    	        		// Checked again separately, since the outer condition may
				    	        		// have been met by an address line alone, leaving PinCode
				    	        		// out.
				    	        		if(legalPersonVO.getRegdAddrPincode()!= null && !legalPersonVO.getRegdAddrPincode().equalsIgnoreCase(""))
					    				{
						    				try
							    			{
												hd.startElement("","","PinCode",atts);
												hd.characters(legalPersonVO.getRegdAddrPincode().toCharArray(), 0, legalPersonVO.getRegdAddrPincode().length());
												hd.endElement("","","PinCode");
											}
							    			catch (SAXException e)
							    			{
												logger.error(e.getMessage());
											}
					    				}
					    				
					    				hd.startElement("","","CountryCode",atts);
				    	        			hd.characters("XX".toCharArray(), 0, "XX".length());
				    	        			hd.endElement("","","CountryCode");
			                		
				    	        		hd.endElement("","","SecondAddress");
		    				}
		            		
		            		// PAN is optional and written before the LegalPerson block, in the
		            		// same place as for individuals.
		            		if(legalPersonVO.getPan()!= null && !legalPersonVO.getPan().equalsIgnoreCase(""))
		    				{
			    				try
				    			{
				    				hd.startElement("","","PAN",atts);
		    	            		hd.characters(legalPersonVO.getPan().toCharArray(), 0, legalPersonVO.getPan().length());
		    	            		hd.endElement("","","PAN");
								}
				    			catch (SAXException e)
				    			{
									logger.error(e.getMessage());
								}
		    				}
		            		
		            		
							hd.startElement("","","LegalPerson",atts);
							
								// Always the same literal, regardless of the value object.
								hd.startElement("","","ConstitutionType",atts);
									hd.characters("X".toCharArray(), 0, "X".length());
								hd.endElement("","","ConstitutionType");
		    					
								// RegistrationNumber, DateOfIncorporation and PlaceOfRegistration
								// are each written only when their own value is non-empty.
								if(legalPersonVO.getRegNum() != null && !legalPersonVO.getRegNum().equalsIgnoreCase(""))
			    				{
			    					try
					    			{
			    						hd.startElement("","","RegistrationNumber",atts);
					    				hd.characters(legalPersonVO.getRegNum().toCharArray(), 0, legalPersonVO.getRegNum().length());
										hd.endElement("","","RegistrationNumber");
									}
					    			catch (SAXException e)
					    			{
										logger.error(e.getMessage());
									}
			    				}
								
								
								// The converter is reached only for a non-empty incorporation
								// date, so an empty one leaves the element out instead of
								// converting.
								if(legalPersonVO.getDtOfIncorp() != null && !legalPersonVO.getDtOfIncorp().equalsIgnoreCase(""))
								{
									try
					    			{
					    				hd.startElement("","","DateOfIncorporation",atts);
					    				hd.characters(Utility.convertDateFormatDDMMYYYY(legalPersonVO.getDtOfIncorp()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(legalPersonVO.getDtOfIncorp()).length());
										hd.endElement("","","DateOfIncorporation");
									}
					    			catch (SAXException e)
					    			{
										logger.error(e.getMessage());
									}
								}
								
								
								if(legalPersonVO.getRegPlace() != null && !legalPersonVO.getRegPlace().equalsIgnoreCase(""))
								{
									try
					    			{
					    				hd.startElement("","","PlaceOfRegistration",atts);
					    				hd.characters(legalPersonVO.getRegPlace().toCharArray(), 0, legalPersonVO.getRegPlace().length());
										hd.endElement("","","PlaceOfRegistration");
									}
					    			catch (SAXException e)
					    			{
										logger.error(e.getMessage());
									}
								}
								
								
								
								// This CountryCode is a child of LegalPerson itself, separate from
								// those in the address blocks, and is always the same literal.
								hd.startElement("","","CountryCode",atts);
			    					hd.characters("XX".toCharArray(), 0, "XX".length());
			    					hd.endElement("","","CountryCode");

		    					// NatureOfBusiness is optional and is the last child of
		    					// LegalPerson when present.
		    					if(legalPersonVO.getBizNature() != null && !legalPersonVO.getBizNature().equalsIgnoreCase(""))
		    					{
									try
					    			{
					    				hd.startElement("","","NatureOfBusiness",atts);
				                		hd.characters(legalPersonVO.getBizNature().toCharArray(), 0, legalPersonVO.getBizNature().length());
				                		hd.endElement("","","NatureOfBusiness");
									}
					    			catch (SAXException e)
					    			{
										logger.error(e.getMessage());
									}
		    					}
			    				
			        		hd.endElement("","","LegalPerson");
			            	
	    	        		hd.endElement("","","PersonDetails");
	    	        		
	    	        		// Logged only after both LegalPerson and PersonDetails are closed, so
	    	        		// its presence in the log marks a complete entry.
	    	        		logger.info("Legal person detail element created successfully for account ( "+legalPersonVO.getAccountNum()+" ).");
    			}
			}
		}
    	catch(StringIndexOutOfBoundsException ex)
		{
    		logger.error("Problem in creating legal person detail element.");
        	logger.debug("String Index Out Of Bounds Exception : "+ex.getMessage());
		}
		catch(NullPointerException ex)
        {
        	logger.error("Problem in creating legal person detail element.");
        	logger.debug("Null Pointer Exception : "+ex.getMessage());
        }
		catch (Exception ex)
		{
        	logger.error("Problem in creating legal person detail element.");
        	logger.debug("Exception : "+ex.getMessage());
        }
    }
    
       
    /**
     * Writes AccountDetails for one account: number and holder name copied as given; AccountType,
     * AccountStatus, RiskRating and NoTransactionsTobeReported as fixed literals;
     * AccountHolderType falling back to the literal X; and an optional opening date plus optional
     * credit and debit turnovers. Runtime failures are caught here, so setAccount goes on to the
     * branch, persons and transactions afterwards.
     */
    public void setAccountDetails(STRIntermediaryAccountVOVr1 accountVO,ContentHandler hd, AttributesImpl atts) throws SAXException
    {
    	try
    	{
    		// Reading getAccountNum before any startElement means a null accountVO fails here and
    		// no AccountDetails element is started.
    		logger.info("Start creating account details elements for account no. ( "+accountVO.getAccountNum()+" ).");
    		hd.startElement("","","AccountDetails",atts);
			hd.startElement("","","AccountNumber",atts);
			hd.characters(accountVO.getAccountNum().toCharArray(), 0, accountVO.getAccountNum().length());
			hd.endElement("","","AccountNumber");
	        
			hd.startElement("","","AccountType",atts);
			hd.characters("XX".toCharArray(), 0, "XX".length());
			hd.endElement("","","AccountType");
	        
			hd.startElement("","","HolderName",atts);
			// The holder name is read unchecked; a null value throws NullPointerException and the
			// remaining children are not written.
			hd.characters(accountVO.getAccountHolder().toCharArray(), 0, accountVO.getAccountHolder().length());
			hd.endElement("","","HolderName");
			
			// An empty or null holder type gives the literal X; any other value is copied
			// unchanged.
			if(accountVO.getTypeOfAccountHolder() != null && !accountVO.getTypeOfAccountHolder().equalsIgnoreCase(""))
			{
				hd.startElement("","","AccountHolderType",atts);
				hd.characters(accountVO.getTypeOfAccountHolder().toCharArray(), 0, accountVO.getTypeOfAccountHolder().length());
				hd.endElement("","","AccountHolderType");
			}
			else
			{
				hd.startElement("","","AccountHolderType",atts);
				hd.characters("X".toCharArray(), 0, "X".length());
				hd.endElement("","","AccountHolderType");
			}
	        
			hd.startElement("","","AccountStatus",atts);
		    hd.characters("X".toCharArray(), 0, "X".length());
		    hd.endElement("","","AccountStatus");
	        
		    // DateOfOpening is left out when null or empty, so the converter only ever sees a
		    // non-empty date.
		    if(accountVO.getDateOfAccountOpening() != null && !accountVO.getDateOfAccountOpening().equalsIgnoreCase(""))
		    {
			    try 
				{
			    	hd.startElement("","","DateOfOpening",atts);
			    	hd.characters(Utility.convertDateFormatDDMMYYYY(accountVO.getDateOfAccountOpening()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(accountVO.getDateOfAccountOpening()).length());
			    	hd.endElement("","","DateOfOpening");
				}
				catch (SAXException e)
				{
					logger.error(e.getMessage());
				}
		    }
			
			hd.startElement("","","RiskRating",atts);
	    	hd.characters("XX".toCharArray(), 0, "XX".length());
	    	hd.endElement("","","RiskRating");
	        
			// Turnovers are written only when non-empty and then normalized like OriginalBatchID:
			// '0001500' is written as 1500, while '1500.75' fails parseLong and is written
			// unchanged.
			if(accountVO.getCumulativeCreditTurnOver() != null && !accountVO.getCumulativeCreditTurnOver().equalsIgnoreCase(""))
			{
				try 
				{
					hd.startElement("","","CumulativeCreditTurnover",atts);
					// The inner try handles only the parse; the outer one catches a SAXException
					// from writing the element, so either failure still lets the debit turnover
					// and later children be written.
					try 
					{
						long cumCrTurnOver = Long.parseLong(accountVO.getCumulativeCreditTurnOver());
						hd.characters(String.valueOf(cumCrTurnOver).toCharArray(), 0, String.valueOf(cumCrTurnOver).length());
					}catch (NumberFormatException ex)
					{
						hd.characters(accountVO.getCumulativeCreditTurnOver().toCharArray(), 0, accountVO.getCumulativeCreditTurnOver().length());
	        		}
					hd.endElement("","","CumulativeCreditTurnover");
				}
				catch (SAXException e)
				{
					logger.error(e.getMessage());
				}
			}
			
			// Same rule as the credit turnover: '-0020' becomes -20 and a value beyond the long
			// range is written as given.
			if(accountVO.getCumulativeDebitTurnOver() != null && !accountVO.getCumulativeDebitTurnOver().equalsIgnoreCase(""))
			{
				try
				{
					hd.startElement("","","CumulativeDebitTurnover",atts);
					
					try 
					{
						long cumDrTurnOver = Long.parseLong(accountVO.getCumulativeDebitTurnOver());
						hd.characters(String.valueOf(cumDrTurnOver).toCharArray(), 0, String.valueOf(cumDrTurnOver).length());
					}catch (NumberFormatException ex)
					{
						hd.characters(accountVO.getCumulativeDebitTurnOver().toCharArray(), 0, accountVO.getCumulativeDebitTurnOver().length());
	        		}
					
					hd.endElement("","","CumulativeDebitTurnover");
				} catch (SAXException e)
				{
					logger.error(e.getMessage());
				}
			}
			
			// Fixed literal, not derived from the number of transactions passed to setAccount.
			hd.startElement("","","NoTransactionsTobeReported",atts);
	    	hd.characters("X".toCharArray(), 0, "X".length());
	    	hd.endElement("","","NoTransactionsTobeReported");
	        
	    	hd.endElement("","","AccountDetails");
	    	
	    	logger.info("Acount details elements created successfully for account no. ( "+accountVO.getAccountNum()+" ).");
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			logger.error("Problem in creating account details element.");
        	logger.debug("String Index Out Of Bounds Exception : "+ex.getMessage());
		}
		catch(NullPointerException ex)
        {
			logger.error("Problem in creating account details element.");
        	logger.debug("Null Pointer Exception : "+ex.getMessage());
        }
		catch (Exception ex)
		{
			logger.error("Problem in creating account details element.");
        	logger.debug("Exception : "+ex.getMessage());
        }
    }
        
    /**
     * Writes ReportingEntity from contrlVO: the name and FIUREID are copied as given and must be
     * non-null, ReportingEntityCategory is a fixed literal, and RERegistrationNumber appears only
     * when getUniqueCode is non-empty.
     */
    public void setReportingEntity(STRIntermediaryControlVOVr1 contrlVO,ContentHandler hd, AttributesImpl atts) throws SAXException
    {
    	try
    	{
    		hd.startElement("","","ReportingEntity",atts);
        	
        	hd.startElement("","","ReportingEntityName",atts);
        	hd.characters(contrlVO.getRptEntityName().toCharArray(), 0, contrlVO.getRptEntityName().length());
        	hd.endElement("","","ReportingEntityName");
        	
        	hd.startElement("","","ReportingEntityCategory",atts);
        	hd.characters("XXXXX".toCharArray(), 0, "XXXXX".length());
        	hd.endElement("","","ReportingEntityCategory");
        	
        	// Omitted when null or empty; its inner catch logs a handler error and lets FIUREID
        	// still be written.
        	if(contrlVO.getUniqueCode() != null && !contrlVO.getUniqueCode().equalsIgnoreCase("") )
            {
	        	try 
				{
	        		hd.startElement("","","RERegistrationNumber",atts);
		        	hd.characters(contrlVO.getUniqueCode().toCharArray(), 0, contrlVO.getUniqueCode().length());
		        	hd.endElement("","","RERegistrationNumber");
				} catch (SAXException e) 
				{
					logger.error(e.getMessage());
				}
            }
        	
        	// Read unchecked; a null value throws NullPointerException, which the catches below
        	// log by message only.
        	hd.startElement("","","FIUREID",atts);
        	hd.characters(contrlVO.getUniqueFIUID().toCharArray(), 0, contrlVO.getUniqueFIUID().length());
        	hd.endElement("","","FIUREID");
        	
        	hd.endElement("","","ReportingEntity");
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			logger.error(ex.getMessage());
		}
		catch(NullPointerException ex)
        {
        	logger.error(ex.getMessage());
        }
		catch (Exception ex)
		{
			logger.error(ex.getMessage());
        }
    }
    
    /**
     * Writes one Transaction element per entry, in list order. DateOfTransaction and Amount are
     * always written; TransactionMode, DebitCredit and Currency fall back to fixed literals when
     * empty; TransactionID, DispositionOfFunds and Remarks are optional. The catches are outside
     * the loop, so a runtime failure in one entry stops all remaining transactions.
     */
    public void setTransactionDetails(List transactionLst, ContentHandler hd, AttributesImpl atts)throws SAXException 
    {
    	try
    	{
    		if(transactionLst != null && transactionLst.size() > 0)
    		{
	    		for (int idx = 0; idx < transactionLst.size(); idx++) 
	    		{
	    			// The list is untyped, so each entry is cast; an entry of another type throws
	    			// ClassCastException, which the generic catch logs.
	    			STRIntermediaryTransactionVOVr1 transactionVO = (STRIntermediaryTransactionVOVr1)transactionLst.get(idx);
	    			logger.info("Start creating transaction element for account ( "+transactionVO.getAccountNum()+" ).");
	    			
	    			hd.startElement("","","Transaction",atts);
	    			
		    			hd.startElement("","","DateOfTransaction",atts);
		    			// Unlike the other date fields in this class, the transaction date has no
		    			// empty check, so the converter receives whatever getDtOfTran returns.
		    			hd.characters(Utility.convertDateFormatDDMMYYYY(transactionVO.getDtOfTran()).toCharArray(), 0, Utility.convertDateFormatDDMMYYYY(transactionVO.getDtOfTran()).length());
		    			hd.endElement("","","DateOfTransaction");
		    			
		    			
		    			// TransactionID is omitted when null or empty; its inner catch keeps a
		    			// handler error from stopping the rest of the transaction.
		    			if(transactionVO.getTransID() != null && !transactionVO.getTransID().equalsIgnoreCase(""))
		    			{
		    				try 
			    			{
			    				hd.startElement("","","TransactionID",atts);
				    			hd.characters(transactionVO.getTransID().toCharArray(), 0, transactionVO.getTransID().length());
				    			hd.endElement("","","TransactionID");
							}
			    			catch (SAXException e)
			    			{
								logger.error(e.getMessage());
							}
		    			}
		    			
		    			// TransactionMode is always written: null or empty becomes the literal X,
		    			// anything else is copied unchanged.
		    			if(transactionVO.getModeOFTrans() != null && !transactionVO.getModeOFTrans().equalsIgnoreCase(""))
		    			{
		    				hd.startElement("","","TransactionMode",atts);
			    			hd.characters(transactionVO.getModeOFTrans().toCharArray(), 0, transactionVO.getModeOFTrans().length());
			    			hd.endElement("","","TransactionMode");
		    			}
		    			else
		    			{
		    				hd.startElement("","","TransactionMode",atts);
			    			hd.characters("X".toCharArray(), 0, "X".length());
			    			hd.endElement("","","TransactionMode");
		    			}
		    			
		    			
		    			// Same fallback as TransactionMode: an empty flag gives X, any non-empty
		    			// flag is copied unchanged.
		    			if(transactionVO.getDebitCreditFlag() != null && !transactionVO.getDebitCreditFlag().equalsIgnoreCase(""))
		    			{
		    				hd.startElement("","","DebitCredit",atts);
			    			hd.characters(transactionVO.getDebitCreditFlag().toCharArray(), 0, transactionVO.getDebitCreditFlag().length());		    			
			    			hd.endElement("","","DebitCredit");
		    			}
		    			else
		    			{
		    				hd.startElement("","","DebitCredit",atts);
			    			hd.characters("X".toCharArray(), 0, "X".length());		    			
			    			hd.endElement("","","DebitCredit");
		    			}
		    			
		    			
	    				hd.startElement("","","Amount",atts);
		    			try 
		    			{
							// Amount is normalized like the turnovers: '00250' gives 250, while
							// '250.00' or '1,250' fails the parse and is written unchanged; an
							// empty amount also fails and yields an empty Amount element.
							long amount = Long.parseLong(transactionVO.getAmount());
							hd.characters(String.valueOf(amount).toCharArray(), 0, String.valueOf(amount).length());
						}catch (NumberFormatException ex) 
						{
							hd.characters(transactionVO.getAmount().toCharArray(), 0, transactionVO.getAmount().length());
		        		}
		    			hd.endElement("","","Amount");
		    			
		    			// Currency always appears; null or empty becomes the three-character
		    			// literal XXX.
		    			if(transactionVO.getCurrOfTrn() != null && !transactionVO.getCurrOfTrn().equalsIgnoreCase(""))
		    			{
		    				hd.startElement("","","Currency",atts);
			    			hd.characters(transactionVO.getCurrOfTrn().toCharArray(), 0, transactionVO.getCurrOfTrn().length());
			    			hd.endElement("","","Currency");
		    			}
		    			else
		    			{
		    				hd.startElement("","","Currency",atts);
			    			hd.characters("XXX".toCharArray(), 0, "XXX".length());
			    			hd.endElement("","","Currency");
		    			}
		    			
		    			
		    			// DispositionOfFunds and Remarks are independent optional children, each
		    			// left out when null or empty.
		    			if(transactionVO.getDspOFFunds() != null && !transactionVO.getDspOFFunds().equalsIgnoreCase(""))
		    			{
		    				try 
			    			{
			    				hd.startElement("","","DispositionOfFunds",atts);
				    			hd.characters(transactionVO.getDspOFFunds().toCharArray(), 0, transactionVO.getDspOFFunds().length());
								hd.endElement("","","DispositionOfFunds");
							}
			    			catch (SAXException e)
			    			{
								logger.error(e.getMessage());
							}
		    			}
		    			
		    			if(transactionVO.getRemarks() != null && !transactionVO.getRemarks().equalsIgnoreCase(""))
		    			{
		    				try 
			    			{
			    				hd.startElement("","","Remarks",atts);
				    			hd.characters(transactionVO.getRemarks().toCharArray(), 0, transactionVO.getRemarks().length());
				    			hd.endElement("","","Remarks");
							}
			    			catch (SAXException e)
			    			{
								logger.error(e.getMessage());
							}
		    			}
	    			hd.endElement("","","Transaction");
	    			
	    			// Logged only after Transaction is closed, so it marks a complete entry.
	    			logger.info("Transaction element created successfully for account ( "+transactionVO.getAccountNum()+" ).");
	    		}	
    		}
		}
    	catch(StringIndexOutOfBoundsException ex)
		{
    		logger.error("Problem in creating  transaction element.");
        	logger.debug("String Index Out Of Bounds Exception : "+ex.getMessage());
		}
		catch(NullPointerException ex)
        {
        	logger.error("Problem in creating  transaction element.");
        	logger.debug("Null Pointer Exception : "+ex.getMessage());
        }
		catch (Exception ex)
		{
			logger.error("Problem in creating  transaction element.");
        	logger.debug("Exception : "+ex.getMessage());
        }
    }
        
    /**
     * Writes SuspicionDetails. Only GroundsOfSuspicion and the optional DetailsOfInvestigations
     * come from the control object; every other child is a fixed literal, written in this exact
     * order whatever the report contains.
     */
    public void setSuspicionDetails(STRIntermediaryControlVOVr1 contrlVO, ContentHandler hd, AttributesImpl atts) throws SAXException 
    {
    	try
		{
    		logger.info("Start creating suspicion details element for report.");
    		hd.startElement("","","SuspicionDetails",atts);
    		hd.startElement("","","SourceOfAlert",atts);
    		hd.characters("XX".toCharArray(), 0, "XX".length());
    		hd.endElement("","","SourceOfAlert");
    		
    		hd.startElement("","","SuspicionDueToProceedsOfCrime",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","SuspicionDueToProceedsOfCrime");
    		
    		hd.startElement("","","SuspicionDueToComplexTrans",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","SuspicionDueToComplexTrans");
    		
    		hd.startElement("","","SuspicionDueToNoEcoRationale",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","SuspicionDueToNoEcoRationale");
    		
    		hd.startElement("","","SuspicionOfFinancingOfTerrorism",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","SuspicionOfFinancingOfTerrorism");
    		
    		hd.startElement("","","AttemptedTransaction",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","AttemptedTransaction");
    		
    		hd.startElement("","","GroundsOfSuspicion",atts);
    		// GroundsOfSuspicion is required; a null value throws NullPointerException, and the
    		// later literal children are then not written.
    		hd.characters(contrlVO.getGroundsOfSuspicion().toCharArray(), 0, contrlVO.getGroundsOfSuspicion().length());
    		hd.endElement("","","GroundsOfSuspicion");
    		
    		// Left out when null or empty; unlike most optional children in this class it has no
    		// inner catch, so a handler error here ends the whole element.
    		if(contrlVO.getDetailsOfOtherInvestigation() != null && !contrlVO.getDetailsOfOtherInvestigation().equalsIgnoreCase(""))
    		{
    			hd.startElement("","","DetailsOfInvestigations",atts);
    			hd.characters(contrlVO.getDetailsOfOtherInvestigation().toCharArray(), 0, contrlVO.getDetailsOfOtherInvestigation().length());
    			hd.endElement("","","DetailsOfInvestigations");
    		}
    		
    		hd.startElement("","","LEAInformed",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","LEAInformed");
    		
    		hd.startElement("","","PriorityRating",atts);
    		hd.characters("XX".toCharArray(), 0, "XX".length());
    		hd.endElement("","","PriorityRating");
    		
    		hd.startElement("","","ReportCoverage",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","ReportCoverage");
    		
    		hd.startElement("","","AdditionalDocuments",atts);
    			hd.characters("X".toCharArray(), 0, "X".length());
    		hd.endElement("","","AdditionalDocuments");
    		
    		hd.endElement("","","SuspicionDetails");
    		// Logged only after SuspicionDetails is closed, so its absence from the log signals
    		// that the element was not completed.
    		logger.info("Suspicion details element created successfullly.");
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			// The summary goes to error and the exception detail only to debug, as in the other
			// account and report writers.
			logger.error("Problem in creating  suspicion details element.");
        	logger.debug("String Index Out Of Bounds Exception : "+ex.getMessage());
		}
		catch(NullPointerException ex)
        {
        	logger.error("Problem in creating  suspicion details element.");
        	logger.debug("Null Pointer Exception : "+ex.getMessage());
        }
		catch (Exception ex)
		{
			logger.error("Problem in creating  suspicion details element.");
        	logger.debug("Exception : "+ex.getMessage());
        }
    }
}
