/*
 * Prompts for an FTP host, user ID and password in a fixed-layout AWT dialog and hands the entries
 * back through a shared answers array. getValues shows the dialog, and each show refills the host
 * and user ID lists from HWSGUIInit and preselects the last logon values held by HWSGUIProject.
 * Logon copies the three entries into answers and hides the dialog, while Cancel or closing the
 * window stores "HWS_CANCEL" in slot 0. Listener classes route button, key, window and component
 * events to the handler methods.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;

import symantec.itools.awt.ComboBox;

/****************************************************************************
 *  Type: HWSGUILogonDialog()
 *
 *  Description:  HWSGUILogonDialog class.  This dialog prompts the user to
 *                log onto the FTP server.
 *
 ****************************************************************************/
public class HWSGUILogonDialog extends Dialog implements HWSGUIIncl {
	
	/**
	 * After Logon, slots 0 to 2 hold host, user ID and password. Cancel, or closing the window,
	 * sets only slot 0 to "HWS_CANCEL".
	 */
	private String[] answers;
	private String userID;
	private String password;	
	private String hostName;	
	
	private HWSGUIFrame parent;

	public HWSGUILogonDialog(Frame parent, boolean modal) {
		super(parent, modal);
		// The parent must be an HWSGUIFrame or this cast throws ClassCastException; the reference
		// is kept for the Help button's showHelp call.
		this.parent = (HWSGUIFrame) parent;
     //{{INIT_CONTROLS
		setLayout(null);
		setVisible(false);
		setSize(337,167);
		setBackground(new Color(12632256));
		hostNamesBox = new ComboBox();
		try {
			// An editable box lets the user type a host that is not in the list; a
			// PropertyVetoException is swallowed and construction goes on.
			hostNamesBox.setEditable(true);
		} catch (PropertyVetoException e) {
		}

		hostNamesBox.setBounds(93,33,222,27);
		add(hostNamesBox);
		userIDBox = new ComboBox();
		try {
			userIDBox.setEditable(true);
		} catch (PropertyVetoException e) {
		}

		userIDBox.setBounds(93,65,222,27);
		add(userIDBox);
		passwordTextField = new TextField();
		// Echoing '*' hides the typed password on screen, while getText still returns the real
		// characters for answers slot 2.
		passwordTextField.setEchoChar('*');
		passwordTextField.setBounds(93,96,198,24);
		add(passwordTextField);
		logonLabel = new Label("Hostname or TCP/IP address of FTP server");
		logonLabel.setBounds(36,7,278,24);
		add(logonLabel);
		hostnameLabel = new Label("Host");
		hostnameLabel.setBounds(20,34,59,24);
		add(hostnameLabel);
		userIDLabel = new Label("Userid");
		userIDLabel.setBounds(20,65,59,24);
		add(userIDLabel);
		passwordLabel = new Label("Password");
		passwordLabel.setBounds(20,96,69,24);
		add(passwordLabel);
		logonButton = new Button();
		// All three buttons share the command "button", so SymAction tells them apart by event
		// source rather than by command.
		logonButton.setActionCommand("button");
		logonButton.setLabel("Logon");
		logonButton.setBounds(93,132,60,24);
		add(logonButton);
		cancelButton = new Button();
		cancelButton.setActionCommand("button");
		cancelButton.setLabel("Cancel");
		cancelButton.setBounds(178,132,60,24);
		add(cancelButton);
		helpButton = new Button();
		helpButton.setActionCommand("button");
		helpButton.setLabel("Help");
		helpButton.setBounds(262,132,60,24);
		add(helpButton);
		setTitle("HWSGUILogonDialog");
		// Fills the lists once before the first show; SymComponent repeats this on every later
		// show, which is why the method clears both boxes first.
		HWSGUILogonDialog_ComponentShown(new ComponentEvent(this, 0));
		//}}
		answers = new String[3];

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		logonButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		helpButton.addActionListener(lSymAction);
		SymComponent aSymComponent = new SymComponent(this);
		addComponentListener(aSymComponent);
		// Enter in the password field fires an action event that SymAction sends to
		// passwordTextField_EnterHit, so pressing Enter there logs on.
		passwordTextField.addActionListener(lSymAction);
		SymKey aSymKey = new SymKey(this);
		// The key listeners let Enter on a focused button trigger it just as a click would.
		logonButton.addKeyListener(aSymKey);
		cancelButton.addKeyListener(aSymKey);
		helpButton.addKeyListener(aSymKey);
		//}}
	}

  /*********************************************************************************
   *  Creates the dialog and sets its title.
   *
   *********************************************************************************/
	public HWSGUILogonDialog(Frame parent, String title, boolean modal) {
		this(parent, modal);
		setTitle(title);
	}

