/*
 * Builds and drives a Swing editing screen for four CCR bank grids, keyed "CRFBAT", "CRFRPT",
 * "CRFBRC" and "CRFTRN" throughout. getTableModels turns flat files or blank templates into table
 * models, getGridPane puts them in tables on a tabbed pane, and getButtonPane adds buttons whose
 * listeners work on those same model and table fields. The listeners renumber rows, run key and
 * structure checks, merge more flat files, save and reopen the grids as a serialized map, and pass
 * the frame to other screens. getTableModels and getGridPane must run first; merging replaces the
 * fields, while opening refills the existing models.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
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
import org.veltenia.rgu.common.util.ErrorUtilCCR;
import org.veltenia.rgu.common.util.ResetUtil;
import org.veltenia.rgu.controller.GridViewController;
import org.veltenia.rgu.converter.blank.CCRBankBlankGrid;
import org.veltenia.rgu.converter.ccr.CCRBankFlatConverter;
import org.veltenia.rgu.converter.model2vo.CCRBankTableModelVOConverter;
import org.veltenia.rgu.create.xml.ccr.CreateXMLCCR;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.ErrorTableModel;
import org.veltenia.rgu.ui.common.GridScrollPane;
import org.veltenia.rgu.ui.common.GridTable;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.validation.ccr.structure.ValidateStructureCCR;
import org.veltenia.rgu.validation.preimport.PreImportValidationCCR;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationCCR;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * Extends GridFrameBuilder and takes several members from it and its ancestors: jframe, gridPane,
 * the menu fields, enter, errorGridTable, the error directory field and button, and helpers such
 * as addDataVector and scrollToVisible. The fields below hold the four grids, the merge and
 * key-validation dialogs and the button panel that the inner listeners share.
 */
public class CCRBankGridUI extends GridFrameBuilder
{
	String action;
	/**
	 * Merge dialog, built on the first AppendDataActionListener run and reused afterwards;
	 * UpdateDataActionListener hides it once the merged data is on screen.
	 */
	private JDialog appendFrame = null;
	private JPanel appendOptionPanel;
	Clipboard clipboard;

	/**
	 * Browse button and path field for the file labelled "Transaction File" in the merge dialog;
	 * UpdateDataActionListener passes this path on through setDenominationFile.
	 */
	JButton denominationBrowse = new JButton("Browse");
	JTextField denominationFlatFile = new JTextField(30);
	GridScrollPane denominationPane;
	/**
	 * Kept as a field, unlike the other tab panels, and given a fixed preferred size when
	 * getGridPane builds it.
	 */
	JComponent denominationPanel;
	GridTable denominationTable;

	/**
	 * Model behind the CRFTRN tab; getGridPane replaces it, while loadingData and
	 * openActionListener refill it in place.
	 */
	DefaultTableModel denominationTableModel;

	/**
	 * Rows from the last structure validation; ErrorMouseAdapter reads columns 2, 3 and 4 of the
	 * clicked row as the grid name, line number and column name.
	 */
	ErrorTableModel errorTableModel;

	/**
	 * Next button of the key-validation dialog, wired to PreXMLGenerationCheckActionListener when
	 * that dialog is first built.
	 */
	private JButton generateXMLnextButton = new JButton("Next");
	private JPanel generateXMLOptionPanel;
	/**
	 * Carries file paths, the data capture method and, after a passed key validation, the value
	 * objects, version and report type that NextButtonListener hands on. It is set by
	 * getButtonPane and overwritten by every getTableModels call.
	 */
	ImportFileDetailsVO importFileDetailsVO;
	/**
	 * Panel given to the constructor; the merge and structure-validation listeners clear it and
	 * then add the grid view and buttonPanel back with absolute bounds.
	 */
	private JPanel jContentPane = null;

	Logger logger = Logger.getLogger(CCRBankGridUI.class);

	/**
	 * Next button of the merge dialog; it is wired to UpdateDataActionListener once, when that
	 * dialog is built.
	 */
	private JButton nextButton = new JButton("Next");
	/**
	 * Reporting entity type, copied from the VO in getTableModels.
	 */
	private String reType;

	int selectedColumnEnd;
	int selectedColumnStart;
	int selectedRowEnd;
	int selectedRowStart;
	/**
	 * Read by GenerateActionListener to choose the XML target directory; an empty value makes it
	 * fall back to the default_xml_file_path setting.
	 */
	JTextField xmldirectorylocation = new JTextField(30);
	/**
	 * Key-validation dialog, built once by SelectXmlSaveDirectoryActionListener and shown again on
	 * later presses.
	 */
	private JDialog xmlgenerateFrame = null;

	protected JMenuItem dataCaptureMenuItem;

	protected JMenuItem xmlGenerationMenuItem;

	protected JMenuItem settingMenuItem;
	/**
	 * Built by getButtonPane and added back to jContentPane each time a listener rebuilds the
	 * screen.
	 */
	private JPanel buttonPanel;

	/**
	 * Starts disabled and is enabled only after a key validation that finds no errors.
	 */
	protected JButton nxtButton;

	/**
	 * Tables that getGridPane rebuilds on every call; the listeners reach them through these
	 * fields, so a reference taken before a merge still points at the old table.
	 */
	protected GridTable batchTable;
	protected GridTable branchTable;

	protected GridTable reportTable;

	/**
	 * Filled and handed on by BackButtonListener; AppendDataActionListener uses its own local
	 * object of the same type instead.
	 */
	ImportOptionsDetailsVO importOptionsDetailsVO = new ImportOptionsDetailsVO();

	protected javax.swing.table.DefaultTableModel branchTableModel;

	protected GridScrollPane batchPane;

	protected javax.swing.table.DefaultTableModel batchTableModel;

	protected JButton branchBrowse = new JButton("Browse");

	protected JTextField branchFlatFile = new JTextField(30);

	protected GridScrollPane branchPane;

	protected JButton reportBrowse = new JButton("Browse");

	protected JTextField reportFlatFile = new JTextField(30);

	protected GridScrollPane reportPane;

	protected DefaultTableModel reportTableModel;

	protected JButton transactionBrowse = new JButton("Browse");

	protected JTextField transactionFlatFile = new JTextField(30);

	/**
	 * Context class loader of the current thread, used to find the button and dialog images under
	 * images/.
	 */
	ClassLoader classLoader = null;

	/**
	 * Image resource locations, resolved in getButtonPane and in the dialog builders.
	 */
	URL reportImage = null;

	URL mendetoryImage = null;

	URL saveUrl = null;

	URL reGenLineNumUrl = null;

	URL keyValidationUrl = null;

	URL mergeGridDataUrl = null;

	URL stucturalValUrl = null;

	URL nextUrl = null;

	/**
	 * Path of the last opened, loaded or saved grid data file; it stays null until then, and a
	 * plain Save reuses it without asking.
	 */
	String saveLocation = null;

	/**
	 * Buttons built by getButtonPane; the focus listeners there switch their borders to red while
	 * focused and to gray once focus leaves.
	 */
	JButton lineNumButton = null;

	JButton preschemaButton = null;

	JButton structureButton = null;

	JButton appendButton = null;

	JButton saveButton = null;

	/**
	 * Only stores the frame and panel and installs the menu bar. The tables and models stay null
	 * until getTableModels and getGridPane run, so using Open before then ends in the
	 * NullPointerException handler with a "Cannot Open the File" message.
	 */
	public CCRBankGridUI(JFrame frame, JPanel panel)
	{
		jframe = frame;
		jContentPane = panel;
		jframe.setJMenuBar(getJJMenuBar());

	}

	/**
	 * Wraps the stream so that deserialization resolves only the class names in the set and
	 * rejects every other class with InvalidClassException. The set covers what SaveActionListener
	 * writes: a HashMap of Vectors whose backing Object arrays hold the cell values. Number is
	 * listed because resolveClass is also called for the superclass of Integer, Long and the other
	 * boxed types. InvalidClassException is an IOException, so callers report a rejected file as
	 * "Error in reading file.".
	 */
	private ObjectInputStream createGridDataInputStream(InputStream in) throws IOException
	{
		final HashSet<String> gridDataClasses = new HashSet<String>(Arrays.asList(
		        "java.util.HashMap", "java.util.Vector", "[Ljava.lang.Object;", "java.lang.String",
		        "java.lang.Number", "java.lang.Integer", "java.lang.Long", "java.lang.Double",
		        "java.lang.Float", "java.lang.Short", "java.lang.Byte", "java.lang.Boolean"));
		return new ObjectInputStream(in)
		{
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException,
			        ClassNotFoundException
			{
				// Names are compared exactly. Array classes use their descriptor form, which is
				// why Object[] appears as "[Ljava.lang.Object;".
				if (!gridDataClasses.contains(desc.getName()))
				{
					throw new InvalidClassException(desc.getName(),
					        "Unexpected class in grid data file");
				}
				// A listed name falls through to the normal class lookup.
				return super.resolveClass(desc);
			}
		};
	}

