/*
 * Shows the splash layout, then a background thread waits three seconds, starts HomeActivity and
 * finishes the splash screen.
 */
package com.nordavia.texculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_res);
        SplashSc splash = new SplashSc();
        splash.start();
    }

    class SplashSc extends  Thread{
        @Override
        public void run() {
            try{
                // If the sleep is interrupted, the catch skips both starting HomeActivity and
                // finish(), so the splash stays on screen.
                sleep(3000);
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
