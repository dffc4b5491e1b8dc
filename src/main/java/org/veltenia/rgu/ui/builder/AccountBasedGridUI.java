/*
 * Builds and runs the Swing screen where an account-based report is edited as seven grid tabs
 * keyed ARFBAT, ARFRPT, ARFBRC, ARFACC, ARFTRN, ARFINP and ARFLPE. getTableModels makes the
 * models, either parsed from flat files or blank. getGridPane then wraps them in tables and stores
 * both in shared fields, and getButtonPane adds the action buttons, so these calls must come
 * before any listener runs. The inner listeners all read and write those shared fields: save and
 * open move row data through a serialized map of vectors, merge appends newly parsed files to the
 * current rows, and key and structure validation convert the models to value objects and report
 * errors. Only a clean key validation enables the structure validation and Next buttons. Menus
 * built in the constructor switch screens through ReportGenerationApplication.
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
import org.veltenia.rgu.common.util.ErrorUtilAccountBased;
import org.veltenia.rgu.common.util.ResetUtil;
import org.veltenia.rgu.controller.GridViewController;
import org.veltenia.rgu.converter.accountbased.AccountBasedFlatConverter;
import org.veltenia.rgu.converter.blank.AccountBasedBlankGrid;
import org.veltenia.rgu.converter.model2vo.AccountBasedTableModelVOConverter;
import org.veltenia.rgu.create.xml.accountbasedreport.CreateXMLAccountBased;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.ErrorTableModel;
import org.veltenia.rgu.ui.common.GridScrollPane;
import org.veltenia.rgu.ui.common.GridTable;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.validation.accountbased.structure.ValidateStructureAccountBasedReport;
import org.veltenia.rgu.validation.preimport.PreImportValidationCCR;
import org.veltenia.rgu.validation.preschema.PreSchemaValidationAccountBased;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * One instance serves one frame for a whole editing session. The table, model and dialog fields
 * are replaced in place as the user merges, reopens or validates, and every inner listener reads
 * the current field values when its event fires rather than keeping its own copies.
 */
public class AccountBasedGridUI extends GridFrameBuilder {
	/**
	 * Frame that owns the menu bar and that error and success dialogs are shown over; it is also
	 * handed to ReportGenerationApplication when the screen changes.
	 */
	private JFrame jframe;
	/**
	 * Panel that holds the grid and the button panel. Merge and structure validation empty it with
	 * removeAll and then re-add the current components, so anything else placed here is lost on
	 * those actions.
	 */
	private JPanel jContentPane = null;
	private Logger logger = Logger.getLogger(AccountBasedGridUI.class);
	/**
	 * Carries the capture method and file paths in. After a clean key validation it also carries
	 * the value-object map, version, report type and error directory that the Next button
	 * forwards.
	 */
	private ImportFileDetailsVO importFileDetailsVO;
	/**
	 * Next button of the key validation dialog; it is passed through ResetUtil and given its
	 * listener when that dialog is first built.
	 */
	private JButton generateXMLnextButton = new JButton("Next");
	private JPanel generateXMLOptionPanel;
	private GridScrollPane inpPane;
	private GridScrollPane accountPane;
	private GridScrollPane lpePane;
	private JPanel appendOptionPanel;
	private JButton appendButton = null;
	private String reType;
	/**
	 * Models behind the ARFINP, ARFLPE and ARFACC tabs. getGridPane sets them and a merge replaces
	 * them with new objects, while open and load refill the same objects through setDataVector.
	 */
	private DefaultTableModel inpTableModel;
	private DefaultTableModel lpeTableModel;
	private DefaultTableModel accountTableModel;
	/**
	 * Rows of the last structure validation. ErrorMouseAdapter reads columns 2 to 4 of a clicked
	 * row to find the table kind, line number and column name of the error.
	 */
	private ErrorTableModel errorTableModel;
	/**
	 * Merge dialog, built on the first merge click and only shown again after that; null means it
	 * has not been built yet.
	 */
	private JDialog appendFrame = null;
	private JButton accountBrowse = new JButton("Browse");
	/**
	 * Path fields and Browse buttons of the merge dialog; UpdateDataActionListener reads the six
	 * text fields when the dialog's Next button is pressed.
	 */
	private JTextField accountFlatFile = new JTextField(30);
	private JButton nextButton = new JButton("Next");
	private JButton legalpersonBrowse = new JButton("Browse");
	private JTextField legalpersonFlatFile = new JTextField(30);
	private JButton individualBrowse = new JButton("Browse");
	private JTextField individualFlatFile = new JTextField(30);
	/**
	 * Key validation dialog, built lazily like appendFrame. It is disposed after each run but the
	 * reference is kept, so later clicks take the branch that shows it again.
	 */
	private JDialog xmlgenerateFrame = null;
	/**
	 * Built once by getButtonPane and re-added after every rebuild of the content pane, so the
	 * same buttons keep their enabled state across merges and validations.
	 */
	private JPanel buttonPanel;

	ImportOptionsDetailsVO importOptionsDetailsVO;

	/**
	 * Only stores the frame and panel and installs the menu bar. The grid does not exist until
	 * getTableModels and getGridPane are called, so menu actions that touch tables find null
	 * fields before then.
	 */
	public AccountBasedGridUI(JFrame jframe, JPanel jContentPane) {
		this.jframe = jframe;
		this.jContentPane = jContentPane;
		this.jframe.setJMenuBar(getJJMenuBar());
	};

	protected JMenuItem dataCaptureMenuItem;

	protected JMenuItem xmlGenerationMenuItem;

	protected JMenuItem settingMenuItem;

	/**
	 * Next-screen button; getButtonPane creates it disabled, and a key validation with no errors
	 * enables it.
	 */
	protected JButton nxtButton;

	/**
	 * The seven grid tables are rebuilt on every getGridPane call. ErrorMouseAdapter and
	 * LineNumberActionListener look them up through these fields, so they always act on the latest
	 * set.
	 */
	protected GridTable batchTable;

	protected GridTable branchTable;

	protected GridTable reportTable;

	protected GridTable transactionTable;

	protected GridTable inpTable;
	protected GridTable lpeTable;
	protected GridTable accountTable;
	/**
	 * Models shared by the tables, the save and open logic and all validation listeners; each
	 * listener collects them into a fresh map keyed by tab name.
	 */
	protected DefaultTableModel branchTableModel;
	protected GridScrollPane batchPane;
	protected DefaultTableModel batchTableModel;
	/**
	 * Path fields and Browse buttons for the branch, report and transaction files on the merge
	 * dialog. They are protected, unlike the other three pairs.
	 */
	protected JButton branchBrowse = new JButton("Browse");
	protected JTextField branchFlatFile = new JTextField(30);
	protected GridScrollPane branchPane;
	protected JButton reportBrowse = new JButton("Browse");
	protected JTextField reportFlatFile = new JTextField(30);
	protected GridScrollPane reportPane;
	protected DefaultTableModel reportTableModel;
	protected JButton transactionBrowse = new JButton("Browse");
	protected JTextField transactionFlatFile = new JTextField(30);
	protected GridScrollPane transactionPane;
	protected DefaultTableModel transactionTableModel;
	private JTextField batchFlatFile = new JTextField(30);

