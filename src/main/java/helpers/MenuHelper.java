package helpers;

import android.app.Activity;

/**
 * Held by MainActivity for its menu; nothing calls it yet.
 */
public class MenuHelper {

    public MenuHelper(Activity activity) {
    }
}
