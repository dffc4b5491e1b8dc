/*
 * Shows a grid that is filled from stored data in a directory rather than built empty. The steps
 * match the plain grid controller, except that the director's loadData, given the directory read
 * from the VO, produces the tabbed pane. The tabbed pane and a button panel then replace the
 * parent panel's contents at fixed positions.
 */
package org.veltenia.rgu.controller;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.builder.GridFrameDirector;
import org.veltenia.rgu.ui.factory.GridFrameFactory;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class SerDataGridViewController {

	private JFrame jFrame;
	private JPanel jContentPane;
	private String sSelectedVersion;
	private ImportFileDetailsVO importFileDetailsVO;
	private String dataCaptureMethod;
	/**
	 * Taken from the VO at construction; a directory set on the VO later is not used.
	 */
	private String directoryLocation;

	public SerDataGridViewController(ImportFileDetailsVO importFileDetailsVO) {

		this.importFileDetailsVO = importFileDetailsVO;
		this.jFrame = importFileDetailsVO.getFrame();
		this.jContentPane = importFileDetailsVO.getParentpanel();
		this.dataCaptureMethod = importFileDetailsVO.getDataCaptureMethod();
		this.directoryLocation = importFileDetailsVO.getLocationDirectory();
	}

	public void actionPerformed() throws RGSUException {
		try {
			GridFrameDirector gridFrameDirector = new GridFrameDirector(
					importFileDetailsVO);

			// The builder has to be in place before loadData, which is the only director call here
			// that produces the grid.
			gridFrameDirector.setGridFrameBuilder(new GridFrameFactory(
					importFileDetailsVO.getFrame(), jContentPane)
					.getUtilityGridFrame(importFileDetailsVO.getReportType(),
							sSelectedVersion));
			
			// Returns the populated tabbed pane directly, so constructGridPane and
			// getImportOptionsFrame are not needed on this path.
			JTabbedPane importGridPane=gridFrameDirector.loadData(directoryLocation);
			
			JPanel buttonPanel = gridFrameDirector.constructButtonPane();

			jContentPane.removeAll();

			// With no layout manager, the absolute bounds below decide placement: the grid is 730
			// by 310 at the top, and the buttons are 730 by 66 starting 2 pixels below it.
			jContentPane.setLayout(null);

			importGridPane.setLocation(0, 0);
			importGridPane.setSize(730, 310);
			jContentPane.add(importGridPane);

			buttonPanel.setLocation(0, 312);
			buttonPanel.setSize(730, 66);
			jContentPane.add(buttonPanel);
			jFrame.repaint();
			jFrame.setVisible(true);
		} catch (RGSUException rgsu) {

			// Rethrown as is; other exceptions are not caught and reach the caller unwrapped.
			throw rgsu;
		}

	}

}
