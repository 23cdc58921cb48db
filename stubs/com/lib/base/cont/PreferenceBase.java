// Stand-in for the maker's com.lib.base.cont.PreferenceBase (not served by any registry): flags
// kept in the app's SharedPreferences, read through whatever context is current.
package com.lib.base.cont;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceBase
{
	/** Public: owners rebind it to the context that asked last. */
	public Context context;

	public PreferenceBase(Context context)
	{
		this.context = context;
	}

	private SharedPreferences prefs()
	{
		return context.getSharedPreferences(context.getPackageName() + ".settings", Context.MODE_PRIVATE);
	}

	public boolean getBoolean(String key, boolean defaultValue)
	{
		return prefs().getBoolean(key, defaultValue);
	}

	public void putBoolean(String key, boolean value)
	{
		prefs().edit().putBoolean(key, value).apply();
	}
}
