/*
 * Checks that a chosen directory holds the four text files CAPCTL, CAPBRC, CAPTRN and CAPPIN. It
 * records each found file's full path on the ImportFileDetailsVO and returns one message per file
 * not found. validate reads the directory from the VO, and directoryFiles scans its top-level
 * files, calls the matching setter and then reports the gaps. An empty list means all four files
 * were present.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public class PreImportValidationCTRAPPSOVr1 extends PreImportValidation
{
	String sFileLocation = "";
	
	/**
	 * TXT Transaction Base Validation Function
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
			// Errors such as a null VO are caught below, and the returned list is then empty.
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

			// A path that is not a listable directory gives null here, which leads to the
			// invalid-directory message.
			File[] childDirdirList = dirList.listFiles();
			for(int i=0; i < childDirdirList.length; i++)
			{
				if(childDirdirList[i].isFile() == true)
				{
					// Matching ignores case, so "capctl.TXT" is accepted. The stored path joins
					// the directory and the on-disk name with File.separator.
					if(childDirdirList[i].getName().equalsIgnoreCase("CAPCTL.txt") || childDirdirList[i].getName().equalsIgnoreCase("CAPCTL.txt"))
					{
						String sCTLFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setControlFile(sCTLFile);
						controlFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CAPBRC.txt") || childDirdirList[i].getName().equalsIgnoreCase("CAPBRC.txt"))
					{
						String sBRCFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setBranchFile(sBRCFile);
						branchFileFound = 1;
					}
					if(childDirdirList[i].getName().equalsIgnoreCase("CAPTRN.txt") || childDirdirList[i].getName().equalsIgnoreCase("CAPTRN.txt"))
					{
						String sTRNFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setTransactionFile(sTRNFile);
						transactionFileFound = 1;
					}
					// The CAPPIN file goes to the payment instrument setter. Its presence is
					// tracked in legalPersonFileFound and reported below as the instrument file.
					if(childDirdirList[i].getName().equalsIgnoreCase("CAPPIN.txt") || childDirdirList[i].getName().equalsIgnoreCase("CAPPIN.txt"))
					{
						String sLPEFile = sPathName.concat(File.separator).concat(childDirdirList[i].getName());
						fileDetailsVO.setPaymentInstrumentFile(sLPEFile);
						legalPersonFileFound = 1;
					}
				}
				else if(childDirdirList[i].isDirectory() == true)
				{
				}
			}
			
			// Messages are added in the fixed order Control, Branch, Transaction, Instrument;
			// subdirectories are never searched.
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
			if(legalPersonFileFound == 0)
			{
                arrTempFileList.add("Instrument File Doesn't Exist");
            }
						
		}
		catch(NullPointerException exe)
		{
			// An invalid directory yields only this message.
			arrTempFileList.add("Please Select Valid Directory");
		}
	}
}
