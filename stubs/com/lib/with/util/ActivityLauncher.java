// Stand-in for the maker's com.lib.with.util.ActivityLauncher (not served by any registry): the
// Launcher under the name OptionsPanel uses (of(ctx, Cls).start()).
package com.lib.with.util;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher extends Launcher
{
	private ActivityLauncher(Context context)
	{
		super(context);
	}

	public static ActivityLauncher of(Context context, Class<?> activityClass)
	{
		ActivityLauncher launcher = new ActivityLauncher(context);
		launcher.intent = new Intent(context, activityClass);
		return launcher;
	}
}
