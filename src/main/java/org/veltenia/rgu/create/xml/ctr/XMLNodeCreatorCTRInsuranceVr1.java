/*
 * Streams the XML body of an insurance cash transaction report, one element subtree at a time,
 * through a SAX ContentHandler supplied by the caller. Each public method reads one value object
 * or a list of them and writes start, text and end events for a fixed element layout. setAccount
 * is the only composite: it writes the account details, the first branch, the legal persons, the
 * individuals and then the transactions, in that order. The caller must open and close any
 * enclosing root element and call the batch-level methods in the order the target document
 * expects. No state is kept between calls except the logger, and most runtime failures are logged
 * rather than thrown.
 */
package org.veltenia.rgu.create.xml.ctr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceAccountVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceBranchVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceControlVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceIndividualVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceLegalPersonVOVr1;
import org.veltenia.rgu.vo.ctr.insurers.CTRInsuranceTransactionVOVr1;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The class has no fields other than the logger, so element nesting depends entirely on the order
 * in which callers invoke its methods on the same handler.
 */
public class XMLNodeCreatorCTRInsuranceVr1 {

	/**
	 * An instance logger is used for progress messages (info) and for failure messages (error and
	 * debug) in every method below.
	 */
	Logger logger = Logger.getLogger(XMLNodeCreatorCTRInsuranceVr1.class);

