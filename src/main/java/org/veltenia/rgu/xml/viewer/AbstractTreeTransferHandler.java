/*
 * Lets a JTree act as both drag source and drop target for its own DefaultMutableTreeNode nodes,
 * and leaves the validity check and the actual tree change to subclasses through canPerformAction
 * and executeDrop. A drag starts from the tree's current selection. The gesture handler records
 * the node and its parent, optionally renders a translucent snapshot of the node's cell, and wraps
 * the node in a TransferableNode. While the pointer is over the tree, the drop-target callbacks
 * repaint that snapshot at the pointer and accept or reject each position by asking
 * canPerformAction. On drop, the node under the pointer is passed to executeDrop, and after a
 * successful move the source side refreshes the old parent in the model.
 */
package org.veltenia.rgu.xml.viewer;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 *A tree Drag and Drop Handler class 
 */
public abstract class AbstractTreeTransferHandler implements 
                                                  DragGestureListener,
                                                  DragSourceListener, 
                                                  DropTargetListener {

  private JTree tree;
  private DragSource dragSource;
  private DropTarget dropTarget;
  /**
   * Static, so every handler instance shares the node being dragged; it is set when a gesture
   * starts and read by all later drop-target checks.
   */
  private static DefaultMutableTreeNode draggedNode;
  /**
   * Parent of the dragged node at gesture time; dragDropEnd refreshes it after a move, because the
   * node may have been detached from it.
   */
  private DefaultMutableTreeNode draggedNodeParent;
  /**
   * Static translucent snapshot of the dragged cell, built only when drawImage is true; paintImage
   * relies on it being non-null in that case.
   */
  private static BufferedImage image = null;
  /**
   * Area where the snapshot was last drawn, empty at first, so the next paint or clear can repaint
   * the tree over exactly that spot.
   */
  private Rectangle rect2D = new Rectangle();
  private boolean drawImage;


/**
 * @param tree
 * @param action
 * @param drawIcon
 */
protected AbstractTreeTransferHandler(JTree tree, 
                                      int action ,
                                      boolean drawIcon) {
    this.tree = tree;
    drawImage = drawIcon;
    dragSource = new DragSource();
    // Registers this handler for drag gestures on the tree with the given DnDConstants action
    // mask; the same mask limits the drop target created next.
    dragSource.createDefaultDragGestureRecognizer(tree, action, this );
    dropTarget = new DropTarget(tree, action, this);
}


/**
 * Runs on the source side after the drop; for a successful move it fires nodeStructureChanged on
 * the old parent so the view shows the child it lost, while copies and failed drops leave the
 * model untouched.
 */
public void dragDropEnd( DragSourceDropEvent ev ) {
    if ( ev.getDropSuccess() && ev.getDropAction() == DnDConstants.ACTION_MOVE && draggedNodeParent!=null) {
       ((DefaultTreeModel)tree.getModel()).nodeStructureChanged(draggedNodeParent);
   }
}

/**
 * Source-side cursor feedback: copy and move get their drop cursors and any other action gets the
 * no-drop cursor; dragOver and dropActionChanged apply the same mapping.
 */
public final void dragEnter( DragSourceDragEvent ev ) {
	int action = ev.getDropAction();
	if (action  ==  DnDConstants.ACTION_COPY )  {
		ev.getDragSourceContext().setCursor( DragSource.DefaultCopyDrop );
	} else if (action ==  DnDConstants.ACTION_MOVE )  {
		ev.getDragSourceContext().setCursor( DragSource.DefaultMoveDrop);
	} else  {
		ev.getDragSourceContext().setCursor( DragSource.DefaultMoveNoDrop );
	}
}

public final void dragOver( DragSourceDragEvent ev ) {
    int action = ev.getDropAction();
    if (action  ==  DnDConstants.ACTION_COPY )  {
         ev.getDragSourceContext().setCursor( DragSource.DefaultCopyDrop );
    } else if (action ==  DnDConstants.ACTION_MOVE )  {
         ev.getDragSourceContext().setCursor( DragSource.DefaultMoveDrop );
    } else  {
         ev.getDragSourceContext().setCursor( DragSource.DefaultMoveNoDrop );
    }
}

public final void dropActionChanged( DragSourceDragEvent ev ) {
	int action = ev.getDropAction();
	if (action  ==  DnDConstants.ACTION_COPY )  {
		ev.getDragSourceContext().setCursor( DragSource.DefaultCopyDrop );
	} else if (action == DnDConstants.ACTION_MOVE )  {
		ev.getDragSourceContext().setCursor( DragSource.DefaultMoveDrop);
	} else  {
		ev.getDragSourceContext().setCursor( DragSource.DefaultMoveNoDrop );
	}
}

public final void dragExit( DragSourceEvent ev ) {
    ev.getDragSourceContext().setCursor( DragSource.DefaultMoveNoDrop );
}

public final void dragGestureRecognized( DragGestureEvent ev ) {
    TreePath path=null;
    try{
      // The dragged node comes from the current selection, not from the gesture's origin point, so
      // nothing is dragged when no row is selected.
      path = tree.getSelectionPath();
      if ( path != null ) {
        draggedNode = (DefaultMutableTreeNode)path.getLastPathComponent();
        draggedNodeParent=(DefaultMutableTreeNode)draggedNode.getParent();

        if (drawImage) {
          Rectangle raPath = tree.getPathBounds( path );
          TreeCellRenderer renderer = tree.getCellRenderer();
          // Gets the renderer's component for the node as an unselected, unfocused cell with its
          // real expanded and leaf state, then sizes it to the row bounds so it can be painted
          // off-screen.
          JComponent lbl = (JComponent) renderer.getTreeCellRendererComponent(tree, draggedNode, false, tree.isExpanded(path), ((DefaultTreeModel)tree.getModel()).isLeaf(path.getLastPathComponent()), 0, false );
          lbl.setBounds(raPath);
          image = new BufferedImage(lbl.getWidth(),
          lbl.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
          Graphics2D g2 = image.createGraphics();
          // Painting through a 0.5 alpha SRC_OVER composite into a premultiplied ARGB image, with
          // the component set non-opaque, gives a half-transparent snapshot.
          AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
          g2.setComposite(ac);
          lbl.setOpaque(false);
          lbl.paint(g2);
          g2.dispose();
        }
        // Starts the drag with the no-drop cursor, the snapshot anchored at offset (0,0) and this
        // object as source listener; the snapshot is null when drawImage is false and no earlier
        // drag built one.
        dragSource.startDrag(ev,DragSource.DefaultMoveNoDrop, image, new Point(0,0), new TransferableNode(draggedNode),this );
       }
      }
     catch ( NullPointerException ex ) {

     }
}

public final void dragEnter( DropTargetDragEvent ev ) {
    Point location = ev.getLocation();
    int action = ev.getDropAction();
    if (drawImage) paintImage(location);

    // The subclass decides acceptance again at each pointer position, using the shared dragged
    // node.
    if (canPerformAction(tree, draggedNode, action, location) ) {
        ev.acceptDrag(action);
    } else {
        ev.rejectDrag();
    }
}

public final void dragExit( DropTargetEvent ev ) {
    // Erases the snapshot when the pointer leaves the tree.
    if (drawImage) clearImage();
}


public final void dragOver( DropTargetDragEvent ev ) {
    Point location = ev.getLocation();
    int action = ev.getDropAction();
    if (drawImage) paintImage(location);
    if (canPerformAction(tree, draggedNode, action, location) ) {
        ev.acceptDrag(action);
    } else {
        ev.rejectDrag();
    }
}

public final void dropActionChanged( DropTargetDragEvent ev ) {
    Point location = ev.getLocation();
    int action = ev.getDropAction();
    if (drawImage) paintImage(location);
    if (canPerformAction(tree, draggedNode, action, location) ) {
        ev.acceptDrag(action);
    } else {
        ev.rejectDrag();
    }
}

public final void drop( DropTargetDropEvent ev ) {
      try {
         if (drawImage) clearImage();
         int action = ev.getDropAction();
         Transferable transferable = ev.getTransferable();
         Point location = ev.getLocation () ;

         // Both the flavor check and canPerformAction must pass; otherwise the drop is rejected
         // below.
         if ( transferable.isDataFlavorSupported (TransferableNode.NODE_FLAVOR) && canPerformAction(tree, draggedNode, action, location) ) {
           TreePath path = tree.getPathForLocation ( location.x, location.y );
           DefaultMutableTreeNode node        = (DefaultMutableTreeNode) transferable.getTransferData(TransferableNode.NODE_FLAVOR);
           DefaultMutableTreeNode parentnode = (DefaultMutableTreeNode) path.getLastPathComponent();
           // A target that is a leaf, or whose first child is a leaf, ends the drop here without
           // calling executeDrop.
           if (parentnode.isLeaf() ||(parentnode.getFirstChild().isLeaf())) {
              ev.rejectDrop();
              ev.dropComplete (false) ;
              return ;
           }
           // Only a true result from the subclass completes the drop as accepted, and that success
           // is what dragDropEnd later sees.
           if ( executeDrop(tree, node, parentnode, action) ) {
                ev.acceptDrop (action) ;
                ev.dropComplete (true) ;
                return ;
            }
          }
           ev.rejectDrop();
           ev.dropComplete (false) ; 
        }
        catch ( Exception e )
        {
            // Any exception, for example a null path under the pointer or a failed transfer, ends
            // in a rejected and incomplete drop.
            ev.rejectDrop();
            ev.dropComplete ( false ) ;
    }
  }

/**
 * Paints the drag image at the given location.
 * @param location the current drag location
 */
private final void paintImage(Point location) {
    // Repaints the previous snapshot area first and only then records the new area before drawing,
    // so each call erases exactly what the last one drew; moving from (10,20) to (15,20) with a
    // 40x16 image clears 10,20,40,16 and draws at 15,20.
    tree.paintImmediately(rect2D.getBounds());
    rect2D.setRect((int) location.getX(), (int)location.getY(),image.getWidth(), image.getHeight());
    Graphics g = tree.getGraphics();
    g.drawImage(image, (int) location.getX(),(int) location.getY(), tree);
    g.dispose();
}

/**
 * Clears the last painted drag image.
 */
private final void clearImage() {
    tree.paintImmediately(rect2D.getBounds());
}

/**
 * Checks if the drop is valid, validating the following : 
 *  -Target destination is a descendant of the source of a move operation. (A node you move can't be a target way down in its own hierarchy.)
 *  -Target is null in case the item was dragged outside the tree. 
 */
public abstract boolean canPerformAction(JTree target, 
                                         DefaultMutableTreeNode draggedNode, 
                                         int action, 
                                         Point location);

/**
 * Called to let the implementing class actually perform the transfer operation.
 */
public abstract boolean executeDrop(JTree tree, 
                                    DefaultMutableTreeNode draggedNode, 
                                    DefaultMutableTreeNode newParentNode, 
                                    int action);

}
