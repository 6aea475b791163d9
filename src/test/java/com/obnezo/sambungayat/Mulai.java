package com.obnezo.sambungayat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, with Robolectric as its host: opens the launcher, MainActivity, and writes a
 * picture of its screen to target/layar.png. Run it with `mvn -q test -Dtest=Mulai`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Mulai {
    @Test
    public void mulai() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View layar = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(layar.getWidth(), layar.getHeight(), Bitmap.Config.ARGB_8888);
        layar.draw(new Canvas(bitmap));
        File file = new File("target/layar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Layar: " + file.getAbsolutePath());
    }
}
