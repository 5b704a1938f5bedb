/*
 * Lets the user list the members of a host dataset through the shared FTP client and download the
 * chosen ones into the project directory. Opening the window fills the dataset combo box from the
 * saved HWSGUIInit.HLQs list and runs Apply once for the first entry. Apply changes the FTP
 * directory, lists it and keeps the names the member filter accepts. Download fetches each
 * selected member with the mfs type, deselects it, advances the progress bar and sends a refresh
 * event to the owning frame. Clicks and Enter key presses on the buttons lead to the same action
 * methods.
 */
package COM.ibm.hws.IMSWeb.Tool;

import COM.ibm.hws.IMSWeb.Tool.FTPClient.HWSFTPClient;
import COM.ibm.hws.IMSWeb.Tool.FTPClient.HWSFileNameInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.File;

/**
 *	This class is responsible for downloading files from the host.  
 */
public class HWSGUIDownloadDialog extends Dialog implements HWSGUIIncl {
	private HWSFTPClient ftpClient;
	private HWSGUIFrame parent;

	public HWSGUIDownloadDialog(Frame parent, boolean modal, HWSFTPClient ftp) {
		super(parent, modal);
		ftpClient = ftp;
		// The owner must be an HWSGUIFrame, or this cast throws ClassCastException; its cursor,
		// help and refreshListButton are used later.
		this.parent = (HWSGUIFrame) parent;
		//{{INIT_CONTROLS
		setLayout(null);
		setVisible(false);
		// These numbers are the content size; addNotify later grows the window by its insets.
		setSize(268,379);
		setBackground(new Color(12632256));
		hlqComboBox = new symantec.itools.awt.ComboBox();
		try {
			hlqComboBox.setEditable(true);
		} catch (PropertyVetoException e) {}
		hlqComboBox.setBounds(18,35,231,25);
		add(hlqComboBox);
		maskComboBox = new symantec.itools.awt.ComboBox();
		try {
			maskComboBox.setEditable(true);
		} catch (PropertyVetoException e) {}
		maskComboBox.setBounds(18,88,231,27);
		add(maskComboBox);
		HLQLabel = new java.awt.Label("Fully qualified MFS dataset name");
		HLQLabel.setBounds(18,13,205,20);
		add(HLQLabel);
		maskLabel = new java.awt.Label("Dataset member mask");
		maskLabel.setBounds(18,69,205,16);
		add(maskLabel);
		filesListBox = new java.awt.List(4);
		// Multiple mode lets several members be downloaded in one pass.
		filesListBox.setMultipleMode(true);
		add(filesListBox);
		filesListBox.setBounds(18,150,231,157);
		filesListBox.setBackground(new Color(16777215));
		dsProgressBar= new symantec.itools.awt.util.ProgressBar();
		try {
			dsProgressBar.setBevelStyle(0);
		} catch (PropertyVetoException e) {}
		dsProgressBar.setBounds(8,318,252,18);
		add(dsProgressBar);
		ApplyButton = new java.awt.Button();
		ApplyButton.setActionCommand("button");
		ApplyButton.setLabel("Apply");
		ApplyButton.setBounds(99,121,69,22);
		add(ApplyButton);
		downloadSelectedButton = new java.awt.Button();
		downloadSelectedButton.setActionCommand("button");
		downloadSelectedButton.setLabel("Download selected");
		downloadSelectedButton.setBounds(7,349,122,24);
		add(downloadSelectedButton);
		// Stays disabled until the item listener sees at least one selected member.
		downloadSelectedButton.setEnabled(false);
		closeButton = new java.awt.Button();
		closeButton.setActionCommand("button");
		closeButton.setLabel("Close");
		closeButton.setBounds(138,349,57,24);
		add(closeButton);
		helpButton = new java.awt.Button();
		helpButton.setActionCommand("button");
		helpButton.setLabel("Help");
		helpButton.setBounds(204,349,57,24);
		add(helpButton);
		setTitle("HWSGUIDownloadDialog");
		//}}
		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		ApplyButton.addActionListener(lSymAction);
		downloadSelectedButton.addActionListener(lSymAction);
		closeButton.addActionListener(lSymAction);
		helpButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		filesListBox.addItemListener(lSymItem);
		SymKey lSymKey = new SymKey(this);
		ApplyButton.addKeyListener(lSymKey);
		downloadSelectedButton.addKeyListener(lSymKey);
		closeButton.addKeyListener(lSymKey);
		helpButton.addKeyListener(lSymKey);
		//}}
	}


