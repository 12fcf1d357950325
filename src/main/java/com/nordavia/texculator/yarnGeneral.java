package com.nordavia.texculator;

/**
 * Menu screen for the general yarn calculators. Each of its two cards opens one calculator screen.
 */
public class yarnGeneral extends SubMenuActivity {
    public yarnGeneral() {
        super(R.layout.yarn_general_layout, new int[]{R.id.yarnGenCountCard, R.id.yarnGenPkgCard},
                cat3_sec1_YarnCount.class,
                cat3_sec1_YarnPkgD.class);
    }
}
