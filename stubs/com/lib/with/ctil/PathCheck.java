// Stand-in for the maker's com.lib.with.ctil.PathCheck (not served by any registry):
// finds where a path of grid cells stops stepping between 4-neighbours.
package com.lib.with.ctil;

import java.util.ArrayList;

public class PathCheck {
	private final Neighbors neighbors;

	private PathCheck(int width, int height) {
		neighbors = Neighbors.of(width, height);
	}

	/** width = number of columns, height = number of rows (index = column * height + row). */
	public static PathCheck of(int width, int height) {
		return new PathCheck(width, height);
	}

	/**
	 * The last position before the first step between two cells that are not neighbours, or -1
	 * when every step joins neighbours. For [0, 1, 7, 9] in a 9 x 6 grid that is 2 (7 to 9 jumps).
	 */
	public int cutIndex(ArrayList<Integer> path) {
		for (int i = 1; i < path.size(); i++) {
			if (!neighbors.isNeighbor(path.get(i - 1), path.get(i))) {
				return i - 1;
			}
		}
		return -1;
	}
}
