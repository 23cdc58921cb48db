// Stand-in for the maker's com.lib.with.util.AppInfo (not served by any registry): this app's
// package information from the PackageManager.
package com.lib.with.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo
{
	private final Context context;

	private AppInfo(Context context)
	{
		this.context = context;
	}

	public static AppInfo get(Context context)
	{
		return new AppInfo(context);
	}

	/** The installed version code, 0 when the package cannot be read. */
	public int getVersionCode()
	{
		try
		{
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return (int) info.getLongVersionCode();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return 0;
		}
	}
}
