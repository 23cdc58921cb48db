// Stand-in for the maker's com.lib.with.vtil.AdapterKit (not served by any registry):
// the row adapter of ListKit; rows are handed to a RowBinder.
package com.lib.with.vtil;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class AdapterKit
{
	private AdapterKit()
	{
	}

	public static class Adapter extends AdapterUtil.Adapter
	{
		public interface RowBinder
		{
			void bindRow(View convertView, ArrayList list, int position);
		}

		private RowBinder rowBinder;

		public Adapter(Context context, int rowLayout)
		{
			super(context, rowLayout);
		}

		@Override
		public Adapter setItems(ArrayList list)
		{
			super.setItems(list);
			return this;
		}

		public Adapter setRowBinder(RowBinder rowBinder)
		{
			this.rowBinder = rowBinder;
			notifyDataSetChanged();
			return this;
		}

		@Override
		protected void bindRow(View row, int position)
		{
			if (rowBinder != null)
			{
				rowBinder.bindRow(row, items, position);
			}
		}
	}
}
