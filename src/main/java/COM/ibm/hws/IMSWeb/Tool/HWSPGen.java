/*
 * Builds web-gateway code from a parsed MFS source. Callers first fill in settings through the
 * setters and call parse, which runs HWSParse over an HWSList to produce a linked list of
 * statements. getMIDs then walks that list, gives each MSG, LPAGE, SEG and MFLD statement a label
 * and a generated name, and collects them in the shared statements vector. generate then walks the
 * message, lpage, segment and field chains into a descriptor tree and hands it to HWSMFSGen with
 * the target type and output directory. The lookup getters supply the fixed server, platform,
 * compiler and language choices that the setters expect.
 */
package COM.ibm.hws.IMSWeb.Tool;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.HWSList;
import COM.ibm.hws.IMSWeb.Shared.HWSLPageDesc;
import COM.ibm.hws.IMSWeb.Shared.HWSMFSDesc;
import COM.ibm.hws.IMSWeb.Shared.HWSMsgDesc;
import COM.ibm.hws.IMSWeb.Shared.HWSSegDesc;
import COM.ibm.hws.IMSWeb.Tool.Generator.HWSFldGen;
import COM.ibm.hws.IMSWeb.Tool.Generator.HWSLPageGen;
import COM.ibm.hws.IMSWeb.Tool.Generator.HWSMFSGen;
import COM.ibm.hws.IMSWeb.Tool.Generator.HWSMsgGen;
import COM.ibm.hws.IMSWeb.Tool.Generator.HWSSegGen;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSLPageStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFSStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFldStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMSGStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSParse;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSSegStatement;

import java.util.Enumeration;
import java.util.Vector;

/**
 * One instance carries both the settings and the parsed statement state, so parse, getMIDs and
 * generate must all run on the same object.
 */
public class   HWSPGen implements HWSDefIfc,HWSGUIIncl {
	/**
	 * The constants MICROSOFT, IBM and NETSCAPE index into this array in getPlatforms, setTarget
	 * and the path finders, so reordering the names changes which branch each server name reaches.
	 */
	private static final String[]  Servers = {"IBM","Netscape","Microsoft"};
	private static final String[]  IISPlatforms = {"MS NT"};
	/**
	 * findNetDataPath compares against element 1 of this array, so the position of "IBM OS/390"
	 * matters.
	 */
	private static final String[]  ICSPlatforms = {"MS NT","IBM OS/390","IBM AIX"};
	private static final String[]  NSSPlatforms = {"MS NT","IBM AIX"};
	/**
	 * getCompilers returns these static arrays themselves rather than copies, so every caller
	 * shares the same contents.
	 */
	private static final String[]  NTCompilers = {"MS VC++"};
	private static final String[]  OS2Compilers = {"IBM VAC++"};
	private static final String[]  AIXCompilers = {"IBM CSet++"};
	private static final String[]  OS390Compilers = {"IBM MVS CPP"};
	private static final String[]  SUNCompilers = {"SUN CPP"};
	/**
	 * setLanguage matches these exact strings; any other string falls back to the US English
	 * conversion.
	 */
	private static final String[]  Languages = {"US English","Hebrew","Latin1","Latin2","Turkish","German","Danish/Norwegian",
		"Finnish/Swedish","Italian","Spanish","UK English","French","Icelandic","No Translation"};
	/**
	 * These settings stay null until their setters run, and generate passes them to HWSMFSGen
	 * unchanged.
	 */
	private String projName = null;
	private String prodDir = null;
        private String tranName = null;
        private String midName = null;
        private String lpageName = null;
	private String UserName = null;
	private String GroupName = null;
	private String imsName = null;
	private String hostName = null;
	private String hostPort = null;
	private String CGIPathName = null;
	private String netDataPathName = null;
	/**
	 * Defaults used when setTarget, setLanguage, setTranType or setSyncLevel is never called, or
	 * when setTarget matches no known combination.
	 */
	private byte genType = GENType_NT_MSVCC;
	private byte convType = CONVType_ASCIIASCII;
	private byte tranType = TRANType_HWS_NOCONV;
	private byte syncType = SYNCLevel_HWS_NONE;
	private boolean dynamicUInfo = false;
	private boolean dynamicPInfo = false;
	private boolean dynamicHInfo = false;
	/**
	 * Filled by getMIDs in list order, or supplied through setLPGMFLDVector; generate requires it
	 * to be non-null and reads element 0 as the first message.
	 */
	private Vector statements = null;
	/**
	 * Created by parse; getMIDs throws until it exists.
	 */
	private HWSParse mfsParser = null;
	/**
	 * Number of input messages found by the latest getMIDs call; it is reset on each call, so
	 * older entries in mArray are overwritten rather than cleared.
	 */
	private int midCount = 0;
	/**
	 * mArray holds input-message names, mlCountArray holds how many lpages each has, and mlArray
	 * holds those lpage names, indexed by the same position. Together they allow up to 100 input
	 * messages with up to 100 lpages each.
	 */
	private String[] mArray = new String[100];
	private int[] mlCountArray = new int[100];
	private String[][] mlArray = new String[100][100];
	private int passConv = 0;
	private String sep = System.getProperty("file.separator");



