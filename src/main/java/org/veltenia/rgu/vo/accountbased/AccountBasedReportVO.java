/*
 * Holds the report-level row of an account-based report as strings that default to empty. Bean
 * Validation annotations state which values are required, how long they may be and which must be
 * numeric. Each setter stores the CleanData.removeNonAscaii form of its argument, so the getters
 * and any later validation both work on the cleaned text. The many one-character fields are
 * checked only for presence and length, not for which character they hold. Validation runs only
 * when a caller passes the object to a validator.
 */
package org.veltenia.rgu.vo.accountbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

public class AccountBasedReportVO {

	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNum = "";

	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "value should be numeric")
	private String reportSerialNum = "";

	/**
	 * Validated exactly like reportSerialNum, so it is required here too, with up to 8 digits such
	 * as "00001234".
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "value should be numeric")
	private String originalReportSerialNum = "";

	/**
	 * Unannotated, so it can be left empty or hold text of any length.
	 */
	private String mainPersonName = "";

	/**
	 * Exactly two characters: "AB" passes, while "A" and "ABC" fail. The characters themselves are
	 * not checked.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be between 2 characters")
	private String sourceOfAlert = "";

	/**
	 * The three alert indicators carry no constraints, so any of them may stay empty.
	 */
	private String alertIndicator1 = "";

	private String alertIndicator2 = "";

	private String alertIndicator3 = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String susDueToProceedsOfCrime = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String susDueToNoEcoRationale = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String susDueToComplexTrans = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String susOfFinancingOfTerrorism = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String attemptedTransaction = "";

	/**
	 * The longest constrained field: required, and up to 4000 characters, measured on the value
	 * after the setter's cleaning.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 4000, message = "Length should not be greater than 4000 characters")
	private String groundsOfSuspicion = "";

	/**
	 * Optional free text with no length limit in this class.
	 */
	private String detailsOfInvestigations = "";

	/**
	 * A required single-character flag. leaDetails below stays optional whatever value is held
	 * here, since this class has no cross-field rule.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String leaInformed = "";

	private String leaDetails = "";

	/**
	 * Exactly two characters, unlike the one-character flags around it.
	 */
	@NotBlank(message = "Value should be present")
	@Size(min = 2, max = 2, message = "Length should be 2 characters")
	private String priorityRating = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String reportCoverage = "";

	@NotBlank(message = "Value should be present")
	@Size(min = 1, max = 1, message = "Length should be 1 character")
	private String additionalDocuments = "";

	public String getLineNum() {
		return lineNum;
	}

	/**
	 * The setter cleans the argument before storing it, and the getter returns only that cleaned
	 * form, so a caller that needs the raw text must keep it separately.
	 */
	public void setLineNum(String lineNum) {
		this.lineNum = CleanData.removeNonAscaii(lineNum);
	}

	public String getReportSerialNum() {
		return reportSerialNum;
	}

	public void setReportSerialNum(String reportSerialNum) {
		this.reportSerialNum = CleanData.removeNonAscaii(reportSerialNum);
	}

	public String getOriginalReportSerialNum() {
		return originalReportSerialNum;
	}

	public void setOriginalReportSerialNum(String originalReportSerialNum) {
		this.originalReportSerialNum = CleanData.removeNonAscaii(originalReportSerialNum);
	}

	public String getMainPersonName() {
		return mainPersonName;
	}

	public void setMainPersonName(String mainPersonName) {
		this.mainPersonName = CleanData.removeNonAscaii(mainPersonName);
	}

	public String getSourceOfAlert() {
		return sourceOfAlert;
	}

	public void setSourceOfAlert(String sourceOfAlert) {
		this.sourceOfAlert = CleanData.removeNonAscaii(sourceOfAlert);
	}

	public String getAlertIndicator1() {
		return alertIndicator1;
	}

	public void setAlertIndicator1(String alertIndicator1) {
		this.alertIndicator1 = CleanData.removeNonAscaii(alertIndicator1);
	}

	public String getAlertIndicator2() {
		return alertIndicator2;
	}

	public void setAlertIndicator2(String alertIndicator2) {
		this.alertIndicator2 = CleanData.removeNonAscaii(alertIndicator2);
	}

	public String getAlertIndicator3() {
		return alertIndicator3;
	}

	public void setAlertIndicator3(String alertIndicator3) {
		this.alertIndicator3 = CleanData.removeNonAscaii(alertIndicator3);
	}

	public String getSusDueToProceedsOfCrime() {
		return susDueToProceedsOfCrime;
	}

	public void setSusDueToProceedsOfCrime(String susDueToProceedsOfCrime) {
		this.susDueToProceedsOfCrime = CleanData.removeNonAscaii(susDueToProceedsOfCrime);
	}

	public String getSusDueToNoEcoRationale() {
		return susDueToNoEcoRationale;
	}

	public void setSusDueToNoEcoRationale(String susDueToNoEcoRationale) {
		this.susDueToNoEcoRationale = CleanData.removeNonAscaii(susDueToNoEcoRationale);
	}

	public String getSusDueToComplexTrans() {
		return susDueToComplexTrans;
	}

	public void setSusDueToComplexTrans(String susDueToComplexTrans) {
		this.susDueToComplexTrans = CleanData.removeNonAscaii(susDueToComplexTrans);
	}

	public String getSusOfFinancingOfTerrorism() {
		return susOfFinancingOfTerrorism;
	}

	public void setSusOfFinancingOfTerrorism(String susOfFinancingOfTerrorism) {
		this.susOfFinancingOfTerrorism = CleanData.removeNonAscaii(susOfFinancingOfTerrorism);
	}

	public String getAttemptedTransaction() {
		return attemptedTransaction;
	}

	public void setAttemptedTransaction(String attemptedTransaction) {
		this.attemptedTransaction = CleanData.removeNonAscaii(attemptedTransaction);
	}

	public String getGroundsOfSuspicion() {
		return groundsOfSuspicion;
	}

	public void setGroundsOfSuspicion(String groundsOfSuspicion) {
		this.groundsOfSuspicion = CleanData.removeNonAscaii(groundsOfSuspicion);
	}

	public String getDetailsOfInvestigations() {
		return detailsOfInvestigations;
	}

	public void setDetailsOfInvestigations(String detailsOfInvestigations) {
		this.detailsOfInvestigations = CleanData.removeNonAscaii(detailsOfInvestigations);
	}

	public String getLeaInformed() {
		return leaInformed;
	}

	public void setLeaInformed(String leaInformed) {
		this.leaInformed = CleanData.removeNonAscaii(leaInformed);
	}

	public String getLeaDetails() {
		return leaDetails;
	}

	public void setLeaDetails(String leaDetails) {
		this.leaDetails = CleanData.removeNonAscaii(leaDetails);
	}

	public String getPriorityRating() {
		return priorityRating;
	}

	public void setPriorityRating(String priorityRating) {
		this.priorityRating = CleanData.removeNonAscaii(priorityRating);
	}

	public String getReportCoverage() {
		return reportCoverage;
	}

	public void setReportCoverage(String reportCoverage) {
		this.reportCoverage = CleanData.removeNonAscaii(reportCoverage);
	}

	public String getAdditionalDocuments() {
		return additionalDocuments;
	}

	public void setAdditionalDocuments(String additionalDocuments) {
		this.additionalDocuments = CleanData.removeNonAscaii(additionalDocuments);
	}

}
