/*
 * Describes one device that owns a chain of divisions headed by firstDiv. addDiv appends a
 * division and stamps it with this device's devType. getDivbyName walks the chain in order.
 */
package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;

public class HWSDevDesc
{
	public String name;
	public byte devType;
	public byte fillType;
	public char fill;
	private short divCount;
	public HWSDevDesc next;
	public HWSDivDesc firstDiv;

	public void addDiv (HWSDivDesc thisDiv)
		throws HWSException
	{
		// the division inherits the device type
		thisDiv.devType = devType;
		
		if (firstDiv != null) {
			HWSDivDesc tempDiv = firstDiv;
			while (tempDiv.next != null) {
				tempDiv = tempDiv.next;
			}
			tempDiv.next = thisDiv;
		} else {
			firstDiv = thisDiv;
		}

		divCount ++;
	}
	
	public HWSDivDesc getDivbyName (String name)
		throws HWSException
	{
		HWSDivDesc retMsg = null;
		HWSDivDesc tempDiv = firstDiv;

		// Returns the first division whose name equals the argument, or null at the end of the
		// chain; each linked division must have a non-null name.
		while ((tempDiv != null) && !tempDiv.name.equals(name)) {
			tempDiv = tempDiv.next;
		}
		retMsg = tempDiv;

		return retMsg;
	}

	private void handleException (Throwable eLe)
	{}

	private void initialize()
	{}
	
	public String toString()
	{
		// Prints only the prefix "HWSDevDesc:" and none of the fields.
		StringBuffer sb = new StringBuffer("HWSDevDesc:");
	
		return sb.toString();
	}
}
