// Stand-in for the maker's com.lib.with.util.Compare (not served by any registry):
// compares two whole numbers for sorting.
package com.lib.with.util;

public class Compare {
	private final int left;
	private final int right;

	private Compare(int left, int right) {
		this.left = left;
		this.right = right;
	}

	public static Compare of(int left, int right) {
		return new Compare(left, right);
	}

	/** Negative when left is smaller, 0 when equal, positive when left is larger (ascending order). */
	public int result() {
		return Integer.compare(left, right);
	}
}
