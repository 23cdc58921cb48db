// Stand-in for the maker's com.lib.with.util.StringValidator (not served by any registry):
// checks a remote value before it is used.
package com.lib.with.util;

public class StringValidator {
	private StringValidator() {
	}

	/** True when value is not null, not blank and not the text "null". */
	public static boolean isValid(String value) {
		return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
	}
}
