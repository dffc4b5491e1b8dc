/*
 * Parses the four flat files of a CCR bank import (batch, denomination, report and branch) with
 * one FlatToVOConvertorCCRBank instance. The resulting lists are collected in a map keyed by table
 * code, which is attached to the VO and also returned.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.ccr.FlatToVOConvertorCCRBank;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterCCRBank implements Bean2DataMapConverter {

	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		// Each of these is reassigned from its parser whenever the try block completes; otherwise
		// the method exits by exception before any is stored.
		ArrayList batchVOs = new ArrayList();
		ArrayList denominationVOs = new ArrayList();
		ArrayList reportVOs = new ArrayList();
		ArrayList branchVOs = new ArrayList();
		
		FlatToVOConvertorCCRBank ccrConvertor = new FlatToVOConvertorCCRBank(); //TODO check type: for CCR 
		HashMap Table2Objects = new HashMap();

		String batchFileName = importFileDetailsVO.getBatchFile();
		String branchFileName = importFileDetailsVO.getBranchFile();
		String denominationFileName = importFileDetailsVO.getDenominationFile();
		String reportFileName = importFileDetailsVO.getReportFile();

		// Files are parsed in a fixed order; the first RGSUException ends the method before any
		// map entry is stored or the VO is updated.
		try {
			// calls the converter class FlatToVOConvertorCCRBank for parsing the text
			// file
			batchVOs = ccrConvertor.flatToBatchVO(batchFileName);
			denominationVOs = ccrConvertor
					.flatToDenominationVO(denominationFileName);
			reportVOs = ccrConvertor.flatToReportVO(reportFileName);
			branchVOs = ccrConvertor.flatToBranchVO(branchFileName);
			
		} catch (RGSUException ex) {
			
			// The original exception is rethrown unchanged, keeping its stack trace.
			throw ex;
		}

		// batchVOs is saved in the HashMap against the key: CRFBAT
		Table2Objects.put("CRFBAT", batchVOs);

		// denominationVOs is saved in the HashMap against the key: CRFTRN
		Table2Objects.put("CRFTRN", denominationVOs);

		// reportVOs is saved in the HashMap against the key: CRFRPT
		Table2Objects.put("CRFRPT", reportVOs);

		// branchVOs is saved in the HashMap against the key: CRFBRC
		Table2Objects.put("CRFBRC", branchVOs);

		// storing the HashMap in the VO and returning it
		importFileDetailsVO.setHashMap(Table2Objects);

		return Table2Objects;
	}

}
