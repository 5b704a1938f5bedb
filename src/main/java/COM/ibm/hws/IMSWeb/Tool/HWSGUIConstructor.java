package COM.ibm.hws.IMSWeb.Tool;

import COM.ibm.hws.HWSException;

import java.beans.PropertyVetoException;
import java.net.MalformedURLException;

import symantec.itools.net.RelativeURL;

public class HWSGUIConstructor implements HWSGUIIncl, HWSToolMsgIfc {

	private HWSGUIFrame GUI_;

	HWSGUIConstructor(HWSGUIFrame GUI_Class) {
		super();
		GUI_ = GUI_Class;

		// The helpers are created before the constructor returns, so GUI_ can use them straight
		// away.
		initStart();

	}

	// set everything up
	private void initStart() {

		GUI_.Utils_ = new HWSGUIUtils();
		GUI_.state = new HWSGUIState();
		GUI_.ini = new HWSGUIInit();
		// Created after Utils_, state and ini because it keeps the frame that holds them.
		GUI_.LBE_ = new HWSGUIButtonEnabler(GUI_);
		String platform = System.getProperty("file.separator");
		GUI_.Sep_ = platform;

		// If the init file cannot be read, an error box is shown and setup carries on anyway.
		try {
			GUI_.ini.open();
		} catch (HWSException e) {
			HWSErrorBox errorBox = new HWSErrorBox(GUI_, true, e.toString(), ERROR_READ);
			errorBox.setVisible(true);
		}
	}

	// do initial setup to the panels
	public void initEnd() {
		// get initial setup for panels done

		GUI_.mfsFilesList.setMultipleMode(true);

		try {
			// The path is relative to the working directory and uses the platform separator.
			String titlePath = new String("." + GUI_.Sep_ + "COM" + GUI_.Sep_ + "ibm" + GUI_.Sep_ + "hws" + GUI_.Sep_ + "IMSWeb"
					+ GUI_.Sep_ + "Tool" + GUI_.Sep_ + "images" + GUI_.Sep_ + "title.gif");

			GUI_.welcomeImage.setURL(RelativeURL.getURL(titlePath));
		} catch (MalformedURLException e) {
			// just ignore, the title image is then not shown
		} catch (PropertyVetoException e) {
			// just ignore and go on like nothing happened.
		}

	}

}
