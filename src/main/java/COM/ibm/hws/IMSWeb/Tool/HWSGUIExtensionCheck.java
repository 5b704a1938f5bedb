/*
 * Reports whether any entry in a directory has a given extension, compared without regard to case.
 */
package COM.ibm.hws.IMSWeb.Tool;

import java.io.File;

/**
 *	This class is responsible for checking for the existence or 
 *	non-existence of files with a given extension.
 */

class HWSGUIExtensionCheck {
        private String dirString;

        HWSGUIExtensionCheck(String dirName)
        {
                dirString = dirName;
        }

        public boolean checkForExtension(String extension)
        {
                String[] children = new String[0];
                File theFile = new File(dirString);
                children = theFile.list();
                int numberOfFiles = children.length;
                for (int counter = 0; counter < numberOfFiles; counter++) {
                	String aFile=children[counter];
                	/* get the extension */
                        int pointPos = aFile.lastIndexOf(".");
                        int extensionBegin = pointPos + 1;
                        String fileExt = aFile.substring(extensionBegin);

			fileExt = fileExt.toLowerCase();
			extension = extension.toLowerCase();
			if (fileExt.equals(extension)) {
				return true;
			}
                }
		return false;
        }
}
