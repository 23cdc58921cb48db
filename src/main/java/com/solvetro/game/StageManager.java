/*
 * Loads and scores one game stage. startStage resets score and gold, fetches the database record
 * for the stage key held by GameConfig, loads that record's stack, and sizes PlayerState from the
 * stack's column count. saveProgress stores the player's count as the stage score, grants a reward
 * only when no positive score was stored, and advances GameConfig when a next stage exists.
 */
package com.solvetro.game;

import android.content.Context;

import com.base.cont.AppContext;
import com.base.data.GameDbManager;
import com.comm.game.GameConfig;
import com.comm.game.GameStats;
import com.comm.game.GoldStore;
import com.comm.game.PlayerState;
import com.solvetro.stack.StackManager;
import com.solvetro.stack.ThemeManager;

public class StageManager {
    private StageManager() {
    }

    public static StageSession create(Context context) {
        return new StageSession(context);
    }

    public static class StageSession {
        StageListener listener;
        GameDbManager.GameRecord stageInfo;
        StackManager.StackSession stack;
        Context context;

        private StageSession(Context context) {
            this.context = context;
        }

        private void notifyStage(int stageId) {
            if (listener != null) {
                listener.onStage(stageId);
            }
        }

        private void loadStageInfo() {
            GameConfig.StageKey key = GameConfig.get(context).getStageKey();
            stageInfo = AppContext.get(context).getDb().selectByGameStage(key.getGroup(), key.getIndex());
        }

        public void saveProgress() {
            int count = PlayerState.get(context).getCount();
            GameConfig.StageKey key = GameConfig.get(context).getStageKey();

            GameDbManager.GameRecord info = AppContext.get(context).getDb().selectByGameStage(key.getGroup(), key.getIndex());
            // A stored positive score marks a replay, which earns no reward and can only raise the
            // score. A stored 30 with count 45 becomes 45, while count 20 leaves 30.
            if (info != null && info.getScore() > 0) {
                PlayerState.get(context).setReward(0);
                if (count > info.getScore()) {
                    AppContext.get(context).getDb().updateScore(info.getId(), count);
                }
            } else {
                // A stage with no record or a zero score earns the coins that GoldStore computes
                // from the count.
                int coins = GoldStore.get(context).calcReward(count);
                PlayerState.get(context).setReward(coins);
                // a stage without a stored record has nothing to update
                if (info != null) {
                    AppContext.get(context).getDb().updateScore(info.getId(), count);
                }
            }

            GameStats.get(context).setScore(count);
            // Advancing depends only on a record existing at the next index in the same group, so
            // the last stage of a group stays current.
            info = AppContext.get(context).getDb().selectByGameStage(key.getGroup(), key.getIndex() + 1);
            if (info != null) {
                GameConfig.get(context).nextStage();
            }

            GameStats.get(context).setCompleted(true);
        }

        public StageSession startStage() {
            GameStats.get(context).setScore(0);
            GoldStore.get(context).setGold(0);
            loadStageInfo();

            // stageInfo must be non-null here, so a stage key with no stored record makes this
            // call throw.
            stack = StackManager.get(context).load(stageInfo.getGrixCom());
            PlayerState.get(context).configure(2, stack.getColumns().size());
            return this;
        }

        public StageSession setListener(StageListener listener) {
            this.listener = listener;
            return this;
        }

        public StackManager.StackSession getStack() {
            return stack;
        }

        /**
         * Score and coins come from ThemeManager, not from the GameStats and GoldStore values that
         * startStage resets.
         */
        public int getScore() {
            return ThemeManager.forContext(context).getScore();
        }

        public String getStageLabel() {
            return "Stage " + stageInfo.getStage();
        }

        public int getCoins() {
            return ThemeManager.forContext(context).getCoins();
        }

        public GameDbManager.GameRecord getStageInfo() {
            return stageInfo;
        }

        public interface StageListener {
            void onStage(int stageNumber);
        }
    }
}
