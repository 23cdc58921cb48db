// Stand-in for the maker's com.lib.with.util.Strings (not served by any registry):
// text presence test.
package com.lib.with.util;

public class Strings {
	private Strings() {
	}

	/** True when text is not null and holds a character other than whitespace. */
	public static boolean hasText(String text) {
		return text != null && !text.trim().isEmpty();
	}
}
