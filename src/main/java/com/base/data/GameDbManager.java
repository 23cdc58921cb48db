/*
 * Keeps a SQLite table of game stage rows, each holding a game number, a stage number, a score, a
 * grixCom text and a regTime, and gives typed access to it on top of the DbTable, DbRecord and
 * DbEntity base classes. GameDbManager.getTable hands out a new GameTable, and that table's
 * createRecord makes the single GameRecord that every query and update goes through, so values one
 * call sets on it are still there for the next. Most lookups and writes follow the same order:
 * reset() the shared record, set the key or filter values, then run select, selectOne, update,
 * updateByKey or delete on it. GameRecord supplies the schema text, turns cursor rows into objects
 * and keeps each column both in a plain field and under its column name. initData fills the table
 * with 300 stage rows for game 1 in one batch.
 */
package com.base.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.lib.fram.database.DbEntity;
import com.lib.fram.database.DbManager;
import com.lib.fram.database.DbRecord;
import com.lib.fram.database.DbTable;
import com.lib.with.util.DateTimeUtil;

import java.util.ArrayList;

/**
 * 게임 데이터 매니저
 * 
 * */
public class GameDbManager {
	/**
	 * Private, so the only GameDbManager that ever exists is the one getTable creates and stores
	 * in instance.
	 */
	private GameDbManager() {}

	/**
	 * Creates the manager lazily on the first call and keeps it in instance, but the manager
	 * itself holds no table. Each call, first or later, builds and returns a brand new GameTable
	 * from the given helper and connection. Two calls therefore give two independent tables, each
	 * with its own shared record once createRecord has run, and nothing set on one is seen by the
	 * other.
	 */
	public static GameTable getTable(SQLiteOpenHelper helper, DbManager.Connection op) {
		if(instance == null) {
			instance = new GameDbManager();
		}
		return instance.createTable(helper, op);
	}
	/**
	 * Only forwards to the private GameTable constructor; no state of the manager goes into the
	 * table, so the singleton serves just as the one place allowed to call that constructor.
	 */
	private GameTable createTable(SQLiteOpenHelper helper, DbManager.Connection op) {
		return new GameTable(helper, op);
	}
	
	/**
	 * Holds the manager built by the first getTable call; no code in this file sets it back to
	 * null, so it lives as long as the class is loaded.
	 */
	private static GameDbManager instance = null;
	
	/**
	 * A DbTable for the DGameEty table whose methods all drive one GameRecord kept in record.
	 * Because that object is reused, the values a call leaves on it (game, stage, id, score,
	 * regTime) stay there until the next reset() or setter, which is why most lookups and writes
	 * begin with reset(). Methods that skip reset(), such as select and updateRegTime(String),
	 * work with whatever the previous call left behind.
	 */
	public static class GameTable extends DbTable {
		
		/**
		 * Starts as null and is assigned only by createRecord; every table method dereferences it,
		 * so a call made while it is still null throws a NullPointerException. It is public, so
		 * outside code can read or change the same shared record the table methods use.
		 */
		public GameRecord record = null;
		/**
		 * Each call replaces record with a new GameRecord bound to this table's connection and
		 * returns that same object, so the object the base class gets and the one the table
		 * methods use are identical. Values held by the previous record are dropped along with it.
		 */
		@Override
		public DbRecord createRecord() {

			record = new GameRecord(connection);
			return record;
		}
		
		/**
		 * Private, so a GameTable can only be made through GameDbManager.getTable; the helper and
		 * connection are passed straight to the DbTable constructor without checks.
		 */
		private GameTable(SQLiteOpenHelper helper, DbManager.Connection op) {
			super(helper, op);
		}
		
		/* 
		 * 테이블의 모든 레코드를 구한다.  
		 * */
		public ArrayList<GameRecord> selectAll() {
			// Builds the SQL from the table name, giving " select * from DGameEty ", with no WHERE
			// clause, so no value left on the shared record narrows the result. Because of select
			// *, the state column is selected too once addStateColumn has run. castList then turns
			// each returned DbRecord into a GameRecord, keeping the order of the query result.
			return record.castList(record.query(" select * from " + record.getTableName() + " "));
		}
		
		/* 
		 * game과 stage로 레코드 하나를 구한다.  
		 * */
		public GameRecord selectByGameStage(int game, int stage) {
			// reset() comes first so that values set on the shared record by earlier calls are
			// applied before game and stage. If selectOne yields null, null is returned, because
			// casting null to GameRecord succeeds in Java. Duplicate (game, stage) rows, for
			// example after initData has run twice, can all match these criteria.
			record.reset();
			record.setGame(game);
			record.setStage(stage);
			return record.fromBase(record.selectOne());
		}
		
		/* 
		 * regTime 업데이트 
		 * */
		public boolean updateRegTime(String time) {
			// The argument is handed to DateTimeUtil.of and the formatted result is written into
			// regTime. There is no reset() here, so whatever id or fields the shared record already
			// holds go into update() together with the new regTime.
			record.setRegTime(DateTimeUtil.of(time).format());
			return record.update();
		}
		
