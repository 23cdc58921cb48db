// Stand-in for the maker's com.lib.with.util.IntCheck (not served by any registry):
// tests a whole number against a set of values.
package com.lib.with.util;

public class IntCheck {
	private final int value;

	private IntCheck(int value) {
		this.value = value;
	}

	public static IntCheck of(int value) {
		return new IntCheck(value);
	}

	public boolean isAnyOf(int... candidates) {
		for (int candidate : candidates) {
			if (candidate == value) {
				return true;
			}
		}
		return false;
	}
}
