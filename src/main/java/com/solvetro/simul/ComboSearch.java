/*
 * Finds paths over grid cells in which each cell neighbours the one before. Searcher grows paths
 * breadth-first from a start cell, holds each path as an IntSet, and keeps those that visit
 * exactly the target cells. IntSet.subtract drops visited cells from the neighbour list, so no
 * path repeats a cell. search must run before firstMatch or getMatches, which read the finals it
 * fills.
 */
package com.solvetro.simul;

import com.lib.with.ctil.Neighbors;

import java.util.ArrayList;

public class ComboSearch 
{
	
	public static class IntSet
	{
		ArrayList<Integer> values = null;
		
		public IntSet()
		{
			values = new ArrayList<Integer>();
		}
		
		public IntSet(int value)
		{
			values = new ArrayList<Integer>();
			
			values.add(value);
		}
		
		public void add(int value)
		{
			values.add(value);
		}	
		
		/**
		 * Builds a new set, so paths branching from one state never share a list.
		 */
		public IntSet copyWith(int value)
		{
			IntSet result = new IntSet();
			
			for (int i=0 ; i < values.size() ; i++)
			{
				result.add(values.get(i));
			}
			
			result.add(value);
			
			return result;
		}
		
		/**
		 * Removes this set's values from the passed list in place and returns that same list;
		 * walking from the end keeps the indexes of unvisited entries valid after each remove.
		 */
		public ArrayList<Integer> subtract(ArrayList<Integer> neighbors)
		{
			for (int i=neighbors.size()-1 ; i >= 0; i--)
			{
				boolean found = false;
							
				for (int j=0 ; j < values.size() ; j++)
				{
					if (neighbors.get(i).equals(values.get(j)))
					{
						found = true;
						break;
					}
				}
				
				if (found)
				{
					neighbors.remove(i);
				}
			}	
			
			
			return neighbors;
		}
		
		public int last()
		{		
			// Throws on an empty set; the sets Searcher builds always hold at least the start
			// cell.
			return values.get(values.size()-1);
		}
		
		public ArrayList<Integer> getValues()
		{
			return values;
		}
			
		/**
		 * Compares size and membership only, not order or counts.
		 */
		public boolean sameElements(ArrayList<Integer> targets)
		{	
			if (targets.size() == values.size())
			{
				for (int i=0 ; i < targets.size() ; i++)
				{
					boolean found = false;
					
					for (int j=0 ; j < values.size() ; j++)
					{
						if (targets.get(i).equals(values.get(j)))
						{
							found = true;
							break;
						}
					}
					
					if (!found)
					{
						return false;
					}
				}		
				
				
				return true;
			}
			
			
			return false;
		}
	}
	
	public static class Searcher 
	{
		int width;
		int height;
		
		ArrayList<IntSet> states;
		ArrayList<IntSet> finals;
		
		ArrayList<Integer> targets;
						
		private Searcher(int w, int h) 
		{
			super();
			
			width = w;
			height = h;
		}
		
		// grows every path by one neighbouring target cell until no path can grow
		private void expand()
		{
			// Each call handles one path length: with start 0 and targets [0, 1], [0] grows to [0,
			// 1] if 1 neighbours 0, and the next call records [0, 1] in finals.
			ArrayList<IntSet> next = new ArrayList<IntSet>();
			
			for (int i=0 ; i < states.size() ; i++)
			{							
				if (states.get(i).sameElements(targets))
				{
					finals.add(states.get(i));
				}
				
				ArrayList<Integer> neighbors = Neighbors.of(width, height).around(states.get(i).last());			
				
				ArrayList<Integer> reduce = states.get(i).subtract(neighbors);

				for (int j=0 ; j < reduce.size() ; j++)
				{
					for (int k=0 ; k < targets.size() ; k++)
					{
						if (reduce.get(j).equals(targets.get(k)))
						{
							next.add(states.get(i).copyWith(reduce.get(j)));
						}
					}
				}
			}
			
			// Recursion depth equals the longest path length; afterwards states holds the last
			// generation that was examined.
			if (next.size() > 0)
			{
				states = next;
				
				expand();
			}
			
		}
		
		public Searcher search(int start, ArrayList<Integer> indices) 
		{   			
			// An empty target list returns at once, leaving finals null on a fresh Searcher.
			if (indices.size() < 1)
			{
				return this;
			}
			
			targets = indices;
			
			states = new ArrayList<IntSet>();
			finals = new ArrayList<IntSet>();			
			
			states.add(new IntSet(start));
			
			expand();			
			
			return this;
		}
		
		public ArrayList<Integer> firstMatch()
		{
			ArrayList<Integer> matchedCells = null;
			
			for (int i=0 ; i < finals.size() ; i++)
			{				
				if (finals.get(i).sameElements(targets))
				{
					// Returns the matching path's own list, not a copy, or null when none matched.
					matchedCells = finals.get(i).getValues();
					break;
				}
			}
				
			return matchedCells;
		}
		
		public ArrayList<IntSet> getStates()
		{
			return states;
		}
		
		public ArrayList<IntSet> getMatches()
		{
			ArrayList<IntSet> results = new ArrayList<IntSet>();
			
			for (int i=0 ; i < finals.size() ; i++)
			{	
				if (finals.get(i).sameElements(targets))  
				{
					results.add(finals.get(i));
				}
			}
			
			return results;
		}
	}
	
	/*****************************************************************************************
	 *****************  Private Constructor & Factory  ************************
	 *****************************************************************************************/
	private ComboSearch() 	
	{
		super();
	}
	 
	public static Searcher create(int w, int h)
	{		
		return new Searcher(w, h);
	}	
}
