// Stand-in for the maker's com.comm.adview.AdBanner (not served by any registry): a list screen's
// banner ad. Plain stand-in: there is no ad network here, so no banner is placed; attach only logs.
package com.comm.adview;

import android.content.Context;
import android.util.Log;

import com.lib.frag.parent.ParentAct;

public class AdBanner {
	private AdBanner() {
	}

	public static AdBanner with(Context context) {
		return new AdBanner();
	}

	public void attach(ParentAct.FrameHelper host) {
		Log.i("AdBanner", "no ad network: no banner attached");
	}
}
