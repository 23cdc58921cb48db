/*
 * Hands out StackAnimation objects that move the tile views of a column layout with MoveAnimator
 * and pop each one when its move finishes. setLayout must run first, because positions and columns
 * stay null until then. animateColumns sends every tile to a point above its column, staggered by
 * column plus tile index, and returns the total delay. animateFrom slides tiles back into their
 * column slots, either across all columns from a start column or within one column from a start
 * index.
 */
package com.solvetro.stack;

import android.content.Context;

import com.brivodor.sound.SoundManager;
import com.lib.fram.anim.AnimBuilder;
import com.lib.fram.animator.MoveAnimator;
import com.lib.with.util.GeometryUtil;
import com.lib.with.vtil.ViewKit;

import java.util.ArrayList;

public class StackAnimator {
    private static final double DELAY_SMALL = 0.02;
    private static final double DELAY_MEDIUM = 0.07;
    private static final double DELAY_LARGE = 0.2;
    /**
     * Used only to create animations. Each getInstance call returns a fresh StackAnimation, so
     * layout state is not shared between callers.
     */
    private static StackAnimator instance;

    private StackAnimator() { }

    public static StackAnimation getInstance(Context context) {
        if (instance == null) instance = new StackAnimator();
        return instance.createAnimation(context);
    }

    private StackAnimation createAnimation(Context context) { return new StackAnimation(context); }

    public class StackAnimation {
        Context context;
        ArrayList<ViewKit.Item> positions;
        ArrayList<StackLayoutFactory.Column> columns;
        int cellHeight;
        int cellSpacing;
        int cellSize;
        int cellWidth;

        private StackAnimation(Context context) {
            this.context = context;
        }

        /**
         * Scales straight-line distance, so a distance of 500 gives 500 * 2 / 10000 = 0.1.
         */
        private double computeScale(int currentX, int currentY, int targetX, int targetY) {
            double factor = GeometryUtil.getInstance().distance(currentX, currentY, targetX, targetY);
            return factor * 2.0 / 10000.0;
        }

        /**
         * positions holds one item per column, indexed by column number.
         */
        private int getPositionX(int columnIndex) { return positions.get(columnIndex).getLeft(); }

        private int getPositionY(int columnIndex) { return positions.get(columnIndex).getTop(); }

        private void animateDrop(boolean useDelay, int index, final StackLayoutFactory.Tile tile) {
            // Centres the tile in its column cell. With both sizes at 160, this equals the
            // column's left edge.
            final int xPos = getPositionX(tile.getColumn()) + (cellWidth / 2) - (cellSize / 2);
            int top = -320;
            // The same value serves as the per-index stagger step and as moveTo's first argument.
            // Without delay, every tile gets 0 for both.
            double delay = useDelay ? DELAY_LARGE : 0.0;
            MoveAnimator.of(context, tile.getView())
                    .setListener(new MoveAnimator.Callbacks.OnFinishListener() {
                        @Override
                        public void onFinished(int idx, int total) {
                            tile.getView().animate(AnimBuilder.create().pop(0.0, 0.0).build(), null);
                        }
                    })
                    .setFactor(-1.0f)
                    .setDelay(index * delay)
                    .moveTo(delay, xPos, top);
        }

        private void animateBlockSlide(boolean useDelay, int index, final StackLayoutFactory.Tile tile, final boolean withSound) {
            int left = getPositionX(tile.getColumn()) + (cellWidth / 2) - (cellSize / 2);
            // Each row sits 10 pixels above the one below it, so row 3 lands at the column top
            // minus 30.
            int base = getPositionY(tile.getColumn()) - tile.getRow() * 10;
            computeScale(tile.getView().getLeft(), tile.getView().getTop(), left, base);
            // Only the delayed path staggers tiles by index and can play the sound. The immediate
            // path ignores withSound.
            if (useDelay) {
                MoveAnimator.of(context, tile.getView())
                        .setListener(new MoveAnimator.Callbacks.OnFinishListener() {
                            @Override
                            public void onFinished(int idx, int total) {
                                if (withSound) {
                                    SoundManager.getPlayer(context).playBombWater();
                                }
                                tile.getView().animate(AnimBuilder.create().pop(0.1, 0.1).build(), null);
                            }
                        })
                        .setFactor(-1.0f)
                        .setDelay(index * DELAY_MEDIUM)
                        .moveTo(DELAY_MEDIUM, left, base);
            } else {
                MoveAnimator.of(context, tile.getView())
                        .setListener(new MoveAnimator.Callbacks.OnFinishListener() {
                            @Override
                            public void onFinished(int idx, int total) {
                                tile.getView().animate(AnimBuilder.create().pop(0.1, 0.1).build(), null);
                            }
                        })
                        .setFactor(-1.0f)
                        .moveTo(DELAY_SMALL, left, base);
            }
        }

        public void setLayout(ArrayList<ViewKit.Item> positions, ArrayList<StackLayoutFactory.Column> columns) {
            // Cell sizes are fixed at 160 whatever layout is passed. The lists are kept by
            // reference, so later changes to them are seen by later calls.
            cellWidth = 160;
            cellHeight = 160;
            cellSpacing = 160;
            cellSize = 160;
            this.positions = positions;
            this.columns = columns;
        }

        public double animateColumns(boolean animate) {
            int depth = 0;
            for (int col = 0; col < columns.size(); col++) {
                ArrayList<StackLayoutFactory.Tile> tiles = columns.get(col).getTiles();
                for (int i = 0; i < tiles.size(); i++) {
                    depth = col + i;
                    animateDrop(animate, depth, tiles.get(i));
                }
            }
            // depth keeps the value of the last tile visited. For example, a last column 2 with 3
            // tiles gives depth 4, which returns 4 * 0.2 + 0.2 = 1.0. The large delay is counted
            // even when animate is false, though the drops then use no delay.
            return depth * DELAY_LARGE + DELAY_LARGE;
        }

        public void animateFrom(boolean animate, int startColumn, int startIndex) {
            if (animate) {
                // Strict greater-than keeps the first column on ties, and startIndex is unused on
                // this path. With no columns from startColumn on, tallestColumn stays -1 and
                // nothing moves.
                int tallestColumn = -1;
                int tallestSize = -1;
                for (int col = startColumn; col < columns.size(); col++) {
                    if (columns.get(col).getTiles().size() > tallestSize) {
                        tallestColumn = col;
                        tallestSize = columns.get(col).getTiles().size();
                    }
                }
                for (int col = startColumn; col < columns.size(); col++) {
                    ArrayList<StackLayoutFactory.Tile> tiles = columns.get(col).getTiles();
                    for (int i = 0; i < tiles.size(); i++) {
                        StackLayoutFactory.Tile tile = tiles.get(i);
                        // Only tiles of the tallest column carry the sound flag.
                        if (col == tallestColumn) {
                            animateBlockSlide(animate, i, tile, true);
                        } else {
                            animateBlockSlide(animate, i, tile, false);
                        }
                    }
                }
            } else {
                // Without animation, only the start column moves, from startIndex on, with no
                // stagger and no sound. startColumn must be a valid index here.
                ArrayList<StackLayoutFactory.Tile> tiles = columns.get(startColumn).getTiles();
                for (int i = startIndex; i < tiles.size(); i++) {
                    animateBlockSlide(animate, i, tiles.get(i), false);
                }
            }
        }
    }
}
