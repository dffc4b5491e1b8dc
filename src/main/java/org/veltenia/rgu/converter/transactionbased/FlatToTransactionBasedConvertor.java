/*
 * Turns fixed-width text files into lists of value objects, one object per line, for batch,
 * report, branch, transaction, payment-instrument, individual and legal-person records. Every
 * method takes the same path: it opens the named file with a BufferedReader and reads it line by
 * line. It rejects any line shorter than the end of its last field, cuts each field out with
 * substring at fixed column offsets, trims the padding, and adds the filled object to an ArrayList
 * that it returns. The methods share no state and can be called in any order; the batch and report
 * readers are instance methods, while the rest are static. File-open and read failures are
 * printed and raised as an RGSUException.
 */
package org.veltenia.rgu.converter.transactionbased;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedBranchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRBatchVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedCTRReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedINPVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedLPEVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedPINVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedReportVO;
import org.veltenia.rgu.vo.transactionbased.TransactionBasedTransactionVO;

/**
 * Reads fixed-width flat files line by line and cuts each record into its
 * fields by column position.
 */
public class FlatToTransactionBasedConvertor {

	/**
	 * Parses a batch file so that each line of at least 743 characters becomes one
	 * TransactionBasedBatchVO, kept in file order. Offsets are zero-based and end-exclusive, so
	 * substring(10, 90) is an 80-character field. The fields are contiguous, with no gaps: each
	 * one starts exactly where the previous one ends, from 0 to 6 up to 742 to 743.
	 */
	public ArrayList flatToBatchVO(String batchFile) throws RGSUException {

		// Holds the parsed objects; it is returned even when a handled error stops the read early.
		ArrayList al = new ArrayList();

		BufferedReader br = null;
		// Stays true only if the first readLine call returns null, that is, the file has no lines
		// at all. A file holding one empty line clears this flag and then fails the length check
		// instead.
		boolean isBlankFile = true;

		try {
			String sCurrentLine;

			// FileReader decodes with the platform default charset, so the column offsets below
			// count decoded chars, not bytes.
			br = new BufferedReader(new FileReader(batchFile));

			// readLine drops the line terminator, so the length test below measures only the
			// record content.
			while ((sCurrentLine = br.readLine()) != null) {

				// Cleared before validation, so even a first line that is too short counts as
				// content and never triggers the blank-file message.
				isBlankFile = false;

				TransactionBasedBatchVO vo = new TransactionBasedBatchVO();

				// 743 is the end offset of the last field (742 to 743), so passing this check
				// keeps every substring below in range. A 742-character line fails here; longer
				// lines are accepted and anything past column 743 is ignored.
				if (sCurrentLine.length() < 743) {
					throw new RGSUException(
							"Please Create Valid Data For Batch File");
				}

				// Each field is cut at its fixed offset and trimmed. Padding spaces at either end
				// are dropped, an all-blank field becomes an empty string and inner spaces are
				// kept. Values stay as text, with no format checks.
				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setReportType(sCurrentLine.substring(6, 9).trim());

				vo.setDataStructVer(sCurrentLine.substring(9, 10).trim());

				vo.setRptEntityName(sCurrentLine.substring(10, 90).trim());

				vo.setRptEntityCategory(sCurrentLine.substring(90, 95).trim());

				vo.setReRegistrationNumber(sCurrentLine.substring(95, 107)
						.trim());

				vo.setFiuREID(sCurrentLine.substring(107, 117).trim());

				vo.setPoName(sCurrentLine.substring(117, 197).trim());

				vo.setPoDesignation(sCurrentLine.substring(197, 277).trim());

				// The widest field in this record is 225 characters (277 to 502); all the contact
				// fields after it are 2 to 50 characters.
				vo.setAddress(sCurrentLine.substring(277, 502).trim());

				vo.setCity(sCurrentLine.substring(502, 552).trim());

				vo.setStateCode(sCurrentLine.substring(552, 554).trim());

				vo.setPinCode(sCurrentLine.substring(554, 564).trim());

				vo.setCountryCode(sCurrentLine.substring(564, 566).trim());

				vo.setTelephone(sCurrentLine.substring(566, 596).trim());

				vo.setMobile(sCurrentLine.substring(596, 626).trim());

				vo.setFax(sCurrentLine.substring(626, 656).trim());

				vo.setPoEmail(sCurrentLine.substring(656, 706).trim());

				vo.setBatchNumber(sCurrentLine.substring(706, 714).trim());

				vo.setBatchDate(sCurrentLine.substring(714, 724).trim());

				vo.setMonthOfReport(sCurrentLine.substring(724, 726).trim());

				vo.setYearOfReport(sCurrentLine.substring(726, 730).trim());

				vo.setOperationalMode(sCurrentLine.substring(730, 731).trim());

				vo.setBatchType(sCurrentLine.substring(731, 732).trim());

				vo.setOriginalBatchID(sCurrentLine.substring(732, 742).trim());

				vo.setReasonOfRevision(sCurrentLine.substring(742, 743).trim());

				// Added only after every field is set, so a line that fails partway through adds
				// nothing to the list.
				al.add(vo);

			}
			// Reached only when the loop never ran; a file with at least one line never gets here.
			if (isBlankFile) {
				throw new RGSUException("Batch File Is Not Valid");
			}

		} catch (StringIndexOutOfBoundsException sioobe) {
			// This handler and the one for a null only print the stack trace. The method then
			// returns whatever objects it added before the error.
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Batch File Could Not Be Read");
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Batch File Could Not Be Read");
		} catch (Exception e) {
			// Any other exception is replaced by an RGSUException with the generic batch message,
			// so the original cause is not passed on.
			throw new RGSUException("Please Create Valid Data For Batch File");
		} finally {
			// Closes the reader on every path, including after a throw. br is still null when the
			// FileReader constructor failed, hence the check; a failure to close is only printed.
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Uses the same 743-column batch layout and the same error handling as flatToBatchVO, but
	 * fills a TransactionBasedCTRBatchVO per line. The offsets are written out separately in each
	 * method, so changing one layout leaves the other as it was.
	 */
	public ArrayList ctrFlatToBatchVO(String batchFile) throws RGSUException {

		ArrayList al = new ArrayList();

		BufferedReader br = null;
		boolean isBlankFile = true;

		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(batchFile));

			while ((sCurrentLine = br.readLine()) != null) {

				isBlankFile = false;

				TransactionBasedCTRBatchVO vo = new TransactionBasedCTRBatchVO();

				// Same minimum as the batch layout: 743, the end of the one-character field that
				// starts at 742.
				if (sCurrentLine.length() < 743) {
					throw new RGSUException(
							"Please Create Valid Data For Batch File");
				}

				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setReportType(sCurrentLine.substring(6, 9).trim());

				vo.setDataStructVer(sCurrentLine.substring(9, 10).trim());

				vo.setRptEntityName(sCurrentLine.substring(10, 90).trim());

				vo.setRptEntityCategory(sCurrentLine.substring(90, 95).trim());

				vo.setReRegistrationNumber(sCurrentLine.substring(95, 107)
						.trim());

				vo.setFiuREID(sCurrentLine.substring(107, 117).trim());

				vo.setPoName(sCurrentLine.substring(117, 197).trim());

				vo.setPoDesignation(sCurrentLine.substring(197, 277).trim());

				vo.setAddress(sCurrentLine.substring(277, 502).trim());

				vo.setCity(sCurrentLine.substring(502, 552).trim());

				vo.setStateCode(sCurrentLine.substring(552, 554).trim());

				vo.setPinCode(sCurrentLine.substring(554, 564).trim());

				vo.setCountryCode(sCurrentLine.substring(564, 566).trim());

				vo.setTelephone(sCurrentLine.substring(566, 596).trim());

				vo.setMobile(sCurrentLine.substring(596, 626).trim());

				vo.setFax(sCurrentLine.substring(626, 656).trim());

				vo.setPoEmail(sCurrentLine.substring(656, 706).trim());

				vo.setBatchNumber(sCurrentLine.substring(706, 714).trim());

				vo.setBatchDate(sCurrentLine.substring(714, 724).trim());

				vo.setMonthOfReport(sCurrentLine.substring(724, 726).trim());

				vo.setYearOfReport(sCurrentLine.substring(726, 730).trim());

				vo.setOperationalMode(sCurrentLine.substring(730, 731).trim());

				vo.setBatchType(sCurrentLine.substring(731, 732).trim());

				vo.setOriginalBatchID(sCurrentLine.substring(732, 742).trim());

				vo.setReasonOfRevision(sCurrentLine.substring(742, 743).trim());

				al.add(vo);

			}
			// As in flatToBatchVO, this applies only to a file with no lines at all.
			if (isBlankFile) {
				throw new RGSUException("Batch File Is Not Valid");
			}

		} catch (StringIndexOutOfBoundsException sioobe) {
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Batch File Could Not Be Read");
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Batch File Could Not Be Read");
		} catch (Exception e) {
			// Replaces any other exception with the generic batch message; the index and null
			// handlers above it only print.
			throw new RGSUException("Please Create Valid Data For Batch File");
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Parses a report file into TransactionBasedReportVO objects, one per line of at least 8664
	 * characters, in file order.
	 */
	public ArrayList flatToReportVO(String reportFile) throws RGSUException {

		ArrayList al = new ArrayList();
		BufferedReader br = null;
		boolean isBlankFile = true;
		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(reportFile));

			while ((sCurrentLine = br.readLine()) != null) {

				isBlankFile = false;

				TransactionBasedReportVO vo = new TransactionBasedReportVO();

				// 8664 is the end offset of the last field (8663 to 8664). The two free-text
				// fields, 409 to 4409 and 4409 to 8409, take up 8000 of those characters at 4000
				// each.
				if (sCurrentLine.length() < 8664) {
					throw new RGSUException(
							"Please Create Valid Data For Report File");
				}

				// The offsets run contiguously from 0 to 8664; moving one boundary shifts every
				// field after it.
				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setReportSerialNum(sCurrentLine.substring(6, 14).trim());

				vo.setOriginalRptSerialNum(sCurrentLine.substring(14, 22)
						.trim());

				vo.setMainPersonName(sCurrentLine.substring(22, 102).trim());

				vo.setSourceOfAlert(sCurrentLine.substring(102, 104).trim());

				vo.setAlertIndicator1(sCurrentLine.substring(104, 204).trim());

				vo.setAlertIndicator2(sCurrentLine.substring(204, 304).trim());

				vo.setAlertIndicator3(sCurrentLine.substring(304, 404).trim());

				// Five one-character flags sit at columns 404 through 408, in the order set here.
				vo.setSusDueToProceedsOfCrime(sCurrentLine.substring(404, 405)
						.trim());

				vo.setSusDueToComplexTrans(sCurrentLine.substring(405, 406)
						.trim());

				vo.setSusDueToNoEcoRationale(sCurrentLine.substring(406, 407)
						.trim());

				vo.setSusOfFinancingOfTerrorism(sCurrentLine.substring(407, 408)
						.trim());

				vo.setAttemptedTransaction(sCurrentLine.substring(408, 409)
						.trim());

				// Trimming strips only the padding at the ends of the 4000-character block; text
				// inside it is kept as read.
				vo.setGroundsOfSuspicion(sCurrentLine.substring(409, 4409)
						.trim());

				vo.setDetailsOfInvestigations(sCurrentLine.substring(4409, 8409)
						.trim());

				vo.setLeaInformed(sCurrentLine.substring(8409, 8410).trim());

				vo.setLeaDetails(sCurrentLine.substring(8410, 8660).trim());

				vo.setPriorityRating(sCurrentLine.substring(8660, 8662).trim());

				vo.setReportCoverage(sCurrentLine.substring(8662, 8663).trim());

				vo.setAdditionalDocuments(sCurrentLine.substring(8663, 8664)
						.trim());

				al.add(vo);

			}
			// Applies only when the file has no lines; a short first line fails the length check
			// above instead.
			if (isBlankFile) {
				throw new RGSUException("Report File Is Not Valid");
			}

		} catch (StringIndexOutOfBoundsException sioobe) {
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Report File Could Not Be Read");
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Report File Could Not Be Read");
		} catch (Exception e) {
			// Replaces any other exception with the generic report message; the cause is dropped.
			throw new RGSUException("Please Create Valid Data For Report File");
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Uses the same 8664-column report layout and the same error handling as flatToReportVO,
	 * filling TransactionBasedCTRReportVO objects.
	 */
	public ArrayList ctrFlatToReportVO(String reportFile) throws RGSUException {

		ArrayList al = new ArrayList();
		BufferedReader br = null;
		boolean isBlankFile = true;
		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(reportFile));

			while ((sCurrentLine = br.readLine()) != null) {

				isBlankFile = false;

				TransactionBasedCTRReportVO vo = new TransactionBasedCTRReportVO();

				if (sCurrentLine.length() < 8664) {
					throw new RGSUException(
							"Please Create Valid Data For Report File");
				}

				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setReportSerialNum(sCurrentLine.substring(6, 14).trim());

				vo.setOriginalRptSerialNum(sCurrentLine.substring(14, 22)
						.trim());

				vo.setMainPersonName(sCurrentLine.substring(22, 102).trim());

				vo.setSourceOfAlert(sCurrentLine.substring(102, 104).trim());

				vo.setAlertIndicator1(sCurrentLine.substring(104, 204).trim());

				vo.setAlertIndicator2(sCurrentLine.substring(204, 304).trim());

				vo.setAlertIndicator3(sCurrentLine.substring(304, 404).trim());

				vo.setSusDueToProceedsOfCrime(sCurrentLine.substring(404, 405)
						.trim());
				// Here column 406 goes to SusDueToNoEcoRationale and column 405 to
				// SusDueToComplexTrans, the same assignment as in flatToReportVO; every
				// other offset matches.
				vo.setSusDueToNoEcoRationale(sCurrentLine.substring(406, 407)
						.trim());

				vo.setSusDueToComplexTrans(sCurrentLine.substring(405, 406)
						.trim());

				vo.setSusOfFinancingOfTerrorism(sCurrentLine.substring(407, 408)
						.trim());

				vo.setAttemptedTransaction(sCurrentLine.substring(408, 409)
						.trim());

				vo.setGroundsOfSuspicion(sCurrentLine.substring(409, 4409)
						.trim());

				vo.setDetailsOfInvestigations(sCurrentLine.substring(4409, 8409)
						.trim());

				vo.setLeaInformed(sCurrentLine.substring(8409, 8410).trim());

				vo.setLeaDetails(sCurrentLine.substring(8410, 8660).trim());

				vo.setPriorityRating(sCurrentLine.substring(8660, 8662).trim());

				vo.setReportCoverage(sCurrentLine.substring(8662, 8663).trim());

				vo.setAdditionalDocuments(sCurrentLine.substring(8663, 8664)
						.trim());

				al.add(vo);

			}
			if (isBlankFile) {
				throw new RGSUException("Report File Is Not Valid");
			}

		} catch (StringIndexOutOfBoundsException sioobe) {
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Report File Could Not Be Read");
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Report File Could Not Be Read");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Report File");
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Static; parses a branch file into TransactionBasedBranchVO objects, one per line of at least
	 * 657 characters. That is the end of the 30-character field that starts at 627, with fields
	 * contiguous from 0.
	 */
	public static ArrayList flatToBranchVO(String branchFile)
	throws RGSUException {

		ArrayList al = new ArrayList();

		BufferedReader br = null;
		boolean isBlankFile = true;

		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(branchFile));

			while ((sCurrentLine = br.readLine()) != null) {

				isBlankFile = false;

				// The length check comes before the object is created here, but in every reader a
				// short line adds nothing either way.
				if (sCurrentLine.length() < 657) {
					throw new RGSUException(
							"Please Create Valid Data For Branch File");
				}

				// One new object per line, filled and added before the next readLine call.
				TransactionBasedBranchVO vo = new TransactionBasedBranchVO();
				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setInstitutionName(sCurrentLine.substring(6, 86).trim());

				vo.setInstitutionBranchName(sCurrentLine.substring(86, 166)
						.trim());

				vo.setInstitutionRefNum(sCurrentLine.substring(166, 186).trim());

				vo.setReportingRole(sCurrentLine.substring(186, 187).trim());

				vo.setBic(sCurrentLine.substring(187, 198).trim());

				// Same 225/50/2/10/2 block of address, city, state, pin and country as the batch
				// layout, placed here at 198 to 487.
				vo.setAddress(sCurrentLine.substring(198, 423).trim());

				vo.setCity(sCurrentLine.substring(423, 473).trim());

				vo.setStateCode(sCurrentLine.substring(473, 475).trim());

				vo.setPinCode(sCurrentLine.substring(475, 485).trim());

				vo.setCountryCode(sCurrentLine.substring(485, 487).trim());

				vo.setTelephone(sCurrentLine.substring(487, 517).trim());

				vo.setMobile(sCurrentLine.substring(517, 547).trim());

				vo.setFax(sCurrentLine.substring(547, 577).trim());

				vo.setEmail(sCurrentLine.substring(577, 627).trim());

				vo.setRemarks(sCurrentLine.substring(627, 657).trim());

				al.add(vo);
			}
			if (isBlankFile) {
				throw new RGSUException("Branch File Is Not Valid");
			}

		} catch (StringIndexOutOfBoundsException sioobe) {
			// A bad index is still only printed, leaving a possibly empty list to be returned.
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Branch File Could Not Be Read");
		} catch (NullPointerException npe) {
			// Unlike the batch and report readers, a NullPointerException here becomes an
			// RGSUException instead of being printed and swallowed.
			throw new RGSUException("Please Create Valid Data For Branch File");

		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Branch File Could Not Be Read");
		} catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Branch File");
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Static; parses a transaction file into TransactionBasedTransactionVO objects, one per line
	 * of at least 1384 characters. The record runs contiguously from the 6-character line number
	 * to the 50-character field at 1334 to 1384.
	 */
	public static ArrayList flatToTransactionVO(String transactionFile)
	throws RGSUException {

		ArrayList al = new ArrayList();
		BufferedReader br = null;
		boolean isBlankFile = true;

		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(transactionFile));

