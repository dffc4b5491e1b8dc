/*
 * Parses a version-1 STR intermediary import of six flat files with static methods of
 * FlatToVOConvertorSTRIntermediaryVr1 and gathers the lists in a map. The keys use the SBA prefix,
 * matching those of the STR bank and insurance converters, so the kind of import is not recorded
 * in the map. The map is set on the VO and returned.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.ArrayList;
import java.util.HashMap;

import org.veltenia.rgu.converter.str.FlatToVOConvertorSTRIntermediaryVr1;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class Bean2DataMapConverterSTRIntermediaryVr1 implements Bean2DataMapConverter {

    @Override
    public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO) throws RGSUException {

        // Overwritten by the parser results when the whole try block succeeds; never stored
        // otherwise.
        ArrayList controlVOs = new ArrayList();
        ArrayList accountVOs = new ArrayList();
        ArrayList branchVOs = new ArrayList();
        ArrayList individualPersonVOs = new ArrayList();
        ArrayList legalPersonVOs = new ArrayList();
        ArrayList transactionVOs = new ArrayList();

        new FlatToVOConvertorSTRIntermediaryVr1();
        HashMap Table2Objects = new HashMap();

        String branchFileName = importFileDetailsVO.getBranchFile();
        String controlFileName = importFileDetailsVO.getControlFile();
        String transactionFileName = importFileDetailsVO.getTransactionFile();
        // The account file name, parsed by flatToAccountVO into the list stored under SBAACC.
        String accountFileName = importFileDetailsVO.getAccountFile();
        String individualPersonFileName = importFileDetailsVO.getIndividualFile();
        String legalPersonFileName = importFileDetailsVO.getLegalPersonFile();


        // Files are read one after another; an RGSUException from any of them stops the rest and
        // skips every put.
        try {

            controlVOs = FlatToVOConvertorSTRIntermediaryVr1.flatToContolVO(controlFileName);
            accountVOs = FlatToVOConvertorSTRIntermediaryVr1.flatToAccountVO(accountFileName);
            branchVOs = FlatToVOConvertorSTRIntermediaryVr1.flatToBranchVO(branchFileName);
            individualPersonVOs = FlatToVOConvertorSTRIntermediaryVr1.flatToINPVO(individualPersonFileName);
            legalPersonVOs = FlatToVOConvertorSTRIntermediaryVr1.flatToLPEVO(legalPersonFileName);
            transactionVOs = FlatToVOConvertorSTRIntermediaryVr1.flatToTransactionVO(transactionFileName);
        }
        catch (RGSUException ex) {
            // Only the message survives into the rethrown exception.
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
