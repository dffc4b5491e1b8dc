/*
 * Turns the rows of four Swing table models into lists of CCR bank value objects: batch, branch,
 * denomination and report. getValueObjects looks each model up by its key, reads the report type
 * from the first batch row, and then calls the four per-table converters in a fixed order. Each
 * converter walks the model's data vector and skips rows whose key columns are all blank. It
 * copies each remaining cell, trimmed, into one setter by column position, and turns any failure
 * into an RGSUException. The four VO fields are shared working state that each converter
 * overwrites row by row.
 */
package org.veltenia.rgu.converter.model2vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBatchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankDenominationVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankReportVO;

/**
 * Has no constructor logic. All state is the four working fields and the logger, so one instance
 * can be reused across calls, each call starting from fresh lists.
 */
public class CCRBankTableModelVOConverter {

	

	 /**
	  * Holds the batch VO being filled for the current row in getBatchValueObjects. After a call
	  * it still refers to the last object added to the returned list.
	  */
	 CCRBankBatchVO ccrBankBatchVO = null;

	    /**
	     * Same role for getBranchValueObjects: a new object per kept row, leaving the last one in
	     * place after the call.
	     */
	    CCRBankBranchVO ccrBankBranchVO = null;

	    /**
	     * Same role for getDenominationValueObjects.
	     */
	    CCRBankDenominationVO ccrBankDenominationVO = null;

	    /**
	     * Same role for getReportValueObjects.
	     */
	    CCRBankReportVO ccrBankReportVO = null;

	    /**
	     * Debug on entry and exit of each converter, error in every catch block, and info once
	     * when getValueObjects finishes.
	     */
	    org.apache.log4j.Logger logger = Logger.getLogger(CCRBankTableModelVOConverter.class);

