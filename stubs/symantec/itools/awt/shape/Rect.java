// Stand-in for the Symantec itools Rect shape, which no registry serves: a filled, framed
// rectangle. It is painted by its container behind the controls it frames, never over them.
package symantec.itools.awt.shape;

import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class Rect extends Shape {
	private Color fillColor = null;

	public void setFillColor(Color color) throws PropertyVetoException {
		fillColor = color;
		repaint();
	}

	public void paint(Graphics g) {
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fillRect(0, 0, getSize().width, getSize().height);
		}
		drawBevel(g, 0, 0, getSize().width - 1, getSize().height - 1);
	}
}
