/*
 * Reads an MFS source file into an ordered list of statement objects and lets callers walk and
 * extend that list. internalizeFromFile opens the file and calls getStatement until it returns
 * null. Each call reads one logical statement through readLine, which counts lines. It splits off
 * a column-1 label, maps the keyword to a type code, cuts the operands at the first unquoted blank
 * and appends continuation lines flagged in column 72. An unrecognised keyword, an end of file
 * inside a continuation or an I/O failure stops parsing with an HWSException carrying location
 * text from a toErrString overload.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class HWSMFSFile implements HWSDefIfc, HWSToolMsgIfc{

	private FileReader fileInStream = null;
	/**
	 * Only internalizeFromFile sets these streams, and getStatement and readLine read through
	 * dataInStream, so it must be open before they are called.
	 */
	private BufferedReader dataInStream = null;
	private String fileName = null;
	/**
	 * Count of physical lines read so far; each statement records it after its last continuation
	 * line, and error text reports it.
	 */
	private int lineNumber = 0;
	/**
	 * Parsed statements in source order; getNextStatement and insertStatementAfter locate entries
	 * with indexOf.
	 */
	private Vector statements = new Vector();
	

public HWSMFSFile()	{
}

/**
 * A label exists only when column 1 is not blank; it runs to the first blank, or is the whole line
 * when there is none, so "MYFMT    FMT" gives "MYFMT".
 */
private String getLabel(String resultsBuffer) {
	String label;
	if (resultsBuffer.startsWith(" ")) {
		label = null;
	}	else	{
		int end = resultsBuffer.indexOf(' ');
		if (end > 0) {
			label = resultsBuffer.substring(0,end);
		} else {
			label = resultsBuffer.substring(0);
		}
	}
	return label;
}

/**
 * A null current starts at the first element, and the last element, compared by identity, ends the
 * walk with null. Any other element yields the one after its indexOf position. With current null
 * the list must be non-empty, since elementAt(0) throws otherwise.
 */
public HWSMFSStatement getNextStatement(HWSMFSStatement current) throws HWSException {
	HWSMFSStatement next = null;
	if(current == null){
		next = (HWSMFSStatement)statements.elementAt(0);
	}else if (statements.lastElement() == current){
		next = null;
	}
	else{
		int currentindex = statements.indexOf(current);
		next = (HWSMFSStatement)statements.elementAt(currentindex+1);
	}
	return next;
	
}

/*****************************************************************************************
 * Reads the next statement from the MFS source, joining its continuation lines.
 * Returns null at end of file.
**/

