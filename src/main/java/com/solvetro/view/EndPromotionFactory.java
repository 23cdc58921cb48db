/*
 * Drives the end-of-game dialog, which after a short wait either closes, plays an end tune, or
 * shows a loaded app promotion, with an optional fire-spark burst. setListener stores the
 * listener, schedules the spark views and starts loading a promotion into three image slots, and
 * prepareMusic loads the tune. delayedAction then shows the dialog and picks the outcome by action
 * code. loadAd is a second route: it shows the dialog and a chosen promotion once that promotion
 * has loaded and EventHub reports ready. Results go to the listener as 0 for a plain close, 1 when
 * music played, 2 for a promotion click and 3 for cancel.
 */
package com.solvetro.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.base.cont.AdManager;
import com.comm.anim.Effects;
import com.comm.anim.Particles;
import com.comm.fire.Analytics;
import com.comm.init.TextStyler;
import com.lib.google.fire.PromoAds;
import com.lib.view.views.GameDialog;
import com.lib.with.util.Animator;
import com.lib.with.util.EventHub;
import com.lib.with.util.LinkOpener;
import com.lib.with.util.Music;
import com.lib.with.util.RandomUtil;
import com.lib.with.vtil.DpConverter;
import com.lib.with.vtil.ViewFinder;
import com.lib.with.vtil.ViewFinder.Wrapper;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class EndPromotionFactory {

	private EndPromotionFactory() {}

	public static EndPromotionView create(Context context)
	{
		return new EndPromotionView(context);
	}
	
	//=========================
	//FIRE EFFECT
	public static class FireEffectFactory
	{

		/**
		 * Created lazily on the first obtain call; it is needed only because FireEffect is an
		 * inner class that must have an enclosing instance.
		 */
		private static FireEffectFactory instance = null;
		private FireEffectFactory(){}

		public static FireEffect obtain(Context context) {
			if (FireEffectFactory.instance == null) {
				FireEffectFactory.instance = new FireEffectFactory();
			}
			return FireEffectFactory.instance.createEffect(context);
		}
		
		private FireEffect createEffect(Context context) {
			return new FireEffect(context);
		}
		
		public class FireEffect
		{

			private Context context;
		    private Wrapper container;
		    
		    private ArrayList<View> sparks;
		    
		    private int rangeX;
		    private int rangeY;
		    
			/**
			 * Flips the sign when oneIn(2) is true; 0 stays 0.
			 */
			private int mirror(int val) {
				if(RandomUtil.getInstance().oneIn(2))
				{
					val=val*-1;
				}
				return val;
			}

			private FireEffect(Context context) {
		        super();
		        this.context=context;
		    }

			public FireEffect setGroup(Wrapper board)
			{
				this.container=board;
				return this;
			}
			
			/**
			 * Must come after setGroup. It adds 500 invisible 30 dp views that share one
			 * LayoutParams object, and calling it again adds another 500.
			 */
			public FireEffect prepare()
			{
				this.rangeX=2000;
				this.rangeY=2000;
				
				
				this.sparks=new ArrayList<View>();
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						DpConverter.of(context).toPx(30), DpConverter.of(context).toPx(30));
				int c=0;
				for(c=0; c<500; c++)
				{
					Button item = new Button(this.context);
					item.setLayoutParams(params);
					
					int icon = (RandomUtil.getInstance().oneIn(4)) ? R.drawable.fire_light : R.drawable.fire_star;
					item.setBackgroundResource(icon);
					item.setVisibility(View.INVISIBLE);
					this.container.viewGroup().addView(item);
					this.sparks.add(item);
				}
				return this;
			}
			
			public void stop()
			{
				this.container.hide();
			}
			
			/**
			 * Needs the list that prepare creates. Unlike the end-ad sparks, the stretch ranges
			 * here are 0.1 to 3.0 wide and 0.5 to 2.0 tall, so these sparks can be wider than
			 * tall.
			 */
			public FireEffect start()
			{
				this.container.show();
				
				int c=0;
				for(c=0; c<this.sparks.size(); c++)
				{
					int duration = RandomUtil.getInstance().nextInt(30,120);
					
					double scaleX = RandomUtil.getInstance().nextDouble(0.1, 3.0);
					double scaleY = RandomUtil.getInstance().nextDouble(0.5, 2.0);
					
					int x1 = RandomUtil.getInstance().nextStep(0,this.rangeX,3);
					int y1 = RandomUtil.getInstance().nextStep(0,this.rangeY,3);
					
					int x2 = mirror(x1); int y2 = mirror(y1);
					// Both values are always 0, since negating 0 leaves 0.
					int x3 = mirror(0); int y3 = mirror(0);
					
					Particles.with(context).fly(sparks.get(c), 
							scaleX, scaleY, 0, 
							x2, y2, x3, y3,
							duration, null);
				}
				
				return this;
			}
			
		}
		
	}	
	
	//==========================
	//END PROMOTION VIEW
	public static class EndPromotionView extends GameDialog {
				
		private static final boolean DEBUG_FLAG=false;
		
		/**
		 * Passed to Animator.delayInt as the wait before the music outcome or the promotion
		 * outcome runs.
		 */
		private static int actionDelay=2;
		
		private Wrapper mainGroup;
		private Wrapper titleGroup;
		private Wrapper promotionGroup;
		public Wrapper imgGroup;
		public Wrapper imgGroup1;
		public Wrapper imgGroup2;
		public Wrapper installGroup;
		public Wrapper closeGroup;
		/**
		 * musicReady stays false until the player reports that it is prepared, and it guards the
		 * only use of musicPlayer in showAd.
		 */
		private Music.Player musicPlayer; private boolean musicReady;
		
		private FireEffectFactory.FireEffect fireAnim;
		
		private Wrapper newGameGroup;

		// 0xFFFDE248
		private int titleColor=-138680;
		
		private EndPromotionView(Context context) {
			super(context, R.layout.gameview_dit_endpromotion, 1);
			
			super.init();
			
			// No click handler is set on the main group, unlike in the other end dialogs.
			this.mainGroup = ViewFinder.frame(context, root, R.id.groMain);
			this.titleGroup = ViewFinder.find(context, root, R.id.groTitle).visibility(View.INVISIBLE);
			this.newGameGroup = ViewFinder.find(context, root, R.id.groNewGame).visibility(View.INVISIBLE).
					text("New Game").textColor(titleColor);
			
			// Starts gone; only showPromoAd reveals it.
			this.promotionGroup = ViewFinder.group(context, root, R.id.groPromotion).gone();
			
			// The three image slots and the install button all route to onPromoClick, and
			// setListener loads promotion images into these same slots.
			this.imgGroup = ViewFinder.find(context, root, R.id.groImg).setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					onPromoClick();
				}
			});
			
			this.imgGroup1 = ViewFinder.find(context, root, R.id.groImg1).setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					onPromoClick();
				}
			});
			
			this.imgGroup2 = ViewFinder.find(context, root, R.id.groImg2).setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					onPromoClick();
				}
			});
			
			this.installGroup = ViewFinder.find(context, root, R.id.groInstall).pulse()
					.setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					onPromoClick();
				}
			});
			
			this.closeGroup = ViewFinder.find(context, root, R.id.groClose)
					.fade().setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					onClose();
				}
			});
			
			//fire ani
			this.fireAnim = FireEffectFactory.obtain(context)
					.setGroup(ViewFinder.group(context, root, R.id.groAni));
			
			TextStyler.of(context)
				.apply(titleGroup)
				.apply(newGameGroup);
			
		}

		/**
		 * Closes first, then reports 0.
		 */
		private void onClose() {
			close();
			notifyResult(0);
		}
		
		private void notifyResult(int code)
		{
			if(this.listener!=null)
			{
				this.listener.onResult(code);
			}
		}
		
		/**
		 * Shows the dialog, resets it to the title view, and starts or hides the sparks before
		 * choosing an outcome.
		 */
		private EndPromotionView handleAction(int action, boolean promotion) {
			super.show();
			
			//show
			this.titleGroup.show();
			
			this.promotionGroup.gone();
			
			//fireAnim
			if(promotion)
				this.fireAnim.start();
			else
				this.fireAnim.stop();
			
			//bounce
			Effects.with(this.context).bounce(this.titleGroup, 0.4, null);
						
			// Disabled ads or action 0 end the dialog at once with result 0 and skip the switch.
			if(AdManager.adsDisabled || action==0)
			{
				onClose();
				return this;
			}
			
			// Codes outside 0 to 3 fall through the switch, which leaves the dialog open with no
			// outcome scheduled.
			switch(action)
			{				
				case 1:
					showAd();
					break;
				case 2:
					tryPromo();
					break;
					
				// picks the promotion or the music at random
				case 3:
					// When oneIn(4) is true the promotion is tried; otherwise the music path runs.
					if(RandomUtil.getInstance().oneIn(4))
						tryPromo();
					else
						showAd();
					break;
			}
			
			return this;
		}

		private PromoAds.Promo promoAd;
		
		private void onPromoClick() {
			Analytics.of(this.context).logEvent("forClick_appPromotion");
			
			// The link opens only for a loaded and ready promotion, but the dialog closes and
			// reports 2 either way.
			if(this.promoAd!=null && this.promoAd.isReady())
			{
				LinkOpener.with(this.context).
						url(this.promoAd.getLink()).open();
			}
			this.close();
			this.notifyResult(2);
		}
		
		/**
		 * Plays the prepared end tune rather than a banner. After actionDelay it closes the
		 * dialog, then reports 1 if the tune was ready and played, or 0 otherwise.
		 */
		private void showAd()
		{
			Animator.delayInt(actionDelay).then(new Animator.Job.Callback() {
				@Override
				public void run() {
					close();
					if(musicReady){
						musicPlayer.play();
						notifyResult(1);
					}else{
						notifyResult(0);
					}
				}
			});
		}
		
		private void tryPromo()
		{
			Animator.delayInt(actionDelay).then(new Animator.Job.Callback() {
				@Override
				public void run() {
					// A promotion shows only if the load started by setListener has finished, the
					// promotion is ready and AdManager allows ads; otherwise the dialog closes
					// with 0. When a promotion does show, the dialog stays open until a promotion
					// click or a close.
					if(promoAd!=null && promoAd.isReady()
							&& AdManager.getInstance(context).isAdAllowed()
							)
					{
						showPromoAd();
					}else{
						onClose();
					}
				}
			});
		}
		
		public interface PromotionListener
		{
			void onResult(int result);
		}
		
		private PromotionListener listener;
		
		/**
		 * Besides storing the listener, this schedules the spark views 0.5 later and starts the
		 * promotion load, so it should run before delayedAction. A promotion that has not loaded
		 * when tryPromo checks leads to a plain close.
		 */
		public EndPromotionView setListener(PromotionListener l)
		{
			this.listener=l;
			
			Animator.delay(0.5).then(new Animator.Job.Callback() {
				
				@Override
				public void run() {
					fireAnim.prepare();
				}
			});
						
			PromoAds.with(this.context).setListener(new PromoAds.Callbacks.LoadListener() {

				@Override
				public void onLoaded(PromoAds.Promo ad) {
					promoAd=ad;
				}
				
			}).load(imgGroup, imgGroup1, imgGroup2);
			
			return this;
		}
				
		public EndPromotionView loadAd(int adIndex)
		{
			
			//create promotion
			PromoAds.with(this.context).setListener(new PromoAds.Callbacks.LoadListener() {
				
				@Override
				public void onLoaded(PromoAds.Promo ad) {
					promoAd=ad;
					EventHub.getInstance().subscribe(context,new EventHub.Listeners.Adapter()					
					{						
						@Override
						public void onReady() {
							EndPromotionView.this.show();
							EndPromotionView.this.showPromoAd();
						}				
					});
				}
			}).loadAt(adIndex, imgGroup, imgGroup1, imgGroup2);
			
			return this;
		}
		
		private void showPromoAd()
		{
			this.titleGroup.hide();
			
			this.promotionGroup.show();
			
			if(promoAd!=null)
			{
				promoAd.show();
			}
		}
		
		/**
		 * Must be called for the music path to report 1; without it musicReady stays false and
		 * showAd reports 0.
		 */
		public void prepareMusic()
		{
			Animator.delayInt(1).then(new Animator.Job.Callback() {
				
				@Override
				public void run() {
					
					String mp3File = AdManager.getInstance(context).getEndMusic();
					// Trial mode streams the file; otherwise the file is loaded.
					musicPlayer = (AdManager.trialMode) ? Music.stream(context, mp3File)
							: Music.load(context, mp3File);
					
					// Reset before the listener is attached, so a reused view waits for the new
					// player to be prepared.
					musicReady=false;
					musicPlayer.setOnPrepared(new Music.Player.PreparedListener() {
						
						@Override
						public void onPrepared() {
							musicReady=true;
						}
					});
				}
			});
		}
		
		/**
		 * A titleColor of 0 keeps the layout's own color. setTitleColor() only affects titles set
		 * after it.
		 */
		public EndPromotionView setTitle(String title)
		{
			this.titleGroup.text(title);
			if(this.titleColor!=0)
				this.titleGroup.textColor(titleColor);
			return this;
		}
		
		/**
		 * Defers handleAction by 0.05, so the outcome's own actionDelay wait starts after that.
		 */
		public EndPromotionView delayedAction(final int action,final boolean promotion)
		{
			Animator.delay(0.05).then(new Animator.Job.Callback() {
				
				@Override
				public void run() {
					handleAction(action,promotion);
				}
			});
			return this;
		}

		public EndPromotionView setTitleColor(int color)
		{
			this.titleColor = color;
			return this;
		}

		/**
		 * Reports 3 without calling close here, unlike onClose.
		 */
		@Override
		public void onCancel() {
			notifyResult(3);
		}
	}

}
