/*
 * Parses fixed-width text files into lists of value objects, with one static method per record
 * kind: control, branch, account, transaction, individual and legal person. Each method opens the
 * named file and reads it line by line. It checks each line against that kind's minimum length,
 * cuts fields out at fixed character offsets, trims the padding and fills one value object per
 * line. The methods share no state and can be called in any order, and each closes its reader in a
 * finally block. Out-of-range substrings are printed and the list built so far is returned;
 * reader failures and other failures become an RGSUException.
 */
package org.veltenia.rgu.converter.ctr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryAccountVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryBranchVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryControlVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.intermediary.CTRIntermediaryTransactionVOVr1;

/**
 * Has no fields and only static methods, so no instance is needed. Every method returns a raw
 * ArrayList whose elements are all of one value object type, in the order their lines appear in
 * the file.
 */
public class FlatToVOConvertorCTRIntermediaryVr1
{
	
	
	
	/**
	 * Builds one CTRIntermediaryControlVOVr1 per line of the control file. Every line must hold at
	 * least 692 characters. An empty file, a short line, a NullPointerException or any other
	 * Exception raised while parsing ends in an RGSUException. So does a missing or unreadable
	 * file.
	 */
	public static ArrayList  flatToContolVO(String fileName)throws RGSUException
	{
		ArrayList contorlVOArrayList= new ArrayList();
		
		BufferedReader bufferedReader=null;
		try
		{
			// Stays true only when the first readLine returns null, meaning the file has no lines
			// at all. It is checked after the loop.
			boolean noRecord=true;
			String newString=null;
			// FileReader decodes with the platform default charset. All offsets below count
			// decoded chars, not bytes.
			bufferedReader= new BufferedReader(new FileReader(fileName));
			while((newString=bufferedReader.readLine())!=null)
			{
				noRecord=false;
				CTRIntermediaryControlVOVr1 ctrINControlVO=new CTRIntermediaryControlVOVr1();
				
				// 692 is the end offset of the last field (684 to 692), so once this check passes
				// no substring below can go out of range. Longer lines are accepted, and any chars
				// past 692 are ignored. Because this exception is thrown inside the try, it passes
				// through the catch blocks below. If RGSUException is an Exception subclass, the
				// catch-all replaces it with its own message.
				if(newString.length()<692)
				{
					throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");
				}
				// Offsets are half-open and back to back. substring(0,3) takes chars 0 to 2, a
				// 3-char field, and the next field starts at 3. trim strips the padding, so a
				// field of only spaces becomes an empty string.
				ctrINControlVO.setReportName(newString.substring(0,3).trim());
				ctrINControlVO.setSerialNumOfReport(newString.substring(3,11).trim());
				ctrINControlVO.setRecordType(newString.substring(11,14).trim());
				ctrINControlVO.setMonthOfReport(newString.substring(14,16).trim());
				ctrINControlVO.setYearOfReport(newString.substring(16,20).trim());
				// The entity name is an 80-char field (20 to 100). It is followed by single-char
				// and short code fields, then two more 80-char fields ending at 283.
				ctrINControlVO.setRptEntityName(newString.substring(20,100).trim());
				ctrINControlVO.setRptEntityCategory(newString.substring(100,101).trim());
				ctrINControlVO.setUniqueCode(newString.substring(101,113).trim());
				ctrINControlVO.setUniqueFIUID(newString.substring(113,123).trim());
				ctrINControlVO.setPrincipalOfficerName(newString.substring(123,203).trim());
				ctrINControlVO.setPrincipalOfficerDesig(newString.substring(203,283).trim());
				// The five address lines are 45 chars each: 283, 328, 373, 418 and 463, ending at
				// 508. A 6-char pincode follows at 508 to 514.
				ctrINControlVO.setPrincipalOfficerAdd1(newString.substring(283,328).trim());
				ctrINControlVO.setPrincipalOfficerAdd2(newString.substring(328,373).trim());
				ctrINControlVO.setPrincipalOfficerAdd3(newString.substring(373,418).trim());
				ctrINControlVO.setPrincipalOfficerAdd4(newString.substring(418,463).trim());
				ctrINControlVO.setPrincipalOfficerAdd5(newString.substring(463,508).trim());
				ctrINControlVO.setPrincipalOfficerPincode(newString.substring(508,514).trim());
				ctrINControlVO.setPrincipalOfficerTel(newString.substring(514,544).trim());
				ctrINControlVO.setPrincipalOfficerFAX(newString.substring(544,574).trim());
				ctrINControlVO.setPrincipalOfficerEmail(newString.substring(574,624).trim());
				ctrINControlVO.setRptType(newString.substring(624,625).trim());
				ctrINControlVO.setReasonForRepl(newString.substring(625,626).trim());
				ctrINControlVO.setSerialNumOfOriginalRpt(newString.substring(626,634).trim());
				ctrINControlVO.setOperationalMode(newString.substring(634,635).trim());
				ctrINControlVO.setDataStructVersion(newString.substring(635,636).trim());
				// Seven 8-char count fields fill 636 to 692. They are stored as trimmed text and
				// are not parsed as numbers, so non-digit content is not rejected here.
				ctrINControlVO.setNumOfTotalBranches(newString.substring(636,644).trim());
				ctrINControlVO.setNumOfTotalBranchesSubmittedNilRpt(newString.substring(644,652).trim());
				ctrINControlVO.setNumOfTotalBranchesSubmittedExclNilRpt(newString.substring(652,660).trim());
				ctrINControlVO.setNumOfCTRs(newString.substring(660,668).trim());
				ctrINControlVO.setNumOfTransactions(newString.substring(668,676).trim());
				ctrINControlVO.setNumOfINPs(newString.substring(676,684).trim());
				ctrINControlVO.setNumOfLPEs(newString.substring(684,692).trim());
				contorlVOArrayList.add(ctrINControlVO);
				
			}
			// Reached only after the whole file was read without an exception, so a file with zero
			// lines is the one case that triggers this.
			if(noRecord==true)
			{
				throw new RGSUException("Control File Is Not Valid");
			}
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			// Printed and swallowed, so control falls through to the return with whatever records
			// were added before the failing line.
			ex.printStackTrace();
			
		}
		catch (FileNotFoundException e) 
		{
			
			// Must come before the IOException catch because it is a subclass. The missing file is
			// reported instead of returning an empty list.
			throw new RGSUException("Control File Could Not Be Read");
		} 
		catch (IOException e) 
		{
			throw new RGSUException("Control File Could Not Be Read");
		} 
		catch(NullPointerException npe)
		{
			// Turns a null dereference during parsing into an RGSUException with a fixed message.
			throw new RGSUException("Please Create Valid Data For Control  File");
		}
		catch(Exception e)
		{
			// Catch-all for anything not matched above. It discards the original exception and its
			// message.
			throw new RGSUException("Please Create Valid Data For Control File");
		}
		finally
		{
			try
			{
				// Null when the FileReader constructor failed, since the assignment never
				// happened.
				if(bufferedReader!=null)
				{
					bufferedReader.close();
				}
			}
			catch (IOException e)
			{
				
				// A close failure is only printed. It changes neither the returned list nor an
				// exception already being thrown.
				e.printStackTrace();
			}
			
			
		
		}
		// Reached only when no exception escaped the try. The list may be partial after a
		// swallowed StringIndexOutOfBoundsException.
		return contorlVOArrayList;
		
	}
	
