/*
 * Plays a scripted tutorial on the board: a hand image moves between board cells and sends
 * synthetic down, move and up touches to the overlay view. Each sequence ends with a buzzer and a
 * red X. start queues the whole script at once through Animator delays measured from the shared
 * field time. Each scheduleMove, setHand and showWrongMark call sets time to its own start, and
 * the next step is placed relative to it. Cell positions are read from the board while the script
 * is built, so start stores the board and overlay before queuing anything.
 */
package com.solvetro.act;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.solvetro.stack.StackManager;
import com.brivodor.sound.SoundManager;
import com.lib.fram.anim.AnimPreset;
import com.lib.fram.animator.MoveAnimator;
import com.lib.view.views.GroupView;
import com.lib.with.util.Animator;
import com.lib.with.vtil.TouchRelay;
import com.lib.with.vtil.ViewWrapper;
import com.mcu.game.stack.block.free.R;

public class StartAnim
{
	/**
	 * stepDelay spaces presses and releases and times single-cell moves; holdDelay is the start
	 * gap and the length of each drag segment.
	 */
	private static final double stepDelay = 0.6;
	private static final double holdDelay = 0.4;

	private StartAnim()
	{
	}

	public static StartAnimView create(Context context, ViewGroup viewGroup)
	{
		return new StartAnimView(context, viewGroup);
	}

	public static class StartAnimView extends GroupView
	{

		StackManager.StackSession board;
		ViewWrapper.Item overlay;
		ViewWrapper.Item handView = ViewWrapper.find(context, root, R.id.groHand).invisible(), oxView = ViewWrapper.find(context, root, R.id.groOx).gone();
		/**
		 * Start time of the step scheduled most recently; each new step adds its offset to it.
		 */
		double time;

		private StartAnimView(Context context, ViewGroup viewGroup)
		{
			super(context, viewGroup, R.layout.mainview_start_anim);
		}

		/**
		 * Sets time to this step's start so the next call chains after it. Move frames are relayed
		 * as ACTION_MOVE only while the hand is visible, so the hidden parking move at time 0
		 * sends no touches.
		 */
		private void scheduleMove(final double delay, final double duration, final int x, final int y)
		{
			time = delay;
			Animator.delay(time).then(new Animator.Delay.DoneListener()
			{
				@Override
				public void onDone()
				{
					MoveAnimator.of(context, handView).setListener(new MoveAnimator.Mover.MoveListener()
					{
						@Override
						public void onMove(int x, int y)
						{
							if (handView.isVisible())
							{
								animateFrame(x, y);
							}
						}
					}).moveTo(duration, x, y);
				}
			});
		}

		/**
		 * The target is computed now, when the step is queued, not when the move runs.
		 */
		private void scheduleCell(double delay, double duration, int pos)
		{
			scheduleMove(delay, duration, cellX(pos), cellY(pos));
		}

		/**
		 * Taps cells 31, 27, 20 and 14 in turn, leaving the hand on cell 14.
		 */
		private void playGrid()
		{
			playCell(31);
			playCell(27);
			playCell(20);
			playCell(14);
		}

		/**
		 * From time T: a move to the cell starts at T+0.6 and lasts 0.6, the press comes at T+1.2,
		 * a 0.1 nudge to the same cell at T+1.22, and the release at T+1.82, which becomes the new
		 * time.
		 */
		private void playCell(int pos)
		{
			scheduleCell(time + stepDelay, stepDelay, pos);
			setHand(time + stepDelay, true);
			scheduleCell(time + 0.02, 0.1, pos);
			setHand(time + stepDelay, false);
		}

		/**
		 * start leaves time at 0, so the hand, visible from 1.0, moves to cell 14 at 2.0 and
		 * presses at 3.2. It drags to 13, 25 and 26 at 3.6, 4.0 and 4.4, and releases at 5.0. The
		 * later groups follow the same press, drag and release pattern.
		 */
		private void playIntroA()
		{
			scheduleCell(time + 2.0, 0.8, 14);
			setHand(time + stepDelay + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 13);
			scheduleCell(time + holdDelay, holdDelay, 25);
			scheduleCell(time + holdDelay, holdDelay, 26);
			setHand(time + stepDelay, false);

			scheduleCell(time + holdDelay, holdDelay, 20);
			setHand(time + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 21);
			scheduleCell(time + holdDelay, holdDelay, 15);
			setHand(time + stepDelay, false);

			scheduleCell(time + holdDelay, holdDelay, 27);
			setHand(time + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 28);
			scheduleCell(time + holdDelay, holdDelay, 22);
			setHand(time + stepDelay, false);

			scheduleCell(time + holdDelay, holdDelay, 31);
			setHand(time + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 32);
			scheduleCell(time + holdDelay, holdDelay, 33);
			scheduleCell(time + holdDelay, holdDelay, 34);
			setHand(time + stepDelay, false);

			showWrongMark(time + stepDelay);
		}

