// Stand-in for the Symantec itools RelativeURL, which no registry serves: a file URL for a path
// relative to the working directory (user.dir).
package symantec.itools.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class RelativeURL {
	public static URL getURL(String path) throws MalformedURLException {
		return new File(System.getProperty("user.dir"), path).toURI().toURL();
	}
}
