/*
 * XML from external text files, version 1.0, as a person runs it from the
 * XML Generation tab: ReportingFormatVr1 (format and folder) -> MapDataFile (key and structural
 * validation) -> GetBatchNumUI for the two APPSO formats -> SavingXmlUI (Generate XML). Then the
 * screens' error paths: missing files, a key error, and the batch number screen's rules.
 */
package org.veltenia.rgu.ui.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.answer;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.findShowing;
import static org.veltenia.rgu.SwingDriver.lastMessage;
import static org.veltenia.rgu.SwingDriver.onEdt;
import static org.veltenia.rgu.SwingDriver.sample;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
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

/**
 * Each test starts on ReportingFormatVr1, which start reaches. Buttons show only images, so they
 * are found by the class name of their action listener, given as a string.
 */
public class ReportingFormatVr1Test {

	/**
	 * JUnit makes a fresh temporary folder for each test and deletes it afterwards, so the error
	 * and XML folders made by tmp.newFolder() start empty.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The tab is selected inside onEdt so the Swing component changes on the event dispatch
	 * thread. The version radio must be selected before XmlGenPanel's Next, which opens the format
	 * screen.
	 */
	@Before
	public void start() throws Exception {
		SwingDriver.start();
		final JTabbedPane tabs = findShowing(JTabbedPane.class, null);
		onEdt(() -> tabs.setSelectedIndex(1));
		// AbstractButton is passed so beside matches whatever button type sits next to that label.
		click(SwingDriver.beside(AbstractButton.class, "External Text File Version 1.0"));
		click(button("XmlGenPanel$NextButtonListener"));
	}

	/** The showing button whose action listener is this inner class, e.g. "MapDataFile$NextButtonListener", or null. */
	static JButton shown(String listener) {
		// Only the first listener is checked, and a button with none is skipped before indexing.
		// The leading dot anchors the match, so "MapDataFile$NextButtonListener" matches
		// org.veltenia.rgu.ui.builder.MapDataFile$NextButtonListener but not a class whose simple
		// name merely ends the same way.
		return findShowing(JButton.class, b -> b.getActionListeners().length > 0
				&& b.getActionListeners()[0].getClass().getName().endsWith("." + listener));
	}

	/**
	 * Asserts the button exists, with the listener name as the failure message, so a missing
	 * screen fails here rather than handing null to click. Tests that expect a screen to be absent
	 * call shown instead.
	 */
	static JButton button(String listener) {
		JButton b = shown(listener);
		assertNotNull(listener, b);
		return b;
	}

	/** ReportingFormatVr1: the format's radio button, Browse to the folder, Next. */
	static void chooseFormat(String format, File folder) {
		click(SwingDriver.beside(AbstractButton.class, format));
		answer(folder);
		click(button("ReportingFormatVr1$BrowseButtonListener"));
		click(button("ReportingFormatVr1$NextButtonListener"));
	}

	/** MapDataFile: Browse for the error folder and run Key Validation. */
	static void keyValidation(File keyDir) {
		answer(keyDir);
		click(button("MapDataFile$BrowseButtonListener"));
		click(button("MapDataFile$PrimaryKeyValidationButtonListener"));
	}

	/** GetBatchNumUI: types the three fields and presses Next. */
	static void batch(String number, String originalId, String type) {
		// All three fields are set in one event-thread task, so Next below sees the complete
		// entry.
		onEdt(() -> {
			SwingDriver.beside(JTextField.class, "Enter Batch Number : ").setText(number);
			SwingDriver.beside(JTextField.class, "Enter Original Batch ID : ").setText(originalId);
			SwingDriver.beside(JTextField.class, "Enter Batch Type : ").setText(type);
		});
		click(button("GetBatchNumUI$NextButtonListener"));
	}

