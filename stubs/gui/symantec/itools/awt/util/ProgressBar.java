// Stand-in for the Symantec itools ProgressBar, which no registry serves: a bar filled to its
// value, 0 to 100.
package symantec.itools.awt.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class ProgressBar extends Canvas {
	private int value = 0;

	public void setBevelStyle(int style) throws PropertyVetoException {
	}

	public void setValue(int value) throws PropertyVetoException {
		this.value = Math.max(0, Math.min(100, value));
		repaint();
	}


	public void paint(Graphics g) {
		g.setColor(Color.blue);
		g.fillRect(0, 0, getSize().width * value / 100, getSize().height);
		g.setColor(Color.gray);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
	}
}
