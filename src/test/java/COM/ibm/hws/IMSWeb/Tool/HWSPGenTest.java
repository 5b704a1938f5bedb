/*
 * Tests HWSPGen end to end. Each test parses MFS sources from the test resources into an HWSList
 * and sets the MID, LPAGE, host, user and target through HWSPGen's setters. It then generates into
 * a fresh temporary directory and reads the generated C++, makefile, HTML and macro files back as
 * text to look for exact fragments. The generate helper fixes the call order (parse, getMIDs, the
 * setters, generate), and every test but the last goes through it. The last calls parse and
 * getMIDs by hand, then removes an entry from getLPGMFLDVector so that generate finds its
 * statements out of step and throws.
 */
package COM.ibm.hws.IMSWeb.Tool;

import static org.junit.Assert.*;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSList;
import COM.ibm.hws.IMSWeb.HWSNode;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;

public class HWSPGenTest {

	/**
	 * Finding PART.MFS on the classpath and taking its folder lets the tests read the MFS sources
	 * wherever the test resources were copied; toURI decodes escapes such as %20 in the path.
	 */
	static String mfsDir() throws Exception {
		return new File(HWSPGenTest.class.getResource("/mfs/PART.MFS").toURI()).getParent();
	}

	/** Drives HWSPGen as the guide does, and returns the project directory it generated into. */
	static File generate(int tranType, String server, String os, String lpage) throws Exception {
		return generate(tranType, server, os, "PARTIN", lpage, "PART.MFS", "COMMON.MFS");
	}

	static File generate(int tranType, String server, String os, String mid, String lpage, String... files) throws Exception {
		HWSPGen pgen = new HWSPGen();
		pgen.setProjName("PART");
		HWSList list = new HWSList(null);
		for (String file : files) list.addNode(new HWSNode(mfsDir(), file));
		pgen.parse(list);
		String[] mids = pgen.getMIDs();
		// Fails early if the requested MID was not parsed, for example ORDIN when ORDER.MFS is not
		// in the list.
		assertTrue(Arrays.asList(mids).contains(mid));
		pgen.setTranType((byte) tranType);
		// A null lpage takes the first name from getLPages(0); any string, even "null", is passed
		// on as the LPAGE name.
		pgen.setMIDLPGName(mid, lpage == null ? pgen.getLPages(0)[0] : lpage);
		pgen.setLanguage("US English");
		pgen.setSyncLevel((byte) 0);
		pgen.setHostInfo(true, "myhost", "9999", "ims1");
		pgen.setUserInfo(false, false, "USER1", "GRP1");
		pgen.setPassConv(0);
		pgen.setTarget(server, os, "any");
		pgen.setCGIPathName("/cgi-bin/");
		pgen.setNetDataPathName("/nd/");
		pgen.setProdDirName("/opt/hws");
		// A new temporary directory per call keeps each generation's files apart; nothing here
		// deletes it.
		File dir = Files.createTempDirectory("gen").toFile();
		pgen.generate(dir.getPath());
		return dir;
	}

	static String read(File dir, String name) throws Exception {
		return new String(Files.readAllBytes(new File(dir, name).toPath()));
	}

	@Test
	public void generateWritesEveryFile() throws Exception {
		File dir = generate(0, "IBM", "MS NT", null);
		String cgiMain = read(dir, "cgi/CGIPART.cpp");
		assertTrue(cgiMain.contains("#include \"HWSLPG00.hpp\""));
		assertTrue(cgiMain.contains("#include \"OUTPG.hpp\""));
		assertTrue(cgiMain.contains("tranObj = new HWSLPG00In();"));
		assertTrue(cgiMain.contains("tranObj->setAttr(\"PARTNO\",request->getValue(\"PARTNO\"));"));
		// The host given to setHostInfo in generate reaches both the CGI main and the HWSHOST
		// field of the input page.
		assertTrue(cgiMain.contains("(char *)\"myhost\""));
		assertTrue(read(dir, "cgi/PART.mak").contains("\"HWSLPG00.obj\"\\"));
		assertTrue(read(dir, "cgi/PART.mak").contains("\"CGIPART.obj\""));
		String page = read(dir, "cgi/PART.htm");
		assertTrue(page.contains("action=\"/cgi-bin/CGIPART.exe\""));
		assertTrue(page.contains("NAME=\"PARTNO\" SIZE=8"));
		assertTrue(page.contains("NAME=\"HWSHOST\" VALUE=\"myhost\""));
		String in = read(dir, "cgi/HWSLPG00.cpp");
		assertTrue(in.contains("aFmt = new HWSMFSFormat("));
		assertTrue(in.contains("#include \"OUTPG.hpp\""));
		// The output page is keyed by message and LPAGE joined with &, PARTOUT with OUTPG, the
		// same key the DTW main and the macro test.
		assertTrue(in.contains("\"PARTOUT&OUTPG\""));
		assertTrue(in.contains("aMod = new HWSErrOut(1001,"));
		assertTrue(read(dir, "dtw/HWSLPG00.cpp").contains("HWSTranIn(\"DTWPART\")"));
		assertTrue(read(dir, "dtw/OUTPG.hpp").contains("class OUTPGOut"));
		String dtwMain = read(dir, "dtw/DTWPART.cpp");
		assertTrue(dtwMain.contains("\"parm_PARTNO\""));
		assertTrue(dtwMain.contains("LPageList = new HWSDList( \"PARTOUT&OUTPG\" );"));
		assertTrue(read(dir, "dtw/PART.mak").contains("\"DTWPART.obj\""));
		String macro = read(dir, "dtw/PART.d2w");
		assertTrue(macro.contains("IN    parm_PARTNO,"));
		assertTrue(macro.contains("%HTML(PART_InHTML)"));
		assertTrue(macro.contains("%ELIF ($(V_LPageName) == \"PARTOUT&OUTPG\")"));
		assertTrue(macro.contains("V_MFLD004Value\n"));
		assertTrue(read(dir, "dtw/PART.htm").contains("/nd/db2www.exe/PART.d2w/PART_InHTML"));
	}

