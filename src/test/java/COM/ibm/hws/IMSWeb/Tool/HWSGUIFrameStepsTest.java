/*
 * Walks the project guide through HWSGUIFrame's handlers: creating and reopening a project,
 * listing and deleting MFS files, downloading members from a local stub FTP host, parsing,
 * renaming generated classes, checking host settings, generating the transaction files and writing
 * the ini on close. Each test starts from createProject, which copies PART.MFS and COMMON.MFS into
 * a temporary directory and steps the guide to panel 3. A handler that opens a modal dialog does
 * not return until the dialog closes, so a test first starts an answer thread, which polls for the
 * dialog by title, works on it and posts a button press. Static fields of six program classes are
 * saved before each test and restored after it.
 */
package COM.ibm.hws.IMSWeb.Tool;

import static org.junit.Assert.*;

import COM.ibm.hws.IMSWeb.Tool.FTPClient.HWSFTPClient;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFSStatement;
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import mvshost.MVSFtpHost;
import org.apache.ftpserver.FtpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import symantec.itools.awt.WrappingLabel;

/**
 * The guide's steps through HWSGUIFrame's own handlers, on the event thread as the program runs
 * them; modal boxes are answered from another thread. Needs a display (xvfb-run).
 */
public class HWSGUIFrameStepsTest {

	HWSGUIFrame frame;
	File dir;
	Map<Field, Object> state;