public HWSMFSStatement getStatement() throws HWSException {
	String label;
	String use;
	String parameters;
	int length;
	byte toktype;
	boolean isContinued;
	// set once a trailing comment ended the parameters; later continuation lines are not appended
	boolean isContinuedWithoutComma = false;

	String resultsBuffer = readLine();
	if (resultsBuffer == null) return null;
	// A '*' in column 1 marks a comment; its type stays COMMENT and the keyword lookup below is
	// skipped for it.
	if (isComment(resultsBuffer))	{
		toktype = MFSType_COMMENT;			// COMMENT
		label = null;
	}	else	{
		toktype = MFSType_UNKNOWN;			// UNKNOWN
		label = getLabel(resultsBuffer);
	}
	// Continuation is judged on the raw line before the text is cut at column 71, since the flag
	// sits in column 72.
	isContinued = isContinued(resultsBuffer);
	// Only columns 1–71 hold statement text, and a label is skipped first. For example, "
	// DFLD  'A B',POS=(1,2)  remark" has no label, so use is "DFLD  'A B',POS=(1,2)  remark".
	if (label != null)
		use = resultsBuffer.substring(label.length(),(length = resultsBuffer.length()) > 71 ? 71 : length).trim();
	else use = resultsBuffer.substring(0,(length = resultsBuffer.length()) > 71 ? 71 : length).trim();
	// use is trimmed, so lb is the end of the keyword or -1; -1 (no operands) becomes
	// use.length(), so the operand test below fails and parameters stays null.
	int lb = use.indexOf(' ');
	String mfstype;
	if (lb > 0) mfstype = use.substring(0,lb);
	else	{
		mfstype = use;
		if (lb < 0) lb = use.length();
	}
	if (toktype != MFSType_COMMENT)
		toktype = getStatementType(mfstype);

	// Unknown keywords keep the whole text as parameters and consume no continuation lines;
	// internalizeFromFile rejects them.
	if (toktype != MFSType_UNKNOWN)	{
		if (lb < use.length())	{
			String untrimmed = use.substring(lb).trim();
			parameters = trimComment(untrimmed, isContinued);
			// In the example, untrimmed is "'A B',POS=(1,2)  remark" and trimComment yields "'A
			// B',POS=(1,2)". Text was cut and has no trailing comma, so the operands are complete
			// and continuation text is not appended; ending in "," would keep appending.
			if((!parameters.equals(untrimmed))&&
					!parameters.endsWith(","))
			{
				isContinuedWithoutComma = true;
			}
		}
		else
			parameters = null;
			
		// Each continuation line is still read after appending stops, so the next call starts on a
		// fresh statement.
		while (isContinued)	{
			int begin = 0;
			resultsBuffer = readLine();

			if (resultsBuffer == null)	{
				throw new HWSException("HWSMFSFile","getStatement",HWSPars_ERR_PREOF,
					HWSPars_ERR_PREOF_S + toErrString(label,mfstype,parameters));
			}

			isContinued = isContinued(resultsBuffer);
			if (!isContinuedWithoutComma){
				// Continuations of ordinary statements start in column 16, and a line of 15
				// characters or fewer adds nothing; comment continuations keep the line from
				// column 1.
				int last = (length = resultsBuffer.length()) > 71 ? 71 : length;
				if(toktype == MFSType_COMMENT)
					use = resultsBuffer.substring(begin, last);
				else
					use = last > 15 ? resultsBuffer.substring(15, last) : "";
				// Once a piece is cut without a trailing comma the flag is set, and since this
				// branch is then skipped it stays set for the rest of the statement.
				String temp = trimComment(use, isContinued);
				if((!temp.equals(use))&&
						(!temp.endsWith(",")))
				{
					isContinuedWithoutComma = true;
				}
				else
					isContinuedWithoutComma = false;
				// Pieces are joined with no separator, so "POS=(1,2)," followed by "ATTR=PROT"
				// gives "POS=(1,2),ATTR=PROT".
				parameters = (parameters == null ? "" : parameters) + temp;
			}
		}
	}	else parameters = use;
	// lineNumber here is the last physical line read, not the statement's first line.
	return new HWSMFSStatement(fileName,lineNumber,label,toktype,parameters);
}

/**
 * Keywords must match exactly and case-sensitively; anything else, including null, is UNKNOWN.
 */
private byte getStatementType(String mfstype)
{
	byte toktype = MFSType_UNKNOWN;
	if (mfstype != null)	{
		if (mfstype.equals("TITLE"))
			toktype = MFSType_TITLE;
		else if (mfstype.equals("FMT"))
			toktype = MFSType_FMT;
		else if (mfstype.equals("DEV"))
			toktype = MFSType_DEV;
		else if (mfstype.equals("DIV"))
			toktype = MFSType_DIV;
		else if (mfstype.equals("DPAGE"))
			toktype = MFSType_DPAGE;
		else if (mfstype.equals("DFLD"))
			toktype = MFSType_DFLD;
		else if (mfstype.equals("MSG"))
			toktype = MFSType_MSG;
		else if (mfstype.equals("LPAGE"))
			toktype = MFSType_LPAGE;
		else if (mfstype.equals("SEG"))
			toktype = MFSType_SEG;
		else if (mfstype.equals("MFLD"))
			toktype = MFSType_MFLD;
		else if (mfstype.equals("FMTEND"))
			toktype = MFSType_FMTEND;
		else if (mfstype.equals("MSGEND"))
			toktype = MFSType_MSGEND;
		else if (mfstype.equals("COPY"))
			toktype = MFSType_COPY;
		else if (mfstype.equals("EQU"))
			toktype = MFSType_EQU;
		else if (mfstype.equals("RESCAN"))
			toktype = MFSType_RESCAN;
		else if (mfstype.equals("DO"))
			toktype = MFSType_DO;
		else if (mfstype.equals("ENDDO"))
			toktype = MFSType_ENDDO;
		else if (mfstype.equals("END"))
			toktype = MFSType_END;
		else if (mfstype.equals("ALPHA"))
			toktype = MFSType_ALPHA;
		else if (mfstype.equals("PRINT"))
			toktype = MFSType_PRINT;
		else if (mfstype.equals("STACK"))
			toktype = MFSType_STACK;
		else if (mfstype.equals("UNSTACK"))
			toktype = MFSType_UNSTACK;
		else if (mfstype.equals("SPACE"))
			toktype = MFSType_SPACE;
		else if (mfstype.equals("EJECT"))
			toktype = MFSType_EJECT;
		else if (mfstype.equals("PDB"))
			toktype = MFSType_PDB;
		else if (mfstype.equals("PD"))
			toktype = MFSType_PD;
		else if (mfstype.equals("PDBEND"))
			toktype = MFSType_PDBEND;
		else if (mfstype.equals("TABLE"))
			toktype = MFSType_TABLE;
		else if (mfstype.equals("IF"))
			toktype = MFSType_IF;
		else if (mfstype.equals("TABLEEND"))
			toktype = MFSType_TABLEEND;
		else if (mfstype.equals("PASSWORD"))
			toktype = MFSType_PASSWORD;
		else if (mfstype.equals("PPAGE"))
			toktype = MFSType_PPAGE;
	}
	return toktype;
}

