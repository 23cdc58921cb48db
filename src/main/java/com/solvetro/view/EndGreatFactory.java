/*
 * Shows an end-of-round result screen. It pops in a random theme icon, the player's rank, the
 * earned gold, a reward-ad offer and a Next button in a timed sequence, followed by a delayed
 * banner ad. Call populate before show so that texts, colors and the bonus are set. notifyResult
 * drops every result until the gold pop-in finishes, because show clears canClose and only the end
 * of that animation sets it. Background taps report 0, Next reports 1 and cancel reports 9; the ad
 * button runs a rewarded ad whose success adds the bonus gold without closing the dialog.
 */
package com.solvetro.view;

import android.content.Context;

import com.comm.adview.BannerAds;
import com.comm.adview.RewardAds;
import com.comm.game.GoldStore;
import com.comm.game.PlayerState;
import com.comm.init.TextStyler;
import com.comm.view.StarBurst;
import com.solvetro.stack.ThemeManager;
import com.brivodor.sound.SoundManager;
import com.lib.fram.anim.AnimBuilder;
import com.lib.view.views.GameDialog;
import com.lib.with.util.RandomUtil;
import com.lib.with.vtil.ViewFinder;
import com.lib.with.vtil.ViewFinder.Wrapper;
import com.mcu.game.stack.block.free.R;

public class EndGreatFactory {

	private EndGreatFactory() {}
	
	public static EndGreatView create(Context context)
	{
		return new EndGreatView(context);
	}

	public static class EndGreatView extends GameDialog
	{

		/**
		 * Delay handed to showDelayed, just past the Next button's pop-in delay of 3.2.
		 */
		private static double delay = 3.3;
		
		Wrapper mainGroup;
		Wrapper greatGroup;
		Wrapper rankGroup;
		Wrapper goldGroup;
		Wrapper nextGroup;
		Wrapper adGroup;

		StarBurst.Effect starView;

