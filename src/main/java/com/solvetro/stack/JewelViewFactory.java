/*
 * Places jewel images over the board cells that share one colour. A JewelView binds fifteen jewel
 * views from a layout root through bindViews, which must run before animateMatches because that
 * method reads the jewel list. animateMatches ranks the columns by tile count and takes the colour
 * of the column that the style picks. It then sends one jewel to each board cell of that colour,
 * skipping the chosen column's own index. Each jewel is blanked, moved, then shown with the theme
 * drawable and a randomly delayed scale pulse.
 */
package com.solvetro.stack;

import android.content.Context;
import android.view.View;

import com.solvetro.stack.StackLayoutFactory.Board;
import com.solvetro.stack.StackLayoutFactory.Cell;
import com.solvetro.stack.StackLayoutFactory.Column;
import com.solvetro.stack.StackLayoutFactory.Dims;
import com.lib.fram.anim.AnimBuilder;
import com.lib.fram.animator.MoveAnimator;
import com.lib.with.util.Animator;
import com.lib.with.util.Compare;
import com.lib.with.util.Randoms;
import com.lib.with.util.ResourceIds;
import com.lib.with.vtil.DpConverter;
import com.lib.with.vtil.Views;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class JewelViewFactory {
    private static JewelViewFactory instance = null;

    private JewelViewFactory() {
    }

    private JewelView newView(Context context) {
        return new JewelView(context);
    }

    /**
     * The factory instance is created on the first call and kept after that. Each call still
     * returns a new JewelView, which as an inner class needs that instance as its enclosing
     * object.
     */
    public static JewelView getView(Context context) {
        if (instance == null) {
            instance = new JewelViewFactory();
        }

        return instance.newView(context);
    }

    public class JewelView {
        Context context;
        ArrayList<Views.Item> jewels;
        int colorId;

        private JewelView(Context context) {
            this.context = context;
        }

        private void animateJewel(Views.Item jewel, int startX, int startY) {
            jewel.setImage(R.drawable.empty);
            MoveAnimator.of(context, jewel)
                    .listener(new MoveAnimator.Builder.Listener() {
                        @Override
                        public void onUpdate(int actionId, int count) {
                        }
                    })
                    .moveTo(0.01, startX, startY);

            // Show the jewel once it has been moved into place
            Animator.after(0.5)
                    .then(new Animator.Timer.Listener() {
                        @Override
                        public void onDone() {
                            // colorId is read when the timer fires, not when the move starts, so
                            // an animateMatches call made before then shows the newer colour.
                            jewel.setImage(ThemeManager.forContext(context).getJewelDrawable(colorId));
                            jewel.startAnimation(AnimBuilder.create().delay(Randoms.get().between(0.1, 0.8)).scale(0.5, 1.8, 0.5).build(), null);
                        }
                    });

        }

        public JewelView bindViews(View root) {
            jewels = new ArrayList<>();
            // The ids run from groJewel0 to groJewel14, and each view found starts with the empty
            // drawable.
            for (int index = 0; index < 15; index++) {
                jewels.add(Views.find(context, root, ResourceIds.of(context).id("groJewel" + index)).setImage(R.drawable.empty));
            }

            return this;
        }

        public void animateMatches(int style, ArrayList<Column> columns, Board board) {
            ArrayList<Dims> order = new ArrayList<>();
            for (int position = 0; position < columns.size(); position++) {
                order.add(new Dims(columns.get(position).getKind(), columns.get(position).getTiles().size(), columns.get(position).getIndex()));
            }

            Collections.sort(order, new Comparator<Dims>() {
                @Override
                public int compare(Dims left, Dims right) {
                    return Compare.of(left.getSize(), right.getSize()).result();
                }
            });
            // columns must not be empty, or get(0) throws. Style 1 takes the second-ranked entry
            // and style 2 the third, and each falls back to the first when the list is too short.
            // For example, style 2 with two columns still uses order.get(0).
            Dims dims = order.get(0);
            if (style == 1 && order.size() > 1) {
                dims = order.get(1);
            } else if (style == 2 && order.size() > 2) {
                dims = order.get(2);
            }

            colorId = dims.getKind();
            ArrayList<Cell> cells = board.getCells();
            ArrayList<Integer> targets = new ArrayList<>();
            for (int position = 0; position < cells.size(); position++) {
                if (cells.get(position).getKind() == colorId) {
                    targets.add(position);
                }
            }

            // Jewel k goes to the k-th matching cell, so when the chosen column's index is among
            // the targets, that jewel stays blank. Target positions past the fifteen bound jewels
            // get no jewel. Each jewel lands 10 dp below its cell view's position.
            for (int position = 0; position < targets.size(); position++) {
                if (dims.getIndex() != targets.get(position) && position < jewels.size()) {
                    animateJewel(jewels.get(position), cells.get(targets.get(position)).getView().getX(), cells.get(targets.get(position)).getView().getY() + DpConverter.of(context).toPx(10));
                }
            }
        }
    }
}
