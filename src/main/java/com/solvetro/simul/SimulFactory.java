/*
 * Runs word-puzzle checks whose only output is the log. A key or letter string goes to WordMixer,
 * each qualifying mix's word and letter count is looked up in the app database, and the found
 * words are joined and logged per mix. process normalises the key with formatKey before calling
 * check, while make takes the key as given and filters mixes by a minimum letter count. Each
 * public pipeline method returns the pipeline, so calls can be chained.
 */
package com.solvetro.simul;

import android.content.Context;

import com.base.cont.AppContext;
import com.base.data.WordModel;
import com.lib.with.ctil.StringList;
import com.lib.with.ctil.TextUtil;
import com.lib.with.util.ListUtil;
import com.lib.with.util.Logger;
import com.lib.with.util.StringCheck;

import java.util.ArrayList;

public class SimulFactory {

	/************************************************************
	 ****************		Constructor				*************
	 ***********************************************************/	
	private SimulFactory() 		{    
	}
	
	/************************************************************
	 ****************		Public Method			*************
	 ***********************************************************/
	public static SimulPipeline create(Context c)
	{
		return new SimulPipeline(c);
	}

	public static class SimulPipeline
	{
		private static final int LIMIT = 5;
		
		private Context context = null;
		
		/************************************************************
		 ****************		Constructor				*************
		 ***********************************************************/	
		private SimulPipeline(Context c) 		{    
			context = c;
		}
		
		/************************************************************
		 ****************		Private Method			*************
		 ***********************************************************/
		private String formatKey(String k)
		{
			// Removes commas, then joins the letters after ListUtil's unique() and sorted() steps;
			// process feeds this result to check.
			return StringList.of(ListUtil.from(ListUtil.from(TextUtil.of(k.replace(",", "")).letters()).unique()).sorted()).join();
		}
		
		/**
		 * True when each letter of a occurs somewhere in b; repeats in a are not counted, and an
		 * empty a gives true.
		 */
		private boolean containsAll(String b, String a)
		{
			ArrayList<String> letters = TextUtil.of(a).letters();
			
			for (int i=0 ; i < letters.size() ; i++)
			{				
				if (TextUtil.of(b).indexOf(letters.get(i)) < 0)
				{
					return false;
				}
			}
			
			return true;
		}
		
		/************************************************************
		 ****************		Interface Method		*************
		 ***********************************************************/
		public SimulPipeline check(String k)
		{
			Logger.log("====> check");
			
			// Strips commas so both raw keys and formatKey output work here.
			String input = k.replace(",", "");
			
			ArrayList<WordMixer.Mix> mix = WordMixer.get().byLetters(input).getMixes();
        	
			Logger.log("====> check db, size: " + mix.size());
			
			for (int i=0 ; i < mix.size() ; i++) 
			{				
				// Single-letter mixes are skipped.
				if (
						mix.get(i).getLetters().size() > 1
					)
				{
					int length = mix.get(i).getLetters().size();
					String newWord = mix.get(i).getWord();
					
					// LIMIT is passed along with the word and its letter count; the result is then
					// narrowed to words whose letters all occur in the input.
					ArrayList<WordModel.Word> db = AppContext.get(context).getDatabase().findWords(newWord, length, LIMIT);
        			
					ArrayList<String> stack = new ArrayList<String>();
					
					for (int j=0 ; j < db.size() ; j++)
					{
						if (containsAll(input, db.get(j).getText()))
						{
							stack.add(db.get(j).getText());
						}
					}
						
					String solution =  StringList.of(stack).join();
						
					if (StringCheck.hasText(solution))
					{
						Logger.log(mix.get(i).getKey(), mix.get(i).getLabel(), solution);
					}											
				}
			}
			
			Logger.log("====> check end, size: " + mix.size());
            		
			return this;
		}
		
		public SimulPipeline make(String k, int level)
		{
			Logger.log("====> make");
			
			ArrayList<WordMixer.Mix> mix = WordMixer.get().byKey(k).getMixes();
        	
			for (int i=0 ; i < mix.size() ; i++) 
			{				
				// level is a minimum letter count, so level 3 keeps mixes of three or more
				// letters; unlike check, every database word is logged without the letter filter.
				if (
						mix.get(i).getLetters().size() >= level
					)
				{
					int length = mix.get(i).getLetters().size();
					String newWord = mix.get(i).getWord();
					
					ArrayList<WordModel.Word> db = AppContext.get(context).getDatabase().findWords(newWord, length, LIMIT);
        			
					ArrayList<String> stack = new ArrayList<String>();
					
					for (int j=0 ; j < db.size() ; j++)
					{
						stack.add(db.get(j).getText());
					}
						
					String solution =  StringList.of(stack).join();
						
					if (StringCheck.hasText(solution))
					{
						Logger.log(mix.get(i).getKey(), mix.get(i).getLabel(), solution);
					}									
				}
			}
			
			Logger.log("====> make end: " + mix.size());
            		
			return this;
		}
		
		public SimulPipeline pipe(String k)
		{
			// Only logs the formatted key; it runs no lookups.
			Logger.log("====> pipe");
			
			Logger.log(formatKey(k));
				       		
			return this;
		}
		
		public SimulPipeline process(String k)
		{						
			String key = formatKey(k);

			// The marker is appended when splitting the formatted key gives more than seven items,
			// that is eight or more.
			Logger.log("====> pipe: " + key + (StringList.split(key).items().size() > 7 ? "  limit 8 xxxxxxxxxxxxxxx" : ""));
			
			check(key);
			
			return this;
		}
	}

}
