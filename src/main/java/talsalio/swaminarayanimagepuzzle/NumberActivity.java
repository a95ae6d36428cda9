/*
 * Runs a sliding-tile picture puzzle whose grid size comes from the LevelType extra. onCreate
 * turns that two-digit code into rows and columns, wires the buttons and ads, and calls
 * startNewGame. startNewGame reads the best stored score, builds one RadioButton per grid position
 * with id and tag equal to its 1-based row-major index, has loadTiles cut the scaled picture into
 * matching bitmaps, and deals the pieces around one blank. A tap looks up that position's
 * neighbours and passes them to moveTile, which slides the piece into the blank neighbour, counts
 * the move, paces the interstitial ad and tests whether every piece is home. A piece is known by
 * its text (its home number) and drawn by its background bitmap, so the two travel together, and
 * the blank is the tile whose text is empty.
 */
package talsalio.swaminarayanimagepuzzle;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Keeps all game state in fields shared by the listeners and helpers. moves is the score that is
 * shown and stored on a solve. moveCount paces the interstitial ad and is reset to 0 at 50 moves
 * and on a solve.
 */
public class NumberActivity extends AppCompatActivity {
    //-----ButtonClick
    Button homeButton, restartButton;

    //-----VariableDeclaretion
    int moves = 0, moveCount = 0;
    /**
     * gameLevelView shows levelName, liveMovesView the current moves value, and totalMovesView the
     * lowest stored move count for this level, read at the start of each round.
     */
    TextView gameLevelView, liveMovesView, totalMovesView;
    /**
     * Reopened by every startNewGame call after the previous connection is closed; moveTile writes
     * a result to it, so it has to be open before any tile is tapped.
     */
    SQLiteDatabase database;  //-----database
    /**
     * levelType is the two-digit code from the launching Intent, first digit rows and second
     * columns, and it selects both the neighbour table and the cutting layout. levelName is its
     * display form, such as "3 x 4", and is also the value matched against the Blocks column when
     * the best score is read and stored with each result.
     */
    String levelName, levelType;
    //-----LevelGrouping
    private RadioGroup levelGroup;
    //---UserImage
    ImageView checkImage;
    /**
     * rows and columns are set once in onCreate; totalBlocks = rows * columns is recomputed in
     * startNewGame, so 3 x 4 gives 12 positions, 11 pieces and one blank.
     */
    int rows, columns, totalBlocks;
    //----GetScreenWidth
    double screenWidth;
    /**
     * The square picture all pieces are cut from, cutWidth * 6 pixels on a side. It is replaced
     * only when loadTiles runs with false, so a restart reuses the same picture.
     */
    Bitmap scaledImage;
    //----tile numbers not yet placed
    ArrayList<String> unplacedTileNumbers = new ArrayList<String>();
    //-----ImageBitmap
    Bitmap[] tiles;
    /**
     * Bitmap painted on the empty position, cropped to the size of one piece of the current
     * layout; setBlankImage wraps it in a new drawable each time it is used.
     */
    Bitmap blankImage;
    //Admob
    private AdView bannerAd;
    /**
     * Created and first loaded in onCreate; moveTile loads it again when it is not ready, and
     * shows it every 50 counted moves and on each solve.
     */
    private InterstitialAd interstitialAd;
    /**
     * Built once in onCreate and reused for the banner and for every interstitial load.
     */
    AdRequest adRequest;
    // Each tile position lists its neighbouring positions (0 = none); the tile moves to whichever is blank
    OnClickListener tileClickListener = new OnClickListener() {
        @Override
        public void onClick(View click) {
            // The tapped view is looked up again by its id, which startNewGame set to the tile's
            // position. A tile with empty text is the blank and is ignored, so tapping the hole
            // moves nothing.
            try {
                //---GetClickedButton---------
                RadioButton tile = findViewById(click.getId());
                //----CheckTileText----------
                if (!tile.getText().equals("")) {

                    // Each branch lists, for every position of a rows x columns grid numbered left
                    // to right and top to bottom, the positions directly above, left, right and
                    // below it, in ascending order and padded with 0. For 3 x 3, position 5 is the
                    // centre and gets 2, 4, 6 and 8, while corner 1 gets only 2 and 4.
                    if (levelType.equals("33")) {
                        // The tag is tested, not the text, because the tag stays equal to the
                        // position while the text follows whichever piece sits there.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 4, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 5, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 6, 0, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 1, 5, 7, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 2, 4, 6, 8);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 3, 5, 9, 0);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 4, 8, 0, 0);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 5, 7, 9, 0);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 6, 8, 0, 0);
                    } else if (levelType.equals("34")) {
                        // With four columns vertical neighbours are 4 apart, so position 6 gets 2
                        // above, 5 and 7 beside and 10 below; position 4 ends a row and gets only
                        // 3 and 8.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 5, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 6, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 4, 7, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 3, 8, 0, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 1, 6, 9, 0);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 2, 5, 7, 10);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 3, 6, 8, 11);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 4, 7, 12, 0);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 5, 10, 0, 0);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 6, 9, 11, 0);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 7, 10, 12, 0);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 8, 11, 0, 0);
                    } else if (levelType.equals("35")) {
                        // Five columns put vertical neighbours 5 apart: position 5 is the
                        // top-right corner with 4 and 10, and position 6 starts the second row
                        // with 1, 7 and 11.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 6, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 7, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 4, 8, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 3, 5, 9, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 4, 10, 0, 0);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 1, 7, 11, 0);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 2, 6, 8, 12);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 3, 7, 9, 13);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 4, 8, 10, 14);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 5, 9, 15, 0);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 6, 12, 0, 0);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 7, 11, 13, 0);
                        if (tile.getTag().equals("13"))
                            moveTile(tile, 8, 12, 14, 0);
                        if (tile.getTag().equals("14"))
                            moveTile(tile, 9, 13, 15, 0);
                        if (tile.getTag().equals("15"))
                            moveTile(tile, 10, 14, 0, 0);
                    } else if (levelType.equals("43")) {
                        // The first six entries match the 3 x 3 table; the third row now has a row
                        // below it, so position 7 gains 10 and position 8 gains 11.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 4, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 5, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 6, 0, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 1, 5, 7, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 2, 4, 6, 8);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 3, 5, 9, 0);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 4, 8, 10, 0);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 5, 7, 9, 11);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 6, 8, 12, 0);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 7, 11, 0, 0);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 8, 10, 12, 0);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 9, 11, 0, 0);
                    } else if (levelType.equals("44")) {
                        // In a 4 x 4 grid position 11 gets 7, 10, 12 and 15, while position 16,
                        // the bottom-right corner where the blank ends on a solved board, gets
                        // only 12 and 15.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 5, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 6, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 4, 7, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 3, 8, 0, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 1, 6, 9, 0);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 2, 5, 7, 10);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 3, 6, 8, 11);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 4, 7, 12, 0);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 5, 10, 13, 0);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 6, 9, 11, 14);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 7, 10, 12, 15);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 8, 11, 16, 0);
                        if (tile.getTag().equals("13"))
                            moveTile(tile, 9, 14, 0, 0);
                        if (tile.getTag().equals("14"))
                            moveTile(tile, 10, 13, 15, 0);
                        if (tile.getTag().equals("15"))
                            moveTile(tile, 11, 14, 16, 0);
                        if (tile.getTag().equals("16"))
                            moveTile(tile, 12, 15, 0, 0);
                    } else if (levelType.equals("53")) {
                        // Three columns as in 3 x 3 and 4 x 3, extended to five rows; positions 13
                        // to 15 form the bottom row and have nothing below them.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 4, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 5, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 6, 0, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 1, 5, 7, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 2, 4, 6, 8);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 3, 5, 9, 0);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 4, 8, 10, 0);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 5, 7, 9, 11);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 6, 8, 12, 0);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 7, 11, 13, 0);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 8, 10, 12, 14);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 9, 11, 15, 0);
                        if (tile.getTag().equals("13"))
                            moveTile(tile, 10, 14, 0, 0);
                        if (tile.getTag().equals("14"))
                            moveTile(tile, 11, 13, 15, 0);
                        if (tile.getTag().equals("15"))
                            moveTile(tile, 12, 14, 0, 0);
                    } else if (levelType.equals("45")) {
                        // Five columns over four rows, so position 20 is the bottom-right corner
                        // with neighbours 15 and 19, and position 16 starts the last row with 11
                        // and 17.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 6, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 7, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 4, 8, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 3, 5, 9, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 4, 10, 0, 0);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 1, 7, 11, 0);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 2, 6, 8, 12);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 3, 7, 9, 13);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 4, 8, 10, 14);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 5, 9, 15, 0);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 6, 12, 16, 0);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 7, 11, 13, 17);
                        if (tile.getTag().equals("13"))
                            moveTile(tile, 8, 12, 14, 18);
                        if (tile.getTag().equals("14"))
                            moveTile(tile, 9, 13, 15, 19);
                        if (tile.getTag().equals("15"))
                            moveTile(tile, 10, 14, 20, 0);
                        if (tile.getTag().equals("16"))
                            moveTile(tile, 11, 17, 0, 0);
                        if (tile.getTag().equals("17"))
                            moveTile(tile, 12, 16, 18, 0);
                        if (tile.getTag().equals("18"))
                            moveTile(tile, 13, 17, 19, 0);
                        if (tile.getTag().equals("19"))
                            moveTile(tile, 14, 18, 20, 0);
                        if (tile.getTag().equals("20"))
                            moveTile(tile, 15, 19, 0, 0);
                    } else if (levelType.equals("54")) {
                        // Four columns over five rows; position 17 starts the last row and gets 13
                        // above and 18 to its right.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 5, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 6, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 4, 7, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 3, 8, 0, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 1, 6, 9, 0);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 2, 5, 7, 10);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 3, 6, 8, 11);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 4, 7, 12, 0);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 5, 10, 13, 0);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 6, 9, 11, 14);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 7, 10, 12, 15);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 8, 11, 16, 0);
                        if (tile.getTag().equals("13"))
                            moveTile(tile, 9, 14, 17, 0);
                        if (tile.getTag().equals("14"))
                            moveTile(tile, 10, 13, 15, 18);
                        if (tile.getTag().equals("15"))
                            moveTile(tile, 11, 14, 16, 19);
                        if (tile.getTag().equals("16"))
                            moveTile(tile, 12, 15, 20, 0);
                        if (tile.getTag().equals("17"))
                            moveTile(tile, 13, 18, 0, 0);
                        if (tile.getTag().equals("18"))
                            moveTile(tile, 14, 17, 19, 0);
                        if (tile.getTag().equals("19"))
                            moveTile(tile, 15, 18, 20, 0);
                        if (tile.getTag().equals("20"))
                            moveTile(tile, 16, 19, 0, 0);
                    } else if (levelType.equals("55")) {
                        // The largest grid: position 13 is the centre with 8, 12, 14 and 18, and
                        // position 25 is the bottom-right corner with 20 and 24.
                        if (tile.getTag().equals("1"))
                            moveTile(tile, 2, 6, 0, 0);
                        if (tile.getTag().equals("2"))
                            moveTile(tile, 1, 3, 7, 0);
                        if (tile.getTag().equals("3"))
                            moveTile(tile, 2, 4, 8, 0);
                        if (tile.getTag().equals("4"))
                            moveTile(tile, 3, 5, 9, 0);
                        if (tile.getTag().equals("5"))
                            moveTile(tile, 4, 10, 0, 0);
                        if (tile.getTag().equals("6"))
                            moveTile(tile, 1, 7, 11, 0);
                        if (tile.getTag().equals("7"))
                            moveTile(tile, 2, 6, 8, 12);
                        if (tile.getTag().equals("8"))
                            moveTile(tile, 3, 7, 9, 13);
                        if (tile.getTag().equals("9"))
                            moveTile(tile, 4, 8, 10, 14);
                        if (tile.getTag().equals("10"))
                            moveTile(tile, 5, 9, 15, 0);
                        if (tile.getTag().equals("11"))
                            moveTile(tile, 6, 12, 16, 0);
                        if (tile.getTag().equals("12"))
                            moveTile(tile, 7, 11, 13, 17);
                        if (tile.getTag().equals("13"))
                            moveTile(tile, 8, 12, 14, 18);
                        if (tile.getTag().equals("14"))
                            moveTile(tile, 9, 13, 15, 19);
                        if (tile.getTag().equals("15"))
                            moveTile(tile, 10, 14, 20, 0);
                        if (tile.getTag().equals("16"))
                            moveTile(tile, 11, 17, 21, 0);
                        if (tile.getTag().equals("17"))
                            moveTile(tile, 12, 16, 18, 22);
                        if (tile.getTag().equals("18"))
                            moveTile(tile, 13, 17, 19, 23);
                        if (tile.getTag().equals("19"))
                            moveTile(tile, 14, 18, 20, 24);
                        if (tile.getTag().equals("20"))
                            moveTile(tile, 15, 19, 25, 0);
                        if (tile.getTag().equals("21"))
                            moveTile(tile, 16, 22, 0, 0);
                        if (tile.getTag().equals("22"))
                            moveTile(tile, 17, 21, 23, 0);
                        if (tile.getTag().equals("23"))
                            moveTile(tile, 18, 22, 24, 0);
                        if (tile.getTag().equals("24"))
                            moveTile(tile, 19, 23, 25, 0);
                        if (tile.getTag().equals("25"))
                            moveTile(tile, 20, 24, 0, 0);
                    }
                }
            } catch (Exception e) {
                //---ButtonPositionException--------
                Log.wtf("ButonMovement", e.getMessage());
            }
        }
    };

