package COM.ibm.hws.IMSWeb.Tool.Generator;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Shared.HWSMsgDesc;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMSGStatement;

/**
 * Generator view of a message. Most gen methods walk the logical pages from firstLPage through
 * next and stop at the first page that returns a nonzero code. That code is returned and later
 * pages are not generated; with no pages the result is 0. Every page in the list must be an
 * HWSLPageGen, or the cast throws ClassCastException.
 */
public class HWSMsgGen extends HWSMsgDesc implements HWSDefIfc {
	
	/*
	 *name used in the generated code; defaults to the message name
	 */
	private String genName;

	/**HWSMsgGen Constructor
	 * @param aMSGStatement	is the MSG statement from the message segment input stream
	 */
	public HWSMsgGen(HWSMSGStatement aMSGStatement) throws HWSException {
		// name, nextMsgName and genName are copied only when the statement has a label. Here
		// genName is taken as given and may stay null; only the other constructor falls back to
		// the message name.
		super(aMSGStatement.label, aMSGStatement.msgOption, aMSGStatement.msgType);
		if (aMSGStatement.label != null) {
			name = aMSGStatement.label;
			nextMsgName = aMSGStatement.nextMsgName;
			genName = aMSGStatement.genName;
		}

		// The fill settings are copied whether or not there is a label.
		fillType = aMSGStatement.fillType;
		fill = aMSGStatement.fillChar;
	}

	/**HWSMsgGen Constructor
	 */
	public HWSMsgGen(String aName, String genName, byte aMsgOption, byte aMsgType) {
		super(aName, aMsgOption, aMsgType);
		// A null genName falls back to aName.
		if (genName != null) {
			this.genName = genName;
		} else {
			this.genName = aName;
		}
	}

	/*	int computeInputLength()
	 *		calculates the length of an input message
	 *	returns	int
	 *		the length of an input message
	 */
	public int computeInputLength() {

		// Sum of the input lengths of all logical pages, and 0 when there are none. Example: pages
		// of 20 and 30 give 50.
		int mfsLength = 0;

		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null) {
			mfsLength += aLPage.computeInputLength();
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return mfsLength;
	}

