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

		public Adapter setRowBinder(final RowBinder rowBinder)
		{
			setBinder(new ItemBinder()
			{
				@Override
				public void onBind(View itemView, ArrayList items, int position)
				{
					rowBinder.bindRow(itemView, items, position);
				}
			});
			return this;
		}
	}
}
