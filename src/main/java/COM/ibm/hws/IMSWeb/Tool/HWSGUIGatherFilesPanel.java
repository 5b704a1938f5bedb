package COM.ibm.hws.IMSWeb.Tool;

public class HWSGUIGatherFilesPanel implements HWSGUIIncl
{
	HWSGUIGatherFilesPanel()
	{
	}

	public void forceReparse()
	{
		// Mark parsing and class generation as needing to be redone
		HWSGUIState.filesParsed = false;
		// Project flags are the strings TRUE/FALSE, while the state flags are booleans.
		HWSGUIProject.parseFilesChecked = FALSE;
		HWSGUIProject.genClassesChecked = FALSE;
		HWSGUIState.GEN_CLASSES_BEEN_THERE = false;
	}
}
