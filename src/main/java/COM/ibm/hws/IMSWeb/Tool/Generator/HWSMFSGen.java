package COM.ibm.hws.IMSWeb.Tool.Generator;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Shared.HWSLPageDesc;
import COM.ibm.hws.IMSWeb.Shared.HWSMFSDesc;
import COM.ibm.hws.IMSWeb.Shared.HWSMsgDesc;
import COM.ibm.hws.IMSWeb.Shared.HWSSegDesc;
import COM.ibm.hws.IMSWeb.Tool.HWSPGen;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

/**
 * Generator view of the whole format set. generate() has every message write its per-LPAGE files,
 * then writes the transaction's top-level files: in cgi/ the CGI main, its makefile and the input
 * page; in dtw/ the DTW main, its makefile, the Net.Data macro and the launcher page.
 */
public class HWSMFSGen extends HWSMFSDesc implements HWSDefIfc, HWSToolMsgIfc {

	private String tranName;
	private String projName;
	private String hwsPath;
	private String hostName;
	private String hostPort;
	private String userName;
	private String groupName;
	private String imsName;
	private String CGIPathName;
	private String netDataPathName;
	private String midName;
	private String lpageName;
	private int passConvType = 0;
	private int maxFldNum = 0;
	private boolean dynUser = false;
	private boolean dynHost = false;
	private boolean dynPassword = false;

	/**HWSMFSGen Constructor
	 * Without a transaction name the CGI program is named "CGI" + projName, so the DTW side gets
	 * "DTW" + projName.
	 */
	public HWSMFSGen(String tranName, String projName) {
		this.projName = projName;
		if (tranName != null) {
			this.tranName = tranName;
		} else {
			this.tranName = "CGI" + projName;
		}
	}

	/*	void setPassConvType(int passConvType)
	 *		sets the password conversion: 0 none, BINARY_CONV or TEXT_CONV
	 */
	public void setPassConvType(int passConvType) {
		this.passConvType = passConvType;
	}

	/*	void setHWSPath(String path)
	 *		sets the product directory that the makefiles include and link from
	 */
	public void setHWSPath(String path) {
		hwsPath = path;
	}

	/*	void setHostName(String name)
	 *		sets the default host of the generated programs
	 */
	public void setHostName(String name) {
		hostName = name;
	}

	/*	void setHostPort(String port)
	 *		sets the default port of the generated programs
	 */
	public void setHostPort(String port) {
		hostPort = port;
	}

	/*	void setUserName(String name)
	 *		sets the default user id of the generated programs
	 */
	public void setUserName(String name) {
		userName = name;
	}

	/*	void setGroupName(String name)
	 *		sets the default group of the generated programs
	 */
	public void setGroupName(String name) {
		groupName = name;
	}

	/*	void setIMS(String name)
	 *		sets the default datastore of the generated programs
	 */
	public void setIMS(String name) {
		imsName = name;
	}

	/*	void setCGIPathName(String path)
	 *		sets the path that the generated forms post to
	 */
	public void setCGIPathName(String path) {
		CGIPathName = path;
	}

	/*	void setNetDataPathName(String path)
	 *		sets the path of Net.Data that the launcher page links to
	 */
	public void setNetDataPathName(String path) {
		netDataPathName = path;
	}

	/*	void setMIDName(String name)
	 *		sets the generated name of the chosen MID
	 */
	public void setMIDName(String name) {
		midName = name;
	}

	/*	void setLPageName(String name)
	 *		sets the generated name of the chosen LPAGE
	 */
	public void setLPageName(String name) {
		lpageName = name;
	}

	/*	void setMaxFldNum(int max)
	 *		sets the count of the Net.Data macro's field values
	 */
	public void setMaxFldNum(int max) {
		maxFldNum = max;
	}

	/*	void setGenOptions(boolean dynUser, boolean dynHost, boolean dynPassword)
	 *		sets which connection settings the generated forms prompt for
	 */
	public void setGenOptions(boolean dynUser, boolean dynHost, boolean dynPassword) {
		this.dynUser = dynUser;
		this.dynHost = dynHost;
		this.dynPassword = dynPassword;
	}

	/*	String value(String s)
	 *		"" for an unset value, so the streams never get null
	 */
	private static String value(String s) {
		if (s == null || s.equals("null")) {
			return "";
		}
		return s;
	}

	/*	String getCGIPath()
	 *		returns the path that the generated forms post to, "" when unset
	 */
	public String getCGIPath() {
		return value(CGIPathName);
	}

	/*	String getCGIFName()
	 *		returns the name of the CGI program
	 */
	public String getCGIFName() {
		return tranName;
	}

	/*	String getProjName()
	 *		returns the project name, "" when unset
	 */
	public String getProjName() {
		return value(projName);
	}

