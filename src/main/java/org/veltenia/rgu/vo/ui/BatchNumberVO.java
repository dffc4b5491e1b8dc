/*
 * The batch number, original batch ID and batch type (N, R or D) entered on GetBatchNumUI for the
 * APPSO version 1.0 reports and written into their XML.
 */
package org.veltenia.rgu.vo.ui;

public class BatchNumberVO {

	private String batchNum;
	private String batchType;
	private String origBatchID;

	public String getBatchNum() {
		return batchNum;
	}

	public void setBatchNum(String batchNum) {
		this.batchNum = batchNum;
	}

	public String getBatchType() {
		return batchType;
	}

	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}

	public String getOrigBatchID() {
		return origBatchID;
	}

	public void setOrigBatchID(String origBatchID) {
		this.origBatchID = origBatchID;
	}
}
