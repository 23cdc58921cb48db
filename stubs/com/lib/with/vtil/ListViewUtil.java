// Stand-in for the maker's com.lib.with.vtil.ListViewUtil (not served by any registry):
// finds a real ListView in a layout and fills it through an AdapterUtil.Adapter that inflates
// the named row layout.
package com.lib.with.vtil;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

public class ListViewUtil
{
	private ListViewUtil()
	{
	}

	public static ListHolder create(Context context, View root, int listId, int rowLayout)
	{
		return new ListHolder((ListView) root.findViewById(listId), new AdapterUtil.Adapter(context, rowLayout));
	}

	public static class ListHolder
	{
		protected final ListView listView;
		protected final AdapterUtil.Adapter adapter;

		protected ListHolder(ListView listView, AdapterUtil.Adapter adapter)
		{
			this.listView = listView;
			this.adapter = adapter;
			listView.setAdapter(adapter);
		}

		public AdapterUtil.Adapter setItems(ArrayList items)
		{
			return adapter.setItems(items);
		}

		/** Empties the list. */
		public void reset()
		{
			adapter.reset();
		}
	}
}
