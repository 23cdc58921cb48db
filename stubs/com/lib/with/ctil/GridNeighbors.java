// Stand-in for the maker's com.lib.with.ctil.GridNeighbors (not served by any registry):
// the 4-neighbours of a cell, same grid rules as Neighbors (index = column * height + row).
package com.lib.with.ctil;

import java.util.ArrayList;

public class GridNeighbors {
	private final Neighbors neighbors;

	private GridNeighbors(int width, int height) {
		neighbors = Neighbors.of(width, height);
	}

	/** width = number of columns, height = number of rows. */
	public static GridNeighbors of(int width, int height) {
		return new GridNeighbors(width, height);
	}

	/** A new list of the in-grid cells above, right, below and left of index. */
	public ArrayList<Integer> around(int index) {
		return neighbors.around(index);
	}
}
