// Stand-in for the maker's com.lib.with.vtil.ViewWrapper (not served by any registry): finds a
// view and wraps it as ViewWrapper.Item, a ViewUtil.Wrapper with the extra names the game
// screen uses. ClickListener and AnimCallback (boolean onEnd()) come from ViewUtil.Wrapper.
package com.lib.with.vtil;

import android.content.Context;
import android.view.View;

public class ViewWrapper
{
	private ViewWrapper()
	{
	}

	public static Item find(Context context, View root, int id)
	{
		return new Item(context, ViewUtil.require(root, id));
	}

	/** The same wrapper, for a LinearLayout. */
	public static Item findLinear(Context context, View root, int id)
	{
		return find(context, root, id);
	}

	public static class Item extends ViewUtil.Wrapper<Item>
	{
		public Item(Context context, View view)
		{
			super(context, view);
		}

		public Item setBackgroundImage(int resId)
		{
			return setBackgroundRes(resId);
		}

		public Item setPressed(boolean pressed)
		{
			view.setPressed(pressed);
			return this;
		}
	}
}
