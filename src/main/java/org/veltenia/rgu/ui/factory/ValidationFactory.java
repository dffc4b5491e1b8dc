/*
 * Maps a report version, category and subtype to a new pre-schema ("primary key") validator or a
 * new structure validator, one fresh instance per call. Both methods use the same decision tree:
 * the version is checked first ("1.0" or "2.0", case-insensitive), then the category, and only the
 * version 1.0 CTR and STR categories look at the subtype. Any combination that matches no branch
 * yields null, so callers must check the result before using it. Nothing is cached or shared
 * between calls apart from the static logger.
 */
package org.veltenia.rgu.ui.factory;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.StructureValidationErrorReport;
import org.veltenia.rgu.validation.accountbased.structure.ValidateStructureErrorAccountBasedReport;
import org.veltenia.rgu.validation.ccr.structure.ValidateStructureErrorCCR;
import org.veltenia.rgu.validation.ccr.structure.ValidateStructureErrorCCRVr1;
import org.veltenia.rgu.validation.ctr.structure.ValidateStructureErrorCTRAPPSOVr1;
import org.veltenia.rgu.validation.ctr.structure.ValidateStructureErrorCTRInsuranceVr1;
import org.veltenia.rgu.validation.ctr.structure.ValidateStructureErrorCTRIntermediaryVr1;
import org.veltenia.rgu.validation.ctr.structure.ValidateStructureErrorCTRVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidation;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationAccountBased;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationCCR;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationCCRVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationCTRAppsoVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationCTRBankVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationCTRInsuranceVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationCTRIntermediaryVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationSTRAppso;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationSTRBank;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationSTRInsuranceVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationSTRIntermediaryVr1;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationTransactionBased;
import org.veltenia.rgu.validation.str.structure.StructureValidationErrorReportSTRAPPSO;
import org.veltenia.rgu.validation.str.structure.StructureValidationErrorReportSTRBankVr1;
import org.veltenia.rgu.validation.str.structure.StructureValidationErrorReportSTRInsuranceVr1;
import org.veltenia.rgu.validation.str.structure.StructureValidationErrorReportSTRIntermediariesVr1;
import org.veltenia.rgu.validation.transactionbased.structure.ValidateStructureErrorTransactionBasedReport;

public class ValidationFactory {
	
	static Logger logger = Logger.getLogger(ValidationFactory.class);  
	
	protected JFrame frame;
	
