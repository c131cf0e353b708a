/*
 * Shows the text from the launching intent's "text" extra full screen and loads a native ad.
 * onCreate initializes the ad SDK before building and loading the NativeAd, passes load events to
 * a FullScreenAdListener holding this activity, and onDestroy destroys that ad.
 */
package com.briverel.english.urdu.translate;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.listeners.FullScreenAdListener;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;

public class Full_Screen_Activity extends AppCompatActivity {

    public NativeAd nativeAd;
    public View nativeAdHolder;

    public TextView tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full__screen_);

        // The light status bar flag exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Runs before any NativeAd is created so the SDK is ready for the load below.
        AudienceNetworkAds.initialize(this);
        tv = findViewById(R.id.textview);
        nativeAdHolder = findViewById(R.id.nativeAd_holder);

        Intent intent = getIntent();
        String text = intent.getStringExtra("text");

        // A missing extra gives null, which TextView shows as empty text.
        tv.setText(text);

        nativeAd = new NativeAd(this, getResources().getString(R.string.NativeAd_FullScreen_ID));

        FullScreenAdListener nativeAdListener = new FullScreenAdListener(this);

        nativeAd.loadAd(
                nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()

        );

    }

    @Override
    public void onDestroy() {
        // Frees the ad and its listener, which holds this activity.
        nativeAd.destroy();
        super.onDestroy();
    }
}
