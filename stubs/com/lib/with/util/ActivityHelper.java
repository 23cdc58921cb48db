// Stand-in for the maker's com.lib.with.util.ActivityHelper (not served by any registry): the
// Launcher for leaving screens: goHome() back to the app's launch screen, exit() closes the app.
package com.lib.with.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityHelper extends Launcher
{
	private ActivityHelper(Context context)
	{
		super(context);
	}

	public static ActivityHelper of(Context context)
	{
		return new ActivityHelper(context);
	}

	/** Back to the app's launch screen (brought to the front, screens above it closed). */
	public void goHome()
	{
		Activity activity = activity();
		Intent home = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		boolean isHome = activity != null && home != null && home.getComponent() != null
				&& home.getComponent().getClassName().equals(activity.getClass().getName());
		if (home != null && !isHome)
		{
			home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent = home;
			start();
		}
		if (activity != null && !isHome)
		{
			activity.finish();
		}
	}

	/** Closes every screen of the app's task. */
	public void exit()
	{
		Activity activity = activity();
		if (activity != null)
		{
			activity.finishAffinity();
		}
	}
}
