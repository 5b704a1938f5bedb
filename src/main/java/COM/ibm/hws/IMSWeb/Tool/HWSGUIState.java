/*
 * Holds the tool's progress as static flags that any class can read: whether a project is open,
 * defined, newly created or parsed, the current panel number, and one flag per panel recording
 * whether it has been visited.
 */
package COM.ibm.hws.IMSWeb.Tool;

public class HWSGUIState implements HWSGUIIncl {

	public static boolean projOpen;
	public static boolean projDefined;
	public static boolean createNew;
	public static boolean filesParsed;
	public static int currentPanel;
	public static boolean DEF_PROJ_BEEN_THERE;
	public static boolean GATHER_FILES_BEEN_THERE;
	public static boolean PARSE_FILES_BEEN_THERE;
	public static boolean DEF_TRAN_BEEN_THERE;
	public static boolean DEF_CLASSES_BEEN_THERE;
	public static boolean DEF_HOST_BEEN_THERE;
	public static boolean DEF_PLATFORM_BEEN_THERE;
	public static boolean GEN_CLASSES_BEEN_THERE;

	/**
	 * Clears filesParsed and every visit flag but leaves projOpen, projDefined, createNew and
	 * currentPanel alone; because the fields are static, a reset through any instance affects all
	 * readers.
	 */
	public void reset() {
		filesParsed = false;
		DEF_PROJ_BEEN_THERE = false;
		GATHER_FILES_BEEN_THERE = false;
		PARSE_FILES_BEEN_THERE = false;
		DEF_TRAN_BEEN_THERE = false;
		DEF_CLASSES_BEEN_THERE = false;
		DEF_HOST_BEEN_THERE = false;
		DEF_PLATFORM_BEEN_THERE = false;
		GEN_CLASSES_BEEN_THERE = false;
	}

}
