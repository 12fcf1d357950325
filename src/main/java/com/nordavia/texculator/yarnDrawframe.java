package com.nordavia.texculator;

/**
 * Menu screen for the draw frame calculators. Each of its five cards opens one calculator screen.
 */
public class yarnDrawframe extends SubMenuActivity {
    public yarnDrawframe() {
        super(R.layout.yarn_drawframe_layout, new int[]{R.id.yarnDrawADraftCard, R.id.yarnDrawMDraftCard, R.id.yarnDrawProdCard, R.id.yarnDrawDCPCard, R.id.yarnDrawHankCard},
                cat3_sec4_drawActualDraft.class,
                cat3_sec4_drawMechanicalDraft.class,
                cat3_sec4_drawProduction.class,
                cat3_sec4_drawRequiredDCP.class,
                cat3_sec4_drawnSliverH.class);
    }
}
