/*
 * Validates a CCR directory holding control, branch and transaction text files (CCRCTL, CCRBRC,
 * CCRTRN). It stores each found path on the ImportFileDetailsVO and lists a message for each file
 * that is missing. validate also copies the VO's report type and file type into fields before
 * scanning. The two extra public checks, checkCCRVr1EmptyFile and checkAllEmpty, read only this
 * object's sControlFile, sBranchFile and sTransactionFile fields, not the VO or the directory, so
 * their result depends on what those fields hold when called.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

/**
 * PreImportValidationCCRVr1 Extends PreImportValidation Class.
 * Used For Validation of CCR TXT Reports.  
 */
public class PreImportValidationCCRVr1 extends PreImportValidation
{
	String sREType = "";
	String sReportType = "";
	String sFileType = "";
	/**
	 * These fields start as empty strings, which isEmpty treats as missing.
	 */
	String sControlFile = "";
	String sBranchFile = "";
	String sTransactionFile = "";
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
			sReportType = fileDetailsVO.getReportType();
			sFileType = fileDetailsVO.getFileType();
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
	 * Adds An Error For Each Directory File That Is Empty
	 * 
	 * @return the error
	 */
	public ArrayList<String> checkCCRVr1EmptyFile()
	{
		ArrayList<String> errorList = new ArrayList<String>();

		// isEmpty is called twice per field: the first call tests it, and the second, with the
		// same arguments, produces the same message for the list. With all three fields empty the
		// list holds three messages, control first.
		if (isEmpty(sControlFile, "Please Select Control File.") != null)
		{
			errorList.add(isEmpty(sControlFile, "Please Select Control File."));
		}
		
		if (isEmpty(sBranchFile, "Please Select Branch File.") != null)
		{
			errorList.add(isEmpty(sBranchFile, "Please Select Branch File."));
		}
		
		if (isEmpty(sTransactionFile, "Please Select Transaction File.") != null)
		{
			errorList.add(isEmpty(sTransactionFile, "Please Select Transaction File."));
		}
		
		return errorList;
	}
	
	/**
	 * If All Directory Files Are Null
	 * 
	 * @return error list
	 */
	public ArrayList<String> checkAllEmpty()
	{
		ArrayList<String> errorList = new ArrayList<String>();

		// Adds one message only when all three fields are empty; if any one field holds text, the
		// list stays empty.
		if (isEmpty(sControlFile, "Please Select Control File.") != null && isEmpty(sBranchFile, "Please Select Branch File.") != null && isEmpty(sTransactionFile, "Please Select Transaction File.") != null)
		{
			// sControlFile is known to be empty here, so isEmpty returns this new message rather
			// than null.
			errorList.add(isEmpty(sControlFile, "Please Select Atleast One File."));
		}
		return errorList;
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
			int controlFileFound = 0;
			int branchFileFound = 0;
			int transactionFileFound = 0;

			// A path that is not a directory gives a null listing, and the resulting
			// NullPointerException becomes the invalid-directory message below.
			File[] childDirdirList = dirList.listFiles();
			for(int i=0; i < childDirdirList.length; i++)
			{
				if(childDirdirList[i].isFile() == true)
				{
					// Names match ignoring case; any other files in the directory are ignored, as
					// are subdirectories.
					if(childDirdirList[i].getName().equalsIgnoreCase("CCRCTL.txt") || childDirdirList[i].getName().equalsIgnoreCase("CCRCTL.TXT"))
					{
						String sCTLFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setControlFile(sCTLFile);
						controlFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CCRBRC.txt") || childDirdirList[i].getName().equalsIgnoreCase("CCRBRC.TXT"))
					{
						String sBRCFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setBranchFile(sBRCFile);
						branchFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CCRTRN.txt") || childDirdirList[i].getName().equalsIgnoreCase("CCRTRN.TXT"))
					{
						String sTRNFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setTransactionFile(sTRNFile);
						transactionFileFound = 1;
					}
				}
				else if(childDirdirList[i].isDirectory() == true)
				{
				}
			}
			
			// Messages are added in the order Control, Branch, Transaction, whatever order the
			// files were listed in.
			if(controlFileFound == 0)
			{
				arrTempFileList.add("Control File Doesn't Exist");
			}
			if(branchFileFound == 0)
			{
				arrTempFileList.add("Branch File Doesn't Exist");
			}
			if(transactionFileFound == 0)
			{
                arrTempFileList.add("Transaction File Doesn't Exist");
			}


		}
		catch(NullPointerException exe)
		{
			// This message alone is returned when the directory cannot be listed.
			arrTempFileList.add("Please Select Valid Directory");
		}
	}
	
}
