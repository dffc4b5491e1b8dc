/*
 * Supplies the shared contract and small string checks for pre-import validators: each subclass
 * implements validate, which inspects an ImportFileDetailsVO and returns a list of error messages.
 * The helper checks all follow one rule: they return the given message when the check fails and
 * null when it passes. Callers therefore test for non-null before adding the result to their error
 * list.
 */
package org.veltenia.rgu.validation.preimport;

import java.util.List;

import org.apache.log4j.Logger;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

/**
 * Abstract Base Class For Handling Different Types of PreImport Validations
 */
public abstract class PreImportValidation 
{
	/**
	 * Package-private, so subclasses in this package can reach it directly.
	 */
	Logger logger = Logger.getLogger(PreImportValidation.class);

	/**
	 * Implementations return the messages to show the user; an empty list means every check
	 * passed.
	 */
	public abstract List<String> validate(ImportFileDetailsVO fileDetailsVO);
	
	/**
	 * Returns the message if the value is null or empty
	 * 
	 * @param value param
	 * @param message error message
	 * 
	 * @return the error message
	 */
	protected String isEmpty(String value, String message) 
	{
		String result = null;

		// Only null and the zero-length string count as empty; a value made of spaces passes and
		// yields null.
		if (value == null || value.equalsIgnoreCase("")) {
			result = message;
		}
		return result;
	}
	
	/**
	 * Returns the message if the file name does not end with the extension
	 * 
	 * @param fileName input file name
	 * @param extension extension
	 * @param message error message
	 * 
	 * @return the error message
	 */
	protected String isValidFile(String fileName, String extension,
			String message) 
	{
		String result = null;

		// The comparison is case-sensitive: with extension ".txt", "a.TXT" returns the message. A
		// null fileName throws NullPointerException.
		if (!fileName.endsWith(extension)) {
			result = message;
		}
		return result;
	}

	/**
	 * Validate Excel File
	 * 
	 * @param fileName input file name
	 * @param message error message
	 * 
	 * @return the error message
	 */
	protected String isValidExcelFile(String fileName, String message) 
	{
		String result = null;

		// Only these four exact casings pass, so "book.Xlsx" returns the message.
		if (!fileName.endsWith(".xls") && !fileName.endsWith(".xlsx")
				&& !fileName.endsWith(".XLS") && !fileName.endsWith(".XLSX")) {
			result = message;
		}
		return result;
	}
	
	/**
	 * Returns the message if the file name does not end with the suffix,
	 * ignoring case
	 * 
	 * @param fileName input file name
	 * @param suffix suffix
	 * @param message error message
	 * 
	 * @return the error message
	 */
	protected String isValidName(String fileName, String suffix, String message) 
	{
		String result = null;
		String ending = null;
		
		int suffixLength = suffix.length();
		int nameLength = fileName.length();
		try
		{
			// When the suffix is longer than the name, substring throws and ending stays null, so
			// the comparison below fails and the message is returned. Example: "data.TXT" with
			// ".txt" gives lengths 8 and 4; substring(4, 8) is ".TXT", which matches ignoring
			// case, so null is returned.
			ending = fileName.substring(nameLength-suffixLength, nameLength);
		}
		catch(StringIndexOutOfBoundsException exe)
		{
			exe.printStackTrace();
		}
		if(!suffix.equalsIgnoreCase(ending)) 
		{
			result = message;
		}
		return result;
	}
	

}
