// Stand-in for the maker's com.lib.with.util.StoreLink (not served by any registry): the
// Launcher for this app's store page, where reviews are written (with(ctx).review().open()).
package com.lib.with.util;

import android.content.Context;

public class StoreLink extends Launcher
{
	private StoreLink(Context context)
	{
		super(context);
	}

	public static StoreLink with(Context context)
	{
		return new StoreLink(context);
	}

	public StoreLink review()
	{
		market();
		return this;
	}
}
