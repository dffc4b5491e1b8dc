/*
 * Builds the reporting-format step of a report wizard inside panels supplied by an
 * ImportOptionsDetailsVO, and moves the user back or forward from it. The constructor copies the
 * frame, panels, report name and data capture method out of that object.
 * getAccountAndTransBasedView must then be called to clear the parent panel and lay out radio
 * buttons, labels and Back/Next buttons at fixed pixel positions. The inner listeners run when a
 * button is clicked or Enter is pressed on it. Next writes the chosen format codes back into the
 * same shared object and then, depending on the data capture method, opens an XML view seeded with
 * an empty template, a blank grid, or a file chooser; Back returns to an earlier step.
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
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;
import org.veltenia.rgu.application.ReportGenerationApplication;
import org.veltenia.rgu.controller.GridViewController;
import org.veltenia.rgu.controller.XMLViewController;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * This view class provides a user interface for displaying the options for the
 * reporting format to the user.
 */

public class AccountAndTransBasedCaptureUI {

	/**
	 * Log4j logger named after this class. It records only navigation events: going back, the
	 * reporting format chosen on Next, and that the blank grid was shown.
	 */
	Logger logger = Logger.getLogger(AccountAndTransBasedCaptureUI.class);

	/**
	 * Frame taken from the options object. It is repainted after this view is built or left, and
	 * the Back path passes it to ReportGenerationApplication.getBackJFrame.
	 */
	JFrame jFrame;
	/**
	 * Data capture method string chosen on an earlier screen. It decides three things: whether the
	 * CCR option appears, which screen Back returns to, and which screen Next opens. It must be
	 * non-null, because every use calls equalsIgnoreCase on it.
	 */
	String dataCaptureMethod;
	/**
	 * Parent container that getAccountAndTransBasedView empties and refills. The same panel is
	 * handed on to the grid view on Next.
	 */
	private JPanel dataEntry = null;
	/**
	 * Strip holding the "Data capture method" and, in XML modes, "Report type" labels. It is
	 * created on demand when the options object supplies none.
	 */
	private JPanel imagePanel = null;
	/**
	 * Bordered box holding the reporting-format radio buttons. It is reused and emptied if
	 * supplied, or created on the first view build.
	 */
	private JPanel leftPanel = null;
	/**
	 * Box holding the Back and Next buttons. It is emptied if reused, otherwise created with a
	 * null layout.
	 */
	private JPanel rightPanel = null;
	/**
	 * Radio button for the account based format. It is selected by default, so Next always has a
	 * choice even if the user touches nothing.
	 */
	private JRadioButton accBased = null;
	/**
	 * Radio button for the transaction based format. It is placed in the same ButtonGroup as
	 * accBased, so selecting one clears the other.
	 */
	private JRadioButton trnBased = null;
	/**
	 * CCR radio button. It is created only when the data capture method is not one of the two XML
	 * methods; otherwise it stays null, which is why NextButtonListener tests it for null before
	 * reading it.
	 */
	private JRadioButton ccr = null;
	/**
	 * Report name copied from the options object. It is shown next to "Report type :" only in the
	 * XML data capture modes.
	 */
	String rptTypeName = null;
	/**
	 * Exclusive group for the format radio buttons. A new group is made on every view build, so
	 * buttons from an earlier build are not linked to the new ones.
	 */
	ButtonGroup group = null;

	/**
	 * Options object shared with the other screens. Next writes the reporting format, format code,
	 * reType and report type into it, and the following screen reads them back out.
	 */
	ImportOptionsDetailsVO importOptionsDetailsVO;

	/**
	 * Context class loader of the current thread, looked up when the view is built and used to
	 * find the button images on the classpath.
	 */
	ClassLoader classLoader = null;
	/**
	 * Classpath location of the Next button image, resolved from the images folder.
	 */
	URL nextUrl = null;
	URL backUrl = null;
	/**
	 * Next and Back buttons are kept in fields so that their focus listeners can swap the button
	 * border.
	 */
	JButton nextButton = null;
	JButton backButton = null;

	/**
	 * Constructor will take view object as input parameter
	 * 
	 * @param importOptionsDetailsVOObj
	 *            contains details about all views used in the Application.
	 */

	public AccountAndTransBasedCaptureUI(
			ImportOptionsDetailsVO importOptionsDetailsVOObj) {

		// The constructor only copies references; it builds no components. Any panel getter that
		// returns null is handled later, when getAccountAndTransBasedView creates a fresh JPanel
		// in its place.
		rptTypeName = importOptionsDetailsVOObj.getReportName();
		this.importOptionsDetailsVO = importOptionsDetailsVOObj;
		jFrame = importOptionsDetailsVOObj.getFrame();
		dataEntry = importOptionsDetailsVOObj.getParentpanel();
		leftPanel = importOptionsDetailsVOObj.getLeftpanel();
		rightPanel = importOptionsDetailsVOObj.getRightpanel();
		imagePanel = importOptionsDetailsVOObj.getImagePanel();
		dataCaptureMethod = importOptionsDetailsVOObj.getDataCaptureMethod();

	}

	/**
	 * Gets the view of the reporting format options panel to display to the
	 * user.
	 */

