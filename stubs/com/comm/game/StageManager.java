// Stand-in for the maker's com.comm.game.StageManager (not served by any registry): names the
// stage being played (GameConfig's stage key) for the score board.
package com.comm.game;

import android.content.Context;

public class StageManager {
	private final Context context;

	private StageManager(Context context) {
		this.context = context;
	}

	public static StageManager get(Context context) {
		return new StageManager(context);
	}

	public StageKey currentStage() {
		GameConfig.StageKey key = GameConfig.get(context).getStageKey();
		return new StageKey(key.getGroup(), key.getIndex());
	}

	public static class StageKey extends GameConfig.StageKey {
		public StageKey(int group, int index) {
			super(group, index);
		}
	}
}
