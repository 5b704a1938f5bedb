/*
 * Shared constants for the message-format descriptors: debug flags, version and format levels, and
 * byte codes for statement, division, message, condition, field, justification, fill, attribute,
 * operator, generator, conversion and transaction types. Classes such as HWSCondition and
 * HWSFldDesc implement the interface so they can use these names unqualified. Codes are distinct
 * within one group, but different groups reuse the same small numbers, so a byte means something
 * only together with the field that holds it.
 */
package COM.ibm.hws.IMSWeb;

public interface HWSDefIfc {
  /**
   * Debug definitions
   */
  public static final boolean inDebug 			= false;
  /**
   * Both debug flags are constant false, so any code guarded by them does not run while they stay
   * false.
   */
  public static final boolean inGenDebug 			= false;    
  /**
   * Version definitions
   */
  public static final byte IWebVers_HWS110 		= 10; 	// MsgFmt HWS version
  /**
   * Version codes rise but are not consecutive (10, 12, 21, 22); HWSMFSDesc starts verLevel at
   * IWebVers_HWS211 and forLevel at IWebFmt_HWSFMT2.
   */
  public static final byte IWebVers_HWS120 		= 12; 	// Msg Format HWS version
  public static final byte IWebVers_HWS210 		= 21;
  public static final byte IWebVers_HWS211 		= 22;
  
  /**
   * Format definitions
   */
  public static final byte IWebFmt_HWSFMT1 		= 1;	// MsgFmt
  public static final byte IWebFmt_HWSFMT2 		= 2;	// Msg Format
  
  /**
   * MFS statement type definitions
   */
  public static final byte MFSType_COMMENT		= 0x0;
  /**
   * Statement codes run without gaps from 0x0 up to 0x20.
   */
  public static final byte MFSType_TITLE			= 0x1;
  public static final byte MFSType_FMT			= 0x2;
  public static final byte MFSType_DEV			= 0x3;
  public static final byte MFSType_DIV			= 0x4;
  public static final byte MFSType_DPAGE			= 0x5;
  public static final byte MFSType_DFLD			= 0x6;
  public static final byte MFSType_MSG			= 0x7;
  public static final byte MFSType_LPAGE			= 0x8;
  public static final byte MFSType_SEG			= 0x9;
  public static final byte MFSType_MFLD			= 0xa;
  public static final byte MFSType_FMTEND			= 0xb;
  public static final byte MFSType_MSGEND			= 0xc;
  public static final byte MFSType_COPY			= 0xd;
  public static final byte MFSType_EQU			= 0xe;
  public static final byte MFSType_RESCAN			= 0xf;
  public static final byte MFSType_DO				= 0x10;
  public static final byte MFSType_ENDDO			= 0x11;
  public static final byte MFSType_END			= 0x12;
  public static final byte MFSType_ALPHA			= 0x13;
  public static final byte MFSType_PRINT			= 0x14;
  public static final byte MFSType_STACK			= 0x15;
  public static final byte MFSType_UNSTACK		= 0x16;
  public static final byte MFSType_SPACE			= 0x17;
  public static final byte MFSType_EJECT			= 0x18;
  public static final byte MFSType_PDB			= 0x19;
  public static final byte MFSType_PD			= 0x1a;
  public static final byte MFSType_PDBEND			= 0x1b;
  public static final byte MFSType_TABLE			= 0x1c;
  public static final byte MFSType_IF			= 0x1d;
  public static final byte MFSType_TABLEEND		= 0x1e;
  public static final byte MFSType_PASSWORD		= 0x1f;
  public static final byte MFSType_PPAGE			= 0x20;
  /**
   * The only negative statement code, which keeps it outside the 0x0 to 0x20 run of the others.
   */
  public static final byte MFSType_UNKNOWN		= -1;
  
  /**
   * MFS DIV type definitions
   */
  public static final byte DIVType_HWSIN			= 0x0;
  public static final byte DIVType_HWSOUT			= 0x1;
  /**
   * HWSDivDesc.addDPage and HWSDPageDesc.addDFld copy a divType of this kind down to each page and
   * field as it is added.
   */
  public static final byte DIVType_HWSINOUT		= 0x2;
  
