// Stand-in for the maker's com.comm.adview.BannerAds (not served by any registry): the banner of
// the end dialogs. Plain stand-in: there is no ad network here; the banner keeps its enabled flag
// but never loads or displays an ad (a show is only logged, a delayed show does nothing).
package com.comm.adview;

import android.content.Context;
import android.util.Log;

public class BannerAds {
	private BannerAds() {
	}

	public static Banner of(Context context) {
		return new Banner();
	}

	public static class Banner {
		private boolean enabled;

		public Banner setEnabled(boolean enabled) {
			this.enabled = enabled;
			return this;
		}

		/** No ad is displayed; an enabled banner logs that it has none to show. */
		public void show() {
			if (enabled) Log.i("BannerAds", "no ad network: no banner shown");
		}

		public void showDelayed(double seconds) {
		}

		/** Runs onHidden if given. */
		public void hide(Runnable onHidden) {
			if (onHidden != null) onHidden.run();
		}
	}
}
