/*
 * Builds the screen where the user picks the directory for the generated XML, then hands the
 * collected settings to the XML creation controller. The constructor copies the user's earlier
 * choices from the import-options, file-details and batch-number value objects into fields.
 * getSavingXMLDirectory must then be called to clear and refill the panels that the options object
 * shares from the main frame. Three inner listeners respond to clicks and to the Enter key: Browse
 * writes a chosen path into the text field, Previous rebuilds an earlier screen, and Generate XML
 * copies the path and options into the file-details object and runs the controller.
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

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;
import org.veltenia.rgu.application.ReportGenerationApplication;
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.controller.XMLCreationController;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 *   <p>Description: The class SavingXmlUI creates
 * the Graphical interface for the User to enter the storage directory
 * for the XML file(s) to be stored.
 * The User can also browse the directories under his system where the
 * XML is to be stored with the help of the file chooser provided in the UI.</p>
 *
 *   <p>Implement: -</p>
 *
 *   <p>Packages: org.veltenia.rgu.ui.builder;</p>
 */
public class SavingXmlUI {
	
	/**
	 * Records navigation steps, the chosen XML directory and any failure during XML creation.
	 */
	Logger logger = Logger.getLogger(SavingXmlUI.class);
	
	/**
	 * Import options selected by the user.
	 */
	ImportOptionsDetailsVO importOptionsDetailsVO;
		
	/**
	 * Frame variable to contain reference to the main UI.
	 */
	JFrame jFrame;
	
	/**
	 * Parent panel taken from the options object; each call to getSavingXMLDirectory empties it
	 * and adds the image, bottom and right panels back in.
	 */
	private JPanel xmlGenerationPanel = null;
	
	/**
	 * Top panel that shows a summary of the user's earlier selections; it is cleared and reused on
	 * each build.
	 */
	private JPanel imagePanel = null;
	
	/**
	 * Panel on the right that holds the Previous and Generate XML buttons; it is cleared and
	 * reused on each build.
	 */
	private JPanel rightPanel = null;
	
	/**
	 * Set from the options object in the constructor, but getSavingXMLDirectory replaces it with a
	 * new panel, so the displayed panel is the new one.
	 */
	private JPanel bottomPanel = null;
	
	/**
	 * Variable representing the data source type selected by the user
	 */
	private String dataSourceType;
	
	/**
	 * Variable to hold the user's selection of reporting format.
	 */
	private String reportingFormat;
	
	/**
	 * Variable representing the directory for external text files
	 */
	private String directory = null;
	
	/**
	 * Variable representing the directory for saving error file(s)
	 */
	private String errorsDirectory = null;
	
	/**
	 * Variable representing the batch number entered by the user
	 */
	private String batchNum = null;
	
	/**
	 * variable representing the original batch number for the loaded batch
	 */
	private String orgBatchID = null;
	
	/**
	 * variable representing the batch Type for the loaded batch
	 */
	private String batchType = null;
	
	/**
	 * variable for the schema version
	 */
	private String version = null;
	
	/**
	 * variable to store the selection of the user for report type
	 */
	private String reportType = null;
	
	/**
	 * This button is used for browsing the target directory where the
	 * user wants to save the XML docment.
	 */
	private JButton browseButton = null;
	
	/**
	 * The User can go to the previous screen with the help of this button.
	 */
	private JButton previousButton = null;
	
	/**
	 * The User can generate the XML document with the help of the button
	 */
	private JButton genXMLButton = null;
	
	/**
	 * TextField to show the directory selected by the user as the directory for saving XML file(s).
	 */
	private JTextField savingXMLDirectory = null;
			
	/**
	 * Boolean variable defining the ON/OFF state of the wait cursor
	 */
	private boolean waitCursorIsShowing;
	
	/**
	 * Variable to contain reference to wait cursor.
	 */
	private Cursor waitCursor = new  Cursor(Cursor.WAIT_CURSOR);
	
	/**
	 * Variable to contain reference to default cursor.
	 */
	private Cursor defaultCursor = new  Cursor(Cursor.DEFAULT_CURSOR);
	