  /**
   * MFS MSG type definitions
   */
  public static final byte MSGType_HWSIN			= 0x0;
  /**
   * HWSFldDesc and HWSLPageDesc start msgType at MSGType_HWSIN; HWSMFSDesc.addMsg puts HWSIN
   * messages on the MID chain and any other value on the MOD chain.
   */
  public static final byte MSGType_HWSOUT			= 0x1;
  
  /**
   * MFS MSG Option definitions
   */
  public static final byte MSGOption_OPT1			= 0x0;
  /**
   * MSGOption_OPT1 is the starting msgOption in HWSFldDesc and HWSLPageDesc.
   */
  public static final byte MSGOption_OPT2			= 0x1;
  public static final byte MSGOption_OPT3			= 0x2;
  
  /**
   * MFS MSG Paging definitions
   */
  public static final boolean MSGPaging_YES		= true;
  public static final boolean MSGPaging_NO		= false;

  /**
   * MFS conditional statement type definitions
   */
  public static final byte CONDType_NOCOND		= 0x0;
  /**
   * HWSCondition's constructor never assigns CONDType_NOCOND: it picks SEGOFF for a null field
   * name, MFLDPP for a positive pp and MFLDNM otherwise.
   */
  public static final byte CONDType_MFLDNM		= 0x1;
  public static final byte CONDType_MFLDPP		= 0x2;
  public static final byte CONDType_SEGOFF		= 0x3;
  
  /**
   * MFS MFLD type definitions
   */
  public static final byte MFLDType_STANDARD		= 0x0;
  public static final byte MFLDType_FLDLIT		= 0x1;
  public static final byte MFLDType_SLITLTNM		= 0x2;
  public static final byte MFLDType_SLITTIME		= 0x3;
  public static final byte MFLDType_SLITDAT1		= 0x4;
  public static final byte MFLDType_SLITDAT2		= 0x5;
  public static final byte MFLDType_SLITDAT3		= 0x6;
  public static final byte MFLDType_SLITDAT4		= 0x7;
  public static final byte MFLDType_SLITLPAG		= 0x8;
  public static final byte MFLDType_DATALIT		= 0x9;
  /**
   * Field types jump from 0x9 straight to 0x10 here, so 0xa to 0xf are unused in this group and
   * the values cannot serve as a dense array index.
   */
  public static final byte MFLDType_SCAFLD		= 0x10;
  public static final byte MFLDType_NODFLD		= 0x11;
  public static final byte MFLDType_SLITLTSQ		= 0x12;
  public static final byte MFLDType_SLITLTMG		= 0x13;

  /**
   * MFS MFLD justification type definitions
   */
  public static final byte JUSTType_HWSLEFT		= 0x0;
  public static final byte JUSTType_HWSRIGHT		= 0x1;
  
  /**
   * MFS MFLD fill type definitions
   */
  public static final byte FILLType_HWSNONE		= 0x0;
  /**
   * The HWSFldDesc constructors default to FILLType_HWSCHAR with a blank fill character, left
   * justification and A3270Type_NO3270.
   */
  public static final byte FILLType_HWSCHAR		= 0x1;
  public static final byte FILLType_HWSHEX		= 0x2;
  public static final byte FILLType_HWSPT			= 0x3;
  public static final byte FILLType_HWSNULL		= 0x4;
  
  /**
   * MFS MFLD a3270 type definitions
   */
  public static final byte A3270Type_NO3270		= 0x0;
  public static final byte A3270Type_YES3270		= 0x1;
  
  /**
   * MFS MFLD graphic type definitions
   */
  public static final boolean GRAPHICType_YESGRAPHIC	= true;
  public static final boolean GRAPHICType_NOGRAPHIC	= false;
  
