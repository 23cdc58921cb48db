// Stand-in for the maker's com.lib.with.vtil.ItemAdapter (not served by any registry):
// the row adapter of ListViewHelper; rows are handed to an OnBind.
package com.lib.with.vtil;

import android.content.Context;

import java.util.ArrayList;

public class ItemAdapter
{
	private ItemAdapter()
	{
	}

	public static class Adapter extends AdapterUtil.Adapter
	{
		public interface OnBind extends AdapterUtil.Adapter.ItemBinder
		{
		}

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

		public Adapter setOnBind(OnBind onBind)
		{
			setBinder(onBind);
			return this;
		}
	}
}
