/*
 * Turns a token string into board cells and tile groups, and records index/value entries as text
 * that parse reads back. StackParser.parse makes two passes: first, tokens marked with s open
 * groups; second, every token becomes a cell and adds its pieces to every group. StackBoard
 * gathers entries and start and block flags through apply, and describe encodes that state as one
 * token. The action constants are special index values for apply, and the EVEN constants mark the
 * kinds that must stand alone.
 */
package com.solvetro.stack;

import com.solvetro.stack.StackLayoutFactory.Cell;
import com.solvetro.stack.StackLayoutFactory.Column;
import com.lib.with.ctil.Chars;
import com.lib.with.ctil.TokenList;
import com.lib.with.util.IntCheck;
import com.lib.with.util.Texts;

import java.util.ArrayList;

public class StackParserFactory {
    /**
     * apply treats these index values as commands, not entries.
     */
    public static final int RESET_ACTION = 0;
    public static final int TOGGLE_BLOCK_ACTION = -1;
    public static final int TOGGLE_START_ACTION = -9;
    /**
     * These are the kinds treated as even tiles. In StackBoard an even value replaces all other
     * entries, and in checkState an even tile claims a cell alone.
     */
    public static final int EVEN_TWO = 2;
    public static final int EVEN_FOUR = 4;
    public static final int EVEN_SIX = 6;
    public static final int EVEN_EIGHT = 8;
    public static final int[] DIGITS = {1, 2, 3, 4, 5, 6, 7, 8, 9};
    public static final int[] ORDER = {3, 5, 7, 9, EVEN_TWO, EVEN_FOUR, EVEN_SIX, EVEN_EIGHT};
    private static StackParserFactory instance = null;

    private StackParserFactory() {
    }

    private StackParser createParser() {
        return new StackParser();
    }

    public static StackParser getParser() {
        if (instance == null) {
            instance = new StackParserFactory();
        }

        return instance.createParser();
    }

    public class StackParser {
        ArrayList<Cell> segments;
        ArrayList<Column> groups;

        private StackParser() {
        }

        public StackParser parse(String text) {
            segments = new ArrayList<>();
            groups = new ArrayList<>();
            ArrayList<String> tokens = TokenList.of(text).toList();
            // Each s token is rewritten without its s, so the second pass reads it as an ordinary
            // token, and the group's id is the token's position. For example, sp47 becomes p47 and
            // opens a group of kind 4, while s12 opens a group of kind 12.
            for (int index = 0; index < tokens.size(); index++) {
                String token = tokens.get(index);
                if (token.contains("s")) {
                    String value = token.replace("s", "");
                    tokens.set(index, value);
                    if (tokens.get(index).contains("p")) {
                        String point = Texts.of(tokens.get(index)).split("p").get(1);
                        int kind = Integer.parseInt(Chars.of(point).at(0));
                        groups.add(new Column(index, kind));
                    } else {
                        groups.add(new Column(index, Integer.parseInt(value)));
                    }
                }
            }

            // All groups are collected before this pass, so every piece is added to every group,
            // including pieces from tokens that come before a group's own start.
            for (int tile = 0; tile < tokens.size(); tile++) {
                if (tokens.get(tile).contains("t")) {
                    // A "t" token supplies exactly two kind/value digit pairs, and any further
                    // pair is not read. For example, "t39t47" gives kinds 3 and 4 with values 9
                    // and 7.
                    ArrayList<String> token = Texts.of(tokens.get(tile)).split("t");
                    int kind1 = Integer.parseInt(Chars.of(token.get(1)).at(0));
                    int value1 = Integer.parseInt(Chars.of(token.get(1)).at(1));
                    int kind2 = Integer.parseInt(Chars.of(token.get(2)).at(0));
                    int value2 = Integer.parseInt(Chars.of(token.get(2)).at(1));
                    for (int index = 0; index < groups.size(); index++) {
                        groups.get(index).addPiece(kind1, value1);
                        groups.get(index).addPiece(kind2, value2);
                    }
                    segments.add(new Cell(kind1, kind2, value1, value2));
                } else if (tokens.get(tile).contains("p")) {
                    // A p token carries one kind/value pair in the first two digits after p, so
                    // p26 gives kind 2 and value 6.
                    ArrayList<String> token = Texts.of(tokens.get(tile)).split("p");
                    int kind = Integer.parseInt(Chars.of(token.get(1)).at(0));
                    int value = Integer.parseInt(Chars.of(token.get(1)).at(1));
                    for (int index = 0; index < groups.size(); index++) {
                        groups.get(index).addPiece(kind, value);
                    }
                    segments.add(new Cell(kind, value));
                } else {
                    // A plain token must be a whole number, or parseInt throws
                    // NumberFormatException. Its piece gets value 0.
                    int kind = Integer.parseInt(tokens.get(tile));
                    for (int index = 0; index < groups.size(); index++) {
                        groups.get(index).addPiece(kind, 0);
                    }
                    segments.add(new Cell(kind));
                }
            }
            return this;
        }