		/**
		 * SQL을 이용하여 레코드를 추가한다.
		 * */
		public boolean initData() {
			// Each addInsertSql call queues one row fragment that names only game, stage, score
			// and grixCom. id and regTime are left out, so by the create SQL SQLite assigns the id
			// as the INTEGER PRIMARY KEY and regTime stays NULL, as it has no default. All 300
			// rows use game 1 and score 0, with stage running from 1 to 300 in order; this first
			// one becomes the row game 1, stage 1, score 0. Each grixCom value is stored exactly
			// as written between the quotes, and in this file it is only ever read back as a
			// String.
			addInsertSql(" (game, stage, score, grixCom) values (1, 1, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 2, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,0,0,0,0,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 3, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,1,0,0,s2,2,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 4, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,2,s1,1,1,0,0,2,2,s2,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 5, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,1,0,0,2,2,s2,1,0,0,2,2,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 6, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,s2,0,0,3,s3,2,2,0,0,3,3,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 7, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,0,0,1,1,-1,-1,0,0,s1,1,s2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 8, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,s1,1,0,0,1,1,1,1,0,0,1,2,2,s2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 9, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,3,0,0,2,s2,1,3,0,0,2,2,1,s3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 10, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,-1,s1,0,0,1,2,s2,1,0,0,1,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 11, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,1,0,0,2,2,2,1,0,0,2,1,2,1,0,0,s2,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 12, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,2,2,2,0,0,1,1,s2,2,0,0,s3,1,s1,-1,0,0,3,3,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 13, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,-1,2,s2,0,0,1,1,2,2,0,0,-1,1,2,2,0,0,1,1,2,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 14, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,s1,1,0,0,-1,1,1,1,0,0,s2,2,s3,3,0,0,2,2,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 15, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,2,s1,1,1,0,0,2,s2,1,1,0,0,3,3,s4,4,0,0,s3,3,3,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 16, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,2,2,1,1,0,0,2,s2,1,1,0,0,2,s1,1,1,0,0,2,s3,3,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 17, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,3,-1,1,s1,0,0,3,-1,1,2,0,0,s3,1,1,2,0,0,-1,1,s2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 18, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,-1,1,1,1,0,0,s1,1,s3,3,0,0,2,2,s2,3,0,0,4,s4,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 19, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,-1,s1,2,0,0,1,1,1,2,0,0,s4,-1,s3,s2,0,0,4,3,3,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 20, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,2,1,1,s1,0,0,2,-1,-1,-1,0,0,2,2,2,4,0,0,3,s3,s2,s4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 21, 0, '0,0,0,0,0,0,0,0,s1,-1,0,0,0,0,1,1,0,0,0,0,1,1,0,0,0,0,2,2,0,0,0,0,2,2,0,0,0,0,s2,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 22, 0, '0,0,0,0,0,0,0,-1,s1,2,-1,0,0,1,1,2,2,0,0,1,-1,-1,2,0,0,1,1,2,2,0,0,-1,1,s2,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 23, 0, '0,0,0,0,0,0,0,-1,1,s1,-1,0,0,-1,1,1,-1,0,0,2,2,1,-1,0,0,-1,2,1,-1,0,0,-1,2,1,1,0,0,s2,2,-1,-1,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 24, 0, '0,0,0,0,0,0,0,2,1,1,-1,0,0,2,2,1,-1,0,0,-1,2,1,1,0,0,-1,2,s2,1,0,0,s1,1,1,1,0,0,-1,1,1,-1,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 25, 0, '0,0,0,0,0,0,0,0,0,0,0,0,2,2,1,1,1,1,-1,2,2,s1,-1,1,-1,-1,2,1,1,1,-1,-1,s2,s3,3,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 26, 0, '0,0,0,0,0,0,0,0,0,0,0,0,-1,s1,2,2,2,2,3,1,1,-1,1,2,3,s3,1,1,1,s2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 27, 0, '0,0,0,0,0,0,0,3,2,2,-1,1,0,3,2,-1,1,1,0,s3,2,2,1,-1,0,s1,-1,s2,1,-1,0,1,1,1,1,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 28, 0, '0,0,0,0,0,0,0,1,1,3,3,0,0,-1,1,-1,3,0,0,2,1,3,3,0,0,2,1,3,3,0,0,2,1,1,3,0,0,2,s2,s1,s3,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 29, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,0,0,s1,s2,1,1,0,0,-1,2,1,3,0,0,2,2,1,3,0,0,-1,-1,s3,3,0,0,0,0,0,0,0,0,0,0,0,0,' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 30, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s2,2,2,1,1,0,s1,1,1,-1,1,0,s3,-1,1,-1,1,0,3,3,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 31, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,s3,3,0,0,2,1,1,3,0,0,2,1,1,3,0,0,2,s2,4,4,0,0,2,2,s4,4,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 32, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,s2,4,0,0,1,1,2,4,0,0,1,2,2,4,0,0,1,1,s4,4,0,0,3,3,3,s3,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 33, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,s2,-1,2,0,0,1,2,2,2,0,0,1,s4,4,-1,0,0,3,3,3,s5,0,0,-1,s3,3,5,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 34, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,2,2,s2,1,0,0,1,s1,-1,1,0,0,1,1,1,1,0,0,4,s4,s3,s5,0,0,3,3,3,5,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 35, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,s1,s3,3,0,0,1,5,5,5,0,0,2,2,-1,5,0,0,-1,2,5,5,0,0,s2,2,s5,-1,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 36, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,-1,3,3,-1,0,0,1,s1,s3,s4,0,0,5,5,5,4,0,0,5,4,5,4,0,0,s5,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 37, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,s1,s3,3,0,0,4,s4,-1,3,0,0,4,5,-1,3,0,0,4,5,5,5,0,0,4,4,-1,s5,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 38, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s4,5,5,-1,0,0,4,5,5,s5,0,0,4,4,s3,3,0,0,4,4,-1,3,0,0,1,s1,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 39, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,4,4,4,1,0,0,4,s5,4,s1,0,0,s4,5,5,5,0,0,-1,3,s3,5,0,0,-1,3,-1,5,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 40, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,s1,s2,2,0,0,4,4,s4,2,0,0,4,-1,-1,2,0,0,4,s5,5,5,0,0,4,5,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			// This literal and many later ones end with blanks before the closing quote; those
			// blanks are part of the stored grixCom text, so code that splits it on commas gets a
			// last item with trailing spaces unless it trims.
			addInsertSql(" (game, stage, score, grixCom) values (1, 41, 0, '0,0,0,0,0,0,0,2,s2,3,3,0,0,4,4,s3,3,0,0,4,4,4,3,0,0,5,5,4,3,0,0,1,5,4,s4,0,0,s1,5,5,s5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 42, 0, '0,0,0,0,0,0,0,1,1,5,5,0,0,s1,2,-1,5,0,0,4,2,2,5,0,0,4,4,2,5,0,0,s3,4,s2,5,0,0,3,4,s4,s5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 43, 0, '0,0,0,0,0,0,0,5,5,5,-1,0,0,s3,4,5,s5,0,0,3,4,5,5,0,0,3,4,4,4,0,0,s2,-1,s4,4,0,0,2,2,1,s1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 44, 0, '0,0,0,0,0,0,0,3,3,3,1,0,0,4,4,3,s1,0,0,4,s4,3,s3,0,0,4,s5,5,s2,0,0,4,-1,5,2,0,0,5,5,5,-1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 45, 0, '0,0,0,0,0,0,0,s1,1,5,5,0,0,2,s2,s5,5,0,0,2,-1,4,4,0,0,2,3,3,4,0,0,2,3,s4,4,0,0,2,3,s3,-1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 46, 0, '0,0,0,0,0,0,0,s2,3,s3,1,0,0,2,2,2,s1,0,0,5,5,5,s5,0,0,5,s4,4,4,0,0,4,-1,-1,4,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 47, 0, '0,0,0,0,0,0,0,s2,2,s1,1,0,0,s3,4,4,4,0,0,3,4,s5,4,0,0,5,5,5,4,0,0,5,s4,4,4,0,0,5,5,5,-1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 48, 0, '0,0,0,0,0,0,0,5,5,4,4,0,0,-1,5,4,-1,0,0,s5,5,4,s4,0,0,3,2,s2,-1,0,0,3,2,s3,s1,0,0,3,3,3,1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 49, 0, '0,0,0,0,0,0,0,4,s5,s2,5,0,0,4,5,2,5,0,0,4,5,5,5,0,0,4,-1,5,5,0,0,4,4,s3,3,0,0,-1,s4,1,s1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 50, 0, '0,0,0,0,0,0,0,s3,s4,4,4,0,0,3,4,4,4,0,0,3,s1,1,s5,0,0,3,3,s2,5,0,0,-1,2,2,5,0,0,2,2,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 51, 0, '0,0,0,0,0,0,0,3,3,3,4,0,0,5,5,3,4,0,0,5,5,s3,4,0,0,5,5,4,4,0,0,2,5,4,4,0,0,s2,5,5,s4,0,0,s1,1,5,s5,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 52, 0, '0,0,0,0,0,0,0,-1,4,4,4,0,0,4,4,4,4,0,0,s4,s3,3,3,0,0,5,5,5,5,0,0,2,2,s2,5,0,0,2,5,5,5,0,0,-1,s5,s1,1,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 53, 0, '0,0,0,0,0,0,0,2,s2,5,5,0,0,2,1,5,-1,0,0,2,s1,5,5,0,0,4,4,-1,5,0,0,-1,4,s5,5,0,0,4,4,3,s3,0,0,4,4,4,s4,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 54, 0, '0,0,0,0,0,0,0,5,5,5,5,0,0,-1,4,s5,5,0,0,2,4,5,5,0,0,2,4,s3,3,0,0,2,4,4,3,0,0,2,s2,4,s4,0,0,1,s1,4,4,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 55, 0, '0,0,0,0,0,0,0,5,5,2,2,0,0,5,5,-1,s2,0,0,5,5,s1,1,0,0,4,s5,s4,4,0,0,4,3,s3,4,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 56, 0, '0,0,0,0,0,0,0,5,5,5,5,0,0,5,4,s5,5,0,0,1,4,5,5,0,0,s1,4,4,4,0,0,-1,3,s4,4,0,0,s2,3,3,3,0,0,2,s3,3,3,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 57, 0, '0,0,0,0,0,0,0,2,2,s1,1,0,0,s2,-1,3,-1,0,0,s5,5,3,3,0,0,4,5,-1,s3,0,0,4,5,s4,4,0,0,4,5,5,4,0,0,4,4,4,4,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 58, 0, '0,0,0,0,0,0,0,2,s1,1,-1,0,0,2,2,2,2,0,0,3,3,3,s2,0,0,3,-1,s3,s5,0,0,5,5,5,5,0,0,5,4,4,4,0,0,4,4,s4,4,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 59, 0, '0,0,0,0,0,0,0,1,5,5,5,0,0,s1,5,4,5,0,0,s5,5,4,5,0,0,3,3,4,4,0,0,3,3,s4,4,0,0,-1,3,3,s3,0,0,2,2,s2,-1,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 60, 0, '0,0,0,0,0,0,0,2,5,1,1,0,0,s2,5,s1,s5,0,0,-1,5,-1,5,0,0,4,5,5,5,0,0,4,4,5,5,0,0,3,4,4,4,0,0,3,s3,s4,4,0,0,0,0,0,0,0 ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 61, 0, '0,0,0,0,0,0,0,s5,4,4,4,-1,0,5,5,-1,4,-1,0,s3,5,4,4,-1,0,3,5,4,4,-1,0,3,5,-1,s4,-1,0,3,5,5,s1,1,0,s2,2,5,-1,1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 62, 0, '0,0,0,0,0,0,-1,4,4,5,5,0,s1,4,4,s4,5,0,1,5,5,5,5,0,-1,5,s6,6,6,0,-1,5,5,s5,6,0,-1,s2,3,s3,6,0,2,2,6,6,6,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 63, 0, '0,0,0,0,0,0,0,5,5,5,5,-1,0,4,4,5,5,-1,0,4,s4,5,5,-1,0,s3,s5,5,5,-1,0,3,6,6,6,-1,0,s2,6,-1,6,s1,0,2,s6,-1,6,1,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 64, 0, '0,0,0,0,0,0,1,3,3,4,4,0,s1,s3,4,4,4,0,2,s2,s4,-1,4,0,6,6,6,6,6,0,6,6,s5,5,5,0,5,s6,-1,-1,5,0,5,5,5,5,5,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 65, 0, '0,0,0,0,0,0,-1,6,6,6,6,0,-1,s6,5,6,6,0,2,s2,5,5,5,0,-1,4,4,5,5,0,1,4,4,5,-1,0,s1,s3,4,5,5,0,-1,3,4,s4,s5,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 66, 0, '0,0,0,0,0,0,4,4,5,5,5,0,4,s6,s5,5,5,0,4,6,6,6,6,0,4,4,4,4,6,0,-1,s1,-1,s4,s3,0,-1,1,s2,3,3,0,-1,2,2,3,3,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 67, 0, '0,0,0,0,0,0,0,-1,5,5,6,6,0,2,5,s6,6,-1,0,s2,5,6,6,-1,0,3,5,6,6,s1,0,s3,5,5,5,1,0,4,4,s4,5,1,0,4,4,-1,s5,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 68, 0, '0,0,0,0,0,0,0,6,5,5,5,5,0,6,6,6,6,5,0,s5,5,5,s6,5,0,4,4,5,5,5,0,-1,4,4,4,-1,0,s1,s2,s3,s4,-1,0,1,2,3,3,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 69, 0, '0,0,0,0,0,0,0,4,4,4,4,4,0,5,5,5,s5,s4,0,5,6,s6,5,s3,0,5,6,6,5,3,0,5,5,5,5,3,0,s1,-1,s2,3,3,0,1,1,2,2,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 70, 0, '0,0,0,0,0,0,0,5,5,2,s2,1,0,5,4,4,4,s1,0,5,4,6,4,3,0,5,s4,6,s3,3,0,5,5,6,6,-1,0,5,5,-1,6,-1,0,s5,s6,6,6,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 71, 0, '0,0,0,0,0,0,0,5,5,5,5,-1,0,4,4,5,5,-1,0,4,s4,5,5,-1,0,s3,s5,5,5,-1,0,3,6,6,6,-1,0,s2,6,-1,6,s1,0,2,s6,-1,6,1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 72, 0, '4,5,5,5,7,-1,4,5,5,7,7,s1,4,5,5,7,7,1,4,5,s6,6,7,-1,4,s5,-1,6,7,-1,4,4,s4,6,7,-1,3,s3,6,6,7,-1,2,s2,6,6,s7,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 73, 0, '-1,4,4,4,4,-1,-1,4,s4,7,7,s7,-1,5,5,7,6,6,-1,5,5,7,s6,6,-1,3,5,7,7,6,s1,s3,5,s5,7,6,1,2,6,7,7,6,1,s2,6,6,6,6,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 74, 0, '-1,s3,7,7,7,s1,s6,3,7,-1,7,1,6,6,7,-1,7,s7,-1,6,7,5,5,5,-1,6,-1,5,5,-1,-1,6,6,s4,5,-1,-1,s2,6,4,5,s5,-1,2,6,4,5,5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 75, 0, '-1,s3,3,3,3,-1,-1,-1,6,4,4,s4,-1,6,6,4,7,7,-1,6,6,4,s7,7,-1,-1,6,4,4,7,1,1,6,2,s2,7,1,s6,6,2,7,7,1,1,s1,2,2,2,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 76, 0, '-1,s1,7,-1,s2,2,1,1,7,7,7,2,1,5,5,5,7,2,1,5,s5,5,s7,2,-1,s4,6,5,5,5,-1,4,6,6,6,5,-1,4,4,4,6,5,-1,s3,3,s6,6,5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 77, 0, '0,0,0,0,0,0,s7,7,7,7,s3,-1,5,5,s5,7,3,-1,5,2,2,7,3,-1,5,5,s2,7,7,7,s4,6,6,-1,6,1,4,6,s6,-1,6,s1,4,6,6,6,6,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 78, 0, '0,s3,3,2,s2,-1,6,6,3,2,7,7,s6,6,6,6,7,7,0,5,s5,6,-1,7,0,5,6,6,7,7,0,5,s4,4,7,7,0,5,4,4,s1,s7,0,5,5,-1,1,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 79, 0, '-1,s1,1,1,s7,-1,7,7,1,1,7,-1,5,7,7,7,7,-1,5,5,-1,-1,-1,-1,s2,5,5,s5,6,6,2,2,5,5,-1,6,s6,6,6,6,6,6,-1,-1,-1,3,3,s3,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 80, 0, '-1,-1,4,s4,7,-1,-1,s6,4,4,7,7,-1,6,6,5,-1,7,2,s2,6,5,7,7,-1,s3,6,5,s7,-1,s1,3,6,5,5,0,1,3,6,6,5,0,-1,3,3,6,s5,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 81, 0, '-1,s1,1,1,s7,-1,7,7,1,1,7,-1,5,7,7,7,7,-1,5,5,-1,-1,-1,-1,s2,5,5,s5,6,6,2,2,5,5,-1,6,s6,6,6,6,6,6,-1,-1,-1,3,3,s3,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 82, 0, '-1,s9,s7,5,5,2,-1,9,7,7,5,2,-1,9,7,7,s5,2,-1,9,7,4,2,2,1,s4,7,4,2,s3,1,4,4,4,2,3,1,1,6,s2,2,s6,s1,1,6,6,6,6,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 83, 0, '3,3,s3,9,s1,1,3,5,5,9,9,1,3,5,5,6,9,s7,s6,-1,s5,6,9,7,6,6,6,6,9,7,-1,s2,7,7,s9,7,2,2,7,7,7,7,2,2,7,4,4,s4,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 84, 0, 's4,6,6,6,6,s1,4,s6,s5,5,6,1,4,4,9,5,5,5,4,4,9,9,9,5,s3,3,2,s2,9,5,-1,7,2,2,9,5,s7,7,2,2,9,5,7,7,s9,9,9,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 85, 0, '-1,s7,2,2,3,3,-1,7,7,s2,3,s3,5,5,7,9,9,9,5,-1,7,6,s6,9,5,7,7,s9,9,9,5,5,s4,4,4,4,s1,5,4,4,5,5,1,5,5,5,5,s5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 86, 0, '-1,s9,5,5,4,s4,2,9,9,5,4,4,2,s2,9,5,s7,4,9,9,9,5,7,4,3,s6,6,5,7,7,3,6,6,s5,7,7,3,s3,s1,1,7,-1,-1,-1,7,7,7,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 87, 0, '-1,4,4,4,s2,2,-1,4,s7,s4,9,2,7,7,7,-1,9,9,7,7,5,5,5,9,0,7,5,-1,9,9,7,7,5,s9,9,s3,7,s5,5,s6,6,3,s1,1,6,6,6,3,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 88, 0, '-1,s1,1,1,7,-1,-1,9,5,s5,7,s4,9,9,5,7,7,4,9,9,5,7,4,4,s3,9,5,7,7,-1,3,s9,5,-1,s7,s6,3,3,5,6,6,6,-1,-1,s2,2,6,6,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 89, 0, '3,3,3,3,3,-1,s3,6,6,s6,3,3,-1,6,s9,9,9,3,-1,6,6,6,9,s4,-1,5,s1,1,9,4,-1,5,7,7,7,4,s2,5,5,s5,7,4,2,2,s7,7,7,4,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 90, 0, '-1,6,6,s6,-1,-1,s5,6,5,5,9,s9,5,5,5,9,9,3,5,5,9,9,s3,3,-1,9,9,4,4,4,-1,s2,2,s4,7,4,s1,7,7,7,7,4,1,s7,7,7,4,4,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 91, 0, '-1,s3,3,3,s8,9,-1,4,8,8,8,9,4,4,8,9,9,9,4,s6,8,s9,2,2,s4,6,s7,7,7,2,6,6,1,s1,7,s2,6,-1,1,5,5,5,6,6,1,1,s5,5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 92, 0, '4,s4,3,3,3,3,4,7,7,7,s3,3,4,s7,5,s5,9,9,4,9,9,9,9,-1,4,9,8,6,6,6,9,9,8,s6,s8,s1,s9,s2,8,-1,8,1,2,2,8,8,8,1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 93, 0, '-1,-1,s3,3,-1,5,6,6,6,s5,5,5,6,s6,-1,8,9,s9,8,8,8,8,9,4,s8,9,9,9,9,4,2,9,9,9,s7,4,2,9,s1,7,7,4,s2,9,1,7,s4,4,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 94, 0, 's1,1,6,6,6,6,2,7,7,7,-1,s6,2,7,8,8,8,8,2,s7,8,s9,9,9,s2,-1,s8,-1,s5,9,3,s3,5,5,5,9,3,4,-1,9,9,9,3,4,4,4,4,s4,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 95, 0, 's2,2,-1,3,s3,-1,6,6,s6,3,3,s9,6,s4,4,9,9,9,6,6,4,9,-1,-1,-1,4,4,9,9,9,7,7,7,8,s8,s1,s7,s5,7,8,1,1,5,5,-1,8,8,8,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 96, 0, '9,9,s3,3,s4,4,s2,9,5,5,4,4,2,9,9,5,4,4,1,1,9,5,s9,4,s6,s1,9,s5,9,4,6,8,9,9,9,4,6,8,8,-1,-1,s7,6,-1,8,s8,7,7,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 97, 0, 's4,4,7,7,7,7,4,4,7,8,s8,s7,5,s5,7,8,-1,8,5,5,5,8,8,8,6,6,6,s6,-1,s9,s1,3,s3,9,-1,9,1,3,-1,9,9,9,1,1,s2,2,2,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 98, 0, '-1,1,1,1,1,1,s3,6,6,6,s2,s1,3,s6,-1,6,2,2,4,4,s8,7,s7,2,4,9,8,7,5,5,4,9,8,7,-1,5,s4,9,8,8,8,5,-1,9,9,9,s9,s5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 99, 0, '-1,s2,1,1,1,s1,2,2,1,9,9,9,4,4,4,s3,s8,9,6,6,s4,3,8,9,6,-1,5,-1,8,s9,6,s6,5,5,8,8,-1,5,5,5,7,s7,s5,5,7,7,7,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 100, 0, 's1,2,2,2,2,-1,1,2,5,5,2,s2,1,2,5,7,7,7,s4,2,5,s7,6,s6,4,4,s5,8,6,6,s9,4,3,8,s8,9,9,4,s3,8,8,9,9,9,9,9,9,9,0,0,0,0,0,0 ' )");
			// From stage 101 on, the grixCom strings also contain items that begin with the letter
			// p next to the plain numbers and s items, so code reading these strings cannot treat
			// every comma-separated item as an integer.
			addInsertSql(" (game, stage, score, grixCom) values (1, 101, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,p12,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 102, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,p14,0,0,s2,2,2,p26,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 103, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,0,0,0,0,p14,1,0,0,0,0,s2,p28,0,0,0,0,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 104, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,1,0,0,2,2,s2,p14,0,0,2,2,2,p26,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 105, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,-1,-1,0,0,s2,1,1,p16,0,0,2,p26,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 106, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,1,p18,0,0,2,s2,s3,3,0,0,2,p28,p38,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 107, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,1,p14,0,0,1,1,1,s1,0,0,s2,2,2,2,0,0,p24,2,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 108, 0, '0,0,0,0,0,0,0,s1,-1,-1,-1,0,0,1,1,1,p16,0,0,s2,s3,1,1,0,0,p24,p34,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 109, 0, '0,0,0,0,0,0,0,p34,p14,1,s1,0,0,3,p24,2,-1,0,0,3,3,s2,-1,0,0,-1,3,3,s3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 110, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,2,p22,p32,p12,0,0,2,s2,3,1,0,0,3,3,3,1,0,0,s3,3,3,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 111, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,s2,2,-1,0,0,1,1,2,p12,0,0,-1,1,p22,1,0,0,-1,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 112, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,p14,p24,0,0,s1,-1,2,2,0,0,2,s2,2,-1,0,0,2,2,2,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 113, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s2,s1,1,1,0,0,2,2,1,1,0,0,-1,2,1,p16,0,0,-1,2,2,p26,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 114, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s2,1,1,s1,0,0,2,1,p28,2,0,0,2,1,p18,2,0,0,2,2,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 115, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,-1,s1,1,p16,0,0,3,3,p32,p24,0,0,3,s2,2,2,0,0,3,3,3,s3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 116, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,p28,s3,s1,1,0,0,2,3,3,p12,0,0,2,-1,3,3,0,0,2,s2,p36,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 117, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s3,3,3,s1,0,0,3,3,3,p12,0,0,3,p22,2,2,0,0,3,p32,s2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 118, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,p14,-1,s3,0,0,1,3,3,3,0,0,1,3,p24,2,0,0,s1,3,p34,s2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 119, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,p46,p36,p16,p26,0,0,s4,3,s1,2,0,0,3,3,-1,2,0,0,3,s3,s2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 120, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,-1,s3,3,-1,0,0,s1,1,3,p32,0,0,p16,1,3,3,0,0,p24,2,2,s2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0 ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 121, 0, '0,0,0,0,0,0,0,0,s1,s2,0,0,0,0,1,2,0,0,0,0,1,2,0,0,0,0,1,p22,0,0,0,0,1,p12,0,0,0,0,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 122, 0, '0,0,0,0,0,0,0,0,s1,s2,0,0,0,0,p14,2,0,0,0,0,2,2,0,0,0,0,2,p24,0,0,0,0,2,2,0,0,0,0,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 123, 0, '0,0,0,0,0,0,0,0,0,0,0,0,s2,2,2,2,p28,2,-1,p18,s1,2,2,2,-1,1,1,-1,-1,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 124, 0, '0,0,0,0,0,0,0,p24,p14,-1,-1,0,0,2,1,1,-1,0,0,2,2,1,1,0,0,-1,2,2,s1,0,0,-1,-1,2,2,0,0,-1,-1,-1,s2,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 125, 0, '0,0,0,0,0,0,0,0,-1,s2,s1,0,0,0,2,2,1,0,0,0,2,1,1,0,0,0,p28,1,-1,0,0,0,-1,1,p18,0,0,0,-1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 126, 0, '0,0,0,0,0,0,0,s1,p22,2,0,0,0,1,1,s2,0,0,0,-1,1,p12,0,0,0,-1,1,1,0,0,0,-1,1,1,0,0,0,-1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 127, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s2,2,2,-1,p26,0,1,p16,2,2,2,0,1,1,s1,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 128, 0, '0,0,0,0,0,0,0,0,p14,-1,s2,0,0,0,1,2,2,0,0,0,1,2,-1,0,0,0,1,2,-1,0,0,0,1,2,2,0,0,0,1,s1,p24,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 129, 0, '0,0,0,0,0,0,0,-1,s2,p36,0,0,0,-1,2,s3,0,0,0,-1,2,2,0,0,0,1,p16,2,0,0,0,s1,p26,2,0,0,0,-1,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 130, 0, '0,0,0,0,0,0,0,p28,s3,-1,0,0,0,2,3,3,0,0,0,2,2,3,0,0,0,s1,s2,3,0,0,0,1,p38,3,0,0,0,p18,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 131, 0, '0,0,0,0,0,0,0,s4,s2,2,2,0,0,4,p32,3,p24,0,0,4,4,3,-1,0,0,1,4,3,3,0,0,s1,4,p42,s3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 132, 0, '0,0,0,0,0,0,0,s1,p34,p24,2,0,0,p16,3,2,2,0,0,3,3,s2,s4,0,0,3,4,4,4,0,0,s3,4,4,p42,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 133, 0, '0,0,0,0,0,0,0,-1,3,3,3,0,0,s4,p36,s2,s3,0,0,4,4,2,p44,0,0,s1,4,p22,4,0,0,p18,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 134, 0, '0,0,0,0,0,0,0,s4,4,4,p32,0,0,-1,s2,4,s3,0,0,s1,2,4,p42,0,0,1,2,4,4,0,0,p16,2,2,p24,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 135, 0, '0,0,0,0,0,0,0,-1,p34,3,3,0,0,p42,4,s2,s3,0,0,-1,4,2,-1,0,0,4,4,p24,s1,0,0,4,4,s4,p12,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 136, 0, '0,0,0,0,0,0,0,s4,4,4,-1,0,0,3,3,4,-1,0,0,s3,p32,4,4,0,0,-1,p26,s2,4,0,0,s1,p16,p42,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 137, 0, '0,0,0,0,0,0,0,-1,p44,p26,s2,0,0,4,4,2,2,0,0,4,4,4,s4,0,0,3,p34,p16,s1,0,0,3,3,s3,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 138, 0, '0,0,0,0,0,0,0,s4,p14,1,p24,0,0,4,4,s1,2,0,0,p34,4,-1,2,0,0,3,4,s2,2,0,0,s3,4,4,p44,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 139, 0, '0,0,0,0,0,0,0,3,3,3,3,0,0,3,p32,-1,s3,0,0,s1,p12,2,p22,0,0,4,4,2,s2,0,0,p42,4,s4,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 140, 0, '0,0,0,0,0,0,0,s4,4,4,4,0,0,-1,s2,p24,4,0,0,s1,1,4,4,0,0,p38,p14,p48,-1,0,0,3,3,3,s3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 141, 0, '0,0,0,0,0,0,0,p12,s2,3,3,0,0,1,2,3,s3,0,0,1,2,3,p32,0,0,1,2,p42,4,0,0,1,2,s4,4,0,0,s1,p22,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 142, 0, '0,0,0,0,0,0,0,2,2,p22,s1,0,0,2,s2,p52,1,0,0,5,5,5,p34,0,0,5,s3,3,3,0,0,5,5,5,s5,0,0,p44,4,s4,-1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 143, 0, '0,0,0,0,0,0,0,5,p54,p44,s4,0,0,5,p24,4,4,0,0,5,2,s2,-1,0,0,5,5,5,s5,0,0,p34,s1,p14,-1,0,0,3,3,3,s3,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 144, 0, '0,0,0,0,0,0,0,s5,5,s3,-1,0,0,-1,5,3,s4,0,0,s2,5,3,4,0,0,2,5,p32,p42,0,0,2,5,5,p52,0,0,2,p22,s1,p12,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 145, 0, '0,0,0,0,0,0,0,3,3,s3,-1,0,0,p34,s2,5,s5,0,0,p24,2,5,-1,0,0,p46,p56,5,s1,0,0,4,5,5,p16,0,0,4,4,4,s4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 146, 0, '0,0,0,0,0,0,0,s5,s2,p34,s3,0,0,5,2,p26,p16,0,0,5,5,5,s1,0,0,p46,-1,5,-1,0,0,4,p56,5,s4,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 147, 0, '0,0,0,0,0,0,0,4,4,4,s4,0,0,4,4,p42,-1,0,0,p52,p12,1,s1,0,0,5,p22,s2,-1,0,0,5,5,5,s5,0,0,p32,3,s3,-1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 148, 0, '0,0,0,0,0,0,0,s5,5,5,s3,0,0,-1,-1,5,3,0,0,s4,s2,5,p36,0,0,4,p26,5,5,0,0,4,4,p42,p52,0,0,s1,1,1,p16,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 149, 0, '0,0,0,0,0,0,0,s3,3,p32,p12,0,0,5,s5,p52,1,0,0,5,-1,5,1,0,0,5,5,5,s1,0,0,s4,s2,p22,p42,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 150, 0, '0,0,0,0,0,0,0,s4,3,s3,s5,0,0,4,3,p38,5,0,0,4,s1,s2,5,0,0,4,1,2,5,0,0,p48,1,2,p58,0,0,-1,p18,2,p28,0,0,0,0,0,0,0,0,0,0,0,0,0 ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 151, 0, '0,s1,s5,s3,3,0,0,1,5,5,3,0,0,1,s4,5,3,0,0,p14,4,p52,p38,0,0,s6,4,s2,2,0,0,6,4,p46,2,0,0,6,6,p64,p24,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 152, 0, '0,s4,p16,p36,s3,0,0,4,s1,6,6,0,0,4,4,6,s6,0,0,p54,p44,6,6,0,0,5,s2,2,6,0,0,5,p22,2,6,0,0,s5,p62,6,6,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 153, 0, '0,p54,5,5,-1,0,0,-1,-1,5,5,0,0,s6,6,s3,s5,0,0,-1,6,p34,-1,0,0,s4,6,s2,s1,0,0,4,6,p24,p14,0,0,p46,6,6,p64,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 154, 0, '0,p22,p32,s6,-1,0,0,s2,s3,6,6,0,0,p52,p42,s1,6,0,0,5,4,1,6,0,0,5,4,p12,6,0,0,5,4,s4,6,0,0,s5,4,4,p62,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 155, 0, '0,-1,s1,p14,-1,0,0,s6,p24,-1,s5,0,0,6,2,s2,5,0,0,6,6,p34,5,0,0,s4,6,3,p54,0,0,4,6,3,s3,0,0,p44,6,6,p64,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 156, 0, '0,1,1,s1,-1,0,0,s5,5,6,s6,0,0,s3,5,6,s4,0,0,p36,5,6,p46,0,0,5,5,6,6,0,0,5,p28,s2,6,0,0,5,p54,p64,6,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 157, 0, '0,p14,s3,p34,-1,0,0,s1,-1,-1,s5,0,0,6,s6,s2,5,0,0,6,p24,2,5,0,0,6,p44,4,p54,0,0,6,6,4,4,0,0,-1,6,p64,s4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 158, 0, '0,s5,s3,s2,s6,0,0,5,3,2,6,0,0,5,3,2,6,0,0,5,p32,p22,6,0,0,p52,p12,1,6,0,0,4,p42,s1,6,0,0,s4,p62,6,6,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 159, 0, '0,s6,6,6,6,0,0,4,4,s4,6,0,0,p46,p66,6,6,0,0,s1,p16,p26,s2,0,0,p36,p56,5,5,0,0,3,3,s3,5,0,0,s5,5,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 160, 0, '0,p28,2,2,s2,0,0,p68,6,6,6,0,0,p18,1,s1,6,0,0,p38,s6,6,6,0,0,s3,-1,4,p48,0,0,5,p58,s4,-1,0,0,5,5,5,s5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 161, 0, '0,p72,-1,-1,p36,-1,0,7,p24,2,s3,-1,0,7,7,2,p48,-1,0,p18,s7,s2,4,-1,0,s1,4,4,4,-1,0,-1,s4,s6,6,-1,0,s5,5,p58,6,p66,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 162, 0, '-1,-1,p24,2,s1,p14,-1,p44,4,s2,s6,-1,-1,s7,4,p34,6,-1,-1,7,4,3,6,-1,-1,7,s4,s3,p66,-1,7,7,p56,5,-1,-1,7,7,p76,5,s5,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 163, 0, '0,p64,-1,p22,-1,-1,0,6,s3,2,s7,-1,0,s6,p32,s2,7,-1,0,p42,7,7,7,s1,0,s4,7,p14,1,1,0,p54,7,7,7,-1,0,5,5,s5,p74,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 164, 0, '0,-1,s2,2,s1,1,0,p26,2,2,p36,1,0,s7,p46,4,3,1,0,7,7,4,s3,p14,0,p54,7,s4,6,p64,0,5,7,7,6,-1,0,5,s5,p76,s6,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 165, 0, '-1,-1,p16,1,1,1,-1,-1,s7,p46,s6,s1,-1,7,7,4,6,6,-1,7,s4,4,p36,p64,7,7,p56,s3,3,p24,7,7,5,5,5,2,-1,7,7,p74,s5,s2,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 166, 0, 's3,3,s5,s7,7,-1,-1,p32,5,-1,7,-1,6,s6,5,7,7,-1,6,6,5,7,s2,-1,s4,p62,p52,7,2,s1,4,4,p42,p72,p22,p12,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 167, 0, '0,s7,4,p46,s3,-1,0,7,4,s4,p36,-1,0,7,s5,5,s2,-1,0,7,7,5,2,-1,0,s6,7,5,2,p26,0,6,7,p54,p74,p14,0,p64,7,7,7,s1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 168, 0, '0,s3,p38,p18,s7,-1,0,-1,s1,1,7,p48,0,7,7,7,7,4,0,7,2,2,s4,4,0,p76,p22,s2,-1,-1,0,p56,5,5,5,-1,0,s6,6,p66,s5,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 169, 0, '0,-1,s2,2,2,-1,0,s6,6,6,p28,p18,0,p38,s3,p64,p58,1,0,4,p48,5,5,1,0,4,s7,5,p74,s1,0,4,7,s5,7,-1,0,s4,7,7,7,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 170, 0, '0,s2,s7,s1,1,1,0,p26,7,7,7,1,0,s4,4,p56,7,p16,0,p46,4,5,7,p36,0,p66,5,5,7,s3,0,6,s5,p76,7,-1,0,6,s6,-1,-1,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 171, 0, '-1,s8,s4,s5,s7,-1,8,8,4,5,7,7,8,p42,4,5,p52,7,8,8,s3,s2,7,7,s1,8,3,2,7,s6,1,8,p32,p22,7,6,1,p82,-1,-1,p72,6,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 172, 0, 'p16,1,s1,p64,6,6,s8,s4,4,4,4,6,8,8,8,8,4,s6,s5,s7,7,8,4,p26,5,-1,7,8,3,2,5,7,7,8,3,s2,p54,p74,p84,8,3,s3,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 173, 0, 'p16,-1,p26,3,s3,-1,1,s7,2,3,s8,8,s1,7,2,3,3,8,7,7,2,s2,3,8,7,s4,8,8,8,8,7,4,p86,-1,s5,p56,7,7,p76,s6,6,p66,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 174, 0, '3,p34,s2,2,2,-1,3,s8,8,8,2,p18,3,3,s3,8,p28,1,p46,4,4,8,s1,1,s7,7,4,8,8,8,p56,7,s4,p64,6,7,5,7,7,-1,s6,7,5,s5,7,7,7,7,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 175, 0, '2,s2,s4,s3,3,3,p22,-1,4,3,3,s8,p12,s7,4,4,4,8,s1,7,8,8,8,8,-1,7,8,5,5,p52,p72,7,p82,5,s5,p62,7,7,-1,s6,6,6,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 176, 0, 's3,-1,p32,p12,-1,s1,3,3,3,1,1,1,s8,8,8,7,7,s7,4,4,8,7,2,2,4,s6,8,7,s5,2,4,6,p82,p72,5,2,s4,6,p62,p52,5,s2,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 177, 0, 's2,8,s8,s7,7,s4,2,8,-1,-1,7,4,2,8,8,7,7,4,2,s6,8,7,s5,4,2,6,8,7,5,4,p26,p66,p86,p76,p56,p46,s3,3,p36,p16,1,s1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 178, 0, 's6,6,6,6,6,6,3,s3,-1,p48,p88,6,s4,4,4,4,8,6,-1,s8,8,8,8,6,s7,7,7,7,7,6,2,s2,5,s1,7,6,s5,5,5,p18,p78,p68,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 179, 0, '1,1,p14,p34,3,3,s1,p44,4,2,p24,s3,6,p64,s4,s2,p54,5,6,s8,7,s7,8,5,6,8,7,7,8,5,s6,8,7,7,8,s5,-1,8,8,8,8,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 180, 0, 's8,8,8,7,7,s7,3,3,8,7,4,4,3,s3,8,7,s4,4,3,3,8,7,4,4,s2,s6,p88,p78,s5,s1,2,6,p68,p58,5,1,p28,6,6,5,5,p18,0,0,0,0,0,0,0,0,0,0,0,0 ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 181, 0, 's9,s2,s6,s4,s3,s8,9,2,6,4,3,8,9,9,p62,p42,8,8,-1,9,p52,p72,8,-1,9,9,5,7,8,8,9,5,5,7,7,8,9,s5,s1,1,s7,8,9,9,p92,p82,8,8,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 182, 0, '-1,s9,s2,2,2,p22,s4,9,9,8,8,s8,4,4,9,8,p72,7,s3,4,9,8,8,7,3,p42,9,9,8,s7,p32,5,p52,9,8,-1,p12,5,9,9,8,s6,s1,s5,p92,p82,8,p62,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 183, 0, '6,6,6,p64,p44,s4,s6,-1,-1,p74,4,4,p84,s7,7,7,4,4,8,8,8,8,8,s8,s9,9,9,9,9,9,-1,s5,5,5,p54,p94,p14,p24,s3,5,5,p34,s1,s2,3,3,3,3,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 184, 0, 's9,9,9,s6,6,6,4,s4,9,9,s5,p68,4,4,p48,9,5,p58,s7,s8,s3,9,5,5,7,8,3,9,s2,2,7,8,3,9,9,p28,7,8,p38,-1,9,p18,p78,p88,p98,9,9,s1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 185, 0, 's3,3,3,2,2,s2,5,s5,p36,p26,s4,4,5,9,s9,s8,8,4,5,9,1,1,8,4,p56,9,1,s1,8,p46,s6,9,9,8,8,s7,6,6,9,8,7,7,-1,p66,p96,p86,p76,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 186, 0, 's6,6,6,6,6,6,-1,p44,4,3,p34,-1,s9,9,4,3,8,s8,-1,9,4,3,8,-1,s1,9,s4,s3,8,s2,p14,9,9,8,8,p24,5,p54,9,8,p74,7,s5,p94,9,8,p84,s7,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 187, 0, 's9,s6,p62,p72,7,s7,9,8,8,8,8,8,9,8,p92,9,9,8,9,8,8,s8,9,p82,9,9,9,9,9,p32,s2,s4,4,4,4,s3,p22,-1,5,p52,p42,-1,p12,s1,5,5,5,s5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 188, 0, '9,9,9,9,9,s4,9,1,s1,-1,9,p46,9,p16,-1,s9,9,p56,p96,s8,5,5,5,5,p26,8,s5,6,6,6,s2,8,8,p66,p76,s6,3,p36,8,-1,7,7,s3,p86,8,s7,7,7,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 189, 0, 's8,s2,p28,p18,s1,s9,8,2,2,1,1,9,8,8,8,9,9,9,p48,s4,8,9,s5,p58,4,4,8,9,5,5,3,s7,p88,p98,s6,s3,3,7,p78,p68,6,3,3,3,3,3,3,3,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 190, 0, 'p96,p26,2,1,p16,p86,9,p46,s2,s1,p36,8,9,s4,-1,-1,s3,8,9,9,9,8,8,8,p56,-1,9,8,-1,p76,5,s5,9,8,s7,7,5,5,9,8,7,7,s9,9,9,s8,6,s6,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 191, 0, '9,9,s1,1,8,8,9,9,9,8,8,8,9,-1,s9,s8,-1,8,9,-1,3,3,s3,8,9,9,p92,p82,8,8,s4,p42,p52,p72,p22,s2,4,4,s5,s7,2,2,s6,6,6,6,2,2,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 192, 0, 'p36,-1,s8,2,p26,-1,3,8,8,s2,s9,-1,s3,8,4,4,9,s7,8,8,4,4,9,7,8,-1,p46,4,9,p76,p86,-1,p96,s4,9,p66,p16,p56,9,9,9,6,s1,5,5,s5,s6,6,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 193, 0, 'p68,p78,7,1,1,p12,6,7,7,s1,p32,s3,6,s7,8,p88,p22,2,s6,-1,8,s2,2,2,8,8,8,5,5,p52,8,s9,9,5,9,p98,s8,-1,9,s5,9,p42,-1,-1,9,9,9,s4,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 194, 0, 's6,s9,s5,5,s1,s7,6,9,9,5,1,7,6,p64,9,5,1,p74,8,p86,9,p58,1,1,8,s3,9,9,9,p22,8,3,s4,4,9,2,8,3,p32,4,9,2,8,8,s8,p48,p96,s2,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 195, 0, '-1,s9,9,9,9,9,s5,5,5,5,5,9,-1,s4,4,p42,p52,p92,s8,8,8,8,8,8,-1,s7,7,7,7,8,s6,6,6,6,p72,8,-1,s3,3,p62,2,p82,s1,1,p32,s2,2,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 196, 0, 's5,s9,9,8,s8,s7,5,5,9,8,7,7,p52,5,9,8,7,p72,9,9,9,8,8,8,9,4,s4,s3,3,8,p92,4,6,s6,3,p82,s2,4,p44,p34,3,s1,2,2,p24,p14,1,1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 197, 0, '-1,5,p58,p78,7,s6,-1,5,s9,s8,7,6,-1,s5,9,8,s7,6,9,9,9,8,8,8,9,s4,-1,-1,s3,8,9,4,s1,s2,3,8,9,p48,1,2,p38,8,9,p98,p18,p28,p88,8,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 198, 0, 's4,s9,9,9,2,p24,4,4,4,9,2,s2,7,7,s7,9,9,p34,7,8,p86,s5,9,3,p78,8,5,5,9,3,s6,8,5,p96,9,s3,6,s8,5,p14,1,1,6,p68,5,p54,s1,1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 199, 0, '4,p46,s2,p28,p18,s1,4,9,9,9,9,3,4,9,-1,-1,s9,s3,4,9,-1,s8,8,8,s4,9,-1,p92,9,8,p56,9,9,9,9,p82,5,5,5,5,5,s5,s6,6,p64,p74,7,s7,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 200, 0, 's2,2,p26,p46,4,4,p16,9,9,9,s9,s4,1,9,p56,5,5,5,s1,9,9,9,9,5,8,8,8,s8,9,5,8,p96,9,9,9,s5,8,8,8,p86,p76,p66,s3,p36,s7,7,7,s6,0,0,0,0,0,0 ' )");
			// From stage 201 on, items that begin with t and hold two letter-and-number parts,
			// like the one in this row, appear as well; they are stored unchanged like all the
			// rest of the text.
			addInsertSql(" (game, stage, score, grixCom) values (1, 201, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,s2,2,t29t15,1,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 202, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,0,0,0,0,s2,1,0,0,0,0,2,t27t13,0,0,0,0,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 203, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s2,2,2,2,0,0,s1,1,1,t23t17,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 204, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,s2,2,2,0,0,1,-1,2,2,0,0,1,1,t17t23,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 205, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s2,1,1,s1,0,0,2,1,t23t17,2,0,0,2,2,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 206, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s2,3,3,3,0,0,2,1,1,s3,0,0,2,t27t13,1,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 207, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,t17t23,2,3,0,0,1,2,2,3,0,0,s1,s2,s3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 208, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,1,s1,2,s2,0,0,1,2,2,3,0,0,1,t23t17,s3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 209, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,-1,s3,3,1,0,0,3,3,3,1,0,0,t25t39,2,s2,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 210, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,3,3,3,t25t39,0,0,3,2,2,2,0,0,s3,s2,s1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0 ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 211, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s4,1,1,s1,0,0,4,s2,3,3,0,0,4,2,t45t29,3,0,0,4,4,4,s3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 212, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,3,s3,s4,-1,0,0,3,s2,4,4,0,0,3,2,4,4,0,0,3,t37t23,s1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 213, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,3,3,s3,s2,0,0,3,3,2,2,0,0,4,s4,t23t47,1,0,0,4,4,4,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 214, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,-1,s1,t17t23,2,0,0,3,3,2,2,0,0,3,s3,s2,4,0,0,s4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 215, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,s2,4,4,0,0,1,2,t43t37,4,0,0,3,3,3,4,0,0,3,s3,s4,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 216, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,3,3,3,t15t39,0,0,3,4,s4,1,0,0,3,4,2,s1,0,0,s3,4,2,s2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 217, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,s4,4,4,0,0,1,-1,t43t27,4,0,0,1,s3,2,s2,0,0,1,3,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 218, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s4,s2,s3,3,0,0,4,2,2,3,0,0,4,4,t29t15,1,0,0,-1,4,4,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 219, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s1,1,t23t17,2,0,0,-1,s2,2,2,0,0,s4,t47t33,3,3,0,0,4,4,s3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 220, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s3,1,s1,s4,0,0,3,t37t13,4,4,0,0,s2,-1,t49t25,2,0,0,2,2,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0 ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 221, 0, '0,0,0,0,0,0,0,0,s2,2,0,0,0,0,2,2,0,0,0,0,2,2,0,0,0,0,t17t23,2,0,0,0,0,1,1,0,0,0,0,1,1,0,0,0,0,1,s1,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 222, 0, '0,0,s2,2,0,0,0,0,2,2,0,0,0,0,2,-1,0,0,0,0,2,s1,0,0,0,0,2,1,0,0,0,0,2,t27t13,0,0,0,0,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 223, 0, '0,0,0,0,0,0,0,0,s3,2,0,0,0,0,3,s2,0,0,0,0,3,3,0,0,0,0,s1,t17t33,0,0,0,0,1,1,0,0,0,0,1,1,0,0,0,0,1,1,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 224, 0, '0,0,0,0,0,0,0,0,s3,-1,0,0,0,0,3,3,0,0,0,0,s2,3,0,0,0,0,2,3,0,0,0,0,s1,3,0,0,0,0,t35t19,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 225, 0, '0,0,0,0,0,0,0,0,0,0,0,0,s3,3,3,3,-1,-1,-1,s2,2,3,3,-1,s1,1,2,-1,3,3,1,1,2,t33t27,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 226, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,-1,2,s2,3,s3,0,t37t23,2,3,3,1,0,3,3,3,-1,1,0,3,3,s1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 227, 0, '0,0,0,0,0,0,0,0,0,0,0,0,0,s4,s3,3,3,s1,0,4,-1,-1,t39t15,1,0,4,4,4,4,4,0,s2,2,2,t43t27,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 228, 0, '0,s4,-1,-1,-1,0,0,4,4,-1,-1,0,0,s3,4,4,-1,0,0,3,3,4,-1,0,0,t33t27,3,4,s1,0,0,2,1,t43t17,1,0,0,s2,1,1,1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 229, 0, '0,0,s4,2,2,0,0,0,4,s2,t17t23,0,0,0,4,4,s1,0,0,0,-1,4,-1,0,0,0,-1,4,s3,0,0,0,-1,4,3,0,0,0,-1,t49t35,3,0,0,0,-1,3,3,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 230, 0, '0,0,0,0,0,0,0,0,0,0,0,0,s3,3,t37t13,1,1,s1,-1,2,2,2,2,2,s4,s2,4,4,4,2,4,4,4,-1,t49t25,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 231, 0, '0,0,0,0,0,0,0,s4,4,4,4,0,0,2,3,3,4,0,0,s2,3,s3,4,0,0,1,3,4,4,0,0,s1,3,t37t43,-1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 232, 0, '0,0,0,0,0,0,0,1,1,s1,s4,0,0,t35t19,3,4,4,0,0,3,3,4,s2,0,0,3,4,4,2,0,0,s3,4,t47t23,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 233, 0, '0,0,0,0,0,0,0,s1,s3,2,s2,0,0,1,3,2,2,0,0,s4,3,t33t47,4,0,0,4,3,3,4,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 234, 0, '0,0,0,0,0,0,0,s2,2,t43t27,4,0,0,-1,4,4,4,0,0,s3,s4,3,t15t39,0,0,3,-1,3,1,0,0,3,3,3,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 235, 0, '0,0,0,0,0,0,0,-1,s4,2,2,0,0,s3,4,t47t23,2,0,0,3,4,4,s2,0,0,3,4,4,-1,0,0,3,t39t15,1,s1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 236, 0, '0,0,0,0,0,0,0,2,t29t15,1,s1,0,0,2,2,t43t37,4,0,0,s4,s2,3,4,0,0,4,-1,s3,4,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 237, 0, '0,0,0,0,0,0,0,s4,4,4,4,0,0,2,t35t29,4,4,0,0,s2,3,4,4,0,0,-1,3,s3,4,0,0,s1,1,t43t17,4,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 238, 0, '0,0,0,0,0,0,0,-1,s3,3,3,0,0,1,1,t19t35,3,0,0,1,4,4,4,0,0,s1,4,s2,4,0,0,-1,s4,2,t27t43,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 239, 0, '0,0,0,0,0,0,0,2,2,t29t15,s1,0,0,2,-1,t47t33,3,0,0,2,2,4,3,0,0,s4,s2,4,3,0,0,4,4,4,s3,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 240, 0, '0,0,0,0,0,0,0,s3,s4,-1,-1,0,0,t27t33,4,s1,1,0,0,2,4,4,1,0,0,2,s2,4,1,0,0,2,2,t49t15,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 241, 0, '0,0,0,0,0,0,0,s5,s2,s3,s1,0,0,5,2,3,1,0,0,5,3,3,1,0,0,5,4,s4,1,0,0,5,4,4,4,0,0,5,5,t57t43,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 242, 0, '0,0,0,0,0,0,0,4,t49t25,s2,-1,0,0,4,s4,5,s5,0,0,5,5,5,1,0,0,5,3,3,s1,0,0,5,t33t57,3,3,0,0,s3,3,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 243, 0, '0,0,0,0,0,0,0,2,t55t29,5,s1,0,0,s2,-1,5,1,0,0,t47t33,3,5,1,0,0,s4,3,5,5,0,0,-1,s3,-1,5,0,0,s5,5,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 244, 0, '0,0,0,0,0,0,0,1,1,t19t35,s5,0,0,1,s3,3,5,0,0,1,5,5,5,0,0,s1,5,s2,-1,0,0,t47t53,5,2,s4,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 245, 0, '0,0,0,0,0,0,0,5,5,5,5,0,0,t59t45,4,s4,5,0,0,s2,s1,1,s5,0,0,2,3,3,3,0,0,2,s3,2,t33t27,0,0,2,2,2,-1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 246, 0, '0,0,0,0,0,0,0,4,t23t47,2,2,0,0,s4,1,s1,2,0,0,5,5,5,s2,0,0,t35t59,s3,5,-1,0,0,3,3,5,-1,0,0,3,3,5,s5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 247, 0, '0,0,0,0,0,0,0,s1,3,-1,s5,0,0,1,3,s3,5,0,0,1,5,5,5,0,0,1,t59t25,2,s4,0,0,t47t13,-1,s2,4,0,0,4,4,4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 248, 0, '0,0,0,0,0,0,0,1,1,1,s1,0,0,1,s5,1,1,0,0,1,5,5,5,0,0,1,-1,-1,t59t35,0,0,2,t43t27,4,3,0,0,s2,s4,4,s3,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 249, 0, '0,0,0,0,0,0,0,s3,1,1,s1,0,0,3,-1,2,t55t29,0,0,t47t33,2,2,5,0,0,4,2,5,5,0,0,4,s2,5,5,0,0,s4,s5,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 250, 0, '0,0,0,0,0,0,0,t37t23,2,4,s5,0,0,3,s2,4,5,0,0,3,-1,s4,5,0,0,3,5,5,5,0,0,3,5,s1,1,0,0,s3,5,t59t15,1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 251, 0, '0,s4,4,4,4,0,0,-1,s1,1,4,0,0,s6,2,1,t43t17,0,0,6,s2,3,s3,0,0,6,5,5,5,0,0,6,5,t65t59,5,0,0,6,6,6,s5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 252, 0, '0,s2,2,2,s6,0,0,1,4,s4,6,0,0,s1,4,6,6,0,0,-1,4,t63t47,-1,0,0,s5,3,3,s3,0,0,5,3,3,t55t39,0,0,5,5,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 253, 0, '0,t27t13,1,s1,-1,0,0,2,6,6,s6,0,0,2,6,s4,4,0,0,s2,6,6,4,0,0,3,3,t69t45,4,0,0,t57t33,3,3,s3,0,0,5,5,s5,-1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 254, 0, '0,0,0,0,0,0,0,t47t23,s2,1,s1,0,0,4,-1,t37t13,-1,0,0,4,s3,3,s6,0,0,s4,6,6,6,0,0,5,t63t57,-1,s5,0,0,5,5,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 255, 0, '0,s3,3,s2,-1,0,0,3,3,2,2,0,0,t65t39,4,4,4,0,0,6,s4,t57t43,4,0,0,6,6,5,5,0,0,1,6,5,5,0,0,s1,s6,5,s5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 256, 0, '0,6,6,6,6,0,0,6,5,5,s6,0,0,6,t67t53,s5,-1,0,0,1,s1,-1,s4,0,0,t27t13,4,4,4,0,0,2,t49t35,3,3,0,0,s2,s3,3,3,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 257, 0, '0,0,0,0,0,0,0,4,t49t55,s3,t25t39,0,0,4,5,-1,s2,0,0,4,5,6,6,0,0,4,s5,6,t15t69,0,0,s4,6,6,1,0,0,-1,s6,s1,1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 258, 0, '0,0,0,0,0,0,0,2,s2,s6,6,0,0,2,-1,s4,6,0,0,4,4,4,6,0,0,t43t37,5,t63t57,6,0,0,3,5,-1,s1,0,0,s3,5,s5,1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 259, 0, '0,s5,5,5,5,0,0,4,4,s4,5,0,0,4,4,t55t49,5,0,0,s6,6,6,6,0,0,-1,s3,3,6,0,0,s2,-1,t65t39,6,0,0,2,t27t13,1,s1,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 260, 0, '0,s6,3,3,s3,0,0,6,t39t15,1,-1,0,0,6,6,s1,s5,0,0,-1,6,6,5,0,0,s2,s4,t63t57,5,0,0,2,4,5,5,0,0,t45t29,4,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 261, 0, '0,s3,t37t13,1,s2,-1,0,-1,s1,1,2,-1,0,s7,7,-1,2,-1,0,-1,7,7,2,-1,0,5,s5,7,2,t29t75,0,5,4,7,7,7,0,5,4,s4,s6,-1,0,t65t59,6,6,6,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 262, 0, '0,s1,1,t25t19,-1,-1,0,2,2,2,s6,-1,0,s2,6,6,6,-1,0,t63t47,6,3,s3,-1,0,4,s4,t77t53,5,s5,0,7,7,7,5,5,0,7,7,7,7,s7,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 263, 0, '-1,s3,3,3,s2,0,-1,6,6,t67t33,2,0,s6,6,s1,1,2,0,-1,1,1,1,t77t23,0,-1,7,7,7,7,0,s7,7,5,t59t45,4,0,-1,s5,5,s4,4,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 264, 0, 's7,7,7,7,s1,0,-1,s2,2,7,1,0,s3,3,t37t23,7,7,0,-1,s6,-1,s5,7,0,-1,6,6,5,7,0,s4,4,6,5,t79t55,0,-1,4,t63t47,5,5,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 265, 0, '0,s1,1,1,1,-1,0,3,t37t23,2,s2,-1,0,3,5,s5,7,s7,0,3,5,t73t57,7,-1,0,3,5,5,-1,-1,0,3,4,s4,6,s6,0,s3,4,t63t47,6,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 266, 0, 't17t23,2,2,s2,-1,0,1,s6,6,t67t43,4,0,s1,-1,s4,4,4,0,-1,s7,7,4,4,0,-1,s5,7,7,7,0,s3,5,5,-1,7,0,3,3,5,t73t57,7,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 267, 0, '-1,2,2,1,s1,-1,-1,t37t23,2,1,7,s7,-1,3,s2,1,7,-1,-1,3,t73t57,7,7,-1,-1,s3,5,5,5,-1,4,t63t47,6,6,s5,-1,4,4,s4,6,s6,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 268, 0, 's3,3,3,-1,-1,0,1,1,t73t57,7,7,0,s1,t67t13,5,s4,7,0,-1,6,5,t43t27,7,0,-1,s6,5,2,7,0,-1,5,5,s2,7,0,-1,s5,s7,7,7,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 269, 0, 's5,5,4,4,4,0,3,5,4,s6,4,0,s3,5,4,6,4,0,-1,5,s4,6,t67t43,0,s2,5,5,5,-1,0,t23t17,s7,7,5,5,0,s1,-1,7,7,t77t53,0,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 270, 0, '1,1,1,1,s1,-1,s3,s6,6,6,-1,-1,3,3,-1,t63t47,-1,-1,3,3,-1,4,4,s4,t27t33,5,t73t57,7,7,-1,2,5,5,5,7,-1,2,s2,s5,5,7,s7,0,0,0,0,0,0,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 271, 0, 's8,s2,t45t29,s3,t37t13,s1,8,8,4,5,t63t57,6,s7,8,s4,5,5,6,7,8,8,-1,5,6,7,7,8,s5,5,6,7,7,8,6,6,6,t85t79,8,8,s6,-1,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 272, 0, 's5,s6,6,1,1,1,5,5,6,1,t85t19,1,s7,5,t63t57,s3,8,s1,7,7,s4,3,8,-1,s2,7,4,3,8,8,2,7,4,-1,-1,8,2,t79t45,4,s8,8,8,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 273, 0, 's8,-1,s5,t63t57,6,6,8,8,5,5,s4,6,s1,8,8,8,4,6,1,s7,s2,8,4,s6,7,7,2,8,4,-1,7,-1,2,t89t45,4,s3,7,7,t77t33,3,3,3,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 274, 0, '1,1,1,t63t27,6,6,s1,s7,1,2,s6,6,7,7,2,2,8,s8,7,s4,s2,8,8,-1,7,4,8,8,s3,s5,t73t47,4,t83t57,3,3,5,4,4,5,5,5,5,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 275, 0, '7,s7,-1,-1,s6,6,7,7,7,6,6,6,s5,8,t79t65,6,s8,s3,5,8,s1,1,8,3,t53t47,8,1,1,8,3,4,8,1,1,8,t33t27,4,8,1,1,8,2,s4,8,8,8,8,s2,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 276, 0, 's1,1,8,8,s5,5,8,8,8,8,8,5,s8,s4,4,4,t89t55,5,-1,6,t69t45,4,4,s2,s6,6,4,4,4,2,3,-1,s7,7,7,2,s3,-1,7,7,t79t25,2,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 277, 0, 's8,s5,s6,6,6,-1,8,5,5,5,6,6,8,s4,s3,5,5,6,8,4,3,s1,t57t63,6,8,4,t39t15,1,s2,2,8,4,4,4,t49t25,2,t89t75,7,7,7,7,s7,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 278, 0, '-1,t67t53,5,5,s8,s1,6,6,s5,5,8,1,6,4,4,8,8,1,6,s4,4,8,s7,t19t25,6,s6,4,t89t75,7,2,3,t37t43,4,7,7,2,3,s3,-1,7,7,s2,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 279, 0, 's8,8,8,8,8,8,s5,5,s2,2,2,t89t55,-1,5,5,5,5,5,s7,7,7,7,7,s1,4,4,4,s4,t79t15,1,4,4,4,t67t43,3,-1,s6,6,6,6,3,s3,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 280, 0, '-1,4,s4,7,7,s7,s1,4,7,7,7,7,1,7,7,s6,8,s8,1,t73t17,6,6,8,s3,t27t63,6,6,8,8,3,2,2,t83t57,8,3,3,-1,s2,5,5,s5,-1,0,0,0,0,0,0,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 281, 0, '-1,s3,t37t13,1,s1,-1,s9,4,4,s2,2,s8,9,4,4,t25t49,2,8,9,s4,s6,s7,-1,8,9,6,6,7,7,8,9,6,5,5,7,8,9,6,5,5,7,8,9,t63t97,5,s5,t79t85,8,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 282, 0, 's9,s3,3,-1,8,s8,9,9,3,3,8,-1,-1,9,9,t39t15,8,-1,s6,s5,9,1,8,s2,6,5,t99t55,1,8,2,6,5,5,s1,8,s7,6,5,5,4,8,7,-1,5,5,s4,t89t75,7,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 283, 0, 's7,7,t79t25,2,6,s6,1,1,s1,2,6,6,s8,8,8,2,s2,t69t35,-1,8,8,s3,3,3,-1,8,s4,9,9,t99t55,8,8,4,9,5,5,t89t45,4,4,9,5,-1,s9,9,9,9,s5,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 284, 0, '-1,s3,3,3,6,6,1,1,1,t65t39,6,6,1,s9,1,1,t95t19,6,1,9,1,1,9,6,s1,9,9,9,9,s6,7,s7,s4,4,t53t47,5,7,8,8,8,8,5,7,t83t77,2,s2,s8,s5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 285, 0, 's9,-1,6,6,6,6,9,9,9,s1,1,s6,s5,-1,9,9,1,1,5,5,5,t93t57,-1,t13t87,-1,s4,4,t35t49,8,8,s7,-1,s3,3,8,s2,7,s8,8,8,8,2,7,t79t25,2,2,2,2,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 286, 0, '-1,s3,3,-1,s2,2,8,t89t35,3,2,2,2,8,6,6,t15t69,s9,9,8,s6,1,1,-1,9,8,-1,s1,9,9,9,s8,t77t43,4,9,s5,5,-1,7,4,9,-1,5,s7,7,s4,9,9,t97t53,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 287, 0, '1,1,1,s1,s5,5,t19t95,9,9,9,9,5,9,9,6,6,9,9,s2,2,t27t63,s6,-1,s9,2,2,s3,3,t37t43,4,t77t83,8,8,8,s8,4,7,s7,8,8,4,4,7,7,s4,4,4,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 288, 0, 's1,1,-1,4,4,-1,-1,t27t13,3,t43t37,4,s8,s9,2,3,s3,4,8,9,2,s2,4,4,8,9,9,-1,s4,8,8,-1,t99t55,s5,t77t83,8,6,-1,5,5,7,s7,6,-1,5,5,7,7,s6,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 289, 0, 's9,9,9,1,1,-1,3,s3,9,t97t13,1,s6,3,2,2,2,s1,6,3,t37t23,s2,2,-1,t63t47,8,8,t87t73,7,s4,4,8,s5,5,7,4,4,8,5,5,7,s7,-1,8,8,8,8,8,s8,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 290, 0, '3,3,s6,7,7,t79t45,s3,t87t33,6,s7,4,4,-1,8,s2,-1,s4,s9,8,8,2,2,9,9,8,-1,2,2,9,s5,8,8,2,9,9,5,-1,s8,2,9,-1,5,s1,1,t23t17,t99t55,5,5,0,0,0,0,0,0' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 291, 0, '9,9,s9,-1,-1,s2,9,t17t33,3,s3,2,2,9,1,t67t43,4,7,7,9,1,6,4,7,t87t73,9,s1,s6,4,s7,8,t93t57,4,4,4,8,8,5,s4,5,s5,8,8,5,5,5,-1,s8,8,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 292, 0, '9,9,s9,s8,8,8,9,5,5,4,4,8,9,s5,5,4,s4,8,9,9,t53t97,t49t85,8,8,s3,3,3,3,3,3,-1,1,s2,2,2,t27t33,-1,1,t63t77,6,s6,s7,s1,1,7,7,7,7,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 293, 0, '7,7,7,s7,4,s4,t65t79,8,8,8,4,4,6,8,-1,t95t89,9,4,s6,s8,-1,-1,9,t57t43,-1,-1,9,9,9,5,s1,s2,9,5,5,5,1,t23t17,9,5,3,s3,s9,9,9,s5,3,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 294, 0, '-1,-1,s8,9,t97t13,1,8,8,8,9,-1,s1,8,9,9,9,3,3,8,s9,4,4,t47t33,3,8,8,s4,4,4,s3,7,t77t83,-1,s6,6,2,7,5,s5,-1,6,s2,s7,5,5,5,t63t57,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 295, 0, '-1,s8,s3,s9,9,s1,8,8,3,3,9,1,8,-1,4,4,9,9,8,8,t67t43,4,4,9,s2,8,6,6,4,9,2,8,-1,s6,s4,9,s7,t89t75,5,s5,9,9,7,7,5,5,t93t57,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 296, 0, 's9,9,9,8,8,s8,1,s1,9,8,s2,2,1,9,9,8,8,2,1,t93t17,4,s4,t89t55,5,7,t43t77,4,3,3,5,7,s6,-1,t67t33,3,5,7,6,-1,6,s3,5,s7,6,6,6,-1,s5,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 297, 0, '4,4,s4,s3,-1,-1,4,s9,-1,3,3,3,4,9,s5,5,-1,3,4,9,9,9,3,3,4,4,t47t93,9,t87t33,s6,2,2,2,s2,8,6,t29t15,1,s8,8,8,6,s1,1,s7,7,7,t63t77,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 298, 0, 's8,-1,-1,t93t57,9,9,8,s4,4,5,1,9,8,2,t27t43,5,s1,9,8,s2,s7,s5,-1,9,8,-1,7,7,-1,9,8,8,8,7,9,9,-1,s6,8,7,9,s3,6,6,t89t75,7,s9,3,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 299, 0, '7,7,s7,8,8,8,7,t79t85,8,8,s6,8,s9,9,9,9,6,s8,2,2,s4,9,6,t69t55,2,s2,4,9,9,5,t23t17,4,4,-1,9,5,1,4,9,9,9,s5,s1,4,t47t93,3,s3,-1,0,0,0,0,0,0  ' )");
			addInsertSql(" (game, stage, score, grixCom) values (1, 300, 0, '5,5,s5,s3,3,t25t39,5,9,9,9,s9,s2,5,9,-1,s1,1,1,t47t53,9,9,9,9,1,4,4,4,s4,9,1,-1,9,9,9,9,1,8,8,t63t87,6,7,t77t13,8,s8,s6,6,7,s7,0,0,0,0,0,0  ' )");
			// Runs all the queued inserts together and returns the batch's boolean result. No
			// check for rows already present is made first, and the create SQL puts no unique
			// constraint on game and stage, so each further call adds another full set of 300 rows
			// with new ids.
			return executeBatch();
		}

		/**
		 * Sets score on the shared record before reset(), then sets the id and calls updateByKey,
		 * returning its boolean result. Whether the score set first is still on the record when
		 * updateByKey runs depends on what reset() clears; the id is set after reset() so it is
		 * the value present when updateByKey runs.
		 */
		public boolean updateScore(int id, int score) {
			record.setScore(score);
			record.reset();
			record.setId(id);
			return record.updateByKey();
		}

		public boolean updateRegTime(int id, String regTime) {
			// Follows the same order as updateScore: the value first, then reset(), then the id
			// that updateByKey uses as the key. regTime is stored exactly as given, with no
			// DateTimeUtil formatting, unlike updateRegTime(String).
			record.setRegTime(regTime);
			record.reset();
			record.setId(id);
			return record.updateByKey();
		}

		/**
		 * Resets the shared record, sets only the id and returns delete()'s result, the same
		 * reset-then-id order as selectById, so an id left by an earlier call is replaced before
		 * delete() runs.
		 */
		public boolean delete(int id) {
			record.reset();
			record.setId(id);
			return record.delete();
		}

		/*
		 * 기존 테이블에 state 컬럼을 추가한다.
		 * */
		public void addStateColumn(Context context) {
			// Runs ALTER TABLE directly on the connection's database, adding an INTEGER column
			// named state; the DEFAULT 0 gives every existing row and every later insert that
			// leaves it out the value 0. SQLite refuses to add a column that already exists, so a
			// second call on the same table makes execSQL throw an SQLException. The column
			// appears neither in getColumnNames nor in getCreateTableSql, so a table freshly
			// created from that SQL has no state column until this runs.
			connection.getDatabase().execSQL("ALTER TABLE " + record.getTableName() + " ADD COLUMN state INTEGER DEFAULT 0 ");
		}

		public GameRecord selectById(int id) {
			// Same pattern as selectByGameStage, with the id as the only value set after reset(). A
			// null from selectOne comes back as null.
			record.reset();
			record.setId(id);
			return record.fromBase(record.selectOne());
		}

		/**
		 * Passes the ContentValues to the shared record's insert and casts the DbRecord it returns
		 * to GameRecord. A null result comes back as null, and a result of another DbRecord type
		 * fails with a ClassCastException.
		 */
		public GameRecord insert(ContentValues values) {
			return record.fromBase(record.insert(values));
		}

		/**
		 * Unlike selectByGame, no reset() comes first, so select() receives the shared record in
		 * whatever state earlier calls left it, for example the game set by selectByGame or the id
		 * set by selectById. castList copies the result into a new list of GameRecord.
		 */
		public ArrayList<GameRecord> select() {
			return record.castList(record.select());
		}

		/**
		 * Inserts one ContentValues at a time through insert, so each row is a separate insert
		 * rather than part of a batch like initData. A null list gives an empty result instead of
		 * an exception, and an empty list gives an empty result as well.
		 */
		public ArrayList<GameRecord> insertAll(ArrayList<ContentValues> list) {
			ArrayList<GameRecord> result = new ArrayList<>();
			if (list == null) {
				return result;
			}
			// Result positions match input positions: element i of the answer is the record
			// returned for list.get(i), including a null wherever insert returns null, so a caller
			// can pair inputs and results by index.
			for (int i = 0; i < list.size(); i++) {
				result.add(insert(list.get(i)));
			}
			return result;
		}

		/**
		 * Resets the shared record and sets only game, so select() works with the game value
		 * alone; for game 1 after initData that means the rows of all 300 stages. The game value
		 * stays on the shared record afterwards, where a later select() call, which does no reset,
		 * will still see it.
		 */
		public ArrayList<GameRecord> selectByGame(int game) {
			record.reset();
			record.setGame(game);
			return record.castList(record.select());
		}
	}
	
