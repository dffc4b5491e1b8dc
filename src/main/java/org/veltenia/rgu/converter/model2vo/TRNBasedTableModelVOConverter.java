/*
 * Turns the Swing table models behind a transaction-based report grid into lists of value objects,
 * one object per non-blank row. getValueObjects is the entry point. It looks up seven
 * DefaultTableModel instances by key and reads the report type from the first batch row to choose
 * between the plain and CTR batch and report converters. It then runs every per-table converter in
 * turn and returns the lists in a HashMap under the same keys, plus "rptType". Each converter
 * walks the model's data vector row by row, reads cells by fixed column position, trims each
 * String and passes it to a setter, so the column order in the model is the contract. Index, null
 * and other failures are rewrapped as RGSUException.
 */
package org.veltenia.rgu.converter.model2vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBranchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedINPVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedLPEVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedPINVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedTransactionVO;

public class TRNBasedTableModelVOConverter {

	/**
	 * One logger per instance; every converter logs entry and exit at debug level and failures at
	 * error level through it.
	 */
	Logger logger = Logger.getLogger(TRNBasedTableModelVOConverter.class);
	/**
	 * The VO fields below are working slots. Each converter replaces its field with a new object
	 * for every kept row and adds that object to its result list. After a call the field still
	 * refers to the last row's object, and each list element is a distinct instance. Because they
	 * are instance state, calls made on the same converter object write to the same fields.
	 */
	TransactionBasedBatchVO trnBasedbatchVO = null;
	TransactionBasedCTRBatchVO trnBasedCTRbatchVO = null;
	TransactionBasedBranchVO trnBasedBranchVO = null;
	TransactionBasedINPVO trnBasedINPVO = null;
	/**
	 * trnBasedPINVO holds TransactionBasedPINVO objects, and only getPINValueObjects writes it.
	 */
	TransactionBasedPINVO trnBasedPINVO = null;
	TransactionBasedLPEVO trnBasedLPEVO = null;
	TransactionBasedReportVO trnBasedReportVO = null;
	TransactionBasedCTRReportVO trnBasedCTRReportVO = null;
	TransactionBasedTransactionVO trnBasedTransactionVO = null;

