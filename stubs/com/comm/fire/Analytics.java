// Stand-in for the maker's com.comm.fire.Analytics (not served by any registry): Firebase
// analytics. Plain stand-in: events are only logged through android.util.Log (tag "Analytics").
package com.comm.fire;

import android.content.Context;
import android.util.Log;

public class Analytics {
	private Analytics() {
	}

	public static Analytics of(Context context) {
		return new Analytics();
	}

	public void logEvent(String name) {
		Log.i("Analytics", "event " + name);
	}
}
