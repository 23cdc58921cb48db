/*
 * Runs one play session of the stacking puzzle. load parses a level into a Board and sets up the
 * solver, path drawer and animation engine sized to the board's selection, attach binds them to a
 * view, and applySolution turns touch input into tile moves. StackSession keeps that state between
 * calls, and remaining and getState read it to judge progress. Sessions come from get, because
 * StackSession is an inner class of the lazily created manager.
 */
package com.solvetro.stack;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lib.with.util.Animator;
import com.lib.with.vtil.ViewKit;

import java.util.ArrayList;

public class StackManager 
{		
	/**
	 * The full grid is COLUMNS by ROWS, 9 by 6 or 54 cells; GridIndex.of(ROWS) splits global
	 * indices against it.
	 */
	public static final int ROWS = 6;
	public static final int COLUMNS = 9;
			
	/**
	 * Prefixes of view id names; a number is appended per cell or tile.
	 */
	public static final String GRID_GROUP = "groGrid";
	public static final String STORY_GROUP = "groStory";
	public static final String JEWEL_GROUP = "groJewel";  
	
	
	/************************************************************
	 ****************         Session Factory        ********
	 ************************************************************/
    private StackSession createSession(Context c)
    {
    	return new StackSession(c);
	}
	
	/************************************************************
	 ****************         Session             **************
	 ************************************************************/
	public class StackSession 
	{
		/**
		 * load fills board, columns, solver, wayDrawer and engine; attach and applySolution need
		 * those, and animate needs jewelView, which attach sets.
		 */
		Context context;
		
		View view;
		
		StackLayoutFactory.Board board;
		SolverFactory.StackSolver solver;
		WayPainter.WayDrawer wayDrawer;
		StackAnimator.StackAnimation engine;
		ArrayList<StackLayoutFactory.Column> columns;
		JewelViewFactory.JewelView jewelView;
		
		/************************************************************
		 ****************         Constructor                ******
		 ************************************************************/
		private StackSession(Context c)
		{
			context = c;
		}
		
		/************************************************************
		 ****************         Private Method                ****
		 ************************************************************/
		private void removeAt(int index)
		{
			// Works on the column at solver.getFirstHit(); tiles shift only when the index is
			// found, and animation starts one before a non-negative gap, so a gap of 3 animates
			// from 2.
			int topIndex = wayDrawer.indexOfColumn(index, columns.get(solver.getFirstHit()).getTiles());
			
			if (topIndex >= 0)
			{
				place(index, topIndex);
			}	

			int gapIndex = wayDrawer.addColumn(index, columns.get(solver.getFirstHit()).getTiles());
			
			if (gapIndex >= 0)
			{
				engine.animateFrom(false, solver.getFirstHit(), gapIndex-1);
			}
		}

		private void place(int index, int startIndex)
		{					
			// shift columns
			wayDrawer.shiftColumns(index, startIndex, columns.get(solver.getFirstHit()).getTiles());
			
			engine.animateFrom(false, solver.getFirstHit(), startIndex);
		}
		
		/************************************************************
		 ****************         Public Method                ****
		 ************************************************************/
		public StackSession start()
		{
			// Needs load and attach first, because engine comes from load and its layout from
			// attach.
			engine.animateColumns(false);		
			
			Animator.delay(1).then(new Animator.Task.Callback()
			{
				@Override
				public void onDone() 
				{
					engine.animateFrom(true, 0, 0);			
				}			
			});	
			
    		return this;
		}
		
		public StackSession attach(View v)
		{
			view = v;
			
			// layout must run before updateWayDrawables, because layout builds each column's
			// tiles; calling attach twice builds them again.
			board.layout(v);	

			ArrayList<ViewKit.Item> views = board.getViews();
			
			for (int i=0 ; i < columns.size() ; i++)
			{					
				wayDrawer.updateWayDrawables(columns.get(i).getTiles());
			}				
								
			engine.setLayout(views, columns);			
						
			jewelView = JewelViewFactory.getView(context).bindViews(v);
						
			return this;
		}
		
