/*
 * The grid screens as a person uses them, for Account
 * Based, Transaction Based and CCR Based: the program started by its main method, Data Capture and
 * the reporting format chosen on its screens, then the grid's own buttons, menu items and dialogs.
 * The helpers here are shared with SerDataGridViewControllerTest.
 */
package org.veltenia.rgu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.answer;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.find;
import static org.veltenia.rgu.SwingDriver.findShowing;
import static org.veltenia.rgu.SwingDriver.lastMessage;
import static org.veltenia.rgu.SwingDriver.onEdt;
import static org.veltenia.rgu.SwingDriver.sample;
import static org.veltenia.rgu.SwingDriver.withText;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Label;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.veltenia.rgu.SwingDriver;

/**
 * Most tests loop over FORMATS and launch again for each row, so every format runs from a new
 * start screen. The sample folders hold text files named by prefix and code, for example
 * ARFTRN.txt.
 */
public class GridViewControllerTest {

	/** Format on screen, sample set, file prefix, tabs, XML report type, key error file type. */
	static final String[][] FORMATS = {
			{ "Account Based Reporting Format", "Account_Based_v2", "ARF", "BAT RPT BRC ACC TRN INP LPE", "CTR", "ACCOUNTBASED" },
			{ "Transaction Based Reporting Format", "Transaction_Based_v2", "TRF", "BAT RPT BRC TRN PIN INP LPE", "STR", "TRNBASED" },
			{ "CCR Based Reporting Format", "CCR_Based_v2", "CRF", "BAT RPT BRC TRN", "CCR", "CCR" } };

	/**
	 * These strings are matched against a button's action command or tool tip by button(), never
	 * against its text.
	 */
	static final String KEY = "Check primary and foreign key validations";
	static final String STRUCTURE = "Check mandatory and data type validations";
	static final String NEXT = "Go to next screen";

	/**
	 * Fresh folders serve as key error folders, XML targets and edited copies of the samples.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Closes every window and starts the program as its main method does. */
	static JFrame launch() throws Exception {
		return SwingDriver.start();
	}

	/** Selects the radio button drawn beside the label (the screens' radio buttons have no text). */
	static void choose(final String label) {
		onEdt(() -> SwingDriver.beside(JRadioButton.class, label).setSelected(true));
	}

	/** The showing button with this action command or tool tip (the image buttons have no text). */
	static JButton button(final String name) {
		// assertNotNull names the missing button, so the test fails here instead of later inside
		// click.
		JButton b = findShowing(JButton.class, c -> c.isShowing() && (name.equals(c.getActionCommand()) || name.equals(c.getToolTipText())));
		assertNotNull(name, b);
		return b;
	}

	static JMenuItem menu(String text) {
		return findShowing(JMenuItem.class, withText(text));
	}

	/** Data Capture: the capture method, Next, the reporting format, Next. */
	static void open(String method, String format) {
		// The start screens use the lower case "next" action command; the file screen uses "Next",
		// as importText shows.
		choose(method);
		click(button("next"));
		choose(format);
		click(button("next"));
	}

	/** Import Text files version 2.0: the format, then the folder through Browse, then Next. */
	static void importText(String format, File folder) {
		open("Import Text files version 2.0", format);
		answer(folder);
		click(button("Browse"));
		click(button("Next"));
	}

	static JTabbedPane tabs() {
		// The grid's pane is the one whose first title ends in BAT, such as ARFBAT, which tells it
		// apart from the main window's pane. The result is null when no grid is showing, which
		// importTextNamesAMissingFileInOneDialogAndShowsNoGrid relies on.
		return findShowing(JTabbedPane.class, t -> t.isShowing() && t.getTabCount() > 0 && t.getTitleAt(0).endsWith("BAT"));
	}

