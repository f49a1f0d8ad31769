/*
 * Runs one launch from end to end under Robolectric with native graphics. The launch activity is
 * built from the package's launch intent, the main looper is idled so the splash starts its
 * successor, and that successor is built from the started intent. Reading listViewMM assumes the
 * successor is the home screen, and the picture is drawn from the laid-out decor view.
 */
package com.solmelio.pythonprograms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would, from the package's launch intent: lets the splash hand over,
 * prints the screen it reached with its rows and writes that screen to target/launch.png. Run it
 * with {@code mvn -q test -Dtest=Launch}. It is the start, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Three seconds is the splash delay that AppTest checks; with less, next would be null and
        // the following line would throw.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (splash finished: " + splash.isFinishing() + ")");
        // Throws NullPointerException if the reached screen has no listViewMM.
        ListAdapter rows = ((ListView) screen.findViewById(R.id.listViewMM)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  row " + i + ": " + rows.getItem(i));
        }
        View root = screen.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap throws if either side is zero, so
        // setup must have laid the screen out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist or FileOutputStream throws; try-with-resources
        // closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/launch.png");
    }
}
