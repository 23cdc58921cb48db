/*
 * Drives a GameAct under Robolectric. Each test builds the activity, advances the main looper
 * clock in small steps and feeds synthetic touches to the board, then checks the stage label, the
 * end dialog, blocked cells and tile visibility. The static helpers idle, text, timer and drag are
 * shared with the other test classes, so their timing and cell numbering hold for the whole suite.
 * drag ends with its own half-second idle, so callers can assert straight after it.
 */
package com.mcu.game.stack.block.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comm.game.GameConfig;
import com.solvetro.act.GameAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActTest {
    /**
     * Built with setup(), so the activity is created, started and resumed before each test; tests
     * still idle first so work posted during startup has run.
     */
    GameAct act = Robolectric.buildActivity(GameAct.class).setup().get();

    /** Runs the clock in steps of 0.1 s at most (idleFor moves the clock to its end before it runs what is due). */
    static void idle(double seconds) {
        // Rounds to whole milliseconds, then steps by 100 ms: idle(0.25) runs steps of 100, 100
        // and 50 ms. Zero or negative seconds run no step.
        for (long ms = Math.round(seconds * 1000); ms > 0; ms -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 100)));
        }
    }

    static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    static String timer(Activity act) {
        // Reads the second child of the groTimer group, the text the timing tests compare, such as
        // one starting with "Time  0.".
        return ((TextView) ((ViewGroup) act.findViewById(R.id.groTimer)).getChildAt(1)).getText().toString();
    }

    /** Presses on board cell (column*6+row) of groS2Touch, drags through the cells and lifts. */
    static void drag(Activity act, int... cells) {
        View touch = act.findViewById(R.id.groS2Touch);
        // One down time serves the whole gesture, so every event belongs to the same touch stream.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cells are numbered column-major over 9 columns and 6 rows. Cell 20 is column 3, row
            // 2, so x is 3.5/9 of the width and y is 2.5/6 of the height, the centre of that cell.
            float x = (cells[i] / 6 + 0.5f) * touch.getWidth() / 9, y = (cells[i] % 6 + 0.5f) * touch.getHeight() / 6;
            touch.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // The lift reuses the last cell's point, so a one-cell drag is a press and release on
            // one spot.
            if (i == cells.length - 1) {
                touch.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Lets work posted by the touch run before callers assert on it.
        idle(0.5);
    }

    @Test
    public void opensOnStageOneWithTimerAndBest() {
        idle(2);
        assertEquals("Stage 1", text(act, R.id.groStage));
        View timer = act.findViewById(R.id.groTimer);
        assertTrue(timer.isShown());
    }

    @Test
    public void playingStageOneClearsItAndNextLoadsStageTwo() {
        idle(2);
        // Dragging across 20 and 21 clears stage 1. The end dialog shows, and the stored stage key
        // already points at index 2 before Next is pressed.
        drag(act, 20, 21);
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(end.isShowing());
        assertEquals(2, GameConfig.get(act).getStageKey().getIndex());
        idle(5);
        end.findViewById(R.id.groNext).performClick();
        idle(2);
        assertEquals("Stage 2", text(act, R.id.groStage));
    }

    @Test
    public void blockedCellsShowWhenNextLoadsAStageWithBlocks() {
        idle(2);
        drag(act, 20, 21);
        idle(5);
        // Stored after the clear has moved the key to stage 2, so this setting wins and Next loads
        // stage 7.
        GameConfig.get(act).setStage(1, 7); // stage 7 has blocks at cells 27 and 28
        ShadowDialog.getLatestDialog().findViewById(R.id.groNext).performClick();
        idle(2);
        // Alpha 1 means blocked cell 27 is drawn fully opaque once stage 7 is up.
        assertEquals(1f, act.findViewById(R.id.groGrid27).getAlpha(), 0);
    }

    @Test
    public void roomAboveBoardShowsTallestPileButNotTilesParkedByAClear() {
        // The stage is stored before a second activity is built, so tall loads stage 184 while act
        // keeps what it had loaded.
        GameConfig.get(act).setStage(1, 184); // a 14-block pile at row 0 rises 130 px
        GameAct tall = Robolectric.buildActivity(GameAct.class).setup().get();
        idle(2);
        Rect top = new Rect();
        tall.findViewById(R.id.groStory13).getGlobalVisibleRect(top);
        assertEquals(160, top.height());
        GameConfig.get(act).setStage(1, 6); // 12 tiles; stage 7 lays out 10, the clear parks all at -320
        GameAct six = Robolectric.buildActivity(GameAct.class).setup().get();
        idle(2);
        // These three drags over stage 6 lead to the end dialog whose Next button is pressed
        // below.
        drag(six, 20, 21, 27, 26, 25, 31, 32, 33, 34);
        drag(six, 19, 20, 21);
        drag(six, 22, 28, 27);
        idle(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.groNext).performClick();
        idle(3);
        assertEquals("Stage 7", text(six, R.id.groStage));
        // getGlobalVisibleRect returns false when no part of the view is on screen, so tile 10,
        // parked by the clear, stays out of view after stage 7 loads.
        assertFalse(six.findViewById(R.id.groStory10).getGlobalVisibleRect(new Rect()));
    }
}
