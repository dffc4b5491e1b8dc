/*
 * Parses fixed-width flat files into value objects, one object per line. Control, branch,
 * payment-instrument and transaction files each have their own method with a hard-coded column
 * layout. Every method opens the named file with a BufferedReader and reads it line by line. A
 * line shorter than the end offset of its layout's last field is rejected. Otherwise each field is
 * cut with substring and trim, set on a new VO, and the VO is appended to a raw ArrayList. The
 * methods share no state, can be called in any order, and each closes its own reader in a finally
 * block.
 */
package org.veltenia.rgu.converter.strappso;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.str.appso.STRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoControlVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoPinVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoTRNVOVr1;

/**
 * Has no fields, so one call never affects another, whether it goes through an instance or through
 * the static methods.
 */
public class FlatToVOConvertorSTRAppsoVr1
{
	/**
	 * Instance method, unlike the three static parsers, that builds one STRAppsoControlVOVr1 per
	 * line. The last field ends at offset 8769, which is why that is the minimum length. An
	 * RGSUException thrown inside the try still passes through the catch clauses below, which
	 * decide by its type whether it is logged or replaced.
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList flatToContolVO(String flatFileName) throws RGSUException 
	{
		// Raw list of control VOs in file order. It is returned even when an exception is only
		// logged, so it can hold just the records read before that point.
		ArrayList arrayOfControlVO = new ArrayList();
		
		// Declared outside the try so the finally block can reach it; it stays null when opening
		// the file fails, which the null check there allows for.
		BufferedReader buffReader = null;
		// Starts true and is cleared by the first line read, so it stays true only for a file with
		// no lines.
		boolean isFileEmpty = true;
		
		try
		{
			// FileReader decodes with the platform default charset, so every offset below counts
			// decoded characters, not bytes.
			buffReader = new BufferedReader(new FileReader(flatFileName));
			String lineData = "";
			
			// readLine strips the line terminator, so the length check and the offsets see only
			// the record itself; a blank line has length 0 and fails the check.
			while ( (lineData = buffReader.readLine()) != null )
			{
				isFileEmpty  = false;
				
				// Created before the length check, so a short line leaves this object unused.
				STRAppsoControlVOVr1 controlVO = new STRAppsoControlVOVr1();

				// Reject lines shorter than the fixed record length
				if(lineData.length() < 8769)
					throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");

				// Offsets are begin-inclusive and end-exclusive: 0 to 3 takes the first three
				// characters, and each field starts where the previous one ends. trim removes
				// leading and trailing padding, so an all-blank field becomes an empty string.
				controlVO.setReportName(lineData.substring(0, 3).trim());
				controlVO.setRecordType(lineData.substring(3, 6).trim());
				controlVO.setLineNumber(lineData.substring(6, 12).trim());
				controlVO.setStrReferenceNumber(lineData.substring(12, 20).trim());
				controlVO.setReportDate(lineData.substring(20, 30).trim());
				controlVO.setRptEntityName(lineData.substring(30, 110).trim());
				controlVO.setRptEntityCategory(lineData.substring(110, 111).trim());
				controlVO.setRptEntityCode(lineData.substring(111, 123).trim());
				controlVO.setRptEntityFIUID(lineData.substring(123, 133).trim());
				controlVO.setPrincipalOfficerName(lineData.substring(133, 213).trim());
				controlVO.setPrincipalOfficerDesig(lineData.substring(213, 293).trim());
				controlVO.setPrincipalOfficerAdd(lineData.substring(293, 518).trim());
				controlVO.setPrincipalOfficerCity(lineData.substring(518, 568).trim());
				controlVO.setPrincipalOfficerPinCode(lineData.substring(568, 578).trim());
				controlVO.setPrincipalOfficerCountryCode(lineData.substring(578, 580).trim());
				controlVO.setPrincipalOfficerTel(lineData.substring(580, 610).trim());
				controlVO.setPrincipalOfficerFAX(lineData.substring(610, 640).trim());
				controlVO.setPrincipalOfficerEmail(lineData.substring(640, 690).trim());
				controlVO.setRptType(lineData.substring(690, 691).trim());
				controlVO.setReasonForRepl(lineData.substring(691, 692).trim());
				controlVO.setSerialNumOfOriginalRpt(lineData.substring(692, 700).trim());
				controlVO.setOperationalMode(lineData.substring(700, 701).trim());
				controlVO.setDataStructVersion(lineData.substring(701, 702).trim());
				controlVO.setNumberofSuspiciousTransactionsReported(lineData.substring(702, 710).trim());
				controlVO.setAmountInSuspiciousTransactions(lineData.substring(710, 730).trim());
				controlVO.setReportCoverage(lineData.substring(730, 731).trim());
				controlVO.setNumOfBranchesLinkedToSuspiciousTransactions(lineData.substring(731, 739).trim());
				controlVO.setNumOfPaymentInstrumentsLinkedToSuspiciousTransactions(lineData.substring(739, 747).trim());
				controlVO.setNumofIndividualsLinkedToSuspiciousTransactions(lineData.substring(747, 755).trim());
				controlVO.setNumberOfLegalPersonsLinkedToSuspiciousTransactions(lineData.substring(755, 763).trim());
				controlVO.setSuspicionOfProceedsOfCrime(lineData.substring(763, 764).trim());
				controlVO.setSuspicionDueToUnusualOrComplexTransactions(lineData.substring(764, 765).trim());
				controlVO.setSuspicionDueToNoEconomicRationaleOrBonafidePurpose(lineData.substring(765, 766).trim());
				controlVO.setSuspicionOfFinancingOfTerrorism(lineData.substring(766, 767).trim());
				// Free-text field of 4000 characters (767 to 4767), followed by another 4000 (4767
				// to 8767) for the investigation details.
				controlVO.setGroundsOfSuspicion(lineData.substring(767, 4767).trim());
				controlVO.setDetailsOfInvestigations(lineData.substring(4767, 8767).trim());
				controlVO.setCorrespondenceToFromLawEnforcementAgency(lineData.substring(8767, 8768).trim());
				// This one-character field ends at 8769, the number the length check uses; a
				// longer line is accepted and anything past offset 8769 is ignored.
				controlVO.setPriorityRating(lineData.substring(8768, 8769).trim());
				
				// Added only after every field is set, so a line that stops partway adds nothing.
				arrayOfControlVO.add(controlVO);
			}
			
			// Reached only when the loop ends normally; an existing but empty file leaves the flag
			// true.
			if(isFileEmpty)
				throw new RGSUException("Control File Is Not Valid");
		}
		catch (StringIndexOutOfBoundsException stringIOBException) 
		{
			// Only logged, so the method goes on to return whatever the list already holds.
			stringIOBException.printStackTrace();
		}
		catch(FileNotFoundException fileNFException)
		{
			// A missing file is logged and reported to the caller as an RGSUException.
			fileNFException.printStackTrace();
			throw new RGSUException("Unable To Read Control File");
		}
		catch(IOException ioException)
		{
			ioException.printStackTrace();
			throw new RGSUException("Unable To Read Control File");
		}
		catch(Exception ex)
		{
			// Catches whatever the earlier clauses do not and replaces it with this one message,
			// so the caller loses the original text and stack trace.
			throw new RGSUException("Please Create Valid Data For Control File");
		}
		finally
		{
			
			// Closing has its own try, so a failed close is only logged and does not replace the
			// returned list or an exception already on its way out.
			try
			{
				if(buffReader != null)
				{
					buffReader.close();
				}
			}
			catch(IOException ioException)
			{
				ioException.printStackTrace();
			}
		}

		return arrayOfControlVO;
	}

	
	
	/**
	 * function to convert flat files to VO Class
	 * @param flatFileName
	 * @return - returns List of VO
	 * @throws RGSUException
	 */
	
