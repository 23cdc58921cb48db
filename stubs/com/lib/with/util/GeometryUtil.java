// Stand-in for the maker's com.lib.with.util.GeometryUtil (not served by any registry):
// plane geometry helpers.
package com.lib.with.util;

public class GeometryUtil {
	private static GeometryUtil instance;

	private GeometryUtil() {
	}

	public static GeometryUtil getInstance() {
		if (instance == null) {
			instance = new GeometryUtil();
		}
		return instance;
	}

	/** Straight-line distance between two points: (0,0) to (3,4) gives 5. */
	public double distance(double x1, double y1, double x2, double y2) {
		return Math.hypot(x2 - x1, y2 - y1);
	}
}
