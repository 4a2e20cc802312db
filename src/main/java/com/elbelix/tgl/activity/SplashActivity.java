/*
 * Chooses the first real screen from the stored token: an empty TOKEN leads to LoginActivity, any
 * other value to MainActivity and a copy of the token in MyApplication. When launched with a
 * "unique_name" extra it passes the received extras on to that screen, the full invitation set for
 * "invitation" and only id and unique_name otherwise. The handler field is shared by the delayed
 * runnable and onDestroy, which cancels whatever is still queued.
 */
package com.elbelix.tgl.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.baseclass.MyApplication;
import com.elbelix.tgl.databinding.ActivitySplashBinding;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.utility.MyPrefs;

/**
 * Launch screen. With a "unique_name" extra it forwards straight away. Without one it shows the
 * splash layout, then routes after 2000 ms, or tries again 2000 ms later while offline.
 */
public class SplashActivity extends BaseAppCompactActivity {

    private ActivitySplashBinding splash_binding;


    // Splash screen timer
    private static final long SPLASH_TIME_OUT = 2000;
    /**
     * Created with the activity, so its posts run on the main thread, where starting activities
     * and showing toasts are allowed.
     */
    private final Handler handler = new Handler();
    private String id;
    private String event_id;
    private String invitation_id;
    private String unique_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        id = getIntent().getStringExtra("id");
        unique_name = getIntent().getStringExtra("unique_name");
        if (unique_name != null) {
            // Any unique_name other than "invitation" takes the else branch and forwards only id
            // and unique_name.
            if (unique_name.equals("invitation")) {
                invitation_id = getIntent().getStringExtra("invitation_id");
                String club_name = getIntent().getStringExtra("club_name");
                String event_date = getIntent().getStringExtra("event_date");
                String event_name = getIntent().getStringExtra("event_name");
                String invited_by = getIntent().getStringExtra("invited_by");

                // The invitation extras go to whichever screen is chosen, including LoginActivity
                // when no token is stored.
                startActivity(new Intent(SplashActivity.this, prefs.get(MyPrefs.keys.TOKEN).length() == 0 ? LoginActivity.class : MainActivity.class).putExtra("invitation_id", invitation_id).putExtra("club_name", club_name)
                        .putExtra("event_date", event_date)
                        .putExtra("event_name", event_name)
                        .putExtra("unique_name", unique_name)
                        .putExtra("invited_by", invited_by));

                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, prefs.get(MyPrefs.keys.TOKEN).length() == 0 ? LoginActivity.class : MainActivity.class).putExtra("id", id).putExtra("unique_name", unique_name));
                finish();
            }
            // Runs after the forward, so a stored token is set on MyApplication before this
            // activity finishes.
            if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                MyApplication.setToken(prefs.get(MyPrefs.keys.TOKEN));
                finish();
            }
        } else {
            // The splash layout is inflated only here, so the forwarding branch never shows it.
            splash_binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

            handler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer. This will be useful when you
             * want to show case your app logo / company
             */

                @Override
                public void run() {
                    // Called on every tick, including each offline retry.
                    prefs.resetcityandmenu();
                    if (internetConnection()) {
                        Class<?> activityClass = prefs.get(MyPrefs.keys.TOKEN).length() == 0 ? LoginActivity.class : MainActivity.class;
                        startActivity(new Intent(SplashActivity.this, activityClass));
                        finish();
                        if (prefs.get(MyPrefs.keys.TOKEN).length() > 0) {
                            MyApplication.setToken(prefs.get(MyPrefs.keys.TOKEN));
                            finish();
                        }
                    } else {
                        Toast.makeText(SplashActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        // Reposts this same Runnable, so it retries every 2000 ms until a
                        // connection is found or onDestroy removes it.
                        handler.postDelayed(this, SPLASH_TIME_OUT);
                    }

                }
            }, SPLASH_TIME_OUT);
        }
        // Logged in both branches, including a direct forward.
        FreeAnalytics.Tracker(SplashActivity.this, "welcome_screen_init");
    }

    @Override
    protected void onDestroy() {
        // A timer still pending must not route once the splash screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
