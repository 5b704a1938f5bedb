/*
 * Accepts names whose extension, lowercased, equals MFS, and renames each match to upper case
 * while it is listed; the accepted name is the original one.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.io.File;
import java.io.FilenameFilter;

public class HWSGUIUpperMFSFile implements FilenameFilter, HWSGUIIncl {

	public boolean accept(File dir, String name) {
		// A name with no dot yields -1+1 = 0, so the whole name is tested; for example, "abc"
		// gives the extension "abc".
		String ext = name.substring(name.lastIndexOf(".") + 1);
		if (ext.toLowerCase().equals(MFS)) {
			// Rename to upper case
			File lowerCaseFile = new File(dir, name);
			File upperCaseFile = new File(dir, name.toUpperCase());
			lowerCaseFile.renameTo(upperCaseFile);
			return true;
		}
		return false;
	}

}
