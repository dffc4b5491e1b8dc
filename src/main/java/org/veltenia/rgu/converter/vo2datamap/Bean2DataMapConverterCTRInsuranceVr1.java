/*
 * Parses a version-1 CTR insurance import of six flat files into lists via static methods of
 * FlatToVOConvertorCTRInsuranceVr1 and files them in a map. Control, account, transaction,
 * individual and legal-person lists use CBA-prefixed keys, while the branch list goes under
 * CFABRC. The map is stored on the VO and returned as one shared instance.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.ctr.FlatToVOConvertorCTRInsuranceVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterCTRInsuranceVr1 implements Bean2DataMapConverter {
    
    @Override
    public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO) throws RGSUException {

        // Each of these is reassigned from its parser when the try block completes; on failure
        // none of them is stored.
        ArrayList controlVOs = new ArrayList();
        ArrayList accountVOs = new ArrayList();
        ArrayList branchVOs = new ArrayList();
        ArrayList individualPersonVOs = new ArrayList();
        ArrayList legalPersonVOs = new ArrayList();
        ArrayList transactionVOs = new ArrayList();

        new FlatToVOConvertorCTRInsuranceVr1();
        HashMap Table2Objects = new HashMap();

        String branchFileName = importFileDetailsVO.getBranchFile();
        String controlFileName = importFileDetailsVO.getControlFile();
        String transactionFileName = importFileDetailsVO.getTransactionFile();
        String accountFileName = importFileDetailsVO.getAccountFile();
        String individualPersonFileName = importFileDetailsVO.getIndividualFile();
        String legalPersonFileName = importFileDetailsVO.getLegalPersonFile();


        // The order is control, account, branch, individual, legal person, transaction; the first
        // RGSUException stops the rest and skips all puts.
        try {

            controlVOs = FlatToVOConvertorCTRInsuranceVr1.flatToContolVO(controlFileName);
            accountVOs = FlatToVOConvertorCTRInsuranceVr1.flatToAccountVO(accountFileName);
            branchVOs = FlatToVOConvertorCTRInsuranceVr1.flatToBranchVO(branchFileName);
            individualPersonVOs = FlatToVOConvertorCTRInsuranceVr1.flatToINPVO(individualPersonFileName);
            legalPersonVOs = FlatToVOConvertorCTRInsuranceVr1.flatToLPEVO(legalPersonFileName);
            transactionVOs = FlatToVOConvertorCTRInsuranceVr1.flatToTransactionVO(transactionFileName);
        }
        catch (RGSUException ex) {
            // A new RGSUException carrying only the original message is thrown, so the VO's map is
            // not set.
            throw new RGSUException(ex.getMessage());
        }

        Table2Objects.put("CBACTL", controlVOs);
        Table2Objects.put("CBAACC", accountVOs);
        Table2Objects.put("CBATRN", transactionVOs);
        Table2Objects.put("CFABRC", branchVOs);
        Table2Objects.put("CBAINP", individualPersonVOs);
        Table2Objects.put("CBALPE", legalPersonVOs);
        importFileDetailsVO.setHashMap(Table2Objects);

        return Table2Objects;
    }

}
