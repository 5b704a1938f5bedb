// Stand-in for the Symantec itools ImageViewer, which no registry serves: shows the image at a
// URL; a missing image shows nothing.
package symantec.itools.multimedia;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.beans.PropertyVetoException;
import java.net.URL;

public class ImageViewer extends Canvas {
	private Image image;

	public void setImageURL(URL url) throws PropertyVetoException {
		image = (url == null) ? null : Toolkit.getDefaultToolkit().createImage(url);
		repaint();
	}

	public void setURL(URL url) throws PropertyVetoException {
		setImageURL(url);
	}

	public void paint(Graphics g) {
		if (image != null) g.drawImage(image, 0, 0, getSize().width, getSize().height, this);
	}
}
