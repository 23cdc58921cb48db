// Stand-in for the maker's com.lib.with.ctil.TextJoiner (not served by any registry):
// joins pieces with commas, the form TokenList reads back.
package com.lib.with.ctil;

import java.util.ArrayList;

public class TextJoiner {
	private TextJoiner() {
	}

	public static Builder create() {
		return new Builder();
	}

	public static class Builder {
		private final ArrayList<String> pieces = new ArrayList<>();

		private Builder() {
		}

		public Builder add(String piece) {
			pieces.add(piece);
			return this;
		}

		/** The pieces in order with a comma between them ("0", "s1", "1" gives "0,s1,1"). */
		public String build() {
			return String.join(",", pieces);
		}
	}
}
