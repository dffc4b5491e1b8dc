/*
 * Turns fixed-width text files into Swing DefaultTableModel instances, with one method per record
 * layout (batch, report, branch, transaction, INP, LPE, account). Each method opens the file at
 * the given path and rejects any line that contains a tab or is shorter than its layout. It slices
 * each line at fixed character offsets into trimmed strings and collects one String array per
 * line. It then wraps the rows with a column header from UtilityConstants. The methods share no
 * state beyond the logger, so they can be called in any order, and a missing file or null path
 * yields a null model instead of an exception.
 */
package org.veltenia.rgu.converter.accountbased;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.UtilityConstants;
import org.veltenia.rgu.exception.common.RGSUException;

/**
 * Holds no state apart from the logger, and every method opens and closes its own reader within
 * one call.
 */
public class AccountBasedFlatConverter {
	/**
	 * Used for entry and exit debug messages, and to log each failure before it is swallowed or
	 * rethrown.
	 */
	Logger logger=Logger.getLogger(AccountBasedFlatConverter.class);
			
	/**
	 * Purpose: to create a batch table model from a fixed-width batch file,
	 * one row per line
	 * @param path : path of the batch file
	 */
	public DefaultTableModel getBatchTableModel(String path)throws RGSUException{
    	logger.debug("Entering to collect batch TableModel for Account based Flat Version 2");
    	DefaultTableModel model=null;
    	BufferedReader reader = null;
        try {

            String line = null;
            String[][] data = null;
            String[] rd = null;
            // Stays true only when the first readLine call returns null, which is how an empty
            // file is detected after the loop.
            boolean isEmpty=true;
            // Holds one String[] per line; it is typed as Object, but only arrays are added, so
            // the String[][] conversion below succeeds.
            ArrayList<Object> list=new ArrayList<Object>();
            // FileReader decodes with the platform default charset, so every offset below counts
            // decoded chars, not bytes.
            reader = new BufferedReader(
                                 new FileReader(path));

            while ((line = reader.readLine()) != null) {
            	isEmpty=false;            	
				// A tab anywhere in a line rejects the whole file, and no rows from earlier lines
				// are kept.
				if(line.contains("\t"))
            	  throw new RGSUException("Invalid Batch File");
            	int counter=0;				
				// The last field ends at offset 743, so this check keeps every substring below in
				// range; longer lines are accepted and any characters past 743 are ignored.
				if(line.length()<743)
				  throw new RGSUException("Invalid Batch File");
				// The body fills all 26 slots and leaves counter at 26, so it runs exactly once
				// per line; counter only serves as the write index.
				while(counter<26){
			
				// A fresh array per line is needed because list keeps the reference; a shared
				// array would make every row repeat the last line.
				rd = new String[26];
				// Offsets are half-open, so substring(0,6) takes chars 0 to 5. For example, "
				// 12AB" trims to "12AB", and a field of only spaces becomes an empty string.
				rd[counter]=line.substring(0,6).trim();counter++;
				rd[counter]=line.substring(6,9).trim();counter++;
				rd[counter]=line.substring(9,10).trim();counter++;
				rd[counter]=line.substring(10,90).trim();counter++;
				rd[counter]=line.substring(90,95).trim();counter++;
				rd[counter]=line.substring(95,107).trim();counter++;
				rd[counter]=line.substring(107,117).trim();counter++;
				rd[counter]=line.substring(117,197).trim();counter++;
				rd[counter]=line.substring(197,277).trim();counter++;
				rd[counter]=line.substring(277,502).trim();counter++;
				rd[counter]=line.substring(502,552).trim();counter++;
				rd[counter]=line.substring(552,554).trim();counter++;
				rd[counter]=line.substring(554,564).trim();counter++;
				rd[counter]=line.substring(564,566).trim();counter++;
				rd[counter]=line.substring(566,596).trim();counter++;
				rd[counter]=line.substring(596,626).trim();counter++;
				rd[counter]=line.substring(626,656).trim();counter++;
				rd[counter]=line.substring(656,706).trim();counter++;
				rd[counter]=line.substring(706,714).trim();counter++;
				rd[counter]=line.substring(714,724).trim();counter++;
				rd[counter]=line.substring(724,726).trim();counter++;
				rd[counter]=line.substring(726,730).trim();counter++;
				rd[counter]=line.substring(730,731).trim();counter++;
				rd[counter]=line.substring(731,732).trim();counter++;
				rd[counter]=line.substring(732,742).trim();counter++;
				rd[counter]=line.substring(742,743).trim();counter++;
				}
				// Rows keep file order, so row i of the model is line i of the file.
				list.add(rd);
            }
            // Thrown inside the try, so the general Exception handler below catches it, and the
            // caller sees "Please Create Valid Data For Batch File" instead; the tab and length
            // checks end the same way.
            if(isEmpty)
          	  throw new RGSUException("Batch File Is Not Valid");
  	        // Because the supplied array is exactly list.size() long, toArray fills and returns
  	        // it, giving the row array that the model constructor takes.
  	        data =list.toArray( new String[ list.size() ][] );
			// Column names come from ACCOUNTBASED_BATCH_HEADER, while each row array is always 26
			// wide.
			model=new DefaultTableModel(data,UtilityConstants.ACCOUNTBASED_BATCH_HEADER);
			logger.debug("Existing after collecting Batch TableModel for Account Based Flat Version 2");
			
        }  catch (NullPointerException nlpe) {
        	logger.error("File Not Found",nlpe);
        }catch (FileNotFoundException fn) {
    		logger.error("File Not Found",fn);
    	} catch (Exception e) {
    		logger.error("Problem in Collecting Batch Table Mode for Account Based version 2",e);
    		throw new RGSUException("Please Create Valid Data For Batch File");
        } finally {
        	if(reader!=null){
        		try { reader.close(); } catch (IOException ioe) { logger.error("Problem in closing file",ioe); }
        	}
        }
 		// Null when the file could not be opened, so callers must check it before use.
 		return model;

	}

