// Stand-in for the maker's com.lib.with.ctil.GridUtil (not served by any registry):
// the clock direction of a step between two cells of a column-major grid.
package com.lib.with.ctil;

public class GridUtil {
	public static final int UP = 0;
	public static final int RIGHT = 3;
	public static final int DOWN = 6;
	public static final int LEFT = 9;

	private final int columns;
	private final int rows;

	private GridUtil(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
	}

	/** Grid of columns x rows, index = column * rows + row, row 0 at the top. */
	public static GridUtil of(int columns, int rows) {
		return new GridUtil(columns, rows);
	}

	/**
	 * Direction of the step from one cell to a neighbour as a clock hour: 0 up (row - 1),
	 * 3 right (column + 1), 6 down (row + 1), 9 left (column - 1). -1 when the cells are not
	 * neighbours or lie outside the grid.
	 */
	public int direction(int from, int to) {
		int size = columns * rows;
		if (rows <= 0 || from < 0 || to < 0 || from >= size || to >= size) {
			return -1;
		}
		int fromColumn = from / rows;
		int fromRow = from % rows;
		int toColumn = to / rows;
		int toRow = to % rows;
		if (fromColumn == toColumn && toRow == fromRow - 1) {
			return UP;
		}
		if (fromRow == toRow && toColumn == fromColumn + 1) {
			return RIGHT;
		}
		if (fromColumn == toColumn && toRow == fromRow + 1) {
			return DOWN;
		}
		if (fromRow == toRow && toColumn == fromColumn - 1) {
			return LEFT;
		}
		return -1;
	}
}
