/*
 * Shows a splash layout, then after three seconds opens the main song list and finishes itself, so
 * pressing Back from the list does not return here.
 */
package com.eldadex.taylorswift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreenNisa extends Activity {

    /**
     * Delay in milliseconds before the switch.
     */
    private static int SPLASH_TIME_OUT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nisa_splash_screen_activity);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(SplashScreenNisa.this, NisaMainActivity.class);
                startActivity(i);

                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
