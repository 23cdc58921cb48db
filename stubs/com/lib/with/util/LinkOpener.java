// Stand-in for the maker's com.lib.with.util.LinkOpener (not served by any registry): the
// Launcher for a web link (with(ctx).url(link).open()).
package com.lib.with.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkOpener extends Launcher
{
	private LinkOpener(Context context)
	{
		super(context);
	}

	public static LinkOpener with(Context context)
	{
		return new LinkOpener(context);
	}

	/** An empty or null link opens nothing. */
	public LinkOpener url(String link)
	{
		if (link != null && link.trim().length() > 0)
		{
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
		}
		return this;
	}
}
