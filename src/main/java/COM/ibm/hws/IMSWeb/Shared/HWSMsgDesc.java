package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;

/**
<code>HWSMsgDesc</code> contains descriptions of a message in a MOD.<p>

This class contains all of the information about a message in a MOD.<p>

@see <CODE><A HREF="HWSLPageDesc.html">HWSLPageDesc</A></CODE>
@see <CODE><A HREF="HWSSegDesc.html">HWSSegDesc</A></CODE>
@see <CODE><A HREF="HWSFldDesc.html">HWSFldDesc</A></CODE>

*/

public class HWSMsgDesc implements HWSDefIfc {

	/** A pointer to the next msg descriptor in a list */
	public HWSMsgDesc  next;

	/** A pointer to the first LPage descriptor */
	public HWSLPageDesc  firstLPage;

	/** The name of the message */
	public String  name;

	/** The name of the next message */
	public String  nextMsgName;

	/** The MSG option */
	public byte  MSGOption;

	/** The MSG type */
	public byte  MSGType;

	/** The message fill type */
	public byte  fillType;

	/** The fill character */
	public char  fill;
	/** The type of transport for the message */
	public byte  tranType;

	/** The number of LPages in the message */
	private short  lpageCount;

	/**
	 * Each LPage gets this value when it is added, so set it before calling addLPage. Later
	 * changes do not reach pages already in the list.
	 */
	public HWSMFSDesc  formatSet;

	/**
	Constructor

	@param   String   name of the message
	@param   byte     msg option indicator
	@param   byte     msg type indicator

	*/

	public HWSMsgDesc(String pName, byte pMSGOption, byte pMSGType) {
		super();
		name = pName;
		nextMsgName = null;
		MSGOption = pMSGOption;
		MSGType = pMSGType;
		// The defaults are fill type 1 and a blank fill character. Callers change the public
		// fields after construction.
		fillType = FILLType_HWSCHAR;
		fill = ' ';
		lpageCount = 0;
	}

	/**
	@param	HWSLPageDesc	LPage definition to add to list
	@exception HWSException
	*/

	public void addLPage(HWSLPageDesc pLPage) throws HWSException {
		HWSLPageDesc	lPagePtr = null;

		// New LPages go at the tail, so the list keeps insertion order. Each add walks the whole
		// list, so building n pages costs on the order of n squared steps.
		if (firstLPage != null) {
			lPagePtr = firstLPage;
			while (lPagePtr.next != null) {
				lPagePtr = lPagePtr.next;
			}
			lPagePtr.next = pLPage;
		} else {
			firstLPage = pLPage;
		}

		// These values are copied at the time of the call. tranType and formatSet must already be
		// set on this message, or the page keeps the defaults.
		pLPage.msgType = MSGType;
		pLPage.msgOption = MSGOption;
		pLPage.tranType = tranType;
		pLPage.thisMsg = this;
		pLPage.formatSet = formatSet;

		// lpageCount is only shown by toString. Nothing else reads it.
		lpageCount++;
	}
	/**
	@param   String	name of desired FLD descriptor
	@returns	the FLD descriptor desired
	@exception HWSException
	*/

	public HWSFldDesc getFldbyDFldName(String pDFldName) throws HWSException {
		HWSFldDesc	fldPtr = null;
		HWSLPageDesc	lPagePtr = null;

		// The first match wins, searching pages in list order. The result is null when the message
		// has no LPages or no page holds the field.
		lPagePtr = firstLPage;
		while (lPagePtr != null) {
			if ((fldPtr = lPagePtr.getFldbyDFldName(pDFldName)) == null) {
				lPagePtr = lPagePtr.next;
			} else break;
		}

		return fldPtr;
	}
	/**
	@param   String	name of desired FLD descriptor
	@returns	the FLD descriptor desired
	@exception HWSException
	*/

	public HWSFldDesc getFldbyName(String pFldName) throws HWSException {
		HWSFldDesc	fldPtr = null;
		HWSLPageDesc	lPagePtr = null;

		lPagePtr = firstLPage;
		while (lPagePtr != null) {
			if ((fldPtr = lPagePtr.getFldbyName(pFldName)) == null) {
				lPagePtr = lPagePtr.next;
			} else break;
		}

		return fldPtr;
	}
	/**
	@param   String	name of desired LPage descriptor
	@returns	the LPage descriptor desired
	@exception HWSException
	*/

	public HWSLPageDesc getLPagebyName(String pName) throws HWSException {
		HWSLPageDesc	lPagePtr = null;
		boolean lPageFound = false;

		lPagePtr = firstLPage;
		while (!lPageFound) {
			if (lPagePtr != null) {
				// Every LPage in the list must have a non-null name, or this throws. A null pName
				// never matches, so the result is null.
				if (lPagePtr.name.equals(pName)) {
					lPageFound = true;
				} else {
					if ((lPagePtr = lPagePtr.next) == null) {
						break;
					}
				}
			} else break;
		}

		return lPagePtr;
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
	@return  the contents of this object as a <CODE>String</CODE>
	*/

	public String toString() {
		StringBuffer	msgString;

		msgString = new StringBuffer("HWSMsgDesc[");

		msgString.append(name);
		msgString.append(":");
		msgString.append(MSGType);
		msgString.append(":");
		msgString.append(MSGOption);
		msgString.append(":");
		msgString.append(lpageCount);
		msgString.append("]");

		return new String(msgString);
	}
}
