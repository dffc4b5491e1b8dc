/*
 * Declares one method that turns a map of error books, a file name and a type into a set of lists,
 * failing with RGSUException.
 */
package org.veltenia.rgu.common.error;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.veltenia.rgu.exception.common.RGSUException;

public interface StructureValidationErrorReport {
	
	public HashSet<ArrayList> StructureValidationErrorReport(HashMap errorBooksHashMap,String fileName,String fileType)throws RGSUException;

}
