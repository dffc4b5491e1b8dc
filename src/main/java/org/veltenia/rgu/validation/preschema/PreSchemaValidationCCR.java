/*
 * Checks the parsed records of a CCR submission for key rules before schema validation and returns
 * the failures as a set of ErrorRecordVO objects. validatePreSchemaRules is the entry point: it
 * loads the Error_messages bundle into the bundle field, then runs the branch key, report key,
 * denomination-to-report and report-to-branch checks and merges their sets. Each helper walks an
 * ArrayList of parsed VOs in order. It builds ErrorRecordVO entries from a file label, column,
 * line and bundle message, and catches its own exceptions, so a failure only cuts that one check
 * short. The line-number helpers also draw serial numbers from the shared iSerialNo counter.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.converter.model2vo.CCRBankTableModelVOConverter;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankDenominationVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankReportVO;

/**
 * @Purpose Use to validate the pre-schema run for CCR file
 * It validate each field against its respective rules 
 *
 */
public class PreSchemaValidationCCR implements PreSchemaValidation {
	
	//Used to assign the serial number to errors 
	int iSerialNo = 0;
	
	
	//Reference to a PreSchemaValidationCCR instance
	PreSchemaValidationCCR instance = null;
	
	//Intsantiating the Log4j
	Logger logger = Logger.getLogger(CCRBankTableModelVOConverter.class);
	
	//Load the properties file through ResourceBundle
	ResourceBundle bundle = null;
	

