// Stand-in for the maker's com.lib.with.util.EventHub (not served by any registry):
// tells subscribers on the main looper when their screen is ready to show something.
package com.lib.with.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class EventHub {
	private static EventHub instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private EventHub() {
	}

	public static EventHub getInstance() {
		if (instance == null) {
			instance = new EventHub();
		}
		return instance;
	}

	/**
	 * Posts the ready report to the main looper. It reaches the listener once, and only while
	 * the context (when it is an activity) is neither finishing nor destroyed.
	 */
	public void subscribe(final Context context, final Listeners.Listener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					if (activity.isFinishing() || activity.isDestroyed()) {
						return;
					}
				}
				listener.onReady();
			}
		});
	}

	public static class Listeners {
		private Listeners() {
		}

		public interface Listener {
			void onReady();
		}

		/** Implements every report as doing nothing; callers override the ones they need. */
		public static class Adapter implements Listener {
			@Override
			public void onReady() {
			}
		}
	}
}