   public HWSPGen() {
	super();
   }



   /**
    * Copies every setting into a new HWSMFSGen, then mirrors the statement chains as descriptor
    * objects: each message gets its lpages, each lpage its segments, and each segment its fields.
    */
   public int generate(String dirName) throws HWSException {
	HWSMFSGen mfsGen = new HWSMFSGen(tranName,projName);
	HWSMsgDesc msgDesc = null;
	HWSLPageDesc lpageDesc = null;
	HWSSegDesc segDesc = null;
	HWSFldGen fldGen = null;
	int msgCount = 0;
	int lpageCount = 0;
	int segCount = 0;
	int fldCount = 0;
	int maxFldNum = 0;
	int lpgmficntr = 0;
	HWSMSGStatement msgTmp = null;
	HWSLPageStatement lpageTmp = null;
	HWSSegStatement segTmp = null;
	HWSMFldStatement fldTmp = null;
	// statements is still null unless getMIDs or setLPGMFLDVector has run first.
	if (statements == null)
	   throw new HWSException("HWSPGen","generate",9999,"out of sequence calling generate");
	// transfer all the global information
	mfsGen.setPassConvType(passConv);
	mfsGen.setHWSPath(prodDir);
	mfsGen.setHostName(hostName);
	mfsGen.setHostPort(hostPort);
	mfsGen.setUserName(UserName);
	mfsGen.setGroupName(GroupName);
	mfsGen.setIMS(imsName);
	mfsGen.setCGIPathName(CGIPathName);
	mfsGen.setNetDataPathName(netDataPathName);
	mfsGen.setMIDName(midName);
        mfsGen.setLPageName(lpageName);
	mfsGen.setTranType(tranType);
	mfsGen.setSyncType(syncType);
	mfsGen.setGenOptions(dynamicUInfo,dynamicHInfo,dynamicPInfo);
	((HWSMFSDesc) mfsGen).convType = convType;
	// walk through statements vector
	msgTmp = (HWSMSGStatement)statements.elementAt(0);
	// Each level is reached through the first/next links on the statements, not through the
	// vector; the vector is used only for the starting message and for the count check below.
	while (true) {
		if (msgTmp ==null) break;
		// construct fields for each segment
		msgDesc = new HWSMsgGen(msgTmp);
		// add message to the MFS
		mfsGen.addMsg(msgDesc);
		msgCount++;
		// construct lpage
		lpageTmp = msgTmp.firstLPageStatement;
		while (true) {
			if (lpageTmp == null) break;
			// construct segments for each lpage
			lpageDesc = new HWSLPageGen(lpageTmp);
			// add lpage to the message
			msgDesc.addLPage(lpageDesc);
			lpageCount++;
			// construct segment
			segTmp = lpageTmp.firstSegStatement;
			// field numbering restarts for each lpage
			lpgmficntr = 1;
			while (true) {
				if (segTmp == null) break;
				// construct segments for each lpage
				segDesc = new HWSSegGen(segTmp);
				// add segment to the lpage
				lpageDesc.addSeg(segDesc);
				segCount++;
				// construct fields
				fldTmp = segTmp.firstMFldStatement;
				while (true) {
					if (fldTmp == null) break;
					// Field numbers restart at 1 on every lpage, so this limits each lpage to 999
					// fields.
					if (lpgmficntr > 999)	
			   		   throw new HWSException("HWSPGen","generate",9999,"fields exceeding the maximum number handled");
					// construct fields for each segment
					fldGen = new HWSFldGen(fldTmp,lpgmficntr,msgTmp);
					// add field to the segment
					segDesc.addFld(fldGen);
					fldCount++;
					lpgmficntr++;
					// maxFldNum ends one above the highest field number used. For example, an
					// lpage with three fields uses numbers 1 to 3, the counter ends at 4, and 4 is
					// passed to setMaxFldNum.
					if (lpgmficntr > maxFldNum) {
					  maxFldNum = lpgmficntr;
					}
					fldTmp = fldTmp.nextMFldStatement;
				}
				segTmp = segTmp.nextSegStatement;
			}
			lpageTmp = lpageTmp.nextLPageStatement;
		}
		msgTmp = msgTmp.nextMSGStatement;
	}
	// set max field number
	// this is used for constructing field buffer
	mfsGen.setMaxFldNum(maxFldNum);
	// check the statement integrity
	int progcount = statements.size();
	// Every statement getMIDs collected must be reachable through the chains. For example, 1
	// message, 1 lpage, 1 segment and 2 fields sum to 5, so the vector must hold exactly 5
	// statements or an exception is thrown before anything is generated.
	if (progcount != (msgCount + lpageCount + segCount + fldCount))
	   throw new HWSException("HWSPGen","generate",9999,
                				"statement count does not match : Count by PGen = " +
               					(msgCount + lpageCount + segCount + fldCount) +
               					"Count by Parse = " + progcount);
	// generate the files for each genType
	mfsGen.generate(genType,dirName);
	// Failures surface only as exceptions; the return value is always 0.
	return 0;
   }



