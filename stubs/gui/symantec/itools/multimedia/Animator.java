// Stand-in for the Symantec itools Animator, which no registry serves: shows its images one after
// another while it is showing.
package symantec.itools.multimedia;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.HierarchyEvent;
import java.beans.PropertyVetoException;
import java.net.URL;

public class Animator extends Canvas {
	private Image[] images = new Image[0];
	private int current = 0;

	private javax.swing.Timer timer = new javax.swing.Timer(200, e -> {
		if (images.length > 0) {
			current = (current + 1) % images.length;
			repaint();
		}
	});

	public Animator() {
		addHierarchyListener(e -> {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0) {
				if (isShowing()) timer.start();
				else timer.stop();
			}
		});
	}

	public void setPreviewMode(boolean preview) {
	}

	public void setImageList(URL[] urls) throws PropertyVetoException {
		images = new Image[urls.length];
		for (int i = 0; i < urls.length; i++) images[i] = Toolkit.getDefaultToolkit().createImage(urls[i]);
		current = 0;
		repaint();
	}

	public void paint(Graphics g) {
		if (images.length > 0) g.drawImage(images[current], 0, 0, this);
	}
}
