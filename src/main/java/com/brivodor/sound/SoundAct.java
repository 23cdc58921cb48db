/*
 * Hosts the sound list screen. onCreate sets the ad-capable body layout and tints it with the
 * theme color. It then adds the fragment built by SoundFragment into frameBody and attaches the ad
 * view to the same host. onRefresh rebinds the list rows through the fragment.
 */
package com.brivodor.sound;

import android.content.Context;
import android.os.Bundle;

import com.base.cont.ColorThemeProvider;
import com.comm.adview.AdViewManager;
import com.lib.frag.parent.ParentActivity;
import com.mcu.game.stack.block.free.R;

public class SoundAct extends ParentActivity
{
	private  SoundFragment soundFragment = null;
	private  static int soundSessionId = 1;


	@Override
	public Context getActivityContext() { return(this); }
	@Override
	public void setupListeners() 
	{
		soundFragment.setListener(new SoundFragment.SoundFragmentListener()
		{
			@Override
			public void onFinished() {}
		});
	}
	@Override
	public void onCommand(int resultCode) {}
	@Override
	public void onRefresh() { soundFragment.refreshBody(); }

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lay_act_body_adview);
		fragmentHost.applyStyle(context, R.id.layAct, ColorThemeProvider.getTheme(context).getThemeColor());

		// setupListeners and onRefresh both dereference this field without a null check, so they
		// rely on it being assigned here.
		soundFragment = new SoundFragment(context);
		fragmentHost.addFragment(R.id.frameBody, soundFragment.buildFragment());

		AdViewManager.getInstance(context).attach(this.fragmentHost);
	}
}
