// Stand-in for the maker's com.comm.fire.RecordStore (not served by any registry): the online
// leaderboard. Plain stand-in: no server; records are kept on this device (SharedPreferences
// "leaderboard"), one per stage id, and answered from there.
package com.comm.fire;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.data.ScoreData;

public class RecordStore {
	public static final String FILE = "leaderboard";
	/** Result codes: 0 found / stored, 1 no record for the stage. */
	public static final int OK = 0;
	public static final int NOT_FOUND = 1;

	private final SharedPreferences prefs;

	private RecordStore(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static RecordStore with(Context context) {
		return new RecordStore(context);
	}

	/** Answers the stage's record, or (false, NOT_FOUND, null) when it has none. */
	public void fetchBest(int stageId, Client.Callback callback) {
		ScoreData.Record record = read(stageId);
		if (callback != null) callback.onResult(record != null, record != null ? OK : NOT_FOUND, record);
	}

	/** Stores the stage's record as given. */
	public void updateRecord(int stageId, int count, int best, int average, Client.Callback callback) {
		write(stageId, count, best, average, callback);
	}

	/** Stores the stage's record but keeps a lower (better) best already held. */
	public void uploadRecord(int stageId, int count, int best, int average, Client.Callback callback) {
		int held = prefs.getInt(stageId + ".best", 0);
		if (held > 0 && (best <= 0 || held < best)) best = held;
		write(stageId, count, best, average, callback);
	}

	private void write(int stageId, int count, int best, int average, Client.Callback callback) {
		prefs.edit()
				.putInt(stageId + ".count", count)
				.putInt(stageId + ".best", best)
				.putInt(stageId + ".average", average)
				.apply();
		if (callback != null) callback.onResult(true, OK, read(stageId));
	}

	private ScoreData.Record read(int stageId) {
		if (!prefs.contains(stageId + ".best")) return null;
		ScoreData.Record record = new ScoreData.Record(true);
		record.setStageId(stageId);
		record.setCount(prefs.getInt(stageId + ".count", 0));
		record.setBest(prefs.getInt(stageId + ".best", 0));
		record.setAverage(prefs.getInt(stageId + ".average", 0));
		return record;
	}

	public static class Client {
		public interface Callback {
			void onResult(boolean success, int resultCode, ScoreData.Record entry);
		}
	}
}
