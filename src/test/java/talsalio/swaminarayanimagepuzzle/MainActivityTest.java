/*
 * Checks the menu activity in Robolectric. The nine size buttons, found by resource name, must get
 * a width from the screen width and the slide-down animation. The banner must get a load request
 * and a settings row must be seeded only once. Each size button and the share button must start
 * the expected activity. Tests build fresh menus, since a size click finishes the menu it came
 * from.
 */
package talsalio.swaminarayanimagepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each code is the rows and then the columns of a grid, as NumberActivityTest reads it: 43 is
     * four rows of three.
     */
    static final String[] CODES = {"33", "34", "35", "43", "44", "45", "53", "54", "55"};

    static Button sizeButton(MainActivity menu, String code) {
        // The id is found by name at run time, so a layout id that does not follow btn plus the
        // code fails only when a test reaches it.
        return menu.findViewById(menu.getResources().getIdentifier("btn" + code, "id", menu.getPackageName()));
    }

    @Test
    public void menuShowsNineSlidingSizesAndTheBannerAndSeedsOneSettingsRow() {
        ShadowView.setUseRealViewAnimations(true);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String code : CODES) {
            // The default screen is 320 px wide: a third is 106, less the margin of 45.
            assertEquals(61, sizeButton(menu, code).getLayoutParams().width);
            assertSame(menu.slideDownAnimation, sizeButton(menu, code).getAnimation());
        }
        assertNotNull(ReflectionHelpers.getField(menu.findViewById(R.id.adView), "request"));

        // A second menu runs the same seeding, so the count of one below shows that the seeding
        // adds no second row.
        Robolectric.buildActivity(MainActivity.class).setup();
        SQLiteDatabase database = menu.openOrCreateDatabase("dbSwaminarayanPuzzleimg", Context.MODE_PRIVATE, null);
        Cursor settings = database.rawQuery("SELECT Sound FROM tblmasterimg", null);
        assertEquals(1, settings.getCount());
        settings.moveToFirst();
        assertEquals(1, settings.getInt(0));
        assertEquals(0, database.rawQuery("SELECT * FROM tblPuzzleDetailimg", null).getCount());
    }

    @Test
    public void eachSizeButtonStartsThePuzzleWithItsCodeAndFinishesTheMenu() {
        for (String code : CODES) {
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            sizeButton(menu, code).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(NumberActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(code, next.getStringExtra("LevelType"));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void shareOffersTheStoreTextThroughAChooser() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.shareButton.performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=talsalio.swaminarayanimagepuzzle"));
    }

    @Test
    public void buttonMarginFollowsTheScreenWidth() {
        // Each pair is a width in dp and the margin expected for it; at mdpi a dp is a pixel, so
        // 480 gives 480 / 3 - 45 = 115 px, and 1600 gets no margin, giving 533.
        int[][] widthAndMargin = {{480, 45}, {768, 60}, {1080, 85}, {1440, 100}, {1600, 0}};
        for (int[] screen : widthAndMargin) {
            // The qualifiers apply to activities built afterwards, so each menu lays out for its
            // own width.
            RuntimeEnvironment.setQualifiers("w" + screen[0] + "dp-h2000dp-mdpi");
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(screen[0] / 3 - screen[1], menu.level55Button.getLayoutParams().width);
        }
    }
}
