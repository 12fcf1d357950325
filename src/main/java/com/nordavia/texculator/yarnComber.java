package com.nordavia.texculator;

/**
 * Menu screen for the comber calculators. Each of its six cards opens one calculator screen.
 */
public class yarnComber extends SubMenuActivity {
    public yarnComber() {
        super(R.layout.yarn_comber_layout, new int[]{R.id.yarnCombADraftCard, R.id.yarnCombHankCard, R.id.yarnCombMDraftCard, R.id.yarnCombProdCard, R.id.yarnCombDCPCard, R.id.yarnCombLapCard},
                cat3_sec5_combActualDraft.class,
                cat3_sec5_combHank.class,
                cat3_sec5_combMechanicalDraft.class,
                cat3_sec5_combProduction.class,
                cat3_sec5_combRequiredDCP.class,
                cat3_sec5_lapProduction.class);
    }
}
