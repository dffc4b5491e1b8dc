/*
 * Parses fixed-width flat files into lists of value objects, with one method per record kind:
 * control, branch, account, transaction, individual and legal person. Every method follows the
 * same path. It opens the file with a BufferedReader and reads it line by line, rejecting a line
 * shorter than the end of its last field. It then cuts each field out with substring at fixed
 * offsets, trims the padding, sets it on a new value object and appends that object to the result
 * list. The methods share no state and can be called in any order, and each opens and closes its
 * own reader.
 */
package org.veltenia.rgu.converter.str;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.str.bank.STRBankAccountVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankBranchVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankControlVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankIndividualVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankLegalPersonVOVr1;
import org.veltenia.rgu.vo.str.bank.STRBankTransactionVOVr1;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public class FlatToVOConvertorSTRBankVr1 {

	/**
	 * Builds one control object per line, with offsets running contiguously from 0 to 8671, each
	 * field starting where the previous one ended. The result is a raw ArrayList, so callers cast
	 * its elements to STRBankControlVOVr1 themselves.
	 */
	public ArrayList flatToContolVO(String filePath) throws RGSUException{
		ArrayList<STRBankControlVOVr1> aListSTRBankCntlVO=new ArrayList<STRBankControlVOVr1>();
		BufferedReader in=null;
		STRBankControlVOVr1 strbankcntlVO;
		// Stays true only while no line has been read, so after the loop it tells an empty file
		// apart from one with records.
		boolean flag=true;
		String str;
		try {
			
			// The reader is created inside the try, so a missing file lands in the
			// FileNotFoundException clause. The variable then stays null, which is why the finally
			// block checks it before closing.
			in=new BufferedReader(new FileReader(filePath));
			while ((str=in.readLine())!=null) {
				flag=false;
				strbankcntlVO=new STRBankControlVOVr1();
				// 8671 is the end offset of the last field, so a line at least this long can be
				// cut without a StringIndexOutOfBoundsException, and characters past 8671 are
				// never read. The exception thrown here is still inside the try, so the catch
				// clauses below decide what reaches the caller.
				if(str.length()<8671){
					throw new RGSUException("Record Length For Control File Is Exceeding Desired Length");
				}

				// Every substring end index is exclusive, so (0,3) takes the first three
				// characters. Trim strips the padding, and an all-blank field becomes an empty
				// string.
				strbankcntlVO.setReportName(str.substring(0,3).trim());
				strbankcntlVO.setSerialNumOfReport(str.substring(3,11).trim());
				strbankcntlVO.setRecordType(str.substring(11,14).trim());
				strbankcntlVO.setDateOfReport(str.substring(14,22).trim());
				strbankcntlVO.setRptEntityName(str.substring(22,102).trim());
				strbankcntlVO.setRptEntityCategory(str.substring(102,103).trim());
				strbankcntlVO.setUniqueCode(str.substring(103,110).trim());
				strbankcntlVO.setUniqueFIUID(str.substring(110,120).trim());
				strbankcntlVO.setPrincipalOfficerName(str.substring(120,200).trim());
				strbankcntlVO.setPrincipalOfficerDesig(str.substring(200,280).trim());
				strbankcntlVO.setPrincipalOfficerAdd1(str.substring(280,325).trim());
				strbankcntlVO.setPrincipalOfficerAdd2(str.substring(325,370).trim());
				strbankcntlVO.setPrincipalOfficerAdd3(str.substring(370,415).trim());
				strbankcntlVO.setPrincipalOfficerAdd4(str.substring(415,460).trim());
				strbankcntlVO.setPrincipalOfficerAdd5(str.substring(460,505).trim());
				strbankcntlVO.setPrincipalOfficerPincode(str.substring(505,511).trim());
				strbankcntlVO.setPrincipalOfficerTel(str.substring(511,541).trim());
				strbankcntlVO.setPrincipalOfficerFAX(str.substring(541,571).trim());
				strbankcntlVO.setPrincipalOfficerEmail(str.substring(571,621).trim());
				strbankcntlVO.setRptType(str.substring(621,622).trim());
				strbankcntlVO.setReasonForRepl(str.substring(622,623).trim());
				strbankcntlVO.setSerialNumOfOriginalRpt(str.substring(623,631).trim());
				strbankcntlVO.setOperationalMode(str.substring(631,632).trim());
				strbankcntlVO.setDataStructVersion(str.substring(632,633).trim());
				strbankcntlVO.setNumOfAccountsLinkedToSuspTrans(str.substring(633,641).trim());
				strbankcntlVO.setNumOfTransactions(str.substring(641,649).trim());
				strbankcntlVO.setNumOfINPs(str.substring(649,657).trim());
				strbankcntlVO.setNumOfLPEs(str.substring(657,665).trim());
				strbankcntlVO.setSuspicionDueToIdentityOfClient(str.substring(665,666).trim());
				strbankcntlVO.setSuspicionDueToBackGrndOfClient(str.substring(666,667).trim());
				strbankcntlVO.setSuspicionDueToMultipleAccnts(str.substring(667,668).trim());
				strbankcntlVO.setSuspicionDueToActivityInAccnts(str.substring(668,669).trim());
				strbankcntlVO.setSuspicionDueToNatureOfTrans(str.substring(669,670).trim());
				strbankcntlVO.setSuspicionDueToValueOfTrans(str.substring(670,671).trim());
				// Two free-text blocks of 4000 characters each, 671 to 4671 and 4671 to 8671, make
				// up most of the minimum record length.
				strbankcntlVO.setGroundsOfSuspicion(str.substring(671,4671).trim());// Grounds of Suspicion
				strbankcntlVO.setDetailsOfOtherInvestigation(str.substring(4671,8671).trim());// Details of Other Investigation
				aListSTRBankCntlVO.add(strbankcntlVO);
			}	
			// An empty file leaves flag true, so it is rejected here instead of returning an empty
			// list.
			if(flag==true){
				throw new RGSUException("Control File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Control File Could Not Be Read");
		}catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Control File Could Not Be Read");
		}catch (Exception e) {
			// Any other exception reaching this clause is replaced by an RGSUException carrying
			// only this fixed message; the original exception is not passed to the constructor.
			throw new RGSUException("Please Create Valid Data For Control File");
		}finally {
			// Runs on every path, so the file is closed even when a record is rejected; a failure
			// while closing is only printed.
			try { 
				if(in !=null){
					in.close();
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached after a normal read or after one of the printing catch clauses, so a non-empty
		// list does not by itself prove the whole file was parsed.
		return aListSTRBankCntlVO;
	}
	
	/**
	 * Same read, check and cut loop as the control parser, for records whose fields run from 0 to
	 * 455.
	 */
	public ArrayList flatToBranchVO(String path) throws RGSUException{
		ArrayList<STRBankBranchVOVr1> aBranchVO=new ArrayList<STRBankBranchVOVr1>();
		BufferedReader in=null;
		boolean flag=true;
		STRBankBranchVOVr1 branchVO;
		String str;
		try { 
			in=new BufferedReader(new FileReader(path));
			while ((str=in.readLine())!=null) {
				flag=false;
				// 455 is where the 50-character field at 405 ends; a shorter line is rejected
				// before any value object is made.
				if(str.length()<455){
					throw new RGSUException("Please Create Valid Data For Branch File");
				}
				branchVO=new STRBankBranchVOVr1();
				
				// Lines start with a three-character field, then an eight-character field at 3 and
				// a six-character field at 11, the same prefix used by the account, individual and
				// legal person layouts.
				branchVO.setRecordType(str.substring(0,3).trim());
				branchVO.setDateOfReport(str.substring(3,11).trim());
				branchVO.setLineNumber(str.substring(11,17).trim());
				branchVO.setNameOfBranch(str.substring(17,97).trim());
				branchVO.setBranchRefNum(str.substring(97,104).trim());
				branchVO.setUniqueFIUID(str.substring(104,114).trim());
				// Five address lines of 45 characters each cover 114 to 339, followed by a
				// six-character pincode at 339.
				branchVO.setBranchAdd1(str.substring(114,159).trim());
				branchVO.setBranchAdd2(str.substring(159,204).trim());
				branchVO.setBranchAdd3(str.substring(204,249).trim());
				branchVO.setBranchAdd4(str.substring(249,294).trim());
				branchVO.setBranchAdd5(str.substring(294,339).trim());
				branchVO.setBranchPincode(str.substring(339,345).trim());
				branchVO.setBranchTel(str.substring(345,375).trim());
				branchVO.setBranchFAX(str.substring(375,405).trim());
				branchVO.setBranchEmail(str.substring(405,455).trim());
				aBranchVO.add(branchVO);
			}
			// Same empty-file check as for the control file.
			if(flag==true){
				throw new RGSUException("Branch File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Branch File Could Not Be Read");
		}catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Branch File Could Not Be Read");
		}catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Branch File");
		}finally {
			try { 
				if(in !=null){
					in.close();
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return aBranchVO;
	}

	/**
	 * Same loop for account records, with 215 characters as the minimum.
	 */
	public ArrayList flatToAccountVO(String path) throws RGSUException{
		ArrayList<STRBankAccountVOVr1> aAccntVO=new ArrayList<STRBankAccountVOVr1>();
		BufferedReader in=null;
		STRBankAccountVOVr1 accntVO;
		boolean flag=true;
		String str;
		try { 
			in=new BufferedReader(new FileReader(path));
			while ((str=in.readLine())!=null) {
				flag=false;
				// 215 is the end of the fourth 20-character turnover field.
				if(str.length()<215){
					throw new RGSUException("Please Create Valid Data For Account File");
				}
				accntVO=new STRBankAccountVOVr1();
				
				accntVO.setRecordType(str.substring(0, 3).trim());
				accntVO.setDateOfReport(str.substring(3,11).trim());
				accntVO.setLineNumber(str.substring(11,17).trim());
				accntVO.setBranchRefNum(str.substring(17,24).trim());
				accntVO.setAccountNum(str.substring(24,44).trim());
				accntVO.setAccountHolder(str.substring(44,124).trim());
				accntVO.setTypeOfAccount(str.substring(124,125).trim());
				accntVO.setTypeOfAccountHolder(str.substring(125,126).trim());
				accntVO.setDateOfAccountOpening(str.substring(126,134).trim());
				accntVO.setRiskCategory(str.substring(134,135).trim());
				// Four 20-character amounts sit back to back, at 135-155, 155-175, 175-195 and
				// 195-215. They stay strings, because no numeric parsing happens here.
				accntVO.setCumulativeCreditTurnOver(str.substring(135,155).trim());
				accntVO.setCumulativeDebitTurnOver(str.substring(155,175).trim());
				accntVO.setCumulativeCashDepositTurnOver(str.substring(175,195).trim());
				accntVO.setCumulativeCashWithdrawlTurnOver(str.substring(195,215).trim());
	
				aAccntVO.add(accntVO);
			}
			if(flag==true){
				throw new RGSUException("Account File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Account File Could Not Be Read");
		}catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Account File Could Not Be Read");
		}catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Account File");
		}finally {
			try { 
				if(in !=null){
					in.close();
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return aAccntVO;
	}

	/**
	 * Same loop for transaction records, but this layout has no eight-character field at 3, so the
	 * six-character field that other layouts place at 11 to 17 sits at 3 to 9 here.
	 */
	public ArrayList flatToTransactionVO(String path) throws RGSUException{
		STRBankTransactionVOVr1 transactionVO;
		BufferedReader in=null;
		ArrayList<STRBankTransactionVOVr1> aTranscnVO=new ArrayList<STRBankTransactionVOVr1>();
		boolean flag=true;
		String str;
		try { 
			in=new BufferedReader(new FileReader(path));
			while ((str=in.readLine())!=null) {
				flag=false;
				// 100 is the end of the ten-character field at 90.
				if(str.length()<100){
					throw new RGSUException("Please Create Valid Data For Transaction File");
				}
				transactionVO=new STRBankTransactionVOVr1();
				
				transactionVO.setRecordType(str.substring(0, 3).trim());
				transactionVO.setLineNumber(str.substring(3,9).trim());
				transactionVO.setBranchRefNum(str.substring(9,16).trim());
				transactionVO.setAccountNum(str.substring(16,36).trim());
				transactionVO.setTransID(str.substring(36,56).trim());
				transactionVO.setDtOfTran(str.substring(56,64).trim());
				transactionVO.setModeOFTrans(str.substring(64,65).trim());
				transactionVO.setDebitCreditFlag(str.substring(65,66).trim());
				// The amount is kept as the trimmed 20-character text from 66 to 86, with no
				// numeric conversion or currency check.
				transactionVO.setAmount(str.substring(66,86).trim());
				transactionVO.setCurrOfTrn(str.substring(86,89).trim());
				transactionVO.setDspOFFunds(str.substring(89,90).trim());
				transactionVO.setRemarks(str.substring(90,100).trim());
				aTranscnVO.add(transactionVO);
			}
			if(flag==true){
				throw new RGSUException("Transaction File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Transaction File Could Not Be Read");
		}catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Transaction File Could Not Be Read");
		}catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Transaction  File");
		}catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Transaction File");
		}finally {
			try { 
				if(in !=null){
					in.close();
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return aTranscnVO;
	}
	
	/**
	 * Same loop for individual records, with 1019 characters as the minimum.
	 */
	public ArrayList flatToINPVO(String path) throws RGSUException{
		STRBankIndividualVOVr1 indiVO;
		BufferedReader in=null;
		ArrayList<STRBankIndividualVOVr1> aIndiVO=new ArrayList<STRBankIndividualVOVr1>();
		boolean flag=true;
		String str;
		try {
			in=new BufferedReader(new FileReader(path));
			while ((str=in.readLine())!=null) {
				flag=false;
				// 1019 is the end of the 30-character field at 989, the last one in the second
				// address block.
				if(str.length()<1019){
					throw new RGSUException("Please Create Valid Data For Individual Person File");
				}
				indiVO=new STRBankIndividualVOVr1();
				
				indiVO.setRecordType(str.substring(0,3).trim());
				indiVO.setDateOfReport(str.substring(3,11).trim());
				indiVO.setLineNumber(str.substring(11,17).trim());
				indiVO.setBranchRefNum(str.substring(17,24).trim());
				indiVO.setAccountNum(str.substring(24,44).trim());
				// A one-character flag at 44 follows the 20-character field at 24, the same layout
				// the legal person parser uses up to offset 45.
				indiVO.setRelnFlag(str.substring(44,45).trim());
				indiVO.setFullNameOfIndividual(str.substring(45,125).trim());
				indiVO.setCustomerIDNumber(str.substring(125,135).trim());
				indiVO.setNameOfFatherSpouse(str.substring(135,215).trim());
				indiVO.setOccupation(str.substring(215,265).trim());
				indiVO.setDateOfBirth(str.substring(265,273).trim());
				indiVO.setSex(str.substring(273,274).trim());
				indiVO.setNationality(str.substring(274,276).trim());
				indiVO.setTypeOfIdentification(str.substring(276, 277).trim());
				indiVO.setIdentificationNumber(str.substring(277,287).trim());
				indiVO.setIssuingAuthority(str.substring(287,307).trim());
				indiVO.setPlaceOfIssue(str.substring(307,327).trim());
				indiVO.setPan(str.substring(327,337).trim());
				// Five 45-character lines run from 337 to 562, followed by a six-character pincode
				// and two 30-character phone fields ending at 628.
				indiVO.setCommnAddress1(str.substring(337,382).trim());
				indiVO.setCommnAddress2(str.substring(382,427).trim());
				indiVO.setCommnAddress3(str.substring(427,472).trim());
				indiVO.setCommnAddress4(str.substring(472,517).trim());
				indiVO.setCommnAddress5(str.substring(517,562).trim());
				indiVO.setCommnAddressPinCode(str.substring(562,568).trim());
				indiVO.setConTel(str.substring(568,598).trim());
				indiVO.setConMobNum(str.substring(598,628).trim());
				indiVO.setConEmail(str.substring(628,678).trim());
				indiVO.setWrkPlace(str.substring(678,758).trim());
				// The second address block mirrors the first, with five 45-character lines from
				// 758 to 983, a pincode at 983-989 and a phone field at 989-1019.
				indiVO.setSecAddr1(str.substring(758,803).trim());
				indiVO.setSecAddr2(str.substring(803,848).trim());
				indiVO.setSecAddr3(str.substring(848,893).trim());
				indiVO.setSecAddr4(str.substring(893,938).trim());
				indiVO.setSecAddr5(str.substring(938,983).trim());
				indiVO.setSecAddrPinCode(str.substring(983,989).trim());
				indiVO.setSecTel(str.substring(989,1019).trim());
				aIndiVO.add(indiVO);
			}
			if(flag==true){
				throw new RGSUException("Individual Person File Is Not Valid");
			}
		} catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Individual Person File Could Not Be Read");
		}catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Individual Person File Could Not Be Read");
		}catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Individual  File");
		}catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Individual File");
		}finally {
			try { 
				if(in !=null){
					in.close();
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return aIndiVO;
	}
	
	/**
	 * Same loop for legal person records, with 896 characters as the minimum. There is no flag
	 * variable, so an empty file returns an empty list with no exception.
	 */
	public ArrayList flatToLPEVO(String path) throws RGSUException{
		STRBankLegalPersonVOVr1 lpVO;
		ArrayList<STRBankLegalPersonVOVr1> aLpVO=new ArrayList<STRBankLegalPersonVOVr1>();
		BufferedReader in=null;

		String str;
		try {
			
			in=new BufferedReader(new FileReader(path));
			while ((str=in.readLine())!=null) {
				// 896 is the end of the 30-character field at 866.
				if(str.length()<896){
					throw new RGSUException("Please Create Valid Data For Legal Person File");
				}
				lpVO=new STRBankLegalPersonVOVr1();
				// The first 45 characters, up to and including the one-character flag at 44, match
				// the individual layout field for field.
				lpVO.setRecordType(str.substring(0,3).trim());
				lpVO.setDateOfReport(str.substring(3,11).trim());
				lpVO.setLineNumber(str.substring(11,17).trim());
				lpVO.setBranchRefNum(str.substring(17,24).trim());
				lpVO.setAccountNum(str.substring(24,44).trim());
				lpVO.setRelnFlag(str.substring(44,45).trim());
				lpVO.setNameOfLPE(str.substring(45,125).trim());
				lpVO.setCustID(str.substring(125,135).trim());
				lpVO.setBizNature(str.substring(135,185).trim());
				lpVO.setDtOfIncorp(str.substring(185,193).trim());
				lpVO.setConstitutionType(str.substring(193,194).trim());
				lpVO.setRegNum(str.substring(194,214).trim());
				lpVO.setRegAuth(str.substring(214,234).trim());
				lpVO.setRegPlace(str.substring(234,254).trim());
				lpVO.setPan(str.substring(254,264).trim());
				lpVO.setCommAddr1(str.substring(264,309).trim());
				lpVO.setCommAddr2(str.substring(309,354).trim());
				lpVO.setCommAddr3(str.substring(354,399).trim());
				lpVO.setCommAddr4(str.substring(399,444).trim());
				lpVO.setCommAddr5(str.substring(444,489).trim());
				lpVO.setCommAddrPincode(str.substring(489,495).trim());
				lpVO.setConTel(str.substring(495,525).trim());
				lpVO.setConFax(str.substring(525,555).trim());
				lpVO.setConEmail(str.substring(555,605).trim());
				// Two five-line address blocks share the same 45-character width, at 264-489 and
				// 605-830, and each is followed by a six-character pincode.
				lpVO.setRegdAddr1(str.substring(605,650).trim());
				lpVO.setRegdAddr2(str.substring(650,695).trim());
				lpVO.setRegdAddr3(str.substring(695,740).trim());
				lpVO.setRegdAddr4(str.substring(740,785).trim());
				lpVO.setRegdAddr5(str.substring(785,830).trim());
				lpVO.setRegdAddrPincode(str.substring(830,836).trim());
				lpVO.setRegdOfficeTel(str.substring(836,866).trim());
				lpVO.setRegdOfficeFax(str.substring(866,896).trim());
				aLpVO.add(lpVO);
			}
		} catch (StringIndexOutOfBoundsException e1) {
			e1.printStackTrace();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RGSUException("Legal Person File Could Not Be Read");
		}catch (IOException e) {
			e.printStackTrace();
			throw new RGSUException("Legal Person File Could Not Be Read");
		}catch (NullPointerException e) {
			throw new RGSUException("Please Create Valid Data For Legal Person  File");
		}catch (Exception e) {
			throw new RGSUException("Please Create Valid Data For Legal Person File");
		}finally {
			try { 
				if(in !=null){
					in.close();
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Unlike the other methods, this one can return an empty list normally, when the file had
		// no lines.
		return aLpVO;
	}
}
