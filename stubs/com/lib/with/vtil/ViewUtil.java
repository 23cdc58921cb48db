// Stand-in for the maker's com.lib.with.vtil.ViewUtil (not served by any registry): finds a
// view and wraps it. ViewUtil.Wrapper is the one wrapper implementation; ViewKit.Item,
// ViewWrapper.Item, ViewFinder.Wrapper, ViewBinder.Binding and Views.Item extend it and only
// add the other names their callers use.
package com.lib.with.vtil;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.fram.anim.Anim;

import java.util.ArrayList;

public class ViewUtil
{
	private ViewUtil()
	{
	}

	/** The view with this id under root; a missing id is an error worth seeing at once. */
	static View require(View root, int id)
	{
		View view = (root == null || id == 0) ? null : root.findViewById(id);
		if (view == null)
		{
			String name = "" + id;
			if (root != null && id != 0)
			{
				try
				{
					name = root.getResources().getResourceEntryName(id);
				} catch (Exception e)
				{
					// keep the number
				}
			}
			throw new IllegalArgumentException("No view with id " + name + " in the layout");
		}
		return view;
	}

	public static Wrapper wrap(Context context, View root, int id)
	{
		return new Wrapper(context, require(root, id));
	}

	public static Wrapper wrapGroup(Context context, View root, int id)
	{
		return new Wrapper(context, require(root, id));
	}

	/** The group with id groupId; its text goes to the TextView textId inside it. */
	public static Wrapper wrapText(Context context, View root, int groupId, int textId)
	{
		Wrapper wrapper = new Wrapper(context, require(root, groupId));
		wrapper.textTarget = (TextView) require(wrapper.view, textId);
		return wrapper;
	}

	/**
	 * Wraps one view. Text goes to the view itself when it is a TextView, else to the first
	 * TextView inside it (sub text to the second one; when there is none, sub text is a second
	 * line of the same TextView). Images go to the view itself when it is an ImageView, else to
	 * the first ImageView inside it, else on a TextView to a top compound drawable, else to the
	 * background. The overlay is the view's foreground. Chained calls return the wrapper itself.
	 */
	@SuppressWarnings("unchecked")
	public static class Wrapper<T extends Wrapper<T>>
	{
		public interface ClickListener
		{
			void onClick();
		}

		public interface LongClickListener
		{
			boolean onLongClick();
		}

		public interface AnimCallback
		{
			boolean onEnd();
		}

		protected Context context;
		protected View view;
		TextView textTarget;
		ImageView imageTarget;

		private CharSequence text;
		private CharSequence subText;
		private int subTextColor;
		private boolean hasSubTextColor;

		public Wrapper(Context context, View view)
		{
			this.context = context;
			this.view = view;
		}

		protected T self()
		{
			return (T) this;
		}

		public View getView()
		{
			return view;
		}

		// ------------------------------------------------------------ targets

		private static <V extends View> V nth(View root, Class<V> type, int n)
		{
			ArrayList<V> found = new ArrayList<V>();
			collect(root, type, found, n + 1);
			return found.size() > n ? found.get(n) : null;
		}

		private static <V extends View> void collect(View v, Class<V> type, ArrayList<V> found, int limit)
		{
			if (found.size() >= limit)
			{
				return;
			}
			if (type.isInstance(v))
			{
				found.add(type.cast(v));
				return;
			}
			if (v instanceof ViewGroup)
			{
				ViewGroup group = (ViewGroup) v;
				for (int i = 0; i < group.getChildCount(); i++)
				{
					collect(group.getChildAt(i), type, found, limit);
				}
			}
		}

		protected TextView textView()
		{
			if (textTarget != null)
			{
				return textTarget;
			}
			return nth(view, TextView.class, 0);
		}

		protected TextView subTextView()
		{
			if (textTarget != null || view instanceof TextView)
			{
				return null;
			}
			return nth(view, TextView.class, 1);
		}

		protected ImageView imageView()
		{
			if (imageTarget != null)
			{
				return imageTarget;
			}
			return nth(view, ImageView.class, 0);
		}

		// ------------------------------------------------------------ text

