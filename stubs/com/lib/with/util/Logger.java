// Stand-in for the maker's com.lib.with.util.Logger (not served by any registry):
// writes its parts, separated by spaces, to android.util.Log.
package com.lib.with.util;

import android.util.Log;

public class Logger {
	public static final String TAG = "Logger";

	private Logger() {
	}

	/** Logs the parts at debug level: log("stage", 3, 5) writes "stage 3 5". */
	public static void log(Object... parts) {
		StringBuilder line = new StringBuilder();
		if (parts != null) {
			for (int i = 0; i < parts.length; i++) {
				if (i > 0) {
					line.append(' ');
				}
				line.append(String.valueOf(parts[i]));
			}
		}
		Log.d(TAG, line.toString());
	}
}