		public StackSession load(String level)
		{			
			board = StackLayoutFactory.getBoard(context).loadLevel(level);
								
			columns = board.getColumns();			
			
			// The solver and drawer are sized to the selection, not the full 9 by 6 grid, so every
			// index they get must be selection-local.
			solver = SolverFactory.getSolver(board.getSelector().getColumnCount(), board.getSelector().getRowCount(), columns);
			
			wayDrawer = WayPainter.getInstance(context, board.getSelector().getColumnCount(), board.getSelector().getRowCount());
			
			engine = StackAnimator.getInstance(context);
			
			return this;
		}
	
		public void pause()
		{			
			board.slideLeft();
		}
		
		public void resume()
		{
			board.slideRight();
		}

		public double score()
		{			
			// Returns what animateColumns(true) reports; start calls the same method with false.
			return engine.animateColumns(true);
		}
		
		public void animate(int phase)
		{			
			jewelView.animateMatches(phase, columns, board);
		}	
		
		public void applySolution(int action, ArrayList<Integer> indices, boolean fixed)
		{			
			if (fixed)
			{
				// Fixed indices are global cells and are converted to selection-local ones,
				// dropping any outside the selection or blocked; this runs before the release
				// check.
				indices = board.filterCells(indices, board.getCells());
			}
			
			// A release returns before any solving, so nothing moves.
			if (action == MotionEvent.ACTION_UP)
			{
				return;
			}			
			
			// Hits are reset before solving so getFirstHit reflects only this move; a negative
			// first hit means there is no move.
			solver.resetHits();
			
			indices = solver.truncate(indices); 

			ArrayList<Integer> path = solver.solve(columns, indices);			
			
			if (solver.getFirstHit() < 0)
			{
				return;
			}
								
			// The first path cell is placed at the second hit's position; each later cell goes
			// through removeAt, which also works on the first-hit column.
			for (int i=0 ; i < path.size() ; i++)
			{
				int cell = path.get(i);		
				
				if (i == 0)
				{
					place(cell, solver.getSecondHit());
				}
				else
				{					
					removeAt(cell);
				}
			}			
		}
		
		public ArrayList<StackLayoutFactory.Column> getColumns()
		{
			return columns;
		}
		
		public StackLayoutFactory.Board getBoard()
		{
			return board;
		}
		
		public int getState()
		{
			// Hands the progress check to the solver with the whole board.
			return solver.checkState(board);
		}			
		
		public int remaining()
		{
			// Cells that need a block (kind other than 0 and -1) and hold no tile of their colour;
			// a two-colour cell needs a tile of each. 0 means the stage is cleared.
			ArrayList<StackLayoutFactory.Cell> cells = board.getCells();
			int count = 0;
			
			for (int i=0 ; i < cells.size() ; i++)
			{
				int kind = cells.get(i).getKind();
				
				if (kind == 0 || kind == -1)
				{
					continue;
				}
				
				ArrayList<Integer> index = new ArrayList<Integer>();
				index.add(i);
				// Tile columns are selection-local cells.
				int local = board.filterCells(index, cells).get(0);
				
				if (!hasTile(kind, local) || (cells.get(i).getSecondKind() != 0 && !hasTile(cells.get(i).getSecondKind(), local)))
				{
					count++;
				}
			}
			
			return count;
		}
		
		private boolean hasTile(int kind, int local)
		{
			// True when any column of this kind has a tile on the local cell; tiles exist only
			// after attach.
			for (int i=0 ; i < columns.size() ; i++)
			{
				if (columns.get(i).getKind() == kind && columns.get(i).indexOfColumn(local) >= 0)
				{
					return true;
				}
			}
			
			return false;
		}
	}

	/**************************************************
	 *****************    Constructor   **************
	 *************************************************/
	private StackManager()
	{
	}
	
	/**************************************************
	 *****************    Singleton Factory   *********
	 *************************************************/
	private static StackManager manager = null;
	
	public static StackSession get(Context context)
	{
		// StackSession is an inner class, so a manager instance is needed; it is made once, while
		// each call returns a new session.
		if (manager == null)
		{
			manager = new StackManager();
		}
		
		return manager.createSession(context);
	}	
}
