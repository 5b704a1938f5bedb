/*
 * Turns a list of MFS source files into one linked chain of message statements. parse drives the
 * work in a fixed order. processFiles reads every directory and file pair into HWSMFSFile objects.
 * treeParse splices each COPY'd file's statements in after its COPY statement and takes that file
 * off the top-level list, and preParse substitutes EQU values per file. The main loop then links
 * MSG, LPAGE, SEG and MFLD statements through a flat next chain and through per-level sub-chains,
 * expanding DO/ENDDO groups. The result is read back through getStatements, and
 * validStatementCount lets toString check the chain's length.
 */
package COM.ibm.hws.IMSWeb.Tool.Parser;

import COM.ibm.hws.HWSException;
import COM.ibm.hws.IMSWeb.HWSDefIfc;
import COM.ibm.hws.IMSWeb.HWSList;
import COM.ibm.hws.IMSWeb.HWSNode;
import COM.ibm.hws.IMSWeb.Tool.HWSToolMsgIfc;

import java.util.Enumeration;
import java.util.Vector;

public class HWSParse implements HWSDefIfc, HWSToolMsgIfc {

	/**
	 * Keeps the caller's list, whose nodes carry a directory path as name and a file name as
	 * value; nothing is read until parse is called.
	 */
	public HWSParse(HWSList inputList) {

		this.inputList = inputList;
		this.mfsFileList = new HWSList(null);
		mfsCopyList = new HWSList(null);
		topStatement = null;
		validStatementCount = 0;
	}

	// ******************************************************************
	// GLOBALS
	// ******************************************************************
	private Vector mfsFiles = new Vector();
	private HWSList inputList = null;
	/**
	 * Keyed by file name; treeParse moves COPY sources out of it, so preParse and the main loop of
	 * parse see only files that no COPY refers to.
	 */
	private HWSList mfsFileList = null;
	/**
	 * Holds files already moved out by treeParse, so a second COPY of the same file still finds
	 * it.
	 */
	private HWSList mfsCopyList = null;
	/**
	 * Head of the parsed chain: the first MSG statement, or null if parse found none.
	 */
	private HWSMFSStatement topStatement = null;
	/**
	 * Counts every statement linked into the chain, including implicit LPAGE and SEG statements
	 * built from null; toString walks exactly this many links.
	 */
	private int validStatementCount = 0;

	// [ public ]----------------------------------------------------------

	/**
	 * method to return parsed statement chain pointed to by topStatement.
	 */
	public HWSMFSStatement getStatements() {
		return topStatement;
	}

	// [ private ]---------------------------------------------------------