	/**
	 * Purpose: to create a report table model from a fixed-width report file,
	 * one row per line
	 * @param path : path of the report file
	 */
	public DefaultTableModel getReportTableModel(String path)throws RGSUException{
    	logger.debug("Entering to collect report TableModel for Account based Flat Version 2");
    	DefaultTableModel model=null;
    	BufferedReader reader = null;
        try {

            String line = null;
            String[][] data = null;
            String[] rd = null;     
            boolean isEmpty=true;
            ArrayList<Object> list=new ArrayList<Object>();
 
            reader = new BufferedReader(
                                 new FileReader(path));

            while ((line = reader.readLine()) != null) {
                int counter=0;
            	isEmpty=false;            	
				if(line.contains("\t"))
            	  throw new RGSUException("Invalid Report File");

            	
				// 8664 is where the last field (8663 to 8664) ends, so an 8663-character line is
				// rejected before any substring could go out of range.
				if(line.length()<8664)
				  throw new RGSUException("Invalid Report file");

				// Runs once, as in the batch reader: the twenty assignments take counter from 0 to
				// 20.
				while(counter<20){
			
				rd = new String[20];
				rd[counter]=line.substring(0,6).trim();counter++;
				rd[counter]=line.substring(6,14).trim();counter++;
				rd[counter]=line.substring(14,22).trim();counter++;
				rd[counter]=line.substring(22,102).trim();counter++;
				rd[counter]=line.substring(102,104).trim();counter++;
				rd[counter]=line.substring(104,204).trim();counter++;
				rd[counter]=line.substring(204,304).trim();counter++;
				rd[counter]=line.substring(304,404).trim();counter++;
				rd[counter]=line.substring(404,405).trim();counter++;
				rd[counter]=line.substring(405,406).trim();counter++;
				rd[counter]=line.substring(406,407).trim();counter++;
				rd[counter]=line.substring(407,408).trim();counter++;
				rd[counter]=line.substring(408,409).trim();counter++;
				// Two 4000-character fields, 409-4409 and 4409-8409, account for most of the
				// required line length.
				rd[counter]=line.substring(409,4409).trim();counter++;
				rd[counter]=line.substring(4409,8409).trim();counter++;
				rd[counter]=line.substring(8409,8410).trim();counter++;
				rd[counter]=line.substring(8410,8660).trim();counter++;
				rd[counter]=line.substring(8660,8662).trim();counter++;
				rd[counter]=line.substring(8662,8663).trim();counter++;
				rd[counter]=line.substring(8663,8664).trim();counter++;
				}
				list.add(rd);
            }
            if(isEmpty)
      	  throw new RGSUException("Report File Is Not Valid");
            // An empty file never reaches here, because the isEmpty check has already thrown.
            data =list.toArray( new String[ list.size() ][] );
			model=new DefaultTableModel(data,UtilityConstants.ACCOUNTBASED_REPORT_HEADER);
			logger.debug("Existing after collecting Report TableModel for Account Based Flat Version 2");
			
        }  catch (NullPointerException  nlpe) {
        	logger.error("File Not Found",nlpe);
        } catch (FileNotFoundException fn) {
    		logger.error("File Not Found",fn);
    	} catch (Exception e) {
    		logger.error("Problem in Collecting Report Table Model for Account Based version 2",e);
    		throw new RGSUException("Please Create Valid Data for Report File");
		} finally {
        	if(reader!=null){
        		try { reader.close(); } catch (IOException ioe) { logger.error("Problem in closing file",ioe); }
        	}
        }
 		// Null only if the path was null or the file could not be opened.
 		return model;

	}
	
