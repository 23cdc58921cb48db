// Stand-in for the maker's com.lib.with.vtil.ListKit (not served by any registry):
// a real ListView found in a layout, filled through an AdapterKit.Adapter; row clicks and long
// clicks go to the caller's listener with the row position.
package com.lib.with.vtil;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ListKit
{
	private ListKit()
	{
	}

	public static Binding find(Context context, View root, int listId, int rowLayout)
	{
		return new Binding((ListView) root.findViewById(listId), new AdapterKit.Adapter(context, rowLayout));
	}

	public static class Binding extends ListViewUtil.ListHolder
	{
		public interface ClickListener
		{
			void onItemClick(int pos);
		}

		public interface ItemListener
		{
			void onItemClick(int pos);

			boolean onItemLongClick(int position);
		}

		private Binding(ListView listView, AdapterKit.Adapter adapter)
		{
			super(listView, adapter);
		}

		@Override
		public AdapterKit.Adapter setItems(ArrayList items)
		{
			return (AdapterKit.Adapter) adapter.setItems(items);
		}

		public Binding setClickListener(final ClickListener listener)
		{
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					listener.onItemClick(position);
				}
			});
			return this;
		}

		public Binding setItemListener(final ItemListener listener)
		{
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					listener.onItemClick(position);
				}
			});
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
			{
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
				{
					return listener.onItemLongClick(position);
				}
			});
			return this;
		}
	}
}
