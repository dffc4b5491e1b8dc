/*
 * Converts the captured flat data into an XML file. XMLCreationFactory, given the batch number
 * details, picks a creator by report type, version and reporting format, and that creator's
 * FlatToXML reads the ImportFileDetailsVO. The result is reported to the user by dialog; nothing
 * is returned to the caller.
 */
package org.veltenia.rgu.controller;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.factory.XMLCreationFactory;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class XMLCreationController {

	Logger logger = Logger.getLogger(XMLCreationController.class);

	String sOption, sReportType, reportingFormat, sSelectedVersion;
	JFrame jFrame;
	JPanel jContentPane, importsOptionsPanel;
	ImportFileDetailsVO importFileDetailsVO;
	BatchNumberVO batchNumberVO;

	public XMLCreationController(ImportFileDetailsVO importFileDetailsVO,
			BatchNumberVO batchNumberVO) {
		this.importFileDetailsVO = importFileDetailsVO;
		jFrame = importFileDetailsVO.getFrame();
		// Uses getPanel, where the grid controllers use getParentpanel.
		jContentPane = importFileDetailsVO.getPanel();
		sReportType = importFileDetailsVO.getReportType();
		sSelectedVersion = importFileDetailsVO.getVersion();
		reportingFormat = importFileDetailsVO.getReportingFormat();
		this.batchNumberVO = batchNumberVO;
	}

	/**
	 * Never throws RGSUException, so a caller cannot tell success from failure; the user learns of
	 * either only through a dialog.
	 */
	public void actionPerformed() {
		try {
			XMLCreationFactory xmlCreationFactory = new XMLCreationFactory(
					batchNumberVO);
			xmlCreationFactory
					.getXmlCreationOptions(sReportType, sSelectedVersion,
							reportingFormat)
					.FlatToXML(importFileDetailsVO);
			// Reached only when FlatToXML returns normally, so the success message never follows a
			// failed creation.
			JOptionPane.showMessageDialog(jFrame,
					"XML Generated Successfully.", "Information",
					JOptionPane.INFORMATION_MESSAGE);
		} catch (RGSUException e) {
			// The user sees the error before it is logged. Runtime exceptions other than
			// RGSUException are not caught and skip both steps.
			e.showMessage(jFrame);
			logger.error("Problem in Creation of XML", e);

		}

	}

}