	/**
	 * The size is read before super.addNotify and then grown by the insets, which are only known
	 * once the peer exists. Every child is then shifted by the left and top insets, because the
	 * bounds above were laid out as if the insets were zero. For example, insets of 4 on the left
	 * and 23 on top move Apply from (99,121) to (103,144).
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();
	
		super.addNotify();
	
		// The flag keeps a second addNotify from growing the window and moving the children again.
		if (fComponentsAdjusted)
			return;
	
		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + size.width, getInsets().top + getInsets().bottom + size.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	//{{DECLARE_CONTROLS
	symantec.itools.awt.ComboBox hlqComboBox;
	symantec.itools.awt.ComboBox maskComboBox;
	java.awt.Label HLQLabel;
	java.awt.Label maskLabel;
	java.awt.List filesListBox;
	symantec.itools.awt.util.ProgressBar dsProgressBar;
	java.awt.Button ApplyButton;
	java.awt.Button downloadSelectedButton;
	java.awt.Button closeButton;
	java.awt.Button helpButton;
	//}}


	public void setVisible(boolean b) {
		if (b) {
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			// Centres the dialog over its parent. For example, a parent of 800x600 at (0,0) and a
			// dialog of 268x379 place the dialog at (266,110).
			setLocation(bounds.x + (bounds.width - abounds.width) / 2,
					    bounds.y + (bounds.height - abounds.height) /2);
		}

		super.setVisible(b);
	}

	/**
	 * Forwards window events only when their source is this dialog.
	 */
	static class SymWindow extends java.awt.event.WindowAdapter {
		private HWSGUIDownloadDialog owner = null;
		
