// Stand-in for the maker's com.comm.game.GoldStore (not served by any registry): the gold count in
// GamePreferences and the clear reward. Paying for gold is a plain stand-in: no billing here, every
// purchase answers unpaid and adds nothing.
package com.comm.game;

import android.content.Context;
import android.util.Log;

public class GoldStore {
	public static final String KEY_GOLD = "gold"; // default 0
	public static final int REWARD_PER_COUNT = 10;

	private final GamePreferences prefs;

	private GoldStore(Context context) {
		prefs = GamePreferences.get(context);
	}

	public static GoldStore get(Context context) {
		return new GoldStore(context);
	}

	public int getGold() {
		return prefs.getInt(KEY_GOLD, 0);
	}

	public GoldStore setGold(int gold) {
		prefs.putInt(KEY_GOLD, gold);
		return this;
	}

	public GoldStore add(int gold) {
		return setGold(getGold() + gold);
	}

	/** Gold for a clear: 10 per count, 0 for a count of 0 or less. */
	public int calcReward(int count) {
		return count > 0 ? count * REWARD_PER_COUNT : 0;
	}

	/** Billing stand-in: the purchase answers unpaid (false) and the gold stays as it is. */
	public boolean addGoldPay() {
		Log.i("GoldStore", "billing not available: purchase unpaid");
		return false;
	}
}
