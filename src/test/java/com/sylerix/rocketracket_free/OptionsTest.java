/*
 * Opens the options screen from the menu and clicks its toggles, checking the image each button
 * then shows. For letterboxing and extra graphics, it also checks a game started afterwards from
 * level 1's card, which picks up the choice. Music and sound are checked through
 * GameSoundManager's private fields and the saved option.
 */
package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class OptionsTest extends AppTest {
    GameOptionsView openOptions() {
        main.ibOptions.performClick();
        return (GameOptionsView) main.wrapperL.getChildAt(0);
    }

    @Test
    @Config(qualifiers = "w800dp-h600dp-land")
    public void oneTapTurnsLetterboxingOnAndTheGameIsClamped() {
        startMain();
        GameOptionsView options = openOptions();
        assertEquals(R.drawable.bt_letterboxing_off, shown(options.ibLetter));
        options.ibLetter.performClick();
        assertEquals(R.drawable.bt_letterboxing_on, shown(options.ibLetter));
        GameView view = startedGame(openCard(1)).get().gameView;
        assertEquals(800, view.getWidth());
        assertEquals(480, view.getHeight());
    }

    @Test
    public void extraGraphicsAreOffUntilATapTurnsThemOn() {
        startMain();
        // A game started before the tap runs without extra graphics and one started after runs
        // with them, so the setting is read when a game starts.
        assertFalse(startedGame(openCard(1)).get().gameView.extragfx);
        GameOptionsView options = openOptions();
        assertEquals(R.drawable.bt_extragfx_off, shown(options.ibGfx));
        options.ibGfx.performClick();
        assertEquals(R.drawable.bt_extragfx_on, shown(options.ibGfx));
        assertTrue(startedGame(openCard(1)).get().gameView.extragfx);
    }

    @Test
    public void musicAndSoundTogglesMuteAndUnmute() {
        startMain();
        GameOptionsView options = openOptions();
        options.ibMusic.performClick();
        assertEquals(R.drawable.bt_music_off, shown(options.ibMusic));
        // Muting music sets GameSoundManager's flag to 1 and stops the menu song; unmuting clears
        // the flag and the song plays again.
        assertEquals(1, soundField("musicmute"));
        assertFalse(((MediaPlayer) soundField("mPlayer")).isPlaying());
        options.ibMusic.performClick();
        assertEquals(0, soundField("musicmute"));
        assertTrue(((MediaPlayer) soundField("mPlayer")).isPlaying());

        options.ibSound.performClick();
        assertEquals(R.drawable.bt_sound_off, shown(options.ibSound));
        assertEquals(1, soundField("mute"));
        options.ibSound.performClick();
        assertEquals(0, soundField("mute"));
        // The sound option starts at 1; turning it off and on again brings the saved value back to
        // 1.
        assertEquals(1, main.gDM.getOption("sound"));
    }
}
