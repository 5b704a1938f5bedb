package COM.ibm.hws.IMSWeb.Tool;

/**
 * Maps the valid states to the labelbutton display
 */
public class HWSGUILabelButtonEnabler implements HWSGUIIncl
{
    //Constants (not really constants) that indicate whether or not the individual LabelButtons are enabled
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean introButtonFlag;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean chooseProjButtonFlag = true;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean defProjButtonFlag = true;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean gatherFilesButtonFlag;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean parseFilesButtonFlag;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean defTranButtonFlag;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean defClassesButtonFlag;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean defHostButtonFlag;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean defPlatformButtonFlag;
	/**
	 * Boolean value that indicates whether or not the labelbutton is enabled
	 */
    boolean genClassesButtonFlag;

    /**
     * Computes the enabled flags of the label buttons from the current state
     */
    HWSGUILabelButtonEnabler()
    {
	// The flags are worked out once, here, and do not follow later state changes. introButtonFlag
	// is never set, so it stays false, and chooseProjButtonFlag stays true.
	defProjButtonFlag = projChosen();
	gatherFilesButtonFlag = projDefined();
	parseFilesButtonFlag = mfsFilesExist();
	// These four buttons share one condition: they are enabled only after the files have been
	// parsed.
	defTranButtonFlag = filesParsed();
	defClassesButtonFlag = filesParsed();
	defHostButtonFlag = filesParsed();
	defPlatformButtonFlag = filesParsed();
	genClassesButtonFlag =  readyToGenerate();
    }

	/**
	 * Checks whether a project has been opened or created
	 *
	 * @return  boolean indicating if project is chosen
	 */
    public boolean projChosen()
    {
	boolean projChosenToRet = false;
	HWSGUIState sREF = new HWSGUIState();
	if ((sREF.projOpen == true) || (sREF.createNew == true))
	{
	    projChosenToRet = true;
	}
	else
	{
	    projChosenToRet = false;
	}
	return projChosenToRet;
    }
	/**
	 * Checks whether the project is defined
	 *
	 * @return  boolean indicating if project is defined
	 */
    public boolean projDefined()
    {
	boolean projDefToRet = false;
	HWSGUIState sREF = new HWSGUIState();
	if (sREF.projDefined == true)
	{
	    projDefToRet = true;
	}
	return projDefToRet;
    }
 	/**
	 * Checks whether the open project's directory contains MFS files
	 *
	 * @return  boolean indicating if MFS files exist
	 */
    public boolean mfsFilesExist()
    {
	boolean mfsFilesExistsToRet = false;
	HWSGUIState sREF = new HWSGUIState();
	// MFS files are looked for only when a project is open, not when one is newly created. The
	// extension is given without a leading dot.
	if (sREF.projOpen == true)
	{
	    HWSGUIProject proj = new HWSGUIProject();
	    String sourceDir = proj.getDirectory();
	    HWSGUIExtensionCheck extCheck = new HWSGUIExtensionCheck(sourceDir);
	    mfsFilesExistsToRet = extCheck.checkForExtension(MFS);
	}
	return mfsFilesExistsToRet;
    }
 	/**
	 * Checks whether the files have been parsed
	 *
	 * @return  boolean indicating if files are parsed
	 */
    boolean filesParsed()
    {
	boolean filesParsedToRet = false;
	HWSGUIState sREF = new HWSGUIState();
	if (sREF.filesParsed == true)
	{
	    filesParsedToRet = true;
	}
	return filesParsedToRet;
    }
 	/**
	 * Checks whether the project is ready to generate
	 *
	 * @return  boolean indicating if project is ready to generate
	 */
    boolean readyToGenerate()
    {
	boolean readyToGenToRet = false;
	HWSGUIState sREF = new HWSGUIState();
	HWSGUIProject pREF = new HWSGUIProject();
	// The three check flags are strings and must equal "true" exactly, case included. The platform
	// step is not needed for generation.
	if ((sREF.filesParsed == true) &&
	    (pREF.defTranChecked.equals(TRUE)) &&
	    (pREF.defClassesChecked.equals(TRUE)) &&
	    (pREF.defHostChecked.equals(TRUE)))
	{
	    readyToGenToRet = true;
	}
	return readyToGenToRet;
    }
}
