package com.nordavia.texculator;

/**
 * Menu screen for the general fabric calculators. Its one card opens the calculator screen.
 */
public class fabricGeneral extends SubMenuActivity {
    public fabricGeneral() {
        super(R.layout.fabric_general_layout, new int[]{R.id.fabricGenGSMCard},
                cat4_sec1_countGSM.class);
    }
}
