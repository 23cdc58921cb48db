/*
 * Builds the game's top bar: settings, stage, skin, hint and restart buttons, plus the settings,
 * end and theme popups, all created as field initializers. Their callbacks act on the
 * GameFlowController kept in state. bindState replaces that controller on every flow change,
 * refreshes the labels and then does the work for the new phase. Hint and restart open an item
 * dialog and, on result 0, start or recreate the flow and redraw the counters. The end popup, and
 * the theme popup on result 1, recreate the flow. state is null until the first bindState, so
 * callbacks that read it need that call first.
 */
package com.solvetro.act;

import android.content.Context;
import android.view.ViewGroup;

import com.base.cont.AdManager;
import com.comm.game.HintStore;
import com.comm.game.ItemDialog;
import com.comm.init.ViewInit;
import com.solvetro.alpha.TypingStage;
import com.solvetro.game.GameFlow.GameFlowController;
import com.solvetro.stack.ThemeManager;
import com.solvetro.view.EndGreatFactory;
import com.solvetro.view.SettingsPopup;
import com.solvetro.view.ThemePopup;
import com.brivodor.sound.SoundManager;
import com.brivodor.stage.StageAct;
import com.lib.view.views.GroupView;
import com.lib.with.util.Launcher;
import com.lib.with.vtil.ViewWrapper;
import com.mcu.game.stack.block.free.R;

public class GameBarFactory
{
	private GameBarFactory()
	{
	}

	public static GameBar create(Context context, ViewGroup viewGroup)
	{
		return new GameBar(context, viewGroup);
	}

	public static class GameBar extends GroupView
	{
		private static double scale;

		static
		{
			scale = 1.0;
		}

		GameFlowController state;
		/**
		 * Java runs these field initializers right after the super(...) call in the constructor
		 * below, before its ViewInit line.
		 */
		ViewWrapper.Item groupBar = ViewWrapper.findLinear(context, root, R.id.groBar);
		// toolbar
		ViewWrapper.Item settingButton = ViewWrapper.find(context, root, R.id.groSetting).setOnClick(new ViewWrapper.Item.ClickListener()
		{

			@Override
			public void onClick()
			{
				SoundManager.getPlayer(context).playDialogTyping();
				menuPanel.prepare().show();
			}
		});

		ViewWrapper.Item stageButton = ViewWrapper.find(context, root, R.id.groStage).setOnClick(new ViewWrapper.Item.ClickListener()
		{
			@Override
			public void onClick()
			{
				// Stage selection opens only while AdManager.trialMode is true; otherwise the tap
				// is ignored and no sound plays.
				if (AdManager.trialMode)
				{
					SoundManager.getPlayer(context).playDialogTyping();
					Launcher.of(context, StageAct.class).start(1);
				}
			}
		});

		ViewWrapper.Item skinButton = ViewWrapper.find(context, root, R.id.groSkin).setOnClick(new ViewWrapper.Item.ClickListener()
		{
			@Override
			public void onClick()
			{
				SoundManager.getPlayer(context).playDialogTyping();
				themePanel.refreshSelection().show();
			}
		});

		ViewWrapper.Item hintButton = ViewWrapper.find(context, root, R.id.groHint).setOnClick(new ViewWrapper.Item.ClickListener()
		{
			@Override
			public void onClick()
			{
				// Item 1 is the same id refreshLabels reads from HintStore for the hint counter,
				// and the third argument passes whether the flow is running.
				ItemDialog.get(context).show(1, true, state.isRunning(), new ItemDialog.Dialog.ResultListener()
				{
					@Override
					public void onResult(int result)
					{
						if (result == 0)
						{
							// Result 0 starts the flow and redraws the labels so the counters
							// match HintStore after the dialog.
							state.startFlow();
							refreshLabels();
						}
					}
				});
			}
		});

		ViewWrapper.Item restartButton = ViewWrapper.find(context, root, R.id.groRestart).setOnClick(new ViewWrapper.Item.ClickListener()
		{

			@Override
			public void onClick()
			{
				// Item 2 matches the restart counter in refreshLabels; unlike the hint dialog, the
				// third argument is always false here.
				ItemDialog.get(context).show(2, true, false, new ItemDialog.Dialog.ResultListener()
				{
					@Override
					public void onResult(int result)
					{
						if (result == 0)
						{
							state.create();
							refreshLabels();
						}
					}
				});
			}
		});

