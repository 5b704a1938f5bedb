/*
 * Shows an error text in an AWT dialog, modal or not, with one OK button, laid out with absolute
 * coordinates. The constructor builds the components and wires three listeners. addNotify shifts
 * everything by the window insets once the native peer exists, and the overridden setVisible
 * centres the dialog over its parent each time it is shown. The OK button, Enter on the focused OK
 * button and the window close box all end in setVisible(false), which hides the dialog without
 * disposing it.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class HWSErrorBox extends Dialog {
	public HWSErrorBox(Frame parent, boolean modal, String error, String title) {
		super(parent, modal);

		setLayout(null);
		setVisible(false);
		// This size is the client area; addNotify later grows it by the insets so the title bar
		// and borders do not cover the components.
		setSize(477, 252);
		okButton = new Button();
		okButton.setActionCommand("button");
		okButton.setLabel("OK");
		okButton.setBounds(208, 204, 60, 31);
		okButton.setBackground(new Color(12632256));
		add(okButton);
		errorTextArea = new TextArea();
		errorTextArea.setBounds(19, 29, 439, 149);
		add(errorTextArea);
		errorTextArea.setText(error);
		setTitle(title);
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		SymKey aSymKey = new SymKey(this);
		okButton.addKeyListener(aSymKey);
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		// Insets are only known once the peer exists, which is why the size is read before this
		// call.
		super.addNotify();

		// addNotify can run again after removeNotify; the flag keeps the insets from being added a
		// second time.
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used by addNotify
	boolean fComponentsAdjusted = false;
	Button okButton;
	TextArea errorTextArea;

	// Method for making the dialog visible
	public void setVisible(boolean b) {
		if (b) {
			Dimension d = getParent().getBounds().getSize();
			Point p = getParent().getLocation();
			Dimension dd = getBounds().getSize();
			// Integer centring: an 800x600 parent at (100,100) and this 477x252 box give (100+161,
			// 100+174) = (261, 274).
			this.setLocation(p.x + (d.width - dd.width) / 2, p.y + (d.height - dd.height) / 2);
		}
		super.setVisible(b);
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == okButton)
				okButton_Action(event);
		}
	}

	static class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == owner)
				owner.Dialog1_WindowClosing(event);
		}

		SymWindow(HWSErrorBox adaptee) {
			owner = adaptee;
		}

		private HWSErrorBox owner;
	}

	void Dialog1_WindowClosing(WindowEvent event) {
		this.setVisible(false);
	}

	void okButton_Action(ActionEvent event) {
		this.setVisible(false);
	}

	static class SymKey extends KeyAdapter {
		public void keyPressed(KeyEvent event) {
			Object object = event.getSource();
			if (object == owner.okButton)
				owner.okButton_KeyPress(event);
		}

		SymKey(HWSErrorBox adaptee) {
			owner = adaptee;
		}

		private HWSErrorBox owner;
	}

	void okButton_KeyPress(KeyEvent event) {
		// The synthetic event's source does not matter, because okButton_Action ignores its
		// argument.
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
			okButton_Action(new ActionEvent(new Object(), 0, ""));
	}

}
