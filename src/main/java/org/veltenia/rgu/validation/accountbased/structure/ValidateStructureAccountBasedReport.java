/*
 * Checks lists of account-based report beans against their Bean Validation constraints and turns
 * every violation into an ErrorRecordVO. Each public method handles one bean type and runs the
 * single shared Validator over every element in list order. For each violation it records the
 * property path as the column, the constraint message as the text, a fixed label as the file, and
 * the bean's own line number as the line. A null list gives an empty result, and the methods keep
 * no state between calls. The two report methods also drop suspicion-field violations when the
 * prefix is CTR.
 */
package org.veltenia.rgu.validation.accountbased.structure;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.error.ErrorRecordVO;
import org.veltenia.rgu.validation.ccr.structure.ValidateStructureCCR;
import org.veltenia.rgu.vo.accountbased.AccountBasedAccountVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedBranchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRBatchVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedCTRReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedIndividualVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedLegalPersonVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedReportVO;
import org.veltenia.rgu.vo.accountbased.AccountBasedTransactionVO;

public class ValidateStructureAccountBasedReport {

	   /**
	    * Built once per instance from the default Bean Validation provider; if no provider is
	    * available, building it throws and the object cannot be created.
	    */
	   private ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
	   /**
	    * One Validator is taken from the factory at construction and reused by every validate
	    * method below.
	    */
	   private Validator validator = factory.getValidator();
	   
	   Logger logger = Logger.getLogger(ValidateStructureCCR.class);

	   private Validator getValidator(){
		   return factory.getValidator();
	   }
	   
