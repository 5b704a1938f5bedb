/*
 * Describes one device field by name, type and length, with position, literal and attribute data
 * set directly on public fields. next chains the fields of one device page; HWSDPageDesc.addDFld
 * appends to that chain and copies devType and divType in.
 */
package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.IMSWeb.HWSDefIfc;

public class HWSDFldDesc implements HWSDefIfc
{
	public String name;
	public int length;
	public int literalLen;
	public String literalVal;
	public short row;
	public short col;
	public byte devType;
	public byte dfldType;
	public byte attrType;
	public byte divType;
	public HWSDFldDesc next;

	public HWSDFldDesc (String name, byte dfldType, int length)
	{
		this.name = name;
		this.dfldType = dfldType;
		this.length = length;
	}

	private void handleException (Throwable eLe)
	{}

	private void initialize()
	{}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("HWSDFldDesc:");
	
		sb.append(name);
		sb.append(":");
		sb.append(length);
		sb.append(":");
		sb.append(dfldType);
	
		return sb.toString();
	}
}
