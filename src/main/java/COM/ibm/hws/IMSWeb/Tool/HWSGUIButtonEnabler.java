/*
 * Sets the enabled state of the wizard's back/next buttons, step buttons and step checkboxes on
 * one HWSGUIFrame from the static fields of HWSGUIState and HWSGUIProject. handleButtons runs the
 * back/next pass and then the step-button pass; setCheckBoxes is separate and must be called on
 * its own. Step-button flags come from a HWSGUILabelButtonEnabler built fresh on each call, so
 * this class keeps no state of its own beyond the frame reference.
 */
package COM.ibm.hws.IMSWeb.Tool;

public class HWSGUIButtonEnabler implements HWSGUIIncl {

	HWSGUIFrame GUI_;	// frame whose buttons are handled

	/**
	 * The frame must already have its buttons and checkboxes built, since every method
	 * dereferences them without null checks.
	 */
	HWSGUIButtonEnabler(HWSGUIFrame GUI_Class) {
		super();
		GUI_ = GUI_Class;
	}

	public void handleButtons() {
		enableNavButtons();
		enableLabelButtons();
	}

	// enable back/next depending on the panel currently shown
	public void enableNavButtons() {
		// A panel value not matched by any case leaves both buttons unchanged, as the switch has
		// no default branch.
		switch (HWSGUIState.currentPanel) {
			case WELCOME :
				GUI_.backButton.setEnabled(false);
				GUI_.nextButton.setEnabled(true);
				break;
			case CHOOSE_PROJ :
				GUI_.backButton.setEnabled(true);
				// Next is allowed once a project is either opened or marked for creation.
				if (HWSGUIState.projOpen == true || HWSGUIState.createNew == true)
					GUI_.nextButton.setEnabled(true);
				else
					GUI_.nextButton.setEnabled(false);
				break;
			case DEF_PROJ :
				GUI_.backButton.setEnabled(true);
				if (HWSGUIState.projDefined == true)
					GUI_.nextButton.setEnabled(true);
				else
					GUI_.nextButton.setEnabled(false);
				break;
			case GATHER_FILES :
				GUI_.backButton.setEnabled(true);
				// A new checker is built on every call, so the current project's directory is
				// examined again each time the buttons are refreshed; next stays disabled until
				// checkForExtension(MFS) returns true.
				HWSGUIExtensionCheck checker = new HWSGUIExtensionCheck(GUI_.curProj.getDirectory());
				if (checker.checkForExtension(MFS))
					GUI_.nextButton.setEnabled(true);
				else
					GUI_.nextButton.setEnabled(false);
				break;
			case PARSE_FILES :
				GUI_.backButton.setEnabled(true);
				if (HWSGUIState.filesParsed == true)
					GUI_.nextButton.setEnabled(true);
				else
					GUI_.nextButton.setEnabled(false);
				break;
			case DEF_TRAN :
				GUI_.backButton.setEnabled(true);
				GUI_.nextButton.setEnabled(true);
				break;
			case DEF_CLASSES :
				GUI_.backButton.setEnabled(true);
				GUI_.nextButton.setEnabled(true);
				break;
			case DEF_HOST :
				GUI_.backButton.setEnabled(true);
				GUI_.nextButton.setEnabled(true);
				break;
			case DEF_PLATFORM :
				// Only genClassesButtonFlag of this temporary object is read; it decides whether
				// the user may move on to class generation.
				HWSGUILabelButtonEnabler tempLBE_ = new HWSGUILabelButtonEnabler();
				GUI_.backButton.setEnabled(true);
				if (tempLBE_.genClassesButtonFlag == true)
					GUI_.nextButton.setEnabled(true);
				else
					GUI_.nextButton.setEnabled(false);
				break;
			// Last panel of the sequence: next is always disabled here while back stays available.
			case GEN_CLASSES :
				GUI_.nextButton.setEnabled(false);
				GUI_.backButton.setEnabled(true);
		}
	}