	public void getAccountAndTransBasedView() {
		// The class loader is captured here rather than in the constructor, so image lookup uses
		// the loader of whichever thread builds the view.
		classLoader = Thread.currentThread().getContextClassLoader();

		// Whatever the previous screen left in the parent panel is removed before this step's
		// panels are added.
		dataEntry.removeAll();
		// A null layout makes the setLocation/setSize calls on the child panels the only thing
		// that decides where they appear.
		dataEntry.setLayout(null);

		// A supplied panel is emptied so this screen's buttons replace the old content. A missing
		// panel is created with a null layout so the fixed coordinates below apply.
		if (leftPanel != null) {
			leftPanel.removeAll();
		} else {
			leftPanel = new JPanel();
			leftPanel.setLayout(null);
		}
		// White background to match the other panels.
		leftPanel.setBackground(Color.white);

		// A fresh group means at most one of accBased, trnBased and ccr can be selected during
		// this screen. NextButtonListener depends on that, because its three if blocks would
		// otherwise overwrite each other's settings.
		group = new ButtonGroup();

		// Row 0 of the image strip: a bold caption at x=10, with the method value placed beside it
		// at x=170.
		JLabel datalabel = new JLabel("Data capture method : ");
		datalabel.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
		datalabel.setLocation(10, 0);
		datalabel.setSize(300, 18);

		// Shows the data capture method exactly as it was stored, with no mapping to another text.
		JLabel dataCaptureMethodValueLabel = new JLabel(dataCaptureMethod);
		dataCaptureMethodValueLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		dataCaptureMethodValueLabel.setLocation(170, 0);
		dataCaptureMethodValueLabel.setSize(300, 20);

		// The same reuse-or-create rule as for leftPanel applies here.
		if (imagePanel != null) {
			imagePanel.removeAll();
		} else {
			imagePanel = new JPanel();
			imagePanel.setLayout(null);
		}

		// The null layout is set again even for a supplied panel, in case that panel came with a
		// layout manager; otherwise the label coordinates would be ignored.
		imagePanel.setLayout(null);
		imagePanel.setBackground(Color.white);

		// Both labels sit inside imagePanel, which is itself placed at (40,15) in the parent panel
		// further down.
		imagePanel.add(datalabel);
		imagePanel.add(dataCaptureMethodValueLabel);

		// Both XML methods are matched ignoring case. They show the report type row and offer only
		// the account and transaction formats. Every other method goes to the else branch and also
		// gets the CCR option. A null dataCaptureMethod would throw NullPointerException here.
		if (dataCaptureMethod
				.equalsIgnoreCase("Data Entry in XML")
				|| dataCaptureMethod
						.equalsIgnoreCase("Import XML")) {

			// Second row of the strip at y=25, directly below the data capture method row at y=0.
			JLabel repTypeLabel = new JLabel("Report type : ");
			repTypeLabel.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
			repTypeLabel.setLocation(10, 25);
			repTypeLabel.setSize(300, 20);

			// Report name shown at x=105, just right of the caption that starts at x=10.
			JLabel repTypeNameLabel = new JLabel(rptTypeName);
			repTypeNameLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			repTypeNameLabel.setLocation(105, 25);
			repTypeNameLabel.setSize(300, 22);

			imagePanel.add(repTypeLabel);
			imagePanel.add(repTypeNameLabel);

			// Titled border in the light grey line colour also used for the button backgrounds. In
			// this branch the title font is 14-point bold.
			leftPanel.setBorder(BorderFactory.createTitledBorder(
					new LineBorder(Color.decode("#CDC9C9")),
					"Select Reporting Format", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Calibri (Body)",
							Font.BOLD, 14)));
		} else {

			// Third radio row at y=80, below the account row (y=30) and transaction row (y=55). It
			// gets the same 20×17 size and white background as the other radio buttons.
			ccr = new JRadioButton();
			ccr.setLocation(10, 80);
			ccr.setSize(20, 17);
			ccr.setBackground(Color.white);
			// Only keyPressed acts. On key code 10, which is KeyEvent.VK_ENTER, it selects ccr, so
			// a keyboard user can choose the option with Enter as well as with the look-and-feel
			// default key.
			ccr.addKeyListener(new KeyListener() {

				@Override
				public void keyTyped(KeyEvent e) {

				}

				@Override
				public void keyReleased(KeyEvent e) {

				}

				@Override
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						ccr.setSelected(true);
					}

				}
			});
			// The border is painted only while the button has focus, so the focus ring shows which
			// radio button Enter will act on.
			ccr.addFocusListener(new FocusListener() {

				@Override
				public void focusLost(FocusEvent e) {
					ccr.setBorderPainted(false);

				}

				@Override
				public void focusGained(FocusEvent e) {
					ccr.setBorderPainted(true);

				}
			});

			// The button and its caption label are added as separate components. The label at x=40
			// sits to the right of the 20-pixel-wide radio button at x=10.
			leftPanel.add(ccr);
			JLabel ccrlabel = new JLabel("CCR Based Reporting Format");
			ccrlabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			ccrlabel.setLocation(40, 80);
			ccrlabel.setSize(200, 15);
			leftPanel.add(ccrlabel);

			// ccr joins the same group that accBased and trnBased join further down, so selecting
			// CCR clears the other two.
			group.add(ccr);
			// The same titled border as the XML branch, but with an empty font family name and
			// 15-point bold.
			leftPanel.setBorder(BorderFactory.createTitledBorder(
					new LineBorder(Color.decode("#CDC9C9")),
					"Select Reporting Format", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("", Font.BOLD, 15)));
		}

		// Placement in the parent panel: the strip spans x 40–640 and y 15–60, above leftPanel,
		// which starts at y=80.
		imagePanel.setLocation(40, 15);
		imagePanel.setSize(600, 45);

		// accBased is rebuilt on every view build. The previous instance and its listeners are
		// dropped along with the old panel contents.
		accBased = new JRadioButton();
		// Default selection, so Next never runs with no format chosen in the XML modes.
		accBased.setSelected(true);
		accBased.setLocation(10, 30);
		accBased.setSize(20, 17);
		accBased.setBackground(Color.white);
		// As with ccr, Enter (key code 10) selects this radio button; keyTyped and keyReleased do
		// nothing.
		accBased.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					accBased.setSelected(true);
				}
			}
		});

		// The focus border is shown only while focused, the same way as for the other radio
		// buttons.
		accBased.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				accBased.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent e) {
				accBased.setBorderPainted(true);

			}
		});
		// Row at y=30 in leftPanel, the first row under the titled border.
		leftPanel.add(accBased);
		JLabel acclabel = new JLabel("Account Based Reporting Format");
		acclabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		acclabel.setLocation(40, 30);
		acclabel.setSize(200, 15);
		leftPanel.add(acclabel);

		// Transaction based option in the middle row at y=55.
		trnBased = new JRadioButton();
		trnBased.setLocation(10, 55);
		trnBased.setSize(20, 17);
		trnBased.setBackground(Color.white);
		// Enter (key code 10) selects this radio button, the same as for the others.
		trnBased.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					trnBased.setSelected(true);
				}

			}
		});
		// The border is painted on focus gain and hidden on focus loss.
		trnBased.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				trnBased.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent e) {
				trnBased.setBorderPainted(true);

			}
		});
		leftPanel.add(trnBased);
		JLabel trnlabel = new JLabel("Transaction Based Reporting Format");
		trnlabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		trnlabel.setLocation(40, 55);
		trnlabel.setSize(250, 15);
		// The transaction caption is 250 pixels wide, wider than the other two captions at 200, to
		// fit its longer text.
		leftPanel.add(trnlabel);

		// These two are added to the group in every mode; ccr was added earlier only in the
		// non-XML branch.
		group.add(accBased);
		group.add(trnBased);

		// leftPanel occupies x 90–365 and y 80–200 of the parent panel. All three rows (y 30, 55,
		// 80, each 17 high) fit inside its 120-pixel height.
		leftPanel.setLocation(90, 80);
		leftPanel.setSize(275, 120);

		// The image is looked up by classpath path, so the images folder must be on the classpath
		// of the context class loader.
		nextUrl = classLoader.getResource("images/btn_next.gif");
		// The button shows only the image; the font set below would apply only if text were added.
		nextButton = new JButton(new ImageIcon(nextUrl));
		nextButton.setLocation(130, 5);
		nextButton.setSize(68, 26);
		nextButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		// Light grey background, the same colour as the border around the radio panel.
		nextButton.setBackground(Color.decode("#CDC9C9"));
		nextButton.setActionCommand("next");
		// Two separate NextButtonListener instances are registered, one for keys and one for
		// actions. Neither holds state, so both run the same doIt against the shared fields.
		nextButton.addKeyListener(new NextButtonListener());
		nextButton.addActionListener(new NextButtonListener());
		// OvalBorder with no arguments is the starting border. The focus listener below replaces
		// it with a 6,6 grey or red variant.
		nextButton.setBorder(new OvalBorder());
		// The border turns red while the button has focus and grey when focus leaves, which is the
		// only visible focus cue on these image buttons.
		nextButton.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				nextButton
						.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));

			}

			@Override
			public void focusGained(FocusEvent e) {
				nextButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));

			}
		});

		// The Back image is resolved the same way as the Next image.
		backUrl = classLoader.getResource("images/btn_back.gif");
		backButton = new JButton(new ImageIcon(backUrl));
		// Back sits at x 40–108 and Next at x 130–198 inside rightPanel, a 22-pixel gap between
		// two 68-pixel buttons.
		backButton.setLocation(40, 5);
		backButton.setSize(68, 26);
		backButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		backButton.setBackground(Color.decode("#CDC9C9"));
		backButton.setBorder(new OvalBorder());
		// The same red-on-focus, grey-off-focus border swap as the Next button.
		backButton.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				backButton.setBorder(new OvalBorder(6, 6, Color.gray,
						Color.gray));

			}

			@Override
			public void focusGained(FocusEvent e) {
				backButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));

			}
		});
		// Mouse clicks go through actionPerformed and Enter through keyPressed. Both call doIt on
		// separate listener instances.
		backButton.addActionListener(new BackButtonListener());
		backButton.addKeyListener(new BackButtonListener());

		// rightPanel follows the same reuse-or-create rule as the other two panels.
		if (rightPanel != null) {
			rightPanel.removeAll();
		} else {
			rightPanel = new JPanel();
			rightPanel.setLayout(null);
		}

		// The null layout is forced here as well, so the button coordinates hold even for a
		// supplied panel.
		rightPanel.setLayout(null);
		rightPanel.add(backButton);
		rightPanel.add(nextButton);

		// Button strip at x 105–365 and y 240–285, so its right edge lines up with leftPanel's
		// right edge at 365.
		rightPanel.setLocation(105, 240);
		rightPanel.setSize(260, 45);

		rightPanel.setBackground(Color.white);

		// The three panels are added only after they are fully filled. They do not overlap: strip
		// at y 15–60, options at y 80–200, buttons at y 240–285.
		dataEntry.add(leftPanel);
		dataEntry.add(rightPanel);
		dataEntry.add(imagePanel);

		// The frame is repainted so the rebuilt content appears at once. No layout pass is needed
		// because every position is absolute.
		jFrame.repaint();

	}

	/**
	 * Handles Back for both mouse and keyboard. It chooses the earlier screen based on the data
	 * capture method captured when this view was built.
	 */
	public class BackButtonListener implements ActionListener, KeyListener {

		/**
		 * Any method other than the three text-based ones (for example, the XML methods) goes back
		 * to the report type selection screen built by DataCaptureUI. The three text methods go
		 * straight back to data capture method selection. The names are compared ignoring case.
		 */
		public void doIt() {
			if (!dataCaptureMethod
					.equalsIgnoreCase("Data entry in Text files version 2.0")
					&& !dataCaptureMethod
							.equalsIgnoreCase("Import Text")
					&& !dataCaptureMethod
							.equalsIgnoreCase("Import Saved Text")) {
				// The shared options object is passed back unchanged, so anything Next already
				// wrote into it stays there for the earlier screen.
				logger.info("Back to report type selection.");
				new DataCaptureUI(importOptionsDetailsVO)
						.getUtilityFunctionUI();
				jFrame.repaint();

			} else {
				// Text-based methods skip the report type screen. A fresh application object
				// rebuilds the earlier frame content, with 0 passed as the second argument.
				ReportGenerationApplication reportGenerationApplication = new ReportGenerationApplication();
				logger.info("Back to data capture method selection.");
				// This repaint happens before getBackJFrame runs. The frame is then handed over to
				// that call to be refilled.
				jFrame.repaint();
				reportGenerationApplication.getBackJFrame(jFrame, 0);
			}

		}

		/**
		 * A mouse click or space-bar activation of the Back button ends up here.
		 */
		public void actionPerformed(ActionEvent e) {

			doIt();

		}

		@Override
		public void keyTyped(KeyEvent e) {

		}

		@Override
		public void keyReleased(KeyEvent e) {

		}

		@Override
		public void keyPressed(KeyEvent e) {
			// Only key code 10 (KeyEvent.VK_ENTER) triggers navigation. Other keys are ignored.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}

		}

	}

	/**
	 * Listener to call the next view when the next buttons click event is
	 * invoked.
	 */

	class NextButtonListener implements ActionListener, KeyListener {
		/**
		 * Handles Next for both mouse and keyboard. keyTyped and keyReleased are left empty so
		 * each Enter press navigates only once.
		 */
		@Override
		public void keyTyped(KeyEvent e) {
		}

		@Override
		public void keyReleased(KeyEvent e) {
		}

		@Override
		public void keyPressed(KeyEvent e) {
			// Enter (key code 10) runs the same path as a click.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}
		}

		/**
		 * A mouse click on Next runs doIt with no further checks.
		 */
		public void actionPerformed(ActionEvent e) {
			doIt();
		}

		/**
		 * Records the selected format in the shared options object, then picks the next screen. In
		 * Data Entry in XML mode it also builds matching empty XML templates. Every exception from
		 * this work is caught at the end.
		 */
		public void doIt() {

			// Both templates start empty and stay empty when the XML report type is not CTR, STR
			// or NTR, or when reType is neither Account nor Transaction. In that case the XML view
			// is opened with empty strings.
			String batchXml = "";
			String reportXml = "";

			try {
				// Account based selection sets three fields: the display name, the ARF format
				// code, and reType "Account", which later picks the account templates.
				if (accBased.isSelected()) {
					importOptionsDetailsVO
							.setReportingFormat("Account Based");
					importOptionsDetailsVO
							.setRptFormat("ARF");
					importOptionsDetailsVO
							.setReType("Account");
					// The report type is replaced only when it is missing or holds another
					// format's marker. Example: "CTR" stays "CTR" and so keeps the CTR templates,
					// while "TRNBASED" left over from an earlier visit becomes "ACCOUNTBASED". The
					// comparisons here are case-sensitive, unlike the equalsIgnoreCase tests
					// further down.
					if (importOptionsDetailsVO.getReportType() == null
							|| importOptionsDetailsVO.getReportType().equals("")
							|| importOptionsDetailsVO.getReportType().equals(
									"TRNBASED")
							|| importOptionsDetailsVO.getReportType().equals(
									"CCR")) {
						importOptionsDetailsVO
								.setReportType("ACCOUNTBASED");
					}
				}
				// Mirror of the account block: TRF code, reType "Transaction", and "ACCOUNTBASED"
				// or "CCR" is swapped for "TRNBASED". Example: "STR" stays unchanged.
				if (trnBased.isSelected()) {
					importOptionsDetailsVO
							.setReportingFormat("Transaction Based");
					importOptionsDetailsVO
							.setRptFormat("TRF");
					importOptionsDetailsVO
							.setReType("Transaction");
					if (importOptionsDetailsVO.getReportType() == null
							|| importOptionsDetailsVO.getReportType().equals("")
							|| importOptionsDetailsVO.getReportType().equals(
									"ACCOUNTBASED")
							|| importOptionsDetailsVO.getReportType().equals(
									"CCR")) {
						importOptionsDetailsVO
								.setReportType("TRNBASED");
					}
				}
				// The null check is needed because ccr exists only in non-XML modes. CCR always
				// overwrites the report type and sets the CRF code, but leaves reType as it was.
				if (ccr != null && ccr.isSelected()) {
					importOptionsDetailsVO.setRptFormat("CRF");
					importOptionsDetailsVO
							.setReportingFormat("CCR");
					importOptionsDetailsVO
							.setReportType("CCR");
				}
				// Logs the display name set above, for example "Account Based" or "CCR".
				logger.info("Reporting format selected by user : "
						+ importOptionsDetailsVO.getReportingFormat());
				// The mode is read from the options object here, not from the dataCaptureMethod
				// field, although both came from the same object in the constructor.
				if (importOptionsDetailsVO.getDataCaptureMethod()
						.equalsIgnoreCase("Data Entry in XML")) {

					// In XML entry mode the report type must be one of CTR, STR or NTR, matched
					// ignoring case. Each one splits further by reType into an account form (ARF)
					// or a transaction form (TRF). Six template pairs in all.
					if (importOptionsDetailsVO.getReportType().equalsIgnoreCase(
							"CTR")) {
						// reType was just set by the radio block above, so this follows the user's
						// current choice.
						if (importOptionsDetailsVO.getReType()
								.equalsIgnoreCase("Account")) {
							// batchXml is a full batch skeleton of empty elements. The root names
							// the report type and format code, followed by batch header, reporting
							// entity, principal officer and batch details sections, then one
							// Report. The account form puts an Account inside Report holding
							// account details, branch, two PersonDetails (one Individual, one
							// LegalPerson) and one Transaction.
							batchXml = "<Batch>"
									+ "<ReportType>CTR</ReportType>"
									+ "<ReportFormatType>ARF</ReportFormatType>"
									+ "<BatchHeader>"
									+ "<DataStructureVersion/>"
									+ "<GenerationUtilityVersion/>"
									+ "<DataSource/>"
									+ "</BatchHeader>"
									+ "<ReportingEntity>"
									+ "<ReportingEntityName/>"
									+ "<ReportingEntityCategory/>"
									+ "<RERegistrationNumber/>"
									+ "<FIUREID/>"
									+ "</ReportingEntity>"
									+ "<PrincipalOfficer>"
									+ "<POName/>"
									+ "<PODesignation/>"
									+ "<POAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</POAddress>"
									+ "<POPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</POPhone>"
									+ "<POEmail/>"
									+ "</PrincipalOfficer>"
									+ "<BatchDetails>"
									+ "<BatchNumber/>"
									+ "<BatchDate/>"
									+ "<MonthOfReport/>"
									+ "<YearOfReport/>"
									+ "<OperationalMode/>"
									+ "<BatchType/>"
									+ "<OriginalBatchID/>"
									+ "<ReasonOfRevision/>"
									+ "</BatchDetails>"
									+ "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Account>"
									+ "<AccountDetails>"
									+ "<AccountNumber/>"
									+ "<AccountType/>"
									+ "<HolderName/>"
									+ "<AccountHolderType/>"
									+ "<AccountStatus/>"
									+ "<DateOfOpening/>"
									+ "<RiskRating/>"
									+ "<CumulativeCreditTurnover/>"
									+ "<CumulativeDebitTurnover/>"
									+ "<CumulativeCashDepositTurnover/>"
									+ "<CumulativeCashWithdrawalTurnover/>"
									+ "<NoTransactionsTobeReported/>"
									+ "</AccountDetails>"
									+ "<Branch>"
									+ "<BranchRefNumType/>"
									+ "<BranchRefNum/>"
									+ "<BranchDetails>"
									+ "<BranchName/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<BranchPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</BranchPhone>"
									+ "<BranchEmail/>"
									+ "</BranchDetails>"
									+ "</Branch>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</PersonDetails>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</PersonDetails>"
									+ "<Transaction>"
									+ "<DateOfTransaction/>"
									+ "<TransactionID/>"
									+ "<TransactionMode/>"
									+ "<DebitCredit/>"
									+ "<Amount/>"
									+ "<Currency/>"
									+ "<ProductTransaction>"
									+ "<ProductType/>"
									+ "<Identifier/>"
									+ "<TransactionType/>"
									+ "<Units/>"
									+ "<Rate/>"
									+ "</ProductTransaction>"
									+ "<DispositionOfFunds/>"
									+ "<RelatedAccountNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "</Account>" + "</Report>" + "</Batch>";
							// reportXml repeats the Report element from batchXml character for
							// character, standing alone. Any element added to the Report part of
							// one must be added to the other to keep the pair matching.
							reportXml = "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Account>"
									+ "<AccountDetails>"
									+ "<AccountNumber/>"
									+ "<AccountType/>"
									+ "<HolderName/>"
									+ "<AccountHolderType/>"
									+ "<AccountStatus/>"
									+ "<DateOfOpening/>"
									+ "<RiskRating/>"
									+ "<CumulativeCreditTurnover/>"
									+ "<CumulativeDebitTurnover/>"
									+ "<CumulativeCashDepositTurnover/>"
									+ "<CumulativeCashWithdrawalTurnover/>"
									+ "<NoTransactionsTobeReported/>"
									+ "</AccountDetails>"
									+ "<Branch>"
									+ "<BranchRefNumType/>"
									+ "<BranchRefNum/>"
									+ "<BranchDetails>"
									+ "<BranchName/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<BranchPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</BranchPhone>"
									+ "<BranchEmail/>"
									+ "</BranchDetails>"
									+ "</Branch>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</PersonDetails>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</PersonDetails>"
									+ "<Transaction>"
									+ "<DateOfTransaction/>"
									+ "<TransactionID/>"
									+ "<TransactionMode/>"
									+ "<DebitCredit/>"
									+ "<Amount/>"
									+ "<Currency/>"
									+ "<ProductTransaction>"
									+ "<ProductType/>"
									+ "<Identifier/>"
									+ "<TransactionType/>"
									+ "<Units/>"
									+ "<Rate/>"
									+ "</ProductTransaction>"
									+ "<DispositionOfFunds/>"
									+ "<RelatedAccountNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "</Account>" + "</Report>";

						} else if (importOptionsDetailsVO.getReType()
								.equalsIgnoreCase("Transaction")) {
							// The transaction form replaces Account with a Transaction that
							// carries CustomerDetails, followed by Branch, PaymentInstrument and
							// two RelatedPersons (one Individual, one LegalPerson). The
							// batch-level sections are identical to the account form.
							batchXml = "<Batch>"
									+ "<ReportType>CTR</ReportType>"
									+ "<ReportFormatType>TRF</ReportFormatType>"
									+ "<BatchHeader>"
									+ "<DataStructureVersion/>"
									+ "<GenerationUtilityVersion/>"
									+ "<DataSource/>"
									+ "</BatchHeader>"
									+ "<ReportingEntity>"
									+ "<ReportingEntityName/>"
									+ "<ReportingEntityCategory/>"
									+ "<RERegistrationNumber/>"
									+ "<FIUREID/>"
									+ "</ReportingEntity>"
									+ "<PrincipalOfficer>"
									+ "<POName/>"
									+ "<PODesignation/>"
									+ "<POAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</POAddress>"
									+ "<POPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</POPhone>"
									+ "<POEmail/>"
									+ "</PrincipalOfficer>"
									+ "<BatchDetails>"
									+ "<BatchNumber/>"
									+ "<BatchDate/>"
									+ "<MonthOfReport/>"
									+ "<YearOfReport/>"
									+ "<OperationalMode/>"
									+ "<BatchType/>"
									+ "<OriginalBatchID/>"
									+ "<ReasonOfRevision/>"
									+ "</BatchDetails>"
									+ "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Transaction>"
									+ "<TransactionDate/>"
									+ "<TransactionTime/>"
									+ "<TransactionRefNum/>"
									+ "<TransactionType/>"
									+ "<InstrumentType/>"
									+ "<TransactionInstitutionName/>"
									+ "<TransactionInstitutionRefNum/>"
									+ "<TransactionStateCode/>"
									+ "<TransactionCountryCode/>"
									+ "<PaymentInstrumentNum/>"
									+ "<PaymentInstrumentIssueInstitutionName/>"
									+ "<InstrumentIssueInstitutionRefNum/>"
									+ "<InstrumentCountryCode/>"
									+ "<AmountRupees/>"
									+ "<AmountForeignCurrency/>"
									+ "<CurrencyOfTransaction/>"
									+ "<PurposeOfTransaction/>"
									+ "<PurposeCode/>"
									+ "<RiskRating/>"
									+ "<CustomerDetails>"
									+ "<CustomerName/>"
									+ "<CustomerId/>"
									+ "<Occupation/>"
									+ "<DateOfBirth/>"
									+ "<Gender/>"
									+ "<Nationality/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<CustomerAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CustomerAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"

									+ "<Email/>"
									+ "</CustomerDetails>"
									+ "<AccountNumber/>"
									+ "<AccountWithInstitutionName/>"
									+ "<AccountWithInstitutionRefNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<InstitutionRelationFlag/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "<Branch>"
									+ "<InstitutionName/>"
									+ "<InstitutionBranchName/>"
									+ "<InstitutionRefNum/>"
									+ "<ReportingRole/>"
									+ "<InstitutionRelationFlag/>"
									+ "<BIC/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<Remarks/>"
									+ "</Branch>"
									+ "<PaymentInstrument>"
									+ "<InstrumentRefNum/>"
									+ "<IssueInstitutionRefNum/>"
									+ "<InstrumentIssueInstitutionName/>"
									+ "<InstrumentHolderName/>"
									+ "<RelationshipBeginningDate/>"
									+ "<CumulativePurchaseTurnover/>"
									+ "<Remarks/>"
									+ "</PaymentInstrument>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</RelatedPersons>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</RelatedPersons>" + "</Report>"
									+ "</Batch>";

							// This standalone Report copies the Report part of the CTR transaction
							// batch above, and must be kept in step with it.
							reportXml = "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Transaction>"
									+ "<TransactionDate/>"
									+ "<TransactionTime/>"
									+ "<TransactionRefNum/>"
									+ "<TransactionType/>"
									+ "<InstrumentType/>"
									+ "<TransactionInstitutionName/>"
									+ "<TransactionInstitutionRefNum/>"
									+ "<TransactionStateCode/>"
									+ "<TransactionCountryCode/>"
									+ "<PaymentInstrumentNum/>"
									+ "<PaymentInstrumentIssueInstitutionName/>"
									+ "<InstrumentIssueInstitutionRefNum/>"
									+ "<InstrumentCountryCode/>"
									+ "<AmountRupees/>"
									+ "<AmountForeignCurrency/>"
									+ "<CurrencyOfTransaction/>"
									+ "<PurposeOfTransaction/>"
									+ "<PurposeCode/>"
									+ "<RiskRating/>"
									+ "<CustomerDetails>"
									+ "<CustomerName/>"
									+ "<CustomerId/>"
									+ "<Occupation/>"
									+ "<DateOfBirth/>"
									+ "<Gender/>"
									+ "<Nationality/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<CustomerAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CustomerAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"

									+ "<Email/>"
									+ "</CustomerDetails>"
									+ "<AccountNumber/>"
									+ "<AccountWithInstitutionName/>"
									+ "<AccountWithInstitutionRefNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<InstitutionRelationFlag/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "<Branch>"
									+ "<InstitutionName/>"
									+ "<InstitutionBranchName/>"
									+ "<InstitutionRefNum/>"
									+ "<ReportingRole/>"
									+ "<InstitutionRelationFlag/>"
									+ "<BIC/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<Remarks/>"
									+ "</Branch>"
									+ "<PaymentInstrument>"
									+ "<InstrumentRefNum/>"
									+ "<IssueInstitutionRefNum/>"
									+ "<InstrumentIssueInstitutionName/>"
									+ "<InstrumentHolderName/>"
									+ "<RelationshipBeginningDate/>"
									+ "<CumulativePurchaseTurnover/>"
									+ "<Remarks/>"
									+ "</PaymentInstrument>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</RelatedPersons>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</RelatedPersons>" + "</Report>";

						}
					} else if (importOptionsDetailsVO.getReportType()
							.equalsIgnoreCase("STR")) {
						// STR uses the same account and transaction layouts as CTR. The only
						// difference is a SuspicionDetails block placed right after
						// MainPersonName.
						if (importOptionsDetailsVO.getReType().equalsIgnoreCase(
								"Account")) {
							// STR account batch: same as the CTR account batch except for the
							// ReportType value and the SuspicionDetails section ahead of Account.
							batchXml = "<Batch>"
									+ "<ReportType>STR</ReportType>"
									+ "<ReportFormatType>ARF</ReportFormatType>"
									+ "<BatchHeader>"
									+ "<DataStructureVersion/>"
									+ "<GenerationUtilityVersion/>"
									+ "<DataSource/>"
									+ "</BatchHeader>"
									+ "<ReportingEntity>"
									+ "<ReportingEntityName/>"
									+ "<ReportingEntityCategory/>"
									+ "<RERegistrationNumber/>"
									+ "<FIUREID/>"
									+ "</ReportingEntity>"
									+ "<PrincipalOfficer>"
									+ "<POName/>"
									+ "<PODesignation/>"
									+ "<POAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</POAddress>"
									+ "<POPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</POPhone>"
									+ "<POEmail/>"
									+ "</PrincipalOfficer>"
									+ "<BatchDetails>"
									+ "<BatchNumber/>"
									+ "<BatchDate/>"
									+ "<MonthOfReport/>"
									+ "<YearOfReport/>"
									+ "<OperationalMode/>"
									+ "<BatchType/>"
									+ "<OriginalBatchID/>"
									+ "<ReasonOfRevision/>"
									+ "</BatchDetails>"
									+ "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<SuspicionDetails>"
									+ "<SourceOfAlert/>"
									+ "<AlertIndicator/>"
									+ "<SuspicionDueToProceedsOfCrime/>"
									+ "<SuspicionDueToComplexTrans/>"
									+ "<SuspicionDueToNoEcoRationale/>"
									+ "<SuspicionOfFinancingOfTerrorism/>"
									+ "<AttemptedTransaction/>"
									+ "<GroundsOfSuspicion/>"
									+ "<DetailsOfInvestigations/>"
									+ "<LEAInformed/>"
									+ "<LEADetails/>"
									+ "<PriorityRating/>"
									+ "<ReportCoverage/>"
									+ "<AdditionalDocuments/>"
									+ "</SuspicionDetails>"
									+ "<Account>"
									+ "<AccountDetails>"
									+ "<AccountNumber/>"
									+ "<AccountType/>"
									+ "<HolderName/>"
									+ "<AccountHolderType/>"
									+ "<AccountStatus/>"
									+ "<DateOfOpening/>"
									+ "<RiskRating/>"
									+ "<CumulativeCreditTurnover/>"
									+ "<CumulativeDebitTurnover/>"
									+ "<CumulativeCashDepositTurnover/>"
									+ "<CumulativeCashWithdrawalTurnover/>"
									+ "<NoTransactionsTobeReported/>"
									+ "</AccountDetails>"
									+ "<Branch>"
									+ "<BranchRefNumType/>"
									+ "<BranchRefNum/>"
									+ "<BranchDetails>"
									+ "<BranchName/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<BranchPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</BranchPhone>"
									+ "<BranchEmail/>"
									+ "</BranchDetails>"
									+ "</Branch>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</PersonDetails>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</PersonDetails>"
									+ "<Transaction>"
									+ "<DateOfTransaction/>"
									+ "<TransactionID/>"
									+ "<TransactionMode/>"
									+ "<DebitCredit/>"
									+ "<Amount/>"
									+ "<Currency/>"
									+ "<ProductTransaction>"
									+ "<ProductType/>"
									+ "<Identifier/>"
									+ "<TransactionType/>"
									+ "<Units/>"
									+ "<Rate/>"
									+ "</ProductTransaction>"
									+ "<DispositionOfFunds/>"
									+ "<RelatedAccountNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "</Account>" + "</Report>" + "</Batch>";
							// Standalone STR account Report. SuspicionDetails comes first here
							// too, so it matches the Report inside the batch above.
							reportXml = "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<SuspicionDetails>"
									+ "<SourceOfAlert/>"
									+ "<AlertIndicator/>"
									+ "<SuspicionDueToProceedsOfCrime/>"
									+ "<SuspicionDueToComplexTrans/>"
									+ "<SuspicionDueToNoEcoRationale/>"
									+ "<SuspicionOfFinancingOfTerrorism/>"
									+ "<AttemptedTransaction/>"
									+ "<GroundsOfSuspicion/>"
									+ "<DetailsOfInvestigations/>"
									+ "<LEAInformed/>"
									+ "<LEADetails/>"
									+ "<PriorityRating/>"
									+ "<ReportCoverage/>"
									+ "<AdditionalDocuments/>"
									+ "</SuspicionDetails>"
									+ "<Account>"
									+ "<AccountDetails>"
									+ "<AccountNumber/>"
									+ "<AccountType/>"
									+ "<HolderName/>"
									+ "<AccountHolderType/>"
									+ "<AccountStatus/>"
									+ "<DateOfOpening/>"
									+ "<RiskRating/>"
									+ "<CumulativeCreditTurnover/>"
									+ "<CumulativeDebitTurnover/>"
									+ "<CumulativeCashDepositTurnover/>"
									+ "<CumulativeCashWithdrawalTurnover/>"
									+ "<NoTransactionsTobeReported/>"
									+ "</AccountDetails>"
									+ "<Branch>"
									+ "<BranchRefNumType/>"
									+ "<BranchRefNum/>"
									+ "<BranchDetails>"
									+ "<BranchName/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<BranchPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</BranchPhone>"
									+ "<BranchEmail/>"
									+ "</BranchDetails>"
									+ "</Branch>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</PersonDetails>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</PersonDetails>"
									+ "<Transaction>"
									+ "<DateOfTransaction/>"
									+ "<TransactionID/>"
									+ "<TransactionMode/>"
									+ "<DebitCredit/>"
									+ "<Amount/>"
									+ "<Currency/>"
									+ "<ProductTransaction>"
									+ "<ProductType/>"
									+ "<Identifier/>"
									+ "<TransactionType/>"
									+ "<Units/>"
									+ "<Rate/>"
									+ "</ProductTransaction>"
									+ "<DispositionOfFunds/>"
									+ "<RelatedAccountNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "</Account>" + "</Report>";

						} else if (importOptionsDetailsVO.getReType()
								.equalsIgnoreCase("Transaction")) {
							// STR transaction batch: the CTR transaction layout plus
							// SuspicionDetails before the Transaction element.
							batchXml = "<Batch>"
									+ "<ReportType>STR</ReportType>"
									+ "<ReportFormatType>TRF</ReportFormatType>"
									+ "<BatchHeader>"
									+ "<DataStructureVersion/>"
									+ "<GenerationUtilityVersion/>"
									+ "<DataSource/>"
									+ "</BatchHeader>"
									+ "<ReportingEntity>"
									+ "<ReportingEntityName/>"
									+ "<ReportingEntityCategory/>"
									+ "<RERegistrationNumber/>"
									+ "<FIUREID/>"
									+ "</ReportingEntity>"
									+ "<PrincipalOfficer>"
									+ "<POName/>"
									+ "<PODesignation/>"
									+ "<POAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</POAddress>"
									+ "<POPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</POPhone>"
									+ "<POEmail/>"
									+ "</PrincipalOfficer>"
									+ "<BatchDetails>"
									+ "<BatchNumber/>"
									+ "<BatchDate/>"
									+ "<MonthOfReport/>"
									+ "<YearOfReport/>"
									+ "<OperationalMode/>"
									+ "<BatchType/>"
									+ "<OriginalBatchID/>"
									+ "<ReasonOfRevision/>"
									+ "</BatchDetails>"
									+ "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<SuspicionDetails>"
									+ "<SourceOfAlert/>"
									+ "<AlertIndicator/>"
									+ "<SuspicionDueToProceedsOfCrime/>"
									+ "<SuspicionDueToComplexTrans/>"
									+ "<SuspicionDueToNoEcoRationale/>"
									+ "<SuspicionOfFinancingOfTerrorism/>"
									+ "<AttemptedTransaction/>"
									+ "<GroundsOfSuspicion/>"
									+ "<DetailsOfInvestigations/>"
									+ "<LEAInformed/>"
									+ "<LEADetails/>"
									+ "<PriorityRating/>"
									+ "<ReportCoverage/>"
									+ "<AdditionalDocuments/>"
									+ "</SuspicionDetails>"
									+ "<Transaction>"
									+ "<TransactionDate/>"
									+ "<TransactionTime/>"
									+ "<TransactionRefNum/>"
									+ "<TransactionType/>"
									+ "<InstrumentType/>"
									+ "<TransactionInstitutionName/>"
									+ "<TransactionInstitutionRefNum/>"
									+ "<TransactionStateCode/>"
									+ "<TransactionCountryCode/>"
									+ "<PaymentInstrumentNum/>"
									+ "<PaymentInstrumentIssueInstitutionName/>"
									+ "<InstrumentIssueInstitutionRefNum/>"
									+ "<InstrumentCountryCode/>"
									+ "<AmountRupees/>"
									+ "<AmountForeignCurrency/>"
									+ "<CurrencyOfTransaction/>"
									+ "<PurposeOfTransaction/>"
									+ "<PurposeCode/>"
									+ "<RiskRating/>"
									+ "<CustomerDetails>"
									+ "<CustomerName/>"
									+ "<CustomerId/>"
									+ "<Occupation/>"
									+ "<DateOfBirth/>"
									+ "<Gender/>"
									+ "<Nationality/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<CustomerAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CustomerAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"

									+ "<Email/>"
									+ "</CustomerDetails>"
									+ "<AccountNumber/>"
									+ "<AccountWithInstitutionName/>"
									+ "<AccountWithInstitutionRefNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<InstitutionRelationFlag/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "<Branch>"
									+ "<InstitutionName/>"
									+ "<InstitutionBranchName/>"
									+ "<InstitutionRefNum/>"
									+ "<ReportingRole/>"
									+ "<InstitutionRelationFlag/>"
									+ "<BIC/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<Remarks/>"
									+ "</Branch>"
									+ "<PaymentInstrument>"
									+ "<InstrumentRefNum/>"
									+ "<IssueInstitutionRefNum/>"
									+ "<InstrumentIssueInstitutionName/>"
									+ "<InstrumentHolderName/>"
									+ "<RelationshipBeginningDate/>"
									+ "<CumulativePurchaseTurnover/>"
									+ "<Remarks/>"
									+ "</PaymentInstrument>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</RelatedPersons>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</RelatedPersons>" + "</Report>"
									+ "</Batch>";

							// Copy of the Report part of the STR transaction batch, and must be
							// edited together with it.
							reportXml = "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<SuspicionDetails>"
									+ "<SourceOfAlert/>"
									+ "<AlertIndicator/>"
									+ "<SuspicionDueToProceedsOfCrime/>"
									+ "<SuspicionDueToComplexTrans/>"
									+ "<SuspicionDueToNoEcoRationale/>"
									+ "<SuspicionOfFinancingOfTerrorism/>"
									+ "<AttemptedTransaction/>"
									+ "<GroundsOfSuspicion/>"
									+ "<DetailsOfInvestigations/>"
									+ "<LEAInformed/>"
									+ "<LEADetails/>"
									+ "<PriorityRating/>"
									+ "<ReportCoverage/>"
									+ "<AdditionalDocuments/>"
									+ "</SuspicionDetails>"
									+ "<Transaction>"
									+ "<TransactionDate/>"
									+ "<TransactionTime/>"
									+ "<TransactionRefNum/>"
									+ "<TransactionType/>"
									+ "<InstrumentType/>"
									+ "<TransactionInstitutionName/>"
									+ "<TransactionInstitutionRefNum/>"
									+ "<TransactionStateCode/>"
									+ "<TransactionCountryCode/>"
									+ "<PaymentInstrumentNum/>"
									+ "<PaymentInstrumentIssueInstitutionName/>"
									+ "<InstrumentIssueInstitutionRefNum/>"
									+ "<InstrumentCountryCode/>"
									+ "<AmountRupees/>"
									+ "<AmountForeignCurrency/>"
									+ "<CurrencyOfTransaction/>"
									+ "<PurposeOfTransaction/>"
									+ "<PurposeCode/>"
									+ "<RiskRating/>"
									+ "<CustomerDetails>"
									+ "<CustomerName/>"
									+ "<CustomerId/>"
									+ "<Occupation/>"
									+ "<DateOfBirth/>"
									+ "<Gender/>"
									+ "<Nationality/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<CustomerAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CustomerAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "</CustomerDetails>"
									+ "<AccountNumber/>"
									+ "<AccountWithInstitutionName/>"
									+ "<AccountWithInstitutionRefNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<InstitutionRelationFlag/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "<Branch>"
									+ "<InstitutionName/>"
									+ "<InstitutionBranchName/>"
									+ "<InstitutionRefNum/>"
									+ "<ReportingRole/>"
									+ "<InstitutionRelationFlag/>"
									+ "<BIC/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<Remarks/>"
									+ "</Branch>"
									+ "<PaymentInstrument>"
									+ "<InstrumentRefNum/>"
									+ "<IssueInstitutionRefNum/>"
									+ "<InstrumentIssueInstitutionName/>"
									+ "<InstrumentHolderName/>"
									+ "<RelationshipBeginningDate/>"
									+ "<CumulativePurchaseTurnover/>"
									+ "<Remarks/>"
									+ "</PaymentInstrument>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</RelatedPersons>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</RelatedPersons>" + "</Report>";

						}
					} else if (importOptionsDetailsVO.getReportType()
							.equalsIgnoreCase("NTR")) {
						// NTR templates have exactly the same structure as CTR; only the
						// ReportType value in the batch root differs.
						if (importOptionsDetailsVO.getReType().equalsIgnoreCase(
								"Account")) {
							// NTR account batch. Only the ReportType text differs from the CTR
							// account batch.
							batchXml = "<Batch>"
									+ "<ReportType>NTR</ReportType>"
									+ "<ReportFormatType>ARF</ReportFormatType>"
									+ "<BatchHeader>"
									+ "<DataStructureVersion/>"
									+ "<GenerationUtilityVersion/>"
									+ "<DataSource/>"
									+ "</BatchHeader>"
									+ "<ReportingEntity>"
									+ "<ReportingEntityName/>"
									+ "<ReportingEntityCategory/>"
									+ "<RERegistrationNumber/>"
									+ "<FIUREID/>"
									+ "</ReportingEntity>"
									+ "<PrincipalOfficer>"
									+ "<POName/>"
									+ "<PODesignation/>"
									+ "<POAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</POAddress>"
									+ "<POPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</POPhone>"
									+ "<POEmail/>"
									+ "</PrincipalOfficer>"
									+ "<BatchDetails>"
									+ "<BatchNumber/>"
									+ "<BatchDate/>"
									+ "<MonthOfReport/>"
									+ "<YearOfReport/>"
									+ "<OperationalMode/>"
									+ "<BatchType/>"
									+ "<OriginalBatchID/>"
									+ "<ReasonOfRevision/>"
									+ "</BatchDetails>"
									+ "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Account>"
									+ "<AccountDetails>"
									+ "<AccountNumber/>"
									+ "<AccountType/>"
									+ "<HolderName/>"
									+ "<AccountHolderType/>"
									+ "<AccountStatus/>"
									+ "<DateOfOpening/>"
									+ "<RiskRating/>"
									+ "<CumulativeCreditTurnover/>"
									+ "<CumulativeDebitTurnover/>"
									+ "<CumulativeCashDepositTurnover/>"
									+ "<CumulativeCashWithdrawalTurnover/>"
									+ "<NoTransactionsTobeReported/>"
									+ "</AccountDetails>"
									+ "<Branch>"
									+ "<BranchRefNumType/>"
									+ "<BranchRefNum/>"
									+ "<BranchDetails>"
									+ "<BranchName/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<BranchPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</BranchPhone>"
									+ "<BranchEmail/>"
									+ "</BranchDetails>"
									+ "</Branch>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</PersonDetails>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</PersonDetails>"
									+ "<Transaction>"
									+ "<DateOfTransaction/>"
									+ "<TransactionID/>"
									+ "<TransactionMode/>"
									+ "<DebitCredit/>"
									+ "<Amount/>"
									+ "<Currency/>"
									+ "<ProductTransaction>"
									+ "<ProductType/>"
									+ "<Identifier/>"
									+ "<TransactionType/>"
									+ "<Units/>"
									+ "<Rate/>"
									+ "</ProductTransaction>"
									+ "<DispositionOfFunds/>"
									+ "<RelatedAccountNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "</Account>" + "</Report>" + "</Batch>";
							// The standalone NTR account Report is the same text as the CTR
							// account Report, because ReportType appears only in the batch root.
							reportXml = "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Account>"
									+ "<AccountDetails>"
									+ "<AccountNumber/>"
									+ "<AccountType/>"
									+ "<HolderName/>"
									+ "<AccountHolderType/>"
									+ "<AccountStatus/>"
									+ "<DateOfOpening/>"
									+ "<RiskRating/>"
									+ "<CumulativeCreditTurnover/>"
									+ "<CumulativeDebitTurnover/>"
									+ "<CumulativeCashDepositTurnover/>"
									+ "<CumulativeCashWithdrawalTurnover/>"
									+ "<NoTransactionsTobeReported/>"
									+ "</AccountDetails>"
									+ "<Branch>"
									+ "<BranchRefNumType/>"
									+ "<BranchRefNum/>"
									+ "<BranchDetails>"
									+ "<BranchName/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<BranchPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</BranchPhone>"
									+ "<BranchEmail/>"
									+ "</BranchDetails>"
									+ "</Branch>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</PersonDetails>"
									+ "<PersonDetails>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</PersonDetails>"
									+ "<Transaction>"
									+ "<DateOfTransaction/>"
									+ "<TransactionID/>"
									+ "<TransactionMode/>"
									+ "<DebitCredit/>"
									+ "<Amount/>"
									+ "<Currency/>"
									+ "<ProductTransaction>"
									+ "<ProductType/>"
									+ "<Identifier/>"
									+ "<TransactionType/>"
									+ "<Units/>"
									+ "<Rate/>"
									+ "</ProductTransaction>"
									+ "<DispositionOfFunds/>"
									+ "<RelatedAccountNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "</Account>" + "</Report>";

						} else if (importOptionsDetailsVO.getReType()
								.equalsIgnoreCase("Transaction")) {
							// NTR transaction batch. Only the ReportType text differs from the CTR
							// transaction batch.
							batchXml = "<Batch>"
									+ "<ReportType>NTR</ReportType>"
									+ "<ReportFormatType>TRF</ReportFormatType>"
									+ "<BatchHeader>"
									+ "<DataStructureVersion/>"
									+ "<GenerationUtilityVersion/>"
									+ "<DataSource/>"
									+ "</BatchHeader>"
									+ "<ReportingEntity>"
									+ "<ReportingEntityName/>"
									+ "<ReportingEntityCategory/>"
									+ "<RERegistrationNumber/>"
									+ "<FIUREID/>"
									+ "</ReportingEntity>"
									+ "<PrincipalOfficer>"
									+ "<POName/>"
									+ "<PODesignation/>"
									+ "<POAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</POAddress>"
									+ "<POPhone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</POPhone>"
									+ "<POEmail/>"
									+ "</PrincipalOfficer>"
									+ "<BatchDetails>"
									+ "<BatchNumber/>"
									+ "<BatchDate/>"
									+ "<MonthOfReport/>"
									+ "<YearOfReport/>"
									+ "<OperationalMode/>"
									+ "<BatchType/>"
									+ "<OriginalBatchID/>"
									+ "<ReasonOfRevision/>"
									+ "</BatchDetails>"
									+ "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Transaction>"
									+ "<TransactionDate/>"
									+ "<TransactionTime/>"
									+ "<TransactionRefNum/>"
									+ "<TransactionType/>"
									+ "<InstrumentType/>"
									+ "<TransactionInstitutionName/>"
									+ "<TransactionInstitutionRefNum/>"
									+ "<TransactionStateCode/>"
									+ "<TransactionCountryCode/>"
									+ "<PaymentInstrumentNum/>"
									+ "<PaymentInstrumentIssueInstitutionName/>"
									+ "<InstrumentIssueInstitutionRefNum/>"
									+ "<InstrumentCountryCode/>"
									+ "<AmountRupees/>"
									+ "<AmountForeignCurrency/>"
									+ "<CurrencyOfTransaction/>"
									+ "<PurposeOfTransaction/>"
									+ "<PurposeCode/>"
									+ "<RiskRating/>"
									+ "<CustomerDetails>"
									+ "<CustomerName/>"
									+ "<CustomerId/>"
									+ "<Occupation/>"
									+ "<DateOfBirth/>"
									+ "<Gender/>"
									+ "<Nationality/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<CustomerAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CustomerAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"

									+ "<Email/>"
									+ "</CustomerDetails>"
									+ "<AccountNumber/>"
									+ "<AccountWithInstitutionName/>"
									+ "<AccountWithInstitutionRefNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<InstitutionRelationFlag/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "<Branch>"
									+ "<InstitutionName/>"
									+ "<InstitutionBranchName/>"
									+ "<InstitutionRefNum/>"
									+ "<ReportingRole/>"
									+ "<InstitutionRelationFlag/>"
									+ "<BIC/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<Remarks/>"
									+ "</Branch>"
									+ "<PaymentInstrument>"
									+ "<InstrumentRefNum/>"
									+ "<IssueInstitutionRefNum/>"
									+ "<InstrumentIssueInstitutionName/>"
									+ "<InstrumentHolderName/>"
									+ "<RelationshipBeginningDate/>"
									+ "<CumulativePurchaseTurnover/>"
									+ "<Remarks/>"
									+ "</PaymentInstrument>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</RelatedPersons>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</RelatedPersons>" + "</Report>"
									+ "</Batch>";

							// Standalone Report for NTR transaction format. It is the same text as
							// the CTR transaction Report and must match the Report inside the
							// batch above.
							reportXml = "<Report>"
									+ "<ReportSerialNum/>"
									+ "<OriginalReportSerialNum/>"
									+ "<MainPersonName/>"
									+ "<Transaction>"
									+ "<TransactionDate/>"
									+ "<TransactionTime/>"
									+ "<TransactionRefNum/>"
									+ "<TransactionType/>"
									+ "<InstrumentType/>"
									+ "<TransactionInstitutionName/>"
									+ "<TransactionInstitutionRefNum/>"
									+ "<TransactionStateCode/>"
									+ "<TransactionCountryCode/>"
									+ "<PaymentInstrumentNum/>"
									+ "<PaymentInstrumentIssueInstitutionName/>"
									+ "<InstrumentIssueInstitutionRefNum/>"
									+ "<InstrumentCountryCode/>"
									+ "<AmountRupees/>"
									+ "<AmountForeignCurrency/>"
									+ "<CurrencyOfTransaction/>"
									+ "<PurposeOfTransaction/>"
									+ "<PurposeCode/>"
									+ "<RiskRating/>"
									+ "<CustomerDetails>"
									+ "<CustomerName/>"
									+ "<CustomerId/>"
									+ "<Occupation/>"
									+ "<DateOfBirth/>"
									+ "<Gender/>"
									+ "<Nationality/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<CustomerAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CustomerAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "</CustomerDetails>"
									+ "<AccountNumber/>"
									+ "<AccountWithInstitutionName/>"
									+ "<AccountWithInstitutionRefNum/>"
									+ "<RelatedInstitutionName/>"
									+ "<InstitutionRelationFlag/>"
									+ "<RelatedInstitutionRefNum/>"
									+ "<Remarks/>"
									+ "</Transaction>"
									+ "<Branch>"
									+ "<InstitutionName/>"
									+ "<InstitutionBranchName/>"
									+ "<InstitutionRefNum/>"
									+ "<ReportingRole/>"
									+ "<InstitutionRelationFlag/>"
									+ "<BIC/>"
									+ "<BranchAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</BranchAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<Remarks/>"
									+ "</Branch>"
									+ "<PaymentInstrument>"
									+ "<InstrumentRefNum/>"
									+ "<IssueInstitutionRefNum/>"
									+ "<InstrumentIssueInstitutionName/>"
									+ "<InstrumentHolderName/>"
									+ "<RelationshipBeginningDate/>"
									+ "<CumulativePurchaseTurnover/>"
									+ "<Remarks/>"
									+ "</PaymentInstrument>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<Individual>"
									+ "<Gender/>"
									+ "<DateOfBirth/>"
									+ "<IdentificationType/>"
									+ "<IdentificationNumber/>"
									+ "<IssuingAuthority/>"
									+ "<PlaceOfIssue/>"
									+ "<Nationality/>"
									+ "<PlaceOfWork/>"
									+ "<FatherOrSpouse/>"
									+ "<Occupation/>"
									+ "</Individual>"
									+ "</RelatedPersons>"
									+ "<RelatedPersons>"
									+ "<PersonName/>"
									+ "<CustomerId/>"
									+ "<RelationFlag/>"
									+ "<CommunicationAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</CommunicationAddress>"
									+ "<Phone>"
									+ "<Telephone/>"
									+ "<Mobile/>"
									+ "<Fax/>"
									+ "</Phone>"
									+ "<Email/>"
									+ "<SecondAddress>"
									+ "<Address/>"
									+ "<City/>"
									+ "<StateCode/>"
									+ "<PinCode/>"
									+ "<CountryCode/>"
									+ "</SecondAddress>"
									+ "<PAN/>"
									+ "<UIN/>"
									+ "<LegalPerson>"
									+ "<ConstitutionType/>"
									+ "<RegistrationNumber/>"
									+ "<DateOfIncorporation/>"
									+ "<PlaceOfRegistration/>"
									+ "<CountryCode/>"
									+ "<NatureOfBusiness/>"
									+ "</LegalPerson>"
									+ "</RelatedPersons>" + "</Report>";

						}
					}

					// Runs only in Data Entry in XML mode, with both templates (possibly empty)
					// and the parent panel from the options object. The CCR option is never
					// offered in this mode, so the report type here still holds a value set on an
					// earlier screen.
					new XMLViewController(importOptionsDetailsVO)
							.xmlDisplayer(importOptionsDetailsVO,
									importOptionsDetailsVO.getParentpanel(),
									batchXml, reportXml);
				} else if (importOptionsDetailsVO.getDataCaptureMethod()
						.equalsIgnoreCase(
								"Data entry in Text files version 2.0")) {
					// Text version 2.0 mode passes its state through a new ImportFileDetailsVO
					// instead of the options object. The frame, the three panels and the format
					// choices are copied over so the grid can reuse this screen's containers.
					ImportFileDetailsVO importFileDetailsVOObj = new ImportFileDetailsVO();
					importFileDetailsVOObj.setFrame(jFrame);
					// dataEntry is the same panel this view filled, so the grid view takes over
					// that area of the frame.
					importFileDetailsVOObj.setParentpanel(dataEntry);
					// The report type copied here already reflects the radio choice. For example,
					// CCR leaves "CCR" here.
					importFileDetailsVOObj.setReportType(importOptionsDetailsVO
							.getReportType());
					importFileDetailsVOObj
							.setReportingFormat(importOptionsDetailsVO
									.getReportingFormat());
					importFileDetailsVOObj.setReType(importOptionsDetailsVO
							.getReType());
					// This uses the field captured in the constructor, which holds the same value
					// as getDataCaptureMethod on the options object.
					importFileDetailsVOObj.setDataCaptureMethod(dataCaptureMethod);
					importFileDetailsVOObj.setLeftPanel(leftPanel);
					importFileDetailsVOObj.setRightPanel(rightPanel);
					importFileDetailsVOObj.setImagePanel(imagePanel);
					importFileDetailsVOObj
							.setReportingFormat(importOptionsDetailsVO
									.getReportingFormat());
					// actionPerformed is called directly with no event; it builds the grid from
					// the values set above.
					new GridViewController(importFileDetailsVOObj)
							.actionPerformed();
					logger.info("Blank Grid displayed.");
				}

				else {
					// Every other method, for example "Import XML", "Import Text" or "Import Saved
					// Text", opens a file chooser built from the updated options object.
					new FileChooserUI(importOptionsDetailsVO)
							.getImportXMLReport();
				}
			} catch (Exception e1) {
				// errors while opening the next view are logged and shown to the user
				logger.error("Unable to open the next screen.", e1);
				JOptionPane.showMessageDialog(jFrame,
						"Unable to open the next screen.", "Error",
						JOptionPane.ERROR_MESSAGE);
			}

		}
	}
}
