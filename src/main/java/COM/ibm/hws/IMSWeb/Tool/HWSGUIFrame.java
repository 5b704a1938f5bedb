/*
 * Runs a ten-page setup wizard in one AWT window, with a column of step buttons and check marks on
 * the left and a CardLayout panel on the right holding one card per page. Navigation goes through
 * the step-button handlers. Before showing the next card, they call doPanelComplete to check and
 * store the page being left. Each card's componentShown handler then records the new page in
 * HWSGUIState.currentPanel, fills its controls from saved values and asks LBE_ to refresh the
 * buttons and check marks. Settings are held in static fields of HWSGUIState, HWSGUIProject and
 * HWSGUIInit that every handler shares, and they are passed to the generator aPGen, which is
 * rebuilt on each parse, so the transaction, classes, host and platform pages rely on a finished
 * parse. Parsing and generation run as an HWSGUIThread inside a modal HWSGUIThreadDialog, and
 * closing the window writes the project and init data before the process exits.
 */
package COM.ibm.hws.IMSWeb.Tool;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.FTPClient.HWSFTPClient;
import COM.ibm.hws.IMSWeb.Tool.FTPClient.HWSFTPConnectDialog;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFSStatement;
import COM.ibm.hws.IMSWeb.Tool.help.HWSGUIHelpFrame;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import symantec.itools.awt.ComboBox;
import symantec.itools.awt.MultiList;
import symantec.itools.awt.RadioButtonGroupPanel;
import symantec.itools.awt.WrappingLabel;
import symantec.itools.awt.shape.HorizontalLine;
import symantec.itools.awt.shape.Rect;
import symantec.itools.awt.shape.VerticalLine;
import symantec.itools.awt.util.ProgressBar;
import symantec.itools.multimedia.ImageViewer;
import symantec.itools.net.RelativeURL;

/*
 *---------------------------------------------------------------------------
 *  NAME:  HWSGUIFrame
 *
 *  FUNCTION:
 *    Main frame of the IMS Web Studio TaskGuide. It builds the wizard pages,
 *    moves between them and passes the collected settings to the generator.
 *
 *  Methods over-written from the Frame class:
 *      setVisible()
 *      addNotify()
 *
 *  Panel numbers used in HWSGUIState.currentPanel:
 *      0 welcome, 1 choose project, 2 define project, 3 gather files,
 *      4 parse files, 5 define transaction, 6 define classes, 7 define host,
 *      8 define platform, 9 generate classes
 *---------------------------------------------------------------------------
 */

public class HWSGUIFrame extends Frame implements HWSGUIIncl, HWSDefIfc  {
    /**
     * MID names fetched from the generator by defTranComplete after a parse.
     * DefineTranPanel_ComponentShown lists them in this order, so a midList index is also the
     * index that midList_ItemStateChanged passes to aPGen.getLPages.
     */
    private String[] mids;
    /**
     * Project being edited. It is replaced by a new HWSGUIProject each time Choose project is
     * shown, when a project is opened, and when a new one is committed on leaving Define project.
     * Its directory is where the MFS files are listed, copied, deleted and edited.
     */
    HWSGUIProject curProj;
    /**
     * Tool-wide history and defaults. Define host and the download dialog add entries to it, and
     * HWSGUIFrame_WindowClosing writes it out with serialize_ on every exit.
     */
    HWSGUIInit ini;

    /**
     * state.reset() is called before a project is opened or a new one is committed, so the
     * per-project flags start fresh for each project.
     */
    HWSGUIState state;

    /**
     * Generator that holds the parse result and later produces the source. parseAllButton_Action
     * creates a new one on each run, so every later call on it assumes a parse has already run in
     * this session.
     */
    public HWSPGen aPGen;

    /**
     * Help window. The first showHelp call creates it, and later calls only load a new topic into
     * it.
     */
    private HWSGUIHelpFrame help;

    /**
     * Called with setCheckBoxes and handleButtons after page changes and data changes, so the
     * left-hand check marks and the navigation buttons follow the shared static state.
     */
    HWSGUIButtonEnabler LBE_;
    /**
     * Used only to run the editor command that editSelectedButton_Action builds.
     */
    HWSGUIUtils Utils_;

    String Sep_;