	   /**
	    * Validates each account bean and returns one error record per violation, labelled
	    * "Account", with the line taken from getLineNumber(). For example, a list of two beans
	    * where the second breaks two constraints yields two records, both carrying the second
	    * bean's line number. A list with no violations, an empty list and null all yield an empty
	    * list.
	    */
	   public ArrayList<ErrorRecordVO> validateAccount(ArrayList<AccountBasedAccountVO> list){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  // Elements must be non-null, because Bean Validation rejects a null bean
			    	  // with an IllegalArgumentException and nothing here catches it.
			    	  Set<ConstraintViolation<AccountBasedAccountVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  // Violations come back as a Set, so the records for one bean follow its
			    		  // iteration order, which Bean Validation does not fix; records for
			    		  // different beans keep list order.
			    		  for (ConstraintViolation<AccountBasedAccountVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	// The property path, turned into text, becomes the error column
			    		    	// that identifies which field failed.
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	errorRecord.setErrorColumn(property);
			    		    	errorRecord.setErrorText(message);
			    		    	errorRecord.setErrorFile("Account");
			    		    	
			    		    	// getRootBean() returns the element validated in this iteration,
			    		    	// so the line recorded is that bean's own line.
			    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNumber());
			    		    	
			    		    	errorRecords.add(errorRecord);
			    		  }
			    	  }
			      }
		      }
		      
		      // A fresh list is built on every call, so the caller can merge it with the results
		      // of the other methods.
		      return errorRecords;
		   }
	   /**
	    * Same conversion for batch beans, labelled "Batch"; this bean type exposes its line
	    * through getLineNum() rather than getLineNumber().
	    */
	   public ArrayList<ErrorRecordVO> validateBatch(ArrayList<AccountBasedBatchVO> list){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedBatchVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedBatchVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	errorRecord.setErrorColumn(property);
			    		    	errorRecord.setErrorText(message);
			    		    	errorRecord.setErrorFile("Batch");
			    		    	
			    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNum());
			    		    	
			    		    	errorRecords.add(errorRecord);
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	   /**
	    * CTR batch beans use the same "Batch" label as ordinary batch beans, so the two kinds are
	    * told apart only by which method produced the record.
	    */
	   public ArrayList<ErrorRecordVO> validateCTRBatch(ArrayList<AccountBasedCTRBatchVO> list){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedCTRBatchVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedCTRBatchVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	errorRecord.setErrorColumn(property);
			    		    	errorRecord.setErrorText(message);
			    		    	errorRecord.setErrorFile("Batch");
			    		    	
			    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNum());
			    		    	
			    		    	errorRecords.add(errorRecord);
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	   /**
	    * Branch beans are labelled "Branch", with the line from getLineNumber().
	    */
	   public ArrayList<ErrorRecordVO> validateBranch(ArrayList<AccountBasedBranchVO> list){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedBranchVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedBranchVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	errorRecord.setErrorColumn(property);
			    		    	errorRecord.setErrorText(message);
			    		    	errorRecord.setErrorFile("Branch");
			    		    	
			    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNumber());
			    		    	
			    		    	errorRecords.add(errorRecord);
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	   /**
	    * Individual beans are labelled "Individual", with the line from getLineNumber().
	    */
	   public ArrayList<ErrorRecordVO> validateIndividual(ArrayList<AccountBasedIndividualVO> list){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedIndividualVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedIndividualVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	errorRecord.setErrorColumn(property);
			    		    	errorRecord.setErrorText(message);
			    		    	errorRecord.setErrorFile("Individual");
			    		    	
			    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNumber());
			    		    	
			    		    	errorRecords.add(errorRecord);
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	   /**
	    * Legal person beans are labelled "LPE" in the error file field.
	    */
	   public ArrayList<ErrorRecordVO> validateLegalPerson(ArrayList<AccountBasedLegalPersonVO> list){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedLegalPersonVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedLegalPersonVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	errorRecord.setErrorColumn(property);
			    		    	errorRecord.setErrorText(message);
			    		    	errorRecord.setErrorFile("LPE");
			    		    	
			    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNumber());
			    		    	
			    		    	errorRecords.add(errorRecord);
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	   /**
	    * Validates report beans like the other methods, but when the prefix equals "CTR" ignoring
	    * case, violations on the four suspicion properties are skipped instead of recorded. For
	    * example, prefix "ctr" with a violation on susDueToComplexTrans adds nothing, while prefix
	    * "STR" with the same violation adds a "Report" record. Other properties are recorded
	    * whatever the prefix.
	    */
	   public ArrayList<ErrorRecordVO> validateReport(ArrayList<AccountBasedReportVO> list, String prefix){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedReportVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedReportVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	
			    		     	// The prefix is read for every violation, so it must be non-null
			    		     	// whenever any bean has a violation; with no violations, a null
			    		     	// prefix is never touched. The whole path text must equal one of
			    		     	// the four names, apart from case.
			    		     	if(((prefix.equalsIgnoreCase("CTR"))&&(property.equalsIgnoreCase("susDueToProceedsOfCrime")||property.equalsIgnoreCase("susDueToNoEcoRationale")||property.equalsIgnoreCase("susDueToComplexTrans")||property.equalsIgnoreCase("susOfFinancingOfTerrorism")))){
			    		     		// suspicion fields are not reported for CTR
			    		    	}else{
					    		    	errorRecord.setErrorColumn(property);
					    		    	errorRecord.setErrorText(message);
					    		    	errorRecord.setErrorFile("Report");
					    		    	
					    		    	// Report beans expose their line through getLineNum().
					    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNum());
					    		    	
					    		    	errorRecords.add(errorRecord);
			    		    	}
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	   /**
	    * Applies the same suspicion-field filtering as validateReport to CTR report beans. Their
	    * records are also labelled "Report", so the label alone does not tell them apart from
	    * ordinary report records.
	    */
	   public ArrayList<ErrorRecordVO> validateCTRReport(ArrayList<AccountBasedCTRReportVO> list, String prefix){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedCTRReportVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedCTRReportVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	
			    		     	// Same rule as in validateReport: a non-null prefix is needed once
			    		     	// any violation exists, and only the four exact property names are
			    		     	// dropped, and only under a CTR prefix.
			    		     	if(((prefix.equalsIgnoreCase("CTR"))&&(property.equalsIgnoreCase("susDueToProceedsOfCrime")||property.equalsIgnoreCase("susDueToNoEcoRationale")||property.equalsIgnoreCase("susDueToComplexTrans")||property.equalsIgnoreCase("susOfFinancingOfTerrorism")))){
			    		     		// suspicion fields are not reported for CTR
			    		    	}else{
					    		    	errorRecord.setErrorColumn(property);
					    		    	errorRecord.setErrorText(message);
					    		    	errorRecord.setErrorFile("Report");
					    		    	
					    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNum());
					    		    	
					    		    	errorRecords.add(errorRecord);
			    		    	}
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	   /**
	    * Transaction beans are labelled "Transaction", with the line from getLineNumber().
	    */
	   public ArrayList<ErrorRecordVO> validateTransaction(ArrayList<AccountBasedTransactionVO> list){
		      ArrayList<ErrorRecordVO> errorRecords = new ArrayList<ErrorRecordVO>();
		      
		      if (list != null){
			      for (int i=0; i < list.size(); i++) {
			    	  Set<ConstraintViolation<AccountBasedTransactionVO>> constraintViolations = validator.validate( list.get(i) );
			    	  if(constraintViolations.size()>0){
			    		  logger.debug("constraintViolations.size()"+constraintViolations.size());
			    		  for (ConstraintViolation<AccountBasedTransactionVO> constraintViolation : constraintViolations) {
			    		    	String message = constraintViolation.getMessage();
			    		    	logger.debug("message"+message);
			    		    	String property = constraintViolation.getPropertyPath().toString();
			    		    	logger.debug("property"+property);
			    		  	
			    		    	ErrorRecordVO errorRecord = new ErrorRecordVO();
			    		    	errorRecord.setErrorColumn(property);
			    		    	errorRecord.setErrorText(message);
			    		    	errorRecord.setErrorFile("Transaction");
			    		    	
			    		    	errorRecord.setErrorLine(constraintViolation.getRootBean().getLineNumber());
			    		    	
			    		    	errorRecords.add(errorRecord);
			    		  }
			    	  }
			      }
		      }
		      
		      return errorRecords;
		   }
	}
