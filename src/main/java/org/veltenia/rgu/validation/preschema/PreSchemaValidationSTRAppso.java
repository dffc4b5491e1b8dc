/*
 * Runs cross-record checks over one parsed submission: validatePreSchemaRules takes a map of
 * record lists, pulls out the control, payment-instrument, transaction and branch lists, and runs
 * primary-key uniqueness checks on control and branch. It then runs foreign-key checks linking
 * transactions to branches and control, branches and payment instruments to control, and payment
 * instruments to transactions. Each check builds its own set of ErrorRecordVO entries, which the
 * entry method merges into one set. The helpers read the message bundle that
 * validatePreSchemaRules loads into a field, so that method must run first on an instance. Every
 * check catches its own exceptions, so a failure ends only that check and the rest still run;
 * only a null met by the branch-to-control check fails the whole call with RGSUException.
 */
package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.str.appso.STRAppsoBranchVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoControlVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoPinVOVr1;
import org.veltenia.rgu.vo.str.appso.STRAppsoTRNVOVr1;

public class PreSchemaValidationSTRAppso implements PreSchemaValidation{

	Logger logger = Logger.getLogger(PreSchemaValidationSTRAppso.class);
	/**
	 * Serial number source for line-sequence errors; it only ever increments from 0 and is never
	 * reset, so numbering carries on across every call on the same instance.
	 */
	private int	iSerialNo	= 0;

	/**
	 * Set by validatePreSchemaRules on each call; a helper that reads it while still null throws a
	 * NullPointerException, which its own handler catches, ending that check.
	 */
	ResourceBundle bundle = null;

	@Override
	public HashSet validatePreSchemaRules(HashMap<String, ArrayList> textFileVOMap,String fileName) throws RGSUException {
		
		logger.debug("validatePreSchemaRules method called.");

		// Reloaded on every call; getBundle throws MissingResourceException if the bundle cannot
		// be found, and since this method catches nothing, that exception reaches the caller.
		bundle = ResourceBundle.getBundle("Error_messages"); 
	
		HashSet preSchemaErrors = new HashSet();

		// A missing key yields a null list, so every checker that reads it throws on size() or
		// get() before adding any error and returns an empty set; a missing control or branch
		// list, though, fails the branch-to-control check and so the whole call.
		ArrayList<STRAppsoControlVOVr1> controlList		= textFileVOMap.get("SAPCTL");
		ArrayList<STRAppsoPinVOVr1> 	   pinList		= textFileVOMap.get("SAPPIN");
		ArrayList<STRAppsoTRNVOVr1>  trnList	= textFileVOMap.get("SAPTRN");
		ArrayList<STRAppsoBranchVOVr1>  branchList	= textFileVOMap.get("SAPBRC");

		preSchemaErrors.addAll(validateUniqueKeyControlFile(controlList));
		preSchemaErrors.addAll(validateUniqueKeyBranchFile( branchList));

		// The string arguments become the errorFile label, and where given the errorColumn label,
		// on the foreign-key errors each check reports; the two primary-key checks set fixed
		// labels themselves.
		preSchemaErrors.addAll(validateFKOfTRNInBranch(branchList,trnList,"Transaction"));
		preSchemaErrors.addAll(validateFKOfTRNInControl(trnList,controlList,"Transaction","Foreign Key"));
		preSchemaErrors.addAll(validateFKOfBranchInControl(controlList,branchList,"Branch","Foreign Key"));
		preSchemaErrors.addAll(validateFKOfPINInControl(controlList,pinList,"PaymentInstrument","Foreign Key"));
		preSchemaErrors.addAll(validateFKOfPINInTransaction(pinList,trnList,"PaymentInstrument","Foreign Key"));

		return preSchemaErrors;
	}	 

