package COM.ibm.hws.IMSWeb.Tool;

import COM.ibm.hws.HWSException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

/********************************************************************
 *
 *  Type: HWSGUIProject
 *
 *  Description: HWSGUIProject class.
 *               This class is referenced when loading and unloading
 *               projects created and saved with the tool.
 *
 ********************************************************************/
public class HWSGUIProject implements HWSGUIIncl {

    /**
     * This is written as the first line of every project file. deSerialize only restores a file
     * whose first line equals this string; any other file leaves all fields unchanged and raises
     * nothing.
     */
    public static final String HWSGUIVersion = "2.1.0";
    
    // The following are the variables to be saved and returned when serialized and deserialized
    private static String name                  = "default";
    /**
     * The fields are static, so every HWSGUIProject instance shares one project state. Unset
     * values are the string "null" and flags are "true" or "false", never Java null, because they
     * are written out as text.
     */
    private static String dir                   = NULL;
    private static String description           = NULL;
    /**
     * Project files are named name plus extension, for example "default.hws".
     */
    public static final String extension         = EXTENSION;
    public static String filesParsed            = FALSE; 	// Whether or not the files of a project have been parsed
    public static String chooseProjChecked      = TRUE;	// Whether or not the radio button for choose project is selected
    public static String defProjChecked         = FALSE;	// Whether or not the radio button for define project is selected
    public static String gatherFilesChecked     = FALSE;	// Whether or not the radio button for gather files and parse is selected
    public static String parseFilesChecked      = FALSE;  	// Whether or not the radio button for parse files is selected
    public static String defTranChecked         = FALSE;  	// Whether or not the radio button for define transaction groups is selected
    public static String defClassesChecked      = FALSE; 	// Whether or not the radio button for Build resource Java Classes is selected	
    public static String defHostChecked         = FALSE; 	// Whether or not the radio button for Define Host Application Options is selected
    public static String defPlatformChecked     = FALSE;	// Whether or not the radio button for Define Platform Options is selected
    public static String genClassesChecked      = FALSE;	// Whether or not the radio button for Generate Java Classes and Files
    public static String lastMid                = NULL; 	// Last mid value entered by user
    public static String lastLPage              = NULL; 	// Last Layout Page value entered by user
    public static String lastLang               = NULL;		// Last Language selected by the user
    public static String lastSynchLevel         = NULL;	// Last SyncLevel selected by the user
    public static String lastConversational     = NULL;	// Last Conversational selected by the user
    public static String lastPromptUserInfo     = FALSE;	// Last Prompt value selected by the user
    public static String lastPromptPassword     = FALSE;	// Last Prompt value selected by the user
    public static String lastPromptHostInfo     = FALSE;	// Last Prompt value selected by the user
    public static String lastHostCodePage       = FALSE;	// Last host code page value
    public static String lastITOCHostname       = NULL;	// Last ITOC host name entered by the user
    public static String lastPortNumber         = NULL;	// Last ITOC port number entered by the user
    public static String lastDataStore          = NULL;	// Last Datastore name selected by the user
    public static String lastRACFUserID         = NULL;	// Last RACF UserID value entered by the user
    public static String lastRACFGroup          = NULL;	// Last RACF group value entered by the user
    public static String lastWebServer          = NULL;	// Last Web Server selected by the user
    public static String lastPlatform           = NULL;	// Last Platform selected by the user
    public static String lastCompiler           = NULL;	// Last Compiler selected by the user
    public static String lastCGIPath            = NULL;	// Last CGI Path entered by the user
    public static String lastLogonHostname      = NULL;	// Hostname used for last connection
    public static String lastLogonUserID        = NULL;	// userID used for last connection
    public static String lastNetDataPath        = NULL;   // Netdata path used for last connection

  /*********************************************************************************
   *  Type: HWSGUIProject()
   *********************************************************************************/
    HWSGUIProject() {
    }
    
  /*********************************************************************************
   *  Type: getName()
   *********************************************************************************/
    public String getName () {
       return name;
    }
    
  /*********************************************************************************
   *  Type: getDirectory()
   *********************************************************************************/
    public String getDirectory () {
       return dir;
    }
    
  /*********************************************************************************
   *  Type: getDescription()
   *********************************************************************************/
    public String getDescription () {
       return description;
    }
 
  /*********************************************************************************
   *  Type: setName()
   *********************************************************************************/
    public void setName (String pName) {
       name = pName;
    }
    
  /*********************************************************************************
   *  Type: setDirectory()
   *********************************************************************************/
    public void setDirectory (String pDir) {
       dir = pDir;
    }
    
  /*********************************************************************************
   *  Type: setDescription()
   *********************************************************************************/
    public void setDescription (String pDescription) {
       description = pDescription;
    }