   public String getNetDataPath() {
	return netDataPathName;
   }



   /**
    * The path comes from the server name alone and ignores the value stored by setCGIPathName.
    */
   public String getCGIPath(String server) {
	return findCGIPath(server);
   }


   /**
    * Returns null for any platform name not listed here.
    */
   public String[] getCompilers(String platform) {
	String[] compilers = null;
	if (platform.equals("MS NT"))
		compilers = NTCompilers;
	else if (platform.equals("IBM OS/2"))
		compilers = OS2Compilers;
	else if (platform.equals("IBM AIX"))
		compilers = AIXCompilers;
	else if (platform.equals("IBM OS/390"))
		compilers = OS390Compilers;
	else if (platform.equals("SUN Solaris"))
		compilers = SUNCompilers;
	return compilers;
   }



   public String[] getLanguages() {
	return Languages;
   }



   /**
    * mid is a position in the array returned by the last getMIDs call. The result is a new array
    * sized to that message's lpage count and filled from mlArray.
    */
   public String[] getLPages(int mid) throws HWSException {
	String[] lpages = null;
	int lpcount = 0;
	if (mid < midCount) {
	  lpages =  new String[mlCountArray[mid]];
	  while (lpcount < mlCountArray[mid]) {

	     lpages[lpcount] = mlArray[mid][lpcount];
	     lpcount++;
	  }
	} else {
	  throw new HWSException("HWSPGen","getLPages",9999,"mid Index out of range");
	}
	return lpages;
   }



   public Vector getLPGMFLDVector() throws HWSException {
	return statements;
   }



