/*
 * Tests the MFS parser at two levels. Whole files go through HWSParse, whose result is walked as a
 * chain of MSG, LPAGE, SEG and MFLD statement objects. Single statements built by stmt() go
 * straight to one statement constructor, to getParms or to processEQU. Errors are checked by the
 * numeric code of the HWSException, and code() turns a constructor's throw into that number so
 * each operand string needs one assertion. Sources that are not test resources are written into a
 * fresh temporary directory before parsing.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import static org.junit.Assert.*;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.HWSList;
import COM.ibm.hws.IMSWeb.HWSNode;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/**
 * Implementing HWSDefIfc puts its MFLDType_, JUSTType_ and FILLType_ constants in scope
 * unqualified.
 */
public class HWSParseTest implements HWSDefIfc {

	static String mfsDir() throws Exception {
		return new File(HWSParseTest.class.getResource("/mfs/PART.MFS").toURI()).getParent();
	}

	/**
	 * One HWSNode of folder and file name per source, kept in the order given.
	 */
	static HWSList inputList(String dir, String... names) {
		HWSList list = new HWSList(null);
		for (String name : names) list.addNode(new HWSNode(dir, name));
		return list;
	}

	@Test
	public void parseBuildsTheChain() throws Exception {
		HWSParse parse = new HWSParse(inputList(mfsDir(), "PART.MFS", "COMMON.MFS"));
		parse.parse();
		// The result is walked two ways: by the typed links between MSG, LPAGE, SEG and MFLD
		// statements, and by next, which the assertions follow in file order across messages.
		HWSMSGStatement in = (HWSMSGStatement) parse.getStatements();
		assertEquals("PARTIN", in.label);
		assertEquals("PARTOUT", in.nextMsgName);
		// PARTIN has no LPAGE statement, so the parser makes one, flagged noLpage, which is also
		// the MSG's next statement.
		HWSLPageStatement implicitPage = in.firstLPageStatement;
		assertTrue(implicitPage.noLpage);
		assertSame(implicitPage, in.next);
		HWSSegStatement seg = implicitPage.firstSegStatement;
		HWSMFldStatement lit = seg.firstMFldStatement;
		assertEquals(MFLDType_FLDLIT, lit.mfldType);
		assertEquals("PARTTRN ", lit.literValue);
		HWSMFldStatement partNo = lit.nextMFldStatement;
		assertEquals(8, partNo.length); // WID -> LEN -> 8 through RESCAN
		assertEquals(JUSTType_HWSRIGHT, partNo.justType);
		assertEquals('0', partNo.fillChar[0]);
		assertNull(partNo.nextMFldStatement);

		// The input message's last field links through next to the output MSG, so the flat chain
		// crosses messages.
		HWSMSGStatement out = in.nextMSGStatement;
		assertSame(out, partNo.next);
		assertEquals(1, out.msgType);
		HWSLPageStatement page = out.firstLPageStatement;
		assertEquals("PAGE1", page.sorDPageName[0]);
		HWSSegStatement outSeg = page.firstSegStatement;
		assertEquals("OUTSEG", outSeg.label);
		HWSMFldStatement desc = outSeg.firstMFldStatement;
		assertEquals(MFLDType_DATALIT, desc.mfldType);
		assertEquals(2, desc.numEattr);
		assertEquals(FILLType_HWSPT, desc.fillType); // from the message
		HWSMFldStatement item1 = desc.nextMFldStatement;
		// ITEM01 and ITEM02 are DO copies; each gets its own fillChar array, so changing one
		// copy's fill leaves the other unchanged.
		HWSMFldStatement item2 = item1.nextMFldStatement;
		assertEquals("ITEM01", item1.label);
		assertEquals("ITEM02", item2.dfldName);
		assertSame(item1, desc.next);
		assertSame(item2, item1.next);
		assertNotSame(item1.fillChar, item2.fillChar);
		HWSMFldStatement trailer = item2.nextMFldStatement;
		assertEquals("TRAILER", trailer.label); // brought in by COPY COMMON
		assertEquals(FILLType_HWSHEX, trailer.fillType);
		assertEquals((char) 0x40, trailer.fillChar[0]);
		assertSame(trailer, item2.next);
		assertNull(trailer.next);
		assertTrue(parse.toString().startsWith("12\n")); // counts the DO's copies, not its repetitions
	}