  /*********************************************************************************
   *  This method adjusts the dialog size and the component positions for the insets.
   *
   *********************************************************************************/
	public void addNotify() {
		Dimension parentSize;

		// The size is read before super.addNotify creates the peer, because the insets are known
		// only once the peer exists; for example 337x167 with insets left 4, right 4, top 23,
		// bottom 4 becomes 345x194.
		parentSize = getSize();
		super.addNotify();

		// addNotify can run again if the dialog becomes displayable again; the flag keeps the
		// insets from being added twice.
		if(fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + parentSize.width, getInsets().top + getInsets().bottom + parentSize.height);
		Component components[] = getComponents();
		for(int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			// Each control moves right by the left inset and down by the top inset, so its
			// setBounds position stays relative to the area inside the border.
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
  boolean fComponentsAdjusted = false;

	//{{DECLARE_CONTROLS
	ComboBox hostNamesBox;
	ComboBox userIDBox;
	TextField passwordTextField;
	Label logonLabel;
	Label hostnameLabel;
	Label userIDLabel;
	Label passwordLabel;
	Button logonButton;
	Button cancelButton;
	Button helpButton;
	//}}

	public void setVisible(boolean b) {
		if (b) {
			Rectangle r1 = getParent().getBounds();
			Rectangle r2 = getBounds();
			// Centers over the parent with integer division, e.g. parent x 100 and width 800 with
			// a dialog 345 wide gives x = 100 + 455/2 = 327; a parent narrower than the dialog
			// gives a negative offset.
			setLocation(r1.x + (r1.width - r2.width) / 2, r1.y + (r1.height - r2.height) / 2);
		}
		super.setVisible(b);
	}

/*************************************************************************************
 *  The following methods are for button handling.
 *
 *************************************************************************************/


/*************************************************************************************
 *  Dialog1 handlers
 *
 *************************************************************************************/
	void Dialog1_WindowClosing(WindowEvent event) {
		// Passing null works because cancelButton_Action never reads its event.
		cancelButton_Action(null);
	}

	String[] getValues() {
		// For a modal dialog setVisible(true) blocks until a handler hides it, so answers is
		// filled on return; the same array is returned every time, and after Cancel slots 1 and 2
		// keep whatever an earlier Logon left there.
		this.setVisible(true);
		return answers;
	
	}

/*************************************************************************************
 *  logonButton_Action
 *************************************************************************************/
	void logonButton_Action(ActionEvent event) {

		// **** The user entered their host, userID and password.  Return them. ****
		answers[0] = hostNamesBox.getText();
		answers[1] = userIDBox.getText();
		answers[2] = passwordTextField.getText();
		// Hiding the dialog is what lets the blocked setVisible(true) in getValues return to the
		// caller.
		setVisible(false);
	}

/*************************************************************************************
 *  cancelButton_Action
 *************************************************************************************/
	void cancelButton_Action(ActionEvent event) {
		
		// **** The user canceled this operation.  Return the "HWS_CANCEL" keyword. ****
		answers[0] = "HWS_CANCEL";
		// Only slot 0 is overwritten, so callers must test slot 0 for "HWS_CANCEL" before using
		// slots 1 and 2.
		setVisible(false);
	}

/*************************************************************************************
 *  helpButton_Action
 *************************************************************************************/
	void helpButton_Action(ActionEvent event) {
		parent.showHelp("hwsjavLogon.html");
	}

/*************************************************************************************
 *  HWSGUILogonDialog_ComponentShown
 *
 *  Fills the host and userID boxes and preselects the last values used.
 *************************************************************************************/
  	void HWSGUILogonDialog_ComponentShown(ComponentEvent event) {
		// The last-logon fields of HWSGUIProject are static, so this fresh instance sees the
		// values of the project last loaded or set.
		HWSGUIProject project = new HWSGUIProject();
		HWSGUIInit init = new HWSGUIInit();
	   	
		// Clear boxes
		hostNamesBox.clear();
		userIDBox.clear();

  		try {
			// A blank placeholder goes in at index 0 and is removed after selection, so select(1)
			// picks the first real host; entries equal to NULL are skipped.
			hostNamesBox.addItem("");
			for (int i = 0; i < init.hostNames.length; i++) {
				if (! init.hostNames[i].equals(NULL)) {
					hostNamesBox.addItem(init.hostNames[i]);
				}
			}
			
			// A stored last host is shown as the box text; otherwise the first listed host is
			// preselected.
			if (! project.lastLogonHostname.equals(NULL)) {
				hostNamesBox.setText(project.lastLogonHostname);
			} else {
				hostNamesBox.select(1);
			}
			hostNamesBox.delItem(0);
			
			// The user ID box goes through the same placeholder, fill, preselect and remove steps
			// as the host box.
			userIDBox.addItem("");
			for (int i = 0; i < init.userIDs.length; i++) {
				if (! init.userIDs[i].equals(NULL)) {
					userIDBox.addItem(init.userIDs[i]);
				}
			}
			
			if (! project.lastLogonUserID.equals(NULL)) {
				userIDBox.setText(project.lastLogonUserID);
			} else {
				userIDBox.select(1);
			}
			userIDBox.delItem(0);
		} catch (PropertyVetoException e) {
		}
  	}

	/*************************************************************************************
	 *  passwordTextField_EnterHit
	 *************************************************************************************/
	void passwordTextField_EnterHit(ActionEvent event) {
		// The synthetic event has a plain Object source, which logonButton_Action ignores, so this
		// behaves exactly like clicking Logon.
		logonButton_Action(new ActionEvent(new Object(), 0, ""));
		setVisible(false);
	}
	
	/*************************************************************************************
	 *  The following methods cause the Action event to be called when the Enter key
	 *  is pressed on a button.
	 *************************************************************************************/
	/*************************************************************************************
	 *  logonButton_KeyPress
	 *************************************************************************************/
	void logonButton_KeyPress(KeyEvent e) {
		// Key code 10 is KeyEvent.VK_ENTER; any other key leaves the button untouched.
		final int ENTER_KEY = 10;
		if (e.getKeyCode() == ENTER_KEY) {
           logonButton_Action(new ActionEvent(new Object(), 0, ""));
		}
	}
	
	/*************************************************************************************
	 *  cancelButton_KeyPress
	 *************************************************************************************/
	void cancelButton_KeyPress(KeyEvent e) {
		final int ENTER_KEY = 10;
		if (e.getKeyCode() == ENTER_KEY) {
           cancelButton_Action(new ActionEvent(new Object(), 0, ""));
		}
	}
	
	/*************************************************************************************
	 *  helpButton_KeyPress
	 *************************************************************************************/
	void helpButton_KeyPress(KeyEvent e) {
		final int ENTER_KEY = 10;
		if (e.getKeyCode() == ENTER_KEY) {
           helpButton_Action(new ActionEvent(new Object(), 0, ""));
		}
	}


  /*********************************************************************************
   * 
   *  This class is referenced when handling events relative to the Action interface
   * 
   *********************************************************************************/
	class SymAction implements ActionListener {
		/**
		 * SymAction is an inner class so it can compare the source with the dialog's own controls
		 * and call the handlers directly.
		 */
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == logonButton)
				logonButton_Action(event);
			else if (object == cancelButton)
				cancelButton_Action(event);
			else if (object == helpButton)
				helpButton_Action(event);
			 else if (object == passwordTextField)
				passwordTextField_EnterHit(event);
		}
	}

