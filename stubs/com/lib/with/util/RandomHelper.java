// Stand-in for the maker's com.lib.with.util.RandomHelper (not served by any registry):
// random whole numbers and coin flips from java.util.Random.
package com.lib.with.util;

import java.util.Random;

public class RandomHelper {
	private static RandomHelper instance;
	private final Random random = new Random();

	private RandomHelper() {
	}

	public static RandomHelper get() {
		if (instance == null) {
			instance = new RandomHelper();
		}
		return instance;
	}

	/** A whole number from min to max, both included. */
	public int range(int min, int max) {
		if (max <= min) {
			return min;
		}
		return min + random.nextInt(max - min + 1);
	}

	/** True with chance 1 in n (always true for n of 1 or less). */
	public boolean oneIn(int n) {
		return n <= 1 || random.nextInt(n) == 0;
	}
}
