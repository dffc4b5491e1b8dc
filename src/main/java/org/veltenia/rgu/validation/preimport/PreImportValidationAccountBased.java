/*
 * Checks that a chosen directory holds the seven text files of an account-based report and records
 * the full path of each one found on the ImportFileDetailsVO. validate reads the directory from
 * the VO and hands it, with the VO and a fresh error list, to directoryFiles. directoryFiles scans
 * the directory's top-level entries, calls the matching setter for each recognised name and then
 * appends one message per file it did not see. An empty returned list means all seven files were
 * found.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

/**
 * PreImportValidationAccountBased Extends PreImportValidation Class.
 * Used For Validation Account Based Reports.  
 */
public class PreImportValidationAccountBased extends PreImportValidation
{
	/**
	 * Holds the directory from the most recent validate call; directoryFiles receives it as a
	 * parameter.
	 */
	String sFileLocation = "";
	
	/**
	 * TXT Base Account Validation Function
	 * 
	 * @param fileDetailsVO input file details vo
	 */
	@Override
	public List<String> validate(ImportFileDetailsVO fileDetailsVO)
	{
		List<String> arrFinalError = null;
		
		try
		{
			// The list is created before anything that can throw, so a list always comes back. If
			// the VO is null, the call below throws and the catch only prints the stack trace,
			// leaving the list empty.
			arrFinalError = new ArrayList<String>();
			sFileLocation = fileDetailsVO.getLocationDirectory();
			directoryFiles(sFileLocation,fileDetailsVO,arrFinalError);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return arrFinalError;
	}
		
	/**
	 * Population of Folder Wise Directory List
	 * All Of the Folder Path And File Names Are Getting Populated
	 * Here
	 * 
	 * @param sPathName input path name
	 * @param fileDetailsVO input file details vo
	 * @param arrTempFileList input temporary file list
	 */
	private void directoryFiles(String sPathName,ImportFileDetailsVO fileDetailsVO, List<String> arrTempFileList)
	{
		
		try
		{
			File dirList = null;
			dirList = new File(sPathName);
			int batchFileFound = 0;
			int reportFileFound = 0;
			int branchFileFound = 0;
			int transactionFileFound = 0;
			int legalPersonFileFound = 0;
			int individualFileFound = 0;
			int accountFileFound = 0;

			// listFiles returns null when the path is not a directory or cannot be read, and new
			// File(null) throws. Either way a NullPointerException reaches the final catch, which
			// reports an invalid directory.
			File[] childDirdirList = dirList.listFiles();
			for(int i=0; i < childDirdirList.length; i++)
			{
				// Only plain files directly inside the directory are checked; subdirectories fall
				// into the empty branch and are not searched.
				if(childDirdirList[i].isFile() == true)
				{
					// Names match ignoring case, so "arfbat.Txt" is accepted. The path joins the
					// directory and the on-disk name with File.separator, so directory C:\in gives
					// C:\in\ARFBAT.txt. If two entries match ignoring case, the one listed later
					// overwrites the value set on the VO.
					if(childDirdirList[i].getName().equalsIgnoreCase("ARFBAT.txt") || childDirdirList[i].getName().equalsIgnoreCase("ARFBAT.TXT"))
					{
						String sBATFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setBatchFile(sBATFile);
						batchFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("ARFRPT.txt") || childDirdirList[i].getName().equalsIgnoreCase("ARFRPT.TXT"))
					{
						String sRPTFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setReportFile(sRPTFile);
						reportFileFound = 1;
					}				
					if(childDirdirList[i].getName().equalsIgnoreCase("ARFBRC.txt") || childDirdirList[i].getName().equalsIgnoreCase("ARFBRC.TXT"))
					{
						String sBRCFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setBranchFile(sBRCFile);
						branchFileFound = 1;
					}				
					if(childDirdirList[i].getName().equalsIgnoreCase("ARFTRN.txt") || childDirdirList[i].getName().equalsIgnoreCase("ARFTRN.txt"))
					{
						String sTRNFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setTransactionFile(sTRNFile);
						transactionFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("ARFLPE.txt") || childDirdirList[i].getName().equalsIgnoreCase("ARFLPE.TXT"))
					{
						String sLPEFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setLegalPersonFile(sLPEFile);
						legalPersonFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("ARFINP.txt") || childDirdirList[i].getName().equalsIgnoreCase("ARFINP.TXT"))
					{
						String sINPFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setIndividualFile(sINPFile);
						individualFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("ARFACC.txt") || childDirdirList[i].getName().equalsIgnoreCase("ARFACC.TXT"))
					{
						String sACCFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setAccountFile(sACCFile);
						accountFileFound = 1;
					}

				}
				else if(childDirdirList[i].isDirectory() == true)
				{
				}
			}
			
			// Messages are added in this fixed order, not in listing order. Example: a directory
			// holding only ARFBAT.txt and arfrpt.TXT yields the Branch, Account, Transaction, INP
			// and LPE messages, in that order.
			if(batchFileFound == 0)
			{
				arrTempFileList.add("Batch File Doesn't Exist");
			}
			if(reportFileFound == 0)
			{
				arrTempFileList.add("Report File Doesn't Exist");
			}
			if(branchFileFound == 0)
			{
				arrTempFileList.add("Branch File Doesn't Exist");
			}
			if(accountFileFound == 0)
			{
                arrTempFileList.add("Account File Doesn't Exist");
			}
			if(transactionFileFound == 0)
			{
                arrTempFileList.add("Transaction File Doesn't Exist");
			}
			if(individualFileFound == 0)
			{
                arrTempFileList.add("INP File Doesn't Exist");
			}
			if(legalPersonFileFound == 0)
			{
                arrTempFileList.add("LPE File Doesn't Exist");
            }
						
		}
		catch(NullPointerException exe)
		{
			// An invalid directory gives this single message instead of the per-file messages.
			arrTempFileList.add("Please Select Valid Directory");
		}
	}
		
}
