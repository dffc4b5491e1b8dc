/*
 * Holds one validation error as plain fields with getters and setters; the error table utilities
 * turn each record into a numbered row, and the flat file report writes one padded line per
 * record.
 */
package org.veltenia.rgu.common.error;

public class ErrorRecordVO {
	
	
	private int serialNumber;
	
	private String errorText;
	
	private String errorLine;
	
	/**
	 * The table utilities may map this value to a display header, using the category held in
	 * errorFile.
	 */
	private String errorColumn;
	
	private String errorFile;

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public String getErrorLine() {
		return errorLine;
	}

	public void setErrorLine(String errorLine) {
		this.errorLine = errorLine;
	}

	public String getErrorColumn() {
		return errorColumn;
	}

	public void setErrorColumn(String errorColumn) {
		this.errorColumn = errorColumn;
	}

	public String getErrorFile() {
		return errorFile;
	}

	public void setErrorFile(String errorFile) {
		this.errorFile = errorFile;
	}

	public int getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}

	
	

}
