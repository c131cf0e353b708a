/*
 * Runs the single translation screen: text that is typed, spoken or read from a cropped photo goes
 * into inputText, and a background TranslateTask fetches the translation over HTTP and writes it
 * into translatedText, from where it can be spoken, shared, copied or opened full screen. The
 * translation direction is held twice, as the two label texts and as four code fields, and
 * setLanguages keeps the two in step. The labels and the two permission flags persist in the
 * "Data" preferences: they are loaded in onCreate and onRestart, and saved in onStop and before
 * the exit dialog opens. Photos from the camera or gallery results go through startCrop to request
 * 203, and runTextRecognition turns the cropped image into input text and then starts a
 * translation. Most button clicks also step a counter that shows a loaded interstitial ad on every
 * seventh step, and a static update component supplies the manager that reports downloaded updates
 * through a snackbar.
 */
package com.briverel.english.urdu.translate;

import a.b.c.g;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.CameraOptionListener;
import app.listeners.DismissDialogListener;
import app.listeners.FinishActivityListener;
import app.listeners.AppUpdateResultListener;
import app.listeners.InstallStateListener;
import app.listeners.MainNativeAdListener;
import app.listeners.SecondaryNativeAdListener;
import app.listeners.InterstitialReloadListener;
import app.listeners.GalleryOptionListener;

