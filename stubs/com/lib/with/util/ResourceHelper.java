// Stand-in for the maker's com.lib.with.util.ResourceHelper (not served by any registry):
// looks resources up by name through Resources.getIdentifier in the app's package.
package com.lib.with.util;

import android.content.Context;

public class ResourceHelper {
	private final Context context;

	private ResourceHelper(Context context) {
		this.context = context;
	}

	public static ResourceHelper get(Context context) {
		return new ResourceHelper(context);
	}

	/** The id resource id with this name, 0 when there is none. */
	public int getId(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
