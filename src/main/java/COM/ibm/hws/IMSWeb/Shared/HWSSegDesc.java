package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;

/**
<code>HWSSegDesc</code> defines a Segment in the definition of a Message Format Screen.<p>

This class contains all of the information about a segment in a MFS.<p>

@see <CODE><A HREF="HWSFldDesc.html">HWSFldDesc</A></CODE>
@see <CODE><A HREF="HWSCaptDesc.html">HWSCaptDesc</A></CODE>

*/

public class HWSSegDesc implements HWSDefIfc {

	/** A pointer to the next segment descriptor */
	public HWSSegDesc  next;

	/** A pointer to the first field in the segment */
	public HWSFldDesc  firstFld;

	/** A pointer to the LPage this segment belongs to */
	public HWSLPageDesc  thisLPage;

	/** The name of the segment */
	public String  name;

	/** The msg option */
	public byte  msgOption;

	/** The msg type */
	public byte  msgType;

	/** The type of transport */
	public byte  tranType;

	/** The number of fields in the segment */
	private short  fldCount;

	/**
	 * Each field gets this value in addFld, so set it before adding fields. Later changes do not
	 * reach fields already added.
	 */
	public HWSMFSDesc  formatSet;

	/**
	Constructor

	@param   String   name of the segment

	*/

	public HWSSegDesc(String pName) {
		super();
		name = pName;
		// Message option and type start at 0. addFld copies them into each field, so set them
		// before fields are added.
		msgOption = MSGOption_OPT1;
		msgType = MSGType_HWSIN;
		fldCount = 0;
	}

	/**
	Add a new field to this FMT segment

	 */

	public void addFld(HWSFldDesc pFld) throws HWSException {
		HWSFldDesc	fldPtr;

		pFld.msgOption = msgOption;
		pFld.msgType = msgType;

		// New fields go at the tail, so the list keeps definition order.
		if (firstFld != null) {
			fldPtr = firstFld;
			while (fldPtr.next != null) {
				fldPtr = fldPtr.next;
			}
			fldPtr.next = pFld;
		} else {
			firstFld = pFld;
		}

		// The field takes the segment's values as they are now. Changes made to the segment later
		// are not propagated to it.
		pFld.msgType = msgType;
		pFld.msgOption = msgOption;
		pFld.tranType = tranType;
		pFld.formatSet = formatSet;
		pFld.thisSeg = this;

		fldCount++;
	}
	/**
	find this field by its dfld name

	@param   String   name of the desired field, note it is the long name
	@return  the <CODE>HWSFldDesc</CODE> for this field
	@exception HWSException

	*/

	public HWSFldDesc getFldbyDFldName(String pDFldName) throws HWSException {
		HWSFldDesc	fldPtr = null;
		boolean fldFound = false;

		fldPtr = firstFld;
		while (!fldFound && fldPtr != null) {
			// Fields without a dfldName are skipped rather than compared. The result is null when
			// no field matches or the segment is empty.
			if ((fldPtr.dfldName != null) && (fldPtr.dfldName.equals(pDFldName))) {
				fldFound = true;
			} else {
				if ((fldPtr = fldPtr.next) == null) {
					break;
				}
			}
		}

		return fldPtr;
	}
	/**
	find this field by its name

	@param   String   name of the desired field
	@return  the <CODE>HWSFldDesc</CODE> for this field
	@exception HWSException

	*/

	public HWSFldDesc getFldbyName(String pFldName) throws HWSException {
		HWSFldDesc	fldPtr = null;
		boolean fldFound = false;

		fldPtr = firstFld;
		while (!fldFound && fldPtr != null) {
			// Unlike dfldName, every field name must be non-null here, or this throws.
			if (fldPtr.name.equals(pFldName)) {
				fldFound = true;
			} else {
				if ((fldPtr = fldPtr.next) == null) {
					break;
				}
			}
		}

		return fldPtr;
	}
	/**
	Handle an exception

	@param   Throwable   exception
	*/

	private void handleException(java.lang.Throwable pE) {
	}
	/**
	Initialize this object
	*/

	private void initialize() {
		try {
		} catch (java.lang.Throwable e) {
			// do nothing
		}
	}
	/**
	@return  a <CODE>String</CODE> representation of this object
	*/

	public String toString() {
		StringBuffer	segString;

		segString = new StringBuffer("HWSSegDesc[");

		segString.append(name);
		segString.append(":");
		segString.append(msgOption);
		segString.append(":");
		segString.append(msgType);
		segString.append(":");
		segString.append(fldCount);
		segString.append("]");

		return new String(segString);
	}
}
