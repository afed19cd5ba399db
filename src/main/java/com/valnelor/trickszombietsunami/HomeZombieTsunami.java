/*
 * Shows a splash layout, starts the Appodeal SDK with manual caching, and after five seconds shows
 * an ad and swaps in a menu whose five buttons each open one page activity. The handler field
 * links onCreate and onDestroy: onCreate posts the delayed task and onDestroy removes it.
 */
package com.valnelor.trickszombietsunami;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.appodeal.ads.Appodeal;

public class HomeZombieTsunami extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel the task that onCreate posted.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Appodeal.disableLocationPermissionCheck();
        // Ad type values are Appodeal SDK bitmasks
        Appodeal.initialize(this, Constants.APPODEAL_KEY, 131);
        // Auto-caching is off for this mask, so the explicit cache call below is what requests
        // ads. 131 is 128 plus 3, so it covers both types shown later.
        Appodeal.setAutoCache(131, false);
        Appodeal.cache(this, 131);

        // Keep the splash screen for five seconds, then show an ad and the menu
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Prefers type 128 when it is already loaded and otherwise shows type 3.
                if (Appodeal.isLoaded(128)) {
                    Appodeal.show(HomeZombieTsunami.this, 128);
                } else {
                    Appodeal.show(HomeZombieTsunami.this, 3);
                }

                // The menu layout replaces the splash only here, so the buttons exist only after
                // this call and must be looked up afterwards.
                setContentView(R.layout.activity_home);

                Button bt1 = findViewById(R.id.button1);
                Button bt2 = findViewById(R.id.button2);
                Button bt3 = findViewById(R.id.button3);
                Button bt4 = findViewById(R.id.button4);
                Button bt5 = findViewById(R.id.button5);

                // One listener serves all five buttons and picks the target page by the clicked
                // view id.
                View.OnClickListener listener = new View.OnClickListener() {
                    // Each click that matches a button id sets this field before startActivity
                    // uses it.
                    Intent intent;

                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.button1:
                                intent = new Intent(HomeZombieTsunami.this, PageZombieTsunami1.class);
                                break;
                            case R.id.button2:
                                intent = new Intent(HomeZombieTsunami.this, PageZombieTsunami2.class);
                                break;
                            case R.id.button3:
                                intent = new Intent(HomeZombieTsunami.this, PageZombieTsunami3.class);
                                break;
                            case R.id.button4:
                                intent = new Intent(HomeZombieTsunami.this, PageZombieTsunami4.class);
                                break;
                            case R.id.button5:
                                intent = new Intent(HomeZombieTsunami.this, PageZombieTsunami5.class);
                                break;
                        }
                        startActivity(intent);
                    }
                };
                bt1.setOnClickListener(listener);
                bt2.setOnClickListener(listener);
                bt3.setOnClickListener(listener);
                bt4.setOnClickListener(listener);
                bt5.setOnClickListener(listener);
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Drop the pending splash task, so a finished or rotated screen shows no ad and no menu
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