/**
 * The position comes from indexOf (equals); if current is absent the index is -1 and toInsert goes
 * at the front. Any exception is printed and rethrown as an HWSException.
 */
public void insertStatementAfter(HWSMFSStatement toInsert, HWSMFSStatement current) throws HWSException
{
	try {
		int index = statements.indexOf(current);
		statements.insertElementAt(toInsert, index + 1);
	}
	catch (Exception e)	{
		e.printStackTrace(System.out);
		throw new HWSException("HWSMFSFile","insertStatementAfter",HWSPars_IERR_INSERT,
			HWSPars_IERR_INSERT_S + toErrString(toInsert));
	}
}

/**
 * Statements are appended to the existing list, so loading a second file adds to the first one's
 * statements.
 */
public void internalizeFromFile(String src) throws HWSException {
	HWSMFSStatement statement = null;
	
	fileName = src;
	if (fileName!= null)	{
		try	{
			fileInStream = new FileReader(fileName);
		}	catch (IOException ioe)	{
			System.err.println("IO exception opening MFS Source " + fileName);
			throw new HWSException("HWSParse","internalizeFromFile",HWSPars_ERR_OPEN,
				HWSPars_ERR_OPEN_S + toErrString(null,null,null));
		}
		dataInStream = new BufferedReader(fileInStream);
		try {
			while ((statement = getStatement()) != null)  {
				// Unknown keywords abort loading, while COMMENT statements are kept in the list.
				if (statement.statementType == MFSType_UNKNOWN)
					throw new HWSException("HWSMFSFile","internalizeFromFile",HWSPars_ERR_UNKNOWN_STATEMENT,
						HWSPars_ERR_UNKNOWN_STATEMENT_S + toErrString(statement));
				statements.addElement(statement);
			}
		}
		catch	(HWSException hwse)	{
			// On a parse error only the buffered reader is closed, which also closes the
			// FileReader it wraps, and the original exception propagates.
			try	{
				dataInStream.close();
			}	catch (IOException ioe)	{
			}
			throw hwse;
		}
		try	{
			fileInStream.close();
			dataInStream.close();
		}	catch (IOException ioe)	{
			System.err.println("IO exception closing file: " + fileName);
			throw new HWSException("HWSMFSFile","internalizeFromFile",HWSPars_ERR_CLOSE,
				HWSPars_ERR_CLOSE_S + toErrString(null,null,null));
		}
		
	}	else	{
		System.err.println("Null file name and/or directory reading MFS File");
		throw new HWSException("HWSParse","internalizeFromFile",HWSPars_ERR_NULL_FILE,
			HWSPars_ERR_NULL_FILE_S);
	}
}

private boolean isComment(String resultsBuffer)	{
	return(resultsBuffer.startsWith("*"));
}

/**
 * Any non-blank character in column 72 continues the statement; lines of 71 characters or fewer
 * never continue.
 */
private boolean isContinued(String resultsBuffer)	{
	boolean rc = false;
	if (resultsBuffer.length() > 71)
		if (resultsBuffer.charAt(71) != ' ') rc = true;
	return(rc);
}

private String readLine() throws HWSException	{
	String inData = null;
	try	{
		inData = dataInStream.readLine();
	}	catch (IOException ioe)	{
		System.err.println("IO exception reading MFS Source file " + fileName);
		throw new HWSException("HWSMFSFile","readLine",HWSPars_ERR_READ,
			HWSPars_ERR_READ_S + toErrString());
	}
	// lineNumber advances only for real lines, so at end of file it stays at the count of lines
	// read.
	if (inData != null) lineNumber++;
	return inData;
}

/**
 * Uses the reader's current file name and line count, for errors raised before any statement
 * exists.
 */
public String toErrString() throws HWSException	{
	String str = "\n\n    MFS source file:  ";
	str = str + fileName + "\n    Line number:  " + lineNumber;
	return str;
}

