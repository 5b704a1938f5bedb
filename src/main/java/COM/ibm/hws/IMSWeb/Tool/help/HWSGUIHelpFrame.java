/*
 * Shows HTML help in an AWT frame: a Browser's document panel fills the centre, with a row of
 * navigation buttons above it. Button clicks go to actionPerformed, which either moves through the
 * browser's history or loads an index or contents page under the directory in the user.dir system
 * property. The Exit button and closing the window both call exit, which hides the frame and hands
 * focus back to the parent frame. The constructor loads the first page while the frame is shown,
 * then hides it again.
 */
package COM.ibm.hws.IMSWeb.Tool.help;

import com.ibm.netdiver.browser.Browser;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 *
 * This is the help window class.
 * 
 */
public class HWSGUIHelpFrame extends Frame implements WindowListener,ActionListener {

   // default window limits
   private static final int  DEFAULT_X            = 50;
   private static final int  DEFAULT_Y            = 50;
   private static final int  DEFAULT_WIDTH        = 400;
   private static final int  DEFAULT_HEIGHT       = 500;

   private Frame parent;
   private Browser browser;
   private Button backButton;
   private Button forwardButton;
   private Button searchButton;
   private Button contentsButton;
   private Button indexButton;
   private Button exitButton;
   private Panel buttonPanel;
   
	public HWSGUIHelpFrame(String location, Frame parent) {
		super();
		// a modal logon or download dialog must not block the help it opens
		setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		addWindowListener(this);
		this.parent = parent;
		this.browser = new Browser(this);
		backButton = new Button("Back");
		backButton.addActionListener(this);
		forwardButton = new Button("Forward");
		forwardButton.addActionListener(this);
		contentsButton = new Button("Contents");
		contentsButton.addActionListener(this);
		indexButton = new Button("Index");
		indexButton.addActionListener(this);
		exitButton = new Button("Exit");
		exitButton.addActionListener(this);
		buttonPanel = new Panel();
		// GridLayout with a non-zero row count ignores the column count, so all five buttons share
		// one row.
		buttonPanel.setLayout(new GridLayout(1, 3));
		buttonPanel.add(backButton);
		buttonPanel.add(forwardButton);
		buttonPanel.add(contentsButton);
		buttonPanel.add(indexButton);
		buttonPanel.add(exitButton);
		setLayout(new BorderLayout());
		add("North", buttonPanel);
		add("Center", browser.getDocumentPanel());
		
		pack();
		// setBounds after pack replaces the packed size with a 400 by 500 frame at (50, 50).
		setBounds(DEFAULT_X, DEFAULT_Y, DEFAULT_WIDTH, DEFAULT_HEIGHT);
		setVisible(true);
		// The first page is loaded while the frame is visible, before it is hidden again below, so
		// the frame is left hidden when the constructor returns.
		browser.load(location);
		setLayout(null);
		setVisible(false);
		setSize(390, 471);
		setTitle("Untitled");
	
	// Adding the insets makes the content area, not the whole frame, 390 by 471.
	setSize(getInsets().left + getInsets().right + 390,
	 getInsets().top + getInsets().bottom + 471);

	} // constructor
	
	public java.awt.Component getControls() {
		return buttonPanel;
	} // getControls

        private void exit(){
           setVisible(false);
           // getControls returns this same panel, so a parent that placed it loses it here.
           parent.remove(buttonPanel);
           parent.requestFocus();
        } // exit


	public void actionPerformed(ActionEvent e) {
		String prefix = "file:///";
		String suffix = "/COM/ibm/hws/IMSWeb/Tool/help/";
		Object source = e.getSource();
		// Back and Forward return at once, while the other buttons fall through to the end of the
		// method.
		if (source == backButton) {
			browser.back();
			return;
		} else if (source == forwardButton) {
			browser.forward();
			return;
		} else if (source == indexButton) {
			String dir = System.getProperty("user.dir");
			if (dir != null) {
				load(prefix + dir + suffix + "hwsjavindex.html");
			}
		} else if (source == exitButton) {
                      exit();
		} else if (source == contentsButton) {
			String dir = System.getProperty("user.dir");
			load(prefix+"/"+dir + suffix + "defaulthwsjav.html");
		}
	}

	public void load(String location) {
		browser.load(location);
	}
	
    /*
     * =========================================================================
     * 	Window event handlers
     * ========================================================================= 
     */
    public void windowClosing(WindowEvent we){
 	// Closing the window reuses exit, so the frame is hidden rather than disposed.
 	exit();
    }
	public void windowActivated(WindowEvent e) {
	}
	public void windowClosed(WindowEvent e) {
	}
	public void windowDeactivated(WindowEvent e) {
	}
	public void windowDeiconified(WindowEvent e) {
	}
	public void windowIconified(WindowEvent e) {
	}
	public void windowOpened(WindowEvent e) {
	}

} 	// class
