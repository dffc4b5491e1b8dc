/*
 * The shell and the Settings tab as a person uses them: the program
 * started by its main method, its Utility menu, and the Edit buttons of the Settings tab.
 */
package org.veltenia.rgu.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.findShowing;

import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.veltenia.rgu.SwingDriver;

/**
 * Each test gets a new main window from SwingDriver.start. Settings edits land in
 * Settings.properties in the working directory, and savedSetting reads that file back, so the edit
 * tests change that file.
 */
public class ReportGenerationApplicationTest {

	/**
	 * Each test gets its own folders, removed afterwards. The Edit buttons pick these folders as
	 * the default paths.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JFrame frame;

	@Before
	public void start() throws Exception {
		// Runs before every test, so each one begins at the start screen of a freshly started
		// program.
		frame = SwingDriver.start();
	}

	private JTabbedPane tabs() {
		// The null filter takes the first showing tabbed pane. The Utility menu replaces the pane,
		// so callers fetch it again after each click instead of keeping the reference.
		return findShowing(JTabbedPane.class, null);
	}

	@Test
	public void startShowsTheMainWindowWithItsTabsAndCaptureMethods() {
		assertEquals("Report Generation Utility", frame.getTitle());
		assertEquals(900, frame.getWidth());
		assertEquals(737, frame.getHeight());
		JTabbedPane tabs = tabs();
		// The tab titles are trimmed before comparing, so padding around them does not matter.
		assertEquals(3, tabs.getTabCount());
		assertEquals("Data Capture", tabs.getTitleAt(0).trim());
		assertEquals("XML Generation", tabs.getTitleAt(1).trim());
		assertEquals("Settings", tabs.getTitleAt(2).trim());
		// Each of the five capture methods must appear as a showing label on the Data Capture tab.
		for (String method : new String[] { "Data entry in Blank XML Report", "Data entry in Text files version 2.0", "Import XML Report",
				"Import Text files version 2.0", "Import Saved Grid Data" }) {
			assertNotNull(method, findShowing(JLabel.class, SwingDriver.withText(method)));
		}
	}

	@Test
	public void utilityMenuRebuildsTheTabsAndSelectsOne() {
		// Kept only to prove that the menu builds a new pane instead of just selecting a tab on
		// the old one.
		JTabbedPane first = tabs();
		click("Settings");
		assertEquals(2, tabs().getSelectedIndex());
		assertTrue("tabs rebuilt", tabs() != first);
		click("XML Generation");
		assertEquals(1, tabs().getSelectedIndex());
		click("Data Capture");
		assertEquals(0, tabs().getSelectedIndex());
		// Tab 2 is selected directly rather than through the menu, which shows that Reset goes
		// back to index 0 whatever tab is selected.
		tabs().setSelectedIndex(2);
		click("Reset");
		assertEquals(0, tabs().getSelectedIndex());
	}

	/** The Edit button in the row of the Settings tab that holds this label. */
	private JButton editButtonOf(String label) {
		// Going through the Utility menu rebuilds the tabs and selects Settings, so the caption
		// label is showing before it is searched for.
		click("Settings");
		Container row = findShowing(JLabel.class, SwingDriver.withText(label)).getParent();
		// The button must be a direct child of the caption's own row, so an Edit button in another
		// row is never matched.
		return SwingDriver.find(row, JButton.class, b -> b.getParent() == row);
	}

	private String savedSetting(String key) throws Exception {
		Properties p = new Properties();
		// The relative path reads the properties file from the working directory, where the
		// program writes its settings.
		FileInputStream in = new FileInputStream("Settings.properties");
		p.load(in);
		in.close();
		return p.getProperty(key);
	}

	@Test
	public void editingTheDefaultPathsRewritesTheSettingsAndTheLabels() throws Exception {
		File data = tmp.newFolder("data");
		// The answer is queued before the click, so the chooser opened by Edit returns this
		// folder.
		SwingDriver.answer(data);
		click(editButtonOf("Default path for data file : "));
		assertEquals(data.getAbsolutePath(), savedSetting("default_data_file_path"));
		assertNotNull(findShowing(JLabel.class, SwingDriver.withText(data.getAbsolutePath())));

		File xml = tmp.newFolder("xml");
		SwingDriver.answer(xml);
		click(editButtonOf("Default path for XML file : "));
		assertEquals(xml.getAbsolutePath(), savedSetting("default_xml_file_path"));
		// After the XML path is edited, the data path saved earlier must still be in the file:
		// saving one key keeps the others.
		assertEquals(data.getAbsolutePath(), savedSetting("default_data_file_path"));
		assertNotNull(findShowing(JLabel.class, SwingDriver.withText(xml.getAbsolutePath())));
	}

	@Test
	public void editingTheReportsPerBatchRewritesTheSettingAndTheLabel() throws Exception {
		click(editButtonOf("Reports per Batch : "));
		// With a null filter this takes whichever dialog is showing, which Edit has just opened.
		JDialog dialog = findShowing(JDialog.class, null);
		assertEquals("Set Report Size", dialog.getTitle());
		// The text is set on the event thread, as Swing components expect.
		SwingDriver.onEdt(() -> SwingDriver.find(dialog, JTextField.class, null).setText("500"));
		click(SwingDriver.find(dialog, JButton.class, SwingDriver.withText("OK")));
		assertEquals("500", savedSetting("report_size"));
		assertTrue(!dialog.isVisible());
		// The value label is looked for only inside the caption's row, so a "500" shown anywhere
		// else cannot satisfy the check.
		JLabel size = SwingDriver.find(findShowing(JLabel.class, SwingDriver.withText("Reports per Batch : ")).getParent(),
				JLabel.class, SwingDriver.withText("500"));
		assertNotNull(size);
	}
}
