package org.veltenia.rgu.validation.preschema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.veltenia.rgu.exception.common.RGSUException;

/**
 * @Purpose of this interface is to put the common interface for the file types  
 * and its sub-classes
 */
public interface PreSchemaValidation{

	/**
	 * This method is used to check the pre-schema rule for the respective file.
	 * 
	 * @param alParsedObjects
	 * @param fileName
	 * @return
	 * @throws RGSUException 
	 */
	public HashSet validatePreSchemaRules( HashMap<String, ArrayList> alParsedObjects , String fileName)throws RGSUException ;
}
