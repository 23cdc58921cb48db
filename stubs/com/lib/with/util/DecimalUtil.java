// Stand-in for the maker's com.lib.with.util.DecimalUtil (not served by any registry):
// writes a number with a fixed count of decimals.
package com.lib.with.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {
	private final double value;

	private DecimalUtil(double value) {
		this.value = value;
	}

	public static DecimalUtil of(double value) {
		return new DecimalUtil(value);
	}

	/** Rounded half up to the given decimals: 12.3 with 1 gives "12.3", 5 with 1 gives "5.0". */
	public String format(int decimals) {
		return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
	}
}
