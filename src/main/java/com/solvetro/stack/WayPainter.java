/*
 * Hands out WayDrawer objects that reassign the tiles of an ordered path to columns and rows, then
 * redraw each tile's view with a path drawable. addColumn and shiftColumns change tile columns and
 * rows in place and then call updateWayDrawables. updateWayDrawables reads only the columns of
 * neighbouring tiles and asks GridUtil, sized by the drawer's width and height, for the direction
 * between them.
 */
package com.solvetro.stack;

import android.content.Context;

import com.lib.with.ctil.GridUtil;
import com.lib.with.util.TextUtil;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class WayPainter {
    public static final String START_MARK = "s";
    public static final String END_MARK = "e";
    /**
     * Marks a negative direction. No code in the drawable table contains it, so such tiles are
     * left blank.
     */
    public static final String EMPTY_MARK = "5";
    private static WayPainter instance;

    private WayPainter() { }

    /**
     * Each call returns a new WayDrawer, and the singleton itself holds no state.
     */
    public static WayDrawer getInstance(Context context, int width, int height) {
        if (instance == null) instance = new WayPainter();
        return instance.create(context, width, height);
    }

    private WayDrawer create(Context context, int width, int height) {
        return new WayDrawer(context, width, height);
    }

    public class WayDrawer {
        Context context;
        int width;
        int height;

        private WayDrawer(Context context, int width, int height) {
            this.context = context;
            this.width = width;
            this.height = height;
        }

        /**
         * The size is passed to GridUtil. A negative direction is treated below as "no
         * direction".
         */
        private int getDirection(int from, int to) {
            return GridUtil.of(width, height).direction(from, to);
        }

        /**
         * Returns the first list position whose tile is in the given column, or -1 if none is.
         */
        public int indexOfColumn(int columnIndex, ArrayList<StackLayoutFactory.Tile> tiles) {
            for (int i = 0; i < tiles.size(); i++) {
                if (tiles.get(i).getColumn() == columnIndex) {
                    return i;
                }
            }
            return -1;
        }

        public int addColumn(int columnIndex, ArrayList<StackLayoutFactory.Tile> tiles) {
            // Counts runs of equal consecutive columns, so columns 0,0,1,2 give 3 runs. An empty
            // list still counts 1, so it returns -1 below.
            int segments = 1;
            for (int i = 1; i < tiles.size(); i++) {
                if (tiles.get(i - 1).getColumn() != tiles.get(i).getColumn()) segments++;
            }
            // Tiles from position start - 1 on move into columnIndex with rows 0, 1, 2 and so on.
            // In the example start is 4, so only the tile at position 3 moves, to row 0. If there
            // are fewer tiles than start, it returns -1 with nothing changed.
            int start = segments + 1;
            if (start > tiles.size()) return -1;
            for (int i = start - 1; i < tiles.size(); i++) {
                tiles.get(i).setColumn(columnIndex);
                tiles.get(i).setRow(i - (start - 1));
            }
            // Walking forward, a tile that shares both column and row with the previous tile is
            // pushed up one row. The pass sees earlier bumps, so a chain of clashes climbs one
            // step at a time.
            for (int i = 0; i < tiles.size(); i++) {
                if (i != 0 && tiles.get(i - 1).getColumn() == tiles.get(i).getColumn() && tiles.get(i - 1).getRow() == tiles.get(i).getRow()) {
                    tiles.get(i).setRow(tiles.get(i).getRow() + 1);
                }
            }
            updateWayDrawables(tiles);
            // start is the one-based position of the first moved tile.
            return start;
        }

        public void shiftColumns(int colIndex, int startIndex, ArrayList<StackLayoutFactory.Tile> tiles) {
            // The tile at startIndex keeps its column and drops to row 0. Later tiles join
            // colIndex at rows 1, 2 and so on, so startIndex 2 in five tiles gives rows 0, 1, 2 at
            // positions 2, 3, 4.
            for (int i = startIndex; i < tiles.size(); i++) {
                if (i == startIndex) {
                    tiles.get(i).setRow(0);
                } else {
                    tiles.get(i).setColumn(colIndex);
                    tiles.get(i).setRow(i - startIndex);
                }
            }
            updateWayDrawables(tiles);
        }

        // Builds a code from the directions to the previous and next tile and picks the matching path drawable.
        public void updateWayDrawables(ArrayList<StackLayoutFactory.Tile> tiles) {
            for (int i = 0; i < tiles.size(); i++) {
                String way;
                ViewKit.Item view = tiles.get(i).getView();
                // Every view is cleared first, so a tile whose code matches no drawable is left
                // blank.
                view.setImage(R.drawable.empty).setText("");
                // A non-empty list needs at least two tiles, because the first tile reads its
                // successor.
                if (i == 0) {
                    int diff = getDirection(tiles.get(i).getColumn(), tiles.get(i + 1).getColumn());
                    if (diff < 0) {
                        way = START_MARK + EMPTY_MARK;
                    } else {
                        way = START_MARK + diff;
                    }
                } else if (i == tiles.size() - 1) {
                    int diff = getDirection(tiles.get(i - 1).getColumn(), tiles.get(i).getColumn());
                    if (diff < 0) {
                        way = EMPTY_MARK + END_MARK;
                    } else {
                        way = diff + END_MARK;
                    }
                } else {
                    int diff = getDirection(tiles.get(i - 1).getColumn(), tiles.get(i).getColumn());
                    if (diff < 0) {
                        way = EMPTY_MARK;
                    } else {
                        way = diff + "";
                    }
                    int diffNext = getDirection(tiles.get(i).getColumn(), tiles.get(i + 1).getColumn());
                    if (diffNext < 0) {
                        way = way + EMPTY_MARK;
                    } else {
                        way = way + diffNext;
                    }
                }
                int resourceId;
                // Start drawables carry the outgoing direction itself. End drawables carry the
                // incoming direction plus 6, modulo 12, so incoming 9 selects end_3.
                if (TextUtil.isEqual(way, START_MARK + "0")) {
                    resourceId = R.drawable.way_white_start_0;
                } else if (TextUtil.isEqual(way, START_MARK + "3")) {
                    resourceId = R.drawable.way_white_start_3;
                } else if (TextUtil.isEqual(way, START_MARK + "6")) {
                    resourceId = R.drawable.way_white_start_6;
                } else if (TextUtil.isEqual(way, START_MARK + "9")) {
                    resourceId = R.drawable.way_white_start_9;
                } else if (TextUtil.isEqual(way, "6" + END_MARK)) {
                    resourceId = R.drawable.way_white_end_0;
                } else if (TextUtil.isEqual(way, "9" + END_MARK)) {
                    resourceId = R.drawable.way_white_end_3;
                } else if (TextUtil.isEqual(way, "0" + END_MARK)) {
                    resourceId = R.drawable.way_white_end_6;
                } else if (TextUtil.isEqual(way, "3" + END_MARK)) {
                    resourceId = R.drawable.way_white_end_9;
                } else if (TextUtil.isEqual(way, "33") || TextUtil.isEqual(way, "99")) {
                    resourceId = R.drawable.way_white_road_39;
                } else if (TextUtil.isEqual(way, "00") || TextUtil.isEqual(way, "66")) {
                    resourceId = R.drawable.way_white_road_06;
                } else if (TextUtil.isEqual(way, "63") || TextUtil.isEqual(way, "90")) {
                    resourceId = R.drawable.way_white_road_03;
                } else if (TextUtil.isEqual(way, "69") || TextUtil.isEqual(way, "30")) {
                    resourceId = R.drawable.way_white_road_09;
                } else if (TextUtil.isEqual(way, "96") || TextUtil.isEqual(way, "03")) {
                    resourceId = R.drawable.way_white_road_36;
                } else if (TextUtil.isEqual(way, "36") || TextUtil.isEqual(way, "09")) {
                    resourceId = R.drawable.way_white_road_69;
                } else {
                    // Unmatched codes leave the view blank, including any code with the
                    // negative-direction mark. Only the last tile then shows its row plus one as
                    // text, so row 2 shows 3.
                    if (i == tiles.size() - 1) {
                        view.setText((tiles.get(i).getRow() + 1) + "");
                    }
                    continue;
                }
                view.setImage(resourceId);
            }
        }
    }
}