	/**
	 * Purpose: to create a branch table model from a fixed-width branch file,
	 * one row per line
	 * @param path : path of the branch file
	 */
	public DefaultTableModel getBranchTableModel(String path)throws RGSUException{
    	logger.debug("Entering to collect Branch TableModel for Account Flat Version 2");
    	DefaultTableModel model=null;
    	BufferedReader reader = null;
        try {

            String line = null;
            String[][] data = null;
            String[] rd = null;
            boolean isEmpty=true;
            ArrayList<Object> list=new ArrayList<Object>();

            reader = new BufferedReader(
                                 new FileReader(path));

            while ((line = reader.readLine()) != null) {
            	isEmpty=false;
            	
				if(line.contains("\t"))
            	  throw new RGSUException("Invalid Branch File");
				
				// The last field spans 486 to 536, so 536 is the smallest length that keeps every
				// slice in range.
				if(line.length()<536)
			  	  throw new RGSUException("Invalid Branch File");
            	int counter=0;
				// A single pass: the 13 assignments advance counter from 0 to 13.
				while(counter<13){
				rd = new String[13];
				
				rd[counter]=line.substring(0,6).trim();counter++;
				rd[counter]=line.substring(6,7).trim();counter++;
				rd[counter]=line.substring(7,27).trim();counter++;
				rd[counter]=line.substring(27,107).trim();counter++;
				rd[counter]=line.substring(107,332).trim();counter++;
				rd[counter]=line.substring(332,382).trim();counter++;
				rd[counter]=line.substring(382,384).trim();counter++;
				rd[counter]=line.substring(384,394).trim();counter++;	
				rd[counter]=line.substring(394,396).trim();counter++;
				rd[counter]=line.substring(396,426).trim();counter++;
				rd[counter]=line.substring(426,456).trim();counter++;
				rd[counter]=line.substring(456,486).trim();counter++;
				rd[counter]=line.substring(486,536).trim();counter++;	

 				}
				list.add(rd);
            }
            
            // An empty file throws here instead of producing a zero-row model, unlike the
            // transaction, INP, LPE and account readers.
            if(isEmpty)
        	  throw new RGSUException("Branch File Is Not Valid");

  	        data =list.toArray( new String[ list.size() ][] );
			// Column names come from ACCOUNTBASED_BRANCH_HEADER, and every row is 13 wide.
			model=new DefaultTableModel(data,UtilityConstants.ACCOUNTBASED_BRANCH_HEADER);
			logger.debug("Existing after collecting Branch TableModel for Account Flat Version 2");
			
        }  catch (NullPointerException nlpe) {
        	logger.error("File Not Found",nlpe);
        } catch (FileNotFoundException fn) {
    		logger.error("File Not Found",fn);
    	} catch (Exception e) {
    		logger.error("Problem in Collecting Branch Table Mode for Account version 2",e);
    		throw new RGSUException("Please Create Valid Data For Branch File");
		} finally {
        	if(reader!=null){
        		try { reader.close(); } catch (IOException ioe) { logger.error("Problem in closing file",ioe); }
        	}
        }

		return model;

	}

