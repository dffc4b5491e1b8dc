/*
 * Validates an insurance CTR directory against the same six CBA-prefixed text files used for bank
 * CTR reports. It stores each found path on the ImportFileDetailsVO and returns a message for each
 * file that is missing. validate reads the directory from the VO, and directoryFiles scans its
 * top-level files, calls the matching setter and then reports the gaps. Unlike the bank validator,
 * this class has no separate checks over its file-name fields.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationCTRInsuranceVr1 extends PreImportValidation
{
	String sREType = "";
	String sReportType = "";
	String sFileType = "";
	String sControlFile = "";
	String sBranchFile = "";
	String sTransactionFile = "";
	String sINPFile = "";
	String sLPEFile = "";
	String sACCOUNTFile = "";
	String sFileLocation = "";
	
	/**
	 * TXT Base Validation Function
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
			// A null VO throws here and is caught below, so an empty list comes back.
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
			int controlFileFound = 0;
			int branchFileFound = 0;
			int transactionFileFound = 0;
			int legalPersonFileFound = 0;
			int individualFileFound = 0;
			int accountFileFound = 0;

			// A path that cannot be listed as a directory yields null. The NullPointerException
			// that follows ends in the invalid-directory message.
			File[] childDirdirList = dirList.listFiles();
			for(int i=0; i < childDirdirList.length; i++)
			{
				// Only plain files directly inside the directory are examined; subdirectories are
				// not searched.
				if(childDirdirList[i].isFile() == true)
				{
					// Matching ignores case, and the path joins the directory and the on-disk name
					// with File.separator. Later matches overwrite earlier ones on the VO.
					if(childDirdirList[i].getName().equalsIgnoreCase("CBACTL.txt") || childDirdirList[i].getName().equalsIgnoreCase("CBACTL.TXT"))
					{
						String sCTLFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setControlFile(sCTLFile);
						controlFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CBABRC.txt") || childDirdirList[i].getName().equalsIgnoreCase("CBABRC.TXT"))
					{
						String sBRCFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setBranchFile(sBRCFile);
						branchFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CBATRN.txt") || childDirdirList[i].getName().equalsIgnoreCase("CBATRN.txt"))
					{
						String sTRNFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setTransactionFile(sTRNFile);
						transactionFileFound = 1;
					}
					// CBALPE is recorded as the legal person file, and CBAINP, next, as the
					// individual file.
					if(childDirdirList[i].getName().equalsIgnoreCase("CBALPE.txt") || childDirdirList[i].getName().equalsIgnoreCase("CBALPE.TXT"))
					{
						String sLPEFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setLegalPersonFile(sLPEFile);
						legalPersonFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CBAINP.txt") || childDirdirList[i].getName().equalsIgnoreCase("CBAINP.TXT"))
					{
						String sINPFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setIndividualFile(sINPFile);
						individualFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CBAACC.txt") || childDirdirList[i].getName().equalsIgnoreCase("CBAACC.TXT"))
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
			
			// Messages begin in the order Control, Branch, Transaction, Account.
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
			if(accountFileFound == 0)
			{
                arrTempFileList.add("Account File Doesn't Exist");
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
			// This is the only message when the directory cannot be listed.
			arrTempFileList.add("Please Select Valid Directory");
		}
	}
}
