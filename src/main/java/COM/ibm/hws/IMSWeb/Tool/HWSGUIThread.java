package COM.ibm.hws.IMSWeb.Tool;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSList;
import COM.ibm.hws.IMSWeb.HWSNode;

import java.io.File;

/**
 * Worker thread. threadRun PARSE_FILES parses the project's .mfs files and GEN_CLASSES generates
 * the classes; any other value does nothing. setDialog must run before start(), because both
 * cases use dialog.
 */
class HWSGUIThread extends Thread implements HWSGUIIncl {
	private HWSGUIFrame frame;
	private HWSGUIThreadDialog dialog;
	private int threadRun;

	public HWSGUIThread(HWSGUIFrame f, int i) {
		super();
		threadRun = i;
		frame = f;
	}

	public void run() {
		HWSGUIProject project = new HWSGUIProject();
		switch (threadRun) {
			case PARSE_FILES : // parse the MFS source files
				// Get a listing of the files in the input directory.
				File inputDir = new File(project.getDirectory());
				HWSGUIFilenameFilter filter = new HWSGUIFilenameFilter();
				filter.setExtension(MFS);
				String[] mfsFiles = inputDir.list(filter);
				// a folder that is gone or unreadable lists nothing, which the parse reports
				if (mfsFiles == null) mfsFiles = new String[0];
				// Save those files in a HWSList

				HWSList mfsList = new HWSList(null);
				for (int i = 0; i < mfsFiles.length; i++) {
					mfsList.addNode(
						new HWSNode(project.getDirectory(), mfsFiles[i]));

				}
				try {
					try {
						// Waits one second before parsing. An interrupt (Cancel) ends the run.
						sleep(1000);
					} catch (InterruptedException e) {
						return;
					}
					frame.aPGen.parse(mfsList);
					dialog.setVisible(false);
				} catch (HWSException e) {
					// canceled marks the run as not completed. The progress dialog is hidden
					// before the modal error box opens.
					dialog.canceled = true;
					dialog.setVisible(false);
					HWSErrorBox errBox =
						new HWSErrorBox(frame, true, e.toString(), ERROR_PARSE);
					errBox.setVisible(true);

				}
				dialog.setVisible(false);
				break;

			case GEN_CLASSES : // generate the classes
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					return;
				}
				try {
					// Initializes the static install directory
					new HWSGUIInit();
					frame.aPGen.setProdDirName(HWSGUIInit.instDir);
					int rc = frame.aPGen.generate(project.getDirectory());
					// The generator's return code is passed on so the caller can read it with
					// getRC().
					dialog.setRC(rc);
				} catch (HWSException e) {
					dialog.canceled = true;
					dialog.setVisible(false);
					HWSErrorBox errBox =
						new HWSErrorBox(frame, true, e.toString(), ERROR_GEN);
					errBox.setVisible(true);

				}
				dialog.setVisible(false);
		}
	}

	public void setDialog(HWSGUIThreadDialog d) {
		dialog = d;
	}

}
