package COM.ibm.hws.IMSWeb.Tool;

import COM.ibm.hws.HWSException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

/**
 * The input variables necessary to initialize the HWSGUI frame.
 */
public class HWSGUIInit implements HWSGUIIncl{

	/**
	* Constant value for the version of HWSGUI
	*/
	public static final String HWSGUIVersion = "2.1.0";

	/**
	* Constant value for the name of the initialization file
	*/
	public static final String iniFileName = "HWSGUIInit.ser";

	/**
	* String value of the product directory
	*/
	public static String prodDir= NULL;

	/**
	* String value of the help directory
	*/
	public static String helpDir = NULL;

	/**
	* String value of the installation directory
	*/
	public static String instDir = NULL;

	/**
	* String value of the last project directory path name
	*/
	public static String lastProjDir = NULL;

	/**
	* String value of the last project directory (short) name
	*/
	public static String lastProjName = NULL;

	/**
	* String value of the last editor command to be used
	*/
	public static String editorCommand = NULL;

	/**
	* String array of previously entered host names. 
	*/
	public static String hostNames[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String array of the userIDs associated with hostnames whose index corresponds 
	* with the hostnames array index value. 
	*/
	public static String userIDs[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String array of the HLQ values associated with hostnames whose index corresponds 
	* with the hostnames array index value. 
	*/
	public static String HLQs[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String array of ITOC hostnames whose index corresponds with the hostnames array 
	* index value. 
	*/
	public static String ITOCHostnames[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String array of port numbers associated with hostnames whose index corresponds 
	* with the hostnames array index value. 
	*/
	public static String portNumbers[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String array of data store numbers associated with hostnames whose index corresponds 
	* with the hostnames array index value. 
	*/
	public static String dataStores[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String array of RACF User Ids associated with hostnames whose index corresponds 
	* with the hostnames array index value. 
	*/
	public static String RACFUserIDs[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String array of RACF Groups associated with hostnames whose index corresponds 
	* with the hostnames array index value. 
	*/
	public static String RACFGroups[] = { NULL, NULL, NULL, NULL, NULL };

	/**
	* String value indicating whether or not to prompt the user for user information
	*/
	public static String lastPromptUserInfo = FALSE;

	/**
	* String value indicating whether or not to prompt the user for passwords
	*/
	public static String lastPromptPassword = FALSE;

	/**
	* String value indicating whether or not to prompt the user for host information
	*/
	public static String lastPromptHostInfo = FALSE;

	/**
	* String value of the last web server used
	*/
	public static String lastWebServer = NULL;

	/**
	* String value of the last platform used
	*/
	public static String lastPlatform = NULL;

	/**
	* String value of the last compiler used
	*/
	public static String lastCompiler = NULL;

	/**
	* String value of the last cgi path used
	*/
	public static String lastCGIPath = NULL;

	/**
	* String value of the last net data path used
	*/
	public static String lastNetDataPath = NULL;

	/**
	* Constant delimiter for project ending
	*/
	final static String projectDelimiter = "*.hws";

	/**
	* String value of the name of the last previously chosen project
	*/
	public static String previousProject = FALSE;

	/**
	* String value indicating whether or not a new project has been created
	*/
	public static String newProject = FALSE;

	/**
	* String value of the last MFS output file directory used
	*/
	public static String lastMFSofd = NULL;

	/**
	* String value of the last editor output file directory used
	*/
	public static String lastEDITORofd = NULL;

	/**
	* The INIT file
	*/
	public static File iniFile;


	/**
	* Within package constructor for the initialization class
	*/
	HWSGUIInit()
	{
	}

	/**
	* Add a new host name to the list
	* @param name                   String value of the new host name
	*/
	public void addHostname(String name)
	{
		addName(name, hostNames);
	}

	/**
	* Add a new user id to the list
	* @param name                   String value of the new user id
	*/
	public void addUserID(String name)
	{
		addName(name, userIDs);
	}

	/**
	* Add a new HLQ to the list
	* @param name                   String value of the new HLQ
	*/
	public void addHLQ(String name)
	{
		addName(name, HLQs);
	}

	/**
	* Add a new ITOC hostname to the list
	* @param name                   String value of the new ITOC hostname
	*/
	public void addITOCHostname(String name)
	{
		addName(name, ITOCHostnames);
	}

	/**
	* Add a new port number to the list
	* @param name                   String value of the new port number
	*/
	public void addPortNumber(String name)
	{
		addName(name, portNumbers);
	}

	/**
	* Add a new data store number to the list
	* @param name                   String value of the new data store number
	*/
	public void addDataStore(String name)
	{
		addName(name, dataStores);
	}

	/**
	* Add a new RACF User ID to the list
	* @param name                   String value of the new RACF User ID
	*/
	public void addRACFUserID(String name)
	{
		addName(name, RACFUserIDs);
	}

	/**
	* Add a new RACF Group to the list
	* @param name                   String value of the new RACF Group
	*/
	public void addRACFGroup(String name)
	{
		addName(name, RACFGroups);
	}

	/**
	* Add a new name to a list
	* @param name                   String value of the new name
	* @param names                  String Array of names
	*/
	public void addName(String name, String names[])
	{
		// see whether the same name is already in the list
		boolean found = false;
		// Keeps the list as a fixed-length, most-recent-first list: the chosen name ends up at
		// index 0 and a new name pushes the oldest entry off the end. A null name throws at the
		// equals call below.
		int foundIndex = 0;
		// The loop stops at the first match, so when a name occurs twice only its first occurrence
		// moves. Entries after it keep their places.
		for (int i=0; !found && i<names.length; i++)
		{
			// only set the first occurrence
			if (name.equals(names[i]))     
			{
				found = true;
				foundIndex = i;
			}
		}

		// if not found, shift right 1 and add the new name
		if (!found)
		{
			// New name: every entry moves one slot right and the last entry is dropped. For
			// {a,b,c,d,e}, adding x gives {x,a,b,c,d}.
			for (int i=names.length-1; i>0; i--)
			{
				names[i] = names[i-1];
			}
			names[0] = name;
		}
		// else if found, shift right to foundIndex and add name at 0
		else
		{
			// Existing name: only the entries before foundIndex move right, over the old slot. For
			// {a,b,c,d,e}, adding c gives {c,a,b,d,e}.
			for (int i=foundIndex; i>0; i--)
			{
				names[i] = names[i-1];
			}
			names[0] = name;
		}
	}


	/**
	* Open the initialization file and load its values
	* @exception    HWSException    Throws exception caught from de-serialize 
	* @see          COM.ibm.hws.HWSException
	*/
	public void open() throws HWSException
	{
		// setProdDir always returns true, so this branch always runs. If the file is absent, every
		// field keeps its default.
		if (setProdDir())
		{
			// locate the init file
			HWSGUIInit.iniFile = new File(prodDir+iniFileName);

			// if it exists, load the file
			if (iniFile.isFile())
			{
				try
				{
					deSerialize();
				}
				catch (HWSException e)
				{
					throw e;
				}
			}
		}
	}

	/**
	* Utility service that prints out the values of this class
	*/
	public void dump() 
	{
		System.out.println("HWSGUIVersion:"+ HWSGUIInit.HWSGUIVersion);
		System.out.println("iniFileName:"+ HWSGUIInit.iniFileName);
		System.out.println("lastProjDir:"+ HWSGUIInit.lastProjDir);
		System.out.println("lastProjDir:"+ HWSGUIInit.lastProjName);
		System.out.println("editorCommmand:"+ HWSGUIInit.editorCommand);
		for (int i=0; i<5; i++)                
		{
			System.out.println("hostNames:"+ HWSGUIInit.hostNames[i]);
		}
		for (int i=0; i<5; i++)                
		{
			System.out.println("userIDs:"+ HWSGUIInit.userIDs[i]);
		}
		for (int i=0; i<5; i++)                
		{
			System.out.println("HLQs:"+ HWSGUIInit.HLQs[i]);
		}
		System.out.println("projectDelimiter:"+ HWSGUIInit.projectDelimiter);
		System.out.println("previousProject:"+ HWSGUIInit.previousProject);
		System.out.println("newProject:"+ HWSGUIInit.newProject);
	}

	/**
	* Save the initialization information (session) to a file
	* @exception         HWSException            Throws exception if serialize fails
	* @see               COM.ibm.hws.HWSException
	*/
	public void serialize_() throws HWSException
	{	
		// prodDir stays "null" until open has run, so nothing is saved before then.
		if (!prodDir.equals(NULL))
		{
			try
			{
				// try to open the file
				DataOutputStream out = new DataOutputStream( new FileOutputStream(prodDir+iniFileName) );

				// save this information to file in order by:
				out.writeBytes(HWSGUIVersion);
				// The file holds one value per line, ending in CRLF. That makes 5 single values, 8
				// blocks of 5 array entries and 15 trailing values, or 60 lines in all.
				// deSerialize reads by position, so any change to this order must be made there
				// too.
				out.writeBytes("\r\n");
				out.writeBytes(iniFileName);
				out.writeBytes("\r\n");
				out.writeBytes(lastProjDir);
				out.writeBytes("\r\n");
				out.writeBytes(lastProjName);
				out.writeBytes("\r\n");
				out.writeBytes(editorCommand);
				out.writeBytes("\r\n");
				// writeBytes cannot take null, so null array entries are replaced with "null" in
				// the static arrays themselves. Single fields get no such guard, and a null one
				// ends the write with an exception.
				for (int i=0; i<5; i++)                
				{
					if (hostNames[i] == null)
					{
						hostNames[i] = NULL;
					}
					out.writeBytes(hostNames[i]);
					out.writeBytes("\r\n");
				}
				for (int i=0; i<5; i++)                
				{
					if (userIDs[i] == null)
					{
						userIDs[i] = NULL;
					}
					out.writeBytes(userIDs[i]);
					out.writeBytes("\r\n");
				}
				for (int i=0; i<5; i++)                
				{
					if (HLQs[i] == null)
					{
						HLQs[i] = NULL;
					}
					out.writeBytes(HLQs[i]);
					out.writeBytes("\r\n");
				}
				for (int i=0; i<5; i++)                
				{
					if (ITOCHostnames[i] == null)
					{
						ITOCHostnames[i] = NULL;
					}
					out.writeBytes(ITOCHostnames[i]);
					out.writeBytes("\r\n");
				}
				for (int i=0; i<5; i++)                
				{
					if (portNumbers[i] == null)
					{
						portNumbers[i] = NULL;
					}
					out.writeBytes(portNumbers[i]);
					out.writeBytes("\r\n");
				}
				for (int i=0; i<5; i++)                
				{
					if (dataStores[i] == null)
					{
						dataStores[i] = NULL;
					}
					out.writeBytes(dataStores[i]);
					out.writeBytes("\r\n");
				}
				for (int i=0; i<5; i++)                
				{
					if (RACFUserIDs[i] == null)
					{
						RACFUserIDs[i] = NULL;
					}
					out.writeBytes(RACFUserIDs[i]);
					out.writeBytes("\r\n");
				}
				for (int i=0; i<5; i++)                
				{
					if (RACFGroups[i] == null)
					{
						RACFGroups[i] = NULL;
					}
					out.writeBytes(RACFGroups[i]);
					out.writeBytes("\r\n");
				}
				out.writeBytes(lastPromptUserInfo);
				out.writeBytes("\r\n");
				out.writeBytes(lastPromptPassword);
				out.writeBytes("\r\n");
				out.writeBytes(lastPromptHostInfo);
				out.writeBytes("\r\n");
				out.writeBytes(lastWebServer);
				out.writeBytes("\r\n");
				out.writeBytes(lastPlatform);
				out.writeBytes("\r\n");
				out.writeBytes(lastCompiler);
				out.writeBytes("\r\n");
				out.writeBytes(lastCGIPath);
				out.writeBytes("\r\n");
				out.writeBytes(projectDelimiter);
				out.writeBytes("\r\n");
				out.writeBytes(previousProject);
				out.writeBytes("\r\n");
				out.writeBytes(newProject);
				out.writeBytes("\r\n");
				out.writeBytes(lastMFSofd);
				out.writeBytes("\r\n");
				out.writeBytes(lastEDITORofd);
				out.writeBytes("\r\n");
				// lastNetDataPath is written last, after lastEDITORofd, even though it is declared
				// earlier. deSerialize expects this same place.
				out.writeBytes(lastNetDataPath);
				out.writeBytes("\r\n");
				out.close();
			}
			catch (Exception e)
			{
				// Any failure while opening or writing is reported as an HWSException with code
				// 9999.
				throw new HWSException("HWSGUIInit","Serialize",9999,e.getMessage()+" "+ERROR_SERIALIZE+prodDir+iniFileName+MSG_DELETE);
			}
		}
	}


	/**
	* Initialize the class with values taken from the project 
	* initialization file.
	* @exception        HWSException                   Throws exception if the deserialize fails
	* @see              COM.ibm.hws.HWSException
	*/
	private void deSerialize() throws HWSException
	{	
		try
		{
			// open the file
			BufferedReader in = new BufferedReader(new FileReader(prodDir+iniFileName));

			// get the version string
			String aVersion = in.readLine();
			// If the version line does not match HWSGUIVersion, the rest of the file is ignored
			// and the defaults stay, with no error. An empty file makes readLine return null,
			// which fails here and is reported as a read error.
			if(aVersion.equals(HWSGUIVersion))
			{
				// update the initialization values
				in.readLine();
				// If the file is cut short, readLine returns null, so the remaining fields become
				// null rather than "null".
				lastProjDir = in.readLine();
				lastProjName = in.readLine();
				editorCommand = in.readLine();
				for (int i=0; i<5; i++)                
				{
					hostNames[i] = in.readLine();
				}
				for (int i=0; i<5; i++)                
				{
					userIDs[i] = in.readLine();
				}
				for (int i=0; i<5; i++)                
				{
					HLQs[i] = in.readLine();
				}
				for (int i=0; i<5; i++)                
				{
					ITOCHostnames[i] = in.readLine();
				}
				for (int i=0; i<5; i++)                
				{
					portNumbers[i] = in.readLine();
				}
				for (int i=0; i<5; i++)                
				{
					dataStores[i] = in.readLine();
				}
				for (int i=0; i<5; i++)                
				{
					RACFUserIDs[i] = in.readLine();
				}
				for (int i=0; i<5; i++)                
				{
					RACFGroups[i] = in.readLine();
				}
				lastPromptUserInfo = in.readLine();
				lastPromptPassword = in.readLine();
				lastPromptHostInfo = in.readLine();
				lastWebServer = in.readLine();
				lastPlatform = in.readLine();
				lastCompiler = in.readLine();
				lastCGIPath = in.readLine();
				// Skips the stored projectDelimiter line, since the constant is not read back.
				in.readLine();
				previousProject = in.readLine();
				newProject = in.readLine();
				lastMFSofd = in.readLine();
				lastEDITORofd = in.readLine();
				lastNetDataPath = in.readLine();
			}
			in.close();
		}
		catch (Exception e)
		{
			throw new HWSException("HWSGUIInit","Serialize",9999,e.getMessage()+" "+ERROR_DESERIALIZE+prodDir+iniFileName+MSG_DELETE);
		}
	}

	/**
	* Sets the product, help and installation directories from the user directory
	* @return         boolean         Always returns true
	*/
	private boolean setProdDir()
	{
		String fs = System.getProperty("file.separator");
		// The product directory is this package's path under user.dir. With user.dir /opt/app and
		// separator /, prodDir is /opt/app/COM/ibm/hws/IMSWeb/Tool/ and helpDir is
		// /opt/app/COM/ibm/hws/IMSWeb/Tool/help/.
		String prodStr = fs+"COM"+fs+"ibm"+fs+"hws"+fs+"IMSWeb"+fs+"Tool";
		String userDir = System.getProperty("user.dir");

		// The trailing separator is needed because open and serialize_ append iniFileName to
		// prodDir directly.
		prodDir = userDir + prodStr + fs;
		helpDir = prodDir + "help" + fs;

		instDir = userDir;
		return true;
	}

}