	/**
	 * Loads a grid file written by SaveActionListener into the four existing models and then shows
	 * the frame. The models and tables must already exist, so getGridPane has to have run first.
	 * Each caught failure is logged and shown in a dialog instead of being thrown to the caller.
	 */
	public void loadingData(String path)
	{
		FileInputStream fileInputStream = null;
		ObjectInputStream objectInputStream = null;
		try
		{
			fileInputStream = new FileInputStream(path);
			objectInputStream = createGridDataInputStream(fileInputStream);
			// The top-level object is cast to a map from grid key to row vectors, which is the
			// shape SaveActionListener writes.
			HashMap<String, Vector> hashMap = (HashMap<String, Vector>) objectInputStream
			        .readObject();

			// setting the loaded grid data in batch tablemodel
			Vector batchData = hashMap.get("CRFBAT");
			// Column names always come from the header constants, never from the file. A key
			// missing from the map gives null data, which DefaultTableModel treats as having no
			// rows.
			Vector batchColumnNames = new Vector(Arrays.asList(UtilityConstants.CCR_BATCH_HEADER));
			// DefaultTableModel pads or cuts each loaded row to the header's column count.
			batchTableModel.setDataVector(batchData, batchColumnNames);

			// setting the loaded grid data in report tablemodel
			Vector reportData = hashMap.get("CRFRPT");
			Vector reportColumnNames = new Vector(Arrays.asList(UtilityConstants.CCR_REPORT_HEADER));
			reportTableModel.setDataVector(reportData, reportColumnNames);

			// setting the loaded grid data in branch tablemodel
			Vector branchData = hashMap.get("CRFBRC");
			Vector branchColumnNames = new Vector(Arrays.asList(UtilityConstants.CCR_BRANCH_HEADER));
			branchTableModel.setDataVector(branchData, branchColumnNames);

			// setting the loaded grid data in transaction tablemodel
			Vector denominationData = hashMap.get("CRFTRN");
			Vector denominationColumnNames = new Vector(Arrays
			        .asList(UtilityConstants.CCR_TRN_HEADER));
			denominationTableModel.setDataVector(denominationData, denominationColumnNames);

			// Points each table at the current object in its model field.
			batchTable.setModel(batchTableModel);
			reportTable.setModel(reportTableModel);
			branchTable.setModel(branchTableModel);
			denominationTable.setModel(denominationTableModel);

			// The path is recorded only once the file has been read, so a later plain Save
			// writes to this path.
			saveLocation = path;

			jframe.setVisible(true);
		}
		catch (NotSerializableException ne)
		{
			// The subclasses of IOException are caught ahead of the general IOException branch,
			// because the language requires a subclass to come first.
			logger.error("Invalid File To Open" + ne.getMessage());
			RGSUException exception = new RGSUException("Invalid File To Open");
			exception.showMessage(jframe);
		}
		catch (FileNotFoundException fnfe)
		{
			logger.error("File To be Open not Found" + fnfe.getMessage());
			RGSUException exception = new RGSUException(" File To be Open not Found");
			exception.showMessage(jframe);
		}
		catch (IOException ioe)
		{
			// Also receives the InvalidClassException from createGridDataInputStream when a file
			// names any class outside the allowed set.
			logger.error("Exception in opening the file." + ioe.getMessage());
			RGSUException exception = new RGSUException("Error in reading file.");
			exception.showMessage(jframe);
		}
		catch (ClassNotFoundException cnfe)
		{
			logger.error("Cannot Open the File.Please Check the File to Open."+ cnfe.getMessage());
			RGSUException exception = new RGSUException(" Cannot Open the File.Please Check the File to Open.");
			exception.showMessage(jframe);
		}
		catch (NullPointerException npexp)
		{
			// Covers calls made before getGridPane has built the models and tables.
			logger.error("Problem in getting table model", npexp);
			RGSUException exception = new RGSUException(
			                                            "Cannot Open the File.Please Check the File to Open.");
			exception.showMessage(jframe);
		}
		finally
		{
			try
			{
				// The object stream is closed first; a stream that was never opened is skipped.
				if (objectInputStream != null)
				{
					objectInputStream.close();
				}
				if (fileInputStream != null)
				{
					fileInputStream.close();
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
	 * Joins each imported grid onto the matching existing grid and returns a map that always holds
	 * all four keys. Where the imported map has a model for a key, both sets of rows go through
	 * addDataVector and a new DefaultTableModel with the header constants is built; otherwise the
	 * existing model object is returned unchanged. For example, with only "CRFRPT" imported, the
	 * result holds a new report model and the same three other model objects that were passed in.
	 */
	public HashMap<String, DefaultTableModel> appendedTableModel(
	                                                             HashMap<String, DefaultTableModel> existingTableModels,
	                                                             HashMap<String, DefaultTableModel> importedModels)
	        throws RGSUException
	{

		HashMap<String, DefaultTableModel> mergeTableModel = null;
		try
		{
			mergeTableModel = new HashMap<String, DefaultTableModel>();
			DefaultTableModel importedBatchTableModel = importedModels.get("CRFBAT");
			DefaultTableModel importedReportTableModel = importedModels.get("CRFRPT");
			DefaultTableModel importedBranchTableModel = importedModels.get("CRFBRC");
			DefaultTableModel importedTransactionTableModel = importedModels.get("CRFTRN");
			DefaultTableModel existingBatchTableModel = existingTableModels.get("CRFBAT");
			DefaultTableModel existingReportTableModel = existingTableModels.get("CRFRPT");
			DefaultTableModel existingBranchTableModel = existingTableModels.get("CRFBRC");
			DefaultTableModel existingTransactionTableModel = existingTableModels.get("CRFTRN");

			// -------------------------------------------------------------------------------
			if (importedBatchTableModel != null)
			{
				// Existing rows are passed first and imported rows second. An existing model that
				// is null for an imported key raises NullPointerException, which ends as
				// RGSUException below.
				Vector appendedBatchDataVector = addDataVector(existingBatchTableModel
				        .getDataVector(), importedBatchTableModel.getDataVector());
				Vector batchColumnNames = new Vector(Arrays
				        .asList(UtilityConstants.CCR_BATCH_HEADER));
				// A new model object replaces the old one in the result only. The fields and
				// tables keep using the old model until the caller passes the result to
				// getGridPane.
				existingBatchTableModel = new DefaultTableModel(appendedBatchDataVector,
				        batchColumnNames);
			}
			// Put even when nothing was imported for this key, so the caller always finds every
			// key.
			mergeTableModel.put("CRFBAT", existingBatchTableModel);
			// -----------------------------------------------------------------------------
			if (importedReportTableModel != null)
			{
				Vector appendedReportDataVector = addDataVector(existingReportTableModel
				        .getDataVector(), importedReportTableModel.getDataVector());
				Vector reportColumnNames = new Vector(Arrays
				        .asList(UtilityConstants.CCR_REPORT_HEADER));
				existingReportTableModel = new DefaultTableModel(appendedReportDataVector,
				        reportColumnNames);
			}
			mergeTableModel.put("CRFRPT", existingReportTableModel);
			// --------------------------------------------------------------------------------
			if (importedBranchTableModel != null)
			{
				Vector appendedBranchDataVector = addDataVector(
				                                                existingBranchTableModel
				                                                        .getDataVector(),
				                                                importedBranchTableModel
				                                                        .getDataVector());
				Vector branchColumnNames = new Vector(Arrays
				        .asList(UtilityConstants.CCR_BRANCH_HEADER));
				existingBranchTableModel = new DefaultTableModel(appendedBranchDataVector,
				        branchColumnNames);
			}
			mergeTableModel.put("CRFBRC", existingBranchTableModel);
			// ---------------------------------------------------------------------------------
			if (importedTransactionTableModel != null)
			{
				Vector appendedTransDataVector = addDataVector(
				                                               existingTransactionTableModel
				                                                       .getDataVector(),
				                                               importedTransactionTableModel
				                                                       .getDataVector());
				Vector transactionColumnNames = new Vector(Arrays.asList(UtilityConstants.CCR_TRN_HEADER));
				existingTransactionTableModel = new DefaultTableModel(appendedTransDataVector,
				        transactionColumnNames);
			}
			mergeTableModel.put("CRFTRN", existingTransactionTableModel);
			// ----------------------------------------------------------------------------------
		}
		catch (RGSUException e)
		{
			// Rethrown unchanged so that the message from addDataVector reaches the caller's
			// dialog.
			throw e;
		}
		catch (NullPointerException npe)
		{
			// Any null model or map ends here and becomes a single RGSUException with a fixed
			// message.
			logger.error(npe.getMessage());
			throw new RGSUException("Problem in Appending Data in Existing Grid Data ");
		}
		return mergeTableModel;
	}

	/**
	 * Turns off and clears the four file fields and their Browse buttons; the merge dialog's Next
	 * button is left as it is. Failures are only logged.
	 */
	protected void disableAllImportControls()
	{
		try
		{
			// default controls
			branchFlatFile.setEnabled(false);
			branchFlatFile.setText(null);
			branchBrowse.setEnabled(false);
			transactionFlatFile.setEnabled(false);
			transactionFlatFile.setText(null);
			transactionBrowse.setEnabled(false);
			reportFlatFile.setEnabled(false);
			reportFlatFile.setText(null);
			reportBrowse.setEnabled(false);
			denominationFlatFile.setEnabled(false);
			denominationBrowse.setEnabled(false);
			denominationFlatFile.setText(null);

		}
		catch (Exception e)
		{
			logger.error("Problem in disabling import option control" + e.getMessage());
		}
	}

	/**
	 * Turns the four file fields, their Browse buttons and the merge Next button back on, without
	 * restoring any text.
	 */
	protected void enableImportControls()
	{
		try
		{
			// default controls
			branchFlatFile.setEnabled(true);
			branchBrowse.setEnabled(true);
			transactionFlatFile.setEnabled(true);
			transactionBrowse.setEnabled(true);
			branchFlatFile.setEnabled(true);
			branchBrowse.setEnabled(true);
			reportFlatFile.setEnabled(true);
			reportBrowse.setEnabled(true);
			denominationFlatFile.setEnabled(true);
			denominationBrowse.setEnabled(true);
			nextButton.setEnabled(true);

		}
		catch (Exception e)
		{
			logger.error("Problem in enabling import option control", e);
		}
	}

	/**
	 * Registers copy, paste and cut actions on all four tables for the dedicated VK_COPY,
	 * VK_PASTE and VK_CUT keys. The condition 0 is WHEN_FOCUSED, so these actions fire only while that table
	 * holds focus. It also sets terminateEditOnFocusLost, which makes JTable stop the cell edit
	 * when focus moves away, so typed values reach the model before save or validation read it.
	 * getGridPane calls this last, after the tables exist.
	 */
	private void enableKeyStrokeControls()
	{
		try
		{
			// Batch Table
			KeyStroke cpy = KeyStroke.getKeyStroke(KeyEvent.VK_COPY, 0);
			KeyStroke pst = KeyStroke.getKeyStroke(KeyEvent.VK_PASTE, 0);
			KeyStroke ct = KeyStroke.getKeyStroke(KeyEvent.VK_CUT, 0);

			batchTable.registerKeyboardAction(new TransferCopyActionListener(), "Copy", cpy, 0);
			batchTable.registerKeyboardAction(new TransferPasteActionListener(), "Paste", pst, 0);
			batchTable.registerKeyboardAction(new TransferCutActionListener(), "Cut", ct, 0);
			// For the batch table, terminateEditOnFocusLost is set only here; getGridPane sets it
			// directly on the other three tables.
			batchTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			// Report Table
			reportTable.registerKeyboardAction(new TransferCopyActionListener(), "Copy", cpy, 0);
			reportTable.registerKeyboardAction(new TransferPasteActionListener(), "Paste", pst, 0);
			reportTable.registerKeyboardAction(new TransferCutActionListener(), "Cut", ct, 0);
			reportTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			// Branch Table
			branchTable.registerKeyboardAction(new TransferCopyActionListener(), "Copy", cpy, 0);
			branchTable.registerKeyboardAction(new TransferPasteActionListener(), "Paste", pst, 0);
			branchTable.registerKeyboardAction(new TransferCutActionListener(), "Cut", ct, 0);
			branchTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			// Denomination Table
			denominationTable.registerKeyboardAction(new TransferCopyActionListener(), "Copy", cpy, 0);
			denominationTable.registerKeyboardAction(new TransferPasteActionListener(), "Paste",
			        pst, 0);
			denominationTable.registerKeyboardAction(new TransferCutActionListener(), "Cut", ct, 0);
			denominationTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		}
		catch (Exception exception)
		{
			logger.error("Problem in enabling Key Strokes" + exception.getMessage());
		}
	}

	/**
	 * Builds a new Edit menu, mnemonic E, on each call. It takes the Cut, Copy, Paste and
	 * row-deletion items from the inherited item getters and gives them this class's listeners. An
	 * exception is logged and the menu built so far is returned.
	 */
	protected JMenu getEditMenu()
	{
		try
		{
			editMenu = new JMenu();
			editMenu.setMnemonic(KeyEvent.VK_E);
			editMenu.setText("Edit");
			editMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));

			TransferCutActionListener cutListener = new TransferCutActionListener();
			JMenuItem cutMenuItem = getCutMenuItem();
			cutMenuItem.addActionListener(cutListener);
			editMenu.add(cutMenuItem);

			TransferCopyActionListener copyListener = new TransferCopyActionListener();
			JMenuItem copyMenuItem = getCopyMenuItem();
			copyMenuItem.addActionListener(copyListener);
			editMenu.add(copyMenuItem);

			TransferPasteActionListener pasteListener = new TransferPasteActionListener();
			JMenuItem pasteMenuItem = getPasteMenuItem();
			pasteMenuItem.addActionListener(pasteListener);
			editMenu.add(pasteMenuItem);

			JMenuItem dltRows = getRowDeleteMenuItem();
			dltRows.addActionListener(new DeleteRows());
			editMenu.add(dltRows);

		}
		catch (Exception e)
		{
			logger.error("Problem in instantiating Edit Menu", e);
		}
		return editMenu;
	}

	/**
	 * Builds a new File menu with Open, Save As and Exit; an error is logged and the partly built
	 * menu is returned.
	 */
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
		catch (Exception e)
		{
			logger.error("Problem in instantiating File Menu", e);
		}
		return fileMenu;
	}

	/**
	 * Puts the four models from the map into the model fields and builds fresh tables, scroll
	 * panes and tab panels for them on a new gridPane, which it also returns. Each call drops the
	 * previous tables and their listeners, so every caller must add the returned pane to the
	 * content pane again. Tabs are added as batch, report, branch and denomination, giving indexes
	 * 0 to 3, which ErrorMouseAdapter relies on. A null map becomes RGSUException.
	 */
	public JTabbedPane getGridPane(HashMap<String, DefaultTableModel> hashMap) throws RGSUException
	{
		try
		{
			GridTextPanel textPanel = new GridTextPanel();
			batchTableModel = hashMap.get("CRFBAT");
			reportTableModel = hashMap.get("CRFRPT");
			branchTableModel = hashMap.get("CRFBRC");
			denominationTableModel = hashMap.get("CRFTRN");

			// The Enter keystroke is stored in the inherited enter field. Each table binds it
			// below with the table's own name as the action command, and AddNewRows uses that
			// command to tell the tables apart.
			enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
			batchTable = new GridTable(batchTableModel);
			batchTable.getTableHeader().setReorderingAllowed(false);
			batchTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			// The batch table's terminateEditOnFocusLost is set later, in enableKeyStrokeControls.
			batchTable.registerKeyboardAction(new AddNewRows(), "batchTable", enter, 0);

			reportTable = new GridTable(reportTableModel);
			reportTable.getTableHeader().setReorderingAllowed(false);
			reportTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			reportTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			reportTable.registerKeyboardAction(new AddNewRows(), "reportTable", enter, 0);

			branchTable = new GridTable(branchTableModel);
			branchTable.getTableHeader().setReorderingAllowed(false);
			branchTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			branchTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			branchTable.registerKeyboardAction(new AddNewRows(), "branchTable", enter, 0);

			denominationTable = new GridTable(denominationTableModel);
			denominationTable.getTableHeader().setReorderingAllowed(false);
			denominationTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			denominationTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			denominationTable.registerKeyboardAction(new AddNewRows(), "denominationTable", enter,
			        0);

			// Key Listener over batch table
			batchTable.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e)
				{
				}

				public void keyReleased(KeyEvent e)
				{
				}

				// Escape makes the table non-focusable, and AWT then moves keyboard focus off it.
				// The focus-lost handler below makes the table focusable again, so the user can
				// click back in.
				public void keyPressed(KeyEvent e)
				{
					int key = e.getKeyCode();
					if (key == KeyEvent.VK_ESCAPE)
					{
						batchTable.setFocusable(false);
					}
				}

			});
			// Focus Listener over batch table
			batchTable.addFocusListener(new FocusListener()
			{

				public void focusLost(FocusEvent e)
				{
					batchTable.setFocusable(true);
				}

				public void focusGained(FocusEvent e)
				{
				}

			});

