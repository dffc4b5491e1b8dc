/*
 * Reads four kinds of fixed-width text files line by line and turns each line into a value object
 * for a control, branch, transaction or payment-instrument record. Each method opens the file at
 * the given path and rejects any line shorter than its record width. It then slices fields at
 * fixed character offsets, trims the padding and collects the objects in a raw ArrayList in file
 * order. The methods share no state, can be called in any order and each closes its own reader in
 * a finally block. Missing-file and read errors are reported as RGSUException, as is bad data.
 */
package org.veltenia.rgu.converter.ctr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoControlVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoInstrumentVOVr1;
import org.veltenia.rgu.vo.ctr.appso.CTRAppsoTransactionVOVr1;

/**
 * <table>
 * <tr><td><b>Package Name 		:</b></td><td>org.veltenia.rgu.converter.ctr              	  </td></tr>
 * <tr><td><b>Description   	:</b></td><td>Conversion Of FlatFile To Value Objects.   </td></tr>
 * </table>
 */
public class FlatToVOConvertorCTRAppsoVr1{
	
	/**
	 * <p>This Method Is Used To Read Flat File And Convert It To Value Objects.<p>
	 * @param fPath The Flat File Path
	 * @return The ArrayList Containing The Values Of Value Objects
	 * @throws RGSUException
	 */
	public ArrayList flatToContolVO(String fPath) throws RGSUException{
		// Declared outside the try so that finally can close it; it stays null if opening the file
		// fails, which is why finally checks for null.
		BufferedReader input =  null;
		ArrayList list = new ArrayList();

		// Stays true until a first line is read, so an existing file with no lines at all is
		// rejected after the loop.
		boolean isEmpty = true;

		try {

			// FileReader decodes with the platform default charset, so the offsets below count
			// characters, not bytes; a null path makes this call throw NullPointerException, which
			// ends in the catch-all below.
			input =  new BufferedReader(new FileReader(fPath));
			String line = null; //not declared within while loop
			/*
			 * readLine is a bit quirky :
			 * it returns the content of a line MINUS the newline.
			 * it returns null only for the END of the stream.
			 * it returns an empty String if two newlines appear in a row.
			 */
			while (( line = input.readLine()) != null){
				// A blank line also clears the flag, but it then fails the length check below.
				isEmpty = false;
				CTRAppsoControlVOVr1 ctrAppsoControlVO = new CTRAppsoControlVOVr1();
				
				// Every field below ends at or before offset 730, so a line of at least 730
				// characters keeps all substring calls in range; for example a 729-character line
				// is rejected here, while a 750-character line passes and its last 20 characters
				// are ignored.
				if(line.length()<730)
					throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");

				// Offsets are start-inclusive and end-exclusive, so substring(0, 3) takes
				// characters 0 to 2; trim strips the padding, so an all-blank field is stored as
				// an empty string.
				ctrAppsoControlVO.setReportName(line.substring(0, 3).trim());
				ctrAppsoControlVO.setRecordType(line.substring(3, 6).trim());
				ctrAppsoControlVO.setLineNumber(line.substring(6, 12).trim());
				ctrAppsoControlVO.setCtrReferenceNumber(line.substring(12, 20).trim());
				ctrAppsoControlVO.setReportDate(line.substring(20, 30).trim());
				ctrAppsoControlVO.setReportingEntityName(line.substring(30, 110).trim());
				ctrAppsoControlVO.setReportingEntityCategory(line.substring(110, 111).trim());
				ctrAppsoControlVO.setReportingEntityCode(line.substring(111, 123).trim());
				ctrAppsoControlVO.setReportingEntityFIUId(line.substring(123, 133).trim());
				ctrAppsoControlVO.setPrincipalOfficerName(line.substring(133, 213).trim());
				ctrAppsoControlVO.setPrincipalOfficerDesignation(line.substring(213, 293).trim());
				ctrAppsoControlVO.setPrincipalOfficerAddress(line.substring(293, 518).trim());
				ctrAppsoControlVO.setPrincipalOfficerCity(line.substring(518, 568).trim());
				ctrAppsoControlVO.setPrincipalOfficerPineCode(line.substring(568, 578).trim());
				ctrAppsoControlVO.setPrincipalOfficerCountryCode(line.substring(578, 580).trim());
				ctrAppsoControlVO.setPrincipalOfficerTelephone(line.substring(580, 610).trim());
				ctrAppsoControlVO.setPrincipalOfficerFax(line.substring(610, 640).trim());
				ctrAppsoControlVO.setPrincipalOfficerEmail(line.substring(640, 690).trim());
				ctrAppsoControlVO.setReportType(line.substring(690, 691).trim());
				ctrAppsoControlVO.setReplacementReason(line.substring(691, 692).trim());
				ctrAppsoControlVO.setOriginalReportSerialNum(line.substring(692, 700).trim());
				ctrAppsoControlVO.setOperationalMode(line.substring(700, 701).trim());
				ctrAppsoControlVO.setDataStructureVersion(line.substring(701, 702).trim());
				// The count and the amount are kept as trimmed text and are not parsed here, so
				// any characters in these slots reach the value object as they are.
				ctrAppsoControlVO.setNumOfCashTransactionsReported(line.substring(702, 710).trim());
				ctrAppsoControlVO.setAmountInCashTransactions(line.substring(710, 730).trim());
				//adding Control Line value-object to array list
				list.add(ctrAppsoControlVO);
			}

			// Thrown inside the try, so it passes through the catch clauses below before reaching
			// the caller.
			if(isEmpty)
				throw new RGSUException("Control File Is Not Valid");
		}
		catch (StringIndexOutOfBoundsException e1) {
			// A string-index error is printed and the method goes on to return the objects
			// collected before it.
			e1.printStackTrace();
		}   
		catch (FileNotFoundException e) {
			// A missing file is reported as RGSUException rather than an empty list;
			// this clause must come before the IOException one because FileNotFoundException is a
			// subclass of it.
			throw new RGSUException("Control File Is Not Valid");
		}
		catch (IOException e) {
			throw new RGSUException("Control File Is Not Valid");
		}
		catch (Exception e){
			// Any other failure, including a null path, is reported as RGSUException with this
			// fixed message.
			throw new RGSUException("Please Create Valid Data For Control File");
		}
		finally{
			try {
				// A failure while closing is only printed, so it cannot replace the returned list
				// or an exception already on its way out.
				if(input!=null)input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The raw list holds only CTRAppsoControlVOVr1 objects, one per line in file order;
		// callers cast the elements.
		return list;
	}

	/**
	 * 
	 * @param fPath
	 * @return list
	 * @throws RGSUException
	 */
	public static ArrayList flatToBranchVO(String fPath) throws RGSUException{
		// Static, unlike the control method, so it needs no converter instance.
		ArrayList list = new ArrayList();
		BufferedReader input =  null;
		boolean isEmpty = true;
		try {

			input =  new BufferedReader(new FileReader(fPath));
			String line = null; //not declared within while loop
			/*
			 * readLine is a bit quirky :
			 * it returns the content of a line MINUS the newline.
			 * it returns null only for the END of the stream.
			 * it returns an empty String if two newlines appear in a row.
			 */
			while (( line = input.readLine()) != null){
				isEmpty = false;
				// 639 is the end offset of the last field, remarks at 609 to 639, so a shorter
				// line would make a substring call go out of range.
				if(line.length()<639)
					throw new RGSUException("Please Create Valid Data For Branch File");

				CTRAppsoBranchVOVr1 ctrAppsoBranchVO = new CTRAppsoBranchVOVr1();

				// Branch lines have no report-name prefix, so the record type starts at offset 0
				// and the line number at 3, three characters earlier than in the control layout.
				ctrAppsoBranchVO.setRecordType(line.substring(0, 3).trim());
				ctrAppsoBranchVO.setLineNumber(line.substring(3, 9).trim());
				ctrAppsoBranchVO.setCtrReferenceNumber(line.substring(9, 17).trim());
				ctrAppsoBranchVO.setReportDate(line.substring(17, 27).trim());
				ctrAppsoBranchVO.setReportingRole(line.substring(27, 28).trim());
				ctrAppsoBranchVO.setInstitutionRelationFlag(line.substring(28, 29).trim());
				ctrAppsoBranchVO.setInstitutionName(line.substring(29, 109).trim());
				ctrAppsoBranchVO.setInstitutionBranchName(line.substring(109, 189).trim());
				ctrAppsoBranchVO.setInstitutionRefNum(line.substring(189, 201).trim());
				ctrAppsoBranchVO.setBicBranch(line.substring(201, 212).trim());
				ctrAppsoBranchVO.setBranchAddress(line.substring(212, 437).trim());
				ctrAppsoBranchVO.setBranchcity(line.substring(437, 487).trim());
				ctrAppsoBranchVO.setBranchPinCode(line.substring(487, 497).trim());
				ctrAppsoBranchVO.setBranchCountryCode(line.substring(497, 499).trim());
				ctrAppsoBranchVO.setBranchTelephone(line.substring(499, 529).trim());
				ctrAppsoBranchVO.setBranchFax(line.substring(529, 559).trim());
				ctrAppsoBranchVO.setBranchemail(line.substring(559, 609).trim());
				ctrAppsoBranchVO.setBranchRemarks(line.substring(609, 639).trim());
				
				//adding Branch Line value-object to array list
				list.add(ctrAppsoBranchVO);
			}

			if(isEmpty)
				throw new RGSUException("Branch File Is Not Valid");
		}
		catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}  
		catch (FileNotFoundException e) {
			throw new RGSUException("Branch File Is Not Valid");
		}
		catch (IOException e) {
			throw new RGSUException("Branch File Is Not Valid");
		}
		catch (NullPointerException e2) {
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		catch (Exception e){
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		finally{
			try {
				if(input!=null)input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	/**
	 * 
	 * @param fPath
	 * @return list
	 * @throws RGSUException
	 */
	public static ArrayList flatToTransactionVO(String fPath) throws RGSUException{
		// Follows the same read, check, slice and collect steps as the branch method, only with a
		// wider record.
		ArrayList list = new ArrayList();
		BufferedReader input =  null;
		boolean isEmpty = true;
		try {

			input =  new BufferedReader(new FileReader(fPath));
			String line = null; //not declared within while loop
			/*
			 * readLine is a bit quirky :
			 * it returns the content of a line MINUS the newline.
			 * it returns null only for the END of the stream.
			 * it returns an empty String if two newlines appear in a row.
			 */

			while (( line = input.readLine()) != null){
				isEmpty = false;
				// 1198 is the end offset of the last field, remarks at 1168 to 1198; for example a
				// 1197-character line is rejected before any field is read.
				if(line.length() < 1198)
					throw new RGSUException("Please Create Valid Data For Transaction File");

				CTRAppsoTransactionVOVr1 ctrAppsoTransactionVO = new CTRAppsoTransactionVOVr1();

				ctrAppsoTransactionVO.setRecordType(line.substring(0, 3).trim());
				ctrAppsoTransactionVO.setLineNumber(line.substring(3, 9).trim());
				ctrAppsoTransactionVO.setCtrReferenceNumber(line.substring(9, 17).trim());
				ctrAppsoTransactionVO.setReportDate(line.substring(17, 27).trim());
				ctrAppsoTransactionVO.setTransactionRefNum(line.substring(27, 47).trim());
				ctrAppsoTransactionVO.setTransactionType(line.substring(47, 48).trim());
				ctrAppsoTransactionVO.setTransactionDate(line.substring(48, 58).trim());
				ctrAppsoTransactionVO.setTransactionTime(line.substring(58, 66).trim());
				ctrAppsoTransactionVO.setInstrumentType(line.substring(66, 67).trim());
				ctrAppsoTransactionVO.setTransactionInstitutionName(line.substring(67, 147).trim());
				ctrAppsoTransactionVO.setTransactionInstitutionRefNum(line.substring(147, 159).trim());
				ctrAppsoTransactionVO.setTransactionStateCode(line.substring(159, 161).trim());
				ctrAppsoTransactionVO.setTransactionCountryCode(line.substring(161, 163).trim());
				ctrAppsoTransactionVO.setPaymentInstrumentNum(line.substring(163, 183).trim());
				ctrAppsoTransactionVO.setPaymentInstruIssueInstName(line.substring(183, 263).trim());
				ctrAppsoTransactionVO.setPaymentInstruIssueInstRefNum(line.substring(263, 275).trim());
				ctrAppsoTransactionVO.setPaymentInstruCountryCode(line.substring(275, 277).trim());
				// Both the rupee and the foreign-currency amounts are 20-character text slots,
				// trimmed but not parsed.
				ctrAppsoTransactionVO.setAmountInRupees(line.substring(277, 297).trim());
				ctrAppsoTransactionVO.setAmountInForeignCurrUnit(line.substring(297, 317).trim());
				ctrAppsoTransactionVO.setCurrencyOfTransaction(line.substring(317, 320).trim());
				ctrAppsoTransactionVO.setPurposeoftransaction(line.substring(320, 340).trim());
				ctrAppsoTransactionVO.setPurposeCode(line.substring(340, 345).trim());
				ctrAppsoTransactionVO.setPaymentMode(line.substring(345, 346).trim());
				ctrAppsoTransactionVO.setCustomerName(line.substring(346, 426).trim());
				ctrAppsoTransactionVO.setCustomerRefNum(line.substring(426, 436).trim());
				ctrAppsoTransactionVO.setOccupation(line.substring(436, 486).trim());
				ctrAppsoTransactionVO.setDob(line.substring(486, 496).trim());
				ctrAppsoTransactionVO.setSex(line.substring(496, 497).trim());
				ctrAppsoTransactionVO.setNationality(line.substring(497, 499).trim());
				ctrAppsoTransactionVO.setIdType(line.substring(499, 500).trim());
				ctrAppsoTransactionVO.setIdNumber(line.substring(500, 516).trim());
				ctrAppsoTransactionVO.setIdIssuingAuth(line.substring(516, 536).trim());
				ctrAppsoTransactionVO.setIdIssuePlace(line.substring(536, 556).trim());
				ctrAppsoTransactionVO.setPan(line.substring(556, 566).trim());
				// The address takes 225 characters, 566 to 791, the same width as the branch and
				// control addresses.
				ctrAppsoTransactionVO.setAddress(line.substring(566, 791).trim());
				ctrAppsoTransactionVO.setCity(line.substring(791, 841).trim());
				ctrAppsoTransactionVO.setAddPinCode(line.substring(841, 851).trim());
				ctrAppsoTransactionVO.setAddCountryCode(line.substring(851, 853).trim());
				ctrAppsoTransactionVO.setTelephone(line.substring(853, 883).trim());
				ctrAppsoTransactionVO.setMobilenumber(line.substring(883, 913).trim());
				ctrAppsoTransactionVO.setEmail(line.substring(913, 963).trim());
				ctrAppsoTransactionVO.setAccountNumber(line.substring(963, 983).trim());
				ctrAppsoTransactionVO.setAccountWithInstName(line.substring(983, 1063).trim());
				ctrAppsoTransactionVO.setAccountWithInstRefNum(line.substring(1063, 1075).trim());
				ctrAppsoTransactionVO.setRelatedInstName(line.substring(1075, 1155).trim());
				ctrAppsoTransactionVO.setInstRelationFlag(line.substring(1155, 1156).trim());
				ctrAppsoTransactionVO.setRelatedInstRefNum(line.substring(1156, 1168).trim());
				ctrAppsoTransactionVO.setTransactionRemarks(line.substring(1168, 1198).trim());

				//adding Transaction Line value-object to array list
				list.add(ctrAppsoTransactionVO);
			}

			if(isEmpty)
				throw new RGSUException("Transaction File Is Not Valid");
		}
		catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}  
		catch (FileNotFoundException e) {
			throw new RGSUException("Transaction File Is Not Valid");
		}
		catch (IOException e) {
			throw new RGSUException("Transaction File Is Not Valid");
		}
		catch (NullPointerException e2) {
			// Both this clause and the catch-all give the same transaction-file message.
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		catch (Exception e3){
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		finally{
			try {
				if(input!=null)input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	
	
	/**
	 * 
	 * @param fPath
	 * @return list
	 * @throws RGSUException
	 */
	public static ArrayList flatToPaymentInstrument(String fPath) throws RGSUException{
		// This method has no empty-file flag, so an existing empty file returns an empty list
		// without an error, unlike the other three methods.
		ArrayList list = new ArrayList();
		BufferedReader input =  null;
		
		try {

			input =  new BufferedReader(new FileReader(fPath));
			String line = null; //not declared within while loop
			/*
			 * readLine is a bit quirky :
			 * it returns the content of a line MINUS the newline.
			 * it returns null only for the END of the stream.
			 * it returns an empty String if two newlines appear in a row.
			 */

			while (( line = input.readLine()) != null){
				// 281 is the end offset of the remarks field, 251 to 281; the message names the
				// Account file, matching the other messages in this method.
				if(line.length() < 281)
					throw new RGSUException("Please Create Valid Data For Account File");

				CTRAppsoInstrumentVOVr1 ctrAppsoInstrumentVO = new CTRAppsoInstrumentVOVr1();
				
				// Uses the same leading layout as branch and transaction lines: record type, line
				// number, reference number and report date in the first 27 characters.
				ctrAppsoInstrumentVO.setRecordType(line.substring(0, 3).trim());
				ctrAppsoInstrumentVO.setLineNumber(line.substring(3, 9).trim());
				ctrAppsoInstrumentVO.setCtrReferenceNumber(line.substring(9, 17).trim());
				ctrAppsoInstrumentVO.setReportDate(line.substring(17, 27).trim());
				ctrAppsoInstrumentVO.setInstitutionName(line.substring(27, 107).trim());
				ctrAppsoInstrumentVO.setInstitutionRefNum(line.substring(107, 119).trim());
				ctrAppsoInstrumentVO.setPaymentInstruRefNum(line.substring(119, 139).trim());
				ctrAppsoInstrumentVO.setPaymentInstruType(line.substring(139, 140).trim());
				ctrAppsoInstrumentVO.setPaymentInstruHolderName(line.substring(140, 220).trim());
				ctrAppsoInstrumentVO.setRelationshipBegDate(line.substring(220, 230).trim());
				ctrAppsoInstrumentVO.setRiskCategory(line.substring(230, 231).trim());
				// The cumulative turnover is a 20-character text slot, kept without numeric
				// parsing.
				ctrAppsoInstrumentVO.setCumuPurchaseTurnover(line.substring(231, 251).trim());
				ctrAppsoInstrumentVO.setPaymentInstrumentRemarks(line.substring(251, 281).trim());
				//adding Account Line value-object to array list
				list.add(ctrAppsoInstrumentVO);
			}
		}
		catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}  
		catch (FileNotFoundException e) {
			throw new RGSUException("Account File Is Not Valid");
		}
		catch (IOException e) {
			throw new RGSUException("Account File Is Not Valid");
		}
		catch (NullPointerException e2) {
			throw new RGSUException("Please Create Valid Data For Account File");
		}
		catch (Exception e){
			throw new RGSUException("Please Create Valid Data For Account File");
		}
		finally{
			try {
				if(input!=null)input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Holds CTRAppsoInstrumentVOVr1 objects in file order.
		return list;
	}

}
