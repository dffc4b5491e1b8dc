/*
 * Strips every ActionListener from a Swing button, radio button or combo box and hands back the
 * same component, so handlers attached afterwards fire without the old ones. Other listener kinds,
 * such as ItemListener, stay attached.
 */
package org.veltenia.rgu.common.util;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.apache.log4j.Logger;

public class ResetUtil {

	Logger logger = Logger.getLogger(ResetUtil.class);

	public JButton resetButton(JButton jButton) {
		logger.debug("Resetting Jbutton");
		// The loop runs over the array returned by getActionListeners, so removing listeners does
		// not disturb the iteration.
		ActionListener[] actionListeners = jButton.getActionListeners();
		for (ActionListener listener : actionListeners) {
			jButton.removeActionListener(listener);
		}
		return jButton;
	}

	public JRadioButton resetRadioButton(JRadioButton jRadioButton) {
		logger.debug("Resetting Radio button");
		ActionListener[] actionListeners = jRadioButton.getActionListeners();
		for (ActionListener listener : actionListeners) {
			jRadioButton.removeActionListener(listener);
		}
		return jRadioButton;
	}

	public JComboBox resetJComboListeners(JComboBox jComboBox) {
		logger.debug("Resetting Combo Box");
		ActionListener[] actionListeners = jComboBox.getActionListeners();
		for (ActionListener listener : actionListeners) {
			jComboBox.removeActionListener(listener);
		}
		return jComboBox;
	}

}
