package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

/**
 *
 * A class to store the data from a SEG statement in an MFS source.
 * It stores the values found in the MFS source.
 * 
 */
public class HWSSegStatement extends HWSMFSStatement implements HWSDefIfc, HWSToolMsgIfc {

/**
 * The graphic type for SEG.
 */
public boolean graphicType;

/**
 * A reference to the first MFLD statement for this segment.
 */
public HWSMFldStatement firstMFldStatement;

/**
 * A reference to the next SEG statement after this one.
 */
public HWSSegStatement nextSegStatement;

/**
 * The number and vector for EXIT
 */
public int exitNum;
public int exitVect;


/**
 * Constructor.
 * 
 * @exception HWSException  A parsing error occured
 */
public HWSSegStatement(HWSMFSStatement statement) throws HWSException {

   super(statement);

   // Row cNDX holds the keyword names and row vNDX their values. Values start null, so an absent
   // keyword or a null statement leaves the defaults set below.
   int     cNDX = 0;
   int     vNDX = 1;
   int     count = 2;
   int     nEXIT = 0;
   int     nGRAPHIC = 1;
   String  kwEXIT = "EXIT=";
   String  kwGRAPHIC = "GRAPHIC=";
   String  kw[][] = new String[2][count];
   kw[cNDX][nEXIT] = kwEXIT;
   kw[cNDX][nGRAPHIC] = kwGRAPHIC;
   kw[vNDX][nEXIT] = null;
   kw[vNDX][nGRAPHIC] = null;

   if (statement == null) {
   } else if (parameters == null) {
   } else {
      statement.getParms(kw);	
   }
 
   // Both keywords are processed even when nothing was parsed, so exitNum, exitVect and
   // graphicType are always initialised.
   processEXIT(kw[vNDX][nEXIT]);
   processGRAPHIC(kw[vNDX][nGRAPHIC]);

   // if this is the null MFS rule, mark it as the default SEG statement
   if (statement == null) {
      statementType = MFSType_SEG;
      
   } // endif
   
   return;
 
} // constructor




/**
 *
 * PRIVATE process the EXIT parameter 
 * 
 */
private void processEXIT(String p_kwValue) throws HWSException {

   String   kwValue=null;
 
   // -1 marks EXIT as not given. A part that fails the digit scan below also stays -1, so its
   // range check rejects it.
   exitNum = -1;
   exitVect = -1;
 
   try {

      if (p_kwValue == null) {
         

      } else {   // get the value
         kwValue = p_kwValue;

	 // parse out the two separate values
         if ((kwValue.startsWith("(")) && (kwValue.endsWith(")"))) {
   
	    // Strip the enclosing parentheses; for example "(12,200)" becomes "12,200".
	    kwValue = kwValue.substring(1,kwValue.length()-1);
       
	    // test for it being a number and in the right range
	    int   ndx = 0;
       
	    char szLeftOfComma[] = leftOf(',',kwValue).toCharArray();
       
	    while (ndx<leftOf(',',kwValue).length()) {
	       if (Character.isDigit(szLeftOfComma[ndx])) {
		  ++ndx;
	       } else {
		  break;
	       } // endif
	    } // endwhile
	    if (ndx > 0 && ndx == leftOf(',',kwValue).length()) {
	       // If the digit scan stopped early, exitNum keeps -1 and the range check below raises
	       // error 20033.
	       exitNum = Integer.parseInt(leftOf(',',kwValue));
	    } // endif
       
	    // The exit number must lie in 0..127.
	    if (leftOf(',',kwValue) == kwValue || exitNum < 0 || exitNum > 127) {
	       throw new HWSException("HWSSegStatement", "processEXIT", 
                                      HWSPars_ERR_EXITNUM, 
                                      HWSPars_ERR_EXITNUM_S + toString());
	    } // endif

            char szRightOfComma[] = rightOf(',', kwValue).toCharArray();

	    ndx = 0;
	    while (ndx<rightOf(',',kwValue).length()) {
	       if (Character.isDigit(szRightOfComma[ndx])) {
		  ++ndx;
	       } else {
		  break;
	       } // endif
	    } // endwhile
	    if (ndx == rightOf(',',kwValue).length()) {
	       exitVect = Integer.parseInt(rightOf(',',kwValue));
	    } // endif
       
	    // The exit vector must lie in 0..255; otherwise error 20034 is raised.
	    if (rightOf(',',kwValue) == null || exitVect < 0 || exitVect > 255) {
	       throw new HWSException("HWSSegStatement", "processEXIT", 
                                      HWSPars_ERR_EXITVECT, 
                                      HWSPars_ERR_EXITVECT_S + toString());
	    } // endif
       
	 } else {			// value not enclosed in parentheses
	    // A value without parentheses, such as EXIT=5, is a syntax error.
	    throw new HWSException( "HWSSegStatement", "processEXIT", 
                                    HWSPars_ERR_EXIT, 
                                    HWSPars_ERR_EXIT_S + toString());
	 } // endif

      } // endif

   // rethrow any parsing errors
   } catch (HWSException e) {
      // Parsing errors pass through unchanged. Any other exception, such as a
      // NumberFormatException from parseInt, becomes internal error 92000.
      throw e;

   // catch/rethrow any unexpected code errors encountered
   } catch (Exception unexpException) {
      unexpException.printStackTrace(System.out);
      throw new HWSException( "HWSSegStatement", "processEXIT", 
                              HWSPars_IERR_EXC, 
                              HWSPars_IERR_EXC_S + toString());
   } // endtry
 
   return;
 
} // processEXIT


/**
 *
 * PRIVATE process the GRAPHIC parameter 
 * 
 */
private void processGRAPHIC(String p_kwValue) throws HWSException {

   String   kwValue=null;
 
   try {

      // An omitted GRAPHIC defaults to YES. The match is case-sensitive, so only exactly "YES" or
      // "NO" is accepted.
      if (p_kwValue == null) {
         graphicType = GRAPHICType_YESGRAPHIC;
      } else {
         kwValue = p_kwValue;

         if (kwValue.equals("YES")) {
            graphicType = GRAPHICType_YESGRAPHIC;
         } else if (kwValue.equals("NO")) {
            graphicType = GRAPHICType_NOGRAPHIC;
         } else {
	    throw new HWSException( "HWSSegStatement", "processGRAPHIC", 
                                    HWSPars_ERR_GRAPHIC, 
                                    HWSPars_ERR_GRAPHIC_S + toString());
         } // endif
         
      } // endif

   // rethrow any parsing errors
   } catch (HWSException e) {
      throw e;

   // catch/rethrow any unexpected code errors encountered
   } catch (Exception unexpException) {
      unexpException.printStackTrace(System.out);
      throw new HWSException( "HWSSegStatement", "processGRAPHIC", 
                              HWSPars_IERR_EXC, 
                              HWSPars_IERR_EXC_S + toString());
   } // endtry
 
   return;
 
} // processGRAPHIC



/**
 *
 * A toString() implementation for debugging purposes. 
 * All statement variables are included.
 * 
 */
public String toString() {

   StringBuffer html = new StringBuffer(""); // cumulative output string
 
   // An EXIT of (-1,-1 means the EXIT keyword was not given.
   html.append("\n    MFS source file:  " + sourceFilename + 
 	       "\n    Line number:  " + sourceLineNumber + 
 	       "\n    Statement label:  " + label + 
 	       "\n    Statement type:  SEG" +  
 	       "\n    Positional parameters:" +  
 	       "\n        None" +  
 	       "\n    Keyword parameters:" +  
 	       "\n        [EXIT]:  " + "(" + exitNum + "," + exitVect +  
 	       "\n        GRAPHIC:  " + ((graphicType == true) ? "YES" : "NO"));  
 
   return html.toString();
 
} // toString




} // class
