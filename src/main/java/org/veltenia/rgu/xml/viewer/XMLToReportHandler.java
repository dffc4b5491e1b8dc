/*
 * Parses an XML source with SAX and copies into a shared buffer everything from the first report
 * element onwards, as bare tags and non-blank text. The text of each ReportSerialNum is replaced
 * with a running number. Reporthandler prepares the parser and the static buffer and counter, then
 * hands parsing to a fresh handler instance whose callbacks read and update those statics.
 * startElement sets the flags that characters and endElement consult, so tags and text reach the
 * buffer in document order.
 */
package org.veltenia.rgu.xml.viewer;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.veltenia.rgu.exception.common.RGSUException;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * SAX content handler that copies the report elements of an XML file into a buffer.
 * 
 */
public class XMLToReportHandler implements ContentHandler {

	Logger logger = Logger.getLogger(XMLToReportHandler.class);

	/**
	 * Static counter shared by all instances; Reporthandler seeds it and each ReportSerialNum
	 * element advances it before writing.
	 */
	static int reportSerialNum=0;

	/**
	 * Static output buffer, replaced on each Reporthandler call and shared with the parsing
	 * instance, so every instance and call sees the same one.
	 */
	public static StringBuffer strBuff=null;

	int count=0;

	/**
	 * Set when a ReportSerialNum element starts and cleared once its number is written.
	 */
	boolean ReportSerialNumTag=false;
	
	/**
	 * Set by the first report element and never cleared here, so copying continues for the rest of
	 * the document.
	 */
	boolean	reportTag =false;


	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		
		if (reportTag) {
			if (ReportSerialNumTag)  {
				// The element's own text is ignored and the pre-incremented counter is written
				// instead, so a seed of 5 gives 6 for the first serial number and 7 for the next.
				strBuff.append(++reportSerialNum);
				ReportSerialNumTag=false; 
			}
			else  {
				String charString = new String(ch, start, length); 
				// Whitespace-only chunks are dropped, so indentation between elements never
				// reaches the buffer.
				if (charString!=null&&!(charString.trim().equals(""))) 
					strBuff.append(charString);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#endDocument()
	 */
	public void endDocument() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String,
	 *      java.lang.String)
	 */

	public void endElement(String namespaceURI, String localName, String qName) {

		if (reportTag) {
			// Closing Batch tags are not written, and after each closing report tag a tab
			// separates one report from the next.
			if ((!(localName.equalsIgnoreCase("Batch"))))  {
				strBuff.append("</".concat(localName).concat(">").trim());
				if (localName.equalsIgnoreCase("report")) strBuff.append("\t");
			}
		}

		if ((!(localName.equalsIgnoreCase("Batch")))) {
			if (localName.equalsIgnoreCase("NoTransactionsTobeReported")) { 
			}
		}
	}
	
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
	 */
	public void endPrefixMapping(String prefix) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
	 */
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
	 */
	public void processingInstruction(String target, String data) {
	}


	/*
	 * Reads the report elements of the XML document into a StringBuffer.
	 * @param systemId @param serialNum @return
	 * @throws RGSUException
	 */
	public StringBuffer Reporthandler(String systemId, int serialNum) throws RGSUException {
		/*
		 * SAX errors are reported to the caller; I/O errors are only logged.
		 */
		try {
			XMLReader xmlReader = XMLReaderFactory.createXMLReader();
			// These settings are made before any parse, so they cover the whole document.
			disableFeature(xmlReader, "http://xml.org/sax/features/external-general-entities");
			disableFeature(xmlReader, "http://xml.org/sax/features/external-parameter-entities");
			disableFeature(xmlReader, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
			strBuff = new StringBuffer();
			reportSerialNum=serialNum;
			// A new instance receives the callbacks, so its flags start false while the statics
			// set above carry the buffer and the seed.
			xmlReader.setContentHandler(new XMLToReportHandler());
			xmlReader.parse(systemId);
		} catch (SAXException e) {
			// The caller gets a fixed message without the parser's detail; on an I/O failure the
			// partly filled buffer is returned.
			throw new RGSUException("Please Select Valid XML File ");
		
		} catch (IOException e) {
			logger.error("I/O exception reading XML document");
			logger.debug("IO Exception : " + e.getMessage());
		}
		return  strBuff;
	}

	/*
	 * Turns off a parser feature, ignoring parsers that don't know it.
	 */
	private static void disableFeature(XMLReader xmlReader, String feature) {
		try {
			xmlReader.setFeature(feature, false);
		} catch (SAXException e) {
			// feature not supported by this parser
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
	 */
	public void setDocumentLocator(Locator locator) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
	 */
	public void skippedEntity(String name) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#startDocument()
	 */
	public void startDocument() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String,
	 *      java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes attrs) {
		
			if (localName.equalsIgnoreCase("report")) reportTag=true;
			if (localName.equalsIgnoreCase("ReportSerialNum"))  { ReportSerialNumTag=true;}
			if (reportTag) {
				// Only the local name is written, without attributes or namespace prefix.
				strBuff.append("<".concat(localName).concat(">").trim());
			}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
	 */
	public void startPrefixMapping(String prefix, String uri) {
	}
}
