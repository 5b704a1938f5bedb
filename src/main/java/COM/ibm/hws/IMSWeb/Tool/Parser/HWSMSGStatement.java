/*
 * Turns one generic parsed MFS statement of type MSG into a message definition with typed fields.
 * The constructor copies the source location and raw parameters to the superclass. It then fills a
 * keyword/value table through the generic statement's getParms and runs one processor per keyword
 * in a fixed order. Each processor converts its value or applies a default. Processors throw
 * HWSException for values they reject, and print then wrap any other exception as an internal
 * error. Every error message raised here embeds toString, which shows the fields as they stand
 * when the error occurs.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

public class HWSMSGStatement extends HWSMFSStatement implements HWSDefIfc, HWSToolMsgIfc
{
   /**
    * Set only from TYPE: MSGType_HWSIN when TYPE is absent or INPUT, MSGType_HWSOUT for OUTPUT.
    */
   public byte msgType;
   public java.lang.String nextMsgName;
   public java.lang.String sorFmtName;
   /**
    * True when the SOR remainder is IGNORE, or when the first comma of the unparenthesised SOR
    * value is its last character.
    */
   public boolean sorIgnore;
   public byte msgOption;
   /**
    * These links to the first logical-page statement and to another MSG statement are never
    * derived from keyword parameters; the constructor leaves both null.
    */
   public COM.ibm.hws.IMSWeb.Tool.Parser.HWSLPageStatement firstLPageStatement;
   public COM.ibm.hws.IMSWeb.Tool.Parser.HWSMSGStatement nextMSGStatement;
   /**
    * fillType and fillChar are set together by processFILL; fillChar is read from the value only
    * in the C'...' form.
    */
   public byte fillType;
   public char fillChar;
   /**
    * False unless PAGE=YES.
    */
   public boolean msgPaging;


// constructor
   public HWSMSGStatement  (COM.ibm.hws.IMSWeb.Tool.Parser.HWSMFSStatement hws) throws COM.ibm.hws.HWSException
      {
       // Copies file name, line number, label, type and raw parameters from the generic statement,
       // so toString can report the source position in error messages.
       super(hws.sourceFilename,
             hws.sourceLineNumber,
             hws.label,
             hws.statementType,
             hws.parameters
            );


       // set reserved word arrays
       final int keyRow = 0;
       final int valueRow = 1;
       final int columnCount = 6;
       final int typeColumn = 0;
       final int sorColumn = 1;
       final int optColumn = 2;
       final int nxtColumn = 3;
       final int pageColumn = 4;
       final int fillColumn = 5;
       final java.lang.String typeKey = "TYPE=";
       final java.lang.String sorKey = "SOR=";
       final java.lang.String optKey = "OPT=";
       final java.lang.String nxtKey = "NXT=";
       final java.lang.String pageKey = "PAGE=";
       final java.lang.String fillKey = "FILL=";

       // Row 0 holds the keyword prefixes handed to getParms, which fills row 1; a column still
       // null after that call is treated by its processor as an absent keyword.
       java.lang.String parms[][] = new java.lang.String[2][columnCount];
       parms[keyRow][typeColumn] = typeKey;
       parms[keyRow][sorColumn] = sorKey;
       parms[keyRow][optColumn] = optKey;
       parms[keyRow][nxtColumn] = nxtKey;
       parms[keyRow][pageColumn] = pageKey;
       parms[keyRow][fillColumn] = fillKey;
       parms[valueRow][typeColumn] = null;
       parms[valueRow][sorColumn] = null;
       parms[valueRow][optColumn] = null;
       parms[valueRow][nxtColumn] = null;
       parms[valueRow][pageColumn] = null;
       parms[valueRow][fillColumn] = null;

       // retrieve parms
          hws.getParms(parms);

       // execute keyword processors
       processTYPE(parms[valueRow][typeColumn]);
       // SOR is the one keyword with no default, because processSOR throws on null. TYPE was
       // already processed, so that error's toString shows the resolved type while later keywords
       // still show Java field defaults.
       processSOR(parms[valueRow][sorColumn]);
       processOPT(parms[valueRow][optColumn]);
       processNXT(parms[valueRow][nxtColumn]);
       processPAGE(parms[valueRow][pageColumn]);
       processFILL(parms[valueRow][fillColumn]);

       // initialize (not from parameters)
       firstLPageStatement = null;
       // No keyword processor touches these two links, so they start empty here.
       nextMSGStatement = null;

      }

