/*
 * Builds one step of a Swing wizard where the user picks a reporting format, a report type and a
 * data directory, then checks the choices and moves on to the next step. The constructor takes the
 * frame and the shared panels from an ImportOptionsDetailsVO, and getReportingFormatUI clears
 * those panels and refills them with absolutely positioned components. The selected format radio
 * button enables or disables the report-type buttons, not mere focus or a key press. The Next
 * listener writes the choices back into the same VO, runs a pre-import validation picked by a
 * factory, and hands off to MapDataFile, while Back and Browse return to the previous step or fill
 * the directory field.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;
import java.util.List;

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

/**
 * Builder state is kept in fields that the UI-building method and the inner listeners share; the
 * component fields stay null until getReportingFormatUI has run, so no listener may fire before
 * that call.
 */
public class ReportingFormat {
	
	Logger logger = Logger.getLogger(ReportingFormat.class);
	// var declarations
	ImportOptionsDetailsVO importOptionsDetailsVO;
	
	/**
	 * Frame taken from the VO; its cursor is switched during Next, and error dialogs are shown
	 * over it.
	 */
	JFrame jFrame;
	private JPanel xmlGenerationPanel=null;
	private JPanel imagePanel=null;
	private JPanel leftPanel=null;
	private JPanel reportTypePanel=null;
	private JPanel rightPanel=null;
	private JPanel bottomPanel=null;
	/**
	 * Captured once in the constructor and only shown as label text; it is not read again.
	 */
	private String dataSourceType; 
	
	
	//radio buttons
	private JRadioButton ccrForBank = null;
	// textField for directory
	private JTextField directory = null;
	//buttons
	
	private JButton browseButton = null;
	private JButton previousButton = null;

	//var for radiobuttons
	private JRadioButton accBased = null;
	private JRadioButton trnBased = null;
	
	/**
	 * Used only as the parent component passed to the directory chooser dialog.
	 */
	JPanel directoryChooserPanel = new JPanel();
	String sCurrentDirectory = ".";
	
	/**
	 * Because this is ".", the chooser always opens in the process working directory, not at the
	 * path typed in the directory field.
	 */
	File fCurrentDirectory = new File(sCurrentDirectory);
	/**
	 * Prefilled from the default_data_file_path property; Next replaces it with the field text, or
	 * with that property again when the field is empty.
	 */
	String dataPath="";
	ClassLoader classLoader=null;
	URL nextUrl=null;
	URL backUrl=null;
	URL browseUrl=null;
	JButton nextButton=null;
	
	
	
	// var for ReportReportedByType JRADIO Buttons
	private JRadioButton ctr = null;
	private JRadioButton str = null;
	private JRadioButton ntr = null;
	private JRadioButton eft = null;

	private boolean waitCursorIsShowing;
	private Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
	private Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	/**
	 * Only copies references out of the VO, so the panels built here are the same objects the
	 * surrounding wizard owns. Each instance gets its own report-type panel with a null layout,
	 * which is why its children are placed by explicit bounds.
	 */
	public ReportingFormat(ImportOptionsDetailsVO importOptionsDetailsVO){
		
		this.dataSourceType=importOptionsDetailsVO.getDataSourceType();
		this.importOptionsDetailsVO=importOptionsDetailsVO;
		this.jFrame=importOptionsDetailsVO.getFrame();
		
		this.xmlGenerationPanel=importOptionsDetailsVO.getParentpanel();
		this.leftPanel=importOptionsDetailsVO.getLeftpanel();
		this.rightPanel=importOptionsDetailsVO.getRightpanel();
		this.imagePanel=importOptionsDetailsVO.getImagePanel();
		reportTypePanel=new JPanel(null);
	}
	
