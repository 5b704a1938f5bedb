package COM.ibm.hws.IMSWeb.Tool;

import java.io.File;
import java.io.FilenameFilter;

/**
 *	This class is responsible for filtering filenames by the extension
 *	that has been set on it.
 */

public class HWSGUIFilenameFilter implements FilenameFilter
{
	/**
	 * Each instance has its own, so setExtension changes only this filter.
	 */
	private String fileExtension = "xxx";

	public boolean accept(File dir, String name)
	{
		/* get the extension */
		int pointPos = name.lastIndexOf(".");
		if (pointPos < 0) {
			return false;
		}
		int extensionBegin = pointPos + 1;
		String fileExt = name.substring(extensionBegin);

		/* compare the current members extension and the extension requested */
		fileExt = fileExt.toLowerCase( );
		fileExtension = fileExtension.toLowerCase();
		if (fileExt.equals(fileExtension)) {
			return true;
		}
		return false;
	}

	public String getExtension()
	{
		return fileExtension;
	}

	public void setExtension(String extension)
	{
		fileExtension = extension;
	}
}