	public void setCheckBoxes() {
		// projOpen is tested before createNew, so an open project wins when both are true; when
		// neither is true the method changes nothing.
		if (HWSGUIState.projOpen == true) {
			// After parsing, each step checkbox and its paired component mirror the project's
			// stored flag, which counts only when it equals TRUE; any other value reads as
			// unchecked and hidden.
			if (HWSGUIState.filesParsed == true) {
				GUI_.chooseProjCK.setState(HWSGUIProject.chooseProjChecked.equals(TRUE));
				GUI_.cpCK.setVisible(HWSGUIProject.chooseProjChecked.equals(TRUE));
				GUI_.defProjCK.setState(HWSGUIProject.defProjChecked.equals(TRUE));
				GUI_.dprCK.setVisible(HWSGUIProject.defProjChecked.equals(TRUE));
				GUI_.gatherFilesCK.setState(HWSGUIProject.gatherFilesChecked.equals(TRUE));
				GUI_.gfCK.setVisible(HWSGUIProject.gatherFilesChecked.equals(TRUE));
				GUI_.parseFilesCK.setState(HWSGUIProject.parseFilesChecked.equals(TRUE));
				GUI_.pfCK.setVisible(HWSGUIProject.parseFilesChecked.equals(TRUE));
				GUI_.defTranCK.setState(HWSGUIProject.defTranChecked.equals(TRUE));
				GUI_.dtCK.setVisible(HWSGUIProject.defTranChecked.equals(TRUE));
				GUI_.defClassesCK.setState(HWSGUIProject.defClassesChecked.equals(TRUE));
				GUI_.dcCK.setVisible(HWSGUIProject.defClassesChecked.equals(TRUE));
				GUI_.defHostCK.setState(HWSGUIProject.defHostChecked.equals(TRUE));
				GUI_.dhCK.setVisible(HWSGUIProject.defHostChecked.equals(TRUE));
				GUI_.defPlatformCK.setState(HWSGUIProject.defPlatformChecked.equals(TRUE));
				GUI_.dplCK.setVisible(HWSGUIProject.defPlatformChecked.equals(TRUE));
				GUI_.genClassesCK.setState(HWSGUIProject.genClassesChecked.equals(TRUE));
				GUI_.gcCK.setVisible(HWSGUIProject.genClassesChecked.equals(TRUE));

			} else {
				GUI_.chooseProjCK.setState(HWSGUIProject.chooseProjChecked.equals(TRUE));
				GUI_.cpCK.setVisible(HWSGUIProject.chooseProjChecked.equals(TRUE));
				GUI_.defProjCK.setState(HWSGUIProject.defProjChecked.equals(TRUE));
				GUI_.dprCK.setVisible(HWSGUIProject.defProjChecked.equals(TRUE));
				GUI_.gatherFilesCK.setState(HWSGUIProject.gatherFilesChecked.equals(TRUE));
				GUI_.gfCK.setVisible(HWSGUIProject.gatherFilesChecked.equals(TRUE));
				// Without parsed files, the steps from parse files onward are forced off and
				// hidden whatever the project stored.
				GUI_.parseFilesCK.setState(false);
				GUI_.pfCK.setVisible(false);
				GUI_.defTranCK.setState(false);
				GUI_.dtCK.setVisible(false);
				GUI_.defClassesCK.setState(false);
				GUI_.dcCK.setVisible(false);
				GUI_.defHostCK.setState(false);
				GUI_.dhCK.setVisible(false);
				GUI_.defPlatformCK.setState(false);
				GUI_.dplCK.setVisible(false);
				GUI_.genClassesCK.setState(false);
				GUI_.gcCK.setVisible(false);
			}
		} else if (HWSGUIState.createNew) {
			// A project being created has only the choose-project step marked as done.
			GUI_.chooseProjCK.setState(true);
			GUI_.cpCK.setVisible(true);
			GUI_.defProjCK.setState(false);
			GUI_.dprCK.setVisible(false);
			GUI_.gatherFilesCK.setState(false);
			GUI_.gfCK.setVisible(false);
			GUI_.parseFilesCK.setState(false);
			GUI_.pfCK.setVisible(false);
			GUI_.defTranCK.setState(false);
			GUI_.dtCK.setVisible(false);
			GUI_.defClassesCK.setState(false);
			GUI_.dcCK.setVisible(false);
			GUI_.defHostCK.setState(false);
			GUI_.dhCK.setVisible(false);
			GUI_.defPlatformCK.setState(false);
			GUI_.dplCK.setVisible(false);
			GUI_.genClassesCK.setState(false);
			GUI_.gcCK.setVisible(false);
		}
	}

	public void enableLabelButtons() {
		HWSGUILabelButtonEnabler tempLBE_ = new HWSGUILabelButtonEnabler();
		// The welcome step button is enabled in every state.
		GUI_.welcomeButton.enableLabelButton();
		if (tempLBE_.chooseProjButtonFlag == true)
			GUI_.chooseProjButton.enableLabelButton();
		else
			GUI_.chooseProjButton.disableLabelButton();

		if (tempLBE_.defProjButtonFlag == true)
			GUI_.defProjButton.enableLabelButton();
		else
			GUI_.defProjButton.disableLabelButton();

		if (tempLBE_.gatherFilesButtonFlag == true)
			GUI_.gatherFilesButton.enableLabelButton();
		else
			GUI_.gatherFilesButton.disableLabelButton();

		if (tempLBE_.parseFilesButtonFlag == true)
			GUI_.parseFilesButton.enableLabelButton();
		else
			GUI_.parseFilesButton.disableLabelButton();

		if (tempLBE_.defTranButtonFlag == true)
			GUI_.defTranButton.enableLabelButton();
		else
			GUI_.defTranButton.disableLabelButton();

		if (tempLBE_.defClassesButtonFlag == true)
			GUI_.defClassesButton.enableLabelButton();
		else
			GUI_.defClassesButton.disableLabelButton();

		if (tempLBE_.defHostButtonFlag == true)
			GUI_.defHostButton.enableLabelButton();
		else
			GUI_.defHostButton.disableLabelButton();

		if (tempLBE_.defPlatformButtonFlag == true)
			GUI_.defPlatformButton.enableLabelButton();
		else
			GUI_.defPlatformButton.disableLabelButton();

		if (tempLBE_.genClassesButtonFlag == true)
			GUI_.genClassesButton.enableLabelButton();
		else
			GUI_.genClassesButton.disableLabelButton();

		// Runs after the flag-driven pass so it overrides it: while a project is being created and
		// none is open, every step from gather files onward is disabled whatever its flag says,
		// while choose project and define project keep their flag values.
		if (HWSGUIState.projOpen == false && HWSGUIState.createNew == true) {
			GUI_.gatherFilesButton.disableLabelButton();
			GUI_.parseFilesButton.disableLabelButton();
			GUI_.defTranButton.disableLabelButton();
			GUI_.defClassesButton.disableLabelButton();
			GUI_.defHostButton.disableLabelButton();
			GUI_.defPlatformButton.disableLabelButton();
			GUI_.genClassesButton.disableLabelButton();
		}

	}

}
