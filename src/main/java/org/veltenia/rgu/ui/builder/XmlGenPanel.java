/*
 * Builds a Swing panel where the user picks the data source for XML generation: loaded data, shown
 * as a checkbox that is usable only when the caller passes "yes", or one of two external text file
 * versions, shown as grouped radio buttons. getXMLGen builds the components on its first call and
 * keeps them in fields; later calls refresh the frame, isData and import details but return the
 * same panel. Back returns to the grid through ReportGenerationApplication, using the parent panel
 * taken from the import details. Next packs the frame, panels, source type, report type and
 * version into a new ImportOptionsDetailsVO and opens the screen that matches the selection, or
 * shows an error dialog when nothing is selected.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.BorderLayout;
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
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;
import org.veltenia.rgu.application.ReportGenerationApplication;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

public class XmlGenPanel 
{
	/**
	 * Written to by both button listeners, which log the back navigation and the chosen data
	 * source type.
	 */
	Logger logger = Logger.getLogger(XmlGenPanel.class);
	/**
	 * These panels are shared with the next screen: Next passes all of them, plus the outer panel,
	 * through ImportOptionsDetailsVO.
	 */
	JPanel xmlGenerationPanel = null,imagePanel1 =null,leftPanel1 =null,rightPanel1 =null;
	JRadioButton  loadXMLFile = null,loadTextFile = null,externaltextfileV1 = null,externaltextfileV2 = null;
	JCheckBox loadedData=null;
	/**
	 * Compared to "yes" with equalsIgnoreCase while the panel is first built, so any other value
	 * turns the loaded data option off; a null value throws NullPointerException there.
	 */
	String isData = null;
	ImportFileDetailsVO importFileDetailsVO= null;
	/**
	 * The panel that Back returns to. It is set only when the passed import details are non-null,
	 * so otherwise it keeps its earlier value, which is null on the first call.
	 */
	JPanel oldJContentPane =null;
	
	JButton backButton = null;
	ClassLoader classLoader = null;
	URL nextUrl = null,backUrl = null;
	
	private ImportOptionsDetailsVO importOptionsDetailsVO= null;
	JFrame jFrame = null;
	/**
	 * Set once, at first build, to "rgu" when loaded data is available and "txt" otherwise; Next
	 * passes it on whichever option the user picks.
	 */
	private String sourceType = null;
	
	JButton nextButton = null;
	
	public JPanel getXMLGen(JFrame frame,String isData,ImportFileDetailsVO importFileDetailsVO)
	{
		// The context class loader is used later to find the back and next button images on the
		// classpath.
		classLoader =Thread.currentThread().getContextClassLoader();
		jFrame = frame;
		this.isData = isData;
		// These assignments run on every call, even when the panel already exists, so the
		// listeners always see the latest frame and details.
		if(importFileDetailsVO !=null)
			oldJContentPane= importFileDetailsVO.getParentpanel();
		this.importFileDetailsVO =importFileDetailsVO;
		// Components are created only once; a later call with a different isData does not change
		// the enabled or selected states set here.
		if(xmlGenerationPanel == null)
		{
			// A null layout means every child below is placed by explicit setLocation and setSize
			// calls.
			xmlGenerationPanel = new JPanel(null);
			imagePanel1 =new JPanel(new BorderLayout());
			leftPanel1 =new JPanel(null);
			rightPanel1 =new JPanel();
			rightPanel1.setLayout(null);
			
			JLabel label1 = new JLabel("The facility generates XML from loaded data or external data files");
			label1.setFont(new Font("Calibri (Body)",Font.ITALIC,14));
		
			imagePanel1.setBackground(Color.white);
			imagePanel1.add(label1,BorderLayout.LINE_START);
			
			leftPanel1.setBackground(Color.white);
			loadedData =new JCheckBox();
			// With "yes" the checkbox starts checked and stays usable; otherwise it is disabled,
			// so the loaded data branch in Next cannot be reached.
			if(isData.equalsIgnoreCase("yes"))
				loadedData.setSelected(true);
			else
				loadedData.setEnabled(false);
			
	    	loadedData.setLocation(10,30);
			loadedData.setSize(20,17);
			loadedData.setBackground(Color.white);
			// Enter only selects the checkbox; it never clears it.
			loadedData.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e) {}
				public void keyReleased(KeyEvent e) {}
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode()== KeyEvent.VK_ENTER)
						loadedData.setSelected(true);
				}});
			// The focus listeners on each option show the border only while the control has focus,
			// which is the only focus cue here.
			loadedData.addFocusListener(new FocusListener(){
		    	public void focusLost(FocusEvent e) {
		    		loadedData.setBorderPainted(false);
				}
				public void focusGained(FocusEvent e) {
					loadedData.setBorderPainted(true);
				}});
			leftPanel1.add(loadedData);
			
			JLabel label4 = new JLabel("Loaded Data");
			if(isData.equalsIgnoreCase("yes"))
			{
				label4.setEnabled(true);
				sourceType = "rgu";
			}
			else
			{
				label4.setEnabled(false);
				sourceType ="txt";
			}
			label4.setFont(new Font("Calibri (Body)",Font.PLAIN,13));
			label4.setLocation(40, 30);
			label4.setSize(200,15);
			leftPanel1.add(label4);
			
			
			externaltextfileV1 = new JRadioButton();
	        // When loaded data starts selected, both version radio buttons and their labels are
	        // disabled.
	        if(loadedData.isSelected())
	        	externaltextfileV1.setEnabled(false);
	        externaltextfileV1.setLocation(10,55);
			externaltextfileV1.setSize(20,17);
			externaltextfileV1.setBackground(Color.white);
			externaltextfileV1.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e) {}
				public void keyReleased(KeyEvent e) {}
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode()== KeyEvent.VK_ENTER)
						externaltextfileV1.setSelected(true);
				}});
			externaltextfileV1.addFocusListener(new FocusListener(){
		    	public void focusLost(FocusEvent e) {
		    		externaltextfileV1.setBorderPainted(false);
				}
				public void focusGained(FocusEvent e) {
					externaltextfileV1.setBorderPainted(true);
				}});
			leftPanel1.add(externaltextfileV1);
			
			JLabel label5 = new JLabel("External Text File Version 1.0");
			if(loadedData.isSelected())
				label5.setEnabled(false);
			label5.setFont(new Font("Calibri (Body)",Font.PLAIN,13));
			label5.setLocation(40, 55);
			label5.setSize(200,15);
			leftPanel1.add(label5);
			
			externaltextfileV2 = new JRadioButton();
	        if(loadedData.isSelected())
	        	externaltextfileV2.setEnabled(false);
	        
	        externaltextfileV2.setLocation(10,80);
			externaltextfileV2.setSize(20,17);
			externaltextfileV2.setBackground(Color.white);
			externaltextfileV2.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e) {}
				public void keyReleased(KeyEvent e) {}
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode()== KeyEvent.VK_ENTER)
						externaltextfileV2.setSelected(true);
				}});
			externaltextfileV2.addFocusListener(new FocusListener(){
		    	public void focusLost(FocusEvent e) {
		    		externaltextfileV2.setBorderPainted(false);
				}
				public void focusGained(FocusEvent e) {
					externaltextfileV2.setBorderPainted(true);
				}});
			leftPanel1.add(externaltextfileV2);
			
			JLabel label6 = new JLabel("External Text File Version 2.0");
			if(loadedData.isSelected())
				label6.setEnabled(false);
			label6.setFont(new Font("Calibri (Body)",Font.PLAIN,13));
			label6.setLocation(40, 80);
			label6.setSize(200,15);
			leftPanel1.add(label6);
			
			// Only the two version buttons share the group, so choosing one clears the other. The
			// checkbox is outside it, and Next checks it first, so it takes priority.
			ButtonGroup bg1 = new ButtonGroup();
			bg1.add(externaltextfileV1);
			bg1.add(externaltextfileV2);
			
			imagePanel1.setLocation(50,10);
			imagePanel1.setSize(600, 30);
			xmlGenerationPanel.add(imagePanel1);
			
			leftPanel1.setLocation(90,50);
			leftPanel1.setSize(275,150);
			leftPanel1.setBorder(BorderFactory.createTitledBorder(
					new LineBorder(Color.decode("#CDC9C9")),"Select Data Source Type",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,
	    					new Font("Calibri (Body)",Font.BOLD, 14)));
	    	
			xmlGenerationPanel.add(leftPanel1);
	    	
			backUrl = classLoader.getResource("images/btn_back.gif");
			backButton = new JButton(new ImageIcon(backUrl));
			backButton.setFont(new Font("Calibri (Body)",Font.PLAIN,13));
			backButton.setSize(68,26);
			backButton.setLocation(90,5);
			backButton.setBackground(Color.decode("#CDC9C9"));
			backButton.setActionCommand("back");
			// Back is enabled only when loaded data is available.
			if(isData.equalsIgnoreCase("yes"))
				backButton.setEnabled(true);
			else
				backButton.setEnabled(false);
			// One listener class handles both mouse clicks and the Enter key. Separate instances
			// are used, and they hold no state of their own.
			backButton.addActionListener(new BackButtonListener());
			backButton.addKeyListener(new BackButtonListener());
			backButton.setBorder(new OvalBorder());
			// The button border turns red while the button has focus and gray after focus leaves.
			backButton.addFocusListener(new FocusListener(){
		    	public void focusLost(FocusEvent e) {
		    		backButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
				}
				public void focusGained(FocusEvent e) {
					backButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
				}});
			
			nextUrl = classLoader.getResource("images/btn_next.gif");
			nextButton = new JButton(new ImageIcon(nextUrl));
			nextButton.setFont(new Font("Calibri (Body)",Font.PLAIN,13));
			nextButton.setSize(68,26);
			nextButton.setLocation(180,5);
			nextButton.setBackground(Color.decode("#CDC9C9"));
			nextButton.setActionCommand("next");
			nextButton.addActionListener(new NextButtonListener());
			nextButton.addKeyListener(new NextButtonListener());
			nextButton.setBorder(new OvalBorder());
			nextButton.addFocusListener(new FocusListener(){
		    	public void focusLost(FocusEvent e) {
		    		nextButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
				}
				public void focusGained(FocusEvent e) {
					nextButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
				}});
			
			
			rightPanel1.add(backButton);
			rightPanel1.add(nextButton);
			
			// The right panel also has a null layout, so the two buttons sit at x 90 and 180
			// inside its 350 pixel width.
			rightPanel1.setLocation(55,240);
			rightPanel1.setSize(350,45);
			rightPanel1.setBackground(Color.white);
			
			xmlGenerationPanel.add(rightPanel1);
			xmlGenerationPanel.setBackground(Color.white);
		}
		return xmlGenerationPanel;
	}
	
	/**
	 * Handles Back by click or by Enter.
	 */
	class BackButtonListener implements ActionListener,KeyListener
	{
		public void doIt()
		{
			// A new application object is made on each press. The stored frame and parent panel
			// are passed to getBackToGrid together with 0 and "yes".
			ReportGenerationApplication reportGenerationApplication = new ReportGenerationApplication();
			logger.info("Back to grid.");
			reportGenerationApplication.getBackToGrid(jFrame, 0,"yes",oldJContentPane);
		}
		public void actionPerformed(ActionEvent e) {
			doIt();
		}
		public void keyTyped(KeyEvent e) {}
		public void keyReleased(KeyEvent e) {}
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode()== KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}
		
	}
	
	/**
	 * Handles Next by click or by Enter. It builds the options for the next screen and sends them
	 * along according to the selected data source.
	 */
	class NextButtonListener implements ActionListener,KeyListener
	{
		public void doIt()
		{
			
			// Each press builds a fresh options object and replaces the field, so nothing carries
			// over from an earlier press.
			importOptionsDetailsVO = new ImportOptionsDetailsVO();
			importOptionsDetailsVO.setFrame(jFrame);
			importOptionsDetailsVO.setParentpanel(xmlGenerationPanel);
		
			importOptionsDetailsVO.setLeftpanel(leftPanel1);
		
	        importOptionsDetailsVO.setRightpanel(rightPanel1);
	        importOptionsDetailsVO.setImagePanel(imagePanel1);
	        importOptionsDetailsVO.setSourceType(sourceType);
	        // Report type and version are copied only when import details were given; the external
	        // file branches below replace the version in any case.
	        if(importFileDetailsVO !=null)
			{
	    		importOptionsDetailsVO.setReportType(importFileDetailsVO.getReportType());
	    		importOptionsDetailsVO.setVersion(importFileDetailsVO.getVersion());
			}
	        
	        // The checks run in a fixed order: loaded data first, then version 1.0, then version
	        // 2.0. Only the first one that is selected takes effect.
	        if(loadedData.isSelected())
	        {
	        	BatchNumberVO batchNumberVO = new BatchNumberVO();
	        	importOptionsDetailsVO.setDataSourceType("Loaded Data");
	        	// This branch reads the reporting format from the import details given to
	        	// getXMLGen.
	        	importOptionsDetailsVO.setReportingFormat(importFileDetailsVO.getReportingFormat());
	        	logger.info("Data source type selected by user : "+importOptionsDetailsVO.getDataSourceType());
	        	// The saving screen receives the options, the original import details and a new,
	        	// empty batch number object.
	        	SavingXmlUI savingXmlUI= new SavingXmlUI(importOptionsDetailsVO,importFileDetailsVO,batchNumberVO);
	        	savingXmlUI.getSavingXMLDirectory();
	        	
	        }
	        else if(externaltextfileV1.isSelected())
	        {
	        
	        	importOptionsDetailsVO.setDataSourceType("External Text Files Version 1.0");
	        	// Sets version "1.0" even if a different version was copied from the import
	        	// details above.
	        	importOptionsDetailsVO.setVersion("1.0");
	        	logger.info("Data source type selected by user : "+importOptionsDetailsVO.getDataSourceType());
	        	// Version 1.0 files go to ReportingFormatVr1, while version 2.0 files below go to
	        	// ReportingFormat.
	        	ReportingFormatVr1 reportingFormat= new ReportingFormatVr1(importOptionsDetailsVO);
     			reportingFormat.getReportingFormatUI();
	        }
	        else if(externaltextfileV2.isSelected())
	        {
	        	importOptionsDetailsVO.setDataSourceType("External Text Files Version 2.0");
	        	// Sets version "2.0", again replacing any copied value.
	        	importOptionsDetailsVO.setVersion("2.0");
	        	logger.info("Data source type selected by user : "+importOptionsDetailsVO.getDataSourceType());
	        	ReportingFormat reportingFormat= new ReportingFormat(importOptionsDetailsVO);
     			reportingFormat.getReportingFormatUI();
	        }
	        // The error dialog appears only when none of the three options is selected, and it is
	        // attached to the frame stored in the options.
	        if(externaltextfileV1.isSelected() || externaltextfileV2.isSelected() || loadedData.isSelected())
	        {
	        
	        	
	        }
	        else
	        {
	        	JOptionPane.showMessageDialog(importOptionsDetailsVO.getFrame(), "Please Select Data Source Type","Error", JOptionPane.ERROR_MESSAGE);
				return;
	        }
		}
		public void actionPerformed(ActionEvent e) {
			doIt();
		}
		public void keyTyped(KeyEvent e) {}
		public void keyReleased(KeyEvent e) {}
		/**
		 * Enter runs the same action as a click.
		 */
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode()== KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}
		
	}

}
