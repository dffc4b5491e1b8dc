/*
 * Is itself a tabbed pane and also carries a separate JTabbedPane reference, which stays null
 * until setTabbedPane stores one.
 */
package org.veltenia.rgu.ui.builder;

import javax.swing.JTabbedPane;

class GridPane extends JTabbedPane{
	
	private JTabbedPane tabbedPane = null;

	public JTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	public void setTabbedPane(JTabbedPane tabbedPane) {
		this.tabbedPane = tabbedPane;
	}
	
}
