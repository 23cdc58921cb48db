// Stand-in for the maker's com.lib.with.vtil.Dp (not served by any registry): dp to pixels
// with the context's display density.
package com.lib.with.vtil;

import android.content.Context;

public class Dp
{
	private final float density;

	private Dp(Context context)
	{
		density = context.getResources().getDisplayMetrics().density;
	}

	public static Dp with(Context context)
	{
		return new Dp(context);
	}

	public int toPx(int dp)
	{
		return Math.round(dp * density);
	}
}
