/*
 * Displays an XML document as an editable Swing tree and lets the user add, delete, copy, paste,
 * search, merge and save report elements. Either constructor parses the XML with JDOM and turns
 * each element into a DefaultMutableTreeNode through processElement: element names become inner
 * nodes and normalized text becomes leaf children. It then installs the toolbar, tree and file
 * chooser in the supplied panel and caches rootNode and reportTreeModel for the editing methods.
 * Each toolbar button calls one of those methods, which changes the node tree and then fires
 * nodeStructureChanged on the model so the view reloads. Saving runs the other way:
 * processTreeNode rebuilds JDOM elements from the nodes and a Transformer writes them out. Copy
 * and paste share the copyPasteNode/copiedNodeHolder fields, so copyNodes must run before pasteNodes.
 */
package org.veltenia.rgu.xml.viewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.dnd.DnDConstants;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.veltenia.rgu.application.ReportGenerationApplication;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.ui.builder.FileChooserUI;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.transform.JDOMSource;

/**
 * Raw List, Enumeration and Iterator types from JDOM and Swing are used throughout, so unchecked
 * warnings are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class XMLDisplayer extends JComponent
{

    Logger logger = Logger.getLogger(XMLDisplayer.class);
    private static final String APP_NAME = "XML Displayer";
    /**
     * Static, so every instance shares it and each constructor overwrites it; it holds the XML
     * template that addNewReport() parses each time the add-report button is pressed.
     */
    protected static String EXTRA_REPORT_NODE; //NOPMD
    /**
     * Static like EXTRA_REPORT_NODE; only the string-based constructor assigns it, storing the XML
     * text the tree was built from.
     */
    protected static String REPORT; //NOPMD
    private JButton addNodeBtn;
    private JButton addReportNodeBtn;
    private JButton copyNodeBtn;
    private JButton expandNodeBtn;
    private JButton collapseNodeBtn;
    private File currentFile;
    private JPanel dataEntryPanel;
    private JButton deleteNodeBtn;
    /**
     * Selection paths captured by pasteNodes; only the first entry is read, and single-selection
     * mode means there is never more than one.
     */
    private TreePath[] destPaths;
    private DefaultMutableTreeNode draggingOverNode;
    /**
     * Set by LeafCellEditor each time an editor component is requested, so it names the node most
     * recently opened for in-place editing.
     */
    private DefaultMutableTreeNode editingNode = null;
    private JButton editNodeBtn;
    private JFileChooser fileChooser;
    /**
     * Read and set only by the StringBuffer overload of processElement; once it becomes true it
     * stays true for the life of the instance.
     */
    boolean reportReached = false;
    private ImportOptionsDetailsVO importOptionsDetailsVO;
    private boolean isIndexFound = false;
    /**
     * Set to true by every structural edit and by newDocument, and cleared by saveFile.
     */
    private boolean isTreeChanged = false;
    private JButton mergeReportNodeBtn;
    private String node;
    private JButton pasteNodeBtn;
    /**
     * Incremented by searchLastReportSerialNode for every ReportSerialNum node it visits; because
     * it is a field, the count persists between calls.
     */
    int reportCount = 0;
    /**
     * Element name used both to pick report children from a merged file and, in lower case, to
     * start markup output in the StringBuffer overload.
     */
    private static final String REPORT_NODE_NAME = "Report";
    /**
     * Label of the tree node whose first leaf holds a report's serial number; both search methods
     * match nodes on this exact, case-sensitive name.
     */
    private static final String REPORT_SERIAL_NUMBER = "ReportSerialNum";
    private static final String ROOT_NODE_NAME = "Batch";
    private JTree reportTree;
    private TreeCellEditor reportTreeCellEditor;
    private DefaultTreeModel reportTreeModel;
    private JScrollPane reportTreeScrollPane;
    private JButton restartReportBtn;
    private DefaultMutableTreeNode rootNode;
    private JButton searchReportBtn;
    private JTextField searchReportTextField;
    private int sourceIndex;
    private int destinationIndex;
    private TreePath[] sourcePaths;
    /**
     * Holds the node most recently copied; pasteNodes reuses this field for the destination, so
     * after a paste it refers to the paste target.
     */
    private DefaultMutableTreeNode copyPasteNode = null;
    /**
     * Empty-named holder whose first child is the detached deep copy made by copyNodes; a null
     * value here means nothing has been copied yet.
     */
    private DefaultMutableTreeNode copiedNodeHolder = null;
    private TreePath treePath;

    // This method merges the report nodes of a selected xml file into the report tree.
    protected void addMergeReport()
    {
    	// Flow: pick a file, parse it with external entities off, take the root's direct Report
    	// children, and append each one under rootNode through addNewReport(List). If the dialog
    	// is cancelled or no file is chosen, the method returns before any state changes.
    	logger.debug("addMergeReport method called.");    	
        int retval = 0;
        retval = fileChooser.showOpenDialog(dataEntryPanel);
        if (retval != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        File file = fileChooser.getSelectedFile();
        if (file == null)
        {
            return;
        }
        // The merged file becomes currentFile, so getDocumentName reports its name from now on.
        currentFile = file;
        final StringBuffer buffer = new StringBuffer();

        SAXBuilder builder = new SAXBuilder();
        // external entities are not resolved for user selected files
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        org.jdom.Document doc = null;
        try
        {
            // A parse failure shows a dialog and returns before the tree is touched, so a bad file
            // never leaves a half-merged tree.
            doc = builder.build(currentFile);
        }
        catch (JDOMException e)
        {
            JOptionPane.showMessageDialog(dataEntryPanel,
                "Selected XML file is not valid. Please select valid xml file.",
                "Invalid XML", JOptionPane.ERROR_MESSAGE);
            return;
        }
        catch (IOException e)
        {
            JOptionPane.showMessageDialog(dataEntryPanel,
                "Selected XML file is not valid. Please select valid xml file.",
                "Invalid XML", JOptionPane.ERROR_MESSAGE);
            return;
        }
        try
        {
            // Only direct children of the root named exactly "Report" are taken; other children
            // and deeper Report elements are ignored.
            List reportList = doc.getRootElement().getChildren(REPORT_NODE_NAME);
            int size = reportList.size();
            // The limit is checked before any node is added: a file with 5001 Report children is
            // refused and the tree stays unchanged, while exactly 5000 is accepted.
            if(size > 5000)
            {
            	throw new RGSUException("Unable To Merge XML File.Maximum Size Exceed");
            }
            addNewReport(reportList);
            logger.info("Report merged successfully.");
        }
        catch (RGSUException e)
        {
        	// Covers both the size refusal above and the RGSUException that addNewReport(List)
        	// throws on a conversion failure; the message is shown over the application frame.
        	e.showMessage(importOptionsDetailsVO.getFrame());
        	logger.error("Problem in addMergeReport method.");
        	logger.debug("RGSU Exception : "+e.getMessage());
        }
        catch(NumberFormatException e)
        {
            JOptionPane.showMessageDialog(dataEntryPanel,
                "Selected XML file is not valid. Please select valid xml file.",
                "Invalid XML", JOptionPane.ERROR_MESSAGE);
        }
        catch (NoSuchElementException e)
        {
        	logger.error("Problem in addMergeReport method.");
        	logger.debug("No Such Element Exception : "+e.getMessage());
        }
        catch (NullPointerException e)
        {
        	logger.error("Problem in addMergeReport method.");
        	logger.debug("Null Pointer Exception : "+e.getMessage());
        }
        catch(Exception e)
        {
        	logger.error("Problem in addMergeReport method.");
        	logger.debug("Exception : "+e.getMessage());
        }
        finally
        {
            doc = null;
            builder = null;
            file = null;
        }
    }

    // This method adds a new node.
    protected void addNewNode()
    {
    	logger.debug("addNewNode method called.");    	
        // Children can be added only to element nodes. processElement gives every element at least
        // one child, so a leaf is always a text value and is refused.
        DefaultMutableTreeNode selectedNode = getSelectedDMTreeNode();
        if (selectedNode == null)
        {
            JOptionPane.showMessageDialog(null, "Please select node.",
                "Add new xml element.", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // cannot add child to a leaf
        else if (selectedNode.isLeaf() && selectedNode.getChildCount() == 0)
        {
            JOptionPane.showMessageDialog(null, "Please select node.",
                "Add new xml element.", JOptionPane.ERROR_MESSAGE);
            return;
        }

        String newName = "";
        // A cancelled dialog returns null, and isLegalXmlName rejects null without a message, so
        // cancelling simply exits.
        newName = (String) JOptionPane.showInputDialog(dataEntryPanel,
            "Please enter name of the new XML node", APP_NAME,
            JOptionPane.PLAIN_MESSAGE, null, null, "");
        if (!isLegalXmlName(newName))
        {
            return;
        }
        try
        {
            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(
                newName);
            // this is to make sure the new node has an Object that can be
            // rendered
            newNode.add(new DefaultMutableTreeNode());
            // The new element is appended as the last child, after any existing text leaf or child
            // elements of the selected node.
            selectedNode.add(newNode);
            selectedNode = getSelectedDMTreeNode();
            // nodeStructureChanged makes the view reload the selected subtree so the new child
            // appears; the selection path is then extended by newNode to select it and scroll it
            // into view.
            reportTreeModel.nodeStructureChanged(selectedNode);
            TreePath path = reportTree.getSelectionPath();
            if (path != null)
            {
                path = path.pathByAddingChild(newNode);
                reportTree.setSelectionPath(path);
                reportTree.scrollPathToVisible(path);
            }
            isTreeChanged = true;
            logger.info("New XML element added successfully.");
        }
        catch (Exception createEx)
        {
            showError(createEx, "Error adding new node");
            logger.error("Problem in addNewNode method.");
            logger.debug("Exception : "+createEx.getMessage());
        }

    }

    // This method adds a new report node to the report tree.
    protected void addNewReport()
    {
    	// Each call parses the EXTRA_REPORT_NODE template again, so every press appends another
    	// identical report as the last child of rootNode.
    	logger.debug("addNewReport method called.");    	
        SAXBuilder builder = new SAXBuilder();
        org.jdom.Document doc = null;
        try
        {
            doc = builder.build(new StringReader(EXTRA_REPORT_NODE.toString()));
        }
        catch (JDOMException e)
        {
        	logger.error("Problem in addNewReport method.");
        	logger.debug("JDOM Exception : "+e.getMessage());
        }
        catch (IOException e)
        {
        	logger.error("Problem in addNewReport method.");
        	logger.debug("IO Exception : "+e.getMessage());
        }
        // processElement always attaches the element it converts under the node it is given, so a
        // throwaway holder with an empty name receives it and its first child is taken as the new
        // subtree.
        DefaultMutableTreeNode child = new DefaultMutableTreeNode("");
        processElement(doc.getRootElement(), child);
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) child
            .getFirstChild();
        // Adding to rootNode and then notifying on rootNode reloads the whole tree under the root,
        // which collapses previously expanded branches.
        rootNode.add(node);
        reportTreeModel.nodeStructureChanged(rootNode);
        logger.info("Report added successfully.");
        isTreeChanged = true;
    }

    // This method adds the given report elements to the report tree.
    protected void addNewReport(List reportList) throws RGSUException
    {
    	// Converts and appends each element in list order, then notifies the model once after the
    	// loop, so a merge of N reports causes a single reload rather than N.
    	logger.debug("addNewReport method called.");    	
        try
        {
        	Element curReport = null;
        	DefaultMutableTreeNode child = null;
        	DefaultMutableTreeNode node = null;
            for (int counter = 0; counter < reportList.size(); counter++)
            {
                curReport = (Element)reportList.get(counter);
                child = new DefaultMutableTreeNode("");
                processElement(curReport, child);
                // processElement swallows its own errors and then adds nothing to the holder; in
                // that case getFirstChild throws NoSuchElementException, which is turned into an
                // RGSUException for the caller.
                node = (DefaultMutableTreeNode) child.getFirstChild();
                rootNode.add(node);
            }
            reportTreeModel.nodeStructureChanged(rootNode);
            isTreeChanged = true;
        }
        catch (NoSuchElementException e)
        {
        	logger.error("Problem in addNewReport method.");
        	logger.debug("No Such Element Exception : "+e.getMessage());
            // All three conversion failures are reported with the same message, and reports
            // appended before the failure remain in the tree.
            throw new RGSUException("Please Select Valid XML File ");
        }
        catch (IllegalArgumentException e)
        {
        	logger.error("Problem in addNewReport method.");
        	logger.debug("Illegal Argument Exception : "+e.getMessage());
            throw new RGSUException("Please Select Valid XML File ");
        }
        catch(IllegalStateException e)
        {
        	logger.error("Problem in addNewReport method.");
        	logger.debug("Illegal State Exception : "+e.getMessage());
            throw new RGSUException("Please Select Valid XML File ");
        }
       
    }

    // This method resets the utility.
    protected void addRestartReport()
    {
    	logger.debug("addRestartReport method called.");    	
        try
        {
            // Passes the application frame and 0 to getBackJFrame on a new
            // ReportGenerationApplication; any failure is logged and the current tree stays as it
            // is.
            new ReportGenerationApplication().getBackJFrame(importOptionsDetailsVO.getFrame(), 0);
            logger.info("Restart report successfully.");
        }
        catch (Exception e)
        {
        	logger.error("Problem in addRestartReport method.");
        	logger.debug("Exception : "+e.getMessage());
        }

    }

    // This method copys the selected node.
    protected void copyNodes()
    {
    	logger.debug("copyNodes method called.");    	
        // Copy is by value: the selected subtree goes to JDOM through getRootElement and back into
        // new nodes under copiedNodeHolder. Later edits to the source therefore don't change the copy.
        sourcePaths = reportTree.getSelectionPaths();
        if (sourcePaths == null)
        {
            JOptionPane.showMessageDialog(null,
                "Please select a source node to copy.", "Copy",
                JOptionPane.ERROR_MESSAGE);
            return;
        }
        else
        {
            copyPasteNode = (DefaultMutableTreeNode) sourcePaths[0]
                .getLastPathComponent();
            copiedNodeHolder = new DefaultMutableTreeNode("");
            // The source node itself becomes the root of the JDOM element, so the copy keeps its
            // name and content; copiedNodeHolder's first child is that copy.
            processElement(getRootElement(copyPasteNode), copiedNodeHolder);
            logger.info("Node copyed successfully.");
        }        
    }

    // This method creates the toolbar.
    protected JToolBar createToolbar()
    {
    	// Icons are loaded through the context class loader from the images/ resource folder. Each
    	// button forwards to one method of this class, and the handlers read reportTree only when
    	// clicked.
    	logger.debug("createToolbar method called.");    	
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        ClassLoader classLoader = Thread.currentThread()
            .getContextClassLoader();
        URL imgURL = classLoader.getResource("images/Add_note.gif");
        addNodeBtn = new JButton(new ImageIcon(imgURL));
        addNodeBtn.setToolTipText("Add New XML Element");
        ActionListener addNodeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addNewNode();
            }
        };
        addNodeBtn.addActionListener(addNodeListener);
        toolBar.add(addNodeBtn);

        // Report Tree Delete Button
        imgURL = classLoader.getResource("images/delete.gif");
        deleteNodeBtn = new JButton(new ImageIcon(imgURL));
        deleteNodeBtn.setToolTipText("Delete XML node");
        ActionListener deleteNodeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                deleteNode();
            }
        };
        deleteNodeBtn.addActionListener(deleteNodeListener);
        toolBar.add(deleteNodeBtn);

        // Report Tree Save File Button
        imgURL = classLoader.getResource("images/save.gif");
        JButton btn = new JButton(new ImageIcon(imgURL));
        btn.setToolTipText("Save As");
        btn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    saveFile(true);
                }
            });

        toolBar.add(btn);

        // Report Tree Expand Button
        imgURL = classLoader.getResource("images/expand.gif");
        expandNodeBtn = new JButton(new ImageIcon(imgURL));
        expandNodeBtn.setToolTipText("Expand Tree Node");
        ActionListener expandNodeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                TreePath path = null;
                path = reportTree.getSelectionPath();
                // With no selection the path is null; setExpandedState catches the resulting
                // exception and shows "Please select node."
                setExpandedState(path, true);
            }
        };
        expandNodeBtn.addActionListener(expandNodeListener);
        toolBar.add(expandNodeBtn);

        // Report Tree Collapse Button
        imgURL = classLoader.getResource("images/collapse.gif");
        collapseNodeBtn = new JButton(new ImageIcon(imgURL));
        collapseNodeBtn.setToolTipText("Collapse Tree Node");
        ActionListener collapseNodeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                TreePath path = null;
                path = reportTree.getSelectionPath();
                // A null path raises NullPointerException inside setCollapsedState, which it
                // catches to show "Please select node."
                setCollapsedState(path);
            }
        };
        collapseNodeBtn.addActionListener(collapseNodeListener);
        toolBar.add(collapseNodeBtn);

        // Report Tree Copy Button
        imgURL = classLoader.getResource("images/copy.gif");
        copyNodeBtn = new JButton(new ImageIcon(imgURL));
        copyNodeBtn.setToolTipText("Copy Node");
        ActionListener copyNodeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                copyNodes();
            }
        };
        copyNodeBtn.addActionListener(copyNodeListener);
        toolBar.add(copyNodeBtn);

        // Report Tree Paste Button
        imgURL = classLoader.getResource("images/paste.gif");
        pasteNodeBtn = new JButton(new ImageIcon(imgURL));
        pasteNodeBtn.setToolTipText("Paste Node");
        ActionListener pasteNodeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                pasteNodes();
            }
        };
        pasteNodeBtn.addActionListener(pasteNodeListener);
        toolBar.add(pasteNodeBtn);

        // Report Tree Add Report Button
        imgURL = classLoader.getResource("images/add_report_note.gif");
        addReportNodeBtn = new JButton(new ImageIcon(imgURL));
        addReportNodeBtn.setToolTipText("Add New Report Node");
        ActionListener addReportListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addNewReport();
            }
        };
        addReportNodeBtn.addActionListener(addReportListener);
        toolBar.add(addReportNodeBtn);

        toolBar.addSeparator();
        searchReportTextField = new JTextField();
        searchReportTextField
            .setToolTipText("Enter the Report Serial Number");
        // Minimum, preferred and maximum sizes are all fixed at 100x36 so the toolbar layout
        // cannot stretch the field across the remaining width.
        searchReportTextField.setSize(new Dimension(100, 36));
        searchReportTextField.setMaximumSize(new Dimension(100, 36));
        searchReportTextField.setMinimumSize(new Dimension(100, 36));
        toolBar.add(searchReportTextField);
        try
        {
            imgURL = classLoader.getResource("images/search.png");
            searchReportBtn = new JButton(new ImageIcon(imgURL));
            searchReportBtn
                .setToolTipText("Search Report Node on the basis of Report Serial Number");
        }
        catch(Exception e)
        {
        	logger.error("Problem in getting search.png image.");
        	logger.debug("Exception : "+e.getMessage());
        }
        ActionListener searchReportListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Validation runs in order on the trimmed text: "" is rejected as empty,
                // "123456789" (9 characters) for length, "12a" as non-numeric, while "1234"
                // passes.
                if (searchReportTextField.getText().trim().length() == 0)
                {
                    searchReportTextField.setForeground(Color.RED);
                    searchReportTextField.setBackground(Color.YELLOW);
                    JOptionPane.showMessageDialog(reportTree,
                        "Please enter report serial number of report node.",
                        "Search", JOptionPane.ERROR_MESSAGE);
                    searchReportTextField.setForeground(Color.BLACK);
                    searchReportTextField.setBackground(Color.WHITE);
                    return;
                }
                else if (searchReportTextField.getText().trim().length() > 8)
                {
                    searchReportTextField.setForeground(Color.RED);
                    searchReportTextField.setBackground(Color.YELLOW);
                    JOptionPane
                        .showMessageDialog(reportTree,
                            "Length of report serial number should not exceed 8 character.",
                            "Search", JOptionPane.ERROR_MESSAGE);
                    searchReportTextField.setText("");
                    searchReportTextField.setForeground(Color.BLACK);
                    searchReportTextField.setBackground(Color.WHITE);
                    return;
                }
                else
                {
                    try
                    {
                        // The parsed value is discarded; the call only checks that the text is
                        // numeric.
                        Integer.parseInt(searchReportTextField
                            .getText().trim());
                    }
                    catch (NumberFormatException e1)
                    {
                        searchReportTextField.setForeground(Color.RED);
                        searchReportTextField.setBackground(Color.YELLOW);
                        JOptionPane
                            .showMessageDialog(reportTree,
                                "Report serial number of report node should be numeric.",
                                "Search", JOptionPane.ERROR_MESSAGE);
                        searchReportTextField.setText("");
                        searchReportTextField.setForeground(Color.BLACK);
                        searchReportTextField.setBackground(Color.WHITE);
                        return;
                    }
                }

                DefaultMutableTreeNode foundedNode = null;
                // searchReportNode compares text exactly, so typing "0042" does not find a serial
                // number stored as "42" even though both parse to the same int.
                foundedNode = searchReportNode(searchReportTextField
                    .getText().trim());
                if (foundedNode != null)
                {
                    // A full root-to-leaf path is built so that scrollPathToVisible expands every
                    // ancestor before the serial-number leaf is selected.
                    TreeNode[] nodes = reportTreeModel
                        .getPathToRoot(foundedNode);
                    TreePath path = new TreePath(nodes);
                    reportTree.scrollPathToVisible(path);
                    reportTree.setSelectionPath(path);
                }
                else
                {
                    searchReportTextField.setForeground(Color.RED);
                    searchReportTextField.setBackground(Color.YELLOW);
                    JOptionPane.showMessageDialog(reportTree,
                        "Report node of report serial number "
                            + searchReportTextField.getText()
                            + " does not exist.", "Search",
                        JOptionPane.ERROR_MESSAGE);
                    searchReportTextField.setForeground(Color.BLACK);
                    searchReportTextField.setBackground(Color.WHITE);
                    searchReportTextField.setText("");
                }
                return;
            }
        };
        searchReportBtn.addActionListener(searchReportListener);
        toolBar.add(searchReportBtn);

        imgURL = classLoader
            .getResource("images/merge_report_note.gif");
        mergeReportNodeBtn = new JButton(new ImageIcon(imgURL));
        mergeReportNodeBtn.setToolTipText("Merge Report Element");
        ActionListener addMergeReportListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addMergeReport();
            }
        };
        mergeReportNodeBtn.addActionListener(addMergeReportListener);
        toolBar.add(mergeReportNodeBtn);
        imgURL = classLoader.getResource("images/reset.png");
        restartReportBtn = new JButton(new ImageIcon(imgURL));
        restartReportBtn.setToolTipText("Reset Utility");
        ActionListener addRestartReportListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addRestartReport();
            }
        };
        restartReportBtn.addActionListener(addRestartReportListener);
        return toolBar;
    }

    // This method deletes selected node.
    protected void deleteNode()
    {
    	// Only element nodes can be deleted; leaves hold text values and are refused, so an
    	// element's text can be edited but never removed.
    	logger.debug("deleteNode method called.");    	
        int confirm = 0;
        DefaultMutableTreeNode selectedNode = getSelectedDMTreeNode();
        if (selectedNode == null)
        {
            JOptionPane.showMessageDialog(null, "Please select node.",
                "Delete xml node.", JOptionPane.ERROR_MESSAGE);
            return;
        }
        else if (selectedNode.isLeaf())
        {
            JOptionPane.showMessageDialog(null, "Leaf can not be deleted.",
                "Delete", JOptionPane.ERROR_MESSAGE);
            return;
        }
        confirm = JOptionPane.showConfirmDialog(dataEntryPanel,
            "Delete node  ?", APP_NAME, JOptionPane.YES_NO_OPTION);
        if (confirm != JOptionPane.YES_OPTION)
        {
            return;
        }
        try
        {
            // The parent is read before removeFromParent clears it, because the model has to be
            // notified on the parent to redraw its remaining children.
            TreeNode parent = selectedNode.getParent();
            if (!selectedNode.isLeaf() || selectedNode.getChildCount() != 0)
            {
                selectedNode.removeFromParent();
            }
            reportTreeModel.nodeStructureChanged(parent);
            logger.info("Node deleted successfully.");
            isTreeChanged = true;
        }
        catch (Exception createEx)
        {
            showError(createEx, "Error deletinging node");
            logger.error("Problem in deleteNode method.");
            logger.debug("Exception : "+createEx.getMessage());
        }

    }

    // This method returns document name.
    public String getDocumentName()
    {
        return (currentFile == null) ? "Untitled" : currentFile.getName();
    }

    // This method returns root element of selected tree node.
    protected Element getRootElement(DefaultMutableTreeNode node)
    {
        // Turns a node subtree back into JDOM: the node's label becomes the element name and
        // processTreeNode converts its children into content. JDOM's Element constructor rejects
        // names that are not legal XML.
        Element root = new Element(node.toString());
        processTreeNode(node.children(), root);
        return (new Document(root)).getRootElement();
    }

    // This method returns the selected tree node.
    public DefaultMutableTreeNode getSelectedDMTreeNode()
    {
        TreePath selPath;
        // Returns null both when nothing is selected and when the last path component is not a
        // DefaultMutableTreeNode; addNewNode and deleteNode treat null as "nothing selected".
        selPath = reportTree.getSelectionPath();

        if (selPath == null)
        {
            return null;
        }
        Object node = selPath.getLastPathComponent();
        if (!(node instanceof DefaultMutableTreeNode))
        {
            return null;
        }
        return (DefaultMutableTreeNode) node;
    }

    // This method validates xml name.
    public boolean isLegalXmlName(String name)
    {
        // Null or empty input returns false without a dialog, which is how a cancelled input
        // dialog in addNewNode ends quietly.
        if (name == null || name.length() == 0)
        {
            return false;
        }
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            // Letters and '_' are allowed at any position, including the first.
            if (Character.isLetter(c) || c == '_')
            {
                continue;
            }
            // i <= 0 holds only for the first character, so a digit, '.' or '-' is allowed only
            // after it: "_a1" and "ab-2.x" pass, while "1ab", "-x" and "a b" are rejected with a
            // warning.
            if (i <= 0
                || (!Character.isDigit(c) && c != '.' && c != '-'))
            {
                JOptionPane.showMessageDialog(dataEntryPanel,
                    "Invalid XML name", APP_NAME,
                    JOptionPane.WARNING_MESSAGE);
                return false;
            }
        }
        return true;
    }

    // This method is only for initializing variables.
    public void newDocument()
    {
        // Leaves currentFile null so getDocumentName reports "Untitled", and marks the tree as
        // changed; both constructors call it last.
        currentFile = null;
        isTreeChanged = true;
    }

    // This method pastes the copied node into the selected node.
    protected void pasteNodes()
    {
    	logger.debug("pasteNodes method called.");    	
        // Both copy fields must be set, which happens only after copyNodes has run at least once.
        if (copyPasteNode != null && copiedNodeHolder != null)
        {
            destPaths = reportTree.getSelectionPaths();
            if (destPaths == null)
            {
                JOptionPane.showMessageDialog(null,
                    "Please select a destination node to copy.", "Paste",
                    JOptionPane.ERROR_MESSAGE);
                return;
            }
            else
            {
                // copyPasteNode is overwritten with the destination, while copiedNodeHolder still holds the copied
                // subtree and the data to paste.
                copyPasteNode = (DefaultMutableTreeNode) destPaths[0]
                    .getLastPathComponent();
                if (!copyPasteNode.isLeaf())
                {
                    // The destination must be an element whose first child is itself an element. A
                    // text leaf, or an element whose first child is its text value, is refused.
                    if (!copyPasteNode.getFirstChild().isLeaf())
                    {
                        DefaultMutableTreeNode copiedNode = (DefaultMutableTreeNode) copiedNodeHolder
                            .getFirstChild();
                        String val = copiedNode.toString();
                        boolean nameMatched = false;
                        // index starts at the child count; the loop leaves it at the last child
                        // whose name matches the copy's name, ignoring case.
                        int index = copyPasteNode.getChildCount();
                        for (int i = 0; i < copyPasteNode.getChildCount(); i++)
                        {
                            if (val.equalsIgnoreCase(((DefaultMutableTreeNode) copyPasteNode
                                .getChildAt(i)).toString()))
                            {
                                index = i;
                                nameMatched = true;
                            }
                        }
                        if (nameMatched)
                        {
                            // Insertion goes right after the last same-named sibling. For example,
                            // with children Header, Report, Footer and a copied Report, index is 1
                            // and the copy lands at 2, before Footer.
                            copyPasteNode.insert(copiedNode, index + 1);
                        }
                        else
                        {
                            // When no sibling has the copy's name, the copy is appended as the
                            // last child of the destination.
                            copyPasteNode.add(copiedNode);
                        }
                        copiedNodeHolder = new DefaultMutableTreeNode("");
                        processElement(getRootElement(copiedNode), copiedNodeHolder);
                        DefaultMutableTreeNode selectedNode = getSelectedDMTreeNode();
                        reportTreeModel
                            .nodeStructureChanged(selectedNode);
                        TreePath path = reportTree.getSelectionPath();
                        if (path != null)
                        {
                            // After an insert beside a sibling the destination stays selected;
                            // after an append the selection moves to the new child.
                            if (!nameMatched)
                            {
                                path = path.pathByAddingChild(copiedNode);
                            }
                            reportTree.setSelectionPath(path);
                            reportTree.scrollPathToVisible(path);
                        }
                    }
                    else
                    {
                        JOptionPane
                            .showMessageDialog(
                                null,
                                "Please select a valid node to paste.",
                                "Paste", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    logger.info("Node pasted successfully.");
                    isTreeChanged = true;
                }

                else
                {
                    JOptionPane.showMessageDialog(null,
                        "Please select a valid node to paste.", "Paste",
                        JOptionPane.ERROR_MESSAGE);
                    return;
                }

            }
        }
        else
        {
            JOptionPane.showMessageDialog(null,
                "Please perform copy operation before paste.", "Paste",
                JOptionPane.ERROR_MESSAGE);
            return;

        }
    }

    // This method process elements in the node.
    private void processElement(Element node, DefaultMutableTreeNode parent)
    {
    	// Builds the node for one element: its name as the label, then a leaf with the normalized
    	// text if there is any, otherwise an empty-string leaf when there are no child elements
    	// either, then recursion into the child elements. For example, <A> x <B/></A> becomes A,
    	// with children "x" and B, and B has the child "". Element nodes therefore always have at
    	// least one child, and only text values are leaves.
    	logger.debug("processElement method called.");
        DefaultMutableTreeNode currentNode = null;
        try
        {
            Element currentElement;
            String strElementName = node.getName();
            currentNode = new DefaultMutableTreeNode(strElementName);
            // getTextNormalize trims and collapses whitespace, so "  a   b " is stored and later
            // saved as "a b"; attributes are never read, so they are dropped from the tree and
            // from saved output.
            String strTextNormalize = node.getTextNormalize();
            List contents = node.getChildren();
            Iterator itr = contents.iterator();
            if (strTextNormalize != null && !strTextNormalize.equals(""))
            {
                DefaultMutableTreeNode textElementNode = new DefaultMutableTreeNode(
                    strTextNormalize);
                currentNode.add(textElementNode);
            }
            else
            {
                if (!itr.hasNext())
                {
                    DefaultMutableTreeNode emptyStringNode = new DefaultMutableTreeNode(
                        "");
                    currentNode.add(emptyStringNode);
                }
            }
            while (itr.hasNext())
            {
                currentElement = (Element) itr.next();
                processElement(currentElement, currentNode);
            }
            // The node is attached to parent only after it is complete, so an exception anywhere
            // above leaves parent unchanged.
            parent.add(currentNode);
        }
        catch(Exception e)
        {
        	logger.error("Problem in copyNodes method.");
        	logger.debug("Exception : "+e.getMessage());
        }

    }

    // This method process elements in the node.
    private void processElement(Element node, StringBuffer buffer)
    {
        try
        {
            Element ent1;
            String strEle = node.getName();
            // The name check ignores case, so "REPORT" also sets reportReached; elements seen before any
            // report element produce no output.
            if (strEle.equalsIgnoreCase("report"))
            {
                reportReached = true;
            }
            if (reportReached)
            {
                buffer.append("<" + strEle + ">");

                String strTxt = node.getTextNormalize();
                List children = node.getChildren();
                Iterator itr1 = children.iterator();
                if (strTxt != null && !strTxt.equals(""))
                {
                    buffer.append(strTxt);
                }
                else
                {
                    if (!itr1.hasNext())
                    {
                        buffer.append("</" + strEle + ">");
                    }
                }
                while (itr1.hasNext())
                {
                    ent1 = (Element) itr1.next();
                    processElement(ent1, buffer);
                }
            }
        }
        catch(Exception e)
        {
        	
        }
    }

    // This method process tree nodes.
    private void processTreeNode(Enumeration<DefaultMutableTreeNode> e,
        Element parent)
    {
        // Reverses processElement: leaves become text content of parent and non-leaves become
        // child elements, recursively. The "" leaf under an empty element becomes empty text, so
        // <B/> comes back as an empty B element.
        try
        {
            Element element;
            // The loop sits inside the try, so an exception at one child stops processing of the
            // remaining siblings at that level, with no report to the caller.
            while (e.hasMoreElements())
            {
                DefaultMutableTreeNode node = e
                    .nextElement();
                if (node.isLeaf())
                {
                    parent.addContent(node.toString());
                    continue;
                }
                element = new Element(node.toString());
                processTreeNode(node.children(), element);
                parent.addContent(element);
            }
        }
        catch(Exception e1)
        {
        }
    }

    // This method saves xml file.
    protected boolean saveFile(boolean saveAs)
    {
    	logger.debug("saveFile method called.");
        // A dialog is shown when Save As is requested or no file is known yet; a cancelled or
        // empty selection returns false before anything is written.
        if (saveAs || currentFile == null)
        {
            int retval = 0;
            retval = fileChooser.showSaveDialog(dataEntryPanel);
            if (retval != JFileChooser.APPROVE_OPTION)
            {
                return false;
            }
            File file = fileChooser.getSelectedFile();
            if (file == null)
            {
                return false;
            }
            currentFile = file;
        }
        try
        {
            // An identity Transformer serializes the JDOM document rebuilt from the whole tree,
            // starting at the model root rather than the selection.
            Transformer transformer = TransformerFactory
                .newInstance().newTransformer();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) reportTree
                .getModel().getRoot();
            Element element = new Element(root.toString());
            processTreeNode(root.children(), element);
            Document doc = new Document(element);
            // No XML declaration is written, and the output is UTF-8, indented four spaces; the
            // width is set through an Apache-namespaced output property alongside INDENT=yes.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,
                "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(
                "{http://xml.apache.org/xslt}indent-amount", "4");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The target is the chosen path with ".xml" appended unless it already ends with it,
            // so choosing "batch" writes "batch.xml".
            String targetPath = currentFile.getAbsolutePath();
            transformer.transform(new JDOMSource(doc), new StreamResult(
                targetPath.toLowerCase().endsWith(".xml") ? targetPath
                    : targetPath.concat(".xml")));
        }
        catch (Exception ex)
        {
        	showError(ex, "Error saving file");
        	logger.error("Problem in saveFile method.");
        	logger.debug("Exception : "+ex.getMessage());
        	return false;
        }
        isTreeChanged = false;
        logger.info("File saved successfully.");
        return true;

    }

    /**
     * Walks the whole tree breadth-first and keeps the last ReportSerialNum node it visits, which
     * for reports at the same depth is the one in the last report. It throws RGSUException on the
     * 5000th match counted in reportCount.
     */
    public DefaultMutableTreeNode searchLastReportSerialNode()
    throws RGSUException
    {
        DefaultMutableTreeNode lastSerialNode = null;
        DefaultMutableTreeNode currentNode = null;
        Enumeration enumerations = rootNode.breadthFirstEnumeration();
        while (enumerations.hasMoreElements())
        {
            currentNode = (DefaultMutableTreeNode) enumerations
                .nextElement();
            if (REPORT_SERIAL_NUMBER.equals(currentNode.getUserObject()
                .toString()))
            {
                reportCount++;
                lastSerialNode = currentNode;
                if (reportCount >= 5000)
                {
                    throw new RGSUException(
                        "Unable To Merge XML File.Maximum Size Exceed");
                }
                
            }            
        }
        return lastSerialNode;
    }

    public DefaultMutableTreeNode searchReportNode(
        String reportSerialNumber)
    {
        DefaultMutableTreeNode currentNode = null;
        // Breadth-first, so when two reports share a serial number the shallower, earlier one is
        // found first.
        Enumeration enumerations = rootNode.breadthFirstEnumeration();
        while (enumerations.hasMoreElements())
        {
            currentNode = (DefaultMutableTreeNode) enumerations
                .nextElement();
            if (REPORT_SERIAL_NUMBER.equals(currentNode.getUserObject()
                .toString()))
            {
                // processElement puts an element's text leaf first, so getFirstLeaf of a
                // ReportSerialNum node is its serial value; the leaf itself is returned so the
                // value cell gets selected.
                if (reportSerialNumber.equals(currentNode.getFirstLeaf()
                    .getUserObject().toString()))
                {
                    return currentNode.getFirstLeaf();
                }
            }
        }
        return null;
    }

    /**
     * This method print message.
     * @param createEx
     * @param message
     */
    public void showError(Exception createEx, String message)
    {
        // Only message is shown, as a warning dialog over dataEntryPanel; callers log the
        // exception themselves after this dialog closes.
        JOptionPane.showMessageDialog(dataEntryPanel, message, APP_NAME,
            JOptionPane.WARNING_MESSAGE);
    }

    // This method expands a tree node.
    protected void setExpandedState(TreePath path, boolean state)
    {
    	logger.debug("setExpandedState method called.");
        // Expansion recurses depth-first: every descendant path is expanded before its parent, so
        // the whole subtree ends open. JTree ignores expandPath for leaf paths, so recursing onto
        // text leaves has no visible effect.
        if (state)
        {
        	Enumeration children;
            try
            {
                TreeNode node = (TreeNode) path.getLastPathComponent();
                if (node.getChildCount() >= 0)
                {
                    children = node.children();
                    while (children.hasMoreElements())
                    {
                        TreeNode n = (TreeNode) children.nextElement();
                        TreePath childPath = path.pathByAddingChild(n);
                        setExpandedState(childPath, state);
                    }
                }
                else
                {
                    return;
                }
            }
            catch (Exception ex)
            {
                // A null path, meaning nothing is selected, fails at getLastPathComponent and
                // lands here, so the message is "Please select node."
                JOptionPane.showMessageDialog(null, "Please select node.",
                    "Expand tree node.", JOptionPane.ERROR_MESSAGE);
                logger.debug("Problem in setExpandedState method.");
                return;
            }

        }

        reportTree.expandPath(path);

    }

    // This method collapses a tree node.
    protected void setCollapsedState(TreePath path)
    {
    	// Children are collapsed before the node itself, so reopening the node later shows its
    	// children closed instead of restoring their earlier expansion.
    	logger.debug("setCollapsedState method called.");
        try
        {
        	Enumeration children;
            TreeNode node = (TreeNode) path.getLastPathComponent();
            if (node.getChildCount() >= 0)
            {
                // Leaves are skipped because JTree cannot collapse a leaf path, which also ends
                // the recursion at text values.
                if (!node.isLeaf())
                {
                    children = node.children();
                    while (children.hasMoreElements())
                    {
                        TreeNode n = (TreeNode) children.nextElement();
                        TreePath childPath = path.pathByAddingChild(n);
                        setCollapsedState(childPath);
                    }
                    reportTree.collapsePath(path);
                }
            }
        }
        catch (NullPointerException ex)
        {
            JOptionPane.showMessageDialog(null, "Please select node.",
                "Collapse tree node.", JOptionPane.ERROR_MESSAGE);
            logger.debug("Problem in setCollapsedState method.");
            return;
        }

    }

    /**
     * When registered as a TreeExpansionListener, a user collapsing one node makes
     * setCollapsedState collapse all of that node's descendants as well.
     */
    class CollapseListener implements TreeExpansionListener
    {
        public void treeCollapsed(TreeExpansionEvent e)
        {
            TreePath path = e.getPath();
            setCollapsedState(e.getPath());
        }

        public void treeExpanded(TreeExpansionEvent event)
        {
        }
    }

    /**
     * Limits in-place editing to leaves, so only text values can change and element names cannot,
     * and lets a double click start editing.
     */
    class LeafCellEditor extends DefaultTreeCellEditor
    {
        public LeafCellEditor(JTree reportTree,
            DefaultTreeCellRenderer renderer)
        {
            super(reportTree, renderer);
        }

        public LeafCellEditor(JTree reportTree,
            DefaultTreeCellRenderer renderer, TreeCellEditor editor)
        {
            super(reportTree, renderer, editor);
        }

        protected boolean canEditImmediately(EventObject event)
        {
            // If the default editor declines to start editing at once, two or more clicks still
            // start it; a single click does not.
            boolean canIt = super.canEditImmediately(event);

            if (canIt)
            {
                return canIt;
            }
            else
            {
                if (((MouseEvent) event).getClickCount() > 1)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }

        public Component getTreeCellEditorComponent(JTree tree,
            Object value, boolean isSelected, boolean expanded, boolean leaf,
            int row)
        {

            if (value instanceof DefaultMutableTreeNode)
            {

                // Records the node about to be edited before delegating, so editingNode always
                // refers to the most recently opened cell.
                editingNode = (DefaultMutableTreeNode) value;
            }

            return super.getTreeCellEditorComponent(tree, value,
                isSelected, expanded, leaf, row);
        }

        public boolean isCellEditable(EventObject evt)
        {
            // Narrows the default decision: the tree's selected node must also be a leaf, which
            // keeps element names read-only.
            boolean retValue = super.isCellEditable(evt);
            if (retValue)
            {
                Object object = tree
                    .getLastSelectedPathComponent();
                if (object != null && object instanceof TreeNode)
                {
                    TreeNode node = ((TreeNode) object);
                    retValue = node.isLeaf();
                }
            }
            return retValue;
        }
    }

    /**
     * Parsing comes first. On failure the user is told, the import file chooser from FileChooserUI
     * opens again, and the constructor returns before any toolbar or tree is built.
     */
    public XMLDisplayer(ImportOptionsDetailsVO importOptionsDetailsVO, JPanel dataEntryPanel, File xmlFile,String extraReportNode)
    {
        super();
        logger.debug("XMLDisplayer constructor called.");
        this.dataEntryPanel = dataEntryPanel;
        EXTRA_REPORT_NODE = extraReportNode;
        this.importOptionsDetailsVO = importOptionsDetailsVO;
        SAXBuilder builder = new SAXBuilder();
        // external entities are not resolved for user selected files
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        org.jdom.Document doc = null;
        try
        {
            doc = builder.build(xmlFile);
        }
        catch (JDOMException e)
        {
            JOptionPane.showMessageDialog(dataEntryPanel,
                "Selected XML file is not valid. Please select valid xml file.",
                "Invalid XML", JOptionPane.ERROR_MESSAGE);
            new FileChooserUI(importOptionsDetailsVO)
            .getImportXMLReport();
            return;
        }
        catch (IOException e)
        {
            JOptionPane.showMessageDialog(dataEntryPanel,
                "Selected XML file is not valid. Please select valid xml file.",
                "Invalid XML", JOptionPane.ERROR_MESSAGE);
            new FileChooserUI(importOptionsDetailsVO)
            .getImportXMLReport();
            return;
        }
        	
        	dataEntryPanel.setLayout(new BorderLayout());
        	// The toolbar is built before reportTree exists; this works because the listeners read
        	// reportTree only when a button is clicked.
        	JToolBar toolBar = this.createToolbar();
        	dataEntryPanel.add(toolBar, BorderLayout.NORTH);
        	reportTree = new JTree();
        	DefaultMutableTreeNode top = new DefaultMutableTreeNode("");
        	// The document root is converted under a throwaway holder, and its first child becomes
        	// the model root, so the tree's root is the XML root element itself.
        	processElement(doc.getRootElement(), top);
        	
        	((DefaultTreeModel) reportTree.getModel()).setRoot((DefaultMutableTreeNode) top
        			.getFirstChild());
        	// rootNode and reportTreeModel are cached here; the add, merge and search methods use
        	// them instead of querying the tree.
        	rootNode = (DefaultMutableTreeNode) reportTree.getModel().getRoot();
        	reportTreeModel = (DefaultTreeModel) reportTree.getModel();
        	// Single selection means copy, paste and delete only ever work on one path.
        	reportTree.getSelectionModel().setSelectionMode(
        			TreeSelectionModel.SINGLE_TREE_SELECTION);
        	reportTree.setShowsRootHandles(true);
        	reportTree.setEditable(true);
        	
        	DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer()
        	{
        		Color draggingBackground = new Color(0, 0, 128);
        		Color draggingForeground = Color.white;
        		// The default non-selection colors are captured at construction so the renderer
        		// can restore them after drawing the drag highlight.
        		Color standardBackground = this
        		.getBackgroundNonSelectionColor();
        		Color standardForeground = this
        		.getTextNonSelectionColor();
        		
        		public Component getTreeCellRendererComponent(
        				JTree reportTree, Object value, boolean sel,
        				boolean expanded, boolean leaf, int row, boolean hasFocus)
        		{
        			
        			// When the cell being drawn is draggingOverNode, it is painted white on dark
        			// blue. sel is forced false because the highlight is set through the
        			// non-selection colors, which are used only for unselected cells.
        			if (value.equals(draggingOverNode))
        			{
        				this.setBackgroundNonSelectionColor(draggingBackground);
        				this.setTextNonSelectionColor(draggingForeground);
        				sel = false;
        			}
        			else
        			{
        				this.setBackgroundNonSelectionColor(standardBackground);
        				this.setTextNonSelectionColor(standardForeground);
        			}
        			return super.getTreeCellRendererComponent(reportTree, value,
        					sel, expanded, leaf, row, hasFocus);
        		}
        	};
        	reportTree.setCellRenderer(renderer);
        	reportTreeCellEditor = new LeafCellEditor(reportTree, renderer);
        	reportTree.setCellEditor(reportTreeCellEditor);
        	reportTree.setEditable(true);
        	// Committing on interruption means an in-place edit is saved, not discarded, when the
        	// user selects another node before pressing Enter.
        	reportTree.setInvokesStopCellEditing(true);
        	reportTreeScrollPane = new JScrollPane(reportTree);
        	dataEntryPanel.add(reportTreeScrollPane, BorderLayout.CENTER);
        	fileChooser = new JFileChooser();
        	fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        	fileChooser.setFileFilter(new SimpleXFilter("xml", "XML Files"));
        	
        	try
        	{
        		File dir1 = new File(".");
        		
        		// The chooser starts in the canonical form of the working directory; if that
        		// cannot be resolved, the default start directory is kept and the failure is
        		// logged.
        		fileChooser.setCurrentDirectory(dir1.getCanonicalFile());
        	}
        	catch (IOException ex)
        	{
        		logger.error("Problem in XMLDisplayer constructor.");
        		logger.debug("IO Exception : "+ex.getMessage());
        	}
        	final DefaultTreeTransferHandler defaultTreeTransferHandler = new DefaultTreeTransferHandler(
        			reportTree, DnDConstants.ACTION_COPY_OR_MOVE);
        	
        	// Runs last, leaving currentFile null and the tree marked as changed.
        	newDocument();
    }
    
    /**
     * Builds the same view from XML text instead of a file; the text is also kept in the static
     * REPORT field.
     */
    public XMLDisplayer(ImportOptionsDetailsVO importOptionsDetailsVO, JPanel dataEntryPanel, String strSourceXML, String extraReportNode)
    {
        super();
        this.importOptionsDetailsVO = importOptionsDetailsVO;
        logger.debug("XMLDisplayer constructor called.");
        this.dataEntryPanel = dataEntryPanel;
        REPORT = strSourceXML;
        EXTRA_REPORT_NODE = extraReportNode;
        	dataEntryPanel.setLayout(new BorderLayout());
        	// Here the toolbar is created before parsing, so it is added to the panel even when
        	// the text fails to parse.
        	JToolBar toolBar = this.createToolbar();
        	dataEntryPanel.add(toolBar, BorderLayout.NORTH);
        	SAXBuilder builder = new SAXBuilder();
        	org.jdom.Document doc = null;
        	// Unlike the file constructor, a parse failure here is only logged; no dialog appears
        	// and the import chooser does not reopen.
        	try
        	{
        		doc = builder.build(new StringReader(strSourceXML));
        	}
        	catch (JDOMException e)
        	{
        		logger.error("Problem in XMLDisplayer method.");
        		logger.debug("JDOM Exception : "+e.getMessage());
        	}
        	catch (IOException e)
        	{
        		logger.error("Problem in XMLDisplayer method.");
        		logger.debug("IO Exception : "+e.getMessage());
        	}
        	
        	reportTree = new JTree();
        	DefaultMutableTreeNode top = new DefaultMutableTreeNode("");
        	// The same holder pattern as the file constructor: the parsed root becomes the first
        	// child of an empty-named node, which then supplies the model root.
        	processElement(doc.getRootElement(), top);
        	
        	((DefaultTreeModel) reportTree.getModel()).setRoot((DefaultMutableTreeNode) top
        			.getFirstChild());
        	rootNode = (DefaultMutableTreeNode) reportTree.getModel().getRoot();
        	reportTreeModel = (DefaultTreeModel) reportTree.getModel();
        	reportTree.getSelectionModel().setSelectionMode(
        			TreeSelectionModel.SINGLE_TREE_SELECTION);
        	reportTree.setShowsRootHandles(true);
        	
        	DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer()
        	{
        		Color draggingBackground = new Color(0, 0, 128);
        		Color draggingForeground = Color.white;
        		Color standardBackground = this
        		.getBackgroundNonSelectionColor();
        		Color standardForeground = this
        		.getTextNonSelectionColor();
        		
        		public Component getTreeCellRendererComponent(
        				JTree reportTree, Object value, boolean sel,
        				boolean expanded, boolean leaf, int row, boolean hasFocus)
        		{
        			
        			// Same drag highlight as the file constructor: the cell equal to
        			// draggingOverNode is drawn with the dark-blue background and white text, with
        			// sel forced false.
        			if (value.equals(draggingOverNode))
        			{
        				this.setBackgroundNonSelectionColor(draggingBackground);
        				this.setTextNonSelectionColor(draggingForeground);
        				sel = false;
        			}
        			else
        			{
        				this.setBackgroundNonSelectionColor(standardBackground);
        				this.setTextNonSelectionColor(standardForeground);
        			}
        			return super.getTreeCellRendererComponent(reportTree, value,
        					sel, expanded, leaf, row, hasFocus);
        		}
        	};
        	reportTree.setCellRenderer(renderer);
        	// The editor shares this renderer, so cells being edited keep its icons and colors.
        	reportTreeCellEditor = new LeafCellEditor(reportTree, renderer);
        	reportTree.setCellEditor(reportTreeCellEditor);
        	reportTree.setEditable(true);
        	reportTree.setInvokesStopCellEditing(true);
        	reportTreeScrollPane = new JScrollPane(reportTree);
        	dataEntryPanel.add(reportTreeScrollPane, BorderLayout.CENTER);
        	fileChooser = new JFileChooser();
        	fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        	fileChooser.setFileFilter(new SimpleXFilter("xml", "XML Files"));
        	
        	try
        	{
        		File dir1 = new File(".");
        		fileChooser.setCurrentDirectory(dir1.getCanonicalFile());
        	}
        	catch (IOException ex)
        	{
        		logger.error("Problem in XMLDisplayer constructor.");
        		logger.debug("IO Exception : "+ex.getMessage());
        	}
        	final DefaultTreeTransferHandler defaultTreeTransferHandler = new DefaultTreeTransferHandler(
        			reportTree, DnDConstants.ACTION_COPY_OR_MOVE);
        	// Leaves currentFile null and marks the tree as changed, matching the state the file
        	// constructor ends in.
        	newDocument();
    }
}