	/*	int genCGICPP(byte mode, HWSDataOutputStream ostream)
	 *		generates C++ code representation for message type [input/output]
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genCGICPP(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genCGI");
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genCGICPP(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genCGICPPIncl(byte mode, HWSDataOutputStream ostream)
	 *		generates the head for HEADER #include statements in C++
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genCGICPPIncl(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genCGIIncl");
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genCGICPPIncl(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genCGICPPSetTObjIn(byte mode, HWSDataOutputStream ostream)
	 *		sets the value for each input object of all logical pages [input/output]
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genCGICPPSetTObjIn(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		COM.ibm.hws.IMSWeb.Tool.Generator.HWSFldGen aFldGen = null;

		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genCGICPPSetTObjIn");
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genCGICPPSetTObjIn(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genCGIMAK(byte mode, HWSDataOutputStream ostream)
	 *		generates the MAK file entry for a message
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genCGIMAK(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genCGIMAK(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWCPP(byte mode, HWSDataOutputStream ostream)
	 *		generates C++ code representation for exec statements [input/output]
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genDTWCPP(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genDTWCPP");
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genDTWCPP(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWCPPLPageList(byte mode, HWSDataOutputStream ostream)
	 *		generates C++ code representation for the physical page list [input/output]
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genDTWCPPLPageList(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genDTWCPPLPageList");
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			// Pages receive genName rather than name, so the generated identifiers use the
			// generation name. genDTWMACReport and genTOCPPExec pass it the same way.
			aRC = aLPage.genDTWCPPLPageList(mode, oStream, genName);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWCPPSetTObjIn(byte mode, HWSDataOutputStream ostream)
	 *		sets the value for each input object according to the physical overlay
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genDTWCPPSetTObjIn(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		COM.ibm.hws.IMSWeb.Tool.Generator.HWSFldGen aFldGen = null;

		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genDTWCPPSetTObjIn");
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genDTWCPPSetTObjIn(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWHTM(byte mode, HWSDataOutputStream ostream)
	 *		generates HTML code representation for logical data of all physical pages [input/output]
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genDTWHTM(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "\n<!-- DEBUG : HWSMsgGen::genDTWHTM -->");
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genDTWHTM(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWMACFuncCallParm(byte mode, HWSDataOutputStream ostream)
	 *		generates the message based function call statement for the CMACROFILEdll
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genDTWMACFuncCallParm(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genDTWMACFuncCallParm(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWMACFuncDefParm(byte mode, HWSDataOutputStream ostream)
	 *		generates the message based class function definition statement for the CMACROFILE class
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genDTWMACFuncDefParm(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genDTWMACFuncDefParm(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWMACInHTML(byte mode, HWSDataOutputStream ostream)
	 *		generates the message based HTM conversation macro for field input
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genDTWMACInHTML(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genDTWMACInHTML(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*
	 * int genDTWMACReport (byte mode, HWSDataOutputStream oStream)
	 *	generates the message based report macro
	 *	parameter    mode    -   input/output mode
	 *    oStream    -   output stream
	 *	returns	int    -     return code
	 */
	public int genDTWMACReport(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;

		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genDTWMACReport(mode, oStream, genName);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genDTWMAK(byte mode, HWSDataOutputStream ostream)
	 *		no MAK file entries are generated for a message
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		always 0
	 */
	public int genDTWMAK(byte mode, HWSDataOutputStream oStream) {
		return 0;
	}

	/*	int generate(byte mode, String serverType, String serverVersion, HWSMFSGen mfsGen)
	 *		generates code with the specified server
	 *	parameter	byte mode	-	input/output mode
	 *				String serverType	-	server type to be generated
	 *	returns	int
	 *		return code
	 */
	public int generate(byte mode, String serverType, String serverVersion, HWSMFSGen mfsGen) throws HWSException {
		int aRC = 0;

		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.generate(mode, serverType, serverVersion, mfsGen);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genHTMCPP(byte mode, HWSDataOutputStream ostream, String pageName)
	 *		generates the C++ implementation for a specific page of the message
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *				String pageName	-	page name to be generated
	 *	returns	int
	 *		return code
	 */
	public int genHTMCPP(byte mode, HWSDataOutputStream oStream, String pageName) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genCPP");

		// Only the page returned for pageName is generated. When the lookup gives null, nothing is
		// written and 0 is returned.
		HWSLPageGen aLPage = (HWSLPageGen) getLPagebyName(pageName);
		if (aLPage != null) {
			aRC = aLPage.genHTMCPP(mode, oStream);
		}
		return aRC;
	}

	/*	int genHTMHPP(byte mode, HWSDataOutputStream ostream, String pageName)
	 *		generates the CPP message header for a specific page of the message
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *				String pageName	-	page name to be generated
	 *	returns	int
	 *		return code
	 */
	public int genHTMHPP(byte mode, HWSDataOutputStream oStream, String pageName) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genHPP");

		// Same lookup rule as genHTMCPP: no matching page means no output and a return code of 0.
		HWSLPageGen aLPage = (HWSLPageGen) getLPagebyName(pageName);
		if (aLPage != null) {
			aRC = aLPage.genHTMHPP(mode, oStream);
		}
		return aRC;
	}