  /*********************************************************************************
   *  Type: Serialize_()
   *
   *  Write all the values out to a file for the current project.
   *
   *********************************************************************************/
    public void serialize_() throws HWSException {
 	// Nothing is written while dir is still "null", and no exception is raised.
 	if (! dir.equals(NULL)) {
	   try {
		DataOutputStream data;
		File fileDir = new File(dir);
		// mkdirs creates missing parent directories. Its result is not checked, so a failure only
		// shows when the stream is opened.
		fileDir.mkdirs(); 
		File projFile = new File(dir, name + extension);             // Opens the output stream to the project file 
		data = new DataOutputStream(new FileOutputStream(projFile));
		// Each value goes on its own line, in a fixed order that deSerialize reads back by
		// position. A new field has to go in the same place in both methods, before the
		// description. writeBytes keeps only the low byte of each character.
		data.writeBytes(HWSGUIVersion + "\r\n");
		data.writeBytes(name + "\r\n");
		data.writeBytes(dir + "\r\n");
		data.writeBytes(extension + "\r\n");
		data.writeBytes(filesParsed + "\r\n");
		data.writeBytes(chooseProjChecked + "\r\n");
		data.writeBytes(defProjChecked + "\r\n");
		data.writeBytes(gatherFilesChecked + "\r\n");
		data.writeBytes(parseFilesChecked + "\r\n");
		data.writeBytes(defTranChecked + "\r\n");
		data.writeBytes(defClassesChecked + "\r\n");
		data.writeBytes(defHostChecked + "\r\n");
		data.writeBytes(defPlatformChecked + "\r\n");
		data.writeBytes(genClassesChecked + "\r\n");
		data.writeBytes(lastMid + "\r\n");
		data.writeBytes(lastLPage + "\r\n");
		data.writeBytes(lastLang + "\r\n");
		data.writeBytes(lastSynchLevel + "\r\n");
		data.writeBytes(lastConversational + "\r\n");
		data.writeBytes(lastPromptUserInfo + "\r\n");
		data.writeBytes(lastPromptPassword + "\r\n");
		data.writeBytes(lastPromptHostInfo + "\r\n");
		data.writeBytes(lastITOCHostname + "\r\n");
		data.writeBytes(lastPortNumber + "\r\n");
		data.writeBytes(lastDataStore + "\r\n");
		data.writeBytes(lastRACFUserID + "\r\n");
		data.writeBytes(lastRACFGroup + "\r\n");
		data.writeBytes(lastWebServer + "\r\n");
		data.writeBytes(lastPlatform + "\r\n");
		data.writeBytes(lastCompiler + "\r\n");
		data.writeBytes(lastCGIPath + "\r\n");
		data.writeBytes(lastLogonHostname + "\r\n");
		data.writeBytes(lastLogonUserID + "\r\n");
		data.writeBytes(lastNetDataPath + "\r\n");
		// The host code page comes after the net data path here, and deSerialize reads it at that
		// same position.
		data.writeBytes(lastHostCodePage + "\r\n");
		// The description stays last because it may span several lines; deSerialize takes
		// everything up to end of file.
		data.writeBytes(description + "\r\n");
		data.close();                                               // Closes the output stream
	   } catch (Exception e) {
		   // Any failure comes back as HWSException with code 9999 and the full path in the
		   // message.
		   throw new HWSException("HWSGUIInit", "Serialize", 
					  9999, e.getMessage() + " " + ERROR_SERIALIZE + dir + System.getProperty("file.separator") + name + extension + MSG_DELETE);
	   }
	}
    }
	
