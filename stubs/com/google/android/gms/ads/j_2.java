// Stand-in for the obfuscated Google Mobile Ads entry class com.google.android.gms.ads.j_2 (the
// ads SDK is not served here): plain stand-in; g(context, appId), the SDK start, only logs that
// ads are not available.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class j_2 {
	private j_2() {
	}

	public static void g(Context context, String appId) {
		Log.i("MobileAds", "ads SDK not available; app id " + appId + " not started");
	}
}