	/**
	 * Entity for one DGameEty row. It supplies the schema text the base classes use (table name,
	 * column list, CREATE TABLE and three CREATE INDEX statements) and keeps game, stage, score
	 * and grixCom each both in a field and under its column name through putInt and putString. id
	 * and regTime are handled by DbEntity through getId, setId, getRegTime and setRegTime.
	 */
	public static class GameRecord extends DbEntity {
		private static final long VERSION_ID = 1L;
		/**
		 * Cached copies of the column values, starting at 0 and null; each getter passes its field
		 * as the second argument of getInt or getString and then stores the result back in it.
		 */
		private int game;
		private int stage;
		private int score;
		private String grixCom;

		/**
		 * The four constructors hand their argument, if any, to the matching DbEntity constructor;
		 * fromCursor uses the Cursor form and GameTable.createRecord the Connection form.
		 */
		public GameRecord(Cursor cursor) {
			super(cursor);
		}

		public GameRecord() {}

		public GameRecord(boolean flag) {
			super(flag);
		}

		public GameRecord(DbManager.Connection op) {
			super(op);
		}

		/**
		 * A plain cast with no copy: the same object is returned, null stays null, and a DbRecord
		 * of another type throws a ClassCastException.
		 */
		public GameRecord fromBase(DbRecord r) {
			return (GameRecord) r;
		}

