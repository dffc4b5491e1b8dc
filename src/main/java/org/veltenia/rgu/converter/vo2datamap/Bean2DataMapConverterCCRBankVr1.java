/*
 * Parses the control, transaction and branch files of a version-1 CCR bank import into lists. It
 * files them in a map under CCRCTL, CCRTRN and CCRBRC, which is set on the VO and returned.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.ccr.FlatToVOConvertorCCRBankVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterCCRBankVr1 implements Bean2DataMapConverter {

	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		// Each of these is overwritten by its parser's result whenever the try block completes;
		// otherwise the method exits by exception.
		ArrayList controlVOs = new ArrayList();
		ArrayList transactionVOs = new ArrayList();
		ArrayList branchVOs = new ArrayList();
		
		FlatToVOConvertorCCRBankVr1 ccrConvertor = new FlatToVOConvertorCCRBankVr1();
		HashMap Table2Objects = new HashMap();

		String branchFileName = importFileDetailsVO.getBranchFile();
		String controlFileName = importFileDetailsVO.getControlFile();
		String transactionFileName = importFileDetailsVO.getTransactionFile();

		try {

			controlVOs = ccrConvertor.flatToContolVO(controlFileName);
			transactionVOs = ccrConvertor
					.flatToTransactionVO(transactionFileName);
			branchVOs = ccrConvertor.flatToBranchVO(branchFileName);

		} catch (RGSUException ex) {
			// Wraps only the message in a fresh RGSUException, so callers see this method as the
			// origin and the original stack trace is not carried.
			throw new RGSUException(ex.getMessage());
		}

		Table2Objects.put("CCRCTL", controlVOs);
		Table2Objects.put("CCRTRN", transactionVOs);
		Table2Objects.put("CCRBRC", branchVOs);

		// storing the HashMap in the VO and returning it
		importFileDetailsVO.setHashMap(Table2Objects);

		return Table2Objects;
	}

}
