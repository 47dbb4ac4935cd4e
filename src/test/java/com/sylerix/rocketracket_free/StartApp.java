/*
 * Starts MainActivity in Robolectric's native graphics mode so drawing gives real pixels. It draws
 * the window's decor view into an ARGB bitmap of the same size and writes it as a PNG to
 * target/screen.png under the working directory, printing the full path.
 */
package com.sylerix.rocketracket_free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start command: MainActivity under Robolectric, its screen saved as target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        View screen = startMain().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The decor view has its laid-out size only after startMain has set up the activity, so
        // the bitmap is made after that.
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png);
    }
}
