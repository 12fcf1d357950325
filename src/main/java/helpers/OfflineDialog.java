package helpers;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The "no internet" dialog. It is built in a field initializer, before the activity has a window,
 * so it only keeps the activity and creates its dialog when shown.
 */
public class OfflineDialog {

    private final Activity activity;

    public OfflineDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet!")
                .setMessage("Connect to the internet and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
