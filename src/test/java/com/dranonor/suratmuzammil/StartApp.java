/*
 * A smoke run with no assertions. It starts the app through Launcher and lets a second of
 * main-looper time pass so delayed posts run. It then prints the current navigation destination's
 * label and renders the decor view into a PNG.
 */
package com.dranonor.suratmuzammil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric (`mvn -q test -Dtest=StartApp`): prints the activity and the
 * destination that show, and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Launcher.start().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CharSequence destination = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main_nav)
                .getCurrentDestination().getLabel();
        System.out.println("Showing " + activity.getClass().getName() + " on " + destination);

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. At w360dp-h640dp and xhdpi's density of
        // 2, that is about 720 by 1280 pixels. A zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
