// Stand-in for the maker's com.comm.game.HintStore (not served by any registry): how many of each
// item (1 hint, 2 restart, 4 theme, ...) the player holds, kept in GamePreferences.
package com.comm.game;

import android.content.Context;

public class HintStore {
	public static final String KEY_ITEM = "item"; // + id: "item1", "item2", "item4"
	public static final int DEFAULT_COUNT = 3;

	private final GamePreferences prefs;

	private HintStore(Context context) {
		prefs = GamePreferences.get(context);
	}

	public static HintStore get(Context context) {
		return new HintStore(context);
	}

	public Item getItem(int id) {
		return new Item(prefs.getInt(KEY_ITEM + id, DEFAULT_COUNT));
	}

	public HintStore setCount(int id, int count) {
		prefs.putInt(KEY_ITEM + id, count);
		return this;
	}

	/** Takes one item; false (and nothing taken) when none is left. */
	public boolean use(int id) {
		int count = getItem(id).getCount();
		if (count <= 0) return false;
		setCount(id, count - 1);
		return true;
	}

	public static class Item {
		private final int count;

		Item(int count) {
			this.count = count;
		}

		public int getCount() { return count; }
	}
}
