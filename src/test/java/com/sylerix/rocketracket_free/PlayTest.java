/*
 * Plays level 1 of chapter 1 in the GameActivity started from its card, drawing frames with
 * AppTest's frames and firing with aimAndFire. It checks the score, the tutorial pauses, rocket
 * choice, the result a finished game sets, and what MainActivity shows after returnResult. A game
 * has ended once its activity is finishing; the result's TYPE is 1 for a win, -1 for a loss and 0
 * for a quit. One test calls GameSoundManager's song choice directly rather than playing.
 */
package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.junit.Test;

public class PlayTest extends AppTest {
    /** Plays until the game finishes, firing when fire is true; returns the result it set. */
    static Intent playToTheEnd(GameActivity game, boolean fire) {
        // The 5000-frame cap makes a level that never ends fail the assert below instead of
        // looping forever.
        for (int frame = 0; frame < 5000 && !game.isFinishing(); frame++) {
            frames(game.gameView, 1);
            if (fire) {
                aimAndFire(game.gameView);
            }
        }
        assertTrue(game.isFinishing());
        return shadowOf(game).getResultIntent();
    }

    @Test
    public void aRocketFiredFromTheCardsLevelHitsAnEnemyAndScores() {
        startMain();
        GameActivity game = startedGame(openCard(1)).get();
        assertEquals(1, game.GameSettings.getInt("CHAPTER"));
        GameView view = game.gameView;
        assertEquals(1, view.level);
        // The loop fires after each frame and stops at the first scoring hit. Within 400 frames a
        // hit must land and be worth at least 50.
        for (int frame = 0; frame < 400 && view.gManager.score == 0; frame++) {
            frames(view, 1);
            aimAndFire(view);
        }
        assertTrue(view.gManager.score >= 50);
    }

    @Test
    public void aLevelPlaysEachOfItsChaptersFourSongsAndNoneTwiceInARow() {
        startMain();
        for (int chapter = 1; chapter <= 2; chapter++) {
            boolean[] heard = new boolean[4];
            // last starts at 0, which no song number takes, so the first pick always passes the
            // check below.
            int last = 0;
            for (int game = 0; game < 200; game++) {
                GameSoundManager.playRandomMusic(chapter, 1);
                int song = (Integer) soundField("mLastPlayed");
                assertTrue(song != last);
                // Songs are numbered in tens by chapter: chapter 1 uses 1 to 4 and chapter 2 uses
                // 11 to 14. For example, song 13 in chapter 2 marks slot 13 - 1 - 10 = 2.
                heard[song - 1 - (chapter - 1) * 10] = true;
                last = song;
            }
            assertArrayEquals(new boolean[] {true, true, true, true}, heard);
        }
    }

    @Test
    public void levelOneOpensWithThreeTutorialPausesAndTheIconsSwitchTheRocket() {
        startMain();
        GameView view = startedGame(openCard(1)).get().gameView;
        int pauses = 0;
        // A touch near the top right corner resumes a paused game. Level 1 pauses three times for
        // its tutorial within its first ten frames.
        for (int frame = 0; frame < 10; frame++) {
            if (view.isPaused) {
                pauses++;
                touch(view, MotionEvent.ACTION_DOWN, view.getWidth() - 20, 20);
                assertFalse(view.isPaused);
            }
            frames(view, 1);
        }
        assertEquals(3, pauses);
        String[] picks = {"p_normal", "p_imba", "p_special"};
        // The three rocket icons sit 30 px above the bottom edge, at 50, 250 and 150 px from the
        // right, in the order of picks.
        int[] iconX = {view.getWidth() - 50, view.getWidth() - 250, view.getWidth() - 150};
        for (int i = 0; i < 3; i++) {
            touch(view, MotionEvent.ACTION_DOWN, iconX[i], view.getHeight() - 30);
            // A press and release at (400, 200) after the icon fires the chosen rocket. After the
            // next frame the newest projectile is listed last, with its type as the first field.
            touch(view, MotionEvent.ACTION_DOWN, 400, 200);
            touch(view, MotionEvent.ACTION_UP, 400, 200);
            frames(view, 1);
            ArrayList<String> rockets = view.getBundle().getStringArrayList("PROJECTILES");
            assertTrue(rockets.get(rockets.size() - 1).startsWith(picks[i] + ";"));
            // Waits 33 frames before the next pick, since a rocket still reloading is not fired.
            frames(view, 33);
        }
    }

    @Test
    public void enemiesLetThroughCostLivesUntilTheGameIsLost() {
        startMain();
        GameActivity game = startedGame(openCard(1)).get();
        // Without firing, enemies get through until the game is lost: TYPE -1, no lives left, no
        // perfect flag, and no highscore kept. The defaults 9 and true make a missing extra fail.
        Intent result = playToTheEnd(game, false);
        assertEquals(-1, result.getIntExtra("TYPE", 9));
        assertEquals(0, result.getIntExtra("LIVES", 9));
        assertFalse(result.getBooleanExtra("PERFECT", true));
        returnResult(game);
        assertSame(main.resultL, main.baseL.getChildAt(0));
        assertEquals(0, (int) main.gDM.getLevelHighscore(1));
    }

    @Test
    public void aLevelClearedIsWonAndItsHighscoreRecorded() {
        startMain();
        GameActivity game = startedGame(openCard(1)).get();
        // Firing every frame clears the level. Its score shows on the result screen and becomes
        // level 1's highscore; as the first score it heads the end view with "New Highscore!" and
        // offers name entry.
        Intent result = playToTheEnd(game, true);
        assertEquals(1, result.getIntExtra("TYPE", 9));
        assertEquals(1, result.getIntExtra("LEVEL", 9));
        int score = result.getIntExtra("SCORE", 0);
        assertTrue(score > 0);
        returnResult(game);
        assertSame(main.resultL, main.baseL.getChildAt(0));
        assertEquals("" + score, main.tvScorenr.getText().toString());
        assertEquals(score, (int) main.gDM.getLevelHighscore(1));
        // The end view is the first child of baseL's second child, under the result layout.
        GameEndView end = (GameEndView) ((android.view.ViewGroup) main.baseL.getChildAt(1)).getChildAt(0);
        assertEquals("New Highscore! ", end.tvHeader.getText().toString());
        assertTrue(end.llContainer.indexOfChild(end.gNC) >= 0);
    }

    @Test
    public void backPausesAndASecondBackQuits() {
        startMain();
        GameActivity game = startedGame(openCard(1)).get();
        frames(game.gameView, 60);
        aimAndFire(game.gameView);
        // After 60 frames and a shot the game is running. The first Back pauses it; the second
        // finishes it as a quit (TYPE 0), and MainActivity shows the aborted header.
        assertFalse(game.gameView.isPaused);
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.gameView.isPaused);
        assertFalse(game.isFinishing());
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
        assertEquals(0, shadowOf(game).getResultIntent().getIntExtra("TYPE", 9));
        returnResult(game);
        assertEquals(R.drawable.u_aborted, shown(main.ivHeader));
    }
}
