/*
 * Describes a logical page: a chain of segments together with a condition, message option, message
 * type and transaction type. addSeg appends a segment at the end and pushes this page's msgType,
 * msgOption, tranType and formatSet down to it, along with a back reference to this page. Those
 * values are copied only when the segment is added, so they must be set first. The two lookups
 * walk the segments in order and return the first field any segment reports for the name, or null.
 */
package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;

public class HWSLPageDesc implements HWSDefIfc
{	
	public String name;
	protected short segCount;
	public byte condType;
	public byte tranType;
	public HWSCondition condData;
	public String nextMsgName;
	public byte msgOption;
	public byte msgType;
	public HWSLPageDesc next;
	public HWSSegDesc firstSeg;
	public HWSMsgDesc thisMsg;
	public HWSMFSDesc formatSet;	/* the current format set */

	/**
	 * The constructor leaves tranType and formatSet unset, so segments added before they are
	 * assigned get 0 and null.
	 */
	public HWSLPageDesc (String name, byte condType, HWSCondition condData)
	{
		this.name = name;
		this.nextMsgName = null;
		this.condType = condType;
		this.condData = condData;
		this.msgOption = MSGOption_OPT1;
		this.msgType = MSGType_HWSIN;
		this.segCount = 0;
	}

       // Methods
       public void addSeg (HWSSegDesc  newSeg)
               throws HWSException
       {
               HWSSegDesc tempSeg;

               // Appending walks to the tail, so each add costs time in proportion to the number
               // of segments already present.
               if (firstSeg != null) {
                       tempSeg = firstSeg;
                       while (tempSeg.next != null) {
                               tempSeg = tempSeg.next;
                       }
                       tempSeg.next = newSeg;
               } else {
                       firstSeg = newSeg;
               }

               // the segment inherits the page's message settings
               newSeg.msgType = this.msgType;
               newSeg.msgOption = this.msgOption;
               newSeg.tranType = this.tranType;
               newSeg.formatSet = this.formatSet;
               newSeg.thisLPage = this;
               segCount++;
       }	
       
       public HWSFldDesc getFldbyDFldName (String name)
               throws HWSException
       {
               HWSFldDesc retFld = null;
               HWSSegDesc tempSeg = firstSeg;

               // The walk stops at the first segment whose lookup returns non-null, so later
               // segments are never searched.
               while ((tempSeg != null) && ((retFld = tempSeg.getFldbyDFldName(name)) == null)) {
                       tempSeg = tempSeg.next;
               }
               return retFld;
       }

       public HWSFldDesc getFldbyName (String name)
               throws HWSException
       {
               HWSFldDesc retFld = null;
               HWSSegDesc tempSeg = firstSeg;

               while ((tempSeg != null) && ((retFld = tempSeg.getFldbyName(name)) == null)) {
                       tempSeg = tempSeg.next;
               }
               return retFld;
       }

	private void handleException (Throwable eLe)
	{}

	private void initialize()
	{}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("HWSLPageDesc[");
	
		sb.append(name);
		sb.append(":");
		sb.append(condType);
		sb.append(":");			
		// condData must be non-null here, or toString throws NullPointerException.
		sb.append(condData.toString());
		sb.append(":");			
		sb.append(msgOption);
		sb.append(":");			
		sb.append(msgType);
		sb.append(":");			
		sb.append(segCount);
		sb.append("]");
	
		return sb.toString();
	}
}
