/*
 * Builds empty Swing table models for the transaction-based grids: batch, report, branch,
 * transaction, individual, legal person and payment instrument. Every method follows one pattern:
 * a loop adds N new length-N String arrays, all null, to a list, the list becomes a String[N][],
 * and DefaultTableModel combines it with a TRNBASED header array from UtilityConstants. The
 * methods share only the logger, so they can be called in any order and each call returns a new
 * model. On any exception the error is logged and null is returned, so callers must check the
 * result.
 */
package org.veltenia.rgu.converter.blank;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;

public class TransactionBasedBlankGrid
{
	/**
	 * Logger named after this class, used by every method for entry and exit debug lines and for
	 * caught errors; the log texts use account-based wording, so search the logs for that wording.
	 */
	Logger logger = Logger.getLogger(TransactionBasedBlankGrid.class);
	
	/**
	 * 26 blank rows under the transaction-based batch header.
	 */
	public DefaultTableModel getBatchTableModel()
	{
		logger.debug("Entering to get com.fiu.rgu.converter.blank batch TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			// The increment sits in the body after the assignment, so each of the 26 passes writes
			// index i and then moves on, and the rows themselves stay all null.
			for(int i =0;i<26;)
			{
				String nullCell1[] = new String[26];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [26][]);
			
			// The header array sets the column count; DefaultTableModel sizes each row to it, so a
			// header longer or shorter than 26 pads or trims the rows.
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.TRNBASED_BATCH_HEADER);
		}catch(Exception e)
		{
			// The error is logged with its stack trace, and the method goes on to return null.
			logger.error("Problem in Collecting Batch Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank Batch TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 20 blank rows under the transaction-based report header.
	 */
	public DefaultTableModel getReportTableModel()
	{
		logger.debug("Entering to get com.fiu.rgu.converter.blank report TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<20;)
			{
				String nullCell1[] = new String[20];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [20][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.TRNBASED_REPORT_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting Report Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank Report TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 16 blank rows under the transaction-based branch header, three more than the account-based
	 * branch grid.
	 */
	public DefaultTableModel getBranchTableModel()
	{
		logger.debug("Entering to get com.fiu.rgu.converter.blank branch TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<16;)
			{
				String nullCell1[] = new String[16];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [16][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.TRNBASED_BRANCH_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting branch Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank branch TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 49 blank rows of 49 cells under the transaction header; the list reaches 49 entries before
	 * toArray, which then fills the given String[49][].
	 */
	public DefaultTableModel getTransactionTableModel()
	{
		logger.debug("Entering to collect com.fiu.rgu.converter.blank Transaction TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<49;)
			{
				String nullCell1[] = new String[49];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [49][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.TRNBASED_TRN_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting transaction Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank transaction TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 31 blank rows under the individual header.
	 */
	public DefaultTableModel getINPTableModel()
	{
		logger.debug("Entering to collect com.fiu.rgu.converter.blank individual TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<31;)
			{
				String nullCell1[] = new String[31];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [31][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.TRNBASED_INP_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting individual Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank individual TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 27 blank rows under the legal person header.
	 */
	public DefaultTableModel getLPETableModel()
	{
		logger.debug("Entering to collect com.fiu.rgu.converter.blank legal person TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<27;)
			{
				String nullCell1[] = new String[27];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [27][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.TRNBASED_LPE_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting legal person Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank legal person TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * Nine blank rows under the payment instrument header, the fewest rows of any model in this
	 * class.
	 */
	public DefaultTableModel getPaymentInstrumentTableModel()
	{
		logger.debug("Entering to collect com.fiu.rgu.converter.blank account TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<9;)
			{
				String nullCell1[] = new String[9];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [9][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.TRNBASED_PIN_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting account Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank account TableModel for Account Based");
		return defaultTableModel;
	}
}
