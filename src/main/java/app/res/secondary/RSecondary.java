/*
 * Holds one drawable resource ID constant, in the same pattern as R2.
 */
package app.res.secondary;

public final class RSecondary {
    private RSecondary() {
    }

    public static final class Drawable {
        public static final int drawable2131231543 = 2131231543;

        private Drawable() {
        }
    }
}
