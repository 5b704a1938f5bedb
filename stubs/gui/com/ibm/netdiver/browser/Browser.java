// Stand-in for the help browser component, which no registry serves. A renderer is not rebuilt:
// this one shows the text of a page, with its tags removed, and keeps a Back/Forward history.
package com.ibm.netdiver.browser;

import java.awt.Component;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

public class Browser {
	private TextArea document = new TextArea("", 20, 60, TextArea.SCROLLBARS_VERTICAL_ONLY);
	private Vector history = new Vector();
	private int current = -1;

	public Browser(Frame frame) {
		document.setEditable(false);
	}

	public Component getDocumentPanel() {
		return document;
	}


	public void load(String location) {
		while (history.size() > current + 1) history.removeElementAt(current + 1);
		history.addElement(location);
		current++;
		show(location);
	}

	public void back() {
		if (current > 0) show((String) history.elementAt(--current));
	}

	public void forward() {
		if (current < history.size() - 1) show((String) history.elementAt(++current));
	}

	private void show(String location) {
		try {
			// "file:////dir/page", "file:///dir/page" and a plain path all name a local file
			String path = location.startsWith("file:") ? location.substring(5).replaceFirst("^/+", "/") : location;
			String html = new String(Files.readAllBytes(new File(path).toPath()));
			document.setText(html.replaceAll("(?s)<(title|script|style)>.*?</\\1>", "").replaceAll("(?i)<(br|p|h[1-6]|li)[^>]*>", "\n")
				.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ").replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&").trim());
		} catch (Exception e) {
			document.setText("The page " + location + " cannot be shown: " + e);
		}
	}
}