	/** What the output page posts reaches the input object, and the DTW main hands back both lists. */
	@Test
	public void conversationCarriesOn() throws Exception {
		// Transaction type 1 brings in the conversation fields; the last assertion regenerates
		// with type 0 and finds no ConvID.
		File dir = generate(1, "IBM", "IBM AIX", "ORDIN", null, "ORDER.MFS");
		String macro = read(dir, "dtw/PART.d2w");
		// Each field must appear twice in the macro, as an IN parameter and on its own line in the
		// argument list; the parm name is the failure message.
		for (String parm : new String[] {"LPageName", "ConvID", "RUName", "DateTime", "Millisecs", "HWSTERM"}) {
			assertTrue(parm, macro.contains("IN    parm_" + parm + ",\n"));
			assertTrue(parm, macro.contains("\n          " + parm + ",\n"));
		}
		String main = read(dir, "cgi/CGIPART.cpp");
		assertTrue(main.contains("if (request->getValue(\"LPageName\") == NULL) {"));
		assertTrue(main.contains("} else if (!strcmp(request->getValue(\"LPageName\"),\"CHGPG\")) {"));
		assertTrue(main.contains("tranObj->convIDFN = request->getValue(\"ConvID\");"));
		String dtwMain = read(dir, "dtw/DTWPART.cpp");
		// The tab between else and if is matched exactly as written.
		assertTrue(dtwMain.contains("} else\tif (!strcmp(lpageName,\"CHGPG\")) {"));
		assertTrue(dtwMain.contains("tranObj->convIDFN = parmValue(firstParm, \"parm_ConvID\");"));
		assertTrue(dtwMain.contains("aNode = tranOut->genDisplayList();"));
		assertTrue(dtwMain.contains("aNode = tranOut->genList();"));
		assertFalse(read(generate(0, "IBM", "IBM AIX", "ORDIN", null, "ORDER.MFS"), "cgi/CGIPART.cpp").contains("ConvID"));
	}

	@Test
	public void chosenMidAndLPageMakeTheInputPage() throws Exception {
		// With three sources parsed, only the fields of the chosen ORDIN and CHGPG may appear on
		// the input page.
		String page = read(generate(0, "IBM", "MS NT", "ORDIN", "CHGPG", "PART.MFS", "COMMON.MFS", "ORDER.MFS"), "cgi/PART.htm");
		assertTrue(page.contains("NAME=\"QTY\"") && !page.contains("NAME=\"ORDNO\"") && !page.contains("NAME=\"PARTNO\""));
		page = read(generate(0, "IBM", "MS NT", "ORDIN", "null", "ORDER.MFS"), "cgi/PART.htm");
		assertTrue(page.contains("NAME=\"ORDNO\"") && !page.contains("NAME=\"QTY\""));
	}

	/** MFLD FILL=C'''' is a quote, written escaped in the generated C++. */
	@Test
	public void quoteFillIsAnEscapedCharacter() throws Exception {
		// In the Java literal \\ is one backslash, so the C++ text checked is aFld->fill = '\'';
		assertTrue(read(generate(0, "IBM", "MS NT", "ORDIN", "CHGPG", "ORDER.MFS"), "cgi/CHGPG.cpp").contains("aFld->fill = '\\'';"));
	}

	@Test
	public void generateRefusesStatementsOutOfStep() throws Exception {
		HWSPGen pgen = new HWSPGen();
		HWSList list = new HWSList(null);
		list.addNode(new HWSNode(mfsDir(), "PART.MFS"));
		list.addNode(new HWSNode(mfsDir(), "COMMON.MFS"));
		pgen.parse(list);
		pgen.getMIDs();
		// Dropping the second entry after getMIDs leaves fewer entries than parsed statements;
		// fail() is reached only if generate returns instead of throwing.
		pgen.getLPGMFLDVector().removeElementAt(1);
		try {
			pgen.generate(Files.createTempDirectory("gen").toString());
			fail();
		} catch (HWSException e) {
			assertTrue(e.getErrorMessage().startsWith("statement count does not match"));
		}
	}
}