	/*	boolean exe(byte target)
	 *		NT with MS VC++ and OS/2 name their programs .exe
	 */
	private static boolean exe(byte target) {
		return target == GENType_NT_MSVCC || target == GENType_OS2_IBMVACC;
	}

	/*	String dtwFName()
	 *		returns the name of the DTW program
	 */
	private String dtwFName() {
		return "DTW" + tranName.substring(3);
	}

	/*	int genDisclaimer(byte target, HWSDataOutputStream fout)
	 *		writes a boxed comment saying that the file is generated, in the comment form of C++
	 *	returns	int
	 *		always 0
	 */
	public int genDisclaimer(byte target, HWSDataOutputStream fout) throws HWSException {
		fout.writeLine(0, "/*********************************************************/");
		fout.writeLine(0, "/*                                                       */");
		fout.writeLine(0, "/*  Generated by the IMS Web task guide for project      */");
		fout.writeLine(0, "/*  " + getProjName() + ". Do not edit: generate it again.  */");
		fout.writeLine(0, "/*                                                       */");
		fout.writeLine(0, "/*********************************************************/");
		fout.writeBLine();
		return 0;
	}

	/*	void genDisclaimer(HWSDataOutputStream fout, String open, String close)
	 *		the same text in the comment form of a makefile, an HTML page or a Net.Data macro
	 */
	private void genDisclaimer(HWSDataOutputStream fout, String open, String close) throws HWSException {
		fout.writeLine(0, open + " Generated by the IMS Web task guide for project " + getProjName() + ". " + close);
		fout.writeLine(0, open + " Do not edit: generate it again. " + close);
		fout.writeBLine();
	}

	/*	Vector messages()
	 *		returns the MIDs, then the MODs
	 */
	private Vector messages() {
		Vector msgs = new Vector();
		HWSMsgDesc aMsg = firstMID;
		while (aMsg != null) {
			msgs.addElement(aMsg);
			aMsg = aMsg.next;
		} /* endwhile */
		aMsg = firstMOD;
		while (aMsg != null) {
			msgs.addElement(aMsg);
			aMsg = aMsg.next;
		} /* endwhile */
		return msgs;
	}

	/*	HWSMsgGen selMsg()
	 *		returns the chosen MID, or the first one when none matches
	 */
	private HWSMsgGen selMsg() {
		HWSMsgDesc aMsg = firstMID;
		while (aMsg != null) {
			if (aMsg.name != null && HWSPGen.replaceHostChars(aMsg.name).equals(midName)) {
				return (HWSMsgGen) aMsg;
			} /* end if */
			aMsg = aMsg.next;
		} /* endwhile */
		return (HWSMsgGen) firstMID;
	}

	/*	HWSLPageGen selPage()
	 *		returns the chosen LPAGE of the chosen MID, or its first one
	 */
	private HWSLPageGen selPage() {
		HWSMsgGen aMsg = selMsg();
		if (aMsg == null) {
			return null;
		} /* end if */
		HWSLPageDesc aLPage = aMsg.firstLPage;
		while (aLPage != null) {
			if (aLPage.name != null && HWSPGen.replaceHostChars(aLPage.name).equals(lpageName)) {
				return (HWSLPageGen) aLPage;
			} /* end if */
			aLPage = aLPage.next;
		} /* endwhile */
		return (HWSLPageGen) aMsg.firstLPage;
	}

	/*	int genTICPPConst(byte target, HWSDataOutputStream fout, String srcName)
	 *		creates the format object aFmt inside a generated input-class constructor, then adds
	 *		every message to it
	 *	returns	int
	 *		the first non-zero return code of a message, else 0
	 */
	public int genTICPPConst(byte target, HWSDataOutputStream fout, String srcName) throws HWSException {
		int rc = 0;
		fout.writeString(1, "aFmt = new HWSMFSFormat(");
		fout.writeLine(0, convType + "," + tranType + "," + syncType + "," + verLevel + "," + forLevel + ");");
		fout.writeBLine();
		Vector msgs = messages();
		int i = 0;
		while (i < msgs.size() && rc == 0) {
			rc = ((HWSMsgGen) msgs.elementAt(i)).genTICPPConst(target, fout, srcName);
			i++;
		} /* endwhile */
		return rc;
	}

	/*	int genTICPPInclMod(byte target, HWSDataOutputStream fout)
	 *		includes the header of every output page
	 *	returns	int
	 *		the first non-zero return code of a message, else 0
	 */
	public int genTICPPInclMod(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = 0;
		HWSMsgGen aMsg = (HWSMsgGen) firstMOD;
		while (aMsg != null && rc == 0) {
			rc = aMsg.genTICPPInclMod(target, fout);
			aMsg = (HWSMsgGen) aMsg.next;
		} /* endwhile */
		return rc;
	}

