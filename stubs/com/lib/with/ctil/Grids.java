// Stand-in for the maker's com.lib.with.ctil.Grids (not served by any registry):
// a mask of marked cells on a column-major grid (index = column * rows + row).
package com.lib.with.ctil;

import java.util.ArrayDeque;

public class Grids {
	private Grids() {
	}

	public static Grid create(int columns, int rows) {
		return new Grid(columns, rows);
	}

	public static class Grid {
		private final int columns;
		private final int rows;
		private final boolean[] marked;

		private Grid(int columns, int rows) {
			this.columns = columns;
			this.rows = rows;
			marked = new boolean[columns * rows];
		}

		public Grid mark(int index) {
			marked[index] = true;
			return this;
		}

		/**
		 * True when index is an unmarked cell whose unmarked area (joined through 4-neighbours)
		 * touches no edge of the grid: a hole shut in by marked cells. Marked cells and cells on
		 * the grid's edge are never enclosed.
		 */
		public boolean isEnclosed(int index) {
			if (index < 0 || index >= marked.length || marked[index]) {
				return false;
			}
			boolean[] seen = new boolean[marked.length];
			ArrayDeque<Integer> open = new ArrayDeque<>();
			open.add(index);
			seen[index] = true;
			while (!open.isEmpty()) {
				int cell = open.poll();
				int column = cell / rows;
				int row = cell % rows;
				if (column == 0 || row == 0 || column == columns - 1 || row == rows - 1) {
					return false;
				}
				int[] next = { cell - 1, cell + 1, cell - rows, cell + rows };
				for (int n : next) {
					if (!seen[n] && !marked[n]) {
						seen[n] = true;
						open.add(n);
					}
				}
			}
			return true;
		}
	}
}