    /**
     * Paints the blank bitmap on a tile by wrapping the shared blankImage in a new BitmapDrawable,
     * so each blank tile gets its own drawable over the same pixels. Only the background changes;
     * the tile reads as blank because moveTile clears its text or because a newly built tile has
     * none.
     */
    public void setBlankImage(RadioButton tile) {
        try {
            //----SetBlankImage-------
            tile.setBackgroundDrawable(new BitmapDrawable(getResources(), blankImage));
        } catch (Exception e) {
            //----SetBlankiMAGEexception------
            Log.wtf("SetBalckImage", e.getMessage());
        }
    }

    /**
     * Tries the four neighbour positions in the order given and moves the tapped piece into the
     * first one whose text is empty; only one tile is blank at a time, so at most one branch
     * matches. A move hands the piece's background drawable, text colour and text to the target,
     * turns the source into the blank and raises both counters by one. After the search come the
     * move display, the ad schedule and the solved check, all in one try whose catch only logs.
     */
    public void moveTile(RadioButton sourceTile, int neighbour1, int neighbour2, int neighbour3, int neighbour4) {
        try {
            //------TileMovement----------
            RadioButton targetTile = findViewById(getResources().getIdentifier("" + neighbour1, "id", this.getPackageName()));
            // The empty string marks the blank; dealt pieces carry their number as text and
            // moveTile copies it along, so the first neighbour with no text is where the piece
            // goes.
            if (targetTile.getText().equals("")) {
                // The piece's own drawable object moves to the target and the source then gets a
                // fresh blank drawable, so after the move the two tiles do not share one drawable.
                targetTile.setBackgroundDrawable(sourceTile.getBackground());
                targetTile.setTextColor(sourceTile.getTextColors());
                setBlankImage(sourceTile);
                // The text is copied before it is cleared on the source; the solved check reads
                // these numbers, so leaving out either line would leave two tiles claiming the
                // piece or none.
                targetTile.setText("" + sourceTile.getText());
                sourceTile.setText("");

                // moves is the score; moveCount drives only the ad schedule below. Both rise only
                // inside a branch that actually moved a piece.
                moves = moves + 1;
                moveCount = moveCount + 1;
            } else {
                // Reached only when the first neighbour is occupied; each later candidate repeats
                // the same steps.
                targetTile = findViewById(getResources().getIdentifier("" + neighbour2, "id", this.getPackageName()));
                if (targetTile.getText().equals("")) {
                    targetTile.setBackgroundDrawable(sourceTile.getBackground());
                    targetTile.setTextColor(sourceTile.getTextColors());
                    setBlankImage(sourceTile);
                    targetTile.setText("" + sourceTile.getText());
                    sourceTile.setText("");

                    moves = moves + 1;
                    moveCount = moveCount + 1;
                } else {
                    // Third candidate, tried only when the first two are occupied.
                    targetTile = findViewById(getResources().getIdentifier("" + neighbour3, "id", this.getPackageName()));
                    if (targetTile.getText().equals("")) {
                        targetTile.setBackgroundDrawable(sourceTile.getBackground());
                        targetTile.setTextColor(sourceTile.getTextColors());
                        setBlankImage(sourceTile);
                        targetTile.setText("" + sourceTile.getText());
                        sourceTile.setText("");

                        moves = moves + 1;
                        moveCount = moveCount + 1;
                    } else {
                        // Last candidate; if it is not blank either, no piece moves and both
                        // counters keep their values.
                        targetTile = findViewById(getResources().getIdentifier("" + neighbour4, "id", this.getPackageName()));
                        if (targetTile.getText().equals("")) {
                            targetTile.setBackgroundDrawable(sourceTile.getBackground());
                            targetTile.setTextColor(sourceTile.getTextColors());
                            setBlankImage(sourceTile);
                            targetTile.setText("" + sourceTile.getText());
                            sourceTile.setText("");

                            moves = moves + 1;
                            moveCount = moveCount + 1;
                        }
                    }
                }
            }

            // Refreshes the live counter on every tap that gets this far, whether or not a piece
            // moved.
            liveMovesView.setText("" + moves);
            // At 25 counted moves the interstitial is fetched ahead of time if it is not already
            // ready, so that it is more likely to be loaded when it is due at 50.
            if (moveCount == 25) {
                if (!interstitialAd.isLoaded()) {
                    interstitialAd.loadAd(adRequest);
                }
            }
            // At 50 counted moves moveCount returns to 0 and the ad is shown if loaded, otherwise
            // a load starts. Because of the reset the cycle repeats within a round: at moves 75
            // and 100 moveCount reaches 25 and 50 again.
            if (moveCount == 50) {
                moveCount = 0;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    interstitialAd.loadAd(adRequest);
                }
            }
            //-----CheckPuzzleCompletion-----------
            boolean hasMisplacedTile = false;
            // hasMisplacedTile becomes true on the first mismatch. The board counts as solved only
            // when the flag stays false through the loop.
            int tileIndex;
            //----tile index-------
            for (tileIndex = 1; tileIndex <= totalBlocks - 1; tileIndex++) {
                //-----getButtonText----------
                RadioButton puzzleTile = findViewById(getResources().getIdentifier("" + tileIndex, "id", this.getPackageName()));
                // Each position's tag is its own index, so the test passes when the piece there
                // has that number. Only positions 1 to totalBlocks - 1 are checked: once pieces 1
                // to totalBlocks - 1 are all home, the last position is the only place left for
                // the blank. The blank has empty text, so wherever it sits among the checked
                // positions it counts as a mismatch.
                if (!puzzleTile.getText().equals(puzzleTile.getTag())) {
                    hasMisplacedTile = true;
                }
            }
            //----checkIfPuzzleSolved------
            if (!hasMisplacedTile) {
                // Stores this round's move count with levelName, the value startNewGame filters on
                // when it reads the minimum, so a solve can lower the best score shown in later
                // rounds. The third value is the fixed text '0:0'.
                database.execSQL("INSERT INTO tblPuzzleDetailimg VALUES(" + moves + ",'" + levelName + "','0:0');");
                // A solve resets the ad counter and offers the interstitial, showing it if loaded
                // or starting a load otherwise.
                moveCount = 0;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    interstitialAd.loadAd(adRequest);
                }
                //-----Complete---------
                final Dialog dialog = new Dialog(this);
                // The completion dialog has no title bar, spans the full screen width and takes
                // its height from its content.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_complete);
                dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
                dialog.show();
                //-----Buttons-Textviews--------
                final Button newButton = dialog.findViewById(R.id.btnnew);
                final Button homeMenuButton = dialog.findViewById(R.id.btnhome);
                final TextView levelMessage = dialog.findViewById(R.id.txtmsglevel);
                final TextView scoreMessage = dialog.findViewById(R.id.txtmsgscore);
                // levelName already reads like "3 x 3", so the first line shows the grid size and
                // the second the final move count.
                levelMessage.setText("Blocks : " + levelName);
                scoreMessage.setText("Total Moves : " + moves);
                //-----NewButton-----------
                newButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View click) {
                        // Passing false makes loadTiles pick a new random picture for the next
                        // round, unlike the restart button, which passes true and keeps the
                        // current one.
                        startNewGame(false);
                        dialog.dismiss();
                    }
                });
                //-----MenuButton-----------
                homeMenuButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View click) {
                        // Starts MainActivity and finishes this activity, so the finished game is
                        // removed from the back stack, then closes the dialog.
                        Intent mainActivity = new Intent(NumberActivity.this, MainActivity.class);
                        startActivity(mainActivity);
                        finish();
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            //----CheckIfPuzzleSolved---
            Log.wtf("ReplaceButtonText", e.getMessage());
        }
    }

    //--------NewGame
    public void startNewGame(boolean reloadImage) {
        // Starts a round on the current level: reads the best stored score, resets the counters,
        // rebuilds the grid, cuts or recuts the picture and deals the pieces. reloadImage goes
        // straight to loadTiles, where true keeps the current picture and false picks a new one.
        // All steps share one try, so a failure stops the round at that step and is only logged.
        try {
            //----DatabaseCreation---------
            // The previous round's connection is closed before this one replaces it.
            if (database != null) {
                database.close();
            }
            // The same database name is used on every call, so the results of all rounds and
            // levels collect in one database.
            database = this.openOrCreateDatabase("dbSwaminarayanPuzzleimg", this.MODE_PRIVATE, null);
            //-----MinMove--------------
            Cursor info = database.rawQuery("SELECT Min(TotalMoves) as TotalMoves FROM tblPuzzleDetailimg Where Blocks = '" + levelName + "' ", null);
            //----setMin------------
            if (info.getCount() != 0) {
                // MIN over no matching rows still returns one row holding NULL, so for a level
                // with no stored result this branch runs and the null test below shows 0; the else
                // branch covers a cursor with no rows at all.
                if (info.moveToFirst()) {
                    // For example, after solves of 40 and 31 moves on this level the query returns
                    // 31 and the label shows 31.
                    totalMovesView.setText("" + ((info.getString(0) == null) ? "0" : info.getString(0)));
                }
            } else {
                totalMovesView.setText("0");
            }
            // The cursor is closed before the grid is rebuilt; the database itself stays open for
            // moveTile's insert.
            info.close();
            // Both counters start at 0 each round, so a restart also resets the ad schedule.
            moves = 0;
            moveCount = 0;

            // A new list each round; the loop below fills it in ascending order and dealing drains
            // it.
            unplacedTileNumbers = new ArrayList<String>();

            //----clearLevelgrouping-------
            levelGroup.removeAllViews();
            // The old tiles were removed just above and are no longer in the view tree, so lookups
            // by position reach the tiles built below.
            liveMovesView.setText("" + moves);
            //----totalBlocks-----
            totalBlocks = (rows * columns);

            //----cut image into tiles----
            loadTiles(reloadImage);
            //----PuzzleGrouping--
            int tileIndex = 0, rowIndex, columnIndex;   //----tileindex----

            //----rowLooping------
            for (rowIndex = 1; rowIndex <= rows; rowIndex++) {
                // Each grid row is its own horizontal RadioGroup holding columns tiles, and the
                // rows stack in levelGroup. The RadioButtons serve as plain tiles;
                // setButtonDrawable(null) removes the radio mark.
                RadioGroup row = new RadioGroup(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                //----columnLooping----
                for (columnIndex = 1; columnIndex <= columns; columnIndex++) {
                    // tileIndex carries on across rows, so the tile in row r and column c gets id
                    // (r - 1) * columns + c; in 3 x 4, row 2, column 3 is id 7. The neighbour
                    // tables in tileClickListener depend on this numbering.
                    tileIndex += 1;
                    RadioButton tile = new RadioButton(this);
                    //-----PuzzleFormatting---
                    tile.setId(tileIndex);
                    // Text size 1 keeps the piece number on the tile for the game logic while the
                    // background picture is what the player sees.
                    tile.setTypeface(null, Typeface.BOLD);
                    tile.setButtonDrawable(null);
                    tile.setOnClickListener(tileClickListener);
                    // The tag is fixed to the position and never changes, while the text holds
                    // whichever piece is placed here; moveTile's solved check compares the two.
                    tile.setTag("" + Integer.toString(tileIndex));
                    tile.setGravity(Gravity.CENTER);
                    tile.setTextSize(1);

                    //----BlankSpace-----
                    if (tileIndex != totalBlocks) {
                        // Only numbers 1 to totalBlocks - 1 become pieces, so no piece ever
                        // carries the last position's number and that position is where the blank
                        // ends on a solved board.
                        unplacedTileNumbers.add("" + tileIndex);
                    }
                    //----PuzzleAddButton
                    row.addView(tile);
                }
                //-----RowFormatting---------
                row.setPadding(0, 4, 0, 0);
                // Each row is padded 4 pixels on top before it is added, which spaces the rows
                // apart.
                levelGroup.addView(row);
            }

            //---RandomPuzzleNumber--------
            Random tileGenerator = new Random();
            // The blank position is drawn from 1 to totalBlocks - 1, so it never starts on the
            // last position. For 3 x 3 that is 1 to 8. This keeps unplacedTileNumbers non-empty for
            // the whole loop below. With 9 positions and 8 values, exactly one value is left when
            // position 9 is reached, so nextInt never receives a size of 0, which would throw.
            int blankPosition = tileGenerator.nextInt(totalBlocks - 1) + 1;
            // Only half of all deals can be solved: those where the inversions, counting the blank
            // as the highest number, and the blank's steps to the last position add up to an even
            // count. unplacedTileNumbers stays in ascending order, so each drawn index is the number
            // of smaller pieces dealt after it, and the pick between the last two pieces evens the
            // sum.
            int parity = (totalBlocks - blankPosition) + (rows - 1 - (blankPosition - 1) / columns) + (columns - 1 - (blankPosition - 1) % columns);

            //----loadNumber-------------
            for (tileIndex = 1; tileIndex <= totalBlocks; tileIndex++) {
                //----Button------------
                RadioButton tile = findViewById(getResources().getIdentifier("" + tileIndex, "id", this.getPackageName()));
                //----Randonm---
                int position = tileGenerator.nextInt(unplacedTileNumbers.size());
                // The parity term starts as the blank's inversions plus its distance to the
                // bottom-right corner; for 3 x 3 with blankPosition 5 that is (9 - 5) + (2 - 1) +
                // (2 - 1) = 6. When two pieces remain for a non-blank position, index 0 adds
                // nothing and index 1 adds one, so parity % 2 picks whichever leaves the sum even;
                // at 7 it picks index 1 and the sum becomes 8.
                if (tileIndex != blankPosition && unplacedTileNumbers.size() == 2) {
                    position = parity % 2;
                }
                // On the blank's pass an index is still drawn and read, but nothing is placed or
                // removed, so the blank uses up no piece and the two-left rule applies at the next
                // non-blank position.
                int value = Integer.parseInt(unplacedTileNumbers.get(position));
                //-----blankfunction-------
                if (tileIndex != blankPosition) {
                    // The number becomes the tile's text, which identifies the piece for moving
                    // and for the solved check.
                    tile.setText("" + value);
                    // Adding the drawn index counts the inversions this piece makes: the list is
                    // ascending, so the index equals the number of smaller pieces still to be
                    // dealt after it. Example: drawing index 2 from [1, 3, 4, 6] deals 4, and 1
                    // and 3 come later, two inversions.
                    parity += position;
                    // The argument is a String, so this is remove(Object), which deletes the first
                    // equal entry; the numbers are unique, so just the dealt one goes and the list
                    // stays ascending.
                    unplacedTileNumbers.remove("" + unplacedTileNumbers.get(position));
                    // --value turns the 1-based piece number into its tiles index, so piece 1 gets
                    // tiles[0], the top-left cut of the picture.
                    tile.setBackgroundDrawable(new BitmapDrawable(getResources(), tiles[--value]));
                } else {
                    setBlankImage(tile);
                }
            }
        } catch (Exception e) {
            //----loadNumberException-------------
            Log.wtf("NewGame", e.getMessage());
        }
    }

    //-----LoadTiles-----------
    public void loadTiles(boolean resetImage) {
        // Cuts scaledImage into one bitmap per piece, row by row, so tiles[k] is the part that
        // belongs at position k + 1, and builds blankImage at the same size. With resetImage false
        // it first picks a new random picture, shows it as the reference image and scales it; with
        // true it recuts the picture already held. It has to run before dealing, since
        // startNewGame reads tiles and blankImage right after it.
        try {
            //-----CutImageWidth------
            int cutWidth = 250;
            // cutWidth is a sixth of the square picture's side and grows in steps with the screen
            // width in pixels; widths above 1440 keep 250. Example: a 1080-wide screen gives 160
            // and a 960-pixel picture.
            if (screenWidth <= 480) {
                cutWidth = 70;
            } else if (screenWidth <= 768) {
                cutWidth = 115;
            } else if (screenWidth <= 1080) {
                cutWidth = 160;
            } else if (screenWidth <= 1440) {
                cutWidth = 210;
            }
            //------UserImage(GetImagefromRandombase)-----
            if (!resetImage) {
                // nextInt(9) + 1 gives 1 to 9, and the drawable named img plus that number is both
                // shown on checkImage and decoded for cutting, so the reference and the pieces
                // come from the same picture.
                int imageNumber = new Random().nextInt(9) + 1;
                checkImage.setBackgroundResource(getResources().getIdentifier("img" + imageNumber, "drawable", this.getPackageName()));
                Bitmap src = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("img" + imageNumber, "drawable", this.getPackageName()));
                // cutWidth * 600 / 100 is cutWidth times 6 in integer arithmetic and is used for
                // both sides, so the picture is scaled to a square whatever its source shape; with
                // cutWidth 115 it becomes 690 by 690.
                scaledImage = Bitmap.createScaledBitmap(src, cutWidth * 600/ 100, cutWidth * 600 / 100, true);
            }
            // Each branch splits the 600 percent side into equal shares, 200 for three, 150 for
            // four and 120 for five, for columns across and for rows down. For 3 x 3 at cutWidth
            // 160 each piece is 320 by 320, and piece k starts at x = (k % 3) * 320 and y = (k /
            // 3) * 320.
            if (levelType.equals("33")) {
                //---ImageBlockList---------
                tiles = new Bitmap[9];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, 0, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, 0, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 200) / 100, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 200) / 100, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 200) / 100, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 400) / 100, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
                // tiles[7] is the last cut here, for piece 8; dealt numbers stop at totalBlocks -
                // 1, so the ninth entry is never read.
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 400) / 100, (cutWidth * 200) / 100, (cutWidth * 200) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                // The blank picture is first scaled to 2 * cutWidth square, the largest piece size
                // of any layout, then cropped from its top-left corner to this layout's piece
                // size, so the same step works in every branch; here the crop is the full 200 by
                // 200 percent.
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 200) / 100, (cutWidth * 200) / 100);
            } else if (levelType.equals("34")) {
                //---ImageBlockList---------
                tiles = new Bitmap[12];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                // Three rows by four columns: pieces are 150 percent of cutWidth wide and 200
                // percent tall. Integer division can round down; at cutWidth 115 pieces are 172
                // wide and the last column starts at 517, ending at 689 inside the 690-pixel
                // picture.
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 200) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[8] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 400) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 400) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 400) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 400) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                // Cropped to 150 by 200 percent, the piece size of this layout.
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 150) / 100, (cutWidth * 200) / 100);
            } else if (levelType.equals("35")) {
                //---ImageBlockList---------
                tiles = new Bitmap[15];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 200) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                // tiles[8] is assigned before tiles[7] here; each call cuts its own area, so the
                // order has no effect.
                tiles[8] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 400) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 400) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[12] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 400) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[13] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 400) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
                tiles[14] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 400) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 120) / 100, (cutWidth * 200) / 100);
            } else if (levelType.equals("43")) {
                //---ImageBlockList---------
                tiles = new Bitmap[12];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                // Four rows by three columns: the widths of the 3 x 3 case with heights of 150
                // percent, so rows start at 0, 150, 300 and 450 percent.
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, 0, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, 0, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 150) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 150) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 300) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 300) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[8] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 300) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 450) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 450) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 450) / 100, (cutWidth * 200) / 100, (cutWidth * 150) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 200) / 100, (cutWidth * 150) / 100);
            } else if (levelType.equals("44")) {
                //---ImageBlockList---------
                tiles = new Bitmap[16];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                // Four by four gives square pieces of 150 percent, 240 by 240 at cutWidth 160.
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 150) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[8] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 300) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 300) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 300) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 300) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[12] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 450) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[13] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 450) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[14] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 450) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
                tiles[15] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 450) / 100, (cutWidth * 150) / 100, (cutWidth * 150) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 150) / 100, (cutWidth * 150) / 100);
            } else if (levelType.equals("45")) {
                //---ImageBlockList---------
                tiles = new Bitmap[20];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                // Four rows of five: 120 percent wide and 150 percent tall, which at cutWidth 70
                // is 84 by 105.
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 150) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[8] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 300) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 300) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[12] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 300) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[13] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 300) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[14] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 300) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[15] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 450) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[16] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 450) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[17] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 450) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[18] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 450) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
                tiles[19] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 450) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 120) / 100, (cutWidth * 150) / 100);
            } else if (levelType.equals("53")) {
                //---ImageBlockList---------
                tiles = new Bitmap[15];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                // Five rows of three: 200 percent wide and 120 percent tall, with rows starting
                // every 120 percent down to 480.
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, 0, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, 0, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 120) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 120) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 240) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 240) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[8] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 240) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 360) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 360) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 360) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[12] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 480) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[13] = Bitmap.createBitmap(scaledImage, (cutWidth * 200) / 100, (cutWidth * 480) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
                tiles[14] = Bitmap.createBitmap(scaledImage, (cutWidth * 400) / 100, (cutWidth * 480) / 100, (cutWidth * 200) / 100, (cutWidth * 120) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 200) / 100, (cutWidth * 120) / 100);
            } else if (levelType.equals("54")) {
                //---ImageBlockList---------
                tiles = new Bitmap[20];
                //-----CutImageintoPart-----
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                // Five rows of four: pieces 150 by 120 percent.
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, 0, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 120) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 120) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[8] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 240) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 240) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 240) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 240) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[12] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 360) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[13] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 360) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[14] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 360) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[15] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 360) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[16] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 480) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[17] = Bitmap.createBitmap(scaledImage, (cutWidth * 150) / 100, (cutWidth * 480) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[18] = Bitmap.createBitmap(scaledImage, (cutWidth * 300) / 100, (cutWidth * 480) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
                tiles[19] = Bitmap.createBitmap(scaledImage, (cutWidth * 450) / 100, (cutWidth * 480) / 100, (cutWidth * 150) / 100, (cutWidth * 120) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 150) / 100, (cutWidth * 120) / 100);
            } else if (levelType.equals("55")) {
                //---ImageBlockList---------
                tiles = new Bitmap[25];
                //-----CutImageintoPart---
                tiles[0] = Bitmap.createBitmap(scaledImage, 0, 0, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                // Five by five gives square pieces of 120 percent; at cutWidth 210 each is 252
                // pixels and the picture 1260.
                tiles[1] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[2] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[3] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[4] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, 0, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[5] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 120) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[6] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[7] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[8] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[9] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[10] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 240) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[11] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 240) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[12] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 240) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[13] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 240) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[14] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 240) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[15] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 360) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[16] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 360) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[17] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 360) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[18] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 360) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[19] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 360) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[20] = Bitmap.createBitmap(scaledImage, 0, (cutWidth * 480) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[21] = Bitmap.createBitmap(scaledImage, (cutWidth * 120) / 100, (cutWidth * 480) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[22] = Bitmap.createBitmap(scaledImage, (cutWidth * 240) / 100, (cutWidth * 480) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[23] = Bitmap.createBitmap(scaledImage, (cutWidth * 360) / 100, (cutWidth * 480) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
                tiles[24] = Bitmap.createBitmap(scaledImage, (cutWidth * 480) / 100, (cutWidth * 480) / 100, (cutWidth * 120) / 100, (cutWidth * 120) / 100);

                //-----getblankImage---------
                blankImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blankimage), (cutWidth * 200) / 100, (cutWidth * 200) / 100, true);
                // Cropped to 120 by 120 percent. A levelType outside the nine codes matches no
                // branch and leaves tiles and blankImage as they were.
                blankImage = Bitmap.createBitmap(blankImage, 0, 0, (cutWidth * 120) / 100, (cutWidth * 120) / 100);
            }
        } catch (Exception e) {
            //---getImageBlockToImage---
            Log.wtf("GetImageList", e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // levelGroup, found below, is the container startNewGame fills with tile rows each round.
        setContentView(R.layout.activity_number);
        homeButton = findViewById(R.id.btnhome);
        restartButton = findViewById(R.id.btnrestart);
        checkImage = findViewById(R.id.imgviewcheck);
        gameLevelView = findViewById(R.id.txtgamelevel);
        totalMovesView = findViewById(R.id.txttotalmoves);
        liveMovesView = findViewById(R.id.txtlivemoves);
        levelGroup = findViewById(R.id.radiolevel_group);
        // The banner and the interstitial both use adRequest; the interstitial takes its unit id
        // from a string resource and starts loading now, so it may be ready by the 25th or 50th
        // move.
        bannerAd = this.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // Prepare an interstitial ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.addapp_id_interstitial));
        interstitialAd.loadAd(adRequest);
        //----Button Onclick Events
        homeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View click) {
                //----Start mainactivity---
                Intent mainActivity = new Intent(NumberActivity.this, MainActivity.class);
                // Home, like the Back key and the completion dialog's home button, starts
                // MainActivity and finishes this activity.
                startActivity(mainActivity);
                finish();
            }
        });
        // Restart passes true, so the same picture is recut and dealt in a new random order with
        // the counters reset.
        restartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View click) {
                //----start newGame---
                startNewGame(true);
            }
        });
        //-----Zoom Checkimage
        checkImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View click) {
                //-----Zoomview--
                final Dialog zoomImage = new Dialog(NumberActivity.this);
                // Shows the reference picture at full width in a dialog; the dialog's image reuses
                // checkImage's background drawable, and tapping it closes the dialog.
                zoomImage.requestWindowFeature(Window.FEATURE_NO_TITLE);
                zoomImage.setContentView(R.layout.activity_zoomimage);
                zoomImage.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
                zoomImage.show();
                //----show userImage
                ImageView userImage = zoomImage.findViewById(R.id.dispimage);
                userImage.setImageDrawable(checkImage.getBackground());
                //----close
                userImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zoomImage.dismiss();
                    }
                });
            }
        });
        //--------Get Screen Resolution------------
        Display screen = getWindowManager().getDefaultDisplay();
        // The width in pixels is read once here; loadTiles uses it in every round of this activity
        // to choose cutWidth.
        screenWidth = screen.getWidth();
        // The launching Intent is expected to carry a LevelType string extra holding one of the
        // nine codes below. Any other code leaves rows and columns at 0 and levelName null.
        levelType = getIntent().getExtras().getString("LevelType");
        //----Level
        if (levelType.equals("33")) {
            levelName = "3 x 3";
            rows = 3;
            columns = 3;
        } else if (levelType.equals("34")) {
            levelName = "3 x 4";
            rows = 3;
            columns = 4;
        } else if (levelType.equals("35")) {
            levelName = "3 x 5";
            rows = 3;
            columns = 5;
        } else if (levelType.equals("43")) {
            levelName = "4 x 3";
            rows = 4;
            columns = 3;
        } else if (levelType.equals("44")) {
            levelName = "4 x 4";
            rows = 4;
            columns = 4;
        } else if (levelType.equals("45")) {
            levelName = "4 x 5";
            rows = 4;
            columns = 5;
        } else if (levelType.equals("53")) {
            levelName = "5 x 3";
            rows = 5;
            columns = 3;
        } else if (levelType.equals("54")) {
            levelName = "5 x 4";
            rows = 5;
            columns = 4;
        } else if (levelType.equals("55")) {
            levelName = "5 x 5";
            rows = 5;
            columns = 5;
        }
        // startNewGame(false) then builds the first round with a random picture; rows, columns and
        // levelName must be set before it, since it uses all three.
        gameLevelView.setText("" + levelName);
        startNewGame(false);
    }

    //------Back key returns to the main menu
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back starts MainActivity and finishes this activity. The method returns false for every
        // key, Back included, so no key is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mainActivity = new Intent(NumberActivity.this, MainActivity.class);
            startActivity(mainActivity);
            finish();
        }
        return false;
    }
}
