/*
 * Turns a list of error records from the account based stream into an ErrorTableModel, with serial
 * number, text, file, line and column in each row. getErrorTableModel builds the rows. Unless the
 * type is PRESCHEMA or BUSINESS, it calls replaceXMLHeader to swap the stored column name for a
 * display header, using the record's errorFile as the category that picks the header tables.
 */
package org.veltenia.rgu.common.util;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.ErrorTableModel;

/**
 * Utility to generate ErrorTableModel for account based stream
 * @see ErrorTableModel
 */
public class ErrorUtilAccountBased {
	Logger logger = Logger.getLogger(ErrorUtilAccountBased.class);
	/**
	 * Returns ErrorTableModel for error page
	 * @param arrayList
	 * @param type
	 * @return
	 * @throws RGSUException
	 */
	public ErrorTableModel getErrorTableModel(ArrayList <ErrorRecordVO> arrayList,String type)throws RGSUException{
		ErrorTableModel errorTableModel=null;
		try{
		logger.debug("In ErrorUtilAccountBased for geeting ErrorTableModel ");	
		 String[][] data = null;
	        String[] columnNames =null;
	        // Serial numbers start at 1 and follow list order; the record's own serialNumber is
	        // not read.
	        int SNO = 1;
			ArrayList<String[]> dataList =new ArrayList<String[]>();
			for(ErrorRecordVO errorBean:arrayList)
			{
				String[] dataTemp =new String[5];
				dataTemp[0]=String.valueOf(SNO)	;
				dataTemp[1]	=	errorBean.getErrorText();
				dataTemp[2] =  	errorBean.getErrorFile();
				dataTemp[3]	=	errorBean.getErrorLine();
				// && binds tighter than ||, so this reads: a null type, or a type that is neither
				// PRESCHEMA nor BUSINESS (case ignored). For type "SCHEMA" the column is mapped;
				// for "business" it is copied as is.
				if(type==null || (!type.equalsIgnoreCase("PRESCHEMA"))  && (!type.equalsIgnoreCase("BUSINESS"))){
					dataTemp[4]	=	replaceXMLHeader(errorBean.getErrorColumn(),errorBean.getErrorFile());
				}else{
					dataTemp[4]	=	errorBean.getErrorColumn();
				}
				SNO++;
				dataList.add(dataTemp);
				
			}
			// toArray fills the given length-5 array when the list fits. Two rows give five slots
			// with the last three null, while seven rows give a new array of length 7.
			data =dataList.toArray(new String[5][]);
			 errorTableModel = new ErrorTableModel(data,UtilityConstants.ERRORHEADER);
			 logger.debug("In ErrorUtilAccountBased after geting ErrorTableModel ");	
			}
			catch(RGSUException rgsue){
				throw rgsue;
			}catch(NullPointerException npex){
		logger.error(npex.getMessage());
				throw new RGSUException("Problem in making Error Header Columns");
			}
		return errorTableModel;
	}	
	/**
	 * Replaces XML like headers in error report
	 * @param colomnName
	 * @param type
	 * @return
	 * @throws RGSUException
	 */
	public String replaceXMLHeader(String colomnName,String type)throws RGSUException{
		String newHeaders=null;
		try{
		if(type.equalsIgnoreCase("Batch")){
			int i = 0;
			for(String cm:UtilityConstants.ACCOUNTBASED_BATCH_HEADER_VO){
				if(cm!=null && cm.equalsIgnoreCase(colomnName))
					break;
				// With no match, i ends at the _VO array's length; if that index is past the
				// header array's end, the ArrayIndexOutOfBoundsException is caught below and
				// reaches the caller as RGSUException.
				i++;
			}
			newHeaders = UtilityConstants.ACCOUNTBASED_BATCH_HEADER[i];
				
		}
		else if(type.equalsIgnoreCase("Report")){
			int i = 0;
			for(String cm:UtilityConstants.ACCOUNTBASED_REPORT_HEADER_VO){
				if(cm!=null  && cm.equalsIgnoreCase(colomnName))
					break;
				i++;
			}
			newHeaders = UtilityConstants.ACCOUNTBASED_REPORT_HEADER[i];
				
		}else if(type.equalsIgnoreCase("Individual")){
			int i = 0;
			for(String cm:UtilityConstants.ACCOUNTBASED_INP_HEADER_VO){
				if(cm!=null && cm.equalsIgnoreCase(colomnName))
					break;
				i++;
			}
			newHeaders = UtilityConstants.ACCOUNTBASED_INP_HEADER[i];
				
		}else if(type.equalsIgnoreCase("LPE")){
			int i = 0;
			for(String cm:UtilityConstants.ACCOUNTBASED_LPE_HEADER_VO){
				if(cm!=null && cm.equalsIgnoreCase(colomnName))
					break;
				i++;
			}
			newHeaders = UtilityConstants.ACCOUNTBASED_LPE_HEADER[i];
				
		}else if(type.equalsIgnoreCase("Branch")){
			int i = 0;
			for(String cm:UtilityConstants.ACCOUNTBASED_BRANCH_HEADER_VO){
				if(cm!=null && cm.equalsIgnoreCase(colomnName))
					break;
				i++;
			}
			newHeaders = UtilityConstants.ACCOUNTBASED_BRANCH_HEADER[i];
				
		}else if(type.equalsIgnoreCase("Account")){
			int i = 0;
			for(String cm:UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER_VO){
				if(cm!=null && cm.equalsIgnoreCase(colomnName))
					break;
				i++;
			}
			newHeaders = UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER[i];
				
		}else if(type.equalsIgnoreCase("Transaction")){
			int i = 0;
			for(String cm:UtilityConstants.ACCOUNTBASED_TRN_HEADER_VO){
				if(cm!=null && cm.equalsIgnoreCase(colomnName))
					break;
				i++;
			}
			newHeaders = UtilityConstants.ACCOUNTBASED_TRN_HEADER[i];
				
		}
		}catch(NullPointerException npex){
			logger.error(npex.getMessage());
			throw new RGSUException("Problem in making Error Header Columns");
			
		}catch(ArrayIndexOutOfBoundsException numb){
			logger.error(numb.getMessage());
			throw new RGSUException("Problem in making Error Header Columns");
		}
		return newHeaders;
	}
}
