/*
 * Drives code generation for one segment by walking its linked list of fields, starting at
 * firstFld and following each field's next reference, and handing each kind of output to the
 * matching per-field method on HWSFldGen. Most generator methods share one pattern: write a debug
 * marker, then call the field method in list order while the return code stays zero, and return
 * that code. The DTW macro generators follow the same pattern but write no debug marker.
 * computeInputLength uses the same walk to add up field input lengths. genTICPPConst also writes
 * the statements that create and register the segment before its fields. None of the methods
 * changes the field list, and none depends on another having run first.
 */
package COM.ibm.hws.IMSWeb.Tool.Generator;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Shared.HWSSegDesc;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFSStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSSegStatement;

/**
 * firstFld, next, name and tranType are not declared here, so they come from a supertype. Every
 * field reached from firstFld is cast to HWSFldGen, so the list must hold only HWSFldGen
 * instances, or the walk throws ClassCastException.
 */
public class HWSSegGen extends HWSSegDesc implements HWSDefIfc
{
  // Class Members
  private String genName;


  // CONSTRUCTORS
  public HWSSegGen (HWSSegStatement segStmt) throws HWSException {
    // The parsed statement is cast to HWSMFSStatement to read its genName, which becomes the
    // segment name in the superclass. A statement that is not an HWSMFSStatement fails this cast
    // with ClassCastException.
    super(((HWSMFSStatement)segStmt).genName);
  }

  public HWSSegGen (String _name) {
    // Builds a segment from a bare name with no parsed statement and, unlike the statement
    // constructor, declares no checked exception.
    super(_name);
  }

  // Sum of the input lengths of all fields in the segment
  public int computeInputLength() {
    // Starts at zero, so a segment with no fields reports an input length of 0. For fields whose
    // input lengths are 8, 2 and 20, the loop returns 30.
    int inputLength = 0;

    HWSFldGen curFld = (HWSFldGen)firstFld;
    // Every field is visited: a field contributing 0 adds nothing but does not stop the walk,
    // unlike the rc-guarded generator loops below.
    while (curFld != null) {
      inputLength += curFld.computeInputLength();
      curFld = (HWSFldGen)curFld.next;
    }

    return inputLength;
  }



  // Generation routines: each one walks the fields of the segment and stops at the first non-zero rc

