/*
 * Turns a parsed MFS DO statement into repeat settings: a count, line/position and column
 * increments, a two-character numeric suffix and a BOUND word. The constructor lays out a two-row
 * keyword/value table sized for the short or long form and lets the source statement fill the
 * value row. It then runs one process method per column, each storing a public field or throwing
 * HWSException. The suffix must be set before the last step, which caps count so the suffixes stay
 * within 99.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

public class HWSDOStatement extends HWSMFSStatement
	implements HWSDefIfc, HWSToolMsgIfc {

	/**
	 * In the short form lin_posIncrement and columnIncrement keep 0 and bound stays null, because
	 * their process methods are never run.
	 */
	public int count, columnIncrement, lin_posIncrement;
	public String bound;
	/**
	 * Holds the starting suffix as two digit characters, '0' and '1' when SUF is omitted.
	 */
	public char[] suf;

	public HWSDOStatement(HWSMFSStatement statement, boolean shortForm)
		throws HWSException {

		super(statement);

		// Create parms[][] for this particular statement
		//    Row 0:	containing parameter keywords
		//    Row 1:	corresponding parameter values
		int COL_COUNT = 0;
		int COL_LIN_POS_INCR = 1;
		int COL_COL_INCR = 2;
		int COL_SUF = 3;
		int COL_BOUND = 4;

		String COUNT = null;
		String LIN_POS_INCR = null;
		String COL_INCR = null;
		String SUF = "SUF=";
		String BOUND = "BOUND=";

		int COL_SUF_SF = 1;
		int COL_MAX_LENGTH = 5;
		String[][] parms;

		int col_SUF, col_MAX_LENGTH;

		// The short form has two columns, count then SUF; the long form has five, with SUF at
		// column 3 and BOUND at column 4.
		if (shortForm) {
			col_SUF = COL_SUF_SF;
			col_MAX_LENGTH = COL_SUF_SF + 1;
			LIN_POS_INCR = null;
			COL_INCR = null;
			BOUND = null;
		} else {
			col_SUF = COL_SUF;
			col_MAX_LENGTH = COL_MAX_LENGTH;
		}

		parms = new String[2][col_MAX_LENGTH];
		parms[0][COL_COUNT]	= COUNT;
		parms[0][col_SUF]		= SUF;
		if (!shortForm) {
			parms[0][COL_LIN_POS_INCR]		= LIN_POS_INCR;
			parms[0][COL_COL_INCR]		= COL_INCR;
			parms[0][COL_BOUND]		= BOUND;
		}

		parms[1][COL_COUNT]	= null;
		parms[1][col_SUF]		= null;
		if (!shortForm) {
			parms[1][COL_LIN_POS_INCR]		= null;
			parms[1][COL_COL_INCR]		= null;
			parms[1][COL_BOUND]		= null;
		}

		// Get the parameter keywords and values for this statement.
		statement.getParms(parms);
		// Allocated before any process call because processSUF writes into it and toString, used
		// in error messages, reads it.
		suf = new char[2];
		if (shortForm) {
			processCOUNT(parms[1][COL_COUNT]);
			processSUF(parms[1][col_SUF]);
		} else {
			processCOUNT(parms[1][COL_COUNT]);
			processLIN_POS_INCR(parms[1][COL_LIN_POS_INCR]);
			processCOL_INCR(parms[1][COL_COL_INCR]);
			processSUF(parms[1][col_SUF]);
			processBOUND(parms[1][COL_BOUND]);
		}

		//  Limit the count so that the last suffix does not exceed 99
		int last_Suffix = Integer.parseInt((new String(suf)));
		// Example: suffix 95 with count 10 would reach 104, so count becomes 99 - 95 + 1 = 5,
		// covering 95 through 99.
		if ( (last_Suffix + count-1) > 99) {
			count = 99 - last_Suffix + 1;
		}
	} // end-constructor

	/**
	 * COUNT is required; a value longer than two characters keeps only its last two, so "123"
	 * gives 23, and non-numeric text becomes a generic internal-error HWSException after the stack
	 * trace is printed.
	 */
	private void processCOUNT(String COUNT) throws HWSException {

		try {
			// for all dos, count is mandatory parameter
			if (COUNT == null) {
				throw new HWSException( "HWSDOStatement",
					"processCOUNT",
					HWSPars_ERR_DOCOUNT,
					(HWSPars_ERR_DOCOUNT_S
					+ toString()));
			}

			if (COUNT.length() > 2) {
				count = Integer.parseInt(COUNT.substring(COUNT.length() - 2));
			} else {
				count = Integer.parseInt(COUNT);
			}

		} catch (HWSException e) {
			// Rethrown unchanged so the missing-count message is not replaced by the generic one
			// in the next handler.
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException( "HWSDOStatement",
				"processCOUNT",
				HWSPars_IERR_EXC,
				(HWSPars_IERR_EXC_S
				+ toString()));
		}

	}

	/**
	 * An omitted value gives 1; otherwise the same last-two-characters rule as COUNT applies.
	 */
	private void processLIN_POS_INCR(String LIN_POS_INCR) throws HWSException {

		try {
			// for short DO, LIN_POS_INCR is not allowed
			// default is 1
			if (LIN_POS_INCR == null) {
				lin_posIncrement = 1;
				return;
			}
			if (LIN_POS_INCR.length() > 2) {
				lin_posIncrement = Integer.parseInt(LIN_POS_INCR.substring(LIN_POS_INCR.length() - 2));
			} else {
				lin_posIncrement = Integer.parseInt(LIN_POS_INCR);
			}

		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException( "HWSDOStatement",
				"processLIN_POS_INCR",
				HWSPars_IERR_EXC,
				(HWSPars_IERR_EXC_S
				+ toString()));
		}

	}


	private void processCOL_INCR(String COL_INCR) throws HWSException {

		try {
			// for short DO, COL_INCR is not allowed
			// default is MAX (stored as -1)
			if ((COL_INCR == null) || "MAX".equals(COL_INCR)) {
				// -1 stands for MAX, both when the value is omitted and when it is the word MAX.
				columnIncrement = -1;
				return;
			}

			if (COL_INCR.length() > 2) {
				columnIncrement = Integer.parseInt(COL_INCR.substring(COL_INCR.length() - 2));
			} else {
				columnIncrement = Integer.parseInt(COL_INCR);
			}

		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException( "HWSDOStatement",
				"processCOL_INCR",
				HWSPars_IERR_EXC,
				(HWSPars_IERR_EXC_S
				+ toString()));
		}

	}


	/**
	 * Normalizes SUF to two characters: omitted gives "01", a single character is left-padded so
	 * "7" gives "07", and longer input keeps its last two.
	 */
	private void processSUF(String SUF) throws HWSException {

  		String s = null;

		try {
			// for all dos, SUF is a optional parameter
			// default is 01
			if (SUF == null) {
			 	SUF = "01";
				suf[0] = SUF.charAt(0);
				suf[1] = SUF.charAt(1);
			} else {

				if (SUF.length() > 2) {
					s =  SUF.substring(SUF.length() - 2);
					suf[0] = s.charAt(0);
					suf[1] = s.charAt(1);
				} else
					if (SUF.length() == 2) {
						suf[0] = SUF.charAt(0);
						suf[1] = SUF.charAt(1);
					} else
						if (SUF.length() == 1) {
							suf[0] = '0';
							suf[1] = SUF.charAt(0);
						}
			}
			// the suffix must be a number, as the count limit reads it
			Integer.parseInt(new String(suf));

		} catch (Exception e) {
			// Any failure, including a non-numeric suffix, is reported as a SUF error rather than
			// an internal one, with no stack trace.
			throw new HWSException( "HWSDOStatement",
				"processSUF",
				HWSPars_ERR_DOSUF,
				(HWSPars_ERR_DOSUF_S
				+ toString()));
		}

	}


	/**
	 * Only the exact words LINE and FIELD pass; an omitted BOUND in the long form also raises the
	 * BOUND error.
	 */
	private void processBOUND(String BOUND) throws HWSException {

		try {
			// BOUND must be either LINE or FIELD
			if ("LINE".equals(BOUND) || "FIELD".equals(BOUND))
				bound = BOUND;
			else
				throw new HWSException( "HWSDOStatement",
					"processBOUND",
					HWSPars_ERR_DOBOUND,
					(HWSPars_ERR_DOBOUND_S
					+ toString()));

		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException( "HWSDOStatement",
				"processBOUND",
				HWSPars_IERR_EXC,
				(HWSPars_IERR_EXC_S
				+ toString()));
		}

	}


	/**
	 * Also builds the text of each error thrown during construction, so fields not yet processed
	 * show their defaults and zero suffix characters print as blanks.
	 */
	public String toString() {
		String divider = "\n    ";
		StringBuffer toString = new StringBuffer(divider);
		toString.append("MFS source file:  " + sourceFilename);
		toString.append(divider + "Line number:  " + sourceLineNumber);
		toString.append(divider + "Statement label:  " + label);
		toString.append(divider + "Statement type:  DO");

		toString.append(divider + "Positional parameters:");
		toString.append(divider + "    count:  " + count);
		toString.append(divider + "    line/position increment:  " + lin_posIncrement);
		toString.append(divider + "    column increment:  " + columnIncrement);

		toString.append(divider + "Keyword parameters:");
		toString.append(divider + "    SUFFIX:  " + (suf[0]==0?' ':suf[0]) + (suf[1]==0?' ':suf[1]));
		toString.append(divider + "    BOUND:  " + bound);

		return toString.toString();
	}
}
