package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the app menu: closes the menu.
 */
public class MenuBackClickListener implements View.OnClickListener {

    private final Activity activity;

    public MenuBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
