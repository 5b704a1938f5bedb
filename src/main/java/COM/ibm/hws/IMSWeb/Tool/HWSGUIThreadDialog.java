/*
 * Shows a progress dialog with a twelve-frame animation, a message and a Cancel button while an
 * HWSGUIThread runs. Showing the dialog hands it to the thread and starts that thread. The thread
 * may set rc or canceled and hides the dialog when it finishes. Cancel sets canceled, interrupts
 * the thread and hides the dialog, while closing the window only hides it. After a modal showing
 * returns, the caller reads canceled and getRC.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.net.URL;

public class HWSGUIThreadDialog extends Dialog implements HWSGUIIncl {

	private HWSGUIThread theThread;
	private HWSGUIFrame frame;
	/**
	 * Public so the worker can mark failures the same way Cancel does; it stays false if the
	 * window is closed instead.
	 */
	public boolean canceled;
	/**
	 * Zero until the worker calls setRC.
	 */
	private int rc;

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == cancel)
				cancel_Action(event);
		}
	}

	static class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == dialog)
				dialog.Dialog1_WindowClosing(event);
		}

		SymWindow(HWSGUIThreadDialog adaptee) {
			dialog = adaptee;
		}

		private HWSGUIThreadDialog dialog;
	}

	static class SymComponent extends java.awt.event.ComponentAdapter {
		public void componentShown(java.awt.event.ComponentEvent event) {
			Object object = event.getSource();
			if (object == dialog)
				dialog.HWSGUIThreadDialog_ComponentShown(event);
		}

		SymComponent(HWSGUIThreadDialog adaptee) {
			dialog = adaptee;
		}

		private HWSGUIThreadDialog dialog;
	}

	public HWSGUIThreadDialog(Frame parent, boolean modal) {
		super(parent, modal);
		setLayout(null);
		// This goes through the override with false, so the thread is neither used nor started
		// here, which matters because theThread is still null at this point.
		setVisible(false);
		setSize(387, 126);
		animator1 = new symantec.itools.multimedia.Animator();
		animator1.setPreviewMode(true);
		try
		{
			// The frames are loaded as classpath-relative resources; a malformed URL or a vetoed
			// property leaves the animator without images, and the dialog is still built.
			URL[] LImgData = {
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/one.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/two.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/three.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/four.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/five.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/six.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/seven.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/eight.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/nine.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/ten.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/eleven.gif"),
				symantec.itools.net.RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/twelve.gif") };
			animator1.setImageList(LImgData);
		}
		catch (java.net.MalformedURLException e) {
		}
		catch (java.beans.PropertyVetoException e) {
		}
		animator1.setBounds(15,64,45,45);
		animator1.setBackground(new java.awt.Color(12632256));
		add(animator1);
		msg = new symantec.itools.awt.WrappingLabel();
		try {
			msg.setAlignStyle(1);
		}
		catch (java.beans.PropertyVetoException e) {
		}
		msg.setBounds(36,22,314,21);
		add(msg);
		cancel = new java.awt.Button();
		cancel.setActionCommand("button");
		cancel.setLabel("Cancel");
		cancel.setBounds(110,83,155,24);
		cancel.setBackground(new java.awt.Color(12632256));
		add(cancel);
		setTitle("Dialog2");
		
		//{{REGISTER_LISTENERS
		HWSGUIThreadDialog.SymWindow aSymWindow = new HWSGUIThreadDialog.SymWindow(this);
		this.addWindowListener(aSymWindow);
		//}}
		
		SymAction lSymAction = new SymAction();
		cancel.addActionListener(lSymAction);
		
		HWSGUIThreadDialog.SymComponent aSymComponent = new HWSGUIThreadDialog.SymComponent(this);
		this.addComponentListener(aSymComponent); 
	}

	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// Stops a later addNotify from enlarging the window and shifting the children again.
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
	symantec.itools.multimedia.Animator animator1;
	symantec.itools.awt.WrappingLabel msg;
	java.awt.Button cancel;
	//}}

	public HWSGUIThreadDialog(Frame parent, boolean modal, String message, HWSGUIThread thread) {
		// Only this constructor sets theThread and frame, and showing the dialog needs theThread,
		// so a dialog built with the two-argument form alone must not be shown.
		this(parent, modal);
		setTitle(LONG_PROCESS_TITLE);
		theThread = thread;
		frame = (HWSGUIFrame) parent;
		try {
			msg.setText(message);
		} catch (Exception e) {
		}
	}

	public void setVisible(boolean b) {
		if (b) {
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			setLocation(bounds.x + (bounds.width - abounds.width) / 2, bounds.y + (bounds.height - abounds.height) / 2);

			// The thread receives its dialog before it starts, because it uses that reference to
			// hide the dialog and to record rc and failures.
			theThread.setDialog(this);
			// The thread is started before super.setVisible, because a modal showing blocks this
			// caller until the dialog is hidden. A Thread can be started only once, so showing the
			// same dialog a second time throws IllegalThreadStateException.
			theThread.start();
		}
		super.setVisible(b);
	}
	void Dialog1_WindowClosing(java.awt.event.WindowEvent event) {
		// Only hides the dialog, so canceled stays false and the thread keeps running.
		setVisible(false);
	}

	void cancel_Action(java.awt.event.ActionEvent event) {
		// canceled is set before the thread is told to stop, so the caller sees it once the modal
		// dialog returns. A worker past its wait finishes its files rather than being killed.
		canceled = true;
		theThread.interrupt();
		setVisible(false);
	}

	public void setRC(int i) {
		rc = i;
	}

	public int getRC() {
		return rc;
	}

	void HWSGUIThreadDialog_ComponentShown(java.awt.event.ComponentEvent event) {
	}
}
