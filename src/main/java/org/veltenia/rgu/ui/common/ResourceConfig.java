/*
 * Loads a properties file from the classpath, through the context class loader that the images
 * are found with; Utility.initLogger configures log4j from what it returns.
 */
package org.veltenia.rgu.ui.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ResourceConfig {

	/**
	 * A missing resource gives a NullPointerException, an unreadable one is only printed and
	 * leaves the properties empty.
	 */
	public Properties load(String resourceName) {
		Properties properties = new Properties();
		try {
			InputStream in = Thread.currentThread().getContextClassLoader()
					.getResourceAsStream(resourceName);
			properties.load(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}
}
