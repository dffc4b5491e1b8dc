/*
 * XML straight from external text files of layout 2.0, as a person runs it from the XML Generation
 * tab: External Text File Version 2.0 -> ReportingFormat (format, report type,
 * folder) -> MapDataFile (key and structural validation) -> SavingXmlUI (Generate XML). Then the
 * refusals of ReportingFormat's Next, the key errors that block generation, the structure error
 * files, and the report type and batch number the writers put into the file names.
 */
package org.veltenia.rgu.ui.builder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.answer;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.findShowing;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.veltenia.rgu.SwingDriver;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ReportingFormatTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Starts the program, opens the XML Generation tab and takes version 2.0 to ReportingFormat. */
	@Before
	public void start() throws Exception {
		SwingDriver.start();
		SwingDriver.onEdt(() -> findShowing(JTabbedPane.class, null).setSelectedIndex(1));
		click(radio("External Text File Version 2.0"));
		click(button(XmlGenPanel.NextButtonListener.class));
	}

	/** The radio button beside the showing label with this text. */
	static JRadioButton radio(String label) {
		return SwingDriver.beside(JRadioButton.class, label);
	}

	/** The showing button (they show only images) that runs a listener of this class, or null. */
	static JButton button(Class<?> listener) {
		return findShowing(JButton.class, b -> Arrays.stream(b.getActionListeners()).anyMatch(listener::isInstance));
	}

	/** On ReportingFormat: picks format, report type (may be null) and folder, then Next. */
	static void choose(String format, String type, File data) {
		click(radio(format));
		if (type != null) {
			click(radio(type));
		}
		answer(data);
		click(button(ReportingFormat.BrowseButtonListener.class));
		click(button(ReportingFormat.NextButtonListener.class));
	}

	/** The report type the samples of this format are for. */
	static String typeFor(String format) {
		return format.startsWith("Account") ? "Cash Transaction Report" : format.startsWith("Transaction") ? "Suspicion Transaction Report" : null;
	}

	/** On MapDataFile: picks the key error folder and runs the key validation. */
	static void keyValidation(File dir) {
		answer(dir);
		click(button(MapDataFile.BrowseButtonListener.class));
		click(button(MapDataFile.PrimaryKeyValidationButtonListener.class));
	}

	/** On MapDataFile: picks the structure error folder and runs the structural validation. */
	static void structuralValidation(File dir) {
		answer(dir);
		click(button(MapDataFile.StructureBrowseButtonListener.class));
		click(button(MapDataFile.StructureValidationButtonListener.class));
	}

	/** Runs the whole job from ReportingFormat up to Generate XML, into this XML folder. */
	private void generateInto(String format, String type, File data, File xmlDir) throws Exception {
		choose(format, type, data);
		keyValidation(tmp.newFolder());
		structuralValidation(tmp.newFolder());
		click(button(MapDataFile.NextButtonListener.class));
		answer(xmlDir);
		click(button(SavingXmlUI.BrowseButtonListener.class));
		click(button(SavingXmlUI.GenerateXMLButtonListener.class));
	}

	/** Runs the whole job from ReportingFormat and returns the names written to the XML folder. */
	private String[] generate(String format, String type, File data, File xmlDir) throws Exception {
		generateInto(format, type, data, xmlDir);
		assertEquals("XML Generated Successfully.", SwingDriver.lastMessage());
		String[] names = xmlDir.list();
		Arrays.sort(names);
		return names;
	}

	/** The texts of every element with this name, in document order. */
	static List<String> values(File xml, String tag) throws Exception {
		Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
		NodeList nodes = d.getElementsByTagName(tag);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < nodes.getLength(); i++) {
			texts.add(nodes.item(i).getTextContent());
		}
		return texts;
	}

	@Test
	public void accountBasedCashTransactionReportWritesItsArfXml() throws Exception {
		File xmlDir = tmp.newFolder();
		String[] names = generate("Account Based", "Cash Transaction Report", SwingDriver.sample("Account_Based_v2/valid"), xmlDir);
		assertArrayEquals(new String[] { "CTR_ARF_BASMP00001_00000001.xml" }, names);
		File xml = new File(xmlDir, names[0]);
		assertEquals(Arrays.asList("CTR"), values(xml, "ReportType"));
		assertEquals(Arrays.asList("SAMPLE COOPERATIVE BANK LTD"), values(xml, "ReportingEntityName"));
		assertEquals(Arrays.asList("1", "2"), values(xml, "ReportSerialNum"));
		assertEquals(Arrays.asList("100200300401", "100200300402"), values(xml, "AccountNumber"));
		assertEquals(Arrays.asList("RAVI KUMAR", "ACME TRADERS PVT LTD"), values(xml, "PersonName"));
		assertEquals(Arrays.asList("P1234567"), values(xml, "IdentificationNumber"));
		assertEquals(Arrays.asList("U51100MH2005PTC0001"), values(xml, "RegistrationNumber"));
		assertEquals(Arrays.asList("TXN0000001", "TXN0000002"), values(xml, "TransactionID"));
		assertEquals(Arrays.asList("1500000", "1200000"), values(xml, "Amount"));
	}

	@Test
	public void transactionBasedSuspicionTransactionReportWritesItsTrfXml() throws Exception {
		File xmlDir = tmp.newFolder();
		String[] names = generate("Transaction Based", "Suspicion Transaction Report", SwingDriver.sample("Transaction_Based_v2/valid"), xmlDir);
		assertArrayEquals(new String[] { "STR_TRF_BASMP00001_00000001.xml" }, names);
		File xml = new File(xmlDir, names[0]);
		assertTrue(new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8).startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
		assertEquals(Arrays.asList("1"), values(xml, "ReportSerialNum"));
		assertEquals(Arrays.asList("CV"), values(xml, "SourceOfAlert"));
		assertEquals(Arrays.asList("No other investigation known."), values(xml, "DetailsOfInvestigations"));
		assertEquals(Arrays.asList("TXN0000021", "TXN0000022"), values(xml, "TransactionRefNum"));
		assertEquals(Arrays.asList("950000", "940000"), values(xml, "AmountRupees"));
		assertEquals(Arrays.asList("FORT BRANCH"), values(xml, "InstitutionBranchName"));
		assertEquals(Arrays.asList("DD0000123456"), values(xml, "InstrumentRefNum"));
		assertEquals(Arrays.asList("RAVI KUMAR", "ACME TRADERS PVT LTD"), values(xml, "PersonName"));
	}

	@Test
	public void ccrBasedWritesItsCrfXml() throws Exception {
		File xmlDir = tmp.newFolder();
		String[] names = generate("CCR Based", null, SwingDriver.sample("CCR_Based_v2/valid"), xmlDir);
		assertArrayEquals(new String[] { "CCR_CRF_BASMP00001_00000001.xml" }, names);
		File xml = new File(xmlDir, names[0]);
		assertEquals(Arrays.asList("1", "2"), values(xml, "ReportSerialNum"));
		assertEquals(Arrays.asList("BR00001", "BR00001"), values(xml, "BranchRefNum"));
		assertEquals(Arrays.asList("500", "1000"), values(xml, "FICNValue"));
		assertEquals(Arrays.asList("2015-03-10", "2015-03-18"), values(xml, "DateOfDetection"));
		assertEquals(Arrays.asList("FIR 12/2015 FORT POLICE STATION"), values(xml, "PoliceReportDetail"));
		assertEquals(Arrays.asList("2AB123456", "5CD654321"), values(xml, "CurrencySerialNum"));
	}

	/** A press on another format let go beside it (focus, no selection) leaves the report types of the selected format; a click changes them. */
	@Test
	public void theReportTypesFollowTheSelectedFormatNotTheFocus() throws Exception {
		Robot robot = new Robot();
		robot.setAutoDelay(50);
		click(radio("Account Based"));
		Point p = radio("CCR Based").getLocationOnScreen();
		robot.mouseMove(p.x + 8, p.y + 8);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseMove(p.x + 300, p.y + 300);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		for (int i = 0; i < 50 && !radio("CCR Based").hasFocus(); i++) {
			Thread.sleep(100);
		}
		robot.waitForIdle();
		assertTrue(radio("Account Based").isSelected());
		assertTrue(radio("Cash Transaction Report").isEnabled());
		assertFalse(radio("Electronics Fund Transfer Report").isEnabled());
		// a mouse click on a format selects it and applies its report types
		p = radio("Transaction Based").getLocationOnScreen();
		robot.mouseMove(p.x + 8, p.y + 8);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		assertTrue(radio("Transaction Based").isSelected());
		assertTrue(radio("Electronics Fund Transfer Report").isEnabled());
	}

	/** Browse for the data folder: a filesystem root chosen is the folder the field shows. */
	@Test
	public void aRootChosenAsTheDataFolderIsShownAsItself() throws Exception {
		File root = File.listRoots()[0];
		answer(root);
		click(button(ReportingFormat.BrowseButtonListener.class));
		assertEquals(root.getAbsolutePath(), findShowing(JTextField.class, null).getText());
	}

	@Test
	public void nextRefusesAMissingFormatReportTypeOrFile() throws Exception {
		File data = SwingDriver.sample("Account_Based_v2/valid");
		click(button(ReportingFormat.NextButtonListener.class));
		assertEquals("Please Select Reporting Format", SwingDriver.lastMessage());
		choose("Account Based", null, data);
		assertEquals("Please Select Report Type", SwingDriver.lastMessage());
		// Electronics Fund Transfer is a report type of the transaction based format only
		click(radio("Transaction Based"));
		click(radio("Electronics Fund Transfer Report"));
		choose("Account Based", null, data);
		assertEquals("Please Select Report Type", SwingDriver.lastMessage());
		// a folder without the ARF files: the pre-import check lists every missing file
		choose("Account Based", "Cash Transaction Report", tmp.newFolder());
		assertEquals("Batch File Doesn't Exist\nReport File Doesn't Exist\nBranch File Doesn't Exist\nAccount File Doesn't Exist\n"
				+ "Transaction File Doesn't Exist\nINP File Doesn't Exist\nLPE File Doesn't Exist", SwingDriver.lastMessage().trim());
		assertNull("still on ReportingFormat", button(MapDataFile.PrimaryKeyValidationButtonListener.class));
	}

	@Test
	public void keyErrorsAreFiledAndBlockGeneration() throws Exception {
		String[][] cases = { { "Account Based", "Account_Based_v2/mistake_unknown_account", "ACCOUNTBASED_PrimaryKeyError_", "Transaction" },
				{ "Transaction Based", "Transaction_Based_v2/mistake_unknown_branch", "TRNBASED_PrimaryKeyError_", "Transaction" },
				{ "CCR Based", "CCR_Based_v2/mistake_unknown_branch", "CCR_PrimaryKeyError_", "Report" } };
		for (String[] c : cases) {
			choose(c[0], typeFor(c[0]), SwingDriver.sample(c[1]));
			File keyDir = tmp.newFolder();
			keyValidation(keyDir);
			assertEquals("Key Validation Check Completed With Errors", SwingDriver.lastMessage());
			File[] files = keyDir.listFiles();
			assertEquals(c[1], 1, files.length);
			assertTrue(files[0].getName(), files[0].getName().startsWith(c[2]));
			String report = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1);
			assertTrue(report, report.matches("(?s).*\\n" + c[3] + " *\\|2 *\\|Foreign Key .*"));
			assertFalse(button(MapDataFile.NextButtonListener.class).isEnabled());
			assertFalse(button(MapDataFile.StructureValidationButtonListener.class).isEnabled());
			click(button(MapDataFile.BackButtonListener.class));
		}
	}

	@Test
	public void structureErrorsAreFiledAndLeaveNextOn() throws Exception {
		String[][] cases = { { "Account Based", "Account_Based_v2/mistake_blank_amount", "ACCOUNTBASEDSTRUCTUREERROR.txt_", "Transaction", "Amount" },
				{ "Transaction Based", "Transaction_Based_v2/mistake_blank_customer_name", "TRNBasedStructureErrorFile_", "Transaction", "CustomerName" },
				{ "CCR Based", "CCR_Based_v2/mistake_blank_ficn_value", "StructureErrorFileVr2_", "Report", "FICNValue" } };
		for (String[] c : cases) {
			choose(c[0], typeFor(c[0]), SwingDriver.sample(c[1]));
			keyValidation(tmp.newFolder());
			assertEquals("Key Validation Check Completed Successfully", SwingDriver.lastMessage());
			File strDir = tmp.newFolder();
			structuralValidation(strDir);
			assertEquals("Structure Validation Completed With Errors", SwingDriver.lastMessage());
			File[] files = strDir.listFiles();
			assertEquals(c[1], 1, files.length);
			assertTrue(files[0].getName(), files[0].getName().startsWith(c[2]));
			String report = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1);
			assertTrue(report, report.matches("(?s).*\\n" + c[3] + " *\\|2 *\\|" + c[4] + " *\\|Value should be present.*"));
			assertTrue(button(MapDataFile.NextButtonListener.class).isEnabled());
			click(button(MapDataFile.BackButtonListener.class));
		}
	}

	/** The Settings tab stores any text as report_size: one that is no number fails Generate XML, and no file is written. */
	@Test
	public void aReportSizeThatIsNoNumberFailsTheGenerationAndWritesNothing() throws Exception {
		SwingDriver.settings("", "", "abc");
		String[][] cases = { { "Account Based", "Account_Based_v2/valid" }, { "Transaction Based", "Transaction_Based_v2/valid" }, { "CCR Based", "CCR_Based_v2/valid" } };
		for (String[] c : cases) {
			File xmlDir = tmp.newFolder();
			generateInto(c[0], typeFor(c[0]), SwingDriver.sample(c[1]), xmlDir);
			assertEquals(c[0], "XML File Cannot Be Created ", SwingDriver.lastMessage());
			assertArrayEquals(c[0], new String[0], xmlDir.list());
			click(button(SavingXmlUI.BackButtonListener.class));
			click(button(MapDataFile.BackButtonListener.class));
		}
	}

	/** A copy of a sample folder whose batch file carries this report type and batch number. */
	private File withBatch(String sample, String batchFile, String reportType, String batchNumber) throws Exception {
		File dir = tmp.newFolder();
		for (File f : SwingDriver.sample(sample).listFiles()) {
			String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
			if (f.getName().equals(batchFile)) {
				text = text.substring(0, 6) + reportType + text.substring(9, 706) + batchNumber + text.substring(714);
			}
			Files.write(new File(dir, f.getName()).toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
		}
		return dir;
	}

	/** A batch file of the current year whose principal officer address fills its 225 characters raises no structure error. */
	@Test
	public void aBatchOfTheCurrentYearWithAFullAddressRaisesNoStructureError() throws Exception {
		String[][] cases = { { "Account Based", "Cash Transaction Report", "Account_Based_v2/valid", "ARFBAT.txt", "CTR" },
				{ "Account Based", "Suspicion Transaction Report", "Account_Based_v2/valid", "ARFBAT.txt", "STR" },
				{ "Transaction Based", "Cash Transaction Report", "Transaction_Based_v2/valid", "TRFBAT.txt", "CTR" },
				{ "Transaction Based", "Suspicion Transaction Report", "Transaction_Based_v2/valid", "TRFBAT.txt", "STR" },
				{ "CCR Based", null, "CCR_Based_v2/valid", "CRFBAT.txt", "CCR" } };
		String address = new String(new char[225]).replace('\0', 'A');
		for (String[] c : cases) {
			File data = withBatch(c[2], c[3], c[4], "00000001");
			File batch = new File(data, c[3]);
			String text = new String(Files.readAllBytes(batch.toPath()), StandardCharsets.ISO_8859_1);
			text = text.substring(0, 277) + address + text.substring(502, 726) + "2026" + text.substring(730);
			Files.write(batch.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
			choose(c[0], c[1], data);
			keyValidation(tmp.newFolder());
			File strDir = tmp.newFolder();
			structuralValidation(strDir);
			// the account based sample's reports lack the STR fields, so only the batch file is checked
			for (File e : strDir.listFiles()) {
				String report = new String(Files.readAllBytes(e.toPath()), StandardCharsets.ISO_8859_1);
				assertFalse(c[0] + " " + c[4] + "\n" + report, report.contains("\nBatch "));
			}
			click(button(MapDataFile.BackButtonListener.class));
		}
	}

	@Test
	public void reportTypeAndBatchNumberGoIntoTheFileNamesSplitAtTheReportsPerBatch() throws Exception {
		SwingDriver.settings("", "", "1");
		File xmlDir = tmp.newFolder();
		String[] names = generate("Account Based", "NPO Transaction Report", withBatch("Account_Based_v2/valid", "ARFBAT.txt", "NTR", "00000042"), xmlDir);
		assertArrayEquals(new String[] { "NTR_ARF_BASMP00001_00000042_1.xml", "NTR_ARF_BASMP00001_00000042_2.xml" }, names);
		assertEquals(Arrays.asList("NTR"), values(new File(xmlDir, names[1]), "ReportType"));
		assertEquals(Arrays.asList("00000042_2"), values(new File(xmlDir, names[1]), "BatchNumber"));
		assertEquals(Arrays.asList("2"), values(new File(xmlDir, names[1]), "ReportSerialNum"));

		click(button(SavingXmlUI.BackButtonListener.class));
		click(button(MapDataFile.BackButtonListener.class));
		xmlDir = tmp.newFolder();
		names = generate("Transaction Based", "Electronics Fund Transfer Report", withBatch("Transaction_Based_v2/valid", "TRFBAT.txt", "EFT", "00000043"), xmlDir);
		assertArrayEquals(new String[] { "EFT_TRF_BASMP00001_00000043.xml" }, names);

		click(button(SavingXmlUI.BackButtonListener.class));
		click(button(MapDataFile.BackButtonListener.class));
		xmlDir = tmp.newFolder();
		names = generate("CCR Based", null, withBatch("CCR_Based_v2/valid", "CRFBAT.txt", "CCR", "00000044"), xmlDir);
		assertArrayEquals(new String[] { "CCR_CRF_BASMP00001_00000044_1.xml", "CCR_CRF_BASMP00001_00000044_2.xml" }, names);
		assertEquals(Arrays.asList("1000"), values(new File(xmlDir, names[1]), "FICNValue"));
	}
}
