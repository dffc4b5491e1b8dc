/*
 * Abstract base for building the import options window: it holds the shared Swing parts (path
 * fields with Browse buttons, wizard buttons, the options panel and menus) as protected fields for
 * subclasses to lay out and wire. The menu bar and its menus are made on first request and then
 * reused. Two inner listeners serve the Browse buttons: each opens a chooser, writes the chosen
 * path into its text field and remembers the folder in fCurrentDirectory, which all listeners of
 * one builder share.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.veltenia.rgu.application.ReportGenerationApplication;

/**
 * Base builder for the import options frame
 * 
 * 
 */
public abstract class ImportOptionsFrameBuilder  {
	
	/**
	 * Starting folder is ".", so the first chooser opens in the process's working directory;
	 * fCurrentDirectory is then replaced by the folder of each approved choice.
	 */
	String sCurrentDirectory = ".";

	File fCurrentDirectory = new File (sCurrentDirectory);

	protected ButtonGroup radioButtonGroup = new ButtonGroup();
	
	protected JTextField xmltargetDirectory = new JTextField(40);
	
	protected JTextField errortargetDirectory = new JTextField(40);
	
	protected JTextField locationDirectory = new JTextField(40);
	
	protected JButton errortargetBrowse = new JButton("Browse");
	
	protected JButton xmltargetBrowse = new JButton("Browse");
	
	protected JButton locationBrowse = new JButton("Browse");

	
	protected JTextField controlFlatFile = new JTextField(40);

	protected JButton controlBrowse = new JButton("Browse");
	
	protected JTextField branchFlatFile = new JTextField(40);
	
	protected JButton branchBrowse = new JButton("Browse");
	
	protected JTextField accountFlatFile = new JTextField(40);
	
	protected JButton accountBrowse = new JButton("Browse");
	
	protected JTextField transactionFlatFile = new JTextField(40);
	
	protected JButton transactionBrowse = new JButton("Browse");
	
	protected JTextField denominationFlatFile = new JTextField(40);
	
	protected JButton denominationBrowse = new JButton("Browse");
	
	protected JButton nextButton = new JButton("Next");
	
	protected JButton nextAppendButton = new JButton("Next");

	protected JButton backButton = new JButton("Back");
	
	protected JButton generateXMLButton = new JButton("GenerateXML");
	
	protected JButton validateButton = new JButton("Validate");
	
	protected JButton validateStructureButton = new JButton("ValidateStructure");
	
	protected JButton preliminaryRulesButton = new JButton("PreliminaryRules");
	
	protected JPanel importsOptionsPanel = new JPanel();

	protected JMenuBar jJMenuBar = null;
	
	protected JMenu fileMenu = null;
	
	protected JMenu editMenu = null;
	
	protected JMenu viewMenu = null;
	
	protected JMenu toolMenu = null;
	
	protected JMenu dataMenu = null;
	
	protected JMenu helpMenu = null;
	
	protected JMenuItem exitMenuItem = null;
	
	protected JMenuItem cutMenuItem = null;
	
	protected JMenuItem copyMenuItem = null;
	
	protected JMenuItem pasteMenuItem = null;
	
	protected JMenuItem generateXMLMenuItem = null;
	
	protected JMenuItem resetMenuItem = null;
	
	protected JMenuBar importOptionMenuBar = null;
	
	protected JMenuItem reStartMenuItem = null;
	
	/**
	 * Frame this builder works on; set by the one-argument constructor or a setter, otherwise
	 * null.
	 */
	protected JFrame importOptionsFrame;
	
