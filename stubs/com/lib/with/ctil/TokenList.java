// Stand-in for the maker's com.lib.with.ctil.TokenList (not served by any registry):
// splits a comma separated text into trimmed tokens, dropping empty ones.
package com.lib.with.ctil;

import java.util.ArrayList;

public class TokenList {
	private final ArrayList<String> tokens = new ArrayList<>();

	private TokenList(String text) {
		if (text == null) {
			return;
		}
		for (String piece : text.split(",", -1)) {
			String token = piece.trim();
			if (!token.isEmpty()) {
				tokens.add(token);
			}
		}
	}

	/** "0,s1, 1,,0  " gives 0, s1, 1, 0: a trailing comma or trailing spaces add no token. */
	public static TokenList of(String text) {
		return new TokenList(text);
	}

	/** A new, changeable list of the tokens. */
	public ArrayList<String> toList() {
		return new ArrayList<>(tokens);
	}
}
