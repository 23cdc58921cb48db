// Stand-in for the Google Mobile Ads entry class com.google.android.gms.ads.MobileAds (the ads
// SDK is not served here): plain stand-in; initialize(context, appId), the SDK start, only logs
// that ads are not available.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
	private MobileAds() {
	}

	public static void initialize(Context context, String appId) {
		Log.i("MobileAds", "ads SDK not available; app id " + appId + " not started");
	}
}