	/**
	 * Variable to hold the directory path for saving the XML document
	 */
	String dataPath = "";
	
	/**
	 * A panel used as the parent of the directory chooser used to select the
	 * path for saving the XML file(s).
	 */
	JPanel directoryChooserPanel = new JPanel();
	
	/**
	 * Variable representing the directory for default directory for file chooser.
	 */
	String sCurrentDirectory = ".";
	
	/**
	 * File object representing the directory for default directory for file chooser.
	 */
	File fCurrentDirectory = new File(sCurrentDirectory);
	
	/**
	 * Carries details between screens; Generate XML fills in the target directory and the options
	 * before the controller reads it.
	 */
	ImportFileDetailsVO importFileDetailsVO;
	
	/**
	 * May be null; the batch values are read from it and written back only when it is non-null and
	 * the format is one of the two APPSO formats.
	 */
	BatchNumberVO batchNumberVO;
	
	/**
	 * Taken from the current thread's context class loader at the start of getSavingXMLDirectory
	 * and used to find the button images on the classpath.
	 */
	ClassLoader classLoader = null;
	
	/**
	 * URL for the image of the genXMLButton
	 */
	URL genXMLUrl = null;
		
	/**
	 * URL for the image of the prevButton
	 */
	URL backUrl = null;
	
	/**
	 * URL for the image of the browseButton
	 */
	URL browseUrl = null;
	
