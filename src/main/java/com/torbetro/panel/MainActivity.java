/*
 * Opens a web panel: onCreate inflates the layout, enables JavaScript in its WebView and loads the
 * fixed address.
 */
package com.torbetro.panel;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    // The panel's address: the application id read as a host name.
    static final String PANEL_URL = "https://panel.torbetro.com/";
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A default WebViewClient keeps page navigations inside this view instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(PANEL_URL);
    }
}
