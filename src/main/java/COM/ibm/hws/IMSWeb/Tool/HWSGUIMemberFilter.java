package COM.ibm.hws.IMSWeb.Tool;

import java.io.File;
import java.io.FilenameFilter;

//**************************************************************************************
// This filter accepts file names that match a wildcard mask ('*' and '?'),
// ignoring case.
//**************************************************************************************

public class HWSGUIMemberFilter implements FilenameFilter {
	/**
	 * The mask is static, so setMask on any instance changes it for every filter. The default "*"
	 * accepts every name.
	 */
	private static String mask = "*";

	public boolean accept(File dir, String name) {
		return match(mask, name);
	}

	private boolean match(String mask, String name) {
		int i = 0; 
		int j = 0;

		// Both strings are upper-cased, so the match ignores case: "A*C" accepts "abc" and "aXc"
		// but not "ab".
		name = name.toUpperCase();
		mask = mask.toUpperCase();
		// The backspace character marks the end of both strings, so the loops stop there instead
		// of running past the last index.
		mask += "\b";                         // mark end of pattern
		name += "\b";                         // mark end of name
		while (true) {
			if (mask.charAt(i) == '\b')       // end of the pattern?
				if (name.charAt(j) == '\b')
					return true;              // yes, end of both: return success
				else
					return false;             // no return failure
			else if (mask.charAt(i) == '?') {
				if (name.charAt(j) == '\b')   // no more characters?
					return false;             // no return failure
				else {
					i++;                      // yes, both 1 character
					j++;                      // skip to the next char
				}
			}
			else if (mask.charAt(i) == '*')
				break;                        // do wildcard processing below
			else if (name.charAt(j) != mask.charAt(i))
				return false;                 // mismatch, return failure
			else {
				i++;                          // yes, both 1 character
				j++;                          // skip to the next char
			}
		}

		i++;                                  // move past the *
		// A run of '*' and '?' after a star is collapsed into one step, but each '?' still uses up
		// one name character.
		while (mask.charAt(i) == '*' || mask.charAt(i) == '?') {
			// Collapse *'s and ?'s.
			if (mask.charAt(i) == '?') {
				// If there are question marks, we must match
				// some characters.
				if (name.charAt(j) == '\b')
					return false;             // no more characters to match
				j++;                          // both have 1 char, so skip them
			}
			i++;                              // skip the * or the ?
		}

		if (mask.charAt(i) == '\b')           // end of the pattern
			return true;                      // so it matches

		// Tries every place where the name holds the next literal of the mask and matches the rest
		// recursively, so "*A" checks each "A" in the name.
		while (name.charAt(j) != '\b') {
			// Find first character after *.
			if (name.charAt(j) == mask.charAt(i)) 
				if (match(mask.substring(i+1), name.substring(j+1)))
					return true;

			j++;
		} 
		return false;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String filter) {
		mask = filter;
	}
}
