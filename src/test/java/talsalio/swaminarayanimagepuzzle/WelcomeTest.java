/*
 * Times the splash screen in real time. A splash that is paused at once must start nothing. A
 * second splash, left running, must start the menu exactly once, no sooner than 5.5 s, and must
 * keep its logo animation.
 */
package talsalio.swaminarayanimagepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void splashSlidesTheLogoUpAndOpensTheMenuAfterItsTimer() throws Exception {
        // Only the real view animations keep the logo's animation until a frame draws it.
        ShadowView.setUseRealViewAnimations(true);
        // A splash that the user leaves at once must not open the menu when its timer ends.
        Robolectric.buildActivity(welcome.class).setup().pause();
        // The clock starts before setup, so the 5.5 s bound counts from the moment the splash is
        // built.
        long start = System.nanoTime(), handedOver = 0;
        ActivityController<welcome> splash = Robolectric.buildActivity(welcome.class).setup();
        List<Intent> started = new ArrayList<>();
        // Polls every 50 ms for 6.5 s and collects every start, so a second start, or one from the
        // paused first splash, would make the count more than one.
        while (System.nanoTime() - start < 6_500_000_000L) {
            Thread.sleep(50);
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            if (next != null) {
                started.add(next);
                handedOver = System.nanoTime() - start;
            }
        }
        assertEquals(1, started.size());
        assertTrue(handedOver >= 5_500_000_000L);
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The timer thread hands the logo's animation to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(splash.get().findViewById(R.id.imgviewlogo).getAnimation());

        // Pausing the splash once it has handed over finishes it.
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
