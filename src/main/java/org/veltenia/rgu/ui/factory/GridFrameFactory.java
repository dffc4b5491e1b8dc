/*
 * Builds the grid screen for a report type on the given frame and panel: "CCR", "ACCOUNTBASED" or
 * "TRNBASED", compared ignoring case. Each builder installs its own menu bar on the frame, so a
 * new one is made on every call; any other type gives null.
 */
package org.veltenia.rgu.ui.factory;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.ui.builder.AccountBasedGridUI;
import org.veltenia.rgu.ui.builder.CCRBankGridUI;
import org.veltenia.rgu.ui.builder.GridFrameBuilder;
import org.veltenia.rgu.ui.builder.TRNBasedGridUI;

public class GridFrameFactory {

	static Logger logger = Logger.getLogger(GridFrameFactory.class);

	private JFrame frame;
	private JPanel panel;

	public GridFrameFactory(JFrame frame, JPanel panel){
		this.frame = frame;
		this.panel = panel;
	}

	/**
	 * The version is not read: the grid controllers never set the one they pass.
	 */
	public GridFrameBuilder getUtilityGridFrame(String reportType, String version){
		GridFrameBuilder gridFrameBuilder = null;
		if(reportType != null){
			if(reportType.equalsIgnoreCase("CCR")){
				gridFrameBuilder = new CCRBankGridUI(frame, panel);
			}else if(reportType.equalsIgnoreCase("ACCOUNTBASED")){
				gridFrameBuilder = new AccountBasedGridUI(frame, panel);
			}else if(reportType.equalsIgnoreCase("TRNBASED")){
				gridFrameBuilder = new TRNBasedGridUI(frame, panel);
			}
		}
		if(gridFrameBuilder == null){
			logger.error("No grid frame for report type " + reportType);
		}
		return gridFrameBuilder;
	}
}
