/*
 * Shows a modal "Connecting" dialog while a worker thread connects the shared HWSFTPClient to the
 * host and logs it in, then reports how that ended. getAnswer opens the dialog, which blocks the
 * caller. The window-opened event starts the thread, and the thread hides the dialog once connect
 * and login return, which releases getAnswer. The answer is 0 whenever the client is LOGGED after
 * that, 1 after a cancel that did not end logged in, and 2 otherwise.
 */
package COM.ibm.hws.IMSWeb.Tool.FTPClient;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class HWSFTPConnectDialog extends Dialog
{

  private HWSFTPClient ftpClient;

  private HWSFTPConnectionThread t;

  private String hostName;
  private String userID;
  private String password;

  /**
   * Starts at 2, so a failed connect or login, or closing the window, reports 2 unless getAnswer
   * finds the client logged in.
   */
  private int theAnswer = 2;

  public static class HWSFTPConnectionThread extends Thread
  {

    private HWSFTPClient ftpClient;
    private String hostName;
    private String userID;
    private String password;
    private HWSFTPConnectDialog dialog;

    public HWSFTPConnectionThread(HWSFTPConnectDialog owner, HWSFTPClient pClient, String pHostName, String pUserID, String pPassword, HWSFTPConnectDialog pDialog)
    {
      super("IMSConnect");
      ftpClient = pClient;
      hostName = pHostName;
      userID = pUserID;
      password = pPassword;
      dialog = pDialog;
    }

    /**
     * Hides the dialog whether or not connect and login succeeded, because getAnswer reads the
     * outcome from the client's state. The interrupt flag is looked at only between connect and
     * login, so a cancel can only skip the login.
     */
    public void run()
    {
      // a cancelled connection goes no further
      if (ftpClient.connect(hostName) && !isInterrupted())
      {
        ftpClient.login(userID, password);
      }

      dialog.setVisible(false);

      return;
    }

  }

  public HWSFTPConnectDialog(Frame parent, HWSFTPClient aClient, String pHostName, String pUserID, String pPassword)
  {
    super(parent, true);

    ftpClient = aClient;
    hostName = pHostName;
    userID = pUserID;
    password = pPassword;

    setLayout(null);
    setVisible(false);
    setSize(272, 151);
    cancelButton = new Button();
    cancelButton.setActionCommand("button");
    cancelButton.setLabel("cancel");
    cancelButton.setBounds(31, 81, 190, 40);
    add(cancelButton);
    messageLabel = new Label("");
    messageLabel.setBounds(10, 22, 247, 18);
    add(messageLabel);
    setTitle("Connecting");

    messageLabel.setText("Connecting to " + pHostName + ".");

    SymWindow aSymWindow = new SymWindow(this);
    this.addWindowListener(aSymWindow);

    SymAction actionListener = new SymAction();
    cancelButton.addActionListener(actionListener);

  }

  /**
   * The size is read before super.addNotify because insets are known only once the peer exists.
   * With insets of 4, 4, 23 and 4, the 272x151 size becomes 280x178, and the cancel button moves
   * from (31,81) to (35,104).
   */
  public void addNotify()
  {
    // Record the size of the window prior to calling parents addNotify.
    Dimension d = getSize();

    super.addNotify();

    // Guards against growing the window and shifting the components a second time if addNotify
    // runs again.
    if (fComponentsAdjusted)
      return;

    // Adjust components according to the insets
    setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++)
    {
      Point p = components[i].getLocation();
      p.translate(getInsets().left, getInsets().top);
      components[i].setLocation(p);
    }
    fComponentsAdjusted = true;
  } // Used for addNotify check.
  boolean fComponentsAdjusted = false;
  Button cancelButton;
  Label messageLabel;

  /**
   * Centres the dialog on its parent. For example, a parent at x=100 with width 800 and a dialog
   * 280 wide gives x = 100 + (800 - 280) / 2 = 360. Each showing creates a fresh thread for
   * windowOpened to start.
   */
  public void setVisible(boolean visible)
  {
    if (visible)
    {
      Rectangle bounds = getParent().getBounds();
      Rectangle abounds = getBounds();

      setLocation(bounds.x + (bounds.width - abounds.width) / 2, bounds.y + (bounds.height - abounds.height) / 2);
      // started once the dialog is open, so a fast host cannot hide it before it shows
      t = new HWSFTPConnectionThread(this, ftpClient, hostName, userID, password, this);
    }

    // Because the dialog is modal, showing it blocks here until the worker thread, cancel or
    // window closing hides it.
    super.setVisible(visible);
  }

  class SymWindow extends WindowAdapter
  {
    private HWSFTPConnectDialog owner;

    SymWindow(HWSFTPConnectDialog arg)
    {
      owner = arg;
    }

    public void windowOpened(WindowEvent event)
    {
      // The thread exists by now, because setVisible(true) creates it before the window opens.
      owner.t.start();
    }

    public void windowClosing(WindowEvent event)
    {
      Object object = event.getSource();
      if (object == owner)
        owner.Dialog1_WindowClosing(event);
    }
  }

  void Dialog1_WindowClosing(WindowEvent event)
  {
    setVisible(false);
  }

  class SymAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      Object object = event.getSource();
      if (object == cancelButton)
        cancelButton_Action(event);
    }
  }

  /**
   * theAnswer is set before the dialog is hidden, so getAnswer sees 1 once it is released. If the
   * thread has already logged in, getAnswer still replaces the 1 with 0.
   */
  void cancelButton_Action(ActionEvent event)
  {
    theAnswer = 1;

    t.interrupt();
    setVisible(false);
  }

  /**
   * Blocks in setVisible(true) until the dialog is hidden. The client's state is then the only
   * thing that can turn the answer into 0.
   */
  public int getAnswer()
  {
    setVisible(true);

    if (ftpClient.getState() == HWSFTPClient.LOGGED)
    {
      theAnswer = 0;
      setVisible(false);
    }

    return theAnswer;
  }
}
