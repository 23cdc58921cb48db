/*
 * Trims and checks sequences of board column numbers against groups of stacked tiles. solve
 * records the first group, and the position within it, that any sequence entry touches. It then
 * keeps finding a split point and removing a stretch of entries around it until none is left.
 * findSplitIndex depends on the secondHit that solve stores first. truncate cuts a sequence at the
 * point PathCheck reports, and checkState scores a whole board from neighbour occupancy and
 * per-cell tile counts.
 */
package com.solvetro.stack;

import com.solvetro.stack.StackLayoutFactory.Board;
import com.solvetro.stack.StackLayoutFactory.Column;
import com.solvetro.stack.StackLayoutFactory.Tile;
import com.lib.with.ctil.Neighbors;
import com.lib.with.ctil.PathCheck;
import com.lib.with.util.IntCheck;
import com.lib.with.util.Pairs;

import java.util.ArrayList;

public class SolverFactory {
    private static SolverFactory instance = null;

    private SolverFactory() {
    }

    private StackSolver newSolver(int width, int height, ArrayList<Column> groups) {
        return new StackSolver(width, height, groups);
    }

    /**
     * The factory is made once, on first use, and every call builds a separate StackSolver bound
     * to the given size and groups.
     */
    public static StackSolver getSolver(int width, int height, ArrayList<Column> groups) {
        if (instance == null) {
            instance = new SolverFactory();
        }

        return instance.newSolver(width, height, groups);
    }

    public class StackSolver {
        /**
         * firstHit is a group index and secondHit a position within that group, and both are -1
         * when nothing matched. solve sets them and findSplitIndex reads secondHit.
         */
        int firstHit;
        int secondHit;
        int width;
        int height;
        ArrayList<Column> groups;

        /**
         * width and height are passed to PathCheck and Neighbors in that order.
         */
        private StackSolver(int width, int height, ArrayList<Column> groups) {
            this.width = width;
            this.height = height;
            this.groups = groups;
        }

        /**
         * Copies indices[0..limit], then for each duplicate pair cuts the entries after the first
         * member up to and including the second. It returns where the element matching
         * indices[limit] ends up, or 0 when none matches. For example, [4,7,9,7,2] with limit 4
         * loses 9 and the second 7, giving [4,7,2], and 2 is found at position 2.
         */
        private int reducedIndex(ArrayList<Integer> indices, int limit) {
            ArrayList<Integer> values = new ArrayList<>();
            for (int position = 0; position <= limit; position++) {
                values.add(indices.get(position));
            }

            // Cut out loops between repeated entries
            Pairs.Span match;
            while ((match = findDuplicate(values)) != null) {
                // Only positions in (first, second] are removed, and removing from the top down
                // keeps the lower positions valid.
                for (int position = values.size() + 1; position >= 0; position--) {
                    if (position <= match.first() || position > match.second()) {
                        continue;
                    }

                    values.remove(position);
                }
            }

            for (int position = 0; position < values.size(); position++) {
                if (values.get(position) == indices.get(limit)) {
                    return position;
                }
            }

            return 0;
        }

        /**
         * Returns the group holding the earliest sequence entry that any group has as a column,
         * trying the groups in order. findSecondHit walks the same order, so its result is that
         * entry's position inside this same group.
         */
        private int findFirstHit(ArrayList<Column> groups, ArrayList<Integer> values) {
            for (int position = 0; position < values.size(); position++) {
                int value = values.get(position);
                for (int group = 0; group < groups.size(); group++) {
                    if (groups.get(group).indexOfColumn(value) < 0) {
                        continue;
                    }

                    return group;
                }
            }

            return -1;
        }

        private int findSecondHit(ArrayList<Column> groups, ArrayList<Integer> values) {
            for (int position = 0; position < values.size(); position++) {
                int value = values.get(position);
                for (int group = 0; group < groups.size(); group++) {
                    int index = groups.get(group).indexOfColumn(value);
                    if (index < 0) {
                        continue;
                    }

                    return index;
                }
            }

            return -1;
        }

        /**
         * The first pair found always has first below second, because a smaller index with a
         * duplicate would have been returned earlier.
         */
        private Pairs.Span findDuplicate(ArrayList<Integer> values) {
            for (int first = 0; first < values.size(); first++) {
                for (int second = 0; second < values.size(); second++) {
                    if (first == second || !values.get(first).equals(values.get(second))) {
                        continue;
                    }

                    return Pairs.of(first, second).ordered();
                }
            }

            return null;
        }