	/**
	 * Writes BatchDetails with the batch number, the generation date, the report month and year,
	 * the operational mode, the batch type, the original batch id and the revision reason. Every
	 * getter except the original serial number is written without a null check, so any null value
	 * ends the method in the NullPointerException handler.
	 */
	public void setBatchDetails(CTRInsuranceControlVOVr1 controlVO,
			int childBatchCount, ContentHandler hd, AttributesImpl atts)
			throws SAXException {
		try {
			hd.startElement("", "", "BatchDetails", atts);
			hd.startElement("", "", "BatchNumber", atts);
			// A positive childBatchCount marks a split batch and is appended to the serial with an
			// underscore. For example, serial "123" with count 2 gives "123_2", while a count of 0
			// or less gives plain "123".
			if (childBatchCount > 0) {
				hd.characters((controlVO.getSerialNumOfReport() + "_" + childBatchCount).toCharArray(), 0, (controlVO.getSerialNumOfReport() + "_" + childBatchCount).length());
			} else {
				hd.characters(controlVO.getSerialNumOfReport().toCharArray(), 0, controlVO.getSerialNumOfReport().length());
			}
			hd.endElement("", "", "BatchNumber");
			hd.startElement("", "", "BatchDate", atts);
			// The date is the moment of generation, not a report field, and it uses the pattern
			// year-month-day with a four-digit year. A new formatter is built on each call because
			// SimpleDateFormat instances are not thread-safe.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String dateValue = sdf.format(new Date());
			hd.characters(dateValue.toCharArray(), 0, dateValue.length());
			hd.endElement("", "", "BatchDate");
			hd.startElement("", "", "MonthOfReport", atts);
			hd.characters(controlVO.getMonthOfReport().toCharArray(), 0, controlVO.getMonthOfReport().length());
			hd.endElement("", "", "MonthOfReport");
			hd.startElement("", "", "YearOfReport", atts);
			hd.characters(controlVO.getYearOfReport().toCharArray(), 0, controlVO.getYearOfReport().length());
			hd.endElement("", "", "YearOfReport");
			hd.startElement("", "", "OperationalMode", atts);
			hd.characters(controlVO.getOperationalMode().toCharArray(), 0, controlVO.getOperationalMode().length());
			hd.endElement("", "", "OperationalMode");
			hd.startElement("", "", "BatchType", atts);
			hd.characters(controlVO.getRptType().toCharArray(), 0, controlVO.getRptType().length());
			hd.endElement("", "", "BatchType");
			hd.startElement("", "", "OriginalBatchID", atts);
			// Numeric original serials are normalised by a parse and print round trip, so "007"
			// becomes "7". Non-numeric text such as "ABC" raises NumberFormatException and is
			// written unchanged. A null value also fails the parse, and the fallback then throws a
			// NullPointerException that the outer handler catches.
			try {
				long origSerialNum = Long.parseLong(controlVO.getSerialNumOfOriginalRpt());
				hd.characters(String.valueOf(origSerialNum).toCharArray(), 0, String.valueOf(origSerialNum).length());
			} catch (NumberFormatException exception) {
				hd.characters(controlVO.getSerialNumOfOriginalRpt().toCharArray(), 0, controlVO.getSerialNumOfOriginalRpt().length());
			}
			hd.endElement("", "", "OriginalBatchID");
			hd.startElement("", "", "ReasonOfRevision", atts);
			hd.characters(controlVO.getReasonForRepl().toCharArray(), 0, controlVO.getReasonForRepl().length());
			hd.endElement("", "", "ReasonOfRevision");
			hd.endElement("", "", "BatchDetails");
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error(sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error(ne.getMessage());
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	/**
	 * Wraps one account in an Account element by calling the section writers in a fixed order. The
	 * lists are raw and are cast inside the callees: branches to CTRInsuranceBranchVOVr1, legal
	 * persons and individuals to their VO types, and transactions to CTRInsuranceTransactionVOVr1.
	 * A wrong element type causes a ClassCastException, which is caught by the callee that cast
	 * it.
	 */
	public void setAccount(CTRInsuranceAccountVOVr1 accountVO, ArrayList branchXMLList, ArrayList transactionList, ArrayList individualList, ArrayList legalPersonList,
			ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			logger.info("Start creating account ( " + accountVO.getAccountNum() + " ) for report ( " + accountVO.getLineNumber() + " ).");
			hd.startElement("", "", "Account", atts);
			setAccountDetails(accountVO, hd, atts);
			// Only index 0 of branchXMLList is used, so any further branch entries are ignored. A
			// null or empty list writes no Branch element at all.
			if (branchXMLList != null && branchXMLList.size() > 0) {
				setBranchXML((CTRInsuranceBranchVOVr1) branchXMLList.get(0), hd, atts);
			}
			// Legal persons are written before individuals, and both write sibling PersonDetails
			// elements. Reordering these calls changes the order of the persons in the output.
			if (legalPersonList != null && legalPersonList.size() > 0) {
				setLegalPersonDetails(legalPersonList, hd, atts);
			}
			if (individualList != null && individualList.size() > 0) {
				setIndividualsDetails(individualList, hd, atts);
			}
			// Unlike the other lists, an empty transaction list is still passed on.
			// setTransactionDetails checks for empty itself and writes nothing in that case.
			if (transactionList != null) {
				setTransactionDetails(transactionList, hd, atts);
			}
			hd.endElement("", "", "Account");
			logger.info("Account ( " + accountVO.getAccountNum() + " ) for report ( " + accountVO.getLineNumber() + " ) created successfully.");
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error("Problem in creating account element.");
			logger.debug("String Index Out Of Bounds Exception : " + sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating account element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating account element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * Writes BatchHeader with three children: the data structure version from controlVO, a fixed
	 * generation utility version and the caller-supplied data source.
	 */
	public void setBatchHeader(CTRInsuranceControlVOVr1 controlVO, String dataSource, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			hd.startElement("", "", "BatchHeader", atts);
			hd.startElement("", "", "DataStructureVersion", atts);
			hd.characters(controlVO.getDataStructVersion().toCharArray(), 0, controlVO.getDataStructVersion().length());
			hd.endElement("", "", "DataStructureVersion");
			hd.startElement("", "", "GenerationUtilityVersion", atts);
			// The utility version is a constant and does not depend on any input.
			String genUtilityVersion = "0.1";
			hd.characters(genUtilityVersion.toCharArray(), 0, genUtilityVersion.length());
			hd.endElement("", "", "GenerationUtilityVersion");
			hd.startElement("", "", "DataSource", atts);
			// dataSource comes straight from the caller. A null value throws inside characters'
			// argument evaluation after DataSource has been opened, and the handler below catches
			// it.
			hd.characters(dataSource.toCharArray(), 0, dataSource.length());
			hd.endElement("", "", "DataSource");
			hd.endElement("", "", "BatchHeader");
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error(sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error(ne.getMessage());
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	/**
	 * Writes one Branch element. The reference type, state code and country code are fixed
	 * literals, and the name, address, pincode, telephone, fax and email come from branchVO.
	 */
	public void setBranchXML(CTRInsuranceBranchVOVr1 branchVO, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			logger.info("Start creating branch ( " + branchVO.getBranchRefNum() + " ) element for account.");
			hd.startElement("", "", "Branch", atts);
			hd.startElement("", "", "BranchRefNumType", atts);
			// The same literal is written for every branch, whatever the value in branchVO.
			hd.characters("X".toCharArray(), 0, "X".length());
			hd.endElement("", "", "BranchRefNumType");
			hd.startElement("", "", "BranchRefNum", atts);
			hd.characters(branchVO.getBranchRefNum().toCharArray(), 0, branchVO.getBranchRefNum().length());
			hd.endElement("", "", "BranchRefNum");
			hd.startElement("", "", "BranchDetails", atts);
			hd.startElement("", "", "BranchName", atts);
			hd.characters(branchVO.getNameOfBranch().toCharArray(), 0, branchVO.getNameOfBranch().length());
			hd.endElement("", "", "BranchName");
			hd.startElement("", "", "BranchAddress", atts);
			hd.startElement("", "", "Address", atts);
			// The five address parts are joined by plain string concatenation, so a null part
			// appears in the output as the text "null" rather than raising an error.
			String address = branchVO.getBranchAdd1() + " " + branchVO.getBranchAdd2() + " " + branchVO.getBranchAdd3() + " " + branchVO.getBranchAdd4() + " " + branchVO.getBranchAdd5();
			hd.characters(address.toCharArray(), 0, address.length());
			hd.endElement("", "", "Address");
			hd.startElement("", "", "StateCode", atts);
			String stateCode = "XX";
			hd.characters(stateCode.toCharArray(), 0, stateCode.length());
			hd.endElement("", "", "StateCode");
			// PinCode is optional and is written only when it is non-null and non-empty. StateCode
			// and CountryCode around it are always written, which keeps their order inside
			// BranchAddress fixed.
			if ((branchVO.getBranchPincode() != null) && !branchVO.getBranchPincode().equals("")) {
				// This inner catch logs a handler failure for the optional element and then
				// continues with CountryCode, so one failed optional field does not abort the
				// branch.
				try {
					hd.startElement("", "", "PinCode", atts);
					hd.characters(branchVO.getBranchPincode().toCharArray(), 0, branchVO.getBranchPincode().length());
					hd.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "CountryCode", atts);
			String countryCode = "XX";
			hd.characters(countryCode.toCharArray(), 0, countryCode.length());
			hd.endElement("", "", "CountryCode");
			hd.endElement("", "", "BranchAddress");
			hd.startElement("", "", "BranchPhone", atts);
			hd.startElement("", "", "Telephone", atts);
			hd.characters(branchVO.getBranchTel().toCharArray(), 0, branchVO.getBranchTel().length());
			hd.endElement("", "", "Telephone");
			hd.startElement("", "", "Mobile", atts);
			// Mobile is always written as an empty element because the branch VO supplies no
			// mobile value here.
			String mobile = "";
			hd.characters(mobile.toCharArray(), 0, mobile.length());
			hd.endElement("", "", "Mobile");
			hd.startElement("", "", "Fax", atts);
			hd.characters(branchVO.getBranchFAX().toCharArray(), 0, branchVO.getBranchFAX().length());
			hd.endElement("", "", "Fax");
			hd.endElement("", "", "BranchPhone");
			hd.startElement("", "", "BranchEmail", atts);
			hd.characters(branchVO.getBranchEmail().toCharArray(), 0, branchVO.getBranchEmail().length());
			hd.endElement("", "", "BranchEmail");
			hd.endElement("", "", "BranchDetails");
			hd.endElement("", "", "Branch");
			logger.info("Branch ( " + branchVO.getBranchRefNum() + " ) element for account created successfully.");
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error("Problem in creating branch element.");
			logger.debug("String Index Out Of Bounds Exception : " + sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating branch element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating branch element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * Writes PrincipalOfficer from the officer fields of controlVO, using the same address and
	 * phone layout as setBranchXML, with fixed state and country codes and an empty Mobile
	 * element.
	 */
	public void setPODetailXML(CTRInsuranceControlVOVr1 controlVO, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			hd.startElement("", "", "PrincipalOfficer", atts);
			hd.startElement("", "", "POName", atts);
			// Only the name is trimmed. The trimmed string is computed twice, once for the
			// characters and once for the length, so both arguments describe the same text.
			hd.characters(controlVO.getPrincipalOfficerName().trim().toCharArray(), 0, controlVO.getPrincipalOfficerName().trim().length());
			hd.endElement("", "", "POName");
			hd.startElement("", "", "PODesignation", atts);
			hd.characters(controlVO.getPrincipalOfficerDesig().toCharArray(), 0, controlVO.getPrincipalOfficerDesig().length());
			hd.endElement("", "", "PODesignation");
			hd.startElement("", "", "POAddress", atts);
			hd.startElement("", "", "Address", atts);
			String address = controlVO.getPrincipalOfficerAdd1() + " " + controlVO.getPrincipalOfficerAdd2() + " " + controlVO.getPrincipalOfficerAdd3()
					+ " " + controlVO.getPrincipalOfficerAdd4() + " " + controlVO.getPrincipalOfficerAdd5();
			hd.characters(address.toCharArray(), 0, address.length());
			hd.endElement("", "", "Address");
			hd.startElement("", "", "StateCode", atts);
			String stateCode = "XX";
			hd.characters(stateCode.toCharArray(), 0, stateCode.length());
			hd.endElement("", "", "StateCode");
			// The pincode follows the same optional rule as the branch pincode: it is skipped when
			// null or empty, and the failures of this element alone are logged and passed over.
			if ((controlVO.getPrincipalOfficerPincode() != null) && !controlVO.getPrincipalOfficerPincode().equals("")) {
				try {
					hd.startElement("", "", "PinCode", atts);
					hd.characters(controlVO.getPrincipalOfficerPincode().toCharArray(), 0, controlVO.getPrincipalOfficerPincode().length());
					hd.endElement("", "", "PinCode");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "CountryCode", atts);
			String countryCode = "XX";
			hd.characters(countryCode.toCharArray(), 0, countryCode.length());
			hd.endElement("", "", "CountryCode");
			hd.endElement("", "", "POAddress");
			hd.startElement("", "", "POPhone", atts);
			hd.startElement("", "", "Telephone", atts);
			hd.characters(controlVO.getPrincipalOfficerTel().toCharArray(), 0, controlVO.getPrincipalOfficerTel().length());
			hd.endElement("", "", "Telephone");
			hd.startElement("", "", "Mobile", atts);
			String mobile = "";
			hd.characters(mobile.toCharArray(), 0, mobile.length());
			hd.endElement("", "", "Mobile");
			hd.startElement("", "", "Fax", atts);
			hd.characters(controlVO.getPrincipalOfficerFAX().toCharArray(), 0, controlVO.getPrincipalOfficerFAX().length());
			hd.endElement("", "", "Fax");
			hd.endElement("", "", "POPhone");
			hd.startElement("", "", "POEmail", atts);
			hd.characters(controlVO.getPrincipalOfficerEmail().toCharArray(), 0, controlVO.getPrincipalOfficerEmail().length());
			hd.endElement("", "", "POEmail");
			hd.endElement("", "", "PrincipalOfficer");
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error(sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error(ne.getMessage());
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	/**
	 * Writes one PersonDetails element per individual. Each element holds the shared person fields
	 * (name, optional customer id, relation flag, communication address, phone, email, optional
	 * second address, optional PAN) followed by an Individual block. A null list writes nothing.
	 */
	public void setIndividualsDetails(ArrayList individualList, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			if (individualList != null) {
				// All entries are written inside one outer try. A failure on entry i, such as a
				// null mandatory getter or a wrong element type, leaves the remaining entries
				// unwritten.
				for (int i = 0; i < individualList.size(); i++) {
					CTRInsuranceIndividualVOVr1 individualVO = (CTRInsuranceIndividualVOVr1) individualList.get(i);
					logger.info("Start creating individual person detail element for account ( " + individualVO.getAccountNum() + " ).");
					hd.startElement("", "", "PersonDetails", atts);
					hd.startElement("", "", "PersonName", atts);
					hd.characters(individualVO.getFullNameOfIndividual().toCharArray(), 0, individualVO.getFullNameOfIndividual().length());
					hd.endElement("", "", "PersonName");
					// Optional fields in this loop follow one pattern: a non-null and non-empty
					// check, then a small try that logs a SAXException and moves on to the next
					// field.
					if ((individualVO.getCustomerIDNumber() != null) && !individualVO.getCustomerIDNumber().equals("")) {
						try {
							hd.startElement("", "", "CustomerId", atts);
							hd.characters(individualVO.getCustomerIDNumber().toCharArray(), 0, individualVO.getCustomerIDNumber().length());
							hd.endElement("", "", "CustomerId");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "RelationFlag", atts);
					// The relation flag is a fixed literal for every individual and is not read
					// from the VO.
					String relationFlag = "X";
					hd.characters(relationFlag.toCharArray(), 0, relationFlag.length());
					hd.endElement("", "", "RelationFlag");
					hd.startElement("", "", "CommunicationAddress", atts);
					hd.startElement("", "", "Address", atts);
					// The communication address joins parts 1 to 5, with a space after each of parts 1
					// to 4.
					String commnstAddress = individualVO.getCommnAddress1() + " " + individualVO.getCommnAddress2() + " " + individualVO.getCommnAddress3()
							+ " " + individualVO.getCommnAddress4() + " " + individualVO.getCommnAddress5();
					hd.characters(commnstAddress.toCharArray(), 0, commnstAddress.length());
					hd.endElement("", "", "Address");
					hd.startElement("", "", "StateCode", atts);
					String commnStateCode = "XX";
					hd.characters(commnStateCode.toCharArray(), 0, commnStateCode.length());
					hd.endElement("", "", "StateCode");
					if ((individualVO.getCommnAddressPinCode() != null) && !individualVO.getCommnAddressPinCode().equals("")) {
						try {
							hd.startElement("", "", "PinCode", atts);
							hd.characters(individualVO.getCommnAddressPinCode().toCharArray(), 0, individualVO.getCommnAddressPinCode().length());
							hd.endElement("", "", "PinCode");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "CountryCode", atts);
					String commnCountryCode = "XX";
					hd.characters(commnCountryCode.toCharArray(), 0, commnCountryCode.length());
					hd.endElement("", "", "CountryCode");
					hd.endElement("", "", "CommunicationAddress");
					hd.startElement("", "", "Phone", atts);
					hd.startElement("", "", "Telephone", atts);
					hd.characters(individualVO.getConTel().toCharArray(), 0, individualVO.getConTel().length());
					hd.endElement("", "", "Telephone");
					hd.startElement("", "", "Mobile", atts);
					hd.characters(individualVO.getConMobNum().toCharArray(), 0, individualVO.getConMobNum().length());
					hd.endElement("", "", "Mobile");
					hd.startElement("", "", "Fax", atts);
					// Fax is always written empty for individuals, whereas Mobile comes from the
					// VO. This is the reverse of the branch and legal person layouts.
					String fax = "";
					hd.characters(fax.toCharArray(), 0, fax.length());
					hd.endElement("", "", "Fax");
					hd.endElement("", "", "Phone");
					hd.startElement("", "", "Email", atts);
					hd.characters(individualVO.getConEmail().toCharArray(), 0, individualVO.getConEmail().length());
					hd.endElement("", "", "Email");
					// SecondAddress is written if any of the five address lines or the pincode has
					// text. For example, a VO with only secAddrPinCode set still gets a
					// SecondAddress whose Address text is built from the other, empty or null,
					// parts.
					if ((individualVO.getSecAddr1() != null && !individualVO.getSecAddr1().equals(""))
							|| (individualVO.getSecAddr2() != null && !individualVO.getSecAddr2().equals(""))
							|| (individualVO.getSecAddr3() != null && !individualVO.getSecAddr3().equals(""))
							|| (individualVO.getSecAddr4() != null && !individualVO.getSecAddr4().equals(""))
							|| (individualVO.getSecAddr5() != null && !individualVO.getSecAddr5().equals(""))
							|| (individualVO.getSecAddrPinCode() != null && !individualVO.getSecAddrPinCode().equals(""))) {
						hd.startElement("", "", "SecondAddress", atts);
						hd.startElement("", "", "Address", atts);
						String secAddress = individualVO.getSecAddr1() + " " + individualVO.getSecAddr2() + " " + individualVO.getSecAddr3()
								+ " " + individualVO.getSecAddr4() + " " + individualVO.getSecAddr5();
						hd.characters(secAddress.toCharArray(), 0, secAddress.length());
						hd.endElement("", "", "Address");
						hd.startElement("", "", "StateCode", atts);
						String secAddrStateCode = "XX";
						hd.characters(secAddrStateCode.toCharArray(), 0, secAddrStateCode.length());
						hd.endElement("", "", "StateCode");
						// This check repeats the pincode test because the outer condition may have
						// been satisfied by an address line alone.
						if ((individualVO.getSecAddrPinCode() != null) && !individualVO.getSecAddrPinCode().equals("")) {
							try {
								hd.startElement("", "", "PinCode", atts);
								hd.characters(individualVO.getSecAddrPinCode().toCharArray(), 0, individualVO.getSecAddrPinCode().length());
								hd.endElement("", "", "PinCode");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						hd.startElement("", "", "CountryCode", atts);
						String secAddrCountryCode = "XX";
						hd.characters(secAddrCountryCode.toCharArray(), 0, secAddrCountryCode.length());
						hd.endElement("", "", "CountryCode");
						hd.endElement("", "", "SecondAddress");
					}
					// PAN is optional and is written after the addresses and before the Individual
					// block, as part of the shared person fields.
					if ((individualVO.getPan() != null) && !individualVO.getPan().equals("")) {
						try {
							hd.startElement("", "", "PAN", atts);
							hd.characters(individualVO.getPan().toCharArray(), 0, individualVO.getPan().length());
							hd.endElement("", "", "PAN");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}

					// The Individual block holds the fields specific to individuals. Gender,
					// IdentificationType and Nationality are mandatory, and the others are written
					// only when non-empty.
					hd.startElement("", "", "Individual", atts);
					hd.startElement("", "", "Gender", atts);
					hd.characters(individualVO.getSex().toCharArray(), 0, individualVO.getSex().length());
					hd.endElement("", "", "Gender");
					// A non-empty birth date is passed through Utility.convertDateFormatDDMMYYYY
					// before it is written. Only SAXException is caught locally, so a failure
					// thrown by the conversion reaches the outer handlers and stops the loop.
					if ((individualVO.getDateOfBirth() != null) && !individualVO.getDateOfBirth().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "DateOfBirth", atts);
							String detFormattedDOB = Utility.convertDateFormatDDMMYYYY(individualVO.getDateOfBirth());
							hd.characters(detFormattedDOB.toCharArray(), 0, detFormattedDOB.length());
							hd.endElement("", "", "DateOfBirth");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// IdentificationType is written unconditionally, even though the
					// identification number, authority and place of issue below it are optional.
					hd.startElement("", "", "IdentificationType", atts);
					hd.characters(individualVO.getTypeOfIdentification().toCharArray(), 0, individualVO.getTypeOfIdentification().length());
					hd.endElement("", "", "IdentificationType");
					if ((individualVO.getIdentificationNumber() != null) && !individualVO.getIdentificationNumber().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "IdentificationNumber", atts);
							hd.characters(individualVO.getIdentificationNumber().toCharArray(), 0, individualVO.getIdentificationNumber().length());
							hd.endElement("", "", "IdentificationNumber");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if ((individualVO.getIssuingAuthority() != null) && !individualVO.getIssuingAuthority().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "IssuingAuthority", atts);
							hd.characters(individualVO.getIssuingAuthority().toCharArray(), 0, individualVO.getIssuingAuthority().length());
							hd.endElement("", "", "IssuingAuthority");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if ((individualVO.getPlaceOfIssue() != null) && !individualVO.getPlaceOfIssue().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PlaceOfIssue", atts);
							hd.characters(individualVO.getPlaceOfIssue().toCharArray(), 0, individualVO.getPlaceOfIssue().length());
							hd.endElement("", "", "PlaceOfIssue");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// Nationality is mandatory here, so a null value ends the loop through the
					// NullPointerException handler.
					hd.startElement("", "", "Nationality", atts);
					hd.characters(individualVO.getNationality().toCharArray(), 0, individualVO.getNationality().length());
					hd.endElement("", "", "Nationality");
					if ((individualVO.getWrkPlace() != null) && !individualVO.getWrkPlace().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PlaceOfWork", atts);
							hd.characters(individualVO.getWrkPlace().toCharArray(), 0, individualVO.getWrkPlace().length());
							hd.endElement("", "", "PlaceOfWork");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if ((individualVO.getNameOfFatherSpouse() != null) && !individualVO.getNameOfFatherSpouse().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "FatherOrSpouse", atts);
							hd.characters(individualVO.getNameOfFatherSpouse().toCharArray(), 0, individualVO.getNameOfFatherSpouse().length());
							hd.endElement("", "", "FatherOrSpouse");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if ((individualVO.getOccupation() != null) && !individualVO.getOccupation().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "Occupation", atts);
							hd.characters(individualVO.getOccupation().toCharArray(), 0, individualVO.getOccupation().length());
							hd.endElement("", "", "Occupation");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// Individual is closed before PersonDetails so that the nesting matches the
					// order in which they were opened.
					hd.endElement("", "", "Individual");
					hd.endElement("", "", "PersonDetails");
					logger.info("Individual person detail element for account ( " + individualVO.getAccountNum() + " ) created successfully.");
				}
			}
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error("Problem in creating individual person element.");
			logger.debug("String Index Out Of Bounds Exception : " + sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating individual person element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating individual person element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * Writes one PersonDetails element per legal person, with the same shared person layout as
	 * setIndividualsDetails followed by a LegalPerson block. The emptiness checks use
	 * equalsIgnoreCase(""), which behaves the same as equals for the empty string.
	 */
	public void setLegalPersonDetails(ArrayList legalPersonList, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			if (legalPersonList != null) {
				for (int i = 0; i < legalPersonList.size(); i++) {
					CTRInsuranceLegalPersonVOVr1 legalPersonVO = (CTRInsuranceLegalPersonVOVr1) legalPersonList.get(i);
					logger.info("Start creating legal person detail element for account ( " + legalPersonVO.getAccountNum() + " ).");
					hd.startElement("", "", "PersonDetails", atts);
					hd.startElement("", "", "PersonName", atts);
					hd.characters(legalPersonVO.getNameOfLPE().toCharArray(), 0, legalPersonVO.getNameOfLPE().length());
					hd.endElement("", "", "PersonName");
					// CustomerId is optional and follows the same null-or-empty rule as for
					// individuals.
					if ((legalPersonVO.getCustID() != null) && !legalPersonVO.getCustID().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "CustomerId", atts);
							hd.characters(legalPersonVO.getCustID().toCharArray(), 0, legalPersonVO.getCustID().length());
							hd.endElement("", "", "CustomerId");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "RelationFlag", atts);
					// The relation flag is the same fixed literal that is used for individuals.
					String relationFlag = "X";
					hd.characters(relationFlag.toCharArray(), 0, relationFlag.length());
					hd.endElement("", "", "RelationFlag");
					hd.startElement("", "", "CommunicationAddress", atts);
					hd.startElement("", "", "Address", atts);
					// The communication address is built from parts 1 to 5 of the legal
					// person's communication address.
					String commAddress = legalPersonVO.getCommAddr1() + " " + legalPersonVO.getCommAddr2() + " " + legalPersonVO.getCommAddr3() + " " + legalPersonVO.getCommAddr4() + " " + legalPersonVO.getCommAddr5();
					hd.characters(commAddress.toCharArray(), 0, commAddress.length());
					hd.endElement("", "", "Address");
					hd.startElement("", "", "StateCode", atts);
					String commAddCountryCode = "XX";
					hd.characters(commAddCountryCode.toCharArray(), 0, commAddCountryCode.length());
					hd.endElement("", "", "StateCode");
					if ((legalPersonVO.getCommAddrPincode() != null) && !legalPersonVO.getCommAddrPincode().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PinCode", atts);
							hd.characters(legalPersonVO.getCommAddrPincode().toCharArray(), 0, legalPersonVO.getCommAddrPincode().length());
							hd.endElement("", "", "PinCode");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.startElement("", "", "CountryCode", atts);
					String commAddCstCountry = "XX";
					hd.characters(commAddCstCountry.toCharArray(), 0, commAddCstCountry.length());
					hd.endElement("", "", "CountryCode");
					hd.endElement("", "", "CommunicationAddress");
					hd.startElement("", "", "Phone", atts);
					hd.startElement("", "", "Telephone", atts);
					hd.characters(legalPersonVO.getConTel().toCharArray(), 0, legalPersonVO.getConTel().length());
					hd.endElement("", "", "Telephone");
					hd.startElement("", "", "Mobile", atts);
					// Mobile is always written empty for legal persons, while Fax comes from
					// getConFax.
					String lprsnMob = "";
					hd.characters(lprsnMob.toCharArray(), 0, lprsnMob.length());
					hd.endElement("", "", "Mobile");
					hd.startElement("", "", "Fax", atts);
					hd.characters(legalPersonVO.getConFax().toCharArray(), 0, legalPersonVO.getConFax().length());
					hd.endElement("", "", "Fax");
					hd.endElement("", "", "Phone");
					hd.startElement("", "", "Email", atts);
					hd.characters(legalPersonVO.getConEmail().toCharArray(), 0, legalPersonVO.getConEmail().length());
					hd.endElement("", "", "Email");
					// The registered address is written as SecondAddress whenever any of its five
					// lines or its pincode has text, using the same rule as the second address of
					// an individual.
					if ((legalPersonVO.getRegdAddr1() != null && !legalPersonVO.getRegdAddr1().equalsIgnoreCase(""))
							|| (legalPersonVO.getRegdAddr2() != null && !legalPersonVO.getRegdAddr2().equalsIgnoreCase(""))
							|| (legalPersonVO.getRegdAddr3() != null && !legalPersonVO.getRegdAddr3().equalsIgnoreCase(""))
							|| (legalPersonVO.getRegdAddr4() != null && !legalPersonVO.getRegdAddr4().equalsIgnoreCase(""))
							|| (legalPersonVO.getRegdAddr5() != null && !legalPersonVO.getRegdAddr5().equalsIgnoreCase(""))
							|| (legalPersonVO.getRegdAddrPincode() != null && !legalPersonVO.getRegdAddrPincode().equalsIgnoreCase(""))) {
						hd.startElement("", "", "SecondAddress", atts);
						hd.startElement("", "", "Address", atts);
						String stringAddress = legalPersonVO.getRegdAddr1() + " " + legalPersonVO.getRegdAddr2() + " " + legalPersonVO.getRegdAddr3() + " " + legalPersonVO.getRegdAddr4()
								+ " " + legalPersonVO.getRegdAddr5();
						hd.characters(stringAddress.toCharArray(), 0, stringAddress.length());
						hd.endElement("", "", "Address");
						hd.startElement("", "", "StateCode", atts);
						String regAddrStateCode = "XX";
						hd.characters(regAddrStateCode.toCharArray(), 0, regAddrStateCode.length());
						hd.endElement("", "", "StateCode");
						// This check repeats the pincode test because the outer condition may have
						// been satisfied by an address line alone.
						if ((legalPersonVO.getRegdAddrPincode() != null) && !legalPersonVO.getRegdAddrPincode().equalsIgnoreCase("")) {
							try {
								hd.startElement("", "", "PinCode", atts);
								hd.characters(legalPersonVO.getRegdAddrPincode().toCharArray(), 0, legalPersonVO.getRegdAddrPincode().length());
								hd.endElement("", "", "PinCode");
							} catch (SAXException se) {
								logger.error(se.getMessage());
							}
						}
						hd.startElement("", "", "CountryCode", atts);
						String regAddrCountryCode = "XX";
						hd.characters(regAddrCountryCode.toCharArray(), 0, regAddrCountryCode.length());
						hd.endElement("", "", "CountryCode");
						hd.endElement("", "", "SecondAddress");
					}
					// PAN is optional and closes the shared person fields before the LegalPerson
					// block.
					if ((legalPersonVO.getPan() != null) && !legalPersonVO.getPan().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PAN", atts);
							hd.characters(legalPersonVO.getPan().toCharArray(), 0, legalPersonVO.getPan().length());
							hd.endElement("", "", "PAN");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// The LegalPerson block holds a fixed constitution type, an optional
					// registration number, date and place, a fixed CountryCode and an optional
					// nature of business.
					hd.startElement("", "", "LegalPerson", atts);
					hd.startElement("", "", "ConstitutionType", atts);
					String conType = "X";
					hd.characters(conType.toCharArray(), 0, conType.length());
					hd.endElement("", "", "ConstitutionType");
					if ((legalPersonVO.getRegNum() != null) && !legalPersonVO.getRegNum().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "RegistrationNumber", atts);
							hd.characters(legalPersonVO.getRegNum().toCharArray(), 0, legalPersonVO.getRegNum().length());
							hd.endElement("", "", "RegistrationNumber");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// A non-empty incorporation date is passed through
					// Utility.convertDateFormatDDMMYYYY before it is written.
					if ((legalPersonVO.getDtOfIncorp() != null) && !legalPersonVO.getDtOfIncorp().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "DateOfIncorporation", atts);
							String formattedDteOfIncrop = legalPersonVO.getDtOfIncorp();
							if (legalPersonVO.getDtOfIncorp() != null) {
								formattedDteOfIncrop = Utility.convertDateFormatDDMMYYYY(formattedDteOfIncrop);
							}
							hd.characters(formattedDteOfIncrop.toCharArray(), 0, formattedDteOfIncrop.length());
							hd.endElement("", "", "DateOfIncorporation");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if ((legalPersonVO.getRegPlace() != null) && !legalPersonVO.getRegPlace().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "PlaceOfRegistration", atts);
							hd.characters(legalPersonVO.getRegPlace().toCharArray(), 0, legalPersonVO.getRegPlace().length());
							hd.endElement("", "", "PlaceOfRegistration");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					// This CountryCode is a direct child of LegalPerson and is always written,
					// separate from the address country codes.
					hd.startElement("", "", "CountryCode", atts);
					String countryCode = "XX";
					hd.characters(countryCode.toCharArray(), 0, countryCode.length());
					hd.endElement("", "", "CountryCode");
					if ((legalPersonVO.getBizNature() != null) && !legalPersonVO.getBizNature().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "NatureOfBusiness", atts);
							hd.characters(legalPersonVO.getBizNature().toCharArray(), 0, legalPersonVO.getBizNature().length());
							hd.endElement("", "", "NatureOfBusiness");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					hd.endElement("", "", "LegalPerson");
					hd.endElement("", "", "PersonDetails");
					logger.info("Legal person detail element for account ( " + legalPersonVO.getAccountNum() + " ) created successfully.");
				}
			}
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error("Problem in creating legal person detail element.");
			logger.debug("String Index Out Of Bounds Exception : " + sbe);
		} catch (NullPointerException ne) {
			logger.error("Problem in creating legal person detail element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating legal person detail element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * Writes AccountDetails for one account. The account number, holder name and holder type come
	 * from accountVO. The account type, status, risk rating and no-transactions flag are fixed
	 * literals, and the opening date is optional.
	 */
	public void setAccountDetails(CTRInsuranceAccountVOVr1 accountVO, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			logger.info("Start creating account detail element for account ( " + accountVO.getAccountNum() + " ).");
			hd.startElement("", "", "AccountDetails", atts);
			hd.startElement("", "", "AccountNumber", atts);
			hd.characters(accountVO.getAccountNum().toCharArray(), 0, accountVO.getAccountNum().length());
			hd.endElement("", "", "AccountNumber");
			hd.startElement("", "", "AccountType", atts);
			// The fixed literals in this method are written for every account and never read from
			// accountVO.
			String accountType = "XX";
			hd.characters(accountType.toCharArray(), 0, accountType.length());
			hd.endElement("", "", "AccountType");
			hd.startElement("", "", "HolderName", atts);
			hd.characters(accountVO.getAccountHolder().toCharArray(), 0, accountVO.getAccountHolder().length());
			hd.endElement("", "", "HolderName");
			hd.startElement("", "", "AccountHolderType", atts);
			hd.characters(accountVO.getTypeOfAccountHolder().toCharArray(), 0, accountVO.getTypeOfAccountHolder().length());
			hd.endElement("", "", "AccountHolderType");
			hd.startElement("", "", "AccountStatus", atts);
			String accountStatus = "X";
			hd.characters(accountStatus.toCharArray(), 0, accountStatus.length());
			hd.endElement("", "", "AccountStatus");
			// A non-empty opening date is passed through Utility.convertDateFormatDDMMYYYY. An
			// empty or null date omits DateOfOpening, and RiskRating then directly follows
			// AccountStatus.
			if ((accountVO.getDateOfAccountOpening() != null) && !accountVO.getDateOfAccountOpening().equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "DateOfOpening", atts);
					String accOpnDt = Utility.convertDateFormatDDMMYYYY(accountVO.getDateOfAccountOpening());
					hd.characters(accOpnDt.toCharArray(), 0, accOpnDt.length());
					hd.endElement("", "", "DateOfOpening");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "RiskRating", atts);
			String riskRating = "XX";
			hd.characters(riskRating.toCharArray(), 0, riskRating.length());
			hd.endElement("", "", "RiskRating");
			hd.startElement("", "", "NoTransactionsTobeReported", atts);
			String noTransaction = "X";
			hd.characters(noTransaction.toCharArray(), 0, noTransaction.length());
			hd.endElement("", "", "NoTransactionsTobeReported");
			hd.endElement("", "", "AccountDetails");
			logger.info("Account detail element for account ( " + accountVO.getAccountNum() + " ) created successfully.");
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error("Problem in creating account details element.");
			logger.debug("String Index Out Of Bounds Exception : " + sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating account details element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating account details element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

	/**
	 * Writes ReportingEntity with the entity name, a fixed category, an optional registration
	 * number taken from getUniqueCode and a mandatory FIUREID taken from getUniqueFIUID.
	 */
	public void setReportingEntity(CTRInsuranceControlVOVr1 controlVO, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			hd.startElement("", "", "ReportingEntity", atts);
			hd.startElement("", "", "ReportingEntityName", atts);
			hd.characters(controlVO.getRptEntityName().toCharArray(), 0, controlVO.getRptEntityName().length());
			hd.endElement("", "", "ReportingEntityName");
			hd.startElement("", "", "ReportingEntityCategory", atts);
			String category = "XXXXX";
			hd.characters(category.toCharArray(), 0, category.length());
			hd.endElement("", "", "ReportingEntityCategory");
			// RERegistrationNumber is skipped when uniqueCode is null or empty. FIUREID is always
			// written, so a null unique FIU id is logged through the NullPointerException handler.
			if ((controlVO.getUniqueCode() != null) && !controlVO.getUniqueCode().equalsIgnoreCase("")) {
				try {
					hd.startElement("", "", "RERegistrationNumber", atts);
					hd.characters(controlVO.getUniqueCode().toCharArray(), 0, controlVO.getUniqueCode().length());
					hd.endElement("", "", "RERegistrationNumber");
				} catch (SAXException se) {
					logger.error(se.getMessage());
				}
			}
			hd.startElement("", "", "FIUREID", atts);
			hd.characters(controlVO.getUniqueFIUID().toCharArray(), 0, controlVO.getUniqueFIUID().length());
			hd.endElement("", "", "FIUREID");
			hd.endElement("", "", "ReportingEntity");
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error(sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error(ne.getMessage());
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	/**
	 * Writes one Transaction element per list entry: the date, an optional id, the mode, the debit
	 * or credit flag, the amount and the currency, followed by an optional disposition of funds
	 * and optional remarks. A null or empty list writes nothing.
	 */
	public void setTransactionDetails(ArrayList transactionList, ContentHandler hd, AttributesImpl atts) throws SAXException {
		try {
			if ((transactionList != null) && (transactionList.size() > 0)) {
				for (int i = 0; i < transactionList.size(); i++) {
					CTRInsuranceTransactionVOVr1 transactionvo = (CTRInsuranceTransactionVOVr1) transactionList.get(i);
					logger.info("Start creating transaction element for account ( " + transactionvo.getAccountNum() + " ).");
					hd.startElement("", "", "Transaction", atts);
					hd.startElement("", "", "DateOfTransaction", atts);
					// The transaction date has no emptiness check, so every entry must carry a
					// date that Utility.convertDateFormatDDMMYYYY accepts; otherwise the outer
					// handler stops the loop.
					String formattedTrnsDate = Utility.convertDateFormatDDMMYYYY(transactionvo.getDtOfTran());
					hd.characters(formattedTrnsDate.toCharArray(), 0, formattedTrnsDate.length());
					hd.endElement("", "", "DateOfTransaction");

					// TransactionID is optional and uses the same null-or-empty guard and local
					// SAXException logging as the other optional fields.
					if ((transactionvo.getTransID() != null) && !transactionvo.getTransID().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "TransactionID", atts);
							hd.characters(transactionvo.getTransID().toCharArray(), 0, transactionvo.getTransID().length());
							hd.endElement("", "", "TransactionID");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}

					hd.startElement("", "", "TransactionMode", atts);
					hd.characters(transactionvo.getModeOFTrans().toCharArray(), 0, transactionvo.getModeOFTrans().length());
					hd.endElement("", "", "TransactionMode");
					hd.startElement("", "", "DebitCredit", atts);
					hd.characters(transactionvo.getDebitCreditFlag().toCharArray(), 0, transactionvo.getDebitCreditFlag().length());
					hd.endElement("", "", "DebitCredit");
					hd.startElement("", "", "Amount", atts);
					// Whole-number amounts are normalised by a parse and print round trip: "00150"
					// becomes "150". Text that is not a long, such as "150.50", raises
					// NumberFormatException and is written unchanged. A null amount fails both
					// paths, and the NullPointerException handler ends the loop.
					try {
						long amount = Long.parseLong(transactionvo.getAmount());
						hd.characters(String.valueOf(amount).toCharArray(), 0, String.valueOf(amount).length());
					} catch (NumberFormatException exception) {
						hd.characters(transactionvo.getAmount().toCharArray(), 0, transactionvo.getAmount().length());
					}

					hd.endElement("", "", "Amount");
					hd.startElement("", "", "Currency", atts);
					hd.characters(transactionvo.getCurrOfTrn().toCharArray(), 0, transactionvo.getCurrOfTrn().length());
					hd.endElement("", "", "Currency");
					// DispositionOfFunds and Remarks are each written only when non-empty, after
					// Currency, which keeps the order of the remaining elements fixed.
					if ((transactionvo.getDspOFFunds() != null) && !transactionvo.getDspOFFunds().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "DispositionOfFunds", atts);
							hd.characters(transactionvo.getDspOFFunds().toCharArray(), 0, transactionvo.getDspOFFunds().length());
							hd.endElement("", "", "DispositionOfFunds");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}
					if ((transactionvo.getRemarks() != null) && !transactionvo.getRemarks().equalsIgnoreCase("")) {
						try {
							hd.startElement("", "", "Remarks", atts);
							hd.characters(transactionvo.getRemarks().toCharArray(), 0, transactionvo.getRemarks().length());
							hd.endElement("", "", "Remarks");
						} catch (SAXException se) {
							logger.error(se.getMessage());
						}
					}

					hd.endElement("", "", "Transaction");
					logger.info("Transaction element for account ( " + transactionvo.getAccountNum() + " ) created successfully.");
				}
			}
		} catch (StringIndexOutOfBoundsException sbe) {
			logger.error("Problem in creating transaction element.");
			logger.debug("String Index Out Of Bounds Exception : " + sbe.getMessage());
		} catch (NullPointerException ne) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Null Pointer Exception : " + ne.getMessage());
		} catch (Exception e) {
			logger.error("Problem in creating transaction element.");
			logger.debug("Exception : " + e.getMessage());
		}
	}

}
