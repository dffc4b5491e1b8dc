/*
 * Saved grid data as a person uses it, for Account Based, Transaction Based and
 * CCR Based: the save icon and File > Save As write <name>.ser, and "Import Saved Grid Data" or
 * File > Open on a grid bring the same rows back. Uses the screen helpers of GridViewControllerTest.
 */
package org.veltenia.rgu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.answer;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.lastMessage;
import static org.veltenia.rgu.SwingDriver.onEdt;
import static org.veltenia.rgu.SwingDriver.sample;
import static org.veltenia.rgu.controller.GridViewControllerTest.FORMATS;
import static org.veltenia.rgu.controller.GridViewControllerTest.button;
import static org.veltenia.rgu.controller.GridViewControllerTest.importText;
import static org.veltenia.rgu.controller.GridViewControllerTest.launch;
import static org.veltenia.rgu.controller.GridViewControllerTest.menu;
import static org.veltenia.rgu.controller.GridViewControllerTest.open;
import static org.veltenia.rgu.controller.GridViewControllerTest.rows;
import static org.veltenia.rgu.controller.GridViewControllerTest.table;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SerDataGridViewControllerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void saveIconThenImportSavedGridDataBringsBackTheRows() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			List<String> grid = rows();
			File name = new File(tmp.getRoot(), f[2]);
			answer(name);
			click(button("Save the data"));
			assertEquals("Grid Data Saved.", lastMessage());
			File ser = new File(name.getPath() + ".ser");
			assertTrue(ser.isFile());
			launch();
			open("Import Saved Grid Data", f[0]);
			answer(ser);
			click(button("Browse"));
			click(button("Next"));
			assertEquals(grid, rows());
		}
	}

	@Test
	public void saveAsThenFileOpenOnAGridBringsBackTheRowsAndSaveKeepsThatFile() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			List<String> grid = rows();
			File ser = new File(tmp.getRoot(), f[2] + ".ser");
			answer(new File(tmp.getRoot(), f[2]));
			click(menu("Save As.."));
			assertEquals("Grid Data Saved.", lastMessage());
			launch();
			open("Data entry in Text files version 2.0", f[0]);
			answer(ser);
			click(menu("Open"));
			assertEquals(grid, rows());
			// A plain save now writes back to the opened file without asking.
			final JTable t = table("TRN");
			onEdt(() -> t.setValueAt("EDITED", 0, 1));
			click(button("Save the data"));
			launch();
			open("Data entry in Text files version 2.0", f[0]);
			answer(ser);
			click(menu("Open"));
			assertEquals("EDITED", table("TRN").getValueAt(0, 1));
		}
	}

	@Test
	public void openingAFileThatIsNotGridDataSaysSoAndKeepsTheRows() throws Exception {
		File text = tmp.newFile("notes.ser");
		Files.write(text.toPath(), "not grid data".getBytes("US-ASCII"));
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			List<String> grid = rows();
			answer(text);
			click(menu("Open"));
			assertEquals("Error in reading file.", lastMessage());
			assertEquals(grid, rows());
			// A plain Save then asks for a name and keeps the file that failed to open.
			click(button("Save the data"));
			assertEquals("not grid data", new String(Files.readAllBytes(text.toPath()), "US-ASCII"));
		}
	}
}
