/*
 * Shows a dialog listing eight fixed text entries; tapping one runs the action at its position and
 * then reports 1 to the listener without closing. The actions toggle the ad flag, cycle the score,
 * gold or hint count through fixed steps, connect or submit a score to the achievement service,
 * add paid gold, or open SoundAct. Entries are appended in setListener, so it must run before
 * refreshList, and each further call appends the eight entries again. Back reports 9 without
 * closing, while the close and cancel buttons report 0 and close.
 */
package com.base.main;

import android.content.Context;
import android.view.View;

import com.base.cont.AdManager;
import com.comm.game.AchievementStore;
import com.comm.game.GameStats;
import com.comm.game.GoldStore;
import com.comm.game.HintStore;
import com.brivodor.sound.SoundAct;
import com.brivodor.sound.SoundManager;
import com.lib.with.util.ActivityLauncher;
import com.lib.with.util.Texts;
import com.lib.with.vtil.ItemAdapter;
import com.lib.with.vtil.ListViewHelper;
import com.lib.with.vtil.ToastHelper;
import com.lib.with.vtil.ViewBinder;
import com.lib.with.vtil.ViewBinder.Binding.ClickListener;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class OptionsPanel {

	private OptionsPanel() {
	}

	public static OptionsView create(Context ctx) {
		return new OptionsView(ctx);
	}

	public static class OptionsView extends com.comm.view.BaseDialogView {

		public interface OptionListener {
			void onSelect(int option);
		}

		OptionListener listener;

		ListViewHelper.Holder listAdapter;
		ArrayList<String> menuItems = new ArrayList<String>();

		@Override
		public void onBack() {
			finishWithResult(9, false);
		}

		private OptionsView(final Context ctx) {
			super(ctx, R.layout.mainview_dit_test, 0);
			listAdapter = ListViewHelper.create(ctx, root,
                    R.id.listView, R.layout.mainview_dit_test_adapt);
			closeButton.setOnClick(new ClickListener() {
				@Override
				public void onClick() {
					finishWithResult(0, true);
					close();
				}
			});
			cancelButton.setOnClick(new ClickListener() {
				@Override
				public void onClick() {
					finishWithResult(0, true);
					close();
				}
			});
			titleText.setText(Texts.localize("테스트"));
		}

		public OptionsView setListener(OptionListener listener) {
			this.listener = listener;

			// The order of these entries sets the position numbers 0 to 7 that handleMenuItem
			// switches on.
			menuItems.add("광고 활성화");
			menuItems.add("Score");
			menuItems.add("Gold");
			menuItems.add("Hint");
			menuItems.add("connectGoogleGame");
			menuItems.add("updateScoreGoogleGame");
			menuItems.add("goldPay1");
			menuItems.add("Sound");

			return this;
		}

		public OptionsView refreshList() {
			// Both the row and its title call handleMenuItem with the same position, so either tap
			// runs the action once.
			listAdapter.setItems(menuItems).setOnBind(new ItemAdapter.Adapter.OnBind() {
				@Override
				public void onBind(View v, ArrayList list, final int position) {
					ViewBinder.listItem(context, v, R.id.groMain)
							.setOnItemClick(new ClickListener() {
								@Override
								public void onClick() {
									handleMenuItem(position);
								}
							});
					ViewBinder
							.view(context, v, R.id.groTitle)
							.setText(menuItems.get(position))
							.setOnItemClick(new ClickListener() {
								@Override
								public void onClick() {
									handleMenuItem(position);
								}
							});
				}
			});
			return this;
		}

		/**
		 * Every position, including any beyond 7, ends by playing the dialog sound and reporting 1
		 * to the listener.
		 */
		private void handleMenuItem(int pos) {
			if (pos == 0) {
				if (AdManager.adsDisabled) {
					AdManager.adsDisabled = false;
					ToastHelper.make(context, "광고 활성화").show();
				} else {
					AdManager.adsDisabled = true;
					ToastHelper.make(context, "광고 제거").show();
				}
			} else if (pos == 1) {
				// Score 0 moves 0→1000→2000→10000→0; for example 2500 becomes 10000. A negative
				// score matches no branch and is stored unchanged.
				int cur = GameStats.get(context).getScore(0);
				if (cur >= 3000) {
					cur = 0;
				} else if (cur >= 2000) {
					cur = 10000;
				} else if (cur >= 1000) {
					cur = 2000;
				} else if (cur >= 0) {
					cur = 1000;
				}
				GameStats.get(context).setScore(0, cur);
			} else if (pos == 2) {
				// Gold moves through the same cycle as the score.
				int cur = GoldStore.get(context).getGold();
				if (cur >= 3000) {
					cur = 0;
				} else if (cur >= 2000) {
					cur = 10000;
				} else if (cur >= 1000) {
					cur = 2000;
				} else if (cur >= 0) {
					cur = 1000;
				}
				GoldStore.get(context).setGold(cur);
			} else if (pos == 3) {
				// Hint item 1 moves 0→10→30→0; the toast reads the count back after setting it.
				int cur = HintStore.get(context).getItem(1).getCount();
				if (cur >= 30) {
					cur = 0;
				} else if (cur >= 10) {
					cur = 30;
				} else if (cur >= 0) {
					cur = 10;
				}
				HintStore.get(context).setCount(1, cur);
				ToastHelper.make(context, "Hint: " + HintStore.get(context).getItem(1).getCount()).show();
			} else if (pos == 4) {
				connectGoogleGame();
			} else if (pos == 5) {
				updateGoogleScore();
			} else if (pos == 6) {
				addGold();
			} else if (pos == 7) {
				ActivityLauncher.of(context, SoundAct.class).start();
			}

			finishWithResult(1, false);
		}
		
		private void connectGoogleGame() {
			// Nothing happens when the service is unavailable; any connect result rebuilds the
			// list.
			if (AchievementStore.get(context).isAvailable()) {
				AchievementStore.get(context).connect(
						new AchievementStore.Session.ResultCallback() {
							@Override
							public void onResult(int result) {
								refreshList();
							}
						});
			}
		}

		private void finishWithResult(int selection, boolean closeNow) {
			SoundManager.getPlayer(context).playDialogTyping();
			if (listener != null) {
				listener.onSelect(selection);
			}
			if (closeNow) {
				close();
			}
		}

		private void addGold() {
			GoldStore.get(context).addGoldPay();
			ToastHelper.make(context, "forGold_addPay1!").show();
			refreshList();
		}

		private void updateGoogleScore() {
			// Runs only while trialMode is set; it clears the flag just for the submit of 10 on
			// score 0, then sets it again.
			if (AdManager.trialMode) {
				AdManager.trialMode = false;
				AchievementStore.get(context)
						.submitScore(0, 10);
				AdManager.trialMode = true;
				ToastHelper.make(context, "Google Game Update score!").show();
			}
		}
	}

}
