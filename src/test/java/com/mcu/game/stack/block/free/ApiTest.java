/*
 * Robolectric tests of the ad and update checks, the score recorder, progress and rank updates,
 * the word pipeline, the tagged logger and the seeded game table. The tests share state through
 * the real app database, the preference stores and static flags, which is why adsDisabled is reset
 * after each test. Leaderboard entries are read back with stored, which turns the callback of
 * RecordStore.fetchBest into a return value.
 */
package com.mcu.game.stack.block.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.SQLException;
import android.os.Looper;
import android.util.Log;

import app.log.TaggedLogger;
import com.base.cont.AdManager;
import com.base.cont.AppContext;
import com.base.data.GameDbManager;
import com.base.data.ScoreData;
import com.comm.fire.RecordStore;
import com.comm.fire.RemoteChecker;
import com.comm.game.GamePreferences;
import com.comm.game.GameStats;
import com.comm.game.PlayerState;
import com.lib.with.util.AppInfo;
import com.solvetro.simul.SimulFactory;
import com.solvetro.stack.ScoreBoard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * The Robolectric application; AppContext.get(app) gives the database that the tests also
     * write to directly.
     */
    Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        // adsDisabled is static, so leaving it true would make ads disallowed in the tests that
        // follow.
        AdManager.adsDisabled = false;
    }

    static ScoreData.Record record(int stage, int count, int best, int average) {
        // true builds a row outside any table; the setters fill it only in memory.
        ScoreData.Record r = new ScoreData.Record(true);
        r.setStageId(stage);
        r.setCount(count);
        r.setBest(best);
        r.setAverage(average);
        return r;
    }

    ScoreData.Record stored(int stage) {
        ScoreData.Record[] got = new ScoreData.Record[1];
        // This is the leaderboard store from com.comm.fire, not the device's saved-code table.
        // Reading got[0] right after the call expects fetchBest to have answered by then; null
        // means there is no entry for the stage.
        RecordStore.with(app).fetchBest(stage, (ok, code, e) -> got[0] = e);
        return got[0];
    }

    /** The messages logged under tag since the last clear. */
    static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        // Only the message text is kept, so the asserts compare messages without tags or levels.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    @Test
    public void adManagerAppliesDailyChecksAndUpdateDialogs() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance(act);
        // With true, start keeps the built-in banner id and shows no update dialog.
        ads.start(act, true);
        assertEquals("YOUR_BANNER_AD_UNIT_ID", ads.getAdUnitId());
        assertNull(ShadowDialog.getLatestDialog());

        // One above the installed version code, so the remote check sees a newer release.
        int vc = AppInfo.get(act).getVersionCode();
        RemoteChecker.with(act, null).putEntry("checkerDaily", "2banner1", "remote-banner")
                .putNumberEntry("checkerDaily", "versionCode", vc + 1, "versionYesNo", "");
        // Now the remote banner id replaces the built-in one, and a cancelable update dialog
        // appears.
        ads.start(act, false);
        assertEquals("remote-banner", ads.getAdUnitId());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper; idling runs it so the started activity
        // can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + act.getPackageName(), shadowOf(act).getNextStartedActivity().getDataString());

        // The versionYes variant gives a new dialog that cannot be cancelled; accepting it both
        // starts an activity and finishes this one.
        RemoteChecker.with(act, null).putNumberEntry("checkerDaily", "versionCode", vc + 1, "versionYes", "");
        ads.start(act, false);
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(update, forced);
        assertFalse(shadowOf(forced).isCancelable());
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(act).getNextStartedActivity());
        assertTrue(act.isFinishing());

        // ads by level, none when disabled
        GamePreferences.get(act).putInt(GameStats.KEY_LEVEL, 10);
        // Ads are refused at level 10 and allowed at 31. The disabled flag then overrides the
        // level and also clears the unit id.
        assertFalse(ads.isAdAllowed());
        GamePreferences.get(act).putInt(GameStats.KEY_LEVEL, 31);
        assertTrue(ads.isAdAllowed());
        AdManager.adsDisabled = true;
        assertFalse(ads.isAdAllowed());
        assertNull(ads.getAdUnitId());
    }

    @Test
    public void scoreRecorderKeepsAndShowsRecords() {
        ScoreBoard.ScoreRecorder rec = ScoreBoard.create(app);
        // best is in tenths, so 123 formats as 12.3, and a missing record formats as --.
        assertEquals("Best  12.3", rec.formatBest(record(1, 1, 123, 0)));
        assertEquals("Best  --", rec.formatBest(null));
        // A negative time shows as 0.0, and 45 tenths as 4.5.
        assertEquals("Time  0.0", rec.formatTime(-1));
        assertEquals("Time  4.5", rec.formatTime(45));

        // requestBest answers the current stage's (1) leaderboard record
        ScoreData.Record[] got = new ScoreData.Record[1];
        // The listener stores what requestBest answers; before any save that answer is null.
        rec.setListener((stage, entry) -> got[0] = entry).requestBest();
        assertNull(got[0]);
        rec.saveRecord(record(1, 3, 80, 90));
        rec.requestBest();
        assertEquals(80, got[0].getBest());

        // saveAllRecords uploads the device's score rows
        ContentValues row = new ContentValues();
        row.put("stageId", 7);
        row.put("count", 2);
        row.put("best", 55);
        // Written straight into DScoreEty, bypassing the recorder, so saveAllRecords must read it
        // from the device table to upload best 55 for stage 7.
        AppContext.get(app).getDatabase().getWritableDatabase().insert("DScoreEty", null, row);
        rec.saveAllRecords();
        assertEquals(55, stored(7).getBest());

        // simulateGame stores nothing for stage 0 but sets the rank to 20.
        rec.simulateGame();
        assertNull(stored(0));
        assertEquals(20, PlayerState.get(app).getRank());
    }

    @Test
    public void updateProgressRatesAndSavesOnlyInModeZero() {
        ScoreBoard.ScoreRecorder rec = ScoreBoard.create(app);
        ScoreData.Record entry = record(4, 9, 50, 70); // threshold 90, multiplier 2.5
        // Each pair is a score and the rank it must give in mode 1.
        int[][] cases = { { 40, 100 }, { 95, 20 }, { 60, 75 }, { 89, 20 } };
        for (int[] c : cases) {
            rec.updateProgress(entry, c[0], 1);
            assertEquals("score " + c[0], c[1], PlayerState.get(app).getRank());
        }
        // Mode 1 only rates: stage 4 still has no stored entry.
        assertNull(stored(4));

        // Mode 0 also saves. count goes from 9 to 10, and the average becomes (70 × 9 + 80) / 10 =
        // 71. best stays 50 because 80 is slower, while the later 40 becomes the new best.
        rec.updateProgress(entry, 80, 0);
        assertEquals(25, PlayerState.get(app).getRank());
        ScoreData.Record saved = stored(4);
        assertEquals(10, saved.getCount());
        assertEquals(71, saved.getAverage());
        assertEquals(50, saved.getBest());
        rec.updateProgress(entry, 40, 0);
        assertEquals(40, stored(4).getBest());

        // A null entry still rates, giving rank 20, and it sets the first-play flag.
        rec.updateProgress(null, 10, 0);
        assertEquals(20, PlayerState.get(app).getRank());
        assertTrue(GamePreferences.get(app).getBoolean(PlayerState.KEY_FIRST, false));
    }

    @Test
    public void simulPipelineLogsStoredWordsForTheKeysLetters() {
        SQLiteDatabase db = AppContext.get(app).getDatabase().getWritableDatabase();
        // Six words; only the two- and three-letter words made from a, b and c can match.
        for (String w : new String[] { "ab", "ba", "ax", "abc", "cab", "xyz" }) {
            ContentValues v = new ContentValues();
            v.put("text", w);
            db.insert("DWordEty", null, v);
        }
        SimulFactory.SimulPipeline sim = SimulFactory.create(app);
        ShadowLog.clear();
        sim.process("c,b,a,b");
        // The key is deduplicated and sorted to a,b,c, which has 2^3 − 1 = 7 letter choices. Only
        // choices with matching words are logged: a,b gives ab and ba, and a,b,c gives abc and
        // cab. ax and xyz each hold a letter outside the key.
        assertEquals(List.of("====> pipe: a,b,c", "====> check", "====> check db, size: 7", "a,b 2 letters ab,ba",
                "a,b,c 3 letters abc,cab", "====> check end, size: 7"), logs("Logger"));

        // check drops words with letters outside the input; make keeps them
        ShadowLog.clear();
        // a,a yields a, a and aa, which dedupe to 2 choices. check finds no word made only of a,
        // but make lists every two-letter word that holds an a, ax included.
        sim.check("a,a");
        sim.make("a,a", 2);
        // pipe logs only the sorted, deduplicated key.
        sim.pipe("b,a,b");
        assertEquals(List.of("====> check", "====> check db, size: 2", "====> check end, size: 2",
                "====> make", "a,a 2 letters ab,ba,ax", "====> make end: 2", "====> pipe", "a,b"), logs("Logger"));
    }

    @Test
    public void taggedLoggerPrefixesByLevel() {
        // T logs from DEBUG up, so verbose is dropped while debug, info and error pass.
        ShadowLog.setLoggable("T", Log.DEBUG);
        TaggedLogger log = new TaggedLogger("T", "a", "b");
        ShadowLog.clear();
        log.debug("n=%d", 3);
        log.verbose("hidden");
        // Without arguments the text is not formatted, so "50%" stays as written.
        log.info("50%");
        log.error("e %s", "x");
        assertEquals(List.of("[a,b] n=3", "[a,b] 50%", "[a,b] e x"), logs("T"));
        assertTrue(log.isLoggable(Log.DEBUG));
        assertFalse(log.isLoggable(Log.VERBOSE));

        // Q has no prefixes, so its warn appears bare and its debug is dropped at the default
        // level. U's empty prefix is skipped, which leaves "[b]".
        TaggedLogger quiet = new TaggedLogger("Q");
        new TaggedLogger("U", "", "b").warn("w");
        quiet.debug("d");
        quiet.warn("w");
        assertEquals(List.of("w"), logs("Q"));
        assertEquals(List.of("[b] w"), logs("U"));
    }

    @Test
    public void gameTableSeedsAndEditsStages() {
        GameDbManager.GameTable table = AppContext.get(app).getDb();
        // All 300 seeded stages belong to game 1, as the count of 299 after one delete confirms.
        assertEquals(300, table.selectAll().size());
        GameDbManager.GameRecord five = table.selectByGameStage(1, 5);
        String level = five.getGrixCom();

        // Updating the score and regTime leaves the level text and the next stage untouched.
        assertTrue(table.updateScore(five.getId(), 42));
        assertTrue(table.updateRegTime(five.getId(), "2024-05-01"));
        GameDbManager.GameRecord after = table.selectById(five.getId());
        assertEquals(42, after.getScore());
        assertEquals("2024-05-01", after.getRegTime());
        assertEquals(level, after.getGrixCom());
        assertEquals(0, table.selectByGameStage(1, 6).getScore());

        assertTrue(table.delete(five.getId()));
        assertNull(table.selectByGameStage(1, 5));
        ContentValues v = new ContentValues();
        v.put("game", 2);
        v.put("stage", 1);
        assertEquals(2, table.insert(v).getGame());
        v.put("stage", 2);
        // The same ContentValues object twice, both now holding stage 2, still inserts two rows,
        // which makes three in game 2.
        ArrayList<ContentValues> list = new ArrayList<>(List.of(v, v));
        assertEquals(2, table.insertAll(list).size());
        assertEquals(3, table.selectByGame(2).size());
        assertEquals(299, table.selectByGame(1).size());

        // addStateColumn adds a state column whose highest value is 0, and two more rows; a second
        // call throws SQLException.
        table.addStateColumn(app);
        assertEquals(302, table.selectAll().size());
        assertEquals(0, DbInt("select max(state) from DGameEty"));
        assertThrows(SQLException.class, () -> table.addStateColumn(app));
    }

    int DbInt(String sql) {
        // Reads the first column of the first row, so the query must return at least one row.
        android.database.Cursor c = AppContext.get(app).getDatabase().getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
