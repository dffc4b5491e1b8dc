/*
 * Scrolls a grid table. The table is the viewport view, so GridFrameBuilder.scrollToVisible can
 * find the viewport as the table's parent.
 */
package org.veltenia.rgu.ui.common;

import javax.swing.JScrollPane;
import javax.swing.JTable;

public class GridScrollPane extends JScrollPane {

	public GridScrollPane(JTable table) {
		super(table);
	}
}
