/*
 * Checked exception that carries a component name, method name, numeric return code and message.
 * Only the code and message have getters, and toString prints all four values, each on its own
 * indented line.
 */
package COM.ibm.hws;

public class HWSException extends Exception
{
	private String excComponent_;
	private String excMethod_;
	private int excCode_;
	private String excMessage_;

	public HWSException (String component, String method, int code, String message)
	{
		excComponent_ = component;
		excMethod_ = method;
		excCode_ = code;
		excMessage_ = message;
	}
	
	public int getErrorCode ()
	{
		return excCode_;
	}

	/**
	 * The constructor never passes the message to Exception, so the inherited getMessage returns
	 * null and callers must read the text here.
	 */
	public String getErrorMessage ()
	{
		return excMessage_;
	}
	
	public String toString ()
	{
		StringBuffer s = new StringBuffer("An HWSException occured.\n");
		s.append("    Component: ");
		s.append(excComponent_);
		s.append("\n    Method: ");
		s.append(excMethod_);
		s.append("\n    Return Code: ");
		s.append(excCode_);
		s.append("\n    Message: ");
		s.append(excMessage_);
		
		return s.toString();
	}
}
