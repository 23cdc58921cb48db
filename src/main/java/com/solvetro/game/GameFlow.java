/*
 * Concrete flow for a game screen: GameFlowController starts a stage session when it is created
 * and forwards each stage change to one StateListener. bind must come before create and startFlow,
 * because transitionTo notifies the listener registered there and startFlow refreshes the host set
 * there. Only createFlow and setRunning clear the running flag; pauseFlow just refreshes the
 * host's bar.
 */
package com.solvetro.game;

import android.content.Context;

import com.solvetro.act.GameViews;
import com.solvetro.alpha.FlowController;
import com.solvetro.alpha.TypingStage;

public class GameFlow {

    private GameFlow() {
    }

    public static GameFlowController create(Context context) {
        return new GameFlowController(context);
    }

    public static class GameFlowController extends FlowController {
        StateListener listener;
        StageManager.StageSession stage;
        boolean running;

        public GameFlowController(Context context) {
            super(context);
        }

        private void notifyListener(TypingStage state, int secLeft) {
            if (listener != null) {
                listener.onState(state, secLeft);
            }
        }

        @Override
        protected GameFlowController createFlow() {
            // Loads the current stage's record and stack right away, so GameConfig's stage key
            // must already point at a stored stage.
            stage = StageManager.create(context)
                    .setListener(null)
                    .startStage();
            running = false;
            return this;
        }

        @Override
        public GameFlowController transitionTo(TypingStage s) {
            setState(s);
            // secLeft is always 0 here, unlike the countdown values the typing view reports.
            notifyListener(s, 0);
            return this;
        }

        public GameFlowController bind(GameViews.GameViewHolder host, StateListener listener) {
            this.listener = listener;
            setHost(host);
            return this;
        }

        public void startFlow() {
            running = true;
            host.refreshBody();
        }

        public void pauseFlow() {
            host.refreshBar();
        }

        public StageManager.StageSession getStage() {
            return stage;
        }

        public boolean isRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        public interface StateListener {
            void onState(TypingStage state, int secLeft);
        }
    }
}