	/*	int genTOCPPExec(byte target, HWSDataOutputStream fout)
	 *		writes the "} else if" branch of every output page into the chain that genCExec opened
	 *	returns	int
	 *		the first non-zero return code of a message, else 0
	 */
	public int genTOCPPExec(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = 0;
		HWSMsgGen aMsg = (HWSMsgGen) firstMOD;
		while (aMsg != null && rc == 0) {
			rc = aMsg.genTOCPPExec(target, fout);
			aMsg = (HWSMsgGen) aMsg.next;
		} /* endwhile */
		return rc;
	}

	/*	int generate(byte genType, String dirName)
	 *		writes the per-LPAGE files of every message, then the top-level files, into
	 *		dirName/cgi and dirName/dtw
	 *	returns	int
	 *		the first non-zero return code, else 0
	 */
	public int generate(byte genType, String dirName) throws HWSException {
		int rc = 0;
		Vector msgs = messages();
		int i = 0;
		while (i < msgs.size() && rc == 0) {
			rc = ((HWSMsgGen) msgs.elementAt(i)).generate(genType, dirName, tranName, this);
			i++;
		} /* endwhile */
		String cgiDir = dirName + fileSeparator + "cgi";
		String dtwDir = dirName + fileSeparator + "dtw";
		String makName = "makefile";
		if (genType <= GENType_OS2_IBMVACC) {
			makName = getProjName() + ".mak";
		} /* end if */
		if (rc == 0) {
			rc = writeFile(cgiDir, tranName + ".cpp", genType, 0);
		} /* end if */
		if (rc == 0) {
			rc = writeFile(cgiDir, makName, genType, 1);
		} /* end if */
		if (rc == 0) {
			rc = writeFile(cgiDir, getProjName() + ".htm", genType, 2);
		} /* end if */
		if (rc == 0) {
			rc = writeFile(dtwDir, dtwFName() + ".cpp", genType, 3);
		} /* end if */
		if (rc == 0) {
			rc = writeFile(dtwDir, makName, genType, 4);
		} /* end if */
		if (rc == 0) {
			rc = writeFile(dtwDir, getProjName() + ".d2w", genType, 5);
		} /* end if */
		if (rc == 0) {
			rc = writeFile(dtwDir, getProjName() + ".htm", genType, 6);
		} /* end if */
		return rc;
	}

	/*	int writeFile(String dir, String name, byte target, int kind)
	 *		writes one top-level file: 0 CGI main, 1 CGI makefile, 2 input page, 3 DTW main,
	 *		4 DTW makefile, 5 Net.Data macro, 6 launcher page
	 *	returns	int
	 *		return code
	 *	throws	HWSException
	 *		if the file cannot be written
	 */
	private int writeFile(String dir, String name, byte target, int kind) throws HWSException {
		int rc = 0;
		FileOutputStream fileOut = null;
		try {
			new File(dir).mkdirs();
			fileOut = new FileOutputStream(new File(dir, name));
			HWSDataOutputStream fout = new HWSDataOutputStream(fileOut);
			switch (kind) {
				case 0 : { rc = genCGIMain(target, fout); break; }
				case 1 : { rc = genMakefile(target, fout, tranName, false); break; }
				case 2 : { rc = genInputPage(target, fout); break; }
				case 3 : { rc = genDTWMain(target, fout); break; }
				case 4 : { rc = genMakefile(target, fout, dtwFName(), true); break; }
				case 5 : { rc = genMacro(target, fout); break; }
				default : { rc = genLauncherPage(target, fout); break; }
			}
			fout.close();
		} catch (IOException e) {
			throw new HWSException("HWSMFSGen", "generate", HWSGen_ERR_IOEXC, HWSGen_ERR_IOEXC_S + ": " + dir + fileSeparator + name);
		} finally {
			try {
				if (fileOut != null) {
					fileOut.close();
				} /* end if */
			} catch (IOException e) {
			}
		}
		return rc;
	}

	/*	int genIncludes(byte target, HWSDataOutputStream fout)
	 *		includes the runtime's headers and the header of every page
	 *	returns	int
	 *		the first non-zero return code of a message, else 0
	 */
	private int genIncludes(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = 0;
		fout.writeLine(0, "#include <stdio.h>");
		fout.writeLine(0, "#include <string.h>");
		fout.writeLine(0, "#include <stdlib.h>");
		fout.writeLine(0, "#include \"hws.h\"");
		fout.writeLine(0, "#include \"hwstran.hpp\"");
		fout.writeLine(0, "#include \"hwsdlist.hpp\"");
		fout.writeLine(0, "#include \"hwslnode.hpp\"");
		Vector msgs = messages();
		int i = 0;
		while (i < msgs.size() && rc == 0) {
			rc = ((HWSMsgGen) msgs.elementAt(i)).genCGICPPIncl(target, fout);
			i++;
		} /* endwhile */
		fout.writeBLine();
		return rc;
	}

