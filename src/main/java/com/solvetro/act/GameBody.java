/*
 * Builds the play area: a touch grid over the stack board, a timer label, a skip button, a hint
 * panel and the intro animation. Touches pass through TouchSelect into board.applySolution while
 * the flow is in Start. Each release runs checkRound, which records progress and finishes the flow
 * once nothing remains. bindState drives the phases. Create resets the record and the elapsed time
 * and starts the flow after 0.1. Start attaches the stage's board, music, intro and timer. The end
 * phases stop the timer, and EndClear also plays a delayed board animation.
 */
package com.solvetro.act;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.base.cont.AdManager;
import com.base.cont.AppContext;
import com.base.data.GameDbManager;
import com.base.data.ScoreData;
import com.comm.game.GameConfig;
import com.comm.game.PlayerState;
import com.comm.init.ViewInit;
import com.solvetro.alpha.TypingStage;
import com.solvetro.game.GameFlow.GameFlowController;
import com.solvetro.stack.ScoreBoard;
import com.solvetro.stack.StackLayoutFactory;
import com.solvetro.stack.StackManager;
import com.solvetro.stack.ThemeManager;
import com.solvetro.view.HintViewFactory;
import com.brivodor.sound.SoundManager;
import com.lib.fram.anim.AnimSet;
import com.lib.view.views.GroupView;
import com.lib.with.util.Animator;
import com.lib.with.util.Compare;
import com.lib.with.util.Logger;
import com.lib.with.vtil.TouchSelect;
import com.lib.with.vtil.ViewWrapper;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GameBody
{
	public static final int maxItems = 15;

	private GameBody()
	{
	}

	public static GameBodyView create(Context context, ViewGroup viewGroup)
	{
		return new GameBodyView(context, viewGroup);
	}

	public static class GameBodyView extends GroupView
	{
		ViewWrapper.Item mainView = ViewWrapper.find(context, root, R.id.groMain);
		ViewWrapper.Item panelView = ViewWrapper.find(context, root, R.id.groPanel);
		ViewWrapper.Item handView = ViewWrapper.find(context, root, R.id.groHand).gone();
		ViewWrapper.Item timerView = ViewWrapper.find(context, root, R.id.groTimer);
		/**
		 * Reports progress with a null best record and a remaining count of 1, where checkRound
		 * passes the real values, then finishes the flow if one is bound.
		 */
		ViewWrapper.Item skipButton = ViewWrapper.find(context, root, R.id.groSkip).gone().setOnClick(new ViewWrapper.Item.ClickListener()
		{
			@Override
			public void onClick()
			{
				ScoreBoard.create(context).updateProgress(null, elapsed, 1);
				SoundManager.getPlayer(context).playDialogTyping();
				if (state != null)
				{
					state.finish();
				}
			}
		});

		HintViewFactory.HintView infoPanel;
		StartAnim.StartAnimView startAnim;
		GameFlowController state;
		ViewWrapper.Item s2TouchView = ViewWrapper.find(context, root, R.id.groS2Touch);

		StackManager.StackSession board;

		BodyListener listener;
		ScoreData.Record bestRecord;
		int elapsed;
		Animator.Ticker timer;

		public interface BodyListener
		{
			void onAction(int action);
		}

		private GameBodyView(Context context, ViewGroup viewGroup)
		{
			super(context, viewGroup, R.layout.game_body);

			// The selection grid spans StackManager.COLUMNS by ROWS on s2TouchView, the same view
			// StartAnim relays its scripted touches to, so the intro drives this same path.
			TouchSelect.on(this.context, s2TouchView).listen(StackManager.COLUMNS, StackManager.ROWS, new TouchSelect.Handler.SelectListener()
			{

				@Override
				public void onSelect(int which, ArrayList<Integer> selectionQueue)
				{
					// Touches are dropped until Start has attached a board, and whenever the flow
					// is in any other phase, such as after a finish.
					if (board == null)
					{
						return;
					}
					if (!state.isAnyState(TypingStage.Start))
					{
						return;
					}

					board.applySolution(which, selectionQueue, true);

					// A release triggers a round check. Any other action only plays the select
					// sound.
					if (which == MotionEvent.ACTION_UP)
					{
						checkRound();
					} else
					{
						SoundManager.getPlayer(GameBodyView.this.context).playBombBubble();
					}

				}
			});

			infoPanel = HintViewFactory.create(this.context).setListener(new HintViewFactory.HintView.HintListener()
			{
				@Override
				public void onResult(int result)
				{

				}
			});

			startAnim = StartAnim.create(this.context, root);

			ViewInit.get(this.context).add(timerView);
		}

		/**
		 * Pauses the flow, reports the elapsed time and the remaining count, and finishes the flow
		 * when remaining reaches 0. The skip button shows only to players with fewer than 50 plays
		 * while the flow is still in Start.
		 */
		private void checkRound()
		{
			state.pauseFlow();

			int remaining = board.remaining();

			ScoreBoard.create(context).updateProgress(bestRecord, elapsed, remaining);

			if (PlayerState.get(context).getPlayCount() < 50 && state.isAnyState(TypingStage.Start))
			{
				skipButton.visible();
			} else
			{
				skipButton.gone();
			}

			if (remaining == 0)
			{
				state.finish();
			}
		}

		private void notifyListener(int action)
		{
			if (listener != null)
			{
				listener.onAction(action);
			}
		}

		/**
		 * Hand mode 1 tilts the hand left and mode 2 tilts it right; any other mode shows nothing.
		 * The first run waits 2 before it starts. Its end callback replays the animation once
		 * without the wait, but only if the mode is unchanged and the flow is still in Start. The
		 * replay has no callback, so the hand plays at most twice.
		 */
		private void playHandAnim()
		{
			final int type = GameConfig.get(context).getOptions().getHandMode();
			AnimSet.Builder anim;
			ViewWrapper.Item.AnimCallback callback;

			if (type == 1)
			{
				anim = AnimSet.create().delay(2).scale(0.7, 0.7, 0.5).tiltLeft(90);
				callback = new ViewWrapper.Item.AnimCallback()
				{
					@Override
					public boolean onEnd()
					{
						if (GameConfig.get(context).getOptions().getHandMode() == type && state.isAnyState(TypingStage.Start))
						{
							handView.animate(AnimSet.create().scale(0.7, 0.7, 0.5).tiltLeft(90), null);
						}
						return false;
					}
				};
			} else if (type == 2)
			{
				anim = AnimSet.create().delay(2).scale(0.7, 0.7, 0.5).tiltRight(90);
				callback = new ViewWrapper.Item.AnimCallback()
				{
					@Override
					public boolean onEnd()
					{
						if (GameConfig.get(context).getOptions().getHandMode() == type && state.isAnyState(TypingStage.Start))
						{
							handView.animate(AnimSet.create().scale(0.7, 0.7, 0.5).tiltRight(90), null);
						}
						return false;
					}
				};
			} else
			{
				return;
			}

			handView.animate(anim, callback);
		}

		private void sortStages()
		{
			ArrayList<GameDbManager.GameRecord> stages = AppContext.get(context).getDb().selectAll();

			for (int i = 0; i < stages.size(); i++)
			{
				StackManager.StackSession board = StackManager.get(context).load(stages.get(i).getGrixCom());
				board.attach(root);
				Collections.sort(board.getColumns(), new Comparator<StackLayoutFactory.Column>()
				{
					@Override
					public int compare(StackLayoutFactory.Column lhs, StackLayoutFactory.Column rhs)
					{
						return Compare.of(lhs.getTiles().size(), rhs.getTiles().size()).result();
					}
				});
				Logger.log("stage", stages.get(i).getStage(), board.getColumns().get(0).getTiles().size());
			}
		}

		public void stopTimer()
		{
			// timer stays null until the first Start, so pausing earlier does nothing.
			if (timer != null)
			{
				timer.pause();
			}
		}

		public void resumeTimer()
		{
			// Resuming only in Start keeps a timer that was stopped at an end phase from running
			// again when the activity returns.
			if (state.isAnyState(TypingStage.Start))
			{
				if (timer != null)
				{
					timer.resume();
				}
			}
		}

		public GameBodyView setListener(GameBodyView.BodyListener listener)
		{
			this.listener = listener;
			return this;
		}

		public void refreshInfo()
		{
			// Needs board, which is set in the Start phase.
			infoPanel.setData(board.getBoard()).show();
		}

		public void bindState(GameFlowController flow)
		{
			state = flow;

			skipButton.gone();

			// Create clears the best record and the elapsed time; only after 0.1 does it stop any
			// previous timer and start the flow.
			if (state.isAnyState(TypingStage.Create))
			{
				bestRecord = null;
				elapsed = 0;

				Animator.delay(0.1).then(new Animator.Delay.DoneListener()
				{
					@Override
					public void onDone()
					{

						if (timer != null)
						{
							timer.stop();
						}
						state.start();
					}
				});

				// The listener stores the best record and writes it to the timer label whenever
				// requestBest reports; the next statement formats whatever bestRecord holds at
				// that moment.
				ScoreBoard.create(context).setListener(new ScoreBoard.ScoreRecorder.ScoreListener()
				{
					@Override
					public void onResult(int result, ScoreData.Record info)
					{
						bestRecord = info;
						timerView.setText(ScoreBoard.create(context).formatBest(bestRecord));
					}
				}).requestBest();

				timerView.setTextColor(ThemeManager.forContext(context).getThemeTextColor()).setSubTextColor(ThemeManager.forContext(context).getThemeTextColor()).setText(ScoreBoard.create(context).formatBest(bestRecord)).setSubText(ScoreBoard.create(context).formatTime(-1));

			} else if (state.isAnyState(TypingStage.Start))
			{

				mainView.setBackgroundColor(ThemeManager.forContext(context).getThemeBackgroundColor());
				panelView.setBackgroundColor(ThemeManager.forContext(context).getThemeBackgroundColor());

				// The board comes from the stage's stack, attached to this view's root and
				// started; touch handling, checkRound and the intro all use this reference.
				board = state.getStage().getStack().attach(root).start();

				SoundManager.getPlayer(context).setVolume(0.4).playBgm();

				// intro
				if (AdManager.bannerEnabled)
				{
					startAnim.start(board, s2TouchView);
				}

				this.playHandAnim();
				// start timer
				timer = Animator.repeat(0.1, 3001).start(new Animator.Ticker.TickListener()
				{
					@Override
					public void onStart()
					{

					}

					@Override
					public void onTick(int progress)
					{

						timerView.setSubText(ScoreBoard.create(context).formatTime(progress));

						elapsed = progress;

						if (progress == 250 || progress == 1000)
						{
							board.animate(0);
						} else if (progress == 500 || progress == 1250)
						{
							board.animate(1);
						} else if (progress == 750 || progress == 1500)
						{
							board.animate(2);
						}

					}

				});

			} else if (state.isAnyState(TypingStage.EndFail))
			{
				// Relies on Start having created timer.
				timer.stop();
			} else if (state.isAnyState(TypingStage.EndClear))
			{
				timer.stop();
				// animation
				Animator.after(1).then(new Animator.Delay.DoneListener()
				{
					@Override
					public void onDone()
					{
						Animator.delay(board.score()).then(new Animator.Delay.DoneListener()
						{
							@Override
							public void onDone()
							{
								if (state.isAnyState(TypingStage.EndClear))
								{
									board.resume();
									Animator.after(1).then(new Animator.Delay.DoneListener()
									{
										@Override
										public void onDone()
										{
											if (state.isAnyState(TypingStage.EndClear))
											{
												board.pause();
											}
										}
									});
								}
							}
						});
					}
				});

			}

		}

	}

}