		/**
		 * Builds a new list in the original order, casting each element, and leaves the input list
		 * as it is. An empty input gives an empty list, a null input throws a NullPointerException
		 * at list.size(), and a non-GameRecord element throws a ClassCastException.
		 */
		public ArrayList<GameRecord> castList(ArrayList<DbRecord> list) {
			ArrayList<GameRecord> slist = new ArrayList<GameRecord>();
			for (int i = 0; i < list.size(); ++i) {
				slist.add((GameRecord) list.get(i));
			}
			return slist;
		}

		/**
		 * Makes a GameRecord from the cursor's current row and then runs each column through its
		 * getter and matching setter. Each getter reads the value by column name with the field as
		 * fallback, and the setter puts the same value back in the field and under the key, so
		 * after the six pairs the fields and the keyed values agree; a row with stage 5, for
		 * example, ends with the stage field 5 and "stage" set to 5.
		 */
		@Override
		public DbRecord fromCursor(Cursor cursor) {
			GameRecord r = new GameRecord(cursor);
			r.setId(r.getId());
			r.setRegTime(r.getRegTime());
			r.setGame(r.getGame());
			r.setStage(r.getStage());
			r.setScore(r.getScore());
			r.setGrixCom(r.getGrixCom());
			return r;
	    }

		/**
		 * Six names in the same order as the columns in getCreateTableSql; the state column that
		 * addStateColumn can add is not among them.
		 */
		@Override
		public String[] getColumnNames() {
			return new String[] { "id", "regTime", "game", "stage", "score", "grixCom" };
		}

