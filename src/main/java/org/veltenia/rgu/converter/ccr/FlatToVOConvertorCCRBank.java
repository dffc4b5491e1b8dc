/*
 * Parses fixed-width text files into lists of value objects, one object per line, for four record
 * layouts: batch, branch, denomination and report. Each public method opens the path with a
 * BufferedReader and rejects any line shorter than the end offset of its last field. It then cuts
 * each field out by fixed start and end offsets, trims the padding and stores it through a setter.
 * The methods share only the logger, so they can be called in any order. Every failure is logged
 * and rethrown as an RGSUException whose message names the file kind, and the reader is closed in
 * a finally block whenever it was opened.
 */
package org.veltenia.rgu.converter.ccr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBatchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankDenominationVO;
import org.veltenia.rgu.vo.ccr.bank.CCRBankReportVO;

/**
 * Holds no parsing state between calls; each method builds and returns a fresh list, so one
 * instance can parse any number of files.
 */
public class FlatToVOConvertorCCRBank {
	
	/**
	 * Instance logger shared by all four methods, used only to record error messages before an
	 * RGSUException is rethrown.
	 */
	Logger logger =Logger.getLogger(FlatToVOConvertorCCRBank.class);
	/**
	 * Returns one CCRBankBatchVO per line of the file at flatPath, in file order. Because the
	 * return type is a raw ArrayList, callers receive unchecked elements. A file with no lines is
	 * treated as an error rather than returning an empty list.
	 */
	public ArrayList flatToBatchVO(String flatPath) throws RGSUException {
		String flatFileString = null;
		BufferedReader br = null;
		ArrayList<CCRBankBatchVO> arrayList = new ArrayList<CCRBankBatchVO>();
		
		CCRBankBatchVO ccrBankBatchVO =null;
		 // Stays true only when the first readLine returns null, meaning the file has zero lines.
		 // A file holding a single blank line counts as non-empty and then fails the length check
		 // instead.
		 boolean emptyFile=true;
		try {
			br = new BufferedReader(new FileReader(flatPath));
			
			while ((flatFileString = br.readLine()) != null) {
				emptyFile=false;
					// A new object is made for each line, so every list entry is distinct even
					// though the variable is declared outside the loop.
					ccrBankBatchVO = new CCRBankBatchVO();
					 // 743 is the end offset of the last field (742 to 743), so passing this check
					 // keeps every substring below in range. Longer lines are accepted, and
					 // characters past 743 are ignored.
					 if(flatFileString.length()  < 743){
						 throw new RGSUException("Please Create Valid Data For Batch File");
					  }
					// Offsets are zero-based and end-exclusive: substring(0, 6) takes a
					// 6-character line number and substring(10, 90) an 80-character entity name.
					// trim strips the padding, so an all-blank field becomes an empty string,
					// never null.
					ccrBankBatchVO.setLinNum(flatFileString.substring(0, 6).trim());
					ccrBankBatchVO.setReportType(flatFileString.substring(6, 9).trim());
					ccrBankBatchVO.setDataStructVersion(flatFileString.substring(9, 10).trim());
					ccrBankBatchVO.setRptEntityName(flatFileString.substring(10, 90).trim());
					ccrBankBatchVO.setRptEntityCategory(flatFileString.substring(90, 95).trim());
					ccrBankBatchVO.setReRegistrationNumber(flatFileString.substring(95, 107).trim());
					ccrBankBatchVO.setUniqueFIUID(flatFileString.substring(107, 117).trim());
					ccrBankBatchVO.setPrincipalOfficerName(flatFileString.substring(117, 197).trim());
					ccrBankBatchVO.setPrincipalOfficerDesig(flatFileString.substring(197, 277).trim());
					// The officer address is one 225-character slot (277 to 502), not split into
					// parts.
					ccrBankBatchVO.setPrincipalOfficerAdd(flatFileString.substring(277, 502).trim());
					ccrBankBatchVO.setPrincipalOfficerCity(flatFileString.substring(502, 552).trim());
					ccrBankBatchVO.setPrincipalOfficerState(flatFileString.substring(552, 554).trim());
					ccrBankBatchVO.setPrincipalOfficerPincode(flatFileString.substring(554, 564).trim());
					ccrBankBatchVO.setPrincipalOfficerCountry(flatFileString.substring(564, 566).trim());
					ccrBankBatchVO.setPrincipalOfficerTel(flatFileString.substring(566, 596).trim());
					ccrBankBatchVO.setPrincipalOfficerMobileNum(flatFileString.substring(596, 626).trim());
					ccrBankBatchVO.setPrincipalOfficerFAX(flatFileString.substring(626, 656).trim());
					ccrBankBatchVO.setPrincipalOfficerEmail(flatFileString.substring(656, 706).trim());
					ccrBankBatchVO.setBatchNum(flatFileString.substring(706, 714).trim());
					// The batch date is 10 characters (714 to 724), followed by a 2-character
					// month and a 4-character year. All three are stored as text with no date
					// parsing.
					ccrBankBatchVO.setBatchDate(flatFileString.substring(714, 724).trim());
					ccrBankBatchVO.setMonthOfReport(flatFileString.substring(724, 726).trim());
					ccrBankBatchVO.setYearOfReport(flatFileString.substring(726, 730).trim());
					ccrBankBatchVO.setOperationalMode(flatFileString.substring(730, 731).trim());
					ccrBankBatchVO.setBatchType(flatFileString.substring(731, 732).trim());
					ccrBankBatchVO.setOriginalBatchID(flatFileString.substring(732, 742).trim());
					ccrBankBatchVO.setReasonOfRevision(flatFileString.substring(742, 743).trim());
				 
				arrayList.add(ccrBankBatchVO);
			}
			// Checked after the loop, so a file with no lines raises an error instead of yielding
			// an empty list.
			if(emptyFile){
				throw  new RGSUException("Batch File Is Not Valid");
			}
		
		} 
		catch(StringIndexOutOfBoundsException stringIndexOutOfBoundsException){
			logger.error("Problem in method flatToBatchVO()  for  Reading Flat File "+stringIndexOutOfBoundsException.getMessage());
			throw new RGSUException("Batch Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException fileNotFoundException) {
			logger.error(fileNotFoundException.getMessage());
			throw new RGSUException("Batch Flat File To Be Read Is Not Found ");
		} catch (IOException iOException) {
			logger.error(iOException.getMessage());
			throw new RGSUException("Exception Occured While Reading Batch Flat File ");
			
		}
		catch (NullPointerException nullPointerException) {
			logger.error("Problem in Reading Batch File" + nullPointerException.getMessage());
			throw new RGSUException("Batch Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		 catch (Exception e) {
				logger.error(e.getMessage());
				throw new RGSUException("Please Create Valid Data For Batch File");
			}
		
		finally {
			// Close errors are logged and swallowed. A fully parsed list is still returned, and an
			// RGSUException already thrown from a catch block is not replaced.
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException iOException) {
				logger.error(iOException.getMessage());
			}
		}
		
		return arrayList;
	}
	
	/**
	 * Same flow as flatToBatchVO, applied to the branch layout of 13 fields ending at offset 536,
	 * with a file of no lines rejected.
	 */
	public ArrayList flatToBranchVO(String flatPath) throws RGSUException {
		BufferedReader br = null;
		String flatFileString = null;
		 boolean emptyFile=true;
		ArrayList<CCRBankBranchVO> arrayList = new ArrayList<CCRBankBranchVO>();
		try {
			br = new BufferedReader(new FileReader(flatPath));
			while ((flatFileString = br.readLine()) != null) {
				emptyFile=false;
					 // 536 is the end of the 50-character email field (486 to 536). Lines of 536
					 // characters or more pass.
					 if(flatFileString.length()  < 536){
						 throw new RGSUException("Please Create Valid Data For Branch File");
					  }
					CCRBankBranchVO ccrBankBranchVO = new CCRBankBranchVO();
			
					ccrBankBranchVO.setLineNumber(flatFileString.substring(0, 6).trim());
					ccrBankBranchVO.setBranchRefNumType(flatFileString.substring(6, 7).trim());
					ccrBankBranchVO.setBranchRefNum(flatFileString.substring(7, 27).trim());
					ccrBankBranchVO.setBranchName(flatFileString.substring(27, 107).trim());
					// The branch address is one 225-character slot (107 to 332), followed by a
					// 50-character city and a 2-character state code.
					ccrBankBranchVO.setBranchaddress(flatFileString.substring(107, 332).trim());
					ccrBankBranchVO.setBranchCity(flatFileString.substring(332, 382).trim());
					ccrBankBranchVO.setBranchStateCode(flatFileString.substring(382, 384).trim());
					ccrBankBranchVO.setBranchPincode(flatFileString.substring(384, 394).trim());
					ccrBankBranchVO.setBranchCountryCode(flatFileString.substring(394, 396).trim());
					ccrBankBranchVO.setBranchTel(flatFileString.substring(396, 426).trim());
					ccrBankBranchVO.setBranchMobile(flatFileString.substring(426, 456).trim());
					ccrBankBranchVO.setBranchFAX(flatFileString.substring(456, 486).trim());
					ccrBankBranchVO.setBranchEmail(flatFileString.substring(486, 536).trim());
					arrayList.add(ccrBankBranchVO);
				
			}
			if(emptyFile){
				throw  new RGSUException("Branch File Is Not Valid");
			}
		} 
		catch(StringIndexOutOfBoundsException stringIndexOutOfBoundsException){
			logger.error("Problem in method flatToBranchVO()  for  Reading Flat File "+stringIndexOutOfBoundsException.getMessage());
			throw new RGSUException("Branch Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException fileNotFoundException) {
			logger.error(fileNotFoundException.getMessage());
			throw new RGSUException("Branch Flat File To Be Read Is Not Found ");
		} catch (IOException iOException) {
			logger.error(iOException.getMessage());
			throw new RGSUException("Exception Occured While Reading Branch Flat File ");
			
		} catch (NullPointerException nullPointerException) {
			logger.error("Problem in Reading Branch File" + nullPointerException.getMessage());
			throw new RGSUException("Branch Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		 catch (Exception e) {
				logger.error(e.getMessage());
				throw new RGSUException("Please Create Valid Data For Branch File");
			}
		finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException iOException) {
				logger.error(iOException.getMessage());
			}
		}
		
		return arrayList;
		
		
	}
	
	/**
	 * Unlike the other three methods, this one has no empty-file flag. A file with no lines
	 * returns an empty list rather than an exception.
	 */
	public ArrayList flatToDenominationVO(String flatPath) throws RGSUException {
		BufferedReader br = null;
		String flatFileString = null;
		ArrayList<CCRBankDenominationVO> arrayList = new ArrayList<CCRBankDenominationVO>();
		try {
			br = new BufferedReader(new FileReader(flatPath));
			while ((flatFileString = br.readLine()) != null) {
					 // 83 = 6 + 8 + 4 + 15 + 50, the summed widths of the five fields, so the
					 // remarks field (33 to 83) is the last one checked.
					 if(flatFileString.length()  < 83){
						 throw new RGSUException("Please Create Valid Data For Denomination File");
					  }
					CCRBankDenominationVO ccrBankDenominationVO = new CCRBankDenominationVO();
			
					ccrBankDenominationVO.setLineNumber(flatFileString.substring(0, 6).trim());
					ccrBankDenominationVO.setRptSerialNumber(flatFileString.substring(6, 14).trim());
					// The denomination is a 4-character text slot (14 to 18); it is trimmed but
					// not converted to a number.
					ccrBankDenominationVO.setDenomination(flatFileString.substring(14, 18).trim());
					ccrBankDenominationVO.setCurrencySerialNum(flatFileString.substring(18, 33).trim());
					ccrBankDenominationVO.setCurrencyRemarks(flatFileString.substring(33, 83).trim());
					
					arrayList.add(ccrBankDenominationVO);
				
			}
		} 
		catch(StringIndexOutOfBoundsException stringIndexOutOfBoundsException){
			logger.error("Problem in method flatToDenominationVO()  for  Reading Flat File "+stringIndexOutOfBoundsException.getMessage());
			throw new RGSUException("Denomination Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException fileNotFoundException) {
			logger.error(fileNotFoundException.getMessage());
			throw new RGSUException("Denomination Flat File To Be Read Is Not Found ");
		} catch (IOException iOException) {
			logger.error(iOException.getMessage());
			throw new RGSUException("Exception Occured While Reading Denomination Flat File ");
			
		} catch (NullPointerException nullPointerException) {
			logger.error("Problem in Reading Denomination File" + nullPointerException.getMessage());
			throw new RGSUException("Denomination Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		 catch (Exception e) {
				logger.error(e.getMessage());
				throw new RGSUException("Please Create Valid Data For Denomination File");
			}
		finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException iOException) {
				logger.error(iOException.getMessage());
			}
		}
		
		return arrayList;
		
		
	}
	
	/**
	 * Parses the report layout of 23 fields ending at offset 476. As with batch and branch files,
	 * a file with no lines is rejected.
	 */
	public ArrayList flatToReportVO(String flatPath) throws RGSUException {
		BufferedReader br = null;
		String flatFileString = null;
		 boolean emptyFile=true;
		ArrayList<CCRBankReportVO> arrayList = new ArrayList<CCRBankReportVO>();
		try {
			br = new BufferedReader(new FileReader(flatPath));
			while ((flatFileString = br.readLine()) != null) {
				emptyFile=false;
					// The object is created before the length check, so for a short line it is
					// simply dropped, and no partial object reaches the list.
					CCRBankReportVO ccrBankReportVO = new CCRBankReportVO();
					 if(flatFileString.length()  < 476){
						 throw new RGSUException("Please Create Valid Data For Report File");
					  }
			
					ccrBankReportVO.setLineNumber(flatFileString.substring(0, 6).trim());
					ccrBankReportVO.setRptSerialNum(flatFileString.substring(6, 14).trim());
					ccrBankReportVO.setOrigRptSerialNum(flatFileString.substring(14, 22).trim());
					ccrBankReportVO.setBranchRefNum(flatFileString.substring(22, 42).trim());
					// Note counts occupy consecutive 10-character slots from 42 to 112. They are
					// kept as trimmed text; no numeric parsing happens here, so non-digit content
					// passes through unchanged.
					ccrBankReportVO.setInr1000NoteCount(flatFileString.substring(42, 52).trim());
					ccrBankReportVO.setInr500NoteCount(flatFileString.substring(52, 62).trim());
					ccrBankReportVO.setInr100NoteCount(flatFileString.substring(62, 72).trim());
					ccrBankReportVO.setInr50NoteCount(flatFileString.substring(72, 82).trim());
					ccrBankReportVO.setInr20NoteCount(flatFileString.substring(82, 92).trim());
					ccrBankReportVO.setInr10NoteCount(flatFileString.substring(92, 102).trim());
					ccrBankReportVO.setInr5NoteCount(flatFileString.substring(102, 112).trim());
					ccrBankReportVO.setFICNValue(flatFileString.substring(112, 122).trim());
					ccrBankReportVO.setDateOfTendering(flatFileString.substring(122, 132).trim());
					// Dates are 10 characters (122 to 132 and 152 to 162), with the 20-character
					// cash amount between them.
					ccrBankReportVO.setCashTendered(flatFileString.substring(132, 152).trim());
					ccrBankReportVO.setDateOfDetection(flatFileString.substring(152, 162).trim());
					ccrBankReportVO.setDetectedAt(flatFileString.substring(162, 163).trim());
					ccrBankReportVO.setPoliceInformed(flatFileString.substring(163, 164).trim());
					ccrBankReportVO.setPoliceReportDetail(flatFileString.substring(164, 244).trim());
					ccrBankReportVO.setTenderingPerson(flatFileString.substring(244, 324).trim());
					ccrBankReportVO.setAccHolder(flatFileString.substring(324, 404).trim());
					ccrBankReportVO.setAccountNumber(flatFileString.substring(404, 424).trim());
					ccrBankReportVO.setRiskRating(flatFileString.substring(424, 426).trim());
					ccrBankReportVO.setIncidentRemarks(flatFileString.substring(426, 476).trim());
					
					arrayList.add(ccrBankReportVO);
				
			}if(emptyFile){
				throw  new RGSUException("Report File Is Not Valid");
			}
		} 
		catch(StringIndexOutOfBoundsException stringIndexOutOfBoundsException){
			logger.error("Problem in method flatToReportVO()  for  Reading Flat File "+stringIndexOutOfBoundsException.getMessage());
			throw new RGSUException("Report Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException fileNotFoundException) {
			logger.error(fileNotFoundException.getMessage());
			throw new RGSUException("Report Flat File To Be Read Is Not Found ");
		} catch (IOException iOException) {
			logger.error(iOException.getMessage());
			throw new RGSUException("Exception Occured While Reading Report Flat File ");
			
		} catch (NullPointerException nullPointerException) {
			logger.error("Problem in Reading Report File" + nullPointerException.getMessage());
			throw new RGSUException("Report Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		 catch (Exception e) {
				logger.error(e.getMessage());
				throw new RGSUException("Please Create Valid Data For Report File");
			}
		finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException iOException) {
				logger.error(iOException.getMessage());
			}
		}
		
		// Reached only when every line parsed; list order matches line order in the file.
		return arrayList;
		
		
	}
}
