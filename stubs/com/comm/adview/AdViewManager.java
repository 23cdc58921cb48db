// Stand-in for the maker's com.comm.adview.AdViewManager (not served by any registry): puts an
// activity's banner ad in its frame. Plain stand-in: there is no ad network here, so no banner is
// placed; attach only logs.
package com.comm.adview;

import android.content.Context;
import android.util.Log;

import com.lib.frag.parent.ParentAct;

public class AdViewManager {
	private AdViewManager() {
	}

	public static AdViewManager getInstance(Context context) {
		return new AdViewManager();
	}

	public void attach(ParentAct.FrameHelper host) {
		Log.i("AdViewManager", "no ad network: no banner attached");
	}
}