	/*	void genSettings(HWSDataOutputStream fout, String getter, String endGetter)
	 *		sets the connection settings of tranObj from the request where prompted or given, else
	 *		from the defaults; in a conversation also the state that the output page posted, under
	 *		the member names the output side keeps it in; getter + name + endGetter reads a value
	 */
	private void genSettings(HWSDataOutputStream fout, String getter, String endGetter) throws HWSException {
		String[][] settings = {{"hostName", "HWSHOST", hostName}, {"hostPort", "HWSPORT", hostPort},
			{"imsName", "HWSIMS", imsName}, {"userName", "HWSUSER", userName},
			{"groupName", "HWSGROUP", groupName}, {"password", "HWSPASSWD", null}};
		for (int i = 0; i < settings.length; i++) {
			fout.writeLine(1, "value = " + getter + settings[i][1] + endGetter + ";");
			fout.writeLine(1, "tranObj->" + settings[i][0] + " = value ? value : (char *)\"" + value(settings[i][2]) + "\";");
		} /* end for */
		fout.writeString(1, "tranObj->passConv = ");
		if (passConvType == BINARY_CONV) {
			fout.writeLine(0, "BINARY_CONV;");
		} else if (passConvType == TEXT_CONV) {
			fout.writeLine(0, "TEXT_CONV;");
		} else {
			fout.writeLine(0, "NO_CONV;");
		} /* end if */
		if (tranType != TRANType_HWS_NOCONV) {
			String[][] conversation = {{"convIDFN", "ConvID"}, {"RUname", "RUName"}, {"dateTime", "DateTime"},
				{"millisecs", "Millisecs"}, {"HWSTERM", "HWSTERM"}};
			for (int i = 0; i < conversation.length; i++) {
				fout.writeLine(1, "tranObj->" + conversation[i][0] + " = " + getter + conversation[i][1] + endGetter + ";");
			} /* end for */
		} /* end if */
		fout.writeBLine();
	}

	/*	int genInputChain(byte target, HWSDataOutputStream fout, int fragment, String test)
	 *		writes a chain over the input pages: all of them for a conversation, else the chosen
	 *		one; fragment 0 creates tranObj in the CGI main, 1 sets its attributes there, 2 and 3
	 *		do the same in the DTW main; test reads the page name posted
	 *	returns	int
	 *		the first non-zero return code, else 0
	 */
	private int genInputChain(byte target, HWSDataOutputStream fout, int fragment, String test) throws HWSException {
		int rc = 0;
		HWSLPageGen sel = selPage();
		if (sel == null) {
			return 0;
		} /* end if */
		if (tranType == TRANType_HWS_NOCONV) {
			switch (fragment) {
				case 0 : { rc = sel.genCGICPPSetTObjIn(target, fout); break; }
				case 1 : { rc = sel.genCGICPP(target, fout); break; }
				case 2 : { rc = sel.genDTWCPPSetTObjIn(target, fout); break; }
				default : { rc = sel.genDTWCPP(target, fout); break; }
			}
			return rc;
		} /* end if */
		// the first request names no page: it is the chosen one
		fout.writeLine(1, "if (" + test + " == NULL) {");
		if (fragment == 0 || fragment == 2) {
			fout.writeLine(2, "    tranObj = new " + sel.getClassName() + "();");
		} else {
			HWSSegGen aSeg = (HWSSegGen) sel.firstSeg;
			while (aSeg != null && rc == 0) {
				if (fragment == 1) {
					rc = aSeg.genCGICPP(target, fout);
				} else {
					rc = aSeg.genDTWCPP(target, fout);
				} /* end if */
				aSeg = (HWSSegGen) aSeg.next;
			} /* endwhile */
		} /* end if */
		if (fragment == 3) {
			fout.writeLine(1, "} else {");
		} /* end if */
		HWSMsgGen aMsg = (HWSMsgGen) firstMID;
		while (aMsg != null && rc == 0) {
			switch (fragment) {
				case 0 : { rc = aMsg.genCGICPPSetTObjIn(target, fout); break; }
				case 1 : { rc = aMsg.genCGICPP(target, fout); break; }
				case 2 : { rc = aMsg.genDTWCPPSetTObjIn(target, fout); break; }
				default : { rc = aMsg.genDTWCPP(target, fout); break; }
			}
			aMsg = (HWSMsgGen) aMsg.next;
		} /* endwhile */
		if (fragment == 0 || fragment == 2) {
			fout.writeLine(1, "} else {");
			fout.writeLine(2, "    tranObj = NULL;");
		} /* end if */
		fout.writeLine(1, "} /* end if */");
		return rc;
	}

