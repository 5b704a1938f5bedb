/*
 * Holds two public statement references, one HWSMFSStatement and one HWSMSGStatement, both
 * initially null; toString returns null.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

public class HWSMFSSet implements HWSDefIfc, HWSToolMsgIfc{

//  Public fields

public HWSMFSStatement fSList = null;
public HWSMSGStatement mSList = null;

//  Public methods

public HWSMFSSet(){
}

public String toString(){
	return null;
}

}