	/**
	 * Purpose: to create a transaction table model from a fixed-width
	 * transaction file, one row per line
	 * @param path : path of the transaction file
	 */
	public DefaultTableModel getTransactionTableModel(String path)throws RGSUException{
    	logger.debug("Entering to collect Transaction TableModel for Account Flat Version 2");
    	DefaultTableModel model=null;
    	BufferedReader reader = null;
        try {

            String line = null;
            String[][] data = null;
            String[] rd = null;
            ArrayList<Object> list=new ArrayList<Object>();

            reader = new BufferedReader(
                                 new FileReader(path));

            while ((line = reader.readLine()) != null) {
            	
				if(line.contains("\t"))
            	  throw new RGSUException("Invalid Transaction File");
				
				// The final field, 234 to 284, is 50 characters wide and ends at 284, which sets
				// this minimum.
				if(line.length()<284)
			  	  throw new RGSUException("Invalid Transaction File");

            	int counter=0;
				// Runs once; counter reaches 20 after the last assignment.
				while(counter<20){
				rd = new String[20];
				rd[counter]=line.substring(0,6).trim();counter++;
				rd[counter]=line.substring(6,14).trim();counter++;
				rd[counter]=line.substring(14,34).trim();counter++;
				rd[counter]=line.substring(34,54).trim();counter++;
				rd[counter]=line.substring(54,64).trim();counter++;
				rd[counter]=line.substring(64,84).trim();counter++;
				rd[counter]=line.substring(84,85).trim();counter++;
				rd[counter]=line.substring(85,86).trim();counter++;
				rd[counter]=line.substring(86,106).trim();counter++;
				rd[counter]=line.substring(106,109).trim();counter++;
				rd[counter]=line.substring(109,111).trim();counter++;
				rd[counter]=line.substring(111,141).trim();counter++;
				rd[counter]=line.substring(141,143).trim();counter++;
				rd[counter]=line.substring(143,163).trim();counter++;
				rd[counter]=line.substring(163,173).trim();counter++;
				rd[counter]=line.substring(173,174).trim();counter++;
				rd[counter]=line.substring(174,194).trim();counter++;
				rd[counter]=line.substring(194,214).trim();counter++;
				rd[counter]=line.substring(214,234).trim();counter++;
				rd[counter]=line.substring(234,284).trim();counter++;	

				}
				list.add(rd);
            }
  	        // With no lines read, list is empty and this yields a String[0][], so an empty file
  	        // gives a model with zero rows instead of an error.
  	        data =list.toArray( new String[ list.size() ][] );
			model=new DefaultTableModel(data,UtilityConstants.ACCOUNTBASED_TRN_HEADER);
			logger.debug("Existing after collecting Transaction TableModel for Account Flat Version 2");
			
        } catch (RGSUException rgsue) {
   		  logger.error("Invalid Transaction File",rgsue);
		  throw rgsue;
   	    } catch (NullPointerException nlpe) {
        	logger.error("File Not Found",nlpe);
        } catch (FileNotFoundException fn) {
    		logger.error("File Not Found",fn);
    	} catch (Exception e) {
    		// Only errors other than RGSUException, NullPointerException and FileNotFoundException
    		// get here, such as an IOException during readLine.
    		logger.error("Problem in Collecting Transaction Table Mode for Account version 2",e);
    		throw new RGSUException("Please Create Valid Data For Transaction File");
    	} finally {
        	if(reader!=null){
        		try { reader.close(); } catch (IOException ioe) { logger.error("Problem in closing file",ioe); }
        	}
        }
 		return model;

	}

