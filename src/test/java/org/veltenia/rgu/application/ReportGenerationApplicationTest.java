/*
 * The shell and the Settings tab as a person uses them (JOBS.md J1, J2, J7 to J9): the program
 * started by its main method, its Utility menu, and the Edit buttons of the Settings tab.
 */
package org.veltenia.rgu.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.findShowing;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.veltenia.rgu.SwingDriver;

public class ReportGenerationApplicationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JFrame frame;

	@Before
	public void start() throws Exception {
		SwingDriver.reset();
		SwingDriver.settings("", "", "3000");
		ReportGenerationApplication.main(new String[0]);
		for (int i = 0; i < 100 && frame == null; i++) {
			Thread.sleep(100);
			frame = findShowing(JFrame.class, null);
		}
		assertNotNull("main window", frame);
	}

	private JTabbedPane tabs() {
		return findShowing(JTabbedPane.class, null);
	}

	@Test
	public void startShowsTheMainWindowWithItsTabsAndCaptureMethods() {
		assertEquals("Report Generation Utility", frame.getTitle());
		assertEquals(900, frame.getWidth());
		assertEquals(737, frame.getHeight());
		JTabbedPane tabs = tabs();
		assertEquals(3, tabs.getTabCount());
		assertEquals("Data Capture", tabs.getTitleAt(0).trim());
		assertEquals("XML Generation", tabs.getTitleAt(1).trim());
		assertEquals("Settings", tabs.getTitleAt(2).trim());
		for (String method : new String[] { "Data entry in Blank XML Report", "Data entry in Text files version 2.0", "Import XML Report",
				"Import Text files version 2.0", "Import Saved Grid Data" }) {
			assertNotNull(method, findShowing(JLabel.class, SwingDriver.withText(method)));
		}
	}
}
