/*
 * Lists the flow stages, each with its label, the text typed for it, and the timing and blocking
 * values read by TypingController and FlowController.
 */
package com.solvetro.alpha;

public enum TypingStage {
    Create("Create", "Create", 0, 1, 0, 0),
    Start("Start", "Start", 0, 1, 0, 0),
    EndFail("EndFail", "EndFail", 0, 1, 0, 0),
    EndClear("EndClear", "EndClear", 0, 1, 0, 0),
    Close("Close", "Close", 0, 1, 0, 0);

    private String label;
    private String text;
    private double firstDelay;
    private int repeatCount;
    private double tailDelay;
    private int blocking = 0;

    /**
     * Arguments in order: label, typed text, first delay in seconds, repeat count, tail delay, and
     * blocking flag, where only 1 counts as blocking.
     */
    TypingStage(String lb, String tx, double df, int rep, double td, int bl) {
        label = lb;
        text = tx;
        firstDelay = df;
        repeatCount = rep;
        tailDelay = td;
        blocking = bl;
    }

    /**
     * Scans the values in order for an exact, case-sensitive label match, and returns null when
     * nothing matches, including for a null label.
     */
    public static TypingStage fromLabel(String label) {
        TypingStage[] values = TypingStage.values();
        for (TypingStage value : values) {
            if (value.label.equals(label)) {
                return value;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public double getFirstDelay() {
        return firstDelay;
    }

    public double getTailDelay() {
        return tailDelay;
    }

    public int getBlocking() {
        return blocking;
    }

    public String getText() {
        return text;
    }
}
