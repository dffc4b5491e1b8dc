/*
 * Builds one step of an import wizard. In that step the user picks two folders for error output,
 * runs a key validation and then a structural validation over the values held in the
 * ImportFileDetailsVO hash map, and then moves back or on. The constructor only copies the frame,
 * the shared panels and any earlier folder choices out of the options VO. getSavingErrorMessage
 * must then be called to rebuild the shared parent panel. The inner listener classes read the two
 * text fields and switch controls on or off: the structural controls and Next become usable only
 * after a key validation that reports no errors. Next writes the panels and both folder paths back
 * into the options VO, so a later screen, or a return to this one, can reuse them.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.BorderFactory;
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
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.FlatFileErrorReport;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.ui.factory.ValidationFactory;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBatchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankDenominationVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankReportVO;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * This class is responsible for designing User Interface For Mapping
 * Data.
 */
public class MapDataFile {
	Logger logger = Logger.getLogger(MapDataFile.class);
	/**
	 * Options VO shared across the wizard screens. It supplies the frame, panels and earlier
	 * folder choices here, and NextButtonListener writes them back into it.
	 */
	ImportOptionsDetailsVO importOptionsDetailsVO;
	JFrame jFrame;
	/**
	 * Parent panel of the wizard body. getSavingErrorMessage clears it and refills it with this
	 * screen's five panels.
	 */
	private JPanel xmlGenerationPanel = null;
	private JPanel imagePanel = null;
	private JPanel leftPanel = null;
	private JPanel rightPanel = null;
	private JPanel bottomPanel = null;
	private JPanel footerPanel = null;
	private String dataSourceType;
	private String reportingFormat;
	private String directory = null;
	/**
	 * Folder paths typed or chosen on an earlier visit to this screen. When not null they are put
	 * back into the key and structure text fields.
	 */
	private String keyValErr = null;
	private String strErr = null;
	private JButton preschemabrowseButton = null;
	private JButton structurebrowseButton = null;
	private JButton primaryKeyValidateButton = null;
	private JButton structureValidateButton = null;
	JButton nextButton;
	/**
	 * Filled from the VO's bottom panel by the constructor, but getSavingErrorMessage always
	 * replaces it with a new JPanel before use.
	 */
	JPanel middlePanel = null;
	private JTextField structureErrors = null;
	private JTextField preschemaErrors = null;
	/**
	 * Used only as the parent component for the two folder chooser dialogs.
	 */
	JPanel directoryChooserPanel = new JPanel();

	/**
	 * Both choosers start in the working directory "." on every open, not in the last folder
	 * picked.
	 */
	String sCurrentDirectory = ".";
	File fCurrentDirectory = new File(sCurrentDirectory);

	ImportFileDetailsVO importFileDetailsVO;
	BatchNumberVO batchNumberVO;

	/**
	 * Set to true as a validation starts and back to false before each return, always together
	 * with the cursor swap.
	 */
	private boolean waitCursorIsShowing;
	private Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
	private Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	ClassLoader classLoader = null;
	URL nextUrl = null;
	URL backUrl = null;
	URL browseUrl = null;
	URL keyValidationUrl = null;
	URL structuralValUrl = null;
	JButton previousButton = null;

	ArrayList<CCRBankBatchVO> CCRBankContolVOList = new ArrayList<CCRBankBatchVO>();
	ArrayList<CCRBankDenominationVO> CCRDenominationVOList = new ArrayList<CCRBankDenominationVO>();
	ArrayList<CCRBankReportVO> CCRTransactionVOList = new ArrayList<CCRBankReportVO>();
	ArrayList<CCRBankBranchVO> CCRBranchVOList = new ArrayList<CCRBankBranchVO>();

	/**
	 * Builds no Swing components, so getSavingErrorMessage has to be called afterwards to show the
	 * screen. A null options VO throws a NullPointerException at the first read.
	 */
	public MapDataFile(ImportOptionsDetailsVO importOptionsDetailsVO, ImportFileDetailsVO importFileDetailsVO) {
		this.dataSourceType = importOptionsDetailsVO.getDataSourceType();
		this.reportingFormat = importOptionsDetailsVO.getReportingFormat();
		this.importOptionsDetailsVO = importOptionsDetailsVO;
		this.importFileDetailsVO = importFileDetailsVO;
		this.jFrame = importOptionsDetailsVO.getFrame();
		this.xmlGenerationPanel = importOptionsDetailsVO.getParentpanel();
		this.leftPanel = importOptionsDetailsVO.getLeftpanel();
		this.rightPanel = importOptionsDetailsVO.getRightpanel();
		this.imagePanel = importOptionsDetailsVO.getImagePanel();
		this.middlePanel = importOptionsDetailsVO.getBottomPanel();
		this.directory = importOptionsDetailsVO.getLocationDirectory();
		this.keyValErr = importOptionsDetailsVO.getKryValErr();
		this.strErr = importOptionsDetailsVO.getStrErr();
	}

