// Stand-in for the Symantec itools ButtonBase, which no registry serves: a painted button that
// fires an ActionEvent on every click.
package symantec.itools.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

public class ButtonBase extends Canvas {
	protected Color buttonColor = Color.lightGray;
	protected Color borderColor = Color.black;
	protected int bevelHeight = 2;
	private ActionListener listeners;

	public ButtonBase() {
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (listeners != null) listeners.actionPerformed(new ActionEvent(ButtonBase.this, ActionEvent.ACTION_PERFORMED, ""));
			}
		});
	}

	public void setBevelHeight(int height) throws PropertyVetoException {
		bevelHeight = height;
	}

	public void setBorderColor(Color color) throws PropertyVetoException {
		borderColor = color;
		repaint();
	}

	public void setButtonColor(Color color) {
		buttonColor = color;
		repaint();
	}

	public void setShowFocus(boolean show) throws PropertyVetoException {
	}

	public void addActionListener(ActionListener l) {
		listeners = AWTEventMulticaster.add(listeners, l);
	}

	public void paint(Graphics g) {
		g.setColor(buttonColor);
		g.fillRect(0, 0, getSize().width, getSize().height);
		g.setColor(borderColor);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
	}
}
