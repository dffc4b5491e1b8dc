/*
 * Swing screen where the user picks which report type to prepare, drawn into panels that the
 * caller supplies through an ImportOptionsDetailsVO. The constructor only copies the frame, the
 * panels and the capture method out of the VO. getUtilityFunctionUI must then be called to clear
 * those panels and rebuild them with absolutely positioned labels, radio buttons and back and next
 * buttons. Next writes the chosen report type and name back into the same VO and hands it to
 * DataCaptureViewController; back asks ReportGenerationApplication to restore the earlier screen
 * in the same frame. Both buttons react to a click or to Enter.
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
import org.veltenia.rgu.controller.DataCaptureViewController;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * The Class DataCaptureUI.
 */
public class DataCaptureUI {

	/** The logger. */
	Logger	logger	= Logger.getLogger(DataCaptureUI.class);

	/** The j frame. */
	JFrame	jFrame;

	/** The jcon panel. */
	JPanel	jconPanel;

	/** The imports options panel. */
	JPanel	importsOptionsPanel;

	/** The data capture method. */
	String	dataCaptureMethod;

	/** The data entry. */
	private JPanel	dataEntry	= null;

	/** The ctr report. */
	JRadioButton	ctrReport;

	/** The str report. */
	JRadioButton	strReport;

	/** The ccr report. */
	JRadioButton	ccrReport;

	/** The ntr report. */
	JRadioButton	ntrReport;

	/** The eft report. */
	JRadioButton	eftReport;

	/** The image panel. */
	private JPanel	imagePanel	= null;

	/** The left panel. */
	private JPanel	leftPanel	= null;

	/** The right panel. */
	private JPanel	rightPanel	= null;

	/** The import options details vo. */
	ImportOptionsDetailsVO	importOptionsDetailsVO;

	/** The class loader. */
	ClassLoader	classLoader	= null;

	/** The next url. */
	URL	nextUrl	= null;

	/** The back url. */
	URL	backUrl	= null;

	/** The next button. */
	JButton	nextButton	= null;

	/** The back button. */
	JButton	backButton	= null;

	/**
	 * Instantiates a new data capture ui.
	 * 
	 * @param importOptionsDetailsVO
	 *            the import options details vo
	 */
	public DataCaptureUI(ImportOptionsDetailsVO importOptionsDetailsVO) {

		// The VO is kept because NextButtonListener later writes the selected report type and name
		// into it before passing it on.
		this.importOptionsDetailsVO = importOptionsDetailsVO;
		this.jFrame = importOptionsDetailsVO.getFrame();
		this.dataEntry = importOptionsDetailsVO.getParentpanel();
		this.leftPanel = importOptionsDetailsVO.getLeftpanel();
		this.rightPanel = importOptionsDetailsVO.getRightpanel();
		this.imagePanel = importOptionsDetailsVO.getImagePanel();
		// Decides whether the NTR and EFT options are built; it must be non-null when
		// getUtilityFunctionUI runs, since equalsIgnoreCase is called on it.
		this.dataCaptureMethod = importOptionsDetailsVO.getDataCaptureMethod();

	}

	/**
	 * Builds the report type selection screen.
	 */
	public void getUtilityFunctionUI() {

		// The button images are looked up through the current thread's context class loader.
		classLoader = Thread.currentThread().getContextClassLoader();

		// The parent is cleared first and the three panels are added back at the end, so the
		// method can be called again without stacking duplicate panels.
		dataEntry.removeAll();

		JLabel jLabelInformation = new JLabel("Data capture method : ");
		jLabelInformation.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
		jLabelInformation.setLocation(10, 4);
		jLabelInformation.setSize(165, 30);

		// This local label shadows the field of the same name; the field supplies its text.
		JLabel dataCaptureMethod = new JLabel(this.dataCaptureMethod);
		dataCaptureMethod.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		dataCaptureMethod.setLocation(170, 4);
		dataCaptureMethod.setSize(205, 32);

		imagePanel.removeAll();
		imagePanel.setBackground(Color.white);
		// With a null layout each child is placed by its own setLocation and setSize, so x 10 and
		// 170 are pixel offsets within this panel.
		imagePanel.setLayout(null);
		imagePanel.add(jLabelInformation);
		imagePanel.add(dataCaptureMethod);
		imagePanel.setLocation(40, 5);
		imagePanel.setSize(600, 30);

		leftPanel.removeAll();
		leftPanel.setBackground(Color.white);

		ctrReport = new JRadioButton();
		// Starting with CTR selected, together with the ButtonGroup below, ensures exactly one
		// option is selected whenever next is pressed.
		ctrReport.setSelected(true);
		ctrReport.setLocation(10, 30);
		ctrReport.setSize(20, 17);
		ctrReport.setBackground(Color.white);
		// Enter on a focused radio button selects it, in addition to the default space key.
		ctrReport.addKeyListener(new KeyListener() {

			public void keyTyped(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					ctrReport.setSelected(true);
				}
			}
		});

