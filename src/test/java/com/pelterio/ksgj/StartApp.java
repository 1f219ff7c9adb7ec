/*
 * Runs the app from its launcher entry against a StubServer started on a free port, whose
 * addresses are passed on through system properties, and writes a PNG of each screen it reaches.
 * After each screen it idles the main looper one second at a time, for up to five seconds, asking
 * AppTest.nextScreen for the intent of a screen the app opened by itself. The run ends when no
 * such intent comes. Native graphics mode lets the decor view really draw into the bitmap.
 */
package com.pelterio.ksgj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.server.StubServer;

/**
 * The start command (README): starts the stand-in server, launches the manifest's launcher entry
 * as a phone would, follows each screen the app opens by itself and writes a screenshot of each to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("ksgj.baseUrl", server.url());
        System.setProperty("ksgj.socketUrl", server.socketUrl());
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Numbers the screenshots in the order they are reached, as 1-, 2- and so on before the
        // class name.
        int count = 0;
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume, so it is laid out before
            // the shot is taken.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shot(activity, new File(dir, ++count + "-" + screen.getSimpleName() + ".png"));
            // nextScreen is checked before each idle, at 0 to 4 seconds. When second reaches 5 the
            // condition short-circuits, intent keeps the null from the last check and the outer
            // loop ends.
            for (int second = 0; second < 5 && (intent = AppTest.nextScreen(activity)) == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        System.out.println("Screens written to " + dir.getAbsolutePath());
        server.stop();
    }

    private static void shot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so quality 100 changes nothing; the stream is closed even if compress
        // throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
