/*
 * Reduces an MFS EQU statement to one stored value: the whole parameter string is required and is
 * kept as written unless it begins with a quote, in which case the inherited literal handling
 * produces the stored text.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

public class HWSEquStatement extends HWSMFSStatement
	implements HWSDefIfc, HWSToolMsgIfc {

	public String equValue;

	public HWSEquStatement(HWSMFSStatement statement)
		throws HWSException {

		super(
			statement.sourceFilename,
			statement.sourceLineNumber,
			statement.label,
			statement.statementType,
			statement.parameters);

		// Get the parameter values for this statement.
		processValue(parameters);
	} // end-constructor


	private void processValue(String value) throws HWSException {

		try {
			// value is a mandatory parameter
			if (value == null) {
				throw new HWSException(
					"HWSEquStatement",
					"processValue",
					HWSPars_ERR_EQU,
					HWSPars_ERR_EQU_S
					+ toString());
			}

			// A leading apostrophe marks a literal; any other text, such as a number or
			// identifier, is stored unchanged.
			if (!value.startsWith("'")) {
				equValue = value;
			} else {

				equValue = processLiteral(value);
			}

		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSEquStatement",
				"processValue",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S
				+ toString());
		}

	}


	public String toString() {
		String divider = "\n    ";
		// Starts with an extra newline, so this report is preceded by a blank line, unlike the DO
		// report.
		StringBuffer toString = new StringBuffer("\n" + divider);
		toString.append("MFS source file:  " + sourceFilename);
		toString.append(divider + "Line number:  " + sourceLineNumber);
		toString.append(divider + "Statement label:  " + label);
		toString.append(divider + "Statement type:  EQU");
		toString.append(divider + "Positional parameters:");
		toString.append(divider + "    number/identifier/literal:  " + equValue);

		return toString.toString();
	}
}