	/**
	 * Builds one TransactionBasedBatchVO per non-blank row of the batch model, reading columns 0
	 * to 25 in order, and returns them in model order with blank rows dropped. Every row that is
	 * not blank must therefore hold at least 26 cells. A shorter one ends the whole call with the
	 * "Please Enter Valid Data For Batch" error, and no list is returned.
	 */
	public ArrayList<TransactionBasedBatchVO> getBatchValueObjects(DefaultTableModel dm) throws RGSUException {
		try {
			logger.debug("Entering to collect Batch Value Object for Transaction based Version 2");
			ArrayList<TransactionBasedBatchVO> arrList = new ArrayList<TransactionBasedBatchVO>();
			// getDataVector gives the model's rows as a Vector whose elements are per-row Vectors
			// of cell objects. A null dm fails here with a NullPointerException, which the outer
			// handler turns into an RGSUException.
			Vector vect1 = dm.getDataVector();
			for (int i = 0; i < vect1.size(); i++) {
				Vector vectTemp = (Vector) vect1.elementAt(i);
				// A row counts as blank only when each of columns 0 to 5 is null or the empty
				// string; later columns are not looked at, so a row filled only from column 6
				// onward is dropped. The test does not trim: a cell holding "  " makes the row
				// non-blank, and the trimmed value later set on the VO is the empty string.
				// Because && stops at the first filled column, a row with text in column 0 is not
				// tested further here. A non-String cell fails the cast with a ClassCastException,
				// which the final catch wraps.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// A fresh object is created per kept row. The field is overwritten, while the
					// object already added to the list stays there.
					trnBasedbatchVO = new TransactionBasedBatchVO();
					// Each cell gets its own try, so a null cell, which makes trim() throw, only
					// skips that one setter. The VO keeps whatever initial value its class gives
					// that property, and the other columns are still copied. Only
					// NullPointerException is caught here, so a missing column (an index past the
					// row's end) or a non-String cell escapes to the outer handlers and aborts the
					// whole list.
					try {
						// Column 0 is taken as the line number exactly as typed; it is not derived
						// from the row's position. Since blank rows are skipped, a row's place in
						// the returned list can differ from its index in the model. Example: with
						// rows 0 and 2 filled and row 1 blank, the result is a two-element list
						// whose element at index 1 came from model row 2.
						trnBasedbatchVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}
					try {
						// Column 1 holds the report type. getValueObjects reads the same cell from
						// the first batch row to choose which batch and report converters to run.
						trnBasedbatchVO.setReportType(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setDataStructVer(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setRptEntityName(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setRptEntityCategory(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setReRegistrationNumber(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setFiuREID(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setPoName(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setPoDesignation(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setAddress(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setCity(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setStateCode(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setPinCode(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setCountryCode(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setTelephone(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setMobile(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setFax(((String) vectTemp.elementAt(16)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setPoEmail(((String) vectTemp.elementAt(17)).trim());
					} catch (NullPointerException e) {
					}
					try {
						// Columns 18 to 25 are copied as raw strings. No parsing or range check
						// happens here, so a date, month or year is stored exactly as typed after
						// trimming.
						trnBasedbatchVO.setBatchNumber(((String) vectTemp.elementAt(18)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setBatchDate(((String) vectTemp.elementAt(19)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setMonthOfReport(((String) vectTemp.elementAt(20)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setYearOfReport(((String) vectTemp.elementAt(21)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setOperationalMode(((String) vectTemp.elementAt(22)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setBatchType(((String) vectTemp.elementAt(23)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setOriginalBatchID(((String) vectTemp.elementAt(24)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedbatchVO.setReasonOfRevision(((String) vectTemp.elementAt(25)).trim());
					} catch (NullPointerException e) {
					}
					// Objects are appended as rows are visited, so list order follows model row
					// order.
					arrList.add(trnBasedbatchVO);
				}
			}
			// Reached only when every row was either skipped or converted without an uncaught
			// exception. A failure anywhere discards the list built so far.
			logger.debug("Exiting after collecting Batch Value Object for Transaction based Version  2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// An ArrayIndexOutOfBoundsException here means some row had fewer cells than an index
			// the loop asked for. For example, a non-blank row with 20 cells fails at column 20.
			// It is logged with its stack trace and reported with a message asking for valid batch
			// data.
			logger.error("Problem in collecting batch Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For Batch");
		} catch (StringIndexOutOfBoundsException se) {
			// Any StringIndexOutOfBoundsException raised while filling the VOs is logged by
			// message only and rewrapped with a generic message.
			logger.error("Problem in collecting batch Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object ");
		} catch (NullPointerException ne) {
			// This catch only sees NullPointerExceptions outside the per-cell tries, such as a
			// null dm or a null row object in the data vector, because the per-cell ones are
			// already swallowed.
			logger.error("Problem in Reading Batch " + ne.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		} catch (Exception e) {
			// The catch-all turns anything else, such as a ClassCastException from a cell that is
			// not a String, into an RGSUException. Only the message is logged, and only a fixed
			// message is passed to the new exception.
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		}
	}

	/**
	 * Same column layout and rules as getBatchValueObjects, but it fills
	 * TransactionBasedCTRBatchVO objects. getValueObjects calls it instead of the plain batch
	 * converter when the report type is CTR, NTR or EFT in any letter case. A non-blank row still
	 * needs 26 cells, columns 0 to 25.
	 */
	public ArrayList<TransactionBasedCTRBatchVO> getCTRBatchValueObjects(DefaultTableModel dm) throws RGSUException {
		try {
			logger.debug("Entering to collect Batch Value Object for Transaction based Version 2");
			ArrayList<TransactionBasedCTRBatchVO> arrList = new ArrayList<TransactionBasedCTRBatchVO>();
			Vector vect1 = dm.getDataVector();
			for (int i = 0; i < vect1.size(); i++) {
				Vector vectTemp = (Vector) vect1.elementAt(i);
				// A row is blank when columns 0 to 5 are all null or empty, with the same six-cell
				// minimum and untrimmed comparison as the plain batch test.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// Stored in trnBasedCTRbatchVO, which only this method writes; each kept row
					// gets its own object.
					trnBasedCTRbatchVO = new TransactionBasedCTRBatchVO();
					// The per-cell try blocks again let a null cell skip only its setter, so this
					// method leaves that property of the CTR batch VO untouched.
					try {
						trnBasedCTRbatchVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setReportType(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setDataStructVer(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setRptEntityName(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setRptEntityCategory(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setReRegistrationNumber(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setFiuREID(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setPoName(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setPoDesignation(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setAddress(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setCity(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setStateCode(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setPinCode(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setCountryCode(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setTelephone(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setMobile(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setFax(((String) vectTemp.elementAt(16)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setPoEmail(((String) vectTemp.elementAt(17)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setBatchNumber(((String) vectTemp.elementAt(18)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setBatchDate(((String) vectTemp.elementAt(19)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setMonthOfReport(((String) vectTemp.elementAt(20)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setYearOfReport(((String) vectTemp.elementAt(21)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setOperationalMode(((String) vectTemp.elementAt(22)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setBatchType(((String) vectTemp.elementAt(23)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setOriginalBatchID(((String) vectTemp.elementAt(24)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRbatchVO.setReasonOfRevision(((String) vectTemp.elementAt(25)).trim());
					} catch (NullPointerException e) {
					}
					// The list keeps model row order, minus blank rows.
					arrList.add(trnBasedCTRbatchVO);
				}
			}
			logger.debug("Exiting after collecting Batch Value Object for Transaction based Version  2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// The log lines and RGSUException messages here are identical to those of
			// getBatchValueObjects.
			logger.error("Problem in collecting batch Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For Batch");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting batch Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading Batch " + ne.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		}
	}

	/**
	 * Converts the branch model. A row here is tested for blankness over seven columns (0 to 6)
	 * rather than six, and a kept row is read across 16 columns, 0 to 15, into a
	 * TransactionBasedBranchVO. getValueObjects runs it for every report type, including an empty
	 * or unrecognised one.
	 */
	public ArrayList<TransactionBasedBranchVO> getBranchValueObjects(DefaultTableModel dm) throws RGSUException {
		try {
			logger.debug("Entering to collect branch Value Object for Transaction based  Version 2");
			ArrayList<TransactionBasedBranchVO> arrList = new ArrayList<TransactionBasedBranchVO>();
			Vector vect = dm.getDataVector();
			for (int i = 0; i < vect.size(); i++) {
				Vector vectTemp = (Vector) vect.elementAt(i);
				// Because of the seventh column in this test, a row with only column 6 filled is
				// kept here, whereas the other converters drop a row whose first six cells are
				// empty. It also means a branch row needs at least seven cells before the test can
				// finish.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(6) == null) || ((String) vectTemp.elementAt(6)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// Each kept row gets a new TransactionBasedBranchVO, stored in
					// trnBasedBranchVO and appended to the list at the end of the block.
					trnBasedBranchVO = new TransactionBasedBranchVO();
					try {
						trnBasedBranchVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setInstitutionName(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setInstitutionBranchName(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setInstitutionRefNum(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setReportingRole(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}
					try {
						// Column 5 is passed to setBic as trimmed text; no format check is made
						// here.
						trnBasedBranchVO.setBic(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setAddress(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setCity(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setStateCode(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setPinCode(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setCountryCode(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setTelephone(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setMobile(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setFax(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}

					// Columns 14 and 15 are the last ones read, so a kept branch row shorter than
					// 16 cells fails here with the index error reported as "Please Enter Valid
					// Data For Branch".
					try {
						trnBasedBranchVO.setEmail(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedBranchVO.setRemarks(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}

					arrList.add(trnBasedBranchVO);
				}
			}
			logger.debug("Exiting after collecting branch Value Object for Transaction based  Version 2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// Same four-way mapping as the batch converters, with branch in the messages. Index
			// errors ask the user for valid data; the others give a generic collecting message.
			logger.error("Problem in collecting branch Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For Branch");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting branch Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting Branch Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading branch " + ne.getMessage());
			throw new RGSUException("Problem In Collecting Branch Value Object");
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Branch Value Object");
		}
	}

	/**
	 * Converts the INP model into TransactionBasedINPVO objects, reading columns 0 to 30, so a
	 * kept row needs 31 cells. The return type is a raw ArrayList, so callers get no compile-time
	 * element type, although every element added is a TransactionBasedINPVO.
	 */
	public ArrayList getINPValueObjects(DefaultTableModel dm) throws RGSUException {
		logger.debug("Entering to collect denomination Value Object for CCR Version 2");
		try {
			ArrayList arrList = new ArrayList();
			Vector vect = dm.getDataVector();

			for (int i = 0; i < vect.size(); i++) {
				Vector vectTemp = (Vector) vect.elementAt(i);
				// Same six-column blank test as in the batch converters: when columns 0 to 5 are
				// empty or null the row is skipped, even if later person details were typed.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// A fresh VO per kept row; the trnBasedINPVO field ends the call pointing at
					// the last one.
					trnBasedINPVO = new TransactionBasedINPVO();
					try {
						trnBasedINPVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}

					// Column 1 is copied as the report serial number text; nothing here checks it
					// against the rows of the report table.
					try {
						trnBasedINPVO.setReportSerialNum(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setPersonName(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setCustomerId(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setRelationFlag(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}

					try {
						// Columns 5 to 9 feed the Com setters and columns 10 to 14 the Alt
						// setters, each group in the order address, city, state code, pin code and
						// country code. Swapping model columns would put values into the wrong
						// group without any error.
						trnBasedINPVO.setComAddress(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setComCity(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setComStateCode(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setComPinCode(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setComCountryCode(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setAltAddress(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setAltCity(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setAltStateCode(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setAltPinCode(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setAltCountryCode(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setTelephone(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setMobile(((String) vectTemp.elementAt(16)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setFax(((String) vectTemp.elementAt(17)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setEmail(((String) vectTemp.elementAt(18)).trim());
					} catch (NullPointerException e) {
					}

					// Columns 19 to 30 go to setPan through setOccupation in the order shown.
					// Values such as the date of birth are stored as typed text, with no parsing.
					try {
						trnBasedINPVO.setPan(((String) vectTemp.elementAt(19)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setUin(((String) vectTemp.elementAt(20)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setGender(((String) vectTemp.elementAt(21)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setDateOfBirth(((String) vectTemp.elementAt(22)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setIdentificationType(((String) vectTemp.elementAt(23)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setIdentificationNum(((String) vectTemp.elementAt(24)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setIssuingAuthority(((String) vectTemp.elementAt(25)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setPlaceOfIssue(((String) vectTemp.elementAt(26)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setNationality(((String) vectTemp.elementAt(27)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setPlaceOfWork(((String) vectTemp.elementAt(28)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setFatherOrSpouse(((String) vectTemp.elementAt(29)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedINPVO.setOccupation(((String) vectTemp.elementAt(30)).trim());
					} catch (NullPointerException e) {
					}

					// Rows are appended in model order, and blank rows leave no gap in the list.
					arrList.add(trnBasedINPVO);
				}
			}
			logger.debug("Existing after collecting LPE Value Object for CCR  Version 2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// An index error, such as a kept row with 30 cells failing at column 30, is logged
			// with its stack trace and reported with "Please Enter Valid Data For INP".
			logger.error("Problem in collecting INP Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For INP");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting INP Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting INP Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading INP " + ne.getMessage());
			throw new RGSUException("Problem In Collecting INP Value Object");
		} catch (Exception e) {
			// Unlike the batch and branch catch-alls, this one passes the whole exception to the
			// logger rather than only its message.
			logger.error("Problem in collecting INP Value Object for CCR  Version 2", e);
			throw new RGSUException("Problem In Collecting INP Value Object");
		}
	}

	/**
	 * Converts the LPE model into TransactionBasedLPEVO objects over columns 0 to 26, so a kept
	 * row needs 27 cells. Columns 0 to 20 follow the INP layout: line number, serial number, name,
	 * customer id, relation flag, the Com and Alt address groups, contact details, setPan and
	 * setUin. Columns 21 to 26 then go to constitution type, registration number, date of
	 * incorporation, place of registration, country code and nature of business.
	 */
	public ArrayList getLPEValueObjects(DefaultTableModel dm) throws RGSUException {
		logger.debug("Entering to collect lpe Value Object for transaction Version 2");
		try {
			ArrayList arrList = new ArrayList();
			Vector vect = dm.getDataVector();

			for (int i = 0; i < vect.size(); i++) {
				Vector vectTemp = (Vector) vect.elementAt(i);
				// A row is blank when columns 0 to 5 are all null or empty, compared without
				// trimming.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// One new VO per kept row, kept in trnBasedLPEVO until the next kept row
					// replaces it.
					trnBasedLPEVO = new TransactionBasedLPEVO();
					try {
						trnBasedLPEVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setReportSerialNum(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setPersonName(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setCustomerId(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setRelationFlag(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setComAddress(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setComCity(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setComStateCode(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setComPinCode(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setComCountryCode(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setAltAddress(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setAltCity(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setAltStateCode(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setAltPinCode(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setAltCountryCode(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setTelephone(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setMobile(((String) vectTemp.elementAt(16)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setFax(((String) vectTemp.elementAt(17)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setEmail(((String) vectTemp.elementAt(18)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setPan(((String) vectTemp.elementAt(19)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setUin(((String) vectTemp.elementAt(20)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setConstitutionType(((String) vectTemp.elementAt(21)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setRegistrationNum(((String) vectTemp.elementAt(22)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setDateOfIncorporation(((String) vectTemp.elementAt(23)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setPlaceOfRegistration(((String) vectTemp.elementAt(24)).trim());
					} catch (NullPointerException e) {
					}

					try {
						// setCountryCode at column 25 is separate from setComCountryCode at column
						// 9 and setAltCountryCode at column 14; each is filled from its own cell.
						trnBasedLPEVO.setCountryCode(((String) vectTemp.elementAt(25)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedLPEVO.setNatureOfBusiness(((String) vectTemp.elementAt(26)).trim());
					} catch (NullPointerException e) {
					}
					// The row's VO goes into the list only after all 27 columns are copied. An
					// index failure partway leaves it out and aborts the call.
					arrList.add(trnBasedLPEVO);
				}
			}
			logger.debug("Existing after collecting lpe Value Object for transaction based Version 2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// Index errors here come from a kept row with fewer than 27 cells; the message asks
			// for valid LPE data.
			logger.error("Problem in collecting LPE Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For LPE");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting LPE Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting LPE Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading LPE " + ne.getMessage());
			throw new RGSUException("Problem In Collecting LPE Value Object");
		} catch (Exception e) {
			// Catch-all for anything else, for example a ClassCastException from a non-String
			// cell, logged with the full exception.
			logger.error("Problem in collecting LPE Value Object for CCR  Version 2", e);
			throw new RGSUException("Problem In Collecting LPE Value Object");
		}
	}

	/**
	 * Converts the PIN model into TransactionBasedPINVO objects over columns 0 to 8, so a kept row
	 * needs nine cells, while the blank test reads six of them. The result is a raw ArrayList
	 * whose elements are all TransactionBasedPINVO.
	 */
	public ArrayList getPINValueObjects(DefaultTableModel dm) throws RGSUException {
		logger.debug("Entering to collect pin Value Object for Transaction based Version 2");
		try {
			ArrayList arrList = new ArrayList();
			Vector vect = dm.getDataVector();

			for (int i = 0; i < vect.size(); i++) {
				Vector vectTemp = (Vector) vect.elementAt(i);
				// Rows with columns 0 to 5 all null or empty are skipped even if columns 6 to 8
				// hold data, for example a row holding only a beginning date and a turnover value.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// Each kept row gets its own object; the field is overwritten on the next kept
					// row.
					trnBasedPINVO = new TransactionBasedPINVO();
					try {
						trnBasedPINVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedPINVO.setRptSerialNum(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedPINVO.setInstrumentRefNumber(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedPINVO.setIssueInstitutionRefNum(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedPINVO.setInstrumentIssueInstituteName(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedPINVO.setInstrumentHolderName(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedPINVO.setRelationshipBeginningDate(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}

					try {
						// Column 7 goes to setCumulativePurchaseTurnover as text, so an amount
						// keeps any formatting typed into the cell apart from leading and trailing
						// whitespace.
						trnBasedPINVO.setCumulativePurchaseTurnover(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedPINVO.setRemarks(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}
					// Appended only after all nine columns were read.
					arrList.add(trnBasedPINVO);
				}
			}
			logger.debug("Exiting after collecting pin Value Object for Transaction  Version 2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// A kept PIN row shorter than nine cells lands here and yields "Please Enter Valid
			// Data For PIN".
			logger.error("Problem in collecting PIN Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For PIN");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting PIN Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting PIN Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading PIN " + ne.getMessage());
			throw new RGSUException("Problem In Collecting PIN Value Object");
		} catch (Exception e) {
			logger.error("Problem in collecting pin Value Object for Transaction  Version 2", e);
			throw new RGSUException("Problem In Collecting PIN Value Object");
		}
	}

	/**
	 * Converts the report model into TransactionBasedReportVO objects, reading columns 0 to 19, so
	 * a kept row needs 20 cells. getValueObjects calls it only when the batch report type is STR.
	 * Otherwise it runs getCTRReportValueObjects, or neither.
	 */
	public ArrayList<TransactionBasedReportVO> getReportValueObjects(DefaultTableModel dm) throws RGSUException {
		try {
			logger.debug("Entering to collect control Value Object for Transaction based Version 2");
			ArrayList<TransactionBasedReportVO> arrList = new ArrayList<TransactionBasedReportVO>();
			Vector vect = dm.getDataVector();

			for (int i = 0; i < vect.size(); i++) {
				Vector vectTemp = (Vector) vect.elementAt(i);
				// Six-column blank test: since only columns 0 to 5 count, a row with free text
				// only from column 6 onward is dropped.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// A new VO per kept row, stored in trnBasedReportVO and added after all 20
					// columns are copied.
					trnBasedReportVO = new TransactionBasedReportVO();
					try {
						trnBasedReportVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setReportSerialNum(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setOriginalRptSerialNum(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setMainPersonName(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setSourceOfAlert(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setAlertIndicator1(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setAlertIndicator2(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setAlertIndicator3(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}
					try {
						// Columns 8 to 12 are copied as text into the suspicion and
						// attempted-transaction setters; no flag values are checked or converted
						// here.
						trnBasedReportVO.setSusDueToProceedsOfCrime(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedReportVO.setSusDueToComplexTrans(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedReportVO.setSusDueToNoEcoRationale(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedReportVO.setSusOfFinancingOfTerrorism(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedReportVO.setAttemptedTransaction(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}
					try {
						// Columns 13 and 14 take free text. trim only strips the ends, so inner
						// line breaks or spacing pass through unchanged.
						trnBasedReportVO.setGroundsOfSuspicion(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setDetailsOfInvestigations(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}
					try {
						// Column 15 feeds setLeaInformed and column 16 feeds setLeaDetails
						// independently; nothing here makes one depend on the other.
						trnBasedReportVO.setLeaInformed(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setLeaDetails(((String) vectTemp.elementAt(16)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setPriorityRating(((String) vectTemp.elementAt(17)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setReportCoverage(((String) vectTemp.elementAt(18)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedReportVO.setAdditionalDocuments(((String) vectTemp.elementAt(19)).trim());
					} catch (NullPointerException e) {
					}
					// Model order is kept, and blank rows leave no entry.
					arrList.add(trnBasedReportVO);
				}
			}
			logger.debug("Existing after collecting report Value Object for CCR Version 2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// A kept report row with fewer than 20 cells fails here with "Please Enter Valid Data
			// For report".
			logger.error("Problem in collecting report Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For report");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting report Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting report Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading report " + ne.getMessage());
			throw new RGSUException("Problem In Collecting report Value Object");
		} catch (Exception e) {
			logger.error("Problem in collecting report Value Object for CCR Version 2", e);
			throw new RGSUException("Problem In Collecting report Value Object");
		}
	}

	/**
	 * Same 20-column layout and blank rule as getReportValueObjects, but it produces
	 * TransactionBasedCTRReportVO objects; getValueObjects uses it for CTR, NTR and EFT. Its
	 * messages and log lines match the STR report converter, so only the branch chosen by the
	 * caller tells the two apart.
	 */
	public ArrayList<TransactionBasedCTRReportVO> getCTRReportValueObjects(DefaultTableModel dm) throws RGSUException {
		try {
			logger.debug("Entering to collect control Value Object for Transaction based Version 2");
			ArrayList<TransactionBasedCTRReportVO> arrList = new ArrayList<TransactionBasedCTRReportVO>();
			Vector vect = dm.getDataVector();

			for (int i = 0; i < vect.size(); i++) {

				Vector vectTemp = (Vector) vect.elementAt(i);
				// Columns 0 to 5 all null or empty mark a blank row, which is skipped.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// Each kept row gets its own TransactionBasedCTRReportVO; the
					// trnBasedCTRReportVO field ends up pointing at the last one.
					trnBasedCTRReportVO = new TransactionBasedCTRReportVO();
					try {
						trnBasedCTRReportVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setReportSerialNum(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setOriginalRptSerialNum(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setMainPersonName(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setSourceOfAlert(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setAlertIndicator1(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setAlertIndicator2(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setAlertIndicator3(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}
					try {
						// Columns 8 to 19 map to the same setter names as in the STR report
						// converter, in the same order, so the two report models must share one
						// column layout.
						trnBasedCTRReportVO.setSusDueToProceedsOfCrime(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedCTRReportVO.setSusDueToComplexTrans(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedCTRReportVO.setSusDueToNoEcoRationale(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedCTRReportVO.setSusOfFinancingOfTerrorism(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedCTRReportVO.setAttemptedTransaction(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setGroundsOfSuspicion(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setDetailsOfInvestigations(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setLeaInformed(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setLeaDetails(((String) vectTemp.elementAt(16)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setPriorityRating(((String) vectTemp.elementAt(17)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setReportCoverage(((String) vectTemp.elementAt(18)).trim());
					} catch (NullPointerException e) {
					}
					try {
						trnBasedCTRReportVO.setAdditionalDocuments(((String) vectTemp.elementAt(19)).trim());
					} catch (NullPointerException e) {
					}
					// Appended in row order.
					arrList.add(trnBasedCTRReportVO);
				}
			}
			logger.debug("Existing after collecting report Value Object for CCR Version 2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// Index failures here mean a kept row shorter than 20 cells.
			logger.error("Problem in collecting report Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For report");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting report Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting report Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading report " + ne.getMessage());
			throw new RGSUException("Problem In Collecting report Value Object");
		} catch (Exception e) {
			logger.error("Problem in collecting report Value Object for CCR Version 2", e);
			throw new RGSUException("Problem In Collecting report Value Object");
		}
	}

	/**
	 * Converts the transaction model, the widest table, reading columns 0 to 48 into
	 * TransactionBasedTransactionVO, so a kept row needs 49 cells. getValueObjects runs it for
	 * every report type.
	 */
	public ArrayList<TransactionBasedTransactionVO> getTransactionValueObjects(DefaultTableModel dm)
			throws RGSUException {
		try {
			logger.debug("Entering to collect transaction Value Object for CCR  Version 2");
			ArrayList<TransactionBasedTransactionVO> arrList = new ArrayList<TransactionBasedTransactionVO>();
			Vector vect = dm.getDataVector();
			for (int i = 0; i < vect.size(); i++) {
				Vector vectTemp = (Vector) vect.elementAt(i);
				// Blank rows are those with columns 0 to 5 all null or empty. Amounts and customer
				// details further right do not keep a row on their own.
				if (((vectTemp.elementAt(0) == null) || ((String) vectTemp.elementAt(0)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(1) == null) || ((String) vectTemp.elementAt(1)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(2) == null) || ((String) vectTemp.elementAt(2)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(3) == null) || ((String) vectTemp.elementAt(3)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(4) == null) || ((String) vectTemp.elementAt(4)).equalsIgnoreCase(""))
						&& ((vectTemp.elementAt(5) == null) || ((String) vectTemp.elementAt(5)).equalsIgnoreCase(""))) {
					// blank row, skipped
				} else {
					// A new VO per kept row, held in trnBasedTransactionVO and added after all 49
					// columns are read.
					trnBasedTransactionVO = new TransactionBasedTransactionVO();
					try {
						trnBasedTransactionVO.setLineNumber(((String) vectTemp.elementAt(0)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setReportSerialNum(((String) vectTemp.elementAt(1)).trim());
					} catch (NullPointerException e) {
					}

					try {
						// Date and time in columns 2 and 3 are copied as text with no parsing, so
						// any format typed into the cells reaches the VO unchanged after trim.
						trnBasedTransactionVO.setTrnDate(((String) vectTemp.elementAt(2)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTrnTime(((String) vectTemp.elementAt(3)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTrnRefNo(((String) vectTemp.elementAt(4)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTrnType(((String) vectTemp.elementAt(5)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setInstrumentType(((String) vectTemp.elementAt(6)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTrnInstitutionName(((String) vectTemp.elementAt(7)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTrnInstitutionRefNo(((String) vectTemp.elementAt(8)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTrnStateCode(((String) vectTemp.elementAt(9)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTrnCountryCode(((String) vectTemp.elementAt(10)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setPaymentInstrumentNum(((String) vectTemp.elementAt(11)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO
								.setPayInstruIssueInstituteName(((String) vectTemp.elementAt(12)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO
								.setInstruIssueInstitutionRefNum(((String) vectTemp.elementAt(13)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setInstrumentCountryCode(((String) vectTemp.elementAt(14)).trim());
					} catch (NullPointerException e) {
					}

					try {
						// Columns 15 and 16 reach setAmountRupees and setAmountForeignCurrency as
						// strings, not numbers. A cell holding " 1,500.00 " arrives as "1,500.00".
						trnBasedTransactionVO.setAmountRupees(((String) vectTemp.elementAt(15)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setAmountForeignCurrency(((String) vectTemp.elementAt(16)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setCurrencyOfTrn(((String) vectTemp.elementAt(17)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setPurposeOfTrn(((String) vectTemp.elementAt(18)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setPurposeCode(((String) vectTemp.elementAt(19)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setRiskRating(((String) vectTemp.elementAt(20)).trim());
					} catch (NullPointerException e) {
					}

					try {
						// Columns 21 to 41 go, in order, to name, id, occupation, birth date,
						// gender, nationality, the identification setters, setPan, setUin, the
						// address block and the contact setters.
						trnBasedTransactionVO.setCustomerName(((String) vectTemp.elementAt(21)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setCustomerId(((String) vectTemp.elementAt(22)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setOccupation(((String) vectTemp.elementAt(23)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setDateOfBirth(((String) vectTemp.elementAt(24)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setGender(((String) vectTemp.elementAt(25)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setNationality(((String) vectTemp.elementAt(26)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setIdentificationType(((String) vectTemp.elementAt(27)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setIdentificationNum(((String) vectTemp.elementAt(28)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setIssuingAuthority(((String) vectTemp.elementAt(29)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setPlaceOfIssue(((String) vectTemp.elementAt(30)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setPan(((String) vectTemp.elementAt(31)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setUin(((String) vectTemp.elementAt(32)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setAddress(((String) vectTemp.elementAt(33)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setCity(((String) vectTemp.elementAt(34)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setStateCode(((String) vectTemp.elementAt(35)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setPinCode(((String) vectTemp.elementAt(36)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setCountryCode(((String) vectTemp.elementAt(37)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setTelephone(((String) vectTemp.elementAt(38)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setMobile(((String) vectTemp.elementAt(39)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setFax(((String) vectTemp.elementAt(40)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setEmail(((String) vectTemp.elementAt(41)).trim());
					} catch (NullPointerException e) {
					}

					try {
						// Columns 42 to 47 fill the account and related institution setters.
						// Column 48 is the last cell read, so it sets the minimum width of a kept
						// row.
						trnBasedTransactionVO.setAccNumber(((String) vectTemp.elementAt(42)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setAccWithInstitutionName(((String) vectTemp.elementAt(43)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setAccWithInstitutionRefNum(((String) vectTemp.elementAt(44)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setRelatedInstitutionName(((String) vectTemp.elementAt(45)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setInstitutionRelationFlag(((String) vectTemp.elementAt(46)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setRelatedInstitutionRefNum(((String) vectTemp.elementAt(47)).trim());
					} catch (NullPointerException e) {
					}

					try {
						trnBasedTransactionVO.setRemarks(((String) vectTemp.elementAt(48)).trim());
					} catch (NullPointerException e) {
					}

					// The object joins the list only after column 48 was reached without an index
					// error.
					arrList.add(trnBasedTransactionVO);
				}
			}
			logger.debug("Existing after collecting transaction Value Object for Transaction based  Version 2");
			return arrList;
		} catch (ArrayIndexOutOfBoundsException ae) {
			// An index error, for example a kept row of 40 cells failing at column 40, is logged
			// with its stack trace and reported as "Please Enter Valid Data For transaction".
			logger.error("Problem in collecting transaction Value Object ", ae);
			throw new RGSUException("Please Enter Valid Data For transaction");
		} catch (StringIndexOutOfBoundsException se) {
			logger.error("Problem in collecting transaction Value Object " + se.getMessage());
			throw new RGSUException("Problem In Collecting transaction Value Object ");
		} catch (NullPointerException ne) {
			logger.error("Problem in Reading transaction " + ne.getMessage());
			throw new RGSUException("Problem In Collecting transaction Value Object");
		} catch (Exception e) {
			logger.error("Problem in collecting transaction Value Object for  Transaction based  Version 2", e);
			throw new RGSUException("Problem In Collecting transaction Value Object");
		}
	}

	/**
	 * Takes table models keyed "TRFBAT", "TRFRPT", "TRFBRC", "TRFTRN", "TRFINP", "TRFLPE" and
	 * "TRFPIN" and converts each with the matching method. It returns a HashMap with a list under
	 * each of those keys, plus the report type string under "rptType". Every model is cast to
	 * DefaultTableModel, so a model of another TableModel class fails with an unchecked
	 * ClassCastException that is not wrapped. Either the full map is returned or an exception is
	 * thrown; no partial map is handed back.
	 */
	public HashMap getValueObjects(HashMap<String, ? extends TableModel> hm) throws RGSUException {
		logger.info("Entering to collect Value Object for Transaction based Version 2");
		// A missing key gives null here. For the batch model, that null fails at getDataVector
		// below with an unwrapped NullPointerException. A null for any other key is turned into an
		// RGSUException by that table's converter when it runs; the report model is read only for
		// STR, CTR, NTR or EFT.
		DefaultTableModel batchTableModel = (DefaultTableModel) hm.get("TRFBAT");
		DefaultTableModel reportTableModel = (DefaultTableModel) hm.get("TRFRPT");
		DefaultTableModel branchTableModel = (DefaultTableModel) hm.get("TRFBRC");
		DefaultTableModel transactionTableModel = (DefaultTableModel) hm.get("TRFTRN");
		DefaultTableModel inpTableModel = (DefaultTableModel) hm.get("TRFINP");
		DefaultTableModel lpeTableModel = (DefaultTableModel) hm.get("TRFLPE");
		DefaultTableModel pinTableModel = (DefaultTableModel) hm.get("TRFPIN");
		ArrayList batchList = new ArrayList();
		ArrayList reportList = new ArrayList();
		ArrayList<TransactionBasedBranchVO> branchList = new ArrayList<TransactionBasedBranchVO>();
		ArrayList<TransactionBasedTransactionVO> transactionList = new ArrayList<TransactionBasedTransactionVO>();
		ArrayList inpList = new ArrayList();
		ArrayList lpeList = new ArrayList();
		ArrayList pinList = new ArrayList();
		HashMap mainHashMap = new HashMap();
		// Defaults to the empty string, which selects neither batch/report branch. It stays empty
		// unless the first batch row has a non-blank value in column 1.
		String rptType = "";
		try {
			Vector reportTypeVector = batchTableModel.getDataVector();
			// Only row 0 of the batch model is consulted. If that row is blank but a later one
			// holds the type, rptType stays empty and the batch and report lists come back empty.
			// The row must have at least two cells, or elementAt(1) throws an
			// ArrayIndexOutOfBoundsException that is not wrapped here.
			if ((reportTypeVector != null) && (!reportTypeVector.isEmpty())) {
				Vector vecTemp = (Vector) reportTypeVector.elementAt(0);
				if ((vecTemp.elementAt(1) != null)
						&& !(((String) vecTemp.elementAt(1)).trim()).equalsIgnoreCase("")) {
					// Stored trimmed but with its case as typed, so " str " selects the STR branch
					// and is put into the map as "str".
					rptType = ((String) vecTemp.elementAt(1)).trim();
				}
			}
			// In this case the report model is never read, so a null or malformed report table
			// causes no error. A type that matches none of the names below, for example "XYZ",
			// ends the same way.
			if ((rptType == null) || (rptType.equalsIgnoreCase(""))) {
				// no report type, batch and report lists stay empty
			} else if (rptType.equalsIgnoreCase("STR")) {
				// STR uses the plain batch and report converters. Batch runs first, so a batch
				// failure stops the report model from being read.
				batchList = this.getBatchValueObjects(batchTableModel);
				reportList = this.getReportValueObjects(reportTableModel);
			} else if (rptType.equalsIgnoreCase("CTR") || (rptType.equalsIgnoreCase("NTR"))
					|| (rptType.equalsIgnoreCase("EFT"))) {
				// CTR, NTR and EFT, in any letter case, share the CTR batch and report converters.
				batchList = this.getCTRBatchValueObjects(batchTableModel);
				reportList = this.getCTRReportValueObjects(reportTableModel);
			}
			// The remaining five tables are converted for every report type in this fixed order.
			// The first converter that throws stops the rest, and no map is returned.
			ArrayList<TransactionBasedBranchVO> branchList1 = getBranchValueObjects(branchTableModel);
			ArrayList<TransactionBasedTransactionVO> trnList =
					getTransactionValueObjects(transactionTableModel);
			ArrayList inpTempList = getINPValueObjects(inpTableModel);
			ArrayList lpeTempList = this.getLPEValueObjects(lpeTableModel);
			ArrayList pinTempList = getPINValueObjects(pinTableModel);
			// Each result goes under the same key its table model came in under, so callers use
			// one set of keys for input and output.
			mainHashMap.put("TRFBAT", batchList);
			mainHashMap.put("TRFRPT", reportList);
			mainHashMap.put("TRFBRC", branchList1);
			mainHashMap.put("TRFTRN", trnList);
			mainHashMap.put("TRFINP", inpTempList);
			mainHashMap.put("TRFLPE", lpeTempList);
			mainHashMap.put("TRFPIN", pinTempList);
			// rptType is the trimmed value from the first batch row, or "" when none was found.
			mainHashMap.put("rptType", rptType);
		} catch (RGSUException re) {
			// RGSUExceptions from the converters are logged again here and rethrown unchanged.
			// Other exceptions raised directly in this method, such as the unchecked ones noted
			// above, pass through without being logged here.
			logger.error("Problem in collecting Value Object for Transaction based Version 2", re);
			throw re;
		}
		logger.info("Existing after collecting Value Object for Transaction based Version 2");
		return mainHashMap;
	}
}
