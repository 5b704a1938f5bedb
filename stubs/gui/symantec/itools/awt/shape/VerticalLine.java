// Stand-in for the Symantec itools VerticalLine shape, which no registry serves.
package symantec.itools.awt.shape;

import java.awt.Graphics;

public class VerticalLine extends Shape {
	public void paint(Graphics g) {
		drawBevel(g, 0, 0, 1, getSize().height - 1);
	}
}