	// facility for incrementing DO/ENDDO generated suffixes on labels
	private void incrSfx(char[] suf, HWSMFSStatement stmt) throws HWSException {

		// increment the suffix as a counter over '0'-'9','A'-'Z',
		// carrying to the left when a 'Z' wraps back to '0'
		for (int j = suf.length - 1; j > -1; j--) {
			// Example with a two-character suffix: 09 becomes 0A and stops, while 0Z becomes 10
			// because Z wraps to 0 and the loop carries one place left.
			if (suf[j] == '9') {
				suf[j] = 'A';
				j = -1;
			} else
				if (suf[j] == 'Z') {
					// A Z in the leftmost place has nowhere to carry, so the suffix range is used
					// up and parsing fails with the overflow error.
					if (j == 0)
						throw new HWSException(
							"HWSParse",
							"incrSfx",
							HWSPars_ERR_SFX_OVF,
							HWSPars_ERR_SFX_OVF_S
								+ toErrString(stmt));
					suf[j] = '0';
				} else {
					suf[j]++;
					j = -1;
				}
		}
	}
	//
	//------------------------------------------------------------------------
	//
	// Builds the chain of MSG, LPAGE, SEG and MFLD statements from the
	// MFS files, expanding the MFLDs of DO/ENDDO groups.
	//
	public void parse() throws HWSException {

		// curMsg, lPageStatement and segStatement are the open MSG, LPAGE and SEG that new
		// children attach to; the last* variables hold the tail of each sub-chain, and tailOfChain
		// the tail of the flat next chain.
		HWSMSGStatement curMsg = null;
		HWSLPageStatement lPageStatement = null;
		HWSSegStatement segStatement = null;
		HWSMFldStatement mfldStatement = null;
		// generated MFLD elements of HWSDOStatement
		HWSMFSStatement doBackPtr = null;
		HWSMFldStatement doMFldStatement = null;
		HWSMFldStatement lastMFld = null;
		// firstCopy and lastCopy bound the run of MFLD copies built for one DO group before it
		// replaces the original MFLDs.
		HWSMFldStatement lastCopy = null;
		HWSMFldStatement firstCopy = null;
		HWSMSGStatement firstMsg = null;
		HWSMSGStatement lastMsg = null;
		HWSLPageStatement lastLPage = null;
		HWSSegStatement lastSeg = null;
		HWSMFSStatement stmt = null;
		HWSMFSStatement tailOfChain = null;
		HWSDOStatement doStatement = null;
		// suf is the same array as the current HWSDOStatement's suffix, so incrSfx advances that
		// statement's suffix in place.
		char[] suf = null;
		boolean inMSG = false;
		try {
			// The order matters: COPY expansion needs every file loaded, and EQU substitution must
			// see the statements COPY brought in.
			processFiles();
			if (mfsFiles.isEmpty()) {
				throw new HWSException(
					"HWSParse",
					"parse",
					HWSPars_IERR_PARSE,
					HWSPars_IERR_PARSE_S);
			}
			treeParse(); // phase one : process COPY statements
			preParse(); // process EQUs / RESCAN
			// Only files left in mfsFileList are walked, so a COPY'd file contributes its
			// statements through its COPY statements, not also on its own.
			for (HWSNode hwsNode = mfsFileList.getFirst();
				hwsNode != null;
				hwsNode = mfsFileList.getNext(hwsNode)) {

				HWSMFSFile mfsFile = (HWSMFSFile) hwsNode.getValue();
				stmt = null;
				// Statements after an END in a file are ignored.
				while ((stmt = mfsFile.getNextStatement(stmt)) != null
					&& stmt.statementType != MFSType_END) { // END
					switch (stmt.statementType) {
						// A FMT while a message is open closes it as MSGEND does, so later LPAGE,
						// SEG and MFLD statements are not attached to the previous MSG.
						case MFSType_FMT : // parse of line begins
								// FMT
							if (inMSG) {
								inMSG = false;
								curMsg = null;
								lPageStatement = null;
								segStatement = null;
								mfldStatement = null;
							}
							break;
						case MFSType_MSG : // parse of line begins
								// MSG
							inMSG = true;
							// MSG statements are linked to each other through nextMSGStatement and
							// into the flat chain through next; the first one becomes
							// topStatement.
							if (firstMsg == null) {
								// initialize chain
								firstMsg = new HWSMSGStatement(stmt);
								curMsg = firstMsg;
								tailOfChain = firstMsg;
							} else {
								curMsg = new HWSMSGStatement(stmt);
								lastMsg.nextMSGStatement = curMsg;
								tailOfChain.next = curMsg;
								tailOfChain = curMsg;
							}
							lastMsg = curMsg;
							validStatementCount++;
							break;
						case MFSType_MSGEND : //	parse of line begins
								// MSGEND
							inMSG = false;
							curMsg = null;
							lPageStatement = null;
							segStatement = null;
							mfldStatement = null;
							break;
						case MFSType_LPAGE : // parse of line begins
								// LPAGE
							if (curMsg != null) {
								// The first LPAGE of a MSG starts that MSG's LPAGE sub-chain;
								// later ones are linked from lastLPage.
								if (curMsg.firstLPageStatement == null) {
									lPageStatement =
										new HWSLPageStatement(stmt);
									curMsg.firstLPageStatement =
										lPageStatement;
								} else {
									lPageStatement =
										new HWSLPageStatement(stmt);
									lastLPage.nextLPageStatement =
										lPageStatement;
								}
							}
							lastLPage = lPageStatement;
							tailOfChain.next = lPageStatement;
							tailOfChain = lPageStatement;
							validStatementCount++;
							break;
						case MFSType_SEG : // parse of line begins
								// SEG
							// test for LPAGE
							if (curMsg != null
								&& curMsg.firstLPageStatement == null) {
								lPageStatement = new HWSLPageStatement(null);
								curMsg.firstLPageStatement =
									lPageStatement;
								lastLPage = lPageStatement;
								tailOfChain.next = lPageStatement;
								tailOfChain = lPageStatement;
								validStatementCount++;
							}
							if (lPageStatement.firstSegStatement == null) {
								segStatement = new HWSSegStatement(stmt);
								lPageStatement.firstSegStatement =
									segStatement;
							} else {
								segStatement = new HWSSegStatement(stmt);
								lastSeg.nextSegStatement = segStatement;
							}
							lastSeg = segStatement;
							tailOfChain.next = segStatement;
							tailOfChain = segStatement;
							validStatementCount++;
							break;
						case MFSType_MFLD :// parse of line begins
								// MFLD
							if (curMsg != null
								&& curMsg.firstLPageStatement == null) {
								lPageStatement = new HWSLPageStatement(null);
								curMsg.firstLPageStatement =
									lPageStatement;
								lastLPage = lPageStatement;
								tailOfChain.next = lPageStatement;
								tailOfChain = lPageStatement;
								validStatementCount++;
								segStatement = new HWSSegStatement(null);
								lPageStatement.firstSegStatement =
									segStatement;
								lastSeg = segStatement;
								tailOfChain.next = segStatement;
								tailOfChain = segStatement;
								validStatementCount++;
							}
							// An LPAGE that is present but has no SEG yet gets an implicit SEG.
							if (lPageStatement.firstSegStatement == null) {
								segStatement = new HWSSegStatement(null);
								lPageStatement.firstSegStatement =
									segStatement;
								lastSeg = segStatement;
								tailOfChain.next = segStatement;
								tailOfChain = segStatement;
								validStatementCount++;
							}
							// The MFLD joins the current SEG's sub-chain and the flat chain;
							// curMsg is passed so the MFLD is built against its message.
							if (segStatement.firstMFldStatement == null) {
								mfldStatement =
									new HWSMFldStatement(stmt, curMsg);
								segStatement.firstMFldStatement =
									mfldStatement;
							} else {
								mfldStatement =
									new HWSMFldStatement(stmt, curMsg);
								lastMFld.nextMFldStatement = mfldStatement;
							}
							lastMFld = mfldStatement;
							tailOfChain.next = mfldStatement;
							tailOfChain = mfldStatement;
							validStatementCount++;
							break;
						// ENDDO is handled only inside a MSG; elsewhere it falls through to the DO
						// case and, with inMSG false there too, on to default, so it is ignored.
						case MFSType_ENDDO : // ENDDO
							if (inMSG) {
								// An ENDDO with no open DO is a source error; a missing SEG is an
								// internal one, since the DO case creates a SEG when none exists.
								if (doStatement == null)
									throw new HWSException(
										"HWSParse",
										"parse",
										HWSPars_ERR_ENDDO,
										HWSPars_ERR_ENDDO_S
											+ toErrString(stmt));
								if (segStatement == null) // SEG must be available
									// to MFLDs of DO statement
									throw new HWSException(
										"HWSParse",
										"parse",
										HWSPars_IERR_ENDDO,
										HWSPars_IERR_ENDDO_S
											+ toErrString(stmt));
								// The group's MFLDs are the statements after doBackPtr up to the
								// chain's tail. Each pass copies all of them once, so a count of 3
								// yields three copies of the group, and the originals are then
								// unlinked.
								int nestedCount =
									doStatement.count;
								while (nestedCount-- > 0) {
									// The statement right after the DO must be an MFLD.
									if (doBackPtr.next
										.statementType
										!= MFSType_MFLD) // MFLD
										throw new HWSException(
											"HWSParse",
											"parse",
											HWSPars_ERR_AFT_DO,
											HWSPars_ERR_AFT_DO_S
												+ toErrString(doBackPtr.next));
									// copy the MFLDs following the DO
									for (doMFldStatement =
										(HWSMFldStatement) doBackPtr.next;
										doMFldStatement != null;
										doMFldStatement =
											(HWSMFldStatement) doMFldStatement
												.next) {
										// Labels and DFLD names get the current suffix appended,
										// after being cut to 6 characters when longer. With suffix
										// 01, AMOUNTX becomes AMOUNT01 and AMT becomes AMT01.
										// HWSDEFLT labels keep what the copy constructor gave
										// them.
										mfldStatement =
											new HWSMFldStatement(doMFldStatement, curMsg);
										if (doMFldStatement.label != null
											&& !doMFldStatement
												.label
												.equals("HWSDEFLT")) {
											if (doMFldStatement.label.length()
												> 6) {
												mfldStatement.label =
													doMFldStatement.label.substring(
														0,
														6)
														+ new String(suf);
											} else // 6 char limit
												mfldStatement.label =
													doMFldStatement.label
														+ new String(
															suf);
										}
										if (doMFldStatement.dfldName != null) {
											if (doMFldStatement
												.dfldName
												.length()
												> 6) {
												mfldStatement.dfldName =
													doMFldStatement.dfldName.substring(
														0,
														6)
														+ new String(
															suf);
											} else // 6 char limit
												mfldStatement.dfldName =
													doMFldStatement.dfldName
														+ new String(
															suf);
										}
										// Copies are linked to each other through both next and
										// nextMFldStatement, forming one run of MFLDs.
										if (lastCopy == null)
											firstCopy = mfldStatement;
										else {
											// main chain
											lastCopy.next = mfldStatement;
											// MFLD sub-chain of SEG
											lastCopy.nextMFldStatement =
												mfldStatement;
										}
										lastCopy = mfldStatement;
										// count each copy beyond the first repetition, whose
										// copies take the originals' places in the chain
										if (doStatement.count - 1
											> nestedCount) {
											// Example: with count 3, nestedCount is 2, 1 and 0 in
											// the three passes; 2 > 2 fails on the first pass, so
											// only the second and third passes add to the count.
											validStatementCount++;
										}
										// Any non-MFLD statement inside the group is rejected.
										if (doMFldStatement.next != null
											&& doMFldStatement.next.statementType
												!= MFSType_MFLD) { // MFLD
											throw new HWSException(
												"HWSParse",
												"parse",
												HWSPars_ERR_AFT_DO,
												HWSPars_ERR_AFT_DO_S
													+ toErrString(
														doMFldStatement.next));
										}
									}
									// The suffix steps between passes and not after the last one,
									// so pass k uses the k-th suffix value.
									if (nestedCount > 0)
										incrSfx(suf, stmt);
								}
								// adjust MFLD sub-chains
								if (segStatement.firstMFldStatement
									!= null // SEG not begins
									&& segStatement != doBackPtr) { // DO does not
									// begin a SEG definition
									// adjust first MFLD 'nextMFldStatement' chain
									((HWSMFldStatement) doBackPtr).nextMFldStatement =
										firstCopy;
								} else { // DO begins a SEG definition
									// Reached when doBackPtr is the SEG itself, that is, when the
									// DO came right after the SEG, so the copies become the SEG's
									// first MFLDs; otherwise doBackPtr is the preceding MFLD,
									// whose nextMFldStatement was pointed at the copies above.
									segStatement.firstMFldStatement =
										firstCopy;
								}
								// Replacing doBackPtr.next drops the original MFLDs from the flat
								// chain; together with the sub-chain link set above, the copies
								// take their place.
								doBackPtr.next = firstCopy;
								// The tail and lastMFld move to the last copy so later statements
								// append after the expanded group; the DO state is then cleared
								// for the next group.
								tailOfChain = lastCopy;
								lastMFld = lastCopy;
								doStatement = null;
								lastCopy = null;
								suf = null;
								doBackPtr = null;
								break;
							}
						// A DO outside a MSG falls through to default and is ignored.
						case MFSType_DO : // DO
							if (inMSG) {
								if (curMsg == null) { // MSG must be subject of
									// MFLDs
									throw new HWSException(
										"HWSParse",
										"parse",
										HWSPars_IERR_DO,
										HWSPars_IERR_DO_S
											+ toErrString(stmt));
								}
								// test for LPAGE
								if (curMsg.firstLPageStatement == null) {
									lPageStatement = new HWSLPageStatement(null);
									curMsg.firstLPageStatement =
										lPageStatement;
									lastLPage = lPageStatement;
									tailOfChain.next = lPageStatement;
									tailOfChain = lPageStatement;
									validStatementCount++;
									segStatement = new HWSSegStatement(null);
									lPageStatement.firstSegStatement =
										segStatement;
									lastSeg = segStatement;
									tailOfChain.next = segStatement;
									tailOfChain = segStatement;
									validStatementCount++;
								}
								if (lPageStatement.firstSegStatement == null) {
									segStatement = new HWSSegStatement(null);
									lPageStatement.firstSegStatement =
										segStatement;
									lastSeg = segStatement;
									tailOfChain.next = segStatement;
									tailOfChain = segStatement;
									validStatementCount++;
								}
								// doBackPtr records the statement just before the DO's MFLDs, and
								// ENDDO splices the copies in after it; the DO itself is neither
								// chained nor counted.
								doStatement =
									new HWSDOStatement(stmt, inMSG);
								suf = doStatement.suf;
								doBackPtr = tailOfChain;
								break;
							}
						default :
							break;
					}
				}
			} // for (HWSNode...)
			// Only the MSG head is published; if no file had a MSG, getStatements returns null.
			this.topStatement = firstMsg;
		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			// Unexpected exceptions are printed and rewrapped with the location of the statement
			// being processed; HWSExceptions pass through unchanged.
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSParse",
				"parse",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S
					+ toErrString(stmt));
		}
	}
	//
	//----------------------------------------------------------------
	//
	// Collects EQU values and RESCAN settings per MFS file and applies
	// them to the other statements of that file.
	//
	private void preParse() throws HWSException {

		HWSMFSStatement stmt = null;
		HWSList equChain = new HWSList(null);
		int rescanNum = 0;
		try {
			for (HWSNode hwsNode = mfsFileList.getFirst();
				hwsNode != null;
				hwsNode = mfsFileList.getNext(hwsNode)) {

				HWSMFSFile mfsFile = (HWSMFSFile) hwsNode.getValue();
				// EQU values and the RESCAN number reset for each file, so they reach only later
				// statements of the same file, including those that COPY brought in.
				rescanNum = 0;
				equChain.deleteAll();
				stmt = null;
				while ((stmt = mfsFile.getNextStatement(stmt)) != null) {
					if (stmt.statementType == MFSType_RESCAN) { // RESCAN
						// A later RESCAN replaces the number for the statements that follow it.
						rescanNum = (new HWSRescanStatement(stmt)).rescanNum;
					} else if (stmt.statementType == MFSType_EQU) { // EQU
						HWSEquStatement equStmt = new HWSEquStatement(stmt);
						// A repeated EQU label replaces the earlier value instead of adding a
						// duplicate.
						HWSNode equNode = equChain.findNamed(equStmt.label);
						if (null != equNode)
							equChain.remove(equNode);
						equChain.addNode(
							new HWSNode(equStmt.label, equStmt.equValue));
					} else {
						// EQU and RESCAN statements themselves get no substitution.
						stmt.processEQU(equChain, rescanNum); // substitute EQU values
					}
				}
			}
		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSParse",
				"preParse",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S
					+ toErrString(stmt));
		}
	}
	//
	//----------------------------------------------------------------------------
	//
	private void processFiles() throws HWSException {

		String dirPath = null;
		String fName = null;
		String sep = System.getProperty("file.separator");
		try {
			HWSNode iListNode = inputList.getFirst();
			// An empty input list is an error.
			if (iListNode == null)
				throw new HWSException(
					"HWSParse",
					"preParse",
					HWSPars_ERR_NO_SRC,
					HWSPars_ERR_NO_SRC_S);
			// A separator is added to the directory unless it already ends in a backslash or
			// slash: directory data and file A.MFS read data/A.MFS where the separator is /.
			while (iListNode != null) {
				dirPath = iListNode.getName();
				if (dirPath != null && !dirPath.endsWith("\\") && !dirPath.endsWith("/")) {
					dirPath = dirPath + sep;
				}
				fName = (String) iListNode.getValue();
				if (dirPath == null || fName == null) {
					System.err.println(
						"Null file name and/or directory path encountered attempting to read MFS file in processFiles()");
					throw new HWSException(
						"HWSParse",
						"parseMFSFiles",
						HWSPars_IERR_NULL_SRC,
						HWSPars_IERR_NULL_SRC_S
							+ toErrString(iListNode));
				}
				HWSMFSFile mfsFile = new HWSMFSFile();
				// Each file is kept twice: in mfsFiles in input order for treeParse, and in
				// mfsFileList under its file name so COPY can find it.
				mfsFile.internalizeFromFile(dirPath + fName);
				mfsFiles.addElement(mfsFile);
				mfsFileList.addNode(new HWSNode(fName, mfsFile));
				iListNode = inputList.getNext(iListNode);
			}
		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSParse",
				"processFiles",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S);
		}
	}
	//
	//----------------------------------------------------------------------------
	// toErrString ******************************************************
	//----------------------------------------------------------------------------
	//
	//
	public String toErrString(HWSNode hwsNode) throws HWSException {

		String dirPath = null;
		String fName = null;
		String errMsg = null;

		// Reads the node as processFiles does: the name is the directory and the value is the file
		// name.
		dirPath = hwsNode.getName();
		fName = (String) hwsNode.getValue();
		errMsg =
			"\n\n    MFS source file:  "
				+ fName
				+ "\n    in directory:  "
				+ dirPath;

		return errMsg;
	}
	//
	//----------------------------------------------------------------------------
	// toErrString ******************************************************
	//----------------------------------------------------------------------------
	//
	//
	public String toErrString(HWSMFSStatement stmt) throws HWSException {

		String fName = null;
		String label = null;
		int lineNumber = 0;
		String errMsg = null;
		byte statementType = MFSType_UNKNOWN;
		String params = null;

		fName = stmt.sourceFilename;
		label = stmt.label;
		lineNumber = stmt.sourceLineNumber;
		params = stmt.parameters;
		statementType = stmt.statementType;
		errMsg =
			"\n\n    MFS source file:  "
				+ fName
				+ "\n    Line number:  "
				+ lineNumber
				+ "\n    Statement label:  "
				+ label
				+ "\n    Statement type:  ";
		// Type codes not listed here leave the type blank.
		switch (statementType) {
			case MFSType_ALPHA :
				errMsg += "ALPHA";
				break;
			case MFSType_COMMENT :
				errMsg += "COMMENT";
				break;
			case MFSType_COPY :
				errMsg += "COPY";
				break;
			case MFSType_DEV :
				errMsg += "DEV";
				break;
			case MFSType_DFLD :
				errMsg += "DFLD";
				break;
			case MFSType_DIV :
				errMsg += "DIV";
				break;
			case MFSType_DO :
				errMsg += "DO";
				break;
			case MFSType_DPAGE :
				errMsg += "DPAGE";
				break;
			case MFSType_ENDDO :
				errMsg += "ENDDO";
				break;
			case MFSType_END :
				errMsg += "END";
				break;
			case MFSType_EQU :
				errMsg += "EQU";
				break;
			case MFSType_FMTEND :
				errMsg += "FMTEND";
				break;
			case MFSType_FMT :
				errMsg += "FMT";
				break;
			case MFSType_IF :
				errMsg += "IF";
				break;
			case MFSType_LPAGE :
				errMsg += "LPAGE";
				break;
			case MFSType_MFLD :
				errMsg += "MFLD";
				break;
			case MFSType_MSGEND :
				errMsg += "MSGEND";
				break;
			case MFSType_MSG :
				errMsg += "MSG";
				break;
			case MFSType_PASSWORD :
				errMsg += "PASSWORD";
				break;
			case MFSType_PD :
				errMsg += "PD";
				break;
			case MFSType_PDBEND :
				errMsg += "PDBEND";
				break;
			case MFSType_PDB :
				errMsg += "PDB";
				break;
			case MFSType_PPAGE :
				errMsg += "PPAGE";
				break;
			case MFSType_PRINT :
				errMsg += "PRINT";
				break;
			case MFSType_RESCAN :
				errMsg += "RESCAN";
				break;
			case MFSType_SEG :
				errMsg += "SEG";
				break;
			case MFSType_SPACE :
				errMsg += "SPACE";
				break;
			case MFSType_STACK :
				errMsg += "STACK";
				break;
			case MFSType_TABLEEND :
				errMsg += "TABLEEND";
				break;
			case MFSType_TABLE :
				errMsg += "TABLE";
				break;
			case MFSType_TITLE :
				errMsg += "TITLE";
				break;
			case MFSType_UNKNOWN :
				errMsg += "UNKNOWN";
				break;
			case MFSType_UNSTACK :
				errMsg += "UNSTACK";
				break;
			case MFSType_EJECT :
				errMsg += "EJECT";
				break;
			default :
				break;
		}
		errMsg += "\n    Statement parameters:  " + params;

		return errMsg;
	}
	//
	//----------------------------------------------------------------------------
	public String toString() {
		Vector stmts = new Vector();
		HWSMFSStatement stmt = topStatement;
		// Walks exactly validStatementCount links from topStatement; a non-null statement left
		// afterwards means the chain is longer than the count, which is noted after the list.
		for (int j = 0; j < validStatementCount; j++) {
			stmts.addElement(stmt.toString());
			stmt = stmt.next;
		}
		if (stmt != null) {
			return (
				new StringBuffer()
					.append(validStatementCount)
					.append("\n")
					.append(stmts.toString())
					.append("/nERROR : more statements() in chain")
					.toString());
		} else {
			return (
				new StringBuffer()
					.append(validStatementCount)
					.append("\n")
					.append(stmts.toString())
					.toString());
		}
	}
	//
	//----------------------------------------------------------------------------
	//
	// Inserts the statements of COPY'd files after each COPY statement.
	//
	private void treeParse() throws HWSException {

		HWSNode hwsNode = null;
		HWSNode insertNode = null;
		HWSMFSStatement stmt = null;
		HWSMFSFile mfsFile = null;
		try {
			// Walks every loaded file in input order, including COPY sources.
			for (Enumeration elements = mfsFiles.elements();
				elements.hasMoreElements();
				) {
				mfsFile = (HWSMFSFile) elements.nextElement();
				stmt = null;
				while ((stmt = mfsFile.getNextStatement(stmt)) != null) {
					if (stmt.statementType == MFSType_COPY) { // COPY
						// First attempt searching MFS file list
						hwsNode =
							mfsFileList.findNamed(stmt.parameters + ".MFS");
						if (hwsNode != null) {
							insertNode = mfsFileList.remove(hwsNode);
							mfsCopyList.addNode(insertNode);
						} else if (
							// Second attempt searching copy list
							(insertNode =
								mfsCopyList.findNamed(stmt.parameters + ".MFS"))
								== null) {
							throw new HWSException(
								"HWSParse",
								"treeParse",
								HWSPars_ERR_COPY_FILE,
								HWSPars_ERR_COPY_FILE_S
									+ toErrString(stmt));
						}
						HWSMFSFile insertMFSFile =
							(HWSMFSFile) insertNode.getValue();
						HWSMFSStatement inStmt = null;
						// Each statement of the COPY'd file is copied and inserted after the
						// previous one, keeping source order; since stmt moves to the last
						// inserted copy, the outer scan resumes after them and does not check the
						// inserted statements for COPY.
						while ((inStmt = insertMFSFile.getNextStatement(inStmt))
							!= null) {
							HWSMFSStatement newStmt = new HWSMFSStatement(inStmt);
							mfsFile.insertStatementAfter(newStmt, stmt);
							stmt = newStmt;
						}
					}
				}
			}
		} catch (HWSException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw new HWSException(
				"HWSParse",
				"treeParse",
				HWSPars_IERR_EXC,
				HWSPars_IERR_EXC_S
					+ toErrString(stmt));
		}
	}
	//
}
