package com.sylerix.rocketracket_free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Runs the app under Robolectric the way HOST.md describes: Android's part, and no more. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class AppTest {
    MainActivity main;

    @Before
    public void giveMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        GameSoundManager.setMute(0);
        GameSoundManager.setMusicMute(0);
    }

    MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    /** Takes the game MainActivity started and runs it as Android would, its surface included. */
    ActivityController<GameActivity> startedGame() {
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        GameView view = game.get().GameView;
        view.surfaceCreated(view.getHolder());
        view.surfaceDestroyed(view.getHolder());
        return game;
    }

    static void frames(GameView view, int count) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < count; i++) {
            view.update(canvas);
        }
    }

    static void touch(GameView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Hands what the finished game set back to MainActivity, as Android does. */
    void returnResult(GameActivity game) {
        shadowOf(main).receiveResult(game.getIntent(), shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
    }
}
