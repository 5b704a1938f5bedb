// Stand-in for the Symantec itools HorizontalLine shape, which no registry serves.
package symantec.itools.awt.shape;

import java.awt.Graphics;

public class HorizontalLine extends Shape {
	public void paint(Graphics g) {
		drawBevel(g, 0, 0, getSize().width - 1, 1);
	}
}
