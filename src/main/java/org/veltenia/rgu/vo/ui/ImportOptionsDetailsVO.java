/*
 * The wizard state shared by the capture and generation screens: the frame and the reused panels,
 * the capture method and data source, the report keys and the folders chosen, including the key
 * and structure error folders typed in MapDataFile. Every property is null until it is set.
 */
package org.veltenia.rgu.vo.ui;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Every setter stores its argument unchanged, with no validation or default, so null and empty
 * values pass straight through to the screens that read them.
 */
public class ImportOptionsDetailsVO {

	private JPanel bottomPanel;
	private String changeMenuBar;
	private String dataCaptureMethod;
	private String dataSourceType;
	/**
	 * Read by SavingXmlUI and never set; MapDataFile keeps its error folders in kryValErr and
	 * strErr.
	 */
	private String errorsDirectory;
	/**
	 * The frame and reused panels are held by reference, so every screen given this VO draws into
	 * the same components.
	 */
	private JFrame frame;
	private JPanel imagePanel;
	/**
	 * kryValErr, strErr and errorsDirectory are separate properties; none falls back to another
	 * when it is unset.
	 */
	private String kryValErr;
	/**
	 * The side-panel accessors end in a lower-case "panel" (getLeftpanel, getRightpanel), unlike
	 * getLeftPanel and getRightPanel in ImportFileDetailsVO, so code copying panels between the
	 * two VOs must use each class's own spelling.
	 */
	private JPanel leftpanel;
	private String locationDirectory;
	private JPanel parentpanel;
	/**
	 * reType, reportName, reportType, reportingFormat and rptFormat are all independent, so
	 * setting one fills none of the others.
	 */
	private String reType;
	private String reportName;
	private String reportType;
	private String reportingFormat;
	private JPanel rightpanel;
	private String rptFormat;
	/**
	 * selectedDirectory and locationDirectory are distinct, and a screen that sets one leaves the
	 * other unchanged.
	 */
	private String selectedDirectory;
	private String sourceType;
	private String strErr;
	private String version;
	private String operationType;
	private JPanel panel;
	private String rptType;

	public JPanel getBottomPanel() {
		return bottomPanel;
	}

	public void setBottomPanel(JPanel bottomPanel) {
		this.bottomPanel = bottomPanel;
	}

	public String getChangeMenuBar() {
		return changeMenuBar;
	}

	public void setChangeMenuBar(String changeMenuBar) {
		this.changeMenuBar = changeMenuBar;
	}

	public String getDataCaptureMethod() {
		return dataCaptureMethod;
	}

	public void setDataCaptureMethod(String dataCaptureMethod) {
		this.dataCaptureMethod = dataCaptureMethod;
	}

	public String getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(String dataSourceType) {
		this.dataSourceType = dataSourceType;
	}

	public String getErrorsDirectory() {
		return errorsDirectory;
	}

	public JFrame getFrame() {
		return frame;
	}

	public void setFrame(JFrame frame) {
		this.frame = frame;
	}

	public JPanel getImagePanel() {
		return imagePanel;
	}

	public void setImagePanel(JPanel imagePanel) {
		this.imagePanel = imagePanel;
	}

	public String getKryValErr() {
		return kryValErr;
	}

	public void setKryValErr(String kryValErr) {
		this.kryValErr = kryValErr;
	}

	public JPanel getLeftpanel() {
		return leftpanel;
	}

	public void setLeftpanel(JPanel leftpanel) {
		this.leftpanel = leftpanel;
	}

	public String getLocationDirectory() {
		return locationDirectory;
	}

	public void setLocationDirectory(String locationDirectory) {
		this.locationDirectory = locationDirectory;
	}

	public JPanel getParentpanel() {
		return parentpanel;
	}

	public void setParentpanel(JPanel parentpanel) {
		this.parentpanel = parentpanel;
	}

	public String getReType() {
		return reType;
	}

	public void setReType(String reType) {
		this.reType = reType;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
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

	public JPanel getRightpanel() {
		return rightpanel;
	}

	public void setRightpanel(JPanel rightpanel) {
		this.rightpanel = rightpanel;
	}

	public String getRptFormat() {
		return rptFormat;
	}

	public void setRptFormat(String rptFormat) {
		this.rptFormat = rptFormat;
	}

	public String getSelectedDirectory() {
		return selectedDirectory;
	}

	public void setSelectedDirectory(String selectedDirectory) {
		this.selectedDirectory = selectedDirectory;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getStrErr() {
		return strErr;
	}

	public void setStrErr(String strErr) {
		this.strErr = strErr;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public void setPanel(JPanel panel) {
		this.panel = panel;
	}

	public void setRptType(String rptType) {
		this.rptType = rptType;
	}
}
