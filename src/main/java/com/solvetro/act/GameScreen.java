/*
 * Wraps the game in a fragment screen. createFragment builds a GameFragment, whose view holder is
 * made when the fragment inflates its view, and startGame attaches a TypingGame to that holder.
 * Back, pause and resume reach the holder and the sound player only once game exists, so calls
 * before startGame are ignored. createFragment has to run before startGame, because startGame
 * reads fragment.gameView.
 */
package com.solvetro.act;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.comm.game.AchievementStore;
import com.solvetro.game.TypingGame;
import com.brivodor.sound.SoundManager;
import com.mcu.game.stack.block.free.R;

public class GameScreen extends com.lib.frag.parent.ParentScreen
{
	GameFragment fragment;
	TypingGame.GameTypingController game;

	public static class GameFragment extends com.lib.frag.parent.ParentFrag
	{
		public GameViews.GameViewHolder gameView;

		public static GameFragment newInstance(Context context)
		{
			GameFragment screen = new GameFragment();
			screen.context = context;
			return screen;
		}

		@Override
		public View createView(LayoutInflater inflater, ViewGroup viewGroup)
		{
			View view = inflate(R.layout.lay_linear);
			gameView = GameViews.create(context, view);
			return view;
		}

	}

	public GameScreen(Context context)
	{
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		AchievementStore.get(context).refresh(null);
	}

	public void onBack()
	{
		if (game != null)
		{
			fragment.gameView.showBar();
		}
	}

	public void pauseGame()
	{
		if (game != null)
		{
			fragment.gameView.pauseViews();
			SoundManager.getPlayer(context).stopAll();
		}
	}

	public void resumeGame()
	{
		if (game != null)
		{
			fragment.gameView.resumeViews();
			SoundManager.getPlayer(context).resumeMusic();
		}
	}

	public com.lib.frag.parent.ParentFrag createFragment()
	{
		fragment = GameFragment.newInstance(context);
		return bind(fragment);
	}

	public void startGame()
	{
		// game is created only once, so a repeated onReady keeps the game already running.
		if (game == null)
		{
			game = TypingGame.create(context).attach(fragment.gameView);
		}
	}
}
