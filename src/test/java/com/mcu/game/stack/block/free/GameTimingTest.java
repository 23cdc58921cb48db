/*
 * Checks time-driven behaviour of GameAct: the timer and background music across pause and resume,
 * the Skip button, jewels that appear after a delay, the intro demo and the tilt of its hand.
 * Choreographer frames are paused before each test, so animations advance only with the looper
 * clock that idle moves. start builds a fresh activity and idles one second. Static state a test
 * changes, such as AdManager.bannerEnabled, is reset after each test; preferences like play count
 * and hand mode are written before the move or activity that reads them.
 */
package com.mcu.game.stack.block.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mcu.game.stack.block.free.GameActTest.drag;
import static com.mcu.game.stack.block.free.GameActTest.idle;
import static com.mcu.game.stack.block.free.GameActTest.timer;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.base.cont.AdManager;
import com.brivodor.sound.SoundManager;
import com.comm.game.GameConfig;
import com.comm.game.GamePreferences;
import com.comm.game.PlayerState;
import com.solvetro.act.GameAct;
import com.solvetro.stack.ThemeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameTimingTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can drive pause and resume on the same activity.
     */
    ActivityController<GameAct> ctl;
    GameAct act;

    /** Animation frames follow the idled clock instead of running ahead of it. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resetBanner() {
        AdManager.bannerEnabled = false;
    }

    void start() {
        ctl = Robolectric.buildActivity(GameAct.class).setup();
        act = ctl.get();
        // One second lets startup work posted to the looper run before tests read views.
        idle(1);
    }

    Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is closed, so assertNull means the
        // latest dialog is not on screen.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void pauseStopsTimerAndMusicAndResumeGoesOn() {
        // Every media source reports a 600000 ms duration, so the track does not end during the
        // test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        MediaPlayer[] bgm = new MediaPlayer[1];
        // Keeps the last created player, so bgm[0] always holds the newest game screen's music.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> bgm[0] = player);
        SoundManager.getPlayer(app).setMusicOn(true);
        start();
        idle(1);
        assertTrue(bgm[0].isPlaying());
        ctl.pause();
        // After pause the timer text stays the same over three idled seconds and the music stops;
        // resume starts both again.
        String paused = timer(act);
        idle(3);
        assertEquals(paused, timer(act));
        assertFalse(bgm[0].isPlaying());
        ctl.resume();
        idle(1);
        assertNotEquals(paused, timer(act));
        assertTrue(bgm[0].isPlaying());
        // a second game screen binds the toggles again: the first player is released, the new one plays
        MediaPlayer first = bgm[0];
        // Building a second game screen leaves the first player in state END, while bgm[0] now
        // holds the new, playing one.
        Robolectric.buildActivity(GameAct.class).setup();
        idle(1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(bgm[0].isPlaying());
    }

    @Test
    public void skipShowsAfterUncoveredCheckForNewPlayersAndEndsStage() {
        start();
        View skip = act.findViewById(R.id.groSkip);
        // With the play count at 50 a move leaves Skip hidden; at 49 the same move shows it.
        GamePreferences.get(act).putInt(PlayerState.KEY_PLAYS, 50);
        drag(act, 20);
        assertEquals(View.GONE, skip.getVisibility());
        GamePreferences.get(act).putInt(PlayerState.KEY_PLAYS, 49);
        drag(act, 20);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertNull(dialog());
        // Skip ends the stage: the end dialog appears and the stored stage index moves to 2.
        skip.performClick();
        idle(1);
        assertNotNull(dialog());
        assertEquals(2, GameConfig.get(act).getStageKey().getIndex());
    }

    @Test
    public void jewelsShowOnOneColoursCellsAtTwentyFiveSeconds() {
        start();
        ImageView jewel = act.findViewById(R.id.groJewel1);
        // The drawable id for jewel kind 1, held as red.
        int red = ThemeManager.forContext(act).getJewelDrawable(1);
        // At 23 s the jewel is not yet the red drawable. By 25.5 s it is, and it sits within 1 px
        // of cell 21's x.
        idle(23);
        assertNotEquals(red, shadowOf(jewel.getDrawable()).getCreatedFromResId());
        idle(2.5);
        assertEquals(red, shadowOf(jewel.getDrawable()).getCreatedFromResId());
        assertEquals(act.findViewById(R.id.groGrid21).getX(), jewel.getX(), 1);
    }

    @Test
    public void introDemoPlaysStageOneThroughRelayedTouches() {
        // Set before start so the activity built there runs the intro demo; the @After method
        // clears it.
        AdManager.bannerEnabled = true;
        start();
        View ox = act.findViewById(R.id.groOx);
        idle(2.2);
        // The demo's hand is seen over the board, at the point it presses in cell 14.
        View hand = ((View) ox.getParent()).findViewById(R.id.groHand);
        int[] at = new int[2], cell = new int[2];
        hand.getLocationInWindow(at);
        act.findViewById(R.id.groGrid14).getLocationInWindow(cell);
        assertTrue(hand.isShown());
        // The hand's window position is a fixed offset from cell 14's top-left corner.
        assertArrayEquals(new int[] {cell[0] + 30, cell[1] + 120}, at);
        assertNull(dialog());
        // About eight seconds in, the demo's relayed touches have cleared stage 1 and shown the
        // end dialog. Six seconds later the stage index is 2 and groOx is still visible.
        idle(5.8);
        assertNotNull(dialog());
        idle(6);
        assertEquals(2, GameConfig.get(act).getStageKey().getIndex());
        assertEquals(View.VISIBLE, ox.getVisibility());
    }

    @Test
    public void handTiltsByHandMode() {
        start();
        idle(2.3);
        // The default hand mode tilts the hand past -45 degrees. Mode 2 tilts it past +45, and
        // start rebuilds the activity so the new preference is read.
        assertTrue(act.findViewById(R.id.groHand).getRotation() < -45);
        GamePreferences.get(act).putInt(GameConfig.KEY_HAND_MODE, 2);
        start();
        idle(2.3);
        assertTrue(act.findViewById(R.id.groHand).getRotation() > 45);
    }

    @Test
    public void partialPathOnStageTwoKeepsPlaying() {
        GameConfig.get(app).setStage(1, 2);
        start();
        // On stage 2 the drag over 20 and 21 does not finish the stage, so no dialog shows.
        drag(act, 20, 21);
        assertNull(dialog());
    }
}
