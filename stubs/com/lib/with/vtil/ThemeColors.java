// Stand-in for the maker's com.lib.with.vtil.ThemeColors (not served by any registry): reads
// colour resources, and gives the theme colour (the colorPrimary of the application theme,
// from the last context it read with).
package com.lib.with.vtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public class ThemeColors
{
	private static ThemeColors instance;

	private Context context;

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
		Context app = context.getApplicationContext();
		this.context = app != null ? app : context;
		return context.getColor(id);
	}

	/** The theme's colorPrimary; white until a context has been seen. */
	public int getThemeColor()
	{
		if (context == null)
		{
			return Color.WHITE;
		}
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
