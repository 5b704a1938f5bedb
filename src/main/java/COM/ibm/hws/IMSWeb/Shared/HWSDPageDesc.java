/*
 * Describes one device page that owns a singly linked chain of device fields headed by firstDFld.
 */
package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;

public class HWSDPageDesc implements HWSDefIfc 
{
	public String name;
	public byte divType;
	public byte devType;
	private short dfldCount;
	public HWSDPageDesc next;
	public HWSDFldDesc firstDFld;

	/**
	 * Only the name is stored; devType and divType are filled in when HWSDivDesc.addDPage adds
	 * this page.
	 */
	public HWSDPageDesc (String name, byte divType, HWSCondition condData)
	{
		this.name = name;
	}

	// Methods
	public void addDFld (HWSDFldDesc thisField)
		throws HWSException
	{
		// the field inherits the page's device and division types
		thisField.devType = devType;
		// The types are copied at the time of adding, so later changes to this page do not reach
		// fields already added.
		thisField.divType = divType;

		// Appending walks the whole chain, so each add costs time in proportion to the number of
		// fields already present.
		if (firstDFld != null) {
			HWSDFldDesc tempField = firstDFld;
			while (tempField.next != null) {
				tempField = tempField.next;
			}
			tempField.next = thisField;
		} else {
			firstDFld = thisField;
		}

		dfldCount ++;
	}
	
       private void handleException (Throwable eLe)
               {}

       private void initialize()
               {}
       
       public String toString()
       {
		StringBuffer sb = new StringBuffer("HWSDPageDesc:");
		
		sb.append(name);
		sb.append(":");
		sb.append(devType);
		sb.append(":");
		sb.append(divType);
		sb.append(":");
		sb.append(dfldCount);
		
		return sb.toString();
       }
       
}
