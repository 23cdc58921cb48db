// Stand-in for the maker's com.lib.with.util.ResourceIds (not served by any registry):
// looks resources up by name through Resources.getIdentifier in the app's package.
package com.lib.with.util;

import android.content.Context;

public class ResourceIds {
	private final Context context;

	private ResourceIds(Context context) {
		this.context = context;
	}

	public static ResourceIds of(Context context) {
		return new ResourceIds(context);
	}

	/** The id resource id with this name, 0 when there is none. */
	public int id(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
