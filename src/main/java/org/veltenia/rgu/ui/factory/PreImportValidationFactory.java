/*
 * Maps a report version, category and subtype to a new pre-import validator and the converter
 * that reads the files it finds, using the decision tree of ValidationFactory: the version first,
 * then the category, and the subtype only for the version 1.0 CTR and STR categories. A
 * combination that matches no branch leaves both halves of the result null.
 */
package org.veltenia.rgu.ui.factory;

import org.apache.log4j.Logger;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverter;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterAccountBasedReport;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterCCRBank;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterCCRBankVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterCTRAPPSOVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterCTRBankVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterCTRInsuranceVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterCTRIntermediaryVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterSTRAPPSO;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterSTRBankVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterSTRInsuranceVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterSTRIntermediaryVr1;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverterTransactionBasedReport;
import org.veltenia.rgu.validation.preimport.PreImportValidation;
import org.veltenia.rgu.validation.preimport.PreImportValidationAccountBased;
import org.veltenia.rgu.validation.preimport.PreImportValidationCCR;
import org.veltenia.rgu.validation.preimport.PreImportValidationCCRVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationCTRAPPSOVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationCTRBankVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationCTRInsuranceVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationCTRIntermediaryVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationSTRAppsoVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationSTRBankVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationSTRInsuranceVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationSTRIntermediaryVr1;
import org.veltenia.rgu.validation.preimport.PreImportValidationTransactionBased;
import org.veltenia.rgu.vo.ui.ImportValidationFactoryVO;

/**
 * Holds no state except the shared logger, so one instance can serve any number of calls, and each
 * call builds its own validator and converter.
 */
public class PreImportValidationFactory {

	static Logger logger = Logger.getLogger(PreImportValidationFactory.class);

	/**
	 * Returns a new pair on each call. For example, version "1.0", category "CTR" and subtype
	 * "CTR APPSO" give a PreImportValidationCTRAPPSOVr1 and a Bean2DataMapConverterCTRAPPSOVr1;
	 * version "2.0" and category "CCR" give the CCR pair whatever the subtype is.
	 */
	public ImportValidationFactoryVO getPreImportValidationOptions(String category, String reportVersion, String reportSubType){
		// Both start null, and every branch assigns them as a pair, so a call that finishes
		// normally yields both or neither; the catch below describes the one way to end with only
		// the validator.
		PreImportValidation preImportValidation = null;
		Bean2DataMapConverter bean2DataMapConverter = null;

		// The try covers the subtype comparisons as well as the constructors: with version "1.0"
		// and category "CTR" or "STR", a null subtype makes equalsIgnoreCase throw a
		// NullPointerException, which is logged below, and the call still returns a pair of nulls.
		try{
			// The version is compared ignoring case but otherwise exactly, so "1.0" matches while
			// "1", "1.00" or " 1.0" fall through both version branches and give an empty pair; a
			// null version does the same without throwing.
			if((reportVersion != null) && (reportVersion.equalsIgnoreCase("1.0"))){
				// A null or empty category matches no branch, so the pair stays null.
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					// The four CTR subtype checks are separate ifs, not else-ifs, but their
					// strings differ, so at most one assigns; the subtype must match including its
					// space, so "CTR APPSO" matches and "CTRAPPSO" leaves the pair null.
					if(category.equalsIgnoreCase("CTR")){
						//CTR
						if(reportSubType.equalsIgnoreCase("CTRBANK")){
							preImportValidation = new PreImportValidationCTRBankVr1();
							bean2DataMapConverter = new Bean2DataMapConverterCTRBankVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTRINSURANCE")){
							preImportValidation = new PreImportValidationCTRInsuranceVr1();
							bean2DataMapConverter = new Bean2DataMapConverterCTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTRINTERMEDIARIES")){
							preImportValidation = new PreImportValidationCTRIntermediaryVr1();
							bean2DataMapConverter = new Bean2DataMapConverterCTRIntermediaryVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTR APPSO")){
							preImportValidation = new PreImportValidationCTRAPPSOVr1();
							bean2DataMapConverter = new Bean2DataMapConverterCTRAPPSOVr1();
						}
					}else if(category.equalsIgnoreCase("STR")){
						//STR
						if(reportSubType.equalsIgnoreCase("STRBANK")){
							preImportValidation = new PreImportValidationSTRBankVr1();
							bean2DataMapConverter = new Bean2DataMapConverterSTRBankVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRINSURANCE")){
							preImportValidation = new PreImportValidationSTRInsuranceVr1();
							bean2DataMapConverter = new Bean2DataMapConverterSTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRINTERMEDIARIES")){
							preImportValidation = new PreImportValidationSTRIntermediaryVr1();
							bean2DataMapConverter = new Bean2DataMapConverterSTRIntermediaryVr1();
						}
						// This STR subtype has no space, so "STRAPPSO" matches and "STR APPSO"
						// leaves the pair null.
						if(reportSubType.equalsIgnoreCase("STRAPPSO")){
							preImportValidation = new PreImportValidationSTRAppsoVr1();
							bean2DataMapConverter = new Bean2DataMapConverterSTRAPPSO();
						}
					}else if(category.equalsIgnoreCase("CCR_Vr1")){
						//CCR
						preImportValidation = new PreImportValidationCCRVr1();
						// On this 1.0 path the category is "CCR_Vr1", compared ignoring case, and
						// the subtype is never read, so a null subtype does not throw here.
						bean2DataMapConverter = new Bean2DataMapConverterCCRBankVr1();
					}
				}
			}else if((reportVersion != null) && (reportVersion.equalsIgnoreCase("2.0"))){
				// FileChooserUI passes an empty subtype, so it is not read here.
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					// For version 2.0 the category alone decides, so a null subtype cannot throw
					// here, and "CTR" or "STR" with version 2.0 matches nothing and returns an
					// empty pair.
					if(category.equalsIgnoreCase("ACCOUNTBASED")){
						preImportValidation = new PreImportValidationAccountBased();
						bean2DataMapConverter = new Bean2DataMapConverterAccountBasedReport();
					}else if(category.equalsIgnoreCase("TRNBASED")){
						preImportValidation = new PreImportValidationTransactionBased();
						bean2DataMapConverter = new Bean2DataMapConverterTransactionBasedReport();
					}else if(category.equalsIgnoreCase("CCR")){
						//CCR
						preImportValidation = new PreImportValidationCCR();
						// "CCR" gives a pair only with version 2.0; with version 1.0 it matches no
						// branch and both halves stay null.
						bean2DataMapConverter = new Bean2DataMapConverterCCRBank();
					}
				}
			}
		}catch(Exception e){
			// If a converter constructor throws after its validator was assigned, that validator
			// reaches the result with a null converter, so each half must be checked on its own.
			logger.error("error in getting Pre Import Validator ",e);
		}

		// The VO is built even after an exception, so this method never returns null itself, and a
		// caller can detect failure only through null halves.
		ImportValidationFactoryVO importValidationFactoryVO = new ImportValidationFactoryVO();
		importValidationFactoryVO.setPreImportValidation(preImportValidation);
		importValidationFactoryVO.setBean2DataMapConverter(bean2DataMapConverter);
		return importValidationFactoryVO;
	}
}
