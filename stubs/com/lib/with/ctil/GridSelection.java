// Stand-in for the maker's com.lib.with.ctil.GridSelection (not served by any registry):
// the bounding box of the included cells of a column-major grid (index = column * rows + row).
package com.lib.with.ctil;

public class GridSelection {
	private GridSelection() {
	}

	public static Range create(int columns, int rows) {
		return new Range(columns, rows);
	}

	public static class Range {
		private final int columns;
		private final int rows;
		private int minColumn = -1;
		private int maxColumn = -1;
		private int minRow = -1;
		private int maxRow = -1;

		private Range(int columns, int rows) {
			this.columns = columns;
			this.rows = rows;
		}

		/** Widens the box so it holds the cell with this full-grid index; other indices are ignored. */
		public Range include(int index) {
			if (index < 0 || index >= columns * rows) {
				return this;
			}
			int column = index / rows;
			int row = index % rows;
			if (minColumn < 0) {
				minColumn = column;
				maxColumn = column;
				minRow = row;
				maxRow = row;
			} else {
				minColumn = Math.min(minColumn, column);
				maxColumn = Math.max(maxColumn, column);
				minRow = Math.min(minRow, row);
				maxRow = Math.max(maxRow, row);
			}
			return this;
		}

		/** 0 while nothing is included. */
		public int getMinColumn() {
			return minColumn < 0 ? 0 : minColumn;
		}

		public int getMinRow() {
			return minRow < 0 ? 0 : minRow;
		}

		/** Columns in the box, 0 while nothing is included. */
		public int getColumnCount() {
			return minColumn < 0 ? 0 : maxColumn - minColumn + 1;
		}

		public int getRowCount() {
			return minRow < 0 ? 0 : maxRow - minRow + 1;
		}

		/**
		 * Maps a selection-local index, local = (column - minColumn) * rowCount + (row - minRow),
		 * back to the full-grid index column * rows + row.
		 */
		public int cellAt(int local) {
			int column = getMinColumn() + local / getRowCount();
			int row = getMinRow() + local % getRowCount();
			return column * rows + row;
		}
	}
}