	/**
	 * Rebuilds the whole screen on the shared panels. Every panel uses a null layout, so each
	 * setLocation and setSize is an absolute pixel position inside its parent. The panels are the
	 * summary labels, the validation buttons, the key error folder box, the structure error folder
	 * box and the Back/Next footer. At first only the key validation button, its browse button and
	 * Back can be used; the structure field, its browse button, structural validation and Next
	 * stay disabled until a key validation passes.
	 */
	public void getSavingErrorMessage() {
		//get the classloader
		classLoader = Thread.currentThread().getContextClassLoader();
		//remove all the components from the previous panel 
		xmlGenerationPanel.removeAll();
		//create an object for jlabel class 
		JLabel label = new JLabel("Data source type : ");
		//set the font, position and size for label
		label.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
		// The labels are stacked 25 px apart at y 5, 30 and 55, with values at x 140. The
		// directory value sits at x 245 because its caption is longer.
		label.setLocation(5, 5);
		label.setSize(300, 30);
		//set the font, position and size for dataSourceType
		JLabel label1 = new JLabel(dataSourceType);
		label1.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		label1.setLocation(140, 7);
		label1.setSize(300, 30);
		//create an object for jlabel class 
		JLabel label2 = new JLabel("Reporting format : ");
		//set the font, position and size for label2
		label2.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
		label2.setLocation(5, 30);
		label2.setSize(300, 30);
		//set the font, position and size for reportingFormat
		JLabel label3 = new JLabel(reportingFormat);
		label3.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		label3.setLocation(140, 32);
		label3.setSize(300, 30);
		//create an object for jlabel class
		JLabel label4 = new JLabel("Directory for external text files : ");
		//set the font, position and size for label4
		label4.setFont(new Font("Calibri (Body)", Font.BOLD, 14));
		label4.setLocation(5, 55);
		label4.setSize(300, 30);
		//set the font, position and size for directory
		JLabel label5 = new JLabel(directory);
		label5.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		label5.setLocation(245, 57);
		label5.setSize(320, 30);
		//remove all components from image panel
		imagePanel.removeAll();
		//set the layout NULL
		imagePanel.setLayout(null);
		//add all elements
		imagePanel.add(label);
		imagePanel.add(label1);
		imagePanel.add(label2);
		imagePanel.add(label3);
		imagePanel.add(label4);
		imagePanel.add(label5);
		//set the background for the panel
		imagePanel.setBackground(Color.white);
		//set the postion and size for the panel
		imagePanel.setLocation(20, 5);
		imagePanel.setSize(600, 80);
		//add the panel to parent panel 
		xmlGenerationPanel.add(imagePanel);
		//remove all the elements
		rightPanel.removeAll();
		//set the layout NULL		
		rightPanel.setLayout(null);
		//get the image path using classloader resource
		keyValidationUrl = classLoader.getResource("images/btn_keyvalidation.gif");
		//set the image to the button
		primaryKeyValidateButton = new JButton(new ImageIcon(keyValidationUrl));
		primaryKeyValidateButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		primaryKeyValidateButton.setBackground(Color.decode("#CDC9C9"));
		primaryKeyValidateButton.setBorder(new OvalBorder());
		//set the position and size for the button
		primaryKeyValidateButton.setLocation(20, 10);
		primaryKeyValidateButton.setSize(168, 26);
		//add focus listener to change the border color of the button when it gains or loses focus.
		primaryKeyValidateButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				//set the color and border of the button
				primaryKeyValidateButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}

