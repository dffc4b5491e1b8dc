package org.veltenia.rgu.creator.xml;

import org.veltenia.rgu.exception.common.RGSUException;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;

/**
 * The Interface CreateXML.
 */
public interface CreateXML {

	/**
	 * Flat to xml.
	 * 
	 * @param pImportFileDetailsVO
	 *            the import file details vo
	 * @throws RGSUException
	 *             the rgsu exception
	 */
	public void FlatToXML(ImportFileDetailsVO pImportFileDetailsVO)
			throws RGSUException;

}
