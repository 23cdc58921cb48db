// Stand-in for the maker's com.lib.with.util.ResourceLookup (not served by any registry):
// looks resources up by name through Resources.getIdentifier in the app's package.
package com.lib.with.util;

import android.content.Context;

public class ResourceLookup {
	private final Context context;

	private ResourceLookup(Context context) {
		this.context = context;
	}

	public static ResourceLookup of(Context context) {
		return new ResourceLookup(context);
	}

	/** The id resource id with this name, 0 when there is none. */
	public int getId(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