/**
 * Uses the statement's own recorded file and line rather than the reader's position; a type code
 * with no case leaves the type text empty.
 */
public String toErrString(HWSMFSStatement statement) throws HWSException	{
	String sourceFilename = null;
	String label = null;
	String parameters = null;
	byte statementType;
	int sourceLineNumber;
	
	sourceFilename = statement.sourceFilename;
	label = statement.label;
	sourceLineNumber = statement.sourceLineNumber;
	parameters = statement.parameters;
	statementType = statement.statementType;

	String str = "\n\n    MFS source file:  ";
	str = str + sourceFilename + "\n    Line number:  " + sourceLineNumber;
	str = str + "\n    Statement label:  " + label + "\n    Statement type:  ";
	switch (statementType)	{
		case MFSType_UNKNOWN : str += "UNKNOWN"; break;
		case MFSType_COMMENT : str += "COMMENT"; break;
		case MFSType_TITLE : str += "TITLE"; break;
		case MFSType_FMT : str += "FMT"; break;
		case MFSType_DEV : str += "DEV"; break;
		case MFSType_DIV : str += "DIV"; break;
		case MFSType_DPAGE : str += "DPAGE"; break;
		case MFSType_DFLD : str += "DFLD"; break;
		case MFSType_MSG : str += "MSG"; break;
		case MFSType_LPAGE : str += "LPAGE"; break;
		case MFSType_SEG : str += "SEG"; break;
		case MFSType_MFLD : str += "MFLD"; break;
		case MFSType_FMTEND : str += "FMTEND"; break;
		case MFSType_MSGEND : str += "MSGEND"; break;
		case MFSType_COPY : str += "COPY"; break;
		case MFSType_EQU : str += "EQU"; break;
		case MFSType_RESCAN : str += "RESCAN"; break;
		case MFSType_DO : str += "DO"; break;
		case MFSType_ENDDO : str += "ENDDO"; break;
		case MFSType_END : str += "END"; break;
		case MFSType_ALPHA : str += "ALPHA"; break;
		case MFSType_PRINT : str += "PRINT"; break;
		case MFSType_STACK : str += "STACK"; break;
		case MFSType_UNSTACK : str += "UNSTACK"; break;
		case MFSType_SPACE : str += "SPACE"; break;
		case MFSType_EJECT : str += "EJECT"; break;
		case MFSType_PDB : str += "PDB"; break;
		case MFSType_PD : str += "PD"; break;
		case MFSType_PDBEND : str += "PDBEND"; break;
		case MFSType_TABLE : str += "TABLE"; break;
		case MFSType_IF : str += "IF"; break;
		case MFSType_TABLEEND : str += "TABLEEND"; break;
		case MFSType_PASSWORD : str += "PASSWORD"; break;
		case MFSType_PPAGE : str += "PPAGE"; break;
		default : break;
	}
	str = str + "\n    Statement parameters:  " + parameters;
	return str;
}

/**
 * Used while parsing, when only the raw label, keyword text and operands are known; the keyword
 * appears exactly as read.
 */
public String toErrString(String label, String mfstype, String parameters) throws HWSException	{
	String str = "\n\n    MFS source file:  ";
	str = str + fileName + "\n    Line number:  " + lineNumber;
	str = str + "\n    Statement label:  " + label + "\n    Statement type:  ";
	str = str + mfstype + "\n    Statement parameters:  " + parameters;
	return str;
}

public String toString()	{
	// Vector's toString lists each statement's toString inside brackets.
	return statements.toString();
}

// Cuts the text at the first blank outside quotes; a doubled quote toggles twice, so stays inside.
private String trimComment(String str,boolean isContinued) throws HWSException	{
	int index;
	boolean needTrim = true;
	boolean inQuotes = false;
	String rslt = null;

	// Uncontinued text is trimmed so trailing padding or leading blanks do not cut it at once;
	// continued text is scanned as is, so a leading blank yields an empty string.
	if (!isContinued)	{
		rslt = str.trim();
	}	else 
		rslt = str;
	// For "A='X Y',B rest", the first quote enters quotes, the inner blank is kept, the second
	// quote leaves, and the cut before " rest" gives "A='X Y',B".
	for (index = 0; index < rslt.length() && needTrim;)	{
		switch(rslt.charAt(index++))	{
			case '\'':
				inQuotes = !inQuotes;
				break;
			case ' ':
				if (!inQuotes)	{
					needTrim = false;
					rslt = rslt.substring(0,index - 1);
				}
				break;
			default:
				break;
		}
	}
	return rslt;
} 
}
