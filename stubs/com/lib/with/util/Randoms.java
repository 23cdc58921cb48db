// Stand-in for the maker's com.lib.with.util.Randoms (not served by any registry):
// random fractional numbers from java.util.Random.
package com.lib.with.util;

import java.util.Random;

public class Randoms {
	private static Randoms instance;
	private final Random random = new Random();

	private Randoms() {
	}

	public static Randoms get() {
		if (instance == null) {
			instance = new Randoms();
		}
		return instance;
	}

	/** A number from min (included) to max (excluded). */
	public double between(double min, double max) {
		return min + random.nextDouble() * (max - min);
	}
}
