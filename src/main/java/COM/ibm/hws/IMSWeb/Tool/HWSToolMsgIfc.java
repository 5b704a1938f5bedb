/*
 * Pairs each numeric message code with its text for three groups, HWSPGen, HWSParser and
 * HWSGenerator. Ordinary errors sit at 10000, 20000 and 30000, and internal errors at 91000, 92000
 * and 93000, so the digit after the 9 matches the leading digit of the group's ordinary codes.
 * Within a group the codes run on without gaps, and each entry's text starts with its group's
 * prefix string. Being interface constants, the values are compile-time constants that get copied
 * into the classes that use them, so changing one means recompiling those classes.
 */
package COM.ibm.hws.IMSWeb.Tool;

public interface HWSToolMsgIfc
{
  /**
   * The group base shares its value with the first real code, HWSPGen_ERR_TOOMANY_FLDS. A switch
   * therefore cannot use both as case labels, and a test against the base cannot tell the two
   * apart.
   */
  public static final int HWSPGen_ERR = 10000; 
  /**
   * The prefix that every HWSPGen ordinary error text below repeats, up to and including the colon
   * after "Error".
   */
  public static final String HWSPGen_ERR_S = "HWSPGen:Error:";
  public static final int HWSPGen_ERR_TOOMANY_FLDS = 10000;
  public static final String HWSPGen_ERR_TOOMANY_FLDS_S = "HWSPGen:Error:Fields exceeding the maximum number handled";
  
  /**
   * The internal-error base for this group, equal to HWSPGen_IERR_EXC.
   */
  public static final int HWSPGen_IERR = 91000; 
  public static final String HWSPGen_IERR_S = "HWSPGen:Internal Error:";
  public static final int HWSPGen_IERR_EXC = 91000;
  public static final String HWSPGen_IERR_EXC_S = "HWSPGen:Internal Error:An unhandled exception occured";    
  /**
   * The internal codes continue in steps of one from 91000 to 91005. The next free value in this
   * group is 91006.
   */
  public static final int HWSPGen_IERR_IFC = 91001; 
  public static final String HWSPGen_IERR_IFC_S = "HWSPGen:Internal Error:Out of sequence method call";    
  public static final int HWSPGen_IERR_COUNT = 91002; 
  public static final String HWSPGen_IERR_COUNT_S = "HWSPGen:Internal Error:Statement count does not match";    
  public static final int HWSPGen_IERR_MIDIDX = 91003; 
  public static final String HWSPGen_IERR_MIDIDX_S = "HWSPGen:Internal Error:MID index out of range";    
  public static final int HWSPGen_IERR_SFXOVF = 91004; 
  public static final String HWSPGen_IERR_SFXOVF_S = "HWSPGen:Internal Error:Suffix overflow";    
  public static final int HWSPGen_IERR_SFXCHAR = 91005; 
  public static final String HWSPGen_IERR_SFXCHAR_S = "HWSPGen:Internal Error:Suffix contains invalid character";    

  /**
   * The parser base equals HWSPars_ERR_CONCAT, just as the HWSPGen base equals its first code.
   */
  public static final int HWSPars_ERR = 20000;
  /**
   * The prefix that every parser ordinary error text below starts with.
   */
  public static final String HWSPars_ERR_S = "HWSParser:Error:";
  public static final int HWSPars_ERR_CONCAT = 20000;
  public static final String HWSPars_ERR_CONCAT_S = "HWSParser:Error:The syntax after EQU concatenation symbol, '.', is incorrect";
  public static final int HWSPars_ERR_EXIT = 20001;
  public static final String HWSPars_ERR_EXIT_S = "HWSParser:Error:Syntax error on EXIT keyword";
  public static final int HWSPars_ERR_GRAPHIC = 20002;
  public static final String HWSPars_ERR_GRAPHIC_S = "HWSParser:Error:Syntax error on GRAPHIC keyword";
  public static final int HWSPars_ERR_COPY_FILE = 20003;
  public static final String HWSPars_ERR_COPY_FILE_S = "HWSParser:Error:Copied source file does not exist";
  public static final int HWSPars_ERR_NO_SRC = 20004;
  public static final String HWSPars_ERR_NO_SRC_S = "HWSParser:Error:No MFS file to parse";

  /**
   * The parser codes run from 20000 to 20034 with no gaps across the blank lines, so a new parser
   * error would take 20035.
   */
  public static final int HWSPars_ERR_ENDDO = 20005;
  public static final String HWSPars_ERR_ENDDO_S = "HWSParser:Error:ENDDO statement is detected without corresponding DO statement";
  
