/*
 * Shows an XML tree editor in a given panel, replacing what the panel held. The two xmlDisplayer
 * overloads differ only in the batch source: a batch XML string, as DataCaptureViewController
 * passes for the empty templates, or an XML file. Each clears the panel, builds an XMLDisplayer
 * into it, then relayouts and repaints, and wraps any failure in a bare RGSUException.
 */
package org.veltenia.rgu.controller;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;
import org.veltenia.rgu.xml.viewer.XMLDisplayer;

public class XMLViewController {

	private JFrame jFrame;
	private String dataCaptureMethod;
	private ImportOptionsDetailsVO importOptionsDetailsVO;

	Logger logger = Logger.getLogger(XMLViewController.class);

	public XMLViewController(ImportOptionsDetailsVO importOptionsDetailsVO) {
		this.importOptionsDetailsVO = importOptionsDetailsVO;
		// The frame comes from the VO given to the constructor, while each xmlDisplayer call
		// builds from the VO passed to it; the two can differ.
		this.jFrame = importOptionsDetailsVO.getFrame();
		this.dataCaptureMethod = importOptionsDetailsVO.getDataCaptureMethod();
	}

	public void xmlDisplayer(ImportOptionsDetailsVO importOptionsDetailsVO,
			JPanel jContentPane, String batchXml, String reportXml)
			throws RGSUException {

		try {

			// Clearing before the displayer is built keeps the new tree from stacking on top of
			// earlier content.
			jContentPane.removeAll();
			
			// The displayer builds its tree into the given panel
			new XMLDisplayer(
					importOptionsDetailsVO, jContentPane, batchXml, reportXml);

			// Children were removed and added after the panel was last laid out, so revalidate is
			// needed for the new tree to be sized and shown.
			jContentPane.revalidate();
			jContentPane.repaint();

			logger.info("XML Tree displayed.");

			jFrame.repaint();
		} catch (Exception e) {
			// The original exception survives only in this log; the RGSUException thrown next has
			// no cause.
			logger.error("Problem in constructing Grid", e);
			throw new RGSUException();
		}
	}
	
	/**
	 * Same steps as the string overload, but the displayer is given the batch as a File instead of
	 * XML text.
	 */
	public void xmlDisplayer(ImportOptionsDetailsVO importOptionsDetailsVO,
			JPanel jContentPane, File xmlFile, String reportXml)
			throws RGSUException {

		try {

			jContentPane.removeAll();
			
			new XMLDisplayer(
					importOptionsDetailsVO, jContentPane, xmlFile, reportXml);

			jContentPane.revalidate();
			jContentPane.repaint();

			logger.info("XML Tree displayed.");

			jFrame.repaint();
		} catch (Exception e) {
			logger.error("Problem in constructing Grid", e);
			// Any failure, including a null panel or frame, reaches the caller as this bare
			// RGSUException.
			throw new RGSUException();
		}
	}
}