        public ArrayList<Cell> getSegments() {
            return segments;
        }

        public ArrayList<Column> getGroups() {
            return groups;
        }
    }

    public static class StackBoard {
        boolean blockFlag;
        boolean startFlag;
        /**
         * values and indices stay parallel, so entry i is the pair (indices[i], values[i]).
         */
        ArrayList<Integer> values = new ArrayList<>();
        ArrayList<Integer> indices = new ArrayList<>();

        private void record(int index, int value) {
            values.add(value);
            indices.add(index);
        }

        private boolean isEvenTile(int value) {
            if (IntCheck.of(value).isAnyOf(EVEN_TWO, EVEN_FOUR, EVEN_SIX, EVEN_EIGHT)) {
                return true;
            } else {
                return false;
            }
        }

        public void reset() {
            startFlag = false;
            blockFlag = false;
            values.clear();
            indices.clear();
        }

        /**
         * A zero or even value first clears all entries and both flags, so it always stands alone.
         * For example, apply(4,3), apply(5,7), apply(4,9) leaves indices [4,5] and values [9,7]. A
         * following apply(2,6) leaves only index 2 with value 6.
         */
        public void apply(int index, int value) {
            if (index == RESET_ACTION) {
                reset();
            } else if (index == TOGGLE_START_ACTION) {
                if (startFlag) {
                    startFlag = false;
                } else {
                    startFlag = true;
                }
            } else if (index == TOGGLE_BLOCK_ACTION) {
                if (blockFlag) {
                    blockFlag = false;
                } else {
                    blockFlag = true;
                }
            } else {
                boolean replaced = false;
                if (value != 0 && !isEvenTile(value)) {
                    // An existing entry for the same index only gets its value updated
                    for (int position = 0; position < indices.size(); position++) {
                        if (indices.get(position) != index) {
                            continue;
                        }

                        values.set(position, value);
                        replaced = true;
                        break;
                    }
                } else {
                    reset();
                }
                if (replaced) {
                    return;
                }

                record(index, value);
            }
        }

        public ArrayList<Integer> getValues() {
            return values;
        }

        public ArrayList<Integer> getIndices() {
            return indices;
        }

        /**
         * The start flag alone does not count; only entries or the block flag do.
         */
        public boolean isEmpty() {
            return indices.size() == 0 && !blockFlag;
        }

        public boolean isStart() {
            return startFlag;
        }

        public boolean isBlock() {
            return blockFlag;
        }

        /**
         * Produces the text that parse reads back. Indices and values are joined without
         * separators, so a round trip holds only when each is a single digit. The start flag
         * takes precedence over the block flag, which takes precedence over the entries.
         */
        public String describe() {
            // With the start flag set, the text is s plus the first index, or sp with index and
            // value when the only entry is even. For example, the single entry (2,6) gives sp26.
            if (startFlag) {
                String text;
                // At least one entry must exist while the start flag is set, or get(0) throws.
                if (indices.size() != 1 || !isEvenTile(values.get(0))) {
                    text = "s" + indices.get(0);
                } else {
                    text = "sp" + indices.get(0) + values.get(0);
                }

                return text;
            } else if (blockFlag) {
                return "-1";
            } else if (indices.size() == 0) {
                return "0";
            } else if (indices.size() == 1 && !isEvenTile(values.get(0))) {
                return indices.get(0) + "";
            } else if (indices.size() != 1 || !isEvenTile(values.get(0))) {
                String text = "";
                for (int position = 0; position < indices.size(); position++) {
                    text += "t" + indices.get(position) + values.get(position);
                }

                return text;
            } else {
                return "p" + indices.get(0) + values.get(0);
            }
        }
    }
}