			public void focusGained(FocusEvent e) {
				//set the color and border of the button
				primaryKeyValidateButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		// Separate listener instances serve the key and the action events. They hold no state, so
		// both run the same doIt.
		primaryKeyValidateButton.addKeyListener(new PrimaryKeyValidationButtonListener());
		primaryKeyValidateButton.addActionListener(new PrimaryKeyValidationButtonListener());
		//get the image path using classloader resource
		structuralValUrl = classLoader.getResource("images/btn_structuralvalidations.gif");
		//set the image path to the button
		structureValidateButton = new JButton(new ImageIcon(structuralValUrl));
		structureValidateButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		structureValidateButton.setBackground(Color.decode("#CDC9C9"));
		structureValidateButton.setBorder(new OvalBorder());
		// Disabled until PrimaryKeyValidationButtonListener reports no key errors.
		structureValidateButton.setEnabled(false);
		//set the postion and size for the button
		structureValidateButton.setLocation(20, 99);
		structureValidateButton.setSize(168, 26);
		//add focus listener to change the border color of the button when it gains or loses focus.
		structureValidateButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				//set the color and border of the button
				structureValidateButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}

			public void focusGained(FocusEvent e) {
				//set the color and border of the button
				structureValidateButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		structureValidateButton.addKeyListener(new StructureValidationButtonListener());
		structureValidateButton.addActionListener(new StructureValidationButtonListener());
		//add components to the panel
		rightPanel.add(primaryKeyValidateButton);
		rightPanel.add(structureValidateButton);
		//set the position of the panel and background
		rightPanel.setLocation(480, 124);
		rightPanel.setSize(220, 170);
		rightPanel.setBackground(Color.white);
		//add panels to the parent panel
		xmlGenerationPanel.add(rightPanel);
		
		//Error of preschema rules
		middlePanel = new JPanel();
		preschemaErrors = new JTextField(40);
		preschemaErrors.setLocation(35, 30);
		preschemaErrors.setSize(200, 20);
		//restore the previously chosen directory for key validation errors
		if (keyValErr != null) {
			preschemaErrors.setText(keyValErr);
		}
		//get the image path using classloader resource
		browseUrl = classLoader.getResource("images/btn_browse.gif");
		preschemabrowseButton = new JButton(new ImageIcon(browseUrl));
		preschemabrowseButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		preschemabrowseButton.setLocation(250, 25);
		preschemabrowseButton.setSize(68, 26);
		preschemabrowseButton.setBackground(Color.decode("#CDC9C9"));
		preschemabrowseButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				//set the color and border of the button
				preschemabrowseButton.setBorder(new LineBorder(Color.GRAY));
			}