	/** Selects the grid's tab whose title ends with the code and returns its table. */
	static JTable table(String code) {
		final JTabbedPane t = tabs();
		for (int i = 0; i < t.getTabCount(); i++) {
			// Titles are the prefix followed by the code, for example TRFTRN, so the code is
			// matched at the end.
			if (t.getTitleAt(i).endsWith(code)) {
				final int tab = i;
				// The tab is selected first, so its table is the visible one that the buttons and
				// Edit menu act on.
				onEdt(() -> t.setSelectedIndex(tab));
				return find(t.getComponentAt(i), JTable.class, null);
			}
		}
		throw new AssertionError("No tab " + code);
	}

	/** Every tab's title and cells, for comparing whole grids. */
	static List<String> rows() {
		// Each entry is the tab title followed by one line per row of cells joined by '|'. A null
		// cell is appended as "null", so blank cells still compare equal.
		List<String> out = new ArrayList<String>();
		JTabbedPane t = tabs();
		for (int i = 0; i < t.getTabCount(); i++) {
			JTable table = find(t.getComponentAt(i), JTable.class, null);
			StringBuilder sb = new StringBuilder(t.getTitleAt(i));
			for (int r = 0; r < table.getRowCount(); r++) {
				// The newline goes before each row, so the text from the first '\n' onward is
				// exactly the rows. The merge test relies on this.
				sb.append('\n');
				for (int c = 0; c < table.getColumnCount(); c++) {
					sb.append(table.getValueAt(r, c)).append('|');
				}
			}
			out.add(sb.toString());
		}
		return out;
	}

