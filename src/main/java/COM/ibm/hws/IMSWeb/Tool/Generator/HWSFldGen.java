/*
 * Holds the description of one message field, built either from a parsed MFLD statement or as a
 * virtual field, and writes that field's share of several generated outputs through an
 * HWSDataOutputStream: C++ headers and sources, HTML pages and macro text. Each gen method writes
 * to the stream and returns 0 or throws, and many of them skip field literals, NODFLD and SCAFLD
 * fields. Both constructors leave defName null. The first call to genHDefs or genTICPPConst fills
 * it in, so one of those must run before genCConst, genCSetOper or genHPrivate, which write
 * defName into the generated code. Output-message fields with a 3270 attribute or extended
 * attributes get a separate _Attr buffer and define, and the generated constructor reads that
 * attribute node just before the data node. For conversational and pseudo-conversational
 * transactions, the HTML and macro report methods look up the field with the same DFLD name in the
 * next message and let it write the opening input tag.
 */
package COM.ibm.hws.IMSWeb.Tool.Generator;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Shared.HWSFldDesc;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFSStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFldStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMSGStatement;

/** Dump the field specific code to a file
 *
 *  Field types used below: 0 = STANDARD, 1 = FLDLIT, 9 = DATALIT,
 *  16 = SCAFLD, 17 = NODFLD
 */
public class HWSFldGen extends HWSFldDesc implements HWSDefIfc {

  private String genName;   //The name of the getMFLD0xx routine, set routine 
                            // and field will be derived from the name of the
                            // field

  private String setName;
  /**
   * Accessor names are built by prefixing set or get to genName. genHPublic and genCSetOper write
   * them out as generated member function names.
   */
  private String getName;
  /**
   * Upper-case name of the #define that holds the field's data length. The first genHDefs or
   * genTICPPConst call fixes it, and later calls keep that first value whatever className they
   * pass.
   */
  private String defName;

  /**
   * Zero-padded field number: three digits for a statement field and two for a virtual one. The
   * report methods write it inside $(V_MFLD...Value), so field 7 from a statement gives
   * $(V_MFLD007Value).
   */
  private char[] fldID;     // Used to gen the 3 character field ID,

  /**
   * Kept only so toString can append the parsed statement; virtual fields leave it null.
   */
  private HWSMFldStatement statement;  // Temp not to be written out

  /** Constructor. Initialize the data structure
   */
  public HWSFldGen(HWSMFldStatement statn, int fld, HWSMSGStatement msgSt) throws HWSException {
    // The statement is cast to HWSMFSStatement to read its label and genName, so a statement
    // object that is not also an HWSMFSStatement makes the constructor fail with a
    // ClassCastException.
    super(((HWSMFSStatement)statn).label,statn.mfldType,statn.length);
    super.dfldName = statn.dfldName;
    genName = ((HWSMFSStatement)statn).genName;
    super.literalLen = statn.literLength;
    super.literalVal = statn.literValue;
    super.pp = statn.pp;
    super.justType = statn.justType;
    // Input messages take the fill type and the first fill character from the field statement.
    // Other messages use the fill settings of the message statement, so every field of such a
    // message shares one fill.
    if (msgSt.msgType == MSGType_HWSIN) {
      super.fillType = statn.fillType;
      super.fill = statn.fillChar[0];
    } else {
      super.fillType = msgSt.fillType;
      super.fill = msgSt.fillChar;
    }
    super.a3270Type = statn.a3270Type;
    super.eAttr = statn.numEattr;

    fldID = new char[3];
    // Example: fld 42 gives the string 42, which has two digits, so the ID becomes the characters
    // 0, 4, 2.
    String idStr = Integer.toString(fld);
    if( idStr.length() <= 3 ) {
      if( idStr.length() == 3 ) {
        fldID[0] = idStr.charAt(0);
        fldID[1] = idStr.charAt(1);
        fldID[2] = idStr.charAt(2);
      } else if( idStr.length() == 2 ) {
        fldID[0] = '0';
        fldID[1] = idStr.charAt(0);
        fldID[2] = idStr.charAt(1);
      } else {
        fldID[0] = '0';
        fldID[1] = '0';
        fldID[2] = idStr.charAt(0);    // single digit id, padded with leading zeros
      }                                // ids longer than 3 digits are not filled in
    }

    // This check runs after the descriptor fields are copied. A missing genName prints both
    // statement forms to standard output and aborts with error 9999, because every generated name
    // is built from genName.
    if( ((HWSMFSStatement)statn).genName == null ) {
      System.out.println(((HWSMFSStatement)statn).toString()+statn.toString());
      throw new HWSException("HWSFldGen","HWSFldGen",9999,"GenName has not been set");
    }

    genName = ((HWSMFSStatement)statn).genName;
    // For a genName of ABC these become setABC and getABC.
    setName = new String("set")+genName;
    getName = new String("get")+genName;
    defName = null; // determined later

    // for debugging
    statement = statn;

  }

  /** Contructor. Gen a virtual field 
   */
  public HWSFldGen(String name, String gName, byte vType, int length, int fld ) {

    // A virtual field is built from a name, a type and a length only, so no literal, fill,
    // justification or attribute values are copied in here.
    super(name,vType,length);

    // When gName is null, the field name doubles as the generated name.
    if( gName == null ) {
      genName = name;
    } else {
      genName = gName;
    }

    // Only two ID digits here: field 5 becomes the characters 0, 5, while 42 is copied as it is.
    fldID = new char[2];
    String idStr = Integer.toString( fld );
    if( idStr.length() <= 2 ) {
      if( idStr.length() == 2 ) {
        fldID[0] = idStr.charAt(0);
        fldID[1] = idStr.charAt(1);
      }  else {
        fldID[0] = '0';
        fldID[1] = idStr.charAt(0);    // single digit id, padded with a leading zero
      }                                // ids longer than 2 digits are not filled in
    }

    setName = new String("set")+genName;
    getName = new String("get")+genName;
    defName = null; // determined later

    statement = null;  // no statement for a virtual field 
  }


