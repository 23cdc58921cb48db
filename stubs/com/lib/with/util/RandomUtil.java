// Stand-in for the maker's com.lib.with.util.RandomUtil (not served by any registry):
// random numbers, picks and chances from java.util.Random.
package com.lib.with.util;

import java.util.List;
import java.util.Random;

public class RandomUtil {
	private static RandomUtil instance;
	private final Random random = new Random();

	private RandomUtil() {
	}

	public static RandomUtil getInstance() {
		if (instance == null) {
			instance = new RandomUtil();
		}
		return instance;
	}

	/** True with chance 1 in n (always true for n of 1 or less). */
	public boolean oneIn(int n) {
		return n <= 1 || random.nextInt(n) == 0;
	}

	/** True with the given chance in percent: chance(70) is true 70 times in 100. */
	public boolean chance(int percent) {
		return random.nextInt(100) < percent;
	}

	/** A whole number from min to max, both included. */
	public int nextInt(int min, int max) {
		if (max <= min) {
			return min;
		}
		return min + random.nextInt(max - min + 1);
	}

	/** A number from min (included) to max (excluded). */
	public double nextDouble(double min, double max) {
		return min + random.nextDouble() * (max - min);
	}

	/** min plus a whole number of steps, not above max: nextStep(0, 10, 3) gives 0, 3, 6 or 9. */
	public int nextStep(int min, int max, int step) {
		if (step <= 0 || max <= min) {
			return min;
		}
		return min + step * random.nextInt((max - min) / step + 1);
	}

	/** One item of the list, each equally likely; null for an empty list. */
	public <T> T pick(List<T> items) {
		if (items == null || items.isEmpty()) {
			return null;
		}
		return items.get(random.nextInt(items.size()));
	}
}
