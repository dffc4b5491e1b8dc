/*
 * Removes every character outside printable ASCII, space through tilde, with one
 * regular-expression replace.
 */
package org.veltenia.rgu.common;

public class CleanData {
	/**
	 * Cleans Strings to contain only printable ASCII characters.
	 * 
	 * @param text
	 * @return
	 */
	public static String removeNonAscaii(String text) {
		return text.replaceAll("[^\\x20-\\x7e]", "");
	}
}
