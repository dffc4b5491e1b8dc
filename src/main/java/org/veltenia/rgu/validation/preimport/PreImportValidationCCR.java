/*
 * Checks that a chosen directory holds the four text files of a CCR report, records each found
 * file's full path on the ImportFileDetailsVO and returns one error message per missing file.
 * validate takes the directory from the VO and passes it, with the VO and a new list, to
 * directoryFiles. directoryFiles scans only top-level files, matches names ignoring case and then
 * reports what it did not see. An empty list means all four files were present.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

/**
 * PreImportValidationCCR Extends PreImportValidation Class.
 * Used For Validation of CCR TXT Reports.  
 */
public class PreImportValidationCCR extends PreImportValidation
{
	String sREType = "";
	String sReportType = "";
	String sFileType = "";
	String sFileLocation = "";
	
	/**
	 * TXT Base CCR Validation Function
	 * 
	 * @param fileDetailsVO input file details vo
	 */
	@Override
	public List<String> validate(ImportFileDetailsVO fileDetailsVO)
	{
		List<String> arrFinalError = null;
		
		try
		{
			arrFinalError = new ArrayList<String>();
			// A null VO throws here and is caught below, so the caller gets an empty list with no
			// error message in it.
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
			int branchFileFound = 0;
			int reportFileFound = 0;
			int transactionFileFound = 0;

			// If the path is not a readable directory, listFiles returns null. The length check
			// then throws NullPointerException and control goes to the final catch.
			File[] childDirdirList = dirList.listFiles();
			for(int i=0; i < childDirdirList.length; i++)
			{
				if(childDirdirList[i].isFile() == true)
				{
					if(childDirdirList[i].getName().equalsIgnoreCase("CRFBAT.txt") || childDirdirList[i].getName().equalsIgnoreCase("CRFBAT.TXT"))
					{
						// The full path joins the directory and the actual on-disk name with
						// File.separator and keeps the file's own casing. For example, C:\in plus
						// crfbat.TXT gives C:\in\crfbat.TXT.
						String sBATFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setBatchFile(sBATFile);
						batchFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CRFBRC.txt") || childDirdirList[i].getName().equalsIgnoreCase("CRFBRC.TXT"))
					{
						String sBRCFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setBranchFile(sBRCFile);
						branchFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CRFRPT.txt") || childDirdirList[i].getName().equalsIgnoreCase("CRFRPT.TXT"))
					{
						String sREPFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setReportFile(sREPFile);
						reportFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CRFTRN.txt") || childDirdirList[i].getName().equalsIgnoreCase("CRFTRN.TXT"))
					{
						String sTRNFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						// The CRFTRN file is recorded through setDenominationFile, not
						// setTransactionFile, yet its missing-file message below speaks of the
						// transaction file.
						fileDetailsVO.setDenominationFile(sTRNFile);
						transactionFileFound = 1;
					}
				}
				else if(childDirdirList[i].isDirectory() == true)
				{
				}
			}
			
			// Messages follow this fixed order whatever the listing order: Batch, Branch, Report,
			// Transaction.
			if(batchFileFound == 0)
			{
				arrTempFileList.add("Batch File Doesn't Exist");
			}
			if(branchFileFound == 0)
			{
				arrTempFileList.add("Branch File Doesn't Exist");
			}
			if(reportFileFound == 0)
			{
				arrTempFileList.add("Report File Doesn't Exist");
			}
			if(transactionFileFound == 0)
			{
                arrTempFileList.add("Transaction File Doesn't Exist");
			}


		}
		catch(NullPointerException exe)
		{
			// When the directory cannot be listed, this one message replaces all the per-file
			// messages.
			arrTempFileList.add("Please Select Valid Directory");
		}
	}
	
}
