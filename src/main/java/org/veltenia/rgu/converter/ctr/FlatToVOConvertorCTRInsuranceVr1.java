/*
 * Parses the six fixed-width flat files of a CTR insurance report (control, branch, account,
 * transaction, individual and legal-person records) into lists of value objects, one object per
 * line. Each static method opens its file with a BufferedReader and reads it line by line. It
 * rejects any line shorter than the end offset of its last field, slices each field at fixed
 * character offsets, trims the padding and appends the object to a raw ArrayList. The methods
 * share no state, can be called in any order, and each closes its reader in a finally block.
 */
package org.veltenia.rgu.converter.ctr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceTransactionVOVr1;

/**
 * The substring offsets in each method are the only statement of that record's layout here.
 * Changing a layout means changing the offsets and the minimum-length check together, or
 * substrings will fall out of range.
 */
public class FlatToVOConvertorCTRInsuranceVr1 {
	/**
	 * Reads the control file. Every line must be at least 687 characters, which is the end of the
	 * last field (NumOfLPEs, 679–687). Returns one CTRInsuranceControlVOVr1 per line in file
	 * order, and the loop places no limit on the number of lines.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static ArrayList flatToContolVO(String insuranceHeaderFile) throws RGSUException {
		// The list is raw, so callers must cast each element back to CTRInsuranceControlVOVr1.
		ArrayList controlVOList = new ArrayList();
		// Stays 1 if the file has no records
		int invalidFileFlag = 1;
		// Declared outside the try so the finally block can close it. It stays null if opening the
		// file fails, which is why the close is guarded.
		BufferedReader in = null;
		String str;
		try {
			in = new BufferedReader(new FileReader(insuranceHeaderFile));
			// readLine strips the line terminator, so offsets count from the first character of
			// each record. It returns null at end of file, which ends the loop.
			while ((str = in.readLine()) != null) {
				// Cleared as soon as any line is read, before its length is checked. The
				// empty-file error therefore fires only when the file has zero lines, not when its
				// only line is short.
				invalidFileFlag = 0;
				CTRInsuranceControlVOVr1 controlVO = new CTRInsuranceControlVOVr1();
				// Only short lines are rejected: a longer line is accepted and characters past 687
				// are ignored. Since 687 equals the largest end offset below, every substring
				// stays in range once this passes. A blank line, such as one produced by an extra
				// newline at the end, has length 0 and fails here.
				if (str.length() < 687) {
					throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");
				}
				// Offsets are begin-inclusive and end-exclusive, so substring(0, 3) takes
				// characters 0, 1 and 2, a 3-character field. Each field starts where the previous
				// one ends, so width is end minus begin; for example, the entity name at 20–100 is
				// 80 characters. trim removes pad spaces, so an all-space field becomes an empty
				// string.
				controlVO.setReportName(str.substring(0, 3).trim());
				controlVO.setSerialNumOfReport(str.substring(3, 11).trim());
				controlVO.setRecordType(str.substring(11, 14).trim());
				controlVO.setMonthOfReport(str.substring(14, 16).trim());
				// The year occupies 16–20 (4 characters) after the 2-character month at 14–16.
				// Both are kept as text, with no numeric parsing here.
				controlVO.setYearOfReport(str.substring(16, 20).trim());
				controlVO.setRptEntityName(str.substring(20, 100).trim());
				controlVO.setRptEntityCategory(str.substring(100, 101).trim());
				controlVO.setUniqueCode(str.substring(101, 108).trim());
				controlVO.setUniqueFIUID(str.substring(108, 118).trim());
				controlVO.setPrincipalOfficerName(str.substring(118, 198).trim());
				controlVO.setPrincipalOfficerDesig(str.substring(198, 278).trim());
				controlVO.setPrincipalOfficerAdd1(str.substring(278, 323).trim());
				controlVO.setPrincipalOfficerAdd2(str.substring(323, 368).trim());
				controlVO.setPrincipalOfficerAdd3(str.substring(368, 413).trim());
				controlVO.setPrincipalOfficerAdd4(str.substring(413, 458).trim());
				controlVO.setPrincipalOfficerAdd5(str.substring(458, 503).trim());
				controlVO.setPrincipalOfficerPincode(str.substring(503, 509).trim());
				controlVO.setPrincipalOfficerTel(str.substring(509, 539).trim());
				controlVO.setPrincipalOfficerFAX(str.substring(539, 569).trim());
				controlVO.setPrincipalOfficerEmail(str.substring(569, 619).trim());
				controlVO.setRptType(str.substring(619, 620).trim());
				controlVO.setReasonForRepl(str.substring(620, 621).trim());
				controlVO.setSerialNumOfOriginalRpt(str.substring(621, 629).trim());
				controlVO.setOperationalMode(str.substring(629, 630).trim());
				controlVO.setDataStructVersion(str.substring(630, 631).trim());
				// The seven count fields from 631 to 687 are each 8 characters wide (7 × 8 = 56 =
				// 687 − 631). They are stored as trimmed text, so any leading zeros remain.
				controlVO.setNumOfTotalBranches(str.substring(631, 639).trim());
				controlVO.setNumOfTotalBranchesSubmittedNilRpt(str.substring(639, 647).trim());
				controlVO.setNumOfTotalBranchesSubmittedExclNilRpt(str.substring(647, 655).trim());
				controlVO.setNumOfCTRs(str.substring(655, 663).trim());
				controlVO.setNumOfTransactions(str.substring(663, 671).trim());
				controlVO.setNumOfINPs(str.substring(671, 679).trim());
				controlVO.setNumOfLPEs(str.substring(679, 687).trim());
				controlVOList.add(controlVO);
			}
			// Checked only after the whole file is read. A file with no lines throws here instead
			// of returning an empty list.
			if (invalidFileFlag == 1) {
				throw new RGSUException("Control File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e) {
			// Printed and not rethrown, so the method goes on to return whatever objects were
			// added before the failing line.
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			// A missing file is reported to the caller as an exception.
			throw new RGSUException("Control File Not Found");
		} catch (IOException e) {
			throw new RGSUException("Error Reading Control File");
		} catch (NullPointerException e) {
			// The original exception is not attached. Only this fixed message reaches the caller.
			throw new RGSUException("Please Create Valid Data For Control File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Control File");
		} finally {
			// The finally block runs on every path, including the throws above, so the reader is
			// closed whether parsing succeeded or failed.
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return controlVOList;
	}

	/**
	 * Reads the branch file. Each line needs at least 453 characters, the end of BranchEmail
	 * (403–453). Record type comes first at 0–3, then month at 3–5 and year at 5–9; in the control
	 * record, record type sits at 11–14 instead.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static ArrayList flatToBranchVO(String insuranceBranchFile) throws RGSUException {
		ArrayList branchVOList = new ArrayList();
		// Stays 1 if the file has no records
		int invalidFileFlag = 1;
		BufferedReader in = null;
		String str;
		try {
			in = new BufferedReader(new FileReader(insuranceBranchFile));
			while ((str = in.readLine()) != null) {
				invalidFileFlag = 0;
				// The length is checked before the object is created, so a rejected line never
				// leaves a partly filled object in the list.
				if (str.length() < 453) {
					throw new RGSUException("Please Create Valid Data For Branch File");
				}
				CTRInsuranceBranchVOVr1 branchVO = new CTRInsuranceBranchVOVr1();
				branchVO.setRecordType(str.substring(0, 3).trim());
				branchVO.setMonthOfReport(str.substring(3, 5).trim());
				branchVO.setYrOfReport(str.substring(5, 9).trim());
				branchVO.setLineNumber(str.substring(9, 15).trim());
				branchVO.setNameOfBranch(str.substring(15, 95).trim());
				// BranchRefNum is 7 characters, 95–102. The account, individual and legal-person
				// records carry a field of the same name and width at 15–22, and the transaction
				// record at 9–16.
				branchVO.setBranchRefNum(str.substring(95, 102).trim());
				branchVO.setUniqueFIUID(str.substring(102, 112).trim());
				branchVO.setBranchAdd1(str.substring(112, 157).trim());
				branchVO.setBranchAdd2(str.substring(157, 202).trim());
				branchVO.setBranchAdd3(str.substring(202, 247).trim());
				branchVO.setBranchAdd4(str.substring(247, 292).trim());
				branchVO.setBranchAdd5(str.substring(292, 337).trim());
				branchVO.setBranchPincode(str.substring(337, 343).trim());
				branchVO.setBranchTel(str.substring(343, 373).trim());
				branchVO.setBranchFAX(str.substring(373, 403).trim());
				branchVO.setBranchEmail(str.substring(403, 453).trim());
				branchVOList.add(branchVO);
			}
			// Same rule as the control file: only a file with no lines at all reaches this throw.
			if (invalidFileFlag == 1) {
				throw new RGSUException("Branch File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e) {
			// As with the control file, the list built so far is returned after printing.
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Branch File Not Found");
		} catch (IOException e) {
			throw new RGSUException("Error Reading Branch File");
		} catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Branch File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Branch File");
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return branchVOList;
	}

	/**
	 * Reads the account file. Lines need at least 133 characters, the end of RiskCategory
	 * (132–133). Layout: record type, month, year and line number (0–15), branch reference
	 * (15–22), account number (22–42), holder name (42–122), then short code fields.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static ArrayList flatToAccountVO(String insuranceAccountFile) throws RGSUException {
		ArrayList accountVOList = new ArrayList();
		// Stays 1 if the file has no records
		int invalidFileFlag = 1;
		BufferedReader in = null;
		String str;
		try {
			in = new BufferedReader(new FileReader(insuranceAccountFile));
			while ((str = in.readLine()) != null) {
				invalidFileFlag = 0;
				// Any line under 133 characters stops the whole read. Lines before it are not
				// returned, since this throw leaves the loop.
				if (str.length() < 133) {
					throw new RGSUException("Please Create Valid Data For Account File");
				}
				CTRInsuranceAccountVOVr1 accountVO = new CTRInsuranceAccountVOVr1();
				accountVO.setRecordType(str.substring(0, 3).trim());
				accountVO.setMonthOfReport(str.substring(3, 5).trim());
				accountVO.setYrOfReport(str.substring(5, 9).trim());
				accountVO.setLineNumber(str.substring(9, 15).trim());
				accountVO.setBranchRefNum(str.substring(15, 22).trim());
				accountVO.setAccountNum(str.substring(22, 42).trim());
				accountVO.setAccountHolder(str.substring(42, 122).trim());
				// TypeOfAccount at 122 and TypeOfAccountHolder at 123 are single characters,
				// stored as one-character strings, or empty if blank.
				accountVO.setTypeOfAccount(str.substring(122, 123).trim());
				accountVO.setTypeOfAccountHolder(str.substring(123, 124).trim());
				// The opening date is 8 characters, 124–132, kept as text with no date parsing.
				accountVO.setDateOfAccountOpening(str.substring(124, 132).trim());
				accountVO.setRiskCategory(str.substring(132, 133).trim());
				accountVOList.add(accountVO);
			}
			if (invalidFileFlag == 1) {
				throw new RGSUException("Account File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Account File Not Found");
		} catch (IOException e) {
			throw new RGSUException("Error Reading Account File");
		} catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Account File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Account File");
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return accountVOList;
	}

	/**
	 * Reads the transaction file. Lines need at least 100 characters, the end of Remarks (90–100).
	 * This record has no month or year fields, so the line number follows the record type directly
	 * at 3–9.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList flatToTransactionVO(String insuranceTransactionFile) throws RGSUException {
		ArrayList transactionVOList = new ArrayList();
		// Stays 1 if the file has no records
		int invalidFileFlag = 1;
		BufferedReader in = null;
		String str;
		try {
			in = new BufferedReader(new FileReader(insuranceTransactionFile));
			while ((str = in.readLine()) != null) {
				invalidFileFlag = 0;
				if (str.length() < 100) {
					throw new RGSUException("Please Create Valid Data For Transaction File");
				}
				CTRInsuranceTransactionVOVr1 transactionVO = new CTRInsuranceTransactionVOVr1();
				transactionVO.setRecordType(str.substring(0, 3).trim());
				transactionVO.setLineNumber(str.substring(3, 9).trim());
				transactionVO.setBranchRefNum(str.substring(9, 16).trim());
				// The account number is 20 characters, 16–36, the same width as the account number
				// in the account record at 22–42.
				transactionVO.setAccountNum(str.substring(16, 36).trim());
				transactionVO.setTransID(str.substring(36, 56).trim());
				transactionVO.setDtOfTran(str.substring(56, 64).trim());
				transactionVO.setModeOFTrans(str.substring(64, 65).trim());
				transactionVO.setDebitCreditFlag(str.substring(65, 66).trim());
				// Amount is a 20-character field, 66–86, kept as a string. No numeric conversion
				// is done, so after trim the caller gets the digits and punctuation exactly as
				// written in the file.
				transactionVO.setAmount(str.substring(66, 86).trim());
				// The currency field is 3 characters, 86–89. DspOFFunds and Remarks follow at
				// 89–90 and 90–100.
				transactionVO.setCurrOfTrn(str.substring(86, 89).trim());
				transactionVO.setDspOFFunds(str.substring(89, 90).trim());
				transactionVO.setRemarks(str.substring(90, 100).trim());
				transactionVOList.add(transactionVO);
			}
			if (invalidFileFlag == 1) {
				throw new RGSUException("Transaction File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Transaction File Not Found");
		} catch (IOException e) {
			throw new RGSUException("Error Reading Transaction File");
		} catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Transaction File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Transaction File");
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return transactionVOList;
	}

	/**
	 * Reads the individual-person file. Lines need at least 1017 characters, the end of SecTel
	 * (987–1017), making this the longest record of the six.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static ArrayList flatToINPVO(String insuranceIndividualFile) throws RGSUException {
		ArrayList inpVOList = new ArrayList();
		BufferedReader in = null;
		// Stays 1 if the file has no records
		int invalidFileFlag = 1;
		String str;
		try {
			in = new BufferedReader(new FileReader(insuranceIndividualFile));
			while ((str = in.readLine()) != null) {
				invalidFileFlag = 0;
				// The length check comes after the flag is cleared, so a file whose only line is
				// short throws this message rather than the empty-file one.
				if (str.length() < 1017) {
					throw new RGSUException("Please Create Valid Data For Individual File");
				}
				CTRInsuranceIndividualVOVr1 inpVO = new CTRInsuranceIndividualVOVr1();
				inpVO.setRecordType(str.substring(0, 3).trim());
				inpVO.setMonthOfReport(str.substring(3, 5).trim());
				inpVO.setYearOfReport(str.substring(5, 9).trim());
				inpVO.setLineNumber(str.substring(9, 15).trim());
				inpVO.setBranchRefNum(str.substring(15, 22).trim());
				inpVO.setAccountNum(str.substring(22, 42).trim());
				// RelnFlag is a single character at 42. The legal-person record holds its RelnFlag
				// at the same position, after the same 42-character prefix of record type, month,
				// year, line number, branch reference and account number.
				inpVO.setRelnFlag(str.substring(42, 43).trim());
				inpVO.setFullNameOfIndividual(str.substring(43, 123).trim());
				inpVO.setCustomerIDNumber(str.substring(123, 133).trim());
				inpVO.setNameOfFatherSpouse(str.substring(133, 213).trim());
				inpVO.setOccupation(str.substring(213, 263).trim());
				inpVO.setDateOfBirth(str.substring(263, 271).trim());
				inpVO.setSex(str.substring(271, 272).trim());
				inpVO.setNationality(str.substring(272, 274).trim());
				inpVO.setTypeOfIdentification(str.substring(274, 275).trim());
				inpVO.setIdentificationNumber(str.substring(275, 285).trim());
				inpVO.setIssuingAuthority(str.substring(285, 305).trim());
				inpVO.setPlaceOfIssue(str.substring(305, 325).trim());
				inpVO.setPan(str.substring(325, 335).trim());
				// The communication address spans five 45-character lines (335–560) plus a
				// 6-character pin code (560–566). The second address at 756–987 repeats this
				// shape.
				inpVO.setCommnAddress1(str.substring(335, 380).trim());
				inpVO.setCommnAddress2(str.substring(380, 425).trim());
				inpVO.setCommnAddress3(str.substring(425, 470).trim());
				inpVO.setCommnAddress4(str.substring(470, 515).trim());
				inpVO.setCommnAddress5(str.substring(515, 560).trim());
				inpVO.setCommnAddressPinCode(str.substring(560, 566).trim());
				inpVO.setConTel(str.substring(566, 596).trim());
				inpVO.setConMobNum(str.substring(596, 626).trim());
				inpVO.setConEmail(str.substring(626, 676).trim());
				inpVO.setWrkPlace(str.substring(676, 756).trim());
				inpVO.setSecAddr1(str.substring(756, 801).trim());
				inpVO.setSecAddr2(str.substring(801, 846).trim());
				inpVO.setSecAddr3(str.substring(846, 891).trim());
				inpVO.setSecAddr4(str.substring(891, 936).trim());
				inpVO.setSecAddr5(str.substring(936, 981).trim());
				inpVO.setSecAddrPinCode(str.substring(981, 987).trim());
				// SecTel ends exactly at 1017, the minimum accepted length.
				inpVO.setSecTel(str.substring(987, 1017).trim());
				inpVOList.add(inpVO);
			}
			if (invalidFileFlag == 1) {
				throw new RGSUException("Individual Person File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Individual Person File Not Found");
		} catch (IOException e) {
			throw new RGSUException("Error Reading Individual Person File");
		} catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Individual File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Individual File");
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return inpVOList;
	}

	/**
	 * Reads the legal-person file. Lines need at least 894 characters, the end of RegdOfficeFax
	 * (864–894). Unlike the other five methods, this one has no empty-file flag, so a file with no
	 * lines returns an empty list and does not throw.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList flatToLPEVO(String insuranceLegalFile) throws RGSUException {
		ArrayList lpeVOList = new ArrayList();
		BufferedReader in = null;
		String str;
		try {
			in = new BufferedReader(new FileReader(insuranceLegalFile));
			while ((str = in.readLine()) != null) {
				// With no flag to clear, this check and the substring offsets are the only
				// validation applied to each line.
				if (str.length() < 894) {
					throw new RGSUException("Please Create Valid Data For Legal Person  File");
				}
				CTRInsuranceLegalPersonVOVr1 lpeVO = new CTRInsuranceLegalPersonVOVr1();
				lpeVO.setRecordType(str.substring(0, 3).trim());
				lpeVO.setMonthOfReport(str.substring(3, 5).trim());
				lpeVO.setYrOfReport(str.substring(5, 9).trim());
				lpeVO.setLineNumber(str.substring(9, 15).trim());
				lpeVO.setBranchRefNum(str.substring(15, 22).trim());
				lpeVO.setAccountNum(str.substring(22, 42).trim());
				lpeVO.setRelnFlag(str.substring(42, 43).trim());
				lpeVO.setNameOfLPE(str.substring(43, 123).trim());
				lpeVO.setCustID(str.substring(123, 133).trim());
				lpeVO.setBizNature(str.substring(133, 183).trim());
				// The incorporation date is 8 characters, 183–191, kept as text. ConstitutionType
				// follows as a single character at 191.
				lpeVO.setDtOfIncorp(str.substring(183, 191).trim());
				lpeVO.setConstitutionType(str.substring(191, 192).trim());
				lpeVO.setRegNum(str.substring(192, 212).trim());
				lpeVO.setRegAuth(str.substring(212, 232).trim());
				lpeVO.setRegPlace(str.substring(232, 252).trim());
				lpeVO.setPan(str.substring(252, 262).trim());
				lpeVO.setCommAddr1(str.substring(262, 307).trim());
				lpeVO.setCommAddr2(str.substring(307, 352).trim());
				lpeVO.setCommAddr3(str.substring(352, 397).trim());
				lpeVO.setCommAddr4(str.substring(397, 442).trim());
				lpeVO.setCommAddr5(str.substring(442, 487).trim());
				lpeVO.setCommAddrPincode(str.substring(487, 493).trim());
				lpeVO.setConTel(str.substring(493, 523).trim());
				lpeVO.setConFax(str.substring(523, 553).trim());
				lpeVO.setConEmail(str.substring(553, 603).trim());
				// The registered address mirrors the communication address at 262–493: five
				// 45-character lines from 603 to 828, then a 6-character pin code at 828–834.
				lpeVO.setRegdAddr1(str.substring(603, 648).trim());
				lpeVO.setRegdAddr2(str.substring(648, 693).trim());
				lpeVO.setRegdAddr3(str.substring(693, 738).trim());
				lpeVO.setRegdAddr4(str.substring(738, 783).trim());
				lpeVO.setRegdAddr5(str.substring(783, 828).trim());
				lpeVO.setRegdAddrPincode(str.substring(828, 834).trim());
				lpeVO.setRegdOfficeTel(str.substring(834, 864).trim());
				// RegdOfficeFax ends exactly at 894, the minimum length, so the check at the top
				// of the loop keeps every substring in range.
				lpeVO.setRegdOfficeFax(str.substring(864, 894).trim());
				lpeVOList.add(lpeVO);
			}
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			throw new RGSUException("Legal Person File Not Found");
		} catch (IOException e) {
			throw new RGSUException("Error Reading Legal Person File");
		} catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Legal Person  File");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Legal Person  File");
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns records in file order. The list is empty when the file had no lines.
		return lpeVOList;
	}
}
