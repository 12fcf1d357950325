package listeners;

import android.view.View;

import com.nordavia.texculator.PrivacyActivity;

/**
 * Back button of the privacy page: goes back in the page's history, else closes the page. Offline
 * the WebView is never set, so it closes the page.
 */
public class PrivacyBackClickListener implements View.OnClickListener {

    private final PrivacyActivity activity;

    public PrivacyBackClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