	/**
	 * Only reads values; it builds no UI. The whole body sits in one try that swallows
	 * NullPointerException, so a null argument stops the assignments where it is first
	 * dereferenced and every later field keeps its default of null. For example, a null
	 * importFileDetailsVO leaves the frame, panels, version and report type unset, and
	 * getSavingXMLDirectory depends on the frame and panels.
	 */
	public SavingXmlUI(ImportOptionsDetailsVO importOptionsDetailsVO, ImportFileDetailsVO importFileDetailsVO, BatchNumberVO batchNumberVO) {
		try{
			dataSourceType = importOptionsDetailsVO.getDataSourceType();
			reportingFormat = importOptionsDetailsVO.getReportingFormat();
			directory = importFileDetailsVO.getLocationDirectory();
			errorsDirectory = importOptionsDetailsVO.getErrorsDirectory();
			this.importFileDetailsVO = importFileDetailsVO;
			this.importOptionsDetailsVO = importOptionsDetailsVO;
			jFrame = importOptionsDetailsVO.getFrame();
			xmlGenerationPanel = importOptionsDetailsVO.getParentpanel(); 	
			imagePanel = importOptionsDetailsVO.getImagePanel(); 
			bottomPanel = importOptionsDetailsVO.getBottomPanel();
			rightPanel = importOptionsDetailsVO.getRightpanel();				
			this.batchNumberVO = batchNumberVO;
			version = importOptionsDetailsVO.getVersion();
			reportType = importOptionsDetailsVO.getReportType();
			// Batch number, original batch ID and batch type are captured only for STRAPPSO or CTR
			// APPSO, matched without regard to case. Putting the constant first makes a null
			// reportingFormat simply fail the test.
			if(("STRAPPSO".equalsIgnoreCase(reportingFormat)||"CTR APPSO".equalsIgnoreCase(reportingFormat)) && batchNumberVO != null){
				batchNum = batchNumberVO.getBatchNum();	
				orgBatchID = batchNumberVO.getOrigBatchID();
				batchType = batchNumberVO.getBatchType();
			}
			
		}catch(NullPointerException npe){
			//IGNORE
		}
		
		
		}
	/**
	 * This method generates the UI for selection of the
	 * directory for XML file(s) to be saved.
	 */
	public void getSavingXMLDirectory(){
		// Must run after the constructor has set the frame and panels. Each call empties
		// xmlGenerationPanel, imagePanel and rightPanel before adding components, so calling it
		// again rebuilds the screen and does not duplicate it.
		classLoader = Thread.currentThread().getContextClassLoader();
		
		//a clean JPanel to be loaded with the elements for this UI
		xmlGenerationPanel.removeAll();
		
		//Get the default XML Directory
		dataPath = PropertiesFileHandler.readValue("default_xml_file_path");
		
		//to show data source type selected by user
		JLabel dataSourceLabel = new JLabel("Data source type : ");
		// The labels get fixed positions because imagePanel is given a null layout below. Bold
		// captions sit at x 57, and each value is placed further right on the same row, with rows
		// 25 pixels apart.
		dataSourceLabel.setFont(new Font("", Font.BOLD, 14));
		dataSourceLabel.setLocation(57, 5);
		dataSourceLabel.setSize(300, 30);
		
		JLabel dataSourceValueLabel = new JLabel(dataSourceType);
		dataSourceValueLabel.setFont(new Font("", Font.PLAIN, 13));
		dataSourceValueLabel.setLocation(193, 7);
		dataSourceValueLabel.setSize(300, 30);
		
		//to show reporting format selected by user
		JLabel reportingFormatLabel = new JLabel("Reporting format : ");
		reportingFormatLabel.setFont(new Font("", Font.BOLD, 14));
		reportingFormatLabel.setLocation(57, 30);
		reportingFormatLabel.setSize(300, 30);
		
		JLabel reportingFormatValueLabel = new JLabel(reportingFormat);
		reportingFormatValueLabel.setFont(new Font("", Font.PLAIN, 13));
		reportingFormatValueLabel.setLocation(193, 32);
		reportingFormatValueLabel.setSize(300, 30);
		
		//to show directory for external text files 
		JLabel directoryLabel = new JLabel("Directory for external text files : ");
		directoryLabel.setFont(new Font("", Font.BOLD, 14));
		directoryLabel.setLocation(57, 55);
		directoryLabel.setSize(300, 30);
		
		JLabel directoryValueLabel = new JLabel(directory);
		directoryValueLabel.setFont(new Font("", Font.PLAIN, 13));
		directoryValueLabel.setLocation(296, 57);
		directoryValueLabel.setSize(300, 30);
		
		// Removes whatever the previous screen left in the shared panel, so only these summary
		// labels remain.
		imagePanel.removeAll();
		
		// With a null layout the panel keeps the locations and sizes set above; a layout manager
		// would replace them.
		imagePanel.setLayout(null);
		imagePanel.add(dataSourceLabel);
		imagePanel.add(dataSourceValueLabel);
		imagePanel.add(reportingFormatLabel);
		imagePanel.add(reportingFormatValueLabel);
		imagePanel.add(directoryLabel);
		imagePanel.add(directoryValueLabel);
		imagePanel.setBackground(Color.white);
		imagePanel.setLocation(40, 05);
		imagePanel.setSize(600, 110);
		
		//To display the labels showing the user's selections.
		xmlGenerationPanel.add(imagePanel);
		
		// A fresh panel on every build. The text field starts with the default path from the
		// properties, so Generate XML uses that path unless the user edits it or browses.
		bottomPanel = new JPanel();
		savingXMLDirectory  = new JTextField(40);
		savingXMLDirectory  .setText(dataPath);
		
		bottomPanel.add(savingXMLDirectory  );
		// These bounds take effect because bottomPanel is switched to a null layout below, before
		// it is shown.
		savingXMLDirectory  .setLocation(35, 30);
		savingXMLDirectory  .setSize(200, 20);
			
		browseUrl = classLoader.getResource("images/btn_browse.gif");
		//To create browse button.
		browseButton = new JButton(new ImageIcon(browseUrl));
		browseButton.setFont(new Font("Calibri (Body)",Font.PLAIN, 13));
		browseButton.setLocation(250, 26);
		browseButton.setSize(68,26);
		browseButton.setBackground(Color.decode("#CDC9C9"));
		// Swaps the border to red while the button has focus and back to gray when focus leaves,
		// so a keyboard user can see which button Enter will trigger.
		browseButton.addFocusListener(new FocusListener(){
			@Override
			public void focusLost(FocusEvent arg0) {
				Border browseButtonBorder=new LineBorder(Color.GRAY);
				browseButton.setBorder(browseButtonBorder);
			}
			@Override
			public void focusGained(FocusEvent arg0) {
				Border browseButtonBorder=new LineBorder(Color.RED);
				browseButton.setBorder(browseButtonBorder);
			}
		});
		
		// Two separate listener instances: the key listener reacts only to Enter, the action
		// listener to clicks, and both run the same doIt.
		browseButton.addKeyListener(new BrowseButtonListener());			
		browseButton.addActionListener(new BrowseButtonListener());			

		bottomPanel.setLayout(null);
		bottomPanel.add(browseButton);
		bottomPanel.setLocation(90, 140);
		bottomPanel.setSize(370, 65);
		// The titled border labels the field and button group for the user.
		bottomPanel.setBorder(BorderFactory.createTitledBorder(
				new LineBorder(Color.decode("#CDC9C9")), "Select Directory for saving XML file",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION,
				new Font("", Font.BOLD, 15)));
		bottomPanel.setBackground(Color.white);
			
		//To display the text field and button for the XML file directory location.
		xmlGenerationPanel.add(bottomPanel);
		
		//To create the panel to be shown on right side of the panel.
		rightPanel.removeAll();
		rightPanel.setLayout(null);
		
		backUrl = classLoader.getResource("images/btn_back.gif");
		
		//{{ To create previous button.
		previousButton = new JButton(new ImageIcon(backUrl));
		previousButton.setFont(new  Font("Calibri (Body)",Font.PLAIN,  13));	
		previousButton.setBackground((Color.decode("#CDC9C9")));
		//Setting rounded borders for previous button.
		previousButton.setBorder(new  OvalBorder());
		// The listeners never read this command; each calls doIt directly.
		previousButton.setActionCommand("previous");
		previousButton.setLocation(20,  21);
		previousButton.setSize(68, 26);
		
		// Gives the same red/gray focus cue as Browse, but uses OvalBorder so the rounded shape is
		// kept.
		previousButton.addFocusListener(new FocusListener(){
			@Override public void focusLost(FocusEvent arg0) {
				OvalBorder previousButtonBorder = new OvalBorder(6, 6, Color.gray, Color.gray);
				previousButton.setBorder(previousButtonBorder);
			}	
			@Override public void focusGained(FocusEvent arg0) {
				OvalBorder previousButtonBorder = new OvalBorder(6, 6, Color.red, Color.red);
				previousButton.setBorder(previousButtonBorder);
		}});
		
		
		previousButton.addKeyListener(new BackButtonListener());
		previousButton.addActionListener(new BackButtonListener());
		
		
		genXMLUrl = classLoader.getResource("images/btn_generate.gif");
		//{{To create Generate XML button.
		genXMLButton  = new JButton(new ImageIcon(genXMLUrl));
		genXMLButton.setFont(new  Font("Calibri (Body)",Font.PLAIN,  13));	
		genXMLButton.setBackground((Color.decode("#CDC9C9")));
		//Setting rounded borders for generate XML button.
		genXMLButton.setBorder(new  OvalBorder());
		// As with Previous, the listeners ignore this command string.
		genXMLButton.setActionCommand("Generate XML");
		genXMLButton.setLocation(20,  65);
		genXMLButton.setSize(108, 26);
		
		genXMLButton.addFocusListener(new FocusListener(){
			@Override public void focusLost(FocusEvent arg0) {
				OvalBorder genXMLButtonBorder = new OvalBorder(6, 6, Color.gray, Color.gray);
				genXMLButton.setBorder(genXMLButtonBorder);
				
			}	
			@Override public void focusGained(FocusEvent arg0) {
				OvalBorder genXMLButtonBorder = new OvalBorder(6, 6, Color.red, Color.red);
				genXMLButton.setBorder(genXMLButtonBorder);
			}});
		
		genXMLButton.addKeyListener(new GenerateXMLButtonListener());
		genXMLButton.addActionListener(new GenerateXMLButtonListener());
		
		//To display the button on the right side of the panel.
		rightPanel.add(previousButton);
		rightPanel.add(genXMLButton);
		rightPanel.setLocation(480, 120);
		rightPanel.setSize(150, 120);
		rightPanel.setBackground(Color.white);
		
		xmlGenerationPanel.add(rightPanel);
		// Repaints the whole frame once all three panels have been added back to the parent.
		jFrame.repaint();
	}
	