	/**
	 * Purpose: to create an individual person table model from a fixed-width
	 * INP file, one row per line
	 * @param path : path of the INP file
	 */
	public DefaultTableModel getINPTableModel(String path)throws RGSUException{
    	logger.debug("Entering to collect Individual TableModel for INP Flat Version 2");
    	DefaultTableModel model=null;
    	BufferedReader reader = null;
        try {

            String line = null;
            String[][] data = null;
            String[] rd = null;
            ArrayList<Object> list=new ArrayList<Object>();

            reader = new BufferedReader(
                                 new FileReader(path));

            while ((line = reader.readLine()) != null) {           	
				if(line.contains("\t"))
            	  throw new RGSUException("Invalid INP File");
				// 1187 is where the final field (1137 to 1187) ends.
				if(line.length()<1187)
			  	  throw new RGSUException("Invalid INP File");
            	int counter=0;
				// A single pass that fills all 33 slots and leaves counter at 33.
				while(counter<33){
			
				rd = new String[33];
				rd[counter]=line.substring(0,6).trim();counter++;
				rd[counter]=line.substring(6,14).trim();counter++;
				rd[counter]=line.substring(14,34).trim();counter++;
				rd[counter]=line.substring(34,54).trim();counter++;
				rd[counter]=line.substring(54,134).trim();counter++;
				rd[counter]=line.substring(134,144).trim();counter++;
				rd[counter]=line.substring(144,145).trim();counter++;				
				rd[counter]=line.substring(145,370).trim();counter++;
				rd[counter]=line.substring(370,420).trim();counter++;
				rd[counter]=line.substring(420,422).trim();counter++;
				rd[counter]=line.substring(422,432).trim();counter++;
				rd[counter]=line.substring(432,434).trim();counter++;
				rd[counter]=line.substring(434,659).trim();counter++;
				rd[counter]=line.substring(659,709).trim();counter++;
				rd[counter]=line.substring(709,711).trim();counter++;
				rd[counter]=line.substring(711,721).trim();counter++;
				rd[counter]=line.substring(721,723).trim();counter++;
				rd[counter]=line.substring(723,753).trim();counter++;
				rd[counter]=line.substring(753,783).trim();counter++;
				rd[counter]=line.substring(783,813).trim();counter++;
				rd[counter]=line.substring(813,863).trim();counter++;
				rd[counter]=line.substring(863,873).trim();counter++;
				rd[counter]=line.substring(873,903).trim();counter++;
				rd[counter]=line.substring(903,904).trim();counter++;
				rd[counter]=line.substring(904,914).trim();counter++;
				rd[counter]=line.substring(914,915).trim();counter++;
				rd[counter]=line.substring(915,935).trim();counter++;
				rd[counter]=line.substring(935,955).trim();counter++;
				rd[counter]=line.substring(955,975).trim();counter++;
				rd[counter]=line.substring(975,977).trim();counter++;
				rd[counter]=line.substring(977,1057).trim();counter++;	
                rd[counter]=line.substring(1057,1137).trim();counter++;
 				rd[counter]=line.substring(1137,1187).trim();counter++;

 				}
				list.add(rd);  	  	        
                                
            }
            
            // An empty list gives a zero-row model here too.
            data =list.toArray( new String[ list.size() ][] );          
			model=new DefaultTableModel(data,UtilityConstants.ACCOUNTBASED_INP_HEADER);
			logger.debug("Existing after collecting Individual TableModel for INP Flat Version 2");
			
        } catch (RGSUException rgsue) {
  		  logger.error("Invalid INP File",rgsue);
		  throw rgsue;
    	} catch (NullPointerException nlpe) {
        	logger.error("File Not Found",nlpe);
        } catch (FileNotFoundException fn) {
    		logger.error("File Not Found",fn);
    	} catch (Exception e) {
    		logger.error("Problem in Collecting Individual Table Model for INP version 2",e);
    		// Other failures surface as an RGSUException created without a message, so only the
    		// log entry carries the cause.
    		throw new RGSUException();
		} finally {
        	if(reader!=null){
        		try { reader.close(); } catch (IOException ioe) { logger.error("Problem in closing file",ioe); }
        	}
        }

		return model;

	}
	