	/**
	 * Runs the constructor that statementType selects (7 MSG, 8 LPAGE, 9 SEG, any other MFLD) and
	 * returns 0 or the HWSException code.
	 */
	static int code(HWSMFSStatement stmt) {
		try {
			switch (stmt.statementType) {
				case 7 : new HWSMSGStatement(stmt); break;
				case 8 : new HWSLPageStatement(stmt); break;
				case 9 : new HWSSegStatement(stmt); break;
				default : new HWSMFldStatement(stmt, null);
			}
			return 0;
		} catch (HWSException e) {
			return e.getErrorCode();
		}
	}

	static HWSMFSStatement stmt(int type, String parameters) {
		return new HWSMFSStatement("T.MFS", 1, "L", (byte) type, parameters);
	}

	@Test
	public void operandsSplitAtTopLevelCommas() throws Exception {
		// In parms[0] a null slot takes the next positional operand and a slot such as COND= takes
		// that keyword; parms[1] receives the values.
		String[][] parms = {{null, "COND=", null, "FILL=", null}, new String[5]};
		// 'A,B' fills slot 0 whole because its comma is quoted. COND= takes slot 1 with its nested
		// commas, and the empty operand leaves slot 2 null. FILL=C',' keeps its quoted comma in
		// slot 3 and MAX fills slot 4. EXTRA has no slot left and is dropped without an error.
		stmt(8, "'A,B',COND=(FLD(3),>=,'A'),,FILL=C',',MAX,EXTRA").getParms(parms);
		assertArrayEquals(new String[] {"'A,B'", "(FLD(3),>=,'A')", null, "C','", "MAX"}, parms[1]);
		try {
			stmt(8, "SOR=(A").getParms(parms);
			fail();
		} catch (HWSException e) {
			assertEquals(92005, e.getErrorCode());
		}
	}

	@Test
	public void statementOperandErrorsHaveTheirCodes() {
		// An empty format name inside SOR fails, while an empty trailing entry is accepted.
		assertEquals(20008, code(stmt(7, "SOR=(,IGNORE)")));
		assertEquals(0, code(stmt(7, "SOR=(FMT1,)")));
		assertEquals(20024, code(stmt(8, "SOR=P1,COND=(FLD)")));
		assertEquals(20025, code(stmt(8, "SOR=P1,COND=(FLD,?,'A')")));
		assertEquals(20026, code(stmt(8, "NXT=M2")));
		// EXIT with a bare value gives 20001, with a parenthesized one 20033.
		assertEquals(20001, code(stmt(9, "EXIT=5")));
		assertEquals(20033, code(stmt(9, "EXIT=(5)")));
		assertEquals(20009, code(stmt(10, "F,LTH=2,FILL=Z")));
		assertEquals(20021, code(stmt(10, "(F,BOGUS),LTH=2")));
		assertEquals(20020, code(stmt(10, "F")));
		assertEquals(20023, code(stmt(10, "F,LTH=(1,X)")));
		assertEquals(20022, code(stmt(10, "F,LTH=2,JUST=C")));
		assertEquals(20019, code(stmt(10, "F,LTH=2,ATTR=(YES,N)")));
		// A literal whose quote never closes gives 20012.
		assertEquals(20012, code(stmt(10, "'AB,LTH=2")));
	}

