/*
 * On click, starts an ACTION_VIEW intent for a store web address, which the system hands to an app
 * able to open it; the activity is used only to start the intent.
 */
package feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nordavia.texculator.FeedbackActivity;

/**
 * Opens the developer's store page, as the menu's more item does.
 */
public class MoreItemListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public MoreItemListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
        moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
        activity.startActivity(moreAppsIntent);
    }
}
