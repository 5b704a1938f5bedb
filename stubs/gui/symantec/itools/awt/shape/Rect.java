// Stand-in for the Symantec itools Rect shape, which no registry serves: a filled, framed
// rectangle. Though added before the controls it frames, it goes behind them once shown.
package symantec.itools.awt.shape;

import java.awt.Color;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class Rect extends Shape {
	private Color fillColor = null;

	public void setFillColor(Color color) throws PropertyVetoException {
		fillColor = color;
		repaint();
	}

	public void addNotify() {
		super.addNotify();
		EventQueue.invokeLater(() -> {
			Container parent = getParent();
			if (parent != null) parent.setComponentZOrder(this, parent.getComponentCount() - 1);
		});
	}

	public void paint(Graphics g) {
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fillRect(0, 0, getSize().width, getSize().height);
		}
		drawBevel(g, 0, 0, getSize().width - 1, getSize().height - 1);
	}
}
