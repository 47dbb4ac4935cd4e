package com.sylerix.rocketracket_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainMenuTest extends AppTest {
    @Test
    public void startShowsTheMainMenu() {
        startMain();
        assertSame(main.mainL, main.baseL.getChildAt(0));
        assertSame(main.ibSelectChapter, main.mainL.getChildAt(0));
        assertTrue(main.mainL.indexOfChild(main.ibOptions) >= 0);
        assertTrue(main.mainL.indexOfChild(main.ibHowToPlay) >= 0);
        assertTrue(main.mainL.indexOfChild(main.ibAbout) >= 0);
        assertTrue(main.mainL.indexOfChild(main.ibExit) >= 0);
        assertEquals(2, main.wrapperL.getChildCount());
        assertSame(main.spacer, main.wrapperL.getChildAt(0));
        assertSame(main.adView, main.wrapperL.getChildAt(1));
    }
}
