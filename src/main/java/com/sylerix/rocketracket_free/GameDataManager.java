/*
 * Holds the level catalogue of one chapter in four parallel lists and wraps a serialized GameData
 * object stored in the private app file "rrsave". The constructor fills the lists through
 * setChapter, then loads the saved GameData, writing a fresh one first when the file is missing.
 * Highscore methods turn a chapter and a level into one key by joining their digits and pass it to
 * GameData. handleLevelHighscore, switchOption and clearData each rewrite the whole file after
 * changing it. Level arguments to the getters are 1-based, while the lists are indexed from 0.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class GameDataManager {

	/**
	 * Current chapter, used by the key-building methods and getLatestUnlock and read directly by
	 * GameHighscoreList.
	 */
	public Integer chapter;
	public String chapterName;
	/**
	 * Parallel with levelNames, levelReqs and levelPreviewIDs: index i holds data for level i + 1
	 * of the current chapter.
	 */
	private ArrayList<String> levelDescriptions;
	private ArrayList<String> levelNames;
	private ArrayList<Integer> levelReqs;
	private ArrayList<Integer> levelPreviewIDs;

	Context cont;
	GameData gD;
	/**
	 * Name of the private file holding the serialized GameData; every save replaces its whole
	 * content.
	 */
	final static String SAVEFILE = "rrsave";

	@SuppressWarnings("resource")
	public GameDataManager(Context context, int Chapter) {
		cont = context;
		// Create static data
		levelNames = new ArrayList<String>();
		levelDescriptions = new ArrayList<String>();
		levelReqs = new ArrayList<Integer>();
		levelPreviewIDs = new ArrayList<Integer>();

		// Must run after the lists are created, since setChapter clears and refills them.
		setChapter(Chapter);

		// Create game data
		gD = new GameData();

		boolean fileSuccess = false;
		// Opening and then closing the file only checks whether it exists.
		try {
			cont.openFileInput(SAVEFILE).close();
			fileSuccess = true;
		} catch (FileNotFoundException e) {
			// No save yet: the default GameData is written so later opens find a file, and
			// fileSuccess stays false, so the defaults in memory are kept without reading them
			// back.
			try {
				FileOutputStream fOut = cont
						.openFileOutput(SAVEFILE, Context.MODE_PRIVATE);
				ObjectOutputStream objOut = new ObjectOutputStream(fOut);
				objOut.writeObject(gD);
				objOut.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			e.printStackTrace();
		} catch (IOException e) {
			// The file opened, so it exists; only closing it failed.
			fileSuccess = true;
		}

		// A failure while reading, or an object of another type, leaves the default GameData in
		// place.
		if (fileSuccess) {
			try {
				FileInputStream fiStream = cont.openFileInput(SAVEFILE);
				ObjectInputStream objIn = new ObjectInputStream(fiStream);
				Object obj = objIn.readObject();
				objIn.close();
				if (obj instanceof GameData) {
					gD = (GameData) obj;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setChapter(int Chapter) {
		// Clearing first means that switching chapters replaces the previous chapter's levels
		// instead of appending to them.
		levelNames.clear();
		levelDescriptions.clear();
		levelReqs.clear();
		levelPreviewIDs.clear();

		// A chapter number other than 1, 2 or 3 leaves all four lists empty, so getNrOfLevels
		// returns 0 and the getters fall back to their defaults.
		chapter = Chapter;
		chapterName = getChapterName(Chapter);

		// Level names, descriptions, score requirements and previews
		if (Chapter == 1) {
			// Each level adds one entry to each of the four lists in the same order, which keeps
			// them aligned by index.
			levelNames.add("Alpine");
			levelDescriptions
					.add("Our northern outpost is under siege! The enemy must be using some kind of mind altering weapon, because the only intel regarding their forces is ridiculous at best.  Use your rockets to eliminate any hostiles, and report back immediately.");
			levelReqs.add(3300);
			levelPreviewIDs.add(R.drawable.p_11);

			levelNames.add("Cairo");
			levelDescriptions
					.add("Flying boats?! That can't be right. We have been informed of a similar attack taking place in Cairo. Go and defend those pyramids.");
			levelReqs.add(8200);
			levelPreviewIDs.add(R.drawable.p_12);

			levelNames.add("Tokyo");
			levelDescriptions
					.add("The ravaging band of flying boats have now made it to Tokyo. They seem to be multiplying. And how do they move around so fast?");
			levelReqs.add(7000);
			levelPreviewIDs.add(R.drawable.p_13);

			levelNames.add("Jungle");
			levelDescriptions
					.add("We must protect our Columbian rocket test site. Do not let the boats get a hold of those rockets.");
			levelReqs.add(8400);
			levelPreviewIDs.add(R.drawable.p_14);

			levelNames.add("Dawn hill");
			levelDescriptions
					.add("So yeah. Obviously they did reach the rockets. But have no fear! Strike at dawn and kill them all.");
			levelReqs.add(9000);
			levelPreviewIDs.add(R.drawable.p_15);

			levelNames.add("Volcano");
			levelDescriptions
					.add("This is like whack-a-mole. We squash them at one place and they pop up in another. We'll have to find the source. Meanwhile, protect our magma!");
			levelReqs.add(9400);
			levelPreviewIDs.add(R.drawable.p_16);

			levelNames.add("Rocketville");
			levelDescriptions
					.add("Terrible news! The boats are invading aliens, poorly disguised as human forces. Their staging position is on the moon, and now they are launching an assault on the moon rocket research lab. Do not let them destroy it.");
			levelReqs.add(13400);
			levelPreviewIDs.add(R.drawable.p_17);

			levelNames.add("The Moon");
			levelDescriptions
					.add("This is it. Our moon mission is prepared and ready for launch. Beware of the capital ship they have guarding the moon outpost.");
			levelReqs.add(19500);
			levelPreviewIDs.add(R.drawable.p_18);
		} else if (Chapter == 2) {
			levelNames.add("Atmosphere");
			levelDescriptions
					.add("To ensure our future survival, we'll have to erradicate the aliens that tried to invade us. We must travel to their planetary atmosphere and show them what Earth is about. Good luck.");
			levelReqs.add(6800);
			levelPreviewIDs.add(R.drawable.p_21);

			levelNames.add("Exosphere");
			levelDescriptions
					.add("TERRIBLE MISTAKE! Instead of fighting us at their homeplanet, the aliens teleported us here! We have no idea what this place is, or how far away from home we are. Protect us while we prepare for emergency landing! ");
			levelReqs.add(8000);
			levelPreviewIDs.add(R.drawable.p_22);

			levelNames.add("Swamps");
			levelDescriptions
					.add("Good news: we didn't land in the middle of their main fleet. Bad news: we don't know where we landed. Even worse news: the aliens probably do. ");
			levelReqs.add(11100);
			levelPreviewIDs.add(R.drawable.p_23);

			levelNames.add("Nebula");
			levelDescriptions
					.add("Nice work! We've managed to jump to this beautiful nebula. However, our jump drive ran out of fuel. To refuel, we need a source of nonexistium, and we may have found some in an asteroid belt ahead.");
			levelReqs.add(10500);
			levelPreviewIDs.add(R.drawable.p_24);

			levelNames.add("Asteroid Belt");
			levelDescriptions
					.add("Watch our back while we search for nonexistium. Our scanners are picking up weird electromagnetic radiation from the pursuing hostile fleet. Beware.");
			levelReqs.add(11500);
			levelPreviewIDs.add(R.drawable.p_25);

			levelNames.add("Comets");
			levelDescriptions
					.add("The nonexistium was nowhere to be found. Maybe we can confuse our enemies by flying into the comet cluster? It's worth the shot.");
			levelReqs.add(10000);
			levelPreviewIDs.add(R.drawable.p_26);

			levelNames.add("Shimmer");
			levelDescriptions
					.add("We are doomed. We are lost and nothing seems to throw our enemies off. Let's atleast go down swinging. ");
			levelReqs.add(9200);
			levelPreviewIDs.add(R.drawable.p_27);

			levelNames.add("Way Home");
			levelDescriptions
					.add("What is that? In the middle of the fight a glowing portal appeared. It's certainly not a black hole. More like a white hole. Maybe it will lead us home? We must charge into the unknown phenomenon!");
			levelReqs.add(11000);
			levelPreviewIDs.add(R.drawable.p_28);
		} else if (Chapter == 3) {
			levelNames.add("C");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(4500);
			levelPreviewIDs.add(R.drawable.p_11);

			levelNames.add("Cairo");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(5800);
			levelPreviewIDs.add(R.drawable.p_12);

			levelNames.add("Tokyo");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(6100);
			levelPreviewIDs.add(R.drawable.p_13);

			levelNames.add("Jungle");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(6500);
			levelPreviewIDs.add(R.drawable.p_14);

			levelNames.add("Dawn hill");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(7500);
			levelPreviewIDs.add(R.drawable.p_15);

			levelNames.add("Volcano");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(8100);
			levelPreviewIDs.add(R.drawable.p_16);

			levelNames.add("Rocketville");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(13000);
			levelPreviewIDs.add(R.drawable.p_17);

			levelNames.add("The Moon");
			levelDescriptions.add("Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text Text ");
			levelReqs.add(15500);
			levelPreviewIDs.add(R.drawable.p_18);
		}
	}

	/**
	 * The key joins the current chapter and the level as decimal text: chapter 2, level 3 gives
	 * "23", which parses to 23, and level 10 of chapter 1 would give 110.
	 */
	public Integer getLevelHighscore(Integer Level) {
		return gD.getHighscore(Integer.parseInt("" + chapter + Level));
	}

	/**
	 * Same key scheme, but with an explicit chapter instead of the current one.
	 */
	public Integer getLevelHighscore(Integer Level, Integer Chapter) {
		return gD.getHighscore(Integer.parseInt("" + Chapter + Level));
	}

	/**
	 * Returns GameData's name-by-score map for one level, keyed as in getLevelHighscore.
	 */
	public HashMap<Integer, String> getLevelHighscoreList(Integer Level,
			Integer Chapter) {
		return gD.getLevelHighscores(Integer.parseInt("" + Chapter + Level));
	}

	/**
	 * Records the score under the current chapter's key, then saves at once; a failed save is only
	 * logged, and the change stays in memory.
	 */
	public void handleLevelHighscore(Integer Level, Integer Highscore,
			String Name) {
		gD.handleHighscore(Integer.parseInt("" + chapter + Level), Highscore,
				Name);
		try {
			FileOutputStream fOut = cont
					.openFileOutput(SAVEFILE, Context.MODE_PRIVATE);
			ObjectOutputStream objOut = new ObjectOutputStream(fOut);
			objOut.writeObject(gD);
			objOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * GameEndView compares this result with GameData.NOHIGHSCORE to decide whether to ask for a
	 * name.
	 */
	public int checkLevelHighscore(Integer Level, Integer Score) {
		return gD.checkHighscore(Integer.parseInt("" + chapter + Level), Score);
	}

	/**
	 * Turns GameData's highest level key into a level number within the current chapter. For
	 * chapter 2, 31 exceeds 30, so every level is open; 23 is at least 20 and is reduced by tens
	 * to 3; anything below 20 gives 1. The cap keeps the result inside the chapter: 20 in chapter
	 * 1 reduces to 10 and is capped at 8.
	 */
	public Integer getLatestUnlock() {
		int tempInt = gD.getHighestLevel();
		if (tempInt > (chapter + 1) * 10) {
			return getNrOfLevels();
		} else if (tempInt >= (chapter) * 10) {
			// Reduce the level id to the level number within the chapter
			while (tempInt > 10)
				tempInt -= 10;
			if (tempInt > getNrOfLevels())
				tempInt = getNrOfLevels();
			return tempInt;
		} else {
			return 1;
		}
	}

	/**
	 * Out-of-range levels, including 0 and negatives, reach the catch and return "-"; getPreviewID
	 * and getLevelReq use the same fallback pattern with 0 and 9999999.
	 */
	public String getLevelName(int Level) {
		String s = "-";
		try {
			s = levelNames.get(Level - 1);
		} catch (Exception e) {
		}
		return s;
	}

	/**
	 * Returns "Noname" only if reading the field throws; a null field value is returned as it is.
	 */
	public String getPlayerName() {
		String s = "Noname";
		try {
			s = gD.playerName;
		} catch (Exception e) {
		}
		return s;
	}

	public Integer getPreviewID(int Level) {
		Integer i = 0;
		try {
			i = levelPreviewIDs.get(Level - 1);
		} catch (Exception e) {
		}
		return i;
	}

	public String getLevelDescription(int Level) {
		String s = "-";
		try {
			s = levelDescriptions.get(Level - 1);
		} catch (Exception e) {
		}
		return s;
	}

	/**
	 * The score a run must reach on this level; GameHighscoreList highlights entries at or above
	 * it.
	 */
	public Integer getLevelReq(int Level) {
		Integer i = 9999999;
		try {
			i = levelReqs.get(Level - 1);
		} catch (Exception e) {
		}
		return i;
	}

	/**
	 * Follows the chapter last passed to setChapter, since it is the size of levelNames.
	 */
	public Integer getNrOfLevels() {
		return levelNames.size();
	}

	public Integer getChapter() {
		return chapter;
	}

	/**
	 * Chapters 3 and 2 have their own names; any other value, including 1, gives "Flying Boats".
	 */
	public String getChapterName(Integer Chapter) {
		return Chapter == 3 ? "The Horror" :Chapter == 2 ? "Spacial" : "Flying Boats";
	}

	/**
	 * Fixed at 2, so getHighestChapter and GameEndView's next-chapter button never lead to chapter
	 * 3.
	 */
	public Integer getNrOfChapters() {
		return 2;
	}

	/**
	 * A chapter counts as finished when its level 8 has a nonzero highscore (keys 18 and 28). With
	 * getNrOfChapters returning 2, the first test always fails, so the result is 2 when level 8 of
	 * chapter 1 has one and 1 otherwise.
	 */
	public Integer getHighestChapter() {
		return getLevelHighscore(8,2) != 0 && getNrOfChapters() > 2 ? 3 : getLevelHighscore(8,1) != 0 && getNrOfChapters() > 1 ? 2 : 1;
	}

	/**
	 * Options are stored in GameData's misc values, which switchOption treats as 0/1 flags.
	 */
	public int getOption(String key) {
		return gD.getMisc(key);
	}

	/**
	 * Flips a stored flag so that 0 becomes 1 and any other value becomes 0, then saves the whole
	 * GameData.
	 */
	public void switchOption(String key) {
		if (gD.getMisc(key) == 0) {
			gD.setMisc(key, 1);
		} else {
			gD.setMisc(key, 0);
		}
		try {
			FileOutputStream fOut = cont
					.openFileOutput(SAVEFILE, Context.MODE_PRIVATE);
			ObjectOutputStream objOut = new ObjectOutputStream(fOut);
			objOut.writeObject(gD);
			objOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Resets GameData and overwrites the save file with the cleared state; the level lists and the
	 * current chapter are not changed.
	 */
	public void clearData() {
		gD.clear();
		try {
			FileOutputStream fOut = cont
					.openFileOutput(SAVEFILE, Context.MODE_PRIVATE);
			ObjectOutputStream objOut = new ObjectOutputStream(fOut);
			objOut.writeObject(gD);
			objOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