	/**
	 * This Method Converts The Flat File To BranchVO
	 * @param fileName
	 * @return ArrayList
	 * @throws RGSUException
	 */
	public static ArrayList  flatToBranchVO(String fileName)throws RGSUException
	{
		// Collects CTRIntermediaryBranchVOVr1 objects in file line order.
		ArrayList branchVOArrayList= new ArrayList();
		BufferedReader bufferedReader=null;
		try
		{
			boolean noRecord=true;
			String newString=null;
			bufferedReader= new BufferedReader(new FileReader(fileName));
			while((newString=bufferedReader.readLine())!=null)
			{
				noRecord=false;
				// 466 is the end offset of the last field, the email at 416 to 466. This
				// guarantees every substring below is in range.
				if(newString.length()<466)
				{
					throw new RGSUException("Please Create Valid Data For Branch File");
				}
				CTRIntermediaryBranchVOVr1 ctrBranchVO=new CTRIntermediaryBranchVOVr1();
				// Unlike the control layout, the record type comes first at 0 to 3. Then come a
				// 2-char month (3 to 5), a 4-char year (5 to 9) and a 6-char line number (9 to
				// 15). The account, individual and legal person layouts share this header.
				ctrBranchVO.setRecordType(newString.substring(0,3).trim());
				ctrBranchVO.setMonthOfReport(newString.substring(3,5).trim());
				ctrBranchVO.setYrOfReport(newString.substring(5,9).trim());
				ctrBranchVO.setLineNumber(newString.substring(9,15).trim());
				ctrBranchVO.setNameOfBranch(newString.substring(15,95).trim());
				// The branch reference number is 20 chars (95 to 115). The account, individual and
				// legal person files give their branch reference the same 20-char width.
				ctrBranchVO.setBranchRefNum(newString.substring(95,115).trim());
				ctrBranchVO.setUniqueFIUID(newString.substring(115,125).trim());
				// Five 45-char address lines run from 125 to 350. After them come a 6-char
				// pincode, two 30-char phone and fax fields, and the 50-char email.
				ctrBranchVO.setBranchAdd1(newString.substring(125,170).trim());
				ctrBranchVO.setBranchAdd2(newString.substring(170,215).trim());
				ctrBranchVO.setBranchAdd3(newString.substring(215,260).trim());
				ctrBranchVO.setBranchAdd4(newString.substring(260,305).trim());
				ctrBranchVO.setBranchAdd5(newString.substring(305,350).trim());
				ctrBranchVO.setBranchPincode(newString.substring(350,356).trim());
				ctrBranchVO.setBranchTel(newString.substring(356,386).trim());
				ctrBranchVO.setBranchFAX(newString.substring(386,416).trim());
				ctrBranchVO.setBranchEmail(newString.substring(416,466).trim());
				
					
				branchVOArrayList.add(ctrBranchVO);
				
			}
			// An empty branch file is rejected here. A file with at least one valid line passes.
			if(noRecord==true)
			{
				throw new RGSUException("Branch File Is Not Valid");
			}
			
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			ex.printStackTrace();
			
		}
		catch (FileNotFoundException e) 
		{
			
			throw new RGSUException("Branch File Could Not Be Read");
		} 
		catch (IOException e) 
		{
			throw new RGSUException("Branch File Could Not Be Read");
		} 
		catch(NullPointerException npe)
		{
			throw new RGSUException("Please Create Valid Data For Branch  File");
		}
		catch(Exception e)
		{
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		finally
		{
			try
			{
				if(bufferedReader!=null)
				{
					bufferedReader.close();
				}
			}
			catch (IOException e)
			{
				
				e.printStackTrace();
			}
		
		}
		return branchVOArrayList;
	}
	
	
	/**
	 * This Method Converts The Flat File To AccountVO
	 * @param fileName
	 * @return ArrayList
	 * @throws RGSUException
	 */
	public static ArrayList  flatToAccountVO(String fileName)throws RGSUException
	{
		// Collects CTRIntermediaryAccountVOVr1 objects in file line order.
		ArrayList accountVOArrayList= new ArrayList();
		BufferedReader bufferedReader=null;
		try
		{
			boolean noRecord=true;
			String newString=null;
			bufferedReader= new BufferedReader(new FileReader(fileName));
			while((newString=bufferedReader.readLine())!=null)
			{
				noRecord=false;
				// 226 is the end offset of the last turnover field (206 to 226).
				if(newString.length()<226)
				{
					throw new RGSUException("Please Create Valid Data For Account File");
				}
				CTRIntermediaryAccountVOVr1 ctrAccountVO=new CTRIntermediaryAccountVOVr1();
				ctrAccountVO.setRecordType(newString.substring(0,3).trim());
				ctrAccountVO.setMonthOfReport(newString.substring(3,5).trim());
				ctrAccountVO.setYrOfReport(newString.substring(5,9).trim());
				ctrAccountVO.setLineNumber(newString.substring(9,15).trim());
				// After the shared 15-char header come a 20-char branch reference (15 to 35), a
				// 20-char account number (35 to 55) and an 80-char holder name (55 to 135).
				ctrAccountVO.setBranchRefNum(newString.substring(15,35).trim());
				ctrAccountVO.setAccountNum(newString.substring(35,55).trim());
				ctrAccountVO.setAccountHolder(newString.substring(55,135).trim());
				ctrAccountVO.setTypeOfAccount(newString.substring(135,136).trim());
				ctrAccountVO.setTypeOfAccountHolder(newString.substring(136,137).trim());
				// The opening date is an 8-char field (137 to 145). It is kept as text with no
				// date validation.
				ctrAccountVO.setDateOfAccountOpening(newString.substring(137,145).trim());
				ctrAccountVO.setRiskCategory(newString.substring(145,146).trim());
				// Four 20-char turnover fields run back to back from 146 to 226. They are stored
				// as trimmed strings, not parsed amounts.
				ctrAccountVO.setCumulativeCreditTurnOver(newString.substring(146,166).trim());
				ctrAccountVO.setCumulativeDebitTurnOver(newString.substring(166,186).trim());
				ctrAccountVO.setCumulativeCashDepositTurnOver(newString.substring(186,206).trim());
				ctrAccountVO.setCumulativeCashWithdrawlTurnOver(newString.substring(206,226).trim());
				accountVOArrayList.add(ctrAccountVO);
			}
			// Raised only for a file with no lines.
			if(noRecord==true)
			{
				throw new RGSUException("Account File Is Not Valid");
			}
			
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			ex.printStackTrace();
			
		}
		catch (FileNotFoundException e) 
		{
			
			throw new RGSUException("Account File Could Not Be Read");
		} 
		catch (IOException e) 
		{
			throw new RGSUException("Account File Could Not Be Read");
		} 
		catch(NullPointerException npe)
		{
			throw new RGSUException("Please Create Valid Data For Account  File");
		}
		catch(Exception e)
		{
			throw new RGSUException("Please Create Valid Data For Account File");
		}
		finally
		{
			try
			{
				if(bufferedReader!=null)
				{
					bufferedReader.close();
				}
			}
			catch (IOException e)
			{
				
				e.printStackTrace();
			}
		
		}
		return accountVOArrayList;
	}
	
	
	
	
	
	
	/**
	 * This Method Converts The Flat File To TransactionVO
	 * @param fileName
	 * @return ArrayList
	 * @throws RGSUException
	 */
	public static ArrayList  flatToTransactionVO(String fileName)throws RGSUException
	{
		// Collects CTRIntermediaryTransactionVOVr1 objects in file line order.
		ArrayList transactionVOArrayList= new ArrayList();
		BufferedReader bufferedReader=null;
		try
		{
			
			boolean noRecord=true;
			String newString=null;
			bufferedReader= new BufferedReader(new FileReader(fileName));
			while((newString=bufferedReader.readLine())!=null)
			{
				noRecord=false;
				// 113 is the end offset of the remarks field (103 to 113).
				if(newString.length()<113)
				{
					throw new RGSUException("Please Create Valid Data For Transaction File");
				}
				CTRIntermediaryTransactionVOVr1 ctrTransactionVO=new CTRIntermediaryTransactionVOVr1();
				ctrTransactionVO.setRecordType(newString.substring(0,3).trim());
				// This layout has no month or year. The 6-char line number follows the record type
				// directly at 3 to 9, so every later offset is 6 chars earlier than in the account
				// layout. For example, the account number sits at 29 to 49 here, against 35 to 55
				// there.
				ctrTransactionVO.setLineNumber(newString.substring(3,9).trim());
				ctrTransactionVO.setBranchRefNum(newString.substring(9,29).trim());
				ctrTransactionVO.setAccountNum(newString.substring(29,49).trim());
				ctrTransactionVO.setTransID(newString.substring(49,69).trim());
				// The transaction date is 8 chars (69 to 77). Mode and debit/credit flag are
				// single chars at 77 and 78.
				ctrTransactionVO.setDtOfTran(newString.substring(69,77).trim());
				ctrTransactionVO.setModeOFTrans(newString.substring(77,78).trim());
				ctrTransactionVO.setDebitCreditFlag(newString.substring(78,79).trim());
				// The amount is a 20-char text field (79 to 99), followed by a 3-char currency at
				// 99 to 102. Neither is parsed or checked here.
				ctrTransactionVO.setAmount(newString.substring(79,99).trim());
				ctrTransactionVO.setCurrOfTrn(newString.substring(99,102).trim());
				ctrTransactionVO.setDspOFFunds(newString.substring(102,103).trim());
				ctrTransactionVO.setRemarks(newString.substring(103,113).trim());
				transactionVOArrayList.add(ctrTransactionVO);
			}
			// An empty transaction file is rejected. Otherwise every line has already passed the
			// length check.
			if(noRecord==true)
			{
				throw new RGSUException("Transaction File Is Not Valid");
			}
			
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			ex.printStackTrace();
			
		}
		catch (FileNotFoundException e) 
		{
			
			throw new RGSUException("Transaction File Could Not Be Read");
		} 
		catch (IOException e) 
		{
			throw new RGSUException("Transaction File Could Not Be Read");
		} 
		catch(NullPointerException npe)
		{
			throw new RGSUException("Please Create Valid Data For Transaction  File");
		}
		catch(Exception e)
		{
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}
		finally
		{
			try
			{
				if(bufferedReader!=null)
				{
					bufferedReader.close();
				}
			}
			catch (IOException e)
			{
				
				e.printStackTrace();
			}
			
			
		
		}
		return transactionVOArrayList;
	}
	
	
	
	
	
	/**
	 * This Method Converts The Flat File To IndividualVO
	 * @param fileName
	 * @return ArrayList
	 * @throws RGSUException
	 */
	public static ArrayList  flatToINPVO(String fileName)throws RGSUException
	{
		// Collects CTRIntermediaryIndividualVOVr1 objects in file line order. This is the longest
		// record layout in the class.
		ArrayList individualPersonVOArrayList= new ArrayList();
		BufferedReader bufferedReader=null;
		
		try
		{
			boolean noRecord=true;
			String newString=null;
			bufferedReader= new BufferedReader(new FileReader(fileName));
			while((newString=bufferedReader.readLine())!=null)
			{
				noRecord=false;
				
				// 1030 is the end offset of the last field, the secondary telephone at 1000 to
				// 1030.
				if(newString.length()<1030)
				{
					throw new RGSUException("Please Create Valid Data For Individual File");
				}
				CTRIntermediaryIndividualVOVr1 ctrIndividualPersonVO=new CTRIntermediaryIndividualVOVr1();
				ctrIndividualPersonVO.setRecordType(newString.substring(0,3).trim());
				ctrIndividualPersonVO.setMonthOfReport(newString.substring(3,5).trim());
				ctrIndividualPersonVO.setYearOfReport(newString.substring(5,9).trim());
				ctrIndividualPersonVO.setLineNumber(newString.substring(9,15).trim());
				ctrIndividualPersonVO.setBranchRefNum(newString.substring(15,35).trim());
				ctrIndividualPersonVO.setAccountNum(newString.substring(35,55).trim());
				// The relation flag is a single char at 55. It sits right after the shared account
				// number field at 35 to 55.
				ctrIndividualPersonVO.setRelnFlag(newString.substring(55,56).trim());
				ctrIndividualPersonVO.setFullNameOfIndividual(newString.substring(56,136).trim());
				ctrIndividualPersonVO.setCustomerIDNumber(newString.substring(136,146).trim());
				ctrIndividualPersonVO.setNameOfFatherSpouse(newString.substring(146,226).trim());
				ctrIndividualPersonVO.setOccupation(newString.substring(226,276).trim());
				// The date of birth is 8 chars (276 to 284), sex 1 char (284) and nationality 2
				// chars (285 to 287), all kept as text.
				ctrIndividualPersonVO.setDateOfBirth(newString.substring(276,284).trim());
				ctrIndividualPersonVO.setSex(newString.substring(284,285).trim());
				ctrIndividualPersonVO.setNationality(newString.substring(285,287).trim());
				ctrIndividualPersonVO.setTypeOfIdentification(newString.substring(287,288).trim());
				ctrIndividualPersonVO.setIdentificationNumber(newString.substring(288,298).trim());
				ctrIndividualPersonVO.setIssuingAuthority(newString.substring(298,318).trim());
				ctrIndividualPersonVO.setPlaceOfIssue(newString.substring(318,338).trim());
				ctrIndividualPersonVO.setPan(newString.substring(338,348).trim());
				// Five 45-char communication address lines run from 348 to 573. Then come a 6-char
				// pincode (573 to 579), 30-char phone and mobile fields and a 50-char email.
				ctrIndividualPersonVO.setCommnAddress1(newString.substring(348,393).trim());
				ctrIndividualPersonVO.setCommnAddress2(newString.substring(393,438).trim());
				ctrIndividualPersonVO.setCommnAddress3(newString.substring(438,483).trim());
				ctrIndividualPersonVO.setCommnAddress4(newString.substring(483,528).trim());
				ctrIndividualPersonVO.setCommnAddress5(newString.substring(528,573).trim());
				ctrIndividualPersonVO.setCommnAddressPinCode(newString.substring(573,579).trim());
				ctrIndividualPersonVO.setConTel(newString.substring(579,609).trim());
				ctrIndividualPersonVO.setConMobNum(newString.substring(609,639).trim());
				ctrIndividualPersonVO.setConEmail(newString.substring(639,689).trim());
				ctrIndividualPersonVO.setWrkPlace(newString.substring(689,769).trim());
				// The second address block has the same shape as the first: five 45-char lines
				// from 769 to 994, a 6-char pincode to 1000 and a 30-char phone to 1030.
				ctrIndividualPersonVO.setSecAddr1(newString.substring(769,814).trim());
				ctrIndividualPersonVO.setSecAddr2(newString.substring(814,859).trim());
				ctrIndividualPersonVO.setSecAddr3(newString.substring(859,904).trim());
				ctrIndividualPersonVO.setSecAddr4(newString.substring(904,949).trim());
				ctrIndividualPersonVO.setSecAddr5(newString.substring(949,994).trim());
				ctrIndividualPersonVO.setSecAddrPinCode(newString.substring(994,1000).trim());
				ctrIndividualPersonVO.setSecTel(newString.substring(1000,1030).trim());
				individualPersonVOArrayList.add(ctrIndividualPersonVO);
			}
			// Raised only when the file has no lines.
			if(noRecord==true)
			{
				throw new RGSUException("Individual Person File Is Not Valid");
			}
			
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			ex.printStackTrace();
			
		}
		catch (FileNotFoundException e) 
		{
			
			throw new RGSUException("Individual Person File Could Not Be Read");
		} 
		catch (IOException e) 
		{
			throw new RGSUException("Individual Person File Could Not Be Read");
		} 
		catch(NullPointerException npe)
		{
			throw new RGSUException("Please Create Valid Data For Individual  File");
		}
		catch(Exception e)
		{
			throw new RGSUException("Please Create Valid Data For Individual File");
		}
		finally
		{
			try
			{
				if(bufferedReader!=null)
				{
					bufferedReader.close();
				}
			}
			catch (IOException e)
			{
				
				e.printStackTrace();
			}
			
			
		}
		return individualPersonVOArrayList;
	}
	
	
	/**
	 * This Method Converts The Flat File To LegalPersonVO
	 * @param fileName
	 * @return ArrayList
	 * @throws RGSUException
	 */
	public static ArrayList  flatToLPEVO(String fileName)throws RGSUException
	{
		// Collects CTRIntermediaryLegalPersonVOVr1 objects in file line order.
		ArrayList legalPersonVOArrayList= new ArrayList();
		BufferedReader bufferedReader=null;
		try
		{
			// This method has no empty-file flag. A file with no lines returns an empty list
			// without throwing, unlike the other five methods.
			String newString=null;
			bufferedReader= new BufferedReader(new FileReader(fileName));
			while((newString=bufferedReader.readLine())!=null)
			{
				
				
				// 907 is the end offset of the last field, the registered office fax at 877 to
				// 907.
				if(newString.length()<907)
				{
					throw new RGSUException("Please Create Valid Data For Legal Person File");
				}
				CTRIntermediaryLegalPersonVOVr1 ctrLegalPersonVO=new CTRIntermediaryLegalPersonVOVr1();
				ctrLegalPersonVO.setRecordType(newString.substring(0,3).trim());
				ctrLegalPersonVO.setMonthOfReport(newString.substring(3,5).trim());
				ctrLegalPersonVO.setYrOfReport(newString.substring(5,9).trim());
				ctrLegalPersonVO.setLineNumber(newString.substring(9,15).trim());
				ctrLegalPersonVO.setBranchRefNum(newString.substring(15,35).trim());
				ctrLegalPersonVO.setAccountNum(newString.substring(35,55).trim());
				ctrLegalPersonVO.setRelnFlag(newString.substring(55,56).trim());
				ctrLegalPersonVO.setNameOfLPE(newString.substring(56,136).trim());
				ctrLegalPersonVO.setCustID(newString.substring(136,146).trim());
				ctrLegalPersonVO.setBizNature(newString.substring(146,196).trim());
				// The incorporation date is 8 chars (196 to 204) and the constitution type 1 char
				// (204). Three 20-char registration fields follow from 205 to 265.
				ctrLegalPersonVO.setDtOfIncorp(newString.substring(196,204).trim());
				ctrLegalPersonVO.setConstitutionType(newString.substring(204,205).trim());
				ctrLegalPersonVO.setRegNum(newString.substring(205,225).trim());
				ctrLegalPersonVO.setRegAuth(newString.substring(225,245).trim());
				ctrLegalPersonVO.setRegPlace(newString.substring(245,265).trim());
				ctrLegalPersonVO.setPan(newString.substring(265,275).trim());
				// The communication address is five 45-char lines from 275 to 500. After it come a
				// 6-char pincode, 30-char phone and fax fields and a 50-char email ending at 616.
				ctrLegalPersonVO.setCommAddr1(newString.substring(275,320).trim());
				ctrLegalPersonVO.setCommAddr2(newString.substring(320,365).trim());
				ctrLegalPersonVO.setCommAddr3(newString.substring(365,410).trim());
				ctrLegalPersonVO.setCommAddr4(newString.substring(410,455).trim());
				ctrLegalPersonVO.setCommAddr5(newString.substring(455,500).trim());
				ctrLegalPersonVO.setCommAddrPincode(newString.substring(500,506).trim());
				ctrLegalPersonVO.setConTel(newString.substring(506,536).trim());
				ctrLegalPersonVO.setConFax(newString.substring(536,566).trim());
				ctrLegalPersonVO.setConEmail(newString.substring(566,616).trim());
				// The registered address repeats the same 45-char, five-line shape from 616 to
				// 841. A 6-char pincode and two 30-char office phone and fax fields then reach
				// 907.
				ctrLegalPersonVO.setRegdAddr1(newString.substring(616,661).trim());
				ctrLegalPersonVO.setRegdAddr2(newString.substring(661,706).trim());
				ctrLegalPersonVO.setRegdAddr3(newString.substring(706,751).trim());
				ctrLegalPersonVO.setRegdAddr4(newString.substring(751,796).trim());
				ctrLegalPersonVO.setRegdAddr5(newString.substring(796,841).trim());
				ctrLegalPersonVO.setRegdAddrPincode(newString.substring(841,847).trim());
				ctrLegalPersonVO.setRegdOfficeTel(newString.substring(847,877).trim());
				ctrLegalPersonVO.setRegdOfficeFax(newString.substring(877,907).trim());
				legalPersonVOArrayList.add(ctrLegalPersonVO);
			}
			
			
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			ex.printStackTrace();
			
		}
		catch (FileNotFoundException e) 
		{
			
			throw new RGSUException("Legal Person File Could Not Be Read");
		} 
		catch (IOException e) 
		{
			throw new RGSUException("Legal Person File Could Not Be Read");
		} 
		catch(NullPointerException npe)
		{
			throw new RGSUException("Please Create Valid Data For Legal Person  File");
		}
		catch(Exception e)
		{
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		}
		finally
		{
			try
			{
				if(bufferedReader!=null)
				{
					bufferedReader.close();
				}
			}
			catch (IOException e)
			{
				
				e.printStackTrace();
			}
			
			
		}		
		// Returns an empty list for an empty file, and a partial list after a swallowed
		// StringIndexOutOfBoundsException.
		return legalPersonVOArrayList;
	}


}