  public static final int HWSPars_ERR_AFT_DO = 20006;
  public static final String HWSPars_ERR_AFT_DO_S = "HWSParser:Error:A statement between DO & ENDDO statements is not an MFLD statement";
  
  /**
   * This entry is the parser's own suffix-overflow error, numbered in the 20000 range. The HWSPGen
   * internal suffix overflow at 91004 is a separate code.
   */
  public static final int HWSPars_ERR_SFX_OVF = 20007;
  public static final String HWSPars_ERR_SFX_OVF_S = "HWSParser:Error:Class/Attr name suffix overflow; too many unlabeled statements in project's MFS files";
  
  public static final int HWSPars_ERR_SOR = 20008;
  public static final String HWSPars_ERR_SOR_S = "HWSParser:Error:Syntax error on SOR keyword";
  public static final int HWSPars_ERR_FILL = 20009;
  public static final String HWSPars_ERR_FILL_S = "HWSParser:Error:Syntax error on FILL keyword";
  public static final int HWSPars_ERR_OPT = 20010;
  public static final String HWSPars_ERR_OPT_S = "HWSParser:Error:Syntax error on OPT keyword";
  public static final int HWSPars_ERR_PAGE = 20011;
  public static final String HWSPars_ERR_PAGE_S = "HWSParser:Error:Syntax error on PAGE keyword";
  public static final int HWSPars_ERR_LIT = 20012;
  public static final String HWSPars_ERR_LIT_S = "HWSParser:Error:Syntax error on literal specification";
  public static final int HWSPars_ERR_READ = 20013;
  public static final String HWSPars_ERR_READ_S = "HWSParser:Error:Can not read file";
  public static final int HWSPars_ERR_CLOSE = 20014;
  public static final String HWSPars_ERR_CLOSE_S = "HWSParser:Error:Can not close file";

  /**
   * 20015 and 20016 continue the sequence directly after 20014.
   */
  public static final int HWSPars_ERR_UNKNOWN_STATEMENT = 20015;
  public static final String HWSPars_ERR_UNKNOWN_STATEMENT_S = "HWSParser:Error:Unknown Statement type";
  public static final int HWSPars_ERR_NULL_FILE = 20016;
  public static final String HWSPars_ERR_NULL_FILE_S = "HWSParser:Error:File or directory is null";

  /**
   * From here on, each parser message names the statement or keyword its syntax check covers.
   */
  public static final int HWSPars_ERR_OPEN = 20017;      
  public static final String HWSPars_ERR_OPEN_S = "HWSParser:Error:Can not open file";
  public static final int HWSPars_ERR_PREOF = 20018;      
  public static final String HWSPars_ERR_PREOF_S = "HWSParser:Error:MFS file terminated prematurely";
  public static final int HWSPars_ERR_ATTR = 20019;      
  public static final String HWSPars_ERR_ATTR_S = "HWSParser:Error:Non-numeric value";
  public static final int HWSPars_ERR_REQPARM = 20020;      
  public static final String HWSPars_ERR_REQPARM_S = "HWSParser:Error:Required parm is missing";
  public static final int HWSPars_ERR_DFLDNM = 20021;      
  public static final String HWSPars_ERR_DFLDNM_S = "HWSParser:Error:DFLD name positional parm has a format error";
  public static final int HWSPars_ERR_JUST = 20022;      
  public static final String HWSPars_ERR_JUST_S = "HWSParser:Error:JUST keyword has an error";
  public static final int HWSPars_ERR_LTH = 20023;      
  public static final String HWSPars_ERR_LTH_S = "HWSParser:Error:LTH keyword has an error";
  public static final int HWSPars_ERR_COND = 20024;      
  public static final String HWSPars_ERR_COND_S = "HWSParser:Error:COND clause has an error";
  public static final int HWSPars_ERR_CONDOP = 20025;      
  public static final String HWSPars_ERR_CONDOP_S = "HWSParser:Error:COND clause contains invalid operator";
  public static final int HWSPars_ERR_SOREQ = 20026;      
  public static final String HWSPars_ERR_SOREQ_S = "HWSParser:Error:Required SOR keyword missing";
  public static final int HWSPars_ERR_EQU = 20027;      
  public static final String HWSPars_ERR_EQU_S = "HWSParser:Error:EQU statement is missing value";
  public static final int HWSPars_ERR_DOCOUNT = 20028;      
  public static final String HWSPars_ERR_DOCOUNT_S = "HWSParser:Error:DO statement is missing count";
  public static final int HWSPars_ERR_DOSUF = 20029;      
  public static final String HWSPars_ERR_DOSUF_S = "HWSParser:Error:DO statement has incorrect SUF keyword";
  /**
   * The texts here keep their statement and keyword names exactly as they stand, such as BOUND,
   * RESCAN and exitvect.
   */
  public static final int HWSPars_ERR_DOBOUND = 20030;      
  public static final String HWSPars_ERR_DOBOUND_S = "HWSParser:Error:DO statement has incorrect value for BOUND";
  public static final int HWSPars_ERR_RESCANONOFF = 20031;      
  public static final String HWSPars_ERR_RESCANONOFF_S = "HWSParser:Error:RESCAN statement specifies something other than ON or OFF";
  public static final int HWSPars_ERR_RESCANNUM = 20032;      
  public static final String HWSPars_ERR_RESCANNUM_S = "HWSParser:Error:RESCAN statement specifies non-decimal digits for number";
  public static final int HWSPars_ERR_EXITNUM = 20033;      
  public static final String HWSPars_ERR_EXITNUM_S = "HWSParser:Error:SEG statement specifies invalid value for exitnum";
  public static final int HWSPars_ERR_EXITVECT = 20034;      
  public static final String HWSPars_ERR_EXITVECT_S = "HWSParser:Error:SEG statement specifies invalid value for exitvect";


