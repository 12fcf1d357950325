package settings;

import android.view.View;

import com.nordavia.texculator.SettingsActivity;

/**
 * Shows the size of the saved pictures in place of the spinner, as the other two size rows do.
 */
public class DownloadSizeTask implements Runnable {

    private final SettingsActivity activity;
    private final String formattedSize;

    public DownloadSizeTask(SettingsActivity activity, String formattedSize) {
        this.activity = activity;
        this.formattedSize = formattedSize;
    }

    @Override
    public void run() {
        activity.downCacheSize.setText(formattedSize);
        activity.downCacheProgress.setVisibility(View.GONE);
        activity.downCacheSize.setVisibility(View.VISIBLE);
    }
}
