package favorites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

/**
 * Holds what the delete confirmation needs: the favorites preferences, the two containers whose
 * visibility tells the empty state, and the dialog itself.
 */
public class FavoritesHelper {

    public final Activity activity;

    public AlertDialog dialog;

    final SharedPreferences preferences;
    final LinearLayout noWallContainer;
    final LinearLayout favoritesContainer;

    public FavoritesHelper(Activity activity, SharedPreferences preferences, LinearLayout noWallContainer, LinearLayout favoritesContainer, Listener listener) {
        this.activity = activity;
        this.preferences = preferences;
        this.noWallContainer = noWallContainer;
        this.favoritesContainer = favoritesContainer;
    }

    /**
     * Implemented by the screen that passes itself to the helper; it has no callbacks.
     */
    public interface Listener {
    }
}
