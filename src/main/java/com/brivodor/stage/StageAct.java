/*
 * Hosts the stage screen. onCreate applies the theme background color to the ad-capable body
 * layout, adds the stage fragment to frameBody and attaches the ad view to the same host. Pause
 * and resume are forwarded to the fragment after the superclass handlers run. onRefresh asks the
 * fragment to refresh its bar and controls.
 */
package com.brivodor.stage;

import android.content.Context;
import android.os.Bundle;

import com.comm.adview.AdViewManager;
import com.solvetro.stack.ThemeManager;
import com.lib.frag.parent.ParentActivity;
import com.mcu.game.stack.block.free.R;

public class StageAct extends ParentActivity
{
	public  static int stageSessionId = 1;
	private  StageFragment stageFragment = null;


	@Override
	public Context getActivityContext() { return(this); }
	@Override
	public void setupListeners() 
	{
		stageFragment.setListener(new StageFragment.StageFragmentListener()
		{
			@Override
			public void onFinished() {}
		});
	}
	@Override
	public  void onCommand(int resultCode) {}
	@Override
	public  void onRefresh() { stageFragment.refreshContent(); }

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lay_act_body_adview);
		fragmentHost.applyStyle(context, R.id.layAct, ThemeManager.forContext(context).getThemeBackgroundColor());

		// onPause, onResume, onRefresh and setupListeners all dereference this field without a
		// null check.
		stageFragment = new StageFragment(context);
		fragmentHost.addFragment(R.id.frameBody, stageFragment.buildFragment());

		AdViewManager.getInstance(context).attach(this.fragmentHost);
	}

	@Override 
	protected void onPause()
	{
		super.onPause() ;
		stageFragment.onPaused() ;
	}

	@Override 
	protected void onResume()
	{
		super.onResume() ;
		stageFragment.onResumed() ;
	}
}
