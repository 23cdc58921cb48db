// Stand-in for the maker's com.lib.with.vtil.Dimens (not served by any registry): dp to
// pixels with the context's display density.
package com.lib.with.vtil;

import android.content.Context;

public class Dimens
{
	private final float density;

	private Dimens(Context context)
	{
		density = context.getResources().getDisplayMetrics().density;
	}

	public static Dimens of(Context context)
	{
		return new Dimens(context);
	}

	public int dp(int dp)
	{
		return Math.round(dp * density);
	}
}