        /**
         * For each group other than the first-hit group, looks for a sequence entry that one of
         * its tiles occupies. A tile of kind 0 is accepted at once. Any other kind needs the
         * first-hit group's tiles from secondHit to reach the entry's reduced index, and that
         * tile's kind must not block the column. found is not reset between groups, so a later
         * group can replace it, but only through entry 0.
         */
        private int findSplitIndex(ArrayList<Column> groups, ArrayList<Integer> values) {
            int firstIndex = findFirstHit(groups, values);
            int found = -1;
            if (firstIndex >= 0) {
                ArrayList<Tile> tiles = groups.get(firstIndex).tilesFrom(secondHit);
                for (int position = 0; position < groups.size(); position++) {
                    if (position == firstIndex) {
                        continue;
                    }

                    for (int value = 0; value < values.size(); value++) {
                        ArrayList<Tile> otherTiles = groups.get(position).getTiles();
                        for (int tile = 0; tile < otherTiles.size(); tile++) {
                            if (otherTiles.get(tile).getColumn() != values.get(value)) {
                                continue;
                            }

                            if (otherTiles.get(tile).getKind() != 0) {
                                int index = reducedIndex(values, value);
                                if (tiles.size() <= index || isBlocked(groups, values.get(value), tiles.get(index).getKind())) {
                                    break;
                                }
                            }

                            found = value;
                            break;
                        }

                        if (found >= 0) {
                            break;
                        }
                    }
                }
            }

            return found;
        }

        /**
         * Collects, for each group, the kind of its first tile in the column. Three or more kinds
         * never block and two block when they form a forbidden pair; otherwise the single kind is
         * paired with the given one. At least one group must have a tile there, or seen.get(0)
         * throws. findSplitIndex only passes columns where it found a tile.
         */
        private boolean isBlocked(ArrayList<Column> groups, int column, int kind) {
            ArrayList<Integer> seen = new ArrayList<>();
            for (int position = 0; position < groups.size(); position++) {
                ArrayList<Tile> tiles = groups.get(position).getTiles();
                for (int tile = 0; tile < tiles.size(); tile++) {
                    if (tiles.get(tile).getColumn() != column) {
                        continue;
                    }

                    seen.add(tiles.get(tile).getKind());
                    break;
                }
            }

            if (seen.size() > 2) {
                return false;
            } else if (seen.size() == 2) {
                return isForbiddenPair(seen.get(0), seen.get(1));
            } else {
                return isForbiddenPair(seen.get(0), kind);
            }
        }

        /**
         * Only the kind pairs 3 with 7 and 5 with 9 are forbidden, in either order.
         */
        private boolean isForbiddenPair(int leftValue, int rightValue) {
            if (leftValue == 3 && rightValue == 7) {
                return true;
            } else if (leftValue == 7 && rightValue == 3) {
                return true;
            } else if (leftValue == 9 && rightValue == 5) {
                return true;
            } else if (leftValue == 5 && rightValue == 9) {
                return true;
            }

            return false;
        }

