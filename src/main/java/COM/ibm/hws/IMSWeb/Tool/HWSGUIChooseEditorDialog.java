/*
 * Asks the user for an editor command in a small AWT dialog and hands it back through getEditor.
 * The constructor lays out a text field, a label and OK/Cancel buttons with absolute coordinates
 * and keeps OK disabled until the field's text first changes. OK stores the field text, Cancel
 * stores the literal string "null", and closing the window leaves the stored value as it was; each
 * path then hides the dialog. getEditor shows the dialog and returns the stored value, so the
 * answer reflects the user's choice only when the dialog is modal and showing it blocks.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class HWSGUIChooseEditorDialog extends Dialog {

	/**
	 * Holds a null reference until OK or Cancel is used, and keeps its last value across later
	 * calls of getEditor.
	 */
	private String editor;

	public HWSGUIChooseEditorDialog(Frame parent, boolean modal) {
		super(parent, modal);

		setLayout(null);
		setVisible(false);
		setSize(304, 141);
		setBackground(new Color(12632256));
		editorTextField = new TextField();
		editorTextField.setBounds(34, 57, 232, 20);
		add(editorTextField);
		editorLabel = new Label("Please specify editor");
		editorLabel.setBounds(57, 13, 198, 40);
		editorLabel.setFont(new Font("Dialog", Font.PLAIN, 20));
		add(editorLabel);
		OKButton = new Button();
		OKButton.setActionCommand("button");
		OKButton.setLabel("OK");
		OKButton.setBounds(50, 96, 81, 18);
		add(OKButton);
		cancelButton = new Button();
		cancelButton.setActionCommand("button");
		cancelButton.setLabel("Cancel");
		cancelButton.setBounds(179, 96, 81, 18);
		add(cancelButton);

		setTitle("Specify Editor Command");
		// Disabled at first so an untouched field cannot be confirmed.
		OKButton.setEnabled(false);
		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		OKButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		SymText aSymText = new SymText();
		editorTextField.addTextListener(aSymText);
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		// The window's insets exist only after the peer is created here; the size read just before
		// is the client area they are added to.
		super.addNotify();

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
	TextField editorTextField;
	Label editorLabel;
	Button OKButton;
	Button cancelButton;

	/**
	 * Same layout as the two-argument constructor, but the given title replaces the default one
	 * that constructor sets.
	 */
	public HWSGUIChooseEditorDialog(Frame parent, String title, boolean modal) {
		this(parent, modal);
		setTitle(title);
	}

	// Method for making the dialog visible
	public void setVisible(boolean b) {
		if (b) {
			Dimension d = getParent().getBounds().getSize();
			Point p = getParent().getLocation();
			Dimension dd = getBounds().getSize();
			// Example: a 600x400 parent at (50,50) and this 304x141 box give (50+148, 50+129) =
			// (198, 179), using integer division.
			this.setLocation(p.x + (d.width - dd.width) / 2, p.y + (d.height - dd.height) / 2);
		}
		super.setVisible(b);
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == OKButton)
				OKButton_Action(event);
			else if (object == cancelButton)
				cancelButton_Action(event);
		}
	}

	static class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == owner)
				owner.Dialog1_WindowClosing(event);
		}

		SymWindow(HWSGUIChooseEditorDialog adaptee) {
			owner = adaptee;
		}

		private HWSGUIChooseEditorDialog owner;
	}

	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();
			if (object == editorTextField)
				editorTextField_TextValueChanged(event);
		}
	}

	void Dialog1_WindowClosing(WindowEvent event) {
		this.setVisible(false);
	}

	void OKButton_Action(ActionEvent event) {
		editor = editorTextField.getText();
		this.setVisible(false);
	}

	void cancelButton_Action(ActionEvent event) {
		// Cancel yields the four-character string "null", not a null reference.
		editor = "null";
		this.setVisible(false);
	}

	void editorTextField_TextValueChanged(TextEvent event) {
		// Any change enables OK and nothing disables it again, so clearing the field afterwards
		// still lets an empty command be returned.
		OKButton.setEnabled(true);
	}

	// shows the dialog and returns the entered editor command
	String getEditor() {
		// For a modal dialog this call blocks until one of the hide paths runs; for a modeless one
		// it returns at once with whatever value was stored before.
		this.setVisible(true);
		return editor;
	}
}
