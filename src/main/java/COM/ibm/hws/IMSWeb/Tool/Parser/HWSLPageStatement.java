package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

public class HWSLPageStatement extends HWSMFSStatement
	implements HWSDefIfc, HWSToolMsgIfc {

	public String[] sorDPageName;

	//  condType values:
	//    0:  [COND] clause not specified
	//    1:  [COND] clause specified with mfldname parameter
	//    2:  [COND] clause specified with mfldname(pp) parameter
	//    3:  [COND] clause specified with segoffset parameter
	public byte condType;
	public String condKey;
	public int condPP;

	//  opType values:
	//    0:  op is GE
	//    1:  op is LE
	//    2:  op is GT
	//    3:  op is LT
	//    4:  op is EQ
	//    5:  op is NE
	public byte opType;

	public String condValue;
	public String nextMsgName;
	public HWSSegStatement firstSegStatement;
	public HWSLPageStatement nextLPageStatement;

	//if the LPAGE statement is missing, then noLpage = true
	public boolean noLpage;

	/**
	 * Constructor for MFS LPAGE control statements
	 *
	 * @param statement a "clean" MFS source line corresponding
	 *   to an LPAGE control statement, or null if there is none
	 */
	public HWSLPageStatement(HWSMFSStatement statement)
		throws HWSException {

		// statement may be null here, when the LPAGE statement is absent from the source.
		super(statement);

		//  Create parms[][] for this particular statement
		//    Row 0:  containing parameter keywords
		//    Row 1:  corresponding parameter values
		final int COL_SOR = 0;
		final int COL_COND = 1;
		final int COL_NXT = 2;
		final int MAX_PARMS = 3;

		final String SOR = "SOR=";
		final String COND = "COND=";
		final String NXT = "NXT=";

		String[][] parms = new String[2][MAX_PARMS];
		parms[0][COL_SOR]	= SOR;
		parms[0][COL_COND]	= COND;
		parms[0][COL_NXT]	= NXT;

		parms[1][COL_SOR]	= null;
		parms[1][COL_COND]	= null;
		parms[1][COL_NXT]	= null;

		//  Get the parameter values for this statement
		if (statement != null) {
			statement.getParms(parms);
		}

		processSOR(parms[1][COL_SOR]);
		processCOND(parms[1][COL_COND]);
		processNXT(parms[1][COL_NXT]);

		//if the LPAGE statement is missing, then noLpage = true
		// and statementType = MFSType_LPAGE
		if (statement == null) {
			noLpage = true;
			// Type 8 marks an LPAGE built for a missing statement. This is set after processing so
			// it overrides what the superclass copied.
			statementType = MFSType_LPAGE;
		} else {
			noLpage = false;
		}

		//  Other LPAGE information will be provided later
		firstSegStatement = null;
		nextLPageStatement = null;
	} // end-constructor

	/**
	 * Parses "(key,operator,value)". Example: "(FLD(3),>=,'A')" gives condType 2, condKey FLD,
	 * condPP 3, opType 0 and the literal A.
	 */
	private void processCOND(String COND) throws HWSException {

		String subCondString;
		String keyWord = null;
		String numString = null;
		String operatorString = null;
		String valueString = null;

		try {
			if (COND == null) {
				condType = CONDType_NOCOND;
				return;
			} else {
				//  The COND clause must be enclosed
				//  in parentheses, for example: (...)
				if (!COND.startsWith("(") || !COND.endsWith(")")) {
					throw new HWSException(
						"HWSLPageStatement",
						"processCOND",
						HWSPars_ERR_COND,
						HWSPars_ERR_COND_S
						+ toString());
				} // if
			}

			subCondString = COND.substring(1, COND.length() - 1);
			keyWord = leftOf(',', subCondString);
			subCondString = rightOf(',', subCondString);
			operatorString = leftOf(',', subCondString);
			valueString = rightOf(',', subCondString);

			// All three parts are required. A clause with fewer than two commas is rejected with
			// 20024.
			if (keyWord == null || operatorString == null || valueString == null) {
				throw new HWSException(
					"HWSLPageStatement",
					"processCOND",
					HWSPars_ERR_COND,
					HWSPars_ERR_COND_S
					+ toString());
			}

			if (keyWord.endsWith(")")) {
				//  COND clause is of type mfldname(pp)
				condType = CONDType_MFLDPP;

				// The text after '(' must end in ')'. The number inside becomes condPP and the
				// name before '(' becomes condKey.
				String suffix = rightOf('(', keyWord);
				if (!suffix.endsWith(")")) {
					throw new HWSException(
						"HWSLPageStatement",
						"processCOND",
						HWSPars_ERR_COND,
						HWSPars_ERR_COND_S
						+ toString());
				}

				numString = suffix.substring(0,suffix.length()-1);

				keyWord = leftOf('(', keyWord);
			} else
				if (Character.isDigit(keyWord.charAt(0))) {
					//  COND clause is of type segoffset
					condType = CONDType_SEGOFF;
					numString = keyWord;
					keyWord = null;
				} else {
					//  COND clause is of type mfldname
					condType = CONDType_MFLDNM;
				}

			condKey = keyWord;

			// A non-numeric pp or offset fails here and is reported as internal error 92000.
			if (numString != null) condPP = Integer.parseInt(numString);

			if (operatorString.equals(">=")) opType = OPType_HWSGE;		//  GE
			else if (operatorString.equals("<=")) opType = OPType_HWSLE;	//  LE
			else if (operatorString.equals(">")) opType = OPType_HWSGT;	//  GT
			else if (operatorString.equals("<")) opType = OPType_HWSLT;	//  LT
			else if (operatorString.equals("=")) opType = OPType_HWSEQ;	//  EQ
			else if (operatorString.equals("^")) opType = OPType_HWSNE;	//  NE
			else {
				throw new HWSException(
					"HWSLPageStatement",
					"processCOND",
					HWSPars_ERR_CONDOP,
					HWSPars_ERR_CONDOP_S
					+ toString());
			} // if

			condValue = processLiteral(valueString);

		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSLPageStatement",
				"processCOND",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S
				+ toString());
		}

	} // processCond

	/**
	 * Set the NXT field for the LPAGE
	 *
	 * @param NXT the input NXT string
	 */
	private void processNXT(String NXT) throws HWSException {
		if (NXT != null) {
			nextMsgName = NXT;
		} else {
			nextMsgName = null;
		}
	}

	/**
	 * Fills sorDPageName from one name or a parenthesised, comma-separated list.
	 */
	private void processSOR(String SOR) throws HWSException {

		String pageNameListString = null;
		String subPageNameString = null;
		int i = 0;

		try {
			// SOR is required whenever the statement has parameters
			if (SOR == null) {
				// SOR may be omitted only when the statement has no parameters at all. In that
				// case sorDPageName stays null.
				if (parameters != null) {
					throw new HWSException(
						"HWSLPageStatement",
						"processSOR",
						HWSPars_ERR_SOREQ,
						HWSPars_ERR_SOREQ_S
						+ toString());
				}
			} else {
				// At most 10 page names are kept. Names past the tenth are ignored, and unused
				// slots stay null.
				sorDPageName = new String[10];

				if (SOR.startsWith("(") && SOR.endsWith(")")) {
					pageNameListString = SOR.substring(1, SOR.length() - 1);
					for (i = 0; i < 10; i++) {
						if (pageNameListString == null) break;
						subPageNameString = leftOf(',', pageNameListString);
						// The last name in the list has no following comma, so the whole remainder
						// is taken.
						if (subPageNameString == null) {
							sorDPageName[i] = pageNameListString;
						} else {
							sorDPageName[i] = subPageNameString;
						}
						pageNameListString = rightOf(',', pageNameListString);
					} // for
				} else {
					sorDPageName[0] = SOR;
				} // if
			}

		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSLPageStatement",
				"processSOR",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S
				+ toString());
		}

	} // end-processSOR

	public String toString() {
		String toString = null;
		String divider = "\n    ";
		String condClauseSegment = "mfldname";
		String page;
		page = null;

		if (sorDPageName != null) {
			// Stops at the first null slot, matching how processSOR fills slots from index 0
			// without gaps.
			for (int i=0; i < 10; i++ ) {
				if (sorDPageName[i] != null) {
					if (page == null)
						page = sorDPageName[i];
					else
						page = page + ",\n              " + sorDPageName[i];
				} else break;
			} // for
		}

		toString = divider + "MFS source file:  " + sourceFilename;
		toString += divider + "Line number:  " + sourceLineNumber;
		toString += divider + "Statement label:  " + label;
		toString += divider + "Statement type:  LPAGE";
		toString += divider + "Positional parameters:";
		toString += divider +   "    None";

		toString += divider + "Keyword parameters:";
		toString += divider + "    SOR:  " + page;
		toString += divider + "    noLpage = " + (noLpage?"TRUE":"FALSE");
		toString += divider + "    [COND]:  ";
		// condType 0 adds nothing after the [COND] heading. The operator is printed as its opType
		// number.
		switch (condType) {
			case CONDType_NOCOND:
				break;
			case CONDType_MFLDNM:
				toString += divider +
					"        " + condClauseSegment + ":  " +
					condKey;
				toString += divider + "        operator:  " + opType;
				toString += divider + "        value:  " + condValue;
				break;
			case CONDType_MFLDPP:
				toString += divider +
					"        " + condClauseSegment + "(pp):  " +
					condKey + "(" + condPP +")";
				toString += divider + "        operator:  " + opType;
				toString += divider + "        value:  " + condValue;
				break;
			case CONDType_SEGOFF:
				toString += divider +
					"        " + "segoffset:  " +
					condPP;
				toString += divider + "        operator:  " + opType;
				toString += divider + "        value:  " + condValue;
				break;
		} // switch

		toString += divider + "    [NXT]:  " + nextMsgName;

		return toString;
	}
}