		/**
		 * id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so inserts that
		 * omit it, as in initData, get a fresh integer. game, stage and score default to 0, while
		 * regTime and grixCom have no default and are NULL when left out. Names are quoted in
		 * square brackets, and there is no UNIQUE constraint, so several rows may share the same
		 * game and stage.
		 */
		@Override
		public String getCreateTableSql() {
			/*
			 * NULL 널 값 INTEGER 부호 있는 정수 REAL 부동 소수점 값 TEXT 문자열 값 BLOB 바이너리, 이미지 등
			 * 데이터
			 */
			return "CREATE TABLE [" + getTableName() + "] ( [id] INTEGER PRIMARY KEY, [regTime] TEXT, "
					+ " [game] INTEGER DEFAULT 0, [stage] INTEGER DEFAULT 0, [score] INTEGER DEFAULT 0, [grixCom] TEXT)";
		}

		/**
		 * Every SQL string in this file, including the select in GameTable.selectAll and the ALTER
		 * TABLE in addStateColumn, is built on this one name, so changing it changes the table all
		 * of them touch.
		 */
		@Override
		public String getTableName() {
			return "DGameEty";
		}

		/**
		 * Index on game, the single column selectByGame filters on.
		 */
		@Override
		public String createIndexSql1() {
			return "CREATE INDEX [" + getIndexName1() + "] ON [" + getTableName() + "] ( game )";
		}

