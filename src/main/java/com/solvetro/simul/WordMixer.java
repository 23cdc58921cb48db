package com.solvetro.simul;

import java.util.ArrayList;

/**
 * The letter combinations of an input: every non-empty choice of its letters, kept in input
 * order, each combination once. SimulFactory looks words up for each of them.
 */
public class WordMixer 
{
	private ArrayList<Mix> mixes = new ArrayList<Mix>();
	
	private WordMixer() 
	{
	}
	
	public static WordMixer get()
	{
		return new WordMixer();
	}
	
	/**
	 * Each character of the text is one letter.
	 */
	public WordMixer byLetters(String text)
	{
		ArrayList<String> letters = new ArrayList<String>();
		
		for (int i=0 ; i < text.length() ; i++)
		{
			letters.add(text.substring(i, i + 1));
		}
		
		return mix(letters);
	}
	
	/**
	 * The key lists its letters separated by commas, as in "a,b,c".
	 */
	public WordMixer byKey(String key)
	{
		ArrayList<String> letters = new ArrayList<String>();
		
		for (String part : key.split(","))
		{
			if (part.trim().length() > 0)
			{
				letters.add(part.trim());
			}
		}
		
		return mix(letters);
	}
	
	private WordMixer mix(ArrayList<String> letters)
	{
		mixes = new ArrayList<Mix>();
		ArrayList<String> words = new ArrayList<String>();
		
		// Bit i of the mask picks letter i, so masks 1 to 2^n-1 give every non-empty choice.
		for (int mask = 1 ; mask < (1 << letters.size()) ; mask++)
		{
			Mix mix = new Mix();
			
			for (int i=0 ; i < letters.size() ; i++)
			{
				if ((mask & (1 << i)) != 0)
				{
					mix.letters.add(letters.get(i));
				}
			}
			
			if (!words.contains(mix.getWord()))
			{
				words.add(mix.getWord());
				mixes.add(mix);
			}
		}
		
		return this;
	}
	
	public ArrayList<Mix> getMixes()
	{
		return mixes;
	}
	
	public static class Mix
	{
		ArrayList<String> letters = new ArrayList<String>();
		
		public ArrayList<String> getLetters()
		{
			return letters;
		}
		
		public String getWord()
		{
			return String.join("", letters);
		}
		
		public String getKey()
		{
			return String.join(",", letters);
		}
		
		public String getLabel()
		{
			return letters.size() + " letters";
		}
	}
}
