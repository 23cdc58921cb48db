// Stand-in for the maker's com.lib.with.util.Navigator (not served by any registry): the
// Launcher under the names the history screens use (an int parameter on the intent, close).
package com.lib.with.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Navigator extends Launcher
{
	private Navigator(Context context)
	{
		super(context);
	}

	public static Navigator intent(Context context, Class<?> activityClass)
	{
		Navigator navigator = new Navigator(context);
		navigator.intent = new Intent(context, activityClass);
		return navigator;
	}

	public static Navigator from(Context context)
	{
		return new Navigator(context);
	}

	/** The int parameter the started activity reads with getIntParam(). */
	public Navigator putInt(int value)
	{
		intent.putExtra(EXTRA_INT, value);
		return this;
	}

	/** The int parameter of the intent that started this activity (0 when none). */
	public int getIntParam()
	{
		Activity activity = activity();
		if (activity == null || activity.getIntent() == null)
		{
			return 0;
		}
		return activity.getIntent().getIntExtra(EXTRA_INT, 0);
	}

	/** Finishes this activity. */
	public void close()
	{
		Activity activity = activity();
		if (activity != null)
		{
			activity.finish();
		}
	}
}
