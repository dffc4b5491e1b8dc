/*
 * Drives a GridFrameBuilder to turn an ImportFileDetailsVO into a tabbed grid view and a button
 * panel. The value object comes in through the constructor and the builder through
 * setGridFrameBuilder. The builder must be set before any construct or load call, because each of
 * them dereferences it directly. loadData is the full path: it caches the frame and parent panel
 * from the value object, asks the builder for table models keyed by String, has it build the grid
 * pane from them, and then has it load the flat file.
 */
package org.veltenia.rgu.ui.builder;

import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class GridFrameDirector {
	ImportFileDetailsVO importFileDetailsVO ;
	
	JPanel jContentPane ;
	
	JFrame jFrame ;
	
	JTabbedPane pane;
	
	
	private GridFrameBuilder gridFrameBuilder;
	
 /*
  * @class GridFrameDirector 
  * @param importFileDetailsVO
  */	
	public GridFrameDirector(ImportFileDetailsVO importFileDetailsVO) {
		this.importFileDetailsVO = importFileDetailsVO;
	}
	/*
	   * @function Grid Pane Constructor
	   * @return void
	   */	
	public void constructGridPane()throws RGSUException{
		try{
			HashMap<String,DefaultTableModel> tableModelMap = gridFrameBuilder.getTableModels(importFileDetailsVO);
			gridFrameBuilder.getGridPane(tableModelMap);
		}catch (RGSUException e) {
			throw e;
		}
	}
	
	
	public JTabbedPane loadData(String flatFilePath) throws RGSUException{
		HashMap<String,DefaultTableModel> tableModelMap;
		try {
			jFrame = importFileDetailsVO.getFrame();
		    jContentPane = importFileDetailsVO.getParentpanel();
			tableModelMap = gridFrameBuilder.getTableModels(importFileDetailsVO);
			pane= gridFrameBuilder.getGridPane(tableModelMap);
			gridFrameBuilder.loadingData(flatFilePath);	
			
		} catch (RGSUException e) {
			e.printStackTrace();
			throw e;
		}
		// If any builder step throws RGSUException, the trace is printed and it is rethrown, so
		// no null or stale pane is returned.
		return pane;
	}
	
	public void constructGridPane(HashMap<String,DefaultTableModel> tableModelMap){
		try	{
			gridFrameBuilder.getGridPane(tableModelMap);
		}catch (Exception e) {
		}
	}
	
	public GridFrameBuilder getGridFrameBuilder() {
		return gridFrameBuilder;
	}
	
	public void setGridFrameBuilder(GridFrameBuilder gridFrameBuilder) {
		this.gridFrameBuilder = gridFrameBuilder;
	}
	/**
	 * @getter getImportOptionsFrame
	 * @return the builder's GridPane
	 */	
	public GridPane getImportOptionsFrame() {
		return gridFrameBuilder.getGridPane();
	}
	/*
	 * @function Constructs the Button Pane of import options
	 */
	public JPanel constructButtonPane() throws RGSUException 
	{
		JPanel buttonPane = gridFrameBuilder.getButtonPane(importFileDetailsVO);
		return buttonPane;
	}
}
