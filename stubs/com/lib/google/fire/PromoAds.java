// Stand-in for the maker's com.lib.google.fire.PromoAds (not served by any registry): cross
// promotion of the maker's other apps, loaded from Firebase into three image views. Plain
// stand-in: no server, so no promotion is ever served: a load calls no listener and a Promo is
// never handed out.
package com.lib.google.fire;

import android.content.Context;
import android.util.Log;

import com.lib.with.vtil.ViewUtil;

public class PromoAds {
	private PromoAds() {
	}

	public static PromoAds with(Context context) {
		return new PromoAds();
	}

	public PromoAds setListener(Callbacks.LoadListener listener) {
		return this;
	}

	public void load(ViewUtil.Wrapper<?> image, ViewUtil.Wrapper<?> image1, ViewUtil.Wrapper<?> image2) {
		loadAt(0, image, image1, image2);
	}

	public void loadAt(int index, ViewUtil.Wrapper<?> image, ViewUtil.Wrapper<?> image1, ViewUtil.Wrapper<?> image2) {
		Log.i("PromoAds", "no promotion server: promotion " + index + " not loaded");
	}

	/** A loaded promotion; none is ever made by this stand-in. */
	public static class Promo {
		private Promo() {
		}

		public boolean isReady() { return false; }

		public String getLink() { return null; }

		public void show() { }
	}

	public static class Callbacks {
		public interface LoadListener {
			void onLoaded(Promo ad);
		}
	}
}
