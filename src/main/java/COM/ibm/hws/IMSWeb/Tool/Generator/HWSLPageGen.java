/*
 * Generates C++ source, HTML-building code, makefile entries and DTW macro fragments for one
 * LPage, walking its chain of HWSSegGen segments from firstSeg and letting each segment write its
 * own part into the same HWSDataOutputStream. generate is the main entry: it derives className,
 * opens a .hpp/.cpp pair under both the cgi and dtw subdirectories, and fills each with a fixed
 * sequence of header and body writers. The public genCGI*, genDTW*, genHTM* and genTI/TO* methods
 * write fragments into streams the caller owns. Most writers branch on the inherited msgType
 * (input versus output message) and tranType (conversational or pseudo-conversational versus
 * other), and every segment loop stops at the first non-zero return code and passes it back.
 * Methods that print className need it derived first, by generate or by genTICPPConst.
 */
package COM.ibm.hws.IMSWeb.Tool.Generator;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Shared.HWSCondition;
import COM.ibm.hws.IMSWeb.Shared.HWSLPageDesc;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSLPageStatement;
import COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFSStatement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**************************************************************************/
/*                                                                        */
/* CLASS: HWSLPageGen                                                     */
/*                                                                        */
/*                                                                        */
/* DESCRIPTION: The HWSLPageGen class contains a representation of the    */
/*              LPage and its contents.                                   */
/*                                                                        */
/**************************************************************************/

public class HWSLPageGen extends HWSLPageDesc implements HWSDefIfc {

    /**
     * Base name for the generated files, and for the header guard, the include lines and the
     * makefile object entries; stays null when the parser statement carried no generation name.
     */
    private String LPGFName;     /* FileName for LPage                     */
    /**
     * Name compared with the runtime LPageName value in generated dispatch branches, joined into
     * the "list&name" keys of the DTW code, and used to derive className.
     */
    private String genName;      /* Name to use in Generation Process      */

    /**
     * C++ class name of the generated transaction. It is null after construction and derived on
     * first use by generate or genTICPPConst as genName plus "In" for input messages or "Out"
     * otherwise, so genName PAGE1 gives PAGE1In or PAGE1Out.
     */
    private String className;

    /**
     * Builds the LPage from a parser statement, reading label and genName through its
     * HWSMFSStatement view. The file name, generation name and nextMsgName are copied only when
     * genName is present; otherwise all three stay unset. The super call receives null for the
     * condition, and condData is then built from the condition key, position, operator and value
     * of the statement whether or not genName was present.
     */
    public HWSLPageGen(HWSLPageStatement s)
            throws HWSException {
        super(((HWSMFSStatement) s).label, s.condType, null);
        if (((HWSMFSStatement) s).genName != null) {
            LPGFName = ((HWSMFSStatement) s).genName;
            nextMsgName = s.nextMsgName;
            genName = ((HWSMFSStatement) s).genName;
        }
        className = null;
        condData = new HWSCondition(s.condKey,s.condPP,s.opType,s.condValue);

    }

    /**
     * Builds an LPage from explicit values, handing the condition straight to the super
     * constructor; nextMsgName is not set on this path.
     */
    public HWSLPageGen(String lpName,
                       String lpfFname,
                       byte condType,
                       HWSCondition aCond) {
        super(lpName,condType,aCond);
        /*=================================================================*/
        /* Use lpfFname as file and generation name, else fall back to     */
        /* the LPage name                                                  */
        /*=================================================================*/
        if (lpfFname != null) {
            LPGFName = lpfFname;
            genName = lpfFname;
        } else {
            LPGFName = lpName;
            genName = lpName;
        }
        className = null;
    }

    /**
     * Sums the input length reported by each segment in chain order; two segments reporting 40 and
     * 60 give 100, and an LPage with no segments gives 0. genCHtml sizes the buffer of the
     * generated genHTML method from this total.
     */
    public int computeInputLength() {
        HWSSegGen curSeg;
        int inLength = 0;
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null) {
            inLength += curSeg.computeInputLength();
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (inLength);
    }

