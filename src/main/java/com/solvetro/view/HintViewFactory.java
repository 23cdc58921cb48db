/*
 * Shows a hint board: up to nine road icons across the top and a 54-cell grid that mirrors the
 * board's cells. setData must run first; it fills the road icons from the board's columns and
 * draws each occupied cell with a fade, a tilt and a pulse. Touching a road icon calls
 * refreshGrid, which redraws every cell and then, one by one, swaps the cells matching that road's
 * kind to their story image. The close button reports 0 and cancel reports 9.
 */
package com.solvetro.view;

import android.content.Context;

import com.solvetro.stack.StackLayoutFactory.Board;
import com.solvetro.stack.StackLayoutFactory.Cell;
import com.solvetro.stack.StackLayoutFactory.Column;
import com.solvetro.stack.ThemeManager;
import com.solvetro.stack.ThemeManager.ThemeResources;
import com.lib.fram.anim.AnimBuilder;
import com.lib.view.views.GameDialog;
import com.lib.with.util.Animator;
import com.lib.with.util.ResourceIds;
import com.lib.with.vtil.ViewFinder;
import com.lib.with.vtil.ViewFinder.Wrapper;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class HintViewFactory {

	private HintViewFactory() {}

	public static HintView create(Context context)
	{
		return new HintView(context);
	}
	
	public static class HintView extends GameDialog {
		
		private static double delay=1.0;
		
		/**
		 * Set by setData; the road touch handlers and refreshGrid read these lists, so they must
		 * not fire before setData.
		 */
		ArrayList<Column> roadCards;
		ArrayList<Cell> cellStates;

		ArrayList<Wrapper> roadGroups = new ArrayList<Wrapper>();
		ArrayList<Wrapper> gridGroups = new ArrayList<Wrapper>();
		
		Wrapper mainGroup;
		Wrapper closeGroup;
		
		private HintView(Context context) {
			super(context, R.layout.gameview_dit_hint, 2);
			
			super.init();

			// The main-group listener is empty; it only gives the group a click handler.
			this.mainGroup = ViewFinder
						.frame(context, root, R.id.groMain)
							.setOnClick(new Wrapper.ClickListener() {
				@Override
				public void onClick() {
					
				}
			});
			
			this.closeGroup = ViewFinder.find(context, root, R.id.groClose)
					.setOnTap(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					notifyAndClose(0,true);
				}
			});
			
			int c=0;
			// Views are looked up by built id names groHintRoad0 to groHintRoad8, so the layout
			// must define all nine.
			for(c=0; c<9; c++)
			{
				this.roadGroups.add(ViewFinder
						.find(context, root, ResourceIds.of(context).id("groHintRoad"+c)));
				
				// Copied to a final local because the listener needs a fixed index; touching road
				// 3 shows the matches for the fourth column's kind.
				final int index = c;
				this.roadGroups.get(c).setOnTouch(new Wrapper.ClickListener() {
					
					@Override
					public void onClick() {
						refreshGrid(roadCards.get(index).getKind());
					}
				});
			}
			// Ids groGridHint0 to groGridHint53 are built the same way. setData and refreshGrid
			// index these views by cell, so a board may have at most 54 cells and at most 9
			// columns.
			for(c=0; c<54; c++)
			{
				this.gridGroups.add(ViewFinder
						.find(context, root, ResourceIds.of(context).id("groGridHint"+c)));
				this.gridGroups.get(c).setOnClick(new Wrapper.ClickListener() {
					
					@Override
					public void onClick() {
						
					}
				});
			}
			
		}
		
		private void notifyAndClose(int action, boolean close)
		{
			if(this.listener!=null)
			{
				this.listener.onResult(action);
			}
			
			if(close)
				this.close();
		}
		
		/**
		 * Clears all three layers of each cell before redrawing its base look, which is the same
		 * drawing setData does but without its animations.
		 */
		private void refreshGrid(int kind)
		{
			ThemeResources theme = ThemeManager.forContext(this.context);
			
			// Shadows the static delay and grows by 0.1 per matching cell, so three matches change
			// at 0, 0.1 and 0.2.
			double delay=0;
			int c=0;
			
			for(c=0; c<this.cellStates.size(); c++)
			{
				Wrapper grid = this.gridGroups.get(c);
				grid.image(R.drawable.empty);
				grid.lowerLayer(R.drawable.empty);
				grid.upperLayer(R.drawable.empty);
				
				// Kind 0 and kind -1 both count as empty cells.
				if(this.cellStates.get(c).getKind() == 0 
						|| this.cellStates.get(c).getKind() == -1)
				{
					//empty
					grid.image(R.drawable.empty);
				}else{
					int icon = 0;
					// A positive state selects indexed bottom and top images; 0 or below uses the
					// defaults.
					if(this.cellStates.get(c).getState() > 0)
					{
						grid.image(theme.getBlockGridBack());
						grid.lowerLayer(theme.getBlockGridBotByIndex(this.cellStates.get(c).getState()));
						icon = theme.getBlockGridTopByIndex(this.cellStates.get(c).getState());
					}else{
						grid.image(theme.getBlockGridBack());
						grid.lowerLayer(theme.getBlockGridBot());
						icon = theme.getBlockGridTop();
					}
					grid.upperLayer(icon);
				}
				
				// A cell matches on either its kind or its second kind.
				if(this.cellStates.get(c).getKind()==kind
						|| this.cellStates.get(c).getSecondKind()==kind)
				{
					
					final int index=c;
					Animator.delay(delay).then(new Animator.Job.Callback() {
						
						@Override
						public void run() {
							//trigger
							if(cellStates.get(index).getSecondKind()==0)
							{
								grid.lowerLayer(R.drawable.empty);
								grid.image(theme
										.getBlockStoryDrawable(kind))
								;
								
							}else{
								grid.lowerLayer(R.drawable.empty);
								grid.image(
										theme.getBlockStoryDrawableVariant(
												kind,
												cellStates.get(index).valueFor(kind)))
								;
							}
						}
					});
					delay +=0.1;
				}
											
			}
		}

		@Override
		public void onCancel() {
			this.notifyAndClose(9, true);
		}
		
		public interface HintListener
		{
			void onResult(int action);
		}
		
		HintListener listener;
		
		public HintView setListener(HintListener l)
		{
			this.listener=l;
			return this;
		}
		
		/**
		 * Hides all nine road icons first, so only as many reappear as the board has columns.
		 */
		public HintView setData(Board board)
		{
			this.roadCards=board.getColumns();
			this.cellStates=board.getCells();
			
			int c=0;
			for(c=0; c<this.roadGroups.size(); c++)
			{
				this.roadGroups.get(c).hide();
			}
			ThemeResources theme = ThemeManager.forContext(this.context);
			
			for(c=0; c<this.roadCards.size(); c++)
			{
				int icon = theme.getBlockStoryDrawable(
							this.roadCards.get(c).getKind());
						
				this.roadGroups.get(c).image(icon)
					.show();
			}
			
			// Clears the image of every grid cell, including cells past the board's cell count.
			for(c=0; c<this.gridGroups.size(); c++)
			{
				this.gridGroups.get(c).image(R.drawable.empty);
			}
			
			for(c=0; c<this.cellStates.size(); c++)
			{
				Wrapper grid = this.gridGroups.get(c);
				grid.lowerLayer(R.drawable.empty);
				grid.upperLayer(R.drawable.empty);
				
				if(this.cellStates.get(c).getKind() == 0 
						|| this.cellStates.get(c).getKind() == -1)
				{
					//empty
					grid.image(R.drawable.empty);
				}else{
					int icon = 0;
					if(this.cellStates.get(c).getState() > 0)
					{
						grid.image(theme.getBlockGridBack());
						grid.lowerLayer(theme.getBlockGridBotByIndex(this.cellStates.get(c).getState()));
						icon = theme.getBlockGridTopByIndex(this.cellStates.get(c).getState());
					}else{
						grid.image(theme.getBlockGridBack());
						grid.lowerLayer(theme.getBlockGridBot());
						icon = theme.getBlockGridTop();
					}
					grid.upperLayer(icon);
					
					// The fade and the tilt both run for 0.5, and the scale pulse is delayed by
					// 0.5 so that it begins as they end.
					grid.animate(AnimBuilder.create()
							.timing(0.5, 0)
								.fadeIn()
							, null);
					
					
					grid.animateRotation(AnimBuilder.create()
							.timing(0.5, 0)
								.rotate(10, 100, 90)
							, null);
					
					grid.animateScale(AnimBuilder.create()
							.delay(0.5).duration(0.5)
								.pulse()
							, null);
				}											
			}
			
			return this;
		}
		
		/**
		 * Overridden only to return HintView for chaining.
		 */
		@Override
		public HintView show() {
			super.show();
			
			return this;
		}
		
	}
}
