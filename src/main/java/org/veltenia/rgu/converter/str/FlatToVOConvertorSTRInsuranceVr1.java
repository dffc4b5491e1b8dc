/*
 * Reads fixed-width flat files of a suspicious-transaction report for insurers and turns each line
 * into a value object, one method per record kind: control, branch, account, transaction,
 * individual and legal person. Every method follows the same path: open the named file, read it
 * line by line, reject a line shorter than its layout, cut each field at fixed character offsets,
 * trim the padding, set the field on a new object and append that object to a list. The methods
 * share no state and may be called in any order, and each opens and closes its own reader. A
 * missing or unreadable file, like bad data, is turned into an RGSUException.
 */
package org.veltenia.rgu.converter.str;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.insurers.STRInsuranceTransactionVOVr1;

/**
 * Stateless; each method returns a raw ArrayList whose elements are all of the one value-object
 * type that method builds.
 */
public class FlatToVOConvertorSTRInsuranceVr1 {
	/**
	 * Control records are 8671 characters: header and officer fields up to offset 671, then two
	 * free-text blocks of 4000 characters each (671–4671 and 4671–8671). Characters past offset
	 * 8671 are ignored. A file with no lines or a missing file ends in an RGSUException.
	 */
	public ArrayList flatToContolVO(String selectedFile) throws RGSUException {

		ArrayList<STRInsuranceControlVOVr1> controlList = new ArrayList<STRInsuranceControlVOVr1>();
		// Stays true only if the first readLine returns null, that is, the file has zero lines; a
		// file holding one blank line counts as non-empty and then fails the length check.
		boolean emptyFile = true;
		BufferedReader bufferedReader = null;

		try {
			// FileReader decodes with the platform default charset, so every offset below counts
			// decoded chars, not bytes. A null path makes this constructor throw
			// NullPointerException, which in this method falls through to the general Exception
			// handler.
			bufferedReader = new BufferedReader(new FileReader(selectedFile));
			String currentRecord;
			// readLine strips the line terminator, so the lengths checked below never include CR
			// or LF.
			while ((currentRecord = bufferedReader.readLine()) != null) {
				emptyFile = false;
				// Built before the length check, so a short line abandons this object unused.
				STRInsuranceControlVOVr1 control= new STRInsuranceControlVOVr1();
				// The minimum equals the end offset of the last field, so every substring below is
				// in range once this check passes; an 8670-character line is rejected.
				if(currentRecord.length() < 8671){
					// Thrown inside the try, so the catch clauses below see it; if RGSUException
					// is an Exception subtype not caught earlier, the general handler replaces it
					// with a generic RGSUException, and records parsed from earlier lines are
					// never returned.
					throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");
				}
				// Offsets follow substring's [start, end) rule: 0–3 is three characters and 3–11
				// is eight. trim removes the space padding, so an all-blank field becomes an empty
				// string.
				control.setReportName(currentRecord.substring(0,3).trim()); //  ReportName
				control.setSerialNumOfReport(currentRecord.substring(3,11).trim()); //  SerialNumOfReport
				control.setRecordType(currentRecord.substring(11,14).trim()); //  RecordType
				control.setDateOfReport(currentRecord.substring(14,22).trim()); //  DateOfReport
				control.setRptEntityName(currentRecord.substring(22,102).trim()); //  RptEntityName
				control.setRptEntityCategory(currentRecord.substring(102,103).trim()); //  RptEntityCategory
				control.setUniqueCode(currentRecord.substring(103,110).trim()); //  UniqueCode
				control.setUniqueFIUID(currentRecord.substring(110,120).trim()); //  UniqueFIUID
				control.setPrincipalOfficerName(currentRecord.substring(120,200).trim()); //  PrincipalOfficerName
				control.setPrincipalOfficerDesig(currentRecord.substring(200,280).trim()); //  PrincipalOfficerDesig
				control.setPrincipalOfficerAdd1(currentRecord.substring(280,325).trim()); //  PrincipalOfficerAdd1
				control.setPrincipalOfficerAdd2(currentRecord.substring(325,370).trim()); //  PrincipalOfficerAdd2
				control.setPrincipalOfficerAdd3(currentRecord.substring(370,415).trim()); //  PrincipalOfficerAdd3
				control.setPrincipalOfficerAdd4(currentRecord.substring(415,460).trim()); //  PrincipalOfficerAdd4
				control.setPrincipalOfficerAdd5(currentRecord.substring(460,505).trim()); //  PrincipalOfficerAdd5
				control.setPrincipalOfficerPincode(currentRecord.substring(505,511).trim()); //  PrincipalOfficerPincode
				control.setPrincipalOfficerTel(currentRecord.substring(511,541).trim()); //  PrincipalOfficerTel
				control.setPrincipalOfficerFAX(currentRecord.substring(541,571).trim()); //  PrincipalOfficerFAX
				control.setPrincipalOfficerEmail(currentRecord.substring(571,621).trim()); //  PrincipalOfficerEmail
				control.setRptType(currentRecord.substring(621,622).trim()); //  RptType
				control.setReasonForRepl(currentRecord.substring(622,623).trim()); //  ReasonForRepl  
				control.setSerialNumOfOriginalRpt(currentRecord.substring(623,631).trim()); //  SerialNumOfOriginalRpt  
				control.setOperationalMode(currentRecord.substring(631,632).trim()); //  OperationalMode
				control.setDataStructVersion(currentRecord.substring(632,633).trim()); //  DataStructVersion
				control.setNumOfAccountsLinkedToSuspTrans(currentRecord.substring(633,641).trim()); //  NumOfAccountsLinkedToSuspTrans
				control.setNumOfTransactions(currentRecord.substring(641,649).trim()); //  NumOfTransactions
				control.setNumOfINPs(currentRecord.substring(649,657).trim()); //  NumOfINPs
				control.setNumOfLPEs(currentRecord.substring(657,665).trim()); //  NumOfLPEs
				control.setSuspicionDueToIdentityOfClient(currentRecord.substring(665,666).trim()); //  SuspicionDueToIdentityOfClient
				control.setSuspicionDueToBackGrndOfClient(currentRecord.substring(666,667).trim()); //  SuspicionDueToBackGrndOfClient
				control.setSuspicionDueToMultipleAccnts(currentRecord.substring(667,668).trim()); //  SuspicionDueToMultipleAccnts
				control.setSuspicionDueToActivityInAccnts(currentRecord.substring(668,669).trim()); //  SuspicionDueToActivityInAccnts
				control.setSuspicionDueToNatureOfTrans(currentRecord.substring(669,670).trim()); //  SuspicionDueToNatureOfTrans
				control.setSuspicionDueToValueOfTrans(currentRecord.substring(670,671).trim()); //  SuspicionDueToValueOfTrans
				// Free text of width 4000; trimming drops the trailing padding but keeps inner
				// spacing.
				control.setGroundsOfSuspicion(currentRecord.substring(671,4671).trim()); //  GroundsOfSuspicion
				control.setDetailsOfOtherInvestigation(currentRecord.substring(4671,8671).trim()); //  DetailsOfOtherInvestigation
				// One object per line, appended in file order, so list index n holds the record
				// from line n+1.
				controlList.add(control);
			}
			// Reached only after the loop finishes without error; like the length check, this
			// throw passes through the general handler below.
			if (emptyFile)
				throw new RGSUException("Control File Is Not Valid");
		}

		catch (StringIndexOutOfBoundsException e) {
			// The length check rules out an out-of-range substring, but if one occurred, the trace
			// is printed and the method returns the records built so far.
			e.printStackTrace();
		}

		catch (FileNotFoundException fe) {
			// A missing file is printed and reported to the caller as an exception; this subclass
			// must be caught before IOException for the code to compile.
			fe.printStackTrace();
			throw new RGSUException("Control File Not Found");
		} catch (IOException ioe) {
			// A read error mid-file is printed and reported to the caller as an exception.
			ioe.printStackTrace();
			throw new RGSUException("Error Reading Control File");
		}
		catch(Exception ex){
			// Catch-all that turns any other failure, including the RGSUExceptions thrown above,
			// into one generic RGSUException; only a message is passed, so the original cause is
			// not attached.
			throw new RGSUException("Please Create Valid Data For Control File");
		}
		finally {
			// The finally block runs on every exit path, including after a rethrow; a close
			// failure is printed and neither changes the result nor replaces a pending exception.
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		// Holds one record per line, in file order.
		return controlList;
	}

	/**
	 * Branch records are 455 characters: record type, report date and a six-character line number,
	 * then name (80), reference (7), FIU id (10), five 45-character address lines, pincode (6),
	 * phone and fax (30 each) and email (50). Error handling matches the control reader, plus a
	 * separate NullPointerException clause.
	 */
	public ArrayList flatToBranchVO(String selectedFile) throws RGSUException {
		ArrayList<STRInsuranceBranchVOVr1> branchList = new ArrayList<STRInsuranceBranchVOVr1>();
		boolean emptyFile = true;
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(selectedFile));
			String currentRecord;
			while ((currentRecord = bufferedReader.readLine()) != null) {
				emptyFile = false;
				// 455 is the end offset of the email field (405–455); a 454-character line is
				// rejected, and the catch-all below rewraps the exception with the same text.
				if(currentRecord.length() < 455){
					throw new RGSUException("Please Create Valid Data For Branch File");
				}
				STRInsuranceBranchVOVr1 branch= new STRInsuranceBranchVOVr1();
				branch.setRecordType(currentRecord.substring(0,3).trim()); //  recordType
				branch.setDateOfReport(currentRecord.substring(3,11).trim()); //  DateOfReport
				branch.setLineNumber(currentRecord.substring(11,17).trim()); //  lineNumber
				branch.setNameOfBranch(currentRecord.substring(17,97).trim()); //  nameOfBranch
				branch.setBranchRefNum(currentRecord.substring(97,104).trim()); //  branchRefNum
				branch.setUniqueFIUID(currentRecord.substring(104,114).trim()); //  UniqueFIUID
				branch.setBranchAdd1(currentRecord.substring(114,159).trim()); //  branchAdd1
				branch.setBranchAdd2(currentRecord.substring(159,204).trim()); //  branchAdd2
				branch.setBranchAdd3(currentRecord.substring(204,249).trim()); //  branchAdd3
				branch.setBranchAdd4(currentRecord.substring(249,294).trim()); //  branchAdd4
				branch.setBranchAdd5(currentRecord.substring(294,339).trim()); //  branchAdd5
				branch.setBranchPincode(currentRecord.substring(339,345).trim()); //  branchPincode
				branch.setBranchTel(currentRecord.substring(345,375).trim()); //  branchTel
				branch.setBranchFAX(currentRecord.substring(375,405).trim()); //  branchFAX
				branch.setBranchEmail(currentRecord.substring(405,455).trim()); //  branchEmail
				branchList.add(branch);
			}
			if (emptyFile)
				throw new RGSUException("Branch File Is Not Valid");
		}

		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		catch (FileNotFoundException fe) {
			fe.printStackTrace();
			throw new RGSUException("Branch File Not Found");
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Error Reading Branch File");
		}
		catch (NullPointerException npe) {
			// Catches the NullPointerException raised by a null path; the concatenation yields
			// "Branch  File" with two spaces, unlike the catch-all's message.
			throw new RGSUException("Please Create Valid Data For Branch " +
									" File");
		}
		catch(Exception ex){
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		return branchList;		
	}

