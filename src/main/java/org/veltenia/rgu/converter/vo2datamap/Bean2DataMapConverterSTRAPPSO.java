/*
 * Builds the data map for an STR APPSO import. FlatToVOConvertorSTRAppsoVr1 parses the control,
 * payment instrument, branch and transaction files, and their lists are stored under SAP-prefixed
 * keys. The map is set on the VO and returned.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.strappso.FlatToVOConvertorSTRAppsoVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterSTRAPPSO implements Bean2DataMapConverter {

	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException {

		ArrayList controlVOs = new ArrayList();
		ArrayList paymentInstrumentVOs = new ArrayList();
		ArrayList transactionVOs = new ArrayList();
		ArrayList branchVOs = new ArrayList();

		FlatToVOConvertorSTRAppsoVr1 strConvertor = new FlatToVOConvertorSTRAppsoVr1();
		HashMap Table2Objects = new HashMap();

		String branchFileName = importFileDetailsVO.getBranchFile();
		String controlFileName = importFileDetailsVO.getControlFile();
		String transactionFileName = importFileDetailsVO.getTransactionFile();
		String paymentInstrumentFileName = importFileDetailsVO
				.getPaymentInstrumentFile();

		try {

			// Only the control file is parsed through the instance; the rest use static methods. A
			// failure in any step ends parsing before the map is touched.
			controlVOs = strConvertor.flatToContolVO(controlFileName);
			paymentInstrumentVOs = FlatToVOConvertorSTRAppsoVr1
					.flatToPINVO(paymentInstrumentFileName);
			branchVOs = FlatToVOConvertorSTRAppsoVr1.flatToBranchVO(branchFileName);
			transactionVOs = FlatToVOConvertorSTRAppsoVr1
					.flatToTransactionVO(transactionFileName);
		} catch (RGSUException ex) {
			// Carries over only the message of the caught exception.
			throw new RGSUException(ex.getMessage());
		}

		Table2Objects.put("SAPCTL", controlVOs);
		Table2Objects.put("SAPPIN", paymentInstrumentVOs);
		Table2Objects.put("SAPTRN", transactionVOs);
		Table2Objects.put("SAPBRC", branchVOs);
		importFileDetailsVO.setHashMap(Table2Objects);

		return Table2Objects;
	}

}