	/**
	 * Purpose: to create a legal person table model from a fixed-width
	 * LPE file, one row per line
	 * @param path : path of the LPE file
	 */
	public DefaultTableModel getLPETableModel(String path)throws RGSUException{
    	logger.debug("Entering to collect Legal Person TableModel for Accuont Flat Version 2");
    	DefaultTableModel model=null;
    	BufferedReader reader = null;
        try {

            String line = null;
            String[][] data = null;
            String[] rd = null;
            ArrayList<Object> list=new ArrayList<Object>();

            reader = new BufferedReader(
                                 new FileReader(path));

            while ((line = reader.readLine()) != null) {
            
				if(line.contains("\t"))
            	  throw new RGSUException("Invalid LPE File");
				
				// The last field, 956 to 1006, sets the 1006 minimum.
				if(line.length()<1006)
			  	  throw new RGSUException("Invalid LPE File");
            	int counter=0;
				// Runs once; the 29 assignments bring counter to 29.
				while(counter<29){
				rd = new String[29];
				rd[counter]=line.substring(0,6).trim();counter++;
				rd[counter]=line.substring(6,14).trim();counter++;
				rd[counter]=line.substring(14,34).trim();counter++;
				rd[counter]=line.substring(34,54).trim();counter++;
				rd[counter]=line.substring(54,134).trim();counter++;
				rd[counter]=line.substring(134,144).trim();counter++;
				rd[counter]=line.substring(144,145).trim();counter++;				
				rd[counter]=line.substring(145,370).trim();counter++;
				rd[counter]=line.substring(370,420).trim();counter++;
				rd[counter]=line.substring(420,422).trim();counter++;
				rd[counter]=line.substring(422,432).trim();counter++;
				rd[counter]=line.substring(432,434).trim();counter++;
				rd[counter]=line.substring(434,659).trim();counter++;
				rd[counter]=line.substring(659,709).trim();counter++;
				rd[counter]=line.substring(709,711).trim();counter++;
				rd[counter]=line.substring(711,721).trim();counter++;
				rd[counter]=line.substring(721,723).trim();counter++;
				rd[counter]=line.substring(723,753).trim();counter++;
				rd[counter]=line.substring(753,783).trim();counter++;
				rd[counter]=line.substring(783,813).trim();counter++;
				rd[counter]=line.substring(813,863).trim();counter++;
				rd[counter]=line.substring(863,873).trim();counter++;
				rd[counter]=line.substring(873,903).trim();counter++;
				rd[counter]=line.substring(903,904).trim();counter++;
				rd[counter]=line.substring(904,924).trim();counter++;
				rd[counter]=line.substring(924,934).trim();counter++;
				rd[counter]=line.substring(934,954).trim();counter++;
				rd[counter]=line.substring(954,956).trim();counter++;
				rd[counter]=line.substring(956,1006).trim();counter++;	
                  
 				}
				list.add(rd);

            }
  	        // Reached with an empty list when the file has no lines, giving zero rows.
  	        data =list.toArray( new String[ list.size() ][] );
			model=new DefaultTableModel(data,UtilityConstants.ACCOUNTBASED_LPE_HEADER);
			logger.debug("Existing after collecting Legal Person TableModel for Account Flat Version 2");
			
        } catch (RGSUException rgsue) {
   		  logger.error("Invalid LPE File",rgsue);
		  throw rgsue;
    	} catch (NullPointerException nlpe) {
        	logger.error("File Not Found",nlpe);
        } catch (FileNotFoundException fn) {
    		logger.error("File Not Found",fn);
    	} catch (Exception e) {
    		logger.error("Problem in Collecting Legal Person Table Mode for Account version 2",e);
    		// As in the INP reader, the thrown exception has no message.
    		throw new RGSUException();
		} finally {
        	if(reader!=null){
        		try { reader.close(); } catch (IOException ioe) { logger.error("Problem in closing file",ioe); }
        	}
        }

		return model;

	}
	

