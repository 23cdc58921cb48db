// Stand-in for the maker's com.lib.with.vtil.ViewFinder (not served by any registry): finds a
// view and wraps it as ViewFinder.Wrapper, a ViewUtil.Wrapper with the short names the end
// dialogs and the hint board use (text, image, lowerLayer, upperLayer, pulse, ...).
package com.lib.with.vtil;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lib.fram.anim.Anim;

public class ViewFinder
{
	private ViewFinder()
	{
	}

	public static Wrapper find(Context context, View root, int id)
	{
		return new Wrapper(context, ViewUtil.require(root, id));
	}

	/** The same wrapper, for a FrameLayout. */
	public static Wrapper frame(Context context, View root, int id)
	{
		return find(context, root, id);
	}

	/** The same wrapper, for a ViewGroup (see viewGroup()). */
	public static Wrapper group(Context context, View root, int id)
	{
		return find(context, root, id);
	}

	/**
	 * Layers, bottom to top: image (the background), lowerLayer (the image), upperLayer (the
	 * foreground) - the same stack a board cell has.
	 */
	public static class Wrapper extends ViewUtil.Wrapper<ViewFinder.Wrapper>
	{
		public interface AnimationListener extends AnimCallback
		{
		}

		public Wrapper(Context context, View view)
		{
			super(context, view);
		}

		public ViewGroup viewGroup()
		{
			return (ViewGroup) view;
		}

		public Wrapper text(CharSequence value)
		{
			return setText(value);
		}

		public Wrapper subText(CharSequence value)
		{
			return setSubText(value);
		}

		public Wrapper textColor(int color)
		{
			return setTextColor(color);
		}

		public Wrapper subTextColor(int color)
		{
			return setSubTextColor(color);
		}

		public Wrapper image(int resId)
		{
			return setBackgroundRes(resId);
		}

		public Wrapper backgroundImage(int resId)
		{
			return setBackgroundRes(resId);
		}

		public Wrapper lowerLayer(int resId)
		{
			return setImage(resId);
		}

		public Wrapper upperLayer(int resId)
		{
			return setOverlayRes(resId);
		}

		public Wrapper visibility(int visibility)
		{
			view.setVisibility(visibility);
			return this;
		}

		public Wrapper setOnTap(ClickListener listener)
		{
			return setOnClick(listener);
		}

		/**
		 * Fires as soon as a finger touches the view (the rest of that touch is consumed); a click
		 * (performClick, accessibility) fires it as well.
		 */
		public Wrapper setOnTouch(final ClickListener listener)
		{
			setOnClick(listener);
			view.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
					{
						listener.onClick();
					}
					return true;
				}
			});
			return this;
		}

		public Wrapper animateRotation(Anim anim, AnimCallback callback)
		{
			return animate(anim, callback);
		}

		public Wrapper animateScale(Anim anim, AnimCallback callback)
		{
			return animate(anim, callback);
		}

		/** Beats gently (scale 1 to 1.08 and back) for as long as the view is on screen. */
		public Wrapper pulse()
		{
			ObjectAnimator beat = ObjectAnimator.ofPropertyValuesHolder(view,
					PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
					PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f));
			beat.setDuration(600);
			beat.setRepeatCount(ValueAnimator.INFINITE);
			beat.setRepeatMode(ValueAnimator.REVERSE);
			whileOnScreen(beat);
			return this;
		}

		/** Fades in (after 1 s, over 1 s) each time the view comes on screen. */
		public Wrapper fade()
		{
			ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
			fadeIn.setStartDelay(1000);
			fadeIn.setDuration(1000);
			view.setAlpha(0f);
			whileOnScreen(fadeIn);
			return this;
		}

		private void whileOnScreen(final Animator animator)
		{
			view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
			{
				@Override
				public void onViewAttachedToWindow(View v)
				{
					animator.start();
				}

				@Override
				public void onViewDetachedFromWindow(View v)
				{
					animator.cancel();
				}
			});
			if (view.isAttachedToWindow())
			{
				animator.start();
			}
		}
	}
}
