/*
 * Builds the sound test list. Each raw resource name becomes a row, and the same names are passed
 * to SoundManager to build the typing pool. Tapping a row plays the pool entry at that row's
 * position and reports the position to a listener. Rows and pool come from one list in one order,
 * so row position and pool index line up.
 */
package com.brivodor.sound;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lib.view.views.LayoutView;
import com.lib.with.vtil.ListViewUtil;
import com.lib.with.vtil.ViewUtil;
import com.mcu.game.stack.block.free.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SoundBodyView 
{
	private SoundBodyView() {}

	public static SoundListView create(Context ctx, View root)
	{
		return new SoundListView(ctx, root);
	}

	/**
	 * One row per public field of R.raw. The same list feeds the row titles and the
	 * typing pool.
	 */
	public static class SoundListView extends LayoutView 
	{
		private SoundItemListener listener;
		public  ListViewUtil.ListHolder listAdapter;
		public ViewUtil.Wrapper optionsGrid;
		private ArrayList<String> soundNames = new ArrayList<String>();

		private SoundListView(Context ctx, View root) 
		{
			super(ctx, root, R.layout.soundbody_list);

			listAdapter = ListViewUtil.create(ctx,layout,R.id.listView,R.layout.soundbody_list_adapt);
			optionsGrid = ViewUtil.wrap(ctx, layout, R.id.groList);

			// Reflection over R.raw's public fields yields every raw resource name. Java promises
			// no order for getFields, but this single pass fixes one order for both the rows and
			// the pool.
			Field[] fields = R.raw.class.getFields();
			for (int i = 0; i < fields.length; i++) 
			{
				soundNames.add(fields[i].getName());
			}

			SoundManager.getPlayer(ctx).preloadRaw(soundNames);
		}

		public SoundListView setListener(SoundItemListener listenerIn)
		{
			this.listener = listenerIn;
			return this;
		}

		private void notifySelected(int position) 
		{
			// Taps made before setListener still play their sound but are not reported.
			if (listener != null) 
			{
				listener.onItemSelected(position);
			}
		}

		public void bindItems() 
		{
			listAdapter.setItems(soundNames)
			.setBinder(new com.lib.with.vtil.AdapterUtil.Adapter.ItemBinder()
			{
				@Override
				public void onBind(View itemView,ArrayList items,final int position)
				{
					// Rows alternate white and gray by parity. For example, position 3 gives 3 % 2
					// = 1, so that row is gray.
					ViewUtil.wrap(context, itemView, R.id.groMain)
					.setOnClick(new ViewUtil.Wrapper.ClickListener() 
					{
						@Override
						public void onClick()
						{
							SoundManager.getPlayer(context).playTyping(position);
							notifySelected(position);
						}
					})
					.setBackgroundColor(0 == (position % 2) ?Color.WHITE:Color.GRAY) 
					;

					ViewUtil.wrapText(context, itemView, R.id.groTitle, R.id.textTitle)
					.setText(soundNames.get(position)) 
					;
				}
			}) ;
		}

		public interface SoundItemListener
		{
			public abstract void onItemSelected(int position);
		}
	}
}
