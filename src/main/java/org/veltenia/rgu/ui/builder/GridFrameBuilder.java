/*
 * Builds the shared Swing pieces of the grid editing frames: menu items with icons and shortcuts,
 * file and directory choosers that write a chosen path into a text field, and cut, copy, paste and
 * row deletion that act on whichever JTable holds permanent keyboard focus. Subclasses supply the
 * file menu, menu bar, button pane, table models and tab pane, while the concrete getters create
 * fresh items and store them in fields. A grid cut records the selected range and sets action to
 * "cut", and a later paste reads those fields to blank that range, so paste depends on a prior cut
 * on the same builder. The choosers share fCurrentDirectory, so an approved open or save dialog
 * makes the next dialog start in that folder.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Component;
import java.awt.Event;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultEditorKit;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.common.ErrorTableModel;
import org.veltenia.rgu.ui.common.GridTable;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

/**
 * Class which derives the methods common to all the Grid Frame classes.
 *
 */
public abstract class GridFrameBuilder {

	protected KeyStroke enter;
	protected JFrame jframe;
	protected JMenuBar jJMenuBar;
	protected ErrorTableModel errorTableModel;
	protected JPanel buttonPane;
	protected JMenuItem lineNumberMenuItem;
	protected JMenuItem saveMenu;
	protected JMenuItem generateXMLMenuItem ;
	protected JMenuItem restartMenuItem ;
	protected JMenuItem exportMenuItem ;
	protected JMenuItem rowDeleteMenuItem ;
	protected JMenuItem structureMenuItem ;
	protected JMenuItem openMenu ; 
	private JMenuItem copyMenuItem ;
	private JMenuItem cutMenuItem ;
	private JMenuItem pasteMenuItem ;
	protected ArrayList<ErrorRecordVO> colErrorList;
	protected HashSet<ErrorRecordVO> errorSet;
	/**
	 * TransferCutActionListener sets this to "cut"; paste clears it once the cut range is blanked,
	 * and a copy clears it too. Paste compares it case-insensitively to decide whether to blank the
	 * recorded cut range.
	 */
	private String action;
	/**
	 * Reassigned to the system clipboard on every cut, copy and paste, so it holds no state of its
	 * own between operations.
	 */
	private Clipboard clipboard;
	/**
	 * Field initializers run in declaration order, so this value is already set when
	 * fCurrentDirectory is built from it below.
	 */
	protected String sCurrentDirectory  = ".";
	private String sActionCommand;
	protected JMenu dataMenu ;
	/**
	 * These four inclusive bounds are written by a grid cut and read by a later paste when it
	 * clears the cut cells.
	 */
	private int selectedColumnStart;
	private int selectedColumnEnd;
	private int selectedRowStart;
	private int selectedRowEnd;
	/**
	 * Marks which cells inside the recorded cut bounds were selected, indexed from the start bounds.
	 */
	private boolean[][] cutSelection;
	protected GridTable errorGridTable ;
	protected JButton errordirectoryBrowse = new JButton("Browse");
	protected JButton xmldirectoryBrowse = new JButton("Browse");
	protected JMenuItem exitMenuItem ;
	protected JTextField errordirectorylocation = new JTextField(35);
	protected JTextField xmldirectorylocation = new JTextField(40);
	/**
	 * Shared by all chooser dialogs of this builder; it starts as the process working directory
	 * and moves to the folder of the last approved open or save.
	 */
	private File fCurrentDirectory = new File (sCurrentDirectory);
	private Logger logger = Logger.getLogger(GridFrameBuilder.class );
	protected JMenu fileMenu;
	protected JMenu toolMenu;
	protected JMenu helpMenu;
	protected JMenu editMenu;
	protected JMenu viewMenu;
	/**
	 * Stays null until setGridPane is called; getGridPane() returns it unchanged.
	 */
	protected GridPane gridPane;

	/**
	 * Method used to get the File Menu for the grid files screens.
	 * @return fileMenu.
	 */
	protected abstract JMenu getFileMenu();


	/**
	 * Method used to load the data of the given input file.
	 * @param inputFile
	 * @throws RGSUException
	 */
	protected abstract void loadingData(String inputFile) throws RGSUException;

