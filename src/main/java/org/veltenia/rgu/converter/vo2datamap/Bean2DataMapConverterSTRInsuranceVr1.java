/*
 * Converts a version-1 STR insurance import of six flat files into parsed record lists through one
 * FlatToVOConvertorSTRInsuranceVr1 instance. The lists go under SBA-prefixed keys, the same keys
 * the STR bank converter writes, so the map alone does not show which kind of import produced it.
 * The map is stored on the VO and returned.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.str.FlatToVOConvertorSTRInsuranceVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterSTRInsuranceVr1 implements Bean2DataMapConverter {
	
	@Override
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO) throws RGSUException {

        // Replaced by the parser results whenever every step succeeds; on failure they are never
        // stored.
        ArrayList controlVOs = new ArrayList();
        ArrayList accountVOs = new ArrayList();
        ArrayList branchVOs = new ArrayList();
        ArrayList individualPersonVOs = new ArrayList();
        ArrayList legalPersonVOs = new ArrayList();
        ArrayList transactionVOs = new ArrayList();

        FlatToVOConvertorSTRInsuranceVr1 strConvertor = new FlatToVOConvertorSTRInsuranceVr1();
        HashMap Table2Objects = new HashMap();

        String branchFileName = importFileDetailsVO.getBranchFile();
        String controlFileName = importFileDetailsVO.getControlFile();
        String transactionFileName = importFileDetailsVO.getTransactionFile();
        String accountFileName = importFileDetailsVO.getAccountFile();
        String individualPersonFileName = importFileDetailsVO.getIndividualFile();
        String legalPersonFileName = importFileDetailsVO.getLegalPersonFile();

        // The order is control, account, branch, individual, legal person, transaction; the first
        // RGSUException ends the run.
        try {

            controlVOs = strConvertor.flatToContolVO(controlFileName);
            accountVOs = strConvertor.flatToAccountVO(accountFileName);
            branchVOs = strConvertor.flatToBranchVO(branchFileName);
            individualPersonVOs = strConvertor.flatToINPVO(individualPersonFileName);
            legalPersonVOs = strConvertor.flatToLPEVO(legalPersonFileName);
            transactionVOs = strConvertor.flatToTransactionVO(transactionFileName);
        }
        catch (RGSUException ex) {
            // The new exception keeps the message but not the cause or the original stack trace.
            throw new RGSUException(ex.getMessage());
        }

        Table2Objects.put("SBACTL", controlVOs);
        Table2Objects.put("SBAACC", accountVOs);
        Table2Objects.put("SBATRN", transactionVOs);
        Table2Objects.put("SBABRC", branchVOs);
        Table2Objects.put("SBAINP", individualPersonVOs);
        Table2Objects.put("SBALPE", legalPersonVOs);
        // The returned map and the VO's map are one object.
        importFileDetailsVO.setHashMap(Table2Objects);

        return Table2Objects;
    }
}
