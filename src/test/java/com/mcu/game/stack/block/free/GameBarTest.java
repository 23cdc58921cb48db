/*
 * Exercises the game bar on a started GameAct. Each button is clicked, the dialog it shows is
 * fetched as the latest ShadowDialog, and its views, drawables and the activity's counters are
 * checked. Item buttons (hint, restart, theme) go through a Use/Cancel AlertDialog answered by
 * answer, and their "xN" labels show the count left, dropping by one only on Use in these tests.
 * Drawable checks compare resource entry names taken from the shadow's creation id, so they follow
 * the active skin's suffix, such as _white or _dark.
 */
package com.mcu.game.stack.block.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mcu.game.stack.block.free.GameActTest.drag;
import static com.mcu.game.stack.block.free.GameActTest.idle;
import static com.mcu.game.stack.block.free.GameActTest.text;
import static com.mcu.game.stack.block.free.GameActTest.timer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.cont.AdManager;
import com.brivodor.sound.SoundManager;
import com.brivodor.stage.StageAct;
import com.solvetro.act.GameAct;
import com.solvetro.stack.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The game bar's buttons and the popups they open, on a started GameAct (stage 1: one red stack over cells 20, 21). */
@RunWith(RobolectricTestRunner.class)
public class GameBarTest {
    GameAct act = Robolectric.buildActivity(GameAct.class).setup().get();

    /** The drawable resource's name, e.g. "game_bar_hint_white". */
    String res(Drawable d) {
        // A null drawable gives null, so tests can assert on a missing background; otherwise the
        // id the shadow recorded at creation is turned into its entry name.
        return d == null ? null : act.getResources().getResourceEntryName(shadowOf(d).getCreatedFromResId());
    }

    String bg(Dialog dialog, int id) {
        // Looks the view up inside the dialog, not the activity, because hint cells and theme
        // marks live in popups.
        return res(dialog.findViewById(id).getBackground());
    }

