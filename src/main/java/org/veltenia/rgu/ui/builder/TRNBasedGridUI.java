/*
 * Shows a transaction-based report as seven editable grids, one per record code, and runs the
 * steps that follow from them. getTableModels fills the seven models from text files or as blank
 * grids, getGridPane puts them into tables and tabs, and getButtonPane adds buttons whose
 * listeners renumber, merge, validate, save and move on. Every listener reads the shared model,
 * table and dialog fields, so getGridPane must run before any of them, and before loadingData or
 * Open. Grids are saved as one serialized map of row vectors and read back through a
 * class-filtered stream. Next and structure validation are enabled only after a clean key check.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.WriteAbortedException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.application.ReportGenerationApplication;
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.common.error.FlatFileErrorReport;
import org.veltenia.rgu.common.util.ErrorUtilTransactionBased;
import org.veltenia.rgu.common.util.ResetUtil;
import org.veltenia.rgu.controller.GridViewController;
import org.veltenia.rgu.converter.blank.TransactionBasedBlankGrid;
import org.veltenia.rgu.converter.model2vo.TRNBasedTableModelVOConverter;
import org.veltenia.rgu.converter.transactionbased.TRNBasedFlatConverter;
import org.veltenia.rgu.create.xml.transactionbasedreport.CreateXMLTransactionBased;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.ErrorTableModel;
import org.veltenia.rgu.ui.common.GridScrollPane;
import org.veltenia.rgu.ui.common.GridTable;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.validation.preimport.PreImportValidationCCR;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationTransactionBased;
import org.veltenia.rgu.validation.transactionbased.structure.ValidateStructureTransactionBasedReport;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * Supplies the transaction-based menus, grids and button bar for GridFrameBuilder's frame-building
 * calls. The constructor installs the menu bar at once, while the grids and buttons appear only
 * when getTableModels, getGridPane and getButtonPane are called. getGridPane takes the map that
 * getTableModels returns, and the button listeners need both of them to have run.
 */
public class TRNBasedGridUI extends GridFrameBuilder {
	
	private Logger logger = Logger.getLogger(TRNBasedGridUI.class);
	
	/**
	 * Names of the only classes the grid-data reader will resolve: the HashMap and Vector
	 * containers that SaveActionListener writes, Object arrays (in their JVM array name), and the
	 * strings, boxed values and dates a cell may hold. Number is listed because reading a boxed
	 * Integer or Long also resolves its superclass. A saved file that names any other class is
	 * refused before that class is loaded, so a new cell value type must be added here or files
	 * holding it can no longer be opened.
	 */
	private static final HashSet<String> GRID_DATA_CLASSES = new HashSet<String>(Arrays.asList(
			"java.util.HashMap", "java.util.Vector", "[Ljava.lang.Object;",
			"java.lang.String", "java.lang.Number", "java.lang.Integer", "java.lang.Long",
			"java.lang.Short", "java.lang.Byte", "java.lang.Double", "java.lang.Float",
			"java.lang.Boolean", "java.lang.Character", "java.util.Date"));
	
	/**
	 * Main window shared by every listener; dialogs and error messages use it as their parent, and
	 * several actions show it again after changing its content.
	 */
	private JFrame jframe;
	/**
	 * Panel that holds the tab pane and the button panel; the merge and structure validation
	 * actions empty it and fill it again.
	 */
	private JPanel jContentPane = null;
	
	/**
	 * Models for the individual, legal person and payment instrument grids, tied by getTableModels
	 * to the individual, legal person and payment instrument files; getGridPane sets them from the
	 * map, and opening a saved file replaces their rows in place.
	 */
	private DefaultTableModel inpTableModel;
	private DefaultTableModel lpeTableModel;
	private DefaultTableModel pinTableModel;
	
	private String reType;
	
	/**
	 * Path fields and Browse buttons for the Merge dialog; each Browse button is rebuilt by
	 * ResetUtil and bound to its own field through GetFileOpenLocation, and
	 * UpdateDataActionListener reads the six texts as the files to append.
	 */
	protected JTextField branchFlatFile = new JTextField(30);
	protected JButton branchBrowse = new JButton("Browse");
	
	private JTextField paymentInstrumentFlatFile = new JTextField(30);
	private JButton paymentInstrumentBrowse = new JButton("Browse");
	
	private JTextField individualFlatFile = new JTextField(30);
	private JButton individualBrowse = new JButton("Browse");
	
	private JTextField legalpersonFlatFile = new JTextField(30);
	private JButton legalpersonBrowse = new JButton("Browse");
	
	protected JTextField reportFlatFile = new JTextField(30);
	protected JButton reportBrowse = new JButton("Browse");
	
	protected JTextField transactionFlatFile = new JTextField(30);
	protected JButton transactionBrowse = new JButton("Browse");
	
	/**
	 * Next button of the Merge dialog; AppendDataActionListener rebuilds it and attaches
	 * UpdateDataActionListener, and enableImportControls enables it again.
	 */
	private JButton nextButton = new JButton("Next");
	
	/**
	 * The Merge dialog and its panel are built together on first use; later uses only clear the
	 * path fields and show the same dialog again.
	 */
	private JPanel appendOptionPanel;
	
	private JDialog appendFrame = null;
	
	/**
	 * Key validation dialog, built on first use by SelectXmlSaveDirectoryActionListener and hidden
	 * and disposed by the check listeners once an error directory is chosen; the field keeps the
	 * disposed dialog, which is shown again on the next use.
	 */
	private JDialog	xmlgenerateFrame = null;
	
	private JPanel generateXMLOptionPanel = null;
	
	private JButton generateXMLnextButton = new JButton("Next");
	
	/**
	 * Details of the current import, stored by getButtonPane and getTableModels. The key check
	 * writes the value objects, report type and directories into it before NextButtonListener
	 * passes it on, so whichever call stored it last decides what moves forward.
	 */
	private ImportFileDetailsVO importFileDetailsVO;
	
	/**
	 * Rows of the structure error table; ErrorMouseAdapter reads column 2 as the grid name, column
	 * 3 as the 1-based line number and column 4 as the field name.
	 */
	private ErrorTableModel errorTableModel;
	
	/**
	 * Tables built by getGridPane. Listeners that act on the current grid test isShowing on each
	 * table, and the renumbering and error-jump code treat column 0 as the row's line number.
	 */
	protected 	GridTable batchTable							;
	protected 	GridTable branchTable							;
	protected 	GridTable reportTable							;
	protected 	GridTable transactionTable						;
	
	private GridScrollPane inpPane								;
	private GridScrollPane pinPane								;
	private GridScrollPane lpePane								;
	
	private GridTable inpTable									;
	private GridTable pinTable									;
	private GridTable lpeTable									;
	
	/**
	 * Models shown by the batch, branch, report and transaction tables; opening a saved file
	 * replaces their rows in place, while a merge replaces the model objects themselves through
	 * getGridPane.
	 */
	protected 	DefaultTableModel branchTableModel							;
	protected 	GridScrollPane batchPane							;
	protected 	DefaultTableModel batchTableModel							;
	protected 	GridScrollPane branchPane							;
	protected 	GridScrollPane reportPane							;
	protected 	DefaultTableModel reportTableModel							;
	protected 	GridScrollPane transactionPane						;
	protected 	DefaultTableModel transactionTableModel					;
	
	/**
	 * Utility menu items; each is built again whenever getApplicationUtility runs.
	 */
	protected JMenuItem dataCaptureMenuItem;
	
	protected JMenuItem xmlGenerationMenuItem;
	
	protected JMenuItem settingMenuItem;
	
	private JPanel buttonPanel;
	
	private JButton nxtButton;
	
	/**
	 * Context class loader used to find button and dialog images on the class path; getResource
	 * gives null for a missing image.
	 */
	ClassLoader classLoader = null;
  	URL reportImage = null;
  	
	/**
	 * Image locations for the buttons, each looked up in getButtonPane just before its button is
	 * built.
	 */
	URL saveUrl = null;
	URL reGenLineNumUrl = null;
	URL keyValidationUrl = null;
	URL mergeGridDataUrl = null;
	URL stucturalValUrl = null;
	URL nextUrl = null;
	
	
	/**
	 * Path of the current grid data file. loadingData, Open and a Save As set it, and a plain Save
	 * reuses it so that no file dialog appears once it is known.
	 */
	String saveLocation = null;
	
	/**
	 * Buttons of the button panel; structureButton and nxtButton start disabled and are enabled
	 * only by a key check that finds no errors.
	 */
	JButton lineNumButton = null;
	JButton preschemaButton = null;
	JButton appendButton = null;
	JButton saveButton = null;
	JButton structureButton = null;
	
	/**
	 * Keeps the frame and panel for later use and installs the menu bar at once, so the menus
	 * exist before any grid does; menu actions that touch the tables still need getGridPane to
	 * have run.
	 */
	public TRNBasedGridUI(JFrame frame,JPanel panel) 
	{
		jframe = frame;
		this.jContentPane = panel;
		frame.setJMenuBar(getJJMenuBar());
	}
	
