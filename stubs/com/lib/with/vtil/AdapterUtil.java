// Stand-in for the maker's com.lib.with.vtil.AdapterUtil (not served by any registry):
// a BaseAdapter that inflates the caller's row layout and hands each row to the caller's binder.
package com.lib.with.vtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class AdapterUtil
{
	private AdapterUtil()
	{
	}

	public static class Adapter extends BaseAdapter
	{
		public interface ItemBinder
		{
			void onBind(View itemView, ArrayList items, int position);
		}

		protected final Context context;
		protected final int rowLayout;
		protected ArrayList items = new ArrayList();
		private ItemBinder binder;

		public Adapter(Context context, int rowLayout)
		{
			this.context = context;
			this.rowLayout = rowLayout;
		}

		public Adapter setItems(ArrayList list)
		{
			items = (list == null) ? new ArrayList() : list;
			notifyDataSetChanged();
			return this;
		}

		public Adapter setBinder(ItemBinder binder)
		{
			this.binder = binder;
			notifyDataSetChanged();
			return this;
		}

		/** Empties the list; the rows go away until the next setItems. */
		public void reset()
		{
			items = new ArrayList();
			notifyDataSetChanged();
		}

		/** Called for each row shown; hands the row to the binder set by setBinder, if any. */
		protected void bindRow(View row, int position)
		{
			if (binder != null)
			{
				binder.onBind(row, items, position);
			}
		}

		@Override
		public int getCount()
		{
			return items.size();
		}

		@Override
		public Object getItem(int position)
		{
			return items.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View row = convertView;
			if (row == null)
			{
				row = LayoutInflater.from(context).inflate(rowLayout, parent, false);
				if (row instanceof ViewGroup)
				{
					// A button inside a row must not take the row's clicks from the ListView.
					((ViewGroup) row).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
				}
			}
			bindRow(row, position);
			return row;
		}
	}
}
