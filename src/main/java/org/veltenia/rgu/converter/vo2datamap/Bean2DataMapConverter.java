/*
 * Contract for turning the import files named in an ImportFileDetailsVO into a map of lists.
 */
package org.veltenia.rgu.converter.vo2datamap;

import java.util.HashMap;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

public interface Bean2DataMapConverter {
	public HashMap SaveVoToHashMap(ImportFileDetailsVO importFileDetailsVO)
			throws RGSUException;
}
