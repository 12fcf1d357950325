/*
 * On click, opens the PRO app's store page through an ACTION_VIEW intent started from the helper's
 * activity. It then dismisses the helper's dialog, which show() sets before attaching this
 * listener.
 */
package helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the PRO app's store page and closes the premium dialog.
 */
public class UpgradeClickListener implements View.OnClickListener {

    private final PremiumDialogHelper helper;

    public UpgradeClickListener(PremiumDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        Intent goPlay = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.nordavia.texculatorpro"));
        helper.activity.startActivity(goPlay);
        helper.dialog.dismiss();
    }
}
