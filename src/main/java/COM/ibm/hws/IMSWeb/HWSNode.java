/*
 * Pairs a name with an arbitrary value. Equality compares name and value, except that a value of
 * "HWS_TESTER" on either side turns the check into a name-only match; HWSList.findNamed relies on
 * this for its lookups.
 */
package COM.ibm.hws.IMSWeb;

public class HWSNode 
{
	private String name;
	private Object value;
	
	public HWSNode (String thisName, Object thisValue)
	{
		name  = thisName;
		value = thisValue;
	}
	
	public boolean equals (Object compNode)
	{
		if (compNode != null) {
			if (this.getClass().isInstance(compNode)) {
				// The receiving node's name must be non-null because equals is called on it; two
				// null values count as equal.
				if (name.equals(((HWSNode) compNode).name)) {
					// matching names
					if ("HWS_TESTER".equals(value)) {
						// comparing names only!
						return true;
					} else if ("HWS_TESTER".equals(((HWSNode) compNode).value)) {
						// comparing names only!
						return true;
					} else {
						// compare values too
						return (((HWSNode) compNode).value == null) ? value == null
							: ((HWSNode) compNode).value.equals(value);
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {		
			return false;
		}	
	}	
	
	public String getName ()
	{
		return name;
	}
	
	public Object getValue ()
	{
		return value;
	}	
	
	public String toString ()
	{
		// For example, name "A" with value 5 yields "HWSNode:A:5", and null parts print as "null".
		String retString = "HWSNode:";
	
		if (name != null) {
			retString = retString + name + ":";
		} else {
			retString = retString + "null:";
		}
		
		if (value != null) {
			retString = retString + value.toString();
		} else {
			retString = retString + "null";
		}
	
		return retString;
	}	
}
