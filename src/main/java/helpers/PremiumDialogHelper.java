package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.nordavia.texculator.R;

/**
 * Holds a premium dialog (the menu's, or the one of MainActivity's professional list), so that its
 * upgrade and cancel listeners can reach it.
 */
public class PremiumDialogHelper {

    public final Activity activity;

    public AlertDialog dialog;

    // Built in a field initializer, so it only keeps the activity.
    public PremiumDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.modal_premium, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        // The dialog is stored on the helper, and both button listeners below receive that
        // helper.
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The buttons are found in dialogView, which is inflated before show, so lookup order
        // doesn't matter.
        LinearLayout upgradeButton = dialogView.findViewById(R.id.upgrade_btn);
        LinearLayout cancelButton = dialogView.findViewById(R.id.cancel_btn);
        upgradeButton.setOnClickListener(new UpgradeClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }
}
