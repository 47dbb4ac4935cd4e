package com.sylerix.rocketracket_free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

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

    /** Reads GameSoundManager's own state, which it keeps to itself. */
    static Object soundField(String name) {
        try {
            Field field = GameSoundManager.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The drawable resource whose image an ImageView shows. */
    static int shown(ImageView view) {
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    /** Main menu, Select chapter, chapter 1, the level: its card, whose Continue button is returned. */
    View openCard(int level) {
        main.ibSelectChapter.performClick();
        ((GameSelectChapterView) main.wrapperL.getChildAt(0)).buttonList.get(0).performClick();
        ((GameSelectView) main.wrapperL.getChildAt(0)).buttonList.get(level - 1).performClick();
        return cardContinue();
    }

    /** The Continue button of the level card that shows. */
    View cardContinue() {
        LinearLayout card = (LinearLayout) ((GameSelectedView) main.wrapperL.getChildAt(0)).contentLayout.getChildAt(0);
        return card.getChildAt(card.getChildCount() - 1);
    }

    /** Takes the game MainActivity started and runs it as Android would, its surface included. */
    ActivityController<GameActivity> startedGame(View start) {
        start.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        createSurface(game.get().gameView);
        return game;
    }

    /**
     * Creates and destroys the surface as Android would, which starts and ends the game thread.
     * The test draws the frames itself: the thread, finding the view busy, draws none.
     */
    static void createSurface(GameView view) {
        view.isBusy = true;
        view.surfaceCreated(view.getHolder());
        view.surfaceDestroyed(view.getHolder());
        view.isBusy = false;
    }

    /**
     * Draws frames as the game thread would. The canvas has no bitmap: Robolectric's legacy canvas
     * then records the draws, where its pixel copy fails for a rocket drawn wholly past the right edge.
     */
    static void frames(GameView view, int count) {
        Canvas canvas = new Canvas();
        for (int i = 0; i < count; i++) {
            view.update(canvas);
        }
    }

    static void touch(GameView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Plays for the player: resumes a paused game, and presses and releases at a point from which
     * the rocket meets an enemy, nearest the left edge first. A rocket still reloading is not fired.
     */
    static void aimAndFire(GameView view) {
        if (view.isPaused) {
            touch(view, MotionEvent.ACTION_DOWN, view.getWidth() - 20, 20);
            return;
        }
        ArrayList<String> enemies = view.getBundle().getStringArrayList("ENEMIES");
        enemies.sort(Comparator.comparing(e -> Float.valueOf(e.split(";")[1])));
        for (String enemy : enemies) {
            for (int y = 90; y <= 380; y += 10) {
                for (int x = 100; x <= 700; x += 20) {
                    if (meets(view, enemy.split(";"), x, y)) {
                        touch(view, MotionEvent.ACTION_DOWN, x, y);
                        touch(view, MotionEvent.ACTION_UP, x, y);
                        return;
                    }
                }
            }
        }
    }

    /** Follows a rocket fired from (x, y) and the enemy frame by frame, as GameView moves them. */
    private static boolean meets(GameView view, String[] enemy, int x, int y) {
        GameLevelManager m = view.gManager;
        int w = view.getWidth(), h = view.getHeight();
        float rx = m.baseX * view.scalex, ry = h - m.baseY * view.scaley;
        float vx = Math.min((x - 30 - rx) / (w / 2), 1.1f) * (w / 27);
        float vy = Math.min((y - 80 - 90 * view.scaley * m.gravity - ry) / (h / 2), 1.1f) * (h / 30);
        float ex = Float.parseFloat(enemy[1]), ey = Float.parseFloat(enemy[2]);
        float evx = Float.parseFloat(enemy[3]), evy = Float.parseFloat(enemy[4]);
        float reachX = (m.getSprite(enemy[0]).getWidth() / 2) * m.scale * view.scale * 0.8f;
        float reachY = (m.getSprite(enemy[0]).getHeight() / 2) * m.scale * view.scale * 0.8f;
        for (int frame = 0; frame < 40 && rx < w && ry < h; frame++) {
            if (Math.abs(rx - ex) < reachX && Math.abs(ry - ey) < reachY) {
                return true;
            }
            rx += vx;
            ry += vy;
            vx -= Math.signum(vx) * m.drag;
            vy += m.gravity;
            ex += evx;
            ey += evy;
        }
        return false;
    }

    /** Hands what the finished game set back to MainActivity, as Android does. */
    void returnResult(GameActivity game) {
        shadowOf(main).receiveResult(game.getIntent(), shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
    }
}
