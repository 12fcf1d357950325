/*
 * When a network connection exists, shows the privacy policy from the privacy_link string in a
 * WebView; otherwise it shows a short "No Internet!" toast. While online, a loading dialog appears
 * when a page starts or a link is followed, and it is dismissed when the page finishes. Links open
 * inside the same WebView. The back button is wired in both cases.
 */
package com.nordavia.texculator;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import helpers.LoadingDialog;

import listeners.PrivacyBackClickListener;

import utils.CustomToast;

public class PrivacyActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView adds content; the progress feature is
        // switched on later, and only when online.
        this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.page_privacy);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo nw = cm.getActiveNetworkInfo();
        // Counts as connected only when an active network exists, is available and reports
        // connected; when there is no active network the call returns null, which counts as
        // offline.
        boolean isConnected = (nw != null && nw.isAvailable() && cm.getActiveNetworkInfo()
                .isConnected());

        if (!isConnected) {
            CustomToast.show(
                    this.getApplicationContext(), "No Internet!", Toast.LENGTH_SHORT,
                    "ERROR", Gravity.BOTTOM, 0, 20);
        } else {
            String privacyLink = getString(R.string.privacy_link);

            this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
                    Window.PROGRESS_VISIBILITY_ON);

            webView = findViewById(R.id.web_privacy);
            // JavaScript stays off, so scripts on the loaded pages do not run.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(true); // show zoom

            webView.loadUrl(privacyLink);
            webView.setWebViewClient(new WebViewClient() {

                // The client creates one dialog and reuses it for every page start, followed link
                // and finish.
                private final LoadingDialog loadingHelper = new LoadingDialog(PrivacyActivity.this);

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Dismisses through the helper's dialog field directly; every started page and
                    // followed link calls show() again.
                    loadingHelper.dialog.dismiss();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);

                    Log.e("I am  loading Here ", "Start");

                    loadingHelper.show();

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    Log.e("I am  loading Here ", "Override");

                    loadingHelper.show();

                    // Loads the link in this WebView and returns true so the default handling does
                    // not also run; onPageStarted then calls show() a second time for the same
                    // load.
                    view.loadUrl(url);

                    // then it is not handled by default action

                    return true;

                }

            });

        }

        //Back button for Website
        LinearLayout leftButton = findViewById(R.id.back_btn);
        // Wired outside the connectivity branch so the back button also works offline.
        leftButton.setOnClickListener(new PrivacyBackClickListener(this));

    }

}
