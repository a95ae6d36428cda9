/*
 * Drives the puzzle activity in Robolectric after a menu click, the way a player reaches it, and
 * checks dealing, moves, solving, best scores, ads and the cutting of the picture. The helpers
 * read and write the board through the tile texts, with the empty string marking the blank.
 * Position p is the tile whose id is p, counted row by row from 1. setOneMoveShort builds a board
 * one tap from solved. solvable computes the permutation parity a slide puzzle needs, so deals can
 * be checked without playing them out.
 */
package talsalio.swaminarayanimagepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NumberActivityTest {
    /** Starts the puzzle as the app does: the menu runs first and its size button starts it. */
    static NumberActivity start(String code) {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.sizeButton(menu, code).performClick();
        // The puzzle is built from the very intent the menu started, so it gets the LevelType
        // extra that the button set.
        return Robolectric.buildActivity(NumberActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    static RadioButton tile(NumberActivity game, int position) {
        return game.findViewById(position);
    }

    static List<String> board(NumberActivity game) {
        List<String> texts = new ArrayList<>();
        for (int position = 1; position <= game.totalBlocks; position++) {
            texts.add(tile(game, position).getText().toString());
        }
        return texts;
    }

    static void setBoard(NumberActivity game, List<String> texts) {
        for (int position = 1; position <= game.totalBlocks; position++) {
            // Only the texts are written; the pictures on the tiles are left as they were.
            tile(game, position).setText(texts.get(position - 1));
        }
    }

    /** Every piece home but the last, which stands on the last position, beside the blank. */
    static void setOneMoveShort(NumberActivity game) {
        List<String> texts = new ArrayList<>();
        for (int number = 1; number < game.totalBlocks; number++) {
            texts.add("" + number);
        }
        // For 3 x 3 the list is 1 to 8 and the blank goes in at index 7, giving 1 to 7, blank, 8;
        // tapping position 9 then slides 8 home and leaves the blank last.
        texts.add(game.totalBlocks - 2, "");
        setBoard(game, texts);
    }

    static boolean besideEachOther(NumberActivity game, int a, int b) {
        int rowA = (a - 1) / game.columns, rowB = (b - 1) / game.columns;
        // Rows and columns come from zero-based positions and must differ by one step in total.
        // With three columns, positions 3 and 4 lie in rows 0 and 1 and columns 2 and 0, a
        // distance of 3, so the end of a row is not beside the start of the next.
        return Math.abs(rowA - rowB) + Math.abs((a - 1) % game.columns - (b - 1) % game.columns) == 1;
    }

    static void assertDealt(NumberActivity game) {
        List<String> texts = board(game);
        assertNotEquals("", texts.get(game.totalBlocks - 1));
        // remove drops only the first blank, so the size check fails if there were two blanks;
        // together with containsAll it asks for each number from 1 to n - 1 exactly once.
        texts.remove("");
        List<String> numbers = new ArrayList<>();
        for (int number = 1; number < game.totalBlocks; number++) {
            numbers.add("" + number);
        }
        assertTrue(texts.containsAll(numbers) && texts.size() == numbers.size());
    }

    /** Solvable when the inversions, the blank counted as the highest number, and the blank's steps to the last position add up to an even count. */
    static boolean solvable(NumberActivity game) {
        List<String> texts = board(game);
        int blank = texts.indexOf("");
        // Starts from how many rows and columns the blank lies from the bottom-right corner. Take
        // the 3 x 3 board 1 to 7, blank, 8: the blank at index 7 is in row 2, column 1, giving 0 +
        // 1 = 1. Counted as 9, the blank makes one inversion with 8, for a total of 2, which is
        // even, so the board is solvable.
        int parity = (game.rows - 1 - blank / game.columns) + (game.columns - 1 - blank % game.columns);
        texts.set(blank, "" + game.totalBlocks);
        for (int first = 0; first < texts.size(); first++) {
            for (int second = first + 1; second < texts.size(); second++) {
                parity += Integer.parseInt(texts.get(first)) > Integer.parseInt(texts.get(second)) ? 1 : 0;
            }
        }
        return parity % 2 == 0;
    }

    static InterstitialAd interstitial(NumberActivity game) {
        // The activity keeps the ad in a private field named interstitialAd, which is read here by
        // reflection.
        return ReflectionHelpers.getField(game, "interstitialAd");
    }

    @Test
    public void eachSizeDealsItsGridOfPiecesWithOneBlank() {
        for (String code : MainActivityTest.CODES) {
            NumberActivity game = start(code);
            int rows = code.charAt(0) - '0', columns = code.charAt(1) - '0';
            RadioGroup grid = game.findViewById(R.id.radiolevel_group);
            assertEquals(rows, grid.getChildCount());
            for (int row = 0; row < rows; row++) {
                RadioGroup rowGroup = (RadioGroup) grid.getChildAt(row);
                assertEquals(columns, rowGroup.getChildCount());
                for (int column = 0; column < columns; column++) {
                    // Ids run from 1 to rows times columns across each row in turn, which is what
                    // tile and the other helpers rely on.
                    assertEquals(row * columns + column + 1, rowGroup.getChildAt(column).getId());
                }
            }
            assertDealt(game);
            assertEquals(rows + " x " + columns, game.gameLevelView.getText().toString());
            assertEquals("0", game.totalMovesView.getText().toString());
            assertNotNull(game.checkImage.getBackground());
        }
    }

    @Test
    public void aTapMovesOnlyATileBesideTheBlank() {
        NumberActivity game = start("33");
        setBoard(game, Arrays.asList("1", "2", "3", "4", "", "5", "6", "7", "8"));
        Drawable piece = tile(game, 2).getBackground();

        // Position 1 is only diagonal to the blank at 5, and 5 is the blank itself, so neither tap
        // moves anything or counts as a move.
        tile(game, 1).performClick();
        tile(game, 5).performClick();
        assertEquals(Arrays.asList("1", "2", "3", "4", "", "5", "6", "7", "8"), board(game));
        assertEquals("0", game.liveMovesView.getText().toString());

        tile(game, 2).performClick();
        assertEquals(Arrays.asList("1", "", "3", "4", "2", "5", "6", "7", "8"), board(game));
        // The tapped piece's picture travels with its number to the blank's old place.
        assertSame(piece, tile(game, 5).getBackground());
        assertEquals("1", game.liveMovesView.getText().toString());
    }

    @Test
    public void theSolvingMoveStoresTheGameAndOffersANewOneOrTheMenu() {
        NumberActivity game = start("33");
        setOneMoveShort(game);
        tile(game, 9).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Blocks : 3 x 3", ((TextView) dialog.findViewById(R.id.txtmsglevel)).getText().toString());
        assertEquals("Total Moves : 1", ((TextView) dialog.findViewById(R.id.txtmsgscore)).getText().toString());

        dialog.findViewById(R.id.btnnew).performClick();
        assertFalse(dialog.isShowing());
        assertDealt(game);
        // After the new deal the best count shows the 1 move just stored, while the live counter
        // starts again from 0.
        assertEquals("1", game.totalMovesView.getText().toString());
        assertEquals("0", game.liveMovesView.getText().toString());

        setOneMoveShort(game);
        tile(game, 9).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnhome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void restartDealsTheSamePictureAnew() {
        NumberActivity game = start("44");
        Bitmap picture = game.scaledImage;
        setOneMoveShort(game);
        tile(game, 16).performClick();
        game.restartButton.performClick();
        // assertSame checks that restart keeps the very same scaled Bitmap object.
        assertSame(picture, game.scaledImage);
        assertDealt(game);
        assertEquals("0", game.liveMovesView.getText().toString());
    }

    @Test
    public void homeButtonAndBackKeyOpenTheMenuAndFinishThePuzzle() {
        NumberActivity game = start("35");
        game.homeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());

        game = start("35");
        // The back key is sent straight to onKeyDown, which opens the menu the same way the home
        // button does.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void theSmallPictureZoomsIntoADialogThatATapCloses() {
        NumberActivity game = start("33");
        game.checkImage.performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        ImageView picture = zoom.findViewById(R.id.dispimage);
        assertTrue(zoom.isShowing());
        assertSame(game.checkImage.getBackground(), picture.getDrawable());
        picture.performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void adsLoadAtStartReloadAt25AndShowAt50AndOnSolving() {
        NumberActivity game = start("33");
        assertNotNull(ReflectionHelpers.getField(game.findViewById(R.id.adView), "request"));
        assertTrue(interstitial(game).isLoaded());
        // With 7 on the last position and the blank just before it, taps on 9 and 8 slide 7 back
        // and forth without ever solving the board, so every tap is a move and no dialog opens.
        setBoard(game, Arrays.asList("1", "2", "3", "4", "5", "6", "8", "", "7"));
        for (int move = 1; move <= 50; move++) {
            tile(game, move % 2 == 1 ? 9 : 8).performClick();
        }
        // At the 50th move the ad is shown, which leaves it no longer loaded, and the ad move
        // counter moveCount restarts at 0.
        assertFalse(interstitial(game).isLoaded());
        assertEquals(0, game.moveCount);
        for (int move = 1; move <= 25; move++) {
            tile(game, move % 2 == 1 ? 9 : 8).performClick();
        }
        // Twenty-five moves later the ad is loaded again, while the live counter keeps counting up
        // to 75.
        assertTrue(interstitial(game).isLoaded());
        assertEquals("75", game.liveMovesView.getText().toString());
        setOneMoveShort(game);
        tile(game, 9).performClick();
        // The solving tap shows the ad as well as the result dialog.
        assertFalse(interstitial(game).isLoaded());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onlyTheGridNeighboursOfTheBlankMoveInEverySize() {
        for (String code : MainActivityTest.CODES) {
            NumberActivity game = start(code);
            for (int blank = 1; blank <= game.totalBlocks; blank++) {
                for (int tapped = 1; tapped <= game.totalBlocks; tapped++) {
                    List<String> texts = new ArrayList<>();
                    for (int position = 1; position <= game.totalBlocks; position++) {
                        // The board is all x's and one blank; a tap must empty the tapped tile
                        // exactly when it is a grid neighbour of the blank, which covers every
                        // pair of positions in every size.
                        texts.add(position == blank ? "" : "x");
                    }
                    setBoard(game, texts);
                    tile(game, tapped).performClick();
                    assertEquals(code + ": " + tapped + " beside " + blank, besideEachOther(game, tapped, blank),
                            tile(game, tapped).getText().length() == 0 && tapped != blank);
                }
            }
        }
    }

    @Test
    public void theBestIsTheLowestStoredForThatSizeOnly() {
        NumberActivity game = start("43");
        setOneMoveShort(game);
        // The 4 x 3 board has the blank at 11 and piece 11 at 12: tapping 10 and then 11 moves
        // piece 10 out and back, and tapping 12 solves it, three moves in all.
        tile(game, 10).performClick();
        tile(game, 11).performClick();
        tile(game, 12).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnnew).performClick();
        assertEquals("3", game.totalMovesView.getText().toString());
        setOneMoveShort(game);
        tile(game, 12).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnnew).performClick();
        assertEquals("1", game.totalMovesView.getText().toString());
        // A first 3 x 4 game shows 0, since the best is kept for each size separately.
        assertEquals("0", start("34").totalMovesView.getText().toString());
    }

    @Test
    public void everyDealCanBeSolvedAndNeverHasTheBlankLast() {
        for (String code : MainActivityTest.CODES) {
            NumberActivity game = start(code);
            for (int deal = 0; deal < 20; deal++) {
                // Each restart deals again, so 20 deals per size check the rule about the blank
                // and the parity of each deal.
                game.restartButton.performClick();
                assertDealt(game);
                assertTrue(code + ": " + board(game), solvable(game));
            }
        }
    }

    @Test
    public void eachSizesPiecesInOrderRebuildTheWholePicture() {
        for (String code : MainActivityTest.CODES) {
            NumberActivity game = start(code);
            // A piece is the picture's width over the columns and its height over the rows, by
            // integer division, so any remainder is left out.
            int width = game.scaledImage.getWidth() / game.columns, height = game.scaledImage.getHeight() / game.rows;
            for (int piece = 0; piece < game.tiles.length; piece++) {
                if (game.tiles[piece] == null) {
                    continue;
                }
                int[] expected = new int[width * height], actual = new int[width * height];
                // Piece i is cut from column i % columns and row i / columns of the picture.
                game.scaledImage.getPixels(expected, 0, width, piece % game.columns * width, piece / game.columns * height, width, height);
                game.tiles[piece].getPixels(actual, 0, width, 0, 0, width, height);
                assertTrue(code + " piece " + piece, Arrays.equals(expected, actual));
            }
            assertEquals(width, game.blankImage.getWidth());
            assertEquals(height, game.blankImage.getHeight());
        }
    }

    @Test
    public void thePictureIsSixCutWidthsSquareForTheScreenWidth() {
        // Each pair is a screen width in dp and the cut width expected for it; the picture is six
        // cuts square, so 480 gives a side of 420 px.
        int[][] widthAndCut = {{480, 70}, {768, 115}, {1080, 160}, {1440, 210}, {1600, 250}};
        for (int[] screen : widthAndCut) {
            RuntimeEnvironment.setQualifiers("w" + screen[0] + "dp-h2000dp-mdpi");
            NumberActivity game = start("55");
            assertEquals(6 * screen[1], game.scaledImage.getWidth());
            assertEquals(6 * screen[1], game.scaledImage.getHeight());
        }
    }
}
