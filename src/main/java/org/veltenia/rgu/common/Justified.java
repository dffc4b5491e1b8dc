/*
 * Static helpers that pad a string to exactly length characters, leftJustified putting the pad
 * before the text and rightJustified after it. Both fill a new char array and turn it into a
 * String. A string already at length comes back unchanged, and a longer one yields an empty string
 * rather than being cut.
 */
package org.veltenia.rgu.common;

public class Justified {

	/**
	 * Hide constructor becaue we using a static utility class.
	 */
	private Justified() {

	}

	/**
	 * Pads str on the left with padStr up to the given length. Returns an
	 * empty string if str is longer than length.
	 * 
	 * @param str
	 * @param padStr
	 * @param length
	 *            - final expected string length
	 * @return
	 */
	public static String leftJustified(String str, String padStr, int length) {
		String leftJustifiedText = "";

		char[] padStrCharArr = padStr.toCharArray();

		int padStrLength = padStr.length();
		int stringLength = str.length();

		char[] strCharArr = str.toCharArray();

		if (stringLength < length) {
			int diff = length - stringLength;
			char[] padStringCharArr = new char[length];
			// i is how many whole copies of padStr fit in the gap; padStr must not be empty here,
			// or the division throws ArithmeticException.
			int i = diff / padStrLength;

			for (int t = 0; t <= i; t++) {
				for (int k = 0; k < padStrLength && t * padStrLength + k < diff; k++) {
					padStringCharArr[t * padStrLength + k] = padStrCharArr[k];
				}
			}

			// Copies str into the tail starting at index diff; e.g. str "42", padStr "0", length 5
			// gives diff 3, zeros at indexes 0 to 2, and "00042".
			for (int m = diff, z = 0; m < length; m++, z++) {
				padStringCharArr[m] = strCharArr[z];
			}

			leftJustifiedText = String.valueOf(padStringCharArr);
		}
		if (stringLength == length) {
			char[] padStringCharArr = new char[length];
			for (int m = 0; m < length; m++) {
				padStringCharArr[m] = strCharArr[m];
			}

			leftJustifiedText = String.valueOf(padStringCharArr);
		}
		// Still empty when str is longer than length, since neither branch runs.
		return leftJustifiedText;
	}

	/**
	 * Pads str on the right with padStr up to the given length. Returns an
	 * empty string if str is longer than length.
	 * 
	 * @param str
	 * @param padStr
	 * @param length
	 *            - final expected string length
	 * @return
	 */
	public static String rightJustified(String str, String padStr, int length) {
		String rightJustifiedText = "";

		char[] padStrCharArr = padStr.toCharArray();

		int padStrLength = padStr.length();
		int stringLength = str.length();

		char[] strCharArr = str.toCharArray();

		if (stringLength < length) {
			char[] padStringCharArr = new char[length];
			// Text goes first, so str "AB", padStr " ", length 5 becomes "AB" followed by three
			// spaces.
			for (int m = 0; m < stringLength; m++) {
				padStringCharArr[m] = strCharArr[m];
			}

			for (int m = stringLength; m < length; m++) {
				for (int k = 0; k < padStrLength; k++) {
					padStringCharArr[m] = padStrCharArr[(m - stringLength) % padStrLength];
				}
			}

			rightJustifiedText = String.valueOf(padStringCharArr);
		}
		if (stringLength == length) {
			char[] padStringCharArr = new char[length];
			for (int m = 0; m < length; m++) {
				padStringCharArr[m] = strCharArr[m];
			}
			rightJustifiedText = String.valueOf(padStringCharArr);
		}
		return rightJustifiedText;
	}
}
