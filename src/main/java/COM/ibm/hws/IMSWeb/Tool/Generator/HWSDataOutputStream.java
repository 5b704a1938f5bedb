package COM.ibm.hws.IMSWeb.Tool.Generator;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Output stream for generated code. Every I/O failure is rethrown as HWSException with code 30000
 * and the failing method's name; the IOException itself is not attached.
 */
public class HWSDataOutputStream extends DataOutputStream implements HWSDefIfc, HWSToolMsgIfc {

	/**HWSDataOutputStream Constructor
	 * @param out	-	stream to be written to
	 */
	public HWSDataOutputStream(OutputStream out) {
		super(out);
	}

	/*
	 * platform line separator written at the end of each line
	 */
	String CRLF=java.lang.System.getProperties().getProperty("line.separator");

	public String toString() {
		return super.toString();
	}
	/* 	void writeBLine()
	 *		writes a blank line with CRLF
	 *	thows:	HWSException
	 *		if there is an I/O error
	 */
	public void writeBLine() throws HWSException {
		try {
			// The separator comes from line.separator, so on UNIX-like hosts it is "\n" rather
			// than CR LF.
			writeBytes(CRLF);
		}
		catch (java.io.IOException ioex) {
			throw new HWSException("HWSDataOutputStream", "writeBLine", HWSGen_ERR_IOEXC, HWSGen_ERR_IOEXC_S);
		}
	}

	/*	void writeChar(int tabLevel, char c)
	 *		writes a character to HWSDataOutputStream, buffered in HTML,C,TIP Properties,Server section,etc.
	 *	parameter				char c	-	character to be written
	 *	thows:	HWSException
	 *		if there is an I/O error
	 */
	public void writeChar(int tabLevel, char c) throws HWSException {
		try {
			super.writeByte(c);
		} catch (java.io.IOException ioex) {
			throw new HWSException("HWSDataOutputStream", "writeChar", HWSGen_ERR_IOEXC, HWSGen_ERR_IOEXC_S);
		}
	}
	/*	void writeDbgLine(int tabLevel, String s)
	 *		debug output is disabled; nothing is written
	 *	parameter	int tabLevel	- tabs to be appended
	 *				String s		- debug string
	 */
	public void writeDbgLine(int tabLevel, String s) throws HWSException {
	}
	/*	void writeHex(int tabLevel, char c)
	 *		writes a character in hexadecimal notation
	 *	parameter	int tabLevel	-	tabs to be appended
	 *				char c	-	character to be written in hex
	 *	thows:	HWSException
	 *		if there is an I/O error
	 */
	public void writeHex(int tabLevel, char c) throws HWSException {
		try {
			super.writeByte(c);
		} catch (java.io.IOException ioex) {
			throw new HWSException("HWSDataOutputStream", "writeHex", HWSGen_ERR_IOEXC, HWSGen_ERR_IOEXC_S);
		}
	}
	/*	void writeHex(int tabLevel, String s)
	 *		writes a hexadecimal String
	 *	parameter	int tabLevel	-	tabs to be appended
	 *				String s	-	String to be written in hex
	 *	thows:	HWSException
	 *		if there is an I/O error
	 */
	public void writeHex(int tabLevel, String s) throws HWSException {
		try {
			super.writeBytes(s);
		} catch (java.io.IOException ioex) {
			throw new HWSException("HWSDataOutputStream", "writeHex", HWSGen_ERR_IOEXC, HWSGen_ERR_IOEXC_S);
		}
	}
	/*	void writeLine(int tabLevel, String s)
	 *		writes a line of code
	 *	parameter	int tabLevel	-	tabs to be appended
	 *				String s	-	String to be written as a line of code
	 *	thows:	HWSException
	 *		if there is an I/O error
	 */
	public void writeLine(int tabLevel, String s) throws HWSException {
		try {
			for (int i=0; i<tabLevel; i++) {
				super.writeByte('\t');
			}
			// writeBytes keeps only the low byte of each char, so characters above U+00FF are not
			// written intact. Example: writeLine(2, "x;") emits two tabs, then "x;", then the
			// separator.
			super.writeBytes(s+CRLF);
		} catch (java.io.IOException ioex) {
			throw new HWSException("HWSDataOutputStream", "writeLine", HWSGen_ERR_IOEXC, HWSGen_ERR_IOEXC_S);
		}
	}
	/*	void writeNumber(int tabLevel, int aInt, int Radix)
	 *		writes an Integer
	 *	parameter	int tabLevel	-	tabs to be appended
	 *				int aInt	-	number to be written
	 *				int radiX	-	radix of the number 
	 *	thows:	HWSException
	 *		if the radix is out of range or there is an I/O error
	 */
	public void writeNumber(int tabLevel, int aInt, int Radix) throws HWSException {
		// The radix must be 2 to 36, because Integer.toString falls back to base 10 for any other
		// radix. Example: writeNumber(0, 255, 16) writes "ff", and -255 gives "-ff".
		if (Radix <= Character.MAX_RADIX && Radix >= Character.MIN_RADIX) {
			this.writeString(tabLevel, Integer.toString(aInt, Radix));
		} else {
			throw new HWSException("HWSDataOutputStream", "writeNumber", HWSGen_IERR_RDXRANGE, HWSGen_IERR_RDXRANGE_S);
		}
	}
	/*	void writeString(int tabLevel, String s)
	 *		writes a String, buffered in HTML,C,TIP Properties,Server section,etc.
	 *	parameter	int tabLevel	-	tabs to be appended
	 *				String s	-	String to be written
	 *	thows:	HWSException
	 *		if there is an I/O error
	 */
	public void writeString(int tabLevel, String s) throws HWSException {
		try {
			for (int i=0; i<tabLevel; i++) {
				super.writeByte('\t');
			}
			// Unlike writeLine, no separator follows. A tabLevel of zero or less writes no tabs.
			super.writeBytes(s);
		} catch (java.io.IOException ioex) {
			throw new HWSException("HWSDataOutputStream", "writeString", HWSGen_ERR_IOEXC, HWSGen_ERR_IOEXC_S);
		}
	}

}  //end class HWSDataOutputStream
