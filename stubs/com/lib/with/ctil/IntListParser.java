// Stand-in for the maker's com.lib.with.ctil.IntListParser (not served by any registry):
// reads a comma separated list of whole numbers ("4,3,2" gives 4, 3, 2).
package com.lib.with.ctil;

import java.util.ArrayList;

public class IntListParser {
	private final ArrayList<Integer> values = new ArrayList<>();

	private IntListParser(String text) {
		for (String token : TokenList.of(text).toList()) {
			values.add(Integer.parseInt(token));
		}
	}

	/** Pieces are trimmed and empty pieces dropped; a piece that is not a number throws. */
	public static IntListParser parse(String text) {
		return new IntListParser(text);
	}

	public ArrayList<Integer> toList() {
		return new ArrayList<>(values);
	}
}
