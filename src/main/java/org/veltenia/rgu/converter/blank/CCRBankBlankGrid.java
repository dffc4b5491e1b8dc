/*
 * Builds empty Swing table models for the CCR grids: batch, branch, denomination and report. Each
 * method adds N new all-null String arrays of length N to a list, turns the list into a
 * String[N][] and pairs it with a header array from UtilityConstants in a DefaultTableModel,
 * giving N blank rows. Failures are not swallowed here: each method logs the exception's message
 * and throws RGSUException, so a caller never receives null.
 */
package org.veltenia.rgu.converter.blank;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.exception.common.RGSUException;

public class CCRBankBlankGrid
{
	Logger logger = Logger.getLogger(CCRBankBlankGrid.class);
	
	/**
	 * Returns 26 blank rows under the CCR batch header, or throws RGSUException if building the
	 * model fails.
	 */
	public DefaultTableModel getBatchTableModel() throws RGSUException
	{
		logger.debug("Entering to get blank batch TableModel");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			// i is incremented only inside the body, so the loop adds exactly 26 rows, one per
			// pass.
			for(int i =0;i<26;)
			{
				String nullCell1[] = new String[26];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [26][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.CCR_BATCH_HEADER);
		}catch(Exception e)
		{
			// Only the message of the original exception reaches the log, and it is not attached
			// to the RGSUException, which carries a fixed text naming the model.
			logger.error("Problem in getting blank Batch Table Model"+e.getMessage());
			throw new RGSUException("Problem In Getting Blank Batch Table Model");
		}
		logger.debug("Exiting to get blank batch TableModel");
		return defaultTableModel;
	}
	
	/**
	 * 13 blank rows under the CCR branch header, with the same construction and error handling as
	 * the batch model.
	 */
	public DefaultTableModel getBranchTableModel() throws RGSUException
	{
		logger.debug("Entering to get blank branch TableModel");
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
				
				defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.CCR_BRANCH_HEADER);
			}catch(Exception e)
			{
				logger.error("Problem in getting blank branch Table Model"+e.getMessage());
				throw new RGSUException("Problem In Getting Blank Branch Table Model");
			}
		logger.debug("Exiting to get blank branch TableModel");
		return defaultTableModel;
	}
	
	/**
	 * Five blank rows built with the CCR transaction header constant rather than a
	 * denomination-specific one, so that header sets the column count.
	 */
	public DefaultTableModel getDenominationTableModel() throws RGSUException
	{
		logger.debug("Entering to get blank Denomination TableModel");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<5;)
			{
				String nullCell1[] = new String[5];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}

			nullCells= arrayList.toArray(new String [5][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.CCR_TRN_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in getting blank Denomination Table Model"+e.getMessage());
			throw new RGSUException("Problem In Getting Blank Denomination Table Model");
		}
		logger.debug("Exiting to get blank Denomination TableModel");
		return defaultTableModel;
	}
	
	/**
	 * 23 blank rows under the CCR report header.
	 */
	public DefaultTableModel getReportTableModel() throws RGSUException
	{
		logger.debug("Entering to get blank report TableModel");
		DefaultTableModel defaultTableModel = null;
		try
		{
			String nullCells[][] = null;
			 
			String nullCell[] = null; 
			
			ArrayList<String[]> arrayList = new ArrayList<String[]>();
			
			for(int i =0;i<23;)
			{
				String nullCell1[] = new String[23];
				nullCell1[i++] = null;
				arrayList.add(nullCell1);
			}
			
			nullCells= arrayList.toArray(new String [23][]);
			
			defaultTableModel = new DefaultTableModel(nullCells,UtilityConstants.CCR_REPORT_HEADER);
		}catch(Exception e)
		{
			logger.error("Problem in getting blank report Table Model"+e.getMessage());
			throw new RGSUException("Problem In Getting Blank Report Table Model");
		}
		logger.debug("Exiting to get blank report TableModel");
		return defaultTableModel;
	}
}