  /** Return the number of character that will be use to create the input record for this field 
   */
  public int computeInputLength() {

    // The field length alone is not enough
    //  because some fields can be split accross segments
    //  In the client code the field value is being created as one
    //  string with embeded seg. names
    int length = 0;
    // Sizing rule: the generated name length plus the field length plus 10 spare characters. For
    // example, genName F1 with a length of 20 gives 2 + 20 + 10 = 32.
    length += genName.length();
    length += super.length;
    length += 10;
    return length;
  }


  /** Generate the field specific data declarations for the specified method
   */
  public int genCConst( byte method, HWSDataOutputStream os, String className ) throws 
                                HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCConst" );

    // do the 3270 or EATTR attribute first

    if( (super.msgType == MSGType_HWSOUT) && 
        ((super.a3270Type == A3270Type_YES3270) ||
          (super.eAttr > 0))  ) {

    // The generated constructor walks a list of nodes through aFld. This block consumes one node
    // into the _Attr buffer and steps past it, so the data copy below reads the next node.
    os.writeString( 1, "memset(" );
    os.writeString( 0, genName );
    os.writeString( 0, "_Attr" );
    // The buffer is cleared over its full size, the define plus one, and the copy is capped at the
    // define, so the last byte stays NUL. For example, a 12-byte node going into a define of 8
    // copies 8 bytes.
    os.writeString( 0, ",'\\0'," );
    os.writeString( 0, defName );
    os.writeString( 0, "_ATTR" );
    os.writeLine( 0, "+1);" );

    os.writeString( 1, "memcpy(" );
    os.writeString( 0, genName );
    os.writeString( 0, "_Attr" );
    os.writeString( 0, ",aFld->data,(aFld->length <= " );
    os.writeString( 0, defName );
    os.writeString( 0, "_ATTR)?aFld->length:" );
    os.writeString( 0, defName );
    os.writeLine( 0, "_ATTR);" );
    os.writeLine( 1, "aFld = aFld->next;" );

    }

    // set the data 

    os.writeString( 1, "memset(" );
    os.writeString( 0, genName );
    os.writeString( 0, ",'\\0'," );
    os.writeString( 0, defName );
    os.writeLine( 0, "+1);");

    // The data uses the same clamp: the generated code copies min(aFld->length, define) bytes.
    // defName must already be set by genHDefs or genTICPPConst.
    os.writeString( 1, "memcpy(" );
    os.writeString( 0, genName );
    os.writeString( 0, ",aFld->data,(aFld->length <= " );
    os.writeString( 0, defName );
    os.writeString( 0, ")?aFld->length:" );
    os.writeString( 0, defName );
    os.writeLine( 0, ");" );

    // The generated code moves to the next node, so the code for the following field starts at its
    // own first node.
    os.writeLine( 1, "aFld = aFld->next;" );  
    os.writeBLine();

