/*
 * Holds a flow's current TypingStage and blocking flag, and sends every stage change through the
 * subclass's transitionTo. moveTo and finish do nothing once the flow has reached EndClear or
 * Close, and start skips a repeat of Start, but close always applies. create must run first,
 * because it builds the subclass flow through createFlow before it enters Create. Until then state
 * is null and getStateName would throw.
 */
package com.solvetro.alpha;

import android.content.Context;

import com.solvetro.act.GameViews;
import com.solvetro.game.GameFlow;

import java.util.ArrayList;

public abstract class FlowController {
    protected TypingStage state;
    protected Context context;
    protected boolean blocking;
    protected GameViews.GameViewHolder host;

    protected FlowController(Context context) {
        this.context = context;
    }

    public FlowController setHost(GameViews.GameViewHolder holder) {
        host = holder;
        return this;
    }

    public void close() {
        transitionTo(TypingStage.Close);
    }

    protected abstract GameFlow.GameFlowController createFlow();

    public void moveTo(TypingStage stage) {
        if (isEnded()) return;
        transitionTo(stage);
    }

    public abstract GameFlow.GameFlowController transitionTo(TypingStage stage);

    public void finish() {
        if (isEnded()) return;

        transitionTo(TypingStage.EndClear);
    }

    public void create() {
        createFlow();
        transitionTo(TypingStage.Create);
    }

    public void start() {
        if (!isAnyState(TypingStage.Start)) {
            transitionTo(TypingStage.Start);
        }
    }

    public String getStateName() {
        return state.getText();
    }

    public TypingStage getState() {
        return state;
    }

    /**
     * Compares each argument to the current state by identity, and returns false when no arguments
     * are given.
     */
    public boolean isAnyState(TypingStage... others) {
        ArrayList<TypingStage> lst = new ArrayList<>();
        for (TypingStage s : others) {
            lst.add(s);
        }

        for (int i = 0 ; i < lst.size(); i++) {
            if(state == lst.get(i)) return true;
        }

        return false;
    }

    public boolean isEnded() {
        return state == TypingStage.EndClear || state == TypingStage.Close;
    }

    public boolean isBlocking() {
        return blocking;
    }

    /**
     * Every state change recomputes blocking. Only a stage whose blocking value is exactly 1 sets
     * it, and any other value clears it, so a setBlocking call lasts only until the next setState.
     */
    public void setState(TypingStage stage) {
        state = stage;
        if (stage.getBlocking() == 1) {
            blocking = true;
        } else {
            blocking = false;
        }
    }

    public void setBlocking(boolean bl) {
        blocking = bl;
    }
}
