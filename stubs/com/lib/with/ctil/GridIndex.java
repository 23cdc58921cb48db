// Stand-in for the maker's com.lib.with.ctil.GridIndex (not served by any registry):
// column-major cell numbers of a grid, index = column * rows + row.
package com.lib.with.ctil;

public class GridIndex {
	private final int rows;

	private GridIndex(int rows) {
		this.rows = rows;
	}

	public static GridIndex of(int rows) {
		return new GridIndex(rows);
	}

	public int index(int column, int row) {
		return column * rows + row;
	}

	public int column(int index) {
		return index / rows;
	}

	public int row(int index) {
		return index % rows;
	}
}
