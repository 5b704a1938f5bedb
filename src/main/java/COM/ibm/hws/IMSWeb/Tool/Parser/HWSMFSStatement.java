package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.HWSList;
import COM.ibm.hws.IMSWeb.HWSNode;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

/**
 * One logical MFS statement as read from its source file: label, type code and operand text.
 * The typed statements extend it; the parser links them through next.
 */
public class HWSMFSStatement implements HWSDefIfc, HWSToolMsgIfc {

	public String sourceFilename;
	public int sourceLineNumber;
	public String label;
	public byte statementType;
	public String parameters;
	public HWSMFSStatement next;
	public String genName;
	public byte inoutType;

public HWSMFSStatement(String sourceFilename, int sourceLineNumber, String label,
		byte statementType, String parameters) {
	this.sourceFilename = sourceFilename;
	this.sourceLineNumber = sourceLineNumber;
	this.label = label;
	this.statementType = statementType;
	this.parameters = parameters;
}

/**
 * Copies the source fields of statement. A null statement, used for implicit LPAGE and SEG
 * statements, leaves every field at its default.
 */
public HWSMFSStatement(HWSMFSStatement statement) {
	if (statement != null) {
		sourceFilename = statement.sourceFilename;
		sourceLineNumber = statement.sourceLineNumber;
		label = statement.label;
		statementType = statement.statementType;
		parameters = statement.parameters;
	}
}

/**
 * Fills row 1 of parms from the operands. Row 0 holds keyword prefixes such as "SOR=", or null
 * for a positional slot. Operands are split at commas outside parentheses and quotes; the k-th
 * positional operand goes to the k-th null column. Values are kept raw; empty ones stay null.
 */
public void getParms(String[][] parms) throws HWSException {
	if (parameters == null) return;
	int depth = 0;
	int start = 0;
	int positional = 0;
	boolean inQuotes = false;
	for (int i = 0; i <= parameters.length(); i++) {
		char c = (i < parameters.length()) ? parameters.charAt(i) : ',';
		if (c == '\'') inQuotes = !inQuotes;
		else if (!inQuotes && c == '(') depth++;
		else if (!inQuotes && c == ')') depth--;
		if (depth < 0 || (i == parameters.length() && depth != 0))
			throw new HWSException("HWSMFSStatement", "getParms", HWSPars_IERR_IDX,
				HWSPars_IERR_IDX_S + describe());
		if (i < parameters.length() && (inQuotes || depth != 0 || c != ',')) continue;
		String operand = parameters.substring(start, Math.min(i, parameters.length()));
		start = i + 1;
		if (topLevelIndexOf('=', operand) > 0) {
			for (int col = 0; col < parms[0].length; col++) {
				if (parms[0][col] != null && operand.startsWith(parms[0][col])) {
					String value = operand.substring(parms[0][col].length());
					parms[1][col] = (value.length() == 0) ? null : value;
					break;
				}
			}
		} else {
			int k = 0;
			for (int col = 0; col < parms[0].length; col++) {
				if (parms[0][col] == null && k++ == positional) {
					parms[1][col] = (operand.length() == 0) ? null : operand;
					break;
				}
			}
			positional++;
		}
	}
}

// index of c outside parentheses and quotes, or -1
private static int topLevelIndexOf(char c, String s) {
	int depth = 0;
	boolean inQuotes = false;
	for (int i = 0; i < s.length(); i++) {
		char x = s.charAt(i);
		if (x == '\'') inQuotes = !inQuotes;
		else if (!inQuotes && x == '(') depth++;
		else if (!inQuotes && x == ')') depth--;
		else if (!inQuotes && depth == 0 && x == c) return i;
	}
	return -1;
}

/**
 * Text before the first c: s itself when c is absent, null when s is null or starts with c.
 */
public String leftOf(char c, String s) {
	if (s == null) return null;
	int index = s.indexOf(c);
	if (index < 0) return s;
	if (index == 0) return null;
	return s.substring(0, index);
}

/**
 * Text after the first c: null when s is null, c is absent or c is the last character.
 */
public String rightOf(char c, String s) {
	if (s == null) return null;
	int index = s.indexOf(c);
	if (index < 0 || index == s.length() - 1) return null;
	return s.substring(index + 1);
}

/**
 * Removes the enclosing quotes of a literal and turns each doubled quote into one.
 */
public String processLiteral(String s) throws HWSException {
	if (s == null || s.length() < 2 || !s.startsWith("'") || !s.endsWith("'"))
		throw new HWSException("HWSMFSStatement", "processLiteral", HWSPars_ERR_LIT,
			HWSPars_ERR_LIT_S + toString());
	StringBuffer literal = new StringBuffer();
	String body = s.substring(1, s.length() - 1);
	for (int i = 0; i < body.length(); i++) {
		literal.append(body.charAt(i));
		if (body.charAt(i) == '\'' && i + 1 < body.length() && body.charAt(i + 1) == '\'') i++;
	}
	return literal.toString();
}

/**
 * Replaces the EQU names in parameters by their values. A '.' after a name joins its value to
 * the text that follows. With rescanNum above 0 the result is scanned again, up to rescanNum
 * more times, while it still changes.
 */
public void processEQU(HWSList equChain, int rescanNum) throws HWSException {
	if (parameters == null || equChain == null || equChain.getFirst() == null
			|| statementType == MFSType_COMMENT)
		return;
	String result = substituteEQU(parameters, equChain);
	for (int pass = 0; pass < rescanNum && !result.equals(parameters); pass++) {
		parameters = result;
		result = substituteEQU(parameters, equChain);
	}
	parameters = result;
}

private static boolean isNameChar(char c, boolean first) {
	return Character.isLetter(c) || c == '@' || c == '#' || c == '$'
		|| (!first && Character.isDigit(c));
}

private String substituteEQU(String s, HWSList equChain) throws HWSException {
	StringBuffer out = new StringBuffer();
	int i = 0;
	while (i < s.length()) {
		char c = s.charAt(i);
		if (c == '\'') {
			int end = s.indexOf('\'', i + 1);
			end = (end < 0) ? s.length() : end + 1;
			out.append(s.substring(i, end));
			i = end;
		} else if (isNameChar(c, true) && (i == 0 || !isNameChar(s.charAt(i - 1), false))) {
			int end = i + 1;
			while (end < s.length() && isNameChar(s.charAt(end), false)) end++;
			String name = s.substring(i, end);
			char after = (end < s.length()) ? s.charAt(end) : ' ';
			HWSNode node = (after == '=' || after == '\'') ? null : equChain.findNamed(name);
			if (node == null) {
				out.append(name);
			} else {
				out.append((String) node.getValue());
				if (after == '.') {
					end++;
					if (end >= s.length() || !(isNameChar(s.charAt(end), false) || s.charAt(end) == '\''))
						throw new HWSException("HWSMFSStatement", "processEQU", HWSPars_ERR_CONCAT,
							HWSPars_ERR_CONCAT_S + toString());
				}
			}
			i = end;
		} else {
			out.append(c);
			i++;
		}
	}
	return out.toString();
}

/**
 * File, line, label, statement type and parameters, one per line.
 */
public String toString() {
	return describe();
}

// not overridden, so it is safe before a subclass has set its own fields: HWSMFSFile's text for
// a statement, less its leading blank line
private String describe() {
	try {
		return new HWSMFSFile().toErrString(this).substring(1);
	} catch (HWSException e) {
		// toErrString only joins strings
		return "";
	}
}
}