	/*	int genHTMHTM(byte mode, HWSDataOutputStream ostream, String pageName)
	 *		generates the HTM message macros for a specific page of the message
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *				String pageName	-	page name to be generated
	 *	returns	int
	 *		return code
	 */
	public int genHTMHTM(byte mode, HWSDataOutputStream oStream, String pageName) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "\n<!-- DEBUG : HWSMsgGen::genHTMHTM -->");

		// Same lookup rule as genHTMCPP: no matching page means no output and a return code of 0.
		HWSLPageGen aLPage = (HWSLPageGen) getLPagebyName(pageName);
		if (aLPage != null) {
			aRC = aLPage.genHTMHTM(mode, oStream);
		}
		return aRC;
	}

	/*	int genTICPPConst(byte mode, HWSDataOutputStream ostream, String pageName)
	 *		constructor definition for the properties implementation
	 *	parameters	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *				String pageName	-	page name to be generated
	 *	returns	int
	 *		return code
	 */
	public int genTICPPConst(byte mode, HWSDataOutputStream oStream, String pageName) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genTICPPConst");

		// Emits one C++ statement. For example, name M1 with option 0 and type 0 gives a tab
		// followed by: aMsg = new HWSMsgFormat("M1",OPT1,HWSIN);
		oStream.writeString(1, "aMsg = new HWSMsgFormat(\"");
		oStream.writeString(0, name);
		oStream.writeString(0, "\",");
		// MSGOption values 0, 1 and 2 map to OPT1, OPT2 and OPT3. Any other value also yields
		// OPT1.
		switch (MSGOption) {
			case MSGOption_OPT1 :
				oStream.writeString(0, "OPT1");
				break;
			case MSGOption_OPT2 :
				oStream.writeString(0, "OPT2");
				break;
			case MSGOption_OPT3 :
				oStream.writeString(0, "OPT3");
				break;
			default :
				oStream.writeString(0, "OPT1");
				break;
		}
		oStream.writeString(0, ",");
		// MSGType 0 is an input message and is registered with addMID. Every other value is
		// treated as output and registered with addMOD.
		if (MSGType == MSGType_HWSIN) {
			oStream.writeString(0, "HWSIN");
			oStream.writeLine(0, ");");
			if (nextMsgName != null) {
				// sizeof of a string literal already counts its terminating NUL, so the buffer has
				// one spare byte. For "NEXT", sizeof is 5 and 6 bytes are allocated.
				oStream.writeString(1, "aMsg->nextName = (char *)malloc(sizeof(\"");
				oStream.writeString(0, nextMsgName);
				oStream.writeLine(0, "\")+1);");
				oStream.writeString(1, "strcpy(aMsg->nextName,\"");
				oStream.writeString(0, nextMsgName);
				oStream.writeLine(0, "\");");
			}
			oStream.writeLine(1, "aFmt->addMID(aMsg);");
		} else {
			oStream.writeString(0, "HWSOUT");
			oStream.writeLine(0, ");");
			if (nextMsgName != null) {
				oStream.writeString(1, "aMsg->nextName = (char *)malloc(sizeof(\"");
				oStream.writeString(0, nextMsgName);
				oStream.writeLine(0, "\")+1);");
				oStream.writeString(1, "strcpy(aMsg->nextName,\"");
				oStream.writeString(0, nextMsgName);
				oStream.writeLine(0, "\");");
			}
			oStream.writeLine(1, "aFmt->addMOD(aMsg);");
		}
		// The message-level statements and this blank line are written before the page loop
		// appends each page's constructor code.
		oStream.writeBLine();

		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genTICPPConst(mode, oStream, pageName);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genTICPPInclMod(byte mode, HWSDataOutputStream ostream)
	 *		generates code to include the correct interpreter module
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genTICPPInclMod(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genInclMod");

		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genTICPPInclMod(mode, oStream);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	int genTOCPPExec(byte mode, HWSDataOutputStream ostream)
	 *		generates C++ code representation for exec statements [input/output]
	 *	parameter	byte mode	-	input/output mode
	 *				HWSDataOutputStream ostream	-	output data stream
	 *	returns	int
	 *		return code
	 */
	public int genTOCPPExec(byte mode, HWSDataOutputStream oStream) throws HWSException {
		int aRC = 0;
		oStream.writeDbgLine(0, "// DEBUG: HWSMsgGen::genCExecOut");

		HWSLPageGen aLPage = (HWSLPageGen) firstLPage;
		while (aLPage != null && aRC == 0) {
			aRC = aLPage.genTOCPPExec(mode, oStream, genName);
			aLPage = (HWSLPageGen) aLPage.next;
		}
		return aRC;
	}

	/*	void setTranType(byte aType)
	 *		sets the transaction type
	 *	parameter	byte aType 	-	transaction type
	 */
	public void setTranType(byte aType) {
		tranType = aType;
	}
	/*	String toString()
	 *		returns the string representation of the message
	 *	returns	 	String 	-	the string to be returned
	 */
	public String toString() {
		return super.toString();
	}
}  //End Class HWSMsgGen
