/*
 * Robolectric tests that drive the game's dialogs and panels by clicking their views, then check
 * the saved level codes, settings, toasts, started activities and the result codes each listener
 * reports. Each test opens one panel on a GameAct and acts on the latest dialog through the shown,
 * click, paint and row helpers. After each step the main looper is idled so that posted work
 * finishes before the asserts. Result codes collect in results in the order the listeners fire.
 */
package com.mcu.game.stack.block.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mcu.game.stack.block.free.GameActTest.idle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.base.cont.AdManager;
import com.base.cont.AppContext;
import com.base.data.RecordStore;
import com.base.main.BlockBoardPanel;
import com.base.main.OptionsPanel;
import com.base.main.StartAnimPanel;
import com.brivodor.sound.SoundAct;
import com.comm.game.GameStats;
import com.comm.game.GoldStore;
import com.comm.game.HintStore;
import com.solvetro.act.GameAct;
import com.solvetro.stack.StackParserFactory;
import com.solvetro.view.EndAdViewFactory;
import com.solvetro.view.EndPromotionFactory;
import com.solvetro.view.ReviewPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dialogs and panels the program holds, each created and shown through its own create(..). */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up GameAct and an empty
     * results list.
     */
    GameAct act = Robolectric.buildActivity(GameAct.class).setup().get();
    ArrayList<Integer> results = new ArrayList<>();
    Dialog dialog;

    @After
    public void resetAds() {
        AdManager.adsDisabled = false;
    }

    Dialog shown() {
        // Lets the show run before reading the latest dialog. click and paint act on the dialog
        // stored here, so a test must set it before clicking.
        idle(0.1);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    void click(int id) {
        dialog.findViewById(id).performClick();
        // Idles after every click so that posted work runs before the next step.
        idle(0.1);
    }

    void paint(int tool, int... cells) {
        click(tool);
        // Selects the tool once, then applies it to each listed cell in turn.
        for (int cell : cells) click(getId("groGridHint" + cell));
    }

    int getId(String name) {
        // Looks ids up by name because the grid cells' ids are built from their numbers.
        return act.getResources().getIdentifier(name, "id", act.getPackageName());
    }

    // ---- the level designer

    @Test
    public void designerSavesAPaintedBoardAsALevelCode() {
        BlockBoardPanel.create(act).show();
        shown();
        // The saved-code table that the designer's save writes to.
        RecordStore store = AppContext.get(act).getRecordStore();
        paint(R.id.groHintRoad2, 0); // road 3 (green)
        paint(R.id.groStart, 0);
        for (int i = 0; i < 6; i++) click(R.id.groHintRoad2); // select, then rotate 3 5 7 9 2
        // Drops the road, rotated to state 2, into cell 1, next to the start in cell 0.
        click(R.id.groGridHint1);
        View cell0 = dialog.findViewById(R.id.groGridHint0), cell1 = dialog.findViewById(R.id.groGridHint1);
        assertEquals(R.drawable.way_white_start, shadowOf(((ImageView) ((ViewGroup) cell0).getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.block_story_green2_white, shadowOf(cell1.getBackground()).getCreatedFromResId());
        click(R.id.groSave);
        assertEquals(1, store.getAll().size());
        String code = store.getAll().get(0).getText();
        assertTrue(code, code.startsWith("s3,p32,0,"));
        // Parsing the saved code gives 54 segments in one group, with segment 1 holding a road of
        // kind 3 in state 2.
        StackParserFactory.StackParser parser = StackParserFactory.getParser().parse(code);
        assertEquals(54, parser.getSegments().size());
        assertEquals(1, parser.getGroups().size());
        assertEquals(3, parser.getSegments().get(1).getKind());
        assertEquals(2, parser.getSegments().get(1).getState());
        // the save cleared the board: saving again finds no start and stores nothing
        click(R.id.groSave);
        assertEquals("No Start!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.getAll().size());
    }

    @Test
    public void designerRefusesHolesAndLongClearDeletesAll() {
        BlockBoardPanel.create(act).show();
        shown();
        RecordStore store = AppContext.get(act).getRecordStore();
        // A code is saved first, so the long clear below has something to delete.
        store.add("s1,1");
        // With six cells to a row, cells 1, 6, 8 and 13 are the four neighbours of cell 7 (7−6,
        // 7−1, 7+1, 7+6), which walls in the empty cell 7.
        paint(R.id.groBlock, 1, 6, 8, 13); // cell 7 shut in by blocks
        click(R.id.groSave);
        // The walled-in empty cell stops the save, so the store still holds only s1,1.
        assertEquals("Empty Block!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.getAll().size());
        // A long press on clear deletes every saved code, not only the board.
        dialog.findViewById(R.id.groClear).performLongClick();
        assertEquals("Delete ok", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.getAll().size());
    }

    // ---- the test menu

    OptionsPanel.OptionsView options() {
        // The listener records each option's result code, and refreshList fills the rows before
        // show.
        OptionsPanel.OptionsView view = OptionsPanel.create(act).setListener(results::add).refreshList();
        view.show();
        shown();
        return view;
    }

    void row(int pos) {
        ListView list = dialog.findViewById(R.id.listView);
        // Builds the row's view from the adapter and clicks its main view, which reaches any row
        // without scrolling the list.
        list.getAdapter().getView(pos, null, list).findViewById(R.id.groMain).performClick();
        idle(0.1);
    }

    @Test
    public void optionsMenuChangesSettingsAndOpensSound() {
        options();
        // Option 0 toggles the ads flag, so a second click restores it.
        row(0);
        assertTrue(AdManager.adsDisabled);
        row(0);
        assertFalse(AdManager.adsDisabled);
        row(1);
        // Option 1 is clicked twice before the score is read as 2000.
        row(1);
        assertEquals(2000, GameStats.get(act).getScore(0));
        row(2);
        assertEquals(1000, GoldStore.get(act).getGold());
        row(3);
        assertEquals(10, HintStore.get(act).getItem(1).getCount());
        assertEquals("Hint: 10", ShadowToast.getTextOfLatestToast());
        row(7);
        assertEquals(SoundAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // Each of the seven handled options reported 1 and left the menu open; closing it then
        // reports 0.
        assertEquals(7, results.size());
        assertTrue(results.stream().allMatch(r -> r == 1));
        assertTrue(dialog.isShowing());
        click(R.id.groClose);
        assertFalse(dialog.isShowing());
        assertEquals(0, (int) results.get(7));
    }

    @Test
    public void optionsMenuUnavailableServicesChangeNothingAndBackGives9() {
        options();
        row(4); // Play Games not available
        row(5); // not in trial: no score sent
        assertEquals(0, ShadowToast.shownToastCount());
        row(6); // billing answers unpaid
        assertEquals("forGold_addPay1!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, GoldStore.get(act).getGold());
        dialog.onBackPressed();
        idle(0.1);
        assertFalse(dialog.isShowing());
        // Back closes the menu and reports 9, the fourth code after the three from options 4 to 6.
        assertEquals(9, (int) results.get(3));
    }

    // ---- the start animation

    @Test
    public void startAnimationShowsTheDronesAndLightsThePaths() {
        ViewGroup parent = new FrameLayout(act); // GameAct's own demo has drones of the same ids
        StartAnimPanel.StartAnimView anim = StartAnimPanel.create(act, parent).resetDrones();
        ImageView first = parent.findViewById(R.id.groDrone0_0), onPath = parent.findViewById(R.id.groDrone0_1);
        ImageView last = parent.findViewById(R.id.groDrone4_5);
        first.setVisibility(View.INVISIBLE);
        ImageView offPath = parent.findViewById(R.id.groDrone4_6);
        List<Integer> done = new ArrayList<>(); // offPath's image when the listener is told
        // The listener captures offPath's image at the moment it is told, which shows the off-path
        // drones are blanked before it fires.
        anim.setListener(sequence -> done.add(shadowOf(offPath.getDrawable()).getCreatedFromResId())).start();
        idle(10); // Robolectric's frames run the whole animation in one go
        assertEquals(List.of(R.drawable.empty), done); // told once, after the last group's path
        assertEquals(View.VISIBLE, first.getVisibility()); // flown in
        // off-path drones go blank, the path stays lit
        assertEquals(R.drawable.empty, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.block_story_red_white, shadowOf(onPath.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.block_story_purple_white, shadowOf(last.getDrawable()).getCreatedFromResId());
        // stopped: the phases still pending do nothing
        first.setVisibility(View.INVISIBLE);
        // The drone is hidden again, and a new run is started and stopped at once. After idling
        // past the animation's length, the drone stays hidden with its lit image.
        anim.resetDrones().start();
        anim.stop();
        idle(12);
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(R.drawable.block_story_red_white, shadowOf(first.getDrawable()).getCreatedFromResId());
    }

    // ---- the end dialog with the banner

    @Test
    public void endAdViewNextOrTapGives0AndCloses() {
        EndAdViewFactory.EndAdView view = EndAdViewFactory.create(act).setListener(results::add);
        idle(0.5);
        // The texts are set before animate(true) shows the dialog with its spark layer.
        view.setTexts("Great", "Next").animate(true);
        shown();
        ViewGroup sparks = dialog.findViewById(R.id.groAni);
        assertEquals(500, sparks.getChildCount());
        assertEquals(View.VISIBLE, sparks.getVisibility());
        assertTrue(sparks.getChildAt(0).getScaleX() < 1); // each spark flies at its own scale
        click(R.id.groYes);
        assertFalse(dialog.isShowing());
        // animate(false) reopens the dialog with the sparks hidden.
        view.animate(false);
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, sparks.getVisibility());
        click(R.id.groMain);
        assertFalse(dialog.isShowing());
        view.animate(false);
        dialog.onBackPressed();
        idle(0.1);
        assertFalse(dialog.isShowing());
        // Next and a tap on the main view each give 0, and back gives 9.
        assertEquals("[0, 0, 9]", results.toString());
    }

    // ---- the end promotion dialog

    @Test
    public void endPromotionActions() {
        EndPromotionFactory.EndPromotionView view = EndPromotionFactory.create(act);
        view.setListener(results::add);
        idle(0.5);
        // Action 0 shows the dialog, starts the sparks and closes it within the same idle.
        view.delayedAction(0, true);
        idle(0.1);
        dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing()); // action 0 shows, sparks, then closes at once
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.groAni).getVisibility());
        view.delayedAction(1, false); // music: none named, so closed with 0
        idle(3);
        assertFalse(dialog.isShowing());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.groAni).getVisibility());
        view.delayedAction(2, false); // promotion: none loaded, so closed with 0
        idle(3);
        assertFalse(dialog.isShowing());
        // An unknown action reports nothing and leaves the dialog showing, so the back press and
        // install tap below act on it.
        view.delayedAction(9, false); // no such action: stays open
        idle(3);
        dialog.onBackPressed(); // cancel reports 3 and leaves it open
        assertTrue(dialog.isShowing());
        click(R.id.groInstall); // a promotion tap closes with 2
        assertFalse(dialog.isShowing());
        AdManager.adsDisabled = true; // without ads every action closes at once
        view.delayedAction(2, false);
        idle(0.1);
        assertFalse(dialog.isShowing());
        // One code for each closing action and one for the cancel, in order.
        assertEquals("[0, 0, 0, 3, 2, 0]", results.toString());
    }

    // ---- the review popup

    @Test
    public void reviewPopupResults() {
        ReviewPopup.ReviewPopupView popup = ReviewPopup.create(act).setListener(results::add).fillContent();
        // Close, no and yes in turn, each on a freshly shown popup.
        int[] buttons = {R.id.groClose, R.id.groNo, R.id.groYes};
        for (int id : buttons) {
            popup.show();
            shown();
            click(id);
            assertFalse(dialog.isShowing());
        }
        assertEquals("[8, 0, 1]", results.toString());
        // Only yes starts an activity, a view intent for the app's store page; after it the queue
        // is empty.
        Intent review = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=" + act.getPackageName(), review.getDataString());
        assertNull(shadowOf(act).getNextStartedActivity());
        popup.show();
        dialog.onBackPressed();
        idle(0.1);
        assertFalse(dialog.isShowing());
        // Back gives 9, the fourth code.
        assertEquals(9, (int) results.get(3));
    }
}
