// Stand-in for the maker's com.lib.with.util.LangText (not served by any registry):
// the text shown for a UI label. The project ships no translation table, so the label is
// shown as written.
package com.lib.with.util;

public class LangText {
	private LangText() {
	}

	public static String get(String text) {
		return text == null ? "" : text;
	}
}
