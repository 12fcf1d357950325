package helpers;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * "Loading..." dialog shown while a page loads. show() reuses the one dialog, so repeated calls
 * don't stack dialogs.
 */
public class LoadingDialog {

    public final AlertDialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity).setMessage("Loading...").create();
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
