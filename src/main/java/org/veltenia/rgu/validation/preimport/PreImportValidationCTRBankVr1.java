/*
 * Validates a bank CTR directory that must hold six text files with the CBA prefix: control,
 * branch, transaction, legal person, individual and account. It stores each found path on the
 * ImportFileDetailsVO and returns a message for each file that is missing. validate passes the
 * VO's directory to directoryFiles, which scans only top-level files and reports the gaps in a
 * fixed order. The public checks checkCTRVr1EmptyFile and checkAllEmpty look only at this object's
 * six file-name fields, not at the VO or the directory, so they report whatever those fields hold
 * when called.
 */
package org.veltenia.rgu.validation.preimport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

/**
 * PreImportValidationCTRBankVr1 Extends PreImportValidation Class.
 * Used For Validation CTR Cash Transaction Reports For Banks
 * 
 */
public class PreImportValidationCTRBankVr1 extends PreImportValidation
{
	String sREType = "";
	String sReportType = "";
	String sFileType = "";
	/**
	 * The file-name fields all start as empty strings, which isEmpty counts as missing.
	 */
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
			// A null VO throws here; the catch below prints it and an empty list is returned.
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
	 * @return list of errors
	 */
	public ArrayList<String> checkCTRVr1EmptyFile()
	{
		ArrayList<String> errorList = new ArrayList<String>();

		// Each check calls isEmpty twice, once to test and once to get the message. With every
		// field empty the list gets six messages in the order control, branch, transaction,
		// account, individual, legal person.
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
		
		if (isEmpty(sACCOUNTFile, "Please Select Account File.") != null)
		{
			errorList.add(isEmpty(sACCOUNTFile, "Please Select Account File."));
		}
		
		if (isEmpty(sINPFile, "Please Select Individual File.") != null)
		{
			errorList.add(isEmpty(sINPFile, "Please Select Individual File."));
		}
			
		if (isEmpty(sLPEFile, "Please Select Legal Person  File.") != null)
		{
			errorList.add(isEmpty(sLPEFile, "Please Select Legal Person  file."));
		}
		return errorList;
	}
	
	/**
	 * If All Directory Files Are Null
	 * 
	 * @return list of errors
	 */
	public ArrayList<String> checkAllEmpty()
	{
		ArrayList<String> errorList = new ArrayList<String>();

		// True only when all six fields are null or empty; if any one holds text, the returned
		// list is empty.
		if (isEmpty(sControlFile, "Please Select Control File.") != null && isEmpty(sBranchFile, "Please Select Branch File.") != null &&isEmpty(sTransactionFile, "Please Select Transaction File.") != null && isEmpty(sINPFile, "Please Select INP File.") != null && isEmpty(sLPEFile, "Please Select Legal Person File.") != null && isEmpty(sACCOUNTFile, "Please Select Account File.") != null)
		{
			// sControlFile is empty whenever this line runs, so isEmpty returns the new message
			// and not null.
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
			int legalPersonFileFound = 0;
			int individualFileFound = 0;
			int accountFileFound = 0;

			// listFiles gives null for a path that is not a readable directory. The resulting
			// NullPointerException is caught at the end and reported as an invalid directory.
			File[] childDirdirList = dirList.listFiles();
			for(int i=0; i < childDirdirList.length; i++)
			{
				if(childDirdirList[i].isFile() == true)
				{
					// Names match ignoring case. The stored path joins the directory and the
					// actual file name with File.separator, so D:\ctr plus cbactl.txt gives
					// D:\ctr\cbactl.txt. A later entry with a matching name replaces the earlier
					// one on the VO.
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
					// The CBALPE file goes to the legal person setter, and CBAINP below goes to
					// the individual setter.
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
			
			// Messages are added in the order Control, Branch, Transaction, Account, INP, LPE.
			// Example: a directory holding only CBACTL.txt and CBABRC.txt gives the last four
			// messages.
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
			// This single message replaces the per-file messages.
			arrTempFileList.add("Please Select Valid Directory");
		}
	}
	
}
