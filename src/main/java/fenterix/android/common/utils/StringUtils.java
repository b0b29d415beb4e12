/*
 * Null-safe string checks and first-letter capitalization.
 */
package fenterix.android.common.utils;

public abstract class StringUtils {
	
	private StringUtils() {}

	public static boolean notNullOrEmpty(String string) {
		// Whitespace-only strings count as empty.
		return (string != null && string.trim().length() > 0);
    }

	/**
	 * @param string the String to capitalize (eg "word")
	 */
	public static String capitalize(String string) {
		// Null and empty input is returned as is; only the first character changes, so "word"
		// becomes "Word" and "wORD" stays "WORD".
		String result = string;
		if (string != null && string.length() != 0) {
			String first = String.valueOf(Character.toUpperCase(string.charAt(0)));
			String cap = string.length() > 1 ? first + string.substring(1) : first;
			result = cap;
		}
		return result;
	}
	

}
