/*
 * Writes a set of error records to a text file: one header line, then one line per record, with
 * each cell passed through Utility.RightJustified at a fixed width. Failures while opening or
 * writing are logged and rethrown as RGSUException. The writer, held in a static field, is flushed
 * and closed in the finally block.
 */
package org.veltenia.rgu.common.error;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.exception.common.RGSUException;

/**
 * Utility to generate Flat File error report for error records
 *
 */
public class FlatFileErrorReport {

	/**
	 * Static, so every call to the report method uses and closes this same field.
	 */
	private static BufferedWriter buf = null;
	
	static Logger logger = Logger.getLogger(FlatFileErrorReport.class);
	
	public static void generateFlatFileErrorReport(HashSet<ErrorRecordVO> errorRecordList,String fileName, String fileType)throws RGSUException{
		 
		try{
			// Builds dir\type_PrimaryKeyError_ followed by Utility.currentDate() and .txt; for
			// fileName "C:\out" and fileType "ACC" this gives C:\out\ACC_PrimaryKeyError_ plus the
			// date and .txt. The false flag overwrites an existing file.
			File f = new File(fileName.concat(File.separator).concat(fileType)+"_".concat("PrimaryKeyError")+"_".concat(Utility.currentDate()).concat(".txt"));
			 buf = 
				 new BufferedWriter(
						 new FileWriter(f, false));
		     Iterator iterator = errorRecordList.iterator();
		     buf.write(Utility.RightJustified("FileName", " ", 20));
		     buf.write(Utility.RightJustified("|LineNumber", " ", 15));
		     buf.write(Utility.RightJustified("|Error Type", " ", 50));
		     buf.write(Utility.RightJustified("|ErrorMessage", " ", 150));
		     buf.newLine();
		     // A HashSet has no fixed order, so record lines may come out in any order.
		     while (iterator.hasNext()){
		     	ErrorRecordVO error=(ErrorRecordVO) iterator.next();
		     	
		     	buf.write(Utility.RightJustified(error.getErrorFile().toString(), " ",20 ));
		     	buf.write(Utility.RightJustified( "|"+error.getErrorLine(), " ",15 ));
		     	// The errorColumn value goes under the Error Type heading.
		     	buf.write(Utility.RightJustified("|"+error.getErrorColumn(), " ",50 ));
		     	buf.write(Utility.RightJustified("|"+error.getErrorText(), " ", 300));
		     	buf.newLine();
		     }
		}catch(NullPointerException npex){
			logger.error(npex.getMessage());
			throw new RGSUException("Cannot Create Primary Key Error File ");
			
		}catch(FileNotFoundException ffnex){
			logger.error(ffnex.getMessage());
			throw new RGSUException("Invalid Primary Key Error Directory ");
			
		}catch(IOException ioex){
			logger.error(ioex.getMessage());
			throw new RGSUException("Primary Key Error File Cannot Be Created.Exception Occured while Writing to Error File ");
			
		}catch (Exception e) {
			logger.error(e.getMessage());
			
		}
		finally{
			try{
				buf.flush();
				buf.close();
			}catch(IOException ioex){
				logger.error(ioex.getMessage());
			}catch(Exception e){
				logger.error(e.getMessage());
			}
			
		}
	}
	
}
