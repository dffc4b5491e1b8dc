/*
 * Builds empty Swing table models for the account-based grids, one method per section: batch,
 * report, branch, transaction, individual, legal person and account. Each method adds N new String
 * arrays of length N, all null, to a list, turns the list into a String[N][] and passes it with a
 * header array from UtilityConstants to DefaultTableModel, so the grid shows N blank rows. The
 * methods share only the logger, so they can be called in any order and each call returns a new
 * model. Any exception is logged and the method returns null.
 */
package org.veltenia.rgu.converter.blank;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;

public class AccountBasedBlankGrid
{
	/**
	 * Logger named after this class, used by every method for its entry and exit debug lines and
	 * for caught errors.
	 */
	Logger logger = Logger.getLogger(AccountBasedBlankGrid.class);
	
	/**
	 * Returns 26 blank rows under the account-based batch header, or null if building the model
	 * throws.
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
			
			// The counter advances inside the body, not in the loop header, but each pass still
			// adds one row, so i goes 0 to 25 and exactly 26 rows are added.
			for(int i =0;i<26;)
			{
				String nullCell1[] = new String[26];
				// A new String array already holds nulls, so this assignment changes nothing; what
				// the line really does is the i++ that ends the loop.
				nullCell1[i++] = null;
				// Each row is its own array, so editing one cell later leaves the other rows
				// alone.
				arrayList.add(nullCell1);
			}
			
			// The list holds exactly 26 rows, so the String[26][] passed in is big enough, and
			// toArray fills and returns that array instead of allocating a new one.
			nullCells= arrayList.toArray(new String [26][]);
			
			// The model takes its column count from the header array, not from the row width of
			// 26, because DefaultTableModel resizes every row to the header's length.
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.ACCOUNTBASED_BATCH_HEADER);
		}catch(Exception e)
		{
			// The failure is only logged, so the caller receives null and must check for it before
			// using the model.
			logger.error("Problem in Collecting Batch Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank Batch TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * Same pattern as the batch model, with 20 rows of 20 null cells under the account-based
	 * report header.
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
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.ACCOUNTBASED_REPORT_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting Report Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank Report TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 13 blank rows under the account-based branch header.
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
			
			for(int i =0;i<13;)
			{
				String nullCell1[] = new String[13];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [13][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.ACCOUNTBASED_BRANCH_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting branch Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank branch TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 20 blank rows under the account-based transaction header.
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
			
			for(int i =0;i<20;)
			{
				String nullCell1[] = new String[20];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [20][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.ACCOUNTBASED_TRN_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting transaction Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank transaction TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 33 blank rows under the individual header, the most rows of any model in this class.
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
			
			for(int i =0;i<33;)
			{
				String nullCell1[] = new String[33];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [33][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.ACCOUNTBASED_INP_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting individual Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank individual TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 29 blank rows under the legal person header.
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
			
			for(int i =0;i<29;)
			{
				String nullCell1[] = new String[29];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [29][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.ACCOUNTBASED_LPE_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting legal person Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank legal person TableModel for Account Based");
		return defaultTableModel;
	}
	
	/**
	 * 15 blank rows under the account header; like the others, it returns null on failure.
	 */
	public DefaultTableModel getAccountTableModel()
	{
		logger.debug("Entering to collect com.fiu.rgu.converter.blank account TableModel for Account Based");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<15;)
			{
				String nullCell1[] = new String[15];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [15][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in Collecting account Table Model for Account Based",e);
		}
		logger.debug("Exiting after collecting com.fiu.rgu.converter.blank account TableModel for Account Based");
		return defaultTableModel;
	}
}
