/*
 * Holds one report row as plain strings. Each setter stores its argument after passing it through
 * CleanData.removeNonAscaii, and each getter returns the stored value unchanged. Only the three
 * leading identifiers carry Bean Validation constraints, so a validator run over an instance
 * checks just those; every later field is free text of any length. Fields start as empty strings,
 * so an untouched field reads as "" rather than null, and the three constrained fields fail
 * @NotBlank until a setter gives them content.
 */
package org.veltenia.rgu.vo.transactionbased;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.veltenia.rgu.common.CleanData;
import org.hibernate.validator.constraints.NotBlank;

/**
 * The constraint annotations sit on fields, not getters, so a validator reads the stored field
 * directly. It therefore judges the value a setter kept after cleaning, not the raw argument the
 * caller passed.
 */
public class TransactionBasedCTRReportVO {

	@NotBlank(message = "Value should be present")
	@Size(max = 6, message = "Length should not be greater than 6 characters")
	@Pattern(regexp = "[0-9]+|", message = "Value should be numeric")
	private String lineNumber= "";

	
	/**
	 * Uses the same digits-or-empty pattern as lineNumber, with the length cap raised to 8. For
	 * example, "12345678" passes, while "123456789" raises only a size violation.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "value should be numeric")
	private String reportSerialNum= "";

	
	/**
	 * Constrained exactly like reportSerialNum: required, at most 8 characters, and digits only. A
	 * value such as "00001234" passes.
	 */
	@NotBlank(message = "Value should be present")
	@Size(max = 8, message = "Length should not be greater than 8 characters")
	@Pattern(regexp = "[0-9]+|", message = "value should be numeric")
	private String originalRptSerialNum= "";

	/**
	 * From here on no field has a constraint, so any length or mix of characters that the setter
	 * keeps is accepted, including "".
	 */
	private String mainPersonName= "";

	private String sourceOfAlert= "";

	private String alertIndicator1= "";

	private String alertIndicator2= "";
	private String alertIndicator3= "";
	/**
	 * The sus* flags and attemptedTransaction are plain strings with no allowed-value check, so
	 * whatever text survives cleaning is stored and passes validation.
	 */
	private String susDueToProceedsOfCrime= "";
	private String susDueToNoEcoRationale= "";
	private String susDueToComplexTrans= "";
	private String susOfFinancingOfTerrorism= "";
	private String attemptedTransaction= "";

	private String groundsOfSuspicion= "";

	private String detailsOfInvestigations= "";

	private String leaInformed= "";

	private String leaDetails= "";

	private String priorityRating= "";

	private String reportCoverage= "";

	private String additionalDocuments= "";
	
	/**
	 * Getters hand back the stored string as is, with no copy or trimming. A field never set reads
	 * as its "" default.
	 */
	public String getLineNumber() {
		return lineNumber;
	}
	/**
	 * Every setter routes its argument through CleanData.removeNonAscaii before storing it, so the
	 * value that is later validated and read back is the cleaned one. What a null argument does
	 * depends on that method.
	 */
	public void setLineNumber(String lineNumber) {
		this.lineNumber = CleanData.removeNonAscaii(lineNumber);
	}
	public String getReportSerialNum() {
		return reportSerialNum;
	}
	public void setReportSerialNum(String reportSerialNum) {
		this.reportSerialNum = CleanData.removeNonAscaii(reportSerialNum);
	}
	public String getOriginalRptSerialNum() {
		return originalRptSerialNum;
	}
	public void setOriginalRptSerialNum(String originalRptSerialNum) {
		this.originalRptSerialNum = CleanData.removeNonAscaii(originalRptSerialNum);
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
		// The last setter follows the same cleaning rule as the rest. A new field needs the same
		// cleaned setter, plus constraint annotations if it must be required.
		this.additionalDocuments = CleanData.removeNonAscaii(additionalDocuments);
	}
	

}