// process TYPE keyword
   private void processTYPE(java.lang.String s) throws COM.ibm.hws.HWSException
      {
       // A null TYPE defaults to input.
       if  (s != null)
          {
          // Matching is exact and case-sensitive. Any other non-null value matches neither branch,
          // raises no error and leaves msgType as it was.
          if (s.equals ("INPUT"))
             msgType = MSGType_HWSIN;
          else
          if (s.equals ("OUTPUT"))
             msgType = MSGType_HWSOUT;
          }
       else
             msgType = MSGType_HWSIN;
      }

// process SOR keyword
   private void processSOR(java.lang.String s) throws COM.ibm.hws.HWSException
      {
       java.lang.String t;
       char a;
       java.lang.String r=null;

       // The outer parentheses are optional, so "(FMT1,IGNORE)" and "FMT1,IGNORE" reduce to the
       // same text t before it is split at the comma.
       try
          {
          // remove outer parenthesis, if present
          if  (s == null)
              throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processSOR",
                                                  HWSPars_ERR_SOR,
                                                  HWSPars_ERR_SOR_S+this.toString()
                                                );
          else
              if  (s.startsWith("(") && s.endsWith(")"))
                  t = s.substring(1, (s.length() - 1));
                else
                  t = s;

          // fmt_name
          a = ',';
          // sorFmtName and r come from leftOf and rightOf of t at ','; the syntax checks below
          // reject a null format name and any non-null remainder other than IGNORE.
          sorFmtName = leftOf(a,t);

          // ignore
          r = rightOf(a,t);
          // For "FMT1," the first comma sits at index 4, which equals length 5 minus 1, so IGNORE
          // is set without the word. An empty t gives -1 on both sides and also sets it.
          if  (r!=null && r.equals("IGNORE"))
                sorIgnore = true;
              else
                if  (t.indexOf(',')==t.length()-1)
                      sorIgnore = true;
                    else
                      sorIgnore = false;

          // syntax check
          if  (sorFmtName == null) throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processSOR",
                                                                   HWSPars_ERR_SOR,
                                                                   HWSPars_ERR_SOR_S+this.toString()
                                                                 );
          // The only remainder accepted after the comma is IGNORE; any other non-null remainder is
          // reported as an SOR error.
          if  (r!=null)
              if  (!r.equals("IGNORE"))
                  throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processSOR",
                                                      HWSPars_ERR_SOR,
                                                      HWSPars_ERR_SOR_S+this.toString()
                                                    );
         }
      catch  (COM.ibm.hws.HWSException e) { throw e; }
      catch  (java.lang.Exception e) { e.printStackTrace(System.out); throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processSOR",
                                                                                                   HWSPars_IERR_EXC,
                                                                                                   HWSPars_IERR_EXC_S+this.toString()
                                                                                                 );
             }
      }

// process OPT keyword
   private void processOPT(java.lang.String s) throws COM.ibm.hws.HWSException
      {
       try {
          // An absent OPT means option 1. Otherwise only the last character is tested, so "1" and
          // "21" both give MSGOption_OPT1 and "4" is rejected. The final else belongs to the null
          // check, not to the digit chain.
          if  (s != null)
              if  (s.endsWith("1"))
                  msgOption = MSGOption_OPT1;
                else
                  if  (s.endsWith("2"))
                      msgOption = MSGOption_OPT2;
                    else
                      if  (s.endsWith("3"))
                          msgOption = MSGOption_OPT3;
                        else
                          throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processOPT",
                                                              HWSPars_ERR_OPT,
                                                              HWSPars_ERR_OPT_S+this.toString()
                                                            );
                  else
                  msgOption = MSGOption_OPT1;
         }
      catch  (COM.ibm.hws.HWSException e) { throw e; }
      catch  (java.lang.Exception e) { e.printStackTrace(System.out); throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processOPT",
                                                                                                   HWSPars_IERR_EXC,
                                                                                                   HWSPars_IERR_EXC_S+this.toString()
                                                                                                 );
             }
      }

