/*
 * Builds rows as the account based utility does, but for the CCR stream. Each record becomes a
 * numbered five-column row. For types other than PRESCHEMA or BUSINESS, the column name is mapped
 * to a header using the CCR tables for the Batch, Report, Transaction or Branch categories.
 */
package org.veltenia.rgu.common.util;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.ErrorTableModel;

/**
 * Utility to generate ErrorTableModel for CCR stream
 *
 * @see ErrorTableModel
 */
public class ErrorUtilCCR {
	Logger logger = Logger.getLogger(ErrorUtilCCR.class);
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
			
		logger.debug("In ErrorUtilCCR for geeting ErrorTableModel ");	
		 String[][] data = null;
	        String[] columnNames =null;
	        int SNO = 1;
			ArrayList<String[]> dataList =new ArrayList<String[]>();
			for(ErrorRecordVO errorBean:arrayList)
			{
				String[] dataTemp =new String[5];
				dataTemp[0]=String.valueOf(SNO)	;
				dataTemp[1]	=	errorBean.getErrorText();
				dataTemp[2] =  	errorBean.getErrorFile();
				dataTemp[3]	=	errorBean.getErrorLine();
				// A null type also takes the mapping branch; the category passed is the record's
				// errorFile, not type.
				if(type==null || (!type.equalsIgnoreCase("PRESCHEMA"))  && (!type.equalsIgnoreCase("BUSINESS"))){
					dataTemp[4]	=	replaceXMLHeader(errorBean.getErrorColumn(),errorBean.getErrorFile());
				}else{
					dataTemp[4]	=	errorBean.getErrorColumn();
				}
				SNO++;
				dataList.add(dataTemp);
				
			}
			// A list shorter than five still yields a length-5 array whose unused rows are null;
			// longer lists get an array of exactly their size.
			data =dataList.toArray(new String[5][]);
			errorTableModel = new ErrorTableModel(data,UtilityConstants.ERRORHEADER);
			logger.debug("In ErrorUtilCCR after geting ErrorTableModel ");	
		}
		catch(RGSUException rgsue){
		// RGSUException is logged here before being rethrown to the caller.
		logger.error(rgsue.getMessage());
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
				for(String cm:UtilityConstants.CCR_BATCH_HEADER_VO){
					if(cm!=null && cm.equalsIgnoreCase(colomnName))
						break;
					i++;
				}
				newHeaders = UtilityConstants.CCR_BATCH_HEADER[i];
					
			}else if(type.equalsIgnoreCase("Report")){
				int i = 0;
				for(String cm:UtilityConstants.CCR_REPORT_HEADER_VO){
					if(cm!=null && cm.equalsIgnoreCase(colomnName))
						break;
					i++;
				}
				newHeaders = UtilityConstants.CCR_REPORT_HEADER[i];
					
			}else if(type.equalsIgnoreCase("Transaction")){
				int i = 0;
				for(String cm:UtilityConstants.CCR_TRN_HEADER_VO){
					if(cm!=null && cm.equalsIgnoreCase(colomnName))
						break;
					i++;
				}
				newHeaders = UtilityConstants.CCR_TRN_HEADER[i];
					
			}else if(type.equalsIgnoreCase("Branch")){
				int i = 0;
				for(String cm:UtilityConstants.CCR_BRANCH_HEADER_VO){
					if(cm!=null && cm.equalsIgnoreCase(colomnName))
						break;
					i++;
				}
				newHeaders = UtilityConstants.CCR_BRANCH_HEADER[i];
					
			}
		}catch(NullPointerException npex){
		logger.error(npex.getMessage());
			throw new RGSUException("Problem in making Error Header Columns");
			
		}catch(ArrayIndexOutOfBoundsException nombex){
		logger.error(nombex.getMessage());
			throw new RGSUException("Problem in making Error Header Columns");
		}
		return newHeaders;
	}
}
