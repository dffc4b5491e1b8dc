/*
 * Builds the reporting-format step of a Swing wizard and hands the user's choice on to validation
 * and file mapping. The constructor takes the frame and the shared panels from an
 * ImportOptionsDetailsVO. getReportingFormatUI then clears those panels and refills them with
 * absolutely positioned controls: a label for the data source type, nine mutually exclusive format
 * radio buttons, back and next buttons, and a directory field with a browse button. It must run
 * before any listener fires, because the listeners read the components it creates. Next writes the
 * chosen format, report type, directory and panels back into the same VO, validates the directory
 * through a factory-chosen validator and converter, and opens MapDataFile. Back rebuilds the
 * earlier screen, and Browse fills the directory field.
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
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;
import org.veltenia.rgu.application.ReportGenerationApplication;
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.converter.vo2datamap.Bean2DataMapConverter;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.ui.factory.PreImportValidationFactory;
import org.veltenia.rgu.validation.preimport.PreImportValidation;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;
import org.veltenia.rgu.vo.ui.ImportValidationFactoryVO;

/**  UI Component to get XML reporting format details as input from users
 * <p><b>Classes used:</b>
 * <ul>
 * <li>org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO: For data transfer between classes. </li>
 * <li>org.veltenia.rgu.exception.*:  For handling all known exceptions. </li>
 * </ul>
 */
public class ReportingFormatVr1 {

	/**
	 * Log4j logger used by Back and Next to record navigation and the user's choices.
	 */
	Logger logger=Logger.getLogger(ReportingFormatVr1.class);
	
	/**
	 * Shared wizard state: read in the constructor and in getReportingFormatUI, written by Next
	 * and Browse, and passed to MapDataFile, so later screens see what this one stored.
	 */
	ImportOptionsDetailsVO importOptionsDetailsVO;

	/**
	 * Frame that hosts every screen; it is repainted after rebuilding and carries the wait cursor
	 * during Next.
	 */
	JFrame jFrame;

	/**
	 * These panels come from the VO and are reused by other screens, so each build starts by
	 * clearing them. bottomPanel is the exception: it is created fresh on every build and then
	 * stored into the VO by Next.
	 */
	private JPanel xmlGenerationPanel = null;
	private JPanel imagePanel=null;
	private JPanel leftPanel = null;
	private JPanel rightPanel = null;
	private JPanel bottomPanel = null;

	/**
	 * Used only as the text of the value label at the top of the screen.
	 */
	private String dataSourceType;

	/**
	 * The STR options; with the CTR and CCR buttons below they form one ButtonGroup, and Next
	 * tests them in declaration order.
	 */
	private JRadioButton strForBank = null;
	private JRadioButton strForInsurance = null;
	private JRadioButton strForIntermediaries = null;
	private JRadioButton strForAuthorizedPerson = null;

	private JRadioButton ctrForBank = null;
	private JRadioButton ctrForInsurance = null;
	private JRadioButton ctrForIntermediaries = null;
	private JRadioButton ctrForAuthorizedPerson = null;
	private JRadioButton ccrForBank = null;


	/**
	 * Holds the data directory. It starts with the configured default or the VO's earlier
	 * selection, and Next reads it.
	 */
	private JTextField directory = null;

	private JButton browseButton = null;
	private JButton previousButton = null;
	/**
	 * Parent component passed to the file chooser dialog.
	 */
	JPanel directoryChooserPanel = new JPanel();
	String sCurrentDirectory = ".";
	/**
	 * Starting folder for the file chooser, the process working directory ("."); the shown code
	 * never changes it, so every browse opens there.
	 */
	File fCurrentDirectory = new File(sCurrentDirectory);
	
	/**
	 * Starts as the configured default path and is overwritten by Next with the directory that is
	 * actually used.
	 */
	String dataPath=""; 
	/**
	 * Set in getReportingFormatUI and used to load the button images from the classpath root.
	 */
	ClassLoader classLoader =null;
	URL nextUrl = null;
	URL backUrl = null;
	URL browseUrl = null;
	JButton nextButton = null;
	/**
	 * Set true whenever the wait cursor is applied and false on every path that restores the
	 * default cursor.
	 */
	private boolean waitCursorIsShowing;
	