	@Test
	public void mfldOperandForms() throws Exception {
		// LTH=(3,8) sets pp to 3; the DATE2 form has no quoted text, so literLength is 0.
		HWSMFldStatement f = new HWSMFldStatement(stmt(10, "(D,DATE2),LTH=(3,8)"), null);
		assertEquals(MFLDType_SLITDAT2, f.mfldType);
		assertEquals(3, f.pp);
		assertEquals(0, f.literLength);
		assertEquals(MFLDType_SCAFLD, new HWSMFldStatement(stmt(10, "(,SCA),LTH=2"), null).mfldType);
		// The doubled quote reads as one, so IT'S has length 4, which becomes the field length
		// since no LTH is given; FILL=NULL shows up as '?'.
		f = new HWSMFldStatement(stmt(10, "(,'IT''S'),FILL=NULL"), null);
		assertEquals(MFLDType_FLDLIT, f.mfldType);
		assertEquals("IT'S", f.literValue);
		assertEquals(4, f.length);
		assertEquals('?', f.fillChar[0]);
		// A leading empty operand names no field, giving NODFLD.
		assertEquals(MFLDType_NODFLD, new HWSMFldStatement(stmt(10, ",LTH=4"), null).mfldType);
	}

	@Test
	public void equSubstitutionRules() throws Exception {
		HWSList equ = new HWSList(null);
		equ.addNode(new HWSNode("A", "B"));
		equ.addNode(new HWSNode("B", "7"));
		// A maps to B and B to 7. The quoted 'A' and C'A' are not substituted, and the period in
		// A.X joins the substitute to X, giving BX.
		HWSMFSStatement s = stmt(10, "A.X,LTH=A,'A',C'A'");
		s.processEQU(equ, 0);
		assertEquals("BX,LTH=B,'A',C'A'", s.parameters);
		s = stmt(10, "F,LTH=A");
		// With 1 as the second argument, A goes on through B to 7; with 0 above it stopped at B.
		s.processEQU(equ, 1);
		assertEquals("F,LTH=7", s.parameters);
		try {
			// A period with nothing after it fails with 20000.
			stmt(10, "A.,LTH=2").processEQU(equ, 0);
			fail();
		} catch (HWSException e) {
			assertEquals(20000, e.getErrorCode());
		}
	}

	@Test
	public void fileErrorsStopTheParse() throws Exception {
		File dir = Files.createTempDirectory("mfs").toFile();
		// The lines use MFS columns: label from column 1, operation from column 10, operands from
		// column 16. BOGUS is no known operation, and this ENDDO has no DO.
		Files.write(new File(dir, "BAD.MFS").toPath(), "M1       MSG   TYPE=INPUT,SOR=(F,IGNORE)\n         BOGUS X\n".getBytes());
		Files.write(new File(dir, "DO.MFS").toPath(), "M1       MSG   TYPE=INPUT,SOR=(F,IGNORE)\n         ENDDO\n".getBytes());
		// A file that parses without throwing leaves its slot at 0, which then shows in the
		// comparison.
		int[] codes = new int[2];
		String[] names = {"BAD.MFS", "DO.MFS"};
		for (int i = 0; i < 2; i++) {
			try {
				new HWSParse(inputList(dir.getPath(), names[i])).parse();
			} catch (HWSException e) {
				codes[i] = e.getErrorCode();
			}
		}
		assertArrayEquals(new int[] {20015, 20005}, codes);
	}

	/** A doubled quote stays inside its literal, so the blank after the operands still starts the comment. */
	@Test
	public void quotedLiteralEndsBeforeTheComment() throws Exception {
		File dir = Files.createTempDirectory("mfs").toFile();
		// The literal 'IT''S A' reads as the six characters IT'S A, matching LTH=6.
		Files.write(new File(dir, "Q.MFS").toPath(), ("M1       MSG   TYPE=INPUT,SOR=(F,IGNORE)\n         SEG\n"
			+ "         MFLD  'IT''S A',LTH=6 NOTE\n         MSGEND\n").getBytes());
		HWSParse parse = new HWSParse(inputList(dir.getPath(), "Q.MFS"));
		parse.parse();
		HWSMFldStatement lit = ((HWSMSGStatement) parse.getStatements()).firstLPageStatement.firstSegStatement.firstMFldStatement;
		assertEquals("IT'S A", lit.literValue);
	}
}
