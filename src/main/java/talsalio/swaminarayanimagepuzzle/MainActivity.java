/*
 * Shows the level menu, where nine buttons each start NumberActivity with their own tag as the
 * level, and a share button sends a text message through a chooser. onCreate sizes the level
 * buttons to a third of the screen width minus a margin, slides them in, and loads a banner ad. It
 * also makes sure the local database has its two tables and a seeded settings row, then closes the
 * database before returning.
 */
package talsalio.swaminarayanimagepuzzle;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity {


       Animation slideDownAnimation;
       SQLiteDatabase database;
       Button level33Button,level34Button,level35Button,level43Button,level44Button,level45Button,level53Button,level54Button,level55Button;
       Button shareButton;
       AdRequest adRequest;
       private AdView adView;
       /**
        * Click handler for all nine level buttons. The button's tag is the only thing that tells
        * the levels apart.
        */
       public void StartNumberPuzzle(View v)
       {
           Intent numberPuzzleIntent=new Intent(this,NumberActivity.class);
           // Concatenating with "" turns the tag into a String, so a button with no tag passes the
           // text "null" rather than failing.
           numberPuzzleIntent.putExtra("LevelType",v.getTag()+"");
           startActivity(numberPuzzleIntent);
           // Closing the menu here means it is not left on the back stack behind the puzzle.
           finish();
       }
       @Override
         protected void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_main);
            shareButton=findViewById(R.id.btnshare);
            level33Button=findViewById(R.id.btn33);
            level34Button=findViewById(R.id.btn34);
            level35Button=findViewById(R.id.btn35);
            level43Button=findViewById(R.id.btn43);
            level44Button=findViewById(R.id.btn44);
            level45Button=findViewById(R.id.btn45);
            level54Button=findViewById(R.id.btn54);
            level53Button=findViewById(R.id.btn53);
            level55Button=findViewById(R.id.btn55);

            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();  // deprecated
            // margin subtracted from each column, chosen by screen width
            int columnMargin=0;
            // Wider screens get larger margins. For example, a width of 720 falls in the 768 band,
            // giving a column of 240 and a button width of 240 - 60 = 180. Widths above 1440 keep
            // a margin of 0, so each button takes a full third.
            if(width<=480)
            {
                columnMargin=45;

            }
            else if(width<=768)
            {
                columnMargin=60;
            }

            else if(width<=1080)
            {
                columnMargin=85;
            }
            else if(width<=1440)
            {
                columnMargin=100;
            }
            // Integer division drops any remainder, so 1080 gives 360, and each button becomes 360
            // - 85 = 275 pixels wide.
            int colWidth=width/3;
            // The widths are set in onCreate, before the first layout pass, so they are used when
            // the buttons are first measured.
            level33Button.getLayoutParams().width = colWidth -columnMargin;
            level34Button.getLayoutParams().width = colWidth -columnMargin;
            level35Button.getLayoutParams().width = colWidth -columnMargin;
            level43Button.getLayoutParams().width = colWidth -columnMargin;
            level44Button.getLayoutParams().width = colWidth -columnMargin;
            level45Button.getLayoutParams().width = colWidth -columnMargin;
            level53Button.getLayoutParams().width = colWidth -columnMargin;
            level54Button.getLayoutParams().width = colWidth -columnMargin;
            level55Button.getLayoutParams().width = colWidth -columnMargin;



            // One Animation instance is shared by all nine buttons, so they slide down together.
            slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            level33Button.startAnimation(slideDownAnimation);
           level34Button.startAnimation(slideDownAnimation);
          level35Button.startAnimation(slideDownAnimation);
            level43Button.startAnimation(slideDownAnimation);
           level44Button.startAnimation(slideDownAnimation);
         level45Button.startAnimation(slideDownAnimation);
          level53Button.startAnimation(slideDownAnimation);
           level54Button.startAnimation(slideDownAnimation);
         level55Button.startAnimation(slideDownAnimation);
            adView = findViewById(R.id.adView);
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // CREATE TABLE IF NOT EXISTS lets every launch run these statements without failing
            // once the tables already exist.
            database=openOrCreateDatabase("dbSwaminarayanPuzzleimg",MODE_PRIVATE,null);
            String tblmaster="CREATE TABLE IF NOT EXISTS tblmasterimg(Sound INTEGER);";
            database.execSQL(tblmaster);
            // Each record holds a move count, a block label of up to ten characters and a time
            // stored as text.
            String detailsTable="CREATE TABLE IF NOT EXISTS tblPuzzleDetailimg(TotalMoves INTEGER,Blocks varchar(10),Time varchar(15) );";
            database.execSQL(detailsTable);



            Cursor c=database.rawQuery("SELECT * FROM tblmasterimg",null);
            // The default row, with Sound set to 1, is inserted only when the table is empty, so a
            // value stored on an earlier launch is kept.
            if(c.getCount()==0)
            {
                String iniMaster=String.format("INSERT INTO tblmasterimg VALUES(1);");
                database.execSQL(iniMaster);

            }
            // Both the cursor and the database are closed here, because nothing later in this
            // activity reads from them.
            c.close();
            database.close();

            shareButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View v) {
                    // Builds a plain-text send intent and wraps it in a chooser, so the user picks
                    // the target app on every share.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareBody = "Please Download,Share And Comment for this Best Puzzle App.  https://play.google.com/store/apps/details?id=talsalio.swaminarayanimagepuzzle";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Swaminarayan Image Puzzle");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                }

            });
}

}