	/*************************************************************************************
	 *
	 *  This class is referenced when handling events relative to the window interface
	 *
	 *************************************************************************************/	
	static class SymWindow extends WindowAdapter {
		private HWSGUILogonDialog adaptee;
		/**
		 * Closing the window cancels, as Cancel does.
		 */
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == adaptee)
				adaptee.Dialog1_WindowClosing(event);
		}

		SymWindow(HWSGUILogonDialog adaptee) {
			this.adaptee = adaptee;
		}
	}
	
	/*************************************************************************************
	 *
	 *  This class is referenced when handling events relative to the component interface
	 *
	 *************************************************************************************/	
	static class SymComponent extends ComponentAdapter {
		private HWSGUILogonDialog adaptee;
		/**
		 * Runs on every show, so the lists are refreshed each time getValues opens the dialog.
		 */
		public void componentShown(ComponentEvent event) {
			Object object = event.getSource();
			if (object == adaptee)
				adaptee.HWSGUILogonDialog_ComponentShown(event);
		}

		SymComponent(HWSGUILogonDialog adaptee) {
			this.adaptee = adaptee;
		}
	}

	/*************************************************************************************
	 *
	 *  This class is referenced when handling events relative to the Key interface
	 *
	 *************************************************************************************/	
	static class SymKey extends KeyAdapter {
		private HWSGUILogonDialog adaptee;
		
		/**
		 * Only the three buttons register this listener; any other source falls through with no
		 * action.
		 */
		public void keyPressed(KeyEvent event) {
			Object object = event.getSource();
			if (object == adaptee.logonButton)
				adaptee.logonButton_KeyPress(event);
			else if (object == adaptee.cancelButton)
				adaptee.cancelButton_KeyPress(event);
			else if (object == adaptee.helpButton)
				adaptee.helpButton_KeyPress(event);
		}

		SymKey(HWSGUILogonDialog adaptee) {
			this.adaptee = adaptee;
		}
	}


 
}
