/*
 * Builds the stage screen's top bar from stageview_bar. It has a home button that goes to the home
 * screen, a title reading Stage in the theme text color, and a button whose tap is reported to the
 * listener as id 2. All three wrappers are passed to ViewInitializer once they exist.
 */
package com.brivodor.stage;

import android.content.Context;
import android.view.ViewGroup;

import com.comm.init.ViewInitializer;
import com.solvetro.stack.ThemeManager;
import com.lib.view.views.BarView;
import com.lib.with.util.ActivityHelper;
import com.lib.with.vtil.ViewUtil;
import com.mcu.game.stack.block.free.R;

public class StageBarFactory 
{
	private StageBarFactory() {}

	public  static StageBarView create(Context ctx, ViewGroup root) 
	{
		return new StageBarView(ctx, root);
	}

	public static class StageBarView extends BarView
	{
		private  StageBarListener listener;
		private  ViewUtil.Wrapper homeButton ;
		private  ViewUtil.Wrapper titleText ;
		private  ViewUtil.Wrapper backButton ;

		private StageBarView(Context ctx, ViewGroup root) 
		{
			super(ctx,root,R.layout.stageview_bar) ;

			homeButton = ViewUtil.wrapGroup(context,layout,R.id.groHome)
					.setClickAction(new ViewUtil.Wrapper.ClickListener()
					{
						@Override
						public  void onClick()
						{
							ActivityHelper.of(context).goHome() ; 
						}
					});

			titleText = ViewUtil.wrapGroup(context, layout, R.id.groTitle)
					.setText("Stage") 
					.setTextStyle(ThemeManager.forContext(context).getThemeTextColor()) ;

			backButton = ViewUtil.wrapGroup(context, layout, R.id.groBtn1)
					.setTapAction(new ViewUtil.Wrapper.ClickListener()
					{
						@Override
						public void onClick()
						{
							// Id 2 is the value StageView's listener switches on to run its
							// controls' action, so changing it here means changing that switch as
							// well.
							notifyButton(2);
						}
					});

			ViewInitializer.with(context)
			.apply(homeButton)
			.apply(titleText)
			.apply(backButton);
		}

		private  void notifyButton(int id) 
		{
			// Taps made before setListener are dropped.
			if(listener != null)
			{
				listener.onBarAction(id) ;
			}
		}

		public StageBarView setListener(StageBarListener listenerIn)
		{
			this.listener = listenerIn;
			return this;
		}

		/**
		 * Has nothing to update, though StageView calls it on every refresh.
		 */
		public  void refresh()
		{
		}

		public  interface StageBarListener
		{
			public  abstract void onBarAction(int buttonId);
		}
	}
}
