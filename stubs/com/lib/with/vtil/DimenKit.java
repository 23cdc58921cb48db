// Stand-in for the maker's com.lib.with.vtil.DimenKit (not served by any registry): reads a
// dimension resource in pixels.
package com.lib.with.vtil;

import android.content.Context;

public class DimenKit
{
	private final Context context;

	private DimenKit(Context context)
	{
		this.context = context;
	}

	public static DimenKit with(Context context)
	{
		return new DimenKit(context);
	}

	/** The dimension resource id in whole pixels. */
	public int get(int id)
	{
		return context.getResources().getDimensionPixelSize(id);
	}
}
