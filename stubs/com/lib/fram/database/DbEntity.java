// Stand-in for the maker's com.lib.fram.database.DbEntity (not served by any registry):
// a DbRecord whose column values live in the record's own storage, with typed accessors and
// the two columns every table has: id (INTEGER PRIMARY KEY) and regTime (TEXT).
package com.lib.fram.database;

import android.database.Cursor;

public abstract class DbEntity extends DbRecord {
	/** An empty record without a connection. */
	public DbEntity() {
	}

	/**
	 * The same as DbEntity() whatever the flag: a record without a connection, used only to hold
	 * values; its statements throw IllegalStateException.
	 */
	public DbEntity(boolean detached) {
	}

	/** A record bound to the connection: statements run on its database. */
	public DbEntity(DbManager.Connection connection) {
		super(connection);
	}

	/**
	 * A row object holding the cursor's current row: every column listed by getColumnNames()
	 * that the cursor has (others, such as an added `state`, are not read).
	 */
	public DbEntity(Cursor cursor) {
		for (String column : getColumnNames()) {
			int index = cursor.getColumnIndex(column);
			if (index < 0) {
				continue;
			}
			switch (cursor.getType(index)) {
			case Cursor.FIELD_TYPE_INTEGER:
				loadValue(column, cursor.getLong(index));
				break;
			case Cursor.FIELD_TYPE_FLOAT:
				loadValue(column, cursor.getDouble(index));
				break;
			case Cursor.FIELD_TYPE_BLOB:
				loadValue(column, cursor.getBlob(index));
				break;
			case Cursor.FIELD_TYPE_NULL:
				loadValue(column, null);
				break;
			default:
				loadValue(column, cursor.getString(index));
				break;
			}
		}
	}

	public int getId() {
		return getInt(KEY, 0);
	}

	public void setId(int id) {
		putInt(KEY, id);
	}

	public String getRegTime() {
		return getString("regTime", null);
	}

	public void setRegTime(String regTime) {
		putString("regTime", regTime);
	}

	/** The stored value of column as a whole number, or fallback when none is stored. */
	protected int getInt(String column, int fallback) {
		Object value = getValue(column);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		if (value instanceof String) {
			try {
				return Integer.parseInt(((String) value).trim());
			} catch (NumberFormatException e) {
				return fallback;
			}
		}
		return fallback;
	}

	protected void putInt(String column, int value) {
		putValue(column, value);
	}

	protected long getLong(String column, long fallback) {
		Object value = getValue(column);
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		if (value instanceof String) {
			try {
				return Long.parseLong(((String) value).trim());
			} catch (NumberFormatException e) {
				return fallback;
			}
		}
		return fallback;
	}

	/** The stored value of column as text, or fallback when none is stored. */
	protected String getString(String column, String fallback) {
		Object value = getValue(column);
		if (value == null || value instanceof byte[]) {
			return fallback;
		}
		return String.valueOf(value);
	}

	protected void putString(String column, String value) {
		putValue(column, value);
	}
}
