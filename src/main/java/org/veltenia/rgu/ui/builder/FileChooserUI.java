/*
 * Builds an import screen that asks the user for a file or directory, then sends that choice to
 * the viewer that fits the chosen data capture method. The constructor only copies the frame, the
 * panels and the report settings out of the shared ImportOptionsDetailsVO. getImportXMLReport then
 * clears the panels and places the labels, the path text field and the Browse, Back and Next
 * buttons at fixed pixel positions. The inner listener classes share the outer fields, most of all
 * the file text field, dataPath and fCurrentDirectory. Browse fills the text field. Next reads it
 * and calls the XML, saved-text or text-grid controller. Back rebuilds an earlier screen from the
 * same VO.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.common.ReportConstants;
import org.veltenia.rgu.controller.GridViewController;
import org.veltenia.rgu.controller.SerDataGridViewController;
import org.veltenia.rgu.controller.XMLViewController;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.ui.factory.PreImportValidationFactory;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * 
 * File Location Selection UI handling 
 *  
 *
 */
public class FileChooserUI {

	/**
	 * A logger is created for each instance. Next and Back use it to record the path the user
	 * chose and which screen comes next.
	 */
	Logger logger = Logger.getLogger(FileChooserUI.class);

	/**
	 * These values are copied once from the VO in the constructor and are not refreshed later.
	 * reportName holds the report name, which is a different value from the VO's getReportType
	 * code that NextButtonListener compares.
	 */
	JFrame jFrame;
	String dataCaptureMethod;
	String reportName;
	String reportingFormat;
	/**
	 * Starts empty. getImportXMLReport overwrites it with the configured default path.
	 * NextButtonListener then sets it to either the typed text or that default again.
	 */
	String dataPath = "";

	/**
	 * These panels belong to the caller and come from the VO. dataEntry and imagePanel are emptied
	 * and filled again on every layout pass. The left and right panels are only passed on to the
	 * saved-text grid.
	 */
	private JPanel dataEntry = null, imagePanel = null;
	private JPanel leftPanel = null, rightPanel = null;

	/**
	 * This panel is never laid out here. It only serves as the parent component for the two
	 * JFileChooser dialogs, so they are positioned relative to it.
	 */
	JPanel fileChooserPanel = new JPanel();

	String sCurrentDirectory = ".";
	/**
	 * The directory chooser opens here. It starts as the working directory ("."), and each
	 * approved directory choice moves it to the parent of the folder picked, so the next dialog
	 * reopens in the same place.
	 */
	File fCurrentDirectory = new File(sCurrentDirectory);

	/**
	 * Both Browse listeners write the chosen path into this field, and Next reads it. It stays
	 * null until getImportXMLReport runs.
	 */
	JTextField file;
	ImportOptionsDetailsVO importOptionsDetailsVO;
	ClassLoader classLoader = null;
	/**
	 * The icon URLs and buttons are kept in fields because the anonymous focus listeners change
	 * the border of the button through these fields.
	 */
	URL nextUrl = null, backUrl = null, browseUrl = null;
	JButton browse = null, back = null, next = null;

	/**
	 * 
	 * Constructor
	 * 
	 * @param ImportOptionsDetailsVO
	 *            importOptionsDetailsVO
	 */
	public FileChooserUI(ImportOptionsDetailsVO importOptionsDetailsVO) {
		// Only references are copied here and no component is built. getImportXMLReport must run
		// before any listener fires, because the listeners read the file field that method
		// creates.
		this.importOptionsDetailsVO = importOptionsDetailsVO;
		this.jFrame = importOptionsDetailsVO.getFrame();
		this.dataEntry = importOptionsDetailsVO.getParentpanel();
		this.leftPanel = importOptionsDetailsVO.getLeftpanel();
		this.rightPanel = importOptionsDetailsVO.getRightpanel();
		imagePanel = importOptionsDetailsVO.getImagePanel();
		this.dataCaptureMethod = importOptionsDetailsVO.getDataCaptureMethod();
		this.reportName = importOptionsDetailsVO.getReportName();
		this.reportingFormat = importOptionsDetailsVO.getReportingFormat();
	}

