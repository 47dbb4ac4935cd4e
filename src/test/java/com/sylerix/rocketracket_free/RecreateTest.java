/*
 * Plays level 1 until a hit has scored and an enemy is on screen, saves and recreates
 * GameActivity, then checks that score, ticks and enemy count come back. A separate level-1
 * manager finds the next tick with a spawn, so the test can check the restored game spawns then
 * and not sooner.
 */
package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RecreateTest extends AppTest {
    static int enemies(GameView view) {
        return view.getBundle().getStringArrayList("ENEMIES").size();
    }

    @Test
    public void aRecreatedGameGoesOnWhereItWas() {
        startMain();
        ActivityController<GameActivity> game = startedGame(openCard(1));
        GameView view = game.get().gameView;
        // Firing stops once a score lands, so the loop ends with a known score and at least one
        // enemy.
        for (int frame = 0; frame < 1000 && (view.gManager.score == 0 || enemies(view) == 0); frame++) {
            frames(view, 1);
            if (view.gManager.score == 0) {
                aimAndFire(view);
            }
        }
        int score = view.gManager.score, ticks = view.gManager.ticks, count = enemies(view);

        Bundle saved = new Bundle();
        game.saveInstanceState(saved);
        assertTrue(saved.containsKey("android:viewHierarchyState"));
        game.recreate();
        view = game.get().gameView;
        // The recreated view gets its surface created, as Android would, before any frame is
        // drawn.
        createSurface(view);
        assertEquals(score, view.gManager.score);
        assertEquals(ticks, view.gManager.ticks);
        assertEquals(count, enemies(view));

        GameLevelManager schedule = new GameLevelManager1(1, null, RuntimeEnvironment.getApplication());
        // Finds the first spawn after the saved tick. For example, with ticks at 120 and the next
        // spawn at 135, 14 frames add no enemy and the 15th adds one.
        schedule.ticks = ticks + 1;
        while (schedule.getSpawn().isEmpty()) {
            schedule.ticks++;
        }
        frames(view, schedule.ticks - ticks - 1);
        assertEquals(count, enemies(view));
        frames(view, 1);
        assertEquals(count + 1, enemies(view));
        assertTrue(view.gManager.score >= score);
    }
}