		// The border is painted only while the button has focus, so a keyboard user can see which
		// option Enter will pick.
		ctrReport.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent event) {
				ctrReport.setBorderPainted(false);
			}

			public void focusGained(FocusEvent event) {
				ctrReport.setBorderPainted(true);
			}
		});

		leftPanel.add(ctrReport);

		JLabel ctrReportLabel = new JLabel("Cash Transaction Report");
		ctrReportLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		ctrReportLabel.setLocation(40, 30);
		ctrReportLabel.setSize(200, 15);
		leftPanel.add(ctrReportLabel);

		// Each option sits 25 pixels below the previous one: y 30, 55 and 80, then 105 and 130 for
		// the optional ones.
		strReport = new JRadioButton();
		strReport.setLocation(10, 55);
		strReport.setSize(20, 17);
		strReport.setBackground(Color.white);
		strReport.addKeyListener(new KeyListener() {

			public void keyTyped(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					strReport.setSelected(true);
				}
			}
		});

		strReport.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent event) {
				strReport.setBorderPainted(false);
			}

			public void focusGained(FocusEvent event) {
				strReport.setBorderPainted(true);
			}
		});

		leftPanel.add(strReport);

		JLabel strReportLabel = new JLabel("Suspicious Transaction Report");
		strReportLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		strReportLabel.setLocation(40, 55);
		strReportLabel.setSize(200, 15);
		leftPanel.add(strReportLabel);

		ccrReport = new JRadioButton();
		ccrReport.setLocation(10, 80);
		ccrReport.setSize(20, 17);
		ccrReport.setBackground(Color.white);
		ccrReport.addKeyListener(new KeyListener() {

			public void keyTyped(KeyEvent e) {

			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					ccrReport.setSelected(true);
				}
			}
		});

		ccrReport.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent event) {
				ccrReport.setBorderPainted(false);
			}

			public void focusGained(FocusEvent event) {
				ccrReport.setBorderPainted(true);
			}
		});

		leftPanel.add(ccrReport);

		JLabel ccrReportLabel = new JLabel("Counterfeit Currency Report");
		ccrReportLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		ccrReportLabel.setLocation(40, 80);
		ccrReportLabel.setSize(200, 15);
		leftPanel.add(ccrReportLabel);

		// The group makes the options mutually exclusive; NTR and EFT join it only when they are
		// built.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(ctrReport);
		buttonGroup.add(strReport);
		buttonGroup.add(ccrReport);

		// NTR and EFT reports are only offered for the XML capture methods
		if (this.dataCaptureMethod.equalsIgnoreCase("Data Entry in XML")
				|| this.dataCaptureMethod.equalsIgnoreCase("Import XML")) {

			// For other capture methods ntrReport and eftReport are not created in this call;
			// NextButtonListener reaches them only when none of the first three is selected, which
			// the group and the initial CTR selection prevent.
			ntrReport = new JRadioButton();
			ntrReport.setLocation(10, 105);
			ntrReport.setSize(20, 17);
			ntrReport.setBackground(Color.white);
			ntrReport.addKeyListener(new KeyListener() {

				public void keyTyped(KeyEvent e) {

				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						ntrReport.setSelected(true);
					}
				}
			});

			ntrReport.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent event) {
					ntrReport.setBorderPainted(false);
				}

				public void focusGained(FocusEvent event) {
					ntrReport.setBorderPainted(true);
				}
			});

			leftPanel.add(ntrReport);

			JLabel ntrReportLabel = new JLabel(
					"Non Profit Organisation Transaction Report");
			ntrReportLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			ntrReportLabel.setLocation(40, 105);
			ntrReportLabel.setSize(315, 15);
			leftPanel.add(ntrReportLabel);

			buttonGroup.add(ntrReport);

			eftReport = new JRadioButton();
			eftReport.setLocation(10, 130);
			eftReport.setSize(20, 17);
			eftReport.setBackground(Color.white);
			eftReport.addKeyListener(new KeyListener() {

				public void keyTyped(KeyEvent e) {

				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						eftReport.setSelected(true);
					}
				}
			});

			eftReport.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent event) {
					eftReport.setBorderPainted(false);
				}

				public void focusGained(FocusEvent event) {
					eftReport.setBorderPainted(true);
				}
			});

			leftPanel.add(eftReport);

			JLabel eftReportLabel = new JLabel("Electronics Fund Transfer Report");
			eftReportLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			eftReportLabel.setLocation(40, 130);
			eftReportLabel.setSize(315, 15);
			leftPanel.add(eftReportLabel);

			buttonGroup.add(eftReport);

		}

		leftPanel.setLocation(90, 50);
		leftPanel.setSize(320, 180);
		leftPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(
				Color.decode("#CDC9C9")), "Select Report Type",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Calibri (Body)",
						Font.BOLD, 14)));

		rightPanel.removeAll();

		// The image must be on the class path: a missing resource gives a null URL, which
		// ImageIcon cannot load from.
		nextUrl = classLoader.getResource("images/btn_next.gif");
		nextButton = new JButton(new ImageIcon(nextUrl));
		nextButton.setLocation(130, 5);
		nextButton.setSize(68, 26);
		nextButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		nextButton.setBackground(Color.decode("#CDC9C9"));
		nextButton.setActionCommand("next");
		// Gaining focus shows a red oval border and losing it a grey one; the plain OvalBorder set
		// below is the look before any focus change.
		nextButton.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent event) {
				nextButton.setBorder(new OvalBorder(6, 6, Color.gray,
						Color.gray));

			}

			public void focusGained(FocusEvent event) {

				nextButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		// These are two separate listener instances: the action one handles clicks and the key one
		// handles Enter, and both run the same doIt.
		nextButton.addActionListener(new NextButtonListener());
		nextButton.addKeyListener(new NextButtonListener());
		nextButton.setBorder(new OvalBorder());

		backUrl = classLoader.getResource("images/btn_back.gif");
		backButton = new JButton(new ImageIcon(backUrl));
		backButton.setLocation(40, 5);
		backButton.setSize(68, 26);
		backButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		backButton.setBackground(Color.decode("#CDC9C9"));
		backButton.setBorder(new OvalBorder());
		backButton.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent event) {
				backButton
						.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));

			}

			public void focusGained(FocusEvent event) {

				backButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		backButton.addActionListener(new BackButtonListener());
		backButton.addKeyListener(new BackButtonListener());

		rightPanel.setLayout(null);
		rightPanel.add(backButton);
		rightPanel.add(nextButton);

		rightPanel.setLocation(105, 240);
		rightPanel.setSize(270, 45);
		rightPanel.setBackground(Color.white);

		dataEntry.add(imagePanel);
		dataEntry.add(leftPanel);
		dataEntry.add(rightPanel);

		// The repaint makes the removed and newly added components show without waiting for
		// another paint event.
		jFrame.repaint();

	}

	/**
	 * Handles the next button: stores the selected report type and opens the
	 * data capture view. Reacts to clicks and to the Enter key.
	 */
	class NextButtonListener implements ActionListener, KeyListener {

		public void doIt() {
			try {
				// The chain stops at the first selected button in on-screen order, so only one
				// type and name pair is written to the VO.
				if (ctrReport.isSelected()) {
					importOptionsDetailsVO.setReportType("CTR");
					importOptionsDetailsVO
							.setReportName("Cash Transaction Report");
				}

				else if (strReport.isSelected()) {
					importOptionsDetailsVO.setReportType("STR");
					importOptionsDetailsVO
							.setReportName("Suspicious Transaction Report");
				}

				else if (ccrReport.isSelected()) {
					importOptionsDetailsVO.setReportType("CCR");
					importOptionsDetailsVO
							.setReportName("Counterfeit Currency Report");
				}

				else if (ntrReport.isSelected()) {
					importOptionsDetailsVO.setReportType("NTR");
					importOptionsDetailsVO
							.setReportName("Non Profit Organisation Transaction Report");
				}

				else if (eftReport.isSelected()) {
					importOptionsDetailsVO.setReportType("EFT");
					importOptionsDetailsVO
							.setReportName("Electronics Fund Transfer Report");
				}

				logger.info("Report type selected by user : "
						+ importOptionsDetailsVO.getReportName());

				// A new controller is built on each press and given the same VO, which now carries
				// the report type and name.
				DataCaptureViewController dataCaptureViewController = new DataCaptureViewController(
						importOptionsDetailsVO);
				dataCaptureViewController.actionPerformed();

			}

			catch (Exception exception) {
				// A failure while setting up or running the next view is logged and shown to the
				// user here and does not reach the Swing event handler, so the current screen stays.
				exception.printStackTrace();
				logger.error("Unable to open the data capture view.", exception);
				JOptionPane.showMessageDialog(jFrame,
						"Unable to open the data capture screen.", "Error",
						JOptionPane.ERROR_MESSAGE);
			}

		}

		public void actionPerformed(ActionEvent event) {
			doIt();
		}

		public void keyTyped(KeyEvent e) {

		}

		public void keyReleased(KeyEvent e) {
		}

		/**
		 * Only Enter triggers the action; other keys are ignored.
		 */
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}

	/**
	 * Handles the back button: returns to the data capture method selection.
	 * Reacts to clicks and to the Enter key.
	 */
	public class BackButtonListener implements ActionListener, KeyListener {

		public void doIt() {
			ReportGenerationApplication reportGenerationApplication = new ReportGenerationApplication();

			logger.info("Back to data capture method selection.");

			jFrame.repaint();
			// Passes the same frame back to ReportGenerationApplication with the argument 0; the
			// repaint above runs before this call.
			reportGenerationApplication.getBackJFrame(jFrame, 0);

		}

		public void actionPerformed(ActionEvent event) {
			doIt();
		}

		public void keyTyped(KeyEvent e) {

		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}
}