   /**
    * Resets statements and midCount, so it must follow parse and must come before generate.
    * Returns only the names of input messages.
    */
   public String[] getMIDs() throws HWSException {
	HWSMFSStatement mfsTemp = null;
        String genNamePrefix = new String("HWSMSG");
	String lpgNamePrefix = new String("HWSLPG");
        String segNamePrefix = new String("HWSSEG");
        String mfNamePrefix = new String("HWSMF");
        char[] charSuffixMid = {'0','0'};
	char[] charSuffixLpage = {'0','0'};
        char[] charSuffixSeg = {'0','0'};
        char[] charSuffixMF = {'0','0','0'};
	int midIndex = 0;
	midCount = 0;
	boolean midFlag = false;
	byte inoutFlag = MSGType_HWSIN;
	// initialize the statement vector
	statements = new Vector();
	if (mfsParser == null)
           throw new HWSException("HWSPGen","getMIDLPGList",9999,"Must call parse() before calling this method");
	HWSMFSStatement mfsStatements = mfsParser.getStatements();
	if (mfsStatements == null)
           throw new HWSException("HWSPGen","getMIDLPGList",9999,"Must call parse() before calling this method");
	mfsTemp = mfsStatements;
	// walk through the linked list and generate labels/names
	while (mfsTemp != null) {
		switch (mfsTemp.statementType) {
                // MSG
		   case MFSType_MSG: statements.addElement(mfsTemp);
			   // Statements without a label, or labelled HWSDEFLT, get a prefix plus a
			   // two-character suffix such as HWSMSG00, then HWSMSG01. The suffix counters are
			   // local, so numbering restarts with each call.
			   if (mfsTemp.label == null)   {
                      		mfsTemp.label = genNamePrefix + new String(charSuffixMid);
                      		mfsTemp.genName = replaceHostChars(genNamePrefix + new String(charSuffixMid));
                      		incrSfx(charSuffixMid);
				}
		   	   else if (mfsTemp.label.equals("HWSDEFLT")) {
                      		// the message name is HWSDEFLT according to the MFS spec,
				mfsTemp.label = genNamePrefix + new String(charSuffixMid);
				mfsTemp.genName = replaceHostChars(genNamePrefix + new String(charSuffixMid));
				incrSfx(charSuffixMid);
			   	   } else {
				mfsTemp.genName = replaceHostChars(mfsTemp.label);
			   }
			   // Only input messages are recorded as MIDs; midFlag tells the following LPAGE
			   // statements whether to record themselves under this MID.
			   if (((HWSMSGStatement)mfsTemp).msgType == MSGType_HWSIN ) {
				midIndex = midCount++;
				mArray[midIndex] = mfsTemp.genName;
				mlCountArray[midIndex] = 0;
				midFlag = true;
			   } else {
				midFlag = false;
			   }
		           // Each message's input or output type is copied onto the lpages, segments and
		           // fields that follow it, until the next message.
		           inoutFlag = ((HWSMSGStatement)mfsTemp).msgType;
			   // allocate the I/O flag from the message statement
       			   mfsTemp.inoutType = inoutFlag;
			   break;
                // LPAGE
		   case MFSType_LPAGE: statements.addElement(mfsTemp);
			   if (mfsTemp.label == null)   {
                      		mfsTemp.label = lpgNamePrefix + new String(charSuffixLpage);
                      		mfsTemp.genName = replaceHostChars(lpgNamePrefix + new String(charSuffixLpage));
                      		incrSfx(charSuffixLpage);
				}
		   	   else if (mfsTemp.label.equals("HWSDEFLT")) {
                      		// the lpage name is HWSDEFLT according to the MFS spec,
				mfsTemp.label = lpgNamePrefix + new String(charSuffixLpage);
				mfsTemp.genName = replaceHostChars(lpgNamePrefix + new String(charSuffixLpage));
				incrSfx(charSuffixLpage);
			   	   } else {
				mfsTemp.genName = replaceHostChars(mfsTemp.label);
			   }
			   if (midFlag == true) {
			     // The lpage is recorded under the most recent input message, at that message's
			     // next free lpage slot.
			     mlArray[midIndex][mlCountArray[midIndex]] = mfsTemp.genName;
			     mlCountArray[midIndex]++;
			    }
       			    mfsTemp.inoutType = inoutFlag;
			   break;
                // SEG
		   case MFSType_SEG: statements.addElement(mfsTemp);
			   if (mfsTemp.label == null) {
                      		mfsTemp.label = segNamePrefix + new String(charSuffixSeg);
                      		// Segment names are used as given, without replaceHostChars.
                      		mfsTemp.genName = segNamePrefix + new String(charSuffixSeg);
                      		incrSfx(charSuffixSeg);
			   } else if (mfsTemp.label.equals("HWSDEFLT")) {
                      		// the seg name is HWSDEFLT according to the MFS spec
				mfsTemp.label = segNamePrefix + new String(charSuffixSeg);
				mfsTemp.genName = segNamePrefix + new String(charSuffixSeg);
				incrSfx(charSuffixSeg);
			   } else {
				mfsTemp.genName = new String(mfsTemp.label);
			   }
       			   mfsTemp.inoutType = inoutFlag;
			   break;
                // MFLD
		   case MFSType_MFLD: statements.addElement(mfsTemp);
			   if (mfsTemp.label == null) {
                      		mfsTemp.label = mfNamePrefix + new String(charSuffixMF);
				// For fields, a non-null dfldName takes precedence over both the label and the
				// generated name. A generated label still uses up a suffix value.
				if (((HWSMFldStatement)mfsTemp).dfldName != null) {
					mfsTemp.genName = replaceHostChars(((HWSMFldStatement)mfsTemp).dfldName);
				} else {
                      			mfsTemp.genName = replaceHostChars(mfNamePrefix + new String(charSuffixMF));
				}
                      		incrSfx(charSuffixMF);
			   } else if (mfsTemp.label.equals("HWSDEFLT")) {
				mfsTemp.label = mfNamePrefix + new String(charSuffixMF);
				if (((HWSMFldStatement)mfsTemp).dfldName != null) {
					mfsTemp.genName = replaceHostChars(((HWSMFldStatement)mfsTemp).dfldName);
				} else {
                      			mfsTemp.genName = replaceHostChars(mfNamePrefix + new String(charSuffixMF));
				}
                      		incrSfx(charSuffixMF);
			   } else if (((HWSMFldStatement)mfsTemp).dfldName != null) {
				mfsTemp.genName = replaceHostChars(((HWSMFldStatement)mfsTemp).dfldName);
			   } else {
				mfsTemp.genName = replaceHostChars(mfsTemp.label);
			   }
       			   mfsTemp.inoutType = inoutFlag;
			   break;
		// other statement types are ignored
		   default:
		}
		// Statement types other than these four advance the walk without being added to the
		// vector.
		mfsTemp = mfsTemp.next;
	   }
	// allocate memory for return array (only MID in the MFS)
	String[] results = new String[midCount];
	int i = 0;
	// Copies only the first midCount entries, so stale names from an earlier, larger call are not
	// returned.
	while (i < midCount) {
		results[i] = mArray[i];
		i++;
	}
	return results;
   }



