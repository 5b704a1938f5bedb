package COM.ibm.hws.IMSWeb.Tool;

public interface HWSGUIIncl {
	
	
	/**
	 * This interface groups together all of the constants for the various classes in this project.
	 * 
	 */

	/**
	 * Identifiers of the tool's panels/steps.
	 * Panel ids run from 0 to 10 in step order.
	 */
	public static final int WELCOME = 0;
	public static final int CHOOSE_PROJ = 1;	/* Define/Open a project panel */
	public static final int DEF_PROJ = 2;		/* Set the project name, dir, etc. */
	public static final int GATHER_FILES = 3;	/* Establish the files to be used */
	public static final int PARSE_FILES = 4; 	/* Parse.  Call from Gather Files */
	public static final int DEF_TRAN = 5;   	/* Define/set the transaction */
	public static final int DEF_CLASSES = 6;	/* Define/Set the classes */
	public static final int DEF_HOST = 7;     	/* Define/set the host name for the generated code */
	public static final int DEF_PLATFORM = 8;	/* Set the target platform for the generated code */
	public static final int GEN_CLASSES = 9;	/* Actually generate the Java classes */
	public static final int LOGON = 10; 		/* Log on to target IMS machine */

	/**
	 * Various constants for system types (I.e. what browser is being used).
	 */
	public static final int IBM = 0;
	public static final int NETSCAPE = 1;
	public static final int MICROSOFT = 2;

	public static final String BLANK = "";


	/**
	 * Strings for use with java-webserver directories.
	 */
	public static final String SCRIPTS = "scripts";
	public static final String CGI_BIN = "cgi-bin";
	public static final String DTW_CGI = "dtw-cgi";

	/**
	 * Path separator 
	 */
	public static final char FORSLASH = '/';
	public static final char BACKSLASH = '\\';

	public static final char PERIOD = '.';


	/**
	 * Strings to be used for substitution on UNIX.
	 */
	public static final String AIX_XTERM = "dtterm -e";
	public static final String AIX_STRING = "AIX";

	/**
	 * EXTENSION carries its leading dot. The filename filters in this package compare only the
	 * text after the last dot, so they need the dot-less form such as MFS.
	 */
	public static final String EXTENSION = ".hws";
	public static final String MFS = "mfs";
	/**
	 * A wildcard pattern built from the parts: "*" + '.' + "mfs" gives "*.mfs".
	 */
	public static final String MFS_EXTENSION = "*"+PERIOD+MFS;


	
	/**
	 * In some situations, where applications would need to know if a field or some other
	 * object has not been initialized, a <code>null</code> Java member (field) precludes
	 * this.  Therefore, <code>"null"</code> is used to signify that an object has not
	 * been initialized.
	 */
	public static final String NULL = "null";


	/**
	 * In some cases it is necessary to have a common space character.  
	 */
	public static final String SPACE = " ";

	/**
	 * Truth & Untruth
	 */
	public static final String TRUE = "true";
	public static final String FALSE = "false";

	/**
	 * various strings/constants used in parser
	 */
	public static final String CONFIRM = "CONFIRM";
	public static final String NONE = "NONE";
	public static final String MSG = "MSG";
	public static final String LPAGE = "LPAGE";
	public static final String SEG = "SEG";
	public static final String MFLD = "MFLD";
	public static final String INPUT = "INPUT";
	public static final String OUTPUT = "OUTPUT";
	public static final String INOUT = "INOUT";
	public static final String TEXT ="TEXT";
	public static final String CHOICE = "CHOICE";

	public static final int FILE_LENGTH = 8;

	/**
	 * various types of transactions
	 */
	public static final String NONCONV = "NonConv";
	public static final String CONV = "Conv";
	public static final String PSEUDOCONV = "PseudoConv";

	/**
	 * ERROR MESSAGES
	 */
	public static final String  ERROR_NOMIDS = "Message block does not include a MID.";
	public static final String  ERROR_FTP = "FTP Error";
	public static final String  ERROR_FTP_CONNECT = "Could not connect to the specified host.";
	public static final String  ERROR_FTP_LOGIN = "Login failed.  Check userid and password.";
	public static final String  ERROR_FTP_NO_USERID = "Invalid hostname or userid specified.";
	/**
	 * Ends with a space so the directory name can be appended.
	 */
	public static final String  ERROR_FTP_CHDIR = "Could not change directory to ";
	public static final String  ERROR_FTP_LOST = "FTP connection lost.";

	/**
	 * Built as prefix + name + WAS_FOUND, e.g. "A duplicate class name " + "ABC" + " was found.".
	 */
	public static final String  DUP_LPAGE = "A duplicate class name ";
	public static final String  DUP_MFLD = "A duplicate attribute name ";
	public static final String  WAS_FOUND = " was found.";
	public static final String  DUP_TITLE = "Duplicate";

	public static final String  INVALID_VALUE = "Invalid value";

	
	
	
	public static final String  INCOMPLETE_HOST_INFO = "You did not specify a value for one or more fields on this page.  Generated values will be used which will not compile.";
	public static final String  INVALID_CGI_PATH = "Please specify a valid path.";

	public static final String  LONG_PROCESS_TITLE = "Working...";  
	public static final String  WAIT_PARSING = "Parsing.  Please Wait.";
	public static final String  WAIT_GENERATING = "Generating files.  Please wait.";

	public static final String ERROR_PARSE = "Parse Error";
	public static final String ERROR_GEN = "Generator Error";
	public static final String ERROR_PGEN = "PGen Error";
	/**
	 * Followed by the file name and then MSG_DELETE.
	 */
	public static final String ERROR_SERIALIZE = "Write error for ";
	public static final String ERROR_DESERIALIZE = "Read error for ";
	public static final String MSG_DELETE = ".  Delete the file and try again.";
	public static final String ERROR_WRITE = "File Write Error";
	public static final String ERROR_READ = "File Read Error";

	public static final String RENAME_CLASS_TITLE = "Rename class";
	public static final String RENAME_ATTR_TITLE = "Rename attribute";
	
	public static final String QUESTION_DELETE_FILES = "Are you sure you want to delete files?";
	public static final String QUESTION_BOX = "Question Box";

	public static final String ERROR_BOX = "ERROR BOX";
	public static final String ERROR_DELETE = "Error deleting ";
	public static final String SHARE_VIOLATION = "There maybe a file sharing violation.";

	public static final String CONFIRM_DELETE = "Confirm on delete";
	/**
	 * Starts with a space because it is appended after a file name.
	 */
	public static final String NOT_VALID_FILE  = " is not a valid project file.";
	
	// various FTP states
	public static final int IDLE = 1;
	public static final int CONNECTED = 2;
	public static final int LOGGED = 3;
	

}
