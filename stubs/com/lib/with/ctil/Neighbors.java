// Stand-in for the maker's com.lib.with.ctil.Neighbors (not served by any registry):
// the 4-neighbours of a cell in a column-major grid (index = column * height + row).
package com.lib.with.ctil;

import java.util.ArrayList;

public class Neighbors {
	private final int width;
	private final int height;

	private Neighbors(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** width = number of columns, height = number of rows. */
	public static Neighbors of(int width, int height) {
		return new Neighbors(width, height);
	}

	/** The cells above, right of, below and left of index that lie inside the grid, in that order. */
	public ArrayList<Integer> around(int index) {
		ArrayList<Integer> result = new ArrayList<>();
		if (!contains(index)) {
			return result;
		}
		int column = index / height;
		int row = index % height;
		if (row > 0) {
			result.add(index - 1);
		}
		if (column < width - 1) {
			result.add(index + height);
		}
		if (row < height - 1) {
			result.add(index + 1);
		}
		if (column > 0) {
			result.add(index - height);
		}
		return result;
	}

	/** True when both cells are inside the grid and share a side. */
	public boolean isNeighbor(int first, int second) {
		return around(first).contains(second);
	}

	public boolean contains(int index) {
		return index >= 0 && index < width * height;
	}
}