        private boolean containsTile(int value) {
            for (int position = 0; position < groups.size(); position++) {
                ArrayList<Tile> values = groups.get(position).getTiles();
                for (int tile = 0; tile < values.size(); tile++) {
                    if (values.get(tile).getColumn() == value) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Looks for an entry before index that appears again at or after index. The break ends
         * only the inner loop, so start is the last such early position and end is its first
         * repeat. For example, [1,2,3,4,2,5] with index 3 gives start 1 and end 4, leaving
         * [1,2,5]. With no repeat, everything from index on is dropped, so [1,2,3,4] becomes
         * [1,2,3].
         */
        private void removeRange(int index, ArrayList<Integer> values) {
            int start = -1;
            int end = -1;
            for (int position = 0; position < index; position++) {
                for (int value = index; value < values.size(); value++) {
                    if (!values.get(position).equals(values.get(value))) {
                        continue;
                    }

                    start = position;
                    end = value;
                    break;
                }
            }

            if (start < 0 || end < 0) {
                for (int position = values.size() - 1; position >= 0; position--) {
                    if (position < index) {
                        continue;
                    }

                    values.remove(position);
                }
            } else {
                for (int position = values.size() - 1; position >= 0; position--) {
                    if (position <= start || position > end) {
                        continue;
                    }

                    values.remove(position);
                }
            }
        }

        public ArrayList<Integer> truncate(ArrayList<Integer> values) {
            // Keeps entries 0 through the reported index and removes the rest in place, while a
            // negative index leaves the list as it is. The same list object is returned.
            int index = PathCheck.of(width, height).cutIndex(values);
            if (index >= 0) {
                for (int position = values.size() - 1; position >= 0; position--) {
                    if (position <= index) {
                        continue;
                    }

                    values.remove(position);
                }
            }

            return values;
        }

        public ArrayList<Integer> solve(ArrayList<Column> groups, ArrayList<Integer> values) {
            // Both hits are set before the loop, because findSplitIndex reads secondHit.
            firstHit = findFirstHit(groups, values);
            secondHit = findSecondHit(groups, values);
            int index;
            // Each removeRange call drops at least the entry at index, so the list shrinks every
            // round. The loop therefore ends by the time the list is empty.
            while ((index = findSplitIndex(groups, values)) >= 0) {
                removeRange(index, values);
            }

            return values;
        }

        public void selfTest() {
            ArrayList<Integer> values = new ArrayList<>();
            values.add(1);
            values.add(2);
            values.add(3);
            ArrayList<Integer> values2 = new ArrayList<>();
            values2.add(1);
            values2.add(2);
            values2.add(6);
            values2.add(5);
            ArrayList<Integer> values3 = new ArrayList<>();
            values3.add(1);
            values3.add(2);
            values3.add(6);
            values3.add(5);
            values3.add(4);
            ArrayList<Integer> values4 = new ArrayList<>();
            values4.add(2);
            values4.add(1);
            values4.add(0);
            ArrayList<Integer> values5 = new ArrayList<>();
            values5.add(6);
            values5.add(5);
            values5.add(0);
        }

        public void resetHits() {
            // -1 matches the not-found result of findFirstHit and findSecondHit.
            firstHit = -1;
            secondHit = -1;
        }

        public int getFirstHit() {
            return firstHit;
        }

        public int getSecondHit() {
            return secondHit;
        }

        // 1 when every neighbour of a multi-tile group's first cell is occupied, -1 on a conflicting layout, else 0
        public int checkState(Board board) {
            // Each group needs at least one tile, since get(0) runs before countSame is checked. A
            // neighbour column counts as occupied when any group has a tile there.
            for (int group = 0; group < groups.size(); group++) {
                Tile tile = groups.get(group).getTiles().get(0);
                if (groups.get(group).countSame() > 1) {
                    ArrayList<Integer> values = Neighbors.of(width, height).around(tile.getColumn());
                    boolean found = true;
                    for (int position = 0; position < values.size(); position++) {
                        if (containsTile(values.get(position))) {
                            continue;
                        }

                        found = false;
                        break;
                    }

                    if (found) {
                        return 1;
                    }
                }
            }

            // slots holds one counter per cell, width * height in all, so every tile column must
            // fall in that range. Kind 0 and the even kinds claim a cell alone by marking it 2,
            // and an even kind must also match board.stateAt. Other kinds may share a cell two at
            // a time. For example, two kind-3 tiles in column 4 move its slot from 0 to 1 to 2,
            // and a third tile there returns -1.
            ArrayList<Integer> slots = new ArrayList<>();
            for (int column = 0; column < width * height; column++) {
                slots.add(0);
            }

            for (int group = 0; group < groups.size(); group++) {
                ArrayList<Tile> tiles = groups.get(group).getTiles();
                for (int tile = 0; tile < tiles.size(); tile++) {
                    Tile value = tiles.get(tile);
                    int index = value.getColumn();
                    if (value.getKind() == 0) {
                        if (slots.get(index) != 0) {
                            return -1;
                        }

                        slots.set(index, 2);
                    } else if (IntCheck.of(value.getKind()).isAnyOf(StackParserFactory.EVEN_TWO, StackParserFactory.EVEN_FOUR,
                            StackParserFactory.EVEN_SIX, StackParserFactory.EVEN_EIGHT)) {
                        if (slots.get(index) != 0) {
                            return -1;
                        } else if (board.stateAt(index) != value.getKind()) {
                            return -1;
                        }

                        slots.set(index, 2);
                    } else if (slots.get(index) == 0) {
                        slots.set(index, 1);
                    } else if (slots.get(index) == 1) {
                        slots.set(index, 2);
                    } else {
                        return -1;
                    }
                }
            }

            return 0;
        }
    }
}
