/*
 * Turns the rows of Swing table models for the account-based report tables into lists of value
 * objects, one list per table, storing each cell as a trimmed String. Each get...ValueObjects
 * method walks the model's data vector row by row. It keeps a row only when one of its first six
 * cells holds text, and calls the VO setters in fixed column order. Any failure in a converter is
 * logged and rethrown as an RGSUException with a table-specific message. getValueObjects is the
 * entry point: it looks up seven models by key, reads the report type from the first batch row to
 * choose between the plain and CTR variants of the batch and report converters, runs the other
 * five converters every time, and returns all lists in one map under the same keys. The VO
 * instance fields only hold the most recently built object for each table.
 */
package org.veltenia.rgu.converter.model2vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.accountbased.AccountBasedAccountVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBranchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedIndividualVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedLegalPersonVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedTransactionVO;

/**
 * The converter has no configuration and no constructor logic, so the default constructor is
 * enough. Each method reads only its argument; the only state it touches is the VO fields below,
 * which it overwrites as rows are converted.
 */
public class AccountBasedTableModelVOConverter {
	
	/**
	 * Each of these fields is reassigned to a new VO for every accepted row of its table. After a
	 * call it therefore refers to the last VO added to the returned list. If no row was accepted,
	 * it keeps whatever an earlier call left there, or null. None of the shown code reads these
	 * fields back.
	 */
	AccountBasedAccountVO accountBasedAccountVO = null;
	AccountBasedBatchVO accountBasedBatchVO = null;
	AccountBasedCTRBatchVO accountBasedCTRBatchVO = null;
	AccountBasedBranchVO accountBasedBranchVO = null;
	AccountBasedIndividualVO accountBasedINPVO = null;
	AccountBasedLegalPersonVO accountBasedLPEVO = null;
	AccountBasedReportVO accountBasedReportVO = null;
	AccountBasedCTRReportVO accountBasedCTRReportVO = null;
	AccountBasedTransactionVO accountBasedTransactionVO = null;
	
	/**
	 * log4j logger for this class. Entry and exit messages are written at debug level and
	 * conversion failures at error level.
	 */
	Logger logger = Logger.getLogger(AccountBasedTableModelVOConverter.class);
	