   /**
    * Returns null for an unrecognised server name.
    */
   public String[] getPlatforms(String server) {
	if (server.equals(Servers[MICROSOFT]))
		return IISPlatforms;
	else if (server.equals(Servers[IBM]))
		return ICSPlatforms;
	else if (server.equals(Servers[NETSCAPE]))
		return NSSPlatforms;
	return null;
   }



   public String[] getServers() {
	return Servers;
   }





   public String getTranName() {
	return tranName;
   }




   // increment the suffix for the generator
   // to create unique name
   // this works well only when a small amount
   // of objects are being incremented.
   private void incrSfx(char[] sfx) throws HWSException {
	// The suffix counts through '0' to '9' and then 'A' to 'Z', carrying from right to left. For
	// example, "09" becomes "0A", "0Z" becomes "10", and "ZZ" throws, because the carry reaches
	// position 0 while it holds 'Z'. That gives 1296 two-character names before overflow.
	int length = sfx.length;
	int counter = length -1;
	int incrdone = -1;
	// scan from the last of the suffix: '9' becomes 'A', 'Z' wraps to '0'
	// and carries into the previous character
	while (counter > incrdone) {
		if (sfx[counter] == '9') {
                        sfx[counter] = 'A';
			counter = incrdone;
		}else if (sfx[counter] == 'Z'){
			// By the time this is thrown, the characters to the right have already been reset to
			// '0'.
			if(counter == 0)throw new HWSException("HWSPGen","incrSfx",9999,"suffix overflow");
			else {
			sfx[counter] = '0';
			counter--;
			}
		}else{
			sfx[counter]++ ;
			counter = incrdone;
		}
	}
   }




