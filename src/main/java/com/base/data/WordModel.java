/*
 * Maps the DWordEty table of stored words and answers letter queries on it. findWords builds one
 * SQL statement with a bound argument for the length, one for each letter of the query and one for
 * the limit. It runs the statement through the shared Word record's query and returns the rows as
 * Words in id order.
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
 * The stored words.
 */
public class WordModel {
	private WordModel() {}

	public static WordTable getTable(SQLiteOpenHelper helper, DbManager.Connection op) {
		return new WordTable(helper, op);
	}

	public static class WordTable extends DbTable {
		public Word record;

		@Override
		public DbRecord createRecord() {
			record = new Word(connection);
			return record;
		}

		private WordTable(SQLiteOpenHelper helper, DbManager.Connection op) {
			super(helper, op);
		}

		/**
		 * At most limit words of the given length that hold every letter of word.
		 */
		public ArrayList<Word> findWords(String word, int length, int limit) {
			// length(text) is an integer, but every argument is bound as a string. SQLite treats
			// integer 2 and text '2' as different values, so the CAST is what makes a length of 2
			// match "2".
			String sql = " select * from " + record.getTableName() + " where length(text) = CAST(? AS INTEGER) ";
			ArrayList<String> args = new ArrayList<String>();
			args.add(String.valueOf(length));
			// Adds one instr test per character, so only presence counts: "aab" requires a and b
			// but not two a's, and letters outside word are not excluded. Tracing word "ab",
			// length 2, limit 5: the args become 2, a, b, 5, and among ab, ba and ax only ab and
			// ba match.
			for (int i = 0; i < word.length(); i++) {
				sql += " and instr(text, ?) > 0 ";
				args.add(word.substring(i, i + 1));
			}
			args.add(String.valueOf(limit));
			ArrayList<Word> list = new ArrayList<Word>();
			// order by id keeps insertion order, and limit caps the count at the bound value.
			for (DbRecord r : record.query(sql + " order by id limit ? ", args.toArray(new String[0]))) {
				list.add((Word) r);
			}
			return list;
		}
	}

	public static class Word extends DbEntity {
		public Word(Cursor cursor) {
			super(cursor);
		}

		public Word(DbManager.Connection op) {
			super(op);
		}

		@Override
		public DbRecord fromCursor(Cursor cursor) {
			return new Word(cursor);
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
			return "DWordEty";
		}

		public String getText() { return getString("text", ""); }
	}
}
