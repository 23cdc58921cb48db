// Stand-in for the maker's com.lib.with.util.Pairs (not served by any registry):
// a pair of whole numbers.
package com.lib.with.util;

public class Pairs {
	private final int a;
	private final int b;

	private Pairs(int a, int b) {
		this.a = a;
		this.b = b;
	}

	public static Pairs of(int a, int b) {
		return new Pairs(a, b);
	}

	/** The pair as a span with the smaller number first: (5, 2) gives first 2, second 5. */
	public Span ordered() {
		return new Span(Math.min(a, b), Math.max(a, b));
	}

	public static class Span {
		private final int first;
		private final int second;

		private Span(int first, int second) {
			this.first = first;
			this.second = second;
		}

		public int first() {
			return first;
		}

		public int second() {
			return second;
		}
	}
}