		private EndGreatView(Context context) {
			super(context, R.layout.gameview_dit_adend_great, 2);
			
			super.initFull();
			
			this.mainGroup = ViewFinder.frame(context, root, R.id.groMain).setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					notifyResult(0, true);
				}
			});

			this.greatGroup = ViewFinder.find(context, root, R.id.groGreat);
			
			this.rankGroup = ViewFinder.find(context, root, R.id.groRank).hide();
			this.goldGroup = ViewFinder.find(context, root, R.id.groGold).hide();
			
			// Next plays the typing sound and reports 1.
			this.nextGroup = ViewFinder.find(context, root, R.id.groNext).hide().setOnTap(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					
					SoundManager.getPlayer(context).playDialogTyping();
					
					notifyResult(1,true);
				}
			});
			
			// Hidden until show pops it in; clicks start a rewarded ad instead of closing the
			// dialog.
			this.adGroup = ViewFinder.find(context, root, R.id.groAd).hide().pulse().setOnClick(new AdButtonListener(this, context));
			
			this.adView = BannerAds.of(context);
			this.starView = StarBurst.of(context)
					.attach(ViewFinder.group(context, root, R.id.groEndStar));
			
			TextStyler.of(context)
				.apply(rankGroup)
				.apply(goldGroup)
				.apply(adGroup);
		}
		
		BannerAds.Banner adView;
		
		
		/**
		 * False by default and reset by show; only the end of the gold animation sets it to true.
		 */
		boolean canClose;
		
		private void notifyResult(int code, boolean tryclose)
		{
			// Every call made before canClose is set is ignored entirely, including cancel.
			if(!this.canClose) return;
			
			if(this.listener!=null)
			{
				this.listener.onResult(code);
			}
			
			if(tryclose)
				close();
		}
		
		public interface EndGreatListener
		{
			void onResult(int action);
		}
		
		EndGreatListener listener;
		
		public EndGreatView setListener(EndGreatListener l)
		{
			this.listener=l;
			return this;
		}
		
		public void hideAd()
		{
			this.adView.hide(null);
			this.starView.stop(0.1);
		}
		
		
		int bonus;
		
		public EndGreatView populate()
		{
			// The banner is only ever enabled here and never disabled, so an earlier enable
			// persists.
			if(PlayerState.get(context).hasAdBonus())
			{
				this.adView.setEnabled(true);
			}
			
			// The bonus is five times the gold, falling back to 200 when the gold is zero: 30 gold
			// gives 150, and 0 gold gives 200.
			this.bonus = PlayerState.get(context).getGold() * 5;
			if(this.bonus==0) 
				this.bonus = 200;
			
			// Rank 100 gets the special title and a star burst; any other rank shows its
			// complement, so rank 85 reads "Top 15%".
			if(PlayerState.get(context).getRank()==100)
			{
				this.rankGroup.text("Top of the World");
				this.starView.play(0.1);
			}else{
				this.rankGroup.text("Top "+(100-PlayerState.get(context).getRank())+"%");
			}
			
			this.goldGroup.text("+"+PlayerState.get(context).getGold()).textColor(ThemeManager.forContext(context)
					.getThemeTextColor());
			
			this.rankGroup
				.textColor(ThemeManager.forContext(context)
					.getThemeTextColor()
				).subTextColor(ThemeManager.forContext(context)
					.getThemeTextColor());
			
			this.adGroup
				.text("Get x5").subText("+"+bonus)
					.textColor(ThemeManager.forContext(context)
						.getThemeBackgroundColor())
					.subTextColor(ThemeManager.forContext(context)
						.getThemeBackgroundColor())
					.backgroundImage(ThemeManager.forContext(context)
						.getGameEndAdBack())
			;
						
			// Picks one icon at random from the theme's list on each populate call.
			greatGroup.image(RandomUtil.getInstance()
					.pick(ThemeManager.forContext(context)
							.getGameEndIcons()
					));
			
			nextGroup.image(ThemeManager.forContext(context)
					.getGameEndNext());
			
			return this;
		}

		static class AdButtonListener implements Wrapper.ClickListener
		{

			final Context context;
			final EndGreatView endView;

			AdButtonListener(EndGreatView endGreatView, Context context) {
				this.endView = endGreatView;
				this.context = context;
			}

			@Override
			public void onClick() {
				SoundManager.getPlayer(context).playDialogTyping();

				RewardAds.with(context)
					.setListener(new AdRewardCallback(AdButtonListener.this))
						.show(true);
			}
		}

		/**
		 * Only result 1 pays out. It reads bonus when the reply arrives, so the value from the
		 * latest populate is used, and a non-positive bonus adds nothing.
		 */
		static class AdRewardCallback implements RewardAds.Request.Listener {

			final AdButtonListener buttonListener;

			AdRewardCallback(AdButtonListener buttonListener) {
				this.buttonListener = buttonListener;
			}

			@Override
			public void onResult(int result) {
				if(result==1)
				{
					if(this.buttonListener.endView.bonus>0)
					{
						GoldStore.get(this.buttonListener.context)
						.add(this.buttonListener.endView.bonus);
					}
				}
			}
		}
		
		/**
		 * Pop-ins start at 0, 1.4, 2.4, 2.8 and 3.2, each with 0.4 timing. Only the gold pop-in
		 * has a listener, and its end enables closing at about 2.8.
		 */
		@Override
		public EndGreatView show() {
			super.show();
			
			this.canClose=false;
			
			this.adView.showDelayed(delay);
						
			greatGroup.animate(AnimBuilder.create()
					.timing(0.4, 0)
					.popIn()
					, null);
			
			rankGroup.animate(AnimBuilder.create()
					.delay(1.4)
					.timing(0.4, 0)
					.popIn()
					, null);
			
			goldGroup.animate(AnimBuilder.create()
					.delay(2.4)
					.timing(0.4, 0)
					.popIn()
					, new Wrapper.AnimationListener() {
				
				@Override
				public boolean onEnd() {
					canClose=true;
					return false;
				}
			}
			);
		
			adGroup.animate(AnimBuilder.create()
					.delay(2.8)
					.timing(0.4, 0)
					.popIn()
					, null);
			
			nextGroup.animate(AnimBuilder.create()
					.delay(3.2)
					.timing(0.4, 0)
					.popIn()
					, null);
			
			return this;
		}
		
		@Override
		public void onCancel() {
			// Goes through notifyResult, so cancelling during the intro sequence does nothing.
			this.notifyResult(9, true);
		}
	}

	
}
