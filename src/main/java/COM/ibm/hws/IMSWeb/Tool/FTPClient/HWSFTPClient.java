package COM.ibm.hws.IMSWeb.Tool.FTPClient;

import COM.ibm.hws.IMSWeb.Tool.HWSGUIFrame;
import COM.ibm.hws.IMSWeb.Tool.HWSGUIIncl;
import COM.ibm.hws.IMSWeb.Tool.HWSGUIMessageBox;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

public class HWSFTPClient implements HWSGUIIncl
{

  private HWSGUIFrame GUI_;

  /*
   * Constants for the first number in a reply
   */
  private static final int POSITIVE_PRELIMINARY_REPLY = 1;
  private static final int POSITIVE_COMPLETION_REPLY = 2;
  private static final int POSITIVE_INTERMEDIATE_REPLY = 3;
  private static final int TRANSIENT_NEGATIVE_REPLY = 4;
  private static final int PERMANENT_NEGATIVE_REPLY = 5;

  // Connectionstate constants
  public static final int IDLE = 1;
  public static final int CONNECTED = 2;
  public static final int LOGGED = 3;

  private int State = IDLE;

  private Socket controlSocket;
  private BufferedReader controlInputStream;
  private PrintWriter controlOutputStream;

  public HWSFTPClient(HWSGUIFrame pGUI)

  {
    super();
    GUI_ = pGUI;

  } // Constructor

  public int getState()
  {
    return State;
  }

  public boolean connect(String host)
  //
  // Connect to server port 21 (control port) on host
  // returns true for success false for failure
  //
  {
    if (State >= CONNECTED) disconnect();

    try
    {
      controlSocket = new Socket(host, 21);
      controlInputStream = new BufferedReader(new InputStreamReader(controlSocket.getInputStream()));
      controlOutputStream = new PrintWriter(controlSocket.getOutputStream(), true);
      State = CONNECTED;
    }
    catch (UnknownHostException e)
    {
      printText("ERR Don't know about host: " + host + "\n");
      return false;
    }
    catch (IOException e)
    {
      printText("ERR Couldn't get I/O for the connection to: " + host + "\n");
      return false;
    }
    //
    // check for new response line
    //
    checkResponse();
    return true;

  } // Connect

  public boolean login(String user, String pwd)
  //
  // Login to the ftp server
  // returns true for success false for failure
  //
  {
    String cmd;
    if (State == CONNECTED)
    {
      cmd = new String("USER " + user + "\r");
      printText(cmd + "\n");
      controlOutputStream.println(cmd);
      if (checkResponse() != POSITIVE_INTERMEDIATE_REPLY) return false;
    }
    else return false;

    cmd = new String("PASS " + pwd + "\r");
    printText("PASS xxxxxx\n");
    controlOutputStream.println(cmd);
    if (checkResponse() != POSITIVE_COMPLETION_REPLY) return false;
    //
    // Login was OK
    //
    State = LOGGED;
    return true;

  } // Login

  public boolean chdir(String dir)
  //
  // Changes the working directory on the remotesystem
  //
  {
    String cmd;
    if (State == LOGGED)
    {
      cmd = new String("CWD " + dir + "\r");
      printText(cmd + "\n");
      controlOutputStream.println(cmd);
      if (checkResponse() != POSITIVE_COMPLETION_REPLY) return false;
    }
    else return false;

    return true;

  } // Chdir

  public void setPort(ServerSocket dataSocket)
  //
  // Tells the server to connect to the given dataSocket
  //
  {
    String cmd;

    if (State >= CONNECTED)
    {
      /*
       * Use the PORT command to tell the other system which port to connect to
       */
      cmd = new String("PORT " + calcPortCmdParameter(dataSocket) + "\r");
      printText(cmd + "\n");
      controlOutputStream.println(cmd);
      /*
       * Handle the reply from the port command
       */
      checkResponse();
    }
  } // SetPort

  public String calcPortCmdParameter(ServerSocket dataSocket)
  /*
   * Calculates a PORT command parameter on the current host machine and the
   * port the given ServerSocket is listening to
   */
  {
    /*
     * Get the port to which the dataSocket is bound
     */
    int port = dataSocket.getLocalPort();
    /*
     * Get the address by which the server reaches this machine: the local
     * end of the control connection
     */
    InetAddress ip = controlSocket.getLocalAddress();
    /*
     * Get the address in "bytes" notation
     */
    byte[] b_ip = ip.getAddress();
    /*
     * The bytes in the <host-byte> part of the InetAddress are following
     * the Java specification, 0->127 are positive numbers, and -128->-1
     * are negative numbers. We want the real "unsigned" byte value, 0->255
     * so that "byte 0" would get the value 0 and "byte 255" would get the
     * value 255.
     */
    short[] us_ip = new short[4];
    /*
     * The following loop "corrects" the us_ip values
     */
    for (int x = 0; x <= 3; x++)
    {
      us_ip[x] = (short) b_ip[x];
      if (us_ip[x] < 0) us_ip[x] += 256;
    }
    /*
     * Return a formatted string to be used as a PORT command parameter
     */
    return new String(us_ip[0] + "," + us_ip[1] + "," + us_ip[2] + "," + us_ip[3] + "," + ((port & 0xff00) >> 8) + "," + (port & 0x00ff));

  } // calcPortCmdParameter

