/*
 * Fakes the end of a game. finish starts a level the way Retry does, then hands MainActivity a
 * made-up result with that level, score and type, three lives and no perfect flag. It returns the
 * GameEndView shown under the result layout, or null when there is none. Tests check the header
 * text and image for each outcome, name entry, the next level and chapter buttons, and the
 * FlurryAgent lines for losses and quits.
 */
package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ResultScreenTest extends AppTest {
    /** Starts the level as Retry does and hands back what a game ending this way sets. */
    GameEndView finish(int level, int type, int score) {
        // startGame records a started activity; its intent is handed back with the result,
        // matching the request MainActivity made.
        main.startGame(level);
        Intent result = new Intent().putExtra("LEVEL", level).putExtra("SCORE", score)
                .putExtra("PERFECT", false).putExtra("TYPE", type).putExtra("LIVES", 3);
        // The result code is RESULT_CANCELED, yet the screen still follows the TYPE extra.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, result);
        assertSame(main.resultL, main.baseL.getChildAt(0));
        ViewGroup below = (ViewGroup) main.baseL.getChildAt(1);
        // A loss or a quit shows no GameEndView, and then null is returned.
        return below.getChildAt(0) instanceof GameEndView ? (GameEndView) below.getChildAt(0) : null;
    }

    @Test
    public void aWinIsAnnouncedByItsRank() {
        startMain();
        // A score equal to the medal requirement announces a medal and a new highscore. A later
        // score of req + 1 shows only a new highscore with the win image. A score of 10 lands
        // third, behind req + 1 and req, in the top five.
        int req = main.gDM.getLevelReq(1);
        assertEquals("Medal earned! New Highscore! ", finish(1, 1, req).tvHeader.getText().toString());
        assertEquals(R.drawable.u_medal, shown(main.ivHeader));
        assertEquals("New Highscore! ", finish(1, 1, req + 1).tvHeader.getText().toString());
        assertEquals(R.drawable.u_win, shown(main.ivHeader));
        GameEndView end = finish(1, 1, 10);
        assertEquals("Top 5 Highscore! ", end.tvHeader.getText().toString());
        // Saving the name stores "Ace" for score 10 under key 11. The list marks that entry in its
        // third row as ">> 10", matching its third place.
        end.gNC.etName.setText("Ace");
        end.gNC.ivChangeButton.performClick();
        assertEquals("Ace", main.gDM.gD.getLevelHighscores(11).get(10));
        assertEquals(">> 10", ((TextView) end.gHL.llScoreLayout.getChildAt(2)).getText().toString());
        // Next level opens level 2's card inside the end view.
        end.ivNextLevel.performClick();
        assertEquals(2, ((GameSelectedView) end.getChildAt(0)).level);
    }

    @Test
    public void aScoreOutsideTheTopFiveShowsTheListAndNextLevelAtOnce() {
        startMain();
        // Five scores from 100 to 500 fill the top five, so 50 makes no entry. The list and Next
        // level then show at once with no name entry, and five scores remain.
        for (int score = 100; score <= 500; score += 100) {
            main.gDM.handleLevelHighscore(1, score, "P");
        }
        GameEndView end = finish(1, 1, 50);
        assertEquals("Level highscores:", end.tvHeader.getText().toString());
        assertTrue(end.llContainer.indexOfChild(end.gHL) >= 0);
        assertTrue(end.llContainer.indexOfChild(end.ivNextLevel) >= 0);
        assertEquals(-1, end.llContainer.indexOfChild(end.gNC));
        assertEquals(5, main.gDM.getLevelHighscoreList(1, 1).size());
    }

    @Test
    public void theLastLevelsLeadToTheNextChapterAndToTheCongratulations() {
        startMain();
        // Winning level 8 and saving the name offers Next chapter, which moves to chapter 2.
        // Winning level 8 again there shows the congratulations instead.
        GameEndView end = finish(8, 1, 100);
        end.gNC.ivChangeButton.performClick();
        assertTrue(end.llContainer.indexOfChild(end.ivNextChapter) >= 0);
        end.ivNextChapter.performClick();
        assertEquals(2, (int) main.gDM.getChapter());
        end = finish(8, 1, 100);
        assertTrue(end.llContainer.indexOfChild(end.ivCongrats) >= 0);
    }

    @Test
    public void aLossAndAQuitShowTheirHeadersAndAreLogged() {
        startMain();
        // A loss shows the fail header and a quit the aborted header. Neither records a highscore,
        // and both are logged.
        assertEquals(null, finish(1, -1, 100));
        assertEquals(R.drawable.u_fail, shown(main.ivHeader));
        assertEquals(null, finish(1, 0, 100));
        assertEquals(R.drawable.u_aborted, shown(main.ivHeader));
        assertEquals(0, (int) main.gDM.getLevelHighscore(1));
        String logs = ShadowLog.getLogsForTag("FlurryAgent").toString();
        assertTrue(logs.contains("Level Failed") && logs.contains("Level Aborted"));
        assertTrue(!logs.contains("getAd"));
        // A full-screen ad request is logged only after a third finish, not after the first two.
        finish(1, 0, 0);
        assertTrue(ShadowLog.getLogsForTag("FlurryAgent").toString().contains("getAd PostGameAd FULLSCREEN"));
    }
}
