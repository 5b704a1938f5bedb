/*
 * Checks the main frame as a user first meets it. A fresh frame must show the welcome card, its
 * image and all ten step buttons, and the help button must open a help window whose text follows
 * HWSGUIState.currentPanel. Unlike the steps test, these tests build and drive the frame on the
 * test thread. Static fields are saved before each test and restored after it through
 * HWSGUIFrameStepsTest's helpers, once every frame is disposed.
 */
package COM.ibm.hws.IMSWeb.Tool;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Start and help, as the program joins them; needs a display (xvfb-run). */
public class HWSGUIFrameStartTest {

	Map<Field, Object> state;

	@Before
	public void saveState() throws Exception {
		state = HWSGUIFrameStepsTest.saveState();
	}

	@After
	public void restoreState() throws Exception {
		for (Frame f : Frame.getFrames()) f.dispose();
		HWSGUIFrameStepsTest.restoreState(state);
	}

	/**
	 * The text of the first visible help frame, or null when no help frame is showing.
	 */
	static String helpText() {
		for (Frame f : Frame.getFrames())
			if (f instanceof COM.ibm.hws.IMSWeb.Tool.help.HWSGUIHelpFrame && f.isVisible()) return text(f);
		return null;
	}

	/**
	 * Depth-first search that returns the text of the first TextArea found under c.
	 */
	static String text(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof TextArea) return ((TextArea) child).getText();
			if (child instanceof Container && text((Container) child) != null) return text((Container) child);
		}
		return null;
	}

	@Test
	public void startShowsTheWelcomeCardAndStepButtons() throws Exception {
		HWSGUIFrame frame = new HWSGUIFrame();
		frame.setVisible(true);
		assertTrue(frame.WelcomePanel.isShowing());
		assertTrue(frame.welcomeImage.isShowing());
		HWSGUILabelButton[] steps = {frame.welcomeButton, frame.chooseProjButton, frame.defProjButton,
			frame.gatherFilesButton, frame.parseFilesButton, frame.defTranButton, frame.defClassesButton,
			frame.defHostButton, frame.defPlatformButton, frame.genClassesButton};
		for (HWSGUILabelButton step : steps) assertTrue(step.isShowing());
	}

	@Test
	public void helpShowsTheTopicOfThePage() throws Exception {
		HWSGUIFrame frame = new HWSGUIFrame();
		frame.setVisible(true);
		frame.helpButton_Action(null);
		assertTrue(helpText().startsWith("Introduction"));
		// Setting the static panel number directly, without stepping, is enough for help to switch
		// to the host page's topic.
		HWSGUIState.currentPanel = 7;
		frame.helpButton_Action(null);
		assertTrue(helpText().startsWith("Define host"));
	}
}
