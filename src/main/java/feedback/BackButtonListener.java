package feedback;

import android.view.View;

import com.nordavia.texculator.FeedbackActivity;

/**
 * Back button of the feedback page: closes the page.
 */
public class BackButtonListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public BackButtonListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
