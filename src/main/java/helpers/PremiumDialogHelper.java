package helpers;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Holds a premium dialog (the menu's, or the one of MainActivity's professional list), so that its upgrade and cancel listeners can reach it.
 */
public class PremiumDialogHelper {

    public final Activity activity;

    public AlertDialog dialog;

    // Built in a field initializer, so it only keeps the activity.
    public PremiumDialogHelper(Activity activity) {
        this.activity = activity;
    }
}
