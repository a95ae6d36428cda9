package talsalio.swaminarayanimagepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void splashSlidesTheLogoUpAndOpensTheMenuAfterItsTimer() throws Exception {
        // The splash starts its animation on its timer thread, which only the real animations allow.
        ShadowView.setUseRealViewAnimations(true);
        long start = System.nanoTime();
        ActivityController<welcome> splash = Robolectric.buildActivity(welcome.class).setup();
        Intent next = null;
        for (int wait = 0; wait < 200 && next == null; wait++) {
            Thread.sleep(50);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertTrue(System.nanoTime() - start >= 5_500_000_000L);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(splash.get().findViewById(R.id.imgviewlogo).getAnimation());

        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
