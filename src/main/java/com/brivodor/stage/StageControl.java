/*
 * Fills a ListView with the stages of game 1 from the shared game table and turns a tap into a
 * stage choice for the calling activity. refresh reads the rows through AppContext and keeps them
 * in stages. A tap looks up the same position in that list, stores the stage in GameConfig for
 * game 1, sets RESULT_OK and finishes the activity. performAction takes the same path with the
 * stage that GameConfig already holds.
 */
package com.brivodor.stage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.base.cont.AppContext;
import com.base.data.GameDbManager;
import com.comm.game.GameConfig;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class StageControl 
{
	private StageControl() {}

	public static Controls create(Context ctx, View layout) 
	{
		return new Controls(ctx, layout);
	}

	/**
	 * The stage list of game 1. Picking a stage makes it the current one and closes the screen
	 * with RESULT_OK, so the game loads it.
	 */
	public static class Controls
	{
		private Context context;
		private ListView listView;
		/**
		 * Starts empty, so the list shows nothing until refresh replaces it with the rows the
		 * adapter displays.
		 */
		private ArrayList<GameDbManager.GameRecord> stages = new ArrayList<GameDbManager.GameRecord>();

		private Controls(Context ctx, View layout)
		{
			context = ctx;
			listView = layout.findViewById(R.id.listView);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// position indexes stages directly, which holds because refresh builds the
					// adapter rows from this same list in the same order.
					select(stages.get(position).getStage());
				}
			});
		}

		private void select(int stage)
		{
			// The context must be an Activity, as the casts below assume. The stage is stored
			// before the result is set and the screen closes.
			GameConfig.get(context).setStage(1, stage);
			((Activity) context).setResult(Activity.RESULT_OK);
			((Activity) context).finish();
		}

		public void refresh()
		{
			stages = AppContext.get(context).getDb().selectByGame(1);
			ArrayList<String> rows = new ArrayList<String>();

			for (int i = 0; i < stages.size(); i++)
			{
				// Example row: stage 5 with a score of 42 shows as "Stage 5    Best 42".
				rows.add("Stage " + stages.get(i).getStage() + "    Best " + stages.get(i).getScore());
			}

			listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows));
		}

		/**
		 * Plays the current stage again.
		 */
		public void performAction()
		{
			select(GameConfig.get(context).getStageKey().getIndex());
		}
	}
}