	/**
	 * A class to implement the ActionListener and KeyListener when
	 * the user clicks the previous button.
	 * The User is taken back to the previous screen of the application.
	 */	
	public class BackButtonListener implements ActionListener, KeyListener{
		public BackButtonListener() {
			//EMPTY BLOCK
		}
		/**
		 * The previous screen is chosen from dataSourceType first, then from reportingFormat.
		 * "Loaded Data" returns to application step 1; "External Text Files Version 1.0" with CTR
		 * APPSO or STRAPPSO returns to the batch number screen; anything else returns to the
		 * MapDataFile error-directory screen. dataSourceType must be non-null here. Example:
		 * "External Text Files Version 1.0" with "strappso" matches the second branch, because
		 * both tests ignore case.
		 */
		public void doIt(){
			//Actions that take place when the button is clicked.
			if(dataSourceType.equalsIgnoreCase("Loaded Data")){
				ReportGenerationApplication rga = new ReportGenerationApplication();
				//To refresh the window
				SwingUtilities.updateComponentTreeUI(jFrame);	
				//To get user back to the previous screen.
				rga.getNextJFrame(jFrame, 1, "yes", importFileDetailsVO);
			}
			else if (dataSourceType.equalsIgnoreCase("External Text Files Version 1.0")&&
					(reportingFormat.equalsIgnoreCase("CTR APPSO")||reportingFormat.equalsIgnoreCase("STRAPPSO"))	) {	
				logger.info("Back to batch number, original batch id and batch type selection.");				
				GetBatchNumUI gbn = new GetBatchNumUI(importOptionsDetailsVO,importFileDetailsVO);			
				gbn.getBatchNum();
			}else{			
				logger.info("Back to velidation check.");
				//To get user back to the validation check screen.
				MapDataFile mapdatafile = new MapDataFile(importOptionsDetailsVO, importFileDetailsVO);
				mapdatafile.getSavingErrorMessage();
			}			
			// Repaints after the chosen screen has refilled the shared panels.
			jFrame.repaint();	
		}
		//Implementation of actionPerformed for the Previous button.
		public void actionPerformed(ActionEvent ae) {doIt();}
		