import b.b.a.a.i.i.m;
import b.b.a.a.i.i.o5;
import b.b.a.a.i.i.p5;
import b.b.a.b.x.n;
import b.b.a.c.a.a.w;
import b.b.a.c.a.h.o;
import b.d.a.a.d;
import b.d.a.a.f;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class MainActivity extends AppCompatActivity{

    //Declaration
    //==========================================
    public ProgressBar progressBar;
    public TextView inputLang,outputLang;
    public EditText inputText;
    public TextView translatedText;
    public ImageButton btnSwap;
    public ImageView btnMenu, btnVoice, btnCamera, btnSpeaker,
                btnShare, btnCopy, btnDelete, btnExpand;
    public TextView btnTranslate;
    public RelativeLayout translationLayout;

    public NavigationView navView;

    public InterstitialAd interstitialAd;
    /**
     * Counts calls to maybeShowInterstitial since the last check; it runs from 0 up to 7 and is
     * set back to 0 on the seventh call.
     */
    public int adCounter = 0;
    /**
     * Built once in onCreate and shown again on every exit attempt from onBackPressed, so its view
     * and buttons are set up only once.
     */
    public g exitDialog;
    public NativeAd nativeAdMain,nativeAdExit;
    /**
     * nativeAdHolderExit and exitDialogView belong to the inflated exit_dialog layout, not to
     * main_activity, so they exist only after the dialog setup in onCreate.
     */
    public View nativeAdHolderMain, nativeAdHolderExit,exitDialogView;

    public DrawerLayout drawerLayout;

    public MediaPlayer mediaPlayer;

    // Language codes for translation, speech input and speech output
    public String sourceLangCode;
    public String targetLangCode;
    public String speechLangCode;
    public String ttsLangCode;

    /**
     * Has to hold the target image location before a request 100 result arrives, because that
     * result carries no image data of its own and onActivityResult crops this Uri.
     */
    public Uri cameraImageUri;

    //for getting permissions result
    public boolean permissionsGranted;
    /**
     * Both permission flags are read from and written to preferences, so their values carry over
     * between launches; rationaleShown becomes true as soon as the explanation dialog is shown,
     * whatever the user then chooses.
     */
    public boolean rationaleShown;

    // Creates instance of the manager.
    public b.b.a.c.a.a.b_2 updateManager;
    // Create a listener to track request state updates.
    public b.b.a.c.a.d.b_2 installListener;


    /**
     * Finds a parent view, builds the snackbar by hand with the message and an INSTALL action, and
     * shows it; onResume calls it when the update info check succeeds. The search walks up from
     * the content view and stops at the first CoordinatorLayout, or at the content FrameLayout.
     * Any other FrameLayout it passes is kept as a fallback while the walk continues.
     */
    public void showUpdateSnackbar(){
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup parent = null;
        // Look for a CoordinatorLayout or the content frame to attach the snackbar to
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                parent = (ViewGroup) view;
                if (view.getId() == android.R.id.content) {
                    break;
                }
            }
            ViewParent viewParent = view.getParent();
            view = viewParent instanceof View ? (View) viewParent : null;
        }
        // This is reached only if no CoordinatorLayout and no FrameLayout lies between the content
        // view and the root of the hierarchy.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TypedArray styleAttrs = parent.getContext().obtainStyledAttributes(Snackbar.p);
        int firstStyleRes = styleAttrs.getResourceId(0, -1);
        int secondStyleRes = styleAttrs.getResourceId(1, -1);
        styleAttrs.recycle();
        // The material layout is used only when both style attributes are set
        int layoutRes = (firstStyleRes != -1 && secondStyleRes != -1)
                ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
        SnackbarContentLayout snackbarLayout = (SnackbarContentLayout) inflater.inflate(layoutRes, parent, false);
        Snackbar snackbar = new Snackbar(parent, snackbarLayout, snackbarLayout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView()
                .setText("An update has just been downloaded.");
        // Set an action on it, and a handler.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateManager.e();
            }
        };
        String actionText = "INSTALL";
        final SnackbarContentLayout contentLayout =
                (SnackbarContentLayout) snackbar.c.getChildAt(0);
        final TextView tv = contentLayout.getActionView();
        if (TextUtils.isEmpty(actionText)) {
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(null);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(actionText);
            tv.setOnClickListener(new n(snackbar, onClickListener));
        }
        snackbar.show();
    }

    /**
     * Opens CropImageActivity for the picked or captured image. The source Uri and the options are
     * packed into one bundle under the cropper's extra keys, and request code 203 makes the
     * cropped result come back to the last block of onActivityResult.
     */
    public void startCrop(Uri imageUri){
        f options = new f();
        options.e = CropImageView.d.ON;
        options.j_2 = true;
        options.a();
        options.a();


        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, 203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 102 && resultCode == RESULT_OK && data != null){
            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // If there is no result list, the input stays as it was, but the translate click below
            // still runs; with empty input it shows "Text not found".
            if (result != null){
                inputText.setText(result.get(0));
                inputText.setSelection(result.get(0).length());

            }

            // Speech input is translated at once, through the same click path as the button, so
            // the network and empty checks apply here as well.
            btnTranslate.callOnClick();

        }

        // The camera result is not read from data; the crop starts from cameraImageUri, which was
        // set before the capture.
        if (requestCode == 100 && resultCode == RESULT_OK){
            startCrop(cameraImageUri);

        }
        if (requestCode == 101 && resultCode == RESULT_OK && data != null){

                Uri imageUri = data.getData();
                startCrop(imageUri);

        }
        if (requestCode == 203 && resultCode == RESULT_OK){
            d result = null;
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (result != null){
                Uri imageUri = result.c;
                // Recognition runs on the main thread inside try-with-resources, so the stream is
                // closed only after runTextRecognition returns.
                try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {

                    runTextRecognition(imageStream);
                } catch (IOException e) {
                    // If the cropped file cannot be opened or closed, the error is only logged
                    // and no message is shown.
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The drawer at the start edge is closed first if it is open. Otherwise the first back
        // press with text clears both fields and stops audio, and only a press with both fields
        // empty saves preferences and opens the exit dialog.
        View drawerView = drawerLayout.e(Gravity.START);
        if(drawerView != null && drawerLayout.m(drawerView))
            drawerLayout.b(Gravity.START);
        else {
            if (inputText.getText().toString().isEmpty() && translatedText.getText().toString().isEmpty()){
                savePreferences();
                exitDialog.show();
            } else{
                inputText.setText("");
                translatedText.setText("");
                mediaPlayer.reset();
            }
        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // The light status bar flag exists only from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        //Initialization
        //================================
        progressBar = findViewById(R.id.progress);
        inputLang = findViewById(R.id.input_lang);
        outputLang = findViewById(R.id.output_lang);
        translatedText = findViewById(R.id.translated_text);
        inputText = findViewById(R.id.input_text);
        btnSwap = findViewById(R.id.swap);
        btnMenu = findViewById(R.id.btn_menu);
        btnVoice = findViewById(R.id.btn_voice);
        btnTranslate = findViewById(R.id.btn_translate);
        btnCamera = findViewById(R.id.btn_camera);
        btnSpeaker = findViewById(R.id.btn_speaker);
        btnShare = findViewById(R.id.btn_share);
        btnCopy = findViewById(R.id.btn_copy);
        btnDelete = findViewById(R.id.btn_del);
        btnExpand = findViewById(R.id.btn_expand);
        translationLayout = findViewById(R.id.translation_layout);
        navView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        nativeAdHolderMain = findViewById(R.id.nativeAd_holder_main);

        //for loading Ads
        AudienceNetworkAds.initialize(this);


        mediaPlayer = new MediaPlayer();


        loadPreferences();


        //Dialog setup
        //================================================
        g.a_2 exitBuilder = new g.a_2(this);
        // The dialog layout is inflated with no parent because the builder owns it; the exit ad
        // holder is looked up inside that view, not in the activity layout.
        exitDialogView = getLayoutInflater().inflate(R.layout.exit_dialog,null);
        exitBuilder.a_5.n = exitDialogView;
        nativeAdHolderExit = exitDialogView.findViewById(R.id.nativeAd_holder_exit);

        AlertController.b_2 exitParams = exitBuilder.a_5;
        exitParams.g = "Yes";
        // The "Yes" text is paired with a FinishActivityListener and the "No" text with a
        // DismissDialogListener, each built with this activity.
        exitParams.h = new FinishActivityListener(this);
        exitParams.i = "No";
        exitParams.j = new DismissDialogListener(this);
        exitDialog = exitBuilder.a();

        //for ads
        //=======================================
        nativeAdMain = new NativeAd(this, getResources().getString(R.string.NativeAd_Main_ID));
        NativeAdListener adListener = new MainNativeAdListener(this);
        NativeAd.NativeLoadAdConfig loadAdConfig = nativeAdMain.buildLoadAdConfig().withAdListener(adListener).build();
        nativeAdMain.loadAd(loadAdConfig);

        nativeAdExit = new NativeAd(this, getResources().getString(R.string.NativeAd_Exit_ID));
        NativeAdListener listener = new SecondaryNativeAdListener(this);
        NativeAd.NativeLoadAdConfig config = nativeAdExit.buildLoadAdConfig().withAdListener(listener).build();
        nativeAdExit.loadAd(config);

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.InterstitialAd_ID));
        InterstitialAdListener extraListener = new InterstitialReloadListener(this);
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(extraListener).build();
        interstitialAd.loadAd(interstitialLoadAdConfig);

        // Creates instance of the manager.
        w updateComponent;
        // The lock on the class makes sure the shared component is created at most once, even if
        // two activity instances are created at the same moment; later calls just read the static
        // field. If the application context is null, this activity is used as the context.
        synchronized (b.b.a.b.t.d.class) {
            if (b.b.a.b.t.d.a_5 == null) {
                Context applicationContext = getApplicationContext();
                b.b.a.c.a.a.h updateModule = new b.b.a.c.a.a.h(applicationContext == null ? this
                        : applicationContext);
                b.b.a.b.t.d.m(updateModule, b.b.a.c.a.a.h.class);
                b.b.a.b.t.d.a_5 = new w(updateModule);
            }
            updateComponent = b.b.a.b.t.d.a_5;
        }
        updateManager = updateComponent.f.a();

        //For in-app updates
        //=================================================
        // Request the current update info.
        o<b.b.a.c.a.a.a_2> appUpdateInfoTask = updateManager.a();
        // Handle the update info once it arrives.
        appUpdateInfoTask.b(b.b.a.c.a.h.d.a, new AppUpdateResultListener(this));

        // Listen for install state updates.
        installListener = new InstallStateListener(this);
        // Registers for install-state updates. onStop removes it and onRestart adds it again.
        updateManager.b(installListener);


        //OnEditorTextChanged Listener
        //=================================================

        translatedText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // count is the length of the text that was just inserted. So setText("") hides
                 // the result panel, and setting any non-empty result shows it. A swap with empty
                 // input also hides it, because the result field receives that empty input.
                 translationLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        //Navigation View Click Listeners
        //=======================================================
        navView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean a(MenuItem menuItem) {
                // Every branch starts an outside screen or the privacy activity. If nothing can
                // handle the intent, the link branches and the feedback branch do nothing.
                switch (menuItem.getItemId()) {
                    case R.id.promote:
                        openUrl("http://play.google.com/store/apps/details?id=" + getPackageName());
                        break;

                    case R.id.feedback:
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("text/plain");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@mail.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback (Note: IF YOU VISUALLY IMPAIRED THEN SET APP LANGUAGE TO ENGLISH)");

                        // Without an app that can send the mail, the click is ignored instead of
                        // throwing ActivityNotFoundException.
                        if (emailIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(emailIntent);
                        }
                        break;

                    case R.id.developer:
                        openUrl("http://play.google.com/store/search?pub=" + "Sample Studio");
                        break;

                    case R.id.vip_code:
                        openUrl("https://files.example/vip-code");
                        break;

                    case R.id.privacy_policy:
                        // The privacy policy opens inside the app rather than in an outside
                        // browser.
                        Intent intent = new Intent(MainActivity.this, Load_Webpage_Activity.class);

                        startActivity(intent);
                        break;

                }
                return false;
            }
        });


        //OnClick Listeners
        //=================================================
        btnExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad counter steps before the text check, so taps on an empty result also
                // count toward the next interstitial.
                maybeShowInterstitial();

                if(!TextUtils.isEmpty(translatedText.getText())){
                    Intent intent = new Intent(MainActivity.this, Full_Screen_Activity.class);
                    // The full-screen activity gets a plain copy of the current result under the
                    // "text" extra.
                    intent.putExtra("text",translatedText.getText().toString() );
                    if (intent.resolveActivity(getPackageManager()) != null){
                        startActivity(intent);
                    }
                }else{
                    Toast.makeText(MainActivity.this, "Translate text first..",Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Tapping either language label swaps the direction, exactly as the swap button does.
        inputLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maybeShowInterstitial();
                swapLanguages();
            }
        });

        outputLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maybeShowInterstitial();
                swapLanguages();
            }
        });

        //Speak the result
        //================================
        btnSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spoken output is streamed from an online service, so it needs a connection; the
                // empty check uses the plain string of the result field.
                if (isNetworkAvailable()){
                    if (!translatedText.getText().toString().equals("")){
                        // Only the first 154 characters are spoken
                        if (translatedText.getText().length() >= 154){
                            String text = translatedText.getText().toString().substring(0,154);
                            speakText(text,ttsLangCode);
                        }else{
                            speakText(translatedText.getText().toString(),ttsLangCode);
                        }
                    }else{
                        Toast.makeText(MainActivity.this, "No text to speak.",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(MainActivity.this, "Need working internet connection.",Toast.LENGTH_SHORT).show();
                }
                // The counter steps here on every tap, whichever branch ran.
                maybeShowInterstitial();
            }
        });

        //Share the result
        //===============================
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maybeShowInterstitial();
                if (!translatedText.getText().toString().equals("")){
                    String text = translatedText.getText().toString();
                    shareText(text);
                }else{
                    Toast.makeText(MainActivity.this, "No text to share.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Copy the result
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = "Text not found";
                // Only a non-empty result is copied; otherwise the toast reports that no text was
                // found and the clipboard is left as it was.
                if (!translatedText.getText().toString().equals("")){
                    String text = translatedText.getText().toString();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Coppied", text);
                    clipboard.setPrimaryClip(clip);
                    msg = "Text coppied to clipboard";
                }
                Toast.makeText(MainActivity.this, msg,Toast.LENGTH_SHORT).show();
                maybeShowInterstitial();
            }
        });

        //Delete the result

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing translatedText also hides the result panel through the text watcher.
                inputText.setText("");
                translatedText.setText("");
                maybeShowInterstitial();
            }
        });



        // Open the navigation drawer
        //===============================
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the view found for the start edge, with animation; onBackPressed closes it
                // through the same edge.
                View navDrawer = drawerLayout.e(Gravity.START);
                if (navDrawer != null) {
                    drawerLayout.p(navDrawer, true);
                } else
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(Gravity.START));
            }
        });


        //Swap Button
        btnSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapLanguages();
                maybeShowInterstitial();
            }
        });

        //Voice to text
        btnVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maybeShowInterstitial();
                // Speech input uses speechLangCode, the spoken variant of the source language, for
                // example en-US when translating English to Urdu. Request 102 sends the recognized
                // text back into inputText.
                if (isNetworkAvailable()){
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLangCode);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something");
                    try {
                        if (intent.resolveActivity(getPackageManager()) != null)
                            startActivityForResult(intent, 102);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(MainActivity.this, "Need working internet connection.",Toast.LENGTH_SHORT).show();
                }
            }
        });


        //Camera to text
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sourceLang = inputLang.getText().toString();
                // The check reads the displayed source label, so after a swap the direction from
                // Urdu is the one blocked, in any letter case.
                if (sourceLang.toLowerCase().equals("urdu")){
                    Toast.makeText(MainActivity.this, "Sorry currently Urdu not supported for camera translation.",Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                g.a_2 mBuilder = new g.a_2(MainActivity.this);
                // The chooser view is inflated without a parent and passed to the builder. The
                // dialog is shown before its two options are found, and the option listeners get
                // the activity and the dialog.
                View mView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.image_chooser_dialog,null);
                mBuilder.a_5.n = mView;

                g mDialog = mBuilder.a();
                mDialog.show();

                LinearLayout btnStartCamera = mView.findViewById(R.id.btn_start_camera);
                LinearLayout btnStartGallery = mView.findViewById(R.id.btn_start_gallery);

                btnStartCamera.setOnClickListener(new CameraOptionListener(MainActivity.this, mDialog));
                btnStartGallery.setOnClickListener(new GalleryOptionListener(MainActivity.this, mDialog));


            }
        });

        btnTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a translation only when there is a connection and inputText is not empty;
                // text made only of spaces still passes the check. Every other case ends in a
                // single toast at the bottom.
                maybeShowInterstitial();
                String msg;
                if (isNetworkAvailable()){
                    if (!inputText.getText().toString().isEmpty()){
                        // Runs the editor's Done action before reading the text, as if the user
                        // had pressed Done on the keyboard.
                        inputText.onEditorAction(EditorInfo.IME_ACTION_DONE);

                        String text = inputText.getText().toString();

                        // A new task is created on each click, because an AsyncTask can be
                        // executed only once. The argument order is text, source code, target
                        // code, which is the order doInBackground reads them in.
                        TranslateTask translateTask = new TranslateTask();
                        translateTask.execute(text,sourceLangCode,targetLangCode);

                        //make changes to progress visibility
                        btnTranslate.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        // The button stays hidden until onPostExecute shows it again, so a second
                        // translation cannot start while one is still running. The return skips
                        // the toast.
                        return;
                    }else{
                        msg = "Text not found";
                    }

                }else{
                    msg = "Need working internet connection in order to translate.";
                }
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == 103){
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals 0 only when
            // both entries are granted: 0+0 gives 0, while 0+(-1) gives -1.
            if(grantResults.length > 0 && (grantResults[0]+grantResults[1] == PackageManager.PERMISSION_GRANTED)){
                permissionsGranted = true;
            }else if((!permissionsGranted) && rationaleShown){
                g.a_2 builder = new g.a_2(MainActivity.this);
                AlertController.b_2 params = builder.a_5;
                params.d = "Warning!";
                params.f = "You can't use Camera Translation without allowing permissions.You can allow permissions in App settings.";
                params.g = "Open App Settings";

                params.h = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        if (intent.resolveActivity(getPackageManager()) != null){
                            startActivity(intent);
                        }

                    }
                };

                params.i = "Cancel";
                params.j = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                g dialog = builder.a();
                dialog.show();
            }else {
                requestCameraPermissions();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Show the install prompt if an update has already been downloaded.
        if (updateManager != null) {
            o<b.b.a.c.a.a.a_2> appUpdateInfoTask = updateManager.a();
            b.b.a.c.a.h.b_2<b.b.a.c.a.a.a_2> onSuccessListener = new b.b.a.c.a.h.b_2<b.b.a.c.a.a.a_2>(){
                @Override
                public void b(b.b.a.c.a.a.a_2 appUpdateInfo) {
                    if (appUpdateInfo.l() == 11) {
                        showUpdateSnackbar();
                    }
                }
            };

            appUpdateInfoTask.b(b.b.a.c.a.h.d.a, onSuccessListener);
        }

    }

    /**
     * Decodes the cropped image, passes the bitmap to the text recognizer and joins the recognized
     * lines into inputText before starting a translation. It runs on the calling thread, and if no
     * text is found it only shows a toast.
     */
    public void runTextRecognition(InputStream image){
        Toast toast;
        Context context = getApplicationContext();

        m options = new m();
        p5<b.b.a.a.i.i.d> textRecognizer = new b.b.a.a.i.i.n(context, options);

        // The recognizer is checked through b() before any decoding; if it is null, an error toast
        // is shown and the stream is not read.
        boolean isOperational = textRecognizer.b() != null;
        if(!isOperational){
            toast = Toast.makeText(this,"An unexpected error occured..",Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        // The image size for the frame comes from this decoded bitmap, so the recognizer is given
        // the bitmap's own pixel width and height.
        Bitmap myBitmap = BitmapFactory.decodeStream(image);
        ByteBuffer grayscaleBuffer = null;

        b.b.a.a.n.a_2 frame = new b.b.a.a.n.a_2(null);
        int width = myBitmap.getWidth();
        int height = myBitmap.getHeight();
        frame.b = myBitmap;
        b.b.a.a.n.a_2.a_3 metadata = frame.a;
        metadata.a = width;
        metadata.b = height;
        if (frame.b == null) {
            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        }

        // Describe the frame for the native recognizer
        b.b.a.a.i.i.j recognizerOptions = new b.b.a.a.i.i.j(new Rect());
        // frameInfo carries the bitmap's width and height into the recognizer call, with its other
        // fields set to zero and an empty Rect in the options.
        o5 frameInfo = new o5();
        b.b.a.a.n.a_2.a_3 frameMetadata = frame.a;
        frameInfo.b_4 = frameMetadata.a;
        frameInfo.c = frameMetadata.b;
        frameInfo.f = 0;
        frameInfo.d = 0;
        frameInfo.e = 0L;

        Bitmap bitmap = frame.b;
        if (bitmap == null) {
            // Build a bitmap from grayscale image data
            if (bitmap != null) {
                int pixelWidth = bitmap.getWidth();
                int pixelHeight = frame.b.getHeight();
                int pixelCount = pixelWidth * pixelHeight;
                int[] pixels = new int[pixelCount];
                frame.b.getPixels(pixels, 0, pixelWidth, 0, 0, pixelWidth, pixelHeight);
                byte[] luminance = new byte[pixelCount];
                for (int i = 0; i < pixelCount; i++) {
                    float red = Color.red(pixels[i]) * 0.299F;
                    float redGreen = Color.green(pixels[i]) * 0.587F + red;
                    luminance[i] = (byte) (Color.blue(pixels[i]) * 0.114F + redGreen);
                }
                grayscaleBuffer = ByteBuffer.wrap(luminance);
            }
            Objects.requireNonNull(grayscaleBuffer, "null reference");
            int frameWidth = frameInfo.b_4;
            int frameHeight = frameInfo.c;
            byte[] imageBytes;
            if (grayscaleBuffer.hasArray() && grayscaleBuffer.arrayOffset() == 0) {
                imageBytes = grayscaleBuffer.array();
            } else {
                imageBytes = new byte[grayscaleBuffer.capacity()];
                grayscaleBuffer.get(imageBytes);
            }
            ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
            new YuvImage(imageBytes, -1, frameWidth, frameHeight, null)
                    .compressToJpeg(new Rect(0, 0, frameWidth, frameHeight), 100, jpegStream);
            byte[] jpegBytes = jpegStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        }
        Objects.requireNonNull(bitmap, "null reference");
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Rotate the bitmap upright according to the frame rotation
        if (frameInfo.f != 0) {
            Matrix matrix = new Matrix();
            int rotation = frameInfo.f;
            int degrees;
            if (rotation == 0) {
                degrees = 0;
            } else if (rotation == 1) {
                degrees = 90;
            } else if (rotation == 2) {
                degrees = 180;
            } else if (rotation == 3) {
                degrees = 270;
            } else {
                throw new IllegalArgumentException("Unsupported rotation degree.");
            }
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        }
        int frameRotation = frameInfo.f;
        if (frameRotation == 1 || frameRotation == 3) {
            frameInfo.b_4 = bitmapHeight;
            frameInfo.c = bitmapWidth;
        }
        if (!recognizerOptions.b_4.isEmpty()) {
            Rect bounds = recognizerOptions.b_4;
            b.b.a.a.n.a_2.a_3 sizeMetadata = frame.a;
            int frameWidth = sizeMetadata.a;
            int frameHeight = sizeMetadata.b;
            int boundsRotation = frameInfo.f;
            if (boundsRotation == 1) {
                bounds = new Rect(frameHeight - bounds.bottom, bounds.left, frameHeight - bounds.top, bounds.right);
            } else if (boundsRotation == 2) {
                bounds = new Rect(frameWidth - bounds.right, frameHeight - bounds.bottom, frameWidth - bounds.left, frameHeight - bounds.top);
            } else if (boundsRotation == 3) {
                bounds = new Rect(bounds.top, frameWidth - bounds.right, bounds.bottom, frameWidth - bounds.left);
            }
            recognizerOptions.b_4.set(bounds);
        }
        frameInfo.f = 0;

        // An empty array stands for "nothing found", both when the recognizer is missing and when
        // the call throws RemoteException, so both cases end in the "No text detected.." toast.
        b.b.a.a.i.i.h[] textLines;
        if (textRecognizer.b() == null) {
            textLines = new b.b.a.a.i.i.h[0];
        } else {
            try {
                b.b.a.a.f.b_2 wrappedBitmap = new b.b.a.a.f.b_2<>(bitmap);
                b.b.a.a.i.i.d nativeRecognizer = textRecognizer.b();
                Objects.requireNonNull(nativeRecognizer, "null reference");
                textLines = nativeRecognizer.B(wrappedBitmap, frameInfo, recognizerOptions);
            } catch (RemoteException e) {
                Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                textLines = new b.b.a.a.i.i.h[0];
            }
        }

        // Results are grouped into nested SparseArrays keyed first by k and then by l. SparseArray
        // keeps its keys sorted even when append is given them out of order, so the text order is
        // ascending k, then l. A repeated k and l pair keeps only the later result.
        SparseArray<SparseArray<b.b.a.a.i.i.h>> grouped = new SparseArray<>();
        for (int i = 0, count = textLines.length; i < count; ++i) {
            b.b.a.a.i.i.h text = textLines[i];
            SparseArray<b.b.a.a.i.i.h> group = grouped.get(text.k);
            if (group == null) {
                group = new SparseArray<>();
                grouped.append(text.k, group);
            }
            group.append(text.l, text);
        }

        SparseArray<b.b.a.a.n.c.a_2> groupedOutput = new SparseArray<>(grouped.size());
        for (int i = 0; i < grouped.size(); ++i) {
            groupedOutput.append(grouped.keyAt(i), new b.b.a.a.n.c.a_2(grouped.valueAt(i)));
        }

        // Lines in a group are joined with newlines and each group ends with one more newline. For
        // example, groups holding "A","B" and "C" give "A\nB\nC\n".
        StringBuilder myStringBuilder = new StringBuilder();
        if (groupedOutput.size() != 0){
            for (int j =0; j < groupedOutput.size(); ++j){
                b.b.a.a.n.c.a_2 value = groupedOutput.valueAt(j);
                b.b.a.a.i.i.h[] lines = value.a;
                String blockText;
                if (lines.length == 0) {
                    blockText = "";
                } else {
                    StringBuilder lineBuilder = new StringBuilder(lines[0].f);
                    for (int k = 1; k < value.a.length; k++) {
                        lineBuilder.append("\n");
                        lineBuilder.append(value.a[k].f);
                    }
                    blockText = lineBuilder.toString();
                }
                myStringBuilder.append(blockText).append("\n");
            }

            inputText.setText(myStringBuilder.toString());
            // The recognized text replaces the input completely and is translated at once through
            // the translate button's checks.
            btnTranslate.callOnClick();
        }else{
            toast = Toast.makeText(this,"No text detected..",Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Asks for camera and storage access together with request code 103. On API 23 and up, if
     * either permission calls for an explanation, a dialog is shown first and the request is made
     * from its Allow button.
     */
    public void requestCameraPermissions(){
        String[] requestedPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // should we show an explanation?
        boolean shouldShowRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        if (shouldShowRationale) {
            g.a_2 builder = new g.a_2(MainActivity.this);
            AlertController.b_2 params = builder.a_5;
            params.d = "Need Permissions";
            params.f = "Need some permissions in order to use camera translation.";
            params.g = "Allow";
            params.h = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    a.g.b.a_2.c(MainActivity.this,
                            requestedPermissions,
                            103);
                }
            };

            params.i = "Cancel";
            params.j = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            g dialog = builder.a();
            dialog.show();

            // The flag is set when the dialog appears, not when the user answers, so a later
            // refusal in onRequestPermissionsResult leads to the settings dialog.
            rationaleShown = true;
        }else {
            // No explanation needed, we can request the permission.
            a.g.b.a_2.c(MainActivity.this,
                    requestedPermissions,
                    103);
        }
    }


    /**
     * Maps the two label texts to the four codes. Only the exact pairs English to Urdu and Urdu to
     * English are known; any other pair leaves the codes as they were, which is null on the first
     * call. src must not be null, because equals is called on it.
     */
    public void setLanguages(String src , String dst){
        if (src.equals("English") && dst.equals("Urdu")){
            sourceLangCode = "en";
            targetLangCode = "ur";
            speechLangCode = "en-US";
            // The speech code follows the source language with a region, while the speech-output
            // code follows the target, because the spoken text is the translation.
            ttsLangCode = "ur";

        }
        else if (src.equals("Urdu") && dst.equals("English")){
            sourceLangCode = "ur";
            targetLangCode = "en";
            speechLangCode = "ur-PK";
            ttsLangCode = "en";
        }

    }


    /**
     * Swaps the labels, the codes and the two texts together. For example, English "hello" with
     * the Urdu result X becomes the Urdu labels with X as input and "hello" as the shown result.
     * The codes change from en to ur into ur to en, speechLangCode becomes ur-PK and ttsLangCode
     * becomes en.
     */
    public void swapLanguages(){

        String input = inputText.getText().toString();
        String translation= translatedText.getText().toString();
        String src = inputLang.getText().toString();
        String dst = outputLang.getText().toString();

        inputLang.setText(dst);
        outputLang.setText(src);
        // The codes are set from the labels after they are swapped, so the labels and codes always
        // describe the same direction.
        setLanguages(inputLang.getText().toString(), outputLang.getText().toString());

        inputText.setText(translation);
        translatedText.setText(input);

        //reset player if it's running.
        if (mediaPlayer.isPlaying()){
            // Audio for the old result is stopped only if it is playing; a player that is only
            // being prepared is not reset here.
            mediaPlayer.reset();
        }

    }


    /**
     * Shows a chooser only if some app accepts plain text; otherwise nothing happens.
     */
    public void shareText(String text){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        if (shareIntent.resolveActivity(getPackageManager()) != null)
            startActivity(Intent.createChooser(shareIntent,"Share via.."));
    }

    public void maybeShowInterstitial(){
        if (interstitialAd != null){
            ++adCounter;

            // The counter goes back to 0 on the seventh call even when no ad is loaded, so a
            // missed ad waits for another seven calls. For example, calls 1 to 6 do nothing and
            // call 7 shows the ad if it is ready.
            if (adCounter == 7){
                boolean isAdLoaded = interstitialAd.isAdLoaded();
                adCounter = 0;
                if (isAdLoaded){
                    interstitialAd.show();
                }
            }

        }
    }

    @Override
    public void onRestart() {
        // Restores the labels and flags saved in onStop before the activity becomes visible again,
        // and registers again the install-state listener that onStop removed.
        loadPreferences();
        if (updateManager != null) {
            updateManager.b(installListener);
        }
        super.onRestart();
    }

    @Override
    public void onStop() {
        // The install listener is removed here and registered again in onRestart, so it is
        // registered only while the activity is visible.
        if (updateManager != null) {
            updateManager.d(installListener);
        }
        savePreferences();
        // reset stops any playback and returns the player to idle so it can be used again; release
        // happens only in onDestroy.
        mediaPlayer.reset();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Frees the player and the ads for good once the activity is gone.
        mediaPlayer.release();
        nativeAdMain.destroy();
        nativeAdExit.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    // Load preferences
    //================================================
    public void loadPreferences(){
        // The keys and the "Data" file must match those in savePreferences. English and Urdu are
        // the defaults on first launch, and both flags default to false.
        SharedPreferences sp = getSharedPreferences("Data", MODE_PRIVATE);
        String source_language_text = sp.getString("source_language_text","English");
        String target_language_text = sp.getString("target_language_text","Urdu");
        permissionsGranted = sp.getBoolean("permissions_granted",false);
        rationaleShown = sp.getBoolean("is_rationale_dialog_show",false);
        //Setting language to the textviews
        inputLang.setText(source_language_text);
        outputLang.setText(target_language_text);
        setLanguages(source_language_text, target_language_text);
    }

    /**
     * Reports only whether the active network says it is connected; it does not check that any
     * server can be reached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Opens the Uri with whichever app handles ACTION_VIEW; if no app can, the call does nothing.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(getPackageManager()) != null){
            startActivity(intent);
        }
    }

    /**
     * Streams spoken audio from an online text-to-speech endpoint. The text is percent-encoded
     * into the query, and tl picks the speech language; the speaker button passes ttsLangCode.
     */
    public void speakText(String text, String tl) {
        String googleUrl = "https://translate.google.com/translate_tts?ie=UTF-8" +
                "&q=" +
                Uri.encode(text) +
                "&tl=" +
                tl +
                "&client=tw-ob";
        Uri uri = Uri.parse(googleUrl);
        try {
            // The player must be back in idle before setDataSource, so any earlier clip is reset
            // first.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(MainActivity.this, uri);
            mediaPlayer.prepareAsync();
            // prepareAsync returns at once, and playback starts only in this callback, after
            // enough of the stream has loaded.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer1) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // A data source that cannot be set is only logged; the user gets no message.
            e.printStackTrace();
        }
    }



    /**
     * Saves the displayed labels rather than the codes; loadPreferences rebuilds the codes from
     * them through setLanguages.
     */
    public void savePreferences(){
        SharedPreferences sp = getSharedPreferences("Data", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("source_language_text",inputLang.getText().toString());
        editor.putString("target_language_text",outputLang.getText().toString());
        editor.putBoolean("permissions_granted", permissionsGranted);
        editor.putBoolean("is_rationale_dialog_show", rationaleShown);
        // apply writes in the background, so the save does not hold up onStop or the exit dialog.
        editor.apply();
    }


    //Inner class for translation.
    //=======================================
    public class TranslateTask extends AsyncTask<String,String,String>{

        /**
         * Set only when doInBackground throws, and read by onPostExecute to choose between an
         * error toast and showing the result. Each task object has its own value, because a new
         * task is created per click.
         */
        public String errorMessage;

        /**
         * Runs off the main thread with the text, source code and target code in that order. It
         * returns the translated string, or "" after any exception, in which case the exception's
         * message is kept in errorMessage.
         */
        @Override
        public String doInBackground(String... strings) {
            String translateResult = "";
            try{
                // URLEncoder encodes in form style, so a space becomes "+", and "a b" is sent as
                // q=a+b.
                String text = URLEncoder.encode(strings[0],"utf-8");
                String url = "https://translate.googleapis.com/translate_a/single?" +
                        "client=gtx&" +
                        "sl="+strings[1] +"&" +
                        "tl="+strings[2] +"&" +
                        "dt=t&q=" + text;
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(url);
                // A new client is built for each request and is never reused.
                HttpResponse response = client.execute(get);
                StatusLine statusLine = response.getStatusLine();
                int statusCode = statusLine.getStatusCode();
                if (statusCode == 200){
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    response.getEntity().writeTo(out);
                    String responseString = out.toString();
                    out.close();

                    // The body is read as a JSON array whose first element lists segments; the
                    // first item of each segment is appended. For example, segments ["Hi","..."]
                    // and [" there","..."] give "Hi there".
                    JSONArray jsonArray = new JSONArray(responseString);
                    JSONArray translations = jsonArray.getJSONArray(0);
                    for (int i=0; i < translations.length();i++){
                        JSONArray translation = translations.getJSONArray(i);
                        translateResult += translation.get(0).toString();
                    }
                }else{
                    // Any status other than 200 closes the body and goes to the catch block
                    // through an IOException that carries the reason phrase.
                    response.getEntity().getContent().close();
                    throw new IOException(statusLine.getReasonPhrase());
                }
            }catch (Exception e){
                errorMessage = e.getMessage();
            }
            return translateResult;
        }

        /**
         * Runs on the main thread and always shows the button and hides the progress bar first, so
         * the screen is restored whether or not the request worked.
         */
        @Override
        public void onPostExecute(String result) {

            //making the button visible again and hiding the progress bar
            btnTranslate.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            // On error the old result stays in place; only a successful task replaces
            // translatedText.
            if (errorMessage != null){
                Toast.makeText(MainActivity.this, "Something went " +
                        "wrong.Please try again later..",Toast.LENGTH_SHORT).show();
            }else{
                translatedText.setText(result);
            }
        }
    }

}
