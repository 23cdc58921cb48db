/*
 * Stores and lists level codes in DRecordEty through the RecordItem kept in record, which
 * createRecord binds to this table's connection. add writes only the text column and leaves the id
 * to the INTEGER PRIMARY KEY.
 */
package com.base.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;

import com.lib.fram.database.DbManager;
import com.lib.fram.database.DbRecord;
import com.lib.fram.database.DbTable;

import java.util.ArrayList;

/**
 * The level codes saved by the designer, oldest first.
 */
public class RecordStore extends DbTable {
	public RecordData.RecordItem record;

	public static RecordStore getTable(SQLiteOpenHelper helper, DbManager.Connection op) {
		return new RecordStore(helper, op);
	}

	private RecordStore(SQLiteOpenHelper helper, DbManager.Connection op) {
		super(helper, op);
	}

	@Override
	public DbRecord createRecord() {
		record = new RecordData.RecordItem(connection);
		return record;
	}

	public boolean add(String code) {
		ContentValues values = new ContentValues();
		values.put("text", code);
		// Returns true only when insert gave back a row, so a failed insert reports false.
		return record.insert(values) != null;
	}

	public ArrayList<RecordData.RecordItem> getAll() {
		// Reset first so that no earlier state on the shared record narrows select.
		record.reset();
		ArrayList<RecordData.RecordItem> list = new ArrayList<RecordData.RecordItem>();
		for (DbRecord r : record.select()) {
			list.add((RecordData.RecordItem) r);
		}
		return list;
	}
}
