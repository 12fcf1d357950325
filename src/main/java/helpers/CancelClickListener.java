/*
 * On click, dismisses the dialog stored on the PremiumDialogHelper, which show() sets before
 * attaching this listener.
 */
package helpers;

import android.view.View;

/**
 * Closes the premium dialog.
 */
public class CancelClickListener implements View.OnClickListener {

    private final PremiumDialogHelper helper;

    public CancelClickListener(PremiumDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.dialog.dismiss();
    }
}
