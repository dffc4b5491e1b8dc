/*
 * Chooses the CreateXML implementation for a report by version, category and subtype, using the
 * same keys as ValidationFactory, and returns null for any combination it does not recognise. Only
 * the APPSO creators for CTR and STR receive the BatchNumberVO given to the constructor; every
 * other creator is built without it.
 */
package org.veltenia.rgu.ui.factory;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.veltenia.rgu.create.xml.accountbasedreport.CreateXMLAccountBased;
import org.veltenia.rgu.create.xml.ccr.CreateXMLCCR;
import org.veltenia.rgu.create.xml.ccr.CreateXMLCCRVr1;
import org.veltenia.rgu.create.xml.ctr.CreateXMLCTRAppsoVr1;
import org.veltenia.rgu.create.xml.ctr.CreateXMLCTRBankVr1;
import org.veltenia.rgu.create.xml.ctr.CreateXMLCTRInsuranceVr1;
import org.veltenia.rgu.create.xml.ctr.CreateXMLCTRIntermediaryVr1;
import org.veltenia.rgu.create.xml.str.CreateXMLSTRAppso;
import org.veltenia.rgu.create.xml.str.CreateXMLSTRBankVr1;
import org.veltenia.rgu.create.xml.str.CreateXMLSTRInsuranceVr1;
import org.veltenia.rgu.create.xml.str.CreateXMLSTRIntermediaryVr1;
import org.veltenia.rgu.create.xml.transactionbasedreport.CreateXMLTransactionBased;
import org.veltenia.rgu.creator.xml.CreateXML;
import org.veltenia.rgu.vo.ui.BatchNumberVO;

public class XMLCreationFactory {
	static Logger logger = Logger.getLogger(XMLCreationFactory.class);  
	/**
	 * Set once in the constructor and passed to every APPSO creator this factory builds.
	 */
	BatchNumberVO batchNumberVO;
	
	
	
	public XMLCreationFactory(BatchNumberVO batchNumberVO){
        this.batchNumberVO = batchNumberVO;
	}
	
	protected JFrame frame;

	/**
	 * Returns a new creator on each call. For example, version "1.0", category "STR" and subtype
	 * "strappso" yield a CreateXMLSTRAppso built with batchNumberVO. Version "2.0" with category
	 * "TRNBASED" yields a CreateXMLTransactionBased whatever the subtype is.
	 */
	public CreateXML getXmlCreationOptions(String category, String reportVersion, String reportSubType){
		CreateXML xmlCreation = null;
		try{		
			
			if((reportVersion != null) && (reportVersion.equalsIgnoreCase("1.0"))){
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					if(category.equalsIgnoreCase("CTR")){
										
						//CTR
						
						if(reportSubType.equalsIgnoreCase("CTRBANK")){
							xmlCreation = new CreateXMLCTRBankVr1();
						}
						
						if(reportSubType.equalsIgnoreCase("CTRINSURANCE")){
							xmlCreation = new CreateXMLCTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTRINTERMEDIARIES")){
							xmlCreation = new CreateXMLCTRIntermediaryVr1();
						}
						// "CTR APPSO" keeps its space, unlike "STRAPPSO" below.
						if(reportSubType.equalsIgnoreCase("CTR APPSO")){
							xmlCreation = new CreateXMLCTRAppsoVr1(batchNumberVO);
						}
					}else if(category.equalsIgnoreCase("STR")){
						//STR
						if(reportSubType.equalsIgnoreCase("STRBANK")){
							xmlCreation = new CreateXMLSTRBankVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRINSURANCE")){
							xmlCreation = new CreateXMLSTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRINTERMEDIARIES")){
							xmlCreation = new CreateXMLSTRIntermediaryVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRAPPSO")){
							xmlCreation = new CreateXMLSTRAppso(batchNumberVO);
						}
					}else if(category.equalsIgnoreCase("CCR_Vr1")){
						//CCR
						xmlCreation = new CreateXMLCCRVr1();
						
					
					}
				}
				
			}else if((reportVersion != null) && (reportVersion.equalsIgnoreCase("2.0"))){
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					if(category.equalsIgnoreCase("TRNBASED")){
						xmlCreation = new CreateXMLTransactionBased();
					}else if(category.equalsIgnoreCase("ACCOUNTBASED")){
						xmlCreation = new CreateXMLAccountBased();
					}else if(category.equalsIgnoreCase("CCR")){
						xmlCreation = new CreateXMLCCR();	
					}
				}
				
			}
			

		
		}catch(Exception e){
			logger.error("error in getting ImportOptionsFrameBuilder implementation",e);
		}
		
		return xmlCreation;
	}


}
