/*
 * Builds a WebView in code as the whole content view and loads the URL held in a string resource;
 * the view stays in a public field so tests can read what it loaded.
 */
package com.briverel.english.urdu.translate;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy page.
 */
public class Load_Webpage_Activity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getResources().getString(R.string.privacy_policy_url));
    }
}
