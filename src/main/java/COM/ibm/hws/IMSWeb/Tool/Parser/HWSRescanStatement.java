/*
 * Parses a RESCAN statement's parameters into an ON/OFF flag and a number, which preParse reads to
 * pass to processEQU for the statements that follow it in the same file.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

public class HWSRescanStatement
	extends HWSMFSStatement
	implements HWSDefIfc, HWSToolMsgIfc {

	// POSITIONAL PARMS
	boolean rescanOn = false; // [ON/OFF]
	/**
	 * The number given after ON, 5 when ON has none, and 0 when OFF or when there are no
	 * parameters.
	 */
	int rescanNum; // [number]

	// [ public ]----------------------------------------------------------

	// CONSTRUCTOR***********************************************************
	public HWSRescanStatement(HWSMFSStatement inStatement) throws HWSException {
		super(
			inStatement.sourceFilename,
			inStatement.sourceLineNumber,
			inStatement.label,
			inStatement.statementType,
			inStatement.parameters);
		// Parsing runs in the constructor, so a malformed RESCAN fails as soon as it is wrapped.
		processRESCAN(this.parameters);
	}

	// [ private ]----------------------------------------------------------

	// -----------------------------------
	// OPERATION:   processRESCAN
	// DESCRIPTION: Process a single RESCAN statement extracting parameters
	//
	// -----------------------------------
	private void processRESCAN(String params) throws HWSException {

		String prmSpec = null;
		String prmSpec2 = null;
		try {
			if (params == null) {
				rescanOn = false;
				rescanNum = 0;
				return;
			}
			// The text before the comma picks ON or OFF and the text after it is the number, so
			// ON,12 gives on with 12.
			prmSpec = leftOf(',', params);
			prmSpec2 = rightOf(',', params);

			if (prmSpec.equals("ON")) {
				rescanOn = true;
				if (prmSpec2 == null) {
					// ON with no number (a null second part) defaults to 5.
					rescanNum = 5;
				} else {
					// Only plain digits pass; a digit string too large for an int fails in
					// parseInt and is reported as an internal error by the catch below.
					char[] digits = prmSpec2.toCharArray();
					int j = 0;
					// check digits
					while (j < prmSpec2.length()
						&& Character.isDigit(digits[j])) {
						j++;
					}
					if (j == prmSpec2.length()) {
						rescanNum = Integer.parseInt(prmSpec2);
					} else
						throw new HWSException(
							"HWSRescanStatement",
							"processRescan",
							HWSPars_ERR_RESCANNUM,
							HWSPars_ERR_RESCANNUM_S
								+ toString());
				}
			} else if (prmSpec.equals("OFF") || prmSpec == null) {
				rescanOn = false;
				rescanNum = 0;
			} else
				throw new HWSException(
					"HWSRescanStatement",
					"processRescan",
					HWSPars_ERR_RESCANONOFF,
					HWSPars_ERR_RESCANONOFF_S
						+ toString());
		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSRescanStatement",
				"processRescan",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S
					+ toString());
		}
	}
	//
	//----------------------------------------------------------------------------
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf
			.append("\n    MFS source file:  ")
			.append(super.sourceFilename)
			.append("\n    Line number:  ")
			.append(super.sourceLineNumber)
			.append("\n    Statement label:  ")
			.append(super.label)
			.append("\n    Statement type:  RESCAN")
			.append("\n    Positional parameters:")
			.append(
				("\n        [ON/OFF]:  "
					+ (rescanOn
						? "ON"
						: "OFF")
					+ "\n        [number]:  "
					+ Integer.toString(rescanNum)));
		return strBuf.toString();
	}
}