			while ((sCurrentLine = br.readLine()) != null) {

				isBlankFile = false;

				// 1384 is 1334 + 50, the end of the last field; any shorter line is rejected
				// before anything is cut.
				if (sCurrentLine.length() < 1384) {
					throw new RGSUException(
							"Please Create Valid Data For Transaction File");
				}

				TransactionBasedTransactionVO vo = new TransactionBasedTransactionVO();

				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setReportSerialNum(sCurrentLine.substring(6, 14).trim());

				// Date and time are kept as raw 10- and 8-character text; nothing here parses
				// them.
				vo.setTrnDate(sCurrentLine.substring(14, 24).trim());

				vo.setTrnTime(sCurrentLine.substring(24, 32).trim());

				vo.setTrnRefNo(sCurrentLine.substring(32, 52).trim());

				vo.setTrnType(sCurrentLine.substring(52, 53).trim());

				vo.setInstrumentType(sCurrentLine.substring(53, 54).trim());

				vo.setTrnInstitutionName(sCurrentLine.substring(54, 134).trim());

				vo.setTrnInstitutionRefNo(sCurrentLine.substring(134, 154)
						.trim());

				vo.setTrnStateCode(sCurrentLine.substring(154, 156).trim());

				vo.setTrnCountryCode(sCurrentLine.substring(156, 158).trim());

				vo.setPaymentInstrumentNum(sCurrentLine.substring(158, 178)
						.trim());

				vo
				.setPayInstruIssueInstituteName(sCurrentLine.substring(
						178, 258).trim());

				vo
				.setInstruIssueInstitutionRefNum(sCurrentLine.substring(
						258, 278).trim());

				vo
				.setInstrumentCountryCode(sCurrentLine.substring(278, 280)
						.trim());

				// Both amounts are kept as trimmed 20-character text with no numeric parsing, so a
				// value such as "1,000.00" is stored as it stands.
				vo.setAmountRupees(sCurrentLine.substring(280, 300).trim());

				vo.setAmountForeignCurrency(sCurrentLine.substring(300, 320)
						.trim());

				vo.setCurrencyOfTrn(sCurrentLine.substring(320, 323).trim());

				vo.setPurposeOfTrn(sCurrentLine.substring(323, 423).trim());

				vo.setPurposeCode(sCurrentLine.substring(423, 428).trim());

				vo.setRiskRating(sCurrentLine.substring(428, 430).trim());

				vo.setCustomerName(sCurrentLine.substring(430, 510).trim());

				vo.setCustomerId(sCurrentLine.substring(510, 520).trim());

				vo.setOccupation(sCurrentLine.substring(520, 570).trim());

				vo.setDateOfBirth(sCurrentLine.substring(570, 580).trim());

				vo.setGender(sCurrentLine.substring(580, 581).trim());

				vo.setNationality(sCurrentLine.substring(581, 583).trim());

				vo.setIdentificationType(sCurrentLine.substring(583, 584)
						.trim());

				vo.setIdentificationNum(sCurrentLine.substring(584, 604).trim());

				vo.setIssuingAuthority(sCurrentLine.substring(604, 624).trim());

				vo.setPlaceOfIssue(sCurrentLine.substring(624, 644).trim());

				vo.setPan(sCurrentLine.substring(644, 654).trim());

				vo.setUin(sCurrentLine.substring(654, 684).trim());

				// The customer's contact block keeps the 225/50/2/10/2 address shape and then
				// takes 30, 30, 30 and 50 characters for the phone, mobile, fax and email fields,
				// ending at 1113.
				vo.setAddress(sCurrentLine.substring(684, 909).trim());

				vo.setCity(sCurrentLine.substring(909, 959).trim());

				vo.setStateCode(sCurrentLine.substring(959, 961).trim());

				vo.setPinCode(sCurrentLine.substring(961, 971).trim());

				vo.setCountryCode(sCurrentLine.substring(971, 973).trim());

				vo.setTelephone(sCurrentLine.substring(973, 1003).trim());

				vo.setMobile(sCurrentLine.substring(1003, 1033).trim());

				vo.setFax(sCurrentLine.substring(1033, 1063).trim());

				vo.setEmail(sCurrentLine.substring(1063, 1113).trim());

				vo.setAccNumber(sCurrentLine.substring(1113, 1133).trim());

				vo.setAccWithInstitutionName(sCurrentLine
						.substring(1133, 1213).trim());

				vo.setAccWithInstitutionRefNum(sCurrentLine.substring(1213,
				1233).trim());

				vo.setRelatedInstitutionName(sCurrentLine
						.substring(1233, 1313).trim());

				vo.setInstitutionRelationFlag(sCurrentLine.substring(1313,
				1314).trim());

				vo.setRelatedInstitutionRefNum(sCurrentLine.substring(1314,
				1334).trim());

				vo.setRemarks(sCurrentLine.substring(1334, 1384).trim());

				al.add(vo);
			}
			// Applies only when the file has no lines at all.
			if (isBlankFile) {
				throw new RGSUException("Transaction File Is Not Valid");
			}

		} catch (StringIndexOutOfBoundsException sioobe) {
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Transaction File Could Not Be Read");
		} catch (NullPointerException npe) {
			// A NullPointerException is turned into an RGSUException, as in flatToBranchVO.
			throw new RGSUException(
					"Please Create Valid Data For Transaction File");
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Transaction File Could Not Be Read");
		} catch (Exception e) {
			throw new RGSUException(
					"Please Create Valid Data For Transaction File");
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Static; parses a payment-instrument file into TransactionBasedPINVO objects, one per line of
	 * at least 274 characters. It has no blank-file flag, so an empty file returns an empty list
	 * without error.
	 */
	public static ArrayList flatToPINVO(String pinstrumentFile)
	throws RGSUException {
		ArrayList al = new ArrayList();
		BufferedReader br = null;

		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(pinstrumentFile));

			while ((sCurrentLine = br.readLine()) != null) {

				// 274 is the end of the 30-character field that starts at 244; a line one
				// character short fails here.
				if (sCurrentLine.length() < 274) {
					throw new RGSUException(
							"Please Create Valid Data For Payment "
							+ "Instrument File");
				}

				TransactionBasedPINVO vo = new TransactionBasedPINVO();

				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setRptSerialNum(sCurrentLine.substring(6, 14).trim());

				vo.setInstrumentRefNumber(sCurrentLine.substring(14, 34)
						.trim());

				vo
				.setIssueInstitutionRefNum(sCurrentLine.substring(
						34, 54).trim());

				vo
				.setInstrumentIssueInstituteName(sCurrentLine
						.substring(54, 134).trim());

				vo
				.setInstrumentHolderName(sCurrentLine.substring(134,
				214).trim());

				vo.setRelationshipBeginningDate(sCurrentLine.substring(214,
				224).trim());

				// A 20-character field kept as text, with no numeric conversion.
				vo.setCumulativePurchaseTurnover(sCurrentLine.substring(
						224, 244).trim());

				vo.setRemarks(sCurrentLine.substring(244, 274).trim());

				al.add(vo);
			}

		} catch (StringIndexOutOfBoundsException sioobe) {
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Payment Instrument File Could Not Be Read");
		} catch (NullPointerException npe) {
			// A NullPointerException becomes an RGSUException, while a bad index is only printed.
			throw new RGSUException(
					"Please Create Valid Data For Payment Instrument File");
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Payment Instrument File Could Not Be Read");
		} catch (Exception e) {
			throw new RGSUException(
					"Please Create Valid Data For Payment Instrument File");
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Static; parses an individual-person file into TransactionBasedINPVO objects, one per line of
	 * at least 1147 characters. As in flatToPINVO, an empty file yields an empty list with no
	 * error.
	 */
	public static ArrayList flatToINPVO(String indvFile) throws RGSUException {
		ArrayList al = new ArrayList();
		BufferedReader br = null;

		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(indvFile));

			while ((sCurrentLine = br.readLine()) != null) {

				// 1147 is the end of the 50-character field at 1097 to 1147.
				if (sCurrentLine.length() < 1147) {
					throw new RGSUException(
					"Please Create Valid Data For Individual File");
				}

				TransactionBasedINPVO vo = new TransactionBasedINPVO();

				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setReportSerialNum(sCurrentLine.substring(6, 14).trim());

				vo.setPersonName(sCurrentLine.substring(14, 94).trim());

				vo.setCustomerId(sCurrentLine.substring(94, 104).trim());

				vo.setRelationFlag(sCurrentLine.substring(104, 105).trim());

				// Columns 105 to 394 and 394 to 683 hold two address blocks of the same shape,
				// 225, 50, 2, 10 and 2 characters. The second block is therefore the first shifted
				// by 289 (394 - 105).
				vo.setComAddress(sCurrentLine.substring(105, 330).trim());

				vo.setComCity(sCurrentLine.substring(330, 380).trim());

				vo.setComStateCode(sCurrentLine.substring(380, 382).trim());

				vo.setComPinCode(sCurrentLine.substring(382, 392).trim());

				vo.setComCountryCode(sCurrentLine.substring(392, 394).trim());

				vo.setAltAddress(sCurrentLine.substring(394, 619).trim());

				vo.setAltCity(sCurrentLine.substring(619, 669).trim());

				vo.setAltStateCode(sCurrentLine.substring(669, 671).trim());

				vo.setAltPinCode(sCurrentLine.substring(671, 681).trim());

				vo.setAltCountryCode(sCurrentLine.substring(681, 683).trim());

				vo.setTelephone(sCurrentLine.substring(683, 713).trim());

				vo.setMobile(sCurrentLine.substring(713, 743).trim());

				vo.setFax(sCurrentLine.substring(743, 773).trim());

				vo.setEmail(sCurrentLine.substring(773, 823).trim());

				vo.setPan(sCurrentLine.substring(823, 833).trim());

				vo.setUin(sCurrentLine.substring(833, 863).trim());

				// From 863 on, this layout holds personal details; the legal-person reader uses
				// the same columns for other fields.
				vo.setGender(sCurrentLine.substring(863, 864).trim());

				vo.setDateOfBirth(sCurrentLine.substring(864, 874).trim());

				vo.setIdentificationType(sCurrentLine.substring(874, 875)
						.trim());

				vo.setIdentificationNum(sCurrentLine.substring(875, 895)
						.trim());

				vo.setIssuingAuthority(sCurrentLine.substring(895, 915)
						.trim());

				vo.setPlaceOfIssue(sCurrentLine.substring(915, 935).trim());

				vo.setNationality(sCurrentLine.substring(935, 937).trim());

				vo.setPlaceOfWork(sCurrentLine.substring(937, 1017).trim());

				vo.setFatherOrSpouse(sCurrentLine.substring(1017, 1097)
						.trim());

				vo.setOccupation(sCurrentLine.substring(1097, 1147).trim());

				al.add(vo);
			}
		} catch (StringIndexOutOfBoundsException sioobe) {
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Individual File Could Not Be Read");
		} catch (NullPointerException npe) {
			// A NullPointerException becomes an RGSUException with the individual-file message;
			// a bad index is printed and the partial list is returned.
			throw new RGSUException(
					"Please Create Valid Data For Individual File");
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Individual File Could Not Be Read");
		} catch (Exception e) {
			throw new RGSUException(
					"Please Create Valid Data For Individual File");
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}

	/**
	 * Static; parses a legal-person file into TransactionBasedLPEVO objects, one per line of at
	 * least 966 characters. Columns 0 to 863 use exactly the offsets of flatToINPVO; from 863 on
	 * they hold entity details. As there, an empty file returns an empty list.
	 */
	public static ArrayList flatToLPEVO(String legalPersonFile) throws RGSUException {
		ArrayList al = new ArrayList();
		BufferedReader br = null;

		try {
			String sCurrentLine;

			br = new BufferedReader(new FileReader(legalPersonFile));

			while ((sCurrentLine = br.readLine()) != null) {

				// 966 is the end of the 50-character field at 916, which makes this record 181
				// characters shorter than the individual layout.
				if (sCurrentLine.length() < 966) {
					throw new RGSUException(
					"Please Create Valid Data For Legal Person File");
				}

				TransactionBasedLPEVO vo = new TransactionBasedLPEVO();

				vo.setLineNumber(sCurrentLine.substring(0, 6).trim());

				vo.setReportSerialNum(sCurrentLine.substring(6, 14).trim());

				vo.setPersonName(sCurrentLine.substring(14, 94).trim());

				vo.setCustomerId(sCurrentLine.substring(94, 104).trim());

				vo.setRelationFlag(sCurrentLine.substring(104, 105).trim());

				vo.setComAddress(sCurrentLine.substring(105, 330).trim());

				vo.setComCity(sCurrentLine.substring(330, 380).trim());

				vo.setComStateCode(sCurrentLine.substring(380, 382).trim());

				vo.setComPinCode(sCurrentLine.substring(382, 392).trim());

				vo.setComCountryCode(sCurrentLine.substring(392, 394).trim());

				vo.setAltAddress(sCurrentLine.substring(394, 619).trim());

				vo.setAltCity(sCurrentLine.substring(619, 669).trim());

				vo.setAltStateCode(sCurrentLine.substring(669, 671).trim());

				vo.setAltPinCode(sCurrentLine.substring(671, 681).trim());

				vo.setAltCountryCode(sCurrentLine.substring(681, 683).trim());

				vo.setTelephone(sCurrentLine.substring(683, 713).trim());

				vo.setMobile(sCurrentLine.substring(713, 743).trim());

				vo.setFax(sCurrentLine.substring(743, 773).trim());

				vo.setEmail(sCurrentLine.substring(773, 823).trim());

				vo.setPan(sCurrentLine.substring(823, 833).trim());

				vo.setUin(sCurrentLine.substring(833, 863).trim());

				// The first column that differs from the individual layout: 863 to 864 is a
				// one-character field here, where flatToINPVO reads a gender field.
				vo.setConstitutionType(sCurrentLine.substring(863, 864)
						.trim());

				vo.setRegistrationNum(sCurrentLine.substring(864, 884).trim());

				vo.setDateOfIncorporation(sCurrentLine.substring(884, 894)
						.trim());

				vo.setPlaceOfRegistration(sCurrentLine.substring(894, 914)
						.trim());

				// A second country code at 914 to 916, separate from the address country code read
				// at 392 to 394.
				vo.setCountryCode(sCurrentLine.substring(914, 916).trim());

				vo.setNatureOfBusiness(sCurrentLine.substring(916, 966).trim());

				al.add(vo);
			}
		} catch (StringIndexOutOfBoundsException sioobe) {
			sioobe.printStackTrace();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			throw new RGSUException("Legal Person File Could Not Be Read");
		} catch (NullPointerException npe) {
			// A NullPointerException becomes an RGSUException, as in the other static readers.
			throw new RGSUException(
					"Please Create Valid Data For Legal Person File");
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new RGSUException("Legal Person File Could Not Be Read");
		} catch (Exception e) {
			throw new RGSUException(
					"Please Create Valid Data For Legal Person File");
		} finally {
			// Closes the reader whether the loop ended normally or by a throw; a failure to close
			// is only printed.
			try {
				if (br != null)
					br.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		return al;
	}
}
