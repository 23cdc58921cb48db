/*
 * Holds compile-time int constants for app resources, grouped by resource kind in nested classes,
 * plus styleable attribute arrays and index constants. Every class here has only static members
 * and a private constructor, so nothing is instantiated and code reads fields such as
 * R2.Drawable.drawable2131230752 directly. Each plain constant's value equals the digits in its
 * name, so a name and its value must change together. Styleable pairs its int arrays with index
 * constants that select positions within those arrays.
 */
package app.res;

/**
 * Because these static final int fields are set from literals, they are constant variables and
 * javac copies their values into the classes that use them; editing a value here does not reach
 * those callers until they are recompiled. The arrays in Styleable are not copied this way.
 */
public final class R2 {
    private R2() {
    }

    /**
     * Attribute IDs. Several reappear inside Styleable arrays: attr2130903084 is the last entry of
     * styleableAttrs4, and attr2130903350 is the last entry of styleableAttrs6.
     */
    public static final class Attr {
        public static final int attr2130903084 = 2130903084;
        public static final int attr2130903185 = 2130903185;
        public static final int attr2130903187 = 2130903187;
        public static final int attr2130903188 = 2130903188;
        public static final int attr2130903189 = 2130903189;
        public static final int attr2130903190 = 2130903190;
        public static final int attr2130903191 = 2130903191;
        public static final int attr2130903192 = 2130903192;
        public static final int attr2130903194 = 2130903194;
        public static final int attr2130903195 = 2130903195;
        public static final int attr2130903196 = 2130903196;
        /**
         * attr2130903350 and attr2130903084 lie outside the span from 2130903185 to 2130903196
         * that the other ten Attr constants fall in.
         */
        public static final int attr2130903350 = 2130903350;

        private Attr() {
        }
    }

    /**
     * Boolean resource IDs; none of these values appears in the Styleable arrays.
     */
    public static final class Bool {
        public static final int bool2131034299 = 2131034299;
        public static final int bool2131034300 = 2131034300;
        public static final int bool2131034329 = 2131034329;
        public static final int bool2131034331 = 2131034331;

        private Bool() {
        }
    }

    /**
     * Color resource IDs in two consecutive runs, 2131099731 to 2131099737 and 2131099753 to
     * 2131099767; none appears in the Styleable arrays.
     */
    public static final class Color {
        public static final int color2131099731 = 2131099731;
        public static final int color2131099732 = 2131099732;
        public static final int color2131099733 = 2131099733;
        public static final int color2131099734 = 2131099734;
        public static final int color2131099735 = 2131099735;
        public static final int color2131099736 = 2131099736;
        public static final int color2131099737 = 2131099737;
        public static final int color2131099753 = 2131099753;
        public static final int color2131099754 = 2131099754;
        public static final int color2131099755 = 2131099755;
        public static final int color2131099756 = 2131099756;
        public static final int color2131099757 = 2131099757;
        public static final int color2131099758 = 2131099758;
        public static final int color2131099759 = 2131099759;
        public static final int color2131099760 = 2131099760;
        public static final int color2131099761 = 2131099761;
        public static final int color2131099762 = 2131099762;
        public static final int color2131099763 = 2131099763;
        public static final int color2131099764 = 2131099764;
        public static final int color2131099765 = 2131099765;
        public static final int color2131099766 = 2131099766;
        public static final int color2131099767 = 2131099767;

        private Color() {
        }
    }

    /**
     * Dimension resource IDs: dimen2131165262 on its own, then a consecutive run from 2131165631
     * to 2131165642.
     */
    public static final class Dimen {
        public static final int dimen2131165262 = 2131165262;
        public static final int dimen2131165631 = 2131165631;
        public static final int dimen2131165632 = 2131165632;
        public static final int dimen2131165633 = 2131165633;
        public static final int dimen2131165634 = 2131165634;
        public static final int dimen2131165635 = 2131165635;
        public static final int dimen2131165636 = 2131165636;
        public static final int dimen2131165637 = 2131165637;
        public static final int dimen2131165638 = 2131165638;
        public static final int dimen2131165639 = 2131165639;
        public static final int dimen2131165640 = 2131165640;
        public static final int dimen2131165641 = 2131165641;
        public static final int dimen2131165642 = 2131165642;

        private Dimen() {
        }
    }

