/*
 * Runs the app in Robolectric from its launcher activity to the menu and saves a picture of each
 * screen. start reads the launch intent, then builds, sets up and snaps the splash. It then polls
 * the splash for the activity it starts, pauses the splash, and builds and snaps that activity
 * from the same intent. snap draws the decor view for 125 frames while moving the drawing time and
 * the main looper's clock forward, so animations stop where a device would leave them.
 */
package talsalio.swaminarayanimagepuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The app's start in its host, Robolectric: launches the activity that the manifest names as
 * launcher, lets the splash hand over to the menu as on a device, starts the menu it asked for
 * and writes a picture of each screen to target/splash.png and target/menu.png. It taps nothing.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The splash's logo slides up frame by frame only with the real view animations.
        ShadowView.setUseRealViewAnimations(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName loads the class the component names, and asSubclass throws
        // ClassCastException if it is not an Activity; the intent is passed on so the activity
        // sees its extras.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        snap(splash.get(), "splash");

        Intent next;
        // Polls every 100 ms of real time with no limit, since the splash starts the menu from its
        // own timer thread.
        while ((next = shadowOf(splash.get()).getNextStartedActivity()) == null) {
            Thread.sleep(100);
        }
        // Pausing the splash before the menu is set up follows the order a device uses when one
        // activity replaces another.
        splash.pause();
        ActivityController<? extends Activity> menu = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        snap(menu.get(), "menu");
    }

    /** Draws the screen a frame at a time for 2 s, as a device does, and writes the last frame to a file. */
    static void snap(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 125; frame++) {
            // The window gives each frame its drawing time, by which the animations move.
            ReflectionHelpers.setField(ReflectionHelpers.getField(screen, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            // Clearing to transparent keeps each frame from being drawn over the one before.
            picture.eraseColor(0);
            screen.draw(new Canvas(picture));
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen shown: target/" + name + ".png");
    }
}