    /** Clicks a bar button and returns the dialog it shows. */
    Dialog click(int id) {
        act.findViewById(id).performClick();
        idle(0.5);
        // This may be the Use/Cancel prompt rather than the feature's own popup, so tests answer
        // it before reading the next latest dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the ItemDialog on screen: "Use" or "Cancel". */
    static void answer(boolean use) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(use ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        // The half second lets the popup that follows Use open before callers fetch it.
        idle(0.5);
    }

    /** Presses on cell 20 (the red stack's start) and lifts: a move with a round check, which shows Skip. */
    void move() {
        // Only one cell of the two-cell path is touched, so the stage stays open and Skip can be
        // checked on the same screen.
        drag(act, 20);
        assertTrue(act.findViewById(R.id.groSkip).isShown());
    }

    @Test
    public void hintUsesOneAndLightsTheTappedColoursCells() {
        idle(2);
        // Three hints at start; Use takes one and opens the hint view.
        assertEquals("x3", text(act, R.id.groHint));
        click(R.id.groHint);
        answer(true);
        assertEquals("x2", text(act, R.id.groHint));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        View road = hint.findViewById(R.id.groHintRoad0);
        assertEquals("block_story_red_white", res(road.getBackground()));
        // Stage 1 has one colour, so only the first road button is shown.
        assertFalse(hint.findViewById(R.id.groHintRoad1).isShown());
        // Before a road is tapped the hint grid shows plain backs. Tapping it paints that colour's
        // cells 20 and 21 and leaves neighbour 19 empty.
        assertEquals("block_grid_back_white", bg(hint, R.id.groGridHint20));
        road.performClick();
        idle(0.3);
        assertEquals("block_story_red_white", bg(hint, R.id.groGridHint20));
        assertEquals("block_story_red_white", bg(hint, R.id.groGridHint21));
        assertEquals("empty", bg(hint, R.id.groGridHint19));
        // Close it; the round already has its hint: the view opens again at once, nothing taken.
        hint.findViewById(R.id.groClose).performClick();
        idle(0.5);
        assertFalse(hint.isShowing());
        // The latest dialog is the same hint object, reopened without a Use prompt, so the count
        // stays at x2.
        assertTrue(click(R.id.groHint).isShowing());
        assertTrue(hint.isShowing());
        assertEquals("x2", text(act, R.id.groHint));
    }

    @Test
    public void restartUsesOneAndRestartsTheStage() {
        idle(2);
        // Makes a move so Skip is up. Cancel on the restart prompt then keeps the count at x3 and
        // leaves Skip showing.
        move();
        idle(1.5);
        click(R.id.groRestart);
        answer(false);
        assertEquals("x3", text(act, R.id.groRestart));
        assertTrue(act.findViewById(R.id.groSkip).isShown());
        click(R.id.groRestart);
        // Use takes one restart, hides Skip, resets the timer to under a second and stays on stage
        // 1.
        answer(true);
        assertEquals("x2", text(act, R.id.groRestart));
        assertFalse(act.findViewById(R.id.groSkip).isShown());
        assertTrue(timer(act), timer(act).startsWith("Time  0."));
        assertEquals("Stage 1", text(act, R.id.groStage));
    }

    @Test
    public void settingsTogglesSoundAndOpensStageListAndStore() {
        idle(2);
        Dialog menu = click(R.id.groSetting);
        assertTrue(menu.isShowing());
        assertNull(menu.findViewById(R.id.groClose)); // no X that does nothing
        TextView music = menu.findViewById(R.id.groMusic), sound = menu.findViewById(R.id.groSound);
        // Starts with music off and sound on. Each click flips both its icon and the matching
        // SoundManager flag.
        assertEquals("dit_music_off", res(music.getCompoundDrawables()[1]));
        assertEquals("dit_sound_on", res(sound.getCompoundDrawables()[1]));
        music.performClick();
        sound.performClick();
        assertEquals("dit_music_on", res(music.getCompoundDrawables()[1]));
        assertEquals("dit_sound_off", res(sound.getCompoundDrawables()[1]));
        assertTrue(SoundManager.getPlayer(act).isMusicOn());
        assertFalse(SoundManager.getPlayer(act).isSoundOn());
        // groMiddle closes the menu and starts StageAct.
        menu.findViewById(R.id.groMiddle).performClick();
        idle(0.5);
        assertFalse(menu.isShowing());
        assertEquals(StageAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // The back key opens the same popup; Cancel closes it, Quit opens the store page.
        act.onBackPressed();
        idle(0.5);
        assertTrue(menu.isShowing());
        // Cancel closes the popup without starting any activity.
        menu.findViewById(R.id.groNo).performClick();
        idle(0.5);
        assertFalse(menu.isShowing());
        assertNull(shadowOf(act).getNextStartedActivity());
        act.onBackPressed();
        menu.findViewById(R.id.groYes).performClick();
        Intent store = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme with the app's own package name.
        assertEquals("market://details?id=" + act.getPackageName(), store.getDataString());
    }

    @Test
    public void darkThemeIsStoredMarkedShownAndRestartsTheStage() {
        idle(2);
        assertEquals("game_bar_skin_new", res(((ImageView) act.findViewById(R.id.groSkin)).getDrawable()));
        // Moving first lets the test see the theme change restart the stage: afterwards Skip is
        // hidden and the timer is back under a second.
        move();
        Dialog themes = click(R.id.groSkin);
        // White carries the check mark and dark is empty; the popup's item counter starts at x3.
        assertEquals("game_theme_grix_check", bg(themes, R.id.groSkinWhite));
        assertEquals("empty", bg(themes, R.id.groSkinDark));
        assertEquals("x3", ((TextView) themes.findViewById(R.id.groItem)).getText().toString());
        // Picking dark raises the item prompt. Use stores "dark", swaps the check marks, drops the
        // count to x2 and keeps the theme popup open.
        themes.findViewById(R.id.groSkinDark).performClick();
        idle(0.5);
        answer(true);
        assertEquals("dark", ThemeManager.forContext(act).getSkin());
        assertTrue(themes.isShowing());
        assertEquals("empty", bg(themes, R.id.groSkinWhite));
        assertEquals("game_theme_grix_check", bg(themes, R.id.groSkinDark));
        assertEquals("x2", ((TextView) themes.findViewById(R.id.groItem)).getText().toString());
        // Bar icons switch to their _dark drawables, and the bar's colour becomes the theme
        // background colour.
        assertEquals("game_bar_setting_dark", res(((ImageView) act.findViewById(R.id.groSetting)).getDrawable()));
        assertEquals("game_bar_skin_dark", res(((ImageView) act.findViewById(R.id.groSkin)).getDrawable()));
        assertEquals("game_bar_hint_dark", res(act.findViewById(R.id.groHint).getBackground()));
        assertEquals("game_bar_reset_dark", res(act.findViewById(R.id.groRestart).getBackground()));
        assertEquals(ThemeManager.forContext(act).getThemeBackgroundColor(), ((ColorDrawable) act.findViewById(R.id.groBar).getBackground()).getColor());
        assertFalse(act.findViewById(R.id.groSkip).isShown());
        assertTrue(timer(act), timer(act).startsWith("Time  0."));
    }

    @Test
    public void stageButtonOutsideTrialModeStartsNothing() {
        idle(2);
        // trialMode is a static flag that is false here, so clicking the stage label starts no
        // activity.
        assertFalse(AdManager.trialMode);
        act.findViewById(R.id.groStage).performClick();
        idle(0.5);
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
