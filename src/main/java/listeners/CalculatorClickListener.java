package listeners;

import android.content.Intent;

import com.nordavia.texculator.MainActivity;
import com.nordavia.texculator.cat2_genSurfaceSpeed;
import com.nordavia.texculator.cat3_sec1_YarnCount;
import com.nordavia.texculator.cat3_sec7_ringProduction;
import com.nordavia.texculator.cat4_sec4_sizePickUp;
import com.nordavia.texculator.cat4_sec5_weaveCover;
import com.nordavia.texculator.cat5_6_cottonVat;
import com.nordavia.texculator.cat6_4_apaThreadCons;

import helpers.PremiumDialogHelper;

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
        // The same dialog as MenuActivity's premium item, kept in MainActivity.premiumDialog.
        PremiumDialogHelper helper = new PremiumDialogHelper(activity);
        helper.show();
        activity.premiumDialog = helper.dialog;
    }
}
