package com.solmelio.pythonprograms;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash screen shows an animated logo and title, then hands over to MainActivity after 3
 * seconds.
 */
public class SplashScreen extends AppCompatActivity {
    public ImageView logoImage;
    public TextView titleText;
    private final Handler handler = new Handler();
    private Runnable openHome;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        logoImage = findViewById(R.id.imageViewSS);
        titleText = findViewById(R.id.textViewSS);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        Animation splashAnimation = AnimationUtils.loadAnimation(this, R.anim.mytransition);
        logoImage.setAnimation(splashAnimation);
        // One Animation instance drives both views, so they move in sync.
        titleText.setAnimation(splashAnimation);

        // FLAG_LAYOUT_NO_LIMITS is applied only on API 23 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }
        // The Handler is bound to the main thread's looper, since the activity is made there.
        // Calling finish() after startActivity keeps the splash screen out of the back stack.
        openHome = new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        handler.postDelayed(openHome,3000);
    }

    @Override
    public void onStop() {
        // Leaving the splash screen cancels the hand-over; coming back starts the 3 seconds again.
        handler.removeCallbacks(openHome);
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        handler.postDelayed(openHome,3000);
    }
}
