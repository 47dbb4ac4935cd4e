/*
 * Checks what is kept between starts and how highscores rank. Scores, the player name and options
 * go through MainActivity's gDM into the file "rrsave", and a second MainActivity reads them back.
 * A fresh GameData is used directly to test the top-five list, its ranking and the name length. A
 * GameHighscoreList then colours scores against the level's medal requirement.
 */
package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProgressTest extends AppTest {
    @Test
    public void highscoresNameAndOptionsAreReadBackByANewStart() {
        startMain().gDM.handleLevelHighscore(1, 500, "Ace");
        main.gDM.switchOption("sound");
        // The save lands in the app's private file "rrsave", which the next MainActivity in this
        // test loads.
        assertTrue(main.getFileStreamPath("rrsave").exists());

        GameDataManager again = Robolectric.buildActivity(MainActivity.class).setup().get().gDM;
        assertEquals(500, (int) again.getLevelHighscore(1));
        assertEquals("Ace", again.getPlayerName());
        assertEquals(0, again.getOption("sound"));
        // The latest unlock is 2 because level 1 has a highscore.
        assertEquals(2, (int) again.getLatestUnlock());
        again.setChapter(2);
        assertEquals("Ace", again.getLevelHighscoreList(1, 1).get(500));
    }

    @Test
    public void aLevelKeepsItsFiveBestScoresRankedAsCheckHighscoreSays() {
        GameData data = new GameData();
        // 11 is only a highscore key here. With no scores under it, even 10 counts as a HIGHSCORE.
        assertEquals(GameData.HIGHSCORE, data.checkHighscore(11, 10));
        for (int score : new int[] {100, 80, 60, 40, 20}) {
            data.handleHighscore(11, score, "P" + score);
        }
        // With 100, 80, 60, 40 and 20 held, 100 ties the best and still counts as HIGHSCORE, 50
        // would enter the top five, and 10 is below the fifth score.
        assertEquals(GameData.HIGHSCORE, data.checkHighscore(11, 100));
        assertEquals(GameData.TOP5, data.checkHighscore(11, 50));
        assertEquals(GameData.NOHIGHSCORE, data.checkHighscore(11, 10));

        // Adding 50 pushes out 20, the lowest; 10 is refused. Five scores remain, keyed by score,
        // and 100's name stays on top.
        data.handleHighscore(11, 50, "New");
        data.handleHighscore(11, 10, "Low");
        assertEquals(5, data.getLevelHighscores(11).size());
        assertFalse(data.getLevelHighscores(11).containsKey(20));
        assertFalse(data.getLevelHighscores(11).containsKey(10));
        assertEquals("New", data.getLevelHighscores(11).get(50));
        assertEquals("P100", data.getHighscoreName(11));
    }

    @Test
    public void namesAreCutToTwelveCharacters() {
        GameData data = new GameData();
        // A 13-character name is cut to its first twelve, and a 12-character name is kept whole.
        data.handleHighscore(11, 100, "ABCDEFGHIJKLM");
        data.handleHighscore(12, 100, "ABCDEFGHIJKL");
        assertEquals("ABCDEFGHIJKL", data.getHighscoreName(11));
        assertEquals("ABCDEFGHIJKL", data.getHighscoreName(12));
    }

    @Test
    public void aScoreMeetingTheMedalMarkShowsInTheMedalColour() {
        GameDataManager gDM = startMain().gDM;
        int req = gDM.getLevelReq(1);
        // The score equal to getLevelReq ranks first and is drawn in gold, rgb(180, 140, 0). The
        // one just below it is drawn white.
        gDM.handleLevelHighscore(1, req, "Gold");
        gDM.handleLevelHighscore(1, req - 1, "Plain");
        GameHighscoreList list = new GameHighscoreList(main, 1, 0, gDM, main);
        assertEquals(Color.rgb(180, 140, 0), ((TextView) list.llScoreLayout.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) list.llScoreLayout.getChildAt(1)).getCurrentTextColor());
    }
}