	/**
	 * Returns a new PreSchemaValidation chosen by version, category and subtype, or null. For
	 * example, version "1.0", category "ctr" and subtype "CtrBank" give a
	 * PreSchemaValidationCTRBankVr1, because every comparison ignores case. Version "1.00" gives
	 * null, since the version must equal "1.0" or "2.0" apart from case.
	 */
	public PreSchemaValidation getPrimaryKeyValidator (String category, String reportVersion, String reportSubType){
		PreSchemaValidation primaryKeyValidator = null;
		
		try{
			// A null version, or any value other than these two, falls through both branches and
			// leaves the result null.
			if((reportVersion != null) && (reportVersion.equalsIgnoreCase("1.0"))){
				// A null or empty category also leaves the result null, and the subtype is never
				// read for it.
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					if(category.equalsIgnoreCase("CTR")){
										
						// Under CTR and STR the subtype is dereferenced directly, so a null
						// subtype throws a NullPointerException here; the catch below logs it and
						// null is returned. The four tests are separate ifs, but their strings
						// differ, so at most one of them assigns.
						if(reportSubType.equalsIgnoreCase("CTRBANK")){
							primaryKeyValidator = new PreSchemaValidationCTRBankVr1();
						}
						
						if(reportSubType.equalsIgnoreCase("CTRINSURANCE")){
							primaryKeyValidator = new PreSchemaValidationCTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTRINTERMEDIARIES")){
							primaryKeyValidator = new PreSchemaValidationCTRIntermediaryVr1();
						}
						// The CTR APPSO key contains a space and must arrive as "CTR APPSO" in any
						// case; "CTRAPPSO" matches nothing and leaves the result null.
						if(reportSubType.equalsIgnoreCase("CTR APPSO")){
							primaryKeyValidator = new PreSchemaValidationCTRAppsoVr1();
						}
					}else if(category.equalsIgnoreCase("STR")){
						//STR
						
						if(reportSubType.equalsIgnoreCase("STRBANK")){
							primaryKeyValidator = new PreSchemaValidationSTRBank();
						}
						if(reportSubType.equalsIgnoreCase("STRINSURANCE")){
							primaryKeyValidator = new PreSchemaValidationSTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRINTERMEDIARIES")){
							primaryKeyValidator = new PreSchemaValidationSTRIntermediaryVr1();
						}
						// Here the APPSO key has no space, so "STR APPSO" leaves the result null.
						if(reportSubType.equalsIgnoreCase("STRAPPSO")){
							primaryKeyValidator = new PreSchemaValidationSTRAppso();
						}
					}else if(category.equalsIgnoreCase("CCR_Vr1")){
						//CCR
						primaryKeyValidator = new PreSchemaValidationCCRVr1();
					}
				}
			}else if((reportVersion != null) && (reportVersion.equalsIgnoreCase("2.0"))){
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					if(category.equalsIgnoreCase("TRNBASED")){
						primaryKeyValidator = new PreSchemaValidationTransactionBased();
					}else if(category.equalsIgnoreCase("ACCOUNTBASED")){
						primaryKeyValidator = new PreSchemaValidationAccountBased();
					}else if(category.equalsIgnoreCase("CCR")){
						//CCR
						primaryKeyValidator = new PreSchemaValidationCCR();
					}
				}
				
			}
		}catch(Exception e){
			logger.error("error in getting Primary Key Validator ",e);
		}
		
		return primaryKeyValidator;
	}
	
	/**
	 * Returns a new StructureValidationErrorReport keyed on the same version, category and subtype
	 * values as getPrimaryKeyValidator. Each combination that yields a pre-schema validator there
	 * yields the matching structure validator here, and unmatched input yields null in both.
	 */
	public StructureValidationErrorReport getStructureValidator (String category, String reportVersion, String reportSubType){
		StructureValidationErrorReport structureValidator = null;
		
		try{
			if((reportVersion != null) && (reportVersion.equalsIgnoreCase("1.0"))){
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					if(category.equalsIgnoreCase("CTR")){
						//CTR
						
						if(reportSubType.equalsIgnoreCase("CTRBANK")){
							structureValidator = new ValidateStructureErrorCTRVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTRINSURANCE")){
							structureValidator = new ValidateStructureErrorCTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTRINTERMEDIARIES")){
							structureValidator = new ValidateStructureErrorCTRIntermediaryVr1();
						}
						if(reportSubType.equalsIgnoreCase("CTR APPSO")){
							structureValidator = new ValidateStructureErrorCTRAPPSOVr1();
						}
					}else if(category.equalsIgnoreCase("STR")){
						//STR
						if(reportSubType.equalsIgnoreCase("STRBANK")){
							structureValidator = new StructureValidationErrorReportSTRBankVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRINSURANCE")){
							structureValidator = new StructureValidationErrorReportSTRInsuranceVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRINTERMEDIARIES")){
							structureValidator = new StructureValidationErrorReportSTRIntermediariesVr1();
						}
						if(reportSubType.equalsIgnoreCase("STRAPPSO")){
							structureValidator = new StructureValidationErrorReportSTRAPPSO();
						}
					}else if(category.equalsIgnoreCase("CCR_Vr1")){
						//CCR
						structureValidator = new ValidateStructureErrorCCRVr1();
						
					
					}
				}
			}else if((reportVersion != null) && (reportVersion.equalsIgnoreCase("2.0"))){
				if((category != null ) && !(category.equalsIgnoreCase(""))){
					if(category.equalsIgnoreCase("ACCOUNTBASED")){
						structureValidator = new ValidateStructureErrorAccountBasedReport();
					}else if(category.equalsIgnoreCase("TRNBASED")){
						structureValidator = new ValidateStructureErrorTransactionBasedReport();
					}else if(category.equalsIgnoreCase("CCR")){
						structureValidator = new ValidateStructureErrorCCR();	
					}
				}
				
			}
		}catch(Exception e){
			logger.error("error in getting Primary Key Validator ",e);
		}
		
		return structureValidator;
	}

}
