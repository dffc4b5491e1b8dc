/*
 * Makes an empty panel with BorderLayout and double buffering turned off, to serve as the content
 * of a tab.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GridTextPanel {

  public JComponent makeTextPanel(String text) {
    JPanel panel = new JPanel(false);
    panel.setLayout(new BorderLayout());
    return panel;
  }

  
}
