// Stand-in for the maker's com.comm.adview.RewardAds (not served by any registry): rewarded video
// ads. Plain stand-in: there is no ad network here, so no ad plays and a reward is never granted:
// the listener hears NOT_REWARDED (0); 1 (rewarded) never comes.
package com.comm.adview;

import android.content.Context;
import android.util.Log;

public class RewardAds {
	public static final int NOT_REWARDED = 0;

	private RewardAds() {
	}

	public static Request with(Context context) {
		return new Request();
	}

	public static class Request {
		private Listener listener;

		public Request setListener(Listener listener) {
			this.listener = listener;
			return this;
		}

		public void show(boolean withSound) {
			Log.i("RewardAds", "no ad network: no reward");
			if (listener != null) listener.onResult(NOT_REWARDED);
		}

		public interface Listener {
			void onResult(int result);
		}
	}
}