   public void parse(HWSList hwsList)  throws HWSException {

	// Each call replaces the previous parser, so an earlier parse result is discarded.
	mfsParser = new HWSParse(hwsList);
	// parse the linked list
	mfsParser.parse();

   }




   /**
    * Replaces the characters '@', '#', '$' and '&' with '_'; for example, "PAY#01$" becomes
    * "PAY_01_". A null argument throws NullPointerException.
    */
   public static String replaceHostChars(String fld) {
	String newfld = fld.replace('@','_');
	newfld = newfld.replace('#','_');
	newfld = newfld.replace('$','_');
	newfld = newfld.replace('&','_');
	return newfld;
   }



   public void setPassConv(int passConv) {
	this.passConv = passConv;
   }



   public void setCGIPathName(String cgiPath) {
	CGIPathName = cgiPath;
   }

   public void setNetDataPathName(String netPath) {
	netDataPathName = netPath;
   }




   public void setHostInfo(boolean dynamicHInfo,String host,String port,String ims) {

	// Empty strings are stored as empty and other values as given; a null argument throws
	// NullPointerException from equals.
	if (host.equals("")){
		hostName = "";
	}
	else {
		hostName = host;
	}
	if (port.equals("")){
		hostPort = "";
	}
	else {
		hostPort = port;
	}
	if (ims.equals("")){
		imsName = "";
	}else {
		// The IMS name is stored in upper case.
		imsName = ims.toUpperCase();
	}
	this.dynamicHInfo = dynamicHInfo;
   }




   public void setLanguage(String language) {

	if (language.equals("Hebrew"))
		convType = CONVType_HEBREW;
        else if(language.equals("Turkish"))
		convType = CONVType_TURKISH;
	else if(language.equals("Latin2"))
                convType = CONVType_LATIN2;
	else if (language.equals("Latin1"))
		convType = CONVType_LATIN1;
	else if (language.equals("US English"))
		convType = CONVType_USENGLISH;
	else if (language.equals("No Translation"))
		convType = CONVType_ASCIIASCII;
	else if (language.equals("German"))
		convType = CONVType_GERMAN;
	else if (language.equals("Danish/Norwegian"))
		convType = CONVType_DEN_NRWAY;
	else if (language.equals("Finnish/Swedish"))
		convType = CONVType_FIN_SWDN;
	else if (language.equals("Italian"))
		convType = CONVType_ITALIAN;
	else if (language.equals("Spanish"))
		convType = CONVType_SPANISH;
	else if (language.equals("UK English"))
		convType = CONVType_UKENGLISH;
	else if (language.equals("French"))
		convType = CONVType_FRENCH;
	else if (language.equals("Icelandic"))
		convType = CONVType_ICELANDIC;
	else
		convType = CONVType_USENGLISH;
   }




   /**
    * Stores the caller's vector itself, so later changes the caller makes to it are seen by
    * generate.
    */
   public void setLPGMFLDVector(Vector statements) {
	this.statements = statements;

   }


   public void setMIDLPGName(String mid,String lpage) {
   	this.midName = mid;
   	this.lpageName = lpage;
   }



   public void setProdDirName(String name) {
	prodDir = name;
   }



   public void setProjName(String str) {
	projName = str;
   }





   public void setSyncLevel(byte syncType) {
	this.syncType = syncType;
   }




   /**
    * A server and OS pair that matches none of these branches leaves genType as it was.
    */
   public void setTarget(String server,String os, String compiler) {
	if (server.equals(Servers[MICROSOFT])) {
		if (os.equals("MS NT")) {
			genType = GENType_NT_IBMVACC;
			genType = GENType_NT_MSVCC;
		}
	}else if (server.equals(Servers[IBM])) {
		if (os.equals("MS NT")) {
			genType = GENType_NT_IBMVACC;
			genType = GENType_NT_MSVCC;
		}
		else if (os.equals("IBM OS/2"))
			genType = GENType_OS2_IBMVACC;
		else if (os.equals("IBM AIX"))
			genType = GENType_AIX_IBMCSET;
		else if (os.equals("IBM OS/390"))
			genType = GENType_OS390_MVSCPP;
		else if (os.equals("SUN Solaris"))
			genType = GENType_SUN_SUNCPP;
	}else if (server.equals(Servers[NETSCAPE])) {
		if (os.equals("MS NT")) {
			genType = GENType_NT_IBMVACC;
			genType = GENType_NT_MSVCC;
		}
		else if (os.equals("IBM AIX"))
			genType = GENType_AIX_IBMCSET;
		else if (os.equals("SUN Solaris"))
			genType = GENType_SUN_SUNCPP;
	}
   }




