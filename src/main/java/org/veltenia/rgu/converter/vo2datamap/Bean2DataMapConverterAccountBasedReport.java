/*
 * Builds the table-keyed map of parsed records for an account-based import. The report type read
 * from the VO picks which FlatToAccountBasedConvertor parsers handle the batch and report files.
 * The account, branch, individual, legal-person and transaction files are parsed the same way for
 * every type, through static methods. Each list is put under a fixed key, and the finished map is
 * both stored on the VO and returned.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.veltenia.rgu.converter.accountbased.FlatToAccountBasedConvertor;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterAccountBasedReport implements
		Bean2DataMapConverter {

	static Logger logger = Logger
			.getLogger(Bean2DataMapConverterAccountBasedReport.class);

	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		ArrayList arfBatVOs = new ArrayList();
		ArrayList arfRptVOs = new ArrayList();
		ArrayList arfAccVOs = new ArrayList();
		ArrayList arfBrcVOs = new ArrayList();
		ArrayList arfAccountPartyVOs = new ArrayList();
		ArrayList arfBranchVOs = new ArrayList();
		ArrayList arfINPVOs = new ArrayList();
		ArrayList arfLPEVOs = new ArrayList();
		ArrayList arfTRNVOs = new ArrayList();

		FlatToAccountBasedConvertor convertor = new FlatToAccountBasedConvertor();
		HashMap Table2Objects = new HashMap();

		String batchFileName = importFileDetailsVO.getBatchFile();
		String reportFileName = importFileDetailsVO.getReportFile();
		String branchFileName = importFileDetailsVO.getBranchFile();
		String individualPersonFileName = importFileDetailsVO.getIndividualFile();
		String transactionFileName = importFileDetailsVO.getTransactionFile();
		String accountFileName = importFileDetailsVO.getAccountFile();
		String legalPersonFileName = importFileDetailsVO.getLegalPersonFile();

		String rptType = importFileDetailsVO.getRptType();
		try {
			
			// A null, empty or unrecognised report type skips both branches, so the map then has
			// no ARFBAT or ARFRPT entry at all, not even an empty one.
			if(rptType!=null && rptType.length() > 0){
				// CTR and NTR share the ctr-prefixed parsers; the comparison ignores case, so
				// "ntr" also matches.
				if(rptType.equalsIgnoreCase("CTR") ||
						rptType.equalsIgnoreCase("NTR")){
					arfBatVOs = convertor.ctrFlatToBatchVO(batchFileName);
					arfRptVOs = convertor.ctrFlatToReportVO(reportFileName);
					Table2Objects.put("ARFBAT", arfBatVOs);
					Table2Objects.put("ARFRPT", arfRptVOs);
				}else if(rptType.equalsIgnoreCase("STR")){
					arfBatVOs = convertor.flatToBatchVO(batchFileName);
					arfRptVOs = convertor.flatToReportVO(reportFileName);
					Table2Objects.put("ARFBAT", arfBatVOs); //TODO : check for inserting null objects
					Table2Objects.put("ARFRPT", arfRptVOs); //TODO : check for inserting null objects
				}
			}
			// These five files are parsed for every report type, in this order; an RGSUException
			// from any of them stops the rest.
			arfAccVOs = FlatToAccountBasedConvertor.flatToAccountVO(accountFileName);
			arfBranchVOs = FlatToAccountBasedConvertor.flatToBranchVO(branchFileName);
			arfINPVOs = FlatToAccountBasedConvertor.flatToINPVO(individualPersonFileName);
			arfLPEVOs = FlatToAccountBasedConvertor.flatToLPEVO(legalPersonFileName);
			arfTRNVOs = FlatToAccountBasedConvertor.flatToTransactionVO(transactionFileName);
			
		} catch (RGSUException ex) {			
			// Rethrown unchanged before setHashMap is reached, so a failed parse leaves the VO's
			// map unset by this call.
			throw ex;
		}catch(NullPointerException ex){
		}

		
		Table2Objects.put("ARFACC", arfAccVOs);
		Table2Objects.put("ARFTRN", arfTRNVOs);
		Table2Objects.put("ARFBRC", arfBranchVOs);
		Table2Objects.put("ARFINP", arfINPVOs);
		Table2Objects.put("ARFLPE", arfLPEVOs);
		// The same map instance is stored on the VO and returned, so later changes made through
		// either are seen by both.
		importFileDetailsVO.setHashMap(Table2Objects);

		return Table2Objects;
	}
}