	/**
	 * Compares each control record's own line number with its 1-based position in the list, adding
	 * a line_num_not_in_sequence error on mismatch and a line_num_numeric error when the number
	 * does not parse. For records numbered "1", "2", "4", the third gets an error because 4
	 * differs from its position 3. Each error takes the next value of the shared serial counter.
	 */
	private HashSet<ErrorRecordVO> validateControlLineNumberSequence(ArrayList pArrayList ,String strFileName,String strFieldName){

		logger.debug("validatePreSchemaRules method called.");

		STRAppsoControlVOVr1 ctlRecord = null; 
		HashSet hashSet1 = new HashSet();
		int controlRecLineNo = 0;
		int controlFileLineNo = 0;
		try {
			// The outer handlers catch what the inner one does not, such as a null list, null
			// element or null line number; the loop then stops and the errors found so far are
			// returned.
			for(int i = 0;  i < pArrayList.size(); i++){
				try {
					controlFileLineNo++;
					ctlRecord = (STRAppsoControlVOVr1)pArrayList.get(i);
					// Trimming first lets padded values such as " 3" parse as 3; a null line
					// number throws a NullPointerException here, which escapes the inner catch and
					// ends the loop.
					controlRecLineNo = Integer.parseInt(ctlRecord.getLineNumber().trim()) ;
					if (controlRecLineNo != controlFileLineNo)
					{
						ErrorRecordVO record = new ErrorRecordVO();
						record.setSerialNumber(iSerialNo++);
						record.setErrorLine(ctlRecord.getLineNumber());
						record.setErrorText(bundle.getString("line_num_not_in_sequence"));
						record.setErrorFile(strFileName);
						record.setErrorColumn(strFieldName);			
						hashSet1.add(record);
					}
				}
				catch(NumberFormatException nfe) {
					// A non-numeric line number is reported and the loop continues with the next
					// record, because this catch sits inside the loop.
					ErrorRecordVO record = new ErrorRecordVO();
					record.setSerialNumber(iSerialNo++);
					record.setErrorLine(ctlRecord.getLineNumber());
					record.setErrorText(bundle.getString("line_num_numeric"));
					record.setErrorFile(strFileName);
					record.setErrorColumn(strFieldName);			
					hashSet1.add(record);
				}
			}
		}catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validatePreSchemaRules method.");
			logger.debug("Index Out Of Bounds Exception : "+iobexp.getMessage());
		}catch(NullPointerException npexp) {
			logger.error("Problem in validatePreSchemaRules method.");
			logger.debug("Null Pointer Exception : "+npexp.getMessage());
		}catch(NumberFormatException nfexp) {
			logger.error("Problem in validatePreSchemaRules method.");
			logger.debug("Number Format Exception : "+nfexp.getMessage());
		}catch(Exception exp){
			logger.error("Problem in validatePreSchemaRules method.");
			logger.debug("Exception : "+exp.getMessage());
		}
		return hashSet1;
	}

	/**
	 * Same position-versus-line-number check as the control version, applied to branch records;
	 * positions count from 1, so the record at index 0 must carry line number 1.
	 */
	private HashSet<ErrorRecordVO> validateBranchLineNumberSequence(ArrayList pArrayList ,String strFileName,String strFieldName){
		logger.debug("validateBranchLineNumberSequence method called.");
		
		STRAppsoBranchVOVr1	branchRecord		=	null; 
		HashSet				bRecordHashSet		=	new HashSet();
		int 				branchFileLineNo	=	0;
		int 				branchRecLineNo 	= 	0;
		try {
			for(int i = 0;  i < pArrayList.size(); i++){
				try {
					branchFileLineNo++;
					branchRecord = (STRAppsoBranchVOVr1)pArrayList.get(i);
					// A null line number escapes the inner catch and ends the whole scan through
					// the outer NullPointerException handler.
					branchRecLineNo = Integer.parseInt(branchRecord.getLineNumber().trim());
					if (branchRecLineNo != branchFileLineNo)
					{
						ErrorRecordVO record = new ErrorRecordVO();
						record.setSerialNumber(iSerialNo++);
						record.setErrorLine(branchRecord.getLineNumber());
						record.setErrorText(bundle.getString("line_num_not_in_sequence"));
						record.setErrorFile(strFileName);
						record.setErrorColumn(strFieldName);			
						bRecordHashSet.add(record);
					}
				}
				catch(NumberFormatException nfe) {
					ErrorRecordVO record = new ErrorRecordVO();
					record.setSerialNumber(iSerialNo++);
					record.setErrorLine(branchRecord.getLineNumber());
					record.setErrorText(bundle.getString("line_num_numeric"));
					record.setErrorFile(strFileName);
					record.setErrorColumn(strFieldName);			
					bRecordHashSet.add(record);
				}
			}
		}catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+iobexp.getMessage());
		}catch(NullPointerException npexp) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+npexp.getMessage());
		}catch(NumberFormatException nfexp) {
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Number Format Exception : "+nfexp.getMessage());
		}catch(Exception exp){
			logger.error("Problem in validateBranchLineNumberSequence method.");
			logger.debug("Exception : "+exp.getMessage());
		}
		return bRecordHashSet;
	}

	/**
	 * Same position-versus-line-number check applied to transaction records, sharing the
	 * instance-wide serial counter with the other sequence checks.
	 */
	private HashSet<ErrorRecordVO> validateTRNLineNumberSequence(ArrayList pArrayList ,String strFileName,String strFieldName){
		logger.debug("validateTRNLineNumberSequence method called.");

		STRAppsoTRNVOVr1 transRecord  = null; 
		HashSet hashSet = new HashSet();
		int transRecLineNo = 0;
		int transFileLineNo = 0;
		try {
			for(int i = 0;  i < pArrayList.size(); i++){
				try {
					transFileLineNo++;
					transRecord = (STRAppsoTRNVOVr1)pArrayList.get(i);
					transRecLineNo = Integer.parseInt(transRecord.getLineNumber().trim());
					if (transRecLineNo != transFileLineNo)
					{
						ErrorRecordVO record = new ErrorRecordVO();
						record.setSerialNumber(iSerialNo++);
						record.setErrorLine(transRecord.getLineNumber());
						record.setErrorText(bundle.getString("line_num_not_in_sequence"));
						record.setErrorFile(strFileName);
						record.setErrorColumn(strFieldName);			
						hashSet.add(record);
					}
				}
				catch(NumberFormatException nfe) {
					ErrorRecordVO record = new ErrorRecordVO();
					record.setSerialNumber(iSerialNo++);
					record.setErrorLine(transRecord.getLineNumber());
					record.setErrorText(bundle.getString("line_num_numeric"));
					record.setErrorFile(strFileName);
					record.setErrorColumn(strFieldName);			
					hashSet.add(record);
				}
			}
		}catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+iobexp.getMessage());
		}catch(NullPointerException npexp) {
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+npexp.getMessage());
		}catch(NumberFormatException nfexp) {
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Number Format Exception : "+nfexp.getMessage());
		}catch(Exception exp){
			logger.error("Problem in validateTRNLineNumberSequence method.");
			logger.debug("Exception : "+exp.getMessage());
		}
		return hashSet;
	}

	/**
	 * Same position-versus-line-number check applied to payment-instrument records; errors reuse
	 * the caller-supplied file and field labels.
	 */
	private HashSet<ErrorRecordVO> validatePINLineNumberSequence(ArrayList pArrayList,String strFileName,String strFieldName) {
		logger.debug("validatePINLineNumberSequence method called.");
	
		STRAppsoPinVOVr1 pinRecord = null; 
		HashSet pinRecordHashSet =new HashSet();
		int pinRecLineNo = 0;
		int pinFileLineNo = 0;
		try{
			for(int i = 0;  i < pArrayList.size(); i++){
				try {
					pinFileLineNo++;
					pinRecord = (STRAppsoPinVOVr1)pArrayList.get(i);
					pinRecLineNo = Integer.parseInt(pinRecord.getLineNumber().trim());
					if (pinRecLineNo != pinFileLineNo)
					{
						ErrorRecordVO record = new ErrorRecordVO();
						record.setSerialNumber(iSerialNo++);
						record.setErrorLine(pinRecord.getLineNumber());
						record.setErrorText(bundle.getString("line_num_not_in_sequence"));
						record.setErrorFile(strFileName);
						record.setErrorColumn(strFieldName);			
						pinRecordHashSet.add(record);
					}
				}
				catch(NumberFormatException nfe) {
					ErrorRecordVO record = new ErrorRecordVO();
					record.setSerialNumber(iSerialNo++);
					record.setErrorLine(pinRecord.getLineNumber());
					record.setErrorText(bundle.getString("line_num_numeric"));
					record.setErrorFile(strFileName);
					record.setErrorColumn(strFieldName);			
					pinRecordHashSet.add(record);
				}
			}
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Index Out Of Bounds Exception : "+iobexp.getMessage());
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Null Pointer Exception : "+npexp.getMessage());
		}
		catch(NumberFormatException nfexp) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Number Format Exception : "+nfexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validatePINLineNumberSequence method.");
			logger.debug("Exception : "+exp.getMessage());
		}
		return pinRecordHashSet;
	}

	/**
	 * Enforces one control record per trimmed STR reference number: a missing or empty reference
	 * is reported with str_present, and each repeat after the first is reported with
	 * pk_str_ref_num_in_ctl_file against the repeating record's line.
	 */
	private HashSet<ErrorRecordVO> validateUniqueKeyControlFile(ArrayList pArrayList) {

		logger.debug("validateUniqueKeyControlFile method called.");

		HashSet hashSet = new HashSet();
		HashSet hashSetKey = new HashSet();
		STRAppsoControlVOVr1 record = null;
		ErrorRecordVO erroRecord = null;
		try {
			// A null list or a null element throws here or below and is caught, returning whatever
			// errors were gathered before that point.
			for(int i = 0;  i < pArrayList.size(); i++){

				record = (STRAppsoControlVOVr1)pArrayList.get(i);
			
				if(record.getStrReferenceNumber()!=null && !record.getStrReferenceNumber().equalsIgnoreCase("")) {
					// HashSet.add returns false when the key is already present, so for references
					// A, B, A only the third record is flagged, once.
					if(!hashSetKey.add(record.getStrReferenceNumber().trim().trim()))
					{

						erroRecord = new ErrorRecordVO();
						erroRecord.setErrorColumn("Primary Key");
						erroRecord.setErrorFile("Control");
						erroRecord.setErrorLine(record.getLineNumber());
						erroRecord.setErrorText(bundle.getString("pk_str_ref_num_in_ctl_file"));
					
						hashSet.add(erroRecord);
					}
				
				}
				else {

					// Records without a reference are reported but never enter the key set, so
					// several such records each get their own error and none counts as a
					// duplicate.
					erroRecord = new ErrorRecordVO();
					erroRecord.setErrorColumn("Primary Key");
					erroRecord.setErrorFile("Control");
					erroRecord.setErrorLine(record.getLineNumber());
					erroRecord.setErrorText(bundle.getString("str_present"));
					hashSet.add(erroRecord);
				}
			}
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validateUniqueKeyControlFile method.");
			logger.debug("Null Pointer Exception : "+npexp.getMessage());
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateUniqueKeyControlFile method.");
			logger.debug("Index Out Of Bounds Exception : "+iobexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validateUniqueKeyControlFile method.");
			logger.debug("Exception : "+exp.getMessage());
		}
		return hashSet;
	}

	/**
	 * Enforces one branch record per pair of STR reference number and institution reference
	 * number, reporting repeated pairs with pk_str_ref_num_and_inst_ref_no_in_brc_file and pairs
	 * that are entirely empty with str+irn_present.
	 */
	private HashSet<ErrorRecordVO> validateUniqueKeyBranchFile(ArrayList pArrayList) {
		
		logger.debug("validateUniqueKeyBranchFile method called.");
		
		HashSet		hashSet			=	new HashSet();
		HashSet 	hashSetKey		= 	new HashSet();
		
		STRAppsoBranchVOVr1 	record	 	= 	null;
		ErrorRecordVO 		erroRecord	= 	null;
		
		try {
			for(int i = 0;  i < pArrayList.size(); i++){

				record = (STRAppsoBranchVOVr1)pArrayList.get(i);
				
				// Concatenation turns a null part into the text "null", so the else branch is
				// taken only when both parts are empty strings; a null part instead reaches trim
				// on the next line and throws, ending the scan.
				if(record.getStrReferenceNumber()+record.getInstitutionReferenceNumber()!= null  && !(record.getStrReferenceNumber()+record.getInstitutionReferenceNumber()).equalsIgnoreCase("")) {
					// The two trimmed parts are kept as separate key elements, so "AB" with "C"
					// and "A" with "BC" count as different pairs.
					if(!hashSetKey.add(Arrays.asList(record.getStrReferenceNumber().trim(), record.getInstitutionReferenceNumber().trim())) ) {

						erroRecord = new ErrorRecordVO();
						erroRecord.setErrorColumn("Primary Key");
						erroRecord.setErrorFile("Branch");
						erroRecord.setErrorLine(record.getLineNumber());
						erroRecord.setErrorText(bundle.getString("pk_str_ref_num_and_inst_ref_no_in_brc_file"));
						hashSet.add(erroRecord);
					}
				}
				else {
					
					erroRecord = new ErrorRecordVO();
					erroRecord.setErrorColumn("Primary Key");
					erroRecord.setErrorFile("Branch");
					erroRecord.setErrorLine(record.getLineNumber());
					erroRecord.setErrorText(bundle.getString("str+irn_present"));
					hashSet.add(erroRecord);
				}	
			}
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validateUniqueKeyBranchFile method : ");
			logger.debug("Null Pointer Exception : "+npexp.getMessage());
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateUniqueKeyBranchFile method : ");
			logger.debug("Index Out Of Bounds Exception : "+iobexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validateUniqueKeyBranchFile method : ");
			logger.debug("Exception : "+exp.getMessage());
		}
		return hashSet;
	}

	/**
	 * Builds the set of trimmed STR reference numbers found in the control list, then reports
	 * every branch record whose trimmed reference is not in it. With control references {R1} and
	 * branches R1, R2, only the R2 branch line is reported; an empty control list flags every
	 * branch.
	 */
	private HashSet validateFKOfBranchInControl(ArrayList pControlList, ArrayList pBranchList ,String strFileName,String strColumnName) throws RGSUException {

		logger.debug("validateFKOfBranchInControl method called.");

		HashSet hashSet = new HashSet();
		HashSet hashSet1 = new HashSet();
		STRAppsoControlVOVr1 contRecord = null;
		STRAppsoBranchVOVr1 brnchRecord = null;
		try {

			for(int i = 0;  i < pControlList.size(); i++){
				contRecord = (STRAppsoControlVOVr1)pControlList.get(i);
				// A null reference in any control record throws here, before any branch is
				// checked, and the failure reaches the caller as RGSUException.
				hashSet1.add(contRecord.getStrReferenceNumber().trim()); 
			}

			for (int i=0; i < pBranchList.size(); i++)
			{
				brnchRecord = (STRAppsoBranchVOVr1)pBranchList.get(i);
				
				if (!hashSet1.contains(brnchRecord.getStrReferenceNumber().trim())) 
				{ 
					ErrorRecordVO record = new ErrorRecordVO();
					record.setErrorColumn(strColumnName);
					record.setErrorFile(strFileName);
					record.setErrorLine(brnchRecord.getLineNumber());
					record.setErrorText(bundle.getString("fk_str_ref_num_of_brc_does_not_exist_in_ctl_file"));
				
					hashSet.add(record);
				} 
			}
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validateFKOfBranchInControl method.");
			logger.debug("Null Pointer Exception : " + npexp.getMessage());
			throw new RGSUException("Problem in Key Validation");
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateFKOfBranchInControl method.");
			logger.debug("Index Out Of Bounds Exception : " + iobexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validateFKOfBranchInControl method.");
			logger.debug("Exception : " + exp.getMessage());
		}
		return hashSet;
	}

	/**
	 * Same lookup as the branch check, with the control list first and the payment-instrument list
	 * second: every payment-instrument record whose trimmed STR reference number is absent from
	 * the control set gets fk_str_ref_num_of_pin_does_not_exist_in_ctl_file.
	 */
	private HashSet validateFKOfPINInControl(ArrayList pControlList, ArrayList pPinList,String strFileName,String strColumnName) {

		logger.debug("validateFKOfPINInControl method called.");

		HashSet hashSet = new HashSet();
		HashSet hashSet1 = new HashSet();
		STRAppsoControlVOVr1 contRecord = null;
		STRAppsoPinVOVr1 paymenInstrumentRecord = null;
		try {

			for(int i = 0;  i < pControlList.size(); i++){
				contRecord = (STRAppsoControlVOVr1)pControlList.get(i);
				hashSet1.add(contRecord.getStrReferenceNumber().trim());
			}

			for (int i=0; i < pPinList.size(); i++)
			{
				paymenInstrumentRecord = (STRAppsoPinVOVr1)pPinList.get(i);
				
				if (!hashSet1.contains(paymenInstrumentRecord.getStrReferenceNumber().trim())) 
				{
					ErrorRecordVO record = new ErrorRecordVO();
					
					record.setErrorColumn(strColumnName);
					record.setErrorFile(strFileName);
					record.setErrorLine(paymenInstrumentRecord.getLineNumber());
					record.setErrorText(bundle.getString("fk_str_ref_num_of_pin_does_not_exist_in_ctl_file"));
					
					hashSet.add(record);
				} 
			}
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validateFKOfPINInControl method.");
			logger.debug("Null Pointer Exception : " + npexp.getMessage());
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateFKOfPINInControl method.");
			logger.debug("Index Out Of Bounds Exception : " + iobexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validateFKOfPINInControl method.");
			logger.debug("Exception : " + exp.getMessage());
		}
		return hashSet;
	}

	/**
	 * Takes the child transaction list first and the control list second, the reverse of the
	 * branch and payment-instrument checks, and reports each transaction whose trimmed STR
	 * reference number is not among the control records.
	 */
	private HashSet validateFKOfTRNInControl(ArrayList pTransList,ArrayList pControlList, String strFileName, String strColumnName) {
	
		logger.debug("validateFKOfTRNInControl method called.");

		HashSet hashSet = new HashSet();
		HashSet hashSet1 = new HashSet();

		STRAppsoControlVOVr1 contRecord = null;
		STRAppsoTRNVOVr1 transiRecord = null;
		try {

			// Control records are read from the second argument; passing the lists the other way
			// round would make the casts below throw ClassCastException, caught by the generic
			// handler, giving an empty result.
			for(int i = 0;  i < pControlList.size(); i++){
				contRecord = (STRAppsoControlVOVr1)pControlList.get(i);
				hashSet1.add(contRecord.getStrReferenceNumber().trim());
			}

			for (int i=0; i < pTransList.size(); i++)
			{
				transiRecord = (STRAppsoTRNVOVr1)pTransList.get(i);
				
				if (!hashSet1.contains(transiRecord.getStrReferenceNumber().trim())) 
				{  
					ErrorRecordVO record = new ErrorRecordVO();
					record.setErrorLine(transiRecord.getLineNumber());
					record.setErrorText(bundle.getString("fk_str_ref_num_of_trn_does_not_exist_in_ctl_file"));
					record.setErrorFile(strFileName);
					record.setErrorColumn(strColumnName);
					
					hashSet.add(record);
				} 
			}
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validateFKOfTRNInControl method.");
			logger.debug("Null Pointer Exception : " + npexp.getMessage());
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateFKOfTRNInControl method.");
			logger.debug("Index Out Of Bounds Exception : " + iobexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validateFKOfTRNInControl method.");
			logger.debug("Exception :" + exp.getMessage());
		}
		return hashSet;
	}

	/**
	 * Requires each transaction's pair of STR reference number and transaction institution
	 * reference number to match a branch pair of STR reference number and institution reference
	 * number, reporting misses with a fixed Foreign Key column.
	 */
	private HashSet validateFKOfTRNInBranch(ArrayList pBranchList, ArrayList pTransList,String strFileName) 
	{
		logger.debug("validateFKOfTRNInBranch method called.");
		
		HashSet hashSetBranch	= new HashSet();
		HashSet errorHashSet	= new HashSet();
	
		STRAppsoTRNVOVr1	 transiRecord	=	null;
		STRAppsoBranchVOVr1	 brchRecord	= null;
		
		try 
		{
			for(int i = 0;  i < pBranchList.size(); i++)
			{
				brchRecord = (STRAppsoBranchVOVr1)pBranchList.get(i);
				// Keys are built the same trimmed, part-by-part way as in the branch uniqueness
				// check, so a pair that passes there can be matched here.
				hashSetBranch.add(Arrays.asList(brchRecord.getStrReferenceNumber().trim(), brchRecord.getInstitutionReferenceNumber().trim()));
			}

			for (int i=0; i < pTransList.size(); i++)
			{
				transiRecord = (STRAppsoTRNVOVr1)pTransList.get(i);
				
				// For a branch keyed "S1" plus "I1", a transaction with "S1" and "I1" matches,
				// while one with "S1" and "I2" is reported.
				if (!hashSetBranch.contains(Arrays.asList(transiRecord.getStrReferenceNumber().trim(), transiRecord.getTransactionInstitutionReferenceNumber().trim()))) 
				{
					ErrorRecordVO record = new ErrorRecordVO();
					record.setErrorColumn("Foreign Key");
					record.setErrorFile(strFileName);
					record.setErrorLine(transiRecord.getLineNumber());
					record.setErrorText(bundle.getString("fk_str_ref_num_and_irn_of_trn_does_not_exist_in_brc_file"));
					errorHashSet.add(record);
				}
			}
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validateFKOfTRNInBranch method.");
			logger.debug("Null Pointer Exception : "+npexp.getMessage());
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateFKOfTRNInBranch method.");
			logger.debug("Index Out Of Bounds Exception : "+iobexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validateFKOfTRNInBranch method.");
			logger.debug("Exception : "+exp.getMessage());
		}
		return errorHashSet;
	}

	/**
	 * Checks the payment-instrument list, passed first, against the transaction list, passed
	 * second: each payment instrument must match some transaction on three values, and
	 * every unmatched payment-instrument record is reported on its own line.
	 */
	private HashSet validateFKOfPINInTransaction(ArrayList pPinList,ArrayList pTransList,String strFileName,String strColumnName) 
	{
		logger.debug("validateFKOfPINInTransaction method called.");

		HashSet transiHashSet			= new HashSet();
		HashSet strErrorPinHashSet	= new HashSet();
		STRAppsoTRNVOVr1 transiRecord		= null;
		STRAppsoPinVOVr1 paymentRecord	= null; 
		try 
		{
			for(int i = 0;  i < pTransList.size(); i++)
			{
				transiRecord = (STRAppsoTRNVOVr1)pTransList.get(i);
				
				// The transaction side keys on STR reference number, issuing-institution reference
				// number and payment instrument number, each trimmed and kept as a separate part;
				// a null in any part throws and leaves the result empty.
				transiHashSet.add(Arrays.asList(transiRecord.getStrReferenceNumber().trim(), transiRecord.getPaymentInstrumentIssueInstitutionReferenceNumber().trim(), transiRecord.getPaymentInstrumentNumber().trim()));
			}

			for (int i=0; i < pPinList.size(); i++)
			{
				paymentRecord = (STRAppsoPinVOVr1)pPinList.get(i);
				
				// The payment-instrument side keys on its STR reference number, institution
				// reference number and payment instrument reference number in the same order, so
				// the three positions must line up with the transaction key.
				if (!transiHashSet.contains(Arrays.asList(paymentRecord.getStrReferenceNumber().trim(), paymentRecord.getInstitutionReferenceNumber().trim(), paymentRecord.getPaymentInstrumentReferenceNumber().trim())))
				{
					ErrorRecordVO record = new ErrorRecordVO();
					record.setErrorColumn(strColumnName);
					record.setErrorFile(strFileName);
					record.setErrorLine(paymentRecord.getLineNumber());
					record.setErrorText(bundle.getString("fk_str_ref_no_+_irn_and_pirn_of_pin_does_not_exist_in_trn_file"));
				
					strErrorPinHashSet.add(record);
				}
			}
		}
		catch(NullPointerException npexp) 
		{
			logger.error("Problem in validateFKOfPINInTransaction method.");
			logger.debug("Null Pointer Exception : " + npexp.getMessage());
		}
		catch(IndexOutOfBoundsException iobexp) 
		{
			logger.error("Problem in validateFKOfPINInTransaction method.");
			logger.debug("Index Out Of Bounds Exception : " + iobexp.getMessage());
		}
		catch(Exception exp) 
		{
			logger.error("Problem in validateFKOfPINInTransaction method.");
			logger.debug("Exception : " + exp.getMessage());
		}
		return strErrorPinHashSet;
	}

	/**
	 * Performs the same transaction-to-branch pair lookup as validateFKOfTRNInBranch, but takes
	 * the error column from the caller and reads a different bundle key for the message.
	 */
	private HashSet validateDSOfBranchInTrn(ArrayList <STRAppsoTRNVOVr1>pTransList,ArrayList <STRAppsoBranchVOVr1>pBranchList ,String strFileName,String strColumnName) 
	{

		logger.debug("validateDSOfBranchInTrn method called.");

		HashSet	hashSet   = new HashSet();
		HashSet 	hashSet1 = new HashSet();
		STRAppsoTRNVOVr1 transRecord = null;
		STRAppsoBranchVOVr1 branchRecord = null;
		try {


			for(int i = 0;  i < pBranchList.size(); i++)
			{
				branchRecord = pBranchList.get(i);
				hashSet1.add(branchRecord.getStrReferenceNumber().trim()+branchRecord.getInstitutionReferenceNumber().trim());
			}


			for (int i=0; i < pTransList.size(); i++)
			{
				transRecord = pTransList.get(i);
				

				// A transaction is reported when its trimmed STR reference number joined to its
				// trimmed transaction institution reference number matches no branch key built
				// from the branch list above.
				if (!hashSet1.contains(transRecord.getStrReferenceNumber().trim()+transRecord.getTransactionInstitutionReferenceNumber().trim())) 
				{
					ErrorRecordVO record = new ErrorRecordVO();
					record.setErrorColumn(strColumnName);
					record.setErrorFile(strFileName);
					record.setErrorLine(transRecord.getLineNumber());
					record.setErrorText(bundle.getString("fk_str_no_and_irn_ of_trn_does_not_exist_in_brc_file"));
				
					hashSet.add(record);
				} 
			}
		}
		catch(NullPointerException npexp) {
			logger.error("Problem in validateDSOfBranchInTrn method.");
			logger.debug("Null Pointer Exception : " + npexp.getMessage());
		}
		catch(IndexOutOfBoundsException iobexp) {
			logger.error("Problem in validateDSOfBranchInTrn method.");
			logger.debug("Index Out Of Bounds Exception : " + iobexp.getMessage());
		}
		catch(Exception exp) {
			logger.error("Problem in validateDSOfBranchInTrn method.");
			logger.debug("Exception : " + exp.getMessage());
		}
		return hashSet;
	}
}