   public void setTranName(String tranName) {
	this.tranName = tranName;
   }




   public void setTranType(byte tranType) {
	this.tranType = tranType;
   }



   public void setUserInfo(boolean dynamicUInfo,boolean dynamicPInfo,String user,String group) {
	UserName = user;
	GroupName = group;
	this.dynamicUInfo = dynamicUInfo;
	this.dynamicPInfo = dynamicPInfo;
   }


   /**
    * Prints each collected statement's label, then tags for its type, generated name and input or
    * output direction, to standard output.
    */
   public void testStatements() {

	Vector lpgmfldVector = null;
	HWSMFSStatement vMFSStatement = null;
	try{
	   lpgmfldVector = getLPGMFLDVector();
           Enumeration untyped = lpgmfldVector.elements();
	   while (untyped.hasMoreElements()){
		vMFSStatement = (HWSMFSStatement)untyped.nextElement();
		System.out.println(vMFSStatement.label);
		switch (vMFSStatement.statementType ){
			   case MFSType_MSG:
			   System.out.println(MSG);
			   break;
			   case MFSType_LPAGE:
			   System.out.println(LPAGE);
			   System.out.println(vMFSStatement.genName); 
			   break;
			   case MFSType_SEG:
			   System.out.println(SEG);
			   break;
			   case MFSType_MFLD:
			   System.out.println(MFLD); 
			   System.out.println(vMFSStatement.genName); 
			   System.out.println(TEXT); 
		}
		if (vMFSStatement.inoutType == MSGType_HWSIN) {
            		System.out.println(INPUT);
		}else if (vMFSStatement.inoutType == MSGType_HWSOUT) {
            		System.out.println(OUTPUT);
		}
		}
	   }
	catch (HWSException e){
	}
	return;
   }



   /**
    * Despite its parameter name, genType is a server name. The IBM server on "IBM OS/390" gets the
    * DTW_CGI directory; other IBM platforms, Netscape and unknown servers get CGI_BIN; Microsoft
    * gets SCRIPTS. The name is wrapped in '/' on both sides.
    */
   public String findNetDataPath(String genType,String os) {
	String pathName = null;
	String sep = new Character('/').toString();
	if (genType.equals(Servers[MICROSOFT])) {
		pathName = new String(sep + SCRIPTS + sep);
	}else if (genType.equals(Servers[IBM])) {
		if (os.equals(ICSPlatforms[1])) {
		   pathName = new String(sep + DTW_CGI + sep);
		}else {
		   pathName = new String(sep + CGI_BIN + sep);
		}
	}else if (genType.equals(Servers[NETSCAPE])) {
		pathName = new String(sep + CGI_BIN + sep);
	}else {
		pathName = new String(sep + CGI_BIN + sep);
	}
	return pathName;
   }


   /**
    * Works like findNetDataPath but without the OS check, so every server except Microsoft gets
    * CGI_BIN.
    */
   public String findCGIPath(String genType) {
	String pathName = null;
	String sep = new Character('/').toString();
	if (genType.equals(Servers[MICROSOFT])) {
		pathName = new String(sep + SCRIPTS + sep);
	}else if (genType.equals(Servers[IBM])) {
		pathName = new String(sep + CGI_BIN + sep);
	}else if (genType.equals(Servers[NETSCAPE])) {
		pathName = new String(sep + CGI_BIN + sep);
	}else {
		pathName = new String(sep + CGI_BIN + sep);
	}
	return pathName;
   }




}
