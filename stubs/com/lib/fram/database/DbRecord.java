// Stand-in for the maker's com.lib.fram.database.DbRecord (not served by any registry):
// one row type of a table on real SQLite, and the statements run through it.
//
// How a record's values become SQL (GameDbManager's comments rely on this):
// - Every value put on the record (DbEntity's setters) is kept in the record's storage and
//   remembered as a criterion until the next reset().
// - reset() ends the criteria: the values put since the last reset() or statement (e.g.
//   setScore before reset() in updateScore) become the changes the next update writes; the
//   criteria start empty, so only values put after reset() select rows.
// - select(), selectOne() and delete() use the current criteria as "column = ?" conditions
//   joined by AND (no criteria: every row). select() without a reset() first therefore reuses
//   the criteria left by the previous call.
// - updateByKey() writes the changes to the row whose id equals the record's id.
// - update() writes the changes plus every criterion value except id to the row whose id
//   equals the record's id (so without reset() whatever the record holds goes in).
// Row objects in results come from fromCursor and carry no connection.
package com.lib.fram.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class DbRecord {
	private static final String TAG = "DbRecord";
	public static final String KEY = "id";

	protected DbManager.Connection connection;

	private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
	private final LinkedHashSet<String> criteria = new LinkedHashSet<>();
	private final LinkedHashSet<String> pending = new LinkedHashSet<>();
	private final LinkedHashMap<String, Object> changes = new LinkedHashMap<>();

	protected DbRecord() {
	}

	protected DbRecord(DbManager.Connection connection) {
		this.connection = connection;
	}

	/* ---------------- schema, given by the row type ---------------- */

	public abstract String getTableName();

	public abstract String[] getColumnNames();

	public abstract String getCreateTableSql();

	/** Builds the row object for the cursor's current row. */
	public abstract DbRecord fromCursor(Cursor cursor);

	/** Index statements run by DbTable.createTable; null means no such index. */
	public String createIndexSql1() {
		return null;
	}

	public String createIndexSql2() {
		return null;
	}

	public String createIndexSql3() {
		return null;
	}

	public String getIndexName1() {
		return getTableName() + "_index1";
	}

	public String getIndexName2() {
		return getTableName() + "_index2";
	}

	public String getIndexName3() {
		return getTableName() + "_index3";
	}

	/* ---------------- storage ---------------- */

	/** Stores a value and remembers the column as a criterion (and as a pending change). */
	protected void putValue(String column, Object value) {
		values.put(column, value);
		criteria.add(column);
		pending.add(column);
	}

	/** Stores a value read from the database without making it a criterion. */
	protected void loadValue(String column, Object value) {
		values.put(column, value);
	}

	protected Object getValue(String column) {
		return values.get(column);
	}

	/* ---------------- statements ---------------- */

	/** See the file comment: pending values become the changes, the criteria start empty. */
	public void reset() {
		for (String column : pending) {
			changes.put(column, values.get(column));
		}
		pending.clear();
		criteria.clear();
	}

	/** Runs a query (with ? bindings for args) and builds one row object per result row. */
	public ArrayList<DbRecord> query(String sql, String... args) {
		ArrayList<DbRecord> result = new ArrayList<>();
		Cursor cursor = database().rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				result.add(fromCursor(cursor));
			}
		} finally {
			cursor.close();
		}
		return result;
	}

	/** Rows matching the criteria, in rowid order. */
	public ArrayList<DbRecord> select() {
		ArrayList<String> args = new ArrayList<>();
		String where = where(args);
		pending.clear();
		return query("SELECT * FROM [" + getTableName() + "]" + where + " ORDER BY rowid", args.toArray(new String[0]));
	}

	/** The first row matching the criteria (lowest rowid), or null. */
	public DbRecord selectOne() {
		ArrayList<String> args = new ArrayList<>();
		String where = where(args);
		pending.clear();
		ArrayList<DbRecord> rows = query("SELECT * FROM [" + getTableName() + "]" + where + " ORDER BY rowid LIMIT 1",
				args.toArray(new String[0]));
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * Inserts the values as a new row and returns that row as read back, or null when the
	 * insert failed.
	 */
	public DbRecord insert(ContentValues row) {
		long rowId = database().insert("[" + getTableName() + "]", null, row);
		if (rowId < 0) {
			return null;
		}
		ArrayList<DbRecord> rows = query("SELECT * FROM [" + getTableName() + "] WHERE rowid = ?", String.valueOf(rowId));
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Writes the changes to the row with the record's id; true when a row changed. */
	public boolean updateByKey() {
		ContentValues set = new ContentValues();
		putAll(set, changes);
		return runUpdate(set);
	}

	/** Writes the changes and every criterion value but id to the row with the record's id. */
	public boolean update() {
		ContentValues set = new ContentValues();
		putAll(set, changes);
		LinkedHashMap<String, Object> held = new LinkedHashMap<>();
		for (String column : criteria) {
			held.put(column, values.get(column));
		}
		putAll(set, held);
		return runUpdate(set);
	}

	/**
	 * Deletes the rows matching the criteria; true when a row was deleted. With no criteria it
	 * deletes nothing and gives false (DbTable.deleteAll empties a table).
	 */
	public boolean delete() {
		ArrayList<String> args = new ArrayList<>();
		String where = where(args);
		pending.clear();
		if (where.isEmpty()) {
			return false;
		}
		try {
			return database().delete("[" + getTableName() + "]", where.substring(" WHERE ".length()),
					args.toArray(new String[0])) > 0;
		} catch (SQLException e) {
			Log.e(TAG, "delete failed: " + e.getMessage());
			return false;
		}
	}

	/* ---------------- helpers ---------------- */

	private SQLiteDatabase database() {
		if (connection == null) {
			throw new IllegalStateException("record of " + getTableName() + " has no connection");
		}
		return connection.getDatabase();
	}

	private String where(ArrayList<String> args) {
		StringBuilder sql = new StringBuilder();
		for (String column : criteria) {
			sql.append(sql.length() == 0 ? " WHERE " : " AND ");
			Object value = values.get(column);
			if (value == null) {
				sql.append("[").append(column).append("] IS NULL");
			} else {
				sql.append("[").append(column).append("] = ?");
				args.add(String.valueOf(value));
			}
		}
		return sql.toString();
	}

	private boolean runUpdate(ContentValues set) {
		Object key = values.get(KEY);
		changes.clear();
		pending.clear();
		set.remove(KEY);
		if (key == null || set.size() == 0) {
			return false;
		}
		try {
			return database().update("[" + getTableName() + "]", set, "[" + KEY + "] = ?",
					new String[] { String.valueOf(key) }) > 0;
		} catch (SQLException e) {
			Log.e(TAG, "update failed: " + e.getMessage());
			return false;
		}
	}

	private static void putAll(ContentValues target, Map<String, Object> source) {
		for (Map.Entry<String, Object> entry : source.entrySet()) {
			Object value = entry.getValue();
			if (value == null) {
				target.putNull(entry.getKey());
			} else if (value instanceof Integer) {
				target.put(entry.getKey(), (Integer) value);
			} else {
				target.put(entry.getKey(), String.valueOf(value));
			}
		}
	}
}