			public void focusGained(FocusEvent e) {
				//set the color and border of the button
				preschemabrowseButton.setBorder(new LineBorder(Color.RED));
			}
		});
		preschemabrowseButton.addKeyListener(new BrowseButtonListener());
		preschemabrowseButton.addActionListener(new BrowseButtonListener());
		middlePanel.add(preschemaErrors);
		middlePanel.add(preschemabrowseButton);
		middlePanel.setLayout(null);
		//set the position and size of the panel
		middlePanel.setLocation(18, 110);
		middlePanel.setSize(450, 65);
		//set the border, color and font
		middlePanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")),
				"Directory For Saving Key Validation Check Errors", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Calibri (Body)", Font.BOLD, 14)));
		middlePanel.setBackground(Color.white);
		//add the panel to the parent panel
		xmlGenerationPanel.add(middlePanel);
		
		
		//Structural rules errors
		structureErrors = new JTextField(40);
		//set the text field position and size
		structureErrors.setLocation(35, 30);
		structureErrors.setSize(200, 20);
		//set the enable for text field to false
		structureErrors.setEnabled(false);
		//restore the previously chosen directory for structure validation errors
		if (strErr != null) {
			structureErrors.setText(strErr);
		}
		//set the image path to the button
		structurebrowseButton = new JButton(new ImageIcon(browseUrl));
		structurebrowseButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		structurebrowseButton.setLocation(250, 26);
		structurebrowseButton.setSize(68, 26);
		structurebrowseButton.setBackground(Color.decode("#CDC9C9"));
		structurebrowseButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				structurebrowseButton.setBorder(new LineBorder(Color.GRAY));
			}

			public void focusGained(FocusEvent e) {
				structurebrowseButton.setBorder(new LineBorder(Color.RED));
			}
		});
		structurebrowseButton.addKeyListener(new StructureBrowseButtonListener());
		structurebrowseButton.addActionListener(new StructureBrowseButtonListener());
		//set the button enable to false
		structurebrowseButton.setEnabled(false);
		bottomPanel = new JPanel();
		//set the layout to null
		bottomPanel.setLayout(null);
		//add components to the panel
		bottomPanel.add(structureErrors);
		bottomPanel.add(structurebrowseButton);
		//set the position, size, color, border and font
		bottomPanel.setLocation(18, 200);
		bottomPanel.setSize(450, 65);
		bottomPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")),
				"Directory For Saving Structure Validation Errors", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Calibri (Body)", Font.BOLD, 14)));
		bottomPanel.setBackground(Color.white);
		//add the bottom panel to the panel 
		xmlGenerationPanel.add(bottomPanel);
		
		//get the image path using classloader resource
		backUrl = classLoader.getResource("images/btn_back.gif");
		//set the image path
		previousButton = new JButton(new ImageIcon(backUrl));
		previousButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		previousButton.setBackground(Color.decode("#CDC9C9"));
		previousButton.setBorder(new OvalBorder());
		//set the position and size of the button
		previousButton.setLocation(45, 10);
		previousButton.setSize(68, 26);
		previousButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				//set the color and border of the button
				previousButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}

			public void focusGained(FocusEvent e) {
				//set the color and border of the button
				previousButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		// Back is always enabled, so the user can leave this screen before running any validation.
		previousButton.addKeyListener(new BackButtonListener());
		previousButton.addActionListener(new BackButtonListener());
		//get the image path using classloader resource
		nextUrl = classLoader.getResource("images/btn_next.gif");
		//set the image path to the button
		nextButton = new JButton(new ImageIcon(nextUrl));
		nextButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		nextButton.setBackground(Color.decode("#CDC9C9"));
		nextButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				nextButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}

			public void focusGained(FocusEvent e) {
				nextButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		nextButton.addKeyListener(new NextButtonListener());
		nextButton.addActionListener(new NextButtonListener());
		//set the border, position, size and enabled
		nextButton.setBorder(new OvalBorder());
		nextButton.setLocation(135, 10);
		nextButton.setSize(68, 26);
		// Next stays off until a key validation with no errors. Structural validation results
		// never change it.
		nextButton.setEnabled(false);
		footerPanel = new JPanel();
		//set the layout of the panel to null
		footerPanel.setLayout(null);
		//add the components to the panel
		footerPanel.add(nextButton);
		footerPanel.add(previousButton);
		//set the  postion and size of the panel
		footerPanel.setLocation(120, 300);
		footerPanel.setSize(250, 50);
		footerPanel.setBackground(Color.white);
		//add the footer panel to the parent panel
		xmlGenerationPanel.add(footerPanel);
		//repaint the frame
		jFrame.repaint();
		//request focus the frame
		jFrame.requestFocus();
	}

	/*************************************************************************
	 * inner class for handling event occured,when back button is clicked
	 **************************************************************************/

	public class BackButtonListener implements ActionListener, KeyListener {

		/**
		 * Goes back to the reporting format screen. The version string must equal "2.0" exactly to
		 * open ReportingFormat; any other value, such as "1.0", opens ReportingFormatVr1. The
		 * folder fields are not saved into the VO here, so the VO keeps whatever was stored by an
		 * earlier Next.
		 */
		public void doIt() {
			logger.info("Back to reporting format selection.");
			if(importOptionsDetailsVO.getVersion().equals("2.0")){
				ReportingFormat reportingFormat = new ReportingFormat(importOptionsDetailsVO);
				reportingFormat.getReportingFormatUI();
			}
			else{
				ReportingFormatVr1 reportingFormatVr1 = new ReportingFormatVr1(importOptionsDetailsVO);
				reportingFormatVr1.getReportingFormatUI();
			}
			jFrame.repaint();
		}

		public void actionPerformed(ActionEvent ae) {
			doIt();
		}

		public void keyTyped(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		/**
		 * Enter on the focused button runs the same step as a click.
		 */
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				doIt();
			}
		}

	}
	
	/*************************************************************************
	 * inner class for handling event occured,when 
	 * structure Validation is clicked
	 **************************************************************************/
	class StructureValidationButtonListener implements
			ActionListener, KeyListener {

		/**
		 * Runs the structural validation once the key step has enabled this button. It needs a
		 * non-empty structure folder path. The validator is picked by report type, version and
		 * reporting format; it is given the values read from the files, the folder path and the
		 * file report type. Any non-empty result counts as failure. Both outcomes end with a
		 * dialog and the default cursor, and neither changes which controls are enabled.
		 */
		public void doIt() {
			try {
			waitCursorIsShowing = true;
			// The wait cursor is set before anything else, so every exit below must restore the
			// default cursor.
			jFrame.setCursor(waitCursor);
			//if the structure error textfield is empty, show a message to the users and stop the process
			if((structureErrors.getText()).equals("")||(structureErrors.getText())==null)
			{
			JOptionPane.showMessageDialog(importOptionsDetailsVO.getFrame(),
					"Please Select Directory For Saving Structure Errors", "Error",
					JOptionPane.ERROR_MESSAGE);
			waitCursorIsShowing = false;
			jFrame.setCursor(defaultCursor);
			return;
			}
			logger.info("Directory selected by user for saving key structural errors : "+structureErrors.getText());
			// Map of the values loaded from the import files, shared by both validations.
			HashMap readValuesFromFiles = importFileDetailsVO.getHashMap();
			//get the object for validator of the report
			ValidationFactory structureValidationFactory = new ValidationFactory();
			//perform the structure validation for the report and check whether it reported any errors
			if(structureValidationFactory.getStructureValidator(importOptionsDetailsVO.getReportType(),importOptionsDetailsVO.getVersion(),reportingFormat)
					.StructureValidationErrorReport(readValuesFromFiles,structureErrors.getText(),importFileDetailsVO.getRptType()).size()>0)
			{
				logger.info("Structure validation check completed with errors");
				JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),"Structure Validation Completed With Errors","Error",JOptionPane.ERROR_MESSAGE);
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				return;
			}
			logger.info("Structure validation check completed successfully");
			JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),"Structure Validation Completed Successfully","Success",JOptionPane.INFORMATION_MESSAGE);
			waitCursorIsShowing = false;
			jFrame.setCursor(defaultCursor);
			}
			catch (RGSUException rgsuException) {
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				rgsuException.showMessage(importFileDetailsVO.getFrame());
			}
		}

		public void actionPerformed(ActionEvent ae) {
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
	
	
	/*************************************************************************
	 * inner class for handling event occured,when Pre Schema Validation
	 ****************************************************************************/
	class PrimaryKeyValidationButtonListener implements ActionListener, KeyListener {

		/**
		 * Runs the key validation over the imported values. If errors come back, a flat-file error
		 * report is written to the chosen folder and the later steps stay locked. With no errors
		 * it enables the structure field, its browse button, the structural validation button and
		 * Next. Nothing here disables them again, so once unlocked they stay on even if a later
		 * key validation reports errors.
		 */
		public void doIt() {
			waitCursorIsShowing = true;
			jFrame.setCursor(waitCursor);
			try {
			//if the key error textfield is empty, show a message to the users and stop the process
			if((preschemaErrors.getText()).equals("")||(preschemaErrors.getText())==null)
			{
			JOptionPane.showMessageDialog(importOptionsDetailsVO.getFrame(),
					"Please Select Directory For Saving Primary Key Errors", "Error",
					JOptionPane.ERROR_MESSAGE);
			waitCursorIsShowing = false;
			jFrame.setCursor(defaultCursor);
			return;
			}
			logger.info("Directory selected by user for saving key validation errors : "+preschemaErrors.getText());
			// Replaced by the validator's result on the next statement; only that returned set is
			// used.
			HashSet errorReport = new HashSet();
			//get the object for validator of the report
			ValidationFactory primaryKeyValidationFactory = new ValidationFactory();
			//perform the primary key validation for the report
			errorReport = primaryKeyValidationFactory.getPrimaryKeyValidator(importOptionsDetailsVO.getReportType(),importOptionsDetailsVO.getVersion(),reportingFormat)
					.validatePreSchemaRules(importFileDetailsVO.getHashMap(),importFileDetailsVO.getRptType());
		
			//check for the errors for the report generated.
			if(errorReport.size()>0)
			{
				new FlatFileErrorReport();
				// The error set, the chosen folder path and the report type are passed so the
				// report is written into the folder the user picked.
				FlatFileErrorReport.generateFlatFileErrorReport(errorReport,preschemaErrors.getText(),importOptionsDetailsVO.getReportType());				
				logger.info("Key validation check completed with errors");
				JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),"Key Validation Check Completed With Errors","Error",JOptionPane.ERROR_MESSAGE);
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				return;
			}
			
			// Reached only with an empty error set. It unlocks the structural step and, on the
			// next lines, Next.
			structureErrors.setEnabled(true);
			structureValidateButton.setEnabled(true);
			structurebrowseButton.setEnabled(true);
			waitCursorIsShowing = false;
			jFrame.setCursor(defaultCursor);
			nextButton.setEnabled(true);
			logger.info("Key validation check completed successfully");
			JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),"Key Validation Check Completed Successfully","Success",JOptionPane.INFORMATION_MESSAGE);
			waitCursorIsShowing = false;
			jFrame.setCursor(defaultCursor);
			}
			catch (RGSUException rgsuException) {
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				rgsuException.showMessage(importFileDetailsVO.getFrame());
			}
		}

		public void actionPerformed(ActionEvent ae) {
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
	
	/*************************************************************************
	 * inner class for handling event occured,when next button is clicked
	 **************************************************************************/
	class NextButtonListener implements ActionListener, KeyListener {

		/**
		 * Saves this screen's state into the shared VO, then opens the next screen. The bottom
		 * panel is stored as the VO's bottom panel, which the constructor reads into middlePanel
		 * on a later visit. Both folder texts are stored so a return restores them. The branch is
		 * chosen by comparing strings without regard to case.
		 */
		public void doIt() {
			importOptionsDetailsVO.setRightpanel(rightPanel);
			importOptionsDetailsVO.setBottomPanel(bottomPanel);
			importOptionsDetailsVO.setImagePanel(imagePanel);
			importOptionsDetailsVO.setParentpanel(xmlGenerationPanel);
			importOptionsDetailsVO.setKryValErr(preschemaErrors.getText());
			importOptionsDetailsVO.setStrErr(structureErrors.getText());
			//Ask the users for batch number for
			// reportingFormat CTR APPSO and STRAPPSO loaded from external text files. 
			if(dataSourceType.equalsIgnoreCase("External Text Files Version 1.0") && (reportingFormat.equalsIgnoreCase("CTR APPSO") || reportingFormat.equalsIgnoreCase("STRAPPSO"))){
				GetBatchNumUI batchNumUI = new GetBatchNumUI(importOptionsDetailsVO, importFileDetailsVO);
				batchNumUI.getBatchNum();
			}
			else{
				// Handed whatever the batchNumberVO field holds at this point.
				SavingXmlUI savingXmlUI = new SavingXmlUI(importOptionsDetailsVO, importFileDetailsVO, batchNumberVO);
			    savingXmlUI.getSavingXMLDirectory();
			}
		}

		public void actionPerformed(ActionEvent ae) {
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
	
	/*************************************************************************
	 * inner class for handling event occured,when browse directory is clicked
	 **************************************************************************/
	public class StructureBrowseButtonListener implements ActionListener, KeyListener {
	
		
		/**
		 * Lets the user pick the folder for structural error output. The chooser allows only
		 * directories and opens at the working directory. On approval the field is set to the
		 * absolute path of the picked folder. For example, browsing in C:\data and picking out
		 * gives C:\data\out.
		 */
		public void doIt() {
			JDialog.setDefaultLookAndFeelDecorated(true);

			JFileChooser chooser = new JFileChooser();
			chooser.setCurrentDirectory(fCurrentDirectory);
			// setting fileChooser as directory chooser
			try {
				// Directory-only mode, so getSelectedFile names a folder rather than a file.
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			} catch (IllegalArgumentException iae) {
				iae.printStackTrace();
			}

			// Cancel or a dialog error returns here and leaves the field's text unchanged.
			int choice = chooser.showOpenDialog(directoryChooserPanel);
			// checking user approval
			if (choice != JFileChooser.APPROVE_OPTION)
				return;
			// Setting TextField as the Directory path and file name
			structureErrors.setText(chooser.getSelectedFile().getAbsolutePath());			  
		}

		public void actionPerformed(ActionEvent ae) {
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
	
	/*************************************************************************
	 * inner class for handling event occured,when browse directory is clicked
	 **************************************************************************/
	public class BrowseButtonListener implements ActionListener, KeyListener {
	
		
		/**
		 * Same steps as the structure browse listener, but the result goes into the key error
		 * field, whose text PrimaryKeyValidationButtonListener checks and uses as the report
		 * folder.
		 */
		public void doIt() {
			JDialog.setDefaultLookAndFeelDecorated(true);
			JFileChooser chooser = new JFileChooser();
			chooser.setCurrentDirectory(fCurrentDirectory);
			// setting fileChooser as directory chooser
			try {
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			} catch (IllegalArgumentException iae) {
				iae.printStackTrace();
			}
		
			// Any result other than approval leaves the key error path as it was.
			int choice = chooser.showOpenDialog(directoryChooserPanel);
			// checking user approval
			if (choice != JFileChooser.APPROVE_OPTION)
				return;
		
			// Setting TextField as the Directory path and file name
			preschemaErrors.setText(chooser.getSelectedFile().getAbsolutePath());
			
		}

		public void actionPerformed(ActionEvent ae) {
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
