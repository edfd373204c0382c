/*
 * Shows a progress bar, waits briefly, then checks for a network connection: if one is found it
 * moves on to MainActivity, otherwise it swaps the progress bar for a connection message and a
 * retry control. Retry starts a fresh copy of this activity, which schedules the check again. The
 * handler created in splash() is shared with onDestroy, which clears its pending work.
 */
package com.torbetro.panel;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class splash extends AppCompatActivity {
    ProgressBar progressBar;
    TextView RetryView,ConnectionView;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        ConnectionView = findViewById(R.id.ConnectionView);
        RetryView = findViewById(R.id.RetryBtn);
        progressBar = findViewById(R.id.progress);


        RetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one reruns onCreate, so the delayed
                // check is scheduled again.
                Intent intent = new Intent(splash.this, splash.class);
                startActivity(intent);
                finish();
            }
        });

        // Creates the handler that onDestroy later uses, so it has to run during onCreate.
        splash();

        getSupportActionBar().hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so the delayed check cannot
        // start MainActivity after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void splash(){

        // With no Looper given, the handler binds to the calling thread, here the main thread, so
        // run() may update views.
        handler = new Handler();
        // Checks the connection once, 1900 ms after creation unless destroyed first. On success it
        // opens MainActivity and finishes, so Back does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasInternetConnection()) {
                    Intent intent = new Intent(splash.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    progressBar.setVisibility(View.GONE);
                    ConnectionView.setVisibility(View.VISIBLE);
                    RetryView.setVisibility(View.VISIBLE);
                }
            }
        },1900);
    }

    /**
     * Tries Wi-Fi, then mobile, then the active network, returning true on the first connected
     * one; null info counts as not connected.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }
}
