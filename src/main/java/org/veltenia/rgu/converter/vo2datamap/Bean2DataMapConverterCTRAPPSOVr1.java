/*
 * Converts a version-1 CTR APPSO import (control, payment instrument, branch and transaction
 * files) into lists keyed CAPCTL, CAPPIN, CAPTRN and CAPBRC. The map is stored on the VO and
 * returned.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.ctr.FlatToVOConvertorCTRAppsoVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterCTRAPPSOVr1 implements
		Bean2DataMapConverter {

	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		ArrayList controlVOs = new ArrayList();
		ArrayList paymentInstrumentVOs = new ArrayList();
		ArrayList transactionVOs = new ArrayList();
		ArrayList branchVOs = new ArrayList();

		FlatToVOConvertorCTRAppsoVr1 ctrConvertor = new FlatToVOConvertorCTRAppsoVr1();
		HashMap Table2Objects = new HashMap();

		String branchFileName = importFileDetailsVO.getBranchFile();
		String controlFileName = importFileDetailsVO.getControlFile();
		String transactionFileName = importFileDetailsVO.getTransactionFile();
		String paymentInstrumentFileName = importFileDetailsVO
				.getPaymentInstrumentFile();

		try {

			// The control file goes through the instance and the other three through static
			// methods of the same class. The order is control, payment instrument, branch,
			// transaction, and a failure stops the remaining files.
			controlVOs = ctrConvertor.flatToContolVO(controlFileName);
			paymentInstrumentVOs = FlatToVOConvertorCTRAppsoVr1
					.flatToPaymentInstrument(paymentInstrumentFileName);
			branchVOs = FlatToVOConvertorCTRAppsoVr1.flatToBranchVO(branchFileName);
			transactionVOs = FlatToVOConvertorCTRAppsoVr1
					.flatToTransactionVO(transactionFileName);
		} catch (RGSUException ex) {
			// Only the message is kept in the new exception, and the VO is not updated.
			throw new RGSUException(ex.getMessage());
		}

		Table2Objects.put("CAPCTL", controlVOs);
		Table2Objects.put("CAPPIN", paymentInstrumentVOs);
		Table2Objects.put("CAPTRN", transactionVOs);
		Table2Objects.put("CAPBRC", branchVOs);
		importFileDetailsVO.setHashMap(Table2Objects);

		return Table2Objects;
	}

}
