/*
 * Builds the level manager for each of chapters 1 and 2, levels 1 to 8, with a null second
 * argument, and steps its ticks counter from 0 to 19999 by hand, reading getSpawn at each tick.
 * Empty spawns are skipped, "end" spawns are counted, and every other spawn must name a sprite
 * that getSprite returns. Each schedule must give exactly one "end", and it must be the last
 * non-empty spawn.
 */
package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelScheduleTest {
    @Test
    public void everySpawnNamesALoadedSpriteAndEachScheduleEnds() {
        Context context = RuntimeEnvironment.getApplication();
        for (int chapter = 1; chapter <= 2; chapter++) {
            for (int level = 1; level <= 8; level++) {
                GameLevelManager manager = chapter == 1 ? new GameLevelManager1(level, null, context)
                        : new GameLevelManager2(level, null, context);
                String where = "chapter " + chapter + " level " + level;
                String last = null;
                int ends = 0;
                // Ticks are set directly rather than by drawing frames, so only the schedule
                // itself is tested.
                for (manager.ticks = 0; manager.ticks < 20000; manager.ticks++) {
                    String spawn = manager.getSpawn();
                    if (spawn.isEmpty()) {
                        continue;
                    }
                    String[] parts = spawn.split(";");
                    if (parts[0].equals("end")) {
                        ends++;
                    } else {
                        // A spawn starting with "pause" carries its sprite in the second field, so
                        // that name is checked instead of the word pause.
                        String sprite = parts[0].equals("pause") ? parts[1] : parts[0];
                        assertNotNull(where + ": " + spawn, manager.getSprite(sprite));
                    }
                    last = spawn;
                }
                // Together these checks reject a schedule that never ends within 20000 ticks, one
                // that ends twice, and one that spawns after its end.
                assertEquals(where, 1, ends);
                assertEquals(where, "end", last);
            }
        }
    }
}
