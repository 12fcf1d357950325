package com.nordavia.texculator;

/**
 * Menu screen for the carding calculators. Each of its four cards opens one calculator screen.
 */
public class yarnCarding extends SubMenuActivity {
    public yarnCarding() {
        super(R.layout.yarn_carding_layout, new int[]{R.id.yarnCardADraftCard, R.id.yarnCardHankCard, R.id.yarnCardMDraftCard, R.id.yarnCardProdCard},
                cat3_sec3_cardActualDraft.class,
                cat3_sec3_cardHank.class,
                cat3_sec3_cardMechanicalDraft.class,
                cat3_sec3_cardProduction.class);
    }
}
