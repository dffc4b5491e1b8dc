/*
 * Gathers the fixed values the report utility shares: padded display labels, menu and button
 * texts, dropdown option lists, error-file names, flat-file name codes and, for every report
 * family and file kind, a pair of String arrays of column captions and camel-case field names.
 * Nothing here runs; every member is public static final and other classes read it directly. The
 * String and int members are compile-time constants, so Java copies their values into each class
 * that uses them, and changing one means recompiling those classes too. The arrays are not copied
 * that way, and final only fixes the reference, so any caller can overwrite an element and every
 * other reader then sees the changed value.
 */
package org.veltenia.rgu.common;

/**
 * Holds only static members, ordered as simple labels and keys first, then the version 1 caption
 * and field-name arrays for CCR, CTR and STR by entity kind, then the version 2 arrays for the
 * CCR, transaction-based and account-based families.
 */
public class UtilityConstants {

    // Reporting Entity Type
    public static final String RE_TYPE = "  Reporting Entity  ";

    /**
     * Error-file names come in two forms: this one and the other bare names carry no extension,
     * while several CTR, CCR and account-based names below already end in .txt, so appending .txt
     * to every name would double it on those.
     */
    public static final String FLATXMLSTRUCTUREERRORVR2 = "StructureErrorFileVr2";

    /**
     * The bank CTR and STR names share the StructureErrorFileVr1 ending and differ only in their
     * leading letters, so the two families keep distinct error-file names.
     */
    public static final String CTR_BANK_STRUCTURE_ERROR_VR1 = "CTRStructureErrorFileVr1";

    public static final String STR_BANK_STRUCTURE_ERROR_VR1 = "STRStructureErrorFileVr1";

    // Structure File Names
    public static final String TRNBASED_STRUCTURE_ERROR = "TRNBasedStructureErrorFile";

    /**
     * Spells the family in mixed case as Intermediaries and has no extension, while
     * CTR_INTERMEDIARY_STRUCTURE_ERROR_VR1 uses upper-case INTERMEDIARY and ends in .txt, so the
     * two values never compare equal.
     */
    public static final String STR_INTERMEDIARY_STRUCTURE_ERROR_VR1 = "STRIntermediariesStructureErrorFileVr1";

    /**
     * The STR AppSO name has no extension, unlike its CTR counterpart on the next line, which ends
     * in .txt.
     */
    public static final String STR_APPSO_STRUCTURE_ERROR_VR1 = "STRAPPSOStructureErrorFileVr1";

    public static final String CTR_APPSO_STRUCTURE_ERROR_VR1 = "CTRAPPSOStructureErrorFileVr1.txt";

    /**
     * Paired with CTR_INSURANCE_STRUCTURE_ERROR_VR1 two lines down; the family letters are upper
     * case in both, but only the CTR value carries the .txt ending.
     */
    public static final String STR_INSURANCE_STRUCTURE_ERROR_VR1 = "STRINSURANCEStructureErrorFileVr1";

    public static final String CTR_INSURANCE_STRUCTURE_ERROR_VR1 = "CTRINSURANCEStructureErrorFileVr1.txt";

    public static final String CTR_INTERMEDIARY_STRUCTURE_ERROR_VR1 = "CTRINTERMEDIARYStructureErrorFileVr1.txt";

    /**
     * Unlike the CCR key-error names just below, this structure-error name already includes the
     * .txt ending.
     */
    public static final String CCR_STRUCTURE_ERROR_VR1 = "CCRStructureErrorFileVr1.txt";

    /**
     * The version 1 and version 2 key-error names differ only in their final digit, and neither
     * carries an extension.
     */
    public static final String PIMARYKEYERRORVR1 = "KeysErrorCCRVr1";

    public static final String PIMARYKEYERRORVR2 = "KeysErrorCCRVr2";

    /**
     * Its value, PrimaryKeyError, is distinct from both KeysErrorCCR values above, so a name test
     * against it never matches either of them.
     */
    public static final String PRESCHEMAERROR = "PrimaryKeyError";

    // Account Based Structure Error File
    public static final String ACCOUNT_BASED_STRUCTURE_ERROR = "ACCOUNTBASEDSTRUCTUREERROR.txt";

    public static final String sControl = "";

    public static final String sBranch = "";

    public static final String sTransaction = "";

    // Properties Files
    public static final String properties = "message.properties";

    // Common Labels
    public static final String REPORT_TYPE = "  Report Type  : ";

    /**
     * Carries leading spaces and a trailing colon, as REPORT_TYPE does, so an equality test
     * against a shown label has to include the exact padding and colon.
     */
    public static final String VERSION = "  Version          : ";

    /**
     * Has two leading and two trailing spaces and no colon, the same padding RE_TYPE uses, unlike
     * REPORT_TYPE and VERSION which end in a colon.
     */
    public static final String FILE_SELECTION_TYPE = "  Selection Type  ";

    public static final String NEXT_BUTTON_LABEL = "Next";

    // Common Text Labels
    public static final String BRANCH_REFERENCE_NUMBER = "Branch Reference Number";

    /**
     * Same text as the caption at index 3 of CTR_APPSO_CONTROL_HEADER_VR1 and at index 2 of the
     * CTR AppSO transaction, branch and pin caption arrays, so equals against those entries
     * returns true.
     */
    public static final String CTR_REFERENCE_NUMBER = "CTR Reference Number";

    /**
     * None of the line-number texts in this block appears in any caption array here; those arrays
     * use a plain Line Number caption, so these values cannot locate a column by equals.
     */
    public static final String TRANSACTION_LINE_NUMBER = "Transaction Line Number";

    /**
     * Names the control record's line; the version 1 control arrays carry a Line Number caption
     * only in the AppSO families, at index 2.
     */
    public static final String CONTROL_LINE_NUMBER = "Control Line Number";

    /**
     * Fits the version 2 report arrays, whose first column is captioned Line Number.
     */
    public static final String REPORT_LINE_NUMBER = "Report Line Number";

    public static final String BRANCH_LINE_NUMBER = "Branch Line Number";

    /**
     * Account-level line label; the account caption arrays place their own Line Number caption at
     * index 3 in CTR and index 2 in STR and version 2 account-based arrays, except index 0 in the
     * latter.
     */
    public static final String ACCOUNT_LINE_NUMBER = "Account Line Number";

    /**
     * Contract wording matches the insurance arrays, which caption their identifier column as
     * Policy Number or Contract Number while the paired field name stays accountNum.
     */
    public static final String CONTRACT_LINE_NUMBER = "Contract Line Number";

    /**
     * Legal-person counterpart of INDIVIDUAL_LINE_NUMBER below; the LPE caption arrays themselves
     * start with Record Type or Line Number, not with this text.
     */
    public static final String LEGALPERSON_LINE_NUMBER = "Legal Person Line Number";

    public static final String INDIVIDUAL_LINE_NUMBER = "Individual Line Number";

    /**
     * Reads with spaces, whereas the version 2 arrays spell that column ReportSerialNum, so this
     * value equals no array entry in this class.
     */
    public static final String REPORT_SERIAL_NUMBER = "Report Serial Number";

    /**
     * Has no space between the two words, unlike PAYMENTINSTRUMENT_LINE_NUMBER and
     * PAYMENTINSTRUMENT_FILE, so it does not match their wording.
     */
    public static final String PAYMENTINSTRUMENT = "PaymentInstrument";

    /**
     * Equals the caption at index 8 of CTR_BANK_LPE_HEADER_VR1; the other version 1 person arrays
     * spell it CustomerID without a space and the version 2 arrays CustomerId, so equals matches
     * only that one entry.
     */
    public static final String CUSTOMER_ID = "Customer ID";

    /**
     * Spaced form of PAYMENTINSTRUMENT two lines up; no caption array here contains this exact
     * text.
     */
    public static final String PAYMENTINSTRUMENT_LINE_NUMBER = "Payment Instrument Line Number";

    // Generation Window Height AND WIDTH
    public static final int UTILITY_FRAME_HEIGHT = 720;

    /**
     * Shorter than UTILITY_FRAME_HEIGHT by 220 (720 minus 500); no separate width constant exists
     * for it, so UTILITY_FRAME_WIDTH is the only width declared.
     */
    public static final int UTILITY_POPFRAME_HEIGHT = 500;

    public static final int UTILITY_FRAME_WIDTH = 750;

    /**
     * The family keys from here to ACCOUNTBASED are upper case and, except CTRAPPSO, contain no
     * spaces; none equals an entry of RETYPEOPTION or REPORTTYPEOPTION.
     */
    public static final String STRBANK = "STRBANK";

    public static final String STRINSURANCE = "STRINSURANCE";

    public static final String STRINTERMEDIARIES = "STRINTERMEDIARIES";

    /**
     * Its CTR counterpart CTRAPPSO is written with a space, so the two do not share the same shape
     * after their first three letters.
     */
    public static final String STRAPPSO = "STRAPPSO";

    /**
     * Starts with the value of CTR, as STRBANK starts with STR and CCRBANK with CCR, so startsWith
     * on those three short constants groups the keys by report type.
     */
    public static final String CTRBANK = "CTRBANK";

    public static final String CTRINSURANCE = "CTRINSURANCE";

    public static final String CTRINTERMEDIARIES = "CTRINTERMEDIARIES";

    /**
     * Unlike STRAPPSO, the value has a space after CTR, so concatenating CTR with APPSO without a
     * space gives a string that does not equal it.
     */
    public static final String CTRAPPSO = "CTR APPSO";

    /**
     * The only CCR key; no CCR insurance, intermediary or AppSO key is declared.
     */
    public static final String CCRBANK = "CCRBANK";

    /**
     * Pairs with ACCOUNTBASED below as the two version 2 family keys whose file names start with
     * TRF and ARF respectively, the values of the TRF and ARF constants.
     */
    public static final String TRNBASED = "TRNBASED";

    public static final String ACCOUNTBASED = "ACCOUNTBASED";

    /**
     * Same text as the caption at index 3 of STR_APPSO_CONTROL_HEADER_VR1 and at index 2 of the
     * STR AppSO transaction, branch and pin caption arrays.
     */
    public static final String STR_REFERENCE_NUMBER = "STR Reference Number";

    /**
     * Same text as FILE_MENU_TEXT, so an equals test cannot tell this caption from the menu text.
     */
    public static final String FILE = "File";

    /**
     * The file captions from here down name one file per record kind; their wording, such as
     * Control File, is distinct from the short kind names BATCH to CONTRACT further down.
     */
    public static final String CONTROL_FILE = "Control File";

    public static final String BRANCH_FILE = "Branch File";

    public static final String TRANSACTION_FILE = "Transaction File";

    /**
     * Spaced wording again differs from PAYMENTINSTRUMENT, which has no spaces.
     */
    public static final String PAYMENTINSTRUMENT_FILE = "Payment Instrument File";

    /**
     * Its text speaks of an error directory, while XMLTARGET_DIRECTORY and LOCATION_DIRECTORY
     * below hold different wording, so the three never compare equal.
     */
    public static final String TARGET_DIRECTORY = "Select Error Directory";

    public static final String XMLTARGET_DIRECTORY = "XML Target Directory";

    public static final String LOCATION_DIRECTORY = "Location Directory";

    public static final String ACCOUNT_FILE = "Account File";

    public static final String INDIVIDUAL_FILE = "Individual File";

    /**
     * Spells out Legal Person File, while the kind name LEGALPERSON holds only LPE, so the caption
     * and the kind code do not share text.
     */
    public static final String LPE_FILE = "Legal Person File";

    public static final String REPORT_FILE = "Report File";

    /**
     * Kind names run from here to CONTRACT; BATCH and REPORT fit the version 2 file sets, which
     * have batch and report files, while CONTROL fits version 1, whose sets have a control file
     * instead.
     */
    public static final String BATCH = "Batch";

    public static final String CONTROL = "Control";

    public static final String BRANCH = "Branch";

    public static final String REPORT = "Report";

    public static final String TRANSACTION = "Transaction";

    public static final String INDIVIDUAL = "Individual";

    /**
     * Holds LPE, which is also the last three letters of every legal-person file name, for example
     * CBALPE and TRFLPE, so endsWith on this value finds those names.
     */
    public static final String LEGALPERSON = "LPE";

    /**
     * Mixed-case Pin, so it does not equal the upper-case PIN ending of CAPPIN or TRFPIN; only
     * equalsIgnoreCase treats them alike.
     */
    public static final String PIN = "Pin";

    /**
     * Mixed case as well, so it differs from the upper-case ACC ending used by the account file
     * names.
     */
    public static final String ACCOUNT = "Account";

    public static final String CONTRACT = "Contract";

    /**
     * Singular and mixed case, so it is not equal to the FLAT FILES entry of
     * APPEND_FILETYPE_OPTIONS.
     */
    public static final String FLATFILE = "Flat File";

    /**
     * PRIMARYKEY, FOREIGNKEY and DATASUFFICIENCY hold spaced, capitalised words, so comparisons
     * with them must keep the spaces and case.
     */
    public static final String PRIMARYKEY = "Primary Key";

    public static final String FOREIGNKEY = "Foreign Key";

    public static final String DATASUFFICIENCY = "Data Sufficiency";

    public static final String BLANK_STRING = "";

    /**
     * Lower case and singular, so it equals neither BANKS nor any entry of RETYPEOPTION.
     */
    public static final String BANK = "bank";

    /**
     * Same text as RETYPEOPTION[1], so an equals test between a picked entry and this constant
     * succeeds.
     */
    public static final String BANKS = "Banks";

    /**
     * Same text as RETYPEOPTION[2].
     */
    public static final String INTERMEDIARIES = "Intermediaries";

    /**
     * Same text as RETYPEOPTION[3], the last of the four entries.
     */
    public static final String FINANCIALINSTITUTION = "Financial Institution";

    /**
     * Same text as REPORTTYPEOPTION[1] and the first three letters of CCRBANK.
     */
    public static final String CCR = "CCR";

    /**
     * Joins CCR and a version marker with an underscore; no CTR or STR constant of this shape
     * exists here.
     */
    public static final String CCR_Vr1 = "CCR_Vr1";

    /**
     * Same text as REPORTTYPEOPTION[2]; for example, picking index 2 yields CTR, which equals this
     * value and begins CTRBANK, CTRINSURANCE and CTRINTERMEDIARIES.
     */
    public static final String CTR = "CTR";

    /**
     * Same text as REPORTTYPEOPTION[3], the prefix of STRBANK and the other STR keys.
     */
    public static final String STR = "STR";

    /**
     * Equals the last three letters of every transaction file name, such as CBATRN, CAPTRN or
     * CRFTRN, so endsWith on it finds those names.
     */
    public static final String TRN = "TRN";

    public static final String NTR = "NTR";

    public static final String EFT = "EFT";

    public static final String Rgu = "rgu";

    /**
     * Lower-case txt, the same letters that follow the dot in the .txt error names near the top;
     * it holds no dot, so joining it to a base name needs one added.
     */
    public static final String Txt = "txt";