		@Override
		public String createIndexSql2() {
			// Index on stage alone. selectByGameStage filters on game and stage together, and each
			// of the two indexes covers only one of those columns.
			return "CREATE INDEX [" + getIndexName2() + "] ON [" + getTableName() + "] ( stage )";
		}

		/**
		 * Index on score alone; none of the named lookups in GameTable filters on score.
		 */
		@Override
		public String createIndexSql3() {
			return "CREATE INDEX [" + getIndexName3() + "] ON [" + getTableName() + "] ( score )";
		}

		/**
		 * Reads game by name through getInt with the current field as the fallback argument and
		 * stores the answer back in the field, so calling the getter also refreshes the cached
		 * value.
		 */
		public int getGame() {
			game = getInt("game", game);
			return game;
		}

		/**
		 * Keeps the field and the "game" value equal, so getGame returns the same number from
		 * either source; selectByGameStage and selectByGame set their filter through this method.
		 */
		public void setGame(int game) {
			this.game = game;
			putInt("game", this.game);
		}

		/**
		 * Same pattern as getGame: reads stage by name with the field as fallback and writes the
		 * result back to the field.
		 */
		public int getStage() {
			stage = getInt("stage", stage);
			return stage;
		}

		public void setStage(int stage) {
			// Written to the stage field and to the "stage" key.
			this.stage = stage;
			putInt("stage", this.stage);
		}

		/**
		 * Same pattern as getGame for score; updateScore changes the value through setScore.
		 */
		public int getScore() {
			score = getInt("score", score);
			return score;
		}

		/**
		 * Keeps the field and the "score" value equal so getScore returns the same number from
		 * either source.
		 */
		public void setScore(int score) {
			this.score = score;
			putInt("score", this.score);
		}

		/**
		 * grixCom is text, so getString is used, with the field, null at first, as the fallback.
		 * The returned value is the whole comma-separated string as stored, including any trailing
		 * blanks from initData.
		 */
		public String getGrixCom() {
			grixCom = getString("grixCom", grixCom);
			return grixCom;
		}

		/**
		 * Keeps the field and the "grixCom" value equal; a null argument is stored as is in both
		 * places.
		 */
		public void setGrixCom(String grixCom) {
			this.grixCom = grixCom;
			putString("grixCom", this.grixCom);
		}

	}
}