		SymWindow(HWSGUIDownloadDialog adaptee) {
			this.owner = adaptee;
		}
		public void windowOpened(WindowEvent event) {
			Object object = event.getSource();
			if (object == owner)
				owner.HWSGUIDownloadDialog_WindowOpen(event);
		}
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == owner)
				owner.Dialog1_WindowClosing(event);
		}
	}

	/**
	 * Closing only hides the dialog and does not dispose it, so it can be shown again.
	 */
	void Dialog1_WindowClosing(WindowEvent event) {
		setVisible(false);
	}

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == ApplyButton)
				Apply_Action(event);
			else if (object == downloadSelectedButton)
				downloadSelected_Action(event);
			else if (object == closeButton)
				close_Action(event);
			else if (object == helpButton)
				helpButton_Action(event);
		}
	}

	/**
	 * Text equal to "null", or no text, means no HLQ and does nothing. A failed chdir returns
	 * before the list is cleared, so the previous listing stays.
	 */
	void Apply_Action(ActionEvent event) {
		String HLQ =hlqComboBox.getText();
		if (!(HLQ.equals(NULL) || HLQ.equals(""))) {
		    // Add the HLQ to the HLQ list
		    HWSGUIInit  hlqQualifier = new HWSGUIInit();
		    // The name is saved to the HLQ list before the chdir, so a name that then fails is
		    // still recorded.
		    hlqQualifier.addHLQ(HLQ);

		    // now, change to HLQ
		    boolean completed = ftpClient.chdir("'"+HLQ+"'");
		    if (!completed) {
			    new HWSGUIMessageBox(parent,true,"Could not change directory to '"+HLQ+"'",ERROR_FTP).setVisible(true);
			    completed = false;
			    return;
		    }
		    parent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		    // okay to continue, get rid of last directory listing
		    filesListBox.removeAll();
		    // An empty listing leaves the list box empty, because it was cleared just above.
		    HWSFileNameInfo files[] = ftpClient.list();
		    if (files.length > 0) {
			String pattern =maskComboBox.getText();
			HWSGUIMemberFilter filter = new HWSGUIMemberFilter();
			// With an empty mask the filter keeps its own default mask.
			if (!pattern.equals("")) {
				filter.setMask(pattern);
			}
			// Only the member name is tested, so an empty File fills the directory argument.
			File dummyFile = new File("");
			for (int counter = 0; counter < files.length; counter++) {
				if (filter.accept(dummyFile,files[counter].getFileName())) { 
					filesListBox.addItem(files[counter].getFileName());
				}
			}
		    }
		    parent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} 
	}

	void downloadSelected_Action(ActionEvent event) {
		HWSGUIProject info = new HWSGUIProject();
		String dir = info.getDirectory();
		boolean completed;

		// The indexes are read once before the loop. Deselecting does not move items, so each
		// index still names the same member.
		int selectedFiles[] = filesListBox.getSelectedIndexes();
	
		// After each file this event is sent to the frame as if its refresh button had been
		// pressed, with the command string "null".
		ActionEvent applyEvent = new ActionEvent(parent.refreshListButton,0,NULL);

		try {dsProgressBar.setValue(0);} catch (Exception e) {}

		for (int counter = 0; counter < selectedFiles.length; counter++) {
			completed = ftpClient.getFileAs(filesListBox.getItem(selectedFiles[counter]),dir,MFS);
			// On a failed transfer the dialog shows a message and hides at once. Files already
			// fetched stay where they are, and the rest are skipped.
			if (!completed) {
				new HWSGUIMessageBox(parent,true,ERROR_FTP_LOST,ERROR_FTP).setVisible(true);
				completed = false;
				setVisible(false);
				return;
			}
			filesListBox.makeVisible(selectedFiles[counter]);
			filesListBox.deselect(selectedFiles[counter]);
			parent.dispatchEvent(applyEvent);

			// The progress uses the counter before it is incremented. With 4 files it shows 0, 25,
			// 50 and 75, and then 100 after the loop.
			try {dsProgressBar.setValue(counter*100/selectedFiles.length);} catch (Exception e) {}
		}
		try {dsProgressBar.setValue(100);} catch (PropertyVetoException e) {}
		// Each downloaded item was deselected one by one, so the button is disabled here directly.
		downloadSelectedButton.setEnabled(false);
	}

	void close_Action(ActionEvent event) {
		setVisible(false);
	}

	void HWSGUIDownloadDialog_WindowOpen(WindowEvent event) {
		// The static HWSGUIInit.HLQs array is read after an HWSGUIInit is built. Entries equal to
		// the "null" marker are skipped.
		new HWSGUIInit();
		try {
			for (int counter = 0; counter < HWSGUIInit.HLQs.length; counter++) {
				if (!(HWSGUIInit.HLQs[counter].equals(NULL))) {
					hlqComboBox.addItem(HWSGUIInit.HLQs[counter]);
				} 
			}
			// Picks the first name that was added, which the Apply call below then lists.
			hlqComboBox.select(0);
		} catch (PropertyVetoException e) {
		}
		/* imitate the Apply_Action for first HLQ in list */
		Apply_Action(new ActionEvent(this,0,""));
	}

	void helpButton_Action(ActionEvent event) {
		parent.showHelp("hwsjavDownload.html");
	}

	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(ItemEvent event) {
			Object object = event.getSource();
			if (object == filesListBox)
				filesListBox_ItemStateChanged(event);
		}
	}

	/**
	 * The button is enabled exactly when one or more members are selected.
	 */
	void filesListBox_ItemStateChanged(ItemEvent event) {
		if (filesListBox.getSelectedIndexes().length > 0)
			downloadSelectedButton.setEnabled(true);
		else
			downloadSelectedButton.setEnabled(false);
	}

	/**
	 * Key code 10 is KeyEvent.VK_ENTER. Enter on a focused button calls the same action as a
	 * click, and the action methods do not use the event they are given.
	 */
	static class SymKey extends java.awt.event.KeyAdapter {
		private HWSGUIDownloadDialog owner;
		
		SymKey(HWSGUIDownloadDialog adaptee) {
			this.owner = adaptee;
		}
		public void keyPressed(KeyEvent event) {
			Object object = event.getSource();
			if (object == owner.ApplyButton)
				owner.ApplyButton_KeyPress(event);
			else if (object == owner.downloadSelectedButton)
				owner.downloadSelectedButton_KeyPress(event);
			else if (object == owner.closeButton)
				owner.closeButton_KeyPress(event);
			else if (object == owner.helpButton)
				owner.helpButton_KeyPress(event);
		}
	}

	void ApplyButton_KeyPress(KeyEvent event) {
		if (event.getKeyCode() == 10) {
			Apply_Action(new ActionEvent(new Object(),0,""));
		}
	}

	void downloadSelectedButton_KeyPress(KeyEvent event) {
		if (event.getKeyCode() == 10) {
			downloadSelected_Action(new ActionEvent(new Object(),0,""));
		}
	}

	void closeButton_KeyPress(KeyEvent event) {
		if (event.getKeyCode() == 10) {
			close_Action(new ActionEvent(new Object(),0,""));
		}
	}

	void helpButton_KeyPress(KeyEvent event) {
		if (event.getKeyCode() == 10) {
			helpButton_Action(new ActionEvent(new Object(),0,""));
		}
	}

}
