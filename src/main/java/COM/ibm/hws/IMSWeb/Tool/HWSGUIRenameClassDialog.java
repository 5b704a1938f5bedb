/*
 * Prompts for a new name for the class selected in the parent frame's class list and reports
 * whether OK closed the dialog. At construction it reads the selected row's type. The key and text
 * handlers use that type, so that for types other than MFLD only letters, digits and control keys
 * are let through. OK is enabled only while the field holds text. Enter in the field, a click on
 * OK, and Enter on OK all end in okButton_Action, which sets okPressed. Callers show the dialog
 * modally, then read okPressed and getText.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class HWSGUIRenameClassDialog extends Dialog implements HWSGUIIncl {

	/**
	 * Set true by OK and never cleared, so once OK has been pressed, the same instance reports
	 * true on every later showing.
	 */
	private boolean okPressed = false;
	private HWSGUIFrame GUI_;
	private String type;

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == classNameText)
				classNameText_EnterHit(event);
			else if (object == okButton)
				okButton_Action(event);
			else if (object == cancelButton)
				cancelButton_Action(event);
		}
	}

	static class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == dialog)
				dialog.HWSGUIRenameClassDialog_WindowClosing(event);
		}

		SymWindow(HWSGUIRenameClassDialog adaptee) {
			dialog = adaptee;
		}

		private HWSGUIRenameClassDialog dialog;
	}

	static class SymKey extends KeyAdapter {
		public void keyPressed(KeyEvent event) {
			Object object = event.getSource();
			if (object == dialog.okButton)
				dialog.okButton_KeyPress(event);
			else if (object == dialog.cancelButton)
				dialog.cancelButton_KeyPress(event);
		}

		public void keyTyped(KeyEvent event) {
			Object object = event.getSource();
			if (object == dialog.classNameText)
				dialog.classNameText_Typed(event);
		}

		SymKey(HWSGUIRenameClassDialog adaptee) {
			dialog = adaptee;
		}

		private HWSGUIRenameClassDialog dialog;
	}

	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();
			if (object == classNameText)
				classNameText_TextValueChanged(event);
		}
	}

	public HWSGUIRenameClassDialog(Frame parent, boolean modal) {
		super(parent, modal);
		// The parent must be an HWSGUIFrame, or this cast throws; that frame's class list supplies
		// the selected type.
		GUI_ = (HWSGUIFrame) parent;
		setLayout(null);
		setVisible(false);
		setSize(243, 89);
		classNameText = new java.awt.TextField();
		classNameText.setBounds(110, 15, 128, 30);
		add(classNameText);
		classNameLabel = new java.awt.Label("New name:");
		classNameLabel.setBounds(12, 15, 96, 30);
		add(classNameLabel);
		okButton = new java.awt.Button();
		okButton.setActionCommand("button");
		okButton.setLabel("OK");
		okButton.setBounds(53, 59, 60, 21);
		okButton.setBackground(new java.awt.Color(12632256));
		add(okButton);
		cancelButton = new java.awt.Button();
		cancelButton.setActionCommand("button");
		cancelButton.setLabel("Cancel");
		cancelButton.setBounds(130, 59, 60, 21);
		cancelButton.setBackground(new java.awt.Color(12632256));
		add(cancelButton);
		setTitle("HWSGUIRenameClassDialog");

		//{{REGISTER_LISTENERS
		HWSGUIRenameClassDialog.SymWindow aSymWindow = new HWSGUIRenameClassDialog.SymWindow(this);
		this.addWindowListener(aSymWindow);
		//}}

		SymAction lSymAction = new SymAction();
		classNameText.addActionListener(lSymAction);
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);

		// One SymKey serves all three controls: key presses are routed to the buttons and typed
		// keys to the name field.
		SymKey aSymKey = new SymKey(this);
		classNameText.addKeyListener(aSymKey);
		SymText lSymText = new SymText();
		classNameText.addTextListener(lSymText);
		okButton.addKeyListener(aSymKey);
		cancelButton.addKeyListener(aSymKey);

		// Get the type of record they want to rename
		getSelectedType();

	}
	/**
	 * Runs once from the constructor, so type reflects the selection at that moment. type must be
	 * non-null, because the key and text handlers call type.equals on it.
	 */
	private void getSelectedType() {

		int i = 1;
		int row = GUI_.defClassMultiList.getSelectedRow();
		// Column index 1 of the selected row holds the record type that is compared with MFLD.
		type = GUI_.defClassMultiList.getCellText(row, i);

	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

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
		// Used for addNotify check.
		fComponentsAdjusted = true;
	}
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	//{{DECLARE_CONTROLS
	java.awt.TextField classNameText;
	java.awt.Label classNameLabel;
	java.awt.Button okButton;
	java.awt.Button cancelButton;
	//}}

	public HWSGUIRenameClassDialog(Frame parent, String title, boolean modal) {
		// Delegates layout and listener setup to the two-argument constructor, then replaces its
		// fixed title.
		this(parent, modal);
		setTitle(title);
	}

	public void setVisible(boolean b) {
		if (b) {
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			// Centers the dialog over its parent exactly as the question box does, using integer
			// division of the width and height differences.
			setLocation(bounds.x + (bounds.width - abounds.width) / 2, bounds.y + (bounds.height - abounds.height) / 2);
		}
		super.setVisible(b);
	}
	/**
	 * Closing the window acts like Cancel and leaves okPressed as it was.
	 */
	void HWSGUIRenameClassDialog_WindowClosing(java.awt.event.WindowEvent event) {
		setVisible(false);
	}

	public void setText(String label) {
		classNameText.setText(label);
	}

	public String getText() {
		return classNameText.getText();
	}

	public boolean okPressed() {
		return okPressed;
	}
	/**
	 * The check stops Enter from accepting an empty name, because OK is disabled while the field
	 * is empty.
	 */
	void classNameText_EnterHit(java.awt.event.ActionEvent event) {
		// only while OK may be pressed
		if (okButton.isEnabled()) {
			okButton_Action(new ActionEvent(new Object(), 0, ""));
			setVisible(false);
		}
	}
	void okButton_Action(java.awt.event.ActionEvent event) {
		okPressed = true;
		setVisible(false);
	}
	void cancelButton_Action(java.awt.event.ActionEvent event) {
		setVisible(false);
	}

	void classNameText_Typed(java.awt.event.KeyEvent event) {
		new Character(event.getKeyChar());
		// For types other than MFLD, any typed character that is not a letter, digit or ISO
		// control character has its event char replaced with 16. The second test covers every
		// position, including the first. For example, an underscore or a space is replaced, while
		// Backspace, being a control character, passes unchanged. For MFLD nothing is filtered.
		if (!(type.equals(MFLD))) {
			if (classNameText.getText().length() == 0
				&& !Character.isLetter(event.getKeyChar())
				&& !Character.isDigit(event.getKeyChar())
				&& !Character.isISOControl(event.getKeyChar()))
				event.setKeyChar((char) 16);
			if ((!Character.isLetter(event.getKeyChar()))
				&& (!Character.isDigit(event.getKeyChar()))
				&& !Character.isISOControl(event.getKeyChar())) {
				event.setKeyChar((char) 16);
			}
		}
	}

	void classNameText_TextValueChanged(java.awt.event.TextEvent event) {
		if (!(type.equals(MFLD))) {
			// In both branches OK is enabled only while the field holds at least one character;
			// for example, deleting the last character disables it.
			if (classNameText.getText().length() == 0) {
				okButton.setEnabled(false);
			} else {
				okButton.setEnabled(true);
			}
		} else { //if type.equals MFLD
			if (classNameText.getText().length() == 0) {
				okButton.setEnabled(false);
			} else {
				okButton.setEnabled(true);
			}
		}
	}

	void okButton_KeyPress(java.awt.event.KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter on the focused OK button takes the same path as a click; the synthetic event
			// is never read.
			okButton_Action(new ActionEvent(new Object(), 0, ""));
		}

	}
	void cancelButton_KeyPress(java.awt.event.KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter on the focused Cancel button hides the dialog without setting okPressed.
			cancelButton_Action(new ActionEvent(new Object(), 0, ""));
		}
	
	}
}
