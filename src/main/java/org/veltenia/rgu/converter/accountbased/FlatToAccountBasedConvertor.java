/*
 * Reads fixed-width text files for an account-based reporting layout and turns each line into a
 * value object. The file kinds are batch, report, branch, account, transaction, individual and
 * legal-person records, plus CTR variants of batch and report. Every method does the same steps:
 * open the file at the given path, reject any line shorter than the end of its last column, cut
 * each column with substring and trim its padding, add the object to a raw ArrayList in file
 * order, then close the reader in a finally block. The class has no fields, so the methods share
 * no state and can be called in any order; the first four are instance methods and the rest are
 * static. A missing file or an I/O error is printed and ends in an RGSUException, as does a
 * too-short line, or an empty file for batch, report and branch.
 */
package org.veltenia.rgu.converter.accountbased;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.accountbased.AccountBasedAccountVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBranchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedIndividualVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedLegalPersonVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedTransactionVO;

/**
 * This FlatToAccountBasedConvertor class takes flat as input and
 * converts it to corresponding Account objects 
 *  
 */

public class FlatToAccountBasedConvertor {

//--------------------------------------------- Batch-Report -------------------------------------------------
	
// Converting AccountBasedBatch flat file to AccountBasedBatchVO object 
	public ArrayList flatToBatchVO(String path) throws RGSUException{

		// Each line read becomes one AccountBasedBatchVO, appended in file order. A missing file
		// or read error ends in an RGSUException instead of an empty or partial list.
		String lineRead;
		BufferedReader reader = null;
		// Stays true only if readLine never returns a line, which lets the check after the loop
		// tell an empty file from one that held at least one line.
		boolean isEmpty = true;
		ArrayList accountBasedBatchVOs = new ArrayList();
		try {
			// If the path cannot be opened, FileReader throws before reader is assigned, so reader
			// stays null and the finally block skips close.
			reader = new BufferedReader(new FileReader(path));
			// readLine strips the line terminator, so length() below counts only record
			// characters; a blank line has length 0 and fails the check.
			while ((lineRead = reader.readLine()) != null) {
				isEmpty = false;
				AccountBasedBatchVO accountBasedBatch = new AccountBasedBatchVO();
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 743){
					// 743 is the end index of the last column, ReasonOfRevision at 742..743, so
					// every substring below stays in range; longer lines pass and characters past
					// 743 are ignored. The final catch takes any Exception, so this reaches the
					// caller as a new RGSUException carrying the same message.
					throw new RGSUException("Please Create Valid Data For Batch File");
				}
				// Offsets are half-open [begin, end) and trim removes padding. For example, "ABC"
				// padded to the 80 characters of 10..90 is stored as "ABC", and a six-character
				// line number such as "000012" is kept as is.
				accountBasedBatch.setLineNum(lineRead.substring(0,6).trim());
				accountBasedBatch.setReportType(lineRead.substring(6,9).trim());
				accountBasedBatch.setDataStructVersion(lineRead.substring(9,10).trim());
				accountBasedBatch.setRptEntityName(lineRead.substring(10,90).trim());
				accountBasedBatch.setRptEntityCategory(lineRead.substring(90,95).trim());
				accountBasedBatch.setReRegistrationNum(lineRead.substring(95,107).trim());
				accountBasedBatch.setFiuREID(lineRead.substring(107,117).trim());
				accountBasedBatch.setPoName(lineRead.substring(117,197).trim());
				accountBasedBatch.setPoDesignation(lineRead.substring(197,277).trim());
				// Address is the widest batch column, 225 characters from 277 to 502; city follows
				// at 50 characters and state code at 2.
				accountBasedBatch.setAddress(lineRead.substring(277,502).trim());
				accountBasedBatch.setCity(lineRead.substring(502,552).trim());
				accountBasedBatch.setStateCode(lineRead.substring(552,554).trim());
				accountBasedBatch.setPinCode(lineRead.substring(554,564).trim());
				accountBasedBatch.setCountryCode(lineRead.substring(564,566).trim());
				accountBasedBatch.setTelephone(lineRead.substring(566,596).trim());
				accountBasedBatch.setMobile(lineRead.substring(596,626).trim());
				accountBasedBatch.setFax(lineRead.substring(626,656).trim());
				accountBasedBatch.setPoEmail(lineRead.substring(656,706).trim());
				// Batch number, batch date, month and year of report take 8, 10, 2 and 4
				// characters (706..730); all are stored as trimmed strings with no parsing here.
				accountBasedBatch.setBatchNumber(lineRead.substring(706,714).trim());
				accountBasedBatch.setBatchDate(lineRead.substring(714,724).trim());
				accountBasedBatch.setMonthOfReport(lineRead.substring(724,726).trim());
				accountBasedBatch.setYearOfReport(lineRead.substring(726,730).trim());
				accountBasedBatch.setOperationalMode(lineRead.substring(730,731).trim());
				accountBasedBatch.setBatchType(lineRead.substring(731,732).trim());
				accountBasedBatch.setOriginalBatchID(lineRead.substring(732,742).trim());
				accountBasedBatch.setReasonOfRevision(lineRead.substring(742,743).trim());
				// The object is added only after every column is set, so a line that fails the
				// length check never leaves a half-filled entry in the list.
				accountBasedBatchVOs.add(accountBasedBatch);
			} // end of while loop
			// Runs only after the loop ends normally. The final catch takes any Exception, so the
			// caller receives "Please Create Valid Data For Batch File" rather than this message.
			if(isEmpty)
			{
				throw new RGSUException("Batch File Is Not Valid");
			}
		}
		catch(StringIndexOutOfBoundsException e) {
			// With the length check in place, substring is not expected to go out of range; if it
			// does, the trace is printed and the method falls through to the return with the
			// records parsed so far.
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			// A missing file is printed and reported to the caller as an RGSUException.
			e.printStackTrace();
			throw new RGSUException("Batch File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Batch File");
		}
		catch (Exception e){
			// Catches every other exception, including the RGSUException thrown in the try body,
			// and replaces it with a new RGSUException with the generic message; the original
			// exception is not passed on.
			throw new RGSUException("Please Create Valid Data For Batch File");
		}
		finally{
			// The finally runs on every exit path, including the rethrow above, so the file handle
			// is released even when the method throws; a failed close is only printed.
			try {
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Holds every parsed record in file order.
		return accountBasedBatchVOs;
	} // end of flatToBatchVO
	
	
	/**
	 * Uses the same column offsets, 743-character minimum and error handling as flatToBatchVO, but
	 * fills AccountBasedCTRBatchVO objects. The messages are identical too, so the message alone
	 * does not tell which batch reader failed.
	 */
	public ArrayList ctrFlatToBatchVO(String path) throws RGSUException{

		String lineRead;
		BufferedReader reader = null;
		boolean isEmpty = true;
		ArrayList ctrAccountBasedBatchVOs = new ArrayList();
		try {
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				isEmpty = false;
				AccountBasedCTRBatchVO ctrAccountBasedBatch = new AccountBasedCTRBatchVO();
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 743){
					// 743 is the end of ReasonOfRevision at 742..743, so every substring below is
					// in range; the final catch turns this into a new RGSUException with the same
					// text.
					throw new RGSUException("Please Create Valid Data For Batch File");
				}
				ctrAccountBasedBatch.setLineNum(lineRead.substring(0,6).trim());
				ctrAccountBasedBatch.setReportType(lineRead.substring(6,9).trim());
				ctrAccountBasedBatch.setDataStructVersion(lineRead.substring(9,10).trim());
				ctrAccountBasedBatch.setRptEntityName(lineRead.substring(10,90).trim());
				ctrAccountBasedBatch.setRptEntityCategory(lineRead.substring(90,95).trim());
				ctrAccountBasedBatch.setReRegistrationNum(lineRead.substring(95,107).trim());
				ctrAccountBasedBatch.setFiuREID(lineRead.substring(107,117).trim());
				ctrAccountBasedBatch.setPoName(lineRead.substring(117,197).trim());
				ctrAccountBasedBatch.setPoDesignation(lineRead.substring(197,277).trim());
				ctrAccountBasedBatch.setAddress(lineRead.substring(277,502).trim());
				ctrAccountBasedBatch.setCity(lineRead.substring(502,552).trim());
				ctrAccountBasedBatch.setStateCode(lineRead.substring(552,554).trim());
				ctrAccountBasedBatch.setPinCode(lineRead.substring(554,564).trim());
				ctrAccountBasedBatch.setCountryCode(lineRead.substring(564,566).trim());
				ctrAccountBasedBatch.setTelephone(lineRead.substring(566,596).trim());
				ctrAccountBasedBatch.setMobile(lineRead.substring(596,626).trim());
				ctrAccountBasedBatch.setFax(lineRead.substring(626,656).trim());
				ctrAccountBasedBatch.setPoEmail(lineRead.substring(656,706).trim());
				ctrAccountBasedBatch.setBatchNumber(lineRead.substring(706,714).trim());
				ctrAccountBasedBatch.setBatchDate(lineRead.substring(714,724).trim());
				ctrAccountBasedBatch.setMonthOfReport(lineRead.substring(724,726).trim());
				ctrAccountBasedBatch.setYearOfReport(lineRead.substring(726,730).trim());
				ctrAccountBasedBatch.setOperationalMode(lineRead.substring(730,731).trim());
				ctrAccountBasedBatch.setBatchType(lineRead.substring(731,732).trim());
				ctrAccountBasedBatch.setOriginalBatchID(lineRead.substring(732,742).trim());
				ctrAccountBasedBatch.setReasonOfRevision(lineRead.substring(742,743).trim());
				// Appended only once all columns are set, so the list holds complete objects in
				// file order.
				ctrAccountBasedBatchVOs.add(ctrAccountBasedBatch);
			} // end of while loop
			if(isEmpty)
			{
				// An empty CTR batch file reaches the caller through the final catch with the
				// generic message, not "Batch File Is Not Valid".
				throw new RGSUException("Batch File Is Not Valid");
			}
		}
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Batch File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Batch File");
		}
		catch (Exception e){
			throw new RGSUException("Please Create Valid Data For Batch File");
		}
		finally{
			try {
				if (reader != null) {
					// Closed on every exit path; reader is null only if opening the file failed.
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Holds every parsed record in file order.
		return ctrAccountBasedBatchVOs;
	} // end of ctrFlatToBatchVO
	
	
//------------------------------------------------------ Report-Report ---------------------------------------------------
	
// Converting AccountBasedReport flat file to AccountBasedReportVO object 
	public ArrayList flatToReportVO(String path) throws RGSUException{
		
		// Report lines carry two free-text blocks of 4000 characters each, which is why the
		// minimum length is 8664, the end of AdditionalDocuments at 8663..8664.
		String lineRead;
		BufferedReader reader = null;
		boolean isEmpty = true;
		ArrayList accountBasedReportVOs = new ArrayList();
		try { 
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				isEmpty = false;
				AccountBasedReportVO accountBasedReport = new AccountBasedReportVO();
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 8664){
					// The final catch takes any Exception, so this reaches the caller as a new
					// RGSUException with the same text.
					throw new RGSUException("Please Create Valid Data For Report File");
				}
				accountBasedReport.setLineNum(lineRead.substring(0,6).trim());
				accountBasedReport.setReportSerialNum(lineRead.substring(6,14).trim());
				accountBasedReport.setOriginalReportSerialNum(lineRead.substring(14,22).trim());
				accountBasedReport.setMainPersonName(lineRead.substring(22,102).trim());
				// SourceOfAlert is 2 characters, and the three alert indicators that follow are
				// 100 characters each, covering 104..404.
				accountBasedReport.setSourceOfAlert(lineRead.substring(102,104).trim());
				accountBasedReport.setAlertIndicator1(lineRead.substring(104,204).trim());
				accountBasedReport.setAlertIndicator2(lineRead.substring(204,304).trim());
				accountBasedReport.setAlertIndicator3(lineRead.substring(304,404).trim());
				// Five single-character flags sit at columns 404 through 408, one per setter, and
				// are kept as strings.
				accountBasedReport.setSusDueToProceedsOfCrime(lineRead.substring(404,405).trim());
				accountBasedReport.setSusDueToComplexTrans(lineRead.substring(405,406).trim());
				accountBasedReport.setSusDueToNoEcoRationale(lineRead.substring(406,407).trim());
				accountBasedReport.setSusOfFinancingOfTerrorism(lineRead.substring(407,408).trim());
				accountBasedReport.setAttemptedTransaction(lineRead.substring(408,409).trim());
				// GroundsOfSuspicion spans 409..4409 and DetailsOfInvestigations spans 4409..8409,
				// 4000 characters each; trim removes only surrounding padding and keeps inner
				// spaces and text.
				accountBasedReport.setGroundsOfSuspicion(lineRead.substring(409,4409).trim());
				accountBasedReport.setDetailsOfInvestigations(lineRead.substring(4409,8409).trim());
				accountBasedReport.setLeaInformed(lineRead.substring(8409,8410).trim());
				// LeaDetails is 250 characters (8410..8660), and PriorityRating is the 2
				// characters after it.
				accountBasedReport.setLeaDetails(lineRead.substring(8410,8660).trim());
				accountBasedReport.setPriorityRating(lineRead.substring(8660,8662).trim());
				accountBasedReport.setReportCoverage(lineRead.substring(8662,8663).trim());
				accountBasedReport.setAdditionalDocuments(lineRead.substring(8663,8664).trim());
				accountBasedReportVOs.add(accountBasedReport);
			} //end of while loop
			if(isEmpty)
			{
				// An empty file is replaced by the final catch with "Please Create Valid Data For
				// Report File".
				throw new RGSUException("Report File Is Not Valid");
			}
		}
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Report File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Report File");
		}
		catch (Exception e){
			throw new RGSUException("Please Create Valid Data For Report File");
		}
		finally{
			try {
				if (reader != null) {
					// Released whether parsing succeeded, returned early through a printed catch,
					// or threw.
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		return accountBasedReportVOs;
	} // end of flatToReportVO
	
	
	/**
	 * CTR variant of flatToReportVO with the same 8664-character minimum and error handling. It
	 * fills AccountBasedCTRReportVO, and its offsets are written out separately, so editing one
	 * reader does not change the other.
	 */
	public ArrayList ctrFlatToReportVO(String path) throws RGSUException{
		
		String lineRead;
		BufferedReader reader = null;
		boolean isEmpty = true;
		ArrayList ctrAccountBasedReportVOs = new ArrayList();
		try { 
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				isEmpty = false;
				AccountBasedCTRReportVO ctrAccountBasedReport = new AccountBasedCTRReportVO();
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 8664){
					// 8664 ends AdditionalDocuments at 8663..8664; shorter lines are rejected
					// before any substring runs.
					throw new RGSUException("Please Create Valid Data For Report File");
				}
				ctrAccountBasedReport.setLineNum(lineRead.substring(0,6).trim());
				ctrAccountBasedReport.setReportSerialNum(lineRead.substring(6,14).trim());
				ctrAccountBasedReport.setOriginalReportSerialNum(lineRead.substring(14,22).trim());
				ctrAccountBasedReport.setMainPersonName(lineRead.substring(22,102).trim());
				ctrAccountBasedReport.setSourceOfAlert(lineRead.substring(102,104).trim());
				ctrAccountBasedReport.setAlertIndicator1(lineRead.substring(104,204).trim());
				ctrAccountBasedReport.setAlertIndicator2(lineRead.substring(204,304).trim());
				ctrAccountBasedReport.setAlertIndicator3(lineRead.substring(304,404).trim());
				ctrAccountBasedReport.setSusDueToProceedsOfCrime(lineRead.substring(404,405).trim());
				// Column 406 here goes to SusDueToNoEcoRationale and column 405 to
				// SusDueToComplexTrans, the same as the mapping in flatToReportVO.
				ctrAccountBasedReport.setSusDueToNoEcoRationale(lineRead.substring(406,407).trim());
				ctrAccountBasedReport.setSusDueToComplexTrans(lineRead.substring(405,406).trim());
				ctrAccountBasedReport.setSusOfFinancingOfTerrorism(lineRead.substring(407,408).trim());
				ctrAccountBasedReport.setAttemptedTransaction(lineRead.substring(408,409).trim());
				// Two 4000-character text blocks, 409..4409 and 4409..8409, the same as in
				// flatToReportVO.
				ctrAccountBasedReport.setGroundsOfSuspicion(lineRead.substring(409,4409).trim());
				ctrAccountBasedReport.setDetailsOfInvestigations(lineRead.substring(4409,8409).trim());
				ctrAccountBasedReport.setLeaInformed(lineRead.substring(8409,8410).trim());
				ctrAccountBasedReport.setLeaDetails(lineRead.substring(8410,8660).trim());
				ctrAccountBasedReport.setPriorityRating(lineRead.substring(8660,8662).trim());
				ctrAccountBasedReport.setReportCoverage(lineRead.substring(8662,8663).trim());
				ctrAccountBasedReport.setAdditionalDocuments(lineRead.substring(8663,8664).trim());
				ctrAccountBasedReportVOs.add(ctrAccountBasedReport);
			} //end of while loop
			if(isEmpty)
			{
				// Reaches the caller through the final catch with the generic report message.
				throw new RGSUException("Report File Is Not Valid");
			}
		}
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Report File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Report File");
		}
		catch (Exception e){
			throw new RGSUException("Please Create Valid Data For Report File");
		}
		finally{
			try {
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Holds one AccountBasedCTRReportVO per line in file order.
		return ctrAccountBasedReportVOs;
	} // end of ctrflatToReportVO
	
	
//--------------------------------------------------- Branch-Report -----------------------------------------------------
	
// Converting AccountBasedBranch flat file to AccountBasedBranchVO object 
	public static ArrayList flatToBranchVO(String path) throws RGSUException
	{
		// Declared outside the loop but assigned a new AccountBasedBranchVO for each line after
		// the length check, so every list entry is a separate object.
		AccountBasedBranchVO accountBasedBranch;
		String lineRead;
		BufferedReader reader = null;
		boolean isEmpty = true;
		ArrayList accountBasedBranchVOs = new ArrayList();
		try {
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				isEmpty = false;
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 536){
					// 536 is the end of BranchEmail at 486..536. The branch reference number takes
					// the 20 characters at 7..27, after its one-character type at 6.
					throw new RGSUException("Please Create Valid Data For Branch File");
				}
				accountBasedBranch = new AccountBasedBranchVO();
				accountBasedBranch.setLineNumber(lineRead.substring(0,6).trim());
				accountBasedBranch.setBranchRefNoType(lineRead.substring(6,7).trim());
				accountBasedBranch.setBranchRefNo(lineRead.substring(7,27).trim());
				accountBasedBranch.setBranchName(lineRead.substring(27,107).trim());
				// Address, city, state, pin and country use the same widths as in the batch layout
				// (225, 50, 2, 10, 2), but start at 107 instead of 277.
				accountBasedBranch.setAddress(lineRead.substring(107,332).trim());
				accountBasedBranch.setCity(lineRead.substring(332,382).trim());
				accountBasedBranch.setStateCode(lineRead.substring(382,384).trim());
				accountBasedBranch.setPinCode(lineRead.substring(384,394).trim());
				accountBasedBranch.setCountryCode(lineRead.substring(394,396).trim());
				accountBasedBranch.setTelephone(lineRead.substring(396,426).trim());
				accountBasedBranch.setMobile(lineRead.substring(426,456).trim());
				accountBasedBranch.setFax(lineRead.substring(456,486).trim());
				accountBasedBranch.setBranchEmail(lineRead.substring(486,536).trim());
				accountBasedBranchVOs.add(accountBasedBranch);
			} // end of while loop
			// An empty branch file ends in an RGSUException, which the final catch replaces with
			// the generic branch message.
			if(isEmpty){
				throw new RGSUException("Branch File Is Not Valid");
			}
		}
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Branch File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Branch File");
		}
		catch (Exception e){
			// Covers the length-check exception and anything not caught above; the message matches
			// the length-check message.
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		finally{
			try {
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Holds every parsed record in file order.
		return accountBasedBranchVOs;
	} // end of flatToBranchVO
	
	
//---------------------------------------------- Account-Report --------------------------------------------------------
	
// Converting AccountBasedAccount flat file to AccountBasedAccountVO object 
	public static ArrayList flatToAccountVO(String path) throws RGSUException
	{
		
		// Unlike the batch, report and branch readers, there is no empty-file flag here, so an
		// empty account file returns an empty list without throwing.
		AccountBasedAccountVO accountBasedAccount;
		String lineRead;
		BufferedReader reader = null;
		ArrayList accountBasedAccountVOs = new ArrayList();
		
		try {
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 231){
					// 231 ends NoTransactionsTobeReported at 230..231; the final catch passes this
					// on as a new RGSUException with the same text.
					throw new RGSUException("Please Create Valid Data For Account File");
				}
				accountBasedAccount = new AccountBasedAccountVO();
				accountBasedAccount.setLineNumber(lineRead.substring(0,6).trim());
				accountBasedAccount.setRptSerialNum(lineRead.substring(6,14).trim());
				// BranchRefNo (14..34) has the same 20-character width as the branch file's
				// reference column, and AccNum follows with another 20.
				accountBasedAccount.setBranchRefNo(lineRead.substring(14,34).trim());
				accountBasedAccount.setAccNum(lineRead.substring(34,54).trim());
				accountBasedAccount.setAccType(lineRead.substring(54,56).trim());
				accountBasedAccount.setHolderName(lineRead.substring(56,136).trim());
				accountBasedAccount.setAccHolderType(lineRead.substring(136,137).trim());
				accountBasedAccount.setAccStatus(lineRead.substring(137,138).trim());
				accountBasedAccount.setDateOfOpening(lineRead.substring(138,148).trim());
				accountBasedAccount.setRiskRating(lineRead.substring(148,150).trim());
				// The four cumulative turnover columns are 20 characters each, together 150..230,
				// and are stored as trimmed text with no numeric parsing here.
				accountBasedAccount.setCummulativeCreditTurnover(lineRead.substring(150,170).trim());
				accountBasedAccount.setCummulativeDebitTurnover(lineRead.substring(170,190).trim());
				accountBasedAccount.setCummulativeCashDepositTurnover(lineRead.substring(190,210).trim());
				accountBasedAccount.setCummulativeCashWithdrawlTurnover(lineRead.substring(210,230).trim());
				accountBasedAccount.setNoTransactionsTobeReported(lineRead.substring(230,231).trim());
				accountBasedAccountVOs.add(accountBasedAccount);
			} //end of while loop
		}
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Account File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Account File");
		}
		catch (Exception e){
			// Replaces any other exception, including the length-check one, with a generic account
			// message.
			throw new RGSUException("Please Create Valid Data For Account File");
		}
		finally{
			try {
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// An empty file gives an empty list here, with no exception; a missing file or read error
		// throws instead.
		return accountBasedAccountVOs;
	} //end of flatToAccountVO
	
	
//-------------------------------------------------- Transaction-Report ---------------------------------------------------
	
// Converting AccountBasedTransaction flat file to AccountBasedTransactionVO object 
	public static ArrayList flatToTransactionVO(String path) throws RGSUException
	{
		
		// Transaction reader with no empty-file check: an empty file gives an empty list. Each
		// line must reach 284 characters, the end of Remarks.
		AccountBasedTransactionVO accountBasedTransaction;
		String lineRead;
		BufferedReader reader = null;
		ArrayList accountBasedTransactionVOs = new ArrayList();
		
		try {
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 284){
					// 284 ends Remarks at 234..284, so all substrings below are in range for any
					// line that passes.
					throw new RGSUException("Please Create Valid Data For Transaction File");
				}
				accountBasedTransaction = new AccountBasedTransactionVO();
				accountBasedTransaction.setLineNumber(lineRead.substring(0,6).trim());
				accountBasedTransaction.setRptSerialNum(lineRead.substring(6,14).trim());
				// The first 54 columns share their layout with the account file: line number,
				// 8-character report serial number, 20-character branch reference and 20-character
				// account number.
				accountBasedTransaction.setBranchRefNo(lineRead.substring(14,34).trim());
				accountBasedTransaction.setAccNumber(lineRead.substring(34,54).trim());
				accountBasedTransaction.setDateOfTrn(lineRead.substring(54,64).trim());
				accountBasedTransaction.setTrnID(lineRead.substring(64,84).trim());
				accountBasedTransaction.setTrnMode(lineRead.substring(84,85).trim());
				accountBasedTransaction.setDebittCredit(lineRead.substring(85,86).trim());
				// Amount is 20 characters at 86..106 and currency is the 3 that follow; both stay
				// strings, so any numeric or code check happens elsewhere.
				accountBasedTransaction.setAmount(lineRead.substring(86,106).trim());
				accountBasedTransaction.setCurrency(lineRead.substring(106,109).trim());
				accountBasedTransaction.setProductType(lineRead.substring(109,111).trim());
				accountBasedTransaction.setIdentifier(lineRead.substring(111,141).trim());
				accountBasedTransaction.setTrnType(lineRead.substring(141,143).trim());
				accountBasedTransaction.setUnits(lineRead.substring(143,163).trim());
				accountBasedTransaction.setRate(lineRead.substring(163,173).trim());
				accountBasedTransaction.setDispositionOfFunds(lineRead.substring(173,174).trim());
				// The related account, institution name and institution reference number are 20
				// characters each, together 174..234.
				accountBasedTransaction.setRelatedAccountNum(lineRead.substring(174,194).trim());
				accountBasedTransaction.setRelatedInstitutionName(lineRead.substring(194,214).trim());
				accountBasedTransaction.setRelatedInstituteRefNum(lineRead.substring(214,234).trim());	
				accountBasedTransaction.setRemarks(lineRead.substring(234,284).trim());
				accountBasedTransactionVOs.add(accountBasedTransaction);
			} // end of while loop
		}
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Transaction File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Transaction File");
		}
		catch (Exception e){
			// Any other exception, including the length-check one, reaches the caller as a generic
			// transaction RGSUException.
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		finally{
			try {
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// One AccountBasedTransactionVO per line in file order.
		return accountBasedTransactionVOs;
	} // end of flatToTransactionVO
	
	
//---------------------------------------------------- Individual-Report ---------------------------------------------------------
	
// Converting AccountBasedIndividual flat file to AccountBasedIndividualVO object 
	public static ArrayList flatToINPVO(String path) throws RGSUException
	{
		
		// Individual reader with no empty-file check; lines must reach 1187 characters, the end of
		// Occupation at 1137..1187.
		AccountBasedIndividualVO accountBasedIndividual;
		String lineRead;
		BufferedReader reader = null;
		ArrayList accountBasedIndividualVOs = new ArrayList();
		
		try {
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 1187){
					// The final catch passes this on as a new RGSUException with the same text.
					throw new RGSUException("Please Create Valid Data For Individual File");
				}
				accountBasedIndividual  = new AccountBasedIndividualVO();
				accountBasedIndividual.setLineNumber(lineRead.substring(0,6).trim());
				accountBasedIndividual.setRptSerialNum(lineRead.substring(6,14).trim());
				accountBasedIndividual.setBranchRefNo(lineRead.substring(14,34).trim());
				accountBasedIndividual.setAccNumber(lineRead.substring(34,54).trim());
				accountBasedIndividual.setPersonName(lineRead.substring(54,134).trim());
				accountBasedIndividual.setCustomerId(lineRead.substring(134,144).trim());
				accountBasedIndividual.setRelationFlag(lineRead.substring(144,145).trim());
				// The communication block (145..434) and the alternate block (434..723) use
				// identical widths: address 225, city 50, state 2, pin 10, country 2. Shifting one
				// block means shifting every later offset.
				accountBasedIndividual.setComAddress(lineRead.substring(145,370).trim());
				accountBasedIndividual.setComCity(lineRead.substring(370,420).trim());
				accountBasedIndividual.setComStateCode(lineRead.substring(420,422).trim());
				accountBasedIndividual.setComPinCode(lineRead.substring(422,432).trim());
				accountBasedIndividual.setComCountryCode(lineRead.substring(432,434).trim());
				accountBasedIndividual.setAltAddress(lineRead.substring(434,659).trim());
				accountBasedIndividual.setAltCity(lineRead.substring(659,709).trim());
				accountBasedIndividual.setAltStateCode(lineRead.substring(709,711).trim());
				accountBasedIndividual.setAltPinCode(lineRead.substring(711,721).trim());
				accountBasedIndividual.setAltCountryCode(lineRead.substring(721,723).trim());
				accountBasedIndividual.setTelephone(lineRead.substring(723,753).trim());
				accountBasedIndividual.setMobile(lineRead.substring(753,783).trim());
				accountBasedIndividual.setFax(lineRead.substring(783,813).trim());
				accountBasedIndividual.setEmail(lineRead.substring(813,863).trim());
				// Pan is 10 characters and Uin 30, ending at 903; the legal-person layout uses the
				// same columns up to this point.
				accountBasedIndividual.setPan(lineRead.substring(863,873).trim());
				accountBasedIndividual.setUin(lineRead.substring(873,903).trim());
				accountBasedIndividual.setGender(lineRead.substring(903,904).trim());
				// DateOfBirth is 10 characters at 904..914 and is kept as text with no date
				// parsing.
				accountBasedIndividual.setDateOfBirth(lineRead.substring(904,914).trim());
				accountBasedIndividual.setIdentificationType(lineRead.substring(914,915).trim());
				accountBasedIndividual.setIdentificationNum(lineRead.substring(915,935).trim());
				accountBasedIndividual.setIssuingAuthority(lineRead.substring(935,955).trim());
				accountBasedIndividual.setPlaceOfIssue(lineRead.substring(955,975).trim());
				accountBasedIndividual.setNationality(lineRead.substring(975,977).trim());
				// PlaceOfWork and FatherOrSpouse are 80 characters each (977..1137), the same
				// width as PersonName.
				accountBasedIndividual.setPlaceOfWork(lineRead.substring(977,1057).trim());
				accountBasedIndividual.setFatherOrSpouse(lineRead.substring(1057,1137).trim());
				accountBasedIndividual.setOccupation(lineRead.substring(1137,1187).trim());
				accountBasedIndividualVOs.add(accountBasedIndividual);
			}// end of while
		}		
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Individual File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Individual File");
		}
		catch (Exception e){
			// Covers the length-check exception and anything not caught above.
			throw new RGSUException("Please Create Valid Data For Individual File");
		}
		finally{
			try {
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// An empty file returns an empty list here.
		return accountBasedIndividualVOs;
	} // end of flatToINPVO
	
	
//--------------------------------------------- LegalPerson-Report -------------------------------------------------
	
// Converting AccountBasedLegalPerson flat file to AccountBasedLegalPersonVO object 
	public static ArrayList flatToLPEVO(String path) throws RGSUException
	{
		
		// Legal-person reader whose columns 0..903 match flatToINPVO exactly and differ from 903
		// on; lines must reach 1006 characters, the end of NatureOfBusiness.
		AccountBasedLegalPersonVO accountBasedLegalPerson;
		String lineRead;
		BufferedReader reader = null;
		ArrayList accountBasedLegalPersonVOs = new ArrayList();
		
		try {
			reader = new BufferedReader(new FileReader(path));
			while ((lineRead = reader.readLine()) != null) {
				// Throw Exception with a message when invalid data.
				if(lineRead.length() < 1006){
					// 1006 ends NatureOfBusiness at 956..1006; the final catch passes this on as a
					// new RGSUException with the same text.
					throw new RGSUException("Please Create Valid Data For Legal Person File");
				}
				accountBasedLegalPerson = new AccountBasedLegalPersonVO();
				accountBasedLegalPerson.setLineNumber(lineRead.substring(0,6).trim());
				accountBasedLegalPerson.setRptSerialNum(lineRead.substring(6,14).trim());
				accountBasedLegalPerson.setBranchRefNo(lineRead.substring(14,34).trim());
				accountBasedLegalPerson.setAccNumber(lineRead.substring(34,54).trim());
				accountBasedLegalPerson.setPersonName(lineRead.substring(54,134).trim());
				accountBasedLegalPerson.setCustomerId(lineRead.substring(134,144).trim());
				accountBasedLegalPerson.setRelationFlag(lineRead.substring(144,145).trim());
				accountBasedLegalPerson.setComAddress(lineRead.substring(145,370).trim());
				accountBasedLegalPerson.setComCity(lineRead.substring(370,420).trim());
				accountBasedLegalPerson.setComStateCode(lineRead.substring(420,422).trim());
				accountBasedLegalPerson.setComPinCode(lineRead.substring(422,432).trim());
				accountBasedLegalPerson.setComCountryCode(lineRead.substring(432,434).trim());
				accountBasedLegalPerson.setAltAddress(lineRead.substring(434,659).trim());
				accountBasedLegalPerson.setAltCity(lineRead.substring(659,709).trim());
				accountBasedLegalPerson.setAltStateCode(lineRead.substring(709,711).trim());
				accountBasedLegalPerson.setAltPinCode(lineRead.substring(711,721).trim());
				accountBasedLegalPerson.setAltCountryCode(lineRead.substring(721,723).trim());
				accountBasedLegalPerson.setTelephone(lineRead.substring(723,753).trim());
				accountBasedLegalPerson.setMobile(lineRead.substring(753,783).trim());
				accountBasedLegalPerson.setFax(lineRead.substring(783,813).trim());
				accountBasedLegalPerson.setEmail(lineRead.substring(813,863).trim());
				accountBasedLegalPerson.setPan(lineRead.substring(863,873).trim());
				accountBasedLegalPerson.setUin(lineRead.substring(873,903).trim());
				// From column 903 the layout departs from the individual file: a 1-character
				// constitution type, then a 20-character registration number at 904..924.
				accountBasedLegalPerson.setConstitutionType(lineRead.substring(903,904).trim());
				accountBasedLegalPerson.setRegistrationNum(lineRead.substring(904,924).trim());
				// DateOfIncorporation is 10 characters at 924..934, followed by a 20-character
				// place of registration and a 2-character country code.
				accountBasedLegalPerson.setDateOfIncorporation(lineRead.substring(924,934).trim());
				accountBasedLegalPerson.setPlaceOfRegistration(lineRead.substring(934,954).trim());
				accountBasedLegalPerson.setRegCountryCode(lineRead.substring(954,956).trim());
				accountBasedLegalPerson.setNatureOfBusiness(lineRead.substring(956,1006).trim());
				accountBasedLegalPersonVOs.add(accountBasedLegalPerson);
			} // end of while
		}
		catch(StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Legal Person File Not Found");
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Error Reading Legal Person File");
		}
		catch (Exception e){
			// Replaces any other exception, including the length-check one, with the generic
			// legal-person message.
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		}
		finally{
			try {
				if (reader != null) {
					// The handle is closed on every exit, including the rethrow above; a failed
					// close is only printed.
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// One AccountBasedLegalPersonVO per line in file order; empty when the file is empty.
		return accountBasedLegalPersonVOs;
	} // end of flatToLPEVO
}
