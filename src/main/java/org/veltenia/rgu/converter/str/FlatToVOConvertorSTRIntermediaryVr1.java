/*
 * Parses the fixed-width flat files of a suspicious-transaction report into value objects, with
 * one static method per record kind: control, branch, account, transaction, individual and legal
 * person. Each method opens the file at the given path and reads it line by line. It rejects any
 * line shorter than its record width, cuts each field at fixed character offsets, trims the
 * padding, stores the field through a setter, and returns the objects in file order in a raw
 * ArrayList. The methods share no state and can be called in any order. Read failures, short
 * lines and empty files come back to the caller as RGSUException.
 */
package org.veltenia.rgu.converter.str;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.intermediary.STRIntermediaryTransactionVOVr1;

public class FlatToVOConvertorSTRIntermediaryVr1 {

	/**
	 * Each line is one report header, and the last field, details of other investigation, ends
	 * exactly at offset 8676. The length check therefore guarantees that every substring below
	 * stays in range, and any characters past 8676 are ignored.
	 */
	public static ArrayList flatToContolVO(String path) throws RGSUException{		
		BufferedReader bdrReader = null;
		ArrayList arlControlFileL = new ArrayList();
		// Cleared as soon as one line is read, so it is still true after the loop only when the
		// file had no lines at all.
		boolean blnIsEmptyFile = true;
		try {
			bdrReader = new BufferedReader(new FileReader(path));			
			String strLine = "";
			while ((strLine = bdrReader.readLine()) != null) {
				blnIsEmptyFile = false;
				STRIntermediaryControlVOVr1 voReport = new STRIntermediaryControlVOVr1();				
					// A line of 8675 characters fails here before any field is read, so no partial
					// object is added and the caller gets an RGSUException instead of a list.
					if (strLine.length() < 8676)
						throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");
					// Offsets are zero-based with exclusive ends, so substring(0, 3) takes the
					// first three characters; trim removes the padding, leaving an empty string
					// for an all-blank field.
					voReport.setReportName(strLine.substring(0, 3).trim()); 
					// Every value, including counts, dates and flags, is kept as trimmed text;
					// nothing here parses or checks it.
					voReport.setSerialNumOfReport(strLine.substring(3, 11).trim()); 
					voReport.setRecordType(strLine.substring(11, 14).trim());
					voReport.setDateOfReport(strLine.substring(14, 22).trim()); 
					voReport.setRptEntityName(strLine.substring(22, 102).trim());
					voReport.setRptEntityCategory(strLine.substring(102, 103).trim()); 
					voReport.setUniqueCode(strLine.substring(103, 115).trim());
					voReport.setUniqueFIUID(strLine.substring(115, 125).trim()); 
					voReport.setPrincipalOfficerName(strLine.substring(125, 205).trim());
					voReport.setPrincipalOfficerDesig(strLine.substring(205, 285).trim());
					voReport.setPrincipalOfficerAdd1(strLine.substring(285, 330).trim());
					voReport.setPrincipalOfficerAdd2(strLine.substring(330, 375).trim());
					voReport.setPrincipalOfficerAdd3(strLine.substring(375, 420).trim());
					voReport.setPrincipalOfficerAdd4(strLine.substring(420, 465).trim());
					voReport.setPrincipalOfficerAdd5(strLine.substring(465, 510).trim());
					voReport.setPrincipalOfficerPincode(strLine.substring(510, 516).trim());
					voReport.setPrincipalOfficerTel(strLine.substring(516, 546).trim()); 
					voReport.setPrincipalOfficerFAX(strLine.substring(546, 576).trim());
					voReport.setPrincipalOfficerEmail(strLine.substring(576, 626).trim()); 
					voReport.setRptType(strLine.substring(626, 627).trim());
					voReport.setReasonForRepl(strLine.substring(627, 628).trim());
					voReport.setSerialNumOfOriginalRpt(strLine.substring(628, 636).trim());
					voReport.setOperationalMode(strLine.substring(636, 637).trim());
					voReport.setDataStructVersion(strLine.substring(637, 638).trim()); 
					voReport.setNumOfAccountsLinkedToSuspTrans(strLine.substring(638, 646).trim()); 
					voReport.setNumOfTransactions(strLine.substring(646, 654).trim());
					voReport.setNumOfINPs(strLine.substring(654, 662).trim()); 
					voReport.setNumOfLPEs(strLine.substring(662, 670).trim());
					voReport.setSuspicionDueToIdentityOfClient(strLine.substring(670, 671).trim());
					voReport.setSuspicionDueToBackGrndOfClient(strLine.substring(671, 672).trim());
					voReport.setSuspicionDueToMultipleAccnts(strLine.substring(672, 673).trim());
					voReport.setSuspicionDueToActivityInAccnts(strLine.substring(673, 674).trim());
					voReport.setSuspicionDueToNatureOfTrans(strLine.substring(674, 675).trim());
					voReport.setSuspicionDueToValueOfTrans(strLine.substring(675, 676).trim());
					// Grounds of suspicion take the 4000 characters from 676 to 4676, and the next
					// field takes the following 4000 characters, ending at 8676.
					voReport.setGroundsOfSuspicion(strLine.substring(676, 4676).trim());
					voReport.setDetailsOfOtherInvestigation(strLine.substring(4676, 8676).trim());	
					// One object per line, appended in the order the lines appear in the file.
					arlControlFileL.add(voReport); 
					}
			// An empty control file is rejected here rather than returning an empty list.
			if (blnIsEmptyFile)
				throw new RGSUException("Control File Is Not Valid");
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			// Open and read failures are reported to the caller instead of returning an empty or
			// partial list.
			throw new RGSUException("Control File Could Not Be Read");
		} catch (IOException e) {
			throw new RGSUException("Control File Could Not Be Read");
		} catch (Exception e) {
			// Any exception not handled above reaches the caller as an RGSUException with this
			// generic message.
			throw new RGSUException("Please Create Valid Data For Control File");
		} finally {
			// Closing in finally releases the file on every path, and the null check covers a
			// FileReader that failed to open.
			try {
				if (bdrReader != null)
					bdrReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return arlControlFileL;
	}
	
	/**
	 * Branch lines must be at least 468 characters, because the 50-character email field runs from
	 * 418 to 468. Extra characters past that point are ignored.
	 */
	public static ArrayList flatToBranchVO(String path)throws RGSUException{
		BufferedReader bdrReader = null;
		STRIntermediaryBranchVOVr1 VoBranch;
		ArrayList arlBranchFileL = new ArrayList();
		// Stays true only if the loop never runs, marking an empty branch file.
		boolean blnIsEmptyFile = true;
		try {
			bdrReader = new BufferedReader(new FileReader(path));			
			String strLine = "";
			while ((strLine = bdrReader.readLine()) != null) {
				blnIsEmptyFile = false;
					// A single short line rejects the whole file, and objects built from earlier
					// lines are not returned.
					if(strLine.length() < 468)
					{
						throw new RGSUException("Please Create Valid Data For Branch File");
					}
					
				VoBranch = new STRIntermediaryBranchVOVr1();
				VoBranch.setRecordType(strLine.substring(0, 3).trim());
				VoBranch.setDateOfReport(strLine.substring(3, 11).trim());
				// The line number is the six characters 11 to 17, kept as text.
				VoBranch.setLineNumber(strLine.substring(11, 17).trim());
				VoBranch.setNameOfBranch(strLine.substring(17, 97).trim());
				// The 20-character branch reference number is the same width as the reference at
				// 17 to 37 in the account, individual and legal person records.
				VoBranch.setBranchRefNum(strLine.substring(97, 117).trim());
				VoBranch.setUniqueFIUID(strLine.substring(117, 127).trim());
				VoBranch.setBranchAdd1(strLine.substring(127, 172).trim());
				VoBranch.setBranchAdd2(strLine.substring(172, 217).trim());
				VoBranch.setBranchAdd3(strLine.substring(217, 262).trim());
				VoBranch.setBranchAdd4(strLine.substring(262, 307).trim());
				VoBranch.setBranchAdd5(strLine.substring(307, 352).trim());
				VoBranch.setBranchPincode(strLine.substring(352, 358).trim());
				VoBranch.setBranchTel(strLine.substring(358, 388).trim());
				VoBranch.setBranchFAX(strLine.substring(388, 418).trim());
				VoBranch.setBranchEmail(strLine.substring(418, 468).trim());
				
				arlBranchFileL.add(VoBranch);
										   
			}
			// An empty file is turned into an error here.
			if (blnIsEmptyFile)
				throw new RGSUException("Branch File Is Not Valid");
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Branch File Could Not Be Read");
		} catch (IOException e) {
			throw new RGSUException("Branch File Could Not Be Read");
		} catch(NullPointerException npe){
			// Null dereferences during parsing are reported with the same generic message as other
			// unexpected exceptions.
			throw new RGSUException("Please Create Valid Data For Branch  File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Branch File");
		} finally {
			try {
				if (bdrReader != null)
					bdrReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns one branch object per line in file order.
		return arlBranchFileL;
	}
	
	/**
	 * Account lines need at least 188 characters, because the last field, cumulative debit
	 * turnover, spans 168 to 188.
	 */
	public static ArrayList flatToAccountVO(String path)throws RGSUException{
		BufferedReader bdrReader = null;
		STRIntermediaryAccountVOVr1 objAccount;
		ArrayList arlAccountFileL = new ArrayList();
		// Becomes false on the first line read; if it is still true after the loop, the file was
		// empty.
		boolean blnIsEmptyFile = true;
		try {
			bdrReader = new BufferedReader(new FileReader(path));			
			String strLine = "";
			while ((strLine = bdrReader.readLine()) != null) {
				blnIsEmptyFile = false;
					// The check comes before the object is created, so no partial account object
					// is ever added to the list.
					if(strLine.length() < 188)
					{
						throw new RGSUException("Please Create Valid Data For Account File");
					}
					
				objAccount= new STRIntermediaryAccountVOVr1();
				objAccount.setRecordType(strLine.substring(0, 3).trim());
				objAccount.setDateOfReport(strLine.substring(3, 11).trim());
				objAccount.setLineNumber(strLine.substring(11, 17).trim());
				objAccount.setBranchRefNum(strLine.substring(17, 37).trim());
				objAccount.setAccountNum(strLine.substring(37, 57).trim());
				objAccount.setAccountHolder(strLine.substring(57, 137).trim());
				objAccount.setTypeOfAccount(strLine.substring(137, 138).trim());
				objAccount.setTypeOfAccountHolder(strLine.substring(138, 139).trim());
				// The opening date is eight characters, 139 to 147, the same width as the report
				// date at 3 to 11.
				objAccount.setDateOfAccountOpening(strLine.substring(139, 147).trim());
				objAccount.setRiskCategory(strLine.substring(147, 148).trim());
				// Both turnover figures are 20-character text fields; they are trimmed but never
				// parsed as numbers.
				objAccount.setCumulativeCreditTurnOver(strLine.substring(148, 168).trim());
				objAccount.setCumulativeDebitTurnOver(strLine.substring(168, 188).trim());
			    arlAccountFileL.add(objAccount);
			}
			// An account file with no lines is rejected rather than returned as an empty list.
			if (blnIsEmptyFile)
				throw new RGSUException("Account File Is Not Valid");
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Account File Could Not Be Read");
		} catch (IOException e) {
			throw new RGSUException("Account File Could Not Be Read");
		} catch(NullPointerException npe){
			throw new RGSUException("Please Create Valid Data For Account  File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Account File");
		} finally {
			try {
				if (bdrReader != null)
					bdrReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Holds one account object per line, in the order the lines were read.
		return arlAccountFileL;
	}
	
	/**
	 * Transaction lines need at least 139 characters, the end of the 10-character remarks field at
	 * 129 to 139. Unlike the other detail records there is no report date, so the line number sits
	 * at 3 to 9.
	 */
	public static ArrayList flatToTransactionVO(String path)throws RGSUException{
		BufferedReader bdrReader = null;
		STRIntermediaryTransactionVOVr1 objTrans;
		ArrayList arlTransFileL = new ArrayList();
		boolean blnIsEmptyFile = true;
		try {
			bdrReader = new BufferedReader(new FileReader(path));			
			String strLine = "";
			while ((strLine = bdrReader.readLine()) != null) {
				blnIsEmptyFile = false;
					// One short line rejects the file, and nothing parsed before it is returned.
					if(strLine.length() < 139)
					{
						throw new RGSUException("Please Create Valid Data For Transaction File");
					}
					
					objTrans= new STRIntermediaryTransactionVOVr1();
			
					objTrans.setRecordType(strLine.substring(0, 3).trim()); 
					objTrans.setLineNumber(strLine.substring(3, 9).trim());
					// Branch reference and account number are each 20 characters, which lets a
					// transaction be matched against account records by the same text.
					objTrans.setBranchRefNum(strLine.substring(9, 29).trim());
					objTrans.setAccountNum(strLine.substring(29, 49).trim()); 
					objTrans.setTransID(strLine.substring(49, 69).trim());
					objTrans.setDtOfTran(strLine.substring(69, 77).trim()); 
					objTrans.setModeOFTrans(strLine.substring(77, 78).trim());
					objTrans.setDebitCreditFlag(strLine.substring(78, 79).trim());
					objTrans.setSecurityIdentifier(strLine.substring(79, 91).trim());
					objTrans.setNumberOfSecurity(strLine.substring(91, 105).trim()); 
					// The amount is kept as 20 characters of trimmed text, with the
					// three-character currency after it at 125 to 128.
					objTrans.setAmount(strLine.substring(105, 125).trim());
					objTrans.setCurrOfTrn(strLine.substring(125, 128).trim());
					objTrans.setDspOFFunds(strLine.substring(128, 129).trim());
					objTrans.setRemarks(strLine.substring(129, 139).trim());
					arlTransFileL.add(objTrans);
			}
			// An empty transaction file is rejected here.
			if (blnIsEmptyFile)
				throw new RGSUException("Transaction File Is Not Valid");
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Transaction File Could Not Be Read");
		} catch (IOException e) {
			throw new RGSUException("Transaction File Could Not Be Read");
		} catch(NullPointerException npe){
			throw new RGSUException("Please Create Valid Data For Transaction  File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Transaction File");
		} finally {
			try {
				if (bdrReader != null)
					bdrReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns the transactions in file order.
		return arlTransFileL;
	}
	
	/**
	 * Individual lines need at least 1032 characters, because the last field, the secondary
	 * telephone, spans 1002 to 1032.
	 */
	public static ArrayList flatToINPVO(String path)throws RGSUException{
		BufferedReader bdrReader = null;
		STRIntermediaryIndividualVOVr1 objIndividual;
		ArrayList arlINPFileL = new ArrayList();
		boolean blnIsEmptyFile = true;
		try {
			bdrReader = new BufferedReader(new FileReader(path));			
			String strLine = "";
			while ((strLine = bdrReader.readLine()) != null) {
				blnIsEmptyFile = false;
					// The minimum length is checked before any substring, so every offset below is
					// valid for a line that passes.
					if(strLine.length() < 1032)
					{
						throw new RGSUException("Please Create Valid Data For Individual File");
					}
					objIndividual=new STRIntermediaryIndividualVOVr1();
					objIndividual.setRecordType(strLine.substring(0, 3).trim());
					objIndividual.setDateOfReport(strLine.substring(3, 11).trim()); 
					objIndividual.setLineNumber(strLine.substring(11, 17).trim());
					objIndividual.setBranchRefNum(strLine.substring(17, 37).trim()); 
					objIndividual.setAccountNum(strLine.substring(37, 57).trim());
					// The relation flag is a single character at 57, placed between the account
					// number and the person's name.
					objIndividual.setRelnFlag(strLine.substring(57, 58).trim());
					objIndividual.setFullNameOfIndividual(strLine.substring(58, 138).trim());
					objIndividual.setCustomerIDNumber(strLine.substring(138, 148).trim());
					objIndividual.setNameOfFatherSpouse(strLine.substring(148, 228).trim());
					objIndividual.setOccupation(strLine.substring(228, 278).trim());
					objIndividual.setDateOfBirth(strLine.substring(278, 286).trim());
					objIndividual.setSex(strLine.substring(286, 287).trim());
					// Nationality is a two-character field at 287 to 289, while sex and
					// identification type are one character each.
					objIndividual.setNationality(strLine.substring(287, 289).trim());
					objIndividual.setTypeOfIdentification(strLine.substring(289, 290).trim());
					objIndividual.setIdentificationNumber(strLine.substring(290, 300).trim());
					objIndividual.setIssuingAuthority(strLine.substring(300, 320).trim());
					objIndividual.setPlaceOfIssue(strLine.substring(320, 340).trim());
					objIndividual.setPan(strLine.substring(340, 350).trim());
					// Each address is split into five 45-character lines followed by a
					// six-character pin code, so the first address covers 350 to 581.
					objIndividual.setCommnAddress1(strLine.substring(350, 395).trim());
					objIndividual.setCommnAddress2(strLine.substring(395, 440).trim());
					objIndividual.setCommnAddress3(strLine.substring(440, 485).trim());
					objIndividual.setCommnAddress4(strLine.substring(485, 530).trim());
					objIndividual.setCommnAddress5(strLine.substring(530, 575).trim());
					objIndividual.setCommnAddressPinCode(strLine.substring(575, 581).trim());
					objIndividual.setConTel(strLine.substring(581, 611).trim());
					objIndividual.setConMobNum(strLine.substring(611, 641).trim());
					objIndividual.setConEmail(strLine.substring(641, 691).trim());
					objIndividual.setWrkPlace(strLine.substring(691, 771).trim());
					// The secondary address repeats the same layout of five 45-character lines and
					// a pin code, from 771 to 1002.
					objIndividual.setSecAddr1(strLine.substring(771, 816).trim());
					objIndividual.setSecAddr2(strLine.substring(816, 861).trim());
					objIndividual.setSecAddr3(strLine.substring(861, 906).trim());
					objIndividual.setSecAddr4(strLine.substring(906, 951).trim());
					objIndividual.setSecAddr5(strLine.substring(951, 996).trim());
					objIndividual.setSecAddrPinCode(strLine.substring(996, 1002).trim());
					objIndividual.setSecTel(strLine.substring(1002, 1032).trim());
					arlINPFileL.add(objIndividual);
					}
			// An individual file with no lines is rejected here.
			if (blnIsEmptyFile)
				throw new RGSUException("Individual Person File Is Not Valid");
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Individual Person File Could Not Be Read");
		} catch (IOException e) {
			throw new RGSUException("Individual Person File Could Not Be Read");
		} catch(NullPointerException npe){
			throw new RGSUException("Please Create Valid Data For Individual  File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Individual File");
		} finally {
			try {
				if (bdrReader != null)
					bdrReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns the individuals in file order.
		return arlINPFileL;
	}
	
	/**
	 * Legal person lines need at least 909 characters, the end of the 30-character registered
	 * office fax field at 879 to 909. There is no empty-file flag here, so a file with no lines
	 * returns an empty list without error.
	 */
	public static ArrayList flatToLPEVO(String path)throws RGSUException{
		BufferedReader bdrReader = null;
		STRIntermediaryLegalPersonVOVr1 vo;
		ArrayList arlLPEFileL = new ArrayList();
		try {
			bdrReader = new BufferedReader(new FileReader(path));			
			String strLine = "";
			while ((strLine = bdrReader.readLine()) != null) {
					// A short line stops parsing and is reported as an RGSUException, and none of
					// the earlier objects are returned.
					if(strLine.length() < 909)
					{
						throw new RGSUException("Please Create Valid Data For Legal Person File");
					}
					vo= new STRIntermediaryLegalPersonVOVr1();
					vo.setRecordType(strLine.substring(0, 3).trim());
					vo.setDateOfReport(strLine.substring(3, 11).trim());
					vo.setLineNumber(strLine.substring(11, 17).trim()); 
					vo.setBranchRefNum(strLine.substring(17, 37).trim());
					vo.setAccountNum(strLine.substring(37, 57).trim());
					vo.setRelnFlag(strLine.substring(57, 58).trim());
					vo.setNameOfLPE(strLine.substring(58, 138).trim());
					vo.setCustID(strLine.substring(138, 148).trim());
					vo.setBizNature(strLine.substring(148, 198).trim());
					// The incorporation date is eight characters at 198 to 206, followed by a
					// one-character constitution type.
					vo.setDtOfIncorp(strLine.substring(198, 206).trim());
					vo.setConstitutionType(strLine.substring(206, 207).trim());
					vo.setRegNum(strLine.substring(207, 227).trim());
					vo.setRegAuth(strLine.substring(227, 247).trim());
					vo.setRegPlace(strLine.substring(247, 267).trim());
					vo.setPan(strLine.substring(267, 277).trim());
					// The communication address uses five 45-character lines plus a six-character
					// pin code, 277 to 508, and the registered address repeats that layout from
					// 618 to 849.
					vo.setCommAddr1(strLine.substring(277, 322).trim());
					vo.setCommAddr2(strLine.substring(322, 367).trim());
					vo.setCommAddr3(strLine.substring(367, 412).trim());
					vo.setCommAddr4(strLine.substring(412, 457).trim());
					vo.setCommAddr5(strLine.substring(457, 502).trim());
					vo.setCommAddrPincode(strLine.substring(502, 508).trim());
					vo.setConTel(strLine.substring(508, 538).trim());
					vo.setConFax(strLine.substring(538, 568).trim());
					vo.setConEmail(strLine.substring(568, 618).trim());
					vo.setRegdAddr1(strLine.substring(618, 663).trim());
					vo.setRegdAddr2(strLine.substring(663, 708).trim());
					vo.setRegdAddr3(strLine.substring(708, 753).trim()); 
					vo.setRegdAddr4(strLine.substring(753, 798).trim());
					vo.setRegdAddr5(strLine.substring(798, 843).trim());
					vo.setRegdAddrPincode(strLine.substring(843, 849).trim());
					vo.setRegdOfficeTel(strLine.substring(849, 879).trim());
					vo.setRegdOfficeFax(strLine.substring(879, 909).trim());					   
					// Appends in file order, so list position matches line position.
					arlLPEFileL.add(vo);					   
			}
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Legal Person File Could Not Be Read");
		} catch (IOException e) {
			throw new RGSUException("Legal Person File Could Not Be Read");
		} catch(NullPointerException npe){
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		} catch (Exception e) {
			// Any exception not handled above reaches the caller as an RGSUException with this
			// message.
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		} finally {
			try {
				if (bdrReader != null)
					bdrReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Empty only for an empty file.
		return arlLPEFileL;
	}
	
}
