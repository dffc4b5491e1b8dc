/*
 * Loads a properties file into static state, then reads or rewrites its values. The constructor
 * stores the path and a fresh Properties in static fields and loads the file. The static readValue
 * and writeProperty therefore work only after some instance has been built. Every new instance
 * replaces the file and values seen by all callers.
 */
package org.veltenia.rgu.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

public class PropertiesFileHandler {
	/**
	 * Keys to pass to readValue; their values come from the loaded file.
	 */
	public static final String DEFAULT_DATA_PATH = "default_data_file_path";
	public static final String DEFAULT_XML_PATH = "default_xml_file_path";
	public static final String REPORT_SIZE = "report_size";
	
	private static String propertiesFile;
	private static Properties property;

	/**
	 * initialize each object with properties file
	 * 
	 * @param newFile
	 */
	public PropertiesFileHandler(String newFile) {
		propertiesFile = newFile;
		property = new Properties();
		loadProperties();
	}

	/**
	 * load properties file..
	 */
	public void loadProperties() {
		try (FileInputStream in = new FileInputStream(propertiesFile)) {
			// A missing or unreadable file is only printed, leaving property empty, so readValue
			// then returns null.
			property.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * read all property values..
	 * 
	 * @return arraylist
	 */
	public ArrayList readAllValues() {
		ArrayList list = new ArrayList();
		// Order follows the underlying Hashtable, not the file, and the keys are not included.
		Enumeration enums = property.elements();
		while (enums.hasMoreElements()) {
			list.add(enums.nextElement());
		}
		return list;
	}

	/**
	 * return a property value by passing a key to param
	 * 
	 * @return property value
	 */
	public static String readValue(String key) {
		return property.getProperty(key);
	}

	/**
	 * write to properties file..
	 */
	public static void writeProperty(String key, String value) {
		property.setProperty(key, value);
		try (FileOutputStream out = new FileOutputStream(propertiesFile)) {
			// Stores every loaded property, so the whole file is rewritten with the new value and
			// its original comments and order are lost.
			property.store(out, null);
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