	/**
	 * Method used to get the Button Pane.
	 * @param importFileDetailsVO
	 * @return buttonPane.
	 */
	protected abstract JPanel getButtonPane(ImportFileDetailsVO importFileDetailsVO) throws RGSUException;

	/**
	 * Method used to get the Help menu.
	 */
	protected JMenu getHelpMenu(){

		// Each call builds a new menu and overwrites the helpMenu field.
		helpMenu = new JMenu();
		helpMenu.setText("Help");
		helpMenu.setFont(new java.awt.Font("Calibri (Body)", java.awt.Font.PLAIN, 11));
		helpMenu.setMnemonic(KeyEvent.VK_H); //set Mnemonic for H
		JMenuItem helpContentsMenuItem = new JMenuItem();

		// An exception thrown before addActionListener, such as a failed icon load, is logged, and
		// the item is still added below but has no listener.
		try{

			helpContentsMenuItem.setText("Help Contents");
			helpContentsMenuItem.setFont(new java.awt.Font("Calibri (Body)", java.awt.Font.PLAIN, 11));
			ClassLoader cl=Thread.currentThread().getContextClassLoader();
			URL src=cl.getResource("images/Help.png");
			helpContentsMenuItem.setIcon(new ImageIcon(src)) ;

			helpContentsMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {


					// The file name is relative, so the launched program resolves it against the
					// process working directory.
					String filename = "RGU-Online_Help.chm" ;

					// The OS is chosen by substring of the lower-cased os.name, checked in order:
					// "win" first, then "mac", else the shell fallback.
					String osName = System.getProperty("os.name").toLowerCase();
					Runtime runtime = Runtime.getRuntime();

					try {
						if (osName.indexOf("win") >= 0)
							runtime.exec("rundll32 url.dll,FileProtocolHandler " + filename); //open the help file with its associated program
						else if (osName.indexOf("mac") >= 0) runtime.exec( "open " + filename );
						else {
							// On other systems one shell command chains the browsers with "||", so
							// sh runs each in turn until one exits successfully.
							String[] browsers = { "epiphany", "firefox", "mozilla", "konqueror", "netscape","opera","links","lynx" };
							StringBuffer cmd = new StringBuffer();
							// The first entry gets no "||" prefix, giving for example: epiphany
							// "file" || firefox "file" || … for all eight names.
							for (int i=0; i<browsers.length; i++) cmd.append( (i==0  ? "" : " || " ) + browsers[i] +" \"" + filename + "\" ");
							runtime.exec(new String[] { "sh", "-c", cmd.toString() });
						}
					}
					catch (Exception ex) {
						logger.error("Problem in opening Help Contents", ex);
						JOptionPane.showMessageDialog(jframe, "Problem In Opening Help Contents.", "Error", JOptionPane.ERROR_MESSAGE);
					}

				}
			});

		}catch(Exception ex){
			logger.error("Problem in instantiating Help MenuItem",ex);
		}
		helpMenu.add(helpContentsMenuItem);
		return helpMenu;
	}


	/**
	 * Method to get the Cut MenuItem in Edit Menu
	 * @return JMenuItem.
	 */
	protected JMenuItem getCutMenuItem(){

		// The item's action is DefaultEditorKit.CutAction, which works on text components; the
		// grid cut logic is TransferCutActionListener, which this method does not attach.
		logger.debug("Cut MenuItem");

		cutMenuItem = new JMenuItem(new DefaultEditorKit.CutAction());
		cutMenuItem.setText("Cut");
		cutMenuItem.setFont(new java.awt.Font("Calibri (Body)", java.awt.Font.PLAIN, 11));
		// The third argument true makes the accelerator fire on key release rather than key press;
		// copy, paste and exit use the same form.
		cutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, Event.CTRL_MASK, true));
		ClassLoader classLoader=Thread.currentThread().getContextClassLoader();
		URL resourceURL=classLoader.getResource("images/cut.png");
		// No try here, so a missing image resource makes ImageIcon fail and the exception reaches
		// the caller.
		cutMenuItem.setIcon(new ImageIcon(resourceURL)) ;
		return cutMenuItem ;
	}

	/**
	 * Method to get the Copy MenuItem in Edit Menu
	 * @return JMenuItem.
	 */
	protected JMenuItem getCopyMenuItem(){

		logger.debug("Copy MenuItem");

		// Same pattern as the cut item, with DefaultEditorKit.CopyAction as the action and Ctrl+C
		// on release.
		copyMenuItem = new JMenuItem(new DefaultEditorKit.CopyAction());
		copyMenuItem.setText("Copy");
		copyMenuItem.setFont(new java.awt.Font("Calibri (Body)", java.awt.Font.PLAIN, 11));
		copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.CTRL_MASK, true));
		ClassLoader classLoader=Thread.currentThread().getContextClassLoader();
		URL resourceURL=classLoader.getResource("images/copy.png");
		copyMenuItem.setIcon(new ImageIcon(resourceURL)) ;


		return copyMenuItem ;
	}

	/**
	 * Method to get the Exit MenuItem in File Menu
	 * @return JMenuItem.
	 */
	protected JMenuItem getExitMenuItem(){



		// Each call creates a new Exit item with Ctrl+F4 on release.
		exitMenuItem = new JMenuItem();
		exitMenuItem.setText("Exit");
		exitMenuItem.setFont(new java.awt.Font("Calibri (Body)", java.awt.Font.PLAIN, 11));
		exitMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, Event.CTRL_MASK, true));
		ClassLoader cl=Thread.currentThread().getContextClassLoader();
		URL src=cl.getResource("images/exit.png");
		exitMenuItem.setIcon(new ImageIcon(src)) ;
		exitMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.debug("Exiting Utility");
				// Ends the whole JVM with status 0 at once, with no prompt to save grid data.
				System.exit(0);
			}
		});
		return exitMenuItem ;
	}

	/**
	 * Method to get the Grid Pane 
	 * @return gridPane
	 */
	protected GridPane getGridPane() {

		// Returns the pane stored by setGridPane, or null if it was never set.
		return gridPane ;
	}

	/**
	 * Overload that subclasses implement to build a tabbed pane from table models keyed by String.
	 */
	protected abstract JTabbedPane getGridPane(HashMap<String, DefaultTableModel> tableMap) throws RGSUException;


	/**
	 * method used to get the Menu bar for Grid JFrame.
	 * @return jJMenuBar.
	 */
	protected abstract JMenuBar getJJMenuBar();

	/**
	 * Method to get the Paste MenuItem in Edit Menu
	 * @return JMenuItem.
	 */
	protected JMenuItem getPasteMenuItem(){
		logger.debug("Paste Menu Item");
		// Unlike cut and copy, this item is created with no action or listener, so it does nothing
		// until one is added.
		pasteMenuItem = new JMenuItem();
		pasteMenuItem.setText("Paste");
		pasteMenuItem.setFont(new java.awt.Font("Calibri (Body)", java.awt.Font.PLAIN, 11));
		pasteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK, true));
		ClassLoader classLoader=Thread.currentThread().getContextClassLoader();
		URL resourceURL=classLoader.getResource("images/paste.png");
		pasteMenuItem.setIcon(new ImageIcon(resourceURL)) ;
		return pasteMenuItem ;
	}

	/**
	 * Method to get the Delete MenuItem used to delete rows in Grid.
	 * @return JMenuItem.
	 */
	protected JMenuItem getRowDeleteMenuItem(){

		logger.debug("Row Deleted MenuItem");
		// No accelerator and no listener are set here; DeleteRows is the listener in this class
		// that removes the selected rows.
		rowDeleteMenuItem = new JMenuItem();
		rowDeleteMenuItem.setText("Delete");
		rowDeleteMenuItem.setFont(new java.awt.Font("Calibri (Body)", java.awt.Font.PLAIN, 11));
		ClassLoader cl=Thread.currentThread().getContextClassLoader();
		URL src=cl.getResource("images/delete.png");
		rowDeleteMenuItem.setIcon(new ImageIcon(src)) ;

		return rowDeleteMenuItem ;

	}

	protected abstract HashMap<String,DefaultTableModel> getTableModels(ImportFileDetailsVO importFileDetailsVO) throws RGSUException;

	protected abstract JMenu getApplicationUtility();

	protected abstract JMenuItem getDataCapture();

	protected abstract JMenuItem getXMLGeneration();

	protected abstract JMenuItem getSetting();

	/**
	 * Method which scrolls the grid to the desired location.
	 * @param table
	 * @param rowIndex
	 * @param vColIndex
	 */
	public void scrollToVisible(JTable table, int rowIndex, int vColIndex) {
		// Any exception while scrolling is swallowed, so a bad row or column index leaves the view
		// unchanged.
		try{
			// Only a table placed directly in a JViewport, as inside a JScrollPane, can be
			// scrolled; otherwise the method returns without doing anything.
			if (!(table.getParent() instanceof JViewport)) {


				return;
			}
			// Example: cell (5, 2) at table position x=200, y=400 with the view scrolled to (0,
			// 300) becomes (200, 100) before scrollRectToVisible is called.
			JViewport viewport = (JViewport) table.getParent();

			// This rectangle is relative to the table where the
			// northwest corner of cell (0,0) is always (0,0).
			Rectangle rect = table.getCellRect(rowIndex, vColIndex, true);

			// The location of the viewport relative to the table
			Point pt = viewport.getViewPosition();

			// Translate the cell location so that it is relative
			// to the view, assuming the northwest corner of the
			// view is (0,0)
			rect.setLocation(rect.x-pt.x, rect.y-pt.y);

			// Scroll the area into view
			viewport.scrollRectToVisible(rect);
		}catch(Exception ex){
			// Scrolling failures are ignored
		}

	}

	/**
	 * Method used to add the new message data into the existing message data vector.
	 * Rows of the existing data whose first cell is empty are dropped.
	 * @param allData message data vector.
	 * @param extraData
	 */
	protected Vector addDataVector(Vector allData, Vector extraData) throws RGSUException {

		// The first cell of each existing row must be a String; any other type raises a
		// ClassCastException, which is not converted. A null allData or extraData raises the
		// caught NullPointerException.
		logger.debug("Entering addDataVector()");

		Vector vector = null ;

		try {

			// A new Vector is returned, so neither input Vector is modified.
			vector = new Vector();

			for (Iterator dataVectorIt = allData.iterator(); dataVectorIt.hasNext();) {

				Vector _vector = (Vector) dataVectorIt.next();

				// Rows whose first cell is null or "" are dropped; whitespace such as " " is kept.
				// Example: rows starting "A", "", null leave only the "A" row.
				if(_vector.elementAt(0) != null && !(((String)_vector.elementAt(0)).equalsIgnoreCase(""))){

					vector.add(_vector);
				}
			}


			// extraData rows are appended after the kept rows without the empty-first-cell filter.
			vector.addAll(extraData);

		} catch (NullPointerException e) {

			// The NullPointerException is logged and replaced by an RGSUException carrying a fixed
			// message.
			logger.error(e.getMessage());
			throw new RGSUException("Problem in Appending Data in Existing Grid Data");
		}

		logger.debug("Exiting addDataVector()");
		return vector ;
	}


	/**
	 * Listener for a button or text field: a click or Enter opens a file chooser and writes the
	 * chosen path into the given text field.
	 */
	class GetFileOpenLocation implements ActionListener, KeyListener {

		protected JPanel appendOptionPanel;
		private JTextField text;

		/**
		 * Constructor which initializes the JComponents.
		 * @param text
		 */
		public GetFileOpenLocation(JTextField text) {
			this.text = text;
			// The panel only serves as the parent of the dialog and is never added to a window.
			this.appendOptionPanel = new JPanel();
		}      

		/**
		 * Method used to retrieve the file open location.
		 */
		public void doIt() {


			logger.debug("File Chooser for open");
			JFileChooser cf = new JFileChooser();
			cf.setApproveButtonText("OK");
			// The dialog starts in the folder shared by all choosers of the enclosing builder.
			cf.setCurrentDirectory(fCurrentDirectory);
			if (cf.showOpenDialog(appendOptionPanel) == JFileChooser.APPROVE_OPTION) {

				// The path is the chooser's current directory, File.separator and the file name; for
				// example directory C:\data and file in.txt give C:\data\in.txt.
				text.setText(cf.getCurrentDirectory().toString().
						concat(File.separator)
						.concat(cf.getSelectedFile().getName()));

				// Remembered so the next open, save or browse dialog starts in the same folder.
				fCurrentDirectory = cf.getCurrentDirectory();

			} else {
				
				// Cancel or error empties the text field, so a previous path does not survive a
				// cancelled choice.
				text.setText(null);
			}

		}

		/**
		 * Opens the file chooser.
		 */
		public void actionPerformed(ActionEvent e) {
			doIt();
		}

		public void keyTyped(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		/**
		 * Opens the file chooser when Enter is pressed.
		 */
		public void keyPressed(KeyEvent e) {
			// Only Enter reacts; the empty keyTyped and keyReleased methods exist because
			// KeyListener requires them.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) doIt();
		}
	}

	/**
	 * Not a listener: callers invoke actionPerformed() directly, which shows a save dialog and
	 * writes the chosen path into the text field, or empties it on cancel.
	 */
	class GetFileSaveLocation {


		protected JPanel appendOptionPanel;
		private JTextField text;


		/**
		 * Constructor which initializes the JComponents.
		 * @param text
		 */
		public GetFileSaveLocation(JTextField text) {
			this.text = text;
			this.appendOptionPanel = new JPanel();

		}      

		/**
		 * Method used to retrieve the file save location.
		 */
		public void actionPerformed() {

			logger.debug("File Chooser for save");
			JFileChooser cf = new JFileChooser();
			cf.setApproveButtonText("OK");
			cf.setCurrentDirectory(fCurrentDirectory);
			// A save dialog, so the user may type a file name that does not exist yet.
			if (cf.showSaveDialog(appendOptionPanel) == JFileChooser.APPROVE_OPTION) {

				text.setText(cf.getCurrentDirectory().toString().
						concat(File.separator)
						.concat(cf.getSelectedFile().getName()));
				fCurrentDirectory = cf.getCurrentDirectory();

			} else {
				text.setText(null);
			}

		}
	}


	/**
	 * Class which implements the logic to perform Paste operation in Grid.
	 *
	 */
	protected class TransferPasteActionListener implements ActionListener, PropertyChangeListener {

		/**
		 * Updated by propertyChange; actionPerformed does not read it and asks
		 * KeyboardFocusManager directly.
		 */
		private JComponent focusOwner = null;

		/**
		 * Pastes the clipboard data into the grid starting at the selected cell.
		 */
		public void actionPerformed(ActionEvent e) {


			logger.debug("Start Pasting Grid Data");

			// The clipboard is read before any table is touched; the listener's work happens in
			// one pass within this event.
			clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable clipData = clipboard.getContents(clipboard);
			String[][] pasteData = null;



			// The permanent focus owner is used because opening the menu moves focus only
			// temporarily, so the table the user was editing is still returned.
			Component c = KeyboardFocusManager
			.getCurrentKeyboardFocusManager()
			.getPermanentFocusOwner();



			// An empty clipboard makes the paste do nothing, with no message.
			if (clipData != null) {
				try {
					if (clipData.isDataFlavorSupported(DataFlavor.stringFlavor)) {
						String s = (String)(clipData.getTransferData(DataFlavor.stringFlavor));
						// If the focus owner is not a JTable, this cast throws a
						// ClassCastException, which is only logged below, with no dialog.
						JTable table = (JTable) c;
						StringBuffer sbf = new StringBuffer();
						// getSelectedRows and getSelectedColumns are ascending, so index 0 is the
						// top-left selected cell; with no selection the empty array throws and the
						// generic handler shows the error dialog.
						int selectedRow = table.getSelectedRows()[0];
						int selectedColumn = table.getSelectedColumns()[0];

						// Rows are delimited by newlines, cells by tabs
						StringTokenizer str = new StringTokenizer(s, "\n");
						// StringTokenizer skips empty lines and split drops trailing empty cells:
						// "a\tb\n\nc\t\n" gives rows [a, b] and [c], pasted at rows selectedRow
						// and selectedRow + 1.
						int rowCount = str.countTokens();

						// Data Pasting starts from the top left selected cell
						int i = 0;


						DefaultTableModel dtm =(DefaultTableModel) table.getModel();

						// Checks the previous action is Cut or Copy
						// If the previous action is Cut then clears the cut cells
						if ("cut".equalsIgnoreCase(action)) {
							// The selected cells of the recorded cut range are blanked before the
							// pasted values are written, in the table that has focus at paste time.
							for (int rowLoop = selectedRowStart; rowLoop <= selectedRowEnd; rowLoop++) {
								for (int colLoop = selectedColumnStart; colLoop <= selectedColumnEnd; colLoop++) {
									if (cutSelection[rowLoop - selectedRowStart][colLoop - selectedColumnStart]) {
										table.setValueAt("", rowLoop, colLoop);
									}
								}
							}
							action = null;
						}




						while (str.hasMoreTokens()) {
							String line = str.nextToken();
							String[] split = line.split("\t");
							for (int j = 0; j < split.length; j++) {
								String cellValue = split[j];

								// Cells to the right of the last column are dropped; rows below
								// the last row are handled by the else branch.
								if (selectedRow + i < table.getRowCount()) {



									if (selectedColumn + j < table
											.getColumnCount()) {

										table.setValueAt(cellValue, selectedRow
												+ i, selectedColumn + j);

									}

								} else
								{


									// sbf only ever receives empty strings, so the inserted row's
									// single supplied value is "".
									for (int m = 0; m < table.getColumnCount(); m++) {

										sbf.append("");


									}





									// The row is appended at the end of the model, which pads it
									// to the column count, before the value is written at
									// selectedRow + i.
									dtm.insertRow(dtm.getRowCount(),new String[]{sbf.toString()});

									table.setValueAt(cellValue, selectedRow + i,
											selectedColumn + j);

								}
							}              
							// i counts clipboard lines and j counts cells within a line, so both
							// offsets start from the top-left selected cell.
							i++;              
						}


					}

					logger.debug("End Pasting Grid Data");

				} catch (UnsupportedFlavorException ufe) {

					// Clipboard read failures log the message and show one shared error dialog.
					logger.error(ufe.getMessage());
					JOptionPane.showMessageDialog(jframe,
							"Paste Data into Grid Failed.", "Error",
							JOptionPane.ERROR_MESSAGE);

				} catch (IOException ioe) {
					logger.error(ioe.getMessage());
					JOptionPane.showMessageDialog(jframe,
							"Paste Data into Grid Failed.", "Error",
							JOptionPane.ERROR_MESSAGE);

				}catch(ClassCastException ccs){

					// A focus owner that is not a table ends the paste here with only a log entry.
					logger.error(ccs.getMessage());

				} catch (Exception e2) {

					logger.error(e2.getMessage());
					JOptionPane.showMessageDialog(jframe,
							"Paste Data into Grid Failed.", "Error",
							JOptionPane.ERROR_MESSAGE);

				}
			}
		}


		/**
		 * Keeps track of the most recent JComponent to own
		 * the permanent Focus.
		 */

		public void propertyChange(PropertyChangeEvent e) {
			// Stores the new value if it is a JComponent and null otherwise, such as when focus
			// leaves the application.
			Object value = e.getNewValue();

			if (value instanceof JComponent) {
				focusOwner = (JComponent) value;
			} else {
				focusOwner = null;
			}
		}

	}


	/**
	 * Class which implements the logic to perform Cut operation on Grid.
	 *
	 */
	protected class TransferCutActionListener implements ActionListener {


		/**
		 * Puts the selected grid cells on the clipboard and remembers them for clearing on paste.
		 */

		public void actionPerformed(ActionEvent e) {
			// Cut copies the selection to the clipboard and records its bounds; the cells stay
			// filled until a later paste blanks them.
			logger.debug("Start cut Grid Data");

			try {
				Component c = KeyboardFocusManager
				.getCurrentKeyboardFocusManager()
				.getPermanentFocusOwner();
				StringBuffer sbf = new StringBuffer();
				// Check to ensure we have selected only a JTable
				if (c instanceof JTable) {
					JTable table = (JTable) c;
					String[][] pasteData = null;

					// Bounds run from the lowest selected index to the highest, so unselected rows
					// or columns in between lie inside the range and are filtered with
					// isCellSelected.
					int rowIndexStart = table.getSelectedRow();
					selectedRowStart = rowIndexStart;
					int rowIndexEnd = table.getSelectionModel()
					.getMaxSelectionIndex();
					selectedRowEnd = rowIndexEnd;
					int colIndexStart = table.getSelectedColumn();
					selectedColumnStart = colIndexStart;
					int colIndexEnd = table.getColumnModel()
					.getSelectionModel()
					.getMaxSelectionIndex();

					selectedColumnEnd = colIndexEnd;
					cutSelection = new boolean[rowIndexEnd - rowIndexStart + 1][colIndexEnd - colIndexStart + 1];

					pasteData = new String[rowIndexEnd + 1][colIndexEnd + 1];

					// Produces tab-separated lines: rows 1 to 2 and columns 0 to 1 holding a, b
					// and c, d give "a\tb\nc\td\n".
					for (int i = rowIndexStart; i <= rowIndexEnd; i++) {
						for (int j = colIndexStart; j <= colIndexEnd; j++) {
							cutSelection[i - rowIndexStart][j - colIndexStart] = table.isCellSelected(i, j);
							if (table.isCellSelected(i, j)) {
								if (table.getValueAt(i, j) != null) {
									sbf.append(table.getValueAt(i, j)
											.toString());
								}
							}
							if (j < colIndexEnd) {
								sbf.append("\t");
							}
						}
						sbf.append("\n");
					}

					// Marks the next paste as following a cut, so that paste blanks the range
					// recorded above.
					action = "cut";

					// Get the contents of clipboard
					clipboard = Toolkit.getDefaultToolkit()
					.getSystemClipboard();

					StringSelection copy1 = new StringSelection(sbf
							.toString());
					// A null owner means this listener is not told when other content replaces the
					// clipboard.
					clipboard.setContents(copy1, null);
					logger.debug("End cut Grid Data");
				} else {
					// Outside a table the standard text cut runs; with a null event
					// DefaultEditorKit's action falls back to the focused text component.
					new DefaultEditorKit.CutAction().actionPerformed(null);

				}
			} catch (Exception exp) {
				// Any failure, including a missing selection, logs the message and shows an error
				// dialog on jframe.
				logger.error(exp.getMessage());
				JOptionPane.showMessageDialog(jframe,
						"Cut Grid Data Failed.", "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}


	/**
	 * Class which implements the logic to perform Copy operation on Grid.
	 *
	 */
	protected class TransferCopyActionListener implements ActionListener, PropertyChangeListener {

		private JComponent focusOwner = null;



		/**
		 * Puts the selected grid cells on the clipboard; the selection must be one contiguous block.
		 */
		public void actionPerformed(ActionEvent e) {
			logger.debug("Start Copying Grid Data");
			try {

				Component c = KeyboardFocusManager
				.getCurrentKeyboardFocusManager()
				.getPermanentFocusOwner();
				StringBuffer sbf = new StringBuffer();
				// Check to ensure we have selected only a JTable
				if (c instanceof JTable) {
					JTable table = (JTable) c;
					String[][] pasteData = null;


					// Copy accepts only one contiguous block of rows and columns, checked from the
					// selected counts and index arrays.
					int noOfColsSelected = table.getSelectedColumnCount();
					int noOfRowsSelected = table.getSelectedRowCount();
					int[] rows = table.getSelectedRows();
					int[] cols = table.getSelectedColumns();


					// A range is contiguous when last minus first equals count minus one: rows [2,
					// 3, 5] give 5 − 2 = 3 against 2 and are rejected. An empty selection throws
					// on rows[-1] and reaches the generic handler.
					if (noOfRowsSelected - 1 != rows[rows.length - 1] - rows[0]
					                                                         || noOfRowsSelected != rows.length
					                                                         || noOfColsSelected - 1 != cols[cols.length - 1] - cols[0]
					                                                                                                                 || noOfColsSelected != cols.length) {
						// The dialog has no parent frame, and the method returns before the
						// clipboard is touched.
						JOptionPane.showMessageDialog(null, "Invalid Copy Selection", "Invalid Copy Selection", JOptionPane.ERROR_MESSAGE);
						return;
					}
					for (int i = 0; i < noOfRowsSelected; i++) {

						for (int j = 0; j < noOfColsSelected; j++) {

							// A null cell adds nothing, but the tab after it is still written, so
							// columns keep their position: a, "", null give "a\t  \t\n".
							if (table.getValueAt(rows[i], cols[j]) != null) {
								if (table.getValueAt(rows[i], cols[j])
										.equals("")) {
									// An empty-string cell is written as two spaces, so it differs
									// from a null cell on the clipboard.
									sbf.append("  ");
								} else {
									sbf.append(table.getValueAt(rows[i],
											cols[j]));
								}
							} else {
								sbf.append("");
							}
							if (j < noOfColsSelected - 1) {
								sbf.append("\t");
							}
						}
						sbf.append("\n");
					}

					clipboard = Toolkit.getDefaultToolkit()
					.getSystemClipboard();

					StringSelection copy1 = new StringSelection(sbf
							.toString());
					clipboard.setContents(copy1, null);
					// A copy replaces the cut data on the clipboard, so the next paste blanks no cut range.
					action = null;
					logger.debug("End Copying Grid Data");
				} else {
					// Outside a table the standard text copy runs, as in the cut listener.
					new DefaultEditorKit.CopyAction().actionPerformed(null);
				}
			} catch (Exception exp) {

				logger.error(exp.getMessage());
				JOptionPane.showMessageDialog(jframe,
						"Copying Grid Data Failed.", "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		}

		/**
		 * Keeps track of the most recent JComponent to own the permanent Focus.
		 */
		public void propertyChange(PropertyChangeEvent e) {
			Object value = e.getNewValue();
			if (value instanceof JComponent) {
				focusOwner = (JComponent) value;
			} else {
				focusOwner = null;
			}
		}

	}


	/**
	 * Class which implements the logic to perform Delete operation on Grid.
	 *
	 */
	protected class DeleteRows implements ActionListener{

		/**
		 * Deletes the selected rows of the focused grid.
		 */
		public void actionPerformed(ActionEvent e){



			// Unlike cut, copy and paste, this method has no try block, so exceptions propagate to
			// the event dispatcher.
			logger.debug("Deleting Grid Rows");

			logger.info("Deleting rows in grid");





			// Check the selected cells from grid and delete the corresponding rows



			StringBuffer sbf = new StringBuffer();

			Component c = KeyboardFocusManager

			.getCurrentKeyboardFocusManager()

			.getPermanentFocusOwner();

			StringBuffer selectedElement = new StringBuffer();

			// A focus owner that is not a table makes delete do nothing.
			if (c instanceof JTable) {

				JTable table = (JTable) c;

				int[] rows = table.getSelectedRows();

				// The model must be a DefaultTableModel; any other model raises a
				// ClassCastException here, which is not caught.
				DefaultTableModel dtm = (DefaultTableModel) table.getModel();

				// Remove from the bottom up so the remaining indexes stay valid
				for (int i = rows.length - 1; i >= 0; i--) {

					// Example: selected rows [1, 3] remove 3 and then 1; top-down, removing 1
					// first would shift the old row 3 to index 2 and delete the wrong row.
					dtm.removeRow(rows[i]);


				}

			}
		}
	}

	/**
	 * Stores the pane that getGridPane() returns.
	 */
	protected void setGridPane(GridPane gridPane) {
		this.gridPane = gridPane;
	}

	/**
	 * Directory counterpart of GetFileOpenLocation: a click or Enter opens a directories-only
	 * chooser and writes the chosen folder path into the text field.
	 */
	public class BrowseButtonListener implements ActionListener, KeyListener {


		protected JPanel appendOptionPanel;

		private JTextField text;

		/**
		 * This constructor intializes the JComponents.
		 * @param text
		 */
		public BrowseButtonListener(JTextField text) {
			this.text = text;
			appendOptionPanel = new JPanel();
		}        

		/**
		 * Method used for Diretory Chooser.
		 */
		public void doIt() {
			logger.debug("Directory Chooser");
			// This static setting applies to every JDialog created afterwards in the application,
			// not just this chooser.
			JDialog.setDefaultLookAndFeelDecorated(true);
			JFileChooser cf = new JFileChooser();
			cf.setApproveButtonText("OK");
			cf.setCurrentDirectory(fCurrentDirectory);
			// Only folders can be chosen, so getSelectedFile is the chosen directory.
			cf.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			if (cf.showOpenDialog(appendOptionPanel) == JFileChooser.APPROVE_OPTION) {

				// Unlike the file choosers, cancel leaves the text unchanged and the approved
				// folder does not update fCurrentDirectory.
				text.setText(cf.getSelectedFile().getAbsolutePath());

			}
		}

		/**
		 * Opens the directory chooser.
		 */
		public void actionPerformed(ActionEvent e) {
			doIt();
		}

		public void keyTyped(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		/**
		 * Opens the directory chooser when Enter is pressed.
		 */
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) doIt();
		}
	}
}