	/*	int genCGIMain(byte target, HWSDataOutputStream fout)
	 *		writes the CGI main: it creates the input object of the page posted, sets its
	 *		connection settings and attributes from the request, runs the transaction and
	 *		writes the HTML of every output object
	 *	returns	int
	 *		the first non-zero return code, else 0
	 */
	private int genCGIMain(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = genDisclaimer(target, fout);
		if (rc == 0) {
			rc = genIncludes(target, fout);
		} /* end if */
		fout.writeLine(0, "#include \"hwscgi.hpp\"");
		fout.writeBLine();
		fout.writeLine(0, "int main(int argc, char * argv[])");
		fout.writeLine(0, "{");
		fout.writeLine(1, "HWSCGIRequest * request = new HWSCGIRequest();");
		fout.writeLine(1, "HWSTranIn     * tranObj = NULL;");
		fout.writeLine(1, "HWSTranOut    * tranOut = NULL;");
		fout.writeLine(1, "char          * value;");
		fout.writeBLine();
		if (rc == 0) {
			rc = genInputChain(target, fout, 0, "request->getValue(\"LPageName\")");
		} /* end if */
		fout.writeLine(1, "printf(\"Content-type: text/html\\n\\n\");");
		fout.writeLine(1, "if (tranObj == NULL) {");
		fout.writeLine(2, "printf(\"<h2>Unknown input page</h2>\\n\");");
		fout.writeLine(2, "return (1);");
		fout.writeLine(1, "} /* end if */");
		fout.writeBLine();
		genSettings(fout, "request->getValue(\"", "\")");
		if (rc == 0) {
			rc = genInputChain(target, fout, 1, "request->getValue(\"LPageName\")");
		} /* end if */
		fout.writeBLine();
		fout.writeLine(1, "tranOut = tranObj->execute();");
		fout.writeLine(1, "while (tranOut) {");
		fout.writeLine(2, "printf(\"%s\", tranOut->genHTML());");
		fout.writeLine(2, "tranOut = tranOut->getNext();");
		fout.writeLine(1, "} /* end while */");
		fout.writeLine(1, "return (0);");
		fout.writeLine(0, "}");
		return rc;
	}

	/*	int genDTWMain(byte target, HWSDataOutputStream fout)
	 *		writes the DTW main that the Net.Data macro calls: it creates the input object of the
	 *		page posted, sets its connection settings and attributes from the macro's parameters,
	 *		runs the transaction and hands back the list of every output page, filled from its
	 *		genDisplayList() and genList()
	 *	returns	int
	 *		the first non-zero return code, else 0
	 */
	private int genDTWMain(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = genDisclaimer(target, fout);
		if (rc == 0) {
			rc = genIncludes(target, fout);
		} /* end if */
		// Net.Data passes a variable that no form posted as an empty string: that is no value
		fout.writeLine(0, "static char * parmValue(HWSLNode * firstParm, const char * name)");
		fout.writeLine(0, "{");
		fout.writeLine(1, "for (HWSLNode * aParm = firstParm; aParm; aParm = aParm->next) {");
		fout.writeLine(2, "if (!strcmp(aParm->name, name) && aParm->data && *(char *)aParm->data) return ((char *)aParm->data);");
		fout.writeLine(1, "} /* end for */");
		fout.writeLine(1, "return (NULL);");
		fout.writeLine(0, "}");
		fout.writeBLine();
		fout.writeLine(0, "extern \"C\" int " + dtwFName() + "(HWSLNode * firstParm, HWSDList * outList)");
		fout.writeLine(0, "{");
		fout.writeLine(1, "HWSTranIn  * tranObj = NULL;");
		fout.writeLine(1, "HWSTranOut * tranOut = NULL;");
		fout.writeLine(1, "HWSDList   * LPageList = NULL;");
		fout.writeLine(1, "HWSLNode   * aParm;");
		fout.writeLine(1, "HWSLNode   * aNode;");
		fout.writeLine(1, "HWSLNode   * nextNode;");
		fout.writeLine(1, "char       * clName;");
		fout.writeLine(1, "char       * value;");
		fout.writeLine(1, "char       * lpageName = parmValue(firstParm, \"parm_LPageName\");");
		fout.writeBLine();
		if (rc == 0) {
			rc = genInputChain(target, fout, 2, "lpageName");
		} /* end if */
		fout.writeLine(1, "if (tranObj == NULL) return (1);");
		fout.writeBLine();
		genSettings(fout, "parmValue(firstParm, \"parm_", "\")");
		fout.writeLine(1, "for (aParm = firstParm; aParm; aParm = aParm->next) {");
		if (rc == 0) {
			rc = genInputChain(target, fout, 3, "lpageName");
		} /* end if */
		fout.writeLine(1, "} /* end for */");
		fout.writeBLine();
		fout.writeLine(1, "tranOut = tranObj->execute();");
		fout.writeLine(1, "while (tranOut) {");
		fout.writeLine(2, "clName = tranOut->getClassName();");
		fout.writeLine(2, "LPageList = NULL;");
		HWSMsgGen aMsg = (HWSMsgGen) firstMOD;
		while (aMsg != null && rc == 0) {
			rc = aMsg.genDTWCPPLPageList(target, fout);
			aMsg = (HWSMsgGen) aMsg.next;
		} /* endwhile */
		fout.writeLine(2, "if (LPageList) {");
		genAddNodes(fout, "genDisplayList");
		genAddNodes(fout, "genList");
		fout.writeLine(3, "outList->add(LPageList);");
		fout.writeLine(2, "} /* end if */");
		fout.writeLine(2, "tranOut = tranOut->getNext();");
		fout.writeLine(1, "} /* end while */");
		fout.writeLine(1, "return (0);");
		fout.writeLine(0, "}");
		return rc;
	}