	    /**
	     * Reads every row of the batch model and builds one CCRBankBatchVO per row with content,
	     * mapping columns 0 to 25 to setters in order. A kept row must therefore have at least 26
	     * cells. A shorter row throws ArrayIndexOutOfBoundsException from Vector.elementAt, which
	     * ends the whole call with the "Please Enter Valid Data For Batch" exception.
	     */
	    public ArrayList<CCRBankBatchVO> getBatchValueObjects(DefaultTableModel batchModel) throws RGSUException {
	        int i = 0;
	        try {
	            // Entry trace only. Nothing in the method depends on it.
	            logger.debug("Entering to collect batch Value Object for CCR Version 2");

	            ArrayList<CCRBankBatchVO> batches = new ArrayList<CCRBankBatchVO>();

	            // Each element of this vector is one row, itself a Vector of cells. Every cell is
	            // cast to String, so a cell of any other type raises ClassCastException, which
	            // reaches the generic catch below.
	            Vector table = batchModel.getDataVector();

	            // The filter below compares cells to "" without trimming, so a cell of spaces
	            // counts as filled and the row is kept with that field set to "". Because && binds
	            // tighter than ||, each "not null and not empty" pair is tested as a unit.
	            // Example: a row with columns 0 to 5 empty but column 6 filled is skipped
	            // entirely.
	            for (i = 0; i < table.size(); i++) {
	                // A row is collected when any of its first six columns is filled
	                if (((((String) ((Vector) table.elementAt(i)).elementAt(0)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(0)).equalsIgnoreCase("")) || (((String) ((Vector) table.elementAt(i)).elementAt(1)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(1)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(2)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(2)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(3)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(3)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(4)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(4)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(5)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(5)).equalsIgnoreCase("")) {

	                    // A new object per kept row is required. Reusing one instance would make
	                    // every list entry the same object, holding the last row's values.
	                    ccrBankBatchVO = new CCRBankBatchVO();

	                    // Each cell gets its own try so that a null cell only skips its setter,
	                    // through the NullPointerException from trim(). The other fields are still
	                    // set, and the skipped field keeps whatever default CCRBankBatchVO gives
	                    // it.
	                    try {
	                        ccrBankBatchVO.setLinNum(((String) ((Vector) table.elementAt(i)).elementAt(0)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setReportType(((String) ((Vector) table.elementAt(i)).elementAt(1)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setDataStructVersion(((String) ((Vector) table.elementAt(i)).elementAt(2)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setRptEntityName(((String) ((Vector) table.elementAt(i)).elementAt(3)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setRptEntityCategory(((String) ((Vector) table.elementAt(i)).elementAt(4)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setReRegistrationNumber(((String) ((Vector) table.elementAt(i)).elementAt(5)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        // Columns 6 onward are copied when present but play no part in
	                        // deciding whether the row is kept.
	                        ccrBankBatchVO.setUniqueFIUID(((String) ((Vector) table.elementAt(i)).elementAt(6)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerName(((String) ((Vector) table.elementAt(i)).elementAt(7)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerDesig(((String) ((Vector) table.elementAt(i)).elementAt(8)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerAdd(((String) ((Vector) table.elementAt(i)).elementAt(9)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerCity(((String) ((Vector) table.elementAt(i)).elementAt(10)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerState(((String) ((Vector) table.elementAt(i)).elementAt(11)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerPincode(((String) ((Vector) table.elementAt(i)).elementAt(12)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerCountry(((String) ((Vector) table.elementAt(i)).elementAt(13)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerTel(((String) ((Vector) table.elementAt(i)).elementAt(14)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerMobileNum(((String) ((Vector) table.elementAt(i)).elementAt(15)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerFAX(((String) ((Vector) table.elementAt(i)).elementAt(16)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setPrincipalOfficerEmail(((String) ((Vector) table.elementAt(i)).elementAt(17)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        // Batch number and date, month and year are stored as trimmed text. No
	                        // format or range is checked here.
	                        ccrBankBatchVO.setBatchNum(((String) ((Vector) table.elementAt(i)).elementAt(18)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setBatchDate(((String) ((Vector) table.elementAt(i)).elementAt(19)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setMonthOfReport(((String) ((Vector) table.elementAt(i)).elementAt(20)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setYearOfReport(((String) ((Vector) table.elementAt(i)).elementAt(21)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setOperationalMode(((String) ((Vector) table.elementAt(i)).elementAt(22)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBatchVO.setBatchType(((String) ((Vector) table.elementAt(i)).elementAt(23)).trim());
	                    } catch (NullPointerException ne) {
	                    }

	                    try {
	                        // Column 24 and column 25 (next) are the last two read, so they set
	                        // the 26-cell minimum for a kept batch row.
	                        ccrBankBatchVO.setOriginalBatchID(((String) ((Vector) table.elementAt(i)).elementAt(24)).trim());
	                    } catch (NullPointerException ne) {
	                    }

	                    try {
	                        ccrBankBatchVO.setReasonOfRevision(((String) ((Vector) table.elementAt(i)).elementAt(25)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    // Rows are appended in table order, so the list order follows the table
	                    // even though skipped rows leave no entry.
	                    batches.add(ccrBankBatchVO);
	                } else {
	                    // Skipped rows shift positions. Example: table rows 0 and 2 filled with
	                    // row 1 blank gives a list of two, whose second entry comes from table row
	                    // 2.
	                    continue;
	                }
	            }
	            logger.debug("Exiting after collecting batch Value Object for CCR Version 2");
	            // An empty table, or one where every row is blank, returns an empty list, not
	            // null.
	            return batches;

	        } catch (ArrayIndexOutOfBoundsException ae) {
	            // The stack trace is logged, but the caller only sees a fixed message, so the
	            // failing row number is not passed on.
	            logger.error("Problem in collecting batch Value Object ", ae);
	            throw new RGSUException("Please Enter Valid Data For Batch");
	        } catch (StringIndexOutOfBoundsException se) {
	            // Only the message is logged here, without the stack trace, and the caller gets a
	            // generic RGSUException.
	            logger.error("Problem in collecting batch Value Object " + se.getMessage());
	            throw new RGSUException("Problem In Collecting Batch Value Object ");
	        } catch (NullPointerException ne) {
	            // A NullPointerException reaching this level comes from outside the per-cell
	            // tries. An example is a null batchModel, on which getDataVector fails before the
	            // loop.
	            logger.error("Problem in Reading Batch " + ne.getMessage());
	            throw new RGSUException("Problem In Collecting Batch Value Object");
	        } catch (Exception ne) {
	            // Catch-all for anything else, such as a ClassCastException from a non-String
	            // cell. The original exception is logged by message only and is not attached to
	            // the RGSUException.
	            logger.error(ne.getMessage());
	            throw new RGSUException("Problem In Collecting Batch Value Object");
	        }

	    }

	    /**
	     * Same row walk as the batch converter, but for branches: a row is kept when any of
	     * columns 0 to 5 holds a non-empty String, and columns 0 to 12 feed the setters. A kept
	     * row therefore needs at least 13 cells.
	     */
	    public ArrayList<CCRBankBranchVO> getBranchValueObjects(DefaultTableModel branchModel) throws RGSUException {
	        int i = 0;
	        try {
	            logger.debug("Entering to collect branch Value Object for CCR  Version 2");
	            ArrayList<CCRBankBranchVO> branches = new ArrayList<CCRBankBranchVO>();

	            // Rows come straight from the model's data vector, so the cells are read in the
	            // order the model stores them.
	            Vector table = branchModel.getDataVector();

	            // Every row is visited, and i is used for every cell access in the row.
	            for (i = 0; i < table.size(); i++) {
	                // A row is collected when any of its first six columns is filled
	                if (((((String) ((Vector) table.elementAt(i)).elementAt(0)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(0)).equalsIgnoreCase("")) || (((String) ((Vector) table.elementAt(i)).elementAt(1)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(1)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(2)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(2)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(3)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(3)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(4)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(4)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(5)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(5)).equalsIgnoreCase("")) {

	                    // A fresh object per kept row, for the same reason as in the batch
	                    // converter.
	                    ccrBankBranchVO = new CCRBankBranchVO();
	                    // A null cell skips only this setter, and the remaining columns are still
	                    // read.
	                    try {
	                        ccrBankBranchVO.setLineNumber(((String) ((Vector) table.elementAt(i)).elementAt(0)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchRefNumType(((String) ((Vector) table.elementAt(i)).elementAt(1)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchRefNum(((String) ((Vector) table.elementAt(i)).elementAt(2)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchName(((String) ((Vector) table.elementAt(i)).elementAt(3)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        // Column 4 goes to setBranchaddress, spelled as the VO declares it.
	                        // Renaming the setter on one side breaks compilation here.
	                        ccrBankBranchVO.setBranchaddress(((String) ((Vector) table.elementAt(i)).elementAt(4)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchCity(((String) ((Vector) table.elementAt(i)).elementAt(5)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        // Columns 6 to 12 (state code to email) are copied when present but
	                        // never decide whether a row is kept.
	                        ccrBankBranchVO.setBranchStateCode(((String) ((Vector) table.elementAt(i)).elementAt(6)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchPincode(((String) ((Vector) table.elementAt(i)).elementAt(7)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchCountryCode(((String) ((Vector) table.elementAt(i)).elementAt(8)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchTel(((String) ((Vector) table.elementAt(i)).elementAt(9)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchMobile(((String) ((Vector) table.elementAt(i)).elementAt(10)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchFAX(((String) ((Vector) table.elementAt(i)).elementAt(11)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankBranchVO.setBranchEmail(((String) ((Vector) table.elementAt(i)).elementAt(12)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    // Only rows that passed the filter reach this point, in table order.
	                    branches.add(ccrBankBranchVO);
	                } else {
	                    // A blank row adds nothing, so list positions can differ from table row
	                    // numbers.
	                    continue;
	                }
	            }
	            logger.debug("Exiting after collecting branch Value Object ");
	            // Returns an empty list when no row has content in columns 0 to 5.
	            return branches;

	        } catch (ArrayIndexOutOfBoundsException ae) {
	            logger.error("Problem in collecting branch Value Object ", ae);
	            // Rows with fewer than 13 cells end up here, and the whole branch list is
	            // discarded.
	            throw new RGSUException("Please Enter Valid Data For branch");
	        } catch (StringIndexOutOfBoundsException se) {
	            logger.error("Problem in collecting branch Value Object " + se.getMessage());
	            // Logged by message only. The caller sees a generic message.
	            throw new RGSUException("Problem In Collecting Branch Value Object ");
	        } catch (NullPointerException ne) {
	            logger.error("Problem in Reading branch " + ne.getMessage());
	            // Reached, for example, when branchModel is null, since getDataVector is called
	            // outside the per-cell tries.
	            throw new RGSUException("Problem In Collecting Branch Value Object");
	        } catch (Exception ne) {
	            logger.error(ne.getMessage());
	            // Any other failure, such as a non-String cell, becomes a generic RGSUException.
	            throw new RGSUException("Problem In Collecting Branch Value Object");
	        }

	    }

	    /**
	     * Returns a raw ArrayList holding CCRBankDenominationVO objects, one per kept row, built
	     * from columns 0 to 4. A kept row needs at least 5 cells.
	     */
	    public ArrayList getDenominationValueObjects(DefaultTableModel denominationModel) throws RGSUException {
	        // Unlike the other converters, this entry trace is logged before the try.
	        logger.debug("Entering to collect denomination Value Object");
	        int i = 0;
	        try {
	            ArrayList<CCRBankDenominationVO> denominations = new ArrayList<CCRBankDenominationVO>();
	            Vector table = denominationModel.getDataVector();

	            for (i = 0; i < table.size(); i++) {
	                // Differs from the other filters: only columns 0 to 2 are tested, and each is
	                // trimmed before the comparison, so a cell of spaces counts as empty. Example:
	                // a row holding "  " in columns 0 to 2 and text in column 3 is skipped.
	                if (((((String) ((Vector) table.elementAt(i)).elementAt(0)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(0)).trim().equalsIgnoreCase("")) || (((String) ((Vector) table.elementAt(i)).elementAt(1)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(1)).trim().equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(2)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(2)).trim().equalsIgnoreCase("")) {

	                    // A new object per kept row keeps the list entries independent.
	                    ccrBankDenominationVO = new CCRBankDenominationVO();

	                    try {
	                        // A null cell throws from trim() and is ignored, so only that field is
	                        // left unset.
	                        ccrBankDenominationVO.setLineNumber(((String) ((Vector) table.elementAt(i)).elementAt(0)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankDenominationVO.setRptSerialNumber(((String) ((Vector) table.elementAt(i)).elementAt(1)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankDenominationVO.setDenomination(((String) ((Vector) table.elementAt(i)).elementAt(2)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        // Columns 3 and 4 are copied but do not affect whether the row is
	                        // kept. A row with only these filled is dropped.
	                        ccrBankDenominationVO.setCurrencySerialNum(((String) ((Vector) table.elementAt(i)).elementAt(3)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankDenominationVO.setCurrencyRemarks(((String) ((Vector) table.elementAt(i)).elementAt(4)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    // Appended in table order, after blank rows have been skipped.
	                    denominations.add(ccrBankDenominationVO);

	                } else {
	                    continue;
	                }
	            }
	            logger.debug("Existing after collecting denomination Value Object for CCR  Version 2");
	            // An empty or all-blank table gives an empty list.
	            return denominations;
	        } catch (ArrayIndexOutOfBoundsException ae) {
	            logger.error("Problem in collecting Denomination Value Object ", ae);
	            // Raised when a kept row has fewer than 5 cells, which discards every denomination
	            // row.
	            throw new RGSUException("Please Enter Valid Data For Denomination");
	        } catch (StringIndexOutOfBoundsException se) {
	            logger.error("Problem in collecting Denomination Value Object " + se.getMessage());
	            // Only the message is logged. The caller gets a generic error.
	            throw new RGSUException("Problem In Collecting Denomination Value Object ");
	        } catch (NullPointerException ne) {
	            logger.error("Problem in Reading Denomination " + ne.getMessage());
	            // Covers a null denominationModel and any null dereference outside the per-cell
	            // tries.
	            throw new RGSUException("Problem In Collecting Denomination Value Object");
	        } catch (Exception ne) {
	            logger.error(ne.getMessage());
	            // Catch-all, for example a ClassCastException on a non-String cell.
	            throw new RGSUException("Problem In Collecting Denomination Value Object");
	        }
	    }

	    /**
	     * Builds one CCRBankReportVO per row with content in any of columns 0 to 5, copying
	     * columns 0 to 22. A kept row must therefore have at least 23 cells.
	     */
	    public ArrayList<CCRBankReportVO> getReportValueObjects(DefaultTableModel reportModel) throws RGSUException {
	        int i = 0;
	        logger.debug("Entering to collect Report Value Object ");
	        // Created before the try, but only returned on success. Any failure throws instead of
	        // handing back a partial list.
	        ArrayList<CCRBankReportVO> reports = new ArrayList<CCRBankReportVO>();
	        try {
	            // A null reportModel fails here and is converted by the NullPointerException
	            // handler below.
	            Vector table = reportModel.getDataVector();
	            // Same walk as the others. Because the filter covers columns 0 to 5, a row whose
	            // only content is a note count in column 4 or 5 is still kept.
	            for (i = 0; i < table.size(); i++) {
	                // A row is collected when any of its first six columns is filled
	                if (((((String) ((Vector) table.elementAt(i)).elementAt(0)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(0)).equalsIgnoreCase("")) || (((String) ((Vector) table.elementAt(i)).elementAt(1)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(1)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(2)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(2)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(3)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(3)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(4)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(4)).equalsIgnoreCase("") || (((String) ((Vector) table.elementAt(i)).elementAt(5)) != null) && !((String) ((Vector) table.elementAt(i)).elementAt(5)).equalsIgnoreCase("")) {

	                    // A fresh object per kept row, so list entries do not share state.
	                    ccrBankReportVO = new CCRBankReportVO();

	                    try {
	                        // A null cell only skips its own setter, through the swallowed
	                        // NullPointerException.
	                        ccrBankReportVO.setLineNumber(((String) ((Vector) table.elementAt(i)).elementAt(0)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setRptSerialNum(((String) ((Vector) table.elementAt(i)).elementAt(1)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setOrigRptSerialNum(((String) ((Vector) table.elementAt(i)).elementAt(2)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setBranchRefNum(((String) ((Vector) table.elementAt(i)).elementAt(3)).trim());
	                    } catch (NullPointerException ne) {
	                    }

	                    try {
	                        // Columns 4 to 10 hold the note counts and are stored as trimmed
	                        // strings. No number is parsed, so non-numeric text passes through
	                        // unchanged.
	                        ccrBankReportVO.setInr1000NoteCount(((String) ((Vector) table.elementAt(i)).elementAt(4)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setInr500NoteCount(((String) ((Vector) table.elementAt(i)).elementAt(5)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setInr100NoteCount(((String) ((Vector) table.elementAt(i)).elementAt(6)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setInr50NoteCount(((String) ((Vector) table.elementAt(i)).elementAt(7)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setInr20NoteCount(((String) ((Vector) table.elementAt(i)).elementAt(8)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setInr10NoteCount(((String) ((Vector) table.elementAt(i)).elementAt(9)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setInr5NoteCount(((String) ((Vector) table.elementAt(i)).elementAt(10)).trim());
	                    } catch (NullPointerException ne) {
	                    }

	                    try {
	                        // Columns 11 to 22 are copied when present but never decide whether
	                        // the row is kept.
	                        ccrBankReportVO.setFICNValue(((String) ((Vector) table.elementAt(i)).elementAt(11)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        // Dates are passed on as text, and their format is not checked here.
	                        ccrBankReportVO.setDateOfTendering(((String) ((Vector) table.elementAt(i)).elementAt(12)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setCashTendered(((String) ((Vector) table.elementAt(i)).elementAt(13)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setDateOfDetection(((String) ((Vector) table.elementAt(i)).elementAt(14)).trim());
	                    } catch (NullPointerException ne) {
	                    }

	                    try {
	                        ccrBankReportVO.setDetectedAt(((String) ((Vector) table.elementAt(i)).elementAt(15)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setPoliceInformed(((String) ((Vector) table.elementAt(i)).elementAt(16)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setPoliceReportDetail(((String) ((Vector) table.elementAt(i)).elementAt(17)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setTenderingPerson(((String) ((Vector) table.elementAt(i)).elementAt(18)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setAccHolder(((String) ((Vector) table.elementAt(i)).elementAt(19)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setAccountNumber(((String) ((Vector) table.elementAt(i)).elementAt(20)).trim());
	                    } catch (NullPointerException ne) {
	                    }
	                    try {
	                        ccrBankReportVO.setRiskRating(((String) ((Vector) table.elementAt(i)).elementAt(21)).trim());
	                    } catch (NullPointerException ne) {
	                    }

	                    try {
	                        ccrBankReportVO.setIncidentRemarks(((String) ((Vector) table.elementAt(i)).elementAt(22)).trim());
	                    } catch (NullPointerException ne) {
	                    }

	                    // Kept rows are appended in table order.
	                    reports.add(ccrBankReportVO);
	                } else {
	                    // Blank rows are dropped, so list index and table row number can differ.
	                    continue;
	                }
	            }
	            logger.debug("Exiting after collecting report Value Object ");
	            // Empty list when no row qualifies.
	            return reports;
	        } catch (ArrayIndexOutOfBoundsException ae) {
	            logger.error("Problem in collecting Report Value Object ", ae);
	            // Any kept row shorter than 23 cells lands here, and the whole report list is
	            // lost.
	            throw new RGSUException("Please Enter Valid Data For Report");
	        } catch (StringIndexOutOfBoundsException se) {
	            logger.error("Problem in collecting Report Value Object " + se.getMessage());
	            // Logs the message only. The caller sees a generic error.
	            throw new RGSUException("Problem In Collecting Report Value Object ");
	        } catch (NullPointerException ne) {
	            logger.error("Problem in Reading Report " + ne.getMessage());
	            // Typically a null reportModel, since per-cell nulls are handled inside the loop.
	            throw new RGSUException("Problem In Collecting Report Value Object");
	        } catch (Exception ne) {
	            logger.error(ne.getMessage());
	            // Catch-all for other failures, such as a non-String cell.
	            throw new RGSUException("Problem In Collecting Report Value Object");
	        }
	    }

	    /**
	     * Entry point. It expects a map keyed "CRFBAT", "CRFBRC", "CRFRPT" and "CRFTRN", each
	     * holding a DefaultTableModel. It returns a map under the same keys holding the converted
	     * lists, plus "rptType" holding the report type string.
	     */
	    public HashMap getValueObjects(HashMap<String, ? extends TableModel> models) throws RGSUException {
	        logger.debug("Entering to collect Value Objects ");
	        // A missing key gives null here. For the batch model this fails at getDataVector
	        // below, outside any RGSUException wrapping. For the other three models the
	        // converter's own NullPointerException handler throws an RGSUException.
	        DefaultTableModel batchModel = (DefaultTableModel) models.get("CRFBAT");
	        DefaultTableModel branchModel = (DefaultTableModel) models.get("CRFBRC");
	        DefaultTableModel reportModel = (DefaultTableModel) models.get("CRFRPT");
	        DefaultTableModel denominationModel = (DefaultTableModel) models.get("CRFTRN");

	        // These empty lists are replaced by the converter results before being put in the map.
	        ArrayList batches = new ArrayList();
	        ArrayList branches = new ArrayList();
	        ArrayList denominations = new ArrayList();
	        ArrayList reports = new ArrayList();

	        HashMap valueObjects = new HashMap();
	        // Stays "" when the batch table is empty or its first row has a null or blank column
	        // 1.
	        String rptType = "";
	        try {

	            // The report type is taken from the first batch row
	            Vector table = batchModel.getDataVector();
	            // Guards against an empty batch table, so row 0 is only read when it exists.
	            if ((table != null) && (!table.isEmpty())) {
	                // Unlike the batch filter, this check trims, so a column 1 of spaces leaves
	                // rptType as "". Example: a cell " AB " gives rptType "AB". A first row with
	                // fewer than 2 cells throws ArrayIndexOutOfBoundsException, which this method
	                // does not catch.
	                if (((String) ((Vector) table.elementAt(0)).elementAt(1)) != null && !((String) ((Vector) table.elementAt(0)).elementAt(1)).trim().equalsIgnoreCase("")) {
	                    rptType = ((String) ((Vector) table.elementAt(0)).elementAt(1)).trim();
	                }
	            }

	            // Conversion runs batch, branch, denomination, report. The first RGSUException
	            // stops the sequence, so later tables are not read and no map is returned.
	            batches = getBatchValueObjects(batchModel);
	            branches = getBranchValueObjects(branchModel);
	            denominations = getDenominationValueObjects(denominationModel);
	            reports = getReportValueObjects(reportModel);

	            // Output keys mirror the input keys, so callers look up each list under the same
	            // key as its model.
	            valueObjects.put("CRFBAT", batches);
	            valueObjects.put("CRFBRC", branches);
	            valueObjects.put("CRFRPT", reports);
	            valueObjects.put("CRFTRN", denominations);
	            // The map mixes value types: four lists and one String under "rptType". Callers
	            // must cast by key.
	            valueObjects.put("rptType", rptType);

	        } catch (RGSUException e) {
	            // Only RGSUException is caught. It is logged and rethrown as the same object,
	            // while any other exception from this method propagates unwrapped.
	            logger.error("Problem in collecting Value Objects " + e.getMessage());
	            throw e;
	        }
	        // Logged at info, unlike the debug-level exits in the converters, and only when all
	        // four tables converted.
	        logger.info("Exiting after collecting Value Object ");
	        return valueObjects;
	    }
}
