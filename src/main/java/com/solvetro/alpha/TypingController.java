/*
 * Base class that types a TypingStage's text into a TextTyping view and reacts to typing progress.
 * typeText reads the stage's first delay, repeat count and tail delay. It routes every callback
 * from the view back into onStateChanged with isStart false. Only enterState reports a start, so
 * onTypingStart fires from that path and onTypingEnd from the view's final callback.
 */
package com.solvetro.alpha;

import android.content.Context;

public abstract class TypingController {
    public TypingStage state;
    public TypingStage lastState;
    public Context context;
    public TextTyping textView;

    private static final int CHAR_DELAY_MS = 60;


    public TypingController(Context context) {
        this.context = context;
    }

    /**
     * Each constructor sets only one of context and textView, and the view must be supplied before
     * typeText runs.
     */
    public TypingController(TextTyping typing) {
        this.textView = typing;
    }

    public abstract void onTypingEnd();

    public abstract void onTypingStart();

    public boolean startIfEnabled(boolean condition, TypingStage stage) {
        if (condition) {
            typeState(stage);
            return true;
        }
        return false;
    }

    public boolean startIfEnabledWithText(boolean condition, TypingStage stage, String text) {
        if (condition) {
            typeTextFormatted(stage, text);
            return true;
        } else {
            return false;
        }
    }

    public void onStateChanged(TypingStage stage, boolean isStart, int secLeft, boolean isEnd) {
        this.state = stage;

        if (isStart) {
            onTypingStart();
        }
        if (isEnd) {
            onTypingEnd();
        }
    }

    public void enterState(TypingStage stage) {
        onStateChanged(stage, true, 0, false);
    }

    public void typeState(TypingStage state) {
        typeText(state, state.getText());
    }

    public void typeText(TypingStage s, String text) {
        // Sets the char delay to CHAR_DELAY_MS on every call, replacing the view's own 55 ms
        // default.
        textView.setCharDelay(CHAR_DELAY_MS).startTyping(s.getFirstDelay(), text, s.getRepeatCount(), s.getTailDelay(), new TextTyping.TypingCallback() {
            @Override
            public void onTyped(int secLeft, boolean isEnd) {
                onStateChanged(s, false, secLeft, isEnd);
            }
        });
    }

    public void typeTextFormatted(TypingStage state, String result) {
        // Every literal "##" is replaced: stage text "Score ##" with "12" types "Score 12".
        String full = state.getText().replace("##", result);
        typeText(state, full);
    }

    public void setTextView(TextTyping typing) {
        textView = typing;
    }
}
