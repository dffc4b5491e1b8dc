/*
 * Reads fixed-width text files with one record per line, cuts each line at hard-coded character
 * offsets into trimmed string fields, and wraps the rows in a Swing DefaultTableModel whose column
 * names come from UtilityConstants. The batch, branch, denomination and report readers all follow
 * the same path: open a BufferedReader, check each line's minimum length, slice the line, collect
 * the row arrays in a list, then convert the list to a String[][] for the model. Calls share no
 * state except the logger, so each call stands alone. Read and slicing failures are logged and
 * turned into RGSUException with a file-specific message, while a missing file is only logged and
 * leaves the result null.
 */
package org.veltenia.rgu.converter.ccr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.exception.common.RGSUException;

public class CCRBankFlatConverter {

	/**
	 * Instance logger; each reader logs entry and exit at debug level and failures at error level.
	 */
	Logger logger = Logger.getLogger(CCRBankFlatConverter.class);
	public DefaultTableModel getAccountTableModel(String filePath) {
		return null;
	}

	/**
	 * Returns one 26-field row per line, in file order; throws RGSUException for an empty file, a
	 * line under 743 characters or a read error, and returns null when the file cannot be opened.
	 */
	public DefaultTableModel getBatchTableModel(String filePath) throws RGSUException {

		logger.debug("Entering to collect Batch TableModel for CCR Flat Version 2");

		DefaultTableModel model = null;
		BufferedReader reader = null;
		String[][] data = null;
		String[] row = null;
		int count = 0;
		String line; 
		// Stays true only when readLine never returns a line, which is how an empty file is
		// detected after the loop.
		boolean emptyFile = true;
		// Raw list of String[] rows, cast back to String[][] after reading.
		List list = new ArrayList();

		try {

			reader = new BufferedReader(new FileReader(filePath));
			while ((line= reader.readLine()) !=null) {
				
				emptyFile= false;
				count = 0;
				
				// 743 is the end offset of the last field, so every substring below fits; longer
				// lines are accepted and characters from offset 743 on are ignored.
				if(line.length() < 743){
					throw new RGSUException("Please Create Valid Data For Batch File");
				}
				
				// split the fixed-width record into its fields
				while(count<26){
					// The enclosing loop body runs exactly once per line: its 26 increments take
					// count from 0 to 26, which ends the loop, so each row gets its own fresh
					// array.
					row = new String[26];
					// Fields are contiguous, each end offset being the next field's start; for
					// example, the fourth field spans characters 10 to 89 (80 wide), and trim
					// strips the padding so an all-blank field becomes an empty string.
					row[count++]= line.substring(0, 6).trim();
					row[count++] = line.substring(6, 9).trim();
					row[count++] = line.substring(9, 10).trim();
					row[count++] = line.substring(10, 90).trim();
					row[count++] = line.substring(90, 95).trim();
					row[count++] = line.substring(95, 107).trim();
					row[count++] = line.substring(107, 117).trim();
					row[count++] = line.substring(117, 197).trim();
					row[count++] = line.substring(197, 277).trim();
					row[count++] = line.substring(277, 502).trim();
					row[count++] = line.substring(502, 552).trim();
					row[count++] = line.substring(552, 554).trim();
					row[count++] = line.substring(554, 564).trim();
					row[count++] = line.substring(564, 566).trim();
					row[count++] = line.substring(566, 596).trim();
					row[count++] = line.substring(596, 626).trim();
					row[count++] = line.substring(626, 656).trim();
					row[count++] = line.substring(656, 706).trim();
					row[count++] = line.substring(706, 714).trim();
					row[count++] = line.substring(714, 724).trim();
					row[count++] = line.substring(724, 726).trim();
					row[count++] = line.substring(726, 730).trim();
					row[count++] = line.substring(730, 731).trim();
					row[count++] = line.substring(731, 732).trim();
					row[count++] = line.substring(732, 742).trim();
					row[count++] = line.substring(742, 743).trim();
				}
				list.add(row);
			}
			
			// If RGSUException is an Exception subclass, this and the length-check exception reach
			// the generic handler below, which logs them and throws a new RGSUException.
			if(emptyFile){
				throw new RGSUException("Batch File Is Not Valid");
			}
			
			// Passing a typed array lets toArray return String[][]; because it is sized to the
			// list, toArray fills this same array.
			data = new String[list.size()][];
			data = (String[][]) list.toArray(data);

			// Rows become the model's data and CCR_BATCH_HEADER supplies the column names.
			model = new DefaultTableModel(data, UtilityConstants.CCR_BATCH_HEADER);

			logger.debug("Exiting after collecting Batch TableModel for CCR Flat Version 2");

		}
		catch(StringIndexOutOfBoundsException e){
				// Slicing index errors are reported as an internal processing error rather than as
				// bad data.
				logger.error("Problem in method getBatchTableModel()  for Batch Reading Flat File " + e.getMessage());
				throw new RGSUException("Batch Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException e) {
			// A missing file is only logged; the method then returns null, so callers have to
			// handle a null model.
			logger.error(e.getMessage());
		} 
		catch (IOException e) {
			logger.error(e.getMessage());
			throw new RGSUException("Exception Occured While Reading Batch Flat File ");
		}
		catch (NullPointerException e) {
			// Logged and not rethrown, so the method returns the model as it stands, null when the
			// failure came before it was built.
			logger.error("Problem in Reading Batch File"+e.getMessage());
		}
		catch(Exception e){
			logger.error(e.getMessage());
			throw new RGSUException("Please Create Valid Data For Batch File");
		}
		finally {

			try {

				// reader stays null when opening the file failed, so close is skipped; a close
				// failure is only logged and does not replace the returned model.
				if (reader != null) {

					reader.close();
				}

			}
			catch (IOException e) {
				logger.error(e.getMessage());	
			}
		}

		return model;
	}

	/**
	 * Same flow as the batch reader, with 13 fields per line, a 536-character minimum and the
	 * CCR_BRANCH_HEADER column names; an empty file throws and an unopenable file returns null.
	 */
	public DefaultTableModel getBranchTableModel(String filePath) throws RGSUException {

		logger.debug("Entering to collect Branch TableModel for CCR Flat Version 2");

		DefaultTableModel model = null;
		BufferedReader reader = null;
		String[][] data = null;
		String[] row = null;
		int count = 0;
		String line = null;
		boolean emptyFile = true;
		List list = new ArrayList();

		try {

			reader = new BufferedReader(new FileReader(filePath));

			while ((line= reader.readLine()) !=null) {
				
				emptyFile = false;
				count = 0;
				
				// 536 is the end offset of the last branch field, so every slice below fits.
				if(line.length() < 536){
					throw new RGSUException("Please Create Valid Data For Branch File");
				}
				
				// split the fixed-width record into its fields
				while(count<13){
					// As in the batch reader, the 13 increments end the loop after one pass,
					// giving one fresh array per line.
					row = new String[13];
					// For example, the third field spans characters 7 to 26 (20 wide) and the
					// fifth spans 107 to 331 (225 wide).
					row[count++]= line.substring(0, 6).trim();
					row[count++] = line.substring(6, 7).trim();
					row[count++] = line.substring(7, 27).trim();
					row[count++] = line.substring(27, 107).trim();
					row[count++] = line.substring(107, 332).trim();
					row[count++] = line.substring(332, 382).trim();
					row[count++] = line.substring(382, 384).trim();
					row[count++] = line.substring(384, 394).trim();
					row[count++] = line.substring(394, 396).trim();
					row[count++] = line.substring(396, 426).trim();
					row[count++] = line.substring(426, 456).trim();
					row[count++] = line.substring(456, 486).trim();
					row[count++] = line.substring(486, 536).trim();	
				}
				list.add(row);
				
			}
					
				if(emptyFile){
					throw new RGSUException("Branch File Is Not Valid");
				}
				
				data = new String[list.size()][];
				data = (String[][]) list.toArray(data);

				model = new DefaultTableModel(data, UtilityConstants.CCR_BRANCH_HEADER);
					
				logger.debug("Exiting after collecting Branch TableModel for CCR Flat Version 2");
							
			}
			catch(StringIndexOutOfBoundsException e){
				logger.error("Problem in method getBranchTableModel()  for Branch Reading Flat File " + e.getMessage());
				throw new RGSUException("Branch Flat File Cannot Be Read Due To Internal Processing Error ");
			}
			catch (FileNotFoundException e) {
				logger.error(e.getMessage());
						
			} 
			catch (IOException e) {
				logger.error(e.getMessage());
				throw new RGSUException("Exception Occured While Reading Branch Flat File ");
			}
			catch (NullPointerException e) {
				logger.error("Problem in Reading Branch File"+e.getMessage());
			}
			catch(Exception e){
				logger.error(e.getMessage());
				throw new RGSUException("Please Create Valid Data For Branch File");
			}
			finally {

				try {

						if (reader != null) {

							reader.close();
						}

					}
				catch (IOException e) {

							logger.error(e.getMessage());
					
				}
					
			}

		return model;

	}

	/**
	 * Has no empty-file check, unlike the other readers: a file with no lines yields a model with
	 * zero rows instead of an exception.
	 */
	public DefaultTableModel getDenominationTableModel(String filePath) throws RGSUException {

		logger.debug("Entering to collect Denomination TableModel for CCR Flat Version 2");

		DefaultTableModel model = null;
		BufferedReader reader = null;
		String[][] data = null;
		String[] row = null;
		int count = 0;
		String line;

		List list = new ArrayList();

		try {

			reader = new BufferedReader(new FileReader(filePath));

			while ((line= reader.readLine()) !=null) {
				
				count = 0;
				
				// 83 is the end offset of the last of the five fields, so the slices below always
				// fit.
				if(line.length() < 83){
					throw new RGSUException("Please Create Valid Data For Denomination File");
				}
	
				// split the fixed-width record into its fields
				while(count<5){
					// The five increments end the enclosing loop after one pass, so each line gets
					// its own array.
					row = new String[5];
					// For example, the fourth field spans characters 18 to 32 (15 wide) and the
					// last spans 33 to 82 (50 wide).
					row[count++]= line.substring(0, 6).trim();
					row[count++] = line.substring(6, 14).trim();
					row[count++] = line.substring(14, 18).trim();
					row[count++] = line.substring(18, 33).trim();
					row[count++] = line.substring(33, 83).trim();	
				}
				list.add(row);			
			}
			
			data = new String[list.size()][];
			data = (String[][]) list.toArray(data);

			// Column names come from CCR_TRN_HEADER.
			model = new DefaultTableModel(data, UtilityConstants.CCR_TRN_HEADER);

			logger.debug("Existing after collecting Denomination TableModel for CCR Flat Version 2");

		}
		catch(StringIndexOutOfBoundsException e){
				logger.error("Problem in method getDenominationTableModel()  for Denomination Reading Flat File " +
					e.getMessage());
				throw new RGSUException("Denomination Flat File Cannot Be Read Due To Internal Processing Error ");
		}
		catch (FileNotFoundException e) {
			logger.error(e.getMessage());
		} 
		catch (IOException e) {
			logger.error(e.getMessage());
			throw new RGSUException("Exception Occured While Reading Denomination Flat File ");
		}
		catch (NullPointerException e) {
			logger.error("Problem in Reading Denomination File"+e.getMessage());
		}
		catch(Exception e){
			logger.error(e.getMessage());
			throw new RGSUException("Please Create Valid Data For Denomination File");
		}
		finally {

			try {

				if (reader != null) {

					reader.close();
				}

			}
			catch (IOException e) {
				logger.error(e.getMessage());
			}
		}

		return model;
	}

	public DefaultTableModel getINPTableModel(String filePath) {
		return null;
	}

	public DefaultTableModel getLPETableModel(String filePath) {
		return null;
	}

	/**
	 * Same flow as the batch reader, with 23 fields per line and the CCR_REPORT_HEADER column
	 * names; an empty file throws and an unopenable file returns null.
	 */
	public DefaultTableModel getReportTableModel(String filePath) throws RGSUException {

		logger.debug("Entering to collect Report TableModel for CCR Flat Version 2");

		DefaultTableModel model = null;
		BufferedReader reader = null;
		String[][] data = null;
		String[] row = null;
		int count = 0;
		String line;
		boolean emptyFile = true;
		List list = new ArrayList();

		try {

			reader = new BufferedReader(new FileReader(filePath));
			while ((line= reader.readLine()) !=null) {
				
				emptyFile= false;
				count = 0;
				
				if(line.length() < 476){
					throw new RGSUException("Please Create Valid Data For Report File");
				}
				
				// split the fixed-width record into its fields
				while(count<23){
					// The 23 increments end the enclosing loop after one pass, so each line gets
					// its own array.
					row = new String[23];
					// Fields five through thirteen are each 10 characters wide; for example, the
					// fifth spans characters 42 to 51.
					row[count++]= line.substring(0, 6).trim();
					row[count++] = line.substring(6, 14).trim();
					row[count++] = line.substring(14, 22).trim();
					row[count++] = line.substring(22, 42).trim();
					row[count++] = line.substring(42, 52).trim();
					row[count++] = line.substring(52, 62).trim();
					row[count++] = line.substring(62, 72).trim();
					row[count++] = line.substring(72, 82).trim();
					row[count++] = line.substring(82, 92).trim();
					row[count++] = line.substring(92, 102).trim();
					row[count++] = line.substring(102, 112).trim();
					row[count++] = line.substring(112, 122).trim();
					row[count++] = line.substring(122, 132).trim();
					row[count++] = line.substring(132, 152).trim();
					row[count++] = line.substring(152, 162).trim();
					row[count++] = line.substring(162, 163).trim();
					row[count++] = line.substring(163, 164).trim();
					row[count++] = line.substring(164, 244).trim();
					row[count++] = line.substring(244, 324).trim();
					row[count++] = line.substring(324, 404).trim();
					row[count++] = line.substring(404, 424).trim();
					row[count++] = line.substring(424, 426).trim();
					row[count++] = line.substring(426, 476).trim();
				}
				list.add(row);
				
			}
			
			if(emptyFile){
				throw new RGSUException("Report File Is Not Valid");
			}
			
			data = new String[list.size()][];
			data = (String[][]) list.toArray(data);

			model = new DefaultTableModel(data, UtilityConstants.CCR_REPORT_HEADER);

			logger.debug("Exiting after collecting Report TableModel for CCR Flat Version 2");

		}
		catch(StringIndexOutOfBoundsException e){
				
				logger.error("Problem in method getBatchTableModel()  for Report Reading Flat File " + e.getMessage());
				throw new RGSUException("Report Flat File Cannot Be Read Due To Internal Processing Error ");
		}	
		catch (FileNotFoundException e) {
			
			logger.error(e.getMessage());
	
		} 
		catch (IOException e) {
	
			logger.error(e.getMessage());
			throw new RGSUException("Exception Occured While Reading Report Flat File ");
	
		}
		catch (NullPointerException e) {
			
			// Logged only, so the method falls through to return the model as it stands.
			logger.error("Problem in Reading Report File"+e.getMessage());
			
		}	
		catch(Exception e){
			
			logger.error(e.getMessage());
			throw new RGSUException("Please Create Valid Data For Report File");
			
		}
		finally {

			try {

				// Closing is guarded because reader is null when the file could not be opened.
				if (reader != null) {

					reader.close();
				}

			}
			catch (IOException e) {
				logger.error(e.getMessage());
			}
		}

		return model;
	}

}
