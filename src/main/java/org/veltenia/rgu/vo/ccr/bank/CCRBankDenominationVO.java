/*
 * Holds one denomination line of a report as strings, with Bean Validation annotations that
 * describe what a validator must accept; nothing here runs those checks. Every setter passes its
 * input through CleanData.removeNonAscaii before storing it, and the getters return the stored
 * value unchanged. The fields are protected, so a subclass can assign them directly and skip that
 * cleaning.
 */
package org.veltenia.rgu.vo.ccr.bank;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class CCRBankDenominationVO {
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 6, message = "Length should be between 1 to 6 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	protected String lineNumber;
	/**
	 * Not required: null passes both checks. An empty string fails the pattern, since it has no
	 * empty alternative, and a value such as 123456789 fails the size limit of 8.
	 */
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+", message = "Value should be numeric")
	protected String rptSerialNumber;
	/**
	 * Required and 1 to 4 characters long, with no pattern, so non-digit text is accepted.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 4, message = "Length should be 4 characters")
	protected String denomination;
	@NotBlank(message = "Value should be present")
	@Size(max = 15, message = "Length should not be greater than 15 characters")
	protected String currencySerialNum;
	/**
	 * No constraints, so any value, including null, passes validation.
	 */
	protected String currencyRemarks;

	/**
	 * @return the lineNumber
	 */
	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param lineNumber
	 *            the lineNumber to set
	 */
	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}

	/**
	 * @return the rptSerialNumber
	 */
	public String getRptSerialNumber() {
		return rptSerialNumber;
	}

	/**
	 * @param rptSerialNumber
	 *            the rptSerialNumber to set
	 */
	public void setRptSerialNumber(String rptSerialNumber) {
		this.rptSerialNumber = CleanData.removeNonAscaii(rptSerialNumber);
	}

	/**
	 * @return the denomination
	 */
	public String getDenomination() {
		return denomination;
	}

	/**
	 * @param denomination
	 *            the denomination to set
	 */
	public void setDenomination(String denomination) {
		this.denomination = CleanData.removeNonAscaii(denomination);
	}

	/**
	 * @return the currencySerialNum
	 */
	public String getCurrencySerialNum() {
		return currencySerialNum;
	}

	/**
	 * @param currencySerialNum
	 *            the currencySerialNum to set
	 */
	public void setCurrencySerialNum(String currencySerialNum) {
		this.currencySerialNum = CleanData.removeNonAscaii(currencySerialNum);
	}

	/**
	 * @return the currencyRemarks
	 */
	public String getCurrencyRemarks() {
		return currencyRemarks;
	}

	/**
	 * @param currencyRemarks
	 *            the currencyRemarks to set
	 */
	public void setCurrencyRemarks(String currencyRemarks) {
		this.currencyRemarks = CleanData.removeNonAscaii(currencyRemarks);
	}

}
