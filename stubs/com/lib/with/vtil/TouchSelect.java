// Stand-in for the maker's com.lib.with.vtil.TouchSelect (not served by any registry):
// an OnTouchListener that divides the wrapped view into a columns x rows grid
// (cell = column * rows + row, as GridIndex) and reports the ordered cells a gesture touches:
// 0 on down, 2 on entering a new cell while moving, 1 on up.
package com.lib.with.vtil;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class TouchSelect
{
	private TouchSelect()
	{
	}

	public static Handler on(Context context, ViewUtil.Wrapper<?> wrapper)
	{
		return new Handler(wrapper.getView());
	}

	public static class Handler implements View.OnTouchListener
	{
		public interface SelectListener
		{
			void onSelect(int which, ArrayList<Integer> selectionQueue);
		}

		private final View view;
		private int columns = 1;
		private int rows = 1;
		private SelectListener listener;
		private ArrayList<Integer> cells = new ArrayList<Integer>();

		private Handler(View view)
		{
			this.view = view;
		}

		public Handler listen(int columns, int rows, SelectListener listener)
		{
			this.columns = columns;
			this.rows = rows;
			this.listener = listener;
			view.setOnTouchListener(this);
			return this;
		}

		/** Cell under (x, y) in the view's own coordinates, -1 outside the view. */
		private int cellAt(float x, float y)
		{
			int width = view.getWidth();
			int height = view.getHeight();
			if (width <= 0 || height <= 0 || x < 0 || y < 0 || x >= width || y >= height)
			{
				return -1;
			}
			int column = (int) (x * columns / width);
			int row = (int) (y * rows / height);
			return column * rows + row;
		}

		private void addCell(int cell)
		{
			if (cell >= 0 && (cells.isEmpty() || cells.get(cells.size() - 1) != cell))
			{
				cells.add(cell);
			}
		}

		private void report(int which)
		{
			if (listener != null)
			{
				listener.onSelect(which, cells);
			}
		}

		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			int cell = cellAt(event.getX(), event.getY());
			switch (event.getActionMasked())
			{
				case MotionEvent.ACTION_DOWN:
					cells = new ArrayList<Integer>();
					addCell(cell);
					report(0);
					return true;
				case MotionEvent.ACTION_MOVE:
					int before = cells.size();
					addCell(cell);
					if (cells.size() > before)
					{
						report(2);
					}
					return true;
				case MotionEvent.ACTION_UP:
					addCell(cell);
					report(1);
					return true;
				case MotionEvent.ACTION_CANCEL:
					report(1);
					return true;
				default:
					return false;
			}
		}
	}
}