		//empty implementation of keyTyped.
		public void keyTyped(KeyEvent event) {/*empty implementation*/ }
		//empty implementation of keyReleased.
		public void keyReleased(KeyEvent event) {/*empty implementation*/}
		//Implementation of keyPressed for the Previous button.
		public void keyPressed(KeyEvent event) {if(event.getKeyCode()==KeyEvent.VK_ENTER){doIt();}}
	}
	
	/**
	 * A class to implement the ActionListener and KeyListener when
	 * the user clicks the generate XML button.
	 * This will send the user for the XML creation process.
	 */	
	class GenerateXMLButtonListener implements ActionListener, KeyListener{
		/**
		 * The steps run in order: show the wait cursor, resolve the target path, copy the options
		 * into importFileDetailsVO, restore the batch values, then run the controller. Both the
		 * success path and the catch reset the cursor, so any Exception leaves the default cursor
		 * showing; the error is only logged.
		 */
		public void doIt(){	
			//Set the cursor to Wait while the XML file is being created
			waitCursorIsShowing = true;
			jFrame.setCursor(waitCursor);
			try{
				// A cleared text field falls back to the default_xml_file_path property, the same
				// value the field showed when the screen was built. A PropertiesFileHandler is
				// created on Settings.properties before the static read.
				if (savingXMLDirectory.getText().equals("") || savingXMLDirectory.getText() == null){
					PropertiesFileHandler properties = new PropertiesFileHandler("Settings.properties");
					dataPath = PropertiesFileHandler.readValue("default_xml_file_path");
				}else{
					dataPath = savingXMLDirectory.getText(); 
				}
				logger.info("Directory selected by user for saving xml file : " + dataPath);
				// Copies every option the controller needs into the one object it receives,
				// together with the resolved target directory.
				importFileDetailsVO.setXMLTargetDirectory(dataPath);
				importFileDetailsVO.setLocationDirectory(directory);
				importFileDetailsVO.setFrame(importOptionsDetailsVO.getFrame());
				importFileDetailsVO.setReportType(importOptionsDetailsVO.getReportType());
				importFileDetailsVO.setReportingFormat(importOptionsDetailsVO.getReportingFormat());
				importFileDetailsVO.setFileType(importOptionsDetailsVO.getDataSourceType());
				importFileDetailsVO.setVersion(importOptionsDetailsVO.getVersion());
				importFileDetailsVO.setSourceType(importOptionsDetailsVO.getSourceType());
				// Writes back the batch values captured in the constructor, so the controller sees
				// those values even if batchNumberVO was changed after this screen was built.
				if(("STRAPPSO".equalsIgnoreCase(reportingFormat)||"CTR APPSO".equalsIgnoreCase(reportingFormat)) && batchNumberVO != null){
					batchNumberVO.setBatchType(batchType);	
					batchNumberVO.setBatchNum(batchNum);	
					batchNumberVO.setOrigBatchID(orgBatchID);
				}
				
				// The controller is called directly from the listener, so the wait cursor stays
				// set until it returns or throws.
				XMLCreationController xmlObj = new XMLCreationController(importFileDetailsVO, batchNumberVO);
				xmlObj.actionPerformed();			
				logger.info("XML created successfully.");
				
				//Set the cursor to default once XML file creation complete.
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				
			}catch (Exception e) {
				// Only the exception message is logged, not its stack trace.
				logger.error("Problem in XML Creation : " + e.getMessage());
				//Do not leave the wait cursor showing after a failure.
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				return;
			}						
		}
		
