// Stand-in for the maker's com.lib.with.util.TextUtil (not served by any registry):
// null-safe text comparison.
package com.lib.with.util;

public class TextUtil {
	private TextUtil() {
	}

	/** True when both are null or both hold the same characters. */
	public static boolean isEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