  // Generate the constants needed for C handler
  public int genCConst(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    // rc starts at 0, so a segment with no fields writes only the debug marker and returns
    // success.
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCConst");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    // The rc == 0 test makes the first failing field end the walk. With three fields where the
    // second returns 4, the third is never called and 4 is returned, while output already written
    // by the first two stays in the stream.
    while (curFld != null && rc == 0) {
      rc = curFld.genCConst(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    // Returns 0 when every field succeeded, otherwise the first non-zero code a field produced.
    return rc;
  }                                    

  // Generate the destination code for the fields of the segment
  public int genCDest(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCDest");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      // Each field gets the same tranType, stream and menuName, so all field output is appended to
      // one stream in list order.
      rc = curFld.genCDest(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate C display lists of the fields of the segment
  public int genCDispList(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCDispList");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genCDispList(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate C handler-execute routine processing for field of the segment
  public int genCExec(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCExec");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genCExec(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate C export code for the fields of the segment
  public int genCExport(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCExport");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genCExport(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate CGI C++ code for the fields of the segment
  public int genCGICPP(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCGICPP");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      // This variant has no menu name; each field receives only the transaction type and the
      // stream.
      rc = curFld.genCGICPP(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate C Header information for fields in the segment
  public int genCHead(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCHead");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genCHead(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate HTML definitions for field in the segment
  public int genCHtml(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCHtml");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genCHtml(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate C list code for the fields of the segment
  public int genCList(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCList");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genCList(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate C set operations for the fields of the segment
  public int genCSetOper(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCSetOper");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genCSetOper(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate terminal HTML for the fields of the segment
  public int genCTermHtml(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genCTermHtml");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      // The field method called here is genCHtmlTerm, and the menuName this method receives is not
      // passed on to it.
      rc = curFld.genCHtmlTerm(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW C++ code for the fields of the segment
  public int genDTWCPP(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genDTWCPP");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genDTWCPP(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW HTML for the fields of the segment
  public int genDTWHTM(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genDTWHTM");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genDTWHTM(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW macro function call parameters
  public int genDTWMACFuncCallParm(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    // No debug marker is written here, so an empty segment adds nothing at all to the stream.
    int rc = 0;

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genDTWMACFuncCallParm(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW macro function definition parameters
  public int genDTWMACFuncDefParm(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      // Fields are visited in the same list order as in genDTWMACFuncCallParm. So when each field
      // writes one entry in both, definition and call parameters line up by position.
      rc = curFld.genDTWMACFuncDefParm(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW macro input HTML
  public int genDTWMACInHTML(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genDTWMACInHTML(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW macro input/output report
  public int genDTWMACInOutReport(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genDTWMACInOutReport(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW macro report
  public int genDTWMACReport(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genDTWMACReport(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate DTW macro terminal report
  public int genDTWMACTermReport(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genDTWMACTermReport(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate header declarations
  public int genHDecl(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    // The segment writes nothing of its own besides the marker; all declarations come from the
    // fields.
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHDecl");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHDecl(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate definitions to the HDefs section
  public int genHDefs(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHDefs");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHDefs(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate Head of header file for C handler
  public int genHHead(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHHead");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      // Head and tail sections are also produced per field, so the segment adds no framing around
      // its fields' header text.
      rc = curFld.genHHead(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate private section info
  public int genHPrivate(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHPrivate");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHPrivate(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate public section info
  public int genHPublic(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHPublic");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHPublic(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate HTail of header file for C handler
  public int genHTail(byte tranType, HWSDataOutputStream outStream, String menuName) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHTail");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHTail(tranType, outStream, menuName);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate HTM C++ code for the fields of the segment
  public int genHTMCPP(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHTMCPP");

    // Like genCGICPP and genDTWCPP, the HTM generators take no menu name and pass only tranType
    // and the stream to each field.
    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHTMCPP(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate HTM header (HPP) code for the fields of the segment
  public int genHTMHPP(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genHTMHPP");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHTMHPP(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate HTM HTML for the fields of the segment
  public int genHTMHTM(byte tranType, HWSDataOutputStream outStream) throws HWSException {
    int rc = 0;
    // This marker is an HTML comment starting on a new line rather than a line comment, because
    // this stream receives HTML rather than C or C++ source.
    outStream.writeDbgLine(0, "\n<!-- DEBUG : HWSSegGen::genHTMHTM -->");

    HWSFldGen curFld = (HWSFldGen)firstFld;
    while (curFld != null && rc == 0) {
      rc = curFld.genHTMHTM(tranType, outStream);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  // Generate the TI C++ segment definition followed by its fields
  public int genTICPPConst(byte tranType, HWSDataOutputStream outStream, String menuName, boolean cmd) throws HWSException {
    int rc = 0;
    outStream.writeDbgLine(0, "// DEBUG: HWSSegGen::genTICPPConst");

    // Start segment definition
    outStream.writeString(1, "aSeg = new HWSSegFormat(\"");
    // Completes one statement with the segment name placed between quotes as is. A segment named
    // SEG1 yields aSeg = new HWSSegFormat("SEG1"); on the indented line.
    outStream.writeString(0, name);
    outStream.writeLine(0, "\");");
    // The segment is registered with aLpg right after it is created, and a blank line follows. The
    // field code written next therefore comes after the lines that create and register aSeg.
    outStream.writeLine(1, "aLpg->addSeg(aSeg);");
    outStream.writeBLine();    

    HWSFldGen curFld = (HWSFldGen)firstFld;
    // The segment lines are written whatever the fields do, and rc reflects only the field calls.
    // An empty segment still emits its creation and registration and returns 0. The cmd flag is
    // passed to each field unchanged.
    while (curFld != null && rc == 0) {
      rc = curFld.genTICPPConst(tranType, outStream, menuName, cmd);
      curFld = (HWSFldGen)curFld.next;
    }

    return rc;
  }                                    

  public void setTranType(byte _type) {
    // Stores into the inherited tranType field. The generator methods in this class take tranType
    // as a parameter instead and never read this field.
    tranType = _type;
  }

  public String toString() {
    // Adds nothing to the superclass text, so a segment prints exactly as HWSSegDesc.toString
    // produces it.
    return super.toString();
  }


}
