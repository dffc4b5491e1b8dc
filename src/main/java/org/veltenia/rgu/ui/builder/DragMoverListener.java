/*
 * Turns mouse drags on a component that sits directly inside a JViewport into continuous
 * scrolling. Each drag sets a per-tick offset of twice the pointer movement, and a 5 ms Swing
 * timer shifts the view position by the opposite of that offset on every tick. Releasing the
 * button does not stop the timer, so scrolling goes on at the last drag speed until the pointer
 * leaves the component, a new press arrives, or the component stops being displayable.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.Timer;

class DragMoverListener extends MouseAdapter implements HierarchyListener
{
    private static final int SPEED = 2;
    private final Cursor defaultCursor;
    private final Cursor handCursor =
	Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    private final Timer scroller;
    private final JComponent label;
    private Point startPt = new Point();
    private Point move = new Point();

    public DragMoverListener(JComponent label) {
        this.label = label;
        this.defaultCursor = label.getCursor();
        this.scroller = new Timer(5, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The cast requires the component's parent to be a JViewport; any other parent
                // fails on the first tick.
                JViewport vport = (JViewport) DragMoverListener.this.label.getParent();
                Point vp = vport.getViewPosition();
                // Subtracting the offset moves the content with the pointer: a 3-pixel drag to the
                // right gives move.x = 6, so the view position shifts 6 pixels left on each tick.
                vp.translate(-move.x, -move.y);
                label.scrollRectToVisible(new Rectangle(vp, vport.getSize()));
            }
        });
    }
    public void hierarchyChanged(HierarchyEvent e) {
        JComponent c = (JComponent) e.getSource();
        if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0 &&
            !c.isDisplayable()) {
            scroller.stop();
        }
    }
    @Override public void mouseDragged(MouseEvent e) {
        scroller.stop();
        Point pt = e.getPoint();
        move.setLocation(SPEED * (pt.x - startPt.x),SPEED * (pt.y - startPt.y));
        startPt.setLocation(pt);
        scroller.start();
    }
    @Override public void mousePressed(MouseEvent e) {
        label.setCursor(handCursor);
        startPt.setLocation(e.getPoint());
        scroller.stop();
    }
    @Override public void mouseReleased(MouseEvent e) {
        label.setCursor(defaultCursor);
    }
    @Override public void mouseExited(MouseEvent e) {
        label.setCursor(defaultCursor);
        move.setLocation(0,0);
        scroller.stop();
    }
}
