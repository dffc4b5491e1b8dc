/*
 * Parses the six flat files of a version-1 CTR intermediary import through static methods of
 * FlatToVOConvertorCTRIntermediaryVr1. The lists are collected in a map under CIN-prefixed keys
 * for control, account, transaction, branch, individual person and legal person. The map is stored
 * on the VO and returned, so both refer to the same object.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.ctr.FlatToVOConvertorCTRIntermediaryVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterCTRIntermediaryVr1 implements Bean2DataMapConverter {

    @Override
    public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO) throws RGSUException {

        // Each of these is reassigned from its parser whenever the try block completes normally;
        // otherwise none is stored.
        ArrayList controlVOs = new ArrayList();
        ArrayList accountVOs = new ArrayList();
        ArrayList branchVOs = new ArrayList();
        ArrayList individualPersonVOs = new ArrayList();
        ArrayList legalPersonVOs = new ArrayList();
        ArrayList transactionVOs = new ArrayList();

        new FlatToVOConvertorCTRIntermediaryVr1();
        HashMap Table2Objects = new HashMap();

        String branchFileName = importFileDetailsVO.getBranchFile();
        String controlFileName = importFileDetailsVO.getControlFile();
        String transactionFileName = importFileDetailsVO.getTransactionFile();
        // The account file name feeds flatToAccountVO, whose list is stored under CINACC.
        String accountFileName = importFileDetailsVO.getAccountFile();
        String individualPersonFileName = importFileDetailsVO.getIndividualFile();
        String legalPersonFileName = importFileDetailsVO.getLegalPersonFile();


        // Each file is parsed in turn; an RGSUException from one skips the later files and all map
        // writes.
        try {

            controlVOs = FlatToVOConvertorCTRIntermediaryVr1.flatToContolVO(controlFileName);
            accountVOs = FlatToVOConvertorCTRIntermediaryVr1.flatToAccountVO(accountFileName);
            branchVOs = FlatToVOConvertorCTRIntermediaryVr1.flatToBranchVO(branchFileName);
            individualPersonVOs = FlatToVOConvertorCTRIntermediaryVr1.flatToINPVO(individualPersonFileName);
            legalPersonVOs = FlatToVOConvertorCTRIntermediaryVr1.flatToLPEVO(legalPersonFileName);
            transactionVOs = FlatToVOConvertorCTRIntermediaryVr1.flatToTransactionVO(transactionFileName);
        }
        catch (RGSUException ex) {
            // Rethrows with the message alone, so the original stack trace does not reach callers.
            throw new RGSUException(ex.getMessage());
        }

        Table2Objects.put("CINCTL", controlVOs);
        Table2Objects.put("CINACC", accountVOs);
        Table2Objects.put("CINTRN", transactionVOs);
        Table2Objects.put("CINBRC", branchVOs);
        Table2Objects.put("CININP", individualPersonVOs);
        Table2Objects.put("CINLPE", legalPersonVOs);
        importFileDetailsVO.setHashMap(Table2Objects);

        return Table2Objects;
    }

}