		/**
		 * Has no opening move, because playGrid ends on cell 14; the first press happens wherever
		 * the hand rests.
		 */
		private void playIntroB()
		{
			setHand(time + stepDelay + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 15);
			scheduleCell(time + holdDelay, holdDelay, 16);
			scheduleCell(time + holdDelay, holdDelay, 22);
			scheduleCell(time + holdDelay, holdDelay, 28);
			setHand(time + stepDelay, false);

			scheduleCell(time + holdDelay, holdDelay, 20);
			setHand(time + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 19);
			scheduleCell(time + holdDelay, holdDelay, 13);
			setHand(time + stepDelay, false);

			scheduleCell(time + holdDelay, holdDelay, 27);
			setHand(time + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 26);
			scheduleCell(time + holdDelay, holdDelay, 25);
			setHand(time + stepDelay, false);

			scheduleCell(time + holdDelay, holdDelay, 31);
			setHand(time + stepDelay, true);
			scheduleCell(time + holdDelay, holdDelay, 32);
			scheduleCell(time + holdDelay, holdDelay, 33);
			scheduleCell(time + holdDelay, holdDelay, 34);
			setHand(time + stepDelay, false);

			showWrongMark(time + stepDelay);
		}

		StartAnimListener listener;

		public interface StartAnimListener
		{
			void onAction(int action);
		}

		private void notifyListener(int action)
		{
			if (listener != null)
			{
				listener.onAction(action);
			}
		}

		private void animateFrame(int x, int y)
		{
			// Frames go to the overlay the caller passes. GameBody passes the same view its
			// TouchSelect listens on.
			TouchRelay.on(overlay).send(MotionEvent.ACTION_MOVE, x, y);
		}

		/**
		 * Changes only visibility and leaves time untouched, so it does not shift the script.
		 */
		private void showHandAfter(double delay)
		{
			Animator.delay(delay).then(new Animator.Delay.DoneListener()
			{
				@Override
				public void onDone()
				{
					handView.visible();
				}
			});
		}

		private int cellX(int pos)
		{
			// Targets are the cell view's position plus fixed offsets; a cell at x 100 gives a
			// target x of 130.
			return board.getBoard().getCells().get(pos).getView().getX() + 30;
		}

		private int cellY(int pos)
		{
			return board.getBoard().getCells().get(pos).getView().getY() + 80 + 40;
		}

		/**
		 * A press relays ACTION_DOWN and a release relays ACTION_UP at the hand's current
		 * position. In GameBody an ACTION_UP runs checkRound.
		 */
		private void setHand(final double delay, final boolean down)
		{
			time = delay;
			Animator.delay(time).then(new Animator.Delay.DoneListener()
			{
				@Override
				public void onDone()
				{

					if (down)
					{
						handView.setImage(R.drawable.help_hand_click);
						handView.setPressed(true);
						TouchRelay.on(overlay).send(MotionEvent.ACTION_DOWN, handView.getX(), handView.getY());
					} else
					{
						handView.setImage(R.drawable.help_hand);
						handView.setPressed(false);
						TouchRelay.on(overlay).send(MotionEvent.ACTION_UP, handView.getX(), handView.getY());
					}
				}
			});
		}

		/**
		 * Also moves time forward, so any step queued after it would follow the buzzer.
		 */
		private void showWrongMark(final double delay)
		{
			time = delay;
			Animator.delay(time).then(new Animator.Delay.DoneListener()
			{
				@Override
				public void onDone()
				{
					SoundManager.getPlayer(context).playBuzzer();
					oxView.setImage(R.drawable.icon_x_red).animate(AnimPreset.create().pop(), null);
				}
			});
		}

		public StartAnimView setListener(StartAnimView.StartAnimListener listener)
		{
			this.listener = listener;
			return this;
		}

		/**
		 * The board and overlay are stored first because cellY and every relayed touch read them;
		 * the intro, grid and second intro are then chained in order on time.
		 */
		public StartAnimView start(StackManager.StackSession board, ViewWrapper.Item overlay)
		{
			this.board = board;
			this.overlay = overlay;

			// Parks the hand at x = -300 at time 0. It becomes visible only at 1.0 s through
			// showHandAfter, which does not move the cursor.
			scheduleMove(0, 0, -300, cellY(14));

			showHandAfter(1.0);
			playIntroA();
			playGrid();
			playIntroB();

			return this;
		}

	}

}
