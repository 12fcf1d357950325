package com.nordavia.texculator;

/**
 * Menu screen for the winding calculators. Each of its five cards opens one calculator screen.
 */
public class fabricWinding extends SubMenuActivity {
    public fabricWinding() {
        super(R.layout.fabric_winding_layout, new int[]{R.id.fabricWindClearCard, R.id.fabricWindEffCard, R.id.fabricWindKnotCard, R.id.fabricWindProdCard, R.id.fabricWindSpliceCard},
                cat4_sec2_windingClearer.class,
                cat4_sec2_windingEfficiency.class,
                cat4_sec2_windingKnot.class,
                cat4_sec2_windingProduction.class,
                cat4_sec2_windingSplice.class);
    }
}