	/*	void genAddNodes(HWSDataOutputStream fout, String method)
	 *		adds the nodes that the output object's method returns to LPageList
	 */
	private void genAddNodes(HWSDataOutputStream fout, String method) throws HWSException {
		fout.writeLine(3, "aNode = tranOut->" + method + "();");
		fout.writeLine(3, "while (aNode) {");
		fout.writeLine(4, "nextNode = aNode->next;");
		fout.writeLine(4, "LPageList->addNode(aNode);");
		fout.writeLine(4, "aNode = nextNode;");
		fout.writeLine(3, "} /* end while */");
	}

	/*	int genMakefile(byte target, HWSDataOutputStream fout, String mainName, boolean dtw)
	 *		writes the object list of the pages' files and the main, then the link rule
	 *	returns	int
	 *		the first non-zero return code of a page, else 0
	 */
	private int genMakefile(byte target, HWSDataOutputStream fout, String mainName, boolean dtw) throws HWSException {
		int rc = 0;
		boolean unix = target >= GENType_AIX_IBMCSET;
		genDisclaimer(fout, "#", "");
		fout.writeLine(0, "HWSDIR = " + value(hwsPath));
		fout.writeBLine();
		fout.writeLine(0, "OBJS = \\");
		Vector msgs = messages();
		for (int i = 0; i < msgs.size(); i++) {
			HWSLPageGen aLPage = (HWSLPageGen) ((HWSMsgDesc) msgs.elementAt(i)).firstLPage;
			while (aLPage != null && rc == 0) {
				if (dtw) {
					rc = aLPage.genDTWMAK(target, fout);
				} else {
					rc = aLPage.genCGIMAK(target, fout);
				} /* end if */
				aLPage = (HWSLPageGen) aLPage.next;
			} /* endwhile */
		} /* end for */
		switch (target) {
			case GENType_NT_IBMVACC : { break; }
			case GENType_OS2_IBMVACC : { fout.writeLine(1, ".\\" + mainName + ".obj"); break; }
			case GENType_NT_MSVCC : { fout.writeLine(1, "\"" + mainName + ".obj\""); break; }
			default : { fout.writeLine(1, "./" + mainName + ".o"); break; }
		}
		fout.writeBLine();
		String program = mainName;
		if (dtw && unix) {
			program = mainName + ".so";
		} else if (dtw) {
			program = mainName + ".dll";
		} else if (exe(target)) {
			program = mainName + ".exe";
		} /* end if */
		fout.writeLine(0, program + ": $(OBJS)");
		String shared = "";
		if (dtw && unix) {
			shared = "-shared ";
		} else if (dtw) {
			shared = "/DLL ";
		} /* end if */
		if (unix) {
			fout.writeLine(1, "$(CXX) " + shared + "-o " + program + " $(OBJS) -L$(HWSDIR)/lib -lhws");
			fout.writeBLine();
			fout.writeLine(0, ".cpp.o:");
			fout.writeLine(1, "$(CXX) -c -I$(HWSDIR)/include $<");
		} else {
			fout.writeLine(1, "link " + shared + "/OUT:" + program + " $(OBJS) $(HWSDIR)\\lib\\hws.lib");
			fout.writeBLine();
			fout.writeLine(0, ".cpp.obj:");
			fout.writeLine(1, "cl /c /I$(HWSDIR)\\include $<");
		} /* end if */
		return rc;
	}

