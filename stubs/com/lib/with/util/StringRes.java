// Stand-in for the maker's com.lib.with.util.StringRes (not served by any registry):
// reads a string resource.
package com.lib.with.util;

import android.content.Context;

public class StringRes {
	private StringRes() {
	}

	public static String get(Context context, int resId) {
		return context.getString(resId);
	}
}