    /**
     * Drawable resource IDs. Declaration order is not numeric: the run from 2131230726 to
     * 2131230751 is interleaved with higher IDs further down. Order carries no meaning for static
     * constants, so new entries can go anywhere in the class.
     */
    public static final class Drawable {
        public static final int drawable2131230752 = 2131230752;
        public static final int drawable2131230753 = 2131230753;
        public static final int drawable2131230754 = 2131230754;
        public static final int drawable2131230755 = 2131230755;
        public static final int drawable2131230756 = 2131230756;
        public static final int drawable2131230757 = 2131230757;
        public static final int drawable2131230758 = 2131230758;
        public static final int drawable2131230767 = 2131230767;
        public static final int drawable2131230769 = 2131230769;
        public static final int drawable2131230770 = 2131230770;
        public static final int drawable2131230776 = 2131230776;
        public static final int drawable2131230777 = 2131230777;
        public static final int drawable2131230785 = 2131230785;
        public static final int drawable2131230788 = 2131230788;
        public static final int drawable2131230813 = 2131230813;
        public static final int drawable2131230824 = 2131230824;
        public static final int drawable2131230837 = 2131230837;
        public static final int drawable2131231369 = 2131231369;
        public static final int drawable2131231370 = 2131231370;
        public static final int drawable2131231382 = 2131231382;
        public static final int drawable2131231383 = 2131231383;
        public static final int drawable2131231398 = 2131231398;
        public static final int drawable2131231399 = 2131231399;
        public static final int drawable2131231409 = 2131231409;
        public static final int drawable2131231410 = 2131231410;
        public static final int drawable2131231411 = 2131231411;
        /**
         * Start of the interleaved run. Declaring the same field name twice fails to compile,
         * which keeps any one ID from being listed twice under its own name.
         */
        public static final int drawable2131230726 = 2131230726;
        public static final int drawable2131231412 = 2131231412;
        public static final int drawable2131230727 = 2131230727;
        public static final int drawable2131231443 = 2131231443;
        public static final int drawable2131230728 = 2131230728;
        public static final int drawable2131231444 = 2131231444;
        public static final int drawable2131230729 = 2131230729;
        public static final int drawable2131231479 = 2131231479;
        public static final int drawable2131230730 = 2131230730;
        public static final int drawable2131231480 = 2131231480;
        public static final int drawable2131230731 = 2131230731;
        public static final int drawable2131231481 = 2131231481;
        public static final int drawable2131230732 = 2131230732;
        public static final int drawable2131231482 = 2131231482;
        public static final int drawable2131230733 = 2131230733;
        public static final int drawable2131231486 = 2131231486;
        public static final int drawable2131230734 = 2131230734;
        public static final int drawable2131231488 = 2131231488;
        public static final int drawable2131230735 = 2131230735;
        public static final int drawable2131231489 = 2131231489;
        public static final int drawable2131230736 = 2131230736;
        public static final int drawable2131231490 = 2131231490;
        public static final int drawable2131230737 = 2131230737;
        public static final int drawable2131231493 = 2131231493;
        public static final int drawable2131230738 = 2131230738;
        public static final int drawable2131231495 = 2131231495;
        public static final int drawable2131230739 = 2131230739;
        public static final int drawable2131231529 = 2131231529;
        public static final int drawable2131230740 = 2131230740;
        public static final int drawable2131231530 = 2131231530;
        public static final int drawable2131230741 = 2131230741;
        public static final int drawable2131230742 = 2131230742;
        public static final int drawable2131230743 = 2131230743;
        public static final int drawable2131230744 = 2131230744;
        public static final int drawable2131230745 = 2131230745;
        public static final int drawable2131230746 = 2131230746;
        public static final int drawable2131230747 = 2131230747;
        public static final int drawable2131230748 = 2131230748;
        public static final int drawable2131230749 = 2131230749;
        public static final int drawable2131230750 = 2131230750;
        public static final int drawable2131230751 = 2131230751;

        private Drawable() {
        }
    }

    /**
     * Holds a single view ID constant.
     */
    public static final class Id {
        public static final int id2131296261 = 2131296261;

        private Id() {
        }
    }

    /**
     * Layout resource IDs. All groups are plain ints with no type distinction, so passing a Layout
     * constant where a Drawable ID is expected still compiles.
     */
    public static final class Layout {
        public static final int layout2131427366 = 2131427366;
        public static final int layout2131427495 = 2131427495;
        public static final int layout2131427496 = 2131427496;
        public static final int layout2131427503 = 2131427503;
        public static final int layout2131427504 = 2131427504;
        public static final int layout2131427508 = 2131427508;
        public static final int layout2131427509 = 2131427509;

        private Layout() {
        }
    }

    /**
     * Holds a single mipmap resource ID.
     */
    public static final class Mipmap {
        public static final int mipmap2131624022 = 2131624022;

        private Mipmap() {
        }
    }

    /**
     * Inside R2 and its nested classes, this class shadows java.lang.String, so any code added
     * here that means text must write java.lang.String in full.
     */
    public static final class String {
        public static final int string2131689708 = 2131689708;
        public static final int string2131689709 = 2131689709;
        public static final int string2131689711 = 2131689711;
        public static final int string2131689714 = 2131689714;
        public static final int string2131689716 = 2131689716;
        public static final int string2131689826 = 2131689826;
        public static final int string2131689827 = 2131689827;

        private String() {
        }
    }

