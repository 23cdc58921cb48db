// Stand-in for the maker's com.comm.game.GameConfig (not served by any registry): the current
// stage key (group, index), the options and the stats, all kept in GamePreferences.
package com.comm.game;

import android.content.Context;

public class GameConfig {
	public static final String KEY_GROUP = "stageGroup";   // default 1
	public static final String KEY_INDEX = "stageIndex";   // default 1 (stages 1..300)
	public static final String KEY_HAND_MODE = "handMode"; // default 1

	private final Context context;

	private GameConfig(Context context) {
		this.context = context;
	}

	public static GameConfig get(Context context) {
		return new GameConfig(context);
	}

	/** The stage the game plays now. */
	public StageKey getStageKey() {
		GamePreferences p = GamePreferences.get(context);
		return new StageKey(p.getInt(KEY_GROUP, 1), p.getInt(KEY_INDEX, 1));
	}

	/** Makes (group, index) the current stage. */
	public GameConfig setStage(int group, int index) {
		GamePreferences.get(context).putInt(KEY_GROUP, group).putInt(KEY_INDEX, index);
		return this;
	}

	/** Moves the current stage to the next index of its group. */
	public GameConfig nextStage() {
		StageKey key = getStageKey();
		return setStage(key.getGroup(), key.getIndex() + 1);
	}

	public Options getOptions() {
		return new Options(context);
	}

	public GameStats getStats() {
		return GameStats.get(context);
	}

	public static class StageKey {
		private final int group;
		private final int index;

		public StageKey(int group, int index) {
			this.group = group;
			this.index = index;
		}

		public int getGroup() { return group; }

		public int getIndex() { return index; }

		/** One number per stage: the index in group 1, group 2 starts at 1001, and so on. */
		public int getId() { return (group - 1) * 1000 + index; }
	}

	public static class Options {
		private final Context context;

		Options(Context context) {
			this.context = context;
		}

		/** Hand animation: 1 tilts left, 2 tilts right, other values show none. */
		public int getHandMode() {
			return GamePreferences.get(context).getInt(KEY_HAND_MODE, 1);
		}
	}
}