		private void showText()
		{
			TextView main = textView();
			TextView sub = subTextView();
			if (main == null)
			{
				// nothing here can show text: keep it readable as the content description
				if (text == null || subText == null)
				{
					view.setContentDescription(text == null ? subText : text);
				} else
				{
					view.setContentDescription(text + "\n" + subText);
				}
				return;
			}
			if (sub != null || subText == null)
			{
				if (text != null)
				{
					main.setText(text);
				}
				if (sub != null && subText != null)
				{
					sub.setText(subText);
				}
				return;
			}
			// one TextView carries both lines
			SpannableStringBuilder lines = new SpannableStringBuilder();
			if (text != null)
			{
				lines.append(text).append('\n');
			}
			int start = lines.length();
			lines.append(subText);
			if (hasSubTextColor)
			{
				lines.setSpan(new ForegroundColorSpan(subTextColor), start, lines.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			main.setText(lines);
		}

		public T setText(CharSequence value)
		{
			text = value;
			showText();
			return self();
		}

		public T setSubText(CharSequence value)
		{
			subText = value;
			showText();
			return self();
		}

		public T setTextColor(int color)
		{
			TextView main = textView();
			if (main != null)
			{
				main.setTextColor(color);
			}
			return self();
		}

		public T setSubTextColor(int color)
		{
			subTextColor = color;
			hasSubTextColor = true;
			TextView sub = subTextView();
			if (sub != null)
			{
				sub.setTextColor(color);
			} else if (subText != null)
			{
				showText();
			}
			return self();
		}

		/** Text colour, as the bar titles style it. */
		public T setTextStyle(int color)
		{
			return setTextColor(color);
		}

		// ------------------------------------------------------------ images and colours

		public T setImage(int resId)
		{
			ImageView image = imageView();
			if (image != null)
			{
				image.setImageResource(resId);
			} else if (view instanceof TextView)
			{
				((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
			} else
			{
				view.setBackgroundResource(resId);
			}
			return self();
		}

		public T setImageRes(int resId)
		{
			return setImage(resId);
		}

		public T setBackgroundRes(int resId)
		{
			view.setBackgroundResource(resId);
			return self();
		}

		public T setBackgroundColor(int color)
		{
			view.setBackgroundColor(color);
			return self();
		}

		/** Drawn over the content and the image: the view's foreground. */
		public T setOverlayRes(int resId)
		{
			view.setForeground(resId == 0 ? null : context.getDrawable(resId));
			return self();
		}

		public T setPadding(int left, int top, int right, int bottom)
		{
			view.setPadding(left, top, right, bottom);
			return self();
		}

		// ------------------------------------------------------------ visibility and place

		public T visible()
		{
			view.setVisibility(View.VISIBLE);
			return self();
		}

		public T invisible()
		{
			view.setVisibility(View.INVISIBLE);
			return self();
		}

		public T gone()
		{
			view.setVisibility(View.GONE);
			return self();
		}

		public T show()
		{
			return visible();
		}

		/** Hidden but keeping its place in the layout. */
		public T hide()
		{
			return invisible();
		}

		public boolean isVisible()
		{
			return view.getVisibility() == View.VISIBLE;
		}

		public int getX()
		{
			return (int) view.getX();
		}

		public int getY()
		{
			return (int) view.getY();
		}

		// ------------------------------------------------------------ listeners

		public T setOnClick(final ClickListener listener)
		{
			if (listener == null)
			{
				view.setOnClickListener(null);
				return self();
			}
			view.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onClick();
				}
			});
			return self();
		}

		public T setClickAction(ClickListener listener)
		{
			return setOnClick(listener);
		}

		public T setTapAction(ClickListener listener)
		{
			return setOnClick(listener);
		}

		public T setOnLongClick(final LongClickListener listener)
		{
			if (listener == null)
			{
				view.setOnLongClickListener(null);
				return self();
			}
			view.setOnLongClickListener(new View.OnLongClickListener()
			{
				@Override
				public boolean onLongClick(View v)
				{
					return listener.onLongClick();
				}
			});
			return self();
		}

		// ------------------------------------------------------------ animation

		/**
		 * Plays anim on the view; a hidden view is made visible first, since the animations
		 * callers hand in (pop-in, appear, fly) bring the view on screen. callback.onEnd() runs
		 * once when the animation ends.
		 */
		public T animate(Anim anim, final AnimCallback callback)
		{
			if (view.getVisibility() != View.VISIBLE)
			{
				view.setVisibility(View.VISIBLE);
			}
			Runnable onEnd = null;
			if (callback != null)
			{
				onEnd = new Runnable()
				{
					@Override
					public void run()
					{
						callback.onEnd();
					}
				};
			}
			anim.play(view, onEnd);
			return self();
		}
	}
}
