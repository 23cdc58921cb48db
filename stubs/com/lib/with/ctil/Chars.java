// Stand-in for the maker's com.lib.with.ctil.Chars (not served by any registry):
// single characters of a text as strings.
package com.lib.with.ctil;

public class Chars {
	private final String text;

	private Chars(String text) {
		this.text = text;
	}

	public static Chars of(String text) {
		return new Chars(text);
	}

	/** The character at position as a one-character string ("39" at 1 gives "9"). */
	public String at(int position) {
		return String.valueOf(text.charAt(position));
	}
}
