/*
 * Creates ScoreRecorder objects that fetch the current stage's best record into an optional
 * listener, upload stored records, format values kept in tenths, and turn a new score into a
 * player rating from 20 to 100. The rating falls along a line from the record's best (100) through
 * its average (50). In mode 0 the score is also folded into the running average and the updated
 * record is uploaded.
 */
package com.solvetro.stack;

import android.content.Context;

import com.base.cont.AppContext;
import com.base.data.ScoreData;
import com.comm.fire.RecordStore;
import com.comm.game.PlayerState;
import com.comm.game.StageManager;
import com.lib.with.util.DecimalUtil;
import com.lib.with.util.Logger;

import java.util.ArrayList;

public class ScoreBoard {
    public static final String BEST_PREFIX = "Best  ";
    public static final String TIME_PREFIX = "Time  ";

    private ScoreBoard() { }

    public static ScoreRecorder create(Context context) { return new ScoreRecorder(context); }

    public static class ScoreRecorder {
        Context context;
        ScoreListener listener;

        private ScoreRecorder(Context context) {
            this.context = context;
        }

        public ScoreRecorder setListener(ScoreListener listener) {
            this.listener = listener;
            return this;
        }

        public ScoreRecorder self() { return this; }

        private void notifyListener(int stage, ScoreData.Record entry) {
            if (listener != null) listener.onResult(stage, entry);
        }

        /**
         * The stage is read at call time. The callback ignores the success flag and result code,
         * and always reports stage 0 with whatever entry it received.
         */
        public void requestBest() {
            StageManager.StageKey key = StageManager.get(context).currentStage();
            RecordStore.with(context).fetchBest(key.getId(), new RecordStore.Client.Callback() {
                @Override
                public void onResult(boolean success, int resultCode, ScoreData.Record entry) {
                    notifyListener(0, entry);
                }
            });
        }

        public void saveRecord(ScoreData.Record entry) {
            if (entry != null) {
                // A null callback is passed, so the outcome of the update is never reported.
                RecordStore.with(context).updateRecord(entry.getStageId(), entry.getCount(), entry.getBest(), entry.getAverage(), null);
            }
        }

        public void saveAllRecords() {
            // Every record in the local database is logged and uploaded one call at a time, with
            // no callback.
            ArrayList<ScoreData.Record> records = AppContext.get(context).getDatabase().getRecords();
            for (int i = 0; i < records.size(); i++) {
                Logger.log(records.get(i));
                RecordStore.with(context).uploadRecord(
                        records.get(i).getStageId(),
                        records.get(i).getCount(),
                        records.get(i).getBest(),
                        records.get(i).getAverage(),
                        null);
            }
        }

        public void simulateGame() {
            // Runs updateProgress on a fixed record (best 50, average 70) with counts 1 to 100 and
            // scores 30 to 129. Mode 1 means only the rating is set and nothing is saved.
            ScoreData.Record entry = new ScoreData.Record(true);
            entry.setAverage(70);
            entry.setBest(50);
            for (int i = 0; i < 100; i++) {
                entry.setCount(i + 1);
                ScoreRecorder recorder = ScoreBoard.create(context);
                recorder.updateProgress(entry, 30 + i, 1);
            }
        }

        public String formatBest(ScoreData.Record entry) {
            if (entry == null) return BEST_PREFIX + "--";
            // Best is held in tenths, so a stored 123 becomes 12.3 before formatting.
            return BEST_PREFIX + DecimalUtil.of(entry.getBest() / 10.0).format(1);
        }

        public String formatTime(int time) {
            // -1 means no time and shows as 0.0 instead of -0.1.
            if (time == -1) return TIME_PREFIX + "0.0";
            return TIME_PREFIX + DecimalUtil.of(time / 10.0).format(1);
        }

        public void updateProgress(ScoreData.Record entry, int score, int mode) {
            if (entry == null) {
                PlayerState.get(context).setRating(20).setFirstPlay(true);
                return;
            }
            ScoreData.Record updated = new ScoreData.Record(true);
            updated.setStageId(entry.getStageId());
            updated.setBest(entry.getBest());
            // This is double division, so when average equals best it gives infinity instead of
            // throwing.
            double multiplier = 50.0 / (entry.getAverage() - entry.getBest());
            // The threshold is the average mirrored past the best, and it is where the line
            // reaches 0. Best 50 and average 70 give a threshold of 90 and a multiplier of 2.5.
            // Score 70 then maps to 50, score 80 to 25, and score 85 to 12, which is raised to 20.
            int threshold = entry.getAverage() + entry.getAverage() - entry.getBest();
            int maxValue = 100;
            int minValue = 20;
            // Beating the best gives the top rating and stores the score as the best in the copy.
            if (score < entry.getBest()) {
                PlayerState.get(context).setRating(maxValue);
                updated.setBest(score);
            } else if (score > threshold) {
                PlayerState.get(context).setRating(minValue);
            } else {
                // Average equal to best leaves only the best here, which maps to 50.
                int scaled = entry.getAverage() == entry.getBest() ? 50 : (int) ((threshold - score) * multiplier);
                if (scaled < minValue) scaled = minValue;
                PlayerState.get(context).setRating(scaled);
            }
            if (mode == 0) {
                // Example: average 70 over 4 games plus a score of 80 gives 360 / 5 = 72. The cast
                // on the next line truncates any fraction.
                double average = (double) (entry.getAverage() * entry.getCount() + score) / (entry.getCount() + 1);
                updated.setCount(entry.getCount() + 1);
                updated.setAverage((int) average);
                saveRecord(updated);
            }
        }

        public interface ScoreListener {
            void onResult(int stage, ScoreData.Record entry);
        }
    }
}