  /*********************************************************************************
   *  Type: deSerialize()
   *
   *  Reads in the values for the current project being opened.
   *
   *********************************************************************************/
    public void deSerialize(String fileName, String pdir) throws HWSException {
	    try {
			BufferedReader breader;
			String oneLine;
			// FileReader decodes with the platform default charset.
			breader = new BufferedReader(new FileReader(new File(pdir, fileName)));
			
			// Read the first line
			oneLine = breader.readLine();
			
			// **** HWS version record ****
			if (oneLine.equals(HWSGUIVersion)) {
				// The name comes from the file name, not the stored name line: "demo.hws" gives
				// "demo". A file name without the extension makes substring throw, which is
				// reported as a read error.
				name = fileName.substring(0, fileName.indexOf(extension));	// Gets name
				// The directory comes from the argument, so a project folder that was moved still
				// opens in its new place.
				dir = pdir; 												// Gets the project directory
				oneLine = breader.readLine();								// Pass over project name
				oneLine = breader.readLine();								// Pass over project directory
				oneLine = breader.readLine();								// Pass over extension
				oneLine = breader.readLine();								// Get filesParsed
				filesParsed = oneLine;
				oneLine = breader.readLine();								// Gets the state of the chooseProjButton
				chooseProjChecked = oneLine;
				oneLine = breader.readLine();								// Gets the state of the defProjButton
				defProjChecked = oneLine;
				oneLine = breader.readLine();								// Gets the state of the fileButton
				gatherFilesChecked = oneLine;
				// The six flags from parseFilesChecked to genClassesChecked are read past and keep
				// their current values.
				oneLine = breader.readLine();								// Pass over the state of the parseButton
				oneLine = breader.readLine();								// Pass over the state of the tranButton
				oneLine = breader.readLine();								// Pass over the state of the defClassesButton
			  	oneLine = breader.readLine();								// Pass over the state of the defHostButton
				oneLine = breader.readLine();								// Pass over the state of the definePlatButton
				oneLine = breader.readLine();								// Pass over the state of the genClassesButton
	 			// If the file ends early, readLine returns null and the remaining fields become
	 			// Java null rather than "null".
	 			oneLine = breader.readLine(); 						  		// Gets the last mid value entered
	 	 		lastMid = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last layout page value entered
	 			lastLPage = oneLine;			
				oneLine = breader.readLine(); 						  		// Gets the last language value selected
	 			lastLang = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last synchlevel value selected
	 			lastSynchLevel = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last conversational value entered
	 			lastConversational = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last prompt user ID info value entered
	 			lastPromptUserInfo = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last prompt password value entered
	 			lastPromptPassword = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last prompt host info value entered
	 			lastPromptHostInfo = oneLine;
	   	 		oneLine = breader.readLine(); 						  		// Gets the last ITOC host name value entered
	 			lastITOCHostname = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last port number entered
	 			lastPortNumber = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last datastore name selected
	 			lastDataStore = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last RACF user ID value entered
	 			lastRACFUserID = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last RACF group value entered
	 			lastRACFGroup = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last web server value selected
	 			lastWebServer = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last platform value selected
	 			lastPlatform = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last compiler value selected
	 			lastCompiler = oneLine;
				oneLine = breader.readLine(); 						  		// Gets the last CGI path value entered
	 			lastCGIPath = oneLine;
				oneLine = breader.readLine();						  		// Gets the last hostname used for connection
				lastLogonHostname = oneLine;
				oneLine = breader.readLine();						  		// Gets the last userID used for connection
				lastLogonUserID = oneLine;
				oneLine = breader.readLine();						  		// Gets the last netdata path used for connection
				lastNetDataPath = oneLine;
				oneLine = breader.readLine();								// Gets the last host codepage
				lastHostCodePage = oneLine;
				
				String desc = new String();
				oneLine = breader.readLine();						  		// Get the description
				// Every remaining line is taken and ended with "\n", and the line end that
				// serialize adds is dropped, so "abc" reads back as "abc".
				while (oneLine != null) {
					desc += oneLine + "\n";

					oneLine = breader.readLine();
				}
				if (desc.endsWith("\n")) desc = desc.substring(0, desc.length() - 1);

				// With no description line, the description becomes an empty string rather than
				// "null".
				description = desc;
			}
			breader.close();
	   } catch (Exception e) {
		   throw new HWSException("HWSGUIInit", "Serialize", 
				  9999, e.getMessage() + " " + ERROR_DESERIALIZE + pdir + System.getProperty("file.separator") + fileName + extension + MSG_DELETE);
	   }
    }
    
  /*********************************************************************************
   *  Type: resetProject()
   *
   *  Reset the project values to their defaults.
   *
   *********************************************************************************/
    public void resetProject () {
	// Restores the field initializer values. lastNetDataPath and lastHostCodePage are not reset
	// here and keep their values.
	filesParsed 	  = FALSE;
	chooseProjChecked = TRUE;
   	defProjChecked 	  = FALSE;
	gatherFilesChecked= FALSE;
	parseFilesChecked = FALSE;   
	defTranChecked 	  = FALSE;  
	defClassesChecked = FALSE;
	defHostChecked 	  = FALSE; 
	defPlatformChecked= FALSE;
	genClassesChecked = FALSE;	
	name 			  = "default";
	dir 				  = NULL;
	description 		  = NULL;
	lastMid 			  = NULL;
   	lastLPage 		  = NULL; 	
	lastLang			  = NULL;
	lastSynchLevel 	  = NULL;
	lastConversational = NULL;
	lastPromptUserInfo= FALSE;
	lastPromptPassword= FALSE;
	lastPromptHostInfo= FALSE;
	lastITOCHostname 	  = NULL;
	lastPortNumber 	  = NULL;
	lastDataStore 	  = NULL;
	lastRACFUserID 	  = NULL;
	lastRACFGroup 	  = NULL;
	lastWebServer 	  = NULL;
	lastPlatform 		  = NULL;
	lastCompiler 		  = NULL;
	lastCGIPath 		  = NULL;       
	lastLogonHostname  = NULL;
	lastLogonUserID 	  = NULL;	
    }
}
