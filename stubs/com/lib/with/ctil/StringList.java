// Stand-in for the maker's com.lib.with.ctil.StringList (not served by any registry):
// a list of strings joined with, and split on, commas.
package com.lib.with.ctil;

import java.util.ArrayList;
import java.util.List;

public class StringList {
	private final ArrayList<String> items;

	private StringList(List<String> items) {
		this.items = new ArrayList<>(items);
	}

	public static StringList of(List<String> items) {
		return new StringList(items);
	}

	/** Splits text on commas; pieces are trimmed and empty ones dropped ("a,b" gives a and b). */
	public static StringList split(String text) {
		return new StringList(TokenList.of(text).toList());
	}

	/** The items with a comma between them; an empty list gives "". */
	public String join() {
		return String.join(",", items);
	}

	public ArrayList<String> items() {
		return new ArrayList<>(items);
	}
}
