// Stand-in for the Symantec itools LabelButton, which no registry serves: a ButtonBase that paints
// a text.
package symantec.itools.awt;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class LabelButton extends ButtonBase {
	private String text = "";
	private Color textColor = Color.black;
	private int alignStyle = 1;

	public void setText(String text) throws PropertyVetoException {
		this.text = (text == null) ? "" : text;
		repaint();
	}


	public void setTextColor(Color color) {
		textColor = color;
		repaint();
	}

	// 0 left, 1 centre, 2 right
	public void setAlignStyle(int alignStyle) throws PropertyVetoException {
		this.alignStyle = alignStyle;
		repaint();
	}

	public void paint(Graphics g) {
		super.paint(g);
		FontMetrics fm = g.getFontMetrics();
		int width = getSize().width;
		int x = (alignStyle == 0) ? 4 : (alignStyle == 2) ? width - fm.stringWidth(text) - 4 : (width - fm.stringWidth(text)) / 2;
		g.setColor(textColor);
		g.drawString(text, x, (getSize().height + fm.getAscent() - fm.getDescent()) / 2);
	}
}
