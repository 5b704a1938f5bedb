/*
 * Turns the operand text of one MFLD statement into typed fields. The constructor copies the
 * source fields and lets getParms place the first positional operand in column 0 and the LTH,
 * JUST, ATTR, FILL and EXIT values in columns 1 to 5. It then runs the process methods in a fixed
 * order, because processLTH depends on the literal that processDFLD may have set and processFILL
 * falls back on the enclosing MSG statement. A rejected operand raises an HWSException whose text
 * ends with this statement's toString, so it shows the fields parsed up to that point.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

/**
 * The data of one MFLD statement: its DFLD name or literal, LTH, JUST, ATTR and FILL.
 */
public class HWSMFldStatement extends HWSMFSStatement implements HWSDefIfc, HWSToolMsgIfc {

	/**
	 * One of the MFLDType_ constants, chosen by processDFLD from the form of the positional
	 * operand.
	 */
	public byte mfldType;
	/**
	 * Field length from LTH, or the literal's length when LTH is absent.
	 */
	public int length;
	public String dfldName;
	public int literLength;
	public String literValue;
	/**
	 * First number of LTH=(pp,nn); stays 0 for the plain LTH=nn form.
	 */
	public int pp;
	public byte justType;
	public byte fillType;
	/**
	 * One-element array; processFILL writes only element 0.
	 */
	public char[] fillChar = new char[1];
	public byte a3270Type;
	public int numEattr;
	public HWSMFldStatement nextMFldStatement;

/**
 * Parses the operands of stmt. A field without FILL takes the fill of curMsg.
 */
public HWSMFldStatement(HWSMFSStatement stmt, HWSMSGStatement curMsg) throws HWSException {
	super(stmt);
	// Column 0 has no keyword prefix, so it receives the first positional operand: for
	// (PARTNO,'X'),LTH=5 getParms puts "(PARTNO,'X')" in column 0 and "5" in column 1.
	String[][] parms = new String[2][6];
	parms[0] = new String[] {null, "LTH=", "JUST=", "ATTR=", "FILL=", "EXIT="};
	try {
		stmt.getParms(parms);
		processDFLD(parms[1][0]);
		processLTH(parms[1][1]);
		processJUST(parms[1][2]);
		processATTR(parms[1][3]);
		processFILL(parms[1][4], curMsg);
	} catch (HWSException e) {
		throw e;
	} catch (Exception e) {
		e.printStackTrace(System.out);
		throw new HWSException("HWSMFldStatement", "HWSMFldStatement", HWSPars_IERR_EXC,
			HWSPars_IERR_EXC_S + toString());
	}
}

private HWSException error(String method, int code, String text) {
	return new HWSException("HWSMFldStatement", method, code, "HWSParser:Error:" + text + toString());
}

// 'literal' | name | (name) | (name,'literal') | (name,system literal) | (name,SCA) | (,SCA)
private void processDFLD(String s) throws HWSException {
	if (s == null) {
		mfldType = MFLDType_NODFLD;
		return;
	}
	if (s.startsWith("'")) {
		setLiteral(MFLDType_FLDLIT, s);
		return;
	}
	String name = s;
	String second = null;
	// The parenthesized forms split at the first comma: (PARTNO,SCA) gives name PARTNO and second
	// SCA, while (,SCA) gives an empty name.
	if (s.startsWith("(") && s.endsWith(")")) {
		String inner = s.substring(1, s.length() - 1);
		int comma = inner.indexOf(',');
		name = (comma < 0) ? inner : inner.substring(0, comma);
		second = (comma < 0) ? null : inner.substring(comma + 1);
	}
	// Only a nonempty name without quotes or parentheses is kept, so dfldName stays null for
	// (,SCA) or (,'X').
	if (name.length() > 0 && name.indexOf('\'') < 0 && name.indexOf('(') < 0 && name.indexOf(')') < 0)
		dfldName = name;
	if (second == null) {
		if (dfldName == null) throw error("processDFLD", HWSPars_ERR_DFLDNM, "DFLD name positional parm has a format error");
		mfldType = MFLDType_STANDARD;
	} else if (second.startsWith("'")) {
		// The literal is cut from the original text between the first comma and the closing
		// parenthesis; with a name the field is a data literal, without one a field literal.
		setLiteral(dfldName == null ? MFLDType_FLDLIT : MFLDType_DATALIT, s.substring(s.indexOf(',') + 1, s.length() - 1));
	} else if (second.equals("SCA")) {
		mfldType = MFLDType_SCAFLD;
	} else if (dfldName == null) {
		throw error("processDFLD", HWSPars_ERR_DFLDNM, "DFLD name positional parm has a format error");
	} else if (second.equals("LTNAME")) mfldType = MFLDType_SLITLTNM;
	else if (second.equals("TIME")) mfldType = MFLDType_SLITTIME;
	else if (second.equals("DATE1")) mfldType = MFLDType_SLITDAT1;
	else if (second.equals("DATE2")) mfldType = MFLDType_SLITDAT2;
	else if (second.equals("DATE3")) mfldType = MFLDType_SLITDAT3;
	else if (second.equals("DATE4")) mfldType = MFLDType_SLITDAT4;
	else if (second.equals("LPAGE")) mfldType = MFLDType_SLITLPAG;
	else if (second.equals("LTSEQ")) mfldType = MFLDType_SLITLTSQ;
	else if (second.equals("LTMSG")) mfldType = MFLDType_SLITLTMG;
	else throw error("processDFLD", HWSPars_ERR_DFLDNM, "DFLD name positional parm has a format error");
}

private void setLiteral(byte type, String s) throws HWSException {
	mfldType = type;
	// processLiteral collapses doubled quotes first, so 'IT''S' yields IT'S and a literLength of
	// 4.
	literValue = processLiteral(s);
	literLength = literValue.length();
}

// nn | (pp,nn); a literal defaults to its own length
private void processLTH(String s) throws HWSException {
	// Only a literal field may omit LTH; 'ABC' then gets length 3.
	if (s == null) {
		if (literValue == null) throw error("processLTH", HWSPars_ERR_REQPARM, "Required parm is missing");
		length = literLength;
		return;
	}
	try {
		if (s.startsWith("(") && s.endsWith(")")) {
			// (2,10) gives pp 2 and length 10; forms such as (,10) or (10) hand parseInt a null
			// and end in the LTH error.
			pp = Integer.parseInt(leftOf(',', s.substring(1, s.length() - 1)));
			length = Integer.parseInt(rightOf(',', s.substring(1, s.length() - 1)));
		} else {
			length = Integer.parseInt(s);
		}
	} catch (NumberFormatException e) {
		throw error("processLTH", HWSPars_ERR_LTH, "LTH keyword has an error");
	}
}

private void processJUST(String s) throws HWSException {
	// A missing JUST means left justification.
	if (s == null || s.equals("L")) justType = JUSTType_HWSLEFT;
	else if (s.equals("R")) justType = JUSTType_HWSRIGHT;
	else throw error("processJUST", HWSPars_ERR_JUST, "JUST keyword has an error");
}

// YES | NO | (YES,n) | (NO,n) | (,n)
private void processATTR(String s) throws HWSException {
	// A missing ATTR leaves a3270Type and numEattr at their defaults.
	if (s == null) return;
	String yesNo = s;
	String number = null;
	if (s.startsWith("(") && s.endsWith(")")) {
		String inner = s.substring(1, s.length() - 1);
		yesNo = leftOf(',', inner);
		number = rightOf(',', inner);
		if (yesNo == inner) number = null;
	}
	try {
		if (number != null) numEattr = Integer.parseInt(number);
	} catch (NumberFormatException e) {
		throw error("processATTR", HWSPars_ERR_ATTR, "Non-numeric value");
	}
	// An empty first slot, as in (,2), counts as NO while numEattr is still set to 2.
	if (yesNo == null || yesNo.equals("NO")) a3270Type = A3270Type_NO3270;
	else if (yesNo.equals("YES")) a3270Type = A3270Type_YES3270;
	else throw error("processATTR", HWSPars_ERR_ATTR, "Non-numeric value");
}

// C'c' (a quote as C'''') | X'hh' | NULL | PT
private void processFILL(String s, HWSMSGStatement curMsg) throws HWSException {
	if (s == null) {
		// Without FILL the field inherits the MSG statement's fill, or gets type none with '@'
		// when there is no current MSG.
		fillType = (curMsg == null) ? FILLType_HWSNONE : curMsg.fillType;
		fillChar[0] = (curMsg == null) ? '@' : curMsg.fillChar;
	} else if (s.startsWith("C'") && (s.length() == 4 || s.equals("C''''")) && s.endsWith("'")) {
		fillType = FILLType_HWSCHAR;
		fillChar[0] = s.charAt(2);
	} else if (s.startsWith("X'") && s.length() == 5 && s.endsWith("'")) {
		fillType = FILLType_HWSHEX;
		try {
			// Two hex digits give the character code directly: X'C1' yields 0xC1, which is 193.
			fillChar[0] = (char) Integer.parseInt(s.substring(2, 4), 16);
		} catch (NumberFormatException e) {
			throw error("processFILL", HWSPars_ERR_FILL, "Syntax error on FILL keyword");
		}
	} else if (s.equals("NULL")) {
		fillType = FILLType_HWSNULL;
		fillChar[0] = '?';
	} else if (s.equals("PT")) {
		fillType = FILLType_HWSPT;
		fillChar[0] = '@';
	} else throw error("processFILL", HWSPars_ERR_FILL, "Syntax error on FILL keyword");
}

/**
 * LTH always prints as (pp,length), so LTH=5 shows (0,5); any JUST other than right prints as L.
 */
public String toString() {
	return "\n    MFS source file:  " + sourceFilename
		+ "\n    Line number:  " + sourceLineNumber
		+ "\n    Statement label:  " + label
		+ "\n    Statement type:  MFLD"
		+ "\n    Positional parameters:"
		+ "\n        type:  " + mfldType
		+ "\n        dfldname:  " + dfldName
		+ "\n        literal:  " + literValue
		+ "\n    Keyword parameters:"
		+ "\n        LTH:  (" + pp + "," + length + ")"
		+ "\n        [JUST]:  " + (justType == JUSTType_HWSRIGHT ? "R" : "L")
		+ "\n        [ATTR]:  (" + (a3270Type == A3270Type_YES3270 ? "YES" : "NO") + "," + numEattr + ")"
		+ "\n        [FILL]:"
		+ "\n            type:  " + fillType
		+ "\n            character:  " + (fillChar == null ? "" : String.valueOf(fillChar));
}
}