	/**
	 * 
	 * Lay out File chooser UI
	 * 
	 * 
	 */
	public void getImportXMLReport() {

		// Icons are found through the thread's context class loader, so "images/..." paths resolve
		// from the root of the classpath rather than from this class's package.
		classLoader = Thread.currentThread().getContextClassLoader();

		/*
		 * Clear the data entry panel and image panel before adding components
		 */
		dataEntry.removeAll();
		// The header panel is emptied as well, so labels from an earlier screen or an earlier call
		// do not pile up under the new ones.
		imagePanel.removeAll();
		// With a null layout, every component below must get an explicit location and size; a
		// component added without setSize has zero size and does not show.
		dataEntry.setLayout(null);

		// This configured path only pre-fills the text field when the method is Import Text.
		// NextButtonListener reads the same key again as a fallback when the field is empty.
		dataPath = PropertiesFileHandler.readValue("default_data_file_path");

		// Creating panel and label
		JLabel captureMethodLabel = new JLabel("Data capture method : ");
		captureMethodLabel.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
		// The header rows are 25 px apart inside imagePanel. Capture method is at y=0, and its
		// value starts at x=170 so it clears the wider bold label.
		captureMethodLabel.setLocation(10, 0);
		captureMethodLabel.setSize(300, 18);

		JLabel captureMethodValue = new JLabel(dataCaptureMethod);
		captureMethodValue.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		captureMethodValue.setLocation(170, 0);
		captureMethodValue.setSize(300, 20);

		// The report type row is added only when reportName is neither null nor "". Otherwise that
		// row is left out and the rows below move up.
		if (!(reportName == null || "".equals(reportName))) {

			// Creating panel and label
			JLabel reportTypeLabel = new JLabel("Report type : ");
			reportTypeLabel.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
			reportTypeLabel.setLocation(10, 25);
			reportTypeLabel.setSize(300, 20);

			JLabel reportTypeValue = new JLabel(reportName);
			reportTypeValue.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			reportTypeValue.setLocation(105, 25);
			reportTypeValue.setSize(300, 22);

			imagePanel.add(reportTypeLabel);
			imagePanel.add(reportTypeValue);
		}

		// The reporting format row is skipped only for the Counterfeit Currency Report name,
		// compared without case. A null reportName still shows the row, because
		// equalsIgnoreCase(null) returns false.
		if (!"Counterfeit Currency Report".equalsIgnoreCase(reportName)) {

			// creating reportingFormat label
			JLabel reportingFormatLabel = new JLabel("Reporting format : ");
			reportingFormatLabel.setFont(new Font("Calibri (Body)", Font.BOLD,
					14));

			// creating reportingFormat
			JLabel reportingFormatValue = new JLabel(reportingFormat);
			reportingFormatValue.setFont(new Font("Calibri (Body)", Font.PLAIN,
					13));

			// Position below the report type row when it is shown
			if (!(reportName == null || "".equals(reportName))) {
				// Example: with reportName set, the rows sit at y=0, 25 and 50. Without it, the
				// format row takes y=25, directly under the capture method row.
				reportingFormatLabel.setLocation(10, 50);
				reportingFormatLabel.setSize(300, 20);

				reportingFormatValue.setLocation(145, 50);
				reportingFormatValue.setSize(300, 22);
			} else {
				reportingFormatLabel.setLocation(10, 25);
				reportingFormatLabel.setSize(300, 20);

				reportingFormatValue.setLocation(145, 25);
				reportingFormatValue.setSize(300, 22);
			}

			imagePanel.add(reportingFormatLabel);
			imagePanel.add(reportingFormatValue);
		}

		// add all components to pane
		imagePanel.add(captureMethodLabel);
		imagePanel.add(captureMethodValue);

		// The header panel sits at (40,15) inside dataEntry. Its height of 100 px holds the lowest
		// row, which ends at y=72 (50 plus 22).
		imagePanel.setLocation(40, 15);
		imagePanel.setSize(600, 100);

		dataEntry.add(imagePanel);

		// label
		JLabel pathLabel;
		// "Import XML" and "Import Saved Text" pick a single file. Every other method, including
		// Import Text, picks a directory. The same test, negated, picks the Browse listener
		// further down, so the label and the chooser always agree.
		if (dataCaptureMethod.equalsIgnoreCase("Import XML")
				|| dataCaptureMethod
						.equalsIgnoreCase("Import Saved Text")) {
			pathLabel = new JLabel("Select file location : ");
			pathLabel.setLocation(90, 150);
			pathLabel.setSize(200, 25);

		} else {// for import text
			pathLabel = new JLabel("Select directory location : ");
			// The directory label starts at x=50 instead of 90. The field starts at x=220 in both
			// cases.
			pathLabel.setLocation(90 - 40, 150);
			pathLabel.setSize(200, 25);

		}
		pathLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 14));
		dataEntry.add(pathLabel);

		// textfield
		file = new JTextField();
		file.setLocation(220, 150);
		file.setSize(300, 25);
		// Only Import Text starts with the configured default directory already shown. The other
		// methods start with an empty field.
		if ("Import Text".equalsIgnoreCase(dataCaptureMethod)) {
			file.setText(dataPath);
		}
		dataEntry.add(file);

		// browse button
		browseUrl = classLoader.getResource("images/btn_browse.gif");
		// The browse icon is loaded from the classpath resource images/btn_browse.gif.
		browse = new JButton(new ImageIcon(browseUrl));
		browse.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		browse.setLocation(530, 148);
		browse.setSize(68, 26);
		// All three buttons share this grey background, parsed from a hex RGB string.
		browse.setBackground(Color.decode("#CDC9C9"));
		browse.setActionCommand("Browse");

		// The focus border turns red when Browse gains focus and grey when it loses it, so
		// keyboard users can see which button Enter will act on. Until its first focus change,
		// Browse keeps its default border.
		browse.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent event) {
				browse.setBorder(new LineBorder(Color.GRAY));
			}

			@Override
			public void focusGained(FocusEvent event) {
				browse.setBorder(new LineBorder(Color.RED));
			}
		});

		if (!dataCaptureMethod.equalsIgnoreCase("Import XML")
				&& !dataCaptureMethod
						.equalsIgnoreCase("Import Saved Text")) {
			// Two separate listener instances are attached, one for clicks and one for the Enter
			// key. Both write to the same text field, so either path gives the same result.
			browse.addActionListener(new BrowseDirectoryButtonListener(file));
			browse.addKeyListener(new BrowseDirectoryButtonListener(file));
		} else {
			// The file chooser listener has no constructor argument because it writes straight
			// into the outer file field.
			browse.addActionListener(new BrowseFileButtonListener());
			browse.addKeyListener(new BrowseFileButtonListener());
		}

		dataEntry.add(browse);

		// back button
		backUrl = classLoader.getResource("images/btn_back.gif");
		back = new JButton(new ImageIcon(backUrl));
		back.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		back.setLocation(293, 210);
		back.setSize(68, 26);
		back.setBackground(Color.decode("#CDC9C9"));
		back.setActionCommand("Back");
		// Back and Next start with a default OvalBorder. The focus listeners then switch it to a
		// 6x6 oval in red or grey.
		back.setBorder(new OvalBorder());

		back.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent event) {
				back.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}

			@Override
			public void focusGained(FocusEvent event) {
				back.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});

		// The key listener lets Enter run the Back action when the button has focus, in addition
		// to a click.
		back.addKeyListener(new BackButtonListener());
		back.addActionListener(new BackButtonListener());
		dataEntry.add(back);

		// next button
		nextUrl = classLoader.getResource("images/btn_next.gif");
		// The Next button is built like Back. It sits 90 px to its right, at x=383, on the same
		// row y=210.
		next = new JButton(new ImageIcon(nextUrl));
		next.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		next.setLocation(383, 210);
		next.setSize(68, 26);
		next.setBackground(Color.decode("#CDC9C9"));
		next.setActionCommand("Next");
		next.setBorder(new OvalBorder());

		next.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent event) {
				next.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}

			@Override
			public void focusGained(FocusEvent event) {
				next.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});

		next.addKeyListener(new NextButtonListener());
		next.addActionListener(new NextButtonListener());
		dataEntry.add(next);

		// No revalidate is needed, because nothing here uses a layout manager. The repaint draws
		// the new absolutely positioned components, and setVisible makes sure the frame is shown.
		jFrame.repaint();
		jFrame.setVisible(true);

	}

	/**
	 * Runs the import once the user presses Next. It parses the chosen name, checks it against the
	 * expected report, picks an XML skeleton or a grid controller, and hands off control. Every
	 * exit either shows an error dialog or passes the screen to another controller.
	 */
	public class NextButtonListener implements ActionListener, KeyListener {

		public void doIt() {

			// An empty field falls back to the configured default path. Otherwise the typed text
			// becomes dataPath. Only the saved-text and text branches read dataPath; the XML
			// branch uses path instead.
			if (file.getText().equals("") || file.getText() == null) {

				new PropertiesFileHandler("Settings.properties");
				dataPath = PropertiesFileHandler
						.readValue("default_data_file_path");

			} else {
				dataPath = file.getText();
			}
			String xmlTemplate = "";
			// The XML branch works from this trimmed field text, not from dataPath. An empty field
			// therefore gives an empty path here, even though dataPath has fallen back to the
			// default.
			String path = file.getText().trim();
			File f = new File(path);
			int lastindex;
			String rType = null;
			String format = null;
			// report type and format are taken from the selected file name
			try {
				// The report code is the three characters after the last separator, and the format
				// is the three after that, with one character skipped between them. Example:
				// ...\CTR_XYZ_1.xml gives rType "CTR" and format "XYZ". A shorter name makes
				// substring throw, which leaves format, and possibly rType, null.
				lastindex = path.lastIndexOf(File.separator);
				rType = path.substring(lastindex + 1, lastindex + 4);
				format = path.substring(lastindex + 5, lastindex + 8);
			} catch (Exception ee) {

			}

			// The XML branch is chosen from the VO's capture method, compared without case. It
			// must match the value the layout used, or the Browse chooser type and this branch
			// will disagree.
			if ((importOptionsDetailsVO.getDataCaptureMethod())
					.equalsIgnoreCase("Import XML")) {
				// Within CTR and STR, the VO's getReType picks an Account or a Transaction
				// skeleton. If getReType matches neither, xmlTemplate stays "" and the checks on
				// the file name are skipped.
				if (importOptionsDetailsVO.getReportType().equalsIgnoreCase(
						"CTR")) {
					
					if (importOptionsDetailsVO.getReType().equalsIgnoreCase(
							"Account")) {
			
						// A null code or format means the name could not be parsed, for example
						// when nothing was picked. The user is asked to select an XML file, and
						// nothing is displayed.
						if(rType == null || format == null){
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						// throw error msg if wrong xml file is tried to load
						if (!(importOptionsDetailsVO.getReportType()
								.equalsIgnoreCase(rType))
								|| !(importOptionsDetailsVO.getRptFormat()
										.equalsIgnoreCase(format))) {
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select Correct XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						// xml template file
						xmlTemplate = ("<Report>" + "<ReportSerialNum/>"
								+ "<OriginalReportSerialNum/>"
								+ "<MainPersonName/><Account><AccountDetails>"
								+ "<AccountNumber/><AccountType/><HolderName/><AccountHolderType/><AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/>"
								+ "<CumulativeDebitTurnover/><CumulativeCashDepositTurnover/>"
								+ "<CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/></AccountDetails><Branch><BranchRefNumType/><BranchRefNum/>"
								+ "<BranchDetails><BranchName/><BranchAddress>"
								+ "<Address/><City/><StateCode/><PinCode/><CountryCode/></BranchAddress><BranchPhone><Telephone/>"
								+ "<Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch>"
								+ "<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/>"
								+ "<City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"
								+ "</Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/>"
								+ "<DateOfBirth/><IdentificationType/><IdentificationNumber/><IssuingAuthority/>"
								+ "<PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></PersonDetails>"
								+ "<PersonDetails><PersonName/><CustomerId/><RelationFlag/>"
								+ "<CommunicationAddress><Address/><City/><StateCode/>"
								+ "<PinCode/><CountryCode/></CommunicationAddress><Phone>"
								+ "<Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"
								+ "<Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress>"
								+ "<PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/><PlaceOfRegistration/>"
								+ "<CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails>"
								+ "<Transaction><DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/>"
								+ "<ProductTransaction><ProductType/><Identifier/><TransactionType/>"
								+ "<Units/><Rate/></ProductTransaction><DispositionOfFunds/><RelatedAccountNum/>"
								+ "<RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction></Account></Report>");
					} else if (importOptionsDetailsVO.getReType()
							.equalsIgnoreCase("Transaction")) {
						
						// Same two checks as the CTR Account case: a name that cannot be parsed is
						// rejected first, then a wrong code or format.
						if(rType == null || format == null){
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						// throw error msg if wrong xml file is tried to load
						if (!(importOptionsDetailsVO.getReportType()
								.equalsIgnoreCase(rType))
								|| !(importOptionsDetailsVO.getRptFormat()
										.equalsIgnoreCase(format))) {
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select Correct XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						// xml template file
						xmlTemplate = ("<Report>" + "<ReportSerialNum/>"
								+ "<OriginalReportSerialNum/>" + "<MainPersonName/>"
								+ "<Transaction>" + "<TransactionDate/>"
								+ "<TransactionTime/>" + "<TransactionRefNum/>"
								+ "<TransactionType/>" + "<InstrumentType/>"
								+ "<TransactionInstitutionName/>"
								+ "<TransactionInstitutionRefNum/>"
								+ "<TransactionStateCode/>"
								+ "<TransactionCountryCode/>"
								+ "<PaymentInstrumentNum/>"
								+ "<PaymentInstrumentIssueInstitutionName/>"
								+ "<InstrumentIssueInstitutionRefNum/>"
								+ "<InstrumentCountryCode/>" + "<AmountRupees/>"
								+ "<AmountForeignCurrency/>"
								+ "<CurrencyOfTransaction/>"
								+ "<PurposeOfTransaction/>" + "<PurposeCode/>"
								+ "<RiskRating/>" + "<CustomerDetails>"
								+ "<CustomerName/>" + "<CustomerId/>"
								+ "<Occupation/>" + "<DateOfBirth/>" + "<Gender/>"
								+ "<Nationality/>" + "<IdentificationType/>"
								+ "<IdentificationNumber/>" + "<IssuingAuthority/>"
								+ "<PlaceOfIssue/>" + "<PAN/>" + "<UIN/>"
								+ "<CustomerAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>" + "<CountryCode/>"
								+ "</CustomerAddress>" + "<Phone>"
								+ "<Telephone/>" + "<Mobile/>" + "<Fax/>"
								+ "</Phone>" + "<Email/>" + "</CustomerDetails>"
								+ "<AccountNumber/>"
								+ "<AccountWithInstitutionName/>"
								+ "<AccountWithInstitutionRefNum/>"
								+ "<RelatedInstitutionName/>"
								+ "<InstitutionRelationFlag/>"
								+ "<RelatedInstitutionRefNum/>" + "<Remarks/>"
								+ "</Transaction>" + "<Branch>"
								+ "<InstitutionName/>" + "<InstitutionBranchName/>"
								+ "<InstitutionRefNum/>" + "<ReportingRole/>"
								+ "<InstitutionRelationFlag/>" + "<BIC/>"
								+ "<BranchAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>" + "<CountryCode/>"
								+ "</BranchAddress>" + "<Phone>" + "<Telephone/>"
								+ "<Mobile/>" + "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<Remarks/>" + "</Branch>"
								+ "<PaymentInstrument>" + "<InstrumentRefNum/>"
								+ "<IssueInstitutionRefNum/>"
								+ "<InstrumentIssueInstitutionName/>"
								+ "<InstrumentHolderName/>"
								+ "<RelationshipBeginningDate/>"
								+ "<CumulativePurchaseTurnover/>" + "<Remarks/>"
								+ "</PaymentInstrument>" + "<RelatedPersons>"
								+ "<PersonName/>" + "<CustomerId/>"
								+ "<RelationFlag/>" + "<CommunicationAddress>"
								+ "<Address/>" + "<City/>" + "<StateCode/>"
								+ "<PinCode/>" + "<CountryCode/>"
								+ "</CommunicationAddress>" + "<Phone>"
								+ "<Telephone/>" + "<Mobile/>" + "<Fax/>"
								+ "</Phone>" + "<Email/>" + "<SecondAddress>"
								+ "<Address/>" + "<City/>" + "<StateCode/>"
								+ "<PinCode/>" + "<CountryCode/>"
								+ "</SecondAddress>" + "<PAN/>" + "<UIN/>"
								+ "<Individual>" + "<Gender/>" + "<DateOfBirth/>"
								+ "<IdentificationType/>"
								+ "<IdentificationNumber/>"
								+ "<IssuingAuthority/>" + "<PlaceOfIssue/>"
								+ "<Nationality/>" + "<PlaceOfWork/>"
								+ "<FatherOrSpouse/>" + "<Occupation/>"
								+ "</Individual>" + "</RelatedPersons>"
								+ "<RelatedPersons>" + "<PersonName/>"
								+ "<CustomerId/>" + "<RelationFlag/>"
								+ "<CommunicationAddress>" + "<Address/>"
								+ "<City/>" + "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</CommunicationAddress>"
								+ "<Phone>" + "<Telephone/>" + "<Mobile/>"
								+ "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<SecondAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>" + "<CountryCode/>"
								+ "</SecondAddress>" + "<PAN/>" + "<UIN/>"
								+ "<LegalPerson>" + "<ConstitutionType/>"
								+ "<RegistrationNumber/>"
								+ "<DateOfIncorporation/>"
								+ "<PlaceOfRegistration/>" + "<CountryCode/>"
								+ "<NatureOfBusiness/>" + "</LegalPerson>"
								+ "</RelatedPersons>" + "</Report>");

					}

				} else if (importOptionsDetailsVO.getReportType()
						.equalsIgnoreCase("STR")) {

					// STR follows the CTR structure, and its checks are the same. Its skeletons
					// add a SuspicionDetails block after MainPersonName.
					if (importOptionsDetailsVO.getReType().equalsIgnoreCase(
							"Account")) {
						
						if(rType == null || format == null){
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						// throw error msg if wrong xml file is tried to load
						if (!(importOptionsDetailsVO.getReportType()
								.equalsIgnoreCase(rType))
								|| !(importOptionsDetailsVO.getRptFormat()
										.equalsIgnoreCase(format))) {
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select Correct XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						// xml template file

						xmlTemplate = ("<Report>" + "<ReportSerialNum/>"
								+ "<OriginalReportSerialNum/>"
								+ "<MainPersonName/>" + "<SuspicionDetails>"
								+ "<SourceOfAlert/>" + "<AlertIndicator/>"
								+ "<SuspicionDueToProceedsOfCrime/>"
								+ "<SuspicionDueToComplexTrans/>"
								+ "<SuspicionDueToNoEcoRationale/>"
								+ "<SuspicionOfFinancingOfTerrorism/>"
								+ "<AttemptedTransaction/>"
								+ "<GroundsOfSuspicion/>"
								+ "<DetailsOfInvestigations/>"
								+ "<LEAInformed/>" + "<LEADetails/>"
								+ "<PriorityRating/>" + "<ReportCoverage/>"
								+ "<AdditionalDocuments/>" + "</SuspicionDetails>"
								+ "<Account><AccountDetails>"
								+ "<AccountNumber/><AccountType/><HolderName/><AccountHolderType/><AccountStatus/><DateOfOpening/><RiskRating/><CumulativeCreditTurnover/>"
								+ "<CumulativeDebitTurnover/><CumulativeCashDepositTurnover/>"
								+ "<CumulativeCashWithdrawalTurnover/><NoTransactionsTobeReported/></AccountDetails><Branch><BranchRefNumType/><BranchRefNum/>"
								+ "<BranchDetails><BranchName/><BranchAddress>"
								+ "<Address/><City/><StateCode/><PinCode/><CountryCode/></BranchAddress><BranchPhone><Telephone/>"
								+ "<Mobile/><Fax/></BranchPhone><BranchEmail/></BranchDetails></Branch>"
								+ "<PersonDetails><PersonName/><CustomerId/><RelationFlag/><CommunicationAddress><Address/>"
								+ "<City/><StateCode/><PinCode/><CountryCode/></CommunicationAddress><Phone><Telephone/><Mobile/><Fax/>"
								+ "</Phone><Email/><SecondAddress><Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress><PAN/><UIN/><Individual><Gender/>"
								+ "<DateOfBirth/><IdentificationType/><IdentificationNumber/><IssuingAuthority/>"
								+ "<PlaceOfIssue/><Nationality/><PlaceOfWork/><FatherOrSpouse/><Occupation/></Individual></PersonDetails>"
								+ "<PersonDetails><PersonName/><CustomerId/><RelationFlag/>"
								+ "<CommunicationAddress><Address/><City/><StateCode/>"
								+ "<PinCode/><CountryCode/></CommunicationAddress><Phone>"
								+ "<Telephone/><Mobile/><Fax/></Phone><Email/><SecondAddress>"
								+ "<Address/><City/><StateCode/><PinCode/><CountryCode/></SecondAddress>"
								+ "<PAN/><UIN/><LegalPerson><ConstitutionType/><RegistrationNumber/><DateOfIncorporation/><PlaceOfRegistration/>"
								+ "<CountryCode/><NatureOfBusiness/></LegalPerson></PersonDetails>"
								+ "<Transaction><DateOfTransaction/><TransactionID/><TransactionMode/><DebitCredit/><Amount/><Currency/>"
								+ "<ProductTransaction><ProductType/><Identifier/><TransactionType/>"
								+ "<Units/><Rate/></ProductTransaction><DispositionOfFunds/><RelatedAccountNum/>"
								+ "<RelatedInstitutionName/><RelatedInstitutionRefNum/><Remarks/></Transaction></Account></Report>");

					} else if (importOptionsDetailsVO.getReType()
							.equalsIgnoreCase("Transaction")) {
						
						// Same name-parsing and matching checks as STR Account, applied before the
						// Transaction skeleton is chosen.
						if(rType == null || format == null){
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						// throw error msg if wrong xml file is tried to load
						if (!(importOptionsDetailsVO.getReportType()
								.equalsIgnoreCase(rType))
								|| !(importOptionsDetailsVO.getRptFormat()
										.equalsIgnoreCase(format))) {
							JOptionPane.showMessageDialog(
									importOptionsDetailsVO.getFrame(),
									"Please Select Correct XML", "Error",
									JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						/* xml template file starts here */
						xmlTemplate = ("<Report>" + "<ReportSerialNum/>"
								+ "<OriginalReportSerialNum/>"
								+ "<MainPersonName/>" + "<SuspicionDetails>"
								+ "<SourceOfAlert/>" + "<AlertIndicator/>"
								+ "<SuspicionDueToProceedsOfCrime/>"
								+ "<SuspicionDueToComplexTrans/>"
								+ "<SuspicionDueToNoEcoRationale/>"
								+ "<SuspicionOfFinancingOfTerrorism/>"
								+ "<AttemptedTransaction/>"
								+ "<GroundsOfSuspicion/>"
								+ "<DetailsOfInvestigations/>"
								+ "<LEAInformed/>" + "<LEADetails/>"
								+ "<PriorityRating/>" + "<ReportCoverage/>"
								+ "<AdditionalDocuments/>" + "</SuspicionDetails>"
								+ "<Transaction>" + "<TransactionDate/>"
								+ "<TransactionTime/>" + "<TransactionRefNum/>"
								+ "<TransactionType/>" + "<InstrumentType/>"
								+ "<TransactionInstitutionName/>"
								+ "<TransactionInstitutionRefNum/>"
								+ "<TransactionStateCode/>"
								+ "<TransactionCountryCode/>"
								+ "<PaymentInstrumentNum/>"
								+ "<PaymentInstrumentIssueInstitutionName/>"
								+ "<InstrumentIssueInstitutionRefNum/>"
								+ "<InstrumentCountryCode/>" + "<AmountRupees/>"
								+ "<AmountForeignCurrency/>"
								+ "<CurrencyOfTransaction/>"
								+ "<PurposeOfTransaction/>" + "<PurposeCode/>"
								+ "<RiskRating/>" + "<CustomerDetails>"
								+ "<CustomerName/>" + "<CustomerId/>"
								+ "<Occupation/>" + "<DateOfBirth/>" + "<Gender/>"
								+ "<Nationality/>" + "<IdentificationType/>"
								+ "<IdentificationNumber/>" + "<IssuingAuthority/>"
								+ "<PlaceOfIssue/>" + "<PAN/>" + "<UIN/>"
								+ "<CustomerAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>" + "<CountryCode/>"
								+ "</CustomerAddress>" + "<Phone>"
								+ "<Telephone/>" + "<Mobile/>" + "<Fax/>"
								+ "</Phone>" + "<Email/>" + "</CustomerDetails>"
								+ "<AccountNumber/>"
								+ "<AccountWithInstitutionName/>"
								+ "<AccountWithInstitutionRefNum/>"
								+ "<RelatedInstitutionName/>"
								+ "<InstitutionRelationFlag/>"
								+ "<RelatedInstitutionRefNum/>" + "<Remarks/>"
								+ "</Transaction>" + "<Branch>"
								+ "<InstitutionName/>" + "<InstitutionBranchName/>"
								+ "<InstitutionRefNum/>" + "<ReportingRole/>"
								+ "<InstitutionRelationFlag/>" + "<BIC/>"
								+ "<BranchAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>" + "<CountryCode/>"
								+ "</BranchAddress>" + "<Phone>" + "<Telephone/>"
								+ "<Mobile/>" + "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<Remarks/>" + "</Branch>"
								+ "<PaymentInstrument>" + "<InstrumentRefNum/>"
								+ "<IssueInstitutionRefNum/>"
								+ "<InstrumentIssueInstitutionName/>"
								+ "<InstrumentHolderName/>"
								+ "<RelationshipBeginningDate/>"
								+ "<CumulativePurchaseTurnover/>" + "<Remarks/>"
								+ "</PaymentInstrument>" + "<RelatedPersons>"
								+ "<PersonName/>" + "<CustomerId/>"
								+ "<RelationFlag/>" + "<CommunicationAddress>"
								+ "<Address/>" + "<City/>" + "<StateCode/>"
								+ "<PinCode/>" + "<CountryCode/>"
								+ "</CommunicationAddress>" + "<Phone>"
								+ "<Telephone/>" + "<Mobile/>" + "<Fax/>"
								+ "</Phone>" + "<Email/>" + "<SecondAddress>"
								+ "<Address/>" + "<City/>" + "<StateCode/>"
								+ "<PinCode/>" + "<CountryCode/>"
								+ "</SecondAddress>" + "<PAN/>" + "<UIN/>"
								+ "<Individual>" + "<Gender/>" + "<DateOfBirth/>"
								+ "<IdentificationType/>"
								+ "<IdentificationNumber/>"
								+ "<IssuingAuthority/>" + "<PlaceOfIssue/>"
								+ "<Nationality/>" + "<PlaceOfWork/>"
								+ "<FatherOrSpouse/>" + "<Occupation/>"
								+ "</Individual>" + "</RelatedPersons>"
								+ "<RelatedPersons>" + "<PersonName/>"
								+ "<CustomerId/>" + "<RelationFlag/>"
								+ "<CommunicationAddress>" + "<Address/>"
								+ "<City/>" + "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</CommunicationAddress>"
								+ "<Phone>" + "<Telephone/>" + "<Mobile/>"
								+ "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<SecondAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>" + "<CountryCode/>"
								+ "</SecondAddress>" + "<PAN/>" + "<UIN/>"
								+ "<LegalPerson>" + "<ConstitutionType/>"
								+ "<RegistrationNumber/>"
								+ "<DateOfIncorporation/>"
								+ "<PlaceOfRegistration/>" + "<CountryCode/>"
								+ "<NatureOfBusiness/>" + "</LegalPerson>"
								+ "</RelatedPersons>" + "</Report>");
					}

				} else if (importOptionsDetailsVO.getReportType()
						.equalsIgnoreCase("CCR")) {

					// CCR has no Account/Transaction split and no separate null check. A null
					// rType or format still fails, because equalsIgnoreCase(null) is false, so the
					// user gets "Please Select Correct XML".
					if (!(importOptionsDetailsVO.getReportType()
							.equalsIgnoreCase(rType))
							|| !(importOptionsDetailsVO.getRptFormat()
									.equalsIgnoreCase(format))) {
						JOptionPane.showMessageDialog(
								importOptionsDetailsVO.getFrame(),
								"Please Select Correct XML", "Error",
								JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					// xml template file
					xmlTemplate = ("<Report>" + "<ReportSerialNum/>"
							+ "<OriginalReportSerialNum/>" + "<Branch>"
							+ "<BranchRefNumType/>" + "<BranchRefNum/>"
							+ "<BranchDetails>" + "<BranchName/>"
							+ "<BranchAddress>" + "<Address/>" + "<City/>"
							+ "<StateCode/>" + "<PinCode/>" + "<CountryCode/>"
							+ "</BranchAddress>" + "<BranchPhone>"
							+ "<Telephone/>" + "<Mobile/>" + "<Fax/>"
							+ "</BranchPhone>" + "<BranchEmail/>"
							+ "</BranchDetails>" + "</Branch>"
							+ "<ReportSummary>" + "<INR1000NoteCount/>"
							+ "<INR500NoteCount/>" + "<INR100NoteCount/>"
							+ "<INR50NoteCount/>" + "<INR20NoteCount/>"
							+ "<INR10NoteCount/>" + "<INR5NoteCount/>"
							+ "<FICNValue/>" + "<DateOfTendering/>"
							+ "<CashTendered/>" + "<DateOfDetection/>"
							+ "<DetectedAt/>" + "<PoliceInformed/>"
							+ "<PoliceReportDetail/>" + "<TenderingPerson/>"
							+ "<AccountHolder/>" + "<AccountNumber/>"
							+ "<PriorityRating/>" + "<IncidentRemarks/>"
							+ "</ReportSummary>" + "<TransactionDetails>"
							+ "<Denomination/>" + "<CurrencySerialNum/>"
							+ "<CurrencyRemarks/>" + "</TransactionDetails>"
							+ "</Report>");
				}
				// This is a separate if, not part of the else-if chain above. For NTR, the file
				// name is never checked against the report code or format, and any chosen file
				// goes on to the viewer.
				if (importOptionsDetailsVO.getReportType().equalsIgnoreCase(
						"NTR")) {

					if (importOptionsDetailsVO.getReType().equalsIgnoreCase(
							"Account")) {
						// The NTR Account skeleton has the same element layout as the CTR Account
						// one.
						xmlTemplate = ("<Report>" + "<ReportSerialNum/>"
								+ "<OriginalReportSerialNum/>"
								+ "<MainPersonName/>" + "<Account>"
								+ "<AccountDetails>" + "<AccountNumber/>"
								+ "<AccountType/>" + "<HolderName/>"
								+ "<AccountHolderType/>" + "<AccountStatus/>"
								+ "<DateOfOpening/>" + "<RiskRating/>"
								+ "<CumulativeCreditTurnover/>"
								+ "<CumulativeDebitTurnover/>"
								+ "<CumulativeCashDepositTurnover/>"
								+ "<CumulativeCashWithdrawalTurnover/>"
								+ "<NoTransactionsTobeReported/>"
								+ "</AccountDetails>" + "<Branch>"
								+ "<BranchRefNumType/>" + "<BranchRefNum/>"
								+ "<BranchDetails>" + "<BranchName/>"
								+ "<BranchAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</BranchAddress>"
								+ "<BranchPhone>" + "<Telephone/>"
								+ "<Mobile/>" + "<Fax/>" + "</BranchPhone>"
								+ "<BranchEmail/>" + "</BranchDetails>"
								+ "</Branch>" + "<PersonDetails>"
								+ "<PersonName/>" + "<CustomerId/>"
								+ "<RelationFlag/>" + "<CommunicationAddress>"
								+ "<Address/>" + "<City/>" + "<StateCode/>"
								+ "<PinCode/>" + "<CountryCode/>"
								+ "</CommunicationAddress>" + "<Phone>"
								+ "<Telephone/>" + "<Mobile/>" + "<Fax/>"
								+ "</Phone>" + "<Email/>" + "<SecondAddress>"
								+ "<Address/>" + "<City/>" + "<StateCode/>"
								+ "<PinCode/>" + "<CountryCode/>"
								+ "</SecondAddress>" + "<PAN/>" + "<UIN/>"
								+ "<Individual>" + "<Gender/>"
								+ "<DateOfBirth/>" + "<IdentificationType/>"
								+ "<IdentificationNumber/>"
								+ "<IssuingAuthority/>" + "<PlaceOfIssue/>"
								+ "<Nationality/>" + "<PlaceOfWork/>"
								+ "<FatherOrSpouse/>" + "<Occupation/>"
								+ "</Individual>" + "</PersonDetails>"
								+ "<PersonDetails>" + "<PersonName/>"
								+ "<CustomerId/>" + "<RelationFlag/>"
								+ "<CommunicationAddress>" + "<Address/>"
								+ "<City/>" + "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</CommunicationAddress>"
								+ "<Phone>" + "<Telephone/>" + "<Mobile/>"
								+ "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<SecondAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</SecondAddress>"
								+ "<PAN/>" + "<UIN/>" + "<LegalPerson>"
								+ "<ConstitutionType/>"
								+ "<RegistrationNumber/>"
								+ "<DateOfIncorporation/>"
								+ "<PlaceOfRegistration/>" + "<CountryCode/>"
								+ "<NatureOfBusiness/>" + "</LegalPerson>"
								+ "</PersonDetails>" + "<Transaction>"
								+ "<DateOfTransaction/>" + "<TransactionID/>"
								+ "<TransactionMode/>" + "<DebitCredit/>"
								+ "<Amount/>" + "<Currency/>"
								+ "<ProductTransaction>" + "<ProductType/>"
								+ "<Identifier/>" + "<TransactionType/>"
								+ "<Units/>" + "<Rate/>"
								+ "</ProductTransaction>"
								+ "<DispositionOfFunds/>"
								+ "<RelatedAccountNum/>"
								+ "<RelatedInstitutionName/>"
								+ "<RelatedInstitutionRefNum/>"
								+ "<Remarks/>" + "</Transaction>"
								+ "</Account>" + "</Report>");
					} else if (importOptionsDetailsVO.getReType()
							.equalsIgnoreCase("Transaction")) {
						// The NTR Transaction skeleton has the same element layout as the CTR
						// Transaction one.
						xmlTemplate = ("<Report>" + "<ReportSerialNum/>"
								+ "<OriginalReportSerialNum/>"
								+ "<MainPersonName/>" + "<Transaction>"
								+ "<TransactionDate/>" + "<TransactionTime/>"
								+ "<TransactionRefNum/>" + "<TransactionType/>"
								+ "<InstrumentType/>"
								+ "<TransactionInstitutionName/>"
								+ "<TransactionInstitutionRefNum/>"
								+ "<TransactionStateCode/>"
								+ "<TransactionCountryCode/>"
								+ "<PaymentInstrumentNum/>"
								+ "<PaymentInstrumentIssueInstitutionName/>"
								+ "<InstrumentIssueInstitutionRefNum/>"
								+ "<InstrumentCountryCode/>" + "<AmountRupees/>"
								+ "<AmountForeignCurrency/>"
								+ "<CurrencyOfTransaction/>"
								+ "<PurposeOfTransaction/>" + "<PurposeCode/>"
								+ "<RiskRating/>" + "<CustomerDetails>"
								+ "<CustomerName/>" + "<CustomerId/>"
								+ "<Occupation/>" + "<DateOfBirth/>"
								+ "<Gender/>" + "<Nationality/>"
								+ "<IdentificationType/>"
								+ "<IdentificationNumber/>"
								+ "<IssuingAuthority/>" + "<PlaceOfIssue/>"
								+ "<PAN/>" + "<UIN/>" + "<CustomerAddress>"
								+ "<Address/>" + "<City/>" + "<StateCode/>"
								+ "<PinCode/>" + "<CountryCode/>"
								+ "</CustomerAddress>" + "<Phone>"
								+ "<Telephone/>" + "<Mobile/>" + "<Fax/>"
								+ "</Phone>" + "<Email/>"
								+ "</CustomerDetails>" + "<AccountNumber/>"
								+ "<AccountWithInstitutionName/>"
								+ "<AccountWithInstitutionRefNum/>"
								+ "<RelatedInstitutionName/>"
								+ "<InstitutionRelationFlag/>"
								+ "<RelatedInstitutionRefNum/>"
								+ "<Remarks/>" + "</Transaction>"
								+ "<Branch>" + "<InstitutionName/>"
								+ "<InstitutionBranchName/>"
								+ "<InstitutionRefNum/>" + "<ReportingRole/>"
								+ "<InstitutionRelationFlag/>" + "<BIC/>"
								+ "<BranchAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</BranchAddress>"
								+ "<Phone>" + "<Telephone/>" + "<Mobile/>"
								+ "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<Remarks/>" + "</Branch>"
								+ "<PaymentInstrument>"
								+ "<InstrumentRefNum/>"
								+ "<IssueInstitutionRefNum/>"
								+ "<InstrumentIssueInstitutionName/>"
								+ "<InstrumentHolderName/>"
								+ "<RelationshipBeginningDate/>"
								+ "<CumulativePurchaseTurnover/>"
								+ "<Remarks/>" + "</PaymentInstrument>"
								+ "<RelatedPersons>" + "<PersonName/>"
								+ "<CustomerId/>" + "<RelationFlag/>"
								+ "<CommunicationAddress>" + "<Address/>"
								+ "<City/>" + "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</CommunicationAddress>"
								+ "<Phone>" + "<Telephone/>" + "<Mobile/>"
								+ "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<SecondAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</SecondAddress>"
								+ "<PAN/>" + "<UIN/>" + "<Individual>"
								+ "<Gender/>" + "<DateOfBirth/>"
								+ "<IdentificationType/>"
								+ "<IdentificationNumber/>"
								+ "<IssuingAuthority/>" + "<PlaceOfIssue/>"
								+ "<Nationality/>" + "<PlaceOfWork/>"
								+ "<FatherOrSpouse/>" + "<Occupation/>"
								+ "</Individual>" + "</RelatedPersons>"
								+ "<RelatedPersons>" + "<PersonName/>"
								+ "<CustomerId/>" + "<RelationFlag/>"
								+ "<CommunicationAddress>" + "<Address/>"
								+ "<City/>" + "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</CommunicationAddress>"
								+ "<Phone>" + "<Telephone/>" + "<Mobile/>"
								+ "<Fax/>" + "</Phone>" + "<Email/>"
								+ "<SecondAddress>" + "<Address/>" + "<City/>"
								+ "<StateCode/>" + "<PinCode/>"
								+ "<CountryCode/>" + "</SecondAddress>"
								+ "<PAN/>" + "<UIN/>" + "<LegalPerson>"
								+ "<ConstitutionType/>"
								+ "<RegistrationNumber/>"
								+ "<DateOfIncorporation/>"
								+ "<PlaceOfRegistration/>" + "<CountryCode/>"
								+ "<NatureOfBusiness/>" + "</LegalPerson>"
								+ "</RelatedPersons>" + "</Report>");
					}

				}
				// EFT names are not checked either; its skeleton is the one of EFT data entry.
				if (importOptionsDetailsVO.getReportType().equalsIgnoreCase(
						"EFT")) {
					xmlTemplate = ReportConstants.EFT_TRANSACTION_BASED_REPORT_NODE;
				}
				// f is built from the trimmed path. If no branch above set a skeleton, the viewer
				// gets an empty xmlTemplate.
				try {
					logger.info("File selected by user : " + file.getText());
					new XMLViewController(importOptionsDetailsVO)
							.xmlDisplayer(importOptionsDetailsVO,
									importOptionsDetailsVO.getParentpanel(), f,
									xmlTemplate);

				}

				catch (Exception ex) {
					JOptionPane.showMessageDialog(jFrame,
							"Unable to display XML : " + ex.getMessage(),
							"Error", JOptionPane.ERROR_MESSAGE);
				}

			}

			else if (importOptionsDetailsVO.getDataCaptureMethod()
					.equalsIgnoreCase("Import Saved Text")) {

				// Saved-text import takes dataPath as its location and passes it, with the panels,
				// reporting format and re-type, to the serialized-data grid controller.
				try {
					logger.info("Directory selected by user : " + dataPath);
					ImportFileDetailsVO importFileDetailsVO = new ImportFileDetailsVO();
					importFileDetailsVO.setFrame(jFrame);
					importFileDetailsVO.setParentpanel(dataEntry);
					// The trim removes stray spaces around a typed path. The fallback default from
					// the properties file is trimmed the same way.
					importFileDetailsVO.setLocationDirectory(dataPath.trim());
					importFileDetailsVO.setReportingFormat(importOptionsDetailsVO.getReportingFormat());
					importFileDetailsVO.setReType(importOptionsDetailsVO.getReType());
					importFileDetailsVO.setDataCaptureMethod(dataCaptureMethod);
					// Unlike the Import Text branch, this branch also passes the left and right
					// panels on to the grid.
					importFileDetailsVO.setLeftPanel(leftPanel);
					importFileDetailsVO.setRightPanel(rightPanel);
					importFileDetailsVO.setImagePanel(imagePanel);
					importFileDetailsVO.setReportType(importOptionsDetailsVO
							.getReportType());

					// Failures here are printed to the console and shown in an error dialog.
					new SerDataGridViewController(importFileDetailsVO)
							.actionPerformed();
					logger.info("Data Displayed in to grid successfully.");
				} catch (Exception e1) {

					e1.printStackTrace();
					JOptionPane.showMessageDialog(jFrame,
							"Unable to display data : " + e1.getMessage(),
							"Error", JOptionPane.ERROR_MESSAGE);
				}

			} else {

				// Every capture method other than Import XML and Import Saved Text ends up here,
				// which means Import Text in practice. The directory is validated before any grid
				// is built.
				try {
					logger.info("Directory selected by user : " + dataPath);
					ImportFileDetailsVO importFileDetailsVO = new ImportFileDetailsVO();
					importFileDetailsVO.setFrame(jFrame);
					importFileDetailsVO.setParentpanel(dataEntry);
					importFileDetailsVO.setLocationDirectory(dataPath.trim());
					importFileDetailsVO
							.setReportType(importOptionsDetailsVO
									.getReportType());
					importFileDetailsVO.setDataCaptureMethod(dataCaptureMethod);
					importFileDetailsVO.setImagePanel(imagePanel);
					importFileDetailsVO.setReportingFormat(reportingFormat);
					// The menu-bar flag is set on the shared options VO before validation, so it
					// stays "yes" even when validation fails and no grid is shown.
					importOptionsDetailsVO.setChangeMenuBar("yes");

					// The factory picks a validator from the report type and version, with an
					// empty third argument. validate then checks the directory described by
					// importFileDetailsVO and returns its messages.
					List<String> errorMessages = new PreImportValidationFactory()
							.getPreImportValidationOptions(
									importOptionsDetailsVO.getReportType(),
									importOptionsDetailsVO.getVersion(), "")
							.getPreImportValidation()
							.validate(importFileDetailsVO);

					// All messages go into one dialog, one per line. Example: ["A", "B"] becomes
					// "A\nB\n". A null or empty list counts as passing.
					if (errorMessages != null && errorMessages.size() > 0) {
						StringBuffer errorString = new StringBuffer();
						for (int i = 0; i < errorMessages.size(); i++) {
							errorString.append(errorMessages.get(i));
							errorString.append("\n");
						}
						JOptionPane.showMessageDialog(jFrame, errorString
								.toString(), "Error",
								JOptionPane.ERROR_MESSAGE);
					} else {
						// The grid controller is built only after validation passes, so one bad
						// directory never reaches it.
						new GridViewController(importFileDetailsVO)
								.actionPerformed();
						logger.info("Data Displayed in to grid successfully.");
					}

				} catch (RGSUException e1) {
					JOptionPane.showMessageDialog(jFrame, e1.getMessage(),
							"Error", JOptionPane.ERROR_MESSAGE);
				}

			}

		}

		@Override
		public void actionPerformed(ActionEvent event) {
			doIt();

		}

		public void keyTyped(KeyEvent arg0) {
			// not used
		}

		public void keyReleased(KeyEvent arg0) {
			// not used

		}

		/**
		 * Enter on the focused Next button runs the same doIt as a click. Other keys are ignored.
		 */
		public void keyPressed(KeyEvent ae) {
			if (ae.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}

		}

	}

	/**
	 * Goes back one step by building the previous screen from the same shared VO. That screen
	 * replaces the contents of the panels again.
	 */
	public class BackButtonListener implements ActionListener, KeyListener {

		public void doIt() {
			// Most report names go back to the reporting-format screen. Counterfeit Currency and
			// Electronics Fund Transfer reports go back to report-type selection, because they
			// skip the format step.
			if (!("Counterfeit Currency Report".equalsIgnoreCase(reportName))
					&& !("Electronics Fund Transfer Report".equalsIgnoreCase(reportName))) {
				logger.info("Back to reporting format selection.");
				new AccountAndTransBasedCaptureUI(importOptionsDetailsVO)
						.getAccountAndTransBasedView();
			} else {
				logger.info("Back to report type selection.");
				new DataCaptureUI(importOptionsDetailsVO)
						.getUtilityFunctionUI();
			}
			// The frame is repainted after the earlier screen has rebuilt its components, so the
			// change shows at once.
			jFrame.repaint();

		}

		@Override
		public void actionPerformed(ActionEvent event) {
			doIt();
		}

		@Override
		public void keyTyped(KeyEvent arg0) {
			// not used
		}

		@Override
		public void keyReleased(KeyEvent arg0) {
			// not used

		}

		@Override
		public void keyPressed(KeyEvent ae) {
			// Enter on the focused Back button acts like a click.
			if (ae.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}

		}

	}

	/**
	 * Picks a directory, writes its full path into the text field it was given, and remembers
	 * where the dialog was.
	 */
	class BrowseDirectoryButtonListener implements ActionListener, KeyListener {

		private JTextField text;

		public BrowseDirectoryButtonListener(JTextField text) {
			this.text = text;
		}

		public void doIt() {

			JFileChooser chooser = new JFileChooser();
			chooser.setApproveButtonText("OK");
			// Each dialog opens at the last remembered directory, which starts as the working
			// directory.
			chooser.setCurrentDirectory(fCurrentDirectory);

			try {
				// With DIRECTORIES_ONLY, the selected file is always a folder, so the text field
				// gets a directory path.
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			}
			// showOpenDialog is modal and blocks the event thread until the user closes it. Cancel
			// or closing the window leaves the field and the remembered directory unchanged.
			if (chooser.showOpenDialog(fileChooserPanel) == JFileChooser.APPROVE_OPTION) {
				// The field gets the absolute path of the selected folder. Example: the dialog is in
				// C:\data and the user selects folder "in", so the field gets "C:\data\in".
				text.setText(chooser.getSelectedFile().getAbsolutePath());
				// The directory the dialog was showing becomes the remembered one, which is the
				// parent of the chosen folder, not the folder itself.
				fCurrentDirectory = chooser.getCurrentDirectory();
			}

		}

		@Override
		public void actionPerformed(ActionEvent event) {
			doIt();

		}

		@Override
		public void keyTyped(KeyEvent arg0) {
			// not used
		}

		@Override
		public void keyReleased(KeyEvent arg0) {
			// not used

		}

		@Override
		public void keyPressed(KeyEvent ae) {
			// Enter on the focused Browse button opens the dialog, just as a click does.
			if (ae.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}

		}

	}

	/**
	 * Picks a single file for the XML and saved-text methods. It writes straight into the outer
	 * file field and remembers no directory between calls.
	 */
	public class BrowseFileButtonListener implements ActionListener, KeyListener {

		public void doIt() {

			// This static setting affects every JDialog created after this call, anywhere in the
			// application, not only this chooser.
			JDialog.setDefaultLookAndFeelDecorated(true);

			// No starting directory is set, so each dialog opens at the chooser's default location
			// instead of reusing fCurrentDirectory.
			JFileChooser chooser = new JFileChooser();
			chooser.setApproveButtonText("OK");
			if (chooser.showOpenDialog(fileChooserPanel) == JFileChooser.APPROVE_OPTION) {
				// The path is built from the dialog's current directory, File.separator and the file
				// name. Example: C:\in with CTR_XYZ_1.xml selected gives "C:\in\CTR_XYZ_1.xml",
				// which Next then parses.
				file.setText(chooser.getCurrentDirectory().toString().concat(
						File.separator).concat(chooser.getSelectedFile().getName()));
			}

		}

		@Override
		public void actionPerformed(ActionEvent event) {
			doIt();

		}

		public void keyTyped(KeyEvent arg0) {
			// not used
		}

		public void keyReleased(KeyEvent arg0) {
			// not used

		}

		/**
		 * Enter on the focused Browse button opens the file dialog, just as a click does.
		 */
		public void keyPressed(KeyEvent ae) {
			if (ae.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}

		}

	}
}
