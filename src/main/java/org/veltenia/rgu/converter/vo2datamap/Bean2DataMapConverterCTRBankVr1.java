/*
 * Turns the six flat files of a version-1 CTR bank import into lists of parsed records and files
 * each under a CBA-prefixed table key. FlatToVOConvertorCTRBankVr1 does the parsing: its control
 * parser is called on an instance and the rest statically. The filled map is set on the VO and
 * returned as the same object.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.ctr.FlatToVOConvertorCTRBankVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterCTRBankVr1 implements Bean2DataMapConverter {

	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		ArrayList controlVOs = new ArrayList();
		ArrayList accountVOs = new ArrayList();
		ArrayList branchVOs = new ArrayList();		
		ArrayList individualPersonVOs = new ArrayList();
		ArrayList legalPersonVOs = new ArrayList();
		ArrayList transactionVOs = new ArrayList();
		
		FlatToVOConvertorCTRBankVr1 ctrConvertor = new FlatToVOConvertorCTRBankVr1();
		HashMap Table2Objects = new HashMap();

		String branchFileName = importFileDetailsVO.getBranchFile();
		String controlFileName = importFileDetailsVO.getControlFile();
		String transactionFileName = importFileDetailsVO.getTransactionFile();
		// Holds the VO's account file; its parsed list is stored under CBAACC.
		String accountFileName = importFileDetailsVO
				.getAccountFile();
		String individualPersonFileName = importFileDetailsVO.getIndividualFile();
		String legalPersonFileName = importFileDetailsVO.getLegalPersonFile();
		 
		try {

			// Files are parsed in a fixed order; an RGSUException from any step leaves later files
			// unread and the VO's map unchanged.
			controlVOs = ctrConvertor.flatToContolVO(controlFileName);
			accountVOs = FlatToVOConvertorCTRBankVr1.flatToAccountVO(accountFileName);
			branchVOs = FlatToVOConvertorCTRBankVr1.flatToBranchVO(branchFileName);
			individualPersonVOs = FlatToVOConvertorCTRBankVr1.flatToINPVO(individualPersonFileName);
			legalPersonVOs = FlatToVOConvertorCTRBankVr1.flatToLPEVO(legalPersonFileName);
			transactionVOs = FlatToVOConvertorCTRBankVr1.flatToTransactionVO(transactionFileName);
		} catch (RGSUException ex) {
			// Rethrown with the message only, without the original cause.
			throw new RGSUException(ex.getMessage());
		}

		Table2Objects.put("CBACTL", controlVOs);
		Table2Objects.put("CBAACC", accountVOs);
		Table2Objects.put("CBATRN", transactionVOs);
		Table2Objects.put("CBABRC", branchVOs);
		Table2Objects.put("CBAINP", individualPersonVOs);
		Table2Objects.put("CBALPE", legalPersonVOs);
		importFileDetailsVO.setHashMap(Table2Objects);

		return Table2Objects;
	}

}
