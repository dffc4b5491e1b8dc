/*
 * The tree editor reached from the start screen as a person reaches it: Data
 * Capture > "Data entry in Blank XML Report" or "Import XML Report" > report type > (reporting
 * format) > (file) > Next, through DataCaptureUI, AccountAndTransBasedCaptureUI, FileChooserUI,
 * DataCaptureViewController and XMLViewController.
 */
package org.veltenia.rgu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.findShowing;
import static org.veltenia.rgu.xml.viewer.XMLDisplayerTest.dump;
import static org.veltenia.rgu.xml.viewer.XMLDisplayerTest.root;
import static org.veltenia.rgu.xml.viewer.XMLDisplayerTest.showing;
import static org.veltenia.rgu.xml.viewer.XMLDisplayerTest.tool;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.veltenia.rgu.SwingDriver;
import org.veltenia.rgu.ui.factory.PreImportValidationFactory;
import org.veltenia.rgu.ui.factory.XMLCreationFactory;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportValidationFactoryVO;

public class DataCaptureViewControllerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Starts the program from its main method and walks the screens: each label's radio, Next. */
	private static void go(String... labels) throws Exception {
		// Each call starts the program again, so a test can call go several times and each walk
		// begins at the start screen.
		SwingDriver.start();
		for (String label : labels) {
			click(SwingDriver.beside(JRadioButton.class, label));
			// Next is matched by action command ignoring case, because these screens use both
			// "next" and "Next".
			click(showing(JButton.class, b -> "next".equalsIgnoreCase(b.getActionCommand())));
		}
	}

	/** On the file screen: Browse picks the file, then Next. */
	private static void importFile(File file) {
		// The answer is queued first, so the chooser that Browse opens returns this file.
		SwingDriver.answer(file);
		click(showing(JButton.class, b -> "Browse".equals(b.getActionCommand())));
		click(showing(JButton.class, b -> "Next".equals(b.getActionCommand())));
	}

	private File write(String name, String xml) throws Exception {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	@Test
	public void blankCtrStrNtrReportsOfBothFormats() throws Exception {
		// Each case pairs the report name shown on screen with the code expected in the tree's
		// ReportType node.
		String[][] cases = { { "Cash Transaction Report", "CTR" }, { "Suspicious Transaction Report", "STR" },
				{ "Non Profit Organisation Transaction Report", "NTR" } };
		for (String[] c : cases) {
			go("Data entry in Blank XML Report", c[0], "Account Based Reporting Format");
			// dump flattens the tree into Name(children) text, for example
			// Batch(ReportType(CCR)Report(ReportSerialNum(5))). startsWith then checks the first
			// nodes in order: ReportType, ReportFormatType ARF, then BatchHeader.
			String tree = dump(root(showing(JTree.class, null)));
			assertTrue(tree, tree.startsWith("Batch(ReportType(" + c[1] + ")ReportFormatType(ARF)BatchHeader(DataStructureVersion()"));
			assertTrue(tree, tree.contains("Report(ReportSerialNum()OriginalReportSerialNum()MainPersonName()"));
			assertTrue(tree, tree.contains("Account(AccountDetails(AccountNumber()"));

			// The transaction based template has TRF as its format, and its Report holds
			// Transaction where the account based one holds Account.
			go("Data entry in Blank XML Report", c[0], "Transaction Based Reporting Format");
			tree = dump(root(showing(JTree.class, null)));
			assertTrue(tree, tree.startsWith("Batch(ReportType(" + c[1] + ")ReportFormatType(TRF)BatchHeader(DataStructureVersion()"));
			assertTrue(tree, tree.contains("Report(ReportSerialNum()OriginalReportSerialNum()MainPersonName()"));
			assertTrue(tree, tree.contains("Transaction(TransactionDate()"));
		}
	}

	@Test
	public void blankCcrAndEftReports() throws Exception {
		// no reporting format step
		go("Data entry in Blank XML Report", "Counterfeit Currency Report");
		String tree = dump(root(showing(JTree.class, null)));
		// CCR gets CRF and EFT gets TRF without the user choosing a format.
		assertTrue(tree, tree.startsWith("Batch(ReportType(CCR)ReportFormatType(CRF)BatchHeader("));
		assertTrue(tree, tree.contains("Report(ReportSerialNum()OriginalReportSerialNum()Branch(BranchRefNumType()"));

		go("Data entry in Blank XML Report", "Electronics Fund Transfer Report");
		tree = dump(root(showing(JTree.class, null)));
		assertTrue(tree, tree.startsWith("Batch(ReportType(EFT)ReportFormatType(TRF)BatchHeader("));
		assertTrue(tree, tree.contains("Report(ReportSerialNum()OriginalReportSerialNum()MainPersonName()Transaction(TransactionDate()"));
	}

	@Test
	public void importTheXmlTheTextPathWrites() throws Exception {
		// the CTR XML of the text files CTR_Bank_Vr1/valid, as XML Generation writes it
		ImportFileDetailsVO vo = new ImportFileDetailsVO();
		vo.setLocationDirectory(SwingDriver.sample("CTR_Bank_Vr1/valid").getPath());
		vo.setXMLTargetDirectory(tmp.getRoot().getPath());
		vo.setSourceType("txt");
		// The CTR validator and converter pair for version 1.0 and CTRBANK. The text folder must
		// pass with zero errors before conversion.
		ImportValidationFactoryVO pair = new PreImportValidationFactory().getPreImportValidationOptions("CTR", "1.0", "CTRBANK");
		assertEquals(0, pair.getPreImportValidation().validate(vo).size());
		// The steps run in order: validate, fill the converter's map from the VO, then write the
		// XML into the temporary root.
		pair.getBean2DataMapConverter().SaveVoToHashMap(vo);
		new XMLCreationFactory(null).getXmlCreationOptions("CTR", "1.0", "CTRBANK").FlatToXML(vo);

		go("Import XML Report", "Cash Transaction Report", "Account Based Reporting Format");
		// The written file's name combines report type, format, FIU id and batch number.
		importFile(new File(tmp.getRoot(), "CTR_ARF_BASMP00001_00000001.xml"));
		String tree = dump(root(showing(JTree.class, null)));
		// DataStructureVersion(1) and the two serial numbers show the tree holds the imported
		// values, not the blank template.
		assertTrue(tree, tree.startsWith("Batch(ReportType(CTR)ReportFormatType(ARF)BatchHeader(DataStructureVersion(1)"));
		assertTrue(tree, tree.contains("ReportSerialNum(1)"));
		assertTrue(tree, tree.contains("ReportSerialNum(2)"));
		assertTrue(tree, tree.contains("AccountNumber(100200300402)"));
	}

	@Test
	public void importCcr() throws Exception {
		// the name must start CCR_CRF
		go("Import XML Report", "Counterfeit Currency Report");
		importFile(write("CCR_CRF_1.xml", "<Batch><ReportType>CCR</ReportType><Report><ReportSerialNum>5</ReportSerialNum></Report></Batch>"));
		// The tree holds exactly the file's elements; nothing from the template is added to an
		// imported report.
		assertEquals("Batch(ReportType(CCR)Report(ReportSerialNum(5)))", dump(root(showing(JTree.class, null))));
	}

	@Test
	public void importEftAndAddAReport() throws Exception {
		// any name; Add Report then appends the EFT Report template
		go("Import XML Report", "Electronics Fund Transfer Report");
		importFile(write("transfers.xml", "<Batch><ReportType>EFT</ReportType><Report><ReportSerialNum>1</ReportSerialNum></Report></Batch>"));
		JTree tree = showing(JTree.class, null);
		assertEquals("Batch(ReportType(EFT)Report(ReportSerialNum(1)))", dump(root(tree)));
		// Adding a report leaves three children under Batch: ReportType, the imported Report and
		// the new one.
		tool("Add New Report Node");
		assertEquals(3, root(tree).getChildCount());
		// The appended child is the blank EFT Report template.
		String report = dump(root(tree).getLastChild());
		assertTrue(report, report.startsWith("Report(ReportSerialNum()OriginalReportSerialNum()MainPersonName()Transaction(TransactionDate()"));
	}

	@Test
	public void importRefusesAWrongOrUnreadableFile() throws Exception {
		go("Import XML Report", "Suspicious Transaction Report", "Transaction Based Reporting Format");
		// no file
		click(showing(JButton.class, b -> "Next".equals(b.getActionCommand())));
		assertEquals("Please Select XML", SwingDriver.lastMessage());
		// a name of another type or format
		importFile(write("STR_ARF_1.xml", "<Batch/>"));
		assertEquals("Please Select Correct XML", SwingDriver.lastMessage());
		importFile(write("CTR_TRF_1.xml", "<Batch/>"));
		assertEquals("Please Select Correct XML", SwingDriver.lastMessage());
		assertNull(findShowing(JTree.class, null));
		// the right name, but not XML: the file screen comes back
		importFile(write("STR_TRF_1.xml", "STR text"));
		assertEquals("Selected XML file is not valid. Please select valid xml file.", SwingDriver.lastMessage());
		assertNull(findShowing(JTree.class, null));
		assertNotNull(showing(JLabel.class, SwingDriver.withText("Select file location : ")));
	}
}