	/**
	 * Wraps the stream so that each class descriptor read from it is checked against
	 * GRID_DATA_CLASSES before it is resolved. A file whose map holds, say, an object of an
	 * application class fails with InvalidClassException, which callers catch as an IOException
	 * and report as a read error. loadingData and openActionListener both read through this
	 * method.
	 */
	private ObjectInputStream createGridDataInputStream(InputStream in) throws IOException
	{
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				// Runs once for each class descriptor in the stream, superclasses included, before
				// any object of that class is built.
				if (!GRID_DATA_CLASSES.contains(desc.getName())) {
					throw new InvalidClassException(desc.getName(), "Unexpected class in grid data file");
				}
				return super.resolveClass(desc);
			}
		};
	}

	/**
	 * Replaces the rows of all seven models with the contents of a saved grid data file at the
	 * given path. The file must hold a HashMap whose keys are the seven record codes and whose
	 * values are row vectors, as SaveActionListener writes them. The models and tables must
	 * already exist, so getGridPane has to run first; otherwise the NullPointerException branch
	 * reports that the file cannot be opened.
	 */
	@Override
	public void loadingData(String saveLocation) 
	{
		
		FileInputStream fileInput = null;
		ObjectInputStream objectInput = null;
		
		try 
			{
				fileInput = new FileInputStream(saveLocation);
				objectInput = createGridDataInputStream(fileInput);
				HashMap dataFromFile=(HashMap)objectInput.readObject();
				
				// Only the row vectors are saved, so each is paired here with its fixed header
				// from UtilityConstants. If a record code is missing from the map, setDataVector
				// receives null and the model is left with no rows but the full header.
				Vector tempBATVector=(Vector) dataFromFile.get("TRFBAT");
				Vector headerOTHERBATVector = new Vector(
						Arrays.asList(UtilityConstants.TRNBASED_BATCH_HEADER)
						);
				batchTableModel.setDataVector(tempBATVector,headerOTHERBATVector);
				
				Vector tempRPTVector=(Vector) dataFromFile.get("TRFRPT");
				Vector headerOTHERRPTVector = new Vector(
						Arrays.asList(UtilityConstants.TRNBASED_REPORT_HEADER));
				reportTableModel.setDataVector(tempRPTVector,headerOTHERRPTVector);
				
				Vector tempBRCVector=(Vector) dataFromFile.get("TRFBRC");
				Vector headerOTHERBRCVector = new Vector(
						Arrays.asList(UtilityConstants.TRNBASED_BRANCH_HEADER)
						);
				branchTableModel.setDataVector(tempBRCVector,headerOTHERBRCVector);
				
				Vector tempPINVector=(Vector) dataFromFile.get("TRFPIN");
				Vector headerOTHERPINVector = new Vector(
						Arrays.asList(UtilityConstants.TRNBASED_PIN_HEADER)
						);
				pinTableModel.setDataVector(tempPINVector,headerOTHERPINVector);
				
				Vector tempINPVector=(Vector) dataFromFile.get("TRFINP");
				Vector headerOTHERINPVector = new Vector(
						Arrays.asList(UtilityConstants.TRNBASED_INP_HEADER));
				inpTableModel.setDataVector(tempINPVector,headerOTHERINPVector);
				
				Vector tempLPEVector=(Vector) dataFromFile.get("TRFLPE");
				Vector headerOTHERLPEVector = new Vector(
						Arrays.asList(UtilityConstants.TRNBASED_LPE_HEADER));
				lpeTableModel.setDataVector(tempLPEVector,headerOTHERLPEVector);
				
				Vector tempTRNVector=(Vector) dataFromFile.get("TRFTRN");
				Vector headerOTHERTRNVector = new Vector(
						Arrays.asList(UtilityConstants.TRNBASED_TRN_HEADER)
						);
				transactionTableModel.setDataVector(tempTRNVector,headerOTHERTRNVector);
				
				// Each table is bound again to its model field, so the grid shown and the model
				// later saved or validated are the same object.
				batchTable.setModel(batchTableModel);
				reportTable.setModel(reportTableModel);
				branchTable.setModel(branchTableModel);
				lpeTable.setModel(lpeTableModel);
				inpTable.setModel(inpTableModel);
				pinTable.setModel(pinTableModel);
				transactionTable.setModel(transactionTableModel);
				
				// The path is recorded only once the file has been read, so a later plain Save
				// writes to this path.
				this.saveLocation = saveLocation;
				
				// Closed here on success and again in finally; closing an already closed stream
				// has no effect.
				jframe.setVisible(true);
				objectInput.close();
			} 
			catch (NotSerializableException  nottSerializableException) 
			{
				// NotSerializableException and FileNotFoundException are subclasses of
				// IOException, so they must be caught before it to get their own messages.
				logger.error("Invalid File To Open"+nottSerializableException.getMessage());
				new RGSUException("Invalid File To Open").showMessage(jframe);
			} 
			catch (FileNotFoundException fileNotFoundException) 
			{
				logger.error("File To be Open not Found"+fileNotFoundException.getMessage());
				new RGSUException(" File To be Open not Found").showMessage(jframe);
			}
			catch (IOException iOException) 
			{
				// Reached for a truncated or non-serialized file and for a class refused by the
				// filter in createGridDataInputStream.
				logger.error("Exception in opening the file."+iOException.getMessage());
				new RGSUException("Error in reading file.").showMessage(jframe);
			} 
			catch (ClassNotFoundException classNotFoundException) 
			{
				logger.error("Cannot Open the File.Please Check the File to Open."+classNotFoundException.getMessage());
				new RGSUException(" Cannot Open the File.Please Check the File to Open.").showMessage(jframe);
			}
			catch (NullPointerException nullPointerException) 
			{
				// Reached when getGridPane has not yet set the model and table fields, so there is
				// nothing to load the rows into.
				logger.error("Problem in getting table model",nullPointerException);
				new RGSUException("Cannot Open the File.Please Check the File to Open.").showMessage(jframe);
			}
			
			finally
			{
				try 
				{
					// The object stream is closed first; a stream that was never opened is skipped.
					if (objectInput != null)
					{
						objectInput.close();
					}
					if (fileInput != null)
					{
						fileInput.close();
					}
				} 
				catch (IOException e) 
				{
					logger.error(e.getMessage());
				}
				catch (NullPointerException e) 
				{
					logger.error(e.getMessage());
				}
			}
	}
	
	 /**
	  * Merges two maps of models keyed by record code and returns a new map that holds, for each
	  * of the seven codes, the existing rows joined by addDataVector with the imported rows. A
	  * code whose imported model is null keeps its existing model object unchanged. Each merged
	  * result is a new DefaultTableModel with the standard header, so the caller must rebind the
	  * tables to the returned models. A null existing model for a code that has imported rows
	  * raises NullPointerException, which is rethrown as RGSUException.
	  */
	 public HashMap<String, DefaultTableModel> appendedTableModel(HashMap<String, DefaultTableModel> existingGridTable, HashMap<String, DefaultTableModel> importedGridTable)throws RGSUException {

	    	DefaultTableModel importedBatchModel=null;
	    	DefaultTableModel importedRptModel	=null;
	    	DefaultTableModel importedBranchModel=null;
	    	DefaultTableModel importedInpModel=null;
	    	DefaultTableModel importedLpeModel=null;
	    	DefaultTableModel importedTrnModel=null;
	    	DefaultTableModel importedPinModel=null;
	    	
	    	DefaultTableModel existingBatchModel=null;
	    	DefaultTableModel existingRptModel	=null;
	    	DefaultTableModel existingBranchModel=null;
	    	DefaultTableModel existingInpModel=null;
	    	DefaultTableModel existingLpeModel=null;
	    	DefaultTableModel existingTrnModel=null;
	    	DefaultTableModel existingPinModel=null;
	    	
	    	try{
	    	HashMap<String, DefaultTableModel> appendedGridTable= new HashMap<String, DefaultTableModel>();
	    	// A code absent from either map simply gives null here.
	    	importedBatchModel=importedGridTable.get("TRFBAT");
	    	importedRptModel	=importedGridTable.get("TRFRPT");
	    	importedBranchModel=importedGridTable.get("TRFBRC");
	    	importedInpModel=importedGridTable.get("TRFINP");
	    	importedLpeModel=importedGridTable.get("TRFLPE");
	    	importedTrnModel=importedGridTable.get("TRFTRN");
	    	importedPinModel=importedGridTable.get("TRFPIN");
	    	
	    	existingBatchModel=existingGridTable.get("TRFBAT");
	    	existingRptModel=existingGridTable.get("TRFRPT");
	    	existingBranchModel=existingGridTable.get("TRFBRC");
	    	existingInpModel=existingGridTable.get("TRFINP");
	    	existingLpeModel=existingGridTable.get("TRFLPE");
	    	existingTrnModel=existingGridTable.get("TRFTRN");
	    	existingPinModel=existingGridTable.get("TRFPIN");
	    		
	    		// Only codes with imported rows are rebuilt; the result map always gets all seven
	    		// keys, even when a value is null.
	    		if(importedBatchModel!=null){
	    			Vector oneVector=addDataVector(existingBatchModel.getDataVector(),importedBatchModel.getDataVector());
	    			Vector columnVector=new Vector(Arrays.asList(UtilityConstants.TRNBASED_BATCH_HEADER));
	    			existingBatchModel=new DefaultTableModel(oneVector,columnVector);
	    		}
	    		
	    		appendedGridTable.put("TRFBAT", existingBatchModel);
	    		
	    		if(importedRptModel!=null){
	    			Vector oneVector=addDataVector(existingRptModel.getDataVector(),importedRptModel.getDataVector());
	    			Vector columnVector=new Vector(Arrays.asList(UtilityConstants.TRNBASED_REPORT_HEADER));
	    			existingRptModel=new DefaultTableModel(oneVector,columnVector);
	    		}
	    		appendedGridTable.put("TRFRPT",existingRptModel );
	    		
	    		if(importedBranchModel!=null){
	    			Vector oneVector=addDataVector(existingBranchModel.getDataVector(),importedBranchModel.getDataVector());
	    			Vector columnVector=new Vector(Arrays.asList(UtilityConstants.TRNBASED_BRANCH_HEADER));
	    			existingBranchModel=new DefaultTableModel(oneVector,columnVector);
	    			}
	    		
	    		appendedGridTable.put("TRFBRC", existingBranchModel);
	    		
	    		if(importedInpModel!=null){
	    			Vector oneVector=addDataVector(existingInpModel.getDataVector(),importedInpModel.getDataVector());
	    			Vector columnVector=new Vector(Arrays.asList(UtilityConstants.TRNBASED_INP_HEADER));
	    			existingInpModel=new DefaultTableModel(oneVector,columnVector);
	    		}
	    		
	    		appendedGridTable.put("TRFINP", existingInpModel);
	    		
	    		if(importedLpeModel!=null){
	    			Vector oneVector=addDataVector(existingLpeModel.getDataVector(),importedLpeModel.getDataVector());
	    			Vector columnVector=new Vector(Arrays.asList(UtilityConstants.TRNBASED_LPE_HEADER));
	    			existingLpeModel=new DefaultTableModel(oneVector,columnVector);
	    		}
	    		
	    		appendedGridTable.put("TRFLPE", existingLpeModel);
	    		
	    		if(importedTrnModel!=null){
	    			Vector oneVector=addDataVector(existingTrnModel.getDataVector(),importedTrnModel.getDataVector());
	    			Vector columnVector=new Vector(Arrays.asList(UtilityConstants.TRNBASED_TRN_HEADER));
	    			existingTrnModel=new DefaultTableModel(oneVector,columnVector);
	    		}
	    		
	    		appendedGridTable.put("TRFTRN", existingTrnModel);
	    		
	    		if(importedPinModel!=null){
	    			Vector oneVector=addDataVector(existingPinModel.getDataVector(),importedPinModel.getDataVector());
	    			Vector columnVector=new Vector(Arrays.asList(UtilityConstants.TRNBASED_PIN_HEADER));
	    			existingPinModel=new DefaultTableModel(oneVector,columnVector);
	    		}
	    		
	    		appendedGridTable.put("TRFPIN", existingPinModel);


	    		return appendedGridTable;
	    		
	    	}
	    	catch (RGSUException gRGSRPTException) {
	    		throw gRGSRPTException;
			}
	    	
	    	catch (NullPointerException nullPointerException) {
	    		// A null existing model for a code that has imported rows ends up here.
	    		logger.error(nullPointerException.getMessage());
				throw new RGSUException("Problem in Appending Data in Existing Grid Data ");
			}
	    }
	 
	 /**
	  * Disables the six path fields and their Browse buttons and clears the texts; nextButton is
	  * left as it is. enableImportControls undoes the enabling but not the cleared texts.
	  */
	 protected void disableAllImportControls()
	 {
		try
		{
			branchFlatFile.setEnabled (false);
	    	branchFlatFile.setText(null);
	    	branchBrowse.setEnabled (false);
	    	
	    	transactionFlatFile.setEnabled (false);
	    	transactionFlatFile.setText(null);
	    	transactionBrowse.setEnabled (false);
	    	
	    	paymentInstrumentFlatFile.setEnabled (false);
	    	paymentInstrumentFlatFile.setText(null);
	    	paymentInstrumentBrowse.setEnabled (false);
	    	
	    	individualFlatFile.setEnabled (false);
	    	individualFlatFile.setText(null);
	    	individualBrowse.setEnabled (false);
	    	
	    	legalpersonFlatFile.setEnabled (false);
	    	legalpersonFlatFile.setText(null);
	    	legalpersonBrowse.setEnabled (false);
	    	
	    	reportFlatFile.setEnabled (false);
	    	reportFlatFile.setText(null);
	    	reportBrowse.setEnabled (false);
		}
		catch (Exception exception)
		{
			logger.error("Problem in disabling import option control"+exception.getMessage());
		}
	 }
	 
	 /**
	  * Enables the six path fields, their Browse buttons and nextButton; any text in the fields is
	  * kept.
	  */
	 protected void enableImportControls()
	 {
		try
		{
			branchFlatFile.setEnabled (true);
	    	branchBrowse.setEnabled (true);
	    	
	    	transactionFlatFile.setEnabled (true);
	    	transactionBrowse.setEnabled (true);
	    	
	    	branchFlatFile.setEnabled (true);
	    	branchBrowse.setEnabled (true);
	    	
	    	paymentInstrumentFlatFile.setEnabled (true);
	    	paymentInstrumentBrowse.setEnabled (true);
	    	
	    	individualFlatFile.setEnabled (true);
	    	individualBrowse.setEnabled (true);
	    	
	    	legalpersonFlatFile.setEnabled (true);
	    	legalpersonBrowse.setEnabled (true);
	    	
	    	reportFlatFile.setEnabled (true);
	    	reportBrowse.setEnabled (true);
	    	nextButton.setEnabled (true);
		}
		catch (Exception exception)
		{
			logger.error("Problem in enabling import option control",exception);
		}
	 }
	 
	 /**
	  * Binds copy, paste and cut actions to the batch, report, branch, legal person, individual
	  * and transaction grids, and sets terminateEditOnFocusLost on each so a value being typed is
	  * committed to the model when focus leaves the table, before a save or validation reads it.
	  * The payment instrument grid is not included here. Called at the end of getGridPane, once
	  * all tables exist.
	  */
	 private void enableKeyStrokeControls()
		{
			try
			{
				// VK_COPY, VK_PASTE and VK_CUT are the dedicated Copy, Paste and Cut key codes, used
				// here with no modifiers, not Ctrl combinations.
				KeyStroke copy			= 	KeyStroke.getKeyStroke(KeyEvent.VK_COPY,0);
				KeyStroke paste			= 	KeyStroke.getKeyStroke(KeyEvent.VK_PASTE,0);
				KeyStroke cut			= 	KeyStroke.getKeyStroke(KeyEvent.VK_CUT,0);
				
				batchTable.registerKeyboardAction(new TransferCopyActionListener()	,"Copy",   copy,		 JComponent.WHEN_FOCUSED);
				batchTable.registerKeyboardAction(new TransferPasteActionListener()	,"Paste",  paste, JComponent.WHEN_FOCUSED);
				batchTable.registerKeyboardAction(new TransferCutActionListener()		,"Cut",    cut, JComponent.WHEN_FOCUSED);
				
				batchTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
				
				reportTable.registerKeyboardAction(new TransferCopyActionListener()	,"Copy",   copy,	JComponent.WHEN_FOCUSED);
				reportTable.registerKeyboardAction(new TransferPasteActionListener()	,"Paste",  paste, JComponent.WHEN_FOCUSED);
				reportTable.registerKeyboardAction(new TransferCutActionListener()		,"Cut",    cut, JComponent.WHEN_FOCUSED);
				
				reportTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
				
				branchTable.registerKeyboardAction(new TransferCopyActionListener()	,"Copy",   copy,		JComponent.WHEN_FOCUSED);
				branchTable.registerKeyboardAction(new TransferPasteActionListener()	,"Paste",  paste, JComponent.WHEN_FOCUSED);
				branchTable.registerKeyboardAction(new TransferCutActionListener()		,"Cut",    cut, JComponent.WHEN_FOCUSED);
				
				branchTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
				
				lpeTable.registerKeyboardAction(new TransferCopyActionListener()		,"Copy",   copy,		JComponent.WHEN_FOCUSED);
				lpeTable.registerKeyboardAction(new TransferPasteActionListener()		,"Paste",  paste, JComponent.WHEN_FOCUSED);
				lpeTable.registerKeyboardAction(new TransferCutActionListener()		,"Cut",    cut, JComponent.WHEN_FOCUSED);
				
				lpeTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
				
				inpTable.registerKeyboardAction(new TransferCopyActionListener()		,"Copy",   copy,		JComponent.WHEN_FOCUSED);
				inpTable.registerKeyboardAction(new TransferPasteActionListener()		,"Paste",  paste, JComponent.WHEN_FOCUSED);
				inpTable.registerKeyboardAction(new TransferCutActionListener()		,"Cut",    cut, JComponent.WHEN_FOCUSED);
				
				inpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
				
				transactionTable.registerKeyboardAction(new TransferCopyActionListener()		,"Copy",  	copy,		JComponent.WHEN_FOCUSED);
				transactionTable.registerKeyboardAction(new TransferPasteActionListener()	,"Paste", 	paste, 	JComponent.WHEN_FOCUSED);
				transactionTable.registerKeyboardAction(new TransferCutActionListener()		,"Cut",   	cut, 	JComponent.WHEN_FOCUSED);
				
				transactionTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
				
			}
			catch (Exception exception)
			{
				logger.error("Problem in enabling Key Strokes"+exception.getMessage());
			}
		}
	 
	 /**
	  * Builds the Edit menu afresh on each call and stores it in editMenu; each item gets a new
	  * listener, and the row removal item goes to DeleteRows. An exception is logged and the menu
	  * built so far is returned.
	  */
	 protected JMenu getEditMenu() 
		{
			TransferCutActionListener  cutListener = null;
			TransferPasteActionListener pasteListener = null;
			TransferCopyActionListener copyListener = null;
			try
			{
				editMenu = new JMenu();
				editMenu.setMnemonic(KeyEvent.VK_E);
				editMenu.setText("Edit");
				editMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				
				cutListener = new TransferCutActionListener();
				JMenuItem cutMenu = getCutMenuItem();
				cutMenu.addActionListener(cutListener);
				editMenu.add(cutMenu);
				
				copyListener = new TransferCopyActionListener();
				JMenuItem copyMenu = getCopyMenuItem();
				copyMenu.addActionListener(copyListener);
				editMenu.add(copyMenu);
				
				pasteListener = new TransferPasteActionListener();
				JMenuItem pasteMenu = getPasteMenuItem();
				pasteMenu.addActionListener(pasteListener);
				editMenu.add(pasteMenu);
				
				JMenuItem removeRowMenu = getRowDeleteMenuItem();
				removeRowMenu.addActionListener(new DeleteRows());
				editMenu.add(removeRowMenu);
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating Edit Menu",exception);
			}
			return editMenu;
		}
	 
	 /**
	  * Builds the File menu with Open, Save As and Exit items; like the other menu getters it
	  * creates new objects on every call.
	  */
	 @Override
	 protected JMenu getFileMenu() 
		{
			try
			{
				fileMenu = new JMenu();
				fileMenu.setText("File");
				fileMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				fileMenu.setMnemonic(KeyEvent.VK_F);
				fileMenu.add(getOpenMenuItem());
				fileMenu.add(getSaveMenuItem());
				fileMenu.add(getExitMenuItem());
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating File Menu",exception);
			}
			return fileMenu;
		}
	 
	 /**
	  * Takes the seven models from the map by record code, builds one GridTable and scroll pane
	  * per model, and returns a tab pane with tabs in the order TRFBAT, TRFRPT, TRFBRC, TRFTRN,
	  * TRFPIN, TRFINP, TRFLPE. ErrorMouseAdapter selects tabs by index, so this order must stay in
	  * step with its gridIndex values. Every call replaces the model, table, pane and gridPane
	  * fields, and listeners created earlier see the new objects through those fields. A
	  * NullPointerException while building becomes RGSUException.
	  */
	 @Override
	 public JTabbedPane getGridPane(HashMap<String, DefaultTableModel> tableModelMap) throws RGSUException
	 {
	 	try
	 	{
	 		GridTextPanel gridTextPanel = new GridTextPanel();
	 		batchTableModel = tableModelMap.get("TRFBAT");
	 		reportTableModel = tableModelMap.get("TRFRPT");
	 		branchTableModel =  tableModelMap.get("TRFBRC");
	 		transactionTableModel =  tableModelMap.get("TRFTRN");
	 		inpTableModel = tableModelMap.get("TRFINP");
	 		lpeTableModel = tableModelMap.get("TRFLPE");
	 		pinTableModel = tableModelMap.get("TRFPIN");
	 		
	 		// Plain Enter key; each table binds it below with condition 0, which is
	 		// JComponent.WHEN_FOCUSED.
	 		enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
	 		
	 		batchTable 				= 	new GridTable(batchTableModel);
	 		batchTable.getTableHeader().setReorderingAllowed(false);
	 		batchTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
	 		// The action command string is how AddNewRows tells which table fired, so it must
	 		// match the names tested there.
	 		batchTable.registerKeyboardAction(new AddNewRows(), "batchTable", enter, 0);
			
			reportTable 			=	new GridTable(reportTableModel);
			reportTable.getTableHeader().setReorderingAllowed(false);
			reportTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			reportTable.registerKeyboardAction(new AddNewRows(), "reportTable", enter, 0);
			
			branchTable 			= 	new GridTable(branchTableModel);
			branchTable.getTableHeader().setReorderingAllowed(false);
			branchTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			branchTable.registerKeyboardAction(new AddNewRows(), "branchTable", enter, 0);
			
			transactionTable 		= 	new GridTable(transactionTableModel);
			transactionTable.getTableHeader().setReorderingAllowed(false);
			transactionTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			transactionTable.registerKeyboardAction(new AddNewRows(), "transactionTable", enter, 0);
			
			inpTable 		= 	new GridTable(inpTableModel);
			inpTable.getTableHeader().setReorderingAllowed(false);
			inpTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			inpTable.registerKeyboardAction(new AddNewRows(), "inpTable", enter, 0);
			
			lpeTable 		= 	new GridTable(lpeTableModel);
			lpeTable.getTableHeader().setReorderingAllowed(false);
			lpeTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			lpeTable.registerKeyboardAction(new AddNewRows(), "lpeTable", enter, 0);
			
			pinTable 		= 	new GridTable(pinTableModel);
			pinTable.getTableHeader().setReorderingAllowed(false);
			pinTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			pinTable.registerKeyboardAction(new AddNewRows(), "pinTable", enter, 0);
			
	 		// Escape makes the table unfocusable, which moves focus away and, with
	 		// terminateEditOnFocusLost, ends any edit; the focus listener below makes the table
	 		// focusable again once focus has left, so it can be clicked into later.
	 		batchTable.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			 	        batchTable.setFocusable(false);
			 	    }
				}
			});
	 		
	 		batchTable.addFocusListener(new FocusListener() {
				
				public void focusLost(FocusEvent e) {
					batchTable.setFocusable(true);
				}
				
				public void focusGained(FocusEvent e) {
				}
			});
	 		
	 		// The same Escape and refocus pair follows for the report grid and then for each
	 		// remaining grid.
	 		reportTable.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						reportTable.setFocusable(false);
			 	    }
				}
			});
	 		
	 		reportTable.addFocusListener(new FocusListener() {
				
				public void focusLost(FocusEvent e) {
					reportTable.setFocusable(true);
				}
				
				public void focusGained(FocusEvent e) {
				}
			});
	 		
	 		branchTable.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						branchTable.setFocusable(false);
			 	    }
				}
			});
	 		
	 		branchTable.addFocusListener(new FocusListener() {
				
				public void focusLost(FocusEvent e) {
					branchTable.setFocusable(true);
				}
				
				public void focusGained(FocusEvent e) {
				}
			});
	 		
	 		transactionTable.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						transactionTable.setFocusable(false);
			 	    }
				}
			});
	 		
	 		transactionTable.addFocusListener(new FocusListener() {
				
				public void focusLost(FocusEvent e) {
					transactionTable.setFocusable(true);
				}
				
				public void focusGained(FocusEvent e) {
				}
			});
	 		
	 		inpTable.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						inpTable.setFocusable(false);
			 	    }
				}
			});
	 		
	 		inpTable.addFocusListener(new FocusListener() {
				
				public void focusLost(FocusEvent e) {
					inpTable.setFocusable(true);
				}
				
				public void focusGained(FocusEvent e) {
				}
			});
	 		
	 		lpeTable.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						lpeTable.setFocusable(false);
			 	    }
				}
			});
	 		
	 		lpeTable.addFocusListener(new FocusListener() {
				
				public void focusLost(FocusEvent e) {
					lpeTable.setFocusable(true);
				}
				
				public void focusGained(FocusEvent e) {
				}
			});
	 		
	 		pinTable.addKeyListener(new KeyListener() {
				
				public void keyTyped(KeyEvent e) {
				}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
						pinTable.setFocusable(false);
			 	    }
				}
			});
	 		
	 		pinTable.addFocusListener(new FocusListener() {
				
				public void focusLost(FocusEvent e) {
					pinTable.setFocusable(true);
				}
				
				public void focusGained(FocusEvent e) {
				}
			});
			// Scroll panes are built around the new tables; the tab panels below hold these panes.
			batchPane 			=	new GridScrollPane(batchTable);
			reportPane 			=	new GridScrollPane(reportTable);
			branchPane 			=	new GridScrollPane(branchTable);
	 		transactionPane 	=	new GridScrollPane(transactionTable);
	 		inpPane 	=	new GridScrollPane(inpTable);
	 		lpePane 	=	new GridScrollPane(lpeTable);
	 		pinPane 	=	new GridScrollPane(pinTable);
	 		
	 		// Tab pane for the seven grids; it is stored in gridPane because the merge, structure
	 		// validation and error-jump code place or switch it later.
	 		gridPane  = new GridPane();
	 		gridPane.setFont(new Font("Calibri (Body)",Font.PLAIN,13));
			Icon icon = null;
			JComponent panel1			=		null;
			panel1			=		gridTextPanel.makeTextPanel("TRFBAT");
			panel1.setPreferredSize(new Dimension(1500, 500));
			panel1.add(batchPane);
			// Tab titles are the record codes; the fourth argument is the tab's tooltip.
			gridPane.addTab("TRFBAT", icon,panel1,"Batch Data");
			
			JComponent panel2			=		null;
			panel2			=		gridTextPanel.makeTextPanel("TRFRPT");
			panel2.setPreferredSize(new Dimension(1500, 500));
			panel2.add(reportPane);
			gridPane.addTab("TRFRPT", icon,panel2,"Report Data");
			
			JComponent panel3			=		null;
			panel3			=		gridTextPanel.makeTextPanel("TRFBRC");
			panel3.setPreferredSize(new Dimension(1500, 500));
			panel3.add(branchPane);
			gridPane.addTab("TRFBRC",icon, panel3,"Branch Data");
			
			JComponent panel4			=		null;
			panel4			=		gridTextPanel.makeTextPanel("TRFTRN");
			panel4.setPreferredSize(new Dimension(780, 300));
			panel4.add(transactionPane);
			gridPane.addTab("TRFTRN",icon, panel4,"Transaction Data");
			
			JComponent panel5			=		null;
			panel5			=		gridTextPanel.makeTextPanel("TRFPIN");
			panel5.setPreferredSize(new Dimension(780, 300));
			panel5.add(pinPane);
			gridPane.addTab("TRFPIN", icon,panel5,"PIN Data");
			
			JComponent panel6			=		null;
			panel6			=		gridTextPanel.makeTextPanel("TRFINP");
			panel6.setPreferredSize(new Dimension(780, 300));
			panel6.add(inpPane);
			gridPane.addTab("TRFINP", icon,panel6,"INP Data");
			
			JComponent panel7			=		null;
			panel7			=		gridTextPanel.makeTextPanel("TRFLPE");
			panel7.setPreferredSize(new Dimension(780, 300));
			panel7.add(lpePane);
			gridPane.addTab("TRFLPE", icon,panel7,"LPE Data");
			
			// Key bindings need every table built above, so this runs last.
			enableKeyStrokeControls();
			
	 	}
	 	catch (NullPointerException nullPointerException) {
	 		logger.error("Problem in Displaying Data into Grid",nullPointerException);
	 		throw new RGSUException("Problem in Displaying Data into Grid");
		}
		
		return gridPane;
	 }
	 
	 /**
	  * Builds the button bar with absolute positions: line numbering and merge in the left column,
	  * key and structure validation in the middle, Next on the right, and a small save icon at the
	  * far left. Each button handles both a click and the Enter key, and shows a red oval border
	  * while focused and a grey one otherwise. A missing image makes the ImageIcon constructor
	  * throw NullPointerException, which is not caught here.
	  */
	 @Override
	 public JPanel getButtonPane(ImportFileDetailsVO importFileDetailsVO) throws RGSUException 
		{
		 classLoader =
 				Thread.currentThread().getContextClassLoader();
		 this.importFileDetailsVO = importFileDetailsVO;
			buttonPanel = new JPanel();
			// With a null layout every button needs setSize and setLocation, or it has zero size
			// and does not appear.
			buttonPanel.setLayout(null);
			
			reGenLineNumUrl = classLoader.getResource(
				"images/btn_regenerate.gif");
	        lineNumButton =
				new JButton(new ImageIcon(reGenLineNumUrl));
	        lineNumButton.setBorder(new OvalBorder(
			));
	        lineNumButton.setSize(168, 26);
			 lineNumButton.setLocation(130, 1);
			 lineNumButton.setToolTipText("Regenerate line number in sequence");
			 // Border colour follows focus, so a keyboard user can see which button Enter will
			 // trigger.
			 lineNumButton.addFocusListener(new FocusListener() {
			 
			 public void focusLost(FocusEvent e) {
				 lineNumButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
			}
			
			public void focusGained(FocusEvent e) {
				 lineNumButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
				
			}
		});
			 // Separate listener instances take keys and clicks, so Enter on the focused button
			 // runs the same action as a click.
			 lineNumButton.addKeyListener(new LineNumberActionListener());
			 lineNumButton.addActionListener(new LineNumberActionListener());
			 buttonPanel.add(lineNumButton);
			 
			 keyValidationUrl = classLoader.getResource(
						"images/btn_keyvalidation.gif");
			 preschemaButton =
						new JButton(new ImageIcon(keyValidationUrl));
			 preschemaButton.setBorder(new OvalBorder(
						));
			 preschemaButton.setToolTipText("Check primary and foreign key validations");
			 preschemaButton.setSize(168, 26);
			 preschemaButton.setLocation(380, 1);
			 preschemaButton.addFocusListener(new FocusListener() {
			 
			 public void focusLost(FocusEvent e) {
				 preschemaButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
			}
			
			public void focusGained(FocusEvent e) {
				preschemaButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
				
			}
		});
			 // This button only opens the directory dialog; the key check itself runs when that
			 // dialog's Next is used.
			 preschemaButton.addKeyListener(new SelectXmlSaveDirectoryActionListener());
			 preschemaButton.addActionListener(new SelectXmlSaveDirectoryActionListener());
			 buttonPanel.add(preschemaButton);
			 
			 stucturalValUrl = classLoader.getResource(
						"images/btn_structuralvalidations.gif");
			 structureButton =
						new JButton(new ImageIcon(stucturalValUrl));
			 structureButton.setBorder(new OvalBorder(
						));
			 structureButton.setToolTipText("Check mandatory and data type validations");
			 structureButton.setSize(168, 26);
			 structureButton.setLocation(380, 39);
			 // Disabled until a clean key check, because structure validation reads the same value
			 // objects the key check has just accepted.
			 structureButton.setEnabled (false);
			 structureButton.addFocusListener(new FocusListener() {
			 
			 public void focusLost(FocusEvent e) {
				structureButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
			}
			
			public void focusGained(FocusEvent e) {
				structureButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
				
			}
		});
			 structureButton.addKeyListener(new StructureValidationListener());
			 structureButton.addActionListener(new StructureValidationListener());
			 buttonPanel.add(structureButton);
			 
			 mergeGridDataUrl = classLoader.getResource(
						"images/btn_merge.gif");
			 appendButton =
						new JButton(new ImageIcon(mergeGridDataUrl));
			 appendButton.setBorder(new OvalBorder(
						));
			 appendButton.setToolTipText("Merge text files");
			 appendButton.setSize(168, 26);
			 appendButton.setLocation(130, 39);
			 appendButton.addFocusListener(new FocusListener() {
			 
			 public void focusLost(FocusEvent e) {
				 appendButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
			}
			
			public void focusGained(FocusEvent e) {
				appendButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
				
			}
		});
			 appendButton.addKeyListener(new AppendDataActionListener());
			 appendButton.addActionListener(new AppendDataActionListener());
			 buttonPanel.add(appendButton);
			 
			 nextUrl = classLoader.getResource(
						"images/btn_next.gif");
			 nxtButton =
						new JButton(new ImageIcon(nextUrl));
			 nxtButton.setBorder(new OvalBorder(
						));
			 nxtButton.setToolTipText("Go to next screen");
			 nxtButton.setSize(68, 26);
			 nxtButton.setLocation(620, 19);
			 nxtButton.setEnabled (false);
			 nxtButton.addFocusListener(new FocusListener() {
			 
			 public void focusLost(FocusEvent e) {
				nxtButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
			}
			
			public void focusGained(FocusEvent e) {
				nxtButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
				
			}
		});
			 nxtButton.addKeyListener(new NextButtonListener());
			 nxtButton.addActionListener(new NextButtonListener());
			 buttonPanel.add(nxtButton);
			 
			 saveUrl = classLoader.getResource("images/save_menu.png");
				saveButton = new JButton(new ImageIcon(saveUrl));
				saveButton.setToolTipText("Save the data");
				// Command "Save" makes SaveActionListener reuse saveLocation when it is known,
				// unlike the menu's "SaveAs", which always asks.
				saveButton.setActionCommand("Save");
				saveButton.setSize(20, 20);
				saveButton.setLocation(40, 22);
				saveButton.addFocusListener(new FocusListener() {
					 
					 public void focusLost(FocusEvent e) {
						 saveButton.setBorder(new LineBorder(Color.GRAY));
					}
					
					public void focusGained(FocusEvent e) {
						saveButton.setBorder(new LineBorder(Color.RED));
						
					}
				});
				saveButton.addKeyListener(new SaveActionListener());
				saveButton.addActionListener(new SaveActionListener());
				buttonPanel.add(saveButton);
			 
			return buttonPanel;
		}
	 
	 /**
	  * Called from the constructor; adds File, Edit, Utility and Help menus in that order. Each
	  * getter builds new objects, so calling this again replaces every menu.
	  */
	 @Override
	 protected JMenuBar getJJMenuBar() 
		{
			try
			{
				jJMenuBar	= 	new JMenuBar();
				jJMenuBar.add(getFileMenu());
				jJMenuBar.add(getEditMenu());
			    jJMenuBar.add(getApplicationUtility());
			    jJMenuBar.add(getHelpMenu());
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating Menu Bar",exception);
			}
			return jJMenuBar;
		}
	 
	 protected JMenuItem getOpenMenuItem() 
		{
			try
			{
				openMenu = new JMenuItem();
				openMenu.setText("Open");
				openMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				// The true argument makes Ctrl+O fire on key release rather than key press.
				openMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
						ActionEvent.CTRL_MASK, true));
				openMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
						ActionEvent.CTRL_MASK, true));
				URL url = Thread.currentThread().getContextClassLoader()
						.getResource("images/Open.png");
				openMenu.setIcon(new ImageIcon(url));
				openMenu.addActionListener(new openActionListener());
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating Save MenuItem",exception);
			}
			return openMenu;
		}
	 
	 /**
	  * Builds the Reset item only while restartMenuItem is null, so later calls return the same
	  * item and its single listener.
	  */
	 private JMenuItem getReStartMenuItem() 
		{
			try
			{
				if(restartMenuItem==null)
				{
				
				restartMenuItem = new JMenuItem();
				restartMenuItem.setText("Reset");
				restartMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				URL url = Thread.currentThread().getContextClassLoader()
						.getResource("images/Log Out.png");
				restartMenuItem.setIcon(new ImageIcon(url));
				restartMenuItem.addActionListener(new ActionListener()
				{
					
					public void actionPerformed(ActionEvent arg0) {
						try
						{
							ReportGenerationApplication application = new ReportGenerationApplication();
							// Reset empties and removes the menu bar before handing the frame back
							// with screen index 0; the Data Capture item passes the same index but
							// leaves the bar in place.
							jJMenuBar.removeAll();
							jframe.remove(jJMenuBar);						
							SwingUtilities.updateComponentTreeUI(jframe);
							application.getBackJFrame(jframe,0);
						}
						catch (Exception exception)
						{
							JOptionPane.showMessageDialog (jframe, "Problem in Restart Utility.",
									"Error", JOptionPane.ERROR_MESSAGE);
						}
					}
				});
				}
				
			}
			catch (Exception exception)
			{
				logger.error("Problem in Restart Utility",exception);
			}
			return restartMenuItem;
		}
	 
	 protected JMenuItem getSaveMenuItem() 
		{
			try
			{
				saveMenu = new JMenuItem();
				saveMenu.setText("Save As..");
				// Command "SaveAs" makes SaveActionListener ask for a new path every time, even
				// when saveLocation is already known.
				saveMenu.setActionCommand("SaveAs");
				saveMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				saveMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
						ActionEvent.CTRL_MASK, true));
				URL url = Thread.currentThread().getContextClassLoader()
						.getResource("images/save.png");
				saveMenu.setIcon(new ImageIcon(url));
				saveMenu.addActionListener(new SaveActionListener());
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating Save MenuItem",exception);
			}
			return saveMenu;
		}
	 
	 
	 
	 /**
	  * Chooses how to fill the seven models from the capture method in the VO, compared ignoring
	  * case. "Import Text" parses seven text files, each with a new TRNBasedFlatConverter, and
	  * stops at the first failure by rethrowing its RGSUException. The two blank-grid methods
	  * build empty models and only log a failure, which leaves that key out of the map. Any other
	  * method returns null. A null capture method raises NullPointerException inside the try,
	  * which becomes RGSUException.
	  */
	 @Override
	 public HashMap<String, DefaultTableModel> getTableModels(ImportFileDetailsVO importFileDetailsVO)  throws RGSUException
	 {
 		this.importFileDetailsVO = importFileDetailsVO;
 		HashMap<String, DefaultTableModel> tableModelHashMap = null;
		String dataCaptureMethod = importFileDetailsVO.getDataCaptureMethod();
		this.reType = importFileDetailsVO.getReType();
		
		try
		{
			// UpdateDataActionListener also calls this with "Import Text" to read the files it
			// merges, and the VO it passes becomes the importFileDetailsVO field until that
			// listener puts the session VO back.
			if(dataCaptureMethod.equalsIgnoreCase("Import Text"))
			{
				tableModelHashMap = new HashMap<String, DefaultTableModel>();
	 			try
	 			{
	 				// The record codes used as keys must match those read by getGridPane,
	 				// appendedTableModel, the key and structure checks and the save format.
	 				tableModelHashMap.put("TRFBAT",new TRNBasedFlatConverter().getBatchTableModel(importFileDetailsVO.getBatchFile()));
	 			}
	 			catch (RGSUException exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 				throw exception;
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFRPT",
	 						new TRNBasedFlatConverter().getReportTableModel(importFileDetailsVO.getReportFile()));
	 			}
	 			catch (RGSUException exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 				throw exception;
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFBRC",new TRNBasedFlatConverter().getBranchTableModel(importFileDetailsVO.getBranchFile()));
	 			}
	 			catch (RGSUException exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 				throw exception;
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFTRN",new TRNBasedFlatConverter().getTransactionTableModel(importFileDetailsVO.getTransactionFile()));
	 			}
	 			catch (RGSUException exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 				throw exception;
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFINP",new TRNBasedFlatConverter().getINPTableModel(importFileDetailsVO.getIndividualFile()));
	 			}
	 			catch (RGSUException exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 				throw exception;
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFLPE",new TRNBasedFlatConverter().getLPETableModel(importFileDetailsVO.getLegalPersonFile()));
	 			}
	 			catch (RGSUException exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 				throw exception;
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFPIN",new TRNBasedFlatConverter().getPINTableModel(importFileDetailsVO.getPaymentInstrumentFile()));
	 			}
	 			catch (RGSUException exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 				throw exception;
	 			}

	 		}
			else if(dataCaptureMethod.equalsIgnoreCase("Data entry in Text files version 2.0")
					|| dataCaptureMethod.equalsIgnoreCase("Import Saved Text")
					)
			{
				// "Import Saved Text" gets blank grids here too; rows arrive afterwards, when
				// loadingData fills these same models.
				tableModelHashMap = new HashMap<String, DefaultTableModel>();
	 			try
	 			{
	 				tableModelHashMap.put("TRFBAT", new TransactionBasedBlankGrid().getBatchTableModel());
	 			}
	 			catch (Exception exception)
	 			{
	 				// A failing blank model is only logged, so its key is missing and getGridPane
	 				// gets null for it.
	 				logger.error("Problem in getting table model",exception);
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFRPT", new TransactionBasedBlankGrid().getReportTableModel());
	 			}
	 			catch (Exception exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFBRC",new TransactionBasedBlankGrid().getBranchTableModel());
	 			}
	 			catch (Exception exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFTRN",new TransactionBasedBlankGrid().getTransactionTableModel());
	 			}
	 			catch (Exception exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFINP",new TransactionBasedBlankGrid().getINPTableModel());
	 			}
	 			catch (Exception exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFLPE",new TransactionBasedBlankGrid().getLPETableModel());
	 			}
	 			catch (Exception exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 			}
	 			
	 			try
	 			{
	 				tableModelHashMap.put("TRFPIN",new TransactionBasedBlankGrid().getPaymentInstrumentTableModel());
	 			}
	 			catch (Exception exception)
	 			{
	 				logger.error("Problem in getting table model",exception);
	 			}

	 		}
		}
		catch (NullPointerException nullPointerException)
		{
			logger.error("Problem in making Grid table"+nullPointerException.getMessage());
			throw new RGSUException("Problem in making Grid table");
		}
				// Null when the capture method matches none of the three names.
				return tableModelHashMap;
	 }
	 
	 
	 /**
	  * Builds the Utility menu with Reset, Data Capture, XML Generation and Settings, each item
	  * from its own getter.
	  */
	 @Override
	 protected JMenu getApplicationUtility() 
		{
			try
			{
				toolMenu 	= new JMenu();
				toolMenu.setText("Utility");
				toolMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				toolMenu.setMnemonic(KeyEvent.VK_U);
				toolMenu.add(getReStartMenuItem());
				toolMenu.add(getDataCapture());
				toolMenu.add(getXMLGeneration());
				toolMenu.add(getSetting());
				
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating Tools Menu",exception);
			}
			return toolMenu;
		}
	 
	 /**
	  * Data Capture hands the frame back to ReportGenerationApplication with screen index 0 and
	  * keeps the menu bar.
	  */
	 @Override
	 protected JMenuItem getDataCapture() 
	 {
			try
			{
				
				dataCaptureMenuItem = new JMenuItem();
				dataCaptureMenuItem.setText("Data Capture");
				dataCaptureMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				dataCaptureMenuItem.setEnabled(true);
				URL url = Thread.currentThread().getContextClassLoader().getResource("images/data_entry_menu.gif");
				dataCaptureMenuItem.setIcon(new ImageIcon(url));
				dataCaptureMenuItem.addActionListener(new ActionListener()
				{

					@Override
					public void actionPerformed(ActionEvent e) {
						try
						{
							ReportGenerationApplication application = new ReportGenerationApplication();
							SwingUtilities.updateComponentTreeUI(jframe);
							application.getBackJFrame(jframe,0);
						}
						catch (Exception exception)
						{
							JOptionPane.showMessageDialog (jframe, "Problem in Data Capture Menu Item.",
									"Error", JOptionPane.ERROR_MESSAGE);
						}
						
					}
				});
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating generateXMLMenuItem",exception);
			}
			return dataCaptureMenuItem;
		}
	 
	 @Override
	 protected JMenuItem getXMLGeneration() 
	 {
			try
			{
				
				xmlGenerationMenuItem = new JMenuItem();
				xmlGenerationMenuItem.setText("XML Generation");
				xmlGenerationMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				xmlGenerationMenuItem.setEnabled(true);
				URL url = Thread.currentThread().getContextClassLoader().getResource("images/xml_gen_menu.gif");
				xmlGenerationMenuItem.setIcon(new ImageIcon(url));
				xmlGenerationMenuItem.addActionListener(new ActionListener()
				{

					@Override
					public void actionPerformed(ActionEvent e) {
						try
						{
								ReportGenerationApplication application = new ReportGenerationApplication();
								SwingUtilities.updateComponentTreeUI(jframe);
								// Screen index 1 here; Data Capture and Reset pass 0 and Settings
								// passes 2.
								application.getBackJFrame(jframe,1);
						}
						catch (Exception exception)
						{
							JOptionPane.showMessageDialog (jframe, "Problem in XML Generation Menu Item.",
									"Error", JOptionPane.ERROR_MESSAGE);
							
						}
					}
				});
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating structureMenuItem",exception);
			}
			return xmlGenerationMenuItem;
		}
	 
	 @Override
	 protected JMenuItem getSetting() 
	 {
			try
			{
				settingMenuItem = new JMenuItem();
				settingMenuItem.setText("Settings");
				settingMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				settingMenuItem.setEnabled(true);
				URL url = Thread.currentThread().getContextClassLoader().getResource("images/setting_menu_img.gif");
				settingMenuItem.setIcon(new ImageIcon(url));
				settingMenuItem.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent arg0) {
						try
						{
							ReportGenerationApplication application = new ReportGenerationApplication();
							SwingUtilities.updateComponentTreeUI(jframe);
							application.getBackJFrame(jframe,2);
						}
						catch (Exception exception)
						{
							JOptionPane.showMessageDialog (jframe, "Problem in Setting Menu Item.",
									"Error", JOptionPane.ERROR_MESSAGE);
						}
					}
				});
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating structureMenuItem",exception);
			}
			return settingMenuItem;
		}
	 
	 /**
	  * Creates a menu titled View with no items and stores it in viewMenu.
	  */
	 protected JMenu getViewMenu() 
		{
			try
			{
				viewMenu = new JMenu();
				viewMenu.setText("View");
			}
			catch (Exception exception)
			{
				logger.error("Problem in instantiating View Menu",exception);
			}
			return viewMenu;
		}
	 
	 

	
				
						/**
						 * Renumbers column 0 of the grid on screen, counting from 1 and skipping
						 * rows whose first cell is null. Example: first cells "7", null, "3"
						 * become "1", null, "2". The values are written straight into the model's
						 * data vector, so no table model events fire, and updateUI is what makes
						 * the new numbers appear.
						 */
						class LineNumberActionListener implements ActionListener,PropertyChangeListener,KeyListener {
						private JComponent focusOwner = null;

					public void doIt(){
						logger.debug("Regenerate line number listener called.");
						GridTable table = null;
						// Each grid is tested in turn, so if several report isShowing the last one
						// tested wins, and the payment instrument grid is tested last.
						if(batchTable.isShowing()){
							table = batchTable;
						}
						if(branchTable.isShowing()){
							table = branchTable;
						}
						if(reportTable.isShowing()){
							table = reportTable;
						}
						if(transactionTable.isShowing()){
							table = transactionTable;
						}
						if(inpTable.isShowing()){
							table = inpTable;
						}
						if(lpeTable.isShowing()){
							table = lpeTable;
						}
						if(pinTable.isShowing()){
							table = pinTable;
						}
						// instanceof is false for null, so when no grid is showing nothing is
						// renumbered.
						if(table instanceof JTable){
							JTable gridTable = table;
						
						 // getDataVector gives the model's own row storage, so the writes below
						 // change the grid's data directly.
						 DefaultTableModel grid = (DefaultTableModel)gridTable.getModel();
						 Vector dataVector = grid.getDataVector();
						 int linenum= 1;
						 for(Iterator itr=dataVector.iterator();itr.hasNext();){
							 Vector dataVector2 = (Vector) itr.next();
							// A row added by AddNewRows starts with an empty string, not null, so
							// it is numbered like any other row.
							if(dataVector2.elementAt(0)!=null){
							dataVector2.setElementAt(String.valueOf(linenum), 0);
							linenum++;}
						 }
						 gridTable.updateUI();
						}
						 logger.info("Regeneration of line number completed successfully.");
						}

					
					public void actionPerformed(ActionEvent actionEvent) 
						{
						doIt();
						}
						
					
					/**
					 * Stores the event's new value when it is a component, and null otherwise.
					 */
					public void propertyChange(PropertyChangeEvent propertyChangeEvent) 
					{
						Object newValue = propertyChangeEvent.getNewValue();
						if (newValue instanceof JComponent)
						{
							focusOwner = (JComponent)newValue;
						} else
						{
							focusOwner = null;
						}
					}

				
				public void keyTyped(KeyEvent e) {
				}

				
				public void keyReleased(KeyEvent e) {
				}

				
				/**
				 * Enter on the focused button runs the same renumbering as a click.
				 */
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
						doIt();
					
				}}
				
			
			 /**
			  * Runs the key check once the user has chosen an error directory in the key
			  * validation dialog. The seven models are converted to value objects, the report type
			  * is read from the result's "rptType" entry, and PreSchemaValidationTransactionBased
			  * collects the errors. Errors go to a report file in the chosen directory; a clean
			  * check stores the results in importFileDetailsVO and enables Next and structure
			  * validation.
			  */
			 public class PreXMLGenerationCheckActionListener implements ActionListener,KeyListener {
				
				public void doIt() {
					try
					{
						// An empty directory keeps the dialog open, so the user can browse again
						// before anything is checked.
						if (errordirectorylocation.getText() == null
								|| errordirectorylocation.getText().equalsIgnoreCase("")) 
						{
						JOptionPane.showMessageDialog(
								xmlgenerateFrame,
								"Please Select Primary Key Error Directory",
								"Error", JOptionPane.ERROR_MESSAGE);
						return;
						}
						importFileDetailsVO.setPrimaryKeyErrorDirectory(errordirectorylocation.getText());
						xmlgenerateFrame.setVisible(false);
						xmlgenerateFrame.dispose();
					
						// The seven current models are collected under their record codes, the
						// keys the converter expects.
						HashMap<String, DefaultTableModel> tableModelMap=new HashMap<String, DefaultTableModel>();
						tableModelMap.put("TRFBAT",batchTableModel);
						tableModelMap.put("TRFRPT", reportTableModel);
						tableModelMap.put("TRFBRC",branchTableModel);
						tableModelMap.put("TRFTRN", transactionTableModel);
						tableModelMap.put("TRFINP", inpTableModel);
						tableModelMap.put("TRFLPE", lpeTableModel);
						tableModelMap.put("TRFPIN", pinTableModel);
						HashMap hashMap = new HashMap();
						
						TRNBasedTableModelVOConverter tRNBasedTableModelVOConverter = new TRNBasedTableModelVOConverter();
						hashMap=tRNBasedTableModelVOConverter.getValueObjects(tableModelMap);
						
						ArrayList batchList = (ArrayList)hashMap.get("TRFBAT");
						ArrayList rptList = (ArrayList)hashMap.get("TRFRPT");
						ArrayList brcList = (ArrayList)hashMap.get("TRFBRC");
						ArrayList trnList = (ArrayList)hashMap.get("TRFTRN");
						ArrayList inpList = (ArrayList)hashMap.get("TRFINP");
						ArrayList lpeList = (ArrayList)hashMap.get("TRFLPE");
						ArrayList pinList = (ArrayList)hashMap.get("TRFPIN");
						// The converter puts the report type into the same map under "rptType";
						// when it is empty the check stops here with the dialog already closed and
						// the buttons unchanged.
						String rptType = (String)hashMap.get("rptType");
						if(rptType==null || rptType.equalsIgnoreCase("")){
							JOptionPane.showMessageDialog(jframe,"ReportType should be present in TRFBAT file.","Error",JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						PreSchemaValidationTransactionBased preSchemaValidationTransactionBased = new PreSchemaValidationTransactionBased();
						
						// Any entry in the set counts as a failure, and the error report is
						// written into the primary key error directory.
						HashSet errorSet = preSchemaValidationTransactionBased.validatePreSchemaRules(hashMap,rptType);
						if(errorSet.size()>0){
							FlatFileErrorReport report = new FlatFileErrorReport();
							report.generateFlatFileErrorReport(errorSet, importFileDetailsVO.getPrimaryKeyErrorDirectory(), "TRNBASED");
							logger.info("Key validation completed with errors.");
							JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(), "Key Validation Check Completed With Errors","Error",JOptionPane.ERROR_MESSAGE);
							nxtButton.setEnabled (false);
							structureButton.setEnabled (false);
						}
						else{
						// These VO values are what NextButtonListener hands to the next screen:
						// the value objects, version "2.0", report type "TRNBASED" and the rptType
						// found.
						importFileDetailsVO.setHashMap(hashMap);
						importFileDetailsVO.setVersion("2.0");
						importFileDetailsVO.setReportType("TRNBASED");
						importFileDetailsVO.setRptType(rptType);
						JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(), "Key Validation Check Completed Successfully", "Success",JOptionPane.INFORMATION_MESSAGE);
						logger.info("Key validation completed successfully.");
						// These two enable calls are the only gate on moving forward or running
						// structure validation.
						nxtButton.setEnabled (true);
						structureButton.setEnabled (true);
						}
					} 
					catch (RGSUException exception) 
					{
						logger.error("Problem in XML Generation" + exception.getMessage());
						exception.showMessage(jframe);
					}
					catch (NullPointerException exception) 
					{
						logger.error("Problem in XML Generation" + exception.getMessage());
						JOptionPane.showMessageDialog(jframe,
								"XML Generated UnSuccessfully.", "Error",
								JOptionPane.ERROR_MESSAGE);
					}

				
			}

				
				public void actionPerformed(ActionEvent e) {
					doIt();
					
				}

				
				public void keyTyped(KeyEvent e) {
				}

				
				public void keyReleased(KeyEvent e) {
				}

				
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
						doIt();
					
				}
				
			}
			 
			 /**
			  * Hands the frame and importFileDetailsVO to getNextJFrame with step 1 and "yes"; the
			  * VO holds the value objects only after a clean key check, which is why the button
			  * starts disabled.
			  */
			 class NextButtonListener implements ActionListener,KeyListener {


				public void doIt(){

					ReportGenerationApplication application =
						new ReportGenerationApplication();
						SwingUtilities.updateComponentTreeUI(jframe);
						application.getNextJFrame(jframe, 1, "yes",importFileDetailsVO);
					
				}

							
				public void actionPerformed(ActionEvent actionEvent) 
					{
							doIt();
					}

			
			public void keyTyped(KeyEvent e) {
			}


			
			public void keyReleased(KeyEvent e) {
			}


			
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
					doIt();
				
			}
			 }
			
			/**
			 * Builds an ImportOptionsDetailsVO from the current VO and reopens the screen that
			 * matches the capture method: the file chooser for "Import Text", the capture screen
			 * for "Data entry in Text files version 2.0".
			 */
			class BackButtonListener implements ActionListener{

				
				public void actionPerformed(ActionEvent arg0) {
					ImportOptionsDetailsVO importOptionsDetailsVO = new ImportOptionsDetailsVO();
					importOptionsDetailsVO.setParentpanel(jContentPane);
					importOptionsDetailsVO.setFrame(jframe);
					importOptionsDetailsVO.setReportType("TRNBASED");
					importOptionsDetailsVO.setVersion("2.0");
					
					importOptionsDetailsVO.setLeftpanel(importFileDetailsVO.getLeftPanel());
					importOptionsDetailsVO.setRightpanel(importFileDetailsVO.getRightPanel());
					importOptionsDetailsVO.setImagePanel(importFileDetailsVO.getImagePanel());
					importOptionsDetailsVO.setReportingFormat(importFileDetailsVO.getReportingFormat());
					
					// Any other capture method, such as "Import Saved Text", matches neither
					// branch and does nothing.
					if(importFileDetailsVO.getDataCaptureMethod().equalsIgnoreCase("Import Text")){
						importOptionsDetailsVO.setDataCaptureMethod("Import Text");
						FileChooserUI ui = new FileChooserUI(importOptionsDetailsVO);
						ui.getImportXMLReport();
					}
					else if(importFileDetailsVO.getDataCaptureMethod().equalsIgnoreCase("Data entry in Text files version 2.0")){
						importOptionsDetailsVO.setDataCaptureMethod("Data entry in Text files version 2.0");
						AccountAndTransBasedCaptureUI ui = new AccountAndTransBasedCaptureUI(importOptionsDetailsVO);
						ui.getAccountAndTransBasedView();
					}
				} 
			
			}

			
		/**
		 * Merges the files chosen in the Merge dialog into the grids: reads them through
		 * getTableModels as an "Import Text" capture, appends them to the current models with
		 * appendedTableModel, and rebuilds the tab pane from the merged models.
		 */
		class	UpdateDataActionListener implements ActionListener,KeyListener 	{
		 	PreImportValidationCCR preImportValidation = new PreImportValidationCCR();
			
			public void doIt() {
				try
				{
				// getTableModels stores this new VO in the importFileDetailsVO field, so the
				// session VO is put back right after the call.
				ImportFileDetailsVO importFileDetailsVO = new ImportFileDetailsVO();
				importFileDetailsVO.setBranchFile(branchFlatFile.getText());
				importFileDetailsVO.setTransactionFile(transactionFlatFile.getText());
				importFileDetailsVO.setIndividualFile(individualFlatFile.getText());
				importFileDetailsVO.setPaymentInstrumentFile(paymentInstrumentFlatFile.getText());
				importFileDetailsVO.setLegalPersonFile(legalpersonFlatFile.getText());
				importFileDetailsVO.setReportFile(reportFlatFile.getText());
				importFileDetailsVO.setDataCaptureMethod("Import Text");
				
				
				ImportFileDetailsVO sessionFileDetailsVO = TRNBasedGridUI.this.importFileDetailsVO;
				HashMap<String, DefaultTableModel> importedGridTable;
				try
				{
					importedGridTable=getTableModels(importFileDetailsVO);
				}
				finally
				{
					TRNBasedGridUI.this.importFileDetailsVO = sessionFileDetailsVO;
				}
				HashMap<String, DefaultTableModel> existingGridTable=new HashMap<String, DefaultTableModel>();
				
				existingGridTable.put("TRFBAT", batchTableModel);
				existingGridTable.put("TRFRPT", reportTableModel);
				existingGridTable.put("TRFBRC", branchTableModel);
				existingGridTable.put("TRFINP", inpTableModel);
				existingGridTable.put("TRFLPE", lpeTableModel);
				existingGridTable.put("TRFTRN", transactionTableModel);
				existingGridTable.put("TRFPIN", pinTableModel);
				
				
				// The merged map holds new model objects; getGridPane below rebinds the model
				// fields and builds new tables around them.
				HashMap<String ,DefaultTableModel> appendedtableModel= appendedTableModel(existingGridTable, importedGridTable);
					
				// gridPane is sized by hand because jContentPane uses a null layout; the structure
				// validation screen uses the same 730 by 310.
				gridPane = (GridPane) getGridPane(appendedtableModel);
				// The panel is emptied only once the merged grid pane is built, so a failing merge
				// leaves the grid.
				jContentPane.removeAll();
				jContentPane.setLayout(null);
				gridPane.setLocation(0,0);
				gridPane.setSize(730,310);
				jContentPane.add(gridPane);
				jContentPane.add(buttonPanel);
				// The merged data has not been key validated yet.
				nxtButton.setEnabled (false);
				logger.info("Data append successfully.");
				jframe.setEnabled(true);
				jframe.setVisible(true);
				// The dialog is hidden and disposed but kept, so the next merge reuses it through
				// the else branch in AppendDataActionListener.
				appendFrame.setVisible(false);
				appendFrame.dispose();
				jframe.repaint();
				
				
				}
				catch (RGSUException exception)
				{
					logger.info("Problem in appending data in existing grid data.");
					exception.showMessage(jframe);
					
				}
				catch (NullPointerException exception) 
				{
					logger.error(exception.getMessage());
					logger.info("Problem in appending data in existing grid data.");
					new RGSUException("Problem in Structure Validation").showMessage(jframe);
				}
				
			}

			
			public void actionPerformed(ActionEvent arg0) {
				doIt();
				
			}

			
			public void keyTyped(KeyEvent e) {
			}

			
			public void keyReleased(KeyEvent e) {
			}

			
			public void keyPressed(KeyEvent e) {
		 		if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
					doIt();
				
			}
			
		}
	/**
	 * Checks mandatory fields and data types of every record after converting the seven models to
	 * value objects. The batch and report checks depend on the report type; the other five grids
	 * are always checked. When any error is found, the grids are shown above an error table in a
	 * split pane; otherwise the grids are shown alone with a success message.
	 */
	protected class StructureValidationListener implements ActionListener,KeyListener{

		
		public void doIt() {
			try
			{
				// Every path below adds the grids and buttons back, except the empty report type
				// path, which hands the redisplay to GridViewController.
				jContentPane.removeAll();
				logger.debug("Structure validation listener called.");
				ArrayList errorList = new ArrayList();
				
				HashMap<String, DefaultTableModel> tableModelMap=new HashMap<String, DefaultTableModel>();
				tableModelMap.put("TRFBAT",batchTableModel);
				tableModelMap.put("TRFRPT", reportTableModel);
				tableModelMap.put("TRFBRC",branchTableModel);
				tableModelMap.put("TRFTRN", transactionTableModel);
				tableModelMap.put("TRFINP", inpTableModel);
				tableModelMap.put("TRFLPE", lpeTableModel);
				tableModelMap.put("TRFPIN", pinTableModel);
				HashMap hashMap = new HashMap();
				
				TRNBasedTableModelVOConverter tRNBasedTableModelVOConverter = new TRNBasedTableModelVOConverter();
				// The same converter as the key check, so both checks see the same value objects
				// built from the current grid data.
				hashMap=tRNBasedTableModelVOConverter.getValueObjects(tableModelMap);
				
				ArrayList batchList = (ArrayList)hashMap.get("TRFBAT");
				ArrayList rptList = (ArrayList)hashMap.get("TRFRPT");
				ArrayList brcList = (ArrayList)hashMap.get("TRFBRC");
				ArrayList trnList = (ArrayList)hashMap.get("TRFTRN");
				ArrayList inpList = (ArrayList)hashMap.get("TRFINP");
				ArrayList lpeList = (ArrayList)hashMap.get("TRFLPE");
				ArrayList pinList = (ArrayList)hashMap.get("TRFPIN");
				logger.debug("populating grid data into Transaction based bean objects :"+hashMap.toString());
				String rptType = (String)hashMap.get("rptType");
				
				// A missing report type only shows a message here; validation still runs, with no
				// batch or report checks.
				if(rptType==null || rptType.equalsIgnoreCase("")){
					logger.info("Report type is NULL");
					JOptionPane.showMessageDialog(jframe,"ReportType should be present in TRFBAT file.","Error",JOptionPane.ERROR_MESSAGE);
					logger.debug("Report Type :"+rptType);
				}
					ValidateStructureTransactionBasedReport validation = new ValidateStructureTransactionBasedReport();
					
					ArrayList errorsBatch = new ArrayList();
					ArrayList errorsRpt = new ArrayList();
					
					// The type is compared ignoring case, so "str" uses the plain validators and
					// "ntr" uses the CTR ones; any other type leaves both lists empty.
					if("STR".equalsIgnoreCase(rptType)){
					errorsBatch = validation.validateBatch(batchList);
					errorsRpt = validation.validateReport(rptList,rptType);
					}
					else if(("CTR".equalsIgnoreCase(rptType))||("NTR".equalsIgnoreCase(rptType))||("EFT".equalsIgnoreCase(rptType))){
						errorsBatch = validation.validateCTRBatch(batchList);
						errorsRpt = validation.validateCTRReport(rptList,rptType);
					}
					// These five validators run whatever the report type.
					ArrayList errorsBranch = validation.validateBranch(brcList);
					ArrayList errorsTrn = validation.validateTransaction(trnList);
					ArrayList errorsLPE = validation.validateLegalPerson(lpeList);
					ArrayList errorsINP = validation.validateIndividual(inpList);
					ArrayList errorsPIN = validation.validatePaymentInstrument(pinList);
					
					// Errors are gathered in a fixed order: batch, report, branch, legal person,
					// transaction, individual, payment instrument.
					ArrayList errorsList = new ArrayList();
					
					errorsList.addAll(errorsBatch);
					errorsList.addAll(errorsRpt);
					errorsList.addAll(errorsBranch);
					errorsList.addAll(errorsLPE);
					errorsList.addAll(errorsTrn);
					errorsList.addAll(errorsINP);
					errorsList.addAll(errorsPIN);
					
					
					
					// Any single error is enough to show the error table instead of the success
					// message.
					if(errorsList.size()>0){
						logger.debug("Structure validations with errors"+errorsList.size());
						logger.info("errors are as: "+errorsList);
					jframe.setVisible(true);
					JOptionPane.showMessageDialog(jframe,"Structure Validation Completed With Errors.","Error",JOptionPane.ERROR_MESSAGE);
					logger.info("Mandatory and data type validation completed with errors.");
					ErrorUtilTransactionBased errorUtil = new ErrorUtilTransactionBased();
					// Kept in fields so ErrorMouseAdapter can map a clicked error row back to a
					// cell in the grids.
					errorTableModel = errorUtil.getErrorTableModel(errorsList,null);
					errorGridTable = new GridTable(errorTableModel);
					errorGridTable.addKeyListener(new KeyListener() {
						
						public void keyTyped(KeyEvent e) {
						}
						
						public void keyReleased(KeyEvent e) {
						}
						
						public void keyPressed(KeyEvent e) {
							if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
								errorGridTable.setFocusable(false);
					 	    }
						}
					});
					errorGridTable.addFocusListener(new FocusListener() {
						
						public void focusLost(FocusEvent e) {
							errorGridTable.setFocusable(true);
							
						}
						
						public void focusGained(FocusEvent e) {
						}
					});
					errorGridTable.addMouseListener(new ErrorMouseAdapter());
					
					GridScrollPane errorPane = new GridScrollPane((errorGridTable));
					// The existing gridPane is moved into the split pane rather than rebuilt, so
					// values typed into the grids are kept.
					JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,gridPane,errorPane);
					splitPane.setOneTouchExpandable(true);
					splitPane.setDividerLocation(380);
					splitPane.setLocation(0, 0);
					splitPane.setSize(730, 310);
					jContentPane.add(splitPane);
					jContentPane.add(buttonPanel);
					}
					else if(rptType.trim().equalsIgnoreCase("")){
					// Only an empty but non-null report type with no errors reaches here, and
					// GridViewController redisplays the data.
					new GridViewController(importFileDetailsVO).actionPerformed();
					logger.info("Data re-displayed in to grid successfully after report type missing in TRFRPT.");
					}
					else{
						// gridPane is placed back alone at the same size, now that no error table
						// is needed.
						gridPane.setLocation(0,0);
						gridPane.setSize(730,310);
						jContentPane.add(gridPane);
						jContentPane.add(buttonPanel);
						JOptionPane.showMessageDialog(jframe,"Structure Validation Completed Successfully.","Success",JOptionPane.INFORMATION_MESSAGE);
						logger.info("Mandatory and data type validation completed successfully.");
					}
				// Repaint and show after every path, so the rebuilt content appears.
				jframe.repaint();
				jframe.setVisible(true);
			}
			catch (RGSUException exception)
			{
				logger.error(exception.getMessage());
				exception.showMessage(jframe);
				
			}
			catch (NullPointerException exception) 
			{
				logger.error(exception.getMessage());
				new RGSUException("Problem in Structure Validation").showMessage(jframe);
			}
		}

	
		
		public void actionPerformed(ActionEvent e) {
			doIt();
			
		}

	
		
		public void keyTyped(KeyEvent e) {
		}

	
		
		public void keyReleased(KeyEvent e) {
		}

	
		
		public void keyPressed(KeyEvent e) {
	 		if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
				doIt();
			
		}
		
	}
	
	/**
	 * Opens the Key Validations Check dialog. On first use it lays out an error directory field,
	 * its Browse button and a Next button wired to PreXMLGenerationCheckActionListener in a
	 * GridBagLayout; later uses clear the directory fields and show the same dialog.
	 */
	class SelectXmlSaveDirectoryActionListener implements ActionListener ,KeyListener{
	
		
		public void doIt() {
			try
			{
				// The dialog and its panel are built only while xmlgenerateFrame is null, so
				// listeners are attached once.
				if (xmlgenerateFrame == null) {
					logger.debug("Key validation listener called.");
					xmlgenerateFrame = new JDialog();
					xmlgenerateFrame
							.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					generateXMLOptionPanel = new JPanel();
					ResetUtil resetUtil = new ResetUtil();
					PreXMLGenerationCheckActionListener prexmlListener = new PreXMLGenerationCheckActionListener();
					generateXMLOptionPanel.setLayout(new GridBagLayout());
					generateXMLOptionPanel.setSize(750,720);
					GridBagConstraints constraints = new GridBagConstraints();
					constraints.gridx =0;
					constraints.gridy = 0;
					constraints.gridwidth = 2;
					constraints.insets = new Insets(5,0,0,0);
					constraints.anchor = constraints.LINE_END;
					generateXMLOptionPanel.add(new Label("Select Error Directory"),constraints);
					constraints.gridx =2;
					constraints.gridy = 0;
					constraints.gridwidth = 6;
					constraints.insets = new Insets(5,5,0,0);
					constraints.anchor = constraints.LINE_START;
					generateXMLOptionPanel.add(errordirectorylocation,constraints);
					errordirectoryBrowse = resetUtil.resetButton(errordirectoryBrowse);
					errordirectoryBrowse.addKeyListener(new BrowseButtonListener(errordirectorylocation));
					errordirectoryBrowse.addActionListener(new BrowseButtonListener(errordirectorylocation));
					constraints.gridx =8;
					constraints.gridy = 0;
					constraints.insets = new Insets(5,10,0,0);
					constraints.anchor = constraints.LINE_START;
					generateXMLOptionPanel.add(errordirectoryBrowse,constraints);
					constraints.gridx = 0;
					constraints.gridy = 1;
					constraints.gridwidth = 15;
					constraints.insets = new Insets(15,50,0,0);
					constraints.anchor = constraints.CENTER;
					generateXMLOptionPanel.add(generateXMLnextButton,constraints);
					generateXMLnextButton = resetUtil.resetButton(generateXMLnextButton);
					generateXMLnextButton.addKeyListener(prexmlListener);
					generateXMLnextButton
							.addActionListener(prexmlListener);

					xmlgenerateFrame.setSize(650,200);
					xmlgenerateFrame.setLocation(400,350);
					// A missing icon image is caught below and only logged, so the dialog still
					// opens.
					classLoader = Thread.currentThread().getContextClassLoader();
			       	try{
			       	reportImage = classLoader.getResource(
						"images/Report.GIF");
					xmlgenerateFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(reportImage)); 
			       	}
			       	catch(NullPointerException e){	 
			        	logger.error(e.getMessage() + "  Report Image Not Found");
			      	}
					xmlgenerateFrame.setTitle("Key Validations Check");
					xmlgenerateFrame.setContentPane(generateXMLOptionPanel);
					xmlgenerateFrame.repaint();
					xmlgenerateFrame.setVisible(true);

				} else {
					// Both directory fields are cleared, so each key check starts with no
					// directory chosen.
					xmldirectorylocation.setText("");
					errordirectorylocation.setText("");
					xmlgenerateFrame.repaint();
					xmlgenerateFrame.setVisible(true);

				}
			}
			catch (NullPointerException exception) 
			{
				logger.error(exception.getMessage());
				new RGSUException("Problem in Saving the XML File").showMessage(jframe);
			}
			catch (IllegalArgumentException illegalArgumentException) 
			{
				logger.error(illegalArgumentException.getMessage());
				new RGSUException("Problem in selecting the Directory for saving  file").showMessage(jframe);
			}
			
		}
			
		public void actionPerformed(ActionEvent actionEvent) 
			{
					doIt();
			}


	
	public void keyTyped(KeyEvent e) {
	}


	
	public void keyReleased(KeyEvent e) {
	}


	
	public void keyPressed(KeyEvent e) {
 		if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
			doIt();
		
	}
	
	}
	
	 /**
	  * Writes the data vectors of the seven models to a file as one serialized HashMap keyed by
	  * record code, the format that loadingData and Open read back. A chosen path gets ".ser"
	  * appended unless it ends with it: choosing "report" writes "report.ser", and choosing "a.ser"
	  * writes "a.ser".
	  * Cancelling leaves the text empty and ends without writing.
	  */
	 public  class SaveActionListener  implements ActionListener,KeyListener{
	 	
	 	public void doIt(String actionComman) {
	 		
	 		logger.debug("Saving grid data in to file.");
				HashMap<String,Vector> dataToSave=new HashMap<String, Vector>();
				FileOutputStream fileOutput = null;
				ObjectOutputStream objectOutput = null;
				final JTextField textField = new JTextField(40);
				
				// "SaveAs" always asks for a path; any other command asks only when no
				// saveLocation is known yet.
				if(actionComman.equalsIgnoreCase("SaveAs"))
				{
					
				textField.setVisible(false);
				(new GetFileSaveLocation(textField)).actionPerformed();
				if((textField.getText()==null) || (textField.getText().equalsIgnoreCase("")))
				{
				return;
				}
				
				}
				else if(saveLocation==null)
				{
				// The hidden text field is filled by GetFileSaveLocation, and its text is taken as
				// the chosen path.
				textField.setVisible(false);
				
				(new GetFileSaveLocation(textField)).actionPerformed();
				if((textField.getText()==null) || (textField.getText().equalsIgnoreCase("")))
				{
				return;
				}
				
				}
				
		         
				try 
				{
					// Only a newly chosen path replaces saveLocation; a plain save keeps the known
					// one, including a path set by Open, which gets no ".ser" added.
					if((textField.getText()!=null) && !(textField.getText().equalsIgnoreCase("")))
					{
						saveLocation = textField.getText().toLowerCase().endsWith(".ser") ? textField.getText()
								: (textField.getText()).concat("."+"ser");
					}
					fileOutput = new FileOutputStream(saveLocation);
					objectOutput = new ObjectOutputStream(fileOutput);
					// These are the models' own row vectors, so only values the tables have
					// committed are written.
					Vector batchData=batchTableModel.getDataVector();
					Vector rptData=reportTableModel.getDataVector();
					Vector branchData=branchTableModel.getDataVector();
					Vector pinData=pinTableModel.getDataVector();
					Vector trnData=transactionTableModel.getDataVector();
					Vector inpData=inpTableModel.getDataVector();
					Vector lpeData=lpeTableModel.getDataVector();
					
					dataToSave.put("TRFBAT", batchData);
					dataToSave.put("TRFRPT", rptData);
					dataToSave.put("TRFBRC", branchData);
					dataToSave.put("TRFPIN", pinData);
					dataToSave.put("TRFTRN", trnData);
					dataToSave.put("TRFLPE", lpeData);
					dataToSave.put("TRFINP", inpData);
					// Each cell value must be serializable and of a class in GRID_DATA_CLASSES, or
					// the save fails here or the file cannot be opened later.
					objectOutput.writeObject(dataToSave);
					logger.info("Grid Data saved in to file.");
					JOptionPane.showMessageDialog(jframe, "Grid Data Saved.",
							"Success", JOptionPane.INFORMATION_MESSAGE);

				} 
				catch (NotSerializableException  nottSerializableException) 
				{
					// Raised when a cell holds an object that cannot be serialized.
					logger.error("Grid Data Cannot Be Saved."+nottSerializableException.getMessage());
					new RGSUException("Grid Data Cannot Be Saved").showMessage(jframe);
				} 
				catch (FileNotFoundException fileNotFoundException) 
				{
					logger.error("Grid Data Cannot Be Saved"+fileNotFoundException.getMessage());
					new RGSUException(" Grid Data Cannot Be Saved").showMessage(jframe);
				}
				catch (WriteAbortedException writeAbortedException) 
				{
					logger.error("Grid Data Cannot Be Saved."+writeAbortedException.getMessage());
					new RGSUException(" Exception in Saving the Grid Data.").showMessage(jframe);
				}
				catch (IOException iOException) 
				{
					logger.error("Grid Data Cannot Be Saved."+iOException.getMessage());
					new RGSUException(" Exception in Saving the Grid Data.").showMessage(jframe);
				} 
				catch (NullPointerException nullPointerException) 
				{
					logger.error("Grid Data Cannot Be Saved.",nullPointerException);
					new RGSUException("Problem in Saving the Grid Data").showMessage(jframe);
				}
				
				finally
				{
					// Closing the object stream flushes it; a NullPointerException is caught
					// because either stream is still null when opening the file failed.
					try 
					{
						objectOutput.close();
						fileOutput.close();
					} 
					catch (IOException e) 
					{
						logger.error(e.getMessage());
					}
					catch (NullPointerException e) 
					{
						logger.error(e.getMessage());
					}
				}
			
			}

		
		public void actionPerformed(ActionEvent e) {
			doIt(e.getActionCommand());
			
		}

		
		public void keyTyped(KeyEvent e) {
		}

		
		public void keyReleased(KeyEvent e) {
		}

		
		/**
		 * Enter on the focused save icon always saves with command "Save", like a click on it.
		 */
		public void keyPressed(KeyEvent e) {
	 		if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
				doIt("Save");
			
		}
	    }
	 
			 /**
			  * Asks for a file through GetFileOpenLocation and loads it into the seven models the
			  * same way loadingData does for a path given by the caller. The two must stay in step
			  * with each other and with SaveActionListener's format.
			  */
			 public class openActionListener implements ActionListener{
					
					public void actionPerformed(ActionEvent e) {
						final JTextField textField = new JTextField(40);
						textField.setVisible(false);
						(new GetFileOpenLocation(textField)).actionPerformed(e);
						// An empty selection returns before saveLocation is touched.
						if((textField.getText()==null) || (textField.getText().equalsIgnoreCase("")))
						{
						return;
						}
						FileInputStream fileInput = null;
						ObjectInputStream objectInput = null;
						
						try 
							{
								fileInput = new FileInputStream(textField.getText());
								// Reads through the same class filter as loadingData, so a refused
								// class is reported as "Error in reading file."
								objectInput = createGridDataInputStream(fileInput);
								HashMap dataFromFile=(HashMap)objectInput.readObject();
								
								Vector tempBATVector=(Vector) dataFromFile.get("TRFBAT");
								Vector headerOTHERBATVector = new Vector(
										Arrays.asList(UtilityConstants.TRNBASED_BATCH_HEADER)
										);
								batchTableModel.setDataVector(tempBATVector,headerOTHERBATVector);
								
								Vector tempRPTVector=(Vector) dataFromFile.get("TRFRPT");
								Vector headerOTHERRPTVector = new Vector(
										Arrays.asList(UtilityConstants.TRNBASED_REPORT_HEADER));
								reportTableModel.setDataVector(tempRPTVector,headerOTHERRPTVector);
								
								Vector tempBRCVector=(Vector) dataFromFile.get("TRFBRC");
								Vector headerOTHERBRCVector = new Vector(
										Arrays.asList(UtilityConstants.TRNBASED_BRANCH_HEADER)
										);
								branchTableModel.setDataVector(tempBRCVector,headerOTHERBRCVector);
								
								Vector tempPINVector=(Vector) dataFromFile.get("TRFPIN");
								Vector headerOTHERPINVector = new Vector(
										Arrays.asList(UtilityConstants.TRNBASED_PIN_HEADER)
										);
								pinTableModel.setDataVector(tempPINVector,headerOTHERPINVector);
								
								Vector tempINPVector=(Vector) dataFromFile.get("TRFINP");
								Vector headerOTHERINPVector = new Vector(
										Arrays.asList(UtilityConstants.TRNBASED_INP_HEADER));
								inpTableModel.setDataVector(tempINPVector,headerOTHERINPVector);
								
								Vector tempLPEVector=(Vector) dataFromFile.get("TRFLPE");
								Vector headerOTHERLPEVector = new Vector(
										Arrays.asList(UtilityConstants.TRNBASED_LPE_HEADER));
								lpeTableModel.setDataVector(tempLPEVector,headerOTHERLPEVector);
								
								Vector tempTRNVector=(Vector) dataFromFile.get("TRFTRN");
								Vector headerOTHERTRNVector = new Vector(
										Arrays.asList(UtilityConstants.TRNBASED_TRN_HEADER)
										);
								transactionTableModel.setDataVector(tempTRNVector,headerOTHERTRNVector);
								
								batchTable.setModel(batchTableModel);
								reportTable.setModel(reportTableModel);
								branchTable.setModel(branchTableModel);
								lpeTable.setModel(lpeTableModel);
								inpTable.setModel(inpTableModel);
								pinTable.setModel(pinTableModel);
								transactionTable.setModel(transactionTableModel);
								
								// Set only once the file has been read, so a file that fails to open
								// never becomes the target of the next plain Save.
								saveLocation = textField.getText();
								jframe.setVisible(true);
								objectInput.close();
							} 
							catch (NotSerializableException  nottSerializableException) 
							{
								logger.error("Invalid File To Open"+nottSerializableException.getMessage());
								new RGSUException("Invalid File To Open").showMessage(jframe);
							} 
							catch (FileNotFoundException fileNotFoundException) 
							{
								logger.error("File To be Open not Found"+fileNotFoundException.getMessage());
								new RGSUException(" File To be Open not Found").showMessage(jframe);
							}
							catch (IOException iOException) 
							{
								logger.error("Exception in opening the file."+iOException.getMessage());
								new RGSUException("Error in reading file.").showMessage(jframe);
							} 
							catch (ClassNotFoundException classNotFoundException) 
							{
								logger.error("Cannot Open the File.Please Check the File to Open."+classNotFoundException.getMessage());
								new RGSUException(" Cannot Open the File.Please Check the File to Open.").showMessage(jframe);
							}
							catch (NullPointerException nullPointerException) 
							{
								logger.error("Problem in getting table model",nullPointerException);
								new RGSUException("Cannot Open the File.Please Check the File to Open.").showMessage(jframe);
							}
							
							finally
							{
								try 
								{
									if (objectInput != null)
									{
										objectInput.close();
									}
									if (fileInput != null)
									{
										fileInput.close();
									}
								} 
								catch (IOException e1) 
								{
									logger.error(e1.getMessage());
								}
								catch (NullPointerException e1) 
								{
									logger.error(e1.getMessage());
								}
							}
					}
				}
			 
			 /**
			  * Runs the key check and, when it passes, generates the XML in one step. The error
			  * directory is required; the XML target directory comes from the dialog field or,
			  * when that is empty, from default_xml_file_path in Settings.properties.
			  */
			 public class GenerateActionListener implements ActionListener{
		
				
				public void actionPerformed(ActionEvent e) {
					try 
					{
						
						// The target directory is set before the error directory check, so it is
						// stored in the VO even when the check below returns.
						if (xmldirectorylocation.getText() == null
								|| xmldirectorylocation.getText().equalsIgnoreCase("")) 
						{
							PropertiesFileHandler handler = new PropertiesFileHandler("Settings.properties");
							importFileDetailsVO.setXMLTargetDirectory(handler.readValue("default_xml_file_path"));
						}
						else
						{
							importFileDetailsVO.setXMLTargetDirectory(xmldirectorylocation.getText());	
						}
						// Without an error directory the dialog stays open, as in the key check.
						if (errordirectorylocation.getText() == null
								|| errordirectorylocation.getText().equalsIgnoreCase("")) 
						{
						JOptionPane.showMessageDialog(
								xmlgenerateFrame,
								"Please Select Primary Key Error Directory",
								"Error", JOptionPane.ERROR_MESSAGE);
						return;
						}
						importFileDetailsVO.setPrimaryKeyErrorDirectory(errordirectorylocation.getText());
						xmlgenerateFrame.setVisible(false);
						xmlgenerateFrame.dispose();
					
						HashMap<String, DefaultTableModel> tableModelMap=new HashMap<String, DefaultTableModel>();
						tableModelMap.put("TRFBAT",batchTableModel);
						tableModelMap.put("TRFRPT", reportTableModel);
						tableModelMap.put("TRFBRC",branchTableModel);
						tableModelMap.put("TRFTRN", transactionTableModel);
						tableModelMap.put("TRFINP", inpTableModel);
						tableModelMap.put("TRFLPE", lpeTableModel);
						tableModelMap.put("TRFPIN", pinTableModel);
						HashMap hashMap = new HashMap();
						
						TRNBasedTableModelVOConverter tRNBasedTableModelVOConverter = new TRNBasedTableModelVOConverter();
						hashMap=tRNBasedTableModelVOConverter.getValueObjects(tableModelMap);
						
						ArrayList batchList = (ArrayList)hashMap.get("TRFBAT");
						ArrayList rptList = (ArrayList)hashMap.get("TRFRPT");
						ArrayList brcList = (ArrayList)hashMap.get("TRFBRC");
						ArrayList trnList = (ArrayList)hashMap.get("TRFTRN");
						ArrayList inpList = (ArrayList)hashMap.get("TRFINP");
						ArrayList lpeList = (ArrayList)hashMap.get("TRFLPE");
						ArrayList pinList = (ArrayList)hashMap.get("TRFPIN");
						// As in the key check, the report type comes from the converter's
						// "rptType" entry and must not be empty.
						String rptType = (String)hashMap.get("rptType");
						if(rptType==null || rptType.equalsIgnoreCase("")){
							JOptionPane.showMessageDialog(jframe,"ReportType should be present in TRFBAT file.","Error",JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						PreSchemaValidationTransactionBased preSchemaValidationTransactionBased = new PreSchemaValidationTransactionBased();
						
						HashSet errorSet = preSchemaValidationTransactionBased.validatePreSchemaRules(hashMap,rptType);
						// With errors no XML is written; the error report goes to the primary key
						// error directory.
						if(errorSet.size()>0){
							FlatFileErrorReport report = new FlatFileErrorReport();
							report.generateFlatFileErrorReport(errorSet, importFileDetailsVO.getPrimaryKeyErrorDirectory(), "TRNBASED");
							JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(), "Primary Key Validation Completed With Errors","Error",JOptionPane.ERROR_MESSAGE);
						}
						else{
						// Action "grid" and the value objects go into the VO before FlatToXML
						// reads it, together with the report type set just below.
						importFileDetailsVO.setAction("grid");
						importFileDetailsVO.setHashMap(hashMap);
						HashMap hashMap1 = new HashMap();
						
						hashMap1=new TRNBasedTableModelVOConverter().getValueObjects(tableModelMap);
						CreateXMLTransactionBased transactionBased=new CreateXMLTransactionBased();
						importFileDetailsVO.setRptType(rptType);
						transactionBased.FlatToXML(importFileDetailsVO);
						
						JOptionPane.showMessageDialog(jframe, "XML Generated Successfully.",
								"Information", JOptionPane.INFORMATION_MESSAGE);
						}
						
					} 
					catch (RGSUException exception) 
					{
						logger.error("Problem in XML Generation" + exception.getMessage());
						exception.showMessage(jframe);
					}
					catch (NullPointerException exception) 
					{
						logger.error("Problem in XML Generation" + exception.getMessage());
						JOptionPane.showMessageDialog(jframe,
								"XML Generated UnSuccessfully.", "Error",
								JOptionPane.ERROR_MESSAGE);
					}
				}
			 }
			 
			 /**
			  * On a click in the error table, finds the grid row and column named by the selected
			  * error, starts editing that cell, scrolls it into view, colours its editor red and
			  * switches to that grid's tab.
			  */
			 class ErrorMouseAdapter extends MouseAdapter{

				 /**
				  * Editor of the cell found by the current click, read after the search to colour it.
				  * It is reset at the start of each click.
				  */
				 DefaultCellEditor cellEditor = null;
				 
				 /**
				  * Returns the position of fieldName in the named grid's header, ignoring case.
				  * Example: header "A", "B", "C" with field "b" gives 1. An unknown field ends the
				  * loop with the header length, so "x" gives 3, one past the last column; an
				  * unknown grid name gives 0.
				  */
				 private int getColumnIndex(String fieldName,String gridName)throws RGSUException{
						int colIndex = 0;
						try
						{
							//getting column Index
							if(gridName.equalsIgnoreCase("Batch")){
								int colIdx = 0;
								for(String colName : UtilityConstants.TRNBASED_BATCH_HEADER)
								{
									if(colName != null && colName.equalsIgnoreCase(fieldName))
										return colIdx;
									colIdx++;
								}
								// Reached only when no header entry matched, so the value equals
								// the header length.
								return colIdx;	
							}
							
							if(gridName.equalsIgnoreCase("Report")){
								int colIdx = 0;
								for(String colName : UtilityConstants.TRNBASED_REPORT_HEADER)
								{
									if(colName != null && colName.equalsIgnoreCase(fieldName))
										return colIdx;
									colIdx++;
								}
								return colIdx;	
							}
							if(gridName.equalsIgnoreCase("Branch")){
								int colIdx = 0;
								for(String colName : UtilityConstants.TRNBASED_BRANCH_HEADER)
								{
									if(colName != null && colName.equalsIgnoreCase(fieldName))
										return colIdx;
									colIdx++;
								}
								return colIdx;	
							}
							if(gridName.equalsIgnoreCase("Transaction")){
								int colIdx = 0;
								for(String colName : UtilityConstants.TRNBASED_TRN_HEADER)
								{
									if(colName != null && colName.equalsIgnoreCase(fieldName))
										return colIdx;
									colIdx++;
								}
								return colIdx;	
							}
							if(gridName.equalsIgnoreCase("PaymentInstrument")){
								int colIdx = 0;
								for(String colName : UtilityConstants.TRNBASED_PIN_HEADER)
								{
									if(colName != null && colName.equalsIgnoreCase(fieldName))
										return colIdx;
									colIdx++;
								}
								return colIdx;	
							}
							if(gridName.equalsIgnoreCase("LPE")){
								int colIdx = 0;
								for(String colName : UtilityConstants.TRNBASED_LPE_HEADER)
								{
									if(colName != null && colName.equalsIgnoreCase(fieldName))
										return colIdx;
									colIdx++;
								}
								return colIdx;	
							}
							if(gridName.equalsIgnoreCase("Individual")){
								int colIdx = 0;
								for(String colName : UtilityConstants.TRNBASED_INP_HEADER)
								{
									if(colName != null && colName.equalsIgnoreCase(fieldName))
										return colIdx;
									colIdx++;
								}
								return colIdx;	
							}
							// Grid names outside the seven handled ones fall through to 0.
							return colIndex;
						}
						catch (NullPointerException exception)
						{
							logger.error("Problem in Highlighting Structure Errors"+exception.getMessage());
							throw new RGSUException("Problem in Highlighting Structure Errors ");		
						}
				 }
				 
				/**
				 * A click with no selected row makes getSelectedRow return -1, and the get below
				 * throws ArrayIndexOutOfBoundsException, which the last catch reports as "Blank
				 * Grid Selected".
				 */
				public void mouseClicked(MouseEvent arg0)  {
					String gridName = "Batch";
					String gridColumn = null;
					int rowIndex = 0;
					int gridIndex = 0;
					
					try {
					this.cellEditor = null;
					int errorRowIndex = errorGridTable.getSelectedRow();
						
					Vector dataVector = errorTableModel.getDataVector();
					
					Vector errorRow = (Vector)dataVector.get(errorRowIndex);
					gridName = (String)errorRow.get(2);
					// Parsing rejects a non-numeric line number early; the NumberFormatException
					// branch only logs it and nothing is selected.
					rowIndex =Integer.parseInt( (String)errorRow.get(3))-1;
					gridColumn = (String)errorRow.get(4);
					// The field name in column 4 must match a header entry, ignoring case, for the
					// right column to be edited.
					int columnIndex = getColumnIndex(gridColumn,gridName);

					int rowIdx = 0;
					// gridIndex follows the tab order set in getGridPane: Batch 0, Report 1,
					// Branch 2, Transaction 3, PaymentInstrument 4, Individual 5, LPE 6.
					if(gridName.equalsIgnoreCase("Batch")){
						gridIndex = 0;
						for(int idx=0;idx<batchTable.getRowCount();idx++){
							// String.valueOf turns a null first cell into "null", so such rows
							// never match a numeric line number.
							String rowNo = String.valueOf(batchTable.getValueAt(idx,0));
							if(((String)(errorRow.get(3))).equalsIgnoreCase(rowNo)){
								batchTable.editCellAt(idx,columnIndex);
								// The loop does not stop at a match, so when two rows carry the
								// same line number the last one is edited.
								this.cellEditor = (DefaultCellEditor)batchTable.getCellEditor();
								scrollToVisible(batchTable, idx, columnIndex);
								rowIdx = idx;
							}
						}
						
					}else if(gridName.equalsIgnoreCase("Report")){
						gridIndex = 1;
						for(int idx=0;idx<reportTable.getRowCount();idx++){
							String rowNo = String.valueOf(reportTable.getValueAt(idx,0));
							if(((String)(errorRow.get(3))).equalsIgnoreCase(rowNo)){
								reportTable.editCellAt(idx,columnIndex);
								this.cellEditor = (DefaultCellEditor)reportTable.getCellEditor();
								scrollToVisible(reportTable, idx, columnIndex);
								rowIdx = idx;
							}
						}
					}else if(gridName.equalsIgnoreCase("Branch")){
						gridIndex = 2;
						for(int idx=0;idx<branchTable.getRowCount();idx++){
							String rowNo = String.valueOf(branchTable.getValueAt(idx,0));
							if(((String)(errorRow.get(3))).equalsIgnoreCase(rowNo)){
								branchTable.editCellAt(idx,columnIndex);
								this.cellEditor = (DefaultCellEditor)branchTable.getCellEditor();
								scrollToVisible(branchTable, idx, columnIndex);
								rowIdx = idx;
							}
						}
					}
					else if(gridName.equalsIgnoreCase("Transaction")){
						gridIndex = 3;
						for(int idx=0;idx<transactionTable.getRowCount();idx++){
							String rowNo = String.valueOf(transactionTable.getValueAt(idx,0));
							if(((String)(errorRow.get(3))).equalsIgnoreCase(rowNo)){
								transactionTable.editCellAt(idx,columnIndex);
								this.cellEditor = (DefaultCellEditor)transactionTable.getCellEditor();
								scrollToVisible(transactionTable, idx, columnIndex);
								rowIdx = idx;
							}
						}
					}
					else if(gridName.equalsIgnoreCase("PaymentInstrument")){
						gridIndex = 4;
						for(int idx=0;idx<pinTable.getRowCount();idx++){
							String rowNo = String.valueOf(pinTable.getValueAt(idx,0));
							if(((String)(errorRow.get(3))).equalsIgnoreCase(rowNo)){
								pinTable.editCellAt(idx,columnIndex);
								this.cellEditor = (DefaultCellEditor)pinTable.getCellEditor();
								scrollToVisible(pinTable, idx, columnIndex);
								rowIdx = idx;
							}
						}
					}
					else if(gridName.equalsIgnoreCase("LPE")){
						gridIndex = 6;
						for(int idx=0;idx<lpeTable.getRowCount();idx++){
							String rowNo = String.valueOf(lpeTable.getValueAt(idx,0));
							if(((String)(errorRow.get(3))).equalsIgnoreCase(rowNo)){
								lpeTable.editCellAt(idx,columnIndex);
								this.cellEditor = (DefaultCellEditor)lpeTable.getCellEditor();
								scrollToVisible(lpeTable, idx, columnIndex);
								rowIdx = idx;
							}
						}
					}
					else if(gridName.equalsIgnoreCase("Individual")){
						gridIndex = 5;
						for(int idx=0;idx<inpTable.getRowCount();idx++){
							String rowNo = String.valueOf(inpTable.getValueAt(idx,0));
							if(((String)(errorRow.get(3))).equalsIgnoreCase(rowNo)){
								inpTable.editCellAt(idx,columnIndex);
								this.cellEditor = (DefaultCellEditor)inpTable.getCellEditor();
								scrollToVisible(inpTable, idx, columnIndex);
								rowIdx = idx;
							}
						}
					}
			
					//select the text
					JTextField jField = (JTextField)this.cellEditor.getComponent();
					jField.select(rowIdx, columnIndex);
					// When no row matched, cellEditor is null, and the resulting exception is
					// reported as "Blank Grid Selected".
					jField.setBackground(Color.RED);
					// getComponent(gridIndex) relies on the tab pane's children being in tab
					// order.
					gridPane.setSelectedComponent(gridPane.getComponent(gridIndex));

				}catch (NumberFormatException nfe) {
					// Only logged; the user sees no message for a bad line number.
					logger.error(nfe.getMessage());
				}
				catch (Exception exception) {
					// Any other failure, such as a null editor or a cast error, shows a single
					// generic message.
					exception.printStackTrace();
					logger.error("Blank Grid Selected",exception);
					JOptionPane.showMessageDialog(jframe,
							"Blank Grid Selected", "Error",
							JOptionPane.ERROR_MESSAGE);
				}
				}
				
			 }
			 
			 /**
			  * Shows the Merge dialog. On first use it lays out labels and six path rows (report,
			  * branch, transaction, payment instrument, individual, legal person) in a
			  * GridBagLayout, rebuilds each Browse button with ResetUtil and binds it to its own
			  * field, and wires Next to UpdateDataActionListener; later uses clear the six fields
			  * and show the same dialog.
			  */
			 class AppendDataActionListener implements ActionListener,KeyListener {

					
					public void doIt() {
						try
						{
							logger.debug("Append listener called.");
						
						
						ImportOptionsDetailsVO  importOptionsDetailsVO = new ImportOptionsDetailsVO();
						importOptionsDetailsVO.setFrame(new JFrame());
						importOptionsDetailsVO.setPanel(new JPanel());
						
						
						
						importOptionsDetailsVO.setReType("bank");
						importOptionsDetailsVO.setReportType("ACCOUNTBASED");
						importOptionsDetailsVO.setVersion("2.0");
						importOptionsDetailsVO.setOperationType("APPEND");
						
						JLabel reporttypeLabel = new JLabel("  Report Type  : ");
						JLabel versionLabel = new JLabel("  Version          : ");
						JLabel reportingModelLabel = new JLabel("  Selection Type  ");

						
						
						ResetUtil resetUtil = new ResetUtil();
						
						// Neither field is reset anywhere shown, so the layout is built once for
						// each screen object.
						if(appendFrame == null && appendOptionPanel == null)
						{
							appendOptionPanel = new JPanel();
							appendOptionPanel.setLayout(new GridBagLayout());
							
							
							appendFrame = new JDialog ();
							appendFrame.setDefaultCloseOperation(
							JDialog.DISPOSE_ON_CLOSE);
							
							// A missing icon image is caught and only logged, so the dialog still
							// opens.
							classLoader =
				 				Thread.currentThread().getContextClassLoader();
				        	try{
				        	reportImage =
								classLoader.getResource(
								"images/Report.GIF");
							appendFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(reportImage));
				        	}
				        	catch(NullPointerException e){	       		
				        		logger.error(e.getMessage() + "  Report Image Not Found");
				        	}

						GridBagConstraints constraints = new GridBagConstraints();
						constraints.gridx = 0;
						constraints.gridy = 2;
						constraints.gridwidth = 4;
						constraints.insets = new Insets(0,220,0,0);
						constraints.anchor = constraints.LINE_END;
						appendOptionPanel.add(reporttypeLabel,constraints );
						
						
						constraints.gridx = 4;
						constraints.gridy = 2;
						constraints.gridwidth = 5;
						constraints.insets = new Insets(0,5,0,0);
						constraints.anchor = constraints.LINE_START;
						JLabel transBasedLabel = new JLabel();
						transBasedLabel.setText("Transaction Based");
						appendOptionPanel.add(transBasedLabel,constraints );
					
					
						constraints.gridx = 0;
						constraints.gridy = 3;
						constraints.gridwidth = 4;
						constraints.insets = new Insets(0,220,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(versionLabel,constraints );
						
						constraints.gridx = 4;
						constraints.gridy = 3;
						constraints.gridwidth = 5;
						constraints.insets = new Insets(0,5,0,0);
						constraints.anchor = constraints.LINE_START;
						JLabel label = new JLabel();
						label.setText("2.0");
						appendOptionPanel.add(label,constraints );
						
						constraints.gridx = 0;
						constraints.gridy = 4;
						constraints.gridwidth = 2;
						constraints.insets = new Insets(20,0,0,0);
						constraints.anchor = constraints.LINE_END;
						appendOptionPanel.add(new Label("Report File"),constraints);
						constraints.gridx = 2;
						constraints.gridy = 4;
						constraints.gridwidth = 6;
						constraints.insets = new Insets(20,5,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(reportFlatFile,constraints);
						// The button returned by resetButton replaces the field before listeners
						// are added, so the field, the panel and the listeners all refer to the
						// same button.
						reportBrowse = resetUtil.resetButton(reportBrowse);
						reportBrowse.addKeyListener(new GetFileOpenLocation(reportFlatFile));
						reportBrowse.addActionListener(new GetFileOpenLocation(reportFlatFile));
						constraints.gridx =8;
						constraints.gridy = 4;
						constraints.insets = new Insets(20,10,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(reportBrowse,constraints);
						
						constraints.gridx = 0;
						constraints.gridy = 5;
						constraints.gridwidth = 2;
						constraints.insets = new Insets(5,0,0,0);
						constraints.anchor = constraints.LINE_END;
						appendOptionPanel.add(new Label("Branch File"),constraints);
						constraints.gridx = 2;
						constraints.gridy = 5;
						constraints.gridwidth = 6;
						constraints.insets = new Insets(5,5,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(branchFlatFile,constraints);
						branchBrowse = resetUtil.resetButton(branchBrowse);
						branchBrowse.addKeyListener(new GetFileOpenLocation(branchFlatFile));
						branchBrowse.addActionListener(new GetFileOpenLocation(branchFlatFile));
						constraints.gridx =8;
						constraints.gridy = 5;
						constraints.insets = new Insets(5,10,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(branchBrowse,constraints);
						
						constraints.gridx = 0;
						constraints.gridy = 6;
						constraints.gridwidth = 2;
						constraints.insets = new Insets(5,0,0,0);
						constraints.anchor = constraints.LINE_END;
						appendOptionPanel.add(new Label("Transaction File"),constraints);
						constraints.gridx = 2;
						constraints.gridy = 6;
						constraints.gridwidth = 6;
						constraints.insets = new Insets(5,5,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(transactionFlatFile,constraints);
						transactionBrowse = resetUtil.resetButton(transactionBrowse);
						transactionBrowse.addKeyListener(new GetFileOpenLocation(transactionFlatFile));
						transactionBrowse.addActionListener(new GetFileOpenLocation(transactionFlatFile));
						constraints.gridx =8;
						constraints.gridy = 6;
						constraints.insets = new Insets(5,10,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(transactionBrowse,constraints);
						
						constraints.gridx = 0;
						constraints.gridy = 7;
						constraints.gridwidth = 2;
						constraints.insets = new Insets(5,0,0,0);
						constraints.anchor = constraints.LINE_END;
						appendOptionPanel.add(new Label("Payment Instrument File"),constraints);
						constraints.gridx = 2;
						constraints.gridy = 7;
						constraints.gridwidth = 6;
						constraints.insets = new Insets(5,5,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(paymentInstrumentFlatFile,constraints);
						paymentInstrumentBrowse = resetUtil.resetButton(paymentInstrumentBrowse);
						paymentInstrumentBrowse.addKeyListener(new GetFileOpenLocation(paymentInstrumentFlatFile));
						paymentInstrumentBrowse.addActionListener(new GetFileOpenLocation(paymentInstrumentFlatFile));
						constraints.gridx =8;
						constraints.gridy = 7;
						constraints.insets = new Insets(5,10,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(paymentInstrumentBrowse,constraints);
						
						constraints.gridx = 0;
						constraints.gridy = 8;
						constraints.gridwidth = 2;
						constraints.insets = new Insets(5,0,0,0);
						constraints.anchor = constraints.LINE_END;
						appendOptionPanel.add(new Label("Individual File"),constraints);
						constraints.gridx = 2;
						constraints.gridy = 8;
						constraints.gridwidth = 6;
						constraints.insets = new Insets(5,5,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(individualFlatFile,constraints);
						individualBrowse = resetUtil.resetButton(individualBrowse);
						individualBrowse.addKeyListener(new GetFileOpenLocation(individualFlatFile));
						individualBrowse.addActionListener(new GetFileOpenLocation(individualFlatFile));
						constraints.gridx =8;
						constraints.gridy = 8;
						constraints.insets = new Insets(5,10,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(individualBrowse,constraints);
						
						constraints.gridx = 0;
						constraints.gridy = 9;
						constraints.gridwidth = 2;
						constraints.insets = new Insets(5,0,0,0);
						constraints.anchor = constraints.LINE_END;
						appendOptionPanel.add(new Label("Legal Person File"),constraints);
						constraints.gridx = 2;
						constraints.gridy = 9;
						constraints.gridwidth = 6;
						constraints.insets = new Insets(5,5,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(legalpersonFlatFile,constraints);
						legalpersonBrowse = resetUtil.resetButton(legalpersonBrowse);
						legalpersonBrowse.addKeyListener(new GetFileOpenLocation(legalpersonFlatFile));
						legalpersonBrowse.addActionListener(new GetFileOpenLocation(legalpersonFlatFile));
						constraints.gridx =8;
						constraints.gridy = 9;
						constraints.insets = new Insets(5,10,0,0);
						constraints.anchor = constraints.LINE_START;
						appendOptionPanel.add(legalpersonBrowse,constraints);
						
						constraints.gridx = 0;
						constraints.gridy = 10;
						constraints.gridwidth = 10;
						constraints.insets = new Insets(15,60,0,0);
						constraints.anchor = GridBagConstraints.CENTER;
						// One listener instance handles both the key and the click on Next, so
						// either starts the same merge.
						UpdateDataActionListener updateDataListener = new UpdateDataActionListener();
						nextButton = resetUtil.resetButton(nextButton);
						nextButton.addKeyListener(updateDataListener);
						nextButton.addActionListener(updateDataListener);
						appendOptionPanel.add(nextButton,constraints);
						
						appendFrame.setSize(650,350);
						appendFrame.setTitle("Merge");
						appendFrame.setLocation(400,350);
						appendFrame.setContentPane(appendOptionPanel);
						appendFrame.repaint();
						appendFrame.setVisible(true);
						}
						else
						{
							// On reuse only the six texts are cleared; the dialog keeps its layout
							// and listeners.
							transactionFlatFile.setText("");
							paymentInstrumentFlatFile.setText("");
							branchFlatFile.setText("");
							individualFlatFile.setText("");
							legalpersonFlatFile.setText("");
							reportFlatFile.setText("");
							appendFrame.repaint();
							appendFrame.setVisible(true);
						}
						
					
						}
					catch (NullPointerException exception)
					{
						logger.error("Problem in Appending Data"+exception.getMessage());
					}
					}

					
					public void actionPerformed(ActionEvent e) {
						doIt();
						
					}

					
					public void keyTyped(KeyEvent e) {
					}

					
					public void keyReleased(KeyEvent e) {
					}

					
					public void keyPressed(KeyEvent e) {
						if(e.getKeyCode( ) == KeyEvent.VK_ENTER)
							doIt();
						
					}
				}
			 
			 /**
			  * Enter on a grid appends a row only when the selection is on the last row. Example:
			  * with 5 rows and row 4 selected, selectedRow + 1 is 5, equal to the row count, so a
			  * row is added at index 5; with row 2 selected nothing is added. With no selection
			  * getSelectedRow gives -1, so a row is added only to an empty table.
			  */
			 protected class AddNewRows implements ActionListener
				{
					
					public void actionPerformed(ActionEvent e) 
					{
						StringBuffer sb = new StringBuffer();
						try
						{
						 // The action command is the table name given when Enter was bound in
						 // getGridPane, so only one branch matches.
						 if(e.getActionCommand().compareTo("batchTable")==0)
						 {
							 int 			selectedRow=batchTable.getSelectedRow();
								// Moving from the selected index to a count lets the test below
								// compare it with getRowCount.
								selectedRow++;
								if((selectedRow)==batchTable.getRowCount())
								{
									for(int idx=0;idx<batchTable.getColumnCount();idx++)
									{
										sb.append("");
									}
								// The loop only appends empty strings, so the new row's first cell
								// is "" whatever the column count, and the model fills the rest of
								// the row with nulls up to the column count.
								batchTableModel.insertRow((batchTableModel.getRowCount()), new String[]{sb.toString()});
								}
						 }
						 if(e.getActionCommand().compareTo("reportTable")==0)
						 {
							 int 			selectedRow=reportTable.getSelectedRow();
								selectedRow++;
								if((selectedRow)==reportTable.getRowCount())
								{
									for(int idx=0;idx<reportTable.getColumnCount();idx++)
									{
										sb.append("");
									}
								reportTableModel.insertRow((reportTableModel.getRowCount()), new String[]{sb.toString()});
								}
						 }
						 if(e.getActionCommand().compareTo("branchTable")==0)
						 {
							 int 			selectedRow=branchTable.getSelectedRow();
								selectedRow++;
								if((selectedRow)==branchTable.getRowCount())
								{
									for(int idx=0;idx<branchTable.getColumnCount();idx++)
									{
										sb.append("");
									}
								branchTableModel.insertRow((branchTableModel.getRowCount()), new String[]{sb.toString()});
								}
						 }
						 if(e.getActionCommand().compareTo("transactionTable")==0)
						 {
							 int 			selectedRow=transactionTable.getSelectedRow();
								selectedRow++;
								if((selectedRow)==transactionTable.getRowCount())
								{
									for(int idx=0;idx<transactionTable.getColumnCount();idx++)
									{
										sb.append("");
									}
								transactionTableModel.insertRow((transactionTableModel.getRowCount()), new String[]{sb.toString()});
								}
						 }
						 
						 if(e.getActionCommand().compareTo("pinTable")==0)
						 {
							 int 			selectedRow=pinTable.getSelectedRow();
								selectedRow++;
								if((selectedRow)==pinTable.getRowCount())
								{
									for(int idx=0;idx<pinTable.getColumnCount();idx++)
									{
										sb.append("");
									}
								pinTableModel.insertRow((pinTableModel.getRowCount()), new String[]{sb.toString()});
								}
						 }
						 if(e.getActionCommand().compareTo("inpTable")==0)
						 {
							 int 			selectedRow=inpTable.getSelectedRow();
								selectedRow++;
								if((selectedRow)==inpTable.getRowCount())
								{
									for(int idx=0;idx<inpTable.getColumnCount();idx++)
									{
										sb.append("");
									}
								inpTableModel.insertRow((inpTableModel.getRowCount()), new String[]{sb.toString()});
								}
						 }
						 if(e.getActionCommand().compareTo("lpeTable")==0)
						 {
							 int 			selectedRow=lpeTable.getSelectedRow();
								selectedRow++;
								if((selectedRow)==lpeTable.getRowCount())
								{
									for(int idx=0;idx<lpeTable.getColumnCount();idx++)
									{
										sb.append("");
									}
								lpeTableModel.insertRow((lpeTableModel.getRowCount()), new String[]{sb.toString()});
								}
						 }
						}
						catch (NullPointerException exception)
						{
							// Reached when a table or model field is still null because
							// getGridPane has not run.
							logger.error("Problem in Adding New Rows"+exception.getMessage());
						}
					}
				}

	 
}
