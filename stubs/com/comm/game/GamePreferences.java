// Stand-in for the maker's com.comm.game.GamePreferences (not served by any registry):
// the game's key/value settings, kept in the app's SharedPreferences file "game_prefs".
package com.comm.game;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePreferences {
	public static final String FILE = "game_prefs";

	private final SharedPreferences prefs;

	private GamePreferences(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static GamePreferences get(Context context) {
		return new GamePreferences(context);
	}

	public int getInt(String key, int def) { return prefs.getInt(key, def); }

	public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }

	public String getString(String key, String def) { return prefs.getString(key, def); }

	public GamePreferences putInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
		return this;
	}

	public GamePreferences putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
		return this;
	}

	public GamePreferences putString(String key, String value) {
		prefs.edit().putString(key, value).apply();
		return this;
	}
}