    return rc;
  }

  /** Generate : This is where we generate any destructor information
   *             for example the deletion of any objects that were 
   *             dynamically allocated
   */
  public int genCDest( byte method, HWSDataOutputStream os, String className ) throws 
                                HWSException {

    int rc = 0;
    // Writes only the debug marker; the field adds nothing to the generated destructor.
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCDest" );  
    return rc;
  }

  /** Generate the code display the list
   *
   *  filterList contain list of field and the value pair 
   *   i.e.  ("parm_USERID","USER01")
   */
  public int genCDispList( byte method, HWSDataOutputStream os, String className ) throws HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCDispList" ); 

    // do the 3270 or EATTR attribute first

    if( (super.msgType == MSGType_HWSOUT) && 
        ((super.a3270Type == A3270Type_YES3270) ||
          (super.eAttr > 0))  ) {

      // The generated check matches the attribute node by the field name plus _ATTR. For example,
      // field F1 matches the node named F1_ATTR, and addIt is set to 0 for it.
      os.writeString( 3, "if( !strcmp( aNode->name, \"" );
      os.writeString( 0, super.name );
      os.writeLine( 0, "_ATTR\" ) ) {" );
      os.writeLine( 4, "addIt = 0;" );       // Never display this field
      os.writeLine( 3, "}" );
    }

    // For a node whose name equals the field name, the generated code copies the name, length and
    // data into a new HWSLNode and sets addIt to 1, so the node is kept for display.
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {   // NODFLD == keep

      os.writeString( 3, "if( !strcmp( aNode->name, \"" );
      os.writeString( 0, super.name );
      os.writeLine( 0, "\" ) ) {" );
      os.writeString( 4, "newNode = new HWSLNode( \"" );   // Don't filter field literals 
      os.writeString( 0, super.name );  
      os.writeLine( 0, "\"," );
      os.writeLine( 4,  "                        aNode->length,"  );
      os.writeLine( 4,  "                        aNode->data );"  );
      os.writeLine( 4,  "addIt = 1;"  );
      os.writeLine( 3, "}" );
    } else {
      os.writeString( 3, "if( !strcmp( aNode->name, \"" );
      os.writeString( 0, super.name );
      os.writeLine( 0, "\" ) ) {" );
      os.writeString( 4, "newNode = new HWSLNode( \"" );
      os.writeString( 0, super.name );
      os.writeLine( 0, "\"," );
      os.writeLine( 4,  "                        aNode->length,"  );
      os.writeLine( 4,  "                        aNode->data );"  );
      os.writeLine( 4,  "addIt = 1;"  );
      os.writeLine( 3, "}" );
    }

    return rc;
  }

  /** Generate the field specific part of the exec code (debug line only)
   */
  public int genCExec( byte method, HWSDataOutputStream os, String className ) throws HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCExec" );  
    return rc;
  }

  /** Generate the code that adds this field to the export list
   */
  public int genCExport( byte method, HWSDataOutputStream os, String className ) throws HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCExport" );
    // The generated export copies the member array into a malloc'd string of strlen + 1 bytes. An
    // empty value gives a NULL pointer with length 0, so the node carries no data.
    os.writeString( 1, "iStrLen = strlen(" );
    os.writeString( 0, genName );
    os.writeLine( 0, ");"  );
    os.writeLine( 1, "if (iStrLen > 0) {" );
    os.writeLine( 2, "iStr = (char *)malloc(iStrLen + 1);" );
    os.writeString( 2, "strcpy(iStr," );
    os.writeString( 0, genName );
    os.writeLine( 0, ");"  );
    os.writeLine( 1, "} else {"  );
    os.writeLine( 2, "iStr = NULL;" );
    os.writeLine( 2, "iStrLen = 0;" );
    os.writeLine( 1, "}"  );
    // The node is named after the field, not after genName, and is added to expList once for each
    // call of this method.
    os.writeString( 1, "aFld = new HWSLNode(\"" );
    os.writeString( 0, super.name );
    os.writeLine( 0, "\",iStrLen,iStr);"  );
    os.writeLine( 1, "expList->addNode(aFld);"  );
    os.writeBLine();
    return rc;
  }

 /** Generate the code that would populate this field from the CGI request
  */
  public int genCGICPP( byte method, HWSDataOutputStream os ) throws HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCGI" );

    // Field literals, NODFLD and SCAFLD fields take no value from the request, so no setAttr call
    // is written for them.
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      // do nothing
    } else {

    // Conversational and pseudo-conversational transactions get the call at indent 2, all others
    // at 1. The choice rests on tranType, which setTranType sets.
    if( (super.tranType == TRANType_HWS_CONV) || 
        (super.tranType == TRANType_HWS_PSEUDO)    ) {
      os.writeString( 2, "tranObj->setAttr(\"" );
    } else {
      os.writeString( 1, "tranObj->setAttr(\"" );
    }
    // The form value is looked up by genName, the same NAME that genCHtmlInput and genHTMHTM give
    // the input boxes, and is stored under the field name.
    os.writeString( 0, super.name );
    os.writeString( 0, "\",request->getValue(\"" );
    os.writeString( 0, genName );
    os.writeLine( 0, "\"));" );
    os.writeBLine();
    }

    return rc;
  }


  /** Generate the field specific part of the C header (debug line only)
   */
  public int genCHead( byte method, HWSDataOutputStream os, String className ) 
                throws HWSException {
    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCHead" );
    return rc;
  }  

  /** Generate : This is where we generate the appropriate code
   *             for HTML genertion
   */
  public int genCHtml( byte method, HWSDataOutputStream os, String className ) 
                                   throws HWSException {

                                     // The whole body is wrapped, so any exception during
                                     // generation, such as a ClassCastException from the message
                                     // or field lookups, is rethrown as HWSException 9999 with
                                     // this field's toString text.
                                     try {
                                     
    int rc = 0;                                

    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCHtml" );
    if( (super.msgType == MSGType_HWSOUT) && 
        ((super.a3270Type == A3270Type_YES3270) ||
          (super.eAttr > 0))  ) {

      os.writeLine( 1, "/* skipping the extended attribute data*/" );
    } 
    int length = super.length;
    if(super.a3270Type == A3270Type_YES3270 ) {
      length = length -2;
    }
    if( super.eAttr > 0 ) {
       length -= (2*super.eAttr);
    }

    // These field kinds get only a C comment in the generated code, no table row.
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      os.writeLine( 1, "/* skipping a SCA field or a field with no DFLD association */" );

      // don't have to worry about embeded quotes

    } else {

      // Generated code builds one table row: the generated name in bold, then a cell for the
      // value.
      os.writeLine( 1, "strcat(buf,\"<tr><td><strong>\");" );
      os.writeString( 1, "strcat(buf,\"" );
      os.writeString( 0, genName );
      os.writeLine( 0, "\");"  ); 

      os.writeLine( 1, "strcat(buf,\"</strong>\\n\");" );
      os.writeLine( 1, "strcat(buf,\"<td>\");" );

      if( (super.tranType == TRANType_HWS_CONV) || 
          (super.tranType == TRANType_HWS_PSEUDO)    ) {

        // try to output the actual html for the input box
        // if you can't find it then just output the value
        // with zono other stuff..

        HWSMsgGen mgen = null;
        HWSFldGen fgen = null;

        // The next message name is taken from the logical page first and falls back to the one on
        // the message, so a page-level setting wins.
        String nextName = super.thisSeg.thisLPage.nextMsgName;
        if( nextName == null ) {
          nextName = super.thisSeg.thisLPage.thisMsg.nextMsgName;
        }                                   

        if( nextName == null ) {
          fgen = null;
        } else {
          // Finds the generator of the next message and, inside it, the field with the same DFLD
          // name. That field then writes an opening input tag whose VALUE attribute is left open.
          mgen = (HWSMsgGen)super.formatSet.getMIDbyName(nextName );
          fgen = (HWSFldGen)mgen.getFldbyDFldName(super.dfldName);
        }

        if( fgen != null ) {
          fgen.genCHtmlInput( method, os );
        }

        // When the current value is set, it is appended after the open VALUE=" so it becomes the
        // preset text of the box.
        os.writeString( 1, "if (getAttr(\"" );
        os.writeString( 0, super.name);
        os.writeString( 0, "\") != NULL) strcat(buf,getAttr(\"" );
        os.writeString( 0, super.name);
        os.writeLine( 0, "\"));");

        // The closing quote and bracket are written only when convIDFN differs from HWSEXIT.
        // genCHtmlInput puts the same test around the opening tag, so the two halves are emitted
        // together or not at all.
        if( fgen != null ) {
          os.writeLine( 1, "if (strcmp(convIDFN,\"HWSEXIT\")) {"); 
          os.writeLine( 2, "strcat(buf,\"\\\">\\n\");");
          os.writeLine( 1, "} else {" );
          os.writeLine( 2, "strcat(buf,\"\\n\");");
          os.writeLine( 1, "}" );
        } else {
          os.writeLine( 1, "strcat(buf,\"\\n\");");
        }

      } else {

        // Transactions that are not conversational show only the value as plain text.
        os.writeString( 1, "if (getAttr(\"" );
        os.writeString( 0, super.name);
        os.writeString( 0, "\") != NULL) strcat(buf,getAttr(\"" );
        os.writeString( 0, super.name);
        os.writeLine( 0, "\"));");
        os.writeLine( 1, "strcat(buf,\"\\n\");");     

      } 
    }

   return rc;
  }catch (Exception e) {
     throw new HWSException( "HWSFldGen", 
                             "genCHtml", 
                             9999, 
              new StringBuffer("Exception occured : \n")
                                  .append(e.toString())
                                  .append("\n")
                                  .append(toString()).toString());
  }
 }

 /** Generate : This is where we generate the appropriate code
  *             for HTML genertion
  */
  public int genCHtmlInput( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                                

    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCHtmlInput" );
    // The data length is the field length less 2 for a 3270 attribute and less 2 for each extended
    // attribute. For example, length 14 with a 3270 attribute and eAttr 2 gives 14 - 2 - 4 = 8.
    int length = super.length;
    if(super.a3270Type == A3270Type_YES3270 ) {
      length = length -2;
    }
    if( super.eAttr > 0 ) {
       length = length - (2*super.eAttr);
    }

    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
     // don't worry about skipping one..
    } else {
      // The whole tag sits inside a generated strcmp test, so no input box is produced when
      // convIDFN is HWSEXIT.
      os.writeLine( 1, "if (strcmp(convIDFN,\"HWSEXIT\")) {"); 
      os.writeString( 2, "strcat(buf,\"<INPUT TYPE=\\\"text\\\" NAME=\\\"");
      os.writeString( 0, genName);
      os.writeString( 0, "\\\" SIZE=" );
      // SIZE is capped at 70 while MAXLENGTH keeps the full data length, so a 100-byte field shows
      // 70 columns but still accepts 100 characters.
      os.writeNumber( 0, (length>70)?70:length, 10);
      os.writeString( 0, " MAXLENGTH=" );
      os.writeNumber( 0, (length), 10);
      // The tag stops right after VALUE=" so that genCHtml can append the value and the closing
      // quote.
      os.writeLine( 0, " VALUE=\\\"\");");
      os.writeLine( 1, "}");
    }

   return rc;
 }

 /** Generate : This is where we generate the appropriate code
  *             for HTML genertion
  */
  public int genCHtmlTerm( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                                

    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCHtmlTerm" );

    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {
      // A hidden input named genName with a single blank as its value, so the name is still sent
      // with the form.
      os.writeString( 2, "strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"");
      os.writeString( 0, genName );
      os.writeLine( 0, "\\\" VALUE=\\\" \\\">\\n\");" );
    }

    return rc;
 }

 /** Generate the field specific part of the list code (debug line only)
  */
  public int genCList( byte method, HWSDataOutputStream os, String className ) 
                throws HWSException {
    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCList" );
    return rc;
  }

 /** Generate the set routine for this field
  */
  public int genCSetOper( byte method, HWSDataOutputStream os, String className ) 
                throws HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCSetOper" );
    
    // Only field literals are skipped here; NODFLD and SCAFLD fields still get a set routine.
    if( (super.fldType == MFLDType_FLDLIT) ) {
      // all done, no set routines
    } else {
      
    os.writeString(0, "void ");
    os.writeString(0, className );
    os.writeString(0,"::");
    os.writeString(0, setName);
    os.writeLine( 0,"(char * value)"  );
    os.writeLine( 0,"{");

    // The generated setter clears the whole buffer, the define plus one, before copying, so a
    // shorter new value leaves no tail of the old one.
    os.writeString( 1, "memset(" );
    os.writeString( 0, genName );
    os.writeString( 0, ",'\\0'," );
    os.writeString( 0, defName );
    os.writeLine( 0, "+1);" );

    // An empty string only clears the field. A longer value is cut at the define: 10 characters
    // going into a define of 8 copy 8, and the ninth byte stays NUL.
    os.writeLine( 1, "if (*value) {"  );
    os.writeString( 2, "memcpy(");
    os.writeString( 0, genName);
    os.writeString( 0, ",value,(strlen(value)<=");
    os.writeString( 0,  defName );
    os.writeString( 0, ")?strlen(value):" );
    os.writeString(0, defName );
    os.writeLine( 0, ");" );
    os.writeLine( 1,"} /* end if */" );
    os.writeLine( 0, "}" );
    os.writeBLine();
    }
    return rc;
  }

 /** Generate : This is where we generate the appropriate code for EPB
   *             generation
  */
  public int genDTWCPP( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                              
 
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genDTWCPP" );

    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {

      // Matches the macro parameter named parm_ plus genName, the same name genDTWMACFuncDefParm
      // declares, and passes its data to setAttr under the field name when the data pointer is
      // non-null.
      os.writeString( 2, "if( !strcmp( aParm->name, \"parm_" );
      os.writeString( 0, genName);
      os.writeLine( 0, "\" ) ) {" );
      os.writeLine( 3, "if( aParm->data ) {" );
      os.writeString( 5, "tranObj->setAttr(\"" );
      os.writeString( 0, super.name );
      os.writeLine( 0,"\", (char *)aParm->data );" );
      os.writeLine( 4, "} /* end if */" );
      os.writeLine( 3, "} /* end if */" );

      os.writeBLine();
    }

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWHTM( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                              
     
    os.writeDbgLine( 0, "<!-- DEBUG : HWSFldGen::genDTWHTM -->" );

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWMACFuncCallParm( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                              
     
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {
      // Each argument goes on its own line, indented ten spaces and followed by a comma.
      os.writeString( 0, "          " );   // 10 spaces
      os.writeString( 0, genName );
      os.writeLine( 0, "," );
    }

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWMACFuncDefParm( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                              
     
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {

      // Declares the input parameter parm_ plus genName, which the code from genDTWCPP matches by
      // name.
      os.writeString( 0, "                           IN    parm_" );
      os.writeString( 0, genName);
      os.writeLine( 0, "," );
    }

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWMACInHTML( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                              
     
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {

      // Writes a fixed table row with a label and an empty text box; no value and no next-message
      // lookup are involved here.
      os.writeLine( 0, "   <TR>" );
      os.writeLine( 0, "     <TD>" );
      os.writeString( 0, "     <STRONG>" );
      os.writeString( 0, genName );
      os.writeLine( 0, "</STRONG>" );
      os.writeLine( 0, "     </TD>" );
      os.writeLine( 0, "     <TD>" );
      os.writeString( 0, "     <INPUT TYPE=\"TEXT\" NAME=\"" );
      os.writeString( 0, genName );
      // Same data length rule as genCHtmlInput: SIZE is capped at 70 and MAXLENGTH is the full
      // data length.
      int length = super.length;
      if( super.a3270Type == A3270Type_YES3270 ) {
        length -= 2;
      }
      if( super.eAttr > 0 ) {
        length -= (2*super.eAttr);
      }
      os.writeString( 0, "\" SIZE=" );
      os.writeNumber( 0, (length>70)?70:length, 10);
      os.writeString( 0, " MAXLENGTH=" );
      os.writeNumber( 0, (length), 10);
      os.writeLine( 0, " VALUE=\"\">" );
      os.writeLine( 0, "     </TD>" );
      os.writeLine( 0, "   </TR>" );
    }

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWMACInOutReport( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int  rc = 0;                              

    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {

      os.writeString( 0, "      <TR><TD><STRONG>" );
      os.writeString( 0, genName );
      os.writeString( 0, "</STRONG><TD>" );

      // Mirrors genCHtml for macro output. When a matching field exists, its genDTWMACReportInput
      // leaves the tag open after VALUE=" and this method closes it with "> after the value
      // variable.
      if( (super.tranType == TRANType_HWS_CONV) || 
          (super.tranType == TRANType_HWS_PSEUDO)    ) {

        // try to output the actual html for the input box
        // if you can't find it then just output the value
        // with zono other stuff..

        HWSMsgGen mgen = null;
        HWSFldGen fgen = null;

        // Same lookup order as genCHtml: the logical page's next message name first, then the
        // message's own.
        String nextName = super.thisSeg.thisLPage.nextMsgName;
        if( nextName == null ) {
          nextName = super.thisSeg.thisLPage.thisMsg.nextMsgName;
        }

        if( nextName == null ) {
          fgen = null;
        } else {
          // There is no try/catch here, so a failed cast or lookup reaches the caller unwrapped.
          mgen = (HWSMsgGen)super.formatSet.getMIDbyName(nextName );
          fgen = (HWSFldGen)mgen.getFldbyDFldName(super.dfldName);
        }

        if( fgen != null ) {
          fgen.genDTWMACReportInput( method, os );
          os.writeString( 0, "$(V_MFLD" );
          os.writeString( 0, new String(fldID) );
          os.writeLine( 0, "Value)\">" );
        } else {
          os.writeString( 0, "$(V_MFLD" );
          os.writeString( 0, new String(fldID) );
          os.writeLine( 0, "Value)" );   
        }

      } else {
        // Other transactions print only the value variable, for example $(V_MFLD007Value) for
        // statement field 7.
        os.writeString( 0, "$(V_MFLD" );
        os.writeString( 0, new String(fldID) );
        os.writeLine( 0, "Value)" );   
      }
    }

    return rc;
 }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWMACReport( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                              
     
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {

      // A read-only report row: the label, then the value variable named from fldID.
      os.writeString( 0, "      <TR><TD><STRONG>" );
      os.writeString( 0, genName );
      os.writeString( 0, "</STRONG><TD>" );
      os.writeString( 0, "$(V_MFLD" );
      os.writeString( 0, new String(fldID) );
      os.writeLine( 0, "Value)" );
    }

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWMACReportInput( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;
     
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {
     
      // Output stops after VALUE=" so the caller can append the value and the closing quote.
      os.writeString( 0, "<INPUT TYPE=\"TEXT\" NAME=\"" );
      os.writeString( 0, genName );
      int length = super.length;
      if( super.a3270Type == A3270Type_YES3270 ) {
        length -= 2;
      }
      if( super.eAttr > 0 ) {
        length -= (2*super.eAttr);
      }
      os.writeString( 0, "\" SIZE=" );
      os.writeNumber( 0, (length>70)?70:length, 10);
      os.writeString( 0, " MAXLENGTH=" );
      os.writeNumber( 0, (length), 10);
      os.writeString( 0, " VALUE=\"" );
    }

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genDTWMACTermReport( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;                              
     
    if( (super.fldType == MFLDType_FLDLIT) || 
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {
 
      // A hidden input named genName with a blank value, so the name is still submitted.
      os.writeString( 0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"" );
      os.writeString( 0, genName );
      os.writeLine( 0, "\" VALUE=\" \">" );
    }

    return rc;
  }

  /** Generate header stuff 
   */
  public int genHDecl( byte method, HWSDataOutputStream os, String className ) 
                                                    throws HWSException {
    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genHDecl" );
    return rc;
  }

  /** Generate the min and max defs for this field
   */
  public int genHDefs( byte method, HWSDataOutputStream os, String className ) 
                                              throws HWSException {
    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genHDefs" );

    // The first call fixes the define name. Class Msg1 with genName fldA gives MSG1_MAX_FLDA.
    if( defName == null ) {
      defName = new String(className+"_MAX_"+genName).toUpperCase();
    }

    // eATTRLen counts the attribute bytes inside the field length: 2 for a 3270 attribute plus 2
    // for each extended attribute.
    int eATTRLen = 0;
    if( super.a3270Type == A3270Type_YES3270 ) {
      eATTRLen += 2;
    }
    if( super.eAttr > 0 ) {
      eATTRLen += (2*super.eAttr);
    }

    // Example: length 14 with a 3270 attribute and eAttr 2 gives an eATTRLen of 6 and a define
    // value of 8.
    int defVal = super.length - eATTRLen;
    os.writeString( 0, "#define " );
    os.writeString( 0, defName );
    os.writeString( 0, "\t\t" );
    os.writeNumber( 0, defVal, 10 );
    os.writeBLine();

    // The _ATTR define is written only for output messages with attributes, matching the buffers
    // genHPrivate declares and the copies genCConst emits. The case above gives MSG1_MAX_FLDA_ATTR
    // as 6.
    if( (super.msgType == MSGType_HWSOUT) && 
        ((super.a3270Type == A3270Type_YES3270) ||
          (super.eAttr > 0))  ) { 

      os.writeString( 0, "#define " );
      os.writeString( 0, defName+"_ATTR" );
      os.writeString( 0, "\t\t" );
      os.writeNumber( 0, eATTRLen, 10 );
      os.writeBLine();

    }

    return rc;
  }


  /** Generate the field specific part of the header prologue (debug line only)
   */
  public int genHHead( byte method, HWSDataOutputStream os, String className ) 
                throws HWSException {
    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genHHead" );
    return rc;
  }  

  /** Generate the fields that belong in the private section
   */
  public int genHPrivate( byte method, HWSDataOutputStream os, 
                               String className ) throws HWSException {
    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genHPrivate" );

    // Array sizes are the defines from genHDefs plus one byte for the terminator, so defName must
    // already be set when this runs.
    if( (super.msgType == MSGType_HWSOUT) && 
        ((super.a3270Type == A3270Type_YES3270) ||
          (super.eAttr > 0))  ) {

    os.writeString( 2, "char ");
    os.writeString( 0, genName);
    os.writeString( 0, "_Attr"); 
    os.writeString( 0, "[");
    os.writeString( 0, defName + "_ATTR");
    os.writeLine( 0, "+1];");
    }

    os.writeString( 2, "char ");
    os.writeString( 0, genName);
    os.writeString( 0, "[");
    os.writeString( 0, defName);
    os.writeLine( 0, "+1];");
    return rc;
  }

  /** Generate the fields that belong in the public section
   */
  public int genHPublic( byte method, HWSDataOutputStream os,
                             String className ) throws HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genHPublic" );

    // Only input-message fields get a setter, which forwards to setAttr under the field name;
    // field literals never get one.
    if( (super.msgType == MSGType_HWSIN) &&
        (super.fldType != MFLDType_FLDLIT) ) {
      os.writeString( 2, "inline void ");
      os.writeString( 0, setName );
      os.writeString( 0, "(char * value) {setAttr(\"");
      os.writeString( 0, super.name );
      os.writeLine( 0, "\",value);};" );
    }

    // Every non-literal field gets a getter that reads the attribute by field name. Output fields
    // with attributes also get one for the field name plus _Attr.
    if( (super.fldType != MFLDType_FLDLIT) ) {

    if( (super.msgType == MSGType_HWSOUT) &&
      ((super.a3270Type == A3270Type_YES3270) ||
        (super.eAttr > 0))  ) {
      os.writeString( 2, "inline char * ");
      os.writeString( 0,  getName );
      os.writeString( 0, "_Attr");
      os.writeString( 0, "()    {return(getAttr(\"");
      os.writeString( 0, super.name );
      os.writeLine( 0, "_Attr\"));};" );
    }

    os.writeString( 2, "inline char * ");
    os.writeString( 0,  getName );
    os.writeString( 0, "()    {return(getAttr(\"");
    os.writeString( 0, super.name );
    os.writeLine( 0, "\"));};" );
    }

    return rc;
  }

  /** Generate the field specific part of the header epilogue (debug line only)
   */
  public int genHTail( byte method, HWSDataOutputStream os, String className ) 
                throws HWSException {
    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genHTail" );
    return rc;
  }

  /** Generate : This is where we generate the appropriate code for CPP
   *             generation
   */
  public int genHTMCPP( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;
    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genCPP" );

    if( (super.fldType == MFLDType_FLDLIT) ||
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //do nothing
    } else {

      // Form keys are matched by genName, the NAME that genHTMHTM gives the input boxes.
      os.writeString( 2, "if (!strcmp(key,\"" );
      os.writeString( 0, genName );
      os.writeLine( 0, "\")) {");

      os.writeLine( 3, "if (value) {");
      // The array declared in genHTMHPP holds the data length plus 1: a longer value is cut
      // to the data length and always ends in a NUL.
      os.writeString( 4, "strncpy(");
      os.writeString( 0, genName );
      os.writeString( 0, ",value,sizeof(" );
      os.writeString( 0, genName );
      os.writeLine( 0, ")-1);" );
      os.writeString( 4, genName );
      os.writeString( 0, "[sizeof(" );
      os.writeString( 0, genName );
      os.writeLine( 0, ")-1] = '\\0';" );
      // A null value clears the whole array.
      os.writeLine( 3, "} else {");
      os.writeString( 4, "memset(" );
      os.writeString( 0, genName );
      os.writeString( 0, ",'\\0',sizeof(" );
      os.writeString( 0, genName );
      os.writeLine( 0, "));");
      os.writeLine( 3, "} /* end if */");
      os.writeLine( 2, "} /* end if */");

    }
    return rc;
  }

  /** Generate : This is where we generate the appropriate code for HTML
   *             generation
   */
  public int genHTMHPP( byte method, HWSDataOutputStream os ) 
                                   throws HWSException {

    int rc = 0;

    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genHPP" );

    if( (super.fldType == MFLDType_FLDLIT) ||
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //do nothing
    } else {

      os.writeString( 2, "char " );
      os.writeString( 0, genName );
      os.writeString( 0, "[" );
      // Example: length 14 with a 3270 attribute and eAttr 2 gives a data length of 8, so the
      // declaration becomes an array of 9 chars.
      int length = super.length;
      if( super.a3270Type == A3270Type_YES3270 ) {
        length -= 2;
      }
      if( super.eAttr > 0 ) {
        length -= (2*super.eAttr);
      }
      // One extra byte is added for the C string terminator. The genHTMCPP code relies on sizeof
      // of this array and strncpy into it.
      os.writeNumber( 0, length+1, 10 );
      os.writeString( 0, "]" );
      os.writeLine( 0, ";" );

      os.writeBLine();
    }

    return rc;

  }

 /** Generate : This is where we generate the appropriate code for HTML
   *             generation
  */
  public int genHTMHTM( byte method, HWSDataOutputStream os )
                                   throws HWSException {

    int rc = 0;

    os.writeDbgLine( 0, "\n<!-- DEBUG : HWSFldGen::genHTMHTM -->" );

    if( (super.fldType == MFLDType_FLDLIT) ||
        (super.fldType == MFLDType_NODFLD) ||
        (super.fldType == MFLDType_SCAFLD)    ) {
      //ignore
    } else {

      // A row with the generated name as its label and a text box sized by the same rule as
      // genCHtmlInput, with an empty VALUE.
      os.writeLine( 0, "<tr>" );
      os.writeString( 0, " <td><strong>" );
      os.writeString( 0, genName );
      os.writeLine( 0, "</strong>" );
      os.writeString( 0, " <td><INPUT TYPE=\"text\" NAME=\"" );
      os.writeString( 0, genName );
      int length = super.length;
      if( super.a3270Type == A3270Type_YES3270 ) {
        length = length -2;
      }
      if( super.eAttr > 0 ) {
        length -= (2*super.eAttr);
      }
      os.writeString( 0, "\" SIZE=" );
      os.writeNumber( 0, (length>70)?70:length, 10);
      os.writeString( 0, " MAXLENGTH=" );
      os.writeNumber( 0, (length), 10);
      os.writeLine( 0, " VALUE=\"\">" );
    }

    return rc;
  }

 /** Generate : This is where we generate the appropriate code for CPP
   *             generation
  */
  public int genTICPPConst( byte method, HWSDataOutputStream os,
                                  String className, boolean isSegCheck ) 
                                             throws HWSException {
    int rc = 0;

    os.writeDbgLine( 0, "// DEBUG: HWSFldGen::genTICPPConst" );

    // Only input messages with isSegCheck set get a default value: the literal text for field
    // literals, data literals and standard fields with a literal, and NULL for every other field.
    if( super.msgType == MSGType_HWSIN ) {

      if( isSegCheck ) {
        if((super.fldType == MFLDType_FLDLIT) ||
                (super.fldType == MFLDType_DATALIT) ||
                ( (super.fldType == MFLDType_STANDARD ) &&
                 (super.literalLen > 0)) ) {
          os.writeString( 1, "setAttr(\"");
          os.writeString( 0, super.name );
          os.writeString( 0, "\",\"");
          os.writeString( 0, super.literalVal );
          os.writeLine( 0, "\");");
          os.writeBLine();
        } else {
          os.writeString( 1, "setAttr(\"" );
          os.writeString( 0, super.name );
          os.writeLine( 0, "\",NULL);");
          os.writeBLine();
        }
      }
    }

    // Uses the same formula as genHDefs; whichever of the two runs first sets the name.
    if( defName == null ) {
      defName = new String(className+"_MAX_"+genName).toUpperCase();
    }

    // The generated constructor gets the field name, the type name and the full length including
    // attribute bytes, unlike the defines, which leave those bytes out.
    os.writeString( 1, "aFld = new HWSFldFormat(\"");
    os.writeString(0,  super.name);
    os.writeString( 0, "\",");
  
    switch( super.fldType ) {
      case MFLDType_STANDARD:  os.writeString( 0, "STANDARD" ); break;
      case MFLDType_FLDLIT:  os.writeString( 0, "FLDLIT" );   break;
      case MFLDType_SLITLTNM:  os.writeString(0, "SLITLTNM" ); break;
      case MFLDType_SLITTIME:  os.writeString(0, "SLITTIME" ); break;
      case MFLDType_SLITDAT1:  os.writeString(0, "SLITDAT1" ); break;
      case MFLDType_SLITDAT2:  os.writeString(0, "SLITDAT2" ); break;
      case MFLDType_SLITDAT3:  os.writeString( 0, "SLITDAT3" ); break;
      case MFLDType_SLITDAT4:  os.writeString( 0, "SLITDAT4" ); break;
      case MFLDType_SLITLPAG:  os.writeString( 0, "SLITLPAG" ); break; 
      case MFLDType_DATALIT:  os.writeString( 0, "DATALIT" ); break;
      case MFLDType_SCAFLD: os.writeString( 0, "SCAFLD" ); break;
      case MFLDType_NODFLD: os.writeString( 0, "NODFLD" ); break;
      case MFLDType_SLITLTSQ: os.writeString( 0, "SLITLTSQ" ); break;
      case MFLDType_SLITLTMG: os.writeString( 0, "SLITLTMG" ); break;
      // Types not listed fall back to STANDARD in the generated code.
      default: os.writeString( 0, "STANDARD" );
    } 
    os.writeString( 0, ",");
    os.writeNumber(0, super.length, 10 ); 
    os.writeLine( 0, ");" );
    os.writeBLine();

    os.writeString( 1, "aFld->pp = ");
    os.writeNumber( 0, super.pp, 10 );
    os.writeLine( 0, ";" );
    
    os.writeString( 1, "aFld->justify = ");
    // Any justification other than right is written as HWSLEFT.
    switch( super.justType ) { 
      case JUSTType_HWSLEFT:
        os.writeString( 0, "HWSLEFT" );
        break;
      case JUSTType_HWSRIGHT:
        os.writeString( 0, "HWSRIGHT" );
        break;
      default:
        os.writeString( 0, "HWSLEFT" );
    }
    os.writeLine( 0, ";" );


    os.writeString( 1, "aFld->fillType = ");
    switch( super.fillType ) {
      // No fill is written as character fill with a blank, so the generated field always has a
      // fill character.
      case FILLType_HWSNONE: 
        os.writeString( 0, "HWSCHAR");
        os.writeLine( 0, ";");
        os.writeLine( 1, "aFld->fill = ' ';");
        break;
      case FILLType_HWSCHAR:
        os.writeString( 0, "HWSCHAR");
        os.writeLine( 0, ";");
        os.writeString( 1, "aFld->fill = '"); 
        // a quote or a backslash is escaped in the C character literal
        if( (super.fill == '\'') || (super.fill == '\\') ) {
          os.writeChar( 0, '\\' );
        }
        os.writeChar( 0, super.fill ); 
        os.writeLine( 0, "';");
        break;
      // The fill character is written as a C hex escape; for example, 'A' (65) becomes '\x41'.
      case FILLType_HWSHEX:
        os.writeString( 0, "HWSHEX");
        os.writeLine( 0, ";");
        os.writeString( 1, "aFld->fill = '\\x");
        os.writeString( 0, Integer.toHexString( super.fill ) );
        os.writeLine( 0, "';");
        break;
      // HWSPT and HWSNULL write the same fixed hex fill; only the fillType constant differs.
      case FILLType_HWSPT: 
        os.writeString( 0, "HWSPT");
        os.writeLine( 0, ";");
        os.writeLine( 1, "aFld->fill = '\\x3F';");
        break;
      case FILLType_HWSNULL:
        os.writeString( 0, "HWSNULL");
        os.writeLine( 0, ";");
        os.writeLine( 1, "aFld->fill = '\\x3F';");
        break;
      // An unknown fill type is written as HWSNONE with a blank fill.
      default: 
        os.writeString( 0, "HWSNONE");
        os.writeLine( 0, ";");
        os.writeLine( 1, "aFld->fill = ' ';");
    }

    // Only YES3270 is written as YES3270; any other value becomes NO3270.
    os.writeString( 1, "aFld->A3270Attr = ");
    switch( super.a3270Type ) {
      case A3270Type_YES3270:
        os.writeLine( 0, "YES3270;" );
        break;
      default:
        os.writeLine( 0, "NO3270;" );
    }

    os.writeString( 1, "aFld->eAttr = ");
    os.writeNumber( 0, super.eAttr, 10 );
    os.writeLine( 0, ";" );


    os.writeString( 1, "aFld->literalLen = ");
    os.writeNumber( 0, super.literalLen, 10 );
    os.writeLine( 0, ";" );

    // For field literals, data literals and standard fields, the literal goes into a malloc'd
    // buffer of literalLen + 1 bytes: exactly literalLen bytes are copied, then a NUL is set after
    // them. For example, HELLO with literalLen 5 gives malloc(5+1), a 5-byte copy and a NUL at
    // offset 5.
    if( super.literalLen > 0 ) {
      if( (super.fldType == MFLDType_FLDLIT) ||
          (super.fldType == MFLDType_DATALIT) ||
          (super.fldType == MFLDType_STANDARD)) {

        os.writeString( 1, "aFld->literalVal = (char *) malloc (" );
        os.writeNumber(0, super.literalLen, 10 );
        os.writeLine( 0, "+1);" );
        os.writeString( 1, "memcpy(aFld->literalVal,\"");
        os.writeString( 0, super.literalVal );
        os.writeString( 0, "\",");
        os.writeNumber(0, super.literalLen, 10 );
        os.writeLine( 0, ");");
        os.writeString( 1, "memset(aFld->literalVal+");
        os.writeNumber( 0, super.literalLen, 10 );
        os.writeLine( 0, ", '\\0', 1);");
      }
    } else {
      os.writeLine( 1, "aFld->literalVal = NULL;");   
    }
    os.writeBLine();
    os.writeLine( 1, "aSeg->addFld(aFld);");
    os.writeBLine();

    return rc;
  }

  /** Set the type of transaction
   */
  public void setTranType( byte tranTyp ) {
    // tranType picks the conversational branch in genCGICPP, genCHtml and genDTWMACInOutReport, so
    // it must be set before those run.
    super.tranType = tranTyp;
  }

  /** Return a string representation of the statement
   */
  public String toString() {
    // Fields built from a statement append that statement's text, which genCHtml puts into its
    // error message; virtual fields print only the descriptor.
    if( statement != null ) {
      return new StringBuffer(super.toString()).append(statement.toString()).toString();
    } else {
      return super.toString();
    }
  }

}
