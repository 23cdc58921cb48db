/*
 * Assembles the stage view: a vertical stageview layout holding the stage controls and the bar.
 * The bar's button id 2 is routed to the controls' action. refreshStage refreshes the bar first,
 * then the controls.
 */
package com.brivodor.stage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lib.view.views.LayoutView;
import com.mcu.game.stack.block.free.R;

public class StageViewFactory 
{
	private StageViewFactory() {}

	public static StageView create(Context ctx, View root) 
	{
		return new StageView(ctx, root);
	}

	public  static class StageView extends LayoutView
	{
		private  StageViewListener listener;
		private  StageControl.Controls stageControls ;
		private  StageBarFactory.StageBarView barView ;

		private  StageView(Context ctx, View root)
		{
			super(ctx, root, R.layout.stageview);
			setOrientation(LinearLayout.VERTICAL);

			// Both the controls and the bar are added to this view's layout. The bar listener
			// reads stageControls when tapped, so the field must be assigned by then.
			stageControls = StageControl.create(ctx,layout) ;

			barView = StageBarFactory.create(ctx, layout)
					.setListener(new StageBarFactory.StageBarView.StageBarListener()
					{
						@Override
						public  void onBarAction(int buttonId)
						{
							switch(buttonId)
							{
							// Ids 0 and 1 are accepted and ignored. Any id outside 0 to 2 matches
							// no case and is also ignored.
							case 0:
								break ;
							case 1:
								break ;
							case 2:
								stageControls.performAction() ;
								break ;
							}
						}
					}) ;
		}

		private  void notifySelected(int position) 
		{
			if(listener != null)
			{
				listener.onStageSelected(position) ;
			}
		}

		public  void refreshStage()
		{
			barView.refresh() ;
			stageControls.refresh() ;
		}

		public StageView setListener(StageViewListener listener) 
		{
			this.listener = listener;
			return this;
		}

		public  interface StageViewListener
		{
			public  abstract void onStageSelected(int position);
		}
	}
}
