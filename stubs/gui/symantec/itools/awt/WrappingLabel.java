// Stand-in for the Symantec itools WrappingLabel, which no registry serves: a label that paints
// its text word-wrapped in its bounds.
package symantec.itools.awt;

import java.awt.Canvas;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class WrappingLabel extends Canvas {
	private String text = "";
	private int alignStyle = 0;

	public void setText(String text) throws PropertyVetoException {
		this.text = (text == null) ? "" : text;
		repaint();
	}


	// 0 left, 1 centre, 2 right
	public void setAlignStyle(int alignStyle) throws PropertyVetoException {
		this.alignStyle = alignStyle;
		repaint();
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int width = getSize().width;
		int y = fm.getAscent();
		String line = "";
		String[] words = text.split(" ");
		for (int i = 0; i <= words.length; i++) {
			String next = (i < words.length) ? (line.length() == 0 ? words[i] : line + " " + words[i]) : null;
			if (next == null || (fm.stringWidth(next) > width && line.length() > 0)) {
				int x = (alignStyle == 1) ? (width - fm.stringWidth(line)) / 2 : (alignStyle == 2) ? width - fm.stringWidth(line) : 0;
				g.drawString(line, x, y);
				y += fm.getHeight();
				line = (i < words.length) ? words[i] : "";
			} else {
				line = next;
			}
		}
	}
}
