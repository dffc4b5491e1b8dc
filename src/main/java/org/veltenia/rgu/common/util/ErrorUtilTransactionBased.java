/*
 * Builds the ErrorTableModel for the transaction stream in the same way as the CCR and account
 * based utilities, but with the TRNBASED header tables and seven categories, including
 * PaymentInstrument. Any failure is caught and logged with its stack trace; getErrorTableModel then
 * throws RGSUException, while replaceXMLHeader reports it to the caller as a null result.
 */
package org.veltenia.rgu.common.util;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.ErrorTableModel;

/**
 * Utility to generate error table model for transaction stream
 */
public class ErrorUtilTransactionBased {
	Logger logger = Logger.getLogger(ErrorUtilTransactionBased.class);
	/**
	 * Returns ErrorTableModel for error screen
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
	        // Row numbers come from this counter, starting at 1, independent of each record's
	        // serialNumber.
	        int SNO = 1;
			ArrayList<String[]> dataList =new ArrayList<String[]>();
			for(ErrorRecordVO errorBean:arrayList)
			{
				String[] dataTemp =new String[5];
				dataTemp[0]=String.valueOf(SNO)	;
				dataTemp[1]	=	errorBean.getErrorText();
				dataTemp[2] =  	errorBean.getErrorFile();
				dataTemp[3]	=	errorBean.getErrorLine();
				// Only PRESCHEMA and BUSINESS keep the raw column value; any other type, null
				// included, maps it through replaceXMLHeader with errorFile as the category.
				if(type==null || (!type.equalsIgnoreCase("PRESCHEMA"))  && (!type.equalsIgnoreCase("BUSINESS"))){
					dataTemp[4]	=	replaceXMLHeader(errorBean.getErrorColumn(),errorBean.getErrorFile());
				}else{
					dataTemp[4]	=	errorBean.getErrorColumn();
				}
				SNO++;
				dataList.add(dataTemp);
				
			}
			// With fewer than five records the array keeps length 5 and its spare rows are null.
			data =dataList.toArray(new String[5][]);
			errorTableModel = new ErrorTableModel(data,UtilityConstants.ERRORHEADER);
			logger.debug("In ErrorUtilCCR after geting ErrorTableModel ");	
		}
		catch(Exception e){
			logger.error("Problem in geting ErrorTableModel ",e);
			throw new RGSUException("Problem in making Error Header Columns");
		}
		return errorTableModel;
	}
	
	/**
	 * Replaces XMl like headers in error report 
	 * @param colomnName
	 * @param type
	 * @return
	 */
	public  String replaceXMLHeader(String colomnName,String type){
		String newHeaders=null;
		try{
			if(type.equalsIgnoreCase("Batch")){
				int i = 0;
				for(String cm:UtilityConstants.TRNBASED_BATCH_HEADER_VO){
					if(cm != null &&  cm.equalsIgnoreCase(colomnName))
						break;
					i++;
				}
				newHeaders = UtilityConstants.TRNBASED_BATCH_HEADER[i];
					
					}else if(type.equalsIgnoreCase("Report")){
						int i = 0;
						for(String cm:UtilityConstants.TRNBASED_REPORT_HEADER_VO){
							if(cm != null && cm.equalsIgnoreCase(colomnName))
								break;
							i++;
						}
						newHeaders = UtilityConstants.TRNBASED_REPORT_HEADER[i];
							
					}else if(type.equalsIgnoreCase("Transaction")){
						int i = 0;
						for(String cm:UtilityConstants.TRNBASED_TRN_HEADER_VO){
							if(cm != null && cm.equalsIgnoreCase(colomnName))
								break;
							i++;
						}
						newHeaders = UtilityConstants.TRNBASED_TRN_HEADER[i];
							
					}else if(type.equalsIgnoreCase("Branch")){
						int i = 0;
						for(String cm:UtilityConstants.TRNBASED_BRANCH_HEADER_VO){
							if(cm != null && cm.equalsIgnoreCase(colomnName))
								break;
							i++;
						}
						newHeaders = UtilityConstants.TRNBASED_BRANCH_HEADER[i];
							
					}else if(type.equalsIgnoreCase("Individual")){
						int i = 0;
						for(String cm:UtilityConstants.TRNBASED_INP_HEADER_VO){
							if(cm != null && cm.equalsIgnoreCase(colomnName))
								break;
							i++;
						}
						newHeaders = UtilityConstants.TRNBASED_INP_HEADER[i];
							
					}else if(type.equalsIgnoreCase("LPE")){
						int i = 0;
						for(String cm:UtilityConstants.TRNBASED_LPE_HEADER_VO){
							if(cm != null && cm.equalsIgnoreCase(colomnName))
								break;
							i++;
						}
						newHeaders = UtilityConstants.TRNBASED_LPE_HEADER[i];
							
					}else if(type.equalsIgnoreCase("PaymentInstrument")){
						int i = 0;
						for(String cm:UtilityConstants.TRNBASED_PIN_HEADER_VO){
							if(cm != null && cm.equalsIgnoreCase(colomnName))
								break;
							i++;
						}
						newHeaders = UtilityConstants.TRNBASED_PIN_HEADER[i];
							
					}
			
		}catch(Exception e){
			logger.error("Problem in replacing header ",e);
			
		}
		return newHeaders;
	}
}
