package listeners;

import android.content.Intent;

import com.nordavia.texculator.MainActivity;
import com.nordavia.texculator.cat2_genSurfaceSpeed;
import com.nordavia.texculator.cat3_sec1_YarnCount;
import com.nordavia.texculator.cat3_sec4_drawRequiredDCP;
import com.nordavia.texculator.cat3_sec5_combRequiredDCP;
import com.nordavia.texculator.cat3_sec6_speedTCP;
import com.nordavia.texculator.cat3_sec7_ringProduction;
import com.nordavia.texculator.cat3_sec7_ringTCP;
import com.nordavia.texculator.cat3_sec7_ringTPI;
import com.nordavia.texculator.cat3_sec7_ringTravelerSpeed;
import com.nordavia.texculator.cat4_sec2_windingSplice;
import com.nordavia.texculator.cat4_sec4_sizeDroppings;
import com.nordavia.texculator.cat4_sec4_sizeLoss;
import com.nordavia.texculator.cat4_sec4_sizePickUp;
import com.nordavia.texculator.cat4_sec5_weaveCover;
import com.nordavia.texculator.cat4_sec5_weaveEPI;
import com.nordavia.texculator.cat4_sec5_weaveLoomSpeed;
import com.nordavia.texculator.cat4_sec6_knitCourse;
import com.nordavia.texculator.cat5_6_cottonVat;
import com.nordavia.texculator.cat5_7_woolAcid;
import com.nordavia.texculator.cat5_8_juteBasic;
import com.nordavia.texculator.cat6_4_apaThreadCons;

import topcalculators.TopCalculatorsAdapter;

/**
 * Opens the calculator at the clicked position of MainActivity's list 0 (top calculators) or
 * list 1 (professional calculators).
 */
public class CalculatorClickListener implements TopCalculatorsAdapter.OnItemClickListener {

    // In the order of R.array.top_calculators and R.array.pro_calc.
    private static final Class<?>[][] CALCULATORS = {
            {
                    cat3_sec1_YarnCount.class,
                    cat3_sec7_ringProduction.class,
                    cat2_genSurfaceSpeed.class,
                    cat4_sec4_sizePickUp.class,
                    cat5_6_cottonVat.class,
                    cat4_sec5_weaveCover.class,
                    cat6_4_apaThreadCons.class
            },
            {
                    cat3_sec7_ringTPI.class,
                    cat3_sec6_speedTCP.class,
                    cat3_sec7_ringTCP.class,
                    cat3_sec4_drawRequiredDCP.class,
                    cat3_sec5_combRequiredDCP.class,
                    cat3_sec7_ringTravelerSpeed.class,
                    cat4_sec5_weaveLoomSpeed.class,
                    cat4_sec2_windingSplice.class,
                    cat4_sec4_sizeLoss.class,
                    cat4_sec4_sizeDroppings.class,
                    cat4_sec6_knitCourse.class,
                    cat5_7_woolAcid.class,
                    cat5_8_juteBasic.class,
                    cat4_sec5_weaveEPI.class
            }
    };

    private final MainActivity activity;
    private final int list;

    public CalculatorClickListener(MainActivity activity, int list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        activity.startActivity(new Intent(activity, CALCULATORS[list][position]));
    }
}