	/*	void genSettingRows(HWSDataOutputStream fout)
	 *		writes the input rows for the connection settings: prompted, or hidden with their values
	 */
	private void genSettingRows(HWSDataOutputStream fout) throws HWSException {
		String[][] rows = {{"HWSHOST", hostName, "text"}, {"HWSPORT", hostPort, "text"}, {"HWSIMS", imsName, "text"},
			{"HWSUSER", userName, "text"}, {"HWSGROUP", groupName, "text"}, {"HWSPASSWD", "", "password"}};
		for (int i = 0; i < rows.length; i++) {
			boolean prompt = dynPassword;
			if (i < 3) {
				prompt = dynHost;
			} else if (i < 5) {
				prompt = dynUser;
			} /* end if */
			if (prompt) {
				fout.writeLine(0, "<tr>");
				fout.writeLine(0, " <td><strong>" + rows[i][0] + "</strong>");
				fout.writeLine(0, " <td><INPUT TYPE=\"" + rows[i][2] + "\" NAME=\"" + rows[i][0] + "\" VALUE=\"" + value(rows[i][1]) + "\">");
			} else if (i < 5) {
				fout.writeLine(0, "<INPUT TYPE=\"HIDDEN\" NAME=\"" + rows[i][0] + "\" VALUE=\"" + value(rows[i][1]) + "\">");
			} /* end if */
		} /* end for */
	}

	/*	int genInputPage(byte target, HWSDataOutputStream fout)
	 *		writes the CGI input page: the chosen page's fields and the connection settings, in a
	 *		form posting to the CGI program
	 *	returns	int
	 *		return code
	 */
	private int genInputPage(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = 0;
		genDisclaimer(fout, "<!--", "-->");
		fout.writeLine(0, "<html>");
		fout.writeLine(0, "<head><title>" + getProjName() + "</title></head>");
		fout.writeLine(0, "<body>");
		fout.writeLine(0, "<h2>" + getProjName() + "</h2>");
		fout.writeString(0, "<form method=\"POST\" action=\"" + getCGIPath() + getCGIFName());
		if (exe(target)) {
			fout.writeLine(0, ".exe\">");
		} else {
			fout.writeLine(0, "\">");
		} /* end if */
		fout.writeLine(0, "<table border=5 cellpadding=10>");
		HWSLPageGen sel = selPage();
		if (sel != null) {
			rc = selMsg().genHTMHTM(target, fout, sel.name);
		} /* end if */
		genSettingRows(fout);
		fout.writeLine(0, "</table>");
		fout.writeLine(0, "<input type=\"submit\" value=\"SUBMIT\">");
		fout.writeLine(0, "<input type=\"reset\" value=\"RESET\">");
		fout.writeLine(0, "</form>");
		fout.writeLine(0, "</body>");
		fout.writeLine(0, "</html>");
		return rc;
	}

