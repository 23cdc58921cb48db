// Stand-in for the maker's com.comm.game.GameStats (not served by any registry): scores by slot,
// the completed flag and the level (stages cleared), kept in GamePreferences.
package com.comm.game;

import android.content.Context;

public class GameStats {
	public static final String KEY_SCORE = "score";         // + slot: "score0" (default 0)
	public static final String KEY_COMPLETED = "completed"; // default false
	public static final String KEY_LEVEL = "level";         // default 0

	private final GamePreferences prefs;

	private GameStats(Context context) {
		prefs = GamePreferences.get(context);
	}

	public static GameStats get(Context context) {
		return new GameStats(context);
	}

	/** The score of slot 0, the current stage's score. */
	public GameStats setScore(int score) {
		return setScore(0, score);
	}

	public GameStats setScore(int slot, int score) {
		prefs.putInt(KEY_SCORE + slot, score);
		return this;
	}

	public int getScore() {
		return getScore(0);
	}

	public int getScore(int slot) {
		return prefs.getInt(KEY_SCORE + slot, 0);
	}

	/** Marks the stage completed; each completion raises the level by one. */
	public GameStats setCompleted(boolean completed) {
		prefs.putBoolean(KEY_COMPLETED, completed);
		if (completed) {
			prefs.putInt(KEY_LEVEL, getLevel() + 1);
		}
		return this;
	}

	/** How many stages the player has cleared. */
	public int getLevel() {
		return prefs.getInt(KEY_LEVEL, 0);
	}
}