	/** The program's static state: a test puts it back as it found it. */
	static Map<Field, Object> saveState() throws Exception {
		Map<Field, Object> state = new HashMap<>();
		for (Class<?> c : new Class<?>[] {HWSGUIState.class, HWSGUIInit.class, HWSGUIProject.class, HWSGUILabelButton.class,
				HWSGUIMemberFilter.class, HWSGUIFilenameFilter.class}) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					// Arrays are cloned so that in-place writes by the program leave the saved
					// copy alone; the clone is shallow, so their elements are still shared.
					state.put(f, f.get(null) instanceof Object[] ? ((Object[]) f.get(null)).clone() : f.get(null));
				}
			}
		}
		return state;
	}

	static void restoreState(Map<Field, Object> state) throws Exception {
		// Saved arrays are cloned again, so a restored field never shares its array with the map
		// and the same state can be restored more than once.
		for (Map.Entry<Field, Object> e : state.entrySet())
			e.getKey().set(null, e.getValue() instanceof Object[] ? ((Object[]) e.getValue()).clone() : e.getValue());
	}

	/**
	 * Like Runnable, but lets a step throw checked exceptions, which edt passes back to its
	 * caller.
	 */
	interface Step {
		void run() throws Exception;
	}

	/** As edt, from a thread that answers a dialog. */
	static void answering(Step step) {
		// Checked failures are rethrown unchecked, because the Consumer handed to answer cannot
		// throw them.
		try {
			edt(step);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** A user's event on a component of a dialog, from the thread that answers it. */
	static void user(Component c, AWTEvent event) {
		// dispatchEvent runs the component's listeners at once, here on the event thread.
		answering(() -> c.dispatchEvent(event));
	}

	/** Runs a step on the event thread, then lets the events it posted run too. */
	static void edt(Step step) throws Exception {
		// Holds the step's exception so it can be rethrown on the calling thread after
		// invokeAndWait returns.
		Exception[] failure = new Exception[1];
		// When the step opens a modal dialog, this call waits until the dialog closes; meanwhile
		// the dialog's own event loop still runs the answer thread's invocations.
		EventQueue.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		// Each empty runnable is queued behind the events already posted, so the first lets the
		// step's events run and the second lets run those they posted in turn; assertions then see
		// the settled state.
		EventQueue.invokeAndWait(() -> { });
		EventQueue.invokeAndWait(() -> { });
		if (failure[0] != null) throw failure[0];
	}

	/**
	 * Depth-first; with a label it matches only a Button with exactly that label, with null the
	 * first component of the type.
	 */
	static <T extends Component> T find(Container c, Class<T> type, String label) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (label == null || (child instanceof Button && ((Button) child).getLabel().equals(label))))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, label);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Once a dialog titled title shows, hands it to how, then presses its button; the thread is then named "answered". */
	static Thread answer(String title, Consumer<Dialog> how, String button) {
		Thread t = new Thread(() -> {
			// Polls 200 times at 50 ms, about ten seconds, then gives up without renaming the
			// thread, which a test's name check then reports.
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith(title)) {
						// the dialog's own shown events, posted before its modal loop runs this, go first
						answering(() -> { });
						if (how != null) how.accept((Dialog) w);
						if (button != null) {
							Button b = find(w, Button.class, button);
							// Posting rather than dispatching makes the press run on the event
							// thread, inside the dialog's modal loop, after everything queued
							// before it.
							Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, button));
						}
						// The name changes only once how and the press have finished without an
						// exception, so tests use it as proof that the dialog appeared.
						Thread.currentThread().setName("answered");
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// A daemon, so a poll still waiting after its test does not keep the JVM running.
		t.setDaemon(true);
		t.start();
		return t;
	}

	void next() throws Exception {
		// Same as pressing Next; it runs through edt, so its events have run when it returns.
		edt(() -> frame.nextButton_Action(new ActionEvent(frame.nextButton, 0, "")));
	}

	/** Starts the program's frame, with the static state a new run begins with. */
	static HWSGUIFrame start() throws Exception {
		// The program's statics are set as at a fresh launch before the frame is built on the
		// event thread.
		HWSGUIState.currentPanel = 0;
		HWSGUIState.projOpen = false;
		HWSGUIState.createNew = false;
		new HWSGUIState().reset();
		HWSGUIFrame[] f = new HWSGUIFrame[1];
		edt(() -> {
			f[0] = new HWSGUIFrame();
			f[0].setVisible(true);
		});
		return f[0];
	}

	@Before
	public void createProject() throws Exception {
		state = saveState();
		dir = Files.createTempDirectory("proj").toFile();
		File mfs = new File(HWSGUIFrameStepsTest.class.getResource("/mfs/PART.MFS").toURI()).getParentFile();
		for (String name : new String[] {"PART.MFS", "COMMON.MFS"})
			Files.copy(new File(mfs, name).toPath(), new File(dir, name).toPath());
		frame = start();
		// From the welcome page, Next, Create new, the name fields and Next again create project
		// PART in dir; the guide then stands on panel 3, as createProjectWritesItsFile checks.
		next();
		edt(() -> frame.createNewButton_Action(new ActionEvent(frame.createNewButton, 0, "")));
		edt(() -> {
			frame.projNameTextField.setText("PART");
			frame.projDirTextField.setText(dir.getPath());
			frame.projDescTextArea.setText("Part inquiry");
		});
		next();
	}

	@After
	public void closeWindows() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
		restoreState(state);
	}

	@Test(timeout = 60000)
	public void createProjectWritesItsFile() throws Exception {
		assertTrue(new File(dir, "PART.hws").exists());
		assertEquals("PART", HWSGUIInit.lastProjName);
		assertEquals(3, HWSGUIState.currentPanel);
	}

	@Test(timeout = 60000)
	public void openPreviousRestoresTheProject() throws Exception {
		// Disposing, starting a new frame and choosing Open previous must bring back the name and
		// description written at creation, on panel 2, with the directory read-only.
		edt(() -> frame.dispose());
		frame = start();
		next();
		edt(() -> frame.openPreviousButton_Action(new ActionEvent(frame.openPreviousButton, 0, "")));
		assertEquals(2, HWSGUIState.currentPanel);
		assertEquals("PART", frame.projNameTextField.getText());
		assertEquals("Part inquiry", frame.projDescTextArea.getText());
		assertFalse(frame.projDirTextField.isEditable());
	}

	@Test(timeout = 60000)
	public void refreshAndDeleteChangeListAndDirectory() throws Exception {
		// The file is written in lower case; the assertions after Refresh expect both the list and
		// the directory to show EXTRA.MFS.
		Files.write(new File(dir, "extra.mfs").toPath(), "X        MSG   TYPE=INPUT,SOR=(F,IGNORE)\n".getBytes());
		edt(() -> frame.refreshListButton_Action(new ActionEvent(frame.refreshListButton, 0, "")));
		assertTrue(Arrays.asList(frame.mfsFilesList.getItems()).contains("EXTRA.MFS"));
		assertTrue(Arrays.asList(dir.list()).contains("EXTRA.MFS"));
		edt(() -> frame.mfsFilesList.select(Arrays.asList(frame.mfsFilesList.getItems()).indexOf("EXTRA.MFS")));
		// The answer thread starts before the handler, because the delete confirmation is modal
		// and blocks the handler until Yes is pressed.
		answer("Confirm on delete", null, "Yes");
		edt(() -> frame.delSelectedButton_Action(new ActionEvent(frame.delSelectedButton, 0, "")));
		assertFalse(Arrays.asList(frame.mfsFilesList.getItems()).contains("EXTRA.MFS"));
		assertFalse(new File(dir, "EXTRA.MFS").exists());
		assertEquals(2, frame.mfsFilesList.getItemCount());
	}

	void parse() throws Exception {
		next();
		edt(() -> frame.parseAllButton_Action(new ActionEvent(frame.parseAllButton, 0, "")));
	}

	/**
	 * Relative to the working directory; it holds the members the stub FTP host serves, one
	 * directory per data set name.
	 */
	static File members = new File("../../stubs/ftphost/members");

	/** Answers the logon dialog that Download from host opens with host, user id and password. */
	static void logon(String password) {
		// Fills the fields on the event thread and presses Logon; the thread must be started
		// before the Download handler opens the dialog.
		answer("HWSGUILogonDialog", d -> answering(() -> {
			HWSGUILogonDialog logon = (HWSGUILogonDialog) d;
			logon.hostNamesBox.setText("localhost");
			logon.userIDBox.setText(MVSFtpHost.USER);
			logon.passwordTextField.setText(password);
		}), "Logon");
	}

	@Test(timeout = 60000)
	public void downloadFromHostBringsTheChosenMembers() throws Exception {
		FtpServer host = MVSFtpHost.start(members);
		try {
			logon(MVSFtpHost.PASSWORD);
			// A second thread waits for the download dialog that follows a successful logon.
			Thread downloaded = answer("HWSGUIDownloadDialog", d -> {
				HWSGUIDownloadDialog download = (HWSGUIDownloadDialog) d;
				answering(() -> {
					download.hlqComboBox.setText("HWS.MFS.SOURCE");
					download.maskComboBox.setText("*");
				});
				// Apply lists the members matching mask * under HWS.MFS.SOURCE; selecting index 1
				// picks ORDER, and the item event is sent by hand because select alone fires none.
				user(download.ApplyButton, new ActionEvent(download.ApplyButton, ActionEvent.ACTION_PERFORMED, "Apply"));
				assertArrayEquals(new String[] {"COMMON", "ORDER", "PART"}, download.filesListBox.getItems());
				answering(() -> download.filesListBox.select(1));
				user(download.filesListBox, new ItemEvent(download.filesListBox, ItemEvent.ITEM_STATE_CHANGED, 1, ItemEvent.SELECTED));
				user(download.downloadSelectedButton, new ActionEvent(download.downloadSelectedButton, ActionEvent.ACTION_PERFORMED, "Download selected"));
			}, "Close");
			edt(() -> frame.downloadHostButton_Action(new ActionEvent(frame.downloadHostButton, 0, "")));
			// The name shows that the download dialog was reached and answered with Close.
			assertEquals("answered", downloaded.getName());
		} finally {
			host.stop();
		}
		assertTrue(Arrays.asList(frame.mfsFilesList.getItems()).contains("ORDER.MFS"));
		// The downloaded file must equal the member line by line.
		assertEquals(Files.readAllLines(new File(members, "HWS.MFS.SOURCE/ORDER").toPath()),
			Files.readAllLines(new File(dir, "ORDER.MFS").toPath()));
	}

	@Test(timeout = 60000)
	public void downloadWithAWrongPasswordSaysLoginFailed() throws Exception {
		FtpServer host = MVSFtpHost.start(members);
		String[] text = new String[1];
		try {
			logon("wrong");
			Thread refused = answer("FTP Error", d -> answering(() -> {
				// WrappingLabel's text is read from its private field named text.
				Field label = WrappingLabel.class.getDeclaredField("text");
				label.setAccessible(true);
				text[0] = (String) label.get(find(d, WrappingLabel.class, null));
			}), "OK");
			edt(() -> frame.downloadHostButton_Action(new ActionEvent(frame.downloadHostButton, 0, "")));
			// join waits until the label text has been read, before the host stops and the
			// assertion runs.
			refused.join();
		} finally {
			host.stop();
		}
		assertTrue(text[0], text[0].startsWith("Login failed."));
	}

	@Test(timeout = 60000)
	public void closingTheLogonWindowCancels() throws Exception {
		// Closing the logon window must cancel the download without leaving any dialog showing; no
		// button is pressed.
		Thread closed = answer("HWSGUILogonDialog", d -> user(d, new WindowEvent(d, WindowEvent.WINDOW_CLOSING)), null);
		edt(() -> frame.downloadHostButton_Action(new ActionEvent(frame.downloadHostButton, 0, "")));
		closed.join();
		assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing()));
	}

	/** A reply with a short line in it still ends at its last line; a host that hangs up is a lost connection. */
	@Test(timeout = 60000)
	public void hostRepliesAreReadToTheirEnd() throws Exception {
		// A bare server socket on the FTP port plays the host: it sends a 220 reply whose middle
		// line is empty, then hangs up.
		try (ServerSocket host = new ServerSocket(21)) {
			new Thread(() -> {
				try (Socket s = host.accept()) {
					s.getOutputStream().write("220-Welcome\r\n\r\n220 Ready\r\n".getBytes());
				} catch (IOException e) {
				}
			}).start();
			HWSFTPClient client = new HWSFTPClient(frame);
			// checkResponse, run on the test thread, must return 0, and its FTP Error box for the
			// lost connection is answered by the thread started just before it.
			assertTrue(client.connect("localhost"));
			Thread lost = answer("FTP Error", null, "OK");
			assertEquals(0, client.checkResponse());
			lost.join();
			assertEquals("answered", lost.getName());
		}
	}

	@Test(timeout = 60000)
	public void parseAllFillsTheMidList() throws Exception {
		// Parsing the two sources and pressing Next must land on panel 5, with only PARTIN in the
		// MID list and only HWSLPG00 in the LPAGE list.
		parse();
		next();
		assertEquals(5, HWSGUIState.currentPanel);
		assertArrayEquals(new String[] {"PARTIN"}, frame.midList.getItems());
		assertArrayEquals(new String[] {"HWSLPG00"}, frame.lpageList.getItems());
	}

	@Test(timeout = 60000)
	public void parseErrorNamesFileAndLine() throws Exception {
		Files.write(new File(dir, "BAD.MFS").toPath(), "BADMSG   MSG   TYPE=INPUT,SOR=(,IGNORE)\n".getBytes());
		String[] text = new String[1];
		Thread answered = answer("Parse Error", d -> text[0] = find(d, TextArea.class, null).getText(), "OK");
		parse();
		answered.join();
		assertTrue(text[0], text[0].contains("BAD.MFS") && text[0].contains("Line number:  1") && text[0].contains("BADMSG"));
	}

	void rename(String row, String newName) throws Exception {
		// Picks the last row whose first cell equals row, or -1 when none does; selected copies it
		// because the lambda needs an effectively final value.
		int index = -1;
		for (int i = 0; i < frame.defClassMultiList.getNumberOfRows(); i++)
			if (frame.defClassMultiList.getCellText(i, 0).equals(row)) index = i;
		int selected = index;
		// Enter on the selected row opens the Rename box, which is answered with newName and OK.
		answer("Rename", d -> find(d, TextField.class, null).setText(newName), "OK");
		edt(() -> {
			frame.defClassMultiList.selectRow(selected);
			frame.defClassMultiList_keyPressed(new KeyEvent(frame.defClassMultiList, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
	}

	/**
	 * The statement with this label among those in the generator's getLPGMFLDVector, or null.
	 */
	HWSMFSStatement statement(String label) throws Exception {
		for (Object s : frame.aPGen.getLPGMFLDVector())
			if (label.equals(((HWSMFSStatement) s).label)) return (HWSMFSStatement) s;
		return null;
	}

	@Test(timeout = 60000)
	public void defineClassesRenamesAndRefusesDuplicates() throws Exception {
		parse();
		next();
		next();
		assertEquals(6, HWSGUIState.currentPanel);
		// HWSMF000 is refused as a duplicate when Next is pressed, so the guide stays on panel 6;
		// PARTNUM is then accepted and becomes the genName of the PARTNO statement.
		rename("PARTNO", "HWSMF000");
		answer("Duplicate", null, "OK");
		next();
		assertEquals(6, HWSGUIState.currentPanel);
		rename("PARTNO", "PARTNUM");
		next();
		assertEquals(7, HWSGUIState.currentPanel);
		assertEquals("PARTNUM", statement("PARTNO").genName);
	}

	@Test(timeout = 60000)
	public void blankHostWarnsAndNullPathIsRefused() throws Exception {
		parse();
		next();
		next();
		next();
		// An empty group only warns: after OK the guide still moves to panel 8.
		edt(() -> frame.groupCombo.setText(""));
		Thread warned = answer("Invalid value", null, "OK");
		next();
		warned.join();
		assertEquals(8, HWSGUIState.currentPanel);
		// A CGI path holding the text null is refused: after the warning the guide stays on panel
		// 8.
		edt(() -> frame.cgiPathField.setText("null"));
		assertEquals("answered", warned.getName());
		warned = answer("Invalid value", null, "OK");
		next();
		warned.join();
		assertEquals("answered", warned.getName());
		assertEquals(8, HWSGUIState.currentPanel);
	}

	@Test(timeout = 60000)
	public void generateWritesTheTransactionFiles() throws Exception {
		parse();
		next();
		next();
		next();
		// Host values for generation; the datastore is given in lower case and must appear
		// upper-cased in the generated main file.
		edt(() -> {
			frame.hostnameCombo.setText("myhost");
			frame.portCombo.setText("9999");
			frame.datastoreCombo.setText("ims1");
			frame.useridCombo.setText("USER1");
			frame.groupCombo.setText("GRP1");
		});
		next();
		edt(() -> {
			// Selecting a list item from code fires no event, so the platform handler is called
			// directly.
			frame.platformList.select(2);
			frame.platformList_ItemStateChanged(null);
		});
		next();
		assertEquals(9, HWSGUIState.currentPanel);
		edt(() -> frame.generateButton_Action(new ActionEvent(frame.generateButton, 0, "")));
		assertTrue(frame.gcInstructions.isVisible());
		// Checks host and datastore in the CGI main file, the OUTPG object in the makefile and the
		// absence of .exe in the page, then that the CGI and DTW files exist.
		String main = new String(Files.readAllBytes(new File(dir, "cgi/CGIPART.cpp").toPath()));
		assertTrue(main.contains("(char *)\"myhost\"") && main.contains("(char *)\"IMS1\""));
		assertTrue(new String(Files.readAllBytes(new File(dir, "cgi/makefile").toPath())).contains("./OUTPG.o \\"));
		assertFalse(new String(Files.readAllBytes(new File(dir, "cgi/PART.htm").toPath())).contains(".exe"));
		for (String name : new String[] {"cgi/HWSLPG00.cpp", "cgi/PART.htm", "dtw/DTWPART.cpp", "dtw/PART.d2w", "dtw/OUTPG.hpp"})
			assertTrue(name, new File(dir, name).exists());
	}

	@Test(timeout = 60000)
	public void closeWritesTheIniThatTheNextStartReads() throws Exception {
		File ini = new File(HWSGUIInit.prodDir, HWSGUIInit.iniFileName);
		// The user's own ini is kept and deleted so the test can prove the file is written anew;
		// the outer finally puts it back.
		byte[] usersIni = ini.exists() ? Files.readAllBytes(ini.toPath()) : null;
		ini.delete();
		// Turns System.exit into a SecurityException and allows everything else, so the Done
		// handler ends the test's step instead of the JVM.
		SecurityManager noExit = new SecurityManager() {
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}

			public void checkPermission(java.security.Permission p) {
			}
		};
		System.setSecurityManager(noExit);
		try {
			try {
				edt(() -> frame.doneButton_Action(new ActionEvent(frame.doneButton, 0, "")));
				fail();
			} catch (SecurityException e) {
				// the program ends here
			} finally {
				// Removed at once, so the rest of the test runs without it.
				System.setSecurityManager(null);
			}
			assertTrue(ini.exists());
			// Overwritten so that the values checked after the new start have to be read back from
			// the ini.
			HWSGUIInit.lastProjName = "null";
			HWSGUIInit.previousProject = "false";
			frame = start();
			next();
			assertEquals("PART", HWSGUIInit.lastProjName);
			assertTrue(frame.openPreviousButton.isEnabled());
		} finally {
			if (usersIni == null) ini.delete();
			else Files.write(ini.toPath(), usersIni);
		}
	}
}
