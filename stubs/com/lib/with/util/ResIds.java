// Stand-in for the maker's com.lib.with.util.ResIds (not served by any registry):
// looks resources up by name through Resources.getIdentifier in the app's package.
package com.lib.with.util;

import android.content.Context;

public class ResIds {
	private final Context context;

	private ResIds(Context context) {
		this.context = context;
	}

	public static ResIds with(Context context) {
		return new ResIds(context);
	}

	/** The id resource id with this name, 0 when there is none. */
	public int id(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