	protected String sOption;

	
	public ImportOptionsFrameBuilder(JFrame importOptionsFrame){
		this.importOptionsFrame = importOptionsFrame;
	}
	public ImportOptionsFrameBuilder(){
		
	}
	  /**
	   * This method initializes jJMenuBar	
	   * 	
	   * @return javax.swing.JMenuBar	
	   */
		public JMenuBar getJJMenuBar() {
			// Built only on the first call, so later calls return the same bar and never add the
			// menus twice. The add order fixes the left-to-right order: File, Edit, Data, Tools,
			// View, Help. If an add throws IllegalArgumentException, the trace is printed and the
			// partly filled bar is still kept and returned.
			if(importOptionMenuBar == null) {
				importOptionMenuBar = new JMenuBar();
	      try {
	    	  importOptionMenuBar.add(getFileMenu());
	    	  importOptionMenuBar.add(getEditMenu());
	    	  importOptionMenuBar.add(getDataMenu());
	    	  importOptionMenuBar.add(getToolMenu());
	    	  importOptionMenuBar.add(getViewMenu());
	    	  importOptionMenuBar.add(getHelpMenu());
	    } catch (IllegalArgumentException e) {
	    	e.printStackTrace();
	    }
		}
		return importOptionMenuBar;
	}
	  /**
	   * This method initializes jMenu	

	   * 	
	   * @return javax.swing.JMenu	
	   */
	  private JMenu getFileMenu() {
	    // File holds Re-Start above Exit, in the order they are added; both items are created once
	    // and cached in their fields.
	    if (fileMenu == null) {
	    	try {
	    	  fileMenu = new JMenu();
		      fileMenu.setText("File");
	
		      fileMenu.add(getReStartMenuItem());
		      fileMenu.add(getExitMenuItem());
	        }catch (IllegalArgumentException e) {
	    		 e.printStackTrace();
	    	 }
			}
	    	return fileMenu;
	  }
	  
	  /**
	   * This method initializes jMenu	

	   * 	
	   * @return javax.swing.JMenu	
	   */
	  private JMenu getEditMenu(){
		  // Edit, View, Tools, Data and Help are created with only their label text; nothing in
		  // this class adds items to them.
		  if (editMenu == null)
		  {
			  editMenu = new JMenu();
			  editMenu.setText("Edit");	
		  }
		  return editMenu;
	  }
	  
	  /**
	   * This method initializes jMenu	

	   * 	
	   * @return javax.swing.JMenu	
	   */
	  private JMenu getViewMenu(){
		  if (viewMenu == null)
		  {
			  viewMenu = new JMenu();
			  viewMenu.setText("View");
		  }
		  return viewMenu;
	  }
	  
	  /**
	   * This method initializes jMenu	

	   * 	
	   * @return javax.swing.JMenu	
	   */
	  private JMenu getToolMenu(){
		  if (toolMenu == null)
		  {
			  toolMenu = new JMenu();
			  toolMenu.setText("Tools");
		  }
		  return toolMenu;
	  }
	  
	  /**
	   * This method initializes jMenu	
	   * 
	   * @return javax.swing.JMenu	
	   */
	  private JMenu getDataMenu(){
		  if (dataMenu == null)
		  {
			  dataMenu = new JMenu();
			  dataMenu.setText("Data");
		  }
		  return dataMenu;
	  }
	  
	  /**
	   * This method initializes jMenu	
	   * 
	   * @return javax.swing.JMenu	
	   */
	  private JMenu getHelpMenu(){
		  if (helpMenu == null)
		  {
			  helpMenu =new JMenu();
			  helpMenu.setText("Help");
		  }
		  return helpMenu;
	  }
	  
