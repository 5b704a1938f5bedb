package COM.ibm.hws.IMSWeb.Shared;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;

/**
 * Root of the format set. It holds separate input (MID), output (MOD) and device lists, each with
 * its own counter. Defaults are version HWS211 (22) and format FMT2.
 */
public class HWSMFSDesc implements HWSDefIfc
{
	// class variables
	public short MIDCount = 0;
	public short MODCount = 0;
	public short DEVCount = 0;
	/**
	 * tranType is copied into each message when it is added, so call setTranType before adding
	 * messages. Messages already added keep the old value.
	 */
	public  byte tranType;
	public  byte syncType;
	public  byte convType = CONVType_ASCIIASCII;
	public byte verLevel = IWebVers_HWS211;
	public byte forLevel = IWebFmt_HWSFMT2;

	public  HWSMsgDesc firstMID = null;
	public  HWSMsgDesc firstMOD = null;
	public  HWSDevDesc firstDEV = null;

	// Methods
	public void addDEV (HWSDevDesc thisDEV)
		throws HWSException
	{
		// Add it to the DEV list and bump the DEV count!
		if (firstDEV == null) {
			firstDEV = thisDEV;
		} else {
			HWSDevDesc tempDev = firstDEV;
			while (tempDev.next != null) {
				tempDev = tempDev.next;
			}
			tempDev.next = thisDEV;
		}
		DEVCount++;
	}

	/**
	 * Any failure, such as a null thisMID, is rethrown as an HWSException with code 1234.
	 */
	public void addMID (HWSMsgDesc thisMID)
		throws HWSException
	{
		try {
			// Add it to the MID list and bump the MID count!
			if (firstMID == null) {
				firstMID = thisMID;
			} else {
				HWSMsgDesc tempMsg = firstMID;
				while (tempMsg.next != null) {
					tempMsg = tempMsg.next;
				}
				tempMsg.next = thisMID;
			}

			thisMID.formatSet = this;
			thisMID.tranType  = this.tranType;
			MIDCount++;
		} catch (Throwable e) {
			throw new HWSException("HWSMFSDesc", "addMID", 1234, "addMID failed");
		}
	}

	public void addMOD (HWSMsgDesc thisMOD)
		throws HWSException
	{
		// Add it to the MOD list and bump the MOD count!
		if (firstMOD == null) {
			firstMOD = thisMOD;
		} else {
			HWSMsgDesc tempMsg = firstMOD;
			while (tempMsg.next != null) {
				tempMsg = tempMsg.next;
			}
			tempMsg.next = thisMOD;
		}

		thisMOD.formatSet = this;	/* the current format set */
		thisMOD.tranType  = tranType;
		MODCount++;
	}

	// Methods
	public void addMsg (HWSMsgDesc thisMsg)
		throws HWSException
	{
		HWSMsgDesc tempMsg = null;

		try {
			if (thisMsg.MSGType == MSGType_HWSIN) {
				// Add it to the MID list and bump the MID count!
				if (firstMID == null) {
					firstMID = thisMsg;
				} else {
					tempMsg = firstMID;
					while (tempMsg.next != null) {
						tempMsg = tempMsg.next;
					}
					tempMsg.next = thisMsg;
				}

				thisMsg.formatSet = this;	/* the current format set */
				thisMsg.tranType  = tranType;
				MIDCount++;
			} else {
				// MSGType_HWSOUT
				// Add it to the MOD list and bump the MOD count!
				if (firstMOD != null) {
					tempMsg = firstMOD;
					while (tempMsg.next != null) {
						tempMsg = tempMsg.next;
					}
					tempMsg.next = thisMsg;
				} else {
					firstMOD = thisMsg;
				}

				thisMsg.formatSet = this;	/* the current format set */
				thisMsg.tranType  = tranType;
				MODCount++;
			}
		} catch (Throwable e) {
			// Code 1234 matches addMID, so the code alone does not tell the two methods apart.
			throw new HWSException("HWSMFSDesc", "addMID", 1234, "addMsg failed");
		}
	}

	/**
	 * Linear search returning the first device with this name, or null when none matches.
	 */
	public HWSDevDesc getDEVbyName (String name)
		throws HWSException
	{
		HWSDevDesc retDev = null;
		HWSDevDesc tempDev = firstDEV;

		while ((tempDev != null) && !tempDev.name.equals(name)) {
			tempDev = tempDev.next;
		}
		retDev = tempDev;

		return retDev;
	}

	/**
	 * Finds the MID message with the given name.
	 * @param name - the name of the MID message
	 * @return the corresponding MID message, or null if none matches
	 */
	public HWSMsgDesc getMIDbyName (String name)
		throws HWSException
	{
		HWSMsgDesc retMsg = null;
		HWSMsgDesc tempMsg = firstMID;

		while ((tempMsg != null) && !tempMsg.name.equals(name)) {
			tempMsg = tempMsg.next;
		}
		retMsg = tempMsg;

		return retMsg;
	}

	public HWSMsgDesc getMODbyName (String name)
		throws HWSException
	{
		HWSMsgDesc retMsg = null;
		HWSMsgDesc tempMsg = firstMOD;

		while ((tempMsg != null) && !tempMsg.name.equals(name)) {
			tempMsg = tempMsg.next;
		}
		retMsg = tempMsg;

		return retMsg;
	}

	private void handleException (Throwable eLe)
	{}

	private void initialize()
	{}
	
	public void setSyncType(byte newSyncType)
	{
		syncType = newSyncType;
	}
	
	public void setTranType(byte newTranType)
	{
		tranType = newTranType;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("HWSMFSDesc[");
	
		sb.append(verLevel);
		sb.append(":");
		sb.append(forLevel);
		sb.append(":");			
		sb.append(MIDCount);
		sb.append(":");			
		sb.append(MODCount);
		sb.append(":");			
		sb.append(DEVCount);
		sb.append(":");			
		sb.append(convType);
		sb.append("]");
	
		return sb.toString();
	}	
}
