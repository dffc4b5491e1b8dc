/*
 * The XML tree editor's toolbar as a person uses it: DataCaptureViewController
 * builds the blank CCR report into a panel of a real frame through XMLViewController, and the
 * tests press the editor's own buttons. The static helpers serve DataCaptureViewControllerTest too.
 */
package org.veltenia.rgu.xml.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.veltenia.rgu.SwingDriver.click;
import static org.veltenia.rgu.SwingDriver.onEdt;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.veltenia.rgu.SwingDriver;
import org.veltenia.rgu.controller.DataCaptureViewController;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

public class XMLDisplayerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JTree tree;

	/** The blank CCR report in the editor, as Data Capture > Blank XML Report > CCR opens it. */
	@Before
	public void openBlankCcrReport() throws IOException {
		SwingDriver.reset();
		SwingDriver.settings("", "", "3000");
		ImportOptionsDetailsVO vo = new ImportOptionsDetailsVO();
		onEdt(() -> {
			vo.setFrame(new JFrame());
			vo.setParentpanel(new JPanel());
			vo.getFrame().add(vo.getParentpanel());
			vo.getFrame().setSize(900, 700);
			vo.getFrame().setVisible(true);
		});
		vo.setDataCaptureMethod("Data Entry in XML");
		vo.setReportType("CCR");
		capture(vo);
		tree = showing(JTree.class, null);
	}

	/** Next on the report type screen: DataCaptureViewController opens what the VO asks for. */
	private static void capture(ImportOptionsDetailsVO vo) {
		onEdt(() -> {
			try {
				new DataCaptureViewController(vo).actionPerformed();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	/** The showing component of the type that matches (any, for a null match). */
	public static <T> T showing(Class<T> type, SwingDriver.Match<? super T> match) {
		T found = SwingDriver.findShowing(type, c -> ((Component) c).isShowing() && (match == null || match.matches(c)));
		assertNotNull("showing " + type.getSimpleName(), found);
		return found;
	}

	/** Presses the editor's toolbar button with this tool tip. */
	public static void tool(String tip) {
		click(showing(JButton.class, b -> tip.equals(b.getToolTipText())));
	}

	/** The subtree as text: an element is name(children...), a value is its text. */
	public static String dump(TreeNode node) {
		if (node.isLeaf()) {
			return String.valueOf(node);
		}
		StringBuilder sb = new StringBuilder(node.toString()).append('(');
		for (int i = 0; i < node.getChildCount(); i++) {
			sb.append(dump(node.getChildAt(i)));
		}
		return sb.append(')').toString();
	}

	public static DefaultMutableTreeNode root(JTree tree) {
		return (DefaultMutableTreeNode) tree.getModel().getRoot();
	}

	/** The first child by these names, from the root down: node(tree, "Report", "Branch"). */
	public static DefaultMutableTreeNode node(JTree tree, String... names) {
		DefaultMutableTreeNode n = root(tree);
		for (String name : names) {
			DefaultMutableTreeNode next = null;
			for (int i = 0; i < n.getChildCount() && next == null; i++) {
				if (name.equals(n.getChildAt(i).toString())) {
					next = (DefaultMutableTreeNode) n.getChildAt(i);
				}
			}
			assertNotNull(name, next);
			n = next;
		}
		return n;
	}

	public static TreePath select(JTree tree, DefaultMutableTreeNode n) {
		TreePath path = new TreePath(((DefaultTreeModel) tree.getModel()).getPathToRoot(n));
		onEdt(() -> {
			tree.scrollPathToVisible(path);
			tree.setSelectionPath(path);
		});
		return path;
	}

	private File write(String name, String xml) throws IOException {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	@Test
	public void editAddAndDeleteElements() {
		// a double-click on a value edits it in place
		TreePath path = select(tree, (DefaultMutableTreeNode) node(tree, "Report", "ReportSerialNum").getFirstChild());
		onEdt(() -> {
			Rectangle r = tree.getPathBounds(path);
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
					r.x + 2, r.y + 2, 2, false, MouseEvent.BUTTON1));
			SwingDriver.find(tree, JTextField.class, null).setText("42");
			tree.stopEditing();
		});
		assertEquals("ReportSerialNum(42)", dump(node(tree, "Report", "ReportSerialNum")));

		// an element gets a new child element of a legal name
		select(tree, node(tree, "Report", "Branch"));
		SwingDriver.answer("BranchNote");
		tool("Add New XML Element");
		assertEquals("BranchNote", node(tree, "Report", "Branch").getLastChild().toString());

		// an element is deleted once the question is answered Yes
		select(tree, node(tree, "Report", "TransactionDetails"));
		tool("Delete XML node");
		assertEquals("Delete node  ?", SwingDriver.lastMessage());
		assertEquals("ReportSummary", node(tree, "Report").getLastChild().toString());
	}

	@Test
	public void addReportAppendsAnEmptyReport() {
		String report = dump(node(tree, "Report"));
		tool("Add New Report Node");
		assertEquals(8, root(tree).getChildCount());
		assertEquals(report, dump(root(tree).getLastChild()));
		assertTrue(report.startsWith("Report(ReportSerialNum()OriginalReportSerialNum()Branch(BranchRefNumType()"));
	}

	@Test
	public void saveAsWritesTheTreeThatImportXmlReadsBack() throws Exception {
		// Save As, then Data Capture > Import XML Report > CCR reads the file
		TreePath serial = select(tree, (DefaultMutableTreeNode) node(tree, "Report", "ReportSerialNum").getFirstChild());
		onEdt(() -> tree.getModel().valueForPathChanged(serial, "7"));
		String saved = dump(root(tree));
		File file = new File(tmp.getRoot(), "CCR_CRF_saved");
		SwingDriver.answer(file);
		tool("Save As");
		String xml = new String(Files.readAllBytes(new File(file.getPath() + ".xml").toPath()), StandardCharsets.UTF_8);
		assertTrue(xml, xml.startsWith("<Batch"));
		assertTrue(xml, xml.contains("<ReportType>CCR</ReportType>"));
		assertTrue(xml, xml.contains("<ReportSerialNum>7</ReportSerialNum>"));

		ImportOptionsDetailsVO vo = new ImportOptionsDetailsVO();
		vo.setFrame((JFrame) SwingUtilities.getWindowAncestor(tree));
		vo.setParentpanel((JPanel) SwingUtilities.getAncestorOfClass(JPanel.class, tree));
		vo.setLeftpanel(new JPanel());
		vo.setRightpanel(new JPanel());
		vo.setImagePanel(new JPanel());
		vo.setDataCaptureMethod("Import XML");
		vo.setReportType("CCR");
		vo.setReportName("Counterfeit Currency Report");
		capture(vo);
		SwingDriver.answer(new File(file.getPath() + ".xml"));
		click(showing(JButton.class, b -> "Browse".equals(b.getActionCommand())));
		click(showing(JButton.class, b -> "Next".equals(b.getActionCommand())));
		JTree read = showing(JTree.class, null);
		assertTrue(read != tree);
		assertEquals(saved, dump(root(read)));
	}

	@Test
	public void saveAsOntoAnExistingFileAndAFailedSave() throws Exception {
		// choosing an existing .xml file writes that file
		File file = write("CCR_CRF_old.xml", "<Batch/>");
		SwingDriver.answer(file);
		tool("Save As");
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<ReportType>CCR</ReportType>"));
		assertFalse(new File(file.getPath() + ".xml").exists());

		// a file that cannot be written is reported
		SwingDriver.answer(new File(file, "CCR_CRF_saved"));
		tool("Save As");
		assertEquals("Error saving file", SwingDriver.lastMessage());
	}

	@Test
	public void copyPasteDragAndDropExpandAndCollapse() throws Exception {
		// a Report copied onto Batch lands after the last Report
		select(tree, node(tree, "Report"));
		tool("Copy Node");
		select(tree, root(tree));
		tool("Paste Node");
		assertEquals(8, root(tree).getChildCount());
		assertEquals(dump(node(tree, "Report")), dump(root(tree).getLastChild()));
		// the same copy pastes again
		select(tree, root(tree));
		tool("Paste Node");
		assertEquals(9, root(tree).getChildCount());
		assertEquals(dump(node(tree, "Report")), dump(root(tree).getLastChild()));

		// BatchDetails dragged with the mouse onto its parent Batch becomes its first child
		drag(select(tree, node(tree, "BatchDetails")), new TreePath(root(tree)));
		assertEquals("BatchDetails", root(tree).getFirstChild().toString());

		// a Report's child dragged up past the Report onto BatchDetails becomes its last child
		drag(select(tree, node(tree, "Report", "OriginalReportSerialNum")), select(tree, node(tree, "BatchDetails")));
		assertEquals("OriginalReportSerialNum", node(tree, "BatchDetails").getLastChild().toString());

		// Expand opens the whole subtree of the selected node, Collapse closes it again
		TreePath report = select(tree, node(tree, "Report"));
		TreePath deep = select(tree, node(tree, "Report", "Branch", "BranchDetails", "BranchAddress"));
		onEdt(() -> tree.collapsePath(report));
		select(tree, node(tree, "Report"));
		tool("Expand Tree Node");
		assertTrue(tree.isExpanded(deep));
		tool("Collapse Tree Node");
		assertFalse(tree.isExpanded(report));
		assertFalse(tree.isExpanded(deep.getParentPath()));
	}

	@Test
	public void mergeReportsAndSearchASerialNumber() throws Exception {
		// the Reports of another file are appended, and the search selects serial 2's value
		SwingDriver.answer(write("more.xml", "<Batch><ReportType>CCR</ReportType><Report><ReportSerialNum>1</ReportSerialNum></Report>"
				+ "<Report><ReportSerialNum>2</ReportSerialNum><Branch><BranchRefNum>BR00001</BranchRefNum></Branch></Report></Batch>"));
		tool("Merge Report Element");
		assertEquals(9, root(tree).getChildCount());
		assertEquals("Report(ReportSerialNum(2)Branch(BranchRefNum(BR00001)))", dump(root(tree).getLastChild()));

		onEdt(() -> showing(JTextField.class, f -> "Enter the Report Serial Number".equals(f.getToolTipText())).setText("2"));
		tool("Search Report Node on the basis of Report Serial Number");
		TreePath found = tree.getSelectionPath();
		assertEquals("2", found.getLastPathComponent().toString());
		assertEquals(root(tree).getLastChild(), found.getPathComponent(1));
	}

	@Test
	public void refusedEdits() throws Exception {
		// an illegal element name is refused
		select(tree, node(tree, "Report", "Branch"));
		int children = node(tree, "Report", "Branch").getChildCount();
		SwingDriver.answer("1Note");
		tool("Add New XML Element");
		assertEquals("Invalid XML name", SwingDriver.lastMessage());
		assertEquals(children, node(tree, "Report", "Branch").getChildCount());
		// so is a name with a colon, which the saved file could not hold
		SwingDriver.answer("ns:Note");
		tool("Add New XML Element");
		assertEquals(children, node(tree, "Report", "Branch").getChildCount());

		// a value (leaf) is not deleted
		TreePath leaf = select(tree, (DefaultMutableTreeNode) node(tree, "ReportType").getFirstChild());
		tool("Delete XML node");
		assertEquals("Leaf can not be deleted.", SwingDriver.lastMessage());
		assertEquals("ReportType(CCR)", dump(node(tree, "ReportType")));

		// paste needs a copy first
		tool("Paste Node");
		assertEquals("Please perform copy operation before paste.", SwingDriver.lastMessage());

		// a serial number no Report has
		JTextField search = showing(JTextField.class, f -> "Enter the Report Serial Number".equals(f.getToolTipText()));
		onEdt(() -> search.setText("99"));
		tool("Search Report Node on the basis of Report Serial Number");
		assertEquals("Report node of report serial number 99 does not exist.", SwingDriver.lastMessage());
		assertEquals(leaf, tree.getSelectionPath());
	}

	/** Drags the row of one path onto the row of the other with the mouse, and waits for the drop. */
	private void drag(TreePath from, TreePath to) throws Exception {
		Robot robot = new Robot();
		robot.setAutoDelay(30);
		Point a = rowCentre(from);
		Point b = rowCentre(to);
		robot.mouseMove(a.x, a.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		for (int i = 1; i <= 10; i++) {
			robot.mouseMove(a.x + (b.x - a.x) * i / 10, a.y + (b.y - a.y) * i / 10);
		}
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		TreeNode moved = (TreeNode) from.getLastPathComponent();
		for (int i = 0; i < 50 && moved.getParent() != to.getLastPathComponent(); i++) {
			Thread.sleep(100);
		}
		robot.waitForIdle();
	}

	private Point rowCentre(TreePath path) {
		Rectangle r = tree.getPathBounds(path);
		Point p = tree.getLocationOnScreen();
		p.translate(r.x + 10, r.y + r.height / 2);
		return p;
	}
}
