/*
 * Maps the DHistoryEty table of played games, one row per game with its regTime text, time, turn
 * log and rank. HistoryTable reads through the one Record it keeps in its record field and resets
 * that record before each query. Every row it returns is a new Record built from the cursor by
 * fromCursor.
 */
package com.base.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.lib.fram.database.DbEntity;
import com.lib.fram.database.DbManager;
import com.lib.fram.database.DbRecord;
import com.lib.fram.database.DbTable;

import java.util.ArrayList;

/**
 * Played games: when, the turn log and the rank.
 */
public class HistoryData {
	private HistoryData() {}

	public static HistoryTable getTable(SQLiteOpenHelper helper, DbManager.Connection op) {
		return new HistoryTable(helper, op);
	}

	public static class HistoryTable extends DbTable {
		/**
		 * Declared without an initializer, because an initializer would run after the DbTable
		 * constructor and wipe a record that createRecord set from there.
		 */
		public Record record;

		@Override
		public DbRecord createRecord() {
			record = new Record(connection);
			return record;
		}

		private HistoryTable(SQLiteOpenHelper helper, DbManager.Connection op) {
			super(helper, op);
		}

		public ArrayList<Record> getAll() {
			record.reset();
			ArrayList<Record> list = new ArrayList<Record>();
			for (DbRecord r : record.select()) {
				list.add((Record) r);
			}
			return list;
		}

		/** null when no record has this id. */
		public Record findById(int id) {
			// The shared record is reset first, so that only the id set next narrows selectOne.
			record.reset();
			record.setId(id);
			return (Record) record.selectOne();
		}
	}

	public static class Record extends DbEntity {
		public Record(Cursor cursor) {
			super(cursor);
		}

		public Record(DbManager.Connection op) {
			super(op);
		}

		@Override
		public DbRecord fromCursor(Cursor cursor) {
			return new Record(cursor);
		}

		@Override
		public String[] getColumnNames() {
			// Same order as the columns in getCreateTableSql; the two must be kept in step.
			return new String[] { "id", "regTime", "time", "log", "rank" };
		}

		@Override
		public String getCreateTableSql() {
			return "CREATE TABLE [" + getTableName() + "] ( [id] INTEGER PRIMARY KEY, [regTime] TEXT, "
					+ " [time] INTEGER DEFAULT 0, [log] TEXT, [rank] INTEGER DEFAULT 0)";
		}

		@Override
		public String getTableName() {
			return "DHistoryEty";
		}

		/** Milliseconds since the epoch. */
		public long getTime() { return getLong("time", 0); }
		public String getLog() { return getString("log", ""); }
		public int getRank() { return getInt("rank", 0); }
	}
}
