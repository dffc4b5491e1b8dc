/*
 * Parses fixed-width text files, one record per line, into lists of bank report value objects:
 * control, branch, account, transaction, individual and legal-person records. Each method opens
 * the file at the given path and reads it line by line. It rejects a line shorter than the end
 * offset of its last field. It then cuts every field out by fixed start and end positions, trims
 * it, and passes it to the matching setter. The methods share no state and can be called in any
 * order. Each returns a raw ArrayList of its own value-object type and closes its reader in a
 * finally block.
 */
package org.veltenia.rgu.converter.ctr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ctr.bank.CTRBankAccountVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankBranchVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankControlVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.bank.CTRBankTransactionVOVr1;

/**
 * Has no fields, so the parsers do not depend on each other; only the control parser needs an
 * instance to be created first.
 */
public class FlatToVOConvertorCTRBankVr1 {

	/**
	 * Reads the control file into one control object per line. Unlike the other parsers it is an
	 * instance method, not a static one.
	 */
	public ArrayList  flatToContolVO(String filePath) throws RGSUException{

		ArrayList list = new ArrayList();
		BufferedReader br = null;
		// Stays 1 only when the loop body never runs, which is how an empty file is detected once
		// the loop ends.
		int flag = 1;
		try {
			String sCurrentLine;

			// FileReader decodes with the platform default charset, so the offsets below count
			// decoded characters, not bytes.
			br = new BufferedReader(new FileReader(filePath));

			// readLine strips the line terminator, so the length check sees only the record's own
			// characters.
			while ((sCurrentLine = br.readLine()) != null) {
				flag = 0;
				CTRBankControlVOVr1 vo=new CTRBankControlVOVr1();
				// 687 is the end offset of the last field (679 to 687), so any line at least that
				// long keeps every slice in range. Characters past 687 are ignored.
				if (sCurrentLine.length() < 687) {
					throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");
				}
				// Each slice is end-exclusive: positions 3 to 11 give the 8-character serial
				// number. Trimming removes the padding, so stored values never carry leading or
				// trailing blanks.
				vo.setReportName(sCurrentLine.substring(0, 3).trim());
				vo.setSerialNumOfReport(sCurrentLine.substring(3, 11).trim());
				vo.setRecordType(sCurrentLine.substring(11, 14).trim());
				vo.setMonthOfReport(sCurrentLine.substring(14, 16).trim());
				vo.setYearOfReport(sCurrentLine.substring(16, 20).trim());
				vo.setRptEntityName(sCurrentLine.substring(20, 100).trim());
				vo.setRptEntityCategory(sCurrentLine.substring(100, 101).trim());
				vo.setUniqueCode(sCurrentLine.substring(101, 108).trim());
				vo.setUniqueFIUID(sCurrentLine.substring(108, 118).trim());
				vo.setPrincipalOfficerName(sCurrentLine.substring(118,
						198).trim());
				vo.setPrincipalOfficerDesig(sCurrentLine
						.substring(198, 278).trim());
				vo.setPrincipalOfficerAdd1(sCurrentLine
						.substring(278, 323).trim());
				vo
						.setPrincipalOfficerAdd2(sCurrentLine.substring(323,
								368).trim());
				vo
						.setPrincipalOfficerAdd3(sCurrentLine.substring(368,
								413).trim());
				vo
						.setPrincipalOfficerAdd4(sCurrentLine.substring(413,
								458).trim());
				vo
						.setPrincipalOfficerAdd5(sCurrentLine.substring(458,
								503).trim());
				vo.setPrincipalOfficerPincode(sCurrentLine.substring(503,
						509).trim());
				vo.setPrincipalOfficerTel(sCurrentLine.substring(509,
						539).trim());
				vo.setPrincipalOfficerFAX(sCurrentLine.substring(539, 569)
						.trim());
				vo.setPrincipalOfficerEmail(sCurrentLine.substring(569,
						619).trim());
				vo.setRptType(sCurrentLine.substring(619, 620).trim());
				vo.setReasonForRepl(sCurrentLine.substring(620, 621).trim());
				vo
						.setSerialNumOfOriginalRpt(sCurrentLine.substring(621,
								629).trim());
				vo.setOperationalMode(sCurrentLine.substring(629,
						630).trim());
				vo
						.setDataStructVersion(sCurrentLine.substring(630, 631)
								.trim());
				vo.setNumOfTotalBranches(sCurrentLine.substring(631,
						639).trim());
				vo
						.setNumOfTotalBranchesSubmittedNilRpt(sCurrentLine
								.substring(639, 647).trim());
				vo
						.setNumOfTotalBranchesSubmittedExclNilRpt(sCurrentLine
								.substring(647, 655).trim());
				vo.setNumOfCTRs(sCurrentLine.substring(655, 663).trim());
				vo.setNumOfTransactions(sCurrentLine.substring(663,
						671).trim());
				vo.setNumOfINPs(sCurrentLine.substring(671, 679).trim());
				vo.setNumOfLPEs(sCurrentLine.substring(679, 687).trim());

				// The object is added only after every field is set, so an exception part-way
				// through a line leaves no half-filled record in the list.
				list.add(vo);
			}

			// Reached only after the whole file has been read. A file with no lines is rejected
			// here instead of returning an empty list.
			if (flag == 1) {
				throw new RGSUException("Control File Is Not Valid");
			}

		}
		catch (StringIndexOutOfBoundsException e) {
			// The length check above keeps every slice in range. If this path is reached, the
			// method returns the list built so far.
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			// A missing file is reported to the caller instead of returning an empty list.
			throw new RGSUException("Control File Could Not Be Read");
		}
		catch (IOException e) {
			// A read error part-way through the file is reported instead of returning the records
			// already parsed.
			throw new RGSUException("Control File Could Not Be Read");
		}
		catch(Exception e){
			// Any other exception type raised in the try block is replaced by one generic message,
			// so the original cause is not passed on to the caller.
			throw new RGSUException("Please Create Valid Data For Control File");
		}
		finally {
			// Runs on every exit path, including the rethrow above, so the file handle is
			// released. A failure to close is printed and not propagated.
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Not empty, since an empty file or one that could not be read throws above.
		return list;

	}


	/**
	 * Parses branch records of at least 453 characters each. It is static, so no instance is
	 * needed.
	 */
	public static ArrayList flatToBranchVO(String filePath) throws RGSUException {

		ArrayList list = new ArrayList();
		BufferedReader br = null;
		int flag = 1;
		try {
			String sCurrentLine;
			br = new BufferedReader(new FileReader(filePath));
			while ((sCurrentLine = br.readLine()) != null) {
				flag = 0;
				// 453 is the end of the email field (403 to 453). A shorter line throws here,
				// before any object is built.
				if (sCurrentLine.length() < 453) {
					throw new RGSUException("Please Create Valid Data For Branch File");
				}
				CTRBankBranchVOVr1 vo=new  CTRBankBranchVOVr1();
				// The record type, month and year (0 to 3, 3 to 5, 5 to 9) and the six-character
				// line number (9 to 15) form a prefix shared by the account, individual and
				// legal-person layouts.
				vo.setRecordType(sCurrentLine.substring(0, 3).trim());
				vo.setMonthOfReport(sCurrentLine.substring(3, 5).trim());
				vo.setYrOfReport(sCurrentLine.substring(5, 9).trim());
				vo.setLineNumber(sCurrentLine.substring(9, 15).trim());
				vo.setNameOfBranch(sCurrentLine.substring(15, 95).trim());
				// The branch reference number is 7 characters wide. The account, transaction,
				// individual and legal-person records carry a field of the same width under the
				// same name.
				vo.setBranchRefNum(sCurrentLine.substring(95, 102).trim());
				vo.setUniqueFIUID(sCurrentLine.substring(102, 112).trim());
				vo.setBranchAdd1(sCurrentLine.substring(112, 157).trim());
				vo.setBranchAdd2(sCurrentLine.substring(157, 202).trim());
				vo.setBranchAdd3(sCurrentLine.substring(202, 247).trim());
				vo.setBranchAdd4(sCurrentLine.substring(247, 292).trim());
				vo.setBranchAdd5(sCurrentLine.substring(292, 337).trim());
				vo.setBranchPincode(sCurrentLine.substring(337, 343).trim());
				vo.setBranchTel(sCurrentLine.substring(343, 373).trim());
				vo.setBranchFAX(sCurrentLine.substring(373, 403).trim());
				vo.setBranchEmail(sCurrentLine.substring(403, 453).trim());

				list.add(vo);
			}
			// An empty branch file is rejected here, as in the control parser.
			if (flag == 1) {
				throw new RGSUException("Branch File Is Not Valid");
			}


		}
		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Branch File Could Not Be Read");
		}
		catch (IOException e) {
			throw new RGSUException("Branch File Could Not Be Read");
		}
		catch(NullPointerException e){
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		catch(Exception e){
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		finally {
			try {
				// Closes the reader on every path, including the rethrows from the catch blocks
				// above.
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return list;

	}



	/**
	 * Parses account records with a minimum line length of 213 characters.
	 */
	public static ArrayList  flatToAccountVO(String filePath) throws RGSUException {

		ArrayList list = new ArrayList();
		BufferedReader br = null;
		int flag = 1;
		try {

			String sCurrentLine;
			br = new BufferedReader(new FileReader(filePath));
			while ((sCurrentLine = br.readLine()) != null) {
				flag = 0;
				// 213 is the end of the last turnover field (193 to 213).
				if (sCurrentLine.length() < 213) {
					throw new RGSUException("Please Create Valid Data For Account File");
				}
				CTRBankAccountVOVr1 vo=new CTRBankAccountVOVr1();
				vo.setRecordType(sCurrentLine.substring(0, 3).trim());
				vo.setMonthOfReport(sCurrentLine.substring(3, 5).trim());
				vo.setYrOfReport(sCurrentLine.substring(5, 9).trim());
				vo.setLineNumber(sCurrentLine.substring(9, 15).trim());
				vo.setBranchRefNum(sCurrentLine.substring(15, 22).trim());
				// The account number occupies 20 characters (22 to 42). Transaction, individual
				// and legal-person records hold a 20-character account number too.
				vo.setAccountNum(sCurrentLine.substring(22, 42).trim());
				vo.setAccountHolder(sCurrentLine.substring(42, 122).trim());
				vo.setTypeOfAccount(sCurrentLine.substring(122, 123).trim());
				vo.setTypeOfAccountHolder(sCurrentLine.substring(123, 124).trim());
				// The opening date is an 8-character slice stored as text. No date parsing or
				// range check happens here.
				vo.setDateOfAccountOpening(sCurrentLine.substring(124, 132).trim());
				vo.setRiskCategory(sCurrentLine.substring(132, 133).trim());
				// Each of the four turnover amounts is a 20-character text slice and is not
				// converted to a number, so a non-numeric value passes through unchanged.
				vo.setCumulativeCreditTurnOver(sCurrentLine.substring(133, 153).trim());
				vo.setCumulativeDebitTurnOver(sCurrentLine.substring(153, 173).trim());
				vo.setCumulativeCashDepositTurnOver(sCurrentLine.substring(173, 193).trim());
				vo.setCumulativeCashWithdrawlTurnOver(sCurrentLine.substring(193, 213).trim());
				list.add(vo);
			}
			// Rejects an account file that has no lines.
			if (flag == 1) {
				throw new RGSUException("Account File Is Not Valid");
			}

		}
		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Account File Could Not Be Read");
		}
		catch (IOException e) {
			throw new RGSUException("Account File Could Not Be Read");
		}
		catch(NullPointerException e){
			throw new RGSUException("Please Create Valid Data For Account File");
		}
		catch(Exception e){
			throw new RGSUException("Please Create Valid Data For Account File");
		}
		finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Holds one account object per line, in file order.
		return list;

	}
	
	/**
	 * Parses transaction records, the shortest layout in the class.
	 */
	public static ArrayList flatToTransactionVO(String filePath) throws RGSUException {

		ArrayList list = new ArrayList();
		BufferedReader br = null;
		int flag = 1;
		try {
			String sCurrentLine;
			br = new BufferedReader(new FileReader(filePath));
			while ((sCurrentLine = br.readLine()) != null) {
				flag = 0;
				// 100 is exactly the sum of the field widths: 3+6+7+20+20+8+1+1+20+3+1+10.
				if (sCurrentLine.length() < 100) {
					throw new RGSUException("Please Create Valid Data For Transaction File");
				}
				CTRBankTransactionVOVr1 vo=new CTRBankTransactionVOVr1();
				// Unlike the other detail records, this one has no month or year prefix. The line
				// number follows the record type directly, at 3 to 9.
				vo.setRecordType(sCurrentLine.substring(0, 3).trim());
				vo.setLineNumber(sCurrentLine.substring(3, 9).trim());
				vo.setBranchRefNum(sCurrentLine.substring(9, 16).trim());
				vo.setAccountNum(sCurrentLine.substring(16, 36).trim());
				vo.setTransID(sCurrentLine.substring(36, 56).trim());
				// The transaction date is 8 characters, kept as text like the other dates.
				vo.setDtOfTran(sCurrentLine.substring(56, 64).trim());
				vo.setModeOFTrans(sCurrentLine.substring(64, 65).trim());
				vo.setDebitCreditFlag(sCurrentLine.substring(65, 66).trim());
				// The amount is kept as trimmed text. The three-character currency (86 to 89) is a
				// separate field.
				vo.setAmount(sCurrentLine.substring(66, 86).trim());
				vo.setCurrOfTrn(sCurrentLine.substring(86, 89).trim());
				vo.setDspOFFunds(sCurrentLine.substring(89, 90).trim());
				vo.setRemarks(sCurrentLine.substring(90, 100).trim());

				list.add(vo);
			}
			// An empty transaction file is rejected here.
			if (flag == 1) {
				throw new RGSUException("Transaction File Is Not Valid");
			}

		}
		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Transaction File Could Not Be Read");
		}
		catch (IOException e) {
			throw new RGSUException("Transaction File Could Not Be Read");
		}
		catch(NullPointerException e){
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		catch(Exception e){
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return list;

	}
	
	/**
	 * Parses individual-person records, the widest layout in the class.
	 */
	public static ArrayList flatToINPVO(String filePath) throws RGSUException {

		ArrayList list = new ArrayList();
		BufferedReader br = null;
		int flag = 1;
		try {
			String sCurrentLine;
			br = new BufferedReader(new FileReader(filePath));
			while ((sCurrentLine = br.readLine()) != null) {
				flag = 0;
				// 1017 is the end of the secondary telephone field (987 to 1017).
				if (sCurrentLine.length() < 1017) {
					throw new RGSUException("Please Create Valid Data For Individual File");
				}
				CTRBankIndividualVOVr1 vo=new CTRBankIndividualVOVr1();
				vo.setRecordType(sCurrentLine.substring(0,3).trim());
				vo.setMonthOfReport(sCurrentLine.substring(3,5).trim());
				vo.setYearOfReport(sCurrentLine.substring(5,9).trim());
				vo.setLineNumber(sCurrentLine.substring(9,15).trim());
				vo.setBranchRefNum(sCurrentLine.substring(15,22).trim());
				vo.setAccountNum(sCurrentLine.substring(22,42).trim());
				// A single-character relation flag sits at 42, between the account number and the
				// name. The legal-person layout uses the same offset.
				vo.setRelnFlag(sCurrentLine.substring(42,43).trim());
				vo.setFullNameOfIndividual(sCurrentLine.substring(43,123).trim());
				vo.setCustomerIDNumber(sCurrentLine.substring(123,133).trim());
				vo.setNameOfFatherSpouse(sCurrentLine.substring(133,213).trim());
				vo.setOccupation(sCurrentLine.substring(213,263).trim());
				vo.setDateOfBirth(sCurrentLine.substring(263,271).trim());
				vo.setSex(sCurrentLine.substring(271,272).trim());
				vo.setNationality(sCurrentLine.substring(272,274).trim());
				vo.setTypeOfIdentification(sCurrentLine.substring(274,275).trim());
				vo.setIdentificationNumber(sCurrentLine.substring(275,285).trim());
				vo.setIssuingAuthority(sCurrentLine.substring(285,305).trim());
				vo.setPlaceOfIssue(sCurrentLine.substring(305,325).trim());
				vo.setPan(sCurrentLine.substring(325,335).trim());
				// The five 45-character communication address lines follow each other without
				// gaps: 335 to 380, 380 to 425, and so on up to 560. A 6-character pin code
				// follows at 560 to 566.
				vo.setCommnAddress1(sCurrentLine.substring(335,380).trim());
				vo.setCommnAddress2(sCurrentLine.substring(380,425).trim());
				vo.setCommnAddress3(sCurrentLine.substring(425,470).trim());
				vo.setCommnAddress4(sCurrentLine.substring(470,515).trim());
				vo.setCommnAddress5(sCurrentLine.substring(515,560).trim());
				vo.setCommnAddressPinCode(sCurrentLine.substring(560,566).trim());
				vo.setConTel(sCurrentLine.substring(566,596).trim());
				vo.setConMobNum(sCurrentLine.substring(596,626).trim());
				vo.setConEmail(sCurrentLine.substring(626,676).trim());
				vo.setWrkPlace(sCurrentLine.substring(676,756).trim());
				// The second address block repeats the 45-character pattern from 756 to 981,
				// followed by its pin code at 981 to 987.
				vo.setSecAddr1(sCurrentLine.substring(756,801).trim());
				vo.setSecAddr2(sCurrentLine.substring(801,846).trim());
				vo.setSecAddr3(sCurrentLine.substring(846,891).trim());
				vo.setSecAddr4(sCurrentLine.substring(891,936).trim());
				vo.setSecAddr5(sCurrentLine.substring(936,981).trim());
				vo.setSecAddrPinCode(sCurrentLine.substring(981,987).trim());
				vo.setSecTel(sCurrentLine.substring(987,1017).trim());

				list.add(vo);
			}
			// Rejects an individual-person file that has no lines.
			if (flag == 1) {
				throw new RGSUException("Individual Person File Is Not Valid");
			}

		}
		catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Individual File Could Not Be Read");
		}
		catch (IOException e) {
			throw new RGSUException("Individual File Could Not Be Read");
		}
		catch(NullPointerException e){
			throw new RGSUException("Please Create Valid Data For Individual File");
		}
		catch(Exception e){
			throw new RGSUException("Please Create Valid Data For Individual File");
		}
		finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return list;

	}
	
	/**
	 * Parses legal-person records. It keeps no empty-file flag, so a file with no lines returns an
	 * empty list without an exception.
	 */
	public static ArrayList flatToLPEVO(String filePath) throws RGSUException {
		
		ArrayList list = new ArrayList();
		BufferedReader br = null;
		try {
			String sCurrentLine;
			br = new BufferedReader(new FileReader(filePath));
			while ((sCurrentLine = br.readLine()) != null) {
				
				// 894 is the end of the registered office fax field (864 to 894).
				if (sCurrentLine.length() < 894) {
					throw new RGSUException("Please Create Valid Data For Legal Person File");
			}
		CTRBankLegalPersonVOVr1 vo=new CTRBankLegalPersonVOVr1();
			vo.setRecordType(sCurrentLine.substring(0,3).trim());

			vo.setMonthOfReport(sCurrentLine.substring(3,5).trim());

			vo.setYrOfReport(sCurrentLine.substring(5,9).trim());

			vo.setLineNumber(sCurrentLine.substring(9,15).trim());

			vo.setBranchRefNum(sCurrentLine.substring(15,22).trim());

			vo.setAccountNum(sCurrentLine.substring(22,42).trim());

			vo.setRelnFlag(sCurrentLine.substring(42,43).trim());

			// The name takes the same 80-character slot (43 to 123) as the individual's full name,
			// followed by a 10-character customer ID.
			vo.setNameOfLPE(sCurrentLine.substring(43,123).trim());

			vo.setCustID(sCurrentLine.substring(123,133).trim());

			vo.setBizNature(sCurrentLine.substring(133,183).trim());

			vo.setDtOfIncorp(sCurrentLine.substring(183,191).trim());

			vo.setConstitutionType(sCurrentLine.substring(191,192).trim());

			vo.setRegNum(sCurrentLine.substring(192,212).trim());

			vo.setRegAuth(sCurrentLine.substring(212,232).trim());

			vo.setRegPlace(sCurrentLine.substring(232,252).trim());

			vo.setPan(sCurrentLine.substring(252,262).trim());

			vo.setCommAddr1(sCurrentLine.substring(262,307).trim());

			vo.setCommAddr2(sCurrentLine.substring(307,352).trim());

			vo.setCommAddr3(sCurrentLine.substring(352,397).trim());

			vo.setCommAddr4(sCurrentLine.substring(397,442).trim());

			vo.setCommAddr5(sCurrentLine.substring(442,487).trim());

			vo.setCommAddrPincode(sCurrentLine.substring(487,493).trim());

			vo.setConTel(sCurrentLine.substring(493,523).trim());

			vo.setConFax(sCurrentLine.substring(523,553).trim());

			vo.setConEmail(sCurrentLine.substring(553,603).trim());

			// The registered address uses the same five 45-character lines and 6-character pin
			// code as the communication address at 262 to 493.
			vo.setRegdAddr1(sCurrentLine.substring(603,648).trim());

			vo.setRegdAddr2(sCurrentLine.substring(648,693).trim());

			vo.setRegdAddr3(sCurrentLine.substring(693,738).trim());

			vo.setRegdAddr4(sCurrentLine.substring(738,783).trim());

			vo.setRegdAddr5(sCurrentLine.substring(783,828).trim());

			vo.setRegdAddrPincode(sCurrentLine.substring(828,834).trim());

			vo.setRegdOfficeTel(sCurrentLine.substring(834,864).trim());

			vo.setRegdOfficeFax(sCurrentLine.substring(864,894).trim());

			// Added only after all fields are set, so a line that fails midway adds nothing.
			list.add(vo);
}
		}catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Legal Person File Could Not Be Read");
		}
		catch (IOException e) {
			throw new RGSUException("Legal Person File Could Not Be Read");
		}
		catch(NullPointerException e){
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		}
		catch(Exception e){
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		}
		finally {
			try {
				// Releases the file on every path. A close failure is printed and does not replace
				// the method's result.
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Empty only when the file has no lines.
		return list;
		
	}
}
