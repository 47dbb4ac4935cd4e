/*
 * Drives MainActivity's menu screens. Each test starts the activity, then clicks buttons or calls
 * its selection methods and checks which view sits first in wrapperL or baseL. Progress is faked
 * by writing highscores straight into the activity's gDM. The chapter and level lists read those
 * highscores only when they are built, so a list is reopened after each write. Chapters, levels,
 * level cards, score rows, the tutorial and about pages, and exit are covered.
 */
package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

public class MainMenuTest extends AppTest {
    /**
     * The drawable resource a layout's background was made from, as Robolectric's shadow records
     * it.
     */
    static int background(LinearLayout layout) {
        return shadowOf(layout.getBackground()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheMainMenu() {
        startMain();
        // The menu fills baseL's first slot. The spacer first and the ad second in wrapperL mean
        // no sub screen is open.
        assertSame(main.mainL, main.baseL.getChildAt(0));
        assertSame(main.ibSelectChapter, main.mainL.getChildAt(0));
        assertSame(main.ibContinue, main.mainL.getChildAt(1));
        assertTrue(main.mainL.indexOfChild(main.ibOptions) >= 0);
        assertTrue(main.mainL.indexOfChild(main.ibHowToPlay) >= 0);
        assertTrue(main.mainL.indexOfChild(main.ibAbout) >= 0);
        assertTrue(main.mainL.indexOfChild(main.ibExit) >= 0);
        assertSame(main.spacer, main.wrapperL.getChildAt(0));
        assertSame(main.adView, main.wrapperL.getChildAt(1));
        assertEquals(R.drawable.u_introscreen1, background(main.baseL));
        // Music is playing at launch because AppTest unmutes sound and music before each test and
        // gives every media source a 1000 ms length, so the shadow player can play.
        assertTrue(((MediaPlayer) soundField("mPlayer")).isPlaying());
        // The first FlurryAgent log line shows that a session was started on launch.
        assertTrue(ShadowLog.getLogsForTag("FlurryAgent").get(0).msg.startsWith("onStartSession"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land")
    public void onAWideScreenTheButtonImagesGrowWithTheLayout() {
        startMain();
        float width = main.ibOptions.getDrawable().getIntrinsicWidth();
        assertEquals(main.ibOptions.getMinimumWidth(), width, width / 20);
    }

    @Test
    public void chapterTwoOpensOnceLevelEightOfChapterOneHasAHighscore() {
        startMain();
        main.ibSelectChapter.performClick();
        GameSelectChapterView chapters = (GameSelectChapterView) main.wrapperL.getChildAt(0);
        assertEquals("1 - Flying Boats", chapters.nameList.get(0).getText().toString());
        assertEquals("2 - Spacial", chapters.nameList.get(1).getText().toString());
        assertTrue(chapters.buttonList.get(0).isEnabled());
        assertFalse(chapters.buttonList.get(1).isEnabled());

        // One highscore on level 8 is enough to enable chapter 2. The chapter list is rebuilt by
        // clicking Select chapter again, because the list open before the write still shows the
        // old state.
        main.gDM.handleLevelHighscore(8, 100, "Ace");
        main.ibSelectChapter.performClick();
        ((GameSelectChapterView) main.wrapperL.getChildAt(0)).buttonList.get(1).performClick();
        GameSelectView levels = (GameSelectView) main.wrapperL.getChildAt(0);
        assertEquals(8, levels.buttonList.size());
        assertEquals("1 - Atmosphere", levels.nameList.get(0).getText().toString());
        // Choosing chapter 2 also swaps the menu background to that chapter's intro image.
        assertEquals(R.drawable.u_introscreen2, background(main.baseL));
    }

    @Test
    public void winningALevelUnlocksTheNext() {
        startMain();
        openCard(1);
        // Back from level 1's card lands on chapter 1's level list, which is what gets checked
        // here.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        GameSelectView levels = (GameSelectView) main.wrapperL.getChildAt(0);
        assertTrue(levels.buttonList.get(0).isEnabled());
        assertFalse(levels.buttonList.get(1).isEnabled());
        // A locked level names the level before it as its requirement, in red.
        assertEquals("Complete Alpine to unlock", levels.reqList.get(1).getText().toString());
        assertEquals(Color.RED, levels.reqList.get(1).getCurrentTextColor());

        // levelSelected opens a card even for a locked level, but that card's Continue button is
        // disabled.
        main.levelSelected(2);
        assertFalse(cardContinue().isEnabled());

        main.gDM.handleLevelHighscore(1, 100, "Ace");
        // chapterSelected rebuilds the list, so level 1's new highscore shows: level 2 opens, and
        // level 3 stays shut because level 2 has no score.
        main.chapterSelected(1);
        levels = (GameSelectView) main.wrapperL.getChildAt(0);
        assertTrue(levels.buttonList.get(1).isEnabled());
        assertFalse(levels.buttonList.get(2).isEnabled());
    }

    @Test
    public void continueOpensTheLatestUnlockedLevelsCard() {
        startMain();
        // With levels 1 and 2 scored, the latest unlocked level is 3, and Continue opens its card
        // directly.
        main.gDM.handleLevelHighscore(1, 100, "Ace");
        main.gDM.handleLevelHighscore(2, 100, "Ace");
        main.ibContinue.performClick();
        assertEquals(3, ((GameSelectedView) main.wrapperL.getChildAt(0)).level);
    }

    @Test
    public void backStepsFromTheCardToTheLevelsTheChaptersAndTheMenu() {
        startMain();
        openCard(2);
        // Each Back steps one screen up. After three presses the spacer is back in wrapperL's
        // first slot, which means the plain menu.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.wrapperL.getChildAt(0) instanceof GameSelectView);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.wrapperL.getChildAt(0) instanceof GameSelectChapterView);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertSame(main.spacer, main.wrapperL.getChildAt(0));
    }

    @Test
    public void aScoreRowOpensAndClosesItsHighscoreList() {
        startMain();
        main.gDM.handleLevelHighscore(1, 100, "Ace");
        openCard(1);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // The row is taken from a list built after level 1 got its highscore, so the row has a
        // list to expand.
        GameLevelScoreInfo row = ((GameSelectView) main.wrapperL.getChildAt(0)).lsiList.get(0);
        assertSame(row.ivCollapse, row.llContainer.getChildAt(2));
        assertEquals(R.drawable.bt_expandd, shown(row.ivCollapse));
        // Clicking the row's container adds the highscore list to the row and flips the icon to
        // the up image. A second click removes the list and restores the down image.
        row.llContainer.performClick();
        assertSame(row, row.llHighscoreList.getParent());
        assertEquals(R.drawable.bt_expandu, shown(row.ivCollapse));
        row.llContainer.performClick();
        assertEquals(null, row.llHighscoreList.getParent());
        assertEquals(R.drawable.bt_expandd, shown(row.ivCollapse));

        // castLevel on the same level twice leaves a single entry, so each call refills the list
        // rather than adding to it. Level 2 has no scores and leaves the list empty.
        row.castLevel(1, main.gDM);
        row.castLevel(1, main.gDM);
        assertEquals(1, row.llHighscoreList.getChildCount());
        row.castLevel(2, main.gDM);
        assertEquals(0, row.llHighscoreList.getChildCount());
    }

    @Test
    public void howToPlayShowsTenCardsAndAboutOne() {
        startMain();
        main.ibHowToPlay.performClick();
        assertEquals(10, ((GameTutorialView) main.wrapperL.getChildAt(0)).contentLayout.getChildCount());
        main.ibAbout.performClick();
        assertEquals(1, ((GameAboutView) main.wrapperL.getChildAt(0)).contentLayout.getChildCount());
    }

    @Test
    public void exitClosesTheApp() {
        startMain();
        main.ibExit.performClick();
        // Exit finishes the activity rather than only hiding the menu.
        assertTrue(main.isFinishing());
    }
}
