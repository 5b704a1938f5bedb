/*
 * Shows a message in a wrapping label with one OK button, centered over its parent frame, and
 * returns no result to the caller. The constructor lays out the controls at fixed positions, sets
 * the message and title, then wires listeners; OK, Enter on OK and closing the window each just
 * hide the dialog.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Button;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;

import symantec.itools.awt.WrappingLabel;

/****************************************************************************
 *  Type: HWSGUIMessageBox()
 *
 *  Description:  HWSGUIMessageBox class.
 *
 ****************************************************************************/
public class HWSGUIMessageBox extends Dialog {

    public HWSGUIMessageBox(Frame parent, boolean modal, String message, String title) {
	super(parent, modal);
    //{{INIT_CONTROLS
	setLayout(null);
	setVisible(false);
	setSize(358,113);
	messageLabel = new WrappingLabel();
	try {
	   messageLabel.setAlignStyle(1);
	} catch (PropertyVetoException e) {
	}

	messageLabel.setBounds(8,30,336,45);
	add(messageLabel);
	okButton = new Button();
	// SymAction matches OK by event source, so this command string plays no part in dispatch.
	okButton.setActionCommand("button");
	okButton.setLabel("OK");
	okButton.setBounds(142,78,60,24);
	add(okButton);
	// This placeholder title is replaced by the title argument once the message text is set.
	setTitle("Dialog1");
	//}}
	try {
	   // A PropertyVetoException from setText is swallowed and construction carries on.
	   messageLabel.setText(message);
	} catch (PropertyVetoException e) {
	}

	setTitle(title);

    //{{REGISTER_LISTENERS
	SymWindow aSymWindow = new SymWindow(this);
	addWindowListener(aSymWindow);
	SymAction lSymAction = new SymAction();
	okButton.addActionListener(lSymAction);
	SymKey aSymKey = new SymKey(this);
	okButton.addKeyListener(aSymKey);
    //}}
    }

  /*********************************************************************************
   *  This method adjusts the dialog size and the component positions for the insets.
   *
   *********************************************************************************/
    public void addNotify() {
	// The size is read before the peer exists and insets are added after super.addNotify, e.g.
	// 358x113 with insets left 4, right 4, top 23, bottom 4 becomes 366x140.
	Dimension size = getSize();
	super.addNotify();
	// The flag stops a second addNotify call from adding the insets again.
	if (fComponentsAdjusted)
	    return;
	// Adjust components according to the insets
	setSize(getInsets().left + getInsets().right + size.width, getInsets().top + getInsets().bottom + size.height);
	Component components[] = getComponents();
	for(int i = 0; i < components.length; i++) {
	  Point p = components[i].getLocation();
	  p.translate(getInsets().left, getInsets().top);
	  components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
    }
    boolean fComponentsAdjusted = false;

    //{{DECLARE_CONTROLS
    WrappingLabel messageLabel;
    Button okButton;
    //}}

    public void setVisible(boolean b) {
	    if (b) {
	        Rectangle r1 = getParent().getBounds();
	        Rectangle r2 = getBounds();
	        // Centers over the parent with integer division, e.g. parent x 0 and width 800 with
	        // the dialog 366 wide gives x = 434/2 = 217.
	        setLocation(r1.x + (r1.width - r2.width) / 2, r1.y + (r1.height - r2.height) / 2);
            }
	    super.setVisible(b);
    }

    void Dialog1_WindowClosing(WindowEvent event) {
         // Closing the window behaves like OK; nothing is recorded either way.
         setVisible(false);
    }

    void okButton_Action(ActionEvent event) {
	setVisible(false);
    }

    void okButton_KeyPress(KeyEvent e) {
	final int ENTER_KEY = 10;
	if (e.getKeyCode() == ENTER_KEY) {
	 // Key code 10 is KeyEvent.VK_ENTER, so Enter on the focused OK button closes the dialog as a
	 // click does.
	 okButton_Action(new ActionEvent(new Object(), 0, ""));
        }
    }

    /*********************************************************************************
     * 
     *  This is the window adapter class
     * 
     *********************************************************************************/
    static class SymWindow extends WindowAdapter {
        private HWSGUIMessageBox adaptee;
	public void windowClosing(WindowEvent event) {
	    Object object = event.getSource();
	    if (object == adaptee)
		adaptee.Dialog1_WindowClosing(event);
	}

	SymWindow(HWSGUIMessageBox adaptee) {
	  this.adaptee = adaptee;
	}
    }

    /*********************************************************************************
     * 
     *  This class is referenced when handling events relative to the Action interface
     * 
     *********************************************************************************/
    class SymAction implements ActionListener {
	/**
	 * An inner class, so it can compare the source with okButton directly without an adaptee
	 * reference.
	 */
	public void actionPerformed(ActionEvent event) {
	    Object object = event.getSource();
	    if (object == okButton)
		okButton_Action(event);
        }
    }

    /*********************************************************************************
     * 
     *  This class is referenced when handling events relative to the Key interface
     * 
     *********************************************************************************/
    static class SymKey extends KeyAdapter {
        private HWSGUIMessageBox adaptee;

	public void keyPressed(KeyEvent event) {
	    Object object = event.getSource();
	    if (object == adaptee.okButton)
		adaptee.okButton_KeyPress(event);
        }

	SymKey(HWSGUIMessageBox adaptee) {
	  this.adaptee = adaptee;
        }
    }

}
