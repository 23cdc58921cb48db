// Stand-in for the maker's com.lib.fram.database.DbManager (not served by any registry):
// holds the Connection through which tables and records reach one SQLite database
// (android.database.sqlite).
package com.lib.fram.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbManager {
	private DbManager() {
	}

	/**
	 * The database a table and its records work on. Built either from an open SQLiteDatabase
	 * (for example the one SQLiteOpenHelper.onCreate receives) or from an SQLiteOpenHelper, in
	 * which case the helper's writable database is opened on first use.
	 */
	public static class Connection {
		private SQLiteDatabase database;
		private final SQLiteOpenHelper helper;

		public Connection(SQLiteDatabase database) {
			this.database = database;
			this.helper = null;
		}

		public Connection(SQLiteOpenHelper helper) {
			this.database = null;
			this.helper = helper;
		}

		public static Connection of(SQLiteDatabase database) {
			return new Connection(database);
		}

		public static Connection of(SQLiteOpenHelper helper) {
			return new Connection(helper);
		}

		public SQLiteDatabase getDatabase() {
			if (database == null || !database.isOpen()) {
				if (helper == null) {
					throw new IllegalStateException("connection has no open database");
				}
				database = helper.getWritableDatabase();
			}
			return database;
		}
	}
}
