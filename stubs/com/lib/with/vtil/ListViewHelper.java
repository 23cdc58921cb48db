// Stand-in for the maker's com.lib.with.vtil.ListViewHelper (not served by any registry):
// a real ListView found in a layout, filled through an ItemAdapter.Adapter.
package com.lib.with.vtil;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

public class ListViewHelper
{
	private ListViewHelper()
	{
	}

	public static Holder create(Context context, View root, int listId, int rowLayout)
	{
		return new Holder((ListView) root.findViewById(listId), new ItemAdapter.Adapter(context, rowLayout));
	}

	public static class Holder extends ListViewUtil.ListHolder
	{
		private Holder(ListView listView, ItemAdapter.Adapter adapter)
		{
			super(listView, adapter);
		}

		@Override
		public ItemAdapter.Adapter setItems(ArrayList items)
		{
			return (ItemAdapter.Adapter) adapter.setItems(items);
		}
	}
}
