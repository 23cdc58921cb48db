// Stand-in for the maker's com.lib.with.ctil.TextUtil (not served by any registry):
// a text's letters and searches in it.
package com.lib.with.ctil;

import java.util.ArrayList;

public class TextUtil {
	private final String text;

	private TextUtil(String text) {
		this.text = text == null ? "" : text;
	}

	public static TextUtil of(String text) {
		return new TextUtil(text);
	}

	/** Each character as its own string, in order ("bab" gives b, a, b). */
	public ArrayList<String> letters() {
		ArrayList<String> result = new ArrayList<>();
		int i = 0;
		while (i < text.length()) {
			int end = text.offsetByCodePoints(i, 1);
			result.add(text.substring(i, end));
			i = end;
		}
		return result;
	}

	/** Position of part in the text, -1 when absent. */
	public int indexOf(String part) {
		return text.indexOf(part);
	}
}
