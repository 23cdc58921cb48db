/*
 * Builds the board model for a stacking puzzle from a level string and binds it to views.
 * Board.loadLevel parses Cells, the fixed grid, and Columns, stacks of pieces per kind, then marks
 * every cell of non-zero kind in a GridSelection.Range. layout binds each Cell to its grid view
 * and has each Column build one Tile per piece, placed at the column's selection-local cell.
 * filterCells turns global cell indices into that local frame, which getCellsOfKind hands to
 * ComboSearch. Boards come from getBoard, because Board is an inner class that needs an enclosing
 * factory.
 */
package com.solvetro.stack;

import android.content.Context;
import android.view.View;

import com.solvetro.simul.ComboSearch;
import com.lib.fram.anim.AnimBuilder;
import com.lib.with.ctil.GridIndex;
import com.lib.with.ctil.GridSelection;
import com.lib.with.util.ResourceHelper;
import com.lib.with.vtil.DpConverter;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class StackLayoutFactory
{
	/*********************************************************
	 ***************		Class   	***************
	 *********************************************************/
	public static class Cell 
	{
		/**
		 * kind 0 marks an empty cell and -1 a blocked one in layout and filterCells; any other
		 * kind is a cell to fill, and a state above 0 selects indexed grid drawables in layout.
		 */
		int kind;
		int state;		
		int secondKind;
		int firstValue;
		int secondValue;
		
		ViewKit.Item view;
		
		public Cell(int kind)
		{
			this.kind = kind;
		}
		
		public Cell(int kind, int state)
		{
			this.kind = kind;
			this.state = state;
		}
		
		public Cell(int kind, int secondKind, int firstValue, int secondValue)
		{
			this.kind = kind;
			this.secondKind = secondKind;
			this.firstValue = firstValue;
			this.secondValue = secondValue;
		}
		
		public int getState()
		{
			return state;
		}
		
		/**
		 * Returns firstValue for this cell's kind, secondValue for secondKind, else 0; when both
		 * kinds are equal the first branch wins.
		 */
		public int valueFor(int kind)
		{
			if (kind == this.kind)
			{
				return firstValue;
			}			
			else if (kind == this.secondKind)
			{
				return secondValue;
			}
			else
			{
				return 0;
			}
		}
		
		public int getKind() 
		{
			return kind;
		}
		
		public ViewKit.Item getView()
		{
			return this.view;
		}
		
		public int getSecondKind() 
		{
			return secondKind;
		}
		
		public void setView(ViewKit.Item view)
		{
			this.view = view;
		}
	}
		
	public static class Tile 
	{				
		int column;
		int row;
		int kind;
		
		ViewKit.Item view;
		
		/**
		 * num + start forms the view id suffix, so group groStory with num 2 and start 4 looks up
		 * id groStory6. d is the piece value: 3, 5, 7 and 9 each pad two sides by 60 or 40 dp, and
		 * any other value pads none. state is the background drawable resource.
		 */
		public Tile(Context context, View v, String group, int num, int c, int r, int start, int state, int d)
		{						
			view = ViewKit.bind(context, v, ResourceHelper.get(context).getId(group + (num + start)));						

			if (d == 3)
			{
				view.setPadding(DpConverter.of(context).toPx(60), 0, 0, DpConverter.of(context).toPx(40));
			}
			else if (d == 5)
			{
				view.setPadding(DpConverter.of(context).toPx(60), DpConverter.of(context).toPx(60), 0, 0);
			}
			else if (d == 7)
			{
				view.setPadding(0, DpConverter.of(context).toPx(60), DpConverter.of(context).toPx(60), 0);
			}
			else if (d == 9)
			{
				view.setPadding(0, 0, DpConverter.of(context).toPx(60), DpConverter.of(context).toPx(40));
			}
			else
			{
				view.setPadding(0, 0, 0, 0);
			}									
			
			com.comm.init.ViewSetup.of(context).apply(view);	
			
			view.setBackgroundRes(state);
			
			column = c;
			row = r;						
			kind = d;
		}
		
		public int getKind()
		{
			return kind;
		}
		
		public int getRow()
		{
			return row;
		}
		
		public int getColumn()
		{
			return column;
		}
		
		public ViewKit.Item getView()
		{
			return view;
		}
		
		public void setRow(int r)
		{
			row = r;
		}
		
		public void setColumn(int c)
		{
			column = c;
		}
	}
	
	public static class Column 
	{								
		int index;		
		int kind;
					
		/**
		 * pieces holds the values added for this column's kind; buildTiles fills tiles from it,
		 * one tile per piece in the same order.
		 */
		ArrayList<Integer> pieces;
		ArrayList<Tile> tiles;
	
		public Column(int i, int k)
		{
			pieces = new ArrayList<Integer>();
			
			tiles = new ArrayList<Tile>();
			
			index = i;	
			
			kind = k;
		}
				
		public void addPiece(int pieceKind, int value)
		{
			// Pieces of other kinds are ignored.
			if (kind == pieceKind)
			{
				// a zero piece goes before a trailing non-zero piece
				if (
						value == 0
						&& pieces.size() != 0
						&& pieces.get(pieces.size()-1) != 0
					)
				{
					// For example, [2, 5] plus 0 gives [2, 0, 5], and a second 0 gives [2, 0, 0,
					// 5], so zeros gather before the last non-zero piece.
					pieces.add(pieces.size()-1, value);					
				}
				else
				{
					pieces.add(value);
				}							
			}
		}

		public Column buildTiles(Context context, View view, String group, int column, int start)
		{									
			// Every tile gets the same column, the local cell passed in, and a row equal to its
			// position; calling this again appends a second set of tiles.
			for (int j=0 ; j < pieces.size() ; j++)
			{						
				tiles.add(new Tile
							(
								context,
								view,
								group,				
								j,
								column,
								j, 
								start,
								ThemeManager.forContext(context).getBlockStoryDrawableVariant(kind, pieces.get(j)),
					            pieces.get(j)
							)
						);
			}
			
			return this;
		}
		
		public int countSame()
		{
			// Counts tiles that share the first tile's column; an empty column gives 0, because
			// the loop never reads tiles.get(0).
			int count = 0;
			
			for (int j=0 ; j < tiles.size() ; j++)	
			{
				if (tiles.get(0).getColumn() == tiles.get(j).getColumn())
				{
					count++;
				}			
			}
			
			return count;
		}
		
		public int getIndex()
		{
			return index;
		}
		
		public int getKind()
		{
			return kind;
		}
		
		public int size()
		{
			return pieces.size();
		}
		
		public ArrayList<Tile> getTiles()
		{
			return tiles;
		}
		
		public ArrayList<Tile> tilesFrom(int start)
		{
			// A start past the end gives an empty list, and a negative start gives all tiles.
			ArrayList<Tile> result = new ArrayList<Tile>();
			
			for (int j=0 ; j < tiles.size() ; j++)
			{
				if (j >= start)
				{
					result.add(tiles.get(j));
				}
			}
			
			return result;
		}
		
		public int indexOfColumn(int column)
		{
			// Matches column against each tile's column and returns the first position, or -1.
			for (int j=0 ; j < tiles.size() ; j++)
			{
				if (tiles.get(j).getColumn() == column)
				{
					return j;
				}
			}
			
			return -1;
		}
	}
	
	public static class Dims
	{
		int kind;
		int size;
		int index;
		
		public Dims(int kind, int size, int index)
		{			
			this.kind = kind;
			this.size = size;
			this.index = index;
		}
		
		public int getIndex()
		{
			return index;
		}
		
		public int getKind()
		{
			return kind;
		}
		
		public int getSize()
		{
			return size;
		}
	}
	
	public class Bounds
	{
		int x;
		int y;
		
		int width = 999;
		int height = 999;	
		
		public int getHeight()
		{
			return height;
		}
		
		public int getY()
		{
			return y;
		}
		
		public int getWidth()
		{
			return width;
		}
		
		public int getX()
		{
			return x;
		}
		
		public void setHeight(int height)
		{
			this.height = height;
		}

		public void setY(int y)
		{
			this.y = y;
		}

		public void setWidth(int width)
		{
			this.width = width;
		}

		public void setX(int x)
		{
			this.x = x;
		}
		
	}
	
	public class Board
	{
		Context context;
		
		String name;
		
		ArrayList<Column> columns;
		ArrayList<Cell> cells;
		
		/**
		 * Set by loadLevel; its minimum column and row and its counts define the selection-local
		 * frame used by layout, filterCells and getViews.
		 */
		GridSelection.Range selector;
		
		private Board(Context context)
		{
			this.context = context;
		}
		
		/**
		 * Needs loadLevel first. Cell i looks up the view whose id name is GRID_GROUP followed by
		 * i, so cells and grid views must match one to one.
		 */
		public Board layout(View v)
		{				
			ThemeManager.ThemeResources theme = ThemeManager.forContext(context);

			for (int i=0 ; i < cells.size(); i++)
			{
				cells.get(i).setView(ViewKit.bind(context, v, ResourceHelper.get(context).getId(StackManager.GRID_GROUP + i)));
				
				// Image and overlay are cleared before the kind is checked, so empty and blocked
				// cells keep no earlier drawable.
				cells.get(i).getView().setImageRes(R.drawable.empty);
				cells.get(i).getView().setOverlayRes(R.drawable.empty);				
				
				if (
						cells.get(i).getKind() != 0
						&& cells.get(i).getKind() != -1
					)
				{
					cells.get(i).getView().setBackgroundRes(theme.getBlockGridBack());

					// A state above 0 picks the indexed bottom and top drawables; 0 or less uses
					// the plain pair.
					if (cells.get(i).getState() > 0)
					{
						cells.get(i).getView().setImageRes(theme.getBlockGridBotByIndex(cells.get(i).getState()));
						cells.get(i).getView().setOverlayRes(theme.getBlockGridTopByIndex(cells.get(i).getState()));																   
					}
					else
					{
						cells.get(i).getView().setImageRes(theme.getBlockGridBot());
						cells.get(i).getView().setOverlayRes(theme.getBlockGridTop());								
					}	
					
					cells.get(i).getView().playAnimation(AnimBuilder.create().timing(0.5, 0.0).appear(), null);
					cells.get(i).getView().playScaleAnimation(AnimBuilder.create().timing(0.5, 0.0).shrink(10, 100, 90), null);
					cells.get(i).getView().playPressAnimation(AnimBuilder.create().fromX(0.5).fromY(0.5).bounce(), null); 	
				}
				else if (cells.get(i).getKind() == -1)
				{		
					cells.get(i).getView().setBackgroundRes(theme.getBlockGridBlock());										
					cells.get(i).getView().playAnimation(AnimBuilder.create().timing(0.5, 0.0).appear(), null);
				}
				else
				{
					cells.get(i).getView().setBackgroundRes(R.drawable.empty);	
				}					
			}						
						
			// offset sums the sizes of earlier columns, so tile view ids run on across columns:
			// columns of 3 and 2 pieces use suffixes 0-2 and 3-4.
			int offset = 0;
									
			for (int i=0 ; i < columns.size() ; i++)
			{							
				int cellNum = columns.get(i).getIndex();
				
				// cellNum is a global index in the full grid; it is split into column and row,
				// shifted by the selection minimums and rebuilt with the selection row count, as
				// filterCells does but without its bounds check.
				int col = GridIndex.of(StackManager.ROWS).column(cellNum);								
				int row = GridIndex.of(StackManager.ROWS).row(cellNum);
				
				int local = GridIndex.of(selector.getRowCount()).index(col - selector.getMinColumn(), row - selector.getMinRow());
	
				columns.get(i).buildTiles(context, v, StackManager.STORY_GROUP, local, offset);
				
				offset += columns.get(i).size();
			}	
			
			return this;
		}
		
		public Board loadLevel(String level)
		{			
			name = level;
			
			StackParserFactory.StackParser parser = StackParserFactory.getParser().parse(level);
    		
			columns = parser.getGroups();			
			cells = parser.getSegments();
		
			selector = GridSelection.create(StackManager.COLUMNS, StackManager.ROWS);
			
			// Every cell of non-zero kind, blocked ones included, is added to the selection.
			for (int i=0 ; i < cells.size() ; i++)
			{
				if (
						cells.get(i).getKind() != 0						
					)
				{
					selector.include(i);
				} 
			}			
								
			return this;
		}
		
		public Board slideLeft()
		{
			for (int i=0 ; i < cells.size(); i++)
			{				
				// Needs layout first, because that is where views are bound.
				cells.get(i).getView().playAnimation(AnimBuilder.create().timing(0.5, 0.0).disappear(), null);
			}
			
			return this;
		}
	
		public Board slideRight()
		{
			for (int i=0 ; i < cells.size(); i++)
			{				
				cells.get(i).getView().playScaleAnimation(AnimBuilder.create().timing(0.5, 0.0).grow(10, 90, 110), null);
			}
			
			return this;
		}
		
		public ArrayList<ComboSearch.IntSet> getCellsOfKind(int kind)
		{
			// Returns ComboSearch paths in selection-local indices that start at the first column
			// of this kind and visit every selected, non-blocked cell of this kind.
			ArrayList<Integer> targets = new ArrayList<Integer>();

			for (int i=0 ; i < cells.size() ; i++)
			{				
				if (cells.get(i).getKind() == kind)
				{
					targets.add(i);
				}
			}		
			
			// If no column has this kind, start stays 0.
			int start = 0;
			
			for (int i=0 ; i < columns.size() ; i++)
			{				
				if (columns.get(i).getKind() == kind)
				{
					int original = columns.get(i).getIndex();
					
					ArrayList<Integer> source = new ArrayList<Integer>();
					
					source.add(original);
					
					source = filterCells(source, cells);
					
					// The column's cell must be selected and not blocked; otherwise filterCells
					// returns an empty list and get(0) throws.
					start = source.get(0);
					break;
				}
			}
			
			targets= filterCells(targets, cells);
			
			// The search grid is the selection, which matches the local indices that filterCells
			// produced.
			ComboSearch.Searcher searcher = ComboSearch.create(selector.getColumnCount(), selector.getRowCount()).search(start, targets);
			
			return searcher.getMatches();
		}
		
		public int stateAt(int index)
		{
			// index is selection-local.
			return cells.get(selector.cellAt(index)).getState(); 
		}
		
		// keeps the cells inside the selection, as selection-local indices
		public ArrayList<Integer> filterCells(ArrayList<Integer> indices, ArrayList<Cell> s)
		{
			// Works on a copy, so the caller's list is left unchanged; s is indexed by global cell
			// index.
			ArrayList<Integer> saved = new ArrayList<Integer>();
			
	    	for (int i=0 ; i < indices.size() ; i++)
			{
	    		saved.add(indices.get(i));
			}
					    	
	    	// Walking from the end lets remove(i) drop cells outside the selection or blocked
	    	// cells without skipping entries.
	    	for (int i=saved.size()-1 ; i >=0 ; i--)
			{	 	    		
    			int col = GridIndex.of(StackManager.ROWS).column(saved.get(i));
    			int row = GridIndex.of(StackManager.ROWS).row(saved.get(i));						    			
    			
    			int localColumn = col - selector.getMinColumn();
				int localRow = row - selector.getMinRow();
    
				if (
						localColumn >= 0 
						&& localRow >= 0
						&& localColumn < selector.getColumnCount()
						&& localRow < selector.getRowCount()
						&& s.get(saved.get(i)).getKind() != -1
					)
    			{
    				saved.set(i, GridIndex.of(selector.getRowCount()).index(localColumn, localRow));			
    			}
    			else
				{
					saved.remove(i);					    		
				}
			}
	    	    	
	    	// remove adjacent duplicates
			for (int i=saved.size()-1 ; i >=0 ; i--)
			{		
				// Only neighbours in list order collapse: [3, 3, 5] becomes [3, 5], while [3, 5,
				// 3] stays.
				if (
						i != 0
						&& saved.get(i) == saved.get(i-1)	 
					)
				{
					saved.remove(i);
				}					
			}
						
			return saved;  
		}
		
		public ArrayList<ViewKit.Item> getViews()
		{
			ArrayList<ViewKit.Item> results = new ArrayList<ViewKit.Item>();
			
			// Collects views column by column over the selection, mapping each local position back
			// to a global cell; entries are null until layout binds the views.
			for (int i=0 ; i < selector.getColumnCount() ; i++)
			{
				for (int j=0 ; j < selector.getRowCount() ; j++)
				{
					int num = GridIndex.of(StackManager.ROWS).index(selector.getMinColumn() + i, selector.getMinRow() + j);
					
					results.add(cells.get(num).getView());
				}
			}
					
			return results;
		}
		
		public ArrayList<Cell> getCells()
		{
			return cells;
		}
		
		public ArrayList<Column> getColumns()
		{
			return columns;
		}
		
		public GridSelection.Range getSelector()
		{
			return selector;
		}
	}
	
	/*****************************************************************************************
	 *****************  Constants   **************************************************
	 *****************************************************************************************/
	public static final int SPACING = 10;
	
	public static final int TILE_SIZE = 160;	
	
	public static final int TILE_GAP = 160;
	public static final int TILE_PAD = 160;
	public static final int TILE_MARGIN = 160;	

	private StackLayoutFactory()
	{
	}	
	
	/*****************************************************************************************
	 *****************  Singleton Factory   **************************************************
	 *****************************************************************************************/
	private static StackLayoutFactory instance = null;
	
	private Board createBoard(Context context)
	{
		return new Board(context);
	}
	
	public static Board getBoard(Context context)
	{
		// Board is an inner class, so it needs an enclosing factory; one instance is created
		// lazily and reused, while each call still returns a new Board.
		if (instance == null)
		{
			instance = new StackLayoutFactory();
		}
		
		return instance.createBoard(context);
	}
}
