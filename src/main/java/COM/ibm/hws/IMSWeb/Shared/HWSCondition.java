/*
 * Holds one condition: a field name, a position, a comparison operator and a value. The
 * constructor derives condType from which of these are given.
 */
package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;

public class HWSCondition implements HWSDefIfc
{
	public String MFLDName;			
	public int pp;							
	public byte opType;					// enumeration op
	public String value;			

	public byte condType;					// enumeration 

	public HWSCondition (String MFLDName, int pp, byte opType, String value)
		throws HWSException
	{
		this.MFLDName  = MFLDName;
		this.pp        = pp;
		this.opType    = opType;
		this.value     = value;

		// For example, ("F1", 3, ...) gives MFLDPP and ("F1", 0, ...) gives MFLDNM; a null name
		// gives SEGOFF whatever pp is.
		if (MFLDName == null) {
			condType   = CONDType_SEGOFF;
			this.MFLDName  = null;
		} else if (pp > 0) {
			condType   = CONDType_MFLDPP;
		} else {
			condType   = CONDType_MFLDNM;
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer("HWSCondition[");

		sb.append(MFLDName);
		sb.append(":");
		sb.append(pp);
		sb.append(":");
		sb.append(opType);
		sb.append(":");
		sb.append(value);
		sb.append("]");

		return sb.toString();
	}
}