    /**
     * Attribute arrays and index constants. Index values restart at 0 in several places, so the
     * same number recurs under different names, and nothing in the code ties an index name to a
     * particular array.
     */
    public static final class Styleable {
        /**
         * styleableIndex1 and styleableIndex8 both equal 6. Only styleableAttrs5, styleableAttrs6
         * and styleableAttrs7 have at least seven entries and so have a position 6.
         */
        public static final int styleableIndex1 = 6;
        public static final int styleableIndex2 = 0;
        public static final int styleableIndex3 = 1;
        public static final int styleableIndex4 = 2;
        public static final int styleableIndex5 = 3;
        public static final int styleableIndex6 = 4;
        public static final int styleableIndex7 = 5;
        public static final int styleableIndex8 = 6;
        public static final int styleableIndex9 = 7;
        public static final int styleableIndex10 = 8;
        public static final int styleableIndex11 = 9;
        /**
         * This run covers 0 to 11. Positions 10 and 11 (styleableIndex22 and styleableIndex23)
         * exist only in styleableAttrs7, the one array with twelve entries; used against any other
         * array they throw ArrayIndexOutOfBoundsException.
         */
        public static final int styleableIndex12 = 0;
        public static final int styleableIndex13 = 1;
        public static final int styleableIndex14 = 2;
        public static final int styleableIndex15 = 3;
        public static final int styleableIndex16 = 4;
        public static final int styleableIndex17 = 5;
        public static final int styleableIndex18 = 6;
        public static final int styleableIndex19 = 7;
        public static final int styleableIndex20 = 8;
        public static final int styleableIndex21 = 9;
        public static final int styleableIndex22 = 10;
        public static final int styleableIndex23 = 11;
        public static final int styleableIndex24 = 0;
        public static final int styleableIndex25 = 1;
        public static final int styleableIndex26 = 0;
        public static final int styleableIndex27 = 1;
        public static final int styleableIndex28 = 2;
        /**
         * From styleableIndex26 to styleableIndex39 the values do not rise with the name. For
         * example, styleableIndex29 is 0 while styleableIndex30 is 3, so neighbouring names do not
         * mean neighbouring positions.
         */
        public static final int styleableIndex29 = 0;
        public static final int styleableIndex30 = 3;
        public static final int styleableIndex31 = 1;
        public static final int styleableIndex32 = 4;
        public static final int styleableIndex33 = 2;
        public static final int styleableIndex34 = 5;
        public static final int styleableIndex35 = 3;
        public static final int styleableIndex36 = 4;
        public static final int styleableIndex37 = 0;
        public static final int styleableIndex38 = 5;
        public static final int styleableIndex39 = 1;
        /**
         * styleableIndex40 and styleableIndex41 are both 0; the remaining constants form short
         * runs 0 to 3, 0 to 2 and 0 to 5.
         */
        public static final int styleableIndex40 = 0;
        public static final int styleableIndex41 = 0;
        public static final int styleableIndex42 = 1;
        public static final int styleableIndex43 = 2;
        public static final int styleableIndex44 = 3;
        public static final int styleableIndex45 = 0;
        public static final int styleableIndex46 = 1;
        public static final int styleableIndex47 = 2;
        public static final int styleableIndex48 = 0;
        public static final int styleableIndex49 = 1;
        public static final int styleableIndex50 = 2;
        public static final int styleableIndex51 = 3;
        public static final int styleableIndex52 = 4;
        public static final int styleableIndex53 = 5;
        /**
         * Six entries in ascending order, identical to styleableAttrs9. Every array in this class
         * keeps its values ascending, and inserting a value shifts each later position that an
         * index constant may point at.
         */
        public static final int[] styleableAttrs1 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
        };

        /**
         * 16843161 is position 1 here, but position 0 of styleableAttrs3 and the only entry of
         * styleableAttrs10, so the same value needs a different index in each array.
         */
        public static final int[] styleableAttrs2 = new int[]{
            16842960,
            16843161
        };

        public static final int[] styleableAttrs3 = new int[]{
            16843161,
            16843849,
            16843850,
            16843851
        };

        /**
         * Ends with Attr.attr2130903084 at position 2; its first value, 16843173, also opens
         * styleableAttrs8.
         */
        public static final int[] styleableAttrs4 = new int[]{
            16843173,
            16843551,
            2130903084
        };

        /**
         * Seven entries; positions 0 to 5 equal Attr.attr2130903187 through Attr.attr2130903192.
         */
        public static final int[] styleableAttrs5 = new int[]{
            2130903187,
            2130903188,
            2130903189,
            2130903190,
            2130903191,
            2130903192,
            2130903193
        };

        /**
         * Ten entries; positions 5 to 9 hold the Attr values 2130903185, 2130903194, 2130903195,
         * 2130903196 and 2130903350.
         */
        public static final int[] styleableAttrs6 = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903185,
            2130903194,
            2130903195,
            2130903196,
            2130903350
        };

        /**
         * The longest array, with twelve entries at positions 0 to 11, and the only one that index
         * values 10 and 11 fit.
         */
        public static final int[] styleableAttrs7 = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };

        public static final int[] styleableAttrs8 = new int[]{
            16843173,
            16844052
        };

        /**
         * Same six values in the same order as styleableAttrs1, but a separate array object, so a
         * change to one is not seen through the other.
         */
        public static final int[] styleableAttrs9 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
        };

        /**
         * One entry, so only index 0 is valid for it.
         */
        public static final int[] styleableAttrs10 = new int[]{16843161};
        private Styleable() {
        }
    }
}