  public HWSFileNameInfo[] list()
  //
  // Receives a directory listing from the remote server.
  // Returns an HWSFileNameInfo object array containing all information returned.
  //
  {
    HWSFileNameInfo info = null;
    ServerSocket serverDataSocket = null;
    Socket dataSocket = null;
    InputStream inStream = null;
    BufferedReader source = null;
    String nextline;
    String cmd;
    Vector fileListings = new Vector();
    /*
     * Port 0 lets the system pick a free port
     */
    int port = 0;
    if (State != LOGGED)
    {
      printText("ERR Not connected, unable to list directories\n");
      return new HWSFileNameInfo[0];
    }
    /*
     * Start the server socket
     */
    try
    {
      serverDataSocket = new ServerSocket(port);
    } catch (IOException e)
    {
      printText("ERR Could not get port for listening: " + e + "\n");
      return new HWSFileNameInfo[0];
    }
    /*
     * Tell the other system which port to connect to
     */
    setPort(serverDataSocket);
    /*
     * Use the NLST command to list the directory
     */
    cmd = new String("NLST *\r");
    printText(cmd + "\n");
    controlOutputStream.println(cmd);
    /*
     * At this point we must be able to accept a connection from the other
     * system since the NLST command must trigger it.
     */
    if (checkResponse() != POSITIVE_PRELIMINARY_REPLY)
    {
      /*
       * The NLST command didn't trigger an attempt to connect to us
       */
      try
      {
        serverDataSocket.close();
      } catch (IOException e)
      {
        printText("ERR " + e.toString() + "\n");
        return new HWSFileNameInfo[0];
      }
      printText("ERR Not able to get listing!\n");
      return new HWSFileNameInfo[0];
    }
    
    try
    {
      /*
       * Wait for the incoming data connection
       */
      dataSocket = serverDataSocket.accept();
      serverDataSocket.close();
    } catch (IOException e)
    {
      printText("ERR Accept failed: " + serverDataSocket.getLocalPort() + ", " + e + "\n");
      return new HWSFileNameInfo[0];
    }

    /*
     * Create an InputStream from the newly established AcceptSocket
     */
    try
    {
      inStream = dataSocket.getInputStream();
      /*
       * Use a BufferedReader to read from the line-oriented FTP-server
       */
      source = new BufferedReader(new InputStreamReader(inStream));
      /*
       * readDest is used in a loop that should exit only when the
       * destination has been read all the way through
       */
      boolean readDest = false;
      while (!readDest)
      {
        /*
         * Try reading a line
         */
        nextline = source.readLine();
        if (nextline == null)
        {
          readDest = true;
          continue;
        }
        /*
         * Skip the "total" line of the listing
         */
        if (nextline.startsWith("total")) continue;
        /*
         * Got a nextline, send it to HWSFileNameInfo
         */
        info = new HWSFileNameInfo();
        info.parseUnixListing(nextline);

        fileListings.addElement(info);
      } // while !readDest
      /*
       * Close the destination reader
       */
      source.close();
    } catch (IOException e)
    {
      printText("ERR " + e.toString() + "\n");
      return new HWSFileNameInfo[0];
    }

    /*
     * Get the "command OK" response
     */
    checkResponse();
    try
    {
      dataSocket.close();
    } catch (IOException e)
    {
      printText("ERR " + e.toString() + "\n");
      return new HWSFileNameInfo[0];
    }

    HWSFileNameInfo[] retVal = new HWSFileNameInfo[fileListings.size()];
    fileListings.copyInto(retVal);

    return retVal;

  } // list

  public boolean disconnect()
  //
  // disconnect logs out from the ftp server and closes the connection.
  // returns false if the logout has failed.
  //
  {
    if ((controlSocket != null) && (controlOutputStream != null) && (controlInputStream != null))
      try
      {
        String cmd = new String("QUIT\r");
        printText(cmd + "\n");
        controlOutputStream.println(cmd);
        checkResponse();
        controlOutputStream.close();
        controlInputStream.close();
        controlSocket.close();
        State = IDLE;
      } catch (IOException e)
      {
        printText("ERR I/O failed while closing connection!\n");
        return false;
      }

    return true;
  } // disconnect

