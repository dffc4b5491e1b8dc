/*
 * Turns fixed-width text files into Swing table models, with one method per record type: batch,
 * report, branch, transaction, PIN, INP and LPE. Each method reads the file line by line and
 * rejects any line that holds a tab or is shorter than its record length. It cuts each accepted
 * line at fixed character offsets, trims each piece and collects the pieces as one table row. The
 * rows are then wrapped in a DefaultTableModel whose column names come from a header array in
 * UtilityConstants. The methods share no state except the logger, so they may be called in any
 * order, and each opens its own reader on the given path.
 */
package org.veltenia.rgu.converter.transactionbased;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.exception.common.RGSUException;

public class TRNBasedFlatConverter {
	/**
	 * Per-instance log4j logger. Every method logs entry and exit at debug level and failures at
	 * error level.
	 */
	Logger logger = Logger.getLogger(TRNBasedFlatConverter.class);

	/**
	 * Reads a batch file and returns its rows as a table model, or null when the path is null or
	 * the file cannot be opened, since those two failures are only logged. Each row has 26 columns
	 * taken from the first 743 characters of a line.
	 */
	public DefaultTableModel getBatchTableModel(String filePath)
			throws RGSUException {
		logger
				.debug("Entering to collect Batch TableModel for TransactionBased Flat File Version 2");
		DefaultTableModel _model = null;
		try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
			// A null path makes the FileReader constructor throw NullPointerException, and a
			// missing file throws FileNotFoundException; both are caught below and leave the
			// result null.
			String strLine;
			String rowsArray[][] = null;
			String row[] = null;
			ArrayList<String[]> list = new ArrayList<String[]>();
			// Starts at 1 and drops to 0 as soon as one line is read, so a nonzero value after the
			// loop means the file had no lines at all.
			int noLines = 1;
			// readLine strips the line terminator, so the offsets below count only the record's
			// own characters.
			while ((strLine = br.readLine()) != null) {
				noLines = 0;
				// A tab would shift every fixed offset after it, so any line containing one is
				// rejected outright rather than parsed into misaligned columns.
				if (strLine.contains("\t")) {
					throw new RGSUException("Invalid Batch File");
				}
				int col = 0;
				// 743 is exactly the end offset of the last field, so this check keeps every
				// substring call below within the line, and characters beyond 743 are ignored. For
				// example, a 742-character line is rejected here instead of failing at the last
				// slice.
				if (strLine.length() < 743) {
					throw new RGSUException("Invalid Batch File");
				}
				// The body fills all 26 slots and leaves col at 26, so the loop runs once per line
				// and yields one fresh array per record.
				while (col < 26) {
					row = new String[26];
					// Offsets 0 to 6 form the first field in every layout in this class, six
					// characters wide.
					row[col++] = strLine.substring(0, 6).trim();
					row[col++] = strLine.substring(6, 9).trim();
					row[col++] = strLine.substring(9, 10).trim();
					// End minus start gives the field width, here 90 - 10 = 80 characters; trim
					// drops the padding, so an all-blank field becomes an empty string.
					row[col++] = strLine.substring(10, 90).trim();
					row[col++] = strLine.substring(90, 95).trim();
					row[col++] = strLine.substring(95, 107).trim();
					row[col++] = strLine.substring(107, 117).trim();
					row[col++] = strLine.substring(117, 197).trim();
					row[col++] = strLine.substring(197, 277).trim();
					row[col++] = strLine.substring(277, 502).trim();
					row[col++] = strLine.substring(502, 552).trim();
					row[col++] = strLine.substring(552, 554).trim();
					row[col++] = strLine.substring(554, 564).trim();
					row[col++] = strLine.substring(564, 566).trim();
					row[col++] = strLine.substring(566, 596).trim();
					row[col++] = strLine.substring(596, 626).trim();
					row[col++] = strLine.substring(626, 656).trim();
					row[col++] = strLine.substring(656, 706).trim();
					row[col++] = strLine.substring(706, 714).trim();
					row[col++] = strLine.substring(714, 724).trim();
					row[col++] = strLine.substring(724, 726).trim();
					row[col++] = strLine.substring(726, 730).trim();
					row[col++] = strLine.substring(730, 731).trim();
					row[col++] = strLine.substring(731, 732).trim();
					row[col++] = strLine.substring(732, 742).trim();
					row[col++] = strLine.substring(742, 743).trim();
				}
				// Every accepted line adds exactly one row, so rows in the model keep the line
				// order of the file.
				list.add(row);
			}
			// An empty file raises this error even though it contains no malformed line.
			if (noLines != 0) {
				throw new RGSUException("Batch File Is Not Valid");
			}
			// The array is sized to the list, so toArray fills it in place and returns that same
			// array.
			String arr[][] = new String[list.size()][];
			arr = list.toArray(arr);
			String rowData[][] = arr;

			// Column names come from the batch header constant; the row arrays are passed in as
			// they are.
			_model = new DefaultTableModel(rowData,
					UtilityConstants.TRNBASED_BATCH_HEADER);

			logger
					.debug("Existing after collecting Batch TableModel for Transaction based Flat Version 2");
		} catch (NullPointerException e) {
			logger.error("File Not Found", e);
		} catch (FileNotFoundException e) {
			logger.error("File Not Found", e);
		} catch (Exception e) {
			logger
					.error(
							"Problem in Collecting Batch Table Mode for Transaction based version 2",
							e);
			throw new RGSUException("Please Create Valid Data For Batch File");
		}
		// The model is built only when at least one line was read and every line passed both
		// checks.
		return _model;
	}

	/**
	 * Reads a report file into a 20-column table model. Records must be at least 8664 characters
	 * long, mostly because of two 4000-character fields.
	 */
	public DefaultTableModel getReportTableModel(String filePath)
			throws RGSUException {
		logger
				.debug("Entering to collect report TableModel for Transaction based Flat Version 2");
		DefaultTableModel _model = null;
		try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
			String strLine;
			String rowsArray[][] = null;
			String row[] = null;
			ArrayList<String[]> list = new ArrayList<String[]>();
			int noLines = 1;
			while ((strLine = br.readLine()) != null) {
				noLines = 0;
				if (strLine.contains("\t")) {
					throw new RGSUException("Invalid Report File");
				}
				int col = 0;

				// 8664 matches the end of the last field, 8663 to 8664, so every slice below stays
				// within the line.
				if (strLine.length() < 8664) {
					throw new RGSUException("Invalid Report File");
				}
				while (col < 20) {
					row = new String[20];
					row[col++] = strLine.substring(0, 6).trim();
					row[col++] = strLine.substring(6, 14).trim();
					row[col++] = strLine.substring(14, 22).trim();
					row[col++] = strLine.substring(22, 102).trim();
					row[col++] = strLine.substring(102, 104).trim();
					row[col++] = strLine.substring(104, 204).trim();
					row[col++] = strLine.substring(204, 304).trim();
					row[col++] = strLine.substring(304, 404).trim();
					row[col++] = strLine.substring(404, 405).trim();
					row[col++] = strLine.substring(405, 406).trim();
					row[col++] = strLine.substring(406, 407).trim();
					row[col++] = strLine.substring(407, 408).trim();
					row[col++] = strLine.substring(408, 409).trim();
					// The two largest fields, 409 to 4409 and 4409 to 8409, each span 4000
					// characters.
					row[col++] = strLine.substring(409, 4409).trim();
					row[col++] = strLine.substring(4409, 8409).trim();
					row[col++] = strLine.substring(8409, 8410).trim();
					row[col++] = strLine.substring(8410, 8660).trim();
					row[col++] = strLine.substring(8660, 8662).trim();
					row[col++] = strLine.substring(8662, 8663).trim();
					row[col++] = strLine.substring(8663, 8664).trim();
				}
				list.add(row);
			}
			// With no lines read, the flag is still 1 and the file is refused.
			if (noLines != 0) {
				throw new RGSUException("Report File Is Not Valid");
			}
			String arr[][] = new String[list.size()][];
			arr = list.toArray(arr);
			String rowData[][] = arr;

			_model = new DefaultTableModel(rowData,
					UtilityConstants.TRNBASED_REPORT_HEADER);

			logger
					.debug("Existing after collecting Report TableModel for Transaction based Flat Version 2");
		} catch (NullPointerException e) {
			logger.error("File Not Found", e);
		} catch (FileNotFoundException e) {
			logger.error("File Not Found", e);
		} catch (Exception e) {
			logger
					.error(
							"Problem in Collecting Report Table Mode for Transaction based version 2",
							e);
			// The specific cause is only in the log; the caller sees this generic report message.
			throw new RGSUException("Please Create Valid Data For Report File");
		}
		return _model;
	}

	/**
	 * Reads a branch file into a 16-column table model using the first 657 characters of each
	 * line.
	 */
	public DefaultTableModel getBranchTableModel(String filePath)
			throws RGSUException {
		logger
				.debug("Entering to collect Branch TableModel for Transaction based Flat Version 2");
		DefaultTableModel _model = null;
		try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
			String strLine;
			String rowsArray[][] = null;
			String row[] = null;
			ArrayList<String[]> list = new ArrayList<String[]>();
			int noLines = 1;
			while ((strLine = br.readLine()) != null) {
				noLines = 0;
				if (strLine.contains("\t")) {
					throw new RGSUException("Invalid Branch File");
				}
				// 657 is the end of the last field, 627 to 657, so a shorter line would make that
				// final substring throw.
				if (strLine.length() < 657) {

					throw new RGSUException("Invalid Branch File");

				}
				int col = 0;
				// Sixteen assignments bring col to 16, ending the loop after one pass.
				while (col < 16) {
					row = new String[16];
					row[col++] = strLine.substring(0, 6).trim();
					row[col++] = strLine.substring(6, 86).trim();
					row[col++] = strLine.substring(86, 166).trim();
					row[col++] = strLine.substring(166, 186).trim();
					row[col++] = strLine.substring(186, 187).trim();
					row[col++] = strLine.substring(187, 198).trim();
					row[col++] = strLine.substring(198, 423).trim();
					row[col++] = strLine.substring(423, 473).trim();
					row[col++] = strLine.substring(473, 475).trim();
					row[col++] = strLine.substring(475, 485).trim();
					row[col++] = strLine.substring(485, 487).trim();
					row[col++] = strLine.substring(487, 517).trim();
					row[col++] = strLine.substring(517, 547).trim();
					row[col++] = strLine.substring(547, 577).trim();
					row[col++] = strLine.substring(577, 627).trim();
					row[col++] = strLine.substring(627, 657).trim();
				}
				list.add(row);
			}
			// Keeps an empty branch file from producing a model with no rows.
			if (noLines != 0) {
				throw new RGSUException("Branch File Is Not Valid");
			}
			String arr[][] = new String[list.size()][];
			arr = list.toArray(arr);
			String rowData[][] = arr;

			_model = new DefaultTableModel(rowData,
					UtilityConstants.TRNBASED_BRANCH_HEADER);

			logger
					.debug("Existing after collecting Branch TableModel for Transaction based Flat file Version 2");
		} catch (NullPointerException e) {
			logger.error("File Not Found", e);
		} catch (FileNotFoundException e) {
			logger.error("File Not Found", e);
		} catch (Exception e) {
			logger
					.error(
							"Problem in Collecting Branch Table Mode for Transaction based Flat file  version 2",
							e);
			throw new RGSUException("Please Create Valid Data For Branch File");
		}
		// A null or missing path still returns null here, so callers need to check the result.
		return _model;
	}

	/**
	 * Reads a transaction file into a 49-column table model from the first 1384 characters of each
	 * line.
	 */
	public DefaultTableModel getTransactionTableModel(String filePath)
			throws RGSUException {
		logger
				.debug("Entering to collect Transaction TableModel for CCR Flat Version 2");
		DefaultTableModel _model = null;
		try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
			String strLine;
			String rowsArray[][] = null;
			String row[] = null;
			ArrayList<String[]> list = new ArrayList<String[]>();
			int noLines = 1;
			while ((strLine = br.readLine()) != null) {
				noLines = 0;
				if (strLine.contains("\t")) {
					throw new RGSUException("Invalid Transaction File");
				}
				int col = 0;
				// 1384 is the end of the final field, 1334 to 1384. The 49 slices cover offsets 0
				// to 1384 with no gaps or overlaps, each starting where the previous one ends.
				if (strLine.length() < 1384) {
					throw new RGSUException("Invalid Transaction File");
				}
				while (col < 49) {
					row = new String[49];
					row[col++] = strLine.substring(0, 6).trim();
					row[col++] = strLine.substring(6, 14).trim();
					row[col++] = strLine.substring(14, 24).trim();
					row[col++] = strLine.substring(24, 32).trim();
					row[col++] = strLine.substring(32, 52).trim();
					row[col++] = strLine.substring(52, 53).trim();
					row[col++] = strLine.substring(53, 54).trim();
					row[col++] = strLine.substring(54, 134).trim();
					row[col++] = strLine.substring(134, 154).trim();
					row[col++] = strLine.substring(154, 156).trim();
					row[col++] = strLine.substring(156, 158).trim();
					row[col++] = strLine.substring(158, 178).trim();
					row[col++] = strLine.substring(178, 258).trim();
					row[col++] = strLine.substring(258, 278).trim();
					row[col++] = strLine.substring(278, 280).trim();
					row[col++] = strLine.substring(280, 300).trim();
					row[col++] = strLine.substring(300, 320).trim();
					row[col++] = strLine.substring(320, 323).trim();
					row[col++] = strLine.substring(323, 423).trim();
					row[col++] = strLine.substring(423, 428).trim();
					row[col++] = strLine.substring(428, 430).trim();
					row[col++] = strLine.substring(430, 510).trim();
					row[col++] = strLine.substring(510, 520).trim();
					row[col++] = strLine.substring(520, 570).trim();
					row[col++] = strLine.substring(570, 580).trim();
					row[col++] = strLine.substring(580, 581).trim();
					row[col++] = strLine.substring(581, 583).trim();
					row[col++] = strLine.substring(583, 584).trim();
					row[col++] = strLine.substring(584, 604).trim();
					row[col++] = strLine.substring(604, 624).trim();
					row[col++] = strLine.substring(624, 644).trim();
					row[col++] = strLine.substring(644, 654).trim();
					row[col++] = strLine.substring(654, 684).trim();
					// The widest field in this record, 684 to 909, is 225 characters.
					row[col++] = strLine.substring(684, 909).trim();
					row[col++] = strLine.substring(909, 959).trim();
					row[col++] = strLine.substring(959, 961).trim();
					row[col++] = strLine.substring(961, 971).trim();
					row[col++] = strLine.substring(971, 973).trim();
					row[col++] = strLine.substring(973, 1003).trim();
					row[col++] = strLine.substring(1003, 1033).trim();
					row[col++] = strLine.substring(1033, 1063).trim();
					row[col++] = strLine.substring(1063, 1113).trim();
					row[col++] = strLine.substring(1113, 1133).trim();
					row[col++] = strLine.substring(1133, 1213).trim();
					row[col++] = strLine.substring(1213, 1233).trim();
					row[col++] = strLine.substring(1233, 1313).trim();
					row[col++] = strLine.substring(1313, 1314).trim();
					row[col++] = strLine.substring(1314, 1334).trim();
					row[col++] = strLine.substring(1334, 1384).trim();
				}
				list.add(row);
			}
			// An empty transaction file is refused through this check.
			if (noLines != 0) {
				throw new RGSUException("Transaction File Is Not Valid");
			}
			String arr[][] = new String[list.size()][];
			arr = list.toArray(arr);
			String rowData[][] = arr;

			_model = new DefaultTableModel(rowData,
					UtilityConstants.TRNBASED_TRN_HEADER);

			logger
					.debug("Existing after collecting Transaction TableModel for CCR Flat Version 2");
		} catch (NullPointerException e) {
			logger.error("File Not Found", e);
		} catch (FileNotFoundException e) {
			logger.error("File Not Found", e);
		} catch (Exception e) {
			logger
					.error(
							"Problem in Collecting Transaction Table Mode for CCR version 2",
							e);
			// Validation failures and read errors both end here with the same generic transaction
			// message; the detail is only logged.
			throw new RGSUException(
					"Please Create Valid Data For Transaction File");
		}
		return _model;
	}

	/**
	 * Reads a PIN file into a table model from the first 274 characters of each line. Unlike the
	 * four methods above, it has no empty-file check, so a file with no lines yields a model with
	 * zero rows.
	 */
	public DefaultTableModel getPINTableModel(String filePath)
			throws RGSUException {
		logger
				.debug("Entering to collect PIN TableModel for Transaction based Flat file Version 2");
		DefaultTableModel _model = null;
		try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
			String strLine;
			String rowsArray[][] = null;
			String row[] = null;
			ArrayList<String[]> list = new ArrayList<String[]>();

			while ((strLine = br.readLine()) != null) {

				if (strLine.contains("\t")) {
					throw new RGSUException("Invalid PIN File");
				}
				int col = 0;
				// 274 is where the ninth and last field, 244 to 274, ends.
				if (strLine.length() < 274) {
					throw new RGSUException("Invalid PIN File");
				}
				// The bound of 9 matches the nine assignments, so this loop still runs only once
				// per line.
				while (col < 9) {
					// The array has 11 slots but only nine are filled, so the last two entries of
					// every row stay null.
					row = new String[11];
					row[col++] = strLine.substring(0, 6).trim();
					row[col++] = strLine.substring(6, 14).trim();
					row[col++] = strLine.substring(14, 34).trim();
					row[col++] = strLine.substring(34, 54).trim();
					row[col++] = strLine.substring(54, 134).trim();
					row[col++] = strLine.substring(134, 214).trim();
					row[col++] = strLine.substring(214, 224).trim();
					row[col++] = strLine.substring(224, 244).trim();
					row[col++] = strLine.substring(244, 274).trim();
				}
				list.add(row);
			}

			String arr[][] = new String[list.size()][];
			arr = list.toArray(arr);
			String rowData[][] = arr;

			_model = new DefaultTableModel(rowData,
					UtilityConstants.TRNBASED_PIN_HEADER);

			logger
					.debug("Existing after collecting PIN TableModel for Transaction based Flat file Version 2");
		} catch (RGSUException e1) {
			logger.error("Invalid PIN file", e1);
			throw e1;
		} catch (NullPointerException e) {
			logger.error("File Not Found", e);
		} catch (FileNotFoundException e) {
			logger.error("File Not Found", e);
		} catch (Exception e) {
			logger
					.error(
							"Problem in Collecting PIN Table Mode for Transaction based Flat file version 2",
							e);
			// This generic failure carries no message, unlike the first four methods.
			throw new RGSUException();
		}
		return _model;
	}

	/**
	 * Reads an INP file into a 31-column table model using the first 1147 characters of each line.
	 * As with PIN, an empty file gives an empty model.
	 */
	public DefaultTableModel getINPTableModel(String filePath)
			throws RGSUException {
		logger
				.debug("Entering to collect Individual TableModel for Transaction based Flat Version 2");
		DefaultTableModel _model = null;
		try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
			String strLine;
			String rowsArray[][] = null;
			String row[] = null;
			ArrayList<String[]> list = new ArrayList<String[]>();

			while ((strLine = br.readLine()) != null) {

				if (strLine.contains("\t")) {
					throw new RGSUException("Invalid INP File");
				}
				int col = 0;
				// 1147 is the end of the last field, 1097 to 1147.
				if (strLine.length() < 1147) {
					throw new RGSUException("Invalid INP File");
				}
				while (col < 31) {
					row = new String[31];
					// The first 22 fields, up to offset 864, use the same offsets as the LPE
					// layout further down; after that the two layouts differ.
					row[col++] = strLine.substring(0, 6).trim();
					row[col++] = strLine.substring(6, 14).trim();
					row[col++] = strLine.substring(14, 94).trim();
					row[col++] = strLine.substring(94, 104).trim();
					row[col++] = strLine.substring(104, 105).trim();
					row[col++] = strLine.substring(105, 330).trim();
					row[col++] = strLine.substring(330, 380).trim();
					row[col++] = strLine.substring(380, 382).trim();
					row[col++] = strLine.substring(382, 392).trim();
					row[col++] = strLine.substring(392, 394).trim();
					row[col++] = strLine.substring(394, 619).trim();
					row[col++] = strLine.substring(619, 669).trim();
					row[col++] = strLine.substring(669, 671).trim();
					row[col++] = strLine.substring(671, 681).trim();
					row[col++] = strLine.substring(681, 683).trim();
					row[col++] = strLine.substring(683, 713).trim();
					row[col++] = strLine.substring(713, 743).trim();
					row[col++] = strLine.substring(743, 773).trim();
					row[col++] = strLine.substring(773, 823).trim();
					row[col++] = strLine.substring(823, 833).trim();
					row[col++] = strLine.substring(833, 863).trim();
					row[col++] = strLine.substring(863, 864).trim();
					row[col++] = strLine.substring(864, 874).trim();
					row[col++] = strLine.substring(874, 875).trim();
					row[col++] = strLine.substring(875, 895).trim();
					row[col++] = strLine.substring(895, 915).trim();
					row[col++] = strLine.substring(915, 935).trim();
					row[col++] = strLine.substring(935, 937).trim();
					row[col++] = strLine.substring(937, 1017).trim();
					row[col++] = strLine.substring(1017, 1097).trim();
					row[col++] = strLine.substring(1097, 1147).trim();
				}
				list.add(row);
			}

			String arr[][] = new String[list.size()][];
			arr = list.toArray(arr);
			String rowData[][] = arr;

			_model = new DefaultTableModel(rowData,
					UtilityConstants.TRNBASED_INP_HEADER);

			logger
					.debug("Existing after collecting Individual TableModel for Transaction based Flat Version 2");
		} catch (RGSUException e1) {
			logger.error("Invalid INP file", e1);
			throw e1;
		} catch (NullPointerException e) {
			logger.error("File Not Found", e);
		} catch (FileNotFoundException e) {
			logger.error("File Not Found", e);
		} catch (Exception e) {
			logger
					.error(
							"Problem in Collecting Individual TableModel for Transaction based Flat Version 2",
							e);
			throw new RGSUException();
		}
		return _model;
	}

	/**
	 * Reads an LPE file into a 27-column table model from the first 966 characters of each line.
	 * An empty file gives an empty model.
	 */
	public DefaultTableModel getLPETableModel(String filePath)
			throws RGSUException {
		logger
				.debug("Entering to collect LPE TableModel for Transaction Flat file Version 2");
		DefaultTableModel _model = null;
		try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
			String strLine;
			String rowsArray[][] = null;
			String row[] = null;
			ArrayList<String[]> list = new ArrayList<String[]>();
			while ((strLine = br.readLine()) != null) {

				if (strLine.contains("\t")) {
					throw new RGSUException("Invalid LPE File");
				}
				int col = 0;
				// 966 is the end of the last field, 916 to 966.
				if (strLine.length() < 966) {
					throw new RGSUException("Invalid LPE File");
				}
				while (col < 27) {
					row = new String[27];
					row[col++] = strLine.substring(0, 6).trim();
					row[col++] = strLine.substring(6, 14).trim();
					row[col++] = strLine.substring(14, 94).trim();
					row[col++] = strLine.substring(94, 104).trim();
					row[col++] = strLine.substring(104, 105).trim();
					row[col++] = strLine.substring(105, 330).trim();
					row[col++] = strLine.substring(330, 380).trim();
					row[col++] = strLine.substring(380, 382).trim();
					row[col++] = strLine.substring(382, 392).trim();
					row[col++] = strLine.substring(392, 394).trim();
					row[col++] = strLine.substring(394, 619).trim();
					row[col++] = strLine.substring(619, 669).trim();
					row[col++] = strLine.substring(669, 671).trim();
					row[col++] = strLine.substring(671, 681).trim();
					row[col++] = strLine.substring(681, 683).trim();
					row[col++] = strLine.substring(683, 713).trim();
					row[col++] = strLine.substring(713, 743).trim();
					row[col++] = strLine.substring(743, 773).trim();
					row[col++] = strLine.substring(773, 823).trim();
					row[col++] = strLine.substring(823, 833).trim();
					row[col++] = strLine.substring(833, 863).trim();
					row[col++] = strLine.substring(863, 864).trim();
					// From here the layout departs from INP: this field runs from 864 to 884, 20
					// characters, whereas INP has 10 characters at 864 to 874.
					row[col++] = strLine.substring(864, 884).trim();
					row[col++] = strLine.substring(884, 894).trim();
					row[col++] = strLine.substring(894, 914).trim();
					row[col++] = strLine.substring(914, 916).trim();
					row[col++] = strLine.substring(916, 966).trim();
				}
				list.add(row);
			}

			String arr[][] = new String[list.size()][];
			arr = list.toArray(arr);
			String rowData[][] = arr;
			_model = new DefaultTableModel(rowData,
					UtilityConstants.TRNBASED_LPE_HEADER);

			logger
					.debug("Existing after collection LPE TableModel for Transaction Flat file Version 2");
		} catch (RGSUException e1) {
			logger.error("Invalid LPE file", e1);
			throw e1;
		} catch (NullPointerException e) {
			logger.error("File Not Found", e);
		} catch (FileNotFoundException e) {
			logger.error("File Not Found", e);
		} catch (Exception e) {
			logger
					.error(
							"Problem in collection LPE TableModel for Transaction Flat file Version 2",
							e);
			throw new RGSUException();
		}
		// Null only after a NullPointerException or FileNotFoundException; every other failure
		// ends in an exception.
		return _model;
	}
}
