package procalculators;

import android.content.Context;

import com.nordavia.texculator.R;

import java.util.ArrayList;

import topcalculators.TopCalculatorsAdapter;

/**
 * Rows of MainActivity's professional calculators list, shown like the top list's in a wider row.
 */
public class ProfessionalCalculatorsAdapter extends TopCalculatorsAdapter {

    public ProfessionalCalculatorsAdapter(ArrayList<ProCalculator> calculators, Context context) {
        super(calculators, context, R.layout.pro_calculator_item);
    }
}
