/*
 * Holds an ordered group of HWSNode entries in an inherited Vector and also links whole lists into
 * a doubly linked chain through next and prev. A separate count tracks nodes added and removed
 * through this class's own methods. getFirst and getLast test that count, while getNext uses the
 * Vector's elementCount. Lookups rely on Vector.contains and indexOf, which call HWSNode.equals,
 * so findNamed can match by name alone.
 */
package COM.ibm.hws.IMSWeb;

import java.util.Vector;

public class HWSList 
	extends Vector
{
	private HWSList next;
	private HWSList prev;
	/**
	 * Only addNode, deleteAll and the remove methods keep this in step, so nodes added through
	 * inherited Vector methods are not counted and getFirst would still return null after them.
	 */
	private int count;
	private String name;

	public HWSList (String newName)
	{
		name = newName;
	}

	public void addList (HWSList newList)
	{
		if (next == null) {
			next = newList;
			newList.prev = this;
		} else {
			// find the end of the list and add it there
			HWSList tempList = next;
			while (tempList.next != null) {
				tempList = tempList.next;
			}
			tempList.next = newList;    
			newList.prev = tempList;
		}
	}

	public void addNode (HWSNode newNode) 
	{
		addElement (newNode);
		count ++;
	}

	public void deleteAll ()
	{
		removeAllElements();
		count = 0;
	}

	public HWSNode findNamed (String nodeName)
	{
		HWSNode retNode;
	
		// A probe whose value is "HWS_TESTER" makes HWSNode.equals compare names only, so the
		// first stored node with that name is found whatever its value.
		HWSNode target = new HWSNode(nodeName, "HWS_TESTER");
	
		if (contains (target)) {
			HWSNode n = (HWSNode)elementAt(indexOf(target));
			retNode = n;
		} else {
			retNode = null;
		}
	
		return retNode;
	}
	
	public HWSNode getFirst ()
	{
		HWSNode retNode = null;
	
		if (count > 0 ) {
			retNode = (HWSNode) firstElement();
		}
	
		return retNode;
	}
	
	public HWSNode getLast ()
	{
		HWSNode retNode = null;
	
		if (count > 0 ) {
			retNode = (HWSNode) lastElement();
		}
	
		return retNode;
	}
	
	public String getName ()
	{	
		return name;
	}	
	
	public HWSNode getNext (HWSNode currentNode)
	{
		HWSNode retNode = null;
	
		// An absent node gives indexOf -1 and index 0, so getNext then returns the first element
		// rather than null.
		int index = indexOf(currentNode) + 1;
	
		if (index < elementCount) {
			retNode = (HWSNode)elementAt(index);
		}
	
		return retNode;
	}	
	
	public HWSList getNextList ()
	{
		return next;
	}
	
	public HWSNode getPrev (HWSNode currentNode)
	{
		HWSNode previousNode = null;
	
		// For the first node the index becomes -1, and for an absent node -2; elementAt throws on
		// either, and the catch turns that into null.
		try {
			previousNode = (HWSNode)elementAt(indexOf(currentNode) - 1);
		} catch (Exception eLE) {
			previousNode = null;
		}
	
		return previousNode;
	}	
	
	public HWSList getPrevList ()
	{
		return prev;
	}
	
	public void insertList (HWSList nextList)
	{
		// Splices nextList in directly after this list, unlike addList, which walks to the end of
		// the chain.
		nextList.next = next;
		if (next != null) {
			next.prev = nextList;
		}
		next = nextList;
		nextList.prev = this;
	}
	
	public boolean isMember (HWSNode node)
	{
		return contains(node);
	}
		
	public HWSNode remove (HWSNode currentNode)
	{
		// If the node is absent, indexOf gives -1 and elementAt throws
		// ArrayIndexOutOfBoundsException before count is touched.
		HWSNode retNode = (HWSNode)elementAt(indexOf(currentNode));
	
		removeElement(retNode);
		count --;
	
		return retNode;
	}
	
	public HWSNode removeFirst ()
	{
	
		// On an empty list firstElement throws NoSuchElementException, as lastElement does in
		// removeLast.
		HWSNode retNode = (HWSNode)firstElement();
	
		removeElement(retNode);
		count --;
		
		return retNode;
	}
	
	public HWSNode removeLast ()
	{
		HWSNode retNode = (HWSNode)lastElement();
	
		removeElement(retNode);
		count --;
		
		return retNode;
	}
}