	/**
	 * Used to group the branch-vo according to their reference-number  
	 * @param bankBranchList
	 * @return
	 */
	private HashMap pouplateBRCMap(List bankBranchList) {
		// Groups branches by trimmed reference number, each key mapping to an ArrayList of every
		// branch with that number in list order; for example refs "B1", " B1", "B2" give B1 mapped
		// to two branches and B2 mapped to one.
		HashMap brnMap = new HashMap();
		try {		
			
			// A null list yields an empty map, so every report checked in
			// validateBranchRefNumInReport then fails its branch lookup.
			if(bankBranchList!=null){
				for (int i=0;i<bankBranchList.size();i++) {
					CCRBankBranchVO branchVO =	(CCRBankBranchVO)bankBranchList.get(i);
					
					// A branch with a null reference number throws here; the catch below ends the
					// loop and the map holds only the branches grouped before it.
					if(brnMap.containsKey(branchVO.getBranchRefNum().trim())){
						
						// The existing list is appended in place, so the same list object stays
						// under this key.
						ArrayList branchList = (ArrayList) brnMap.get(branchVO.getBranchRefNum().trim());
						branchList.add(branchVO);
						
						brnMap.put(branchVO.getBranchRefNum().trim(), branchList);
						
					}else{
						ArrayList branchList2 = new ArrayList();
						branchList2.add(branchVO);
						brnMap.put(branchVO.getBranchRefNum().trim(), branchList2);
						
					}
					
				}				
			}
		} catch (NullPointerException npe) {
			// Both catches log and fall through to the return, so the caller always gets a map,
			// possibly partial, rather than one of these exceptions.
			logger.error("Problem in getting record.");
			logger.debug("Null Pointer Exception ; "+npe.getMessage());
		}catch (Exception e) {
			logger.error("Problem in getting record.");
			logger.debug("Exception : "+e.getMessage());
		}
		return brnMap;
	}	
	
	
	/**
	 * 
	 * @param alParsedBankBranches
	 * @param fileName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateBranchRefNum(ArrayList alParsedBankBranches, String fileName) {
		
		// Flags every branch whose reference number is null or empty with brn_present, and every
		// later repeat of a trimmed number already seen with pk_brn_in_brc_file; the first
		// occurrence is never flagged. Needs bundle to have been loaded by validatePreSchemaRules
		// first.
		logger.debug("validateBranchRefNum method called.");
		
		//Variable to store error information 
		ErrorRecordVO errorRecordVO = null;
		HashSet hashSet = new HashSet();
		// hashSet2 holds the trimmed reference numbers seen so far, and its add returns false for
		// a repeat, which is what detects the duplicate.
		HashSet hashSet2 = new HashSet();
		HashSet hashSet3 = new HashSet();
		
		try {
			
			for(int i=0 ; i<alParsedBankBranches.size() ; i++)
			{
				// The emptiness test below runs on the untrimmed value, so a blank-only number
				// such as "  " passes it and is stored as the empty string, making a second
				// blank-only number a duplicate.
				CCRBankBranchVO branchVO =	(CCRBankBranchVO)alParsedBankBranches.get(i);				
				//checking for Branch reference number is not null
				if(branchVO.getBranchRefNum()!=null && !(branchVO.getBranchRefNum().equalsIgnoreCase(""))){
					
					//Comparing between Current object and old hashvlues of 
					//Banch Reference Number to detect a duplicate
					if(!hashSet2.add(branchVO.getBranchRefNum().trim())){
										
						// Reached on the second and each further occurrence: for "B1", "B1", "B1"
						// two errors are recorded, at the lines of the second and third records.
						errorRecordVO = new ErrorRecordVO();
						errorRecordVO.setErrorColumn("Primary Key");
						errorRecordVO.setErrorFile(fileName);
						errorRecordVO.setErrorLine(branchVO.getLineNumber());
						errorRecordVO.setErrorText(bundle.getString("pk_brn_in_brc_file"));
						hashSet3.add(errorRecordVO);
					} 
				}else{
					//Recording the missing reference number error
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn("Primary Key");
					errorRecordVO.setErrorFile(fileName);
					errorRecordVO.setErrorLine(branchVO.getLineNumber());
					errorRecordVO.setErrorText(bundle.getString("brn_present"));
					hashSet3.add(errorRecordVO);
					
					
				}
			}// end of for loop
			
			ArrayList alResult = new ArrayList();
			alResult.addAll(hashSet);
			
		} catch (NullPointerException npe) {
			logger.error("Problem in validateBranchRefNum method.");
			logger.debug("Null Pointer Exception : "+npe.getMessage());
		} catch (IndexOutOfBoundsException ioob) {
			logger.error("Problem in validateBranchRefNum method.");
			logger.debug("Index Out Of Bounds Exception : "+ioob.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBranchRefNum method.");
			logger.debug("Exception : "+e.getMessage());
		}
		// Errors gathered before any caught exception are still returned; a null input list throws
		// at size() and gives an empty set.
		return hashSet3;
	}
	
	/**
	 * 
	 * @param alParsedBankBranches
	 * @param alParsedCCRRpts
	 * @param fileName
	 * @return
	 */
	private HashSet validateBranchRefNumInReport(ArrayList alParsedBankBranches, ArrayList alParsedCCRRpts, String fileName) {
		// Checks that each report's trimmed branch reference number matches at least one branch,
		// recording fk_brn_of_rpt_file_does_not_exist_in_brc_file against the report's line when
		// none does.
		logger.debug("validateBranchRefNumInReport method called.");
		
		HashSet hashSet2 = new HashSet();
		try {
			
			//Fetch branch-vo according to reference nunmber
			HashMap map = pouplateBRCMap(alParsedBankBranches);
			
			for(int i=0;i<alParsedCCRRpts.size();i++){
				
				//Cast the object to bank-report-vo class
				CCRBankReportVO repVO =(CCRBankReportVO) alParsedCCRRpts.get(i);
				
				// The report number is trimmed like the map keys, so " B1" in a report finds
				// branch "B1". A null report number throws here and the catch ends the scan,
				// keeping the errors found so far.
				ArrayList alRepBrnNums =(ArrayList)map.get(repVO.getBranchRefNum().trim());
				
				// Lists in the map always hold at least one branch, so an unknown number shows up
				// as a null lookup.
				if(alRepBrnNums == null || alRepBrnNums.size()<1){
					
					//Record the error on it in hash set
					ErrorRecordVO errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn("Foreign Key");
					errorRecordVO.setErrorFile(fileName);
					errorRecordVO.setErrorLine(repVO.getLineNumber());
					errorRecordVO.setErrorText(bundle.getString("fk_brn_of_rpt_file_does_not_exist_in_brc_file"));
					hashSet2.add(errorRecordVO);
					
				}
				
				
			}
			
			
		} catch (NullPointerException npe) {
			logger.error("Problem in validateBranchRefNumInReport method.");
			logger.debug("Null Pointer Exception : "+npe.getMessage());
		} catch (IndexOutOfBoundsException ioob) {
			logger.error("Problem in validateBranchRefNumInReport method.");
			logger.debug("Index Out Of Bounds Exception : "+ioob.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateBranchRefNumInReport method.");
			logger.debug("Exception : "+e.getMessage());
		}
		return hashSet2;
	}
	
	
	/**
	 * This Method Is Used To Check The Pre-schema Rules for the CCR Files
	 */
	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> hashMapResult,
			String fileName) {
		
		// Each helper reads its records from a fixed key of hashMapResult: CRFBRC for branches,
		// CRFRPT for reports, CRFTRN for denominations. A missing key passes null, the helper's
		// size call throws and is caught, and that check adds nothing.
		logger.debug("validatePreSchemaRules method called.");
		
		//Load the properties file through Resource bundle
		bundle = ResourceBundle.getBundle("Error_messages");
		// bundle is set just above and must be in place before any helper runs, since every helper
		// reads its messages from it; loading it on each call means a fresh instance needs no
		// separate setup.
		HashSet<ErrorRecordVO> alResult = new HashSet();
		
		//Calls the function to Validate Branch Reference Number of the Current
		//Bank Branch Object
		alResult.addAll(validateBranchRefNum(hashMapResult.get("CRFBRC"),
											"Branch"));
		

		
		//Calls the function to Validate Report Serial Number
		alResult.addAll(validateReportSerNumInReportFile(hashMapResult.get("CRFRPT"),
				"Report"));
		
		// The denomination check reports its errors under the Transaction label with the Foreign
		// Key column, both passed in rather than fixed in the helper.
		alResult.addAll(validateRepSrNumInDen(hashMapResult.get("CRFRPT"),
				hashMapResult.get("CRFTRN"),
				"Transaction","Foreign Key"));
		
		// Errors from all four checks land in one set, so the result keeps no order between checks
		// or records.
		alResult.addAll(validateBranchRefNumInReport(hashMapResult.get("CRFBRC"),
				hashMapResult.get("CRFRPT"),
				"Report"));
		
		return alResult;
	}
	
	
	/**
	 * 
	 * @param alParsedCCRRpts
	 * @param fileName
	 * @return
	 */
	private HashSet<ErrorRecordVO> validateReportSerNumInReportFile(ArrayList alParsedCCRRpts, String fileName) {
		
		// Same pattern as validateBranchRefNum applied to report serial numbers: null or empty
		// gives rpt_present, and each repeat of a trimmed serial already seen gives
		// pk_rpt_sr_num_in_rpt_file; for example serials "7", "7 ", "8" flag only the second
		// record.
		logger.debug("validateReportSerNumInReportFile method called.");
		
		ErrorRecordVO errorRecordVO = null;
		HashSet hashSet = new HashSet();
		HashSet hashSet2 = new HashSet();
		HashSet hashSet3 = new HashSet();
		
		try {
			
			for(int i=0 ; i<alParsedCCRRpts.size() ; i++)
			{
				// A blank-only serial passes the emptiness test below and is trimmed to the empty
				// string for the duplicate check, so two such serials count as a repeat.
				CCRBankReportVO repVO =(CCRBankReportVO)alParsedCCRRpts.get(i);
				
				if(repVO.getRptSerialNum()!=null && !(repVO.getRptSerialNum().equalsIgnoreCase(""))){
					
					//Comparing between Current object and old hashvlues of 
					//Report serial Number to detect a duplicate
					if(!hashSet2.add(repVO.getRptSerialNum().trim())){
										
						errorRecordVO = new ErrorRecordVO();
						errorRecordVO.setErrorColumn("Primary Key");
						errorRecordVO.setErrorFile(fileName);
						errorRecordVO.setErrorLine(repVO.getLineNumber());
						errorRecordVO.setErrorText(bundle.getString("pk_rpt_sr_num_in_rpt_file"));
						hashSet3.add(errorRecordVO);
					} 
				}else{
					//Recording the missing serial number error
					errorRecordVO = new ErrorRecordVO();
					errorRecordVO.setErrorColumn("Primary Key");
					errorRecordVO.setErrorFile(fileName);
					errorRecordVO.setErrorLine(repVO.getLineNumber());
					errorRecordVO.setErrorText(bundle.getString("rpt_present"));
					hashSet3.add(errorRecordVO);
											
				}
			}// end of for loop
			
			ArrayList alResult = new ArrayList();
			alResult.addAll(hashSet);
			
		}catch (NullPointerException npe) {
			logger.error("Problem in validateReportSerNumInReportFile method.");
			logger.debug("Null Pointer Exception : "+npe.getMessage());
		} catch (IndexOutOfBoundsException ioob) {
			logger.error("Problem in validateReportSerNumInReportFile method.");
			logger.debug("Index Out Of Bounds Exception : "+ioob.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateReportSerNumInReportFile method.");
			logger.error("Exception : "+e.getMessage());
		}
		return hashSet3;
	}	

	/**
	 * 
	 * @param ccrRptRecords
	 * @param denominationRecords
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet validateRepSrNumInDen(
			ArrayList ccrRptRecords, ArrayList denominationRecords,
			String fileName, String columnName) {
		
		// Collects the report serial numbers, then flags each denomination whose serial number is
		// not among them, using the caller's file label and column.
		logger.debug("validateRepSrNumInDen method called.");
		
		//variable that will be used as hashset to store info
		HashSet errorSet = new HashSet();
		//report serial numbers present in the report file
		HashSet reportSerialNums = new HashSet();
		
		try {
			// A null denomination or report list throws here, before any error is recorded, so the
			// method returns an empty set.
			String[] _toBeRemoved = new String[denominationRecords.size()];
			String[] cLRepId = new String[ccrRptRecords.size()];
			
					
			// Serials are stored untrimmed and the later lookup is exact, so report "R1 " does not
			// cover denomination "R1". A null serial is stored too, so a null denomination serial
			// matches whenever some report also has a null one.
			for (int index = 0; index < ccrRptRecords.size(); index++) {
				//store the report serial number of the report at this position
				reportSerialNums.add(((CCRBankReportVO) ccrRptRecords.get(index)).getRptSerialNum());
			}//end of for method
			for (int index = 0; index < denominationRecords.size(); index++) {
				//variable that will fetch the F.K. of denomination tuple
				CCRBankDenominationVO denomination = (CCRBankDenominationVO) denominationRecords.get(index);
				
				//validate forein key for report serial number
				if(!reportSerialNums.contains(denomination.getRptSerialNumber()))
				{
					//error hashSet
					ErrorRecordVO ccrErrorRecordVO = new ErrorRecordVO();
					//fetch the line number of FK
					ccrErrorRecordVO.setErrorLine(denomination.getLineNumber());
					//fetch the error message that  will be displayed
					
					ccrErrorRecordVO.setErrorText(bundle.getString("fk_rpt_sr_num_of_den_does_not_exist_in_rpt_file"));
					//fetch the file name to which error will be shown
					ccrErrorRecordVO.setErrorFile(fileName);
					//column name will be displayed
					ccrErrorRecordVO.setErrorColumn(columnName);
					//add the error in hashset
					errorSet.add(ccrErrorRecordVO);
				}//end of if
			}//end of for loop
		} catch (NullPointerException npe) {
			logger.error("Problem in validateRepSrNumInDen method.");
			logger.debug("Null Pointer Exception : "+npe.getMessage());
		} catch (IndexOutOfBoundsException ioob) {
			logger.error("Problem in validateRepSrNumInDen method.");
			logger.debug("Index Out Of Bounds Exception : "+ioob.getMessage());
		} catch (Exception e) {
			logger.error("Problem in validateRepSrNumInDen method.");
			logger.debug("Exception : "+e.getMessage());
		}
		//return result
		return errorSet;
	}//end of method	

	
	/**
	 * 
	 * @param alParsedBankBranches
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	
	private HashSet validateBranchCongruentLineNumber(ArrayList alParsedBankBranches, 
															 String fileName, String columnName)
	{
		// Expects branches in file order, with the record at position n (counting from 1) carrying
		// line number n; line numbers "1", "3", "3" flag the second record as
		// line_num_not_in_sequence and pass the third, because only the position is compared. Each
		// error takes the next value of the instance field iSerialNo, which keeps counting across
		// calls on the same instance.
		logger.debug("validateBranchCongruentLineNumber method called.");
		
		CCRBankBranchVO _ccrBranchModel = null;
		
		
		//variable that will be used as hashset to store info
		HashSet result2 = new HashSet();
		
		try {
				int lineNumber = 0;
					//code for repeatable block
				for (int index = 0; index < alParsedBankBranches.size(); index++) {
					
					try{
						
							// The position counter advances for every record, even ones skipped
							// for a blank reference number, so a skipped record does not shift
							// what later records must match.
							lineNumber++;
							_ccrBranchModel = (CCRBankBranchVO) alParsedBankBranches.get(index);
		
						if ((!(_ccrBranchModel.getBranchRefNum() == null)) && (!(_ccrBranchModel
								.getBranchRefNum().equalsIgnoreCase("")))) {
							// A non-numeric line number throws NumberFormatException, caught just
							// below to record line_num_numeric before moving to the next record; a
							// null line number throws NullPointerException at trim instead, which
							// only the outer catch takes, ending the scan.
							if (!(Integer.parseInt(_ccrBranchModel.getLineNumber().trim()) == lineNumber)) {
									//error hashSet
									ErrorRecordVO ccrErrorRecordVO = new ErrorRecordVO();
									//fetch serial number
									ccrErrorRecordVO.setSerialNumber(iSerialNo++);
									//fetch the line number
									ccrErrorRecordVO.setErrorLine(_ccrBranchModel.getLineNumber());
									//fetch the error message that  will be displayed
									ccrErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
									//fetch the file name to which error will be shown
									ccrErrorRecordVO.setErrorFile(fileName);
						
									//column name will be displayed
									ccrErrorRecordVO.setErrorColumn(columnName);
									//add the error in hashset
									result2.add(ccrErrorRecordVO);
				
				
							}//end of inner if
						}//end of first if
		
						
					}catch(NumberFormatException nfe){	
						
							//error hashSet
							ErrorRecordVO ccrErrorRecordVO = new ErrorRecordVO();
							//fetch serial number
							ccrErrorRecordVO.setSerialNumber(iSerialNo++);
							//fetch the line number
							ccrErrorRecordVO.setErrorLine(_ccrBranchModel.getLineNumber());
							//fetch the error message that  will be displayed
							ccrErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
							//fetch the file name to which error will be shown
							ccrErrorRecordVO.setErrorFile(fileName);
				
							//column name will be displayed
							ccrErrorRecordVO.setErrorColumn(columnName);
							//add the error in hashset
							result2.add(ccrErrorRecordVO);
					}//end of catch block
		
		
				}//end of for loop
		
		} catch (IndexOutOfBoundsException IOOBE) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+IOOBE.getMessage());
		} catch (java.lang.NullPointerException NPE) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+NPE.getMessage());
		} catch (NumberFormatException nfe) {
				logger.error("Problem in validateBranchCongruentLineNumber method.");
				logger.debug("Number Format Exception : "+nfe.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateBranchCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		//return result
		return result2;
	}//end of method
	
	
	/**
	 * 
	 * @param alParsedCCRRpts
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	
	private HashSet validateReportCongruentLineNumber(ArrayList 
	alParsedCCRRpts, String fileName, String columnName)
	{
		// Applies the same position check to reports that have a non-empty branch reference
		// number. Serials continue from the same iSerialNo counter, so branch and report errors
		// share one numbering sequence when both run on one instance.
		logger.debug("validateReportCongruentLineNumber method called.");
		
		CCRBankReportVO ccrRptModel = null;
		

		//variable that will be used as hashset to store info
		HashSet result2 = new HashSet();
		
		try {
				int lineNumber = 0;
	
			//code for repeatable block
				for (int index = 0; index < alParsedCCRRpts.size(); index++) {
					
					try{
						
						// Counted before the cast and the key test, so the expected line is always
						// the list index plus one.
						lineNumber++;
						ccrRptModel = (CCRBankReportVO) alParsedCCRRpts.get(index);
						
					if ((!(ccrRptModel.getBranchRefNum() == null)) && (!(ccrRptModel
							.getBranchRefNum().equalsIgnoreCase("")))) {
						// In the catch below ccrRptModel is the record just cast, since within
						// this inner try only this parse can throw NumberFormatException.
						if (!(Integer.parseInt(ccrRptModel.getLineNumber().trim()) == lineNumber)) {
								//error hashSet
								ErrorRecordVO ccrErrorRecordVO = new ErrorRecordVO();
								//fetch serial number
								ccrErrorRecordVO.setSerialNumber(iSerialNo++);
								//fetch the line number
								ccrErrorRecordVO.setErrorLine(ccrRptModel.getLineNumber());
								//fetch the error message that  will be displayed
								ccrErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
								//fetch the file name to which error will be shown
								ccrErrorRecordVO.setErrorFile(fileName);
					
								//column name will be displayed
								ccrErrorRecordVO.setErrorColumn(columnName);
								//add the error in hashset
								result2.add(ccrErrorRecordVO);
			
			
						}//end of inner if
					}//end of first if
					
					}catch(NumberFormatException nfe){	
						//error hashSet
						ErrorRecordVO ccrErrorRecordVO = new ErrorRecordVO();
						//fetch serial number
						ccrErrorRecordVO.setSerialNumber(iSerialNo++);
						//fetch the line number
						ccrErrorRecordVO.setErrorLine(ccrRptModel.getLineNumber());
						//fetch the error message that  will be displayed
						ccrErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
						//fetch the file name to which error will be shown
						ccrErrorRecordVO.setErrorFile(fileName);
			
						//column name will be displayed
						ccrErrorRecordVO.setErrorColumn(columnName);
						//add the error in hashset
						result2.add(ccrErrorRecordVO);
					}//end of catch block
			
				}//end of for loop
		
		} catch (IndexOutOfBoundsException IOOBE) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+IOOBE.getMessage());
		} catch (java.lang.NullPointerException NPE) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+NPE.getMessage());
		} catch (NumberFormatException nfe) {
				logger.error("Problem in validateReportCongruentLineNumber method.");
				logger.debug("Number Format Exception : "+nfe.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateReportCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		//return result
		return result2;
	}//end of method
	
	

	/**
	 * 
	 * @param alParsedCCRDens
	 * @param fileName
	 * @param columnName
	 * @return
	 */
	private HashSet validateDenCongruentLineNumber(ArrayList 
			alParsedCCRDens, String fileName, String columnName)
	{
		// Same position check for denominations, applied only to those with a non-empty report
		// serial number. A denomination with a blank serial is skipped but still counted, so with
		// line numbers "1", "x", "3" and a blank serial on the second, nothing is flagged.
		logger.debug("validateDenCongruentLineNumber method called.");
		
		CCRBankDenominationVO ccrDeniModel = null;
	
		//variable that will be used as hashset to store info
		HashSet result2 = new HashSet();
	
		try {
				int lineNumber = 0;
					//code for repeatable block
				for (int index = 0; index < alParsedCCRDens.size(); index++) {
					
					try{
						
							lineNumber++;
							ccrDeniModel = (CCRBankDenominationVO) alParsedCCRDens.get(index);
							
						if ((!(ccrDeniModel.getRptSerialNumber() == null)) && (!(ccrDeniModel
								.getRptSerialNumber().equalsIgnoreCase("")))) {
							// Trimming lets " 2 " match position 2, and a value such as "02" also
							// parses to 2 and passes.
							if (!(Integer.parseInt(ccrDeniModel.getLineNumber().trim()) == lineNumber)) {
									//error hashSet
									ErrorRecordVO ccrErrorRecordVO = new ErrorRecordVO();
									//fetch serial number
									ccrErrorRecordVO.setSerialNumber(iSerialNo++);
									//fetch the line number
									ccrErrorRecordVO.setErrorLine(ccrDeniModel.getLineNumber());
									//fetch the error message that  will be displayed
									ccrErrorRecordVO.setErrorText(bundle.getString("line_num_not_in_sequence"));
									//fetch the file name to which error will be shown
									ccrErrorRecordVO.setErrorFile(fileName);
					
									//column name will be displayed
									ccrErrorRecordVO.setErrorColumn(columnName);
									//add the error in hashset
									result2.add(ccrErrorRecordVO);
				
				
							}//end of inner if
						}//end of first if
						
					}catch(NumberFormatException nfe){	
						//error hashSet
						ErrorRecordVO ccrErrorRecordVO = new ErrorRecordVO();
						//fetch serial number
						ccrErrorRecordVO.setSerialNumber(iSerialNo++);
						//fetch the line number
						ccrErrorRecordVO.setErrorLine(ccrDeniModel.getLineNumber());
						//fetch the error message that  will be displayed
						ccrErrorRecordVO.setErrorText(bundle.getString("line_num_numeric"));
						//fetch the file name to which error will be shown
						ccrErrorRecordVO.setErrorFile(fileName);
				
						//column name will be displayed
						ccrErrorRecordVO.setErrorColumn(columnName);
						//add the error in hashset
						result2.add(ccrErrorRecordVO);
					}//end of catch block
				}//end of for loop
		} catch (IndexOutOfBoundsException IOOBE) {
			logger.error("Problem in validateDenCongruentLineNumber method.");
			logger.debug("Index Out Of Bounds Exception : "+IOOBE.getMessage());
		} catch (java.lang.NullPointerException NPE) {
			logger.error("Problem in validateDenCongruentLineNumber method.");
			logger.debug("Null Pointer Exception : "+NPE.getMessage());
		} catch (NumberFormatException nfe) {
				logger.error("Problem in validateDenCongruentLineNumber method.");
				logger.debug("Number Format Exception : "+nfe.getMessage());
		}catch (Exception e) {
			logger.error("Problem in validateDenCongruentLineNumber method.");
			logger.debug("Exception : "+e.getMessage());
		}
		//return result
		return result2;
	}//end of method
}
