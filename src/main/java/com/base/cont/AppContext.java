/*
 * Builds the app's SQLite helper and the table objects the screens share, and hands them out
 * through get, one set per application context. The constructor creates AppDatabase first, then
 * binds the game, history and saved-code tables to it through one connection; AppDatabase binds
 * the score and word tables to itself. The first time the database is opened, the helper's
 * onCreate creates all five tables and seeds the game table.
 */
package com.base.cont;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.base.data.GameDbManager;
import com.base.data.HistoryData;
import com.base.data.RecordStore;
import com.base.data.ScoreData;
import com.base.data.WordModel;
import com.lib.fram.database.DbManager;

import java.util.ArrayList;

/**
 * One per application. Owns the app database and its tables.
 */
public class AppContext {
	/**
	 * Replaced whenever get sees another application context, so the cached tables stay tied to
	 * the current application's database.
	 */
	private static AppContext instance;

	private final Context application;
	private final AppDatabase database;
	private final GameDbManager.GameTable gameTable;
	private final HistoryData.HistoryTable historyTable;
	private final RecordStore recordStore;

	private AppContext(Context application) {
		this.application = application;
		database = new AppDatabase(application);
		DbManager.Connection connection = DbManager.Connection.of(database);
		gameTable = GameDbManager.getTable(database, connection);
		// Every GameTable method needs the record, which createRecord sets.
		gameTable.createRecord();
		historyTable = HistoryData.getTable(database, connection);
		recordStore = RecordStore.getTable(database, connection);
	}

	public static AppContext get(Context context) {
		// Compared by identity with the application context, not the passed one, so an activity
		// and its application share one instance.
		if (instance == null || instance.application != context.getApplicationContext()) {
			instance = new AppContext(context.getApplicationContext());
		}
		return instance;
	}

	public GameDbManager.GameTable getDb() {
		return gameTable;
	}

	public AppDatabase getDatabase() {
		return database;
	}

	public HistoryData.HistoryTable history() {
		return historyTable;
	}

	public RecordStore getRecordStore() {
		return recordStore;
	}

	/**
	 * Creates every table when the database is created, and seeds the 300 stages.
	 */
	public static class AppDatabase extends SQLiteOpenHelper {
		private final ScoreData.ScoreTable scoreTable;
		private final WordModel.WordTable wordTable;

		/**
		 * Only sets up the helper: the file is opened, and onCreate run, on the first request for
		 * a readable or writable database.
		 */
		private AppDatabase(Context context) {
			super(context, "stack.db", null, 1);
			DbManager.Connection connection = DbManager.Connection.of(this);
			scoreTable = ScoreData.getTable(this, connection);
			wordTable = WordModel.getTable(this, connection);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// The helper is still opening db here, so the tables are bound to this handle instead
			// of to the helper. createRecord comes before initData because the seeding goes
			// through the table's record.
			DbManager.Connection connection = DbManager.Connection.of(db);
			GameDbManager.GameTable games = GameDbManager.getTable(this, connection);
			games.createTable();
			games.createRecord();
			games.initData();
			ScoreData.getTable(this, connection).createTable();
			HistoryData.getTable(this, connection).createTable();
			WordModel.getTable(this, connection).createTable();
			RecordStore.getTable(this, connection).createTable();
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

		public ArrayList<ScoreData.Record> getRecords() {
			return scoreTable.selectAll();
		}

		public ArrayList<WordModel.Word> findWords(String word, int length, int limit) {
			return wordTable.findWords(word, length, limit);
		}
	}
}
