// Stand-in base of the Symantec itools shapes, which no registry serves: a lightweight component
// (it draws nothing over its siblings) with a bevel style: 0 lowered, 1 raised, 3 none.
package symantec.itools.awt.shape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public abstract class Shape extends Component {
	protected int bevelStyle = 0;

	public void setBevelStyle(int style) throws PropertyVetoException {
		bevelStyle = style;
		repaint();
	}

	protected void drawBevel(Graphics g, int x1, int y1, int x2, int y2) {
		if (bevelStyle == 3) return;
		g.setColor(bevelStyle == 0 ? Color.gray : Color.white);
		g.drawLine(x1, y1, x2, y1);
		g.drawLine(x1, y1, x1, y2);
		g.setColor(bevelStyle == 0 ? Color.white : Color.gray);
		g.drawLine(x2, y1, x2, y2);
		g.drawLine(x1, y2, x2, y2);
	}
}