		//Implementation of actionPerformed for the generate XML button.
		public void actionPerformed(ActionEvent ae) {doIt();}
		//empty implementation of keyTyped.
		public void keyTyped(KeyEvent event) {/* Empty implementation */}
		//empty implementation of keyReleased.
		public void keyReleased(KeyEvent event) {/* Empty implementation */}
		//Implementation of keyPressed for the generate XML button.
		public void keyPressed(KeyEvent event) {if(event.getKeyCode()==KeyEvent.VK_ENTER){doIt();}}
	}
		
	/**
	 * A class to implement the ActionListener and KeyListener when
	 * the user clicks the Browse button.
	 * The DirectoryChooser opens up to show directories on the users
	 * machine. The User can select one of them as the target location 
	 * where the XML document is to be saved.
	 */
	public class BrowseButtonListener implements ActionListener, KeyListener{
		public BrowseButtonListener() {
			//Empty Block
		}
		public void doIt(){
			//Action that takes place when the button is clicked
			JDialog.setDefaultLookAndFeelDecorated(true);
			JFileChooser fileChooser = new JFileChooser(); 
			// Every time it opens, the chooser starts in ".", the process working directory; an
			// earlier selection is not remembered.
			fileChooser.setCurrentDirectory(fCurrentDirectory);
			try {
				//Can choose directories only on user interface.
				fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			}catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			// Waits until the dialog closes. Only APPROVE_OPTION changes the field, so cancelling
			// or closing the dialog leaves the current path in place.
			int result = fileChooser.showOpenDialog(directoryChooserPanel);
			if(result == JFileChooser.APPROVE_OPTION ){
				// Uses the full path of the selected directory. For example, selecting reports
				// under C:\data gives C:\data\reports.
				savingXMLDirectory.setText(fileChooser.getSelectedFile().getAbsolutePath());
			}
		}
		
		/**
		 * implementation of actionPerformed for the Browse button.
		 */
		public void actionPerformed(ActionEvent ae) {doIt();}
		/**
		 * empty implementation of keyTyped.
		 */
		public void keyTyped(KeyEvent event) {/*empty implementation */}
		/**
		 * empty implementation of keyReleased.
		 */
		public void keyReleased(KeyEvent event) {/*empty implementation */}
		/**
		 * implementation of keyPressed for the Browse button.
		 */
		public void keyPressed(KeyEvent event) {if(event.getKeyCode()==KeyEvent.VK_ENTER){doIt();}}
		
	}// end of BrowseButtonListener class
}