	static int lines(File file) throws Exception {
		// ISO-8859-1 maps every byte to a character, so the line count cannot fail on bytes
		// outside UTF-8. Each line is expected to become one grid row.
		return Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1).size();
	}

	static int column(JTable table, String name) {
		// getColumnIndex throws IllegalArgumentException when no column has this identifier, so a
		// renamed header fails the test at once.
		return table.getColumnModel().getColumnIndex(name);
	}

	/** Key validation: the error folder chosen through the dialog's Browse, then its Next. */
	static void keyValidation(File folder) {
		click(button(KEY));
		JDialog dialog = findShowing(JDialog.class, d -> "Key Validations Check".equals(d.getTitle()) && d.isShowing());
		// The folder is queued before the dialog's Browse. Next then runs the check and writes any
		// key errors into that folder.
		answer(folder);
		click(find(dialog, JButton.class, withText("Browse")));
		click(find(dialog, JButton.class, withText("Next")));
	}

	static void select(final JTable table, final int row, final int col) {
		// With toggle and extend both false, this selects just the one cell, on the event thread.
		onEdt(() -> table.changeSelection(row, col, false, false));
	}

	static void focus(final JTable table) throws Exception {
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// A focus request takes effect later, so this polls up to 100 times 50 ms, about five
		// seconds, until the grid owns permanent focus. The Enter key sent afterwards needs the
		// grid focused.
		for (int i = 0; i < 100 && kfm.getPermanentFocusOwner() != table; i++) {
			onEdt(() -> table.requestFocusInWindow());
			Thread.sleep(50);
		}
		assertTrue("grid has the focus", kfm.getPermanentFocusOwner() == table);
	}

	@Test
	public void dataEntryShowsBlankGridsWithHeadersButtonsAndTheGridMenuBar() throws Exception {
		for (String[] f : FORMATS) {
			JFrame frame = launch();
			open("Data entry in Text files version 2.0", f[0]);
			JTabbedPane tabs = tabs();
			String[] codes = f[3].split(" ");
			// One tab per code in the FORMATS row: seven for account or transaction based, four
			// for CCR.
			assertEquals(codes.length, tabs.getTabCount());
			for (String code : codes) {
				JTable t = table(code);
				assertEquals("Line Number", t.getColumnName(0));
				assertTrue(t.getRowCount() > 0);
				// A blank grid has Line Number as column 0, at least one row, and null in its
				// first data cell.
				assertNull(t.getValueAt(0, 1));
			}
			assertEquals(f[2] + "BAT", tabs.getTitleAt(0));
			for (String b : new String[] { "Regenerate line number in sequence", "Merge text files", KEY, "Save the data" }) {
				assertTrue(b, button(b).isEnabled());
			}
			// Structural validation and Next stay disabled until a key validation succeeds, as
			// cleanKeyValidationEnablesStructuralValidationAndNext shows.
			assertFalse(button(STRUCTURE).isEnabled());
			assertFalse(button(NEXT).isEnabled());
			JMenuBar bar = frame.getJMenuBar();
			for (String item : new String[] { "Open", "Save As..", "Exit", "Cut", "Copy", "Paste", "Delete", "Reset", "Help Contents" }) {
				assertNotNull(item, find(bar, JMenuItem.class, withText(item)));
			}
		}
	}

	@Test
	public void importTextFillsTheGridsWithTheFilesRows() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			File folder = sample(f[1] + "/valid");
			importText(f[0], folder);
			for (String code : f[3].split(" ")) {
				// The grid has as many rows as its text file has lines. The message names the
				// failing tab, for example ARFBRC.
				assertEquals(f[2] + code, lines(new File(folder, f[2] + code + ".txt")), table(code).getRowCount());
			}
			JTable batch = table("BAT");
			// Cell (0,1) of the batch tab holds the XML report type from the FORMATS row.
			assertEquals(f[4], batch.getValueAt(0, 1));
			// Entry 0 is the batch tab. The FIU id BASMP00001 in it also appears in the generated
			// XML file name.
			assertTrue(rows().get(0).contains("|BASMP00001|"));
		}
	}

	@Test
	public void editCellsEnterAddsARowAndTheEditMenuCutsCopiesPastesAndDeletes() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			open("Data entry in Text files version 2.0", f[0]);
			// Every format has a TRN tab, so the same steps run for all three.
			final JTable t = table("TRN");
			final int n = t.getRowCount();
			// Editing through the cell editor and then stopCellEditing commits the text to the
			// model, all in one event thread task.
			onEdt(() -> {
				t.editCellAt(0, 1);
				((JTextField) t.getEditorComponent()).setText("A1");
				t.getCellEditor().stopCellEditing();
			});
			assertEquals("A1", t.getValueAt(0, 1));
			focus(t);
			// With the last row n-1 selected, Enter appends a row, so the new row is index n.
			select(t, n - 1, 1);
			onEdt(() -> t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
			assertEquals(n + 1, t.getRowCount());
			select(t, 0, 1);
			// Copy from (0,1) and Paste into (n,1), both through the Edit menu.
			click(menu("Copy"));
			select(t, n, 1);
			click(menu("Paste"));
			assertEquals("A1", t.getValueAt(n, 1));
			if (!f[1].startsWith("Account")) {
				// The dedicated Paste key pastes too (Account Based registers no dedicated keys).
				select(t, n, 3);
				onEdt(() -> t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_PASTE, KeyEvent.CHAR_UNDEFINED)));
				assertEquals(f[0], "A1", t.getValueAt(n, 3));
			}
			select(t, 0, 1);
			// Cut leaves an empty string, not null, in the source cell, and Paste puts its value
			// in (n,2).
			click(menu("Cut"));
			select(t, n, 2);
			click(menu("Paste"));
			assertEquals("A1", t.getValueAt(n, 2));
			assertEquals("", t.getValueAt(0, 1));
			// Pasting a cut cell onto itself keeps its value.
			click(menu("Cut"));
			click(menu("Paste"));
			assertEquals(f[0], "A1", t.getValueAt(n, 2));
			select(t, n, 1);
			// Delete on row n removes the added row. A null lastMessage shows that no message was
			// shown in any of these steps.
			click(menu("Delete"));
			assertEquals(n, t.getRowCount());
			assertEquals(f[0], null, lastMessage());
		}
	}

	@Test
	public void regenerateRenumbersColumnZeroOfTheVisibleTabOnly() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			final JTable batch = table("BAT");
			// The batch line number is set to 5 and the TRN ones to 7 and 9. table("TRN") leaves
			// TRN as the visible tab.
			onEdt(() -> batch.setValueAt("5", 0, 0));
			final JTable t = table("TRN");
			onEdt(() -> {
				t.setValueAt("7", 0, 0);
				t.setValueAt("9", 1, 0);
			});
			click(button("Regenerate line number in sequence"));
			// Only the visible TRN tab is renumbered, to 1 and 2; the batch tab keeps its 5.
			assertEquals("1", t.getValueAt(0, 0));
			assertEquals("2", t.getValueAt(1, 0));
			assertEquals("5", batch.getValueAt(0, 0));
		}
	}

	@Test
	public void mergeAppendsTheRowsOfMoreTextFiles() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			File folder = sample(f[1] + "/valid");
			importText(f[0], folder);
			List<String> before = rows();
			// A clean key validation enables Next before the merge.
			keyValidation(tmp.newFolder());
			click(button("Merge text files"));
			JDialog dialog = findShowing(JDialog.class, d -> "Merge".equals(d.getTitle()) && d.isShowing());
			// Every text field of the Merge dialog follows its AWT Label in the same parent. The
			// label maps to a code: Payment to PIN, Individual to INP, Legal to LPE; otherwise the
			// first three letters are upper cased, with TRA, REP and BRA becoming TRN, RPT and
			// BRC, for example Account to ACC. Each field gets the same valid file, so merging
			// doubles each tab's rows.
			for (final JTextField field : textFields(dialog)) {
				Container p = field.getParent();
				String label = ((Label) p.getComponent(Arrays.asList(p.getComponents()).indexOf(field) - 1)).getText();
				final String code = label.startsWith("Payment") ? "PIN" : label.startsWith("Individual") ? "INP" : label.startsWith("Legal") ? "LPE"
						: label.substring(0, 3).toUpperCase().replace("TRA", "TRN").replace("REP", "RPT").replace("BRA", "BRC");
				onEdt(() -> field.setText(new File(folder, f[2] + code + ".txt").getPath()));
			}
			click(find(dialog, JButton.class, withText("Next")));
			assertFalse(dialog.isShowing());
			List<String> after = rows();
			// The batch tab is unchanged: no batch rows are appended.
			assertEquals(before.get(0), after.get(0));
			for (int i = 1; i < before.size(); i++) {
				String b = before.get(i);
				// Each other tab is its title and rows followed by the same rows again, for
				// example "ARFRPT\nr1\nr2" becomes "ARFRPT\nr1\nr2\nr1\nr2".
				assertEquals(b + b.substring(b.indexOf('\n')), after.get(i));
			}
			// The merged rows are not key validated yet.
			assertFalse(f[0], button(NEXT).isEnabled());
		}
	}

	@Test
	public void mergeOfAFileThatIsNotValidSaysSoAndKeepsTheGrid() throws Exception {
		File bad = tmp.newFile("BAD.txt");
		// A one-line file holding just "x" and CRLF, which is not a valid record of any tab.
		Files.write(bad.toPath(), "x\r\n".getBytes(StandardCharsets.ISO_8859_1));
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			List<String> before = rows();
			click(button("Merge text files"));
			JDialog dialog = findShowing(JDialog.class, d -> "Merge".equals(d.getTitle()) && d.isShowing());
			// Only the first field is set; the other fields keep whatever the dialog put in them.
			final JTextField first = textFields(dialog).get(0);
			onEdt(() -> first.setText(bad.getPath()));
			click(find(dialog, JButton.class, withText("Next")));
			// Exactly one message is recorded, and the grid is compared whole against its state
			// before the merge.
			assertEquals(f[0], 1, SwingDriver.messages.size());
			assertEquals(f[0], before, rows());
		}
	}

	/**
	 * Collects depth-first in component order, so index 0 is the first field of the dialog.
	 */
	private static List<JTextField> textFields(Container c) {
		List<JTextField> out = new ArrayList<JTextField>();
		for (Component x : c.getComponents()) {
			if (x instanceof JTextField) {
				out.add((JTextField) x);
			} else if (x instanceof Container) {
				out.addAll(textFields((Container) x));
			}
		}
		return out;
	}

	@Test
	public void cleanKeyValidationEnablesStructuralValidationAndNext() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			assertFalse(button(STRUCTURE).isEnabled());
			File errors = tmp.newFolder();
			keyValidation(errors);
			assertEquals("Key Validation Check Completed Successfully", lastMessage());
			// A clean run on the valid sample leaves the error folder empty and enables both
			// buttons.
			assertEquals(0, errors.list().length);
			assertTrue(button(STRUCTURE).isEnabled());
			assertTrue(button(NEXT).isEnabled());
		}
	}

	@Test
	public void structuralValidationListsErrorsUnderTheGridOrReportsSuccess() throws Exception {
		// For each format: the mistake sample set, then the file type and column name expected in
		// the first error row.
		String[][] expected = { { "mistake_blank_amount", "Transaction", "Amount" }, { "mistake_blank_customer_name", "Transaction", "CustomerName" },
				{ "mistake_blank_ficn_value", "Report", "FICNValue" } };
		for (int i = 0; i < FORMATS.length; i++) {
			launch();
			importText(FORMATS[i][0], sample(FORMATS[i][1] + "/valid"));
			keyValidation(tmp.newFolder());
			click(button(STRUCTURE));
			// Compared ignoring case because the message is checked as whole text.
			assertTrue(lastMessage(), lastMessage().equalsIgnoreCase("Structure Validation Completed successfully."));
			// No error table is shown when validation passes.
			assertNull(errorTable());
			launch();
			importText(FORMATS[i][0], sample(FORMATS[i][1] + "/" + expected[i][0]));
			keyValidation(tmp.newFolder());
			click(button(STRUCTURE));
			assertEquals("Structure Validation Completed With Errors.", lastMessage());
			JTable errors = errorTable();
			// The error row is serial 1, description, file type, line number 2 and column name.
			assertEquals(Arrays.asList("1", "Value should be present", expected[i][1], "2", expected[i][2]), Arrays.asList(
					errors.getValueAt(0, 0), errors.getValueAt(0, 1), errors.getValueAt(0, 2), errors.getValueAt(0, 3), errors.getValueAt(0, 4)));
		}
	}

	private static JTable errorTable() {
		// The error table is recognised by the header of its column 1.
		return findShowing(JTable.class, t -> t.isShowing() && "Error Description".equals(t.getColumnName(1)));
	}

	@Test
	public void nextShowsLoadedDataAndBackReturnsToTheSameGrid() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			List<String> grid = rows();
			keyValidation(tmp.newFolder());
			click(button(NEXT));
			// The main pane is the one whose second title is XML Generation. Next selects that
			// tab, index 1, where the loaded data checkbox is selected and enabled.
			JTabbedPane main = findShowing(JTabbedPane.class, t -> t.isShowing() && "XML Generation".equals(t.getTitleAt(1).trim()));
			assertEquals(1, main.getSelectedIndex());
			JCheckBox loaded = findShowing(JCheckBox.class, c -> c.isShowing());
			assertTrue(loaded.isSelected() && loaded.isEnabled());
			// back returns to index 0 with the same grid, and Next stays enabled, so the key
			// validation result survives the round trip.
			click(button("back"));
			main = findShowing(JTabbedPane.class, t -> t.isShowing() && "XML Generation".equals(t.getTitleAt(1).trim()));
			assertEquals(0, main.getSelectedIndex());
			assertEquals(grid, rows());
			assertTrue(button(NEXT).isEnabled());
		}
	}

	@Test
	public void generateXmlFromTheLoadedDataWritesTheReportsOfTheGrid() throws Exception {
		// The number of Report elements expected in the XML for each format, in FORMATS order.
		int[] reports = { 2, 1, 2 };
		for (int i = 0; i < FORMATS.length; i++) {
			String[] f = FORMATS[i];
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			if (i == 1) {
				final JTable report = table("RPT");
				onEdt(() -> {
					// The flags are set by column name on report row 0 of the transaction based
					// grid.
					report.setValueAt("Y", 0, column(report, "SuspicionDueToComplexTrans"));
					report.setValueAt("N", 0, column(report, "SuspicionDueToNoEcoRationale"));
				});
			}
			keyValidation(tmp.newFolder());
			click(button(NEXT));
			// The lower case next on the XML Generation tab leads to a screen whose only editable
			// showing text field takes the target folder.
			click(button("next"));
			final File xml = tmp.newFolder();
			final JTextField folder = findShowing(JTextField.class, c -> c.isShowing() && c.isEditable());
			onEdt(() -> folder.setText(xml.getPath()));
			click(button("Generate XML"));
			assertEquals("XML Generated Successfully.", lastMessage());
			// For example STR_TRF_BASMP00001_00000001.xml, and it must be the only file in the
			// folder.
			String name = f[4] + "_" + f[2] + "_BASMP00001_00000001.xml";
			assertEquals(Arrays.asList(name), Arrays.asList(xml.list()));
			String text = new String(Files.readAllBytes(new File(xml, name).toPath()), StandardCharsets.ISO_8859_1);
			assertTrue(text.contains("<ReportType>" + f[4] + "</ReportType>"));
			assertTrue(text.contains("<FIUREID>BASMP00001</FIUREID>"));
			assertTrue(text.contains("<BatchNumber>00000001</BatchNumber>"));
			// split with limit -1 keeps trailing empty pieces, so pieces minus one counts the
			// occurrences: two Report elements give three pieces. The '>' keeps ReportType from
			// matching.
			assertEquals(reports[i], text.split("<Report>", -1).length - 1);
			if (i == 1) {
				// Each suspicion flag of the grid goes to its own element.
				assertTrue(text.contains("<SuspicionDueToComplexTrans>Y</SuspicionDueToComplexTrans>"));
				assertTrue(text.contains("<SuspicionDueToNoEcoRationale>N</SuspicionDueToNoEcoRationale>"));
			}
		}
	}

	@Test
	public void importTextNamesAMissingFileInOneDialogAndShowsNoGrid() throws Exception {
		for (int i = 0; i < FORMATS.length; i++) {
			launch();
			File folder = tmp.newFolder();
			// Every sample file is copied except those whose names contain BRC, so the branch file
			// is missing.
			for (File file : sample(FORMATS[i][1] + "/valid").listFiles()) {
				if (!file.getName().contains("BRC")) {
					Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
				}
			}
			importText(FORMATS[i][0], folder);
			// One message names the missing branch file, and tabs() finds no grid.
			assertEquals(1, SwingDriver.messages.size());
			assertEquals("Branch File Doesn't Exist", lastMessage().trim());
			assertNull(tabs());
		}
	}

	@Test
	public void keyValidationWithAnUnknownKeyWritesTheErrorFileAndKeepsNextDisabled() throws Exception {
		// The account based sample has an unknown account; the other two have an unknown branch.
		String[] sets = { "mistake_unknown_account", "mistake_unknown_branch", "mistake_unknown_branch" };
		for (int i = 0; i < FORMATS.length; i++) {
			launch();
			importText(FORMATS[i][0], sample(FORMATS[i][1] + "/" + sets[i]));
			click(button(KEY));
			// Next is pressed in the key dialog with no folder chosen.
			click(findShowing(JButton.class, b -> b.isShowing() && "Next".equals(b.getText())));
			assertEquals("Please Select Primary Key Error Directory", lastMessage());
			File errors = tmp.newFolder();
			keyValidation(errors);
			assertTrue(lastMessage(), lastMessage().endsWith("Completed With Errors"));
			String[] files = errors.list();
			assertEquals(1, files.length);
			// Exactly one error file, named by the key error file type from FORMATS, then
			// _PrimaryKeyError_, digits and underscores, then .txt.
			assertTrue(files[0], files[0].matches(FORMATS[i][5] + "_PrimaryKeyError_[0-9_]+\\.txt"));
			List<String> report = Files.readAllLines(new File(errors, files[0]).toPath(), StandardCharsets.ISO_8859_1);
			assertTrue(report.toString(), report.get(1).matches("\\s*(Transaction|Report)\\s*\\|2\\s*\\|Foreign Key.*"));
			assertFalse(button(STRUCTURE).isEnabled());
			assertFalse(button(NEXT).isEnabled());
		}
	}

	@Test
	public void clickingAStructuralErrorSelectsItsTabAndCell() throws Exception {
		for (String[] f : FORMATS) {
			launch();
			importText(f[0], sample(f[1] + "/valid"));
			keyValidation(tmp.newFolder());
			// Blank one cell of every tab but the report type, so each tab has an error row.
			JTabbedPane tabs = tabs();
			for (int i = 0; i < tabs.getTabCount(); i++) {
				final JTable t = find(tabs.getComponentAt(i), JTable.class, null);
				// On the batch tab, column 1 is ReportType, so column 2 is blanked there instead.
				onEdt(() -> t.setValueAt("", 0, t.getColumnName(1).equals("ReportType") ? 2 : 1));
			}
			click(button(STRUCTURE));
			final JTable errors = errorTable();
			List<String> seen = new ArrayList<String>();
			// The loop stops at the first row without a serial, so trailing empty rows of the
			// error table are skipped.
			for (int r = 0; r < errors.getRowCount() && errors.getValueAt(r, 0) != null; r++) {
				select(errors, r, 1);
				// The click is at a fixed point, so the error acted on is the row selected just
				// before it.
				onEdt(() -> errors.dispatchEvent(new MouseEvent(errors, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
				JTable cell = find(tabs.getSelectedComponent(), JTable.class, null);
				String file = (String) errors.getValueAt(r, 2);
				assertTrue(file, cell.isEditing());
				// The selected tab's table starts editing the row whose line number in column 0
				// equals the error's line number, in the column named by the error, ignoring case.
				assertEquals(file, errors.getValueAt(r, 3), cell.getValueAt(cell.getEditingRow(), 0));
				assertTrue(file, cell.getColumnName(cell.getEditingColumn()).equalsIgnoreCase((String) errors.getValueAt(r, 4)));
				seen.add(tabs.getTitleAt(tabs.getSelectedIndex()));
				// Editing is cancelled so that the next error's click starts from a table that is
				// not editing.
				onEdt(() -> cell.getCellEditor().cancelCellEditing());
			}
			// Every tab of the format must have been reached through at least one error row.
			for (String code : f[3].split(" ")) {
				assertTrue(code + " in " + seen, seen.contains(f[2] + code));
			}
		}
	}

	@Test
	public void legalPersonRowKeepsTheSecondAddressPinAndCountryCodes() throws Exception {
		File folder = tmp.newFolder();
		for (File file : sample("Account_Based_v2/valid").listFiles()) {
			Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
		}
		File lpe = new File(folder, "ARFLPE.txt");
		String line = Files.readAllLines(lpe.toPath(), StandardCharsets.ISO_8859_1).get(0);
		// Only the first line is written back, so the tab has one row. The 12 characters from
		// offset 711 are replaced by 400099 padded with spaces to 10 characters, then IN.
		Files.write(lpe.toPath(), (line.substring(0, 711) + "400099    IN" + line.substring(723) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		launch();
		importText(FORMATS[0][0], folder);
		JTable t = table("LPE");
		// The grid shows the pin code without its padding, and the country code in its own column.
		assertEquals("400099", t.getValueAt(0, column(t, "Second Address PinCode")));
		assertEquals("IN", t.getValueAt(0, column(t, "Second Address CountryCode")));
	}
}
