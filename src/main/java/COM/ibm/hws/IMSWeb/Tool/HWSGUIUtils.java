package COM.ibm.hws.IMSWeb.Tool;

import java.io.File;

public class HWSGUIUtils implements HWSGUIIncl {


	/**
	 * Creates the directory and any missing parents when the path does not exist. Returns false
	 * only if that creation fails; an existing path returns true even if it is a plain file.
	 */
	public boolean dirExist(String pathname) {
		File dir = new File(pathname);
		boolean result = true;
		if (!dir.exists()) {
			result = dir.mkdirs();
		}
		return result;
	}


	public boolean fileExist(String filename,String pathname) {
		File file = new File(pathname,filename);
		return file.exists();
	}



	/**
	 * Strips text from the last '.', so "a.b.txt" gives "a.b". A name without a dot comes back
	 * unchanged.
	 */
	public String delFileExtension(String fileName) {
		String fileNameWithExtension = new String(fileName);
		int l = fileName.lastIndexOf('.');
		if (l!= -1) {
		  fileNameWithExtension = fileName.substring(0,l);
		}
		return fileNameWithExtension;
	}





	/**
	 * exec starts the command and returns without waiting for it to finish. Any exception is only
	 * printed, so callers get no failure signal.
	 */
	public void runSystemCommand(String cmd) {
		try {
			Runtime rt;
	 		rt = Runtime.getRuntime();
			rt.exec(cmd);
		}catch(Exception e){
			System.err.println("HWSGUIUtils runSystemCommand Exception_ :" + e);
		}
	}








	/**
	 * Uses the platform separator, so ("/a", "cgi") gives "/a/cgi/" on Unix. A trailing separator
	 * on the input is not doubled.
	 */
	String chgDir(String pathname, String extension) {

		String pathname1 = pathname;
		  				// rebuild the dir pathname
                String separator = System.getProperty("file.separator");
                                // append the separator if it is not end of string
                if (!pathname1.endsWith(separator)) {
                   pathname1 = pathname1.concat(separator);
                }
                // concat with extension dirname
                pathname1 = pathname1.concat(extension);
                pathname1 = pathname1.concat(separator);

		return pathname1;

	}





	/**
	 * Always uses '/'. "cgi\bin" gives "/cgi/bin/", and "./x" gives "./x/" because a leading '.'
	 * gets no slash prepended. A one-character path such as "a" gives "/a/". An empty path gives "".
	 */
	String adjustCGIPath(String cgiPath) {

		String separator = new Character('/').toString();
	        String adjustCGIPath = new String();

		int length = cgiPath.length();

		for (int i=0 ; i <length ; i++) {
			String s = new Character(cgiPath.charAt(i)).toString();
			// replace back slash with forward slash
			if ((cgiPath.charAt(i) == '/') || (cgiPath.charAt(i) == '\\')) {
				adjustCGIPath = adjustCGIPath.concat(separator);
				continue;
			}
			if (i == 0) {
				if (cgiPath.charAt(i) == '.') {
				// don't prepend the separator when "." is first character
					adjustCGIPath = adjustCGIPath.concat(s);
					if (length == 1) adjustCGIPath = adjustCGIPath.concat(separator);
					continue;
				}
				adjustCGIPath = adjustCGIPath.concat(separator);
				adjustCGIPath = adjustCGIPath.concat(s);
				if (length == 1) adjustCGIPath = adjustCGIPath.concat(separator);
				continue;
			}
			if (i == (length - 1)) {
				adjustCGIPath = adjustCGIPath.concat(s);
				adjustCGIPath = adjustCGIPath.concat(separator);
				continue;
			}
			adjustCGIPath = adjustCGIPath.concat(s);
		}
		return adjustCGIPath;
	}





}