  public int checkResponse()
  //
  // Blocks until the next reply line is received from the server
  // Returns the first number in the response, 0 indicates error
  //
  {
    String responseLine;
    /*
     * Read a full line from the server when one is available
     */
    try
    {
      do
      {
        responseLine = controlInputStream.readLine();
        // the server closed the control connection
        if (responseLine == null) throw new IOException("connection closed");
        printText(responseLine + "\n");
      } while (!(responseLine.length() > 3 && Character.isDigit(responseLine.charAt(0)) && Character.isDigit(responseLine.charAt(1)) && Character.isDigit(responseLine.charAt(2))
          && responseLine.charAt(3) == ' '));
    } catch (IOException e)
    {
      printText("ERR Error getting response from controlport!");
      new HWSGUIMessageBox(GUI_, true, ERROR_FTP_LOST, ERROR_FTP).setVisible(true);
      responseLine = null;
      return 0;
    }
    return (Integer.parseInt(responseLine.substring(0, 1)));

  } // checkResponse

  public boolean getFileAs(String remote, String localDir, String localExtension)
  //
  // Reads a file from the remotesystem and saves it in localDir using
  // remote as name and localExtension as extension
  // returns true if succesfull
  //
  {
    ServerSocket serverDataSocket = null;
    Socket dataSocket;
    InputStream inStream = null;
    String cmd;

    if (State != LOGGED)
    {
      printText("ERR Not connected, unable to get file!\n");
      return false;
    }
    /*
     * The local file must stay within localDir
     */
    String fname = new String(localDir + File.separatorChar + remote + "." + localExtension);
    try
    {
      if (!isWithinDir(new File(localDir + File.separatorChar), new File(fname)))
      {
        printText("ERR Invalid file name: " + remote + "\n");
        return false;
      }
    } catch (IOException e)
    {
      printText("ERR " + e.toString() + "\n");
      return false;
    }
    /*
     * Start the server socket
     */
    try
    {
      serverDataSocket = new ServerSocket(0);
    } catch (IOException e)
    {
      printText("ERR Could not get port for listening:  " + e);
      return false;
    }
    /*
     * Use ASCII to get the file
     */
    setType("ASCII");
    /*
     * Tell the other system which port to connect to
     */
    setPort(serverDataSocket);
    /*
     * Get the source file, (get the source InputStream) Send the RETR
     * command
     */
    cmd = new String("RETR " + remote + "\r");
    printText(cmd + "\n");
    controlOutputStream.println(cmd);
    /*
     * Handle the reply from the server
     */
    switch (checkResponse())
    {
    case 0: // no response from the server
      return false;
    case POSITIVE_PRELIMINARY_REPLY:
      break;
    default:
      printText("ERR while trying to get file.\n");
      try
      {
        serverDataSocket.close();
        return false;
      } catch (IOException e)
      {
        printText("ERR closing server socket.\n");
        return false;
      }
    } // case

    /*
     * At this point we must be able to accept a connection from the other
     * system since the RETR command must have triggered it.
     */
    try
    {
      dataSocket = serverDataSocket.accept();
      serverDataSocket.close();
    } catch (IOException e)
    {
      printText("ERR Accept failed: " + serverDataSocket.getLocalPort() + ", " + e);
      return false;
    }
    /*
     * Create an InputStream from the newly established AcceptSocket
     */
    try
    {
      inStream = dataSocket.getInputStream();
      byte[] data = new byte[8192];
      int dataRead;
      /*
       * Set up a stream from the accepted socket to the local file system
       */
      RandomAccessFile out = new RandomAccessFile(fname, "rw");
      // drop any previous content of the local file
      out.setLength(0);
      /*
       * We must still give the user some feedback, the '-' marks are
       * nice...
       */
      while ((dataRead = inStream.read(data)) != -1)
      {
        out.write(data, 0, dataRead);
        printText("-");
      }
      printText("\n");
      out.close();
      inStream.close();
      int reply = checkResponse();
      dataSocket.close();
      switch (reply)
      {
      case POSITIVE_COMPLETION_REPLY:
        break;
      default:
        return false;
      }
    } catch (IOException e)
    {
      printText("ERR " + e.toString() + "\n");
      return false;
    }
    return true;

  } // getFileAs

  private static boolean isWithinDir(File dir, File target) throws IOException
  {
    String dirPath = dir.getCanonicalPath();
    if (!dirPath.endsWith(File.separator)) dirPath += File.separator;
    return target.getCanonicalPath().startsWith(dirPath);
  } // isWithinDir

  public void setType(String type)
  //
  // Sets the type of file transfer. Type = "ASCII" means text file
  //
  {
    if (State >= CONNECTED)
    {
      if (type.equals("ASCII"))
      {
        controlOutputStream.println("TYPE A\r");
        printText("TYPE A\n");
      }
      else
      {
        controlOutputStream.println("TYPE I\r");
        printText("TYPE I\n");
      }
      checkResponse();
    }
    /*
     * else fail silently
     */

  } // setType

  public void printText(String txt)
  {
    System.out.println(txt);

  } // printText

} // HWSFTPClient