	@SuppressWarnings("resource")
	public void loadingData(String saveLocation){
		FileInputStream aFIS = null;
		ObjectInputStream aOIS = null;
		try{
			aFIS = new FileInputStream(saveLocation);
			// The filtering stream rejects any class outside the save format. A rejected class
			// surfaces as an IOException in the catches below.
			aOIS = openGridDataStream(aFIS);
			@SuppressWarnings("unchecked")
			HashMap<String, Vector<Vector<String>>> modelMap = (HashMap<String, Vector<Vector<String>>>)aOIS.readObject();
			Vector<Vector<String>> model=modelMap.get("ARFBAT");
			// Column headers always come from the constants and never from the file, so a file
			// saved under an older column list is shown under the current headers.
			Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_BATCH_HEADER));
			// setDataVector replaces rows and headers in the same model object, so the tables and
			// the other listeners keep pointing at valid models.
			batchTableModel.setDataVector(model, vColumnHeader);
			model=modelMap.get("ARFRPT");
			vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_REPORT_HEADER));
			reportTableModel.setDataVector(model, vColumnHeader);
			model=modelMap.get("ARFBRC");
			vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_BRANCH_HEADER));
			branchTableModel.setDataVector(model, vColumnHeader);
			model=modelMap.get("ARFTRN");
			vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_TRN_HEADER));
			transactionTableModel.setDataVector(model, vColumnHeader);
			model=modelMap.get("ARFACC");
			vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER));
			accountTableModel.setDataVector(model, vColumnHeader);
			model=modelMap.get("ARFINP");
			vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_INP_HEADER));
			inpTableModel.setDataVector(model, vColumnHeader);
			model=modelMap.get("ARFLPE");
			vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_LPE_HEADER));
			lpeTableModel.setDataVector(model, vColumnHeader);
			// The models were refilled in place, so these setModel calls attach the same objects
			// again after all seven tabs are loaded.
			batchTable.setModel(batchTableModel);
			reportTable.setModel(reportTableModel);
			branchTable.setModel(branchTableModel);
			transactionTable.setModel(transactionTableModel);
			accountTable.setModel(accountTableModel);
			inpTable.setModel(inpTableModel);
			lpeTable.setModel(lpeTableModel);
			// Stored only once the file has been read, so that a later plain Save writes back to
			// this same file without asking for a path.
			this.saveLocation=saveLocation;
			logger.info("saveLocation="+this.saveLocation);
			this.jframe.setVisible(true);
		}catch(NotSerializableException ioe){
			logger.error("Invalid File To Open"+ioe.getMessage());
			RGSUException noe=new RGSUException("Invalid File To Open");
			noe.showMessage(jframe);
		}catch(FileNotFoundException fnfe){
			logger.error("File To be Open not Found"+fnfe.getMessage());
			RGSUException noe=new RGSUException(" File To Be Open Not Found");
			noe.showMessage(jframe);
		}catch (IOException ioe){
			logger.error("Exception in opening the file."+ioe.getMessage());
			RGSUException noe=new RGSUException("Error in reading file.");
			noe.showMessage(jframe);
		}catch (ClassNotFoundException cfe){
			logger.error("Cannot Open the File.Please Check the File to Open."+cfe.getMessage());
			RGSUException noe=new RGSUException(" Cannot Open the File.Please Check the File to Open.");
			noe.showMessage(jframe);
		}catch (NullPointerException npe){
			logger.error("Problem in getting table model",npe);
			RGSUException noe=new RGSUException("Cannot Open the File.Please Check the File to Open.");
			noe.showMessage(jframe);
		}finally{
			try{
				if(aOIS!=null) aOIS.close();
				if(aFIS!=null) aFIS.close();
			}catch(IOException ioe){
				logger.error(ioe.getMessage());
			}catch(NullPointerException ioe){
				logger.error(ioe.getMessage());
			}
		}
	}

	/**
	 * Returns an object stream that resolves only the four classes a saved grid contains: the map,
	 * the vectors, their String cells and the Object array a Vector serializes its elements in.
	 * Any other class name in the stream throws InvalidClassException before super.resolveClass
	 * loads it. If cells ever hold anything but String, for example an Integer, saving still
	 * succeeds but reopening that file fails with this exception.
	 */
	private ObjectInputStream openGridDataStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				// Names are compared exactly, so an array of String, which appears as
				// [Ljava.lang.String;, or a subclass of HashMap would also be refused.
				if (!Arrays.asList("java.util.HashMap", "java.util.Vector", "java.lang.String", "[Ljava.lang.Object;").contains(name)) {
					throw new InvalidClassException(name, "Unexpected class in grid data file");
				}
				return super.resolveClass(desc);
			}
		};
	}
	
	/**
	 * Merges two maps of the seven tab models key by key. Where newmodelMap has a model, its rows
	 * are combined with the existing model's rows through addDataVector into a fresh model with
	 * the constant headers. Where it has none, the existing model is passed through unchanged. The
	 * result always has all seven keys. An existing model that is null while the new one is not
	 * raises NullPointerException, which is rethrown as RGSUException.
	 */
	public HashMap<String, DefaultTableModel> appendedTableModel(
			HashMap<String, DefaultTableModel> modelMap,
			HashMap<String, DefaultTableModel> newmodelMap) throws RGSUException {
		HashMap<String, DefaultTableModel> returnMap = null;
		DefaultTableModel dm = null;
		try {
			returnMap = new HashMap<String, DefaultTableModel>();
			DefaultTableModel n_btchTblModel = newmodelMap.get("ARFBAT");
			DefaultTableModel n_rpttblModel = newmodelMap.get("ARFRPT");
			DefaultTableModel n_brntblModel = newmodelMap.get("ARFBRC");
			DefaultTableModel n_inpTblModel = newmodelMap.get("ARFINP");
			DefaultTableModel n_lpeTblModel = newmodelMap.get("ARFLPE");
			DefaultTableModel n_trnTblModel = newmodelMap.get("ARFTRN");
			DefaultTableModel n_accTblModel = newmodelMap.get("ARFACC");            
			
			DefaultTableModel e_btchTblModel = modelMap.get("ARFBAT");
			DefaultTableModel e_rpttblModel = modelMap.get("ARFRPT");
			DefaultTableModel e_brntblModel = modelMap.get("ARFBRC");
			DefaultTableModel e_inpTblModel = modelMap.get("ARFINP");
			DefaultTableModel e_lpeTblModel = modelMap.get("ARFLPE");
			DefaultTableModel e_trnTblModel = modelMap.get("ARFTRN");
			DefaultTableModel e_accTblModel = modelMap.get("ARFACC");

			// Existing rows are passed first and new rows second. The result is wrapped in a new
			// DefaultTableModel, so callers must take the merged models from the returned map.
			if (n_accTblModel != null) {
				Vector<Vector<String>> vDataVector = addDataVector(e_accTblModel.getDataVector(),n_accTblModel.getDataVector());
	            Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER));
				dm = new DefaultTableModel(vDataVector, vColumnHeader);
				e_accTblModel = dm;
			}
			returnMap.put("ARFACC", e_accTblModel);					

			if (n_btchTblModel != null) {
				Vector<Vector<String>> vDataVector = addDataVector(e_btchTblModel.getDataVector(),n_btchTblModel.getDataVector());
	            Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_BATCH_HEADER));
				dm = new DefaultTableModel(vDataVector, vColumnHeader);
				e_btchTblModel = dm;
			}
			returnMap.put("ARFBAT", e_btchTblModel);					

			
			if (n_rpttblModel != null) {
				Vector<Vector<String>> vDataVector = addDataVector(e_rpttblModel.getDataVector(),n_rpttblModel.getDataVector());
	            Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_REPORT_HEADER));
	            dm = new DefaultTableModel(vDataVector, vColumnHeader);
				e_rpttblModel = dm;
			}
			returnMap.put("ARFRPT", e_rpttblModel);					
			
			if (n_brntblModel != null) {
				Vector<Vector<String>> vDataVector = addDataVector(e_brntblModel.getDataVector(),n_brntblModel.getDataVector());
	            Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_BRANCH_HEADER));
	            dm = new DefaultTableModel(vDataVector, vColumnHeader);
				e_brntblModel = dm;
			}
			returnMap.put("ARFBRC", e_brntblModel);					

			if (n_inpTblModel != null) {
				Vector<Vector<String>> vDataVector = addDataVector(e_inpTblModel.getDataVector(),n_inpTblModel.getDataVector());
	            Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_INP_HEADER));
				dm = new DefaultTableModel(vDataVector, vColumnHeader);
				e_inpTblModel = dm;
			}
			returnMap.put("ARFINP", e_inpTblModel);
			
			if (n_lpeTblModel != null) {
				Vector<Vector<String>> vDataVector = addDataVector(e_lpeTblModel.getDataVector(),n_lpeTblModel.getDataVector());
	            Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_LPE_HEADER));
				dm = new DefaultTableModel(vDataVector, vColumnHeader);
				e_lpeTblModel = dm;
			}
			returnMap.put("ARFLPE", e_lpeTblModel);
			
			if (n_trnTblModel != null) {
				Vector<Vector<String>> vDataVector = addDataVector(e_trnTblModel.getDataVector(),n_trnTblModel.getDataVector());
	            Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_TRN_HEADER));
				dm = new DefaultTableModel(vDataVector, vColumnHeader);
				e_trnTblModel = dm;
			}
			returnMap.put("ARFTRN", e_trnTblModel);	
			
		}catch(RGSUException aRGSUException){
			throw aRGSUException;
		}catch(NullPointerException npe){
			logger.error(npe.getMessage());
			throw new RGSUException("Problem in Appending Data in Existing Grid Data ");
		}
		return returnMap;
	}

	/**
	 * Greys out and empties the merge dialog's six path fields and disables their Browse buttons;
	 * setText(null) clears a text field. Exceptions are only logged.
	 */
	protected void disableAllImportControls() {
		try {
			branchFlatFile.setEnabled(false);
			branchFlatFile.setText(null);
			branchBrowse.setEnabled(false);
			transactionFlatFile.setEnabled(false);
			transactionFlatFile.setText(null);
			transactionBrowse.setEnabled(false);
			accountFlatFile.setEnabled(false);
			accountFlatFile.setText(null);
			accountBrowse.setEnabled(false);
			individualFlatFile.setEnabled(false);
			individualFlatFile.setText(null);
			individualBrowse.setEnabled(false);
			legalpersonFlatFile.setEnabled(false);
			legalpersonFlatFile.setText(null);
			legalpersonBrowse.setEnabled(false);
			reportFlatFile.setEnabled(false);
			reportFlatFile.setText(null);
			reportBrowse.setEnabled(false);
		} catch (Exception e) {
			logger.error("Problem in disabling import option control"
					+ e.getMessage());
		}

	}

	/**
	 * Enables the same fields and buttons again, plus the merge Next button. Text typed or browsed
	 * earlier is kept.
	 */
	protected void enableImportControls() {
		try {
			branchFlatFile.setEnabled(true);
			branchBrowse.setEnabled(true);
			transactionFlatFile.setEnabled(true);
			transactionBrowse.setEnabled(true);
			branchFlatFile.setEnabled(true);
			branchBrowse.setEnabled(true);
			accountFlatFile.setEnabled(true);
			accountBrowse.setEnabled(true);
			individualFlatFile.setEnabled(true);
			individualBrowse.setEnabled(true);
			legalpersonFlatFile.setEnabled(true);
			legalpersonBrowse.setEnabled(true);
			reportFlatFile.setEnabled(true);
			reportBrowse.setEnabled(true);
			nextButton.setEnabled(true);

		} catch (Exception e) {
			logger.error("Problem in enabling import option control", e);
		}

	}

	private void enableKeyStrokeControls() {
		try {
			// VK_COPY and VK_PASTE are the dedicated Copy and Paste keys found on some keyboards,
			// used with no modifier; they are not Ctrl+C or Ctrl+V.
			KeyStroke Copy = KeyStroke.getKeyStroke(KeyEvent.VK_COPY, 0);
			KeyStroke Paste = KeyStroke.getKeyStroke(KeyEvent.VK_PASTE, 0);
			batchTable.registerKeyboardAction(new TransferCopyActionListener(),
					"Copy", Copy, JComponent.WHEN_FOCUSED);
			batchTable.registerKeyboardAction(
					new TransferPasteActionListener(), "Paste", Paste,
					JComponent.WHEN_FOCUSED);
			batchTable.registerKeyboardAction(new TransferCutActionListener(),
					"Cut", Paste, JComponent.WHEN_FOCUSED);
			// With terminateEditOnFocusLost set, a JTable commits an unfinished cell edit when
			// focus leaves it, so the model holds the typed value before saving or validating.
			batchTable.putClientProperty("terminateEditOnFocusLost",
					Boolean.TRUE);

				reportTable.registerKeyboardAction(
						new TransferCopyActionListener(), "Copy", Copy,
						JComponent.WHEN_FOCUSED);
				reportTable.registerKeyboardAction(
						new TransferPasteActionListener(), "Paste", Paste,
						JComponent.WHEN_FOCUSED);
				reportTable.registerKeyboardAction(
						new TransferCutActionListener(), "Cut", Paste,
						JComponent.WHEN_FOCUSED);
				reportTable.putClientProperty("terminateEditOnFocusLost",
						Boolean.TRUE);
			
				branchTable.registerKeyboardAction(
						new TransferCopyActionListener(), "Copy", Copy,
						JComponent.WHEN_FOCUSED);
				branchTable.registerKeyboardAction(
						new TransferPasteActionListener(), "Paste", Paste,
						JComponent.WHEN_FOCUSED);
				branchTable.registerKeyboardAction(
						new TransferCutActionListener(), "Cut", Paste,
						JComponent.WHEN_FOCUSED);
				branchTable.putClientProperty("terminateEditOnFocusLost",
						Boolean.TRUE);
	

				transactionTable.registerKeyboardAction(
						new TransferCopyActionListener(), "Copy", Copy,
						JComponent.WHEN_FOCUSED);
				transactionTable.registerKeyboardAction(
						new TransferPasteActionListener(), "Paste", Paste,
						JComponent.WHEN_FOCUSED);
				transactionTable.registerKeyboardAction(
						new TransferCutActionListener(), "Cut", Paste,
						JComponent.WHEN_FOCUSED);
				transactionTable.putClientProperty("terminateEditOnFocusLost",
						Boolean.TRUE);


				inpTable.registerKeyboardAction(
						new TransferCopyActionListener(), "Copy", Copy,
						JComponent.WHEN_FOCUSED);
				inpTable.registerKeyboardAction(
						new TransferPasteActionListener(), "Paste", Paste,
						JComponent.WHEN_FOCUSED);
				inpTable.registerKeyboardAction(
						new TransferCutActionListener(), "Cut", Paste,
						JComponent.WHEN_FOCUSED);
				inpTable.putClientProperty("terminateEditOnFocusLost",
						Boolean.TRUE);
				
				
				lpeTable.registerKeyboardAction(
						new TransferCopyActionListener(), "Copy", Copy,
						JComponent.WHEN_FOCUSED);
				lpeTable.registerKeyboardAction(
						new TransferPasteActionListener(), "Paste", Paste,
						JComponent.WHEN_FOCUSED);
				lpeTable.registerKeyboardAction(
						new TransferCutActionListener(), "Cut", Paste,
						JComponent.WHEN_FOCUSED);
				lpeTable.putClientProperty("terminateEditOnFocusLost",
						Boolean.TRUE);
				

				accountTable.registerKeyboardAction(
						new TransferCopyActionListener(), "Copy", Copy,
						JComponent.WHEN_FOCUSED);
				accountTable.registerKeyboardAction(
						new TransferPasteActionListener(), "Paste", Paste,
						JComponent.WHEN_FOCUSED);
				accountTable.registerKeyboardAction(
						new TransferCutActionListener(), "Cut", Paste,
						JComponent.WHEN_FOCUSED);
				accountTable.putClientProperty("terminateEditOnFocusLost",
						Boolean.TRUE);
			
	

		} catch (Exception e) {
			logger.error("Problem in enabling Key Strokes" + e.getMessage());
		}
	}

	/**
	 * Builds a new Edit menu on each call, stores it in the editMenu field and hooks the cut,
	 * copy, paste and delete-rows items to their listeners. A failure is only logged, and whatever
	 * was built so far is still returned.
	 */
	protected JMenu getEditMenu() {
		try {
			this.editMenu = new JMenu();
			this.editMenu.setMnemonic(KeyEvent.VK_E);
			this.editMenu.setText("Edit");
			
			
			// When a font name is not installed, Java falls back to a default logical font, so
			// this still renders where Calibri is absent.
			this.editMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			
			TransferCutActionListener cutListener = new TransferCutActionListener();
			JMenuItem menuItem = getCutMenuItem();
			menuItem.addActionListener(cutListener);
			this.editMenu.add(menuItem);

			TransferCopyActionListener copyListener = new TransferCopyActionListener();
			JMenuItem menuCopyItem = getCopyMenuItem();
			menuCopyItem.addActionListener(copyListener);
			this.editMenu.add(menuCopyItem);

			TransferPasteActionListener pasteListener = new TransferPasteActionListener();
			
			
			
			
			JMenuItem menuPasteItem = getPasteMenuItem();
			menuPasteItem.addActionListener(pasteListener);
			this.editMenu.add(menuPasteItem);
			JMenuItem menuRowDeleteItem = getRowDeleteMenuItem();
			menuRowDeleteItem.addActionListener(new DeleteRows());
			this.editMenu.add(menuRowDeleteItem);
		} catch (Exception e) {
			logger.error("Problem in instantiating Edit Menu", e);
		}
		return this.editMenu;
	}

	/**
	 * Builds a new File menu with Open, Save As and Exit in that order, with Alt+F as its
	 * mnemonic; failures are logged and the menu is still returned.
	 */
	protected JMenu getFileMenu() {
		try {
			this.fileMenu = new JMenu();
			this.fileMenu.setText("File");
			
			this.fileMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			this.fileMenu.setMnemonic(KeyEvent.VK_F);
			
			
			this.fileMenu.add(this.getOpenMenuItem());
			this.fileMenu.add(this.getSaveMenuItem());
			this.fileMenu.add(this.getExitMenuItem());
		} catch (Exception e) {
			logger.error("Problem in instantiating File Menu", e);
		}
		return this.fileMenu;
	}
	
	
	
	
	/**
	 * Builds the tab pane from modelMap and rebinds every shared table and model field, so after a
	 * merge all later listeners see the merged data. Each table gets Enter bound to AddNewRows,
	 * with its own name as the action command, and an Escape handler that releases focus. A
	 * missing model surfaces as NullPointerException and is rethrown as RGSUException.
	 */
	public JTabbedPane getGridPane(HashMap<String, DefaultTableModel> modelMap) throws RGSUException {
		try {
			GridTextPanel textPanel = new GridTextPanel();
			JComponent jtextarea;
			batchTableModel = modelMap.get("ARFBAT");
			reportTableModel = modelMap.get("ARFRPT");
			branchTableModel = modelMap.get("ARFBRC");
			transactionTableModel = modelMap.get("ARFTRN");
			inpTableModel = modelMap.get("ARFINP");
			lpeTableModel = modelMap.get("ARFLPE");
			accountTableModel = modelMap.get("ARFACC");
			// Shared Enter keystroke. The action command strings passed with it below must match
			// the names AddNewRows compares against.
			enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
			
			batchTable = new GridTable(batchTableModel);
			batchTable.getTableHeader().setReorderingAllowed(false);
			
			batchTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			
			
			
			// Condition 0 is the value of JComponent.WHEN_FOCUSED, so this binding works like the
			// others. Unlike the other tables, terminateEditOnFocusLost is not set on the batch
			// table here.
			batchTable.registerKeyboardAction(new AddNewRows(), "batchTable", enter, 0);
			reportTable = new GridTable(reportTableModel);
			reportTable.getTableHeader().setReorderingAllowed(false);
			
			reportTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			
			
			
			reportTable.putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
			reportTable.registerKeyboardAction(new AddNewRows(), "reportTable", enter,
					JComponent.WHEN_FOCUSED);
			
			branchTable = new GridTable(branchTableModel);
			branchTable.getTableHeader().setReorderingAllowed(false);

			
			branchTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			
			branchTable.putClientProperty("terminateEditOnFocusLost",
					Boolean.TRUE);
			branchTable.registerKeyboardAction(new AddNewRows(),
					"branchTable", enter, JComponent.WHEN_FOCUSED);
			
			transactionTable = new GridTable(transactionTableModel);
			transactionTable.getTableHeader().setReorderingAllowed(false);
			transactionTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			transactionTable.putClientProperty(
					"terminateEditOnFocusLost", Boolean.TRUE);
			transactionTable.registerKeyboardAction(new AddNewRows(),
					"transactionTable", enter,
					JComponent.WHEN_FOCUSED);

			inpTable = new GridTable(inpTableModel);
			inpTable.getTableHeader().setReorderingAllowed(false);
			inpTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			inpTable.putClientProperty(
					"terminateEditOnFocusLost", Boolean.TRUE);
			inpTable.registerKeyboardAction(new AddNewRows(),
					"inpTable", enter,
					JComponent.WHEN_FOCUSED);
			
			
			
			lpeTable = new GridTable(lpeTableModel);
			lpeTable.getTableHeader().setReorderingAllowed(false);
			lpeTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			lpeTable.putClientProperty(
					"terminateEditOnFocusLost", Boolean.TRUE);
			lpeTable.registerKeyboardAction(new AddNewRows(),
					"lpeTable", enter,
					JComponent.WHEN_FOCUSED);
			
			accountTable = new GridTable(accountTableModel);
			accountTable.getTableHeader().setReorderingAllowed(false);
			accountTable.getTableHeader().setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			accountTable.putClientProperty(
					"terminateEditOnFocusLost", Boolean.TRUE);
			accountTable.registerKeyboardAction(new AddNewRows(),
					"accountTable", enter,
					JComponent.WHEN_FOCUSED);
			
			
			
			
			
			// Escape makes the table unfocusable, so focus moves off a grid that otherwise keeps
			// Tab for cell navigation. focusLost turns focusability back on so the table can be
			// entered again by click or Tab. The same pair is repeated for each table.
			batchTable.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {

				}

				public void keyPressed(KeyEvent arg0) {
					int key = arg0.getKeyCode();

					if (key == KeyEvent.VK_ESCAPE) {
						batchTable.setFocusable(false);
					}

				}

			});
			batchTable.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent arg0) {
					batchTable.setFocusable(true);
				}

				public void focusGained(FocusEvent arg0) {
				}
			});
			
			reportTable.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {

				}

				public void keyPressed(KeyEvent arg0) {
					int key = arg0.getKeyCode();

					if (key == KeyEvent.VK_ESCAPE) {
						reportTable.setFocusable(false);
					}

				}

			});
			reportTable.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent arg0) {
					reportTable.setFocusable(true);
				}

				public void focusGained(FocusEvent arg0) {
				}
			});
			
			
			branchTable.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {

				}

				public void keyPressed(KeyEvent arg0) {
					int key = arg0.getKeyCode();

					if (key == KeyEvent.VK_ESCAPE) {
						branchTable.setFocusable(false);
					}

				}

			});
			branchTable.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent arg0) {
					branchTable.setFocusable(true);
				}

				public void focusGained(FocusEvent arg0) {
				}
			});
			
			
			transactionTable.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {

				}

				public void keyPressed(KeyEvent arg0) {
					int key = arg0.getKeyCode();

					if (key == KeyEvent.VK_ESCAPE) {
						transactionTable.setFocusable(false);
					}

				}

			});
			transactionTable.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent arg0) {
					transactionTable.setFocusable(true);
				}

				public void focusGained(FocusEvent arg0) {
				}
			});
			
			inpTable.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {

				}

				public void keyPressed(KeyEvent arg0) {
					int key = arg0.getKeyCode();

					if (key == KeyEvent.VK_ESCAPE) {
						inpTable.setFocusable(false);
					}

				}

			});
			inpTable.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent arg0) {
					inpTable.setFocusable(true);
				}

				public void focusGained(FocusEvent arg0) {
				}
			});
			
			lpeTable.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {

				}

				public void keyPressed(KeyEvent arg0) {
					int key = arg0.getKeyCode();

					if (key == KeyEvent.VK_ESCAPE) {
						lpeTable.setFocusable(false);
					}

				}

			});
			lpeTable.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent arg0) {
					lpeTable.setFocusable(true);
				}

				public void focusGained(FocusEvent arg0) {
				}
			});		
			
			accountTable.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {

				}

				public void keyPressed(KeyEvent arg0) {
					int key = arg0.getKeyCode();

					if (key == KeyEvent.VK_ESCAPE) {
						accountTable.setFocusable(false);
					}

				}

			});
			accountTable.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent arg0) {
					accountTable.setFocusable(true);
				}

				public void focusGained(FocusEvent arg0) {
				}
			});				

			
			// Each table sits in its own GridScrollPane, and that pane rather than the bare table
			// goes into the tab panel.
			batchPane = new GridScrollPane(batchTable);
			reportPane = new GridScrollPane(reportTable);
			branchPane = new GridScrollPane(branchTable);
			transactionPane = new GridScrollPane(transactionTable);
			inpPane = new GridScrollPane(inpTable);
			lpePane = new GridScrollPane(lpeTable);
			accountPane = new GridScrollPane(accountTable);

			// Tabs are added in the order ARFBAT, ARFRPT, ARFBRC, ARFACC, ARFTRN, ARFINP, ARFLPE.
			// ErrorMouseAdapter selects tabs by index 0 to 6 in that same order, so both must
			// change together.
			gridPane = new GridPane();
			gridPane.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
			
			
			
			Icon icon = null;
			
			jtextarea = textPanel.makeTextPanel("ARFBAT");
			// The first three panels ask for 1500 by 500 and the last four for 780 by 300. The
			// visible area is set by the caller's setSize on the tab pane.
			jtextarea.setPreferredSize(new Dimension(1500, 500));
			jtextarea.add(batchPane);
			// The icon is null, so the tab shows only its key; the last argument is the tooltip.
			gridPane.addTab("ARFBAT", icon, jtextarea, "Batch Data");
			
			jtextarea = textPanel.makeTextPanel("ARFRPT");
			jtextarea.setPreferredSize(new Dimension(1500, 500));
			jtextarea.add(reportPane);
			gridPane.addTab("ARFRPT", icon, jtextarea, "Report Data");
			
			jtextarea = textPanel.makeTextPanel("ARFBRC");
			jtextarea.setPreferredSize(new Dimension(1500, 500));
			jtextarea.add(branchPane);
			gridPane.addTab("ARFBRC", icon, jtextarea, "Branch Data");
			
			
			jtextarea = textPanel.makeTextPanel("ARFACC");
			jtextarea.setPreferredSize(new Dimension(780, 300));
			jtextarea.add(accountPane);
			gridPane.addTab("ARFACC", icon, jtextarea, "Account Data");
			
			jtextarea = textPanel.makeTextPanel("ARFTRN");
			jtextarea.setPreferredSize(new Dimension(780, 300));
			jtextarea.add(transactionPane);
			gridPane.addTab("ARFTRN", icon, jtextarea, "Transaction Data");
			

			jtextarea = textPanel.makeTextPanel("ARFINP");
			jtextarea.setPreferredSize(new Dimension(780, 300));
			jtextarea.add(inpPane);
			gridPane.addTab("ARFINP", icon, jtextarea, "INP Data");
			
			
			jtextarea = textPanel.makeTextPanel("ARFLPE");
			jtextarea.setPreferredSize(new Dimension(780, 300));
			jtextarea.add(lpePane);
			gridPane.addTab("ARFLPE", icon, jtextarea, "LPE Data");
			
		} catch (NullPointerException e) {
			logger.error("Problem in Displaying Data into Grid", e);
			throw new RGSUException("Problem in Displaying Data into Grid");
		}
		return gridPane;
	}

	JButton lineNumButton = null;

	JButton preschemaButton = null;



	JButton structureButton = null;

	JButton saveButton = null;

	/**
	 * Image URLs for the buttons, looked up on the class path by getButtonPane.
	 */
	URL saveUrl = null;

	URL reGenLineNumUrl = null;

	URL keyValidationUrl = null;

	URL mergeGridDataUrl = null;

	URL stucturalValUrl = null;

	URL nextUrl = null;

	URL browseUrl = null;

	/**
	 * Path of the last opened or saved grid file. While it is null, a plain Save asks for a
	 * location. Paths chosen in Save As get .ser appended unless they end with it, while paths
	 * chosen in Open are kept exactly as picked.
	 */
	String saveLocation = null;

	/**
	 * Context class loader used to find images on the class path; getResource returns null for a
	 * missing image.
	 */
	ClassLoader classLoader = null;
	URL reportImage = null;

	/**
	 * Constraints object reused cell by cell while the key validation dialog is laid out.
	 */
	GridBagConstraints importGridBagConstraints = null;

	JLabel lable = null;

	/**
	 * Builds the button strip and stores importFileDetailsVO for the Next and validation
	 * listeners. The layout is null, so positions are absolute: regenerate at (130,1) and merge at
	 * (130,39) in one column, key validation at (380,1) and structure validation at (380,39) in
	 * the next, Next at (620,19) and the small save button at (40,22). Structure validation and
	 * Next start disabled.
	 */
	public JPanel getButtonPane(ImportFileDetailsVO importFileDetailsVO) throws RGSUException {
		classLoader = Thread.currentThread().getContextClassLoader();
		this.importFileDetailsVO = importFileDetailsVO;
		this.buttonPanel = new JPanel();
		this.buttonPanel.setLayout(null);
		reGenLineNumUrl = classLoader.getResource("images/btn_regenerate.gif");
		lineNumButton = new JButton(new ImageIcon(reGenLineNumUrl));
		lineNumButton.setBorder(new OvalBorder());

		lineNumButton.setSize(168, 26);
		lineNumButton.setLocation(130, 1);
		lineNumButton.setToolTipText("Regenerate line number in sequence");
		// Focus is shown by swapping the oval border colour: red while focused and grey after. The
		// same pattern repeats for each button below.
		lineNumButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent arg0) {
				lineNumButton.setBorder(new OvalBorder(6, 6, Color.gray,
						Color.gray));
			}

			public void focusGained(FocusEvent arg0) {
				lineNumButton.setBorder(new OvalBorder(6, 6, Color.red,
						Color.red));
			}
		});        lineNumButton.addKeyListener(new LineNumberActionListener());
		lineNumButton.addActionListener(new LineNumberActionListener());

		this.buttonPanel.add(lineNumButton);

		keyValidationUrl = classLoader
				.getResource("images/btn_keyvalidation.gif");
		preschemaButton = new JButton(new ImageIcon(keyValidationUrl));

		preschemaButton.setBorder(new OvalBorder());
		preschemaButton
				.setToolTipText("Check primary and foreign key validations");
		preschemaButton.setSize(168, 26);
		preschemaButton.setLocation(380, 1);
		preschemaButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent arg0) {
				preschemaButton.setBorder(new OvalBorder(6, 6, Color.gray,
						Color.gray));
			}

			public void focusGained(FocusEvent arg0) {
				preschemaButton.setBorder(new OvalBorder(6, 6, Color.red,
						Color.red));
			}
		});
		// The key validation button only opens the error-directory dialog. The actual check runs
		// from that dialog's Next button.
		preschemaButton.addKeyListener(new SelectXmlSaveDirectoryActionListener());
		preschemaButton.addActionListener(new SelectXmlSaveDirectoryActionListener());
		this.buttonPanel.add(preschemaButton);

		stucturalValUrl = classLoader
				.getResource("images/btn_structuralvalidations.gif");
		structureButton = new JButton(new ImageIcon(stucturalValUrl));
		structureButton.setBorder(new OvalBorder());
		structureButton
				.setToolTipText("Check mandatory and data type validations");
		structureButton.setSize(168, 26);
		structureButton.setLocation(380, 39);
		// Stays disabled until PreXMLGenerationCheckActionListener finds no key errors.
		structureButton.setEnabled(false);
		structureButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent arg0) {
				structureButton.setBorder(new OvalBorder(6, 6, Color.gray,
						Color.gray));
			}

			public void focusGained(FocusEvent arg0) {
				structureButton.setBorder(new OvalBorder(6, 6, Color.red,
						Color.red));
			}
		});
		structureButton.addKeyListener(new StructureValidationListener());
		structureButton.addActionListener(new StructureValidationListener());
		this.buttonPanel.add(structureButton);

		mergeGridDataUrl = classLoader.getResource("images/btn_merge.gif");
		appendButton = new JButton(new ImageIcon(mergeGridDataUrl));
		appendButton.setBorder(new OvalBorder());
		appendButton.setToolTipText("Merge text files");
		appendButton.setSize(168, 26);
		appendButton.setLocation(130, 39);
		appendButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent arg0) {
				appendButton.setBorder(new OvalBorder(6, 6, Color.gray,
						Color.gray));
			}

			public void focusGained(FocusEvent arg0) {
				appendButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		appendButton.addKeyListener(new AppendDataActionListener());
		appendButton.addActionListener(new AppendDataActionListener());
		this.buttonPanel.add(appendButton);
		
		nextUrl = classLoader.getResource("images/btn_next.gif");
		nxtButton = new JButton(new ImageIcon(nextUrl));
		nxtButton.setBorder(new OvalBorder());
		nxtButton.setToolTipText("Go to next screen");
		nxtButton.setSize(68, 26);
		nxtButton.setLocation(620, 19);
		nxtButton.setEnabled(false);		
		nxtButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent arg0) {
				nxtButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
			}
			public void focusGained(FocusEvent arg0) {
				nxtButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
			}
		});
		nxtButton.addKeyListener(new NextButtonListener());
		nxtButton.addActionListener(new NextButtonListener());
		
		buttonPanel.add(nxtButton);

		saveUrl = classLoader.getResource("images/save_menu.png");
		saveButton = new JButton(new ImageIcon(saveUrl));
		saveButton.setToolTipText("Save the data");
		// The action command Save makes SaveActionListener reuse saveLocation when one is known,
		// unlike the SaveAs command from the menu.
		saveButton.setActionCommand("Save");
		saveButton.setSize(20, 20);
		saveButton.setLocation(40, 22);
		saveButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent arg0) {
				saveButton.setBorder(new LineBorder(Color.gray));
			}

			public void focusGained(FocusEvent arg0) {
				saveButton.setBorder(new LineBorder(Color.red));
			}
		});
		saveButton.addKeyListener(new SaveActionListener());
		saveButton.addActionListener(new SaveActionListener());
		this.buttonPanel.add(saveButton);
		
		return this.buttonPanel;
	}

	/**
	 * Called from the constructor; menus appear left to right in the order added. Every getter
	 * makes fresh menu objects except the Reset item, which is kept once it has been created.
	 */
	protected JMenuBar getJJMenuBar() {
		try {
			this.jJMenuBar = new JMenuBar();
			this.jJMenuBar.add(this.getFileMenu());
			this.jJMenuBar.add(this.getEditMenu());
			this.jJMenuBar.add(getApplicationUtility());
			this.jJMenuBar.add(this.getHelpMenu());
			
		} catch (Exception e) {
			logger.error("Problem in instantiating Menu Bar", e);
		}
		return this.jJMenuBar;
	}
	protected JMenuItem getOpenMenuItem() {
		try {
			this.openMenu = new JMenuItem();
			this.openMenu.setText("Open");
			
			this.openMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			
			// Ctrl+O with onKeyRelease set to true, so the item fires when the keys are released
			// rather than when they are pressed.
			this.openMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
					ActionEvent.CTRL_MASK, true));
			URL imgURL = Thread.currentThread().getContextClassLoader()
			.getResource("images/Open.png");
			ImageIcon form = new ImageIcon(imgURL);
			this.openMenu.setIcon(form);
			this.openMenu.addActionListener(new openActionListener());

		} catch (Exception e) {
			logger.error("Problem in instantiating Save MenuItem", e);
		}
		return this.openMenu;
	}
	
	/**
	 * Created only on the first call, so later calls to getApplicationUtility reuse the same item
	 * and listener. Choosing Reset strips and detaches this screen's menu bar, then calls
	 * getBackJFrame with 0. Any exception there is shown as an error dialog and not logged.
	 */
	private JMenuItem getReStartMenuItem() {
		try {
			if (this.restartMenuItem == null) {
				this.restartMenuItem = new JMenuItem();
				this.restartMenuItem.setText("Reset");
				
				this.restartMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
				
				URL imgURL = Thread.currentThread().getContextClassLoader()
						.getResource("images/Log Out.png");
				ImageIcon form = new ImageIcon(imgURL);
				this.restartMenuItem.setIcon(form);
				this.restartMenuItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						try {
							ReportGenerationApplication rga = new ReportGenerationApplication();
							// The menu bar is emptied and removed first so the next screen does
							// not keep these menus. updateComponentTreeUI then reinstalls the
							// look-and-feel delegates across the frame.
							jJMenuBar.removeAll();
							jframe.remove(jJMenuBar);
							SwingUtilities.updateComponentTreeUI(jframe);
							rga.getBackJFrame(jframe, 0);
						} catch (Exception e) {
							JOptionPane.showMessageDialog(jframe,
									"Problem in Restart Utility.", "Error",
									JOptionPane.ERROR_MESSAGE);
						}
					}
				});
			}
		} catch (Exception e) {
			logger.error("Problem in Restart Utility", e);
		}
		return this.restartMenuItem;
	}

	/**
	 * Labelled Save As, with the action command SaveAs, so SaveActionListener always asks for a
	 * path. Ctrl+S fires it when the keys are released.
	 */
	protected JMenuItem getSaveMenuItem() {
		try {
			this.saveMenu = new JMenuItem();
			this.saveMenu.setText("Save As..");
			this.saveMenu.setActionCommand("SaveAs");

			this.saveMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			
			this.saveMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
					ActionEvent.CTRL_MASK, true));
			URL imgURL = Thread.currentThread().getContextClassLoader()
					.getResource("images/save.png");
			ImageIcon form = new ImageIcon(imgURL);
			this.saveMenu.setIcon(form);
			this.saveMenu.addActionListener(new SaveActionListener());

		} catch (Exception e) {
			logger.error("Problem in instantiating Save MenuItem", e);
		}
		return this.saveMenu;
	}

	/**
	 * Hands the session to the next screen. The content pane is stored on importFileDetailsVO,
	 * which after a clean key validation already holds the value-object map and report type.
	 * getNextJFrame is then called with 1 and "yes".
	 */
	class NextButtonListener implements ActionListener,KeyListener {
		public void doIt() {
			importFileDetailsVO.setParentpanel(jContentPane);
			ReportGenerationApplication rga = new ReportGenerationApplication();
			rga.getNextJFrame(jframe, 1, "yes", importFileDetailsVO);
		}
		public void actionPerformed(ActionEvent arg0) {
			doIt();
		}
		public void keyTyped(KeyEvent e) {
		}
		public void keyReleased(KeyEvent e) {
		}
		public void keyPressed(KeyEvent e) {
	    	int key=e.getKeyCode();
	    	if (key == KeyEvent.VK_ENTER) {
	    		doIt();
	    	}
		}
	}
 
	/**
	 * Rebuilds an ImportOptionsDetailsVO from the current session, fixed to ACCOUNTBASED version
	 * 2.0, and reopens the matching entry screen. For Import Text it opens the file chooser, and
	 * for manual text entry it opens the capture screen. Any other capture method does nothing.
	 * Both comparisons ignore case.
	 */
	class BackButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			ImportOptionsDetailsVO importOptionsDetailsVO = new ImportOptionsDetailsVO();
			importOptionsDetailsVO.setParentpanel(jContentPane);
			importOptionsDetailsVO.setFrame(jframe);
			importOptionsDetailsVO.setReportType("ACCOUNTBASED");
			importOptionsDetailsVO.setVersion("2.0");
			importOptionsDetailsVO.setLeftpanel(importFileDetailsVO.getLeftPanel());
			importOptionsDetailsVO.setRightpanel(importFileDetailsVO.getRightPanel());
			importOptionsDetailsVO.setImagePanel(importFileDetailsVO.getImagePanel());
			importOptionsDetailsVO.setReportingFormat(importFileDetailsVO.getReportingFormat());
			// The panels and reporting format are copied over so the screen being reopened is
			// placed in the same frame layout.
			if(importFileDetailsVO.getDataCaptureMethod().equalsIgnoreCase("Import Text")){
				importOptionsDetailsVO.setDataCaptureMethod("Import Text");
				FileChooserUI browseFiles = new FileChooserUI(importOptionsDetailsVO);
				browseFiles.getImportXMLReport();
			}else if(importFileDetailsVO.getDataCaptureMethod().equalsIgnoreCase("Data entry in Text files version 2.0")){
				importOptionsDetailsVO.setDataCaptureMethod("Data entry in Text files version 2.0");
				AccountAndTransBasedCaptureUI batchCapture = new AccountAndTransBasedCaptureUI(
						importOptionsDetailsVO);
				batchCapture.getAccountAndTransBasedView();
				}
			}
	}

	/**
	 * Produces the seven models keyed by tab name. For Import Text, each file path on
	 * importFileDetailsVO goes through AccountBasedFlatConverter, and the first converter that
	 * throws RGSUException aborts the whole call after logging it. For manual entry or Import
	 * Saved Text, every tab starts as a blank model from AccountBasedBlankGrid. Any other method
	 * returns null. A null capture method is reported as RGSUException.
	 */
	public HashMap<String, DefaultTableModel> getTableModels(
			ImportFileDetailsVO importFileDetailsVO) throws RGSUException {
		// The argument replaces the shared importFileDetailsVO field, so whatever VO was passed
		// here is the one that later Next and validation steps read.
		this.importFileDetailsVO=importFileDetailsVO;
		String dataCaptureMethod = importFileDetailsVO.getDataCaptureMethod();
		reType = importFileDetailsVO.getReType();
		HashMap<String, DefaultTableModel> modelMap = null;
		try {
			if (dataCaptureMethod.equalsIgnoreCase("Import Text")) {
				modelMap = new HashMap<String, DefaultTableModel>();
				try {
					logger.info("In AccountBasedGridUI getTableModels mathod.....");
					// Each file is parsed in its own try so the log names the step, but every
					// failure is rethrown, so the partly filled map is never returned.
					modelMap.put("ARFBAT", new AccountBasedFlatConverter().getBatchTableModel(importFileDetailsVO.getBatchFile()));
				} catch (RGSUException ae) {
					logger.error("Problem in getting table model"+ae.getMessage());
					throw ae;
				}
				try {
					modelMap.put("ARFRPT", new AccountBasedFlatConverter().getReportTableModel(importFileDetailsVO.getReportFile()));			
				} catch (RGSUException ae) {
					logger.error("Problem in getting table model"+ae.getMessage());
					throw ae;
				}
				try {
					modelMap.put("ARFBRC", new AccountBasedFlatConverter().getBranchTableModel(importFileDetailsVO.getBranchFile()));
				} catch (RGSUException ae) {
					logger.error("Problem in getting table model"+ae.getMessage());
					throw ae;
				}
				try {
					modelMap.put("ARFTRN", new AccountBasedFlatConverter().getTransactionTableModel(importFileDetailsVO.getTransactionFile()));
				} catch (RGSUException ae) {
					logger.error("Problem in getting table model"+ae.getMessage());
					throw ae;
				}
				try {
					modelMap.put("ARFINP", new AccountBasedFlatConverter().getINPTableModel(importFileDetailsVO.getIndividualFile()));
				} catch (RGSUException ae) {
					logger.error("Problem in getting table model"+ae.getMessage());
					throw ae;
				}
				try {
					modelMap.put("ARFLPE", new AccountBasedFlatConverter().getLPETableModel(importFileDetailsVO.getLegalPersonFile()));
				} catch (RGSUException ae) {
					logger.error("Problem in getting table model"+ae.getMessage());
					throw ae;
				}
				try {
					modelMap.put("ARFACC", new AccountBasedFlatConverter().getAccountTableModel(importFileDetailsVO.getAccountFile()));
				} catch (RGSUException ae) {
					logger.error("Problem in getting table model"+ae.getMessage());
					throw ae;
				}
			} else if (dataCaptureMethod.equalsIgnoreCase("Data entry in Text files version 2.0") || dataCaptureMethod.equalsIgnoreCase("Import Saved Text")) {
				modelMap = new HashMap<String, DefaultTableModel>();
				
				modelMap.put("ARFBAT", new AccountBasedBlankGrid().getBatchTableModel());
				modelMap.put("ARFRPT", new AccountBasedBlankGrid().getReportTableModel());
				modelMap.put("ARFBRC", new AccountBasedBlankGrid().getBranchTableModel());
				modelMap.put("ARFTRN", new AccountBasedBlankGrid().getTransactionTableModel());
				modelMap.put("ARFINP", new AccountBasedBlankGrid().getINPTableModel());
				modelMap.put("ARFLPE", new AccountBasedBlankGrid().getLPETableModel());
				modelMap.put("ARFACC", new AccountBasedBlankGrid().getAccountTableModel());
			}
			return modelMap;
		} catch (NullPointerException npe) {
			logger.error("Problem in making Grid table" + npe.getMessage());
			throw new RGSUException("Problem in making Grid table");
		}

	}

	/**
	 * Writes all seven tabs as one HashMap from tab key to row vectors using Java serialization,
	 * the format that loadingData and openActionListener read back. SaveAs always asks for a path.
	 * Save asks only while saveLocation is null. Cancelling the prompt leaves the hidden text
	 * field empty and returns before anything is written.
	 */
	public class SaveActionListener implements ActionListener,KeyListener {
		public void doIt(String actionCommand){
			logger.debug("Saving grid data in to file.");
			HashMap<String, Vector<Vector<String>>> modelMap = new HashMap<String, Vector<Vector<String>>>();
			String[][] prevFilterVal = null;
			FileOutputStream aFOS = null;
			ObjectOutputStream aOOS = null;
			// Hidden field that only receives the path picked in the GetFileSaveLocation dialog.
			JTextField jtextF = new JTextField(40);
			if (actionCommand.equalsIgnoreCase("SaveAs")) {
				prevFilterVal = null;
				jtextF.setVisible(false);
				GetFileSaveLocation getFile = new GetFileSaveLocation(jtextF);
				getFile.actionPerformed();
				if ((jtextF.getText() == null)|| jtextF.getText().equalsIgnoreCase("")) {
					return;
				}
			}else if(saveLocation==null){
				prevFilterVal = null;
				jtextF.setVisible(false);
				GetFileSaveLocation getFile = new GetFileSaveLocation(jtextF);
				getFile.actionPerformed();
				if ((jtextF.getText() == null)|| jtextF.getText().equalsIgnoreCase("")) {
					return;
				}
			}
			try {
				// Example: picking reports/grid stores reports/grid.ser in saveLocation, so the
				// next plain Save overwrites that file. When no prompt was shown, the field is
				// empty and the existing saveLocation is used as it is.
				if ((jtextF.getText() != null) && (!jtextF.getText().equalsIgnoreCase(""))) {
					saveLocation = jtextF.getText().toLowerCase().endsWith(".ser") ? jtextF.getText()
							: jtextF.getText().concat(".").concat("ser");
				}
				aFOS = new FileOutputStream(saveLocation);					    		
				aOOS = new ObjectOutputStream(aFOS);
				// The data vectors are taken straight from the live models, so exactly what the
				// tables hold is written. Any cell that is not a String will be refused by
				// openGridDataStream when the file is reopened.
				Vector<Vector<String>> vDataVector1=batchTableModel.getDataVector();
				Vector<Vector<String>> vDataVector2=reportTableModel.getDataVector();
				Vector<Vector<String>> vDataVector3=branchTableModel.getDataVector();
				Vector<Vector<String>> vDataVector4=accountTableModel.getDataVector();
				Vector<Vector<String>> vDataVector5=transactionTableModel.getDataVector();
				Vector<Vector<String>> vDataVector6=inpTableModel.getDataVector();
				Vector<Vector<String>> vDataVector7=lpeTableModel.getDataVector();
				modelMap.put("ARFBAT", vDataVector1);
				modelMap.put("ARFRPT", vDataVector2);
				modelMap.put("ARFBRC", vDataVector3);
				modelMap.put("ARFACC", vDataVector4);
				modelMap.put("ARFTRN", vDataVector5);
				modelMap.put("ARFLPE", vDataVector7);
				modelMap.put("ARFINP", vDataVector6);
				// One writeObject call serializes the whole map, so on reading a single readObject
				// returns all seven tabs.
				aOOS.writeObject(modelMap);
				logger.info("Grid Data saved in to file.");
				JOptionPane.showMessageDialog(jframe, "Grid Data Saved.",
				"Success", JOptionPane.INFORMATION_MESSAGE);
				
			} catch (NotSerializableException ioe) {
				logger.error("Grid Data Cannot Be Saved."+ioe.getMessage());
				RGSUException noe = new RGSUException("Grid Data Cannot Be Saved");
				noe.showMessage(jframe);
			} catch (FileNotFoundException fnfe) {
				logger.error("Grid Data Cannot Be Saved"+fnfe.getMessage());
				RGSUException noe = new RGSUException(" Grid Data Cannot Be Saved");
				noe.showMessage(jframe);
			} catch (WriteAbortedException ioe) {
				logger.error("Grid Data Cannot Be Saved."+ioe.getMessage());
				RGSUException noe = new RGSUException(" Exception in Saving the Grid Data.");
				noe.showMessage(jframe);
			} catch (IOException ioe) {
				logger.error("Grid Data Cannot Be Saved."+ioe.getMessage());
				RGSUException noe = new RGSUException(" Exception in Saving the Grid Data.");
				noe.showMessage(jframe);
			} catch (NullPointerException npe) {
				logger.error("Grid Data Cannot Be Saved.",npe);
				RGSUException noe = new RGSUException("Problem in Saving the Grid Data");
				noe.showMessage(jframe);
			}finally{
				try{
						aOOS.close();
						aFOS.close();
				}catch(IOException ioe){
					logger.error(ioe.getMessage());
				}catch(NullPointerException ioe){
					logger.error(ioe.getMessage());
				}
			}
	    }
		/**
		 * The action command separates Save from Save As: the toolbar button sends Save and the
		 * menu item sends SaveAs.
		 */
		public void actionPerformed(ActionEvent event) {
			String btnString = event.getActionCommand();
			doIt(btnString);
		}
		public void keyTyped(KeyEvent e) {
			
		}
		public void keyReleased(KeyEvent e) {
			
		}
		public void keyPressed(KeyEvent e) {
	    	int key=e.getKeyCode();
	    	if (key == KeyEvent.VK_ENTER) {
	    		// Enter on the focused save button always does a plain Save.
	    		doIt("Save");
	    	}
			
		}
	}

	/**
	 * Lets the user pick a saved grid file and loads it into the current models, the same way
	 * loadingData does but with the path chosen in a dialog. An empty choice leaves the grid and
	 * saveLocation unchanged. The picked path is kept without adding .ser, so a following plain
	 * Save overwrites that same file.
	 */
	public class openActionListener implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			JTextField jtextF = new JTextField(40);
			jtextF.setVisible(false);
			
			FileInputStream aFIS = null;
			ObjectInputStream aOIS = null;
			GetFileOpenLocation getFile = new GetFileOpenLocation(jtextF);
			getFile.actionPerformed(arg0);
			try {
				if ((jtextF.getText() != null) && (!jtextF.getText().equalsIgnoreCase(""))) {
					aFIS = new FileInputStream(jtextF.getText());
					// The same class filter as loadingData applies, so only files in the
					// saved-grid format open.
					aOIS = openGridDataStream(aFIS);
					@SuppressWarnings("unchecked")
					HashMap<String, Vector<Vector<String>>> modelMap = (HashMap<String, Vector<Vector<String>>>)aOIS.readObject();
					Vector<Vector<String>> model=modelMap.get("ARFBAT");
					Vector<String> vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_BATCH_HEADER));
					batchTableModel.setDataVector(model, vColumnHeader);
					model=modelMap.get("ARFRPT");
					vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_REPORT_HEADER));
					reportTableModel.setDataVector(model, vColumnHeader);
					model=modelMap.get("ARFBRC");
					vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_BRANCH_HEADER));
					branchTableModel.setDataVector(model, vColumnHeader);
					model=modelMap.get("ARFTRN");
					vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_TRN_HEADER));
					transactionTableModel.setDataVector(model, vColumnHeader);
					model=modelMap.get("ARFACC");
					vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER));
					accountTableModel.setDataVector(model, vColumnHeader);
					model=modelMap.get("ARFINP");
					vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_INP_HEADER));
					inpTableModel.setDataVector(model, vColumnHeader);
					model=modelMap.get("ARFLPE");
					vColumnHeader = new Vector<String>(Arrays.asList(UtilityConstants.ACCOUNTBASED_LPE_HEADER));
					lpeTableModel.setDataVector(model, vColumnHeader);
					batchTable.setModel(batchTableModel);
					reportTable.setModel(reportTableModel);
					branchTable.setModel(branchTableModel);
					transactionTable.setModel(transactionTableModel);
					accountTable.setModel(accountTableModel);
					inpTable.setModel(inpTableModel);
					lpeTable.setModel(lpeTableModel);
					saveLocation=jtextF.getText();
					jframe.setVisible(true);
				}
			}catch(NotSerializableException ioe){
				logger.error("Invalid File To Open"+ioe.getMessage());
				RGSUException noe=new RGSUException("Invalid File To Open");
				noe.showMessage(jframe);
			}catch(FileNotFoundException fnfe){
				logger.error("File To be Open not Found"+fnfe.getMessage());
				RGSUException noe=new RGSUException(" File To Be Open Not Found");
				noe.showMessage(jframe);
			}catch (IOException ioe){
				logger.error("Exception in opening the file."+ioe.getMessage());
				RGSUException noe=new RGSUException("Error in reading file.");
				noe.showMessage(jframe);
			}catch (ClassNotFoundException cfe){
				logger.error("Cannot Open the File.Please Check the File to Open."+cfe.getMessage());
				RGSUException noe=new RGSUException(" Cannot Open the File.Please Check the File to Open.");
				noe.showMessage(jframe);
			}catch (NullPointerException npe){
				logger.error("Problem in getting table model",npe);
				RGSUException noe=new RGSUException("Cannot Open the File.Please Check the File to Open.");
				noe.showMessage(jframe);
			}finally{
				try{
					if(aOIS!=null) aOIS.close();
					if(aFIS!=null) aFIS.close();
				}catch(IOException ioe){
					logger.error(ioe.getMessage());
				}catch(NullPointerException ioe){
					logger.error(ioe.getMessage());
				}
			} 
	    }
	}

	/**
	 * Builds the Utility menu with Reset, Data Capture, XML Generation and Settings in that order;
	 * Alt+U opens it.
	 */
	protected JMenu getApplicationUtility() {
		try {
			this.toolMenu = new JMenu();
			this.toolMenu.setText("Utility");
			this.toolMenu.setMnemonic(KeyEvent.VK_U);
			
			this.toolMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			
			this.toolMenu.add(getReStartMenuItem());
			this.toolMenu.add(getDataCapture());
			this.toolMenu.add(getXMLGeneration());
			this.toolMenu.add(getSetting());
		} catch (Exception e) {
			logger.error("Problem in instantiating Tools Menu", e);
		}
		return this.toolMenu;
	}

	/**
	 * Calls getBackJFrame with 0, the same argument Reset passes, but leaves this screen's menu
	 * bar in place.
	 */
	protected JMenuItem getDataCapture() {
		try {
			this.dataCaptureMenuItem = new JMenuItem();
			this.dataCaptureMenuItem.setText("Data Capture");
			
			this.dataCaptureMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			
			this.dataCaptureMenuItem.setEnabled(true);
			URL imgURL = Thread.currentThread().getContextClassLoader()
					.getResource("images/data_entry_menu.gif");
			ImageIcon form = new ImageIcon(imgURL);
			this.dataCaptureMenuItem.setIcon(form);
			this.dataCaptureMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					try {
						ReportGenerationApplication rga = new ReportGenerationApplication();
						SwingUtilities.updateComponentTreeUI(jframe);
						rga.getBackJFrame(jframe, 0);

					} catch (Exception e) {
						JOptionPane.showMessageDialog(jframe,
								"Problem in Data Capture Menu Item.", "Error",
								JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		} catch (Exception e) {
			logger.error("Problem in instantiating generateXMLMenuItem", e);
		}
		return this.dataCaptureMenuItem;
	}

	/**
	 * Same pattern as Data Capture, but passes 1 to getBackJFrame; any failure is shown as an
	 * error dialog.
	 */
	protected JMenuItem getXMLGeneration() {
		try {
			this.xmlGenerationMenuItem = new JMenuItem();
			this.xmlGenerationMenuItem.setText("XML Generation");
			
			this.xmlGenerationMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			
			this.xmlGenerationMenuItem.setEnabled(true);
			URL imgURL = Thread.currentThread().getContextClassLoader()
					.getResource("images/xml_gen_menu.gif");
			ImageIcon form = new ImageIcon(imgURL);
			this.xmlGenerationMenuItem.setIcon(form);
			this.xmlGenerationMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					try {
						ReportGenerationApplication rga = new ReportGenerationApplication();
						SwingUtilities.updateComponentTreeUI(jframe);
						rga.getBackJFrame(jframe, 1);
						
					} catch (Exception e) {
						JOptionPane.showMessageDialog(jframe,
								"Problem in XML Generation Menu Item.", "Error",
								JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		} catch (Exception e) {
			logger.error("Problem in instantiating structureMenuItem", e);
		}
		return this.xmlGenerationMenuItem;
	}

	/**
	 * Same pattern again, passing 2 to getBackJFrame.
	 */
	protected JMenuItem getSetting() {
		try {
			this.settingMenuItem = new JMenuItem();
			this.settingMenuItem.setText("Settings");
			
			this.settingMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
			
			this.settingMenuItem.setEnabled(true);
			URL imgURL = Thread.currentThread().getContextClassLoader()
					.getResource("images/setting_menu_img.gif");
			ImageIcon form = new ImageIcon(imgURL);
			this.settingMenuItem.setIcon(form);
			this.settingMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					try {
						ReportGenerationApplication rga = new ReportGenerationApplication();
						SwingUtilities.updateComponentTreeUI(jframe);
						rga.getBackJFrame(jframe, 2);

					} catch (Exception e) {
						JOptionPane.showMessageDialog(jframe,
								"Problem in Setting Menu Item.", "Error",
								JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		} catch (Exception e) {
			logger.error("Problem in instantiating structureMenuItem", e);
		}
		return this.settingMenuItem;
	}
	
	
	/**
	 * Creates a fresh View menu on each call with only its text set and no items.
	 */
	protected JMenu getViewMenu() {
		try {
			this.viewMenu = new JMenu();
			this.viewMenu.setText("View");
		} catch (Exception e) {
			logger.error("Problem in instantiating View Menu", e);
		}
		return this.viewMenu;
	}
	

	/**
	 * Runs the merge from the merge dialog's Next button. It parses the six chosen files as an
	 * Import Text capture and appends the parsed rows to the current models through
	 * appendedTableModel. It then rebuilds the tab pane on the merged models and places it back
	 * above the existing button panel. On success the dialog is hidden rather than disposed, so
	 * AppendDataActionListener can show it again; errors are shown over the main frame.
	 */
	class UpdateDataActionListener implements ActionListener, KeyListener {
		PreImportValidationCCR preImportValidation = new PreImportValidationCCR();

		public void doIt() {
			try {
				ImportFileDetailsVO importFileDetailsVO = new ImportFileDetailsVO();
				importFileDetailsVO.setBranchFile(branchFlatFile.getText());
				importFileDetailsVO.setTransactionFile(transactionFlatFile
						.getText());
				importFileDetailsVO.setIndividualFile(individualFlatFile
						.getText());
				importFileDetailsVO.setAccountFile(accountFlatFile.getText());
				importFileDetailsVO.setLegalPersonFile(legalpersonFlatFile
						.getText());
				importFileDetailsVO.setReportFile(reportFlatFile.getText());
				importFileDetailsVO.setDataCaptureMethod("Import Text");
				// getTableModels also stores this new VO in the importFileDetailsVO field, so
				// the session VO is put back right after the call.
				ImportFileDetailsVO sessionFileDetailsVO = AccountBasedGridUI.this.importFileDetailsVO;
				HashMap<String, DefaultTableModel> newModelMap;
				try {
					newModelMap = getTableModels(importFileDetailsVO);
				} finally {
					AccountBasedGridUI.this.importFileDetailsVO = sessionFileDetailsVO;
				}
				HashMap<String, DefaultTableModel> modelMap = new HashMap<String, DefaultTableModel>();
				modelMap.put("ARFBAT", batchTableModel);
				modelMap.put("ARFRPT", reportTableModel);
				modelMap.put("ARFBRC", branchTableModel);
				modelMap.put("ARFINP", inpTableModel);
				modelMap.put("ARFLPE", lpeTableModel);
				modelMap.put("ARFTRN", transactionTableModel);
				modelMap.put("ARFACC", accountTableModel);
				// The current models form the existing side of the merge. Tabs with no newly
				// parsed model keep their current model object.
				modelMap = appendedTableModel(modelMap, newModelMap);
				// getGridPane reassigns every table and model field to the merged set, so later
				// saves and validations see the merged rows.
				gridPane = (GridPane) getGridPane(modelMap);
				jContentPane.removeAll();
				// The layout is null because gridPane and buttonPanel are placed by explicit
				// location and size below.
				jContentPane.setLayout(null);
				gridPane.setLocation(0, 0);
				// 730 by 310 at the origin is the grid area size used on every rebuild of the
				// content pane.
				gridPane.setSize(730, 310);
				jContentPane.add(gridPane);
				jContentPane.add(buttonPanel);
				// The merged data has not been key validated yet.
				nxtButton.setEnabled(false);
				logger.info("Data append successfully.");
				// Re-enables the main frame in case it was disabled while the dialog was open,
				// then shows it.
				jframe.setEnabled(true);
				jframe.setVisible(true);
				appendFrame.setVisible(false);
			} catch (NullPointerException npe) {
				logger.error(npe.getMessage());
				logger.info("Problem in appending data in existing grid data.");
				RGSUException rguse = new RGSUException(
						"Problem in Appending Data in Existing Grid Data ");
				rguse.showMessage(jframe);
			} catch (RGSUException aRGSUException) {
				logger.info("Problem in appending data in existing grid data.");
				aRGSUException.showMessage(jframe);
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
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}

	/**
	 * Renumbers column 0 of the visible tab's table from 1 upward, editing the model's row vectors
	 * in place. Rows whose column 0 is null are skipped and do not use up a number, so values 7,
	 * null, 3 become 1, null, 2. If no table is showing, nothing changes.
	 */
	class LineNumberActionListener implements ActionListener, PropertyChangeListener,KeyListener{
		private JComponent focusOwner = null;
		public void doIt(){
			logger.debug("Regenerate line number listener called.");
			GridTable t = null;
			// Each later check overrides the earlier ones; with only one tab visible at a time, t
			// ends as the table of the selected tab.
			if (batchTable.isShowing()) {
				t = batchTable;
			}
			if (branchTable.isShowing()) {
				t = branchTable;
			}
			if (reportTable.isShowing()) {
				t = reportTable;
			}
			if (transactionTable.isShowing()) {
				t = transactionTable;
			}

			if (inpTable.isShowing()) {
				t = inpTable;
			}
			if (lpeTable.isShowing()) {
				t = lpeTable;
			}
			if (accountTable.isShowing()) {
				t = accountTable;
			}
			
			// instanceof is false for null, which covers the case where no grid is showing.
			if (t instanceof JTable) {
				JTable tab = t;
				DefaultTableModel dtm = (DefaultTableModel) tab.getModel();
				@SuppressWarnings("unchecked")
				Vector<Vector<String>> vTableData = dtm.getDataVector();
				int i = 1;
				for (Vector<String> tempData : vTableData) {
					// Only the first cell of each row is rewritten; every other column keeps its
					// value.
					if (tempData.elementAt(0) != null) {
						tempData.setElementAt(String.valueOf(i), 0);
						i++;
					}
				}
				// The data vector was changed directly, bypassing model events, so updateUI forces
				// the table to redraw.
				tab.updateUI();
			}
			logger.info("Regeneration of line number completed successfully.");
		}
		

		public void actionPerformed(ActionEvent e) {
			doIt();


		}

		/**
		 * Stores the new value of the property event in focusOwner when it is a JComponent, or
		 * null otherwise.
		 */
		public void propertyChange(PropertyChangeEvent e) {
		      Object val = e.getNewValue();
		         if (val instanceof JComponent) {
		            focusOwner = (JComponent) val;
		         }
		         else {
		         focusOwner = null;
		      }
		}
		
		public void keyTyped(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {

		}

		public void keyPressed(KeyEvent e) {
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}

	/**
	 * Runs the mandatory and data-type checks over all seven tabs.
	 * AccountBasedTableModelVOConverter turns the models into a map of value-object lists plus an
	 * rptType entry, and each list goes to its ValidateStructureAccountBasedReport method. The
	 * returned error strings are joined in the order branch, batch, report, individual, legal
	 * person, account, transaction. With errors, the grid and an error table are shown in a
	 * vertical split pane; without errors, the grid comes back alone with a success message.
	 */
	protected class StructureValidationListener implements ActionListener, KeyListener {
		
		public void doIt() {
			try {
				// Emptied first so the branch chosen below can lay out the grid, with or without
				// the error pane, from scratch.
				jContentPane.removeAll();
				jContentPane.setLayout(null);
				logger.debug("Structure validation listener called.");

				HashMap<String, DefaultTableModel> modelMap = new HashMap<String, DefaultTableModel>();
				modelMap.put("ARFBAT", batchTableModel);
				modelMap.put("ARFRPT", reportTableModel);
				modelMap.put("ARFBRC", branchTableModel);
				modelMap.put("ARFTRN", transactionTableModel);
				modelMap.put("ARFINP", inpTableModel);
				modelMap.put("ARFLPE", lpeTableModel);
				modelMap.put("ARFACC", accountTableModel);
				HashMap validateMap = new HashMap();
				// Besides the seven tab keys, the converter's map carries the rptType string read
				// below.
				validateMap = new AccountBasedTableModelVOConverter().getValueObjects(modelMap);

				ArrayList batchVo = (ArrayList) validateMap.get("ARFBAT");
				ArrayList reportVo = (ArrayList) validateMap.get("ARFRPT");
				ArrayList branchVo = (ArrayList) validateMap.get("ARFBRC");
				ArrayList transactionVo = (ArrayList) validateMap.get("ARFTRN");
				ArrayList individualVo = (ArrayList) validateMap.get("ARFINP");
				ArrayList legalPersonVo = (ArrayList) validateMap.get("ARFLPE");
				ArrayList accountVo = (ArrayList) validateMap.get("ARFACC");
				
				ValidateStructureAccountBasedReport validation = new ValidateStructureAccountBasedReport();
				
				ArrayList<String> branchRows = validation.validateBranch(branchVo);
				ArrayList<String> batchRows = new ArrayList<String>();
				ArrayList<String> reportRows = new ArrayList<String>();
				
				String rptType = (String) validateMap.get("rptType");
				// A missing report type only shows a warning here. The checks still run, and batch
				// and report checks are skipped because no type branch below matches.
				if(rptType==null || rptType.equalsIgnoreCase("")){
					logger.info("Report type is NULL");
					JOptionPane.showMessageDialog(jframe, "ReportType should be present in ARFBAT file.", "Error", JOptionPane.ERROR_MESSAGE);
					logger.debug("Report Type :" + rptType);
				}
				// STR uses the plain batch and report checks, while CTR and NTR share the CTR
				// variants. Any other value leaves batchRows and reportRows as the empty lists
				// created above.
				if ("STR".equalsIgnoreCase(rptType)) {
					batchRows = validation.validateBatch(batchVo);
					reportRows = validation.validateReport(reportVo, rptType);
				} else if ("CTR".equalsIgnoreCase(rptType)) {
					batchRows = validation.validateCTRBatch(batchVo);
					reportRows = validation.validateCTRReport(reportVo, rptType);
				} else if ("NTR".equalsIgnoreCase(rptType)) {
					batchRows = validation.validateCTRBatch(batchVo);
					reportRows = validation.validateCTRReport(reportVo, rptType);
				}
				ArrayList<String> transactionRows = validation.validateTransaction(transactionVo);
				ArrayList<String> individualRows = validation.validateIndividual(individualVo);
				ArrayList<String> legalPersonRows = validation.validateLegalPerson(legalPersonVo);				
				ArrayList<String> accountRows = validation.validateAccount(accountVo);
				ArrayList finalList = new ArrayList();
				finalList.addAll(branchRows);
				finalList.addAll(batchRows);
				finalList.addAll(reportRows);
				finalList.addAll(individualRows);
				finalList.addAll(legalPersonRows);
				finalList.addAll(accountRows);
				finalList.addAll(transactionRows);
				if (finalList.size() > 0) {
					JOptionPane.showMessageDialog(jframe, "Structure Validation Completed With Errors.", "Error", JOptionPane.ERROR_MESSAGE);
					logger.info("Mandatory and data type validation completed with errors.");
					ErrorUtilAccountBased eu = new ErrorUtilAccountBased();
					// The error model is kept in errorTableModel so ErrorMouseAdapter can map a
					// clicked error back to its grid cell.
					errorTableModel = eu.getErrorTableModel(finalList,null);
					errorGridTable = new GridTable(errorTableModel);
					errorGridTable.addKeyListener(new KeyListener(){
						public void keyTyped(KeyEvent arg0) {
						}
						public void keyReleased(KeyEvent arg0) {
						}

						public void keyPressed(KeyEvent arg0) {
							int key = arg0.getKeyCode();
							if (key == KeyEvent.VK_ESCAPE) {
								errorGridTable.setFocusable(false);
							}
						}
					});
					errorGridTable.addFocusListener(new FocusListener() {
						public void focusLost(FocusEvent arg0) {
							errorGridTable.setFocusable(true);
						}
						public void focusGained(FocusEvent arg0) {
						}
					});
					// Clicking an error row jumps to the offending cell; see ErrorMouseAdapter.
					errorGridTable.addMouseListener(new ErrorMouseAdapter());
					GridScrollPane errorPane = new GridScrollPane(errorGridTable);
					JSplitPane pane = new JSplitPane(
							JSplitPane.VERTICAL_SPLIT, gridPane, errorPane);
					pane.setOneTouchExpandable(true);
					// The divider starts 380 pixels from the top of the split pane, which itself
					// is given the same 730 by 310 area as the bare grid.
					pane.setDividerLocation(380);
					pane.setLocation(0, 0);
					pane.setSize(730, 310);
					jContentPane.add(pane);
					jContentPane.add(buttonPanel);
				} else if (!rptType.trim().equalsIgnoreCase("")) {
					gridPane.setLocation(0, 0);
					gridPane.setSize(730, 310);
					jContentPane.add(gridPane);
					jContentPane.add(buttonPanel);
					JOptionPane.showMessageDialog(jframe, "Structure Validation Completed successfully.",
							"Success",JOptionPane.INFORMATION_MESSAGE);
					logger.info("Mandatory and data type validation completed successfully.");
				} else {
					GridViewController gridview = new GridViewController(importFileDetailsVO);
					gridview.actionPerformed();
					logger.info("Data re-displayed in to grid successfully after report type missing in ARFRPT.");
				}
				// The frame is repainted so the replaced content pane children are drawn.
				jframe.repaint();
				jframe.setVisible(true);
			} catch (RGSUException aRGSUException) {
				aRGSUException.showMessage(jframe);
			} catch (NullPointerException npe) {
				logger.error(npe.getMessage());
				RGSUException rguse = new RGSUException(
						"Problem in Structure Validation");
				rguse.showMessage(jframe);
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
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}

	/**
	 * Opens the merge dialog. The first call builds it with a GridBagLayout: rows 2 and 3 show the
	 * fixed report type and version, and rows 4 to 9 hold a label, path field and Browse button
	 * for each file. Row 10 centres the Next button, wired to UpdateDataActionListener. Later
	 * calls empty the six path fields and show the same dialog again.
	 */
	class AppendDataActionListener implements ActionListener,KeyListener {
		public void doIt(){
			try {
				logger.debug("Append listener called.");
				ImportOptionsDetailsVO aImportOptionsDetailsVO = new ImportOptionsDetailsVO();
				aImportOptionsDetailsVO.setFrame(new JFrame());
				aImportOptionsDetailsVO.setPanel(new JPanel());
				aImportOptionsDetailsVO.setReType("bank");
				aImportOptionsDetailsVO.setReportType("ACCOUNTBASED");
				aImportOptionsDetailsVO.setVersion("2.0");
				aImportOptionsDetailsVO.setOperationType("APPEND");

				JLabel reportingEntityLabel = new JLabel("  Reporting Entity  ");

				JLabel reportTypeLabel = new JLabel("  Report Type  : ");

				JLabel versionLabel = new JLabel("  Version          : ");

				JLabel dataCaptureMethodLabel = new JLabel("  Selection Type  ");

				ResetUtil ru = new ResetUtil();
				if (appendFrame == null) {
					appendOptionPanel = new JPanel();
					appendOptionPanel.setLayout(new GridBagLayout());
					appendFrame = new JDialog();
					appendFrame.setLocationRelativeTo(jframe);
					// DISPOSE_ON_CLOSE releases the window when the user closes it, but
					// appendFrame still points at it, so the next click takes the re-show branch.
					appendFrame.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					classLoader = Thread.currentThread().getContextClassLoader();
					// If the image lookup throws NullPointerException, it is logged and the dialog
					// keeps its default icon.
					try {
						reportImage = classLoader.getResource("images/Report.GIF");
						appendFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(
								reportImage));
					} catch (NullPointerException npe) {
						logger.error(npe.getMessage() + "  Report Image Not Found");
					}
					// One constraints object is reused for every cell, so any setting not assigned
					// again carries over from the previous cell. For example, the Browse buttons
					// at gridx 8 keep gridwidth 6 from their path field.
					GridBagConstraints constraints = new GridBagConstraints();

					constraints.gridx = 0;
					constraints.gridy = 2;
					constraints.gridwidth = 4;
					constraints.insets = new Insets(0, 200, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(reportTypeLabel, constraints);

					constraints.gridx = 4;
					constraints.gridy = 2;
					constraints.gridwidth = 5;
					constraints.insets = new Insets(0, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(new JLabel("Account Based"),
							constraints);

					constraints.gridx = 0;
					constraints.gridy = 3;
					constraints.gridwidth = 4;
					constraints.insets = new Insets(0, 200, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;

					appendOptionPanel.add(versionLabel, constraints);

					constraints.gridx = 4;
					constraints.gridy = 3;
					constraints.gridwidth = 5;
					constraints.insets = new Insets(0, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(new JLabel("2.0"), constraints);

					constraints.gridx = 0;
					constraints.gridy = 4;
					constraints.gridwidth = 2;
					constraints.insets = new Insets(20, 0, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;

					appendOptionPanel.add(new Label("Report File"), constraints);

					constraints.gridx = 2;
					constraints.gridy = 4;
					constraints.gridwidth = 6;
					constraints.insets = new Insets(20, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(reportFlatFile, constraints);

					// resetButton's result is stored back into the field before listeners are
					// attached, and the same order is used for each Browse button below.
					reportBrowse = ru.resetButton(reportBrowse);
					// Separate GetFileOpenLocation instances handle Enter and clicks; each writes
					// the chosen path into reportFlatFile.
					reportBrowse.addKeyListener(new GetFileOpenLocation(
							reportFlatFile));
					
					reportBrowse.addActionListener(new GetFileOpenLocation(
							reportFlatFile));

					constraints.gridx = 8;
					constraints.gridy = 4;
					constraints.insets = new Insets(20, 10, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(reportBrowse, constraints);

					constraints.gridx = 0;
					constraints.gridy = 5;
					constraints.gridwidth = 2;
					constraints.insets = new Insets(5, 0, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;

					appendOptionPanel.add(new Label("Branch File"), constraints);

					constraints.gridx = 2;
					constraints.gridy = 5;
					constraints.gridwidth = 6;
					constraints.insets = new Insets(5, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(branchFlatFile, constraints);

					branchBrowse = ru.resetButton(branchBrowse);
					branchBrowse.addKeyListener(new GetFileOpenLocation(
							branchFlatFile));
					branchBrowse.addActionListener(new GetFileOpenLocation(
							branchFlatFile));

					constraints.gridx = 8;
					constraints.gridy = 5;
					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(branchBrowse, constraints);

					constraints.gridx = 0;
					constraints.gridy = 6;
					constraints.gridwidth = 2;
					constraints.insets = new Insets(5, 0, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;

					appendOptionPanel.add(new Label("Account File"), constraints);

					constraints.gridx = 2;
					constraints.gridy = 6;
					constraints.gridwidth = 6;
					constraints.insets = new Insets(5, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(accountFlatFile, constraints);

					accountBrowse = ru.resetButton(accountBrowse);
					accountBrowse.addKeyListener(new GetFileOpenLocation(
							accountFlatFile));
					accountBrowse.addActionListener(new GetFileOpenLocation(
							accountFlatFile));

					constraints.gridx = 8;
					constraints.gridy = 6;
					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(accountBrowse, constraints);

					constraints.gridx = 0;
					constraints.gridy = 7;
					constraints.gridwidth = 2;
					constraints.insets = new Insets(5, 0, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;

					appendOptionPanel.add(new Label("Transaction File"),
							constraints);

					constraints.gridx = 2;
					constraints.gridy = 7;
					constraints.gridwidth = 6;
					constraints.insets = new Insets(5, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(transactionFlatFile,
							constraints);

					transactionBrowse = ru.resetButton(transactionBrowse);
					transactionBrowse.addKeyListener(new GetFileOpenLocation(
							transactionFlatFile));
					transactionBrowse.addActionListener(new GetFileOpenLocation(
							transactionFlatFile));
					constraints.gridx = 8;
					constraints.gridy = 7;
					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(transactionBrowse,
							constraints);

					constraints.gridx = 0;
					constraints.gridy = 8;
					constraints.gridwidth = 2;
					constraints.insets = new Insets(5, 0, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;
					appendOptionPanel.add(
							new Label("Individual File"), constraints);

					constraints.gridx = 2;
					constraints.gridy = 8;
					constraints.gridwidth = 6;
					constraints.insets = new Insets(5, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;

					appendOptionPanel.add(individualFlatFile,
							constraints);

					individualBrowse = ru.resetButton(individualBrowse);
					individualBrowse.addKeyListener(new GetFileOpenLocation(
							individualFlatFile));
					individualBrowse.addActionListener(new GetFileOpenLocation(
							individualFlatFile));
					constraints.gridx = 8;
					constraints.gridy = 8;
					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(individualBrowse,
							constraints);

					constraints.gridx = 0;
					constraints.gridy = 9;
					constraints.gridwidth = 2;
					constraints.insets = new Insets(5, 0, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_END;

					appendOptionPanel.add(new Label(
							"Legal Person File"), constraints);

					constraints.gridx = 2;
					constraints.gridy = 9;
					constraints.gridwidth = 6;
					constraints.insets = new Insets(5, 5, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(
							legalpersonFlatFile, constraints);

					legalpersonBrowse = ru.resetButton(legalpersonBrowse);
					legalpersonBrowse.addKeyListener(new GetFileOpenLocation(
							legalpersonFlatFile));
					legalpersonBrowse.addActionListener(new GetFileOpenLocation(
							legalpersonFlatFile));
					constraints.gridx = 8;
					constraints.gridy = 9;
					constraints.insets = new Insets(5, 10, 0, 0);
					constraints.anchor = GridBagConstraints.LINE_START;
					appendOptionPanel.add(
							legalpersonBrowse, constraints);

					constraints.gridx = 0;
					// Row 10 spans ten columns and is centred, so the Next button sits under the
					// middle of the file rows.
					constraints.gridy = 10;
					constraints.gridwidth = 10;
					constraints.insets = new Insets(10, 0, 0, 0);
					constraints.anchor = GridBagConstraints.CENTER;

					// One action instance serves both the Enter key listener and the click
					// listener.
					UpdateDataActionListener action = new UpdateDataActionListener();
					nextButton = ru.resetButton(nextButton);
					nextButton.addKeyListener(action);
					nextButton.addActionListener(action);
					appendOptionPanel.add(nextButton, constraints);

					appendFrame.setSize(650, 350);
					appendFrame.setContentPane(appendOptionPanel);
					appendFrame.setTitle("Merge");
					appendFrame.setLocation(400, 350);
					appendFrame.repaint();
					appendFrame.setVisible(true);
				} else {
					// Only the paths are cleared. The dialog keeps its listeners from the first
					// build, so none are added twice.
					transactionFlatFile.setText("");
					accountFlatFile.setText("");
					branchFlatFile.setText("");
					individualFlatFile.setText("");
					legalpersonFlatFile.setText("");
					reportFlatFile.setText("");
					appendFrame.repaint();
					appendFrame.setVisible(true);
				}
			} catch (NullPointerException npe) {
				logger.error("Problem in Appending Data" + npe.getMessage());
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
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}

	/**
	 * Jumps from a clicked error row to the grid cell it names. Column 2 of the error row gives
	 * the table kind, column 3 the line number as text and column 4 the column header. The cell
	 * whose column 0 matches that line number is put into edit mode, scrolled into view and
	 * coloured red, and its tab is selected.
	 */
	class ErrorMouseAdapter extends MouseAdapter {
		/**
		 * Editor of the cell put into edit mode by the current click. It is reset at the start of
		 * each click, so it stays null when the click matches no row.
		 */
		DefaultCellEditor ed = null;

		/**
		 * Returns the position of colString in the header constants for the named kind, ignoring
		 * case. Example: with headers A, B, C and colString b, the loop stops at 1. With no match
		 * the result is the header length, and with an unknown kind it stays 0. A null colString
		 * matches nothing, while a null kind throws and is rethrown as RGSUException.
		 */
		private int getColumnIndex(String colString, String gridName)
				throws RGSUException {
			int columnIndex = 0;
			try{
			if (gridName.equalsIgnoreCase("Batch")) {
				columnIndex = 0;
				for (String colStringBatch : UtilityConstants.ACCOUNTBASED_BATCH_HEADER) {
					// Null header entries are skipped but still counted, so the index stays
					// aligned with the table columns.
					if (colStringBatch != null) {
						if (colStringBatch.equalsIgnoreCase(colString)) {
							break;
						}
					}
					columnIndex++;
				}
			}else if (gridName.equalsIgnoreCase("Branch")) {
				columnIndex = 0;
				for (String colStringBrnach : UtilityConstants.ACCOUNTBASED_BRANCH_HEADER) {
					if (colStringBrnach != null) {
						if (colStringBrnach.equalsIgnoreCase(colString)) {
							break;
						}
					}
					columnIndex++;
				}			
			}else if(gridName.equalsIgnoreCase("Transaction")){
				columnIndex = 0;
				for (String colStringTrn : UtilityConstants.ACCOUNTBASED_TRN_HEADER) {
					if (colStringTrn != null) {
						if (colStringTrn.equalsIgnoreCase(colString)) {
							break;
						}
					}
					columnIndex++;
				}						} 
			else if(gridName.equalsIgnoreCase("Account"))
			{
				columnIndex = 0;
				for (String colStringAcc : UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER) 
				{
					if (colStringAcc != null) 
					{
						if (colStringAcc.equalsIgnoreCase(colString)) 
							break;
					}
					columnIndex++;
				}
			}
			else if(gridName.equalsIgnoreCase("Individual"))
			{
				columnIndex = 0;
				for (String colStringInd : UtilityConstants.ACCOUNTBASED_INP_HEADER) 
				{
					if (colStringInd != null) 
					{
						if (colStringInd.equalsIgnoreCase(colString)) 
							break;
					}
					columnIndex++;
				}
			}
			else if(gridName.equalsIgnoreCase("LPE"))
			{
				columnIndex = 0;
				for (String colStringlegal : UtilityConstants.ACCOUNTBASED_LPE_HEADER) 
				{
					if (colStringlegal != null) 
					{
						if (colStringlegal.equalsIgnoreCase(colString)) 
							break;
					}
					columnIndex++;
				}
			}
			else if(gridName.equalsIgnoreCase("Report"))
			{
				columnIndex = 0;
				for (String colStringRep : UtilityConstants.ACCOUNTBASED_REPORT_HEADER) 
				{
					if (colStringRep != null) 
					{
						if (colStringRep.equalsIgnoreCase(colString)) 
							break;
					}
					columnIndex++;
				}
			}
			}catch(NullPointerException npe){
				logger.error("Problem in Highlighting Structure Errors"+npe.getMessage());
				throw new RGSUException("Problem In Highlighting Structure Errors ");
			}
			return columnIndex;
		}

		public void mouseClicked(final MouseEvent me) {
			try {
				int tabIndex = 0;
				ed = null;
				// With no error row selected, getSelectedRow returns -1 and the get below throws;
				// the final catch logs it.
				int selectedRow = errorGridTable.getSelectedRow();
				@SuppressWarnings("unchecked")
				Vector<String> dataList = (Vector<String>) errorTableModel.getDataVector().get(selectedRow);
				// Kinds are compared ignoring case against Batch, Report, Branch, Account,
				// Transaction, Individual and LPE; any other kind leaves tabIndex at 0.
				String gridName = dataList.get(2);
				int rowIndex = Integer.parseInt(dataList.get(3)) - 1;
				String colString = dataList.get(4);
				int columnIndex = getColumnIndex(colString, gridName);
				int vrow = 0;
				if (gridName.equalsIgnoreCase("Batch")) {
					tabIndex = 0;
					for (int row = 0; row < batchTable.getRowCount(); row++) {
						String rowBatchstr = String.valueOf(batchTable
								.getValueAt(row, 0));
						// The error's line number is matched as text against column 0, not used as
						// a row index, so it must agree with the numbers shown in the grid. If
						// several rows match, the last one wins.
						if (dataList.get(3).equalsIgnoreCase(rowBatchstr)) {
							batchTable.editCellAt(row, columnIndex);
							ed = (DefaultCellEditor) batchTable.getCellEditor();
							scrollToVisible(batchTable, row, columnIndex);
							vrow = row;
						}
					}
				} 
				else if (gridName.equalsIgnoreCase("Report")) 
				{
					tabIndex = 1;
					for (int row = 0; row < reportTable.getRowCount(); row++) {
						String rowReportstr = String.valueOf(reportTable.getValueAt(row, 0));
						if (dataList.get(3).equalsIgnoreCase(rowReportstr)) 
						{
							reportTable.editCellAt(row, columnIndex);
							ed = (DefaultCellEditor) reportTable.getCellEditor();
							scrollToVisible(reportTable, row, columnIndex);
							vrow = row;
						}
					}
				} else if (gridName.equalsIgnoreCase("Branch")) {
					tabIndex = 2;
					for (int row = 0; row < branchTable.getRowCount(); row++) {
						String rowBranchstr = String.valueOf(branchTable
								.getValueAt(row, 0));
						if (dataList.get(3).equalsIgnoreCase(rowBranchstr)) {
							branchTable.editCellAt(row, columnIndex);
							ed = (DefaultCellEditor) branchTable.getCellEditor();
							scrollToVisible(branchTable, row, columnIndex);
							vrow = row;
						}
					}
				} else if (gridName.equalsIgnoreCase("Account")) 
				{
					tabIndex = 3;
					for (int row = 0; row < accountTable.getRowCount(); row++) {
						String rowAccstr = String.valueOf(accountTable.getValueAt(row, 0));
						if (dataList.get(3).equalsIgnoreCase(rowAccstr)) 
						{
							accountTable.editCellAt(row, columnIndex);
							ed = (DefaultCellEditor) accountTable.getCellEditor();
							scrollToVisible(accountTable, row, columnIndex);
							vrow = row;
						}
					}
				} 
				else if (gridName.equalsIgnoreCase("Transaction")) 
				{
					tabIndex = 4;
					for (int row = 0; row < transactionTable.getRowCount(); row++) {
						String rowTransactionstr = String.valueOf(transactionTable.getValueAt(row, 0));
						if (dataList.get(3).equalsIgnoreCase(rowTransactionstr)) 
						{
							transactionTable.editCellAt(row, columnIndex);
							ed = (DefaultCellEditor) transactionTable.getCellEditor();
							scrollToVisible(transactionTable, row, columnIndex);
							vrow = row;
						}
					}
				} 
				else if (gridName.equalsIgnoreCase("Individual")) 
				{
					tabIndex = 5;
					for (int row = 0; row < inpTable.getRowCount(); row++) {
						String rowINPstr = String.valueOf(inpTable.getValueAt(row, 0));
						if (dataList.get(3).equalsIgnoreCase(rowINPstr)) 
						{
							inpTable.editCellAt(row, columnIndex);
							ed = (DefaultCellEditor) inpTable.getCellEditor();
							scrollToVisible(inpTable, row, columnIndex);
							vrow = row;
						}
					}
				} 
				else if (gridName.equalsIgnoreCase("LPE")) 
				{
					tabIndex = 6;
					for (int row = 0; row < lpeTable.getRowCount(); row++) {
						String rowLPEstr = String.valueOf(lpeTable.getValueAt(row, 0));
						if (dataList.get(3).equalsIgnoreCase(rowLPEstr)) 
						{
							lpeTable.editCellAt(row, columnIndex);
							ed = (DefaultCellEditor) lpeTable.getCellEditor();
							scrollToVisible(lpeTable, row, columnIndex);
							vrow = row;
						}
					}
				} 	
				
				// If no row matched, ed is null and the NullPointerException here is caught below
				// and logged as a blank grid.
				JTextField jtF = (JTextField) ed.getComponent();
				jtF.select(vrow, columnIndex);
				jtF.setBackground(Color.RED);

				// tabIndex follows the tab order set in getGridPane, so 3 selects ARFACC and 4
				// selects ARFTRN.
				gridPane.setSelectedComponent(gridPane.getComponent(tabIndex));
			} catch (NumberFormatException nfe) {
				logger.error(nfe.getMessage());
			} catch (Exception e) {
				logger.error("Blank Grid Selected", e);
			}

		}
	}

	/**
	 * Runs the primary and foreign key check from the key validation dialog. It requires an error
	 * directory, closes the dialog, converts the seven models to value objects, and passes them
	 * with the report type to PreSchemaValidationAccountBased. Errors are written as a flat-file
	 * report into the chosen directory. A clean result stores the value-object map, version 2.0,
	 * ACCOUNTBASED and the report type on importFileDetailsVO and enables the structure and Next
	 * buttons.
	 */
	public class PreXMLGenerationCheckActionListener implements ActionListener, KeyListener {
		public void doIt() {
			try {
				// Checked before the dialog closes, so after this message the user can still pick
				// a directory and press Next again.
				if (errordirectorylocation.getText() == null
						|| errordirectorylocation.getText()
								.equalsIgnoreCase("")) {
					JOptionPane.showMessageDialog(xmlgenerateFrame,
							"Please Select Primary Key Error Directory",
							"Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				importFileDetailsVO
						.setPrimaryKeyErrorDirectory(errordirectorylocation
								.getText());
				// Disposed but still referenced, so the next key validation click reuses this
				// dialog.
				xmlgenerateFrame.setVisible(false);
				xmlgenerateFrame.dispose();
				
				HashMap<String, DefaultTableModel> modelMap = new HashMap<String, DefaultTableModel>();
				modelMap.put("ARFBAT", batchTableModel);
				modelMap.put("ARFRPT", reportTableModel);
				modelMap.put("ARFBRC", branchTableModel);
				modelMap.put("ARFTRN", transactionTableModel);
				modelMap.put("ARFINP", inpTableModel);
				modelMap.put("ARFLPE", lpeTableModel);
				modelMap.put("ARFACC", accountTableModel);               
				
				HashMap validateMap = new HashMap();
				validateMap = new AccountBasedTableModelVOConverter().getValueObjects(modelMap);

				ArrayList batchVo = (ArrayList) validateMap.get("ARFBAT");
				ArrayList reportVo = (ArrayList) validateMap.get("ARFRPT");
				ArrayList branchVo = (ArrayList) validateMap.get("ARFBRC");
				ArrayList transactionVo = (ArrayList) validateMap.get("ARFTRN");
				ArrayList individualVo = (ArrayList) validateMap.get("ARFINP");
				ArrayList legalPersonVo = (ArrayList) validateMap.get("ARFLPE");
				ArrayList accountVo = (ArrayList) validateMap.get("ARFACC");
				String rptType = (String) validateMap.get("rptType");				
				
				// Unlike structure validation, a missing report type stops here, before any key
				// check runs.
				if(rptType==null || rptType.equalsIgnoreCase("")){
					JOptionPane.showMessageDialog(jframe, "ReportType should be present in ARFBAT file.", "Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Errors come back in a HashSet, so identical messages are reported once and in no
				// fixed order.
				HashSet errList=new PreSchemaValidationAccountBased().validatePreSchemaRules(validateMap,rptType);
				if(errList.size()>0){
					new FlatFileErrorReport();
					FlatFileErrorReport.generateFlatFileErrorReport(errList,importFileDetailsVO.getPrimaryKeyErrorDirectory(),"ACCOUNTBASED");
					logger.info("Key validation completed with errors.");
					JOptionPane.showMessageDialog(jframe,"Key Validation Check Completed With Errors", "Error", JOptionPane.ERROR_MESSAGE);
					nxtButton.setEnabled(false);
					structureButton.setEnabled(false);
				}else{
					// The stored map is the same one just validated, so NextButtonListener
					// forwards exactly the checked data.
					importFileDetailsVO.setHashMap(validateMap);
					importFileDetailsVO.setVersion("2.0");
					importFileDetailsVO.setReportType("ACCOUNTBASED");
					importFileDetailsVO.setRptType(rptType);
					JOptionPane.showMessageDialog(jframe,"Key Validation Check Completed Successfully", "Success", JOptionPane.INFORMATION_MESSAGE);
					logger.info("Key validation completed successfully.");
					// These two buttons start disabled in getButtonPane; this is where they get
					// enabled.
					nxtButton.setEnabled(true);
					structureButton.setEnabled(true);
				}   
			} catch (RGSUException rgsue) {
				logger.error("Problem in XML Generation" + rgsue.getMessage());
				rgsue.showMessage(jframe);
			} catch (NullPointerException npe) {
				logger.error("Problem in XML Generation" + npe.getMessage());
				JOptionPane.showMessageDialog(jframe,"XML Generated UnSuccessfully.", "Error", JOptionPane.ERROR_MESSAGE);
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
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}

	/**
	 * Appends an empty row to the table named by the action command, but only while the selection
	 * is on the last row. Example: in a 5-row table with row 4 selected, currentRow becomes 5,
	 * which equals the row count, so a row is added; with row 2 selected nothing happens. With no
	 * selection, getSelectedRow returns -1, so a row is added only to an empty table.
	 */
	protected class AddNewRows implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Appending empty strings leaves dataSB empty, so each new row is a one-element array
			// holding "". DefaultTableModel pads the row to the column count with nulls.
			StringBuffer dataSB = new StringBuffer();
			try {
				// Each block compares against the command string set in getGridPane. compareTo is
				// case-sensitive, so the names must match exactly.
				if (e.getActionCommand().compareTo("lpeTable") == 0) {
					int currentRow = lpeTable.getSelectedRow();
					currentRow++;
					if (currentRow == lpeTable.getRowCount()) {
						for (int i = 0; i < lpeTable.getColumnCount(); i++) {
							dataSB.append("");
						}
						lpeTableModel.insertRow(lpeTableModel.getRowCount(),
								new String[] { dataSB.toString() });
					}
				}
				if (e.getActionCommand().compareTo("transactionTable") == 0) {
					int currentRow = transactionTable.getSelectedRow();
					currentRow++;
					if (currentRow == transactionTable.getRowCount()) {
						for (int i = 0; i < transactionTable.getColumnCount(); i++) {
							dataSB.append("");
						}
						transactionTableModel.insertRow(
								transactionTableModel.getRowCount(),
								new String[] { dataSB.toString() });
					}
				}

				if (e.getActionCommand().compareTo("branchTable") == 0) {
					int currentRow = branchTable.getSelectedRow();
					currentRow++;
					if (currentRow == branchTable.getRowCount()) {
						for (int i = 0; i < branchTable.getColumnCount(); i++) {
							dataSB.append("");
						}
						branchTableModel.insertRow(
								branchTableModel.getRowCount(),
								new String[] { dataSB.toString() });
					}
				}

				if (e.getActionCommand().compareTo("batchTable") == 0) {
					int currentRow = batchTable.getSelectedRow();
					currentRow++;
					if (currentRow == batchTable.getRowCount()) {
						for (int i = 0; i < batchTable.getColumnCount(); i++) {
							dataSB.append("");
						}
						batchTableModel.insertRow(
								batchTableModel.getRowCount(),
								new String[] { dataSB.toString() });
					}
				}
				if (e.getActionCommand().compareTo("reportTable") == 0) {
					int currentRow = reportTable.getSelectedRow();
					currentRow++;
					if (currentRow == reportTable.getRowCount()) {
						for (int i = 0; i < reportTable.getColumnCount(); i++) {
							dataSB.append("");
						}
						reportTableModel.insertRow(
								reportTableModel.getRowCount(),
								new String[] { dataSB.toString() });
					}
				}
				if (e.getActionCommand().compareTo("accountTable") == 0) {
					int currentRow = accountTable.getSelectedRow();
					currentRow++;
					if (currentRow == accountTable.getRowCount()) {
						for (int i = 0; i < accountTable.getColumnCount(); i++) {
							dataSB.append("");
						}
						accountTableModel.insertRow(
								accountTableModel.getRowCount(),
								new String[] { dataSB.toString() });
					}
				}
				if (e.getActionCommand().compareTo("inpTable") == 0) {
					int currentRow = inpTable.getSelectedRow();
					currentRow++;
					if (currentRow == inpTable.getRowCount()) {
						for (int i = 0; i < inpTable.getColumnCount(); i++) {
							dataSB.append("");
						}
						inpTableModel.insertRow(inpTableModel.getRowCount(),
								new String[] { dataSB.toString() });
					}
				}
			} catch (NullPointerException ne) {
				logger.error("Problem in Adding New Rows" + ne.getMessage());
			}
		}
	}

	/**
	 * Shows the key validation dialog. Row 0 has the error-directory field and a Browse button
	 * using BrowseButtonListener, and row 1 has the Next button that runs
	 * PreXMLGenerationCheckActionListener. The dialog is built on the first call only; later calls
	 * empty the XML and error directory fields and show it again.
	 */
	class SelectXmlSaveDirectoryActionListener implements ActionListener,KeyListener {
		public void doIt() {
			classLoader = Thread.currentThread().getContextClassLoader();
			try {
				if (xmlgenerateFrame == null) {
					logger.debug("Key validation listener called.");
					xmlgenerateFrame = new JDialog();
					xmlgenerateFrame
							.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					generateXMLOptionPanel = new JPanel();
					
					ResetUtil ru = new ResetUtil();
					PreXMLGenerationCheckActionListener action = new PreXMLGenerationCheckActionListener();
					generateXMLOptionPanel.setLayout(new GridBagLayout());

					importGridBagConstraints = new GridBagConstraints();

					importGridBagConstraints.gridx = 0;
					importGridBagConstraints.gridy = 0;
					importGridBagConstraints.gridwidth = 2;
					importGridBagConstraints.insets = new Insets(5, 0, 0, 0);
					importGridBagConstraints.anchor = GridBagConstraints.LINE_END;

					generateXMLOptionPanel
							.add(new Label("Select Error Directory"),
									importGridBagConstraints);

					importGridBagConstraints.gridx = 2;
					importGridBagConstraints.gridy = 0;
					importGridBagConstraints.gridwidth = 6;
					importGridBagConstraints.insets = new Insets(5, 5, 0, 0);
					importGridBagConstraints.anchor = GridBagConstraints.LINE_START;
					generateXMLOptionPanel.add(errordirectorylocation,
							importGridBagConstraints);

					// The button returned by resetButton replaces the field before its two
					// BrowseButtonListener instances are attached.
					errordirectoryBrowse = ru.resetButton(errordirectoryBrowse);
					
					errordirectoryBrowse.addKeyListener(new BrowseButtonListener(
							errordirectorylocation));
					errordirectoryBrowse.addActionListener(new BrowseButtonListener(
							errordirectorylocation));
					importGridBagConstraints.gridx = 8;
					importGridBagConstraints.gridy = 0;
					importGridBagConstraints.insets = new Insets(5, 10, 0, 0);
					// REMAINDER makes the Browse button the last cell of row 0.
					importGridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
					importGridBagConstraints.anchor = GridBagConstraints.LINE_START;
					generateXMLOptionPanel.add(errordirectoryBrowse,
							importGridBagConstraints);
					
					
					importGridBagConstraints.gridx = 0;
					importGridBagConstraints.gridy = 1;
					// The Next button spans fifteen columns, centred, and the left inset of 50
					// shifts it right of the directory label.
					importGridBagConstraints.gridwidth = 15;
					importGridBagConstraints.ipadx = 0;
					importGridBagConstraints.ipady = 0;
					importGridBagConstraints.insets = new Insets(15, 50, 0, 0);
					importGridBagConstraints.anchor = GridBagConstraints.CENTER;

					generateXMLnextButton = ru.resetButton(generateXMLnextButton);
					generateXMLnextButton.addKeyListener(action);
					generateXMLnextButton.addActionListener(action);
					generateXMLOptionPanel.add(generateXMLnextButton,
							importGridBagConstraints);
					
					xmlgenerateFrame.setSize(650, 200);
					xmlgenerateFrame.setLocation(400, 350);
					classLoader = Thread.currentThread().getContextClassLoader();
					try {
						reportImage = classLoader.getResource("images/Report.GIF");
						xmlgenerateFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(reportImage));
					} catch (NullPointerException npe) {
						logger.error(npe.getMessage() + "  Report Image Not Found");
					}
					xmlgenerateFrame.setContentPane(generateXMLOptionPanel);
					xmlgenerateFrame.setTitle("Key Validations Check");
					xmlgenerateFrame.repaint();
					xmlgenerateFrame.setVisible(true);
				} else {

					// Both directory fields are emptied because GenerateActionListener also reads
					// xmldirectorylocation.
					xmldirectorylocation.setText("");
					errordirectorylocation.setText("");
					xmlgenerateFrame.repaint();
					xmlgenerateFrame.setVisible(true);
				}
			} catch (NullPointerException npe) {
				logger.error(npe.getMessage());
				RGSUException rge = new RGSUException(
						"Problem in Saving the XML File");
				rge.showMessage(jframe);
			} catch (IllegalArgumentException ie) {
				logger.error(ie.getMessage());
				RGSUException rge = new RGSUException(
						"Problem in selecting the Directory for saving  file");
				rge.showMessage(jframe);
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
			int key = e.getKeyCode();
			if (key == KeyEvent.VK_ENTER) {
				doIt();
			}
		}
	}


	
	/**
	 * Generates the XML after running the same key validation. The target directory is the chosen
	 * XML directory, or default_xml_file_path from Settings.properties when that field is empty;
	 * the error directory is required. With no key errors, importFileDetailsVO is marked with
	 * action grid, the value-object map and the report type, and CreateXMLAccountBased.FlatToXML
	 * writes the output. Otherwise a flat-file error report goes to the error directory.
	 */
	public class GenerateActionListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {
			try {
				if (xmldirectorylocation.getText() != null
						&& !xmldirectorylocation.getText().equalsIgnoreCase("")) {

					importFileDetailsVO
							.setXMLTargetDirectory(xmldirectorylocation
									.getText());

				} else {
					// An empty XML directory field falls back to the default path read from the
					// settings file.
					PropertiesFileHandler aPropertiesFileHandler = new PropertiesFileHandler(
							"Settings.properties");
					String defaultXmlFilePath = aPropertiesFileHandler
							.readValue("default_xml_file_path");
					importFileDetailsVO.setXMLTargetDirectory(defaultXmlFilePath);
				}
				if (errordirectorylocation.getText() == null
						|| errordirectorylocation.getText()
								.equalsIgnoreCase("")) {
					JOptionPane.showMessageDialog(xmlgenerateFrame,
							"Please Select Primary Key Error Directory",
							"Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				importFileDetailsVO
						.setPrimaryKeyErrorDirectory(errordirectorylocation
								.getText());
				xmlgenerateFrame.setVisible(false);
				xmlgenerateFrame.dispose();
				HashMap<String, DefaultTableModel> modelMap = new HashMap<String, DefaultTableModel>();
				modelMap.put("ARFBAT", batchTableModel);
				modelMap.put("ARFRPT", reportTableModel);
				modelMap.put("ARFBRC", branchTableModel);
				modelMap.put("ARFTRN", transactionTableModel);
				modelMap.put("ARFINP", inpTableModel);
				modelMap.put("ARFLPE", lpeTableModel);
				modelMap.put("ARFACC", accountTableModel);                
				
				HashMap validateMap = new HashMap();
				validateMap = new AccountBasedTableModelVOConverter().getValueObjects(modelMap);
				ArrayList batchVo = (ArrayList) validateMap.get("ARFBAT");
				ArrayList reportVo = (ArrayList) validateMap.get("ARFRPT");
				ArrayList branchVo = (ArrayList) validateMap.get("ARFBRC");
				ArrayList transactionVo = (ArrayList) validateMap.get("ARFTRN");
				ArrayList individualVo = (ArrayList) validateMap.get("ARFINP");
				ArrayList legalPersonVo = (ArrayList) validateMap.get("ARFLPE");
				ArrayList accountVo = (ArrayList) validateMap.get("ARFACC");
				String rptType = (String) validateMap.get("rptType");	
				// A missing report type stops generation before any key check runs, as in
				// PreXMLGenerationCheckActionListener.
				if(rptType==null || rptType.equalsIgnoreCase("")){
					JOptionPane.showMessageDialog(jframe, "ReportType should be present in ARFBAT file.", "Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				HashSet errList=new PreSchemaValidationAccountBased().validatePreSchemaRules(validateMap,rptType);
				// An empty error set is the only path to XML creation.
				if(errList.size()<=0){
					importFileDetailsVO.setAction("grid");
					importFileDetailsVO.setHashMap(validateMap);
					new AccountBasedTableModelVOConverter().getValueObjects(modelMap);
					CreateXMLAccountBased createXML = new CreateXMLAccountBased();
					importFileDetailsVO.setRptType(rptType);
					// FlatToXML reads everything it needs from importFileDetailsVO, so the action,
					// map and report type must be set before this call.
					createXML.FlatToXML(importFileDetailsVO);
					JOptionPane.showMessageDialog(jframe,"XML Generated Successfully.","Information", JOptionPane.INFORMATION_MESSAGE);
				}else{
					new FlatFileErrorReport();
					FlatFileErrorReport.generateFlatFileErrorReport(errList,importFileDetailsVO.getPrimaryKeyErrorDirectory(),"ACCOUNTBASED");
					JOptionPane.showMessageDialog(importFileDetailsVO.getFrame(),"Primary Key Validation Completed With Errors", "Error", JOptionPane.ERROR_MESSAGE);
				}
				
			} catch (RGSUException rgsue) {
				logger.error("Problem in XML Generation" + rgsue.getMessage());
				rgsue.showMessage(jframe);
			} catch (NullPointerException npe) {
				logger.error("Problem in XML Generation" + npe.getMessage());
				JOptionPane
						.showMessageDialog(jframe,
								"XML Generated UnSuccessfully.", "Error",
								JOptionPane.ERROR_MESSAGE);
			}
		}
	}

}