	/**
	 * Purpose: to create an account table model from a fixed-width
	 * account file, one row per line
	 * @param path : path of the account file
	 */
	public DefaultTableModel getAccountTableModel(String path)throws RGSUException{
    	logger.debug("Entering to collect Account TableModel for Account Flat Version 2");
    	DefaultTableModel model=null;
    	BufferedReader reader = null;
        try {

            String line = null;
            String[][] data = null;
            String[] rd = null;
            ArrayList<Object> list=new ArrayList<Object>();

            reader = new BufferedReader(
                                 new FileReader(path));

            while ((line = reader.readLine()) != null) {
            	
                                
				if(line.contains("\t"))
              	  throw new RGSUException("Invalid Account File");
				
				// The last field is the single character at offset 230, so 231 is the minimum
				// length.
				if(line.length()<231)
			  	  throw new RGSUException("Invalid Account File");
            	int counter=0;
				// A single pass over all 15 slots.
				while(counter<15){
				rd = new String[15];
				rd[counter]=line.substring(0,6).trim();counter++;
				rd[counter]=line.substring(6,14).trim();counter++;
				rd[counter]=line.substring(14,34).trim();counter++;
				rd[counter]=line.substring(34,54).trim();counter++;
				rd[counter]=line.substring(54,56).trim();counter++;
				rd[counter]=line.substring(56,136).trim();counter++;
				rd[counter]=line.substring(136,137).trim();counter++;
				rd[counter]=line.substring(137,138).trim();counter++;		
 				rd[counter]=line.substring(138,148).trim();counter++;
				rd[counter]=line.substring(148,150).trim();counter++;
				rd[counter]=line.substring(150,170).trim();counter++;
				rd[counter]=line.substring(170,190).trim();counter++;
				rd[counter]=line.substring(190,210).trim();counter++;
				rd[counter]=line.substring(210,230).trim();counter++;
				rd[counter]=line.substring(230,231).trim();counter++;
 				}
				list.add(rd);
            }
  	        // An empty account file produces a zero-row model.
  	        data =list.toArray( new String[ list.size() ][] );
			model=new DefaultTableModel(data,UtilityConstants.ACCOUNTBASED_ACCOUNT_HEADER);
			logger.debug("Existing after collecting Account TableModel for Account Flat Version 2");
			
        } catch (RGSUException rgsue) {
  		  logger.error("Invalid Account File",rgsue);
		  throw rgsue;
    	} catch (NullPointerException nlpe) {
        	logger.error("File Not Found",nlpe);
        } catch (FileNotFoundException fn) {
    		logger.error("File Not Found",fn);
    	} catch (Exception e) {
    		logger.error("Problem in Collecting Account Table Mode for Account version 2",e);
    		// Unlike the transaction reader's wrapper, this exception carries no message.
    		throw new RGSUException();
    	} finally {
        	if(reader!=null){
        		try { reader.close(); } catch (IOException ioe) { logger.error("Problem in closing file",ioe); }
        	}
        }
 		// Null only when the path is null or the file cannot be opened.
 		return model;

	}
	
}