	/** SavingXmlUI: Browse for the XML folder and Generate XML; returns the one file written, parsed. */
	Document generate(String fileName) throws Exception {
		File xmlDir = tmp.newFolder();
		// The chooser answer has to be queued before Browse is clicked, because Browse opens the
		// dialog that consumes it.
		answer(xmlDir);
		click(button("SavingXmlUI$BrowseButtonListener"));
		click(button("SavingXmlUI$GenerateXMLButtonListener"));
		assertEquals("XML Generated Successfully.", lastMessage());
		// Comparing the whole listing requires exactly one file with this name. A job that splits
		// into several files, or names the file differently, fails here.
		assertEquals(Arrays.asList(fileName), Arrays.asList(xmlDir.list()));
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlDir, fileName));
	}

	/** A whole job on a valid set: both validations clean (no error files), then the XML. */
	Document job(String format, String sample, String fileName, String... batch) throws Exception {
		// sample resolves the named sample set to its folder, and the File overload does the work.
		return job(format, sample(sample), fileName, batch);
	}

	/** The same on a folder of the set's files, e.g. edited copies. */
	Document job(String format, File in, String fileName, String... batch) throws Exception {
		chooseFormat(format, in);
		// Separate folders keep key and structure error files apart. The sum below is zero only if
		// neither validation wrote any error file.
		File keyDir = tmp.newFolder(), strDir = tmp.newFolder();
		keyValidation(keyDir);
		assertEquals("Key Validation Check Completed Successfully", lastMessage());
		answer(strDir);
		click(button("MapDataFile$StructureBrowseButtonListener"));
		click(button("MapDataFile$StructureValidationButtonListener"));
		assertEquals("Structure Validation Completed Successfully", lastMessage());
		assertEquals(0, keyDir.list().length + strDir.list().length);
		click(button("MapDataFile$NextButtonListener"));
		// batch is empty for formats that go straight from MapDataFile to SavingXmlUI. Otherwise
		// it must hold three values (batch number, original batch ID, batch type) for
		// GetBatchNumUI.
		if (batch.length > 0) {
			batch(batch[0], batch[1], batch[2]);
		}
		return generate(fileName);
	}

	/**
	 * The whole list is compared in document order, so a missing, extra or reordered element fails
	 * too. The tag name is the failure message.
	 */
	static void has(Document xml, String tag, String... values) {
		NodeList l = xml.getElementsByTagName(tag);
		List<String> found = new ArrayList<String>();
		for (int i = 0; i < l.getLength(); i++) {
			found.add(l.item(i).getTextContent());
		}
		assertEquals(tag, Arrays.asList(values), found);
	}

	@Test
	public void ctrForBanks() throws Exception {
		// job has already asserted that key and structure validation finished clean, so these
		// checks only concern what reached the XML.
		Document x = job("CTR For Banks", "CTR_Bank_Vr1/valid", "CTR_ARF_BASMP00001_00000001.xml");
		has(x, "ReportSerialNum", "1", "2");
		has(x, "AccountNumber", "100200300401", "100200300402");
		has(x, "PersonName", "RAVI KUMAR", "ACME TRADERS PVT LTD");
		has(x, "RegistrationNumber", "U51100MH2005PTC0001");
		has(x, "TransactionID", "TXN0000001", "TXN0000002");
		has(x, "DateOfTransaction", "2015-03-05", "2015-03-20");
		has(x, "Amount", "1500000", "1200000");
		// principal officer, branch, individual, branch, legal person (two): a blank part leaves two spaces
		has(x, "Address", "1 HEAD OFFICE ROAD FORT  MUMBAI MAHARASHTRA", "12 MAIN STREET FORT  MUMBAI MAHARASHTRA", "45 LINK ROAD ANDHERI  MUMBAI MAHARASHTRA",
				"12 MAIN STREET FORT  MUMBAI MAHARASHTRA", "7 MARKET LANE MASJID  MUMBAI MAHARASHTRA", "7 MARKET LANE   MUMBAI ");
	}

	@Test
	public void ctrForInsurance() throws Exception {
		Document x = job("CTR For Insurance", "CTR_Insurance_Vr1/valid", "CTR_ARF_FISMP00001_00000001.xml");
		has(x, "ReportingEntityName", "SAMPLE LIFE INSURANCE CO LTD");
		has(x, "AccountNumber", "POL0000000001", "POL0000000002");
		has(x, "BranchName", "NARIMAN POINT BRANCH", "NARIMAN POINT BRANCH");
		has(x, "TransactionID", "PRM0000001", "PRM0000002");
		has(x, "Amount", "1100000", "1250000");
		has(x, "Address", "5 INSURANCE HOUSE NARIMAN POINT  MUMBAI MAHARASHTRA", "5 INSURANCE HOUSE NARIMAN POINT  MUMBAI MAHARASHTRA", "45 LINK ROAD ANDHERI  MUMBAI MAHARASHTRA",
				"5 INSURANCE HOUSE NARIMAN POINT  MUMBAI MAHARASHTRA", "7 MARKET LANE MASJID  MUMBAI MAHARASHTRA", "7 MARKET LANE   MUMBAI ");
	}

	@Test
	public void ctrForIntermediaries() throws Exception {
		Document x = job("CTR For Intermediaries", "CTR_Intermediaries_Vr1/valid", "CTR_ARF_INSMP00001_00000001.xml");
		has(x, "AccountNumber", "CLT0000000001", "CLT0000000002");
		has(x, "BranchRefNum", "IBR0000001", "IBR0000001");
		has(x, "TransactionID", "MRG0000001", "MRG0000002");
		has(x, "Amount", "1500000", "1200000");
		has(x, "Address", "9 DALAL STREET FORT  MUMBAI MAHARASHTRA", "9 DALAL STREET FORT  MUMBAI MAHARASHTRA", "45 LINK ROAD ANDHERI  MUMBAI MAHARASHTRA",
				"9 DALAL STREET FORT  MUMBAI MAHARASHTRA", "7 MARKET LANE MASJID  MUMBAI MAHARASHTRA", "7 MARKET LANE   MUMBAI ");
	}

	@Test
	public void ctrForAuthorizedPersons() throws Exception {
		// The three trailing values are typed into GetBatchNumUI. The batch number 00000001 is
		// also what appears at the end of the expected file name.
		Document x = job("CTR For Authorized Persons and PSOs", "CTR_APPSO_Vr1/valid", "CTR_TRF_RESMP00001_00000001.xml", "00000001", "0", "N");
		has(x, "ReportSerialNum", "1");
		has(x, "TransactionRefNum", "LOAD0000001", "LOAD0000002");
		has(x, "AmountRupees", "1000000", "1250000");
		has(x, "CustomerName", "RAVI KUMAR", "MEERA SHAH");
		has(x, "InstitutionBranchName", "BKC OUTLET");
		has(x, "InstrumentRefNum", "PPC0000000000001", "PPC0000000000002");
	}

	@Test
	public void strForBanks() throws Exception {
		Document x = job("STR For Banks", "STR_Bank_Vr1/valid", "STR_ARF_BASMP00001_00000001.xml");
		has(x, "GroundsOfSuspicion", "Large cash deposits followed by immediate withdrawals, inconsistent with the declared profile of the customer.");
		has(x, "AccountNumber", "100200300401");
		has(x, "TransactionID", "TXN0000011", "TXN0000012");
		has(x, "DebitCredit", "C", "D");
		has(x, "Amount", "950000", "940000");
		has(x, "Address", "1 HEAD OFFICE ROAD FORT  MUMBAI MAHARASHTRA", "12 MAIN STREET FORT  MUMBAI MAHARASHTRA", "45 LINK ROAD ANDHERI  MUMBAI MAHARASHTRA");
	}

	@Test
	public void strForInsurance() throws Exception {
		Document x = job("STR For Insurance", "STR_Insurance_Vr1/valid", "STR_ARF_FISMP00001_00000001.xml");
		has(x, "ReportSerialNum", "1");
		has(x, "AccountNumber", "POL0000000001", "POL0000000002");
		has(x, "PersonName", "RAVI KUMAR", "ACME TRADERS PVT LTD");
		has(x, "TransactionID", "PRM0000011", "PRM0000012");
		// the legal person's address holds parts one to three only
		has(x, "Address", "5 INSURANCE HOUSE NARIMAN POINT  MUMBAI MAHARASHTRA", "5 INSURANCE HOUSE NARIMAN POINT  MUMBAI MAHARASHTRA", "45 LINK ROAD ANDHERI  MUMBAI MAHARASHTRA",
				"5 INSURANCE HOUSE NARIMAN POINT  MUMBAI MAHARASHTRA", "7 MARKET LANE MASJID ");
	}

	@Test
	public void strForIntermediaries() throws Exception {
		Document x = job("STR For Intermediaries", "STR_Intermediaries_Vr1/valid", "STR_ARF_INSMP00001_00000001.xml");
		has(x, "ReportSerialNum", "1");
		has(x, "AccountNumber", "CLT0000000001", "CLT0000000002");
		has(x, "TransactionID", "MRG0000011", "MRG0000012");
		has(x, "DateOfTransaction", "2015-03-02", "2015-03-03");
		has(x, "Address", "9 DALAL STREET FORT  MUMBAI MAHARASHTRA", "9 DALAL STREET FORT  MUMBAI MAHARASHTRA", "45 LINK ROAD ANDHERI  MUMBAI MAHARASHTRA",
				"9 DALAL STREET FORT  MUMBAI MAHARASHTRA", "7 MARKET LANE MASJID  MUMBAI MAHARASHTRA", "7 MARKET LANE   MUMBAI ");
	}

	@Test
	public void strForAuthorizedPersons() throws Exception {
		Document x = job("STR For Authorized Persons and PSOs", "STR_APPSO_Vr1/valid", "STR_TRF_RESMP00001_00000001.xml", "00000001", "0", "N");
		has(x, "ReportSerialNum", "1");
		has(x, "TransactionRefNum", "LOAD0000011", "LOAD0000012");
		has(x, "AmountRupees", "950000", "940000");
		// Five Remarks are expected, so the element is written for more than the two transactions.
		has(x, "Remarks", "CASH LOAD OF CARD", "CASH LOAD OF CARD", "CARD ISSUING OUTLET", "PREPAID CARD", "PREPAID CARD");
	}

	@Test
	public void ccrForBanks() throws Exception {
		Document x = job("CCR For Banks", "CCR_Bank_Vr1/valid", "CCR_CRF_BASMP00001_00000001.xml");
		has(x, "ReportSerialNum", "1", "2");
		has(x, "FICNValue", "2000", "1000");
		has(x, "DateOfTendering", "2015-03-10");
		has(x, "DateOfDetection", "2015-03-10", "2015-03-18");
		has(x, "PoliceReportDetail", "FIR 12/2015 FORT POLICE STATION");
		has(x, "Address", "1 HEAD OFFICE ROAD FORT  MUMBAI MAHARASHTRA", "12 MAIN STREET FORT  MUMBAI MAHARASHTRA", "12 MAIN STREET FORT  MUMBAI MAHARASHTRA");
	}

	/** An APPSO transaction's account-with institution name and reference number, institution relation flag and related institution reference number reach the XML as read. */
	@Test
	public void appsoRelatedInstitutionFlagAndReferenceNumber() throws Exception {
		String[][] cases = { { "CTR For Authorized Persons and PSOs", "CTR_APPSO_Vr1/valid", "CAPTRN.txt", "CTR_TRF_RESMP00001_00000001.xml" },
				{ "STR For Authorized Persons and PSOs", "STR_APPSO_Vr1/valid", "SAPTRN.txt", "STR_TRF_RESMP00001_00000001.xml" } };
		for (String[] c : cases) {
			File in = tmp.newFolder();
			for (File f : sample(c[1]).listFiles()) {
				// The file is kept as raw bytes, so the offsets below count bytes from the start
				// of the file.
				byte[] text = Files.readAllBytes(f.toPath());
				if (f.getName().equals(c[2])) {
					// line 1: the account-with institution name at 983, its reference number at 1063 to 1075
					System.arraycopy("ACCOUNT BANK".getBytes("ISO-8859-1"), 0, text, 983, 12);
					System.arraycopy("AWI000000001".getBytes("ISO-8859-1"), 0, text, 1063, 12);
					// the flag at 1155, the related institution's reference number at 1156 to 1168
					System.arraycopy("ARIN000000001".getBytes("ISO-8859-1"), 0, text, 1155, 13);
				}
				// Every file of the set is copied, edited or not, so the folder is a complete set
				// for the format.
				Files.write(new File(in, f.getName()).toPath(), text);
			}
			Document x = job(c[0], in, c[3], "00000001", "0", "N");
			has(x, "AccountWithInstitutionName", "ACCOUNT BANK");
			has(x, "AccountWithInstitutionRefNum", "AWI000000001");
			// The flag and the related reference number come from the single 13-byte write
			// "ARIN000000001" at 1155. Its first byte gives the flag "A" and the remaining twelve
			// give "RIN000000001".
			has(x, "InstitutionRelationFlag", "A");
			has(x, "RelatedInstitutionRefNum", "RIN000000001");
			// Three Backs (SavingXmlUI, GetBatchNumUI, MapDataFile) return to the format screen,
			// so the next case's chooseFormat finds its buttons.
			click(button("SavingXmlUI$BackButtonListener"));
			click(button("GetBatchNumUI$BackButtonListener"));
			click(button("MapDataFile$BackButtonListener"));
		}
	}

	/** 1.0 CTR files of the current year: both validations clean, and the XML written. */
	@Test
	public void ctrFilesOfTheCurrentYear() throws Exception {
		String[][] cases = { { "CTR For Banks", "CTR_Bank_Vr1/valid", "CTR_ARF_BASMP00001_00000001.xml" },
				{ "CTR For Insurance", "CTR_Insurance_Vr1/valid", "CTR_ARF_FISMP00001_00000001.xml" },
				{ "CTR For Intermediaries", "CTR_Intermediaries_Vr1/valid", "CTR_ARF_INSMP00001_00000001.xml" } };
		for (String[] c : cases) {
			File in = tmp.newFolder();
			for (File f : sample(c[1]).listFiles()) {
				String text = new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
				// the year of report: at 16 in the control file, at 5 in the other files but the transaction file
				int at = f.getName().contains("CTL") ? 16 : f.getName().contains("TRN") ? -1 : 5;
				if (at >= 0) {
					// (?m) lets ^ match at every line start, and $1 puts the first at characters
					// back. With at 5, a 2015 in columns 5 to 8 of any line becomes 2026, and a
					// line without 2015 there is left as it is.
					text = text.replaceAll("(?m)^(.{" + at + "})2015", "$12026");
				}
				Files.write(new File(in, f.getName()).toPath(), text.getBytes("ISO-8859-1"));
			}
			job(c[0], in, c[2]);
			// Two Backs return from SavingXmlUI through MapDataFile to the format screen; these
			// formats have no batch screen in between.
			click(button("SavingXmlUI$BackButtonListener"));
			click(button("MapDataFile$BackButtonListener"));
		}
	}

	/** A copy of a sample set with fields overwritten: {file, line (0-based), offset, text, ...}; a line index past the end copies the last line. */
	File edited(String set, String... edits) throws Exception {
		File in = tmp.newFolder();
		for (File f : sample(set).listFiles()) {
			// Lines are split on CRLF. split drops the trailing empty string left by the final
			// CRLF, and the write below adds that CRLF back.
			List<String> lines = new ArrayList<String>(Arrays.asList(new String(Files.readAllBytes(f.toPath()), "ISO-8859-1").split("\r\n")));
			// Edits come in groups of four: file name, line index, column and text. For example,
			// "SAPCTL.txt", "0", "12", "1       " overwrites eight characters from column 12 of
			// the first line.
			for (int i = 0; i < edits.length; i += 4) {
				if (edits[i].equals(f.getName())) {
					int n = Integer.parseInt(edits[i + 1]), at = Integer.parseInt(edits[i + 2]);
					while (lines.size() <= n) {
						lines.add(lines.get(lines.size() - 1));
					}
					String l = lines.get(n);
					// The text overwrites rather than inserts, so the line keeps its length and
					// every later field keeps its column. The column plus the text length must not
					// exceed the line length.
					lines.set(n, l.substring(0, at) + edits[i + 3] + l.substring(at + edits[i + 3].length()));
				}
			}
			Files.write(new File(in, f.getName()).toPath(), (String.join("\r\n", lines) + "\r\n").getBytes("ISO-8859-1"));
		}
		return in;
	}

	/** Two STR APPSO reports, 1 and 12, with branches 23 and 3: the pairs join alike but are different keys, and each report keeps its branch. */
	@Test
	public void strForAuthorizedPersonsBranchPairsThatJoinAlikeAreDistinct() throws Exception {
		File in = edited("STR_APPSO_Vr1/valid",
				"SAPCTL.txt", "0", "12", "1       ", "SAPCTL.txt", "1", "6", "2     12      ",
				"SAPBRC.txt", "0", "9", "1       ", "SAPBRC.txt", "0", "189", "23          ",
				"SAPBRC.txt", "1", "3", "2     12      ", "SAPBRC.txt", "1", "189", "3           ",
				"SAPTRN.txt", "0", "9", "1       ", "SAPTRN.txt", "0", "147", "23          ", "SAPTRN.txt", "0", "263", "23          ",
				"SAPTRN.txt", "1", "9", "12      ", "SAPTRN.txt", "1", "147", "3           ", "SAPTRN.txt", "1", "263", "3           ",
				"SAPPIN.txt", "0", "9", "1       ", "SAPPIN.txt", "0", "107", "23          ",
				"SAPPIN.txt", "1", "9", "12      ", "SAPPIN.txt", "1", "107", "3           ");
		Document x = job("STR For Authorized Persons and PSOs", in, "STR_TRF_RESMP00001_00000001.xml", "00000001", "0", "N");
		has(x, "ReportSerialNum", "1", "12");
		// The branch numbers are expected in report order (23 for report 1, 3 for report 12), so a
		// join that mixes the two pairs fails here.
		has(x, "InstitutionRefNum", "23", "3");
	}

	/** STR Insurance: a transaction whose branch and account are shifted by a column (BR0000, 1POL0000000002) joins to contract BR00001, POL0000000002 but has no contract of its own. */
	@Test
	public void strForInsuranceTransactionWithoutItsOwnContractIsAKeyError() throws Exception {
		// The 21 characters overwrite the second transaction line from column 9.
		chooseFormat("STR For Insurance", edited("STR_Insurance_Vr1/valid", "SBATRN.txt", "1", "9", "BR0000 1POL0000000002"));
		File keyDir = tmp.newFolder();
		keyValidation(keyDir);
		assertEquals("Key Validation Check Completed With Errors", lastMessage());
		// The key error file is taken as the first entry of the folder, so this check relies on
		// validation having written one.
		String report = new String(Files.readAllBytes(keyDir.listFiles()[0].toPath()), "ISO-8859-1");
		// Row 2 is the transaction line edited at index 1.
		assertTrue(report, report.matches("(?s).*\nTransaction *\\|2 *\\|Foreign Key *\\|.*"));
	}

	/** Next on the format screen: each format's pre-import check names every missing file in one dialog. */
	@Test
	public void missingFilesAreNamedInOneDialogAndTheScreenStays() throws Exception {
		String[][] cases = {
				{ "CTR For Banks", "CTR_Bank_Vr1/valid", "CBATRN.txt", "CBAINP.txt", "Transaction File Doesn't Exist\nINP File Doesn't Exist" },
				{ "CTR For Insurance", "CTR_Insurance_Vr1/valid", "CBACTL.txt", "CBALPE.txt", "Control File Doesn't Exist\nLPE File Doesn't Exist" },
				{ "CTR For Insurance", "CTR_Insurance_Vr1/valid", "CBAACC.txt", "CBAINP.txt", "Account File Doesn't Exist\nINP File Doesn't Exist" },
				{ "CTR For Intermediaries", "CTR_Intermediaries_Vr1/valid", "CINBRC.txt", "CINACC.txt", "Branch File Doesn't Exist\nAccount File Doesn't Exist" },
				{ "CTR For Authorized Persons and PSOs", "CTR_APPSO_Vr1/valid", "CAPTRN.txt", "CAPPIN.txt", "Transaction File Doesn't Exist\nInstrument File Doesn't Exist" },
				{ "STR For Banks", "STR_Bank_Vr1/valid", "SBACTL.txt", "SBAACC.txt", "Control File Doesn't Exist\nAccount File Doesn't Exist" },
				{ "STR For Insurance", "STR_Insurance_Vr1/valid", "SBABRC.txt", "SBAINP.txt", "Branch File Doesn't Exist\nINP File Doesn't Exist" },
				{ "STR For Intermediaries", "STR_Intermediaries_Vr1/valid", "SINTRN.txt", "SINLPE.txt", "Transaction File Doesn't Exist\nLPE File Doesn't Exist" },
				{ "STR For Authorized Persons and PSOs", "STR_APPSO_Vr1/valid", "SAPCTL.txt", "SAPBRC.txt", "Control File Doesn't Exist\nBranch File Doesn't Exist" },
				{ "CCR For Banks", "CCR_Bank_Vr1/valid", "CCRBRC.txt", "CCRTRN.txt", "Branch File Doesn't Exist\nTransaction File Doesn't Exist" } };
		for (String[] c : cases) {
			File in = tmp.newFolder();
			for (File f : sample(c[1]).listFiles()) {
				// The two named files are left out of the copy, and the expected message names
				// both in that order.
				if (!f.getName().equals(c[2]) && !f.getName().equals(c[3])) {
					Files.copy(f.toPath(), new File(in, f.getName()).toPath());
				}
			}
			// Counting messages shows that the missing files produce exactly one dialog, not one
			// per file.
			int before = SwingDriver.messages.size();
			chooseFormat(c[0], in);
			assertEquals(c[0], before + 1, SwingDriver.messages.size());
			assertEquals(c[0], c[4], lastMessage().trim());
			// shown is used because the button should be absent. null means MapDataFile never
			// opened, so the next case can start on the same screen without going Back.
			assertNull(c[0], shown("MapDataFile$PrimaryKeyValidationButtonListener"));
		}
	}

	/** A foreign-key error: the error file in the chosen folder, and Next and Structural Validation stay off. */
	@Test
	public void keyErrorWritesItsFileAndNextStaysDisabled() throws Exception {
		String[][] cases = {
				{ "CTR For Authorized Persons and PSOs", "CTR_APPSO_Vr1/mistake_unknown_branch", "CTR_PrimaryKeyError_" },
				{ "STR For Banks", "STR_Bank_Vr1/mistake_unknown_account", "STR_PrimaryKeyError_" } };
		for (String[] c : cases) {
			chooseFormat(c[0], sample(c[1]));
			File keyDir = tmp.newFolder();
			keyValidation(keyDir);
			assertEquals("Key Validation Check Completed With Errors", lastMessage());
			File[] written = keyDir.listFiles();
			assertEquals(1, written.length);
			// The name must be the prefix followed only by digits and underscores, then .txt.
			assertTrue(written[0].getName(), written[0].getName().matches(c[2] + "[0-9_]+\\.txt"));
			String report = new String(Files.readAllBytes(written[0].toPath()), "ISO-8859-1");
			assertTrue(report, report.matches("(?s).*\nTransaction *\\|2 *\\|Foreign Key *\\|.*"));
			assertFalse(button("MapDataFile$StructureValidationButtonListener").isEnabled());
			JButton next = button("MapDataFile$NextButtonListener");
			assertFalse(next.isEnabled());
			// The disabled Next is clicked anyway, and neither following screen may appear.
			click(next);
			assertNull(shown("SavingXmlUI$GenerateXMLButtonListener"));
			assertNull(shown("GetBatchNumUI$NextButtonListener"));
			click(button("MapDataFile$BackButtonListener"));
		}
	}

	/** GetBatchNumUI refuses bad entries; the numbers typed are what both APPSO writers put in the name and the XML. */
	@Test
	public void appsoBatchNumberTypedGoesIntoTheXml() throws Exception {
		String[][] cases = { { "CTR For Authorized Persons and PSOs", "CTR_APPSO_Vr1/valid", "CTR_TRF_RESMP00001_00000042.xml" },
				{ "STR For Authorized Persons and PSOs", "STR_APPSO_Vr1/valid", "STR_TRF_RESMP00001_00000042.xml" } };
		for (String[] c : cases) {
			chooseFormat(c[0], sample(c[1]));
			keyValidation(tmp.newFolder());
			click(button("MapDataFile$NextButtonListener"));
			// Each row breaks exactly one rule, paired with its message: a nine-digit batch
			// number, an eleven-digit original ID, a two-letter type, a letter in the ID, a type
			// other than N, R or D, and an empty ID.
			String[][] refused = { { "123456789", "7", "R", "Maximum length of Batch Number should be 8." },
					{ "00000042", "12345678901", "R", "Maximum length of Original Batch ID should be 10." },
					{ "00000042", "7", "RR", "Batch Type length should be 1." },
					{ "00000042", "7A", "R", "Original Batch ID should be Numeric." },
					{ "00000042", "7", "X", "Batch Type permitted only for N,R and D" },
					{ "00000042", "", "R", "Please enter data in all fields." } };
			for (String[] r : refused) {
				batch(r[0], r[1], r[2]);
				assertEquals(r[3], lastMessage());
				// After each refusal the screen stays on GetBatchNumUI, so the next batch call
				// refills the same fields.
				assertNull(shown("SavingXmlUI$GenerateXMLButtonListener"));
			}
			// This entry passes every rule, and its batch number 00000042 reappears at the end of
			// the expected file name.
			batch("00000042", "7", "R");
			Document x = generate(c[2]);
			has(x, "BatchNumber", "00000042");
			has(x, "OriginalBatchID", "7");
			has(x, "BatchType", "R");
			click(button("SavingXmlUI$BackButtonListener"));
			click(button("GetBatchNumUI$BackButtonListener"));
			click(button("MapDataFile$BackButtonListener"));
		}
	}
}