    /**
     * Writes the C++ constructor definition. For an input message the class derives from HWSTranIn
     * with the transaction name baked into a string literal, declares the format pointers, and
     * lets mfsObj write the code that builds the format tree. For an output message it derives
     * from HWSTranOut named after the class and keeps the list it is handed. generate passes the
     * real transaction name for the cgi file and the DTW-prefixed one for the dtw file.
     */
    private int genCConst(byte target, HWSDataOutputStream fout,
                          String tranName,
                          HWSMFSGen mfsObj) throws HWSException {
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCConst");
        fout.writeLine(0,"// LifeCycle");
        fout.writeString(0,className);
        fout.writeString(0,"::");
        fout.writeString(0,className);
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0,"():");
            // The escaped quote opens a C++ string literal that the writeLine two steps later
            // closes, so the result reads HWSTranIn("name").
            fout.writeString(1,"HWSTranIn(\"");
            fout.writeString(0,tranName);
            fout.writeLine(0,"\")");
            fout.writeLine(0,"{");
            fout.writeBLine();
            // These locals are declared for the format-building code mfsObj writes next; that code
            // is expected to assign them, including aMsg used by genTICPPConst.
            fout.writeLine(1,"HWSMFSFormat   *aFmt;");
            fout.writeLine(1,"HWSMsgFormat\t*aMsg;");
            fout.writeLine(1,"HWSLPageFormat\t*aLpg;");
            fout.writeLine(1,"HWSSegFormat\t*aSeg;");
            fout.writeLine(1,"HWSFldFormat\t*aFld;");
            fout.writeLine(1,"Condition  \t*aCond;");
            fout.writeBLine();
            /*==================================================*/
            /* Just Gen Constructor Code                        */
            /*==================================================*/
            mfsObj.genTICPPConst(target,fout,genName);
            fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCConst(2)");
            fout.writeLine(1,"formatObj = aFmt;");
            fout.writeBLine();
        } else {
            // The output constructor keeps the incoming list in fList, the private member
            // genHPrivate declares for output messages, so genList and genDisplayList can walk it
            // later; the list is also passed to import.
            fout.writeLine(0,"(HWSDList * fldList):");
            fout.writeString(1,"HWSTranOut(\"");
            fout.writeString(0,className);
            fout.writeLine(0,"\")");
            fout.writeLine(0,"{");
            fout.writeBLine();
            fout.writeBLine();
            fout.writeLine(1,"fList = fldList;");
            fout.writeBLine();
            fout.writeLine(1,"import(fldList);"); 
        } /* end if */
        fout.writeLine(0,"}");
        fout.writeBLine();

        return (rc);
    }

    /**
     * Writes the destructor, with each segment appending its own cleanup statements inside the
     * braces. The closing brace is written even when a segment returns a non-zero code, so the
     * emitted text stays balanced while the code is passed back.
     */
    private int genCDest(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCDest");
        fout.writeString(0,className);
        fout.writeString(0,"::~");
        fout.writeString(0,className);
        fout.writeLine(0,"()");
        fout.writeLine(0,"{");

        curSeg = (HWSSegGen) firstSeg;
        // Stops at the first segment that returns non-zero; later segments write nothing and that
        // code becomes the result.
        while (curSeg != null && rc == 0) {
            rc = curSeg.genCDest(target,fout,className);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCDest(2)");
        fout.writeLine(0,"}");
        fout.writeBLine();

        return (rc);
    }

    /**
     * Output messages only: writes genDisplayList, which builds a fresh singly linked chain of
     * HWSLNode copies holding just the values needed on the next request. For input messages
     * nothing is written and 0 is returned.
     */
    private int genCDispList(byte target, HWSDataOutputStream fout)
            throws HWSException {
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCDispList");
        if (msgType == MSGType_HWSOUT) {
            HWSSegGen curSeg;
            fout.writeLine(0,"// Overloaded Method genList");
            fout.writeString(0,"HWSLNode * ");
            fout.writeString(0,className);
            fout.writeLine(0,"::genDisplayList()");
            fout.writeLine(0,"{");
            fout.writeLine(1,"HWSLNode * fldList  = NULL;");
            fout.writeLine(1,"HWSLNode * aNode    = NULL;");
            fout.writeLine(1,"HWSLNode * newNode  = NULL;");
            fout.writeLine(1,"HWSLNode * prevNode = NULL;");
            fout.writeLine(1,"int        addIt    = 0;");
            fout.writeBLine();
            fout.writeLine(1,"if (fList) {");
            fout.writeLine(2,"for (aNode = fList->getFirst();");
            fout.writeLine(2,"     aNode != NULL;");
            fout.writeLine(2,"     aNode = aNode->next) {");
            fout.writeBLine();
            // Segment code is emitted inside the generated loop right after addIt is cleared, so
            // it can inspect aNode and set newNode and addIt for fields of its own before the
            // fixed name tests below.
            fout.writeLine(3,"addIt = 0;");
            curSeg = (HWSSegGen) firstSeg;
            while (curSeg != null && rc == 0) {
                rc = curSeg.genCDispList(target,fout,className);
                curSeg = (HWSSegGen) curSeg.next;
            } /* endwhile */
            fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCDispList(2)");
            // The five fixed names copied here are the same ones genCHtml writes back as hidden
            // form fields, so the routing and timing values of a continuing conversation are
            // carried forward.
            fout.writeLine(3,"if( !strcmp( aNode->name, \"ConvID\" ) ) {");
            fout.writeLine(4,"newNode = new HWSLNode( \"ConvID\",");
            fout.writeLine(4,"                        aNode->length,");
            fout.writeLine(4,"                        aNode->data );");
            fout.writeLine(4,"addIt = 1;");
            fout.writeLine(3,"}");
            fout.writeLine(3,"if( !strcmp( aNode->name, \"RUName\" ) ) {");
            fout.writeLine(4,"newNode = new HWSLNode( \"RUName\",");
            fout.writeLine(4,"                        aNode->length,");
            fout.writeLine(4,"                        aNode->data );");
            fout.writeLine(4,"addIt = 1;");
            fout.writeLine(3,"}");
            fout.writeLine(3,"if( !strcmp( aNode->name, \"DateTime\" ) ) {");
            fout.writeLine(4,"newNode = new HWSLNode( \"DateTime\",");
            fout.writeLine(4,"                        aNode->length,");
            fout.writeLine(4,"                        aNode->data );");
            fout.writeLine(4,"addIt = 1;");
            fout.writeLine(3,"}");
            fout.writeLine(3,"if( !strcmp( aNode->name, \"Millisecs\" ) ) {");
            fout.writeLine(4,"newNode = new HWSLNode( \"Millisecs\",");
            fout.writeLine(4,"                        aNode->length,");
            fout.writeLine(4,"                        aNode->data );");
            fout.writeLine(4,"addIt = 1;");
            fout.writeLine(3,"}");
            fout.writeLine(3,"if( !strcmp( aNode->name, \"LPageName\" ) ) {");
            fout.writeLine(4,"newNode = new HWSLNode( \"LPageName\",");
            fout.writeLine(4,"                        aNode->length,");
            fout.writeLine(4,"                        aNode->data );");
            fout.writeLine(4,"addIt = 1;");
            fout.writeLine(3,"}");
            // Append idiom: prevNode tracks the tail and the first kept node becomes the head
            // fldList. With fList holding ConvID, an unmatched field and LPageName, the result is
            // ConvID followed by LPageName.
            fout.writeLine(3,"if ( addIt ) {");
            fout.writeLine(4,"if( prevNode ) {");
            fout.writeLine(5,"prevNode->next = newNode;");
            fout.writeLine(4,"} else {");
            fout.writeLine(5,"fldList = newNode;");
            fout.writeLine(4,"} /* end if */");
            fout.writeLine(4,"prevNode = newNode;");
            fout.writeLine(3,"} /* end if */");
            fout.writeLine(2,"} /* end for */");
            fout.writeLine(1,"} /* end if */");
            // After the copied nodes, nodes for hostName, port, imsName, userName and groupName
            // are appended in that order under the HIDN_ names, each with its strlen as length; a
            // NULL member adds no node.
            fout.writeLine(1,"if ( hostName != NULL ) {");
            fout.writeLine(2,"newNode = new HWSLNode( HIDN_HWSHOST,");
            fout.writeLine(2,"                        strlen(hostName),");
            fout.writeLine(2,"                        hostName );");
            fout.writeLine(2,"if( prevNode ) {");
            fout.writeLine(3,"prevNode->next = newNode;");
            fout.writeLine(2,"} else {");
            fout.writeLine(3,"fldList = newNode;");
            fout.writeLine(2,"} /* end if */");
            fout.writeLine(2,"prevNode = newNode;");
            fout.writeLine(1,"}");
            fout.writeLine(1,"if ( port != NULL ) {");
            fout.writeLine(2,"newNode = new HWSLNode( HIDN_HWSPORT,");
            fout.writeLine(2,"                        strlen(port),");
            fout.writeLine(2,"                        port );");
            fout.writeLine(2,"if( prevNode ) {");
            fout.writeLine(3,"prevNode->next = newNode;");
            fout.writeLine(2,"} else {");
            fout.writeLine(3,"fldList = newNode;");
            fout.writeLine(2,"} /* end if */");
            fout.writeLine(2,"prevNode = newNode;");
            fout.writeLine(1,"}");
            fout.writeLine(1,"if ( imsName != NULL ) {");
            fout.writeLine(2,"newNode = new HWSLNode( HIDN_HWSIMS,");
            fout.writeLine(2,"                        strlen(imsName),");
            fout.writeLine(2,"                        imsName );");
            fout.writeLine(2,"if( prevNode ) {");
            fout.writeLine(3,"prevNode->next = newNode;");
            fout.writeLine(2,"} else {");
            fout.writeLine(3,"fldList = newNode;");
            fout.writeLine(2,"} /* end if */");
            fout.writeLine(2,"prevNode = newNode;");
            fout.writeLine(1,"}");
            fout.writeLine(1,"if ( userName != NULL ) {");
            fout.writeLine(2,"newNode = new HWSLNode( HIDN_HWSUSER,");
            fout.writeLine(2,"                        strlen(userName),");
            fout.writeLine(2,"                        userName );");
            fout.writeLine(2,"if( prevNode ) {");
            fout.writeLine(3,"prevNode->next = newNode;");
            fout.writeLine(2,"} else {");
            fout.writeLine(3,"fldList = newNode;");
            fout.writeLine(2,"} /* end if */");
            fout.writeLine(2,"prevNode = newNode;");
            fout.writeLine(1,"}");
            fout.writeLine(1,"if ( groupName != NULL ) {");
            fout.writeLine(2,"newNode = new HWSLNode( HIDN_HWSGROUP,");
            fout.writeLine(2,"                        strlen(groupName),");
            fout.writeLine(2,"                        groupName );");
            fout.writeLine(2,"if( prevNode ) {");
            fout.writeLine(3,"prevNode->next = newNode;");
            fout.writeLine(2,"} else {");
            fout.writeLine(3,"fldList = newNode;");
            fout.writeLine(2,"} /* end if */");
            fout.writeLine(2,"prevNode = newNode;");
            fout.writeLine(1,"}");
            fout.writeLine(1,"return fldList;");
            fout.writeBLine();
            fout.writeLine(0,"}");
            fout.writeBLine();
        } /* end if */
        return (rc);
    }

    /**
     * Input messages only: writes execute(), which sends the export() list and formatObj through
     * aTran.doIMS and turns each returned list into an output object chosen by its MDName,
     * chaining the objects into the returned result. For output messages nothing is written.
     */
    private int genCExec(byte target, HWSDataOutputStream fout,
                         HWSMFSGen mfsObj)
            throws HWSException {
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCExec");
        if (msgType == MSGType_HWSIN) {
            HWSSegGen curSeg;
            fout.writeLine(0,"// Overloaded Method");
            fout.writeString(0,"HWSTranOut * ");
            fout.writeString(0,className);
            fout.writeLine(0,"::execute()");
            fout.writeLine(0,"{");
            fout.writeLine(1,"HWSTranOut * aMod = NULL;");
            fout.writeLine(1,"HWSTranOut * pMod = NULL;");
            fout.writeLine(1,"HWSTranOut * qMod = NULL;");
            fout.writeLine(1,"HWSTran    aTran(this);");
            fout.writeLine(1,"HWSDList   * pList;");
            fout.writeLine(1,"HWSDList   * qList;");
            fout.writeLine(1,"int errNum = 0;");
            fout.writeBLine();
            fout.writeLine(1,"pList = aTran.doIMS(export(),formatObj);");
            fout.writeBLine();
            fout.writeLine(1,"if (pList) {");
            fout.writeLine(2,"while (pList) {");
            // The HWSErrOut test must stay first: mfsObj then writes its own "} else if" branches
            // directly after it, ahead of the fixed DFSMO names. genTOCPPExec in this class writes
            // branches in exactly that shape, each matching "module&LPage".
            fout.writeLine(3,"if (strcmp(pList->MDName,\"HWSErrOut\") == 0) {");
            fout.writeLine(4,"pMod = new HWSErrOut(pList);");
            // The code from mfsObj is kept in rc; a non-zero value skips the segment loop below,
            // while the rest of the chain text is still written so the braces close.
            rc = mfsObj.genTOCPPExec(target,fout);
            fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCExec(2)");
            fout.writeLine(3,"} else if (strcmp(pList->MDName,\"DFSMO1&HWSMO1\") == 0) {");
            fout.writeLine(4,"pMod = new HWSMO1(pList);");
            fout.writeLine(3,"} else if (strcmp(pList->MDName,\"DFSMO2&HWSMO2\") == 0) {");
            fout.writeLine(4,"pMod = new HWSMO2(pList);");
            fout.writeLine(3,"} else if (strcmp(pList->MDName,\"DFSMO3&HWSMO3\") == 0) {");
            fout.writeLine(4,"pMod = new HWSMO3(pList);");
            fout.writeLine(3,"} else if (strcmp(pList->MDName,\"DFSMO4&HWSMO4\") == 0) {");
            fout.writeLine(4,"pMod = new HWSMO4(pList);");
            fout.writeLine(3,"} else if (strcmp(pList->MDName,\"DFSMO5&HWSMO5\") == 0) {");
            fout.writeLine(4,"pMod = new HWSMO5(pList);");
            fout.writeLine(3,"} else if (strcmp(pList->MDName,\"DFSDSPO1&HWSDSPO1\") == 0) {");
            fout.writeLine(4,"pMod = new HWSDSPO1(pList);");
            // An MDName matched by no branch becomes an HWSErrOut with code 1000, and a NULL
            // result from doIMS becomes a single HWSErrOut with code 1001, so both cases hand the
            // caller an error object rather than NULL.
            fout.writeLine(3,"} else {");
            fout.writeLine(4,"pMod = new HWSErrOut(1000,\"AN UNKNOWN MOD RETURNED BY HOST\");");
            fout.writeLine(3,"} /* end if */");
            // aMod keeps the head of the chain and qMod its tail: the first object becomes the
            // head and each later one is linked after the previous with setNext; qList keeps the
            // current list so getNextList can advance pList.
            fout.writeLine(3,"if (!aMod) aMod = pMod;");
            fout.writeLine(3,"if (qMod) qMod->setNext(pMod);");
            fout.writeLine(3,"qMod = pMod;");
            fout.writeLine(3,"qList = pList;");
            fout.writeLine(3,"pList = qList->getNextList();");
            fout.writeLine(2,"} /* end while */");
            fout.writeLine(1,"} else {");
            fout.writeLine(2,"aMod = new HWSErrOut(1001,\"SEVERE ERROR NULL RETURNED FROM DLLs\");");
            fout.writeLine(1,"} /* end if */");
            fout.writeBLine();
            // Segment code lands after the chain is built and before the return statement.
            curSeg = (HWSSegGen) firstSeg;
            while (curSeg != null && rc == 0) {
                rc = curSeg.genCExec(target,fout,className);
                curSeg = (HWSSegGen) curSeg.next;
            } /* endwhile */
            fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCExec(3)");
            fout.writeLine(1,"return (aMod);");
            fout.writeBLine();
            fout.writeLine(0,"}");
            fout.writeBLine();
        } /* end if */
        return (rc);
    }

    /**
     * Input messages only: writes export(), which creates an HWSDList named after the first
     * message ID of formatObj and lets each segment append its fields, using the declared aFld,
     * iStr and iStrLen locals. The generated execute passes this list to doIMS.
     */
    private int genCExport(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCExport");
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0,"// Private Method Export");
            fout.writeString(0,"HWSDList * ");
            fout.writeString(0,className);
            fout.writeLine(0,"::export()");
            fout.writeLine(0,"{");
            fout.writeLine(1,"HWSDList  * expList;");
            fout.writeLine(1,"HWSLNode  * aFld;");
            fout.writeLine(1,"char   * iStr;");
            fout.writeLine(1,"int      iStrLen;");
            fout.writeBLine();
            /*===============================================================*/
            /* Create input List using msg name for List Name                */
            /*===============================================================*/
            fout.writeLine(1,"expList = new HWSDList(formatObj->firstMID->name);");
            fout.writeBLine();
            curSeg = (HWSSegGen) firstSeg;
            while (curSeg != null && rc == 0) {
                rc = curSeg.genCExport(target,fout,className);
                curSeg = (HWSSegGen) curSeg.next;
            } /* endwhile */
            fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCExport(2)");
            fout.writeLine(1,"return (expList);");
            fout.writeBLine();
            fout.writeLine(0,"}");
            fout.writeBLine();
        } /* end if */
        return (rc);
    }


    /**
     * Writes this LPage's part of the CGI request dispatch. For conversational and
     * pseudo-conversational types the segment code is guarded by a branch comparing the request's
     * LPageName with genName; that branch text starts with "} else if", so an earlier branch must
     * already be open and a later one or the caller closes it. Other transaction types get the
     * segment code without a guard.
     */
    public int genCGICPP(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCGICPP");
        /*=============================================================*/
        /* All LPages don't require the tests, only input/i-o          */
        /*=============================================================*/
        if (tranType == TRANType_HWS_CONV ||
            tranType == TRANType_HWS_PSEUDO) {
            fout.writeString(1,"} else if (!strcmp(request->getValue(\"LPageName\"),\"");
            fout.writeString(0,genName);
            fout.writeLine(0,"\")) {");
        } /* end if */
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genCGICPP(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }

    /**
     * Writes one include line for the class header, so LPGFName PAGE1 gives #include "PAGE1.hpp".
     */
    public int genCGICPPIncl(byte target, HWSDataOutputStream fout)
            throws HWSException {
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCGICPPIncl");
        fout.writeString(0,"#include \"");
        fout.writeString(0,LPGFName);
        fout.writeLine(0,".hpp\"");
        return (rc);
    }

    /**
     * Writes the statement that creates the transaction object as new className(), behind the same
     * "} else if" LPageName branch as genCGICPP for conversational types. className must already
     * be derived by generate or genTICPPConst.
     */
    public int genCGICPPSetTObjIn(byte target, HWSDataOutputStream fout)
            throws HWSException {
        int rc = 0;

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCGICPPSetTObjIn");
        if (tranType == TRANType_HWS_CONV ||
            tranType == TRANType_HWS_PSEUDO) {
            fout.writeString(1,"} else if (!strcmp(request->getValue(\"LPageName\"),\"");
            fout.writeString(0,genName);
            fout.writeLine(0,"\")) {");
        } /* end if */
        fout.writeString(2,"    tranObj = new ");
        fout.writeString(0,className);
        fout.writeLine(0,"();");
        return (rc);
    }

    /**
     * Writes this LPage's object file entry for a makefile, ending in a backslash continuation.
     * With LPGFName PAGE1, GENType_OS2_IBMVACC gives .\PAGE1.obj \, the AIX, SUN and OS390 targets
     * give ./PAGE1.o \, GENType_NT_IBMVACC writes nothing, and any other target gives "PAGE1.obj"\
     * in quotes.
     */
    public int genCGIMAK(byte target, HWSDataOutputStream fout)
            throws HWSException {
        int rc =0;
        switch (target) {
            case GENType_NT_IBMVACC : { break; }
            case GENType_OS2_IBMVACC : { fout.writeString(1,".\\"); 
                       fout.writeString(0,LPGFName); 
                       fout.writeLine(0,".obj \\");
                       break ; }
            case GENType_AIX_IBMCSET :
            case GENType_SUN_SUNCPP :
            case GENType_OS390_MVSCPP : { fout.writeString(1,"./"); 
                       fout.writeString(0,LPGFName); 
                       fout.writeLine(0,".o \\");
                       break; }
            default : { fout.writeString(1,"\"");
                        fout.writeString(0,LPGFName);
                        fout.writeLine(0,".obj\"\\");
                        break; }
        }
        return (rc);
    }

    /**
     * Writes the top of the .cpp file: runtime headers, the class's own header named by LPGFName,
     * and for input messages the extra includes mfsObj adds; then each segment's head code and a
     * banner chosen by msgType. The banner is written even when a segment returned non-zero.
     */
    private int genCHead(byte target,
                         HWSDataOutputStream fout,
                         HWSMFSGen mfsObj)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCHead");
        fout.writeLine(0,"#include <stdio.h>");
        fout.writeLine(0,"#include <string.h>");
        fout.writeLine(0,"#include <stdlib.h>");
        fout.writeLine(0,"#include \"hws.h\"");
        fout.writeLine(0,"#include \"hwstran.hpp\"");
        fout.writeLine(0,"#include \"hwsmfsf.hpp\"");
        fout.writeLine(0,"#include \"hwsmsgf.hpp\"");
        fout.writeLine(0,"#include \"hwslpgf.hpp\"");
        fout.writeLine(0,"#include \"hwssegf.hpp\"");
        fout.writeLine(0,"#include \"hwsfldf.hpp\"");
        fout.writeLine(0,"#include \"hwsdlist.hpp\"");
        fout.writeLine(0,"#include \"hwslnode.hpp\"");
        fout.writeString(0,"#include \"");
        fout.writeString(0,LPGFName);
        fout.writeLine(0,".hpp\"");
        if (msgType == MSGType_HWSIN) {
            // Only input messages get this call; their execute is the generated code that creates
            // the output classes named in its dispatch chain.
            rc = mfsObj.genTICPPInclMod(target,fout);
        } /* end if */
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCHead(2)");
        fout.writeBLine();

        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genCHead(target,fout,className);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */

        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0,"/*********************************************************/");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*  IMS Web generated transaction input class.           */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*  This class :                                         */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*   - provides the execute method which compiles a      */");
            fout.writeLine(0,"/*     list of all attribute values and calls the server */");
            fout.writeLine(0,"/*     DLL for building and passing the message to IMS.  */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*********************************************************/");
            fout.writeBLine();
        } else {
            fout.writeLine(0,"/*********************************************************/");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*  IMS Web generated transaction output class.          */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*  This class :                                         */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*   - provides the genHTML method which generates the   */");
            fout.writeLine(0,"/*     HTML output based on the result of IMS tran.      */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*********************************************************/");
            fout.writeBLine();
        } /* end if */
        return (rc);
    }

    /**
     * Output messages only: writes genHTML(), which mallocs a buffer, fills it with a results
     * table through strcpy and strcat, and returns it. For conversational types with a next
     * message the results sit inside a continue form, followed by a second terminate form.
     */
    private int genCHtml(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        int inLength = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCHtml");
        if (msgType == MSGType_HWSOUT) {
            fout.writeLine(0,"// Overloaded Method genHTML");
            fout.writeString(0,"char * ");
            fout.writeString(0,className);
            fout.writeLine(0,"::genHTML()");
            fout.writeLine(0,"{");
            fout.writeLine(1,"char     * buf;");
            fout.writeBLine();
            // Buffer size is twice the summed input length plus 4000; 150 bytes of input gives
            // malloc(4300), and an LPage with no segments gives malloc(4000).
            inLength = computeInputLength();
            fout.writeString(1,"buf = (char *)malloc(");
            fout.writeNumber(0,(inLength * 2) + 4000,10);
            fout.writeLine(0,");");
            fout.writeBLine();
            fout.writeLine(1,"strcpy(buf,\"<center>\\n\");");
            // The same three-part test (conversational or pseudo type, and a next message name on
            // this LPage or on thisMsg) guards three blocks: this form opening, the submit row,
            // and the hidden fields with the closing tag. They must stay identical for the emitted
            // form tags to balance; at run time the generated code also skips them when convIDFN
            // is HWSEXIT.
            if ((tranType == TRANType_HWS_CONV ||
                    tranType == TRANType_HWS_PSEUDO) &&
                    (nextMsgName != null ||
                        thisMsg.nextMsgName != null)) {
                fout.writeLine(1,"if (strcmp(convIDFN,\"HWSEXIT\")) {");
                // Three escape levels: the Java text \\\" writes \" into the C++ literal, which
                // places a plain quote in the HTML, so the action attribute becomes the CGI path
                // plus file name inside double quotes.
                fout.writeString(2,"strcat(buf,\"<form method=\\\"POST\\\" action=\\\"");
                fout.writeString(0,((HWSMFSGen) formatSet).getCGIPath());
                fout.writeString(0,((HWSMFSGen) formatSet).getCGIFName());
                // GENType_OS2_IBMVACC and GENType_NT_MSVCC append .exe to the program name in the
                // action URL; every other target uses the bare name.
                if (target != GENType_OS2_IBMVACC &&
                    target != GENType_NT_MSVCC) {
                    fout.writeLine(0,"\\\">\\n\");");
                } else {
                    fout.writeLine(0,".exe\\\">\\n\");");
                } /* end if */
                fout.writeLine(1,"}");
            } /* end if */
            fout.writeBLine();

            fout.writeLine(1,"strcat(buf,\"<table border=5 cellpadding=10>\\n\");");
            fout.writeBLine();
            fout.writeLine(1,"strcat(buf,\"<tr>\\n\");");
            fout.writeLine(1,"strcat(buf,\"<td colspan=2 align=\\\"left\\\" valign=\\\"center\\\">\\n\");");
            fout.writeLine(1,"strcat(buf,\"<h2>Results</h2>\\n\");");
            fout.writeLine(1,"strcat(buf,\"</td>\\n\");");
            // Each segment adds its table rows between the heading row above and the optional
            // submit row below.
            curSeg = (HWSSegGen) firstSeg;
            while (curSeg != null && rc == 0) {
                rc = curSeg.genCHtml(target,fout,className);
                curSeg = (HWSSegGen) curSeg.next;
            } /* endwhile */
            fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCHtml(2)");

            if ((tranType == TRANType_HWS_CONV ||
                    tranType == TRANType_HWS_PSEUDO) &&
                    (nextMsgName != null ||
                        thisMsg.nextMsgName != null)) {

                fout.writeLine(1,"if (strcmp(convIDFN,\"HWSEXIT\")) {");
                fout.writeLine(2,"strcat(buf,\"<tr>\\n\");");
                fout.writeLine(2,"strcat(buf,\"<td colspan=2 align=\\\"center\\\" valign=\\\"center\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<input type=\\\"submit\\\" value=\\\"SUBMIT\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<input type=\\\"reset\\\"  value=\\\"RESET\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"</td>\\n\");");
                fout.writeLine(1,"}");
            } /* end if */

            fout.writeLine(1,"strcat(buf,\"</table>\\n\");");
            fout.writeLine(1,"strcat(buf,\"</center>\\n\");");

            if ((tranType == TRANType_HWS_CONV ||
                    tranType == TRANType_HWS_PSEUDO) &&
                    (nextMsgName != null ||
                        thisMsg.nextMsgName != null)) {

                fout.writeLine(1,"if (strcmp(convIDFN,\"HWSEXIT\")) {");
                // Hidden fields send RUName, LPageName, ConvID, DateTime and Millisecs back on the
                // next post, the same names genDisplayList copies; HWSTERM is HWSCONT here and
                // HWSTERM in the terminate form, which is how the two posts differ. Connection
                // values are added only when set.
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"RUName\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,RUname);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"LPageName\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,inLPageName);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"ConvID\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,convIDFN);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"DateTime\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,dateTime);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"Millisecs\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,millisecs);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSTERM\\\" VALUE=\\\"HWSCONT\\\">\\n\");");
                fout.writeLine(2,"if (userName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSUSER\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,userName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (groupName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSGROUP\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,groupName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (hostName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSHOST\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,hostName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (imsName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSIMS\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,imsName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (port != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSPORT\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,port);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"strcat(buf,\"</form>\\n\");");
                // A second form posting to the same program holds the terminate view: each segment
                // writes its fields through genCTermHtml, then a TERMINATE button and the same
                // hidden fields, except that HWSTERM carries HWSTERM.
                fout.writeString(2,"strcat(buf,\"<form method=\\\"POST\\\" action=\\\"");
                fout.writeString(0,((HWSMFSGen) formatSet).getCGIPath());
                fout.writeString(0,((HWSMFSGen) formatSet).getCGIFName());
                if (target != GENType_OS2_IBMVACC &&
                    target != GENType_NT_MSVCC) {
                    fout.writeLine(0,"\\\">\\n\");");
                } else {
                    fout.writeLine(0,".exe\\\">\\n\");");
                } /* end if */
                fout.writeLine(2,"strcat(buf,\"<center>\\n\");");
                fout.writeLine(2,"strcat(buf,\"<table border=5 cellpadding=10>\\n\");");
                /*=============================================================*/
                /* Generate the display fields of the terminate form           */
                /*=============================================================*/
                curSeg = (HWSSegGen) firstSeg;
                while (curSeg != null && rc == 0) {
                    rc = curSeg.genCTermHtml(target,fout,className);
                    curSeg = (HWSSegGen) curSeg.next;
                } /* endwhile */
                fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCHtml(3)");
                fout.writeLine(3,"strcat(buf,\"<tr>\\n\");");
                fout.writeLine(3,"strcat(buf,\"<td colspan=2 align=\\\"center\\\" valign=\\\"center\\\">\\n\");");
                fout.writeLine(3,"strcat(buf,\"<input type=\\\"submit\\\" value=\\\"TERMINATE\\\">\\n\");");
                fout.writeLine(3,"strcat(buf,\"</td>\\n\");");
                fout.writeLine(2,"strcat(buf,\"</table>\\n\");");
                fout.writeLine(2,"strcat(buf,\"</center>\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"RUName\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,RUname);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"LPageName\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,inLPageName);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"ConvID\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,convIDFN);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"DateTime\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,dateTime);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"Millisecs\\\" VALUE=\\\"\");");
                fout.writeLine(2,"strcat(buf,millisecs);");
                fout.writeLine(2,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSTERM\\\" VALUE=\\\"HWSTERM\\\">\\n\");");
                fout.writeLine(2,"if (userName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSUSER\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,userName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (groupName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSGROUP\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,groupName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (hostName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSHOST\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,hostName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (imsName != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSIMS\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,imsName);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"if (port != NULL) {");
                fout.writeLine(3,"strcat(buf,\"<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HWSPORT\\\" VALUE=\\\"\");");
                fout.writeLine(3,"strcat(buf,port);");
                fout.writeLine(3,"strcat(buf,\"\\\">\\n\");");
                fout.writeLine(2,"}");
                fout.writeLine(2,"strcat(buf,\"</form>\\n\");");
                fout.writeLine(2,"strcat(buf,\"<P>\\n\");");
                fout.writeLine(2,"strcat(buf,\"<CENTER>\\n\");");
                fout.writeLine(2,"strcat(buf,\"<img src=\\\"yourlogo.gif\\\" align=\\\"center\\\" hspace=\\\"5\\\"\\n\");");
                fout.writeLine(2,"strcat(buf,\"alt=\\\"Another Web Site Powered by IMS Web\\\" border=0>\\n\");");
                fout.writeLine(2,"strcat(buf,\"</CENTER>\\n\");");
                fout.writeLine(1,"}");
            } /* end if */

            fout.writeLine(1,"return buf;");
            fout.writeBLine();
            fout.writeLine(0,"}");
            fout.writeBLine();
        } /* end if */
        return (rc);
    }

    /**
     * Output messages only: writes genList(), which returns a copy of every node in fList in
     * original order, after any declarations or statements the segments add; unlike genDisplayList
     * nothing is filtered out.
     */
    private int genCList(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCList");
        if (msgType == MSGType_HWSOUT) {
            fout.writeLine(0,"// Overloaded Method genList");
            fout.writeString(0,"HWSLNode * ");
            fout.writeString(0,className);
            fout.writeLine(0,"::genList()");
            fout.writeLine(0,"{");
            fout.writeLine(1,"HWSLNode * fldList  = NULL;");
            fout.writeLine(1,"HWSLNode * aNode    = NULL;");
            fout.writeLine(1,"HWSLNode * newNode  = NULL;");
            fout.writeLine(1,"HWSLNode * prevNode  = NULL;");
            curSeg = (HWSSegGen) firstSeg;
            while (curSeg != null && rc == 0) {
                rc = curSeg.genCList(target,fout,className);
                curSeg = (HWSSegGen) curSeg.next;
            } /* endwhile */
            fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCList(2)");
            // The copy loop uses the same tail-append idiom as genDisplayList; an empty or NULL
            // fList yields a NULL result.
            fout.writeLine(1,"if (fList) {");
            fout.writeLine(2,"for (aNode = fList->getFirst();");
            fout.writeLine(2,"     aNode != NULL;");
            fout.writeLine(2,"     aNode = aNode->next) {");
            fout.writeLine(3,"newNode = new HWSLNode(aNode->name,aNode->length,aNode->data);");
            fout.writeLine(3,"if (prevNode) {");
            fout.writeLine(4,"prevNode->next = newNode;");
            fout.writeLine(3,"} else {");
            fout.writeLine(4,"fldList = newNode;");
            fout.writeLine(3,"} /* end if */");
            fout.writeLine(3,"prevNode = newNode;");
            fout.writeLine(2,"} /* end for */");
            fout.writeLine(1,"} /* end if */");
            fout.writeLine(1,"return fldList;");
            fout.writeBLine();
            fout.writeLine(0,"}");
            fout.writeBLine();
        } /* end if */
        return (rc);
    }

    /**
     * Input messages only: lets each segment write the field access methods of className; output
     * messages get nothing here.
     */
    private int genCSetOper(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genCSetOper");
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0,"// Access Methods for Fields");

            curSeg = (HWSSegGen) firstSeg;
            while (curSeg != null && rc == 0) {
                rc = curSeg.genCSetOper(target,fout,className);
                curSeg = (HWSSegGen) curSeg.next;
            } /* endwhile */
        } /* end if */
        return (rc);
    }


    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for DTW code file                    */
    /*=====================================================================*/
    public int genDTWCPP(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genDTWCPP");
        /*=============================================================*/
        /* All LPages don't require the tests, only input/i-o          */
        /*=============================================================*/
        if (tranType == TRANType_HWS_CONV ||
            tranType == TRANType_HWS_PSEUDO) {
            fout.writeString(2,"if (!strcmp(lpageName,\"");
            fout.writeString(0,genName);
            fout.writeLine(0,"\")) {");
        } /* end if */
        
        /*=============================================================*/
        /* Now generate each segment                                   */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genDTWCPP(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */

        /*=====================================================*/
        /* Close IF block here for completeness                */
        /*=====================================================*/
        if (tranType == TRANType_HWS_CONV ||
            tranType == TRANType_HWS_PSEUDO){
            fout.writeLine(2,"} /* end if */");
        } /* end if */
        return (rc);
    }

    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code to add LPage to LPageLIst; used in Macro     */
    /*          routine in C++ for Report.                                 */
    /*=====================================================================*/
    public int genDTWCPPLPageList(byte target, HWSDataOutputStream fout,
                               String listName)
            throws HWSException {
        int rc = 0;
        
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genDTWCPPLPageList");
        fout.writeString(4,"if( !strcmp( clName, \"");
        fout.writeString(0, className);
        fout.writeLine(0, "\" ) ) {");
        fout.writeString(5,"LPageList = new HWSDList( \"");
        fout.writeString(0, listName);
        fout.writeString(0, "&");
        fout.writeString(0, genName);
        fout.writeLine(0, "\" );");
        fout.writeLine(4,"}");
        return (rc);
    }

    /**
     * Writes the tranObj creation for the DTW dispatch. For conversational types the "} else" and
     * "if (...)" pieces join into an else-if on lpageName, so a preceding branch must already be
     * open; className must already be derived.
     */
    public int genDTWCPPSetTObjIn(byte target, HWSDataOutputStream fout)
            throws HWSException {
        int rc = 0;

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genDTWCPPSetTObjIn");
        if (tranType == TRANType_HWS_CONV ||
            tranType == TRANType_HWS_PSEUDO) {
            fout.writeString(1,"} else");
            fout.writeString(1,"if (!strcmp(lpageName,\"");
            fout.writeString(0,genName);
            fout.writeLine(0,"\")) {");
        } /* end if */
        fout.writeString(2,"    tranObj = new ");
        fout.writeString(0,className);
        fout.writeLine(0,"();");
        return (rc);
    }

    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for DTW HTML Description file         */
    /*=====================================================================*/
    public int genDTWHTM(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        
        fout.writeDbgLine(0,"\n<!-- DEBUG : HWSLPageGen::genDTWHTM -->");
                
        /*=============================================================*/
        /* Now generate each segment                                   */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genDTWHTM(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }
    
    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for DTW MAC Function call  parms      */
    /*=====================================================================*/
    public int genDTWMACFuncCallParm(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
       
        /*=============================================================*/
        /* Now Genererate the parm lists                               */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genDTWMACFuncCallParm(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }

    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for DTW MAC Function def parms        */
    /*=====================================================================*/
    public int genDTWMACFuncDefParm(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        
        /*=============================================================*/
        /* Now Genererate the parm lists                               */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genDTWMACFuncDefParm(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }
    
    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for DTW MAC Code Routines            */
    /*=====================================================================*/
    public int genDTWMACInHTML(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        
        /*=============================================================*/
        /* Now generate each segment                                   */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genDTWMACInHTML(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }
    
    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for DTW MAC Code Routines            */
    /*=====================================================================*/
    public int genDTWMACReport(byte target, HWSDataOutputStream fout,
                               String listName)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
 
        fout.writeString (0, "      %ELIF ($(V_LPageName) == \"");
        fout.writeString(0, listName);
        fout.writeString(0, "&");
        fout.writeString(0, genName);
        if (tranType == TRANType_HWS_CONV ||
            tranType == TRANType_HWS_PSEUDO) {
            if (nextMsgName != null ||
                thisMsg.nextMsgName != null) {
                fout.writeLine (0, "\" && $(V_ConvIDValue) == \"HWSEXIT\")");  
            } else {
                fout.writeLine (0, "\")");  
            } /* end if */
        } else {
            fout.writeLine (0, "\")");  
        } /* end if */
        fout.writeLine (0, "      <CENTER>");
        fout.writeLine (0, "      <TABLE BORDER=5 CELLPADDING=10>");
        fout.writeLine (0, "      <TR>");
        fout.writeLine (0, "      <TD COLSPAN=2 ALIGN=\\\"LEFT\\\" VALIGN=\\\"CENTER\\\">");
        fout.writeString (0, "      <H2>$(");
        // The heading is a macro variable built from the project name, e.g. project P1 gives
        // $(P1_output_heading).
        fout.writeString (0,((HWSMFSGen)formatSet).getProjName());
        fout.writeLine (0, "_output_heading)</H2>");
        fout.writeLine (0, "      </TD>");

        /*=============================================================*/
        /* Now Genererate the report description                       */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genDTWMACReport(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
 
        fout.writeLine (0, "      </TABLE>");
        fout.writeLine (0, "      </CENTER>");
        
        if (tranType == TRANType_HWS_CONV ||
            tranType == TRANType_HWS_PSEUDO) {
                    
            // This block runs only when the first %ELIF added the HWSEXIT test, so the two
            // branches split the same key on the ConvID value.
            if (nextMsgName != null ||
                thisMsg.nextMsgName != null) {
                fout.writeString (0, "      %ELIF ($(V_LPageName) == \"");
                fout.writeString(0, listName);
                fout.writeString(0, "&");
                fout.writeString(0, genName);
                fout.writeLine (0, "\" && $(V_ConvIDValue) != \"HWSEXIT\")");  
                // The continue form posts to the project's _OutHTML action: segments write input
                // fields through genDTWMACInOutReport, then SUBMIT and RESET, then hidden fields
                // filled from the V_*Value macro variables, with HWSTERM set to HWSCONT.
                fout.writeString   (0, "      <FORM METHOD=\"POST\" ACTION=\"");
                fout.writeString (0,((HWSMFSGen)formatSet).getProjName());
                fout.writeLine (0, "_OutHTML\">");
                fout.writeLine (0, "      <CENTER>");
                fout.writeLine (0, "      <TABLE BORDER=5 CELLPADDING=10>");

            /*===================================================================*/
            /* Now Genererate HTML Input Field Description.                      */
            /*===================================================================*/
                fout.writeLine (0, "      <TR>");
                fout.writeLine (0, "      <TD COLSPAN=2 ALIGN=\\\"LEFT\\\" VALIGN=\\\"CENTER\\\">");
                fout.writeString (0, "      <H2>$(");
                fout.writeString (0,((HWSMFSGen)formatSet).getProjName());
                fout.writeLine (0, "_output_heading)</H2>");
                fout.writeLine (0, "      </TD>");

                curSeg = (HWSSegGen) firstSeg;
                while (curSeg != null && rc == 0) {
                    rc = curSeg.genDTWMACInOutReport(target,fout);
                    curSeg = (HWSSegGen) curSeg.next;
                } /* endwhile */
 
                fout.writeLine (0, "      <TR>");
                fout.writeLine (0, "      <TD COLSPAN=2 ALIGN=\"CENTER\" VALIGN=\"CENTER\">");
                fout.writeLine (0, "      <INPUT TYPE=\"SUBMIT\" VALUE=\"SUBMIT\">");
                fout.writeLine (0, "      <INPUT TYPE=\"RESET\"  VALUE=\"RESET\">");
                fout.writeLine (0, "      </TD>");
                fout.writeLine (0, "      </TABLE>");
                fout.writeLine (0, "      </CENTER>");
                             
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"RUName\"    VALUE=\"$(V_RUNameValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"LPageName\" VALUE=\"$(V_LPageNameValue)\">");            
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"ConvID\"    VALUE=\"$(V_ConvIDValue)\">");            
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"DateTime\"  VALUE=\"$(V_DateTimeValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"Millisecs\" VALUE=\"$(V_MillisecsValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSTERM\" VALUE=\"HWSCONT\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSHOST\" VALUE=\"$(V_HWSHOSTValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSPORT\" VALUE=\"$(V_HWSPORTValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSIMS\" VALUE=\"$(V_HWSIMSValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSUSER\" VALUE=\"$(V_HWSUSERValue)\">");                
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSGROUP\" VALUE=\"$(V_HWSGROUPValue)\">"); 
                fout.writeLine (0, "      </FORM>");
                
                
                /*=============================================================*/
                /* Now Genererate HTML Term Field Description                  */
                /*=============================================================*/
                fout.writeString   (0, "      <FORM METHOD=\"POST\" ACTION=\"");
                fout.writeString (0,((HWSMFSGen)formatSet).getProjName());
                fout.writeLine (0, "_OutHTML\">");
                fout.writeLine (0, "      <CENTER>");
                fout.writeLine (0, "      <TABLE BORDER=5 CELLPADDING=10>");

                curSeg = (HWSSegGen) firstSeg;
                while (curSeg != null && rc == 0) {
                    rc = curSeg.genDTWMACTermReport(target,fout);
                    curSeg = (HWSSegGen) curSeg.next;
                } /* endwhile */

                fout.writeLine (0, "      <TR>");
                fout.writeLine (0, "      <TD COLSPAN=2 ALIGN=\"CENTER\" VALIGN=\"CENTER\">");
                fout.writeLine (0, "      <INPUT TYPE=\"SUBMIT\" VALUE=\"TERMINATE\">");
                fout.writeLine (0, "      </TD>");
                fout.writeLine (0, "      </TABLE>");
                fout.writeLine (0, "      </CENTER>");
                             
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"RUName\"    VALUE=\"$(V_RUNameValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"LPageName\" VALUE=\"$(V_LPageNameValue)\">");            
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"ConvID\"    VALUE=\"$(V_ConvIDValue)\">");            
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"DateTime\"  VALUE=\"$(V_DateTimeValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"Millisecs\" VALUE=\"$(V_MillisecsValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSTERM\" VALUE=\"HWSTERM\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSHOST\" VALUE=\"$(V_HWSHOSTValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSPORT\" VALUE=\"$(V_HWSPORTValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSIMS\" VALUE=\"$(V_HWSIMSValue)\">");
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSUSER\" VALUE=\"$(V_HWSUSERValue)\">");                
                fout.writeLine (0, "      <INPUT TYPE=\"HIDDEN\" NAME=\"HWSGROUP\" VALUE=\"$(V_HWSGROUPValue)\">"); 
                fout.writeLine (0, "      </FORM>");
            } /* end if */

        } /* end if */
        return (rc);
    }


    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for DTW MAKE file                    */
    /*=====================================================================*/
    public int genDTWMAK(byte target, HWSDataOutputStream fout)
            throws HWSException {
        int rc =0;

        switch (target) {
            case GENType_NT_IBMVACC : { break; }
            case GENType_OS2_IBMVACC : { fout.writeString(1,".\\");
                       fout.writeString(0,LPGFName);
                       fout.writeLine(0,".obj \\");
                       break ; }
            case GENType_AIX_IBMCSET :
            case GENType_SUN_SUNCPP :
            case GENType_OS390_MVSCPP : { fout.writeString(1,"./");
                       fout.writeString(0,LPGFName);
                       fout.writeLine(0,".o \\");
                       break; }
            default : { fout.writeString(1,"\"");
                        fout.writeString(0,LPGFName);
                        fout.writeLine(0,".obj\"\\");
                        break; }
        }
        return (rc);
    }

    /*=====================================================================*/
    /* Action: Generate the CGI and DTW header and code files             */
    /*=====================================================================*/
    public int generate(byte target, String dnam,
                        String tranName,
                        HWSMFSGen mfsObj)
            throws HWSException {
        int rc = 0;
        FileOutputStream cgiHppFileOut = null;
        HWSDataOutputStream cgiHppStream = null;
        FileOutputStream cgiCppFileOut = null;
        HWSDataOutputStream cgiCppStream = null;

        FileOutputStream dtwHppFileOut = null;
        HWSDataOutputStream dtwHppStream = null;
        FileOutputStream dtwCppFileOut = null;
        HWSDataOutputStream dtwCppStream = null;
    
        File cgiDirHndl;
        File cgiHppHndl;
        File cgiCppHndl;

        File dtwDirHndl;
        File dtwHppHndl;
        File dtwCppHndl;
        
        String cgiDirName = new String(dnam + HWSDefIfc.fileSeparator + 
                                       "cgi");
        String dtwDirName = new String(dnam + HWSDefIfc.fileSeparator + 
                                       "dtw");
      
  
        /*=====================================================================*/
        /* If CGI directory does not exists, create it                         */
        /*=====================================================================*/
        cgiDirHndl = new File(cgiDirName);
        dtwDirHndl = new File(dtwDirName);
  
        // Only exceptions thrown by exists or mkdir reach this catch; mkdir returning false is not
        // reported here.
        try {
            if (!cgiDirHndl.exists()) {
                cgiDirHndl.mkdir();
            } /* end if */
            
            if (!dtwDirHndl.exists()) {
                dtwDirHndl.mkdir();
            } /* end if */
        } catch (Exception e) {
            throw new HWSException("HWSLPageGen","generate",9999,
                               "CGI & DTW directory must exist");
        } /* end try */
        
        /*=====================================================================*/
        /* Replace the three-character prefix of tranName with DTW             */
        /*=====================================================================*/
        String tmpTranName = new StringBuffer("DTW").append(tranName.substring(3)).toString();
        
        /*=====================================================================*/
        /* If className is set to null, create it using genName.               */
        /*=====================================================================*/
        if (className == null) {
            if (msgType == MSGType_HWSIN) {
                className = new String(genName + "In");
            } else {
                className = new String(genName + "Out");
            } /* end if */
        } /* end if */
        
        /*=====================================================================*/
        /* Create the CGI & DTW files.                                         */
        /*=====================================================================*/
        try {
            // FileOutputStream truncates an existing file, so each run replaces the earlier output
            // of the same names.
            cgiHppHndl = new File(cgiDirHndl,(LPGFName + ".hpp"));
            cgiHppFileOut = new FileOutputStream(cgiHppHndl);
            cgiHppStream  = new HWSDataOutputStream(cgiHppFileOut);

            cgiCppHndl = new File(cgiDirHndl,(LPGFName + ".cpp"));
            cgiCppFileOut = new FileOutputStream(cgiCppHndl);
            cgiCppStream  = new HWSDataOutputStream(cgiCppFileOut);

            dtwHppHndl = new File(dtwDirHndl,(LPGFName + ".hpp"));
            dtwHppFileOut = new FileOutputStream(dtwHppHndl);
            dtwHppStream  = new HWSDataOutputStream(dtwHppFileOut);

            dtwCppHndl = new File(dtwDirHndl,(LPGFName + ".cpp"));
            dtwCppFileOut = new FileOutputStream(dtwCppHndl);
            dtwCppStream  = new HWSDataOutputStream(dtwCppFileOut);        
        } catch (IOException e1) {
            System.err.println("Out.csv does not exists");
            if (cgiCppStream == null || 
                cgiHppStream == null) {
                throw new HWSException("HWSLPageGen","generate",9999,
                               "Can not open file");
            } /* end if */
            if (dtwCppStream == null || 
                dtwHppStream == null) {
                throw new HWSException("HWSLPageGen","generate",9999,
                                   "Can not open file");
            }
        } 
        /*=====================================================================*/
        /* Generate CGI HPP File.                                              */
        /*=====================================================================*/
        /*=====================================================================*/
        /* Output disclaimer.                                                  */
        /*=====================================================================*/
        if (rc == 0) rc = mfsObj.genDisclaimer(target,cgiHppStream);

        // Header order is fixed: guard and includes, segment definitions, class opener, public
        // then private sections, and finally the closing brace and #endif written by genHTail.
        if (rc == 0) rc = genHHead(target,cgiHppStream);
        if (rc == 0) rc = genHDefs(target,cgiHppStream);
        if (rc == 0) rc = genHDecl(target,cgiHppStream);
        if (rc == 0) rc = genHPublic(target,cgiHppStream);
        if (rc == 0) rc = genHPrivate(target,cgiHppStream);
        if (rc == 0) rc = genHTail(target,cgiHppStream);

        /*=====================================================================*/
        /* Generate CPP File.                                                  */
        /*=====================================================================*/
        /*=====================================================================*/
        /* Output disclaimer.                                                  */
        /*=====================================================================*/
        if (rc == 0) {
            rc = mfsObj.genDisclaimer(target,cgiCppStream);
        } /* end if */
        // Code order: includes, constructor, destructor, then execute for input messages or
        // genHTML, genList and genDisplayList for output messages, since each of those writers
        // emits nothing for the other message type.
        if (rc == 0) rc = genCHead(target,cgiCppStream,mfsObj);
        if (rc == 0) rc = genCConst(target,cgiCppStream,tranName,mfsObj);
        if (rc == 0) rc = genCDest(target,cgiCppStream);
        if (rc == 0) rc = genCExec(target,cgiCppStream,mfsObj);
        if (rc == 0) rc = genCHtml(target,cgiCppStream);
        if (rc == 0) rc = genCList(target,cgiCppStream);
        if (rc == 0) rc = genCDispList(target,cgiCppStream);

        /*=====================================================================*/
        /* Generate DTW HPP File.                                              */
        /*=====================================================================*/
        if (rc == 0) rc = mfsObj.genDisclaimer(target,dtwHppStream);

        if (rc == 0) rc = genHHead(target,dtwHppStream);
        if (rc == 0) rc = genHDefs(target,dtwHppStream);
        if (rc == 0) rc = genHDecl(target,dtwHppStream);
        if (rc == 0) rc = genHPublic(target,dtwHppStream);
        if (rc == 0) rc = genHPrivate(target,dtwHppStream);
        if (rc == 0) rc = genHTail(target,dtwHppStream);

        /*=====================================================================*/
        /* Generate DTW CPP File.                                              */
        /*=====================================================================*/
        /*=====================================================================*/
        /* Output disclaimer.                                                  */
        /*=====================================================================*/
        if (rc == 0) {
            rc = mfsObj.genDisclaimer(target,dtwCppStream);
        } /* end if */
        /*=====================================================================*/
        /* Generage our code files routines here.                              */
        /*=====================================================================*/
        if (rc == 0) rc = genCHead(target,dtwCppStream,mfsObj);
        // tmpTranName is the only argument that differs from the cgi sequence.
        if (rc == 0) rc = genCConst(target,dtwCppStream,tmpTranName,mfsObj);
        if (rc == 0) rc = genCDest(target,dtwCppStream);
        if (rc == 0) rc = genCExec(target,dtwCppStream,mfsObj);
        if (rc == 0) rc = genCHtml(target,dtwCppStream);
        if (rc == 0) rc = genCList(target,dtwCppStream);
        if (rc == 0) rc = genCDispList(target,dtwCppStream);
        
        /*=====================================================================*/
        /* Close the output files.                                             */
        /*=====================================================================*/
        try {
            // The HWSDataOutputStream wrappers are closed before their underlying file streams.
            cgiHppStream.close();
            cgiCppStream.close();
            cgiHppFileOut.close();
            cgiCppFileOut.close();
            
            dtwHppStream.close();
            dtwCppStream.close();
            dtwHppFileOut.close();
            dtwCppFileOut.close();
        } catch (IOException e) {
            throw new HWSException("HWSLPageGen","generate",9999,
                     "Error while closing files");
        } /* end try */

        /*=====================================================================*/
        /* Return to caller.                                                   */
        /*=====================================================================*/
        return(rc);
    }

    /**
     * Writes a banner and the class opener deriving from HWSTranIn or HWSTranOut by msgType, then
     * each segment's declarations. The brace opened here is closed by genHTail, with genHPublic
     * and genHPrivate written in between by generate.
     */
    private int genHDecl(byte target,HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genHDecl");
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0,"/*********************************************************/");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*  IMS Web generated transaction input class definition.*/");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*  This class :                                         */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*   - provides the execute method which compiles a      */");
            fout.writeLine(0,"/*     list of all attribute values and calls the server */");
            fout.writeLine(0,"/*     DLL for building and passing the message to IMS.  */");
            fout.writeLine(0,"/*                                                       */");
            fout.writeLine(0,"/*********************************************************/");
            fout.writeBLine();
        } else {
            fout.writeLine(0,"/**********************************************************/");
            fout.writeLine(0,"/*                                                        */");
            fout.writeLine(0,"/*  IMS Web generated transaction output class definition.*/");
            fout.writeLine(0,"/*                                                        */");
            fout.writeLine(0,"/*  This class :                                          */");
            fout.writeLine(0,"/*                                                        */");
            fout.writeLine(0,"/*   - provides the genHTML method which generates the    */");
            fout.writeLine(0,"/*     HTML output based on the result of IMS tran.       */");
            fout.writeLine(0,"/*                                                        */");
            fout.writeLine(0,"/**********************************************************/");
            fout.writeBLine();
        } /* end if */
        fout.writeString (0,"class ");
        fout.writeString (0,className);
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0, " : public HWSTranIn {");

        } else {
            fout.writeLine(0, " : public HWSTranOut {" );
        } /* end if */
        fout.writeBLine();
        
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHDecl(target,fout,className);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }

    /**
     * Each segment writes its definitions for className, and a blank line follows each segment to
     * separate their blocks.
     */
    private int genHDefs(byte target,HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genHDefs");
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHDefs(target,fout,className);
            fout.writeBLine();
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }

    /**
     * Writes the include guard LPGFName_HPP (PAGE1 gives PAGE1_HPP), the base class header for the
     * msgType plus hwsdmod.hpp for input messages, and each segment's head lines; the guard is
     * closed by the #endif from genHTail.
     */
    private int genHHead(byte target,
                         HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genHHead");
        fout.writeString(0,"#ifndef ");
        fout.writeString(0,LPGFName);
        fout.writeLine(0,"_HPP");
        fout.writeString(0,"#define ");
        fout.writeString(0,LPGFName);
        fout.writeLine(0,"_HPP");
        fout.writeBLine();
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0,"#include \"hwstin.hpp\"");
            fout.writeLine(0,"#include \"hwsdmod.hpp\"");
        } else {
            fout.writeLine(0,"#include \"hwstout.hpp\"");
        } /* end if */
        fout.writeBLine();
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHHead(target,fout,className);
            curSeg = (HWSSegGen) curSeg.next;
        }
        return (rc);
    }

    /**
     * Private section: output classes get fList, the list kept by the constructor and read by
     * genList and genDisplayList; input classes get only a commented-out export declaration.
     * Segment members follow in both cases.
     */
    private int genHPrivate(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genHPrivate");
        fout.writeLine(1,"private:");
        fout.writeBLine();


        if (msgType == MSGType_HWSIN) {
            fout.writeLine(2, "// virtual HWSDList * export();");
            fout.writeBLine();
        } else {
            fout.writeLine(2, "HWSDList * fList;");
            fout.writeBLine();
        } /* end if */
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHPrivate(target,fout,className);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        fout.writeBLine();
        return (rc);
    }

    /**
     * Public section: the constructor signature must match genCConst (no arguments for input, an
     * HWSDList pointer for output), and the virtual methods declared must match those genCExec,
     * genCHtml, genCList and genCDispList define for the same msgType.
     */
    private int genHPublic(byte target,HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genHPublic");
        fout.writeLine(1,"public:");
        fout.writeBLine();
        fout.writeLine(2,"// LifeCycle");
        fout.writeString(2,className);
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(0,"();");
        } else {
            fout.writeLine(0,"(HWSDList * fldList);");
        } /* end if */
        fout.writeString(2,"~");
        fout.writeString(0,className);
        fout.writeLine(0,"();");
        fout.writeBLine();
        fout.writeLine(2,"// Overloaded Method");
        if (msgType == MSGType_HWSIN) {
            fout.writeLine(2,"virtual HWSTranOut * execute();");
        } else {
            fout.writeLine(2,"virtual char     * genHTML();");
            fout.writeLine(2,"virtual HWSLNode * genList();");
            fout.writeLine(2,"virtual HWSLNode * genDisplayList();");
        } /* end if */
        fout.writeBLine();
        fout.writeLine(2,"// Access Methods for Fields");

        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHPublic(target,fout,className);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        fout.writeBLine();
        return (rc);
    }

    /**
     * Each segment finishes its class members, then the class brace opened by genHDecl and the
     * guard opened by genHHead are closed.
     */
    private int genHTail(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;

        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genHTail");
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHTail(target,fout,className);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genHTail(2)");
        fout.writeLine(0,"};");
        fout.writeBLine();
        fout.writeLine(0,"#endif");
        return (rc);
    }

    /**
     * Lets each segment write its part of the HTM C++ code file.
     */
    public int genHTMCPP(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;


        fout.writeDbgLine(0,"//DEBUG : HWSLPageGen::genHTMCPP");

        /*=============================================================*/
        /* Now generate each segment                                   */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHTMCPP(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */

        return (rc);
    }

    /**
     * Lets each segment write its part of the HTM C++ header file.
     */
    public int genHTMHPP(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;


        fout.writeDbgLine(0,"//DEBUG : HWSLPageGen::genHTMHPP");

        /*=============================================================*/
        /* Now generate each segment                                   */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHTMHPP(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */

        return (rc);
    }


    /*=====================================================================*/
    /*=====================================================================*/
    /* Action : Generate Code Segment for HTM message files                */
    /*=====================================================================*/
    public int genHTMHTM(byte target, HWSDataOutputStream fout)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        
        fout.writeDbgLine(0,"\n<!-- DEBUG : HWSLPageGen::genHTMHTM -->");
                
        /*=============================================================*/
        /* Now generate each segment                                   */
        /*=============================================================*/
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            rc = curSeg.genHTMHTM(target,fout);
            curSeg = (HWSSegGen) curSeg.next;
        } /* endwhile */
        return (rc);
    }

    /**
     * Writes the statements that build this LPage's format object inside a generated constructor:
     * a Condition, then an HWSLPageFormat added to aMsg, then each segment's format code. The
     * surrounding code must declare aCond, aLpg and aMsg, as genCConst does, and have aMsg
     * assigned. className is derived here too when still null, by the same rule as generate.
     */
    public int genTICPPConst(byte target,
                             HWSDataOutputStream fout,
                             String srcName)
            throws HWSException {
        HWSSegGen curSeg;
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genTICPPConst");
        if (className == null) {
            if (msgType == MSGType_HWSIN) {
                className = new String(genName + "In");
            } else {
                className = new String(genName + "Out");
            } /* end if */
        } /* end if */
        /*=============================================================*/
        /* Generate Code For Constructing Condition                    */
        /*=============================================================*/
        if (condData != null) {
            // Condition strings are copied into malloc'd memory of strlen plus one for the
            // terminator; a null field name or value is written as NULL. The operator constants
            // map one to one, and any other op falls back to HWSEQ.
            fout.writeLine(1,"aCond = (Condition *)malloc(sizeof(Condition));");
            if (condData.MFLDName != null) {
                fout.writeString(1,"aCond->MFLDName = (char *)malloc(strlen(\"");
                fout.writeString(0,condData.MFLDName);
                fout.writeLine(0,"\")+1);");
                fout.writeString(1,"strcpy(aCond->MFLDName,\"");
                fout.writeString(0,condData.MFLDName);
                fout.writeLine(0,"\");");
            } else {
                fout.writeLine(1,"aCond->MFLDName = NULL;");
            } /* end if */
            fout.writeString(1,"aCond->pp = ");
            fout.writeString(0,Integer.toString(condData.pp));
            fout.writeLine(0,";");
            switch (condData.opType) {
                case OPType_HWSGE  : { fout.writeLine(1,"aCond->op = HWSGE;"); break; }
                case OPType_HWSLE  : { fout.writeLine(1,"aCond->op = HWSLE;"); break; }
                case OPType_HWSGT  : { fout.writeLine(1,"aCond->op = HWSGT;"); break; }
                case OPType_HWSLT  : { fout.writeLine(1,"aCond->op = HWSLT;"); break; }
                case OPType_HWSEQ  : { fout.writeLine(1,"aCond->op = HWSEQ;"); break; }
                case OPType_HWSNE  : { fout.writeLine(1,"aCond->op = HWSNE;"); break; }
                default : { fout.writeLine(1,"aCond->op = HWSEQ;"); break; }
            } // end switch
            if (condData.value != null) {
                fout.writeString(1,"aCond->value = (char *)malloc(strlen(\"");
                fout.writeString(0,condData.value);
                fout.writeLine(0,"\")+1);");
                fout.writeString(1,"strcpy(aCond->value,\"");
                fout.writeString(0,condData.value);
                fout.writeLine(0,"\");");
            } else {
                fout.writeLine(1,"aCond->value = NULL;");
            } /* end if */
        } else {
            fout.writeLine(1,"aCond = NULL;");
        } /* end if */
        /*=============================================================*/
        /* Create the LPage format object and add it to the message    */
        /*=============================================================*/
        fout.writeString(1,"aLpg = new HWSLPageFormat(\"");
        fout.writeString(0,name);
        fout.writeString(0,"\",");
        // condType is written as NOCOND, MFLDNM, MFLDPP or SEGOFF; any other value is written as
        // NOCOND.
        switch (condType) {
            case CONDType_NOCOND  : { fout.writeString(0,"NOCOND"); break; }
            case CONDType_MFLDNM  : { fout.writeString(0,"MFLDNM"); break; }
            case CONDType_MFLDPP  : { fout.writeString(0,"MFLDPP"); break; }
            case CONDType_SEGOFF  : { fout.writeString(0,"SEGOFF"); break; }
            default : { fout.writeString(0,"NOCOND"); break; }
        } // end switch
        fout.writeLine(0,",aCond);");

        /*=============================================================*/
        /* If We Have a nextMsg Name then we should add it             */
        /*=============================================================*/
        if (nextMsgName != null) {
            // When a next message name exists it is copied into nextName of the new LPage format
            // before the LPage is added to the message.
            fout.writeString(1,"aLpg->nextName = (char *)malloc(sizeof(\"");
            fout.writeString(0,nextMsgName);
            fout.writeLine(0,"\")+1);");
            fout.writeString(1,"strcpy(aLpg->nextName,\"");
            fout.writeString(0,nextMsgName);
            fout.writeLine(0,"\");");
        } /* end if */
        fout.writeLine(1,"aMsg->addLPage(aLpg);");
        fout.writeBLine();
        curSeg = (HWSSegGen) firstSeg;
        while (curSeg != null && rc == 0) {
            // The last argument tells each segment whether srcName equals this LPage's genName;
            // genName must be non-null here because equals is called on it.
            rc = curSeg.genTICPPConst(target,fout,className,genName.equals(srcName));
            curSeg = (HWSSegGen) curSeg.next;
        }
        return (rc);
    }

    public int genTICPPInclMod(byte target, HWSDataOutputStream fout)
            throws HWSException {
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genTICPPInclMod");
        fout.writeString(0,"#include \"");
        fout.writeString(0,LPGFName);
        fout.writeLine(0,".hpp\"");
        return (rc);
    }

    /**
     * Output messages only: writes one "} else if" branch for the dispatch chain in the generated
     * execute, matching MDName "modName&name" and creating className from the list, then copies
     * userName, groupName, password, hostName and imsName, and hostPort into port. modName MODA
     * and name LP1 match "MODA&LP1". Input messages write nothing.
     */
    public int genTOCPPExec(byte target, HWSDataOutputStream fout,
                            String modName)
            throws HWSException {
        int rc = 0;
        fout.writeDbgLine(0,"// DEBUG: HWSLPageGen::genTOCPPExec");
        try {
            if (msgType == MSGType_HWSOUT) {
                fout.writeString(3,"} else if (strcmp(pList->MDName,\"");
                fout.writeString(0,modName);
                fout.writeString(0,"&");
                fout.writeString(0,name);
                fout.writeString(0, "\"");
                fout.writeLine(0,") == 0) {");
                fout.writeString(4,"pMod = new ");
                fout.writeString(0,className);
                fout.writeLine(0,"(pList);");
                fout.writeLine(4, "pMod->userName = userName;");
                fout.writeLine(4, "pMod->groupName = groupName;");
                fout.writeLine(4, "pMod->password = password;");
                fout.writeLine(4, "pMod->hostName = hostName;");
                fout.writeLine(4, "pMod->imsName = imsName;");
                fout.writeLine(4, "pMod->port = hostPort;");
            } /* end if */
        } catch (Exception e) {
            System.out.println("modName : " +  modName + "name : " + name + "className : " + className + "\n" );
            throw new HWSException("HWSLPageGen","genTOCPPExec",9999,"Exception Occured");
        }
        return (rc);
    }

    /**
     * Returns null until generate or genTICPPConst has derived the name.
     */
    public String getClassName() {
        return (className);
    }

    /**
     * Adds nothing to the inherited text.
     */
    public String toString() {
        return (super.toString());
    }

}

/************************************************************************/
/* End HWSLPageGen                                                      */
/************************************************************************/
