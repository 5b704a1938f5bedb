/*
 * Describes one division that owns a chain of device pages headed by firstDPage.
 */
package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;

public class HWSDivDesc implements HWSDefIfc 
{
	public String name;
	public byte devType;
	public byte divType;
	private short dpageCount;
	public HWSDivDesc next;
	public HWSDPageDesc firstDPage;

	/**
	 * Only the name is stored; devType is set when HWSDevDesc.addDiv adds this division.
	 */
	public HWSDivDesc (String name, byte devType, HWSCondition condData)
	{
		this.name = name;
	}

	// Methods
	public void addDPage (HWSDPageDesc thisPage)
		throws HWSException
	{
		// the page inherits the division's device and division types
		thisPage.devType = devType;
		// Pages receive devType and divType as they stand at the moment of adding, so set divType
		// before any pages are added.
		thisPage.divType = divType;

		// Appending walks to the tail each time, and dpageCount grows by one for each call.
		if (firstDPage != null) {
			HWSDPageDesc tempPage = firstDPage;
			while (tempPage.next != null) {
				tempPage = tempPage.next;
			}
			tempPage.next = thisPage;
		} else {
			firstDPage = thisPage;
		}

		dpageCount ++;
	}
	
       private void handleException (Throwable eLe)
               {}

       private void initialize()
               {}
       
       public String toString()
       {
		StringBuffer sb = new StringBuffer("HWSDivDesc:");
		
		sb.append(name);
		sb.append(":");
		sb.append(devType);
		sb.append(":");
		sb.append(divType);
		sb.append(":");
		sb.append(dpageCount);
		
		return sb.toString();
       }
       
}