	  private JMenuItem getExitMenuItem() {
		    if (exitMenuItem == null) {
		      try {
		    	  exitMenuItem = new JMenuItem();
			      exitMenuItem.setText("Exit");
			      // Selecting Exit ends the JVM with status 0, with no confirmation step here.
			      exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
			        public void actionPerformed(java.awt.event.ActionEvent e) {    
			          System.exit(0);
			        }
			      });
				}catch (IllegalArgumentException e) {
		    		 e.printStackTrace();
				}
				}
		    	return exitMenuItem;
		  }
	  
	  private JMenuItem getReStartMenuItem() {
		    if (reStartMenuItem == null) {
		      try { 
		    	  reStartMenuItem = new JMenuItem();
			      reStartMenuItem.setText("Re-Start");
			      // Rebuilds the start screen in importOptionsFrame through getBackJFrame with tab 0,
			      // as the Reset item of the grid screens does.
			      reStartMenuItem.addActionListener(new java.awt.event.ActionListener() {
			        public void actionPerformed(java.awt.event.ActionEvent e) {    
			          new ReportGenerationApplication().getBackJFrame(importOptionsFrame, 0);
			        }
			      });
				}catch (IllegalArgumentException e) {
		    		 e.printStackTrace();
				}
				}
		    	return reStartMenuItem;
		  }
	  
		 /**
		 * @getter getImportOptionsFrame
		 * @return importOptionsFrame
		 */	
		public JFrame getImportOptionsFrame() {
			return importOptionsFrame;
		}
	    /**
	     * Empty body: on this base class the call has no effect, and subclasses can override it.
	     */
	    public void setUtilityProperties(String sReportTitle,String sMessageReport,JFrame jParenetFrame, 
	    								 JPanel jParentPane, String sReportTitle1 ,String sMessageReport1){
	    	
	    }
	    /**
	     * setJJMenuBar, setImportOptionsPanel and getUtilityOptionsUI likewise have empty bodies
	     * here and do nothing unless overridden.
	     */
	    public void setJJMenuBar(){
	    	
	    }
	    public void setImportOptionsPanel(){
	    	
	    }
	    public void getUtilityOptionsUI(){
	    	
	    }
		/**
		 * @setter setImportOptionsFrame
		 * @param importOptionsFrame
		 */
		public void setImportOptionsFrame(JFrame importOptionsFrame) {
			this.importOptionsFrame = importOptionsFrame;
		}
		/**
		 * Stores the given frame and replaces any earlier one, exactly as setImportOptionsFrame
		 * does; it creates no frame itself.
		 */
		public void createNewImportsOptionsFrame(JFrame importOptionsFrame) {
			
			this.importOptionsFrame = importOptionsFrame;
		}
		
		/**
		 * Browse listener for picking a single file; the text field it fills is fixed at
		 * construction.
		 */
		class GetFileLocation  implements ActionListener{
			 
			private  JTextField text ;
			
			public GetFileLocation(JTextField textField){
				text=textField;
			}
			public void actionPerformed(ActionEvent e){

				JFileChooser fileChooser = new JFileChooser();

				 fileChooser.setCurrentDirectory(fCurrentDirectory);

				// Modal dialog positioned relative to importsOptionsPanel; execution waits here.
				// Cancel, close or error leave the text field unchanged.
				int result = fileChooser.showOpenDialog(importsOptionsPanel);

				if (result == JFileChooser.APPROVE_OPTION) {

					String sAbsolutePath = fileChooser.getCurrentDirectory ().toString ();

					String sFilePath = fileChooser.getSelectedFile ().getName ();

					// Joins the chooser's current folder, the platform separator and the file name;
					// e.g. folder C:\data and file acct.txt give C:\data\acct.txt.
					sFilePath  = sAbsolutePath.concat (File.separator).concat (sFilePath);
					
					// Remembered so the next chooser opened from either listener class starts in
					// this folder.
					fCurrentDirectory = fileChooser.getCurrentDirectory ();

					text.setText(sFilePath);	
				}				
			}
		}
		
		/**
		 * Same flow as GetFileLocation, but the chooser lets only folders be selected.
		 */
		class GetDirectoryLocation  implements ActionListener{
			 
			private  JTextField text ;
			
			public GetDirectoryLocation(JTextField textField){
				text=textField;
			}
			public void  actionPerformed(ActionEvent e){
				
				JFileChooser fileChooser = new JFileChooser();
				
				fileChooser.setCurrentDirectory(fCurrentDirectory);
				
				try
				{
					// If setting the mode throws, the trace is printed and the dialog still opens.
					fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				}
				catch (IllegalArgumentException e1)
				{
					e1.printStackTrace();
				}

				int result = fileChooser.showOpenDialog(importsOptionsPanel);

				if (result == JFileChooser.APPROVE_OPTION)
				{
					// Uses the selected folder's absolute path; e.g. C:\data\out.
					String sFilePath = fileChooser.getSelectedFile().getAbsolutePath();
					
					fCurrentDirectory = fileChooser.getCurrentDirectory ();
					
					text.setText(sFilePath);
				}
			}		
		}
		
}
