/*
 * Static helpers for date strings, fixed-width padding and logger setup. The date converters
 * return "" instead of throwing on unparsable or null input. The padding methods repeat the
 * Justified algorithm inside a try block, and initLogger configures log4j from log4j.properties.
 */
package org.veltenia.rgu.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.PropertyConfigurator;
import org.veltenia.rgu.ui.common.ResourceConfig;

public class Utility {
	public static String convertDateYYYYMMDD(String dateString) {
		String yyyyMMddFormat = "";
		try {
			// Parsing and formatting with the same pattern normalises input: the default lenient
			// parser turns "2021-2-5" into "2021-02-05" and ignores any text after the date.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			Date date = sdf.parse(dateString);

			yyyyMMddFormat = sdf.format(date);
		} catch (ParseException | NullPointerException e) {
			yyyyMMddFormat = "";
		}
		return yyyyMMddFormat;

	}

	public static String convertDateFormatDDMMYYYY(String dateString) {
		String yyyyMMddFormat = "";
		try {
			// Reads day, month and year digits with no separators, so "05032021" becomes
			// "2021-03-05".
			SimpleDateFormat sdfSource = new SimpleDateFormat("ddMMyyyy");

			Date date = sdfSource.parse(dateString);

			SimpleDateFormat sdfDestination = new SimpleDateFormat("yyyy-MM-dd");

			yyyyMMddFormat = sdfDestination.format(date);
		} catch (ParseException | NullPointerException e) {
			yyyyMMddFormat = "";
		}
		return yyyyMMddFormat;

	}

	public static String convertDate(String dateString) {
		String yyyyMMddFormat = "";
		try {
			// Reads year, month and day digits with no separators, so "20210305" becomes
			// "2021-03-05".
			SimpleDateFormat sdfSource = new SimpleDateFormat("yyyyMMdd");

			Date date = sdfSource.parse(dateString);

			SimpleDateFormat sdfDestination = new SimpleDateFormat("yyyy-MM-dd");

			yyyyMMddFormat = sdfDestination.format(date);
		} catch (ParseException | NullPointerException e) {
			yyyyMMddFormat = "";
		}
		return yyyyMMddFormat;

	}

	public static String currentDate() {
		String dateformat = "";
		// HH is the 24-hour clock, so 2:07:09.045 in the afternoon gives ..._14_07_09_045 and
		// stamps from one day sort in time order.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy_MM_dd_HH_mm_ss_SSS");
		Date currentDate = new Date();
		dateformat = dateFormat.format(currentDate);

		return dateformat;
	}

	/**
	 * Same padding as Justified.rightJustified, text then pad, with "" when str is longer than
	 * length.
	 */
	public static String RightJustified(String str, String padStr, int length) {
		String retStr = "";
		try {
			char[] padStrCharArr = padStr.toCharArray();

			int padStrLength = padStr.length();
			int stringLength = str.length();

			char[] strCharArr = str.toCharArray();

			if (stringLength < length) {
				int diff = length - stringLength;
				char[] padStringCharArr = new char[length];
				for (int m = 0; m < stringLength; m++) {
					padStringCharArr[m] = strCharArr[m];
				}

				for (int m = stringLength; m < length; m++) {
					for (int k = 0; k < padStrLength; k++) {
						padStringCharArr[m] = padStrCharArr[(m - stringLength) % padStrLength];
					}
				}

				retStr = String.valueOf(padStringCharArr);
			}
			if (stringLength == length) {
				char[] padStringCharArr = new char[length];
				for (int m = 0; m < length; m++) {
					padStringCharArr[m] = strCharArr[m];
				}

				retStr = String.valueOf(padStringCharArr);
			}
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return retStr;
	}

	/**
	 * Same padding as Justified.leftJustified; the division by padStrLength still needs a
	 * non-empty padStr.
	 */
	public static String LeftJustified(String str, String padStr, int length) {
		String retStr = "";
		try {
			char[] padStrCharArr = padStr.toCharArray();

			int padStrLength = padStr.length();
			int stringLength = str.length();

			char[] strCharArr = str.toCharArray();

			if (stringLength < length) {
				int diff = length - stringLength;
				char[] padStringCharArr = new char[length];
				int i = diff / padStrLength;

				for (int t = 0; t < diff; t++) {
					for (int k = 0; k < padStrLength; k++) {
						padStringCharArr[t] = padStrCharArr[t % padStrLength];
					}
				}

				for (int m = diff, z = 0; m < length; m++, z++) {
					padStringCharArr[m] = strCharArr[z];
				}

				retStr = String.valueOf(padStringCharArr);
			}
			if (stringLength == length) {
				char[] padStringCharArr = new char[length];
				for (int m = 0; m < length; m++) {
					padStringCharArr[m] = strCharArr[m];
				}

				retStr = String.valueOf(padStringCharArr);
			}
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return retStr;
	}

	/**
	 * synchronized makes concurrent callers configure log4j one at a time, each with what
	 * ResourceConfig.load returns for log4j.properties.
	 */
	public synchronized static void initLogger() {
		PropertyConfigurator.configure(new ResourceConfig()
				.load("log4j.properties"));
	}
}