	/**
	 * Both cursors are created once and swapped on the frame around Next's work.
	 */
	private Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
	private Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	/**
	 * <p><b>Detailed Description:</b><br>
	 * Constructors used to get the data transfer OD, and the various panels to show the details. 
	 * 
	 * @param importOptionsDetailsVO
	 */
	public ReportingFormatVr1 (ImportOptionsDetailsVO importOptionsDetailsVO) {

		// Copies references only; all panel and frame fields must be non-null in the VO, or
		// getReportingFormatUI fails with a NullPointerException on first use.
		this.dataSourceType = importOptionsDetailsVO.getDataSourceType();

		this.importOptionsDetailsVO = importOptionsDetailsVO;

		this.jFrame = importOptionsDetailsVO.getFrame();

		this.xmlGenerationPanel = importOptionsDetailsVO.getParentpanel();

		this.leftPanel = importOptionsDetailsVO.getLeftpanel();

		this.rightPanel = importOptionsDetailsVO.getRightpanel();

		this.imagePanel=importOptionsDetailsVO.getImagePanel();

		
	}


	/**
	 * Rebuilds the whole screen on the shared parent panel. It adds imagePanel, leftPanel,
	 * rightPanel and a new bottomPanel in that order, then repaints the frame. It can be called
	 * again, for example when returning to this step, because each panel is cleared before it is
	 * refilled.
	 */
	public void getReportingFormatUI () {
		
		// Image resources are looked up through the thread's context class loader, so the images
		// must be on the runtime classpath.
		classLoader =Thread.currentThread().getContextClassLoader();

		
		// Removes the previous screen's components from the reused parent before this screen's
		// panels are added back.
		xmlGenerationPanel.removeAll();


		dataPath=PropertiesFileHandler.readValue("default_data_file_path");

		JLabel dataSourceTypeLabel = new JLabel ("Data source type : ");
		dataSourceTypeLabel.setFont( new Font("Calibri (Body)", Font.BOLD, 14));
		dataSourceTypeLabel.setLocation(0, 0);
		dataSourceTypeLabel.setSize(300, 30);

		JLabel dataSourceTypeValueLabel = new JLabel (dataSourceType);
		dataSourceTypeValueLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		// x = 135 places the value just right of the 300-wide bold label's text, at the same row
		// height.
		dataSourceTypeValueLabel.setLocation(135, 2);
		dataSourceTypeValueLabel.setSize(300, 30);

		imagePanel.removeAll();
		// With a null layout, each child is shown only where setLocation and setSize put it; a
		// child added without a size is zero by zero and invisible.
		imagePanel.setLayout(null);
		imagePanel.add(dataSourceTypeLabel);
		imagePanel.add(dataSourceTypeValueLabel);
		imagePanel.setBackground(Color.white);
		imagePanel.setLocation(50, 10);
		imagePanel.setSize(600,30);
		xmlGenerationPanel.add(imagePanel);

		leftPanel.removeAll();
		leftPanel.setBackground(Color.white);

		// Rows are spaced 25 px apart, from y = 30 to y = 230, with each label at x = 40 beside
		// its 20-px button. This button is preselected, so the group always starts with a choice.
		strForBank= new JRadioButton();
		strForBank.setSelected(true);
		strForBank.setLocation(10, 30);
		strForBank.setSize(20, 17);
		strForBank.setBackground(Color.white);
		// Enter selects the focused option; the same key and focus listener pair is repeated for
		// all nine buttons.
		strForBank.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					strForBank.setSelected(true);

			}});
		// Radio buttons do not paint their border by default, so switching it on only while
		// focused acts as the keyboard focus marker.
		strForBank.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				strForBank.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				strForBank.setBorderPainted(true);

			} 

		});
		leftPanel.add(strForBank);

		JLabel strForBankLabel = new JLabel ("STR For Banks");
		strForBankLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		strForBankLabel.setLocation(40, 30);
		strForBankLabel.setSize(200, 15);
		leftPanel.add(strForBankLabel);

		strForInsurance= new JRadioButton();
		strForInsurance.setLocation(10, 55);
		strForInsurance.setSize(20, 17);
		strForInsurance.setBackground(Color.white);
		strForInsurance.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					strForInsurance.setSelected(true);

			}});
		strForInsurance.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				strForInsurance.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				strForInsurance.setBorderPainted(true);

			} 

		});
		leftPanel.add(strForInsurance);

		JLabel strForInsuranceLabel = new JLabel ("STR For Insurance");
		strForInsuranceLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		strForInsuranceLabel.setLocation(40, 55);
		strForInsuranceLabel.setSize(200, 15);
		leftPanel.add(strForInsuranceLabel);

		strForIntermediaries = new JRadioButton();
		strForIntermediaries.setLocation(10, 80);
		strForIntermediaries.setSize(20, 17);
		strForIntermediaries.setBackground(Color.white);
		strForIntermediaries.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					strForIntermediaries.setSelected(true);

			}});
		strForIntermediaries.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				strForIntermediaries.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				strForIntermediaries.setBorderPainted(true);

			} 

		});
		leftPanel.add(strForIntermediaries);

		JLabel strForIntermediariesLabel = new JLabel ("STR For Intermediaries");
		strForIntermediariesLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		strForIntermediariesLabel.setLocation(40, 80);
		strForIntermediariesLabel.setSize(200, 15);
		leftPanel.add(strForIntermediariesLabel);

		strForAuthorizedPerson = new JRadioButton();
		strForAuthorizedPerson.setLocation(10, 105);
		strForAuthorizedPerson.setSize(20, 17);
		strForAuthorizedPerson.setBackground(Color.white);
		strForAuthorizedPerson.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					strForAuthorizedPerson.setSelected(true);

			}});
		strForAuthorizedPerson.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				strForAuthorizedPerson.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				strForAuthorizedPerson.setBorderPainted(true);

			} 

		});
		leftPanel.add(strForAuthorizedPerson);

		JLabel strForAuthorizedPersonLabel = new JLabel ("STR For Authorized Persons and PSOs");
		strForAuthorizedPersonLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		strForAuthorizedPersonLabel.setLocation(40, 105);
		strForAuthorizedPersonLabel.setSize(250, 15);
		leftPanel.add(strForAuthorizedPersonLabel);



		ctrForBank = new JRadioButton();
		// This button is also marked selected, but strForBank joins the group first.
		// ButtonGroup.add clears any newly added button that is already selected once the group
		// has a selection, so strForBank stays the only default.
		ctrForBank.setSelected(true);
		ctrForBank.setLocation(10, 130);
		ctrForBank.setSize(20, 17);
		ctrForBank.setBackground(Color.white);
		ctrForBank.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					ctrForBank.setSelected(true);

			}});
		ctrForBank.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				ctrForBank.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				ctrForBank.setBorderPainted(true);

			} 

		});
		leftPanel.add(ctrForBank);

		JLabel ctrForBankLabel = new JLabel ("CTR For Banks");
		ctrForBankLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		ctrForBankLabel.setLocation(40, 130);
		ctrForBankLabel.setSize(200, 15);
		leftPanel.add(ctrForBankLabel);

		ctrForInsurance = new JRadioButton();
		ctrForInsurance.setLocation(10, 155);
		ctrForInsurance.setSize(20, 17);
		ctrForInsurance.setBackground(Color.white);
		ctrForInsurance.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					ctrForInsurance.setSelected(true);

			}});
		ctrForInsurance.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				ctrForInsurance.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				ctrForInsurance.setBorderPainted(true);

			} 

		});
		leftPanel.add(ctrForInsurance);

		JLabel ctrForInsuranceLabel = new JLabel ("CTR For Insurance");
		ctrForInsuranceLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		ctrForInsuranceLabel.setLocation(40, 155);
		ctrForInsuranceLabel.setSize(200, 15);
		leftPanel.add(ctrForInsuranceLabel);

		ctrForIntermediaries = new JRadioButton();
		ctrForIntermediaries.setLocation(10, 180);
		ctrForIntermediaries.setSize(20, 17);
		ctrForIntermediaries.setBackground(Color.white);
		ctrForIntermediaries.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					ctrForIntermediaries.setSelected(true);

			}});
		ctrForIntermediaries.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				ctrForIntermediaries.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				ctrForIntermediaries.setBorderPainted(true);

			} 

		});
		leftPanel.add(ctrForIntermediaries);

		JLabel ctrForIntermediariesLabel = new JLabel ("CTR For Intermediaries");
		ctrForIntermediariesLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		ctrForIntermediariesLabel.setLocation(40, 180);
		ctrForIntermediariesLabel.setSize(200, 15);
		leftPanel.add(ctrForIntermediariesLabel);

		ctrForAuthorizedPerson = new JRadioButton();
		ctrForAuthorizedPerson.setLocation(10, 205);
		ctrForAuthorizedPerson.setSize(20, 17);
		ctrForAuthorizedPerson.setBackground(Color.white);
		ctrForAuthorizedPerson.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					ctrForAuthorizedPerson.setSelected(true);

			}});
		ctrForAuthorizedPerson.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				ctrForAuthorizedPerson.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				ctrForAuthorizedPerson.setBorderPainted(true);

			} 

		});
		leftPanel.add(ctrForAuthorizedPerson);

		JLabel ctrForAuthorizedPersonLabel = new JLabel ("CTR For Authorized Persons and PSOs");
		ctrForAuthorizedPersonLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		ctrForAuthorizedPersonLabel.setLocation(40, 205);
		ctrForAuthorizedPersonLabel.setSize(250, 15);
		leftPanel.add(ctrForAuthorizedPersonLabel);

		ccrForBank = new JRadioButton();
		ccrForBank.setLocation(10, 230);
		ccrForBank.setSize(20, 17);
		ccrForBank.setBackground(Color.white);
		ccrForBank.addKeyListener(new KeyListener(){
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
					ccrForBank.setSelected(true);

			}});
		ccrForBank.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				ccrForBank.setBorderPainted(false);

			}

			@Override
			public void focusGained(FocusEvent arg0) {
				ccrForBank.setBorderPainted(true);

			} 

		});
		leftPanel.add(ccrForBank);

		JLabel ccrForBankLabel = new JLabel ("CCR For Banks");
		ccrForBankLabel.setFont( new Font("Calibri (Body)", Font.PLAIN, 13));
		ccrForBankLabel.setLocation(40, 230);
		ccrForBankLabel.setSize(200, 15);
		leftPanel.add(ccrForBankLabel);
		
		xmlGenerationPanel.add(leftPanel);

		// Makes the nine options mutually exclusive. The group is local, but each button's model
		// keeps a reference to it, so the grouping lasts after this method returns.
		ButtonGroup group = new ButtonGroup();
		group.add(strForBank);
		group.add(strForInsurance);
		group.add(strForIntermediaries);
		group.add(strForAuthorizedPerson);
		group.add(ctrForBank);
		group.add(ctrForInsurance);
		group.add(ctrForIntermediaries);
		group.add(ctrForAuthorizedPerson);
		group.add(ccrForBank);



	

		// A height of 260 fits the last row at y = 230 plus its 15-px label, inside the titled
		// border.
		leftPanel.setLocation(90, 50);
		leftPanel.setSize(290, 260);



		leftPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")),"Select Reporting Format", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri (Body)", Font.BOLD, 14)));



		// Cleared and set to null layout so the two buttons sit at fixed x = 10 and x = 100.
		rightPanel.removeAll();
		rightPanel.setLayout(null);
		
		backUrl = classLoader.getResource("images/btn_back.gif");

		previousButton = new JButton(new ImageIcon(backUrl));
		previousButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		previousButton.setBackground(Color.decode("#CDC9C9"));
		previousButton.setBorder(new OvalBorder());
		previousButton.setActionCommand("previous");
		previousButton.setLocation(10,5 );
		previousButton.setSize(68, 26);

		// The oval border turns red while the button has focus and gray when focus leaves.
		previousButton.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				previousButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));	 
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				previousButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}

		});

		// Separate listener instances handle Enter and action events; both call the same doIt,
		// which holds no per-instance state.
		previousButton.addKeyListener(new BackButtonListener());

		previousButton.addActionListener(new BackButtonListener());

		nextUrl = classLoader.getResource("images/btn_next.gif");
		
		nextButton = new JButton(new ImageIcon(nextUrl));
		nextButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		nextButton.setBackground(Color.decode("#CDC9C9"));
		nextButton.setActionCommand("next");


		nextButton.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				nextButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));	 
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				nextButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}

		});

		nextButton.addKeyListener(new NextButtonListener());

		nextButton.addActionListener(new NextButtonListener());


		nextButton.setBorder(new OvalBorder());
		nextButton.setLocation(100,5 );
		nextButton.setSize(68, 26);
		rightPanel.add(previousButton);
		rightPanel.add(nextButton);
		rightPanel.setLocation(480, 331);
		rightPanel.setSize(200, 40);
		rightPanel.setBackground(Color.white);
		xmlGenerationPanel.add(rightPanel);

		// A new panel on every build, unlike the others. Next saves this instance into the VO so
		// later screens reach the current one.
		bottomPanel = new JPanel();


		// The column count does not affect size here; the null layout on bottomPanel uses the
		// explicit 200 by 20 bounds.
		directory=new JTextField(40);

		directory.setText(dataPath);

		bottomPanel.add(directory);

		directory.setLocation(35, 30);
		directory.setSize(200, 20);

		browseUrl = classLoader.getResource("images/btn_browse.gif");
		
		browseButton =new JButton (new ImageIcon(browseUrl));
		browseButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		browseButton.setLocation(250, 26);
		browseButton.setSize(68,26);
		browseButton.setBackground(Color.decode("#CDC9C9"));


		browseButton.addFocusListener(new FocusListener(){

			@Override
			public void focusLost(FocusEvent arg0) {
				browseButton.setBorder(new LineBorder(Color.GRAY));	 
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				browseButton.setBorder(new LineBorder(Color.RED));
			}

		});

		// Enter or a click opens the directory chooser, which writes its result into both the
		// field and the VO.
		browseButton.addKeyListener(new BrowseButtonListener());

		browseButton.addActionListener(new BrowseButtonListener());


		bottomPanel.setLayout(null);

		bottomPanel.add(browseButton);

		bottomPanel.setLocation(90, 310);

		bottomPanel.setSize(370, 65);

		bottomPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")),"Select Directory For External Text Files", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Calibri (Body)", Font.BOLD, 14)));

		bottomPanel.setBackground(Color.white);

		xmlGenerationPanel.add(bottomPanel);

		// A directory saved in the VO by Browse wins over the default, so returning to this screen
		// shows the user's last choice.
		if(importOptionsDetailsVO.getSelectedDirectory()!=null&& !importOptionsDetailsVO.getSelectedDirectory().equalsIgnoreCase("")) {

			directory.setText(importOptionsDetailsVO.getSelectedDirectory());

		}

		// Repaints the frame so the replaced components appear.
		jFrame.repaint();	

	}

	/**
	 * Returns the wizard to the data source type step.
	 */
	public class BackButtonListener implements ActionListener,KeyListener {

		/**
		 * Logs the move, repaints, and asks a new ReportGenerationApplication to rebuild the
		 * earlier screen in the same frame, passing 1 as its step argument.
		 */
		public void doIt(){
			ReportGenerationApplication reportGenerationApplication=new ReportGenerationApplication();

			logger.info("Back to data source type selection.");
			
			jFrame.repaint();	

			reportGenerationApplication.getBackJFrame(jFrame, 1);


		}

		@Override
		public void actionPerformed(ActionEvent evt) {

			doIt();
		}

		@Override
		public void keyTyped(KeyEvent e) {

		}

		@Override
		public void keyReleased(KeyEvent e) {

		}

		/**
		 * Only Enter triggers the step; other keys are ignored.
		 */
		@Override
		public void keyPressed(KeyEvent e) {

			if(e.getKeyCode()==KeyEvent.VK_ENTER)
				doIt();
		}

	}
	/**
	 * Runs the forward step: captures the selection, validates the directory, saves the data, and
	 * opens MapDataFile.
	 */
	class NextButtonListener implements ActionListener,KeyListener{

		/**
		 * The wait cursor is set first, and every exit path below restores the default cursor: no
		 * selection, validation errors, success, and both catch blocks. A new early return must do
		 * the same, or the frame is left showing the wait cursor.
		 */
		public void doIt(){


			waitCursorIsShowing=true;
			jFrame.setCursor(waitCursor);

			ImportFileDetailsVO importFileDetailsVO = new ImportFileDetailsVO();
			// A non-empty field wins. With an empty field, the default path is read again from the
			// properties after a handler is built for Settings.properties.
			if(!directory.getText().equals("") && directory.getText()!=null) {
				dataPath = directory.getText();
			} else {
				new PropertiesFileHandler("Settings.properties");  
				dataPath=PropertiesFileHandler.readValue("default_data_file_path");
			}
			// The same directory goes into both VOs; the file VO is what the validator and
			// converter receive.
			importFileDetailsVO.setLocationDirectory(dataPath);
			importFileDetailsVO.setFrame(jFrame);

			// The current panels are stored back so the next screen can reuse and clear them, just
			// as this one did.
			importOptionsDetailsVO.setLeftpanel(leftPanel);
			importOptionsDetailsVO.setRightpanel(rightPanel);
			
			importOptionsDetailsVO.setBottomPanel(bottomPanel);
			importOptionsDetailsVO.setImagePanel(imagePanel);
			importOptionsDetailsVO.setParentpanel(xmlGenerationPanel);
			importOptionsDetailsVO.setLocationDirectory(dataPath);

			// The first selected button in this fixed order picks the format code and report type.
			// For example, ccrForBank gives format "CCRBANK" and type "CCR_Vr1", and all four STR
			// buttons share type "STR". The factory below depends on these exact strings.
			if(strForBank.isSelected()){
				importOptionsDetailsVO.setReportingFormat("STRBANK");
				importOptionsDetailsVO.setReportType("STR");
				}

			else if(strForInsurance.isSelected()){
				importOptionsDetailsVO.setReportingFormat("STRINSURANCE");
				importOptionsDetailsVO.setReportType("STR");
				} 
			else if(strForIntermediaries.isSelected()){
				importOptionsDetailsVO.setReportingFormat("STRINTERMEDIARIES");
				importOptionsDetailsVO.setReportType("STR");
				}
			else if(strForAuthorizedPerson.isSelected()){
				importOptionsDetailsVO.setReportingFormat("STRAPPSO");
				importOptionsDetailsVO.setReportType("STR");
				}	
			else if(ctrForBank.isSelected()){
				importOptionsDetailsVO.setReportingFormat("CTRBANK");
				importOptionsDetailsVO.setReportType("CTR");
				}
			else if(ctrForInsurance.isSelected()){
				importOptionsDetailsVO.setReportingFormat("CTRINSURANCE");
				importOptionsDetailsVO.setReportType("CTR");
				}
			else if(ctrForIntermediaries.isSelected()){
				importOptionsDetailsVO.setReportingFormat("CTRINTERMEDIARIES");
				importOptionsDetailsVO.setReportType("CTR");
				}
			else if(ctrForAuthorizedPerson.isSelected()){
				importOptionsDetailsVO.setReportingFormat("CTR APPSO");
				importOptionsDetailsVO.setReportType("CTR");
				}
			else if(ccrForBank.isSelected()){
				importOptionsDetailsVO.setReportingFormat("CCRBANK");
				importOptionsDetailsVO.setReportType("CCR_Vr1");
				}

			else{
				// Reached only when no button is selected. The cursor is restored and an error
				// dialog is shown before returning without saving.
				waitCursorIsShowing=false;
				jFrame.setCursor(defaultCursor);
				JOptionPane.showMessageDialog(importOptionsDetailsVO.getFrame(), "Please Select Reporting Format", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			logger.info("Reporting format selected by user : "+importOptionsDetailsVO.getReportingFormat());

			Bean2DataMapConverter bean2DataMapConverter=null;
			PreImportValidation preImportValidation=null;
			try {
				// The factory picks a validator and converter pair from report type, version and
				// format; the version is read from the VO and is never set in this class.
				ImportValidationFactoryVO importValidationFactoryVO = new PreImportValidationFactory().getPreImportValidationOptions(importOptionsDetailsVO.getReportType(), importOptionsDetailsVO.getVersion(), importOptionsDetailsVO.getReportingFormat());
				
				preImportValidation = importValidationFactoryVO.getPreImportValidation();
				bean2DataMapConverter = importValidationFactoryVO.getBean2DataMapConverter();

				// A null or empty list means the directory passed validation. Otherwise each
				// message is followed by a newline, so messages "A" and "B" are shown as "A\nB\n"
				// in one dialog, and nothing is saved.
				List<String> validationErrorMessages = preImportValidation.validate(importFileDetailsVO);
				if(validationErrorMessages!=null && validationErrorMessages.size()>0) {
					StringBuffer stringBuffer = new StringBuffer();
					for(int i=0;i<validationErrorMessages.size();i++) {
						stringBuffer.append(validationErrorMessages.get(i));
						stringBuffer.append("\n");
					}
					waitCursorIsShowing=false;
					jFrame.setCursor(defaultCursor);
					JOptionPane.showMessageDialog(importOptionsDetailsVO.getFrame(), stringBuffer.toString(), "Error", JOptionPane.ERROR_MESSAGE);
					
					return;
				}
				// Runs only after validation passes; an RGSUException thrown here or in the
				// factory goes to the first catch block.
				bean2DataMapConverter.SaveVoToHashMap(importFileDetailsVO);
				
				
				// The cursor is restored before MapDataFile is built, since that step opens the
				// next part of the wizard.
				waitCursorIsShowing=false;
				jFrame.setCursor(defaultCursor);
				logger.info("Directory selected by user for getting data file : "+dataPath);
				MapDataFile mapDataFile = new MapDataFile(importOptionsDetailsVO, importFileDetailsVO);
				mapDataFile.getSavingErrorMessage();

			}
			catch (RGSUException e1) {
				// RGSUException reports itself through its own showMessage, on the frame held by
				// the file VO.
				waitCursorIsShowing=false;
				jFrame.setCursor(defaultCursor);
				e1.showMessage(importFileDetailsVO.getFrame());
			} catch (NoSuchElementException e2) {
				// A NoSuchElementException only restores the cursor and prints the stack trace;
				// the user sees no dialog.
				waitCursorIsShowing=false;
				jFrame.setCursor(defaultCursor);
				e2.printStackTrace();
				
			}

		}	

		@Override
		public void actionPerformed(ActionEvent evt) {

			doIt();
		}

		@Override
		public void keyTyped(KeyEvent keyEvent) {

		}

		@Override
		public void keyReleased(KeyEvent keyEvent) {

		}

		/**
		 * Enter on the focused Next button runs the same step as a click.
		 */
		@Override
		public void keyPressed(KeyEvent evt) {

			if(evt.getKeyCode()==KeyEvent.VK_ENTER)
				doIt();

		}

	}

	/**
	 * Opens a directory chooser and records the chosen folder.
	 */
	public class BrowseButtonListener implements ActionListener,KeyListener {

		public void doIt(){
			// This static setting applies to every JDialog created afterwards in the application,
			// not only to this chooser.
			JDialog.setDefaultLookAndFeelDecorated(true);
			JFileChooser fileChooser = new JFileChooser(); 

			// Always opens in the working directory, because fCurrentDirectory is never updated.
			fileChooser.setCurrentDirectory(fCurrentDirectory);

			try {
				// Directory-only mode makes getSelectedFile return a folder, whose absolute path is
				// used below; e.g. selecting in under C:\data gives C:\data\in.
				fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			} catch(IllegalArgumentException ex) {
				ex.printStackTrace();
			}

			// Nothing changes unless the user approves; cancel or close leaves both the field and
			// the VO as they were.
			if (fileChooser.showOpenDialog(directoryChooserPanel) == JFileChooser.APPROVE_OPTION) {
				directory.setText(fileChooser.getSelectedFile().getAbsolutePath());
				importOptionsDetailsVO.setSelectedDirectory(fileChooser.getSelectedFile().getAbsolutePath());
			} 
		}


		@Override
		public void actionPerformed(ActionEvent evt) {

			doIt();
		}

		@Override
		public void keyTyped(KeyEvent e) {

		}

		@Override
		public void keyReleased(KeyEvent e) {

		}

		/**
		 * Enter on the focused Browse button opens the chooser, as a click does.
		 */
		@Override
		public void keyPressed(KeyEvent evt) {

			if(evt.getKeyCode()==KeyEvent.VK_ENTER)
				doIt();

		}

	}

}