	/**
	 * Rebuilds the whole step from scratch; calling it again removes the old children and attaches
	 * new listeners only to the newly created components.
	 */
	public void getReportingFormatUI(){
		
		// The context class loader is what later resolves the button images as classpath
		// resources.
		classLoader=Thread.currentThread().getContextClassLoader();
		
		// Clears whatever the previous wizard step left in the shared parent panel before the
		// sub-panels are added back.
		xmlGenerationPanel.removeAll();
		
		/*****************************************************************
		 * Add directory path from properties files
		 *****************************************************************/
		
		dataPath=PropertiesFileHandler.readValue("default_data_file_path");
		
		/*************************
		 * Display panel for Image
		 *************************/
		
		//change font of label dataSourceLabel
		
		JLabel dataSourceLabel=new JLabel("Data source type : ");
		
		dataSourceLabel.setFont(new Font("",Font.PLAIN,15));
		dataSourceLabel.setLocation(57,5);
		dataSourceLabel.setSize(300, 30);
		
		// Shows the data source type that was read from the VO in the constructor.
		JLabel dataSourceValueLabel=new JLabel(dataSourceType);
		
		dataSourceValueLabel.setLocation(205, 5);
		dataSourceValueLabel.setSize(300, 30);
		
		dataSourceLabel.setFont(new Font("",Font.BOLD,15));
		
		//add both label in image panel
		imagePanel.removeAll();
		// With a null layout each label keeps exactly the location and size set on it.
		imagePanel.setLayout(null);
		imagePanel.add(dataSourceLabel);
		imagePanel.add(dataSourceValueLabel);
		imagePanel.setBackground(Color.white);
		imagePanel.setLocation(40, 5);
		imagePanel.setSize(600, 30);
		
		xmlGenerationPanel.add(imagePanel);
		
		
		
		
		/*************************
		 * Display panel for left
		 *************************/
		
		
		// remov the component from leftpanel.
		leftPanel.removeAll();
		leftPanel.setBackground(Color.white);
		reportTypePanel.setBackground(Color.white);
		
		// JRadioButton'sfirst button, for Account Based
		
		ctr=new JRadioButton();
		str=new JRadioButton();
		ntr=new JRadioButton();
		eft=new JRadioButton();
		
		accBased = new JRadioButton();
		accBased.setLocation(10, 30);
		accBased.setSize(20, 17);
		accBased.setBackground(Color.white);
		// Enter selects the button; a key press applies the Account Based pattern (the first three
		// report types enabled, eft disabled) only while the button is selected.
		accBased.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent evt) 
			{
				
			}
			public void keyReleased(KeyEvent evt)
			{
			
			}
			public void keyPressed(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
				{
					accBased.setSelected(true);
				}
				if (!accBased.isSelected()) return;
				ctr.setEnabled(true);
				str.setEnabled(true);
				ntr.setEnabled(true);
				eft.setEnabled(false);
				
				
			}
			
		});
		
		// The painted border acts as the focus marker. Gaining focus also applies the same enable
		// pattern, but only to a selected button, so moving focus across the format buttons
		// leaves the report-type buttons of the selected format.
		accBased.addFocusListener(new FocusListener() {
			@Override
	 	  	public void focusLost(FocusEvent arg0) 
			{
				accBased.setBorderPainted(false);
			}
			@Override
	 	  	public void focusGained(FocusEvent arg0) 
			{
				accBased.setBorderPainted(true);
				if (!accBased.isSelected()) return;
				ctr.setEnabled(true);
				str.setEnabled(true);
				ntr.setEnabled(true);
				eft.setEnabled(false);
			}
	    });

		leftPanel.add(accBased);
		
		JLabel accBasedLabel=new JLabel("Account Based");
		accBasedLabel.setFont(new Font("",Font.PLAIN,13));
		accBasedLabel.setLocation(40,30);
		accBasedLabel.setSize(200,15);
		
		leftPanel.add(accBasedLabel);	// add label
		
		// JRadioButton'sfirst button, for Transaction Based
		
		trnBased = new JRadioButton();
		trnBased.setLocation(10, 55);
		trnBased.setSize(20, 17);
		trnBased.setBackground(Color.white);
		// Transaction Based enables all four report types; as with the first button, Enter
		// selects it and the pattern applies only while it is selected.
		trnBased.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent evt) 
			{
				
			}
			public void keyReleased(KeyEvent evt)
			{
			
			}
			public void keyPressed(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
				{
					trnBased.setSelected(true);
				}
				if (!trnBased.isSelected()) return;
				ctr.setEnabled(true);
				str.setEnabled(true);
				ntr.setEnabled(true);
				eft.setEnabled(true);
				
				
			}
			
		});
		
		// Focusing this button while it is selected re-enables eft, which Account Based disables.
		trnBased.addFocusListener(new FocusListener() {
			@Override
	 	  	public void focusLost(FocusEvent arg0) 
			{
				trnBased.setBorderPainted(false);
			}
			@Override
	 	  	public void focusGained(FocusEvent arg0) 
			{
				trnBased.setBorderPainted(true);
				if (!trnBased.isSelected()) return;
				ctr.setEnabled(true);
				str.setEnabled(true);
				ntr.setEnabled(true);
				eft.setEnabled(true);
			}
	    });

		leftPanel.add(trnBased);
		
		
		JLabel trnBasedLabel=new JLabel("Transaction Based");
		trnBasedLabel.setFont(new Font("",Font.PLAIN,13));
		trnBasedLabel.setLocation(40,55);
		trnBasedLabel.setSize(200,15);
		
		leftPanel.add(trnBasedLabel);	// add label
		// JRadioButton for CCR Based
		
		ccrForBank = new JRadioButton();
		ccrForBank.setLocation(10, 80);
		ccrForBank.setSize(20, 17);
		ccrForBank.setBackground(Color.white);
		// CCR Based disables every report type, matching Next, which does not read a report type
		// for this format.
		ccrForBank.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent evt) 
			{
				
			}
			public void keyReleased(KeyEvent evt)
			{
			
			}
			public void keyPressed(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
				{
					ccrForBank.setSelected(true);
				}
				if (!ccrForBank.isSelected()) return;
				ctr.setEnabled(false);
				str.setEnabled(false);
				ntr.setEnabled(false);
				eft.setEnabled(false);
			}
			
		});
		
		ccrForBank.addFocusListener(new FocusListener() {
			@Override
	 	  	public void focusLost(FocusEvent arg0) 
			{
				ccrForBank.setBorderPainted(false);
			}
			@Override
	 	  	public void focusGained(FocusEvent arg0) 
			{
				ccrForBank.setBorderPainted(true);
				if (!ccrForBank.isSelected()) return;
				ctr.setEnabled(false);
				str.setEnabled(false);
				ntr.setEnabled(false);
				eft.setEnabled(false);
			}
	    });

		leftPanel.add(ccrForBank);
		
		JLabel ccrForBankLabel=new JLabel("CCR Based");
		ccrForBankLabel.setFont(new Font("",Font.PLAIN,13));
		ccrForBankLabel.setLocation(40,80);
		ccrForBankLabel.setSize(200,15);
		
		leftPanel.add(ccrForBankLabel);	// add label
		
		
	
		// add leftpaneel in the panel.
		
		xmlGenerationPanel.add(leftPanel);
		
		// make a group of radio buttons.
		ButtonGroup formatGroup = new ButtonGroup();
		// The three formats exclude one another. None starts selected, so Next reports a missing
		// format until the user picks one.
		formatGroup.add(accBased);
		formatGroup.add(trnBased);
		formatGroup.add(ccrForBank);
		// A selection made by a mouse click, Space, Enter or an arrow key applies the pattern of
		// the selected format: Account Based disables eft and CCR Based all four report types.
		ItemListener formatListener = new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				ctr.setEnabled(!ccrForBank.isSelected());
				str.setEnabled(!ccrForBank.isSelected());
				ntr.setEnabled(!ccrForBank.isSelected());
				eft.setEnabled(!accBased.isSelected() && !ccrForBank.isSelected());
			}
		};
		accBased.addItemListener(formatListener);
		trnBased.addItemListener(formatListener);
		ccrForBank.addItemListener(formatListener);
		
		// JRadioButton's CTR
		ctr.setLocation(10, 30);
		ctr.setSize(20, 17);
		ctr.setBackground(Color.white);
		// Report-type buttons only select themselves on Enter; unlike the format buttons they do
		// not change any other button.
		ctr.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent evt)
			{
				
			}
			public void keyReleased(KeyEvent evt)
			{
			
			}
			public void keyPressed(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER)
				{
					ctr.setSelected(true);
				}
			}
			
		});
		
		// Same focus marker as the format buttons, without any enabling side effect.
		ctr.addFocusListener(new FocusListener() {
			@Override
	 	  	public void focusLost(FocusEvent arg0) 
			{
				ctr.setBorderPainted(false);
			}
			@Override
	 	  	public void focusGained(FocusEvent arg0) 
			{
				ctr.setBorderPainted(true);
			}
	    });

		reportTypePanel.add(ctr);
		
		
		JLabel ctrLabel=new JLabel("Cash Transaction Report");
		ctrLabel.setFont(new Font("",Font.PLAIN,13));
		ctrLabel.setLocation(40,30);
		ctrLabel.setSize(200,15);
		
		reportTypePanel.add(ctrLabel);	// add label
		
		// JRadioButtons STR
		str.setLocation(10, 55);
		str.setSize(20, 17);
		str.setBackground(Color.white);
		str.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent evt)
			{
				
			}
			public void keyReleased(KeyEvent evt)
			{
			
			}
			public void keyPressed(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
				{
					str.setSelected(true);
				}
				
			}
			
		});
		
		str.addFocusListener(new FocusListener() {
			@Override
	 	  	public void focusLost(FocusEvent arg0) 
			{
				str.setBorderPainted(false);
			}
			@Override
	 	  	public void focusGained(FocusEvent arg0) 
			{
				str.setBorderPainted(true);
			}
	    });

		reportTypePanel.add(str);
		
		
		JLabel strLabel=new JLabel("Suspicion Transaction Report");
		strLabel.setFont(new Font("",Font.PLAIN,13));
		strLabel.setLocation(40,55);
		strLabel.setSize(200,15);
		
		reportTypePanel.add(strLabel);	// add label
		
		// JRadioButtons NTR
		ntr.setLocation(10, 80);
		ntr.setSize(20, 17);
		ntr.setBackground(Color.white);
		ntr.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent evt)
			{
				
			}
			public void keyReleased(KeyEvent evt)
			{
			
			}
			public void keyPressed(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
				{
					ntr.setSelected(true);
				}
				
			}
			
		});
		
		ntr.addFocusListener(new FocusListener() {
			@Override
	 	  	public void focusLost(FocusEvent arg0) 
			{
				ntr.setBorderPainted(false);
			}
			@Override
	 	  	public void focusGained(FocusEvent arg0) 
			{
				ntr.setBorderPainted(true);
			}
	    });

		reportTypePanel.add(ntr);
		
		
		JLabel ntrLabel=new JLabel("NPO Transaction Report");
		ntrLabel.setFont(new Font("",Font.PLAIN,13));
		ntrLabel.setLocation(40,80);
		ntrLabel.setSize(200,15);
		
		reportTypePanel.add(ntrLabel);	// add label
		
		
		// JRadioButtons EFT
		eft.setLocation(10, 105);
		eft.setSize(20, 17);
		eft.setBackground(Color.white);
		eft.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent evt)
			{
				
			}
			public void keyReleased(KeyEvent evt)
			{
			
			}
			public void keyPressed(KeyEvent evt)
			{
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
				{
					eft.setSelected(true);
				}
				
			}
			
		});
		
		eft.addFocusListener(new FocusListener() {
			@Override
	 	  	public void focusLost(FocusEvent arg0) 
			{
				eft.setBorderPainted(false);
			}
			@Override
	 	  	public void focusGained(FocusEvent arg0) 
			{
				eft.setBorderPainted(true);
			}
	    });

		reportTypePanel.add(eft);
		
		
		JLabel eftLabel=new JLabel("Electronics Fund Transfer Report");
		eftLabel.setFont(new Font("",Font.PLAIN,13));
		eftLabel.setLocation(40,105);
		eftLabel.setSize(200,15);
		
		reportTypePanel.add(eftLabel);	// add label
		
		xmlGenerationPanel.add(reportTypePanel);
		
		// make a group of the report type radio buttons
		ButtonGroup reportTypeGroup=new ButtonGroup();
		// This group is separate from the format group, and disabling a button does not clear its
		// selection. For example, choosing Transaction Based with eft and then switching to
		// Account Based leaves eft disabled but selected, and Next then shows the report-type
		// error.
		reportTypeGroup.add(ctr);
		reportTypeGroup.add(str);
		reportTypeGroup.add(ntr);
		reportTypeGroup.add(eft);
		/*
		 * Adjusting sizes and properties
		 */
		leftPanel.setLocation(90, 50);
		leftPanel.setSize(270, 110);
		leftPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")), "Select Reporting Format", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("", Font.BOLD, 15)));
		
		reportTypePanel.setLocation(90, 160);
		reportTypePanel.setSize(270, 130);
		reportTypePanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")), "Select Report Type", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("", Font.BOLD, 15)));
		
		

		
		
		rightPanel.removeAll();
		/*****************************************************************
		 * 
		 * For Previous and Next buttons
		 *****************************************************************/
		
		rightPanel.setLayout(null);
		/***************************************************
		 * Right Panel
		 ***************************************************/
		
		//Previous Button
		backUrl=classLoader.getResource("images/btn_back.gif");
		// The Back image is looked up on the classpath through the context class loader captured
		// above.
		previousButton=new JButton(new ImageIcon(backUrl));
		
		previousButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		previousButton.setBackground(Color.decode("#CDC9C9"));
		previousButton.setBorder(new OvalBorder());
		previousButton.setActionCommand("previous");
		previousButton.setLocation(10, 5);
		previousButton.setSize(68, 26);
		previousButton.addFocusListener(new FocusListener() {
	
	 	  	public void focusLost(FocusEvent arg0) {
	 	  		
	 	  		// Focus is shown by swapping the oval border between gray and red.
	 	  		previousButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
	 	  	}
	
	 	  	public void focusGained(FocusEvent arg0) {
	 	  		
	 	  		previousButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
	 	  	}
	    });
	    
	  // Separate listener instances are registered for keys and for clicks; the key path runs doIt
	  // only on Enter.
	  previousButton.addKeyListener(new BackButtonListener());
	  previousButton.addActionListener(new BackButtonListener());
	  
  
	  //Next Button
	  nextUrl=classLoader.getResource("images/btn_next.gif");
	  nextButton=new JButton(new ImageIcon(nextUrl));
	  
	  nextButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
	  nextButton.setBackground(Color.decode("#CDC9C9"));
	  nextButton.setActionCommand("next");
	  
	  nextButton.addFocusListener(new FocusListener() {
	
	 	  	public void focusLost(FocusEvent arg0) {
	 	  		
	 	  		nextButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
	 	  	}
	
	 	  	public void focusGained(FocusEvent arg0) {
	 	  		
	 	  		nextButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
	 	  	}
	    });
      
      nextButton.addKeyListener(new NextButtonListener());
      nextButton.addActionListener(new NextButtonListener());
      nextButton.setBorder(new OvalBorder());
      nextButton.setLocation(100, 5);
      nextButton.setSize(68, 26);
      
      
      //add the previous and next button
      
      rightPanel.add(previousButton);
      rightPanel.add(nextButton);
      // Places Previous and Next in the lower right, to the right of the bottom directory panel,
      // which spans x 90 to 460.
      rightPanel.setLocation(480,310);
      rightPanel.setSize(200,40);
      rightPanel.setBackground(Color.white);
      
      xmlGenerationPanel.add(rightPanel);
    /***************************************************
	 * bottom Panel
	 ***************************************************/
      
     bottomPanel=new JPanel(); 
     
		// The text typed here is exactly what Next uses as the data directory; it starts as the
		// property value read above.
		directory = new JTextField(40);
		directory.setText(dataPath);
		bottomPanel.add(directory);
		directory.setLocation(35, 30);
		directory.setSize(200, 20);
		// browse button
		browseUrl=classLoader.getResource("images/btn_browse.gif");
		// Browse only fills the text field; the path is read when Next runs, not when Browse
		// closes.
		browseButton = new JButton(new ImageIcon(browseUrl));
		
		browseButton.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
		browseButton.setLocation(250, 26);
		browseButton.setSize(68, 26);
		browseButton.setBackground(Color.decode("#CDC9C9"));
		browseButton.addFocusListener(new FocusListener() {
	
	 	  	public void focusLost(FocusEvent arg0) {
	 	  		
	 	  		browseButton.setBorder(new LineBorder(Color.GRAY));
	 	  	}
	
	 	  	public void focusGained(FocusEvent arg0) {
	 	  		
	 	  		browseButton.setBorder(new LineBorder(Color.RED));
	 	  	}
	    });

		browseButton.addKeyListener(new BrowseButtonListener());
		browseButton.addActionListener(new BrowseButtonListener());
		// adding browse button on panel
		bottomPanel.setLayout(null);
		bottomPanel.add(browseButton);
		bottomPanel.setLocation(90, 290);
		bottomPanel.setSize(370, 65);
		bottomPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")), "Select Directory For External Text Files", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("", Font.BOLD, 15)));
		bottomPanel.setBackground(Color.white);
		
		xmlGenerationPanel.add(bottomPanel);
		
		// Repaints the frame so the rebuilt panels replace the previous step on screen.
		jFrame.repaint();
		
	}

	/**
	 * Turns the on-screen choices into VO values, validates the directory, and moves the wizard
	 * forward. Clicks and Enter both end in doIt.
	 */
	class NextButtonListener implements ActionListener,KeyListener
	{
		/**
		 * Every early return restores the default cursor before showing its modal dialog, so the
		 * wait cursor does not stay up while the user reads the message.
		 */
		public void doIt() 
		{
			
			waitCursorIsShowing = true;
			jFrame.setCursor(waitCursor);
			ImportFileDetailsVO importFileDetailsVO = new ImportFileDetailsVO();
			// Any text other than the empty string is used as given, so a field holding only
			// spaces is still taken as the directory.
			if (!directory.getText().equalsIgnoreCase("")&& directory.getText() != null) 
			{
              	dataPath = directory.getText();
			}
			else
			{
				// The empty-field case reads the same default_data_file_path key that prefilled
				// the field, after constructing a handler on Settings.properties.
				new PropertiesFileHandler("Settings.properties");
				dataPath = PropertiesFileHandler.readValue("default_data_file_path");
			}
			
			// The same directory goes into both VOs; the file-details VO is the one that is
			// validated and converted below.
			importFileDetailsVO.setLocationDirectory(dataPath);
			// Hands the current panels back to the shared VO so the next step can reuse them.
			importOptionsDetailsVO.setLeftpanel(leftPanel);
			importOptionsDetailsVO.setRightpanel(rightPanel);
			importOptionsDetailsVO.setBottomPanel(bottomPanel);
			importOptionsDetailsVO.setImagePanel(imagePanel);
			importOptionsDetailsVO.setParentpanel(xmlGenerationPanel);
			importOptionsDetailsVO.setLocationDirectory(dataPath);
			
			
			//set reporting format and report type into ImportOptionsDetailsVO;
			
			if (accBased.isSelected()) 
			{
				// Account Based accepts only the first three report types; a selected eft button
				// falls through to the report-type error.
				importOptionsDetailsVO.setReportingFormat("Account Based");
				importOptionsDetailsVO.setReportType("ACCOUNTBASED");
				importOptionsDetailsVO.setReportName("Account Based");
				
				if(ctr.isSelected())
				{
					importOptionsDetailsVO.setRptType("CTR");
					importFileDetailsVO.setRptType("CTR");
				}
				else if(str.isSelected())
				{
					importOptionsDetailsVO.setRptType("STR");
					importFileDetailsVO.setRptType("STR");
				}
				else if(ntr.isSelected())
				{
					importOptionsDetailsVO.setRptType("NTR");
					importFileDetailsVO.setRptType("NTR");
				}
				else
				{
					// Reached when no report type is selected, or when the selected one is not
					// allowed for this format.
					waitCursorIsShowing = false;
					jFrame.setCursor(defaultCursor);
					
					JOptionPane.showMessageDialog(importOptionsDetailsVO
							.getFrame(),
							"Please Select Report Type", "Error",
							JOptionPane.ERROR_MESSAGE);
					return ;
				}
				
			}
			else if (trnBased.isSelected()) 
			{
				// Transaction Based is the only format that accepts all four report types.
				importOptionsDetailsVO.setReportingFormat("Transaction Based");
				importOptionsDetailsVO.setReportType("TRNBASED");
				importOptionsDetailsVO.setReportName("Transaction Based");
				
				if(ctr.isSelected())
				{
					importOptionsDetailsVO.setRptType("CTR");
					importFileDetailsVO.setRptType("CTR");
				}
				else if(str.isSelected())
				{
					importOptionsDetailsVO.setRptType("STR");
					importFileDetailsVO.setRptType("STR");
				}
				else if(ntr.isSelected())
				{
					importOptionsDetailsVO.setRptType("NTR");
					importFileDetailsVO.setRptType("NTR");
				}
				else if(eft.isSelected())
				{
					importOptionsDetailsVO.setRptType("EFT");
					importFileDetailsVO.setRptType("EFT");
				}
				else
				{
					waitCursorIsShowing = false;
					jFrame.setCursor(defaultCursor);
					JOptionPane.showMessageDialog(importOptionsDetailsVO
							.getFrame(),
							"Please Select Report Type", "Error",
							JOptionPane.ERROR_MESSAGE);
					return ;
				}
				
			}
			else if (ccrForBank.isSelected())
			{
				// CCR sets no report type on either VO and skips the report-type check entirely.
				importOptionsDetailsVO.setReportingFormat("CCR Ver 2.0");
				importOptionsDetailsVO.setReportType("CCR");
				importOptionsDetailsVO.setReportName("CCR Ver 2.0");
			} 
			else 
			{		
				// No format is selected, so nothing after this point runs.
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				
				JOptionPane.showMessageDialog(importOptionsDetailsVO
						.getFrame(),
						"Please Select Reporting Format", "Error",
						JOptionPane.ERROR_MESSAGE);
				
				return ;
			}
			logger.info("Reporting format selected by user : "+ importOptionsDetailsVO.getReportingFormat());
			try
			{   
				PreImportValidation preImportValidation=null;
				// The factory picks both the validator and the converter from report type, version
				// and reporting format; for CCR the key is "CCR" and "CCR Ver 2.0" together with
				// the VO's version.
				ImportValidationFactoryVO importValidationFactoryVO=new PreImportValidationFactory().getPreImportValidationOptions(importOptionsDetailsVO.getReportType(),importOptionsDetailsVO.getVersion(),importOptionsDetailsVO.getReportingFormat());
				preImportValidation=importValidationFactoryVO.getPreImportValidation();
				Bean2DataMapConverter bean2DataMapConverter=importValidationFactoryVO.getBean2DataMapConverter();
				
				// Validation runs on the file-details VO, which by now holds the directory and,
				// except for CCR, the report type.
				List  errorList = preImportValidation.validate(importFileDetailsVO);
				if(errorList!=null && errorList.size() >0 )
				{
					// Each entry is cast to String and followed by a newline, so errors "A" and
					// "B" show as "A\nB\n" in one dialog.
					StringBuffer  stringBuffer  = new StringBuffer();
					for (int i = 0;i< errorList.size();i++ )
					{
						stringBuffer.append((String)errorList.get(i));
						stringBuffer.append("\n");
					}
					waitCursorIsShowing = false;
					jFrame.setCursor(defaultCursor);
					JOptionPane.showMessageDialog(importOptionsDetailsVO
							.getFrame(), stringBuffer.toString(),"Error",JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				// The converter only runs after validation has returned no errors.
				bean2DataMapConverter.SaveVoToHashMap(importFileDetailsVO);
				waitCursorIsShowing = false;
				jFrame.setCursor(defaultCursor);
				logger.info("Directory selected by user for getting data file : "+ dataPath);
				//calling MapDataFile class for saving data
				MapDataFile mapDataFile=new MapDataFile(importOptionsDetailsVO,importFileDetailsVO);
				
				// The next step is built from the shared VO and the file-details VO filled in
				// above.
				mapDataFile.getSavingErrorMessage();
			}
            catch (RGSUException e)
            {
                  // A failure in the factory, validation or later steps restores the cursor and
                  // lets the exception show its own message over the frame.
                  waitCursorIsShowing = false;
                  jFrame.setCursor(defaultCursor);
                  e.showMessage(jFrame);
            }
		}
		@Override
		public void actionPerformed(ActionEvent arg0) 
		{
			
			doIt();
			
		}

		@Override
		public void keyTyped(KeyEvent arg0) {
			
		}


		@Override
		public void keyReleased(KeyEvent arg0) {
			
		}


		@Override
		public void keyPressed(KeyEvent evt) {
			if (evt.getKeyCode() == KeyEvent.VK_ENTER)
			{
				doIt();
			}
			
		}

	}
	
	 /**
	  * Leaves this step and returns the frame to data source type selection.
	  */
	 public class BackButtonListener implements ActionListener ,KeyListener
	 {
	 
		 public void doIt()
		 {
			//go back to data source type selection
			 ReportGenerationApplication application=new ReportGenerationApplication();
			logger.info("Back to data source type selection.");
			jFrame.repaint();
            // Passes the same frame along so the previous step is drawn into it.
            application.getBackJFrame(jFrame,1);
			
		 }
		public void actionPerformed(ActionEvent arg0) 
		{
			
			doIt();
		}

		@Override
		public void keyTyped(KeyEvent arg0) {
			
		}

		@Override
		public void keyReleased(KeyEvent arg0) {
			
		}

		@Override
		public void keyPressed(KeyEvent evt) {
			if (evt.getKeyCode() == KeyEvent.VK_ENTER)
			{
				doIt();
			}
			
		}
	}
	 
	/**
	 * Lets the user pick a directory and writes the chosen path into the directory text field.
	 */
	public class BrowseButtonListener implements ActionListener ,KeyListener
	 {
		
		 public void doIt()
		 {
			 // This static setting affects every dialog created afterwards, not only this chooser.
			 JDialog.setDefaultLookAndFeelDecorated(true); 
			 JFileChooser chooser = new JFileChooser();
			 chooser.setCurrentDirectory(fCurrentDirectory);
			 try{
				 chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			 }catch (IllegalArgumentException e) {
				 e.printStackTrace();
			 }

			 // showOpenDialog blocks until the chooser closes; cancelling leaves the text field
			 // unchanged.
			 int openOption = chooser.showOpenDialog(directoryChooserPanel);
			 /*Show open dialog; this method does not return until the dialog is closed*/
			 if ( openOption == JFileChooser.APPROVE_OPTION ) 
			 {
				 // The path is the selected directory's full path, so selecting "in" inside
				 // "C:\data" gives "C:\data\in".
				 directory.setText(chooser.getSelectedFile().getAbsolutePath());
			 }
			 
			
		 }
		public void actionPerformed(ActionEvent arg0) 
		{
			
			doIt();
		}

		@Override
		public void keyTyped(KeyEvent arg0) {
			
		}

		@Override
		public void keyReleased(KeyEvent arg0) {
			
		}

		@Override
		public void keyPressed(KeyEvent evt) {
			if (evt.getKeyCode() == KeyEvent.VK_ENTER)
			{
				doIt();
			}
			
		}
	}
	 
	
	
}
