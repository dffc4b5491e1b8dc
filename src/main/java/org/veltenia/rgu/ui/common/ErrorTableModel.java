/*
 * The model of the structural error list under a grid, one row per error with the columns of
 * UtilityConstants.ERRORHEADER. Null rows, which pad short lists, become empty rows.
 */
package org.veltenia.rgu.ui.common;

import javax.swing.table.DefaultTableModel;

public class ErrorTableModel extends DefaultTableModel {

	public ErrorTableModel(Object[][] data, Object[] columnNames) {
		super(data, columnNames);
	}
}
