// Stand-in for the maker's com.lib.fram.database.DbTable (not served by any registry):
// one table on real SQLite: its schema (from its record type), queued INSERT statements run
// as one transaction, and whole-table operations. Row queries go through the DbRecord that
// createRecord() returns.
package com.lib.fram.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public abstract class DbTable {
	private static final String TAG = "DbTable";

	protected DbManager.Connection connection;

	/** A record made once in the constructor; it supplies the table name and schema SQL. */
	private final DbRecord schema;
	private final ArrayList<String> batch = new ArrayList<>();

	/**
	 * When connection is null, one is made from helper. createRecord() is called once here to
	 * learn the table's name and schema, so it may use `connection` but no field of the subclass
	 * (a subclass field initializer, such as `record = null`, runs after this constructor).
	 */
	protected DbTable(SQLiteOpenHelper helper, DbManager.Connection connection) {
		this.connection = connection != null ? connection : DbManager.Connection.of(helper);
		this.schema = createRecord();
	}

	/** A new record bound to this table's connection. */
	public abstract DbRecord createRecord();

	/** Runs the record's CREATE TABLE statement and each index statement that is not null. */
	public void createTable() {
		SQLiteDatabase db = connection.getDatabase();
		db.execSQL(schema.getCreateTableSql());
		String[] indexes = { schema.createIndexSql1(), schema.createIndexSql2(), schema.createIndexSql3() };
		for (String sql : indexes) {
			if (sql != null) {
				db.execSQL(sql);
			}
		}
	}

	/**
	 * Queues one insert. The text is what follows "INSERT INTO [table]": a column list and a
	 * values tuple, e.g. " (game, stage) values (1, 2)". Nothing runs until executeBatch.
	 */
	public void addInsertSql(String sql) {
		batch.add(sql);
	}

	/**
	 * Runs every queued insert in one transaction and empties the queue. True when all of them
	 * ran; false (and nothing stored) when one failed or nothing was queued.
	 */
	public boolean executeBatch() {
		if (batch.isEmpty()) {
			return false;
		}
		SQLiteDatabase db = connection.getDatabase();
		boolean done = false;
		db.beginTransaction();
		try {
			for (String sql : batch) {
				db.execSQL("INSERT INTO [" + schema.getTableName() + "]" + sql);
			}
			db.setTransactionSuccessful();
			done = true;
		} catch (SQLException e) {
			Log.e(TAG, "batch failed: " + e.getMessage());
		} finally {
			db.endTransaction();
			batch.clear();
		}
		return done;
	}

	/** Deletes every row; true when the statement ran. */
	public boolean deleteAll() {
		try {
			connection.getDatabase().delete("[" + schema.getTableName() + "]", null, null);
			return true;
		} catch (SQLException e) {
			Log.e(TAG, "delete failed: " + e.getMessage());
			return false;
		}
	}
}
