/*
 * Asks a yes/no question in a dialog and reports which button closed it. The constructor lays out
 * a wrapping message label and two buttons at fixed positions, then wires click, Enter-key and
 * window-close listeners. getAnswer shows the dialog and returns the stored answer. Yes and No
 * each set answer before hiding, while closing the window only hides, so answer keeps its prior
 * value, which is false on a new box.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public class HWSGUIQuestionBox extends Dialog {
	
	/**
	 * Written only by the Yes and No handlers; stays false until Yes is chosen.
	 */
	private boolean answer;
	
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			// The source is compared by identity, so only the two buttons of this box are handled.
			if (object == yesButton)
				yesButton_Action(event);
			else if (object == noButton)
				noButton_Action(event);
		}
	}
	
	static class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == box)
				box.Dialog1_WindowClosing(event);
		}
		SymWindow(HWSGUIQuestionBox adaptee) {
			box = adaptee;
		}
		private HWSGUIQuestionBox box;
	}
	
	static class SymKey extends java.awt.event.KeyAdapter
	{
		public void keyPressed(java.awt.event.KeyEvent event)
		{
			Object object = event.getSource();
			if (object == box.yesButton)
				box.yesButton_KeyPress(event);
			else if (object == box.noButton)
				box.noButton_KeyPress(event);
		}

		SymKey(HWSGUIQuestionBox adaptee) {
			box = adaptee;
		}
		private HWSGUIQuestionBox box;
	}
	
	public HWSGUIQuestionBox(Frame parent, boolean modal, String message, String title) {
		super(parent, modal);
		// With a null layout, each child keeps the absolute bounds given below; these are client
		// coordinates that addNotify later shifts by the insets.
		setLayout(null);
		// This goes through the overriding setVisible with false, so no centering over the parent
		// happens during construction.
		setVisible(false);
		setSize(360,110);
		setFont(new Font("Dialog", Font.PLAIN, 12));
		QuestionMessageBox = new symantec.itools.awt.WrappingLabel();
		try {
			QuestionMessageBox.setAlignStyle(1);
		}
		catch (java.beans.PropertyVetoException e) {
		}
		QuestionMessageBox.setBounds(24,15,305,40);
		add(QuestionMessageBox);
		yesButton = new java.awt.Button();
		yesButton.setActionCommand("button");
		yesButton.setLabel("Yes");
		yesButton.setBounds(84,70,64,20);
		add(yesButton);
		noButton = new java.awt.Button();
		noButton.setActionCommand("button");
		noButton.setLabel("No");
		noButton.setBounds(208,70,64,20);
		add(noButton);
		setTitle("Dialog1");
		// Replaces the placeholder title set on the line above, so the caller's title is the one
		// shown.
		setTitle(title);
		try {
			QuestionMessageBox.setText(message);
		}
		catch (java.beans.PropertyVetoException e) {
		}
		
		//{{REGISTER_LISTENERS
		HWSGUIQuestionBox.SymWindow aSymWindow = new HWSGUIQuestionBox.SymWindow(this);
		this.addWindowListener(aSymWindow);
		//}}
		
		SymAction lSymAction = new SymAction();
		yesButton.addActionListener(lSymAction);
		noButton.addActionListener(lSymAction);
		
		SymKey aSymKey = new SymKey(this);
		yesButton.addKeyListener(aSymKey);
		noButton.addKeyListener(aSymKey);
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		// Insets are known only once the peer exists, so the size recorded before this call is the
		// client area to keep.
		super.addNotify();
		
		// Stops a later addNotify, as after removeNotify, from growing the window and shifting the
		// children a second time.
		if ( fComponentsAdjusted )
			return;
		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
		Component components[] = getComponents();
		for ( int i = 0; i < components.length; i++ )
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		// Used for addNotify check.
		fComponentsAdjusted = true;
	}
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	
	symantec.itools.awt.WrappingLabel QuestionMessageBox;
	
	java.awt.Button yesButton;
	java.awt.Button noButton;
	public void setVisible(boolean b) {
		if ( b )
		{
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();
			
			// Centers the box over its parent with integer division: a parent at (100,100) sized
			// 800 by 600 and a 368 by 137 box give x = 100+(800-368)/2 = 316 and y =
			// 100+(600-137)/2 = 331.
			setLocation(bounds.x + (bounds.width - abounds.width) / 2, bounds.y + (bounds.height - abounds.height) / 2);
		}
		super.setVisible(b);
	}
	void Dialog1_WindowClosing(java.awt.event.WindowEvent event) {
		setVisible(false);
	}
	
	public boolean getAnswer()
	{
		// For a modal box this call blocks until a button or a window close hides it, so the value
		// read next is the user's choice; a non-modal box returns at once with the previous value.
		setVisible(true);
		return answer;
	}

	void yesButton_Action(java.awt.event.ActionEvent event) {
		answer = true;
		setVisible(false);
	}
	
	void noButton_Action(java.awt.event.ActionEvent event) {
		answer = false;
		setVisible(false);
	}
	
	void yesButton_KeyPress(java.awt.event.KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter on the focused button takes the same path as a click; the synthetic event
			// passed here is never read.
			yesButton_Action(new ActionEvent(new Object(), 0, ""));
		}
	}
	
	void noButton_KeyPress(java.awt.event.KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			noButton_Action(new ActionEvent(new Object(), 0, ""));
		}
	}
}
