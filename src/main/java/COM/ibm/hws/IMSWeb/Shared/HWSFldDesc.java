/*
 * Describes one message field through public fields: name, length and field type, plus literal,
 * position, justification, fill, attribute, device field name and message settings. next links
 * fields into a chain, and formatSet holds the current format set. The constructors do not set
 * tranType, so it stays 0, which equals TRANType_HWS_NOCONV.
 */
package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.IMSWeb.HWSDefIfc;

public class HWSFldDesc implements HWSDefIfc
{
	public String name;
	public int length;
	public int literalLen;
	public String literalVal;
	public byte fldType;
	public int pp;
	public byte justType;
	public byte fillType;
	public char fill;
	public byte a3270Type;
	public int eAttr;
	public String dfldName;
	public byte msgOption;
	public byte msgType;
	public byte tranType;
	public HWSFldDesc next;
	public HWSMFSDesc formatSet;	/* the current format set */
	public HWSSegDesc thisSeg;
	
	/**
	 * Sets the given name, type and length, and puts left justification, blank character fill, no
	 * 3270 attribute, option 1 and an input message type in the other fields.
	 */
	public HWSFldDesc (String name, byte fldType, int length)
	{
		this.name = name;
		dfldName = null;
		this.fldType = fldType;
		this.length  = length;
		literalLen = 0;
		literalVal = null;
		pp = 0;
		justType = JUSTType_HWSLEFT;
		fillType = FILLType_HWSCHAR;
		fill = ' ';
		a3270Type = A3270Type_NO3270;
		eAttr = 0;
		msgOption = MSGOption_OPT1;
		msgType = MSGType_HWSIN;
	}
	
	/**
	 * Applies the same defaults, and also leaves the field unnamed, of standard type and with
	 * length 0.
	 */
	public HWSFldDesc ()
	{
		name = null;
		dfldName = null;
		fldType = MFLDType_STANDARD;
		length  = 0;
		literalLen = 0;
		literalVal = null;
		pp = 0;
		justType = JUSTType_HWSLEFT;
		fillType = FILLType_HWSCHAR;
		fill = ' ';
		a3270Type = A3270Type_NO3270;
		eAttr = 0;
		msgOption = MSGOption_OPT1;
		msgType = MSGType_HWSIN;
	}	

	private void handleException (Throwable eLe)
	{}

	private void initialize()
	{}
	
	public String toString()
	{
		// For example, new HWSFldDesc("F1", MFLDType_STANDARD, 8) prints as
		// "HWSFldDesc[F1:8:0:0:null:0:0:1: :0:0:0:0]".
		StringBuffer sb = new StringBuffer("HWSFldDesc[");
	
		sb.append(name);
		sb.append(":");
		sb.append(length);
		sb.append(":");			
		sb.append(fldType);
		sb.append(":");			
		sb.append(literalLen);
		sb.append(":");			
		sb.append(literalVal);
		sb.append(":");			
		sb.append(pp);
		sb.append(":");			
		sb.append(justType);
		sb.append(":");			
		sb.append(fillType);
		sb.append(":");			
		sb.append(fill);
		sb.append(":");			
		sb.append(a3270Type);
		sb.append(":");			
		sb.append(eAttr);
		sb.append(":");			
		sb.append(msgOption);
		sb.append(":");			
		sb.append(msgType);
		sb.append("]");
	
		return sb.toString();
	}
	
}
