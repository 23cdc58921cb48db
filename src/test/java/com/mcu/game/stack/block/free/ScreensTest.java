/*
 * Robolectric tests that drive four screens through their real views and check what they show and
 * start. StageAct is reached from GameAct's settings dialog, and its picked stage is handed back
 * to GameAct as an activity result. SoundAct's rows are checked against every raw resource, with a
 * SoundPool shadow recording what plays. HistAct and HistChildAct read history rows that the
 * history helper inserts straight into the app database, so each of those tests seeds its records
 * before building the screen.
 */
package com.mcu.game.stack.block.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.base.cont.AppContext;
import com.brivodor.hist.HistAct;
import com.brivodor.hist.HistChildAct;
import com.brivodor.sound.SoundAct;
import com.brivodor.stage.StageAct;
import com.comm.game.GameConfig;
import com.solvetro.act.GameAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The Robolectric application, used by history to reach the app database.
     */
    Application app = RuntimeEnvironment.getApplication();

    /** Records the raw resource of every sound a SoundPool plays. */
    @Implements(SoundPool.class)
    public static class PlayedSounds extends ShadowSoundPool {
        /**
         * Static because each SoundPool gets its own shadow instance, so it outlives a test and
         * must be cleared before use.
         */
        static final List<Integer> played = new ArrayList<>();
        /**
         * Maps each sound id this pool's load returned to the raw resource it was loaded from.
         */
        private final SparseIntArray res = new SparseIntArray();

        /**
         * Lets ShadowSoundPool assign the id, then remembers which resource it belongs to, so
         * _play can record resources rather than pool-specific ids.
         */
        @Implementation
        @Override
        protected int load(Context context, int resId, int priority) {
            int id = super.load(context, resId, priority);
            res.put(id, resId);
            return id;
        }

        @Override
        protected int _play(int id, float left, float right, int priority, int loop, float rate) {
            // SparseIntArray.get gives 0 for an id not loaded through this shadow.
            played.add(res.get(id));
            return super._play(id, left, right, priority, loop, rate);
        }
    }

    /**
     * Writes one DHistoryEty row and returns its row id from SQLiteDatabase.insert, which is -1
     * when the insert fails.
     */
    long history(long time, String log, int rank) {
        ContentValues row = new ContentValues();
        row.put("time", time);
        row.put("log", log);
        row.put("rank", rank);
        return AppContext.get(app).getDatabase().getWritableDatabase().insert("DHistoryEty", null, row);
    }

    /**
     * Asks the adapter for a fresh view with no convertView, so the result does not depend on the
     * list's layout or scrolling.
     */
    static View row(Activity act, int position) {
        ListView list = act.findViewById(R.id.listView);
        return list.getAdapter().getView(position, null, list);
    }

    /** A real tap: down and up at the view's centre, sent through its window. */
    static void tap(View v) {
        // getLocationInWindow gives the top-left corner; half the width and height are added to
        // hit the centre.
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Dispatching from the root view makes the event go through normal hit-testing, unlike
            // performClick on the view itself.
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f, 0));
        }
        GameActTest.idle(0.1);
    }

    /**
     * Throws if the id is missing or is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void stagePickedInStageActLoadsInTheGameAndBarButtonsAct() {
        GameAct game = Robolectric.buildActivity(GameAct.class).setup().get();
        GameActTest.idle(2);
        // The settings dialog's groMiddle starts StageAct for a result; that same request intent
        // is reused below so the result matches it.
        game.findViewById(R.id.groSetting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.groMiddle).performClick();
        Intent request = shadowOf(game).getNextStartedActivityForResult().intent;
        StageAct stage = Robolectric.buildActivity(StageAct.class, request).setup().get();
        ListView list = stage.findViewById(R.id.listView);
        // Positions are 0-based, so position 6 holds stage 7.
        assertEquals(300, list.getCount());
        assertEquals("Stage 7    Best 0", list.getAdapter().getItem(6));
        list.performItemClick(null, 6, 6);
        assertEquals(7, GameConfig.get(stage).getStageKey().getIndex());
        assertTrue(stage.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(stage).getResultCode());
        // Delivers StageAct's result to GameAct under the original request, which is what
        // refreshes the stage label.
        shadowOf(game).receiveResult(request, Activity.RESULT_OK, null);
        GameActTest.idle(2);
        assertEquals("Stage 7", ((TextView) game.findViewById(R.id.groStage)).getText().toString());

        // Button 1 plays the current stage again: closes with RESULT_OK, stage kept.
        StageAct again = Robolectric.buildActivity(StageAct.class).setup().get();
        // Stage 7 was stored earlier in this test, so replaying must leave index 7 unchanged.
        tap(again.findViewById(R.id.groBtn1));
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
        assertEquals(7, GameConfig.get(again).getStageKey().getIndex());

        // Home goes back to the game screen.
        StageAct home = Robolectric.buildActivity(StageAct.class).setup().get();
        tap(home.findViewById(R.id.groHome));
        assertEquals(GameAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    @Config(shadows = PlayedSounds.class)
    public void soundActListsEveryRawSoundAndTappingARowPlaysIt() {
        // The list is static and may still hold sounds from an earlier test.
        PlayedSounds.played.clear();
        SoundAct act = Robolectric.buildActivity(SoundAct.class).setup().get();
        // The background is the colorPrimary of the screen's own theme, whatever screen ran before.
        TypedArray primary = act.obtainStyledAttributes(new int[] { android.R.attr.colorPrimary });
        assertEquals(primary.getColor(0, 0), ((ColorDrawable) act.findViewById(R.id.layAct).getBackground()).getColor());
        List<String> names = new ArrayList<>();
        // Every field of R.raw is one raw resource, so the list must show exactly these names.
        for (Field f : R.raw.class.getFields()) names.add(f.getName());
        ListView list = act.findViewById(R.id.listView);
        assertEquals(names.size(), list.getCount());
        List<String> shown = new ArrayList<>();
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = row(act, i);
            String name = text(row, R.id.textTitle);
            shown.add(name);
            // The title is mapped back to its raw id; because rows are clicked in order, played
            // must equal this list in both order and count.
            expected.add(act.getResources().getIdentifier(name, "raw", act.getPackageName()));
            row.performClick();
        }
        // With equal sizes, containsAll means every raw resource is shown.
        assertTrue(shown.containsAll(names));
        assertEquals(expected, PlayedSounds.played);
    }

    @Test
    public void histActShowsRecordsAndOpensTheTappedOne() {
        long time = 1700000000000L;
        // The first record has a three-line log with rank 1, and the second an empty log with rank
        // 2; the second record's id is kept for the intent check.
        history(time, "a\nb\nc", 1);
        long second = history(time + 60000, "", 2);
        HistAct act = Robolectric.buildActivity(HistAct.class).setup().get();
        View first = row(act, 0), other = row(act, 1);
        // The expected date uses the JVM default time zone with a US-locale pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time)), text(first, R.id.groDate));
        assertEquals("Turn 2", text(first, R.id.groCount));
        assertEquals("", text(other, R.id.groCount));
        ListView list = act.findViewById(R.id.listView);
        // a recycled row keeps no turn count from the record shown in it before
        assertEquals("", text(list.getAdapter().getView(1, row(act, 0), list), R.id.groCount));
        View rank1 = first.findViewById(R.id.groRank), rank2 = other.findViewById(R.id.groRank);
        // In groRank, child 0 holds the rank text and child 1 is visible only for rank 1.
        assertEquals("1", ((TextView) ((ViewGroup) rank1).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, ((ViewGroup) rank1).getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) rank2).getChildAt(1).getVisibility());
        list.performItemClick(other, 1, 1);
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(HistChildAct.class.getName(), started.getComponent().getClassName());
        // The long row id is compared with the int extra after widening.
        assertEquals(second, started.getIntExtra("com.lib.with.util.intParam", 0));
        // groBar1 must empty both the database and the list adapter.
        act.findViewById(R.id.groBar1).performClick(); // delete all
        assertEquals(0, AppContext.get(app).history().getAll().size());
        assertEquals(0, list.getCount());
    }

    @Test
    public void histChildActShowsTheRecordsLogOnAlternateSidesAndToasts() {
        // A decoy record, so HistChildAct must pick the record by id and not simply take the first
        // one.
        history(1, "x", 3);
        long id = history(2, "a\nb\nc", 1);
        // Cast because the screen reads this extra as an int.
        Intent intent = new Intent(app, HistChildAct.class).putExtra("com.lib.with.util.intParam", (int) id);
        HistChildAct act = Robolectric.buildActivity(HistChildAct.class, intent).setup().get();
        ListView list = act.findViewById(R.id.listView);
        assertEquals(3, list.getCount());
        for (int i = 0; i < 3; i++) {
            // Even rows show their line in groListBall1 and odd rows in groListBall2, with the
            // text in the ball's first child.
            View row = row(act, i), show = row.findViewById(i % 2 == 0 ? R.id.groListBall1 : R.id.groListBall2);
            View hide = row.findViewById(i % 2 == 0 ? R.id.groListBall2 : R.id.groListBall1);
            assertEquals(Arrays.asList("a", "b", "c").get(i), ((TextView) ((ViewGroup) show).getChildAt(0)).getText().toString());
            assertEquals(View.VISIBLE, show.getVisibility());
            // The other side only needs to be not visible, so either INVISIBLE or GONE passes.
            assertTrue(hide.getVisibility() != View.VISIBLE);
        }
        list.performItemClick(null, 1, 1);
        // Tapping row 1 toasts that row's line of the log.
        assertEquals("b", ShadowToast.getTextOfLatestToast());
    }
}
