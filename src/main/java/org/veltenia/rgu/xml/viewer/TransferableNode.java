/*
 * Wraps the tree node being dragged. Its one flavor is local to this JVM, so the drop receives the
 * dragged node itself, which DefaultTreeTransferHandler then detaches and inserts elsewhere.
 */
package org.veltenia.rgu.xml.viewer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;

public class TransferableNode implements Transferable {

  static Logger logger = Logger.getLogger(TransferableNode.class);

  public static final DataFlavor NODE_FLAVOR;

  static {
    DataFlavor flavor = null;
    try {
      flavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class="
          + DefaultMutableTreeNode.class.getName());
    } catch (ClassNotFoundException e) {
      logger.error("Node flavor not created", e);
    }
    NODE_FLAVOR = flavor;
  }

  private DefaultMutableTreeNode node;

  public TransferableNode(DefaultMutableTreeNode node) {
    this.node = node;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { NODE_FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return NODE_FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    return node;
  }
}
