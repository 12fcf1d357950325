package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.nordavia.texculator.MainActivity;
import com.nordavia.texculator.R;
import com.nordavia.texculator.cat2_genSurfaceSpeed;
import com.nordavia.texculator.cat3_sec1_YarnCount;
import com.nordavia.texculator.cat3_sec7_ringProduction;
import com.nordavia.texculator.cat4_sec4_sizePickUp;
import com.nordavia.texculator.cat4_sec5_weaveCover;
import com.nordavia.texculator.cat5_6_cottonVat;
import com.nordavia.texculator.cat6_4_apaThreadCons;

import helpers.CancelClickListener;
import helpers.PremiumDialogHelper;
import helpers.UpgradeClickListener;

import topcalculators.TopCalculatorsAdapter;

/**
 * Opens the calculator at the clicked position of MainActivity's list 0 (top calculators). List 1
 * (professional calculators) is sold in the PRO app, so its rows show the premium dialog instead.
 */
public class CalculatorClickListener implements TopCalculatorsAdapter.OnItemClickListener {

    // In the order of R.array.top_calculators.
    private static final Class<?>[] CALCULATORS = {
            cat3_sec1_YarnCount.class,
            cat3_sec7_ringProduction.class,
            cat2_genSurfaceSpeed.class,
            cat4_sec4_sizePickUp.class,
            cat5_6_cottonVat.class,
            cat4_sec5_weaveCover.class,
            cat6_4_apaThreadCons.class
    };

    private final MainActivity activity;
    private final int list;

    public CalculatorClickListener(MainActivity activity, int list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        if (list == 0) {
            activity.startActivity(new Intent(activity, CALCULATORS[position]));
            return;
        }
        // Built as MenuActivity's premium item builds it, and kept in MainActivity.premiumDialog.
        PremiumDialogHelper helper = new PremiumDialogHelper(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.modal_premium, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        helper.dialog = builder.create();
        activity.premiumDialog = helper.dialog;
        helper.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        helper.dialog.show();
        dialogView.findViewById(R.id.upgrade_btn).setOnClickListener(new UpgradeClickListener(helper));
        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new CancelClickListener(helper));
    }
}
