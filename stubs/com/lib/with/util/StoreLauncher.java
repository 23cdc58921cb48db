// Stand-in for the maker's com.lib.with.util.StoreLauncher (not served by any registry): the
// Launcher for this app's store page (of(ctx).forThisApp().open()).
package com.lib.with.util;

import android.content.Context;

public class StoreLauncher extends Launcher
{
	private StoreLauncher(Context context)
	{
		super(context);
	}

	public static StoreLauncher of(Context context)
	{
		return new StoreLauncher(context);
	}

	public StoreLauncher forThisApp()
	{
		market();
		return this;
	}
}
