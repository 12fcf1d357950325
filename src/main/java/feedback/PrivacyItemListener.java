/*
 * On click, starts PrivacyActivity with the feedback screen as the intent's context and launcher;
 * the listener holds no other state.
 */
package feedback;

import android.content.Intent;
import android.view.View;

import com.nordavia.texculator.FeedbackActivity;
import com.nordavia.texculator.PrivacyActivity;

/**
 * Opens the privacy page from the feedback page.
 */
public class PrivacyItemListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public PrivacyItemListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class));
    }
}
