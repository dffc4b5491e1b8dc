/*
 * The table of every data grid and error grid. It keeps JTable's default cell editors and the
 * DefaultTableModel it is given, which the error-click handlers and row actions cast back to.
 */
package org.veltenia.rgu.ui.common;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class GridTable extends JTable {

	public GridTable(TableModel model) {
		super(model);
	}
}
