package com.nordavia.texculator;

/**
 * Menu screen for the warping calculators. Each of its two cards opens one calculator screen.
 */
public class fabricWarping extends SubMenuActivity {
    public fabricWarping() {
        super(R.layout.fabric_warping_layout, new int[]{R.id.fabricWarpEffCard, R.id.fabricWarpProdCard},
                cat4_sec3_warpingEfficiency.class,
                cat4_sec3_warpingProduction.class);
    }
}
