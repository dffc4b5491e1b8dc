/*
 * Supplies the move and copy rules for the tree drag handler and always draws the drag snapshot.
 * canPerformAction both validates the hovered node and selects it, and it may set the droppedOnParent flag
 * that executeDrop later reads to choose the insert position.
 */
package org.veltenia.rgu.xml.viewer;

import java.awt.Point;
import java.awt.dnd.DnDConstants;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** A tree Drag and Drop Handler 

 */
public class DefaultTreeTransferHandler extends AbstractTreeTransferHandler {
	
  // set when a node is dropped onto its own parent; it is then reinserted as first child
  boolean	droppedOnParent=false;

public DefaultTreeTransferHandler( JTree tree, int action ) {
    super(tree, action, true  );
  }


  /**
   * Checks if the drop is valid, validating the following : 
   *  -Target destination is a descendant of the source of a move operation. (A node you move can't be a target way down in its own hierarchy.)
   *  -Target is null in case the item was dragged outside the tree. 
   */
  public boolean  canPerformAction(  JTree target, 
                                     DefaultMutableTreeNode draggedNode, 
                                     int action, 
                                     Point location ){
      TreePath path = target.getPathForLocation ( location.x, location.y );
      droppedOnParent=false;
      
      // Off the tree no row is under the pointer, so the selection is cleared and the drop
      // refused; otherwise the hovered row is selected as visual feedback.
      if ( path == null ){
          target.setSelectionPath( null );
          return false;
      }
      else
          target.setSelectionPath( path );
  
      if ( action == DnDConstants.ACTION_COPY )
          return true;
      else if ( action == DnDConstants.ACTION_MOVE ) {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
          // A move is refused for the root and for any target inside the dragged node's own
          // subtree, which in DefaultMutableTreeNode includes the node itself.
          if ( !draggedNode.isRoot() && 
               !draggedNode.isNodeDescendant( node ) ) {
        	  // Hovering over the current parent is allowed and sets the flag as soon as the
        	  // pointer is there.
        	  if (node == draggedNode.getParent()) { 
        		  	droppedOnParent=true;
        		  	return true;
        	  } else if (draggedNode.isLeaf() && draggedNode.getChildCount()==0) {
        		  return false;
        	  }
        	  else
        		  return true;
          }
      } 

      return false;
  }


  /**
   * Called to let the implementing class actually perform the transfer operation.
   */
  public boolean  executeDrop(  JTree target, 
                                DefaultMutableTreeNode draggedNode, 
                                DefaultMutableTreeNode newParent, 
                                int action ){
      TreePath newPath=null;
      // Copy reports success without changing the model.
      if ( action == DnDConstants.ACTION_COPY ){
          return true; 
      }
      else if ( action == DnDConstants.ACTION_MOVE ) {

    	// If the dragged node is its parent's only child, an empty-text placeholder is inserted
    	// first so the old parent still has a child after the removal.
    	if (draggedNode.getParent().getChildCount()==1)  {
                	    DefaultMutableTreeNode dummyNode=    new DefaultMutableTreeNode("");
                	    ((DefaultTreeModel)target.getModel()).insertNodeInto (dummyNode, (DefaultMutableTreeNode)draggedNode.getParent(), 0);
                	 }
        // This removal bypasses the model's events; the base class refreshes the old parent in
        // dragDropEnd after a successful move.
        draggedNode.removeFromParent();
        // With the flag set, the node goes to index 0, so children A,B,C with C dropped on their
        // parent become C,A,B, and the flag is then cleared; other drops append at the end.
        if (droppedOnParent) {
        	 ((DefaultTreeModel)target.getModel()).insertNodeInto(draggedNode, newParent, 0);
        	 droppedOnParent=false;
        } else {
        	 ((DefaultTreeModel)target.getModel()).insertNodeInto(draggedNode, newParent, newParent.getChildCount());
        }
        newPath=new TreePath(draggedNode.getPath());
        target.scrollPathToVisible(newPath);
        target.setSelectionPath(newPath);
        return true; 
      }
  
      return false;
   }

}
