// Stand-in for the maker's com.lib.with.util.Texts (not served by any registry):
// splitting texts on a literal separator, and UI labels.
package com.lib.with.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class Texts {
	private final String text;

	private Texts(String text) {
		this.text = text;
	}

	public static Texts of(String text) {
		return new Texts(text);
	}

	/**
	 * Every piece between separators, empty pieces included: "t39t15" on "t" gives "", "39",
	 * "15", and "sp34" on "p" gives "s", "34".
	 */
	public ArrayList<String> split(String separator) {
		return new ArrayList<>(Arrays.asList(text.split(Pattern.quote(separator), -1)));
	}

	/** The text shown for a UI label. The project ships no translation table, so it is shown as written. */
	public static String localize(String text) {
		return text == null ? "" : text;
	}
}
