/*
 * A rounded line border for the image buttons: the arc width and height of its corners, and the
 * colours of its top-left and bottom-right lines. The buttons show it red while focused and grey
 * otherwise; the no-argument form is the plain grey one they start with.
 */
package org.veltenia.rgu.ui.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

public class OvalBorder implements Border {

	private int arcWidth = 6;
	private int arcHeight = 6;
	private Color topColor = Color.gray;
	private Color bottomColor = Color.gray;

	public OvalBorder() {
	}

	public OvalBorder(int arcWidth, int arcHeight, Color topColor, Color bottomColor) {
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
		this.topColor = topColor;
		this.bottomColor = bottomColor;
	}

	public Insets getBorderInsets(Component c) {
		return new Insets(arcHeight / 2, arcWidth / 2, arcHeight / 2, arcWidth / 2);
	}

	public boolean isBorderOpaque() {
		return false;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		g.setColor(topColor);
		g.drawRoundRect(x, y, width - 1, height - 1, arcWidth, arcHeight);
		// The bottom and right sides are drawn again in the second colour.
		g.setColor(bottomColor);
		g.drawLine(x + arcWidth / 2, y + height - 1, x + width - 1 - arcWidth / 2, y + height - 1);
		g.drawLine(x + width - 1, y + arcHeight / 2, x + width - 1, y + height - 1 - arcHeight / 2);
	}
}
