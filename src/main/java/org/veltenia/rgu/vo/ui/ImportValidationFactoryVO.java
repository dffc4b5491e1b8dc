/*
 * The pair that PreImportValidationFactory chooses for a report: the pre-import check that finds
 * the record-type files and the converter that reads them into the record map.
 */
package org.veltenia.rgu.vo.ui;

import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverter;
import org.veltenia.rgu.validation.preimport.PreImportValidation;

public class ImportValidationFactoryVO {

	private PreImportValidation preImportValidation;
	private Bean2DataMapConverter bean2DataMapConverter;

	public PreImportValidation getPreImportValidation() {
		return preImportValidation;
	}

	public void setPreImportValidation(PreImportValidation preImportValidation) {
		this.preImportValidation = preImportValidation;
	}

	public Bean2DataMapConverter getBean2DataMapConverter() {
		return bean2DataMapConverter;
	}

	public void setBean2DataMapConverter(Bean2DataMapConverter bean2DataMapConverter) {
		this.bean2DataMapConverter = bean2DataMapConverter;
	}
}
