/*
 * Computes a dye-bath recipe with electrolyte, acid, wetting and levelling agents from eight typed
 * inputs and shows it on one screen. onCreate looks up the views, sets fonts, loads the banner ad
 * and hides the result panel, then attaches calculate and clear handlers that share those view
 * references. The calculate handler accepts the inputs only when all eight pass
 * NumberField.isNumber, parses them as doubles and fills seven label/value rows before showing the
 * panel. Any failed check blanks the rows and hides the panel. Clear empties inputs and rows and
 * hides the panel.
 */
package com.nordavia.texculator;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

public class cat5_7_woolAcid extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, since each view is dereferenced
        // without a null check.
        setContentView(R.layout.cat5_7_dye0woolacid_layout);

        final TextView welcomeText = findViewById(R.id.welcomeText);
        final TextView welcomeSubtext = findViewById(R.id.welcomeSubtext);
        final TextView resultSubtext = findViewById(R.id.resultSubtext);
        final TextView resultText = findViewById(R.id.resultText);

        final Button calculateButton = findViewById(R.id.buttonCalculate);
        final Button clearButton = findViewById(R.id.clearButton);

        final LinearLayout topResult = findViewById(R.id.topResult);

        // Seven rows, each a label view (result_text_N) paired with a value view (result_N),
        // written and blanked together by both handlers.
        final TextView resultTextOne = findViewById(R.id.result_text_1);
        final TextView resultOne = findViewById(R.id.result_1);
        final TextView resultTextTwo = findViewById(R.id.result_text_2);
        final TextView resultTwo = findViewById(R.id.result_2);
        final TextView resultTextThree = findViewById(R.id.result_text_3);
        final TextView resultThree = findViewById(R.id.result_3);
        final TextView resultTextFour = findViewById(R.id.result_text_4);
        final TextView resultFour = findViewById(R.id.result_4);
        final TextView resultTextFive = findViewById(R.id.result_text_5);
        final TextView resultFive = findViewById(R.id.result_5);
        final TextView resultTextSix = findViewById(R.id.result_text_6);
        final TextView resultSix = findViewById(R.id.result_6);
        final TextView resultTextSeven = findViewById(R.id.result_text_7);
        final TextView resultSeven = findViewById(R.id.result_7);

        //Font Customization
        final Typeface tRegular = ResourcesCompat.getFont(cat5_7_woolAcid.this, R.font.montserrat_regular);
        final Typeface tBold = ResourcesCompat.getFont(cat5_7_woolAcid.this, R.font.montserrat_bold);

        // The regular face is applied only to the row labels; the value views resultOne to
        // resultSeven keep the layout's typeface.
        calculateButton.setTypeface(tBold, Typeface.NORMAL);
        welcomeText.setTypeface(tBold, Typeface.NORMAL);
        welcomeSubtext.setTypeface(tRegular, Typeface.NORMAL);
        resultText.setTypeface(tBold, Typeface.NORMAL);
        resultSubtext.setTypeface(tRegular, Typeface.NORMAL);
        resultTextOne.setTypeface(tRegular, Typeface.NORMAL);
        resultTextTwo.setTypeface(tRegular, Typeface.NORMAL);
        resultTextThree.setTypeface(tRegular, Typeface.NORMAL);
        resultTextFour.setTypeface(tRegular, Typeface.NORMAL);
        resultTextFive.setTypeface(tRegular, Typeface.NORMAL);
        resultTextSix.setTypeface(tRegular, Typeface.NORMAL);
        resultTextSeven.setTypeface(tRegular, Typeface.NORMAL);

        //Firebase analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //AdMob banner
        AdView mAdView = findViewById(R.id.adView);
        // The ad request uses default settings and is loaded a single time, at creation.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Input fields
        final TextInputEditText fabric_wt = findViewById(R.id.fabric_wt);
        final TextInputEditText stock_percentage = findViewById(R.id.stock_percentage);
        final TextInputEditText shade_percentage = findViewById(R.id.shade_percentage);
        final TextInputEditText liquor_value = findViewById(R.id.liquor_value);
        final TextInputEditText electrolyte = findViewById(R.id.electrolyte);
        final TextInputEditText acid = findViewById(R.id.acid);
        final TextInputEditText wettingagent = findViewById(R.id.wa_agent);
        final TextInputEditText levelagent = findViewById(R.id.l_agent);

        // Hidden from the start; only a calculate click whose eight checks all pass shows it.
        final LinearLayout ResultHolder = findViewById(R.id.resultHolder);
        //Hide Result Holder
        ResultHolder.setVisibility(View.GONE);

        // This second lookup of buttonCalculate returns the same view as calculateButton, so the
        // listener lands on that button.
        findViewById(R.id.buttonCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every field is trimmed before checking, and && stops at the first failure, so
                // nothing is parsed unless all eight pass.
                if (NumberField.isNumber(fabric_wt.getText().toString().trim()) &&
                        NumberField.isNumber(stock_percentage.getText().toString().trim()) &&
                        NumberField.isNumber(shade_percentage.getText().toString().trim()) &&
                        NumberField.isNumber(liquor_value.getText().toString().trim()) &&
                        NumberField.isNumber(electrolyte.getText().toString().trim()) &&
                        NumberField.isNumber(acid.getText().toString().trim()) &&
                        NumberField.isNumber(wettingagent.getText().toString().trim()) &&
                        NumberField.isNumber(levelagent.getText().toString().trim())) {

                    Toast.makeText(getApplicationContext(), "Results are generated below!", Toast.LENGTH_SHORT).show();

                    //Inputs
                    double F_wt = Double.valueOf(fabric_wt.getText().toString());
                    // Double.valueOf strips leading and trailing whitespace on its own, so the
                    // untrimmed text parses to the value the trimmed check accepted.
                    double Stock_perc = Double.valueOf(stock_percentage.getText().toString());
                    double Shade_perc = Double.valueOf(shade_percentage.getText().toString());
                    double LR_value = Double.valueOf(liquor_value.getText().toString());
                    double Elec_value = Double.valueOf(electrolyte.getText().toString());
                    double Acid_value = Double.valueOf(acid.getText().toString());
                    double WA_value = Double.valueOf(wettingagent.getText().toString());
                    double L_value = Double.valueOf(levelagent.getText().toString());

                    //Expressions
                    double Shade_vol = F_wt * Shade_perc / Stock_perc;
                    // Each dose term is liquor volume times a per-litre amount over 1000: fabric
                    // 10 at ratio 30 gives 300 ml, so an electrolyte amount of 5 gives 300 * 5 /
                    // 1000 = 1.5 gm. The dye volume above divides by Stock_perc, so a stock of 0
                    // gives Infinity or NaN rather than an exception.
                    double Elec_grm = LR_value * F_wt * Elec_value / 1000;
                    double Acid_grm = LR_value * F_wt * Acid_value / 1000;
                    double WA_vol = LR_value * F_wt * WA_value / 1000;
                    double L_vol = LR_value * F_wt * L_value / 1000;
                    // The same weight-times-ratio product that feeds every dose term, 10 * 30 =
                    // 300 ml in the example.
                    double L_volume = F_wt * LR_value;
                    // Water subtracts the dye, acid, wetting and levelling amounts from the
                    // liquor, but not the electrolyte. With dye 10, acid 2, wetting 1 and
                    // levelling 1 (0.6, 0.3 and 0.3) it is 300 - 11.2 = 288.8 ml; additions larger
                    // than the liquor make it negative.
                    double ml_vol1 = L_volume - (Shade_vol + Acid_grm + WA_vol + L_vol);

                    //Show Result Holder
                    ResultHolder.setVisibility(View.VISIBLE);
                    //Focus to the top of the results
                    topResult.requestFocus();

                    //Results
                    resultTextOne.setText("Total Liquor:");
                    // Four decimals through String.format with the default locale, then two spaces
                    // and a unit; electrolyte and acid are labelled gm, the others ml.
                    resultOne.setText(String.format("%.4f", L_volume) + "  ml");

                    resultTextTwo.setText("Dye:");
                    resultTwo.setText(String.format("%.4f", Shade_vol) + "  ml");

                    resultTextThree.setText("Electrolyte:");
                    resultThree.setText(String.format("%.4f", Elec_grm) + "  gm");

                    resultTextFour.setText("Acetic/Sulphuric Acid:");
                    resultFour.setText(String.format("%.4f", Acid_grm) + "  gm");

                    resultTextFive.setText("Wetting Agent:");
                    resultFive.setText(String.format("%.4f", WA_vol) + "  ml");

                    resultTextSix.setText("Levelling Agent:");
                    resultSix.setText(String.format("%.4f", L_vol) + "  ml");

                    resultTextSeven.setText("Distill Water:");
                    resultSeven.setText(String.format("%.4f", ml_vol1) + "  ml");

                } else {
                    // The failure path blanks all fourteen label and value views and hides the
                    // panel, leaving no stale figures from a previous run.
                    Toast.makeText(getApplicationContext(), "Please fill up all the fields!", Toast.LENGTH_SHORT).show();

                    resultTextOne.setText("");
                    resultOne.setText("");
                    resultTextTwo.setText("");
                    resultTwo.setText("");
                    resultTextThree.setText("");
                    resultThree.setText("");
                    resultTextFour.setText("");
                    resultFour.setText("");
                    resultTextFive.setText("");
                    resultFive.setText("");
                    resultTextSix.setText("");
                    resultSix.setText("");
                    resultTextSeven.setText("");
                    resultSeven.setText("");

                    ResultHolder.setVisibility(View.GONE);
                }

            }
        });

        // Clear empties the eight inputs and all seven result rows, then hides the panel.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabric_wt.setText("");
                stock_percentage.setText("");
                shade_percentage.setText("");
                liquor_value.setText("");
                electrolyte.setText("");
                acid.setText("");
                wettingagent.setText("");
                levelagent.setText("");

                resultTextOne.setText("");
                resultOne.setText("");
                resultTextTwo.setText("");
                resultTwo.setText("");
                resultTextThree.setText("");
                resultThree.setText("");
                resultTextFour.setText("");
                resultFour.setText("");
                resultTextFive.setText("");
                resultFive.setText("");
                resultTextSix.setText("");
                resultSix.setText("");
                resultTextSeven.setText("");
                resultSeven.setText("");

                //Results Focus
                topResult.requestFocus();

                // After this the panel stays hidden until a calculate click passes all eight
                // checks again.
                ResultHolder.setVisibility(View.GONE);

            }
        });
    }

}