	/**
	 * Converts the account table by reading cells 0 through 14 of each accepted row, so such a row
	 * needs at least 15 cells. The result is a raw ArrayList of AccountBasedAccountVO in table row
	 * order. An empty or all-blank table yields an empty list, not null.
	 */
	public ArrayList getAccountValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{  
		logger.debug("Entering for collecting Account Value Object for  Account based  Version 2");
		try
		{
			ArrayList alAccounts =new ArrayList();
			// getDataVector returns the model's own row vectors, so rows are read as they stand at
			// call time. Each element is cast to Vector; a row of another type fails the cast and
			// ends in the generic catch. A null model makes this call throw NullPointerException,
			// which the matching catch below turns into an RGSUException.
			Vector vc = defaultTableModel.getDataVector();

			 for(int i=0;i<vc.size();i++)
			{
				Vector vecAcc=(Vector)vc.elementAt(i);
				
				// A row is kept when any of its first six cells is non-null and not the empty
				// string. No trim is done here, so a cell holding only spaces counts as filled.
				// For example, the row ["", null, "  ", ...] is kept because of cell 2, and that
				// field then gets "" after the trim below. Data only in cells 6 and later, with
				// the first six blank, is dropped. A non-String cell among the first six throws
				// ClassCastException.
				if((vecAcc.elementAt(0)!=null && !((String)vecAcc.elementAt(0)).equalsIgnoreCase("") ) || (vecAcc.elementAt(1)!=null && !((String)vecAcc.elementAt(1)).equalsIgnoreCase("")) || (vecAcc.elementAt(2)!=null && !((String)vecAcc.elementAt(2)).equalsIgnoreCase("")) || (vecAcc.elementAt(3)!=null && !((String)vecAcc.elementAt(3)).equalsIgnoreCase("")) || (vecAcc.elementAt(4)!=null && !((String)vecAcc.elementAt(4)).equalsIgnoreCase("")) || (vecAcc.elementAt(5)!=null && !((String)vecAcc.elementAt(5)).equalsIgnoreCase("")))
				{	
				// A new VO is made for every kept row, so no values carry over from the previous
				// row.
				accountBasedAccountVO = new AccountBasedAccountVO();
				
				// Each cell is cast to String, trimmed and passed to its setter inside its own
				// try. A null cell therefore throws NullPointerException only within that
				// statement: the setter is skipped, the VO keeps the value it had after
				// construction, and the next column is still read. Only NullPointerException is
				// absorbed here. An index past the row's end, or a non-String cell, escapes to the
				// outer catches and fails the whole table.
				try{accountBasedAccountVO.setLineNumber((((String)vecAcc.elementAt(0)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setRptSerialNum((((String)vecAcc.elementAt(1)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setBranchRefNo((((String)vecAcc.elementAt(2)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setAccNum((((String)vecAcc.elementAt(3)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setAccType((((String)vecAcc.elementAt(4)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setHolderName((((String)vecAcc.elementAt(5)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setAccHolderType((((String)vecAcc.elementAt(6)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setAccStatus((((String)vecAcc.elementAt(7)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setDateOfOpening((((String)vecAcc.elementAt(8)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setRiskRating((((String)vecAcc.elementAt(9)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setCummulativeCreditTurnover((((String)vecAcc.elementAt(10)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setCummulativeDebitTurnover((((String)vecAcc.elementAt(11)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setCummulativeCashDepositTurnover((((String)vecAcc.elementAt(12)).trim()));}catch( NullPointerException npe){}
				try{accountBasedAccountVO.setCummulativeCashWithdrawlTurnover((((String)vecAcc.elementAt(13)).trim()));}catch( NullPointerException npe){}
				// Cell 14 is the highest index read, which fixes the minimum width of an accepted
				// row at 15 cells. A 14-cell row that passes the filter runs the setters for cells
				// 0 to 13 and then throws on this line. That partly filled VO and every VO from
				// earlier rows are discarded, because no list is returned.
				try{accountBasedAccountVO.setNoTransactionsTobeReported((((String)vecAcc.elementAt(14)).trim()));}catch( NullPointerException npe){}
				
				
				// The VO is added only after all its columns were read, so the list never holds a
				// VO whose row ended in an uncaught exception.
				alAccounts.add(accountBasedAccountVO);
				}
				
			}	
			 logger.debug("Exiting after collecting Account Value Object for  Account based  Version 2");
			return alAccounts;	
		}
		catch (ArrayIndexOutOfBoundsException e) 
		{
			// On the shown reads, an ArrayIndexOutOfBoundsException means some accepted row was
			// narrower than the columns read. It is the one failure logged with the full
			// exception, and the only one given the "Please Enter Valid Data" wording.
			logger.error("Problem in collecting Account Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Account");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			// This catch and the two after it log only the exception message and throw a fresh
			// RGSUException built from text alone, so the original cause and stack trace do not
			// reach the caller.
			logger.error("Problem in collecting Account Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Account Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			// A NullPointerException that gets this far cannot come from a null cell, since the
			// per-cell catches absorb those. On the shown path it comes from a null model or a
			// null row vector.
			logger.error("Problem in Reading Account "+e.getMessage());
			throw new RGSUException("Problem In Collecting Account Value Object");
		}
		catch (Exception e) 
		{
			// Catches everything else, such as a ClassCastException from a non-String cell or a
			// non-Vector row, and logs only its message.
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Account Value Object");
		}	
		
	}
	
	/**
	 * Converts the batch table on the STR path of getValueObjects by reading cells 0 through 25,
	 * so an accepted row needs at least 26 cells. Cell 1 is stored as the report type.
	 * getValueObjects reads the same cell from the first row before it chooses this method. The
	 * row filter and per-cell null handling match getAccountValueObjects.
	 */
	public ArrayList<AccountBasedBatchVO> getBatchValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{
	
		try
		{	
			logger.debug("Entering to collect batch Value Object for Account based Version 2");
			ArrayList<AccountBasedBatchVO> alBatch = new ArrayList<AccountBasedBatchVO>();
			ArrayList alBatchCover=new ArrayList();
	
			// A null model throws here, and the throw becomes the "Problem In Collecting Batch
			// Value Object" RGSUException.
			Vector vc = defaultTableModel.getDataVector();
			
			 for(int i=0;i<vc.size();i++)
			 {	
				Vector vecBatch=(Vector)vc.elementAt(i);
				
				// The same six-cell filter as the account table applies. For example, a batch row
				// whose only filled cell is the batch number in cell 18 is skipped and adds
				// nothing to the list.
				if((vecBatch.elementAt(0)!=null && !((String)vecBatch.elementAt(0)).equalsIgnoreCase("")) || (vecBatch.elementAt(1)!=null && !((String)vecBatch.elementAt(1)).equalsIgnoreCase("")) || (vecBatch.elementAt(2)!=null && !((String)vecBatch.elementAt(2)).equalsIgnoreCase("")) || (vecBatch.elementAt(3)!=null && !((String)vecBatch.elementAt(3)).equalsIgnoreCase("")) || (vecBatch.elementAt(4)!=null && !((String)vecBatch.elementAt(4)).equalsIgnoreCase("")) || (vecBatch.elementAt(5)!=null && !((String)vecBatch.elementAt(5)).equalsIgnoreCase("")))
				{
					accountBasedBatchVO = new AccountBasedBatchVO();
				
					// A null cell leaves its setter uncalled; the other columns of the row are
					// still read.
					try{accountBasedBatchVO.setLineNum((((String)vecBatch.elementAt(0)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setReportType((((String)vecBatch.elementAt(1)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setDataStructVersion((((String)vecBatch.elementAt(2)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setRptEntityName((((String)vecBatch.elementAt(3)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setRptEntityCategory((((String)vecBatch.elementAt(4)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setReRegistrationNum((((String)vecBatch.elementAt(5)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setFiuREID((((String)vecBatch.elementAt(6)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setPoName((((String)vecBatch.elementAt(7)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setPoDesignation((((String)vecBatch.elementAt(8)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setAddress((((String)vecBatch.elementAt(9)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setCity((((String)vecBatch.elementAt(10)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setStateCode((((String)vecBatch.elementAt(11)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setPinCode((((String)vecBatch.elementAt(12)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setCountryCode((((String)vecBatch.elementAt(13)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setTelephone((((String)vecBatch.elementAt(14)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setMobile((((String)vecBatch.elementAt(15)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setFax((((String)vecBatch.elementAt(16)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setPoEmail((((String)vecBatch.elementAt(17)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setBatchNumber((((String)vecBatch.elementAt(18)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setBatchDate((((String)vecBatch.elementAt(19)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setMonthOfReport((((String)vecBatch.elementAt(20)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setYearOfReport((((String)vecBatch.elementAt(21)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setOperationalMode((((String)vecBatch.elementAt(22)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setBatchType((((String)vecBatch.elementAt(23)).trim()));}catch( NullPointerException npe){}
					try{accountBasedBatchVO.setOriginalBatchID((((String)vecBatch.elementAt(24)).trim()));}catch( NullPointerException npe){}
					// Cell 25 is the last cell read. A 25-cell row that passes the filter fails
					// here, and the whole call reports "Please Enter Valid Data For Batch".
					try{accountBasedBatchVO.setReasonOfRevision((((String)vecBatch.elementAt(25)).trim()));}catch( NullPointerException npe){}
					
					// Rows are appended in table order, so list index and table row index match
					// only when no row was skipped by the filter.
					alBatch.add(accountBasedBatchVO);
				}	
						
			}
			
			logger.debug("Existing after collecting batch Value Object for Account based Version 2");
			return alBatch;	
		} 
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			// Both batch converters throw this same message, so the caller cannot tell from the
			// text which batch variant failed.
			logger.error("Problem in collecting batch Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Batch");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting batch Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading Batch "+e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		}	
		
	}
	
	
	
	/**
	 * CTR/NTR counterpart of getBatchValueObjects. It reads the same 26 columns with the same
	 * setters in the same order, uses the same filter, and throws the same error messages,
	 * including the same debug text. The only difference is that it builds AccountBasedCTRBatchVO
	 * objects. getValueObjects calls it when the first batch row's report type is CTR or NTR, in
	 * any case.
	 */
	public ArrayList<AccountBasedCTRBatchVO> getCTRBatchValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{
	
		try
		{	
			logger.debug("Entering to collect batch Value Object for Account based Version 2");
			ArrayList alCTRBatchCover=new ArrayList();
			ArrayList<AccountBasedCTRBatchVO> alCTRBatch = new ArrayList<AccountBasedCTRBatchVO>();
			
	
			Vector vc = defaultTableModel.getDataVector();
			
			 for(int i=0;i<vc.size();i++)
			 {	
				Vector vecBatch=(Vector)vc.elementAt(i);
				
				// A row counts as present under the same rule as the other tables: at least one of
				// cells 0 to 5 is non-null and not "".
				if((vecBatch.elementAt(0)!=null && !((String)vecBatch.elementAt(0)).equalsIgnoreCase("")) || (vecBatch.elementAt(1)!=null && !((String)vecBatch.elementAt(1)).equalsIgnoreCase("")) || (vecBatch.elementAt(2)!=null && !((String)vecBatch.elementAt(2)).equalsIgnoreCase("")) || (vecBatch.elementAt(3)!=null && !((String)vecBatch.elementAt(3)).equalsIgnoreCase("")) || (vecBatch.elementAt(4)!=null && !((String)vecBatch.elementAt(4)).equalsIgnoreCase("")) || (vecBatch.elementAt(5)!=null && !((String)vecBatch.elementAt(5)).equalsIgnoreCase("")))
				{
					// Each kept row gets its own VO; the field keeps only the latest one.
					accountBasedCTRBatchVO = new AccountBasedCTRBatchVO();
				
					try{accountBasedCTRBatchVO.setLineNum((((String)vecBatch.elementAt(0)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setReportType((((String)vecBatch.elementAt(1)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setDataStructVersion((((String)vecBatch.elementAt(2)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setRptEntityName((((String)vecBatch.elementAt(3)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setRptEntityCategory((((String)vecBatch.elementAt(4)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setReRegistrationNum((((String)vecBatch.elementAt(5)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setFiuREID((((String)vecBatch.elementAt(6)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setPoName((((String)vecBatch.elementAt(7)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setPoDesignation((((String)vecBatch.elementAt(8)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setAddress((((String)vecBatch.elementAt(9)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setCity((((String)vecBatch.elementAt(10)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setStateCode((((String)vecBatch.elementAt(11)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setPinCode((((String)vecBatch.elementAt(12)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setCountryCode((((String)vecBatch.elementAt(13)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setTelephone((((String)vecBatch.elementAt(14)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setMobile((((String)vecBatch.elementAt(15)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setFax((((String)vecBatch.elementAt(16)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setPoEmail((((String)vecBatch.elementAt(17)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setBatchNumber((((String)vecBatch.elementAt(18)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setBatchDate((((String)vecBatch.elementAt(19)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setMonthOfReport((((String)vecBatch.elementAt(20)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setYearOfReport((((String)vecBatch.elementAt(21)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setOperationalMode((((String)vecBatch.elementAt(22)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setBatchType((((String)vecBatch.elementAt(23)).trim()));}catch( NullPointerException npe){}
					try{accountBasedCTRBatchVO.setOriginalBatchID((((String)vecBatch.elementAt(24)).trim()));}catch( NullPointerException npe){}
					// Cell 25 is again the highest index, so the 26-cell minimum width matches the
					// STR batch table.
					try{accountBasedCTRBatchVO.setReasonOfRevision((((String)vecBatch.elementAt(25)).trim()));}catch( NullPointerException npe){}
					// The VO is added only after every column was read.
					alCTRBatch.add(accountBasedCTRBatchVO);
				}	
						
			}
			logger.debug("Existing after collecting batch Value Object for Account based Version 2");
			return  alCTRBatch;
			
		} 
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting batch Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Batch");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting batch Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading Batch "+e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Batch Value Object");
		}	
		
	}
	
	
	/**
	 * Converts the branch table by reading cells 0 through 12, so an accepted row needs at least
	 * 13 cells. getValueObjects calls it for every report type, because the call sits outside the
	 * report-type branch. The semicolons after each catch block below are empty statements and
	 * have no effect.
	 */
	public ArrayList<AccountBasedBranchVO> getBranchValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{  
		try
		{			
			logger.debug("Entering to collect branch Value Object for Account based  Version 2");
			ArrayList<AccountBasedBranchVO> alBranch =new ArrayList<AccountBasedBranchVO>();
				
			Vector vc = defaultTableModel.getDataVector();
			
			 for(int i=0;i<vc.size();i++)
			{
				Vector vecBranch=(Vector)vc.elementAt(i);
				
				// For example, a branch row whose only text is the state code in cell 6 is
				// skipped, while a row with only the city in cell 5 is kept.
				if((vecBranch.elementAt(0)!=null && !((String)vecBranch.elementAt(0)).equalsIgnoreCase("")) || (vecBranch.elementAt(1)!=null && !((String)vecBranch.elementAt(1)).equalsIgnoreCase("")) || (vecBranch.elementAt(2)!=null && !((String)vecBranch.elementAt(2)).equalsIgnoreCase("")) || (vecBranch.elementAt(3)!=null && !((String)vecBranch.elementAt(3)).equalsIgnoreCase("")) || (vecBranch.elementAt(4)!=null && !((String)vecBranch.elementAt(4)).equalsIgnoreCase("")) || (vecBranch.elementAt(5)!=null && !((String)vecBranch.elementAt(5)).equalsIgnoreCase("")))
				{
					accountBasedBranchVO = new AccountBasedBranchVO();
				
					// Cells are read in column order; a null cell only skips its own setter.
					try{accountBasedBranchVO.setLineNumber((((String)vecBranch.elementAt(0)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setBranchRefNoType((((String)vecBranch.elementAt(1)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setBranchRefNo((((String)vecBranch.elementAt(2)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setBranchName((((String)vecBranch.elementAt(3)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setAddress((((String)vecBranch.elementAt(4)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setCity((((String)vecBranch.elementAt(5)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setStateCode((((String)vecBranch.elementAt(6)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setPinCode((((String)vecBranch.elementAt(7)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setCountryCode((((String)vecBranch.elementAt(8)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setTelephone((((String)vecBranch.elementAt(9)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setMobile((((String)vecBranch.elementAt(10)).trim()));}catch( NullPointerException npe){};
					try{accountBasedBranchVO.setFax((((String)vecBranch.elementAt(11)).trim()));}catch( NullPointerException npe){};
					// Cell 12 is the last cell read. A 12-cell row that passes the filter throws
					// here and the call fails with "Please Enter Valid Data For Branch".
					try{accountBasedBranchVO.setBranchEmail((((String)vecBranch.elementAt(12)).trim()));}catch( NullPointerException npe){};
					
					alBranch.add(accountBasedBranchVO);
				}
				
			}
			 logger.debug("Existing after collecting branch Value Object for Account based  Version 2");
			return alBranch;	
		}	
	
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			// Reached when an accepted branch row has fewer than 13 cells; the exception is logged
			// in full.
			logger.error("Problem in collecting branch Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Branch");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting branch Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Branch Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading branch "+e.getMessage());
			throw new RGSUException("Problem In Collecting Branch Value Object");
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Branch Value Object");
		}	
		
	}
	
	/**
	 * Converts the individual (INP) table, the widest table here. It reads cells 0 through 32, so
	 * an accepted row needs 33 cells. It returns a raw ArrayList of AccountBasedIndividualVO in
	 * row order. Address data comes in two blocks of five cells, 7 to 11 and 12 to 16, and each
	 * block goes to its own setters.
	 */
	public ArrayList getINPValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{  
		logger.debug("Entering to collect individual Value Object for Account based Version 2");
		try
		{
			ArrayList alIndividual =new ArrayList();
			
			Vector vc = defaultTableModel.getDataVector();
			 for(int i=0;i<vc.size();i++)
			{
				Vector vecINP=(Vector)vc.elementAt(i);
				
				// The same six-cell filter applies. A row whose only filled cell is, say, the PAN
				// in cell 21 is skipped.
				if((vecINP.elementAt(0)!=null && !((String)vecINP.elementAt(0)).equalsIgnoreCase("")) || (vecINP.elementAt(1)!=null && !((String)vecINP.elementAt(1)).equalsIgnoreCase("")) || (vecINP.elementAt(2)!=null && !((String)vecINP.elementAt(2)).equalsIgnoreCase("")) || (vecINP.elementAt(3)!=null && !((String)vecINP.elementAt(3)).equalsIgnoreCase("")) || (vecINP.elementAt(4)!=null && !((String)vecINP.elementAt(4)).equalsIgnoreCase("")) || (vecINP.elementAt(5)!=null && !((String)vecINP.elementAt(5)).equalsIgnoreCase("")))
				{	
					accountBasedINPVO = new AccountBasedIndividualVO();
				
					// A null cell skips only its own setter; the rest of the row is still read.
					try{accountBasedINPVO.setLineNumber((((String)vecINP.elementAt(0)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setRptSerialNum((((String)vecINP.elementAt(1)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setBranchRefNo((((String)vecINP.elementAt(2)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setAccNumber((((String)vecINP.elementAt(3)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setPersonName((((String)vecINP.elementAt(4)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setCustomerId((((String)vecINP.elementAt(5)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setRelationFlag((((String)vecINP.elementAt(6)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setComAddress((((String)vecINP.elementAt(7)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setComCity((((String)vecINP.elementAt(8)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setComStateCode((((String)vecINP.elementAt(9)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setComPinCode((((String)vecINP.elementAt(10)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setComCountryCode((((String)vecINP.elementAt(11)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setAltAddress((((String)vecINP.elementAt(12)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setAltCity((((String)vecINP.elementAt(13)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setAltStateCode((((String)vecINP.elementAt(14)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setAltPinCode((((String)vecINP.elementAt(15)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setAltCountryCode((((String)vecINP.elementAt(16)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setTelephone((((String)vecINP.elementAt(17)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setMobile((((String)vecINP.elementAt(18)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setFax((((String)vecINP.elementAt(19)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setEmail((((String)vecINP.elementAt(20)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setPan((((String)vecINP.elementAt(21)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setUin((((String)vecINP.elementAt(22)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setGender((((String)vecINP.elementAt(23)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setDateOfBirth((((String)vecINP.elementAt(24)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setIdentificationType((((String)vecINP.elementAt(25)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setIdentificationNum((((String)vecINP.elementAt(26)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setIssuingAuthority((((String)vecINP.elementAt(27)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setPlaceOfIssue((((String)vecINP.elementAt(28)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setNationality((((String)vecINP.elementAt(29)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setPlaceOfWork((((String)vecINP.elementAt(30)).trim()));}catch( NullPointerException npe){}
					try{accountBasedINPVO.setFatherOrSpouse((((String)vecINP.elementAt(31)).trim()));}catch( NullPointerException npe){}
					// Cell 32 is the last cell read. For example, a 30-cell row with a name in
					// cell 4 passes the filter, fills cells 0 to 29, and throws when cell 30 is
					// read, so the call fails with "Please Enter Valid Data For Individual".
					try{accountBasedINPVO.setOccupation((((String)vecINP.elementAt(32)).trim()));}catch( NullPointerException npe){}
					
					
					// Added only when the whole row was read without an uncaught exception.
					alIndividual.add(accountBasedINPVO);
				}	
			
			}	
			 logger.debug("Exiting after collecting individual Value Object for Account based Version 2");
	 return alIndividual;
		} 
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting individual Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Individual");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting individual Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Individual Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading individual "+e.getMessage());
			throw new RGSUException("Problem In Collecting Individual Value Object");
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Individual Value Object");
		}	
		
		
	}
	
	/**
	 * Converts the legal-person (LPE) table by reading cells 0 through 28, so an accepted row
	 * needs 29 cells. Cells 0 to 22 use the same layout and setter names as the individual table.
	 * Cells 23 to 28 hold the entity-specific fields in place of the individual's gender through
	 * occupation block.
	 */
	public ArrayList getLPEValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{
		logger.debug("Entering to collect Legal person Value Object for Account based Version 2");
		// Unlike the other converters, this method creates its list before the try. The list is
		// still returned only from inside the try, so a failure always ends in an exception, never
		// in a partial list.
		ArrayList alPerson =new ArrayList();
		
		try	
		{
			Vector vc = defaultTableModel.getDataVector();
			
			for(int i=0;i<vc.size();i++)
			{	
				Vector vecLPE=(Vector)vc.elementAt(i);
				
				// Same six-cell presence test as the other tables.
				if((vecLPE.elementAt(0)!=null && !((String)vecLPE.elementAt(0)).equalsIgnoreCase("")) || (vecLPE.elementAt(1)!=null && !((String)vecLPE.elementAt(1)).equalsIgnoreCase("")) || (vecLPE.elementAt(2)!=null && !((String)vecLPE.elementAt(2)).equalsIgnoreCase("")) || (vecLPE.elementAt(3)!=null && !((String)vecLPE.elementAt(3)).equalsIgnoreCase("")) || (vecLPE.elementAt(4)!=null && !((String)vecLPE.elementAt(4)).equalsIgnoreCase("")) || (vecLPE.elementAt(5)!=null && !((String)vecLPE.elementAt(5)).equalsIgnoreCase("")))
				{
					accountBasedLPEVO = new AccountBasedLegalPersonVO();
				
					// A null cell leaves that field as set at construction and moves on to the
					// next column.
					try{accountBasedLPEVO.setLineNumber((((String)vecLPE.elementAt(0)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setRptSerialNum((((String)vecLPE.elementAt(1)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setBranchRefNo((((String)vecLPE.elementAt(2)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setAccNumber((((String)vecLPE.elementAt(3)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setPersonName((((String)vecLPE.elementAt(4)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setCustomerId((((String)vecLPE.elementAt(5)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setRelationFlag((((String)vecLPE.elementAt(6)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setComAddress((((String)vecLPE.elementAt(7)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setComCity((((String)vecLPE.elementAt(8)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setComStateCode((((String)vecLPE.elementAt(9)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setComPinCode((((String)vecLPE.elementAt(10)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setComCountryCode((((String)vecLPE.elementAt(11)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setAltAddress((((String)vecLPE.elementAt(12)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setAltCity((((String)vecLPE.elementAt(13)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setAltStateCode((((String)vecLPE.elementAt(14)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setAltPinCode((((String)vecLPE.elementAt(15)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setAltCountryCode((((String)vecLPE.elementAt(16)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setTelephone((((String)vecLPE.elementAt(17)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setMobile((((String)vecLPE.elementAt(18)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setFax((((String)vecLPE.elementAt(19)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setEmail((((String)vecLPE.elementAt(20)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setPan((((String)vecLPE.elementAt(21)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setUin((((String)vecLPE.elementAt(22)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setConstitutionType((((String)vecLPE.elementAt(23)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setRegistrationNum((((String)vecLPE.elementAt(24)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setDateOfIncorporation((((String)vecLPE.elementAt(25)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setPlaceOfRegistration((((String)vecLPE.elementAt(26)).trim()));}catch( NullPointerException npe){}
					try{accountBasedLPEVO.setRegCountryCode((((String)vecLPE.elementAt(27)).trim()));}catch( NullPointerException npe){}
					// Cell 28 is the last cell read. A 28-cell row that passes the filter throws
					// here and the call fails with "Please Enter Valid Data For Legal Person".
					try{accountBasedLPEVO.setNatureOfBusiness((((String)vecLPE.elementAt(28)).trim()));}catch( NullPointerException npe){}
					
					alPerson.add(accountBasedLPEVO);
				}
				
			}
			logger.debug("Exiting after collecting Legal person Value Object for Account based  Version 2");
		 return alPerson;
		} 
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting Legal person Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Legal Person");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting Legal person Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Legal Person Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading Legal person "+e.getMessage());
			throw new RGSUException("Problem In Collecting Legal Person Value Object");
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Legal Person Value Object");
		}	
		
		
	}
	
	/**
	 * Converts the report table on the STR path by reading cells 0 through 19, so an accepted row
	 * needs 20 cells. The result is a typed list of AccountBasedReportVO in row order.
	 */
	public ArrayList<AccountBasedReportVO> getReportValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{  
		try
		{
			logger.debug("Entering to collect report Value Object for Account based Version 2");
			ArrayList<AccountBasedReportVO> alReports =new ArrayList<AccountBasedReportVO>();
			  
			Vector vc = defaultTableModel.getDataVector();
			
			 for(int i=0;i<vc.size();i++)
			{	
				Vector vecRpt=(Vector)vc.elementAt(i);
								
				// For example, a report row whose only text is the grounds of suspicion in cell 13
				// fails this test and is skipped.
				if((vecRpt.elementAt(0)!=null && !((String)vecRpt.elementAt(0)).equalsIgnoreCase("")) || (vecRpt.elementAt(1)!=null && !((String)vecRpt.elementAt(1)).equalsIgnoreCase("")) || (vecRpt.elementAt(2)!=null && !((String)vecRpt.elementAt(2)).equalsIgnoreCase("")) || (vecRpt.elementAt(3)!=null && !((String)vecRpt.elementAt(3)).equalsIgnoreCase("")) || (vecRpt.elementAt(4)!=null && !((String)vecRpt.elementAt(4)).equalsIgnoreCase("")) || (vecRpt.elementAt(5)!=null && !((String)vecRpt.elementAt(5)).equalsIgnoreCase("")))
				{
					accountBasedReportVO = new AccountBasedReportVO();
										
				// Cells 0 to 19 map one-to-one onto the setters below. A null cell skips only its
				// own setter.
				try	{	accountBasedReportVO.setLineNum((((String)vecRpt.elementAt(0)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setReportSerialNum((((String)vecRpt.elementAt(1)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setOriginalReportSerialNum((((String)vecRpt.elementAt(2)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setMainPersonName((((String)vecRpt.elementAt(3)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setSourceOfAlert((((String)vecRpt.elementAt(4)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setAlertIndicator1((((String)vecRpt.elementAt(5)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setAlertIndicator2((((String)vecRpt.elementAt(6)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setAlertIndicator3((((String)vecRpt.elementAt(7)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setSusDueToProceedsOfCrime((((String)vecRpt.elementAt(8)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setSusDueToNoEcoRationale((((String)vecRpt.elementAt(9)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setSusDueToComplexTrans((((String)vecRpt.elementAt(10)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setSusOfFinancingOfTerrorism((((String)vecRpt.elementAt(11)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setAttemptedTransaction((((String)vecRpt.elementAt(12)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setGroundsOfSuspicion((((String)vecRpt.elementAt(13)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setDetailsOfInvestigations((((String)vecRpt.elementAt(14)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setLeaInformed((((String)vecRpt.elementAt(15)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setLeaDetails((((String)vecRpt.elementAt(16)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setPriorityRating((((String)vecRpt.elementAt(17)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedReportVO.setReportCoverage((((String)vecRpt.elementAt(18)).trim()));}catch( NullPointerException npe){}
				// Cell 19 is the last cell read. A 19-cell row that passes the filter throws here
				// and the call fails with "Please Enter Valid Data For Report".
				try	{	accountBasedReportVO.setAdditionalDocuments((((String)vecRpt.elementAt(19)).trim()));}catch( NullPointerException npe){}
								
				alReports.add(accountBasedReportVO);
				}
				
			}  
			logger.debug("Exiting after collecting report Value Object for Account based Version 2");
		 return alReports;
		} 
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			// The STR and CTR report converters share this message, so the text does not tell the
			// caller which variant failed.
			logger.error("Problem in collecting report Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Report");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting report Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Report Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading report "+e.getMessage());
			throw new RGSUException("Problem In Collecting Report Value Object");
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Report Value Object");
		}	
	}
	
	
	/**
	 * CTR/NTR counterpart of getReportValueObjects. It uses the same 20 columns, setter order,
	 * filter, and log and error messages, but builds AccountBasedCTRReportVO objects.
	 * getValueObjects calls it together with getCTRBatchValueObjects.
	 */
	public ArrayList<AccountBasedCTRReportVO> getCTRReportValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{  
		try
		{
			logger.debug("Entering to collect report Value Object for Account based Version 2");
			ArrayList<AccountBasedCTRReportVO> alReports=new ArrayList<AccountBasedCTRReportVO>();
			Vector vc = defaultTableModel.getDataVector();
			
			 for(int i=0;i<vc.size();i++)
			{	
				Vector vecRpt=(Vector)vc.elementAt(i);
								
				// A row is converted when any of cells 0 to 5 is non-null and not "".
				if((vecRpt.elementAt(0)!=null && !((String)vecRpt.elementAt(0)).equalsIgnoreCase("")) || (vecRpt.elementAt(1)!=null && !((String)vecRpt.elementAt(1)).equalsIgnoreCase("")) || (vecRpt.elementAt(2)!=null && !((String)vecRpt.elementAt(2)).equalsIgnoreCase("")) || (vecRpt.elementAt(3)!=null && !((String)vecRpt.elementAt(3)).equalsIgnoreCase("")) || (vecRpt.elementAt(4)!=null && !((String)vecRpt.elementAt(4)).equalsIgnoreCase("")) || (vecRpt.elementAt(5)!=null && !((String)vecRpt.elementAt(5)).equalsIgnoreCase("")))
				{
					accountBasedCTRReportVO = new AccountBasedCTRReportVO();
										
				// Each cell is trimmed before it is stored; a null cell skips its setter.
				try	{	accountBasedCTRReportVO.setLineNum((((String)vecRpt.elementAt(0)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setReportSerialNum((((String)vecRpt.elementAt(1)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setOriginalReportSerialNum((((String)vecRpt.elementAt(2)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setMainPersonName((((String)vecRpt.elementAt(3)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setSourceOfAlert((((String)vecRpt.elementAt(4)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setAlertIndicator1((((String)vecRpt.elementAt(5)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setAlertIndicator2((((String)vecRpt.elementAt(6)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setAlertIndicator3((((String)vecRpt.elementAt(7)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setSusDueToProceedsOfCrime((((String)vecRpt.elementAt(8)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setSusDueToNoEcoRationale((((String)vecRpt.elementAt(9)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setSusDueToComplexTrans((((String)vecRpt.elementAt(10)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setSusOfFinancingOfTerrorism((((String)vecRpt.elementAt(11)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setAttemptedTransaction((((String)vecRpt.elementAt(12)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setGroundsOfSuspicion((((String)vecRpt.elementAt(13)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setDetailsOfInvestigations((((String)vecRpt.elementAt(14)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setLeaInformed((((String)vecRpt.elementAt(15)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setLeaDetails((((String)vecRpt.elementAt(16)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setPriorityRating((((String)vecRpt.elementAt(17)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedCTRReportVO.setReportCoverage((((String)vecRpt.elementAt(18)).trim()));}catch( NullPointerException npe){}
				// Cell 19 is the highest index, giving the same 20-cell minimum as the STR report
				// table.
				try	{	accountBasedCTRReportVO.setAdditionalDocuments((((String)vecRpt.elementAt(19)).trim()));}catch( NullPointerException npe){}
								
				alReports.add(accountBasedCTRReportVO);
				}
				
			}  
			logger.debug("Exiting after collecting report Value Object for Account based Version 2");
		 return alReports;
		} 
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting report Value Object ",e);
			throw new RGSUException("Please Enter Valid Data For Report");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting report Value Object "+e.getMessage());
			throw new RGSUException("Problem In Collecting Report Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading report "+e.getMessage());
			throw new RGSUException("Problem In Collecting Report Value Object");
		}
		catch (Exception e) 
		{
			logger.error(e.getMessage());
			throw new RGSUException("Problem In Collecting Report Value Object");
		}	
	}
	
	
	
	
	
	/**
	 * Converts the transaction table by reading cells 0 through 19, so an accepted row needs 20
	 * cells. getValueObjects calls it for every report type. Its catches behave like the other
	 * converters, except that each one also prints the stack trace.
	 */
	public ArrayList<AccountBasedTransactionVO> getTransactionValueObjects(DefaultTableModel defaultTableModel) throws RGSUException
	{  
		try
		{
			logger.debug("Entering to collect transaction Value Object for Account based Version 2");
			ArrayList<AccountBasedTransactionVO> alTransaction = new ArrayList<AccountBasedTransactionVO>();
			
			Vector vc = defaultTableModel.getDataVector();
			
			
			for(int i=0;i<vc.size();i++)
			 {
				Vector vecTrn=(Vector)vc.elementAt(i);
				// The same six-cell filter applies. A transaction row whose only filled cell is
				// the amount in cell 8 is skipped.
				if((vecTrn.elementAt(0)!=null && !((String)vecTrn.elementAt(0)).equalsIgnoreCase("") ) || (vecTrn.elementAt(1)!=null && !((String)vecTrn.elementAt(1)).equalsIgnoreCase("")) || (vecTrn.elementAt(2)!=null && !((String)vecTrn.elementAt(2)).equalsIgnoreCase("")) || (vecTrn.elementAt(3)!=null && !((String)vecTrn.elementAt(3)).equalsIgnoreCase("")) || (vecTrn.elementAt(4)!=null && !((String)vecTrn.elementAt(4)).equalsIgnoreCase("")) || (vecTrn.elementAt(5)!=null && !((String)vecTrn.elementAt(5)).equalsIgnoreCase("")))
				{
					accountBasedTransactionVO =new AccountBasedTransactionVO();
	
				try	{	accountBasedTransactionVO.setLineNumber((((String)vecTrn.elementAt(0)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setRptSerialNum((((String)vecTrn.elementAt(1)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setBranchRefNo((((String)vecTrn.elementAt(2)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setAccNumber((((String)vecTrn.elementAt(3)).trim()));}catch( NullPointerException npe){}
				// The doubled semicolon after the setter call is an empty statement and has no
				// effect.
				try	{	accountBasedTransactionVO.setDateOfTrn((((String)vecTrn.elementAt(4)).trim()));;}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setTrnID((((String)vecTrn.elementAt(5)).trim()));}catch( NullPointerException npe){}
				try{accountBasedTransactionVO.setTrnMode((((String)vecTrn.elementAt(6)).trim()));}catch( NullPointerException npe){}
				try{accountBasedTransactionVO.setDebittCredit((((String)vecTrn.elementAt(7)).trim()));}catch( NullPointerException npe){}
				try{accountBasedTransactionVO.setAmount((((String)vecTrn.elementAt(8)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setCurrency((((String)vecTrn.elementAt(9)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setProductType((((String)vecTrn.elementAt(10)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setIdentifier((((String)vecTrn.elementAt(11)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setTrnType((((String)vecTrn.elementAt(12)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setUnits((((String)vecTrn.elementAt(13)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setRate((((String)vecTrn.elementAt(14)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setDispositionOfFunds((((String)vecTrn.elementAt(15)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setRelatedAccountNum((((String)vecTrn.elementAt(16)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setRelatedInstitutionName((((String)vecTrn.elementAt(17)).trim()));}catch( NullPointerException npe){}
				try	{	accountBasedTransactionVO.setRelatedInstituteRefNum((((String)vecTrn.elementAt(18)).trim()));}catch( NullPointerException npe){}
				// Cell 19 is the last cell read. A 19-cell row that passes the filter throws here
				// and the call fails with "Please Enter Valid Data For Transaction".
				try	{	accountBasedTransactionVO.setRemarks((((String)vecTrn.elementAt(19)).trim()));}catch( NullPointerException npe){}
				
				alTransaction.add(accountBasedTransactionVO);
				}
								
			}
			logger.debug("Exiting after collecting transaction Value Object for Account based  Version 2");
			return alTransaction ;
		}
		
		catch (ArrayIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting transaction Value Object ",e);
			// printStackTrace writes to the standard error stream, separately from the log4j
			// output written just above.
			e.printStackTrace();
			throw new RGSUException("Please Enter Valid Data For Transaction");
		}
		
		catch (StringIndexOutOfBoundsException e) 
		{
			logger.error("Problem in collecting transaction Value Object "+e.getMessage());
			e.printStackTrace();
			throw new RGSUException("Problem In Collecting Transaction Value Object ");
		}
		catch (NullPointerException e) 
		{ 
			logger.error("Problem in Reading transaction "+e.getMessage());
			e.printStackTrace();
			throw new RGSUException("Problem In Collecting Transaction Value Object");
		}
		catch (Exception e) 
		{	
			logger.error(e.getMessage());
			e.printStackTrace();
			throw new RGSUException("Problem In Collecting Transaction Value Object");
		}	
	}
	
	
	
	/* Collects the value objects of all tables by calling the methods above.
	 * The batch and report lists depend on the report type of the first batch row.
	 */
	
	public HashMap getValueObjects(HashMap<String, ? extends TableModel> htMdlTables) throws RGSUException
	{
		// The casts below run before the try, and the try catches only RGSUException. A model
		// stored under one of these keys that is not a DefaultTableModel therefore throws
		// ClassCastException straight to the caller. A key with no entry gives a null model, which
		// fails inside whichever converter receives it.
		logger.debug("Entering to collect Value Object");
		
		// Keys are matched exactly as written, in upper case. A table stored under any other
		// spelling is treated as absent.
		DefaultTableModel tblMdlBatch = (DefaultTableModel) htMdlTables.get("ARFBAT");
		DefaultTableModel tblMdlReport = (DefaultTableModel) htMdlTables.get("ARFRPT");
		DefaultTableModel tblMdlBranch = (DefaultTableModel) htMdlTables.get("ARFBRC");
		DefaultTableModel tblMdlTransaction = (DefaultTableModel) htMdlTables.get("ARFTRN");
		DefaultTableModel tblMdlINP = (DefaultTableModel) htMdlTables.get("ARFINP");
		DefaultTableModel tblMdlLPE = (DefaultTableModel) htMdlTables.get("ARFLPE");
		DefaultTableModel tblMdlAccount = (DefaultTableModel) htMdlTables.get("ARFACC");
			
		// Both lists start empty. When the report type is blank, or is not STR, CTR or NTR, the
		// map still gets empty lists under "ARFBAT" and "ARFRPT" rather than null.
		ArrayList alBatch=new ArrayList();	
		ArrayList alReports = new ArrayList();
		
		
		ArrayList<AccountBasedBranchVO> alBranch = new ArrayList<AccountBasedBranchVO>();
		ArrayList<AccountBasedTransactionVO> alTransaction = new ArrayList<AccountBasedTransactionVO>();
		
		ArrayList alINP     = new ArrayList();
		ArrayList alLPE     = new ArrayList();
		ArrayList alAccount = new ArrayList();

		// The map is untyped: seven keys hold lists and "rptType" holds a String.
		HashMap hmValueObjects=new HashMap();
		
		// Stays empty when the batch table has no rows, or when cell 1 of its first row is null or
		// blank.
		String rptType="";
				
		try
		{		
			// Without a batch model this throws NullPointerException. The catch below does not
			// handle that exception, so it reaches the caller unchanged.
			Vector vecTemp = tblMdlBatch.getDataVector();
			
			// Only the first row decides the report type. It is read whether or not that row would
			// pass the six-cell filter the converters use.
			if(vecTemp!=null && !vecTemp.isEmpty())	
			{
				// A first row with fewer than two cells makes the next line throw
				// ArrayIndexOutOfBoundsException, which also reaches the caller uncaught.
				Vector vecBatchDet=(Vector)vecTemp.elementAt(0);
				
				// The cell is trimmed both for the blank check and for storing. For example, " ctr
				// " becomes "ctr", which the case-insensitive checks below send to the CTR path. A
				// cell of only spaces leaves rptType empty.
				if(vecBatchDet.elementAt(1)!=null && !((String)vecBatchDet.elementAt(1)).trim().equalsIgnoreCase(""))
				 rptType=((String)vecBatchDet.elementAt(1)).trim();
			}
			
			
			// When rptType is empty, neither batch/report pair runs, and both lists stay as the
			// empty ones created above.
			if(rptType!=null && !rptType.equalsIgnoreCase("")) 
			{
				// The match ignores case, so "str" also takes this path. A value such as "XYZ"
				// matches neither branch: the batch and report lists stay empty, but "XYZ" is
				// still stored under "rptType".
				if(rptType.equalsIgnoreCase("STR")) 
				{
					alBatch = getBatchValueObjects(tblMdlBatch);
					alReports = getReportValueObjects(tblMdlReport);
				}
			
				else if(rptType.equalsIgnoreCase("CTR")|| rptType.equalsIgnoreCase("NTR")) 
				{
					// CTR and NTR share the same converters, so the two types produce the same VO
					// classes and column mapping.
					alBatch=getCTRBatchValueObjects(tblMdlBatch);
					alReports=getCTRReportValueObjects(tblMdlReport);
				}
			}	
			
			// These five tables are converted for every report type, in this order, after batch
			// and report. The first converter that throws stops the rest, so the caller sees only
			// that table's message and gets no map.
			alBranch = getBranchValueObjects(tblMdlBranch);
			alTransaction = getTransactionValueObjects(tblMdlTransaction);
			alINP = getINPValueObjects(tblMdlINP);
			alLPE = getLPEValueObjects(tblMdlLPE);
			alAccount = getAccountValueObjects(tblMdlAccount);
				
			
			// The output map reuses the input keys, so a caller finds each table's list under the
			// same key it used for the model.
			hmValueObjects.put("ARFBAT", alBatch);
			hmValueObjects.put("ARFRPT", alReports);
			hmValueObjects.put("ARFBRC", alBranch);
			hmValueObjects.put("ARFTRN", alTransaction);
			hmValueObjects.put("ARFINP", alINP);
			hmValueObjects.put("ARFLPE", alLPE);
			hmValueObjects.put("ARFACC", alAccount);
			// Stored as trimmed but with its case as entered. A batch row holding "ctr" yields
			// "ctr" here even though it chose the CTR path.
			hmValueObjects.put("rptType", rptType);
	
		}
		catch (RGSUException e) 
		{ 
			// Logged, then rethrown as the same object, so the caller receives the converter's
			// table-specific message.
			logger.error("Problem In Collecting Value Objects "+e.getMessage());
			throw e;
		}
		
		logger.debug("Exiting after collecting Value Object ");
		// Reached only when every converter succeeded. The map then always holds all eight
		// entries, some possibly empty lists.
		return hmValueObjects;
	}

}