    /**
     * Places every control at fixed pixel positions under a null layout, adds one card per page to
     * HWSGUICardPanel under a string name, registers the listeners and builds the step buttons
     * last. HWSGUIConstructor receives this frame before any control exists, and its initEnd runs
     * only after all fields are set. A card name given to add must match the name later passed to
     * CardLayout.show letter for letter. For example, the Define transaction card is
     * DefineTranCard, with a capital D, while the others start in lower case.
     */
    public HWSGUIFrame() {
        HWSGUIConstructor consObj = new HWSGUIConstructor(this);

        // Frame, separators and step check boxes
        setLayout(null);
        setVisible(false);
        // Size before insets. addNotify later adds the window borders, so with 4-pixel side
        // borders the width becomes 4 + 659 + 4 = 667.
        setSize(659, 430);
        setBackground(new Color(12632256));
        // The line at x 168 separates the step column from the card area, which starts at x 180
        // and is 475 pixels wide.
        verticalLine1 = new VerticalLine();
        try {
            // The bevel setters declare PropertyVetoException. The empty catch here, and in the
            // same pattern throughout the constructor, leaves a vetoed setting at its default and
            // lets construction go on.
            verticalLine1.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        verticalLine1.setBounds(168, 0, 2, 432);
        add(verticalLine1);
        horizontalLine1 = new HorizontalLine();
        try {
            horizontalLine1.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        horizontalLine1.setBounds(168, 360, 492, 2);
        add(horizontalLine1);
        // These check boxes start hidden and use the same bounds as the check-mark images added
        // later: x 9, one 21-pixel row per step from y 21. Step k sits at y 21k, so step 5 (Define
        // transaction) is at 105 and step 9 is at 189.
        chooseProjCK = new Checkbox("");
        chooseProjCK.setVisible(false);
        chooseProjCK.setBounds(9, 21, 19, 19);
        add(chooseProjCK);
        defProjCK = new Checkbox("");
        defProjCK.setVisible(false);
        defProjCK.setBounds(9, 42, 19, 19);
        add(defProjCK);
        gatherFilesCK = new Checkbox("");
        gatherFilesCK.setVisible(false);
        gatherFilesCK.setBounds(9, 63, 19, 19);
        add(gatherFilesCK);
        parseFilesCK = new Checkbox("");
        parseFilesCK.setVisible(false);
        parseFilesCK.setBounds(9, 84, 19, 19);
        add(parseFilesCK);
        defTranCK = new Checkbox("");
        defTranCK.setVisible(false);
        defTranCK.setBounds(9, 105, 19, 19);
        add(defTranCK);
        defClassesCK = new Checkbox("");
        defClassesCK.setVisible(false);
        defClassesCK.setBounds(9, 126, 19, 19);
        add(defClassesCK);
        defHostCK = new Checkbox("");
        defHostCK.setVisible(false);
        defHostCK.setBounds(9, 147, 19, 19);
        add(defHostCK);
        defPlatformCK = new Checkbox("");
        defPlatformCK.setVisible(false);
        defPlatformCK.setBounds(9, 168, 19, 19);
        add(defPlatformCK);
        genClassesCK = new Checkbox("");
        genClassesCK.setVisible(false);
        genClassesCK.setBounds(9, 189, 19, 19);
        add(genClassesCK);

        // Navigation buttons
        helpButton = new Button();
        // Every button gets the same action command. SymAction tells them apart by event source
        // identity, not by command string, so the command text plays no part in dispatch.
        helpButton.setActionCommand("button");
        helpButton.setLabel("Help");
        helpButton.setBounds(204, 384, 95, 24);
        add(helpButton);
        backButton = new Button();
        backButton.setActionCommand("button");
        backButton.setLabel("<  Back");
        backButton.setBounds(312, 384, 95, 24);
        add(backButton);
        // Starts disabled because the first card is Welcome, and backButton_Action has no case for
        // it.
        backButton.setEnabled(false);
        nextButton = new Button();
        nextButton.setActionCommand("button");
        nextButton.setLabel("Next  >");
        nextButton.setBounds(420, 384, 95, 24);
        add(nextButton);
        doneButton = new Button();
        doneButton.setActionCommand("button");
        doneButton.setLabel("Close");
        doneButton.setBounds(528, 384, 95, 24);
        add(doneButton);
        HWSGUICardPanel = new Panel();
        // Gaps of zero let each 475 by 360 card fill the card panel exactly. Only one card is
        // visible at a time, and switching between them is what fires the componentShown events
        // that drive the page logic.
        HWSGUICardPanel.setLayout(new CardLayout(0, 0));
        HWSGUICardPanel.setBounds(180, 0, 475, 360);
        add(HWSGUICardPanel);

        // Welcome panel
        WelcomePanel = new Panel();
        WelcomePanel.setLayout(null);
        WelcomePanel.setBounds(0, 0, 475, 360);
        // welcomeCard is also the card shown explicitly at the end of construction, so
        // WelcomePanel is the only card not created hidden.
        HWSGUICardPanel.add("welcomeCard", WelcomePanel);
        welcomeWrappingLabel = new WrappingLabel();
        try {
            welcomeWrappingLabel.setText("Welcome to the IMS Web Studio TaskGuide.  This guide will take you through a step-by-step procedure for creating classes that you can use to build an executable program that runs an IMS transaction from a web browser.");
        } catch (PropertyVetoException e) { }
        welcomeWrappingLabel.setBounds(32, 156, 400, 72);
        welcomeWrappingLabel.setFont(new Font("Helvetica", Font.PLAIN, 12));
        WelcomePanel.add(welcomeWrappingLabel);
        welcome2WrappingLabel = new WrappingLabel();
        try {
            welcome2WrappingLabel.setText("Before you begin, you should be familiar with the IMS datastore you want to access, the transaction you want to run, and the web server environment where the executable program will reside.  ");
        } catch (PropertyVetoException e) { }
        welcome2WrappingLabel.setBounds(32, 238, 400, 77);
        WelcomePanel.add(welcome2WrappingLabel);
        copyrightWrappingLabel = new Label("1997, 1998 Copyright Example Software, All rights reserved", Label.CENTER);
        copyrightWrappingLabel.setBounds(48, 312, 384, 19);
        WelcomePanel.add(copyrightWrappingLabel);
        welcomeImage = new ImageViewer();
        try {
            // If building the relative URL fails or the change is vetoed, the exception is dropped
            // and the viewer is left without a picture.
            welcomeImage.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/title.gif"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        welcomeImage.setBounds(35, 15, 390, 124);
        WelcomePanel.add(welcomeImage);

        // Choose project panel
        ChooseProjectPanel = new Panel();
        ChooseProjectPanel.setLayout(null);
        // Non-welcome cards are created hidden. From then on CardLayout switches their visibility,
        // and each switch fires the SymComponent shown event for the new card.
        ChooseProjectPanel.setVisible(false);
        ChooseProjectPanel.setBounds(0, 0, 475, 360);
        HWSGUICardPanel.add("chooseProjCard", ChooseProjectPanel);
        openPreviousButton = new Button();
        openPreviousButton.setActionCommand("button");
        openPreviousButton.setLabel("Open previous project");
        openPreviousButton.setBounds(103, 160, 250, 34);
        ChooseProjectPanel.add(openPreviousButton);
        openExistingButton = new Button();
        openExistingButton.setActionCommand("button");
        openExistingButton.setLabel("Open existing project...");
        openExistingButton.setBounds(103, 202, 250, 34);
        ChooseProjectPanel.add(openExistingButton);
        createNewButton = new Button();
        createNewButton.setActionCommand("button");
        createNewButton.setLabel("Create new project");
        createNewButton.setBounds(103, 244, 250, 34);
        ChooseProjectPanel.add(createNewButton);
        deleteButton = new Button();
        deleteButton.setActionCommand("button");
        deleteButton.setLabel("Delete project...");
        deleteButton.setVisible(false);
        deleteButton.setBounds(103, 319, 250, 23);
        ChooseProjectPanel.add(deleteButton);
        chooseProjRect = new Rect();
        try {
            chooseProjRect.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        chooseProjRect.setBounds(36, 133, 383, 171);
        ChooseProjectPanel.add(chooseProjRect);
        cpPageTitle = new Label("Choose project", Label.CENTER);
        cpPageTitle.setBounds(2, 7, 453, 46);
        cpPageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        ChooseProjectPanel.add(cpPageTitle);
        cpPageDescription = new WrappingLabel();
        try {
            cpPageDescription.setText("A project is simply a container for organizing the files required to execute an IMS transaction using IMS Web.");
        } catch (PropertyVetoException e) { }
        cpPageDescription.setBounds(18, 55, 409, 66);
        ChooseProjectPanel.add(cpPageDescription);

        // Define project panel
        DefineProjectPanel = new Panel();
        DefineProjectPanel.setLayout(null);
        DefineProjectPanel.setVisible(false);
        DefineProjectPanel.setBounds(0, 0, 475, 360);
        HWSGUICardPanel.add("defineProjCard", DefineProjectPanel);
        dpPageTitle = new Label("Define project", Label.CENTER);
        dpPageTitle.setBounds(2, -3, 457, 46);
        dpPageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        DefineProjectPanel.add(dpPageTitle);
        dpPageDescription = new WrappingLabel();
        try {
            dpPageDescription.setText("The project name can be any name you choose to identify the project.  The project directory is where you will gather files and where the guide will put the classes it generates.  The project description can be any text you choose.");
        } catch (PropertyVetoException e) { }
        dpPageDescription.setBounds(18, 42, 414, 67);
        DefineProjectPanel.add(dpPageDescription);
        projNameLabel = new Label("Project name");
        projNameLabel.setBounds(-1, 119, 112, 25);
        DefineProjectPanel.add(projNameLabel);
        projNameTextField = new TextField();
        // Text changes in this field and the directory field feed
        // projNameTextField_TextValueChanged and projDirTextField_TextValueChanged, which set
        // HWSGUIState.projDefined.
        projNameTextField.setBounds(120, 113, 228, 32);
        DefineProjectPanel.add(projNameTextField);
        projDirLabel = new Label("Project directory");
        projDirLabel.setBounds(-1, 159, 112, 25);
        DefineProjectPanel.add(projDirLabel);
        projDirTextField = new TextField();
        projDirTextField.setBounds(120, 153, 228, 32);
        DefineProjectPanel.add(projDirTextField);
        browseButton = new Button();
        browseButton.setActionCommand("button");
        browseButton.setLabel("Browse...");
        browseButton.setVisible(false);
        browseButton.setBounds(360, 156, 91, 21);
        DefineProjectPanel.add(browseButton);
        projDescLabel = new Label("Project description");
        projDescLabel.setBounds(13, 195, 140, 18);
        DefineProjectPanel.add(projDescLabel);
        projDescTextArea = new TextArea();
        // The description is the only project field still editable after a project has been
        // opened, and doPanelComplete copies it back into curProj on leaving the page.
        projDescTextArea.setBounds(13, 217, 426, 123);
        DefineProjectPanel.add(projDescTextArea);

        // Gather files panel
        GatherFilesPanel = new Panel();
        GatherFilesPanel.setLayout(null);
        GatherFilesPanel.setVisible(false);
        GatherFilesPanel.setBounds(0, 0, 475, 360);
        HWSGUICardPanel.add("gatherFilesCard", GatherFilesPanel);
        gfpageTitle = new Label("Gather files", Label.CENTER);
        gfpageTitle.setBounds(11, 7, 442, 38);
        gfpageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        GatherFilesPanel.add(gfpageTitle);
        gfpageDescription = new WrappingLabel();
        try {
            gfpageDescription.setText("This guide uses the information in your MFS source files to determine what classes and class attributes to generate and how to generate the HTML.  Use the Download... or Find... buttons or copy the appropriate files into the project directory and press the Refresh list button.");
        } catch (PropertyVetoException e) { }
        gfpageDescription.setBounds(18, 45, 420, 90);
        GatherFilesPanel.add(gfpageDescription);
        MFSLabel = new Label("MFS files in project");
        MFSLabel.setBounds(29, 136, 165, 17);
        GatherFilesPanel.add(MFSLabel);
        mfsFilesList = new List(4);
        // Multiple selection lets Delete selected remove several files in one pass through
        // getSelectedIndexes.
        mfsFilesList.setMultipleMode(true);
        GatherFilesPanel.add(mfsFilesList);
        mfsFilesList.setBounds(28, 156, 181, 170);
        downloadHostButton = new Button();
        downloadHostButton.setActionCommand("button");
        downloadHostButton.setLabel("Download from host ...");
        downloadHostButton.setBounds(232, 178, 202, 24);
        GatherFilesPanel.add(downloadHostButton);
        findMFSButton = new Button();
        findMFSButton.setActionCommand("button");
        findMFSButton.setLabel("Find MFS file on workstation ...");
        findMFSButton.setBounds(232, 210, 202, 24);
        GatherFilesPanel.add(findMFSButton);
        delSelectedButton = new Button();
        delSelectedButton.setActionCommand("button");
        delSelectedButton.setLabel("Delete selected");
        delSelectedButton.setBounds(232, 242, 202, 24);
        GatherFilesPanel.add(delSelectedButton);
        refreshListButton = new Button();
        refreshListButton.setActionCommand("button");
        refreshListButton.setLabel("Refresh list");
        refreshListButton.setBounds(232, 274, 202, 24);
        GatherFilesPanel.add(refreshListButton);

        // Parse files panel
        ParseFilesPanel = new Panel();
        ParseFilesPanel.setLayout(null);
        ParseFilesPanel.setVisible(false);
        ParseFilesPanel.setBounds(0, 0, 475, 360);
        HWSGUICardPanel.add("parseFilesCard", ParseFilesPanel);
        parseFilesMultiList = new MultiList();
        try {
            // Rows are selected here for Edit selected, which reads only the first selected row
            // through getSelectedRow.
            parseFilesMultiList.setMultipleMode(true);
        } catch (PropertyVetoException e) { }
        try {
            // The column order, 0 filename, 1 size, 2 last modified, must match the addTextCell
            // columns in ParseFilesPanel_ComponentShown and the getCellText(index,0) read in
            // editSelectedButton_Action.
            parseFilesMultiList.setHeadings(new String[] {"Filename", "File size", "Last modified"});
        } catch (PropertyVetoException e) { }
        parseFilesMultiList.setBounds(13, 144, 431, 132);
        parseFilesMultiList.setFont(new Font("Dialog", Font.PLAIN, 12));
        parseFilesMultiList.setBackground(new Color(16777215));
        ParseFilesPanel.add(parseFilesMultiList);
        pfpageDescription = new WrappingLabel();
        try {
            pfpageDescription.setText("IMS Web parses MFS source files to identify LPAGE and MFLD statements describing the input and output messages of your IMS transaction.  Only information in files that are parsed will be used to generate HTML, C++ source, and a Net.Data macro.  If a file you need is not in the list below, return to Gather files to copy it into the project.");
        } catch (PropertyVetoException e) { }
        pfpageDescription.setBounds(13, 29, 430, 84);
        ParseFilesPanel.add(pfpageDescription);
        projFilesLabel = new Label("Project files");
        projFilesLabel.setBounds(12, 120, 108, 20);
        ParseFilesPanel.add(projFilesLabel);
        editSelectedButton = new Button();
        editSelectedButton.setActionCommand("button");
        editSelectedButton.setLabel("Edit selected");
        editSelectedButton.setBounds(12, 288, 170, 21);
        ParseFilesPanel.add(editSelectedButton);
        specifyEditorButton = new Button();
        specifyEditorButton.setActionCommand("button");
        specifyEditorButton.setLabel("Specify editor...");
        specifyEditorButton.setBounds(276, 288, 170, 21);
        ParseFilesPanel.add(specifyEditorButton);
        parseFilesProgress = new ProgressBar();
        try {
            parseFilesProgress.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        parseFilesProgress.setVisible(false);
        parseFilesProgress.setBounds(12, 300, 431, 23);
        ParseFilesPanel.add(parseFilesProgress);
        parseAllButton = new Button();
        parseAllButton.setActionCommand("button");
        parseAllButton.setLabel("Parse all");
        parseAllButton.setBounds(144, 319, 170, 30);
        ParseFilesPanel.add(parseAllButton);
        pfpageTitle = new Label("Parse files", Label.CENTER);
        pfpageTitle.setBounds(-3, -1, 464, 32);
        pfpageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        ParseFilesPanel.add(pfpageTitle);

        // Define transaction panel
        DefineTranPanel = new Panel();
        DefineTranPanel.setLayout(null);
        DefineTranPanel.setVisible(false);
        DefineTranPanel.setBounds(0, 0, 475, 360);
        DefineTranPanel.setForeground(new Color(0));
        HWSGUICardPanel.add("DefineTranCard", DefineTranPanel);
        languageChoice = new Choice();
        // Left empty here. DefineTranPanel_ComponentShown fills it from aPGen.getLanguages on the
        // first visit after each parse.
        DefineTranPanel.add(languageChoice);
        languageChoice.setBounds(283, 142, 173, 32);
        synchChoice = new Choice();
        // The order of these two items matters. Index 0 is CONFIRM and index 1 is NONE, and
        // DefineTranPanel_ComponentShown restores the saved level by selecting these indexes
        // rather than by text.
        synchChoice.addItem(CONFIRM);
        synchChoice.addItem(NONE);
        try {
            synchChoice.select(0);
        } catch (IllegalArgumentException e) { }
        DefineTranPanel.add(synchChoice);
        synchChoice.setBounds(283, 200, 173, 33);
        tranTypeLabel = new Label("Tran type");
        tranTypeLabel.setBounds(284, 234, 88, 15);
        DefineTranPanel.add(tranTypeLabel);
        rbGroupBox = new Rect();
        try {
            rbGroupBox.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            rbGroupBox.setFillColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        rbGroupBox.setBounds(278, 255, 178, 63);
        DefineTranPanel.add(rbGroupBox);
        dtPageTitle = new Label("Define transaction", Label.CENTER);
        dtPageTitle.setBounds(0, 3, 457, 34);
        dtPageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        DefineTranPanel.add(dtPageTitle);
        dtPageDescription = new WrappingLabel();
        try {
            dtPageDescription.setText("Choose one MID and one corresponding LPAGE to use to generate the primary input html for this transaction.  Also indicate the language of your IMS transaction data, choose an OTMA commit processing synchronization level, and select one of the three transaction types.");
        } catch (PropertyVetoException e) { }
        dtPageDescription.setBounds(5, 36, 441, 84);
        DefineTranPanel.add(dtPageDescription);
        midList = new List(4);
        // Placeholder entries only. The first visit after a parse clears the list and refills it
        // from mids.
        midList.addItem("foo");
        midList.addItem("foo");
        midList.addItem("foo");
        DefineTranPanel.add(midList);
        midList.setBounds(14, 141, 111, 178);
        lpageList = new List(4);
        // Placeholder entries, replaced by midList_ItemStateChanged with the LPAGEs of the
        // selected MID.
        lpageList.addItem("   ");
        lpageList.addItem("   ");
        lpageList.addItem("   ");
        DefineTranPanel.add(lpageList);
        lpageList.setBounds(147, 141, 111, 178);
        midLabel = new Label("MID");
        midLabel.setBounds(18, 122, 48, 19);
        DefineTranPanel.add(midLabel);
        lpageLabel = new Label("LPAGE");
        lpageLabel.setBounds(152, 122, 64, 19);
        DefineTranPanel.add(lpageLabel);
        languageLabel = new Label("Language");
        languageLabel.setBounds(283, 122, 101, 19);
        DefineTranPanel.add(languageLabel);
        synchLevelLabel = new Label("Synchronization level");
        synchLevelLabel.setBounds(283, 175, 161, 24);
        DefineTranPanel.add(synchLevelLabel);
        rbGroup = new RadioButtonGroupPanel();
        try {
            // Index 0, together with nonConvRB.setState(true) below, makes Nonconversational the
            // starting transaction type.
            rbGroup.setSelectedRadioButtonIndex(0);
        } catch (PropertyVetoException e) { }
        try {
            rbGroup.setBevelStyle(3);
        } catch (PropertyVetoException e) { }
        rbGroup.setLayout(null);
        rbGroup.setBounds(282, 259, 169, 54);
        DefineTranPanel.add(rbGroup);
        nonConvRB = new Checkbox("Nonconversational");
        nonConvRB.setBounds(0, 2, 156, 23);
        rbGroup.add(nonConvRB);
        nonConvRB.setState(true);
        convRB = new Checkbox("IMS-conversational");
        convRB.setBounds(0, 26, 168, 23);
        rbGroup.add(convRB);
        pseudoConvRB = new Checkbox("User-conversational");
        // Hidden, and placed at y 96, below the group's 54-pixel height. doPanelComplete still
        // records PSEUDOCONV whenever neither visible box is checked, and
        // DefineTranPanel_ComponentShown turns this box on for any saved type other than NONCONV,
        // CONV or NULL.
        pseudoConvRB.setVisible(false);
        pseudoConvRB.setBounds(5, 96, 141, 23);
        rbGroup.add(pseudoConvRB);

        // Define classes panel
        DefineClassesPanel = new Panel();
        DefineClassesPanel.setLayout(null);
        DefineClassesPanel.setVisible(false);
        DefineClassesPanel.setBounds(0, 0, 475, 360);
        HWSGUICardPanel.add("defClassesCard", DefineClassesPanel);
        defClassMultiList = new MultiList();
        try {
            // Five columns: 0 statement label, 1 type, 2 IN/OUT, 3 generated class or attribute
            // name, 4 HTML control. The widths add up to 99 + 102 + 58 + 102 + 93 = 454 of the
            // list's 468 pixels.
            defClassMultiList.setColumnAlignments(new String[] {"Left", "Left", "Left", "Left", "Left"});
        } catch (PropertyVetoException e) { }
        try {
            defClassMultiList.setColumnSizes(new String[] {"99", "102", "58", "102", "93"});
        } catch (PropertyVetoException e) { }
        try {
            defClassMultiList.setHeadings(new String[] {"Statement label", "Statement type", "IN/OUT", "Class/Attr name", "HTML control"});
        } catch (PropertyVetoException e) { }
        defClassMultiList.setBounds(0, 119, 468, 221);
        defClassMultiList.setBackground(new Color(16777215));
        DefineClassesPanel.add(defClassMultiList);
        dfPageDescription = new WrappingLabel();
        try {
            dfPageDescription.setText("In this step you can change the names of the classes and attributes that will be generated, and choose which type of HTML control will be used to represent each input field.  Select the item you want to change, and press the Enter key.  ");
        } catch (PropertyVetoException e) { }
        dfPageDescription.setBounds(4, 41, 441, 65);
        DefineClassesPanel.add(dfPageDescription);
        dcPageTitle = new Label("Define classes", Label.CENTER);
        dcPageTitle.setBounds(-2, 4, 457, 35);
        dcPageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        DefineClassesPanel.add(dcPageTitle);

        // Define host panel
        DefineHostPanel = new Panel();
        DefineHostPanel.setLayout(null);
        DefineHostPanel.setVisible(false);
        DefineHostPanel.setBounds(0, 0, 475, 360);
        HWSGUICardPanel.add("defHostCard", DefineHostPanel);
        hostnameCombo = new ComboBox();
        try {
            // The host combos are editable, so doPanelComplete reads whatever the user typed
            // through getText. The drop-down entries come from the HWSGUIInit history arrays.
            hostnameCombo.setSearchable(true);
        } catch (PropertyVetoException e) { }
        try {
            hostnameCombo.setCaseSensitive(false);
        } catch (PropertyVetoException e) { }
        try {
            hostnameCombo.setEditable(true);
        } catch (PropertyVetoException e) { }
        hostnameCombo.setBounds(0, 180, 216, 36);
        DefineHostPanel.add(hostnameCombo);
        portCombo = new ComboBox();
        try {
            portCombo.setSearchable(true);
        } catch (PropertyVetoException e) { }
        try {
            portCombo.setEditable(true);
        } catch (PropertyVetoException e) { }
        portCombo.setBounds(0, 246, 216, 30);
        // Unlike the other four combos, the port combo is not set case-insensitive, since only
        // setSearchable and setEditable are applied to it.
        DefineHostPanel.add(portCombo);
        datastoreCombo = new ComboBox();
        try {
            datastoreCombo.setSearchable(true);
        } catch (PropertyVetoException e) { }
        try {
            datastoreCombo.setCaseSensitive(false);
        } catch (PropertyVetoException e) { }
        try {
            datastoreCombo.setEditable(true);
        } catch (PropertyVetoException e) { }
        datastoreCombo.setBounds(0, 303, 216, 33);
        DefineHostPanel.add(datastoreCombo);
        groupCombo = new ComboBox();
        try {
            groupCombo.setSearchable(true);
        } catch (PropertyVetoException e) { }
        try {
            groupCombo.setCaseSensitive(false);
        } catch (PropertyVetoException e) { }
        try {
            groupCombo.setEditable(true);
        } catch (PropertyVetoException e) { }
        groupCombo.setBounds(264, 246, 192, 30);
        DefineHostPanel.add(groupCombo);
        useridCombo = new ComboBox();
        try {
            useridCombo.setSearchable(true);
        } catch (PropertyVetoException e) { }
        try {
            useridCombo.setCaseSensitive(false);
        } catch (PropertyVetoException e) { }
        try {
            useridCombo.setEditable(true);
        } catch (PropertyVetoException e) { }
        useridCombo.setBounds(264, 303, 192, 33);
        DefineHostPanel.add(useridCombo);
        dhPageTitle = new Label("Define host", Label.CENTER);
        dhPageTitle.setBounds(-3, 3, 461, 35);
        dhPageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        DefineHostPanel.add(dhPageTitle);
        hostnameLabel = new Label("Hostname of the machine running ITOC");
        hostnameLabel.setBounds(0, 144, 252, 24);
        DefineHostPanel.add(hostnameLabel);
        portLabel = new Label("Port number");
        portLabel.setBounds(0, 228, 142, 11);
        DefineHostPanel.add(portLabel);
        datastoreLabel = new Label("Datastore ID/IMS XCF member name");
        datastoreLabel.setBounds(0, 276, 252, 25);
        DefineHostPanel.add(datastoreLabel);
        useridLabel = new Label("RACF userid to pass to OTMA");
        useridLabel.setBounds(264, 286, 204, 15);
        DefineHostPanel.add(useridLabel);
        groupLabel = new Label("RACF group name");
        groupLabel.setBounds(264, 224, 174, 15);
        DefineHostPanel.add(groupLabel);
        dhPageDescription = new WrappingLabel();
        try {
            dhPageDescription.setText("In this step you can specify information about your transaction's interface to the host IMS.  Values you specify will be used as defaults in your web application.  You may also check whether or not you wish the input HTML to contain prompts for these fields.");
        } catch (PropertyVetoException e) { }
        dhPageDescription.setBounds(12, 39, 444, 63);
        dhPageDescription.setFont(new Font("Dialog", Font.PLAIN, 12));
        DefineHostPanel.add(dhPageDescription);
        hostInfoCB = new Checkbox("Prompt for host information");
        // When this box is on, an empty hostname, port or datastore is not counted as missing in
        // doPanelComplete, and the generator receives the prompt flag through setHostInfo.
        hostInfoCB.setBounds(0, 106, 228, 24);
        DefineHostPanel.add(hostInfoCB);
        userInfoCB = new Checkbox("Prompt for user information");
        // Controls whether the password boxes can be used. Turning it off clears and disables both
        // of them through userInfoCB_ItemStateChanged, and it also excuses an empty userid and
        // group in doPanelComplete.
        userInfoCB.setBounds(264, 106, 192, 23);
        DefineHostPanel.add(userInfoCB);
        verticalLine2 = new VerticalLine();
        try {
            verticalLine2.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        verticalLine2.setBounds(252, 108, 2, 252);
        DefineHostPanel.add(verticalLine2);
        passwordCB = new Checkbox("Prompt for password");
        passwordCB.setBounds(264, 136, 192, 23);
        DefineHostPanel.add(passwordCB);
        rect2 = new Rect();
        try {
            rect2.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        rect2.setBounds(260, 164, 207, 51);
        DefineHostPanel.add(rect2);
        convertPassTextCheck = new Checkbox("Convert password to host codepage");
        // Enabled and ticked only while passwordCB is checked, through
        // passwordCB_ItemStateChanged. doPanelComplete turns it into TEXT_CONV or BINARY_CONV for
        // the generator.
        convertPassTextCheck.setBounds(262, 170, 199, 35);
        convertPassTextCheck.setFont(new Font("Dialog", Font.PLAIN, 9));
        DefineHostPanel.add(convertPassTextCheck);

        // Define platform panel
        DefinePlatformPanel = new Panel();
        DefinePlatformPanel.setLayout(null);
        DefinePlatformPanel.setVisible(false);
        DefinePlatformPanel.setBounds(0, 0, 475, 360);
        HWSGUICardPanel.add("defPlatformCard", DefinePlatformPanel);
        dp2PageTitle = new Label("Define platform", Label.CENTER);
        dp2PageTitle.setBounds(2, 3, 455, 35);
        dp2PageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        DefinePlatformPanel.add(dp2PageTitle);
        dp2PageDescription = new WrappingLabel();
        try {
            dp2PageDescription.setText("In this step you specify information about the web server where your CGI and Net.Data application will reside.  Select a web server product, a platform, and the compiler you will use to build the transaction executable.  Then ensure that the transaction and Net.Data CGI-Bin programs can be located by your web server.");
        } catch (PropertyVetoException e) { }
        dp2PageDescription.setBounds(17, 39, 439, 81);
        dp2PageDescription.setFont(new Font("Dialog", Font.PLAIN, 12));
        DefinePlatformPanel.add(dp2PageDescription);
        webServerLabel = new Label("Web server");
        webServerLabel.setBounds(32, 118, 100, 24);
        DefinePlatformPanel.add(webServerLabel);
        platformLabel = new Label("Platform");
        platformLabel.setBounds(178, 118, 100, 24);
        DefinePlatformPanel.add(platformLabel);
        compilerLabel = new Label("Compiler");
        compilerLabel.setBounds(324, 118, 100, 24);
        DefinePlatformPanel.add(compilerLabel);
        // The three lists form a cascade. Choosing a server refills platforms through
        // webServerList_ItemStateChanged, and choosing a platform refills compilers through
        // platformList_ItemStateChanged.
        webServerList = new List(4);
        DefinePlatformPanel.add(webServerList);
        webServerList.setBounds(32, 142, 100, 123);
        platformList = new List(4);
        DefinePlatformPanel.add(platformList);
        platformList.setBounds(178, 142, 100, 123);
        compilerList = new List(4);
        DefinePlatformPanel.add(compilerList);
        compilerList.setBounds(324, 142, 100, 123);
        cgiPathLabel = new Label("CGI-Bin");
        cgiPathLabel.setBounds(12, 292, 52, 30);
        DefinePlatformPanel.add(cgiPathLabel);
        cgiPathField = new TextField();
        cgiPathField.setBounds(68, 292, 148, 30);
        DefinePlatformPanel.add(cgiPathField);
        netDataField = new TextField();
        // Starting text only. The first visit to the platform page overwrites it from the project,
        // from HWSGUIInit or from the generator.
        netDataField.setText("/dtw-bin/");
        netDataField.setBounds(299, 291, 148, 30);
        DefinePlatformPanel.add(netDataField);
        netDataLabel = new Label("Net.Data");
        netDataLabel.setBounds(237, 291, 57, 30);
        DefinePlatformPanel.add(netDataLabel);

        // Generate classes panel
        GenerateClassesPanel = new Panel();
        GenerateClassesPanel.setLayout(null);
        GenerateClassesPanel.setVisible(false);
        GenerateClassesPanel.setBounds(0, 0, 475, 360);
        GenerateClassesPanel.setFont(new Font("Dialog", Font.PLAIN, 12));
        HWSGUICardPanel.add("genClassesCard", GenerateClassesPanel);
        gcPageTitle = new Label("Generate classes", Label.CENTER);
        gcPageTitle.setBounds(3, 5, 452, 36);
        gcPageTitle.setFont(new Font("Dialog", Font.BOLD, 23));
        GenerateClassesPanel.add(gcPageTitle);
        gcPageDescription = new WrappingLabel();
        try {
            gcPageDescription.setText("In this step you generate the source code based on the information you have provided.  When you press the Generate button, the guide generates the source for the CGI-bin program in the cgi subdirectory of the project, and Net.Data files in the dtw subdirectory of the project. ");
        } catch (PropertyVetoException e) { }
        gcPageDescription.setBounds(17, 46, 439, 74);
        gcPageDescription.setFont(new Font("Dialog", Font.PLAIN, 12));
        GenerateClassesPanel.add(gcPageDescription);
        progressBar1 = new ProgressBar();
        try {
            progressBar1.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        progressBar1.setVisible(false);
        progressBar1.setBounds(18, 132, 426, 24);
        GenerateClassesPanel.add(progressBar1);
        generateButton = new Button();
        generateButton.setActionCommand("button");
        generateButton.setLabel("Generate");
        generateButton.setBounds(150, 300, 156, 36);
        GenerateClassesPanel.add(generateButton);
        gcInstructions = new WrappingLabel();
        try {
            gcInstructions.setText("Congratulations.  You have successfully completed generating the source for your CGI and Net.Data applications.  Now press the Close button to close this TaskGuide.  Then use nmake or make to run the appropriate makefile that was generated in the cgi or dtw subdirectory of your project directory.  For additional information, press the Help button, or read the \"IMS Web Version 2.1 User's Guide\" in the bookshelf at: http://docs.example/data/ims/about/imsweb");
        } catch (PropertyVetoException e) { }
        // Shown only after generateButton_Action gets a return code of 0 from a run that was not
        // cancelled.
        gcInstructions.setVisible(false);
        gcInstructions.setBounds(21, 168, 423, 120);
        GenerateClassesPanel.add(gcInstructions);
        ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel, "welcomeCard");

        // Step image and check marks
        image = new ImageViewer();
        try {
            image.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/welcome.GIF"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        image.setBounds(32, 280, 101, 86);
        add(image);
        rect1 = new Rect();
        try {
            rect1.setBevelStyle(0);
        } catch (PropertyVetoException e) { }
        // The frame is one pixel larger than the image on each side: (31,279,103,88) around
        // (32,280,101,86).
        rect1.setBounds(31, 279, 103, 88);
        add(rect1);
        cpCK = new ImageViewer();
        try {
            // One check-mark image per step, each on the bounds of the matching hidden check box.
            cpCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        cpCK.setVisible(false);
        cpCK.setBounds(9, 21, 19, 19);
        add(cpCK);
        dprCK = new ImageViewer();
        try {
            dprCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        dprCK.setVisible(false);
        dprCK.setBounds(9, 42, 19, 19);
        add(dprCK);
        gfCK = new ImageViewer();
        try {
            gfCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        gfCK.setVisible(false);
        gfCK.setBounds(9, 63, 19, 19);
        add(gfCK);
        pfCK = new ImageViewer();
        try {
            pfCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        pfCK.setVisible(false);
        pfCK.setBounds(9, 84, 19, 19);
        add(pfCK);
        dtCK = new ImageViewer();
        try {
            dtCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        dtCK.setVisible(false);
        dtCK.setBounds(9, 105, 19, 19);
        add(dtCK);
        dcCK = new ImageViewer();
        try {
            dcCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        dcCK.setVisible(false);
        dcCK.setBounds(9, 126, 19, 19);
        add(dcCK);
        dhCK = new ImageViewer();
        try {
            dhCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        dhCK.setVisible(false);
        dhCK.setBounds(9, 147, 19, 19);
        add(dhCK);
        dplCK = new ImageViewer();
        try {
            dplCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        dplCK.setVisible(false);
        dplCK.setBounds(9, 168, 19, 19);
        add(dplCK);
        gcCK = new ImageViewer();
        try {
            gcCK.setImageURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/Check.jpg"));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
        gcCK.setVisible(false);
        gcCK.setBounds(9, 189, 19, 19);
        add(gcCK);
        setTitle("IMS Web Studio TaskGuide");

        // Listeners
        addWindowListener(new SymWindow(this));
        // One instance each of SymAction, SymKey, SymText, SymItem and SymMouse serves every
        // source. Each dispatches on event.getSource() identity to the matching handler method
        // further down.
        SymAction lSymAction = new SymAction();
        doneButton.addActionListener(lSymAction);
        nextButton.addActionListener(lSymAction);
        createNewButton.addActionListener(lSymAction);
        // SymComponent is static and holds the frame. WelcomePanel is registered with it further
        // down, after the other cards.
        SymComponent aSymComponent = new SymComponent(this);
        ChooseProjectPanel.addComponentListener(aSymComponent);
        DefineProjectPanel.addComponentListener(aSymComponent);
        GatherFilesPanel.addComponentListener(aSymComponent);
        ParseFilesPanel.addComponentListener(aSymComponent);
        DefineTranPanel.addComponentListener(aSymComponent);
        DefineClassesPanel.addComponentListener(aSymComponent);
        DefineHostPanel.addComponentListener(aSymComponent);
        DefinePlatformPanel.addComponentListener(aSymComponent);
        GenerateClassesPanel.addComponentListener(aSymComponent);
        openPreviousButton.addActionListener(lSymAction);
        SymText lSymText = new SymText();
        projNameTextField.addTextListener(lSymText);
        projDirTextField.addTextListener(lSymText);
        backButton.addActionListener(lSymAction);
        refreshListButton.addActionListener(lSymAction);
        parseAllButton.addActionListener(lSymAction);
        generateButton.addActionListener(lSymAction);
        openExistingButton.addActionListener(lSymAction);
        downloadHostButton.addActionListener(lSymAction);
        editSelectedButton.addActionListener(lSymAction);
        specifyEditorButton.addActionListener(lSymAction);
        SymItem lSymItem = new SymItem();
        midList.addItemListener(lSymItem);
        defClassMultiList.addItemListener(lSymItem);
        // The key listener gives Enter on a button the same effect as a click, and Enter on the
        // class table opens the rename dialog.
        SymKey aSymKey = new SymKey();
        defClassMultiList.addKeyListener(aSymKey);
        SymMouse aSymMouse = new SymMouse();
        defClassMultiList.addMouseListener(aSymMouse);
        helpButton.addActionListener(lSymAction);
        webServerList.addItemListener(lSymItem);
        platformList.addItemListener(lSymItem);
        WelcomePanel.addComponentListener(aSymComponent);
        delSelectedButton.addActionListener(lSymAction);
        userInfoCB.addMouseListener(aSymMouse);
        userInfoCB.addItemListener(lSymItem);
        findMFSButton.addActionListener(lSymAction);
        parseFilesMultiList.addItemListener(lSymItem);
        projNameTextField.addKeyListener(aSymKey);
        passwordCB.addItemListener(lSymItem);
        convertPassTextCheck.addItemListener(lSymItem);
        convertPassTextCheck.addKeyListener(aSymKey);
        convertPassTextCheck.addMouseListener(aSymMouse);
        hostnameCombo.addKeyListener(aSymKey);
        hostnameCombo.addActionListener(lSymAction);
        helpButton.addKeyListener(aSymKey);
        backButton.addKeyListener(aSymKey);
        nextButton.addKeyListener(aSymKey);
        doneButton.addKeyListener(aSymKey);
        openPreviousButton.addKeyListener(aSymKey);
        openExistingButton.addKeyListener(aSymKey);
        createNewButton.addKeyListener(aSymKey);
        deleteButton.addKeyListener(aSymKey);
        downloadHostButton.addKeyListener(aSymKey);
        delSelectedButton.addKeyListener(aSymKey);
        findMFSButton.addKeyListener(aSymKey);
        refreshListButton.addKeyListener(aSymKey);
        editSelectedButton.addKeyListener(aSymKey);
        specifyEditorButton.addKeyListener(aSymKey);
        parseAllButton.addKeyListener(aSymKey);

        // Step buttons on the left side
        welcomeButton = new HWSGUILabelButton();
        try {
            welcomeButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            welcomeButton.setText("     Introduction");
        } catch (PropertyVetoException e) { }
        try {
            welcomeButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            welcomeButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            welcomeButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        // Step buttons sit 30 pixels right of the check marks, one 21-pixel row apart, so each
        // lines up with its check mark. SymAction runs a step button's handler only while that
        // button's labelButtonFlag is set.
        welcomeButton.setBounds(getInsets().left + 30, getInsets().top, 118, 19);
        add(welcomeButton);
        welcomeButton.addActionListener(lSymAction);
        // Marks Introduction as the current step at start, matching the welcome card shown
        // earlier.
        welcomeButton.setCurrent();
        chooseProjButton = new HWSGUILabelButton();
        try {
            chooseProjButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            chooseProjButton.setText("1. Choose project");
        } catch (PropertyVetoException e) { }
        try {
            chooseProjButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            chooseProjButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            chooseProjButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        chooseProjButton.setBounds(getInsets().left + 30, getInsets().top + 21, 118, 19);
        add(chooseProjButton);
        chooseProjButton.addActionListener(lSymAction);
        defProjButton = new HWSGUILabelButton();
        try {
            defProjButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            defProjButton.setText("2. Define project");
        } catch (PropertyVetoException e) { }
        try {
            defProjButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            defProjButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            defProjButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        defProjButton.setBounds(getInsets().left + 30, getInsets().top + 42, 118, 19);
        add(defProjButton);
        defProjButton.addActionListener(lSymAction);
        gatherFilesButton = new HWSGUILabelButton();
        try {
            gatherFilesButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            gatherFilesButton.setText("3. Gather files");
        } catch (PropertyVetoException e) { }
        try {
            gatherFilesButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            gatherFilesButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            gatherFilesButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        gatherFilesButton.setBounds(getInsets().left + 30, getInsets().top + 63, 118, 19);
        add(gatherFilesButton);
        gatherFilesButton.addActionListener(lSymAction);
        parseFilesButton = new HWSGUILabelButton();
        try {
            parseFilesButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            parseFilesButton.setText("4. Parse files");
        } catch (PropertyVetoException e) { }
        try {
            parseFilesButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            parseFilesButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            parseFilesButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        parseFilesButton.setBounds(getInsets().left + 30, getInsets().top + 84, 118, 19);
        add(parseFilesButton);
        parseFilesButton.addActionListener(lSymAction);
        defTranButton = new HWSGUILabelButton();
        try {
            defTranButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            defTranButton.setText("5. Define transaction");
        } catch (PropertyVetoException e) { }
        try {
            defTranButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            defTranButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            defTranButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        // This step button is 130 pixels wide, while the others are 118.
        defTranButton.setBounds(getInsets().left + 30, getInsets().top + 105, 130, 19);
        add(defTranButton);
        defTranButton.addActionListener(lSymAction);
        defClassesButton = new HWSGUILabelButton();
        try {
            defClassesButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            defClassesButton.setText("6. Define classes");
        } catch (PropertyVetoException e) { }
        try {
            defClassesButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            defClassesButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            defClassesButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        defClassesButton.setBounds(getInsets().left + 30, getInsets().top + 126, 118, 19);
        add(defClassesButton);
        defClassesButton.addActionListener(lSymAction);
        defHostButton = new HWSGUILabelButton();
        try {
            defHostButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            defHostButton.setText("7. Define host");
        } catch (PropertyVetoException e) { }
        try {
            defHostButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            defHostButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            defHostButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        defHostButton.setBounds(getInsets().left + 30, getInsets().top + 147, 118, 19);
        add(defHostButton);
        defHostButton.addActionListener(lSymAction);
        defPlatformButton = new HWSGUILabelButton();
        try {
            defPlatformButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            defPlatformButton.setText("8. Define platform");
        } catch (PropertyVetoException e) { }
        try {
            defPlatformButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            defPlatformButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            defPlatformButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        defPlatformButton.setBounds(getInsets().left + 30, getInsets().top + 168, 118, 19);
        add(defPlatformButton);
        defPlatformButton.addActionListener(lSymAction);
        genClassesButton = new HWSGUILabelButton();
        try {
            genClassesButton.setBevelHeight(0);
        } catch (PropertyVetoException e) { }
        try {
            genClassesButton.setText("9. Generate classes");
        } catch (PropertyVetoException e) { }
        try {
            genClassesButton.setBorderColor(new Color(12632256));
        } catch (PropertyVetoException e) { }
        try {
            genClassesButton.setAlignStyle(0);
        } catch (PropertyVetoException e) { }
        try {
            genClassesButton.setShowFocus(false);
        } catch (PropertyVetoException e) { }
        genClassesButton.setBounds(getInsets().left + 30, getInsets().top + 189, 118, 19);
        add(genClassesButton);
        genClassesButton.addActionListener(lSymAction);
        // Runs last, once every control and listener field exists.
        consObj.initEnd();
    }

    /**
     * Builds the whole frame through the default constructor, then replaces the title it set.
     */
    public HWSGUIFrame(String title) {
        this();
        setTitle(title);
    }


    /**
     * Showing the frame always moves it to (50,50) and refreshes the button states first. Hiding
     * it goes straight to Frame.setVisible.
     */
    public void setVisible(boolean b) {
        if( b == true ) {
            setLocation(50, 50);
            LBE_.handleButtons();
        }

        super.setVisible(b);

    }

    /**
     * Starts the wizard as a standalone program. Closing the window ends the process through
     * System.exit.
     */
    static public void main( String args[] ) {
        (new HWSGUIFrame()).setVisible(true);

    }

    /**
     * Grows the frame by its insets once the native peer exists and shifts each direct child by
     * the left and top insets, so the constructor's coordinates count from inside the border.
     * fComponentsAdjusted stops a later addNotify, for example after removeNotify, from adding the
     * insets a second time.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();

        // Insets are known only after the peer is created. The size captured before this call is
        // the one that grows, so the result is insets plus the constructor's 659 by 430, not an
        // already enlarged size.
        super.addNotify();

        if( fComponentsAdjusted ) return;

        // Adjust components according to the insets
        setSize(getInsets().left + getInsets().right + size.width,
                getInsets().top + getInsets().bottom + size.height);
        // Only direct children of the frame move. Controls inside the cards keep positions
        // relative to their own panel, which moves as a whole.
        Component components[] = getComponents();
        for( int i = 0; i < components.length; i++ ) {
            Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    /**
     * Step buttons for Introduction and steps 1 to 9, in page order. Each one shows its card
     * through the matching handler.
     */
    HWSGUILabelButton welcomeButton;
    HWSGUILabelButton chooseProjButton;
    HWSGUILabelButton defProjButton;
    HWSGUILabelButton gatherFilesButton;
    HWSGUILabelButton parseFilesButton;
    HWSGUILabelButton defTranButton;
    HWSGUILabelButton defClassesButton;
    HWSGUILabelButton defHostButton;
    HWSGUILabelButton defPlatformButton;
    HWSGUILabelButton genClassesButton;
    VerticalLine verticalLine1;
    HorizontalLine horizontalLine1;
    /**
     * Hidden check boxes, one per step 1 to 9, on the same bounds as the check-mark images.
     */
    Checkbox chooseProjCK;
    Checkbox defProjCK;
    Checkbox gatherFilesCK;
    Checkbox parseFilesCK;
    Checkbox defTranCK;
    Checkbox defClassesCK;
    Checkbox defHostCK;
    Checkbox defPlatformCK;
    Checkbox genClassesCK;
    Button helpButton;
    Button backButton;
    Button nextButton;
    Button doneButton;
    /**
     * Container whose CardLayout holds the ten page panels declared below.
     */
    Panel HWSGUICardPanel;
    Panel WelcomePanel;
    WrappingLabel welcomeWrappingLabel;
    WrappingLabel welcome2WrappingLabel;
    Label copyrightWrappingLabel;
    ImageViewer welcomeImage;
    Panel ChooseProjectPanel;
    Button openPreviousButton;
    Button openExistingButton;
    Button createNewButton;
    Button deleteButton;
    Rect chooseProjRect;
    Label cpPageTitle;
    WrappingLabel cpPageDescription;
    Panel DefineProjectPanel;
    Label dpPageTitle;
    WrappingLabel dpPageDescription;
    Label projNameLabel;
    TextField projNameTextField;
    Label projDirLabel;
    TextField projDirTextField;
    Button browseButton;
    Label projDescLabel;
    TextArea projDescTextArea;
    Panel GatherFilesPanel;
    Label gfpageTitle;
    WrappingLabel gfpageDescription;
    Label MFSLabel;
    List mfsFilesList;
    Button downloadHostButton;
    Button findMFSButton;
    Button delSelectedButton;
    Button refreshListButton;
    Panel ParseFilesPanel;
    MultiList parseFilesMultiList;
    WrappingLabel pfpageDescription;
    Label projFilesLabel;
    Button editSelectedButton;
    Button specifyEditorButton;
    ProgressBar parseFilesProgress;
    Button parseAllButton;
    Label pfpageTitle;
    Panel DefineTranPanel;
    Choice languageChoice;
    Choice synchChoice;
    Label tranTypeLabel;
    Rect rbGroupBox;
    Label dtPageTitle;
    WrappingLabel dtPageDescription;
    /**
     * midList holds MIDs in the generator's order. lpageList holds the LPAGEs of the selected MID.
     */
    List midList;
    List lpageList;
    Label midLabel;
    Label lpageLabel;
    Label languageLabel;
    Label synchLevelLabel;
    RadioButtonGroupPanel rbGroup;
    Checkbox nonConvRB;
    Checkbox convRB;
    Checkbox pseudoConvRB;
    Panel DefineClassesPanel;
    MultiList defClassMultiList;
    WrappingLabel dfPageDescription;
    Label dcPageTitle;
    Panel DefineHostPanel;
    ComboBox hostnameCombo;
    ComboBox portCombo;
    ComboBox datastoreCombo;
    ComboBox groupCombo;
    ComboBox useridCombo;
    Label dhPageTitle;
    Label hostnameLabel;
    Label portLabel;
    Label datastoreLabel;
    Label useridLabel;
    Label groupLabel;
    WrappingLabel dhPageDescription;
    Checkbox hostInfoCB;
    Checkbox userInfoCB;
    VerticalLine verticalLine2;
    Checkbox passwordCB;
    Rect rect2;
    Checkbox convertPassTextCheck;
    Panel DefinePlatformPanel;
    Label dp2PageTitle;
    WrappingLabel dp2PageDescription;
    Label webServerLabel;
    Label platformLabel;
    Label compilerLabel;
    List webServerList;
    List platformList;
    List compilerList;
    Label cgiPathLabel;
    TextField cgiPathField;
    TextField netDataField;
    Label netDataLabel;
    Panel GenerateClassesPanel;
    Label gcPageTitle;
    WrappingLabel gcPageDescription;
    ProgressBar progressBar1;
    Button generateButton;
    WrappingLabel gcInstructions;
    ImageViewer image;
    Rect rect1;
    /**
     * Check-mark images, one per step 1 to 9.
     */
    ImageViewer cpCK;
    ImageViewer dprCK;
    ImageViewer gfCK;
    ImageViewer pfCK;
    ImageViewer dtCK;
    ImageViewer dcCK;
    ImageViewer dhCK;
    ImageViewer dplCK;
    ImageViewer gcCK;




//Window Listener for HWSGUIFrame
    static class SymWindow extends java.awt.event.WindowAdapter {
        /**
         * The class is static, so it keeps its own reference to the frame for the closing call.
         */
        private HWSGUIFrame frame;
        /**
         * Handles only closing events whose source is the frame itself. doneButton_Action sends
         * exactly such an event.
         */
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == frame)
                frame.HWSGUIFrame_WindowClosing(event);
        }
        SymWindow(HWSGUIFrame frame) {
            this.frame = frame;
        }
    }

    /**
     * Saves the open project, then the init data. A failed save is reported in a modal error box
     * but does not stop the shutdown. Every path ends in System.exit(0), so both the window's
     * close control and the Close button leave the program through this one method.
     */
    void HWSGUIFrame_WindowClosing(java.awt.event.WindowEvent event) {
        if(HWSGUIState.projOpen) {
            try {
                curProj.serialize_();
            } catch (HWSException e) {
                new HWSErrorBox(this, true, e.toString() ,ERROR_WRITE).setVisible(true);
            }
        }
        try {
            ini.serialize_();
        } catch (HWSException e) {
            new HWSErrorBox(this, true, e.toString() ,ERROR_WRITE).setVisible(true);
        }

        setVisible(false);
        dispose();
        System.exit(0);
    }

    class SymAction implements ActionListener {
        /**
         * Each test compares identity with one component, so at most one handler runs. A
         * step-button click while that button's labelButtonFlag is false matches no branch and is
         * ignored.
         */
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == doneButton)
                doneButton_Action(event);
            else if (object == nextButton)
                nextButton_Action(event);
            else if (object == createNewButton)
                createNewButton_Action(event);
            else if (object == openPreviousButton)
                openPreviousButton_Action(event);
            else if (object == backButton)
                backButton_Action(event);
            else if (object == welcomeButton && welcomeButton.labelButtonFlag) {
                welcomeButton_actionPerformed(event);
            } else if (object == chooseProjButton && chooseProjButton.labelButtonFlag) {
                chooseProjButton_actionPerformed(event);
            }
            else if (object == defProjButton && defProjButton.labelButtonFlag) {
                defProjButton_actionPerformed(event);
            }
            else if (object == gatherFilesButton && gatherFilesButton.labelButtonFlag) {
                gatherFilesButton_actionPerformed(event);
            }
            else if (object == parseFilesButton && parseFilesButton.labelButtonFlag) {
                parseFilesButton_actionPerformed(event);
            }
            else if (object == defTranButton && defTranButton.labelButtonFlag) {
                defTranButton_actionPerformed(event);
            }
            else if (object == defClassesButton && defClassesButton.labelButtonFlag) {
                defClassesButton_actionPerformed(event);
            }
            else if (object == defHostButton && defHostButton.labelButtonFlag) {
                defHostButton_actionPerformed(event);
            }
            else if (object == defPlatformButton && defPlatformButton.labelButtonFlag) {
                defPlatformButton_actionPerformed(event);
            }
            else if (object == genClassesButton && genClassesButton.labelButtonFlag) {
                genClassesButton_actionPerformed(event);
            }
            else if (object == refreshListButton)
                refreshListButton_Action(event);
            else if (object == parseAllButton)
                parseAllButton_Action(event);
            else if (object == generateButton)
                generateButton_Action(event);
            else if (object == openExistingButton )
                openExistingButton_Action(event);
            else if (object == downloadHostButton )
                downloadHostButton_Action(event);
            else if (object == editSelectedButton)
                editSelectedButton_Action(event);
            else if (object == specifyEditorButton)
                specifyEditorButton_Action(event);
            else if (object == helpButton)
                helpButton_Action(event);
            else if (object == delSelectedButton)
                delSelectedButton_Action(event);
            else if (object == findMFSButton)
                findMFSButton_Action(event);
            else if (object == hostnameCombo)
                hostnameCombo_actionPerformed(event);
        }
    }
    class SymKey extends java.awt.event.KeyAdapter {
        /**
         * keyTyped reaches only the project name, the conversion check box and the hostname combo.
         * Every Enter handling is in keyPressed, because getKeyCode carries the key there.
         */
        public void keyTyped(java.awt.event.KeyEvent event) {
            Object object = event.getSource();
            if (object == projNameTextField)
                projNameTextField_Typed(event);
            else if (object == convertPassTextCheck)
                convertPassTextCheck_Typed(event);
            else if (object == hostnameCombo)
                hostnameCombo_keyTyped(event);
        }
        /**
         * Enter on a button calls the same action method as a click. On the class table it opens
         * the rename dialog. The handlers ignore other keys.
         */
        public void keyPressed(java.awt.event.KeyEvent event) {
            Object object = event.getSource();
            if (object == defClassMultiList)
                defClassMultiList_keyPressed(event);
            else if (object == helpButton)
                helpButton_KeyPress(event);
            else if (object == backButton)
                backButton_KeyPress(event);
            else if (object == nextButton)
                nextButton_KeyPress(event);
            else if (object == doneButton)
                doneButton_KeyPress(event);
            else if (object == openPreviousButton)
                openPreviousButton_KeyPress(event);
            else if (object == openExistingButton)
                openExistingButton_KeyPress(event);
            else if (object == createNewButton)
                createNewButton_KeyPress(event);
            else if (object == deleteButton)
                deleteButton_KeyPress(event);
            else if (object == downloadHostButton)
                downloadHostButton_KeyPress(event);
            else if (object == delSelectedButton)
                delSelectedButton_KeyPress(event);
            else if (object == findMFSButton)
                findMFSButton_KeyPress(event);
            else if (object == refreshListButton)
                refreshListButton_KeyPress(event);
            else if (object == editSelectedButton)
                editSelectedButton_KeyPress(event);
            else if (object == specifyEditorButton)
                specifyEditorButton_KeyPress(event);
            else if (object == parseAllButton)
                parseAllButton_KeyPress(event);
        }
    }
    class SymText implements TextListener {
        /**
         * Both text fields feed the same rule: the project counts as defined only when the name
         * and directory are both non-empty.
         */
        public void textValueChanged(java.awt.event.TextEvent event) {
            Object object = event.getSource();
            if (object == projNameTextField)
                projNameTextField_TextValueChanged(event);
            else if (object == projDirTextField)
                projDirTextField_TextValueChanged(event);
        }
    }


    class SymMouse extends java.awt.event.MouseAdapter {
        /**
         * Handles single clicks for the conversion check box and double clicks on the class table.
         * The double click turns into a synthetic Enter key.
         */
        public void mouseClicked(java.awt.event.MouseEvent event) {
            Object object = event.getSource();
            if (object == defClassMultiList)
                defClassMultiList_mouseClicked(event);
            else if (object == convertPassTextCheck)
                convertPassTextCheck_MouseClick(event);
        }
    }


    class SymItem implements ItemListener {
        /**
         * List and check-box events arrive here only from user actions. Code that selects entries
         * itself calls the handlers directly, for example midList_ItemStateChanged after the MID
         * list is filled.
         */
        public void itemStateChanged(ItemEvent event){
            Object object = event.getSource();
            if (object == midList)
                midList_ItemStateChanged(event);
            else if (object == defClassMultiList)
                defClassMultiList_itemStateChanged(event);
            else if (object == webServerList)
                webServerList_ItemStateChanged(event);
            else if (object == platformList)
                platformList_ItemStateChanged(event);
            else if (object == userInfoCB)
                userInfoCB_ItemStateChanged(event);
            else if (object == parseFilesMultiList)
                parseFilesMultiList_itemStateChanged(event);
            else if (object == passwordCB)
                passwordCB_ItemStateChanged(event);
            else if (object == convertPassTextCheck)
                convertPassTextCheck_ItemStateChanged(event);
        }
    }
//ComponentListener for the wizard panels
    static class SymComponent extends java.awt.event.ComponentAdapter {
        /**
         * The class is static, so it reaches the panels and page methods through this reference.
         */
        private HWSGUIFrame frame;

        /**
         * Each hidden handler shown has an empty body. Page data is stored by doPanelComplete
         * before a card switch, not when a card is hidden.
         */
        public void componentHidden(java.awt.event.ComponentEvent event) {
            Object object = event.getSource();
            if (object == frame.DefineHostPanel)
                frame.DefineHostPanel_ComponentHidden(event);
            else if (object == frame.ChooseProjectPanel)
                frame.ChooseProjectPanel_ComponentHidden(event);
            else if (object == frame.DefineProjectPanel)
                frame.DefineProjectPanel_ComponentHidden(event);
            else if (object == frame.GatherFilesPanel)
                frame.GatherFilesPanel_ComponentHidden(event);
            else if (object == frame.ParseFilesPanel)
                frame.ParseFilesPanel_ComponentHidden(event);
            else if (object == frame.DefineTranPanel)
                frame.DefineTranPanel_ComponentHidden(event);
            else if (object == frame.DefineClassesPanel)
                frame.DefineClassesPanel_ComponentHidden(event);
            else if (object == frame.DefinePlatformPanel)
                frame.DefinePlatformPanel_ComponentHidden(event);
            else if (object == frame.GenerateClassesPanel)
                frame.GenerateClassesPanel_ComponentHidden(event);
        }
        /**
         * Each shown handler sets HWSGUIState.currentPanel for its page. Because the shown event
         * arrives after the step handler has switched cards, currentPanel still names the old page
         * while doPanelComplete runs.
         */
        public void componentShown(java.awt.event.ComponentEvent event) {
            Object object = event.getSource();
            if (object == frame.ChooseProjectPanel)
                frame.ChooseProjectPanel_ComponentShown(event);
            else if (object == frame.DefineProjectPanel)
                frame.DefineProjectPanel_ComponentShown(event);
            else if (object == frame.GatherFilesPanel)
                frame.GatherFilesPanel_ComponentShown(event);
            else if (object == frame.ParseFilesPanel)
                frame.ParseFilesPanel_ComponentShown(event);
            else if (object == frame.DefineTranPanel)
                frame.DefineTranPanel_ComponentShown(event);
            else if (object == frame.DefineClassesPanel)
                frame.DefineClassesPanel_ComponentShown(event);
            else if (object == frame.DefineHostPanel)
                frame.DefineHostPanel_ComponentShown(event);
            else if (object == frame.DefinePlatformPanel)
                frame.DefinePlatformPanel_ComponentShown(event);
            else if (object == frame.GenerateClassesPanel)
                frame.GenerateClassesPanel_ComponentShown(event);
            else if (object == frame.WelcomePanel)
                frame.WelcomePanel_ComponentShown(event);
        }
        /**
         * Keeps the frame so the panel fields can be compared with event sources.
         */
        SymComponent(HWSGUIFrame frame) {
            this.frame = frame;
        }
    }


    /**
     * Sends WINDOW_CLOSING to this frame so SymWindow routes it to HWSGUIFrame_WindowClosing.
     * Close therefore saves the same way as the window's own close control.
     */
    void doneButton_Action(ActionEvent event) {
        WindowEvent we =new WindowEvent(this,WindowEvent.WINDOW_CLOSING);
        this.dispatchEvent(we);
    }

    /**
     * Calls the handler of the step after the current page. The handler sees a source other than
     * backButton and a target above currentPanel, so the current page is checked by
     * doPanelComplete first. Generate classes has no case, so Next does nothing there.
     */
    void nextButton_Action(ActionEvent event) {
        switch(HWSGUIState.currentPanel) {
        case WELCOME:
            chooseProjButton_actionPerformed(event);
            break;
            case CHOOSE_PROJ:
            defProjButton_actionPerformed(event);
            break;
            case DEF_PROJ:
            gatherFilesButton_actionPerformed(event);
            break;
            case GATHER_FILES:
            parseFilesButton_actionPerformed(event);
            break;
            case PARSE_FILES:
            defTranButton_actionPerformed(event);
            break;
            case DEF_TRAN:
            defClassesButton_actionPerformed(event);
            break;
            case DEF_CLASSES:
            defHostButton_actionPerformed(event);
            break;
            case DEF_HOST:
            defPlatformButton_actionPerformed(event);
            break;
            case DEF_PLATFORM:
            genClassesButton_actionPerformed(event);
            break;
        }
    }

    /**
     * Calls the handler of the step before the current page. That handler takes its first branch,
     * so nothing from the page being left is checked or stored. Welcome has no case.
     */
    void backButton_Action(ActionEvent event) {
        switch(HWSGUIState.currentPanel) {
        case CHOOSE_PROJ:
            welcomeButton_actionPerformed(event);
            break;
            case DEF_PROJ:
            chooseProjButton_actionPerformed(event);
            break;
            case GATHER_FILES:
            defProjButton_actionPerformed(event);
            break;
            case PARSE_FILES:
            gatherFilesButton_actionPerformed(event);
            break;
            case DEF_TRAN:
            parseFilesButton_actionPerformed(event);
            break;
            case DEF_CLASSES:
            defTranButton_actionPerformed(event);
            break;
            case DEF_HOST:
            defClassesButton_actionPerformed(event);
            break;
            case DEF_PLATFORM:
            defHostButton_actionPerformed(event);
            break;
            case GEN_CLASSES:
            defPlatformButton_actionPerformed(event);
            break;
        }
    }

    /**
     * Picks the help topic file for the current page. showHelp adds the help directory in front of
     * the name.
     */
    void helpButton_Action(ActionEvent event) {
        switch(HWSGUIState.currentPanel) {
        case WELCOME:
            showHelp("hwsjavIMS_Web_Studio_Task_Guide_Introd.html");
            break;
            case CHOOSE_PROJ:
            showHelp("hwsjavChoose_Project.html");
            break;
            case DEF_PROJ:
            showHelp("hwsjavDefine_Project.html");
            break;
            case GATHER_FILES:
            showHelp("hwsjavGather_files.html");
            break;
            case PARSE_FILES:
            showHelp("hwsjavParse_files.html");
            break;
            case DEF_TRAN:
            showHelp("hwsjavDefine_transaction.html");
            break;
            case DEF_CLASSES:
            showHelp("hwsjavDefine_classes.html");
            break;
            case DEF_HOST:
            showHelp("hwsjavDefine_host.html");
            break;
            case DEF_PLATFORM:
            showHelp("hwsjavDefine_platform.html");
            break;
            case GEN_CLASSES:
            showHelp("hwsjavGenerate_classes.html");
            break;
        }
    }


    /**
     * Every step handler follows one rule. Moving backwards (Back, or a step below currentPanel)
     * shows the card at once, while staying or moving forwards first runs doPanelComplete on the
     * current page and shows the card only if it returns true. For example, from Define classes
     * (6), clicking step 3 shows Gather files directly, but clicking step 8 checks page 6 first
     * and does not show Define platform if a duplicate name is found.
     */
    void welcomeButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > WELCOME) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"welcomeCard");
            setImage("welcome.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"welcomeCard");
                setImage("welcome.GIF");
            }
        // Marks the button as current whether or not the card actually changed.
        welcomeButton.setCurrent();

    }

    /**
     * The greater-than test relies on the panel numbers counting up in page order, 0 for Welcome
     * through 9 for Generate classes.
     */
    void chooseProjButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > CHOOSE_PROJ) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"chooseProjCard");
            setImage("chooseProj.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"chooseProjCard");
                setImage("chooseProj.GIF");
            }
        chooseProjButton.setCurrent();

    }

    void defProjButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > DEF_PROJ) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defineProjCard");
            setImage("defProj.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defineProjCard");
                setImage("defProj.GIF");
            }
        // Refreshes check marks and buttons straight after the switch, before the define page's
        // own shown handler runs and sets currentPanel.
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        defProjButton.setCurrent();
    }

    /**
     * Same backward and forward rule. Leaving Define project forwards is what creates and saves a
     * new project, through doPanelComplete.
     */
    void gatherFilesButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > GATHER_FILES) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"gatherFilesCard");
            setImage("gatherFiles.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"gatherFilesCard");
                setImage("gatherFiles.GIF");
            }
        // Refreshes straight after the switch. GatherFilesPanel_ComponentShown refreshes again
        // once the file list is built.
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        gatherFilesButton.setCurrent();
    }

    /**
     * Same rule. Leaving Gather files forwards only marks that step as checked.
     */
    void parseFilesButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > PARSE_FILES) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"parseFilesCard");
            setImage("parseFiles.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"parseFilesCard");
                setImage("parseFiles.GIF");
            }
        // Refreshes straight after the switch, then again when ParseFilesPanel_ComponentShown
        // runs.
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        parseFilesButton.setCurrent();
    }

    /**
     * Same rule. Moving forward from Parse files marks parsing as checked even if Parse all was
     * never pressed, so Define transaction then depends on aPGen and mids already existing.
     */
    void defTranButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > DEF_TRAN) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"DefineTranCard");
            setImage("defTran.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"DefineTranCard");
                setImage("defTran.GIF");
            }
        defTranButton.setCurrent();
    }

    /**
     * Same rule. Leaving Define transaction forwards passes the MID, LPAGE, language, sync level
     * and transaction type to aPGen.
     */
    void defClassesButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > DEF_CLASSES) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defClassesCard");
            setImage("defClasses.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defClassesCard");
                setImage("defClasses.GIF");
            }
        defClassesButton.setCurrent();
    }

    /**
     * Same rule. Leaving Define classes forwards runs the duplicate-name check, and the switch is
     * refused if it fails.
     */
    void defHostButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > DEF_HOST) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defHostCard");
            setImage("defHost.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defHostCard");
                setImage("defHost.GIF");
            }
        defHostButton.setCurrent();

    }

    /**
     * Same rule. Leaving Define host forwards always succeeds, even when the missing-values
     * warning is shown.
     */
    void defPlatformButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > DEF_PLATFORM) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defPlatformCard");
            setImage("defPlatform.GIF");
        }
        else
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"defPlatformCard");
                setImage("defPlatform.GIF");
            }
        defPlatformButton.setCurrent();
    }

    /**
     * currentPanel can never be above GEN_CLASSES, the last page, so only a Back source takes the
     * first branch. Any other source checks the current page first, and on Define platform that
     * can fail on the path fields.
     */
    void genClassesButton_actionPerformed(ActionEvent event) {
        if(event.getSource() == backButton || HWSGUIState.currentPanel > GEN_CLASSES) {
            ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"genClassesCard");

            setImage("genClasses.GIF");

        }
        else {
            if(doPanelComplete()) {
                ((CardLayout)HWSGUICardPanel.getLayout()).show(HWSGUICardPanel,"genClassesCard");
                setImage("genClasses.GIF");
            }
        }
        genClassesButton.setCurrent();
    }

    /**
     * Only records the page and refreshes the buttons. The welcome card has nothing to load.
     */
    void WelcomePanel_ComponentShown(java.awt.event.ComponentEvent event) {
        HWSGUIState.currentPanel = WELCOME;
        LBE_.handleButtons();
    }

    /**
     * Every visit discards curProj for a fresh HWSGUIProject and writes it out when its directory
     * is not the NULL marker. Open previous is enabled only when the init data records a previous
     * project.
     */
    void ChooseProjectPanel_ComponentShown(java.awt.event.ComponentEvent event) {
        HWSGUIState.currentPanel = CHOOSE_PROJ;
        curProj = new HWSGUIProject();
        if (!(curProj.getDirectory().equals(NULL))) {
            try {
                curProj.serialize_();
            } catch (HWSException e) {new HWSErrorBox(this,true,e.toString(),ERROR_WRITE).setVisible(true);}
        }
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        if (HWSGUIInit.previousProject.equals(FALSE))
            openPreviousButton.setEnabled(false);
        else
            openPreviousButton.setEnabled(true);
    }

    void ChooseProjectPanel_ComponentHidden(java.awt.event.ComponentEvent event) {
    }

    /**
     * createNew makes DefineProjectPanel_ComponentShown clear and unlock the fields.
     * doPanelComplete always returns true for Choose project, so the switch to Define project
     * always happens.
     */
    void createNewButton_Action(ActionEvent event) {
        HWSGUIState.createNew = true;
        defProjButton_actionPerformed(event);
    }

    /**
     * Lets the user pick a project file, checks its suffix, records it as the last project and
     * loads it into a fresh curProj before moving to Define project. A cancelled dialog returns a
     * null file name and changes nothing.
     */
    void openExistingButton_Action(ActionEvent event) {
        FileDialog oPD = new FileDialog(this,"Open IMS Web Project");
        oPD.setFile("*.hws");
        if (!HWSGUIInit.lastProjDir.equals(NULL))
            oPD.setDirectory(HWSGUIInit.lastProjDir);

        oPD.setVisible(true);

        String selected = oPD.getFile();
        // dialog was cancelled
        if (selected == null)
            return;

        // The suffix starts at the first dot, so a.b.x gives .b.x, and a name without a dot gives
        // an empty suffix. Either result is compared as a whole with EXTENSION.
        int dot = selected.indexOf('.');
        String ext = dot < 0 ? "" : selected.substring(dot);

        if(!ext.equals(EXTENSION))
            new HWSErrorBox(this, true, selected + NOT_VALID_FILE,ERROR_BOX).setVisible(true);
        else {
            String path = oPD.getDirectory();

            // A null directory leaves everything unchanged, even after the suffix check passed.
            if(path != null) {
                HWSGUIInit.lastProjDir = path;
                // The project name is the text before the first occurrence of EXTENSION in the
                // file name.
                HWSGUIInit.lastProjName = selected.substring(0,selected.indexOf(EXTENSION));
                HWSGUIInit.previousProject = TRUE;
                // State is reset before loading so flags from an earlier project do not carry
                // over.
                state.reset();
                curProj = new HWSGUIProject();
                try {
                    curProj.deSerialize(selected,path);
                } catch (HWSException e)
                { new HWSErrorBox(this,true,e.toString(),ERROR_READ).setVisible(true);}
                // The project is marked open even if deserializing reported an error in the box
                // above.
                HWSGUIState.projOpen = true;
                HWSGUIState.createNew = false;
                // The source is openExistingButton and the page moves from 1 to 2, so
                // doPanelComplete runs for Choose project, which always returns true.
                defProjButton_actionPerformed(event);
            }
        }

    }

    /**
     * Reloads the project named by HWSGUIInit.lastProjName and lastProjDir. Only enabled when
     * previousProject is not FALSE, and a read failure is shown without stopping the switch.
     */
    void openPreviousButton_Action(ActionEvent event) {
        state.reset();
        curProj = new HWSGUIProject();
        try {
            curProj.deSerialize(HWSGUIInit.lastProjName + EXTENSION, HWSGUIInit.lastProjDir);
        } catch (HWSException e) {
            new HWSErrorBox(this,true, e.toString(),ERROR_READ).setVisible(true);
        }
        HWSGUIState.projOpen = true;
        HWSGUIState.createNew = false;
        defProjButton_actionPerformed(event);
    }

    /**
     * An opened project fills the name and directory from the last-project values in HWSGUIInit
     * and locks them, so only the description can change. Otherwise the fields are cleared and
     * unlocked for a new project.
     */
    void DefineProjectPanel_ComponentShown(java.awt.event.ComponentEvent event) {
        HWSGUIState.currentPanel = DEF_PROJ;
        if(HWSGUIState.projOpen && !HWSGUIState.createNew) {
            projNameTextField.setText(HWSGUIInit.lastProjName);
            projDirTextField.setText(HWSGUIInit.lastProjDir);
            projNameTextField.setEditable(false);
            projDirTextField.setEditable(false);
            projDescTextArea.setText(curProj.getDescription());
        }
        else {
            // Clearing projOpen makes doPanelComplete create, save and register a new project from
            // the fields when this page is left forwards.
            HWSGUIState.projOpen = false;
            projNameTextField.setText("");
            projDirTextField.setText("");
            projNameTextField.setEditable(true);
            projDirTextField.setEditable(true);
            projDescTextArea.setText("");
        }
        LBE_.setCheckBoxes();

        LBE_.handleButtons();
        // Records that this page has been visited, for LBE_ and the other pages that read the
        // BEEN_THERE flags.
        HWSGUIState.DEF_PROJ_BEEN_THERE = true;
    }

    void DefineProjectPanel_ComponentHidden(java.awt.event.ComponentEvent event) {
    }

    void projNameTextField_Typed(java.awt.event.KeyEvent event) {
    }

    /**
     * For example, name "payroll" with an empty directory leaves projDefined false until the
     * directory is typed.
     */
    void projNameTextField_TextValueChanged(java.awt.event.TextEvent event) {
        if(projNameTextField.getText().equals("") || projDirTextField.getText().equals(""))
            HWSGUIState.projDefined = false;
        else
            HWSGUIState.projDefined = true;
        LBE_.handleButtons();
    }

    void projDirTextField_TextValueChanged(java.awt.event.TextEvent event) {
        if(projNameTextField.getText().equals("") || projDirTextField.getText().equals(""))
            HWSGUIState.projDefined = false;
        else
            HWSGUIState.projDefined = true;
        LBE_.handleButtons();
    }

    /**
     * Rebuilds the MFS list first, through a synthetic ActionEvent whose source is the frame, then
     * refreshes the check marks and buttons.
     */
    void GatherFilesPanel_ComponentShown(java.awt.event.ComponentEvent event) {
        HWSGUIState.currentPanel = GATHER_FILES;
        refreshListButton_Action(new ActionEvent(this,0,""));

        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        HWSGUIState.GATHER_FILES_BEEN_THERE = true;
    }

    void GatherFilesPanel_ComponentHidden(java.awt.event.ComponentEvent event) {
    }

    /**
     * Rebuilds mfsFilesList from the project directory and forces a reparse when files were added
     * to a list that was already non-empty.
     */
    void refreshListButton_Action(ActionEvent event) {
        int prevCount = mfsFilesList.getItemCount();
        mfsFilesList.removeAll();
        File dir = new File(curProj.getDirectory());
        String[] MFSFiles = dir.list(new HWSGUIUpperMFSFile());
        MFSFiles = dir.list();
        // Keeps names whose text after the last dot, lower-cased, equals the MFS constant.
        // PAY01.MFS gives MFS and then mfs. A name with no dot makes lastIndexOf return -1, so the
        // whole name is compared.
        for (int i=0;i<MFSFiles.length;i++) {
            String ext = MFSFiles[i].substring(MFSFiles[i].lastIndexOf(".")+1);
            if (ext.toLowerCase().equals(MFS)) {
                mfsFilesList.addItem(MFSFiles[i]);
            }
        }
        // new files were added, so the project has to be parsed again
        if (mfsFilesList.getItemCount() > prevCount && prevCount != 0 ) {
            // Only a rise from a non-empty list forces a reparse. Going from 3 to 4 files does,
            // and the first fill from 0 to 4 does not. A smaller count, or a swapped file with the
            // same count, does not.
            HWSGUIGatherFilesPanel gFP = new HWSGUIGatherFilesPanel();
            gFP.forceReparse();
        }
        LBE_.handleButtons();
        LBE_.setCheckBoxes();
    }

    /**
     * Collects host, userid and password in a logon dialog, connects with HWSFTPClient, and on
     * success opens the download dialog over that client. The file list is refreshed at the end on
     * every path.
     */
    void downloadHostButton_Action(ActionEvent event) {
        int HOSTNAME=0, USERID=1, PASSWORD=2;
        int hostConnectAnswer;
        HWSGUILogonDialog logonDialog = new HWSGUILogonDialog(this, true);
        String[] hostInfo = logonDialog.getValues();
        // The logon dialog puts HWS_CANCEL in the hostname slot when the user cancels, and then
        // nothing else in this branch runs.
        if ( !hostInfo[HOSTNAME].equals("HWS_CANCEL") ) {
            if (hostInfo[HOSTNAME].equals("") || hostInfo[USERID].equals("")) {
                new HWSGUIMessageBox(this,true,ERROR_FTP_NO_USERID,ERROR_FTP).setVisible(true);
                logonDialog = null;
            }
            else {
                // Hostname and userid are stored in the project fields and the init history before
                // connecting, so they are kept even when the connection fails.
                HWSGUIProject.lastLogonHostname = hostInfo[HOSTNAME];
                HWSGUIProject.lastLogonUserID   = hostInfo[USERID];
                ini.addHostname(hostInfo[HOSTNAME]);
                ini.addUserID(hostInfo[USERID]);
                // The wait cursor covers the connect and download dialogs and is reset after the
                // switch on every answer.
                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                HWSFTPClient ftpClient = new HWSFTPClient(this);
                HWSFTPConnectDialog ftpConnect = new HWSFTPConnectDialog(this, ftpClient,
                                                                         hostInfo[HOSTNAME], hostInfo[USERID], hostInfo[PASSWORD]);
                hostConnectAnswer = ftpConnect.getAnswer();
                // answer: 0 connected, 1 cancelled, 2 failed
                switch ( hostConnectAnswer ){
                    case 0:
                        System.out.println("Connection complete.\n");
                        // The download dialog gets the connected client and is dropped once
                        // setVisible returns.
                        HWSGUIDownloadDialog downloader = new HWSGUIDownloadDialog(this, true, ftpClient);
                        downloader.setVisible(true);
                        downloader = null;
                        break;
                    case 1:
                    	System.out.println("Connection Cancelled.\n");
                    	break;
                    case 2:
                        // client state: 1 no connection, 2 login refused
                        if ( ftpClient.getState() == 1 ){
                            System.out.println("Error obtaining connection.\n");
                            new HWSGUIMessageBox(this,true,ERROR_FTP_CONNECT,ERROR_FTP).setVisible(true);
                            logonDialog = null;
                        }
                        if ( ftpClient.getState() == 2 ){
                            System.out.println("Unsuccessful login");
                            new HWSGUIMessageBox(this,true,ERROR_FTP_LOGIN,ERROR_FTP).setVisible(true);
                            logonDialog = null;
                            ftpClient.disconnect();
                        }
                        break;
                    default:
                        break;
                }
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                hostInfo = null;
                logonDialog = null;
            }
        }
        // Re-enables the frame and refreshes the list on every path, including cancel, so
        // downloaded files appear in mfsFilesList.
        this.setEnabled(true);
        refreshListButton_Action(event);
    }

    /**
     * Asks once, then deletes each selected file from the project directory. A file that cannot be
     * deleted is reported by name, and the rest are still tried before the list is rebuilt.
     */
    void delSelectedButton_Action(ActionEvent event) {
        File delFile = null;
        // The indexes are read before the question box, so they refer to the list as it was when
        // Delete selected was pressed.
        int[] selected = mfsFilesList.getSelectedIndexes();
        HWSGUIQuestionBox questionBox = new HWSGUIQuestionBox(this, true, QUESTION_DELETE_FILES, CONFIRM_DELETE);
        if (! questionBox.getAnswer() )
            return;
        for (int i = 0; i < selected.length; i++) {
            delFile = new File(curProj.getDirectory(), mfsFilesList.getItem(selected[i]) );
            if ( delFile.exists() ) {
                // File.delete returns false instead of throwing, so the message box is the only
                // sign of failure. It names the file and adds SHARE_VIOLATION text.
                if ( !delFile.delete() ) {
	           String errorMsg = new String(ERROR_DELETE + mfsFilesList.getItem(selected[i]) + ".  " +
			                         SHARE_VIOLATION);
                  new HWSGUIMessageBox(this, true, errorMsg, ERROR_BOX).setVisible(true);
                }
                mfsFilesList.deselect(selected[i]);
            }
        }
        refreshListButton_Action(event);
    }


    /**
     * Copies one chosen MFS file into the project directory and remembers the folder it came from
     * for the next dialog. A cancelled dialog returns a null directory and nothing happens.
     */
    void findMFSButton_Action(ActionEvent event) {
        FileInputStream  fis = null;
        FileOutputStream fos = null;

        FileDialog oPD = new FileDialog(this,"Find MFS File");
        oPD.setFile("*.mfs");
        if (!HWSGUIInit.lastMFSofd.equals(NULL))
            oPD.setDirectory(HWSGUIInit.lastMFSofd);

        oPD.setVisible(true);

        String selected = oPD.getFile();
        String path  = oPD.getDirectory();

        if ( path != null ) {
            HWSGUIInit.lastMFSofd = path;
            byte [] buffer = new byte [1024];
            int count = 0;
            File input = new File(path, selected);
            File output = new File(curProj.getDirectory() , selected);
            // copy the chosen file into the project directory
            if(! input.equals(output)) {
                try {
                    fis = new FileInputStream(input);
                    fos = new FileOutputStream(output);
                    // read returns -1 at the end of the file, and each write covers only the count
                    // bytes just read. A 2500-byte file is therefore written as 1024, 1024 and 452
                    // bytes.
                    while ( (count = fis.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                } catch (IOException e) {
                    new HWSGUIMessageBox(this,true,"Could not copy " + input + ".","Copy Error").setVisible(true);
                } finally {
                    // Each stream is closed on its own, with close errors dropped, so a failure
                    // closing the input still lets the output be closed.
                    if ( fis != null ) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                        }
                    }
                    if ( fos != null ) {
                        try {
                            fos.close();
                        } catch ( IOException e) {
                        }
                    }
                }
                // The list is refreshed after any copy attempt, including a failed one.
                refreshListButton_Action(event);
            }
        }
    }


    /**
     * Rebuilds the file table on every visit, one row per MFS file with its name, size in bytes
     * and last-modified Timestamp text, for example 2048 and 2024-01-31 09:15:00.0.
     */
    void ParseFilesPanel_ComponentShown(java.awt.event.ComponentEvent event) {
        HWSGUIState.currentPanel = PARSE_FILES;
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        // Edit selected stays disabled until parseFilesMultiList_itemStateChanged reports a row
        // selection.
        editSelectedButton.setEnabled(false);
        File dir = new File(curProj.getDirectory());
        HWSGUIFilenameFilter filter = new HWSGUIFilenameFilter();
        // The filter uses the same MFS constant that refreshListButton_Action compares extensions
        // with.
        filter.setExtension(MFS);
        String[] MFSFileNames = dir.list(filter);
        parseFilesMultiList.clear();

        for (int i = 0; i < MFSFileNames.length; i++) {
            File tempFile = new File(dir,MFSFileNames[i]);
            parseFilesMultiList.addTextCell(i,0,tempFile.getName());


            Long l = new Long(tempFile.length());
            parseFilesMultiList.addTextCell(i,1,l.toString());
            Timestamp stamp = new Timestamp(tempFile.lastModified());
            parseFilesMultiList.addTextCell(i,2,stamp.toString());
        }

        HWSGUIState.PARSE_FILES_BEEN_THERE = true;
    }


    void ParseFilesPanel_ComponentHidden(java.awt.event.ComponentEvent event) {
    }

    /**
     * Builds a new generator, parses the project on a worker thread behind a modal dialog, and on
     * success works out the later pages' check states from the saved settings.
     */
    void parseAllButton_Action(ActionEvent event) {
        aPGen = new HWSPGen();
        String projName =  curProj.getName();

        aPGen.setProjName(projName);

        // task 4: parse
        HWSGUIThread thread = new HWSGUIThread(this, PARSE_FILES);
        // The dialog is modal, so setVisible blocks until the thread finishes or the user cancels.
        // td.canceled then says which happened.
        HWSGUIThreadDialog td = new HWSGUIThreadDialog(this, true, WAIT_PARSING, thread);
        td.setVisible(true);
        if ( td.canceled ) {
            System.out.println("process canceled");
        }
        else {

            // Clearing these flags makes Define transaction and Define classes rebuild their lists
            // from the new parse on the next visit.
            HWSGUIState.DEF_CLASSES_BEEN_THERE = false;
            HWSGUIState.DEF_TRAN_BEEN_THERE    = false;
            HWSGUIState.filesParsed = true;
            HWSGUIProject.parseFilesChecked = TRUE;

            // defTranComplete also fills mids and passes the saved transaction settings to the new
            // generator. defHostComplete and defPlatformComplete below do the same for the host
            // and platform settings.
            if (defTranComplete())
                HWSGUIProject.defTranChecked  = TRUE;
            else
                HWSGUIProject.defTranChecked  = FALSE;
            // Define classes is always unchecked after a parse, because its names table is rebuilt
            // and must be reviewed and left forwards again.
            HWSGUIProject.defClassesChecked = FALSE;
            if (defHostComplete())
                HWSGUIProject.defHostChecked      = TRUE;
            else
                HWSGUIProject.defHostChecked      = FALSE;
            if (defPlatformComplete())
                HWSGUIProject.defPlatformChecked  = TRUE;
            else
                HWSGUIProject.defPlatformChecked  = FALSE;
        }
        // The dialog is disposed whether the run finished or was cancelled.
        td.dispose();
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        return;
    }

    /**
     * Runs the configured editor on the selected file. Without an editor, it opens the editor
     * chooser first if a row is selected.
     */
    void editSelectedButton_Action(ActionEvent event) {
        // Opens the selected file with the configured editor
        int index = parseFilesMultiList.getSelectedRow();
        String editor = new String();
        String osName = System.getProperty("os.name");
        if (!HWSGUIInit.editorCommand.equals(NULL)) {
            // Nothing happens when no row is selected, since getSelectedRow returns -1.
            if ( index != -1 ) {
                String fileName = parseFilesMultiList.getCellText(index,0);
                String Sep_ = System.getProperty("file.separator");
                try {
                    if (osName.equals(AIX_STRING)) {
                        // The command is the editor, a space, then directory + separator + file
                        // name. For example /bin/ed, /proj and A.mfs give "/bin/ed /proj/A.mfs".
                        // On AIX_STRING systems AIX_XTERM is put in front.
                        editor = AIX_XTERM + " " + HWSGUIInit.editorCommand + " " + curProj.getDirectory() + Sep_ + fileName;
                    }
                    else {
                        editor = HWSGUIInit.editorCommand + " " + curProj.getDirectory() + Sep_ + fileName;
                    }
                    // Any exception from starting the command is dropped, so a failed launch shows
                    // nothing.
                    Utils_.runSystemCommand(editor);
                }catch (Exception e) {}
            }
        }
        else {
            // The source test stops a loop. specifyEditorButton_Action calls back here with
            // specifyEditorButton as source, and then the chooser is not opened a second time.
            if((event.getSource() != specifyEditorButton) && (index != -1))
                specifyEditorButton_Action(event);
        }
    }

    /**
     * Lets the user pick an editor program and stores its full path as HWSGUIInit.editorCommand,
     * showing only .exe files on Windows.
     */
    void specifyEditorButton_Action(ActionEvent event) {
        FileDialog oPD = new FileDialog(this,"Specify editor");
        if (System.getProperty("os.name").startsWith("Windows"))
            oPD.setFile("*.exe");
        else
            oPD.setFile("*");
        if (!HWSGUIInit.lastEDITORofd.equals(NULL))
            oPD.setDirectory(HWSGUIInit.lastEDITORofd);

        oPD.setVisible(true);

        String path  = oPD.getDirectory();

        // On cancel the directory is null and the stored editor command is left unchanged.
        if ( path != null ) {
            HWSGUIInit.lastEDITORofd = path;
            HWSGUIInit.editorCommand = path + System.getProperty("file.separator") + oPD.getFile();
        }
        //if the user hit the editSelected button first then do the call out to the edit afterwards
        if(event.getSource() == editSelectedButton )
            editSelectedButton_Action(new ActionEvent(specifyEditorButton,0,""));
    }



    /**
     * Any selection change enables Edit selected. The button is disabled again only on the next
     * visit to the parse page.
     */
    void parseFilesMultiList_itemStateChanged(ItemEvent event) {
        editSelectedButton.setEnabled(true);
    }

    /**
     * On the first visit after a parse, fills the MID, LPAGE, language, sync-level and
     * transaction-type controls from the saved project values. Later visits keep whatever the user
     * left selected.
     */
    void DefineTranPanel_ComponentShown(java.awt.event.ComponentEvent event) {
        if (!HWSGUIState.DEF_TRAN_BEEN_THERE) {
            //MID Code
            midList.removeAll();
            // mids is filled only by defTranComplete, which parseAllButton_Action calls after a
            // parse that was not cancelled.
            for (int i = 0; i < mids.length; i++) {
                midList.addItem(mids[i]);
                if (HWSGUIProject.lastMid.equals(mids[i])) {
                    midList.select(i);
                }
            }
            // Selects the first MID when the saved one is not in the list.
            if (midList.getSelectedIndex() == -1) {
                midList.select(0);
            }
            // Selecting entries in code fires no ItemEvent, so the LPAGE list is loaded by calling
            // midList_ItemStateChanged directly.
            if (midList.getItemCount() > 0)
                midList_ItemStateChanged(new ItemEvent(midList,0,this,0));
            else
                new HWSErrorBox(this, true, ERROR_NOMIDS,ERROR_BOX).setVisible(true);

            //Language code
            String[] lpages = aPGen.getLanguages();
            // The array from aPGen.getLanguages fills languageChoice, and the saved language is
            // selected when present, otherwise the first entry.
            languageChoice.removeAll();
            for (int i=0;i < lpages.length; i++) {
                languageChoice.addItem(lpages[i]);
                if (HWSGUIProject.lastLang.equals(lpages[i])) {
                    languageChoice.select(i);
                }
            }
            if (languageChoice.getSelectedIndex() == -1) {

                languageChoice.select(0);
            }

            //Doing sync level
            if (!HWSGUIProject.lastSynchLevel.equals(NULL)) {
                // The indexes follow the constructor's item order, 0 CONFIRM and 1 NONE. A NULL
                // saved level also selects 1.
                if(HWSGUIProject.lastSynchLevel.equals(CONFIRM))
                    synchChoice.select(0);
                else
                    synchChoice.select(1);
            }
            else//default is none
                synchChoice.select(1);

            //Doing transaction type
            if (HWSGUIProject.lastConversational.equals(NONCONV) || HWSGUIProject.lastConversational.equals(NULL))
                nonConvRB.setState(true);
            else if (HWSGUIProject.lastConversational.equals(CONV))
                convRB.setState(true);
            else
                pseudoConvRB.setState(true);

        }
        // Runs on every visit. currentPanel is set here, after the event, which is why
        // doPanelComplete still sees the previous page.
        HWSGUIState.DEF_TRAN_BEEN_THERE = true;
        HWSGUIState.currentPanel = DEF_TRAN;
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
        // Runs after handleButtons, so it has the last word. Next is enabled only when at least
        // one MID exists.
        if(midList.getItemCount() > 0)
            nextButton.setEnabled(true);
        else
            nextButton.setEnabled(false);
    }

    void DefineTranPanel_ComponentHidden(java.awt.event.ComponentEvent event) {
    }

    /**
     * Refills lpageList with the LPAGEs of the selected MID and selects the saved LPAGE, otherwise
     * the first. The list index is used directly as the generator's MID index.
     */
    void midList_ItemStateChanged(ItemEvent event) {
        int index = midList.getSelectedIndex();
        try {
            String[] lpages = aPGen.getLPages(index);
            lpageList.removeAll();
            for (int i=0;i < lpages.length; i++) {
                lpageList.addItem(lpages[i]);
                if (HWSGUIProject.lastLPage.equals(lpages[i])) {
                    lpageList.select(i);
                }
            }
            if (lpageList.getSelectedIndex() == -1) {
                lpageList.select(0);
            }
        } catch (HWSException e) {new HWSErrorBox(this, true, e.toString(),ERROR_PGEN).setVisible(true);}
    }

    /**
     * On the first visit after a parse, builds the names table with one row per statement from
     * aPGen.getLPGMFLDVector, in vector order.
     */
    void DefineClassesPanel_ComponentShown(java.awt.event.ComponentEvent event) {
        if (!HWSGUIState.DEF_CLASSES_BEEN_THERE) {
            defClassMultiList.clear();
            try {
	          // Sorting is turned off so row i keeps matching statement i. buildLPGMFLDVector and
	          // the Define classes case of doPanelComplete copy names back by that index.
	          defClassMultiList.setAllowSorting(false);
            } catch (Exception e) {}
            try {
                Vector lpgmfldVect = aPGen.getLPGMFLDVector();
                int i = 0;
                HWSMFSStatement aMFSstatement;
                for (Enumeration enumer = lpgmfldVect.elements(); enumer.hasMoreElements(); ) {
                    aMFSstatement = (HWSMFSStatement) enumer.nextElement();
                    // add name of the label;
                    defClassMultiList.addTextCell(i,0,aMFSstatement.label);
                    //add statement type and corresponding other cells
                    // statement types: 7 MSG, 8 LPAGE, 9 SEG, 10 MFLD
                    switch (aMFSstatement.statementType) {
                    // The type column gets MSG, LPAGE, SEG or MFLD. Only LPAGE and MFLD rows get a
                    // name in column 3, and only MFLD rows get TEXT in column 4.
                    case MFSType_MSG:
                        defClassMultiList.addTextCell(i,1,MSG);
                        break;
                    case MFSType_LPAGE:
                        defClassMultiList.addTextCell(i,1,LPAGE);
                        defClassMultiList.addTextCell(i,3,aMFSstatement.genName);
                        break;
                    case MFSType_SEG:
                        defClassMultiList.addTextCell(i,1,SEG);
                        break;
                    case MFSType_MFLD:
                        defClassMultiList.addTextCell(i,1,MFLD);
                        defClassMultiList.addTextCell(i,3,aMFSstatement.genName);
                        defClassMultiList.addTextCell(i,4,TEXT);
                        break;
                    }
                    // add in/out cell: 0 input, 1 output
                    if ( aMFSstatement.inoutType == MSGType_HWSIN )
                        defClassMultiList.addTextCell(i,2,INPUT);
                    else if ( aMFSstatement.inoutType == MSGType_HWSOUT )

                        defClassMultiList.addTextCell(i,2,OUTPUT);
                    // i advances for every statement, MSG and SEG rows included, so the rows and
                    // the statements stay aligned.
                    i++;
                }
            } catch (HWSException e ) {new HWSErrorBox(this, true, e.toString(),ERROR_PGEN).setVisible(true);};

        }
        HWSGUIState.DEF_CLASSES_BEEN_THERE = true;
        HWSGUIState.currentPanel = DEF_CLASSES;
        LBE_.setCheckBoxes();
        LBE_.handleButtons();

    }

    void DefineClassesPanel_ComponentHidden(java.awt.event.ComponentEvent event) {
    }

    /**
     * A double click becomes an Enter key press, so it opens the same rename dialog as the
     * keyboard.
     */
    void defClassMultiList_mouseClicked(MouseEvent event) {

        if(event.getClickCount() == 2 ) {
            // Only getKeyCode is read by defClassMultiList_keyPressed, so the other values given
            // to the synthetic KeyEvent are never used.
            KeyEvent event2 = new KeyEvent(defClassMultiList, 0, 0, 0, KeyEvent.VK_ENTER);
            defClassMultiList_keyPressed(event2);
        }
    }

    /**
     * Enter on an LPAGE or MFLD row opens a rename dialog preloaded with column 3. A confirmed
     * name replaces that cell, and the generator gets it only when doPanelComplete accepts the
     * page.
     */
    void defClassMultiList_keyPressed(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            String title = NULL;
            int index = defClassMultiList.getSelectedRow();
            String type = defClassMultiList.getCellText(index,1);
            String genName = defClassMultiList.getCellText(index,3);
            if (type.equals(LPAGE)) {
                title = "Rename class - "+ genName;
            }
            else if (type.equals(MFLD)){
                title = "Rename attribute - "+ genName;

            }
            // Rows of other types leave the title at NULL, so no dialog opens for them.
            if(!title.equals(NULL)) {
                HWSGUIRenameClassDialog renClass = new HWSGUIRenameClassDialog(this, title, true);
                renClass.setText(genName);
                renClass.setVisible(true);
                if (renClass.okPressed())
                    defClassMultiList.addTextCell(index,3,renClass.getText());
            }
        }
    }


    /**
     * Scans the table in row order and returns true at the first duplicate, after reporting it and
     * selecting its row. LPAGE names must be unique in the whole table, and MFLD names only within
     * the LPAGE before them. Rows LPAGE A, MFLD x, LPAGE B, MFLD x pass. Rows LPAGE A, MFLD x,
     * MFLD x fail on the third row.
     */
    private boolean dups() {
        String genName;
        String type;
        int index = 0;

        boolean error = false;

        Vector LPageGen = new Vector();
        Vector MFLDGen = new Vector();

        while ( !error && index < defClassMultiList.getNumberOfRows() ) {
            type = defClassMultiList.getCellText(index, 1);
            if (type.equals(LPAGE)) {
                genName = defClassMultiList.getCellText(index, 3);
                if ( !LPageGen.contains(genName) ) {
                    LPageGen.addElement(genName);
                    // A new LPAGE empties the MFLD set, which is what limits MFLD uniqueness to
                    // one LPAGE.
                    MFLDGen.removeAllElements();
                }
                else {
                    error = true;
                    new HWSGUIMessageBox(this, true, DUP_LPAGE + genName + WAS_FOUND, DUP_TITLE).setVisible(true);
                    // Selecting the offending row shows the user which name to change.
                    defClassMultiList.selectRow(index);
                }
            }
            else if (type.equals(MFLD)) {
                genName = defClassMultiList.getCellText(index, 3);
                if ( !MFLDGen.contains(genName) ) {
                    MFLDGen.addElement(genName);
                }
                else {
                    error = true;
                    new HWSGUIMessageBox(this, true, DUP_MFLD + genName + WAS_FOUND, DUP_TITLE).setVisible(true);
                    defClassMultiList.selectRow(index);
                }
            }
            index++;
        }
        return error;
    }


    /**
     * Copies column 3 of the table into the genName of each LPAGE and MFLD statement, matching
     * statement i to row i, and returns the generator's vector. If the generator throws, an empty
     * Vector is returned.
     */
    private Vector buildLPGMFLDVector() {
        Vector MFSVect = new Vector();
        try {
            MFSVect = aPGen.getLPGMFLDVector();
            HWSMFSStatement aMFSStatement;
             int i= 0;
             for (Enumeration enumer = MFSVect.elements(); enumer.hasMoreElements(); ) {
                aMFSStatement = (HWSMFSStatement) enumer.nextElement();
                switch (aMFSStatement.statementType) {
                case MFSType_LPAGE:
                    aMFSStatement.genName = defClassMultiList.getCellText(i,3);
                    break;
                case MFSType_MFLD:
                    aMFSStatement.genName = defClassMultiList.getCellText(i,3);
                    break;
                }
                i++;
             }
        } catch (HWSException e ) {new HWSErrorBox(this, true, e.toString(),ERROR_PGEN).setVisible(true);};
        return MFSVect;
    }


    void defClassMultiList_itemStateChanged(ItemEvent event) {
    }

    /**
     * On the first visit, restores the prompt check boxes from the project values, or from
     * HWSGUIInit where the project value is NULL, fills the five combos from the init history and
     * sets their text from the project.
     */
    void DefineHostPanel_ComponentShown(ComponentEvent event) {
        if (!HWSGUIState.DEF_HOST_BEEN_THERE) {

            try{
                hostnameCombo.clear();
                portCombo.clear();
                datastoreCombo.clear();
                useridCombo.clear();
                groupCombo.clear();
                // A blank first entry in each combo makes index 1 the first history value for the
                // select(1) calls below. It is deleted again once the selection is made.
                hostnameCombo.addItem("");
                portCombo.addItem("");
                datastoreCombo.addItem("");
                useridCombo.addItem("");
                groupCombo.addItem("");
                // This first pass uses userInfoCB as it stands before it is restored from the
                // saved values. The same logic runs again below after the restore.
                if(userInfoCB.getState() ) {
                    passwordCB.setEnabled(true);
                    if (HWSGUIProject.lastPromptPassword.equals(NULL))
                        passwordCB.setState(HWSGUIInit.lastPromptPassword.equals(TRUE));
                    else
                        passwordCB.setState(HWSGUIProject.lastPromptPassword.equals(TRUE));
                }
                else
                    passwordCB.setEnabled(false);

                // Project value first, init value when the project value is the NULL marker. For
                // example, a NULL project value with init TRUE ticks the box.
                if(HWSGUIProject.lastPromptHostInfo.equals(NULL))
                    hostInfoCB.setState(HWSGUIInit.lastPromptHostInfo.equals(TRUE));
                else
                    hostInfoCB.setState(HWSGUIProject.lastPromptHostInfo.equals(TRUE));
                if(HWSGUIProject.lastPromptUserInfo.equals(NULL))
                    userInfoCB.setState(HWSGUIInit.lastPromptUserInfo.equals(TRUE));
                else
                    userInfoCB.setState(HWSGUIProject.lastPromptUserInfo.equals(TRUE));
                // Second pass with the restored user-prompt state. Only here is the code-page box
                // restored, from lastHostCodePage.
                if(userInfoCB.getState()) {
                    passwordCB.setEnabled(true);
                    if (HWSGUIProject.lastPromptPassword.equals(NULL))
                        passwordCB.setState(HWSGUIInit.lastPromptPassword.equals(TRUE));
                    else
                        passwordCB.setState(HWSGUIProject.lastPromptPassword.equals(TRUE));
                    convertPassTextCheck.setState(HWSGUIProject.lastHostCodePage.equals(TRUE));
                }
                else {
                    passwordCB.setEnabled(false);
                }
                //first load the lists from the ini file
                for (int i = 0;i < HWSGUIInit.ITOCHostnames.length;i++) {
                    // All five history arrays are read with the hostname array's length, so each
                    // must be at least that long. Entries equal to the NULL marker are skipped.
                    if (!HWSGUIInit.ITOCHostnames[i].equals(NULL))
                        hostnameCombo.addItem(HWSGUIInit.ITOCHostnames[i]);
                    if (!HWSGUIInit.portNumbers[i].equals(NULL))
                        portCombo.addItem(HWSGUIInit.portNumbers[i]);
                    if (!HWSGUIInit.dataStores[i].equals(NULL))
                        datastoreCombo.addItem(HWSGUIInit.dataStores[i]);
                    if (!HWSGUIInit.RACFUserIDs[i].equals(NULL))
                        useridCombo.addItem(HWSGUIInit.RACFUserIDs[i]);
                    if (!HWSGUIInit.RACFGroups[i].equals(NULL))
                        groupCombo.addItem(HWSGUIInit.RACFGroups[i]);
                }
                //then set the ones specified in the defaults of this project
                if (!HWSGUIProject.lastITOCHostname.equals(NULL))
                    hostnameCombo.setText(HWSGUIProject.lastITOCHostname);
                else
                    hostnameCombo.select(1);

                // A saved project value goes into the text field. Otherwise the first history
                // entry, at index 1 after the blank, is selected.
                if (!HWSGUIProject.lastPortNumber.equals(NULL))
                    portCombo.setText(HWSGUIProject.lastPortNumber);
                else
                    portCombo.select(1);
                if (!HWSGUIProject.lastDataStore.equals(NULL))
                    datastoreCombo.setText(HWSGUIProject.lastDataStore);
                else
                    datastoreCombo.select(1);
                if (!HWSGUIProject.lastRACFUserID.equals(NULL))
                    useridCombo.setText(HWSGUIProject.lastRACFUserID);
                else
                    useridCombo.select(1);
                if (!HWSGUIProject.lastRACFGroup.equals(NULL))
                    groupCombo.setText(HWSGUIProject.lastRACFGroup);
                else
                    groupCombo.select(1);

                // Removes the blank entry added at the start of this fill.
                hostnameCombo.delItem(0);
                portCombo.delItem(0);
                datastoreCombo.delItem(0);
                useridCombo.delItem(0);
                groupCombo.delItem(0);

            }
            catch(PropertyVetoException e4) {}
        }
        // Set on every visit, even when a vetoed change above cut the fill short.
        HWSGUIState.DEF_HOST_BEEN_THERE = true;
        HWSGUIState.currentPanel = DEF_HOST;
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
    }

    void DefineHostPanel_ComponentHidden(ComponentEvent event) {
    }

    /**
     * Reads userInfoCB's state and enables the password box when it is unchecked, or disables and
     * clears it when it is checked.
     */
    void userInfoCB_MouseClick(MouseEvent event) {
        if (!userInfoCB.getState()) {
            passwordCB.setEnabled(true);

        }
        else {
            passwordCB.setEnabled(false);
            passwordCB.setState(false);

        }
    }

    /**
     * Turning the user prompt on enables only the password box. The code-page box waits for
     * passwordCB to be checked.
     */
    void userInfoCB_ItemStateChanged(ItemEvent event) {
        if (userInfoCB.getState())
            passwordCB.setEnabled(true);
        else {
            // setState fires no ItemEvent, so clearing passwordCB would not run
            // passwordCB_ItemStateChanged. The conversion box is therefore cleared and disabled
            // here directly.
            convertPassTextCheck.setState(false);
            convertPassTextCheck.setEnabled(false);
            passwordCB.setEnabled(false);
            passwordCB.setState(false);
        }
    }

    /**
     * On the first visit, selects the web server (project value first, then the init value, then
     * the first entry) and runs the server, platform and compiler cascade by hand.
     */
    void DefinePlatformPanel_ComponentShown(ComponentEvent event) {
        if (!HWSGUIState.DEF_PLATFORM_BEEN_THERE) {

            //Web Server Stuff
            String[] webServers = aPGen.getServers();
            webServerList.removeAll();
            for (int i=0;i < webServers.length; i++) {
                webServerList.addItem(webServers[i]);
                // A project match always wins. An init match is taken only while nothing has been
                // selected yet.
                if (webServers[i].equals(HWSGUIProject.lastWebServer))
                    webServerList.select(i);
                else if (webServers[i].equals(HWSGUIInit.lastWebServer) && webServerList.getSelectedIndex() == -1) {
                    webServerList.select(i);
                }
            }
            if(webServerList.getSelectedIndex() == -1) {
                webServerList.select(0);
            }

            //load the platform and compiler lists associated with the selected web server
            webServerList_ItemStateChanged(new ItemEvent(webServerList,0,this,0));

            // The cascade above has already filled the platform and compiler lists and written
            // both path fields and HWSGUIInit's paths. The fields are set again here: project
            // value first, then the HWSGUIInit value just written, then the generator's CGI path.
            if(!HWSGUIProject.lastCGIPath.equals(NULL))
                cgiPathField.setText(HWSGUIProject.lastCGIPath);
            else if (!HWSGUIInit.lastCGIPath.equals(NULL))
                cgiPathField.setText(HWSGUIInit.lastCGIPath);
            else
                cgiPathField.setText(aPGen.getCGIPath(webServerList.getSelectedItem()));

            if(!HWSGUIProject.lastNetDataPath.equals(NULL))
                netDataField.setText(HWSGUIProject.lastNetDataPath);
            else if (!HWSGUIInit.lastNetDataPath.equals(NULL))
                netDataField.setText(HWSGUIInit.lastNetDataPath);
            else
                netDataField.setText(aPGen.getCGIPath(webServerList.getSelectedItem()));

        }
        HWSGUIState.DEF_PLATFORM_BEEN_THERE = true;
        HWSGUIState.currentPanel = DEF_PLATFORM;
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
    }

    /**
     * Loads the platforms for the selected server, puts the server's CGI path in the field and in
     * HWSGUIInit, chooses a platform (project, init, then first), loads its compilers and sets the
     * netDataField path for the server and platform pair.
     */
    void webServerList_ItemStateChanged(ItemEvent event) {
        String[] platforms = aPGen.getPlatforms(webServerList.getSelectedItem());
        String cgiPath = aPGen.getCGIPath(webServerList.getSelectedItem());
        cgiPathField.setText(cgiPath);
        HWSGUIInit.lastCGIPath = cgiPath;
        platformList.removeAll();
        for (int i = 0; i < platforms.length; i++) {
            platformList.addItem(platforms[i]);
            if(platforms[i].equals(HWSGUIProject.lastPlatform))
                platformList.select(i);
            else if (platforms[i].equals(HWSGUIInit.lastPlatform) && platformList.getSelectedIndex() == -1)
                platformList.select(i);
        }
        if(platformList.getSelectedIndex() == -1)
            platformList.select(0);
        // Called directly because select fires no ItemEvent, so the compiler list matches the
        // chosen platform.
        platformList_ItemStateChanged(new ItemEvent(platformList,0,this,0));
        String netDataPathName = aPGen.findNetDataPath(webServerList.getSelectedItem(), platformList.getSelectedItem());
        netDataField.setText(netDataPathName);
        // Unlike platformList_ItemStateChanged, this handler also stores the netDataField path in
        // HWSGUIInit.
        HWSGUIInit.lastNetDataPath = netDataPathName;
    }

    /**
     * Refills compilerList for the selected platform, choosing the project compiler, then the init
     * one, then the first, and recomputes the netDataField path.
     */
    void platformList_ItemStateChanged(ItemEvent event) {
        String[] compilers = aPGen.getCompilers(platformList.getSelectedItem());
        compilerList.removeAll();
        for (int i = 0; i < compilers.length; i++) {
            compilerList.addItem(compilers[i]);
            if(compilers[i].equals(HWSGUIProject.lastCompiler))
                compilerList.select(i);
            else if (compilers[i].equals(HWSGUIInit.lastCompiler)  && compilerList.getSelectedIndex() == -1)
                compilerList.select(i);
        }
        if(compilerList.getSelectedIndex() == -1)
            compilerList.select(0);
        String netDataPathName = aPGen.findNetDataPath(webServerList.getSelectedItem(), platformList.getSelectedItem());
        netDataField.setText(netDataPathName);

    }

    void DefinePlatformPanel_ComponentHidden(ComponentEvent event) {
    }

    /**
     * Only records the visit and refreshes the buttons. Generation waits for the Generate button.
     */
    void GenerateClassesPanel_ComponentShown(ComponentEvent event) {
        HWSGUIState.GEN_CLASSES_BEEN_THERE = true;
        HWSGUIState.currentPanel = GEN_CLASSES;
        LBE_.setCheckBoxes();
        LBE_.handleButtons();
    }

    void GenerateClassesPanel_ComponentHidden(ComponentEvent event) {
    }

    /**
     * Runs generation on a worker thread behind a modal dialog. The completion text is shown, and
     * the step checked, only for a run that was not cancelled and returned 0.
     */
    void generateButton_Action(ActionEvent event) {

        gcInstructions.setVisible(false);
        // task 9: generate classes
        HWSGUIThread thread = new HWSGUIThread(this,GEN_CLASSES);
        // The modal dialog blocks here until the thread ends or the user cancels.
        HWSGUIThreadDialog td = new HWSGUIThreadDialog(this, true, WAIT_GENERATING, thread);
        td.setVisible(true);
        if ( td.canceled ) {
            System.out.println("process canceled");

        }
        else if ( td.getRC() == 0 ) {
            // A non-zero return code leaves the instructions hidden and the step unchecked.
            gcInstructions.setVisible(true);
            HWSGUIProject.genClassesChecked = TRUE;
        }
        td.dispose();
//ok, now refresh the ui
        LBE_.setCheckBoxes();
    }

    /**
     * Shows a help topic. The first call creates the help frame, and later calls load the new
     * location into the same frame before bringing it to the front.
     */
    public void showHelp(String topic) {
        // helpDir is joined to the topic with nothing between them, so it must end with its own
        // separator.
        String help_location = "file:////"+HWSGUIInit.helpDir+topic;

        if (help == null) {
            help = new HWSGUIHelpFrame(help_location,this);
        } else {
            help.load(help_location);
        }

        help.setVisible(true);
        help.requestFocus();
    }

    /**
     * Checks the page being left and stores its data in the project, the init history and the
     * generator. The return value decides whether the step handler switches cards. Only Define
     * classes (duplicate names) and Define platform (path fields) can return false.
     */
    boolean doPanelComplete() {
        boolean complete = false;
        switch(HWSGUIState.currentPanel) {
        case WELCOME:
            complete = true;
            break;
        case CHOOSE_PROJ:
            complete = true;
            break;
        case DEF_PROJ:
            // A page not opened from disk becomes a new project built from the three fields. It is
            // saved, recorded as the previous project in HWSGUIInit and marked open, so later
            // visits lock its name and directory.
            if(!HWSGUIState.projOpen) {
                state.reset();
                curProj = new HWSGUIProject();
                curProj.resetProject();
                curProj.setName(projNameTextField.getText());
                curProj.setDirectory(projDirTextField.getText());
                curProj.setDescription(projDescTextArea.getText());

                try {
                    curProj.serialize_();
                } catch (HWSException e){new HWSErrorBox(this,true,e.toString(),ERROR_WRITE).setVisible(true);}
                HWSGUIInit.lastProjDir = curProj.getDirectory();
                HWSGUIInit.lastProjName = curProj.getName();
                HWSGUIInit.previousProject = TRUE;
                HWSGUIState.projOpen = true;
                HWSGUIState.createNew = false;
            }
            else {
                // For an opened project, name and directory are locked, so only the description is
                // copied back.
                curProj.setDescription(projDescTextArea.getText());
            }
            HWSGUIProject.defProjChecked = TRUE;
            complete = true;
            break;
        case GATHER_FILES:
            HWSGUIProject.gatherFilesChecked = TRUE;
            complete = true;
            break;
        case PARSE_FILES:
            HWSGUIProject.parseFilesChecked = TRUE;
            complete = true;
            break;
        case DEF_TRAN:
            // An empty list stores the NULL marker, which later makes defTranComplete fail to find
            // the MID.
            if(midList.getItemCount() > 0)
                HWSGUIProject.lastMid = midList.getSelectedItem();
            else
                HWSGUIProject.lastMid = NULL;
            if(lpageList.getItemCount() > 0)
                HWSGUIProject.lastLPage = lpageList.getSelectedItem();
            else
                HWSGUIProject.lastLPage = NULL;
            HWSGUIProject.lastLang = languageChoice.getSelectedItem();
            HWSGUIProject.lastSynchLevel = synchChoice.getSelectedItem();
            // tran types: 0 nonconversational, 1 conversational, 2 pseudo-conversational
            if (nonConvRB.getState()) {
                // Each choice is stored in the project and passed to the generator as the matching
                // TRANType constant.
                HWSGUIProject.lastConversational  = NONCONV;
                aPGen.setTranType(TRANType_HWS_NOCONV);
            }
            else if(convRB.getState()) {
                HWSGUIProject.lastConversational = CONV;
                aPGen.setTranType(TRANType_HWS_CONV);
            }
            else {
                HWSGUIProject.lastConversational  = PSEUDOCONV;
                aPGen.setTranType(TRANType_HWS_PSEUDO);
            }
            HWSGUIProject.defTranChecked = TRUE;
            // aPGen must already exist here, which holds only after a parse in this session.
            aPGen.setMIDLPGName(HWSGUIProject.lastMid, HWSGUIProject.lastLPage);
            aPGen.setLanguage(HWSGUIProject.lastLang);
            // sync levels: 1 confirm, 0 none
            if (HWSGUIProject.lastSynchLevel.equals(CONFIRM))
                aPGen.setSyncLevel(SYNCLevel_HWS_CONFIRM);
            else
                aPGen.setSyncLevel(SYNCLevel_HWS_NONE);

            complete = true;
            break;
        case DEF_CLASSES:
            //check duplicates
            if ( !dups() ) {
                //now set attribute names in MFSVector
                try {
                    // Copies column 3 of each LPAGE and MFLD row into its statement, matching row
                    // i to statement i, then gives the generator a new vector holding every
                    // statement in the same order.
                    Vector mfsVect = aPGen.getLPGMFLDVector();

                    Vector mfsVect2 = new Vector();
                    HWSMFSStatement aMFSStatement;
                    int i= 0;
                    for (Enumeration enumer = mfsVect.elements(); enumer.hasMoreElements(); ) {
                        aMFSStatement = (HWSMFSStatement) enumer.nextElement();
                        switch (aMFSStatement.statementType) {
                        case MFSType_LPAGE:
                        case MFSType_MFLD:
                            aMFSStatement.genName = defClassMultiList.getCellText(i,3);
                            break;
                        }
                        mfsVect2.addElement(aMFSStatement);
                        i++;
                    }
                    aPGen.setLPGMFLDVector(mfsVect2);
                } catch (HWSException e ) {new HWSErrorBox(this, true, e.toString(),ERROR_PGEN).setVisible(true);};

                HWSGUIProject.defClassesChecked = TRUE;
                complete = true;
            }
            else
                complete = false;

            break;
        case DEF_HOST:
            // Reads each combo, stores it in the project and adds non-empty values to the init
            // history. The password and prompt choices go to both the project and HWSGUIInit, and
            // then to the generator.
            boolean missingValues = false;
            String temp = new String("");
            complete = true;

            // An empty field counts as missing only while its prompt box is off. The host prompt
            // covers hostname, port and datastore, and the user prompt covers userid and group.
            temp = hostnameCombo.getText();
            HWSGUIProject.lastITOCHostname = temp;
            if ( ! temp.equals("") )
                ini.addITOCHostname(temp);
            else
                if ( !hostInfoCB.getState() )
                    missingValues = true;
            temp = portCombo.getText();
            HWSGUIProject.lastPortNumber = temp;
            if ( ! temp.equals("") )
                ini.addPortNumber(temp);
            else
                if ( !hostInfoCB.getState() )
                    missingValues = true;
            // The datastore is stored upper-cased, so "abc1" is saved and sent as "ABC1".
            temp = datastoreCombo.getText().toUpperCase();
            HWSGUIProject.lastDataStore = temp;
            if ( ! temp.equals("") )
                ini.addDataStore(temp);
            else
                if ( !hostInfoCB.getState() )
                    missingValues = true;
            temp = useridCombo.getText();
            HWSGUIProject.lastRACFUserID = temp;
            if ( ! temp.equals("") )
                ini.addRACFUserID(temp);
            else
                if ( !userInfoCB.getState() )
                    missingValues = true;
            temp = groupCombo.getText();
            HWSGUIProject.lastRACFGroup = temp;
            if ( ! temp.equals("") )
                ini.addRACFGroup(temp);
            else
                if ( !userInfoCB.getState() )
                    missingValues = true;
            if ( userInfoCB.getState() ) {
                HWSGUIProject.lastPromptUserInfo = TRUE;
                HWSGUIInit.lastPromptUserInfo = TRUE;
            }
            else {
                HWSGUIProject.lastPromptUserInfo = FALSE;
                HWSGUIInit.lastPromptUserInfo = FALSE;
            }
            // password conversion: TEXT_CONV to host codepage, BINARY_CONV without conversion,
            // 0 no password
            if ( passwordCB.getState() ) {
                // With the password prompt on, the code-page box picks TEXT_CONV or BINARY_CONV,
                // and the choice is kept in lastHostCodePage.
                HWSGUIProject.lastPromptPassword = TRUE;
                HWSGUIInit.lastPromptPassword = TRUE;
                if (convertPassTextCheck.getState()) {
                    aPGen.setPassConv(TEXT_CONV);
                    HWSGUIProject.lastHostCodePage = TRUE;
                }
                else {
                    aPGen.setPassConv(BINARY_CONV);
                    HWSGUIProject.lastHostCodePage = FALSE;
                }
            }
            else {
                // No password prompt sends 0, and lastHostCodePage keeps its earlier value.
                aPGen.setPassConv(0);
                HWSGUIProject.lastPromptPassword = FALSE;
                HWSGUIInit.lastPromptPassword = FALSE;
            }
            if ( hostInfoCB.getState() ) {
                HWSGUIProject.lastPromptHostInfo = TRUE;
                HWSGUIInit.lastPromptHostInfo = TRUE;
            }
            else {
                HWSGUIProject.lastPromptHostInfo = FALSE;
                HWSGUIInit.lastPromptHostInfo = FALSE;
            }

            // Missing values only bring up a warning. complete stays true, so the wizard still
            // moves on.
            if (missingValues == true) {
                complete = true;
                new HWSGUIMessageBox(this,true,INCOMPLETE_HOST_INFO,INVALID_VALUE).setVisible(true);
            }

            // The generator receives the prompt flags and the stored values, including empty
            // strings for blank fields.
            aPGen.setHostInfo(hostInfoCB.getState(), HWSGUIProject.lastITOCHostname, HWSGUIProject.lastPortNumber, HWSGUIProject.lastDataStore);
            aPGen.setUserInfo(userInfoCB.getState(), passwordCB.getState(), HWSGUIProject.lastRACFUserID, HWSGUIProject.lastRACFGroup);
            HWSGUIProject.defHostChecked = TRUE;
            break;
        // Stores the server, platform and compiler in both the project and HWSGUIInit. Each path
        // field then passes through adjustCGIPath and is written back to its field.
        case DEF_PLATFORM:
            complete  = true;
            HWSGUIProject.lastWebServer = webServerList.getSelectedItem();
            HWSGUIInit.lastWebServer = webServerList.getSelectedItem();
            HWSGUIProject.lastPlatform = platformList.getSelectedItem();
            HWSGUIInit.lastPlatform = platformList.getSelectedItem();
            HWSGUIProject.lastCompiler = compilerList.getSelectedItem();
            HWSGUIInit.lastCompiler = compilerList.getSelectedItem();

            // A field holding the NULL marker keeps the page open. Any other text, empty text
            // included, is adjusted and accepted.
            if (!cgiPathField.getText().equals(NULL)) {
                HWSGUIUtils utils = new HWSGUIUtils();
                HWSGUIProject.lastCGIPath = utils.adjustCGIPath(cgiPathField.getText());
                HWSGUIInit.lastCGIPath = utils.adjustCGIPath(cgiPathField.getText());
                HWSGUIProject.defPlatformChecked = TRUE;

                aPGen.setTarget(HWSGUIProject.lastWebServer,HWSGUIProject.lastPlatform,HWSGUIProject.lastCompiler);
                aPGen.setCGIPathName(HWSGUIInit.lastCGIPath);
                cgiPathField.setText(HWSGUIInit.lastCGIPath);
            }
            else {
                // Setting complete to false here stops the card switch, even if the netDataField
                // check below passes.
                complete = false;
                new HWSGUIMessageBox(this,true,INVALID_CGI_PATH,INVALID_VALUE).setVisible(true);
            }
            // The netDataField path is handled the same way and reports its failure with the same
            // INVALID_CGI_PATH message.
            if (!netDataField.getText().equals(NULL)) {
                HWSGUIUtils utils = new HWSGUIUtils();
                HWSGUIProject.lastNetDataPath = utils.adjustCGIPath(netDataField.getText());
                HWSGUIInit.lastNetDataPath = utils.adjustCGIPath(netDataField.getText());
                HWSGUIProject.defPlatformChecked = TRUE;
                aPGen.setNetDataPathName(HWSGUIInit.lastNetDataPath);
                netDataField.setText(HWSGUIInit.lastNetDataPath);
            }
            else {
                complete = false;
                new HWSGUIMessageBox(this,true,INVALID_CGI_PATH,INVALID_VALUE).setVisible(true);
            }
            break;
        case GEN_CLASSES:
            HWSGUIProject.genClassesChecked = TRUE;
            complete = true;
            break;
        }
        return complete;
    }

    /* Looks up the saved MID and its LPAGE in the parsed data. If they are
       found, the saved transaction settings are passed to the generator.
       Returns true if the LPAGE was found and all transaction settings are set. */
    private boolean defTranComplete() {
        // Searches the parsed MIDs for the saved MID and its LPAGE list for the saved LPAGE. A
        // match passes all saved transaction settings to the generator. The result is true only
        // with a match and non-NULL language, sync level and transaction type.
        boolean LPageFound = false;
        int i = 0;
        int j = 0;
        try {
            // This is the one place mids is set, and the transaction page relies on it.
            mids = aPGen.getMIDs();
            while (i < mids.length && !LPageFound) {
                if (HWSGUIProject.lastMid.equals(mids[i])) {
                    String[] lpages = aPGen.getLPages(i);
                    // Both loops stop at the first LPAGE match. A generator error is reported and
                    // counted as not found.
                    while (j < lpages.length && !LPageFound) {
                        if (HWSGUIProject.lastLPage.equals(lpages[j])) {
                            LPageFound = true;
                        }
                        j++;
                    }

                }
                i++;
            }
        } catch (HWSException e) {new HWSErrorBox(this, true, e.toString(),ERROR_PGEN).setVisible(true);LPageFound = false;}
        // The settings are passed on whenever the LPAGE is found, even if a value tested in the
        // return condition is NULL.
        if (LPageFound) {
            aPGen.setMIDLPGName(HWSGUIProject.lastMid, HWSGUIProject.lastLPage);
            aPGen.setLanguage(HWSGUIProject.lastLang);
            if (HWSGUIProject.lastSynchLevel.equals(CONFIRM))
                aPGen.setSyncLevel(SYNCLevel_HWS_CONFIRM);
            else
                aPGen.setSyncLevel(SYNCLevel_HWS_NONE);
            // Any saved type other than NONCONV or CONV, NULL included, is passed as
            // TRANType_HWS_PSEUDO.
            if (HWSGUIProject.lastConversational.equals(NONCONV))
                aPGen.setTranType(TRANType_HWS_NOCONV);
            else if (HWSGUIProject.lastConversational.equals(CONV))
                aPGen.setTranType(TRANType_HWS_CONV);
            else
                aPGen.setTranType(TRANType_HWS_PSEUDO);
        }
        if (LPageFound && !HWSGUIProject.lastLang.equals(NULL) && !HWSGUIProject.lastSynchLevel.equals(NULL) && !HWSGUIProject.lastConversational.equals(NULL)) {
            return true;
        }
        return false;

    }

    /**
     * Applies the dups rule to the generator's statements instead of the table: LPAGE names must
     * be unique overall, and MFLD names only within their LPAGE. It stops at the first duplicate
     * and then gives the same vector back to the generator.
     */
    private boolean defClassesComplete() {
        boolean complete = true;
        Vector allLPasses = new Vector();
        Vector allMFLDs = new Vector();
        Vector mfsVect = new Vector();

        try {
            mfsVect = aPGen.getLPGMFLDVector();

        HWSMFSStatement aMFSStatement;
        Enumeration enum2;
        //Check LPAGE and MFLD's for duplicates; MFLD names only have to be unique within their LPAGE

        for ( enum2 = mfsVect.elements(); enum2.hasMoreElements() && complete;) {
            aMFSStatement = (HWSMFSStatement)enum2.nextElement();
            switch (aMFSStatement.statementType) {
            case MFSType_LPAGE:
                if ( allLPasses.contains(aMFSStatement.genName) ) {
                    complete = false;
                }
                else {
                    allLPasses.addElement(aMFSStatement.genName);
                    // Emptying the MFLD set at each new LPAGE limits MFLD uniqueness to that
                    // LPAGE, as in dups.
                    allMFLDs.removeAllElements();
                }
                break;
            case MFSType_MFLD:
                if ( allMFLDs.contains(aMFSStatement.genName) ) {
                    complete = false;
                }
                else
                allMFLDs.addElement(aMFSStatement.genName);
                break;
            }
        }
        } catch (HWSException e) {new HWSErrorBox(this, true, e.toString(),ERROR_PGEN).setVisible(true);};
        aPGen.setLPGMFLDVector(mfsVect);

        return complete;
    }

    /**
     * The step counts as complete only if hostname, port, datastore, userid and group are all
     * saved. The saved host and user values are passed to the generator either way.
     */
    private boolean defHostComplete() {
        boolean complete = true;
        if (HWSGUIProject.lastITOCHostname.equals(NULL) || HWSGUIProject.lastPortNumber.equals(NULL) || HWSGUIProject.lastDataStore.equals(NULL) || HWSGUIProject.lastRACFUserID.equals(NULL) || HWSGUIProject.lastRACFGroup.equals(NULL))
            complete = false;
        aPGen.setHostInfo(HWSGUIProject.lastPromptHostInfo.equals(TRUE),HWSGUIProject.lastITOCHostname, HWSGUIProject.lastPortNumber, HWSGUIProject.lastDataStore);
        // Worked case: with lastPromptPassword TRUE and lastHostCodePage FALSE the conversion
        // below is BINARY_CONV, and with lastPromptPassword FALSE it is 0 whatever the code page.
        aPGen.setUserInfo(HWSGUIProject.lastPromptUserInfo.equals(TRUE), HWSGUIProject.lastPromptPassword.equals(TRUE), HWSGUIProject.lastRACFUserID, HWSGUIProject.lastRACFGroup);
        // password conversion as Define host sets it: TEXT_CONV to host codepage, BINARY_CONV without,
        // 0 no password
        aPGen.setPassConv(HWSGUIProject.lastPromptPassword.equals(TRUE) ? (HWSGUIProject.lastHostCodePage.equals(TRUE) ? TEXT_CONV : BINARY_CONV) : 0);
        return complete;
    }

    /**
     * Sends the saved target, CGI path and Net.Data path to the generator only when server,
     * platform, compiler and CGI path are all set. The paths passed on are HWSGUIInit's; the
     * project's own CGI path is only tested for "null".
     */
    private boolean defPlatformComplete() {
        boolean complete = true;
        if (HWSGUIProject.lastWebServer.equals(NULL) || HWSGUIProject.lastPlatform.equals(NULL) || HWSGUIProject.lastCompiler.equals(NULL) || HWSGUIProject.lastCGIPath.equals(NULL)) {
            complete = false;
        }
        else {
            aPGen.setTarget(HWSGUIProject.lastWebServer,HWSGUIProject.lastPlatform,HWSGUIProject.lastCompiler);
            aPGen.setCGIPathName(HWSGUIInit.lastCGIPath);
            aPGen.setNetDataPathName(HWSGUIInit.lastNetDataPath);
        }
        return complete;
    }

    /**
     * Swaps the picture under the step column. If the URL cannot be built or the change is vetoed,
     * the previous picture stays.
     */
    private void setImage(String nameOfImage) {
        try {
            image.setURL(RelativeURL.getURL("COM/ibm/hws/IMSWeb/Tool/images/"+nameOfImage));
        } catch (MalformedURLException e) {
        } catch (PropertyVetoException e) {
        }
    }
    /**
     * Checking the password prompt enables the code-page box and ticks it as the default.
     * Unchecking clears and disables it, which also makes doPanelComplete send 0 as the password
     * conversion.
     */
    void passwordCB_ItemStateChanged(ItemEvent event) {

        if (passwordCB.getState()) {
            convertPassTextCheck.setEnabled(true);
            convertPassTextCheck.setState(true);
        }
        else {
            convertPassTextCheck.setState(false);
            convertPassTextCheck.setEnabled(false);
        }
    }

    void convertPassTextCheck_ItemStateChanged(ItemEvent event) {
    }

    void convertPassTextCheck_Typed(java.awt.event.KeyEvent event) {
    }

    void convertPassTextCheck_MouseClick(MouseEvent event) {
    }

    void hostnameCombo_keyTyped(java.awt.event.KeyEvent event) {
        System.out.println("keytype");

    }

    void hostnameCombo_actionPerformed(java.awt.event.ActionEvent event) {
        System.out.println("action");
    }

    /**
     * Enter calls the same action method as a click. The synthetic event's source is a new Object,
     * which matches none of the source tests in the called handlers.
     */
    void helpButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            helpButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter goes Back through the same switch. The called step handler sees a target below
     * currentPanel and shows it without checking the current page.
     */
    void backButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            backButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter moves forward the same way as a click, so the current page is still checked by
     * doPanelComplete.
     */
    void nextButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            nextButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter on Close sends the same WINDOW_CLOSING event, so the save-and-exit path is the same.
     */
    void doneButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            doneButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter reopens the last project exactly as a click does.
     */
    void openPreviousButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            openPreviousButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter opens the same file dialog as a click.
     */
    void openExistingButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            openExistingButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter starts a new project as a click does.
     */
    void createNewButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            createNewButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    void deleteButton_KeyPress(java.awt.event.KeyEvent event) {

    }

    /**
     * Enter runs the whole logon and download sequence.
     */
    void downloadHostButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            downloadHostButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter still asks for confirmation before any file is deleted.
     */
    void delSelectedButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            delSelectedButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter opens the same find-and-copy dialog.
     */
    void findMFSButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            findMFSButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter rebuilds the file list, and a reparse is forced when the rules in
     * refreshListButton_Action apply.
     */
    void refreshListButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            refreshListButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter runs the editor on the selected row. With no editor set and a row selected, it opens
     * the editor chooser instead.
     */
    void editSelectedButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            editSelectedButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter opens the editor chooser. Because the source is not editSelectedButton, no edit
     * follows.
     */
    void specifyEditorButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            specifyEditorButton_Action(new ActionEvent(new Object(),0,""));
        }
    }

    /**
     * Enter starts a full parse, which replaces aPGen and resets the transaction and classes pages
     * as a click would.
     */
    void parseAllButton_KeyPress(java.awt.event.KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            parseAllButton_Action(new ActionEvent(new Object(),0,""));
        }
    }
}
