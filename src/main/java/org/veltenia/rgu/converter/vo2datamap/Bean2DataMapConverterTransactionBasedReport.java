/*
 * Reads the flat input files named in the import details and turns each one into a list of value
 * objects using FlatToTransactionBasedConvertor. Each list is put in a map under a fixed key, and
 * the same map is stored back on the import details and returned. The batch and report lists are
 * parsed only when the report type is recognised. The other five lists are parsed for every
 * report.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.transactionbased.FlatToTransactionBasedConvertor;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterTransactionBasedReport implements Bean2DataMapConverter {


	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO) throws RGSUException {
		
		ArrayList batchList = new ArrayList();
		ArrayList reportList = new ArrayList();
		ArrayList branchList = new ArrayList();
		ArrayList individualList = new ArrayList();
		ArrayList statusList = new ArrayList();
		ArrayList transactionList = new ArrayList();
		ArrayList legalPersonList = new ArrayList();
		ArrayList paymentInstrumentList = new ArrayList();
		FlatToTransactionBasedConvertor flatToTransactionConvertor = new FlatToTransactionBasedConvertor();
		HashMap dataMap = new HashMap();

		String batchFilePath = importFileDetailsVO.getBatchFile();
		String reportFilePath = importFileDetailsVO.getReportFile();
		String branchFilePath = importFileDetailsVO.getBranchFile();
		String individualFilePath = importFileDetailsVO.getIndividualFile();
		String transactionFilePath = importFileDetailsVO.getTransactionFile();
		String pinFilePath = importFileDetailsVO.getPaymentInstrumentFile();
		String lpFilePath = importFileDetailsVO.getLegalPersonFile();
		String rptType = importFileDetailsVO.getRptType();

		try {

			// The TRFBAT and TRFRPT keys are only added for CTR, NTR or EFT, which use the
			// ctr-prefixed parsers, or for STR, which uses the generic parsers; for any other,
			// null or empty type these two keys are absent from the map rather than mapped to
			// empty lists.
			if(rptType != null && rptType.length() > 0){
				if(rptType.equalsIgnoreCase("CTR") || rptType.equalsIgnoreCase("NTR") || rptType.equalsIgnoreCase("EFT")){
					batchList = flatToTransactionConvertor.ctrFlatToBatchVO(batchFilePath);
					reportList = flatToTransactionConvertor.ctrFlatToReportVO(reportFilePath);
					dataMap.put("TRFBAT", batchList);
					dataMap.put("TRFRPT", reportList);
				} else if(rptType.equalsIgnoreCase("STR")){
					batchList = flatToTransactionConvertor.flatToBatchVO(batchFilePath);
					reportList = flatToTransactionConvertor.flatToReportVO(reportFilePath);
					dataMap.put("TRFBAT", batchList);
					dataMap.put("TRFRPT", reportList);
				}
			}
			
			// These five lists are parsed whatever the report type is, so they are read even when
			// the batch and report lists were skipped above.
			paymentInstrumentList = FlatToTransactionBasedConvertor.flatToPINVO(pinFilePath);
			branchList = FlatToTransactionBasedConvertor.flatToBranchVO(branchFilePath);
			individualList = FlatToTransactionBasedConvertor.flatToINPVO(individualFilePath);
			legalPersonList = FlatToTransactionBasedConvertor.flatToLPEVO(lpFilePath);
			transactionList = FlatToTransactionBasedConvertor.flatToTransactionVO(transactionFilePath);

		} catch (RGSUException rgsuException) {
			// The failure is rethrown as a new RGSUException that carries only the message of the
			// caught one.
			throw new RGSUException(rgsuException.getMessage());
		}


		// These five keys are present in every map this method returns; if any parse above throws,
		// the method exits before reaching this point.
		dataMap.put("TRFPIN", paymentInstrumentList);
		dataMap.put("TRFTRN", transactionList);
		dataMap.put("TRFBRC", branchList);
		dataMap.put("TRFINP", individualList);
		dataMap.put("TRFLPE", legalPersonList);

		// Storing the map on the VO lets later steps read it back through getHashMap() instead of
		// taking the return value.
		importFileDetailsVO.setHashMap(dataMap);



		return dataMap;
	}
}