	@SuppressWarnings("rawtypes")
	public static ArrayList flatToBranchVO(String flatFileName) throws RGSUException
	{
		// Raw list of STRAppsoBranchVOVr1 in file order, built from a 639-character layout.
		ArrayList arrayOfBranchVO = new ArrayList();
		
		BufferedReader buffReader = null;
		// True until the first line is read, so only an empty file ends in the 'Branch File Is Not
		// Valid' exception.
		boolean isFileEmpty = true;
		try
		{
			buffReader = new BufferedReader(new FileReader(flatFileName));
			String lineData = "";
			
			while ( (lineData = buffReader.readLine()) != null )
			{
				isFileEmpty  = false;
				
				// Reject lines shorter than the fixed record length
				if(lineData.length() < 639)
					throw new RGSUException("Please Create Valid Data For Branch File");

				
				// Created after the length check, so only lines at least 639 characters long reach
				// the setters.
				STRAppsoBranchVOVr1 branchVO = new STRAppsoBranchVOVr1();
				
				// Record type comes first here, as in the pin and transaction layouts. The control
				// layout instead starts with a three-character report name, which shifts every
				// later field by three.
				branchVO.setRecordType(lineData.substring(0, 3).trim());
				branchVO.setLineNumber(lineData.substring(3, 9).trim());
				branchVO.setStrReferenceNumber(lineData.substring(9, 17).trim());
				branchVO.setReportOfDate(lineData.substring(17, 27).trim());
				branchVO.setReportingRole(lineData.substring(27, 28).trim());
				branchVO.setInstitutionRelationFlag(lineData.substring(28, 29).trim());
				branchVO.setInstitutionName(lineData.substring(29, 109).trim());
				branchVO.setInstitutionBranchName(lineData.substring(109, 189).trim());
				branchVO.setInstitutionReferenceNumber(lineData.substring(189, 201).trim());
				branchVO.setBic(lineData.substring(201, 212).trim());
				branchVO.setBranchAddress(lineData.substring(212, 437).trim());
				branchVO.setBranchCity(lineData.substring(437, 487).trim());
				branchVO.setBranchPincode(lineData.substring(487, 497).trim());
				branchVO.setBranchCountryCode(lineData.substring(497, 499).trim());
				branchVO.setBranchTelephone(lineData.substring(499, 529).trim());
				branchVO.setBranchFax(lineData.substring(529, 559).trim());
				branchVO.setBranchEmail(lineData.substring(559, 609).trim());
				// Remarks run from 609 to 639; 609 plus 30 gives the minimum length checked above.
				branchVO.setBranchRemarks(lineData.substring(609, 639).trim());
				
				arrayOfBranchVO.add(branchVO);
			}
			
			if(isFileEmpty)
				throw new RGSUException("Branch File Is Not Valid");
		}
		catch (StringIndexOutOfBoundsException stringIOBException) 
		{
			stringIOBException.printStackTrace();
		}
		catch(FileNotFoundException fileNFException)
		{
			fileNFException.printStackTrace();
			throw new RGSUException("Unable To Read Branch File");
		}
		catch(IOException ioException)
		{
			ioException.printStackTrace();
			throw new RGSUException("Unable To Read Branch File");
		}
		catch(NullPointerException nullPointerException)
		{
			// Produces the same RGSUException as the generic clause below.
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		catch(Exception ex)
		{
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		finally
		{
			try
			{
				if(buffReader != null)
				{
					buffReader.close();
				}
			}
			catch(IOException ioException)
			{
				ioException.printStackTrace();
			}
		}
		
		return arrayOfBranchVO;
	}

	
	
	/**
	 * Builds STRAppsoPinVOVr1 objects from a 281-character layout. It keeps no record flag, so an
	 * empty file returns an empty list instead of throwing. Its last two handlers print the stack
	 * trace before rethrowing.
	 */
	@SuppressWarnings("rawtypes")
	public static ArrayList flatToPINVO(String flatFileName) throws RGSUException
	{
		ArrayList arrayOfPinVO = new ArrayList();
		
		BufferedReader buffReader = null;
		try
		{
			buffReader = new BufferedReader(new FileReader(flatFileName));
			String lineData = "";
			
			while ( (lineData = buffReader.readLine()) != null )
			{
				// Reject lines shorter than the fixed record length
				if(lineData.length() < 281)
					throw new RGSUException("Please Create Valid Data For Pin File");
				
				
				STRAppsoPinVOVr1 pinVO = new STRAppsoPinVOVr1();
				
				// The first four fields match the branch layout (0 to 27), but the institution
				// name follows directly at 27, with no role or relation flags in between.
				pinVO.setRecordType(lineData.substring(0, 3).trim());
				pinVO.setLineNumber(lineData.substring(3, 9).trim());
				pinVO.setStrReferenceNumber(lineData.substring(9, 17).trim());
				pinVO.setReportOfDate(lineData.substring(17, 27).trim());
				pinVO.setInstitutionName(lineData.substring(27, 107).trim());
				pinVO.setInstitutionReferenceNumber(lineData.substring(107, 119).trim());
				pinVO.setPaymentInstrumentReferenceNumber(lineData.substring(119, 139).trim());
				pinVO.setPaymentInstrumentType(lineData.substring(139, 140).trim());
				pinVO.setPaymentInstrumentHolderName(lineData.substring(140, 220).trim());
				pinVO.setRelationshipBeginningDate(lineData.substring(220, 230).trim());
				pinVO.setRiskCategory(lineData.substring(230, 231).trim());
				pinVO.setCumulativePurchaseTurnover(lineData.substring(231, 251).trim());
				// Thirty-character remarks ending at 281, the checked minimum.
				pinVO.setPaymentInstrumentRemarks(lineData.substring(251, 281).trim());
				
				arrayOfPinVO.add(pinVO);
			}
		}
		catch (StringIndexOutOfBoundsException stringIOBException) 
		{
			stringIOBException.printStackTrace();
		}
		catch(FileNotFoundException fileNFException)
		{
			fileNFException.printStackTrace();
			throw new RGSUException("Unable To Read Pin File");
		}
		catch(IOException ioException)
		{
			ioException.printStackTrace();
			throw new RGSUException("Unable To Read Pin File");
		}
		catch(NullPointerException nullPointerException)
		{
			// Printed before rethrowing, unlike in the branch and transaction parsers, so the
			// cause stays visible in the log.
			nullPointerException.printStackTrace();
			throw new RGSUException("Please Create Valid Data For Pin File");
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw new RGSUException("Please Create Valid Data For Pin File");
		}
		finally
		{
			try
			{
				if(buffReader != null)
				{
					buffReader.close();
				}
			}
			catch(IOException ioException)
			{
				ioException.printStackTrace();
			}
		}
		
		return arrayOfPinVO;
	}

	
	
	/**
	 * Builds STRAppsoTRNVOVr1 objects from a 1198-character layout of 48 fields. Error handling
	 * matches the branch parser: an empty file throws, and a missing file is logged and reported
	 * as an RGSUException.
	 */
	@SuppressWarnings("rawtypes")
	public static ArrayList flatToTransactionVO(String flatFileName) throws RGSUException
	{
		ArrayList arrayOfTransactionVO = new ArrayList();
		
		BufferedReader buffReader = null;
		boolean isFileEmpty = true;
		try
		{
			buffReader = new BufferedReader(new FileReader(flatFileName));
			String lineData = "";
			
			while ( (lineData = buffReader.readLine()) != null )
			{
				isFileEmpty  = false;
				
				// Reject lines shorter than the fixed record length
				if(lineData.length() < 1198)
					throw new RGSUException("Please Create Valid Data For Transaction File");
				
				
				// Created after the length check, so only lines at least 1198 characters long
				// reach the setters.
				STRAppsoTRNVOVr1 transactionVO = new STRAppsoTRNVOVr1();
				transactionVO.setRecordType(lineData.substring(0, 3).trim());
				transactionVO.setLineNumber(lineData.substring(3, 9).trim());
				transactionVO.setStrReferenceNumber(lineData.substring(9, 17).trim());
				transactionVO.setReportOfDate(lineData.substring(17, 27).trim());
				transactionVO.setTransactionReferenceNumber(lineData.substring(27, 47).trim());
				transactionVO.setTransactionType(lineData.substring(47, 48).trim());
				transactionVO.setTransactionDate(lineData.substring(48, 58).trim());
				// Eight-character time (58 to 66), right after the ten-character date.
				transactionVO.setTransactionTime(lineData.substring(58, 66).trim());
				transactionVO.setInstrumentType(lineData.substring(66, 67).trim());
				transactionVO.setTransactionInstitutionName(lineData.substring(67, 147).trim());
				transactionVO.setTransactionInstitutionReferenceNumber(lineData.substring(147, 159).trim());
				transactionVO.setTransactionStateCode(lineData.substring(159, 161).trim());
				transactionVO.setTransactionCountryCode(lineData.substring(161, 163).trim());
				transactionVO.setPaymentInstrumentNumber(lineData.substring(163, 183).trim());
				transactionVO.setPaymentInstrumentIssueInstitutionName(lineData.substring(183, 263).trim());
				transactionVO.setPaymentInstrumentIssueInstitutionReferenceNumber(lineData.substring(263, 275).trim());
				transactionVO.setPaymentInstrumentCountryCode(lineData.substring(275, 277).trim());
				// Amounts stay as trimmed text, 20 characters each; nothing here parses them as
				// numbers, so their content is passed on unchanged.
				transactionVO.setAmountInRupees(lineData.substring(277, 297).trim());
				transactionVO.setAmountInForeignCurrencyUnit(lineData.substring(297, 317).trim());
				transactionVO.setCurrencyofTransaction(lineData.substring(317, 320).trim());
				transactionVO.setPurposeOfTransaction(lineData.substring(320, 340).trim());
				transactionVO.setPurposeCode(lineData.substring(340, 345).trim());
				transactionVO.setPaymentMode(lineData.substring(345, 346).trim());
				transactionVO.setCustomerName(lineData.substring(346, 426).trim());
				transactionVO.setCustomerReferenceNumber(lineData.substring(426, 436).trim());
				transactionVO.setOccupation(lineData.substring(436, 486).trim());
				transactionVO.setDateOfBirth(lineData.substring(486, 496).trim());
				transactionVO.setGender(lineData.substring(496, 497).trim());
				transactionVO.setNationality(lineData.substring(497, 499).trim());
				transactionVO.setIdType(lineData.substring(499, 500).trim());
				transactionVO.setIdNumber(lineData.substring(500, 516).trim());
				transactionVO.setIdIssuingAuthority(lineData.substring(516, 536).trim());
				transactionVO.setIdIssuePlace(lineData.substring(536, 556).trim());
				transactionVO.setPan(lineData.substring(556, 566).trim());
				// The 225-character address (566 to 791) is the widest field in this layout.
				transactionVO.setAddress(lineData.substring(566, 791).trim());
				transactionVO.setCity(lineData.substring(791, 841).trim());
				transactionVO.setPinCode(lineData.substring(841, 851).trim());
				transactionVO.setAddressCountryCode(lineData.substring(851, 853).trim());
				transactionVO.setTelephone(lineData.substring(853, 883).trim());
				transactionVO.setMobileNumber(lineData.substring(883, 913).trim());
				transactionVO.setEmail(lineData.substring(913, 963).trim());
				transactionVO.setAccountNumber(lineData.substring(963, 983).trim());
				transactionVO.setAccountWithInstitutionName(lineData.substring(983, 1063).trim());
				transactionVO.setAccountWithInstitutionReferenceNumber(lineData.substring(1063, 1075).trim());
				transactionVO.setRelatedInstitutionName(lineData.substring(1075, 1155).trim());
				transactionVO.setInstitutionRelationFlag(lineData.substring(1155, 1156).trim());
				transactionVO.setRelatedInstitutionReferenceNumber(lineData.substring(1156, 1168).trim());
				// Remarks end at 1198, the length checked above.
				transactionVO.setTransactionRemarks(lineData.substring(1168, 1198).trim());
				
				arrayOfTransactionVO.add(transactionVO);
			}

			// Reached only when the loop finishes; an empty file leaves the flag set.
			if(isFileEmpty)
				throw new RGSUException("Transaction File Is Not Valid");
		}
		catch (StringIndexOutOfBoundsException stringIOBException) 
		{
			stringIOBException.printStackTrace();
		}
		catch(FileNotFoundException fileNFException)
		{
			fileNFException.printStackTrace();
			throw new RGSUException("Unable To Read Transaction File");
		}
		catch(IOException ioException)
		{
			ioException.printStackTrace();
			throw new RGSUException("Unable To Read Transaction File");
		}
		catch(NullPointerException nullPointerException)
		{
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		catch(Exception ex)
		{
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		finally
		{
			try
			{
				if(buffReader != null)
				{
					buffReader.close();
				}
			}
			catch(IOException ioException)
			{
				ioException.printStackTrace();
			}
		}
		
		// After a logged StringIndexOutOfBoundsException the flag check is skipped, so this
		// returns an empty or partial list.
		return arrayOfTransactionVO;
	}
}