    /**
     * Equals the first three letters of every ACCOUNTBASED file name, ARFBAT to ARFINP, so
     * startsWith on this value picks out account-based files.
     */
    public static final String ARF = "ARF";

    /**
     * Equals the first three letters of every TRNBASED file name, TRFBAT to TRFINP.
     */
    public static final String TRF = "TRF";

    /**
     * Equals the first three letters of the version 2 CCR file names, CRFBAT to CRFTRN, but not of
     * the version 1 CCR names, which begin CCR.
     */
    public static final String CRF = "CRF";

    /**
     * Equals REPORT_VERSION[1], as VERSION_2 equals REPORT_VERSION[2]; VERSION above is a padded
     * caption, not a version number.
     */
    public static final String VERSION_1 = "1.0";

    /**
     * Same digits as the 2.0 that ends the DATAENTRYINTEXT option text.
     */
    public static final String VERSION_2 = "2.0";

    /**
     * Index 0 is a prompt, so a real choice sits at index 1; with FLAT FILES as the only choice,
     * index 0 means no choice was made, and FLAT FILES does not equal FLATFILE.
     */
    public static final String[] APPEND_FILETYPE_OPTIONS = { "Select File Type", "FLAT FILES" };

    /**
     * IMPORT and APPEND are upper case, unlike the mixed-case import option texts further down, so
     * they never equal those texts.
     */
    public static final String IMPORT = "IMPORT";

    public static final String APPEND = "APPEND";

    /**
     * Index 0 is the prompt; indexes 1 to 3 equal BANKS, INTERMEDIARIES and FINANCIALINSTITUTION
     * in that order, so a chosen entry compares equal to one of those constants.
     */
    public static final String[] RETYPEOPTION = { "-----Select RE Type-----", "Banks", "Intermediaries",
            "Financial Institution" };

    /**
     * Index 0 is the prompt; indexes 1 to 3 equal CCR, CTR and STR, so the selected index minus
     * one runs 0 to 2 over the three report types.
     */
    public static final String[] REPORTTYPEOPTION = { "--Select Report Type--", "CCR", "CTR", "STR" };

    /**
     * Index 0 is the prompt; index 1 equals VERSION_1 and index 2 equals VERSION_2.
     */
    public static final String[] REPORT_VERSION = { "-----Select Version-----", "1.0", "2.0" };

    public static final String TITLE = "Finnet Report Generation Utility";

    /**
     * Same text as FILE, so these two values cannot be told apart by equals.
     */
    public static final String FILE_MENU_TEXT = "File";

    public static final String EDIT_MENU_TEXT = "Edit";

    public static final String VIEW_MENU_TEXT = "View";

    public static final String TOOL_MENU_TEXT = "Tools";

    public static final String DATA_MENU_TEXT = "Data";

    public static final String HELP_MENU_TEXT = "Help";

    public static final String EXIT_MENUITEM_TEXT = "Exit";

    /**
     * GENERATE and VALIDATE are single capitalised words with no padding, unlike the padded labels
     * near the top.
     */
    public static final String GENERATE = "Generate";

    public static final String VALIDATE = "Validate";

    /**
     * Five column captions in a fixed order, so a row built for them holds five cells with the
     * serial number first and the error column last, at index 4.
     */
    public static final String[] ERRORHEADER = { "Sr. No.", "Error Description", "Error File", "Error Line",
            "Error Column" };

    /**
     * Differs from RADIOOPTION_FLAT_FILES only by the word Folder, so each radio text stays
     * unique.
     */
    public static final String RADIOOPTION_FLAT_LOCATION = "Flat Files Folder Location";

    public static final String RADIOOPTION_FLAT_FILES = "Flat Files Location";

    /**
     * The data-entry and import option texts are mixed case with spaces, so none equals IMPORT or
     * APPEND.
     */
    public static final String DATAENTRYXML = "Data Entry in XML";

    public static final String IMPORTXML = "Import XML";

    /**
     * The only option text that names a version; its 2.0 has the same digits as VERSION_2.
     */
    public static final String DATAENTRYINTEXT = "Data entry in Text files version 2.0";

    public static final String IMPORTTEXT = "Import Text";

    public static final String IMPORTSAVEDTEXT = "Import Saved Text";

    // Flat File constants for Counterfeit Currency Report(CCR) files version 1
    public static final String CCR_CONTROL_FILE_VR1 = "CCRCTL";

    /**
     * Version 1 CCR names begin CCR and end in CTL, TRN or BRC; the version 2 CCR names further
     * down begin CRF, so startsWith on CCR finds only version 1 files.
     */
    public static final String CCR_TRN_FILE_VR1 = "CCRTRN";

    public static final String CCR_BRANCH_FILE_VR1 = "CCRBRC";

    // Flat File constants for CTR files of Banks constants version 1
    public static final String CTR_BANK_CONTROL_FILE_VR1 = "CBACTL";

    /**
     * Bank CTR names all begin CBA and end with one of six kinds, CTL, BRC, ACC, TRN, LPE and INP,
     * twice the three kinds of CCR version 1.
     */
    public static final String CTR_BANK_BRANCH_FILE_VR1 = "CBABRC";

    public static final String CTR_BANK_ACCOUNT_FILE_VR1 = "CBAACC";

    public static final String CTR_BANK_TRN_FILE_VR1 = "CBATRN";

    public static final String CTR_BANK_LPE_FILE_VR1 = "CBALPE";

    public static final String CTR_BANK_INP_FILE_VR1 = "CBAINP";

    // Flat File constants for CTR Insurance files version 1
    public static final String CTR_INSURANCE_CONTROL_FILE_VR1 = "CBACTL";

    /**
     * Every insurance name except this branch name holds the same value as its bank counterpart,
     * CBACTL, CBAACC, CBATRN, CBALPE and CBAINP; only CFABRC differs, and two equal constants
     * cannot both be case labels of one switch, since that would not compile.
     */
    public static final String CTR_INSURANCE_BRANCH_FILE_VR1 = "CFABRC";

    public static final String CTR_INSURANCE_ACCOUNT_FILE_VR1 = "CBAACC";

    public static final String CTR_INSURANCE_TRN_FILE_VR1 = "CBATRN";

    public static final String CTR_INSURANCE_LPE_FILE_VR1 = "CBALPE";

    public static final String CTR_INSURANCE_INP_FILE_VR1 = "CBAINP";

    // Flat File constants for CTR Intermediary files version 1
    public static final String CTR_INTERMEDIARY_CONTROL_FILE_VR1 = "CINCTL";

    /**
     * Intermediary CTR names use their own CIN prefix, so unlike the insurance set none of them
     * equals a bank value.
     */
    public static final String CTR_INTERMEDIARY_BRANCH_FILE_VR1 = "CINBRC";

    public static final String CTR_INTERMEDIARY_ACCOUNT_FILE_VR1 = "CINACC";

    /**
     * Named without the _VR1 ending of its neighbours, yet its CINTRN value follows the same CIN
     * pattern as the rest of this set.
     */
    public static final String CTR_INTERMEDIARY_TRN_FILE = "CINTRN";

    public static final String CTR_INTERMEDIARY_LPE_FILE_VR1 = "CINLPE";

    public static final String CTR_INTERMEDIARY_INP_FILE_VR1 = "CININP";

    // Flat File constants for CTR Appso files version 1
    public static final String CTR_APPSO_CONTROL_FILE_VR1 = "CAPCTL";

    /**
     * CTR AppSO has four kinds, control, branch, pin and transaction, and no account, LPE or INP
     * name, which fits the four CTR_APPSO caption arrays further down.
     */
    public static final String CTR_APPSO_BRANCH_FILE_VR1 = "CAPBRC";

    public static final String CTR_APPSO_PIN_FILE_VR1 = "CAPPIN";

    public static final String CTR_APPSO_TRN_FILE_VR1 = "CAPTRN";

    // Flat File constants for STR files of banks version 1
    public static final String STR_BANK_CONTROL_FILE_VR1 = "SBACTL";

    /**
     * STR bank names begin SBA and end with the same six kind codes as the CBA set.
     */
    public static final String STR_BANK_BRANCH_FILE_VR1 = "SBABRC";

    public static final String STR_BANK_ACCOUNT_FILE_VR1 = "SBAACC";

    public static final String STR_BANK_TRN_FILE_VR1 = "SBATRN";

    public static final String STR_BANK_LPE_FILE_VR1 = "SBALPE";

    public static final String STR_BANK_INP_FILE_VR1 = "SBAINP";

    // Flat File constants for STR Intermediary files version 1
    public static final String STR_INTERMEDIARY_CONTROL_FILE_VR1 = "SBACTL";

    /**
     * All six intermediary STR values equal the STR bank values, SBACTL to SBAINP, unlike the CTR
     * side where intermediaries have their own CIN set, so comparing a file name with these
     * constants cannot separate the two families.
     */
    public static final String STR_INTERMEDIARY_BRANCH_FILE_VR1 = "SBABRC";

    public static final String STR_INTERMEDIARY_ACCOUNT_FILE_VR1 = "SBAACC";

    public static final String STR_INTERMEDIARY_TRN_FILE_VR1 = "SBATRN";

    public static final String STR_INTERMEDIARY_LPE_FILE_VR1 = "SBALPE";

    public static final String STR_INTERMEDIARY_INP_FILE_VR1 = "SBAINP";

    // Flat File constants for STR Insurance files version 1
    public static final String STR_INSURANCE_CONTROL_FILE_VR1 = "SBACTL";

    /**
     * Also equal to the STR bank values, so for each kind the bank, intermediary and insurance STR
     * constants are three names for one string.
     */
    public static final String STR_INSURANCE_BRANCH_FILE_VR1 = "SBABRC";

    public static final String STR_INSURANCE_ACCOUNT_FILE_VR1 = "SBAACC";

    public static final String STR_INSURANCE_TRN_FILE_VR1 = "SBATRN";

    public static final String STR_INSURANCE_LPE_FILE_VR1 = "SBALPE";

    public static final String STR_INSURANCE_INP_FILE_VR1 = "SBAINP";

    // Flat File constants for STR AppSO files version 1
    public static final String STR_APPSO_CONTROL_FILE_VR1 = "SAPCTL";

    /**
     * Uses SAP and the same four kinds as CTR AppSO; the two sets differ only in their first
     * letter, CAP against SAP.
     */
    public static final String STR_APPSO_BRANCH_FILE_VR1 = "SAPBRC";

    public static final String STR_APPSO_PIN_FILE_VR1 = "SAPPIN";

    public static final String STR_APPSO_TRN_FILE_VR1 = "SAPTRN";

    // Flat File Constants for Counterfeit Currency Report(CCR) files version 2

    public static final String CCR_BATCH_FILE = "CRFBAT";

    /**
     * Version 2 CCR names start with CRF and cover batch, report, branch and transaction files,
     * where version 1 has one control file and no batch or report file.
     */
    public static final String CCR_REPORT_FILE = "CRFRPT";

    public static final String CCR_BRANCH_FILE = "CRFBRC";

    public static final String CCR_TRN_FILE = "CRFTRN";

    // Flat File Constants for TRNBased version 2
    public static final String TRNBASED_BATCH_FILE = "TRFBAT";

    /**
     * Transaction-based names start with TRF and add pin, LPE and INP files to the four kinds CCR
     * version 2 uses, seven in all, with no account file.
     */
    public static final String TRNBASED_REPORT_FILE = "TRFRPT";

    public static final String TRNBASED_BRANCH_FILE = "TRFBRC";

    public static final String TRNBASED_PIN_FILE = "TRFPIN";

    public static final String TRNBASED_TRN_FILE = "TRFTRN";

    public static final String TRNBASED_LPE_FILE = "TRFLPE";

    public static final String TRNBASED_INP_FILE = "TRFINP";

    // Flat File Constants for AccountBased version 2
    public static final String ACCOUNTBASED_BATCH_FILE = "ARFBAT";

    /**
     * Account-based names start with ARF and have seven kinds; they carry an account file where
     * the transaction-based set has a pin file.
     */
    public static final String ACCOUNTBASED_REPORT_FILE = "ARFRPT";

    public static final String ACCOUNTBASED_BRANCH_FILE = "ARFBRC";

    public static final String ACCOUNTBASED_ACCOUNT_FILE = "ARFACC";

    public static final String ACCOUNTBASED_TRN_FILE = "ARFTRN";

    public static final String ACCOUNTBASED_LPE_FILE = "ARFLPE";

    public static final String ACCOUNTBASED_INP_FILE = "ARFINP";

    /**
     * Equals the field name at index 19 of CCR_CONTROL_HEADER_VO_VR1, index 20 of the three CTR
     * bank, insurance and intermediary control field arrays, index 19 of the three STR ones and
     * index 18 of STR_APPSO_CONTROL_HEADER_VO_VR1; CTR_APPSO_CONTROL_HEADER_VO_VR1 spells that
     * column reportType, so searching it for this value finds nothing.
     */
    public static final String RPT_TYPE = "rptType";

    /**
     * Twenty-six control captions paired by index with the 26 field names below, for example index
     * 3 Report Date with reportDate. Several captions hold the typographic apostrophe ’, not ASCII
     * ', so equals against text typed with a plain apostrophe fails, and the source must be
     * compiled in the encoding it is saved in.
     */
    public static final String[] CCR_CONTROL_HEADER_VR1 = { "Report Name", "Serial Number of Report", "Record Type",
            "Report Date", "Reporting Entity Name", "Reporting Entity Category", "Unique code of the Reporting Entity",
            "Unique ID issued by FIU", "Principal Officer’s Name", "Principal Officer’s Designation",
            "Principal Officer’s Address1", "Principal Officer’s Address2", "Principal Officer’s Address3",
            "Principal Officer’s Address4", "Principal Officer’s Address5", "Principal Officer’s Pin code",
            "Principal Officer’s Telephone", "Principal Officer’s FAX", "Principal Officer’s E-mail", "Report Type",
            "Reason for Replacement", "Serial Number of Original Report", "Operational Mode", "Data Structure Version",
            "Number of Counterfeit Currency Reports", "Total Value of Counterfeit Currency" };

    /**
     * Same order as the captions above, so a field's caption is found at its own index there; for
     * example totValueOfCounterfeitCurrency at index 25 pairs with Total Value of Counterfeit
     * Currency, and both arrays must keep length 26 for any index to be valid in each.
     */
    public static final String[] CCR_CONTROL_HEADER_VO_VR1 = { "reportName", "serialNumOfReport", "recordType",
            "reportDate", "rptEntityName", "rptEntityCategory", "uniqueCode", "uniqueFIUID", "principalOfficerName",
            "principalOfficerDesig", "principalOfficerAdd1", "principalOfficerAdd2", "principalOfficerAdd3",
            "principalOfficerAdd4", "principalOfficerAdd5", "principalOfficerPincode", "principalOfficerTel",
            "principalOfficerFAX", "principalOfficerEmail", "rptType", "reasonForRepl", "serialNumOfOriginalRpt",
            "operationalMode", "dataStructVersion", "numOfCounterfeitCurrencyRpt", "totValueOfCounterfeitCurrency" };