			// Key Listener over Report table
			reportTable.addKeyListener(new KeyListener()
			{

				public void keyTyped(KeyEvent e)
				{
				}

				public void keyReleased(KeyEvent e)
				{
				}

				public void keyPressed(KeyEvent e)
				{
					int key = e.getKeyCode();
					if (key == KeyEvent.VK_ESCAPE)
					{
						reportTable.setFocusable(false);
					}
				}

			});

			// Focus Listener over report table
			reportTable.addFocusListener(new FocusListener()
			{

				public void focusLost(FocusEvent e)
				{
					reportTable.setFocusable(true);
				}

				public void focusGained(FocusEvent e)
				{
				}

			});
			// Key Listener over Branch table
			branchTable.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e)
				{
				}

				public void keyReleased(KeyEvent e)
				{
				}

				public void keyPressed(KeyEvent e)
				{
					int key = e.getKeyCode();
					if (key == KeyEvent.VK_ESCAPE)
					{
						branchTable.setFocusable(false);
					}
				}

			});
			// Focus Listener over branch table
			branchTable.addFocusListener(new FocusListener()
			{

				public void focusLost(FocusEvent e)
				{
					branchTable.setFocusable(true);
				}

				public void focusGained(FocusEvent e)
				{
				}

			});

			// Key Listener over denomination table
			denominationTable.addKeyListener(new KeyListener()
			{
				public void keyTyped(KeyEvent e)
				{
				}

				public void keyReleased(KeyEvent e)
				{
				}

				public void keyPressed(KeyEvent e)
				{
					int key = e.getKeyCode();
					if (key == KeyEvent.VK_ESCAPE)
					{
						denominationTable.setFocusable(false);
					}
				}

			});
			// Focus Listener over denomination table
			denominationTable.addFocusListener(new FocusListener()
			{

				public void focusLost(FocusEvent e)
				{
					denominationTable.setFocusable(true);
				}

				public void focusGained(FocusEvent e)
				{
				}

			});

			// Each table is wrapped in a GridScrollPane before it goes onto its tab panel.
			batchPane = new GridScrollPane(batchTable);
			reportPane = new GridScrollPane(reportTable);
			branchPane = new GridScrollPane(branchTable);
			denominationPane = new GridScrollPane(denominationTable);

			// A new tabbed pane replaces the inherited gridPane field on every call.
			gridPane = new GridPane();
			gridPane.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			Icon icon = null;

			// Batch Panel
			JComponent batchPanel = textPanel.makeTextPanel("CRFBAT");
			batchPanel.add(batchPane);
			gridPane.addTab("CRFBAT", icon, batchPanel, "Batch Data");

			// Report Panel
			JComponent reportPanel = textPanel.makeTextPanel("CRFRPT");
			reportPanel.add(reportPane);
			gridPane.addTab("CRFRPT", icon, reportPanel, "Report Data");

			// Branch Panel
			JComponent branchPanel = textPanel.makeTextPanel("CRFBRC");
			branchPanel.add(branchPane);
			gridPane.addTab("CRFBRC", icon, branchPanel, "Branch Data");

			// Denomination Panel
			denominationPanel = textPanel.makeTextPanel("CRFTRN");
			// Only the denomination panel gets a fixed preferred size, 780 by 300 pixels.
			denominationPanel.setPreferredSize(new Dimension(780, 300));
			denominationPanel.add(denominationPane);
			gridPane.addTab("CRFTRN", icon, denominationPanel, "Denomination Data");

			// Key actions are registered only after all four tables exist, because
			// enableKeyStrokeControls reads the table fields.
			enableKeyStrokeControls();

		}
		catch (NullPointerException npe)
		{
			logger.error("Problem in Displaying Data into Grid", npe);
			throw new RGSUException("Problem in Displaying Data into Grid");
		}
		return gridPane;
	}

	/**
	 * Lays out six action buttons on a panel without a layout manager, so each button gets a fixed
	 * size and position. Regenerate and merge sit at x 130, key and structure validation at x 380,
	 * Next at x 620 and the small Save button at x 40. Each button gets one listener instance for
	 * clicks and another for keys, and the key listener runs the same doIt on Enter. Structure
	 * validation and Next start disabled. The given VO is kept for the later steps.
	 */
	public JPanel getButtonPane(ImportFileDetailsVO fileDetailsVO) throws RGSUException
	{

		// getting class loader
		classLoader = Thread.currentThread().getContextClassLoader();
		importFileDetailsVO = fileDetailsVO;
		buttonPanel = new JPanel();
		// With a null layout the panel ignores preferred sizes, so the setSize and setLocation
		// calls below decide where each button appears.
		buttonPanel.setLayout(null);

		reGenLineNumUrl = classLoader.getResource("images/btn_regenerate.gif");
		lineNumButton = new JButton(new ImageIcon(reGenLineNumUrl));
		lineNumButton.setBorder(new OvalBorder());
		lineNumButton.setSize(168, 26);
		lineNumButton.setLocation(130, 1);
		lineNumButton.setToolTipText("Regenerate line number in sequence");
		// The red border while focused and the gray one after focus leaves show where the keyboard
		// is; the plain OvalBorder set above stays until the first focus change.
		lineNumButton.addFocusListener(new FocusListener()
		{

			public void focusLost(FocusEvent e)
			{
				lineNumButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}

			public void focusGained(FocusEvent e)
			{
				lineNumButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}

		});
		lineNumButton.addKeyListener(new LineNumberActionListener());
		lineNumButton.addActionListener(new LineNumberActionListener());
		buttonPanel.add(lineNumButton);

		keyValidationUrl = classLoader.getResource("images/btn_keyvalidation.gif");
		preschemaButton = new JButton(new ImageIcon(keyValidationUrl));
		preschemaButton.setBorder(new OvalBorder());
		preschemaButton.setToolTipText("Check primary and foreign key validations");
		preschemaButton.setSize(168, 26);
		preschemaButton.setLocation(380, 1);
		preschemaButton.addFocusListener(new FocusListener()
		{

			public void focusLost(FocusEvent e)
			{
				preschemaButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));

			}

			public void focusGained(FocusEvent e)
			{
				preschemaButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));

			}

		});
		// The key-validation button only opens a dialog that asks for the error directory; the
		// check itself runs from that dialog's Next button.
		preschemaButton.addKeyListener(new SelectXmlSaveDirectoryActionListener());
		preschemaButton.addActionListener(new SelectXmlSaveDirectoryActionListener());
		buttonPanel.add(preschemaButton);

		stucturalValUrl = classLoader.getResource("images/btn_structuralvalidations.gif");
		structureButton = new JButton(new ImageIcon(stucturalValUrl));
		structureButton.setBorder(new OvalBorder());
		structureButton.setToolTipText("Check mandatory and data type validations");
		structureButton.setSize(168, 26);
		structureButton.setLocation(380, 39);
		// Stays disabled until PreXMLGenerationCheckActionListener finds no key errors.
		structureButton.setEnabled(false);
		structureButton.addFocusListener(new FocusListener()
		{

			public void focusLost(FocusEvent e)
			{
				structureButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));

			}

			public void focusGained(FocusEvent e)
			{
				structureButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));

			}

		});
		structureButton.addKeyListener(new StructureValidationListener());
		structureButton.addActionListener(new StructureValidationListener());
		buttonPanel.add(structureButton);

		mergeGridDataUrl = classLoader.getResource("images/btn_merge.gif");
		appendButton = new JButton(new ImageIcon(mergeGridDataUrl));
		appendButton.setBorder(new OvalBorder());
		appendButton.setToolTipText("Merge text files");
		appendButton.setSize(168, 26);
		appendButton.setLocation(130, 39);
		appendButton.addFocusListener(new FocusListener()
		{

			public void focusLost(FocusEvent e)
			{
				appendButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));

			}

			public void focusGained(FocusEvent e)
			{
				appendButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));

			}

		});
		// Opens the merge dialog built by AppendDataActionListener.
		appendButton.addKeyListener(new AppendDataActionListener());
		appendButton.addActionListener(new AppendDataActionListener());
		buttonPanel.add(appendButton);

		nextUrl = classLoader.getResource("images/btn_next.gif");
		nxtButton = new JButton(new ImageIcon(nextUrl));
		nxtButton.setBorder(new OvalBorder());
		nxtButton.setToolTipText("Go to next screen");
		nxtButton.setSize(68, 26);
		nxtButton.setLocation(620, 19);
		nxtButton.setEnabled(false);
		nxtButton.addFocusListener(new FocusListener()
		{

			public void focusLost(FocusEvent e)
			{
				nxtButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));

			}

			public void focusGained(FocusEvent e)
			{
				nxtButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));

			}

		});
		nxtButton.addKeyListener(new NextButtonListener());
		nxtButton.addActionListener(new NextButtonListener());
		buttonPanel.add(nxtButton);

		saveUrl = classLoader.getResource("images/save_menu.png");
		saveButton = new JButton(new ImageIcon(saveUrl));
		saveButton.setToolTipText("Save the data");
		// The "Save" command makes SaveActionListener reuse saveLocation when it is set; the menu
		// item sends "SaveAs", which always asks for a path.
		saveButton.setActionCommand("Save");
		saveButton.setSize(20, 20);
		saveButton.setLocation(40, 22);
		saveButton.addFocusListener(new FocusListener()
		{

			public void focusLost(FocusEvent e)
			{
				saveButton.setBorder(new LineBorder(Color.GRAY));
			}

			public void focusGained(FocusEvent e)
			{
				saveButton.setBorder(new LineBorder(Color.RED));
			}
		});
		// The key listener calls doIt("Save") directly, so Enter behaves like a click.
		saveButton.addKeyListener(new SaveActionListener());
		saveButton.addActionListener(new SaveActionListener());
		buttonPanel.add(saveButton);
		return buttonPanel;
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		try
		{
			// Creates a panel with absolute layout only when the constructor was given null;
			// otherwise it returns the panel that was given.
			if (jContentPane == null)
			{
				jContentPane = new JPanel();
				jContentPane.setLayout(null);
			}
		}
		catch (Exception e)
		{
			logger.error("Problem in instantiating content pane", e);
		}
		return jContentPane;
	}

	/**
	 * Builds the menu bar in the order File, Edit, Utility, Help; the constructor installs it on
	 * the frame. An error is logged and the partly built bar is returned.
	 */
	protected JMenuBar getJJMenuBar()
	{
		try
		{
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getFileMenu());
			jJMenuBar.add(getEditMenu());
			jJMenuBar.add(getApplicationUtility());
			jJMenuBar.add(getHelpMenu());
		}
		catch (Exception e)
		{
			logger.error("Problem in instantiating Menu Bar", e);
		}
		return jJMenuBar;
	}

	/**
	 * Ctrl+O opens a saved grid file through openActionListener; the accelerator's third argument,
	 * true, makes it fire on key release.
	 */
	protected JMenuItem getOpenMenuItem()
	{
		try
		{
			openMenu = new JMenuItem();
			openMenu.setText("Open");
			openMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			openMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, Event.CTRL_MASK, true));
			URL path = Thread.currentThread().getContextClassLoader().getResource(
			                                                                      "images/Open.png");
			openMenu.setIcon(new ImageIcon(path));
			openMenu.addActionListener(new openActionListener());
		}
		catch (Exception e)
		{
			logger.error("Problem in instantiating Save MenuItem", e);
		}
		return openMenu;
	}

	private JMenuItem getReStartMenuItem()
	{
		try
		{
			// Built only on the first call, because the inherited restartMenuItem field is checked
			// for null; later calls return the same item with its listener.
			if (restartMenuItem == null)
			{
				restartMenuItem = new JMenuItem();
				restartMenuItem.setText("Reset");
				restartMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				URL path = Thread.currentThread().getContextClassLoader().getResource(
				                                                                      "images/Log Out.png");
				restartMenuItem.setIcon(new ImageIcon(path));
				restartMenuItem.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						try
						{
							ReportGenerationApplication application = new ReportGenerationApplication();
							// The menu bar is emptied and removed from the frame before the frame
							// is passed to getBackJFrame with index 0.
							jJMenuBar.removeAll();
							jframe.remove(jJMenuBar);
							SwingUtilities.updateComponentTreeUI(jframe);
							application.getBackJFrame(jframe, 0);
						}
						catch (Exception exception)
						{
							// A failure while switching screens is shown in a dialog, not logged.
							JOptionPane.showMessageDialog(jframe,
							                              "Problem in Restart Utility.", "Error",
							                              JOptionPane.ERROR_MESSAGE);
						}
					}
				});
			}
		}
		catch (Exception exp)
		{
			logger.error("Problem in Restart Utility", exp);
		}
		return restartMenuItem;
	}

	/**
	 * The "SaveAs" action command makes SaveActionListener always ask for a path; Ctrl+S fires on
	 * key release.
	 */
	protected JMenuItem getSaveMenuItem()
	{
		try
		{
			saveMenu = new JMenuItem();
			saveMenu.setText("Save As..");
			saveMenu.setActionCommand("SaveAs");
			saveMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			saveMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK, true));
			URL path = Thread.currentThread().getContextClassLoader().getResource("images/save.png");
			saveMenu.setIcon(new ImageIcon(path));
			saveMenu.addActionListener(new SaveActionListener());
		}
		catch (Exception e)
		{
			logger.error("Problem in instantiating Save MenuItem", e);
		}
		return saveMenu;
	}

	/**
	 * Builds the table models for the grid, either from the imported flat files or as
	 * blank grids, depending on the data capture method.
	 * 
	 * @param fileDetailsVO
	 */
	public HashMap<String, DefaultTableModel> getTableModels(ImportFileDetailsVO fileDetailsVO)
	        throws RGSUException
	{
		// Also stores the VO and its reType in fields, replacing the VO kept by getButtonPane.
		// Method names are matched ignoring case. Any other data capture method returns null, and
		// a null method becomes RGSUException through the NullPointerException handler.
		importFileDetailsVO = fileDetailsVO;
		HashMap<String, DefaultTableModel> tableModelMap = null;
		HashMap<String, String[][]> hashMap = null;
		// Read before the try, so a null fileDetailsVO throws NullPointerException straight to the
		// caller instead of RGSUException.
		String dataCaptureMethod = fileDetailsVO.getDataCaptureMethod();
		reType = fileDetailsVO.getReType();
		try
		{
			if (dataCaptureMethod.equalsIgnoreCase("Import Text"))
			{
				tableModelMap = new HashMap<String,DefaultTableModel>();
				try
				{
					// Each grid is read in its own try, so the first unreadable file stops the
					// import and its RGSUException reaches the caller. The outer handler logs it
					// once more before rethrowing.
					tableModelMap.put("CRFBAT", new CCRBankFlatConverter().getBatchTableModel(fileDetailsVO.getBatchFile()));
				}
				catch(RGSUException exception)
				{
					logger.error("Problem in getting table model"+ exception.getMessage());
					throw exception;
					
				}	
				try{
					tableModelMap.put("CRFRPT", new CCRBankFlatConverter().getReportTableModel(fileDetailsVO.getReportFile()));
				}
				catch(RGSUException exception)
				{
					logger.error("Problem in getting table model"+ exception.getMessage());
					throw exception;
				}
				
				try{
				tableModelMap.put("CRFBRC", new CCRBankFlatConverter().getBranchTableModel(fileDetailsVO.getBranchFile()));
				}
				catch(RGSUException exception)
				{
					logger.error("Problem in getting table model"+ exception.getMessage());
					throw exception;
				}
				try{
				tableModelMap.put("CRFTRN", new CCRBankFlatConverter().getDenominationTableModel(fileDetailsVO.getDenominationFile()));
				}
				catch(RGSUException exception)
				{
					logger.error("Problem in getting table model"+ exception.getMessage());
					throw exception;
				}
			}
			else if (dataCaptureMethod
			        .equalsIgnoreCase("Data entry in Text files version 2.0")
			        || dataCaptureMethod.equalsIgnoreCase("Import Saved Text"))
			{
				tableModelMap = new HashMap<String,DefaultTableModel>();
				// Blank templates come from CCRBankBlankGrid, with a new instance for each grid.
				tableModelMap.put("CRFBAT", new CCRBankBlankGrid().getBatchTableModel());
				tableModelMap.put("CRFRPT", new CCRBankBlankGrid().getReportTableModel());
				tableModelMap.put("CRFBRC", new CCRBankBlankGrid().getBranchTableModel());
				tableModelMap.put("CRFTRN", new CCRBankBlankGrid().getDenominationTableModel());
			}

		}
		catch (RGSUException e)
		{
			logger.error("Problem in making Grid table ", e);
			throw e;
		}
		catch (NullPointerException npe)
		{
			logger.error("Problem in making Grid table"+npe.getMessage());
			throw new RGSUException("Problem in making Grid table");
		}
		return tableModelMap;
	}

	/**
	 * Utility menu, mnemonic U, holding Reset, Data Capture, XML Generation and Settings.
	 */
	protected JMenu getApplicationUtility()
	{
		try
		{
			toolMenu = new JMenu();
			toolMenu.setText("Utility");
			toolMenu.setMnemonic(KeyEvent.VK_U);
			toolMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			toolMenu.add(getReStartMenuItem());
			toolMenu.add(getDataCapture());
			toolMenu.add(getXMLGeneration());
			toolMenu.add(getSetting());
			
		}
		catch (Exception exception)
		{
			logger.error("Problem in instantiating Tools Menu", exception);
		}
		return toolMenu;
	}

	/**
	 * Each call builds a new item that passes the frame to getBackJFrame with index 0, as Reset
	 * does, but leaves the menu bar in place.
	 */
	protected JMenuItem getDataCapture()
	{
		try
		{
			dataCaptureMenuItem = new JMenuItem();
			dataCaptureMenuItem.setText("Data Capture");
			dataCaptureMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			dataCaptureMenuItem.setEnabled(true);
			URL path = Thread.currentThread().getContextClassLoader().getResource(
			                                                                      "images/data_entry_menu.gif");
			dataCaptureMenuItem.setIcon(new ImageIcon(path));
			dataCaptureMenuItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						ReportGenerationApplication application = new ReportGenerationApplication();
						SwingUtilities.updateComponentTreeUI(jframe);
						application.getBackJFrame(jframe, 0);
					}
					catch (Exception exception)
					{
						JOptionPane.showMessageDialog(jframe,
						                              "Problem in Data Capture Menu Item.", "Error",
						                              JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		catch (Exception exp)
		{
			logger.error("Problem in instantiating generateXMLMenuItem", exp);
		}
		return dataCaptureMenuItem;
	}

	/**
	 * Same pattern as Data Capture, with index 1.
	 */
	protected JMenuItem getXMLGeneration()
	{
		try
		{
			xmlGenerationMenuItem = new JMenuItem();
			xmlGenerationMenuItem.setText("XML Generation");
			xmlGenerationMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			xmlGenerationMenuItem.setEnabled(true);
			URL path = Thread.currentThread().getContextClassLoader().getResource(
			                                                                      "images/xml_gen_menu.gif");
			xmlGenerationMenuItem.setIcon(new ImageIcon(path));
			xmlGenerationMenuItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						ReportGenerationApplication application = new ReportGenerationApplication();
						SwingUtilities.updateComponentTreeUI(jframe);
						application.getBackJFrame(jframe, 1);
					}
					catch (Exception exception)
					{
						JOptionPane.showMessageDialog(jframe,
						                              "Problem in XML Generation Menu Item.",
						                              "Error", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		catch (Exception exp)
		{
			logger.error("Problem in instantiating structureMenuItem", exp);
		}
		return xmlGenerationMenuItem;
	}

	/**
	 * Same pattern as Data Capture, with index 2.
	 */
	protected JMenuItem getSetting()
	{
		try
		{
			settingMenuItem = new JMenuItem();
			settingMenuItem.setText("Settings");
			settingMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			settingMenuItem.setEnabled(true);
			URL path = Thread.currentThread().getContextClassLoader().getResource(
			                                                                      "images/setting_menu_img.gif");
			settingMenuItem.setIcon(new ImageIcon(path));
			settingMenuItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						ReportGenerationApplication application = new ReportGenerationApplication();
						SwingUtilities.updateComponentTreeUI(jframe);
						application.getBackJFrame(jframe, 2);
					}
					catch (Exception exception)
					{
						JOptionPane.showMessageDialog(jframe, "Problem in Setting Menu Item.",
						                              "Error", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		catch (Exception ecp)
		{
			logger.error("Problem in instantiating structureMenuItem", ecp);
		}
		return settingMenuItem;
	}

	/**
	 * Builds a View menu that has only its title and no items.
	 */
	protected JMenu getViewMenu()
	{
		try
		{
			viewMenu = new JMenu();
			viewMenu.setText("View");
		}
		catch (Exception e)
		{
			logger.error("Problem in instantiating View Menu", e);
		}
		return viewMenu;
	}

	/**
	 * Renumbers the first column of the grid on the visible tab. The checks run in the order
	 * batch, branch, report, denomination, and the last table that is showing wins; on a tabbed
	 * pane only the selected tab's table is showing. If no table is showing, the renumbering is
	 * skipped and only the completion message is logged.
	 */
	class LineNumberActionListener implements ActionListener, PropertyChangeListener, KeyListener
	{
		/**
		 * Holds the new value of a property change when that value is a JComponent, and null
		 * otherwise.
		 */
		private JComponent focusOwner = null;

		public LineNumberActionListener()
		{

		}

		public void doIt()
		{
			logger.debug("Regenerate line number listener called.");
			GridTable gridTable = null;
			if (batchTable.isShowing())
			{
				gridTable = batchTable;
			}
			if (branchTable.isShowing())
			{
				gridTable = branchTable;
			}

			if (reportTable.isShowing())
			{
				gridTable = reportTable;
			}

			if (denominationTable.isShowing())
			{
				gridTable = denominationTable;
			}
			// instanceof is false for null, so this also covers the case where no table is
			// showing.
			if (gridTable instanceof JTable)
			{
				JTable currentTable = gridTable;
				DefaultTableModel currentTableModel = (DefaultTableModel) currentTable.getModel();
				// The model's own data vector is changed in place, which fires no table model
				// events.
				Vector vector = currentTableModel.getDataVector();
				int n = 1;
				for (Iterator it = vector.iterator(); it.hasNext();)
				{
					Vector vectorTemp = (Vector) it.next();
					// Only rows with a filled first cell get a line number,
					// empty rows are skipped
					if (vectorTemp.elementAt(0) != null)
					{
						// Worked example: first cells "7", null, "9" and "" become "1", null, "2"
						// and "3", because an empty string is not null and so it is numbered.
						vectorTemp.setElementAt(String.valueOf(n), 0);
						n++;
					}
				}
				// Forces a redraw, because the in-place changes above are not reported through the
				// model.
				currentTable.updateUI();
			}
			logger.info("Regeneration of line number completed successfully.");
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			doIt();
		}

		public void propertyChange(PropertyChangeEvent e)
		{
			Object property = e.getNewValue();
			if (property instanceof JComponent)
			{
				focusOwner = (JComponent) property;
			}
			else
			{
				focusOwner = null;
			}
		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}

	}

	/**
	 * Runs the key (pre-schema) checks on all four grids and, when they pass, unlocks the later
	 * steps. It needs a non-empty error directory, hides the dialog, converts the models to value
	 * objects and validates them. Errors are written as a CCR flat-file report into that directory
	 * and stop the step, disabling the Next and structure buttons. On success the value
	 * objects, version "2.0" and report type "CCR" go into importFileDetailsVO.
	 */
	public class PreXMLGenerationCheckActionListener implements ActionListener, KeyListener
	{
		public void doIt()
		{
			try
			{
				// An empty directory leaves the dialog open and returns before anything is
				// validated.
				if ((errordirectorylocation.getText() == null)
				        || (errordirectorylocation.getText().equalsIgnoreCase("")))
				{
					JOptionPane.showMessageDialog(xmlgenerateFrame,
					                              "Please Select Primary Key Error Directory",
					                              "Error", JOptionPane.ERROR_MESSAGE);
					return;
				}

				importFileDetailsVO.setPrimaryKeyErrorDirectory(errordirectorylocation.getText());

				// The dialog is hidden before validation, so after a failed check the user must
				// reopen it, and reopening clears the directory field.
				xmlgenerateFrame.setVisible(false);
				HashMap<String, DefaultTableModel> hashMap = new HashMap<String, DefaultTableModel>();

				hashMap.put("CRFBAT", batchTableModel);
				hashMap.put("CRFRPT", reportTableModel);
				hashMap.put("CRFBRC", branchTableModel);
				hashMap.put("CRFTRN", denominationTableModel);
				HashMap<String, String[][]> stringMap = new HashMap<String, String[][]>();

				CCRBankTableModelVOConverter voConverter = new CCRBankTableModelVOConverter();
				HashMap valueObjects = voConverter.getValueObjects(hashMap);

				// Pre Schema Validation
				PreSchemaValidationCCR schemaValidation = new PreSchemaValidationCCR();
				// An empty string is passed as the second argument.
				HashSet errors = schemaValidation.validatePreSchemaRules(
				                                                         valueObjects,
				                                                         "");

				// Any non-empty error set stops the step here, before the VO is updated.
				if (errors.size() > 0)
				{
					FlatFileErrorReport errorReport = new FlatFileErrorReport();
					errorReport.generateFlatFileErrorReport(errors, importFileDetailsVO
					        .getPrimaryKeyErrorDirectory(), "CCR");

					logger.info("Key validation completed with errors.");
					JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),
					                              "Key Validation Completed With Errors", "Error",
					                              JOptionPane.ERROR_MESSAGE);
					nxtButton.setEnabled(false);
					structureButton.setEnabled(false);
					return; // If key errors present, code will not proceed
					// further
				}
				// Reached only with zero errors.
				importFileDetailsVO.setHashMap(valueObjects);
				importFileDetailsVO.setVersion("2.0");
				importFileDetailsVO.setReportType("CCR");
				JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),
				                              "Key Validation Check Completed Successfully",
				                              "Success", JOptionPane.INFORMATION_MESSAGE);
				logger.info("Key validation completed successfully.");
				// The only places in this class that enable these two buttons.
				nxtButton.setEnabled(true);
				structureButton.setEnabled(true);

			}// End of try
			catch (RGSUException e)
			{
				logger.error("Problem in XML Generation" + e.getMessage());
				e.showMessage(jframe);

			}
			catch (NullPointerException npe)
			{
				// Any NullPointerException, for example when the dialog or a model has not been
				// built yet, ends with the "XML Generated UnSuccessfully." message.
				logger.error("Problem in XML Generation" + npe.getMessage());
				JOptionPane.showMessageDialog(jframe, "XML Generated UnSuccessfully.", "Error",
				                              JOptionPane.ERROR_MESSAGE);

			}
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			doIt();
		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}

		// End of class "PreXMLGenerationCheckActionListener"
	}

	/**
	 * Moves on by passing the frame and the VO prepared by key validation to getNextJFrame. The
	 * Next button only reaches it after that validation passes, because the button stays disabled
	 * until then.
	 */
	class NextButtonListener implements ActionListener, KeyListener
	{
		public void doIt()
		{
			ReportGenerationApplication application = new ReportGenerationApplication();
			SwingUtilities.updateComponentTreeUI(jframe);
			application.getNextJFrame(jframe, 1, "yes", importFileDetailsVO);
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			doIt();
		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}

	}

	/**
	 * Rebuilds the option VO from this screen's frame, panels and report settings, then returns to
	 * the screen that matches the data capture method. "Import Text" goes to the file chooser, and
	 * "Data entry in Text files version 2.0" goes to the account-and-transaction capture view. Any
	 * other method, such as "Import Saved Text", only fills the VO.
	 */
	class BackButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent actionEvent)
		{
			importOptionsDetailsVO.setParentpanel(jContentPane);
			importOptionsDetailsVO.setFrame(jframe);
			importOptionsDetailsVO.setReportType("CCR");
			importOptionsDetailsVO.setVersion("2.0");
			importOptionsDetailsVO.setLeftpanel(importFileDetailsVO.getLeftPanel());
			importOptionsDetailsVO.setRightpanel(importFileDetailsVO.getRightPanel());
			importOptionsDetailsVO.setImagePanel(importFileDetailsVO.getImagePanel());
			importOptionsDetailsVO.setReportingFormat(importFileDetailsVO.getReportingFormat());

			if (importFileDetailsVO.getDataCaptureMethod().equalsIgnoreCase("Import Text"))
			{
				importOptionsDetailsVO.setDataCaptureMethod("Import Text");

				FileChooserUI ui = new FileChooserUI(importOptionsDetailsVO);
				ui.getImportXMLReport();

			}
			else if (importFileDetailsVO.getDataCaptureMethod().equalsIgnoreCase(
			                                                                     "Data entry in Text files version 2.0"))
			{
				importOptionsDetailsVO.setDataCaptureMethod("Data entry in Text files version 2.0");
				AccountAndTransBasedCaptureUI ui = new AccountAndTransBasedCaptureUI(
				                                                                     importOptionsDetailsVO);
				ui.getAccountAndTransBasedView();
			}
		}
	}

	/**
	 * Merges the flat files picked in the merge dialog into the current grids. It loads the VO's
	 * files as a fresh "Import Text" import; only the report, branch and denomination paths are
	 * set here. It then joins the result onto the current models with appendedTableModel, rebuilds
	 * the grid view with getGridPane and only then clears the content pane. The screen's
	 * importFileDetailsVO and reType are kept across the getTableModels call.
	 */
	class UpdateDataActionListener implements ActionListener, KeyListener
	{
		PreImportValidationCCR preImportValidation = new PreImportValidationCCR();

		public void doIt()
		{
			try
			{
				ImportFileDetailsVO fileDetailsVO = new ImportFileDetailsVO();

				// Importing Flat File
				fileDetailsVO.setBranchFile(branchFlatFile.getText());
				fileDetailsVO.setReportFile(reportFlatFile.getText());
				fileDetailsVO.setDenominationFile(denominationFlatFile.getText());
				fileDetailsVO.setDataCaptureMethod("Import Text");
				ImportFileDetailsVO screenDetailsVO = importFileDetailsVO;
				String screenReType = reType;
				HashMap<String, DefaultTableModel> tableModel;
				try
				{
					tableModel = getTableModels(fileDetailsVO);
				}
				finally
				{
					importFileDetailsVO = screenDetailsVO;
					reType = screenReType;
				}
				HashMap<String, DefaultTableModel> hashMap = new HashMap<String, DefaultTableModel>();
				// The current models, before merging, under the same keys as the imported ones.
				hashMap.put("CRFBAT", batchTableModel);
				hashMap.put("CRFRPT", reportTableModel);
				hashMap.put("CRFBRC", branchTableModel);
				hashMap.put("CRFTRN", denominationTableModel);

				HashMap<String, DefaultTableModel> newTableModel = appendedTableModel(hashMap,
				                                                                      tableModel);

				denominationPanel.setPreferredSize(new Dimension(780, 3000));
				// The cast holds because getGridPane returns the new GridPane it built, whose
				// fields now point at the merged models and the new tables.
				gridPane = (GridPane) getGridPane(newTableModel);
				// Cleared only once the merged grid pane is built, so a failing merge leaves the
				// grid, and the rebuilt grid pane and button panel are its only children afterwards.
				jContentPane.removeAll();
				jContentPane.setLayout(null);
				gridPane.setLocation(0, 0);
				// Same bounds as the structure validation view: 730 by 310 at the top left.
				gridPane.setSize(730, 310);
				jContentPane.add(gridPane);
				jContentPane.add(buttonPanel);
				// The merged data has not been key validated yet.
				nxtButton.setEnabled(false);
				logger.info("Data append successfully.");
				jframe.setEnabled(true);
				jframe.setVisible(true);
				// The merge dialog is hidden, not disposed, so AppendDataActionListener can show
				// it again.
				appendFrame.setVisible(false);


			}
			catch (NullPointerException exp)
			{
				logger.info("Problem in appending data in existing grid data.");
				logger.error(exp.getMessage());
				RGSUException exp1 = new RGSUException(
				                                       "Problem in Appending Data in Existing Grid Data ");
				exp1.showMessage(jframe);

			}
			catch (RGSUException exp1)
			{
				logger.info("Problem in appending data in existing grid data.");
				exp1.showMessage(jframe);
			}

		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			doIt();
		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}

	}

	/**
	 * Runs the mandatory-field and data-type checks on all four grids and rebuilds the screen
	 * around the result. The models are converted to value-object lists, each grid is validated,
	 * and the four error lists are joined. With errors, the grid and a clickable error table share
	 * a vertical split pane. Without errors, the plain grid comes back, or GridViewController
	 * takes over when the report type is missing.
	 */
	protected class StructureValidationListener implements ActionListener, KeyListener
	{
		public void doIt()
		{
			try
			{
				// Clearing first lets each run replace the previous split pane. Adding gridPane to
				// a new split pane also removes it from its old parent, because a Swing component
				// has only one parent.
				jContentPane.removeAll();
				logger.debug("Structure validation listener called.");
				HashMap<String, DefaultTableModel> hashMap = new HashMap<String, DefaultTableModel>();

				hashMap.put("CRFBAT", batchTableModel);
				hashMap.put("CRFRPT", reportTableModel);
				hashMap.put("CRFBRC", branchTableModel);
				hashMap.put("CRFTRN", denominationTableModel);
				HashMap<String, String[][]> stringMap = new HashMap<String, String[][]>();

				CCRBankTableModelVOConverter voConverter = new CCRBankTableModelVOConverter();
				HashMap valueObjects = voConverter.getValueObjects(hashMap);
				ArrayList batchValueObject = (ArrayList) valueObjects.get("CRFBAT");
				ArrayList reportValueObject = (ArrayList) valueObjects.get("CRFRPT");
				ArrayList branchValueObject = (ArrayList) valueObjects.get("CRFBRC");
				ArrayList transactionValueObject = (ArrayList) valueObjects.get("CRFTRN");

				// The converter also puts the report type under the "rptType" key.
				String rptType = (String) valueObjects.get("rptType");
				// A missing report type only shows a message here; the validation below still
				// runs.
				if (rptType == null || rptType.equalsIgnoreCase(""))
				{
					logger.info("Report type is NULL");
					JOptionPane.showMessageDialog(jframe,
					                              "ReportType should be present in CRFBAT file.",
					                              "Error", JOptionPane.ERROR_MESSAGE);
					logger.debug("Report Type :" + rptType);

				}

				ValidateStructureCCR structureCCR = new ValidateStructureCCR();
				// Structural Validations
				ArrayList batchErrorList = structureCCR.validateBatch(batchValueObject);
				ArrayList reportErrorList = structureCCR.validateReport(reportValueObject);
				ArrayList branchErrorList = structureCCR.validateBranch(branchValueObject);
				ArrayList denominationErrorList = structureCCR
				        .validateDenomination(transactionValueObject);

				ArrayList mergedErrorList = new ArrayList();
				// Lists are joined in the order batch, report, branch, denomination; for example,
				// 2, 0, 1 and 0 errors give a size of 3, which takes the error branch.
				mergedErrorList.addAll(batchErrorList);
				mergedErrorList.addAll(reportErrorList);
				mergedErrorList.addAll(branchErrorList);
				mergedErrorList.addAll(denominationErrorList);
				logger.info("mergedErrorList=" + mergedErrorList.size());

				if (mergedErrorList.size() > 0)
				// if structural errors present
				{
					JOptionPane.showMessageDialog(jframe,
					                              "Structure Validation Completed With Errors.",
					                              "Error", JOptionPane.ERROR_MESSAGE);
					logger.info("Mandatory and data type validation completed with errors.");

					ErrorUtilCCR errorUtilCCR = new ErrorUtilCCR();
					// The second argument is null here.
					errorTableModel = errorUtilCCR.getErrorTableModel(mergedErrorList, null);

					// A new error table on each run, stored in the inherited errorGridTable field
					// that ErrorMouseAdapter reads for the selected row.
					errorGridTable = new GridTable(errorTableModel);
					errorGridTable.addKeyListener(new KeyListener()
					{
						public void keyTyped(KeyEvent e)
						{
						}

						public void keyReleased(KeyEvent e)
						{
						}

						public void keyPressed(KeyEvent e)
						{
							int key = e.getKeyCode();
							if (key == KeyEvent.VK_ESCAPE)
							{
								errorGridTable.setFocusable(false);
							}
						}

					});
					// Focus Listener over error table
					errorGridTable.addFocusListener(new FocusListener()
					{

						public void focusLost(FocusEvent e)
						{
							errorGridTable.setFocusable(true);
						}

						public void focusGained(FocusEvent e)
						{
						}

					});
					// A click on an error row jumps to the matching cell of the grid.
					errorGridTable.addMouseListener(new ErrorMouseAdapter());
					GridScrollPane gridScrollPane = new GridScrollPane(errorGridTable);

					JSplitPane hSplitPanes = new JSplitPane(JSplitPane.VERTICAL_SPLIT, gridPane,
					        gridScrollPane);
					// The grid is on top and the error list below it; the one-touch arrows expand
					// either side fully.
					hSplitPanes.setOneTouchExpandable(true);
					hSplitPanes.setDividerLocation(380);

					hSplitPanes.setLocation(0, 0);
					hSplitPanes.setSize(730, 310);

					jContentPane.add(hSplitPanes);

					jContentPane.add(buttonPanel);

				}// Closing if (mergedErrorList.size()>0)
				else
				{
					// Unlike the check above, this one trims the value. A report type of "  " gets
					// no message earlier but is treated as missing here and goes to
					// GridViewController.
					if (rptType != null && !rptType.trim().equalsIgnoreCase(""))
					{
						gridPane.setLocation(0, 0);
						gridPane.setSize(730, 310);
						jContentPane.add(gridPane);
						jContentPane.add(buttonPanel);
						JOptionPane.showMessageDialog(jframe,
						                              "Structure Validation Completed Successfully.",
						                              "Success", JOptionPane.INFORMATION_MESSAGE);
						logger.info("Mandatory and data type validation completed successfully.");
					}// Inner if End
					else
					{
						// GridViewController receives importFileDetailsVO and does the redisplay.
						new GridViewController(importFileDetailsVO).actionPerformed();
						logger.info("Data re-displayed in to grid successfully after report type missing in CRFRPT.");

					}
				}

				// Repaints and shows the frame after the content pane has changed.
				jframe.repaint();
				jframe.setVisible(true);
			}
			catch (RGSUException e)
			{
				// An RGSUException from conversion or validation is shown with its own message.
				e.showMessage(jframe);
			}
			catch (NullPointerException npe)
			{
				logger.error(npe.getMessage());
				RGSUException exception = new RGSUException("Problem in Structure Validation");
				exception.showMessage(jframe);
			}
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			doIt();

		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}
	}

	/**
	 * Opens the key-validation dialog that asks for the error directory. The first call builds it
	 * with a grid-bag layout: label, path field and Browse on row 0, and Next on row 1, with Next
	 * running PreXMLGenerationCheckActionListener. Later calls clear the fields and reuse the same
	 * dialog. Closing the dialog disposes the window, and setVisible makes a disposed dialog
	 * displayable again.
	 */
	class SelectXmlSaveDirectoryActionListener implements ActionListener, KeyListener
	{
		public void doIt()
		{
			try
			{
				if (xmlgenerateFrame == null)
				{
					logger.debug("Key validation listener called.");
					xmlgenerateFrame = new JDialog();
					xmlgenerateFrame.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					generateXMLOptionPanel = new JPanel();
					ResetUtil resetUtil = new ResetUtil();
					// One listener instance serves both the click and the Enter key on Next.
					PreXMLGenerationCheckActionListener listener = new PreXMLGenerationCheckActionListener();

					generateXMLOptionPanel.setLayout(new GridBagLayout());
					generateXMLOptionPanel.setSize(750, 720);
					GridBagConstraints gridBagConstraints = new GridBagConstraints();

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.gridwidth = 2;
					gridBagConstraints.insets = new Insets(5, 0, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_END;
					generateXMLOptionPanel.add(new Label("Select Error Directory"),
					                           gridBagConstraints);

					gridBagConstraints.gridx = 2;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.gridwidth = 6;
					gridBagConstraints.insets = new Insets(5, 5, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					generateXMLOptionPanel.add(errordirectorylocation, gridBagConstraints);
					// resetButton's return value replaces the field before the listeners are
					// added, so the listeners go onto the button it returns.
					errordirectoryBrowse = resetUtil.resetButton(errordirectoryBrowse);
					errordirectoryBrowse
					        .addKeyListener(new BrowseButtonListener(errordirectorylocation));
					errordirectoryBrowse
					        .addActionListener(new BrowseButtonListener(errordirectorylocation));
					// Browse sits at column 8, to the right of the six columns that the path field
					// takes from column 2.
					gridBagConstraints.gridx = 8;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.insets = new Insets(5, 10, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					generateXMLOptionPanel.add(errordirectoryBrowse, gridBagConstraints);

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 1;
					gridBagConstraints.gridwidth = 15;
					gridBagConstraints.insets = new Insets(15, 50, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.CENTER;
					generateXMLOptionPanel.add(generateXMLnextButton, gridBagConstraints);
					generateXMLnextButton = resetUtil.resetButton(generateXMLnextButton);
					generateXMLnextButton.addKeyListener(listener);
					generateXMLnextButton.addActionListener(listener);

					xmlgenerateFrame.setSize(650, 200);
					xmlgenerateFrame.setLocation(400, 350);

					classLoader = Thread.currentThread().getContextClassLoader();
					try
					{
						// An icon that cannot be set only logs the NullPointerException; the
						// dialog still opens.
						reportImage = classLoader.getResource("images/Report.GIF");
						xmlgenerateFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(
						                                                                   reportImage));
					}
					catch (NullPointerException npe)
					{
						logger.error(npe.getMessage() + "  Report Image Not Found");
					}
					xmlgenerateFrame.setTitle("Key Validations Check");
					xmlgenerateFrame.setContentPane(generateXMLOptionPanel);
					xmlgenerateFrame.repaint();
					xmlgenerateFrame.setVisible(true);
				}
				else
				{
					// Both directory fields are cleared, so each key check starts without a
					// previously chosen directory.
					xmldirectorylocation.setText("");
					errordirectorylocation.setText("");
					xmlgenerateFrame.repaint();
					xmlgenerateFrame.setVisible(true);
				}
			}
			catch (NullPointerException e)
			{
				// A NullPointerException or IllegalArgumentException while building or showing the
				// dialog is reported in a message dialog.
				logger.error(e.getMessage());
				RGSUException rgsuException = new RGSUException("Problem in Saving the XML File");
				rgsuException.showMessage(jframe);
			}
			catch (IllegalArgumentException e1)
			{
				logger.error(e1.getMessage());
				RGSUException iAException = new RGSUException(
				                                              "Problem in selecting the Directory for saving  file");
				iAException.showMessage(jframe);
			}
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			doIt();
		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}
	}

	/**
	 * Shared by the Save button, the Save As menu item and the Enter key on the Save button.
	 */
	public class SaveActionListener implements ActionListener, KeyListener
	{

		/**
		 * Writes the data vectors of the four grids to a file as one serialized HashMap under the
		 * grid keys. "SaveAs" always asks for a path; any other command asks only while no path is
		 * known, and otherwise overwrites saveLocation. A cancelled or empty choice returns
		 * without writing. A chosen path gets ".ser" appended unless it ends with it, so
		 * "reports/may" becomes "reports/may.ser" and "may.ser" stays "may.ser"; a reused path is
		 * written as it stands.
		 */
		public void doIt(String action)
		{
			logger.debug("Saving grid data in to file.");
			HashMap<String, Vector> gridHashMap = new HashMap<String, Vector>();
			FileOutputStream fileOutputStream = null;
			ObjectOutputStream objectOutputStream = null;
			// A hidden text field shadows the saveLocation field and only carries the path chosen
			// in the file dialog; the field itself is reached as CCRBankGridUI.this.saveLocation.
			JTextField saveLocation = new JTextField(40);

			if (action.equalsIgnoreCase("SaveAs"))
			{
				String data[][] = null;
				saveLocation.setVisible(false);
				// GetFileSaveLocation writes the chosen path into the hidden field.
				new GetFileSaveLocation(saveLocation).actionPerformed();
				if ((saveLocation.getText() == null) || (saveLocation.getText().equalsIgnoreCase("")))
				{
					return;
				}
			}
			else if (CCRBankGridUI.this.saveLocation == null)
			{
				String data[][] = null;
				saveLocation.setVisible(false);
				new GetFileSaveLocation(saveLocation).actionPerformed();
				if ((saveLocation.getText() == null) || (saveLocation.getText().equalsIgnoreCase("")))
				{
					return;
				}
			}

			try
			{
				// The local field is empty here only when a known saveLocation is being reused.
				if ((saveLocation.getText() != null)
				        && (!saveLocation.getText().equalsIgnoreCase("")))
				{
					CCRBankGridUI.this.saveLocation = saveLocation.getText().toLowerCase().endsWith(".ser")
					        ? saveLocation.getText() : saveLocation.getText().concat(".").concat("ser");

				}

				// FileOutputStream replaces any existing file at that path.
				fileOutputStream = new FileOutputStream(CCRBankGridUI.this.saveLocation);
				objectOutputStream = new ObjectOutputStream(fileOutputStream);

				// The live data vectors are written, so each cell value must be serializable. Only
				// the classes allowed by createGridDataInputStream can be read back, so cells of
				// any other type save without error but make the file unreadable by Open.
				Vector batchData = batchTableModel.getDataVector();
				Vector reportData = reportTableModel.getDataVector();
				Vector branchData = branchTableModel.getDataVector();
				Vector denominationData = denominationTableModel.getDataVector();

				gridHashMap.put("CRFBAT", batchData);
				gridHashMap.put("CRFRPT", reportData);
				gridHashMap.put("CRFBRC", branchData);
				gridHashMap.put("CRFTRN", denominationData);
				objectOutputStream.writeObject(gridHashMap);
				logger.info("Grid Data saved in to file.");
				JOptionPane.showMessageDialog(jframe, "Grid Data Saved.", "Success",
				                              JOptionPane.INFORMATION_MESSAGE);
			}
			catch (NotSerializableException e)
			{
				// Each failure is logged and shown, and the method returns after the finally block
				// has closed the streams.
				logger.error("Grid Data Cannot Be Saved." + e.getMessage());
				RGSUException exception = new RGSUException("Grid Data Cannot Be Saved");
				exception.showMessage(jframe);

				return;
			}
			catch (FileNotFoundException fnfe)
			{
				logger.error("Grid Data Cannot Be Saved" + fnfe.getMessage());
				RGSUException exception = new RGSUException(" Grid Data Cannot Be Saved");
				exception.showMessage(jframe);
				return;
			}
			catch (WriteAbortedException wae)
			{
				logger.error("Grid Data Cannot Be Saved." + wae.getMessage());
				RGSUException exception = new RGSUException(" Exception in Saving the Grid Data.");
				exception.showMessage(jframe);
				return;
			}
			catch (IOException ioe)
			{
				logger.error("Grid Data Cannot Be Saved." + ioe.getMessage());
				RGSUException exception = new RGSUException(" Exception in Saving the Grid Data.");
				exception.showMessage(jframe);
				return;
			}
			catch (NullPointerException npexp)
			{
				logger.error("Grid Data Cannot Be Saved.", npexp);
				RGSUException exception = new RGSUException("Problem in Saving the Grid Data");
				exception.showMessage(jframe);
				return;
			}
			finally
			{
				try
				{
					// When the output stream was never created, the resulting NullPointerException
					// is caught and logged.
					objectOutputStream.close();
					fileOutputStream.close();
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

		public void actionPerformed(ActionEvent actionEvent)
		{
			// The command comes from the source: "Save" from the toolbar button, "SaveAs" from the
			// menu item and its accelerator.
			doIt(actionEvent.getActionCommand());
		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				// Enter on the Save button always acts as a plain Save.
				doIt("Save");
			}
		}

	}

	/**
	 * Lets the user pick a saved grid file and loads it into the four existing models, following
	 * the same read steps as loadingData. Cancelling or choosing nothing returns before any state
	 * changes. Otherwise saveLocation is set to the chosen path once reading succeeds. Each
	 * caught failure is logged and shown in a dialog.
	 */
	public class openActionListener implements ActionListener
	{

		public void actionPerformed(ActionEvent actionEvent)
		{
			JTextField saveLocation = new JTextField(40);
			saveLocation.setVisible(false);
			FileInputStream fileInputStream = null;
			ObjectInputStream objectInputStream = null;
			try
			{
				// GetFileOpenLocation fills the hidden field with the chosen path, or leaves it
				// empty on cancel.
				new GetFileOpenLocation(saveLocation).actionPerformed(actionEvent);
				if ((saveLocation.getText() == null)
				        || (saveLocation.getText().equalsIgnoreCase("")))
				{
					return;
				}
				fileInputStream = new FileInputStream(saveLocation.getText());
				objectInputStream = createGridDataInputStream(fileInputStream);
				HashMap<String, Vector> hashMap = (HashMap<String, Vector>) objectInputStream
				        .readObject();

				// setting the loaded grid data in batch tablemodel
				Vector batchData = hashMap.get("CRFBAT");
				// Column names come from the header constants, and the model pads or cuts each row
				// to that width.
				Vector batchColumnNames = new Vector(
				                                     Arrays.asList(UtilityConstants.CCR_BATCH_HEADER));
				batchTableModel.setDataVector(batchData, batchColumnNames);

				// setting the loaded grid data in report tablemodel
				Vector reportData = hashMap.get("CRFRPT");
				Vector reportColumnNames = new Vector(
				                                      Arrays.asList(UtilityConstants.CCR_REPORT_HEADER));
				reportTableModel.setDataVector(reportData, reportColumnNames);

				// setting the loaded grid data in branch tablemodel
				Vector branchData = hashMap.get("CRFBRC");
				Vector branchColumnNames = new Vector(
				                                      Arrays.asList(UtilityConstants.CCR_BRANCH_HEADER));
				branchTableModel.setDataVector(branchData, branchColumnNames);

				// setting the loaded grid data in transaction tablemodel
				Vector denominationData = hashMap.get("CRFTRN");
				Vector denominationColumnNames = new Vector(
				                                            Arrays
				                                                    .asList(UtilityConstants.CCR_TRN_HEADER));
				denominationTableModel.setDataVector(denominationData, denominationColumnNames);

				batchTable.setModel(batchTableModel);
				reportTable.setModel(reportTableModel);
				branchTable.setModel(branchTableModel);
				denominationTable.setModel(denominationTableModel);

				CCRBankGridUI.this.saveLocation = saveLocation.getText();
				jframe.setVisible(true);
			}
			catch (NotSerializableException ne)
			{
				logger.error("Invalid File To Open" + ne.getMessage());
				RGSUException exception = new RGSUException("Invalid File To Open");
				exception.showMessage(jframe);
			}
			catch (FileNotFoundException fnfe)
			{
				logger.error("File To be Open not Found" + fnfe.getMessage());
				RGSUException exception = new RGSUException(" File To be Open not Found");
				exception.showMessage(jframe);
			}
			catch (IOException ioe)
			{
				logger.error("Exception in opening the file." + ioe.getMessage());
				RGSUException exception = new RGSUException("Error in reading file.");
				exception.showMessage(jframe);
			}
			catch (ClassNotFoundException cnfe)
			{
				logger.error("Cannot Open the File.Please Check the File to Open."+ cnfe.getMessage());
				RGSUException exception = new RGSUException(
				                                            " Cannot Open the File.Please Check the File to Open.");
				exception.showMessage(jframe);
			}
			catch (NullPointerException npexp)
			{
				// Also covers opening a file before getGridPane has built the models and tables.
				logger.error("Problem in getting table model", npexp);
				RGSUException exception = new RGSUException(
				                                            "Cannot Open the File.Please Check the File to Open.");
				exception.showMessage(jframe);
			}
			finally
			{
				try
				{
					if (objectInputStream != null)
					{
						objectInputStream.close();
					}
					if (fileInputStream != null)
					{
						fileInputStream.close();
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

	}

	/**
	 * Checks the grids' keys and, when they pass, generates the CCR XML through
	 * CreateXMLCCR.FlatToXML. The target directory comes from xmldirectorylocation or, when that
	 * field is empty, from default_xml_file_path in Settings.properties. It is stored on the VO
	 * before the error directory is checked. Key errors are written as a flat-file report into the
	 * error directory and stop generation.
	 */
	public class GenerateActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent actionEvent)
		{

			try
			{
				if ((xmldirectorylocation.getText() != null)
				        && (!xmldirectorylocation.getText().equalsIgnoreCase("")))
				{

					importFileDetailsVO.setXMLTargetDirectory(xmldirectorylocation.getText());
				}
				else
				{
					// A handler for Settings.properties is constructed before the static readValue
					// call.
					new PropertiesFileHandler("Settings.properties");
					importFileDetailsVO.setXMLTargetDirectory(PropertiesFileHandler
					        .readValue("default_xml_file_path"));

				}
				// The XML target directory is already stored on the VO when this check returns
				// early.
				if ((errordirectorylocation.getText() == null)
				        || (errordirectorylocation.getText().equalsIgnoreCase("")))
				{
					JOptionPane.showMessageDialog(xmlgenerateFrame,
					                              "Please Select Primary Key Error Directory",
					                              "Error", JOptionPane.ERROR_MESSAGE);
					return;
				}

				importFileDetailsVO.setPrimaryKeyErrorDirectory(errordirectorylocation.getText());

				xmlgenerateFrame.setVisible(false);
				HashMap<String, DefaultTableModel> hashMap = new HashMap<String, DefaultTableModel>();

				hashMap.put("CRFBAT", batchTableModel);
				hashMap.put("CRFRPT", reportTableModel);
				hashMap.put("CRFBRC", branchTableModel);
				hashMap.put("CRFTRN", denominationTableModel);
				HashMap<String, String[][]> stringMap = new HashMap<String, String[][]>();

				CCRBankTableModelVOConverter voConverter = new CCRBankTableModelVOConverter();
				HashMap valueObjects = voConverter.getValueObjects(hashMap);

				// Pre Schema Validation
				PreSchemaValidationCCR schemaValidation = new PreSchemaValidationCCR();

				HashSet errors = schemaValidation.validatePreSchemaRules(
				                                                         valueObjects,
				                                                         "");

				if (errors.size() > 0)
				{
					FlatFileErrorReport errorReport = new FlatFileErrorReport();
					errorReport.generateFlatFileErrorReport(errors, importFileDetailsVO
					        .getPrimaryKeyErrorDirectory(), "CCR");

					JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),
					                              "XML Generated UnSuccessfully", "Error",
					                              JOptionPane.ERROR_MESSAGE);
					return; // If key errors present, code will not proceed
					// further
				}
				// Sets the VO's action to "grid" before the VO is passed to FlatToXML.
				importFileDetailsVO.setAction("grid");
				importFileDetailsVO.setHashMap(valueObjects);
				new HashMap<String, String[][]>();
				valueObjects = new CCRBankTableModelVOConverter().getValueObjects(hashMap);
				// FlatToXML receives only importFileDetailsVO, which now holds the directories,
				// action and value objects set above.
				new CreateXMLCCR().FlatToXML(importFileDetailsVO);
				JOptionPane.showMessageDialog(jframe, "XML Generated Successfully.",
				                              "Information", JOptionPane.INFORMATION_MESSAGE);
			}// End of try
			catch (RGSUException e)
			{
				logger.error("Problem in XML Generation" + e.getMessage());
				e.showMessage(jframe);

			}
			catch (NullPointerException npe)
			{
				logger.error("Problem in XML Generation" + npe.getMessage());
				JOptionPane.showMessageDialog(jframe, "XML Generated UnSuccessfully.", "Error",
				                              JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * This class is to highlight the error into blank grid after structural validation
	 * 
	 */
	class ErrorMouseAdapter extends MouseAdapter
	{
		DefaultCellEditor ed = null;

		/**
		 * Finds the position of a column name in the header constants of the named grid, ignoring
		 * case. A name that is not found returns the header length, one past the last column; for
		 * example, a five-name header with no match gives 5. An unknown grid type returns 0, and a
		 * null grid type ends as RGSUException.
		 */
		private int getColumnIndex(String columnName, String gridType) throws RGSUException
		{
			int colIndex = 0;
			String[] fileHeader = null;
			try
			{
				if (gridType.equalsIgnoreCase("Batch"))
				{
					fileHeader = UtilityConstants.CCR_BATCH_HEADER;
					int i = 0;
					for (String name : fileHeader)
					{
						if (name != null && name.equalsIgnoreCase(columnName))
						{
							return i;
						}
						i++;

					}
					// Reached only when the loop found no match, so i equals the header length
					// here.
					colIndex = i;

				}
				else if (gridType.equalsIgnoreCase("Branch"))
				{
					fileHeader = UtilityConstants.CCR_BRANCH_HEADER;
					int i = 0;
					for (String name : fileHeader)
					{
						if (name != null && name.equalsIgnoreCase(columnName))
						{
							return i;
						}
						i++;

					}
					colIndex = i;

				}
				else if (gridType.equalsIgnoreCase("Report"))
				{
					fileHeader = UtilityConstants.CCR_REPORT_HEADER;
					int i = 0;
					for (String name : fileHeader)
					{
						if (name != null && name.equalsIgnoreCase(columnName))
						{
							return i;
						}
						i++;

					}
					colIndex = i;

				}
				else if (gridType.equalsIgnoreCase("Transaction"))
				{
					fileHeader = UtilityConstants.CCR_TRN_HEADER;
					int i = 0;
					for (String name : fileHeader)
					{
						if (name != null && name.equalsIgnoreCase(columnName))
						{
							return i;
						}
						i++;

					}
					colIndex = i;

				}

			}
			catch (NullPointerException exp)
			{
				logger.error("Problem in Highlighting Structure Errors" + exp.getMessage());
				throw new RGSUException("Problem in Highlighting Structure Errors ");
			}

			return colIndex;
		}

		/**
		 * Jumps from the clicked error row to the cell it names. The grid name picks the table and
		 * tab, the line number is matched against the text of each row's first column, and the
		 * column name gives the column. The matching cell is put into edit mode, scrolled into
		 * view and coloured red, and its tab is selected. A line number that is not a number is
		 * only logged; any other failure shows "Blank Grid Selected".
		 */
		public void mouseClicked(MouseEvent e)
		{
			try
			{
				int row = 0;
				int col = 0;
				int rowIndex = 0;
				int tabIndex = 0;
				ed = null;

				int selectedRow = errorGridTable.getSelectedRow();

				// The selected view row indexes the model's data directly. With no selection the
				// index is -1, which fails and ends in the "Blank Grid Selected" message.
				Vector vector = (Vector) errorTableModel.getDataVector().get(selectedRow);
				String gridName = (String) vector.get(2);
				// A line number of "4" gives 3, while a non-numeric one such as "x" throws
				// NumberFormatException, so the click only produces a log entry.
				rowIndex = Integer.parseInt((String) vector.get(3))-1;
				String columnName = (String) vector.get(4);
				col = getColumnIndex(columnName, gridName);
				JTextField textField;
				// Grid names map to the tab indexes created by getGridPane: Batch 0, Report 1,
				// Branch 2, Transaction 3.
				if (gridName.equalsIgnoreCase("Batch"))
				{
					tabIndex = 0;
					for (int tempRow = 0; tempRow < batchTable.getRowCount(); tempRow++)
					{
						String lineNo = String.valueOf(batchTable.getValueAt(tempRow, 0));

						// The loop keeps going after a match, so when line numbers repeat, the
						// last matching row is the one left in edit mode.
						if (((String) vector.get(3)).equalsIgnoreCase(lineNo))
						{
							row = tempRow;
							batchTable.editCellAt(row, col);
							ed = (DefaultCellEditor) batchTable.getCellEditor();
							scrollToVisible(batchTable, row, col);

						}
					}
				}
				else if (gridName.equalsIgnoreCase("Report"))
				{
					tabIndex = 1;
					for (int tempRow = 0; tempRow < reportTable.getRowCount(); tempRow++)
					{
						String lineNo = String.valueOf(reportTable.getValueAt(tempRow, 0));
						if (((String) vector.get(3)).equalsIgnoreCase(lineNo))
						{
							row = tempRow;
							reportTable.editCellAt(row, col);
							ed = (DefaultCellEditor) reportTable.getCellEditor();
							scrollToVisible(reportTable, row, col);

						}
					}
				}
				else if (gridName.equalsIgnoreCase("Branch"))
				{
					tabIndex = 2;
					for (int tempRow = 0; tempRow < branchTable.getRowCount(); tempRow++)
					{
						String lineNo = String.valueOf(branchTable.getValueAt(tempRow, 0));
						if (((String) vector.get(3)).equalsIgnoreCase(lineNo))
						{
							row = tempRow;
							branchTable.editCellAt(row, col);
							ed = (DefaultCellEditor) branchTable.getCellEditor();
							scrollToVisible(branchTable, row, col);

						}
					}
				}
				else if (gridName.equalsIgnoreCase("Transaction"))
				{
					tabIndex = 3;
					for (int tempRow = 0; tempRow < denominationTable.getRowCount(); tempRow++)
					{
						String lineNo = String.valueOf(denominationTable.getValueAt(tempRow, 0));
						if (((String) vector.get(3)).equalsIgnoreCase(lineNo))
						{
							row = tempRow;
							denominationTable.editCellAt(row, col);
							ed = (DefaultCellEditor) denominationTable.getCellEditor();
							scrollToVisible(denominationTable, row, col);

						}
					}
				}
				// When no row matched, no edit was started in this call; a null editor then leads
				// to the "Blank Grid Selected" message.
				textField = (JTextField) ed.getComponent();
				textField.select(row, col);
				textField.setBackground(Color.RED);
				// The tab is selected by child position, which matches the order in which
				// getGridPane added the tabs.
				gridPane.setSelectedComponent(gridPane.getComponent(tabIndex));
			}
			catch (NumberFormatException nfe)
			{
				logger.error(nfe.getMessage());
			}
			catch (Exception exp)
			{
				logger.error("Blank Grid Selected", exp);
				JOptionPane.showMessageDialog(jframe, "Blank Grid Selected", "Error",
				                              JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Opens the merge dialog, where the user picks report, transaction and branch flat files to
	 * add to the current grids. The first call builds the dialog with labels showing bank, CCR and
	 * 2.0, a path field and Browse button for each file, and a Next button bound to
	 * UpdateDataActionListener. Later calls clear the file fields and show the same dialog again.
	 * Only NullPointerException is caught, and it is only logged.
	 */
	class AppendDataActionListener implements ActionListener, KeyListener
	{
		public void doIt()
		{
			try
			{
				logger.debug("Append listener called.");
				// A local VO, separate from the importOptionsDetailsVO field, filled with a new
				// frame and panel and the APPEND operation type.
				ImportOptionsDetailsVO importOptionsDetailsVO = new ImportOptionsDetailsVO();
				importOptionsDetailsVO.setFrame(new JFrame());
				importOptionsDetailsVO.setPanel(new JPanel());
				importOptionsDetailsVO.setReType("bank");
				importOptionsDetailsVO.setReportType("CCR");
				importOptionsDetailsVO.setVersion("2.0");
				importOptionsDetailsVO.setOperationType("APPEND");
				JLabel reLabel = new JLabel("  Reporting Entity  ");
				JLabel rtLabel = new JLabel("  Report Type  : ");
				JLabel versLabel = new JLabel("  Version          : ");
				ResetUtil resetUtil = new ResetUtil();

				// Built only once, so the Next button gets a single UpdateDataActionListener
				// instance, registered for both clicks and keys.
				if (appendFrame == null)
				{
					appendOptionPanel = new JPanel();
					appendOptionPanel.setLayout(new GridBagLayout());
					appendFrame = new JDialog();
					appendFrame.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					classLoader = Thread.currentThread().getContextClassLoader();
					try
					{
						reportImage = classLoader.getResource("images/Report.GIF");
						appendFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(reportImage));
					}
					catch (NullPointerException npe)
					{
						logger.error(npe.getMessage() + "  Report Image Not Found");
					}

					GridBagConstraints gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 1;
					gridBagConstraints.gridwidth = 4;
					// The 220-pixel left inset pushes the three information rows toward the centre
					// of the dialog.
					gridBagConstraints.insets = new Insets(0, 220, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(reLabel, gridBagConstraints);
					gridBagConstraints.gridx = 4;
					gridBagConstraints.gridy = 1;
					gridBagConstraints.gridwidth = 5;
					gridBagConstraints.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(new JLabel("bank"), gridBagConstraints);

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 2;
					gridBagConstraints.gridwidth = 4;
					gridBagConstraints.insets = new Insets(0, 220, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(rtLabel, gridBagConstraints);
					gridBagConstraints.gridx = 4;
					gridBagConstraints.gridy = 2;
					gridBagConstraints.gridwidth = 5;
					gridBagConstraints.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(new JLabel("CCR"), gridBagConstraints);

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 3;
					gridBagConstraints.gridwidth = 4;
					gridBagConstraints.insets = new Insets(0, 220, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(versLabel, gridBagConstraints);
					gridBagConstraints.gridx = 4;
					gridBagConstraints.gridy = 3;
					gridBagConstraints.gridwidth = 5;
					gridBagConstraints.insets = new Insets(0, 5, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(new JLabel("2.0"), gridBagConstraints);

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 4;
					gridBagConstraints.gridwidth = 2;
					gridBagConstraints.insets = new Insets(20, 0, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(new Label("Report File"), gridBagConstraints);
					gridBagConstraints.gridx = 2;
					gridBagConstraints.gridy = 4;
					gridBagConstraints.gridwidth = 6;
					gridBagConstraints.insets = new Insets(20, 5, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(reportFlatFile, gridBagConstraints);
					// Each Browse button fills its own path field through GetFileOpenLocation;
					// resetButton's result is used, so the listeners go onto the button that is
					// added to the panel.
					reportBrowse = resetUtil.resetButton(reportBrowse);
					reportBrowse.addKeyListener(new GetFileOpenLocation(reportFlatFile));
					reportBrowse.addActionListener(new GetFileOpenLocation(reportFlatFile));

					gridBagConstraints.gridx = 8;
					gridBagConstraints.gridy = 4;
					gridBagConstraints.insets = new Insets(20, 10, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(reportBrowse, gridBagConstraints);

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 5;
					gridBagConstraints.gridwidth = 2;
					gridBagConstraints.insets = new Insets(5, 0, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(new Label("Transaction File"), gridBagConstraints);
					gridBagConstraints.gridx = 2;
					gridBagConstraints.gridy = 5;
					gridBagConstraints.gridwidth = 6;
					gridBagConstraints.insets = new Insets(5, 5, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					// The field labelled Transaction File is denominationFlatFile, which
					// UpdateDataActionListener sends on as the denomination file.
					appendOptionPanel.add(denominationFlatFile, gridBagConstraints);
					denominationBrowse = resetUtil.resetButton(denominationBrowse);
					denominationBrowse.addKeyListener(new GetFileOpenLocation(denominationFlatFile));
					denominationBrowse
					        .addActionListener(new GetFileOpenLocation(denominationFlatFile));

					gridBagConstraints.gridx = 8;
					gridBagConstraints.gridy = 5;
					gridBagConstraints.insets = new Insets(5, 10, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(denominationBrowse, gridBagConstraints);

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 6;
					gridBagConstraints.gridwidth = 2;
					gridBagConstraints.insets = new Insets(5, 0, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(new Label("Branch File"), gridBagConstraints);
					gridBagConstraints.gridx = 2;
					gridBagConstraints.gridy = 6;
					gridBagConstraints.gridwidth = 6;
					gridBagConstraints.insets = new Insets(5, 5, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(branchFlatFile, gridBagConstraints);
					branchBrowse = resetUtil.resetButton(branchBrowse);
					branchBrowse.addKeyListener(new GetFileOpenLocation(branchFlatFile));
					branchBrowse.addActionListener(new GetFileOpenLocation(branchFlatFile));

					gridBagConstraints.gridx = 8;
					gridBagConstraints.gridy = 6;
					gridBagConstraints.insets = new Insets(5, 10, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(branchBrowse, gridBagConstraints);

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 7;
					gridBagConstraints.gridwidth = 10;
					gridBagConstraints.insets = new Insets(10, 100, 0, 0);
					gridBagConstraints.anchor = GridBagConstraints.CENTER;
					UpdateDataActionListener listener = new UpdateDataActionListener();
					appendOptionPanel.add(nextButton, gridBagConstraints);
					nextButton.addKeyListener(listener);
					nextButton.addActionListener(listener);

					appendFrame.setSize(650, 350);
					appendFrame.setTitle("Merge");
					appendFrame.setLocation(400, 350);
					appendFrame.setContentPane(appendOptionPanel);
					appendFrame.repaint();
					appendFrame.setVisible(true);
				}
				else
				{
					// transactionFlatFile is not on this dialog, but it is cleared along with the
					// three fields that are shown.
					transactionFlatFile.setText("");
					denominationFlatFile.setText("");
					branchFlatFile.setText("");
					reportFlatFile.setText("");
					appendFrame.repaint();
					appendFrame.setVisible(true);
				}
			}
			catch (NullPointerException npexp)
			{
				logger.error("Problem in Appending Data" + npexp.getMessage());

			}
		}

		public void actionPerformed(ActionEvent actionEvent)
		{
			doIt();
		}

		public void keyTyped(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyPressed(KeyEvent e)
		{
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}

	}

	/**
	 * Add new row into table after Enter key hit.
	 * 
	 */
	protected class AddNewRows implements ActionListener
	{

		public AddNewRows()
		{
		}

		/**
		 * Add new row.
		 * 
		 * @param e
		 *        Action Event.
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Adds one row at the end of a table only when Enter is pressed on its last row. The
			// action command set in getGridPane names the table, and the selected row plus one
			// must equal the row count. With 5 rows and row 4 selected, 5 equals 5, so a row is
			// added at index 5. With no selection, -1 becomes 0, so a row is added only to an
			// empty table.
			int row;
			StringBuffer sb = new StringBuffer();
			try
			{
				if (e.getActionCommand().compareTo("denominationTable") == 0)
				{
					row = denominationTable.getSelectedRow();
					row++;
					if (row == denominationTable.getRowCount())
					{
						for (int i = 0; i < denominationTable.getColumnCount(); i++)
						{
							// Appending empty strings leaves the buffer empty, so the new row has
							// "" in its first cell, and DefaultTableModel pads the remaining cells
							// with null up to the column count. That "" cell counts as filled when
							// line numbers are regenerated.
							sb.append("");
						}
						denominationTableModel.insertRow(denominationTableModel.getRowCount(),
						                                 new String[] { sb.toString() });
					}
				}
				// These are separate if statements, not else-if, but only the branch whose command
				// matches runs.
				if (e.getActionCommand().compareTo("reportTable") == 0)
				{
					row = reportTable.getSelectedRow();
					row++;
					if (row == reportTable.getRowCount())
					{
						for (int i = 0; i < reportTable.getColumnCount(); i++)
						{
							sb.append("");
						}
						reportTableModel.insertRow(reportTableModel.getRowCount(),
						                           new String[] { sb.toString() });
					}
				}
				if (e.getActionCommand().compareTo("branchTable") == 0)
				{
					row = branchTable.getSelectedRow();
					row++;
					if (row == branchTable.getRowCount())
					{
						for (int i = 0; i < branchTable.getColumnCount(); i++)
						{
							sb.append("");
						}
						branchTableModel.insertRow(branchTableModel.getRowCount(),
						                           new String[] { sb.toString() });
					}
				}
				if (e.getActionCommand().compareTo("batchTable") == 0)
				{
					row = batchTable.getSelectedRow();
					row++;
					if (row == batchTable.getRowCount())
					{
						for (int i = 0; i < batchTable.getColumnCount(); i++)
						{
							sb.append("");
						}
						batchTableModel.insertRow(batchTableModel.getRowCount(),
						                          new String[] { sb.toString() });
					}
				}

			}
			catch (NullPointerException npexp)
			{
				// A null table or model, for example before getGridPane has run, is only logged.
				logger.error("Problem in Adding New Rows" + npexp.getMessage());
			}
		}

	}

}// End of class "CCRBankGridUI"
