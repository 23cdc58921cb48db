// Stand-in for the maker's com.lib.with.vtil.Views (not served by any registry): finds a view
// and wraps it as Views.Item, a ViewUtil.Wrapper with startAnimation.
package com.lib.with.vtil;

import android.content.Context;
import android.view.View;

import com.lib.fram.anim.Anim;

public class Views
{
	private Views()
	{
	}

	public static Item find(Context context, View root, int id)
	{
		return new Item(context, ViewUtil.require(root, id));
	}

	public static class Item extends ViewUtil.Wrapper<Item>
	{
		public Item(Context context, View view)
		{
			super(context, view);
		}

		public Item startAnimation(Anim anim, AnimCallback callback)
		{
			return animate(anim, callback);
		}
	}
}
