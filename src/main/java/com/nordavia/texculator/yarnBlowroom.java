package com.nordavia.texculator;

/**
 * Menu screen for the blowroom calculators. Each of its two cards opens one calculator screen.
 */
public class yarnBlowroom extends SubMenuActivity {
    public yarnBlowroom() {
        super(R.layout.yarn_blowroom_layout, new int[]{R.id.yarnBlowCleanCard, R.id.yarnBlowProdCard},
                cat3_sec2_blowCleaning.class,
                cat3_sec2_blowProduction.class);
    }
}
