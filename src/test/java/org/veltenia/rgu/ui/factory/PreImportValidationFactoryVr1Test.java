/*
 * The version 1.0 import chain below the screens, joined as ReportingFormatVr1 and MapDataFile join
 * it: PreImportValidationFactory (validate, then SaveVoToHashMap) -> ValidationFactory's key and
 * structure validators -> XMLCreationFactory -> FlatToXML. Covers the structure error file of each
 * format's one-mistake set, the text of a CCR key error and the report_size split of the writers
 * that split.
 */
package org.veltenia.rgu.ui.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.veltenia.rgu.SwingDriver;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportValidationFactoryVO;
import org.w3c.dom.Document;

public class PreImportValidationFactoryVr1Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void watchDialogs() throws Exception {
		// Resets the shared driver state so that nothing recorded by an earlier test carries into
		// this one.
		SwingDriver.reset();
		// The third argument is the report_size setting, which the last two tests change. A value
		// of 3000 is the default the other tests run under.
		SwingDriver.settings("", "", "3000");
	}

	@After
	public void defaultReportSize() throws Exception {
		// Puts report_size back to 3000 after each test, including the ones that set it to 1 or to
		// a non-number, so later tests keep the default.
		SwingDriver.settings("", "", "3000");
	}

	/** What Next on ReportingFormatVr1 does: the pre-import check (no missing file) and the converter. */
	static ImportFileDetailsVO load(String type, String format, String sample) throws Exception {
		ImportFileDetailsVO vo = new ImportFileDetailsVO();
		vo.setLocationDirectory(SwingDriver.sample(sample).getPath());
		// Gets the validator and converter pair for this type, version 1.0 and format. The test
		// uses both halves in order: validate first, then convert.
		ImportValidationFactoryVO pair = new PreImportValidationFactory().getPreImportValidationOptions(type, "1.0", format);
		// The sample path is the assertion message. An empty list means the directory passed the
		// pre-import check, so every file it expects is present.
		assertEquals(sample, Arrays.asList(), pair.getPreImportValidation().validate(vo));
		// Fills the VO's hash map from the flat files. Both the key and structure validators below
		// read that map through vo.getHashMap().
		pair.getBean2DataMapConverter().SaveVoToHashMap(vo);
		return vo;
	}

	@Test
	public void eachMistakeSetPassesKeysAndWritesItsStructureErrorFile() throws Exception {
		// Each row holds the type, format, sample folder, error file name prefix, the field named
		// in the error, and the expected message.
		String[][] cases = {
				{ "CTR", "CTRBANK", "CTR_Bank_Vr1/mistake_blank_amount", "CTRStructureErrorFileVr1_", "Amount", "Value should be present" },
				{ "CTR", "CTRINSURANCE", "CTR_Insurance_Vr1/mistake_blank_transaction_mode", "CTRINSURANCEStructureErrorFileVr1.txt_", "Mode of Transaction", "Value should be present" },
				{ "CTR", "CTRINTERMEDIARIES", "CTR_Intermediaries_Vr1/mistake_blank_debit_credit", "CTRINTERMEDIARYStructureErrorFileVr1.txt_", "Debit/Credit", "Value should be present" },
				{ "CTR", "CTR APPSO", "CTR_APPSO_Vr1/mistake_blank_customer_name", "CTRAPPSOStructureErrorFileVr1.txt_", "Customer Name", "Value should be present" },
				{ "STR", "STRBANK", "STR_Bank_Vr1/mistake_blank_transaction_date", "STRStructureErrorFileVr1_", "Date of Transaction", "Date format is DDMMYYYY" },
				{ "STR", "STRINSURANCE", "STR_Insurance_Vr1/mistake_blank_amount", "STRINSURANCEStructureErrorFileVr1_", "Amount", "Value should be present" },
				{ "STR", "STRINTERMEDIARIES", "STR_Intermediaries_Vr1/mistake_blank_transaction_mode", "STRIntermediariesStructureErrorFileVr1_", "Mode of Transaction", "Value should be present" },
				{ "STR", "STRAPPSO", "STR_APPSO_Vr1/mistake_blank_purpose", "STRAPPSOStructureErrorFileVr1_", "Purpose of transaction", "Value should be present" },
				{ "CCR_Vr1", "CCRBANK", "CCR_Bank_Vr1/mistake_blank_police_informed", "CCRStructureErrorFileVr1.txt_", "Police Informed", "Value should be present" } };
		ValidationFactory factory = new ValidationFactory();
		for (String[] c : cases) {
			ImportFileDetailsVO vo = load(c[0], c[1], c[2]);
			// A mistake set breaks only one field's content, so key validation must still find
			// zero errors before the structure check runs.
			assertEquals(c[2], 0, factory.getPrimaryKeyValidator(c[0], "1.0", c[1]).validatePreSchemaRules(vo.getHashMap(), null).size());
			// A fresh folder for each case lets the test expect exactly one written file.
			File dir = tmp.newFolder();
			assertTrue(c[2], factory.getStructureValidator(c[0], "1.0", c[1]).StructureValidationErrorReport(vo.getHashMap(), dir.getPath(), null).size() > 0);
			File[] written = dir.listFiles();
			assertEquals(c[2], 1, written.length);
			// The prefix is quoted because it contains dots. After it may come any run of digits
			// and underscores, then ".txt".
			assertTrue(written[0].getName(), written[0].getName().matches(Pattern.quote(c[3]) + "[0-9_]+\\.txt"));
			// The report is decoded as ISO-8859-1, so any byte sequence reads back without a
			// decoding error.
			String report = new String(Files.readAllBytes(written[0].toPath()), "ISO-8859-1");
			// (?s) lets the leading .* cross newlines. The file must end with a padded row such as
			// "Transaction |2 |Amount |Value should be present", followed only by whitespace.
			assertTrue(report, report.matches("(?s).*\nTransaction *\\|2 *\\|" + Pattern.quote(c[4]) + " *\\|" + c[5] + " *\\s*"));
		}
	}

	/** Key validation of a 1.0 CCR branch row whose branch reference is blank: the error carries the message, not its key. */
	@Test
	public void ccrBranchWithoutReferenceIsReportedWithTheMessage() throws Exception {
		File in = tmp.newFolder();
		for (File f : SwingDriver.sample("CCR_Bank_Vr1/valid").listFiles()) {
			byte[] b = Files.readAllBytes(f.toPath());
			if (f.getName().equals("CCRBRC.txt")) {
				// Blanks the twelve bytes at file offsets 89 through 100 of CCRBRC.txt. The
				// assertion below expects this to produce the branch reference error.
				Arrays.fill(b, 89, 101, (byte) ' ');
			}
			Files.write(new File(in, f.getName()).toPath(), b);
		}
		ImportFileDetailsVO vo = new ImportFileDetailsVO();
		vo.setLocationDirectory(in.getPath());
		ImportValidationFactoryVO pair = new PreImportValidationFactory().getPreImportValidationOptions("CCR_Vr1", "1.0", "CCRBANK");
		assertEquals(Arrays.asList(), pair.getPreImportValidation().validate(vo));
		pair.getBean2DataMapConverter().SaveVoToHashMap(vo);
		List<String> texts = new ArrayList<String>();
		// The results are handled as plain Objects and cast to ErrorRecordVO so the test can read
		// each message.
		for (Object e : new ValidationFactory().getPrimaryKeyValidator("CCR_Vr1", "1.0", "CCRBANK").validatePreSchemaRules(vo.getHashMap(), null)) {
			texts.add(((ErrorRecordVO) e).getErrorText());
		}
		// Uses contains rather than equality, so other errors in the list do not fail the test.
		assertTrue(texts.toString(), texts.contains("Branch reference number should be present"));
	}

	@Test
	public void reportSizeSplitsTheOutputIntoNumberedFiles() throws Exception {
		// A report_size of 1 puts each Report in its own file. Each sample holds two Reports, so
		// the writer must produce _1.xml and _2.xml.
		SwingDriver.settings("", "", "1");
		String[][] cases = {
				{ "CTR", "CTRBANK", "CTR_Bank_Vr1/valid", "CTR_ARF_BASMP00001_00000001", "AccountNumber", "100200300401", "100200300402" },
				{ "CTR", "CTRINSURANCE", "CTR_Insurance_Vr1/valid", "CTR_ARF_FISMP00001_00000001", "AccountNumber", "POL0000000001", "POL0000000002" },
				{ "CTR", "CTRINTERMEDIARIES", "CTR_Intermediaries_Vr1/valid", "CTR_ARF_INSMP00001_00000001", "AccountNumber", "CLT0000000001", "CLT0000000002" },
				{ "CCR_Vr1", "CCRBANK", "CCR_Bank_Vr1/valid", "CCR_CRF_BASMP00001_00000001", "FICNValue", "2000", "1000" } };
		for (String[] c : cases) {
			ImportFileDetailsVO vo = load(c[0], c[1], c[2]);
			File dir = tmp.newFolder();
			// what SavingXmlUI copies in before Generate XML: the target folder and XmlGenPanel's source type
			vo.setXMLTargetDirectory(dir.getPath());
			vo.setSourceType("txt");
			new XMLCreationFactory(new BatchNumberVO()).getXmlCreationOptions(c[0], "1.0", c[1]).FlatToXML(vo);
			String[] names = dir.list();
			// File.list gives no fixed order, so the names are sorted before being compared and
			// indexed.
			Arrays.sort(names);
			assertEquals(Arrays.asList(c[3] + "_1.xml", c[3] + "_2.xml"), Arrays.asList(names));
			for (int i = 0; i < 2; i++) {
				Document x = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dir, names[i]));
				assertEquals(names[i], 1, x.getElementsByTagName("Report").getLength());
				// File i must carry serial number i + 1. For example, the second file, index 1,
				// carries "2".
				assertEquals(names[i], String.valueOf(i + 1), x.getElementsByTagName("ReportSerialNum").item(0).getTextContent());
				assertEquals(names[i], c[5 + i], x.getElementsByTagName(c[4]).item(0).getTextContent());
			}
		}
	}

	/** The Settings tab stores any text as report_size: one that is no number fails each writer that splits (the STR writers
	 * ignore it) and writes no file. */
	@Test
	public void aReportSizeThatIsNoNumberFailsAndWritesNothing() throws Exception {
		// "1,000" contains a comma, so it is not a plain number.
		SwingDriver.settings("", "", "1,000");
		String[][] cases = {
				{ "CTR", "CTRBANK", "CTR_Bank_Vr1/valid" },
				{ "CTR", "CTRINSURANCE", "CTR_Insurance_Vr1/valid" },
				{ "CTR", "CTRINTERMEDIARIES", "CTR_Intermediaries_Vr1/valid" },
				{ "CTR", "CTR APPSO", "CTR_APPSO_Vr1/valid" },
				{ "CCR_Vr1", "CCRBANK", "CCR_Bank_Vr1/valid" } };
		// what GetBatchNumUI passes on for CTR APPSO
		BatchNumberVO batch = new BatchNumberVO();
		// These three values are set on the one BatchNumberVO shared by every case in the loop.
		batch.setBatchNum("00000001");
		batch.setOrigBatchID("0");
		batch.setBatchType("N");
		for (String[] c : cases) {
			ImportFileDetailsVO vo = load(c[0], c[1], c[2]);
			File dir = tmp.newFolder();
			vo.setXMLTargetDirectory(dir.getPath());
			vo.setSourceType("txt");
			try {
				new XMLCreationFactory(batch).getXmlCreationOptions(c[0], "1.0", c[1]).FlatToXML(vo);
				// fail throws an AssertionError, not an RGSUException, so the catch below cannot
				// swallow it.
				fail(c[2] + ": no error");
			} catch (RGSUException e) {
				// the screen shows this as the failure
			}
			// The folder must still be empty, which shows the writer failed before writing even
			// the first file.
			assertEquals(c[2], Arrays.asList(), Arrays.asList(dir.list()));
		}
	}
}