    /**
     * Fourteen branch captions; index 3 holds Branch Reference Number, the same text as
     * BRANCH_REFERENCE_NUMBER, and indexes 5 to 9 hold the five address lines.
     */
    public static final String[] CCR_BRANCH_HEADER_VR1 = { "Record Type", "Line Number", "Name of Branch",
            "Branch Reference Number", "Unique ID issued by FIU", "Branch Address1", "Branch Address2",
            "Branch Address3", "Branch Address4", "Branch Address5", "Branch Pin code", "Branch Telephone",
            "Branch Fax", "Branch E-mail" };

    /**
     * Fourteen field names in caption order, with branchRefNum at index 3 and branchAdd1 to
     * branchAdd5 at 5 to 9.
     */
    public static final String[] CCR_BRANCH_HEADER_VO_VR1 = { "recordType", "lineNumber", "nameOfBranch", "branchRefNum",
            "uniqueFIUID", "branchAdd1", "branchAdd2", "branchAdd3", "branchAdd4", "branchAdd5", "branchPincode",
            "branchTel", "branchFAX", "branchEmail" };

    /**
     * Twenty-one transaction captions; indexes 3 to 9 hold one count per denomination from 1000
     * down to 5, the total follows at index 10, and index 2 repeats the branch caption found at
     * index 3 of the branch array.
     */
    public static final String[] CCR_TRN_HEADER_VR1 = { "Record Type", "Line Number", "Branch Reference Number",
            "Denomination1000", "Denomination500", "Denomination100", "Denomination50", "Denomination20",
            "Denomination10", "Denomination5", "Total Counterfeit Currency", "Tendering Date", "Total Cash Tendered",
            "Detection Date", "Detected At", "Police Informed", "FIR Detail", "Additional Information",
            "Name of Tendering Person", "Name of Account Holder", "Account Number" };