	/*	Vector parmLines(byte target, boolean def)
	 *		returns the lines of the function's parameters (def) or of the call's arguments, over
	 *		the MIDs, without repeats
	 */
	private Vector parmLines(byte target, boolean def) throws HWSException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		HWSDataOutputStream out = new HWSDataOutputStream(buffer);
		HWSMsgGen aMsg = (HWSMsgGen) firstMID;
		while (aMsg != null) {
			if (def) {
				aMsg.genDTWMACFuncDefParm(target, out);
			} else {
				aMsg.genDTWMACFuncCallParm(target, out);
			} /* end if */
			aMsg = (HWSMsgGen) aMsg.next;
		} /* endwhile */
		Vector lines = new Vector();
		BufferedReader in = new BufferedReader(new StringReader(buffer.toString()));
		try {
			String line = in.readLine();
			while (line != null) {
				if (line.trim().length() > 0 && !lines.contains(line)) {
					lines.addElement(line);
				} /* end if */
				line = in.readLine();
			} /* endwhile */
		} catch (IOException e) {
			// a StringReader does not fail
		}
		return lines;
	}

	/*	void genParmTail(HWSDataOutputStream fout, String in, String out)
	 *		after the fields: the settings, in a conversation the state that the output page
	 *		posts, then the result variables and the field values, the last without a comma; in
	 *		and out begin the lines of the inputs and of the outputs
	 */
	private void genParmTail(HWSDataOutputStream fout, String in, String out) throws HWSException {
		String[] settings = {"HWSHOST", "HWSPORT", "HWSIMS", "HWSUSER", "HWSGROUP", "HWSPASSWD"};
		String[] conversation = {"LPageName", "ConvID", "RUName", "DateTime", "Millisecs", "HWSTERM"};
		String[] outs = {"LPageName", "LPageNameValue", "RUNameValue", "ConvIDValue", "DateTimeValue", "MillisecsValue",
			"HWSHOSTValue", "HWSPORTValue", "HWSIMSValue", "HWSUSERValue", "HWSGROUPValue", "ErrorMsg"};
		for (int i = 0; i < settings.length; i++) {
			fout.writeLine(0, in + settings[i] + ",");
		} /* end for */
		if (tranType != TRANType_HWS_NOCONV) {
			for (int i = 0; i < conversation.length; i++) {
				fout.writeLine(0, in + conversation[i] + ",");
			} /* end for */
		} /* end if */
		for (int i = 0; i < outs.length; i++) {
			fout.writeLine(0, out + "V_" + outs[i] + ",");
		} /* end for */
		if (maxFldNum < 2) {
			fout.writeLine(0, out + "V_MFLD000Value");
		} /* end if */
		for (int i = 1; i < maxFldNum; i++) {
			String num = Integer.toString(i);
			while (num.length() < 3) {
				num = "0" + num;
			} /* endwhile */
			fout.writeString(0, out + "V_MFLD" + num + "Value");
			if (i < maxFldNum - 1) {
				fout.writeLine(0, ",");
			} else {
				fout.writeLine(0, "");
			} /* end if */
		} /* end for */
	}

	/*	int genMacro(byte target, HWSDataOutputStream fout)
	 *		writes the Net.Data macro: the function that calls the DTW main, the input form of the
	 *		chosen page and the report of every output page
	 *	returns	int
	 *		the first non-zero return code, else 0
	 */
	private int genMacro(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = 0;
		String proj = getProjName();
		genDisclaimer(fout, "%{", "%}");
		fout.writeLine(0, "%DEFINE " + proj + "_output_heading=\"Results\"");
		fout.writeBLine();
		fout.writeLine(0, "%FUNCTION(DTW_DIRECTCALL) " + proj + "_Func(");
		Vector defs = parmLines(target, true);
		for (int i = 0; i < defs.size(); i++) {
			fout.writeLine(0, (String) defs.elementAt(i));
		} /* end for */
		genParmTail(fout, "                           IN    parm_", "                           OUT   ");
		fout.writeLine(0, "                           ) {");
		fout.writeLine(0, "%EXEC { " + dtwFName() + " %}");
		fout.writeLine(0, "%}");
		fout.writeBLine();
		fout.writeLine(0, "%HTML(" + proj + "_InHTML) {");
		fout.writeLine(0, "<FORM METHOD=\"POST\" ACTION=\"" + proj + "_OutHTML\">");
		fout.writeLine(0, "<TABLE BORDER=5 CELLPADDING=10>");
		HWSLPageGen sel = selPage();
		if (sel != null) {
			rc = sel.genDTWMACInHTML(target, fout);
		} /* end if */
		genSettingRows(fout);
		fout.writeLine(0, "</TABLE>");
		fout.writeLine(0, "<INPUT TYPE=\"SUBMIT\" VALUE=\"SUBMIT\">");
		fout.writeLine(0, "<INPUT TYPE=\"RESET\" VALUE=\"RESET\">");
		fout.writeLine(0, "</FORM>");
		fout.writeLine(0, "%}");
		fout.writeBLine();
		fout.writeLine(0, "%HTML(" + proj + "_OutHTML) {");
		fout.writeLine(0, "@" + proj + "_Func(");
		Vector calls = parmLines(target, false);
		for (int i = 0; i < calls.size(); i++) {
			fout.writeLine(0, (String) calls.elementAt(i));
		} /* end for */
		genParmTail(fout, "          ", "          ");
		fout.writeLine(0, "          )");
		fout.writeLine(0, "      %IF ($(V_LPageName) == \"HWSErrOut\")");
		fout.writeLine(0, "      <H2>$(V_ErrorMsg)</H2>");
		HWSMsgGen aMsg = (HWSMsgGen) firstMOD;
		while (aMsg != null && rc == 0) {
			rc = aMsg.genDTWMACReport(target, fout);
			aMsg = (HWSMsgGen) aMsg.next;
		} /* endwhile */
		fout.writeLine(0, "      %ELSE");
		fout.writeLine(0, "      <H2>Unknown output page $(V_LPageName)</H2>");
		fout.writeLine(0, "      %ENDIF");
		fout.writeLine(0, "%}");
		return rc;
	}

	/*	int genLauncherPage(byte target, HWSDataOutputStream fout)
	 *		writes the DTW launcher page, a link to the macro's input form
	 *	returns	int
	 *		return code
	 */
	private int genLauncherPage(byte target, HWSDataOutputStream fout) throws HWSException {
		int rc = 0;
		genDisclaimer(fout, "<!--", "-->");
		fout.writeLine(0, "<html>");
		fout.writeLine(0, "<head><title>" + getProjName() + "</title></head>");
		fout.writeLine(0, "<body>");
		fout.writeString(0, "<a href=\"" + value(netDataPathName) + "db2www");
		if (exe(target)) {
			fout.writeString(0, ".exe");
		} /* end if */
		fout.writeLine(0, "/" + getProjName() + ".d2w/" + getProjName() + "_InHTML\">" + getProjName() + "</a>");
		HWSMsgGen sel = selMsg();
		if (sel != null) {
			rc = sel.genDTWHTM(target, fout);
		} /* end if */
		fout.writeLine(0, "</body>");
		fout.writeLine(0, "</html>");
		return rc;
	}
}