  /**
   * MFS MFLD Condition type definitions
   */
  public static final byte OPType_HWSGE			= 0x0;
  /**
   * HWSCondition.toString prints opType as its raw number, so GE shows as 0 and NE as 5.
   */
  public static final byte OPType_HWSLE			= 0x1;
  public static final byte OPType_HWSGT			= 0x2;
  public static final byte OPType_HWSLT			= 0x3;
  public static final byte OPType_HWSEQ			= 0x4;
  public static final byte OPType_HWSNE			= 0x5;
  
  /**
   * Generator type definitions
   */
  public static final byte GENType_NT_MSVCC		= 0x0;
  public static final byte GENType_NT_IBMVACC		= 0x1;
  public static final byte GENType_OS2_IBMVACC		= 0x2;
  public static final byte GENType_AIX_IBMCSET		= 0x3;
  public static final byte GENType_SUN_SUNCPP		= 0x4;
  public static final byte GENType_OS390_MVSCPP		= 0x5;
  
  /**
   * Format Conversion type definitions
   */

  public static final byte CONVType_ASCIIASCII	= 0x0;
  /**
   * HWSMFSDesc starts convType at CONVType_ASCIIASCII.
   */
  public static final byte CONVType_USENGLISH	= 0x1;
  public static final byte CONVType_LATIN1	= 0x2;
  public static final byte CONVType_LATIN2	= 0x3;
  public static final byte CONVType_HEBREW	= 0x4;
  public static final byte CONVType_TURKISH	= 0x5;
  public static final byte CONVType_GERMAN	= 0x6;
  public static final byte CONVType_DEN_NRWAY	= 0x7;
  public static final byte CONVType_FIN_SWDN	= 0x8;
  public static final byte CONVType_ITALIAN	= 0x9;
  public static final byte CONVType_SPANISH	= 0xa;
  public static final byte CONVType_UKENGLISH	= 0xb;
  public static final byte CONVType_FRENCH	= 0xc;
  public static final byte CONVType_ICELANDIC	= 0xd;
  /**
   * Sits one above CONVType_ICELANDIC (0xd) and closes the run of conversion codes.
   */
  public static final byte CONVType_LASTLANG	= 0xe; // last language type

  /**
   * Tran type definitions
   * The TOUT, TRAN and SYNC groups each restart at 0x0. A value means something only within its
   * own group.
   */
  public static final byte TOUTType_HWS_USER = 0x0;
  public static final byte TOUTType_HWS_ERROUT = 0x1;
  public static final byte TOUTType_HWS_MO1 = 0x2;
  public static final byte TOUTType_HWS_MO2 = 0x3;
  public static final byte TOUTType_HWS_MO3 = 0x4;
  public static final byte TOUTType_HWS_MO4 = 0x5;
  public static final byte TOUTType_HWS_MO5 = 0x6;
  public static final byte TOUTType_HWS_DSPO1 = 0x7;
  public static final byte TOUTType_HWS_MOD_UNKNOWN = 0x8;
  /**
   * TRANType_HWS_NOCONV is 0, so the tranType of an HWSFldDesc or HWSLPageDesc that is never set
   * reads as this value.
   */
  public static final byte TRANType_HWS_NOCONV = 0x0;
  public static final byte TRANType_HWS_CONV   = 0x1;
  public static final byte TRANType_HWS_PSEUDO = 0x2;
  public static final byte SYNCLevel_HWS_NONE = 0x0;
  /**
   * HWSMFSDesc.setSyncType stores whatever byte it is given and does not check it against these
   * two levels.
   */
  public static final byte SYNCLevel_HWS_CONFIRM = 0x1;
  
  /**
   * File Convertion
   */
  public static final int BINARY_CONV = 0x03e9;
  /**
   * The two file conversion modes are 1001 and 1002 in decimal, and they are int rather than byte
   * like the other codes.
   */
  public static final int TEXT_CONV = 0x03ea;
    
  /**
   * Read once from the JVM system property when the interface is initialized, for example "/" on
   * Unix-like systems and "\" on Windows.
   */
  public static final String fileSeparator = System.getProperties().getProperty("file.separator");
}
