/*
 * Builds an end-of-game dialog with a title, a pulsing Next button and an optional burst of 500
 * spark views. The nested factory hands out spark effects, and the dialog binds one to its
 * animation group in the constructor. setListener schedules the sparks to be built half a second
 * later. animate then shows the dialog, starts or hides the sparks, and shows a banner ad unless
 * ads are disabled. Every close path reports a code to the listener before closing: 0 for taps and
 * 9 for cancel.
 */
package com.solvetro.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.base.cont.AdManager;
import com.base.cont.ColorThemeProvider;
import com.comm.adview.BannerAds;
import com.comm.anim.Particles;
import com.comm.init.TextStyler;
import com.lib.view.views.GameDialog;
import com.lib.with.util.Animator;
import com.lib.with.util.RandomUtil;
import com.lib.with.vtil.DpConverter;
import com.lib.with.vtil.ViewFinder;
import com.lib.with.vtil.ViewFinder.Wrapper;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class EndAdViewFactory {

	private EndAdViewFactory() {}

	public static EndAdView create(Context context)
	{
		return new EndAdView(context);
	}
	
	public static class SparkEffectFactory
	{

		/**
		 * Created lazily on the first obtain call; it exists because SparkEffect is an inner
		 * class, and each instance of it needs an enclosing factory object.
		 */
		private static SparkEffectFactory instance = null;
		private SparkEffectFactory(){}

		public static SparkEffect obtain(Context context) {
			if (SparkEffectFactory.instance == null) {
				SparkEffectFactory.instance = new SparkEffectFactory();
			}
			// Each call returns a fresh SparkEffect; only the enclosing factory object is shared.
			return SparkEffectFactory.instance.createEffect(context);
		}
		
		private SparkEffect createEffect(Context context) {
			return new SparkEffect(context);
		}
		
		public class SparkEffect
		{

			private Context context;
		    private Wrapper container;
		    
		    private ArrayList<View> sparks;
		    
		    private int rangeX;
		    private int rangeY;
		    
			/**
			 * Negates the value when oneIn(2) is true, so a spark flies to the mirrored side as
			 * often as to the given one; mirror(0) is always 0.
			 */
			private int mirror(int val) {
				if(RandomUtil.getInstance().oneIn(2))
				{
					val=val*-1;
				}
				return val;
			}

			private SparkEffect(Context context) {
		        super();
		        this.context=context;
		    }

			public SparkEffect setGroup(Wrapper board)
			{
				this.container=board;
				return this;
			}
			
			/**
			 * Must follow setGroup because the spark views are added to that container. Each call
			 * replaces the list and adds another 500 views; all of them share one 30 dp square
			 * LayoutParams object and start invisible.
			 */
			public SparkEffect prepare()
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
					
					// Uses fire_light when oneIn(4) is true and fire_star otherwise.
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
			 * Requires prepare to have run, since it walks the list that prepare creates.
			 */
			public SparkEffect start()
			{
				this.container.show();
				
				int c=0;
				for(c=0; c<this.sparks.size(); c++)
				{
					// Each spark gets its own random duration and stretch: scaleX from 0.0 to 1.0
					// and scaleY from 1.0 to 4.0, so these sparks come out taller than wide.
					int duration = RandomUtil.getInstance().nextInt(30,120);
					
					double scaleX = RandomUtil.getInstance().nextDouble(0.0, 1.0);
					double scaleY = RandomUtil.getInstance().nextDouble(1.0, 4.0);
					
					int x1 = RandomUtil.getInstance().nextStep(0,this.rangeX,3);
					int y1 = RandomUtil.getInstance().nextStep(0,this.rangeY,3);
					
					// x1 and y1 are drawn by nextStep from 0 up to the 2000 range. Mirroring each
					// one independently spreads sparks over all four quadrants, while x3 and y3
					// are always 0 because negating 0 gives 0.
					int x2 = mirror(x1); int y2 = mirror(y1);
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
	//END VIEW
	public static class EndAdView extends GameDialog {

		private static double delay = 1.0;

		BannerAds.Banner adView;
		
		private SparkEffectFactory.SparkEffect fireAnim;
		
		Wrapper mainGroup;
		Wrapper titleGroup;

		Wrapper yesGroup;

		Wrapper noGroup;

		private EndAdView(Context context) {
			super(context, R.layout.gameview_dit_endadview, 2);
			
			super.init();
			
			// A tap anywhere on the main group closes the dialog with action 0, the same as the
			// Next button.
			this.mainGroup = ViewFinder.frame(context, root, R.id.groMain).setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					dismiss(0, true);
				}
			});
			
			// Kept invisible rather than gone until animate shows it.
			this.titleGroup = ViewFinder.find(context, root, R.id.groTitle).visibility(View.INVISIBLE);
			
			this.noGroup = ViewFinder.find(context, root, R.id.groNo)
					.hide();
			
			this.yesGroup = ViewFinder.find(context, root, R.id.groYes).text("Next").pulse().setOnClick(new Wrapper.ClickListener() {
				
				@Override
				public void onClick() {
					dismiss(0, true);
				}
			});
			
			//fire ani
			this.fireAnim = SparkEffectFactory.obtain(context)
					.setGroup(ViewFinder.group(context, root, R.id.groAni));
			
			// Because a theme color is loaded here, setTexts recolors the title unless
			// setTitleColor later sets it to 0.
			this.titleColor = ColorThemeProvider.getTheme(context)
					.getColorRes(R.color.dit_yell);
			
			this.adView = BannerAds.of(context);
			
			TextStyler.of(context)
				.apply(titleGroup);
		}

		/**
		 * Reports the action before closing, so the listener runs while the dialog is still open;
		 * with canClose false it only reports.
		 */
		private void dismiss(int action, boolean canClose)
		{
			if(this.listener!=null)
			{
				this.listener.onResult(action);
			}
			
			if(canClose)
			{
				this.close();
			}
		}
		
		private void showAd()
		{
			adView.show();
		}
		
		public interface EndAdListener
		{
			void onResult(int action);
		}
		
		EndAdListener listener;
		
		/**
		 * Besides storing the listener, this schedules the 500 spark views to be built 0.5 later.
		 * animate(true) starts those views, so it depends on this step having run first.
		 */
		public EndAdView setListener(EndAdListener l)
		{
			this.listener=l;
			
			Animator.delay(0.5).then(new Animator.Job.Callback() {
				
				@Override
				public void run() {
					fireAnim.prepare();
				}
			});
			
			return this;
		}
		
		int titleColor;
		
		public void hideAd()
		{
			adView.hide(null);
		}
		
		public EndAdView setTexts(String title, String yes)
		{
			this.titleGroup.text(title);
			
			this.yesGroup.text(yes);
			
			
			// A value of 0 keeps the layout's own text color.
			if(this.titleColor!=0)
				this.titleGroup.textColor(titleColor);
			
			return this;
		}
		
		/**
		 * selected chooses between starting the sparks and hiding their container; the banner ad
		 * is shown only while AdManager.adsDisabled is false.
		 */
		public EndAdView animate(boolean selected)
		{
			
			super.show();
			
			//show
			this.titleGroup.show();
			
			if(selected)
				this.fireAnim.start();
			else
				this.fireAnim.stop();
						
			if(!AdManager.adsDisabled)
			{
				showAd();
			}
			
			return this;
		}

		@Override
		public void onCancel() {
			// Cancel reports 9 and also closes the dialog.
			dismiss(9,true);
		}

		/**
		 * Takes effect only on the next setTexts call.
		 */
		public EndAdView setTitleColor(int color)
		{
			this.titleColor = color;
			return this;
		}
		
	}

	
}
