/*
 * Defines rows of the DRemoteEty table, each one a named setting with a text value and a number.
 * The three-argument constructor fills a standalone Entry through the same column names that the
 * getters read back. number defaults to 0 both in the table and in getNumber.
 */
package com.base.data;

import android.database.Cursor;

import com.lib.fram.database.DbEntity;
import com.lib.fram.database.DbRecord;

/**
 * One remote setting: its key, text value and number.
 */
public class RemoteData {
	private RemoteData() {}

	public static class Entry extends DbEntity {
		public Entry(Cursor cursor) {
			super(cursor);
		}

		public Entry(String key, String value, int number) {
			// Unlike the Connection constructor, this one is given no connection; the puts below
			// fill the entry's values in memory.
			super(true);
			putString("key", key);
			putString("value", value);
			putInt("number", number);
		}

		@Override
		public DbRecord fromCursor(Cursor cursor) {
			return new Entry(cursor);
		}

		@Override
		public String[] getColumnNames() {
			return new String[] { "id", "regTime", "key", "value", "number" };
		}

		@Override
		public String getCreateTableSql() {
			return "CREATE TABLE [" + getTableName() + "] ( [id] INTEGER PRIMARY KEY, [regTime] TEXT, "
					+ " [key] TEXT, [value] TEXT, [number] INTEGER DEFAULT 0)";
		}

		@Override
		public String getTableName() {
			return "DRemoteEty";
		}

		public String getKey() { return getString("key", ""); }
		public String getValue() { return getString("value", ""); }
		public int getNumber() { return getInt("number", 0); }
	}
}
