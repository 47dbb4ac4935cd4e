/*
 * Holds a player's persistent game record: up to five high scores per level, a map of integer
 * settings, and the last name entered. Scores are map keys and names their values; checkHighscore
 * tells the caller where a score would rank, and handleHighscore stores it, dropping the worst
 * entry to keep five. The class is Serializable, so field changes affect reading instances saved
 * under this serialVersionUID.
 */
package com.sylerix.rocketracket_free;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class GameData implements Serializable
{    
	private static final long serialVersionUID = 2L;
	/**
	 * Ranking codes returned by checkHighscore: best score, within the top five, or neither.
	 */
	static final int NOHIGHSCORE = 6834442, TOP5 = 434232, HIGHSCORE = 5634542;
	
	/**
	 * Maps a level number to a map of score to player name; two players with the same score on a
	 * level share one key, so the later name replaces the earlier.
	 */
	public HashMap<Integer, HashMap<Integer, String>> highscoreMap = new HashMap<Integer, HashMap<Integer, String>>();
	public HashMap<String, Integer> miscMap = new HashMap<String, Integer>();
	public String playerName = "Rocketeer";
	
	public GameData()
	{
		 
		// Letterboxing and extra graphics show on only at 1, so they start at 0 (off) and the
		// first tap turns them on.
		miscMap.put("letter", 0);
		miscMap.put("extragfx", 0);
	}
	
	public HashMap<Integer, String> getLevelHighscores(int Level)
	{
		HashMap<Integer, String> tempMap;
		
		if(highscoreMap.get(Level) != null)
		{
			tempMap = highscoreMap.get(Level);
		}
		else
		{
			tempMap = new HashMap<Integer, String>();
		}
		
		return tempMap;
	}
	
	public int checkHighscore(int Level, int Score)
	{		
		if(highscoreMap.get(Level) != null)
		{
			int tempScoreBest = 0;
			int tempScoreWorst = Integer.MAX_VALUE;
			HashMap<Integer, String> tempMap = highscoreMap.get(Level);
			ArrayList<Integer> tempArray = new ArrayList<Integer>(tempMap.keySet());
			
			for(Integer currentScore : tempArray)
			{
				if(currentScore > tempScoreBest)
				{
					tempScoreBest = currentScore;
				}
				
				if(currentScore < tempScoreWorst)
				{
					tempScoreWorst = currentScore;
				}
			}
		
			// Example with five stored scores 100 to 500: a score of 500 or more gives HIGHSCORE,
			// 50 gives NOHIGHSCORE, and 250 gives TOP5; with fewer than five entries, any score
			// ranks at least TOP5.
			if(Score >= tempScoreBest)
			{
				return HIGHSCORE;
			}
			else if(Score < tempScoreWorst && tempArray.size() >= 5)
			{
				return NOHIGHSCORE;
			}
			else
			{
				return TOP5;
			}
		}
		else
		{
			return HIGHSCORE;
		}
	}
	
	public void handleHighscore(int Level, int Score, String Name)
	{	
		// Names over 12 characters are cut to their first 12.
		if(Name.length() > 12)
		{
			Name=Name.substring(0,12);
		}
		
		if(highscoreMap.get(Level) != null)
		{
			int tempScoreBest = 0;
			int tempScoreWorst = Integer.MAX_VALUE;
			HashMap<Integer, String> tempMap = highscoreMap.get(Level);
			ArrayList<Integer> tempArray = new ArrayList<Integer>(tempMap.keySet());
			
			for(Integer currentScore : tempArray)
			{
				if(currentScore > tempScoreBest)
				{
					tempScoreBest = currentScore;
				}
				
				if(currentScore < tempScoreWorst)
				{
					tempScoreWorst = currentScore;
				}
			}
			
			if(Score < tempScoreWorst && tempArray.size() >= 5)
			{
				//No highscore
			}
			else
			{
				//Add to highscorelist
				
				if(tempArray.size() > 4 && highscoreMap.get(Level).get(Score) == null)
				{
					// Reached only when five or more scores exist and this score is not already a
					// key; an existing score key is simply overwritten below, leaving the count
					// unchanged.
					highscoreMap.get(Level).remove(tempScoreWorst);
				}
				
				highscoreMap.get(Level).put(Score, Name);
			}
		}
		else
		{
			HashMap<Integer, String> tempMap = new HashMap<Integer, String>();
			tempMap.put(Score, Name);
			
			highscoreMap.put(Level, tempMap);
		}
		
		//Save name
		playerName = Name;
	}
	
	public int getHighscore(int Level)
	{
		if(highscoreMap.get(Level) != null)
		{
			int tempScoreBest = 0;
			HashMap<Integer, String> tempMap = highscoreMap.get(Level);
			ArrayList<Integer> tempArray = new ArrayList<Integer>(tempMap.keySet());
			
			for(Integer currentScore : tempArray)
			{
				if(currentScore > tempScoreBest)
				{
					tempScoreBest = currentScore;
				}
			}
			
			return tempScoreBest;
		}
		else
		{
			return 0;
		}
	}
	
	public String getHighscoreName(int Level)
	{	
		return (highscoreMap.get(Level) != null) ? highscoreMap.get(Level).get(getHighscore(Level)) : "-";
	}
	
    /*
     *Misc functions for things like:
     *Highest level reached, settings, username, etc.
     */
    
    public Integer getHighestLevel()
    {
    	int tempHighest = 0;
		ArrayList<Integer> tempList = new ArrayList<Integer>(highscoreMap.keySet());
		
		for(Integer tempInt : tempList)
		{
			if(tempInt > tempHighest)
			{
				tempHighest = tempInt;
			}
		}
		
		// Returns one past the highest level with any recorded score, so an empty record gives 1.
		return (tempHighest+1);
    }
    
    public int getMisc(String key)
    {
    	// -1 marks an unset key, so stored settings should not use -1 themselves.
    	return (miscMap.containsKey(key)) ? miscMap.get(key) : -1;
    }
    
    public void setMisc(String key, Integer value)
    {
    	miscMap.put(key, value);
    }
    
    public void clear()
    {
    	// Settings in miscMap survive a clear; only the scores and the name are reset.
    	highscoreMap.clear();
    	playerName = "Rocketeer";
    }
}
