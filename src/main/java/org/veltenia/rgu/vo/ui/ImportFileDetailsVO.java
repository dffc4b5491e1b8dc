/*
 * Carries one import or XML generation run between screens: the frame and panels, the report,
 * version and format keys, the folders chosen, the path of each record-type file found by the
 * pre-import check and the record map built from them. Every property is null until it is set.
 */
package org.veltenia.rgu.vo.ui;

import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Every setter stores its argument as given, with no validation, trimming or default, so null and
 * empty strings pass through unchanged.
 */
public class ImportFileDetailsVO {

	/**
	 * Each record-type file path is a separate property: setting one never clears or checks
	 * another, so a reused VO keeps paths from an earlier run unless each is set again.
	 */
	private String accountFile;
	private String batchFile;
	private String branchFile;
	private String controlFile;
	private String dataCaptureMethod;
	private String denominationFile;
	private String fileType;
	/**
	 * The frame and panels are held by reference, so any screen given this VO works on the same
	 * Swing components as the screen that set them.
	 */
	private JFrame frame;
	/**
	 * Record-type code (e.g. "CBACTL", "ARFBAT") to the ArrayList of its VOs; the account-based
	 * map also holds "rptType".
	 */
	private HashMap hashMap;
	private JPanel imagePanel;
	private String individualFile;
	private JPanel leftPanel;
	private String legalPersonFile;
	private String locationDirectory;
	/**
	 * Read by XMLCreationController and never set, so it stays null.
	 */
	private JPanel panel;
	private JPanel parentpanel;
	private String paymentInstrumentFile;
	private String primaryKeyErrorDirectory;
	/**
	 * reType, reportType and rptType are three independent properties; setting one leaves the
	 * other two as they were, so a reader must use the same one the writer set.
	 */
	private String reType;
	private String reportFile;
	private String reportType;
	/**
	 * reportingFormat, version and fileType are likewise independent of each other and of the
	 * report type fields.
	 */
	private String reportingFormat;
	private JPanel rightPanel;
	private String rptType;
	private String sourceType;
	private String transactionFile;
	private String version;
	private String xMLTargetDirectory;
	private String action;

	public String getAccountFile() {
		return accountFile;
	}

	public void setAccountFile(String accountFile) {
		this.accountFile = accountFile;
	}

	public String getBatchFile() {
		return batchFile;
	}

	public void setBatchFile(String batchFile) {
		this.batchFile = batchFile;
	}

	public String getBranchFile() {
		return branchFile;
	}

	public void setBranchFile(String branchFile) {
		this.branchFile = branchFile;
	}

	public String getControlFile() {
		return controlFile;
	}

	public void setControlFile(String controlFile) {
		this.controlFile = controlFile;
	}

	public String getDataCaptureMethod() {
		return dataCaptureMethod;
	}

	public void setDataCaptureMethod(String dataCaptureMethod) {
		this.dataCaptureMethod = dataCaptureMethod;
	}

	public String getDenominationFile() {
		return denominationFile;
	}

	public void setDenominationFile(String denominationFile) {
		this.denominationFile = denominationFile;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public JFrame getFrame() {
		return frame;
	}

	public void setFrame(JFrame frame) {
		this.frame = frame;
	}

	/**
	 * Returns the stored map itself, so entries a caller adds or removes are seen by every other
	 * holder of this VO.
	 */
	public HashMap getHashMap() {
		return hashMap;
	}

	/**
	 * Keeps the caller's map, not a copy; it is a raw HashMap, so its values come back as Object
	 * and must be cast by the reader.
	 */
	public void setHashMap(HashMap hashMap) {
		this.hashMap = hashMap;
	}

	public JPanel getImagePanel() {
		return imagePanel;
	}

	public void setImagePanel(JPanel imagePanel) {
		this.imagePanel = imagePanel;
	}

	public String getIndividualFile() {
		return individualFile;
	}

	public void setIndividualFile(String individualFile) {
		this.individualFile = individualFile;
	}

	public JPanel getLeftPanel() {
		return leftPanel;
	}

	public void setLeftPanel(JPanel leftPanel) {
		this.leftPanel = leftPanel;
	}

	public String getLegalPersonFile() {
		return legalPersonFile;
	}

	public void setLegalPersonFile(String legalPersonFile) {
		this.legalPersonFile = legalPersonFile;
	}

	public String getLocationDirectory() {
		return locationDirectory;
	}

	public void setLocationDirectory(String locationDirectory) {
		this.locationDirectory = locationDirectory;
	}

	public JPanel getPanel() {
		return panel;
	}

	public JPanel getParentpanel() {
		return parentpanel;
	}

	public void setParentpanel(JPanel parentpanel) {
		this.parentpanel = parentpanel;
	}

	public String getPaymentInstrumentFile() {
		return paymentInstrumentFile;
	}

	public void setPaymentInstrumentFile(String paymentInstrumentFile) {
		this.paymentInstrumentFile = paymentInstrumentFile;
	}

	public String getPrimaryKeyErrorDirectory() {
		return primaryKeyErrorDirectory;
	}

	public void setPrimaryKeyErrorDirectory(String primaryKeyErrorDirectory) {
		this.primaryKeyErrorDirectory = primaryKeyErrorDirectory;
	}

	public String getReType() {
		return reType;
	}

	public void setReType(String reType) {
		this.reType = reType;
	}

	public String getReportFile() {
		return reportFile;
	}

	public void setReportFile(String reportFile) {
		this.reportFile = reportFile;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getReportingFormat() {
		return reportingFormat;
	}

	public void setReportingFormat(String reportingFormat) {
		this.reportingFormat = reportingFormat;
	}

	public JPanel getRightPanel() {
		return rightPanel;
	}

	public void setRightPanel(JPanel rightPanel) {
		this.rightPanel = rightPanel;
	}

	public String getRptType() {
		return rptType;
	}

	public void setRptType(String rptType) {
		this.rptType = rptType;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getTransactionFile() {
		return transactionFile;
	}

	public void setTransactionFile(String transactionFile) {
		this.transactionFile = transactionFile;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * The accessors spell the prefix "XML" in upper case while the field begins with a lower-case
	 * x, so bean introspection, which keeps a name whose first two letters are capitals, reports
	 * the property as "XMLTargetDirectory".
	 */
	public String getXMLTargetDirectory() {
		return xMLTargetDirectory;
	}

	public void setXMLTargetDirectory(String xMLTargetDirectory) {
		this.xMLTargetDirectory = xMLTargetDirectory;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