  /**
   * The parser internal-error base equals HWSPars_IERR_EXC. Its codes run from 92000 to 92007.
   */
  public static final int HWSPars_IERR      = 92000; 
  public static final String HWSPars_IERR_S = "HWSParser:Internal Error:";
  public static final int HWSPars_IERR_EXC   = 92000; 
  public static final String HWSPars_IERR_EXC_S = "HWSParser:Internal Error:An Unhandled Exception occured";
  /**
   * The internal parser texts state the condition detected rather than a problem in the user's
   * file.
   */
  public static final int HWSPars_IERR_NULL_SRC   = 92001; 
  public static final String HWSPars_IERR_NULL_SRC_S = "HWSParser:Internal Error:Null mfs source file/directory name";
  public static final int HWSPars_IERR_DO = 92002;    
  public static final String HWSPars_IERR_DO_S = "HWSParser:Internal Error:Internal Error while processing DO within MSG : no reference to MSG";
  public static final int HWSPars_IERR_ENDDO = 92003;    
  public static final String HWSPars_IERR_ENDDO_S = "HWSParser:Internal Error:ENDDO statement is detected without current Segment initialized";
  public static final int HWSPars_IERR_SFX_INVAL = 92004;      
  public static final String HWSPars_IERR_SFX_INVAL_S = "HWSParser:Internal Error:invalid char in suffix";
  public static final int HWSPars_IERR_IDX = 92005;      
  public static final String HWSPars_IERR_IDX_S = "HWSParser:Internal Error:Internal error while processing MFS statement parameters";
  public static final int HWSPars_IERR_INSERT = 92006;      
  public static final String HWSPars_IERR_INSERT_S = "HWSParser:Internal Error:insertElementAt failed with Exception from Vector";
  /**
   * This is the last internal parser code, so the next one would be 92008.
   */
  public static final int HWSPars_IERR_PARSE = 92007;      
  public static final String HWSPars_IERR_PARSE_S = "HWSParser:Internal Error:mfsFiles is empty; no output from processFiles()";

  /**
   * The generator base equals HWSGen_ERR_IOEXC. It is the only ordinary generator code.
   */
  public static final int HWSGen_ERR = 30000;
  public static final String HWSGen_ERR_S = "HWSGenerator:Error:";
  public static final int HWSGen_ERR_IOEXC = 30000;
  public static final String HWSGen_ERR_IOEXC_S = "HWSGenerator:Error:IO Exception has occured";        

  /**
   * The generator internal base equals HWSGen_IERR_EXC. The only other internal code follows at
   * 93001.
   */
  public static final int HWSGen_IERR      = 93000; 
  public static final String HWSGen_IERR_S = "HWSGenerator:Internal Error:";
  public static final int HWSGen_IERR_EXC   = 93000; 
  public static final String HWSGen_IERR_EXC_S = "HWSGenerator:Internal Error:An unhandled exception occured";
  /**
   * The next free generator internal code is 93002.
   */
  public static final int HWSGen_IERR_RDXRANGE   = 93001; 
  public static final String HWSGen_IERR_RDXRANGE_S = "HWSGenerator:Internal Error:Radix out of range";

}
