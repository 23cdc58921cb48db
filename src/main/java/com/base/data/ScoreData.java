/*
 * Maps the DScoreEty table of per-stage play counts and times. ScoreTable lists every row through
 * its shared record. A Record carries one row, which is either read from a cursor, bound to a
 * connection, or built in memory with the boolean constructor and filled by the setters. Times are
 * integer tenths: in the tests, a best of 123 formats as 12.3.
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
 * The stage records kept on this device: per stage, the play count, the best and the average
 * time in tenths of a second.
 */
public class ScoreData {
	private ScoreData() {}

	public static ScoreTable getTable(SQLiteOpenHelper helper, DbManager.Connection op) {
		return new ScoreTable(helper, op);
	}

	public static class ScoreTable extends DbTable {
		// Set by createRecord, which DbTable's constructor calls.
		public Record record;

		@Override
		public DbRecord createRecord() {
			record = new Record(connection);
			return record;
		}

		private ScoreTable(SQLiteOpenHelper helper, DbManager.Connection op) {
			super(helper, op);
		}

		/**
		 * Resets the shared record so that select returns every row, then casts each row back,
		 * which holds because fromCursor builds Records.
		 */
		public ArrayList<Record> selectAll() {
			record.reset();
			ArrayList<Record> list = new ArrayList<Record>();
			for (DbRecord r : record.select()) {
				list.add((Record) r);
			}
			return list;
		}
	}

	public static class Record extends DbEntity {
		public Record(Cursor cursor) {
			super(cursor);
		}

		/**
		 * Makes a row that is not bound to a connection; ApiTest's record helper passes true and
		 * then fills the row with the setters.
		 */
		public Record(boolean flag) {
			super(flag);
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
			return new String[] { "id", "regTime", "stageId", "count", "best", "average" };
		}

		/**
		 * Every counter column defaults to 0, so a row inserted with only stageId, count and best,
		 * as ApiTest does, reads its average as 0.
		 */
		@Override
		public String getCreateTableSql() {
			return "CREATE TABLE [" + getTableName() + "] ( [id] INTEGER PRIMARY KEY, [regTime] TEXT, "
					+ " [stageId] INTEGER DEFAULT 0, [count] INTEGER DEFAULT 0, [best] INTEGER DEFAULT 0, [average] INTEGER DEFAULT 0)";
		}

		@Override
		public String getTableName() {
			return "DScoreEty";
		}

		public int getStageId() { return getInt("stageId", 0); }
		public void setStageId(int stageId) { putInt("stageId", stageId); }
		public int getCount() { return getInt("count", 0); }
		public void setCount(int count) { putInt("count", count); }
		public int getBest() { return getInt("best", 0); }
		public void setBest(int best) { putInt("best", best); }
		public int getAverage() { return getInt("average", 0); }
		public void setAverage(int average) { putInt("average", average); }

		@Override
		public String toString() {
			// Example: stage 1, count 3, best 80, average 90 prints as "stage 1 count 3 best 80
			// average 90".
			return "stage " + getStageId() + " count " + getCount() + " best " + getBest() + " average " + getAverage();
		}
	}
}
