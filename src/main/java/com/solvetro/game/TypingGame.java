/*
 * Connects a game view holder to a GameFlow. Each flow stage change enters that stage on the
 * typing controller, which types the stage text into the holder's typing view and passes the flow
 * to the holder's bindState.
 */
package com.solvetro.game;

import android.content.Context;

import com.solvetro.act.GameViews;
import com.solvetro.alpha.TypingController;
import com.solvetro.alpha.TypingStage;
import com.lib.with.util.Logger;

public class TypingGame {

    private TypingGame() {
    }

    public static GameTypingController create(Context context) {
        return new GameTypingController(context);
    }

    public static class GameTypingController extends TypingController {
        private GameViews.GameViewHolder host;
        private GameFlow.GameFlowController flow;

        private GameTypingController(Context context) {
            super(context);
        }

        private void reportState(GameFlow.GameFlowController flow) {
            if (flow == null) {
                flow = this.flow;
            }

            if (host != null) {
                host.bindState(flow);
            }
        }

        @Override
        public void onTypingEnd() {
        }

        @Override
        public void onTypingStart() {
        }

        @Override
        public void onStateChanged(TypingStage state, boolean isStart, int secLeft, boolean isEnd) {
            super.onStateChanged(state, isStart, secLeft, isEnd);

            Logger.log("onEvent", state.getLabel(), "isStart: " + isStart, "secLeft: " + secLeft, "isEnd: " + isEnd);

            // Only the start path types and reports. Progress callbacks from the view arrive with
            // isStart false, so each transition types its stage once.
            if (startIfEnabled(isStart, state)) {
                reportState(flow);
            }
        }

        public GameTypingController attach(GameViews.GameViewHolder host) {
            this.host = host;
            setTextView(host.getTyping());
            flow = GameFlow.create(context).bind(this.host, (state, secLeft) ->
                    enterState(state)
            );
            // Runs after flow is assigned because create fires Create through the listener above
            // at once. That types the stage and hands this.flow to host.bindState, which is also
            // why setTextView has to come first.
            flow.create();
            return this;
        }

        public GameFlow.GameFlowController getFlow() {
            return flow;
        }
    }
}
