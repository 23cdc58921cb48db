// Stand-in for the maker's com.lib.with.vtil.DpConverter (not served by any registry):
// dp to pixels with the context's display density.
package com.lib.with.vtil;

import android.content.Context;

public class DpConverter
{
	private final float density;

	private DpConverter(Context context)
	{
		density = context.getResources().getDisplayMetrics().density;
	}

	public static DpConverter of(Context context)
	{
		return new DpConverter(context);
	}

	public int toPx(int dp)
	{
		return Math.round(dp * density);
	}
}
