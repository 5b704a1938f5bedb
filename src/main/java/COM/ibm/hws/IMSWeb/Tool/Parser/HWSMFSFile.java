package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Reads an MFS source file into an ordered list of statements, one per logical statement, with its
 * continuation lines joined.
 */
public class HWSMFSFile implements HWSDefIfc, HWSToolMsgIfc{

	private FileReader fileInStream = null;
	private BufferedReader dataInStream = null;
	private String fileName = null;
	private int lineNumber = 0;
	private Vector statements = new Vector();
	

public HWSMFSFile()	{
}

/**
 * A label runs from column 1 to the first blank, and a line starting with a blank has none. An
 * empty line yields an empty label, not null.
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
 * Returns the statement after current, the first one when current is null, and null after the
 * last. The list must not be empty.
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
	if (isComment(resultsBuffer))	{
		toktype = 0;			// COMMENT
		label = null;
	}	else	{
		toktype = -1;			// UNKNOWN
		label = getLabel(resultsBuffer);
	}
	// A non-blank column 72 (index 71) means the next line continues this statement.
	isContinued = isContinued(resultsBuffer);
	// Only columns 1 to 71 are used, and text from column 72 on is ignored.
	if (label != null)
		use = resultsBuffer.substring(label.length(),(length = resultsBuffer.length()) > 71 ? 71 : length).trim();
	else use = resultsBuffer.substring(0,(length = resultsBuffer.length()) > 71 ? 71 : length).trim();
	int lb = use.indexOf(' ');
	String mfstype;
	if (lb > 0) mfstype = use.substring(0,lb);
	else	{
		mfstype = use;
		// With no blank, lb is set to the end, so parameters become null below.
		if (lb < 0) lb = use.length();
	}
	if (toktype != 0)
		toktype = getStatementType(mfstype);

	// An unknown type keeps the whole text as parameters, and its continuation lines are not read.
	if (toktype != -1)	{
		if (lb < use.length())	{
			String untrimmed = use.substring(lb).trim();
			parameters = trimComment(untrimmed, isContinued);
			// If the cut leaves no trailing comma, the operands ended in a trailing comment.
			if((!parameters.equals(untrimmed))&&
					!parameters.endsWith(","))
			{
				isContinuedWithoutComma = true;
			}
		}
		else
			parameters = null;
			
		// Continuation lines are always read, even when their text is dropped, so lineNumber and
		// the start of the next statement stay in step with the file.
		while (isContinued)	{
			int begin = 0;
			resultsBuffer = readLine();

			if (resultsBuffer == null)	{
				throw new HWSException("HWSMFSFile","getStatement",HWSPars_ERR_PREOF,
					HWSPars_ERR_PREOF_S + toErrString(label,mfstype,parameters));
			}

			isContinued = isContinued(resultsBuffer);
			if (!isContinuedWithoutComma){
				// Statement continuation text starts at column 16 (index 15). Comment
				// continuations keep the whole line up to column 71.
				int last = (length = resultsBuffer.length()) > 71 ? 71 : length;
				if(toktype == 0)
					use = resultsBuffer.substring(begin, last);
				else
					use = last > 15 ? resultsBuffer.substring(15, last) : "";
				String temp = trimComment(use, isContinued);
				if((!temp.equals(use))&&
						(!temp.endsWith(",")))
				{
					isContinuedWithoutComma = true;
				}
				else
					isContinuedWithoutComma = false;
				parameters = (parameters == null ? "" : parameters) + temp;
			}
		}
	}	else parameters = use;
	// lineNumber is the last physical line of the statement, not its first. For example, a
	// statement on lines 10 to 12 gets 12.
	return new HWSMFSStatement(fileName,lineNumber,label,toktype,parameters);
}

/**
 * Maps a keyword to its type code, case sensitive, with -1 for anything unknown. The names must
 * stay in step with toErrString(HWSMFSStatement).
 */
private byte getStatementType(String mfstype)
{
	byte toktype = -1;
	if (mfstype != null)	{
		if (mfstype.equals("TITLE"))
			toktype = 1;
		else if (mfstype.equals("FMT"))
			toktype = 2;
		else if (mfstype.equals("DEV"))
			toktype = 3;
		else if (mfstype.equals("DIV"))
			toktype = 4;
		else if (mfstype.equals("DPAGE"))
			toktype = 5;
		else if (mfstype.equals("DFLD"))
			toktype = 6;
		else if (mfstype.equals("MSG"))
			toktype = 7;
		else if (mfstype.equals("LPAGE"))
			toktype = 8;
		else if (mfstype.equals("SEG"))
			toktype = 9;
		else if (mfstype.equals("MFLD"))
			toktype = 10;
		else if (mfstype.equals("FMTEND"))
			toktype = 11;
		else if (mfstype.equals("MSGEND"))
			toktype = 12;
		else if (mfstype.equals("COPY"))
			toktype = 13;
		else if (mfstype.equals("EQU"))
			toktype = 14;
		else if (mfstype.equals("RESCAN"))
			toktype = 15;
		else if (mfstype.equals("DO"))
			toktype = 16;
		else if (mfstype.equals("ENDDO"))
			toktype = 17;
		else if (mfstype.equals("END"))
			toktype = 18;
		else if (mfstype.equals("ALPHA"))
			toktype = 19;
		else if (mfstype.equals("PRINT"))
			toktype = 20;
		else if (mfstype.equals("STACK"))
			toktype = 21;
		else if (mfstype.equals("UNSTACK"))
			toktype = 22;
		else if (mfstype.equals("SPACE"))
			toktype = 23;
		else if (mfstype.equals("EJECT"))
			toktype = 24;
		else if (mfstype.equals("PDB"))
			toktype = 25;
		else if (mfstype.equals("PD"))
			toktype = 26;
		else if (mfstype.equals("PDBEND"))
			toktype = 27;
		else if (mfstype.equals("TABLE"))
			toktype = 28;
		else if (mfstype.equals("IF"))
			toktype = 29;
		else if (mfstype.equals("TABLEEND"))
			toktype = 30;
		else if (mfstype.equals("PASSWORD"))
			toktype = 31;
		else if (mfstype.equals("PPAGE"))
			toktype = 32;
	}
	return toktype;
}

public void insertStatementAfter(HWSMFSStatement toInsert, HWSMFSStatement current) throws HWSException
{
	try {
		// If current is absent, the index is -1, so toInsert goes to the front.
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
 * Statements are appended to the existing list and lineNumber is not reset, so each call adds to
 * what earlier calls read. Any unknown statement type stops the load.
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
				if (statement.statementType == -1)
					throw new HWSException("HWSMFSFile","internalizeFromFile",HWSPars_ERR_UNKNOWN_STATEMENT,
						HWSPars_ERR_UNKNOWN_STATEMENT_S + toErrString(statement));
				statements.addElement(statement);
			}
		}
		catch	(HWSException hwse)	{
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

/**
 * A comment line has an asterisk in column 1.
 */
private boolean isComment(String resultsBuffer)	{
	return(resultsBuffer.startsWith("*"));
}

private boolean isContinued(String resultsBuffer)	{
	boolean rc = false;
	if (resultsBuffer.length() > 71)
		if (resultsBuffer.charAt(71) != ' ') rc = true;
	return(rc);
}

/**
 * lineNumber counts only lines actually read, so at end of file it stays on the last line.
 */
private String readLine() throws HWSException	{
	String inData = null;
	try	{
		inData = dataInStream.readLine();
	}	catch (IOException ioe)	{
		System.err.println("IO exception reading MFS Source file " + fileName);
		throw new HWSException("HWSMFSFile","readLine",HWSPars_ERR_READ,
			HWSPars_ERR_READ_S + toErrString());
	}
	if (inData != null) lineNumber++;
	return inData;
}

/**
 * Reports the reader's current position, that is, the last line read.
 */
public String toErrString() throws HWSException	{
	String str = "\n\n    MFS source file:  ";
	str = str + fileName + "\n    Line number:  " + lineNumber;
	return str;
}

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
		case -1 : str += "UNKNOWN"; break;
		case 0 : str += "COMMENT"; break;
		case 1 : str += "TITLE"; break;
		case 2 : str += "FMT"; break;
		case 3 : str += "DEV"; break;
		case 4 : str += "DIV"; break;
		case 5 : str += "DPAGE"; break;
		case 6 : str += "DFLD"; break;
		case 7 : str += "MSG"; break;
		case 8 : str += "LPAGE"; break;
		case 9 : str += "SEG"; break;
		case 10 : str += "MFLD"; break;
		case 11 : str += "FMTEND"; break;
		case 12 : str += "MSGEND"; break;
		case 13 : str += "COPY"; break;
		case 14 : str += "EQU"; break;
		case 15 : str += "RESCAN"; break;
		case 16 : str += "DO"; break;
		case 17 : str += "ENDDO"; break;
		case 18 : str += "END"; break;
		case 19 : str += "ALPHA"; break;
		case 20 : str += "PRINT"; break;
		case 21 : str += "STACK"; break;
		case 22 : str += "UNSTACK"; break;
		case 23 : str += "SPACE"; break;
		case 24 : str += "EJECT"; break;
		case 25 : str += "PDB"; break;
		case 26 : str += "PD"; break;
		case 27 : str += "PDBEND"; break;
		case 28 : str += "TABLE"; break;
		case 29 : str += "IF"; break;
		case 30 : str += "TABLEEND"; break;
		case 31 : str += "PASSWORD"; break;
		case 32 : str += "PPAGE"; break;
		default : break;
	}
	str = str + "\n    Statement parameters:  " + parameters;
	return str;
}

public String toErrString(String label, String mfstype, String parameters) throws HWSException	{
	String str = "\n\n    MFS source file:  ";
	str = str + fileName + "\n    Line number:  " + lineNumber;
	str = str + "\n    Statement label:  " + label + "\n    Statement type:  ";
	str = str + mfstype + "\n    Statement parameters:  " + parameters;
	return str;
}

public String toString()	{
	return statements.toString();
}

// Cuts the text at the first blank outside quotes; a doubled quote toggles twice, so stays inside.
private String trimComment(String str,boolean isContinued) throws HWSException	{
	int index;
	boolean needTrim = true;
	boolean inQuotes = false;
	String rslt = null;

	// Continued text is not trimmed first, so a leading blank cuts it to empty.
	if (!isContinued)	{
		rslt = str.trim();
	}	else 
		rslt = str;
	// For example, "X='A B' NOTE" returns "X='A B'", since the blank inside the quotes does not
	// cut.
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
