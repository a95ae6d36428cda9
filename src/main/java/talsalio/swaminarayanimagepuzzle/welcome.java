/*
 * Splash screen that slides the logo up and then, after a fixed delay on a background thread,
 * opens MainActivity. The timer thread and onPause work together: onPause always finishes this
 * activity, so once the user leaves, isFinishing is true and the delayed start is skipped. When
 * MainActivity opens, this screen is paused and so removed from the back stack.
 */
package talsalio.swaminarayanimagepuzzle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class welcome extends AppCompatActivity {
    Animation slideUpAnimation;
    ImageView logoImageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        logoImageView=findViewById(R.id.imgviewlogo);
        // Waits 5500 ms on a background thread, then opens MainActivity. The finally block starts
        // it even if the sleep is interrupted, unless the user has left the splash by then.
        Thread timer=new Thread(){
            public void run(){
                try
                {
                    // View animation must start on the UI thread. runOnUiThread posts it there,
                    // and the timer thread goes on to sleep without waiting for it.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            logoImageView.startAnimation(slideUpAnimation);
                        }
                    });
                    sleep(5500);
                }
                catch (InterruptedException e)
                {
                    // After an interrupt the stack trace is printed, and the finally block still
                    // decides whether to open MainActivity.
                    e.printStackTrace();

                }
                finally
                {
                    if (!isFinishing())
                    {
                    Intent mainIntent=new Intent(welcome.this,MainActivity.class);
                    startActivity(mainIntent);
                    }
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Finishing on every pause makes isFinishing true for the timer thread's check.
        finish();

    }
}
