// Stand-in for the maker's com.comm.game.AchievementStore (not served by any registry): Google Play
// Games sign-in, achievements and scores. Plain stand-in: the service is not available here, so it
// reports "not available", a connect answers NOT_CONNECTED, and scores are only logged.
package com.comm.game;

import android.content.Context;
import android.util.Log;

public class AchievementStore {
	public static final int NOT_CONNECTED = 1;

	private AchievementStore() {
	}

	public static AchievementStore get(Context context) {
		return new AchievementStore();
	}

	public boolean isAvailable() {
		return false;
	}

	/** Refreshes the signed-in state: the callback, if any, hears NOT_CONNECTED. */
	public void refresh(Session.ResultCallback callback) {
		connect(callback);
	}

	public void connect(Session.ResultCallback callback) {
		Log.i("AchievementStore", "Play Games not available");
		if (callback != null) callback.onResult(NOT_CONNECTED);
	}

	public void submitScore(int board, int score) {
		Log.i("AchievementStore", "not signed in; score " + score + " for board " + board + " not sent");
	}

	public static class Session {
		public interface ResultCallback {
			void onResult(int result);
		}
	}
}