// process NXT keyword
   private void processNXT(java.lang.String s) throws COM.ibm.hws.HWSException
      {
          // NXT is stored verbatim with no validation; if absent, it stays null.
          if  (s != null)
              nextMsgName = s ;
            else
              nextMsgName = null;
      }

// process PAGE keyword
   private void processPAGE(java.lang.String s) throws COM.ibm.hws.HWSException
      {
       try {
          // An absent PAGE means no paging; otherwise only the exact words YES and NO are
          // accepted.
          if  (s == null)
          msgPaging = MSGPaging_NO;
          else
              if  (s.equals("YES"))
                  msgPaging = MSGPaging_YES;
                else
                  if  (s.equals("NO"))
                      msgPaging = MSGPaging_NO;
                    else
                      throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processPAGE",
                                                          HWSPars_ERR_PAGE,
                                                          HWSPars_ERR_PAGE_S+this.toString()
                                                        );
         }
      catch  (COM.ibm.hws.HWSException e) { throw e; }
      catch  (java.lang.Exception e) { e.printStackTrace(System.out); throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processPAGE",
                                                                                                   HWSPars_IERR_EXC,
                                                                                                   HWSPars_IERR_EXC_S+this.toString()
                                                                                                 );
             }
      }

// process FILL keyword
   private void processFILL(java.lang.String s) throws COM.ibm.hws.HWSException
      {
       try  {
            // Each accepted branch sets both fields, and only the C' form takes the character from
            // the value.
            if  (s == null)
                {
               fillType = FILLType_HWSNONE;
               fillChar = '@';
             }
          else
            if  (s.startsWith("C'"))
                {
               fillType = FILLType_HWSCHAR;
               // The character right after C' is taken, so "C'*'" gives '*', and the closing quote
               // is not checked. A bare "C'" throws StringIndexOutOfBoundsException, which the
               // generic catch turns into an internal error rather than a FILL error.
               fillChar = s.charAt(2);
               }
            else
               if  (s.equals("NULL"))
                  {
                 fillType = FILLType_HWSNULL;
                 // NULL and PT are exact matches tested only after the C' prefix; any other value
                 // is a FILL error.
                 fillChar = '?';
               }
            else
               if  (s.equals("PT"))
                  {
                fillType = FILLType_HWSPT;
                fillChar = '@';
              }
              else
                  throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processFILL",
                                                      HWSPars_ERR_FILL,
                                                      HWSPars_ERR_FILL_S+this.toString()
                                                    );
          }
        catch  (COM.ibm.hws.HWSException e) { throw e; }
        catch  (java.lang.Exception e) { e.printStackTrace(System.out); throw new COM.ibm.hws.HWSException( "HWSMSGStatement", "processFILL",
                                                                                                     HWSPars_IERR_EXC,
                                                                                                     HWSPars_IERR_EXC_S+this.toString()
                                                                                                   );
               }
      }

// toString
   public java.lang.String toString(){return
      "\n"+"    MFS source file:  "+super.sourceFilename+
      "\n"+"    Line number:  "+super.sourceLineNumber+
      "\n"+"    Statement label:  "+super.label+
      "\n"+"    Statement type:  MSG"+
      "\n"+"    Positional parameters:"+
      "\n"+"        None"+
      "\n"+"    Keyword parameters:"+
      "\n"+"        [TYPE]:  "+msgType+
      "\n"+"        SOR:  "+sorFmtName+(sorIgnore?",IGNORE":"")+")"+
      "\n"+"        [OPT]:  "+msgOption+
      "\n"+"        [NXT]:  "+nextMsgName+
      "\n"+"        [PAGE]:  "+(msgPaging?"YES":"NO")+
      "\n"+"        [FILL]:"+
      "\n"+"            type:  "+fillType+
      "\n"+"            character:  "+fillChar
     ;}
}