    /**
     * Field names follow the caption order, denomination1000 at index 3 through denomination5 at
     * index 9, then totalCounterfeitCurrency at 10.
     */
    public static final String[] CCR_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "branchRefNum",
            "denomination1000", "denomination500", "denomination100", "denomination50", "denomination20",
            "denomination10", "denomination5", "totalCounterfeitCurrency", "tenderingDate", "totalCashTendered",
            "detectionDate", "detectedAt", "policeInformed", "firDetail", "additionalInformation",
            "nameOfTenderingPerson", "nameOfAccHolder", "accNumber" };

    /**
     * Thirty-two bank control captions; unlike the CCR control record they hold month and year at
     * indexes 3 and 4 instead of one date, Report Type sits at 20 and seven counts fill indexes 25
     * to 31.
     */
    public static final String[] CTR_BANK_CONTROL_HEADER_VR1 = { "Report Name", "Serial Number of Report",
            "Record Type", "Month of Report", "Year of Report", "Complete name of Bank",
            "Category of Bank", "BSR code ", "Unique ID issued by FIU", "Principal Officer’s Name",
            "Principal Officer’s Designation", "Principal Officer’s Address1", "Principal Officer’s Address2",
            "Principal Officer’s Address3", "Principal Officer’s Address4", "Principal Officer’s Address5",
            "Principal Officer’s Pin code", "Principal Officer’s Telephone", "Principal Officer’s FAX",
            "Principal Officer’s E-mail", "Report Type", "Reason for Replacement", "Serial Number of Original Report",
            "Operational Mode", "Data Structure Version", "Number of Total Branches",
            "Number of Branches which have sent reports(including NIL report)",
            "Number of Branches which have submitted CTRs (excluding NIL report)",
            "Number of CTRs (Reported Accounts)", "Number of Transactions", "Number of Individual Persons",
            "Number of Legal Person/entities" };

    /**
     * Thirty-two field names matching the captions by index, monthOfReport and yearOfReport at 3
     * and 4 and rptType at 20, the index where RPT_TYPE is found.
     */
    public static final String[] CTR_BANK_CONTROL_HEADER_VO_VR1 = { "reportName", "serialNumOfReport", "recordType",
            "monthOfReport", "yearOfReport", "rptEntityName", "rptEntityCategory", "uniqueCode", "uniqueFIUID",
            "principalOfficerName", "principalOfficerDesig", "principalOfficerAdd1", "principalOfficerAdd2",
            "principalOfficerAdd3", "principalOfficerAdd4", "principalOfficerAdd5", "principalOfficerPincode",
            "principalOfficerTel", "principalOfficerFAX", "principalOfficerEmail", "rptType", "reasonForRepl",
            "serialNumOfOriginalRpt", "operationalMode", "dataStructVersion", "numOfTotalBranches",
            "numOfTotalBranchesSubmittedNilRpt", "numOfTotalBranchesSubmittedExclNilRpt", "numOfCTRs",
            "numOfTransactions", "numOfINPs", "numOfLPEs" };

    /**
     * Sixteen captions; month and year at indexes 1 and 2 push Line Number to index 3, whereas the
     * CCR branch array has it at index 1.
     */
    public static final String[] CTR_BANK_BRANCH_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Name of Branch", "Branch Reference Number", "Unique ID issued by FIU", "Branch Address1",
            "Branch Address2", "Branch Address3", "Branch Address4", "Branch Address5", "Branch Pin code",
            "Branch Telephone", "Branch Fax", "Branch E-mail" };

    /**
     * The year field here is yrOfReport, while the control field array uses yearOfReport, so a
     * lookup must use the spelling of the array at hand.
     */
    public static final String[] CTR_BANK_BRANCH_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "nameOfBranch", "branchRefNum", "uniqueFIUID", "branchAdd1", "branchAdd2", "branchAdd3",
            "branchAdd4", "branchAdd5", "branchPincode", "branchTel", "branchFAX", "branchEmail" };

    /**
     * Fifteen captions; Account Number at index 5 and the four cumulative turnover columns at 11
     * to 14.
     */
    public static final String[] CTR_BANK_ACCOUNT_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Account Number", "Name of first/sole account holder",
            "Type of Account", "Type of Account Holder", "Date of Account opening", "Risk Category",
            "Cumulative Credit Turnover", "Cumulative Debit Turnover", "Cumulative Cash Deposit Turnover",
            "Cumulative Cash Withdrawl Turnover" };

    /**
     * Fifteen field names in caption order; accountNum at 5 and cumulativeCashWithdrawlTurnOver at
     * 14, spelled exactly as here.
     */
    public static final String[] CTR_BANK_ACCOUNT_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "branchRefNum", "accountNum", "accountHolder", "typeOfAccount", "typeOfAccountHolder",
            "dateOfAccountOpening", "riskCategory", "cumulativeCreditTurnOver", "cumulativeDebitTurnOver",
            "cumulativeCashDepositTurnOver", "cumulativeCashWithdrawlTurnOver" };

    /**
     * Twelve captions with no month or year, so Branch Reference Number and Account Number sit at
     * 2 and 3, two places earlier than in the bank account array.
     */
    public static final String[] CTR_BANK_TRN_HEADER_VR1 = { "Record Type", "Line Number", "Branch Reference Number",
            "Account Number", "Transaction ID", "Date of Transaction", "Mode of Transaction", "Debit/Credit", "Amount",
            "Currency of Transaction", "Disposition of Funds", "Remarks" };

    /**
     * Twelve field names; debitCreditFlag at index 7 pairs with the Debit/Credit caption.
     */
    public static final String[] CTR_BANK_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "branchRefNum",
            "accountNum", "transID", "dtOfTran", "modeOFTrans", "debitCreditFlag", "amount", "currOfTrn", "dspOFFunds",
            "remarks" };

    /**
     * Thirty-three captions: index 8 holds Customer ID, the same text as CUSTOMER_ID, the
     * communication address block fills 16 to 21, contacts 22 to 24 and the registered address
     * block 25 to 32.
     */
    public static final String[] CTR_BANK_LPE_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Account Number", "Relation Flag", "Name of Legal Person/Entity ",
            "Customer ID", "Nature of Business", "Date of Incorporation", "Type of Constitution",
            "Registration Number", "Registering Authority", "Place of Registration", "PAN", "Communication Address 1",
            "Communication Address 2", "Communication Address 3", "Communication Address 4",
            "Communication Address 5", "Communication Address Pin code", "Contact Telephone", "Contact Fax",
            "Contact Email", "Registered Address 1", "Registered Address 2", "Registered Address 3",
            "Registered Address 4", "Registered Address 5", "Registered Address Pin code",
            "Registered office Telephone", "Registered office Fax" };

    /**
     * Thirty-three field names in caption order, with commAddr1 to commAddrPincode at 16 to 21 and
     * regdAddr1 to regdOfficeFax at 25 to 32.
     */
    public static final String[] CTR_BANK_LPE_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "branchRefNum", "accountNum", "relnFlag", "nameOfLPE", "custID", "bizNature", "dtOfIncorp",
            "constitutionType", "regNum", "regAuth", "regPlace", "pan", "commAddr1", "commAddr2", "commAddr3",
            "commAddr4", "commAddr5", "commAddrPincode", "conTel", "conFax", "conEmail", "regdAddr1", "regdAddr2",
            "regdAddr3", "regdAddr4", "regdAddr5", "regdAddrPincode", "regdOfficeTel", "regdOfficeFax" };

    /**
     * Thirty-six captions: identity details 7 to 18, communication address 19 to 24, contacts 25
     * to 27, place of work 28 and the second address block 29 to 35.
     */
    public static final String[] CTR_BANK_INP_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Account Number", "Relation Flag", "Full name of Individual",
            "CustomerID", "Name of Father/Spouse", "Occupation", "Date of Birth", "Sex", "Nationality",
            "Type of Identification", "Identification Number", "Issuing Authority", "Place of Issue", "PAN",
            "Communication Address 1", "Communication Address 2", "Communication Address 3", "Communication Address 4",
            "Communication Address 5", "Communication Address Pin code", "Contact Telephone", "Contact Mobile number",
            "Contact E-mail", "Place of Work", "Second Address 1", "Second Address 2", "Second Address 3",
            "Second Address 4", "Second Address 5", "Second Address Pin code", "Second Telephone" };

    /**
     * Thirty-six field names in caption order; customerIDNumber at 8 pairs with CustomerID and
     * secTel at 35 closes the second address block.
     */
    public static final String[] CTR_BANK_INP_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yearOfReport",
            "lineNumber", "branchRefNum", "accountNum", "relnFlag", "fullNameOfIndividual", "customerIDNumber",
            "nameOfFatherSpouse", "occupation", "dateOfBirth", "sex", "nationality", "typeOfIdentification",
            "IdentificationNumber", "issuingAuthority", "placeOfIssue", "pan", "commnAddress1", "commnAddress2",
            "commnAddress3", "commnAddress4", "commnAddress5", "commnAddressPinCode", "conTel", "conMobNum",
            "conEmail", "wrkPlace", "secAddr1", "secAddr2", "secAddr3", "secAddr4", "secAddr5",
            "secAddrPinCode", "secTel" };

    /**
     * Same 32-column layout as the bank control captions; only some captions differ, such as index
     * 7 naming a registration number.
     */
    public static final String[] CTR_INSURANCE_CONTROL_HEADER_VR1 = { "Report Name", "Serial Number of Report",
            "Record Type", "Month of Report", "Year of Report", "Complete name of Insurance Company",
            "Category of Insurance Company", "Registration Number", "Unique ID issued by FIU",
            "Principal Officer’s Name", "Principal Compliance Officer’s Designation",
            "Principal Officer’s Address1", "Principal Officer’s Address2", "Principal Officer’s Address3",
            "Principal Officer’s Address4", "Principal Officer’s Address5", "Principal Officer’s Pin code",
            "Principal Officer’s Telephone", "Principal Officer’s FAX", "Principal Officer’s Email", "Report Type",
            "Reason for Replacement", "Serial Number of Original Report", "Operational Mode", "Data Structure Version",
            "Number of Total Branches", "Number of Branches which have sent reports (including NIL report)",
            "Number of Branches which have submitted CTRs(excluding NIL report)",
            "Number of CTRs (Reported Insurance Contracts)",
            "Number of Transactions", "Number of Individual Persons",
            "Number of Legal Person/entities" };

    /**
     * Holds the same field names in the same order as CTR_BANK_CONTROL_HEADER_VO_VR1, so
     * uniqueCode at index 7 pairs with Registration Number here and with a different caption in
     * the bank array.
     */
    public static final String[] CTR_INSURANCE_CONTROL_HEADER_VO_VR1 = { "reportName", "serialNumOfReport",
            "recordType", "monthOfReport", "yearOfReport", "rptEntityName", "rptEntityCategory", "uniqueCode",
            "uniqueFIUID", "principalOfficerName", "principalOfficerDesig", "principalOfficerAdd1",
            "principalOfficerAdd2", "principalOfficerAdd3", "principalOfficerAdd4", "principalOfficerAdd5",
            "principalOfficerPincode", "principalOfficerTel", "principalOfficerFAX", "principalOfficerEmail", "rptType",
            "reasonForRepl", "serialNumOfOriginalRpt", "operationalMode", "dataStructVersion", "numOfTotalBranches",
            "numOfTotalBranchesSubmittedNilRpt", "numOfTotalBranchesSubmittedExclNilRpt", "numOfCTRs",
            "numOfTransactions", "numOfINPs", "numOfLPEs" };

    /**
     * Same 16 captions as CTR_BANK_BRANCH_HEADER_VR1, entry for entry.
     */
    public static final String[] CTR_INSURANCE_BRANCH_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Name of Branch", "Branch Reference Number", "Unique ID issued by FIU", "Branch Address1",
            "Branch Address2", "Branch Address3", "Branch Address4", "Branch Address5", "Branch Pin code",
            "Branch Telephone", "Branch Fax", "Branch E-mail" };

    /**
     * Same field names as the bank branch field array, in the same order.
     */
    public static final String[] CTR_INSURANCE_BRANCH_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "nameOfBranch", "branchRefNum", "uniqueFIUID", "branchAdd1", "branchAdd2", "branchAdd3",
            "branchAdd4", "branchAdd5", "branchPincode", "branchTel", "branchFAX", "branchEmail" };

    /**
     * Eleven captions with no turnover columns; index 5 is Policy Number, yet the paired field
     * name at that index is accountNum.
     */
    public static final String[] CTR_INSURANCE_ACCOUNT_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Policy Number", "Name of first/sole contracts holder",
            "Type of Contract", "Type of Policy Holder", "Date of Contract", "Risk Category" };

    /**
     * The first eleven field names of CTR_BANK_ACCOUNT_HEADER_VO_VR1 in the same order, so the
     * bank account names at 11 to 14 have no place here.
     */
    public static final String[] CTR_INSURANCE_ACCOUNT_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "branchRefNum", "accountNum", "accountHolder", "typeOfAccount", "typeOfAccountHolder",
            "dateOfAccountOpening", "riskCategory" };

    /**
     * Twelve captions; index 7 reads DebitCreditFlag with no slash, so it does not equal the bank
     * caption Debit/Credit at that index.
     */
    public static final String[] CTR_INSURANCE_TRN_HEADER_VR1 = { "Record Type", "Line Number",
            "Branch Reference Number", "Policy Number", "Transaction ID", "Date of Transaction", "Mode of Transaction",
            "DebitCreditFlag", "Amount", "Currency of Transaction", "Disposition of Funds", "Remarks" };

    /**
     * Same field names as the bank transaction field array, with accountNum at 3 pairing with
     * Policy Number.
     */
    public static final String[] CTR_INSURANCE_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "branchRefNum",
            "accountNum", "transID", "dtOfTran", "modeOFTrans", "debitCreditFlag", "amount", "currOfTrn", "dspOFFunds",
            "remarks" };

    /**
     * Thirty-six captions in the bank INP positions, with Policy Number at 5; the address captions
     * join the digit without a space, as in Communication Address1, unlike the bank array.
     */
    public static final String[] CTR_INSURANCE_INP_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Policy Number", "Relation Flag", "Full name of Individual",
            "CustomerID", "Name of Father/Spouse", "Occupation", "Date of Birth", "Sex", "Nationality",
            "Type of Identification", "Identification Number", "Issuing Authority", "Place of Issue", "PAN",
            "Communication Address1", "Communication Address2", "Communication Address3", "Communication Address4",
            "Communication Address5", "Communication Address Pin code", "Contact Telephone", "Contact Mobile number",
            "Contact E-mail", "Place of Work", "Second Address1", "Second Address2", "Second Address3",
            "Second Address4", "Second Address5", "Second Address Pin code", "Second Telephone" };

    /**
     * Same field names as the bank INP field array, so accountNum at 5 pairs with Policy Number
     * here.
     */
    public static final String[] CTR_INSURANCE_INP_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yearOfReport",
            "lineNumber", "branchRefNum", "accountNum", "relnFlag", "fullNameOfIndividual", "customerIDNumber",
            "nameOfFatherSpouse", "occupation", "dateOfBirth", "sex", "nationality", "typeOfIdentification",
            "IdentificationNumber", "issuingAuthority", "placeOfIssue", "pan", "commnAddress1", "commnAddress2",
            "commnAddress3", "commnAddress4", "commnAddress5", "commnAddressPinCode", "conTel", "conMobNum",
            "conEmail", "wrkPlace", "secAddr1", "secAddr2", "secAddr3",
            "secAddr4", "secAddr5", "secAddrPinCode", "secTel" };

    /**
     * Thirty-three captions in the bank LPE positions; index 8 reads CustomerID without the space
     * the bank caption has.
     */
    public static final String[] CTR_INSURANCE_LPE_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Policy Number", "Relation Flag", "Name of Legal Person/Entity",
            "CustomerID", "Nature of Business", "Date of Incorporation", "Type of Constitution", "Registration Number",
            "Registering authority", "Place of Registration", "PAN", "Communication Address1", "Communication Address2",
            "Communication Address3", "Communication Address4", "Communication Address5",
            "Communication Address Pin code", "Contact Telephone", "Contact Fax", "Contact Email",
            "Registered Address1", "Registered Address2", "Registered Address3", "Registered Address4",
            "Registered Address5", "Registered Address Pin code", "Registered office Telephone",
            "Registered office Fax" };

    /**
     * Same field names as the bank LPE field array, in the same order.
     */
    public static final String[] CTR_INSURANCE_LPE_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "branchRefNum", "accountNum", "relnFlag", "nameOfLPE", "custID", "bizNature", "dtOfIncorp",
            "constitutionType", "regNum", "regAuth", "regPlace", "pan", "commAddr1", "commAddr2", "commAddr3",
            "commAddr4", "commAddr5", "commAddrPincode", "conTel", "conFax", "conEmail", "regdAddr1", "regdAddr2",
            "regdAddr3", "regdAddr4", "regdAddr5", "regdAddrPincode", "regdOfficeTel", "regdOfficeFax" };

    /**
     * Thirty-two captions in the bank control layout; index 7 names a registration number rather
     * than the bank's code column.
     */
    public static final String[] CTR_INTERMEDIARY_CONTROL_HEADER_VR1 = { "Report Name", "Serial Number of Report",
            "Record Type", "Month of Report", "Year of Report", "Complete name of intermediary",
            "Category of intermediary", "SEBI registration number", "Unique ID issued by FIU",
            "Principal Officer’s Name", "Principal Officer’s Designation", "Principal Officer’s Address1",
            "Principal Officer’s Address2", "Principal Officer’s Address3", "Principal Officer’s Address4",
            "Principal Officer’s Address5", "Principal Officer’s Pin code", "Principal Officer’s Telephone",
            "Principal Officer’s FAX", "Principal Officer’s E-mail", "Report Type", "Reason for Replacement",
            "Serial Number of Original Report", "Operational Mode", "Data Structure Version", "Number of Total Branches",
            "Number of Branches which have sent reports (including NIL report)",
            "Number of Branches which have submitted CTRs (excluding NIL report)",
            "Number of CTRs (Reported Accounts)", "Number of Transactions", "Number of Individual Persons",
            "Number of Legal Person/entities" };

    /**
     * Same field names as the bank and insurance control field arrays, so rptType again sits at
     * index 20.
     */
    public static final String[] CTR_INTERMEDIARY_CONTROL_HEADER_VO_VR1 = { "reportName", "serialNumOfReport",
            "recordType", "monthOfReport", "yearOfReport", "rptEntityName", "rptEntityCategory", "uniqueCode",
            "uniqueFIUID", "principalOfficerName", "principalOfficerDesig", "principalOfficerAdd1",
            "principalOfficerAdd2", "principalOfficerAdd3", "principalOfficerAdd4", "principalOfficerAdd5",
            "principalOfficerPincode", "principalOfficerTel", "principalOfficerFAX", "principalOfficerEmail", "rptType",
            "reasonForRepl", "serialNumOfOriginalRpt", "operationalMode", "dataStructVersion", "numOfTotalBranches",
            "numOfTotalBranchesSubmittedNilRpt", "numOfTotalBranchesSubmittedExclNilRpt", "numOfCTRs",
            "numOfTransactions", "numOfINPs", "numOfLPEs" };

    /**
     * Sixteen captions; index 4 reads Name of Branch/franchisee, otherwise matching the bank
     * branch captions.
     */
    public static final String[] CTR_INTERMEDIARY_BRANCH_HEADER_VR1 = { "Record Type", "Month of Report",
            "Year of Report", "Line Number", "Name of Branch/franchisee",
            "Branch Reference Number", "Unique ID issued by FIU", "Branch Address1", "Branch Address2",
            "Branch Address3", "Branch Address4", "Branch Address5", "Branch Pin code", "Branch Telephone",
            "Branch Fax", "Branch E-mail" };

    /**
     * Same field names as the bank branch field array.
     */
    public static final String[] CTR_INTERMEDIARY_BRANCH_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "nameOfBranch", "branchRefNum", "uniqueFIUID", "branchAdd1", "branchAdd2", "branchAdd3",
            "branchAdd4", "branchAdd5", "branchPincode", "branchTel", "branchFAX", "branchEmail" };

    /**
     * Fifteen captions; index 14, Cumulative Cash Paid Turnover, pairs with
     * cumulativeCashWithdrawlTurnOver, the field the bank array pairs with its withdrawal caption.
     */
    public static final String[] CTR_INTERMEDIARY_ACCOUNT_HEADER_VR1 = { "Record Type", "Month of Report",
            "Year of Report", "Line Number", "Branch Reference Number", "Account Number",
            "Name of first/sole account holder", "Type of Account", "Type of Account Holder", "Date of Account opening",
            "Risk Category", "Cumulative Credit Turnover", "Cumulative Debit Turnover",
            "Cumulative Cash Deposit Turnover",
            "Cumulative Cash Paid Turnover" };

    /**
     * Same field names as the bank account field array, in the same order.
     */
    public static final String[] CTR_INTERMEDIARY_ACCOUNT_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "branchRefNum", "accountNum", "accountHolder", "typeOfAccount", "typeOfAccountHolder",
            "dateOfAccountOpening", "riskCategory", "cumulativeCreditTurnOver", "cumulativeDebitTurnOver",
            "cumulativeCashDepositTurnOver", "cumulativeCashWithdrawlTurnOver" };

    /**
     * Same twelve captions as the bank transaction array.
     */
    public static final String[] CTR_INTERMEDIARY_TRN_HEADER_VR1 = { "Record Type", "Line Number",
            "Branch Reference Number", "Account Number", "Transaction ID", "Date of Transaction",
            "Mode of Transaction", "Debit/Credit", "Amount", "Currency of Transaction", "Disposition of Funds",
            "Remarks" };

    /**
     * Same field names as the bank transaction field array.
     */
    public static final String[] CTR_INTERMEDIARY_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "branchRefNum",
            "accountNum", "transID", "dtOfTran", "modeOFTrans", "debitCreditFlag", "amount", "currOfTrn", "dspOFFunds",
            "remarks" };

    /**
     * Thirty-six captions; index 8, Client Code/Number, pairs with customerIDNumber in the field
     * array below.
     */
    public static final String[] CTR_INTERMEDIARY_INP_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Account Number", "Relation Flag", "Full name of Individual",
            "Client Code/Number", "Name of Father/Spouse", "Occupation", "Date of Birth", "Sex", "Nationality",
            "Type of Identification", "Identification Number", "Issuing Authority", "Place of Issue", "PAN",
            "Communication Address1", "Communication Address2", "Communication Address3", "Communication Address4",
            "Communication Address5", "Communication Address Pin code", "Contact Telephone",
            "Contact Mobile number",
            "Contact E-mail", "Place of Work", "Second Address1", "Second Address2", "Second Address3",
            "Second Address4", "Second Address5", "Second Address Pin code", "Second Telephone" };

    /**
     * Same field names as the bank INP field array, in the same order.
     */
    public static final String[] CTR_INTERMEDIARY_INP_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yearOfReport",
            "lineNumber", "branchRefNum", "accountNum", "relnFlag", "fullNameOfIndividual", "customerIDNumber",
            "nameOfFatherSpouse", "occupation", "dateOfBirth", "sex", "nationality", "typeOfIdentification",
            "IdentificationNumber", "issuingAuthority", "placeOfIssue", "pan", "commnAddress1", "commnAddress2",
            "commnAddress3", "commnAddress4", "commnAddress5", "commnAddressPinCode", "conTel", "conMobNum",
            "conEmail", "wrkPlace", "secAddr1", "secAddr2", "secAddr3",
            "secAddr4", "secAddr5", "secAddrPinCode", "secTel" };

    /**
     * Thirty-three captions; index 8, Client Code/Number, pairs with custID.
     */
    public static final String[] CTR_INTERMEDIARY_LPE_HEADER_VR1 = { "Record Type", "Month of Report", "Year of Report",
            "Line Number", "Branch Reference Number", "Account Number", "Relation Flag", "Name of Legal Person/Entity",
            "Client Code/Number", "Nature of Business", "Date of Incorporation", "Type of Constitution",
            "Registration Number", "Registering authority", "Place of Registration", "PAN", "Communication Address1",
            "Communication Address2", "Communication Address3", "Communication Address4", "Communication Address5",
            "Communication Address Pin code", "Contact Telephone", "Contact Fax", "Contact Email",
            "Registered Address1", "Registered Address2", "Registered Address3", "Registered Address4",
            "Registered Address5", "Registered Address Pin code",
            "Registered office Telephone", "Registered office Fax" };

    /**
     * Same field names as the bank LPE field array.
     */
    public static final String[] CTR_INTERMEDIARY_LPE_HEADER_VO_VR1 = { "recordType", "monthOfReport", "yrOfReport",
            "lineNumber", "branchRefNum", "accountNum", "relnFlag", "nameOfLPE", "custID", "bizNature", "dtOfIncorp",
            "constitutionType", "regNum", "regAuth", "regPlace", "pan", "commAddr1", "commAddr2", "commAddr3",
            "commAddr4", "commAddr5", "commAddrPincode", "conTel", "conFax", "conEmail", "regdAddr1", "regdAddr2",
            "regdAddr3", "regdAddr4", "regdAddr5", "regdAddrPincode", "regdOfficeTel", "regdOfficeFax" };

    /**
     * Twenty-five captions; Record Type and Line Number sit at 1 and 2, and the officer's address
     * is one line followed by city, pin and country, not five lines.
     */
    public static final String[] CTR_APPSO_CONTROL_HEADER_VR1 = { "Report Name", "Record Type", "Line Number",
            "CTR Reference Number", "Report Date", "Reporting Entity Name", "Reporting Entity Category",
            "Reporting Entity Code", "Reporting Entity FIU ID", "Principal Officer’s Name",
            "Principal Officer’s Designation", "Principal Officer’s Address", "Principal Officer’s City",
            "Principal Officer’s Pin code/ZIP code", "Principal Officer’s Country code", "Principal Officer’s Telephone",
            "Principal Officer’s FAX", "Principal Officer’s E-mail", "Report Type", "Replacement Reason",
            "Original Report Serial Number", "Operational Mode", "Data Structure Version",
            "Number of Cash Transactions reported", "Amount in Cash Transactions" };

    /**
     * Uses reportType at index 18, not rptType, so RPT_TYPE is not found in this array.
     */
    public static final String[] CTR_APPSO_CONTROL_HEADER_VO_VR1 = { "reportName", "recordType", "lineNumber",
            "ctrReferenceNumber", "reportDate", "reportingEntityName", "reportingEntityCategory",
            "reportingEntityCode", "reportingEntityFIUId", "principalOfficerName", "principalOfficerDesignation",
            "principalOfficerAddress", "principalOfficerCity", "principalOfficerPineCode", "principalOfficerCountryCode",
            "principalOfficerTelephone", "principalOfficerFax", "principalOfficerEmail", "reportType",
            "replacementReason", "originalReportSerialNum", "operationalMode", "dataStructureVersion",
            "numOfCashTransactionsReported", "amountInCashTransactions" };

    /**
     * Forty-eight captions; customer details sit inline at 23 to 40 and account and
     * related-institution details at 41 to 46, and the CTR AppSO family declares no INP or LPE
     * file names.
     */
    public static final String[] CTR_APPSO_TRN_HEADER_VR1 = { "Record Type", "Line Number", "CTR Reference Number",
            "Report Date", "Transaction Reference Number", "Transaction Type", "Transaction Date", "Transaction Time",
            "Instrument Type", "Transaction Institution Name", "Transaction Institution Reference Number",
            "Transaction State Code", "Transaction Country Code", "Payment Instrument Number",
            "Payment Instrument Issue Institution Name", "Payment Instrument Issue Institution Reference Number",
            "Payment Instrument Country Code", "Amount in Rupees", "Amount in Foreign Currency Unit",
            "Currency of Transaction", "Purpose of transaction", "Purpose Code", "Payment Mode", "Customer Name",
            "Customer Reference Number", "Occupation", "Date of Birth", "Sex", "Nationality", "ID Type", "ID Number",
            "ID Issuing Authority", "ID Issue Place", "PAN", "Address", "City", "Address Pin code", "Address Country Code",
            "Telephone", "Mobile number", "E-mail", "Account Number", "Account With Institution Name",
            "Account With Institution Reference Number", "Related Institution Name", "Institution Relation Flag",
            "Related Institution Reference Number", "Transaction Remarks" };

    /**
     * Forty-eight field names in caption order; sex at 27 and addPinCode at 36 are spelled as
     * here.
     */
    public static final String[] CTR_APPSO_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "ctrReferenceNumber",
            "reportDate", "transactionRefNum", "transactionType", "transactionDate", "transactionTime",
            "instrumentType", "transactionInstitutionName", "transactionInstitutionRefNum", "transactionStateCode",
            "transactionCountryCode", "paymentInstrumentNum", "paymentInstruIssueInstName",
            "paymentInstruIssueInstRefNum", "paymentInstruCountryCode", "amountInRupees", "amountInForeignCurrUnit",
            "currencyOfTransaction", "purposeoftransaction", "purposeCode", "paymentMode", "customerName",
            "customerRefNum", "occupation", "dob", "sex", "nationality", "idType", "idNumber", "idIssuingAuth",
            "idIssuePlace", "pan", "address", "city", "addPinCode", "addCountryCode", "telephone", "mobilenumber",
            "email", "accountNumber", "accountWithInstName", "accountWithInstRefNum", "relatedInstName",
            "instRelationFlag", "relatedInstRefNum", "transactionRemarks" };

    /**
     * Eighteen captions; the Institution Relation Flag at index 5 also appears at index 45 of the
     * transaction captions.
     */
    public static final String[] CTR_APPSO_BRANCH_HEADER_VR1 = { "Record Type", "Line Number", "CTR Reference Number",
            "Report Date", "Reporting Role", "Institution Relation Flag", "Institution Name", "Institution Branch Name",
            "Institution Reference Number", "BIC of the branch", "Branch Address", "Branch City",
            "Branch Pin code/ZIP code", "Branch Country Code", "Branch Telephone", "Branch Fax", "Branch E-mail",
            "Branch Remarks" };

    /**
     * Eighteen field names; the code column at 9 is named bicBranch here.
     */
    public static final String[] CTR_APPSO_BRANCH_HEADER_VO_VR1 = { "recordType", "lineNumber", "ctrReferenceNumber",
            "reportDate", "reportingRole", "institutionRelationFlag", "institutionName", "institutionBranchName",
            "institutionRefNum", "bicBranch", "branchAddress", "branchcity", "branchPinCode", "branchCountryCode",
            "branchTelephone", "branchFax", "branchemail", "branchRemarks" };

    /**
     * Twelve captions; Cumulative Purchase Turnover closes the row at 11, with no remarks column.
     */
    public static final String[] CTR_APPSO_PIN_HEADER_VR1 = { "Record Type", "Line Number", "CTR Reference Number",
            "Report Date", "Institution Name", "Institution Reference Number", "Payment Instrument Reference Number",
            "Payment Instrument Type", "Payment Instrument Holder Name", "Relationship Beginning Date", "Risk Category",
            "Cumulative Purchase Turnover" };

    /**
     * Twelve field names in caption order.
     */
    public static final String[] CTR_APPSO_PIN_HEADER_VO_VR1 = { "recordType", "lineNumber", "ctrReferenceNumber",
            "reportDate", "institutionName", "institutionRefNum", "paymentInstruRefNum", "paymentInstruType",
            "paymentInstruHolderName", "relationshipBegDate", "riskCategory", "cumuPurchaseTurnover" };

    /**
     * Thirty-six captions; one Date of Report at 3 replaces month and year, so Report Type sits at
     * 19, one place before the CTR control arrays, and suspicion flags fill 28 to 33 before
     * grounds and details at 34 and 35.
     */
    public static final String[] STR_BANK_CONTROL_HEADER_VR1 = { "Report Name", "Serial Number of Report",
            "Record Type", "Date of Report", "Complete name of Bank", "Category of Bank", "BSR code",
            "Unique ID issued by FIU", "Principal Officer’s Name", "Principal Officer’s Designation",
            "Principal Officer’s Address1", "Principal Officer’s Address2", "Principal Officer’s Address3",
            "Principal Officer’s Address4", "Principal Officer’s Address5", "Principal Officer’s Pin code",
            "Principal Officer’s Telephone", "Principal Officer’s FAX", "Principal Officer’s E-mail", "Report Type",
            "Reason for Replacement", "Serial Number of Original Report", "Operational Mode", "Data Structure Version",
            "Number of  accounts linked to suspicious transactions", "Number of Transactions",
            "Number of Individual Persons", "Number of Legal Person/entities", "Suspicion due to Identity of Client",
            "Suspicion due to Background of Client", "Suspicion due to Multiple Accounts",
            "Suspicion due to Activity in Accounts", "Suspicion due to Nature of Transactions",
            "Suspicion due to Value of Transactions", "Grounds of Suspicion", "Details of other investigations" };

    /**
     * Thirty-six field names in caption order, with rptType at 19 and detailsOfOtherInvestigation
     * at 35.
     */
    public static final String[] STR_BANK_CONTROL_HEADER_VO_VR1 = { "reportName", "serialNumOfReport", "recordType",
            "dateOfReport", "rptEntityName", "rptEntityCategory", "uniqueCode", "uniqueFIUID", "principalOfficerName",
            "principalOfficerDesig", "principalOfficerAdd1", "principalOfficerAdd2", "principalOfficerAdd3",
            "principalOfficerAdd4", "principalOfficerAdd5", "principalOfficerPincode", "principalOfficerTel",
            "principalOfficerFAX", "principalOfficerEmail", "rptType", "reasonForRepl", "serialNumOfOriginalRpt",
            "operationalMode", "dataStructVersion", "numOfAccountsLinkedToSuspTrans", "numOfTransactions", "numOfINPs",
            "numOfLPEs", "suspicionDueToIdentityOfClient", "suspicionDueToBackGrndOfClient",
            "suspicionDueToMultipleAccnts", "suspicionDueToActivityInAccnts", "suspicionDueToNatureOfTrans",
            "suspicionDueToValueOfTrans", "groundsOfSuspicion", "detailsOfOtherInvestigation" };

    /**
     * Fifteen captions, one fewer than the CTR branch arrays because a single date column replaces
     * month and year, putting Line Number at 2.
     */
    public static final String[] STR_BANK_BRANCH_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Name of Branch", "Branch Reference Number", "Unique ID issued by FIU", "Branch Address1",
            "Branch Address2", "Branch Address3", "Branch Address4", "Branch Address5", "Branch Pin code",
            "Branch Telephone", "Branch Fax", "Branch E-mail" };

    /**
     * Fifteen field names; dateOfReport at 1 pairs with the date caption.
     */
    public static final String[] STR_BANK_BRANCH_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "nameOfBranch", "branchRefNum", "uniqueFIUID", "branchAdd1", "branchAdd2", "branchAdd3", "branchAdd4",
            "branchAdd5", "branchPincode", "branchTel", "branchFAX", "branchEmail" };

    /**
     * Fourteen captions; the four turnover columns sit at 10 to 13.
     */
    public static final String[] STR_BANK_ACCOUNT_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Account Number", "Name of first/sole account holder",
            "Type of Account", "Type of Account Holder", "Date of Account opening", "Risk Category",
            "Cumulative Credit Turnover", "Cumulative Debit Turnover", "Cumulative Cash Deposit Turnover",
            "Cumulative Cash Withdrawl Turnover" };

    /**
     * Fourteen field names in caption order.
     */
    public static final String[] STR_BANK_ACCOUNT_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "accountHolder", "typeOfAccount", "typeOfAccountHolder",
            "dateOfAccountOpening", "riskCategory", "cumulativeCreditTurnOver", "cumulativeDebitTurnOver",
            "cumulativeCashDepositTurnOver", "cumulativeCashWithdrawlTurnOver" };

    /**
     * Same twelve captions as the CTR bank transaction array.
     */
    public static final String[] STR_BANK_TRN_HEADER_VR1 = { "Record Type", "Line Number", "Branch Reference Number",
            "Account Number", "Transaction ID", "Date of Transaction", "Mode of Transaction", "Debit/Credit", "Amount",
            "Currency of Transaction", "Disposition of Funds", "Remarks" };

    /**
     * Same field names as the CTR bank transaction field array.
     */
    public static final String[] STR_BANK_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "branchRefNum",
            "accountNum", "transID", "dtOfTran", "modeOFTrans", "debitCreditFlag", "amount", "currOfTrn", "dspOFFunds",
            "remarks" };

    /**
     * Thirty-five captions, one fewer than the CTR bank INP array, so every column after the date
     * sits one index earlier, for example PAN at 17 instead of 18.
     */
    public static final String[] STR_BANK_INP_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Account Number", "Relation Flag", "Full name of Individual",
            "CustomerID", "Name of Father/Spouse", "Occupation", "Date of Birth", "Sex", "Nationality",
            "Type of Identification", "Identification Number", "Issuing Authority", "Place of Issue", "PAN",
            "Communication Address1", "Communication Address2", "Communication Address3", "Communication Address4",
            "Communication Address5", "Communication Address Pin code", "Contact Telephone", "Contact Mobile number",
            "Contact E-mail", "Place of Work", "Second Address1", "Second Address2", "Second Address3",
            "Second Address4", "Second Address5", "Second Address Pin code", "Second Telephone" };

    /**
     * Thirty-five field names in caption order, with dateOfReport at 1.
     */
    public static final String[] STR_BANK_INP_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "relnFlag", "fullNameOfIndividual", "customerIDNumber", "nameOfFatherSpouse",
            "occupation", "dateOfBirth", "sex", "nationality", "typeOfIdentification", "IdentificationNumber",
            "issuingAuthority", "placeOfIssue", "pan", "commnAddress1", "commnAddress2", "commnAddress3",
            "commnAddress4", "commnAddress5", "commnAddressPinCode", "conTel", "conMobNum", "conEmail",
            "wrkPlace", "secAddr1", "secAddr2", "secAddr3", "secAddr4",
            "secAddr5", "secAddrPinCode", "secTel" };

    /**
     * Thirty-two captions; indexes 24 to 31 are Second Address captions, ending with Second
     * Telephone and Second Fax.
     */
    public static final String[] STR_BANK_LPE_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Account Number", "Relation Flag", "Name of Legal Person/Entity",
            "CustomerID", "Nature of Business", "Date of Incorporation", "Type of Constitution", "Registration Number",
            "Registering authority", "Place of Registration", "PAN", "Communication Address1", "Communication Address2",
            "Communication Address3", "Communication Address4", "Communication Address5",
            "Communication Address Pin code", "Contact Telephone", "Contact Fax", "Contact Email",
            "Second Address1", "Second Address2", "Second Address3", "Second Address4",
            "Second Address5", "Second Address Pin code", "Second Telephone", "Second Fax" };

    /**
     * Pairs the Second Address captions at 24 to 31 with the regdAddr fields, the names the CTR
     * arrays pair with registered-address captions.
     */
    public static final String[] STR_BANK_LPE_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "relnFlag", "nameOfLPE", "custID", "bizNature", "dtOfIncorp",
            "constitutionType", "regNum", "regAuth", "regPlace", "pan", "commAddr1", "commAddr2", "commAddr3",
            "commAddr4", "commAddr5", "commAddrPincode", "conTel", "conFax", "conEmail", "regdAddr1", "regdAddr2",
            "regdAddr3", "regdAddr4", "regdAddr5", "regdAddrPincode", "regdOfficeTel", "regdOfficeFax" };

    /**
     * Thirty-six captions in the STR bank control layout, with contract wording at 24, 30 and 31.
     */
    public static final String[] STR_INSURANCE_CONTROL_HEADER_VR1 = { "Report Name", "Serial Number of Report",
            "Record Type", "Date of Report", "Complete name of Insurance Company",
            "Category of Insurance Company", "BSR code", "Unique ID issued by FIU",
            "Principal Officer’s Name", "Principal Officer’s Designation", "Principal Officer’s Address1",
            "Principal Officer’s Address2", "Principal Officer’s Address3", "Principal Officer’s Address4",
            "Principal Officer’s Address5", "Principal Officer’s Pin code", "Principal Officer’s Telephone",
            "Principal Officer’s FAX", "Principal Officer’s E-mail", "Report Type", "Reason for Replacement",
            "Serial Number of Original Report", "Operational Mode", "Data Structure Version",
            "Number of contracts linked to suspicious transactions",
            "Number of Transactions", "Number of Individual Persons",
            "Number of Legal Person/entities", "Suspicion due to Identity of Client",
            "Suspicion due to Background of Client", "Suspicion due to Multiple Contracts",
            "Suspicion due to Activity in Contracts", "Suspicion due to Nature of Transactions",
            "Suspicion due to Value of Transactions", "Grounds of Suspicion", "Details of other investigations" };

    /**
     * Same field names as STR_BANK_CONTROL_HEADER_VO_VR1, so numOfAccountsLinkedToSuspTrans at 24
     * pairs here with the contracts caption.
     */
    public static final String[] STR_INSURANCE_CONTROL_HEADER_VO_VR1 = { "reportName", "serialNumOfReport",
            "recordType", "dateOfReport", "rptEntityName", "rptEntityCategory", "uniqueCode",
            "uniqueFIUID", "principalOfficerName", "principalOfficerDesig", "principalOfficerAdd1",
            "principalOfficerAdd2", "principalOfficerAdd3", "principalOfficerAdd4", "principalOfficerAdd5",
            "principalOfficerPincode", "principalOfficerTel", "principalOfficerFAX", "principalOfficerEmail", "rptType",
            "reasonForRepl", "serialNumOfOriginalRpt", "operationalMode", "dataStructVersion",
            "numOfAccountsLinkedToSuspTrans", "numOfTransactions", "numOfINPs", "numOfLPEs",
            "suspicionDueToIdentityOfClient", "suspicionDueToBackGrndOfClient", "suspicionDueToMultipleAccnts",
            "suspicionDueToActivityInAccnts", "suspicionDueToNatureOfTrans",
            "suspicionDueToValueOfTrans", "groundsOfSuspicion", "detailsOfOtherInvestigation" };

    /**
     * Same 15 captions as the STR bank branch array.
     */
    public static final String[] STR_INSURANCE_BRANCH_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Name of Branch", "Branch Reference Number", "Unique ID issued by FIU", "Branch Address1",
            "Branch Address2", "Branch Address3", "Branch Address4", "Branch Address5", "Branch Pin code",
            "Branch Telephone", "Branch Fax", "Branch E-mail" };

    /**
     * Same field names as the STR bank branch field array.
     */
    public static final String[] STR_INSURANCE_BRANCH_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "nameOfBranch", "branchRefNum", "uniqueFIUID", "branchAdd1", "branchAdd2", "branchAdd3", "branchAdd4",
            "branchAdd5", "branchPincode", "branchTel", "branchFAX", "branchEmail" };

    /**
     * Ten captions with no turnover columns; Policy Number at index 4.
     */
    public static final String[] STR_INSURANCE_ACCOUNT_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Policy Number", "Name of first/sole contracts holder", "Type of Contract",
            "Type of Policy Holder", "Date of Contract", "Risk Category" };

    /**
     * The first ten field names of STR_BANK_ACCOUNT_HEADER_VO_VR1 in the same order, so accountNum
     * at 4 pairs with Policy Number.
     */
    public static final String[] STR_INSURANCE_ACCOUNT_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "accountHolder", "typeOfAccount", "typeOfAccountHolder",
            "dateOfAccountOpening", "riskCategory" };

    /**
     * Twelve captions; Policy Number at index 3, where the bank array has Account Number.
     */
    public static final String[] STR_INSURANCE_TRN_HEADER_VR1 = { "Record Type", "Line Number",
            "Branch Reference Number", "Policy Number", "Transaction ID", "Date of Transaction", "Mode of Transaction",
            "Debit/Credit", "Amount", "Currency of Transaction", "Disposition of Funds", "Remarks" };

    /**
     * Same field names as the STR bank transaction field array.
     */
    public static final String[] STR_INSURANCE_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "branchRefNum",
            "accountNum", "transID", "dtOfTran", "modeOFTrans", "debitCreditFlag", "amount", "currOfTrn", "dspOFFunds",
            "remarks" };

    /**
     * Thirty-five captions; index 4 reads Contract Number.
     */
    public static final String[] STR_INSURANCE_INP_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Contract Number", "Relation Flag", "Full name of Individual",
            "CustomerID", "Name of Father/Spouse", "Occupation", "Date of Birth", "Sex", "Nationality",
            "Type of Identification", "Identification Number", "Issuing Authority", "Place of Issue", "PAN",
            "Communication Address1", "Communication Address2", "Communication Address3", "Communication Address4",
            "Communication Address5", "Communication Address Pin code", "Contact Telephone", "Contact Mobile number",
            "Contact E-mail", "Place of Work", "Second Address1,", "Second Address2", "Second Address3",
            "Second Address4", "Second Address5", "Second Address Pin code", "Second Telephone" };

    /**
     * Index 4 pairs the Contract Number caption with accountNum, as the bank array pairs Account
     * Number with it.
     */
    public static final String[] STR_INSURANCE_INP_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "relnFlag", "fullNameOfIndividual", "customerIDNumber", "nameOfFatherSpouse",
            "occupation", "dateOfBirth", "sex", "nationality", "typeOfIdentification", "IdentificationNumber",
            "issuingAuthority", "placeOfIssue", "pan", "commnAddress1", "commnAddress2", "commnAddress3",
            "commnAddress4", "commnAddress5", "commnAddressPinCode", "conTel", "conMobNum", "conEmail",
            "wrkPlace", "secAddr1", "secAddr2", "secAddr3", "secAddr4", "secAddr5",
            "secAddrPinCode", "secTel" };

    /**
     * Thirty-two captions; Contract Number at index 4.
     */
    public static final String[] STR_INSURANCE_LPE_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Contract Number", "Relation Flag", "Name of Legal Person/Entity", "CustomerID",
            "Nature of Business", "Date of Incorporation", "Type of Constitution", "Registration Number",
            "Registering authority", "Place of Registration", "PAN", "Communication Address1", "Communication Address2",
            "Communication Address3", "Communication Address4", "Communication Address5",
            "Communication Address Pin code", "Contact Telephone", "Contact Fax", "Contact Email", "Second Address1",
            "Second Address2", "Second Address3", "Second Address4", "Second Address5", "Second Address Pin code",
            "Second Telephone", "Second Fax" };

    /**
     * Same field names as the STR bank LPE field array.
     */
    public static final String[] STR_INSURANCE_LPE_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "relnFlag", "nameOfLPE", "custID", "bizNature", "dtOfIncorp",
            "constitutionType", "regNum", "regAuth", "regPlace", "pan", "commAddr1", "commAddr2", "commAddr3",
            "commAddr4", "commAddr5", "commAddrPincode", "conTel", "conFax", "conEmail", "regdAddr1", "regdAddr2",
            "regdAddr3", "regdAddr4", "regdAddr5", "regdAddrPincode", "regdOfficeTel", "regdOfficeFax" };

    /**
     * Thirty-six captions; index 6 names a registration number, while its field name uniqueCode is
     * shared with the bank and insurance arrays.
     */
    public static final String[] STR_INTERMEDIARY_CONTROL_HEADER_VR1 = { "Report Name", "Serial Number of Report",
            "Record Type", "Date of Report", "Complete name of intermediary",
            "Category of intermediary", "SEBI registration number", "Unique ID issued by FIU",
            "Principal Officer’s Name", "Principal Officer’s Designation", "Principal Officer’s Address1",
            "Principal Officer’s Address2", "Principal Officer’s Address3", "Principal Officer’s Address4",
            "Principal Officer’s Address5", "Principal Officer’s Pin code", "Principal Officer’s Telephone",
            "Principal Officer’s FAX", "Principal Officer’s E-mail", "Report Type", "Reason for Replacement",
            "Serial Number of Original Report", "Operational Mode", "Data Structure Version",
            "Number of  accounts linked to suspicious transactions",
            "Number of Transactions", "Number of Individual Persons",
            "Number of Legal Person/entities", "Suspicion due to Identity of Client",
            "Suspicion due to Suspicious background", "Suspicion due to Multiple Accounts",
            "Suspicion due to Activity in Accounts", "Suspicion due to Nature of Transactions",
            "Suspicion due to Value of Transactions", "Grounds of Suspicion", "Details of other investigations" };

    /**
     * Same field names as the STR bank control field array, so rptType again sits at 19.
     */
    public static final String[] STR_INTERMEDIARY_CONTROL_HEADER_VO_VR1 = { "reportName", "serialNumOfReport",
            "recordType", "dateOfReport", "rptEntityName", "rptEntityCategory", "uniqueCode", "uniqueFIUID",
            "principalOfficerName", "principalOfficerDesig", "principalOfficerAdd1", "principalOfficerAdd2",
            "principalOfficerAdd3", "principalOfficerAdd4", "principalOfficerAdd5", "principalOfficerPincode",
            "principalOfficerTel", "principalOfficerFAX", "principalOfficerEmail", "rptType", "reasonForRepl",
            "serialNumOfOriginalRpt", "operationalMode", "dataStructVersion", "numOfAccountsLinkedToSuspTrans",
            "numOfTransactions", "numOfINPs", "numOfLPEs", "suspicionDueToIdentityOfClient",
            "suspicionDueToBackGrndOfClient", "suspicionDueToMultipleAccnts", "suspicionDueToActivityInAccnts",
            "suspicionDueToNatureOfTrans", "suspicionDueToValueOfTrans", "groundsOfSuspicion",
            "detailsOfOtherInvestigation" };

    /**
     * Fifteen captions; index 3 reads Name of Branch/Franchisee.
     */
    public static final String[] STR_INTERMEDIARY_BRANCH_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Name of Branch/Franchisee", "Branch Reference Number", "Unique ID issued by FIU",
            "Branch Address1", "Branch Address2", "Branch Address3", "Branch Address4", "Branch Address5",
            "Branch Pin code", "Branch Telephone", "Branch Fax", "Branch E-mail" };

    /**
     * Same field names as the STR bank branch field array.
     */
    public static final String[] STR_INTERMEDIARY_BRANCH_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "nameOfBranch", "branchRefNum", "uniqueFIUID", "branchAdd1", "branchAdd2", "branchAdd3", "branchAdd4",
            "branchAdd5", "branchPincode", "branchTel", "branchFAX", "branchEmail" };

    /**
     * Twelve captions; only credit and debit turnover at 10 and 11, no cash turnover columns.
     */
    public static final String[] STR_INTERMEDIARY_ACCOUNT_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number",
            "Account Number", "Name of first/sole account holder", "Type of Account",
            "Type of Account Holder", "Date of Account opening", "Risk Category", "Cumulative Credit Turnover",
            "Cumulative Debit Turnover" };

    /**
     * Twelve field names, the first twelve of the STR bank account field array.
     */
    public static final String[] STR_INTERMEDIARY_ACCOUNT_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "accountHolder", "typeOfAccount", "typeOfAccountHolder",
            "dateOfAccountOpening", "riskCategory", "cumulativeCreditTurnOver", "cumulativeDebitTurnOver" };

    /**
     * Fourteen captions; security identifier and count at 8 and 9 push Amount to index 10, two
     * later than the bank array.
     */
    public static final String[] STR_INTERMEDIARY_TRN_HEADER_VR1 = { "Record Type", "Line Number",
            "Branch Reference Number", "Account Number", "Transaction ID", "Date of Transaction",
            "Mode of Transaction", "Debit/Credit", "Security identifier", "Number of security",
            "Amount", "Currency of Transaction", "Disposition of Funds", "Remarks" };

    /**
     * Fourteen field names; securityIdentifier and numberOfSecurity at 8 and 9.
     */
    public static final String[] STR_INTERMEDIARY_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "branchRefNum",
            "accountNum", "transID", "dtOfTran", "modeOFTrans", "debitCreditFlag", "securityIdentifier",
            "numberOfSecurity", "amount", "currOfTrn", "dspOFFunds", "remarks" };

    /**
     * Thirty-five captions; index 7 reads Client Code/Number.
     */
    public static final String[] STR_INTERMEDIARY_INP_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Account Number", "Relation Flag",
            "Full name of  Individual", "Client Code/Number", "Name of Father/Spouse", "Occupation", "Date of Birth",
            "Sex", "Nationality", "Type of Identification", "Identification Number", "Issuing Authority", "Place of Issue",
            "PAN", "Communication Address1", "Communication Address2", "Communication Address3", "CommunicationAddress4",
            "Communication Address5", "Communication Address Pin code", "Contact Telephone", "Contact Mobile number",
            "Contact E-mail", "Place of Work ", "Second Address1", "Second Address2", "Second Address3",
            "Second Address4", "Second Address5", "Second Address Pin code", "Second Telephone" };

    /**
     * Index 7 pairs Client Code/Number with customerIDNumber.
     */
    public static final String[] STR_INTERMEDIARY_INP_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "relnFlag", "fullNameOfIndividual", "customerIDNumber", "nameOfFatherSpouse",
            "occupation", "dateOfBirth", "sex", "nationality", "typeOfIdentification", "IdentificationNumber",
            "issuingAuthority", "placeOfIssue", "pan", "commnAddress1", "commnAddress2", "commnAddress3",
            "commnAddress4", "commnAddress5", "commnAddressPinCode", "conTel", "conMobNum", "conEmail",
            "wrkPlace", "secAddr1", "secAddr2", "secAddr3", "secAddr4", "secAddr5",
            "secAddrPinCode", "secTel" };

    /**
     * Thirty-two captions; index 7 reads Client Code/Number.
     */
    public static final String[] STR_INTERMEDIARY_LPE_HEADER_VR1 = { "Record Type", "Date of Report", "Line Number",
            "Branch Reference Number", "Account Number", "Relation Flag", "Name of Legal Person/Entity",
            "Client Code/Number", "Nature of Business", "Date of Incorporation", "Type of Constitution",
            "Registration Number",
            "Registering authority", "Place of Registration", "PAN", "Communication Address1", "Communication Address2",
            "Communication Address3", "Communication Address4 ", "Communication Address5",
            "Communication Address Pin code", "Contact Telephone", "Contact Fax", "Contact Email",
            "Second Address1", "Second Address2", "Second Address3", "Second Address4",
            "Second Address5", "Second Address Pin code", "Second Telephone", "Second Fax" };

    /**
     * Same field names as the STR bank LPE field array.
     */
    public static final String[] STR_INTERMEDIARY_LPE_HEADER_VO_VR1 = { "recordType", "dateOfReport", "lineNumber",
            "branchRefNum", "accountNum", "relnFlag", "nameOfLPE", "custID", "bizNature", "dtOfIncorp",
            "constitutionType", "regNum", "regAuth", "regPlace", "pan", "commAddr1", "commAddr2", "commAddr3",
            "commAddr4", "commAddr5", "commAddrPincode", "conTel", "conFax", "conEmail", "regdAddr1", "regdAddr2",
            "regdAddr3", "regdAddr4", "regdAddr5", "regdAddrPincode", "regdOfficeTel", "regdOfficeFax" };

    /**
     * Thirty-eight captions; the four suspicion flags sit at 30 to 33 and Priority Rating closes
     * the row at 37.
     */
    public static final String[] STR_APPSO_CONTROL_HEADER_VR1 = { "Report Name", "Record Type", "Line Number",
            "STR Reference Number", "Report Date", "Reporting Entity Name", "Reporting Entity Category",
            "Reporting Entity Code", "Reporting Entity FIU ID", "Principal Officer’s Name",
            "Principal Officer’s Designation", "Principal Officer’s Address",
            "Principal Officer’s City", "Principal Officer’s Pin code/ZIP code", "Principal Officer’s Country code",
            "Principal Officer’s Telephone", "Principal Officer’s FAX", "Principal Officer’s E-mail", "Report Type",
            "Replacement Reason", "Original Report Serial Number", "Operational Mode", "Data Structure Version",
            "Number of suspicious transactions reported", "Amount in suspicious transactions",
            "Report coverage", "Number of  branches/locations linked to suspicious transactions",
            "Number of  payment instruments linked to suspicious transactions",
            "Number of individuals linked to suspicious transactions",
            "Number of  legal persons/entities linked to suspicious transactions",
            "Suspicion of proceeds of crime", "Suspicion due to unusual or complex transactions",
            "Suspicion due to no economic rationale or bonafide purpose", "Suspicion of financing of terrorism",
            "Grounds of Suspicion", "Details of investigations",
            "Correspondence to/from Law Enforcement Agency", "Priority Rating" };

    /**
     * Thirty-eight field names in caption order with rptType at 18; several names begin with an
     * upper-case letter, such as SuspicionOfProceedsOfCrime, so lookups must match case.
     */
    public static final String[] STR_APPSO_CONTROL_HEADER_VO_VR1 = { "reportName", "recordType", "lineNumber",
            "strReferenceNumber", "reportDate", "rptEntityName", "rptEntityCategory", "rptEntityCode", "rptEntityFIUID",
            "principalOfficerName", "principalOfficerDesig", "principalOfficerAdd", "principalOfficerCity",
            "principalOfficerPinCode", "principalOfficerCountryCode", "principalOfficerTel", "principalOfficerFAX",
            "principalOfficerEmail", "rptType", "reasonForRepl", "serialNumOfOriginalRpt", "operationalMode",
            "dataStructVersion", "numberofSuspiciousTransactionsReported", "amountInSuspiciousTransactions",
            "reportCoverage", "numOfBranchesLinkedToSuspiciousTransactions",
            "numOfPaymentInstrumentsLinkedToSuspiciousTransactions", "numofIndividualsLinkedToSuspiciousTransactions",
            "numberOfLegalPersonsLinkedToSuspiciousTransactions", "SuspicionOfProceedsOfCrime",
            "SuspicionDueToUnusualOrComplexTransactions",
            "SuspicionDueToNoEconomicRationaleOrBonafidePurpose", "SuspicionOfFinancingOfTerrorism",
            "GroundsOfSuspicion",
            "DetailsOfInvestigations", "CorrespondenceToFromLawEnforcementAgency", "priorityRating" };

    /**
     * Forty-eight captions in the CTR AppSO transaction layout, with the STR reference at 2; a few
     * captions are spelled differently, such as MobileNumber and Email.
     */
    public static final String[] STR_APPSO_TRN_HEADER_VR1 = { "Record Type", "Line Number", "STR Reference Number",
            "Report Date", "Transaction Reference Number", "Transaction Type", "Transaction Date", "Transaction Time",
            "Instrument Type", "Transaction Institution Name", "Transaction Institution Reference Number",
            "Transaction State Code", "Transaction Country Code", "Payment Instrument Number",
            "Payment Instrument Issue Institution Name", "Payment Instrument Issue Institution Reference Number",
            "Payment Instrument Country Code", "Amount in Rupees", "Amount in Foreign Currency Unit",
            "Currency of Transaction", "Purpose of transaction", "Purpose Code", "Payment Mode", "Customer Name",
            "Customer Reference Number", "Occupation", "Date of Birth", "Sex", "Nationality", "ID Type", "ID Number",
            "ID Issuing Authority", "ID Issue Place", "PAN", "Address", "City", "Address Pin code",
            "Address Country Code", "Telephone", "MobileNumber", "Email", "Account Number",
            "Account With Institution Name", "Account With Institution Reference Number", "Related Institution Name",
            "Institution Relation Flag", "Related Institution Reference Number", "Transaction Remarks" };

    /**
     * Forty-eight field names; several differ from the CTR AppSO names, such as reportOfDate at 3
     * and gender at 27 where that array has reportDate and sex.
     */
    public static final String[] STR_APPSO_TRN_HEADER_VO_VR1 = { "recordType", "lineNumber", "strReferenceNumber",
            "reportOfDate", "transactionReferenceNumber", "transactionType", "transactionDate", "transactionTime",
            "instrumentType", "transactionInstitutionName", "transactionInstitutionReferenceNumber",
            "transactionStateCode", "transactionCountryCode", "paymentInstrumentNumber",
            "paymentInstrumentIssueInstitutionName", "paymentInstrumentIssueInstitutionReferenceNumber",
            "paymentInstrumentCountryCode", "amountInRupees", "amountInForeignCurrencyUnit", "CurrencyofTransaction",
            "purposeOfTransaction", "purposeCode", "paymentMode", "customerName", "customerReferenceNumber",
            "occupation", "dateOfBirth", "gender", "nationality", "idType", "idNumber", "idIssuingAuthority",
            "idIssuePlace", "pan", "address", "city", "pinCode", "addressCountryCode", "telephone", "mobileNumber",
            "email", "accountNumber", "accountWithInstitutionName", "AccountWithInstitutionReferenceNumber",
            "relatedInstitutionName", "institutionRelationFlag", "relatedInstitutionReferenceNumber",
            "transactionRemarks" };

    /**
     * Eighteen captions, the CTR AppSO branch layout with the STR reference at 2.
     */
    public static final String[] STR_APPSO_BRANCH_HEADER_VR1 = { "Record Type", "Line Number", "STR Reference Number",
            "Report Date", "Reporting Role", "Institution Relation Flag", "Institution Name", "Institution Branch Name",
            "Institution Reference Number", "BIC of the branch", "Branch Address", "Branch City", "Branch Pin code",
            "Branch Country Code", "Branch Telephone", "Branch Fax", "Branch E-mail", "Branch Remarks" };

    /**
     * Eighteen field names; index 9 is bic here, bicBranch in the CTR AppSO array.
     */
    public static final String[] STR_APPSO_BRANCH_HEADER_VO_VR1 = { "recordType", "lineNumber", "strReferenceNumber",
            "reportOfDate", "reportingRole", "institutionRelationFlag", "institutionName", "institutionBranchName",
            "institutionReferenceNumber", "bic", "branchAddress", "branchCity", "branchPincode", "branchCountryCode",
            "branchTelephone", "branchFax", "branchEmail", "branchRemarks" };

    /**
     * Thirteen captions, one more than the CTR AppSO pin array: Payment Instrument Remarks at 12.
     */
    public static final String[] STR_APPSO_PIN_HEADER_VR1 = { "Record Type", "Line Number", "STR Reference Number",
            "Report Date", "Institution Name", "Institution Reference Number", "Payment Instrument Reference Number",
            "Payment Instrument Type", "Payment Instrument Holder Name", "Relationship Beginning Date", "Risk Category",
            "Cumulative Purchase Turnover", "Payment Instrument Remarks" };

    /**
     * Thirteen field names in caption order.
     */
    public static final String[] STR_APPSO_PIN_HEADER_VO_VR1 = { "recordType", "lineNumber", "strReferenceNumber",
            "reportOfDate", "institutionName", "institutionReferenceNumber", "paymentInstrumentReferenceNumber",
            "paymentInstrumentType", "paymentInstrumentHolderName", "relationshipBeginningDate", "riskCategory",
            "cumulativePurchaseTurnover", "paymentInstrumentRemarks" };

    /**
     * Twenty-six batch captions with month and year at 20 and 21; the three version 2 batch arrays
     * share this column order but differ in small spellings, such as OriginalBatchId here against
     * OriginalBatchID.
     */
    public static final String[] CCR_BATCH_HEADER = { "Line Number", "ReportType", "DataStructureVersion",
            "ReportingEntityName",
            "ReportingEntityCategory", "RERegistrationNumber", "FIUREID", "POName", "PODesignation", "Address",
            "City", "StateCode", "PinCode", "CountryCode", "Telephone", "Mobile", "Fax", "POEmail", "BatchNumber",
            "BatchDate",
            "MonthOfReport", "YearOfReport", "OperationalMode", "BatchType", "OriginalBatchId", "ReasonOfRevision" };

    /**
     * Twenty-six field names; index 0 is linNum, while the other CCR version 2 field arrays start
     * with lineNumber.
     */
    public static final String[] CCR_BATCH_HEADER_VO = { "linNum", "reportType", "dataStructVersion", "rptEntityName",
            "rptEntityCategory", "reRegistrationNumber", "uniqueFIUID", "principalOfficerName", "principalOfficerDesig",
            "principalOfficerAdd", "principalOfficerCity", "principalOfficerState", "principalOfficerPincode",
            "principalOfficerCountry", "principalOfficerTel", "principalOfficerMobileNum", "principalOfficerFAX",
            "principalOfficerEmail", "batchNum", "batchDate", "monthOfReport", "yearOfReport", "operationalMode",
            "batchType", "originalBatchID", "reasonOfRevision" };

    /**
     * Thirteen captions, the same as ACCOUNTBASED_BRANCH_HEADER except Pincode at 7, which the
     * account-based array spells PinCode.
     */
    public static final String[] CCR_BRANCH_HEADER = { "Line Number", "BranchRefNumType", "BranchRefNum", "BranchName",
            "Address", "City", "StateCode", "Pincode", "CountryCode", "Telephone", "Mobile", "Fax", "BranchEmail" };

    /**
     * Thirteen field names; branchRefNum at 2, where the account-based branch array uses
     * branchRefNo.
     */
    public static final String[] CCR_BRANCH_HEADER_VO = { "lineNumber", "branchRefNumType", "branchRefNum", "branchName",
            "branchaddress", "branchCity", "branchStateCode", "branchPincode", "branchCountryCode", "branchTel",
            "branchMobile", "branchFAX", "branchEmail" };

    /**
     * Five captions: one denomination and one currency serial per row, with ReportSerialNum at 1,
     * the same caption as index 1 of CCR_REPORT_HEADER.
     */
    public static final String[] CCR_TRN_HEADER = { "Line Number", "ReportSerialNum", "Denomination",
            "CurrencySerialNum", "CurrencyRemarks" };

    /**
     * Five field names; rptSerialNumber at 1 differs from rptSerialNum in CCR_REPORT_HEADER_VO.
     */
    public static final String[] CCR_TRN_HEADER_VO = { "lineNumber", "rptSerialNumber", "denomination",
            "currencySerialNum", "currencyRemarks" };

    /**
     * Twenty-three captions; note counts per denomination fill 4 to 10, and BranchRefNum at 3
     * matches the caption at index 2 of CCR_BRANCH_HEADER.
     */
    public static final String[] CCR_REPORT_HEADER = { "Line Number", "ReportSerialNum", "OriginalReportSerialNum",
            "BranchRefNum", "INR1000NoteCount", "INR500NoteCount", "INR100NoteCount", "INR50NoteCount", "INR20NoteCount",
            "INR10NoteCount", "INR5NoteCount", "FICNValue", "DateOfTendering", "CashTendered",
            "DateOfDetection", "DetectedAt", "PoliceInformed", "PoliceReportDetail", "TenderingPerson", "AccountHolder",
            "AccountNumber", "PriorityRating", "IncidentRemarks" };

    /**
     * Twenty-three field names; index 21 pairs the PriorityRating caption with riskRating.
     */
    public static final String[] CCR_REPORT_HEADER_VO = { "lineNumber", "rptSerialNum", "origRptSerialNum",
            "branchRefNum", "inr1000NoteCount", "inr500NoteCount", "inr100NoteCount", "inr50NoteCount", "inr20NoteCount",
            "inr10NoteCount", "inr5NoteCount", "FICNValue", "dateOfTendering", "CashTendered", "dateOfDetection",
            "detectedAt", "policeInformed", "policeReportDetail", "tenderingPerson", "accHolder", "accountNumber",
            "riskRating", "incidentRemarks" };

    /**
     * Twenty-six captions in the shared version 2 batch order.
     */
    public static final String[] TRNBASED_BATCH_HEADER = { "Line Number", "ReportType", "DataStructureVersion",
            "ReportingEntityName", "ReportingEntityCategory", "RERegistrationNumber", "FIUREID", "POName",
            "PODesignation","Address", "City", "StateCode", "PinCode", "CountryCode", "Telephone", "Mobile",
            "Fax", "POEmail", "BatchNumber", "BatchDate", "MonthOfReport", "YearOfReport", "OperationalMode",
            "BatchType", "OriginalBatchID","ReasonOfRevision" };

    /**
     * Twenty-six field names; dataStructVer at 2 and fiuREID at 6 are spelled as here.
     */
    public static final String[] TRNBASED_BATCH_HEADER_VO = { "lineNumber", "reportType", "dataStructVer", "rptEntityName",
            "rptEntityCategory", "reRegistrationNumber", "fiuREID", "poName", "poDesignation","address", "city", "stateCode",
            "pinCode", "countryCode", "telephone", "mobile","fax", "poEmail", "batchNumber", "batchDate", "monthOfReport",
            "yearOfReport", "operationalMode", "batchType", "originalBatchID","reasonOfRevision" };

    /**
     * Twenty captions; alert indicators fill 5 to 7 and four suspicion columns fill 8 to 11.
     */
    public static final String[] TRNBASED_REPORT_HEADER = { "Line Number", "ReportSerialNum", "OriginalReportSerialNum",
            "MainPersonName", "SourceOfAlert", "AlertIndicator1", "AlertIndicator2", "AlertIndicator3",
            "SuspicionDueToProceedsOfCrime", "SuspicionDueToComplexTrans",
            "SuspicionDueToNoEcoRationale", "SuspicionOfFinancingOfTerrorism",
            "AttemptedTransaction", "GroundsOfSuspicion", "DetailsOfInvestigations", "LEAInformed",
            "LEADetails", "PriorityRating" ,"ReportCoverage","AdditionalDocuments"};

    /**
     * The reportSerialNum name at index 1 is also at index 1 of this family's transaction, INP and
     * LPE field arrays; the pin field array uses rptSerialNum.
     */
    public static final String[] TRNBASED_REPORT_HEADER_VO = { "lineNumber", "reportSerialNum", "originalRptSerialNum",
            "mainPersonName", "sourceOfAlert", "alertIndicator1", "alertIndicator2", "alertIndicator3",
            "susDueToProceedsOfCrime", "susDueToComplexTrans","susDueToNoEcoRationale", "susOfFinancingOfTerrorism",
            "attemptedTransaction", "groundsOfSuspicion", "detailsOfInvestigations", "leaInformed",
            "leaDetails", "priorityRating","reportCoverage","additionalDocuments" };

    /**
     * Sixteen captions; there is no BranchRefNum column, and InstitutionRefNum at index 3 holds
     * the institution reference.
     */
    public static final String[] TRNBASED_BRANCH_HEADER = { "Line Number", "InstitutionName", "InstitutionBranchName",
            "InstitutionRefNum", "ReportingRole", "BIC", "Address", "City", "StateCode", "PinCode",
            "CountryCode", "Telephone", "Mobile", "Fax", "Email", "Remarks" };

    /**
     * Sixteen field names in caption order.
     */
    public static final String[] TRNBASED_BRANCH_HEADER_VO = { "lineNumber", "institutionName", "institutionBranchName",
            "institutionRefNum", "reportingRole", "bic", "address", "city", "stateCode", "pinCode",
            "countryCode", "telephone", "mobile", "fax", "email", "remarks" };

    /**
     * Forty-nine captions; compared with CTR_APPSO_TRN_HEADER_VR1 there is no Record Type,
     * reference number, report date or payment mode column, and ReportSerialNum, RiskRating, UIN,
     * an address StateCode and Fax are added.
     */
    public static final String[] TRNBASED_TRN_HEADER = { "Line Number", "ReportSerialNum", "TransactionDate",
            "TransactionTime", "TransactionRefNo", "TransactionType", "InstrumentType", "TransactionInstitutionName",
            "TransactionInstitutionRefNum", "TransactionStateCode", "TransactionCountryCode","PaymentInstrumentNumber",
            "PaymentInstrumentIssueInstituteName", "InstrumentIssueInstitutionRefNum", "InstrumentCountryCode",
            "AmountRupees", "AmountForeignCurrency", "CurrencyOfTransaction", "PurposeOfTransaction", "PurposeCode",
            "RiskRating",
            "CustomerName", "CustomerId", "Occupation", "DateOfBirth", "Gender", "Nationality", "IdentificationType",
            "IdentificationNumber", "IssuingAuthority", "PlaceOfIssue", "PAN", "UIN",
            "Address", "City", "StateCode", "PinCode", "CountryCode", "Telephone", "Mobile", "Fax", "Email",
            "AccountNumber", "AccountWithInstitutionName", "AccountWithInstitutionRefNum", "RelatedInstitutionName",
            "InstitutionRelationFlag", "RelatedInstitutionRefNum", "Remarks" };

    /**
     * Forty-nine field names in caption order, with riskRating at 20 and the customer fields from
     * 21 to 41.
     */
    public static final String[] TRNBASED_TRN_HEADER_VO = { "lineNumber", "reportSerialNum", "trnDate", "trnTime",
            "trnRefNo", "trnType", "instrumentType", "trnInstitutionName", "trnInstitutionRefNo", "trnStateCode",
            "trnCountryCode","paymentInstrumentNum", "payInstruIssueInstituteName", "instruIssueInstitutionRefNum",
            "instrumentCountryCode","amountRupees", "amountForeignCurrency", "currencyOfTrn", "purposeOfTrn", "purposeCode",
            "riskRating", "customerName", "customerId", "occupation", "dateOfBirth", "gender", "nationality",
            "identificationType", "identificationNum", "issuingAuthority", "placeOfIssue", "pan", "uin",
            "address", "city", "stateCode", "pinCode", "countryCode", "telephone", "mobile", "fax", "email",
            "accNumber", "accWithInstitutionName", "accWithInstitutionRefNum", "relatedInstitutionName",
            "institutionRelationFlag","relatedInstitutionRefNum", "remarks" };

    /**
     * Nine captions; InstrumentRefNumber at 2.
     */
    public static final String[] TRNBASED_PIN_HEADER = { "Line Number", "ReportSerialNum", "InstrumentRefNumber",
            "IssueInstitutionRefNumber", "InstrumentIssueInstitutionName", "InstrumentHolderName",
            "RelationshipBeginningDate", "CumulativePurchaseTurnover", "Remarks" };

    /**
     * Nine field names; rptSerialNum at 1 differs from the reportSerialNum used elsewhere in this
     * family.
     */
    public static final String[] TRNBASED_PIN_HEADER_VO = { "lineNumber", "rptSerialNum", "instrumentRefNumber",
            "issueInstitutionRefNum", "instrumentIssueInstituteName", "instrumentHolderName",
            "relationshipBeginningDate", "cumulativePurchaseTurnover", "remarks" };

    /**
     * Thirty-one captions: communication address 5 to 9, second address 10 to 14, then contacts
     * and identity details.
     */
    public static final String[] TRNBASED_INP_HEADER = { "Line Number", "ReportSerialNum", "PersonName", "CustomerId",
            "RelationFlag", "Communication Address", "Communication Address City",
            "Communication Address StateCode", "Communication Address PinCode",
            "Communication CountryCode", "Second Address",
            "Second Address City", "Second Address StateCode", "Second Address PinCode",
            "Second Address CountryCode", "Telephone", "Mobile", "Fax",
            "Email", "PAN", "UIN", "Gender", "DateOfBirth",
            "IdentificationType", "IdentificationNumber",
            "IssuingAuthority", "PlaceOfIssue", "Nationality", "PlaceOfWork", 
            "FatherOrSpouse", "Occupation" };

    /**
     * Thirty-one field names; the com prefix pairs with the Communication captions and alt with
     * the Second Address captions.
     */
    public static final String[] TRNBASED_INP_HEADER_VO = { "lineNumber", "reportSerialNum", "personName", "customerId",
            "relationFlag", "comAddress", "comCity", "comStateCode", "comPinCode", "comCountryCode","altAddress",
            "altCity", "altStateCode", "altPinCode", "altCountryCode","telephone", "mobile", "fax", "email", "pan", "uin",
            "gender", "dateOfBirth", "identificationType", "identificationNum", "issuingAuthority", "placeOfIssue", 
            "nationality", "placeOfWork", "fatherOrSpouse", "occupation" };

    /**
     * Twenty-seven captions; the CountryCode at 25 follows PlaceOfRegistration and is separate
     * from the communication country code at 9.
     */
    public static final String[] TRNBASED_LPE_HEADER = { "Line Number", "ReportSerialNum", "PersonName", "CustomerId",
            "RelationFlag", "Communication Address", "Communication  City",
            "Communication  StateCode", "Communication  PinCode",
            "Communication Country Code", "Second Address",
            "Second Address City", "Second Address StateCode",
            "Second Address PinCode","Second Address CountryCode", "Telephone", "Mobile",
            "Fax","Email", "PAN", "UIN", "ConstitutionType", "RegistrationNumber", 
            "DateOfIncorporation", "PlaceOfRegistration", "CountryCode","NatureOfBusiness" };

    /**
     * The first 21 field names equal those of TRNBASED_INP_HEADER_VO; index 25 is CountryCode with
     * a capital C, where the account-based LPE array uses regCountryCode.
     */
    public static final String[] TRNBASED_LPE_HEADER_VO = { "lineNumber", "reportSerialNum", "personName",
            "customerId","relationFlag", "comAddress", "comCity", "comStateCode", "comPinCode", "comCountryCode","altAddress",
            "altCity", "altStateCode", "altPinCode","altCountryCode", "telephone", "mobile", "fax", "email", "pan", "uin",
            "constitutionType", "registrationNum","dateOfIncorporation", "placeOfRegistration", "CountryCode",
            "natureOfBusiness" };

    /**
     * Twenty-six captions in the shared version 2 batch order; index 17 reads PoEmail.
     */
    public static final String[] ACCOUNTBASED_BATCH_HEADER = { "Line Number", "ReportType", "DataStructureVersion",
            "ReportingEntityName", "ReportingEntityCategory", "RERegistrationNumber", "FIUREID", "POName",
            "PODesignation", "Address", "City", "StateCode", "PinCode", "CountryCode", "Telephone", "Mobile",
            "Fax", "PoEmail", "BatchNumber", "BatchDate", "MonthOfReport", "YearOfReport", "OperationalMode",
            "BatchType", "OriginalBatchID", "ReasonOfRevision"};

    /**
     * Twenty-six field names; reRegistrationNum at 5 is shorter than the CCR spelling
     * reRegistrationNumber.
     */
    public static final String[] ACCOUNTBASED_BATCH_HEADER_VO = { "lineNum", "reportType", "dataStructVersion",
            "rptEntityName", "rptEntityCategory", "reRegistrationNum", "fiuREID", "poName", "poDesignation", "address",
            "city", "stateCode", "pinCode", "countryCode", "telephone", "mobile","fax", "poEmail", "batchNumber",
            "batchDate", "monthOfReport", "yearOfReport", "operationalMode", "batchType", "originalBatchID",
            "reasonOfRevision" };

    /**
     * Twenty captions; alert indicators at 5 to 7 and suspicion columns at 8 to 11.
     */
    public static final String[] ACCOUNTBASED_REPORT_HEADER = { "Line Number", "ReportSerialNum",
            "OriginalReportSerialNum", "MainPersonName", "SourceOfAlert", "AlertIndicator1", "AlertIndicator2",
            "AlertIndicator3", "SusDueToProceedsOfCrime", "SuspicionDueToNoEcoRationale",
            "SuspicionDueToComplexTrans", "SuspicionOfFinancingOfTerrorism", "AttemptedTransaction",
            "GroundsOfSuspicion", "DetailsOfInvestigations", "LEAInformed", "LEADetails", "PriorityRating",
            "ReportCoverage", "AdditionalDocuments" };

    /**
     * Twenty field names in caption order, lineNum at 0 and originalReportSerialNum at 2.
     */
    public static final String[] ACCOUNTBASED_REPORT_HEADER_VO = { "lineNum", "reportSerialNum", "originalReportSerialNum",
            "mainPersonName", "sourceOfAlert", "alertIndicator1", "alertIndicator2", "alertIndicator3",
            "susDueToProceedsOfCrime", "susDueToNoEcoRationale","susDueToComplexTrans", "susOfFinancingOfTerrorism",
            "attemptedTransaction", "groundsOfSuspicion", "detailsOfInvestigations", "leaInformed", "leaDetails",
            "priorityRating", "reportCoverage", "additionalDocuments" };

    /**
     * Thirteen captions, matching CCR_BRANCH_HEADER apart from PinCode at 7.
     */
    public static final String[] ACCOUNTBASED_BRANCH_HEADER = { "Line Number", "BranchRefNumType", "BranchRefNum",
            "BranchName", "Address", "City", "StateCode", "PinCode", "CountryCode", "Telephone", "Mobile",
            "Fax", "BranchEmail" };

    /**
     * Thirteen field names; branchRefNo at 2 is the same name the account, transaction, INP and
     * LPE field arrays hold at index 2.
     */
    public static final String[] ACCOUNTBASED_BRANCH_HEADER_VO = { "lineNumber", "branchRefNoType", "branchRefNo",
            "branchName", "address","city", "stateCode", "pinCode","countryCode", "telephone","mobile", "fax", "branchEmail" };

    /**
     * Fifteen captions; BranchRefNum at 2 matches the branch caption at index 2, and the last
     * column counts transactions not to be reported.
     */
    public static final String[] ACCOUNTBASED_ACCOUNT_HEADER = { "Line Number", "ReportSerialNum", "BranchRefNum",
            "AccountNumber", "AccountType", "HolderName", "AccountHolderType", "AccountStatus", "DateOfOpening",
            "RiskRating", "CumulativeCreditTurnover", "CumulativeDebitTurnover",
            "CumulativeCashDepositTurnover","CumulativeCashWithdrawalTurnover", "NoTransactionsTobeReported" };

    /**
     * Fifteen field names; the account number field here is accNum, while the transaction, INP and
     * LPE arrays use accNumber at index 3.
     */
    public static final String[] ACCOUNTBASED_ACCOUNT_HEADER_VO = { "lineNumber", "rptSerialNum", "branchRefNo",
            "accNum", "accType", "holderName", "accHolderType", "accStatus", "dateOfOpening", "riskRating",
            "cumulativeCreditTurnover","cumulativeDebitTurnover", "cumulativeCashDepositTurnover",
            "cumulativeCashWithdrawlTurnover","noTransactionsTobeReported" };

    /**
     * Twenty captions; product type, identifier, type, units and rate fill 10 to 14, before
     * disposition of funds at 15.
     */
    public static final String[] ACCOUNTBASED_TRN_HEADER = { "Line Number", "ReportSerialNum", "BranchRefNum",
            "AccountNumber", "DateOfTransaction", "TransactionID", "TransactionMode", "DebitCredit", "Amount",
            "Currency", "ProductType", "Identifier", 
            "TransactionType", "Units", "Rate", "DispositionOfFunds", "RelatedAccountNum", "RelatedInstitutionName",
            "RelatedInstitutionRefNum", "Remarks" };

    /**
     * Twenty field names in caption order; branchRefNo and accNumber at 2 and 3, as in the INP and
     * LPE field arrays.
     */
    public static final String[] ACCOUNTBASED_TRN_HEADER_VO = { "lineNumber", "rptSerialNum", "branchRefNo",
            "accNumber", "dateOfTrn", "trnID", "trnMode", "debittCredit", "amount", "currency","productType", "identifier", 
            "trnType", "units", "rate","dispositionOfFunds", "relatedAccountNum", "relatedInstitutionName",
            "relatedInstituteRefNum", "remarks" };

    /**
     * Thirty-three captions: the transaction-based INP columns with BranchRefNum and AccountNumber
     * added at 2 and 3, so PersonName moves from index 2 to 4.
     */
    public static final String[] ACCOUNTBASED_INP_HEADER = { "Line Number", "ReportSerialNum", "BranchRefNum",
            "AccountNumber", "PersonName", "CustomerId", "RelationFlag", "Communication Address",
            "Communication Address City","Communication Address StateCode",
            "Communication Address PinCode","Communication Address CountryCode", "Second Address",
            "Second Address City","Second Address StateCode","Second Address PinCode",
            "Second Address CountryCode","Telephone","Mobile","Fax",
            "Email", "PAN", "UIN","Gender", "DateOfBirth",
            "IdentificationType", "IdentificationNumber","IssuingAuthority", "PlaceOfIssue", "Nationality", "PlaceOfWork", 
            "FatherOrSpouse", "Occupation" };

    /**
     * From index 4 on it equals TRNBASED_INP_HEADER_VO from index 2, so every shared field sits
     * two places later; for example gender is at 21 there and 23 here.
     */
    public static final String[] ACCOUNTBASED_INP_HEADER_VO = { "lineNumber", "rptSerialNum", "branchRefNo", "accNumber",
            "personName", "customerId", "relationFlag", "comAddress", "comCity", "comStateCode","comPinCode",
            "comCountryCode", "altAddress", "altCity", "altStateCode", "altPinCode","altCountryCode","telephone", 
            "mobile", "fax", "email", "pan", "uin","gender", "dateOfBirth", "identificationType", "identificationNum",
            "issuingAuthority", "placeOfIssue", "nationality", "placeOfWork", "fatherOrSpouse", "occupation" };

    /**
     * Twenty-nine captions: the transaction-based LPE columns with branch and account inserted at
     * 2 and 3, and RegCountryCode at 27.
     */
    public static final String[] ACCOUNTBASED_LPE_HEADER = { "Line Number", "ReportSerialNum", "BranchRefNum",
            "AccountNumber", "PersonName", "CustomerId", "RelationFlag", "Communication Address",
            "Communication Address City", "Communication Address StateCode", "Communication Address PinCode",
            "Communication Address CountryCode", "Second Address",
            "Second Address City", "Second Address StateCode", "Second Address PinCode","Second Address CountryCode",
            "Telephone", "Mobile", "Fax", "Email","Pan", "Uin", "ConstitutionType",
            "RegistrationNum", "DateOfIncorporation", "PlaceOfRegistration", "RegCountryCode","NatureOfBusiness" };

    /**
     * Indexes 4 to 22 equal TRNBASED_LPE_HEADER_VO indexes 2 to 20; after them come
     * constitutionType at 23 and regCountryCode at 27, two places later than that array's
     * CountryCode at 25.
     */
    public static final String[] ACCOUNTBASED_LPE_HEADER_VO = { "lineNumber", "rptSerialNum", "branchRefNo", "accNumber",
            "personName", "customerId", "relationFlag", "comAddress", "comCity", "comStateCode", "comPinCode",
            "comCountryCode", "altAddress", "altCity", "altStateCode", "altPinCode","altCountryCode","telephone",
            "mobile",  "fax", "email","pan", "uin",
            "constitutionType", "registrationNum", "dateOfIncorporation", "placeOfRegistration", "regCountryCode","natureOfBusiness" };

}