		// panels
		SettingsPopup.SettingsPopupView menuPanel = SettingsPopup.create(context).setListener(new SettingsPopup.SettingsPopupView.SettingsCallback()
		{

			@Override
			public void onResult(int result)
			{
				// Result 1 opens stage selection without the trialMode check the stage button
				// applies, result 2 opens the market page, and any other result does nothing.
				if (result == 1)
				{
					Launcher.of(context, StageAct.class).start(1);
				} else if (result == 2)
				{
					Launcher.from(context).market().open();
				}
			}

		});

		EndGreatFactory.EndGreatView dialogPanel = EndGreatFactory.create(context).setListener(new EndGreatFactory.EndGreatView.EndGreatListener()
		{
			@Override
			public void onResult(int result)
			{
				// Any result from the end popup builds a fresh flow.
				state.create();
			}
		});

		ThemePopup.ThemePopupView themePanel = ThemePopup.create(context).setListener(new ThemePopup.ThemePopupView.ThemeCallback()
		{
			@Override
			public void onResult(int result)
			{
				// Only result 1 recreates the flow, but the bar images are refreshed for every
				// result so a theme change shows at once.
				if (result == 1)
				{
					state.create();
				}

				refreshButtons();
			}
		});

		GameBar.BarListener listener;

		public interface BarListener
		{
			void onAction(int action);
		}

		private GameBar(Context context, ViewGroup viewGroup)
		{

			super(context, viewGroup, R.layout.game_bar);

			ViewInit.get(this.context).add(stageButton).add(hintButton).add(restartButton);

		}

		private void notifyListener(int action)
		{
			if (listener != null)
			{
				listener.onAction(action);
			}
		}

		/**
		 * Pulls each bar image and the bar background from the current theme; when isSkinNew is
		 * set, the skin button shows the fixed new-skin image instead of the theme's own.
		 */
		private void refreshButtons()
		{
			ThemeManager.ThemeResources r = ThemeManager.forContext(context);

			if (r.isSkinNew())
			{
				skinButton.setImage(R.drawable.game_bar_skin_new);
			} else
			{
				skinButton.setImage(r.getGameBarSkin());
			}

			settingButton.setImage(r.getGameBarSetting());
			hintButton.setBackgroundImage(r.getGameBarHint());
			restartButton.setBackgroundImage(r.getGameBarReset());
			groupBar.setBackgroundColor(r.getThemeBackgroundColor());

		}

		public void onEnter()
		{
		}

		public void onExit()
		{
		}

		public void showMenu()
		{
			menuPanel.prepare().show();
		}

		public GameBar setListener(GameBar.BarListener listener)
		{
			this.listener = listener;
			return this;
		}

		/**
		 * Labels refresh for every phase; after that the first matching phase decides the extra
		 * work, and EndFail adds nothing.
		 */
		public void bindState(GameFlowController flow)
		{

			state = flow;

			this.refreshLabels();

			if (state.isAnyState(TypingStage.Create))
			{
				refreshButtons();
			} else if (state.isAnyState(TypingStage.Start))
			{
				dialogPanel.hideAd();
			} else if (state.isAnyState(TypingStage.EndFail))
			{
			} else if (state.isAnyState(TypingStage.EndClear))
			{
				SoundManager.getPlayer(context).playEndVictory();
				// Progress is saved before the end popup appears, so its action, which recreates
				// the flow, always comes after the save.
				state.getStage().saveProgress();
				dialogPanel.populate().show();
			}
		}

		public void refreshLabels()
		{

			// Each counter shows x plus the stored count when it is above zero and + otherwise, so
			// a count of 3 reads x3 and 0 reads +.
			HintStore.Item info = HintStore.get(context).getItem(1);
			if (info.getCount() > 0)
			{
				hintButton.setText("x" + info.getCount());
			} else
			{
				hintButton.setText("+");
			}
			info = HintStore.get(context).getItem(2);
			if (info.getCount() > 0)
			{
				restartButton.setText("x" + info.getCount());
			} else
			{
				restartButton.setText("+");
			}

			// Reads the stage from state, so this method must not run before the first bindState.
			stageButton.setText(state.getStage().getStageLabel());

			hintButton.setTextColor(ThemeManager.forContext(context).getThemeTextColor());
			restartButton.setTextColor(ThemeManager.forContext(context).getThemeTextColor());
			stageButton.setTextColor(ThemeManager.forContext(context).getThemeTextColor());

		}
	}

}
