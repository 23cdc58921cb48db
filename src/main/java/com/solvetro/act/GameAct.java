/*
 * Hosts the game in an activity: onCreate paints the themed background, builds a GameScreen,
 * attaches its fragment to the body frame and then the ad view. Back, pause and resume are passed
 * on to the screen, and onReady starts the game.
 */
package com.solvetro.act;

import android.content.Context;
import android.os.Bundle;

import com.comm.adview.AdViewManager;
import com.solvetro.stack.ThemeManager;
import com.mcu.game.stack.block.free.R;

public class GameAct extends com.lib.frag.parent.ParentAct
{
	private static int sessionId = 1;

	private GameScreen screen;

	@Override
	public Context getActContext()
	{
		return this;
	}

	@Override
	public void onCancel()
	{
	}

	@Override
	public void onResult(int result)
	{
		// A stage picked in StageAct is now the current one; restarting the flow loads it.
		screen.game.getFlow().create();
	}

	@Override
	public void onReady()
	{
		screen.startGame();
	}

	@Override
	public void onBackPressed()
	{
		screen.onBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lay_act_body_adview);

		this.frameHelper.setBackground(actContext, R.id.layAct, ThemeManager.forContext(actContext).getThemeBackgroundColor());

		// screen has to exist before any other callback here runs, since each one dereferences it.
		screen = new GameScreen(actContext);
		this.frameHelper.attach(R.id.frameBody, screen.createFragment());

		AdViewManager.getInstance(actContext).attach(this.frameHelper);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		screen.pauseGame();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		screen.resumeGame();
	}

}
