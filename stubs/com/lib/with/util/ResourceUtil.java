// Stand-in for the maker's com.lib.with.util.ResourceUtil (not served by any registry):
// looks resources up by name through Resources.getIdentifier in the app's package.
package com.lib.with.util;

import android.content.Context;

public class ResourceUtil {
	private final Context context;

	private ResourceUtil(Context context) {
		this.context = context;
	}

	public static ResourceUtil get(Context context) {
		return new ResourceUtil(context);
	}

	/** The drawable resource id with this name, 0 when there is none. */
	public int getDrawableId(String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
