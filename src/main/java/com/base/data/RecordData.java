/*
 * Defines the row type of the DRecordEty table, which holds one text level code per row together
 * with its id and regTime. RecordStore creates and lists these rows.
 */
package com.base.data;

import android.database.Cursor;

import com.lib.fram.database.DbEntity;
import com.lib.fram.database.DbManager;
import com.lib.fram.database.DbRecord;

/**
 * One level code saved by the designer.
 */
public class RecordData {
	private RecordData() {}

	public static class RecordItem extends DbEntity {
		public RecordItem(Cursor cursor) {
			super(cursor);
		}

		public RecordItem(DbManager.Connection op) {
			super(op);
		}

		@Override
		public DbRecord fromCursor(Cursor cursor) {
			return new RecordItem(cursor);
		}

		@Override
		public String[] getColumnNames() {
			return new String[] { "id", "regTime", "text" };
		}

		@Override
		public String getCreateTableSql() {
			return "CREATE TABLE [" + getTableName() + "] ( [id] INTEGER PRIMARY KEY, [regTime] TEXT, [text] TEXT)";
		}

		@Override
		public String getTableName() {
			return "DRecordEty";
		}

		/**
		 * Gives an empty string through the default passed to getString, so callers get text even
		 * when no value is present.
		 */
		public String getText() { return getString("text", ""); }
	}
}
