/*
 * Parses three fixed-width flat file layouts (branch, control and transaction) into lists of value
 * objects, one per line. Each method reads the file at the given path line by line and rejects
 * lines shorter than its layout's final offset. It slices every field by fixed offsets, trims the
 * padding, and rejects files with no lines at all. The methods share only the logger and can be
 * called in any order. Each one maps file, read and parsing failures to an RGSUException naming
 * the file kind, and closes the reader in a finally block.
 */
package org.veltenia.rgu.converter.ccr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ccr.bank.CCRBankBranchVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankControlVOVr1;
import org.veltenia.rgu.vo.ccr.bank.CCRBankTransactionVOVr1;

/**
 * Every layout here begins with a 3-character field before the line number or serial, and
 * addresses are split into five 45-character parts rather than one slot.
 */
public class FlatToVOConvertorCCRBankVr1 {

	/**
	 * Instance logger used by all three methods to record failures before they are rethrown as
	 * RGSUException.
	 */
	Logger logger =Logger.getLogger(FlatToVOConvertorCCRBankVr1.class);

	/**
	 * Parses the branch layout of 14 fields, 452 characters in all: 3 + 6 + 80 + 12 + 10 + 5 × 45
	 * + 6 + 30 + 30 + 50.
	 */
	public ArrayList flatToBranchVO(String flatPath) throws RGSUException {
		BufferedReader br = null;
		String flatFileString = null;
		boolean emptyFile=true;
		ArrayList<CCRBankBranchVOVr1> arrayList = new ArrayList<CCRBankBranchVOVr1>();
		try {
			br = new BufferedReader(new FileReader(flatPath));
			while ((flatFileString = br.readLine()) != null) {
				// Set on the first line read, so only a file with zero lines keeps it true. A
				// blank first line instead fails the length check.
				emptyFile=false;
					// Shorter lines are rejected before any object is built. Longer lines pass,
					// and characters past offset 452 are ignored.
					if(flatFileString.length() < 452)
					{
						throw new RGSUException("Please Create Valid Data For Branch File");
					}
					
					CCRBankBranchVOVr1 ccrBankBranchVO = new CCRBankBranchVOVr1();

					// Offsets are zero-based and end-exclusive: the record type is 0 to 3 and the
					// line number 3 to 9. Each value is trimmed, so blank padding becomes an empty
					// string.
					ccrBankBranchVO.setRecordType(flatFileString.substring(0, 3).trim());
					ccrBankBranchVO.setLineNumber(flatFileString.substring(3, 9).trim());
					ccrBankBranchVO.setNameOfBranch(flatFileString.substring(9, 89).trim());
					ccrBankBranchVO.setBranchRefNum(flatFileString.substring(89, 101).trim());
					ccrBankBranchVO.setUniqueFIUID(flatFileString.substring(101, 111).trim());
					// Address parts 1 to 5 are consecutive 45-character slots from 111 to 336.
					// Each is trimmed on its own, so a blank part yields an empty string.
					ccrBankBranchVO.setBranchAdd1(flatFileString.substring(111, 156).trim());
					ccrBankBranchVO.setBranchAdd2(flatFileString.substring(156, 201).trim());
					ccrBankBranchVO.setBranchAdd3(flatFileString.substring(201, 246).trim());
					ccrBankBranchVO.setBranchAdd4(flatFileString.substring(246, 291).trim());
					ccrBankBranchVO.setBranchAdd5(flatFileString.substring(291, 336).trim());
					// The pincode here is 6 characters (336 to 342).
					ccrBankBranchVO.setBranchPincode(flatFileString.substring(336, 342).trim());
					ccrBankBranchVO.setBranchTel(flatFileString.substring(342, 372).trim());
					ccrBankBranchVO.setBranchFAX(flatFileString.substring(372, 402).trim());
					ccrBankBranchVO.setBranchEmail(flatFileString.substring(402, 452).trim());
					arrayList.add(ccrBankBranchVO);

			}
			// Checked after the loop, so a file with no lines raises an error instead of returning
			// an empty list.
			if(emptyFile) {

				throw  new RGSUException("Branch File Is Not Valid");

			}
		}
		catch(StringIndexOutOfBoundsException stringIndexOutOfBoundsException){
			// Not expected while every end offset stays within the checked length; it would fire
			// if a field were widened past 452 without raising the check.
			logger.error("Problem In Method FlatToBranchVO()  For  Reading Flat File "+stringIndexOutOfBoundsException.getMessage());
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
	 * Returns one CCRBankControlVOVr1 per line of the control layout (26 fields ending at 658).
	 * Nothing here limits the file to a single line.
	 */
	public ArrayList flatToContolVO(String flatPath)throws RGSUException{
		BufferedReader br = null;
		String flatFileString = null;
		boolean emptyFile=true;
		ArrayList<CCRBankControlVOVr1> arrayList = new ArrayList<CCRBankControlVOVr1>();
		try {
			br = new BufferedReader(new FileReader(flatPath));
			while ((flatFileString = br.readLine()) != null) {
				emptyFile=false;
					// 658 is the end of the last field, the 12-character total value at 646 to
					// 658.
					if(flatFileString.length() < 658)
					{
						throw new RGSUException("Please Create Valid Data For Control File");
					}

					CCRBankControlVOVr1 ccrBankControlVO = new CCRBankControlVOVr1();

					ccrBankControlVO.setReportName(flatFileString.substring(0, 3).trim());
					ccrBankControlVO.setSerialNumOfReport(flatFileString.substring(3, 11).trim());
					ccrBankControlVO.setRecordType(flatFileString.substring(11, 14).trim());
					// The report date is 8 characters (14 to 22) and is stored as read, with no
					// date parsing.
					ccrBankControlVO.setReportDate(flatFileString.substring(14, 22).trim());
					ccrBankControlVO.setRptEntityName(flatFileString.substring(22, 102).trim());
					ccrBankControlVO.setRptEntityCategory(flatFileString.substring(102, 103).trim());
					ccrBankControlVO.setUniqueCode(flatFileString.substring(103, 115).trim());
					ccrBankControlVO.setUniqueFIUID(flatFileString.substring(115, 125).trim());
					ccrBankControlVO.setPrincipalOfficerName(flatFileString.substring(125, 205).trim());
					ccrBankControlVO.setPrincipalOfficerDesig(flatFileString.substring(205, 285).trim());
					// The officer address uses the same five 45-character parts as the branch
					// layout, here from 285 to 510.
					ccrBankControlVO.setPrincipalOfficerAdd1(flatFileString.substring(285, 330).trim());
					ccrBankControlVO.setPrincipalOfficerAdd2(flatFileString.substring(330, 375).trim());
					ccrBankControlVO.setPrincipalOfficerAdd3(flatFileString.substring(375, 420).trim());
					ccrBankControlVO.setPrincipalOfficerAdd4(flatFileString.substring(420, 465).trim());
					ccrBankControlVO.setPrincipalOfficerAdd5(flatFileString.substring(465, 510).trim());
					ccrBankControlVO.setPrincipalOfficerPincode(flatFileString.substring(510, 516).trim());
					ccrBankControlVO.setPrincipalOfficerTel(flatFileString.substring(516, 546).trim());
					ccrBankControlVO.setPrincipalOfficerFAX(flatFileString.substring(546, 576).trim());
					ccrBankControlVO.setPrincipalOfficerEmail(flatFileString.substring(576, 626).trim());
					ccrBankControlVO.setRptType(flatFileString.substring(626, 627).trim());
					ccrBankControlVO.setReasonForRepl(flatFileString.substring(627, 628).trim());
					ccrBankControlVO.setSerialNumOfOriginalRpt(flatFileString.substring(628, 636).trim());
					ccrBankControlVO.setOperationalMode(flatFileString.substring(636, 637).trim());
					ccrBankControlVO.setDataStructVersion(flatFileString.substring(637, 638).trim());
					// The report count (638 to 646) and total value are kept as trimmed strings.
					// No check in this method ties them to any other file's records.
					ccrBankControlVO.setNumOfCounterfeitCurrencyRpt(flatFileString.substring(638, 646).trim());
					ccrBankControlVO.setTotValueOfCounterfeitCurrency(flatFileString.substring(646, 658).trim());
					arrayList.add(ccrBankControlVO);

			}
			if(emptyFile){

				throw  new RGSUException("Control File Is Not Valid");

			}

		}
		catch(StringIndexOutOfBoundsException stringIndexOutOfBoundsException){
			logger.error("Problem in method flatToContolVO()  for  Reading Flat File "+stringIndexOutOfBoundsException.getMessage());
			throw new RGSUException("Contol Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException fileNotFoundException) {
			logger.error(fileNotFoundException.getMessage());
			throw new RGSUException("Contol Flat File To Be Read Is Not Found ");
		} catch (IOException iOException) {
			logger.error(iOException.getMessage());
			throw new RGSUException("Exception Occured While Reading Contol Flat File ");

		} catch (NullPointerException nullPointerException) {
			logger.error("Problem in Reading Branch File" + nullPointerException.getMessage());
			throw new RGSUException("Contol Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (Exception e) {
			logger.error(e.getMessage());
			throw new RGSUException("Please Create Valid Data For Control File");
		}
		finally {
			// A close failure is only logged, so it neither hides the returned list nor replaces
			// an exception already thrown.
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
	 * Parses the transaction layout of 21 fields ending at 479; like the other methods here, it
	 * rejects a file with no lines.
	 */
	public ArrayList flatToTransactionVO(String flatPath)throws RGSUException{

		BufferedReader br = null;
		String flatFileString = null;
		boolean emptyFile=true;
		ArrayList<CCRBankTransactionVOVr1> arrayList = new ArrayList<CCRBankTransactionVOVr1>();
		try {
			br = new BufferedReader(new FileReader(flatPath));
			while ((flatFileString = br.readLine()) != null) {
				emptyFile=false;
					// 479 is the end of the 20-character account number at 459 to 479.
					if(flatFileString.length() < 479)
					{
						throw new RGSUException("Please Create Valid Data For Transaction File");
					}

					CCRBankTransactionVOVr1 ccrBankTransactionVO = new CCRBankTransactionVOVr1();

					ccrBankTransactionVO.setRecordType(flatFileString.substring(0, 3).trim());
					ccrBankTransactionVO.setLineNumber(flatFileString.substring(3, 9).trim());
					ccrBankTransactionVO.setBranchRefNum(flatFileString.substring(9, 21).trim());
					// Seven denomination counts fill 10-character slots from 21 to 91, followed by
					// the 10-character total at 91 to 101. All are stored as text.
					ccrBankTransactionVO.setDenomination1000(flatFileString.substring(21, 31).trim());
					ccrBankTransactionVO.setDenomination500(flatFileString.substring(31, 41).trim());
					ccrBankTransactionVO.setDenomination100(flatFileString.substring(41, 51).trim());
					ccrBankTransactionVO.setDenomination50(flatFileString.substring(51, 61).trim());
					ccrBankTransactionVO.setDenomination20(flatFileString.substring(61, 71).trim());
					ccrBankTransactionVO.setDenomination10(flatFileString.substring(71, 81).trim());
					ccrBankTransactionVO.setDenomination5(flatFileString.substring(81, 91).trim());
					ccrBankTransactionVO.setTotalCounterfeitCurrency(flatFileString.substring(91, 101).trim());
					// The dates are 8 characters (101 to 109 and 129 to 137), with the
					// 20-character cash total between them.
					ccrBankTransactionVO.setTenderingDate(flatFileString.substring(101, 109).trim());
					ccrBankTransactionVO.setTotalCashTendered(flatFileString.substring(109, 129).trim());
					ccrBankTransactionVO.setDetectionDate(flatFileString.substring(129, 137).trim());
					// Detected-at and police-informed are single-character flags at offsets 137
					// and 138.
					ccrBankTransactionVO.setDetectedAt(flatFileString.substring(137, 138).trim());
					ccrBankTransactionVO.setPoliceInformed(flatFileString.substring(138, 139).trim());
					ccrBankTransactionVO.setFirDetail(flatFileString.substring(139, 219).trim());
					ccrBankTransactionVO.setAdditionalInformation(flatFileString.substring(219, 299).trim());
					ccrBankTransactionVO.setNameOfTenderingPerson(flatFileString.substring(299, 379).trim());
					ccrBankTransactionVO.setNameOfAccHolder(flatFileString.substring(379, 459).trim());
					ccrBankTransactionVO.setAccNumber(flatFileString.substring(459, 479).trim());
					arrayList.add(ccrBankTransactionVO);

			}
			if(emptyFile){

				throw  new RGSUException("Transaction File Is Not Valid");

			}
		}
		catch(StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
			logger.error("Problem in method flatToTransactionVO()  for  Reading Flat File "+stringIndexOutOfBoundsException.getMessage());
			throw new RGSUException("Transaction Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException fileNotFoundException) {
			logger.error(fileNotFoundException.getMessage());
			throw new RGSUException("Transaction Flat File To Be Read Is Not Found ");
		} catch (IOException iOException) {
			logger.error(iOException.getMessage());
			throw new RGSUException("Exception Occured While Reading Transaction Flat File ");

		} catch (NullPointerException nullPointerException) {
			logger.error("Problem in Reading Transaction File" + nullPointerException.getMessage());
			throw new RGSUException("Transaction Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (Exception e) {
			// Catch-all for anything not matched above. Only the message is logged, and the caller
			// gets the generic valid-data message.
			logger.error(e.getMessage());
			throw new RGSUException("Please Create Valid Data For Transaction File");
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

		// Reached only when every line parsed; entries keep the file's line order.
		return arrayList;

	}

}
