// Stand-in for the maker's com.lib.base.cont.BaseAdManager (not served by any registry): holds the
// app's ad unit ids (reward, banner, full screen; two of each). Plain stand-in: no ad network; the
// units are only kept (defaults from init*, remote values from update*), getAdUnitId answers
// banner unit 1, and the ad server names no end music (getEndMusic answers null).
package com.lib.base.cont;

import android.content.Context;

public class BaseAdManager {
	protected Context context;

	private String rewardAdUnit1;
	private String rewardAdUnit2;
	private String bannerAdUnit1;
	private String bannerAdUnit2;
	private String fullAdUnit1;
	private String fullAdUnit2;

	protected BaseAdManager(Context context) {
		this.context = context;
	}

	protected void initRewardAdUnit1(String unit) { rewardAdUnit1 = unit; }

	protected void initRewardAdUnit2(String unit) { rewardAdUnit2 = unit; }

	protected void initBannerAdUnit1(String unit) { bannerAdUnit1 = unit; }

	protected void initBannerAdUnit2(String unit) { bannerAdUnit2 = unit; }

	protected void initFullAdUnit1(String unit) { fullAdUnit1 = unit; }

	protected void initFullAdUnit2(String unit) { fullAdUnit2 = unit; }

	public void updateRewardAdUnit1(String unit) { rewardAdUnit1 = unit; }

	public void updateRewardAdUnit2(String unit) { rewardAdUnit2 = unit; }

	public void updateBannerAdUnit1(String unit) { bannerAdUnit1 = unit; }

	public void updateBannerAdUnit2(String unit) { bannerAdUnit2 = unit; }

	public void updateFullAdUnit1(String unit) { fullAdUnit1 = unit; }

	public void updateFullAdUnit2(String unit) { fullAdUnit2 = unit; }

	/** The banner unit in use (banner unit 1). */
	public String getAdUnitId() {
		return bannerAdUnit1;
	}

	/** The music file the ad server names for the end dialog: none here. */
	public String getEndMusic() {
		return null;
	}
}
