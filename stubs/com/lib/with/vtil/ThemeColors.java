// Stand-in for the maker's com.lib.with.vtil.ThemeColors (not served by any registry): reads
// colour resources, and gives the theme colour (the colorPrimary of the given context's theme).
package com.lib.with.vtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public class ThemeColors
{
	private static ThemeColors instance;

	private ThemeColors()
	{
	}

	public static ThemeColors getInstance()
	{
		if (instance == null)
		{
			instance = new ThemeColors();
		}
		return instance;
	}

	public int getColor(Context context, int id)
	{
		return context.getColor(id);
	}

	/** The colorPrimary of the context's theme; white when the theme has none. */
	public int getThemeColor(Context context)
	{
		TypedArray values = context.obtainStyledAttributes(new int[] { android.R.attr.colorPrimary });
		try
		{
			return values.getColor(0, Color.WHITE);
		} finally
		{
			values.recycle();
		}
	}
}
