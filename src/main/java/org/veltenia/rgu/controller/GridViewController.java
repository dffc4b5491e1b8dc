/*
 * Builds the import grid screen into the VO's parent panel. A GridFrameDirector is given a builder
 * from GridFrameFactory, chosen by report type, and it constructs a tabbed grid and a button
 * panel. Both are then placed by absolute coordinates in the panel, replacing whatever it held.
 */
package org.veltenia.rgu.controller;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.builder.GridFrameDirector;
import org.veltenia.rgu.ui.factory.GridFrameFactory;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class GridViewController {

	private JFrame jFrame;
	private JPanel jContentPane;
	private String sSelectedVersion;
	private ImportFileDetailsVO importFileDetailsVO;
	private String dataCaptureMethod;

	public GridViewController(ImportFileDetailsVO importFileDetailsVO) {

		this.importFileDetailsVO = importFileDetailsVO;
		this.jFrame = importFileDetailsVO.getFrame();
		this.jContentPane = importFileDetailsVO.getParentpanel();
		this.dataCaptureMethod = importFileDetailsVO.getDataCaptureMethod();

	}

	public void actionPerformed() throws RGSUException {
		try {

			GridFrameDirector gridFrameDirector = new GridFrameDirector(
					importFileDetailsVO);

			// The builder must be set before constructGridPane, because the director builds the
			// grid through it.
			gridFrameDirector.setGridFrameBuilder(new GridFrameFactory(
					importFileDetailsVO.getFrame(), jContentPane)
					.getUtilityGridFrame(importFileDetailsVO.getReportType(),
							sSelectedVersion));
			gridFrameDirector.constructGridPane();

			JTabbedPane importGridPane = gridFrameDirector
					.getImportOptionsFrame();
			JPanel buttonPanel = gridFrameDirector.constructButtonPane();

			// Clearing first means the panel shows only the grid and buttons, even when this runs
			// again on the same panel.
			jContentPane.removeAll();

			// A null layout makes the setLocation and setSize calls below the only positioning:
			// the grid takes y 0 to 310, and after a 2-pixel gap the buttons take y 312 to 378,
			// both 730 wide.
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

			// Only RGSUException is caught, and it is rethrown unchanged; runtime exceptions from
			// Swing or the builders propagate as they are.
			throw rgsu;
		}

	}

}
