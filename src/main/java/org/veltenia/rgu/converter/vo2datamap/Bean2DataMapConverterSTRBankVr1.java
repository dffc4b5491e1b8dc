/*
 * Converts a version-1 STR bank import of six flat files into lists of parsed records, each filed
 * under an SBA-prefixed key. The map is then set on the VO and returned. All parsing goes through
 * one FlatToVOConvertorSTRBankVr1 instance in a fixed order.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.str.FlatToVOConvertorSTRBankVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterSTRBankVr1 implements Bean2DataMapConverter {
	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		// Reassigned from the parsers whenever the try block completes; an exception exits before
		// any of them is stored.
		ArrayList controlVOs = new ArrayList();
		ArrayList accountVOs = new ArrayList();
		ArrayList branchVOs = new ArrayList();
		ArrayList individualPersonVOs = new ArrayList();
		ArrayList legalPersonVOs = new ArrayList();
		ArrayList transactionVOs = new ArrayList();

		FlatToVOConvertorSTRBankVr1 strConvertor = new FlatToVOConvertorSTRBankVr1();
		HashMap Table2Objects = new HashMap();

		String branchFileName = importFileDetailsVO.getBranchFile();
		String controlFileName = importFileDetailsVO.getControlFile();
		String transactionFileName = importFileDetailsVO.getTransactionFile();
		// The account file is read here, and its parsed list is stored under SBAACC.
		String accountFileName = importFileDetailsVO.getAccountFile();
		String individualPersonFileName = importFileDetailsVO
				.getIndividualFile();
		String legalPersonFileName = importFileDetailsVO.getLegalPersonFile();

		try {

			controlVOs = strConvertor.flatToContolVO(controlFileName);
			accountVOs = strConvertor.flatToAccountVO(accountFileName);
			branchVOs = strConvertor.flatToBranchVO(branchFileName);
			individualPersonVOs = strConvertor.flatToINPVO(individualPersonFileName);
			legalPersonVOs = strConvertor.flatToLPEVO(legalPersonFileName);
			transactionVOs = strConvertor.flatToTransactionVO(transactionFileName);
		} catch (RGSUException ex) {
			// Rethrows as a new RGSUException holding only the message, so the VO's map is not set
			// by this call.
			throw new RGSUException(ex.getMessage());
		}

		Table2Objects.put("SBACTL", controlVOs);
		Table2Objects.put("SBAACC", accountVOs);
		Table2Objects.put("SBATRN", transactionVOs);
		Table2Objects.put("SBABRC", branchVOs);
		Table2Objects.put("SBAINP", individualPersonVOs);
		Table2Objects.put("SBALPE", legalPersonVOs);
		importFileDetailsVO.setHashMap(Table2Objects);

		return Table2Objects;
	}
}
