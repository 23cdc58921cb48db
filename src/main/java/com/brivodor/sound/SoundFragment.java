/*
 * Controls the sound screen's single body fragment. buildFragment creates and binds it, and
 * createBody inflates the list view into it. onCreated hooks row selection so that picking the
 * first row resets the adapter and rebinds every row. refreshBody is the shared rebind path, used
 * both here and by the activity.
 */
package com.brivodor.sound;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.frag.parent.BaseFragment;
import com.lib.frag.parent.FragmentController;
import com.mcu.game.stack.block.free.R;

public class SoundFragment extends FragmentController
{
	private SoundBodyFragment bodyFragment;
	private SoundFragmentListener listener;

	public SoundFragment(Context ctx) { super(ctx); }

	@Override
	public void onCreated(Bundle savedInstanceState) 
	{
		// soundBody is assigned only in createBody, so this relies on the body view having been
		// inflated before onCreated.
		bodyFragment.soundBody.setListener(new com.brivodor.sound.SoundBodyView.SoundListView.SoundItemListener()
		{
			@Override
			public void onItemSelected(int position) 
			{
				if (position == 0)
				{
					refreshSoundBody();
				}
			}
		});
	}

	private void refreshSoundBody() 
	{
		bodyFragment.soundBody.listAdapter.reset() ;
		refreshBody();
	}

	public void setListener(SoundFragmentListener listener) { this.listener = listener; }

	public BaseFragment buildFragment() 
	{
		// bodyFragment stays null until this runs, so refreshBody and onCreated need buildFragment
		// to have been called first.
		bodyFragment = SoundBodyFragment.create(context);
		return bindFragment(bodyFragment);
	}

	public void refreshBody() 
	{
		bodyFragment.soundBody.bindItems();
	}

	public static class SoundBodyFragment extends BaseFragment
	{
		public SoundBodyView.SoundListView soundBody;

		public static SoundBodyFragment create(Context ctx)
		{
			SoundBodyFragment frag = new SoundBodyFragment();
			frag.context = ctx;
			return frag;
		}

		@Override
		public View createBody(LayoutInflater inflater, ViewGroup container) 
		{
			View root = inflateLayout(R.layout.lay_linear);
			soundBody = SoundBodyView.create(context, root);
			return root;
		}
	}

	public interface SoundFragmentListener 
	{
		public abstract void onFinished() ;
	}
}
