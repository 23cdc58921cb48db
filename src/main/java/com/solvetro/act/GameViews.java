/*
 * Holds the game layout's typing view, top bar and play body, and passes the screen's calls on to
 * them. bindState gives each flow change to the bar first and then to the body. When the body
 * reports an action, the bar redraws its labels; actions from the bar are ignored.
 */
package com.solvetro.act;

import android.content.Context;
import android.view.View;

import com.solvetro.alpha.TextTyping;
import com.solvetro.game.GameFlow.GameFlowController;
import com.lib.view.views.InflatedView;
import com.mcu.game.stack.block.free.R;

public class GameViews
{
	private GameViews()
	{
	}

	public static GameViewHolder create(Context context, View view)
	{
		return new GameViewHolder(context, view);
	}

	public static class GameViewHolder extends InflatedView
	{

		TextTyping typing;
		GameBarFactory.GameBar bar;
		GameBody.GameBodyView body;
		GameFlowController state;

		private GameViewHolder(Context context, View view)
		{
			super(context, view, R.layout.gameview);

			this.setMode(1);

			typing = root.findViewById(R.id.textTyping);

			bar = GameBarFactory.create(context, root).setListener(new GameBarFactory.GameBar.BarListener()
			{
				@Override
				public void onAction(int action)
				{
				}
			});

			body = GameBody.create(context, root).setListener(new GameBody.GameBodyView.BodyListener()
			{
				@Override
				public void onAction(int action)
				{
					bar.refreshLabels();
				}
			});

		}

		public void showBar()
		{
			bar.showMenu();
		}

		/**
		 * Pausing calls the bar's onEnter hook and stops the body timer; resuming mirrors this
		 * with onExit and resumeTimer.
		 */
		public void pauseViews()
		{
			bar.onEnter();
			body.stopTimer();
		}

		public void resumeViews()
		{
			bar.onExit();
			body.resumeTimer();
		}

		public void refreshBody()
		{
			body.refreshInfo();
		}

		public void bindState(GameFlowController flow)
		{
			this.state = flow;
			bar.bindState(flow);
			body.bindState(flow);
		}

		public void refreshBar()
		{
			bar.refreshLabels();
		}

		public TextTyping getTyping()
		{
			return this.typing;
		}

	}

}
