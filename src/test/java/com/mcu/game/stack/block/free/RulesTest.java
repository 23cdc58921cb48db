/*
 * Tests the game's rule code mostly without an activity: the level parser and board-code builder,
 * the path solver on StackSession boards, the game flow states, theme drawable fallback, the
 * typing text view and the combo path search. Levels come either from inline strings or from the
 * app database through stage. board inflates game_body so that sessions and stacks have views to
 * paint tiles on. Tile images are checked by the resource id their drawable was created from.
 */
package com.mcu.game.stack.block.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.cont.AppContext;
import com.solvetro.act.GameAct;
import com.solvetro.alpha.TextTyping;
import com.solvetro.alpha.TypingStage;
import com.solvetro.game.GameFlow;
import com.solvetro.simul.ComboSearch;
import com.solvetro.stack.StackLayoutFactory;
import com.solvetro.stack.StackManager;
import com.solvetro.stack.SolverFactory;
import com.solvetro.stack.StackParserFactory;
import com.solvetro.stack.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    Application app = RuntimeEnvironment.getApplication();

    static ArrayList<Integer> list(Integer... cells) {
        // Returns a mutable ArrayList, because List.of alone is immutable and the solver and
        // search calls take ArrayList.
        return new ArrayList<>(List.of(cells));
    }

    /** A session on the level, attached to a game_body as GameBody does. */
    StackManager.StackSession board(String level) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.game_body, null);
        // load parses the level string, and attach binds the session to the inflated views.
        return StackManager.get(app).load(level).attach(root);
    }

    String stage(int n) {
        // Reads the stored level string for stage n, using the same first argument 1 that setStage
        // uses elsewhere.
        return AppContext.get(app).getDb().selectByGameStage(1, n).getGrixCom();
    }

    /** A stack of one kind and piece whose tiles stand on the given cells. */
    StackLayoutFactory.Column stack(ViewGroup root, int kind, int start, int piece, int... cells) {
        // Adds one piece per cell, builds tile views named groStory from start, then sets each
        // tile's column to its cell so the solver sees where the stack stands.
        StackLayoutFactory.Column c = new StackLayoutFactory.Column(kind, kind);
        for (int cell : cells) c.addPiece(kind, piece);
        c.buildTiles(app, root, "groStory", 0, start);
        for (int i = 0; i < cells.length; i++) c.getTiles().get(i).setColumn(cells[i]);
        return c;
    }

    int way(StackManager.StackSession s, int tile) {
        // The first child image of a tile's view holds its way drawable: start, road or end.
        ViewGroup v = (ViewGroup) s.getColumns().get(0).getTiles().get(tile).getView().getView();
        return shadowOf(((ImageView) v.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void parserReadsLevelTokensAndBoardCodes() {
        // The blank token and the trailing empty one give no segment, leaving five: s1, t13t27,
        // s2, p24 and -1.
        StackParserFactory.StackParser p = StackParserFactory.getParser().parse("s1,t13t27,s2, ,p24,-1,");
        ArrayList<StackLayoutFactory.Cell> cells = p.getSegments();
        assertEquals(5, cells.size());
        assertEquals(1, cells.get(0).getKind());
        StackLayoutFactory.Cell two = cells.get(1);
        // t13t27 reads as kinds 1 and 2 with values 3 and 7. valueFor a kind the cell doesn't hold
        // gives 0.
        assertEquals(List.of(1, 2, 3, 7, 0), List.of(two.getKind(), two.getSecondKind(), two.valueFor(1), two.valueFor(2), two.valueFor(5)));
        assertEquals(List.of(2, 4), List.of(cells.get(3).getKind(), cells.get(3).getState()));
        assertEquals(-1, cells.get(4).getKind());
        ArrayList<StackLayoutFactory.Column> groups = p.getGroups();
        // Group 0 has index 0, kind 1 and two members, since s1 and t13t27 both carry 1. Group 1
        // has index 2, kind 2 and three members: t13t27, s2 and p24.
        assertEquals(List.of(0, 1, 2), List.of(groups.get(0).getIndex(), groups.get(0).getKind(), groups.get(0).size()));
        assertEquals(List.of(2, 2, 3), List.of(groups.get(1).getIndex(), groups.get(1).getKind(), groups.get(1).size()));
        assertEquals(3, p.parse("sp34").getGroups().get(0).getKind());
        // stage 29 ends with a comma: no empty cell
        assertEquals(53, p.parse(stage(29)).getSegments().size());

        // StackBoard builds one cell's code from apply(kind, value) calls; while nothing is
        // applied, describe gives "0".
        StackParserFactory.StackBoard b = new StackParserFactory.StackBoard();
        assertEquals("0", b.describe());
        b.apply(3, 5);
        assertEquals("3", b.describe());
        b.apply(4, 7);
        // Applying kind 3 again overwrites its value with 9. Two kinds give t-pairs in kind order,
        // t39t47, which parses back to kinds 3 and 4 with values 9 and 7.
        b.apply(3, 9);
        assertEquals(List.of(3, 4), b.getIndices());
        assertEquals("t39t47", b.describe());
        assertEquals(List.of(3, 4, 9, 7), List.of(p.parse(b.describe()).getSegments().get(0).getKind(),
                p.getSegments().get(0).getSecondKind(), p.getSegments().get(0).valueFor(3), p.getSegments().get(0).valueFor(4)));
        // Kind 2 replaces both earlier kinds with the single code p24.
        b.apply(2, 4);
        assertEquals("p24", b.describe());
        // -9 adds the s prefix. Later, -1 turns the code into "-1", and kind 0 empties the board.
        b.apply(-9, 0);
        assertEquals("sp24", b.describe());
        b.apply(-9, 0);
        b.apply(-1, 0);
        assertEquals("-1", b.describe());
        b.apply(0, 0);
        assertTrue(b.isEmpty());
    }

    @Test
    public void solverLaysPathsStopsAtOtherStacksAndPaintsWays() {
        StackManager.StackSession one = board(stage(1));
        // remaining counts what is still to clear. Here only the call with first argument 2 lowers
        // it to 0, and the state goes from -1 to 0.
        assertEquals(1, one.remaining());
        assertEquals(-1, one.getState());
        one.applySolution(1, list(20, 21), true);
        assertEquals(1, one.remaining());
        one.applySolution(2, list(20, 21), true);
        assertEquals(0, one.remaining());
        assertEquals(0, one.getState());

        // stage 4: stack 1 at 20 needs 21, 22 and 28; stack 2 stands on 27
        StackManager.StackSession four = board(stage(4));
        assertEquals(6, four.remaining());
        // The path stops at 27, another stack's cell, so remaining drops from 6 to 3. Each tile
        // then gets a start, road or end drawable, named by direction as they stand.
        four.applySolution(2, list(20, 21, 22, 28, 27), true);
        assertEquals(3, four.remaining());
        assertEquals(List.of(R.drawable.way_white_start_6, R.drawable.way_white_road_06, R.drawable.way_white_road_03,
                R.drawable.way_white_end_9), List.of(way(four, 0), way(four, 1), way(four, 2), way(four, 3)));
        // a jump (21 to 26) cuts the path
        StackManager.StackSession cut = board(stage(4));
        // After the jump to 26 the rest of the path does not count, so remaining drops only from 6
        // to 5.
        cut.applySolution(2, list(20, 21, 26, 22), true);
        assertEquals(5, cut.remaining());

        // a two-colour cell needs both stacks; 3 and 7 share it
        StackManager.StackSession t = board("s1,t13t27,s2");
        assertEquals(1, t.remaining());
        // From cell 0 the path reaches the two-colour cell 1, but remaining stays at 1 until the
        // path from cell 2 reaches it too.
        t.applySolution(2, list(0, 1), true);
        assertEquals(1, t.remaining());
        t.applySolution(2, list(2, 1), true);
        assertEquals(0, t.remaining());

        // on a board past 127 cells a path's loop (201 ... 201) is found by value: it is cut out
        // before another stack's cell, and counted out when a stack of 3 reaches a two-colour cell
        ViewGroup root = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.game_body, null);
        ArrayList<StackLayoutFactory.Column> open = new ArrayList<>(List.of(stack(root, 1, 0, 1, 200), stack(root, 2, 1, 0, 202)));
        // Values above 127 are outside the Integer cache, so the two 201 entries are different
        // objects; matching the loop needs equals, not ==.
        assertEquals(List.of(200, 201, 203), SolverFactory.getSolver(20, 10, open).solve(open, list(200, 201, 202, 201, 203)));
        ArrayList<StackLayoutFactory.Column> two = new ArrayList<>(List.of(stack(root, 1, 0, 1, 200, 200, 200), stack(root, 2, 3, 3, 203)));
        // With a stack of three, the loop 201, 202, 201 is kept and the path stops before 203, the
        // other stack's cell.
        assertEquals(List.of(200, 201, 202, 201), SolverFactory.getSolver(20, 10, two).solve(two, list(200, 201, 202, 201, 203)));
    }

    @Test
    public void flowIgnoresMovesAfterEndButAlwaysCloses() {
        List<TypingStage> seen = new ArrayList<>();
        // The callback records each stage the flow reports; no view is bound.
        GameFlow.GameFlowController flow = GameFlow.create(app).bind(null, (s, sec) -> seen.add(s));
        flow.create();
        assertEquals("Stage 1", flow.getStage().getStageLabel());
        flow.start();
        flow.start();
        flow.finish();
        flow.moveTo(TypingStage.Start);
        flow.finish();
        flow.close();
        flow.moveTo(TypingStage.Start);
        flow.close();
        // The repeated start and the moves after finish and after close add nothing. Both closes
        // are recorded, so close is reported even after the flow has ended.
        assertEquals(List.of(TypingStage.Create, TypingStage.Start, TypingStage.EndClear, TypingStage.Close, TypingStage.Close), seen);
    }

    @Test
    public void themeDrawablesFallBackWalkDarkWhite() {
        ThemeManager.ThemeResources t = ThemeManager.forContext(app);
        // White is the default skin. Walk uses dark's bar icons but white block drawables, and an
        // unknown skin falls back to white.
        assertEquals(R.drawable.game_bar_hint_white, t.getGameBarHint());
        t.setSkin("dark");
        assertEquals(R.drawable.game_bar_hint_dark, t.getGameBarHint());
        t.setSkin("walk");
        assertEquals(R.drawable.game_bar_hint_dark, t.getGameBarHint());
        assertEquals(R.drawable.block_story_red_white, t.getBlockStoryDrawable(1));
        t.setSkin("other");
        assertEquals(R.drawable.game_bar_hint_white, t.getGameBarHint());
    }

    @Test
    public void textTypingStepsThenRepeats() {
        TextTyping tv = new TextTyping(app);
        List<String> calls = new ArrayList<>();
        // With third and fourth arguments 0, the text types in full after the 0.5 s delay, and the
        // callback is never called, even a second later.
        tv.startTyping(0.5, "abc", 0, 0, (sec, end) -> calls.add(sec + " " + end));
        GameActTest.idle(0.61);
        assertEquals("a", tv.getText().toString());
        GameActTest.idle(0.11);
        assertEquals("abc", tv.getText().toString());
        GameActTest.idle(1);
        assertTrue(calls.isEmpty());

        // With 2 and 0.1, the callback is called three times within a second, and only the last
        // call has end set to true.
        tv.startTyping(0, "ab", 2, 0.1, (sec, end) -> calls.add(sec + " " + end));
        GameActTest.idle(1);
        assertEquals(List.of("1 false", "0 false", "0 true"), calls);

        // typing starts again after a cancel; a null text drops the step still pending
        tv.cancelTyping();
        tv.startTyping(0, "xy", 0, 0, null);
        GameActTest.idle(0.3);
        assertEquals("xy", tv.getText().toString());
        tv.startTyping(0, "abc", 0, 0, null);
        // A null text started right after "abc" leaves the view empty, so the abc step never
        // types.
        tv.startTyping(0, null, 0, 0, null);
        GameActTest.idle(0.3);
        assertEquals("", tv.getText().toString());

        // the game types each flow state through its TypingController
        GameAct act = Robolectric.buildActivity(GameAct.class).setup().get();
        GameActTest.idle(2);
        // After two seconds the game activity shows the Start flow state in its textTyping view.
        assertEquals("Start", ((TextView) act.findViewById(R.id.textTyping)).getText().toString());
    }

    @Test
    public void comboSearchFindsPathsOverEveryTarget() {
        // Starting at 0 over targets 0 to 3, create(2, 2) finds two orders that visit every
        // target: 0,2,3,1 first and 0,1,3,2 second.
        ComboSearch.Searcher s = ComboSearch.create(2, 2).search(0, list(0, 1, 2, 3));
        assertEquals(2, s.getMatches().size());
        assertEquals(List.of(0, 2, 3, 1), s.firstMatch());
        assertEquals(List.of(0, 1, 3, 2), s.getMatches().get(1).getValues());
        // Without 0 among the targets nothing matches. For create(3, 1) over 0 and 2, firstMatch
        // gives null when there is no match.
        assertTrue(ComboSearch.create(2, 2).search(0, list(1, 2, 3)).getMatches().isEmpty());
        assertNull(ComboSearch.create(3, 1).search(0, list(0, 2)).firstMatch());
        // cells past 127 are compared by value
        assertEquals(List.of(150, 151, 152), ComboSearch.create(1, 200).search(150, list(150, 151, 152)).firstMatch());
    }
}
