/*
 * Controls the stage screen's single content fragment. buildFragment creates and binds it, and
 * createBody inflates the stage view into a linear layout. refreshContent passes refresh requests
 * from the activity down to that view. The pause, resume and creation hooks accept the activity's
 * calls without acting on them.
 */
package com.brivodor.stage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.frag.parent.BaseFragment;
import com.lib.frag.parent.FragmentController;
import com.mcu.game.stack.block.free.R;

public class StageFragment extends FragmentController
{
	private StageFragmentListener listener;
	private StageContentFragment contentFragment;

	public StageFragment(Context ctx)
	{
		super(ctx) ;
	}

	@Override
	public void onCreated(Bundle savedInstanceState) {}

	public  void onPaused() {}
	public  void onResumed() {}

	public  void setListener(StageFragmentListener listener) { this.listener = listener; }

	public BaseFragment buildFragment() 
	{
		// contentFragment is set only here and stageView only in createBody, so refreshContent
		// needs both to have run.
		contentFragment = StageContentFragment.create(context);
		return bindFragment(contentFragment);
	}

	public  void refreshContent()
	{ 
		contentFragment.stageView.refreshStage(); 
	} 

	public static class StageContentFragment extends BaseFragment 
	{
		public  StageViewFactory.StageView stageView;

		public static StageContentFragment create(Context ctx) 
		{
			StageContentFragment frag = new StageContentFragment();
			frag.context = ctx;
			return frag;
		}

		@Override
		public View createBody(LayoutInflater inflater, ViewGroup container)
		{
			View root = inflateLayout(R.layout.lay_linear);
			stageView = StageViewFactory.create(context, root);
			return  root;
		}
	}

	public interface StageFragmentListener
	{
		public  abstract void onFinished() ;
	}
}