	/**
	 * Account records are 135 characters: type, date, line number, branch reference (17–24),
	 * account number (24–44), holder name (44–124), then four short fields ending with a
	 * one-character risk category at 134–135.
	 */
	public ArrayList flatToAccountVO(String selectedFile) throws RGSUException {
		ArrayList<STRInsuranceAccountVOVr1> accountList = new ArrayList<STRInsuranceAccountVOVr1>();
		boolean emptyFile = true;
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(selectedFile));
			String currentRecord;
			while ((currentRecord = bufferedReader.readLine()) != null) {
				emptyFile = false;
				// Any line of 135 or more characters passes; text past offset 135 is ignored.
				if(currentRecord.length() <135){
					throw new RGSUException("Please Create Valid Data For Account File");
				}
				STRInsuranceAccountVOVr1 account= new STRInsuranceAccountVOVr1();

				//  recordType
				account.setRecordType(currentRecord.substring(0,3).trim()); 
				account.setDateOfReport(currentRecord.substring(3,11).trim()); //  DateOfReport
				account.setLineNumber(currentRecord.substring(11,17).trim()); //  lineNumber
				account.setBranchRefNum(currentRecord.substring(17,24).trim()); //  branchRefNum
				account.setAccountNum(currentRecord.substring(24,44).trim()); //  AccountNumber
				account.setAccountHolder(currentRecord.substring(44,124).trim()); //  AccountHolder
				account.setTypeOfAccount(currentRecord.substring(124,125).trim()); //  TypeOfAccount
				account.setTypeOfAccountHolder(currentRecord.substring(125,126).trim()); //  TypeOfAccountHolder
				// Eight characters kept as text; no date parsing happens here, so any content is
				// accepted.
				account.setDateOfAccountOpening(currentRecord.substring(126,134).trim()); //  DateOfAccountOpening
				account.setRiskCategory(currentRecord.substring(134,135).trim()); //  RiskCategory
				accountList.add(account);
			}
			if (emptyFile)
				throw new RGSUException("Account File Is Not Valid");
		}

		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		catch (FileNotFoundException fe) {
			fe.printStackTrace();
			throw new RGSUException("Account File Not Found");
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Error Reading Account File");
		}catch (NullPointerException npe) {
			throw new RGSUException("Please Create Valid Data For Account " +
									" File");
		}
		catch(Exception ex){
			throw new RGSUException("Please Create Valid Data For Account File");
		}
		
		finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		return accountList;	
	}

	/**
	 * Transaction records are 100 characters and, unlike the other layouts here, carry no report
	 * date: the line number follows the record type directly at offset 3, so the branch reference
	 * sits at 9–16 rather than 17–24.
	 */
	public ArrayList flatToTransactionVO(String selectedFile) throws RGSUException {
		ArrayList<STRInsuranceTransactionVOVr1> transactionList = new ArrayList<STRInsuranceTransactionVOVr1>();

		boolean emptyFile = true;
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(selectedFile));
			String currentRecord;
			while ((currentRecord = bufferedReader.readLine()) != null) {
				emptyFile = false;
				// 100 is the end of the ten-character remarks field at 90–100.
				if(currentRecord.length() < 100){
					throw new RGSUException("Please Create Valid Data For Transaction File");
				}
				STRInsuranceTransactionVOVr1 transaction = new STRInsuranceTransactionVOVr1();

				//  recordType
				transaction.setRecordType(currentRecord.substring(0,3).trim()); 
				transaction.setLineNumber(currentRecord.substring(3,9).trim()); //  lineNumber
				transaction.setBranchRefNum(currentRecord.substring(9,16).trim()); //  branchRefNum
				transaction.setAccountNum(currentRecord.substring(16,36).trim()); //  AccountNumber
				transaction.setTransID(currentRecord.substring(36,56).trim()); //  TransID
				transaction.setDtOfTran(currentRecord.substring(56,64).trim()); //  DtOfTran
				transaction.setModeOFTrans(currentRecord.substring(64,65).trim()); //  ModeOFTrans
				transaction.setDebitCreditFlag(currentRecord.substring(65,66).trim()); //  DebitCreditFlag
				// The amount stays a trimmed 20-character string with no numeric parsing, so any
				// content is accepted here.
				transaction.setAmount(currentRecord.substring(66,86).trim()); //  Amount
				transaction.setCurrOfTrn(currentRecord.substring(86,89).trim()); //  CurrOfTrn
				transaction.setDspOFFunds(currentRecord.substring(89,90).trim()); //  DspOFFunds
				transaction.setRemarks(currentRecord.substring(90,100).trim()); //  Remarks
				transactionList.add(transaction);
			}
			if (emptyFile)
				throw new RGSUException("Transaction File Is Not Valid");
		}

		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		catch (FileNotFoundException fe) {
			fe.printStackTrace();
			throw new RGSUException("Transaction File Not Found");
		} 
		catch (NullPointerException npe) {
			// This handler is placed before IOException, and because the two types are unrelated,
			// their order does not change which clause matches.
			throw new RGSUException("Please Create Valid Data For Transaction " +
									" File");
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Error Reading Transaction File");
		}
		
		catch(Exception ex){
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		return transactionList;	
	}

	/**
	 * Individual records are 1019 characters: identity fields (name, customer id, father or spouse
	 * name, occupation, birth date, sex, two-character nationality), an identification block, PAN,
	 * a communication address with phone, mobile and email, a workplace, and a second address
	 * ending with a 30-character phone at 989–1019.
	 */
	public ArrayList flatToINPVO(String selectedFile) throws RGSUException {
		ArrayList<STRInsuranceIndividualVOVr1> individualList = new ArrayList<STRInsuranceIndividualVOVr1>();
		boolean emptyFile = true;
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(selectedFile));
			String currentRecord;
			while ((currentRecord = bufferedReader.readLine()) != null) {
				emptyFile = false;
				// 1019 is the end offset of SecTel; a longer line passes with its extra characters
				// ignored.
				if(currentRecord.length() < 1019){
					throw new RGSUException("Please Create Valid Data For Individual File");
				}
				STRInsuranceIndividualVOVr1 individual= new STRInsuranceIndividualVOVr1();

				//  recordType
				individual.setRecordType(currentRecord.substring(0,3).trim()); 
				individual.setDateOfReport(currentRecord.substring(3,11).trim()); //  DateOfReport
				individual.setLineNumber(currentRecord.substring(11,17).trim()); //  lineNumber
				individual.setBranchRefNum(currentRecord.substring(17,24).trim()); //  branchRefNum
				individual.setAccountNum(currentRecord.substring(24,44).trim()); //  AccountNumber
				// A one-character flag at offset 44 sits between the account number and the name;
				// because every layout is fixed-width, a dropped character here would shift every
				// later field by one.
				individual.setRelnFlag(currentRecord.substring(44,45).trim()); //  RelnFlag
				individual.setFullNameOfIndividual(currentRecord.substring(45,125).trim()); //  FullNameOfIndividual
				individual.setCustomerIDNumber(currentRecord.substring(125,135).trim()); //  CustomerIDNumber
				individual.setNameOfFatherSpouse(currentRecord.substring(135,215).trim()); //  NameOfFatherSpouse
				individual.setOccupation(currentRecord.substring(215,265).trim()); //  Occupation
				individual.setDateOfBirth(currentRecord.substring(265,273).trim()); //  DateOfBirth
				individual.setSex(currentRecord.substring(273,274).trim()); //  Sex
				// A two-character field; trim leaves a single character if the second is padding.
				individual.setNationality(currentRecord.substring(274,276).trim()); //  Nationality
				individual.setTypeOfIdentification(currentRecord.substring(276,277).trim()); //  TypeOfIdentification
				individual.setIdentificationNumber(currentRecord.substring(277,287).trim()); //  IdentificationNumber
				individual.setIssuingAuthority(currentRecord.substring(287,307).trim()); //  IssuingAuthority
				individual.setPlaceOfIssue(currentRecord.substring(307,327).trim()); //  PlaceOfIssue
				individual.setPan(currentRecord.substring(327,337).trim()); //  Pan
				individual.setCommnAddress1(currentRecord.substring(337,382).trim()); //  CommnAddress1
				individual.setCommnAddress2(currentRecord.substring(382,427).trim()); //  CommnAddress2
				individual.setCommnAddress3(currentRecord.substring(427,472).trim()); //  CommnAddress3
				individual.setCommnAddress4(currentRecord.substring(472,517).trim()); //  CommnAddress4
				individual.setCommnAddress5(currentRecord.substring(517,562).trim()); //  CommnAddress5
				individual.setCommnAddressPinCode(currentRecord.substring(562,568).trim()); //  CommnAddressPinCode
				individual.setConTel(currentRecord.substring(568,598).trim()); //  ConTel
				individual.setConMobNum(currentRecord.substring(598,628).trim()); //  ConMobNum
				individual.setConEmail(currentRecord.substring(628,678).trim()); //  ConEmail
				individual.setWrkPlace(currentRecord.substring(678,758).trim()); //  WrkPlace
				individual.setSecAddr1(currentRecord.substring(758,803).trim()); //  SecAddr1
				individual.setSecAddr2(currentRecord.substring(803,848).trim()); //  SecAddr2
				individual.setSecAddr3(currentRecord.substring(848,893).trim()); //  SecAddr3
				individual.setSecAddr4(currentRecord.substring(893,938).trim()); //  SecAddr4
				individual.setSecAddr5(currentRecord.substring(938,983).trim()); //  SecAddr5
				individual.setSecAddrPinCode(currentRecord.substring(983,989).trim()); //  SecAddrPinCode
				individual.setSecTel(currentRecord.substring(989,1019).trim()); //  SecTel
				individualList.add(individual);
			}
			// Unlike flatToLPEVO, this reader treats a zero-line file as an error.
			if (emptyFile)
				throw new RGSUException("Individual File Is Not Valid");
		}

		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		catch (FileNotFoundException fe) {
			fe.printStackTrace();
			throw new RGSUException("Individual File Not Found");
		} 
		catch (NullPointerException npe) {
			throw new RGSUException("Please Create Valid Data For Individual " +
									" File");
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Error Reading Individual File");
		}
		catch(Exception ex){
			throw new RGSUException("Please Create Valid Data For Individual File");
		}
		finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		return individualList;	
	}

	/**
	 * Legal person records are 896 characters: entity name, customer id, business nature,
	 * incorporation date, constitution type, registration details, PAN, communication address and
	 * contacts, then registered-office address, phone and fax ending at 896. There is no emptyFile
	 * flag, so a file with no lines returns an empty list instead of throwing.
	 */
	public ArrayList flatToLPEVO(String selectedFile) throws RGSUException {

	
		ArrayList<STRInsuranceLegalPersonVOVr1> legalPersonList = new ArrayList<STRInsuranceLegalPersonVOVr1>();
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(selectedFile));
			String currentRecord;
			while ((currentRecord = bufferedReader.readLine()) != null) {
				// 896 is the end offset of RegdOfficeFax (866–896).
				if(currentRecord.length() < 896){
					throw new RGSUException("Please Create Valid Data For Legal Person File");
				}
				STRInsuranceLegalPersonVOVr1 legalPerson= new STRInsuranceLegalPersonVOVr1();

				//  recordType
				legalPerson.setRecordType(currentRecord.substring(0,3).trim()); 
				legalPerson.setDateOfReport(currentRecord.substring(3,11).trim()); //  DateOfReport
				legalPerson.setLineNumber(currentRecord.substring(11,17).trim()); //  lineNumber
				legalPerson.setBranchRefNum(currentRecord.substring(17,24).trim()); //  branchRefNum
				legalPerson.setAccountNum(currentRecord.substring(24,44).trim()); //  AccountNumber
				legalPerson.setRelnFlag(currentRecord.substring(44,45).trim()); //  RelnFlag
				// Name, customer id and PAN use the same widths as in the individual layout (80,
				// 10, 10), but PAN falls at 254–264 here because the fields between them differ.
				legalPerson.setNameOfLPE(currentRecord.substring(45,125).trim()); //  NameOfLPE
				legalPerson.setCustID(currentRecord.substring(125,135).trim()); //  CustID
				legalPerson.setBizNature(currentRecord.substring(135,185).trim()); //  BizNature
				legalPerson.setDtOfIncorp(currentRecord.substring(185,193).trim()); //  DtOfIncorp
				legalPerson.setConstitutionType(currentRecord.substring(193,194).trim()); //  ConstitutionType
				legalPerson.setRegNum(currentRecord.substring(194,214).trim()); //  RegNum
				legalPerson.setRegAuth(currentRecord.substring(214,234).trim()); //  RegAuth
				legalPerson.setRegPlace(currentRecord.substring(234,254).trim()); //  RegPlace
				legalPerson.setPan(currentRecord.substring(254,264).trim()); //  Pan
				legalPerson.setCommAddr1(currentRecord.substring(264,309).trim()); //  CommAddr1
				legalPerson.setCommAddr2(currentRecord.substring(309,354).trim()); //  CommAddr2
				legalPerson.setCommAddr3(currentRecord.substring(354,399).trim()); //  CommAddr3
				legalPerson.setCommAddr4(currentRecord.substring(399,444).trim()); //  CommAddr4
				legalPerson.setCommAddr5(currentRecord.substring(444,489).trim()); //  CommAddr5
				legalPerson.setCommAddrPincode(currentRecord.substring(489,495).trim()); //  CommAddrPincode
				legalPerson.setConTel(currentRecord.substring(495,525).trim()); //  ConTel
				legalPerson.setConFax(currentRecord.substring(525,555).trim()); //  ConFax
				legalPerson.setConEmail(currentRecord.substring(555,605).trim()); //  ConEmail
				legalPerson.setRegdAddr1(currentRecord.substring(605,650).trim()); //  RegdAddr1
				legalPerson.setRegdAddr2(currentRecord.substring(650,695).trim()); //  RegdAddr2
				legalPerson.setRegdAddr3(currentRecord.substring(695,740).trim()); //  RegdAddr3
				legalPerson.setRegdAddr4(currentRecord.substring(740,785).trim()); //  RegdAddr4
				legalPerson.setRegdAddr5(currentRecord.substring(785,830).trim()); //  RegdAddr5
				legalPerson.setRegdAddrPincode(currentRecord.substring(830,836).trim()); //  RegdAddrPincode
				legalPerson.setRegdOfficeTel(currentRecord.substring(836,866).trim()); //  RegdOfficeTel
				legalPerson.setRegdOfficeFax(currentRecord.substring(866,896).trim()); //  RegdOfficeFax
				legalPersonList.add(legalPerson);
			}

		}

		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		catch (FileNotFoundException fe) {
			fe.printStackTrace();
			throw new RGSUException("Legal Person File Not Found");
		} 
		catch (NullPointerException npe) {
			throw new RGSUException("Please Create Valid Data For Legal Person " +
									" File");
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Error Reading Legal Person File");
		}
		catch(Exception ex){
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		}
		finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		// Empty when the file has no lines; an exception escapes from a missing or unreadable file,
		// the length check, a null path or an unexpected failure.
		return legalPersonList;	
	
	
	}


}
