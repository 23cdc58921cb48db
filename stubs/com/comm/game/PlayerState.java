// Stand-in for the maker's com.comm.game.PlayerState (not served by any registry): the player's
// state for the stage being played (count, rating shown as rank, reward shown as gold) and the
// number of plays, kept in GamePreferences.
package com.comm.game;

import android.content.Context;

public class PlayerState {
	public static final String KEY_COUNT = "playerCount";    // default 0
	public static final String KEY_RATING = "playerRating";  // default 20
	public static final String KEY_REWARD = "playerReward";  // default 0
	public static final String KEY_FIRST = "playerFirst";    // default false
	public static final String KEY_PLAYS = "playCount";      // default 0
	public static final int MIN_RATING = 20;

	private final GamePreferences prefs;

	private PlayerState(Context context) {
		prefs = GamePreferences.get(context);
	}

	public static PlayerState get(Context context) {
		return new PlayerState(context);
	}

	/**
	 * Starts one play: count is the stage's count (StageSession passes its number of stacks); the
	 * rating, reward and first-play flag start over and the play count goes up by one. The mode
	 * (StageSession passes 2) selects nothing in this stand-in.
	 */
	public PlayerState configure(int mode, int count) {
		prefs.putInt(KEY_COUNT, count)
				.putInt(KEY_RATING, MIN_RATING)
				.putInt(KEY_REWARD, 0)
				.putBoolean(KEY_FIRST, false)
				.putInt(KEY_PLAYS, getPlayCount() + 1);
		return this;
	}

	public int getCount() { return prefs.getInt(KEY_COUNT, 0); }

	public int getPlayCount() { return prefs.getInt(KEY_PLAYS, 0); }

	public PlayerState setRating(int rating) {
		prefs.putInt(KEY_RATING, rating);
		return this;
	}

	/** The rating, 20..100, that the end dialog shows as the rank ("Top x%"). */
	public int getRank() { return prefs.getInt(KEY_RATING, MIN_RATING); }

	public PlayerState setFirstPlay(boolean first) {
		prefs.putBoolean(KEY_FIRST, first);
		return this;
	}

	public PlayerState setReward(int gold) {
		prefs.putInt(KEY_REWARD, gold);
		return this;
	}

	/** The reward of the stage, the gold the end dialog shows. */
	public int getGold() { return prefs.getInt(KEY_REWARD, 0); }

	/** True when the stage gave a reward, which the rewarded ad could multiply. */
	public boolean hasAdBonus() { return getGold() > 0; }
}
