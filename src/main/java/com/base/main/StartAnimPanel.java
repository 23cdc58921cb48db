/*
 * Plays a timed intro on an overlay of five rows of 36 image views each. resetDrones blanks and
 * untransforms every view and then paints each row one colour. start sets running and schedules
 * four staggered phases: fly away, spin, shrink, then a path highlight that blanks every view off
 * a fixed index path. After that it reports allDrones.size() - 1 to the listener. stop only clears
 * running: steps that have not fired yet do nothing when they do fire, and animations already
 * started keep going. Call resetDrones before start to restore views moved by an earlier run.
 */
package com.base.main;

import android.content.Context;
import android.view.ViewGroup;

import com.lib.fram.anim.RotateAnim;
import com.lib.fram.anim.ScaleAnim;
import com.lib.fram.anim.TranslateAnim;
import com.lib.view.views.OverlayView;
import com.lib.with.ctil.IntListParser;
import com.lib.with.util.Animator;
import com.lib.with.util.RandomHelper;
import com.lib.with.util.ResourceHelper;
import com.lib.with.vtil.ViewBinder;
import com.lib.with.vtil.ViewBinder.Binding;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class StartAnimPanel {

	/**
	 * Each view in a group starts 0.01 after the one before it, so the 36th starts 0.35 after the
	 * first.
	 */
	private static final double STEP_DELAY = 0.01;

	private StartAnimPanel() {
	}

	public static StartAnimView create(Context ctx, ViewGroup parent) {
		return new StartAnimView(ctx, parent);
	}

	public static class StartAnimView extends OverlayView {

		public interface AnimDoneListener {
			void onDone(int sequence);
		}

		AnimDoneListener listener;
		/**
		 * Holds the five row lists in row order, as added by addDroneRow.
		 */
		ArrayList<ArrayList<Binding>> allDrones = new ArrayList<ArrayList<Binding>>();
		ArrayList<Binding> droneGroup0 = new ArrayList<Binding>();
		ArrayList<Binding> droneGroup1 = new ArrayList<Binding>();
		ArrayList<Binding> droneGroup2 = new ArrayList<Binding>();
		ArrayList<Binding> droneGroup3 = new ArrayList<Binding>();
		ArrayList<Binding> droneGroup4 = new ArrayList<Binding>();
		/**
		 * Each path lists indices 0 to 35 within one row; highlightPath keeps the image only on
		 * these views.
		 */
		private String pathOne = "4,3,2,1,7,13,14,15,16,17,23,22,28,29,35,34,33,32,31";
		private String pathTwo = "0,1,2,8,14,20,26,32,33,27,21,15,9,3,4,5";
		private String pathThree = "31,25,19,13,14,8,2,3,4,5,11,17,23,29,35,34,28,22,16,15";
		private String pathFour = "34,28,22,16,15,9,3,2,1,0,6,12,18,24,30,31,25,19,13,14";
		boolean running;

		public StartAnimView setListener(AnimDoneListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Looks up view ids by name, groDrone<row>_<col>, for columns 0 to 35.
		 */
		private void addDroneRow(ArrayList<Binding> droneRow, int rowIndex) {
			for (int colIndex = 0; colIndex < 36; colIndex++) {
				int groId = ResourceHelper.get(context).getId(
						"groDrone" + rowIndex + "_" + colIndex);
				droneRow.add(ViewBinder.view(context, root, groId));
			}
			allDrones.add(droneRow);
		}

		private void flyIn(double delay, final ArrayList<Binding> group) {
			Animator.delay(delay).then(new Animator.Scheduled.Action() {
				@Override
				public void run() {
					if (!running) {
						return;
					}
					double startTime = 0.0;
					for (int index = 0; index < group.size(); index++) {
						// Each view moves by a random 1000 to 2000 on each axis, with each sign
						// flipped on a one-in-two chance, while fading from 1 to 0.
						int xMove = RandomHelper.get().range(1000, 2000);
						int yMove = RandomHelper.get().range(1000, 2000);
						if (RandomHelper.get().oneIn(2)) {
							xMove = -xMove;
						}
						if (RandomHelper.get().oneIn(2)) {
							yMove = -yMove;
						}
						group.get(index).animate(
								TranslateAnim.create().delay(startTime).alpha(1, 0)
										.moveBy(xMove, yMove), null);
						startTime = startTime + StartAnimPanel.STEP_DELAY;
					}
				}
			});
		}

		/**
		 * Spins each view by spinAmount while fading from 0.6 to 0.
		 */
		private void rotateIn(double delay, final ArrayList<Binding> group,
				final int spinAmount) {
			Animator.delay(delay).then(new Animator.Scheduled.Action() {
				@Override
				public void run() {
					if (!running) {
						return;
					}
					double startTime = 0.0;
					for (int index = 0; index < group.size(); index++) {
						group.get(index).animate(
								RotateAnim.create().delay(startTime)
										.alpha(0.6, 0).rotateBy(spinAmount),
								null);
						startTime = startTime + StartAnimPanel.STEP_DELAY;
					}
				}
			});
		}

		/**
		 * Shrinks each view while fading from 0.4 to 0.
		 */
		private void scaleIn(double delay, final ArrayList<Binding> group) {
			Animator.delay(delay).then(new Animator.Scheduled.Action() {
				@Override
				public void run() {
					if (!running) {
						return;
					}
					double startTime = 0.0;
					for (int index = 0; index < group.size(); index++) {
						group.get(index).animate(
								ScaleAnim.create().delay(startTime)
										.alpha(0.4, 0).shrink(), null);
						startTime = startTime + StartAnimPanel.STEP_DELAY;
					}
				}
			});
		}

		private void notifyDone(int sequence) {
			if (listener != null) {
				listener.onDone(sequence);
			}
		}

		/**
		 * Views whose index is missing from the path get resId, which is always the empty drawable
		 * here, so only path views keep their colour; every view then grows while fading from 0.2
		 * to 0. Example: with pathTwo, views 0, 1 and 2 keep their image and view 6 is blanked.
		 */
		private void highlightPath(double delay, final String pathEncoded,
				final ArrayList<Binding> group, final int resId) {
			Animator.delay(delay).then(new Animator.Scheduled.Action() {
				@Override
				public void run() {
					if (!running) {
						return;
					}
					ArrayList<Integer> offsets = IntListParser.parse(pathEncoded)
							.toList();
					double startTime = 0.0;
					for (int index = 0; index < group.size(); index++) {
						boolean found = false;
						for (int offIndex = 0; offIndex < offsets.size(); offIndex++) {
							if (index == offsets.get(offIndex)) {
								found = true;
								break;
							}
						}
						if (!found) {
							group.get(index).setImageRes(resId);
						}
						group.get(index).animate(
								ScaleAnim.create().delay(startTime)
										.alpha(0.2, 0).grow(), null);
						startTime = startTime + StartAnimPanel.STEP_DELAY;
					}
				}
			});
		}

		public void stop() {
			running = false;
		}

		/**
		 * Rows are added in order 0 to 4, so each row's index in allDrones equals its row number.
		 */
		private StartAnimView(Context ctx, ViewGroup parent) {
			super(ctx, parent, R.layout.mainview_start_anim);
			addDroneRow(droneGroup0, 0);
			addDroneRow(droneGroup1, 1);
			addDroneRow(droneGroup2, 2);
			addDroneRow(droneGroup3, 3);
			addDroneRow(droneGroup4, 4);
		}

		public StartAnimView resetDrones() {
			for (int rowIndex = 0; rowIndex < allDrones.size(); rowIndex++) {
				ArrayList<Binding> row = allDrones.get(rowIndex);
				for (int colIndex = 0; colIndex < row.size(); colIndex++) {
					row.get(colIndex).setImageRes(R.drawable.empty).resetTransform();
				}
			}
			// Row colours in order: red, yellow, green, blue, purple.
			for (int index = 0; index < droneGroup0.size(); index++) {
				droneGroup0.get(index).setImageRes(R.drawable.block_story_red_white);
			}
			for (int index = 0; index < droneGroup1.size(); index++) {
				droneGroup1.get(index).setImageRes(R.drawable.block_story_yel_white);
			}
			for (int index = 0; index < droneGroup2.size(); index++) {
				droneGroup2.get(index).setImageRes(R.drawable.block_story_green_white);
			}
			for (int index = 0; index < droneGroup3.size(); index++) {
				droneGroup3.get(index).setImageRes(R.drawable.block_story_blue_white);
			}
			for (int index = 0; index < droneGroup4.size(); index++) {
				droneGroup4.get(index)
						.setImageRes(R.drawable.block_story_purple_white);
			}

			return this;
		}

		public StartAnimView start() {
			running = true;

			// Rows start flying at 1.0 and then every 0.2 after it, up to 1.8.
			flyIn(1.0, droneGroup0);
			flyIn(1.2, droneGroup1);
			flyIn(1.4, droneGroup2);
			flyIn(1.6, droneGroup3);
			flyIn(1.8, droneGroup4);

			// This outer step ignores running, but each rotateIn step checks it when it fires; the
			// rows are 0.3 apart.
			Animator.delaySeconds(2).then(new Animator.Scheduled.Action() {
				@Override
				public void run() {
					rotateIn(1.0, droneGroup0, -500);
					rotateIn(1.3, droneGroup1, -500);
					rotateIn(1.6, droneGroup2, -500);
					rotateIn(1.9, droneGroup3, -500);
					rotateIn(2.2, droneGroup4, -500);
				}
			});

			// Shrinking starts 4.5 plus 1.0 to 1.8, one row every 0.2.
			Animator.delay(4.5).then(new Animator.Scheduled.Action() {
				@Override
				public void run() {
					scaleIn(1.0, droneGroup0);
					scaleIn(1.2, droneGroup1);
					scaleIn(1.4, droneGroup2);
					scaleIn(1.6, droneGroup3);
					scaleIn(1.8, droneGroup4);
				}
			});

			// Highlights start 5.8 plus 1.0 to 3.0, one row every 0.5; row 4 reuses pathTwo.
			Animator.delay(5.8).then(new Animator.Scheduled.Action() {
				@Override
				public void run() {
					highlightPath(1.0, pathOne, droneGroup0, R.drawable.empty);
					highlightPath(1.5, pathTwo, droneGroup1, R.drawable.empty);
					highlightPath(2.0, pathThree, droneGroup2, R.drawable.empty);
					highlightPath(2.5, pathFour, droneGroup3, R.drawable.empty);
					highlightPath(3.0, pathTwo, droneGroup4, R.drawable.empty);
					// Posted after the final highlight step, so it runs once that step has run.
					Animator.delay(3.0).then(new Animator.Scheduled.Action() {
						@Override
						public void run() {
							// With five rows the sequence reported is 4, and it is sent only if
							// stop has not run.
							if (running) {
								notifyDone(allDrones.size() - 1);
							}
						}
					});
				}
			});

			return this;
		}
	}

}
