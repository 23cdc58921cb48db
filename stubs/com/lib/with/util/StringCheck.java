// Stand-in for the maker's com.lib.with.util.StringCheck (not served by any registry):
// text presence test.
package com.lib.with.util;

public class StringCheck {
	private StringCheck() {
	}

	/** True when text is not null and holds a character other than whitespace. */
	public static boolean hasText(String text) {
		return text != null && !text.trim().isEmpty();
	}
}
